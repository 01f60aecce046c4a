/*
 * Creates a new weekly clinic schedule or edits an existing one, using DATA_ID to tell the two
 * cases apart. initView first binds a blank schedule with every day set to "NONE" and wires the
 * save button; when DATA_ID is positive, initData then fetches the stored schedule and binds it in
 * place of the blank one. Each bound entity gets a callback that shows or hides seven day markers
 * from a day-to-flag map. Saving formats a copy of the bound entity and sends it to update or add,
 * and a successful reply broadcasts "UPDATE_CLINICAL_TIME" and closes the activity.
 */
package com.elrivia.sun.ui.fragment.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.databinding.FragmentEditClinicalTimeBinding;
import com.elrivia.sun.entity.ClinicalTimeEntity;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.ClinicalTimeModule;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.util.ToastUtils;
import com.selnotor.common.base.KotlinExtendKt;
import io.ganguo.library.ui.LoadingHelper;

import java.util.Map;

@Factory(id = "EditClinicalTimeFragment", type = BaseFragment.class)
public class EditClinicalTimeFragment extends BaseFragment implements View.OnClickListener{
    public static final String TAG = EditClinicalTimeFragment.class.getSimpleName();
    private ClinicalTimeModule api = ApiClient.of(ClinicalTimeModule.class);
    private FragmentEditClinicalTimeBinding binding;

    /**
     * An id of zero or less puts the screen in create mode; a positive id loads and updates that
     * schedule.
     */
    public static Bundle getArgs(long timeId) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putLong("DATA_ID", timeId);

        return bundle;
    }
    private long getTimeId(){
        return getArguments().getLong("DATA_ID");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEditClinicalTimeBinding.inflate(inflater, container, false);
        initData();
        return binding.getRoot();
    }

    private void initData() {

        // The default entity is bound at once, so the form has data even while the fetch below is
        // still running or when no fetch is made.
        initView();
        if(getTimeId()>0){
            LoadingHelper.showSunLoading(getActivity());
            api.get_clinical_time(getTimeId())
                    .enqueue(new SimpleApiCallback<ClinicalTimeEntity>() {
                        @Override
                        protected void handleResponse(ClinicalTimeEntity response) {
                            LoadingHelper.hideMaterLoading();
                            binding.setData(response);
                            // The fetched entity replaces the default, so it needs its own marker
                            // callback, and it is attached before analysisResponseDaySet reads the
                            // same bound entity.
                            response.userChangeDaySetCallBack = map ->{
                                changeDayRedPointShow(map);
                                return null;
                            };
                            analysisResponseDaySet();
                        }
                    });
        }
    }

    private void initView() {
        ClinicalTimeEntity defaultTemp=new ClinicalTimeEntity();
        defaultTemp.setAddress("");
        defaultTemp.setClinic("");
        defaultTemp.setMonday("NONE");
        defaultTemp.setTuesday("NONE");
        defaultTemp.setWednesday("NONE");
        defaultTemp.setThursday("NONE");
        defaultTemp.setFriday("NONE");
        defaultTemp.setSaturday("NONE");
        defaultTemp.setSunday("NONE");
        defaultTemp.userChangeDaySetCallBack = map -> {
            changeDayRedPointShow(map);
            return null;
        };
        binding.setData(defaultTemp);
        KotlinExtendKt.onClick(binding.tvSave, v ->{
            // Whichever entity is bound at this moment is saved: the default in create mode, or
            // the fetched one once it has arrived.
            ClinicalTimeEntity timeSelectData = binding.getData();
            // Stores the selection for the day currently shown on the bound entity before the copy
            // is taken, so the request includes it.
            timeSelectData.changeDaySelectedAndCacheLocalData(timeSelectData.dataSelectIndex);

            //不改变数据内存地址对应的显示数据，只需改变请求的数据即可
            ClinicalTimeEntity timeEntityTemp=timeSelectData.copyClinicalTimeEntity();
            timeEntityTemp.toFormatSaveData();

            SimpleApiCallback<String> callback = new SimpleApiCallback<String>() {

                @Override
                public void onFailureCode(int code, String msg) {
                    super.onFailureCode(code, msg);
                    // For these two server codes, the server's message is shown in a one-button
                    // dialog that sends the user back to edit, on top of the parent's normal
                    // failure handling.
                    if(code==3901011||code==3901014){
                        CommonDialog commonDialog=new CommonDialog(getActivity(),null);
                        //不支持点击外围收起提示
                        commonDialog.setCanceledOnTouchOutside(false);
                        DialogHelper.showCommonBaseSingleButtonDialog(commonDialog,getActivity(),"",msg,"返回修改",null);
                    }
                }
                @Override
                protected void handleResponse(String response) {
                    // Hides the loading view that was shown just before the request.
                    LoadingHelper.hideMaterLoading();
                    ToastUtils.makeText(getActivity(),"提交成功",Toast.LENGTH_LONG).show();
                    Intent intent = new Intent("UPDATE_CLINICAL_TIME");
                    getActivity().sendBroadcast(intent);
                    getActivity().finish();
                }
            };
            LoadingHelper.showSunLoading(getActivity());
            // The argument id, not the entity, decides whether this is an update or a new entry.
            if (getTimeId() > 0) {
                api.update(timeEntityTemp).enqueue(callback);
            } else {
                timeSelectData.setId(null);
                api.add(timeEntityTemp).enqueue(callback);
            }
            // Returns null because the Kotlin onClick helper takes a function that returns a
            // value.
            return null;
        });
    }

    public void analysisResponseDaySet(){
        binding.getData().analysisDaySetStatus();
    }

    /**
     * Keys 1 to 7 each control one day marker; a key that is missing or false hides its marker.
     * For example, {1=true, 3=false} shows only day 1.
     */
    public void changeDayRedPointShow(Map<Integer, Boolean> map){
        binding.ivDay1RedPoint.setVisibility(Boolean.TRUE.equals(map.get(1))?View.VISIBLE:View.GONE);
        binding.ivDay2RedPoint.setVisibility(Boolean.TRUE.equals(map.get(2))?View.VISIBLE:View.GONE);
        binding.ivDay3RedPoint.setVisibility(Boolean.TRUE.equals(map.get(3))?View.VISIBLE:View.GONE);
        binding.ivDay4RedPoint.setVisibility(Boolean.TRUE.equals(map.get(4))?View.VISIBLE:View.GONE);
        binding.ivDay5RedPoint.setVisibility(Boolean.TRUE.equals(map.get(5))?View.VISIBLE:View.GONE);
        binding.ivDay6RedPoint.setVisibility(Boolean.TRUE.equals(map.get(6))?View.VISIBLE:View.GONE);
        binding.ivDay7RedPoint.setVisibility(Boolean.TRUE.equals(map.get(7))?View.VISIBLE:View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onClick(View v) {

    }
}
