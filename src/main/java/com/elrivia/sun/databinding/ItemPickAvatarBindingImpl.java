/*
 * Binds an ItemPickImage and a BaseViewHolder to an avatar picker item. An image view loads the
 * data's image, a text placeholder shows while there is no image, and a second text view is
 * visible only while picking is enabled. Clicking the root frame calls pickImage on the data with
 * the current view holder, and the root is clickable only while the data is enabled. setData and
 * setVh set dirty bits and request a rebind, which executeBindings reads and clears. Only the data
 * bit and the static bit change views; the holder is read when a click arrives.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.elrivia.sun.vm.ItemPickImage;
import com.elrivia.sun.R;

public class ItemPickAvatarBindingImpl extends ItemPickAvatarBinding implements ClickCallback.ClickListener {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// llyAvatar is mapped by its id into slot 4 of the five-slot bindings array, instead of by
		// a binding tag.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.llyAvatar, 4);
	}

	// views
	@NonNull
	private final FrameLayout mboundView0;
	@NonNull
	private final TextView mboundView3;
	// listeners
	@Nullable
	private final View.OnClickListener mCallback125;

	/**
	 * Reads mVh and mData when the click arrives, so a new holder takes effect without a rebind.
	 * With no data set, the click does nothing.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		// vh
		BaseViewHolder vh = mVh;
		// data != null
		boolean dataJavaLangObjectNull = false;
		// data
		ItemPickImage data = mData;


		dataJavaLangObjectNull = (data) != (null);
		if (dataJavaLangObjectNull) {


			data.pickImage(getRoot().getContext(), vh);
		}
	}

	public ItemPickAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ItemPickAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 2, 4 and 1 hold ivAvatar, llyAvatar and tvAvatar; slot 0 is the root frame and
		// slot 3 the extra text view. The 1 is the count of observed local fields, used by the
		// data object.
		super(bindingComponent, root, 1
			, (BezelImageView) bindings[2]
			, (android.widget.FrameLayout) bindings[4]
			, (android.widget.TextView) bindings[1]
		);
		this.ivAvatar.setTag(null);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.tvAvatar.setTag(null);
		setRootTag(root);
		// listeners
		mCallback125 = new ClickCallback(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Setting 0x4 alone refreshes everything, because both masks in executeBindings (0x5
			// and 0x4) include it.
			mDirtyFlags = 0x4L;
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
		// Ids 133 and 24 route to setVh and setData; other ids return false.
		if (133 == variableId) {
			setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
		} else if (24 == variableId) {
			setData((com.elrivia.sun.vm.ItemPickImage) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setData(@Nullable com.elrivia.sun.vm.ItemPickImage Data) {
		// Observes the new data object in local slot 0 so that a BR._all notification from it
		// lands in onChangeData.
		updateRegistration(0, Data);
		this.mData = Data;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	@Override
	public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
		// mVh is not observed, and no mask in executeBindings tests its bit 0x2, so the rebind
		// this setter requests updates no view.
		this.mVh = Vh;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(133);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeData((com.elrivia.sun.vm.ItemPickImage) object, fieldId);
		}
		return false;
	}

	private boolean onChangeData(com.elrivia.sun.vm.ItemPickImage Data, int fieldId) {
		// Only BR._all is handled. A single-property notification from the data object returns
		// false, and the views stay as they are until the object reports all properties or is
		// replaced.
		if (fieldId == BR._all) {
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
		java.lang.String dataGetImageToLoad = null;
		boolean dataHasImage = false;
		int tvAvatarandroidxDatabindingAdaptersViewBindingAdapterGetBackgroundTvAvatarAndroidBackgroundTintDataGetEnabledInt8InIntInt16Out = 0;
		boolean dataGetEnabled = false;


		com.elrivia.sun.vm.ItemPickImage data = mData;

		// 0x5 = data bit or static bit. With no data set the reads keep their defaults: null
		// image, no image, disabled.
		if ((dirtyFlags & 0x5L) != 0) {


			if (data != null) {
				// read data.hasImage
				dataHasImage = data.hasImage();
				// read data.imageToLoad
				dataGetImageToLoad = data.getImageToLoad();
				// read data.enabled
				dataGetEnabled = data.isEnabled();
			}


			if (dataGetEnabled) {
				dirtyFlags |= 0x10L;
			} else {
				dirtyFlags |= 0x8L;
			}


			// read data.enabled ? 0 : 8
			tvAvatarandroidxDatabindingAdaptersViewBindingAdapterGetBackgroundTvAvatarAndroidBackgroundTintDataGetEnabledInt8InIntInt16Out = ((dataGetEnabled) ? (0) : (8));
		}
		// With enabled true the extra text view gets visibility 0 (View.VISIBLE) and the root
		// becomes clickable. With false it gets 8 (View.GONE) and the root is made not clickable,
		// though the listener stays set. tvAvatar is shown exactly when hasImage is false.
		if ((dirtyFlags & 0x5L) != 0) {

			ViewUtils.ViewBindingAdapters.loadImage(this.ivAvatar, dataGetImageToLoad);
			ViewBindingAdapter.setOnClick(this.mboundView0, mCallback125, dataGetEnabled);
			this.mboundView3.setVisibility(tvAvatarandroidxDatabindingAdaptersViewBindingAdapterGetBackgroundTvAvatarAndroidBackgroundTintDataGetEnabledInt8InIntInt16Out);
			ViewUtils.ViewBindingAdapters.visibility(this.tvAvatar, !dataHasImage);
		}
		// The extra text view's background is a fixed resource, so it is applied only on
		// invalidation and not on data changes.
		if ((dirtyFlags & 0x4L) != 0) {

			ViewUtils.ViewBindingAdapters.backgroundCompat(this.mboundView3, 2131233386);
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): vh
        flag 2 (0x4L): static bindings
        flag 3 (0x8L): data.enabled is false
        flag 4 (0x10L): data.enabled is true
    flag mapping end*/
}
