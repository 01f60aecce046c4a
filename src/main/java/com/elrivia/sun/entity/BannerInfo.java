/*
 * Maps one banner entry from JSON through Jackson. It holds display data (title, pic_url), tap
 * targets (jump_url, mini_id, type) and a group of share_ fields. Every field is bound to its JSON
 * key with @JsonProperty, and the accessors only read or write the stored values without
 * converting them.
 */
package com.elrivia.sun.entity;

import com.elrivia.sun.entity.constans.BannerType;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class BannerInfo {

    @JsonProperty("id")
    private String id;
    @JsonProperty("jump_url")
    private String jump_url;
    /**
     * levelId is the one field whose Java name differs from its key level_id, so this annotation
     * is what lets Jackson fill it. Without it, the default key derived from the field and getter
     * would be "levelId".
     */
    @JsonProperty("level_id")
    private long levelId;
    /**
     * As a primitive long, media_id reads as 0 when the key is absent, so 0 cannot be told apart
     * from a missing value.
     */
    @JsonProperty("media_id")
    private long media_id;
    @JsonProperty("mini_id")
    private String mini_id;
    @JsonProperty("pic_url")
    private String pic_url;
    /**
     * share defaults to false when the key is missing from the JSON.
     */
    @JsonProperty("share")
    private boolean share;
    /**
     * Stays null, not empty, when the key is missing, so callers must check before iterating.
     */
    @JsonProperty("share_channel")
    private List<String> share_channel;
    @JsonProperty("share_desc")
    private String share_desc;
    @JsonProperty("share_dialog_title")
    private String share_dialog_title;
    @JsonProperty("share_icon")
    private String share_icon;
    @JsonProperty("share_image")
    private String share_image;
    @JsonProperty("share_mini_id")
    private String share_mini_id;
    @JsonProperty("share_mini_page")
    private String share_mini_page;
    @JsonProperty("share_title")
    private String share_title;
    @JsonProperty("share_url")
    private String share_url;
    @JsonProperty("title")
    private String title;
    @BannerType
    @JsonProperty("type")
    private String type;

    public String getId() {
        return id;
    }

    public String getJump_url() {
        return jump_url;
    }

    public long getLevelId() {
        return levelId;
    }

    public long getMedia_id() {
        return media_id;
    }

    public String getMini_id() {
        return mini_id;
    }

    public String getPic_url() {
        return pic_url;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it also changes this banner.
     */
    public List<String> getShare_channel() {
        return share_channel;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public String getShare_dialog_title() {
        return share_dialog_title;
    }

    public String getShare_icon() {
        return share_icon;
    }

    public String getShare_image() {
        return share_image;
    }

    public String getShare_mini_id() {
        return share_mini_id;
    }

    public String getShare_mini_page() {
        return share_mini_page;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isShare() {
        return share;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setLevelId(long levelId) {
        this.levelId = levelId;
    }

    public void setMedia_id(long media_id) {
        this.media_id = media_id;
    }

    public void setMini_id(String mini_id) {
        this.mini_id = mini_id;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show up here.
     */
    public void setShare_channel(List<String> share_channel) {
        this.share_channel = share_channel;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public void setShare_dialog_title(String share_dialog_title) {
        this.share_dialog_title = share_dialog_title;
    }

    public void setShare_icon(String share_icon) {
        this.share_icon = share_icon;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public void setShare_mini_id(String share_mini_id) {
        this.share_mini_id = share_mini_id;
    }

    public void setShare_mini_page(String share_mini_page) {
        this.share_mini_page = share_mini_page;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
