/*
 * Carries one integer review count, which reads 0 until it is set or filled.
 */
package com.elrivia.sun.entity;

public class ScaleOrderDot {
    private int review_count ;

    public int getReview_count() {
        return review_count;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }
}
