/*
 * Typed binding for the doctor-advice text item layout. It holds the layout's scrolling input
 * field and the ItemTextInput2 model that a concrete subclass pushes into the views. Callers get
 * an instance through inflate, which builds the views from R.layout.item_text_doctor_advice, or
 * through bind, which attaches to a view already inflated from that layout. The shorter overloads
 * fill in the default binding component and pass through to the longer ones, which end in
 * ViewDataBinding.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.widget.EditTextWithScrollView;
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemTextDoctorAdviceBinding extends ViewDataBinding {
  /**
   * Input field of the layout, handed in by the subclass constructor and fixed for the life of the
   * binding.
   */
  @NonNull
  public final EditTextWithScrollView etInput;

  /**
   * Current model, written only by the subclass setData; getData returns it as is, so it is null
   * until setData has run.
   */
  @Bindable
  protected ItemTextInput2 mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass will register
   * listeners on.
   */
  protected ItemTextDoctorAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextWithScrollView etInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the new views to root, while false uses root
   * only for layout parameters.
   */
  @NonNull
  public static ItemTextDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextDoctorAdviceBinding>inflateInternal(inflater, R.layout.item_text_doctor_advice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTextDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextDoctorAdviceBinding>inflateInternal(inflater, R.layout.item_text_doctor_advice, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from item_text_doctor_advice, or the cast in
   * the two-argument overload fails.
   */
  public static ItemTextDoctorAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextDoctorAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextDoctorAdviceBinding)bind(component, view, R.layout.item_text_doctor_advice);
  }
}
