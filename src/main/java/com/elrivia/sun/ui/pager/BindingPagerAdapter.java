/*
 * Shows a list of data-binding items as ViewPager pages without using fragments. Each item
 * supplies its own layout id, and onCreateView inflates that layout and binds the item to its data
 * variable. Views removed by destroyItem are parked by position and handed back by
 * instantiateItem, while setItems swaps the list and drops every parked view.
 */
package com.elrivia.sun.ui.pager;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.vm.ItemLayoutProvider;

import java.util.List;

public class BindingPagerAdapter<T extends ItemLayoutProvider> extends PagerAdapter {

    private SparseArray<View> mScrapList = new SparseArray<>();
    /**
     * Must be set through setItems before the pager asks for a count, because getCount
     * dereferences it.
     */
    private List<T> items;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // Scrap entries are kept until setItems replaces the list, so until then a view stays
        // tied to its position.
        mScrapList.put(position, view);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    protected ItemLayoutProvider getItem(int position) {
        return items.get(position);
    }


    public List<T> getItems() {
        return items;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A parked view for this position is reused as it is, without rebinding, so it still shows
        // the item it was built for.
        View view = mScrapList.get(position);
        if (view == null) {
            view = onCreateView(container, position);
        }
        container.addView(view);
        return view;
    }

    protected View onCreateView(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        ItemLayoutProvider itemLayoutProvider = getItem(position);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, itemLayoutProvider.getItemLayoutId(), container, false);
        binding.setVariable(BR.data, itemLayoutProvider);
        return binding.getRoot();
    }

    /**
     * Clearing the parked views stops views from the old list from coming back. The method does
     * not notify the pager of the change itself.
     */
    public void setItems(List<T> items) {
        this.items = items;
        mScrapList.clear();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
