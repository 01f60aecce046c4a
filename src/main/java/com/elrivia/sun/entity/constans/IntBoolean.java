/*
 * Int flags with a third state, -1, for a value not supplied.
 */
package com.elrivia.sun.entity.constans;

public @interface IntBoolean {
    int TRUE = 1;
    int FALSE = 0;
    int NOT_GIVEN = -1;
}
