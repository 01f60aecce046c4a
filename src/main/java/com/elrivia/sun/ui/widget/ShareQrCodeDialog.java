/*
 * Shows a full-screen bottom dialog with a QR code card for either a consultant or a doctor,
 * loaded by id. The constructor binds the views and then starts one of two requests, depending on
 * isConstant. The matching callback stores the response and fills the card. When WeChat or Moments
 * is tapped, a permission request runs first; once every permission is granted, the card view is
 * rendered to a PNG file and passed to SettingHandler, and the dialog closes.
 */
package com.elrivia.sun.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.PItemConsultant;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.patient.MyQrCodeActivity;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.util.GlideOptions;
import com.selnotor.common.util.PermissionHelper;

import io.ganguo.library.ui.LoadingHelper;

import java.io.File;

public class ShareQrCodeDialog extends Dialog implements View.OnClickListener {

    private final ImageView ivWechat;
    private final ImageView ivFriend;
    private final LinearLayout llPic;
    private final ImageView ivQrcode;
    private final ImageView ivAvatar;
    private final TextView tvName;
    private final TextView tvLevel;
    private final TextView tvCancel;
    /**
     * Null until getDoctorInfo's callback sets it. In the share methods, either field being
     * non-null means the card has data.
     */
    private PItemDoctor doctor;
    private PItemConsultant consultant;
    private Context mContext;
    /**
     * True loads consult_detail into consultant; false loads doctor_detail into doctor.
     */
    private boolean mIsConstant;
    /**
     * The same id is sent to whichever of the two endpoints is used.
     */
    private long doctorId;

    public ShareQrCodeDialog(@NonNull Context context, boolean isConstant, long id) {
        super(context, R.style.BottomDialog);

        mIsConstant = isConstant;

        mContext = context;

        doctorId = id;

        View view = LayoutInflater.from(context).inflate(R.layout.layout_share_qrcode, null);

        ivWechat = view.findViewById(R.id.iv_wechat);
        ivFriend = view.findViewById(R.id.iv_friend);
        llPic = view.findViewById(R.id.ll_pic);
        ivQrcode = view.findViewById(R.id.iv_qrcode);
        ivAvatar = view.findViewById(R.id.iv_avatar);
        tvName = view.findViewById(R.id.tv_name);
        tvLevel = view.findViewById(R.id.tv_level);
        tvCancel = view.findViewById(R.id.tv_cancel);

        ivWechat.setOnClickListener(this);
        ivFriend.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        // The content is set before the request starts, so the callback writes into views that are
        // already attached.
        setContentView(view);

        if (mIsConstant) {

            //获取在线问诊数据
            getConstantInfo();
        } else {
            //获取医生详情
            getDoctorInfo();
        }


        setStatusBarTransparent();
    }

    /**
     * 获取在线问诊信息
     */
    private void getConstantInfo() {
        // A loading indicator is shown only on this path; handleResponse hides it after filling
        // the card.
        LoadingHelper.showSunLoading(mContext);
        ApiClient.of(AppointmentModule.class).consult_detail(doctorId).enqueue(new SimpleApiCallback<PItemConsultant>() {
            @Override
            protected void handleResponse(PItemConsultant response) {
                consultant = response;
                initView(consultant);
                LoadingHelper.hideMaterLoading();
            }

        });
    }

    /**
     * 获取医生详情
     */
    private void getDoctorInfo() {
        ApiClient.of(AppointmentModule.class).doctor_detail(doctorId).enqueue(new SimpleApiCallback<PItemDoctor>() {
            @Override
            protected void handleResponse(PItemDoctor response) {
                doctor = response;

                initView(doctor);
            }

        });
    }

    /**
     * 初始化二维码数据
     *
     * @param doctor 数据
     */
    private void initView(PItemDoctor doctor) {
        //二维码
        Glide.with(ivQrcode).load(doctor.getQrcode_url()).into(ivQrcode);
        //头像
        Glide.with(ivAvatar)
                .load(doctor.getAvatar())
                .apply(GlideOptions.avatarDefaultOptions())
                .into(ivAvatar);

        //名字
        tvName.setText(doctor.getName());
        //级别
        tvLevel.setText(doctor.getDisplay_title());
    }

    /**
     * Runs only when the dialog was built with an Activity context; in any other case the status
     * bar is left as is.
     */
    private void setStatusBarTransparent() {
        if (mContext == null || !(mContext instanceof Activity)) {
            return;
        }

        Window window = getWindow();

        BarUtils.transparentStatusBar(window);
    }

    /**
     * 分享给微信好友
     */
    private void shareToWechat() {
        SettingHandler settingHandler = new SettingHandler();

        // Sharing before either response has arrived does nothing, and the dialog stays open.
        if (consultant == null && doctor == null) {
            return;
        }

        // The drawing cache has to be enabled and built before getDrawingCache returns the card
        // bitmap.
        llPic.setDrawingCacheEnabled(true);
        llPic.buildDrawingCache();

        //保存图片到本地
        File file = MyQrCodeActivity.savePicture(llPic.getDrawingCache(), "我的二维码.png");

        // The cache is released only after savePicture has returned with the file.
        llPic.destroyDrawingCache();

        // The last argument separates the two targets: 0 here for a chat, 1 in shareToWxCircle for
        // Moments.
        settingHandler.imageShare(getContext(), file, 0);

        // The dialog closes once the share has been handed off.
        cancel();
    }

    /**
     * 分享到朋友圈
     */
    private void shareToWxCircle() {
        // Same steps as shareToWechat; only the share target (1) differs.
        SettingHandler settingHandler = new SettingHandler();

        if (consultant == null && doctor == null) {
            return;
        }

        llPic.setDrawingCacheEnabled(true);
        llPic.buildDrawingCache();

        //保存图片到本地
        File file = MyQrCodeActivity.savePicture(llPic.getDrawingCache(), "我的二维码.png");

        llPic.destroyDrawingCache();

        settingHandler.imageShare(getContext(), file, 1);

        cancel();
    }

    @Override
    public void onClick(View v) {
        if (v == ivWechat) {
            // 1106 is the request code passed to the helper. The lambda returns null to satisfy
            // the Kotlin callback's Unit return type.
            PermissionHelper.Companion
                    .requestPermissions(mContext, 1106, (requestCode, isAllGranted) -> {

                        if (isAllGranted) {
                            // Any exception from rendering or saving is printed, and the dialog
                            // then stays open.
                            try {
                                shareToWechat();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        return null;
                    });
        }

        if (v == ivFriend) {
            PermissionHelper.Companion
                    .requestPermissions(mContext, 1106, (requestCode, isAllGranted) -> {

                        if (isAllGranted) {
                            try {
                                shareToWxCircle();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        return null;
                    });
        }

        // Cancel only closes the dialog; nothing is saved.
        if (v == tvCancel) {
            cancel();
        }
    }

    @Override
    public void show() {
        // super.show runs first, and the size is then set on the window's layout attributes.
        super.show();

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        //强制改为全屏
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;

        // Both width and height are forced to MATCH_PARENT, overriding the size the dialog style
        // would otherwise give.
        window.setAttributes(wl);
    }

    /**
     * 初始化在线问诊界面
     */
    private void initView(PItemConsultant consultant) {
        // Consultant data uses different getters from the doctor overload, and the level text is
        // built differently.
        Glide.with(ivQrcode).load(consultant.getQrCode()).into(ivQrcode);
        //头像
        Glide.with(ivAvatar)
                .load(consultant.getPortrait())
                .apply(GlideOptions.avatarDefaultOptions())
                .into(ivAvatar);

        //名字
        tvName.setText(consultant.getName());

        //级别
        if (!TextUtils.isEmpty(consultant.getCertificate())) {

            // The level is set only when certificate is non-empty, and education is added with no
            // separator. Certificate "X" with education "Y" shows "XY"; an empty certificate
            // leaves tvLevel unchanged.
            String levelStr;
            levelStr = consultant.getCertificate();
            if (!TextUtils.isEmpty(consultant.getEducation())) {
                levelStr = levelStr + consultant.getEducation();
            }

            tvLevel.setText(levelStr);
        }


    }
}
