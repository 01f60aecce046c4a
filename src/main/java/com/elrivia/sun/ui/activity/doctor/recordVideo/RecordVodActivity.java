/*
 * Plays a recorded lecture video with the player SDK's VodPlayer, adding an overlay control bar, a
 * chapter list, a definition picker and portrait/landscape switching. refreshCreate binds the
 * layout, initializes the SDK and wires the views in initView. getData then builds and starts a
 * player on a URL taken from itemRecordIm. Chapter, definition and orientation changes keep that
 * player and call getPlayUrl to switch its content URL, saving the position in playTime so
 * onPrepared can seek back to it. Two UI-thread handlers run alongside: mHandler refreshes the
 * seek bar and time labels about once a second, and disappHandler hides the controls three seconds
 * after the last interaction.
 */
package com.elrivia.sun.ui.activity.doctor.recordVideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ActivityRecordVodBinding;
import com.elrivia.sun.entity.ItemRecordIm;
import com.elrivia.sun.entity.VPlayer;
import com.elrivia.sun.entity.VideoPlayer;
import com.elrivia.sun.module.ForumModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.doctor.LecturerForumActivity;
import com.elrivia.sun.ui.recevier.PhoneCallStateObserver;
import com.elrivia.sun.util.ButtonUtils;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.ToastUtils;
import com.netease.neliveplayer.playerkit.common.log.LogUtil;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.VodPlayer;
import com.netease.neliveplayer.playerkit.sdk.VodPlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.netease.neliveplayer.sdk.model.NEDynamicLoadingConfig;
import com.netease.nimlib.sdk.Observer;
import com.tendcloud.dot.DotOnItemClickListener;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.util.NetworkStatusManager;
import com.selnotor.common.util.PermissionHelper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds at most one VodPlayer at a time: initPlayer assigns it and releasePlayer stops it and sets
 * it to null, so code that can run after a release has to check player for null.
 */
public class RecordVodActivity extends BaseFragmentActivity2 {
    /**
     * True between onResume and onStop; the wifi branch of onNetStateChanged resumes playback only
     * while this is set.
     */
    private boolean isResume;

    /**
     * Message id for mHandler's self-rescheduling progress refresh loop.
     */
    private final static int SHOW_PROGRESS = 1;

    private final String TAG = "RecordVodActivity";

    /**
     * Set when playback is paused by the user, by the mobile-data prompt in ShowFlow or by the end
     * of the last chapter. onResume and the wifi branch read it so they do not restart a
     * deliberately paused video, and addChapter(true, ...) mirrors it into the play/pause icons.
     */
    private boolean mPaused;
    /**
     * Written only in onConfigurationChanged, true in landscape. It picks the landscape URL, hides
     * the status bar spacer and makes Back rotate to portrait instead of leaving.
     */
    private boolean mIsFullScreen;

    protected VodPlayer player;
    private Uri mUri;
    /**
     * URL handed to PlayerManager.buildVodPlayer; parseIntent sets it before initPlayer reads it.
     */
    private String mVideoPath;
    /**
     * Requests hardware decoding for every player built in initPlayer.
     */
    private boolean mHardware = true;

    // UI
    protected ActivityRecordVodBinding binding;
    private ForumModule api = ApiClient.of(ForumModule.class);

    /**
     * Holds the vid of the playing chapter, not its list index. addChapter highlights the row
     * whose getVid() equals it, and onCompletion looks it up to find the next chapter.
     */
    private long chapter_position;
    public ItemRecordIm itemRecordIm;

    /**
     * Pending resume position in ms, saved before a URL switch. onPrepared seeks to it when it is
     * above zero and then resets it to 0, so a later prepare does not seek again.
     */
    private int playTime;
    /**
     * Current-time text captured together with playTime; onPrepared writes it back into
     * mCurrentTime right after the seek so the label keeps the old time until the next refresh.
     */
    private String play_Time;

    /**
     * Quality code as used by getDefinition_display, for example "SHD"; null until the user picks
     * one, which shows the fallback label.
     */
    private String definition;

    /**
     * Tracks whether the toolbar and play panel are shown; renderLayout taps toggle it, and
     * showControlPlayView and hideControlPlayView set it together with the visibility.
     */
    private boolean isShowPlayControl = true;

    /**
     * Fixed display labels filled in initView; their order is the row order of the definition
     * picker.
     */
    private List<String> Definition_data = new ArrayList<String>();
    /**
     * Chapter file names in the order of videoPlayer.getVideo(), filled by addChapter with
     * refresh_name true. The chapter picker uses a tapped row index directly on getVideo(), so
     * both lists have to stay aligned.
     */
    private List<String> Chapter_data = new ArrayList<String>();
    /**
     * True while the llCarpter selection panel is open; the definition and chapter buttons share
     * one listview and do nothing while it is set.
     */
    private boolean isShowChapter = false;

    /**
     * Only logs the architecture type and completion flag; refreshCreate puts it into the SDK
     * options.
     */
    private NELivePlayer.OnDynamicLoadingListener mOnDynamicLoadingListener = new NELivePlayer.OnDynamicLoadingListener() {
        @Override
        public void onDynamicLoading(NEDynamicLoadingConfig.ArchitectureType architectureType, boolean isCompleted) {
            KLog.d(TAG, "type:" + architectureType + "，isCompleted:" + isCompleted);
        }
    };
    // 重要：编解码监听器，用于监控是否支持硬件解码。
    private NELivePlayer.OnSupportDecodeListener mOnSupportDecodeListener = new NELivePlayer.OnSupportDecodeListener() {
        @Override
        public void onSupportDecode(boolean isSupport) {
            KLog.d(TAG, "是否支持H265硬件解码 onSupportDecode isSupport:" + isSupport);
        }
    };
    // 重要：数据上报监听器，将sdk提供的播放相关数据上报到指定地址。
    private NELivePlayer.OnDataUploadListener mOnDataUploadListener = new NELivePlayer.OnDataUploadListener() {
        // Forwards each report to sendData and returns true whether or not the POST got a 200;
        // onDocumentUpload below only logs and also returns true.
        @Override
        public boolean onDataUpload(String s, String s1) {
            KLog.d(TAG, "onDataUpload url:" + s + ", data:" + s1);
            sendData(s, s1);
            return true;
        }

        @Override
        public boolean onDocumentUpload(String s, Map<String, String> map, Map<String, String> map1) {
            KLog.d(TAG, "onDataUpload url:" + s + ", params:" + map + ",filepaths:" + map1);
            return true;
        }
    };

    /**
     * Toggles play/pause from the control bar. reSendDisappMsg runs before the null check, so the
     * auto-hide timer restarts even without a player. addChapter(true, false) redraws the chapter
     * rows so the current row's icon follows mPaused without reloading the URL.
     */
    private View.OnClickListener mPauseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            reSendDisappMsg();
            if (player == null) {
                return;
            }
            if (player.isPlaying()) {
                binding.playerControlLayout.mediacontrollerPlayPause.setSelected(false);
                player.pause();
                mPaused = true;
                addChapter(true, false);
            } else {
                binding.playerControlLayout.mediacontrollerPlayPause.setSelected(true);
                player.start();
                mPaused = false;
                addChapter(true, false);
            }
        }
    };

    // 重要：SeekBar监听器，用于支持SDK seek操作。
    private SeekBar.OnSeekBarChangeListener mProgressSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        // Stops the refresh loop and the auto-hide timer while the thumb is dragged, so
        // setProgress does not move it under the finger and the bar stays visible; onSeekCompleted
        // restarts the loop.
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            mHandler.removeMessages(SHOW_PROGRESS);
            clearDisappMsg();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // 重要：SDK seek操作。
            if (player == null) {
                return;
            }
            // Progress is a percentage of the duration: for a duration of 600000 ms and progress
            // 25, the seek goes to 600000 * 25 / 100 = 150000 ms.
            player.seekTo(player.getDuration() * seekBar.getProgress() / 100);


            reSendDisappMsg();
        }
    };

    /**
     * Asks for confirmation, then requests the opposite orientation; the layout changes happen in
     * onConfigurationChanged once the orientation has actually changed.
     */
    private View.OnClickListener mSetPlayerScaleListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            showConfirmDialog(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (!mIsFullScreen) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    reSendDisappMsg();
                    return null;
                }
            });
        }

    };

    /**
     * Finishes and releases at once; the later onDestroy calls releasePlayer again, which returns
     * early because player is already null.
     */
    private View.OnClickListener mPlayBackOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
            releasePlayer();
        }
    };

    int _talking_data_codeless_plugin_modified;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshCreate();
    }

    /**
     * Each SHOW_PROGRESS message updates the UI through setProgress and reschedules itself for the
     * next whole second of playback: at position 12345 ms the delay is 1000 - 345 = 655 ms. With
     * no player setProgress returns 0, giving a plain 1000 ms poll. releasePlayer and seek-bar
     * dragging remove the pending message.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            long pos;
            switch (msg.what) {
                case SHOW_PROGRESS:
                    pos = setProgress();
                    msg = obtainMessage(SHOW_PROGRESS);
                    sendMessageDelayed(msg, 1000-(pos%1000));
                    break;
            }
        }
    };

    /**
     * POSTs data as a JSON body to url with a 5 second connect timeout and returns true only for
     * HTTP 200. Exceptions are logged and give false, and the connection is disconnected in the
     * finally block in every case. The body bytes come from getBytes(), which uses the platform
     * default charset.
     */
    private boolean sendData(String url, String data) {

        // Stays 0 when the request fails before a response arrives, so the method returns false.
        int code = 0;
        HttpURLConnection conn = null;
        try {

            URL mURL = new URL(url);
            conn = (HttpURLConnection) mURL.openConnection();
            conn.setConnectTimeout(5000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            OutputStream out = conn.getOutputStream();
            byte[] tmp = data.getBytes();
            out.write(tmp);
            out.close();
            code = conn.getResponseCode();
            if (code != 200) {
                KLog.i(TAG, " sendData, response: " + code);
            } else {
                KLog.i(TAG, " sendData finished,data:" + data);
            }
        } catch (IOException e) {
            KLog.e(TAG, "sendData, recv code is error: " + e.getMessage());
        } catch (Exception e1) {
            KLog.e(TAG, "sendData, recv code is error2: " + e1.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return code == 200;
    }

    /**
     * start() registers this observer and releasePlayer unregisters it; its callbacks drive the
     * buffering prompt, the resume after a URL switch, the mobile-data prompt and chapter
     * auto-advance.
     */
    protected VodPlayerObserver playerObserver = new VodPlayerObserver() {
        int _talking_data_codeless_plugin_modified;

        @Override
        public void onPreparing() {
        }

        @Override
        public void onPrepared(MediaInfo mediaInfo) {
            // A newly prepared source removes the replay panel left over from a previous
            // completion.
            binding.playerControlLayout.llReplay.setVisibility(View.GONE);

            RecordVodActivity.this.mediaInfo = mediaInfo;
            // Resume example: playTime 45900 with a duration of 180000 gives pos = 100 * 45900 /
            // 180000 = 25, and the seek goes to 180000 * 25 / 100 = 45000. The resume therefore
            // lands on a whole percent, up to 1% before the saved time. playTime is cleared even
            // when the duration is unknown, so the resume is tried once. The definition label is
            // refreshed only on this path.
            if (playTime > 0) {
                if (mProgressBar != null) {
                    final int duration = (int) player.getDuration();
                    if (duration > 0) {
                        long pos = 100L * playTime / duration;
                        mProgressBar.setProgress((int) pos);
                        player.seekTo(player.getDuration() * pos / 100);

                        mCurrentTime.setText(play_Time);
                    }
                }
                playTime = 0;

                binding.playerControlLayout.mediacontrollerDefinition.setText(getDefinition_display(definition));

            }
        }

        @Override
        public void onFirstVideoRendered() {
            // Re-enables the author row that initView and getPlayUrl disabled, so the lecturer
            // page opens only after a frame is on screen. The check below then pauses through
            // ShowFlow when playing over mobile data. Below API 21 this requires wifi disconnected
            // and mobile connected; otherwise the active network type must be mobile.
            binding.llAuthor.setClickable(true);
            if (Build.VERSION.SDK_INT < 21) {
                ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo wifiNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (!wifiNetworkInfo.isConnected() && mobileNetworkInfo.isConnected()) {
                    ShowFlow();
                }
            } else {
                KLog.d("API level 大于23");
                ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo ni = manager.getActiveNetworkInfo();

                if (ni != null &&
                        (ni.getType() == ConnectivityManager.TYPE_MOBILE)) {
                    ShowFlow();
                }
            }
        }

        @Override
        public void onFirstAudioRendered() {

        }

        @Override
        public void onBufferingStart() {
            // The buffering prompt is shown from here until onBufferingEnd, or until onError hides
            // it.
            binding.playerControlLayout.bufferingPrompt.setVisibility(View.VISIBLE);

        }

        @Override
        public void onBufferingEnd() {

            binding.playerControlLayout.bufferingPrompt.setVisibility(View.GONE);

        }

        @Override
        public void onBuffering(int percent) {

            LogUtil.d(TAG, "缓冲中..." + percent + "%");
            // The buffered percent goes straight into the secondary progress, on the same 0 to 100
            // scale as the main progress.
            mProgressBar.setSecondaryProgress(percent);

        }

        @Override
        public void onNetStateBad() {

        }

        @Override
        public void onSeekCompleted() {
            LogUtil.i(TAG, "onSeekCompleted");
            // Restarts the refresh loop one second after a seek, because onStartTrackingTouch
            // removed it.
            mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000);

        }

        @Override
        public void onDecryption(int what) {
        }

        // Finds the index of the current chapter by vid. With vids [7, 9, 12] and chapter_position
        // 9 the index is 1, so playback advances to vid 12 through addChapter(false, false), which
        // switches the URL. If the vid is not found, the index stays 0 and a list with several
        // entries advances to index 1. A single chapter or the last one shows the replay state
        // instead.
        @Override
        public void onCompletion() {
            // One last update so the bar and labels show the end position.
            setProgress();

            int position = 0;

            // Falls back to an empty list when videoPlayer is null, which skips the search and
            // takes the replay branch.
            List<VPlayer> arrays = new ArrayList<>();
            if (videoPlayer != null)
                arrays = videoPlayer.getVideo();

            for (int i = 0; i < arrays.size(); i++) {
                if (arrays.get(i).getVid() == chapter_position) {
                    position = Integer.valueOf(i);
                    break;
                }
            }

            if (arrays.size() <= 1 || position >= arrays.size() - 1) {
                binding.playerControlLayout.mediacontrollerPlayPause.setSelected(false);
                mPaused = true;
                addChapter(true, false);

                isShowPlayControl = true;
                isShowChapter = false;
                binding.llCarpter.setVisibility(View.GONE);
                binding.playerControlLayout.playToolbar.setVisibility(View.VISIBLE);
                binding.playerControlLayout.llPaly.setVisibility(View.VISIBLE);
                binding.playerControlLayout.llReplay.setVisibility(View.VISIBLE);

                // The empty listener makes the replay panel clickable, so taps on it are consumed
                // there instead of reaching views beneath it.
                binding.playerControlLayout.llReplay.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }));
                // Replays with player.start() on the same source after hiding the mobile-data
                // prompt; ButtonUtils ignores fast double taps.
                binding.playerControlLayout.ivReplay.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (ButtonUtils.isFastDoubleClick(v.getId())) {
                            return;
                        }
                        binding.playerControlLayout.llNetwork.setVisibility(View.GONE);
                        binding.playerControlLayout.mediacontrollerPlayPause.setSelected(true);
                        player.start();
                        mPaused = false;
                        reSendDisappMsg();
                    }
                }));
                // Keeps the replay state on screen: the auto-hide timer is cancelled and the
                // controls are forced visible.
                clearDisappMsg();
                showControlPlayView();
            } else {
                chapter_position = arrays.get(position + 1).getVid();
                addChapter(false, false);
            }

        }

        @Override
        public void onError(int what, int extra) {
            // Every error hides the buffering prompt; only the one code below also shows a toast.
            binding.playerControlLayout.bufferingPrompt.setVisibility(View.INVISIBLE);
            if (what == -10001) {
                showToast("视频解析出错");
            }
        }

        @Override
        public void onStateChanged(StateInfo stateInfo) {
        }

        @Override
        public void onAudioVideoUnsync() {

        }

        @Override
        public void onCurrentPlayProgress(long ts, long duration, float cdnPercent, long peerBytes) {
        }

        @Override
        public void onHttpResponseInfo(int code, String header) {
            KLog.i(TAG, "onHttpResponseInfo,code:" + code + " header:" + header);
        }

        @Override
        public void onVideoDecoderOpen(int delay) {
        }
    };


    private NELivePlayer.OnCurrentSyncTimestampListener mOnCurrentSyncTimestampListener = new NELivePlayer.OnCurrentSyncTimestampListener() {
        @Override
        public void onCurrentSyncTimestamp(long ts) {
            // Only logs the timestamp.
            KLog.v(TAG, "OnCurrentSyncTimestampListener,onCurrentSyncTimestamp:" + ts);
        }
    };

    private NELivePlayer.OnCurrentSyncContentListener mOnCurrentSyncContentListener = new NELivePlayer.OnCurrentSyncContentListener() {
        @Override
        public void onCurrentSyncContent(List<String> contents) {
            // Joins the received entries with CRLF and shows them in a toast as well as the log.
            StringBuffer stringBuffer = new StringBuffer();
            for (String s : contents) {
                stringBuffer.append(s + "\r\n");
            }
            showToast("onCurrentSyncContent,收到同步信息:" + stringBuffer.toString());
            KLog.v(TAG, "onCurrentSyncContent,收到同步信息:" + stringBuffer.toString());
        }
    };


    /**
     * Registered in refreshCreate and removed in releasePlayer. The value 0 starts the player and
     * 1 stops it; other values are only logged. mPaused and the icons are left unchanged.
     */
    private Observer<Integer> localPhoneObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer integer) {
            if (player == null) {
                return;
            }
            if (integer == 0) {
                player.start();
            } else if (integer == 1) {
                player.stop();
            } else {
                KLog.i(TAG, "localPhoneObserver onEvent " + integer);
            }
        }
    };

    /**
     * Reads position and duration, sets the bar in percent and fills both time labels, then
     * returns the position in ms for mHandler's scheduling. For position 30000 and duration 120000
     * the bar gets 100 * 30000 / 120000 = 25. With no positive duration the bar is left as is and
     * the total shows the placeholder.
     */
    private long setProgress() {
        if (player == null)
            return 0;
        int position = (int) player.getCurrentPosition();
        int duration = (int) player.getDuration();

        if (mProgressBar != null && duration > 0) {
            LogUtil.i(TAG, "setProgress,position:" + position + "duration:" + duration);
            // use long to avoid overflow
            long pos = 100 * (long) position / duration;
            mProgressBar.setProgress((int) pos);
        }

        if (mEndTime != null && duration > 0) {
            mEndTime.setText(stringForTime(duration));
        } else {
            mEndTime.setText("--:--:--");
        }
        if (mCurrentTime != null)
            mCurrentTime.setText(stringForTime(position));

        return position;
    }

    private static String stringForTime(long timeMs) {
        // Rounds to the nearest second: 3725400 ms gives 3725.4 + 0.5, truncated to 3725 s,
        // formatted as 01:02:05. Hours are not wrapped, so 360000000 ms shows as 100:00:00.
        final int totalSeconds = (int) (timeMs / 1000.0 + 0.5);
        final int seconds = totalSeconds % 60;
        final int minutes = totalSeconds / 60 % 60;
        final int hours = totalSeconds / 3600;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString();
    }


    /**
     * initView assigns these from the binding; setProgress and onPrepared write to them.
     */
    private TextView mEndTime, mCurrentTime;
    private SeekBar mProgressBar;
    /**
     * Built in refreshCreate with the dynamic-loading, decode-support and data-upload listeners
     * before PlayerManager.init.
     */
    private SDKOptions config;

    /**
     * Render target bound in initView, attached in initPlayer and released then nulled in
     * releasePlayer; a rerun of refreshCreate binds it again.
     */
    private AdvanceTextureView textureView;

    /**
     * In full screen this prefers the landscape URL and falls back to the media URL. Otherwise it
     * plays the record's media URL. Without itemRecordIm, no player is created.
     */
    protected void getData() {

        if (itemRecordIm == null)
            return;
        binding.playerControlLayout.llRefresh.setVisibility(View.GONE);
        String url = "";
        if (isFullScreen()) {
            url = TextUtils.isEmpty(itemRecordIm.getLandscape_media_url())
                    ? itemRecordIm.getMedia_url() : itemRecordIm.getLandscape_media_url();
        } else {
            url = itemRecordIm.getMedia_url();

        }
        parseIntent(url);
        initPlayer();
    }

    /**
     * Chooses the URL the same way getData does but keeps the existing player and calls
     * switchContentUrl, so the observer stays registered and onPrepared can apply playTime. The
     * author row is disabled first, even when itemRecordIm is null, and stays disabled until
     * onFirstVideoRendered. With no player or an empty URL nothing is switched.
     */
    protected void getPlayUrl() {

        binding.llAuthor.setClickable(false);
        if (itemRecordIm == null)
            return;
        binding.playerControlLayout.llRefresh.setVisibility(View.GONE);
        String url = "";

        if (isFullScreen()) {
            if (TextUtils.isEmpty(itemRecordIm.getLandscape_media_url())) {
                url = itemRecordIm.getMedia_url();
            } else {
                url = itemRecordIm.getLandscape_media_url();
            }
        } else {
            url = itemRecordIm.getMedia_url();
        }

        if (player != null && !TextUtils.isEmpty(url)) {
            player.switchContentUrl(url);
        }

    }


    /**
     * Needs mVideoPath set by parseIntent and textureView bound by initView. Builds the player
     * with anti-jitter buffering and background playback off, registers the observer and starts it
     * through start(), then attaches the render view in FIT mode.
     */
    protected void initPlayer() {
        VideoOptions options = new VideoOptions();
        options.hardwareDecode = mHardware;
        options.isPlayLongTimeBackground = false;
        options.bufferStrategy = VideoBufferStrategy.ANTI_JITTER;
        player = PlayerManager.buildVodPlayer(
                this, mVideoPath,
                options);
        start();

        player.setupRenderView(textureView, VideoScaleMode.FIT);

    }


    /**
     * Registers the observer before starting, so onPrepared and later callbacks reach it; the play
     * icon is shown as playing.
     */
    private void start() {
        player.registerPlayerObserver(playerObserver, true);
        binding.playerControlLayout.mediacontrollerPlayPause.setSelected(true);
        player.start();
    }

    private SelectListAdapter Definition_adapter;
    private SelectListAdapter Chapter_adapter;

    /**
     * Fills the definition labels, binds the time labels and seek bar, starts the refresh loop and
     * wires every click listener. It has to run before getData, because initPlayer uses the
     * textureView set here.
     */
    private void initView() {
        Definition_data.clear();
        Definition_data.add("超清");
        Definition_data.add("高清");
        Definition_data.add("标清");
        Definition_data.add("流畅");

        textureView = binding.liveTexture;
        mEndTime = binding.playerControlLayout.mediacontrollerTimeTotal;
        mEndTime.setText("--:--:--");
        mCurrentTime = binding.playerControlLayout.mediacontrollerTimeCurrent;
        mCurrentTime.setText("00:00:00");
        // The loop starts before any player exists; setProgress returns 0 until one does.
        mHandler.sendEmptyMessage(SHOW_PROGRESS);
        binding.playerControlLayout.mediacontrollerPlayPause.setOnClickListener(DotOnclickListener.getDotOnclickListener(mPauseListener));
        mProgressBar = binding.playerControlLayout.mediacontrollerSeekbar;
        mProgressBar.setOnSeekBarChangeListener(mProgressSeekListener);


        binding.playerControlLayout.videoPlayerFull.setOnClickListener(DotOnclickListener.getDotOnclickListener(mSetPlayerScaleListener));
        binding.playerControlLayout.playerExit.setOnClickListener(DotOnclickListener.getDotOnclickListener(mPlayBackOnClickListener));
        binding.playerControlLayout.picInPicIcon.setVisibility(View.GONE);

        // Expand and take-up swap two sets of views: one tap shows the expanded text views and
        // hides the collapsed ones, and the other tap reverses it.
        binding.ivExpand.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvExpand.setVisibility(View.GONE);
                binding.llExpand.setVisibility(View.GONE);
                binding.tvSource.setVisibility(View.GONE);

                binding.tvTakeUp.setVisibility(View.VISIBLE);
                binding.llTakeUp.setVisibility(View.VISIBLE);
                binding.tvSourceTakeUp.setVisibility(View.VISIBLE);
            }
        }));

        binding.ivTakeUp.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvExpand.setVisibility(View.VISIBLE);
                binding.llExpand.setVisibility(View.VISIBLE);
                binding.tvSource.setVisibility(View.VISIBLE);

                binding.tvTakeUp.setVisibility(View.GONE);
                binding.llTakeUp.setVisibility(View.GONE);
                binding.tvSourceTakeUp.setVisibility(View.GONE);
            }
        }));

        // Tapping the video toggles the controls. Hiding also closes the selection panel and
        // cancels the auto-hide timer; showing restarts the three second timer.
        binding.renderLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowPlayControl) {
                    isShowPlayControl = false;
                    isShowChapter = false;
                    binding.playerControlLayout.playToolbar.setVisibility(View.INVISIBLE);
                    binding.playerControlLayout.llPaly.setVisibility(View.INVISIBLE);
                    binding.llCarpter.setVisibility(View.GONE);
                    clearDisappMsg();
                } else {
                    isShowPlayControl = true;
                    binding.playerControlLayout.playToolbar.setVisibility(View.VISIBLE);
                    binding.playerControlLayout.llPaly.setVisibility(View.VISIBLE);
                    reSendDisappMsg();
                }
            }
        }));
        // Disabled until the first video frame is rendered.
        binding.llAuthor.setClickable(false);
        // Opens the lecturer page for videoPlayer's lecturer id and name. A playing video is
        // paused first, and addChapter(true, false) updates the row icons; mPaused is not changed
        // here.
        binding.llAuthor.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止闪退
                if (videoPlayer == null)
                    return;
                if (player != null && player.isPlaying()) {
                    binding.playerControlLayout.mediacontrollerPlayPause.setSelected(false);
                    player.pause();
                    addChapter(true, false);
                }
                Intent intent = LecturerForumActivity.makeIntent(mContext, videoPlayer.getLecturer_id(), videoPlayer.getLecturer_name(), 0);
                startActivity(intent);
            }
        }));

        // Opens the shared listview with the definition labels and highlights the label of the
        // current definition.
        binding.playerControlLayout.mediacontrollerDefinition.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            int _talking_data_codeless_plugin_modified;

            @Override
            public void onClick(View v) {
                if (!isShowChapter) {
                    binding.playerControlLayout.playToolbar.setVisibility(View.INVISIBLE);
                    binding.playerControlLayout.llPaly.setVisibility(View.INVISIBLE);
                    binding.llCarpter.setVisibility(View.VISIBLE);
                    isShowChapter = true;

                    Definition_adapter = new SelectListAdapter(Definition_data, mContext);
                    binding.listview.setAdapter(Definition_adapter);
                    Definition_adapter.setSelect(getDefinition_display(definition));
                    Definition_adapter.notifyDataSetChanged();

                    binding.listview.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (!Definition_adapter.getSelect().equals(getDefinition(Definition_data.get(position)))) {
                                Definition_adapter.setSelect(Definition_data.get(position));
                            }
                            Definition_adapter.notifyDataSetChanged();

                            // Stores the picked code and saves the position and time text.
                            // addChapter(false, false) then reaches getPlayUrl through the current
                            // chapter's row, which reloads the source, and onPrepared seeks back.
                            // The panel closes whether or not the label changed.
                            definition = getDefinition(Definition_data.get(position));

                            playTime = (int) player.getCurrentPosition();
                            play_Time = binding.playerControlLayout.mediacontrollerTimeCurrent.getText().toString();

                            addChapter(false, false);

                            binding.llCarpter.setVisibility(View.GONE);
                            binding.playerControlLayout.playToolbar.setVisibility(View.VISIBLE);
                            binding.playerControlLayout.llPaly.setVisibility(View.VISIBLE);
                            isShowChapter = false;
                        }
                    }));
                }
            }
        }));

        binding.playerControlLayout.mediacontrollerChapter.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            int _talking_data_codeless_plugin_modified;

            @Override
            public void onClick(View v) {
                if (!isShowChapter) {
                    binding.playerControlLayout.playToolbar.setVisibility(View.INVISIBLE);
                    binding.playerControlLayout.llPaly.setVisibility(View.INVISIBLE);
                    binding.llCarpter.setVisibility(View.VISIBLE);
                    isShowChapter = true;

                    Chapter_adapter = new SelectListAdapter(Chapter_data, mContext);
                    binding.listview.setAdapter(Chapter_adapter);
                    Chapter_adapter.setSelect(binding.playerControlLayout.fileName.getText().toString());
                    Chapter_adapter.notifyDataSetChanged();

                    binding.listview.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Tapping the current chapter does nothing and leaves the panel open.
                            // Another row's index is used on getVideo() to set chapter_position,
                            // and addChapter switches the URL; playTime is not saved here, so no
                            // resume seek follows.
                            if (!Chapter_adapter.getSelect().equals(Chapter_data.get(position))) {
                                Chapter_adapter.setSelect(Chapter_data.get(position));
                                Chapter_adapter.notifyDataSetChanged();

                                binding.playerControlLayout.fileName.setText(Chapter_data.get(position));
                                chapter_position = videoPlayer.getVideo().get(position).getVid();
                                addChapter(false, false);

                                binding.llCarpter.setVisibility(View.GONE);
                                binding.playerControlLayout.playToolbar.setVisibility(View.VISIBLE);
                                binding.playerControlLayout.llPaly.setVisibility(View.VISIBLE);
                                isShowChapter = false;
                            }
                        }
                    }));
                }
            }
        }));

        // Empty listeners make the toolbar and play panel consume taps, so tapping them does not
        // toggle the controls through the view beneath.
        binding.playerControlLayout.playToolbar.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }));
        binding.playerControlLayout.llPaly.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }));
    }

    /**
     * Stores the id as the int extra "DATA"; getVideoId reads it back with -1 as the default.
     */
    public static Intent makeIntent(Context context, int id) {
        Intent intent = new Intent(context, RecordVodActivity.class);
        intent.putExtra("DATA", id);
        return intent;
    }

    /**
     * Only stores the record; it takes effect the next time getData or getPlayUrl reads it.
     */
    public void setItemRecordIm(ItemRecordIm itemRecordIm) {
        this.itemRecordIm = itemRecordIm;
    }

    private MediaInfo mediaInfo;

    /**
     * Rebuilds the chapter rows in binding.addView from videoPlayer.getVideo(), highlighting the
     * row whose vid equals chapter_position and copying its name into the title. With talking true
     * the icons follow !mPaused; otherwise they show playing. With both flags false the matching
     * row calls getPlayUrl, which is how chapter switches, definition changes and auto-advance
     * reload the source. Nothing happens when videoPlayer is null or the list is empty.
     */
    private void addChapter(boolean talking, boolean refresh_name) {
        if (videoPlayer == null) {
            return;
        }
        List<VPlayer> arrays = videoPlayer.getVideo();

        if (arrays == null || arrays.size() <= 0)
            return;

        // Clears the old rows so repeated calls do not stack duplicates.
        binding.addView.removeAllViews();

        if (refresh_name)
            Chapter_data.clear();

        for (int i = 0; i < arrays.size(); i++) {

            if (refresh_name) {
                Chapter_data.add(arrays.get(i).getFile_name());
            }

            @SuppressLint("ResourceType") View view = LayoutInflater.from(mContext).inflate(R.layout.item_record_chapter, null);
            final LinearLayout rootLayout = view.findViewById(R.id.rootLayout);
            final TextView titleView = view.findViewById(R.id.title);
            final ImageView btnPause = view.findViewById(R.id.btnPause);

            titleView.setText("第" + arrays.get(i).getOrder() + "课时:" + arrays.get(i).getFile_name());

            if (arrays.get(i).getVid() == chapter_position) {

                binding.playerControlLayout.fileName.setText(arrays.get(i).getFile_name());

                titleView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                btnPause.setImageResource(R.drawable.img_record_pause);
                if (talking) {
                    btnPause.setSelected(!mPaused);
                    binding.playerControlLayout.mediacontrollerPlayPause.setSelected(!mPaused);
                } else {
                    btnPause.setSelected(true);
                    binding.playerControlLayout.mediacontrollerPlayPause.setSelected(true);
                }

                if (!refresh_name && !talking) {
                    getPlayUrl();
                }
            }
            // Each row captures its own vid, so its listener compares against that chapter rather
            // than the loop index.
            final int vid = arrays.get(i).getVid();
            rootLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // A tap on the playing row toggles pause on the same source; a tap on another
                    // row makes it current and rebuilds the rows, which switches the URL.
                    if (vid == chapter_position) {
                        if (player.isPlaying()) {
                            binding.playerControlLayout.mediacontrollerPlayPause.setSelected(false);
                            player.pause();
                            mPaused = true;
                            btnPause.setSelected(false);
                        } else {
                            binding.playerControlLayout.mediacontrollerPlayPause.setSelected(true);
                            player.start();
                            mPaused = false;
                            btnPause.setSelected(true);
                        }
                    } else {
                        chapter_position = vid;
                        addChapter(false, false);
                    }
                }
            }));
            binding.addView.addView(view);
        }
    }

    @Override
    public void onDestroy() {
        KLog.d(TAG, "on destroy");
        super.onDestroy();
        // Releases after super.onDestroy(); this is a no-op when the exit button or Back already
        // released the player.
        releasePlayer();
    }

    /**
     * Replaces the stored intent, releases the current player and observers, then reruns
     * refreshCreate, which rebinds the layout and builds a new player.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        releasePlayer();
        refreshCreate();
    }

    /**
     * Keeps the string for buildVodPlayer and its parsed Uri.
     */
    protected void parseIntent(String url) {
        mVideoPath = url;
        mUri = Uri.parse(url);
    }

    /**
     * The order matters: the binding comes first because everything else uses it, the SDK is
     * initialized before getData builds a player, and initView runs before getData so textureView
     * is ready. Permissions are requested with request code 1108.
     */
    private void refreshCreate() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record_vod);
        PermissionHelper.Companion.requestPermissions(this, 1108, null);
        config = new SDKOptions();
        config.dynamicLoadingConfig = new NEDynamicLoadingConfig();
        config.dynamicLoadingConfig.isArmeabi = true;
        config.dynamicLoadingConfig.onDynamicLoadingListener = mOnDynamicLoadingListener;
        config.supportDecodeListener = mOnSupportDecodeListener;
        config.dataUploadListener = mOnDataUploadListener;
        PlayerManager.init(RecordVodActivity.this, config);
        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, true);
        initView();
        getData();

        // Only callbacks reporting the network as available reach onNetStateChanged; unavailable
        // callbacks are ignored.
        NetworkStatusManager.INSTANCE.registerObserver(this, (Boolean isAvailable) -> {
            if (isAvailable) {
                onNetStateChanged();
            }
            return;
        });

        // Sizes or hides the status bar spacer for the starting orientation.
        changeStatusBarShow();
    }

    /**
     * Removes the phone observer even when there is no player, so it can be called twice. The
     * activity's observer is detached before stop, and the render view is detached before its
     * surface is released. Both handlers are cleared so no refresh or auto-hide message runs
     * afterwards.
     */
    private void releasePlayer() {
        PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, false);
        if (player == null) {
            return;
        }
        LogUtil.i(TAG, "releasePlayer");
        player.registerPlayerObserver(playerObserver, false);
        player.setupRenderView(null, VideoScaleMode.NONE);
        textureView.releaseSurface();
        textureView = null;
        player.stop();
        player = null;
        mHandler.removeCallbacksAndMessages(null);
        disappHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // mIsFullScreen is set before changeStatusBarShow and changeOriPlay because both read
        // isFullScreen().
        super.onConfigurationChanged(newConfig);

        // Portrait leaves full screen, shows the scroll content and hides the chapter, definition,
        // collection and praise buttons, closing any open selection panel.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

            binding.playerControlLayout.videoPlayerFull.setSelected(false);

            binding.scrollView.setVisibility(View.VISIBLE);

            binding.playerControlLayout.mediacontrollerChapter.setVisibility(View.GONE);
            binding.playerControlLayout.mediacontrollerDefinition.setVisibility(View.GONE);
            binding.llCarpter.setVisibility(View.GONE);
            isShowChapter = false;
            binding.playerControlLayout.collection.setVisibility(View.GONE);
            binding.playerControlLayout.praise.setVisibility(View.GONE);

            mIsFullScreen = false;

            changeStatusBarShow();
            changeOriPlay();

        } else {
            // Landscape enters full screen, hides the scroll content and shows the chapter,
            // definition, collection and praise buttons.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            binding.playerControlLayout.videoPlayerFull.setSelected(true);

            binding.scrollView.setVisibility(View.GONE);

            binding.playerControlLayout.mediacontrollerChapter.setVisibility(View.VISIBLE);
            binding.playerControlLayout.mediacontrollerDefinition.setVisibility(View.VISIBLE);
            binding.playerControlLayout.collection.setVisibility(View.VISIBLE);
            binding.playerControlLayout.praise.setVisibility(View.VISIBLE);
            mIsFullScreen = true;

            changeStatusBarShow();
            changeOriPlay();
        }
    }

    /**
     * Saves the position and its text, then switches to the URL for the new orientation;
     * onPrepared seeks back. Without a player nothing happens.
     */
    private void changeOriPlay() {

        if (player == null) {
            return;
        }
        playTime = (int) player.getCurrentPosition();
        play_Time = binding.playerControlLayout.mediacontrollerTimeCurrent.getText().toString();

        getPlayUrl();
    }

    /**
     * In portrait, sets the spacer view's height to the status bar height so content starts below
     * it; in full screen the spacer is hidden.
     */
    private void changeStatusBarShow() {
        int result = KotlinExtendKt.getStatusBarHeight(this);

        if (isFullScreen()) {
            binding.stateBarView.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.stateBarView.getLayoutParams(); //取控件当前的布局参数
            linearParams.height = result;

            binding.stateBarView.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
            binding.stateBarView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        KLog.i(TAG, "onResume");
        // Leaves a paused video paused instead of letting onActivityResume restart it.
        if (player == null || mPaused) {
            return;
        }
        player.onActivityResume(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        KLog.i(TAG, "onStop");
        isResume = false;
        if (player == null) {
            return;

        }
        // Forwards every stop to the player, paused or not.
        player.onActivityStop(false);
    }

    /**
     * Catches any Throwable from the toast so a failing toast cannot break the callback that shows
     * it.
     */
    private void showToast(String content) {
        KLog.d(TAG, "showToast" + content);
        try {
            ToastUtils.makeText(RecordVodActivity.this, content, Toast.LENGTH_SHORT).show();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        KLog.i(TAG, "onBackPressed");
        // In portrait Back finishes and releases; in landscape it only requests portrait, and
        // onConfigurationChanged does the rest.
        if (!mIsFullScreen) {
            finish();
            releasePlayer();
            super.onBackPressed();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    public void setTitleBarText(String text) {
        // Sets the same title view that addChapter fills with the chapter name.
        binding.playerControlLayout.fileName.setText(text);
    }

    /**
     * Maps a quality code to its display label; null or unknown codes get the fallback label.
     * getDefinition below is the inverse, so "SHD" maps to its label and back to "SHD".
     */
    private String getDefinition_display(String definition) {
        if (definition == null) {
            return "无";
        }
        switch (definition) {
            case "ORIG":
                return "超清";
            case "SD":
                return "流畅";
            case "SHD":
                return "高清";
            case "HD":
                return "标清";
            default:
                return "无";
        }
    }

    private String getDefinition(String definition) {
        // Unknown labels map to "no", which getDefinition_display does not recognise and so shows
        // as the fallback label.
        switch (definition) {
            case "超清":
                return "ORIG";
            case "流畅":
                return "SD";
            case "高清":
                return "SHD";
            case "标清":
                return "HD";
            default:
                return "no";
        }
    }

    /**
     * Returns a 16:9 height for the screen width: a width of 1080 gives 1080 / 16 * 9 = 607.5.
     */
    private double getHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels / 16d * 9;
    }

    private int getVideoId() {
        return getIntent().getIntExtra("DATA", -1);
    }


    /**
     * Supplies the chapter list and lecturer details; addChapter, onCompletion and the author row
     * return early or fall back when it is null.
     */
    private VideoPlayer videoPlayer;

    private void onNetStateChanged() {
        switch (NetworkStatusManager.INSTANCE.getNetState()) {
            // 无网络
            case 0:
                // The no-network panel is shown only if the refresh panel is not already up, and
                // the controls are forced visible with the selection panel closed.
                if (binding.playerControlLayout.llRefresh.getVisibility() != View.VISIBLE) {
                    isShowPlayControl = true;
                    isShowChapter = false;
                    binding.llCarpter.setVisibility(View.GONE);
                    binding.playerControlLayout.playToolbar.setVisibility(View.VISIBLE);
                    binding.playerControlLayout.llPaly.setVisibility(View.VISIBLE);
                    binding.playerControlLayout.llNetworkNo.setVisibility(View.VISIBLE);
                }
                break;
            // 移动网络
            case 2:
                // On mobile data the no-network panel gives way to the traffic prompt, which also
                // pauses playback.
                binding.playerControlLayout.llNetworkNo.setVisibility(View.GONE);

                ShowFlow();
                break;
            // wifi
            case 1:

                // Wifi resumes only while resumed and not paused. ShowFlow sets mPaused, so after
                // the mobile-data prompt a switch to wifi leaves the video paused until the user
                // taps play.
                if (isResume) {
                    binding.playerControlLayout.llNetworkNo.setVisibility(View.GONE);
                    if (player != null && !mPaused) {
                        binding.playerControlLayout.llNetwork.setVisibility(View.GONE);
                        binding.playerControlLayout.mediacontrollerPlayPause.setSelected(true);
                        player.start();
                        mPaused = false;
                        addChapter(true, false);
                    }
                }

                break;
        }
    }

    /**
     * Pauses, shows the controls and the traffic prompt, and binds ivFlow to resume. Each call
     * replaces the previous ivFlow listener. Without a player nothing happens.
     */
    private void ShowFlow() {
        if (player == null)
            return;
        isShowPlayControl = true;
        isShowChapter = false;
        binding.llCarpter.setVisibility(View.GONE);
        binding.playerControlLayout.playToolbar.setVisibility(View.VISIBLE);
        binding.playerControlLayout.llPaly.setVisibility(View.VISIBLE);

        binding.playerControlLayout.mediacontrollerPlayPause.setSelected(false);
        player.pause();
        mPaused = true;
        addChapter(true, false);

        binding.playerControlLayout.llNetwork.setVisibility(View.VISIBLE);

        binding.playerControlLayout.ivFlow.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.playerControlLayout.llNetwork.setVisibility(View.GONE);
                binding.playerControlLayout.mediacontrollerPlayPause.setSelected(true);
                player.start();
                mPaused = false;
                addChapter(true, false);

            }
        }));

        // The empty listener makes the prompt consume taps so they do not reach the video beneath.
        binding.playerControlLayout.llNetwork.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }));
    }

    /**
     * The dialog text depends on the current orientation. The right button dismisses the dialog
     * and then runs onConfirm; the left button only dismisses it.
     */
    private void showConfirmDialog(final Function0<Unit> onConfirm) {
        String content = isFullScreen() ? "切换为竖屏播放方式可能会造成视频卡顿，是否需要继续切换" : "切换为横屏播放方式可能会造成视频卡顿，是否需要继续切换";

        final CommonDialog dialog = new CommonDialog(RecordVodActivity.this, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView textView) {

                textView.setPadding(AppContext.getInstance().dp2px(9), AppContext.getInstance().dp2px(4),
                        AppContext.getInstance().dp2px(9), AppContext.getInstance().dp2px(14));
                textView.setTextColor(Color.parseColor("#323233"));
                return null;
            }
        });
        dialog.setContent(content);
        dialog.setLeftBtnTextColor(Color.parseColor("#323233"));
        dialog.setRightBtnTextColor(Color.parseColor("#26BFBF"));
        dialog.setLeftBtnText("取消");
        dialog.setRightBtnText("继续切换");
        dialog.setLeftBtnClickListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                dialog.dismiss();
                return null;
            }
        });
        dialog.setRightBtnClickListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                dialog.dismiss();
                onConfirm.invoke();
                return null;
            }
        });
        dialog.show();
    }

    /**
     * Lists strings and highlights the row equal to select. The list is shared by reference with
     * Definition_data or Chapter_data. getItem returns null and getItemId returns 0, so callers
     * work with positions only.
     */
    private class SelectListAdapter extends BaseAdapter {

        private List<String> list;
        ViewHolder holder;
        private Context context;
        private String select = "";

        public SelectListAdapter(List<String> list, Context context) {
            this.list = list;
            this.context = context;
        }

        public int getCount() {
            return list.size();
        }

        public String getSelect() {
            return select;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public void setSelect(String select) {
            this.select = select;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_dialog_list, null);
                holder.textView = convertView.findViewById(R.id.text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText(list.get(position));
            // Exact string match, so select must hold the display text itself, for example a
            // chapter file name or a definition label.
            if (list.get(position).equals(select)) {
                holder.textView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            } else {
                holder.textView.setTextColor(getResources().getColor(R.color.color_323233));
            }
            return convertView;
        }

        private class ViewHolder {
            private TextView textView;
        }

    }

    /**
     * Shows the toolbar and play panel and keeps isShowPlayControl in step; any exception is
     * printed and ignored.
     */
    private void showControlPlayView() {

        try {
            isShowPlayControl = true;
            LinearLayout toolBar = binding.playerControlLayout.playToolbar;
            LinearLayout playControl = binding.playerControlLayout.llPaly;
            toolBar.setVisibility(View.VISIBLE);
            playControl.setVisibility(View.VISIBLE);
        } catch (
                Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Counterpart of showControlPlayView, run by disappHandler when the three second timer fires.
     */
    private void hideControlPlayView() {
        try {
            isShowPlayControl = false;
            LinearLayout toolBar = binding.playerControlLayout.playToolbar;
            LinearLayout playControl = binding.playerControlLayout.llPaly;
            toolBar.setVisibility(View.INVISIBLE);
            playControl.setVisibility(View.INVISIBLE);
        } catch (
                Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Each MSG_DISS message hides the controls; reSendDisappMsg schedules it and clearDisappMsg
     * cancels it.
     */
    private Handler disappHandler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_DISS:
                    hideControlPlayView();
                    break;
            }
        }
    };

    /**
     * A final int with a constant initializer is a compile-time constant, so the switch above can
     * use it as a case label even though it is declared later.
     */
    private final int MSG_DISS = 1;

    /**
     * Restarts the three second auto-hide only while the toolbar is visible. The pending message
     * is removed first, so repeated taps push the deadline back instead of queueing several hides.
     */
    private void reSendDisappMsg() {
        if (binding.playerControlLayout.playToolbar.getVisibility() != View.VISIBLE)
            return;
        disappHandler.removeMessages(MSG_DISS);
        // 3秒之后隐藏状态框
        android.os.Message msgDiss = new android.os.Message();
        msgDiss.what = MSG_DISS;
        msgDiss.obj = "";
        disappHandler.sendMessageDelayed(msgDiss, 3 * 1000);
    }

    /**
     * Cancels a pending hide so the controls stay up, for example during seek dragging or on the
     * replay screen.
     */
    private void clearDisappMsg() {

        disappHandler.removeMessages(MSG_DISS);
    }
}
