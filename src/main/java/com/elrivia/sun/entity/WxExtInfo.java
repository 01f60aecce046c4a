/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.elrivia.sun.entity;

public class WxExtInfo {
}
