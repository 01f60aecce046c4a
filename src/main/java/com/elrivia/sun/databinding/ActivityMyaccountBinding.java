/*
 * Holds typed references to the views of the activity_myaccount layout and offers static ways to
 * inflate or bind it. It declares no bindable variables and no included layouts, so a subclass
 * only fills these fields and has nothing to observe. Callers reach each view through the public
 * final fields instead of looking it up by id. The inflate overloads create the layout, and the
 * bind overloads wrap a view that already holds it. The shorter overloads supply the default
 * component and delegate to the longer ones.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.widget.ContentWithSpaceEditText;
import com.elrivia.sun.ui.widget.LastInputEditText;
import com.elrivia.sun.R;

public abstract class ActivityMyaccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout Customerservice;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout chxMock;

  @NonNull
  public final LinearLayout chxMockAli;

  /**
   * Custom edit-text widgets are exposed with their concrete types, so callers can use their extra
   * methods without casting.
   */
  @NonNull
  public final ContentWithSpaceEditText etBank;

  @NonNull
  public final LastInputEditText etBankName;

  /**
   * Typed as TextView, so only text methods are available on it, despite the prefix.
   */
  @NonNull
  public final TextView ivAli;

  @NonNull
  public final TextView ivBank;

  @NonNull
  public final LinearLayout llAddAli;

  @NonNull
  public final LinearLayout llAddBank;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llAlipayHistory;

  @NonNull
  public final LinearLayout llBankControl;

  @NonNull
  public final LinearLayout llBankControlChange;

  @NonNull
  public final LinearLayout llClearBankCard;

  @NonNull
  public final LinearLayout llClearBankName;

  @NonNull
  public final LinearLayout llNewAccount;

  @NonNull
  public final LinearLayout llNotAlipay;

  @NonNull
  public final LinearLayout llNotUnoinPay;

  @NonNull
  public final TextView tipAlipay;

  @NonNull
  public final TextView tvAddUnionPay;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBelong;

  @NonNull
  public final TextView tvCancelChangeBank;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvClearAli;

  @NonNull
  public final TextView tvDeleteBank;

  @NonNull
  public final TextView tvEditBank;

  @NonNull
  public final TextView tvEditBankSucc;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvUnionPay;

  /**
   * Views are assigned purely by position. Swapping two arguments of the same type would still
   * compile, so a subclass must pass them in exactly this order.
   */
  protected ActivityMyaccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Customerservice, Button btnSubmit, CheckBox checkbox, LinearLayout chxMock,
      LinearLayout chxMockAli, ContentWithSpaceEditText etBank, LastInputEditText etBankName,
      TextView ivAli, TextView ivBank, LinearLayout llAddAli, LinearLayout llAddBank,
      LinearLayout llAgreement, LinearLayout llAlipayHistory, LinearLayout llBankControl,
      LinearLayout llBankControlChange, LinearLayout llClearBankCard, LinearLayout llClearBankName,
      LinearLayout llNewAccount, LinearLayout llNotAlipay, LinearLayout llNotUnoinPay,
      TextView tipAlipay, TextView tvAddUnionPay, TextView tvAgreement, TextView tvAlipay,
      TextView tvBank, TextView tvBelong, TextView tvCancelChangeBank, TextView tvCheck,
      TextView tvClear, TextView tvClearAli, TextView tvDeleteBank, TextView tvEditBank,
      TextView tvEditBankSucc, TextView tvIcon, TextView tvUnionPay) {
    // No setContainedBinding call follows, because none of these fields is the binding of an
    // included layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.Customerservice = Customerservice;
    this.btnSubmit = btnSubmit;
    this.checkbox = checkbox;
    this.chxMock = chxMock;
    this.chxMockAli = chxMockAli;
    this.etBank = etBank;
    this.etBankName = etBankName;
    this.ivAli = ivAli;
    this.ivBank = ivBank;
    this.llAddAli = llAddAli;
    this.llAddBank = llAddBank;
    this.llAgreement = llAgreement;
    this.llAlipayHistory = llAlipayHistory;
    this.llBankControl = llBankControl;
    this.llBankControlChange = llBankControlChange;
    this.llClearBankCard = llClearBankCard;
    this.llClearBankName = llClearBankName;
    this.llNewAccount = llNewAccount;
    this.llNotAlipay = llNotAlipay;
    this.llNotUnoinPay = llNotUnoinPay;
    this.tipAlipay = tipAlipay;
    this.tvAddUnionPay = tvAddUnionPay;
    this.tvAgreement = tvAgreement;
    this.tvAlipay = tvAlipay;
    this.tvBank = tvBank;
    this.tvBelong = tvBelong;
    this.tvCancelChangeBank = tvCancelChangeBank;
    this.tvCheck = tvCheck;
    this.tvClear = tvClear;
    this.tvClearAli = tvClearAli;
    this.tvDeleteBank = tvDeleteBank;
    this.tvEditBank = tvEditBank;
    this.tvEditBankSucc = tvEditBankSucc;
    this.tvIcon = tvIcon;
    this.tvUnionPay = tvUnionPay;
  }

  @NonNull
  public static ActivityMyaccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. The root is inflated without a parent, so its XML layout
    // parameters are not applied and it is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyaccountBinding>inflateInternal(inflater, R.layout.activity_myaccount, null, false, component);
  }

  @NonNull
  public static ActivityMyaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyaccountBinding>inflateInternal(inflater, R.layout.activity_myaccount, root, attachToRoot, component);
  }

  public static ActivityMyaccountBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_myaccount layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyaccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The deprecated overloads take the component as an Object and pass it through unchanged.
    return (ActivityMyaccountBinding)bind(component, view, R.layout.activity_myaccount);
  }
}
