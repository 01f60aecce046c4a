/*
 * Lists the coupons that can apply to an order and lets the user pick at most one, then reports
 * the pick through a broadcast. getArgs marks the preselected coupon as chosen and keeps it in a
 * static field, and onCreateView shows it in the header before loadMore fetches the list.
 * Selection state lives in each Coupon's choose flag, shared by the list, the static coupon and
 * the adapter rows. A row tap goes through initView for the header and ClickRefresh for the flags.
 * Confirm sends the first flagged coupon with action "choose_coupon" and closes the activity.
 */
package com.elrivia.sun.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentOrderCouponBinding;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.Coupon;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.util.JacksonUtils;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.ui.LoadingHelper;

import java.util.List;

import retrofit2.Call;

@Factory(id = "OrderCouponFragment", type = BaseFragment.class)
public class OrderCouponFragment extends BaseFragment {
    /**
     * Written under "FRAGMENT_NAME" in the arguments Bundle by getArgs.
     */
    public static final String TAG = OrderCouponFragment.class.getSimpleName();
    protected FragmentOrderCouponBinding binding;

    /**
     * Static, so it is set by getArgs before the fragment exists and is shared by every instance;
     * its choose flag is kept in step with the list by ClickRefresh and read by the adapter on
     * every row draw.
     */
    private static Coupon defualtCoupon;

    /**
     * The server response; the adapter renders these same objects, so their choose flags are the
     * live selection.
     */
    private List<Coupon> coupons;

    private MyAdapter myAdapter;


    /**
     * The given coupon is flagged as chosen in place and stored in the static field rather than in
     * the Bundle; only the three strings travel as arguments.
     */
    public static Bundle getArgs(String doctorId, String money, String scope, Coupon data) {
        Bundle bundle = new Bundle();
        if (data != null) {
            data.choose = true;

        }

        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putString("doctorId", doctorId);
        bundle.putString("money", money);
        bundle.putString("scope", scope);
        defualtCoupon = data;
        return bundle;
    }

    /**
     * A null coupon or one with an empty id shows the prompt and hides the discount line;
     * otherwise the header shows the coupon's type and amount. Each call sets the confirm listener
     * again, replacing the previous one.
     */
    private void initView(final Coupon coupon) {

        if (coupon == null || TextUtils.isEmpty(coupon.id)) {
            binding.refreshHead.setText("请选择优惠券");
            binding.refreshCoupon.setVisibility(View.GONE);
        } else {
            binding.refreshHead.setText("已选用了1张" + coupon.type_display + ",");
            binding.refreshCoupon.setVisibility(View.VISIBLE);
            binding.refreshCoupon.setText("优惠" + coupon.preferential_amount + "元");
        }
        binding.confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no list loaded, confirm does nothing and the activity stays open.
                if (coupons == null || coupons.size() == 0) {
                    return;
                }
                // Takes the first coupon whose choose flag is set; ClickRefresh clears all flags
                // before setting one, so after any tap at most one is set.
                Coupon choose = null;
                for (Coupon child : coupons
                ) {
                    if (child.choose) {
                        choose = child;
                        break;
                    }
                }

                Intent intent = new Intent();
                intent.setAction("choose_coupon");
                intent.putExtra("isConfirm", true);
                // "no_coupon" is "1" with the chosen id in "DATA_ID", or "0" with no id when
                // nothing is chosen.
                if (choose != null) {
                    intent.putExtra("no_coupon", "1");
                    intent.putExtra("DATA_ID", choose.id);
                } else {
                    intent.putExtra("no_coupon", "0");
                }
                // The serialized coupon is sent in both branches, so the receiver gets the full
                // object alongside the id.
                intent.putExtra("coupon", JacksonUtils.toJson(choose));
                getActivity().sendBroadcast(intent);
                getActivity().finish();

            }
        }));

    }

    /**
     * Reads arguments that getArgs put in; loadMore passes these three straight to the request.
     */
    public String getDoctorId() {
        return getArguments().getString("doctorId");

    }

    public String getMoney() {
        return getArguments().getString("money");

    }

    public String getScope() {
        return getArguments().getString("scope");

    }

    @CallSuper
    protected void loadMore() {
        LoadingHelper.showSunLoading(getContext());

        ProfileModule profileModule = ApiClient.of(ProfileModule.class);

        // The order id comes from the hosting activity's intent, with -1 when it is absent or
        // there is no activity; -1 picks the request overload without an order id.
        long orderId = getActivity() != null ? getActivity().getIntent().getLongExtra("ORDER_ID", -1) : -1;

        Call<ApiDTO<List<Coupon>>> orderCoupons;

        if (orderId == -1) {
            orderCoupons = profileModule.getOrderCoupons("1", getDoctorId(), getMoney(), getScope());
        } else {
            orderCoupons = profileModule.getOrderCoupons("1", getDoctorId(), getMoney(), getScope(), orderId);
        }

        orderCoupons
                .enqueue(new SimpleApiCallback<List<Coupon>>() {
                    @Override
                    public void onFailure(Call<ApiDTO<List<Coupon>>> call, Throwable t) {
                        super.onFailure(call, t);
                        // A failed request shows the empty indicator, so the page reads as "no
                        // coupons".
                        binding.emptyIndicatorCoupon.setVisibility(View.VISIBLE);

                    }

                    @Override
                    protected void handleResponse(List<Coupon> response) {
                        LoadingHelper.hideMaterLoading();

                        // An empty list shows the empty indicator and leaves myAdapter unset;
                        // ClickRefresh only runs from row taps, which need the adapter to exist.
                        coupons = response;
                        if (coupons.size() == 0) {
                            binding.emptyIndicatorCoupon.setVisibility(View.VISIBLE);
                        } else {
                            myAdapter = new MyAdapter(coupons);
                            binding.recyclerView.setAdapter(myAdapter);
                        }

                    }
                });
    }


    /**
     * Holds one ViewHolder field that each getView call overwrites with the holder of the row
     * being drawn.
     */
    public class MyAdapter extends BaseAdapter {
        List<Coupon> list;
        ViewHolder holder;

        public MyAdapter(List<Coupon> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates and caches the child views only for new rows; recycled rows get their
            // holder back from the tag.
            if (convertView == null) {

                holder = new ViewHolder();

                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_order_coupon, null);
                holder.ll_coupon = convertView.findViewById(R.id.ll_coupon);
                holder.iv_choose = convertView.findViewById(R.id.iv_choose);

                holder.scope_display = convertView.findViewById(R.id.scope_display);
                holder.effective_time = convertView.findViewById(R.id.effective_time);
                holder.instructions = convertView.findViewById(R.id.instructions);
                holder.preferential = convertView.findViewById(R.id.preferential);
                holder.preferential_type = convertView.findViewById(R.id.preferential_type);
                holder.type_display = convertView.findViewById(R.id.type_display);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final Coupon data = list.get(position);

            String scope_display = data.scope_display;

            // Adds the suffix only when it is missing and the text is under 12 characters, e.g. a
            // 5-character scope becomes 7 characters, while a 12-character one is left as is.
            if (!scope_display.contains("可用") && (scope_display.length() < 12)) {
                scope_display = scope_display + "可用";
            }

            holder.scope_display.setText(scope_display);
            holder.effective_time.setText(data.effective_time);
            holder.instructions.setText(data.instructions);
            holder.preferential.setText(data.preferential);
            holder.preferential_type.setText(data.getPreferentialType(data));
            holder.type_display.setText(data.type_display);
            // The icon follows the row's choose flag.
            if (data.choose) {
                holder.iv_choose.setImageResource(R.drawable.choose_coupon);
            } else {
                holder.iv_choose.setImageResource(R.drawable.defult_coupon);
            }
            // While the preselected coupon is still chosen, the matching row is shown as chosen
            // and its list item is flagged too, so confirm finds it even if the user never taps
            // it.
            if (defualtCoupon != null && data.id.equals(defualtCoupon.id) && defualtCoupon.choose) {
                holder.iv_choose.setImageResource(R.drawable.choose_coupon);
                data.choose = true;
            }
            holder.ll_coupon.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap toggles: on a chosen row it resets the header and clears every flag;
                    // on any other row it shows this coupon in the header and makes it the only
                    // chosen one.
                    if (data.choose) {
                        initView(null);
                        ClickRefresh(position, false);
                    } else {
                        initView(data);
                        ClickRefresh(position, true);
                    }

                }
            }));
            return convertView;
        }

        class ViewHolder {
            LinearLayout ll_coupon;

            ImageView iv_choose;

            TextView scope_display;
            TextView effective_time;
            TextView instructions;
            TextView preferential;
            TextView preferential_type;
            TextView type_display;
        }
    }

    /**
     * Clears every flag, then sets only the tapped one when choosing. The static coupon's flag is
     * updated too; if it stayed true, the check in getView would mark it chosen again on the next
     * redraw. Example: preselected id A, tap row B, so A's flag becomes false and only B shows as
     * chosen.
     */
    private void ClickRefresh(int position, boolean isChoose) {
        if (coupons != null && coupons.size() > 0) {
            for (int i = 0; i < coupons.size(); i++) {
                coupons.get(i).choose = false;
            }
            if (!isChoose) {   //取消已选优惠券，优惠券都变成未选中
                if (defualtCoupon != null) {
                    defualtCoupon.choose = false;
                }
            } else {
                coupons.get(position).choose = true;
                if (defualtCoupon != null && !TextUtils.isEmpty(defualtCoupon.id)) {
                    defualtCoupon.choose = defualtCoupon.id.equals(coupons.get(position).id);
                }
            }

            // Redraws the rows so every icon matches the new flags.
            myAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_coupon, container, false);
        // The header reflects the preselected coupon at once, before the list has arrived.
        initView(defualtCoupon);

        loadMore();

        return binding.getRoot();
    }

}
