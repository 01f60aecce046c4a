/*
 * Declares the views and bindable variables of the received medical-record-apply message row, and
 * builds it either by inflating R.layout.msg_receive_patient_medical_record_apply or by binding a
 * view already inflated from it. Subclasses implement the three setters, and each getter returns
 * what was last stored in its protected field. The avatar and name includes are registered as
 * child bindings when constructed.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgReceivePatientMedicalRecordApplyBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout body;
	@NonNull
	public final CheckBox checkbox;
	@NonNull
	public final IncludeYourAvatarBinding ivAvatar;
	@NonNull
	public final IncludeYourNameBinding tvName;

	/**
	 * Protected so subclass setters can store the value that the matching getter returns.
	 */
	@Bindable
	protected MessageAdapter mAdapter;

	@Bindable
	protected TextMsg mData;

	@Bindable
	protected BaseViewHolder mVh;

	protected MsgReceivePatientMedicalRecordApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout body, CheckBox checkbox, IncludeYourAvatarBinding ivAvatar, IncludeYourNameBinding tvName) {
		// _localFieldCount tells the base class how many observed local fields the subclass
		// tracks.
		super(_bindingComponent, _root, _localFieldCount);
		this.body = body;
		this.checkbox = checkbox;
		this.ivAvatar = ivAvatar;
		// Registering each include as contained makes it a child binding of this row.
		setContainedBinding(this.ivAvatar);
		this.tvName = tvName;
		setContainedBinding(this.tvName);
	}

	public abstract void setAdapter(@Nullable MessageAdapter Adapter);

	@Nullable
	public MessageAdapter getAdapter() {
		return mAdapter;
	}

	public abstract void setData(@Nullable TextMsg Data);

	@Nullable
	public TextMsg getData() {
		return mData;
	}

	public abstract void setVh(@Nullable BaseViewHolder Vh);

	@Nullable
	public BaseViewHolder getVh() {
		return mVh;
	}

	@NonNull
	public static MsgReceivePatientMedicalRecordApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// The shorter overloads pass DataBindingUtil's default component to the longer ones.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MsgReceivePatientMedicalRecordApplyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MsgReceivePatientMedicalRecordApplyBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MsgReceivePatientMedicalRecordApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		// Inflates the row layout and casts the result to this type, so the layout must map to
		// this binding.
		return (MsgReceivePatientMedicalRecordApplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_patient_medical_record_apply, root, attachToRoot, _bindingComponent);
	}

	@Deprecated
	@NonNull
	public static MsgReceivePatientMedicalRecordApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
		return (MsgReceivePatientMedicalRecordApplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_patient_medical_record_apply, null, false, _bindingComponent);
	}

	@Deprecated
	@NonNull
	public static MsgReceivePatientMedicalRecordApplyBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
		// Binds an existing view inflated from the same layout instead of inflating a new one.
		return (MsgReceivePatientMedicalRecordApplyBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.msg_receive_patient_medical_record_apply);
	}
}
