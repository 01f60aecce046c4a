/*
 * "My orders" screen with five appointment-status tabs whose titles show counts from the
 * DoctorIndex stored in UserSession. RefreshData stores a fetched index and rebuilds the adapter
 * and tabs while keeping the current page. Each resume fetches the index and refreshes only when
 * nothing is stored or a compared count changed. A refresh-chatting IM message or an
 * UPDATE_APPOINTMENT_LIST broadcast fetches and refreshes without comparing. Every tab fragment
 * receives the activity's TYPE extra.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.AppointmentStatusNum;
import com.elrivia.sun.entity.doctor.DoctorIndex;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.entity.im.TextMsgFactory;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.ApiCallback;
import com.elrivia.sun.ui.fragment.SearchTabActivity;
import com.elrivia.sun.ui.fragment.doctor.AppointmentListFragment;
import com.elrivia.sun.util.KLog;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.ganguo.library.ui.LoadingHelper;

public class AppointmentActivity extends SearchTabActivity {
    private ProfileModule api = ApiClient.of(ProfileModule.class);
    /**
     * Registered for two actions, so a non-matching IM action falls through to the
     * UPDATE_APPOINTMENT_LIST check.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean refresh = false;
            boolean matched;
            if (("RECEIVE_MSG" + UserSession.getVoipAccount()).equals(intent.getAction())) {
                TextMsg message = TextMsgFactory.fromYXMessage((IMMessage) intent.getSerializableExtra("DATA"));
                // A message that does not convert, or is not a refresh-chatting message, causes no
                // fetch.
                if (message == null || !TextMsgFactory.isRefreshChatting(message)) {
                    matched = false;
                } else {
                    matched = true;
                }
            } else {
                matched = intent.getAction().equals("UPDATE_APPOINTMENT_LIST");
            }
            if (matched) {
                refresh = true;
            }
            // Unlike onResume, this path rebuilds with no count comparison.
            if (refresh) {
                AppointmentActivity.this.api.doctorIndex().enqueue(new ApiCallback<DoctorIndex>() {
                    @Override
                    protected void handleResponse(DoctorIndex response) {
                        AppointmentActivity.this.RefreshData(response);
                    }
                });
            }
        }
    };

    private class AppointmentPagerAdapter extends FragmentStatePagerAdapter {
        private DoctorIndex doctorIndex = new DoctorIndex();

        AppointmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            boolean show1;
            boolean show2;
            boolean show3;
            try {
                // The session is read on every call. If it holds no index, or a status object is
                // null, the exception is logged and the title is empty.
                this.doctorIndex = UserSession.getDOrderNum();
                int activityStatusNum = this.doctorIndex.getAppointment_status_num().getWaitting();
                int activityStatusDoing = this.doctorIndex.getAppointment_status_num().getDoing();
                int activityStatusDoing_ = this.doctorIndex.getScale_status_num().getVisiting();
                // The three show flags are always false because an int's string is never empty.
                // For example, waiting 2 gives "等待中,2", and doing 1 with visiting 3 gives "进行中,4".
                show1 = ("" + activityStatusNum).equals("");
                show2 = ("" + (activityStatusDoing + activityStatusDoing_)).equals("");
                show3 = ("" + this.doctorIndex.getAppointment_status_num().getWaittingSuggest()).equals("");
                switch (position) {
                    case 0:
                        return "全部,0";
                    case 1:
                        return "等待中," + (show1 ? "" : Integer.valueOf(this.doctorIndex.getAppointment_status_num().getWaitting()));
                    case 2:
                        return "进行中," + (show2 ? "" : Integer.valueOf(this.doctorIndex.getAppointment_status_num().getDoing() + this.doctorIndex.getScale_status_num().getVisiting()));
                    case 3:
                        return "待建议," + (show3 ? "" : Integer.valueOf(this.doctorIndex.getAppointment_status_num().getWaittingSuggest()));
                    case 4:
                        return "已完成,0";
                    default:
                        return "";
                }
            } catch (Exception e) {
                KLog.e(e);
                return "";
            }
        }

        @Override
        public AppointmentListFragment getItem(int position) {
            // Maps tab to status: 0 all (empty string), 1 WAIT_TO_START, 2 ONGOING, 3
            // WAIT_TO_FINISH, 4 FINISH; other positions yield null.
            AppointmentListFragment fragment = null;
            switch (position) {
                case 0:
                    fragment = AppointmentListFragment.newInstance("", position);
                    break;
                case 1:
                    fragment = AppointmentListFragment.newInstance("WAIT_TO_START", position);
                    break;
                case 2:
                    fragment = AppointmentListFragment.newInstance("ONGOING", position);
                    break;
                case 3:
                    fragment = AppointmentListFragment.newInstance("WAIT_TO_FINISH", position);
                    break;
                case 4:
                    fragment = AppointmentListFragment.newInstance("FINISH", position);
                    break;
            }
            if (fragment != null) {
                // Arguments set by newInstance are kept, and TYPE is added to them; it is -1 when
                // the activity's intent lacks TYPE.
                Bundle args = fragment.getArguments();
                if (args == null) {
                    args = new Bundle();
                }
                args.putInt("TYPE", AppointmentActivity.this.getIntent().getIntExtra("TYPE", -1));
                fragment.setArguments(args);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 5;
        }
    }

    /**
     * Stored first so the rebuilt tabs read the new counts. The current page is saved and restored
     * around the adapter swap.
     */
    private void RefreshData(DoctorIndex res) {
        UserSession.setDOrderNum(res);
        if (!isFinishing()) {
            int index = this.binding.vp.getCurrentItem();
            initPagerAdapter(0);
            initPagerTabs();
            setCurrentItem(index);
        }
    }

    public static Intent makeIntent(Context ctx) {
        Intent intent = new Intent(ctx, AppointmentActivity.class);
        intent.putExtra("POSITION", 0);
        return intent;
    }

    @Override
    protected PagerAdapter createPagerAdapter(int position) {
        return new AppointmentPagerAdapter(getSupportFragmentManager());
    }

    @Override
    protected void initPagerTabs() {
        this.binding.pagerTabs.setCustomTabView(R.layout.tab_item_divider, 16908308);
        this.binding.pagerTabs.setDistributeEvenly(true);
        this.binding.pagerTabs.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimaryDark));
        this.binding.pagerTabs.setViewPager(this.binding.vp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The loading dialog appears before super.onCreate builds the pager.
        LoadingHelper.showSunLoading(this);
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("UPDATE_APPOINTMENT_LIST");
        intentFilter.addAction("RECEIVE_MSG" + UserSession.getVoipAccount());
        registerReceiver(this.receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.api.doctorIndex().enqueue(new ApiCallback<DoctorIndex>() {
            @Override
            protected void handleResponse(DoctorIndex response) {
                // With nothing stored yet, the first fetched index is stored and the tabs are
                // built from it.
                if (UserSession.getDOrderNum() == null) {
                    AppointmentActivity.this.RefreshData(response);
                    return;
                }
                AppointmentStatusNum res = UserSession.getDOrderNum().getAppointment_status_num();
                // Waiting, doing, waiting-suggest and the scale visiting count are compared. A
                // change in any of them rebuilds the tabs here.
                if (response.getAppointment_status_num().getWaitting() == res.getWaitting() && response.getAppointment_status_num().getDoing() == res.getDoing() && response.getAppointment_status_num().getWaittingSuggest() == res.getWaittingSuggest() && response.getScale_status_num().getVisiting() == UserSession.getDOrderNum().getScale_status_num().getVisiting()) {
                    return;
                }
                // For example, stored waiting 2 and fetched waiting 3, with the other counts
                // equal, rebuilds the tabs.
                AppointmentActivity.this.RefreshData(response);
            }
        });
    }

    @Override
    public String getMidTitleString() {
        return "我的订单";
    }
}
