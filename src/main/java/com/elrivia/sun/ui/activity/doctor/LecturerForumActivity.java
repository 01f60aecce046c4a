/*
 * Shows a lecturer's forum page: the lecturer id, name and a starting page index arrive as intent
 * extras. onCreate sets the layout, then asks ForumModule for the lecturer's detail. When the
 * reply arrives, it binds the data to the header and builds a video/article pager from it. It then
 * attaches the tab strip and jumps to the starting page. Two pairs of expand and take-up controls
 * swap visibility with each other.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ActivityLectureForumBinding;
import com.elrivia.sun.entity.CollectionList;
import com.elrivia.sun.module.ForumModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.pager.VideoArticlePagerAdapter;
import com.tendcloud.dot.DotOnclickListener;

public class LecturerForumActivity extends BaseFragmentActivity2 {
    private ForumModule api = ApiClient.of(ForumModule.class);
    private ActivityLectureForumBinding binding;
    private PagerAdapter pagerAdapter;

    private int getLecturerId() {
        // Falls back to -1 when the extra is absent, and that value is still sent in the detail
        // request.
        return getIntent().getIntExtra("DATA_ID", -1);
    }

    private int getPosition() {
        return getIntent().getIntExtra("POSITION", 0);
    }

    /**
     * push_id is stored under "POSITION", so getPosition later reads it back as the initial pager
     * page index.
     */
    public static Intent makeIntent(Context context, int lecturerId,String lecturerName,int push_id) {
        Intent intent = new Intent(context, LecturerForumActivity.class);
        intent.putExtra("DATA_ID", lecturerId);
        intent.putExtra("DATA", lecturerName);
 intent.putExtra("POSITION", push_id);
        return intent;
    }

    @Override
    public String getMidTitleString() {
        // The title is the lecturer name passed to makeIntent; it is null if the intent lacks
        // "DATA".
        return getIntent().getStringExtra("DATA");
    }

    /**
     * Assigned only inside the detail callback, and the pager adapter is built from whatever it
     * holds at that moment.
     */
    private CollectionList collectionList;
    public void initPagerAdapter() {
        pagerAdapter = new VideoArticlePagerAdapter(getSupportFragmentManager(),collectionList);
        binding.vp.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
    }
    protected void initPagerTabs() {
        binding.pagerTabs.setCustomTabView(R.layout.item_simple_tab, android.R.id.text1);
        binding.pagerTabs.setDistributeEvenly(true);
        binding.pagerTabs.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimaryDark));

        // Runs after initPagerAdapter in the callback, so the strip is bound to a pager that
        // already has its adapter.
        binding.pagerTabs.setViewPager(binding.vp);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lecture_forum);
        // The request is asynchronous: pager, tabs and start page are set up only in
        // handleResponse, so the pager stays empty until the reply arrives.
        api.lecturer_detail(getLecturerId()).enqueue(new SimpleApiCallback<CollectionList>() {
            @Override
            protected void handleResponse(CollectionList response) {
                collectionList = response;
                // A null reply skips data binding, but the pager and tabs are still built and the
                // start page still selected.
                if(response!=null){
                    binding.setData(collectionList);
                }
                initPagerAdapter();
                initPagerTabs();
                setCurrentItem();
            }
        });
        // Expanding hides the expand text and icon and shows the take-up pair; the listener below
        // reverses this exactly, so only one pair is ever visible.
        binding.ivExpand.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvExpand.setVisibility(View.GONE);
                binding.ivExpand.setVisibility(View.GONE);
                binding.ivTakeUp.setVisibility(View.VISIBLE);
                binding.tvTakeUp.setVisibility(View.VISIBLE);
            }
        }));
        binding.ivTakeUp.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvExpand.setVisibility(View.VISIBLE);
                binding.ivExpand.setVisibility(View.VISIBLE);
                binding.ivTakeUp.setVisibility(View.GONE);
                binding.tvTakeUp.setVisibility(View.GONE);

            }
        }));
    }

    public void setCurrentItem() {
        // With no "POSITION" extra this selects page 0.
        binding.vp.setCurrentItem(getPosition());
    }
}
