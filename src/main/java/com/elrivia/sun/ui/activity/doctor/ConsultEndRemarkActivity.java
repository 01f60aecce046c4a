/*
 * Edits a consultation end remark that is passed in through the DATA extra, with emoticon input,
 * and saves it to the server through TimeModule. After a successful save the saved text is written
 * back into this activity's own intent. userRemarkText then returns it, so onBackPressed compares
 * later edits against the last saved value. When the user leaves with no changes and the stored
 * remark is empty, a Message with what set to 1 is sent to an optional Messenger supplied by the
 * caller.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ActivityConsultEndRemarkBinding;
import com.elrivia.sun.databinding.IncludeStickerBinding;
import com.elrivia.sun.emoticon.EmoticonUtils;
import com.elrivia.sun.emoticon.KeyboardWatcher;
import com.elrivia.sun.module.TimeModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.widget.ExtendedEditText;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.StickerViewModel;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.log.ZyLog;

import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.Systems;
import io.ganguo.library.util.UiThreadUtils;

import java.util.HashMap;

public class ConsultEndRemarkActivity extends BaseFragmentActivity2
        implements ExtendedEditText.InputListener,
        KeyboardWatcher.KeyboardListener, View.OnClickListener {

    public ActivityConsultEndRemarkBinding binding;
    private TimeModule timeModule = ApiClient.of(TimeModule.class);
    private KeyboardWatcher keyboardWatcher;

    @Override
    public String getMidTitleString() {
        return "咨询结束语设置";
    }

    /**
     * Reads the max extra set by makeIntent and falls back to 10 when it is absent.
     */
    private int enterMaxLengch() {
        return getIntent().getIntExtra("max", 10);
    }

    private void initData() {
        String remarkText = "";
        remarkText = userRemarkText();
        // A remark that is null or empty is normalised to an empty string, so setSelection leaves
        // the input untouched.
        if (!StringUtil.isNoEmpty(remarkText)) {
            remarkText = "";
        }
        setSelection(remarkText);
        binding.setData(binding.etInput.getText().toString());
        binding.setMaxLengch(enterMaxLengch());
    }

    private void initView() {
        keyboardWatcher = new KeyboardWatcher(this);
        keyboardWatcher.setListener(this);
        binding.setKeyboardType(0);
        binding.btnEmoticon.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        IncludeStickerBinding sticker = binding.sticker;
        sticker.setData(new StickerViewModel(this, sticker));
    }

    /**
     * The Messenger is stored only when it is non-null, and onBackPressed treats a missing HANDLER
     * extra as having no one to notify.
     */
    public static Intent makeIntent(Context context, String data, int max, Messenger messenger) {
        Intent intent = new Intent(context, ConsultEndRemarkActivity.class);
        intent.putExtra("DATA", data);
        intent.putExtra("max", max);
        if (messenger != null) {
            intent.putExtra("HANDLER", messenger);
        }
       return intent;
    }

    /**
     * An empty remark shows a centred toast and sends no request. When isSaveBefore is true the
     * screen finishes after a successful save, which the save button of the back dialog relies on.
     */
    private void save(final boolean isSaveBefore) {
        if (binding == null) {
            return;
        }
        if (!StringUtil.isNoEmpty(binding.getData())) {
            ToastUtils.showMessageWithCenter("请填写后保存");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("remark", binding.getData());
        LoadingHelper.showSunLoading(mContext);
        timeModule.doctor_update_consult_end_remark(map).enqueue(
                new SimpleApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {
                        LoadingHelper.hideMaterLoading();
                        // Writing the saved text into the DATA extra makes it the new baseline for
                        // onBackPressed.
                        getIntent().putExtra("DATA", (String) binding.getData());
                        ToastUtils.showMessageWithCenter("保存成功");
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
                // For example, a line height of 30 px gives 30 × 1.3 = 39 px emoticons.
                int emoticonSize = (int) (binding.etInput.getLineHeight() * 1.3);

                CharSequence newSequence;
                newSequence = EmoticonUtils.mapToEmoticon(mContext, content, emoticonSize, emoticonSize);
                SpannableString string = new SpannableString(newSequence);

                binding.etInput.setText(string);
                binding.etInput.setSelection(content.length());
            }, 500);

        }
    }

    private String userRemarkText() {
        return getIntent().getStringExtra("DATA");
    }

    @Override
    public void onBackPressed() {
        if (binding == null || binding.getData() == null) {
            super.onBackPressed();
            return;
        }
        // A missing DATA extra counts as an empty string. Any difference from the bound text opens
        // the unsaved-changes dialog, where "Save" calls save(true) and "Don't save" leaves
        // without saving.
        if (!(userRemarkText() == null ? "" : userRemarkText()).equals(binding.getData())) {
            CommonDialog commonDialog = new CommonDialog(mContext, null);
            DialogHelper.showCommonBaseDialog(commonDialog, mContext, "", "您还没有保存修改的内容，是否需要保存修改", "不保存", "保存",
                    () -> {
                        commonDialog.dismiss();
                        ConsultEndRemarkActivity.super.onBackPressed();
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
            // With no changes and an empty stored remark, the caller's Messenger gets a Message
            // with what set to 1 before the screen closes. A RemoteException is only logged, and
            // the back navigation still happens.
            if (!StringUtil.isNoEmpty(userRemarkText())) {
                Messenger remark = getIntent().getParcelableExtra("HANDLER");
                if (remark != null) {
                    try {
                        Message message = new Message();
                        message.what = 1;
                        remark.send(message);
                    } catch (RemoteException e) {
                        ZyLog.INSTANCE.d("kTryCatchTag", "ConsultEndRemarkActivity messenger call error" + e.toString());
                    }
                }
            }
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
            case R.id.btnEmoticon:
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consult_end_remark);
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
