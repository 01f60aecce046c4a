package com.elrivia.sun.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.util.ViewUtils;
import com.elrivia.sun.vm.ItemAutoInputRecord;
import com.elrivia.sun.vm.ItemTextInput2;
import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Binds the record row: title, result text with its validity colour, hint, doubt-check icon and
 * text colour, customDiagnosis visibility, and three click handlers routed through ClickCallback
 * ids.
 */
public class ItemAutoRecordBindingImpl extends ItemAutoRecordBinding implements ClickCallback.ClickListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  int _talking_data_codeless_plugin_modified;

  /**
   * Two-way binding for etInput. Each text change is written back to mData.result, and changes
   * made while no record is bound are dropped.
   */
  private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mData.result
      //         is mData.setResult((java.lang.String) java.lang.Object)
      String inputResult = TextViewBindingAdapter.getTextString(ItemAutoRecordBindingImpl.this.etInput);
      // localize variables for thread safety
      // mData != null
      boolean mDataJavaLangObjectNull = false;
      // mData
      ItemTextInput2 mData = ItemAutoRecordBindingImpl.this.mData;

      mDataJavaLangObjectNull = (mData) != (null);
      if (mDataJavaLangObjectNull) {
        mData.setResult(inputResult);
      }
    }
  };

  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final LinearLayout mboundView7;
  @Nullable
  private final View.OnClickListener mCallback138;
  @Nullable
  private final View.OnClickListener mCallback139;
  @Nullable
  private final View.OnClickListener mCallback137;

  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x40. The bits
   * are 0x1 record replaced, 0x2 title, 0x4 doubtCheck, 0x8 customDiagnosis, 0x10 hint, 0x20
   * result and 0x40 full rebind.
   */
  private long mDirtyFlags = -1;

  public ItemAutoRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots with the root at 0. The bindings indices used below must stay within this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemAutoRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[0]
        );
    // Clears the layout's binding tags so these views carry no leftover tag values.
    this.checkIcon.setTag(null);
    this.checkbox.setTag(null);
    this.etInput.setTag(null);
    this.llyRoot.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // The id given to each ClickCallback selects its case in _internalCallbackOnClick: 1 is
    // checkbox, 2 is etInput and 3 is mboundView7.
    mCallback138 = new ClickCallback(this, 2);
    mCallback139 = new ClickCallback(this, 3);
    mCallback137 = new ClickCallback(this, 1);
    // Schedules the first full pass, which is also the one that attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x40 is set, yet every mask in executeBindings includes 0x40, so all views are
        // refreshed and the listeners reattached.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit means executeBindings has not yet consumed a change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of "data"
    if (24 == variableId) {
      // Any other id returns false, so callers can tell this layout has no such variable.
      setData((ItemAutoInputRecord) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ItemAutoInputRecord Data) {
    // Slot 0 moves the property observer from the old record to the new one, and onFieldChange
    // receives its events.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 24 is the id of "data", the same one setVariable checks.
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((ItemAutoInputRecord) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a record property id to its dirty bit, where fieldId 0 means the whole record changed.
   * Other ids return false and request no rebind.
   */
  private boolean onChangeData(ItemAutoInputRecord Data, int fieldId) {
    // whole object
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // title
    else if (fieldId == 123) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // doubtCheck
    else if (fieldId == 32) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // customDiagnosis
    else if (fieldId == 23) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // hint
    else if (fieldId == 41) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // result
    else if (fieldId == 97) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so a change arriving during this pass sets fresh bits and
    // gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dataDoubtCheck = false;
    String dataHint = null;
    String dataTitle = null;
    String dataResult = null;
    Drawable doubtCheckCheckIconAndroidDrawableDrawable = null;
    boolean dataIsValidDataResult = false;
    int mboundView4DoubtCheckColor = 0;
    Boolean dataCustomDiagnosis = null;
    boolean safeUnboxDataCustomDiagnosis = false;
    int etInputDataResultIsValidColor = 0;
    ItemAutoInputRecord data = mData;

    // 0x7f covers every source bit. Each mask below is the field's own bit plus 0x1 and 0x40, e.g.
    // title uses 0x43 = 0x40|0x2|0x1.
    if ((dirtyFlags & 0x7fL) != 0) {

      if ((dirtyFlags & 0x43L) != 0) {
        if (data != null) {
          // read data.title
          dataTitle = data.getTitle();
        }
      }
      // The result and its colour share 0x61 because the colour depends on isValid(result). With
      // no record, isValid stays false and the invalid colour is used.
      if ((dirtyFlags & 0x61L) != 0) {

        if ((dirtyFlags & 0x61L) != 0) {
          if (data != null) {
            // read data.result
            dataResult = data.getResult();
            // read data.isValid(data.result)
            dataIsValidDataResult = data.isValid(dataResult);
          }
          if((dirtyFlags & 0x61L) != 0) {
            if(dataIsValidDataResult) {
                dirtyFlags |= 0x100L;
                  }
            else {
                dirtyFlags |= 0x80L;
                  }
          }

          // read data.isValid(data.result) ? valid text color : invalid text color
          etInputDataResultIsValidColor = getColorFromResource(this.etInput, dataIsValidDataResult ? 2131099912 : 2131100232);
        }
      }
      if ((dirtyFlags & 0x51L) != 0) {

        if (data != null) {
          // read data.hint
          dataHint = data.getHint();
        }
      }
      // A null customDiagnosis, or no record at all, unboxes to false.
      if ((dirtyFlags & 0x49L) != 0) {

        if (data != null) {
          // read data.customDiagnosis
          dataCustomDiagnosis = data.getCustomDiagnosis();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(data.customDiagnosis)
        safeUnboxDataCustomDiagnosis = ViewDataBinding.safeUnbox(dataCustomDiagnosis);
      }
      // With no record doubtCheck stays false, so the unchecked icon and text colour are shown.
      if ((dirtyFlags & 0x45L) != 0) {

        if (data != null) {
          // read data.doubtCheck
          dataDoubtCheck = data.getDoubtCheck();
        }
        if((dirtyFlags & 0x45L) != 0) {
          if(dataDoubtCheck) {
              dirtyFlags |= 0x400L;
                  dirtyFlags |= 0x1000L;
                }
          else {
              dirtyFlags |= 0x200L;
                  dirtyFlags |= 0x800L;
                }
        }

        // read data.doubtCheck ? checked icon : unchecked icon
        doubtCheckCheckIconAndroidDrawableDrawable = AppCompatResources.getDrawable(this.checkIcon.getContext(), dataDoubtCheck ? 2131231625 : 2131231624);
        // read data.doubtCheck ? @color/colorPrimaryDark : unchecked text color
        mboundView4DoubtCheckColor = getColorFromResource(this.mboundView4, dataDoubtCheck ? R.color.colorPrimaryDark : 2131099762);
      }
        }
    if ((dirtyFlags & 0x45L) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.checkIcon, doubtCheckCheckIconAndroidDrawableDrawable);
      this.mboundView4.setTextColor(mboundView4DoubtCheckColor);
    }
    // Listeners are attached only on a full rebind. They read mData when clicked or edited, so
    // replacing the record does not need to reattach them.
    if ((dirtyFlags & 0x40L) != 0) {

      this.checkbox.setOnClickListener(DotOnclickListener.getDotOnclickListener(this.mCallback137));
      this.etInput.setOnClickListener(DotOnclickListener.getDotOnclickListener(this.mCallback138));
      // Only the after-change hook is set, to the inverse listener. The before and on-change hooks
      // stay empty.
      TextViewBindingAdapter.setTextWatcher(this.etInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
      this.mboundView7.setOnClickListener(DotOnclickListener.getDotOnclickListener(this.mCallback139));
    }
    if ((dirtyFlags & 0x51L) != 0) {

      this.etInput.setHint(dataHint);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      TextViewBindingAdapter.setText(this.etInput, dataResult);
      this.etInput.setTextColor(etInputDataResultIsValidColor);
    }
    if ((dirtyFlags & 0x43L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
    }
    if ((dirtyFlags & 0x49L) != 0) {

      ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, safeUnboxDataCustomDiagnosis);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // mData
    ItemAutoInputRecord mData = this.mData;
    // mData != null
    boolean mDataJavaLangObjectNull = false;

    // The record was read once into a local, so a concurrent setData cannot null it between the
    // check and the call.
    switch(sourceId) {
      case 1: {
        // mData != null
        mDataJavaLangObjectNull = (mData) != (null);
        if (mDataJavaLangObjectNull) {

          mData.changeDoubtCheck();
        }
        break;
      }
      case 2: {
        // mData != null
        mDataJavaLangObjectNull = (mData) != (null);
        if (mDataJavaLangObjectNull) {

          mData.addDiagnosisPage(callbackArg_0, etInput);
        }
        break;
      }
      case 3: {
        // mData != null
        mDataJavaLangObjectNull = (mData) != (null);
        if (mDataJavaLangObjectNull) {

          mData.removeThis();
        }
        break;
      }
    }
  }
}
