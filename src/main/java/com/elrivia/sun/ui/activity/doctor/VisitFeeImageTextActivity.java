/*
 * Edits the image-text consultation fees for the appointment type passed as the DATA extra. There
 * are two rows: a flat fee row marked by chat_num -1, and an optional message-count row, each with
 * money and service time. initView loads the existing fees into the fields and keeps a snapshot of
 * all five inputs in before, which onBackPressed compares against to warn about unsaved edits.
 * Saving validates both rows, posts them with save_doctor_fee, broadcasts REFRESH_VISIT_FEE and
 * closes the screen. A guide overlay appears on at most three visits, and a rule row opens a web
 * page when the type has a rule URL.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ActivityVisitFeeImageTextBinding;
import com.elrivia.sun.entity.AppointmentTypeOpen;
import com.elrivia.sun.entity.DoctorVisitFee;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.TimeModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.WebBrowserActivity;
import com.elrivia.sun.util.NumParseUtils;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.ToastUtils;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;
import io.ganguo.library.util.UiThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VisitFeeImageTextActivity extends BaseFragmentActivity2 implements View.OnClickListener {
    private ActivityVisitFeeImageTextBinding binding;
    /**
     * Snapshot from getCompareData, taken after a load or a save. It stays empty when the load
     * returns no fees, and that turns off the unsaved-changes check in onBackPressed.
     */
    private String before = "";

    /**
     * Joins the five field texts in a fixed order, so any edit to any field changes the result
     * compared in onBackPressed.
     */
    private String getCompareData() {
        return this.binding.etImageText.getText().toString()
                .concat(this.binding.etNum.getText().toString())
                .concat(this.binding.etMoney.getText().toString())
                .concat(this.binding.etImageTextNumTime.getText().toString())
                .concat(this.binding.etImageTextTime.getText().toString());
    }

    private AppointmentTypeOpen getData() {
        return getIntent().getParcelableExtra("DATA");
    }

    private void initData() {
        LoadingHelper.showSunLoading(this.mContext);
        // getData() must hold the DATA extra, because its type chooses which fees are fetched.
        ApiClient.of(TimeModule.class).visit_by_type(getData().getType()).enqueue(new SimpleApiCallback<List<DoctorVisitFee>>() {
            protected void handleResponse(List<DoctorVisitFee> fees) {
                LoadingHelper.hideMaterLoading();
                if (fees == null || fees.size() <= 0)
                    return;
                for (DoctorVisitFee doctorVisitFee : fees) {
                    // chat_num -1 marks the flat row. Any other entry fills the count-row fields,
                    // and a count of 0 or less leaves the count field as it was. If several count
                    // entries arrive, the last one sets the money and time.
                    if (doctorVisitFee.getChat_num() == -1L) {
                        binding.etImageText.setText(doctorVisitFee.getMoney());
                        binding.etImageTextTime.setText(doctorVisitFee.getService_time());
                        continue;
                    }
                    if (doctorVisitFee.getChat_num() > 0L)
                        binding.etNum.setText(String.valueOf(doctorVisitFee.getChat_num()));
                    binding.etMoney.setText(doctorVisitFee.getMoney());
                    binding.etImageTextNumTime.setText(doctorVisitFee.getService_time());
                }
                // Taken after the fields are filled, so the snapshot matches what the user first
                // sees.
                before = getCompareData();
            }
        });
    }

    private void initView() {
        initData();
        // The rule row, its background and its divider are hidden or shown together, based only on
        // whether the type has a rule URL. The click listener is attached only when they are
        // shown.
        if (TextUtils.isEmpty(getData().getImage_rule())) {
            this.binding.llRule.setVisibility(View.GONE);
            this.binding.tvBgRule.setVisibility(View.GONE);
            this.binding.tvDividerRule.setVisibility(View.GONE);
        } else {
            this.binding.llRule.setVisibility(View.VISIBLE);
            this.binding.tvBgRule.setVisibility(View.VISIBLE);
            this.binding.tvDividerRule.setVisibility(View.VISIBLE);
            this.binding.llRule.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        }
        this.binding.btnSave.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        this.binding.tvRuleTitle.setText(getData().getDisplay_type() + "规则");
        this.binding.tvService.setText(RichTextUtil.getText("COPYWRITERservice_time", ""));
        this.binding.tvNumTitle.setText(getData().getLimit_propose_fee());
        this.binding.tvNumTip.setText(RichTextUtil.getText("COPYWRITERvisit_time_image_text_num_tip", ""));
        this.binding.tvCountTitle.setText(getData().getPropose_fee());
        this.binding.tvCountTip.setText(RichTextUtil.getText("COPYWRITERvisit_time_image_text_tip", ""));
        // The rule text comes from stored copywriter config and is parsed as rich text.
        String ruleContent = AppConfig2.getString("COPYWRITERvisit_time_image_text", "");
        this.binding.tvRuleContent.setText(RichTextUtil.parse(ruleContent));
        showGuide();
    }

    public static Intent makeIntent(Context context, AppointmentTypeOpen open) {
        Intent intent = new Intent(context, VisitFeeImageTextActivity.class);
        intent.putExtra("DATA", open);
        return intent;
    }

    private void showBackDialog() {
        CommonDialog commonDialog = new CommonDialog(this.mContext, null);
        commonDialog.setContent("您还未保存费用信息，请先保存");
        commonDialog.setLeftBtnText("不保存");
        commonDialog.setRightBtnText("确定");
        // The left button drops the edits and leaves. The right button only closes the dialog, so
        // editing can go on.
        commonDialog.setLeftBtnClickListener(() -> {
            commonDialog.dismiss();
            finish();
            return null;
        });
        commonDialog.setRightBtnClickListener(() -> {
            commonDialog.dismiss();
            return null;
        });
        commonDialog.show();
    }

    private void showGuide() {
        // A counter kept in AppConfig2 counts how often the guide has been shown. With the type's
        // show_guide flag on, it appears while the counter is 0, 1 or 2, so on three visits. After
        // that it stays hidden, and the counter only rises on visits where it shows.
        int i = AppConfig2.getInt("VISIT_FEE_IMAGE_TEXT", 0);
        if (i < 3 && getData().isShow_guide()) {
            this.binding.bgGuide.setVisibility(View.VISIBLE);
            this.binding.bgGuide.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
            this.binding.btnConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
            i++;
            AppConfig2.putInt("VISIT_FEE_IMAGE_TEXT", i);
        }
    }

    public void onBackPressed() {
        String data = getCompareData();
        // An empty before means no fees were loaded, so back exits without asking even if values
        // were typed in.
        if (!TextUtils.isEmpty(this.before) && !this.before.equals(data)) {
            showBackDialog();
        } else {
            super.onBackPressed();
        }
    }

    public void onClick(final View v) {
        // Only llRule breaks out to the rule-link code after the switch. A bgGuide click falls to
        // default and does nothing except let the overlay take the tap.
        switch (v.getId()) {
            default:
                return;
            case R.id.btnConfirm:
                binding.bgGuide.setVisibility(View.GONE);
                return;
            case R.id.btnSave:
                HashMap<String, Object> hashMap = new HashMap<>();
                List<DoctorVisitFee> feeList = new ArrayList<>();
                String imageTextMoney = this.binding.etImageText.getText().toString().trim();
                String imageTextTime = this.binding.etImageTextTime.getText().toString().trim();
                String chatNumText = this.binding.etNum.getText().toString().trim();
                long chatNum = ConvertUtils.toLong(chatNumText);
                String numMoney = this.binding.etMoney.getText().toString().trim();
                String numServiceTime = this.binding.etImageTextNumTime.getText().toString().trim();
                // The flat row is optional and is checked only when its money field is filled. It
                // then needs money above 0 and a service time that parses to a non-zero int.
                if (!TextUtils.isEmpty(imageTextMoney)) {
                    if (ConvertUtils.toDouble(imageTextMoney) <= 0.0D) {
                        ToastUtils.makeText(this.mContext, "收费金额只能输入大于0的数", ToastUtils.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(imageTextTime) || NumParseUtils.parseInt(imageTextTime) == 0) {
                        this.binding.tvError.setText("请填写服务时效");
                        return;
                    }
                    DoctorVisitFee doctorVisitFee = new DoctorVisitFee();
                    // Duration 1440 and chat_num -1 form the flat-row entry, the same marker
                    // initData uses to recognise this row on load.
                    doctorVisitFee.setDuration(1440L);
                    doctorVisitFee.setChat_num(-1L);
                    doctorVisitFee.setMoney(imageTextMoney);
                    doctorVisitFee.setService_time(imageTextTime);
                    feeList.add(doctorVisitFee);
                }
                // The count row needs both count and money. Filling only one sets a specific error
                // and stops the save, while leaving both empty just skips the row. For example,
                // count "10", money "5" and time "24" give an entry with chat_num 10.
                if (!TextUtils.isEmpty(chatNumText) && !TextUtils.isEmpty(numMoney)) {
                    if (chatNum <= 0L) {
                        ToastUtils.makeText(this.mContext, "条数只能输入大于0的整数", ToastUtils.LENGTH_LONG).show();
                        return;
                    }
                    if (ConvertUtils.toDouble(numMoney) <= 0.0D) {
                        ToastUtils.makeText(this.mContext, "金额只能输入大于0的数", ToastUtils.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(numServiceTime) || NumParseUtils.parseInt(numServiceTime) == 0) {
                        this.binding.tvError.setText("请填写服务时效");
                        return;
                    }
                    DoctorVisitFee doctorVisitFee = new DoctorVisitFee();
                    doctorVisitFee.setChat_num(chatNum);
                    doctorVisitFee.setMoney(numMoney);
                    doctorVisitFee.setService_time(numServiceTime);
                    feeList.add(doctorVisitFee);
                } else {
                    if (!TextUtils.isEmpty(chatNumText)) {
                        this.binding.tvError.setText("您只填写了条数，未填写收费金额");
                        return;
                    }
                    if (!TextUtils.isEmpty(numMoney)) {
                        this.binding.tvError.setText("您只填写了收费金额，未填写条数");
                        return;
                    }
                }
                // At least one row must pass; with both rows blank nothing is sent.
                if (feeList.size() <= 0) {
                    this.binding.tvError.setText("至少要设置1种图文咨询费用");
                    return;
                }
                hashMap.put("list", feeList);
                hashMap.put("type", getData().getType());
                // The request always sends open as false, together with the type from DATA.
                hashMap.put("open", Boolean.valueOf(false));
                LoadingHelper.showSunLoading(this.mContext);
                ApiClient.of(TimeModule.class).save_doctor_fee(hashMap).enqueue(new SimpleApiCallback<String>() {
                    public void onFailureCode(int code, String message) {
                        super.onFailureCode(code, message);
                        // The server's failure message is shown in the error line, after the base
                        // class has handled the code.
                        binding.tvError.setText(message);
                    }

                    protected void handleResponse(String response) {
                        LoadingHelper.hideMaterLoading();
                        // Refreshes the snapshot so the saved values count as unchanged.
                        before = getCompareData();
                        Intent intent = new Intent();
                        intent.setAction("REFRESH_VISIT_FEE");
                        sendBroadcast(intent);
                        ToastUtils.makeText(VisitFeeImageTextActivity.this.mContext, "费用已经保存成功", ToastUtils.LENGTH_LONG).show();
                        finish();
                    }
                });
                return;
            case R.id.llRule:
                break;
        }
        // Reached only from llRule. The view is made unclickable for 1500 ms, so a fast second tap
        // cannot open the web page twice.
        if (!TextUtils.isEmpty(getData().getImage_rule())) {
            v.setClickable(false);
            UiThreadUtils.runOnUiThread(() ->
                    v.setClickable(true), 1500);
            startActivity(WebBrowserActivity.intentFor(this.mContext, getData().getImage_rule(), "线上接诊规范"));
        }
    }

    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be set before initView, because every view access there goes through
        // it.
        this.binding = (ActivityVisitFeeImageTextBinding) DataBindingUtil.setContentView(this, R.layout.activity_visit_fee_image_text);
        initView();
    }

    public int getMidTitle() {
        return R.string.visit_fee_image_text_title;
    }
}
