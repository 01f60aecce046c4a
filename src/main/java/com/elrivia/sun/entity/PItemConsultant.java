/*
 * Holds one consultant's profile as a plain mutable bean: scalar profile fields, three boolean
 * flags, and six lists of nested records, each record a static nested class with its own
 * accessors. Every class here implements Serializable, so the whole profile can go through Java
 * serialization as long as the runtime List and Object values it holds are serializable too. No
 * method validates, parses or copies anything. Each getter hands back the stored reference and
 * each setter replaces it, so callers may fill and read fields in any order.
 */
package com.elrivia.sun.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The fields carry no mapping annotations, so any mapper that binds this class goes by the field
 * or accessor names exactly as written.
 */
public class PItemConsultant implements Serializable {

    /**
     * Like relate and isOpenFreeChat, this is a primitive boolean, so it reads as false until a
     * setter or mapper sets it.
     */
    private boolean collection;
    private String qrCode;//名片地址
    /**
     * The six list fields start as null, not as empty lists. A profile built without calling their
     * setters returns null from each list getter, so callers that iterate must check first.
     */
    private List<CaseInformationListDTO> caseInformationList;
    private String certificate;
    /**
     * Duration, helped-people count and work years are all held as text. No parsing or range check
     * happens here, so a caller that needs a number must parse the value and cope with malformed
     * input.
     */
    private String consultDuration;
    private List<ConsultTypeListDTO> consultTypeList;
    private String education;
    private List<ExperienceListDTO> experienceList;
    private String helpPeopleNum;
    private String introduce;
    /**
     * The field keeps its is prefix, and its accessors are isIsOpenFreeChat and setIsOpenFreeChat,
     * so bean naming derives the property name isOpenFreeChat from both, matching the field. A
     * getter named isOpenFreeChat() would derive openFreeChat instead and split the property in
     * two.
     */
    private boolean isOpenFreeChat;
    private String name;
    private String portrait;
    private List<QualificationListDTO> qualificationList;
    private boolean relate;
    private String specialty;
    private List<SuperviseExperienceListDTO> superviseExperienceList;
    private List<TrainingExperienceListDTO> trainingExperienceList;
    private String workYears;

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this object; the same holds for every list getter here.
     */
    public List<CaseInformationListDTO> getCaseInformationList() {
        return caseInformationList;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getConsultDuration() {
        return consultDuration;
    }

    public List<ConsultTypeListDTO> getConsultTypeList() {
        return consultTypeList;
    }

    public String getEducation() {
        return education;
    }

    public List<ExperienceListDTO> getExperienceList() {
        return experienceList;
    }

    public String getHelpPeopleNum() {
        return helpPeopleNum;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public List<QualificationListDTO> getQualificationList() {
        return qualificationList;
    }

    public String getSpecialty() {
        return specialty;
    }

    public List<SuperviseExperienceListDTO> getSuperviseExperienceList() {
        return superviseExperienceList;
    }

    public List<TrainingExperienceListDTO> getTrainingExperienceList() {
        return trainingExperienceList;
    }

    public String getWorkYears() {
        return workYears;
    }

    /**
     * Uses the boolean is-getter form, so bean naming gives the property name collection; isRelate
     * likewise gives relate.
     */
    public boolean isCollection() {
        return collection;
    }

    public boolean isIsOpenFreeChat() {
        return isOpenFreeChat;
    }

    public boolean isRelate() {
        return relate;
    }

    public String getQrCode() {
        return qrCode;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list are
     * visible here, and passing null puts the field back to its unset state.
     */
    public void setCaseInformationList(List<CaseInformationListDTO> caseInformationList) {
        this.caseInformationList = caseInformationList;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public void setConsultDuration(String consultDuration) {
        this.consultDuration = consultDuration;
    }

    public void setConsultTypeList(List<ConsultTypeListDTO> consultTypeList) {
        this.consultTypeList = consultTypeList;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setExperienceList(List<ExperienceListDTO> experienceList) {
        this.experienceList = experienceList;
    }

    public void setHelpPeopleNum(String helpPeopleNum) {
        this.helpPeopleNum = helpPeopleNum;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsOpenFreeChat(boolean isOpenFreeChat) {
        this.isOpenFreeChat = isOpenFreeChat;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setQualificationList(List<QualificationListDTO> qualificationList) {
        this.qualificationList = qualificationList;
    }

    public void setRelate(boolean relate) {
        this.relate = relate;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public void setSuperviseExperienceList(List<SuperviseExperienceListDTO> superviseExperienceList) {
        this.superviseExperienceList = superviseExperienceList;
    }

    public void setTrainingExperienceList(List<TrainingExperienceListDTO> trainingExperienceList) {
        this.trainingExperienceList = trainingExperienceList;
    }

    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }

    /**
     * One supervision record: a date span, a style code with a separate display name, a type, a
     * teacher, an int time and a list of URL strings. The class is static, so a record can be
     * built and serialized without any PItemConsultant instance. beginDate and endDate are
     * unparsed text and are never compared, so an end before the start is stored as given.
     */
    public static class SuperviseExperienceListDTO implements Serializable {
        private String beginDate;
        private String endDate;
        private String superviseStyle;
        private String superviseStyleName;
        private String superviseType;
        private String teacher;
        /**
         * This is a primitive int, so a record whose source omits it reads back as 0 rather than
         * null; the same holds for every int time, order and id field in this file.
         */
        private int time;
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

        public String getSuperviseStyleName() {
            return superviseStyleName;
        }

        public String getSuperviseType() {
            return superviseType;
        }

        public String getTeacher() {
            return teacher;
        }

        public int getTime() {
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

        public void setSuperviseStyleName(String superviseStyleName) {
            this.superviseStyleName = superviseStyleName;
        }

        public void setSuperviseType(String superviseType) {
            this.superviseType = superviseType;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setUrl(List<String> url) {
            this.url = url;
        }
    }

    /**
     * Unlike the sibling records, url is typed List<?>, so its element type is not fixed. Readers
     * get Object elements and must check their type before use, and setUrl accepts a list with any
     * element type.
     */
    public static class ExperienceListDTO implements Serializable {
        private String beginDate;
        private String endDate;
        private int time;
        private List<?> url;

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getTime() {
            return time;
        }

        public List<?> getUrl() {
            return url;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setUrl(List<?> url) {
            this.url = url;
        }
    }

    /**
     * Training record: adds course and sponsor to the shared begin, end, time and url layout, and
     * keeps the same unparsed date strings.
     */
    public static class TrainingExperienceListDTO implements Serializable {
        private String beginDate;
        private String course;
        private String endDate;
        private String sponsor;
        private int time;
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

        public int getTime() {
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

        public void setTime(int time) {
            this.time = time;
        }

        public void setUrl(List<String> url) {
            this.url = url;
        }
    }

    /**
     * Case record: adds address, phone and witness as free text, and none of them is checked for
     * format here.
     */
    public static class CaseInformationListDTO implements Serializable {
        private String address;
        private String beginDate;
        private String endDate;
        private String phone;
        private int time;
        private List<String> url;
        private String witness;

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

        public int getTime() {
            return time;
        }

        public List<String> getUrl() {
            return url;
        }

        public String getWitness() {
            return witness;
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

        public void setTime(int time) {
            this.time = time;
        }

        public void setUrl(List<String> url) {
            this.url = url;
        }

        public void setWitness(String witness) {
            this.witness = witness;
        }
    }

    /**
     * consultantInfoId and id are primitive ints, so an absent id reads as 0 and cannot be told
     * apart from a real id of 0. gmtCreate is a String while gmtModified is an Object, so the two
     * timestamps may hold values of different types.
     */
    public static class QualificationListDTO implements Serializable {
        private int consultantInfoId;
        private String gmtCreate;
        /**
         * Declared as Object, so the getter returns whatever value was stored. For Java
         * serialization of the whole profile to succeed, that runtime value must itself be
         * serializable.
         */
        private Object gmtModified;
        private int id;
        private String name;
        private String qualificationCode;
        private String qualificationType;
        private List<String> url;

        public int getConsultantInfoId() {
            return consultantInfoId;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public Object getGmtModified() {
            return gmtModified;
        }

        public int getId() {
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

        public void setConsultantInfoId(int consultantInfoId) {
            this.consultantInfoId = consultantInfoId;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setGmtModified(Object gmtModified) {
            this.gmtModified = gmtModified;
        }

        public void setId(int id) {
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
     * One consultation type the consultant offers: two flags, a display name and a code, a lowest
     * price as text, an order value, four loosely typed Object fields, and a list of ConfigDTO
     * price options.
     */
    public static class ConsultTypeListDTO implements Serializable {
        private boolean change;
        private String typeName;
        private boolean openStatus;
        /**
         * lowestPrice is not derived from config here, and nothing keeps it equal to the smallest
         * ConfigDTO price. For example, config prices "100" and "80" with a lowestPrice of "120"
         * are all stored exactly as given.
         */
        private String lowestPrice;
        /**
         * order is only stored. Neither this class nor ConfigDTO sorts anything by it, so callers
         * that want display order must sort the lists themselves.
         */
        private int order;
        private String code;
        /**
         * These four fields are typed Object, so their runtime type depends entirely on whoever
         * calls the setters or fills the object, and reading them needs an instanceof check or a
         * cast.
         */
        private Object visitDate;
        private Object clinicId;
        private Object address;
        private Object remark;
        private List<ConfigDTO> config;

        public Object getAddress() {
            return address;
        }

        public Object getClinicId() {
            return clinicId;
        }

        public String getCode() {
            return code;
        }

        public List<ConfigDTO> getConfig() {
            return config;
        }

        public String getLowestPrice() {
            return lowestPrice;
        }

        public int getOrder() {
            return order;
        }

        public Object getRemark() {
            return remark;
        }

        public String getTypeName() {
            return typeName;
        }

        public Object getVisitDate() {
            return visitDate;
        }

        /**
         * change and openStatus are independent flags. Nothing here ties openStatus to whether
         * config has any entries.
         */
        public boolean isChange() {
            return change;
        }

        public boolean isOpenStatus() {
            return openStatus;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public void setChange(boolean change) {
            this.change = change;
        }

        public void setClinicId(Object clinicId) {
            this.clinicId = clinicId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Replaces the whole option list by reference and leaves lowestPrice untouched, so the two
         * are updated separately.
         */
        public void setConfig(List<ConfigDTO> config) {
            this.config = config;
        }

        public void setLowestPrice(String lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public void setOpenStatus(boolean openStatus) {
            this.openStatus = openStatus;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setVisitDate(Object visitDate) {
            this.visitDate = visitDate;
        }

        /**
         * One priced option of a consultation type: int order and time next to a price kept as a
         * String, so no rounding or arithmetic happens here.
         */
        public static class ConfigDTO implements Serializable {
            private int order;
            /**
             * Comparing these strings orders them by characters, not by value: "80" sorts after
             * "100" because '8' comes after '1', so parse the prices before comparing them.
             */
            private String price;
            private int time;

            public int getOrder() {
                return order;
            }

            public String getPrice() {
                return price;
            }

            public int getTime() {
                return time;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setTime(int time) {
                this.time = time;
            }
        }
    }
}
