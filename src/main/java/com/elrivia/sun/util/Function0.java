package com.elrivia.sun.util;

/**
 * A callback that receives one value (QuestionnaireModel hands its parsed rows to it).
 */
public interface Function0<T> {
    void apply(T t);
}
