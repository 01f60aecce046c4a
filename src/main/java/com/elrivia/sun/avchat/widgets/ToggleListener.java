/*
 * Callbacks for a view entering the on, off or disabled state.
 */
package com.elrivia.sun.avchat.widgets;

import android.view.View;

public interface ToggleListener {

    void toggleOn(View view);

    void toggleOff(View view);

    void toggleDisable(View view);
}
