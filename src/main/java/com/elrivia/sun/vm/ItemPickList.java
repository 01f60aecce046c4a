/*
 * Builds a lazily created certificate adapter for a doctor from three ItemPickModel entries with
 * the ids certifiedImg, practitionerImg and titleImg. The first has two slots, the second one new
 * slot or two old slots, and the third one slot. Each title carries a filled-slot count from
 * getNotEmptyElement, and setLayoutManager lays the entries out in two columns.
 */
package com.elrivia.sun.vm;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elrivia.sun.entity.DoctorCredentials;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.ui.adapter.CertifyAdapter;

import java.util.ArrayList;
import java.util.List;

public class ItemPickList extends BaseItem {
    private DoctorBase doctor;

    public ItemPickList(int itemLayoutId, DoctorBase doctor) {
        super(itemLayoutId);
        this.doctor = doctor;
    }

    public CertifyAdapter sortedListAdapter;


    /**
     * The adapter and its titles are built on the first call only. The context and the doctor's
     * files are read at that point, so later changes to the doctor do not update the titles.
     */
    public CertifyAdapter adapter(Context context) {
        if (sortedListAdapter == null) {

            List<BaseItem> models = new ArrayList<>();

            // Puts an empty credentials object on the doctor itself, so the getters below never
            // run on null.
            if (doctor.getFiles() == null) {
                doctor.setFiles(new DoctorCredentials());
            }


            DoctorCredentials credentials = doctor.getFiles();

            // 资格证
            ArrayList<String> certifiedList = new ArrayList<>();
            certifiedList.add(credentials.getCertified_1());
            certifiedList.add(credentials.getCertified_2());
            BaseItem certifiedModel = new ItemPickModel(certifiedList, null);
            certifiedModel.setItemId("certifiedImg");
            certifiedModel.setTitle("医师资格证书(" + getNotEmptyElement(certifiedList) + "/2)");
            models.add(certifiedModel);

            // 执业证  需要兼容老证

            ArrayList<String> practitionerNewList = new ArrayList<>();
            ArrayList<String> practitionerOldList = new ArrayList<>();
            practitionerNewList.add(credentials.getPractitioner_1());
            practitionerOldList.add(credentials.getOld_practitioner_1());
            practitionerOldList.add(credentials.getOld_practitioner_2());
            BaseItem practitionerModel = new ItemPickModel(practitionerNewList, practitionerOldList);
            practitionerModel.setItemId("practitionerImg");

            // The new single-slot certificate wins. If it is filled, the title shows (1/1);
            // otherwise it shows the count of filled old slots, such as (2/2); with nothing filled
            // the title has no count.
            int practitionerNewCount = getNotEmptyElement(practitionerNewList);
            int practitionerOldCount = getNotEmptyElement(practitionerOldList);
            if (practitionerNewCount > 0) {
                practitionerModel.setTitle("医师执业证书新(" + practitionerNewCount + "/1)");
            } else if (practitionerOldCount > 0) {
                practitionerModel.setTitle("医师执业证书旧(" + practitionerOldCount + "/2)");
            } else {
                practitionerModel.setTitle("医师执业证书");
            }
            models.add(practitionerModel);

            // 专业资格证书
            ArrayList<String> titleList = new ArrayList<>();
            titleList.add(credentials.getTitle_1());
            BaseItem titleModel = new ItemPickModel(titleList, null);
            titleModel.setItemId("titleImg");
            titleModel.setTitle("专业资格证书(" + getNotEmptyElement(titleList) + "/1)");
            models.add(titleModel);

            sortedListAdapter = new CertifyAdapter((List) models, context);
        }

        return sortedListAdapter;
    }


    /**
     * Counts entries that are neither null nor empty; a null or empty list gives 0. A list holding
     * one path and one null returns 1, which gives a title suffix of (1/2).
     */
    public static int getNotEmptyElement(ArrayList<String> imgList) {

        int count = 0;

        if (imgList == null || imgList.size() == 0) {
            return count;
        }

        for (String item : imgList) {
            if (!TextUtils.isEmpty(item)) {
                count++;
            }
        }

        return count;

    }


    /**
     * Returns a new two-column grid manager on each call.
     */
    public GridLayoutManager setLayoutManager(Context context) {
        return new GridLayoutManager(context, 2);
    }


}
