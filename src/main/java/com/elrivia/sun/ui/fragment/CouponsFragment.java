/*
 * Lists coupons in one of two modes, chosen by whether the "money" argument is empty. Without
 * money, coupons of the "TYPE" argument are fetched page by page through the shared page callback.
 * With money, a single request fetches coupons for an order built from doctorId, money and scope.
 * It also passes ORDER_ID from the host activity's intent when that extra is present. An
 * empty-state image is shown whenever the adapter has no items.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.Coupon;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.PageCallback;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.ProfileModule;

import java.util.List;

import retrofit2.Call;

@Factory(id = "CouponsFragment", type = BaseFragment.class)
public class CouponsFragment extends RefreshListFragment {
    public static final String TAG = CouponsFragment.class.getSimpleName();

    /**
     * Only TYPE is set here, so getMoney() reads null and loadMore takes the paged branch.
     */
    public static CouponsFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        CouponsFragment fragment = new CouponsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getDoctorId() {
        return getArguments().getString("doctorId");
    }

    public String getMoney() {
        return getArguments().getString("money");
    }

    public String getScope() {
        return getArguments().getString("scope");
    }


    public int getNum() {
        return getArguments().getInt("num");
    }


    public String getType() {
        return getArguments().getString("TYPE");
    }

    /**
     * No TYPE is set here; a non-empty money value sends loadMore down the order-coupon branch.
     */
    public static Bundle getArgs(String doctorId, String money, String scope, int num) {
        Bundle sArgs = new Bundle();
        sArgs.putString("FRAGMENT_NAME", TAG);

        sArgs.putString("doctorId", doctorId);
        sArgs.putString("money", money);
        sArgs.putString("scope", scope);
        sArgs.putInt("num", num);
        return sArgs;
    }

    @Override
    protected void loadMore() {
        super.loadMore();
        PageCallback pageCallback = getPageCallback();
        ProfileModule module = ApiClient.of(ProfileModule.class);
        if (TextUtils.isEmpty(getMoney())) {
            module.couponsList(pageCallback.getPage(), getType()).enqueue(pageCallback);
        } else {

            // -1 means no existing order, and it stays -1 when there is no activity or the intent
            // lacks ORDER_ID.
            long orderId = -1;
            if (getActivity() != null) {
                orderId = getActivity().getIntent().getLongExtra("ORDER_ID", -1);
            }
            Call<ApiDTO<List<Coupon>>> temp;
            // The two getOrderCoupons overloads differ only by the trailing order id.
            if (orderId == -1) {
                temp = module.getOrderCoupons("0", getDoctorId(), getMoney(), getScope()); // 还未下单获取优惠券
            } else {
                temp = module.getOrderCoupons("0", getDoctorId(), getMoney(), getScope(), orderId); //管理订单获取优惠券
            }
            temp.enqueue(new SimpleApiCallback<List<Coupon>>() {
                @Override
                public void onFailure(Call<ApiDTO<List<Coupon>>> call, Throwable t) {
                    super.onFailure(call, t);
                    getBinding().swipeRefresh.setRefreshing(false);
                    // Both failure and success end with onFinishLoadMore(true), since this branch
                    // never requests a second page.
                    getAdapter().onFinishLoadMore(true);
                }

                @Override
                protected void handleResponse(List<Coupon> response) {
                    getBinding().swipeRefresh.setRefreshing(false);
                    if (response != null) {
                        if (response.size() != 0) {
                            // Data is replaced only for a non-empty response; an empty or null one
                            // leaves the previous items in place.
                            getAdapter().setData(response);
                            // The adapter is set on the RecyclerView again after its data is
                            // replaced.
                            binding.recyclerView.setAdapter(getAdapter());
                        }
                    }
                    getAdapter().onFinishLoadMore(true);
                }
            });
        }

        binding.flRoot.setBackgroundColor(getResources().getColor(R.color.color_08ccff));
    }

    @Override
    protected void refreshEmptyIndicator() {
        // Nothing is touched once isFinish() reports true.
        if (isFinish()) {
            return;
        }
        // A null adapter counts as empty, so the empty-coupons image is shown.
        if (getAdapter() == null || getAdapter().isEmpty()) {
            getBinding().emptyIndicatorBill.setImageResource(R.drawable.ic_empty_coupons);
            getBinding().emptyIndicatorBill.setVisibility(View.VISIBLE);
        } else {
            getBinding().emptyIndicatorBill.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
