/*
 * Declares the view holder for the doctor chat list row: public final references to ten views,
 * plus static factories that inflate that layout or wrap a view already inflated from it. There
 * are no bindable variables, so callers only read the view fields. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes an
 * explicit component. That overload hands R.layout.item_doctor_chat_list to ViewDataBinding.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class ItemDoctorChatListBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageText;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView patientRecordIdCardTagIcon;

  @NonNull
  public final TextView patientRecordIdCardTagText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView selfText;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final ConstraintLayout verifyWidget;

  protected ItemDoctorChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageText, View line, TextView name, ImageView patientRecordIdCardTagIcon,
      TextView patientRecordIdCardTagText, ImageView rightIcon, TextView selfText,
      TextView sexText, TextView tvMessageCount, ConstraintLayout verifyWidget) {
    // Subclasses supply the views already cast from their mapped binding slots; the local field
    // count is passed straight up.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageText = ageText;
    this.line = line;
    this.name = name;
    this.patientRecordIdCardTagIcon = patientRecordIdCardTagIcon;
    this.patientRecordIdCardTagText = patientRecordIdCardTagText;
    this.rightIcon = rightIcon;
    this.selfText = selfText;
    this.sexText = sexText;
    this.tvMessageCount = tvMessageCount;
    this.verifyWidget = verifyWidget;
  }

  @NonNull
  public static ItemDoctorChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDoctorChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view; it must come from item_doctor_chat_list, because bind resolves against
   * that layout id.
   */
  public static ItemDoctorChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoctorChatListBinding>inflateInternal(inflater, R.layout.item_doctor_chat_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDoctorChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no layout params
    // from a container.
    return ViewDataBinding.<ItemDoctorChatListBinding>inflateInternal(inflater, R.layout.item_doctor_chat_list, null, false, component);
  }

  @Deprecated
  public static ItemDoctorChatListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDoctorChatListBinding)bind(component, view, R.layout.item_doctor_chat_list);
  }
}
