/*
 * Follow-up list screen with three status tabs whose titles read the follow-up count from the
 * DoctorIndex stored in UserSession. RefreshData stores a fetched index, then rebuilds the adapter
 * and tabs while keeping the current page. On every resume, loadData fetches the index and
 * refreshes only on a change. An IM broadcast for this VoIP account that counts as a
 * refresh-chatting message fetches and refreshes unconditionally. A network observer can also
 * trigger loadData.
 */
package com.elrivia.sun.ui.activity.doctor;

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
import com.elrivia.sun.entity.doctor.DoctorIndex;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.entity.im.TextMsgFactory;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.ApiCallback;
import com.elrivia.sun.ui.fragment.doctor.AppointmentListFragment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selnotor.common.util.NetworkStatusManager;

import io.ganguo.library.ui.LoadingHelper;

import java.lang.ref.WeakReference;

public class AfterServicesActivity extends AfterServiceTabActivity {
	private ProfileModule api = ApiClient.of(ProfileModule.class);
	/**
	 * Listens only for "RECEIVE_MSG" plus the user's VoIP account. A message that converts to null
	 * or is not a refresh-chatting message causes no fetch.
	 */
	public BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			boolean refresh = false;
			if (("RECEIVE_MSG" + UserSession.getVoipAccount()).equals(intent.getAction())) {
				TextMsg message = TextMsgFactory.fromYXMessage((IMMessage) intent.getSerializableExtra("DATA"));
				if (message != null && TextMsgFactory.isRefreshChatting(message)) {
					refresh = true;
				}
			}
			if (refresh) {
				AfterServicesActivity.this.api.doctorIndex().enqueue(new ApiCallback<DoctorIndex>() {
					@Override
					protected void handleResponse(DoctorIndex response) {
						AfterServicesActivity.this.RefreshData(response);
					}
				});
			}
		}
	};

	private class AfterServicesPagerAdapter extends FragmentStatePagerAdapter {
		/**
		 * An empty index used for titles until UserSession holds one.
		 */
		private DoctorIndex doctorIndex = new DoctorIndex();

		AfterServicesPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Maps tab to status filter: 0 all (empty string), 1 VISITING, 2 FINISH; getCount caps
			// positions at 3.
			switch (position) {
			case 0:
				return AppointmentListFragment.newInstance("", true);
			case 1:
				return AppointmentListFragment.newInstance("VISITING", true);
			case 2:
				return AppointmentListFragment.newInstance("FINISH", true);
			default:
				return null;
			}
		}

		@Override
		public int getCount() {
			return 3;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// A stored index replaces the cached one; if the session holds none, the last cached
			// value is reused.
			this.doctorIndex = UserSession.getDOrderNum() != null ? UserSession.getDOrderNum() : this.doctorIndex;
			int followUpNum = this.doctorIndex.getFollowUpNum();
			// The decimal string of an int is never empty, so show is always false. Tab 1
			// therefore always shows the count, e.g. 5 gives "进行中,5".
			boolean show = ("" + followUpNum).equals("");
			switch (position) {
			case 0:
				return "全部,0";
			case 1:
				return "进行中," + (!show ? Integer.valueOf(this.doctorIndex.getFollowUpNum()) : "");
			case 2:
				return "已完成,0";
			default:
				return "";
			}
		}
	}

	/**
	 * The index is stored before the rebuild because the new adapter's titles read it from
	 * UserSession. The page index is saved first, since setting a new adapter does not keep it,
	 * e.g. page 2 is restored after the rebuild.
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
		Intent intent = new Intent(ctx, AfterServicesActivity.class);
		// Opens on the first tab ("all").
		intent.putExtra("POSITION", 0);
		return intent;
	}

	@Override
	protected PagerAdapter createPagerAdapter(int position) {
		return new AfterServicesPagerAdapter(getSupportFragmentManager());
	}

	@Override
	protected void initPagerTabs() {
		// Same as the base setup except for the tab layout with a divider.
		this.binding.pagerTabs.setCustomTabView(R.layout.tab_item_divider, 16908308);
		this.binding.pagerTabs.setDistributeEvenly(true);
		this.binding.pagerTabs.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimaryDark));
		this.binding.pagerTabs.setViewPager(this.binding.vp);
	}

	/**
	 * Rebuilds only when the follow-up count differs from the stored one. When no index is stored
	 * yet, the fetched one is stored and the tabs are rebuilt.
	 */
	public void loadData() {
		this.api.doctorIndex().enqueue(new ApiCallback<DoctorIndex>() {
			@Override
			protected void handleResponse(DoctorIndex response) {
				DoctorIndex doctorIndex = UserSession.getDOrderNum();
				// For example, stored 3 and fetched 4 rebuilds, while stored 3 and fetched 3 does
				// nothing.
				if (doctorIndex == null || response.getFollowUpNum() != doctorIndex.getFollowUpNum()) {
					AfterServicesActivity.this.RefreshData(response);
				}
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The loading dialog appears before super.onCreate builds the pager.
		LoadingHelper.showSunLoading(this);
		super.onCreate(savedInstanceState);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("RECEIVE_MSG" + UserSession.getVoipAccount());
		registerReceiver(this.receiver, intentFilter);
		// Captures the adapter made in super.onCreate weakly, so the observer does not keep it
		// alive. Later rebuilds replace this.pagerAdapter but not this reference.
		final WeakReference<PagerAdapter> adapterWeakReference = new WeakReference<>(this.pagerAdapter);
		// loadData runs only when the network reports available, the captured adapter still
		// exists, and its count is 0.
		NetworkStatusManager.INSTANCE.registerObserver(this, aBoolean -> {
			if (aBoolean && adapterWeakReference.get() != null
					&& ((PagerAdapter) adapterWeakReference.get()).getCount() == 0
					&& NetworkStatusManager.INSTANCE.isNetAvailable()) {
				AfterServicesActivity.this.loadData();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering is guarded so an exception here, such as for a receiver that is not
		// registered, is only printed.
		try {
			unregisterReceiver(this.receiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each return to the screen, including the first after onCreate, fetches the index and
		// compares counts.
		loadData();
	}
}
