/*
 * Holds the state of a group-message input bar: the bound message text, the recipient ids and
 * which input panel is open. sendMsg checks the text for sensitive words, then for emptiness, and
 * posts it as a TEXT message to every id. On success it broadcasts "refresh_history" and finishes
 * the activity. showCustomAction toggles the custom-action panel, hiding the soft keyboard first
 * and opening the panel after a delay.
 */
package com.elrivia.sun.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elrivia.sun.BR;
import com.elrivia.sun.databinding.IncludeInputLayoutGroupBinding;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.ImModule;
import com.elrivia.sun.util.SensitiveWordsUtils;
import com.elrivia.sun.util.ToastUtils;

import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.Systems;
import io.ganguo.library.util.UiThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InputLayoutViewGroupModel extends BaseObservable {

    public static final int TYPE_CUSTOM_ACTION = 2;
    public static final int DELAY_MILLIS = 300;
    /**
     * 0 means no extra panel; TYPE_CUSTOM_ACTION means the custom-action panel is open.
     */
    private int keyboardType = 0;
    private String msg = "";
    private IncludeInputLayoutGroupBinding binding;
    private List<Integer> ids = new ArrayList<>();

    public InputLayoutViewGroupModel(IncludeInputLayoutGroupBinding binding) {
        this.binding = binding;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public int getKeyboardType() {
        return keyboardType;
    }

    /**
     * Clears focus from the input field before notifyChange, which refreshes every bound property
     * at once.
     */
    public void setKeyboardType(int keyboardType) {
        this.keyboardType = keyboardType;
        binding.inputText.clearFocus();
        notifyChange();
    }

    @Bindable
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyPropertyChanged(BR.msg);
    }


    public void onHideSoftInput() {
        keyboardType = 0;
        notifyChange();
    }

    public void sendMsg(Context context) {
        // The sensitive-word check runs before the empty check, so whitespace-only text is tested
        // against the word list first.
        if (SensitiveWordsUtils.contains(msg.trim())) {
            ToastUtils.makeText(context, "您输入的内容带有敏感词，请修改后再发送", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(msg.trim())) {
            ToastUtils.makeText(context, "请填写消息内容", Toast.LENGTH_SHORT).show();
            return;
        }

        ImModule imModule = ApiClient.of(ImModule.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("body", msg);
        // The whole id list is sent as one recipient field, so one request reaches every id.
        params.put("to", ids);
        params.put("type", "TEXT");

        LoadingHelper.showSunLoading(context);
        imModule.sendGroupMsg(params).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String data) {
                // Success hides the loader, tells listeners of "refresh_history" to reload, then
                // closes the screen. The cast means context must be an Activity.
                LoadingHelper.hideMaterLoading();
                Intent intent = new Intent();
                intent.setAction("refresh_history");
                context.sendBroadcast(intent);
                ((Activity) context).finish();
            }
        });
    }


    /**
     * Acts as a toggle: a second call while the panel is open hides it again.
     */
    public void showCustomAction(Context context) {
        if (keyboardType == TYPE_CUSTOM_ACTION)
            onHideSoftInput();
        else {
            Systems.hideKeyboard(context);
            // The panel is opened 300 ms after the keyboard is asked to hide, not at the same
            // moment.
            UiThreadUtils.runOnUiThread(() -> setKeyboardType(TYPE_CUSTOM_ACTION), DELAY_MILLIS);
        }
    }


}
