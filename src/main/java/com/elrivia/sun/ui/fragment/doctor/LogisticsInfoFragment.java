/*
 * Shows the logistics details of one order. onCreateView inflates the layout binding and starts
 * initData, which requests the logistics record through DrugModule while a loading indicator is
 * shown. When the response arrives it is kept in logisticsInfo and bound to the layout. initView
 * then fills three containers with one inflated row per drug, per charge entry and per tracking
 * step. Both ids are read from the argument bundle written by getArgs or newInstance, and initView
 * relies on logisticsInfo having been set first.
 */
package com.elrivia.sun.ui.fragment.doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentLogisticsInfoBinding;
import com.elrivia.sun.databinding.ItemDrugDiscountBinding;
import com.elrivia.sun.databinding.ItemDrugInfoBinding;
import com.elrivia.sun.databinding.PItemListviewMaterialsLvBinding;
import com.elrivia.sun.entity.LogisticsInfo;
import com.elrivia.sun.entity.TracesBean;
import com.elrivia.sun.entity.doctor.DrugDiscount;
import com.elrivia.sun.entity.doctor.DrugInfo2;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.DrugModule;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.selnotor.common.log.ZyLog;

import io.ganguo.library.ui.LoadingHelper;

import java.util.ArrayList;

@Factory(id = "LogisticsInfoFragment", type = BaseFragment.class)
public class LogisticsInfoFragment extends BaseFragment {
    public static final String TAG = LogisticsInfoFragment.class.getSimpleName();

    /**
     * Inflated in onCreateView before initData runs, because the response callback binds data and
     * adds rows to it.
     */
    public FragmentLogisticsInfoBinding binding;

    /**
     * 获取参数
     */
    public static Bundle getArgs(long choose_id, ArrayList<String> ids, long appointment_id) {
        // choose_id is stored under DATA_ID, appointment_id under KEYWORD and the ids list under
        // DATA.
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", LogisticsInfoFragment.TAG);
        args.putLong("DATA_ID", choose_id);
        args.putLong("KEYWORD", appointment_id);
        args.putStringArrayList("DATA", ids);
        return args;
    }

    private LogisticsInfo logisticsInfo;

    /**
     * Reads the long under KEYWORD, which getArgs and newInstance fill from their appointment_id
     * parameter; getLong yields 0 when the key is absent. initData passes it as the first argument
     * of get_logistics_info.
     */
    private Long getChooseId() {
        return getArguments().getLong("KEYWORD");
    }

    /**
     * Reads the long under DATA_ID, filled from choose_id or dialog_id, and passed as the second
     * argument of get_logistics_info.
     */
    private Long getAppointmentId() {
        return getArguments().getLong("DATA_ID");
    }

    private void initData() {
        DrugModule drugModule = ApiClient.of(DrugModule.class);
        LoadingHelper.showSunLoading(getActivity());
        drugModule.get_logistics_info(getChooseId(), getAppointmentId())
                .enqueue(new SimpleApiCallback<LogisticsInfo>() {
                    @Override
                    protected void handleResponse(LogisticsInfo response) {
                        // The callback hides the indicator, stores the record, binds it and only
                        // then builds the rows, so initView reads the freshly stored
                        // logisticsInfo.
                        LoadingHelper.hideMaterLoading();
                        logisticsInfo = response;
                        binding.setData(response);
                        initView();
                    }
                });
    }

    private void initView() {
        // The response can arrive after the user has left the screen; rows are not inflated
        // against a finishing or destroyed activity, and only a debug line is logged.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            ZyLog.INSTANCE.d(TAG, "initView start but activity is null or finishing!");
            return;
        }
        //药品信息
        if (logisticsInfo.getDrug_info_v2() != null && logisticsInfo.getDrug_info_v2().size() > 0) {
            // Clearing first keeps a repeated call from duplicating the drug rows.
            binding.llDrugInfo.removeAllViews();

            boolean haveZeroPrice = false;
            ItemDrugInfoBinding itemDrugInfoBinding;
            for (DrugInfo2 bean : logisticsInfo.getDrug_info_v2()) {
                itemDrugInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_drug_info, null, false);
                itemDrugInfoBinding.setData(bean);
                View view = itemDrugInfoBinding.getRoot();
                binding.llDrugInfo.addView(view);
                // A price at or below 0.001 counts as zero, so values such as 0.0 or 0.0005 mark
                // the list as containing an unpriced drug.
                if (bean.getMoney() <= 0.001) {
                    haveZeroPrice = true;
                }
            }
            // Example: prices 12.5 and 0 set haveZeroPrice, so the label says the total follows
            // the actual order; prices 12.5 and 8.0 with a total of 20.5 show ￥20.5.
            if (haveZeroPrice || logisticsInfo.getMoney() <= 0.001) {
                binding.totalPrice.setText("药品总额：以实际订单为准");
            } else {
                binding.totalPrice.setText("药品总额：￥" + logisticsInfo.getMoney());
            }
        }
        //显示支付详情
        if (logisticsInfo.getOrder_charge_bos() != null && logisticsInfo.getOrder_charge_bos().size() > 0) {
            ItemDrugDiscountBinding itemDrugInfoBinding;
            // One charge row is inflated per order charge entry and appended to llDrugDiscount.
            for (DrugDiscount bean : logisticsInfo.getOrder_charge_bos()) {
                itemDrugInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_drug_discount, null, false);
                itemDrugInfoBinding.setData(bean);
                View view = itemDrugInfoBinding.getRoot();
                binding.llDrugDiscount.addView(view);
            }
        }
        //物流信息
        if (logisticsInfo.getTraces() != null && logisticsInfo.getTraces().size() > 0) {
            // Only the last tracking step is flagged, on the response object itself, so its row
            // binding receives an end marker.
            logisticsInfo.getTraces().get(logisticsInfo.getTraces().size() - 1).setEnd(true);
            for (TracesBean bean : logisticsInfo.getTraces()) {
                PItemListviewMaterialsLvBinding itemMaterialsLvBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.p_item_listview_materials_lv, null, false);
                itemMaterialsLvBinding.setData(bean);
                View view = itemMaterialsLvBinding.getRoot();
                binding.llTraceInfo.addView(view);
            }

        }

    }

    /**
     * Unlike getArgs, this puts no DATA list into the bundle; dialog_id goes under DATA_ID and
     * appointment_id under KEYWORD, and the bundle is attached to a new fragment.
     */
    public static Fragment newInstance(long dialog_id, long appointment_id) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putLong("DATA_ID", dialog_id);
        args.putLong("KEYWORD", appointment_id);
        Fragment fragment = new LogisticsInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLogisticsInfoBinding.inflate(inflater, container, false);
        initData();
        return binding.getRoot();
    }
}
