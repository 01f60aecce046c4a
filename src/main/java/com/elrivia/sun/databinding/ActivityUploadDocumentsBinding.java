/*
 * Declares typed, non-null references to the views of the upload-documents layout, plus static
 * factories that produce a binding for that layout. A binding is produced either by inflating the
 * layout or by attaching to a view that already exists. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_upload_documents,
 * and that call builds the concrete subclass. The overloads without a component argument only fill
 * in DataBindingUtil's default component. The protected constructor just stores the views it is
 * given, so a subclass must pass them in the declared parameter order.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUploadDocumentsBinding extends ViewDataBinding {

    /**
     * Fields are final and set once in the constructor. Their types must match the casts made by
     * the subclass, so a view whose type changes in the layout has to change in both places.
     */
    @NonNull
  public final FrameLayout flExample2;

    @NonNull
  public final TextView idCardTitle;

    @NonNull
  public final ImageView ivExample1;

    @NonNull
  public final ImageView ivExample2;

    @NonNull
  public final ImageView ivImgOne;

    @NonNull
  public final TextView ivImgOneIdcard;

    @NonNull
  public final ImageView ivImgOneWater;

    @NonNull
  public final ImageView ivImgTwo;

    @NonNull
  public final TextView ivImgTwoIdcard;

    @NonNull
  public final ImageView ivImgTwoWater;

    @NonNull
  public final TextView llEmpty;

    @NonNull
  public final LinearLayout llExample;

    @NonNull
  public final LinearLayout llIdCardTitle;

    @NonNull
  public final TextView tip;

    @NonNull
  public final TextView tvAsterisk;

    @NonNull
  public final TextView tvExample1;

    @NonNull
  public final TextView tvExample2;

    @NonNull
  public final TextView tvImgOneTip;

    @NonNull
  public final TextView tvImgTwoTip;

    @NonNull
  public final TextView tvOne;

    @NonNull
  public final TextView tvOr;

    @NonNull
  public final ImageView tvPoint1;

    @NonNull
  public final TextView tvTip1;

    @NonNull
  public final TextView tvTip2;

    @NonNull
  public final TextView tvTitle;

    @NonNull
  public final TextView tvTwo;

  /**
   * Arguments are matched by position only: swapping two parameters of the same type, such as two
   * TextViews, still compiles but wires the fields to the wrong views.
   */
  protected ActivityUploadDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flExample2, TextView idCardTitle, ImageView ivExample1,
      ImageView ivExample2, ImageView ivImgOne, TextView ivImgOneIdcard, ImageView ivImgOneWater,
      ImageView ivImgTwo, TextView ivImgTwoIdcard, ImageView ivImgTwoWater, TextView llEmpty,
      LinearLayout llExample, LinearLayout llIdCardTitle, TextView tip, TextView tvAsterisk,
      TextView tvExample1, TextView tvExample2, TextView tvImgOneTip, TextView tvImgTwoTip,
      TextView tvOne, TextView tvOr, ImageView tvPoint1, TextView tvTip1, TextView tvTip2,
      TextView tvTitle, TextView tvTwo) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flExample2 = flExample2;
    this.idCardTitle = idCardTitle;
    this.ivExample1 = ivExample1;
    this.ivExample2 = ivExample2;
    this.ivImgOne = ivImgOne;
    this.ivImgOneIdcard = ivImgOneIdcard;
    this.ivImgOneWater = ivImgOneWater;
    this.ivImgTwo = ivImgTwo;
    this.ivImgTwoIdcard = ivImgTwoIdcard;
    this.ivImgTwoWater = ivImgTwoWater;
    this.llEmpty = llEmpty;
    this.llExample = llExample;
    this.llIdCardTitle = llIdCardTitle;
    this.tip = tip;
    this.tvAsterisk = tvAsterisk;
    this.tvExample1 = tvExample1;
    this.tvExample2 = tvExample2;
    this.tvImgOneTip = tvImgOneTip;
    this.tvImgTwoTip = tvImgTwoTip;
    this.tvOne = tvOne;
    this.tvOr = tvOr;
    this.tvPoint1 = tvPoint1;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  @NonNull
  public static ActivityUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the app-wide default component, so the result has a
    // root view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is not added to any container, and
    // layout parameters that depend on a parent are not resolved; the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<ActivityUploadDocumentsBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.activity_upload_documents, null, false, component);
  }

  @NonNull
  public static ActivityUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; passing a parent lets the root's
    // layout parameters be resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root, and the binding is built for
    // the views that were added.
    return ViewDataBinding.<ActivityUploadDocumentsBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.activity_upload_documents, root, attachToRoot, component);
  }

  public static ActivityUploadDocumentsBinding bind(@NonNull View view) {
    // For a view that was inflated by other means, this attaches a binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadDocumentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_upload_documents; the cast relies on the library
    // returning a binding for that layout.
    return (ActivityUploadDocumentsBinding)ViewDataBinding.bind(component, view, com.elrivia.sun.R.layout.activity_upload_documents);
  }
}
