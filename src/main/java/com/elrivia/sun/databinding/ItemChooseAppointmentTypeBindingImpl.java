/*
 * Binds one list item that offers up to six appointment types to a PItemDoctor and six boolean
 * selection flags. Each setter, and setVariable which routes to them, stores its value, sets its
 * own bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits
 * and pushes only the affected values into the views. Data work reads the item's visit list size
 * and its handler once per pass: the size decides how many type cells are visible, and the handler
 * supplies, per slot index 0 to 5, an icon, a label, a description and open and medicine states.
 * Each select flag drives only the selected state of its own slot's views, and a whole-object
 * change notification on the observed data object also triggers a rebind.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.AppointmentTypeOpen;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.handler.PItemDoctorHandler;

import java.util.List;

/**
 * Views handed to the parent constructor are reached through inherited fields such as
 * appointmentTypeFace or tvBubble0; the remaining bound views are held here as mboundViewN, where
 * N is their index in the bindings array built by mapBindings.
 */
public class ItemChooseAppointmentTypeBindingImpl extends ItemChooseAppointmentTypeBinding  {

    /**
     * Both static tables are null, so mapBindings locates views only through their binding tags;
     * there are no included layouts and no extra id-only views to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * One bit per input, as listed in the flag mapping at the end: bit 0 data, bits 1 to 6 the
     * select flags, bit 7 a full invalidation. It starts as all ones, so hasPendingBindings
     * reports true until the constructor's invalidateAll replaces it with 0x80. Every read and
     * write happens under synchronized(this), so a setter and executeBindings never lose each
     * other's bits.
     */
    private long mDirtyFlags = -1L;
    
    /**
     * Each mboundView field is assigned once in the constructor from the bindings array and never
     * reassigned afterwards.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown or hidden through ViewUtils depending on whether the visit list has more than zero
     * entries.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the description of slot 1 and follows selectPhone for its selected state.
     */
    @NonNull
    private final TextView mboundView13;
    /**
     * Shown through ViewUtils only when slot 1 is not open, that is when typeIsOpen(1) returns
     * false.
     */
    @NonNull
    private final TextView mboundView15;
    /**
     * Shown through ViewUtils when the visit list has more than two entries.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Set to VISIBLE when the visit list has more than two entries, otherwise INVISIBLE, so it
     * keeps its space in the layout.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    /**
     * VISIBLE when the visit list has at least one entry, otherwise INVISIBLE.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView24;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final TextView mboundView30;
    /**
     * Shown through ViewUtils when the visit list has more than four entries.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final TextView mboundView35;
    @NonNull
    private final TextView mboundView37;
    /**
     * VISIBLE only when the visit list has more than five entries, otherwise INVISIBLE.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView38;
    @NonNull
    private final TextView mboundView42;
    @NonNull
    private final TextView mboundView43;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    /**
     * VISIBLE when the visit list has more than one entry, otherwise INVISIBLE.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * mapBindings walks the root view and fills an array of 44 slots, one per tagged view, indexed
     * by the number in its tag; the private constructor then casts from that array.
     */
    public ItemChooseAppointmentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ItemChooseAppointmentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single updateRegistration id
        // 0 used for data. The array indices must line up with the parent constructor's parameter
        // order; a wrong index would bind the wrong view or fail with ClassCastException on the
        // cast.
        super(bindingComponent, root, 1
            , (TextView) bindings[33]
            , (TextView) bindings[40]
            , (TextView) bindings[4]
            , (TextView) bindings[26]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[34]
            , (TextView) bindings[41]
            , (TextView) bindings[5]
            , (TextView) bindings[27]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[22]
            , (TextView) bindings[29]
            , (TextView) bindings[36]
            );
        // Clearing the tag removes the marker mapBindings used to find the view, so the view
        // carries no leftover binding tag once it is bound.
        this.appointmentIconFace.setTag(null);
        this.appointmentIconGene.setTag(null);
        this.appointmentIconImageText.setTag(null);
        this.appointmentIconMedicine.setTag(null);
        this.appointmentIconPhone.setTag(null);
        this.appointmentIconVideo.setTag(null);
        this.appointmentTypeFace.setTag(null);
        this.appointmentTypeGene.setTag(null);
        this.appointmentTypeImageText.setTag(null);
        this.appointmentTypeMedicine.setTag(null);
        this.appointmentTypePhone.setTag(null);
        this.appointmentTypeVideo.setTag(null);
        // Views kept only in this class are cast and stored here, then have their tags cleared in
        // the same way as the inherited ones.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView35 = (TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.RelativeLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView42 = (TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlAppointmentFace.setTag(null);
        this.rlAppointmentGene.setTag(null);
        this.rlAppointmentImageText.setTag(null);
        this.rlAppointmentMedicine.setTag(null);
        this.rlAppointmentPhone.setTag(null);
        this.rlAppointmentVideo.setTag(null);
        this.tvBubble0.setTag(null);
        this.tvBubble1.setTag(null);
        this.tvBubble2.setTag(null);
        this.tvBubble3.setTag(null);
        this.tvBubble4.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then makes sure the first
        // executeBindings pass writes every view even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, because every block in executeBindings tests a
                // mask that includes 0x80, so this one bit alone rebinds all views.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings through the base class rather than binding at once, so several
        // setter calls in a row collapse into one pass.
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
        if (105 == variableId) {
            setSelectImageText((boolean) variable);
        }
        else if (109 == variableId) {
            setSelectVideo((boolean) variable);
        }
        else if (106 == variableId) {
            setSelectMedicine((boolean) variable);
        }
        else if (24 == variableId) {
            setData((PItemDoctor) variable);
        }
        else if (103 == variableId) {
            setSelectGene((boolean) variable);
        }
        else if (107 == variableId) {
            setSelectPhone((boolean) variable);
        }
        else if (102 == variableId) {
            setSelectFace((boolean) variable);
        }
        else {
            variableSet = false;
        }
            // Reports whether one of the seven known ids matched; the stored value is already
            // applied and a rebind requested by then.
            return variableSet;
    }

    @Override
    public void setSelectImageText(boolean SelectImageText) {
        this.mSelectImageText = SelectImageText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 105 is the same id that setVariable maps to this setter.
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setSelectVideo(boolean SelectVideo) {
        this.mSelectVideo = SelectVideo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setSelectMedicine(boolean SelectMedicine) {
        this.mSelectMedicine = SelectMedicine;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable PItemDoctor Data) {
        // Registration comes before the field is stored so the previous data object stops being
        // observed and the new one, if not null, is observed under local field id 0; its change
        // notifications then arrive through onFieldChange. Passing null just drops the
        // observation.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 triggers the whole data block in executeBindings, which rereads the visit
            // list and every handler value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSelectGene(boolean SelectGene) {
        this.mSelectGene = SelectGene;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setSelectPhone(boolean SelectPhone) {
        this.mSelectPhone = SelectPhone;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setSelectFace(boolean SelectFace) {
        this.mSelectFace = SelectFace;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((PItemDoctor) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id data binding uses for a change of the whole object, marks data dirty
     * and returns true; a notification for a single property of PItemDoctor returns false and
     * causes no rebind here.
     */
    private boolean onChangeData(PItemDoctor Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock before any view is touched, so a setter
        // called during binding sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so one pass uses a consistent set of values even if a
        // setter changes a field meanwhile.
        boolean selectImageText = mSelectImageText;
        boolean selectVideo = mSelectVideo;
        boolean selectMedicine = mSelectMedicine;
        PItemDoctor data = mData;
        // These defaults are what the views receive when data, its visit list or its handler is
        // null: size 0, icon 0, null texts and false for every open and medicine state.
        List<AppointmentTypeOpen> dataVisit = null;
        boolean dataVisitGetSize3 = false;
        boolean dataVisitGetSize5 = false;
        PItemDoctorHandler dataHandler = null;
        int dataMVisitSize = 0;
        boolean dataVisitGetSize = false;
        boolean dataVisitGetSize4 = false;
        boolean dataVisitGetSize1 = false;
        boolean dataVisitGetSize2 = false;
        boolean selectGene = mSelectGene;
        boolean selectFace = mSelectFace;
        boolean selectPhone = mSelectPhone;
        int dataHandlerGetTypeIcon0 = 0;
        int dataHandlerGetTypeIcon1 = 0;
        int dataHandlerGetTypeIcon2 = 0;
        int dataHandlerGetTypeIcon3 = 0;
        int dataHandlerGetTypeIcon4 = 0;
        int dataHandlerGetTypeIcon5 = 0;
        String dataHandlerGetTypeDisplay0 = null;
        String dataHandlerGetTypeDisplay1 = null;
        String dataHandlerGetTypeDisplay2 = null;
        String dataHandlerGetTypeDisplay3 = null;
        String dataHandlerGetTypeDisplay4 = null;
        String dataHandlerGetTypeDisplay5 = null;
        String dataHandlerGetTypeDesc0 = null;
        String dataHandlerGetTypeDesc1 = null;
        String dataHandlerGetTypeDesc2 = null;
        String dataHandlerGetTypeDesc3 = null;
        String dataHandlerGetTypeDesc4 = null;
        String dataHandlerGetTypeDesc5 = null;
        boolean dataHandlerTypeIsOpen0 = false;
        boolean dataHandlerTypeIsOpen1 = false;
        boolean dataHandlerTypeIsOpen2 = false;
        boolean dataHandlerTypeIsOpen3 = false;
        boolean dataHandlerTypeIsOpen4 = false;
        boolean dataHandlerTypeIsOpen5 = false;
        boolean dataHandlerIsTypeMedicine0 = false;
        boolean dataHandlerIsTypeMedicine1 = false;
        boolean dataHandlerIsTypeMedicine2 = false;
        boolean dataHandlerIsTypeMedicine3 = false;
        boolean dataHandlerIsTypeMedicine4 = false;
        boolean dataHandlerTypeIsOpen0Inverse = false;
        boolean dataHandlerTypeIsOpen1Inverse = false;
        boolean dataHandlerTypeIsOpen2Inverse = false;
        boolean dataHandlerTypeIsOpen3Inverse = false;
        boolean dataHandlerTypeIsOpen4Inverse = false;
        boolean dataHandlerTypeIsOpen5Inverse = false;
        int dataVisitGetSizeViewVISIBLEViewINVISIBLE = 0;
        int dataVisitGetSize1ViewVISIBLEViewINVISIBLE = 0;
        int dataVisitGetSize2ViewVISIBLEViewINVISIBLE = 0;
        int dataVisitGetSize3ViewVISIBLEViewINVISIBLE = 0;
        int dataVisitGetSize5ViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x81 means the data changed or everything was invalidated; the select flags alone
        // never enter this block, so toggling a selection does not reread the handler.
        if ((dirtyFlags & 0x81L) != 0) {

                // With null data both the visit list and the handler stay null, and every value
                // below falls back to its default.
                if (data != null) {
                    // read data.visit
                    dataVisit = data.getVisit();
                    // read data.handler
                    dataHandler = data.handler;
                }

                // A null visit list leaves the size at 0, which makes all six size tests false.
                if (dataVisit != null) {
                    // read data.visit.size
                    dataMVisitSize = dataVisit.size();
                }
                // Slot indices passed to the handler are fixed per view: 0 image text, 1 phone, 2
                // video, 3 medicine, 4 face, 5 gene. typeIsMedicine is read only for slots 0 to 4,
                // matching the five bubble views.
                if (dataHandler != null) {
                    // read data.handler.getTypeIcon(5)
                    dataHandlerGetTypeIcon5 = dataHandler.getTypeIcon(5);
                    // read data.handler.getTypeDisplay(5)
                    dataHandlerGetTypeDisplay5 = dataHandler.getTypeDisplay(5);
                    // read data.handler.getTypeDesc(5)
                    dataHandlerGetTypeDesc5 = dataHandler.getTypeDesc(5);
                    // read data.handler.typeIsOpen(5)
                    dataHandlerTypeIsOpen5 = dataHandler.typeIsOpen(5);
                    // read data.handler.getTypeIcon(4)
                    dataHandlerGetTypeIcon4 = dataHandler.getTypeIcon(4);
                    // read data.handler.getTypeDisplay(4)
                    dataHandlerGetTypeDisplay4 = dataHandler.getTypeDisplay(4);
                    // read data.handler.getTypeDesc(4)
                    dataHandlerGetTypeDesc4 = dataHandler.getTypeDesc(4);
                    // read data.handler.typeIsOpen(4)
                    dataHandlerTypeIsOpen4 = dataHandler.typeIsOpen(4);
                    // read data.handler.typeIsMedicine(4)
                    dataHandlerIsTypeMedicine4 = dataHandler.typeIsMedicine(4);
                    // read data.handler.getTypeIcon(3)
                    dataHandlerGetTypeIcon3 = dataHandler.getTypeIcon(3);
                    // read data.handler.getTypeDisplay(3)
                    dataHandlerGetTypeDisplay3 = dataHandler.getTypeDisplay(3);
                    // read data.handler.getTypeDesc(3)
                    dataHandlerGetTypeDesc3 = dataHandler.getTypeDesc(3);
                    // read data.handler.typeIsOpen(3)
                    dataHandlerTypeIsOpen3 = dataHandler.typeIsOpen(3);
                    // read data.handler.typeIsMedicine(3)
                    dataHandlerIsTypeMedicine3 = dataHandler.typeIsMedicine(3);
                    // read data.handler.getTypeIcon(2)
                    dataHandlerGetTypeIcon2 = dataHandler.getTypeIcon(2);
                    // read data.handler.getTypeDisplay(2)
                    dataHandlerGetTypeDisplay2 = dataHandler.getTypeDisplay(2);
                    // read data.handler.getTypeDesc(2)
                    dataHandlerGetTypeDesc2 = dataHandler.getTypeDesc(2);
                    // read data.handler.typeIsOpen(2)
                    dataHandlerTypeIsOpen2 = dataHandler.typeIsOpen(2);
                    // read data.handler.typeIsMedicine(2)
                    dataHandlerIsTypeMedicine2 = dataHandler.typeIsMedicine(2);
                    // read data.handler.getTypeIcon(1)
                    dataHandlerGetTypeIcon1 = dataHandler.getTypeIcon(1);
                    // read data.handler.getTypeDisplay(1)
                    dataHandlerGetTypeDisplay1 = dataHandler.getTypeDisplay(1);
                    // read data.handler.getTypeDesc(1)
                    dataHandlerGetTypeDesc1 = dataHandler.getTypeDesc(1);
                    // read data.handler.typeIsOpen(1)
                    dataHandlerTypeIsOpen1 = dataHandler.typeIsOpen(1);
                    // read data.handler.typeIsMedicine(1)
                    dataHandlerIsTypeMedicine1 = dataHandler.typeIsMedicine(1);
                    // read data.handler.getTypeIcon(0)
                    dataHandlerGetTypeIcon0 = dataHandler.getTypeIcon(0);
                    // read data.handler.getTypeDisplay(0)
                    dataHandlerGetTypeDisplay0 = dataHandler.getTypeDisplay(0);
                    // read data.handler.getTypeDesc(0)
                    dataHandlerGetTypeDesc0 = dataHandler.getTypeDesc(0);
                    // read data.handler.typeIsOpen(0)
                    dataHandlerTypeIsOpen0 = dataHandler.typeIsOpen(0);
                    // read data.handler.typeIsMedicine(0)
                    dataHandlerIsTypeMedicine0 = dataHandler.typeIsMedicine(0);
                }


                // read data.visit.size > 5
                dataVisitGetSize5 = (dataMVisitSize) > (5);
                // read data.visit.size > 3
                dataVisitGetSize3 = (dataMVisitSize) > (3);
                // read data.visit.size > 2
                dataVisitGetSize2 = (dataMVisitSize) > (2);
                // read data.visit.size > 4
                dataVisitGetSize4 = (dataMVisitSize) > (4);
                // read data.visit.size > 1
                dataVisitGetSize1 = (dataMVisitSize) > (1);
                // read data.visit.size > 0
                dataVisitGetSize = (dataMVisitSize) > (0);


                // read !(data.handler.typeIsOpen(5))
                dataHandlerTypeIsOpen5Inverse = !(dataHandlerTypeIsOpen5);
                // read !(data.handler.typeIsOpen(3))
                dataHandlerTypeIsOpen3Inverse = !(dataHandlerTypeIsOpen3);
                // read !(data.handler.typeIsOpen(4))
                dataHandlerTypeIsOpen4Inverse = !(dataHandlerTypeIsOpen4);
                // read !(data.handler.typeIsOpen(2))
                dataHandlerTypeIsOpen2Inverse = !(dataHandlerTypeIsOpen2);
                // read !(data.handler.typeIsOpen(1))
                dataHandlerTypeIsOpen1Inverse = !(dataHandlerTypeIsOpen1);
                // read !(data.handler.typeIsOpen(0))
                dataHandlerTypeIsOpen0Inverse = !(dataHandlerTypeIsOpen0);
        // Each size test sets one of a pair of bits in the local copy to record which branch was
        // taken, following the flag mapping at the end; the pairs are 0x10000/0x20000 for size >
        // 3, 0x400/0x800 for size > 0, 0x4000/0x8000 for size > 1, 0x100/0x200 for size > 5 and
        // 0x1000/0x2000 for size > 2.
        if((dirtyFlags & 0x81L) != 0) {
            if(dataVisitGetSize3) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if((dirtyFlags & 0x81L) != 0) {
            if(dataVisitGetSize) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x81L) != 0) {
            if(dataVisitGetSize1) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x81L) != 0) {
            if(dataVisitGetSize5) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x81L) != 0) {
            if(dataVisitGetSize2) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
                // read data.visit.size > 1 ? View.VISIBLE : View.INVISIBLE
                dataVisitGetSize1ViewVISIBLEViewINVISIBLE = ((dataVisitGetSize1) ? (View.VISIBLE) : (View.INVISIBLE));
                // read data.visit.size > 2 ? View.VISIBLE : View.INVISIBLE
                dataVisitGetSize2ViewVISIBLEViewINVISIBLE = ((dataVisitGetSize2) ? (View.VISIBLE) : (View.INVISIBLE));
                // read data.visit.size > 5 ? View.VISIBLE : View.INVISIBLE
                dataVisitGetSize5ViewVISIBLEViewINVISIBLE = ((dataVisitGetSize5) ? (View.VISIBLE) : (View.INVISIBLE));
                // read data.visit.size > 3 ? View.VISIBLE : View.INVISIBLE
                dataVisitGetSize3ViewVISIBLEViewINVISIBLE = ((dataVisitGetSize3) ? (View.VISIBLE) : (View.INVISIBLE));
                // read data.visit.size > 0 ? View.VISIBLE : View.INVISIBLE
                dataVisitGetSizeViewVISIBLEViewINVISIBLE = ((dataVisitGetSize) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Writes every data-driven view. The RelativeLayout cells get plain VISIBLE or INVISIBLE
        // from the size tests, while the rows and closed markers go through ViewUtils visibility
        // adapters. For example, with a visit list of 3 entries the tests for > 0, > 1 and > 2 are
        // true, so mboundView2, mboundView9 and mboundView17 are VISIBLE and mboundView24 and
        // mboundView38 are INVISIBLE.
        if ((dirtyFlags & 0x81L) != 0) {
                // For each slot the icon background comes from getTypeIcon and the icon, label and
                // container are enabled only when typeIsOpen returns true for that slot.
                ViewUtils.ViewBindingAdapters.background(this.appointmentIconFace, dataHandlerGetTypeIcon4);
                this.appointmentIconFace.setEnabled(dataHandlerTypeIsOpen4);
                ViewUtils.ViewBindingAdapters.background(this.appointmentIconGene, dataHandlerGetTypeIcon5);
                this.appointmentIconGene.setEnabled(dataHandlerTypeIsOpen5);
                ViewUtils.ViewBindingAdapters.background(this.appointmentIconImageText, dataHandlerGetTypeIcon0);
                this.appointmentIconImageText.setEnabled(dataHandlerTypeIsOpen0);
                ViewUtils.ViewBindingAdapters.background(this.appointmentIconMedicine, dataHandlerGetTypeIcon3);
                this.appointmentIconMedicine.setEnabled(dataHandlerTypeIsOpen3);
                ViewUtils.ViewBindingAdapters.background(this.appointmentIconPhone, dataHandlerGetTypeIcon1);
                this.appointmentIconPhone.setEnabled(dataHandlerTypeIsOpen1);
                ViewUtils.ViewBindingAdapters.background(this.appointmentIconVideo, dataHandlerGetTypeIcon2);
                this.appointmentIconVideo.setEnabled(dataHandlerTypeIsOpen2);
                this.appointmentTypeFace.setEnabled(dataHandlerTypeIsOpen4);
                TextViewBindingAdapter.setText(this.appointmentTypeFace, dataHandlerGetTypeDisplay4);
                this.appointmentTypeGene.setEnabled(dataHandlerTypeIsOpen5);
                TextViewBindingAdapter.setText(this.appointmentTypeGene, dataHandlerGetTypeDisplay5);
                this.appointmentTypeImageText.setEnabled(dataHandlerTypeIsOpen0);
                TextViewBindingAdapter.setText(this.appointmentTypeImageText, dataHandlerGetTypeDisplay0);
                this.appointmentTypeMedicine.setEnabled(dataHandlerTypeIsOpen3);
                TextViewBindingAdapter.setText(this.appointmentTypeMedicine, dataHandlerGetTypeDisplay3);
                this.appointmentTypePhone.setEnabled(dataHandlerTypeIsOpen1);
                TextViewBindingAdapter.setText(this.appointmentTypePhone, dataHandlerGetTypeDisplay1);
                this.appointmentTypeVideo.setEnabled(dataHandlerTypeIsOpen2);
                TextViewBindingAdapter.setText(this.appointmentTypeVideo, dataHandlerGetTypeDisplay2);
                // With an empty or null visit list the first row and every cell are hidden,
                // whatever the handler reports.
                ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, dataVisitGetSize);
                TextViewBindingAdapter.setText(this.mboundView13, dataHandlerGetTypeDesc1);
                // Each closed marker uses the negated open state, so with null data or a null
                // handler every marker gets true and every icon, label and container is disabled.
                ViewUtils.ViewBindingAdapters.visibility(this.mboundView15, dataHandlerTypeIsOpen1Inverse);
                ViewUtils.ViewBindingAdapters.visibility(this.mboundView16, dataVisitGetSize2);
                // mboundView16 uses the boolean adapter and mboundView17 the VISIBLE/INVISIBLE
                // value, both from the same size > 2 test.
                this.mboundView17.setVisibility(dataVisitGetSize2ViewVISIBLEViewINVISIBLE);
                this.mboundView2.setVisibility(dataVisitGetSizeViewVISIBLEViewINVISIBLE);
                TextViewBindingAdapter.setText(this.mboundView21, dataHandlerGetTypeDesc2);
                ViewUtils.ViewBindingAdapters.visibility(this.mboundView23, dataHandlerTypeIsOpen2Inverse);
                this.mboundView24.setVisibility(dataVisitGetSize3ViewVISIBLEViewINVISIBLE);
                TextViewBindingAdapter.setText(this.mboundView28, dataHandlerGetTypeDesc3);
                ViewUtils.ViewBindingAdapters.visibility(this.mboundView30, dataHandlerTypeIsOpen3Inverse);
                // Size > 4 drives only this ViewUtils visibility call; there is no
                // VISIBLE/INVISIBLE value for that threshold.
                ViewUtils.ViewBindingAdapters.visibility(this.mboundView31, dataVisitGetSize4);
                TextViewBindingAdapter.setText(this.mboundView35, dataHandlerGetTypeDesc4);
                ViewUtils.ViewBindingAdapters.visibility(this.mboundView37, dataHandlerTypeIsOpen4Inverse);
                this.mboundView38.setVisibility(dataVisitGetSize5ViewVISIBLEViewINVISIBLE);
                TextViewBindingAdapter.setText(this.mboundView42, dataHandlerGetTypeDesc5);
                ViewUtils.ViewBindingAdapters.visibility(this.mboundView43, dataHandlerTypeIsOpen5Inverse);
                TextViewBindingAdapter.setText(this.mboundView6, dataHandlerGetTypeDesc0);
                ViewUtils.ViewBindingAdapters.visibility(this.mboundView8, dataHandlerTypeIsOpen0Inverse);
                this.mboundView9.setVisibility(dataVisitGetSize1ViewVISIBLEViewINVISIBLE);
                this.rlAppointmentFace.setEnabled(dataHandlerTypeIsOpen4);
                this.rlAppointmentGene.setEnabled(dataHandlerTypeIsOpen5);
                this.rlAppointmentImageText.setEnabled(dataHandlerTypeIsOpen0);
                this.rlAppointmentMedicine.setEnabled(dataHandlerTypeIsOpen3);
                this.rlAppointmentPhone.setEnabled(dataHandlerTypeIsOpen1);
                this.rlAppointmentVideo.setEnabled(dataHandlerTypeIsOpen2);
                // Bubble i is enabled by typeIsOpen(i) and shown through ViewUtils by
                // typeIsMedicine(i), for i from 0 to 4; the gene slot has no bubble.
                this.tvBubble0.setEnabled(dataHandlerTypeIsOpen0);
                ViewUtils.ViewBindingAdapters.visibility(this.tvBubble0, dataHandlerIsTypeMedicine0);
                this.tvBubble1.setEnabled(dataHandlerTypeIsOpen1);
                ViewUtils.ViewBindingAdapters.visibility(this.tvBubble1, dataHandlerIsTypeMedicine1);
                this.tvBubble2.setEnabled(dataHandlerTypeIsOpen2);
                ViewUtils.ViewBindingAdapters.visibility(this.tvBubble2, dataHandlerIsTypeMedicine2);
                this.tvBubble3.setEnabled(dataHandlerTypeIsOpen3);
                ViewUtils.ViewBindingAdapters.visibility(this.tvBubble3, dataHandlerIsTypeMedicine3);
                this.tvBubble4.setEnabled(dataHandlerTypeIsOpen4);
                ViewUtils.ViewBindingAdapters.visibility(this.tvBubble4, dataHandlerIsTypeMedicine4);
        }
        // Each selection block tests its own bit plus 0x80, so it runs when its flag changed or on
        // full invalidation, but not when only the data changed. It marks the slot's label,
        // description text and container as selected; here slot 4 uses mboundView35.
        if ((dirtyFlags & 0xc0L) != 0) {
                ViewUtils.ViewBindingAdapters.selected(this.appointmentTypeFace, selectFace);
                ViewUtils.ViewBindingAdapters.selected(this.mboundView35, selectFace);
                ViewUtils.ViewBindingAdapters.selected(this.rlAppointmentFace, selectFace);
        }
        // Gene slot, mask 0x90; the description view is mboundView42.
        if ((dirtyFlags & 0x90L) != 0) {
                ViewUtils.ViewBindingAdapters.selected(this.appointmentTypeGene, selectGene);
                ViewUtils.ViewBindingAdapters.selected(this.mboundView42, selectGene);
                ViewUtils.ViewBindingAdapters.selected(this.rlAppointmentGene, selectGene);
        }
        // Image text slot, mask 0x82; the description view is mboundView6.
        if ((dirtyFlags & 0x82L) != 0) {
                ViewUtils.ViewBindingAdapters.selected(this.appointmentTypeImageText, selectImageText);
                ViewUtils.ViewBindingAdapters.selected(this.mboundView6, selectImageText);
                ViewUtils.ViewBindingAdapters.selected(this.rlAppointmentImageText, selectImageText);
        }
        // Medicine slot, mask 0x88; the description view is mboundView28.
        if ((dirtyFlags & 0x88L) != 0) {
                ViewUtils.ViewBindingAdapters.selected(this.appointmentTypeMedicine, selectMedicine);
                ViewUtils.ViewBindingAdapters.selected(this.mboundView28, selectMedicine);
                ViewUtils.ViewBindingAdapters.selected(this.rlAppointmentMedicine, selectMedicine);
        }
        // Phone slot, mask 0xa0; the description view is mboundView13.
        if ((dirtyFlags & 0xa0L) != 0) {
                ViewUtils.ViewBindingAdapters.selected(this.appointmentTypePhone, selectPhone);
                ViewUtils.ViewBindingAdapters.selected(this.mboundView13, selectPhone);
                ViewUtils.ViewBindingAdapters.selected(this.rlAppointmentPhone, selectPhone);
        }
        // Video slot, mask 0x84; the description view is mboundView21.
        if ((dirtyFlags & 0x84L) != 0) {
                ViewUtils.ViewBindingAdapters.selected(this.appointmentTypeVideo, selectVideo);
                ViewUtils.ViewBindingAdapters.selected(this.mboundView21, selectVideo);
                ViewUtils.ViewBindingAdapters.selected(this.rlAppointmentVideo, selectVideo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): selectImageText
        flag 2 (0x4L): selectVideo
        flag 3 (0x8L): selectMedicine
        flag 4 (0x10L): selectGene
        flag 5 (0x20L): selectPhone
        flag 6 (0x40L): selectFace
        flag 7 (0x80L): null
        flag 8 (0x100L): data.visit.size > 5 ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): data.visit.size > 5 ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): data.visit.size > 0 ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): data.visit.size > 0 ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): data.visit.size > 2 ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): data.visit.size > 2 ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): data.visit.size > 1 ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): data.visit.size > 1 ? View.VISIBLE : View.INVISIBLE
        flag 16 (0x10000L): data.visit.size > 3 ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): data.visit.size > 3 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
