package com.elrivia.sun.module.data.bean;

/**
 * 直播间用户观看记录
 */
public class LiveUserRecordEntity {
}
