/*
 * Holds one questionnaire question parsed from JSON through the @JsonProperty fields, plus
 * screen-only state marked @JsonIgnore, and serves as a data-binding list item. It picks its
 * layout, title text, badges and button visibility from question_type, the role reported by
 * UserSession and the isRead and isDoctorFill flags. For SIGN_INFORMATION questions it scans the
 * attached adapter for nested QuestionOptionList rows and turns their sub-questions into summary
 * text. The right-hand button maps the type to an action: some types post ActionEvents tagged with
 * evHashCode, others open dialogs whose results are inserted into childAdapter or adapter.
 * writeToParcel and the Parcel constructor handle the same fixed field sequence, so they must be
 * changed together.
 */
package com.elrivia.sun.entity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.event.ActionEvent;
import com.elrivia.sun.event.QuestionsEvent;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.model.QuestionnaireModel;
import com.elrivia.sun.module.ToolModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem.Illness;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.util.ButtonUtils;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.ItemAddPrescription2;
import com.elrivia.sun.vm.ItemPickImages;
import com.elrivia.sun.vm.ItemTextInput2;
import com.elrivia.sun.vm.QuestionOptionList;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.util.ToastUtilsKt;
import com.selnotor.questionnaire.IQuestionApiService;
import com.selnotor.questionnaire.SelectPatientConditionDialog;
import com.selnotor.questionnaire.dialog.SelectLastRecordPicDialog;
import com.selnotor.util.AppUrls;
import com.selnotor.util.DataReportHelper;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.core.event.EventBus;
import io.ganguo.library.util.ConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * As a BaseItem it is shown through getLayoutId and refreshes bound views with
 * notifyPropertyChanged; Parcelable lets a question be carried in a Parcel and rebuilt through
 * CREATOR.
 */
public class Questions extends BaseItem implements Parcelable {
    public static final String TAG = Questions.class.getSimpleName();


    /**
     * Not read from JSON; within this class it is only written to the parcel and printed by
     * toString.
     */
    @JsonIgnore
    public int questionIndex;
    /**
     * Display index shown before the title in the scale views, for example position "3" gives "3、"
     * followed by the content.
     */
    @JsonIgnore
    private String questionPosition;
    /**
     * Count of image answers already attached; importLastUploadImage uses it for free slots and
     * new item positions, and isAnswered treats any value above zero as answered.
     */
    @JsonIgnore
    public int answerCount = 0;
    /**
     * The list this question belongs to; the sign-information helpers walk it, and
     * importLastUploadImage looks up this question's row in it by question_type plus id.
     */
    @JsonIgnore
    public SortedListAdapter adapter;
    /**
     * Rows under this question, looked up by key: "98" the prescription row, "1" the illness tags,
     * "2" the free-text input.
     */
    @JsonIgnore
    public SortedListAdapter childAdapter;
    //录入数据
    @JsonIgnore
    private List<AnswerList> answerList;
    @JsonIgnore
    public boolean isNew = false;
    @JsonIgnore
    public List<Long> super_list = new ArrayList<>();
    /**
     * Compared against "PRESCRIPTION" and "MEDICINE" when deciding the required star, the
     * therapeutic tips and the capping of imported drug days.
     */
    @JsonIgnore
    public String appointmentType;
    /**
     * Free-form extras from the server; getQuestionContentRed reads a "remark" string and an
     * optional "color" string from it.
     */
    @JsonProperty("extra")
    public Map<String, Object> extra;
    @JsonProperty("question_type")
    private String question_type;
    @JsonProperty("question_content")
    private String question_content;
    @JsonProperty("id")
    private long id;
    @JsonProperty("question_id")
    private long question_id;
    @JsonProperty("order")
    private long order;
    /**
     * Read through getOption_list, which also hands question_relation_map to each option and
     * returns an empty list for null.
     */
    @JsonProperty("option_list")
    private List<Options> option_list;
    @JsonProperty("choice_first")
    private boolean choice_first;
    @JsonProperty("answer_size")
    private int answer_size;
    @JsonProperty("comment")
    private String comment;
    @JsonProperty("remind")
    private boolean remind;
    @JsonProperty("show_add_button")
    private boolean show_add_button;
    @JsonProperty("doctor_last")
    private boolean doctor_last;
    @JsonProperty("doctor_remark")
    private String doctor_remark;
    @JsonProperty("matched")
    private boolean matched;
    /**
     * isMust reads the fifth character; a '1' there marks the question as required.
     */
    @JsonProperty("tag")
    private String tag;
    /**
     * A second way to mark the question required; isMust accepts either this flag or the tag
     * character.
     */
    @JsonProperty("must_finish")
    private boolean must_finish;
    /**
     * The value "SymptomTag" turns a FILL question into a symptom question, which changes its
     * layout, its import action, its answered check and its right button.
     */
    @JsonProperty("extra_type")
    public String extraType;

    // extraTag == SignTag 基本信息
    @JsonProperty("extra_tag")
    public String extraTag;

    //图片问题
    @JsonProperty("picture_question")
    public boolean picture_question;
    /**
     * Relative path appended to AppUrls.getQuestionScaleBaseUrl; when empty, question_content is
     * used as the path instead.
     */
    @JsonProperty("img")
    public String img;

    /**
     * Set from outside and copied into every option each time getOption_list runs.
     */
    @JsonIgnore
    public Map<String, List<QuestionnaireModule.QuestionRelation>> question_relation_map;
    @JsonIgnore
    public RecyclerView recyclerView;

    //医生填写
    @JsonIgnore
    private boolean isDoctorFill = false;
    //是否是只读的
    @JsonIgnore
    private boolean isRead = false;
    @JsonIgnore
    private boolean hasPrescriptionInfo = false;
    //预约ID
    @JsonIgnore
    public long appointmentID = 0;
    /**
     * Patient record whose history is imported; when no appointment is set, the import methods
     * fill it from mModelDataFun.
     */
    @JsonIgnore
    public long recordId = 0;

    /**
     * Supplies the currently chosen patient record for imports made without an appointment.
     */
    @JsonIgnore
    public QuestionnaireModel.IModelDataFun mModelDataFun;

    /**
     * Passed as the first argument of every ActionEvent that rightBtnClick posts.
     */
    @JsonIgnore
    private int evHashCode = 0;

    /**
     * Returned by getEditSignTime only for SIGN_INFORMATION questions.
     */
    @JsonIgnore
    private String currentEditSignTime = "";

    /**
     * getLayoutId chooses the prescription layout only while this is 0.
     */
    @JsonIgnore
    private int addQuestionShowType = 0;

    //医生医嘱类型
    @JsonIgnore
    private String mLocalOrderItemType = "";

    /**
     * A non-empty value turns on the delay-send tip of an editable DOCTOR_PRESCRIPTION question.
     */
    @JsonIgnore
    private String mDrugDelaySendTip = "";

    /**
     * Only stored, exposed through its accessors and carried in the parcel.
     */
    @JsonProperty("module_type")
    private String module_type;

    /**
     * Jackson builds instances through this no-argument constructor and then fills the annotated
     * fields.
     */
    public Questions() {
    }

    public String getCurrentEditSignTime() {
        return currentEditSignTime;
    }

    public int getEvHashCode() {
        return evHashCode;
    }

    public void setEvHashCode(int evHashCode) {
        this.evHashCode = evHashCode;
    }

    /**
     * Boxed flags; the parcel keeps three states for each, 0 for null, 1 for true and 2 for false.
     */
    @JsonIgnore
    private Boolean isNoRecordShareModel = false;
    @JsonIgnore
    private Boolean hasIllness = false;
    @JsonIgnore
    private Boolean hasSuggestion = false;

    /**
     * Read from JSON and carried through the parcel; not consulted elsewhere in this class.
     */
    @JsonProperty("skip")
    private boolean skip;

    public boolean isSkip() {
        return skip;
    }

    public void setSkip(boolean skip) {
        this.skip = skip;
    }

    /**
     * Toggles the selection first so that subscribers to the posted QuestionsEvent see the new
     * state; the event also carries adapter.getBoolean(6) and the clicked view.
     */
    public View.OnClickListener addClick(SortedListAdapter adapter) {
        return view -> {
            setUserSelected(!isUserSelected());
            EventBus.post(new QuestionsEvent(this, adapter.getBoolean(6), view));
        };
    }

    /**
     * Builds the sign summary from each row whose child keyed "0" is a SignTag choice
     * sub-question. Example: sub-question A with options x and y selected and sub-question B with
     * none gives the heading, a newline, then "A：x、y | B：未填写". If no option is selected anywhere,
     * only the single "not filled" line is returned.
     */
    @JsonIgnore
    public String getSignItemText() {
        // Without an attached adapter there are no rows to scan, so the fallback text is used.
        if ("SIGN_INFORMATION".equals(question_type) && adapter != null) {
            int index = 0;
            boolean isHaveData = false;
            String strTemp = "";
            for (index = 0; index < adapter.size(); index++) {
                AdapterItem ai = adapter.get(index);
                if (ai instanceof QuestionOptionList) {
                    QuestionOptionList qol = (QuestionOptionList) ai;

                    // Key "0" inside a row holds the sub-question itself, matching getKey, which
                    // always returns "0".
                    if (qol.sortedListAdapter.get("0") instanceof Questions) {
                        Questions subQue = ((Questions) qol.sortedListAdapter.get("0"));
                        if ("SignTag".equals(subQue.extraTag)) {
                            if ("NORMAL_CHOICE".equals(subQue.question_type) || "MULTIPLE_NORMAL_CHOICE".equals(subQue.question_type)) {
                                List<Options> subOptionList = subQue.getOption_list();
                                if (subOptionList != null) {
                                    String subStrTemp = "";
                                    boolean isSelectOne = false;
                                    // Selected options are joined with "、"; each contributes its
                                    // first option text, the user's input and its second option
                                    // text in that order.
                                    for (Options subOption : subOptionList) {
                                        if (subOption.getSelected()) {
                                            isSelectOne = true;
                                            isHaveData = true;
                                            String inputContent = "";
                                            String firstOptionContent = "";
                                            String secondOptionContent = "";
                                            // Empty or null parts become "" so that string
                                            // concatenation never writes the word "null" into the
                                            // summary.
                                            if (TextUtils.isEmpty(subOption.getInputContent())) {
                                                inputContent = "";
                                            } else {
                                                inputContent = subOption.getInputContent();
                                            }
                                            if (TextUtils.isEmpty(subOption.getFirst_option_content())) {
                                                firstOptionContent = "";
                                            } else {
                                                firstOptionContent = subOption.getFirst_option_content();
                                            }
                                            if (TextUtils.isEmpty(subOption.getSecond_option_content())) {
                                                secondOptionContent = "";
                                            } else {
                                                secondOptionContent = subOption.getSecond_option_content();
                                            }

                                            // The first selected option starts the string; later
                                            // ones are preceded by the separator.
                                            if (TextUtils.isEmpty(subStrTemp)) {
                                                subStrTemp = firstOptionContent + inputContent + secondOptionContent;
                                            } else {
                                                subStrTemp = subStrTemp + "、" + firstOptionContent + inputContent + secondOptionContent;
                                            }
                                        }
                                    }

                                    // A sub-question with nothing selected is still listed as
                                    // "未填写", but only a selection somewhere sets isHaveData.
                                    if (TextUtils.isEmpty(strTemp)) {
                                        strTemp = subQue.question_content + "：" + (isSelectOne ? subStrTemp : "未填写");
                                    } else {
                                        strTemp = strTemp + " | " + subQue.question_content + "：" + (isSelectOne ? subStrTemp : "未填写");
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // isHaveData is set only by a selected option, so sub-questions alone never produce
            // the multi-line form.
            return isHaveData ? ("基本体征：\n" + strTemp) : "基本体征：未填写";
        }
        return "基本体征：未填写";
    }

    /**
     * Returns the weight line from the first row whose sub-question is a FILL with question_id 70
     * whose content contains "体重" after its first character (indexOf must be above 0). Example:
     * input "65" gives the label followed by "65kg"; empty input gives the "not filled" text.
     */
    @JsonIgnore
    public String getSignWeightText() {
        if ("SIGN_INFORMATION".equals(question_type) && adapter != null) {
            int index = 0;
            String strTemp = "";
            for (index = 0; index < adapter.size(); index++) {
                AdapterItem ai = adapter.get(index);
                if (ai instanceof QuestionOptionList) {
                    QuestionOptionList qol = (QuestionOptionList) ai;

                    if (qol.sortedListAdapter.get("0") instanceof Questions) {
                        Questions subQue = ((Questions) qol.sortedListAdapter.get("0"));
                        if ("FILL".equals(subQue.question_type) && subQue.question_id == 70 && (subQue.question_content.indexOf("体重") > 0)) {
                            // If the row's "1" child is not a text input, scanning moves on to the
                            // next row.
                            if (qol.sortedListAdapter.get("1") instanceof ItemTextInput2) {
                                String strEdit = ((ItemTextInput2) qol.sortedListAdapter.get("1")).getResult();
                                if (TextUtils.isEmpty(strEdit)) {
                                    return "患者体重：未填写";
                                } else {
                                    return "患者体重：" + strEdit + "kg";
                                }
                            }
                        }
                    }
                }
            }
        }
        return "患者体重：未填写";
    }

    /**
     * Uses the same SignTag and choice-type filter as getSignItemText and stops at the first
     * match.
     */
    public boolean isShowSignItem() {
        if ("SIGN_INFORMATION".equals(question_type) && adapter != null) {
            for (int index = 0; index < adapter.size(); index++) {
                AdapterItem ai = adapter.get(index);
                if (ai instanceof QuestionOptionList) {
                    QuestionOptionList qol = (QuestionOptionList) ai;

                    if (qol.sortedListAdapter.get("0") instanceof Questions) {
                        Questions subQue = ((Questions) qol.sortedListAdapter.get("0"));
                        if ("SignTag".equals(subQue.extraTag)
                                && ("NORMAL_CHOICE".equals(subQue.question_type) || "MULTIPLE_NORMAL_CHOICE".equals(subQue.question_type))) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Uses the same weight match as getSignWeightText, which also does not require the SignTag
     * extra tag.
     */
    public boolean isShowSignWeight() {
        if ("SIGN_INFORMATION".equals(question_type) && adapter != null) {
            for (int index = 0; index < adapter.size(); index++) {
                AdapterItem ai = adapter.get(index);
                if (ai instanceof QuestionOptionList) {
                    QuestionOptionList qol = (QuestionOptionList) ai;

                    if (qol.sortedListAdapter.get("0") instanceof Questions) {
                        Questions subQue = ((Questions) qol.sortedListAdapter.get("0"));
                        if ("FILL".equals(subQue.question_type) && subQue.question_id == 70 && (subQue.question_content.indexOf("体重") > 0)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when any SignTag sub-question has content: a non-empty weight input or at least one
     * selected option.
     */
    public boolean isSignItemSelect() {
        if ("SIGN_INFORMATION".equals(question_type) && adapter != null) {
            for (int index = 0; index < adapter.size(); index++) {
                AdapterItem ai = adapter.get(index);
                if (ai instanceof QuestionOptionList) {
                    QuestionOptionList qol = (QuestionOptionList) ai;

                    if (qol.sortedListAdapter.get("0") instanceof Questions) {
                        Questions subQue = ((Questions) qol.sortedListAdapter.get("0"));
                        if ("SignTag".equals(subQue.extraTag)) {
                            // Unlike the two weight methods above, this check only reaches weight
                            // rows that also carry SignTag.
                            if ("FILL".equals(subQue.question_type) && subQue.question_id == 70 && (subQue.question_content.indexOf("体重") > 0)) {
                                if (qol.sortedListAdapter.get("1") instanceof ItemTextInput2
                                        && !TextUtils.isEmpty(((ItemTextInput2) qol.sortedListAdapter.get("1")).getResult())) {
                                    return true;
                                }
                            } else if ("NORMAL_CHOICE".equals(subQue.question_type) || "MULTIPLE_NORMAL_CHOICE".equals(subQue.question_type)) {
                                List<Options> subOptionList = subQue.getOption_list();
                                if (subOptionList != null) {
                                    for (Options subOption : subOptionList) {
                                        if (subOption.getSelected()) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean isShowSignDetail() {
        return "SIGN_INFORMATION".equals(question_type);
    }

    public boolean isShowEditSignTime() {
        return "SIGN_INFORMATION".equals(question_type);
    }

    @JsonIgnore
    public String getEditSignTime() {
        // Non-sign questions and an empty edit time both give "", so bound views never receive
        // null from here.
        return "SIGN_INFORMATION".equals(question_type) ? (!TextUtils.isEmpty(currentEditSignTime) ? currentEditSignTime : "") : "";
    }

    public void setCurrentEditSignTime(String currentEditSignTime) {
        this.currentEditSignTime = currentEditSignTime;
    }

    public int getAddQuestionShowType() {
        return addQuestionShowType;
    }

    public void setAddQuestionShowType(int addQuestionShowType) {
        this.addQuestionShowType = addQuestionShowType;
    }

    public Boolean getNoRecordShareModel() {
        return isNoRecordShareModel;
    }

    public void setNoRecordShareModel(Boolean noRecordShareModel) {
        isNoRecordShareModel = noRecordShareModel;
    }

    public Boolean getHasIllness() {
        return hasIllness;
    }

    public void setHasIllness(Boolean hasIllness) {
        this.hasIllness = hasIllness;
    }

    public Boolean getHasSuggestion() {
        return hasSuggestion;
    }

    public void setHasSuggestion(Boolean hasSuggestion) {
        this.hasSuggestion = hasSuggestion;
    }

    public String getModule_type() {
        return module_type;
    }

    public void setModule_type(String module_type) {
        this.module_type = module_type;
    }

    /**
     * Types hidden here are the same two that getPositionDrawableRes gives their own drawables.
     */
    public int positionVisible() {
        return ("GENE".equals(question_type) || "DOCTOR_PRESCRIPTION".equals(question_type)) ? View.GONE : View.VISIBLE
                ;
    }

    /**
     * Picks one of three drawables by type; every type other than GENE and DOCTOR_PRESCRIPTION
     * shares the position background.
     */
    @JsonIgnore
    @DrawableRes
    public int getPositionDrawableRes() {
        return "GENE".equals(question_type) ? R.drawable.ic_gene_bg : "DOCTOR_PRESCRIPTION".equals(question_type) ? R.drawable.ic_prescription : R.drawable.ic_position_bg;
    }

    @Bindable
    public String getQuestionPosition() {
        return questionPosition;
    }

    /**
     * Notifies BR.questionPosition so bound views show the new index without rebinding the row.
     */
    public void setQuestionPosition(String questionPosition) {
        this.questionPosition = questionPosition;
        notifyPropertyChanged(BR.questionPosition);
    }

    public boolean isDoctorFill() {
        return isDoctorFill;
    }

    public void setDoctorFill(boolean doctorFill) {
        isDoctorFill = doctorFill;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public boolean isHasPrescriptionInfo() {
        return hasPrescriptionInfo;
    }

    public void setHasPrescriptionInfo(boolean hasPrescriptionInfo) {
        this.hasPrescriptionInfo = hasPrescriptionInfo;
    }

    /**
     * Shown only while the prescription can still be edited; isShowReadPrescriptionSpace covers
     * the read-only case.
     */
    public boolean isShowPrescriptionTips() {
        return "DOCTOR_PRESCRIPTION".equals(question_type) && !isRead();
    }

    public boolean isShowReadPrescriptionSpace() {
        return "DOCTOR_PRESCRIPTION".equals(question_type) && isRead();
    }

    /**
     * The delay-send tip needs a stored tip text as well as an editable DOCTOR_PRESCRIPTION
     * question.
     */
    public boolean isShowPrescriptionDelaySendTips() {
        return "DOCTOR_PRESCRIPTION".equals(question_type) && StringUtil.isNoEmpty(mDrugDelaySendTip) && !isRead();
    }

    /**
     * Requires a doctor in doctor-fill mode on a PRESCRIPTION or MEDICINE appointment, outside the
     * share mode set by setNoRecordShareModel.
     */
    public boolean isShowTherapeuticScheduleTips() {
        return "THERAPEUTIC_SCHEDULE".equals(question_type) && (UserSession.isDoctor() && isDoctorFill) && ("PRESCRIPTION".equals(appointmentType) || "MEDICINE".equals(appointmentType)) && !isNoRecordShareModel;
    }


    public boolean isChoice_first() {
        return choice_first;
    }

    public void setChoice_first(boolean choice_first) {
        this.choice_first = choice_first;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    /**
     * True in three cases: a patient on a PRESCRIPTION question within a MEDICINE appointment, a
     * doctor on a DIAGNOSIS question, or a doctor on a THERAPEUTIC_SCHEDULE question within a
     * PRESCRIPTION or MEDICINE appointment. getQuestionContentRed uses it to add the red star.
     */
    @JsonIgnore
    public boolean isPatientRapidAndDiagnosis() {
        return (!UserSession.isDoctor() && "PRESCRIPTION".equals(question_type) && "MEDICINE".equals(appointmentType))
                || (question_type.equals("DIAGNOSIS") && UserSession.isDoctor())
                || (UserSession.isDoctor() && "THERAPEUTIC_SCHEDULE".equals(question_type) && ("PRESCRIPTION".equals(appointmentType) || "MEDICINE".equals(appointmentType)));
    }

    /**
     * Patients viewing a DIAGNOSIS question get a fixed title; the title-rendering methods below
     * read the field directly and so keep the server text.
     */
    public String getQuestion_content() {
        return isPatientDiagnosis() ? "主要诊断建议" : question_content;
    }

    public void setQuestion_content(String question_content) {
        this.question_content = question_content;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(long question_id) {
        this.question_id = question_id;
    }

    public long getOrder() {
        return order;
    }

    public void setOrder(long order) {
        this.order = order;
    }

    /**
     * Copies the relation map into the options on every call, so a map set after parsing still
     * reaches them; a null list yields a new empty list that is not stored back.
     */
    public List<Options> getOption_list() {
        if (question_relation_map != null && option_list != null) {
            for (Options options : option_list) {
                options.question_relation_map = question_relation_map;
            }
        }

        return option_list == null ? new ArrayList<>() : option_list;
    }

    public void setOption_list(List<Options> option_list) {
        this.option_list = option_list;
    }

    public int getAnswer_size() {
        return answer_size;
    }

    public void setAnswer_size(int answer_size) {
        this.answer_size = answer_size;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isRemind() {
        return remind;
    }

    public void setIs_remind(boolean is_remind) {
        this.remind = is_remind;
    }

    public boolean isShow_add_button() {
        return show_add_button;
    }

    public void setShow_add_button(boolean show_add_button) {
        this.show_add_button = show_add_button;
    }

    public boolean isDoctor_last() {
        return doctor_last;
    }

    public void setDoctor_last(boolean doctor_last) {
        this.doctor_last = doctor_last;
    }

    @Bindable
    public String getDoctor_remark() {
        return doctor_remark;
    }

    /**
     * Notifies BR.doctor_remark so the bound remark view refreshes.
     */
    public void setDoctor_remark(String doctor_remark) {
        this.doctor_remark = doctor_remark;
        notifyPropertyChanged(BR.doctor_remark);
    }

    public List<AnswerList> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<AnswerList> answerList) {
        this.answerList = answerList;
    }

    public boolean isMatched() {
        return matched;
    }

    public void setMatched(boolean matched) {
        this.matched = matched;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Example: tag "00001" has '1' at index 4, so the question is required; a four-character tag
     * is too short and only must_finish decides.
     */
    public boolean isMust() {
        return (!TextUtils.isEmpty(tag) && tag.length() >= 5
                && tag.charAt(4) == '1') || must_finish;
    }

    /**
     * Writes the styled title into the given view and returns its visibility for binding; image
     * titles are handed to getImgQuestionContentRed instead. A red star is prefixed when the
     * question is required and the viewer is a patient or a practitioner doctor, except that
     * patients get no star on doctor-filled questions.
     */
    @JsonIgnore
    public int getQuestionContentRed(TextView questionContentRed) {
        String paintable = question_content;
        SpannableString ss = new SpannableString(paintable);

        if (checkTitleHasImg()) {
            return getImgQuestionContentRed(questionContentRed);
        }

        if ((isPatientRapidAndDiagnosis() || isMust())
                && (!UserSession.isDoctor() || UserSession.getDoctorProfile().handler.isPractitioner()) && (UserSession.isDoctor() || !isDoctorFill)) {
            // The star is a one-character span coloured with R.color.primary and placed before the
            // content.
            SpannableString redStar = new SpannableString("*");
            redStar.setSpan(new ForegroundColorSpan(questionContentRed.getResources().getColor(R.color.primary)), 0, redStar.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(redStar);
            builder.append(ss);
            ss = new SpannableString(builder);
        }
        // The remark is appended directly after the content, with no separator.
        if (extra != null && extra.containsKey("remark")) {
            //问题的补充说明支持扩展key,color属性
            String remark = (String) extra.get("remark");
            String styleColor = extra.containsKey("color") ? (String) extra.get("color") : "";

            SpannableString ssRemark = new SpannableString(remark);
            if (!TextUtils.isEmpty(styleColor)) {
                // The color text must be a form Color.parseColor accepts, such as "#RRGGBB";
                // without a color the remark keeps the view's default colour.
                ssRemark.setSpan(new ForegroundColorSpan(Color.parseColor(styleColor)), 0, remark.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            SpannableStringBuilder builder2 = new SpannableStringBuilder();
            builder2.append(ss);
            builder2.append(ssRemark);
            ss = new SpannableString(builder2);
        }
        questionContentRed.setText(ss);
        // Only these two types get the 16sp size; other types leave the size unchanged.
        if ("GENE".equals(question_type) || "DOCTOR_PRESCRIPTION".equals(question_type)) {
            questionContentRed.setTextSize(16);
        }
        return View.VISIBLE;
    }

    /**
     * Scale-style title: example position "2" and content "Sleep" give "2、Sleep"; image titles go
     * to getImgQuestionContentScaleRead.
     */
    @JsonIgnore
    public int getQuestionContentScaleRed(TextView questionContentRed) {
        if (checkTitleHasImg()) {
            return getImgQuestionContentScaleRead(questionContentRed);
        }
        questionContentRed.setText(questionPosition + "、" + question_content);
        return View.VISIBLE;
    }

    /**
     * A picture-only question hides the text view; a question with an img path but no picture flag
     * still shows its content.
     */
    @JsonIgnore
    public int getImgQuestionContentRed(TextView questionContentRed) {
        if (picture_question) {
            return View.GONE;
        }
        questionContentRed.setText(question_content);
        return View.VISIBLE;
    }

    /**
     * The position prefix stays even when a picture question drops its text.
     */
    @JsonIgnore
    public int getImgQuestionContentScaleRead(TextView questionContentRed) {
        questionContentRed.setText(questionPosition + "、" + (picture_question ? "" : question_content));
        return View.VISIBLE;
    }

    /**
     * Loads the title image from the scale base URL plus img, or plus question_content when img is
     * empty; a failure to start the load is logged and the view is still shown.
     */
    @JsonIgnore
    public int getQuestionTitleImgShow(ImageView questionTitleImg) {
        if (!checkTitleHasImg()) {
            return View.GONE;
        }
        String imgUrl = question_content;

        if (StringUtil.isNoEmpty(img)) {
            imgUrl = img;
        }
        try {
            String url = AppUrls.getQuestionScaleBaseUrl() + imgUrl;
            com.bumptech.glide.Glide.with(questionTitleImg.getContext()).load(url).into(questionTitleImg);
        } catch (Exception e) {
            KLog.e(e);
        }

        return View.VISIBLE;
    }

    /**
     * The "no answer" placeholder is shown for a null or empty answer list and hidden once any
     * answer exists.
     */
    @JsonIgnore
    public int isShowScaleReadModelNoAnswer() {
        return getAnswerList() != null && getAnswerList().size() > 0 ? View.GONE : View.VISIBLE;
    }

    public boolean checkTitleHasImg() {
        return picture_question || StringUtil.isNoEmpty(img);
    }

    /**
     * Unlisted types get no label, and a read-only question always gets an empty label.
     */
    @JsonIgnore
    public String getRightBtnText() {
        String contentText = "";
        switch (question_type) {
            case "DOCTOR_PRESCRIPTION":
                contentText = "导入患者填写药品";
                break;
            case "REMIND":
                contentText = "+添加提醒";
                break;
            case "PRESCRIPTION":
                contentText = "导入上次用药";
                break;
            case "FILL":
                contentText = "导入已有病情";
                break;
            case "GENE":
                contentText = "+推荐套餐";
                break;
            case "PICTURE_UPLOAD":
                contentText = "导入历史上传";
                break;
            case "SIGN_INFORMATION":
                contentText = "修改";
                break;
        }
        if (isRead()) {
            contentText = "";
        }
        return contentText;
    }

    /**
     * Read-only questions ignore the click, and a fast repeat within two seconds is dropped for
     * every type except REMIND and GENE. The type is first mapped to an action number, then the
     * number picks the action; some actions post an ActionEvent tagged with evHashCode, others run
     * an import here.
     */
    public void rightBtnClick(Context context) {
        if (isRead()) {
            return;
        }

        // 提醒和基因套餐不受连击限制
        if (ButtonUtils.isFastDoubleClick(-1, 2 * 1000) && !"REMIND".equals(question_type) && !"GENE".equals(question_type)) {
            return;
        }

        // Stays -1 for types without a case, which matches no action below.
        int importType = -1;
        switch (question_type) {
            case "DOCTOR_PRESCRIPTION":
                importType = 0;//显示导入患者填写药品或者确认状态的自定义dialog
                break;
            case "REMIND":
                importType = 1;//添加提醒
                break;
            case "GENE":
                importType = 2;//添加基因套
                break;
            case "PRESCRIPTION":
                importType = 3;//导入上次用药
                break;
            case "FILL":
                importType = 4;//导入已有病情
                break;
            case "PICTURE_UPLOAD":
                importType = 5;//导入上次图片上传
                break;
            case "SIGN_INFORMATION":
                importType = 6;//基本体征修改
                break;
        }
        switch (importType) {
            case 0:
                EventBus.post(new ActionEvent(evHashCode, "importPatientDrugOrShowCustomDialog", ""));
                break;
            case 1:
                EventBus.post(new ActionEvent(evHashCode, "addReminder", ""));
                break;
            case 2:
                EventBus.post(new ActionEvent(evHashCode, "addGene", ""));
                break;
            case 3:
                importLastDrug(context);
                break;
            case 4:
                // A FILL question imports a past condition only when it is a symptom question.
                if (TextUtils.equals(extraType, "SymptomTag")) {
                    importPatientCondition(context);
                }
                break;
            case 5:
                importLastUploadImage(context);
                break;
            case 6:
                EventBus.post(new ActionEvent(evHashCode, "EditSignInformation", ""));
                break;
        }
    }

    /**
     * Sends a "DELETE_QUESTION" broadcast carrying the server id field, not question_id, under
     * "DATA_ID".
     */
    public void removeItem(Context context) {
        Intent intent = new Intent("DELETE_QUESTION");
        intent.putExtra("DATA_ID", id);
        context.sendBroadcast(intent);
    }

    /**
     * Posts the event with tag 0 rather than evHashCode, then reports "Bm03".
     */
    public void toPatientUnpackRecordPage(Context context) {
        EventBus.post(new ActionEvent(0, "ToUnpackRecordPage", ""));
        DataReportHelper.dataReport(context, "Bm03");
    }

    /**
     * Resolves the record first: with an appointment the record id must already be set, otherwise
     * it is taken from the current record and kept. The picker limit is the first option's size,
     * or 20 with no options, minus images already attached. Example: size 9 and answerCount 4
     * allow 5 picks; choosing 2 creates items numbered 5 and 6 and leaves answerCount at 6.
     */
    private void importLastUploadImage(Context context) {
        if (appointmentID > 0) {
            if (recordId <= 0) {
                ZyLog.INSTANCE.e("questions", "importLastUploadImage record id is 0");
                return;
            }
        } else {
            if (recordId <= 0) {
                if (mModelDataFun == null || mModelDataFun.getRecord() == null) {
                    ToastUtilsKt.showToast("请选择患者！");
                    return;
                } else {
                    recordId = mModelDataFun.getRecord().getId();
                }
            }
        }
        DataReportHelper.dataReport(context, "Da07");
        // The row is found by question_type plus id, for example "PICTURE_UPLOAD12", and is
        // captured by the dialog callback.
        AdapterItem adapterItem = adapter.get(question_type + id);
        int maxImageCount = option_list.isEmpty() ? 20 : option_list.get(0).getSize();
        int itemSize = maxImageCount - answerCount;
        SelectLastRecordPicDialog.startShow(context, recordId, itemSize, r -> {
            if (r.isEmpty()) {
                return null;
            }
            if (adapterItem instanceof QuestionOptionList) {
                QuestionOptionList item = (QuestionOptionList) adapterItem;
                // The row's "99" child, when it is an ItemPickImages, acts as the header that each
                // new image registers with and whose item size is updated afterwards.
                AdapterItem header = item.sortedListAdapter.get("99");
                List<AdapterItem> localImgAdapterItems = new ArrayList<>();
                // Positions continue from answerCount, so numbering follows on from images already
                // present.
                for (int i = 0; i < r.size(); i++) {
                    int position = answerCount + i;
                    ItemPickImages ipi = new ItemPickImages(R.layout.item_pick_images, r.get(i));
                    ipi.questions = this;
                    ipi.showLeftPadding = "DOCTOR".equals(question_type);
                    ipi.setPosition(position + 1);
                    ipi.setItemId(String.valueOf(position + 1));
                    // getKey always returns "0", so every image item gets that parent id.
                    ipi.setParentId(getKey());
                    if (!option_list.isEmpty()) {
                        ipi.optionId = getOption_list().get(0).getId();
                    }

                    if (header instanceof ItemPickImages) {
                        ((ItemPickImages) header).registerItemChangedListener(ipi);
                    }

                    localImgAdapterItems.add(ipi);
                }
                // answerCount is raised before the insert and before the header count is set, so
                // the header receives the new total.
                answerCount += r.size();
                item.sortedListAdapter.insertAll(localImgAdapterItems);
                if (header instanceof ItemPickImages) {
                    ((ItemPickImages) header).setItemSize(answerCount);
                }
            }
            // The dialog callback needs a return value; null is returned on every path.
            return null;
        });
    }

    /**
     * Loads the last used drugs: by appointment through the doctor endpoint, otherwise by record
     * through the patient endpoint. An empty reply shows a toast, a single entry is merged
     * directly, and several entries open a picker. Every imported drug loses its titration list;
     * for a patient in a MEDICINE appointment, days above DAY_LIMIT_RAPID (default 30) become
     * "28", so "60" becomes "28" while "20" stays.
     */
    private void importLastDrug(Context context) {
        if (childAdapter == null) {
            ZyLog.INSTANCE.e("importLastDrug adapter is null");
            return;
        }

        if (!UserSession.isDoctor()) {
            DataReportHelper.dataReport(context, "Da06");
        }
        SimpleApiCallback<List<UploadDrugData>> callback = new SimpleApiCallback<List<UploadDrugData>>() {

            @Override
            protected void handleResponse(List<UploadDrugData> response) {
                if (response == null || response.size() == 0) {
                    ToastUtilsKt.showToast("暂无上次用药记录");
                } else if (response.size() == 1) {
                    // Imports go into the prescription row keyed "98"; without that row nothing is
                    // added.
                    ItemAddPrescription2 prescriptionAdapter = (ItemAddPrescription2) childAdapter.get("98");
                    if (prescriptionAdapter == null) {
                        return;
                    }
                    for (int i = 0; i < response.size(); i++) {
                        List<Prescription> rpList = response.get(i).getDrug_data();
                        for (Prescription rp : rpList) {
                            rp.setTitration(new ArrayList<>());
                            //立即服药导入药品，联动天数
                            if ("MEDICINE".equals(appointmentType) && !UserSession.isDoctor()) {
                                int maxUserDrugDayLimit = AppConfig2.getInt("DAY_LIMIT_RAPID",30);
                                long day = ConvertUtils.toLong(rp.getTake_medicine_days());
                                if (day > maxUserDrugDayLimit) {
                                    rp.setTake_medicine_days("28");
                                }
                            }
                            prescriptionAdapter.getPrescriptionList(childAdapter);
                            // Drugs that isHadPrescription reports as already listed are skipped,
                            // so importing twice does not duplicate them.
                            if (!prescriptionAdapter.isHadPrescription(childAdapter, rp)) {
                                prescriptionAdapter.addPrescription(rp, childAdapter, false);
                            }
                        }

                        // The toast sits inside the entry loop; this branch only runs for a single
                        // entry, so it appears once.
                        ToastUtils.showMessageWithCenter("导入成功");
                    }
                    // After the import, a GetAllDrugCheckStatus event tagged with the context's
                    // hash is posted so drug checks can run again.
                    if (context != null) {
                        EventBus.post(new ActionEvent(context.hashCode(), "GetAllDrugCheckStatus", ""));
                    }
                } else {
                    showDialog(context, response, childAdapter);
                }
            }
        };

        // With an appointment, recordId plays no part in the request.
        if (appointmentID > 0) {
            ApiClient.of(ToolModule.class).import_doctor_last_drug(appointmentID).enqueue(callback);
        } else {
            if (mModelDataFun != null && mModelDataFun.getRecord() != null) {
                // The currently chosen record replaces a stale recordId before the request.
                long id = mModelDataFun.getRecord().getId();
                if (id != recordId) {
                    recordId = id;
                }
            }

            if (recordId > 0) {
                ApiClient.of(IQuestionApiService.class).importPatientLastDrug(recordId).enqueue(callback);
            } else {
                ToastUtilsKt.showToast("请选择患者！");
            }
        }
    }

    /**
     * Shows the list of past entries and adds every drug of the chosen one to the row keyed "98"
     * of the given adapter; rightBtnClick's path passes childAdapter. The titration reset and
     * MEDICINE day cap match the single-entry path.
     */
    public void showDialog(Context context, List<UploadDrugData> response, SortedListAdapter adapter) {
        SelectPatientConditionDialog.startPatientImportLastDurgListShow(context, response, r -> {
            // Closing the picker without a choice yields null and changes nothing.
            if (r == null) {
                return null;
            }
            ItemAddPrescription2 prescriptionAdapter = (ItemAddPrescription2) adapter.get("98");
            if (r.getDrug_data().size() > 0) {
                for (int i = 0; i < r.getDrug_data().size(); i++) {
                    r.getDrug_data().get(i).setTitration(new ArrayList<>());
                    //立即服药导入药品，联动天数
                    if ("MEDICINE".equals(appointmentType) && !UserSession.isDoctor()) {
                        int maxUserDrugDayLimit = AppConfig2.getInt("DAY_LIMIT_RAPID", 30);
                        long day = ConvertUtils.toLong(r.getDrug_data().get(i).getTake_medicine_days());
                        if (day > maxUserDrugDayLimit) {
                            r.getDrug_data().get(i).setTake_medicine_days("28");
                        }
                    }
                    prescriptionAdapter.addPrescription(r.getDrug_data().get(i), adapter, false);
                }
                if (context != null) {
                    EventBus.post(new ActionEvent(context.hashCode(), "GetAllDrugCheckStatus", ""));
                }
            }

            return null;
        });
    }

    /**
     * Without an appointment the current record always replaces recordId, even if one was set. The
     * chosen condition fills the illness row "1" with tags parsed from its extra and the text row
     * "2" with the first element of its JSON answer array. Example: answer content ["cough for 3
     * days"] puts "cough for 3 days" into the text input.
     */
    private void importPatientCondition(Context context) {
        if (appointmentID > 0) {
            if (recordId <= 0) {
                ZyLog.INSTANCE.e("questions", "importPatientCondition record id is 0");
                return;
            }
        } else {
            if (mModelDataFun == null || mModelDataFun.getRecord() == null) {
                ToastUtilsKt.showToast("请选择患者！");
                return;
            } else {
                recordId = mModelDataFun.getRecord().getId();
            }
        }
        DataReportHelper.dataReport(context, "Da05");
        SelectPatientConditionDialog.startShow(context, recordId, patientConditionInfo -> {
            if (patientConditionInfo == null) {
                return null;
            }
            Illness illness = (Illness) childAdapter.get("1");
            if (illness != null) {
                illness.setAnswerList(Illness.TagParser.getTags(patientConditionInfo.getExtra()), false);
            }
            String content = "";
            // If the answer text is not a JSON array, the error is logged and content stays "", so
            // the text input is still overwritten with empty text.
            try {
                if (!TextUtils.isEmpty(patientConditionInfo.getAnswerContent())) {
                    JSONArray array = new JSONArray(patientConditionInfo.getAnswerContent());
                    if (array.length() > 0) {
                        content = array.optString(0);
                    }
                }
            } catch (Exception e) {
                ZyLog.INSTANCE.e(TAG, "getContent error!" + e.getMessage());
            }
            ItemTextInput2 itemTextInput2 = (ItemTextInput2) childAdapter.get("2");
            itemTextInput2.setResult(content);
            return null;
        });
    }

    /**
     * Checks run in order: new questions always get the new layout; editable, non-doctor-fill
     * questions with show type 0 that are PRESCRIPTION, PICTURE_UPLOAD or symptom FILL get the
     * prescription layout; other non-doctor-fill questions get the patient layout; the rest get
     * the doctor title layout.
     */
    @Override
    public int getLayoutId() {
        if (isNew) {
            return R.layout.item_questions_new;
        }
        // Because && binds tighter than ||, the SymptomTag condition applies only to the FILL
        // case.
        if (!isRead && !isDoctorFill && addQuestionShowType == 0
                && (TextUtils.equals(question_type, "PRESCRIPTION")
                || TextUtils.equals(question_type, "PICTURE_UPLOAD")
                || TextUtils.equals(question_type, "FILL") && TextUtils.equals("SymptomTag", extraType))) {
            return R.layout.item_questions_prescription;
        }
        if (!isDoctorFill) {
            return R.layout.newq_item_question;
        }
        return R.layout.laytou_dt_item_question_title;
    }

    /**
     * Every question uses key "0", which is the key the sign methods use to find sub-questions
     * inside nested rows.
     */
    @Override
    public String getKey() {
        return String.valueOf(0);
    }

    @Override
    public HashMap<String, Object> toJson(SortedListAdapter adapter) {
        return null;
    }

    /**
     * DIAGNOSIS questions get the grey theme background; all others are white.
     */
    @Override
    @JsonIgnore
    public int getBackgroundColor() {
        return question_type.equals("DIAGNOSIS") ?
                R.color.theme_bg_gray : R.color.white;
    }

    @JsonIgnore
    public boolean isPatientDiagnosis() {
        return "DIAGNOSIS".equals(question_type) && !UserSession.isDoctor();
    }

    @JsonIgnore
    public boolean isPatientPrescription() {
        return "PRESCRIPTION".equals(question_type);
    }

    /**
     * Also counts as answered when the absolute count of items between the holder's position and
     * the "99" row is above 1.
     */
    public boolean isAnswered(SortedListAdapter adapter, BaseViewHolder holder) {
        return isAnswered() || Math.abs(adapter.inBetweenItemCount(holder.getAdapterPosition(), "99")) > 1;
    }

    /**
     * Any selected option answers the question. Otherwise PRESCRIPTION needs its "98" row to
     * report itemSize above 2, so itemSize 3 counts and 2 does not. A symptom question needs
     * answered illness tags or non-empty text in row "2", and for any type an attached image count
     * above zero also counts.
     */
    public boolean isAnswered() {
        boolean hasChoice = false;
        if (option_list != null) {
            for (Options options : option_list) {
                if (options.getSelected()) {
                    hasChoice = true;
                    break;
                }
            }
        }

        if (hasChoice){
            return true;
        }
        boolean isAnswer = false;
        if ("PRESCRIPTION".equals(question_type)) {
            isAnswer = childAdapter != null && childAdapter.get("98") instanceof ItemAddPrescription2 && ((ItemAddPrescription2) childAdapter.get("98")).itemSize > 2;
        } else if (TextUtils.equals("SymptomTag", extraType)){
            if (childAdapter != null) {
                isAnswer = childAdapter.get("1") instanceof Illness && ((Illness) childAdapter.get("1")).isAnswered();
                if (!isAnswer && childAdapter.get("2") instanceof ItemTextInput2) {
                    String result = ((ItemTextInput2)childAdapter.get("2")).getResult();
                    isAnswer = !TextUtils.isEmpty(result) && result.length() > 0;
                }
            }
        }
        return isAnswer || answerCount > 0;
    }

    /**
     * Each type has its own extra condition: DOCTOR_PRESCRIPTION unless hidden by extraTag, REMIND
     * and GENE always, PRESCRIPTION with suggestions, PICTURE_UPLOAD outside doctor-fill, symptom
     * FILL with illness data, and SIGN_INFORMATION only in doctor-fill.
     */
    public boolean isShowRightBtn() {
        return ("DOCTOR_PRESCRIPTION".equals(question_type) && !TextUtils.equals("HideImportPatientPrescription", extraTag))
                || "REMIND".equals(question_type)
                || "GENE".equals(question_type)
                || "PRESCRIPTION".equals(question_type) && hasSuggestion || "PICTURE_UPLOAD".equals(question_type) && !isDoctorFill
                || "FILL".equals(question_type) && TextUtils.equals("SymptomTag", extraType) && hasIllness || "SIGN_INFORMATION".equals(question_type) && isDoctorFill;
    }

    public boolean isDrugOrGene() {
        if ("GENE".equals(question_type)) {
            return true;
        }
        if ("DOCTOR_PRESCRIPTION".equals(question_type)) {
            return true;
        }
        return false;
    }

    public String getmLocalOrderItemType() {
        return mLocalOrderItemType;
    }

    public void setmLocalOrderItemType(String mLocalOrderItemType) {
        this.mLocalOrderItemType = mLocalOrderItemType;
    }

    public String getmDrugDelaySendTip() {
        return mDrugDelaySendTip;
    }

    public void setmDrugDelaySendTip(String mDrugDelaySendTip) {
        this.mDrugDelaySendTip = mDrugDelaySendTip;
    }

    /**
     * Gives "" in place of null so bound text views receive a string.
     */
    @JsonIgnore
    public String getPrescriptionDelaySendTips() {
        return StringUtil.isNoEmpty(mDrugDelaySendTip) ? mDrugDelaySendTip : "";
    }

    public boolean isShowPatientUnpackRecord() {
        return false;
    }

    /**
     * 判断是不是处方
     */
    @JsonIgnore
    public boolean isPrescription(SortedListAdapter adapter) {
        // The gene result label row counts toward size, so with it a DOCTOR_PRESCRIPTION needs
        // more than 3 items and without it more than 2. Example: size 3 gives false with the label
        // and true without it.
        if (question_type.equals("DOCTOR_PRESCRIPTION") && adapter.get("labelGeneResult105") != null) {
            return adapter.size() > 3;
        } else if (question_type.equals("DOCTOR_FOLLOW_UP") && adapter.size() > 3) {
            return true;
        } else if (question_type.equals("DOCTOR_PRESCRIPTION") && adapter.size() > 2) {
            return true;
        }
        return false;
    }

    /**
     * Covers the fields through tag only; extraType, img, the screen flags and later fields are
     * left out.
     */
    @Override
    public String toString() {
        return "Questions{" +
                "questionIndex=" + questionIndex +
                ", questionPosition='" + questionPosition + '\'' +
                ", answerCount=" + answerCount +
                ", adapter=" + adapter +
                ", AnswerList=" + answerList +
                ", isNew=" + isNew +
                ", super_list=" + super_list +
                ", appointmentType='" + appointmentType + '\'' +
                ", question_type='" + question_type + '\'' +
                ", question_content='" + question_content + '\'' +
                ", id=" + id +
                ", question_id=" + question_id +
                ", order=" + order +
                ", option_list=" + option_list +
                ", choice_first=" + choice_first +
                ", answer_size=" + answer_size +
                ", comment='" + comment + '\'' +
                ", remind=" + remind +
                ", show_add_button=" + show_add_button +
                ", doctor_last=" + doctor_last +
                ", doctor_remark='" + doctor_remark + '\'' +
                ", matched=" + matched +
                ", tag='" + tag + '\'' +
                '}';
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes a fixed sequence that the Parcel constructor reads back in the same order. adapter,
     * childAdapter, extra, question_relation_map, recyclerView, mModelDataFun and super_list are
     * not written, so a copy rebuilt from the parcel starts without them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.questionIndex);
        dest.writeString(this.questionPosition);
        dest.writeInt(this.answerCount);
        dest.writeTypedList(this.answerList);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeString(this.appointmentType);
        dest.writeString(this.question_type);
        dest.writeString(this.question_content);
        dest.writeLong(this.id);
        dest.writeLong(this.question_id);
        dest.writeLong(this.order);
        dest.writeTypedList(this.option_list);
        dest.writeByte(this.choice_first ? (byte) 1 : (byte) 0);
        dest.writeInt(this.answer_size);
        dest.writeString(this.comment);
        dest.writeByte(this.remind ? (byte) 1 : (byte) 0);
        dest.writeByte(this.show_add_button ? (byte) 1 : (byte) 0);
        dest.writeByte(this.doctor_last ? (byte) 1 : (byte) 0);
        dest.writeString(this.doctor_remark);
        dest.writeByte(this.matched ? (byte) 1 : (byte) 0);
        dest.writeString(this.tag);
        dest.writeByte(this.must_finish ? (byte) 1 : (byte) 0);
        dest.writeString(this.extraType);
        dest.writeString(this.extraTag);
        dest.writeByte(this.picture_question ? (byte) 1 : (byte) 0);
        dest.writeString(this.img);
        dest.writeByte(this.isDoctorFill ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasPrescriptionInfo ? (byte) 1 : (byte) 0);
        dest.writeLong(this.appointmentID);
        dest.writeLong(this.recordId);
        dest.writeInt(evHashCode);
        dest.writeString(currentEditSignTime);
        dest.writeInt(addQuestionShowType);
        dest.writeString(mLocalOrderItemType);
        dest.writeString(mDrugDelaySendTip);
        // Boxed flags are encoded as 0 for null, 1 for true and 2 for false so that null survives
        // the round trip.
        dest.writeByte((byte) (isNoRecordShareModel == null ? 0 : isNoRecordShareModel ? 1 : 2));
        dest.writeByte((byte) (hasIllness == null ? 0 : hasIllness ? 1 : 2));
        dest.writeByte((byte) (hasSuggestion == null ? 0 : hasSuggestion ? 1 : 2));
        dest.writeByte((byte) (skip ? 1 : 0));
        dest.writeString(module_type);
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them; any mismatch shifts every
     * later value. Booleans come back true for any non-zero byte.
     */
    protected Questions(Parcel in) {
        this.questionIndex = in.readInt();
        this.questionPosition = in.readString();
        this.answerCount = in.readInt();
        this.answerList = in.createTypedArrayList(AnswerList.CREATOR);
        this.isNew = in.readByte() != 0;
        this.appointmentType = in.readString();
        this.question_type = in.readString();
        this.question_content = in.readString();
        this.id = in.readLong();
        this.question_id = in.readLong();
        this.order = in.readLong();
        this.option_list = in.createTypedArrayList(Options.CREATOR);
        this.choice_first = in.readByte() != 0;
        this.answer_size = in.readInt();
        this.comment = in.readString();
        this.remind = in.readByte() != 0;
        this.show_add_button = in.readByte() != 0;
        this.doctor_last = in.readByte() != 0;
        this.doctor_remark = in.readString();
        this.matched = in.readByte() != 0;
        this.tag = in.readString();
        this.must_finish = in.readByte() != 0;
        this.extraType = in.readString();
        this.extraTag = in.readString();
        this.picture_question = in.readByte() != 0;
        this.img = in.readString();
        this.isDoctorFill = in.readByte() != 0;
        this.isRead = in.readByte() != 0;
        this.hasPrescriptionInfo = in.readByte() != 0;
        this.appointmentID = in.readLong();
        this.recordId = in.readLong();
        this.evHashCode = in.readInt();
        this.currentEditSignTime = in.readString();
        this.addQuestionShowType = in.readInt();
        this.mLocalOrderItemType = in.readString();
        this.mDrugDelaySendTip = in.readString();
        byte isNoRecordShareModelVal = in.readByte();
        // Example: byte 2 becomes false, 1 becomes true and 0 restores null.
        isNoRecordShareModel = isNoRecordShareModelVal == 0 ? null : isNoRecordShareModelVal == 1;
        byte hasIllnessVal = in.readByte();
        hasIllness = hasIllnessVal == 0 ? null : hasIllnessVal == 1;
        byte hasSuggestionVal = in.readByte();
        hasSuggestion = hasSuggestionVal == 0 ? null : hasSuggestionVal == 1;
        this.skip = in.readByte() != 0;
        this.module_type = in.readString();
    }

    /**
     * Rebuilds questions from a Parcel through the protected constructor and sizes arrays for
     * typed list reads.
     */
    public static final Creator<Questions> CREATOR = new Creator<Questions>() {
        @Override
        public Questions createFromParcel(Parcel source) {
            return new Questions(source);
        }

        @Override
        public Questions[] newArray(int size) {
            return new Questions[size];
        }
    };
}
