/*
 * Mutable holder for a live room's overall state: lecturer details, viewer flags such as like,
 * follow and ban status, playback and living flags, document and page position, counters kept as
 * text, and nested identity and config objects. Each field is only stored and read back: no getter
 * derives a value and no setter checks one, so nothing keeps related fields consistent. Unset
 * fields read as false, 0 or null.
 */
package com.elrivia.sun.live.bean2;

import java.util.Date;
import java.util.List;

public class LiveRoomInfo2 {
     private long id;
     private String title;
     private String live_lecturer_name;
     private String hospital_name;
     private String live_lecturer_position;
     /**
      * Lecturer name, position and image sit here as flat strings, separate from the LecturerInfo
      * records that LiveIntro carries.
      */
     private String live_lecturer_image;
     private boolean user_like;
     /**
      * document_id and to_page share names with fields in DocumentPage and LiveDocumentSlide, but
      * nothing here links or checks them against those records.
      */
     private long document_id;
     private boolean follow_status;
     private boolean user_ban_status;
     private String status;
     private boolean lecturer;
     private boolean user;
     private String image;
     private String default_image;
     private String client;
     private boolean horizontal;
     private boolean file_status;
     /**
      * room_id and id are separate long fields; nothing here relates one to the other.
      */
     private long room_id;
     private boolean pay_record;
     /**
      * A Date here, while LiveIntro holds a field of the same name as a String, so the two cannot
      * be assigned to each other without conversion.
      */
     private Date predict_duration_time;
     /**
      * Like count is kept as text, as are watch_number and price, so values are stored as received
      * and any arithmetic needs parsing first.
      */
     private String like_number;
     private boolean playback;
     private int predict_person;
     /**
      * An int rather than a boolean; this class gives no meaning to any particular value.
      */
     private  int has_assistant;
     /**
      * Held and returned as the same list reference, so callers that modify the returned list
      * change this object's state.
      */
     private List<LiveIdentity> identity_list;
     /**
      * Also present in LiveIntro; nothing here ties the two fields together.
      */
     private boolean check_document;
     private boolean free;
     private long live_lecturer_id;
     private String watch_number;
     /**
      * Stored beside living and status without being compared to the clock or to either of them.
      */
     private Date start_live_time;
     private String price;
     private String channel_name;
     private int to_page;
     /**
      * Nested object stored by reference and null until set, so callers reading through it need
      * their own null check.
      */
     private LiveConfig live_config_dto;
     /**
      * lecturer_count, has_other_lecturer and many are set independently, so a count of 1 with
      * has_other_lecturer true is not prevented here.
      */
     private int lecturer_count;
     /**
      * living, playback and status are independent fields; none is derived from another.
      */
     private boolean living;
     private String live_user_identity_enum;
     private String live_type;
     private boolean has_other_lecturer;
     private boolean many;
     private boolean recommend_open;
     /**
      * These three sign-in fields are public and also have accessors, so they can be read or
      * written directly, skipping the getters and setters.
      */
     public String signin_centre;
     public String signin_title;
     public String signin_popup;

    public String getChannel_name() {
        return channel_name;
    }

    public String getClient() {
        return client;
    }

    public String getDefault_image() {
        return default_image;
    }

    public long getDocument_id() {
        return document_id;
    }

    public int getHas_assistant() {
        return has_assistant;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public long getId() {
        return id;
    }

    public List<LiveIdentity> getIdentity_list() {
        return identity_list;
    }

    public String getImage() {
        return image;
    }

    public int getLecturer_count() {
        return lecturer_count;
    }

    public String getLike_number() {
        return like_number;
    }

    public LiveConfig getLive_config_dto() {
        return live_config_dto;
    }

    public long getLive_lecturer_id() {
        return live_lecturer_id;
    }

    public String getLive_lecturer_image() {
        return live_lecturer_image;
    }

    public String getLive_lecturer_name() {
        return live_lecturer_name;
    }

    public String getLive_lecturer_position() {
        return live_lecturer_position;
    }

    public String getLive_type() {
        return live_type;
    }

    public String getLive_user_identity_enum() {
        return live_user_identity_enum;
    }

    /**
     * Returns the stored Date itself, as getStart_live_time does, so mutating the result changes
     * this object.
     */
    public Date getPredict_duration_time() {
        return predict_duration_time;
    }

    public int getPredict_person() {
        return predict_person;
    }

    public String getPrice() {
        return price;
    }

    public long getRoom_id() {
        return room_id;
    }

    public String getSignin_centre() {
        return signin_centre;
    }

    public String getSignin_popup() {
        return signin_popup;
    }

    public String getSignin_title() {
        return signin_title;
    }

    public Date getStart_live_time() {
        return start_live_time;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getTo_page() {
        return to_page;
    }

    public String getWatch_number() {
        return watch_number;
    }

    public boolean isCheck_document() {
        return check_document;
    }

    public boolean isFile_status() {
        return file_status;
    }

    public boolean isFollow_status() {
        return follow_status;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isHas_other_lecturer() {
        return has_other_lecturer;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public boolean isLecturer() {
        return lecturer;
    }

    public boolean isLiving() {
        return living;
    }

    public boolean isMany() {
        return many;
    }

    public boolean isPay_record() {
        return pay_record;
    }

    public boolean isPlayback() {
        return playback;
    }

    public boolean isRecommend_open() {
        return recommend_open;
    }

    public boolean isUser() {
        return user;
    }

    public boolean isUser_ban_status() {
        return user_ban_status;
    }

    public boolean isUser_like() {
        return user_like;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setCheck_document(boolean check_document) {
        this.check_document = check_document;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setDefault_image(String default_image) {
        this.default_image = default_image;
    }

    public void setDocument_id(long document_id) {
        this.document_id = document_id;
    }

    public void setFile_status(boolean file_status) {
        this.file_status = file_status;
    }

    public void setFollow_status(boolean follow_status) {
        this.follow_status = follow_status;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setHas_assistant(int has_assistant) {
        this.has_assistant = has_assistant;
    }

    public void setHas_other_lecturer(boolean has_other_lecturer) {
        this.has_other_lecturer = has_other_lecturer;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Stores the given list reference without copying, so later changes the caller makes to it are
     * visible through getIdentity_list.
     */
    public void setIdentity_list(List<LiveIdentity> identity_list) {
        this.identity_list = identity_list;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLecturer(boolean lecturer) {
        this.lecturer = lecturer;
    }

    public void setLecturer_count(int lecturer_count) {
        this.lecturer_count = lecturer_count;
    }

    public void setLike_number(String like_number) {
        this.like_number = like_number;
    }

    public void setLive_config_dto(LiveConfig live_config_dto) {
        this.live_config_dto = live_config_dto;
    }

    public void setLive_lecturer_id(long live_lecturer_id) {
        this.live_lecturer_id = live_lecturer_id;
    }

    public void setLive_lecturer_image(String live_lecturer_image) {
        this.live_lecturer_image = live_lecturer_image;
    }

    public void setLive_lecturer_name(String live_lecturer_name) {
        this.live_lecturer_name = live_lecturer_name;
    }

    public void setLive_lecturer_position(String live_lecturer_position) {
        this.live_lecturer_position = live_lecturer_position;
    }

    public void setLive_type(String live_type) {
        this.live_type = live_type;
    }

    public void setLive_user_identity_enum(String live_user_identity_enum) {
        this.live_user_identity_enum = live_user_identity_enum;
    }

    public void setLiving(boolean living) {
        this.living = living;
    }

    public void setMany(boolean many) {
        this.many = many;
    }

    public void setPay_record(boolean pay_record) {
        this.pay_record = pay_record;
    }

    public void setPlayback(boolean playback) {
        this.playback = playback;
    }

    public void setPredict_duration_time(Date predict_duration_time) {
        this.predict_duration_time = predict_duration_time;
    }

    public void setPredict_person(int predict_person) {
        this.predict_person = predict_person;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRecommend_open(boolean recommend_open) {
        this.recommend_open = recommend_open;
    }

    public void setRoom_id(long room_id) {
        this.room_id = room_id;
    }

    /**
     * The setters for the public sign-in fields only assign, so writing the field directly has the
     * same effect.
     */
    public void setSignin_centre(String signin_centre) {
        this.signin_centre = signin_centre;
    }

    public void setSignin_popup(String signin_popup) {
        this.signin_popup = signin_popup;
    }

    public void setSignin_title(String signin_title) {
        this.signin_title = signin_title;
    }

    public void setStart_live_time(Date start_live_time) {
        this.start_live_time = start_live_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTo_page(int to_page) {
        this.to_page = to_page;
    }

    /**
     * Setting user does not touch lecturer, so both flags may be true, or both false, at once.
     */
    public void setUser(boolean user) {
        this.user = user;
    }

    public void setUser_ban_status(boolean user_ban_status) {
        this.user_ban_status = user_ban_status;
    }

    public void setUser_like(boolean user_like) {
        this.user_like = user_like;
    }

    public void setWatch_number(String watch_number) {
        this.watch_number = watch_number;
    }
}
