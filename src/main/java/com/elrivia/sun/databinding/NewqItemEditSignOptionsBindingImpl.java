/*
 * Binds one Options row to its views. setData and setAdapter store the variables, set dirty bits
 * and request a rebind; executeBindings later reads the Options getters and pushes the values onto
 * the checkbox, the texts, the input field and its container. User actions travel back through
 * four numbered callbacks: checking the box calls setSelectedWrap, and editing calls
 * afterInputChanged and, through the inverse listener, setInputContent. Clicks on the input or its
 * container focus the input. The data object is observed as local field 0, so its own
 * notifications also set dirty bits, and every access to mDirtyFlags is synchronized on the
 * binding.
 */
package com.elrivia.sun.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.Options;
import com.elrivia.sun.generated.callback.AfterTextChanged;
import com.elrivia.sun.generated.callback.CheckedChangeCallback;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.tendcloud.dot.DotOnclickListener;

public class NewqItemEditSignOptionsBindingImpl extends NewqItemEditSignOptionsBinding implements ClickCallback.ClickListener, CheckedChangeCallback.CheckedChangeListener, AfterTextChanged.AfterTextChangedListener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;

  /**
   * Views the base class does not expose: the root, the input's container and the length counter
   * text.
   */
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final FrameLayout mboundView3;

  @NonNull
  private final TextView mboundView5;

  /**
   * Callback ids are 1 for the checkbox change, 2 for a container click, 3 for a text change and 4
   * for an input click; the id selects the branch in the _internalCallback methods.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback534;

  @Nullable
  private final android.view.View.OnClickListener mCallback536;

  @Nullable
  private final android.widget.CompoundButton.OnCheckedChangeListener mCallback533;

  @Nullable
  private final TextViewBindingAdapter.AfterTextChanged mCallback535;

  // 0x1: data, 0x2: adapter, 0x4: data's input content, 0x8: initial binding
  private long mDirtyFlags = -1L;

  /**
   * Seven slots: root 0, checkbox 1, first 2, container 3, input 4, counter 5, remaining 6; with
   * no id table, mapBindings finds the views by the layout's binding tags.
   */
  public NewqItemEditSignOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private NewqItemEditSignOptionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the observer slot that setData uses for the Options
    // object.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (EditText) bindings[4]
        , (TextView) bindings[6]
        , (CheckBox) bindings[1]
        );
    // Clears the binding tags mapBindings read, now that the views are located.
    this.first.setTag(null);
    this.inputText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.remaining.setTag(null);
    this.tvOption.setTag(null);
    setRootTag(root);
    // The callbacks are created once here and attached only during the initial binding (flag 0x8).
    mCallback534 = new ClickCallback(this, 2);
    mCallback536 = new ClickCallback(this, 4);
    mCallback533 = new CheckedChangeCallback(this, 1);
    mCallback535 = new AfterTextChanged(this, 3);
    // Setting 0x8 makes the first executeBindings attach listeners and, because 0x8 is in both the
    // 0x9 and 0xd masks, fill every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the adapter and id 24 the data, the same ids the setters pass to
    // notifyPropertyChanged; any other id is rejected with false.
    if (3 == variableId) {
      setAdapter((SortedListAdapter) variable);
    }
    else if (24 == variableId) {
      setData((Options) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable SortedListAdapter Adapter) {
    // The adapter reaches no view directly, only callbacks that read mAdapter when fired, so bit
    // 0x2 alone updates nothing in executeBindings.
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable Options Data) {
    // Moves the observer from the previous object to the new one, so a replaced Options no longer
    // marks this row dirty.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId
) {
    // Only slot 0, the Options object, is observed; true tells the base class to schedule a
    // rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeData((Options) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(Options Data, int fieldId) {
    // Field id 0 means any property may have changed and sets the full data bit 0x1; id 46 sets
    // only 0x4, which refreshes just the input text and counter; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 46) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so changes that arrive while views are
    // updated set fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Options data = mData;
    String inputTextInputContent = null;
    boolean dataEnabled = false;
    int dataSize = 0;
    boolean dataSelected = false;
    String remainingCountText = null;
    int dataEditTextVisibility = 0;
    String dataFirst_option_content = null;
    int dataOnly_number = 0;
    String dataPlacehandle = null;
    String dataSecond_option_content = null;
    String dataOption_code = null;
    boolean dataOptionCodeNull = false;
    boolean dataSecondOptionContentNotNull = false;

    // Mask 0xd covers data, input content and initial binding. For input "abc" and size 20 the
    // counter reads "3/20字"; with null data both numbers are 0.
    if ((dirtyFlags & 0xdL) != 0) {
      if (data != null) {
        dataSize = data.getSize();
        inputTextInputContent = data.getInputContent();
      }
      // "<typed length>/<max length>字"
      remainingCountText = ((inputTextInputContent != null) ? inputTextInputContent.length() : 0) + "/" + dataSize + "字";

      // The rest of the row is read only for the data or initial bits, not for a change limited to
      // input content.
      if ((dirtyFlags & 0x9L) != 0) {
        Boolean dataSelectedBoxed = null;
        if (data != null) {
          dataEditTextVisibility = data.getEditTextVisibility();
          dataSelectedBoxed = data.getSelected();
          dataEnabled = data.isEnabled();
          dataPlacehandle = data.getPlacehandle();
          dataFirst_option_content = data.getFirst_option_content();
          dataOption_code = data.getOption_code();
          dataOnly_number = data.getOnly_number();
          dataSecond_option_content = data.getSecond_option_content();
        }
        // Bits 0x10 to 0x200 are set only in the local copy to record which branch of each choice
        // applies; they never reach mDirtyFlags.
        if (dataEnabled) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
        // safeUnbox turns a null selected value into false.
        dataSelected = ViewDataBinding.safeUnbox(dataSelectedBoxed);
        dataOptionCodeNull = dataOption_code == null;
        dataSecondOptionContentNotNull = dataSecond_option_content != null;

        if (dataOptionCodeNull) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
        if (dataSecondOptionContentNotNull) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
    }

    // The input is editable only when the row is both enabled and selected; enabled but unselected
    // gives false.
    boolean inputTextEnabled = ((dirtyFlags & 0x9L) != 0 && dataEnabled) ? dataSelected : false;
    // True only for non-null, non-empty second option text; an empty string keeps remainingVisible
    // false.
    boolean secondOptionContentNotEmpty = (dirtyFlags & 0x200L) != 0
        ? ((dataSecond_option_content != null) ? dataSecond_option_content.length() : 0) > 0 : false;
    // Option code "A" becomes "A."; a null code is replaced by an empty string just below rather
    // than "null.".
    String tvOptionText = (dirtyFlags & 0x40L) != 0 ? dataOption_code + "." : null;
    boolean remainingVisible;
    if ((dirtyFlags & 0x9L) != 0) {
      if (dataOptionCodeNull) {
        tvOptionText = "";
      }
      remainingVisible = dataSecondOptionContentNotNull ? secondOptionContentNotEmpty : false;
    }
    else {
      // Without 0x1 or 0x8 these values are never used, because the view-setting block below is
      // skipped too.
      tvOptionText = null;
      remainingVisible = false;
    }

    // Every row view except the input text and the counter is updated only for data or initial
    // binding.
    if ((dirtyFlags & 0x9L) != 0) {
      this.first.setEnabled(dataEnabled);
      this.first.setSelected(dataSelected);
      TextViewBindingAdapter.setText(this.first, dataFirst_option_content);
      this.inputText.setEnabled(inputTextEnabled);
      this.inputText.setHint(dataPlacehandle);
      // The maximum length is the same size shown after the slash in the counter.
      TextViewBindingAdapter.setMaxLength(this.inputText, dataSize);
      this.inputText.setSelected(dataSelected);
      this.mboundView3.setVisibility(dataEditTextVisibility);
      this.mboundView5.setEnabled(dataEnabled);
      this.mboundView5.setSelected(dataSelected);
      this.remaining.setEnabled(dataEnabled);
      this.remaining.setSelected(dataSelected);
      TextViewBindingAdapter.setText(this.remaining, dataSecond_option_content);
      ViewUtils.ViewBindingAdapters.visibility(this.remaining, remainingVisible);
      CompoundButtonBindingAdapter.setChecked(this.tvOption, dataSelected);
      this.tvOption.setEnabled(dataEnabled);
      TextViewBindingAdapter.setText(this.tvOption, tvOptionText);

      // The input type is applied only when the build SDK level is at least 3, using the
      // getOnly_number value as is.
      if (getBuildSdkInt() >= 3) {
        this.inputText.setInputType(dataOnly_number);
      }
    }
    // Listeners are attached once, at the initial binding; each click callback is passed through
    // DotOnclickListener.getDotOnclickListener before being set.
    if ((dirtyFlags & 0x8L) != 0) {
      this.inputText.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback536));
      // The watcher carries both the text-change callback (id 3) and the inverse listener, so each
      // edit reaches afterInputChanged and setInputContent.
      TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, mCallback535, inputTextandroidTextAttrChanged);
      this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback534));
      // Reports checked changes to callback id 1; the null argument means no inverse binding for
      // the checked state.
      CompoundButtonBindingAdapter.setListeners(this.tvOption, mCallback533, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // TextViewBindingAdapter.setText skips the input when its content already matches, so text
      // written back from the input does not reset it.
      TextViewBindingAdapter.setText(this.inputText, inputTextInputContent);
      TextViewBindingAdapter.setText(this.mboundView5, remainingCountText);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    EditText editText = inputText;
    switch(sourceId) {
      case 2: {
        if (editText != null) {
          editText.requestFocus();
        }
        break;
      }
      case 4: {
        if (editText != null) {
          editText.requestFocus();
        }
        break;
      }
    }
  }
  @Override
  public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
    Options data = mData;
    SortedListAdapter adapter = mAdapter;
    boolean dataJavaLangObjectNull = (data) != (null);
    if (dataJavaLangObjectNull) {
        data.setSelectedWrap(callbackArg_1, adapter);
    }
  }
  @Override
  public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
    SortedListAdapter adapter = mAdapter;
    Options data = mData;
    boolean dataJavaLangObjectNull = (data) != (null);
    if (dataJavaLangObjectNull) {
        data.afterInputChanged(callbackArg_0, adapter);
    }
  }
  /**
   * Inverse binding that copies the input's current text into the bound Options on each change; if
   * Options then reports field 46, onChangeData queues a counter refresh.
   */
  private InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of data.inputContent
          String ObjectinputText = TextViewBindingAdapter.getTextString(inputText);
          Options data = mData;
          if (data != null) {
              data.setInputContent(ObjectinputText);
          }
      }
  };
}
