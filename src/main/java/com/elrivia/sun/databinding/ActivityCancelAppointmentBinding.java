/*
 * Declares the binding for the appointment-cancellation layout. It exposes a tip text, a reason
 * input, and a radio group with four radio buttons. It has no bindable variables, and its fields
 * are set once from the view instances the subclass constructor passes in. The bind and inflate
 * overloads all resolve to the AndroidX ViewDataBinding helpers with this layout's resource id,
 * and the shorter forms supply DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class ActivityCancelAppointmentBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancleTip;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbFour;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  /**
   * Parameters follow the field names alphabetically, not the order the buttons appear on screen.
   * Callers must therefore match by position: rbFour comes before rbOne, and rbThree before rbTwo.
   */
  protected ActivityCancelAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancleTip, EditText etReason, RadioGroup radioGroup,
      RadioButton rbFour, RadioButton rbOne, RadioButton rbThree, RadioButton rbTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancleTip = cancleTip;
    this.etReason = etReason;
    this.radioGroup = radioGroup;
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
  }

  public static ActivityCancelAppointmentBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCancelAppointmentBinding)ViewDataBinding.bind(component, view, R.layout.activity_cancel_appointment);
  }

  @NonNull
  public static ActivityCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return (ActivityCancelAppointmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_appointment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return (ActivityCancelAppointmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_appointment, null, false, component);
  }
}
