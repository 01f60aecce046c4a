/*
 * Binds a DPatientInfo to the patient info screen: the avatar, gender and age text, remark text
 * and remark click listener, and the blacklist text and selected state all come from the data or
 * its handler. Setting the data, or a change in the observed object, raises bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views tied to them. An included header binding is invalidated, given the
 * lifecycle owner and executed alongside, and a click on one container is routed through
 * _internalCallbackOnClick to the handler.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.doctor.DPatientInfo;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.activity.patient.handler.PatientInfoHandler;
import com.tendcloud.dot.DotOnclickListener;

public class ActivityPatientinfoBindingImpl extends ActivityPatientinfoBinding implements ClickCallback.ClickListener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Declares one included header layout at slot 8 inside the root at slot 0, for a binding
		// array of 16 slots.
		sIncludes = new ViewDataBinding.IncludedLayouts(16);
		sIncludes.setIncludes(0,
				new String[]{"include_header"},
				new int[]{8},
				new int[]{R.layout.include_header});
		// Views that have ids but no binding expressions, mapped to slots 9 to 15 so mapBindings
		// can place them for the base class fields.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.textView8, 9);
		sViewsWithIds.put(R.id.textView12, 10);
		sViewsWithIds.put(R.id.iv_back_icon, 11);
		sViewsWithIds.put(R.id.rl_top_function, 12);
		sViewsWithIds.put(R.id.textView7, 13);
		sViewsWithIds.put(R.id.disease_info, 14);
		sViewsWithIds.put(R.id.chat_list, 15);
	}

	int _talking_data_codeless_plugin_modified;

	// views
	@NonNull
	private final LinearLayout mboundView01;
	@NonNull
	private final TextView mboundView2;
	@NonNull
	private final TextView mboundView3;
	@NonNull
	private final LinearLayout mboundView5;
	@NonNull
	private final TextView mboundView6;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback370;
	@Nullable
	private final IncludeHeaderBinding mboundView0;


    /**
     * Collects the 16 views and the included binding into an array indexed by slot, then hands it
     * to the private constructor.
     */
    public ActivityPatientinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPatientinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the only one and holds the data
        // object watched in onFieldChange.
        super(bindingComponent, root, 1
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (com.selnotor.questionnaire.PathologicalSignInfoView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that were read while mapping the views; setRootTag then ties this
        // binding to the root view.
        this.ivHead.setTag(null);
        this.mboundView0 = (IncludeHeaderBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.remark.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback370 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Starts with every binding marked dirty, so the first pass fills all views and attaches
        // the click listener.
        invalidateAll();
    }

	/**
	 * Reports pending work if any local flag is still set or if the included header has pending
	 * bindings of its own.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (mboundView0.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Sets the flags to exactly 0x4; because executeBindings tests the masks 0x5 and 0x7, that
	 * single bit refreshes every view and also reattaches the container click listener.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		mboundView0.invalidateAll();
		requestRebind();
	}

	/**
	 * Passes the owner on to the included header so both bindings use the same lifecycle.
	 */
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		mboundView0.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Only local field 0, the data object registered in setData, is watched; any other id reports
	 * no change.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeData((DPatientInfo) object, fieldId);
		}
		return false;
	}
	/**
	 * A whole-object change raises 0x1, which refreshes all data-driven views. The single-field
	 * change raises 0x2, which executeBindings applies only to the blacklist-driven views.
	 * Returning true tells the caller that a rebind is needed.
	 */
	private boolean onChangeData(DPatientInfo Data, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 10) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setData(@Nullable DPatientInfo Data) {
		// Registers the new object as local field 0, replacing any earlier registration, then
		// marks all data-driven views dirty and notifies listeners before scheduling a rebind. A
		// null object leaves every derived value at its default: null text and a false blacklist
		// flag.
		updateRegistration(0, Data);
		this.mData = Data;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Accepts only the variable id used for data; any other id returns false so the caller
		// knows the variable was not applied.
		if (24 == variableId) {
			setData((DPatientInfo) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Takes and clears the dirty bits under the lock, so a change that arrives during the pass
		// sets new bits and triggers another rebind.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean dataIsBlacklist = false;
		final DPatientInfo data = mData;
		String dataAvatar = null;
		String dataTextViewAndroidStringDataGetRemarkRemark = null;
		String dataGetGenderAge = null;
		View.OnClickListener dataRemarkOnclick = null;
		String dataBlackText = null;
		PatientInfoHandler dataHandler = null;

		// Example: a flag value of 0x2 (the blacklist field changed) passes this 0x7 check but
		// fails the 0x5 check below, so only isBlacklist is read, and the avatar, texts and remark
		// listener are left untouched.
		if ((dirtyFlags & 0x7L) != 0) {
			if ((dirtyFlags & 0x5L) != 0) {
				if (data != null) {
					// read data.avatar
					dataAvatar = data.getAvatar();
					// read data.handler
					dataHandler = data.handler;
				}
				// The handler values stay null when either the data or its handler is null, so
				// those views are cleared rather than skipped.
				if (dataHandler != null) {
					// read data.handler.getRemark(remark)
					dataTextViewAndroidStringDataGetRemarkRemark = dataHandler.getRemark(remark);
					// read data.handler.getGenderAge()
					dataGetGenderAge = dataHandler.getGenderAge();
					// read data.handler.remarkOnclick()
					dataRemarkOnclick = dataHandler.remarkOnclick();
					// read data.handler.BlackText()
					dataBlackText = dataHandler.BlackText();
				}
			}
			if (data != null) {
				// read data.isBlacklist
				dataIsBlacklist = data.isBlacklist();
			}
		}
		// The avatar, gender and age, remark text and listener, and blacklist text change only
		// when the whole object or the initial state is dirty.
		if ((dirtyFlags & 0x5L) != 0) {
			ViewUtils.ViewBindingAdapters.loadImage(this.ivHead, dataAvatar, AppCompatResources.getDrawable(ivHead.getContext(), 2131231783));
			TextViewBindingAdapter.setText(this.mboundView3, dataGetGenderAge);
			this.remark.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataRemarkOnclick));
			TextViewBindingAdapter.setText(this.remark, dataTextViewAndroidStringDataGetRemarkRemark);
			TextViewBindingAdapter.setText(this.text, dataBlackText);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			// One boolean drives both the visibility of mboundView2 and the selected state of
			// mboundView6 and text.
			ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, dataIsBlacklist);
			this.mboundView6.setSelected(dataIsBlacklist);
			this.text.setSelected(dataIsBlacklist);
		}
		// The container click listener does not depend on data, so it is attached only on full
		// invalidation.
		if ((dirtyFlags & 0x4L) != 0) {
			this.mboundView5.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback370));
		}
		// Runs the included header's pending bindings after this layout's views have been updated.
		executeBindingsOn(mboundView0);
	}

	// callback functions
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// data
		com.elrivia.sun.entity.doctor.DPatientInfo data = mData;
		// data != null
		boolean dataJavaLangObjectNull = false;
		// data.handler
		com.elrivia.sun.ui.activity.patient.handler.PatientInfoHandler dataHandler = null;
		// data.handler != null
		boolean dataHandlerJavaLangObjectNull = false;



		// A click while the data or its handler is null does nothing; otherwise the handler
		// receives the root view's context and the text view.
		dataJavaLangObjectNull = (data) != (null);
		if (dataJavaLangObjectNull) {


			dataHandler = data.handler;

			dataHandlerJavaLangObjectNull = (dataHandler) != (null);
			if (dataHandlerJavaLangObjectNull) {


				dataHandler.clickBlack(getRoot().getContext(), this.text);
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): data.all
		flag 1 (0x2L): data.isBlacklist
		flag 2 (0x4L): null
	flag mapping end*/
}
