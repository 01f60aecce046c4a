package com.elrivia.sun.live.bean2;

/**
 * The activity card of a live room: the activity id its page opens with and the card image.
 */
public class LiveConfig {

    private long id;

    private String img;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
