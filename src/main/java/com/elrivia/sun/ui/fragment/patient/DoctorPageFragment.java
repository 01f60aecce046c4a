/*
 * Renders one page of a horizontally scaled doctor carousel from arguments: a doctor list, this
 * page's index, a total count and a scale. An index equal to the list size marks an extra trailing
 * page that offers "all doctors" or "add" actions instead of a doctor card. A lazily built popup
 * lets the user move the doctor forward or back, or delete them after a confirm dialog. Each
 * action calls the profile API and then broadcasts the outcome for the host to refresh the list.
 * The lifecycle overrides report user visibility to DotFragmentManager.
 */
package com.elrivia.sun.ui.fragment.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elrivia.sun.R;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.databinding.FragmentDoctorPageBinding;
import com.elrivia.sun.databinding.ItemPopupWindowPMoveBinding;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.handler.HomeEntryHandler;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.StringUtil;
import com.tendcloud.dot.DotFragmentManager;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.log.ZyLog;

import java.util.ArrayList;
import java.util.HashMap;

public class DoctorPageFragment extends Fragment {
    private ProfileModule profileModule = ApiClient.of(ProfileModule.class);

    private FragmentDoctorPageBinding binding;
    private PopupWindow popupWindow;

    /**
     * Each getter reads the arguments directly and assumes they were set by newInstance or
     * updateArguments.
     */
    private ArrayList<PItemDoctor> getData() {
        return getArguments().getParcelableArrayList("DATA");
    }

    final int getPosition() {
        return getArguments().getInt("DATA_ID");
    }

    private float getScale() {
        return getArguments().getFloat("scale");
    }

    private int getTotal() {
        return getArguments().getInt("TOTAL", 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the arguments every time it runs, so updateArguments can call it again to redraw. It
     * returns early before onCreateView has inflated the binding.
     */
    private void init() {
        if (binding == null) {
            return;
        }
        // A position one past the last index is the trailing add page. When the total is over 6,
        // it shows the more-and-add row. Otherwise it shows the single add button. For example, 3
        // doctors with position 3 take this branch.
        if (getPosition() == getData().size()) {
            HomeEntryHandler handler = new HomeEntryHandler();
            if (getTotal() > 6) {
                binding.llMoreAdd.setVisibility(View.VISIBLE);
                binding.ivAllDoctor.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> handler.myDoctors(v.getContext())));
                binding.ivAdd2.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> handler.addDoctors(v.getContext(), false)));
            } else {
                binding.llMoreAdd.setVisibility(View.GONE);
                binding.rlAdd.setVisibility(View.VISIBLE);
                binding.btnAdd.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> handler.addDoctors(v.getContext(), false)));
            }
        } else {
            binding.llMoreAdd.setVisibility(View.GONE);
            binding.rlAdd.setVisibility(View.GONE);
            // A normal page hides both add areas and binds the doctor at this position.
            binding.setData(getData().get(getPosition()));
            initView();
        }
        // The scale is applied on every init, whichever branch ran.
        binding.root.setScaleBoth(getScale());
    }

    private void initView() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.elrivia.sun.R.layout.fragment_doctor_page, container, false);
        init();
        return binding.getRoot();
    }

    /**
     * Stores scale, list, position and total under the same keys the getters read.
     */
    public static Fragment newInstance(float scale, ArrayList<PItemDoctor> doctors, int position, int total) {
        Fragment fragment = new DoctorPageFragment();
        Bundle bundle = new Bundle();
        bundle.putFloat("scale", scale);
        bundle.putParcelableArrayList("DATA", doctors);
        bundle.putInt("DATA_ID", position);
        bundle.putInt("TOTAL", total);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the popup only once and keeps it, so the arrow visibility reflects the position at
     * first build.
     */
    private void initPopupWindow() {
        if (popupWindow == null) {
            ItemPopupWindowPMoveBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), com.elrivia.sun.R.layout.item_popup_window_p_move, null, false);
            View view = inflate.getRoot();
            // A single doctor can move in neither direction. Otherwise, the first entry hides the
            // forward option and the last hides the backward option.
            if (getData().size() == 1) {
                inflate.llFront.setVisibility(View.GONE);
                inflate.llAfter.setVisibility(View.GONE);
            }
            if (getPosition() == 0) {
                inflate.llFront.setVisibility(View.GONE);
            } else if (getPosition() == getData().size() - 1) {
                inflate.llAfter.setVisibility(View.GONE);
            }
            inflate.llFront.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                move(true);
                popupWindow.dismiss();
            }));
            inflate.llAfter.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                move(false);
                popupWindow.dismiss();
            }));
            inflate.llDelete.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                popupWindow.dismiss();
                // The dialog wording depends on the doctor's level: CONSULT picks the counselor
                // word, and any other level picks the doctor word.
                String type = "CONSULT".equals(getData().get(getPosition()).getLevel()) ? "咨询师" : "医生";
                CommonDialog commonDialog = new CommonDialog(v.getContext(), null);
                DialogHelper.showCommonBaseDialog(commonDialog, getActivity(), "", "您要从我的专属中删除此" + type + "吗？(删除后，随时可以重新添加)", "删除", "不删除", () -> {
                    HashMap<String, Long> deleteParams = new HashMap<>();
                    deleteParams.put("id", getData().get(getPosition()).getId());
                    // The delete request sends the doctor id. On success, REFRESH_MY_DOCTOR is
                    // broadcast with this page's position, and a missing activity is logged rather
                    // than thrown.
                    profileModule.remove_doctor(deleteParams).enqueue(new SimpleApiCallback<String>() {
                        @Override
                        protected void handleResponse(String s) {
                            Intent intent = new Intent("REFRESH_MY_DOCTOR");
                            intent.putExtra("DATA", getPosition());
                            try {
                                requireActivity().sendBroadcast(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ZyLog.INSTANCE.e(e.toString());
                            }
                        }
                    });
                    // The dialog closes right after the request is queued, without waiting for the
                    // response.
                    commonDialog.dismiss();
                    return null;
                }, null);
                commonDialog.setCanceledOnTouchOutside(false);
            }));

            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * Sends the direction and the doctor's sort value. On success it broadcasts MOVE with the
     * doctor id, and a detached fragment is logged rather than crashing.
     */
    private void move(boolean forward) {
        HashMap<String, Object> moveParams = new HashMap<>();
        moveParams.put("forward", forward);
        moveParams.put("sort", getData().get(getPosition()).getSort());
        profileModule.sort_doctor(moveParams).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String s) {
                Intent intent = new Intent("MOVE");
                intent.putExtra("DATA", getData().get(getPosition()).getId());
                try {
                    requireActivity().sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ZyLog.INSTANCE.e(e.toString());
                }
            }
        });
    }

    /**
     * Reuses the existing Bundle when there is one, so the new values are written into the object
     * the getters already read. Even when setArguments throws IllegalStateException after the
     * state is saved, init then draws the new data.
     */
    public void updateArguments(float scale, ArrayList<PItemDoctor> doctors, int position, int total) {
        Bundle bundle;
        if (StringUtil.isNoEmpty(getArguments())) {
            bundle = getArguments();
        } else {
            bundle = new Bundle();
        }
        bundle.putFloat("scale", scale);
        bundle.putParcelableArrayList("DATA", doctors);
        bundle.putInt("DATA_ID", position);
        bundle.putInt("TOTAL", total);
        try {
            setArguments(bundle);
        } catch (IllegalStateException e) {
            KLog.v(e);
        } catch (Exception e) {
            KLog.e(e);
        }
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Visibility is reported on pause and resume only while the page is the user-visible one.
        if (getUserVisibleHint()) {
            DotFragmentManager.onVisibilityChangedToUser(this, false, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            DotFragmentManager.onVisibilityChangedToUser(this, true, false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DotFragmentManager.onViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes are reported only while resumed. Before that, onResume makes the report, so
        // the same change is not sent twice.
        if (isResumed()) {
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true);
        }
    }
}
