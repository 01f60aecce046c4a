/*
 * Binds the patient-detail screen's views to three inputs: a position number, an appointment and a
 * header model. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings
 * then reads those bits and refreshes only the affected views: the position picks which of three
 * sections is passed as visible, the appointment's handler supplies click listeners for six action
 * views, and the header is passed to the included header binding. The header is also observed, so
 * its property changes re-mark it dirty without a setter call.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Appointment;
import com.elrivia.sun.ui.model.HeaderViewModel;

public class ActivityPatientDetailBinding extends ViewDataBinding {

  /**
   * Include table sized for 13 view slots; the header layout is included under the view in slot 0
   * and lands in slot 10 of the mapped bindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0,
        new String[] {"include_header"},
        new int[] {10},
        new int[] {R.layout.include_header});
    // Only the two views with ids are looked up by id; they map to slots 11 and 12 and become the
    // two public fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 11);
    sViewsWithIds.put(R.id.tv_back_circle, 12);
  }
  // views
  private final IncludeHeaderBinding mHeaderBinding;
  /**
   * Slots 0 to 9 are found by their binding tags rather than by id, which is why the constructor
   * clears each tag after capturing the view.
   */
  private final android.widget.LinearLayout mContainer;
  private final android.widget.LinearLayout mFirstSection;
  private final android.widget.TextView mFirstAction;
  private final android.widget.FrameLayout mPhoneCallFrame;
  private final android.widget.TextView mAcceptAction;
  private final android.widget.LinearLayout mSecondSection;
  private final android.widget.TextView mRefuseAction;
  private final android.widget.TextView mReturnAction;
  private final android.widget.LinearLayout mThirdSection;
  private final android.widget.TextView mUrgentCallAction;
  public final android.support.v7.widget.RecyclerView recyclerView;

  public final android.widget.TextView tvBackCircle;
  // variables
  private Appointment mData;
  /**
   * Nullable; a null or out-of-range position passes false for every section.
   */
  private Integer mPosition;
  private HeaderViewModel mHeader;
  /**
   * Listener objects are created lazily on the first bind with a handler and then reused, with
   * only their target handler swapped.
   */
  private OnClickListenerImpl mMakePhoneCallListener;
  private OnClickListenerImpl1 mRemindListener;
  private OnClickListenerImpl2 mRefuseListener;
  private OnClickListenerImpl3 mAcceptListener;
  private OnClickListenerImpl4 mReturnListener;
  private OnClickListenerImpl5 mUrgentCallListener;

  public ActivityPatientDetailBinding(DataBindingComponent bindingComponent, View root) {
    // The final 1 reserves one observable-field slot, used by the header as local field id 0.
    super(bindingComponent, root, 1);
    // The index of each entry in the bindings array matches the slot numbers used in sIncludes and
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.mHeaderBinding = (IncludeHeaderBinding) bindings[10];
    this.mContainer = (android.widget.LinearLayout) bindings[0];
    this.mContainer.setTag(null);
    this.mFirstSection = (android.widget.LinearLayout) bindings[1];
    this.mFirstSection.setTag(null);
    this.mFirstAction = (android.widget.TextView) bindings[2];
    this.mFirstAction.setTag(null);
    this.mPhoneCallFrame = (android.widget.FrameLayout) bindings[3];
    this.mPhoneCallFrame.setTag(null);
    this.mAcceptAction = (android.widget.TextView) bindings[4];
    this.mAcceptAction.setTag(null);
    this.mSecondSection = (android.widget.LinearLayout) bindings[5];
    this.mSecondSection.setTag(null);
    this.mRefuseAction = (android.widget.TextView) bindings[6];
    this.mRefuseAction.setTag(null);
    this.mReturnAction = (android.widget.TextView) bindings[7];
    this.mReturnAction.setTag(null);
    this.mThirdSection = (android.widget.LinearLayout) bindings[8];
    this.mThirdSection.setTag(null);
    this.mUrgentCallAction = (android.widget.TextView) bindings[9];
    this.mUrgentCallAction.setTag(null);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[11];
    this.tvBackCircle = (android.widget.TextView) bindings[12];
    // Tagging the root and then invalidating ensures the first pass binds every view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit layout: 0x1 header, 0x2 position, 0x4 data, 0x8 full refresh. Starting at -1 sets every
   * bit before the constructor runs.
   */
  private long mDirtyFlags = -1;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x8 is needed, because each mask in executeBindings includes 0x8, so a full refresh
        // rebinds all three groups.
        mDirtyFlags = 8;
    }
    // The included header has its own dirty state, so it must be invalidated separately.
    mHeaderBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts too, even when this binding's own flags are clear.
    if (mHeaderBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    // Ids 17, 4 and 9 route to setPosition, setData and setHeader; any other id returns false. A
    // value of the wrong type throws ClassCastException from the cast.
    switch (variableId) {
        case 17: {
            setPosition((Integer) variable);
            return true;
        }
        case 4: {
            setData((Appointment) variable);
            return true;
        }
        case 9: {
            setHeader((HeaderViewModel) variable);
            return true;
        }
        default: {
            variableSet = false;
        }
    }
    return variableSet;
  }

  /**
   * Position is not observed; later changes inside the Integer are impossible, so only this setter
   * marks bit 0x2.
   */
  public void setPosition(Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
        mDirtyFlags |= 0x2;
    }
    super.requestRebind();
  }
  public Integer getPosition() {
    return mPosition;
  }
  public void setData(Appointment Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x4;
    }
    super.requestRebind();
  }
  public Appointment getData() {
    return mData;
  }
  public void setHeader(HeaderViewModel Header) {
    // Re-registering slot 0 before storing moves change observation to the new header, so
    // notifications from it arrive in onFieldChange.
    updateRegistration(0, Header);
    this.mHeader = Header;
    synchronized(this) {
        mDirtyFlags |= 0x1;
    }
    super.requestRebind();
  }
  public HeaderViewModel getHeader() {
    return mHeader;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((HeaderViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks the header dirty. Returning true lets the base class schedule the
   * rebind, so no requestRebind call is needed here.
   */
  private boolean onChangeHeader(HeaderViewModel Header, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means a setter running during this pass sets its
    // bit for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean dataPositionInt0 = false;
    boolean dataPositionInt1 = false;
    boolean dataPositionInt2 = false;
    android.view.View.OnClickListener dataHandlerJavaLangObjectAndroidViewViewOnClickListenerRemindAndroidViewViewOnClickListener1 = null;
    android.view.View.OnClickListener dataHandlerJavaLangObjectAndroidViewViewOnClickListenerRefuseAndroidViewViewOnClickListener2 = null;
    com.elrivia.sun.entity.handler.AppointmentHandler dataHandler = null;
    java.lang.Integer position = mPosition;
    android.view.View.OnClickListener dataHandlerJavaLangObjectAndroidViewViewOnClickListenerAcceptAndroidViewViewOnClickListener3 = null;
    com.elrivia.sun.entity.Appointment data = mData;
    android.view.View.OnClickListener dataHandlerJavaLangObjectAndroidViewViewOnClickListenerMakePhoneCallAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener dataHandlerJavaLangObjectAndroidViewViewOnClickListenerReturnAndroidViewViewOnClickListener4 = null;
    android.view.View.OnClickListener dataHandlerJavaLangObjectAndroidViewViewOnClickListenerUrgentCallAndroidViewViewOnClickListener5 = null;
    com.elrivia.sun.ui.model.HeaderViewModel header = mHeader;

    // Example: setPosition(1) sets 0x2, and 0x2 & 0xa is non-zero, giving false, true and false
    // for positions 0, 1 and 2. Position 3 or null gives three falses.
    if ((dirtyFlags & 0xaL) != 0) {
        // read position == 0
        dataPositionInt0 = (position != null && position.intValue() == 0);
        // read position == 1
        dataPositionInt1 = (position != null && position.intValue() == 1);
        // read position == 2
        dataPositionInt2 = (position != null && position.intValue() == 2);
    }
    if ((dirtyFlags & 0xcL) != 0) {



        // With null data the handler stays null, so every listener below stays null and the click
        // listeners are cleared on the views.
        if (data != null) {
            // read data.handler
            dataHandler = data.getHandler();
        }


        // setValue returns null for a null handler and otherwise the cached instance, so each view
        // keeps the same listener object across rebinds.
        if (dataHandler != null) {
            // read data.handler::makePhoneCall
            dataHandlerJavaLangObjectAndroidViewViewOnClickListenerMakePhoneCallAndroidViewViewOnClickListener = (((mMakePhoneCallListener == null) ? (mMakePhoneCallListener = new OnClickListenerImpl()) : mMakePhoneCallListener).setValue(dataHandler));
            // read data.handler::remind
            dataHandlerJavaLangObjectAndroidViewViewOnClickListenerRemindAndroidViewViewOnClickListener1 = (((mRemindListener == null) ? (mRemindListener = new OnClickListenerImpl1()) : mRemindListener).setValue(dataHandler));
            // read data.handler::refuse
            dataHandlerJavaLangObjectAndroidViewViewOnClickListenerRefuseAndroidViewViewOnClickListener2 = (((mRefuseListener == null) ? (mRefuseListener = new OnClickListenerImpl2()) : mRefuseListener).setValue(dataHandler));
            // read data.handler::accept
            dataHandlerJavaLangObjectAndroidViewViewOnClickListenerAcceptAndroidViewViewOnClickListener3 = (((mAcceptListener == null) ? (mAcceptListener = new OnClickListenerImpl3()) : mAcceptListener).setValue(dataHandler));
            // read data.handler::acceptReturn
            dataHandlerJavaLangObjectAndroidViewViewOnClickListenerReturnAndroidViewViewOnClickListener4 = (((mReturnListener == null) ? (mReturnListener = new OnClickListenerImpl4()) : mReturnListener).setValue(dataHandler));
            // read data.handler::acceptUrgentCall
            dataHandlerJavaLangObjectAndroidViewViewOnClickListenerUrgentCallAndroidViewViewOnClickListener5 = (((mUrgentCallListener == null) ? (mUrgentCallListener = new OnClickListenerImpl5()) : mUrgentCallListener).setValue(dataHandler));
        }
    }
    // The header mask is 0x1 or the full refresh 0x8. Registering again with the same header keeps
    // it observed after a full refresh.
    if ((dirtyFlags & 0x9L) != 0) {
        updateRegistration(0, header);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // setup header
        this.mHeaderBinding.setHeader(header);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // Each section receives its own comparison result, so at most one of the three is passed
        // true.
        com.elrivia.sun.ui.binding.CustomBinding.visible(this.mFirstSection, dataPositionInt0);
        com.elrivia.sun.ui.binding.CustomBinding.visible(this.mSecondSection, dataPositionInt1);
        com.elrivia.sun.ui.binding.CustomBinding.visible(this.mThirdSection, dataPositionInt2);
    }
    // Mapping: accept to mAcceptAction, remind to mFirstAction, makePhoneCall to mPhoneCallFrame,
    // refuse to mRefuseAction, acceptReturn to mReturnAction and acceptUrgentCall to
    // mUrgentCallAction.
    if ((dirtyFlags & 0xcL) != 0) {
        this.mAcceptAction.setOnClickListener(dataHandlerJavaLangObjectAndroidViewViewOnClickListenerAcceptAndroidViewViewOnClickListener3);
        this.mFirstAction.setOnClickListener(dataHandlerJavaLangObjectAndroidViewViewOnClickListenerRemindAndroidViewViewOnClickListener1);
        this.mPhoneCallFrame.setOnClickListener(dataHandlerJavaLangObjectAndroidViewViewOnClickListenerMakePhoneCallAndroidViewViewOnClickListener);
        this.mRefuseAction.setOnClickListener(dataHandlerJavaLangObjectAndroidViewViewOnClickListenerRefuseAndroidViewViewOnClickListener2);
        this.mReturnAction.setOnClickListener(dataHandlerJavaLangObjectAndroidViewViewOnClickListenerReturnAndroidViewViewOnClickListener4);
        this.mUrgentCallAction.setOnClickListener(dataHandlerJavaLangObjectAndroidViewViewOnClickListenerUrgentCallAndroidViewViewOnClickListener5);
    }
    // Runs on every pass, even when no bit was set, so the include flushes any work it queued by
    // itself.
    mHeaderBinding.executePendingBindings();
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.elrivia.sun.entity.handler.AppointmentHandler value;
    /**
     * Returning null for a null handler lets the caller pass that result straight to
     * setOnClickListener, so the view gets no listener instead of one holding a null target.
     */
    public OnClickListenerImpl setValue(com.elrivia.sun.entity.handler.AppointmentHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
    /**
     * Only reachable while attached, and attachment happens only when value was non-null.
     */
    @Override
    public void onClick(android.view.View arg0) {
        this.value.makePhoneCall(arg0); 
    }
}
  /**
   * Same pattern as the phone-call listener, forwarding clicks to the handler's remind.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.elrivia.sun.entity.handler.AppointmentHandler value;
    public OnClickListenerImpl1 setValue(com.elrivia.sun.entity.handler.AppointmentHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.remind(arg0); 
    }
}
  /**
   * Same pattern, forwarding clicks to refuse.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.elrivia.sun.entity.handler.AppointmentHandler value;
    public OnClickListenerImpl2 setValue(com.elrivia.sun.entity.handler.AppointmentHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.refuse(arg0); 
    }
}
  /**
   * Same pattern, forwarding clicks to accept.
   */
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private com.elrivia.sun.entity.handler.AppointmentHandler value;
    public OnClickListenerImpl3 setValue(com.elrivia.sun.entity.handler.AppointmentHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.accept(arg0); 
    }
}
  /**
   * Same pattern, forwarding clicks to acceptReturn.
   */
  public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
    private com.elrivia.sun.entity.handler.AppointmentHandler value;
    public OnClickListenerImpl4 setValue(com.elrivia.sun.entity.handler.AppointmentHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.acceptReturn(arg0); 
    }
}
  /**
   * Same pattern, forwarding clicks to acceptUrgentCall.
   */
  public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
    private com.elrivia.sun.entity.handler.AppointmentHandler value;
    public OnClickListenerImpl5 setValue(com.elrivia.sun.entity.handler.AppointmentHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.acceptUrgentCall(arg0); 
    }
}
  /**
   * Convenience overload that supplies the default binding component.
   */
  public static ActivityPatientDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityPatientDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and builds this binding through the library's layout
    // lookup; attachToRoot decides whether the result is added to root.
    return (ActivityPatientDetailBinding)DataBindingUtil.<ActivityPatientDetailBinding>inflate(inflater, R.layout.activity_patient_detail, root, attachToRoot, bindingComponent);
  }
  public static ActivityPatientDetailBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityPatientDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then validates and binds the resulting root.
    return bind(inflater.inflate(R.layout.activity_patient_detail, null, false), bindingComponent);
  }
  public static ActivityPatientDetailBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityPatientDetailBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry the layout's binding tag. A view from another layout, or one whose tag
    // was already cleared by an earlier binding, fails here with a RuntimeException.
    if (!"layout/activity_patient_detail_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPatientDetailBinding(bindingComponent, view);
  }
}
