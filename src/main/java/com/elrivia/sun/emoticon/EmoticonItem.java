/*
 * Describes one emoticon or sticker cell in a recycler grid and handles its clicks. The layout id
 * fixed at construction picks the view type. onSelect and onDelete first find the text field that
 * should receive input, and sendSticker sends this item into the chat session that owns the view.
 * getTextView is the shared lookup that both editing handlers depend on, and either handler does
 * nothing when it returns null.
 */
package com.elrivia.sun.emoticon;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.im.ChatSessionInfo;
import com.elrivia.sun.im.IMManager;
import com.elrivia.sun.ui.activity.doctor.AutoReplyActivity;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.doctor.ConsultEndRemarkActivity;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.dialog.FullEditTextFragmentDialog;
import com.elrivia.sun.vm.InputLayoutViewModel;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.selnotor.common.base.recyclerview.ItemIdentity;
import com.selnotor.main.mine.agent.ChattingAgentActivity;

import io.ganguo.library.util.ConvertUtils;

public class EmoticonItem implements ItemLayoutProvider, ItemIdentity {

    private int drawableId;
    /**
     * Kept as a string; getItemId converts it to a long, passing 0L as the fallback argument.
     */
    private String id;
    /**
     * The text passed to EmoticonUtils.insertEmoticon when this item is selected.
     */
    private String tag;
    private String assetPath;
    private String desc;

    /**
     * Final, so the view type of an item cannot change after it is built.
     */
    public final int itemLayoutId;

    @Override
    public int getItemLayoutId() {
        return itemLayoutId;
    }

    @Override
    public int getItemType() {
        // Maps the layout to a fixed view type. The no-argument constructor sets
        // item_emoticon_text, giving type 100, item_sticker gives 101, and any other layout falls
        // through to 0.
        switch (itemLayoutId) {
            case R.layout.item_emoticon_text:
                return 100;
            case R.layout.item_sticker :
                return 101;
            default :
                return 0;
        }
    }

    public String getAssetPath() {
        return assetPath;
    }

    public String getDesc() {
        return desc;
    }

    public EmoticonItem() {
        itemLayoutId = R.layout.item_emoticon_text;
    }

    public EmoticonItem(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getId() {
        return id;
    }

    @Override
    public long getItemId() {
        return ConvertUtils.toLong(id, 0L);
    }

    public String getTag() {
        return tag;
    }

    public void onDelete(View v) {
        // The view's context must be an Activity, or the cast throws ClassCastException.
        Activity think = (Activity) v.getContext();
        TextView inputTextView = getTextView(think);
        if (inputTextView == null) return;

        // Only a key-down DEL event is dispatched, so the field receives it as a single backspace
        // key press.
        KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        inputTextView.dispatchKeyEvent(keyEvent);
    }

    public void onSelect(View v) {
        // Returns without inserting anything when no input field can be found.
        TextView editText = getTextView((Activity) v.getContext());
        if (editText == null) return;
        Activity host = (Activity) v.getContext();
        EmoticonUtils.insertEmoticon(host, editText, tag);
    }

    private TextView getTextView(Activity activity) {
        activity.getWindow().getCurrentFocus();
        TextView inputTextView;
        // A showing full-screen text dialog takes priority over the activity's own field; if that
        // dialog's text view is null, the lookup falls through to the activity checks.
        if (InputLayoutViewModel.getWeakShowingInputTextDialog() != null
                && InputLayoutViewModel.getWeakShowingInputTextDialog().get() instanceof FullEditTextFragmentDialog) {

            inputTextView = ((FullEditTextFragmentDialog) InputLayoutViewModel.getWeakShowingInputTextDialog().get()).getFullTextView();
            if (inputTextView != null) {
                return inputTextView;
            }
        }
        // Each known activity exposes its input field in its own way. Any other activity uses the
        // field registered in InputLayoutViewModel, which may itself be null.
        if (activity instanceof MedicineStoreActivity) {
            inputTextView = ((MedicineStoreActivity) activity).binding.input.inputText;
        } else if (activity instanceof ChattingActivity) {
            inputTextView = ((ChattingActivity) activity).binding.input.inputText;
        } else if (activity instanceof AutoReplyActivity) {
            inputTextView = ((AutoReplyActivity) activity).binding.etInput;
        } else if (activity instanceof ConsultEndRemarkActivity) {
            inputTextView = ((ConsultEndRemarkActivity) activity).binding.etInput;
        } else if (activity instanceof ChattingAgentActivity) {
            inputTextView = ((ChattingAgentActivity) activity).getEvInput();
            if (inputTextView == null) {
                // fall back to the shared input view when the activity has none
                inputTextView = InputLayoutViewModel.getInputTextView();
            }
        } else {
            inputTextView = InputLayoutViewModel.getInputTextView();
        }
        return inputTextView;
    }

    public void sendSticker(View v) {
        // The view's context must implement ChatSessionInfo, or the cast throws
        // ClassCastException.
        ChatSessionInfo session = (ChatSessionInfo) v.getContext();
        // Team sessions are addressed by team id and all other session types by the peer's id;
        // either way, the push flag comes from the session.
        if (session.getType() == SessionTypeEnum.Team) {
            IMManager.getInstance().sentSticker(session.getTeamId(), session.getType(), this, session.enablePush());
        } else {
            IMManager.getInstance().sentSticker(session.getTargetP2PId(), session.getType(), this, session.enablePush());
        }
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // Leaves out drawableId and desc.
        return "Emoticon{" +
                "id='" + id + '\'' +
                ", tag='" + tag + '\'' +
                ", assetPath='" + assetPath + '\'' +
                '}';
    }
}
