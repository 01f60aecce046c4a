package com.elrivia.sun.model;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.AnswerList;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.CommitClientScale;
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.entity.DiagnosisInfo;
import com.elrivia.sun.entity.DrugRecommendData;
import com.elrivia.sun.entity.FlutterEntity.SavePrescriptionsEntity;
import com.elrivia.sun.entity.FlutterEntity.SaveQuestionnaireEntity;
import com.elrivia.sun.entity.FollowUpInfo;
import com.elrivia.sun.entity.GeneQuestionOption;
import com.elrivia.sun.entity.ImportQuestions;
import com.elrivia.sun.entity.LastSign;
import com.elrivia.sun.entity.Options;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.QuestionFollowUpInfo;
import com.elrivia.sun.entity.QuestionOrderList;
import com.elrivia.sun.entity.QuestionnaireItemList;
import com.elrivia.sun.entity.QuestionnaireModule;
import com.elrivia.sun.entity.QuestionnaireModuleSave;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.entity.ReferralAnswer;
import com.elrivia.sun.entity.Scales;
import com.elrivia.sun.entity.SignInformation;
import com.elrivia.sun.entity.constans.QuestionnaireType;
import com.elrivia.sun.entity.doctor.ReferralStatus;
import com.elrivia.sun.entity.handler.PrescriptionHandler;
import com.elrivia.sun.entity.questionSaveComment;
import com.elrivia.sun.event.MessageEvent;
import com.elrivia.sun.event.QuestionnaireEvent;
import com.elrivia.sun.event.ActionEvent;
import com.elrivia.sun.event.QuestionnaireResultEvent;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.immutables.SubmitPrescriptionInfo;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.module.ReferralModule;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem.Illness;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem.IllnessTipsText;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdCarryDataHelper;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.QuestionnaireFillChecker;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.MedicalRecordHelper;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.fragment.QuestionFragment;
import com.elrivia.sun.ui.widget.PatientIdCardAuthDialog;
import com.elrivia.sun.util.BasisTimesUtils;
import com.elrivia.sun.util.Function0;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.NumParseUtils;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.DiagnosisRecordList;
import com.elrivia.sun.vm.FurtherConsultationVM;
import com.elrivia.sun.vm.ItemAddGene;
import com.elrivia.sun.vm.ItemAddPrescription2;
import com.elrivia.sun.vm.ItemAddReminder;
import com.elrivia.sun.vm.ItemAutoInputSearchFill;
import com.elrivia.sun.vm.ItemPickDate;
import com.elrivia.sun.vm.ItemPickImages;
import com.elrivia.sun.vm.ItemPickTime;
import com.elrivia.sun.vm.ItemTextInput2;
import com.elrivia.sun.vm.QuestionOptionList;
import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.BaseApplication;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.util.ToastUtilsKt;
import com.selnotor.common.util.SharedPrefsUtils;
import com.selnotor.main.home.XiaozhaoManager;
import com.selnotor.medicalRecord.baseItem.ConsultationFee;
import com.selnotor.medicalRecord.baseItem.HealthInfo;
import com.selnotor.medicalRecord.baseItem.WritePic;
import com.selnotor.questionnaire.IQuestionApiService;
import com.selnotor.questionnaire.QuestionnaireTopRecordInfoItem;
import com.selnotor.questionnaire.item.AppointmentDrugNoticeItem;
import com.selnotor.questionnaire.item.UploadImageSampleItem;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.core.event.EventBus;
import io.ganguo.library.util.ConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

import retrofit2.Call;

public class QuestionnaireModel {

    /**
     * Tag used for ZyLog output from this class.
     */
    public static final String TAG = "QuestionnaireModel";

    private Context context;
    /**
     * Questionnaire service created once per model. It serves the fetch, auto-import and save
     * requests; each call returns a retrofit2 Call that is enqueued.
     */
    private QuestionModule api = ApiClient.of(QuestionModule.class);

    /**
     * Record returned by the IModelDataFun that onGetQuestions creates for a MEDICINE appointment
     * without a positive id, or when there is no appointment at all.
     */
    public AppointmentRecord mAppointmentRecord;
    /**
     * Set from problem_type in questions(). The code compares it with "DOCTOR" and "PATIENT" to
     * pick layouts, header rows, numbering rules and the auto-import path.
     */
    public String questionType = "";//问卷类型，区分患者和医生

    /**
     * Copied into every header, question, option and prescription row as it is built, so it must
     * be set before questions() is called.
     */
    private boolean onlyRead;//true表示只读

    /**
     * Body questions in their final order from the last non-head getQuestionnaire call, extended
     * by DoctorAddQuestion. getQuestionsById and checkQuestionIsSelected search only this list.
     */
    private List<Questions> AllquestionsList = new ArrayList<>();//所有已有问题和新增
    /**
     * Head (newly added) questions from getQuestionnaire with isHead true, extended by
     * PatientAddQuestion.
     */
    private List<Questions> AllquestionsListNEW = new ArrayList<>();//新增
    /**
     * Answers used to prefill a first fill. They come from the doctor auto-import response, or
     * from the patient's locally stored rapid-medicine questionnaire. They are matched by
     * questionnaire_item_id, or by question_id on the patient side.
     */
    public List<ImportQuestions> importQuestionsList = new ArrayList<>();
    /**
     * When non-empty, this takes priority over both the saved order and importQuestionsList in
     * getQuestionnaire, and it alone decides which questions appear and in what order.
     */
    public ArrayList<QuestionOrderList> questionOrderLists_import = new ArrayList<>();
    public HashMap<String, QuestionOptionList> questionOptionMap = new HashMap<>();

    /**
     * Also keys the stored fold state in SharedPrefs and the red-tag entry cleared by
     * refreshRedDot.
     */
    public long appointmentID;//本次问诊的挂号ID
    /**
     * When both recordId and doctorId are positive, saveAnswer attaches them to the payload and
     * may attach a prescription taken from the answers.
     */
    public long recordId;
    public long doctorId = 0L;

    private RecyclerView recyclerView;//RecyclerView的控件
    private boolean all_reminder;
    private boolean addquestion;//判断是否新增页面
    private boolean verify;
    public boolean commentRead;
    private boolean Prediagnosis;

    /**
     * Controls whether doctor questions stay visible to a doctor. In getQuestionnaire, a doctor
     * questionnaire opened by a doctor gets order -1 on every question unless can_edit is true and
     * the drug order has not been mailed.
     */
    public boolean can_edit = false;//是否可编辑

    /**
     * Adapter position where DoctorAddQuestion and DoctorAddScale insert new items. It is -1 until
     * a question flagged show_add_button, the questionnaire tag, or refreshPosition with isHead
     * sets it.
     */
    public int addButtonPosition = -1;
    private boolean isFillPageLoad = true;
    /**
     * One-shot flag set by the six-argument questions(). parseReferral clears it the first time it
     * builds a referral row and opens the doctor chooser once.
     */
    private boolean isReferral = false;
    /**
     * Numeric origin of the screen. Only 10, 20 and 30 change behaviour here: 10 and 30 add
     * notice, tips and sample rows; 20 follows the no-record share paths together with
     * NORECORDSHARE; 30 adds the private order number and the prescription record id.
     */
    public int from = 0;
    /**
     * Fold label added by parseQuestion at position Long.MAX_VALUE - 3. It is toggled opposite to
     * labelExpand by setQuestionnaireVisible.
     */
    private Description labelClose;//收起
    private Description labelExpand;//展开

    //判断是否展开或收起
    private int openButtonPosition = -1;
    /**
     * Characters of the questionnaire tag, set in onGetQuestions. Character 0 equal to '1' asks
     * parseQuestion for a trailing add-question slot; character 1 gives the default fold state.
     */
    private char[] chars;
    /**
     * Fold state, one of "NONE", "VISIBLE" or "GONE". setQuestionnaireVisible stores it per
     * appointment. "NONE" means nothing is stored, so onGetQuestions falls back to tag character
     * 1.
     */
    public String isVisible = "NONE";

    private long questionnaire_id;//问卷ID
    /**
     * History mode keeps the close label and every foldable row visible, and the expand label
     * hidden, whatever the stored fold state says.
     */
    public boolean isHistory = false;

    /**
     * Rapid-medicine prescriptions found in local storage for the patient. parseDrugs appends them
     * to a DOCTOR_FOLLOW_UP question after the saved answers.
     */
    private SavePrescriptionsEntity prescriptionsEntity = null;

    /**
     * Appointment detail set by questions(). When isDialog is true, parseQuestion replaces it with
     * the appointment carried by the loaded module.
     */
    public AppointmentOrderDetail data;

    /**
     * One-shot replacement for the saved answers. onGetQuestions copies its order list over the
     * module's order list and then clears it, so it affects a single load.
     */
    public QuestionnaireModuleSave reLoadImportModuleSave;
    /**
     * DIAGNOSIS, DOCTOR_PRESCRIPTION, GENE and DOCTOR_ADVICE questions of a doctor questionnaire,
     * rebuilt on every doctor load for callers of getTempTitleList.
     */
    private List<QuestionnaireItemList> tempTitleList = new ArrayList<>();
    /**
     * Passed to QuestionnaireFillChecker in onGetQuestions. It decides whether carry data is
     * inserted as order data or as drug data, and whether it covers existing answers.
     */
    private String inType = "";

    /**
     * Copy of module.isCan_edit(), refreshed only on doctor loads of a doctor questionnaire.
     */
    private boolean requestCanEdit = false;

    /**
     * Lets a question read the current AppointmentRecord at a later time, instead of holding a
     * record captured at build time.
     */
    public interface IModelDataFun {
        AppointmentRecord getRecord();
    }

    /**
     * Sort type sent with the doctor questionnaire request. The values handled here are
     * "PRESCRIPTION", "RECORD" and "NORECORDSHARE"; they change the fee rows and the endpoint
     * used.
     */
    private String questionSortType = "PRESCRIPTION";

    /**
     * JSON snapshot of the saved order list taken on each doctor load, so callers can compare it
     * with later edits.
     */
    private String tempDataStr;

    /**
     * Set by questions(). In a dialog the fee header reads the module's appointment and the
     * signature picture row stays hidden.
     */
    public boolean isDialog = false;
    private IModelDataFun mModelDataFun;
    //是否是编辑体征信息
    public boolean isEditSignInfo = false;
    /**
     * Template id sent with a new no-record invite request. onGetQuestions also posts a
     * QuestionnaireResultEvent when carryData equals it.
     */
    public String mNoRecordtemplateId;

    /**
     * The context inflates dialogs, starts activities and sends broadcasts. Its hashCode tags
     * every event this model posts, so listeners can tell screens apart.
     */
    public QuestionnaireModel(Context context) {
        this.context = context;
    }

    public boolean isAddquestion() {
        return addquestion;
    }

    public void setAddquestion(boolean addquestion) {
        this.addquestion = addquestion;
    }

    public boolean isAll_reminder() {
        return all_reminder;
    }

    public boolean isPrediagnosis() {
        return Prediagnosis;
    }

    public boolean isVerify() {
        return verify;
    }

    public boolean isRequestCanEdit() {
        return requestCanEdit;
    }

    public int getAddQuestionShowType() {
        return addQuestionShowType;
    }

    public QuestionnaireModule getQuestionnaireModule() {
        return questionnaireModule;
    }

    public long getQuestionnaire_id() {
        return questionnaire_id;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setInType(String inType) {
        this.inType = inType;
    }

    public void setQuestionSortType(String questionSortType) {
        this.questionSortType = questionSortType;
    }

    /**
     * Walks the adapter in order and keeps one QuestionOrderList for each body container whose
     * first child is a Questions or a FurtherConsultationVM. The header container "0" is skipped.
     * With submit true, a practising doctor who leaves DIAGNOSIS empty gets an empty list, and
     * getAnswer treats that as a refusal.
     */
    public ArrayList<QuestionOrderList> composeAnswer(boolean submit, SortedListAdapter sortedListAdapter) {
        ArrayList<QuestionOrderList> question_order_list = new ArrayList<>();

        if (sortedListAdapter == null || sortedListAdapter.getItemCount() <= 0) {
            return question_order_list;
        }

        for (int i = 0; i < sortedListAdapter.getItemCount(); i++) {
            if (sortedListAdapter.get(i) instanceof QuestionOptionList) {
                QuestionOptionList questionOptionList = (QuestionOptionList) sortedListAdapter.get(i);
                if (!questionOptionList.getItemId().equals("0")) {
                    // This result is used only for the diagnosis check below. The list receives
                    // the value of a second saveAnswer() call.
                    QuestionOrderList questionOrderList = questionOptionList.saveAnswer();
                    if (questionOptionList.sortedListAdapter.get("0") instanceof Questions || questionOptionList.sortedListAdapter.get("0") instanceof FurtherConsultationVM) {
                        question_order_list.add(questionOptionList.saveAnswer());
                    }
                    if (questionOptionList.sortedListAdapter.get("0") instanceof Questions) {
                        Questions questions = (Questions) questionOptionList.sortedListAdapter.get("0");
                        if (questions.getQuestion_type().equals("DIAGNOSIS")) {
                            // Only the first answer is checked. A question counts as unfilled with
                            // no answers at all, or when its first answer's content is empty.
                            if (questionOrderList.getAnswer_list().size() == 0 || questionOrderList.getAnswer_list().size() != 0 && TextUtils.isEmpty(questionOrderList.getAnswer_list().get(0).getAnswer_content())) {
                                //诊断未填写时，医生提交直接阻断
                                if (UserSession.isDoctor() && submit && UserSession.getDoctorProfile().handler.isPractitioner()) {
                                    // Returns a fresh empty list rather than the partial one, so
                                    // the caller sees zero entries and stops the submit.
                                    return new ArrayList<>();
                                }
                            }
                        }
                    }
                }
            }
        }
        return question_order_list;
    }

    /**
     * Collects saveRefill() from every body container except header "0". The value -1 means no
     * refill and is left out, so the result may be shorter than the number of questions.
     */
    public ArrayList<Long> getRefill(SortedListAdapter sortedListAdapter)  {
        ArrayList<Long> refill_item_list = new ArrayList<>();
        if (sortedListAdapter == null || sortedListAdapter.getItemCount() <= 0) {
            return refill_item_list;
        }
        for (int i = 0; i < sortedListAdapter.getItemCount(); i++) {
            if (sortedListAdapter.get(i) instanceof QuestionOptionList) {
                QuestionOptionList questionOptionList = (QuestionOptionList) sortedListAdapter.get(i);
                if (!questionOptionList.getItemId().equals("0")) {
                    if (questionOptionList.saveRefill() != -1L) {
                        refill_item_list.add(questionOptionList.saveRefill());
                    }
                }
            }
        }
        return refill_item_list;
    }

    /**
     * Fixes the list type to "other" and passes no output list. Any exception is logged and an
     * empty list is returned, so a malformed module produces an empty body instead of propagating
     * the error.
     */
    public List<AdapterItem> getQuestionnaire(List<Questions> questions_list, List<QuestionOrderList> questionOrderList, SortedListAdapter sortedListAdapter
            , boolean isHead) {
        try {
            return getQuestionnaire(questions_list, questionOrderList, sortedListAdapter, isHead, "other", null);
        } catch (Exception ex) {
            ZyLog.INSTANCE.e(TAG, "getQuestionnaire error:" + ex.getMessage());
        }
        return new ArrayList<>();
    }

    /**
     * Settles the order and answers of the questions, records the result in AllquestionsList or
     * AllquestionsListNEW, and lays it out from adapter position 1. Answers come from the first
     * source that has entries: questionOrderLists_import, then the saved questionOrderList, then
     * (on a first fill) importQuestionsList on top of the server order. A null questions_list
     * returns an empty list and touches no state.
     */
    public List<AdapterItem> getQuestionnaire(List<Questions> questions_list, List<QuestionOrderList> questionOrderList,
                                              SortedListAdapter sortedListAdapter, boolean isHead, String listType, List<Questions> list) {
        if (questions_list == null) {
            return new ArrayList<>();
        }

        //key是questionnaire_item_id
        HashMap<Long, Questions> questionHashMap = new HashMap<>();
        // If two questions share an id, the later one replaces the earlier one in the map.
        for (Questions questions : questions_list) {
            // A doctor questionnaire opened by a doctor hides every question (order -1) unless
            // can_edit is true and the drug order is not mailed. For example, can_edit true with a
            // mailed order still hides them. In the saved-answer branch, setOrder below overwrites
            // this value.
            boolean isDrug = data != null && data.getDrug_orders() != null && data.getDrug_orders().isMailed();
            boolean isDisable = questionType.equals("DOCTOR") && UserSession.isDoctor() && !(can_edit && !isDrug);
            if (isDisable) {
                questions.setOrder(-1);
            }
            questionHashMap.put(questions.getId(), questions);
        }
        List<Questions> questions_list_new = new ArrayList<>();

        // In the import branch, questions the import names move to questions_list_new in import
        // order. Questions it does not name are dropped, because questions_list is never appended
        // afterwards in this branch.
        if (questionOrderLists_import != null && questionOrderLists_import.size() != 0) {
            for (QuestionOrderList order : questionOrderLists_import) {
                if (questionHashMap.containsKey(order.getQuestionnaire_item_id())) {
                    Questions question = questionHashMap.get(order.getQuestionnaire_item_id());
                    if (question == null) {
                        continue;
                    }
                    // Removing the question from the source list stops it from being counted again
                    // as an unanswered question.
                    questions_list.remove(question);

                    question.setAnswerList(order.getAnswer_list());
                    question.super_list = order.getSuper_list();
                    question.setOrder(order.getOrder());

                    questions_list_new.add(question);
                }
            }

        } else {
            if (questionOrderList == null || questionOrderList.size() == 0) {  //第一次
                if (importQuestionsList != null && importQuestionsList.size() != 0) {
                    // Only importQuestionsList supplies answers here; the server order of
                    // questions_list is kept unchanged.
                    for (ImportQuestions item : importQuestionsList) {
                        // 患者端按问题id导入
                        if (!UserSession.isDoctor() && questionType.equals("PATIENT")) {
                            // Only the first question with a matching question_id receives the
                            // imported answers.
                            for (Questions ques : questions_list) {
                                if (ques.getQuestion_id() == item.getQuestion_id()) {
                                    ques.setAnswerList(item.getAnswer_list());
                                    break;
                                }
                            }
                            continue;
                        }
                        if (questionHashMap.containsKey(item.getQuestionnaire_item_id())) {
                            Questions questions1 = questionHashMap.get(item.getQuestionnaire_item_id());
                            if (questions1 == null) {
                                continue;
                            }
                            questions1.setAnswerList(item.getAnswer_list());
                        }
                    }
                }

                // The same list object is reused, so the answers set above are the ones that get
                // laid out.
                questions_list_new = questions_list;
            } else {  //已经填写
                // Each saved entry moves its question to the end of questions_list_new, so the
                // saved order wins. Null entries and entries whose item id is not in this
                // questionnaire are skipped.
                for (QuestionOrderList order : questionOrderList) {
                    if (order == null) {
                        ZyLog.INSTANCE.d(TAG, "questionOrderList empty");
                        continue;
                    }
                    if (!questionHashMap.containsKey(order.getQuestionnaire_item_id())) {
                        continue;
                    }

                    Questions questions = questionHashMap.get(order.getQuestionnaire_item_id());
                    if (questions == null) {
                        continue;
                    }

                    questions_list.remove(questions);

                    questions.setAnswerList(order.getAnswer_list());
                    // Imported answers then override saved ones. A non-prescription import
                    // replaces the saved answers, while a prescription import is appended to the
                    // saved answer list.
                    if (importQuestionsList != null && importQuestionsList.size() != 0) {
                        HashMap<Long, ImportQuestions> questionHashMap1 = new HashMap<>();
                        for (ImportQuestions item : importQuestionsList) {
                            questionHashMap1.put(item.getQuestionnaire_item_id(), item);
                        }
                        if (questionHashMap1.containsKey(questions.getId())) {
                            ImportQuestions item = questionHashMap1.get(questions.getId());
                            if (item != null) {
                                if (!PrescriptionHandler.isPrescription(item.getType())) {
                                    questions.setAnswerList(item.getAnswer_list());
                                } else {
                                    List<AnswerList> list1 = questions.getAnswerList();
                                    list1.addAll(item.getAnswer_list());
                                    questions.setAnswerList(list1);
                                }
                            }
                        }

                    }
                    questions.super_list = order.getSuper_list();
                    questions.setOrder(order.getOrder());
                    questions.setmLocalOrderItemType(order.getType());
                    // Marks each saved question for no-record-share rendering when the sort type
                    // is NORECORDSHARE.
                    questions.setNoRecordShareModel(TextUtils.equals("NORECORDSHARE", questionSortType));
                    questions_list_new.add(questions);
                }
                // Questions with no saved entry follow in server order. For example, saved entries
                // [B, A] over server questions [A, B, C] give [B, A, C].
                if (questions_list.size() != 0) {
                    questions_list_new.addAll(questions_list);
                }
            }
        }
        // Head lists (new questions) and body lists are kept in separate fields, so loading one
        // never replaces the other.
        if (isHead) {
            AllquestionsListNEW = questions_list_new;
        } else {
            AllquestionsList = questions_list_new;
        }

        // Fills the caller's list with the final order; the caller's previous contents are cleared
        // first.
        if (list != null) {
            list.clear();
            list.addAll(questions_list_new);
        }
        // Starts at position 1 because position 0 is taken by the header container that
        // onGetQuestions inserts.
        return parseQuestion(sortedListAdapter, questions_list_new, isHead, listType, 1);
    }

    /**
     * Reset at the start of every parseQuestion call and read by addQuestionOptionList as the
     * number shown on a doctor question. It must be up to date before each addQuestionOptionList
     * call.
     */
    private int posAtStart = -1;

    /**
     * Builds one container per question, inserts each one into the adapter, and also returns them.
     * The argument position is the running adapter position, starting at 1 because position 0 is the
     * header container. posAtStart is the number shown beside each doctor-side question. It is
     * kept apart from position because fee rows, prescription and gene questions, and hidden sign
     * questions take a position without taking a number.
     */
    public List<AdapterItem> parseQuestion(SortedListAdapter sortedListAdapter, List<Questions> questions_list, boolean isHead,
                                           String listType, int position) {
        List<AdapterItem> questionOptionLists = new ArrayList<>();

        // When sign info is being edited, no fee header is inserted, so numbering starts at 1
        // here. That matches the value the header path would otherwise set.
        posAtStart = 0;

        if (isEditSignInfo) {
            posAtStart = 1;
        }

        // An empty list returns before any header, footer, add button, fold label or spacer is
        // added.
        if (questions_list == null || questions_list.size() == 0) {
            return questionOptionLists;
        }
        ZyLog.INSTANCE.d("question/parseQuestion size=" + questions_list.size() + ",type=" + listType);
        for (int m = 0; m < questions_list.size(); m++) {
            ZyLog.INSTANCE.v("question", "parseQuestion index=" + m);
            Questions questions = questions_list.get(m);
            // Only questions with an order, plus the sign-information question with id -11, are
            // laid out. Questions with order -1 take no position and no number.
            if (questions.getOrder() != -1 || "SIGN_INFORMATION".equals(questions.getQuestion_type()) && questions.getId() == -11) {
                // Doctors who are not editing sign info get the fee header and footer. Everyone
                // else only gets the read-only numbering adjustment in the else branch.
                if (UserSession.isDoctor() && isEditSignInfo == false) {
                    // Only the first laid-out question of a doctor questionnaire sees position == 1. The
                    // fee header is therefore inserted once, before that question, and every later
                    // question shifts down by one position.
                    if (position == 1 && "DOCTOR".equals(questionType)) {
                        ConsultationFee headItem = new ConsultationFee();

                        // Header flags by sort type. PRESCRIPTION shows the head, people and fee.
                        // Origin 20 or NORECORDSHARE shows only the fee, with the invite-share
                        // flag. Any other sort type shows the head and people without the fee.
                        if ("PRESCRIPTION".equals(questionSortType)) {
                            headItem.setHead(true);
                            headItem.setPeopleShow(true);
                            headItem.setFeeShow(true);
                        } else {
                            if (from == 20 || TextUtils.equals("NORECORDSHARE", questionSortType)) {
                                headItem.setHead(false);
                                headItem.setPeopleShow(false);
                                headItem.setFeeShow(true);
                                headItem.setNoRecordInviteShare(true);
                            } else {
                                headItem.setHead(true);
                                headItem.setPeopleShow(true);
                                headItem.setFeeShow(false);
                            }
                        }
                        headItem.setItemId("ConsultationFeeHead");
                        headItem.setPosition(position);
                        headItem.setWhiteBb(false);
                        headItem.setRead(onlyRead);
                        headItem.setAppointData(data);
                        // In read-only mode, the patient name is the record name followed by
                        // gender and age. The fee is shown only for prescription, medicine,
                        // follow-up or scan-medicine orders, using need_pay.
                        if (onlyRead && null != data) {
                            if (null != data.getRecord() && null != data.getRecord().getRecord_name()) {
                                headItem.setPatientName(data.getRecord().getRecord_name() + data.getRecord().handler.getGenderAndAge());
                            }

                            if (data.isPrescription() || data.isMedicine() || data.isFollow() || data.isScanMedicine()) {
                                headItem.setFeeText(data.getNeed_pay());
                                headItem.setFeeShow(true);
                            } else {
                                headItem.setFeeShow(false);
                            }
                        }

                        if (data != null && data.isFollow() && UserSession.getDoctorProfile().handler.isPractitioner()) {
                            headItem.setFollow(true);
                        }

                        // In a dialog, data is replaced by the module's appointment for every
                        // later use in this model. A need_pay of "-1" hides the fee.
                        if (isDialog && questionnaireModule != null && questionnaireModule.getAppointment() != null) {
                            data = questionnaireModule.getAppointment();
                            if ("-1".equals(questionnaireModule.getAppointment().getNeed_pay())) {
                                headItem.setFeeShow(false);
                            }
                        }

                        // Runs after all the branches above, so a non-practitioner never sees the
                        // fee whatever they decided.
                        if (!UserSession.getDoctorProfile().handler.isPractitioner()) {
                            headItem.setFeeShow(false);
                        }
                        sortedListAdapter.insert(headItem);
                        questionOptionLists.add(headItem);
                        // After the header, position points at the first question and posAtStart = position - 1.
                        // The first question is built while posAtStart is still 1, so it is
                        // numbered 1 at position 2.
                        position++;
                        posAtStart = position - 1;
                    }

                    // In RECORD mode a fee footer is placed just before the THERAPEUTIC_SCHEDULE
                    // question. Requiring position > 1 means the header has already been placed.
                    if ("RECORD".equals(questionSortType) && position > 1
                            && "DOCTOR".equals(questionType)
                            && "THERAPEUTIC_SCHEDULE".equals(questions.getQuestion_type())) {
                        ConsultationFee footer = new ConsultationFee();

                        footer.setHead(false);
                        footer.setPeopleShow(false);
                        footer.setFeeShow(true);
                        footer.setItemId("ConsultationFeeTail");
                        footer.setPosition(position);
                        footer.setWhiteBb(true);

                        footer.setRead(onlyRead);
                        footer.setAppointData(data);

                        // The footer's fee visibility is decided again from the appointment type,
                        // and again hidden for non-practitioners.
                        if (data != null && (data.isPrescription() || data.isMedicine() || data.isFollow())) {
                            footer.setFeeShow(true);
                        } else {
                            footer.setFeeShow(false);
                        }

                        if (data != null && data.isFollow() && UserSession.getDoctorProfile().handler.isPractitioner()) {
                            footer.setFollow(true);
                        }

                        if (!UserSession.getDoctorProfile().handler.isPractitioner()) {
                            footer.setFeeShow(false);
                        }
                        sortedListAdapter.insert(footer);
                        questionOptionLists.add(footer);
                        position++;
                        // Keeps the schedule question's number unchanged by the footer. For
                        // example, with the header at 1 and one question at 2, the footer takes 3,
                        // position becomes 4 and posAtStart becomes 2, so the schedule question is
                        // numbered 2.
                        posAtStart = position - 2;
                    }
                } else {
                    // A patient reading a doctor questionnaire gets no header row, so numbering is
                    // raised from 0 to 1 once, before the first question.
                    if ("DOCTOR".equals(questionType) && !UserSession.isDoctor() && onlyRead) {
                        if (posAtStart == 0) {
                            posAtStart += 1;
                        }
                    }
                }


                // addQuestionOptionList reads posAtStart as this question's number before
                // posAtStart is advanced below.
                QuestionOptionList question = addQuestionOptionList(questions, sortedListAdapter, questions_list, position, isHead, listType);
                question.ParentAssociation = questions.super_list;
                //医生端不存在左右padding
                if ("DOCTOR".equals(questionType)) {
                    question.isLrPadding = false;
                }
                position++;
                posAtStart = posAtStart + 1;

                // These types take no number, so the counter is rolled back. For example,
                // questions A, a prescription and B give A number 1 and B number 2.
                if ("DOCTOR_PRESCRIPTION".equals(questions.getQuestion_type())
                        || "GENE".equals(questions.getQuestion_type())) {
                    posAtStart = posAtStart - 1;
                }

                // When the questionnaire has sign information, a question tagged SignTag is hidden
                // and takes no number, unless sign info itself is being edited.
                if (!isEditSignInfo && haveSignInformation && "SignTag".equals(questions.extraTag)) {
                    question.isHideQuestion = true;
                    question.setVisible(false);
                    posAtStart = posAtStart - 1;
                }

                sortedListAdapter.insert(question);
                questionOptionLists.add(question);

                // When a question in RECORD mode ends up hidden for a doctor, the patient-visible
                // label (labelAllCanSee102) in the container at index position - 2, and every fee
                // footer, are hidden. The search runs over both the returned list and the adapter,
                // because the adapter also holds the header container and so keeps different items
                // at the same index.
                if (!question.isVisible() && "RECORD".equals(questionSortType) && UserSession.isDoctor()) {
                    int pose = position - 2;
                    if ((pose < questionOptionLists.size()) && (questionOptionLists.get(pose) instanceof QuestionOptionList)) {
                        QuestionOptionList itemHeader = (QuestionOptionList) questionOptionLists.get(pose);
                        for (int n = 0; n < itemHeader.sortedListAdapter.size(); n++) {
                            if (itemHeader.sortedListAdapter.get(n) instanceof Description) {
                                Description itemDes = (Description) itemHeader.sortedListAdapter.get(n);
                                if ("labelAllCanSee102".equals(itemDes.getItemId())) {
                                    itemDes.setVisible(false);
                                }
                            }
                        }
                    }

                    if ((pose < sortedListAdapter.size()) && (sortedListAdapter.get(pose) instanceof QuestionOptionList)) {
                        QuestionOptionList itemHeader = (QuestionOptionList) sortedListAdapter.get(pose);
                        for (int n = 0; n < itemHeader.sortedListAdapter.size(); n++) {
                            if (itemHeader.sortedListAdapter.get(n) instanceof Description) {
                                Description itemDes = (Description) itemHeader.sortedListAdapter.get(n);
                                if ("labelAllCanSee102".equals(itemDes.getItemId())) {
                                    itemDes.setVisible(false);
                                }
                            }
                        }
                    }


                    // Hides every fee footer built so far in this pass.
                    for (int n = 0; n < questionOptionLists.size(); n++) {
                        if (questionOptionLists.get(n) instanceof ConsultationFee) {
                            ConsultationFee itemDes = (ConsultationFee) questionOptionLists.get(n);
                            if ("ConsultationFeeTail".equals(itemDes.getItemId())) {
                                itemDes.setVisible(false);
                            }
                        }
                    }

                    for (int n = 0; n < sortedListAdapter.size(); n++) {
                        if (sortedListAdapter.get(n) instanceof ConsultationFee) {
                            ConsultationFee itemDes = (ConsultationFee) sortedListAdapter.get(n);
                            if ("ConsultationFeeTail".equals(itemDes.getItemId())) {
                                itemDes.setVisible(false);
                            }
                        }
                    }
                }
            }
        }


        // Read-only doctor questionnaires end with the signature picture row. It is hidden when
        // the module has no picture path, and always hidden in a dialog.
        if (onlyRead && "DOCTOR".equals(questionType)) {
            WritePic writePic = new WritePic();
            writePic.setItemId("WritePic");
            // The trailing rows use fixed positions near Long.MAX_VALUE so they sort after every
            // question, in this order: add button, close label, signature, drug notice, spacer.
            writePic.setPosition(Long.MAX_VALUE - 2);
            if (null != questionnaireModule) {
                if (null != questionnaireModule.getHangWritePic()) {
                    writePic.setPicPath(questionnaireModule.getHangWritePic());
                }

                if (null != questionnaireModule.getLastSaveTime()) {
                    writePic.setMakeTime(questionnaireModule.getLastSaveTime());
                }

                if (TextUtils.isEmpty(questionnaireModule.getHangWritePic())) {
                    writePic.setVisible(false);
                }
            }

            if(isDialog){
                writePic.setVisible(false);
            }

            sortedListAdapter.insert(writePic);
            questionOptionLists.add(writePic);

            position++;

        }

        //设置添加按钮起始位置
        if (null != chars && chars.length > 0 && String.valueOf(chars[0]).equals("1")) {
            addButtonPosition = position;
            if (onlyRead || isEditSignInfo) {
                //如果只读模式，则不显示添加按钮
            } else {
                Description addQuestionButton = new Description(R.layout.item_description_add_question);
                addQuestionButton.setClick(v -> {
                    Bundle args = QuestionFragment.getArgs(appointmentID, QuestionnaireType.DOCTOR.name());
                    // Origin 20 or NORECORDSHARE opens the question picker keyed by questionnaire
                    // id instead of appointment id.
                    if ((((from == 20) || (TextUtils.equals("NORECORDSHARE", questionSortType))))) {
                        args = QuestionFragment.getArgsByNoRecordShareInvite(questionnaire_id, QuestionnaireType.DOCTOR.name());
                    }
                    Intent intent = SingleFragmentActivity.intentFor(context, "选择添加题目页", args);
                    context.startActivity(intent);
                });
                addQuestionButton.setPosition(Long.MAX_VALUE - 4);
                addQuestionButton.setItemId(String.valueOf(Long.MAX_VALUE - 4));
                // The button is hidden unless the fold state is VISIBLE, so it folds together with
                // the foldable questions.
                addQuestionButton.setVisible(isVisible.equals("VISIBLE"));
                sortedListAdapter.insert(addQuestionButton);
                questionOptionLists.add(addQuestionButton);
            }
        }

        // The close label exists only when some question's tag set openButtonPosition in this
        // build. It shows in history mode, or when the fold state is VISIBLE.
        if (openButtonPosition > -1) {
            labelClose = new Description(2131559059, "收起");
            labelClose.setTitleColor(R.color.colorPrimaryDark);
            labelClose.setBackgroundColor(2131100354);
            labelClose.setIcon(context.getResources().getDrawable(2131232093));
            labelClose.setEnabled(false);
            labelClose.setPosition(Long.MAX_VALUE - 3);
            labelClose.setItemId(String.valueOf(Long.MAX_VALUE - 3));
            labelClose.setClick(v -> {
                setQuestionnaireVisible(sortedListAdapter, false);
            });
            if (isHistory) {
                labelClose.setVisible(true);
            } else {
                labelClose.setVisible(isVisible.equals("VISIBLE"));
            }
            sortedListAdapter.insert(labelClose);
            questionOptionLists.add(labelClose);
        }

        // Only body lists end with the drug notice (origins 10 and 30) and an 8dp spacer. Head
        // lists stop before them.
        if (!isHead) {
            if (from == 10 || from == 30) {
                BaseItem baseItem = new AppointmentDrugNoticeItem();
                baseItem.setPosition(Long.MAX_VALUE - 1);
                baseItem.setItemId(String.valueOf(Long.MAX_VALUE - 1));
                baseItem.setEnabled(false);
                sortedListAdapter.insert(baseItem);
                questionOptionLists.add(baseItem);
            }
            Description description = new Description(R.layout.space_8dp);
            description.setItemId(String.valueOf(Long.MAX_VALUE));
            description.setPosition(Long.MAX_VALUE);
            sortedListAdapter.insert(description);
            questionOptionLists.add(description);
        }
        return questionOptionLists;
    }

    /**
     * Builds one question container without inserting it; callers insert it. It configures the
     * Questions row with its adapter, index, number and appointment. It then adds the rows for the
     * question's type through the matching parse* method, followed by optional remark and
     * visibility labels, and for prescriptions numbers the entries and loads the drugs.
     */
    public QuestionOptionList addQuestionOptionList(Questions questions, SortedListAdapter sortedListAdapter, List<Questions> qus,
                                                    int position, boolean isHead, String listType) {
        List<AdapterItem> adapterItemLists = new ArrayList<>();
        QuestionOptionList questionOptionList = new QuestionOptionList();
        questionOptionList.addquestion = addquestion;
        questionOptionList.onlyRead = onlyRead;
        questionOptionList.adapter(context, "scale".equals(listType));
        questionOptionList.setItemId(questions.getQuestion_type() + questions.getId());
        questionOptionList.setPosition(position);
        // Copies the parent adapter's boolean flag 0 into the child adapter, so rows inside the
        // container read the same value.
        questionOptionList.sortedListAdapter.putBoolean(0, sortedListAdapter.getBoolean(0));

        // Containers placed after the expand point can fold. They start visible only in history
        // mode or when the fold state is VISIBLE.
        if (openButtonPosition != -1) {
            if (position > openButtonPosition) {
                questionOptionList.canClose = true;
                if (isHistory) {
                    questionOptionList.setVisible(true);
                } else {
                    questionOptionList.setVisible(isVisible.equals("VISIBLE"));
                }
            }
        }

        // Position 0 puts the Questions row first inside its container. questionIndex records the
        // container's position in the outer adapter.
        questions.setPosition(0);
        questions.adapter = sortedListAdapter;
        questions.questionIndex = position;
        questions.isNew = isHead;
        questions.recyclerView = recyclerView;
        questions.childAdapter = questionOptionList.sortedListAdapter;
        questions.setAddQuestionShowType(addQuestionShowType);
        if (context != null) {
            questions.setEvHashCode(context.hashCode());
        }
        // Patient questionnaires show the adapter position as the number. Doctor questionnaires
        // show posAtStart, which skips the header, footer and unnumbered types.
        if (!"DOCTOR".equals(questionType)) {
            questions.setQuestionPosition(String.valueOf(position));
        } else {
            questions.setQuestionPosition(String.valueOf(posAtStart));
        }
        if ("DOCTOR".equals(questionType)) {
            questions.setDoctorFill(true);
        }
        questions.setRead(onlyRead);
        if (!UserSession.isDoctor() && data != null) {
            questions.setHasPrescriptionInfo(data.isHasPrescriptionInfo());
        }

        questions.appointmentID = appointmentID;
        if (data != null) {
            questions.appointmentType = data.getType();
            questions.recordId = data.getRecord_id();
            // A MEDICINE appointment without a positive id, or no appointment at all, gets the
            // record supplier, so the question can read mAppointmentRecord later.
            if (appointmentID <= 0 && TextUtils.equals("MEDICINE", data.getType())) {
                questions.mModelDataFun = mModelDataFun;
            }
        } else {
            questions.mModelDataFun = mModelDataFun;
            questions.appointmentType = "MEDICINE";
        }


        // A doctor question flagged show_add_button moves addButtonPosition to its own position.
        // This is why DoctorAddQuestion checks whether the position changed.
        if (UserSession.isDoctor()) {
            if (questions.isShow_add_button()) {
                addButtonPosition = position;
            }
        }

        if (UserSession.isDoctor()) {
            // Unless the screen is read-only, the flagged question also gets an inline add button
            // at position -1, which sorts before the question row.
            if (questions.isShow_add_button() && !onlyRead) {
                Description addQuestionButton = new Description(R.layout.item_description_add_question);
                addQuestionButton.setClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle args = QuestionFragment.getArgs(appointmentID, QuestionnaireType.DOCTOR.name());
                        if ((((from == 20) || (TextUtils.equals("NORECORDSHARE", questionSortType))))) {
                            args = QuestionFragment.getArgsByNoRecordShareInvite(questionnaire_id, QuestionnaireType.DOCTOR.name());
                        }
                        Intent intent = SingleFragmentActivity.intentFor(context, "选择添加题目页", args);
                        context.startActivity(intent);
                    }
                });
                addQuestionButton.setPosition(-1);
                addQuestionButton.setItemId("-1");
                adapterItemLists.add(addQuestionButton);
            }
        }

        // REFERRAL and RETURN_VISIT leave out the plain question row, because their
        // FurtherConsultationVM row carries the question content itself.
        if (!(questions.getQuestion_type().equals("REFERRAL") || questions.getQuestion_type().equals("RETURN_VISIT"))) {
            adapterItemLists.add(questions);
        }


        // THERAPEUTIC_SCHEDULE and any unlisted type add no rows beyond the question row.
        switch (questions.getQuestion_type()) {
            case "NORMAL_CHOICE":
            case "MASSIVE_CHOICE":
            case "MULTIPLE_NORMAL_CHOICE":
            case "MULTIPLE_MASSIVE_CHOICE":
                parseOptions(adapterItemLists, questions, qus, context, questionOptionList);
                break;
            case "SELECTOR_CHOICE":
                parseSelectorChoice(adapterItemLists, questions, qus, context, questionOptionList);
                break;
            case "FILL":
            case "DOCTOR_ADVICE":
                parseFill(adapterItemLists, questionOptionList, questions);
                break;
            case "SIGN":
                parseSIGN(adapterItemLists, questions);
                break;
            case "PICTURE_UPLOAD":
                parseUpImg(adapterItemLists, questions);
                break;
            case "TIME_SELECT":
                parsePickTime(adapterItemLists, questions);
                break;
            case "REFERRAL":
                parseReferral(adapterItemLists, questions, qus);
                break;
            case "DIAGNOSIS":
                parseDiagnosis(adapterItemLists, questions);
                break;
            case "THERAPEUTIC_SCHEDULE":
                break;
            case "SEARCH_FILL":
                parseSearchFill(adapterItemLists, questions);
                break;
            case "DOCTOR_FOLLOW_UP":
            case "DOCTOR_AUTO_FOLLOW_UP":
            case "DOCTOR_PRESCRIPTION":
            case "PRESCRIPTION":
                parseDrugs(adapterItemLists, questions, questionOptionList, qus);
                break;
            case "GENE":
                parseGene(adapterItemLists, questions);
                break;
            case "RETURN_VISIT":
                parseFurtherConsultation(adapterItemLists, questions);
                break;
            case "REMIND":
                parseReminder(adapterItemLists, questions);
                break;
        }


        // Doctors pre-diagnosing a patient questionnaire get a remark box at position 100. When
        // comments are read-only, a non-empty remark is prefixed "医生备注：" and an empty one is left
        // out.
        if (UserSession.isDoctor() && questionType.equals("PATIENT") && Prediagnosis) {
            ItemTextInput2 input = new ItemTextInput2(R.layout.newq_item_remarks, "", "点击填写该题目的备注内容");
            
            input.setResult(questions.getDoctor_remark());
            //设置医生备注不可编辑
            input.setEnabled(!commentRead);
            if (commentRead) {
                input.setHint("");
                if (!TextUtils.isEmpty(input.getResult())) {
                    input.setResult("医生备注：" + questions.getDoctor_remark());
                }
            }

            input.setItemId("remark100");
            input.setPosition(100);
            //如果无备注
            if (!(commentRead && TextUtils.isEmpty(input.getResult()))) {
                adapterItemLists.add(input);
            }
            
        }


        // The patient-visible label at position 102 goes under the question flagged doctor_last.
        // On doctor questionnaires only practitioners get it, with the tips-row layout.
        if (!"DOCTOR".equals(questionType)) {
            Description description = new Description(R.layout.item_description, "以下部分为病人可见");
            description.setTitleColor(2131100354);
            description.setBackgroundColor(R.color.colorPrimaryDark);
            description.setPosition(102);
            description.setItemId("labelAllCanSee102");

            if (UserSession.isDoctor() && questions.isDoctor_last()) {
                adapterItemLists.add(description);
            }
        } else {
            if (UserSession.getDoctorProfile().handler.isPractitioner()) {
                Description description = new Description(R.layout.layout_dt_tipsrow, "以下用药建议，将对患者展示");
                description.setTitleColor(2131099858);
                description.setBackgroundColor(2131099779);
                description.setPosition(102);
                description.setItemId("labelAllCanSee102");
                if (UserSession.isDoctor() && questions.isDoctor_last()) {
                    adapterItemLists.add(description);
                }
            }
        }

        //设置折叠题目
        showDividerViewsIfRequired(questions, adapterItemLists, position, sortedListAdapter);
        questionOptionList.addQuestionOption(adapterItemLists);

        // In patient questionnaires, patient prescription entries are numbered 1, 2, 3 in the
        // order getPrescriptionList returns them. Only the first ItemAddPrescription2 is handled.
        if (PrescriptionHandler.isPartientPrescription(questions.getQuestion_type())) {
            // 给病人端处方条目编号
            if (QuestionnaireType.PATIENT.name().equals(questionType)) {
                for (AdapterItem adapterItem : adapterItemLists) {
                    if (adapterItem instanceof ItemAddPrescription2) {
                        ItemAddPrescription2 itemAddPrescription2 = (ItemAddPrescription2) adapterItem;
                        List<Prescription> prescriptionList = itemAddPrescription2.getPrescriptionList(questionOptionList.sortedListAdapter);
                        int index = 1;
                        for (Prescription prescription : prescriptionList) {
                            prescription.number_index = index;
                            index++;
                        }
                        break;
                    }
                }
            }
        }

        // The drug list is loaded through the first prescription control. Editing is allowed only
        // outside read-only mode.
        if (PrescriptionHandler.isPrescription(questions.getQuestion_type())) {
            KLog.d("questionnaireModel", "--PrescriptionHandler=isPrescription");
            for (AdapterItem adapterItem : adapterItemLists) {
                if (adapterItem instanceof ItemAddPrescription2) {
                    ItemAddPrescription2 itemAddPrescription2 = (ItemAddPrescription2) adapterItem;
                    itemAddPrescription2.loadSintDrug(null, questionOptionList.sortedListAdapter, !onlyRead);
                    KLog.d("questionnaireModel", "--PrescriptionHandler=add end");
                    break;
                }
            }
        }

        return questionOptionList;
    }

    //显示折叠部分的隐藏题目
    private void showDividerViewsIfRequired(Questions questions, List<AdapterItem> adapterItemLists, int position,
                                            SortedListAdapter sortedListAdapter) {
        // Reads the question's tag characters. A '1' at index 0 adds, for doctors, the "not
        // visible to patient" label at 103. A '1' at index 1 adds the expand label at 104 and
        // makes later containers foldable. Empty tags add nothing.
        if (TextUtils.isEmpty(questions.getTag()))
            return;
        char[] tagChars = questions.getTag().toCharArray();
        if (tagChars.length <= 0) {
            return;
        }

        if (UserSession.isDoctor()) {
            if ("1".equals(String.valueOf(tagChars[0]))) {
                if (!"DOCTOR".equals(questionType)) {
                    // labelNotCanSee is replaced each time, so setQuestionnaireVisible toggles
                    // only the most recently built label.
                    labelNotCanSee = new Description(2131559059, "以下部分为病程记录，患者不可见");
                    labelNotCanSee.setTitleColor(2131100354);
                    labelNotCanSee.setBackgroundColor(2131099994);
                    labelNotCanSee.setIcon(ContextCompat.getDrawable(BaseApplication.sInstance, 2131231905));
                } else {
                    labelNotCanSee = new Description(R.layout.layout_dt_tipsrow, "以下部分为病程记录，患者不可见");
                    labelNotCanSee.setTitleColor(2131099858);
                    labelNotCanSee.setBackgroundColor(2131099779);
                }

                labelNotCanSee.setPosition(103);
                labelNotCanSee.setItemId("labelNotCanSee103");
                adapterItemLists.add(labelNotCanSee);
            }
        }


        if (tagChars.length > 1) {
            if ("1".equals(String.valueOf(tagChars[1]))) {
                // Recording the position makes every later container in this build foldable, and
                // makes parseQuestion add the close label.
                openButtonPosition = position;
                labelExpand = new Description(2131559059, "点击展开更多");
                labelExpand.setTitleColor(R.color.colorPrimaryDark);
                labelExpand.setBackgroundColor(2131100354);
                labelExpand.setIcon(ContextCompat.getDrawable(BaseApplication.sInstance, 2131231697));
                labelExpand.setEnabled(false);
                labelExpand.setPosition(104);
                labelExpand.setItemId("labelExpand104");
                labelExpand.setClick(v -> setQuestionnaireVisible(sortedListAdapter, true));
                if (isHistory) {
                    labelExpand.setVisible(false);
                } else {
                    // The expand label shows only while the section is folded (GONE), and never in
                    // history mode.
                    labelExpand.setVisible(isVisible.equals("GONE"));
                }
                adapterItemLists.add(labelExpand);

                ZyLog.INSTANCE.d("question/add button success");
            }
        }

    }

    public void DoctorAddQuestion(List<Questions> questions_list, SortedListAdapter sortedListAdapter) {
        // New questions join AllquestionsList before the empty check, so later referral lookups
        // can find them.
        AllquestionsList.addAll(questions_list);
        if (AllquestionsList.size() == 0) {
            return;
        }

        for (Questions questions : questions_list) {
            // Each question goes in at addButtonPosition, and the slot then moves down by one. For
            // example, with the slot at 5, question A goes to 5 and the slot to 6, then B goes to
            // 6 and the slot to 7.
            int insertPosition = addButtonPosition;
            QuestionOptionList questionOptionList = addQuestionOptionList(questions, sortedListAdapter, AllquestionsList,
                    insertPosition, true, "other");
            if (openButtonPosition != -1) {
                if (addButtonPosition > openButtonPosition) {
                    questionOptionList.canClose = true;
                    questionOptionList.setVisible(isVisible.equals("VISIBLE"));
                }
            }
            sortedListAdapter.insert(addButtonPosition, questionOptionList);
            //添加按钮位置未被新题目改动时后移一位
            if (addButtonPosition == insertPosition) {
                addButtonPosition = addButtonPosition + 1;
            }
        }
        // Renumbers every container. isHead false leaves addButtonPosition and openButtonPosition
        // as they are.
        refreshPosition(sortedListAdapter, false);
    }

    public void PatientAddQuestion(List<Questions> questions_list, SortedListAdapter sortedListAdapter) {
        // Each new question is built for position 1 and inserted at index 1, directly after the
        // header container. The loop below then renumbers everything.
        AllquestionsListNEW.addAll(questions_list);
        for (Questions questions : questions_list) {
            QuestionOptionList questionOptionList = addQuestionOptionList(questions, sortedListAdapter, AllquestionsListNEW,
                    1, true, "other");
            sortedListAdapter.insert(1, questionOptionList);
        }
        //位置刷新
        for (int i = 0; i < sortedListAdapter.getItemCount(); i++) {
            if (sortedListAdapter.get(i) instanceof QuestionOptionList) {
                if (((QuestionOptionList) sortedListAdapter.get(i)).getItemId().equals("0")) {
                    continue;
                }
            }

            if (sortedListAdapter.get(i) instanceof QuestionOptionList) {
                QuestionOptionList questionOptionList = (QuestionOptionList) sortedListAdapter.get(i);
                questionOptionList.setPosition(i + 1);
                if (questionOptionList.sortedListAdapter.get("0") instanceof Questions) {
                    Questions questions = (Questions) questionOptionList.sortedListAdapter.get("0");
                    questions.questionIndex = (i + 1);
                    questions.setQuestionPosition(String.valueOf(i + 1));
                } else if (questionOptionList.sortedListAdapter.get("0") instanceof FurtherConsultationVM) {
                    FurtherConsultationVM questions = (FurtherConsultationVM) questionOptionList.sortedListAdapter.get("0");
                    questions.setQuestionPosition(String.valueOf(i + 1));
                }
            }
        }
    }

    public void PatientAddScale(List<Scales> questions_list, SortedListAdapter sortedListAdapter, boolean isHead) {
        // Scales are inserted at index 0 with position 0, so their item id is "0". isHead picks
        // type "scales" over "template".
        for (Scales scales : questions_list) {
            scales.setSpan(12);
            scales.setPosition(0);
            scales.onlyRead = onlyRead;
            if (isHead) {
                scales.type = "scales";
            } else {
                scales.type = "template";
            }
            scales.appointmentId = appointmentID;
            scales.can_edit = can_edit;
            scales.data = data;
            scales.setItemId(String.valueOf(scales.getPosition()));
            sortedListAdapter.insert(0, scales);
        }
    }

    public void DoctorAddScale(List<Scales> questions_list, SortedListAdapter sortedListAdapter, boolean isHead) {
        // Each scale takes addButtonPosition as its position and item id, and the slot moves down
        // by one per scale. refreshPosition with isHead true then re-derives the slot and the fold
        // point from the questions.
        for (Scales scales : questions_list) {
            scales.setSpan(12);
            scales.setPosition(addButtonPosition);
            scales.onlyRead = onlyRead;
            if (isHead) {
                scales.type = "scales";
            } else {
                scales.type = "template";
            }
            scales.appointmentId = appointmentID;
            scales.can_edit = can_edit;
            scales.data = data;
            scales.setItemId(String.valueOf(scales.getPosition()));
            if (openButtonPosition != -1) {
                if (addButtonPosition > openButtonPosition) {
                    scales.canClose = true;
                    if (isHistory) {
                        scales.setVisible(true);
                    } else {
                        scales.setVisible(isVisible.equals("VISIBLE"));
                    }
                }
            }
            sortedListAdapter.insert(addButtonPosition, scales);
            addButtonPosition = addButtonPosition + 1;
        }
        refreshPosition(sortedListAdapter, true);
    }

    /**
     * Latest "not visible to patient" label. onGetQuestions clears it on each load, and
     * setQuestionnaireVisible toggles it.
     */
    private Description labelNotCanSee;

    /**
     * Adds the record-info row, using headLocation as both its position and its item id. The
     * record and the private order id are copied only when the appointment has a record.
     */
    private void setSignInfoToHead(List<AdapterItem> list, int headLocation, int layoutid) {
        QuestionnaireTopRecordInfoItem item = new QuestionnaireTopRecordInfoItem();
        item.setDoctorId(doctorId);
        item.setPosition(headLocation);
        item.setItemId(String.valueOf(headLocation));
        item.setOnlyRead(onlyRead);
        item.setFrom(from);
        if (data != null && data.getRecord() != null) {
            item.setRecord(data.getRecord());
            item.setOrderId(data.privateDoctorOrderId);
        }
        item.setItemLayoutId(layoutid);
        list.add(item);
    }

    /**
     * Copies progress onto the scale at index. Nothing happens when that item is not a Scales.
     */
    public void RefreshScale(Scales scales, SortedListAdapter sortedListAdapter, int index) {
        // Nothing happens when the item at index is not a Scales. notifyChange refreshes the bound
        // view after finish, result and size are copied.
        if (sortedListAdapter.get(index) instanceof Scales) {
            Scales item = (Scales) sortedListAdapter.get(index);
            item.finish = scales.finish;
            item.setResult(scales.getResult());
            item.size = scales.size;
            item.notifyChange();
        }
    }

    /**
     * Builds the single text box for DOCTOR_ADVICE and GENE questions. The maximum length is
     * option 0's size when positive, otherwise 500. The option id is 0 when there are no options.
     */
    private void addGeneFillOption(Questions questions, List<AdapterItem> adapterItemLists) {
        List<Options> options = questions.getOption_list();
        List<AnswerList> answerList = questions.getAnswerList();
        ItemTextInput2 input;
        if (!"DOCTOR".equals(questionType)) {
            input = new ItemTextInput2(R.layout.item_text_doctor_advice, "", "坚持治疗，定期复诊");
        } else {
            input = new ItemTextInput2(R.layout.layout_baseitem_question_input_advice, "", "坚持治疗，定期复诊");
        }
        input.setPosition(1);
        input.setShowred(false);
        input.setItemId(String.valueOf(input.getPosition()));
        if (options != null && options.size() > 0) {
            input.setMaxLength(options.get(0).getSize() > 0 ? options.get(0).getSize() : 500);
        } else {
            input.setMaxLength(500);
        }
        input.setInputType(1);
        if (options == null || options.size() == 0) {
            input.optionId = 0;
        } else {
            input.optionId = options.get(0).getId();
        }
        if (answerList == null || answerList.size() == 0) {

        } else {
            // Each GENE answer is parsed as GeneQuestionOption JSON and shown as its title and
            // service name on separate lines; unparsable or empty answers are skipped. Two answers
            // give "T1\nS1\nT2\nS2", because the trailing newline is removed.
            if (questions.getQuestion_type().equals("GENE")) {
                StringBuilder content = new StringBuilder();
                for (AnswerList option :
                        answerList) {
                    if (TextUtils.isEmpty(option.getAnswer_content())) {
                        continue;
                    }
                    GeneQuestionOption geneQuestionOption = JacksonUtils.fromJson(option.getAnswer_content(), GeneQuestionOption.class);
                    if (geneQuestionOption == null) continue;
                    content.append(geneQuestionOption.getTitle());
                    content.append("\n");
                    content.append(geneQuestionOption.getService_name());
                    content.append("\n");
                }
                if (content.length() > 0) {
                    content.deleteCharAt(content.length() - 1);
                    input.setResult(content.toString());
                }
            } else {
                input.setResult(answerList.get(0).getAnswer_content());
            }
        }
        // An empty result is turned into "" so that length() below is always safe. answerCount is
        // the text length, so an empty box counts as unanswered.
        if (TextUtils.isEmpty(input.getResult())) {
            input.setResult("");
        }
        questions.answerCount = input.getResult().length();
        input.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The first edit of a reminded question clears the reminder and marks the box as a
                // refill.
                if (questions.isRemind()) {
                    questions.setIs_remind(false);
                    input.isRefill = true;
                }
                questions.answerCount = input.getResult().length();
                questions.notifyChange();
            }
        });
        adapterItemLists.add(input);
    }

    private void parseFill(List<AdapterItem> adapterItemLists, QuestionOptionList questionOptionList, final Questions questions) {
        if (questions.getQuestion_type().equals("DOCTOR_ADVICE") || questions.getQuestion_type().equals("GENE")) {
            addGeneFillOption(questions, adapterItemLists);
            return;
        }
        // Other FILL questions get one box per option. No options means no boxes.
        final List<Options> option_list = questions.getOption_list();
        if (CollectionUtils.isEmpty(option_list)) {
            return;
        }

        for (int k = 0; k < option_list.size(); k++) {
            ItemTextInput2 input;
            int desiredLayoutId;
            // Options of size 50 or less use a short layout and larger ones use the advice layout.
            // The layouts differ between doctor and patient questionnaires.
            if (!"DOCTOR".equals(questionType)) {
                desiredLayoutId = option_list.get(k).getSize() <= 50 ? R.layout.item_text_input6 : R.layout.layout_baseitem_question_input_advice;
            } else {
                desiredLayoutId = option_list.get(k).getSize() <= 50 ? R.layout.layout_baseitem_question_input_short : R.layout.layout_baseitem_question_input_advice;
            }

            int realIndex = k;
            // SymptomTag questions get an Illness tag row before the box and force the advice
            // layout. This runs once per option, and each time the tag row uses position 1.
            if ("SymptomTag".equals(questions.extraType)) {
                addIllnessItem(questions, adapterItemLists);
                realIndex = realIndex + 1;
                desiredLayoutId = R.layout.layout_baseitem_question_input_advice;
            }

            String answerContent = "";

            if (!CollectionUtils.isEmpty(questions.getAnswerList())) {
                for (AnswerList answer : questions.getAnswerList()) {
                    if (answer.getAnswer_id() == option_list.get(k).getId()) {
                        answerContent = answer.getAnswer_content();
                        break;
                    }
                }
            }
            // SymptomTag answers are stored as a JSON array whose first element is the text. On a
            // parse failure the raw content is kept.
            if ("SymptomTag".equals(questions.extraType) && !TextUtils.isEmpty(answerContent)) {
                try {
                    JSONArray arrays = new JSONArray(answerContent);
                    answerContent = arrays.optString(0);
                } catch (Exception ex) {
                    ZyLog.INSTANCE.v(TAG, "parseFill getAnswer content error!" + ex.getMessage());
                }
            }

            // A read-only patient questionnaire skips boxes that have no answer.
            if (!"DOCTOR".equals(questionType)) {
                //病人端对只读做处理
                if (onlyRead && TextUtils.isEmpty(answerContent)) {
                    continue;
                }
            }

            input = new ItemTextInput2(desiredLayoutId, "", option_list.get(k).getPlacehandle());
            input.setPosition(realIndex + 1);
            input.setShowred(false);
            input.setItemId(String.valueOf(input.getPosition()));
            // Maximum length and input type come from the option's size and only_number fields.
            input.setMaxLength(option_list.get(k).getSize());
            input.setInputType(option_list.get(k).getOnly_number());

            input.optionId = option_list.get(k).getId();
            if (TextUtils.isEmpty(answerContent)) {
                input.setResult("");
            } else {
                input.setResult(answerContent);
                // answerCount grows by k + 1 for each filled option, so filled options 0 and 2
                // give 1 + 3 = 4. The callback subtracts the same weight when a box is emptied.
                questions.answerCount += k + 1;
                questions.notifyChange();
            }

            final int optionIndex = k;
            // One-element arrays let the anonymous callback keep mutable state: the last text, and
            // a flag, set when an answer was loaded, that ignores the first change after
            // registration.
            final String[] before = {answerContent};
            final boolean[] finalAnswerResult = {!TextUtils.isEmpty(answerContent)};

            input.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (finalAnswerResult[0]) {
                        finalAnswerResult[0] = false;//只有开始那帧才会调用
                        return;
                    }
                    if (questions.isRemind()) {
                        questions.setIs_remind(false);
                        input.isRefill = true;
                    }
                    // The count changes only when a box goes from empty to non-empty or back, so
                    // typing more characters does not add its weight again.
                    if (TextUtils.isEmpty(before[0]) && !TextUtils.isEmpty(input.getResult())) {
                        questions.answerCount += optionIndex + 1;
                        before[0] = input.getResult();
                    } else if (!TextUtils.isEmpty(before[0]) && TextUtils.isEmpty(input.getResult())) {
                        questions.answerCount -= optionIndex + 1;
                        before[0] = input.getResult();
                    }
                    questions.notifyChange();
                }
            });

            adapterItemLists.add(input);
            // Origins 10 and 30 add a tips row after each box, at position k + 3.
            if (from == 10 || from == 30) {
                BaseItem tipsItem = new IllnessTipsText();
                tipsItem.setPosition(k + 3);
                tipsItem.setItemId(String.valueOf(tipsItem.getPosition()));
                adapterItemLists.add(tipsItem);
            }
        }
    }

    /**
     * Tags come from the extra field of the last answer. In read-only mode, no tags means no
     * Illness row.
     */
    private void addIllnessItem(Questions questions, List<AdapterItem> adapterItemLists) {
        String extra = "";
        if (!CollectionUtils.isEmpty(questions.getAnswerList())) {
            for (AnswerList answerList : questions.getAnswerList()) {
                extra = answerList.getExtra();
            }
        }
        List<String> illnessList = Illness.TagParser.getTags(extra);
        if (onlyRead && CollectionUtils.isEmpty(illnessList)) {
            return;
        }
        Illness illness = new Illness();
        illness.setItemId("1");
        illness.setPosition(1);
        illness.setRead(onlyRead);
        illness.setQuestions(questions);
        illness.setAnswerList(illnessList, true);
        adapterItemLists.add(illness);
    }

    /**
     * Builds one auto-complete box per option, matched to its answer by answer id. answerCount
     * uses the same k + 1 weights as parseFill.
     */
    private void parseSearchFill(List<AdapterItem> adapterItemLists, Questions questions) {
        List<Options> option_list = questions.getOption_list();
        List<AnswerList> answerList = questions.getAnswerList();
        for (int k = 0; k < option_list.size(); k++) {
            boolean finalAnswerList = false;
            ItemAutoInputSearchFill auto = new ItemAutoInputSearchFill(R.layout.item_auto_search_fill, option_list.get(k).getPlacehandle());
            auto.questions = questions;
            auto.setPosition(k + 1);
            auto.setItemId(String.valueOf(auto.getPosition()));
            auto.setMaxLength(option_list.get(k).getSize());
            auto.setSearch_key_id(option_list.get(k).getSearch_key_id());
            auto.optionId = option_list.get(k).getId();
            if (answerList == null || answerList.size() == 0) {

            } else {
                for (AnswerList answer :
                        answerList) {
                    if (answer.getAnswer_id() == option_list.get(k).getId()) {
                        if (!TextUtils.isEmpty(answer.getAnswer_content())) {
                            auto.setResult(answer.getAnswer_content());
                            // A loaded non-empty answer sets dismissByUser and the one-shot flag,
                            // so restoring it is not counted as a user edit.
                            auto.dismissByUser = true;
                            finalAnswerList = true;
                        }
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(auto.getResult())) {
                questions.answerCount += k + 1;
                questions.notifyChange();
            }

            final int optionIndex = k;
            final String[] before = {auto.getResult()};
            final boolean[] finalAnswerResult = {finalAnswerList};
            auto.setClickable(true);

            // Picking a suggestion writes it into the box, closes the list and refreshes the list
            // adapter. A click on an empty list does nothing.
            auto.setListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (auto.list.size() > 0) {
                        String data = auto.list.get(position);
                        auto.setResult(data);
                        auto.dismissDialog();
                        auto.mAdapter.notifyDataSetChanged();
                    }
                }
            });

            auto.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (finalAnswerResult[0]) {
                        finalAnswerResult[0] = false;//只有开始那帧才会调用
                        return;
                    }
                    if (questions.isRemind()) {
                        questions.setIs_remind(false);
                        auto.isRefill = true;
                    }
                    if (TextUtils.isEmpty(before[0]) && !TextUtils.isEmpty(auto.getResult())) {
                        questions.answerCount += optionIndex + 1;
                        before[0] = auto.getResult();
                    } else {
                        if (!TextUtils.isEmpty(before[0]) && TextUtils.isEmpty(auto.getResult())) {
                            questions.answerCount -= optionIndex + 1;
                            before[0] = auto.getResult();
                        }
                    }
                    questions.notifyChange();
                }
            });
            adapterItemLists.add(auto);
        }
    }

    /**
     * Option 0's type chooses a single date, a date range, a date-time or a date-time range.
     * Ranges put the start at position 1, the "至" separator at 2 and the end at 3. Questions with
     * no options get nothing.
     */
    private void parsePickTime(List<AdapterItem> adapterItemLists, Questions questions) {
        List<Options> option_list = questions.getOption_list();
        if (option_list == null || option_list.size() == 0) return;
        switch (option_list.get(0).getOption_type()) {
            case "DATE":
                ItemPickDate itemPickDate = new ItemPickDate(R.layout.item_pick_date3, "", 0);
                itemPickDate.questions = questions;
                itemPickDate.setPosition(1);
                itemPickDate.setItemId(String.valueOf(itemPickDate.getPosition()));
                itemPickDate.optionId = option_list.get(0).getId();
                // A single date counts 1 when the first answer has content and 0 otherwise.
                questions.answerCount = 0;
                itemPickDate.isAnswered = false;
                if (questions.getAnswerList() == null || questions.getAnswerList().size() == 0
                        || TextUtils.isEmpty(questions.getAnswerList().get(0).getAnswer_content())) {

                } else {
                    itemPickDate.setDateAndNotify(questions.getAnswerList().get(0).getAnswer_content());
                    questions.answerCount = 1;
                    itemPickDate.isAnswered = true;
                }
                // Any change marks the question answered with count 1; clearing the value is not
                // tracked here.
                itemPickDate.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        questions.answerCount = 1;
                        questions.notifyChange();
                    }
                });
                // Read-only mode shows the date only when exactly one non-empty answer exists.
                if (isOnlyRead()) {
                    if (questions.getAnswerList() == null || questions.getAnswerList().size() != 1
                            || TextUtils.isEmpty(questions.getAnswerList().get(0).getAnswer_content())) {

                    } else {
                        adapterItemLists.add(itemPickDate);
                    }
                } else {
                    adapterItemLists.add(itemPickDate);
                }
                break;
            case "DATE_RANAGE":
                for (int k = 0; k < option_list.size(); k++) {
                    ItemPickDate itemPickDate1 = new ItemPickDate(R.layout.item_pick_date3, "", 0);
                    itemPickDate1.questions = questions;
                    itemPickDate1.optionId = option_list.get(k).getId();
                    if (k == 0) {
                        questions.answerCount = 0;
                    }
                    itemPickDate1.isAnswered = false;
                    if (k == 1) {
                        itemPickDate1.setPosition(k + 2);
                        itemPickDate1.setItemId(String.valueOf(itemPickDate1.getPosition()));
                    } else {
                        itemPickDate1.setPosition(k + 1);
                        itemPickDate1.setItemId(String.valueOf(itemPickDate1.getPosition()));
                    }
                    if (questions.getAnswerList() == null || questions.getAnswerList().size() <= k
                            || TextUtils.isEmpty(questions.getAnswerList().get(k).getAnswer_content())) {

                    } else {
                        itemPickDate1.setDateAndNotify(questions.getAnswerList().get(k).getAnswer_content());
                        // When both ends of a range have answers, the count ends at 2; with only
                        // the start it is 1. A later change sets it back to 1.
                        questions.answerCount = k + 1;
                        itemPickDate1.isAnswered = true;
                    }
                    itemPickDate1.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            questions.answerCount = 1;
                            questions.notifyChange();
                        }
                    });
                    if (isOnlyRead()) {
                        if (questions.getAnswerList() == null || questions.getAnswerList().size() != k + 1
                                || TextUtils.isEmpty(questions.getAnswerList().get(k).getAnswer_content())) {

                        } else {
                            adapterItemLists.add(itemPickDate1);
                        }
                    } else {
                        adapterItemLists.add(itemPickDate1);
                    }
                    if (k == 0) {
                        BaseItem divider = new ItemTextInput2(R.layout.item_text_h2, "    至", "");
                        divider.setPosition(k + 2);
                        divider.setItemId(String.valueOf(divider.getPosition()));
                        if (isOnlyRead()) {
                            // In read-only mode the separator appears only when the answer list
                            // holds two entries.
                            if (questions.getAnswerList() == null || questions.getAnswerList().size() != 2) {

                            } else {
                                adapterItemLists.add(divider);
                            }
                        } else {
                            adapterItemLists.add(divider);
                        }
                    }
                }
                break;
            case "DATETIME":
                ItemPickTime itemPickTime = new ItemPickTime(R.layout.item_pick_question_time, "");
                itemPickTime.setPosition(1);
                itemPickTime.setItemId(String.valueOf(1));
                itemPickTime.questions = questions;
                itemPickTime.optionId = option_list.get(0).getId();
                // Date-time counts 1 whenever any answer exists, without checking the content.
                if (questions.getAnswerList() == null || questions.getAnswerList().size() == 0) {
                    questions.answerCount = 0;
                } else {
                    itemPickTime.setDateTime(questions.getAnswerList().get(0).getAnswer_content());
                    questions.answerCount = 1;
                }
                itemPickTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        questions.answerCount = 1;
                        questions.notifyChange();
                    }
                });
                if (isOnlyRead()) {
                    if (questions.getAnswerList() == null || questions.getAnswerList().size() != 1
                            || TextUtils.isEmpty(questions.getAnswerList().get(0).getAnswer_content())) {

                    } else {
                        adapterItemLists.add(itemPickTime);
                    }
                } else {
                    adapterItemLists.add(itemPickTime);
                }
                break;
            case "DATETIME_RANAGE":
                for (int k = 0; k < option_list.size(); k++) {
                    ItemPickTime pickTime = new ItemPickTime(R.layout.item_pick_question_time, "");
                    pickTime.questions = questions;
                    pickTime.optionId = option_list.get(k).getId();
                    if (k == 1) {
                        pickTime.setPosition(k + 2);
                        pickTime.setItemId(String.valueOf(pickTime.getPosition()));
                    } else {
                        pickTime.setPosition(k + 1);
                        pickTime.setItemId(String.valueOf(pickTime.getPosition()));
                    }
                    if (questions.getAnswerList() == null || questions.getAnswerList().size() <= k) {
                        if (k == 0) {
                            questions.answerCount = 0;
                        }
                    } else {
                        pickTime.setDateTime(questions.getAnswerList().get(k).getAnswer_content());
                        questions.answerCount = k + 1;
                    }
                    pickTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            questions.answerCount = 1;
                            questions.notifyChange();
                        }
                    });
                    if (isOnlyRead()) {
                        if (questions.getAnswerList() == null || questions.getAnswerList().size() != k + 1
                                || TextUtils.isEmpty(questions.getAnswerList().get(k).getAnswer_content())) {

                        } else {
                            adapterItemLists.add(pickTime);
                        }
                    } else {
                        adapterItemLists.add(pickTime);
                    }
                    if (k == 0) {
                        BaseItem divider = new ItemTextInput2(R.layout.item_text_h2, "    至", "");
                        divider.setPosition(k + 2);
                        divider.setItemId(String.valueOf(divider.getPosition()));
                        if (isOnlyRead()) {
                            if (questions.getAnswerList() == null || questions.getAnswerList().size() != 2) {

                            } else {
                                adapterItemLists.add(divider);
                            }
                        } else {
                            adapterItemLists.add(divider);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Adds every option as its own row, numbered from 1. The options named by the answers start
     * selected; with no answer, choice_first selects option 0.
     */
    private void parseOptions(List<AdapterItem> adapterItemLists, final Questions questions, List<Questions> qus, Context context, QuestionOptionList questionOptionList) {
        if (questions.getOption_list() == null || questions.getOption_list().size() == 0) {
            return;
        }
        boolean answered = false;
        for (int i = 0; i < questions.getOption_list().size(); i++) {
            Options option = questions.getOption_list().get(i);
            if (questions.getAnswerList() != null) {
                for (AnswerList answer : questions.getAnswerList()) {
                    // Every answer is compared with every option, so a multiple-choice answer
                    // selects several options. FROM_API marks selections that were restored from
                    // the server.
                    if (answer.getAnswer_id() == option.getId()) {
                        option.FROM_API = true;
                        option.setSelected(true);
                        answered = true;
                    }
                }
            }
            option.setPosition(i + 1);
            option.questions = qus;
            option.questionOptionList = questionOptionList;
            option.adapter = questions.adapter;
            option.context = context;
            option.questionId = questions.getId();
            option.setItemId(String.valueOf(i + 1));
            option.question_type = questions.getQuestion_type();
            option.model = this;
            adapterItemLists.add(option);
        }
        if (!answered && questions.isChoice_first()) {
            questions.getOption_list().get(0).FROM_API = true;
            questions.getOption_list().get(0).setSelected(true);
        }
    }

    private void parseSelectorChoice(List<AdapterItem> adapterItemLists, final Questions questions, List<Questions> qus, Context context, QuestionOptionList questionOptionList) {
        if (questions.getOption_list() == null || questions.getOption_list().size() == 0) {
            return;
        }
        // Builds one clickable row whose text is the selected option's first_option_content. Only
        // the first answer is matched against the options.
        String contentId = "";
        boolean isFirst = false;
        for (int i = 0; i < questions.getOption_list().size(); i++) {
            if (questions.getAnswerList() == null || questions.getAnswerList().size() == 0
                    || questions.getAnswerList().get(0).getAnswer_id() != questions.getOption_list().get(i).getId()) {

            } else {
                questions.getOption_list().get(i).FROM_API = true;
                questions.getOption_list().get(i).setSelected(true);
                contentId = questions.getOption_list().get(i).getFirst_option_content();
                isFirst = true;

            }
            questions.getOption_list().get(i).setPosition(i + 1);
            questions.getOption_list().get(i).questions = qus;
            questions.getOption_list().get(i).questionOptionList = questionOptionList;
            questions.getOption_list().get(i).adapter = questions.adapter;
            questions.getOption_list().get(i).context = context;
            questions.getOption_list().get(i).questionId = questions.getId();
            questions.getOption_list().get(i).setItemId(String.valueOf(i + 1));
            questions.getOption_list().get(i).question_type = questions.getQuestion_type();
            questions.getOption_list().get(i).model = this;
        }
        // With no answer, choice_first selects option 0. Otherwise the row reads "请点击选择".
        if (!isFirst) {
            if (questions.isChoice_first()) {
                contentId = questions.getOption_list().get(0).getFirst_option_content();
                questions.getOption_list().get(0).FROM_API = true;
                questions.getOption_list().get(0).setSelected(true);
            } else {
                contentId = "请点击选择";
            }
        }

        // The default layout is for non-doctor questionnaires; doctor questionnaires switch to the
        // selector layout.
        int resId = 2131559257;
        if (!"DOCTOR".equals(questionType)) {

        } else {
            resId = R.layout.layout_baseitem_question_option_selector;
        }

        final ItemTextInput2 clickMenu = new ItemTextInput2(resId, contentId, "");
        clickMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = new Dialog(context, R.style.dialog_default_style);
                View contentView = LayoutInflater.from(context).inflate(R.layout.newq_dialog_selection_list, null);
                dialog.setContentView(contentView);

                TextView title = contentView.findViewById(R.id.tvTitle);
                TextView cancel = contentView.findViewById(R.id.tv_clear);
                TextView confirm = contentView.findViewById(R.id.dialog_pass_v6);
                RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
                SortedListAdapter adapter = new SortedListAdapter();
                // The dialog lists the question's own Options objects, so taps in it change the
                // question's selection directly.
                adapter.insertAll(questions.getOption_list());
                recyclerView.setAdapter(adapter);

                title.setText(questions.getQuestion_content());
                cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clear deselects every option, refreshes each one and resets the row text
                        // before closing the dialog.
                        for (int j = 0; j < questions.getOption_list().size(); j++) {
                            questions.getOption_list().get(j).setSelected(false);
                            questions.getOption_list().get(j).notifyChange();
                        }
                        clickMenu.setTitle("请点击选择");
                        clickMenu.notifyChange();
                        dialog.dismiss();
                    }
                }));
                confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm shows the first selected option's text. With nothing selected,
                        // the row text stays as it was.
                        for (int j = 0; j < questions.getOption_list().size(); j++) {
                            if (questions.getOption_list().get(j).getSelected()) {
                                clickMenu.setTitle(questions.getOption_list().get(j).getFirst_option_content());
                                clickMenu.notifyChange();
                                break;
                            }
                        }
                        dialog.dismiss();
                    }
                }));
                DialogHelper.setWindowDegree(dialog, context, 0.75, -1.0);
                dialog.show();
            }
        });
        clickMenu.setPosition(1);
        clickMenu.setItemId(String.valueOf(clickMenu.getPosition()));
        adapterItemLists.add(clickMenu);
    }

    private void parseUpImg(List<AdapterItem> adapterItemLists, Questions questions) {
        // Builds one row per uploaded image at positions 1..n, followed by the picker at 99; each
        // image row is registered as a change listener of the picker. answerCount equals the image
        // count.
        final ItemPickImages images = new ItemPickImages(R.layout.item_pick_image, "");
        images.questions = questions;
        images.showLeftPadding = "DOCTOR".equals(questionType);
        final List<AnswerList> answerList = questions.getAnswerList();
        if (answerList != null && answerList.size() > 0) {
            for (int l = 0; l < answerList.size(); l++) {
                int resId = 2131559441;
                ItemPickImages image1 = new ItemPickImages(resId, answerList.get(l).getAnswer_content());
                image1.questions = questions;
                image1.showLeftPadding = true;
                image1.setPosition(l + 1);
                image1.setItemId(String.valueOf(image1.getPosition()));
                image1.setParentId(questions.getKey());
                image1.optionId = questions.getOption_list().get(0).getId();
                images.registerItemChangedListener(image1);
                adapterItemLists.add(image1);
            }
            images.setItemSize(answerList.size());
            questions.answerCount = answerList.size();
        }
        images.setPosition(99);
        images.setParentId(questions.getKey());
        images.setItemId("99");
        adapterItemLists.add(images);
        // Origins 10 and 30 add a sample row at position 100, below the picker.
        if (from == 10 || from == 30) {
            BaseItem uploadImageSampleItem = new UploadImageSampleItem();
            uploadImageSampleItem.setItemId("100");
            uploadImageSampleItem.setPosition(100);
            adapterItemLists.add(uploadImageSampleItem);
        }

        if (questions.getOption_list() == null || questions.getOption_list().size() == 0) {
            return;
        }

        // Option 0's size is the image limit. When the count reaches it, the picker switches to
        // the empty layout; for example, a limit of 3 with 3 images.
        int size = questions.getOption_list().get(0).getSize();

        images.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                questions.answerCount = images.getItemSize();
                questions.notifyChange();
                if (images.getItemSize() == size) {
                    images.setItemLayoutId(R.layout.item_empty);
                } else {
                    images.setItemLayoutId(R.layout.item_pick_image);
                }
            }
        });

        // The limit is applied only when it is positive.
        if (size > 0) {
            images.setItemSizeConstrain(size);
        }
        images.optionId = questions.getOption_list().get(0).getId();
        if (answerList != null && answerList.size() > 0) {
            images.setItemSize(answerList.size());
        }
    }

    /**
     * Adds one Prescription row per saved answer at positions 1..n, then the ItemAddPrescription2
     * control at 98, whose callback keeps answerCount equal to its itemSize. For doctors it also
     * flags rows that match drugs imported from the patient questionnaire.
     */
    private void parseDrugs(List<AdapterItem> adapterItemLists, final Questions questions, QuestionOptionList questionOptionList, List<Questions> qus) {
        final AppointmentOrderDetail appointmentDetail = data;
        final List<AnswerList> answerList = questions.getAnswerList();

        final ItemAddPrescription2 itemAddPrescription = new ItemAddPrescription2();
        itemAddPrescription.questions = questions;
        itemAddPrescription.appointment = appointmentDetail;
        if (from == 30 && data != null) {
            itemAddPrescription.recordId = data.getRecord_id();
        }
        itemAddPrescription.setRead(isOnlyRead());
        itemAddPrescription.setQuestionType(questions.getQuestion_type());
        if (context != null) {
            itemAddPrescription.setEvHashCode(context.hashCode());
        }
        questions.appointmentID = appointmentID;
        questions.childAdapter = questionOptionList.sortedListAdapter;

        List<Long> ids = new ArrayList<>();
        List<Prescription> tempIDlist = new ArrayList<>();
        List<String> tempNameList = new ArrayList<>();
        // Every imported drug gets a comparison string from getBasePItemString. Drugs with id 0
        // are also kept aside so they can be matched by name.
        if (!tempDoctorImportPatientDrugIdList.isEmpty()) {
            boolean isHaveNoID = false;
            for (int k = 0; k < tempDoctorImportPatientDrugIdList.size(); k++) {
                if (tempDoctorImportPatientDrugIdList.get(k).id > 0) {
                    ids.add(Long.valueOf(tempDoctorImportPatientDrugIdList.get(k).id));
                } else {
                    isHaveNoID = true;
                }

                if (tempDoctorImportPatientDrugIdList.get(k).new_old_drug_name == null) {
                    tempDoctorImportPatientDrugIdList.get(k).new_old_drug_name = "";
                }

                String basePItemString = getBasePItemString(tempDoctorImportPatientDrugIdList.get(k));
                if (basePItemString != null) {
                    tempNameList.add(basePItemString);
                }
            }

            if (isHaveNoID) {
                for (int j = 0; j < tempDoctorImportPatientDrugIdList.size(); j++) {
                    if (tempDoctorImportPatientDrugIdList.get(j).id == 0) {
                        tempIDlist.add(tempDoctorImportPatientDrugIdList.get(j));
                    }
                }
            }
        }
        if (answerList != null && answerList.size() > 0) {
            for (int i = 0; i < answerList.size(); i++) {
                Prescription prescription = JacksonUtils.fromJson(answerList.get(i).getAnswer_content(), Prescription.class);
                if (prescription == null) {
                    continue;
                }

                // An answer with no id is matched by drug name to an imported drug with no id. The
                // matched entry is removed, so each imported drug flags at most one answer.
                if (prescription.id == 0 && tempIDlist.size() > 0 && UserSession.isDoctor()) {
                    int index = -1;
                    for (int k = 0; k < tempIDlist.size(); k++) {
                        if (TextUtils.equals(tempIDlist.get(k).drug_name, prescription.drug_name)) {
                            index = k;
                            prescription.setmIsDoctorImportPatientQuestionDrug(true);
                            break;
                        }
                    }
                    if (index > -1) {
                        tempIDlist.remove(index);
                    }
                }

                // Doctors also match on the serialised form, which ignores question_type. Matched
                // strings are removed, so two identical imports flag two answers, not more.
                if (UserSession.isDoctor()) {
                    Prescription prescription1 = JacksonUtils.fromJson(answerList.get(i).getAnswer_content(), Prescription.class);
                    if (prescription1 != null) {
                        String basePItemString = getBasePItemString(prescription1);

                        if (tempNameList.contains(basePItemString)) {
                            prescription.setmIsDoctorImportPatientQuestionDrug(true);
                            tempNameList.remove(basePItemString);
                        }
                    }
                }

                prescription.question_type = questions.getQuestion_type();
                // Doctor questionnaires default an empty take_medicine_days to "28".
                if (questionType.equals("DOCTOR")) {
                    if (TextUtils.isEmpty(prescription.getTake_medicine_days())) {
                        prescription.setTake_medicine_days("28");
                    }
                }

                prescription.setPosition(i + 1);
                prescription.setItemId(String.valueOf(prescription.getPosition()));
                // Each row receives the appointment id, strange flag, type and doctor id, when an
                // appointment is present.
                if (appointmentDetail != null) {
                    prescription.setAppointment_id(appointmentDetail.getId());
                    prescription.setIs_strange(appointmentDetail.isStrange());
                    prescription.setAppointment_type(appointmentDetail.getType());
                    prescription.setDoctorId(appointmentDetail.getDoctor_id());
                }
                itemAddPrescription.registerItemChangedListener(prescription);
                adapterItemLists.add(prescription);
            }
            itemAddPrescription.itemSize = answerList.size();
            questions.answerCount = answerList.size();
        }
        //随访
        if (questions.getQuestion_type().equals("DOCTOR_FOLLOW_UP")) {
            // Follow-up questions get an Options row at 99 that carries the appointment id.
            // Patients also see the cached rapid-medicine prescriptions.
            Options options = new Options();
            options.questionId = questions.getId();
            options.question_type = questions.getQuestion_type();
            options.adapter = questions.adapter;
            options.question = questions;
            options.questions = qus;
            options.setPosition(99);
            options.setItemId("99");
            options.appointID = appointmentID;
            adapterItemLists.add(options);
            if (!UserSession.isDoctor() && questionType.equals("PATIENT")) {
                if (prescriptionsEntity != null && prescriptionsEntity.getDrug_data() != null) {
                    List<Prescription> prescriptionList = prescriptionsEntity.getDrug_data();
                    for (Prescription prescription : prescriptionList) {
                        if (prescription == null) {
                            continue;
                        }
                        prescription.question_type = questions.getQuestion_type();
                        prescription.setPosition(prescriptionList.indexOf(prescription) + 1);
                        prescription.setItemId(String.valueOf(prescription.getPosition()));
                        if (appointmentDetail != null) {
                            prescription.setAppointment_id(appointmentDetail.getId());
                            prescription.setDoctorId(appointmentDetail.getDoctor_id());
                            prescription.setIs_strange(appointmentDetail.isStrange());
                            prescription.setAppointment_type(appointmentDetail.getType());
                        }
                        itemAddPrescription.registerItemChangedListener(prescription);
                        adapterItemLists.add(prescription);
                    }
                }
            }
        }

        // answerCount follows the control's itemSize whenever the control changes.
        itemAddPrescription.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                questions.answerCount = itemAddPrescription.itemSize;
                questions.notifyChange();
            }
        });
        itemAddPrescription.setPosition(98);
        itemAddPrescription.setItemId("98");
        if ("DOCTOR".equals(questionType)) {
            itemAddPrescription.setDoctorFill(true);
        }
        adapterItemLists.add(itemAddPrescription);


    }

    /**
     * Serialises with Jackson, reparses the result into SubmitPrescriptionInfo with fastjson,
     * blanks question_type and serialises again. Two prescriptions therefore compare equal when
     * they differ only in question type or in fields that SubmitPrescriptionInfo lacks.
     */
    public static String getBasePItemString(Prescription mItem) {
        SubmitPrescriptionInfo submitPrescriptionInfo = JSON.parseObject(JacksonUtils.toJson(mItem), SubmitPrescriptionInfo.class);
        submitPrescriptionInfo.setQuestion_type("");
        String basePStr = JSON.toJSONString(submitPrescriptionInfo);
        return basePStr;
    }

    // 诊断记录
    private void parseDiagnosis(List<AdapterItem> adapterItemLists, final Questions questions) {
        // A single DiagnosisRecordList row holds every answer's content as a record, and
        // answerCount is the record count. It relies on questionIndex, which addQuestionOptionList
        // sets before calling this method.
        DiagnosisRecordList list = new DiagnosisRecordList();
        list.setItemLayoutId(R.layout.item_add_record);
        list.setItemId("1");
        list.setPosition(1);
        list.questions = questions;
        list.adapter(context);
        list.setLayoutRecyclerView(recyclerView);
        list.setLayoutN(questions.questionIndex);
        list.onlyRead = onlyRead;
        list.appointment = data;

        final List<AnswerList> answerList = questions.getAnswerList();
        if (answerList != null && answerList.size() != 0) {
            ArrayList<String> records = new ArrayList<>();
            for (int i = 0; i < answerList.size(); i++) {
                records.add(answerList.get(i).getAnswer_content());
            }
            list.addRecords(records);
            questions.answerCount = records.size();
        }

        adapterItemLists.add(list);

    }

    private void parseFurtherConsultation(List<AdapterItem> adapterItemLists, final Questions questions) {
        // RETURN_VISIT compares the first answer's id with the options. Index 0, 1, 2 or 3 checks
        // button One, Two, Four or Zero respectively, and the answer content becomes the date. A
        // match past index 3 is selected but checks no button.
        FurtherConsultationVM furtherConsultationVM = new FurtherConsultationVM();
        furtherConsultationVM.questions2 = questions;
        furtherConsultationVM.setQuestionPosition(questions.getQuestionPosition());
        furtherConsultationVM.setPosition(0);
        furtherConsultationVM.setQuestionContent(questions.getQuestion_content());
        furtherConsultationVM.setBtnOneEnabled(true);
        furtherConsultationVM.setBtnTwoEnabled(true);
        furtherConsultationVM.setBtnFourEnabled(true);
        furtherConsultationVM.setBtnZeroEnabled(true);

        if (questions.getAnswerList() != null && questions.getAnswerList().size() != 0
                && questions.getOption_list() != null) {
            for (int t = 0; t < questions.getOption_list().size(); t++) {
                if (questions.getAnswerList().get(0).getAnswer_id() == questions.getOption_list().get(t).getId()) {
                    questions.getOption_list().get(t).setSelected(true);
                    furtherConsultationVM.date.isAnswered = true;
                    furtherConsultationVM.setHasAnswer(true);
                    switch (t) {
                        case 0:
                            furtherConsultationVM.setBtnOneChecked(true);
                            break;
                        case 1:
                            furtherConsultationVM.setBtnTwoChecked(true);
                            break;
                        case 2:
                            furtherConsultationVM.setBtnFourChecked(true);
                            break;
                        case 3:
                            furtherConsultationVM.setBtnZeroChecked(true);
                            break;
                    }
                    furtherConsultationVM.setDate(questions.getAnswerList().get(0).getAnswer_content());
                    break;
                }
            }
        }
        adapterItemLists.add(furtherConsultationVM);
    }

    /**
     * Module from the latest onGetQuestions. parseReferral, parseGene and the fee header read it,
     * and it is assigned before showQuestionnaire runs.
     */
    private QuestionnaireModule questionnaireModule;
    private boolean isWeightDataExist = false;
    /**
     * Set to true when parseSIGN fills a sign question from the last recorded signs instead of
     * from saved answers.
     */
    private boolean isSignDataExist = false;

    private void parseReferral(List<AdapterItem> adapterItemLists, final Questions questions, List<Questions> qus) {
        // Builds the referral row, then restores a saved answer asynchronously. The answer's JSON
        // names a doctor whose details are fetched; a RECOMMEND answer fills the single-doctor
        // slot and any other type fills the together slot.
        FurtherConsultationVM furtherConsultationVM = new FurtherConsultationVM();
        furtherConsultationVM.questions2 = questions;
        furtherConsultationVM.appointment = data;
        furtherConsultationVM.questionsList = qus;
        furtherConsultationVM.setHas_referral_cost(questionnaireModule.isHas_referral_cost());
        furtherConsultationVM.setHas_last_referral(questionnaireModule.isHas_last_referral());
        furtherConsultationVM.setQuestionPosition(questions.getQuestionPosition());
        furtherConsultationVM.setPosition(0);
        furtherConsultationVM.setQuestionContent(questions.getQuestion_content());
        furtherConsultationVM.setTypeReferral(true);

        // One-shot flag: the first referral row built opens the doctor chooser, and later rows do
        // not.
        if (isReferral) {
            isReferral = false;
            furtherConsultationVM.chooseDoctor(context, 0);
        }

        //通过返回的answer 去回填Doctor
        if (!CollectionUtils.isEmpty(questions.getAnswerList())) {
            String answer = questions.getAnswerList().get(0).getAnswer_content();
            if (!TextUtils.isEmpty(answer)) {
                final ReferralAnswer referralAnswer = JacksonUtils.fromJson(answer, ReferralAnswer.class);
                if (referralAnswer != null) {
                    furtherConsultationVM.setHasAnswer(true);
                    ApiClient.of(AppointmentModule.class).doctor_detail(referralAnswer.getDoctor_id()).enqueue(new SimpleApiCallback<PItemDoctor>() {
                        @Override
                        protected void handleResponse(PItemDoctor response) {

                            // With a referral id, the finish check runs next and the row stays
                            // enabled unless the server reports the referral finished; a null
                            // response counts as unfinished. Both paths post
                            // laterGetReferralBefore.
                            if (!TextUtils.isEmpty(referralAnswer.getReferral_id())) {
                                ApiClient.of(ReferralModule.class).check_referral_finish(referralAnswer.getReferral_id()).enqueue(new SimpleApiCallback<ReferralStatus>() {
                                    @Override
                                    protected void handleResponse(ReferralStatus response) {
                                        furtherConsultationVM.editAnswer = response;
                                        furtherConsultationVM.setEnabled(response == null || !response.isFinish());
                                        if (context != null) {
                                            EventBus.post(new ActionEvent(context.hashCode(), "laterGetReferralBefore", ""));
                                        }
                                    }
                                });
                            } else {
                                if (context != null) {
                                    EventBus.post(new ActionEvent(context.hashCode(), "laterGetReferralBefore", ""));
                                }
                            }

                            furtherConsultationVM.referralDoctorId = referralAnswer.getDoctor_id();
                            if ("RECOMMEND".equals(referralAnswer.getReferral_type())) {
                                furtherConsultationVM.setDoctor(response);
                                furtherConsultationVM.setCheckReferral(true);
                            } else {
                                furtherConsultationVM.setDoctorTogether(response);
                                furtherConsultationVM.setCheckTogether(true);
                            }
                            if (!TextUtils.isEmpty(referralAnswer.getMessage())) {
                                furtherConsultationVM.msgMap.put(response.getId(), referralAnswer.getMessage());
                                furtherConsultationVM.setResult(referralAnswer.getMessage());
                            }
                            // referralId becomes "" when the answer carries no referral id.
                            furtherConsultationVM.referralId = referralAnswer.getReferral_id() != null ? referralAnswer.getReferral_id() : "";
                        }
                    });
                }
            }
        }

        adapterItemLists.add(furtherConsultationVM);
    }

    /**
     * Answer contents take the form title:date or title:date:millis, and entries with fewer than
     * two parts are skipped. Without millis the time defaults to the date followed by " 08:00";
     * for example "Checkup:D" gives time "D 08:00".
     */
    private void parseReminder(List<AdapterItem> adapterItemLists, final Questions questions) {
        ItemAddReminder reminder = new ItemAddReminder();
        reminder.setPosition(99);
        reminder.setItemId(String.valueOf(reminder.getPosition()));
        List<AnswerList> answerList = questions.getAnswerList();
        if (answerList != null) {
            for (int j = 0; j < answerList.size(); j++) {
                String[] values = answerList.get(j).getAnswer_content().split(":");

                if (values.length > 1) {
                    ItemPickDate dateCheckerBinder = reminder.createReminder();
                    dateCheckerBinder.setTitle(values[0]);
                    dateCheckerBinder.setDate(values[1]);
                    if (values.length > 2) {
                        dateCheckerBinder.setDateTime(BasisTimesUtils.getStringTime(ConvertUtils.toLong(values[2])));
                    } else {
                        dateCheckerBinder.setDateTime(values[1] + " 08:00");
                    }
                    dateCheckerBinder.setPosition(j + 1);
                    dateCheckerBinder.setItemId(String.valueOf(dateCheckerBinder.getPosition()));
                    reminder.registerItemChangedListener(dateCheckerBinder);
                    reminder.opCount = (j + 1);
                    adapterItemLists.add(dateCheckerBinder);
                }
            }
            // answerCount counts every answer, including those skipped above. The callback then
            // keeps it equal to reminder.itemSize().
            questions.answerCount = answerList.size();
        }

        reminder.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                questions.answerCount = reminder.itemSize();
                questions.notifyChange();
            }
        });
        adapterItemLists.add(reminder);
    }

    /**
     * answerCount starts at 1, so a sign question counts as answered even with no data. Saved
     * answers win; otherwise the module's last-sign JSON is used and isSignDataExist is set. Parse
     * failures are printed and ignored.
     */
    private void parseSIGN(List<AdapterItem> adapterItemLists, Questions questions) {
        HealthInfo healthInfo = new HealthInfo();
        healthInfo.setItemId("1");
        healthInfo.setPosition(1);
        healthInfo.setOnlyRead(onlyRead);
        questions.answerCount = 1;
        final List<AnswerList> answerList = questions.getAnswerList();
        if (answerList != null && answerList.size() > 0) {
            ArrayList<String> records = new ArrayList<>();
            for (int i = 0; i < answerList.size(); i++) {
                records.add(answerList.get(i).getAnswer_content());
            }
            healthInfo.setAnswer(records);
            questions.answerCount = records.size();
        } else if (!TextUtils.isEmpty(lastSingStr)) {
            try {
                List<LastSign> signList = JSON.parseArray(lastSingStr, LastSign.class);

                ArrayList<String> records = new ArrayList<>();
                for (int i = 0; i < signList.size(); i++) {
                    records.add(signList.get(i).getAnswerContent());
                }
                healthInfo.setAnswer(records);
                questions.answerCount = records.size();
                isSignDataExist = true;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


        adapterItemLists.add(healthInfo);
    }

    private void parseGene(List<AdapterItem> adapterItemLists, Questions questions) {
        ItemAddGene list = new ItemAddGene();
        list.setItemLayoutId(R.layout.item_add_gene);
        list.setItemId("1");
        list.setPosition(1);
        list.questions = questions;
        // gene_box_send is copied only when the appointment's doctor is the current doctor. Tag
        // character 3 equal to '1', with non-empty gene results, shows the detail view.
        if (data.getDoctor_id() == UserSession.getDoctorProfile().getId()) {
            list.gene_box_send = questionnaireModule.isGene_box_send();
        }
        list.adapter(context);
        list.onlyRead = onlyRead;
        list.appointment = data;
        if (questions.getTag() != null && questions.getTag().length() > 3 && String.valueOf(questions.getTag().toCharArray()[3]).equals("1")
                && questionnaireModule.getGene_result() != null && questionnaireModule.getGene_result().size() > 0) {
            list.setShowDetail(true);
        }

        final List<AnswerList> answerList = questions.getAnswerList();
        if (answerList != null && answerList.size() != 0) {
            ArrayList<GeneQuestionOption> records = new ArrayList<>();
            for (int i = 0; i < answerList.size(); i++) {
                GeneQuestionOption geneQuestionOption = JacksonUtils.fromJson(answerList.get(i).getAnswer_content(), GeneQuestionOption.class);
                records.add(geneQuestionOption);
            }
            list.addRecords(records);
            questions.answerCount = records.size();
        }

        adapterItemLists.add(list);
    }

    private void addQuestionTagToHeader(QuestionnaireModule questionnaireModule, SortedListAdapter headerAdapter) {
        // Joins the tags after "标签：" with "，" and drops the trailing separator; for example tags
        // [a, b] give "标签：a，b". Position -2 sorts the row above the -1 row and header container 0.
        if (CollectionUtils.isEmpty(questionnaireModule.getTags())) return;

        StringBuilder tag = new StringBuilder();
        tag.append("标签：");
        for (String s : questionnaireModule.getTags()) {
            tag.append(s);
            tag.append("，");
        }
        tag.deleteCharAt(tag.length() - 1);//清除最后一个字符
        final BaseItem item = new Description(R.layout.item_description, tag.toString());
        item.setBackgroundColor(2131100004);
        item.setTitleColor(2131100056);
        item.setPosition(-2);
        item.setItemId("-2");
        headerAdapter.insert(item);
    }

    /**
     * Last recorded signs as JSON. onGetQuestions loads it on doctor questionnaires, and parseSIGN
     * uses it when a sign question has no answers.
     */
    private String lastSingStr = "";

    /**
     * Passed to every Questions row built by addQuestionOptionList.
     */
    private int addQuestionShowType = 0;


    /**
     * Handles a fetched module. It may post diagnosis events and apply a pending reload, reorders
     * triggered questions, inserts carry data and builds the header container "0". It then shows
     * the body directly or after an auto import. A null module only calls updateHeader with an
     * empty list.
     */
    public void onGetQuestions(SortedListAdapter sortedListAdapter, QuestionnaireModule module, Function0<List<? extends AdapterItem>> updateHeader) {
        List<AdapterItem> adapterItems = new ArrayList<>();
        if (module == null) {
            updateHeader.apply(adapterItems);
            return;
        }

        // For editable appointments that are not scan-share orders, each saved DIAGNOSIS answer is
        // posted as a QuestionnaireResultEvent before anything is built.
        if (data != null && !data.isDoctorNoRecordScanShare && !onlyRead) {
            //加载诊断报告
            try {
                List<QuestionOrderList> questionOrderLists = module.getQuestion_order_list();
                for (int i = 0; i < questionOrderLists.size(); i++) {
                    QuestionOrderList questionOrderList = questionOrderLists.get(i);
                    if (questionOrderList != null) {

                        if (TextUtils.equals("DIAGNOSIS", questionOrderList.getType())) {
                            EventBus.post(new QuestionnaireResultEvent(questionOrderList, true));
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        try {
            // A pending reload replaces the module's saved answers, and is cleared so it applies
            // to this load only.
            if (reLoadImportModuleSave != null) {
                module.getQuestion_order_list().clear();
                if (reLoadImportModuleSave.getQuestion_order_list() != null && reLoadImportModuleSave.getQuestion_order_list().size() > 0) {
                    module.getQuestion_order_list().addAll(reLoadImportModuleSave.getQuestion_order_list());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        reLoadImportModuleSave = null;

        //重新排序问卷问题
        try {
            // Reordering pairs index i of the item list with index i of the order list, so it runs
            // only when both are non-empty and of equal length.
            if (null != module && null != module.getQuestionnaire_item_list()
                    && module.getQuestionnaire_item_list().size() > 0 && null != module.getQuestion_order_list()
                    && module.getQuestion_order_list().size() > 0
                    && module.getQuestionnaire_item_list().size() == module.getQuestion_order_list().size()) {

                List<Questions> tempQuestions = module.getQuestionnaire_item_list();
                List<QuestionOrderList> tempQuestionsOrder = module.getQuestion_order_list();

                //如果进行了携带数据导入 把问答一并插入
                if (StringUtil.isNoEmpty(carryData) && isAutoImportInfoSucc) {
                    tempQuestions = RdCarryDataHelper.questionsListInsertCarryData(carryData, module, tempQuestions);
                    tempQuestionsOrder = RdCarryDataHelper.questionsAnswerListInsertCarryData(carryData, module, tempQuestionsOrder, false);
                }

                List<Questions> noOrderQuestions = new ArrayList<>();
                List<QuestionOrderList> noOrderQuestionsOrder = new ArrayList<>();

                List<Questions> orderQuestions = new ArrayList<>();
                List<QuestionOrderList> orderQuestionsOrder = new ArrayList<>();

                List<Questions> sortQuestions = new ArrayList<>();
                List<QuestionOrderList> sortQuestionsOrder = new ArrayList<>();

                for (int i = 0; i < tempQuestions.size(); i++) {
                    Questions questions = tempQuestions.get(i);
                    // Questions with order -1, other than sign info, are treated as triggered
                    // questions; the rest are ordered. Each ordered question whose first answer
                    // picks an option with a next_question_list pulls the matching triggered
                    // question in right after it. Triggered questions never pulled go to the end;
                    // for example, ordered [A, B] with A triggering X gives [A, X, B].
                    if (questions.getOrder() == -1 && !"SIGN_INFORMATION".equals(questions.getQuestion_type())) {
                        noOrderQuestions.add(tempQuestions.get(i));
                        noOrderQuestionsOrder.add(tempQuestionsOrder.get(i));
                    } else {
                        orderQuestions.add(tempQuestions.get(i));
                        orderQuestionsOrder.add(tempQuestionsOrder.get(i));
                    }
                }

                for (int i = 0; i < orderQuestions.size(); i++) {
                    Questions questions = orderQuestions.get(i);
                    QuestionOrderList questionsOrderList = orderQuestionsOrder.get(i);
                    sortQuestions.add(orderQuestions.get(i));
                    sortQuestionsOrder.add(orderQuestionsOrder.get(i));

                    List<Options> options = questions.getOption_list();
                    if (options == null || options.size() <= 0) {
                        continue;
                    }
                    if (questionsOrderList == null || questionsOrderList.getAnswer_list() == null
                            || questionsOrderList.getAnswer_list().size() <= 0) {
                        continue;
                    }
                    for (int k = 0; k < options.size(); k++) {
                        Options option = options.get(k);
                        if (option == null || option.getNext_question_list() == null || option.getNext_question_list().size() <= 0) {
                            continue;
                        }
                        // Only the first answer of each question and the first entry of
                        // next_question_list are considered.
                        long answerid = questionsOrderList.getAnswer_list().get(0).getAnswer_id();
                        if (option.getId() != answerid) {
                            continue;
                        }
                        long nextQuestionId = option.getNext_question_list().get(0);
                        boolean isSort = false;
                        for (int n = 0; n < noOrderQuestions.size(); n++) {
                            if (noOrderQuestions.get(n).getQuestion_id() != nextQuestionId) {
                                continue;
                            }
                            sortQuestions.add(noOrderQuestions.get(n));
                            sortQuestionsOrder.add(noOrderQuestionsOrder.get(n));
                            noOrderQuestions.remove(noOrderQuestions.get(n));
                            noOrderQuestionsOrder.remove(noOrderQuestionsOrder.get(n));
                            isSort = true;
                            break;
                        }

                        if (isSort) {
                            break;
                        }
                    }
                }

                if (noOrderQuestions.size() > 0) {
                    for (int i = 0; i < noOrderQuestions.size(); i++) {
                        sortQuestions.add(noOrderQuestions.get(i));
                        sortQuestionsOrder.add(noOrderQuestionsOrder.get(i));
                    }
                }

                // Both lists are replaced in place, so every holder of the module sees the new
                // order.
                module.getQuestionnaire_item_list().clear();
                module.getQuestionnaire_item_list().addAll(sortQuestions);

                module.getQuestion_order_list().clear();
                module.getQuestion_order_list().addAll(sortQuestionsOrder);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        this.questionnaireModule = module;
        // The label from a previous load must not be toggled by this load's fold buttons.
        labelNotCanSee = null;

        // Only a MEDICINE appointment without a positive id, or a missing appointment, keeps a
        // record supplier; every other appointment clears it.
        if (data != null && (!TextUtils.equals("MEDICINE", data.getType()) || data.getId() > 0)) {
            mModelDataFun = null;
        } else if (mModelDataFun == null) {
            mModelDataFun = new IModelDataFun() {
                @Override
                public AppointmentRecord getRecord() {
                    return mAppointmentRecord;
                }
            };
        }
        // Reset so that only tags seen in this build create a fold point.
        openButtonPosition = -1;//隐藏按钮
        // No saved answers means this is a first fill, which allows sign info to be inserted
        // automatically.
        boolean isFist = CollectionUtils.isEmpty(module.getQuestion_order_list());
        haveSignInformation = QuestionnaireFillChecker.isHaveSignInformation(module);
        int position = 0;
        try {
            // Carry data, title lists and last signs apply only when a doctor opens a doctor
            // questionnaire and is not editing sign info.
            if (UserSession.isDoctor() && QuestionnaireType.DOCTOR.name().equals(questionType) && !isEditSignInfo) {
                requestCanEdit = module.isCan_edit();
                tempTitleList.clear();
                List<Questions> questionsList = module.getQuestionnaire_item_list();
                for (int i = 0; i < questionsList.size(); i++) {
                    String questionTypes = questionsList.get(i).getQuestion_type();
                    if ("DIAGNOSIS".equals(questionTypes)
                            || "DOCTOR_PRESCRIPTION".equals(questionTypes)
                            || "GENE".equals(questionTypes)
                            || "DOCTOR_ADVICE".equals(questionTypes)) {
                        QuestionnaireItemList itemQ = new QuestionnaireItemList();
                        itemQ.setQuestion_type(questionTypes);
                        itemQ.setQuestion_content(questionsList.get(i).getQuestion_content());
                        itemQ.setId(questionsList.get(i).getId());
                        tempTitleList.add(itemQ);
                    }
                }

                tempDataStr = JSON.toJSONString(module.getQuestion_order_list());

                SignInformation signInfo = module.getSignInformation();

                // Carry data is applied once per model, because isImportCarryData is cleared
                // afterwards. Sign info is inserted only on a first, editable,
                // non-diagnosis-record fill while isAutoSignInformation still holds.
                if (isImportCarryData) {
                    if (null != signInfo && isFist && data != null && !data.isDiagnosis_record() && !isOnlyRead() && isAutoSignInformation) {
                        RdCarryDataHelper.orderListInsertSignInfoData(signInfo, module);
                        isAutoSignInformation = false;

                        String tempCarryData = RdCarryDataHelper.filterCarrySignData(signInfo, carryData, module);
                        if (!TextUtils.isEmpty(tempCarryData)) {
                            carryData = tempCarryData;
                        }
                    }

                    carryData = RdCarryDataHelper.filterCarrySignDataByHadSign(carryData, module);

                    // 插入导入或抢单的参数
                    if (QuestionnaireFillChecker.isOrderDataContinued(inType)) {
                        RdCarryDataHelper.orderListInsertCarryData(carryData, module, QuestionnaireFillChecker.isCover(inType), false, tempDoctorImportPatientDrugIdList);
                    } else if (QuestionnaireFillChecker.isDrugDataContinued(inType)) {
                        RdCarryDataHelper.orderListInsertCarryData(carryData, module, QuestionnaireFillChecker.isCover(inType), true, tempDoctorImportPatientDrugIdList);
                    }

                    isImportCarryData = false;

                }

                // Later editable loads only refresh the sign update time.
                if (signInfo != null && !isOnlyRead() && !isFist) {
                    RdCarryDataHelper.orderListInsertSignUpdateTime(signInfo, module);
                }

                lastSingStr = module.getLastSign();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // A patient viewing a doctor questionnaire gets a record-info row at -1. Tapping it
            // opens the ID card dialog for the record.
            if (!UserSession.isDoctor() && (QuestionnaireType.DOCTOR.name().equals(questionType))) {
                if (data != null) {
                    String recordInfo =  "病历信息：" + data.getRecord().handler.getRecordInfo();
                    Description addInfoButton = new Description(R.layout.head_questionnaire_record_info, recordInfo);

                    addInfoButton.setClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (data != null && data.getRecord() != null) {
                                PatientIdCardAuthDialog patientIdCardAuthDialog = new PatientIdCardAuthDialog();
                                patientIdCardAuthDialog.setUserName(data.getRecord().getRecord_name())
                                        .setId(data.getRecord().getId())
                                        .show(v.getContext());
                            }
                        }
                    });
                    addInfoButton.setPosition(-1);
                    addInfoButton.setItemId("-1");
                    if (questionnaireModule != null) {
                        addInfoButton.setVerify(questionnaireModule.isVerify());
                        if (null != questionnaireModule.getRecord_info_bo()) {
                            addInfoButton.setPatient_bottom_content(questionnaireModule.getRecord_info_bo().patient_bottom_content);
                        }
                    }
                    sortedListAdapter.insert(addInfoButton);
                }
            }
        } catch (Exception ex) {
            //病历信息展示失败时忽略
        }

        //在每次有字段的加载更新
        if (UserSession.isDoctor() && QuestionnaireType.DOCTOR.name().equals(questionType)) {
            // These flags are refreshed on every doctor load of a doctor questionnaire.
            verify = module.isVerify();
            all_reminder = module.isAll_reminder();
        }

        if (UserSession.isDoctor() && QuestionnaireType.DOCTOR.name().equals(questionType)) {
            // For a cancelled appointment that already has answers, the adapter rows with item ids
            // divider, textInput and cancel are removed.
            if (data != null && data.isCancel()) {
                if ((module.getQuestion_order_list() != null && !module.getQuestion_order_list().isEmpty()) ||
                        (module.getNew_question_order_list() != null && !module.getNew_question_order_list().isEmpty())) {
                    if (sortedListAdapter.get("divider") != null) {
                        sortedListAdapter.removeItem(sortedListAdapter.get("divider"));
                    }
                    if (sortedListAdapter.get("textInput") != null) {
                        sortedListAdapter.removeItem(sortedListAdapter.get("textInput"));
                    }

                    if (sortedListAdapter.get("cancel") != null) {
                        sortedListAdapter.removeItem(sortedListAdapter.get("cancel"));
                    }
                }
            }
        }
        AppConfig2.putBoolean("IS_STINT_ORDER", module.isIs_stint_order());
        refreshRedDot();


        // A stored per-appointment fold state wins. With none stored, tag character 1 equal to '1'
        // gives VISIBLE and anything else gives GONE, while a one-character tag leaves NONE.
        if (!TextUtils.isEmpty(module.getTag())) {
            isVisible = SharedPrefsUtils.getSpString("AppointmentId" + appointmentID, "NONE", "AppointmentId");
            chars = module.getTag().toCharArray();
            if (chars.length > 1 && isVisible.equals("NONE")) {
                isVisible = String.valueOf(chars[1]).equals("1") ? "VISIBLE" : "GONE";
            }
        }

        questionnaire_id = module.getQuestionnaire_id();

        // A patient's own questionnaire gets the tag row and the sign-info container above the
        // header.
        if (!UserSession.isDoctor() && questionType.equals(QuestionnaireType.PATIENT.name())) {
            addQuestionTagToHeader(module, sortedListAdapter);
            addPatientQuestionSignInfoToHead(sortedListAdapter);
        }

        // Header container: item id "0" marks it, so composeAnswer, getRefill, refreshPosition and
        // saveComment skip it as a question.
        final QuestionOptionList questionOptionList = new QuestionOptionList();
        questionOptionList.adapter(context);
        questionOptionList.setItemId("0");//0 表示头部
        questionOptionList.setPosition(0);
        questionOptionList.onlyRead = onlyRead;
        questionOptionList.isHead = true;
        List<AdapterItem> adapterItemLists = new ArrayList<>();

        // A doctor on a patient questionnaire gets record-info, sign-info and save-button rows; a
        // doctor on a doctor questionnaire gets patient and follow-up rows.
        if (UserSession.isDoctor()) {
            if (TextUtils.equals(questionType, QuestionnaireType.PATIENT.name())) {
                if (module.getRecord_info_bo() != null) {
                    setDoctorQuestionHeader(module, adapterItemLists);
                    position = position + 1;
                }

                if (null != data) {
                    // position advances by two after the sign info. With record info present:
                    // record 0, sign info 1, save button 3, then scales 4, templates 5 and new
                    // questions 6.
                    setSignInfoToHead(adapterItemLists, position, R.layout.item_doctor_question_head_record_info);
                    position = position + 1;
                    position = position + 1;
                }

                if (module.getRecord_info_bo() != null) {
                    setDoctorQuestionHeaderSaveBtn(module, adapterItemLists, position);
                    position = position + 1;
                }

            } else if (TextUtils.equals(questionType, QuestionnaireType.DOCTOR.name())) {
                if (null != module.getPatient_bo()) {
                    setDoctorRecordHeader(module, adapterItemLists);
                }

                if (null != data) {
                    if (data.isMedicine() || data.isPrescription()) {
                        setDoctorRecordHeader2(adapterItemLists);
                    }

                    // The second follow-up header is added only when the adapter has no
                    // historyInfo row and the order is not a follow-up.
                    if (null == sortedListAdapter.get("historyInfo")) {
                        if (!data.isFollow()) {
                            setDoctorRecordHeader2(adapterItemLists);
                        }
                    }
                }

            }
        }

        // Patient questionnaires carry scales, templates and newly added questions as three head
        // containers.
        if (TextUtils.equals(questionType, QuestionnaireType.PATIENT.name())) {
            addScaleToHeader(module, adapterItemLists, position);
            position = position + 1;
            addTemplateToHeader(module, adapterItemLists, position);
            position = position + 1;
            addNewQuestionToHeader(module, adapterItemLists, position);
            position = position + 1;
        }

        if (adapterItemLists.size() != 0) {
            questionOptionList.addQuestionOption(adapterItemLists);
        }
        sortedListAdapter.insert(questionOptionList);
        adapterItems.add(questionOptionList);
        // With no questions, only the header container is reported and no body is built.
        if (CollectionUtils.isEmpty(module.getQuestionnaire_item_list())) {
            ZyLog.INSTANCE.d("question item size is 0, type=" + questionType);
            updateHeader.apply(adapterItems);
            return;
        }

        // Auto import runs only on editable first fills with nothing already imported. A doctor
        // asks the server and shows the questionnaire on success or failure. A patient reuses a
        // locally stored rapid-medicine questionnaire for the record.
        if (!onlyRead && (module.getQuestion_order_list() == null || module.getQuestion_order_list().size() == 0)) {
            if (importQuestionsList == null || importQuestionsList.size() == 0) {
                if (questionType.equals(QuestionnaireType.DOCTOR.name())) {
                    api.auto_import_doctor_record(appointmentID).enqueue(new SimpleApiCallback<List<ImportQuestions>>() {
                        @Override
                        public void onFailure(Call<ApiDTO<List<ImportQuestions>>> call, Throwable t) {
                            super.onFailure(call, t);
                            showQuestionnaire(module, sortedListAdapter, adapterItems, updateHeader);
                        }

                        @Override
                        protected void handleResponse(List<ImportQuestions> response) {
                            KLog.d("自动导入问卷", response.toString());
                            QuestionnaireModel.this.importQuestionsList = response;
                            showQuestionnaire(module, sortedListAdapter, adapterItems, updateHeader);
                        }
                    });
                } else if (!UserSession.isDoctor() && data != null) {//快速出方的问卷回流
                    String key = "RAPID_MEDICINE_QUESTIONNAIRE" + data.getRecord_id();
                    String prescriptionKey = "RAPID_MEDICINE_PRESCRIPTION" + data.getRecord_id();
                    String json = AppConfig2.getString(key, "");
                    if (!TextUtils.isEmpty(json)) {
                        SaveQuestionnaireEntity entity = JacksonUtils.fromJson(json, SaveQuestionnaireEntity.class);
                        // Skipped once the stored questionnaire is marked has_backfill, which the
                        // save callbacks set after a successful save.
                        if (entity != null && !entity.isHas_backfill()) {
                            Set<String> stringSet = AppConfig2.getStringSet(prescriptionKey, null);
                            if (stringSet != null) {
                                for (String prescriptionJson : stringSet) {
                                    SavePrescriptionsEntity prescriptionsEntity = JacksonUtils.fromJson(prescriptionJson, SavePrescriptionsEntity.class);
                                    if (prescriptionsEntity != null && prescriptionsEntity.getAppointment_id() == entity.getAppointment_id()) {
                                        this.prescriptionsEntity = prescriptionsEntity;
                                        break;
                                    }
                                }
                            }
                            // The age limit 259200000 ms equals 3 × 24 × 3600 × 1000; older
                            // entries are cleared and not imported.
                            long updateTime = ConvertUtils.toLong(entity.getUpdate_time());
                            //保存时间超过3天则清空
                            if ((System.currentTimeMillis() - updateTime) > 259200000L) {
                                AppConfig2.putString(key, "");
                            } else {
                                if (entity.getQuestionOrderList() != null) {
                                    for (QuestionOrderList questionOrderList : entity.getQuestionOrderList()) {
                                        ImportQuestions importQuestions = new ImportQuestions();
                                        importQuestions.setAnswer_list(questionOrderList.getAnswer_list());
                                        importQuestions.setQuestion_id(questionOrderList.getQuestion_id());
                                        // Patient imports are matched by question_id, and the
                                        // empty type keeps them out of the prescription merge.
                                        importQuestions.setType("");
                                        importQuestionsList.add(importQuestions);
                                    }
                                }
                            }
                        }
                    }
                    showQuestionnaire(module, sortedListAdapter, adapterItems, updateHeader);
                } else {
                    showQuestionnaire(module, sortedListAdapter, adapterItems, updateHeader);

                }
            } else {
                showQuestionnaire(module, sortedListAdapter, adapterItems, updateHeader);

            }
        } else {
            showQuestionnaire(module, sortedListAdapter, adapterItems, updateHeader);
        }

        // After the body is requested, diagnosis-draft carry data, or carry data equal to the
        // invite template id, triggers an empty QuestionnaireResultEvent. On the auto-import path
        // this runs before the import response arrives.
        if (!onlyRead) {
            if (!TextUtils.isEmpty(carryData) && carryData.length() > 0) {
                if (MedicalRecordHelper.checkImportDraftTypeDiagnosis(carryData) || TextUtils.equals(carryData, mNoRecordtemplateId)) {
                    EventBus.post(new QuestionnaireResultEvent());
                }
            }
        }

    }

    /**
     * Builds the body from the module's saved answers. For doctor questionnaires it inserts
     * templates, then scales, at the add-button slot. Every item built is passed to updateHeader.
     */
    private void showQuestionnaire(QuestionnaireModule module, SortedListAdapter sortedListAdapter, List<AdapterItem> adapterItems,
                                   Function0<List<? extends AdapterItem>> updateHeader) {
        List<Questions> Questionslist = module.getQuestionnaire_item_list();
        adapterItems.addAll(getQuestionnaire(Questionslist, module.getQuestion_order_list(), sortedListAdapter, false));
        if (questionType.equals("DOCTOR")) {
            if (module.getTemplate_list() != null && !module.getTemplate_list().isEmpty()) {
                DoctorAddScale(module.getTemplate_list(), sortedListAdapter, false);
                adapterItems.addAll(module.getTemplate_list());
            }
            if (module.getScale_list() != null && !module.getScale_list().isEmpty()) {
                DoctorAddScale(module.getScale_list(), sortedListAdapter, true);
                adapterItems.addAll(module.getScale_list());
            }
        }
        updateHeader.apply(adapterItems);
    }

    /**
     * Scales go into a head container at the given position, each at its own index with type
     * "scales". An empty list still adds an empty container.
     */
    private void addScaleToHeader(QuestionnaireModule module, List<AdapterItem> header, int position) {
        final QuestionOptionList questionOptionList = new QuestionOptionList();
        questionOptionList.adapter(context);
        questionOptionList.setItemId(String.valueOf(position));
        questionOptionList.setPosition(position);
        questionOptionList.onlyRead = onlyRead;
        questionOptionList.isHead = true;
        List<AdapterItem> adapterItemLists = new ArrayList<>();
        if (!(module.getScale_list() == null || module.getScale_list().isEmpty())) {
            for (int i = 0; i < module.getScale_list().size(); i++) {
                module.getScale_list().get(i).setSpan(12);
                module.getScale_list().get(i).setPosition(i);
                module.getScale_list().get(i).onlyRead = onlyRead;
                module.getScale_list().get(i).type = "scales";
                module.getScale_list().get(i).can_edit = can_edit;
                module.getScale_list().get(i).data = data;
                module.getScale_list().get(i).appointmentId = appointmentID;
                module.getScale_list().get(i).setItemId(String.valueOf(module.getScale_list().get(i).getPosition()));
                adapterItemLists.add(module.getScale_list().get(i));
            }
        }
        questionOptionList.addQuestionOption(adapterItemLists);
        header.add(questionOptionList);
    }

    /**
     * Same as addScaleToHeader, but for templates with type "template".
     */
    private void addTemplateToHeader(QuestionnaireModule module, List<AdapterItem> header, int position) {
        final QuestionOptionList questionOptionList = new QuestionOptionList();
        questionOptionList.adapter(context);
        questionOptionList.setItemId(String.valueOf(position));
        questionOptionList.setPosition(position);
        questionOptionList.onlyRead = onlyRead;
        questionOptionList.isHead = true;
        List<AdapterItem> adapterItemLists = new ArrayList<>();
        if (!(module.getTemplate_list() == null || module.getTemplate_list().isEmpty())) {
            for (int i = 0; i < module.getTemplate_list().size(); i++) {
                module.getTemplate_list().get(i).setSpan(12);
                module.getTemplate_list().get(i).setPosition(i);
                module.getTemplate_list().get(i).onlyRead = onlyRead;
                module.getTemplate_list().get(i).type = "template";
                module.getTemplate_list().get(i).can_edit = can_edit;
                module.getTemplate_list().get(i).data = data;
                module.getTemplate_list().get(i).appointmentId = appointmentID;
                module.getTemplate_list().get(i).setItemId(String.valueOf(module.getTemplate_list().get(i).getPosition()));
                adapterItemLists.add(module.getTemplate_list().get(i));
            }
        }
        questionOptionList.addQuestionOption(adapterItemLists);
        header.add(questionOptionList);
    }

    /**
     * New questions are laid out inside this container's own child adapter through
     * getQuestionnaire with isHead true. The addquestion flag is what getAnswer and saveComment
     * look for.
     */
    private void addNewQuestionToHeader(QuestionnaireModule module, List<AdapterItem> header, int position) {
        final QuestionOptionList questionOptionList = new QuestionOptionList();
        SortedListAdapter sortedListAdapter = questionOptionList.adapter(context);
        questionOptionList.setItemId(String.valueOf(position));
        questionOptionList.setPosition(position);
        questionOptionList.addquestion = true;
        questionOptionList.isHead = true;
        if (!(module.getNew_questionnaire_item_list() == null || module.getNew_questionnaire_item_list().size() == 0)) {
            //加载新增问题
            getQuestionnaire(module.getNew_questionnaire_item_list(), module.getNew_question_order_list(), sortedListAdapter, true);
        }
        header.add(questionOptionList);
    }

    /**
     * Sets each container's position to its adapter index and numbers only countable questions;
     * DOCTOR_PRESCRIPTION, GENE and hidden SignTag questions are not counted. The last adapter
     * item is not visited. For example, [header, Q1, prescription, Q2] gives numbers 1, 2, 2.
     */
    public void refreshPosition(SortedListAdapter sortedListAdapter, boolean isHead) {
        int questionPosition = 1;
        for (int i = 0; i < sortedListAdapter.getItemCount() - 1; i++) {
            if ((sortedListAdapter.get(i) instanceof QuestionOptionList) && (((QuestionOptionList) sortedListAdapter.get(i)).getItemId().equals("0"))) {
                continue;
            }

            if (sortedListAdapter.get(i) instanceof Scales) {
                ((Scales) sortedListAdapter.get(i)).setPosition(i);
            }
            if (sortedListAdapter.get(i) instanceof QuestionOptionList) {
                QuestionOptionList questionOptionList = (QuestionOptionList) sortedListAdapter.get(i);
                questionOptionList.setPosition(i);
                if (questionOptionList.sortedListAdapter.get("0") instanceof Questions) {
                    Questions questions = (Questions) questionOptionList.sortedListAdapter.get("0");
                    questions.questionIndex = (i);
                    questions.setQuestionPosition(String.valueOf(questionPosition));
                    if (!"DOCTOR_PRESCRIPTION".equals(questions.getQuestion_type()) && !"GENE".equals(questions.getQuestion_type())
                            && (isEditSignInfo || !haveSignInformation || !"SignTag".equals(questions.extraTag))) {
                        questionPosition += 1;
                    }
                    // With isHead true, the add slot and the fold point are re-derived from each
                    // question's flag and tag character 1.
                    if (isHead) {
                        if (UserSession.isDoctor()) {
                            if (questions.isShow_add_button()) {
                                addButtonPosition = i;
                            }
                        }
                        if (!TextUtils.isEmpty(questions.getTag())) {
                            char[] tagChars = questions.getTag().toCharArray();
                            if (tagChars.length > 1) {
                                if (String.valueOf(tagChars[1]).equals("1")) {
                                    openButtonPosition = i;
                                }
                            }
                        }
                    }
                } else if (questionOptionList.sortedListAdapter.get("0") instanceof FurtherConsultationVM) {
                    FurtherConsultationVM questions = (FurtherConsultationVM) questionOptionList.sortedListAdapter.get("0");
                    questions.setQuestionPosition(String.valueOf(questionPosition));
                    questionPosition += 1;
                    if (isHead) {
                        if (UserSession.isDoctor()) {
                            if (questions.questions2.isShow_add_button()) {
                                addButtonPosition = i;
                            }
                        }
                        if (!TextUtils.isEmpty(questions.questions2.getTag())) {
                            char[] tagChars = questions.questions2.getTag().toCharArray();
                            if (tagChars.length > 1) {
                                if (String.valueOf(tagChars[1]).equals("1")) {
                                    openButtonPosition = i;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //隐藏布局
    private void setQuestionnaireVisible(SortedListAdapter sortedListAdapter, boolean show) {
        // Folds or unfolds the section. The trailing add button, the latest hidden label and every
        // canClose container or scale follow show. It needs labelClose and labelExpand from a
        // build with a fold point.
        if (sortedListAdapter.get(String.valueOf(Long.MAX_VALUE - 4)) instanceof Description) {
            ((Description) sortedListAdapter.get(String.valueOf(Long.MAX_VALUE - 4))).setVisible(show);
        }
        if (labelNotCanSee != null) {
            labelNotCanSee.setVisible(show);
        }
        for (int j = 0; j < sortedListAdapter.getItemCount(); j++) {
            if (sortedListAdapter.get(j) instanceof QuestionOptionList) {
                QuestionOptionList questionOptionList = (QuestionOptionList) sortedListAdapter.get(j);
                if (questionOptionList.canClose) {
                    questionOptionList.setVisible(show);
                }
            } else if (sortedListAdapter.get(j) instanceof Scales) {
                Scales questionOptionList = (Scales) sortedListAdapter.get(j);
                if (questionOptionList.canClose) {
                    questionOptionList.setVisible(show);
                }
            }
        }
        labelClose.setVisible(show);
        labelExpand.setVisible(!show);
        sortedListAdapter.notifyDataSetChanged();
        // The choice is stored per appointment, so the next onGetQuestions restores it.
        isVisible = show ? "VISIBLE" : "GONE";
        SharedPrefsUtils.putSpString("AppointmentId" + appointmentID, isVisible, "AppointmentId");
    }

    public List<Questions> getAllquestionsList() {
        return AllquestionsList;
    }

    /**
     * Sends positive diagnosis ids, parsed from DiagnosisInfo answers, and positive drug ids,
     * together with the appointment's doctor id. The optional callback receives the
     * recommendation, or null on a failure code.
     */
    public void getDoctorInSaveRecommendDrugInfo(AppointmentOrderDetail detail, List<AnswerList> diagnosisList,
                                                 List<Prescription> prescriptionList, Function1<DrugRecommendData, Unit> callback) {
        HashMap<String, Object> params = new HashMap<>();
        List<Long> diagnosisIds = new ArrayList<>();
        List<Long> drugIds = new ArrayList<>();
        for (int i = 0; i < diagnosisList.size(); i++) {
            DiagnosisInfo diagnosisInfo = JSON.parseObject(diagnosisList.get(i).getAnswer_content(), DiagnosisInfo.class);
            if (diagnosisInfo.getDiagnosis_id() > 0) {
                diagnosisIds.add(Long.valueOf(diagnosisInfo.getDiagnosis_id()));
            }
        }
        for (int i = 0; i < prescriptionList.size(); i++) {
            int id = prescriptionList.get(i).id;
            if (id > 0) {
                drugIds.add(Long.valueOf(id));
            }
        }
        params.put("doctor_id", detail.getDoctor_id());
        params.put("drug_id", drugIds);
        params.put("diagnosis_id", diagnosisIds);
        ApiClient.of(IQuestionApiService.class).getDoctorRecommendDrug(params).enqueue(new SimpleApiCallback<DrugRecommendData>() {
            @Override
            public void onFailureCode(int statusCode, String message) {
                super.onFailureCode(statusCode, message);
                if (callback != null) {
                    callback.invoke(null);
                }
            }

            @Override
            protected void handleResponse(DrugRecommendData response) {
                ZyLog.INSTANCE.d("tag", "" + response);
                if (callback != null) {
                    callback.invoke(response);
                }
            }
        });
    }

    public void saveAnswer(boolean isCommit, SortedListAdapter sortedListAdapter, boolean is_draft, String needPay) {
        // Uses order type "doctor".
        saveAnswer("doctor", isCommit, sortedListAdapter, is_draft, needPay);
    }

    public void saveAnswer(String orderType, boolean isCommit, SortedListAdapter sortedListAdapter, boolean is_draft, String needPay) {
        // Not rapid and not from a drugstore.
        saveAnswer(orderType, isCommit, sortedListAdapter, is_draft, needPay, false, false);
    }

    /**
     * Builds the save payload: body answers and refill ids, plus new-question answers from the
     * first addquestion container inside header "0". With isCheck it returns null for a broken
     * prescription container, or when a practising doctor's commit has no answers because the
     * diagnosis is missing.
     */
    public QuestionnaireModuleSave getAnswer(boolean isCommit, SortedListAdapter sortedListAdapter, boolean isCheck) {
        if (isCheck) {
            if (hasInvalidPrescriptionHeader(sortedListAdapter)) {
                return invalidSaveData();
            }
        }

        ArrayList<QuestionOrderList> question_order_list = composeAnswer(isCommit, sortedListAdapter);
        if (UserSession.isDoctor() && question_order_list.size() == 0 && isCommit && isCheck) {
            LoadingHelper.hideMaterLoading();
            // Non-practitioner doctors continue and save the empty list.
            if (UserSession.getDoctorProfile().handler.isPractitioner()) {
                return null;
            }
        }
        QuestionnaireModuleSave questionnaireModuleSave = new QuestionnaireModuleSave();
        questionnaireModuleSave.setQuestionnaire_id(questionnaire_id);

        //新增问诊问题
        ArrayList<QuestionOrderList> question_new_order_list = new ArrayList<>();
        ArrayList<Long> refill_new_item_list = new ArrayList<>();
        if (sortedListAdapter != null && sortedListAdapter.getItemCount() > 1 && sortedListAdapter.get("0") != null) {
            if (sortedListAdapter.get("0") instanceof QuestionOptionList) {
                final QuestionOptionList questionOptionList1 = (QuestionOptionList) sortedListAdapter.get("0");
                if (questionOptionList1.sortedListAdapter != null && questionOptionList1.sortedListAdapter.getItemCount() > 0) {
                    int length = questionOptionList1.sortedListAdapter.getItemCount();
                    for (int i1 = 0; i1 < length; i1++) {
                        if (questionOptionList1.sortedListAdapter.get(i1) instanceof QuestionOptionList
                                && ((QuestionOptionList) questionOptionList1.sortedListAdapter.get(i1)).addquestion) {
                            QuestionOptionList questionOptionList2 = (QuestionOptionList) questionOptionList1.sortedListAdapter.get(i1);
                            SortedListAdapter sortedListAdapterNew = questionOptionList2.sortedListAdapter;
                            question_new_order_list = composeAnswer(isCommit, sortedListAdapterNew);
                            refill_new_item_list = getRefill(sortedListAdapterNew);
                            break;
                        }
                    }
                }
            }
        }
        questionnaireModuleSave.setNew_question_order_list(question_new_order_list);

        questionnaireModuleSave.setQuestion_order_list(question_order_list);
        questionnaireModuleSave.setRefill_item_list(getRefill(sortedListAdapter));
        questionnaireModuleSave.setNew_refill_item_list(refill_new_item_list);

        // Origin 30 sends the private doctor order number.
        if (from == 30) {
            questionnaireModuleSave.private_doctor_order_no = data.privateDoctorOrderId;
        }

        questionnaireModuleSave.setSubmit(isCommit);
        return questionnaireModuleSave;
    }

    /**
     * Returns true when any container holds a prescription control under item id "98" but its row
     * "0" is not a Questions. The class found there is logged.
     */
    private boolean hasInvalidPrescriptionHeader(SortedListAdapter sortedListAdapter) {
        if (sortedListAdapter == null) {
            return false;
        }
        for (int i = 0; i < sortedListAdapter.getItemCount(); i++) {
            if (!(sortedListAdapter.get(i) instanceof QuestionOptionList)) {
                continue;
            }
            QuestionOptionList questionOptionList = (QuestionOptionList) sortedListAdapter.get(i);
            if (questionOptionList.sortedListAdapter == null) {
                continue;
            }
            if (!(questionOptionList.sortedListAdapter.get("98") instanceof ItemAddPrescription2)) {
                continue;
            }
            if (!(questionOptionList.sortedListAdapter.get("0") instanceof Questions)) {
                AdapterItem headItem = questionOptionList.sortedListAdapter.get("0");
                ZyLog.INSTANCE.e(TAG, "invalid prescription header="
                        + (headItem == null ? "null" : headItem.getClass().getSimpleName())
                        + ", itemId=" + questionOptionList.getItemId());
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the loading view and logs the appointment before the save is refused.
     */
    private QuestionnaireModuleSave invalidSaveData() {
        LoadingHelper.hideMaterLoading();
        ZyLog.INSTANCE.e(TAG, "invalid questionnaire save data, appointmentID=" + appointmentID);
        return null;
    }

    /**
     * 保存问卷答案
     *
     * @param isRapid    是否快速出方
     * @param isUseRapid 是否标记为来自药店
     */
    public void saveAnswer(String orderType, boolean isCommit, SortedListAdapter sortedListAdapter, boolean is_draft, String needPay
            , boolean isRapid, boolean isUseRapid) {

        // null covers both refusals from getAnswer. A practising doctor whose header is intact
        // is told the diagnosis is missing.
        QuestionnaireModuleSave questionnaireModuleSave = getAnswer(isCommit, sortedListAdapter, true);
        if (questionnaireModuleSave == null) {
            LoadingHelper.hideMaterLoading();
            ZyLog.INSTANCE.e("question/get answer null!" + isCommit);
            if (hasInvalidPrescriptionHeader(sortedListAdapter) || !UserSession.isDoctor()
                    || !UserSession.getDoctorProfile().handler.isPractitioner()) {
                ToastUtilsKt.showToast("页面数据异常，请重新加载后重试");
            } else {
                ToastUtilsKt.showToast("诊断建议未填写，请补充!");
            }
            return;
        }
        if (XiaozhaoManager.INSTANCE.isInXiaozhaoToOther()) {
            questionnaireModuleSave.entry_source = "AI_XIAOZHAO";
        }
        // Drafts use their own endpoint. Success posts QuestionnaireEvent(isCommit, 1), and
        // failure posts MessageEvent("", 1).
        if (is_draft) {
            api.save_questionnaire_draft(questionnaireModuleSave).enqueue(new SimpleApiCallback<String>() {
                @Override
                public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
                    super.onFailure(call, t);
                    LoadingHelper.hideMaterLoading();
                    MessageEvent ev = new MessageEvent("", 1);
                    if (context != null) {
                        ev.setEvHashCode(context.hashCode());
                    }
                    EventBus.post(ev);
                }

                @Override
                protected void handleResponse(String response) {
                    LoadingHelper.hideMaterLoading();
                    QuestionnaireEvent questionnaireEvent = new QuestionnaireEvent(isCommit, 1);
                    if (context != null) {
                        questionnaireEvent.setEvHashCode(context.hashCode());
                    }
                    EventBus.post(questionnaireEvent);
                }
            });

        } else {
            // Callback for rapid saves. The response is an order id; a positive id is attached to
            // the success event.
            SimpleApiCallback<Long> simpleApiCallback = new SimpleApiCallback<Long>() {

                @Override
                public boolean canShowToastFailureCode(int errorCode, String errorMessage) {
                    // These two codes skip the default failure toast; every other code follows the
                    // base rule.
                    if (errorCode == 1221017 || errorCode == 2801012) {
                        return false;
                    } else {
                        return super.canShowToastFailureCode(errorCode, errorMessage);
                    }
                }

                @Override
                public void onFailure(Call<ApiDTO<Long>> call, Throwable t) {
                    super.onFailure(call, t);
                    LoadingHelper.hideMaterLoading();
                    MessageEvent ev = new MessageEvent("", 1);
                    if (context != null) {
                        ev.setEvHashCode(context.hashCode());
                    }
                    EventBus.post(ev);
                }

                @Override
                public void onFailureCode(int statusCode, String message) {
                    super.onFailureCode(statusCode, message);
                    LoadingHelper.hideMaterLoading();
                    MessageEvent ev = new MessageEvent(message, statusCode);
                    if (context != null) {
                        ev.setEvHashCode(context.hashCode());
                    }
                    EventBus.post(ev);

                }

                @Override
                protected void handleResponse(Long response) {
                    //标记快速出方的问卷已回填
                    if (importQuestionsList != null && importQuestionsList.size() > 0 & !UserSession.isDoctor() && questionType.equals("PATIENT")) {
                        String key = "RAPID_MEDICINE_QUESTIONNAIRE" + data.getRecord_id();
                        String json = AppConfig2.getString(key, "");
                        if (!TextUtils.isEmpty(json)) {
                            SaveQuestionnaireEntity entity = JacksonUtils.fromJson(json, SaveQuestionnaireEntity.class);
                            if (entity != null) {
                                entity.setHas_backfill(true);
                                AppConfig2.putString(key, JacksonUtils.toJson(entity));
                            }
                        }
                    }
                    LoadingHelper.hideMaterLoading();
                    QuestionnaireEvent questionnaireEvent = new QuestionnaireEvent(isCommit,
                            0,
                            response > 0, orderType);
                    if (context != null) {
                        questionnaireEvent.setEvHashCode(context.hashCode());
                    }
                    if (response > 0) {
                        questionnaireEvent.setOrderId(response);
                    }
                    EventBus.post(questionnaireEvent);
                }
            };

            // Callback for normal saves. The Boolean response is passed into the success event.
            SimpleApiCallback<Boolean> simpleApiCallbackNew = new SimpleApiCallback<Boolean>() {

                @Override
                public boolean canShowToastFailureCode(int errorCode, String errorMessage) {
                    if (errorCode == 1221017 || errorCode == 2801012) {
                        return false;
                    } else {
                        return super.canShowToastFailureCode(errorCode, errorMessage);
                    }
                }

                @Override
                public void onFailure(Call<ApiDTO<Boolean>> call, Throwable t) {
                    super.onFailure(call, t);
                    LoadingHelper.hideMaterLoading();
                    MessageEvent ev = new MessageEvent("", 1);
                    if (context != null) {
                        ev.setEvHashCode(context.hashCode());
                    }
                    EventBus.post(ev);
                }

                @Override
                public void onFailureCode(int statusCode, String message) {

                    super.onFailureCode(statusCode, message);
                    LoadingHelper.hideMaterLoading();
                    MessageEvent ev = new MessageEvent(message, statusCode);
                    if (context != null) {
                        ev.setEvHashCode(context.hashCode());
                    }
                    EventBus.post(ev);

                }

                @Override
                protected void handleResponse(Boolean response) {
                    //标记快速出方的问卷已回填
                    if (importQuestionsList != null && importQuestionsList.size() > 0 & !UserSession.isDoctor() && questionType.equals("PATIENT")) {
                        String key = "RAPID_MEDICINE_QUESTIONNAIRE" + data.getRecord_id();
                        String json = AppConfig2.getString(key, "");
                        if (!TextUtils.isEmpty(json)) {
                            SaveQuestionnaireEntity entity = JacksonUtils.fromJson(json, SaveQuestionnaireEntity.class);
                            if (entity != null) {
                                entity.setHas_backfill(true);
                                AppConfig2.putString(key, JacksonUtils.toJson(entity));
                            }
                        }
                    }
                    LoadingHelper.hideMaterLoading();
                    QuestionnaireEvent questionnaireEvent = new QuestionnaireEvent(isCommit,
                            0, response, orderType);
                    if (context != null) {
                        questionnaireEvent.setEvHashCode(context.hashCode());
                    }
                    EventBus.post(questionnaireEvent);
                }
            };

            //有医生id和record_id。则直接保存病历
            if (recordId > 0 && doctorId > 0) {
                questionnaireModuleSave.setRecord_id(recordId);
                questionnaireModuleSave.setDoctor_id(doctorId);
                // Without an order id, an answer with item id -1 is sent as the prescription; when
                // several exist, the last one wins.
                if (questionnaireModuleSave.getOrder_id() <= 0 && questionnaireModuleSave.getQuestion_order_list() != null) {
                    for (int i = 0; i < questionnaireModuleSave.getQuestion_order_list().size(); i++) {
                        if (questionnaireModuleSave.getQuestion_order_list().get(i).getQuestionnaire_item_id() == -1) {
                            questionnaireModuleSave.setPrescription(questionnaireModuleSave.getQuestion_order_list().get(i).getAnswer_list());
                        }
                    }
                }

            }
            // Rapid saves return early and ignore the sort type and the origin.
            if (isRapid) {
                if (isUseRapid) {
                    questionnaireModuleSave.from_drugstore = true;
                }

                ApiClient.of(IQuestionApiService.class).saveAppointmentQuickDrug(questionnaireModuleSave).enqueue(simpleApiCallback);

                return;
            }

            // Share-invite saves use the string callback. Otherwise an empty needPay selects the
            // plain save, and any fee selects the rapid save endpoint.
            if (from == 20 || TextUtils.equals("NORECORDSHARE", questionSortType)) {
                questionnaireModuleSave.setConsultation_fee(needPay);
                api.saveNoRecordInviteQuestionnaire(questionnaireModuleSave).enqueue(saveAnswerCallBackByString(orderType, isCommit, sortedListAdapter, is_draft, needPay, isRapid, isUseRapid));
            } else {
                if (TextUtils.isEmpty(needPay)) {
                    questionnaireModuleSave.setConsultation_fee("");
                    api.save_questionnaire(questionnaireModuleSave).enqueue(simpleApiCallbackNew);
                } else {
                    questionnaireModuleSave.setConsultation_fee(needPay);
                    api.save_questionnaire_rapid(questionnaireModuleSave).enqueue(simpleApiCallbackNew);
                }
            }

        }
    }

    /**
     * Callback for invite saves. Failure handling matches the other callbacks, and the server's
     * string is included in the success event.
     */
    private SimpleApiCallback<String> saveAnswerCallBackByString(String orderType, boolean isCommit, SortedListAdapter sortedListAdapter, boolean is_draft,
                                                                 String needPay, boolean isRapid, boolean isUseRapid) {

        return new SimpleApiCallback<String>() {
            @Override
            public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
                super.onFailure(call, t);
                LoadingHelper.hideMaterLoading();
                MessageEvent ev = new MessageEvent("", 1);
                if (context != null) {
                    ev.setEvHashCode(context.hashCode());
                }
                EventBus.post(ev);
            }


            @Override
            public void onFailureCode(int statusCode, String message) {
                super.onFailureCode(statusCode, message);
                LoadingHelper.hideMaterLoading();
                MessageEvent ev = new MessageEvent(message, statusCode);
                if (context != null) {
                    ev.setEvHashCode(context.hashCode());
                }
                EventBus.post(ev);
            }

            @Override
            protected void handleResponse(String response) {
                //标记快速出方的问卷已回填
                if (importQuestionsList != null && importQuestionsList.size() > 0 & !UserSession.isDoctor() && questionType.equals("PATIENT")) {
                    String key = "RAPID_MEDICINE_QUESTIONNAIRE" + data.getRecord_id();
                    String json = AppConfig2.getString(key, "");
                    if (!TextUtils.isEmpty(json)) {
                        SaveQuestionnaireEntity entity = JacksonUtils.fromJson(json, SaveQuestionnaireEntity.class);
                        if (entity != null) {
                            entity.setHas_backfill(true);
                            AppConfig2.putString(key, JacksonUtils.toJson(entity));
                        }
                    }
                }
                LoadingHelper.hideMaterLoading();
                QuestionnaireEvent questionnaireEvent = new QuestionnaireEvent(isCommit,
                        0,
                        true, orderType, response);
                if (context != null) {
                    questionnaireEvent.setEvHashCode(context.hashCode());
                }
                EventBus.post(questionnaireEvent);
            }
        };
    }

    /**
     * Saves a scale or template without the diagnosis check, because composeAnswer runs with
     * submit false. New-question answers come from the container with item id "3" inside header
     * "0". isScale picks the client-scale commit endpoint.
     */
    public void saveScalesAnswer(SortedListAdapter sortedListAdapter, boolean isScale, boolean isCommit, SimpleApiCallback<Scales> scalesSimpleApiCallback, SimpleApiCallback<CommitClientScale> commitClientScaleSimpleApiCallback) {
        QuestionnaireModuleSave questionnaireModuleSave = new QuestionnaireModuleSave();
        ArrayList<QuestionOrderList> question_new_order_list = new ArrayList<>();
        ArrayList<QuestionOrderList> question_order_list = new ArrayList<>();
        ArrayList<Long> refill_item_list = new ArrayList<>();
        ArrayList<Long> refill_new_item_list = new ArrayList<>();
        if (sortedListAdapter != null && sortedListAdapter.getItemCount() > 1 && sortedListAdapter.get("0") != null) {
            if (sortedListAdapter.get("0") instanceof QuestionOptionList) {
                final QuestionOptionList questionOptionList1 = (QuestionOptionList) sortedListAdapter.get("0");
                if (questionOptionList1.sortedListAdapter != null && questionOptionList1.sortedListAdapter.getItemCount() > 0) {
                    if (questionOptionList1.sortedListAdapter.get("3") instanceof QuestionOptionList) {
                        QuestionOptionList questionOptionList2 = (QuestionOptionList) questionOptionList1.sortedListAdapter.get("3");
                        SortedListAdapter sortedListAdapterNew = questionOptionList2.sortedListAdapter;
                        question_new_order_list = composeAnswer(false, sortedListAdapterNew);
                        refill_new_item_list = getRefill(sortedListAdapterNew);

                    }
                }
            }
        }
        question_order_list = composeAnswer(false, sortedListAdapter);
        refill_item_list = getRefill(sortedListAdapter);
        questionnaireModuleSave.setNew_question_order_list(question_new_order_list);
        questionnaireModuleSave.setQuestion_order_list(question_order_list);
        questionnaireModuleSave.setQuestionnaire_id(questionnaire_id);
        questionnaireModuleSave.setRefill_item_list(refill_item_list);
        questionnaireModuleSave.setSubmit(isCommit);
        questionnaireModuleSave.setNew_refill_item_list(refill_new_item_list);
        if (isScale) {
            api.commit_client_scale(questionnaireModuleSave).enqueue(commitClientScaleSimpleApiCallback);
        } else {
            api.save_template_questionnaire(questionnaireModuleSave).enqueue(scalesSimpleApiCallback);
        }
    }

    public void setAddQuestionShowType(int addQuestionShowType) {
        this.addQuestionShowType = addQuestionShowType;
    }

    /**
     * The module's patient object itself becomes header row "0". It is hidden for follow-up
     * orders.
     */
    private void setDoctorRecordHeader(QuestionnaireModule module, List<AdapterItem> header) {
        final FollowUpInfo followUpInfo = module.getPatient_bo();
        followUpInfo.setPosition(0);
        followUpInfo.setItemId("0");
        followUpInfo.onlyRead = onlyRead;
        followUpInfo.appointmentId = appointmentID;
        followUpInfo.appointment = data;
        followUpInfo.isHistory = isHistory;
        followUpInfo.isRapidFee = true;
        followUpInfo.setItemLayoutId(R.layout.item_after_service_detail);

        if (null != data && data.isFollow()) {
            followUpInfo.setVisible(false);
        }
        header.add(followUpInfo);
    }

    /**
     * Builds a new follow-up header at row "0" with the head layout.
     */
    private void setDoctorRecordHeader2(List<AdapterItem> header) {
        final FollowUpInfo followUpInfo = new FollowUpInfo();
        followUpInfo.setPosition(0);
        followUpInfo.setItemId("0");
        followUpInfo.onlyRead = onlyRead;
        followUpInfo.appointmentId = appointmentID;
        followUpInfo.appointment = data;
        followUpInfo.isRapidFee = true;
        followUpInfo.isHistory = isHistory;
        followUpInfo.setItemLayoutId(R.layout.head_questionnaire);
        header.add(followUpInfo);
    }

    //设置患者问卷头部的记录
    private void setDoctorQuestionHeader(QuestionnaireModule module, List<AdapterItem> header) {
        // Uses the module's record-info object itself as row "0", with the module's tags.
        final FollowUpInfo followUpInfo = module.getRecord_info_bo();
        followUpInfo.setPosition(0);
        followUpInfo.setItemId("0");
        followUpInfo.onlyRead = onlyRead;
        followUpInfo.appointmentId = appointmentID;
        followUpInfo.appointment = data;
        followUpInfo.isHistory = isHistory;
        followUpInfo.isDialog = isDialog;
        followUpInfo.tags = module.getTags();
        followUpInfo.setItemLayoutId(R.layout.head_questionnaire);
        header.add(followUpInfo);
    }

    //设置患者问卷顶部的保存按钮
    private void setDoctorQuestionHeaderSaveBtn(QuestionnaireModule module, List<AdapterItem> header, int position) {
        // Save-button row at the given position, under item id "QuestionFollowUpInfo".
        final QuestionFollowUpInfo questionFollowUpInfo = new QuestionFollowUpInfo();
        questionFollowUpInfo.setPosition(position);
        questionFollowUpInfo.setItemId("QuestionFollowUpInfo");
        questionFollowUpInfo.onlyRead = onlyRead;
        questionFollowUpInfo.appointmentId = appointmentID;
        questionFollowUpInfo.appointment = data;
        questionFollowUpInfo.isHistory = isHistory;
        questionFollowUpInfo.isDialog = isDialog;
        questionFollowUpInfo.tags = module.getTags();
        questionFollowUpInfo.setItemLayoutId(R.layout.head_questionnaire_savebtn);
        header.add(questionFollowUpInfo);
    }

    public void questions(boolean isFromIm, boolean isReferral, SortedListAdapter sortedListAdapter, AppointmentOrderDetail detail, String problem_type, Function0<List<? extends AdapterItem>> updateHeader) {
        // Loads with isDialog false, then records isReferral for parseReferral.
        questions(isFromIm, sortedListAdapter, detail, problem_type, false, updateHeader);
        this.isReferral = isReferral;
    }

    //isFromIm 为 true 时通过 IM 接口获取问卷
    public void questions(boolean isFromIm, SortedListAdapter sortedListAdapter, final AppointmentOrderDetail detail, String problem_type, boolean isDialog, Function0<List<? extends AdapterItem>> updateHeader) {
        // Stores the type, appointment id and detail, so detail must not be null. It then picks an
        // endpoint: IM; share invite by invitation code or template id; a cached copy id; or the
        // plain request. Every response goes to onGetQuestions.
        questionType = problem_type;
        appointmentID = detail.getId();
        data = detail;
        // A positive cached copy id requests the questionnaire together with imports from that
        // appointment.
        long imporIds = detail.getmCacheCopyId();
        this.isDialog = isDialog;

        SimpleApiCallback<QuestionnaireModule> simpleApiCallback = new SimpleApiCallback<QuestionnaireModule>() {
            @Override
            protected void handleResponse(QuestionnaireModule response) {
                onGetQuestions(sortedListAdapter, response, updateHeader);
            }
        };

        if (!isFromIm) {
            if (QuestionnaireType.DOCTOR.name().equals(problem_type)) {
                if ((from == 20) || (TextUtils.equals("NORECORDSHARE", questionSortType))) {
                    HashMap<String, Object> params = new HashMap<>();


                    if (!TextUtils.isEmpty(data.doctorNoRecordScanShareInviteCode)) {
                        params.put("invitation_code", data.doctorNoRecordScanShareInviteCode);
                        api.getNoRecordReInviteQuestionnaire(params).enqueue(simpleApiCallback);
                    } else {
                        //发起邀请的id
                        if (!TextUtils.isEmpty(mNoRecordtemplateId)) {
                            params.put("template_id", mNoRecordtemplateId);
                        }
                        api.getNoRecordInviteQuestionnaire(params).enqueue(simpleApiCallback);
                    }
                } else {
                    if (imporIds > 0) {
                        api.getQuestionnaireWithImportAppointmentId(appointmentID, imporIds, problem_type, questionSortType, onlyRead).enqueue(simpleApiCallback);
                    } else {
                        api.getQuestionnaire(appointmentID, problem_type, questionSortType, onlyRead).enqueue(simpleApiCallback);
                    }
                }
            } else {
                api.getQuestionnaire(appointmentID, problem_type).enqueue(simpleApiCallback);
            }
        } else {
            api.getQuestionnaireByIm(appointmentID, problem_type).enqueue(simpleApiCallback);
        }
    }

    /**
     * 刷新角标
     */
    private void refreshRedDot() {
        // A doctor opening a patient questionnaire removes this appointment from the stored
        // red-tag set and broadcasts QUESTIONNAIRE_RED_TAG with DATA_ID.
        if (UserSession.isDoctor()) {
            if ("PATIENT".equals(questionType)) {
                if (AppConfig2.containsKey("QUESTIONNAIRE_RED_TAG")) {
                    Set<String> stringSet = AppConfig2.getStringSet("QUESTIONNAIRE_RED_TAG", null);
                    if (stringSet != null) {
                        if (stringSet.contains(String.valueOf(appointmentID))) {
                            stringSet.remove(String.valueOf(appointmentID));
                            AppConfig2.putStringSet("QUESTIONNAIRE_RED_TAG", stringSet);
                            Intent intent = new Intent("QUESTIONNAIRE_RED_TAG");
                            intent.putExtra("DATA_ID", String.valueOf(appointmentID));
                            context.sendBroadcast(intent);
                        }
                    }
                }
            }
        }
    }

    public boolean isOnlyRead() {
        return onlyRead;
    }

    public void setOnlyRead(boolean onlyRead) {
        this.onlyRead = onlyRead;
    }

    public void setQuestionnaire_id(long questionnaire_id) {
        this.questionnaire_id = questionnaire_id;
    }

    public String getInType() {
        return inType;
    }

    public String getTempDataStr() {
        return tempDataStr;
    }

    public List<QuestionnaireItemList> getTempTitleList() {
        return tempTitleList;
    }

    /**
     * Collects doctor remarks. Body containers go to comment_list or new_comment_list according to
     * their question's isNew flag. Inside header "0", every container of the first addquestion
     * container goes to new_comment_list.
     */
    public questionSaveComment saveComment(final SortedListAdapter sortedListAdapter) {
        questionSaveComment questionSaveComment = new questionSaveComment();
        ArrayList<questionSaveComment.SaveComment> SaveComment = new ArrayList<>();
        ArrayList<questionSaveComment.SaveComment> newSaveComment = new ArrayList<>();
        if (sortedListAdapter != null && sortedListAdapter.getItemCount() > 1) {
            for (int i = 0; i < sortedListAdapter.getItemCount(); i++) {
                if (!(sortedListAdapter.get(i) instanceof QuestionOptionList)) {
                    continue;
                }

                QuestionOptionList questionOptionList = (QuestionOptionList) sortedListAdapter.get(i);
                if (!questionOptionList.getItemId().equals("0")) {
                    if (questionOptionList.sortedListAdapter.get("0") instanceof Questions) {
                        boolean isnew = ((Questions) questionOptionList.sortedListAdapter.get("0")).isNew;
                        if (isnew) {
                            newSaveComment.add(questionOptionList.saveComment());
                        } else {
                            SaveComment.add(questionOptionList.saveComment());
                        }
                    }
                } else {
                    if (questionOptionList.sortedListAdapter == null
                            || questionOptionList.sortedListAdapter.getItemCount() == 0) {
                        continue;
                    }
                    int length = questionOptionList.sortedListAdapter.getItemCount();
                    for (int i1 = 0; i1 < length; i1++) {
                        if (questionOptionList.sortedListAdapter.get(i1) instanceof QuestionOptionList) {
                            if (((QuestionOptionList) questionOptionList.sortedListAdapter.get(i1)).addquestion) {
                                QuestionOptionList questionOptionList2 = (QuestionOptionList) questionOptionList.sortedListAdapter.get(i1);
                                SortedListAdapter sortedListAdapterNew = questionOptionList2.sortedListAdapter;
                                for (int j = 0; j < sortedListAdapterNew.getItemCount(); j++) {
                                    if (sortedListAdapterNew.get(j) instanceof QuestionOptionList) {
                                        newSaveComment.add(((QuestionOptionList) sortedListAdapterNew.get(j)).saveComment());
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
        questionSaveComment.setComment_list(SaveComment);
        questionSaveComment.setNew_comment_list(newSaveComment);
        return questionSaveComment;
    }

    public void setPrediagnosis(boolean prediagnosis) {
        this.Prediagnosis = prediagnosis;
    }

    /**
     * Looks for a checkSelect relation whose option is selected while the referral question named
     * by the key's part before "_" has no chosen doctor, and returns that referral question. For
     * example, key "12_x" refers to item 12. The first empty key or missing source question
     * returns null and ends the search.
     */
    public Questions getUnSelectedReferralQuestion() {
        if (questionnaireModule == null) {
            return null;
        }

        Map<String, List<QuestionnaireModule.QuestionRelation>> relationMap = questionnaireModule.getQuestion_relation_map();
        if (relationMap == null || relationMap.size() == 0) {
            return null;
        }

        Iterator<Map.Entry<String, List<QuestionnaireModule.QuestionRelation>>> relationIterator = relationMap.entrySet().iterator();
        while (relationIterator.hasNext()) {
            Map.Entry<String, List<QuestionnaireModule.QuestionRelation>> thisEntry = relationIterator.next();
            List<QuestionnaireModule.QuestionRelation> questionRelationList = thisEntry.getValue();
            for (QuestionnaireModule.QuestionRelation questionRelation : questionRelationList) {
                if ("checkSelect".equals(questionRelation.getType())) {
                    String thisKey = thisEntry.getKey();
                    if (TextUtils.isEmpty(thisKey)) {
                        return null;
                    }
                    String[] ids = thisKey.split("_");
                    if (ids.length == 0) {
                        return null;
                    }

                    String thisId = ids[0];
                    Questions questions = checkQuestionIsSelected(NumParseUtils.parseInt(thisId), questionRelation.getType());
                    Questions questions1 = checkQuestionIsSelected(questionRelation.getQuestion_item_id(), "");
                    if (questions1 == null) {//未填写不影响
                        return null;
                    }
                    List<Options> options = questions1.getOption_list();
                    for (Options option : options) {
                        if (option.getId() == questionRelation.getOption_id()) {
                            boolean isSelected = option.selected;
                            if (questions == null && isSelected) {
                                return getQuestionsById(NumParseUtils.parseLong(thisId));
                            }
                        }
                    }
                }
            }

        }
        return null;
    }

    private Questions getQuestionsById(long questionnaireItemId) {
        for (Questions questions : AllquestionsList) {
            if (questions.getId() == questionnaireItemId) {
                return questions;
            }
        }
        return null;
    }

    //读取当前是否能跳转
    private Questions checkQuestionIsSelected(long questionnaireItemId, String skipType) {
        for (Questions questions : AllquestionsList) {
            if (questions.getId() == questionnaireItemId) {
                switch (skipType) {
                    case "checkSelect":
                        if (!(questions.adapter.get("REFERRAL" + questionnaireItemId) instanceof QuestionOptionList)) {
                            continue;
                        }
                        QuestionOptionList questionOptionList = (QuestionOptionList) questions.adapter.get("REFERRAL" + questionnaireItemId);
                        SortedListAdapter sortedListAdapter = questionOptionList.sortedListAdapter;
                        if (sortedListAdapter == null || sortedListAdapter.size() == 0) {
                            return null;
                        }
                        if (questionOptionList.sortedListAdapter.get(0) instanceof FurtherConsultationVM) {
                            FurtherConsultationVM furtherConsultationVM = (FurtherConsultationVM) questionOptionList.sortedListAdapter.get(0);
                            if (furtherConsultationVM.getDoctor() != null || furtherConsultationVM.getDoctorTogether() != null) {
                                return questions;
                            }
                        }
                        break;
                    default:
                        if (questionnaireItemId == questions.getId()) {
                            return questions;
                        }
                        return null;
                }

            }
        }
        return null;
    }

    public boolean isWeightDataExist() {
        return isWeightDataExist;
    }

    public boolean isSignDataExist() {
        return isSignDataExist;
    }

    public void setFillPageLoad(boolean fillPageLoad) {
        isFillPageLoad = fillPageLoad;
    }

    /**
     * Recomputed on each load. When true, SignTag questions are hidden and left unnumbered unless
     * sign info is being edited.
     */
    public boolean haveSignInformation = false;
    /**
     * One-shot flag: sign info is inserted automatically only on the first qualifying load.
     */
    private boolean isAutoSignInformation = true;

    //**************支持携带数据*******************//

    public boolean isAutoImportInfoSucc = false;
    /**
     * Carry data applied by onGetQuestions; it can be narrowed there by the sign filters.
     */
    private String carryData = "";
    /**
     * Cleared after the first doctor load, so carry data is inserted only once.
     */
    private boolean isImportCarryData = true;

    public void setCarryData(String carryData) {
        this.carryData = carryData;
    }

    /**
     * Drugs imported from a patient questionnaire. parseDrugs flags answers that match them, and
     * onGetQuestions passes the list to carry-data insertion.
     */
    private List<Prescription> tempDoctorImportPatientDrugIdList = new ArrayList<>();

    //从暂存的导入处方中移除已提交的处方
    public void localRemoveImportPatientDrugInfo(List<Prescription> prescriptionList) {
        List<Long> tempPatientDrugIdList = new ArrayList<>();
        if (!tempDoctorImportPatientDrugIdList.isEmpty()) {
            for (int i = 0; i < tempDoctorImportPatientDrugIdList.size(); i++) {
                tempPatientDrugIdList.add(Long.valueOf(tempDoctorImportPatientDrugIdList.get(i).id));
            }
        }

        for (int i = 0; i < prescriptionList.size(); i++) {
            Prescription prescription = prescriptionList.get(i);
            if (prescription.id > 0) {
                if (tempPatientDrugIdList.contains(Long.valueOf(prescription.id))) {
                    int index = tempPatientDrugIdList.indexOf(Long.valueOf(prescription.id));
                    tempPatientDrugIdList.remove(index);
                    tempDoctorImportPatientDrugIdList.remove(index);
                }
            } else {
                if (!tempDoctorImportPatientDrugIdList.isEmpty()) {
                    for (int j = 0; j < tempDoctorImportPatientDrugIdList.size(); j++) {
                        if (TextUtils.equals(prescription.drug_name, tempDoctorImportPatientDrugIdList.get(j).drug_name)) {
                            tempPatientDrugIdList.remove(j);
                            tempDoctorImportPatientDrugIdList.remove(j);
                            break;
                        }
                    }
                }

            }
        }
    }

    //将本次导入的处方数据存储在这里
    public void localSaveImportPatientDrugInfo(List<Prescription> importPrescriptionList) {
        // Replaces the whole imported list with this import.
        tempDoctorImportPatientDrugIdList.clear();
        tempDoctorImportPatientDrugIdList.addAll(importPrescriptionList);
    }

    public void setImportCarryData(boolean importCarryData) {
        isImportCarryData = importCarryData;
    }

    // 病人端顶部显示基础信息
    private void addPatientQuestionSignInfoToHead(SortedListAdapter adapter) {
        // Separate container at item id and position -1 holding the record-info row, so it sorts
        // after the -2 tag row and before header 0.
        QuestionOptionList addQuestionOption = new QuestionOptionList();
        addQuestionOption.adapter(context);
        addQuestionOption.setItemId("-1");
        addQuestionOption.setPosition(-1);
        addQuestionOption.onlyRead = onlyRead;
        addQuestionOption.isHead = true;
        List<AdapterItem> adapterItemLists = new ArrayList<>();
        setSignInfoToHead(adapterItemLists, 0, R.layout.item_question_head_record_info);
        addQuestionOption.addQuestionOption(adapterItemLists);
        adapter.insert(addQuestionOption);
    }

    public String getCarryData() {
        return carryData;
    }

    public boolean getImportCarryData() {
        return isImportCarryData;
    }
}
