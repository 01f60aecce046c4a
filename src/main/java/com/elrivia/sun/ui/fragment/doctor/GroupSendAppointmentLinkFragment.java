/*
 * Lets a doctor pick one appointment type and send a link for it to a group of patients chosen on
 * the previous screen. The patients come from the static phrases list here or, when that list is
 * empty, from GroupSendChooseRecordFragment.phrases. initView shows their names, collects their
 * ids and fetches the open visit types from TimeModule into the appointment-type view. onClick
 * allows only one of the five type rows to be selected at a time, and the send menu item maps the
 * selected row to a type string and posts it with the ids through ImModule.sendGroupMsg. On
 * success it broadcasts "refresh_history" and finishes the activity, and onDestroy empties the
 * static list.
 */
package com.elrivia.sun.ui.fragment.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentGroupSendAppointmentLinkBinding;
import com.elrivia.sun.entity.AppointmentTypeOpen;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.Phrase;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.ImModule;
import com.elrivia.sun.module.TimeModule;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.util.ToastUtils;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.ui.LoadingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Factory(id = "GroupSendAppointmentLinkFragment", type = BaseFragment.class)
public class GroupSendAppointmentLinkFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = GroupSendAppointmentLinkFragment.class.getSimpleName();

    private FragmentGroupSendAppointmentLinkBinding binding;
    /**
     * Static, so it is shared by every instance and outlives the fragment until onDestroy clears
     * it.
     */
    public static ArrayList<Phrase> phrases = new ArrayList<>();//从上级页面带来的人员

    /**
     * Only the fragment name travels in the bundle; the chosen patients reach this screen through
     * the static lists instead.
     */
    public static Bundle getArgs() {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        return bundle;
    }

    /**
     * Falls back to the chooser's static list whenever this class's own list has no entries.
     */
    private ArrayList<Phrase> getData() {
        if (phrases.isEmpty()) {
            return GroupSendChooseRecordFragment.phrases;
        }
        return phrases;
    }

    private void initView() {
        if (getData() == null) {
            return;
        }
        // The loading indicator shown here is hidden only in handleResponse below.
        LoadingHelper.showSunLoading(getActivity());
        ApiClient.of(TimeModule.class).set_doctor_visit(1).enqueue(new SimpleApiCallback<List<AppointmentTypeOpen>>() {

            @Override
            protected void handleResponse(List<AppointmentTypeOpen> response) {
                LoadingHelper.hideMaterLoading();
                // The response is wrapped in a PItemDoctor so the appointment view can bind it;
                // onOptionsItemSelected reads it back through getData().getVisit() and picks
                // entries by index.
                PItemDoctor pItemDoctor = new PItemDoctor();
                pItemDoctor.setVisit(response);
                binding.appointmentType.setData(pItemDoctor);
            }
        });

        // The count is the size of the patient list, so with 3 chosen patients the title ends in
        // "3位患者：".
        binding.tvTitle.setText("您将发送链接给" + getData().size() + "位患者：");
        // Names are joined with a comma after each one and the last comma is then removed, so
        // "A,B," becomes "A,B"; an empty list leaves the text empty and skips the deletion.
        StringBuilder names = new StringBuilder();
        if (getData() != null && getData().size() > 0) {
            for (Phrase phrase : getData()) {
                // ids collects the patient ids in list order and later becomes the "to" parameter
                // of the send request.
                ids.add(phrase.id);
                names.append(phrase.name).append(",");
            }
        }
        if (names.length() > 0) {
            names.deleteCharAt(names.length() - 1);
        }
        binding.tvNames.setText(names.toString());

        // All five type rows send their clicks to onClick through the DotOnclickListener wrapper.
        binding.appointmentType.rlAppointmentImageText.setOnClickListener(
                DotOnclickListener.getDotOnclickListener(this));
        binding.appointmentType.rlAppointmentPhone.setOnClickListener(
                DotOnclickListener.getDotOnclickListener(this));
        binding.appointmentType.rlAppointmentVideo.setOnClickListener(
                DotOnclickListener.getDotOnclickListener(this));
        binding.appointmentType.rlAppointmentMedicine.setOnClickListener(
                DotOnclickListener.getDotOnclickListener(this));

        binding.appointmentType.rlAppointmentFace.setOnClickListener(
                DotOnclickListener.getDotOnclickListener(this));
    }

    /**
     * Clears all five flags so that, once onClick sets one, exactly one type is selected.
     */
    private void refreshAppointment() {
        binding.appointmentType.setSelectImageText(false);
        binding.appointmentType.setSelectPhone(false);
        binding.appointmentType.setSelectVideo(false);
        binding.appointmentType.setSelectFace(false);
        binding.appointmentType.setSelectMedicine(false);
    }

    @Override
    public void onClick(View v) {
        // A tap on an unselected row clears the others and selects it; a tap on the row already
        // selected changes nothing, so a choice cannot be toggled off.
        switch (v.getId()) {
            case R.id.rl_appointment_imageText:
                if (!binding.appointmentType.getSelectImageText()) {
                    refreshAppointment();
                    binding.appointmentType.setSelectImageText(true);
                }
                break;

            case R.id.rl_appointment_phone:
                if (!binding.appointmentType.getSelectPhone()) {
                    refreshAppointment();
                    binding.appointmentType.setSelectPhone(true);
                }
                break;

            case R.id.rl_appointment_video:
                if (!binding.appointmentType.getSelectVideo()) {
                    refreshAppointment();
                    binding.appointmentType.setSelectVideo(true);
                }
                break;

            case R.id.rl_appointment_face:
                if (!binding.appointmentType.getSelectFace()) {
                    refreshAppointment();
                    binding.appointmentType.setSelectFace(true);
                }
                break;
            case R.id.rl_appointment_medicine:
                if (!binding.appointmentType.getSelectMedicine()) {
                    refreshAppointment();
                    binding.appointmentType.setSelectMedicine(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Filled by initView and sent as the recipients when the send item is chosen.
     */
    private List<Integer> ids = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onPrepareOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initView, which writes into it.
        binding = FragmentGroupSendAppointmentLinkBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static list stops a later instance from reusing these patients; with it
        // empty, getData falls back to the chooser's list.
        phrases.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_send) {
            String type = "";

            PItemDoctor data = binding.appointmentType.getData();
            // When no visit data has been bound, for example because the request is still pending,
            // an empty list is used and every branch below takes its fixed fallback string.
            List<AppointmentTypeOpen> visit = data == null ? new ArrayList<AppointmentTypeOpen>() : data.getVisit();
            // Rows are checked in the order image-text, phone, video, medicine, face, and each one
            // reads the visit entry at index 0 to 4 in that same order when the list is long
            // enough. For example, with phone selected and one visit entry, size > 1 fails and the
            // type is "PHONE".
            if (binding.appointmentType.getSelectImageText()) {//图文咨询
                if (visit.size() > 0) {
                    type = visit.get(0).getType();
                } else {
                    type = "IMAGE_TEXT";
                }
            } else if (binding.appointmentType.getSelectPhone()) {
                if (visit.size() > 1) {
                    type = visit.get(1).getType();
                } else {
                    type = "PHONE";
                }
            } else if (binding.appointmentType.getSelectVideo()) {
                if (visit.size() > 2) {
                    type = visit.get(2).getType();
                } else {
                    type = "VIDEO";
                }
            } else if (binding.appointmentType.getSelectMedicine()) {
                if (visit.size() > 3) {
                    type = visit.get(3).getType();
                } else {
                    type = "MEDICINE";
                }
            } else if (binding.appointmentType.getSelectFace()) {
                if (visit.size() > 4) {
                    type = visit.get(4).getType();
                } else {
                    type = "FACE";
                }
            }

            // type stays "" when no row is selected, which shows a toast asking the doctor to
            // choose a link type.
            if (TextUtils.isEmpty(type.trim())) {
                ToastUtils.makeText(getActivity(), "请选择您要群发的预约链接类型", Toast.LENGTH_SHORT).show();
            } else {
                ImModule imModule = ApiClient.of(ImModule.class);
                // The request carries the chosen appoint_type, the ids list as "to", and the fixed
                // message type APPOINTMENT_LINK.
                HashMap<String, Object> param = new HashMap<>();
                param.put("appoint_type", type);
                param.put("to", ids);
                param.put("type", "APPOINTMENT_LINK");

                LoadingHelper.showSunLoading(getActivity());
                imModule.sendGroupMsg(param).enqueue(new SimpleApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {
                        LoadingHelper.hideMaterLoading();
                        Intent intent = new Intent();
                        // GroupSendChooseRecordFragment registers a receiver for this action and
                        // finishes its own activity, so both screens close after a successful
                        // send.
                        intent.setAction("refresh_history");
                        getActivity().sendBroadcast(intent);
                        getActivity().finish();
                    }
                });
            }
        }
        // The superclass result is returned whether or not the send item was handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Inflating only when menu_send is absent keeps repeated calls from adding a second send
        // item.
        if (menu.findItem(R.id.menu_send) == null) {
            getActivity().getMenuInflater().inflate(R.menu.menu_send, menu);
        }
    }
}
