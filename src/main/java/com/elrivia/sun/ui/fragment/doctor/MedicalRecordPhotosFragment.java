/*
 * Shows the paged photos of one medical record, grouped under month headers. onViewCreated starts
 * loading through the inherited onRefresh, and loadMore clears the list and reloads from page one.
 * loadData asks for 20 entries per page and adds a header item and then picture items for each
 * month. It then updates the shared page and finished fields. initLoadMoreItem ends the list with
 * either a load-more item, whose listener fetches the next page, or a no-more footer, and both
 * response paths stop the refresh spinner and clear isLoading.
 */
package com.elrivia.sun.ui.fragment.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.RecordPhotos;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.ui.fragment.ImageListPreviewFragment;
import com.elrivia.sun.ui.fragment.SortedListFragment;
import com.elrivia.sun.util.Try;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.ItemLoadMore;
import com.elrivia.sun.vm.ItemSwitch;
import com.elrivia.sun.vm.ItemTextInput2;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@Factory(id = "MedicalRecordPhotosFragment", type = BaseFragment.class)
public class MedicalRecordPhotosFragment extends SortedListFragment {
    public static final String TAG = MedicalRecordPhotosFragment.class.getSimpleName();
    /**
     * Next page to request; it moves forward only when a response holds at least one entry.
     */
    private int page = 1;
    /**
     * Set from the last response's paging data; it decides whether initLoadMoreItem adds a
     * load-more item or the no-more footer.
     */
    private boolean finished;

    /**
     * TAG is the class's simple name, so FRAGMENT_NAME matches the Factory id, and DATA_ID is the
     * record id that getRecordId reads back.
     */
    public static Bundle getArgs(long id) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putLong("DATA_ID", id);
        return args;
    }

    private long getRecordId() {
        // Falls back to 0 when DATA_ID is absent; it needs arguments to be set, as getArgs does.
        return getArguments().getLong("DATA_ID", 0L);
    }

    private void initLoadMoreItem(SortedListAdapter arrayAdapter) {
        if (!finished) {
            insertLoadMore(arrayAdapter);
        } else {
            arrayAdapter.removeItem(new ItemLoadMore());
            BaseItem baseItem1 = new BaseItem(R.layout.listitem_no_more);
            // Photo items take the adapter size as their position, so this large value places the
            // footer after them while the list stays smaller than it.
            baseItem1.setPosition(999999);
            getAdapter().insert(baseItem1);
        }
    }

    private void insertLoadMore(SortedListAdapter arrayAdapter) {
        ItemLoadMore loadMore = new ItemLoadMore();
        loadMore.setLoadMoreListener(new Try() {
            @Override
            public void success() {
                // Requests the page held in the page field, which the last non-empty response
                // advanced.
                loadData();
            }

            @Override
            public void fail() {

            }
        });
        arrayAdapter.insert(loadMore);
    }

    private void loadData() {
        ApiClient.of(ProfileModule.class).recordPhotos(getRecordId(), page, 20).enqueue(new SimpleApiCallback<PageDTO<RecordPhotos>>() {
            @Override
            protected void handleResponse(PageDTO<RecordPhotos> api) {
                List<RecordPhotos> list = api.getList();
                if (!list.isEmpty()) {
                    // For example, a response for page 2 makes the next request ask for page 3.
                    page = api.getCurrentPage() + 1;
                    for (RecordPhotos photos : list) {
                        BaseItem baseItem = new ItemTextInput2(R.layout.listitem_month, photos.getMonth());
                        // Position and id both take the adapter size before the insert, so items
                        // get 0, 1, 2 and so on in arrival order across pages until the adapter is
                        // cleared.
                        baseItem.setPosition(getAdapter().size());
                        baseItem.setItemId(String.valueOf(getAdapter().size()));
                        getAdapter().insert(baseItem);

                        if (photos.getPic_list() != null && !photos.getPic_list().isEmpty()) {
                            for (String s : photos.getPic_list()) {
                                ItemSwitch itemSwitch = new ItemSwitch(R.layout.listitem_picture);
                                itemSwitch.setContent(s);
                                itemSwitch.setPosition(getAdapter().size());
                                itemSwitch.setItemId(String.valueOf(getAdapter().size()));
                                itemSwitch.setSpan(6);

                                itemSwitch.setListener(view -> {
                                    // Ignores taps while a load is running or when the list is
                                    // empty.
                                    if (isLoading || getAdapter() == null || getAdapter().size() == 0) {
                                        return;
                                    }

                                    ArrayList<String> pics = new ArrayList<>();
                                    int position = -1;
                                    // Gathers the content of every picture item in adapter order
                                    // and records the index of the first one equal to the tapped
                                    // URL. With pictures a, b, a, tapping the third item gives
                                    // position 0.
                                    for (int i = 0; i < getAdapter().size(); i++) {
                                        if (getAdapter().get(i) instanceof ItemSwitch) {

                                            ItemSwitch pic = ((ItemSwitch) getAdapter().get(i));
                                            pics.add(pic.getContent());
                                            if (s.equals(pic.getContent())) {
                                                if (position == -1) {
                                                    position = pics.size() - 1;
                                                }
                                            }
                                        }
                                    }

                                    Intent intent = ImageListPreviewFragment.intentFor(getActivity(), pics);
                                    // Stays -1 if no picture item matches the tapped URL.
                                    intent.putExtra("POSITION", position);
                                    getActivity().startActivity(intent);
                                });
                                getAdapter().insert(itemSwitch);
                            }
                        }
                    }
                    // A last page of 0 counts as finished, and so does current page 3 with last
                    // page 3.
                    finished = api.getLastPage() == 0 || api.getCurrentPage() == api.getLastPage();

                    initLoadMoreItem(getAdapter());
                }
                // Runs even when the page is empty, so the empty indicator shows when nothing has
                // been loaded.
                showOrHideEmptyIndicator(getAdapter() == null || getAdapter().getItemCount() == 0, "暂无既往就诊信息");
                binding.swipeRefresh.setRefreshing(false);
                isLoading = false;
            }

            @Override
            public void onFailure(Call<ApiDTO<PageDTO<RecordPhotos>>> e, Throwable t) {
                // Leaves page and finished unchanged, so a later load-more asks for the same page
                // again.
                super.onFailure(e, t);
                showOrHideEmptyIndicator(getAdapter() == null || getAdapter().getItemCount() == 0, "暂无既往就诊信息");
                binding.swipeRefresh.setRefreshing(false);
                isLoading = false;
            }
        });
    }

    @Override
    protected void loadMore() {
        super.loadMore();

        getAdapter().clear();
        page = 1;
        // Only a non-empty response reads finished, and it overwrites this value first.
        finished = true;
        loadData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onRefresh();
    }
}
