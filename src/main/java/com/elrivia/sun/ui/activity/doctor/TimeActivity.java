/*
 * Shows the doctor's visit settings as a list loaded from time.doctor_visit_list, and reloads it
 * through initData on each resume and on any of three broadcast actions. initView must run first,
 * because it builds the binding and adapter that initData and the response handler use. Each
 * response refills the adapter and toggles the tip view, and at most once per intent it opens the
 * first image-text visit's fee screen. A one-time auto-reply notice and a submit icon that opens
 * fetched HTML in a web screen are gated by stored flags and the auth method.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.ActivityTimeBinding;
import com.elrivia.sun.entity.AppointmentTypeOpen;
import com.elrivia.sun.entity.AppointmentTypeOpenData;
import com.elrivia.sun.entity.GetByCode;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.module.TimeModule;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.AuthUtils;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.web.CommonWebActivity;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;

import retrofit2.Call;

/**
 * Acts as its own click listener, so the submit icon's clicks reach onClick.
 */
public class TimeActivity extends BaseFragmentActivity2 implements View.OnClickListener {

    private ImageView ivSubmit;
    /**
     * Holds the three actions registered for broadcastReceiver in initView, and onReceive tests
     * for the same three strings.
     */
    private IntentFilter getBorad = new IntentFilter();
    private TimeModule time = ApiClient.of(TimeModule.class);
    private ProfileModule pm = ApiClient.of(ProfileModule.class);
    /**
     * Created in initView and refilled on every doctor_visit_list response, so it is null until
     * initView has run.
     */
    private SimpleAdapter adapter;
    private ActivityTimeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView must come before initData, because initData calls adapter, which does not exist
        // until initView creates it.
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initView.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs AuthUtils.updateAuthMethod before reloading the list each time the screen comes
        // back to the foreground.
        AuthUtils.INSTANCE.updateAuthMethod();
        initData();
    }

    /**
     * Shows the loading indicator and requests the content stored under a fixed code, then opens
     * it as an HTML page titled with the returned name.
     */
    private void getByCode() {
        LoadingHelper.showSunLoading(this);
        Call<ApiDTO<GetByCode>> getPhotoCall = time.get_by_code("consultant_remark_consultant_clean");
        getPhotoCall.enqueue(new SimpleApiCallback<GetByCode>() {
            @Override
            protected void handleResponse(GetByCode getByCode) {
                // The viewport meta tag renders the HTML at device width with zoom disabled.
                String webContent = "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></header>" + getByCode.getContent();
                CommonWebActivity.Companion.startByHtml(TimeActivity.this, webContent, getByCode.getName(), false, true);
            }
        });
    }

    /**
     * Loads the visit list and rebuilds the adapter from it; a null body leaves the current list
     * and the loading indicator unchanged.
     */
    private void getDoctorVisit() {
        Call<ApiDTO<AppointmentTypeOpenData>> doctorVisitListCall = time.doctor_visit_list();
        doctorVisitListCall.enqueue(new SimpleApiCallback<AppointmentTypeOpenData>() {
            @Override
            protected void handleResponse(AppointmentTypeOpenData data) {
                if (data != null) {
                    // The tip banner is shown only while isIs_commited_authing is true.
                    binding.tipView.setVisibility(data.isIs_commited_authing() ? View.VISIBLE : View.GONE);
                    LoadingHelper.hideMaterLoading();
                    // Clearing first makes each refresh replace the rows instead of appending
                    // them, so the include_tips_above footer is re-added last every time and stays
                    // at the end.
                    adapter.clear();
                    adapter.addAll(data.getVisit_list());
                    adapter.add(new BaseItem(R.layout.include_tips_above));
                    adapter.notifyDataSetChanged();
                    adapter.onFinishLoadMore(true);
                    // The flag is reset on the activity's own intent, so later reloads from
                    // onResume or broadcasts do not open the fee screen again.
                    if (getIntent().getBooleanExtra("IS_SHOWCASE", false)) {
                        getIntent().putExtra("IS_SHOWCASE", false);
                        // Opens only the first visit that is image-text and not image_old; if no
                        // visit matches, nothing opens.
                        for (AppointmentTypeOpen aData : data.getVisit_list()) {
                            if (aData.isImageText() && !aData.isImage_old()) {
                                startActivity(VisitFeeImageTextActivity.makeIntent(mContext, aData));
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Shared reload path for onCreate, onResume and the broadcast receiver; it shows the loading
     * indicator, and the visit-list response hides it.
     */
    private void initData() {
        adapter.onFinishLoadMore(true);
        LoadingHelper.showSunLoading(this);
        getDoctorVisit();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_time);
        ivSubmit = (ImageView) findViewById(R.id.iv_submit);
        adapter = new SimpleAdapter();
        adapter.putBoolean(6, false);
        binding.rvTime.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTime.setAdapter(adapter);
        getBorad.addAction("update_time_success");
        getBorad.addAction("FEE");
        getBorad.addAction("REFRESH_VISIT_FEE");
        ivSubmit.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        // Registered here and unregistered in onDestroy.
        registerReceiver(broadcastReceiver, getBorad);

        boolean isAutoReply = UserSession.getDoctorProfile().isAuto_reply();
        // The notice appears only while the stored DIALOG_AUTO_REPLY flag is still true (default
        // true), the profile has auto reply on, and AUTO_REPLY is true (default false).
        if (AppConfig2.getBoolean("DIALOG_AUTO_REPLY", true, mContext)
                && isAutoReply
                && AppConfig2.getBoolean("AUTO_REPLY", false)) {
            showAutoReplyDialog();
        }
        String authMethod = AuthUtils.INSTANCE.getAuthMethod();
        // The submit icon is made visible only for these two auth methods; for any other it keeps
        // its layout visibility.
        if ("newAuth_4".equals(authMethod)
                || "newAuth_0".equals(authMethod)) {
            ivSubmit.setVisibility(View.VISIBLE);
        }
    }

    public static Intent makeIntent(Context context) {
        Intent intent = new Intent(context, TimeActivity.class);
        return intent;
    }

    @Override
    public String getMidTitleString() {
        // Uses the same auth-method check as initView, so the title matches whether the submit
        // icon is shown.
        String authMethod = AuthUtils.INSTANCE.getAuthMethod();
        if ("newAuth_4".equals(authMethod)
                || "newAuth_0".equals(authMethod)) {
            return "心理咨询";
        } else {
            return "服务设置";
        }
    }

    @Override
    public void onClick(View view) {
        // Compares by identity, so only the submit icon triggers the content fetch.
        if (view == ivSubmit) {
            getByCode();
        }
    }

    /**
     * Builds the auto-reply notice, wires its two buttons, and puts a small settings icon inside
     * its text.
     */
    private void showAutoReplyDialog() {
        Dialog dialog = new Dialog(mContext, com.elrivia.sun.R.style.no_transparent_dialog);
        View view_dialog = LayoutInflater.from(mContext).inflate(com.elrivia.sun.R.layout.dialog_auto_reply, null);
        // dialog_auto_reply's first page is the logistics order chooser's; this notice is its second
        ((ViewAnimator) view_dialog).setDisplayedChild(1);
        dialog.setContentView(view_dialog);
        // The flag is cleared before the dialog is shown, so initView will not show the notice
        // again while this stored value stays false.
        AppConfig2.putBoolean("DIALOG_AUTO_REPLY", false, mContext);
        dialog.show();
        // Touching outside does not close the dialog, so one of its two buttons must be used.
        dialog.setCanceledOnTouchOutside(false);
        DialogHelper.setWindowDegree(dialog, mContext, 0.8, -1.0);
        view_dialog.findViewById(com.elrivia.sun.R.id.tv_dialog_right).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> dialog.dismiss()));
        // The settings button closes the dialog and opens AutoReplyActivity with true.
        view_dialog.findViewById(com.elrivia.sun.R.id.tv_dialog_setting).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            dialog.dismiss();
            startActivity(AutoReplyActivity.makeIntent(mContext, true));
        }));

        TextView textView = view_dialog.findViewById(com.elrivia.sun.R.id.ts_content);
        String tip;
        String authMethod = AuthUtils.INSTANCE.getAuthMethod();
        // Picks one of two texts by the same auth check as the title; both contain the "[icon]"
        // placeholder, so indexOf never returns -1.
        if ("newAuth_4".equals(authMethod)
                || "newAuth_0".equals(authMethod)) {
            tip = "自动回复功能，系统已为您默认开启，您可在【我的】-心理咨询查看或修改，也可在聊天页面“[icon]”->“自动回复”进行设置。";
        } else {
            tip = "自动回复功能，系统已为您默认开启，您可在【我的】-服务设置查看或修改，也可在聊天页面“[icon]”->“自动回复”进行设置。";
        }
        SpannableString spannableString = new SpannableString(tip);
        Drawable sSmileyDrawable = getResources().getDrawable(R.drawable.ic_c_setting_small);
        // Halves the drawable's size; for example, a 48×48 intrinsic icon is drawn at 24×24.
        sSmileyDrawable.setBounds(0, 0, sSmileyDrawable.getIntrinsicWidth() / 2, sSmileyDrawable.getIntrinsicHeight() / 2);
        ImageSpan drawableSpan = new ImageSpan(sSmileyDrawable, DynamicDrawableSpan.ALIGN_BOTTOM);
        // the icon replaces the "[icon]" placeholder in the text
        int iconStart = tip.indexOf("[icon]");
        // Six is the length of "[icon]", so the span covers exactly the placeholder's characters.
        spannableString.setSpan(drawableSpan, iconStart, iconStart + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Reloads the list for any of the three actions added to getBorad in initView.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("update_time_success")
                    || action.equals("FEE")
                    || action.equals("REFRESH_VISIT_FEE")) {
                initData();
            }
        }
    };

}
