/*
 * Holds the actions of the patient's "me" page. Each action starts a screen or task from either
 * the given Context or the clicked view's context. Some actions take a Context and others a View,
 * so each caller must pass the matching argument. Because the class extends BaseObservable, it can
 * serve as a data binding variable.
 */
package com.elrivia.sun.ui.activity.patient.handler;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.elrivia.sun.ui.activity.doctor.SettingActivity;
import com.elrivia.sun.ui.activity.patient.FavDoctorActivity;
import com.elrivia.sun.ui.activity.patient.FollowUpDoctorListActivity;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.activity.patient.MyDrugOrderActivity;
import com.elrivia.sun.ui.activity.patient.RecordListActivity;
import com.elrivia.sun.ui.activity.patient.address.AddressListActivity;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.util.AppLogUploadHelper;
import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.util.AppUrls;

/**
 * 患者"我的"页的入口
 */
public class MeHandler extends BaseObservable {

    public void followUpDoctorList(Context context) {
        context.startActivity(new Intent(context, FollowUpDoctorListActivity.class));
    }

    public void aboutMe(Context context) {
        // "About" goes through a fresh SettingHandler instead of starting a screen here.
        new SettingHandler().aboutUs(context);
    }

    public void MyCollection(Context context) {
        context.startActivity(new Intent(context, FavDoctorActivity.class));
    }

    public void CustomerService(Context context) {
        context.startActivity(MedicineStoreActivity.intentForCustomerService(context));
    }

    public void patientPrescriptionList(Context context) {
        context.startActivity(MyDrugOrderActivity.makeIntent(context));
    }

    public void MyGene(Context context) {
        // Opens the gene order list as a web page, with the URL built by AppUrls.getGeneOrderList.
        CommonWebActivity.start(context, AppUrls.getGeneOrderList(0, ""), "");
    }

    /**
     * 长按上传日志
     */
    public boolean uploadLog(Context context) {
        AppLogUploadHelper.INSTANCE.uploadByClick(context);
        // Returning true tells a long-click listener that the press was consumed, so no ordinary
        // click follows it.
        return true;
    }

    public void Document(View view) {
        view.getContext().startActivity(RecordListActivity.makeIntent(view.getContext()));
    }

    public void address(View view) {
        // Passes "MeHandler" as from, which AddressListActivity reads as manage mode rather than
        // choose mode.
        view.getContext().startActivity(AddressListActivity.makeIntent(view.getContext(), "MeHandler"));
    }

    public void Setting(View view) {
        view.getContext().startActivity(SettingActivity.makeIntent(view.getContext()));
    }
}
