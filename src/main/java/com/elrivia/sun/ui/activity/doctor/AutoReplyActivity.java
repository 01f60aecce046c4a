/*
 * Lets the user view and edit an auto-reply text and its minute value, which are loaded from and
 * saved to the server through TimeModule. onCreate inflates the binding, then initView wires the
 * keyboard watcher, the buttons and the sticker panel, and then initData fetches the current
 * settings into the binding. Both the load and each successful save copy the content and minute
 * into the before snapshot. onBackPressed compares that snapshot with the bound data and offers to
 * save when they differ. The input-state callbacks and onClick share the binding's keyboard type,
 * which is 1 while the soft keyboard has been hidden by the emoticon button and 0 otherwise.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ActivityAutoReplyBinding;
import com.elrivia.sun.databinding.IncludeStickerBinding;
import com.elrivia.sun.emoticon.EmoticonUtils;
import com.elrivia.sun.emoticon.KeyboardWatcher;
import com.elrivia.sun.entity.AutoReply;
import com.elrivia.sun.module.TimeModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.widget.ExtendedEditText;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.StickerViewModel;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.util.ToastUtilsKt;

import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.Systems;
import io.ganguo.library.util.UiThreadUtils;

import java.util.HashMap;

public class AutoReplyActivity extends BaseFragmentActivity2 implements ExtendedEditText.InputListener, KeyboardWatcher.KeyboardListener, View.OnClickListener {

    public ActivityAutoReplyBinding binding;
    private TimeModule timeModule = ApiClient.of(TimeModule.class);
    private KeyboardWatcher keyboardWatcher;
    /**
     * Holds the last content and minute that were loaded or saved. onBackPressed compares it with
     * the bound data to detect unsaved edits.
     */
    private AutoReply before;

    @Override
    public int getMidTitle() {
        return R.string.my_auto_reply;
    }

    /**
     * Shows the loading indicator, requests the current auto-reply, and on success binds the
     * response and records a snapshot in before. On an error code the screen closes instead.
     */
    private void initData() {
        LoadingHelper.showSunLoading(mContext);

        timeModule.doctor_auto_reply().enqueue(
                new SimpleApiCallback<AutoReply>() {
                    @Override
                    protected void handleResponse(AutoReply response) {

                        LoadingHelper.hideMaterLoading();
                        binding.setData(response);
                        // The snapshot is a separate AutoReply, so later changes to the bound
                        // response do not alter it.
                        before = new AutoReply();
                        before.setContent(response.getContent());
                        before.setMinute(response.getMinute());
                        setSelection(response.getContent());
                    }

                    @Override
                    public void onFailureCode(int code, String msg) {
                        // The finish and the toast run only while the activity is still alive,
                        // because the callback can arrive after the screen has been left.
                        if(AutoReplyActivity.this != null && !AutoReplyActivity.this.isFinishing() && !AutoReplyActivity.this.isDestroyed()) {
                            finish();
                            ToastUtilsKt.showToast("网络异常,请联系客服助手!");
                        }
                    }
                });
    }

    private void initView() {
        keyboardWatcher = new KeyboardWatcher(this);
        keyboardWatcher.setListener(this);

        // The screen starts in state 0, with no emoticon toggle active.
        binding.setKeyboardType(0);
        binding.btnEmoticon.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        // The open section is shown only when the screen was started with IS_DONE set to true.
        binding.llOpen.setVisibility(showOpen() ? View.VISIBLE : View.GONE);
        IncludeStickerBinding sticker = binding.sticker;
        sticker.setData(new StickerViewModel(this, sticker));
    }

    /**
     * The flag is stored under IS_DONE and read back by showOpen, which defaults to false.
     */
    public static Intent makeIntent(Context context, boolean isOpen) {
        Intent intent = new Intent(context, AutoReplyActivity.class);
        intent.putExtra("IS_DONE", isOpen);
        return intent;
    }

    /**
     * Sends content and minute to the server. When isSaveBefore is true the screen finishes after
     * a successful save, which the save button of the back dialog relies on.
     */
    private void save(boolean isSaveBefore) {
        if (binding == null || binding.getData() == null) {
            return;
        }
        final boolean setDefault;
        HashMap<String, Object> map = new HashMap<>();
        // If the content is blank after trimming, the server's default_content is sent instead.
        // For example, content made only of spaces saves the default text.
        setDefault = TextUtils.isEmpty(binding.getData().getContent().trim());
        final String defaultContent = binding.getData().getDefault_content();
        if (setDefault) {
            map.put("content", defaultContent);
        } else {
            // The limit is checked on the untrimmed length. With max_content 100, 101 characters
            // are rejected with a toast and no request is sent, while 100 characters are accepted.
            if (binding.getData().getContent().length() > binding.getData().getMax_content()) {
                ToastUtils.makeText(mContext, "保存失败，回复语字数超过上限", Toast.LENGTH_LONG).show();

                return;
            }
            map.put("content", binding.getData().getContent());
        }
        // The minute is sent in both branches, so a default-content save still keeps the chosen
        // minute.
        map.put("minute", binding.getData().getMinute());

        LoadingHelper.showSunLoading(mContext);
        timeModule.doctor_auto_reply_update(map).enqueue(
                new SimpleApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {
                        LoadingHelper.hideMaterLoading();
                        if (setDefault) {
                            ToastUtils.makeText(mContext, "内容为空，已自动保存默认回复语", Toast.LENGTH_LONG).show();
                            // After a default save, the default text is put into the input so the
                            // screen shows what was stored.
                            setSelection(defaultContent);
                        } else {
                            ToastUtils.makeText(mContext, "保存成功", Toast.LENGTH_LONG).show();
                        }
                        // The snapshot is updated to what was actually sent, so a later back press
                        // sees no unsaved change.
                        before = new AutoReply();
                        before.setContent(setDefault ? defaultContent : binding.getData().getContent());
                        before.setMinute(binding.getData().getMinute());
                        if (isSaveBefore) {
                            finish();
                        }

                    }
                });
    }

    /**
     * Does nothing for null or empty content. Otherwise the cursor ends at an index equal to the
     * source text's length.
     */
    private void setSelection(final String content) {
        if (!TextUtils.isEmpty(content)) {
            // Fill the input after a short delay, with emoticons sized to its line height
            UiThreadUtils.runOnUiThread(() -> {
                // For example, a line height of 40 px gives 40 × 1.3 = 52 px emoticons, since the
                // cast truncates.
                int emoticonSize = (int) (binding.etInput.getLineHeight() * 1.3);
                CharSequence newSequence;
                newSequence = EmoticonUtils.mapToEmoticon(mContext, content, emoticonSize, emoticonSize);
                SpannableString string = new SpannableString(newSequence);

                binding.etInput.setText(string);
                binding.etInput.setSelection(content.length());
            }, 500);

        }
    }

    /**
     * Reads the flag written by makeIntent.
     */
    private boolean showOpen() {
        return getIntent().getBooleanExtra("IS_DONE", false);
    }

    @Override
    public void onBackPressed() {
        // When there is no data, or auto-reply is off, the screen exits without checking for
        // unsaved edits.
        if (binding == null || binding.getData() == null || !binding.getData().isAuto_reply()) {
            super.onBackPressed();
            return;
        }
        // Any difference in content or minute from the snapshot opens a dialog. "Don't save"
        // leaves through the parent's back handling, and "Save" calls save(true), which finishes
        // only if the save succeeds.
        if (!before.getContent().equals(binding.getData().getContent()) || before.getMinute() != binding.getData().getMinute()) {
            CommonDialog commonDialog = new CommonDialog(mContext, null);
            DialogHelper.showCommonBaseDialog(commonDialog, mContext, "", "您还没有保存修改的内容，是否需要保存修改", "不保存", "保存",
                    () -> {
                        commonDialog.dismiss();
                        AutoReplyActivity.super.onBackPressed();
                        return null;
                    },
                    () -> {
                        commonDialog.dismiss();
                        save(true);
                        return null;
                    });

            // Touching outside the dialog does not close it, so the user must pick one of the two
            // buttons.
            commonDialog.setCanceledOnTouchOutside(false);

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onKeyboardShown(int height) {
        // Showing the soft keyboard puts the panel back to state 0.
        binding.setKeyboardType(0);
    }

    @Override
    public void onKeyboardDismiss() {
        // The keyboard is hidden and the state is reset only when the state is not already 0.
        if (binding.getKeyboardType() != 0) {
            binding.setKeyboardType(0);
            Systems.hideKeyboard(this);
        }
    }

    @Override
    public void onKeyboardClosed() {
        //Unused
    }

    @Override
    public void onClick(View v) {
        // The emoticon button toggles between the soft keyboard (state 0) and state 1. The confirm
        // button saves without leaving the screen.
        switch (v.getId()) {
            case R.id.btn_emoticon:
                if (binding.getKeyboardType() == 1) {
                    Systems.showKeyboard(binding.etInput);
                    binding.setKeyboardType(0);
                } else {
                    Systems.hideKeyboard(mContext);
                    binding.setKeyboardType(1);
                }
                break;
            case R.id.tvConfirm:
                save(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initView and initData, because both use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auto_reply);
        initView();
        initData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the keyboard watcher created in initView.
        if (keyboardWatcher != null) {
            keyboardWatcher.destroy();
        }
    }

}
