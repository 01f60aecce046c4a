/*
 * Defines a tree of plain data holders that fastjson fills from, or writes to, a nested JSON
 * document. The @JSONField keys fix which JSON key maps to each field. The root holds two
 * independent branches. authInfo is one flat record of review notes and results. consultantInfo
 * fans out into experience lists, base details, practice details and visit settings. There is no
 * logic beyond getters and setters, which hand back and store the same list and object references
 * without copying, and every class is Serializable so the whole tree can travel through Java
 * serialization.
 */
package com.elrivia.sun.entity.doctor;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. Its two branches are unrelated to each other in code, and either stays null
 * when the JSON lacks its key, so callers must null-check both before walking further down.
 */
public class ConsultantInfo implements Serializable {
    /**
     * Each key here matches the field name, so the annotation renames nothing. It pins the JSON
     * contract, so renaming the Java field or its accessors leaves the wire format unchanged; the
     * same holds for every annotated field below.
     */
    @JSONField(name = "authInfo")
    private AuthInfoDTO authInfo;

    @JSONField(name = "consultantInfo")
    private ConsultantInfoDTO consultantInfo;

    /**
     * Returns the stored reference itself, or null if nothing was parsed or set. Changes made
     * through the returned object show up in this holder.
     */
    public AuthInfoDTO getAuthInfo() {
        return authInfo;
    }

    public ConsultantInfoDTO getConsultantInfo() {
        return consultantInfo;
    }

    public void setAuthInfo(AuthInfoDTO authInfo) {
        this.authInfo = authInfo;
    }

    public void setConsultantInfo(ConsultantInfoDTO consultantInfo) {
        this.consultantInfo = consultantInfo;
    }

    /**
     * Flat record with no nested types. It has a run of free-text fields ending in InfoQuestion,
     * plus two parallel groups of outcome fields, interview* and vertify*, each with a person id
     * and name, a reject reason and type, and an Integer result type. Only the vertify group
     * carries a date. Every field is a boxed or reference type, so an absent key leaves null
     * rather than a default.
     */
    public static class AuthInfoDTO implements Serializable {
        @JSONField(name = "baseInfoQuestion")
        private String baseInfoQuestion;
        @JSONField(name = "caseInfoQuestion")
        private String caseInfoQuestion;
        /**
         * Integer, while the person ids below are Strings. The same consultantInfoId key also
         * appears in the education, identity and qualification records, and nothing in this tree
         * checks that those values agree.
         */
        @JSONField(name = "consultantInfoId")
        private Integer consultantInfoId;
        @JSONField(name = "educationInfoQuestion")
        private String educationInfoQuestion;
        @JSONField(name = "experienceInfoQuestion")
        private String experienceInfoQuestion;
        @JSONField(name = "id")
        private Integer id;
        @JSONField(name = "identityInfoQuestion")
        private String identityInfoQuestion;
        /**
         * Kept as a String, unlike the Integer id fields, so a lookup elsewhere has to compare
         * text with equals rather than numbers.
         */
        @JSONField(name = "interviewPeopleId")
        private String interviewPeopleId;
        @JSONField(name = "interviewPeopleName")
        private String interviewPeopleName;
        @JSONField(name = "interviewRejectReason")
        private String interviewRejectReason;
        @JSONField(name = "interviewRejectType")
        private String interviewRejectType;
        /**
         * Boxed Integer: unboxing it into an int while the key was absent throws a
         * NullPointerException, so check for null or compare with equals.
         */
        @JSONField(name = "interviewResultType")
        private Integer interviewResultType;
        @JSONField(name = "qualificationInfoQuestion")
        private String qualificationInfoQuestion;
        @JSONField(name = "specialtyInfoQuestion")
        private String specialtyInfoQuestion;
        @JSONField(name = "superviseInfoQuestion")
        private String superviseInfoQuestion;
        @JSONField(name = "trainInfoQuestion")
        private String trainInfoQuestion;
        /**
         * Stored as the text received. Nothing here parses or validates it, so sorting or
         * comparing by this value needs parsing by the caller first.
         */
        @JSONField(name = "vertifyDate")
        private String vertifyDate;
        @JSONField(name = "vertifyPeopleId")
        private String vertifyPeopleId;
        @JSONField(name = "vertifyPeopleName")
        private String vertifyPeopleName;
        @JSONField(name = "vertifyRejectReason")
        private String vertifyRejectReason;
        @JSONField(name = "vertifyRejectType")
        private String vertifyRejectType;
        /**
         * Same null rule as interviewResultType. The reject type fields beside it are Strings, so
         * the result and reject codes cannot be compared as one type.
         */
        @JSONField(name = "vertifyResultType")
        private Integer vertifyResultType;
        @JSONField(name = "visitInfoQuestion")
        private String visitInfoQuestion;
        @JSONField(name = "workTypeInfoQuestion")
        private String workTypeInfoQuestion;

        public String getBaseInfoQuestion() {
            return baseInfoQuestion;
        }

        public String getCaseInfoQuestion() {
            return caseInfoQuestion;
        }

        public Integer getConsultantInfoId() {
            return consultantInfoId;
        }

        public String getEducationInfoQuestion() {
            return educationInfoQuestion;
        }

        public String getExperienceInfoQuestion() {
            return experienceInfoQuestion;
        }

        public Integer getId() {
            return id;
        }

        public String getIdentityInfoQuestion() {
            return identityInfoQuestion;
        }

        public String getInterviewPeopleId() {
            return interviewPeopleId;
        }

        public String getInterviewPeopleName() {
            return interviewPeopleName;
        }

        public String getInterviewRejectReason() {
            return interviewRejectReason;
        }

        public String getInterviewRejectType() {
            return interviewRejectType;
        }

        public Integer getInterviewResultType() {
            return interviewResultType;
        }

        public String getQualificationInfoQuestion() {
            return qualificationInfoQuestion;
        }

        public String getSpecialtyInfoQuestion() {
            return specialtyInfoQuestion;
        }

        public String getSuperviseInfoQuestion() {
            return superviseInfoQuestion;
        }

        public String getTrainInfoQuestion() {
            return trainInfoQuestion;
        }

        public String getVertifyDate() {
            return vertifyDate;
        }

        public String getVertifyPeopleId() {
            return vertifyPeopleId;
        }

        public String getVertifyPeopleName() {
            return vertifyPeopleName;
        }

        public String getVertifyRejectReason() {
            return vertifyRejectReason;
        }

        public String getVertifyRejectType() {
            return vertifyRejectType;
        }

        public Integer getVertifyResultType() {
            return vertifyResultType;
        }

        public String getVisitInfoQuestion() {
            return visitInfoQuestion;
        }

        public String getWorkTypeInfoQuestion() {
            return workTypeInfoQuestion;
        }

        public void setBaseInfoQuestion(String baseInfoQuestion) {
            this.baseInfoQuestion = baseInfoQuestion;
        }

        public void setCaseInfoQuestion(String caseInfoQuestion) {
            this.caseInfoQuestion = caseInfoQuestion;
        }

        public void setConsultantInfoId(Integer consultantInfoId) {
            this.consultantInfoId = consultantInfoId;
        }

        public void setEducationInfoQuestion(String educationInfoQuestion) {
            this.educationInfoQuestion = educationInfoQuestion;
        }

        public void setExperienceInfoQuestion(String experienceInfoQuestion) {
            this.experienceInfoQuestion = experienceInfoQuestion;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIdentityInfoQuestion(String identityInfoQuestion) {
            this.identityInfoQuestion = identityInfoQuestion;
        }

        public void setInterviewPeopleId(String interviewPeopleId) {
            this.interviewPeopleId = interviewPeopleId;
        }

        public void setInterviewPeopleName(String interviewPeopleName) {
            this.interviewPeopleName = interviewPeopleName;
        }

        public void setInterviewRejectReason(String interviewRejectReason) {
            this.interviewRejectReason = interviewRejectReason;
        }

        public void setInterviewRejectType(String interviewRejectType) {
            this.interviewRejectType = interviewRejectType;
        }

        public void setInterviewResultType(Integer interviewResultType) {
            this.interviewResultType = interviewResultType;
        }

        public void setQualificationInfoQuestion(String qualificationInfoQuestion) {
            this.qualificationInfoQuestion = qualificationInfoQuestion;
        }

        public void setSpecialtyInfoQuestion(String specialtyInfoQuestion) {
            this.specialtyInfoQuestion = specialtyInfoQuestion;
        }

        public void setSuperviseInfoQuestion(String superviseInfoQuestion) {
            this.superviseInfoQuestion = superviseInfoQuestion;
        }

        public void setTrainInfoQuestion(String trainInfoQuestion) {
            this.trainInfoQuestion = trainInfoQuestion;
        }

        public void setVertifyDate(String vertifyDate) {
            this.vertifyDate = vertifyDate;
        }

        public void setVertifyPeopleId(String vertifyPeopleId) {
            this.vertifyPeopleId = vertifyPeopleId;
        }

        public void setVertifyPeopleName(String vertifyPeopleName) {
            this.vertifyPeopleName = vertifyPeopleName;
        }

        public void setVertifyRejectReason(String vertifyRejectReason) {
            this.vertifyRejectReason = vertifyRejectReason;
        }

        public void setVertifyRejectType(String vertifyRejectType) {
            this.vertifyRejectType = vertifyRejectType;
        }

        public void setVertifyResultType(Integer vertifyResultType) {
            this.vertifyResultType = vertifyResultType;
        }

        public void setVisitInfoQuestion(String visitInfoQuestion) {
            this.visitInfoQuestion = visitInfoQuestion;
        }

        public void setWorkTypeInfoQuestion(String workTypeInfoQuestion) {
            this.workTypeInfoQuestion = workTypeInfoQuestion;
        }
    }

    /**
     * Second root branch, with four independent sections: experience lists, base details, practice
     * details and a list of visit settings. Any section may be null when its key is missing from
     * the JSON.
     */
    public static class ConsultantInfoDTO implements Serializable {
        /**
         * caseInformationBoList : [{"address":"被饿晚","beginDate":"2018-01-02","endDate":"2018-02-02","phone":"整天","time":2,"url":["dddd"],"witness":"大大"}]
         * experienceBoList : [{"beginDate":"2018-01-01","endDate":"2018-02-01","time":30,"url":["aaaa"]}]
         * superviseExperienceBoList : [{"beginDate":"2018-02-01","endDate":"2018-02-02","superviseStyle":"大使用v","superviseType":"6","teacher":"撒上","time":22,"url":["1111"]}]
         * trainingExperienceBoList : [{"beginDate":"2018-01-01","course":"阿萨德谎话","endDate":"2018-01-01","sponsor":"龙王微城","time":12,"url":["2222"]}]
         */

        @JSONField(name = "allExperience")
        private AllExperienceDTO allExperience;

        /**
         * Holds one education list and two single records. See BaseInfoDTO.
         */
        @JSONField(name = "baseInfo")
        private BaseInfoDTO baseInfo;

        /**
         * Holds qualification entries and a two-level specialty list. See PracticeInfoDTO.
         */
        @JSONField(name = "practiceInfo")
        private PracticeInfoDTO practiceInfo;
        /**
         * address : 地址
         * code : 1
         * config : [{"order":1,"price":223,"time":49},{"order":2,"price":44,"time":55},{"order":2,"price":66,"time":77}]
         * openStatus : 0
         * remark : 睡后收入
         * typeName : 视频
         * visitDate : 2018-09-01
         */

        @JSONField(name = "visitConfig")
        private List<VisitConfigDTO> visitConfig;

        public AllExperienceDTO getAllExperience() {
            return allExperience;
        }

        public BaseInfoDTO getBaseInfo() {
            return baseInfo;
        }

        public PracticeInfoDTO getPracticeInfo() {
            return practiceInfo;
        }

        /**
         * Returns the live list in the order the JSON array had. Null when the key was absent,
         * empty when the JSON held an empty array.
         */
        public List<VisitConfigDTO> getVisitConfig() {
            return visitConfig;
        }

        public void setAllExperience(AllExperienceDTO allExperience) {
            this.allExperience = allExperience;
        }

        public void setBaseInfo(BaseInfoDTO baseInfo) {
            this.baseInfo = baseInfo;
        }

        public void setPracticeInfo(PracticeInfoDTO practiceInfo) {
            this.practiceInfo = practiceInfo;
        }

        /**
         * Stores the caller's list without copying, so later changes to that list are visible
         * here.
         */
        public void setVisitConfig(List<VisitConfigDTO> visitConfig) {
            this.visitConfig = visitConfig;
        }

        /**
         * Four lists of time-bounded records. Each entry type shares beginDate and endDate as
         * Strings, an Integer time and a List<String> url, and adds its own extra fields. Each
         * list is null when its key is missing and empty for an empty JSON array, so loops should
         * guard both cases.
         */
        public static class AllExperienceDTO implements Serializable {
            @JSONField(name = "caseInformationBoList")
            private List<CaseInformationBoListDTO> caseInformationBoList;
            @JSONField(name = "experienceBoList")
            private List<ExperienceBoListDTO> experienceBoList;
            @JSONField(name = "superviseExperienceBoList")
            private List<SuperviseExperienceBoListDTO> superviseExperienceBoList;
            @JSONField(name = "trainingExperienceBoList")
            private List<TrainingExperienceBoListDTO> trainingExperienceBoList;

            /**
             * Live reference, not a copy; the same applies to the other three list getters in this
             * class.
             */
            public List<CaseInformationBoListDTO> getCaseInformationBoList() {
                return caseInformationBoList;
            }

            public List<ExperienceBoListDTO> getExperienceBoList() {
                return experienceBoList;
            }

            public List<SuperviseExperienceBoListDTO> getSuperviseExperienceBoList() {
                return superviseExperienceBoList;
            }

            public List<TrainingExperienceBoListDTO> getTrainingExperienceBoList() {
                return trainingExperienceBoList;
            }

            public void setCaseInformationBoList(List<CaseInformationBoListDTO> caseInformationBoList) {
                this.caseInformationBoList = caseInformationBoList;
            }

            public void setExperienceBoList(List<ExperienceBoListDTO> experienceBoList) {
                this.experienceBoList = experienceBoList;
            }

            public void setSuperviseExperienceBoList(List<SuperviseExperienceBoListDTO> superviseExperienceBoList) {
                this.superviseExperienceBoList = superviseExperienceBoList;
            }

            public void setTrainingExperienceBoList(List<TrainingExperienceBoListDTO> trainingExperienceBoList) {
                this.trainingExperienceBoList = trainingExperienceBoList;
            }

            /**
             * Entry type for the case list. It adds address, phone and witness as free text to the
             * shared date, time and url fields.
             */
            public static class CaseInformationBoListDTO implements Serializable {
                @JSONField(name = "address")
                private String address;
                @JSONField(name = "beginDate")
                private String beginDate;
                @JSONField(name = "endDate")
                private String endDate;
                /**
                 * Held as a String, so any leading zeros or separators in the value are kept
                 * exactly as received.
                 */
                @JSONField(name = "phone")
                private String phone;
                /**
                 * Independent of beginDate and endDate: nothing here derives one from the other or
                 * checks that they agree, and it is null when the key is absent.
                 */
                @JSONField(name = "time")
                private Integer time;
                @JSONField(name = "witness")
                private String witness;
                /**
                 * A list of plain strings in JSON array order. It may be null or empty, and each
                 * element is passed through unchecked.
                 */
                @JSONField(name = "url")
                private List<String> url;

                public String getAddress() {
                    return address;
                }

                public String getBeginDate() {
                    return beginDate;
                }

                public String getEndDate() {
                    return endDate;
                }

                public String getPhone() {
                    return phone;
                }

                public Integer getTime() {
                    return time;
                }

                public String getWitness() {
                    return witness;
                }

                public List<String> getUrl() {
                    return url;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setBeginDate(String beginDate) {
                    this.beginDate = beginDate;
                }

                public void setEndDate(String endDate) {
                    this.endDate = endDate;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public void setTime(Integer time) {
                    this.time = time;
                }

                public void setWitness(String witness) {
                    this.witness = witness;
                }

                public void setUrl(List<String> url) {
                    this.url = url;
                }
            }

            /**
             * Smallest entry type: only the four shared fields, with no extra fields of its own.
             */
            public static class ExperienceBoListDTO implements Serializable {
                @JSONField(name = "beginDate")
                private String beginDate;
                @JSONField(name = "endDate")
                private String endDate;
                @JSONField(name = "time")
                private Integer time;
                @JSONField(name = "url")
                private List<String> url;

                public String getBeginDate() {
                    return beginDate;
                }

                public String getEndDate() {
                    return endDate;
                }

                public Integer getTime() {
                    return time;
                }

                public List<String> getUrl() {
                    return url;
                }

                public void setBeginDate(String beginDate) {
                    this.beginDate = beginDate;
                }

                public void setEndDate(String endDate) {
                    this.endDate = endDate;
                }

                public void setTime(Integer time) {
                    this.time = time;
                }

                public void setUrl(List<String> url) {
                    this.url = url;
                }
            }

            /**
             * Entry type for the supervision list. It adds superviseStyle, superviseType and
             * teacher to the shared fields.
             */
            public static class SuperviseExperienceBoListDTO implements Serializable {
                @JSONField(name = "beginDate")
                private String beginDate;
                @JSONField(name = "endDate")
                private String endDate;
                @JSONField(name = "superviseStyle")
                private String superviseStyle;
                /**
                 * A String even when the value is all digits, as in the class sample above, so
                 * test it with equals on the text and not with numeric comparison.
                 */
                @JSONField(name = "superviseType")
                private String superviseType;
                @JSONField(name = "teacher")
                private String teacher;
                @JSONField(name = "time")
                private Integer time;
                @JSONField(name = "url")
                private List<String> url;

                public String getBeginDate() {
                    return beginDate;
                }

                public String getEndDate() {
                    return endDate;
                }

                public String getSuperviseStyle() {
                    return superviseStyle;
                }

                public String getSuperviseType() {
                    return superviseType;
                }

                public String getTeacher() {
                    return teacher;
                }

                public Integer getTime() {
                    return time;
                }

                public List<String> getUrl() {
                    return url;
                }

                public void setBeginDate(String beginDate) {
                    this.beginDate = beginDate;
                }

                public void setEndDate(String endDate) {
                    this.endDate = endDate;
                }

                public void setSuperviseStyle(String superviseStyle) {
                    this.superviseStyle = superviseStyle;
                }

                public void setSuperviseType(String superviseType) {
                    this.superviseType = superviseType;
                }

                public void setTeacher(String teacher) {
                    this.teacher = teacher;
                }

                public void setTime(Integer time) {
                    this.time = time;
                }

                public void setUrl(List<String> url) {
                    this.url = url;
                }
            }

            /**
             * Entry type for the training list. It adds course and sponsor text to the shared
             * fields.
             */
            public static class TrainingExperienceBoListDTO implements Serializable {
                @JSONField(name = "beginDate")
                private String beginDate;
                @JSONField(name = "course")
                private String course;
                @JSONField(name = "endDate")
                private String endDate;
                @JSONField(name = "sponsor")
                private String sponsor;
                /**
                 * Same rules as the other time fields: boxed, null when absent, and not checked
                 * against the two dates.
                 */
                @JSONField(name = "time")
                private Integer time;
                @JSONField(name = "url")
                private List<String> url;

                public String getBeginDate() {
                    return beginDate;
                }

                public String getCourse() {
                    return course;
                }

                public String getEndDate() {
                    return endDate;
                }

                public String getSponsor() {
                    return sponsor;
                }

                public Integer getTime() {
                    return time;
                }

                public List<String> getUrl() {
                    return url;
                }

                public void setBeginDate(String beginDate) {
                    this.beginDate = beginDate;
                }

                public void setCourse(String course) {
                    this.course = course;
                }

                public void setEndDate(String endDate) {
                    this.endDate = endDate;
                }

                public void setSponsor(String sponsor) {
                    this.sponsor = sponsor;
                }

                public void setTime(Integer time) {
                    this.time = time;
                }

                public void setUrl(List<String> url) {
                    this.url = url;
                }
            }
        }

        /**
         * Groups three parts: a list of education records, one identity record and one main
         * profile record. Each may independently be null.
         */
        public static class BaseInfoDTO implements Serializable {
            /**
             * The accessors are named getTConsultant..., and bean-style naming keeps a leading
             * pair of capitals, so the derived property name starts with a capital T. The explicit
             * key on each field is what keeps the JSON key starting with a lower-case t.
             */
            @JSONField(name = "tConsultantEducationInfoList")
            private List<TConsultantEducationInfoListDTO> tConsultantEducationInfoList;
            @JSONField(name = "tConsultantIdentityInfo")
            private TConsultantIdentityInfoDTO tConsultantIdentityInfo;
            @JSONField(name = "tConsultantInfo")
            private TConsultantInfoDTO tConsultantInfo;

            /**
             * Returns the stored list, or null when absent. It is not copied.
             */
            public List<TConsultantEducationInfoListDTO> getTConsultantEducationInfoList() {
                return tConsultantEducationInfoList;
            }

            public TConsultantIdentityInfoDTO getTConsultantIdentityInfo() {
                return tConsultantIdentityInfo;
            }

            public TConsultantInfoDTO getTConsultantInfo() {
                return tConsultantInfo;
            }

            public void setTConsultantEducationInfoList(List<TConsultantEducationInfoListDTO> tConsultantEducationInfoList) {
                this.tConsultantEducationInfoList = tConsultantEducationInfoList;
            }

            public void setTConsultantIdentityInfo(TConsultantIdentityInfoDTO tConsultantIdentityInfo) {
                this.tConsultantIdentityInfo = tConsultantIdentityInfo;
            }

            public void setTConsultantInfo(TConsultantInfoDTO tConsultantInfo) {
                this.tConsultantInfo = tConsultantInfo;
            }

            /**
             * Entry in the education list: school and major names, a begin and end date as text,
             * an Integer educationType code and attached url strings. Records come back in JSON
             * array order.
             */
            public static class TConsultantEducationInfoListDTO implements Serializable {
                @JSONField(name = "beginDate")
                private String beginDate;
                @JSONField(name = "consultantInfoId")
                private Integer consultantInfoId;
                /**
                 * Boxed code, null when absent. This class gives no mapping from the number to a
                 * meaning.
                 */
                @JSONField(name = "educationType")
                private Integer educationType;
                @JSONField(name = "endDate")
                private String endDate;
                @JSONField(name = "id")
                private Integer id;
                @JSONField(name = "majorName")
                private String majorName;
                @JSONField(name = "schoolName")
                private String schoolName;
                @JSONField(name = "url")
                private List<String> url;

                public String getBeginDate() {
                    return beginDate;
                }

                public Integer getConsultantInfoId() {
                    return consultantInfoId;
                }

                public Integer getEducationType() {
                    return educationType;
                }

                public String getEndDate() {
                    return endDate;
                }

                public Integer getId() {
                    return id;
                }

                public String getMajorName() {
                    return majorName;
                }

                public String getSchoolName() {
                    return schoolName;
                }

                public List<String> getUrl() {
                    return url;
                }

                public void setBeginDate(String beginDate) {
                    this.beginDate = beginDate;
                }

                public void setConsultantInfoId(Integer consultantInfoId) {
                    this.consultantInfoId = consultantInfoId;
                }

                public void setEducationType(Integer educationType) {
                    this.educationType = educationType;
                }

                public void setEndDate(String endDate) {
                    this.endDate = endDate;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setMajorName(String majorName) {
                    this.majorName = majorName;
                }

                public void setSchoolName(String schoolName) {
                    this.schoolName = schoolName;
                }

                public void setUrl(List<String> url) {
                    this.url = url;
                }
            }

            /**
             * Single identity record: a card type code, a card number and a list of photo strings,
             * plus the two id fields.
             */
            public static class TConsultantIdentityInfoDTO implements Serializable {
                @JSONField(name = "consultantInfoId")
                private Integer consultantInfoId;
                @JSONField(name = "id")
                private Integer id;
                /**
                 * A String, so leading zeros and any non-digit characters survive, which an
                 * integer type would lose or reject.
                 */
                @JSONField(name = "idCardNo")
                private String idCardNo;
                @JSONField(name = "idCardType")
                private Integer idCardType;
                /**
                 * A list rather than a single string, so a JSON array maps here element by
                 * element; it may be null or empty.
                 */
                @JSONField(name = "idCardPhoto")
                private List<String> idCardPhoto;

                public Integer getConsultantInfoId() {
                    return consultantInfoId;
                }

                public Integer getId() {
                    return id;
                }

                public String getIdCardNo() {
                    return idCardNo;
                }

                public List<String> getIdCardPhoto() {
                    return idCardPhoto;
                }

                public Integer getIdCardType() {
                    return idCardType;
                }

                public void setConsultantInfoId(Integer consultantInfoId) {
                    this.consultantInfoId = consultantInfoId;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setIdCardNo(String idCardNo) {
                    this.idCardNo = idCardNo;
                }

                public void setIdCardPhoto(List<String> idCardPhoto) {
                    this.idCardPhoto = idCardPhoto;
                }

                public void setIdCardType(Integer idCardType) {
                    this.idCardType = idCardType;
                }
            }

            /**
             * Main profile record: name, sex, phone, email, portrait, introduction and infoType as
             * text, an Integer authStatus and a list of city strings.
             */
            public static class TConsultantInfoDTO implements Serializable {
                /**
                 * Boxed Integer, null when absent. Unboxing it directly into an int would throw,
                 * so null-check first.
                 */
                @JSONField(name = "authStatus")
                private Integer authStatus;
                @JSONField(name = "consultantId")
                private String consultantId;
                @JSONField(name = "email")
                private String email;
                @JSONField(name = "id")
                private Integer id;
                @JSONField(name = "infoType")
                private String infoType;
                @JSONField(name = "introduction")
                private String introduction;
                @JSONField(name = "name")
                private String name;
                @JSONField(name = "phone")
                private String phone;
                /**
                 * Free text kept as received; nothing here checks its format.
                 */
                @JSONField(name = "portrait")
                private String portrait;
                @JSONField(name = "sex")
                private String sex;
                /**
                 * A list of strings in JSON array order. Code reading a single city must handle
                 * null and empty lists before indexing.
                 */
                @JSONField(name = "city")
                private List<String> city;

                public Integer getAuthStatus() {
                    return authStatus;
                }

                public String getConsultantId() {
                    return consultantId;
                }

                public String getEmail() {
                    return email;
                }

                public Integer getId() {
                    return id;
                }

                public String getInfoType() {
                    return infoType;
                }

                public String getIntroduction() {
                    return introduction;
                }

                public String getName() {
                    return name;
                }

                public String getPhone() {
                    return phone;
                }

                public String getPortrait() {
                    return portrait;
                }

                public String getSex() {
                    return sex;
                }

                public List<String> getCity() {
                    return city;
                }

                public void setAuthStatus(Integer authStatus) {
                    this.authStatus = authStatus;
                }

                public void setConsultantId(String consultantId) {
                    this.consultantId = consultantId;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setInfoType(String infoType) {
                    this.infoType = infoType;
                }

                public void setIntroduction(String introduction) {
                    this.introduction = introduction;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public void setPortrait(String portrait) {
                    this.portrait = portrait;
                }

                public void setSex(String sex) {
                    this.sex = sex;
                }

                public void setCity(List<String> city) {
                    this.city = city;
                }
            }
        }

        /**
         * Practice details: a flat list of qualification records and a list of specialty groups
         * that nest one level deeper.
         */
        public static class PracticeInfoDTO implements Serializable {
            @JSONField(name = "consultantQualificationInfoList")
            private List<ConsultantQualificationInfoListDTO> consultantQualificationInfoList;
            /**
             * childList : [{"childList":[],"code":"101","dataOrder":1,"id":"101","name":"心理效健咨询"},{"childList":[],"code":"103","dataOrder":2,"id":"103","name":"睡眠咨询及障碍干预"}]
             * code : 1
             * dataOrder : 4
             * id : 1
             * name : 心理咨询
             */

            @JSONField(name = "specialty")
            private List<SpecialtyDTO> specialty;

            public List<ConsultantQualificationInfoListDTO> getConsultantQualificationInfoList() {
                return consultantQualificationInfoList;
            }

            public List<SpecialtyDTO> getSpecialty() {
                return specialty;
            }

            public void setConsultantQualificationInfoList(List<ConsultantQualificationInfoListDTO> consultantQualificationInfoList) {
                this.consultantQualificationInfoList = consultantQualificationInfoList;
            }

            public void setSpecialty(List<SpecialtyDTO> specialty) {
                this.specialty = specialty;
            }

            /**
             * Qualification entry: a name, a qualificationCode and a qualificationType as text,
             * attached url strings and the two Integer id fields.
             */
            public static class ConsultantQualificationInfoListDTO implements Serializable {
                @JSONField(name = "consultantInfoId")
                private Integer consultantInfoId;
                @JSONField(name = "id")
                private Integer id;
                @JSONField(name = "name")
                private String name;
                /**
                 * Kept as text; any digits in it are compared as strings, not numbers.
                 */
                @JSONField(name = "qualificationCode")
                private String qualificationCode;
                @JSONField(name = "qualificationType")
                private String qualificationType;
                @JSONField(name = "url")
                private List<String> url;

                public Integer getConsultantInfoId() {
                    return consultantInfoId;
                }

                public Integer getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getQualificationCode() {
                    return qualificationCode;
                }

                public String getQualificationType() {
                    return qualificationType;
                }

                public List<String> getUrl() {
                    return url;
                }

                public void setConsultantInfoId(Integer consultantInfoId) {
                    this.consultantInfoId = consultantInfoId;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setQualificationCode(String qualificationCode) {
                    this.qualificationCode = qualificationCode;
                }

                public void setQualificationType(String qualificationType) {
                    this.qualificationType = qualificationType;
                }

                public void setUrl(List<String> url) {
                    this.url = url;
                }
            }

            /**
             * Top level of a two-level tree. Each group has a String code and id, a name, an
             * Integer dataOrder and a typed childList of ChildListDTO. Nothing here sorts by
             * dataOrder, so the list keeps the order the JSON array had.
             */
            public static class SpecialtyDTO implements Serializable {
                @JSONField(name = "code")
                private String code;
                @JSONField(name = "dataOrder")
                private Integer dataOrder;
                /**
                 * A String here, while the id fields of most other records are Integer, so match
                 * against it with equals.
                 */
                @JSONField(name = "id")
                private String id;
                @JSONField(name = "name")
                private String name;
                /**
                 * childList : []
                 * code : 101
                 * dataOrder : 1
                 * id : 101
                 * name : 心理效健咨询
                 */

                @JSONField(name = "childList")
                private List<ChildListDTO> childList;

                public String getCode() {
                    return code;
                }

                public Integer getDataOrder() {
                    return dataOrder;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                /**
                 * Returns the live child list. It is null when the key is absent and empty for an
                 * empty array.
                 */
                public List<ChildListDTO> getChildList() {
                    return childList;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setDataOrder(Integer dataOrder) {
                    this.dataOrder = dataOrder;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setChildList(List<ChildListDTO> childList) {
                    this.childList = childList;
                }

                /**
                 * Second level of the specialty tree. It mirrors the parent's code, id, name and
                 * dataOrder, but its own childList is untyped, so typed nesting stops at this
                 * level.
                 */
                public static class ChildListDTO implements Serializable {
                    /**
                     * Declared as Object, so the parser keeps whatever structure it produced for
                     * this key. Code reading it must check its runtime type before casting.
                     */
                    @JSONField(name = "childList")
                    private Object childList;
                    @JSONField(name = "code")
                    private String code;
                    @JSONField(name = "dataOrder")
                    private Integer dataOrder;
                    @JSONField(name = "id")
                    private String id;
                    @JSONField(name = "name")
                    private String name;

                    public Object getChildList() {
                        return childList;
                    }

                    public String getCode() {
                        return code;
                    }

                    public Integer getDataOrder() {
                        return dataOrder;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setChildList(Object childList) {
                        this.childList = childList;
                    }

                    public void setCode(String code) {
                        this.code = code;
                    }

                    public void setDataOrder(Integer dataOrder) {
                        this.dataOrder = dataOrder;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }

        /**
         * One visit mode: address, code, openStatus, remark, typeName and visitDate, all as text,
         * plus a list of ConfigDTO rows. Each value is kept as received.
         */
        public static class VisitConfigDTO implements Serializable {
            @JSONField(name = "address")
            private String address;
            @JSONField(name = "code")
            private String code;
            /**
             * A String, so checks against a status value must compare text with equals; a numeric
             * comparison would need parsing first.
             */
            @JSONField(name = "openStatus")
            private String openStatus;
            @JSONField(name = "remark")
            private String remark;
            @JSONField(name = "typeName")
            private String typeName;
            /**
             * Text only; no date parsing happens in this class.
             */
            @JSONField(name = "visitDate")
            private String visitDate;
            /**
             * order : 1
             * price : 223
             * time : 49
             */

            @JSONField(name = "config")
            private List<ConfigDTO> config;

            public String getAddress() {
                return address;
            }

            public String getCode() {
                return code;
            }

            public String getOpenStatus() {
                return openStatus;
            }

            public String getRemark() {
                return remark;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getVisitDate() {
                return visitDate;
            }

            /**
             * Returns the live list of rows in JSON order. Null when absent.
             */
            public List<ConfigDTO> getConfig() {
                return config;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setOpenStatus(String openStatus) {
                this.openStatus = openStatus;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public void setVisitDate(String visitDate) {
                this.visitDate = visitDate;
            }

            public void setConfig(List<ConfigDTO> config) {
                this.config = config;
            }

            /**
             * The only class in the tree that is also Parcelable, so its rows can go into an
             * Android Parcel as well as through Java serialization. Its fields are primitive ints,
             * so a missing JSON key leaves 0 instead of null.
             */
            public static class ConfigDTO implements Serializable, Parcelable {
                /**
                 * Primitive int: defaults to 0 when the JSON lacks this key, unlike the boxed
                 * Integer fields elsewhere.
                 */
                @JSONField(name = "order")
                private int order;
                @JSONField(name = "price")
                private int price;
                @JSONField(name = "time")
                private int time;

                /**
                 * Declaring the Parcel constructor removes Java's implicit no-argument
                 * constructor, so this one is written out to keep empty construction followed by
                 * setters possible.
                 */
                public ConfigDTO() {
                }

                /**
                 * Must read in exactly the sequence writeToParcel writes: order, time, price. That
                 * sequence differs from the field declaration order. With order 1, price 223 and
                 * time 49, the parcel holds 1, 49, 223. Reading price before time would give price
                 * 49 and time 223.
                 */
                protected ConfigDTO(Parcel in) {
                    order = in.readInt();
                    time = in.readInt();
                    price = in.readInt();
                }

                /**
                 * Autoboxes the int, so these getters never return null; a missing key shows up as
                 * 0.
                 */
                public Integer getOrder() {
                    return order;
                }

                public Integer getPrice() {
                    return price;
                }

                public Integer getTime() {
                    return time;
                }

                /**
                 * Auto-unboxes its argument, so passing null throws a NullPointerException. The
                 * same holds for setPrice and setTime.
                 */
                public void setOrder(Integer order) {
                    this.order = order;
                }

                public void setPrice(Integer price) {
                    this.price = price;
                }

                public void setTime(Integer time) {
                    this.time = time;
                }

                /**
                 * Writes three ints and ignores flags. Changing this sequence requires the same
                 * change in the Parcel constructor, or values silently land in the wrong fields.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.order);
                    dest.writeInt(this.time);
                    dest.writeInt(this.price);
                }

                /**
                 * Zero tells Android the parcel carries no file descriptors, which holds because
                 * only ints are written.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Android finds this public static final field named CREATOR by reflection when
                 * rebuilding the object. Creator resolves to Parcelable.Creator because the class
                 * implements Parcelable.
                 */
                public static final Creator<ConfigDTO> CREATOR = new Creator<ConfigDTO>() {
                    @Override
                    public ConfigDTO createFromParcel(Parcel in) {
                        return new ConfigDTO(in);
                    }

                    @Override
                    public ConfigDTO[] newArray(int size) {
                        return new ConfigDTO[size];
                    }
                };
            }
        }
    }
}
