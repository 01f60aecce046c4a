/*
 * Plays one course video. The id from the "DATA" extra goes to ForumModule.video_detail. The reply
 * is bound to the layout, and its default play URL goes to play(). The player is built on the
 * first URL and renders into liveTexture; later URLs switch content on the same player. Lifecycle
 * callbacks start, pause and stop it once it exists.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ActivityVodBinding;
import com.elrivia.sun.entity.VideoPlayer;
import com.elrivia.sun.module.ForumModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.VodPlayer;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;

/**
 * 课程播放：按视频 id 取详情，播放其默认地址。
 */
public class VodActivity extends BaseFragmentActivity2 {
    private ActivityVodBinding binding;
    private VodPlayer player;

    public static Intent makeIntent(Context context, int id) {
        Intent intent = new Intent(context, VodActivity.class);
        intent.putExtra("DATA", id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vod);
        // Gives -1 when the extra is missing, and the request is still sent with that value.
        int id = getIntent().getIntExtra("DATA", -1);
        ApiClient.of(ForumModule.class).video_detail(id).enqueue(new SimpleApiCallback<VideoPlayer>() {
            @Override
            protected void handleResponse(VideoPlayer videoPlayer) {
                // A null body, or a reply that arrives after the screen began finishing, builds no
                // player.
                if (videoPlayer == null || isFinishing()) return;
                binding.setData(videoPlayer);
                play(videoPlayer.getDefault_play_url());
            }
        });
    }

    private void play(String url) {
        // An empty URL leaves the details bound but nothing playing.
        if (TextUtils.isEmpty(url)) return;
        // Keeps a single player per activity: a second URL switches content instead of building
        // another player.
        if (player != null) {
            player.switchContentUrl(url);
            return;
        }
        player = PlayerManager.buildVodPlayer(this, url, new VideoOptions());
        player.setupRenderView(binding.liveTexture, VideoScaleMode.FIT);
        player.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before the detail arrives the player is null and this does nothing; after that it
        // resumes what onPause paused.
        if (player != null) player.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) player.stop();
    }
}
