/*
 * Keeps the editable diagnosis layout in step with a DiagnosisRecord and routes user input back to
 * it. executeBindings pushes the first and second diagnosis texts, two icons and a tip's
 * visibility whenever the model changes (bit 0x1) or everything is invalidated (bit 0x2). Only a
 * full invalidation attaches the two click listeners and the text watcher, and the constructor
 * triggers one. Clicks and text edits come back through ClickCallback and AfterTextChanged into
 * the two _internalCallback methods, which forward them to the record and do nothing while no
 * record is set.
 */
package com.elrivia.sun.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.DiagnosisInfo;
import com.elrivia.sun.generated.callback.AfterTextChanged;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.medicalRecord.baseItem.DiagnosisRecord;
import com.elrivia.sun.R;

public class LayoutBaseitemDiagnosisBindingImpl extends LayoutBaseitemDiagnosisBinding implements ClickCallback.ClickListener, AfterTextChanged.AfterTextChangedListener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// redDot and slDiagnosisLy have layout ids but no binding expression, so they are found by
		// id and stored at indices 8 and 9 of the bindings array.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.redDot, 8);
		sViewsWithIds.put(R.id.slDiagnosisLy, 9);
	}

	int _talking_data_codeless_plugin_modified;

	// views
	@NonNull
	private final LinearLayout mboundView0;
	@Nullable
	private final View.OnClickListener mCallback102;
	@Nullable
	private final TextViewBindingAdapter.AfterTextChanged mCallback103;
	@Nullable
	private final View.OnClickListener mCallback101;

	public LayoutBaseitemDiagnosisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 10 is the array size: the root at 0, the expression-bound views at 1 to 7, and the
		// id-only views at 8 and 9.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	private LayoutBaseitemDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Index to field: 1 checkbox, 2 checkIcon, 3 firstLy, 4 firstDiagnosisTv, 7 inputEt, 6
		// slArrowIv, 5 slNulltipsTv.
		super(bindingComponent, root, 1
				, (ImageView) bindings[2]
				, (LinearLayout) bindings[1]
				, (TextView) bindings[4]
				, (LinearLayout) bindings[3]
				, (EditText) bindings[7]
				, (TextView) bindings[8]
				, (ImageView) bindings[6]
				, (LinearLayout) bindings[9]
				, (TextView) bindings[5]
		);
		this.checkIcon.setTag(null);
		this.checkbox.setTag(null);
		this.firstDiagnosisTv.setTag(null);
		this.firstLy.setTag(null);
		this.inputEt.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.slArrowIv.setTag(null);
		this.slNulltipsTv.setTag(null);
		setRootTag(root);
		// listeners
		mCallback102 = new ClickCallback(this, 2);
		mCallback103 = new AfterTextChanged(this, 3);
		mCallback101 = new ClickCallback(this, 1);
		// Sets the flags to 0x2 so the first pass binds the values and also attaches the
		// listeners.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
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
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 24 is the only variable id this binding accepts; any other id returns false.
		if (24 == variableId) {
			setData((DiagnosisRecord) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setData(@Nullable DiagnosisRecord Data) {
		// Shifts observation to the new record in slot 0, so its notifications arrive through
		// onFieldChange.
		updateRegistration(0, Data);
		this.mData = Data;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeData((DiagnosisRecord) object, fieldId);
		}
		return false;
	}

	private boolean onChangeData(DiagnosisRecord DiagnosisRecord, int fieldId) {
		// Only fieldId 0 marks the record dirty; any other field id is ignored.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		DiagnosisRecord data = mData;
		Drawable checkIcon1 = null;
		Drawable slArrowIv1 = null;
		String dataFirstDiagnosis = null;
		DiagnosisInfo dataDiagnosisInfo = null;
		boolean dataDoubtCheck = false;
		String dataSecondDiagnosis = null;
		boolean dataDiagnosisInfoBoolean = false;

		// With a null record, both texts are null and doubtCheck is false, and a null
		// diagnosisInfo makes the tip visible and selects the arrow's first drawable.
		if ((dirtyFlags & 0x3L) != 0) {


			if (data != null) {
				// read data.firstDiagnosis
				dataFirstDiagnosis = data.getFirstDiagnosis();
				// read data.secondDiagnosis
				dataSecondDiagnosis = data.getSecondDiagnosis();
				// read data.doubtCheck
				dataDoubtCheck = data.getDoubtCheck();
				// read data.diagnosisInfo
				dataDiagnosisInfo = data.getDiagnosisInfo();
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (dataDoubtCheck) {
					dirtyFlags |= 0x8L;
				} else {
					dirtyFlags |= 0x4L;
				}
			}


			// checkbox icon depends on the doubt state
			checkIcon1 = AppCompatResources.getDrawable(checkIcon.getContext(), dataDoubtCheck ? 2131231977 : 2131231976);

			// read (data.diagnosisInfo) == (null)
			dataDiagnosisInfoBoolean = (dataDiagnosisInfo) == (null);
			if ((dirtyFlags & 0x3L) != 0) {
				if (dataDiagnosisInfoBoolean) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}


			// arrow icon depends on whether a diagnosis is set
			slArrowIv1 = AppCompatResources.getDrawable(slArrowIv.getContext(), (dataDiagnosisInfoBoolean) ? 2131231982 : 2131231978);
		}

		if ((dirtyFlags & 0x3L) != 0) {

			ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIcon1);
			TextViewBindingAdapter.setText(this.firstDiagnosisTv, dataFirstDiagnosis);
			// On the first pass this text is set before the watcher below is attached, so the
			// initial secondDiagnosis is not reported to afterInputChanged.
			TextViewBindingAdapter.setText(this.inputEt, dataSecondDiagnosis);
			ImageViewBindingAdapter.setImageDrawable(this.slArrowIv, slArrowIv1);
			ViewUtils.ViewBindingAdapters.visibility(this.slNulltipsTv, dataDiagnosisInfoBoolean);
		}
		// Only bit 0x2 attaches listeners, so a plain setData (bit 0x1) leaves them as they are;
		// each click callback is wrapped by DotOnclickListener.getDotOnclickListener before it is
		// set.
		if ((dirtyFlags & 0x2L) != 0) {

			this.checkbox.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback101));
			this.firstLy.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback102));
			// Only the after-text callback is installed; the before-text, on-text and
			// inverse-binding slots are null.
			TextViewBindingAdapter.setTextWatcher(this.inputEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) mCallback103
					, (InverseBindingListener) null);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		// data != null
		boolean dataJavaLangObjectNull = false;
		// data
		DiagnosisRecord data = mData;

		dataJavaLangObjectNull = (data) != (null);
		// With no record set, the click is dropped.
		if (dataJavaLangObjectNull) {


			// Source 2 (firstLy) passes the clicked view to addDiagnosisPage, and source 1
			// (checkbox) calls changeDoubtCheck; the icon updates only if the record then notifies
			// field 0.
			switch (sourceId) {
				case 2: {

					data.addDiagnosisPage(callbackArg_0);
					break;
				}
				case 1: {

					data.changeDoubtCheck();
					break;
				}
			}
		}
	}

	@Override
	public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
		// localize variables for thread safety
		// data
		DiagnosisRecord data = mData;
		// data != null
		boolean dataJavaLangObjectNull = false;

		dataJavaLangObjectNull = (data) != (null);
		if (dataJavaLangObjectNull) {


			// sourceId is not checked because 3 is the only text callback; the record receives the
			// Editable together with inputEt itself.
			data.afterInputChanged(callbackArg_0, inputEt);
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
