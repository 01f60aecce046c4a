/*
 * Builds a read-only profile screen in code from the DoctorBase in the arguments: a Glide-loaded
 * avatar followed by one text row per field, stacked in a padded vertical LinearLayout. intentFor
 * wraps those arguments in SingleFragmentActivity with a fixed title. Without a doctor the screen
 * is only the empty padded column.
 */
package com.elrivia.sun.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;

/**
 * 医生个人资料页：头像、姓名、职称、医院、科室、擅长、简介
 */
public class EditDoctorInfoFragment extends BaseFragment {

    public static final String TAG = "EditDoctorInfoFragment";
    private static final String ARG_DATA = "DATA";

    public static Bundle getArgs(DoctorBase doctor) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putParcelable(ARG_DATA, doctor);
        return args;
    }

    public static Intent intentFor(Context context, DoctorBase doctor) {
        return SingleFragmentActivity.intentFor(context, "个人资料", getArgs(doctor));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Null arguments or a missing DATA entry leave doctor null, which skips the avatar and
        // every row.
        DoctorBase doctor = getArguments() == null ? null : getArguments().getParcelable(ARG_DATA);
        // 16dp converted to pixels serves as the outer padding and, times four, as the avatar's
        // side. At density 2 that gives 32 px of padding and a 128 px avatar.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        if (doctor != null) {
            ImageView avatar = new ImageView(inflater.getContext());
            root.addView(avatar, new LinearLayout.LayoutParams(padding * 4, padding * 4));
            Glide.with(avatar).load(doctor.getAvatar()).into(avatar);
            addRow(root, "姓名", doctor.getName());
            addRow(root, "性别", doctor.getGender());
            addRow(root, "职称", doctor.getTitle());
            addRow(root, "医院", doctor.getHospital_name());
            addRow(root, "地址", doctor.getAddress());
            addRow(root, "科室", doctor.getDesText());
            addRow(root, "简介", doctor.getDetail());
        }
        return root;
    }

    /**
     * Each row gets 12dp of vertical padding. A null or empty value shows the label alone rather
     * than the label followed by an empty value.
     */
    private void addRow(LinearLayout root, String label, String value) {
        TextView row = new TextView(root.getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
        row.setText(TextUtils.isEmpty(value) ? label : label + "：" + value);
        root.addView(row);
    }
}
