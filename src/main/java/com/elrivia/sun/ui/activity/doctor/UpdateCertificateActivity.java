/*
 * Screen that opens upload pages for a new-style and an old-style practitioner certificate. Each
 * has a list of image paths passed in through the NEW and OLD intent extras that makeIntent
 * builds. On create, each row is labelled as uploaded when ItemPickList.getNotEmptyElement reports
 * a count above zero for its list. Each row is wired to UploadDocumentsActivity with its own
 * title, document type and current images. A receiver registered in onCreate and unregistered in
 * onDestroy closes this screen when a SAVE_DOCUMENTS broadcast arrives.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ActivityUpdateCertificateBinding;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.UploadDocumentsActivity;
import com.elrivia.sun.vm.ItemPickList;
import com.tendcloud.dot.DotOnclickListener;

import java.util.ArrayList;

public class UpdateCertificateActivity extends BaseFragmentActivity2 {
    private ActivityUpdateCertificateBinding binding;

    /**
     * Finishing here means saving on the upload page also removes this screen from the back stack.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("SAVE_DOCUMENTS")) {
                finish();
            }
        }
    };

    /**
     * Read from the intent on every call rather than cached, so each click passes whatever list
     * the launching intent holds. The result is null if the extra was never put.
     */
    private ArrayList<String> getNewImg() {
        return getIntent().getStringArrayListExtra("NEW");
    }

    private ArrayList<String> getOldImg() {
        return getIntent().getStringArrayListExtra("OLD");
    }

    public static Intent makeIntent(Context context, ArrayList<String> newImages, ArrayList<String> oldImages) {
        Intent intent = new Intent(context, UpdateCertificateActivity.class);
        intent.putExtra("NEW", newImages);
        intent.putExtra("OLD", oldImages);
        return intent;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (ActivityUpdateCertificateBinding) DataBindingUtil.setContentView(this, R.layout.activity_update_certificate);
        if (ItemPickList.getNotEmptyElement(getNewImg()) > 0) {
            this.binding.tvNew.setText("已上传");
        } else {
            this.binding.tvNew.setText("");
        }
        if (ItemPickList.getNotEmptyElement(getOldImg()) > 0) {
            this.binding.tvOld.setText("已上传");
        } else {
            this.binding.tvOld.setText("");
        }
        this.binding.llNew.setOnClickListener(DotOnclickListener.getDotOnclickListener(v ->
                startActivity(UploadDocumentsActivity.NewIntent(UpdateCertificateActivity.this.mContext, "新版医师执业证书上传", "PRACTITIONER", UpdateCertificateActivity.this.getNewImg()))));
        this.binding.llOld.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            startActivity(UploadDocumentsActivity.NewIntent(UpdateCertificateActivity.this.mContext, "旧版医师执业证书上传", "OLD_PRACTITIONER", UpdateCertificateActivity.this.getOldImg()));
        }));
        // Registration must stay paired with the unregisterReceiver in onDestroy; otherwise the
        // receiver would outlive the activity.
        IntentFilter filter = new IntentFilter();
        filter.addAction("SAVE_DOCUMENTS");
        registerReceiver(this.receiver, filter);
    }

    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.receiver);
    }

    public String getMidTitleString() {
        return "医师执业证书上传";
    }
}
