/*
 * Shows a doctor's appointment lists as a tab strip linked to a ViewPager, where the page count
 * and the tab titles and badges depend on the integer type passed through newInstance.
 * onCreateView inflates the binding once, and onViewCreated wires the tab listener, links the tabs
 * to the pager and builds the custom tab views. onResume then attaches the pager adapter, guarded
 * by the init flag. The tabInit flag is shared by initTab and updateTabView so that custom views
 * are rebuilt whenever a tab turns out to have none.
 */
package com.elrivia.sun.ui.fragment.doctor;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.BaseItemTabLayoutBinding;
import com.elrivia.sun.databinding.FragmentAppointmentViewpagerBinding;
import com.elrivia.sun.entity.doctor.DoctorIndex;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.util.KLog;
import com.google.android.material.tabs.TabLayout;
import com.tendcloud.dot.DotXOnPageChangeListener;

public class AppointmentFragment extends BaseFragment {
    /**
     * Set by init so that the adapter is attached only on the first onResume of this instance.
     */
    private boolean init = false;
    private FragmentAppointmentViewpagerBinding binding;
    /**
     * Selects the variant: 0 gives three pages, and 1 or 2 give five pages with their own titles
     * and badge counts.
     */
    private int type;

    /**
     * Stores type under the TYPE key, which onViewCreated reads back into the field.
     */
    public static AppointmentFragment newInstance(int type) {
        AppointmentFragment fragment = new AppointmentFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    private class MyDrugAdapter extends FragmentStatePagerAdapter {

        public MyDrugAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return null;
        }

        /**
         * Type 0 gives 3 tabs (positions 0 to 2), and any other value gives 5, matching the
         * positions getTitle handles.
         */
        @Override
        public int getCount() {
            if (type == 0)
                return 3;
            return 5;
        }
    }

    private void initTab() {
        try {
            if (tabInit) return;
            // If the tab strip is still empty, tabInit stays false so a later call from
            // updateTabView can build the views once tabs exist.
            tabInit = binding.tabLayout.getTabCount() != 0;
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(getTabView(i));
                    if (tab.getCustomView() != null) {
                        // Makes the inflated custom view fill the whole tab, since it was inflated
                        // without a parent.
                        tab.getCustomView().setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
                        // Applies the selected or unselected colours straight away, because no
                        // selection callback fires for tabs that are already selected.
                        updateTabView(tab, tab.isSelected());
                    }
                }
            }
        } catch (Exception e) {
            KLog.v(e);
        }
    }

    /**
     * Returns null if inflation or binding fails, in which case initTab skips styling that tab.
     */
    @Nullable
    private View getTabView(int pos) {
        try {
            @SuppressLint("InflateParams")
            BaseItemTabLayoutBinding itemTabLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.base_item_tab_layout, null, false);

            itemTabLayoutBinding.title.setText(getTitle(pos));

            // The badge is filled in at creation only, so counts change only when the tab views
            // are rebuilt.
            updateRedDot(itemTabLayoutBinding, pos);
            return itemTabLayoutBinding.getRoot();
        } catch (Exception e) {
            KLog.e(e);
        }
        return null;
    }

    private void updateRedDot(BaseItemTabLayoutBinding itemTabLayoutBinding, int pos) {
        // Position 0 never shows a count, and its badge keeps the layout's default visibility.
        if (pos == 0) return;
        try {
            // Reads the counts cached in UserSession; if that index is null, the exception is
            // logged and the badge is left unchanged.
            DoctorIndex index = UserSession.getDOrderNum();
            int num = 0;
            if (pos == 1) {
                if (type == 0) {
                    num = index.getAppointmentNum();
                } else if (type == 1) {
                    num = index.getAppointment_status_num().getWaitting();
                } else if (type == 2) {
                    num = index.getScale_status_num().getUn_pay();
                }
            } else if (pos == 2) {
                if (type == 1) {
                    num = index.getAppointment_status_num().getDoing();
                } else if (type == 2) {
                    num = index.getScale_status_num().getVisiting();
                }
            } else if (pos == 3) {
                if (type == 1) {
                    num = index.getAppointment_status_num().getWaittingSuggest();
                }
            }
            // For example, type 1 at position 2 takes the in-progress count: 4 shows "4", while 0
            // hides the badge.
            if (num > 0) {
                itemTabLayoutBinding.redDot.setText(String.valueOf(num));
                itemTabLayoutBinding.redDot.setVisibility(VISIBLE);
            } else {
                itemTabLayoutBinding.redDot.setVisibility(GONE);
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * Position 0, or any position not listed, gets the "all" label, and positions 3 and 4 only
     * distinguish type 1 from every other type.
     */
    private String getTitle(int pos) {
        switch (pos) {
            case 1:
                switch (type) {
                    case 1:
                        return "等待中";
                    case 2:
                        return "待支付";
                    default:
                        return "未完成";
                }
            case 2:
                switch (type) {
                    case 1:
                        return "进行中";
                    case 2:
                        return "测评中";
                    default:
                        return "已完成";
                }
            case 3:
                if (type == 1)
                    return "待建议";
                return "已完成";
            case 4:
                if (type == 1)
                    return "已完成";
                return "已取消";
            default:
                return "全部";
        }
    }

    private void init() {
        if (init) return;
        init = true;
        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the adapter report page visibility through
        // setUserVisibleHint.
        binding.viewPager.setAdapter(new MyDrugAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT));
    }

    private boolean tabInit = false;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the existing binding, so a recreated view returns the same root as before.
        if (binding == null)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_viewpager, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        init();
    }

    public void bind() {
        try {
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    binding.viewPager.setCurrentItem(tab.getPosition());
                    updateTabView(tab, true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    updateTabView(tab, false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            // Links the tabs to the pager so that tabs are generated from the adapter's count.
            binding.tabLayout.setupWithViewPager(binding.viewPager);

            // The TabLayoutOnPageChangeListener is wrapped, so swipes move the tab indicator.
            binding.viewPager.addOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(binding.viewPager,
                    new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout)));

            // Sets plain titles for the current tabs, and each failure is logged separately so
            // that the other tabs still get theirs.
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                try {
                    binding.tabLayout.getTabAt(i).setText(getTitle(i));
                } catch (Exception e) {
                    KLog.e(e);
                }
            }
        } catch (Exception e) {
            KLog.v(e);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bind();
        initTab();
        // Reads the TYPE argument that newInstance stored; bind and initTab above run before this
        // assignment.
        type = getArguments().getInt("TYPE");
    }

    /**
     * Selected tabs get white text and show the type icon, while unselected tabs get dark grey
     * text with the icon hidden.
     */
    private void updateTabView(TabLayout.Tab tab, boolean selected) {
        try {
            View view = tab.getCustomView();
            if (view == null) {
                // custom views are missing, rebuild all tabs
                tabInit = false;
                initTab();
                return;
            }
            TextView title = view.findViewById(R.id.title);
            title.setTextColor(Color.parseColor(selected ? "#FFFFFF" : "#353535"));

            ImageView imageView = view.findViewById(R.id.type);
            imageView.setVisibility(selected ? VISIBLE : GONE);
        } catch (NullPointerException e) {
            KLog.e(e.getMessage());
        }
    }
}
