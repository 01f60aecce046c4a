/*
 * Backs a free-text answer row with server-side suggestions. Each qualifying text change opens a
 * PopupWindow list whose strings come from the AutoComplete search request, keyed by search_key_id
 * and the current result. afterInputChanged calls showDropDown, whose initPopupWindow starts a new
 * getAnswerList request; the response refills the shared list field the SearchAdapter reads and
 * notifies it. showDropDown also clears a pending remind flag on the attached Questions and marks
 * the row as refilled, and dismissDialog with dismissByUser suppresses one reopen after a manual
 * close.
 */
package com.elrivia.sun.vm;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.QuestionnaireSearchList;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.AutoComplete;
import com.elrivia.sun.network.ApiClient;
import com.tendcloud.dot.DotOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ItemAutoInputSearchFill extends ItemTextInput2 {
    public boolean dismissByUser = false;

    /**
     * The argument is passed as the initial result, with an empty question text.
     */
    public ItemAutoInputSearchFill(int id, String question) {
        super(id, "", question);
    }

    public SearchAdapter mAdapter;
    ListView mListView;
    public List<String> list = new ArrayList<>();
    private int size = 0;
    public PopupWindow popupWindow;
    /**
     * Initialised after the super constructor, so it holds the starting result; afterInputChanged
     * calls equals on it.
     */
    private String before = getResult();

    private AdapterView.OnItemClickListener listener;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Sent with every suggestion request, so it must be set before the popup first opens.
     */
    private int search_key_id;

    public int getSearch_key_id() {
        return search_key_id;
    }

    public void setSearch_key_id(int search_key_id) {
        this.search_key_id = search_key_id;
    }

    public AdapterView.OnItemClickListener getListener() {
        return listener;
    }

    /**
     * Rewires an existing popup's list view and closes the popup; a popup not yet built takes the
     * stored listener when it is created.
     */
    public void setListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
        if (popupWindow != null) {
            popupWindow.dismiss();
            mListView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(this.listener));
        }
    }

    public List<String> getAnswerList(String key) {
        // Returns the list field immediately. Its contents arrive when the callback clears and
        // refills it, and an empty response closes the popup, which must already exist by then.
        ApiClient.of(AutoComplete.class).getSearchList(search_key_id, key).enqueue(new SimpleApiCallback<PageDTO<QuestionnaireSearchList>>() {
            @Override
            protected void handleResponse(PageDTO<QuestionnaireSearchList> response) {
                List<String> values = new ArrayList<>();
                if (!response.getList().isEmpty()) {
                    for (QuestionnaireSearchList bean : response.getList()) {
                        values.add(bean.getValue());
                    }
                }
                list.clear();

                if (values.size() > 0) {
                    list.addAll(values);
                } else {
                    popupWindow.dismiss();
                }
                // Binding property result is notified after every response, empty or not.
                notifyPropertyChanged(BR.result);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        return list;
    }

    public void showDropDown(View view) {
        // Disabled rows never open suggestions or touch the remind state.
        if (!enabled) {
            return;
        }
        // Cleared before the dismissByUser check, so even a swallowed call uses up the reminder
        // and sets isRefill.
        if (questions != null && questions.isRemind()) {
            questions.setIs_remind(false);
            isRefill = true;
        }
        if (dismissByUser) {
            dismissByUser = false;
            return;
        }

        initPopupWindow(view);
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(view);
        }
    }

    /**
     * Same checks as showDropDown, but a showing popup is closed and reopened so it reattaches to
     * this view; the result is false on every path.
     */
    public boolean showDropDown2(View view) {
        if (!enabled) {
            return false;
        }

        if (questions != null && questions.isRemind()) {
            questions.setIs_remind(false);
            isRefill = true;
        }
        if (dismissByUser) {
            dismissByUser = false;
            return false;
        }

        initPopupWindow(view);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow.showAsDropDown(view);
        return false;
    }

    /**
     * The window is created once at the display width minus 200 by 500 pixels; later calls only
     * install a new adapter over the same list and start a fresh request for the current result.
     */
    private void initPopupWindow(View view) {
        if (popupWindow == null) {
            //自定义布局
            View customView = LayoutInflater.from(view.getContext())
                    .inflate(R.layout.layout_popupwindow_normal_autocompletetextview, null);
            mListView = customView.findViewById(R.id.lv_autocompletetextview);
            mAdapter = new SearchAdapter(view.getContext(), getAnswerList(getResult()));

            mListView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
            popupWindow = new PopupWindow(customView, wm.getDefaultDisplay().getWidth() - 200, 500);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            //设置点击外部关闭popupwindow
            popupWindow.setOutsideTouchable(true);
            mListView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(listener));

            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            mAdapter = new SearchAdapter(view.getContext(), getAnswerList(getResult()));
            mListView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requires the popup to exist; the flag makes the next showDropDown call return without
     * opening.
     */
    public void dismissDialog() {
        popupWindow.dismiss();
        dismissByUser = true;
    }

    public Questions questions;
    public boolean isRefill;

    /**
     * Opens suggestions when the text changes to a non-empty value, and once when it is cleared
     * from a non-empty one: "a" to "ab" opens, "ab" to "" opens, "" to "" does nothing. Each
     * qualifying change sends its own request, with no delay.
     */
    public void afterInputChanged(Editable s, View view) {
        String text = s.toString();
        if (!TextUtils.isEmpty(text) && !before.equals(text)) {
            before = text;
            showDropDown(view);
        } else if (TextUtils.isEmpty(text) && !TextUtils.isEmpty(before)) {
            before = text;
            showDropDown(view);
        }
    }

    /**
     * getItem returns null, so listeners read the chosen string from the list by position; rows
     * reuse their holder through the view tag.
     */
    public static class SearchAdapter extends BaseAdapter {
        Context context;
        List<String> list;

        public SearchAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        SearchViewHolder holder;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holder = new SearchViewHolder();
                convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
                holder.tv_name = convertView.findViewById(android.R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (SearchViewHolder) convertView.getTag();
            }
            holder.tv_name.setText(list.get(position));

            return convertView;
        }

        class SearchViewHolder {
            TextView tv_name;

        }
    }

}
