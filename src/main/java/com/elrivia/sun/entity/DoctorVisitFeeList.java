/*
 * Groups fee options by consultation kind into four DoctorVisitFee lists: face to face, image and
 * text, phone, and video. Jackson fills them from the keys below. toString renders all four lists
 * as text.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DoctorVisitFeeList {


    /**
     * Each list prints through its own toString, and a list that was never set prints as null.
     */
    @Override
    public String toString() {
        return "DoctorVisitFeeList{" +
                ", face_visit_fee_bo_list=" + face_visit_fee_bo_list +
                ", image_text_visit_fee_bo_list=" + image_text_visit_fee_bo_list +
                ", phone_visit_fee_bo_list=" + phone_visit_fee_bo_list +
                ", video_visit_fee_bo_list=" + video_visit_fee_bo_list +
                '}';
    }

    /**
     * face_visit_fee_bo_list : [] (face_to_face_visit 面对面问诊列表)
     * image_text_visit_fee_bo_list : [] (text_visit 图文问诊列表)
     * phone_visit_fee_bo_list : [] (phone_visit 电话问诊列表)
     * video_visit_fee_bo_list : [] (video_visit 视频列表)
     */
    @JsonProperty("face_visit_fee_bo_list")
    private List<DoctorVisitFee> face_visit_fee_bo_list;
    /**
     * Each entry is a DoctorVisitFee, so its labels, span and selection behaviour come from that
     * class.
     */
    @JsonProperty("image_text_visit_fee_bo_list")
    private List<DoctorVisitFee> image_text_visit_fee_bo_list;
    @JsonProperty("phone_visit_fee_bo_list")
    private List<DoctorVisitFee> phone_visit_fee_bo_list;
    @JsonProperty("video_visit_fee_bo_list")
    private List<DoctorVisitFee> video_visit_fee_bo_list;

    /**
     * The getters return the stored list itself, so a caller that changes it also changes this
     * object's data.
     */
    public List<DoctorVisitFee> getFace_visit_fee_bo_list() {
        return face_visit_fee_bo_list;
    }

    public List<DoctorVisitFee> getImage_text_visit_fee_bo_list() {
        return image_text_visit_fee_bo_list;
    }

    public List<DoctorVisitFee> getPhone_visit_fee_bo_list() {
        return phone_visit_fee_bo_list;
    }

    public List<DoctorVisitFee> getVideo_visit_fee_bo_list() {
        return video_visit_fee_bo_list;
    }

    public void setFace_visit_fee_bo_list(List<DoctorVisitFee> face_visit_fee_bo_list) {
        this.face_visit_fee_bo_list = face_visit_fee_bo_list;
    }

    public void setImage_text_visit_fee_bo_list(List<DoctorVisitFee> image_text_visit_fee_bo_list) {
        this.image_text_visit_fee_bo_list = image_text_visit_fee_bo_list;
    }

    public void setPhone_visit_fee_bo_list(List<DoctorVisitFee> phone_visit_fee_bo_list) {
        this.phone_visit_fee_bo_list = phone_visit_fee_bo_list;
    }
}
