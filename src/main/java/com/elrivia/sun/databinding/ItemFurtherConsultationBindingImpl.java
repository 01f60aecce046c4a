package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.binding.adapter.ViewUtils;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.vm.FurtherConsultationVM;
import com.elrivia.sun.vm.ItemPickDSchedule;
import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Binds a FurtherConsultationVM to an item with four option radio buttons, a switch and a date
 * row. Stored dirty bits 0x1 to 0x8000 track the VM and its two nested observables, and 0x10000
 * means rebind everything. Higher bits are set only inside executeBindings, to choose which branch
 * of a conditional gets evaluated.
 */
public class ItemFurtherConsultationBindingImpl extends ItemFurtherConsultationBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView5;
    @NonNull
    private final android.widget.RadioGroup mboundView6;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback489;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener btnFourandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the button's checked state back into the VM when the user toggles it. The other
        // three option buttons follow the same rule. With no data bound, the toggle is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of data.btnFourChecked
            //         is data.setBtnFourChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = btnFour.isChecked();
            // data
            FurtherConsultationVM data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setBtnFourChecked(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener btnOneandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.btnOneChecked
            //         is data.setBtnOneChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = btnOne.isChecked();
            // data
            FurtherConsultationVM data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setBtnOneChecked(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener btnTwoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.btnTwoChecked
            //         is data.setBtnTwoChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = btnTwo.isChecked();
            // data
            FurtherConsultationVM data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setBtnTwoChecked(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener btnZeroandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.btnZeroChecked
            //         is data.setBtnZeroChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = btnZero.isChecked();
            // data
            FurtherConsultationVM data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setBtnZeroChecked(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for the switch, feeding hasAnswer.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.hasAnswer
            //         is data.setHasAnswer((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            // data
            FurtherConsultationVM data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setHasAnswer(((boolean) (callbackArg_0)));
            }
        }
    };
    // Dirty Notifiers
    private long mDirtyFlags = -1L;

    public ItemFurtherConsultationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of views collected. Indices 0 to 16 are all read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemFurtherConsultationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the VM, its date and its questions2. These
        // match registration slots 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
        );
        // The tags served only to locate these views during mapping, so they are reset to null.
        this.btnFour.setTag(null);
        this.btnOne.setTag(null);
        this.btnTwo.setTag(null);
        this.btnZero.setTag(null);
        this.etOthers.setTag(null);
        this.ivIcon.setTag(null);
        this.ivPosition.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.kyleduo.switchbutton.SwitchButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RadioGroup) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback489 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Forces a full first bind through bit 0x10000. This is also what attaches the write-back
        // listeners and the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR. Pending field bits can be dropped because 0x10000 is part of
            // every mask tested on the stored flags, so all views refresh anyway.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true before the first bind, since the field starts at -1 and the constructor
            // then sets 0x10000.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24, 3 and 133 are the variable ids for data, adapter and vh. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.FurtherConsultationVM) variable);
        } else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.ItemCollection) variable);
        } else if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.FurtherConsultationVM Data) {
        // Moves the slot-0 listener onto this VM before storing it, so later notifications from
        // the previous VM no longer mark this binding dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.ItemCollection Adapter) {
        // No view reads adapter or vh, so neither setter marks a dirty bit or requests a rebind.
        this.mAdapter = Adapter;
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the VM, slot 1 its date and slot 2 its questions2. Returning false means the
        // change needs no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeData((com.elrivia.sun.vm.FurtherConsultationVM) object, fieldId);
            case 1:
                return onChangeDataDate((com.elrivia.sun.vm.ItemPickDSchedule) object, fieldId);
            case 2:
                return onChangeDataQuestions2((com.elrivia.sun.entity.Questions) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(com.elrivia.sun.vm.FurtherConsultationVM Data, int fieldId) {
        // Field id 0 means all properties changed, so the whole-data bit is set. Each other id
        // maps to one bit, e.g. 38 to 0x20 (hasAnswer views) and 13 to 0x100 (btnOne checked).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 91) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataDate(com.elrivia.sun.vm.ItemPickDSchedule DataDate, int fieldId) {
        // Only a whole-object change (id 0) of the date sets bit 0x2. Changes reported for single
        // properties return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataQuestions2(com.elrivia.sun.entity.Questions DataQuestions2, int fieldId) {
        // Only a whole-object change (id 0) of questions2 sets bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during binding sets fresh bits
        // for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FurtherConsultationVM data = mData;
        int dataOptionVisibility1 = 0;
        int dataOptionVisibility2 = 0;
        int dataOptionVisibility3 = 0;
        int dataOptionVisibility4 = 0;
        String dataOptionContent1 = null;
        String dataOptionContent2 = null;
        String dataOptionContent3 = null;
        String dataOptionContent4 = null;
        ItemPickDSchedule dataDate = null;
        String dataDateDate = null;
        Questions dataQuestions2 = null;
        boolean dataQuestions2Remind = false;
        String dataQuestionPosition = null;
        String dataQuestionContent = null;
        boolean dataIsEnabled = false;
        boolean dataIsHasAnswer = false;
        boolean dataIsBtnOneChecked = false;
        boolean dataIsBtnTwoChecked = false;
        boolean dataIsBtnFourChecked = false;
        boolean dataIsBtnZeroChecked = false;
        boolean dataIsBtnOneEnabled = false;
        boolean dataIsBtnTwoEnabled = false;
        boolean dataIsBtnFourEnabled = false;
        boolean dataIsBtnZeroEnabled = false;
        boolean btnOneOrTwoChecked = false;
        boolean btnOneTwoOrFourChecked = false;
        boolean btnOneEnabled = false;
        boolean btnTwoEnabled = false;
        boolean btnFourEnabled = false;
        boolean btnZeroEnabled = false;
        boolean dataAnd = false;

        // 0x1ffe7 is the union of every stored bit, so the VM is not read at all when nothing
        // stored is dirty.
        if ((dirtyFlags & 0x1ffe7L) != 0) {


            // Option texts and visibilities depend only on the VM reference. They refresh only on
            // a new VM or a full invalidation.
            if ((dirtyFlags & 0x10001L) != 0) {

                if (data != null) {
                    // read data.optionVisibility(2)
                    dataOptionVisibility2 = data.optionVisibility(2);
                    // read data.optionContent(4)
                    dataOptionContent4 = data.optionContent(4);
                    // read data.optionVisibility(1)
                    dataOptionVisibility1 = data.optionVisibility(1);
                    // read data.optionContent(1)
                    dataOptionContent1 = data.optionContent(1);
                    // read data.optionVisibility(4)
                    dataOptionVisibility4 = data.optionVisibility(4);
                    // read data.optionContent(3)
                    dataOptionContent3 = data.optionContent(3);
                    // read data.optionVisibility(3)
                    dataOptionVisibility3 = data.optionVisibility(3);
                    // read data.optionContent(2)
                    dataOptionContent2 = data.optionContent(2);
                }
            }
            if ((dirtyFlags & 0x10003L) != 0) {

                if (data != null) {
                    // read data.date
                    dataDate = data.date;
                }
                // Re-registers slot 1 on the date the VM currently holds. A null VM or date leaves
                // the date text null.
                updateRegistration(1, dataDate);


                if (dataDate != null) {
                    // read data.date.getDate()
                    dataDateDate = dataDate.getDate();
                }
            }
            if ((dirtyFlags & 0x10005L) != 0) {

                if (data != null) {
                    // read data.questions2
                    dataQuestions2 = data.questions2;
                }
                // Re-registers slot 2 on the current questions2. If it is null, remind stays false
                // and ivPosition is disabled.
                updateRegistration(2, dataQuestions2);


                if (dataQuestions2 != null) {
                    // read data.questions2.isRemind()
                    dataQuestions2Remind = dataQuestions2.isRemind();
                }
            }
            if ((dirtyFlags & 0x10401L) != 0) {

                if (data != null) {
                    // read data.isBtnTwoChecked()
                    dataIsBtnTwoChecked = data.isBtnTwoChecked();
                }
            }
            if ((dirtyFlags & 0x10041L) != 0) {

                if (data != null) {
                    // read data.getQuestionPosition()
                    dataQuestionPosition = data.getQuestionPosition();
                }
            }
            // 0x1aa01 groups the four option enabled fields. isEnabled is read once, and each
            // result sets a branch bit. For example, enabled plus a btnTwo change sets 0x100000,
            // so isBtnTwoEnabled is read below; otherwise it is not called.
            if ((dirtyFlags & 0x1aa01L) != 0) {


                if (data != null) {
                    // read data.isEnabled()
                    dataIsEnabled = data.isEnabled();
                }
                if ((dirtyFlags & 0x10801L) != 0) {
                    if (dataIsEnabled) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x10201L) != 0) {
                    if (dataIsEnabled) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x12001L) != 0) {
                    if (dataIsEnabled) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x18001L) != 0) {
                    if (dataIsEnabled) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x11001L) != 0) {

                if (data != null) {
                    // read data.isBtnFourChecked()
                    dataIsBtnFourChecked = data.isBtnFourChecked();
                }
            }
            // hasAnswer and btnOne are read together because both feed the "any option checked"
            // chain. The bit set here decides whether btnTwo must be consulted.
            if ((dirtyFlags & 0x15521L) != 0) {

                if (data != null) {
                    // read data.isHasAnswer()
                    dataIsHasAnswer = data.isHasAnswer();
                    // read data.isBtnOneChecked()
                    dataIsBtnOneChecked = data.isBtnOneChecked();
                }
                if ((dirtyFlags & 0x15521L) != 0) {
                    if (dataIsBtnOneChecked) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x10081L) != 0) {

                if (data != null) {
                    // read data.getQuestionContent()
                    dataQuestionContent = data.getQuestionContent();
                }
            }
            if ((dirtyFlags & 0x14001L) != 0) {

                if (data != null) {
                    // read data.isBtnZeroChecked()
                    dataIsBtnZeroChecked = data.isBtnZeroChecked();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x100000L) != 0) {

            if (data != null) {
                // read data.isBtnTwoEnabled()
                dataIsBtnTwoEnabled = data.isBtnTwoEnabled();
            }
        }
        if ((dirtyFlags & 0x4000000L) != 0) {

            if (data != null) {
                // read data.isBtnZeroEnabled()
                dataIsBtnZeroEnabled = data.isBtnZeroEnabled();
            }
        }
        if ((dirtyFlags & 0x400000L) != 0) {

            if (data != null) {
                // read data.isBtnOneEnabled()
                dataIsBtnOneEnabled = data.isBtnOneEnabled();
            }
        }
        // Reached only when btnOne is unchecked, mirroring the short circuit of one || two.
        if ((dirtyFlags & 0x20000L) != 0) {

            if (data != null) {
                // read data.isBtnTwoChecked()
                dataIsBtnTwoChecked = data.isBtnTwoChecked();
            }
        }
        if ((dirtyFlags & 0x1000000L) != 0) {

            if (data != null) {
                // read data.isBtnFourEnabled()
                dataIsBtnFourEnabled = data.isBtnFourEnabled();
            }
        }
        // The chain one || two || four || zero is evaluated lazily. For example, with btnOne
        // checked, bits 0x40000, 0x10000000 and 0x40000000 are set, so isBtnFourChecked and
        // isBtnZeroChecked are not read through this chain.
        if ((dirtyFlags & 0x15521L) != 0) {

            // read data.isBtnOneChecked() ? true : data.isBtnTwoChecked()
            if (dataIsBtnOneChecked) {
                btnOneOrTwoChecked = true;
            } else {
                btnOneOrTwoChecked = dataIsBtnTwoChecked;
            }
            if ((dirtyFlags & 0x15521L) != 0) {
                if (btnOneOrTwoChecked) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        // each option button is enabled only while the whole item is enabled
        if ((dirtyFlags & 0x10801L) != 0) {
            btnTwoEnabled = dataIsEnabled ? dataIsBtnTwoEnabled : false;
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            btnOneEnabled = dataIsEnabled ? dataIsBtnOneEnabled : false;
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            btnFourEnabled = dataIsEnabled ? dataIsBtnFourEnabled : false;
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            btnZeroEnabled = dataIsEnabled ? dataIsBtnZeroEnabled : false;
        }
        // Reached only when neither btnOne nor btnTwo is checked.
        if ((dirtyFlags & 0x8000000L) != 0) {

            if (data != null) {
                // read data.isBtnFourChecked()
                dataIsBtnFourChecked = data.isBtnFourChecked();
            }
        }
        if ((dirtyFlags & 0x15521L) != 0) {

            if (btnOneOrTwoChecked) {
                btnOneTwoOrFourChecked = true;
            } else {
                btnOneTwoOrFourChecked = dataIsBtnFourChecked;
            }
            if ((dirtyFlags & 0x15521L) != 0) {
                if (btnOneTwoOrFourChecked) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        }
        // Reached only when btnOne, btnTwo and btnFour are all unchecked.
        if ((dirtyFlags & 0x20000000L) != 0) {

            if (data != null) {
                // read data.isBtnZeroChecked()
                dataIsBtnZeroChecked = data.isBtnZeroChecked();
            }
        }
        if ((dirtyFlags & 0x15521L) != 0) {

            // true when any option button is checked
            boolean anyOptionChecked = btnOneTwoOrFourChecked ? true : dataIsBtnZeroChecked;
            // With no VM, dataAnd stays false.
            if (data != null) {
                // read data.and(data.isHasAnswer(), anyOptionChecked)
                dataAnd = data.and(dataIsHasAnswer, anyOptionChecked);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x11001L) != 0) {
            // The adapter calls setChecked only when the state differs, which keeps the write-back
            // listener from firing in a loop.
            CompoundButtonBindingAdapter.setChecked(this.btnFour, dataIsBtnFourChecked);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            this.btnFour.setEnabled(btnFourEnabled);
        }
        // btnFour shows option 3 and btnZero option 4. The views mboundView8, 10 and 12 take the
        // visibility of options 1, 2 and 3.
        if ((dirtyFlags & 0x10001L) != 0) {
            TextViewBindingAdapter.setText(this.btnFour, dataOptionContent3);
            this.btnFour.setVisibility(dataOptionVisibility3);
            TextViewBindingAdapter.setText(this.btnOne, dataOptionContent1);
            this.btnOne.setVisibility(dataOptionVisibility1);
            TextViewBindingAdapter.setText(this.btnTwo, dataOptionContent2);
            this.btnTwo.setVisibility(dataOptionVisibility2);
            TextViewBindingAdapter.setText(this.btnZero, dataOptionContent4);
            this.btnZero.setVisibility(dataOptionVisibility4);
            // These views follow isEnabled only when the VM itself is rebound. A change to an
            // option's enabled field alone does not reach them.
            this.etOthers.setEnabled(dataIsEnabled);
            this.mboundView1.setEnabled(dataIsEnabled);
            this.mboundView10.setVisibility(dataOptionVisibility2);
            this.mboundView12.setVisibility(dataOptionVisibility3);
            this.mboundView15.setEnabled(dataIsEnabled);
            this.mboundView5.setEnabled(dataIsEnabled);
            this.mboundView8.setVisibility(dataOptionVisibility1);
        }
        // Listeners are attached only on full invalidation, which happens once from the
        // constructor. Binding a new VM keeps them, and they always read the current mData.
        if ((dirtyFlags & 0x10000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.btnFour, null, btnFourandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.btnOne, null, btnOneandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.btnTwo, null, btnTwoandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.btnZero, null, btnZeroandroidCheckedAttrChanged);
            this.mboundView15.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback489));
            this.mboundView5.setTintColor(ViewDataBinding.getColorFromResource(this.mboundView5, R.color.colorPrimaryDark));
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, null, mboundView5androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.btnOne, dataIsBtnOneChecked);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            this.btnOne.setEnabled(btnOneEnabled);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.btnTwo, dataIsBtnTwoChecked);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            this.btnTwo.setEnabled(btnTwoEnabled);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.btnZero, dataIsBtnZeroChecked);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            this.btnZero.setEnabled(btnZeroEnabled);
        }
        if ((dirtyFlags & 0x10003L) != 0) {
            TextViewBindingAdapter.setText(this.etOthers, dataDateDate);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            TextViewBindingAdapter.setText(this.ivIcon, dataQuestionPosition);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            this.ivPosition.setEnabled(dataQuestions2Remind);
        }
        // The switch, ivPosition's selected state and mboundView6's visibility all follow
        // hasAnswer (bit 0x20).
        if ((dirtyFlags & 0x10021L) != 0) {
            this.ivPosition.setSelected(dataIsHasAnswer);
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, dataIsHasAnswer);
            ViewUtils.visibility(this.mboundView6, dataIsHasAnswer);
        }
        // mboundView14 is shown from data.and(hasAnswer, any option checked), recomputed when
        // hasAnswer or any option's checked field changes.
        if ((dirtyFlags & 0x15521L) != 0) {
            ViewUtils.visibility(this.mboundView14, dataAnd);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, dataQuestionContent);
        }
    }

    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // data
        FurtherConsultationVM data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;


        // Only one click source is wired (id 1, on mboundView15), so sourceId is not checked. With
        // no VM, the click does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.pickDateImpl(getRoot().getContext());
        }
    }
}
