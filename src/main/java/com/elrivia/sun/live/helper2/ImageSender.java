/*
 * Uploads a picked image and posts it to a chat room. checkImg shows a loading dialog, resolves
 * the picked file from the pick result and runs a QR-code check, closing the dialog on success or
 * failure. sendImg reads the image size, uploads the file and, once the upload returns a URL,
 * builds a chat room image message and hands it to the LiveRoomUtils view model of the current
 * activity.
 */
package com.elrivia.sun.live.helper2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.elrivia.sun.bean.ContentImage;
import com.elrivia.sun.live.utils.LiveRoomUtils;
import com.elrivia.sun.ui.widget.PickImageDialog;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.LoadingDialog;
import com.elrivia.sun.util.QRCodeDecoder;
import com.elrivia.sun.util.Utils;
import com.elrivia.sun.util.newupload.AppUploadFileHelper;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import io.ganguo.library.ActivityStack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ImageSender {

    public static void checkImg(Context context, Intent data, int requestCode, long roomId, String type) {
        LoadingDialog.getInstance().setLoading_text("数据加载中...").show(context);
        AppUploadFileHelper.checkQrcode(PickImageDialog.handleRequest(context, data, requestCode), isQrcode -> {
            LoadingDialog.getInstance().close();
            KLog.d("LIVE_TAG", "上传检测图片" + isQrcode);
            return null;
        }, e -> {
            LoadingDialog.getInstance().close();
            return null;
        }, false, null, null);
    }


    public static void sendImg(Context context, File file, long roomId, String type) {
        Bitmap bitmap = null;
        int w = 0;
        int h = 0;
        try {
            // When decoding fails, decodeFile yields null and getWidth throws; the catch logs the
            // error and the size stays 0 by 0, so the upload still goes ahead.
            bitmap = BitmapFactory.decodeFile(file.getPath());
            w = bitmap.getWidth();
            h = bitmap.getHeight();
            QRCodeDecoder.syncDecodeQRCode(context, bitmap);

        } catch (Exception e) {
            KLog.e("LIVE_TAG", e);
        }

        LoadingDialog.getInstance().setLoading_text("正在上传图片").show(context);
        // Copies into final locals because the upload lambda can capture only effectively final
        // variables.
        int finalW = w;
        int finalH = h;
        AppUploadFileHelper.uploadPhoto(file, null, s -> {
            LoadingDialog.getInstance().close();
            ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomImageMessage(String.valueOf(roomId), file, file.getName());
            // These extension fields travel with the message: the caller's type, with answer and
            // quote both false.
            final Map<String, Object> msg = new HashMap<>();
            msg.put("type", type);
            msg.put("answer", false);
            msg.put("quote", false);
            ContentImage contentImage = new ContentImage();
            contentImage.setUrl(s);
            contentImage.setW(finalW);
            contentImage.setH(finalH);
            message.setRemoteExtension(msg);
            // The body is the ContentImage as JSON, carrying the uploaded URL and the size
            // measured before the upload.
            message.setContent(JSON.toJSONString(contentImage));
            // When there is no current activity, or it is not a ComponentActivity, the built
            // message is dropped without being sent.
            if (ActivityStack.currentActivity() == null) {
                return null;
            }
            if (ActivityStack.currentActivity() instanceof ComponentActivity) {
                // The view model is scoped to the current activity, so the LiveRoomUtils instance
                // that activity already holds receives the message.
                new ViewModelProvider((ComponentActivity) ActivityStack.currentActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveRoomUtils.class).sendMessage(context, message, contentImage);

            }
            return null;
        }, e -> {
            LoadingDialog.getInstance().close();
            return null;
        }, false, null, null);


    }
}
