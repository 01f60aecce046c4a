package com.elrivia.sun.vm;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.IncludeInputLayoutBinding;
import com.elrivia.sun.im.ChatSessionInfo;
import com.elrivia.sun.im.IMManager;
import com.elrivia.sun.util.SensitiveWordsUtils;
import com.elrivia.sun.util.ToastUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import io.ganguo.library.util.Systems;
import io.ganguo.library.util.UiThreadUtils;

import java.lang.ref.WeakReference;

/**
 * State of the chat input bar. keyboardType: -1 the soft keyboard is up, 0 nothing open,
 * 1 the emoticon panel, 2 the custom actions, 3 the quick replies. recordMode swaps the text
 * input for the hold-to-talk button.
 */
public class InputLayoutViewModel extends BaseObservable {

    public static final int TYPE_KEYBOARD = -1;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_EMOTICON = 1;
    public static final int TYPE_CUSTOM_ACTION = 2;
    public static final int TYPE_QUICK_REPLY = 3;
    public static final int DELAY_MILLIS = 300;

    /**
     * The full-screen input dialog while it shows; emoticons and send go to it instead of the bar.
     */
    public static WeakReference<?> weakShowingInputTextDialog;

    /**
     * The input of the chat screen opened last.
     */
    public static TextView inputTextView;

    private final IncludeInputLayoutBinding binding;
    private final ChatSessionInfo session;
    private int keyboardType = TYPE_NONE;
    private String msg = "";
    private boolean recordMode;

    public InputLayoutViewModel(IncludeInputLayoutBinding binding, ChatSessionInfo session) {
        this.binding = binding;
        this.session = session;
        inputTextView = binding.inputText;
    }

    public static WeakReference<?> getWeakShowingInputTextDialog() {
        return weakShowingInputTextDialog;
    }

    public static void setWeakShowingInputTextDialog(WeakReference<?> dialog) {
        weakShowingInputTextDialog = dialog;
    }

    public static TextView getInputTextView() {
        return inputTextView;
    }

    public static void release() {
        inputTextView = null;
        weakShowingInputTextDialog = null;
    }

    public int getKeyboardType() {
        return keyboardType;
    }

    public void setKeyboardType(int keyboardType) {
        this.keyboardType = keyboardType;
        notifyChange();
    }

    @Bindable
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
        notifyPropertyChanged(BR.msg);
    }

    @Bindable
    public boolean isRecordMode() {
        return recordMode;
    }

    public int getEmojiIcon() {
        return keyboardType == TYPE_EMOTICON ? R.drawable.ic_chat_keyboard : R.drawable.ic_chat_emoticon;
    }

    public boolean showCustomAction() {
        return keyboardType == TYPE_CUSTOM_ACTION;
    }

    public boolean showBottomTabs() {
        return keyboardType <= TYPE_NONE && !recordMode;
    }

    public boolean isLimitEnterOrControl() {
        return locked;
    }

    public void emptyFunction() {
    }

    /**
     * record true: hold-to-talk, the keyboard and panels close; false: back to typing.
     */
    public void toggleMode(boolean record, Context context, EditText input) {
        recordMode = record;
        notifyPropertyChanged(BR.recordMode);
        if (record) {
            Systems.hideKeyboard(context);
            setKeyboardType(TYPE_NONE);
        } else {
            input.requestFocus();
            Systems.showKeyboard(input);
            setKeyboardType(TYPE_KEYBOARD);
        }
    }

    /**
     * A second tap goes back to the keyboard. Otherwise the keyboard hides first and the panel
     * opens DELAY_MILLIS later, so the layout does not jump.
     */
    public void showEmoticon(Context context, EditText input) {
        if (keyboardType == TYPE_EMOTICON) {
            input.requestFocus();
            Systems.showKeyboard(input);
            setKeyboardType(TYPE_KEYBOARD);
            return;
        }
        if (recordMode) {
            recordMode = false;
            notifyPropertyChanged(BR.recordMode);
        }
        Systems.hideKeyboard(context);
        UiThreadUtils.runOnUiThread(() -> setKeyboardType(TYPE_EMOTICON), DELAY_MILLIS);
    }

    public void showCustomAction(Context context) {
        if (keyboardType == TYPE_CUSTOM_ACTION) {
            setKeyboardType(TYPE_NONE);
            return;
        }
        Systems.hideKeyboard(context);
        UiThreadUtils.runOnUiThread(() -> setKeyboardType(TYPE_CUSTOM_ACTION), DELAY_MILLIS);
    }

    /**
     * Sends the typed text to the session (a team by its id, otherwise the peer) and clears the
     * input. Text with sensitive words or only blanks is not sent.
     */
    public void sendMsg(Context context) {
        String text = msg == null ? "" : msg;
        if (SensitiveWordsUtils.contains(text.trim())) {
            ToastUtils.makeText(context, "您输入的内容带有敏感词，请修改后再发送", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtils.makeText(context, "请填写消息内容", Toast.LENGTH_SHORT).show();
            return;
        }
        SessionTypeEnum type = session.getType();
        String to = type == SessionTypeEnum.Team ? session.getTeamId() : session.getTargetP2PId();
        IMManager.getInstance().sentTextMsg(to, type, text, session.enablePush());
        binding.inputText.setText("");
        setMsg("");
    }

    /**
     * Set once the input is locked (free messages used up): typing and the panels stay closed.
     */
    private boolean locked;

    public void lockMessage() {
        locked = true;
        setKeyboardType(TYPE_NONE);
        notifyChange();
    }
}
