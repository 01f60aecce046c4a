/*
 * Binds one MaterialEntity to a material row: title, recommend badge, icon, formatted money,
 * description, and an apply button whose text, color and background depend on the entry's status
 * and selection. setData and property changes on the registered entity set dirty bits and request
 * a rebind: 0x1 for a new object or all properties, 0x2 for property 130, and 0x4 for a full
 * invalidate. executeBindings takes and clears the bits and updates only the views they cover.
 * Clicks go through two ClickCallback objects, with source ids 1 and 2, into
 * _internalCallbackOnClick, which reads mData at click time and hands off to MaterialHelper.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.MaterialEntity;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.handler.MaterialHelper;
import com.tendcloud.dot.DotOnclickListener;

import java.util.ArrayList;

public class ItemMaterialBindingImpl extends ItemMaterialBinding implements ClickCallback.ClickListener {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// No views are looked up by id; all eight are found through their tags.
		sViewsWithIds = null;
	}
	// field looked up by the TalkingData codeless plugin
	int _talking_data_codeless_plugin_modified;
	// views
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final TextView mboundView1;
	@NonNull
	private final TextView mboundView2;
	@NonNull
	private final ImageView mboundView4;
	@NonNull
	private final TextView mboundView6;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback188;
	@Nullable
	private final android.view.View.OnClickListener mCallback189;

	public ItemMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Eight slots, indices 0 to 7, covering the root and every bound view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private ItemMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (FrameLayout) bindings[3]
			, (TextView) bindings[7]
			, (TextView) bindings[5]
			);
		this.flIcon.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView4 = (ImageView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView6 = (TextView) bindings[6];
		this.mboundView6.setTag(null);
		this.tvApply.setTag(null);
		this.tvDescription.setTag(null);
		setRootTag(root);
		// listeners
		mCallback188 = new ClickCallback(this, 1);
		mCallback189 = new ClickCallback(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x4 is part of every mask tested in executeBindings, so setting it alone
				// refreshes all views and attaches the listeners.
				mDirtyFlags = 0x4L;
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
		// Variable id 24 is the only one accepted; any other id returns false.
		if (24 == variableId) {
			setData((MaterialEntity) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setData(@Nullable MaterialEntity Data) {
		// Registers slot 0 on the new entity so that its property changes arrive in onFieldChange.
		updateRegistration(0, Data);
		this.mData = Data;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeData((MaterialEntity) object, fieldId);
		}
		return false;
	}
	private boolean onChangeData(MaterialEntity Data, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		// Property 130 sets only 0x2, which refreshes the button's background and text from the
		// status and isUserSelected(). For example, flags 0x2 pass the 0x7 checks but not 0x5, so
		// title, money, icon, description and button text color stay unchanged.
		if (fieldId == 130) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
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
			mDirtyFlags = 0;
		}
		java.lang.String dataTitle = null;
		java.lang.String dataMoney = null;
		java.lang.String dataDescription = null;
		int dataButtonTextColor = 0;
		int dataButtonBackground = 0;
		int dataButtonText = 0;
		java.lang.String dataIcon = null;
		boolean isDataRecommend = false;
		java.lang.String dataStatus = null;
		// With null data the strings stay null and isRecommend stays false; the money text is
		// whatever MaterialHelper.getMoney returns for null.
		com.elrivia.sun.entity.MaterialEntity data = mData;
		java.lang.String mboundView6MaterialHelperGetMoneyDataMoney = null;
		boolean dataUserSelected = false;

		if ((dirtyFlags & 0x7L) != 0) {

			if((dirtyFlags & 0x5L) != 0) {

					if (data != null) {
						// read data.getTitle()
						dataTitle = data.getTitle();
						// read data.getMoney()
						dataMoney = data.getMoney();
						// read data.getDescription()
						dataDescription = data.getDescription();
						// read data.isRecommend()
						isDataRecommend = data.isRecommend();
						// read data.getIcon()
						dataIcon = data.getIcon();
					}
				// read MaterialHelper.getMoney(data.getMoney())
				mboundView6MaterialHelperGetMoneyDataMoney = MaterialHelper.getMoney(dataMoney);
			}

				// Status and selection are read on every change, because both the button
				// background and the button text depend on them.
				if (data != null) {
					// read data.getStatus()
					dataStatus = data.getStatus();
					// read data.isUserSelected()
					dataUserSelected = data.isUserSelected();
				}

			if((dirtyFlags & 0x5L) != 0) {
					// read MaterialHelper.getButtonTextColor(data.getStatus(), root.getContext())
					dataButtonTextColor = MaterialHelper.getButtonTextColor(dataStatus, getRoot().getContext());
			}
				// read MaterialHelper.getButtonBackground(data.getStatus(), data.isUserSelected())
				dataButtonBackground = MaterialHelper.getButtonBackground(dataStatus, dataUserSelected);
				// read MaterialHelper.getButtonText(data.getStatus(), data.isUserSelected())
				dataButtonText = MaterialHelper.getButtonText(dataStatus, dataUserSelected);
		}
		// The callbacks never change, so they are attached only on a full invalidate; they read
		// mData when clicked instead of capturing it here.
		if ((0x4L & dirtyFlags) != 0) {
				this.flIcon.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback188));
				this.tvApply.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback189));
		}
		if ((0x5L & dirtyFlags) != 0) {
			TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
			com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, isDataRecommend);
			com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView4, dataIcon);
			TextViewBindingAdapter.setText(this.mboundView6, mboundView6MaterialHelperGetMoneyDataMoney);
			this.tvApply.setTextColor(dataButtonTextColor);
			TextViewBindingAdapter.setText(this.tvDescription, dataDescription);
		}
		if ((0x7L & dirtyFlags) != 0) {
			com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.tvApply, dataButtonBackground);
			// Passes an int, so TextView treats dataButtonText as a string resource id.
			this.tvApply.setText(dataButtonText);
		}
	}
	// Listener Stub Implementations
	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		switch(sourceId) {
			case 1: {
				// localize variables for thread safety
				com.elrivia.sun.entity.MaterialEntity data = mData;
				boolean dataJavaLangObjectNull = false;

				// A click on the icon does nothing while no entity is bound.
				dataJavaLangObjectNull = (data) != (null);
				if(dataJavaLangObjectNull) {
					ArrayList<String> dataImages = data.getImages();
					android.view.View root = getRoot();
					android.content.Context rootContext = root.getContext();

					MaterialHelper.showImages(rootContext, dataImages);
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				com.elrivia.sun.entity.MaterialEntity data = mData;
				android.content.Context rootContext = null;
				android.view.View root = getRoot();
				rootContext = root.getContext();

				// The entity is passed as it stands, null included, together with the root's
				// context.
				MaterialHelper.showDialog(rootContext, data);
				break;
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
