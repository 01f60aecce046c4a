/*
 * Binds an input bar to an InputLayoutViewModel (data), a RecordAudioViewModel (audioVM) and a
 * read-only flag, and sends clicks and edits of inputText back to data. Setters and observed
 * property changes only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, recomputes only the values whose bits are set, and pushes
 * them into the views. Dirty bits: 0x1 data, 0x2 audioVM, 0x4 onlyRead, 0x8 and 0x20 data property
 * 95, 0x10 data property 76, 0x40 full invalidation, and 0x80/0x100 for a non-empty or empty
 * message within one pass.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.widget.ExtendedEditText;
import com.elrivia.sun.vm.InputLayoutViewModel;
import com.elrivia.sun.vm.RecordAudioViewModel;
import com.tendcloud.dot.DotOnclickListener;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.elrivia.sun.R;

/**
 * Implements ClickCallback.ClickListener so that each of the five click callbacks routes back into
 * this binding with its own source id.
 */
public class IncludeInputLayoutBindingImpl extends IncludeInputLayoutBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final PercentLinearLayout mboundView1;
    @NonNull
    private final PercentLinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView7;
    // variables
    private InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
        // Called when inputText's text changes, once setTextWatcher has attached this listener in
        // executeBindings. It reads the current text and stores it with data.setMsg, and does
        // nothing while no data model is set.
        @Override
        public void onChange() {
            // Inverse of data.msg
            //         is data.setMsg((java.lang.String) callbackArg_0)
            String dataMsg = TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            InputLayoutViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setMsg(((String) (dataMsg)));
            }
        }
    };
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces the value with 0x40, the
     * full-refresh bit that the data, audio and read-only masks all include.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;

    static {
        // There are no included layouts, so null is passed to mapBindings.
        sIncludes = null;
        // These views are referenced only by id, not by a binding expression. They go into binding
        // slots 12 to 15, which the constructor casts to the two image views and two text views it
        // passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_input_layout_v12, 12);
        sViewsWithIds.put(R.id.include_input_layout_v13, 13);
        sViewsWithIds.put(R.id.include_input_layout_v14, 14);
        sViewsWithIds.put(R.id.include_input_layout_v15, 15);
    }

    public IncludeInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into a 16-element array, indices 0 to 15, which
        // the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private IncludeInputLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for data and slot 1 for audioVM, matching
        // the updateRegistration calls in the setters and the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (Button) bindings[10]
                , (ExtendedEditText) bindings[6]
                , (ImageView) bindings[13]
                , (ImageView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[3]
        );
        this.btnCustomAction.setTag(null);
        this.btnEmoticon.setTag(null);
        this.btnSend.setTag(null);
        this.inputText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (PercentLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (PercentLinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvInputAudio.setTag(null);
        // setRootTag puts this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback79 = new ClickCallback(this, 4);
        // Source ids select the branch in _internalCallbackOnClick: 1 tvInputAudio, 2 mboundView4,
        // 3 btnEmoticon, 4 btnCustomAction, 5 btnSend, matching how executeBindings attaches them.
        mCallback77 = new ClickCallback(this, 2);
        mCallback80 = new ClickCallback(this, 5);
        mCallback78 = new ClickCallback(this, 3);
        mCallback76 = new ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 alone is enough, because each data, audio and
            // read-only mask tested in executeBindings contains 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id: 84 onlyRead, 24 data, 7 audioVM. Any other id returns false,
        // meaning the variable does not belong to this layout. A null passed for id 84 throws when
        // unboxed to boolean.
        boolean variableSet = true;
        if (84 == variableId) {
            setOnlyRead((boolean) variable);
        } else if (24 == variableId) {
            setData((com.elrivia.sun.vm.InputLayoutViewModel) variable);
        } else if (7 == variableId) {
            setAudioVM((com.elrivia.sun.vm.RecordAudioViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnlyRead(boolean OnlyRead) {
        // onlyRead is a plain boolean with nothing to observe, so no registration is made. Only
        // bit 0x4 is marked, and it drives the two read-only container visibilities.
        this.mOnlyRead = OnlyRead;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.InputLayoutViewModel Data) {
        // Moves the slot-0 observer to the new model, so its later property changes reach
        // onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 is in every data mask (0x41, 0x49, 0x51, 0x71), so replacing the model
            // refreshes the message, emoji icon, record-mode views and buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setAudioVM(@Nullable com.elrivia.sun.vm.RecordAudioViewModel AudioVM) {
        // Moves the slot-1 observer to the new audio model; bit 0x2 refreshes mboundView7's
        // selection, touch listener and label.
        updateRegistration(1, AudioVM);
        this.mAudioVM = AudioVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from updateRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeData((com.elrivia.sun.vm.InputLayoutViewModel) object, fieldId);
            case 1:
                return onChangeAudioVM((com.elrivia.sun.vm.RecordAudioViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(com.elrivia.sun.vm.InputLayoutViewModel Data, int fieldId) {
        // A BR._all notification is treated like a new model and marks 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 95) {
            synchronized (this) {
                // Property 95 sets 0x8, read by the record-mode visibility block (0x49), and 0x20,
                // read by the message block (0x71) that chooses between btnCustomAction and
                // btnSend. It does not rewrite inputText, which needs 0x10 or 0x1.
                mDirtyFlags |= 0x28L;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                // Property 76 sets 0x10, which is in both 0x71 (button visibility) and 0x51
                // (inputText text), so the message is reread and the field rewritten.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAudioVM(com.elrivia.sun.vm.RecordAudioViewModel AudioVM, int fieldId) {
        // On audioVM, only a whole-model notification is acted on; any other property id returns
        // false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change arriving during this pass
            // marks mDirtyFlags again and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean onlyRead = mOnlyRead;
        InputLayoutViewModel data = mData;
        RecordAudioViewModel audioVM = mAudioVM;

        // !onlyRead
        boolean notOnlyRead = false;
        // data.getMsg()
        String msg1 = null;
        // msg.length()
        int msgLength = 0;
        // msg.length() == 0
        boolean msgLength0 = false;
        // data.getEmojiIcon()
        int emojiIcon = 0;
        // data.isRecordMode()
        boolean dataIsRecordMode = false;
        // !data.isRecordMode()
        boolean notRecordMode = false;
        // audioVM.isSelected()
        boolean audioVMSelected = false;
        // audioVM.controller()
        View.OnTouchListener audioVMController = null;
        // audioVM.getStatusLabel()
        String audioVMStatusLabel = null;
        // msg.length() == 0 || data.isRecordMode()
        boolean showCustomAction = false;
        // !showCustomAction
        boolean showSend = false;

        // notOnlyRead is computed under the same mask as the views that use it, so its default
        // false is never written to a view.
        if ((dirtyFlags & 0x44L) != 0) {
            notOnlyRead = !onlyRead;
        }
        // 0x79 is the union of the three data masks below, so data is read only when one of them
        // needs it.
        if ((dirtyFlags & 0x79L) != 0) {
            if ((dirtyFlags & 0x71L) != 0) {
                if (data != null) {
                    // read msg
                    msg1 = data.getMsg();
                }

                // read msg.length()
                msgLength = (msg1) != null ? msg1.length() : 0;
                // read msg.length() == 0
                msgLength0 = (msgLength) == (0);
                // for a non-empty message the record mode is read again below
                if (msgLength0) {
                    // Bits 0x80 and 0x100 go into the local copy only, never into mDirtyFlags, so
                    // they last just for this pass; 0x80 triggers the record-mode read further
                    // down for a non-empty message.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (data != null) {
                    // read data.emojiIcon
                    emojiIcon = data.getEmojiIcon();
                }
            }
            // With no data model, dataIsRecordMode stays false and notRecordMode is true, so the
            // text-input views get true and the record-mode views get false.
            if ((dirtyFlags & 0x49L) != 0) {
                if (data != null) {
                    // read data.isRecordMode()
                    dataIsRecordMode = data.isRecordMode();
                }

                // read !data.isRecordMode()
                notRecordMode = !dataIsRecordMode;
            }
        }

        // With audioVM null, selection becomes false, the touch listener null and the label null,
        // and these values are then written to mboundView7.
        if ((dirtyFlags & 0x42L) != 0) {
            if (audioVM != null) {
                audioVMSelected = audioVM.isSelected();
                audioVMController = audioVM.controller();
                audioVMStatusLabel = audioVM.getStatusLabel();
            }
        }

        // Reached only for a non-empty message, so in that case showCustomAction equals
        // data.isRecordMode().
        if ((dirtyFlags & 0x80L) != 0) {
            if (data != null) {
                // read data.isRecordMode()
                showCustomAction = data.isRecordMode();
            }
        }
        // Worked cases: an empty or null message gives showCustomAction true and showSend false in
        // either mode. "hi" with record mode off gives false and true, and "hi" with record mode
        // on gives true and false. The two buttons always receive opposite values.
        if ((dirtyFlags & 0x71L) != 0) {
            if (msgLength0) {
                showCustomAction = true;
            }
            showSend = !showCustomAction;
        }

        // Listeners are attached only on full invalidation. The callbacks are final fields kept
        // for the binding's lifetime, so later passes leave them in place. Each one is wrapped
        // with DotOnclickListener.getDotOnclickListener before it is set.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnCustomAction.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback79));
            this.btnEmoticon.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback78));
            this.btnSend.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback80));
            // The three nulls leave the before, on and after text hooks unset; only
            // inputTextandroidTextAttrChanged is notified of changes.
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, inputTextandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback77));
            this.tvInputAudio.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback76));
        }
        if ((dirtyFlags & 0x71L) != 0) {
            ViewUtils.ViewBindingAdapters.visibility(this.btnCustomAction, showCustomAction);
            ViewUtils.ViewBindingAdapters.visibility(this.btnSend, showSend);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ViewUtils.ViewBindingAdapters.background(this.btnEmoticon, emojiIcon);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // TextViewBindingAdapter.setText does not write when the text already matches, so a
            // value echoed back through setMsg does not reset the cursor.
            TextViewBindingAdapter.setText(this.inputText, msg1);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // inputText, mboundView2 and mboundView5 get notRecordMode, while mboundView4 and
            // mboundView7 get the opposite value.
            ViewUtils.ViewBindingAdapters.visibility(this.inputText, notRecordMode);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, notRecordMode);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, dataIsRecordMode);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, notRecordMode);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView7, dataIsRecordMode);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // mboundView1 gets true for editable input and mboundView11 gets true for read-only,
            // so the two always receive opposite values.
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, notOnlyRead);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView11, onlyRead);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView7.setSelected(audioVMSelected);
            this.mboundView7.setOnTouchListener(audioVMController);
            TextViewBindingAdapter.setText(this.mboundView7, audioVMStatusLabel);
        }
    }

    /**
     * Receives clicks from the five ClickCallbacks, and sourceId picks the model action. Every
     * branch does nothing while no data model is set. Each action receives the root view's
     * context, and the mode toggles and emoticon action also receive inputText.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.vm.InputLayoutViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        switch(sourceId) {
            case 4:
                {
                    // data != null
                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {
                        data.showCustomAction(getRoot().getContext());
                    }
                    break;
                }
            case 2:
                {
                    // data != null
                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {
                        // Reached from mboundView4 and passes false to toggleMode, while case 1
                        // from tvInputAudio passes true.
                        data.toggleMode(false, getRoot().getContext(), inputText);
                    }
                    break;
                }
            case 5:
                {
                    // data != null
                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {
                        data.sendMsg(getRoot().getContext());
                    }
                    break;
                }
            case 3:
                {
                    // data != null
                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {
                        data.showEmoticon(getRoot().getContext(), inputText);
                    }
                    break;
                }
            case 1:
                {
                    // data != null
                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {
                        data.toggleMode(true, getRoot().getContext(), inputText);
                    }
                    break;
                }
        }

    }
}
