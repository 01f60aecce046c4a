/*
 * Shows one of two screens, picked by the "TYPE" intent extra: a doctor's medication advice
 * (prescription mode, when TYPE is "UN_PASS") or a drug mail order with its drugs, charges,
 * discounts and refund batches (order mode, otherwise). Both screens load the record whose id is
 * in the "DATA" extra. initData is the single loader. It runs on create, on the "drug_order"
 * broadcast, on a successful ID-card auth event, and whenever a click rewrites "DATA" to jump to a
 * related or refund order in place. The order response is kept in the shared detail field, which
 * onClick and the prescription-watermark flow read later. That flow goes from an ID-card
 * completeness check, to an optional usage-type choice, to a web dialog.
 */
package com.elrivia.sun.ui.activity.patient;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.base.ui.dialog.CommonDialog;
import com.bumptech.glide.Glide;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.ActivityCheckPrescriptionBinding;
import com.elrivia.sun.databinding.ItemRPrescriptionRecordBinding;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.JDrugDetailEntity;
import com.elrivia.sun.entity.JDrugDetailEntityNotes;
import com.elrivia.sun.entity.JDrugOrderDetail;
import com.elrivia.sun.entity.JDrugPrescriptionDetail;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.handler.JDrugOrderListHandler;
import com.elrivia.sun.entity.prescription.PrescriptionDrugDelaySendModel;
import com.elrivia.sun.event.PatientIdCardAuthEvent;
import com.elrivia.sun.immutables.PatientIdCardComplete;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.live.helper.PrescriptionDialogHelper;
import com.elrivia.sun.module.DrugModule;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdDialogHelper;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.widget.PatientIdCardAuthDialog;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.PayEventHandler;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.web.CommonWebActivity;
import com.elrivia.sun.web.WebTitleDialog;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.main.MainActivity;
import com.selnotor.prescription.order.PrescriptionOrderDetailActivity;
import com.selnotor.util.AppUrls;

import cn.qqtheme.framework.util.ScreenUtils;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Implements View.OnClickListener so that one onClick method can dispatch, by view id, for the
 * buttons that initData registers with this activity as the listener.
 */
public class CheckPrescriptionActivity extends BaseFragmentActivity2 implements View.OnClickListener {

    private ActivityCheckPrescriptionBinding binding;
    /**
     * One API proxy shared by the prescription, order, ID-card and watermark requests.
     */
    private DrugModule api = ApiClient.of(DrugModule.class);
    /**
     * Starts as an empty object so the binding has non-null data before the first response
     * arrives. Only the order branch replaces it; prescription mode never writes it.
     */
    private JDrugOrderDetail detail = new JDrugOrderDetail();
    private int id = 1;

    /**
     * Registered in onCreate and unregistered in onDestroy, so its lifetime matches the activity.
     */
    private PayEventHandler payEventHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_prescription);
        payEventHandler = PayEventHandler.register(this);

        // Binds the empty placeholder first; the order response rebinds later with the loaded
        // object.
        binding.setData(detail);
        initData();

        // The receiver is registered after the first initData call. A "drug_order" broadcast
        // arriving later triggers a full reload.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("drug_order");
        intentFilter.addAction("UPDATE_APPOINTMENT_LIST");
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayEventHandler.unregister(payEventHandler);
        // Pairs with registerReceiver in onCreate. Without it the anonymous receiver would keep
        // referencing this activity after it is destroyed.
        unregisterReceiver(receiver);
    }

    /**
     * Handles two actions. "drug_order" reloads the current record. "UPDATE_APPOINTMENT_LIST" with
     * a true "CANCEL" extra opens the main screen with arguments 11 and 0 and closes this one. If
     * that extra is missing or false, nothing happens.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("drug_order")) {
                initData();
            } else if (intent.getAction().equals("UPDATE_APPOINTMENT_LIST")) {
                if (intent.getBooleanExtra("CANCEL", false)) {
                    MainActivity.start(mContext, 11, 0);
                    finish();
                }
            }
        }
    };

    /**
     * Reads the extra on every call rather than caching it. Writing a new "DATA" value into the
     * intent and calling initData therefore loads a different record. When the extra is absent the
     * id is 0.
     */
    public long getDrugId() {
        return getIntent().getLongExtra("DATA", 0L);
    }

    /**
     * Only the exact string "UN_PASS" selects prescription mode. A missing TYPE, null, or any
     * other value selects order mode.
     */
    private boolean isPrescription() {
        String type = getIntent().getStringExtra("TYPE");

        if ("UN_PASS".equals(type)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the background for a drug note tag. A '#' is prepended when the code lacks one, so
     * "1A2B3C" is parsed as "#1A2B3C". Parse errors are swallowed, and a null or unparsable code
     * falls back to the color_FCF0E9 resource. The rounded shape drawable is recolored and
     * returned, or null if the resource could not be loaded.
     */
    public static Drawable drugActivityTextBackgroundColor(Context context, JDrugDetailEntityNotes item) {
        Integer integer = null;
        if (item.getNotesBackgroundColorCode() != null) {
            try {
                integer = Color.parseColor(item.getNotesBackgroundColorCode().startsWith("#") ? item.getNotesBackgroundColorCode() : "#" + item.getNotesBackgroundColorCode());
            } catch (Exception e) {
            }
        }
        if (integer == null) {
            integer = ContextCompat.getColor(context, R.color.color_FCF0E9);
        }
        GradientDrawable background = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.shape_round_bg_2_cc);
        if (background != null) {
            background.setColor(integer);
        }
        return background;
    }

    /**
     * Same parsing rule as the background helper. A missing '#' is added, and a null or unparsable
     * code falls back to the color_FF954E resource.
     */
    public static int drugActivityTextColor(Context context, JDrugDetailEntityNotes item) {
        if (item.getNotesColorCode() != null) {
            try {
                return Color.parseColor(item.getNotesColorCode().startsWith("#") ? item.getNotesColorCode() : "#" + item.getNotesColorCode());
            } catch (Exception e) {
            }
        }
        return ContextCompat.getColor(context, R.color.color_FF954E);
    }

    /**
     * Shows the loading indicator, then branches on mode. Each branch issues one request and hides
     * the indicator in its callbacks. The listener registrations at the end run synchronously,
     * before any response.
     */
    public void initData() {
        LoadingHelper.showSunLoading(mContext);
        if (isPrescription()) {
            // Prescription mode hides the order-only sections. The cancel button stays hidden
            // until the response says it may be shown.
            binding.checkPrescription.setVisibility(View.GONE);
            binding.llBtn.setVisibility(View.GONE);
            binding.llTipPrescription.setVisibility(View.VISIBLE);
            binding.llPrescriptions.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.GONE);

            api.get_prescription_detail(getDrugId()).enqueue(new SimpleApiCallback<JDrugPrescriptionDetail>() {
                @Override
                public void onFailureCode(int code, String msg) {
                    super.onFailureCode(code, msg);
                    LoadingHelper.hideMaterLoading();
                    // Only this failure code leaves the screen, returning to the main screen with
                    // arguments 11 and 0. Other codes just hide the loading indicator.
                    if (code == 1601013) {
                        MainActivity.start(mContext, 11, 0);
                        finish();
                    }
                }

                @Override
                protected void handleResponse(JDrugPrescriptionDetail response) {
                    LoadingHelper.hideMaterLoading();
                    if (response != null) {
                        // The verified badge shows when the record is verified. The "go verify"
                        // bar shows only when the record is not verified and the bottom text is
                        // non-empty.
                        binding.authLayout.setVisibility(response.isIs_vertified() ? View.VISIBLE : View.GONE);
                        binding.toAuthLayout.setVisibility(StringUtil.isNoEmpty(response.getPatient_bottom_content()) && !response.isIs_vertified() ? View.VISIBLE : View.GONE);
                        binding.toAuthTipText.setText(response.getPatient_bottom_content());
                        // Any gender other than "MALE", including null, is shown as female. For
                        // example, a record named A, MALE, age 30 gives "病历信息：A（男/30岁）".
                        binding.recordInfo.setText("病历信息：" + response.getRecord_name() + "（" + ("MALE".equals(response.getGender()) ? "男/" : "女/") + response.getAge() + "岁）");
                        // This listener replaces the one set at the end of initData, because the
                        // response arrives after that line has run. In prescription mode the bar
                        // therefore opens the dialog for the response's record instead of going
                        // through onClick.
                        binding.toAuthLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(view ->
                                new PatientIdCardAuthDialog()
                                        .setUserName(response.getRecord_name())
                                        .setId(response.getRecord_id())
                                        .show()));
                        binding.tvPrescriptionTop.setText(response.getDr_prescription_top_content());
                        binding.tvContentPrescription.setText(response.getDr_prescription_status());
                        binding.tvTipPrescription.setText(response.getDr_prescription_tip());
                        // Cleared before rebuilding so a reload does not append a second copy of
                        // the cards.
                        binding.llAddPrescriptions.removeAllViews();

                        binding.tvTitle.setText(response.getRecord_name() + "的用药建议");

                        // The cancel button shows loading and fetches the appointment.
                        // AppointmentCancelCallback continues from there with a reference to this
                        // activity.
                        if (response.isShow_cancel_button()) {
                            binding.btnCancel.setVisibility(View.VISIBLE);
                            binding.btnCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
                                LoadingHelper.showSunLoading(mContext);
                                AppointmentHandler.getAppointmentDetail(response.getAppointment_id(), new AppointmentCancelCallback(CheckPrescriptionActivity.this));
                            }));
                        } else {
                            binding.btnCancel.setVisibility(View.GONE);
                        }

                        // Splits the prescriptions. list starts as a copy of all of them, and each
                        // one flagged isRecord is moved from list into listRecord. Iteration runs
                        // over the response's own list, so removing from the copy does not disturb
                        // the loop. Every item is first given number_index -1 and type
                        // "DOCTOR_PRESCRIPTION".
                        if (null != response.getDr_prescription_bos()) {
                            ArrayList<Prescription> list = new ArrayList<>();
                            ArrayList<Prescription> listRecord = new ArrayList<>();
                            list.addAll(response.getDr_prescription_bos());
                            for (Prescription prescription : response.getDr_prescription_bos()) {
                                prescription.number_index = -1;
                                prescription.question_type = "DOCTOR_PRESCRIPTION";
                                if (prescription.isRecord()) {
                                    list.remove(prescription);
                                    listRecord.add(prescription);
                                }
                            }
                            // For purchase-medicine inquiries, each card hides its speLy section.
                            boolean isPurchaseMedicine = "PURCHASE_MEDICINE_INQUIRY".equals(response.getAppointmentType());
                            // With no record items, all prescriptions go into one bordered
                            // container. Only this path also sets mIsPurchaseMedicineInquiry on
                            // the items.
                            if (listRecord.isEmpty()) {
                                LinearLayout drugBGLineraLayout = addDrugBGLineraLayout();

                                for (Prescription prescription : response.getDr_prescription_bos()) {
                                    ItemRPrescriptionRecordBinding aViewBinding = DataBindingUtil.inflate(
                                            getLayoutInflater(),
                                            R.layout.item_r_prescription_record, null, false);
                                    if (isPurchaseMedicine) {
                                        aViewBinding.speLy.setVisibility(View.GONE);
                                        prescription.mIsPurchaseMedicineInquiry = true;
                                    }
                                    // Cards show the medication view for patients, not for
                                    // doctors.
                                    prescription.medication = !UserSession.isDoctor();
                                    aViewBinding.setData(prescription);
                                    View view = aViewBinding.getRoot();
                                    // A 15dp spacer goes before every card except the first, so n
                                    // cards give 2n-1 children. Three cards, for example, give
                                    // five children.
                                    if (drugBGLineraLayout.getChildCount() > 0)
                                        drugBGLineraLayout.addView(addSpaceView());
                                    drugBGLineraLayout.addView(view);
                                }

                                binding.llAddPrescriptions.addView(drugBGLineraLayout);
                            } else {

                                // Mixed case. Non-record prescriptions get their own container
                                // first, followed by a spacer. The record prescriptions then go
                                // into a ConstraintLayout, where their container overlaps a tip
                                // banner.
                                if (!list.isEmpty()) {
                                    LinearLayout drugBGLineraLayout = addDrugBGLineraLayout();
                                    for (Prescription prescription : list) {
                                        ItemRPrescriptionRecordBinding aViewBinding = DataBindingUtil.inflate(
                                                getLayoutInflater(),
                                                R.layout.item_r_prescription_record, null, false);
                                        if (isPurchaseMedicine) {
                                            aViewBinding.speLy.setVisibility(View.GONE);
                                        }
                                        prescription.medication = !UserSession.isDoctor();
                                        aViewBinding.setData(prescription);
                                        View view = aViewBinding.getRoot();
                                        if (drugBGLineraLayout.getChildCount() > 0)
                                            drugBGLineraLayout.addView(addSpaceView());
                                        drugBGLineraLayout.addView(view);
                                    }
                                    binding.llAddPrescriptions.addView(drugBGLineraLayout);
                                }

                                // The spacer is added only when a container already sits above;
                                // otherwise the banner would start with an empty gap.
                                if (binding.llAddPrescriptions.getChildCount() > 0) {
                                    binding.llAddPrescriptions.addView(addSpaceView());
                                }

                                // The banner text comes from configuration under a key chosen by
                                // role, doctor or patient.
                                String toastTipsWrite;
                                if (UserSession.isDoctor()) {
                                    toastTipsWrite = AppConfig2.getString("COPYWRITERstint_un_post_doctor");

                                } else {
                                    toastTipsWrite = AppConfig2.getString("COPYWRITERstint_un_post_patient");
                                }

                                ConstraintLayout constraintLayout = createConstraintLayoutLayout(mContext);
                                LinearLayout drugBGLineraLayout = addDrugBGLineraLayout();
                                // ConstraintSet connects views by id, so the container needs a
                                // generated id. The banner's id comes from R.id.ll_delay_send_tip.
                                drugBGLineraLayout.setId(View.generateViewId());

                                LinearLayout llDelaySendBgLayout = createDelaySendTipLayout(mContext, toastTipsWrite);

                                constraintLayout.addView(llDelaySendBgLayout);
                                constraintLayout.addView(drugBGLineraLayout);

                                // The banner is pinned to the top and both sides of the wrapper.
                                // The record container's top is tied to the banner's top, not its
                                // bottom, so both start at the same line and overlap. The layout
                                // listener below then pushes the container down.
                                ConstraintSet set = new ConstraintSet();
                                set.clone(constraintLayout);
                                set.connect(llDelaySendBgLayout.getId(), ConstraintSet.TOP, constraintLayout.getId(), ConstraintSet.TOP, 0);
                                set.connect(llDelaySendBgLayout.getId(), ConstraintSet.START, constraintLayout.getId(), ConstraintSet.START, 0);
                                set.connect(llDelaySendBgLayout.getId(), ConstraintSet.END, constraintLayout.getId(), ConstraintSet.END, 0);

                                ConstraintSet set3 = new ConstraintSet();
                                set3.clone(constraintLayout);
                                set3.connect(drugBGLineraLayout.getId(), ConstraintSet.TOP, llDelaySendBgLayout.getId(), ConstraintSet.TOP, 0);
                                set3.connect(drugBGLineraLayout.getId(), ConstraintSet.START, constraintLayout.getId(), ConstraintSet.START, 0);
                                set3.connect(drugBGLineraLayout.getId(), ConstraintSet.END, constraintLayout.getId(), ConstraintSet.END, 0);

                                set.applyTo(constraintLayout);
                                set3.applyTo(constraintLayout);

                                // Once the banner has a height, the container's top margin is set
                                // to that height minus dp_20, so the container overlaps the
                                // banner's bottom 20dp. The banner reserves that space with its
                                // 29dp bottom padding. For example, a banner of 120px with dp_20
                                // at 40px gives a margin of 80px. The listener stays registered,
                                // so it recomputes on every global layout pass.
                                llDelaySendBgLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                                    if (llDelaySendBgLayout.getHeight() > 0) {
                                        ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) drugBGLineraLayout.getLayoutParams());
                                        params.topMargin = llDelaySendBgLayout.getHeight() - getResources().getDimensionPixelSize(R.dimen.dp_20);
                                        drugBGLineraLayout.setLayoutParams(params);
                                    }
                                });

                                // Record prescriptions fill the overlapping container, with the
                                // same spacer rule as above.
                                for (Prescription prescription : listRecord) {
                                    ItemRPrescriptionRecordBinding aViewBinding = DataBindingUtil.inflate(
                                            getLayoutInflater(),
                                            R.layout.item_r_prescription_record, null, false);
                                    if (isPurchaseMedicine) {
                                        aViewBinding.speLy.setVisibility(View.GONE);
                                    }
                                    prescription.medication = !UserSession.isDoctor();
                                    aViewBinding.setData(prescription);
                                    View view = aViewBinding.getRoot();
                                    if (drugBGLineraLayout.getChildCount() > 0)
                                        drugBGLineraLayout.addView(addSpaceView());
                                    drugBGLineraLayout.addView(view);
                                }

                                // The wrapper holding the banner and the record cards is added
                                // after any non-record container and spacer.
                                binding.llAddPrescriptions.addView(constraintLayout);
                            }
                        }
                        // For patients only, a positive source order id shows a reminder dialog
                        // whose action opens that order's detail screen.
                        if (!UserSession.isDoctor() && response.getSourceOrderId() > 0) {
                            PrescriptionDialogHelper.showHaveSourceOrderRemindDialog(mContext, () -> {
                                PrescriptionOrderDetailActivity.startToPrescriptionOrderDetailActivity((Activity) mContext, response.getSourceOrderId());
                                return null;
                            });
                        }
                    }
                }
            });
        } else {
            // Order mode fetches the drug order detail for the same "DATA" id.
            api.order_detail(getDrugId()).enqueue(new SimpleApiCallback<JDrugOrderDetail>() {
                @Override
                public void onFailure(Call<ApiDTO<JDrugOrderDetail>> call, Throwable e) {
                    super.onFailure(call, e);
                    LoadingHelper.hideMaterLoading();
                }

                @Override
                protected void handleResponse(final JDrugOrderDetail response) {
                    LoadingHelper.hideMaterLoading();
                    // Scrolls to the top because reloads can switch to another order while the old
                    // content is still scrolled.
                    binding.scrollView.scrollTo(0, 0);
                    // A null response keeps the previous detail, so the screen re-renders the last
                    // loaded or empty order.
                    if (response != null) {
                        detail = response;
                    }
                    binding.setData(detail);
                    if (detail.getPatient() != null) {
                        // The title is set only when a patient is present; otherwise the previous
                        // title stays.
                        binding.tvTitle.setText(detail.getPatient().getRecord_name() + "的寄药单");
                    }

                    // Drug rows are rebuilt from scratch on each load.
                    binding.llDrug.removeAllViews();
                    // 0 means the receipt-confirmation section is shown. Because && binds tighter
                    // than ||, it shows when the order is sent by logistics and is in
                    // WAIT_RECEIVED, or when it is self-pickup and not yet RECEIVED. For example,
                    // SELF_PICKUP with status WAIT_POST shows the section.
                    int logisticsStatus1 = 1;
                    // 物流显示确认
                    if (response != null
                            && (response.isLogistics_send() && TextUtils.equals("WAIT_RECEIVED", response.getOrder_status())
                            || (!TextUtils.equals("RECEIVED", response.getOrder_status())
                            && TextUtils.equals(response.getLogistics_pay_way(), "SELF_PICKUP")))) {
                        logisticsStatus1 = 0;
                    }
                    binding.llCheck.setVisibility(logisticsStatus1 == 0 ? View.VISIBLE : View.GONE);
                    // The confirm button passes the current order id and whether the order is
                    // self-pickup to the pay-method flow.
                    KotlinExtendKt.onClick(binding.btnCheck, (view)-> {
                        JDrugOrderListHandler.DetailshowPayMethod(mContext,detail.getId(),TextUtils.equals(response.getLogistics_pay_way(), "SELF_PICKUP"));
                        return null;
                    });


                    // A fee string longer than 12 characters is shrunk to 14sp so it fits. For
                    // example, a 13-character amount triggers the smaller size.
                    if (response != null && response.getConsultation_fee_for_yuan() != null
                            && response.getConsultation_fee_for_yuan().length() > 12) {
                        binding.tvYuan.setTextSize(14F);
                    }

                    // One row is inflated per drug, showing name, specification, "X quantity",
                    // unit price, image and an optional note tag.
                    if (!detail.getDrug_detail().isEmpty()) {
                        for (int i = 0; i < detail.getDrug_detail().size(); i++) {
                            JDrugDetailEntity entity = detail.getDrug_detail().get(i);
                            View view = LayoutInflater.from(mContext).inflate(R.layout.item_j_drug_content, null);
                            TextView drug = (TextView) view.findViewById(R.id.tv_drug);//药品名
                            TextView num = (TextView) view.findViewById(R.id.tv_num);//药品数量
                            ImageView drugImage = (ImageView) view.findViewById(R.id.iv_drug);//图片
                            TextView drugPrice = (TextView) view.findViewById(R.id.tv_drug_price);//单价
                            TextView drugSpecification = (TextView) view.findViewById(R.id.tv_specification);//规格
                            FrameLayout drugNotesBgLayout = (FrameLayout) view.findViewById(R.id.drug_notes_bg_layout);//背景 特殊药品
                            TextView drugNotesText = (TextView) view.findViewById(R.id.drug_notes_text);

                            drug.setText(entity.getDrug());
                            drugSpecification.setText(entity.getSpecification());
                            num.setText("X " + entity.getDrug_num());
                            drugPrice.setText("￥" + entity.getMoney());
                            // Scales the image view to 60% of the resource drawable's intrinsic
                            // size. For example, 100x80 becomes 60x48, truncated to int.
                            Drawable d = getResources().getDrawable(2131231669);
                            ViewGroup.LayoutParams params = drugImage.getLayoutParams();
                            params.height = (int) (d.getIntrinsicHeight() * 0.6);
                            params.width = (int) (d.getIntrinsicWidth() * 0.6);
                            drugImage.setLayoutParams(params);
                            // An empty image URL uses the local drug icon. Otherwise the URL is
                            // loaded with that icon as placeholder, and any exception thrown while
                            // starting the load is only logged.
                            if (TextUtils.isEmpty(entity.getImg())) {
                                drugImage.setImageResource(R.drawable.ic_patient_pay_drug);
                            } else {
                                String path = entity.getImg();
                                try {
                                    Glide.with(mContext).load(path).placeholder(R.drawable.ic_patient_pay_drug).into(drugImage);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // The note tag is hidden by default. It becomes visible only when
                            // notes exist and their text is non-empty, and then takes its colors
                            // from the two static helpers.
                            drugNotesBgLayout.setVisibility(View.GONE);
                            if (null != entity.getNotes()) {
                                JDrugDetailEntityNotes notes = entity.getNotes();
                                drugNotesBgLayout.setVisibility(StringUtil.isNoEmpty(notes.getNotesText()) ? View.VISIBLE : View.GONE);
                                drugNotesText.setText(notes.getNotesText());
                                drugNotesText.setBackground(drugActivityTextBackgroundColor(drugNotesText.getContext(), notes));
                                drugNotesText.setTextColor(drugActivityTextColor(drugNotesText.getContext(), notes));
                            }

                            binding.llDrug.addView(view);
                        }
                    }

                    // Charge rows are rendered by type. "CHARGE" shows a plain price, "IGNORE"
                    // shows a struck-through price, and "FAVOURABLE" shows a minus-prefixed price
                    // that turns color_FA4916 only when the order is not a refund. Other types
                    // leave the price text unset. An empty or null list hides the section.
                    if (detail.getCharge_list() != null && !detail.getCharge_list().isEmpty()) {
                        binding.llChargesList.removeAllViews();
                        for (int i = 0; i < detail.getCharge_list().size(); i++) {
                            View view = LayoutInflater.from(mContext).inflate(R.layout.view_charges_list_item2, null);
                            TextView tvItem = (TextView) view.findViewById(R.id.tv_item2);//内容
                            TextView tvPrice = (TextView) view.findViewById(R.id.tv_price2);//价钱

                            switch (detail.getCharge_list().get(i).getCharge_type()) {
                                case "CHARGE":
                                    tvPrice.setText("￥" + detail.getCharge_list().get(i).getPrice());
                                    break;
                                case "IGNORE":
                                    tvPrice.setText("￥" + detail.getCharge_list().get(i).getPrice());
                                    // Adds the strike-through flag with bitwise OR so the paint's
                                    // other flags are kept.
                                    tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    break;
                                case "FAVOURABLE":
                                    tvPrice.setText("-￥" + detail.getCharge_list().get(i).getPrice());
                                    if (!detail.isDrawback()){
                                        tvPrice.setTextColor(getResources().getColor(R.color.color_FA4916));
                                    }
                                    break;
                            }
                            tvItem.setText(detail.getCharge_list().get(i).getItem() + "");
                            binding.llChargesList.addView(view);
                        }
                        binding.llChargesList.setVisibility(View.VISIBLE);
                    } else {
                        binding.llChargesList.setVisibility(View.GONE);
                    }

                    // Same per-type rendering as the charge list, written into the discount
                    // section.
                    if (detail.getFavourable_list() != null && !detail.getFavourable_list().isEmpty()) {
                        binding.llDiscount.removeAllViews();
                        for (int i = 0; i < detail.getFavourable_list().size(); i++) {
                            View view = LayoutInflater.from(mContext).inflate(R.layout.view_charges_list_item2, null);
                            TextView tvItem = (TextView) view.findViewById(R.id.tv_item2);//内容
                            TextView tvPricePay = (TextView) view.findViewById(R.id.tv_price2);//价钱

                            switch (detail.getFavourable_list().get(i).getCharge_type()) {
                                case "CHARGE":
                                    tvPricePay.setText("￥" + detail.getFavourable_list().get(i).getPrice());
                                    break;
                                case "IGNORE":
                                    tvPricePay.setText("￥" + detail.getFavourable_list().get(i).getPrice());
                                    tvPricePay.getPaint().setFlags(tvPricePay.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    break;
                                case "FAVOURABLE":
                                    tvPricePay.setText("-￥" + detail.getFavourable_list().get(i).getPrice());
                                    if (!detail.isDrawback())
                                    tvPricePay.setTextColor(getResources().getColor(R.color.color_FA4916));
                                    break;
                            }
                            tvItem.setText(detail.getFavourable_list().get(i).getItem() + "");
                            binding.llDiscount.addView(view);
                        }
                        binding.llDiscount.setVisibility(View.VISIBLE);
                    } else {
                        binding.llDiscount.setVisibility(View.GONE);
                    }

                    // Refund tabs appear only for a refund order with more than one refund batch.
                    // Tab i is labelled "退款单" plus i+1, and it is selected when its id equals the
                    // current order's id.
                    if (detail.isDrawback() && detail.getDrawback_order_list() != null && detail.getDrawback_order_list().size() > 1) {
                        binding.llImg.removeAllViews();
                        for (int i = 0; i < detail.getDrawback_order_list().size(); i++) {
                            View view = LayoutInflater.from(mContext).inflate(R.layout.view_toggle_type, null);
                            TextView drug_order_drawback = (TextView) view.findViewById(R.id.drug_order_drawback);//批次
                            drug_order_drawback.setText("退款单" + (i + 1));
                            if (detail.getDrawback_order_list().get(i) == detail.getId()) {
                                drug_order_drawback.setSelected(true);
                            } else {
                                drug_order_drawback.setSelected(false);
                            }
                            // Copies the loop index into an effectively final variable so the
                            // click listener can capture it.
                            int finalI = i;
                            drug_order_drawback.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Clicking the already selected tab does nothing. Any other
                                    // tab rewrites "DATA" to its refund id and reloads in place.
                                    if (!drug_order_drawback.isSelected()) {
                                        getIntent().putExtra("DATA", (long) detail.getDrawback_order_list().get(finalI));
                                        initData();
                                    }
                                }
                            }));
                            binding.llImg.addView(view);
                        }
                        binding.llImg.setVisibility(View.VISIBLE);
                    } else {
                        binding.llImg.setVisibility(View.GONE);
                    }


                    // These buttons route to onClick. They are registered again on every load,
                    // replacing the previous listener.
                    binding.originalOrder.setOnClickListener(DotOnclickListener.getDotOnclickListener(CheckPrescriptionActivity.this));
                    binding.llPatientApplyMedicalRecord.setOnClickListener(DotOnclickListener.getDotOnclickListener(CheckPrescriptionActivity.this));
                    binding.drawbackOrder.setOnClickListener(DotOnclickListener.getDotOnclickListener(CheckPrescriptionActivity.this));

                    // The blank-page overlay is hidden only when the pay type is not "FACE", the
                    // order is not "CANCEL", and patient_display is true. Any other combination
                    // shows it.
                    if (!"FACE".equals(detail.getPay_type())
                            && !"CANCEL".equals(detail.getOrder_status())
                            && detail.isPatient_display()) {
                        binding.llBlankpage.setVisibility(View.GONE);
                    } else {
                        binding.llBlankpage.setVisibility(View.VISIBLE);
                    }

                    // The special-drug notice requires both that the order needs verification and
                    // that the patient is verified.
                    if (detail.isNeed_verify()
                            && detail.getPatient() != null
                            && detail.getPatient().isVerify()) {
                        binding.specialDrug.setVisibility(View.VISIBLE);
                    } else {
                        binding.specialDrug.setVisibility(View.GONE);
                    }

                    if (binding.llChargesList.getVisibility() != View.VISIBLE) {
                        binding.llLogistics.getVisibility();
                    }

                    // A second request decides the delay-send tip. It shows only when the returned
                    // status is 1 and the order is in WAIT_DISPENSING or WAIT_POST. A null
                    // response leaves the tip's visibility unchanged. The callback parameter
                    // shadows the outer response, so detail is used for the order status.
                    ApiClient.of(ProfileModule.class).toSetDoctorVisitPhoneSetting().enqueue(new SimpleApiCallback<PrescriptionDrugDelaySendModel>() {
                        @Override
                        protected void handleResponse(PrescriptionDrugDelaySendModel response) {
                            if (response != null) {
                                if (response.getStatus() == 1 && null != detail.getOrder_status() && (detail.getOrder_status().equals("WAIT_DISPENSING") || detail.getOrder_status().equals("WAIT_POST"))) {
                                    binding.tvDelaySendTip.setVisibility(View.VISIBLE);
                                    binding.tvDelaySendTip.setText(StringUtil.isNoEmpty(response.getTag_content()) ? response.getTag_content() : "");
                                } else {
                                    binding.tvDelaySendTip.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }
            });
        }
        // Set synchronously on every initData call, before either request returns.
        binding.ivBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.llDrugHelper.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.llLogistics.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        // In order mode this routes the auth bar to onClick. In prescription mode the response
        // handler later replaces it with its own listener.
        binding.toAuthLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
    }

    /**
     * 创建带背景的药品列表容器
     **/
    private LinearLayout addDrugBGLineraLayout() {
        // Returns a fresh bordered vertical container on each call: full width, a 10dp top margin,
        // and 10dp horizontal and 14dp vertical padding.
        LinearLayout drugBGLineraLayout = new LinearLayout(this);
        drugBGLineraLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams lineraLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lineraLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_10);
        drugBGLineraLayout.setLayoutParams(lineraLayoutParams);

        drugBGLineraLayout.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_10),
                getResources().getDimensionPixelSize(R.dimen.dp_14),
                getResources().getDimensionPixelSize(R.dimen.dp_10),
                getResources().getDimensionPixelSize(R.dimen.dp_14));
        drugBGLineraLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.drug_stroke_bg, null));
        return drugBGLineraLayout;
    }

    Space addSpaceView() {
        // The spacer height is 15dp converted to pixels, for example 30px at a density of 2.
        Space space = new Space(mContext);
        space.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, getResources().getDisplayMetrics())));
        return space;
    }

    private ConstraintLayout createConstraintLayoutLayout(Context context) {
        // The wrapper gets no id of its own. It is full width and wraps its content so it grows
        // with the overlapping cards.
        ConstraintLayout constraintLayout = new ConstraintLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        constraintLayout.setLayoutParams(layoutParams);
        return constraintLayout;
    }

    private LinearLayout createDelaySendTipLayout(Context context, String text) {
        // Builds the tip banner. Its fixed resource id is what ConstraintSet connects to, and its
        // 29dp bottom padding leaves room for the container that overlaps it.
        LinearLayout llDelaySendTipBgLayout = new LinearLayout(context);
        llDelaySendTipBgLayout.setId(R.id.ll_delay_send_tip);
        llDelaySendTipBgLayout.setOrientation(LinearLayout.HORIZONTAL);
        llDelaySendTipBgLayout.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        llDelaySendTipBgLayout.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_15), getResources().getDimensionPixelSize(R.dimen.dp_10),
                getResources().getDimensionPixelSize(R.dimen.dp_15), getResources().getDimensionPixelSize(R.dimen.dp_29));
        llDelaySendTipBgLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_J_delay_send_tip, null));
        llDelaySendTipBgLayout.setVisibility(View.VISIBLE);

        ImageView iv = new ImageView(context);
        LinearLayout.LayoutParams linearLayoutParams1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iv.setLayoutParams(linearLayoutParams1);
        iv.setImageResource(R.drawable.delay_send_title);
        iv.setContentDescription(getString(R.string.app_name));

        ViewGroup.MarginLayoutParams params1 = ((ViewGroup.MarginLayoutParams) iv.getLayoutParams());
        params1.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_2);
        params1.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_4);
        iv.setLayoutParams(params1);
        llDelaySendTipBgLayout.addView(iv);

        // The icon is added to the row but hidden, so it takes no space.
        iv.setVisibility(View.GONE);

        TextView textView = new TextView(context);
        textView.setId(R.id.tv_delay_send_tip);
        textView.setTextAppearance(context, R.style.match_style);
        // Zero width with weight 1 lets the text fill the row's remaining width.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F);
        textView.setLayoutParams(linearLayoutParams);
        textView.setLineSpacing(getResources().getDimensionPixelSize(R.dimen.dp_6), 1);
        textView.setGravity(Gravity.START);

        // The configured text is passed through RichTextUtil.parse, so markup in the copy is
        // rendered rather than shown raw.
        textView.setText(RichTextUtil.parse(text));

        llDelaySendTipBgLayout.addView(textView);
        return llDelaySendTipBgLayout;
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id for the listeners that initData registers with this activity.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_logistics:
                startActivity(MedicineStoreActivity.intentForCustomerService(mContext));
                break;
            case R.id.ll_drug_helper:
                checkShowPrescriptionWatermarWeb();
                break;
            case R.id.original_order: {
                // Jumps to the related original order by rewriting "DATA" and reloading the screen
                // in place.
                getIntent().putExtra("DATA", (long) detail.getRelation_order_id());
                initData();
            }
            break;
            case R.id.drawback_order: {
                // Opens the first refund order, and only when at least one exists.
                if (detail.getDrawback_order_list() != null && detail.getDrawback_order_list().size() > 0) {
                    getIntent().putExtra("DATA", (long) detail.getDrawback_order_list().get(0));
                    initData();
                }
            }
            break;
            case R.id.to_auth_layout: {
                // Builds the auth dialog from the order's patient record.
                if (detail != null) {
                    new PatientIdCardAuthDialog()
                            .setId(detail.getPatient().getRecord_id())
                            .setUserName(detail.getPatient().getRecord_name())
                            .show();

                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Without a TYPE extra, the screen opens in order mode.
     */
    public static Intent makeIntent(Context context, long id) {
        Intent intent = new Intent();
        intent.setClass(context, CheckPrescriptionActivity.class);
        intent.putExtra("DATA", id);
        return intent;
    }

    /**
     * Passing "UN_PASS" as the type opens prescription mode; any other value falls back to order
     * mode.
     */
    public static Intent makeIntent(Context context, long id, String type) {
        Intent intent = makeIntent(context, id);
        intent.putExtra("TYPE", type);
        return intent;
    }

    /**
     * Delivered on the main thread. A null event or a successful auth reloads the screen, while a
     * failed auth does nothing. Exceptions are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void patientUploadIdCardEvent(PatientIdCardAuthEvent event) {
        try {
            if (event != null) {
                if (!event.getAuth()) {
                    return;
                }
            }
            initData();
        } catch (Exception e) {
            KLog.w(e);
        }
    }

    private void checkShowPrescriptionWatermarWeb() {
        // Requires a patient whose record id converts to a positive long. Otherwise it shows an
        // error toast and sends no request.
        if (detail.getPatient() == null ||
                ConvertUtils.toLong(detail.getPatient().getRecord_id(),
                        0) <= 0) {
            ToastUtils.showMessageWithCenter("信息查询错误，请稍后再试");
        } else {
            long recordId = detail.getPatient().getRecord_id();
            api.getPatientIdCardComplete(recordId)
                    .enqueue(new SimpleApiCallback<PatientIdCardComplete>() {
                        @Override
                        protected void handleResponse(PatientIdCardComplete data) {

                            String noTip = "信息查询错误，请稍后再试";
                            if (data != null) {
                                // A completed ID card leads straight to the web dialog if a
                                // watermark was already chosen, and otherwise asks the patient for
                                // the usage type first.
                                if (data.isCompleted()) {


                                    if (detail.isPrescription_watermark()) {
                                        showPrescriptionWatermarkWebTitleDialog();
                                    } else {
                                        askPatientPrescriptionWatermarkInfo();
                                    }


                                } else {
                                    // "UN_COMPLETE" and "REJECTED" give a two-button dialog whose
                                    // confirm button opens the record's detail page. "PENDING"
                                    // gives a one-button notice. Any other status shows a toast
                                    // with the server message, or the default text when the
                                    // message is null. In each dialog the server message replaces
                                    // the default tip when present.
                                    if (TextUtils.equals("UN_COMPLETE", data.getStatus()) ||
                                            TextUtils.equals("REJECTED", data.getStatus())) {
                                        CommonDialog dialog = new CommonDialog(mContext, null);

                                        String tip = "信息有误，请上传处理";
                                        if (data.getMessage() != null) {
                                            tip = data.getMessage();
                                        }

                                        DialogHelper.showCommonBaseDialog(dialog, mContext, "", tip
                                                , "取消", "去完善", null, () -> {
                                                    dialog.dismiss();
                                                    CommonWebActivity.start(mContext, AppUrls.patientRecordDetail(recordId), "", false, false);
                                                    return null;
                                                });
                                    } else if (TextUtils.equals("PENDING", data.getStatus())) {
                                        String tip = "审核中，请稍候";
                                        if (data.getMessage() != null) {
                                            tip = data.getMessage();
                                        }
                                        DialogHelper.showCommonBaseSingleButtonDialog(CheckPrescriptionActivity.this.mContext, "",
                                                tip, "我知道了", null);
                                    } else {
                                        ToastUtils.showMessageWithCenter(data.getMessage() == null ? noTip : data.getMessage());
                                    }


                                }
                            } else {
                                // A null response is treated as a query error.
                                ToastUtils.showMessageWithCenter(noTip);
                            }
                        }
                    });
        }
    }

    private void askPatientPrescriptionWatermarkInfo() {
        List<JDrugDetailEntity> drugDetailEntityList = detail.getDrug_detail();
        // The presence of any injection drug decides whether a third usage choice, "ZHU_SHE", is
        // offered. A null drug list counts as no injections.
        boolean drugInjection = false;
        if (drugDetailEntityList != null) {
            for (int i = 0, len = detail.getDrug_detail().size(); i < len; i++) {
                if (detail.getDrug_detail().get(i).isInj()) {
                    drugInjection = true;
                    break;
                }
            }
        }
        if (drugInjection) {
            RdDialogHelper.showBackThreeBtnSaveHaveButtonColorDialog(this, "您好，请选择处方单使用方式", "报销使用",
                    "注射参考",
                    "用药证明", Color.parseColor("#323233"), Color.parseColor("#323233"),
                    Color.parseColor("#323233"), view -> {
                        selectPrescriptionWatermark("BAO_XIAO");
                        return null;
                    },
                    view -> {
                        selectPrescriptionWatermark("ZHU_SHE");
                        return null;
                    }, view -> {
                        selectPrescriptionWatermark("YONG_YAO");
                        return null;
                    });
        } else {
            // Without injections, the two buttons of a common dialog map to "BAO_XIAO" and
            // "YONG_YAO". Each button dismisses the dialog before sending the choice.
            CommonDialog dialog = new CommonDialog(mContext, null);
            DialogHelper.showCommonBaseDialog(dialog, mContext, "", "您好，请选择处方单使用方式",
                    "报销使用", "用药证明", () -> {
                        dialog.dismiss();
                        selectPrescriptionWatermark("BAO_XIAO");
                        return null;
                    }, () -> {
                        dialog.dismiss();
                        selectPrescriptionWatermark("YONG_YAO");
                        return null;
                    });
        }
    }

    private void selectPrescriptionWatermark(String checkedKey) {
        // Sends the chosen usage key for this order; the id falls back to 0 if conversion fails.
        api.selectPrescriptionWatermark(ConvertUtils.toLong(detail.getId(), 0), checkedKey)
                .enqueue(new SimpleApiCallback<String>() {
                    @Override
                    protected void handleResponse(String data) {
                        // Marks the flag locally so the next tap goes straight to the web dialog
                        // without asking again.
                        detail.setPrescription_watermark(true);
                        showPrescriptionWatermarkWebTitleDialog();
                    }
                });
    }

    private void showPrescriptionWatermarkWebTitleDialog() {
        // The dialog loads the prescription page for the current order id.
        String url = AppUrls.patientMedicalRecordDetail(ConvertUtils.toLong(detail.getId(), 0));

        WebTitleDialog.Builder builder = new WebTitleDialog.Builder(this);
        builder.setUrl(url);
        builder.setTitle("处方详情");
        builder.setRightButtonText("下载");
        // The dialog is 80% of the screen height, for example 1600px on a 2000px screen.
        builder.setHeight((int) (ScreenUtils.heightPixels(this) * 0.8));
        builder.setOnRightButtonClick(view -> {
            if (view != null) {
                // The download button calls a JavaScript function in the loaded page and ignores
                // its result.
                view.evaluateJavascript("downloadPrescriptionImg ()", (v) -> {
                });
            }
            return null;
        });
        builder.build().show(getSupportFragmentManager());

    }
}
