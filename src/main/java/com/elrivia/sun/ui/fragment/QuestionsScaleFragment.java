/*
 * Shows one scale questionnaire and lets the current user read it, fill it in, submit it, or, as a
 * doctor, pick questions for the patient to refill. onViewCreated fetches the scale summary, and
 * handleScaleResponse then runs onlyRead() to set the numeric status and the read-only flag. After
 * that it reloads the questions into the adapter through loadData and builds the footer buttons
 * through loadFootView. Footer and menu taps go through click(), a small state machine on status
 * that leads to showQuitDialog/save or to sendRemind. A back-press broadcast compares the current
 * answers with the snapshot taken after loading, to decide whether to leave or to prompt.
 */
package com.elrivia.sun.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.base.ui.dialog.CommonDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.DialogScaleResultBinding;
import com.elrivia.sun.databinding.ViewScaleQuestionnaireFootBinding;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.AddQuestionRefill;
import com.elrivia.sun.entity.AnswerList;
import com.elrivia.sun.entity.CommitClientScale;
import com.elrivia.sun.entity.Options;
import com.elrivia.sun.entity.QuestionnaireModule;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.entity.ScaleQuestionnaireEntity;
import com.elrivia.sun.entity.Scales;
import com.elrivia.sun.entity.ScalesRes;
import com.elrivia.sun.entity.ScalesResult;
import com.elrivia.sun.event.ActivityResultEvent;
import com.elrivia.sun.event.MessageEvent;
import com.elrivia.sun.event.ScalesEvent;
import com.elrivia.sun.model.QuestionnaireModel;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.ItemPickImages;
import com.elrivia.sun.vm.QuestionOptionList;
import com.squareup.otto.Subscribe;
import com.tendcloud.dot.DotOnCheckedChangeListener;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.util.DataReportHelper;

import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.core.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@Factory(id = "QuestionsScaleFragment", type = BaseFragment.class)
public class QuestionsScaleFragment extends SortedListNoRefreshFragment {

    public final static String TAG = QuestionsScaleFragment.class.getSimpleName();
    //true代表不可编辑，false表示可编辑
    private boolean onlyRead = true;
    /**
     * Network module shared by every request in this class: the scale summary, the answers, the
     * result list and the refill reminders.
     */
    private final QuestionModule questionModule = ApiClient.of(QuestionModule.class);
    /**
     * Created in onViewCreated, so anything that uses it (the receiver, save, loadData) depends on
     * the view having been set up first.
     */
    private QuestionnaireModel questionsModel;

    /**
     * Recomputed by update() as the adapter size minus two; isAll() compares it with
     * questionCompleteCount.
     */
    private int questionCount = 0;
    private int questionCompleteCount = 0;
    /**
     * Screen mode set by onlyRead(). 0 and 1 are patient self-fill (new or rewrite); 2 is
     * read-only; 3 is the owning doctor on a self-fill; 4 and 5 are the owning doctor on an
     * other-fill (new, or rewrite/finished). 6 is a doctor who is not the owner and 7 is blocked
     * by commend_status. click() adds 33 and 55.
     */
    private int status = 2;
    private long questionnaire_id;
    private ScaleQuestionnaireEntity questionScaleEntity;
    /**
     * Raw item list from the last answer response, scanned in loadData to mark already-answered
     * options that have follow-up questions.
     */
    private List<Questions> questionList = new ArrayList<>();
    /**
     * Filled by questionsModel.getQuestionnaire; loadData attaches a change listener to each entry
     * so that edits set change and refresh the completion count.
     */
    private List<Questions> questionsList = new ArrayList<>();
    /**
     * Becomes true on the first property change of any question; showQuitDialog refuses to submit
     * a rewrite (status 1) while it is still false.
     */
    private boolean change = false;
    /**
     * JSON of composeAnswer taken right after loading; the back-press receiver compares it with a
     * fresh snapshot to detect unsaved edits.
     */
    private String before = "";

    /**
     * 按量表对象传参
     */
    public static Bundle getArgs(Scales scales) {
        // FRAGMENT_NAME names this fragment, and DATA carries the full scale; onViewCreated and
        // onlyRead() both read DATA back.
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putParcelable("DATA", scales);
        return bundle;
    }

    /**
     * 按量表 id 传参
     */
    public static Bundle getArgs(int scaleId) {
        // The byScaleId flag tells onViewCreated to read the int scaleId and not the DATA
        // parcelable; with this bundle onlyRead() finds no DATA, so its commend_status check is
        // skipped.
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putInt("scaleId", scaleId);
        bundle.putBoolean("byScaleId", true);
        return bundle;
    }
    private PopupWindow popupWindow;


    /**
     * Created lazily in showQuitDialog; the save callbacks call dialog.dismiss(), and every save
     * in this class is reached through showQuitDialog, so the dialog already exists by then.
     */
    private CommonDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IntentFilter filter = new IntentFilter();
        filter.addAction("SingleFragmentActivity");
        filter.addAction("UPDATE_SCALE_DETAIL");
        // Registered here and unregistered in onDestroy; it listens for the host's back signal and
        // for detail refresh requests.
        getActivity().registerReceiver(receiver, filter);
        // Only a starting value; onlyRead() overwrites it once the scale arrives.
        onlyRead = UserSession.isDoctor();


    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only when the registering context is exactly SingleFragmentActivity, and not a
            // subclass or another host.
            if (intent.getAction().equals("SingleFragmentActivity") && context.getClass().equals(SingleFragmentActivity.class)) {
                String s = "";
                try {
                    // If this throws (for example before questionsModel exists), s stays empty and
                    // the check below simply finishes the activity.
                    s = JacksonUtils.toJson(questionsModel.composeAnswer(false, getAdapter()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Finishes at once when either snapshot is empty or the two match. Example: before
                // is "[…a…]" and s is "[…b…]", so the strings differ and showQuitDialog(true)
                // decides whether to save first.
                if (!TextUtils.isEmpty(before) && !TextUtils.isEmpty(s) && before.equals(s) || TextUtils.isEmpty(before) || TextUtils.isEmpty(s)) {
                    getActivity().finish();
                } else {
                    showQuitDialog(true);
                }
            } else if ("UPDATE_SCALE_DETAIL".equals(intent.getAction())) {
                // Recounts answered questions against the current adapter contents.
                update();
            }

        }
    };

    /**
     * 处理质控成功和失败后的一些操作
     */
    private final SimpleApiCallback<Scales> callback = new SimpleApiCallback<Scales>() {
        @Override
        public void onFailure(Call<ApiDTO<Scales>> call, Throwable t) {
            // On failure the activity still finishes. The MessageEvent has an empty message, so
            // the MessageEvent handler below shows no toast for it. The UPDATE_SCALE broadcast
            // still tells listeners to refresh.
            super.onFailure(call, t);
            KLog.e(t.getMessage());
            dialog.dismiss();
            LoadingHelper.hideMaterLoading();// 手动干掉loading
            EventBus.post(new MessageEvent("", 1));
            getActivity().finish();

            if (StringUtil.isNoEmpty(getContext())) {
                Intent intent = new Intent();
                intent.setAction("UPDATE_SCALE");
                intent.putExtra("isChanged", true);
                getContext().sendBroadcast(intent);
            }
        }

        @Override
        protected void handleResponse(Scales response) {
            LoadingHelper.hideMaterLoading();
            // The ScalesEvent handler in this class toasts, forwards the scale to
            // REFRESH_ITEMSCALE for patients, and finishes if it receives the event.
            EventBus.post(new ScalesEvent(response));
            dialog.dismiss();
            getActivity().finish();

            if (StringUtil.isNoEmpty(getContext())) {
                Intent intent = new Intent();
                intent.setAction("UPDATE_SCALE");
                intent.putExtra("isChanged", true);
                getContext().sendBroadcast(intent);
            }
        }
    };
    private Scales scales;

    /**
     * Second result path handed to saveScalesAnswer together with callback; the model decides
     * which one answers a given save. A nonzero next_id chains into the next scale.
     */
    private final SimpleApiCallback<CommitClientScale> callbackInteger = new SimpleApiCallback<CommitClientScale>() {
        @Override
        public void onFailure(Call<ApiDTO<CommitClientScale>> call, Throwable t) {
            super.onFailure(call, t);
            // Wrapped so that a detached fragment (null activity) cannot stop the finally block
            // from sending UPDATE_SCALE.
            try {
                KLog.e(t.getMessage());
                dialog.dismiss();
                LoadingHelper.hideMaterLoading();// 手动干掉loading
                EventBus.post(new MessageEvent("", 1));
                getActivity().finish();
            } catch (Exception e) {
                KLog.e(e);
            } finally {
                if (StringUtil.isNoEmpty(getContext())) {
                    Intent intent = new Intent();
                    intent.setAction("UPDATE_SCALE");
                    intent.putExtra("isChanged", true);
                    getContext().sendBroadcast(intent);
                }
            }

        }

        @Override
        protected void handleResponse(CommitClientScale data) {
            try {
                LoadingHelper.hideMaterLoading();
                dialog.dismiss();
                // A next_id of 0 means there is nothing to chain, so the screen just closes.
                if (StringUtil.isNoEmpty(data) && data.getNext_id() != 0) {
                    // Fetches the next scale's summary, stamps it with next_id as its
                    // questionnaire_id, and passes it to ScalesQuestion before finishing this
                    // screen.
                    ApiClient.of(QuestionModule.class).abstract_client_scale(data.getNext_id(), 0).enqueue(new SimpleApiCallback<Scales>() {
                        @Override
                        protected void handleResponse(Scales response) {
                            try {
                                response.questionnaire_id = data.getNext_id();
                                response.ScalesQuestion(getActivity());
                                getActivity().finish();
                            } catch (Exception e) {
                                KLog.e(e);
                            }
                        }
                    });
                } else {
                    getActivity().finish();
                }
            } catch (Exception e) {
                KLog.e(e);
            } finally {
                // Runs on success, on error and on the chained path, so listeners always get
                // isChanged=true.
                if (StringUtil.isNoEmpty(getContext())) {
                    Intent intent = new Intent();
                    intent.setAction("UPDATE_SCALE");
                    intent.putExtra("isChanged", true);
                    getContext().sendBroadcast(intent);
                }
            }

        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The send menu appears only for a non-doctor whose screen is editable at the time the
        // menu is built.
        if (!UserSession.isDoctor() && !onlyRead) {
            inflater.inflate(2131623957, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.action_send) {
            // The menu send item uses the same state machine as the footer buttons.
            click();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * needReport is true from the submit paths and false from the back-press path; both result
     * callbacks are passed so the model can choose one.
     */
    public void save(boolean needReport) {
        LoadingHelper.showMaterLoading(getActivity(), "正在保存...");
        questionsModel.saveScalesAnswer(getAdapter(), true, needReport, callback, callbackInteger);
    }

    private void click() {
        // Example for the owning doctor on a self-fill: status 3 → first tap goes to 33, shows the
        // send-refill button and turns on the per-question checkboxes → second tap goes back to 3
        // and sends the selected ids.
        switch (status) {
            case 33: {
                DataReportHelper.dataReport(requireContext(), "Kd04");
                status = 3;
                questionScaleEntity.submitButtonText.set("发起量表重填");
                questionScaleEntity.tvSendRefillVisibility.set(View.GONE);
                questionScaleEntity.tvSubmitVisibility.set(View.VISIBLE);
                sendRemind();
            }
            break;
            case 3: {
                // Entering selection mode: AddOrRefill(true) switches on the refill checkbox of
                // each question row.
                status = 33;
                questionScaleEntity.sendRefillButtonText.set("发送重填");
                questionScaleEntity.show_all.set(View.VISIBLE);
                questionScaleEntity.tvSendRefillVisibility.set(View.VISIBLE);
                questionScaleEntity.tvSubmitVisibility.set(View.GONE);
                AddOrRefill(true);
                DataReportHelper.dataReport(requireContext(), "Kd02");
            }
            break;
            case 5: {
                // An owning doctor switches a finished or rewritten other-fill into edit mode
                // (55). The model is made writable and the list is rebuilt so that rows pick up
                // the new flag.
                status = 55;
                questionScaleEntity.submitButtonText.set("提交量表");
                onlyRead = false;
                questionsModel.setOnlyRead(false);
                questionScaleEntity.tvSendRefillVisibility.set(View.GONE);
                questionScaleEntity.tvSubmitVisibility.set(View.VISIBLE);
                getAdapter().clear();
                loadData();

            }
            break;
            default:
                // Every other status (0, 1, 4, 55, 2, 6, 7) goes to showQuitDialog(false), which
                // finishes, blocks, saves or confirms depending on status.
                DataReportHelper.dataReport(requireContext(), UserSession.isDoctor() ? "Kd01" : "Ic01");
                showQuitDialog(false);
        }
    }

    /**
     * True once the completed count reaches the adjusted total that update() stores.
     */
    private boolean isAll() {
        return questionCompleteCount >= questionCount;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // The 14dp horizontal padding is converted to pixels by getDp.
            binding.recyclerView.setPadding(KotlinExtendKt.getDp(14), 0, KotlinExtendKt.getDp(14), 0);
            questionsModel = new QuestionnaireModel(getContext());
            questionsModel.setRecyclerView(getBinding().recyclerView);

            long questionnaire_id = 0;

            // The id comes from whichever getArgs overload built the bundle; the int scaleId is
            // widened to long.
            if (getArguments().getBoolean("byScaleId", false)) {
                questionnaire_id = getArguments().getInt("scaleId", 0);
            } else {
                Scales scales = getArguments().getParcelable("DATA");
                questionnaire_id = scales.questionnaire_id;
            }

            try {
                // The summary response drives the rest of the setup through handleScaleResponse;
                // any failure here is only logged, so the list stays empty.
                questionModule.abstract_client_scale(questionnaire_id, 0).enqueue(new SimpleApiCallback<Scales>() {
                    @Override
                    protected void handleResponse(Scales response) {
                        handleScaleResponse(response);
                    }
                });
            } catch (Exception e) {
                KLog.e(e);
            }
        } catch (Exception e) {
            KLog.e(e);
        }

    }


    @Override
    protected void loadMore() {
        // After the base behaviour runs, the whole list is cleared and reloaded, so this acts as a
        // full refresh and not as paging.
        super.loadMore();

        getAdapter().clear();
        loadData();
    }

    /**
     * status
     * UNCOMMITTED 未提交
     * REWRITE 重写
     * FINISH 完成
     * REVIEW 审核
     */
    private void onlyRead() {
        // Order of the checks: commend_status from DATA first (it may return early with status 7);
        // then the scale type (ONESELF or OTHERS); then the role and ownership; and for some
        // branches the scale status.
        String self = "ONESELF";
        try {
            // Logs the fetched scale, not the DATA argument read next.
            KLog.d(JSON.toJSONString(scales));
            Scales scale = getArguments().getParcelable("DATA");
            if (StringUtil.isNoEmpty(scale) && StringUtil.isNoEmpty(scale.commend_status)) {
                if (UserSession.isDoctor()) {
                    // A doctor may go on only when commend_status is REVIEW or FINISH; a patient
                    // only when it is REVIEW. Anything else locks the screen with status 7.
                    if (scale.commend_status.equals("REVIEW") || scale.commend_status.equals("FINISH")) {
                    } else {
                        status = 7;
                        onlyRead = true;
                        return;
                    }
                } else {
                    if (scale.commend_status.equals("REVIEW")) {
                    } else {
                        status = 7;
                        onlyRead = true;
                        return;
                    }
                }
            }
            if (self.equals(scales.type)) {
                // 自填
                if (UserSession.isDoctor()) {
                    // Ownership is tested by comparing the session's VoIP account with doctor_id
                    // as text; a mismatch gives the read-only viewer status 6.
                    if (!UserSession.getVoipAccount().equals(String.valueOf(scales.doctor_id))) {
                        status = 6;
                        onlyRead = true;
                    } else {
                        status = 3;
                        onlyRead = true;
                    }
                } else {
                    // 患者
                    switch (scales.status) {
                        case "UNCOMMITTED":// 初始状态
                            status = 0;
                            onlyRead = false;
                            break;

                        case "REWRITE":// 重写
                            status = 1;
                            onlyRead = false;
                            break;

                        case "FINISH":// 完成
                            status = 2;
                            onlyRead = true;
                            break;

                    }
                }
            } else if ("OTHERS".equals(scales.type)) {
                // 他填
                if (UserSession.isDoctor()) {
                    if (!UserSession.getVoipAccount().equals(String.valueOf(scales.doctor_id))) {
                        status = 6;
                        onlyRead = true;
                    } else {
                        // Unknown statuses fall to the default and become read-only 2, unlike the
                        // self-fill patient branch.
                        switch (scales.status) {
                            case "UNCOMMITTED":// 初始状态
                                status = 4;
                                onlyRead = false;
                                break;

                            case "REWRITE":// 重写
                            case "FINISH":// 完成
                                status = 5;
                                onlyRead = true;
                                break;

                            default:
                                status = 2;
                                onlyRead = true;
                                break;

                        }
                    }
                } else {
                    status = 2;
                    onlyRead = true;
                }
            } else {
                status = 2;
                onlyRead = true;
            }
        } catch (Exception e) {
            KLog.e(e);
        }

    }


    private void loadData() {
        // Uses scales.questionnaire_id, so handleScaleResponse must assign scales before this
        // runs.
        questionModule.answer_client_scale(scales.questionnaire_id).enqueue(new SimpleApiCallback<QuestionnaireModule>() {

            @Override
            public void onFailure(Call<ApiDTO<QuestionnaireModule>> call, Throwable t) {
                super.onFailure(call, t);
                // Clears the loading flag so that a later reload is not blocked; response fields
                // are left untouched.
                isLoading = false;
            }

            @Override
            protected void handleResponse(QuestionnaireModule response) {
                if (response == null) {
                    return;
                }
                if (!TextUtils.isEmpty(scales.desc)) {
                    binding.llDesc.setVisibility(View.VISIBLE);
                    binding.desc.setText(scales.desc);
                } else {
                    binding.llDesc.setVisibility(View.GONE);
                }
                // The answer response's id overrides the one chosen in onViewCreated and is passed
                // on to the model for saving.
                questionnaire_id = response.getQuestionnaire_id();
                questionsModel.setQuestionnaire_id(questionnaire_id);


                // Header row with item id "0" at position 0; the select-all, refill and reminder
                // loops skip any row with this id.
                QuestionOptionList header = new QuestionOptionList();
                header.adapter(QuestionsScaleFragment.this.getContext(), true);
                header.setItemId("0");
                header.setPosition(0);
                header.onlyRead = onlyRead;
                getAdapter().insert(header);


                if (response.getQuestionnaire_item_list() != null && response.getQuestionnaire_item_list().size() != 0) {
                    questionList.clear();
                    questionList.addAll(response.getQuestionnaire_item_list());


                    // Builds the question rows into the adapter and fills questionsList, which the
                    // listener loop below relies on.
                    questionsModel.getQuestionnaire(response.getQuestionnaire_item_list(), response.getQuestion_order_list(), getAdapter(), false, "scale", questionsList);

                    // For each saved answer, finds the option with the same id; only options that
                    // have follow-up questions are re-marked with changeSelected(true, "scale").
                    for (Questions questions : questionList) {
                        List<AnswerList> answerList = questions.getAnswerList();

                        List<Options> option_list = questions.getOption_list();
                        if (answerList != null && answerList.size() > 0) {
                            for (AnswerList answerList1 : answerList) {
                                for (Options options : option_list) {
                                    if (options.getId() == answerList1.getAnswer_id()) {
                                        if (options.getNext_question_list() != null && !options.getNext_question_list().isEmpty()) {
                                            options.changeSelected(true, "scale");
                                        }
                                    }
                                }
                            }
                        }
                    }


                }

                // Counts answers now, before the listeners exist, so the footer reflects the
                // loaded state.
                update();

                for (int i = 0; i < questionsList.size(); i++) {
                    questionsList.get(i).addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            // Any edit marks the form as changed and recounts completion.
                            change = true;
                            update();
                        }
                    });
                }

                try {
                    // Taken after all rows and marks are in place, so that an untouched form gives
                    // the same JSON on back-press.
                    before = JacksonUtils.toJson(questionsModel.composeAnswer(false, getAdapter()));
                } catch (Exception e) {
                    KLog.e(e);
                }

                isLoading = false;

            }
        });
    }


    private void loadFootView() {
        // Rebuilds the result popup and starts its request each time the footer is built.
        initResultData();

        // Removes any previous footer so that repeated calls do not stack views.
        binding.llFootView.removeAllViews();
        // Read-only statuses 2, 6 and 7 get no footer at all; every other status gets one, set up
        // by the inner switch.
        switch (status) {
            case 2:
            case 6:// 医生查看
            case 7:// 不能编辑
                break;
            default: {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                ViewScaleQuestionnaireFootBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_scale_questionnaire_foot, null, false);
                questionScaleEntity = new ScaleQuestionnaireEntity();
                binding.setData(questionScaleEntity);
                switch (status) {
                    // Doctor on a finished other-fill: shows only the edit button, which click()
                    // turns into status 55.
                    case 5:
                        questionScaleEntity.sendRefillButtonText.set("修改填写");
                        binding.allSelect.setVisibility(View.GONE);
                        questionScaleEntity.tvSendRefillVisibility.set(View.VISIBLE);
                        questionScaleEntity.tvSubmitVisibility.set(View.GONE);
                        break;
                    // Fill-in modes show the submit button and hide select-all.
                    case 0:
                    case 1:
                    case 4: {
                        questionScaleEntity.submitButtonText.set("提交量表");
                        questionScaleEntity.tvSendRefillVisibility.set(View.GONE);
                        questionScaleEntity.tvSubmitVisibility.set(View.VISIBLE);
                        binding.allSelect.setVisibility(View.GONE);
                    }
                    break;
                    // Doctor on a self-fill: the refill button and select-all are shown; the rows'
                    // checkboxes stay off until click() enables them.
                    case 3:
                        questionScaleEntity.sendRefillButtonText.set("发送重填");
                        binding.allSelect.setVisibility(View.VISIBLE);
                        questionScaleEntity.tvSendRefillVisibility.set(View.VISIBLE);
                        questionScaleEntity.tvSubmitVisibility.set(View.GONE);
                    default:
                        break;
                }

                questionScaleEntity.is_select.set(status == 2 ? View.GONE : View.VISIBLE);
                questionScaleEntity.un_select.set(View.GONE);
                questionScaleEntity.show_all.set(View.GONE);
                // The initial text uses the server's finish/size counts; update() later replaces
                // it with the local completed count only.
                questionScaleEntity.finish_text.set("量表完成度：" + scales.finish + "/" + scales.size);
                binding.allSelect.setOnCheckedChangeListener(DotOnCheckedChangeListener.getOnCheckChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        try {
                            DataReportHelper.dataReport(requireContext(), "Kd03");

                            // Sets userSelected on the question stored under key "0" in each
                            // non-header row, then refreshes the whole list so the checkboxes
                            // redraw.
                            for (int i = 0; i < getAdapter().getItemCount(); i++) {
                                if (getAdapter().get(i) instanceof QuestionOptionList) {
                                    QuestionOptionList item = (QuestionOptionList) getAdapter().get(i);
                                    if (!item.getItemId().equals("0")) {


                                        if (item.sortedListAdapter.get("0") instanceof Questions) {
                                            Questions questions = (Questions) item.sortedListAdapter.get("0");
                                            questions.setUserSelected(isChecked);
                                        }
                                    }
                                }
                            }
                            getAdapter().notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
                // Both buttons go to click(); status decides what a tap does.
                binding.tvSendRefill.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> click()));
                binding.btnSubmit.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                    click();
                }));
                View foot = binding.getRoot();
                int height = foot.getHeight();
                this.binding.llFootView.setMinimumHeight(height);
                this.binding.llFootView.addView(foot);
            }
        }
    }

    private void initResultData() {
        DialogScaleResultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_scale_result, null, false);
        View view = binding.getRoot();
        // Focusable popup that fills the width and sizes to its content; touches outside do not
        // dismiss it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOutsideTouchable(false);

        popupWindow.setOnDismissListener(() -> {
            // Resets the window alpha to full opacity when the popup closes.
            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            params.alpha = 1f;
            getActivity().getWindow().setAttributes(params);
        });

        binding.tvClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> popupWindow.dismiss()));


        LoadingHelper.showSunLoading(getActivity());
        questionModule.getScaleResult(scales.questionnaire_id).enqueue(new SimpleApiCallback<ScalesRes>() {

            @Override
            protected void handleResponse(ScalesRes response) {
                LoadingHelper.hideMaterLoading();

                if (response != null && response.getResult() != null) {

                    List<ScalesResult> data = response.getResult();
                    if (data != null && data.size() > 0) {
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        SimpleAdapter adapter = new SimpleAdapter();
                        binding.recyclerView.setAdapter(adapter);
                        // Numbers the results from 1 by writing position before adding each one to
                        // the adapter.
                        for (int i = 0; i < data.size(); i++) {
                            response.getResult().get(i).position = i + 1;
                            adapter.add(response.getResult().get(i));
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

            }
        });
    }

    private void handleScaleResponse(Scales response) {
        try {
            // Order matters: scales must be set before onlyRead() reads it, and status must be
            // final before loadFootView picks the footer.
            scales = response;
            onlyRead();
            questionsModel.setOnlyRead(onlyRead);
            questionsModel.setPrediagnosis(false);

            // Clears and reloads the question rows for the new scale.
            loadMore();

            loadFootView();
        } catch (Exception e) {
            KLog.e(e);
        }

    }

    private void update() {
        try {
            SortedListAdapter adapter = getAdapter();
            // Walks every top-level row. A row counts as complete when any Questions item in its
            // inner adapter is answered. Example: 12 rows with 9 answered gives questionCount 10
            // and questionCompleteCount 9.
            questionCount = adapter.size();
            questionCompleteCount = 0;
            for (int i = 0; i < questionCount; i++) {
                AdapterItem item = adapter.get(i);
                if (item instanceof QuestionOptionList) {
                    SortedListAdapter sortedListAdapter = ((QuestionOptionList) item).sortedListAdapter;


                    boolean success = false;

                    for (int j = 0; j < sortedListAdapter.getItemCount(); j++) {
                        AdapterItem item1 = (AdapterItem) sortedListAdapter.get(j);
                        if (item1 instanceof Questions) {
                            if (((Questions) item1).isAnswered()) {
                                success = true;
                            }
                        }
                    }
                    if (success) {
                        questionCompleteCount++;
                    }

                }
            }
            questionCount = questionCount - 2;
            // The footer entity is null for read-only statuses, so only the count fields are
            // updated then.
            if (questionScaleEntity != null) {
                questionScaleEntity.finish_text.set("量表完成度：" + questionCompleteCount);
            }

        } catch (Exception ex) {
            KLog.e(ex);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that succeeded while this fragment is visible are passed to the image-pick
        // handler.
        if (resultCode == Activity.RESULT_OK && isVisible()) {
            ItemPickImages.handleRequest(getActivity(), data, requestCode, "");
        }
    }


    @Subscribe
    public void onActivityResultEvent(ActivityResultEvent event) {
        // Results tagged SingleFragmentActivity are accepted only when hosted by that activity;
        // all others are forwarded unconditionally.
        if (event.getActivityName().equals("SingleFragmentActivity")) {
            if (getActivity() instanceof SingleFragmentActivity) {
                onActivityResult(event.getRequestCode(), event.getResultCode(), event.getData());
            }
        } else {
            onActivityResult(event.getRequestCode(), event.getResultCode(), event.getData());
        }
    }


    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Empty messages, such as the one posted on save failure, are ignored.
        if (!TextUtils.isEmpty(event.getMsg())) {
            ToastUtils.makeText(getContext(), event.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onEventMainThread(ScalesEvent event) {
        ToastUtils.makeText(getActivity(), "保存问卷成功", Toast.LENGTH_SHORT).show();

        if (!UserSession.isDoctor()) {
            Scales mScales = event.getScales();
            // Patients also broadcast the saved scale, limited to this app's package, so the scale
            // list can update its row.
            Intent intent = new Intent("REFRESH_ITEMSCALE");
            intent.setPackage(getActivity().getPackageName());
            intent.putExtra("DATA", mScales);
            getActivity().sendBroadcast(intent);
        }
        getActivity().finish();
    }

    /**
     * 切换各题目的重填勾选状态
     */
    private void AddOrRefill(boolean add) {
        // Needs more than the header row; for each non-header row it writes the flag under key 0
        // in the row's inner adapter and refreshes that row.
        if (getAdapter() != null && getAdapter().getItemCount() > 1) {
            for (int i = 0; i < getAdapter().getItemCount(); i++) {
                if (getAdapter().get(i) instanceof QuestionOptionList) {
                    QuestionOptionList bean = (QuestionOptionList) getAdapter().get(i);
                    if (!bean.getItemId().equals("0")) {
                        bean.sortedListAdapter.putBoolean(0, add);
                        bean.sortedListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        getActivity().unregisterReceiver(receiver);
    }


    /**
     * 退出量表的窗口
     *
     * @param fromBack 弹出保存的窗口是从那种途径出来的
     */
    private void showQuitDialog(boolean fromBack) {
        if (dialog == null)
            dialog = new CommonDialog(getActivity(), null);

        // Statuses 2, 3, 33, 5 and 6 have nothing to save from here, so both back and submit just
        // close.
        if (status == 2 || status == 3 || status == 33 || status == 5 || status == 6) {
            getActivity().finish();
        } else {
            if (fromBack) {
                // On back, a rewrite (1) or a doctor edit (55) closes without saving; other
                // editable statuses save silently without a report.
                if (status != 55 && status != 1) {
                    save(false);
                } else {
                    getActivity().finish();
                }
            } else {
                // Blocks submitting a rewrite until some answer has changed.
                if (!change && status == 1) {
                    try {
                        ToastUtils.makeText(getContext(), "你还没修改量表，请修改后再提交", Toast.LENGTH_LONG).show();
                        return;
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                }

                // The owning doctor on a new other-fill submits at once, with no confirmation.
                if (status == 4) {
                    save(true);
                } else {

                    dialog.setCloseBtn(true);

                    DialogHelper.showCommonBaseDialog(dialog, getActivity(), "", "量表一经提交不可随意修改，请确认题目填写无误后再提交"
                            , "取消", "保存提交", () -> {
                                if (!UserSession.isDoctor()) {
                                    DataReportHelper.dataReport(requireContext(), "Ic03");
                                }
                                dialog.dismiss();
                                return null;
                            }, () -> {
                                if (!UserSession.isDoctor()) {
                                    DataReportHelper.dataReport(requireContext(), "Ic02");
                                }
                                save(true);
                                return null;
                            });

                    dialog.setCanceledOnTouchOutside(false);
                }


            }
        }


    }


    private void sendRemind() {

        // Collects the ids of user-selected questions from non-header rows and flags each one as
        // reminded on the client before the request is sent.
        ArrayList<Long> ids = new ArrayList<>();
        for (int i = 0; i < getAdapter().getItemCount(); i++) {
            if (getAdapter().get(i) instanceof QuestionOptionList) {
                QuestionOptionList bean = (QuestionOptionList) getAdapter().get(i);
                if (!bean.getItemId().equals("0")) {
                    if (bean.sortedListAdapter.get("0") instanceof Questions) {
                        Questions questions = (Questions) bean.sortedListAdapter.get("0");
                        if (questions.isUserSelected()) {
                            questions.setIs_remind(true);
                            ids.add(questions.getId());
                        }
                    }

                }
            }
        }
        // With no selection nothing is sent; the status has already been set back to 3 by click().
        if (ids.isEmpty()) {
            ToastUtils.makeText(getContext(), "请选择需要患者重填的问题", Toast.LENGTH_SHORT).show();
        } else {
            AddQuestionRefill refill = new AddQuestionRefill();
            refill.setQuestionnaire_id(scales.questionnaire_id);
            refill.setRemind_questionnaire_item_ids(ids);
            LoadingHelper.showSunLoading(getContext());
            questionModule.remind_client_scale(refill).enqueue(new SimpleApiCallback<String>() {
                @Override
                public void onFailure(Call<ApiDTO<String>> call, Throwable throwable) {
                    super.onFailure(call, throwable);
                    // On failure only the loading indicator is hidden; selections and checkboxes
                    // stay as they were.
                    LoadingHelper.hideMaterLoading();

                }

                @Override
                protected void handleResponse(String response) {
                    ToastUtils.makeText(getContext(), "保存重填数据成功", Toast.LENGTH_SHORT).show();
                    // Turns off the refill checkboxes before the screen closes.
                    AddOrRefill(false);
                    LoadingHelper.hideMaterLoading();
                    getActivity().finish();
                }
            });
        }
    }

}
