/*
 * String priorities; sorted as text they give HIGH, LOW, MIDDLE, which is not rank order.
 */
package com.elrivia.sun.entity.constans;

public @interface PriorityLevel {
    String LOW = "LOW";
    String MIDDLE = "MIDDLE";
    String HIGH = "HIGH";
}
