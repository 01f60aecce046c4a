/*
 * Holds one document entry of a live room as a plain bean: a name, a list of strings, a page
 * count, a URL, a flag and a type, each read and written through its own getter and setter with no
 * checks.
 */
package com.elrivia.sun.live.bean;

import java.util.List;

public class LiveDocument {
    private String file_name;
    private List<String> file_list;
    private int file_page;
    private String url;
    private String surface_plot;
    private boolean finish;
    private String type;

    public List<String> getFile_list() {
        return file_list;
    }

    public String getFile_name() {
        return file_name;
    }

    public int getFile_page() {
        return file_page;
    }

    /**
     * Builds the page label by appending 页 to the count, so 12 gives "12页" and an unset count
     * gives "0页".
     */
    public String getPageText() {
        return file_page + "页";
    }

    public String getSurface_plot() {
        return surface_plot;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFile_list(List<String> file_list) {
        this.file_list = file_list;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setFile_page(int file_page) {
        this.file_page = file_page;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public void setSurface_plot(String surface_plot) {
        this.surface_plot = surface_plot;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
