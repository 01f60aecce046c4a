/*
 * Holds one reminder to show when an incomplete questionnaire is saved. It records which kind of
 * data is missing, the tip text, and optionally the id of the item involved. Instances come from
 * two static factories.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment;

/**
 * 功能描述：未完成保存提醒
 *
 */
class QuestionnaireSaveRemindModel {
    /**
     * 代表需要提醒的信息
     */
    enum RemindType {
        NONE,//不需要提醒
        DIAGNOSIS,//未选择诊断
        Drug,//药物
        Fee//费用
    }

    /**
     * A fresh instance means no reminder, and the factories overwrite all three fields, so a null
     * tip or id passed in replaces these defaults.
     */
    public RemindType mRemindType = RemindType.NONE;//默认不需要提醒
    public String mRemindTip = "";//提醒的提示语
    /**
     * -1 means the reminder refers to no particular item.
     */
    public Long mRemindInfoId = -1L;//提醒的数据id

    public static QuestionnaireSaveRemindModel createQuestionnaireSaveRemindModel(RemindType remindType,
                                                                                  String remindTip,
                                                                                  Long remindInfoId) {
        QuestionnaireSaveRemindModel qsrm = new QuestionnaireSaveRemindModel();
        qsrm.mRemindType = remindType;
        qsrm.mRemindTip = remindTip;
        qsrm.mRemindInfoId = remindInfoId;

        return qsrm;
    }

    /**
     * Used for reminders not tied to an item; delegates with the id -1.
     */
    public static QuestionnaireSaveRemindModel createQuestionnaireSaveRemindModel(RemindType remindType,
                                                                                  String remindTip) {
        return createQuestionnaireSaveRemindModel(remindType, remindTip, -1L);
    }
}
