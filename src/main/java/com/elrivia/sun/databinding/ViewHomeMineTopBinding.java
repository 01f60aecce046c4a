/*
 * Declares the typed view handles of the view_home_mine_top layout and the static entry points
 * that inflate or bind it. Each public field is set once by the protected constructor from the
 * views a concrete subclass maps, so the fields are only as correct as that subclass's argument
 * order. The three non-deprecated factories fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which call inflateInternal or the inherited bind with
 * R.layout.view_home_mine_top.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrivia.sun.R;

public abstract class ViewHomeMineTopBinding extends androidx.databinding.ViewDataBinding {

    /**
     * homeMineTopToolbar and profileBgView are typed as plain View, so only View methods are
     * reachable on them without a cast.
     */
    @NonNull
    public final View homeMineTopToolbar;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivDiscount;

    @NonNull
    public final ImageView ivGiftCoupon;

    @NonNull
    public final ImageView ivMedicalRecord;

    @NonNull
    public final ImageView ivOffers;

    @NonNull
    public final LinearLayout llUserNameInfo;

    @NonNull
    public final View profileBgView;

    @NonNull
    public final TextView tvDiscountCouponCount;

    @NonNull
    public final TextView tvDiscountTitle;

    @NonNull
    public final TextView tvEditProfile;

    @NonNull
    public final TextView tvFloatHelper;

    @NonNull
    public final TextView tvGiftCouponCount;

    @NonNull
    public final TextView tvGiftCouponTitle;

    @NonNull
    public final TextView tvLoginEntry;

    @NonNull
    public final TextView tvMedicalRecordCount;

    @NonNull
    public final TextView tvMedicalRecordTitle;

    @NonNull
    public final TextView tvOffersCount;

    @NonNull
    public final TextView tvOffersTitle;

    @NonNull
    public final TextView tvUserDes;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserVip;

    @NonNull
    public final ConstraintLayout vDiscountEntry;

    @NonNull
    public final ConstraintLayout vGiftCouponEntry;

    @NonNull
    public final ConstraintLayout vMedicalRecordEntry;

    @NonNull
    public final ConstraintLayout vOffersEntry;

    /**
     * Arguments are positional and many share a type, so swapping two TextViews or two
     * ConstraintLayouts in a subclass's super call still compiles but leaves the fields pointing
     * at the wrong views; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ViewHomeMineTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View homeMineTopToolbar
        , ImageView ivAvatar
        , ImageView ivDiscount
        , ImageView ivGiftCoupon
        , ImageView ivMedicalRecord
        , ImageView ivOffers
        , LinearLayout llUserNameInfo
        , View profileBgView
        , TextView tvDiscountCouponCount
        , TextView tvDiscountTitle
        , TextView tvEditProfile
        , TextView tvFloatHelper
        , TextView tvGiftCouponCount
        , TextView tvGiftCouponTitle
        , TextView tvLoginEntry
        , TextView tvMedicalRecordCount
        , TextView tvMedicalRecordTitle
        , TextView tvOffersCount
        , TextView tvOffersTitle
        , TextView tvUserDes
        , TextView tvUserName
        , TextView tvUserVip
        , ConstraintLayout vDiscountEntry
        , ConstraintLayout vGiftCouponEntry
        , ConstraintLayout vMedicalRecordEntry
        , ConstraintLayout vOffersEntry
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeMineTopToolbar = homeMineTopToolbar;
        this.ivAvatar = ivAvatar;
        this.ivDiscount = ivDiscount;
        this.ivGiftCoupon = ivGiftCoupon;
        this.ivMedicalRecord = ivMedicalRecord;
        this.ivOffers = ivOffers;
        this.llUserNameInfo = llUserNameInfo;
        this.profileBgView = profileBgView;
        this.tvDiscountCouponCount = tvDiscountCouponCount;
        this.tvDiscountTitle = tvDiscountTitle;
        this.tvEditProfile = tvEditProfile;
        this.tvFloatHelper = tvFloatHelper;
        this.tvGiftCouponCount = tvGiftCouponCount;
        this.tvGiftCouponTitle = tvGiftCouponTitle;
        this.tvLoginEntry = tvLoginEntry;
        this.tvMedicalRecordCount = tvMedicalRecordCount;
        this.tvMedicalRecordTitle = tvMedicalRecordTitle;
        this.tvOffersCount = tvOffersCount;
        this.tvOffersTitle = tvOffersTitle;
        this.tvUserDes = tvUserDes;
        this.tvUserName = tvUserName;
        this.tvUserVip = tvUserVip;
        this.vDiscountEntry = vDiscountEntry;
        this.vGiftCouponEntry = vGiftCouponEntry;
        this.vMedicalRecordEntry = vMedicalRecordEntry;
        this.vOffersEntry = vOffersEntry;
    }

    @NonNull
    public static ViewHomeMineTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated layout is added to root,
        // as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHomeMineTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout_ attributes are
        // not resolved against a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHomeMineTopBinding bind(@NonNull View view) {
        // Wraps an already inflated view, which must come from view_home_mine_top, since the
        // delegate binds against that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomeMineTopBinding inflate(
        @NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        // The deprecated overloads take the component as Object and hand it on unchanged to the
        // inherited helpers.
        return androidx.databinding.ViewDataBinding.<ViewHomeMineTopBinding>inflateInternal(inflater, R.layout.view_home_mine_top, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewHomeMineTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewHomeMineTopBinding>inflateInternal(inflater, R.layout.view_home_mine_top, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewHomeMineTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a ViewDataBinding, hence the cast to this type.
        return (ViewHomeMineTopBinding)bind(component, view, R.layout.view_home_mine_top);
    }
}
