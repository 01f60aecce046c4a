/*
 * Plain data holder for a playable file, with Lombok-generated accessors.
 */
package com.elrivia.sun.entity;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VPlayer{
    private String file_name;
    private int vid;
    private int order;  //排序
    private int video_id;
    private String play_url;
}
