package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Doctor;
import com.elrivia.sun.ui.model.HeaderViewModel;
import com.elrivia.sun.ui.widget.SlidingTabLayout;

/**
 * Binding for activity_pick_date: it forwards the header to include_header and the Doctor to
 * item_doctor_dates. Dirty bits: 0x1 header, 0x2 data, 0x4 full rebind.
 */
public class ActivityPickDateBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	static {
		// 5 slots: 1 and 2 are the included bindings, 3 and 4 are views found only by id. Indices
		// used in the constructor must stay below 5.
		sIncludes = new IncludedLayouts(5);
		sIncludes.setIncludes(0, new String[]{"include_header", "item_doctor_dates"},
				new int[]{1, 2}, new int[]{R.layout.include_header, R.layout.item_doctor_dates});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.pager_tabs, 3);
		sViewsWithIds.put(R.id.vp, 4);
	}
	private final IncludeHeaderBinding includeHeader;
	private final ItemDoctorDatesBinding itemDoctorDates;
	public final SlidingTabLayout pagerTabs;
	public final ViewPager vp;
	private Doctor mData;
	/**
	 * Starts with every bit set, so the first pass takes every branch.
	 */
	private long mDirtyFlags = -1L;
	private HeaderViewModel mHeader;
	private final LinearLayout rootLayout;

	public ActivityPickDateBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.includeHeader = (IncludeHeaderBinding) bindings[1];
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.itemDoctorDates = (ItemDoctorDatesBinding) bindings[2];
		this.pagerTabs = (SlidingTabLayout) bindings[3];
		this.vp = (ViewPager) bindings[4];
		setRootTag(root);
		// Queues the first pass, so the included layouts receive values even when no setter runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces pending bits with the full-rebind bit. Both masks below include 0x4, so
			// everything is pushed again.
			mDirtyFlags = 0x4L;
		}
		includeHeader.invalidateAll();
		itemDoctorDates.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (includeHeader.hasPendingBindings()) {
			return true;
		}
		if (itemDoctorDates.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
			case 9:
				setHeader((HeaderViewModel) variable);
				break;
			case 4:
				setData((Doctor) variable);
				break;
			default:
				variableSet = false;
				break;
		}
		return variableSet;
	}

	public void setData(Doctor data) {
		this.mData = data;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		super.requestRebind();
	}

	public Doctor getData() {
		return mData;
	}

	public void setHeader(HeaderViewModel header) {
		// Moves the observer to the new header. Passing null only unregisters the old one.
		updateRegistration(0, header);
		this.mHeader = header;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		super.requestRebind();
	}

	public HeaderViewModel getHeader() {
		return mHeader;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeHeader((HeaderViewModel) object, fieldId);
		}
		return false;
	}

	/**
	 * Only a whole-object change (fieldId 0) dirties the header. Other property ids are ignored
	 * here.
	 */
	private boolean onChangeHeader(HeaderViewModel header, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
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
		// Read and clear under the lock, so setters running during the pass schedule a new pass
		// rather than being dropped.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Doctor data = mData;
		HeaderViewModel header = mHeader;

		// Runs on a header change or a full rebind, which covers a header set before this binding
		// existed.
		if ((dirtyFlags & 0x5L) != 0) {
			updateRegistration(0, header);
		}

		if ((dirtyFlags & 0x5L) != 0) {

			this.includeHeader.setHeader(header);
		}
		// Data is handed to the include as-is, null included.
		if ((dirtyFlags & 0x6L) != 0) {

			this.itemDoctorDates.setData(data);
		}
		// Flushes the includes after passing them their values, so they show this pass's data.
		includeHeader.executePendingBindings();
		itemDoctorDates.executePendingBindings();
	}

	/**
	 * Inflates the view and then applies data-binding for it.
	 */
	public static ActivityPickDateBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates the view to be used with the given <code>ViewGroup</code> root and if {@code attachToRoot} is true, attaches the inflated view
	 * as a child of <code>ViewGroup</code> root.
	 */
	public static ActivityPickDateBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates a view using given injected {@link DataBindingComponent} instance
	 * and then wraps it with data-binding for it.
	 */
	public static ActivityPickDateBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_pick_date, null, false), bindingComponent);
	}

	/**
	 * Inflates the view to be used with the given <code>ViewGroup</code> root and if {@code attachToRoot} is true, attaches the inflated view
	 * as a child of <code>ViewGroup</code> root. A {@link DataBindingComponent} instance should be injected and will be used
	 * to wrap the view with data-binding.
	 */
	public static ActivityPickDateBinding inflate(final LayoutInflater inflater, final ViewGroup root,
												  final boolean attachToRoot, final DataBindingComponent bindingComponent) {
		return (ActivityPickDateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pick_date, root, attachToRoot, bindingComponent);
	}

	public static ActivityPickDateBinding bind(final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * You should use it only when View hierarchy is created externally. It uses a DataBindingComponent to wrap the view with data-binding.
	 */
	public static ActivityPickDateBinding bind(final View view, final DataBindingComponent bindingComponent) {
		// Rejects views not inflated from activity_pick_date, since the slot casts rely on its
		// layout.
		if (!"layout/activity_pick_date_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityPickDateBinding(bindingComponent, view);
	}
}
