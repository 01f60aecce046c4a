/*
 * The three states a toggle can take: disabled, off or on.
 */
package com.elrivia.sun.avchat.widgets;

public enum ToggleState {
    DISABLE, OFF, ON;
}
