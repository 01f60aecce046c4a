/*
 * Builds a read-only profile screen in code from the PatientBase in the arguments, with an avatar
 * and one row per field. It then appends an account settings row that opens
 * SettingsCurrencyFragment inside SingleFragmentActivity. The settings row is added outside the
 * null check, so it appears even when no patient was passed.
 */
package com.elrivia.sun.ui.fragment;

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
import com.elrivia.sun.entity.patient.PatientBase;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;

/**
 * 患者"我"的资料页：头像、姓名、性别、生日、手机号，账号设置入口
 */
public class EditPatientInfoFragment extends BaseFragment {

    public static final String TAG = "EditPatientInfoFragment";
    private static final String ARG_DATA = "DATA";

    public static Bundle getArgs(PatientBase patient) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putParcelable(ARG_DATA, patient);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatientBase patient = getArguments() == null ? null : getArguments().getParcelable(ARG_DATA);
        // The padding is 16dp in pixels, and the avatar is four times that: 48 px and 192 px at
        // density 3.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        if (patient != null) {
            ImageView avatar = new ImageView(inflater.getContext());
            root.addView(avatar, new LinearLayout.LayoutParams(padding * 4, padding * 4));
            Glide.with(avatar).load(patient.getAvatar()).into(avatar);
            addRow(root, "姓名", patient.getName());
            addRow(root, "性别", patient.getGender());
            addRow(root, "生日", patient.getBirthday());
            addRow(root, "手机号", patient.getPhone());
        }
        // An empty value leaves the bare label, and the returned TextView is the one that receives
        // the click handler.
        TextView settings = addRow(root, "账号设置", "");
        settings.setOnClickListener(v -> startActivity(SingleFragmentActivity.intentFor(requireContext(), "账号设置", SettingsCurrencyFragment.getArgs())));
        return root;
    }

    /**
     * Returns the row so callers can attach behaviour. Its 12dp padding is converted with the
     * current display density on each call.
     */
    private TextView addRow(LinearLayout root, String label, String value) {
        TextView row = new TextView(root.getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
        row.setText(TextUtils.isEmpty(value) ? label : label + "：" + value);
        root.addView(row);
        return row;
    }
}
