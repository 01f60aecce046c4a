/*
 * Lets the user edit a patient's remark text, description and attached pictures, then saves them
 * and closes the host activity. Call order matters: onCreate stores the context, onCreateView
 * inflates the binding, and only then does onActivityCreated run initView, which needs both. The
 * picture grid holds one ItemPickImages per existing picture plus an add-picture item with id
 * "99". Picked images come back through onActivityResult, called directly or from the bus event,
 * and handleRequest adds them to the grid's adapter. Choosing the complete menu item posts the
 * text and picture sources to ProfileModule; on success it sends a "REMARK" broadcast with the
 * same values and finishes the activity.
 */
package com.elrivia.sun.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentEditPatientRemarkBinding;
import com.elrivia.sun.entity.doctor.DPatientInfo;
import com.elrivia.sun.event.ActivityResultEvent;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemPickImages;
import com.squareup.otto.Subscribe;
import com.tendcloud.dot.DotOnclickListener;
import io.ganguo.library.ui.LoadingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Factory(id = "EditPatientRemarkFragment", type = BaseFragment.class)
public class EditPatientRemarkFragment extends BaseFragment {
    public static final String TAG = EditPatientRemarkFragment.class.getSimpleName();
    /**
     * Packs this fragment's TAG and the patient into a Bundle; getPatient reads the patient back
     * from "DATA".
     */
    public static Bundle getArgs(DPatientInfo selectedPatient) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putParcelable("DATA", selectedPatient);
        return args;
    }
    /**
     * Falls back to a fresh empty DPatientInfo when no patient was passed, so callers never get
     * null from here. In that case each call returns a new instance.
     */
    private DPatientInfo getPatient() {
        DPatientInfo patient = getArguments().getParcelable("DATA");
        return patient == null ? new DPatientInfo() : patient;
    }

    private FragmentEditPatientRemarkBinding binding;
    private Context context;
    private ProfileModule module = ApiClient.of(ProfileModule.class);
    private SortedListAdapter adapter;


    /**
     * Walks the adapter and collects getSrc from every ItemPickImages except the picker. Example:
     * two pictures plus the picker give a list of two sources. An empty result becomes null, so
     * the request map and the broadcast both carry null for "pic_list" rather than an empty list.
     */
    private ArrayList<String> getPicList() {
        ArrayList<String> urls = new ArrayList<>();
        if (adapter != null && adapter.size() > 0) {
            for (int i = 0; i < adapter.size(); i++) {
                if (adapter.get(i) instanceof ItemPickImages) {
                    ItemPickImages item = (ItemPickImages) adapter.get(i);
                    // the "99" item is the add-picture button, not a picture
                    if (!"99".equals(item.getItemId())) {
                        urls.add(item.getSrc());
                    }
                }
            }
        }
        return (ArrayList<String>) (urls.size() > 0 ? urls : null);
    }

    private void initView() {
        binding.setData(getPatient());

        binding.ivClear.setOnClickListener(DotOnclickListener.getDotOnclickListener(v->{
           binding.etRemark.setText("");
        }));

        adapter = new SortedListAdapter<>();

        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // The picker starts with an empty source. Each existing picture is registered on it as a
        // listener.
        final ItemPickImages pickerItem = new ItemPickImages(R.layout.item_pick_image, "");
        List<String> list = getPatient().getPic_list();
        if (list != null && list.size() > 0) {
            for (int i = 0, size = list.size(); i < size; i++) {
                ItemPickImages item = new ItemPickImages(R.layout.item_pick_image, list.get(i));
                // Positions and ids start at 1, so three pictures get ids "1", "2" and "3". The
                // picker keeps "99", which is what getPicList uses to skip it.
                item.setPosition(i + 1);
                item.isNotQuestion = true;
                item.setItemId(String.valueOf(i + 1));
                pickerItem.registerItemChangedListener(item);
                adapter.insert(item);
            }
            // Seeds the picker's count with the pictures already loaded.
            pickerItem.setItemSize(list.size());
        }

        // Any property change on the picker re-checks the count. When it equals the constraint of
        // 100 set below, the picker switches to the sun_item_add_info layout; any other count
        // keeps the image layout.
        pickerItem.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override public void onPropertyChanged(Observable sender, int propertyId) {
                if (pickerItem.getItemSize() == 100) {
                    pickerItem.setItemLayoutId(R.layout.sun_item_add_info);
                } else {
                    pickerItem.setItemLayoutId(R.layout.item_pick_image);
                }
            }
        });
        pickerItem.isNotQuestion = true;
        pickerItem.setItemSizeConstrain(100);
        pickerItem.setPosition(99);
        pickerItem.setItemId("99");
        adapter.insert(pickerItem);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needed so onPrepareOptionsMenu is called and the complete item can be added.
        setHasOptionsMenu(true);

        initView();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled. The adapter's current item count is passed so handleRequest
        // knows how many items the grid already holds.
        if (resultCode == Activity.RESULT_OK) {
            ItemPickImages.handleRequest(getActivity(), data, requestCode, adapter, adapter.getItemCount(), "");
        }
    }

    /**
     * Routes results that arrive on the event bus into the same handling as onActivityResult.
     */
    @Subscribe
    public void onActivityResultEvent(final ActivityResultEvent event) {
        onActivityResult(event.getRequestCode(), event.getResultCode(), event.getData());
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored here because initView later uses it for the GridLayoutManager.
        context = getActivity();
    }


    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEditPatientRemarkBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    /**
     * Only complete_add triggers a save. Every item, including complete_add, still returns the
     * superclass result.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.complete_add:

                final String remark = binding.etRemark.getText().toString();
                final String desc = binding.etRemarkDesc.getText().toString();
                final ArrayList<String> picList = getPicList();

                HashMap<String, Object> map = new HashMap<>();
                map.put("desc", desc);
                map.put("patient_id", getPatient().getId());
                map.put("remark", remark);
                map.put("pic_list", picList);

                LoadingHelper.showSunLoading(getActivity());
                // Captured now so the callback uses the activity that was present when the item
                // was tapped.
                Activity activity = getActivity();
                module.add_patient_remark(map)
                        .enqueue(new SimpleApiCallback<String>() {
                            // On success this hides the loading view, broadcasts the remark,
                            // description and picture list under action "REMARK", and finishes the
                            // activity.
                            @Override protected void handleResponse(String resp) {
                                LoadingHelper.hideMaterLoading();

                                Intent intentBroadcast = new Intent();
                                intentBroadcast.setAction("REMARK");
                                intentBroadcast.putExtra("REMARK", remark);
                                intentBroadcast.putExtra("DESC", desc);
                                intentBroadcast.putStringArrayListExtra("pic_list", picList);
                                activity.sendBroadcast(intentBroadcast);

                                activity.finish();
                            }
                        });
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Inflates the complete menu only when its item is absent, so repeated prepare calls do
        // not add it twice.
        if (menu.findItem(R.id.complete_add) == null) {
            getActivity().getMenuInflater().inflate(R.menu.menu_inflate_complete, menu);
        }
    }

}
