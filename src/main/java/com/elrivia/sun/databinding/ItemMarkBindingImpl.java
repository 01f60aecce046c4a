/*
 * Shows the content text of a Description in the item_mark row. setData, or a whole-object change
 * on the registered Description, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it writes
 * getContent() into the text view, or null when no Description is bound.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.entity.Description;

public class ItemMarkBindingImpl extends ItemMarkBinding  {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Null here means no view is looked up by id; views are mapped only through their tags.
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final TextView mboundView1;

	public ItemMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots: 0 for the root LinearLayout and 1 for the text view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private ItemMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		// Replaces the all-ones initial flags with 0x2, so the first pass fills in the text.
		invalidateAll();
	}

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
		// Only variable id 24 is accepted; other ids return false and change nothing.
		if (24 == variableId) {
			setData((Description) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setData(@Nullable Description Data) {
		// Registers the new Description in slot 0 so that its changes reach onFieldChange.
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
				return onChangeData((Description) object, fieldId);
		}
		return false;
	}
	private boolean onChangeData(Description Data, int fieldId) {
		// Only field id 0 triggers a rebind; a change to any single other property returns false
		// and leaves the text as it is.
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
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String dataContent = null;
		com.elrivia.sun.entity.Description data = mData;

		// Both bits lead to the same single update, so a new object and a full invalidate do the
		// same work.
		if ((dirtyFlags & 0x3L) != 0) {

					if (data != null) {
						// read data.getContent()
						dataContent = data.getContent();
					}
		}
		if ((0x3L & dirtyFlags) != 0) {
			TextViewBindingAdapter.setText(this.mboundView1, dataContent);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
