/*
 * Exposes the five views of the fragment_add_question layout that carry an id or a binding tag,
 * and provides static factories that inflate that layout or attach to a view that is already
 * inflated. It declares no bindable variables, so it carries no data of its own. The subclass only
 * wires a click listener on etOthers.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;

public abstract class FragmentAddQuestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOthers;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CheckBox multi;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView saveQuestion;

  protected FragmentAddQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOthers, LinearLayout linearLayout, CheckBox multi, RecyclerView recyclerview,
      TextView saveQuestion) {
    // _localFieldCount is the number of observable slots. The subclass passes 0 because nothing in
    // this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etOthers = etOthers;
    this.linearLayout = linearLayout;
    this.multi = multi;
    this.recyclerview = recyclerview;
    this.saveQuestion = saveQuestion;
  }

  @NonNull
  public static FragmentAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is true, the inflated
    // tree is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAddQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root comes back detached, and its layout parameters are not
    // resolved against a container.
    return (FragmentAddQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_question, null, false, component);
  }

  public static FragmentAddQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_add_question instead of inflating a new one.
    return (FragmentAddQuestionBinding)bind(component, view, R.layout.fragment_add_question);
  }
}
