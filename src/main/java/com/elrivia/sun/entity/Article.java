/*
 * Holds one carousel entry with plain getters and setters; openUrl opens url in the forum web page
 * using title as its heading.
 */
package com.elrivia.sun.entity;

import android.view.View;

import com.elrivia.sun.ui.activity.ForumArticleWebActivity;

/**
 * A forum article or video of the carousel: its media id, name/title, cover picture and page.
 */
public class Article {
    private int media_id;
    private String name;
    private String title;
    private String pic_url;
    private String url;

    public int getMedia_id() {
        return media_id;
    }

    public void setMedia_id(int media_id) {
        this.media_id = media_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void openUrl(View view) {
        // Uses url, not jumpUrl, and passes an empty string as the second argument.
        view.getContext().startActivity(ForumArticleWebActivity.intentFor(view.getContext(), url, "", title));
    }

    /**
     * type, jumpUrl and navigation are only held and returned; no method in this class reads them.
     */
    private String type;
    private String jumpUrl;
    private boolean navigation;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * Named with a get prefix, so bean tools still see a property called navigation.
     */
    public boolean getNavigation() {
        return navigation;
    }

    public void setNavigation(boolean navigation) {
        this.navigation = navigation;
    }
}
