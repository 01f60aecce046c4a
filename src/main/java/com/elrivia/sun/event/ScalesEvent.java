/*
 * Wraps one Scales object, set by the constructor and never changed.
 */
package com.elrivia.sun.event;

import com.elrivia.sun.entity.Scales;

public class ScalesEvent implements io.ganguo.library.core.event.Event {

    private Scales scales;

    public Scales getScales() {
        return scales;
    }

    public ScalesEvent(Scales data) {
        this.scales = data;
    }
}
