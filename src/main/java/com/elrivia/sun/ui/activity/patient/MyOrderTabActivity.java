/*
 * Abstract base for a tabbed order screen: a ViewPager with a tab strip, a back button, a store
 * shortcut and a search field. Subclasses supply the adapter through createPagerAdapter.
 * initPagerAdapter swaps in a new adapter and remembers the keyword it was built with. Typing in
 * the search field rebuilds the adapter, skipping a keyword equal to the last one. onCreate builds
 * the first unfiltered adapter and tabs, then opens the page named by the "POSITION" extra.
 */
package com.elrivia.sun.ui.activity.patient;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.DrugOrderTabBinding;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.util.Systems;

public abstract class MyOrderTabActivity extends BaseFragmentActivity2 {

    DrugOrderTabBinding binding;

    private PagerAdapter pagerAdapter;
    /**
     * Last keyword passed to initPagerAdapter; starts empty so the first non-empty search always
     * rebuilds.
     */
    private String search_key = "";


    /**
     * Example: view id 100 and position 2 give "android:switcher:100:2"; getActiveFragment looks
     * up that tag and gets null when no fragment has it.
     */
    private static String getFragmentTag(int viewId, int position) {
        return "android:switcher:" + viewId + ":" + position;
    }

    /**
     * AllPosition 1 means the keyword should filter the pages; any other value means an unfiltered
     * list.
     */
    protected abstract PagerAdapter createPagerAdapter(int AllPosition, String search_key);

    protected Fragment getActiveFragment(ViewPager container, int position) {
        String name = getFragmentTag(container.getId(), position);
        return getSupportFragmentManager().findFragmentByTag(name);
    }

    protected DrugOrderTabBinding getBinding() {
        return binding;
    }

    public int getPosition() {
        return getIntent().getIntExtra("POSITION", 0);
    }

    /**
     * Replaces the whole adapter, so every page is recreated for the new keyword.
     */
    public void initPagerAdapter(int AllPosition, String search_key) {
        pagerAdapter = createPagerAdapter(AllPosition,search_key);
        this.search_key = search_key;
        binding.vp.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
    }

    protected void initPagerTabs() {
        binding.pagerTabs.setCustomTabView(R.layout.order_tab_title, android.R.id.text1);
        binding.pagerTabs.setDistributeEvenly(true);
        binding.pagerTabs.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimaryDark));
        binding.pagerTabs.setViewPager(binding.vp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.drug_order_tab);
        // With five tabs, a limit of 5 keeps every page's fragment alive once created.
        getBinding().vp.setOffscreenPageLimit(5);
        getBinding().vp.setCurrentItem(getIntent().getIntExtra("POSITION", 0));
        binding.tvTitle.setText("药品订单");
        binding.tvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));

        binding.llDrug.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MyOrderTabActivity.this, MedicineStoreActivity.class);
                // Boolean.TRUE is sent under "DATA" to MedicineStoreActivity.
                intent.putExtra("DATA", Boolean.TRUE);
                startActivity(intent);
            }
        }));
        // Order matters: the tabs attach to the pager's current adapter, and the page can only be
        // selected once that adapter exists.
        initPagerAdapter(0,"");
        initPagerTabs();
        setCurrentItem(getPosition());

        // Tapping the placeholder swaps it for the edit field, focuses it and opens the keyboard.
        binding.llSearch.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llSearch.setVisibility(View.GONE);
                binding.etSearch.setVisibility(View.VISIBLE);
                binding.etSearch.requestFocus();
                Systems.showKeyboard(getWindow(),binding.etSearch);
            }
        }));

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "a" then "ab" rebuilds twice with each keyword; clearing the
                // field rebuilds unfiltered, even when the last keyword was already empty.
                if (s.length() > 0) {
                    //请求网络
                    if (search_key.equals(s.toString())){
                        //搜索关键字相同不重复请求
                        return;
                    }
                    initPagerAdapter(1,s.toString());
                }else{
                    //加载全部
                    initPagerAdapter(0,"");
                }

            }
        });
    }



    /**
     * Negative indexes are ignored.
     */
    public void setCurrentItem(int index) {
        if (index < 0 || index > pagerAdapter.getCount()) {
            return;
        }

        binding.vp.setCurrentItem(index);
    }

}
