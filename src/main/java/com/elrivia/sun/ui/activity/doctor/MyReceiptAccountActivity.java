/*
 * Shows and edits a doctor's receipt accounts: a bank card plus a list read through getAlipay().
 * initView fetches a MyReceipte into data, and initData then chooses between a history panel and
 * an account form (tracked by isHistory) before refreshNew draws the chosen state. Submitting runs
 * a tip dialog and then one of three paths: uploadAccount directly, a phone-captcha dialog that
 * leads to addAccount, or editAccount. Pressing edit instead verifies the phone and calls
 * getRealAccount, whose result is kept in cacheReceiptRealAccount and puts the form into change
 * mode until a write succeeds or the change is cancelled. Captcha requests may first require a
 * human-verification dialog whose ticket is sent with a retry. Successful writes post an
 * INCOME_OVERVIEW event and usually reload through initView.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ActivityMyaccountBinding;
import com.elrivia.sun.databinding.DialogTransferAgreementBinding;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.MyReceipte;
import com.elrivia.sun.entity.ReceiptAccount;
import com.elrivia.sun.entity.ReceiptRealAccount;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.module.IncomeModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.ZYNVCFragmentDialog;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.activity.CaptchaCallBack;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.dialog.MyReceiptAccountDialogHelper;
import com.elrivia.sun.util.CountDownUtil;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.event.KeyEvent2;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.util.AppUrls;

import app.config.ServerEnv;

import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.core.event.EventBus;
import io.ganguo.library.util.Systems;
import io.ganguo.library.util.StringUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import retrofit2.Call;

public class MyReceiptAccountActivity extends BaseFragmentActivity2 implements View.OnClickListener {
    /**
     * Retrofit-style service for every account request on this screen; each call is enqueued, so
     * its results arrive later in the SimpleApiCallback handlers.
     */
    IncomeModule apiIncome = ApiClient.of(IncomeModule.class);
    ActivityMyaccountBinding binding;
    /**
     * True while the history panel (llAlipayHistory) is shown and false while the account form
     * (llNewAccount) is shown; refreshNew and onBackPressed branch on it.
     */
    private boolean isHistory = false;
    /**
     * Latest getAccount response, null until the first one arrives. Several click cases and
     * refreshNew read get(0) of its lists, so they rely on those lists being non-empty in the
     * states where their views are reachable.
     */
    private MyReceipte data;
    /**
     * Rebuilt on each initData by initWebViewDialog, which destroys the previous instance first;
     * onDestroy releases the last one.
     */
    private WebView webView;
    private PopupWindow popupWindow;

    @Override
    public int getMidTitle() {
        return 2131886608;
    }

    /**
     * Looks up the issuing bank for a typed card number. A non-empty answer shows tvBelong and
     * tvBank with the name in 【】 brackets; an empty answer or a transport failure hides both. The
     * etBank watcher calls this only for 16 to 23 characters with no '*'.
     */
    public void getBank(String bank_account) {
        // Removes only plain spaces, so "6222 0212 3456 7890" is sent as "6222021234567890".
        bank_account = bank_account.replaceAll(" ", "");
        apiIncome.get_opening_bank(bank_account).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                if (!TextUtils.isEmpty(response)) {
                    binding.tvBelong.setVisibility(View.VISIBLE);
                    binding.tvBank.setVisibility(View.VISIBLE);
                    binding.tvBank.setText("【" + response + "】");
                } else {
                    binding.tvBelong.setVisibility(View.GONE);
                    binding.tvBank.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
                // Base handling runs first, then the bank labels are hidden so an earlier lookup
                // result is not left on screen.
                super.onFailure(call, t);
                binding.tvBelong.setVisibility(View.GONE);
                binding.tvBank.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Builds an explicit intent with no extras; everything the screen shows is fetched in
     * onCreate.
     */
    public static Intent newInstance(Context context) {
        Intent intent = new Intent(context, MyReceiptAccountActivity.class);
        return intent;
    }

    /**
     * Set to this in onCreate and used by the dialogs and loading helpers; it is null before
     * onCreate runs.
     */
    private Context context;
    /**
     * 缓存真实账户，在提交审核后为空
     */
    private ReceiptRealAccount cacheReceiptRealAccount = null;

    /**
     * Runs after each getAccount response. With no getAlipay() entries, or when isChange is true
     * (after a write), it opens the form; otherwise it opens the history panel. It then redraws,
     * rebuilds the agreement popup and binds listeners.
     */
    public void initData(final boolean isChange) {
        // Hides the loading indicator that initView started before fetching.
        LoadingHelper.hideMaterLoading();
        if (data.getAlipay().size() == 0 || isChange) {
            binding.llAlipayHistory.setVisibility(View.GONE);
            binding.llNewAccount.setVisibility(View.VISIBLE);
            isHistory = false;
            // Cleared only when the list is empty; with isChange true and entries present,
            // tvAlipay keeps its earlier text.
            if (data.getAlipay().size() == 0) {
                binding.tvAlipay.setText("");
            }
        } else {
            binding.llAlipayHistory.setVisibility(View.VISIBLE);
            binding.llNewAccount.setVisibility(View.GONE);
            isHistory = true;
            binding.llNotAlipay.setVisibility(View.VISIBLE);
            binding.tvAlipay.setText(data.getAlipay().get(0).getReceipt_account());
            // getDefaults() == 1 picks the first of two drawables. The same pair marks default
            // state on ivBank in refreshNew, modifyDefault and removeAccount.
            if (data.getAlipay().get(0).getDefaults() == 1) {
                binding.ivAli.setBackgroundResource(2131231929);
            } else {
                binding.ivAli.setBackgroundResource(2131232537);
            }
            binding.tipAlipay.setText(RichTextUtil.getText("COPYWRITERbill_manage_not_support_alipay", ""));

        }
        // isHistory must already be set here, because refreshNew chooses its branch from it.
        refreshNew();

        // Recreates the popup on every reload, so tv_agreement always opens a fresh WebView.
        initWebViewDialog();
        // Each of these views is routed, through the DotOnclickListener wrapper, to this
        // activity's onClick switch.
        binding.tvClear.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvClearAli.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.chxMockAli.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.chxMock.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.llAddBank.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.btnSubmit.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvAgreement.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvDeleteBank.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvEditBank.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvEditBankSucc.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvCancelChangeBank.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvCancelChangeBank.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        initEditViewObserver();
    }

    /**
     * 绑定监听：控制文本清除按钮的显隐
     */
    private void initEditViewObserver() {
        // The clear button shows only while the field has focus and is non-empty; losing focus
        // always hides it.
        binding.etBank.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(binding.etBank.getText().toString())) {
                        binding.llClearBankCard.setVisibility(View.GONE);
                    } else {
                        binding.llClearBankCard.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.llClearBankCard.setVisibility(View.GONE);
                }
            }
        });
        binding.etBankName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(binding.etBankName.getText().toString())) {
                        binding.llClearBankName.setVisibility(View.GONE);
                    } else {
                        binding.llClearBankName.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.llClearBankName.setVisibility(View.GONE);
                }
            }
        });
        // Keeps the clear button in step with typing. Any programmatic setText also fires it,
        // which is why refreshNew hides both clear buttons after its own setText calls.
        binding.etBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(binding.etBankName.getText().toString())) {
                    binding.llClearBankName.setVisibility(View.GONE);
                } else {
                    binding.llClearBankName.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.etBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The length counts the spaces between groups. "6222 0212 3456 7890" (19) triggers
                // a lookup, while "6222 0212" (9) hides the bank labels.
                if (editable.toString().trim().length() < 16 || editable.toString().trim().length() > 23) {
                    binding.tvBelong.setVisibility(View.GONE);
                    binding.tvBank.setVisibility(View.GONE);
                } else {
                    // The masked text refreshNew shows for a bound card, such as "**** **** ****
                    // 1234", has '*', so no lookup runs and the labels refreshNew set stay.
                    if (!editable.toString().contains("*")) {
                        getBank(binding.etBank.getText().toString().trim());
                    }
                }
                if (TextUtils.isEmpty(binding.etBank.getText().toString())) {
                    binding.llClearBankCard.setVisibility(View.GONE);
                } else {
                    binding.llClearBankCard.setVisibility(View.VISIBLE);
                }
            }
        });
        // setText("") fires the watcher above, which then hides this button and, since the length
        // 0 is below 16, the bank labels too.
        binding.llClearBankCard.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.etBank.setText("");
            }
        }));
        binding.llClearBankName.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.etBankName.setText("");
            }
        }));
    }

    /**
     * Warning dialog for doctors whose profile is not inland; its single action opens the
     * customer-service screen.
     */
    private void showNoDomesticTipDialog() {
        MyReceiptAccountDialogHelper.showDoctorChangeBankCardNoDomesticTipDialog(context, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                //联系客服
                context.startActivity(MedicineStoreActivity.intentForCustomerService(context));
                return null;
            }
        });
    }

    /**
     * Confirmation shown before any card write, reached from btn_submit and tv_edit_bank_succ.
     */
    private void showUserCheckBankRemindTipDialog() {
        MyReceiptAccountDialogHelper.showDoctorChangeBankCardTipDialog(context, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // A null cache means no account has been verified for change. A masked bound card
                // only updates its opening bank; otherwise this is a first binding and goes
                // through phone verification. A non-null cache means the real account was already
                // fetched after a captcha, so the edit is sent directly.
                if (cacheReceiptRealAccount == null) {
                    if (binding.etBank.getText().toString().contains("*")) {
                        // The '*' marks the masked bound card, so uploadAccount only updates the
                        // opening bank of getBank() entry 0 and keeps the card number.
                        uploadAccount(binding.etBank.getText().toString().trim().replaceAll(" ", ""), binding.etBankName.getText().toString());
                    } else {
                        //第一次添加
                        showUserVerityDialog(true);
                    }
                } else {
                    // The result callback does nothing; editAccount itself hides loading and
                    // re-enables the submit button on both outcomes.
                    editAccount(binding.etBank.getText().toString().trim().replaceAll(" ", ""), binding.etBankName.getText().toString(), new Function3<Boolean, Integer, String, Unit>() {
                        @Override
                        public Unit invoke(Boolean success, Integer code, String msg) {
                            return null;
                        }
                    });
                }
                return null;
            }
        });
    }

    /**
     * Phone-captcha dialog. The first callback serves its get-code button and the second its
     * confirm button. With isAddBankCard true the captcha goes to addAccount; otherwise it goes to
     * getRealAccount to enter change mode.
     */
    private void showUserVerityDialog(boolean isAddBankCard) {
        MyReceiptAccountDialogHelper.showUserVerifyMoblieDialog(context, UserSession.getPhone(), new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView textView) {
                // The dialog displays getPhone(), while the code request goes to getRealPhone()
                // and starts without a human-verification ticket.
                toDoctorChangeBankCardGetCaptcha(textView, UserSession.getRealPhone(), false, null, null);
                return null;
            }
        }, new Function3<Dialog, String, TextView, Unit>() {
            @Override
            public Unit invoke(Dialog dialog, String captcha, TextView textView) {
                if (isAddBankCard) {
                    //添加银行账户
                    addAccount(binding.etBank.getText().toString().trim().replaceAll(" ", ""), binding.etBankName.getText().toString(), captcha, new Function3<Boolean, Integer, String, Unit>() {
                        @Override
                        public Unit invoke(Boolean success, Integer code, String msg) {
                            if (success) {
                                //添加成功
                                dialog.dismiss();
                            } else {
                                //非验证弹窗关闭
                                if (code != 10010091) {
                                    dialog.dismiss();
                                    ToastUtils.showMessage(msg);
                                }
                            }
                            return null;
                        }
                    });
                } else {
                    // On success getRealAccount has already cached the account and redrawn the
                    // change form before this callback closes the dialog.
                    getRealAccount(captcha, new Function4<Boolean, ReceiptRealAccount, Integer, String, Unit>() {
                        @Override
                        public Unit invoke(Boolean success, ReceiptRealAccount receiptRealAccount, Integer code, String msg) {
                            if (success) {
                                //验证成功
                                dialog.dismiss();
                            } else {
                                //非验证弹窗关闭
                                if (code != 10010091) {
                                    dialog.dismiss();
                                    ToastUtils.showMessage(msg);
                                }
                            }
                            return null;
                        }
                    });
                }
                return null;
            }
        });
    }

    /**
     * 获取验证码
     */
    private void toDoctorChangeBankCardGetCaptcha(TextView tvGetCaptcha, String phone, boolean isNVC, String ticket, String randStr) {
        // Requests an SMS code for phone. When isNVC is true, the ticket and rand_str from human
        // verification are added. On success tvGetCaptcha starts a 59-second countdown; on failure
        // apiCaptchaOnFailureCode may take over.
        AuthModule api = ApiClient.of(AuthModule.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        if (isNVC) {
            params.put("ticket", ticket);
            params.put("rand_str", randStr);
        }
        // Both handlers below hide this loading indicator before doing anything else.
        LoadingHelper.showSunLoading(context);
        api.sendCaptchaV3(params).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                LoadingHelper.hideMaterLoading();
                // The countdown shows the "(%ds)" text with the seconds left in the first color,
                // then "重新获取" in the second color when it ends.
                CountDownUtil.countDown(tvGetCaptcha, "(%ds)后重新发送", context.getResources().getColor(2131099848), "重新获取", context.getResources().getColor(2131100228), 59);
            }

            @Override
            public void onFailureCode(int errCode, String msg) {
                LoadingHelper.hideMaterLoading();
                // When the failure code is handled here, returning skips the base failure handling
                // for it.
                if (apiCaptchaOnFailureCode(errCode, msg, context, phone, tvGetCaptcha)) {
                    return;
                }
                super.onFailureCode(errCode, msg);
            }
        });
    }

    /**
     * Returns true only for code 3901024. It opens the verification dialog, whose result retries
     * the code request carrying the ticket; every other code returns false and is left to the
     * caller.
     */
    private boolean apiCaptchaOnFailureCode(final int errCode, String msg, Context context, String phone, TextView tvGetCaptcha) {
        if (errCode == 3901024) {
            // 需要人机验证，验证完成后重新获取验证码
            ZYNVCFragmentDialog.makeDialog(getSupportFragmentManager(), msg, new CaptchaCallBack() {
                @Override
                public void onFinishCallBack(@NonNull String ticket, @NonNull String randStr) {
                    // The retry uses the same failure path, so another 3901024 opens the
                    // verification dialog again.
                    getCaptchaAfterNVC(context, phone, tvGetCaptcha, ticket, randStr);
                }
            });
            return true;
        }
        return false;

    }

    private void getCaptchaAfterNVC(Context context, String phone, TextView tvGetCaptcha, String ticket, String randStr) {
        // Same request as before, now with isNVC true so the ticket and rand_str are included.
        toDoctorChangeBankCardGetCaptcha(tvGetCaptcha, phone, true, ticket, randStr);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agreement:
                // The popup opens only if it exists and is not already open. The window is dimmed
                // to 0.4 alpha either way, and the popup's dismiss listener restores it to 1.0.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                }
                WindowManager.LayoutParams bgWin = getWindow().getAttributes();
                bgWin.alpha = 0.4f;//更改窗口的透明度，需要设置的值(0f~1f)
                getWindow().setAttributes(bgWin);
                break;
            case R.id.btn_submit:
                // The keyboard is hidden first, so the dialogs that follow are not covered by it.
                Systems.hideKeyboard(mContext);
                // Non-inland doctors are stopped before any field checks.
                if (!UserSession.getDoctorProfile().isInland()) {
                    showNoDomesticTipDialog();
                    return;
                }
                // Only the ends are trimmed here; spaces inside the number stay until the write
                // paths remove them.
                final String bank = binding.etBank.getText().toString().trim();
                String bank_name = binding.etBankName.getText().toString().trim();
                if (TextUtils.isEmpty(bank)) {
                    ToastUtils.makeText(context, "收款账户不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(bank_name)) {
                    ToastUtils.makeText(context, "开户行不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                // The checkbox is required only when the agreement row is visible, which
                // refreshNew allows when the profile has isShow_transfer_agreement set.
                if (binding.llAgreement.getVisibility() == View.VISIBLE) {
                    if (!binding.checkbox.isChecked()) {
                        ToastUtils.makeText(context, "需要勾选“转账规则协定”", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                if (UserSession.getDoctorProfile().isInland()) {
                    //显示审核账号信息提示弹窗
                    showUserCheckBankRemindTipDialog();
                } else {
                    //显示校验非内地医生不允许绑定账户弹窗
                    showNoDomesticTipDialog();
                }

                break;
            case R.id.chx_mock:
                // Makes getBank() entry 0 the default; modifyDefault then updates the local data
                // and icons without a refetch.
                modifyDefault(data.getBank().get(0).getId());
                break;
            case R.id.tv_clear:
                // With isFlag false, a confirmed delete reloads the account list through
                // removeAccount.
                showClearDialog(v.getContext(), data.getBank().get(0), false);
                break;
            case R.id.tv_clear_ali:
                showClearDialog(v.getContext(), data.getAlipay().get(0), true);
                break;
            case R.id.chx_mock_ali:
                // The entry is already the default, so no request is sent.
                if (data.getAlipay().get(0).getDefaults() == 1) {
                    return;
                }
                modifyDefault(data.getAlipay().get(0).getId());
                break;
            // Switches to the form without fetching; refreshNew shows either the empty form or the
            // bound masked card.
            case R.id.ll_add_bank:
                binding.llAlipayHistory.setVisibility(View.GONE);
                binding.llNewAccount.setVisibility(View.VISIBLE);
                isHistory = false;
                refreshNew();
                break;
            // Editing a bound card first needs phone verification, which fetches the unmasked
            // account into cacheReceiptRealAccount.
            case R.id.tv_edit_bank:
                if (UserSession.getDoctorProfile().isInland()) {
                    //显示手机号验证
                    showUserVerityDialog(false);
                } else {
                    //显示非内地医生提示弹窗
                    showNoDomesticTipDialog();
                }
                break;
            case R.id.tv_edit_bank_succ:
                //显示核对账户信息提示弹窗
                showUserCheckBankRemindTipDialog();
                break;
            case R.id.tv_delete_bank:
                MyReceiptAccountDialogHelper.showDoctorDeleteBankCardTipDialog(context, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // isChange true, so after the delete the reload opens the form, ready for
                        // a new card.
                        removeAccount(data.getBank().get(0), true, false);
                        return null;
                    }
                });
                break;
            case R.id.tv_cancel_change_bank:
                // Dropping the cache makes refreshNew draw the bound masked card again instead of
                // the change form.
                cacheReceiptRealAccount = null;
                isHistory = false;
                refreshNew();
                break;
        }
    }


    /**
     * Null or empty URLs are ignored; every other URL is passed through the AppUrls formatter
     * before loading.
     */
    private void loadUrl(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        url = AppUrls.formatOnlyUrlTextSizeSplicing(url);
        webView.loadUrl(url);
    }

    public void initWebView() {
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(createWebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);//开启DOM存储权限
        webSettings.setBlockNetworkImage(false);//不阻塞加载网络图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Allows http content inside https pages; the mode setter exists only from API 21,
            // hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Renders agreement text at 95% of normal size.
        webSettings.setTextZoom(95);//设置字体大小
        // Agreement page: the agreement path appended to the ServerEnv base host.
        loadUrl(ServerEnv.INSTANCE.getBaseHost() + "java/bill/xin_bao/agreement");//加载网页url
        webSettings.setUseWideViewPort(true);//支持viewport
        webSettings.setLoadWithOverviewMode(true);//是否采用概览模式被加载
        webSettings.setSupportZoom(true);//设置是否能够缩放
        webSettings.setBuiltInZoomControls(true);//设置是否有缩放控制
        webSettings.setDisplayZoomControls(false);//设置是否显示缩放按钮
    }

    @NonNull
    public WebViewClient createWebViewClient() {
        // Returning true keeps every clicked link inside this WebView, loaded through loadUrl so
        // it gets the same URL formatting.
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                loadUrl(url);
                return true;
            }
        };
    }

    /**
     * Builds the agreement popup from a freshly inflated layout and WebView, after stopping and
     * destroying any previous WebView.
     */
    private void initWebViewDialog() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        DialogTransferAgreementBinding dialogTransferAgreementBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_transfer_agreement, null, false);
        View rootView = dialogTransferAgreementBinding.getRoot();
        webView = dialogTransferAgreementBinding.webAgreement;
        initWebView();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The popup is 40% of the screen height; on a 2000-pixel-tall display it is 800 pixels.
        int height = (int) (dm.heightPixels * 0.4);
        // Focusable, so the popup takes touch and key events while open.
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setOnDismissListener(() -> {
            //popupWindow隐藏时恢复屏幕正常透明度
            WindowManager.LayoutParams bgWin = getWindow().getAttributes();
            bgWin.alpha = 1.0f;
            getWindow().setAttributes(bgWin);
        });
        // The close button only dismisses; the dismiss listener above undoes the dimming.
        dialogTransferAgreementBinding.tvClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> popupWindow.dismiss()));
    }

    @Override
    public void onBackPressed() {
        // When the form is open and history entries exist, back returns to the history panel
        // instead of leaving the screen.
        if (!isHistory && data != null && data.getAlipay() != null && data.getAlipay().size() > 0) {
            binding.etBank.clearFocus();
            binding.etBankName.clearFocus();
            Systems.hideKeyboard(mContext);
            binding.llAlipayHistory.setVisibility(View.VISIBLE);
            binding.llNewAccount.setVisibility(View.GONE);
            // isHistory is false in this branch, so this sets it to true before the redraw.
            isHistory = !isHistory;
            refreshNew();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context and binding must be set before initView, whose callbacks read both.
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myaccount);
        initView(false);
        // Warns non-inland doctors on entry; the screen still loads and submit blocks them later.
        if (!UserSession.getDoctorProfile().isInland()) {
            //显示非内地弹窗
            showNoDomesticTipDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Clears, stops and removes child views before destroying the WebView created by
            // initWebViewDialog.
            webView.clearView();
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * Draws one of four states from isHistory, data and the cache: history with or without a bank
     * card; the empty or change form; the masked bound card. It also sets bank-field enablement,
     * submit and agreement visibility.
     */
    private void refreshNew() {
        if (isHistory) {
            //历史提现账户
            if (data.getBank().size() == 0) {
                //没有提现账户
                binding.llNotUnoinPay.setVisibility(View.GONE);
                binding.tvAddUnionPay.setVisibility(View.VISIBLE);
                // Without a card, ivBank shows the non-default icon and the add row replaces the
                // card row.
                binding.ivBank.setBackgroundResource(2131232537);
                binding.tvUnionPay.setText("");
            } else {
                binding.llNotUnoinPay.setVisibility(View.VISIBLE);
                binding.tvAddUnionPay.setVisibility(View.GONE);
                //有银联账户
                if (!TextUtils.isEmpty(data.getBank().get(0).getPlatform_name())) {
                    // Shows the platform name in brackets before the stored tail digits, or only
                    // the digits when the name is empty.
                    binding.tvUnionPay.setText("【" + data.getBank().get(0).getPlatform_name() + "】 尾号" + data.getBank().get(0).getReceipt_account());
                } else {
                    binding.tvUnionPay.setText("尾号" + data.getBank().get(0).getReceipt_account());
                }
                if (data.getBank().get(0).getDefaults() == 1) {
                    binding.ivBank.setBackgroundResource(2131231929);
                } else {
                    binding.ivBank.setBackgroundResource(2131232537);
                }
            }
            binding.llClearBankCard.setVisibility(View.GONE);
            binding.llClearBankName.setVisibility(View.GONE);
        } else {
            //日常提现账户
            binding.tvBelong.setVisibility(View.GONE);
            binding.tvBank.setVisibility(View.GONE);
            // The form opens empty when there is no card, or in change mode when a real account
            // has been verified.
            if (data.getBank().size() == 0 || cacheReceiptRealAccount != null) {
                //显示添加账户页面
                binding.etBank.setEnabled(true);
                binding.etBankName.setEnabled(true);
                binding.btnSubmit.setVisibility(View.VISIBLE);
                if (UserSession.getDoctorProfile().isShow_transfer_agreement()) {
                    binding.llAgreement.setVisibility(View.VISIBLE);
                }
                binding.tvCheck.setVisibility(View.VISIBLE);
                // Both fields are emptied first, so change mode below always starts from the
                // cached values and not from earlier input.
                binding.etBank.setText("");
                binding.etBankName.setText("");
                binding.llBankControl.setVisibility(View.GONE);
                binding.llBankControlChange.setVisibility(View.GONE);
                if (cacheReceiptRealAccount != null) {
                    //已验证，显示待修改的账户
                    binding.llBankControlChange.setVisibility(View.VISIBLE);
                    binding.btnSubmit.setVisibility(View.GONE);

                    // Inserts a space after every run of four digits: "6222021234567890" becomes
                    // "6222 0212 3456 7890 ", and the trailing space is trimmed by the watcher.
                    Pattern p= Pattern.compile("\\d{4}");
                    String nullNumberString = cacheReceiptRealAccount.getReceipt_account();
                    Matcher m = p.matcher(nullNumberString);
                    String currentString = m.replaceAll("$0 ");
                    // This setText fires the etBank watcher; the formatted number has no '*', so
                    // the bank name is looked up again.
                    binding.etBank.setText(currentString);
                    binding.etBankName.setText(cacheReceiptRealAccount.getOpening_bank());
                }
                // Hidden after the setText calls, because the watchers show the clear buttons
                // whenever the text is non-empty.
                binding.llClearBankCard.setVisibility(View.GONE);
                binding.llClearBankName.setVisibility(View.GONE);
            } else {
                //已展示绑定账户
                binding.etBank.setEnabled(false);
                binding.llBankControl.setVisibility(View.VISIBLE);
                binding.llBankControlChange.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(data.getBank().get(0).getPlatform_name())) {
                    binding.tvBelong.setVisibility(View.VISIBLE);
                    binding.tvBank.setVisibility(View.VISIBLE);
                    binding.tvBank.setText("【" + data.getBank().get(0).getPlatform_name() + "】");
                }
                // The '*' mask marks a bound card for both the etBank watcher and uploadAccount.
                binding.etBank.setText("**** **** **** " + data.getBank().get(0).getReceipt_account());
                // When the bound card has no opening bank, only the bank-name field opens;
                // submitting then takes the '*' path of uploadAccount.
                if (TextUtils.isEmpty(data.getBank().get(0).getOpening_bank())) {
                    //没有开户行，可填写
                    binding.etBankName.setEnabled(true);
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                    if (UserSession.getDoctorProfile().isShow_transfer_agreement()) {
                        binding.llAgreement.setVisibility(View.VISIBLE);
                    }
                    binding.tvCheck.setVisibility(View.VISIBLE);
                    binding.etBankName.setText("");
                } else {
                    binding.etBankName.setEnabled(false);
                    binding.etBankName.setText(data.getBank().get(0).getOpening_bank());
                    binding.btnSubmit.setVisibility(View.GONE);
                    binding.llAgreement.setVisibility(View.GONE);
                    binding.tvCheck.setVisibility(View.GONE);
                }
                binding.llClearBankCard.setVisibility(View.GONE);
                binding.llClearBankName.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * 获取真实提现账户，用于修改
     * @param captcha 验证码
     * @param finishUnit 回调：结果、账户、错误码、信息
     */
    public void getRealAccount(String captcha, final Function4<Boolean,ReceiptRealAccount, Integer,String, Unit> finishUnit) {
        // phone and captcha are sent only when captcha is non-empty. Success caches the account
        // and redraws in change mode before reporting (true, account, 200, null); failure reports
        // (false, null, code, msg).
        LoadingHelper.showSunLoading(context);
        HashMap<String, String> param = new HashMap<>();
        if (StringUtils.isNotEmpty(captcha)) {
            param.put("phone", UserSession.getRealPhone());
            param.put("captcha", captcha);
        }
        apiIncome.get_real_account(param).enqueue(new SimpleApiCallback<ReceiptRealAccount>() {
            @Override
            protected void handleResponse(ReceiptRealAccount response) {
                LoadingHelper.hideMaterLoading();
                binding.btnSubmit.setClickable(true);
                EventBus.post(new KeyEvent2("INCOME_OVERVIEW"));
                cacheReceiptRealAccount = response;
                isHistory = false;
                refreshNew();
                finishUnit.invoke(true,response,200,null);
            }

            @Override
            public void onFailureCode(int errCode, String msg) {
                // Base handling runs before loading is hidden and the failure is passed to
                // finishUnit.
                super.onFailureCode(errCode, msg);
                LoadingHelper.hideMaterLoading();
                binding.btnSubmit.setClickable(true);
                finishUnit.invoke(false,null,errCode,msg);
            }
        });
    }

    /**
     * 新增银行卡
     * @param bank         银行卡号
     * @param bank_name        开户行名称
     * @param captcha          验证码
     * @param finishUnit       回调：结果、错误码、信息
     */
    public void addAccount(String bank, String bank_name, String captcha, final Function3<Boolean, Integer, String, Unit> finishUnit) {
        // Adds a card with the phone captcha. Success clears the cache, posts INCOME_OVERVIEW and
        // reloads with isChange true, so the form stays open; the 200 passed to finishUnit is a
        // fixed value, not read from the response.
        LoadingHelper.showSunLoading(context);
        HashMap<String, String> param = new HashMap<>();
        param.put("account", bank);
        param.put("opening_bank", bank_name);
        if (StringUtils.isNotEmpty(captcha)) {
            param.put("phone", UserSession.getRealPhone());
            param.put("captcha", captcha);
        }
        apiIncome.add_account(param).enqueue(new SimpleApiCallback<ReceiptAccount>() {
            @Override
            protected void handleResponse(ReceiptAccount response) {
                LoadingHelper.hideMaterLoading();
                binding.btnSubmit.setClickable(true);
                cacheReceiptRealAccount = null;
                EventBus.post(new KeyEvent2("INCOME_OVERVIEW"));
                initView(true);
                finishUnit.invoke(true, 200, null);
            }

            @Override
            public void onFailureCode(int errCode, String msg) {
                super.onFailureCode(errCode, msg);
                LoadingHelper.hideMaterLoading();
                binding.btnSubmit.setClickable(true);
                finishUnit.invoke(false, errCode, msg);
            }
        });
    }

    /**
     * 修改银行卡账户
     * @param bank         银行卡号
     * @param bank_name        开户行名称
     * @param finishUnit       回调：结果、错误码、信息
     */
    public void editAccount(String bank, String bank_name, final Function3<Boolean, Integer, String, Unit> finishUnit) {
        // Reads getAccount_id() from cacheReceiptRealAccount, so it needs a non-null cache. Its
        // only caller checks that first.
        LoadingHelper.showSunLoading(context);
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", cacheReceiptRealAccount.getAccount_id());
        param.put("account", bank);
        param.put("opening_bank", bank_name);
        apiIncome.edit_account(param).enqueue(new SimpleApiCallback<ReceiptAccount>() {
            @Override
            protected void handleResponse(ReceiptAccount response) {
                LoadingHelper.hideMaterLoading();
                binding.btnSubmit.setClickable(true);
                cacheReceiptRealAccount = null;
                EventBus.post(new KeyEvent2("INCOME_OVERVIEW"));
                initView(true);
                finishUnit.invoke(true, 200, null);
            }

            @Override
            public void onFailureCode(int errCode, String msg) {
                super.onFailureCode(errCode, msg);
                LoadingHelper.hideMaterLoading();
                binding.btnSubmit.setClickable(true);
                finishUnit.invoke(false, errCode, msg);
            }
        });
    }

    /**
     * Confirmation for three states: "open_bank", "check_bank", and any other value, which means
     * delete. The left button closes the dialog and re-enables submit; cancelling re-enables
     * submit only for "check_bank".
     */
    public void showDialog(String state) {
        CommonDialog dialog = new CommonDialog(context, null);
        dialog.setCanceledOnTouchOutside(false);
        String content;
        String left;
        String right;
        boolean isEditOpenBank = false;
        boolean isDele = false;
        boolean isUpload = false;
        switch (state) {
            case "open_bank":
                content = "您确定要更换开户行吗？";
                left = "返回";
                right = "确定修改";
                isEditOpenBank = true;
                break;
            case "check_bank"://修改银行卡
                content = "您好，请核实您的银行卡信息，确保账户信息无误，我们才能正常为您转账。";
                left = "返回核对";
                right = "确定无误";
                isUpload = true;
                break;
            default:
                content = "一个账户只能绑定一张银行卡\n是否确定先删除目前这张银行卡";
                left = "返回";
                right = "确定删除";
                isDele = true;
                break;
        }
        // Final copies so the anonymous callbacks below can capture these flags.
        boolean finalIsDele = isDele;
        boolean finalIsUpload = isUpload;
        boolean finalIsEditOpenBank = isEditOpenBank;
        DialogHelper.showCommonBaseDialog(dialog, context, "", content, left, right, new Function0<Unit>() {

            @Override
            public Unit invoke() {
                dialog.dismiss();
                binding.btnSubmit.setClickable(true);
                return null;
            }
        }, new Function0<Unit>() {

            @Override
            public Unit invoke() {
                dialog.dismiss();

                if (finalIsDele) {
                    removeAccount(data.getBank().get(0) ,true,false);
                } else if (finalIsEditOpenBank) {
                    // Reopens only the bank-name field for a new opening bank, clearing it and
                    // showing submit and, when the profile allows, the agreement row.
                    binding.etBankName.setEnabled(true);
                    binding.tvCheck.setVisibility(View.VISIBLE);
                    binding.etBankName.requestFocus();
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                    if (UserSession.getDoctorProfile().isShow_transfer_agreement()) {
                        binding.llAgreement.setVisibility(View.VISIBLE);
                    }
                    binding.etBankName.setText("");
                } else if (finalIsUpload) {
                    uploadAccount(binding.etBank.getText().toString().trim().replaceAll(" ", ""), binding.etBankName.getText().toString());
                }
                return null;
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (finalIsUpload) {
                    binding.btnSubmit.setClickable(true);
                }
            }
        });

    }

    /**
     * Delete confirmation for one entry. The left button has no callback; confirming calls
     * removeAccount with isChange false and isFlag as the getAlipay() marker.
     */
    public void showClearDialog(Context context, ReceiptAccount data, boolean isFlag) {
        CommonDialog dialog = new CommonDialog(context, null);
        DialogHelper.showCommonBaseDialog(dialog, context, "", "您确定要删除该账户？", "按错了", "确定", null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                dialog.dismiss();
                removeAccount(data ,false,isFlag);
                return null;
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Deletes the entry by id. Removing a getAlipay() entry updates data and views in place,
     * making bank entry 0 the default; any other delete reloads through initView(isChange).
     */
    public void removeAccount(ReceiptAccount item, boolean isChange, boolean isAlipay) {
        HashMap<String, Integer> param = new HashMap<>();
        param.put("id", item.getId());
        apiIncome.delete_account(param).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                EventBus.post(new KeyEvent2("INCOME_OVERVIEW"));
                if (isAlipay) {
                    // After this getAlipay() returns null; onBackPressed and modifyDefault test
                    // for null before using it.
                    data.setAlipay(null);
                    if(data.getBank()!=null && data.getBank().size()>0){
                        data.getBank().get(0).setDefaults(1);
                    }
                    binding.llAddAli.setVisibility(View.GONE);
                    binding.llNotAlipay.setVisibility(View.GONE);
                    binding.tipAlipay.setVisibility(View.GONE);
                    binding.ivBank.setBackgroundResource(2131231929);
                } else {
                    initView(isChange);
                }
            }
        });
    }

    /**
     * On success the local data is changed without refetching. For the Alipay entry it becomes
     * default; otherwise the Alipay list is dropped and bank entry 0 becomes default.
     */
    public void modifyDefault(int id) {
        HashMap<String, Integer> param = new HashMap<>();
        param.put("id", id);
        apiIncome.set_default(param).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                EventBus.post(new KeyEvent2("INCOME_OVERVIEW"));
                // The id matches the first getAlipay() entry, so that entry becomes the default
                // and bank entry 0, if present, loses default.
                if (data.getAlipay() != null && data.getAlipay().size() > 0 && data.getAlipay().get(0).getId() == id) {
                    data.getAlipay().get(0).setDefaults(1);
                    binding.ivAli.setBackgroundResource(2131231929);
                    if (data.getBank() != null && data.getBank().size() > 0) {
                        data.getBank().get(0).setDefaults(0);
                    }
                    binding.ivBank.setBackgroundResource(2131232537);
                    return;
                }
                data.setAlipay(null);
                // Reached when the id was not the first getAlipay() entry, and assumes getBank()
                // has at least one entry.
                data.getBank().get(0).setDefaults(1);
                binding.llAddAli.setVisibility(View.GONE);
                binding.llNotAlipay.setVisibility(View.GONE);
                binding.tipAlipay.setVisibility(View.GONE);
                binding.ivBank.setBackgroundResource(2131231929);
            }
        });
    }

    /**
     * Starts a loading indicator and fetches the accounts; the response replaces data and
     * initData(isChange) redraws and hides the loading. The customer-service click is rebound on
     * every call.
     */
    public void initView(final boolean isChange) {
        LoadingHelper.showSunLoading(this);
        apiIncome.getAccount().enqueue(new SimpleApiCallback<MyReceipte>() {

            @Override
            protected void handleResponse(MyReceipte response) {
                data = response;
                initData(isChange);
            }
        });
        binding.Customerservice.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            //联系客服
            startActivity(MedicineStoreActivity.intentForCustomerService(mContext));
        }));
    }

    /**
     * A '*' in bank means the masked bound card, so only the opening bank of getBank() entry 0 is
     * updated by id. Otherwise a new card is added without a captcha. Both success paths post
     * INCOME_OVERVIEW and reload with isChange true.
     */
    public void uploadAccount(String bank, String bank_name) {
        LoadingHelper.showSunLoading(mContext);
        if (bank.contains("*")) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("id", data.getBank().get(0).getId());
            param.put("opening_bank", bank_name);
            apiIncome.edit_opening_bank(param).enqueue(new SimpleApiCallback<String>() {

                @Override
                public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
                    // Only transport failures are handled here: loading is hidden and submit is
                    // re-enabled after the base handling.
                    super.onFailure(call, t);
                    LoadingHelper.hideMaterLoading();
                    binding.btnSubmit.setClickable(true);
                }

                @Override
                protected void handleResponse(String response) {
                    // The opening-bank fields are locked and submit is hidden at once, before the
                    // reload draws the updated card.
                    binding.etBankName.setEnabled(false);
                    binding.tvCheck.setVisibility(View.GONE);
                    binding.btnSubmit.setVisibility(View.GONE);
                    binding.llAgreement.setVisibility(View.GONE);
                    LoadingHelper.hideMaterLoading();
                    binding.btnSubmit.setClickable(true);
                    EventBus.post(new KeyEvent2("INCOME_OVERVIEW"));
                    initView(true);
                }
            });
        } else {
            // No phone or captcha is sent on this path, unlike addAccount.
            HashMap<String, String> param = new HashMap<>();
            param.put("account", bank);
            param.put("opening_bank", bank_name);
            apiIncome.add_account(param).enqueue(new SimpleApiCallback<ReceiptAccount>() {
                @Override
                public void onFailure(Call<ApiDTO<ReceiptAccount>> call, Throwable t) {
                    super.onFailure(call, t);
                    LoadingHelper.hideMaterLoading();
                    binding.btnSubmit.setClickable(true);
                }

                @Override
                protected void handleResponse(ReceiptAccount response) {
                    LoadingHelper.hideMaterLoading();
                    binding.btnSubmit.setClickable(true);
                    EventBus.post(new KeyEvent2("INCOME_OVERVIEW"));
                    initView(true);
                }
            });
        }
    }
}
