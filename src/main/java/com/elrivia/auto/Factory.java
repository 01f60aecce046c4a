package com.elrivia.auto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class that a factory builds by id (the id is the key its getArgs stores under
 * FRAGMENT_NAME); type is the base type the factory returns.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Factory {
    String id();

    Class<?> type();
}
