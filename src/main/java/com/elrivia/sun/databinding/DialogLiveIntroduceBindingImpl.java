/*
 * Connects an introduce view model to the introduce dialog. Seven observable string fields of the
 * model feed five text views, an image view and the WebView, and the model's close is attached to
 * both the close icon and the root layout. Each field owns a registration slot and a dirty bit
 * (0x1 to 0x40), the model owns 0x80 and a full invalidation owns 0x100. setVm and the onChange
 * handlers only set bits under the lock; executeBindings takes them, rereads the fields whose bits
 * are set and updates only the matching views.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.live.pull.vm.LiveIntroduceViewModel;

public class DialogLiveIntroduceBindingImpl extends DialogLiveIntroduceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These four views have ids but no expressions, so they fill slots 9 to 12 after the tagged
    // slots 0 to 8; nothing here updates them or clears their tags.
    sViewsWithIds.put(R.id.liveIntroduceTitle, 9);
    sViewsWithIds.put(R.id.livingAnchorLayout, 10);
    sViewsWithIds.put(R.id.livingAnchorIntroduce, 11);
    sViewsWithIds.put(R.id.livingIntroduceText, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView7;
  // listeners

  private CloseAction mVmCloseAction;

  // runtime flags (dirty flags)
  private long mDirtyFlags = -1L;
  public DialogLiveIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the total slot count: the root at 0, bound views at 1 to 8 and id-only views at 9 to
    // 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogLiveIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 observable slots, one per string field, numbered as in onFieldChange.
    super(bindingComponent, root, 7
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.webkit.WebView) bindings[8]
        );
    this.closeIcon.setTag(null);
    this.livingAnchorIcon.setTag(null);
    this.livingAnchorName.setTag(null);
    this.livingAnchorTitle.setTag(null);
    this.livingTime.setTag(null);
    this.livingTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The text at slot 7 has no public field, so it is kept privately; it receives the anchor
    // detail text.
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.webInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x100 is set, yet every mask in executeBindings includes it, so a full
        // invalidation redraws all views.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones starting value before the first
      // invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((LiveIntroduceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    // Returns false for any id other than vm, so a caller can tell this layout has no such
    // variable.
    return variableSet;
  }

  @Override
  public void setVm(@Nullable LiveIntroduceViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x80 is part of every field mask (0x181 to 0x1c0) and of the close mask 0x180, so a new
      // model rereads all seven fields and rebuilds the close handler.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number tells which field fired; it must match the index that executeBindings passes
    // to updateRegistration for that field.
    switch (localFieldId) {
      case 0 :
        return onChangeVmAnchorDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmAnchorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmAnchorIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeVmTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeVmAnchorHospitalName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeVmTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeVmIntroduceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmAnchorDetail(androidx.databinding.ObservableField<java.lang.String> VmAnchorDetail, int fieldId) {
    // Each handler sets its own bit only for a whole-field notification and returns true so the
    // base class schedules a rebind; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmAnchorName(androidx.databinding.ObservableField<java.lang.String> VmAnchorName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmAnchorIcon(androidx.databinding.ObservableField<java.lang.String> VmAnchorIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTitleText(androidx.databinding.ObservableField<java.lang.String> VmTitleText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmAnchorHospitalName(androidx.databinding.ObservableField<java.lang.String> VmAnchorHospitalName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTimeText(androidx.databinding.ObservableField<java.lang.String> VmTimeText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIntroduceText(androidx.databinding.ObservableField<java.lang.String> VmIntroduceText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing together under the lock keeps a change made during the pass pending
      // for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String vmAnchorDetailGet = null;
    java.lang.String vmAnchorNameGet = null;
    java.lang.String vmAnchorIconGet = null;
    java.lang.String vmTitleTextGet = null;
    java.lang.String vmAnchorHospitalNameGet = null;
    java.lang.String vmTimeTextGet = null;
    java.lang.String vmIntroduceTextGet = null;
    com.elrivia.sun.live.pull.vm.LiveIntroduceViewModel vm = mVm;
    androidx.databinding.ObservableField<java.lang.String> vmAnchorDetail = null;
    androidx.databinding.ObservableField<java.lang.String> vmAnchorHospitalName = null;
    androidx.databinding.ObservableField<java.lang.String> vmTimeText = null;
    com.elrivia.sun.databinding.DialogLiveIntroduceBindingImpl.CloseAction vmCloseActionValue = null;
    androidx.databinding.ObservableField<java.lang.String> vmAnchorName = null;
    androidx.databinding.ObservableField<java.lang.String> vmTitleText = null;
    com.elrivia.sun.live.pull.vm.LiveIntroduceViewModel vmValue = null;
    androidx.databinding.ObservableField<java.lang.String> vmIntroduceText = null;
    androidx.databinding.ObservableField<java.lang.String> vmAnchorIcon = null;

    // 0x1ff is the union of all nine bits; the inner checks narrow it to each field.
    if ((dirtyFlags & 0x1ffL) != 0) {


        // Example: a change to the anchor name alone leaves the flags at 0x2, which meets 0x182
        // but none of the other masks, so only the name is reread and only livingAnchorName is
        // set.
        if ((dirtyFlags & 0x181L) != 0) {
            if (vm != null) {
              vmAnchorDetail = vm.getAnchorDetail();
            }
            // Re-registering with the current field, even null, moves the listener off any earlier
            // model's field.
            updateRegistration(0, vmAnchorDetail);


            if (vmAnchorDetail != null) {
              vmAnchorDetailGet = vmAnchorDetail.get();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            if (vm != null) {
              vmAnchorName = vm.getAnchorName();
            }
            updateRegistration(1, vmAnchorName);


            if (vmAnchorName != null) {
              vmAnchorNameGet = vmAnchorName.get();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            if (vm != null) {
              vmAnchorIcon = vm.getAnchorIcon();
            }
            updateRegistration(2, vmAnchorIcon);


            if (vmAnchorIcon != null) {
              vmAnchorIconGet = vmAnchorIcon.get();
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            if (vm != null) {
              vmTitleText = vm.getTitleText();
            }
            updateRegistration(3, vmTitleText);


            if (vmTitleText != null) {
              vmTitleTextGet = vmTitleText.get();
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            if (vm != null) {
              vmAnchorHospitalName = vm.getAnchorHospitalName();
            }
            updateRegistration(4, vmAnchorHospitalName);


            if (vmAnchorHospitalName != null) {
              vmAnchorHospitalNameGet = vmAnchorHospitalName.get();
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            if (vm != null) {
              vmTimeText = vm.getTimeText();
            }
            updateRegistration(5, vmTimeText);


            if (vmTimeText != null) {
              vmTimeTextGet = vmTimeText.get();
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            if (vm != null) {
              vmIntroduceText = vm.getIntroduceText();
            }
            updateRegistration(6, vmIntroduceText);


            if (vmIntroduceText != null) {
              vmIntroduceTextGet = vmIntroduceText.get();
            }
        }


        // Only a new model or a full invalidation rebuilds the close handler; field changes leave
        // it alone.
        if ((dirtyFlags & 0x180L) != 0) {


                // read vm.close()
                vmValue = vm;
                if (vmValue != null) {
                  if (mVmCloseAction == null) {
                    mVmCloseAction = new CloseAction();
                  }
                  vmCloseActionValue = mVmCloseAction;
                  // The single CloseAction is retargeted to the current model; with no model the
                  // result is null and both views get no close handler.
                  vmCloseActionValue = vmCloseActionValue.setValue(vmValue);
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x180L) != 0) {

      // The same handler is passed to both the close icon and the root layout.
      com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.closeIcon, vmCloseActionValue, 0L);
      com.elrivia.sun.binding.ViewBindingAdapters.setClick(this.mboundView0, vmCloseActionValue, 0L);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.livingAnchorIcon, vmAnchorIconGet, -1, 1, 0, 0);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livingAnchorName, vmAnchorNameGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livingAnchorTitle, vmAnchorHospitalNameGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livingTime, vmTimeTextGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livingTitle, vmTitleTextGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      // Anchor detail goes to the private slot-7 text, while the hospital name field goes to
      // livingAnchorTitle above.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmAnchorDetailGet);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

      // The introduce text field is handed to the WebView through setWebViewUrl, not set as text.
      com.elrivia.sun.binding2.WebViewBindingAdapter.setWebViewUrl(this.webInfo, vmIntroduceTextGet);
    }
  }
  // Listener Stub Implementations
  public static class CloseAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
    /**
     * The model whose close runs when this function is invoked; executeBindings sets it before the
     * handler is passed on.
     */
    private com.elrivia.sun.live.pull.vm.LiveIntroduceViewModel value;
    public CloseAction setValue(com.elrivia.sun.live.pull.vm.LiveIntroduceViewModel value) {
      this.value = value;
      // A null model yields null, so callers get no handler rather than one without a model.
      return value == null ? null : this;
    }
    @Override
    public kotlin.Unit invoke() {
      value.close();
      return null;
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): vm.anchorDetail
      flag 1 (0x2L): vm.anchorName
      flag 2 (0x4L): vm.anchorIcon
      flag 3 (0x8L): vm.titleText
      flag 4 (0x10L): vm.anchorHospitalName
      flag 5 (0x20L): vm.timeText
      flag 6 (0x40L): vm.introduceText
      flag 7 (0x80L): vm
      flag 8 (0x100L): null
  flag mapping end*/
}
