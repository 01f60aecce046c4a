/*
 * Shows one URL in the binding's web view under a title taken from the TITLE extra. intentFor
 * packs the URL, TITLE and TYPE extras and onCreate reads them back. TYPE is also handed to the
 * layout binding, and back navigation walks the page history before leaving.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ActivityBrowserHtmlBinding;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;

/**
 * 打开 H5 记录页（账单、直播间），type 为 DOCTOR_BILL 时显示联系客服
 */
public class BrowserHtmlActivity extends BaseFragmentActivity2 {

    private static final String EXTRA_URL = "URL";
    private static final String EXTRA_TITLE = "TITLE";
    private static final String EXTRA_TYPE = "TYPE";

    private ActivityBrowserHtmlBinding binding;

    public static Intent intentFor(Context context, String url, String title, String type) {
        Intent intent = new Intent(context, BrowserHtmlActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    public String getMidTitleString() {
        return getIntent().getStringExtra(EXTRA_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browser_html);
        String type = getIntent().getStringExtra(EXTRA_TYPE);
        binding.setType(type);
        // Only the exact string DOCTOR_BILL shows the customer-service button; any other or
        // missing type hides it.
        binding.Customerservice.setVisibility("DOCTOR_BILL".equals(type) ? View.VISIBLE : View.GONE);
        binding.Customerservice.setOnClickListener(v -> startActivity(MedicineStoreActivity.intentForCustomerService(this)));
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A null or empty URL leaves the page blank instead of loading anything.
        if (url != null && !url.isEmpty()) {
            binding.wvContent.loadUrlWithParam(url, null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the web view's history: after following two links, two presses
        // return to the first page and a third closes the screen.
        if (binding != null && binding.wvContent.canGoBack()) {
            binding.wvContent.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before super.onDestroy; binding is null only if onCreate did
        // not get past setContentView.
        if (binding != null) binding.wvContent.destroyWeb();
        super.onDestroy();
    }
}
