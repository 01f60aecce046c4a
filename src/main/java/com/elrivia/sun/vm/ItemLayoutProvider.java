/*
 * Gives the layout resource id that an item is drawn with.
 */
package com.elrivia.sun.vm;

public interface ItemLayoutProvider {
    int getItemLayoutId();
}
