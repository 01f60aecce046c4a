/*
 * Holds five boolean switches as public fields with accessors and a toString that lists them all.
 * No field has a JSON annotation, so a binder must match keys to the field or accessor names.
 */
package com.elrivia.sun.entity;

public class ISOpen {

    /**
     * All five flags are primitive booleans, so any switch missing from the input reads false.
     */
    public boolean network;
    public boolean simple;
    public boolean surface;
    public boolean fast;
    public boolean show_fast;


    public boolean isFast() {
        return fast;
    }

    public boolean isNetwork() {
        return network;
    }

    public boolean isShow_fast() {
        return show_fast;
    }

    public boolean isSimple() {
        return simple;
    }

    public boolean isSurface() {
        return surface;
    }

    public void setFast(boolean fast) {
        this.fast = fast;
    }

    public void setNetwork(boolean network) {
        this.network = network;
    }

    public void setShow_fast(boolean show_fast) {
        this.show_fast = show_fast;
    }

    public void setSimple(boolean simple) {
        this.simple = simple;
    }

    public void setSurface(boolean surface) {
        this.surface = surface;
    }

    @Override
    public String toString() {
        // Each flag prints as name=value in field order, for example ISOpen{network=true,
        // simple=false, surface=false, fast=true, show_fast=false}.
        return "ISOpen{" +
                "network=" + network +
                ", simple=" + simple +
                ", surface=" + surface +
                ", fast=" + fast +
                ", show_fast=" + show_fast +
                '}';
    }
}
