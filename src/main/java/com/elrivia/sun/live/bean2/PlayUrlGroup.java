/*
 * Groups the playable streams of a session into a horizontal list and a vertical list; both stay
 * null until set.
 */
package com.elrivia.sun.live.bean2;

import java.util.List;

public class PlayUrlGroup {

    private List<VideoStream> horizontal;
    private List<VideoStream> vertical;

    public List<VideoStream> getHorizontal() {
        return horizontal;
    }

    public List<VideoStream> getVertical() {
        return vertical;
    }

    public void setHorizontal(List<VideoStream> horizontal) {
        this.horizontal = horizontal;
    }

    public void setVertical(List<VideoStream> vertical) {
        this.vertical = vertical;
    }
}
