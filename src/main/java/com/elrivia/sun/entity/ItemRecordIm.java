/*
 * Models one recorded audio or video entry that Jackson fills from JSON, that a list adapter shows
 * through the layout from getItemLayoutId, and that can pass between Android components as a
 * Parcelable. isVideo, decided from media_type, steers both the label text and what a click does.
 * A click either toggles the enabled flag, opens a player screen for video, or broadcasts a
 * PLAY_AUDIO request for audio while making this the only selected ItemRecordIm in the adapter.
 * The doctor flag from UserSession decides which name each display method shows.
 */
package com.elrivia.sun.entity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.ui.activity.RecordMediaPlayerActivity;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.elrivia.sun.R;

public class ItemRecordIm extends BaseItem implements Parcelable {

    /**
     * Each JsonProperty fixes the JSON key for its field, so a field can be renamed without
     * breaking parsing as long as the annotation value stays. dur is the text shown after the
     * duration label, while duration is the int sent as the TIME extra when audio plays; the two
     * are set independently and nothing keeps them consistent.
     */
    @JsonProperty("dur")
    private String dur;
    @JsonProperty("duration")
    private int duration;
    @JsonProperty("id")
    private long id;
    @JsonProperty("media_type")
    private String media_type;
    @JsonProperty("media_url")
    private String media_url;
    @JsonProperty("landscape_media_url")
    private String landscape_media_url;
    @JsonProperty("record_id")
    private long record_id;
    @JsonProperty("record_name")
    private String record_name;
    @JsonProperty("transcribe_time")
    private String transcribe_time;
    @JsonProperty("user_avatar")
    private String user_avatar;
    @JsonProperty("user_id")
    private long user_id;
    @JsonProperty("user_name")
    private String user_name;

    /**
     * Leaves every field at its Java default: null strings and zero numbers until a deserializer
     * or the setters fill them in.
     */
    protected ItemRecordIm() {
    }

    public String getDur() {
        return dur;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Prefixes dur with a video or audio duration label chosen by isVideo; a null dur is
     * concatenated as the text null.
     */
    public String getDuring() {
        if (isVideo()) {
            return "录像时长：" + dur;
        } else {
            return "录音时长：" + dur;
        }
    }

    public long getId() {
        return id;
    }

    public String getLandscape_media_url() {
        return landscape_media_url;
    }

    /**
     * Same pattern as getDuring, but with a recording-time label in front of transcribe_time.
     */
    public String getMediaTime() {
        if (isVideo()) {
            return "录像时间：" + transcribe_time;
        } else {
            return "录音时间：" + transcribe_time;
        }
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getMedia_url() {
        return media_url;
    }

    public long getRecord_id() {
        return record_id;
    }

    public String getRecord_name() {
        return record_name;
    }

    public String getTranscribe_time() {
        return transcribe_time;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Exact, case-sensitive match, so a null or differently cased media_type counts as audio
     * everywhere isVideo is used.
     */
    public boolean isVideo() {
        return "VIDEO".equals(media_type);
    }

    @Override
    public int getItemLayoutId() {
        // Video and audio entries share this one layout.
        return R.layout.item_record_video;
    }

    /**
     * Picks one of three paths. While the adapter's boolean at key 6 is true, a click only flips
     * the enabled flag, so neither playback path runs. Otherwise a video opens
     * RecordMediaPlayerActivity for this item, and an audio item starts playback only if it is not
     * already selected; clicking the selected audio item again does nothing.
     */
    public void onclick(Context context, SimpleAdapter adapter) {
        if (adapter.getBoolean(6)) {
            if (isEnabled()) {
                setEnabled(false);
            } else {
                setEnabled(true);
            }
        } else if (isVideo()) {
            context.startActivity(RecordMediaPlayerActivity.makeIntent(context, this));
        } else {
            if (!isUserSelected()) {
                // Clears the selection on every ItemRecordIm in the adapter first, skipping items
                // of other types, so this item is left as the only selected ItemRecordIm.
                for (int i = 0; i < adapter.size(); i++) {
                    if (adapter.get(i) instanceof ItemRecordIm) {
                        ((ItemRecordIm) adapter.get(i)).setUserSelected(false);
                    }
                }
                setUserSelected(true);
                // The broadcast carries the media URL under URI and the integer duration under
                // TIME; playback itself is left to whatever receives the PLAY_AUDIO action.
                Intent intent = new Intent("PLAY_AUDIO");
                intent.putExtra("URI", media_url);
                intent.putExtra("TIME", duration);
                context.sendBroadcast(intent);
                notifyChange();
            }
        }
    }

    public void setDur(String dur) {
        this.dur = dur;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLandscape_media_url(String landscape_media_url) {
        this.landscape_media_url = landscape_media_url;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public void setRecord_id(long record_id) {
        this.record_id = record_id;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    public void setTranscribe_time(String transcribe_time) {
        this.transcribe_time = transcribe_time;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Doctors get record_name here and everyone else gets user_name.
     */
    public String showName() {
        if (UserSession.isDoctor()) {
            return record_name;
        } else {
            return user_name;
        }
    }

    /**
     * The opposite choice to showName: a non-doctor gets record_name behind a record label, a
     * doctor gets user_name behind a user label.
     */
    public String showRecordName() {
        if (!UserSession.isDoctor()) {
            return "病历：" + record_name;
        } else {
            return "用户：" + user_name;
        }
    }

    @Override
    public String toString() {
        return "ItemRecordIm{" +
                "dur='" + dur + '\'' +
                ", duration=" + duration +
                ", id=" + id +
                ", media_type='" + media_type + '\'' +
                ", media_url='" + media_url + '\'' +
                ", record_id=" + record_id +
                ", record_name='" + record_name + '\'' +
                ", transcribe_time='" + transcribe_time + '\'' +
                ", user_avatar='" + user_avatar + '\'' +
                ", user_id=" + user_id +
                ", user_name='" + user_name + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the Parcel format and must match the Parcel constructor entry for entry;
     * adding, removing or reordering a field in only one of them shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dur);
        dest.writeInt(this.duration);
        dest.writeLong(this.id);
        dest.writeString(this.media_type);
        dest.writeString(this.media_url);
        dest.writeString(this.landscape_media_url);
        dest.writeLong(this.record_id);
        dest.writeString(this.record_name);
        dest.writeString(this.transcribe_time);
        dest.writeString(this.user_avatar);
        dest.writeLong(this.user_id);
        dest.writeString(this.user_name);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote.
     */
    protected ItemRecordIm(Parcel in) {
        this.dur = in.readString();
        this.duration = in.readInt();
        this.id = in.readLong();
        this.media_type = in.readString();
        this.media_url = in.readString();
        this.landscape_media_url = in.readString();
        this.record_id = in.readLong();
        this.record_name = in.readString();
        this.transcribe_time = in.readString();
        this.user_avatar = in.readString();
        this.user_id = in.readLong();
        this.user_name = in.readString();
    }

    /**
     * Android calls this static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<ItemRecordIm> CREATOR = new Creator<ItemRecordIm>() {
        public ItemRecordIm createFromParcel(Parcel source) {
            return new ItemRecordIm(source);
        }

        public ItemRecordIm[] newArray(int size) {
            return new ItemRecordIm[size];
        }
    };
}
