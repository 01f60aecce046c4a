/*
 * Fills a questionnaire-template row from an AddTemplateScale: the name, tag text, up to three
 * question titles with their visibility, a question-count label and a must-fill switch icon. It
 * also wires the edit, preview, remove and must-fill click handlers. setData and the field-0
 * change callback set dirty bits, and executeBindings reads and clears them under the lock, reads
 * each value from the item once, and applies them to the views in one pass. The preview view and
 * mboundView3 follow isDefault_template, while the must-fill, edit and remove controls follow its
 * negation.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elrivia.sun.R;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.AddTemplateScale;
import com.tendcloud.dot.DotOnclickListener;

public class ItemQuestionnaireTemplateBindingImpl extends ItemQuestionnaireTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // line1 has an id but no binding expression, so the map puts it in slot 13, after the
        // bound views in slots 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 13);
    }
    int _talking_data_codeless_plugin_modified;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemQuestionnaireTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: slot 0 is the ConstraintLayout root and slot 3 an unnamed
        // TextView kept in mboundView3. The rest go to the base constructor in its field order,
        // for example slot 1 to tvName and slot 2 to tvTag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemQuestionnaireTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[10]
            , (View) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            );
        this.ivMustFill.setTag(null);
        // mboundView0 and mboundView3 have no public field in the base class, so this class keeps
        // its own references in order to bind them.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvEdit.setTag(null);
        this.tvMustFill.setTag(null);
        this.tvName.setTag(null);
        this.tvPreview.setTag(null);
        this.tvQuestion1.setTag(null);
        this.tvQuestion2.setTag(null);
        this.tvQuestion3.setTag(null);
        this.tvQuestionCount.setTag(null);
        this.tvRemove.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit 0 (0x1L): data changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 24 sets the item; any other id returns false without changing anything.
        if (24 == variableId) {
            setData((AddTemplateScale) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AddTemplateScale Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // After bit 0 is set, notifyPropertyChanged(24) tells listeners of this binding that its
        // data variable changed, and requestRebind schedules executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((AddTemplateScale) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(AddTemplateScale Data, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the item triggers a rebind; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddTemplateScale data = mData;
        // These defaults are what the views receive when data is null: zero ints, null strings and
        // listeners, and false flags.
        int dataIntGetSwitchIcon = 0;
        int dataQuestionTitleVisi3 = 0;
        int dataIntToStringConcatR = 0;
        View.OnClickListener dataTemplateMustFinishClicked = null;
        String dataTemplateTitle1 = null;
        String dataTemplateTitle2 = null;
        String dataIntToStringConcatRFormatR = null;
        String dataTemplateTemplateTagViewTvTag = null;
        View.OnClickListener dataTemplateRemoveTemplateClicked = null;
        View.OnClickListener dataTemplateEditClicked = null;
        boolean dataIsMust_finish = false;
        int dataQuestionTitleVisi1 = 0;
        boolean dataIsDefault_template = false;
        boolean dataIsDefault_templateNot = false;
        int dataQuestionTitleVisi2 = 0;
        String dataName = null;

        // Either dirty bit leads to a full re-read. isMust_finish is read first because
        // getSwitchIcon takes that value. With a null item the flags stay false, so the negated
        // flag is true, and the count label becomes the two literals around 0. With getSize()
        // returning 5, the label reads 共5题.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.isMust_finish()
                    dataIsMust_finish = data.isMust_finish();
                    // read data.getquestionTitleVisi(3)
                    dataQuestionTitleVisi3 = data.getquestionTitleVisi(3);
                    // read data.mustFinishClick()
                    dataTemplateMustFinishClicked = data.mustFinishClick();
                    // read data.isDefault_template()
                    dataIsDefault_template = data.isDefault_template();
                    // read data.getquestionTitle(1)
                    dataTemplateTitle1 = data.getquestionTitle(1);
                    // read data.getquestionTitleVisi(2)
                    dataQuestionTitleVisi2 = data.getquestionTitleVisi(2);
                    // read data.getquestionTitle(2)
                    dataTemplateTitle2 = data.getquestionTitle(2);
                    // read data.getSize()
                    dataIntToStringConcatR = data.getSize();
                    // read data.getTemplateTag(tvTag)
                    dataTemplateTemplateTagViewTvTag = data.getTemplateTag(tvTag);
                    // read data.getName()
                    dataName = data.getName();
                    // read data.removeTemplateClick()
                    dataTemplateRemoveTemplateClicked = data.removeTemplateClick();
                    // read data.getquestionTitleVisi(1)
                    dataQuestionTitleVisi1 = data.getquestionTitleVisi(1);
                    // read data.clickedit()
                    dataTemplateEditClicked = data.clickedit();
                    // read data.getSwitchIcon(data.isMust_finish())
                    dataIntGetSwitchIcon = data.getSwitchIcon(dataIsMust_finish);
                }
                // editable controls are shown only for non-default templates
                dataIsDefault_templateNot = !dataIsDefault_template;


                // read ("共") + (data.getSize())
                dataIntToStringConcatRFormatR = ("共") + (dataIntToStringConcatR);


                // read (("共") + (data.getSize())) + ("题")
                dataIntToStringConcatRFormatR = (dataIntToStringConcatRFormatR) + ("题");
        }
        // tvEdit and tvPreview get the same clickedit() listener, and each listener passes through
        // DotOnclickListener.getDotOnclickListener before it is set. The getquestionTitleVisi
        // values go straight to setVisibility, so they must be View visibility constants, and
        // tvQuestion3 receives only its visibility here, no text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivMustFill.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataTemplateMustFinishClicked));
            ViewBindingAdapters.loadImage(this.ivMustFill, dataIntGetSwitchIcon);
            ViewBindingAdapters.visibility(this.ivMustFill, dataIsDefault_templateNot);
            ViewBindingAdapters.visibility(this.mboundView3, dataIsDefault_template);
            this.tvEdit.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataTemplateEditClicked));
            ViewBindingAdapters.visibility(this.tvEdit, dataIsDefault_templateNot);
            ViewBindingAdapters.visibility(this.tvMustFill, dataIsDefault_templateNot);
            TextViewBindingAdapter.setText(this.tvName, dataName);
            this.tvPreview.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataTemplateEditClicked));
            ViewBindingAdapters.visibility(this.tvPreview, dataIsDefault_template);
            TextViewBindingAdapter.setText(this.tvQuestion1, dataTemplateTitle1);
            this.tvQuestion1.setVisibility(dataQuestionTitleVisi1);
            TextViewBindingAdapter.setText(this.tvQuestion2, dataTemplateTitle2);
            this.tvQuestion2.setVisibility(dataQuestionTitleVisi2);
            this.tvQuestion3.setVisibility(dataQuestionTitleVisi3);
            TextViewBindingAdapter.setText(this.tvQuestionCount, dataIntToStringConcatRFormatR);
            this.tvRemove.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataTemplateRemoveTemplateClicked));
            ViewBindingAdapters.visibility(this.tvRemove, dataIsDefault_templateNot);
            TextViewBindingAdapter.setText(this.tvTag, dataTemplateTemplateTagViewTvTag);
        }
    }
}
