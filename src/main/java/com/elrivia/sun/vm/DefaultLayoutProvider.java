package com.elrivia.sun.vm;

/**
 * A row with no data of its own; the adapter decides its layout.
 */
public class DefaultLayoutProvider implements ItemLayoutProvider {
    @Override
    public int getItemLayoutId() {
        return 0;
    }
}
