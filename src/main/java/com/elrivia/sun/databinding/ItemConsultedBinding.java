/*
 * Binds an Appointment, a view holder and an adapter to a list row showing an avatar, patient
 * name, booking time, appointment type, amount, a comment label and a frame whose selected state
 * follows the comment flag. Each setter sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots the bits and uses mask 0xc, meaning data or full invalidate, for
 * everything read from the Appointment. It uses mask 0xf, meaning any change, for the comment
 * click listener, because only that listener also depends on the adapter and view holder. Nothing
 * is registered as observable, so the views change only through the setters or invalidateAll. A
 * click on the row goes to the handler's chat listener, and a click on the comment label goes to
 * its comment listener.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.sun.R;

public class ItemConsultedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
                    null;
    /**
     * Views that have an id but no binding expression are found through this map. tv_message_count
     * lands at index 8 of the bindings array and is exposed as a public field, with no value
     * written to it in this class.
     */
    private static final android.util.SparseIntArray VIEWS_WITH_IDS =
            new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.tv_message_count, 8);
    }
    public final android.widget.FrameLayout flRemind;
    private final android.widget.LinearLayout rootLayout;
    private final com.elrivia.sun.ui.widget.BezelImageView avatarView;
    private final android.widget.TextView nameView;
    private final android.widget.TextView timeView;
    private final android.widget.TextView typeView;
    private final android.widget.TextView moneyView;
    private final android.widget.TextView commentView;
    public final android.widget.TextView tvMessageCount;
    private com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder mVh;
    private com.elrivia.sun.ui.adapter.core.BaseAdapter mAdapter;
    private com.elrivia.sun.entity.Appointment mData;
    /**
     * The bits are 0x1 for the view holder, 0x2 for the adapter, 0x4 for the data and 0x8 for a
     * full invalidate. Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1;
    public ItemConsultedBinding(DataBindingComponent bindingComponent, View root) {
        // There are zero observable slots, so changes inside the Appointment are not watched,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Nine views come back indexed by their tags. Only flRemind and tvMessageCount are public;
        // the rest are written solely by executeBindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS);
        this.flRemind =
                ((android.widget.FrameLayout) bindings[6]);
        this.flRemind.setTag(null);
        this.rootLayout =
                ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.avatarView =
                ((com.elrivia.sun.ui.widget.BezelImageView) bindings[1]);
        this.avatarView.setTag(null);
        this.nameView =
                ((android.widget.TextView) bindings[2]);
        this.nameView.setTag(null);
        this.timeView =
                ((android.widget.TextView) bindings[3]);
        this.timeView.setTag(null);
        this.typeView =
                ((android.widget.TextView) bindings[4]);
        this.typeView.setTag(null);
        this.moneyView =
                ((android.widget.TextView) bindings[5]);
        this.moneyView.setTag(null);
        this.commentView =
                ((android.widget.TextView) bindings[7]);
        this.commentView.setTag(null);
        this.tvMessageCount =
                ((android.widget.TextView) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown variable id returns false, so the caller can tell that the variable does not
        // belong to this layout.
        switch(variableId) {
            case 26 :
                setVh((com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder) variable);
                return true;
            case 1 :
                setAdapter((com.elrivia.sun.ui.adapter.core.BaseAdapter) variable);
                return true;
            case 4 :
                setData((com.elrivia.sun.entity.Appointment) variable);
                return true;
        }
        return false;
    }

    public void setVh(com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder Vh) {
        // The holder is stored without any observer registration. Bit 0x1 on its own only
        // refreshes the comment click listener, the sole place the holder is used.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder getVh() {
        return mVh;
    }
    public void setAdapter(com.elrivia.sun.ui.adapter.core.BaseAdapter Adapter) {
        // Bit 0x2 on its own likewise only refreshes the comment click listener, which receives
        // the adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.ui.adapter.core.BaseAdapter getAdapter() {
        return mAdapter;
    }
    public void setData(com.elrivia.sun.entity.Appointment Data) {
        // Bit 0x4 falls inside both masks, so a new Appointment rewrites every bound view; a null
        // Appointment clears the name text and the row's chat listener.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.entity.Appointment getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            boolean DataHandlerHasPatientComment = false;
            com.elrivia.sun.entity.handler.AppointmentHandler DataHandler = null;
            com.elrivia.sun.ui.adapter.core.OnItemClickListener DataHandlerChat = null;
            java.lang.String RootResourcesGetStringOBookTime = null;
            com.elrivia.sun.ui.adapter.core.OnItemClickListener DataHandlerComment = null;
            java.lang.String DataType = null;
            com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder Vh = mVh;
            java.lang.String RootResourcesGetStringOTypeDa = null;
            java.lang.String androidStringCommentDataHandlerHasPa = null;
            java.lang.String DataMoney = null;
            com.elrivia.sun.ui.adapter.core.BaseAdapter Adapter = mAdapter;
            java.lang.String RootResourcesGetStringOMoneyDa = null;
            java.lang.String DataHandlerBookTime = null;
            java.lang.String DataAvatar = null;
            java.lang.String DataHandlerPatientName = null;
            com.elrivia.sun.entity.Appointment Data = mData;

            // 0xf is the union of all four bits, so this block runs on any change; the inner 0xc
            // checks skip the Appointment reads when only the holder or adapter changed.
            if ((dirtyFlags & 0xfL) != 0) {

                            // The resource strings are formatted even when the Appointment is
                            // null, in which case null is the format argument. For a type "X", the
                            // type view shows the appointment_type resource with "X" substituted.
                            if ((dirtyFlags & 0xcL) != 0) {

                                    if (Data != null) {
                                        // read Data.avatar
                                        DataAvatar = Data.getAvatar();
                                        // read Data.type
                                        DataType = Data.getType();
                                        // read Data.money
                                        DataMoney = Data.getMoney();
                                    }
                                // read @string/appointment_type
                                RootResourcesGetStringOTypeDa = getRoot().getResources().getString(R.string.appointment_type, DataType);
                                // read @string/money
                                RootResourcesGetStringOMoneyDa = getRoot().getResources().getString(R.string.money, DataMoney);
                            }
                            // The handler is read outside the 0xc check because the comment
                            // listener at the end needs it even when only the holder or adapter
                            // changed.
                            if (Data != null) {
                                // read Data.handler
                                DataHandler = Data.getHandler();
                            }
                        if ((dirtyFlags & 0xcL) != 0) {

                            // With no handler, the name and time argument stay null, the comment
                            // flag stays false and the chat listener stays null, so the row gets
                            // no chat click and shows the label for the false case.
                            if (DataHandler != null) {
                                // read Data.handler.bookTime
                                DataHandlerBookTime = DataHandler.getBookTime();
                                // read Data.handler.hasPatientComment
                                DataHandlerHasPatientComment = DataHandler.hasPatientComment();
                                // read Data.handler.chat
                                DataHandlerChat = DataHandler.chat();
                                // read Data.handler.patientName
                                DataHandlerPatientName = DataHandler.getPatientName();
                            }
                            if ((dirtyFlags & 0xcL) != 0) {
                                if(DataHandlerHasPatientComment) {
                                        dirtyFlags |= 0x20L;
                                } else {
                                        dirtyFlags |= 0x10L;
                                }
                            }
                                // read @string/appointment_time
                                RootResourcesGetStringOBookTime = getRoot().getResources().getString(R.string.appointment_time, DataHandlerBookTime);
                                // One of two fixed labels is chosen by the comment flag; the same
                                // flag drives the selected state of flRemind below.
                                androidStringCommentDataHandlerHasPa = ((DataHandlerHasPatientComment) ? "已评价" : "评  价");
                        }
                            // This read sits directly under the 0xf block, so a new holder or
                            // adapter still gets paired with the current comment listener.
                            if (DataHandler != null) {
                                // read Data.handler.comment
                                DataHandlerComment = DataHandler.comment();
                            }
            }
        // Writes that depend only on the Appointment run under 0xc, so changing just the holder or
        // the adapter leaves these views alone.
        if ((dirtyFlags & 0xcL) != 0) {
                this.flRemind.setSelected(DataHandlerHasPatientComment);
                // The chat listener is attached with a null adapter and holder, so the row click
                // does not depend on those two variables.
                com.elrivia.sun.ui.adapter.core.BaseAdapter.setOnClick(this.rootLayout, DataHandlerChat, (com.elrivia.sun.ui.adapter.core.BaseAdapter) null, (com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder) null);
                // The default_avatar drawable is passed to loadImage together with the avatar
                // string.
                com.elrivia.sun.ui.binding.CustomBinding.loadImage(this.avatarView, DataAvatar, getRoot().getResources().getDrawable(R.drawable.default_avatar));
                this.nameView.setText(DataHandlerPatientName);
                this.timeView.setText(RootResourcesGetStringOBookTime);
                this.typeView.setText(RootResourcesGetStringOTypeDa);
                // The formatted money string is handed to CustomBinding.fromHtmlToText instead of
                // being set directly with setText.
                com.elrivia.sun.ui.binding.CustomBinding.fromHtmlToText(this.moneyView, RootResourcesGetStringOMoneyDa);
                this.commentView.setText(androidStringCommentDataHandlerHasPa);
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // This runs on any bit because the call combines the handler's comment listener
                // with the current adapter and view holder.
                com.elrivia.sun.ui.adapter.core.BaseAdapter.setOnClick(this.commentView, DataHandlerComment, Adapter, Vh);
        }
    }
    /**
     * Inflates and binds the layout found in R.layout.item_consulted.
     */
    public static ItemConsultedBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout found in R.layout.item_consulted.
     */
    public static ItemConsultedBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot,
                android.databinding.DataBindingComponent bindingComponent) {
        return (ItemConsultedBinding)DataBindingUtil.<ItemConsultedBinding>inflate(inflater,
                    R.layout.item_consulted, viewGroup, attachToRoot, bindingComponent);
    }
    /**
     * Inflates and binds the layout found in R.layout.item_consulted.
     */
    public static ItemConsultedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout found in R.layout.item_consulted.
     */
    public static ItemConsultedBinding inflate(LayoutInflater inflater,
                android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_consulted, null, false), bindingComponent);
    }
    /**
     * Binds a view to an instance of the layout found in R.layout.item_consulted.
     *
     * @throws RuntimeException
     *             when the view tag does not match the expected layout.
     */
    public static ItemConsultedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view to an instance of the layout found in R.layout.item_consulted.
     *
     * @throws RuntimeException
     *             when the view tag does not match the expected layout.
     */
    public static ItemConsultedBinding bind(View view, android.databinding.DataBindingComponent component) {
        // A tag other than this layout's marker, including null, means the view did not come from
        // item_consulted, and the call throws.
        if (!"layout/item_consulted_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConsultedBinding(component, view);
    }
}
