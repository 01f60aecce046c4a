/*
 * Lists the articles or the videos from a CollectionList passed in the fragment arguments, with no
 * network paging. onViewCreated calls loadMore, which marks the items and inserts the whole chosen
 * list into the sorted adapter at once. A broadcast receiver, alive from onCreate to onDestroy,
 * replaces a single item with a fresh server copy after a collect or like change. An EventBus
 * subscription updates the pay status of a purchased video or article.
 */
package com.elrivia.sun.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.CollectionList;
import com.elrivia.sun.entity.VideoForum;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.ForumModule;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.selnotor.common.log.ZyLog;
import com.selnotor.pay.PayResourcesBuyResultEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Factory(id = "VideoArticleNoRefreshFragment", type = BaseFragment.class)
public class VideoArticleNoRefreshFragment extends SortedListNoRefreshFragment {
    public static final String TAG = VideoArticleNoRefreshFragment.class.getSimpleName();

    /**
     * isVideo picks which CollectionList list is shown: the videos when true, the articles when
     * false.
     */
    public static Bundle getArgs(CollectionList collectionList, boolean isVideo) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putSerializable("DATA", collectionList);
        args.putBoolean("isVideo", isVideo);
        return args;
    }

    private CollectionList getData() {
        return (CollectionList) getArguments().getSerializable("DATA");
    }

    private boolean isVideo() {
        return getArguments().getBoolean("isVideo");
    }

    /**
     * Fetches one item by id and replaces the first adapter item whose id matches. An empty result
     * or an empty adapter leaves the list unchanged. Unlike the paged fragment, it makes no notify
     * call after update.
     */
    private void refreshData(int videoId, boolean isSearch) {
        SimpleApiCallback<PageDTO<VideoForum>> callback = new SimpleApiCallback<PageDTO<VideoForum>>() {
            @Override
            protected void handleResponse(PageDTO<VideoForum> pageDTO) {
                if (pageDTO.getList() == null || pageDTO.getList().size() <= 0) {
                    return;
                }
                List<VideoForum> forums = pageDTO.getList();
                // The first returned item is used as the fresh copy.
                VideoForum server = forums.get(0);
                if (getAdapter() == null || getAdapter().size() <= 0) {
                    return;
                }
                for (int i = 0; i < getAdapter().size(); i++) {
                    if (getAdapter().get(i) instanceof VideoForum) {
                        VideoForum local = (VideoForum) getAdapter().get(i);
                        if (local.getId() == videoId) {
                            getAdapter().update(i, server);
                            break;
                        }
                    }
                }
            }
        };
        ForumModule forumModule = ApiClient.of(ForumModule.class);
        // IS_DONE from the broadcast chooses the lookup: false fetches through article, true
        // through search.
        if (!isSearch) {
            forumModule.article(videoId).enqueue(callback);
        } else {
            forumModule.search(videoId).enqueue(callback);
        }
    }

    /**
     * All data is already in the arguments, so isLoading is cleared at once and no request is
     * sent. A null CollectionList shows nothing, and an empty or missing list shows the blank page
     * with the collection text.
     */
    @Override
    protected void loadMore() {
        super.loadMore();
        isLoading = false;
        if (getData() == null) {
            return;
        }
        if (!isVideo()) {
            if (getData().getArticle() != null && getData().getArticle().size() > 0) {
                // Each article gets its list index as position, the item_main_forum_pic4 layout,
                // and the list and article flags before insertion. For example, three articles get
                // positions 0, 1 and 2.
                for (int i = 0; i < getData().getArticle().size(); i++) {
                    getData().getArticle().get(i).setPosition(i);
                    getData().getArticle().get(i).setItemLayoutId(R.layout.item_main_forum_pic4);
                    getData().getArticle().get(i).isformList = true;
                    getData().getArticle().get(i).setArticle(true);
                }
                getAdapter().insertAll(getData().getArticle());
                binding.llBlankpage.setVisibility(View.GONE);
            } else {
                binding.llBlankpage.setVisibility(View.VISIBLE);
                binding.tvBlankpage.setText(R.string.blankpage_collection);
            }
        } else {
            if (getData().getVideo() != null && getData().getVideo().size() > 0) {
                // Videos get only position and the list flag, so they keep their own item layout.
                for (int i = 0; i < getData().getVideo().size(); i++) {
                    getData().getVideo().get(i).setPosition(i);
                    getData().getVideo().get(i).isformList = true;
                }
                getAdapter().insertAll(getData().getVideo());
                binding.llBlankpage.setVisibility(View.GONE);
            } else {
                binding.llBlankpage.setVisibility(View.VISIBLE);
                binding.tvBlankpage.setText(R.string.blankpage_collection);
            }
        }
    }

    /**
     * Only collect and like changes are handled, and only for a positive DATA_ID.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("RefreshCollection") || intent.getAction().equals("RefreshLike")) {
                int videoId = intent.getIntExtra("DATA_ID", 0);
                boolean isSearch = intent.getBooleanExtra("IS_DONE", false);
                if (videoId > 0) {
                    refreshData(videoId, isSearch);
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("RefreshCollection");
        filter.addAction("RefreshLike");
        // Registration and the unregister in onDestroy both check that the fragment is attached to
        // an activity.
        if (getActivity() != null) {
            getActivity().registerReceiver(receiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null) {
            getActivity().unregisterReceiver(receiver);
        }

        // The EventBus subscription is removed here in onDestroy rather than in onDestroyView, so
        // it outlives each view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadMore runs every time a view is created, filling the adapter from the arguments.
        loadMore();
        // The isRegistered check matters because a recreated view runs this again while the
        // subscription from an earlier view is still active.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayResourcesBuyResultEvent event) {
        ZyLog.INSTANCE.v("PayResourcesBuyResultEvent", "PayResourcesBuyResultEvent" + event.toString());

        // Videos are matched by getId and articles by getArticleId. In each case only the first
        // match gets the new pay status and a redraw. For example, an "article" event for resource
        // 7 updates the item whose article id is 7, whatever its own id is.
        if ("video".equals(event.getResources())) {
            SortedListAdapter adapter = getAdapter();
            if (adapter == null) {
                return;
            }

            for (int i = 0; i < adapter.size(); i++) {
                Object itemView = adapter.get(i);

                if (itemView instanceof VideoForum) {
                    VideoForum vf = (VideoForum) itemView;
                    if (vf.getId() == event.getResourcesId()) {
                        vf.setPay_record(event.getPayStauts());
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }

            }
        } else if ("article".equals(event.getResources())) {
            SortedListAdapter adapter = getAdapter();
            if (adapter == null) {
                return;
            }

            for (int i = 0; i < adapter.size(); i++) {
                Object itemView = adapter.get(i);

                if (itemView instanceof VideoForum) {
                    VideoForum vf = (VideoForum) itemView;
                    if (vf.getArticleId() == event.getResourcesId()) {
                        vf.setPay_record(event.getPayStauts());
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }

            }
        }
    }
}
