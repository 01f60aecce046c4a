package com.elrivia.sun.entity;

/**
 * An area of the endemic-area list, shown by name in item_area.
 */
public class Area {
    public String name;
}
