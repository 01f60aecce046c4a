/*
 * Shows one appointment order, passed in the intent as DATA, inside a tabbed pager whose pages
 * come from an AnswerPagerAdapter built from intent extras. onCreate finishes at once when no
 * order was passed. Otherwise it binds the order, may add a floating history button for doctors,
 * registers a receiver for five actions and sets up the follow-up tip views; onDestroy unregisters
 * the receiver. The static startActivity and makeIntent helpers set the extras that
 * createPagerAdapter and onBackPressed later read. Broadcasts and back presses reach the fill and
 * read questionnaire fragments only by scanning the adapter when it holds three or four pages.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.ImportQuestions;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.event.ActivityResultEvent;
import com.elrivia.sun.event.FormImportEvent;
import com.elrivia.sun.module.AfterServiceModule;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.TabActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.ReadQuestionnaireFragment;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.EntryHandleHelper;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.pager.AnswerPagerAdapter;
import com.elrivia.sun.util.ButtonUtils;
import com.elrivia.sun.util.HistoryEventHandler;
import com.tendcloud.dot.DotOnCheckedChangeListener;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.manager.AppStateManager;
import com.selnotor.common.util.SharedPrefsUtils;
import com.selnotor.common.util.ToastUtilsKt;
import com.selnotor.questionnaire.PatientFillQuestionnaireFragment;
import com.selnotor.questionnaire.PatientReadQuestionnaireFragment;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.core.event.EventBus;
import io.ganguo.library.ui.LoadingHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class AppointmentDetailActivity extends TabActivity {
    /**
     * Backs the follow_up preferences file, whose START_FIRST flag decides whether the follow-up
     * tip overlay starts visible; the flag is cleared only when the user confirms with the
     * checkbox ticked.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Set in createPagerAdapter and read by the notify methods and the history button; the notify
     * methods check it for null.
     */
    private AnswerPagerAdapter adapter;
    /**
     * Held only between onResume and onPause, which register and release it.
     */
    private HistoryEventHandler eventHandler;

    /**
     * Full-screen overlay built by createAndAddImageView and hidden by default; the show and hide
     * methods do nothing until initView has created it.
     */
    private ImageView ivBgChangeStepRemind;

    /**
     * Asks for confirmation with the record name in the message, and on confirm posts record_id to
     * the after-service module; FollowUpCallback, bound to this activity, handles the result.
     */
    public void follow(AppointmentOrderDetail detail) {
        String recordName = detail.getRecord().getRecord_name();
        CommonDialog dialog = new CommonDialog(mContext, null);
        DialogHelper.showCommonBaseDialog(dialog, mContext, "", "是否对" + recordName + "进行随访", "取消", "确定", null, () -> {
            // The dialog is dismissed before the request is queued, so it is already closed while
            // the request runs.
            dialog.dismiss();
            AfterServiceModule module = ApiClient.of(AfterServiceModule.class);
            HashMap<String, Long> params = new HashMap<>();
            params.put("record_id", detail.getRecord_id());
            module.requestService(params).enqueue(new FollowUpCallback(this));
            return null;
        });
    }

    public AnswerPagerAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected PagerAdapter createPagerAdapter() {
        // Import context for the fill page: a non-zero formId extra wins over a parcelled
        // IMPORT_DATA list, and with neither the adapter gets null.
        FormImportEvent formImportEvent = null;
        long formId = getLongExtra("formId", 0l);
        if (formId != 0l) {
            long questionnaireId = getIntent().getLongExtra("formId", 0l);
            long formId1 = getIntent().getLongExtra("IMPORT_ID", 0l);
            int type = getIntent().getIntExtra("IMPORT_TYPE", 0);
            // IMPORT_ID and IMPORT_TYPE default to 0 when absent.
            formImportEvent = new FormImportEvent(questionnaireId, formId1, type);
        } else if (getImportData() != null) {
            formImportEvent = new FormImportEvent(getImportData());
        }

        int from = viewFromType();
        // Read-only starts from the tempOnlyRead extra and is forced on for a cancelled order that
        // cannot be edited; for example can_edit false and cancel true gives true even when
        // tempOnlyRead was false.
        boolean onlyReadStatus = false;
        // Any exception here is printed and leaves onlyReadStatus at the last value assigned
        // before it.
        try {
            onlyReadStatus = getIntent().getBooleanExtra("tempOnlyRead",false);
            if (!getData().isCan_edit() && getData().isCancel()){
                onlyReadStatus = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        String continuedData = null;
        String inType = "";
        boolean isEditAppointment=false;
        String questionSortType = "";
        try {
            continuedData = getIntent().getStringExtra("ContinuedData");
            inType = getIntent().getStringExtra("inType");
            questionSortType = getIntent().getStringExtra("questionSortType");
            // A missing or empty sort type becomes NORECORDSHARE only when the screen was opened
            // with from equal to 20; any other from value leaves it null or empty.
            if (questionSortType == null || questionSortType.length() <= 0) {
                if (from == 20) {
                    questionSortType = "NORECORDSHARE";
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            isEditAppointment = getIntent().getBooleanExtra("isEditAppointment",false);
        }catch (Exception e){
            e.printStackTrace();
        }
        ZyLog.INSTANCE.d(TAG,"createPagerAdapter inTYpe="+inType+",questionSortType="+questionSortType+",isEditAppointment="+isEditAppointment+", from="+from);
        // Everything gathered above goes to the adapter, which decides the pages; the adapter is
        // kept in the field so later broadcasts and back presses can reach its fragments.
        adapter = new AnswerPagerAdapter(getSupportFragmentManager(), getData(), formImportEvent, fromChat(), isDialog(), continuedData,onlyReadStatus,isEditAppointment,inType,questionSortType,from);
        // CUSTOM_DRUG defaults to 0 when the extra is absent.
        adapter.setCustomDrugId(getCustomDrugId());
        return adapter;
    }

    private int getCustomDrugId() {
        return getIntent().getIntExtra("CUSTOM_DRUG", 0);
    }

    private boolean fromChat() {
        return getIntent().getBooleanExtra("fromChat", false);
    }

    private boolean isDialog() {
        return getIntent().getBooleanExtra("IS_DIALOG", false);
    }

    /**
     * Defaults to true, so the button is offered unless a caller passes false explicitly.
     */
    private boolean showHistoryBtn() {
        return getIntent().getBooleanExtra("showHistoryBtn", true);
    }

    /**
     * Adds the floating history button for doctors.
     */
    private void addHistoryButton() {
        if (!UserSession.isDoctor()) {
            return;
        }
        AppointmentOrderDetail data = getData();
        // Orders of type SCAN_MEDICINE get no button, while a null order passes this check.
        if (data != null && "SCAN_MEDICINE".equals(data.getType())) {
            return;
        }
        // Inflated against the container but not attached, so its layout params are FrameLayout
        // params that can be cast and adjusted before addView.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.button_history_layout, binding.flContainer, false);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = Gravity.RIGHT|Gravity.BOTTOM;
        // Anchored bottom-right and lifted 135dp, converted to pixels, above the bottom edge.
        layoutParams.bottomMargin = AppContext.getInstance().dp2px(135.0f);
        view.setLayoutParams(layoutParams);
        view.findViewById(R.id.tv_hist).setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps on the same view id inside the fast-click window are ignored.
                if (ButtonUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                AppointmentOrderDetail appointment = getData();
                // Stores the order status and id in AppConfig2 under the keys MONEY and ADDRESS
                // before the check runs.
                AppConfig2.putString("MONEY", appointment.getStatus());
                AppConfig2.putLong("ADDRESS", appointment.getId());
                long appointmentId = appointment.getId();
                // The handler reports whether this order is new plus a list of ids; a new order
                // records itself and opens the history dialog, otherwise an order id cached for
                // the record decides between the dialog and that order's detail.
                AppointmentHandler.checkIsNewOrderToShowHistorytList(appointmentId, appointment.getRecord().getId(), new Function2<Boolean, List<String>, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean, List<String> ids) {
                        AppContext.setCacheHistoryListAppointment(getData());
                        if (aBoolean) {
                            if (appointmentId>0){
                                //创建在缓存中
                                ArrayList<String> list = new ArrayList<>(ids);
                                // Appends this order to the ids and saves them comma-joined under
                                // a key ending in the record id; for example ids 11 and 12 with
                                // order 15 store "11,12,15".
                                list.add(String.valueOf(appointmentId));
                                String allIds = String.join(",", list);
                                SharedPrefsUtils.putSpString("HISTORY_ALREADY_SHOW_DRUG_ORDER_ID_"+appointment.getRecord().getId(),allIds,"");
                            }
                            AppointmentHandler.showHistroyDialog(AppointmentDetailActivity.this, appointment.getRecord().getId(), appointment.getId(), appointment,getAdapter().getOnlyRead());
                        } else {
                            // A value of -1 means no order is cached for this record, which falls
                            // back to the history dialog.
                            long hisAppointmentId = SharedPrefsUtils.getSpLong("HISTORY_DRUG_ORDER_ID_"+appointment.getRecord().getId(),-1L,"");
                            if (hisAppointmentId==-1){
                                AppointmentHandler.showHistroyDialog(AppointmentDetailActivity.this, appointment.getRecord().getId(), appointment.getId(), appointment,getAdapter().getOnlyRead());
                            }else {
                                //跳转到缓存的界面
                                toAppointmentListDetail(hisAppointmentId,getData().getRecord_id());
                            }
                        }
                        return null;
                    }
                });
            }
        }));
        binding.flContainer.addView(view);
    }

    /**
     * Loads the given order under a loading indicator and passes it to
     * AppointmentHandler.showHistoryDetail with this screen's read-only state and the
     * hasPrescription flag cached for the current record.
     */
    private void toAppointmentListDetail(long appointmentId,long recordId) {
        LoadingHelper.showSunLoading(this);
        ApiClient.of(AppointmentModule.class).appointmentOrderDetail(appointmentId,recordId).enqueue(new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail data) {
                // The indicator is hidden as soon as a response arrives, before the checks below
                // can return early.
                LoadingHelper.hideMaterLoading();
                if (!KotlinExtendKt.isActivityInActive(AppointmentDetailActivity.this)) {
                    return;
                }
                AppointmentOrderDetail appointment = AppointmentDetailActivity.this.getData();
                // Without the current order there is no record id for the preference keys, so
                // nothing is shown.
                if (appointment==null){
                    return;
                }
                //onlyRead
                SharedPrefsUtils.getSpBool("HISTORY_DRUG_CASE_ONLYREAD_" + appointment.getRecord().getId(), false,"");
                //hasPrescription
                Boolean hasPrescription =SharedPrefsUtils.getSpBool("HISTORY_DRUG_CASE_HASPRESCRIPTION_" + appointment.getRecord().getId(), false,"");
                AppointmentHandler.showHistoryDetail(0,data, getAdapter().getOnlyRead(), hasPrescription);
            }
        });
    }

    /**
     * Shows the follow-up tip only when the doctor profile is not a practitioner, decides the
     * first-run overlay from START_FIRST, wires its controls and adjusts the layout for drug
     * orders.
     */
    private void initView() {
        sharedPreferences = getSharedPreferences("follow_up", Context.MODE_PRIVATE);
        boolean isFirst = sharedPreferences.getBoolean("START_FIRST", true);

        if (!UserSession.getDoctorProfile().handler.isPractitioner()) {
            binding.tipN.setVisibility(View.VISIBLE);
            binding.bottomTipLy.setVisibility(View.VISIBLE);
        } else {
            binding.tipN.setVisibility(View.GONE);
            binding.bottomTipLy.setVisibility(View.GONE);
        }

        // Non-practitioners see the overlay VISIBLE on first run and INVISIBLE afterwards;
        // practitioners never see it and also lose the bottom spacer.
        if (isFirst) {
            if (!UserSession.getDoctorProfile().handler.isPractitioner()) {
                binding.dialogBg.setVisibility(View.VISIBLE);
            } else {
                binding.dialogBg.setVisibility(View.GONE);
                binding.bottomSpace.setVisibility(View.GONE);
            }
        } else {
            if (!UserSession.getDoctorProfile().handler.isPractitioner()) {
                binding.dialogBg.setVisibility(View.INVISIBLE);
            } else {
                binding.dialogBg.setVisibility(View.GONE);
                binding.bottomSpace.setVisibility(View.GONE);
            }
        }
        // Ticking the checkbox changes the confirm label to 确定 and unticking changes it back to
        // 我知道了; the underline flag is applied in both cases.
        binding.dialogCheckbox.setOnCheckedChangeListener(DotOnCheckedChangeListener.getOnCheckChangeListener((buttonView, isChecked) -> {
            if (binding.dialogCheckbox.isChecked()) {
                binding.dialogConfirm.setText("确定");
                binding.dialogConfirm.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            } else {
                binding.dialogConfirm.setText("我知道了");
            }
            binding.dialogConfirm.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }));
        // The 'no' control only flips the checkbox, which fires the listener above.
        binding.dialogNo.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            if (binding.dialogCheckbox.isChecked()) {
                binding.dialogCheckbox.setChecked(false);
            } else {
                binding.dialogCheckbox.setChecked(true);
            }

        }));
        binding.dialogConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            // Only a ticked checkbox stops the overlay from showing on later visits; either way it
            // is hidden now.
            if (binding.dialogCheckbox.isChecked()) {
                sharedPreferences.edit().putBoolean("START_FIRST", false).apply();
            }
            binding.dialogBg.setVisibility(View.INVISIBLE);
        }));
        // The empty listener makes the overlay clickable, so taps on it are consumed instead of
        // reaching the views beneath.
        binding.dialogBg.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {

        }));

        binding.tipBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            // The binding's data is set in onCreate, and the null check still guards the follow
            // dialog.
            if (binding.getData() == null) {
                return;
            }
            follow(binding.getData());
        }));


        AppointmentOrderDetail data = getData();
        // Prescription and scan-medicine orders hide the tabs and disable swiping; for doctors the
        // title gives way to a fill header asking them to check the medication listed.
        if (data != null && ("PRESCRIPTION".equals(data.getType()) || "SCAN_MEDICINE".equals(data.getType()))) {
            binding.pagerTabsContainer.setVisibility(View.GONE);
            binding.vp.setYesScroll(false);
            if (UserSession.isDoctor()) {
                binding.titleLy.setVisibility(View.GONE);
                binding.writeFillLy.setVisibility(View.VISIBLE);
                binding.writeFillTitle.setText("请核对以下用药信息");
            }

        }

        // Added last, so the overlay is drawn above the children flRoot already has.
        createAndAddImageView();
    }

    /**
     * Parcelled questions used for an import only when no formId extra is set.
     */
    private ArrayList<ImportQuestions> getImportData() {
        return getIntent().getParcelableArrayListExtra("IMPORT_DATA");
    }

    /**
     * Null when the DATA extra is missing; onCreate closes the screen in that case.
     */
    private AppointmentOrderDetail getData() {
        return getIntent().getParcelableExtra("DATA");
    }

    /**
     * Builds the intent with an empty SeTempInfo plus the edit flag and from value, and launches
     * it from the activity AppStateManager reports on top; with no top-activity reference nothing
     * happens.
     */
    public static void startActivity(AppointmentOrderDetail appointmentDetail, int position, boolean fromChat, boolean isDialog, boolean editAppointmentFlag, int from) {

        WeakReference<Activity> topActivityRef = AppStateManager.INSTANCE.getTopActivityRef();
        if (topActivityRef == null) {
            return;
        }
        Activity topActivity = topActivityRef.get();
        if (KotlinExtendKt.isActivityInActive(topActivity)) {
            android.content.Intent intent = AppointmentDetailActivity.makeIntent(topActivity, appointmentDetail, position, fromChat, isDialog, "");
            intent.putExtra("isEditAppointment", editAppointmentFlag);
            intent.putExtra("from", from);

            topActivity.startActivity(intent);
        }
    }

    /**
     * Fetches the order by id first and then opens the screen with it; a failure shows the server
     * message as a toast, and a null body opens nothing.
     */
    public static void startActivity(long appointmentId, int position, boolean fromChat, boolean isDialog,boolean editAppointmentFlag,int from) {
        AppointmentHandler.getAppointmentDetail(appointmentId, new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                ToastUtilsKt.showToast(msg);
            }

            @Override
            protected void handleResponse(AppointmentOrderDetail data) {
                if (data != null) {
                    AppointmentDetailActivity.startActivity(data, position, fromChat, isDialog,editAppointmentFlag,from);
                }
            }
        });
    }

    public static Intent makeIntent(Context context, AppointmentOrderDetail appointmentDetail, int position, boolean fromChat) {
        // Delegates with needChatFresh false.
        return makeIntent(context, appointmentDetail, position, fromChat, false);
    }

    public static Intent makeIntent(Context context, AppointmentOrderDetail appointmentDetail, int position, boolean fromChat, boolean needChatFresh) {
        Intent intent = new Intent(context, AppointmentDetailActivity.class);
        intent.putExtra("DATA", appointmentDetail);
        intent.putExtra("POSITION", position);
        // IS_DIALOG carries the needChatFresh argument, and createPagerAdapter later reads it
        // through isDialog.
        intent.putExtra("IS_DIALOG", needChatFresh);
        intent.putExtra("fromChat", fromChat);
        return intent;
    }

    public static Intent makeIntent(Context context, AppointmentOrderDetail appointmentDetail, int position, boolean fromChat, boolean needChatFresh, String seTempInfo) {
        Intent intent = new Intent(context, AppointmentDetailActivity.class);
        intent.putExtra("DATA", appointmentDetail);
        intent.putExtra("POSITION", position);
        intent.putExtra("IS_DIALOG", needChatFresh);
        intent.putExtra("fromChat", fromChat);
        // Same extras as the five-argument form plus SeTempInfo.
        intent.putExtra("SeTempInfo", seTempInfo);
        return intent;
    }

    public static Intent makeIntent(Context context, AppointmentOrderDetail appointmentDetail, int position, boolean fromChat, boolean needChatFresh, String seTempInfo, boolean onlyReadStatus) {
        Intent intent = new Intent(context, AppointmentDetailActivity.class);
        intent.putExtra("DATA", appointmentDetail);
        intent.putExtra("POSITION", position);
        intent.putExtra("IS_DIALOG", needChatFresh);
        intent.putExtra("fromChat", fromChat);
        intent.putExtra("SeTempInfo", seTempInfo);
        // tempOnlyRead becomes the starting read-only state in createPagerAdapter.
        intent.putExtra("tempOnlyRead", onlyReadStatus);
        return intent;
    }

    public static Intent makeIntent(Context context, AppointmentOrderDetail appointmentDetail, String continuedData, String inType) {
        // Delegates with from 0, which leaves the sort-type default unchanged.
        return makeIntent(context,appointmentDetail, continuedData, inType,0);
    }

    public static Intent makeIntent(Context context, AppointmentOrderDetail appointmentDetail, String continuedData, String inType, int from) {
        Intent intent = new Intent(context, AppointmentDetailActivity.class);
        intent.putExtra("DATA", appointmentDetail);
        // Opens on the page AnswerPagerAdapter maps type 3 to for this order, and always marks the
        // launch as coming from chat.
        intent.putExtra("POSITION", AnswerPagerAdapter.getRealPositionByType(appointmentDetail, 3));
        intent.putExtra("IS_DIALOG", false);
        intent.putExtra("fromChat", true);
        intent.putExtra("ContinuedData", continuedData);
        intent.putExtra("inType", inType);

        intent.putExtra("from", from);
        return intent;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Wrapped because onCreate can finish before registering the receiver, and
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered.
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppointmentOrderDetail data = getData();
        // Without an order nothing can be shown, so the screen closes before binding or
        // registering anything.
        if (data == null) {
            finish();
            return;
        }

        binding.setData(data);
        // A from value of 20 suppresses the history button even when showHistoryBtn is true.
        if (showHistoryBtn() && (viewFromType() != 20) ) {
            addHistoryButton();
        }
        // Resets IS_DONE in AppConfig2 to 0 on each creation.
        AppConfig2.putInt("IS_DONE", 0);

        // The receiver below acts on UPDATE_APPOINTMENT_LIST, gotoDoctorQuestionnaire and
        // goToRecordPage, while receiveFillPage handles the FillQuestionnaireFragment actions when
        // it is called directly.
        IntentFilter filter = new IntentFilter();
        filter.addAction("FillQuestionnaireFragment");
        filter.addAction("FillQuestionnaireFragment2");
        filter.addAction("UPDATE_APPOINTMENT_LIST");
        filter.addAction("gotoDoctorQuestionnaire");
        filter.addAction("goToRecordPage");
        registerReceiver(receiver, filter);

        initView();
        // Keeps up to three pages on each side of the current one alive, so with three or four
        // tabs every page stays loaded.
        binding.vp.setOffscreenPageLimit(3);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ZyLog.INSTANCE.v(TAG,"receive action="+intent.getAction());
            // A broadcast carrying another order's id is ignored, and one with no id (-1) applies
            // to this screen whatever order it shows.
            long appointmentId = intent.getLongExtra("appointmentId", -1);
            if (getData() != null && appointmentId != -1 && appointmentId != getData().getId()) {
                return;
            }
            if (intent.getAction().equals("UPDATE_APPOINTMENT_LIST")) {
                boolean cancelAppointment = intent.getBooleanExtra("CANCEL", false);
                // Only a cancellation closes the screen; other list updates are ignored here.
                if (cancelAppointment) {
                    finish();
                }
            } else if (intent.getAction().equals("gotoDoctorQuestionnaire")) {
                // switch to the fill page once the drugs are imported
                int hashCode = intent.getIntExtra("hashCode", -1);
                // hasImport records whether importDrugOrder was sent at all, so drugContinuation
                // can tell an absent flag from an explicit false.
                boolean hasImport = intent.hasExtra("importDrugOrder");
                boolean importDrugOrder = intent.getBooleanExtra("importDrugOrder", false);
                // Acts only when the sender passed this activity's hashCode, so other open
                // instances of the screen ignore the broadcast.
                if (hashCode == AppointmentDetailActivity.this.hashCode()) {
                    MsgHandler.drugContinuation(context, appointmentId, hasImport, importDrugOrder, list -> {
                        EntryHandleHelper.questionnairePatientImportPatientDrugToFillPage(context, getData().getRecord_id(), appointmentId, hasImport, importDrugOrder, list, () -> {
                            // Once the import finishes, the pager jumps to the page mapped from
                            // type 3.
                            int position = AnswerPagerAdapter.getRealPositionByType(getData(), 3);
                            setCurrentItem(position);
                            return null;
                        });
                        return null;
                    });
                }
            } else if (intent.getAction().equals("goToRecordPage")) {
                int hashCode = intent.getIntExtra("hashCode", -1);
                // Same hashCode match as above, then switches straight to the type-3 page without
                // any import.
                if (hashCode == AppointmentDetailActivity.this.hashCode()) {
                    int position = AnswerPagerAdapter.getRealPositionByType(getData(), 3);
                    setCurrentItem(position);
                }
            }
        }
    };

    /**
     * Defaults to 0; a value of 20 hides the history button and sets the NORECORDSHARE sort type.
     */
    private int viewFromType() {
        return getIntent().getIntExtra("from", 0);
    }

    /**
     * Turns a fill-page action into the matching read-page action, copying toChat and IS_DIALOG
     * (and saveComment for the second kind) plus this order's id, and sends it to the read
     * fragments; an AppointmentDetailActivity action is passed unchanged to the fill fragments.
     */
    public void receiveFillPage(Intent intent) {
        if (intent.getAction().equals("FillQuestionnaireFragment")) {
            Intent i = new Intent();
            i.setAction("ReadQuestionnaireFragment");
            i.putExtra("toChat", intent.getBooleanExtra("toChat", false));
            i.putExtra("IS_DIALOG", intent.getBooleanExtra("IS_DIALOG", false));
            if (getData() != null) {
                i.putExtra("appointmentId", getData().getId());
            }
            noticeToReadPage(i);
        }
        else if (intent.getAction().equals("FillQuestionnaireFragment2")) {
            Intent i = new Intent();
            i.setAction("ReadQuestionnaireFragment2");
            i.putExtra("toChat", intent.getBooleanExtra("toChat", false));
            i.putExtra("saveComment", intent.getBooleanExtra("saveComment", false));
            i.putExtra("IS_DIALOG", intent.getBooleanExtra("IS_DIALOG", false));
            if (getData() != null) {
                i.putExtra("appointmentId", getData().getId());
            }
            noticeToReadPage(i);
        }
        else if (intent.getAction().equals("AppointmentDetailActivity")) {
            // Pages are scanned only when the adapter holds exactly three or four, as in the other
            // notify methods.
            if (adapter != null && (adapter.getCount() == 3 || adapter.getCount() == 4)) {
                for (int i = 0; i < adapter.getCount(); i++) {
                    if (adapter.getItem(i) instanceof FillQuestionnaireFragment) {
                        ((FillQuestionnaireFragment) adapter.getItem(i)).onParentReceive(intent);
                    } else if (adapter.getItem(i) instanceof PatientFillQuestionnaireFragment) {
                        ((PatientFillQuestionnaireFragment) adapter.getItem(i)).onParentReceive(intent);
                    }
                }
            }
        }
    }

    /**
     * Notifies the fill pages with an empty intent.
     */
    public void noticeToFillPage() {
        if(adapter == null){
            return;
        }
        Intent intent = new Intent();
        // Any other page count sends nothing.
        if (adapter != null && (adapter.getCount() == 3 || adapter.getCount() == 4)) {
            for (int i = 0; i < adapter.getCount(); i++) {
                if (adapter.getItem(i) instanceof FillQuestionnaireFragment) {
                    ((FillQuestionnaireFragment) adapter.getItem(i)).onParentReceive(intent);
                } else if (adapter.getItem(i) instanceof PatientFillQuestionnaireFragment) {
                    ((PatientFillQuestionnaireFragment) adapter.getItem(i)).onParentReceive(intent);
                }
            }
        }
    }

    /**
     * Delivers the intent, together with this activity, to every read fragment of either kind;
     * nothing is sent unless the adapter holds three or four pages.
     */
    public void noticeToReadPage(Intent intent) {
        if (adapter != null && (adapter.getCount() == 3 || adapter.getCount() == 4)) {
            for (int i = 0; i < adapter.getCount(); i++) {
                if (adapter.getItem(i) instanceof PatientReadQuestionnaireFragment) {
                    ((PatientReadQuestionnaireFragment) adapter.getItem(i)).onParentReceive(this, intent);
                } else if (adapter.getItem(i) instanceof ReadQuestionnaireFragment) {
                    ((ReadQuestionnaireFragment) adapter.getItem(i)).onParentReceive(this, intent);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered with the fragment manager under FROM_MEDICAL_RECORDS on each resume; onPause
        // releases it.
        eventHandler = HistoryEventHandler.register(getSupportFragmentManager(), "FROM_MEDICAL_RECORDS");
    }

    @Override
    protected void onPause() {
        super.onPause();
        HistoryEventHandler.unregister(eventHandler);
    }

    /**
     * Read-only launches close at once; patients close when the order is cancelled or finished,
     * otherwise only the fill page is notified; doctors close when the order belongs to another
     * doctor, or is cancelled or finished and cannot be edited.
     */
    @Override
    public void onBackPressed() {
        if (getData() == null) {
            super.onBackPressed();
            return;
        }
        boolean onlyRead = false;
        try {
            // onlyRead is a separate extra from tempOnlyRead, which the pager uses.
            onlyRead = getIntent().getBooleanExtra("onlyRead", false);
        }catch (Exception e){
            e.printStackTrace();
        }

        if (onlyRead) {
            finish();
            return;
        }

        //通知详情页面返回要做事情
        if (!UserSession.isDoctor()) {
            if (getData().isCancelOrFinish()) {
                finish();
            } else {
                back();
            }
            return;
        } else {
            // For example, an order of doctor 7 opened by doctor 9 closes at once, while the
            // doctor's own finished order that can still be edited goes to back().
            boolean flag = getData().getDoctor().getId() != UserSession.getDoctorProfile().getId()
                    || (getData().isCancelOrFinish() && !getData().isCan_edit());
            if (flag) {
                finish();
                return;
            }
            back();
        }
    }

    /**
     * Back only notifies the fill fragments, and the activity itself is not finished here.
     */
    private void back() {
        noticeToFillPage();
    }

    private void createAndAddImageView() {
        ivBgChangeStepRemind = new ImageView(this);
        // Both -1 values are MATCH_PARENT, so the overlay covers the whole root over a translucent
        // background.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
        ivBgChangeStepRemind.setLayoutParams(lp);
        ivBgChangeStepRemind.setImageResource(R.mipmap.me_bg_change_nums);
        ivBgChangeStepRemind.setContentDescription(getString(R.string.device_name));
        ivBgChangeStepRemind.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivBgChangeStepRemind.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.app_translucent_bg,null));
        ivBgChangeStepRemind.setVisibility(View.GONE);
        binding.flRoot.addView(ivBgChangeStepRemind);
        // A tap anywhere on the overlay hides it.
        KotlinExtendKt.onClick(ivBgChangeStepRemind, v -> {
            hideBgChangeStepRemind();
            return null;
        });
    }

    public void hideBgChangeStepRemind() {
        if (null != ivBgChangeStepRemind) {
            ivBgChangeStepRemind.setVisibility(View.GONE);
        }
    }

    public void showBgChangeStepRemind() {
        if (null != ivBgChangeStepRemind) {
            ivBgChangeStepRemind.setVisibility(View.VISIBLE);
            // Records in the config_data preferences that the tip was shown; hiding it later does
            // not clear the flag.
            SharedPrefsUtils.putSpBool("PATIENT_IMPORT_DRUG_CHANGE_TIP",true,"config_data");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is reposted on the EventBus, tagged with the name
        // AppointmentDetailActivity.
        EventBus.post(new ActivityResultEvent(requestCode,resultCode,intent,"AppointmentDetailActivity"));
    }
}
