/*
 * Describes one playable stream by id, resolution text, URL, quality and a default flag. Each
 * field starts non-null (0, "", false), so getters return non-null values unless a setter stores
 * null.
 */
package com.elrivia.sun.live.bean2;

public class VideoStream {

    private int id = 0;

    private String resolving_ratio = "";

    private String url = "";

    /**
     * Boxed Boolean, so setDef(null) makes getDef return null rather than false.
     */
    private Boolean def = false;
    private String quality = "";

    public VideoStream() {
    }

    public Boolean getDef() {
        return def;
    }

    public int getId() {
        return id;
    }

    public String getQuality() {
        return quality;
    }

    public String getResolving_ratio() {
        return resolving_ratio;
    }

    public String getUrl() {
        return url;
    }

    public void setDef(Boolean def) {
        this.def = def;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setResolving_ratio(String resolving_ratio) {
        this.resolving_ratio = resolving_ratio;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
