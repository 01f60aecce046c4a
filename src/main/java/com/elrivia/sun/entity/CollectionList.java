/*
 * Holds one lecturer's collection for display: counts, avatar, name, description and the article
 * and video entries, as a Serializable object with a labelled description helper.
 */
package com.elrivia.sun.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class CollectionList implements Serializable {

    /**
     * The counts are stored separately from the article and video lists and are not derived from
     * their sizes, so they can differ from what the lists hold.
     */
    private int article_size;
    private String avatar;
    private String desc;
    private int id;
    private String name;
    private int video_size;
    private List<VideoForum> article;
    private List<VideoForum> video;

    public List<VideoForum> getArticle() {
        return article;
    }

    public void setArticle(List<VideoForum> article) {
        this.article = article;
    }

    public int getArticle_size() {
        return article_size;
    }

    public void setArticle_size(int article_size) {
        this.article_size = article_size;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Builds the labelled description line: a null or empty desc gives the prefix followed by 暂无,
     * anything else is appended after the prefix unchanged.
     */
    public String getDescString() {
        if (TextUtils.isEmpty(desc)) {
            return "讲师介绍：暂无";
        } else {
            return "讲师介绍：" + desc;
        }
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVideo_size() {
        return video_size;
    }

    public void setVideo_size(int video_size) {
        this.video_size = video_size;
    }

    public List<VideoForum> getVideo() {
        return video;
    }

    public void setVideo(List<VideoForum> video) {
        this.video = video;
    }

    /**
     * Prints the two lists first using their own toString; a null list prints as null.
     */
    @Override
    public String toString() {
        return "CollectionList{" +
                "article=" + article +
                ", video=" + video +
                ", article_size=" + article_size +
                ", avatar='" + avatar + '\'' +
                ", desc='" + desc + '\'' +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", video_size=" + video_size +
                '}';
    }
}
