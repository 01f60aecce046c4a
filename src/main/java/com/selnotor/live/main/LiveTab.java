/*
 * Describes one tab; a new instance holds id -100, an empty title, display on, index 0.
 */
package com.selnotor.live.main;

import com.selnotor.common.base.IProguardKeep;

import java.io.Serializable;

public class LiveTab implements IProguardKeep, Serializable {

    /**
     * LiveItem.getItemType maps both ids to view type 4.
     */
    public static final int TAB_ALL_ID = -100;
    public static final int TAB_RECOMMEND = -101;

    public int id = TAB_ALL_ID;
    public String title = "";
    public int reference = 0;

    public boolean display = true;

    public int index = 0;
}
