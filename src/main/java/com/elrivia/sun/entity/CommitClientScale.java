/*
 * Carries an int next_id and a Scales object as a plain data holder with getters, setters and a
 * toString printing both.
 */
package com.elrivia.sun.entity;

public class CommitClientScale {

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int next_id;
    private Scales scale_abstract;

    public int getNext_id() {
        return next_id;
    }

    public void setNext_id(int next_id) {
        this.next_id = next_id;
    }

    public Scales getScale_abstract() {
        return scale_abstract;
    }

    public void setScale_abstract(Scales scale_abstract) {
        this.scale_abstract = scale_abstract;
    }

    @Override
    public String toString() {
        return "CommitClientScale{" +
                "next_id=" + next_id +
                ", scale_abstract=" + scale_abstract +
                '}';
    }
}
