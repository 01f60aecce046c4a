package com.elrivia.sun.event;

/**
 * type is public and not final, so subscribers can overwrite it.
 */
public class ContentTypeEvent implements io.ganguo.library.g.a.a_2 {
    public String type;

    public ContentTypeEvent(String type) {
        this.type = type;
    }
}
