/*
 * Drug-order screen with five status tabs, built on MyOrderTabActivity's pager and search. Tab
 * titles show unpaid and not-received counts held in UserSession as a DrugOrderNum. Counts are
 * refetched from DrugModule.getDrugOrderNum on each onResume and whenever a "drug_order" broadcast
 * arrives. After new counts are stored, the adapter is rebuilt with no keyword, the tabs are
 * reattached and the page the user was on is restored. The receiver is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.elrivia.sun.ui.activity.patient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.DrugOrderNum;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.DrugModule;
import com.elrivia.sun.ui.fragment.DrugListFragment;

import io.ganguo.library.ui.LoadingHelper;

public class MyDrugOrderActivity extends MyOrderTabActivity {

    /**
     * Unlike onResume, this path stores and redraws on every broadcast, whether or not the counts
     * changed.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals("drug_order")){
                ApiClient.of(DrugModule.class).getDrugOrderNum().enqueue(new SimpleApiCallback<DrugOrderNum>() {
                    @Override
                    protected void handleResponse(DrugOrderNum response) {
                        UserSession.setDrugNum(response);
                        // Counts are saved to the session before this check, so they stay current
                        // even when the activity is closing; only the view work is skipped.
                        if (isFinishing()) return;
                        // The page is read before the rebuild, since setting a new adapter moves
                        // the ViewPager back to its first page.
                        int currentItem = binding.vp.getCurrentItem();
                        // Passing 0 and "" also clears any active search keyword.
                        initPagerAdapter(0,"");
                        initPagerTabs();
                        setCurrentItem(currentItem);
                    }

                });
            }
        }
    };
    /**
     * Position 0 opens the "ALL" tab.
     */
    public static Intent makeIntent(Context context) {
        Intent intent=new Intent(context,MyDrugOrderActivity.class);
        intent.putExtra("POSITION",0);
        return intent;

    }


    /**
     * Only AllPosition 1 keeps the keyword; for example (1, "abc") gives fragments filtered by
     * "abc", while (0, "abc") gives "".
     */
    @Override
    protected PagerAdapter createPagerAdapter(int AllPosition,String search_key) {
        if (AllPosition == 1){
            return new MyDrugOrderActivity.DrugOrderPagerAdapter(getSupportFragmentManager(),search_key);
        }
        return new MyDrugOrderActivity.DrugOrderPagerAdapter(getSupportFragmentManager(),"");
    }

    /**
     * Same as the base version except for the drug_order_tab_title tab layout.
     */
    @Override
    protected void initPagerTabs() {
        binding.pagerTabs.setCustomTabView(R.layout.drug_order_tab_title, android.R.id.text1);
        binding.pagerTabs.setDistributeEvenly(true);
        binding.pagerTabs.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimaryDark));
        binding.pagerTabs.setViewPager(binding.vp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Shown before super.onCreate, so it appears before the base class inflates the layout and
        // builds the pager.
        LoadingHelper.showSunLoading(this);
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("drug_order");
        registerReceiver(receiver,filter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ApiClient.of(DrugModule.class).getDrugOrderNum().enqueue(new SimpleApiCallback<DrugOrderNum>() {
            @Override
            protected void handleResponse(DrugOrderNum response) {
                // The first counts are compared with zero ones, so they reach the tabs too. The
                // pager is rebuilt only when the unpaid or not-received count has changed.
                if (UserSession.getDrugNum() == null) UserSession.setDrugNum(new DrugOrderNum());
                if (UserSession.getDrugNum() != null){
                    //判断药品订单数量是否有变化
                    if(response.getUnpaid() != UserSession.getDrugNum().getUnpaid() || response.getNot_received() != UserSession.getDrugNum().getNot_received()){
                        // Example: stored unpaid 2 and not_received 1; a response of 2 and 1 does
                        // nothing, while 3 and 1 stores the response and rebuilds the tabs.
                        UserSession.setDrugNum(response);
                        if (isFinishing()) return;
                        int currentItem = binding.vp.getCurrentItem();
                        initPagerAdapter(0,"");
                        initPagerTabs();
                        setCurrentItem(currentItem);
                    }
                }
            }
        });
    }

    /**
     * Every one of the five list fragments gets the same keyword, so a search filters all tabs at
     * once.
     */
    private class DrugOrderPagerAdapter extends FragmentStatePagerAdapter {
        private String Keyword;

        private DrugOrderPagerAdapter(FragmentManager fm, String keyword) {
            super(fm);
            Keyword = keyword;
        }

        /**
         * Positions 0 to 4 map to the status strings passed to DrugListFragment; getCount keeps
         * positions in that range.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return DrugListFragment.newInstance("ALL",Keyword);
                case 1:
                    return DrugListFragment.newInstance("UNPAID",Keyword);
                case 2:
                    return DrugListFragment.newInstance("WAIT_RECEIVED",Keyword);
                case 3:
                    return DrugListFragment.newInstance("RECEIVED",Keyword);
                case 4:
                    return DrugListFragment.newInstance("DRAWBACK",Keyword);
            }
            return null;
        }

        @Override
        public int getCount() {
            return 5;
        }

        /**
         * Titles have the form "label,count": position 1 takes the unpaid count, 2 the
         * not-received count, and 0, 3 and 4 show 0. Before any counts are stored, nothing follows
         * the comma; with unpaid 3, position 1 reads "待支付,3".
         */
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {

                case 0:
                    return "全部,"+ (UserSession.getDrugNum() != null ? 0 : "");
                case 1:
                    return "待支付,"+(UserSession.getDrugNum() != null ? UserSession.getDrugNum().getUnpaid() : "");
                case 2:
                    return "配送中,"+(UserSession.getDrugNum() != null ? UserSession.getDrugNum().getNot_received() : "");
                case 3:
                    return "已签收,"+(UserSession.getDrugNum() != null ? 0 : "");
                case 4:
                    return "退款单,"+(UserSession.getDrugNum() != null ? 0 : "");
            }
            return "";
        }
    }
}
