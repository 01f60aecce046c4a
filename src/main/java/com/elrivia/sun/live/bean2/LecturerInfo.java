/*
 * Plain mutable holder for one lecturer's profile fields plus a follow flag; LiveIntro keeps a
 * list of these, and no method here derives or validates any value.
 */
package com.elrivia.sun.live.bean2;

public class LecturerInfo {

    /**
     * The only numeric field; it reads as 0 until set, and nothing here ties it to LiveRoomInfo2's
     * live_lecturer_id.
     */
    private long id;
    private String avatar;
    private String name;
    private String title;
    private String hospital_name;
    private String specialist;
    private String certificate;
    private String education;
    private String detail;
    /**
     * The only boolean, false until set; setFollow just stores the new value, so a change made
     * elsewhere must be written back before later reads see it.
     */
    private boolean follow;

    public String getAvatar() {
        return avatar;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getDetail() {
        return detail;
    }

    public String getEducation() {
        return education;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSpecialist() {
        return specialist;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpecialist(String specialist) {
        this.specialist = specialist;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
