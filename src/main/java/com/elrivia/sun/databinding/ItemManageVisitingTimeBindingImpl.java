package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elrivia.sun.R;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.binding.adapters.ViewUtils;
import com.elrivia.sun.entity.VisitingTime;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Binds one VisitingTime row. Dirty bits: 0x1 means the data object was replaced or fully changed,
 * 0x2 means field 19 changed on it, and 0x4 means a full rebind.
 */
public class ItemManageVisitingTimeBindingImpl extends ItemManageVisitingTimeBinding  {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// top_line has no binding expressions but still needs an id. That is how mapBindings
		// places it at slot 10, which the constructor hands to the superclass.
		sViewsWithIds.put(R.id.top_line, 10);
	}
	// field looked up by the TalkingData codeless plugin
	int _talking_data_codeless_plugin_modified;
	// views
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final RelativeLayout mboundView1;
	@NonNull
	private final LinearLayout mboundView7;
	@NonNull
	private final TextView mboundView8;

	public ItemManageVisitingTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 11 is the slot count, and the constructor below reads every index from 0 to 10.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private ItemManageVisitingTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 1 is the number of observed objects, and only slot 0 (the data) is ever registered.
		super(bindingComponent, root, 1
			, (LinearLayout) bindings[10]
			, (ImageView) bindings[3]
			, (ImageView) bindings[9]
			, (TextView) bindings[2]
			, (TextView) bindings[5]
			, (TextView) bindings[6]
			, (TextView) bindings[4]
			);
		this.mboundView0 = (LinearLayout) bindings[0];
		// The views were located through their tags by mapBindings. Clearing the tags leaves them
		// free for other use.
		this.mboundView0.setTag(null);
		this.mboundView1 = (RelativeLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView7 = (LinearLayout) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView8 = (TextView) bindings[8];
		this.mboundView8.setTag(null);
		this.rbCheck.setTag(null);
		this.rbCheckNo.setTag(null);
		this.tvEdit.setTag(null);
		this.tvExpire.setTag(null);
		this.tvTime.setTag(null);
		this.tvTitle.setTag(null);
		setRootTag(root);
		// Ends with a full rebind so the first pass shows bound values.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// A plain assignment is enough here, because bit 0x4 alone passes the 0x7 and 0x5
				// tests in executeBindings and re-reads every data value.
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
		// Any other variable id is left alone and reported as not handled.
		if (24 == variableId) {
			setData((VisitingTime) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setData(@Nullable VisitingTime Data) {
		// Registering the new object moves change tracking from the previous object to this one,
		// so its later property changes reach onChangeData.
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
				return onChangeData((VisitingTime) object, fieldId);
		}
		return false;
	}
	private boolean onChangeData(VisitingTime Data, int fieldId) {
		// fieldId 0 means all properties changed, so it is treated like replacing the data.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		// Field 19 only marks 0x2. Selection is re-read under mask 0x7, while text, colours,
		// listeners and visibility under 0x5 stay as they were.
		if (fieldId == 19) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Flags are copied and cleared under the lock. Any change arriving during this pass sets
		// new bits and gets its own rebind.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		VisitingTime data = mData;
		boolean dataCheck = false;
		boolean isDoctor = false;
		boolean notDoctor = false;
		View.OnClickListener dataClickListener2 = null;
		View.OnClickListener dataClickListener = null;
		int dataBackground = 0;
		String dataShowTime = null;
		String dataTitle = null;
		boolean dataShowAllNot = false;
		boolean notDataShowAllNot = false;
		boolean dataExpire = false;
		boolean notDataExpire = false;
		int tvTimeTextColor = 0;
		int tvTitleTextColor = 0;

		if ((dirtyFlags & 0x4L) != 0) {
			// read UserSession.isDoctor()
			isDoctor = UserSession.isDoctor();
			if((dirtyFlags & 0x4L) != 0) {
				if(UserSession.isDoctor()) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}
			// read !UserSession.isDoctor()
			notDoctor = !isDoctor;
		}

		if ((dirtyFlags & 0x7L) != 0) {
			// With null data every value keeps its default. In particular notDataExpire ends up
			// true, so the row and check views are enabled.
			if (data != null) {
				// read data.isCheck()
				dataCheck = data.isCheck();
			}

			if ((dirtyFlags & 0x5L) != 0) {

					if (data != null) {
						// read data.showAllNot()
						dataShowAllNot = data.showAllNot();
						// read data.getBackground()
						dataBackground = data.getBackground();
						// read data.getShowTime()
						dataShowTime = data.getShowTime();
						// read data.getClickListener2()
						dataClickListener2 = data.getClickListener2();
						// read data.getTitle()
						dataTitle = data.getTitle();
						// read data.isExpire()
						dataExpire = data.isExpire();
						// read data.getClickListener()
						dataClickListener = data.getClickListener();
					}
					// read !data.showAllNot()
					notDataShowAllNot = !dataShowAllNot;
					// read !data.isExpire()
					notDataExpire = !dataExpire;
				if((dirtyFlags & 0x5L) != 0) {
					if(notDataExpire) {
							dirtyFlags |= 0x10L | 0x100L;
					}
					else {
							dirtyFlags |= 0x8L | 0x80L;
					}
				}

					// A non-expired row uses its own colour resource per view. An expired row uses
					// 2131099796 for both time and title.
					tvTimeTextColor = ((notDataExpire) ? (getColorFromResource(tvTime, 2131099655)) : (getColorFromResource(tvTime, 2131099796)));
					tvTitleTextColor = getColorFromResource(tvTitle, notDataExpire ? 2131099658 : 2131099796);
			}
		}
		if ((0x7L & dirtyFlags) != 0) {
			// Selected state goes on every row view, so a field-19 change updates selection alone.
			ViewUtils.selected(this.mboundView1, dataCheck);
			ViewUtils.selected(this.mboundView7, dataCheck);
			ViewUtils.selected(this.mboundView8, dataCheck);
			ViewUtils.selected(this.rbCheck, dataCheck);
			ViewUtils.selected(this.rbCheckNo, dataCheck);
			ViewUtils.selected(this.tvTime, dataCheck);
			ViewUtils.selected(this.tvTitle, dataCheck);
		}
		if ((0x5L & dirtyFlags) != 0) {
			ViewUtils.background(this.mboundView1, dataBackground);
			this.mboundView1.setEnabled(notDataExpire);
			this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataClickListener2));
			// mboundView1 and mboundView7 take opposite visibility from showAllNot, so only one of
			// them shows.
			ViewUtils.visibility(this.mboundView1, notDataShowAllNot);
			this.mboundView7.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataClickListener2));
			ViewUtils.visibility(this.mboundView7, dataShowAllNot);
			this.rbCheck.setEnabled(notDataExpire);
			this.rbCheckNo.setEnabled(notDataExpire);
			this.tvEdit.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataClickListener));
			ViewUtils.visibility(this.tvExpire, dataExpire);
			TextViewBindingAdapter.setText(this.tvTime, dataShowTime);
			this.tvTime.setTextColor(tvTimeTextColor);
			TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
			this.tvTitle.setTextColor(tvTitleTextColor);
		}
		// Role-dependent values are read only on a full rebind (0x4). A change to
		// UserSession.isDoctor() shows only after invalidateAll.
		if ((0x4L & dirtyFlags) != 0) {
			// Start and end padding use dimension 2131165350 for doctors and dp_14 for everyone
			// else.
			ViewBindingAdapter.setPaddingStart(this.mboundView1, UserSession.isDoctor() ? this.mboundView1.getResources().getDimension(2131165350) : this.mboundView1.getResources().getDimension(R.dimen.dp_14));
			ViewBindingAdapter.setPaddingEnd(this.mboundView1, UserSession.isDoctor() ? this.mboundView1.getResources().getDimension(2131165350) : this.mboundView1.getResources().getDimension(R.dimen.dp_14));
			// Doctors get the edit button and others get the check box, never both.
			ViewUtils.visibility(this.rbCheck, notDoctor);
			ViewUtils.visibility(this.tvEdit, isDoctor);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
