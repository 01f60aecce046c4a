package com.netease.neliveplayer.player;

import android.graphics.Bitmap;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.netease.neliveplayer.core.NEBufferParams;
import com.netease.neliveplayer.core.NEStatisticsInfo;
import com.netease.neliveplayer.sdk.NEMediaDataSource;
import com.netease.neliveplayer.sdk.model.NEAudioTrackInfo;
import com.netease.neliveplayer.sdk.model.NEMediaInfo;
import com.netease.neliveplayer.sdk.model.NEMediaRealTimeInfo;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Each listener and filter receives the player that raised it, so one listener can serve several
 * players.
 */
public interface NEPlayer {
    public interface OnPreparedListener {
        void onPrepared(NEPlayer mp);
    }

    public interface OnCompletionListener {
        void onCompletion(NEPlayer mp);
    }

    public interface OnBufferingListener {
        void onBuffering(NEPlayer mp, int percent);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(NEPlayer mp);
    }

    public interface OnErrorListener {
        /**
         * The error detail arrives as a String, while the info filter receives an int extra.
         */
        void onError(NEPlayer mp, int what, String extra);
    }

    public interface OnVideoSizeListener {
        void onVideoSizeChanged(NEPlayer mp, int width, int height, int nVideoSarNum, int nVideoSarDen);
    }

    public interface OnCommandListener {
        /**
         * Reports a success flag together with the int code of the command it concerns.
         */
        void onCommand(NEPlayer mp, boolean success, int command, String extra);
    }

    public interface OnReadyListener {
        void onReady(NEPlayer mp);
    }

    /**
     * Unlike the listeners, filters hand a boolean back to the player.
     */
    public interface OnInfoFilter {
        boolean onInfo(NEPlayer mp, int what, int extra);
    }

    public interface OnInfoUpdateListener {
        void onInfoUpdate(NEPlayer self, PlayerInfo info);
    }

    public interface OnSeekFilter {
        boolean onSeek(NEPlayer self, int what, int extra);
    }

    /**
     * This interface and OnDataFrameListener have no public modifier. Only classes in this package
     * can implement them, even though their setters are public.
     */
    interface OnVideoFrameListener {
        void onVideoFrame(NEPlayer mp, byte[] data, int width, int height, int rotation, int[] format);
    }

    interface OnDataFrameListener {
        void onFrame(NEPlayer mp, int payloadType, int StreamType, byte[] buf, int size);
    }

    public interface OnStringsListener {
        void onStrings(NEPlayer mp, List<String> strings);
    }
    public interface OnStatisticsListener {
        void onStatistics(NEPlayer mp, NEStatisticsInfo statisticsInfo);
    }

    void setPlaybackSpeed(float speed);
    /**
     * 设置播放器loglevel
     * @param level
     */
    void setLogLevel(int level);

    NEMediaRealTimeInfo getRealTimeInfo();
    /**
     * Set the data frame listener.
     * @param listener
     *            the listener called when received data frame
     * @param payloadType
     *            payload type of the data frames
     * @param streamType
     *            stream type of the data frames
     */
    void setDataFrameListener(int payloadType, int streamType, OnDataFrameListener listener);
    /**
     * Takes a payload type but no stream type, unlike setDataFrameListener.
     */
    void setVideoFrameListener(int payloadType, OnVideoFrameListener listener);

    /**
     * 引擎状态
     */
    int getCurrentState();
    void setInfoFilter(OnInfoFilter listener);
    /**
     * seekTo, prepareAsync, start, pause and reset declare IllegalStateException. Callers should
     * expect it when the player is not in a state that allows the call.
     */
    void seekTo(long mSec) throws IllegalStateException;
    /**
     * set play loop range
     *
     * @param mStartPos
     *            start loop pos
     * @param mEndPos
     *            end loop pos
     */
    void setLoopRange(long mStartPos, long mEndPos);
    void setBufferingListener(OnBufferingListener listener);
    /**
     * Surface for video display
     */
    void setSurface(Surface surface);

    void setSurfaceHolder(SurfaceHolder surfaceHolder);

    void setBufferParams(NEBufferParams params);

    void setErrorListener(OnErrorListener listener);

    void setPreparedListener(OnPreparedListener listener);

    void setInfoUpdateListener(OnInfoUpdateListener listener);

    void setCompletionListener(OnCompletionListener listener);
    void setReadyListener(OnReadyListener listener);

    void setStringsListener(OnStringsListener listener);
    /**
     * Set the OnStatisticsListener
     * @param listener
     */
    void setStatisticsListener(OnStatisticsListener listener);
    /**
     * Set the OnSeekCompleteListener
     * @param listener
     */
    void setSeekCompleteListener(OnSeekCompleteListener listener);
    /**
     * Set the OnCommandListener
     *
     * @param listener
     */
    void setCommandListener(OnCommandListener listener);
    /**
     * Set the OnVideoSizeListener
     *
     * @param listener
     */
    void setVideoSizeListener(OnVideoSizeListener listener);

    void setSeekFilter(OnSeekFilter seekFilter);
    void setNextPlayer(NEPlayer nextPlayer);
    /**
     * There are several ways to set the source. setUrl and setDataSourceWithHeaders also declare
     * IOException, while setDataSourcePath declares nothing.
     */
    void setDataSource(NEMediaDataSource dataSource) throws IllegalArgumentException,
            SecurityException, IllegalStateException;
    /**
     * set player videoPath
     *
     * @param videoPath
     */
    void setDataSourcePath(String videoPath);
    /**
     * setRequestHeader
     *
     * @param key
     * @param value
     * @param update
     */
    void setRequestHeader(String key, String value, boolean update);

    /**
     * setDataSource with request headers
     *
     * @param path
     *            media path
     * @param headers
     *            request headers
     */
    void setDataSourceWithHeaders(String path,Map<String, String> headers) throws IOException, IllegalArgumentException,
            SecurityException, IllegalStateException;
    void setLooping(boolean looping);
    /**
     * The byte count is passed separately from the array, so it need not equal buffer.length.
     */
    void writeData(byte[] buffer, int size);
    /**
     * saveSnapshot takes a Bitmap from the caller and returns a boolean. takeSnapshot returns a
     * Bitmap instead.
     */
    boolean saveSnapshot(Bitmap bitmap);
    Bitmap takeSnapshot();
    void setVolume(float volume);
    void setCacheSize(int cacheSize);
    /**
     * set player start position
     *
     * @param startPos
     */
    void setStartPosition(long startPos);

    /**
     * 设置播放URL
     *
     */
    void setUrl(String path) throws IOException, IllegalArgumentException,
            SecurityException, IllegalStateException;

    /**
     * set mute
     *
     * @param mute
     */
    void setMute(boolean mute);
    /**
     * prepare player
     *
     * @throws IllegalStateException
     */
    void prepareAsync() throws IllegalStateException;
    /**
     * setDecodeType
     *
     * @param type
     */
    void setDecodeType(int type);
    /**
     * Set the position offset
     *
     * @param mPositionOffset
     *            position offset
     */
    void setPositionOffset(long mPositionOffset);
    /**
     * setHWDecode
     *
     * @param hwdecode
     *            true : use hwDecode
     */
    void setHardwareDecode(boolean hwdecode);

    /**
     * setRotation
     *
     * @param angle
     */
    void setRotation(int angle);

    /**
     * Set to scale the video
     * @param mode scale mode
     */
    void setScaleMode(int mode);
    /**
     * setMirror
     *
     * @param mirror
     */
    void setMirror(boolean mirror);
    /**
     * check if the engine is playing content
     *
     * @return true if in playing False if not
     */
    boolean isPlaying();

    /**
     * get duration of playFile
     *
     * @return long duration
     */
    long getDuration();

    void setMediaCodecEnabled(boolean enabled);
    NEMediaInfo getMediaInfo();
    void setSeekTolerance(int nSeekTolerance);
    /**
     * setAutoPlay
     *
     * @param isAutoPlay
     */
    void setAutoPlay(boolean isAutoPlay);
    void start() throws IllegalStateException;
    /**
     * get mVideoWidth of playFile
     *
     * @return int mVideoWidth
     */
    int getVideoWidth();

    /**
     * get mVideoHeight of playFile
     *
     * @return int mVideoHeight
     */
    int getVideoHeight();
    long getCurrentPosition();
    long getBufferedPosition();
    void pause() throws IllegalStateException;
    NEAudioTrackInfo[] getAudioTracks();
    long getDownloadSpeed();
    PlayerInfo getPlayerInfo();
    /**
     * Of release, reset and stop, only reset declares IllegalStateException.
     */
    void release();
    void reset() throws IllegalStateException;
    void stop();
    /**
     * Returns a long kept separate from getCurrentPosition. Do not treat the two as the same
     * value.
     */
    long getCurrentTimestamp();
}
