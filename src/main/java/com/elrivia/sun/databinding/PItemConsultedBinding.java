/*
 * Binds one consulted-appointment list item: it holds the item's views, tracks which of three
 * inputs changed (view holder, adapter, appointment), and on rebind copies doctor and appointment
 * fields into text, image and click listeners. Each setter stores its value, sets a dirty bit
 * under the instance lock and requests a rebind. executeBindings later takes and clears the bits,
 * then refreshes only the views those bits cover. Instances come from the static inflate and bind
 * methods, and bind requires the root view to carry this layout's tag.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Appointment;
import com.elrivia.sun.entity.Doctor;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseAdapter;
import com.elrivia.sun.ui.adapter.core.OnItemClickListener;
import com.elrivia.sun.ui.binding.CustomBinding;
import com.elrivia.sun.ui.widget.BezelImageView;

public class PItemConsultedBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the message-count view's id to slot 11 of the bindings array, so that view is located
     * by id instead of by a layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_message_count, 11);
    }
    // views
    public final FrameLayout flRemind;
    private final LinearLayout consultedLayout;
    private final BezelImageView avatarImage;
    private final TextView commentButton;
    private final TextView nameText;
    private final TextView levelText;
    private final TextView needReturnText;
    private final TextView appointmentTimeText;
    private final TextView appointmentTypeText;
    private final TextView moneyText;
    private final TextView payButton;
    public final TextView tvMessageCount;
    // variables
    private BaseAdapter mAdapter;
    private BaseViewHolder mVh;
    private Appointment mData;
    /**
     * Created the first time a handler is present in executeBindings and reused afterwards; later
     * passes only swap the handler inside it.
     */
    private OnClickListenerImpl mClickListener;
    // 0x1: vh, 0x2: adapter, 0x4: data, 0x8: everything
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 12-slot array from the root. Each looked-up view except tvMessageCount
     * has its tag cleared afterwards. invalidateAll at the end schedules the first full bind.
     */
    public PItemConsultedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.flRemind = (FrameLayout) bindings[9];
        this.flRemind.setTag(null);
        this.consultedLayout = (LinearLayout) bindings[0];
        this.consultedLayout.setTag(null);
        this.avatarImage = (BezelImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.commentButton = (TextView) bindings[10];
        this.commentButton.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.levelText = (TextView) bindings[3];
        this.levelText.setTag(null);
        this.needReturnText = (TextView) bindings[4];
        this.needReturnText.setTag(null);
        this.appointmentTimeText = (TextView) bindings[5];
        this.appointmentTimeText.setTag(null);
        this.appointmentTypeText = (TextView) bindings[6];
        this.appointmentTypeText.setTag(null);
        this.moneyText = (TextView) bindings[7];
        this.moneyText.setTag(null);
        this.payButton = (TextView) bindings[8];
        this.payButton.setTag(null);
        this.tvMessageCount = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8. That bit lies inside both masks used in
                // executeBindings (0xc and 0xf), so the next pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because invalidateAll
            // leaves 0x8 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1, 26 and 4 select adapter, view holder and appointment. Any other id returns false,
        // which tells the caller this layout has no such variable.
        switch(variableId) {
            case 1 :
                setAdapter((BaseAdapter) variable);
                break;
            case 26 :
                setVh((BaseViewHolder) variable);
                break;
            case 4 :
                setData((Appointment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written outside the lock, and only the dirty bit is set under it.
     */
    public void setVh(BaseViewHolder vh) {
        this.mVh = vh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public BaseViewHolder getVh() {
        return mVh;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    public void setData(Appointment data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public Appointment getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards pay-button clicks to the handler's newOrPayAppointment. setValue returns null for a
     * null handler, so in that case no listener object is handed out.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private AppointmentHandler value;
        public OnClickListenerImpl setValue(AppointmentHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.newOrPayAppointment(arg0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during the pass then
        // marks a fresh rebind and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean handlerReturnNotPaid = false;
        String handlerBookTime = null;
        String appointmentTimeString = null;
        BaseViewHolder vh = mVh;
        OnItemClickListener handlerPcomment = null;
        Doctor dataDoctor = null;
        String appointmentTypeString = null;
        BaseAdapter adapter = mAdapter;
        String doctorAvatar = null;
        OnItemClickListener handlerConsultedChat = null;
        boolean handlerNeedReturn = false;
        boolean remindSelected = false;
        View.OnClickListener payClickListener = null;
        String moneyString = null;
        String doctorLevel = null;
        String needReturnLabel = null;
        boolean handlerHasDoctorComment = false;
        String dataType = null;
        AppointmentHandler handler = null;
        String doctorName = null;
        String payButtonLabel = null;
        Appointment data = mData;
        String dataMoney = null;
        String commentLabel = null;

        // 0xf covers all four bits. 0xc means the appointment changed or everything was
        // invalidated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    dataDoctor = data.getDoctor();
                    dataType = data.getType();
                    dataMoney = data.getMoney();
                }
                if (dataDoctor != null) {
                    doctorAvatar = dataDoctor.getAvatar();
                    doctorLevel = dataDoctor.getLevel();
                    doctorName = dataDoctor.getName();
                }
                // Both format strings are built even when data is null, in which case null is the
                // format argument.
                appointmentTypeString = getRoot().getResources().getString(R.string.appointment_type, dataType);
                moneyString = getRoot().getResources().getString(R.string.money, dataMoney);
            }
            if (data != null) {
                // The handler is read for any dirty bit, because the comment button's listener
                // depends on it as well as on the adapter and view holder.
                handler = data.getHandler();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (handler != null) {
                    handlerReturnNotPaid = handler.returnNotPaid();
                    handlerBookTime = handler.getBookTime();
                    handlerConsultedChat = handler.consultedChat();
                    handlerNeedReturn = handler.needReturn();
                    // The remind frame's selected state comes from hasDoctorComment, the same
                    // value that picks the comment label.
                    remindSelected = handler.hasDoctorComment();
                    // the click listener is created once and reused across rebinds
                    OnClickListenerImpl listener;
                    if (mClickListener == null) {
                        listener = new OnClickListenerImpl();
                        mClickListener = listener;
                    } else {
                        listener = mClickListener;
                    }
                    // Reusing one listener keeps a single object attached to the pay button across
                    // rebinds.
                    payClickListener = listener.setValue(handler);
                    handlerHasDoctorComment = handler.hasDoctorComment();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(handlerReturnNotPaid) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(handlerNeedReturn) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(handlerHasDoctorComment) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // The pay label is one of two fixed strings, chosen by returnNotPaid. The
                // need-return label is empty unless needReturn is true, and the comment label is
                // one of two fixed strings chosen by hasDoctorComment.
                payButtonLabel = handlerReturnNotPaid ? "\u590d\u8bca\u652f\u4ed8" : "\u518d\u6b21\u9884\u7ea6";
                appointmentTimeString = getRoot().getResources().getString(R.string.appointment_time, handlerBookTime);
                needReturnLabel = handlerNeedReturn ? "\u9700\u590d\u8bca" : "";
                commentLabel = handlerHasDoctorComment ? "\u5df2\u8bc4\u4ef7" : "\u8bc4  \u4ef7";
            }
            if (handler != null) {
                handlerPcomment = handler.pcomment();
            }
        }
        // Example: setAdapter alone sets only 0x2, and 0x2 & 0xc is 0, so this block is skipped.
        // Because 0x2 & 0xf is nonzero, the comment button listener below is still refreshed with
        // the new adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            this.flRemind.setSelected(remindSelected);
            // The whole-item click gets a null adapter and view holder, unlike the comment button
            // below.
            BaseAdapter.setOnClick(this.consultedLayout, handlerConsultedChat, (BaseAdapter) null, (BaseViewHolder) null);
            // The default_avatar drawable is passed along with the avatar value, which is null
            // when there is no appointment or doctor.
            CustomBinding.loadImage(this.avatarImage, doctorAvatar,
                    getRoot().getResources().getDrawable(R.drawable.default_avatar));
            this.commentButton.setText(commentLabel);
            this.nameText.setText(doctorName);
            this.levelText.setText(doctorLevel);
            this.needReturnText.setText(needReturnLabel);
            this.appointmentTimeText.setText(appointmentTimeString);
            this.appointmentTypeText.setText(appointmentTypeString);
            // The money text goes through CustomBinding.fromHtml rather than a plain setText.
            CustomBinding.fromHtml(this.moneyText, moneyString);
            // When the appointment or handler is missing, payClickListener is null, which clears
            // any listener left from an earlier item.
            this.payButton.setOnClickListener(payClickListener);
            this.payButton.setText(payButtonLabel);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            BaseAdapter.setOnClick(this.commentButton, handlerPcomment, adapter, vh);
        }
    }

    public static PItemConsultedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PItemConsultedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (PItemConsultedBinding) DataBindingUtil.inflate(inflater, R.layout.p_item_consulted, root, attachToRoot,
                bindingComponent);
    }

    public static PItemConsultedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PItemConsultedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.p_item_consulted, null, false), bindingComponent);
    }

    public static PItemConsultedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PItemConsultedBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // a RuntimeException.
        if (!"layout/p_item_consulted_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PItemConsultedBinding(bindingComponent, view);
    }
}
