/*
 * Builds the five-entry menu of chat actions and carries out each one against the host it was
 * given: the fragment when it is non-null, otherwise the activity. The picture and video entries
 * start their own screens, so their results arrive at that host. The call entries first check
 * runtime permissions and start the call screen only when every one is already granted. The
 * constructor just stores its arguments, and the picture, video, permission and call code all
 * branch on fragment in the same way.
 */
package com.elrivia.sun.vm;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.IncludeInputLayoutBinding;
import com.elrivia.sun.databinding.IncludeQuickReplyBinding;
import com.elrivia.sun.entity.ImRecordIndex;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.im.ChatSessionInfo;
import com.elrivia.sun.ui.activity.QuickReplyControlActivity;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.widget.PickImageDialog;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.selnotor.txvideo.TxRtcCallActivity;

import java.io.File;

/**
 * The action panel of a chat (the doctor-to-doctor chat's fragment, or the consult chat's activity when fragment is
 * null): picture, video, quick replies, voice and video calls with the chat's peer. Results come back to that host:
 * 100 a picked picture, 101 a recorded video, permissions 40 (voice call) and 50 (video call).
 */
public class CustomActionViewModel {
    private final Activity activity;
    private final Fragment fragment;
    private final ImRecordIndex data;
    private final InputLayoutViewModel inputLayoutViewModel;
    private final IncludeQuickReplyBinding quickReply;
    private final IncludeInputLayoutBinding input;

    public CustomActionViewModel(Activity activity, Fragment fragment, ImRecordIndex data,
                                 InputLayoutViewModel inputLayoutViewModel,
                                 IncludeQuickReplyBinding quickReply, IncludeInputLayoutBinding input) {
        this.activity = activity;
        this.fragment = fragment;
        this.data = data;
        this.inputLayoutViewModel = inputLayoutViewModel;
        this.quickReply = quickReply;
        this.input = input;
    }

    /**
     * Falls back to the internal cache when external storage has no cache dir; the file name is
     * fixed, so each recording overwrites the one before.
     */
    public static File getVideoTempFile() {
        Context context = com.elrivia.sun.AppContext.getInstance();
        return new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "video_temp.mp4");
    }

    /**
     * Entries are added in display order: picture, video, quick reply, voice call, video call; a
     * fresh adapter is built on each call.
     */
    public SimpleAdapter<BaseMenu, ViewDataBinding> getSimpleAdapter(int type) {
        SimpleAdapter<BaseMenu, ViewDataBinding> adapter = new SimpleAdapter<>();
        adapter.add(new ClickMenu(R.layout.item_chat_menu, R.drawable.ic_image_text, "图片",
                v -> (fragment != null ? new PickImageDialog(fragment, 100) : new PickImageDialog(activity, 100)).show()));
        adapter.add(new ClickMenu(R.layout.item_chat_menu, R.drawable.ic_video, "视频", v -> recordVideo()));
        // Quick replies are opened for the team id of data, so data must be non-null when this
        // entry is tapped.
        adapter.add(new ClickMenu(R.layout.item_chat_menu_reply, R.drawable.ic_image_text, "快捷回复",
                v -> QuickReplyControlActivity.start(activity, data.getTid(), SessionTypeEnum.Team, true)));
        adapter.add(new ClickMenu(R.layout.item_chat_menu, R.drawable.ic_phone, "语音通话", v -> requestCall(false)));
        adapter.add(new ClickMenu(R.layout.item_chat_menu, R.drawable.ic_video_icon, "视频通话", v -> requestCall(true)));
        return adapter;
    }

    /**
     * The camera app writes to the file given in EXTRA_OUTPUT, so the recording is found at
     * getVideoTempFile once code 101 comes back.
     */
    private void recordVideo() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getVideoTempFile()));
        if (fragment != null) {
            fragment.startActivityForResult(intent, 101);
        } else {
            activity.startActivityForResult(intent, 101);
        }
    }

    private void requestCall(boolean video) {
        String[] permissions = video
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}
                : new String[]{Manifest.permission.RECORD_AUDIO};
        // Stops at the first permission not granted and requests the whole set. For a video call
        // with only the microphone granted, both CAMERA and RECORD_AUDIO are asked for again under
        // 50, and no call is made from here in that case.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                if (fragment != null) {
                    fragment.requestPermissions(permissions, video ? 50 : 40);
                } else {
                    ActivityCompat.requestPermissions(activity, permissions, video ? 50 : 40);
                }
                return;
            }
        }
        makePhoneCall(video);
    }

    /**
     * Does nothing without data. The host must implement ChatSessionInfo or the cast below fails.
     * Its target P2P id becomes the callee, and the team id is both passed along and stored in the
     * static MsgHandler.tid before the call screen starts.
     */
    public void makePhoneCall(boolean video) {
        if (data == null) return;
        int channelType = video ? ChannelType.VIDEO.getValue() : ChannelType.AUDIO.getValue();
        MsgHandler.tid = data.getTid();
        ChatSessionInfo session = (ChatSessionInfo) (fragment != null ? fragment : activity);
        TxRtcCallActivity.start(activity, session.getTargetP2PId(), String.valueOf(UserSession.getUserId()), channelType, 0, 0L, 0L, data.getTid(), true);
    }
}
