/*
 * Wraps a local image path in a File and passes it, with the scene, to SettingHandler.imageShare;
 * an empty path or a null context does nothing.
 */
package com.elrivia.sun.util;

import android.content.Context;
import android.text.TextUtils;

import com.elrivia.sun.ui.handler.SettingHandler;

import java.io.File;

/**
 * 图片分享到微信
 */
public class ShareUti {

    /**
     * scene 0 好友，1 朋友圈
     */
    public static void shareWeChatImageData(String imagePath, int scene, Context context) {
        if (TextUtils.isEmpty(imagePath) || context == null) return;
        new SettingHandler().imageShare(context, new File(imagePath), scene);
    }
}
