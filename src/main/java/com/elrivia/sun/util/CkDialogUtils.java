/*
 * Shows a dialog with the delivery trace of an order. initPopupWindow inflates the layout, stores
 * its views in fields, starts one logistics query and then shows the dialog. The query callbacks
 * fill those same fields later. The isCommon flag picks the query: GeneModule with an id and a
 * number, or DrugModule with an id, where the drug name and count fill the header. The show
 * methods record the context, type and optional order logistics before building the dialog.
 * MyAdapter is a separate list adapter for trace rows that highlights the first row.
 */
package com.elrivia.sun.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.PItemListviewMaterialsLvBinding;
import com.elrivia.sun.entity.JDrugOrderLogistics;
import com.elrivia.sun.entity.LogisticsInfo;
import com.elrivia.sun.entity.TracesBean;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.DrugModule;
import com.elrivia.sun.module.GeneModule;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.AppConfig2;

import java.util.List;

public class CkDialogUtils {

    private Context mContext;
    /**
     * These view references are filled by initPopupWindow and read by the network callbacks, so a
     * query method called before any dialog is built has no views to write to. Each new dialog
     * overwrites them, so one instance only updates its latest dialog.
     */
    private TextView tv_drug_list;
    private TextView tv_drug_time;
    private TextView tv_drug_count;
    private TextView tv_tip_account;
    private TextView tv_contract;
    private RecyclerView mListView;
    private SimpleAdapter mAdapter;
    private View ll_empty;
    private boolean isCommon = false;//为 true 时通过 GeneModule 查询物流
    /**
     * Only getCommonRecordList reads this, and only showPopWindow changes it. The value 2 shows
     * the header with the sample-inspection title, and any other value hides the header.
     */
    private int type = 1;
    /**
     * When this is non-null, getRecordList adds a self-pickup entry at the top of the list. Every
     * initPopupWindow call replaces it, so showPop and showPopWindow reset it to null.
     */
    private JDrugOrderLogistics mDrugOrderLogistics = null;

    public CkDialogUtils(boolean isCommon) {
        this.isCommon = isCommon;
    }
    
    /**
     * 通过 GeneModule 查询物流并展示
     */
    private void getCommonRecordList(int id, String no) {
        // The drug count and the customer-service link are hidden because this query has no drug
        // list to describe.
        tv_drug_count.setVisibility(View.GONE);
        tv_contract.setVisibility(View.GONE);
        if (type == 2){
            tv_drug_list.setVisibility(View.VISIBLE);
            tv_drug_list.setText("样本送检物流");
        }else {
            tv_drug_list.setVisibility(View.GONE);
        }

        // The string passed in as drugName is sent as the second query argument here, so callers
        // on this path pass a number rather than a name.
        ApiClient.of(GeneModule.class).query_logistics_info(id, no).enqueue(new SimpleApiCallback<LogisticsInfo>() {
            @Override
            public void onFailureCode(int errCode, String errMsg) {
                super.onFailureCode(errCode, errMsg);
                // Only this error code shows the empty-state tip. For any other failure the base
                // class handles it and the dialog keeps its inflated state.
                if (errCode == 2801008) {
                    tv_tip_account.setText(R.string.patient_express_tip_title);
                    ll_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void handleResponse(LogisticsInfo response) {
                // A null response leaves the dialog exactly as it was inflated.
                if (response == null) {
                    return;
                }

                // An empty or null number shows a placeholder after the company name. For example,
                // company "A" with number "123" becomes "A快递: 123".
                if (TextUtils.isEmpty(response.getNo())) {
                    tv_drug_time.setText(response.getCompany() + "快递: " + "暂无");
                } else {
                    tv_drug_time.setText(response.getCompany() + "快递: " + response.getNo());
                }


                if (response.getTraces() != null && response.getTraces().size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                    // A new adapter is made for each response, so repeated results never add to an
                    // older list.
                    mAdapter = new SimpleAdapter();
                    mListView.setAdapter(mAdapter);
                    mListView.setLayoutManager(new LinearLayoutManager(mContext));
                    // The last trace in the response list is flagged as the end item before the
                    // list goes to the adapter.
                    response.getTraces().get(response.getTraces().size() - 1).setEnd(true);
                    mAdapter.addAll(response.getTraces());
                } else {
                    tv_tip_account.setText(R.string.patient_express_tip_title);
                    ll_empty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The mContext parameter hides the field of the same name, and callers set that field first.
     * The views are found before the query starts, so the callbacks always have targets. The query
     * is enqueued before the dialog is shown, and its callback fills views that already belong to
     * the dialog.
     */
    private void initPopupWindow(int id, Context mContext, String drugName, int count, JDrugOrderLogistics mDrugOrderLogistics) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.p_dialog_drug_records, null);
        tv_drug_list = view.findViewById(R.id.tv_drug_list);
        tv_drug_time = view.findViewById(R.id.tv_drug_time);
        tv_drug_count = view.findViewById(R.id.tv_drug_count);
        tv_tip_account = view.findViewById(R.id.tv_tip_account);
        ll_empty = view.findViewById(R.id.ll_empty);
        tv_contract = view.findViewById(R.id.tv_contract);
        View iv_close = view.findViewById(R.id.iv_close);
        mListView = view.findViewById(R.id.rv_drug_list);

        // This is stored before getRecordList runs, because that method's callback reads the
        // field.
        this.mDrugOrderLogistics = mDrugOrderLogistics;

        if (isCommon) {
            getCommonRecordList(id, drugName);
        } else {
            getRecordList(id, drugName, count);
        }
        // The dialog is only held in this local variable, so only the two click listeners below
        // can dismiss it.
        final Dialog dialog = new Dialog(mContext, R.style.DialogStyle2);
        dialog.setContentView(view);
        dialog.show();

        iv_close.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            dialog.dismiss();
        }));

        // The link dismisses the dialog before opening customer service. On the GeneModule path
        // the link is hidden.
        tv_contract.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            dialog.dismiss();
            mContext.startActivity(MedicineStoreActivity.intentForCustomerService(mContext));
        }));
    }

    /**
     * This needs the view fields from initPopupWindow. For example, a count of 3 writes "共3种" into
     * the header.
     */
    public void getRecordList(int id, String drugName, int count) {
        tv_drug_list.setText(drugName);
        tv_drug_count.setText("共" + count + "种");
        ApiClient.of(DrugModule.class).query_logistics_info(id).enqueue(new SimpleApiCallback<LogisticsInfo>() {
            @Override
            public void onFailureCode(int errCode, String errMsg) {
                super.onFailureCode(errCode, errMsg);
                if (errCode == 2801008) {
                    tv_tip_account.setText(R.string.patient_express_tip_title);
                    ll_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void handleResponse(LogisticsInfo response) {
                // A null trace list leaves the whole dialog unchanged, including the courier line.
                if (response.getTraces() != null) {
                    if (TextUtils.isEmpty(response.getNo())) {
                        tv_drug_time.setText(response.getCompany() + "快递: " + "暂无");
                    } else {
                        tv_drug_time.setText(response.getCompany() + "快递: " + response.getNo());
                    }

                    if (response.getTraces().size() <= 0) {
                        tv_tip_account.setText(R.string.patient_express_tip_title);
                        ll_empty.setVisibility(View.VISIBLE);
                    } else {
                        ll_empty.setVisibility(View.GONE);
                        mAdapter = new SimpleAdapter();
                        mListView.setAdapter(mAdapter);
                        mListView.setLayoutManager(new LinearLayoutManager(mContext));
                        List<TracesBean> traces = response.getTraces();
                        // The pickup entry is inserted at index 0 of the response list itself, so
                        // it becomes the first, highlighted row. Its time text comes from a config
                        // copy string converted to plain text, and defaults to an empty string.
                        if (mDrugOrderLogistics != null) {
                            TracesBean newData = new TracesBean();
                            newData.setAccept_station("请您在方便的时候前往自提点提取您的商品");
                            newData.setAccept_time(RichTextUtil.toPlainText(AppConfig2.getString("COPYWRITERpatient_express_custom_tip_detail", "")));
                            newData.setCustomInfo(mDrugOrderLogistics.getConsignee_contact(), mDrugOrderLogistics.getConsignee_address(), mDrugOrderLogistics.getConsignee_mobile(), mDrugOrderLogistics.getSelfPickupTime());
                            newData.setNewest(true);
                            traces.add(0, newData);
                        }
                        // This runs after the insertion, so it still flags the last real trace.
                        // For example, with 2 traces the list grows to 3, and index 2 is the
                        // original last trace.
                        response.getTraces().get(response.getTraces().size() - 1).setEnd(true);
                        mAdapter.addAll(traces);
                    }
                }
            }
        });
    }

    /**
     * This shows the given drug count, adds no pickup entry and leaves type unchanged.
     */
    public void showPop(Context context, int id, String drugName, int count) {
        mContext = context;
        initPopupWindow(id, context, drugName, count, null);
    }

    /**
     * The count passed on is 0, so on the DrugModule path the header reads "共0种".
     */
    public void showPopWindow(Context context, int id, String drugName, int type) {
        mContext = context;
        this.type = type;
        initPopupWindow(id, context, drugName, 0, null);
    }

    /**
     * The only entry point that supplies order logistics, which is what triggers the self-pickup
     * row on the DrugModule path.
     */
    public void showPopWithOrderLogistics(Context context, int id, String drugNameOrNo, int count, JDrugOrderLogistics mDrugOrderLogistics) {
        mContext = context;
        initPopupWindow(id, context, drugNameOrNo, count, mDrugOrderLogistics);
    }

    /**
     * This leaves isCommon false, so every dialog uses the DrugModule query.
     */
    public CkDialogUtils() {
    }

    /**
     * A ListView adapter over trace entries that uses a tag-based view holder and styles the first
     * row differently from the rest.
     */
    public class MyAdapter extends BaseAdapter {

        Context context;
        List<TracesBean> list;            //操作的集合
        /**
         * One holder field is shared by all rows and reassigned on each getView call, so it only
         * holds valid data during that call.
         */
        ViewHolder holder;

        public MyAdapter(Context context, List<TracesBean> list) {
            super();
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            // A null list gives zero rows instead of throwing.
            if (list == null) return 0;
            return list.size();
        }

        @Override
        public TracesBean getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // New rows inflate the item layout and store their holder as the view tag, and
            // recycled rows read the holder back from that tag.
            if (convertView == null) {
                holder = new ViewHolder();
                PItemListviewMaterialsLvBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.p_item_listview_materials_lv, parent, false);
                convertView = binding.getRoot();
                holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
                holder.iv_below = (ImageView) convertView.findViewById(R.id.iv_below);
                holder.vv_line = convertView.findViewById(R.id.vv_line);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The connector line under the first row shows only when more rows follow. With a
            // single row it is hidden.
            if (position == 0) {//only first
                if (list.size() > 1) {
                    holder.vv_line.setVisibility(View.VISIBLE);
                } else {
                    holder.vv_line.setVisibility(View.GONE);
                }
                //高亮第一个
                holder.iv_below.setImageResource(R.drawable.p_ic_resume_material_point);
                holder.tv_content.setTextColor(Color.parseColor("#ff7e28"));
                holder.tv_time.setTextColor(Color.parseColor("#ff7e28"));
                final String accept_time = getItem(position).getAccept_time();
                // An empty time shows "最新" instead.
                String tip = TextUtils.isEmpty(accept_time) ? "最新" : accept_time;
                holder.tv_time.setText(tip);
            } else {
                // Every later row always shows its line and uses the grey point and text colors.
                holder.vv_line.setVisibility(View.VISIBLE);
                holder.iv_below.setImageResource(R.drawable.p_ic_resume_material_point_light);
                holder.tv_content.setTextColor(Color.parseColor("#959595"));
                holder.tv_time.setTextColor(Color.parseColor("#959595"));
                holder.tv_time.setText(getItem(position).getAccept_time());
            }

            holder.tv_content.setText(getItem(position).getAccept_station());

            return convertView;
        }

        class ViewHolder {
            TextView tv_time;
            TextView tv_content;
            ImageView iv_below;
            View vv_line;
        }
    }
}
