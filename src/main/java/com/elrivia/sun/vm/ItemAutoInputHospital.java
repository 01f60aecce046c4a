/*
 * Drives an auto-complete dropdown for a text input item. As the typed text changes, it queries a
 * remote completion service for department tags or hospital names, chosen by the layout type, and
 * shows the matches in a PopupWindow anchored under the input. afterInputChanged detects real
 * changes and calls showDropDown, which builds or refreshes the popup through initPopupWindow.
 * That calls getRecordList, whose asynchronous callbacks refill the shared list and notify the
 * adapter. The dismissByUser flag lets one explicit dismissal suppress the next show attempt.
 */
package com.elrivia.sun.vm;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.DepartmentTag;
import com.elrivia.sun.module.AutoComplete;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.tendcloud.dot.DotOnItemClickListener;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.util.Systems;

import java.util.ArrayList;
import java.util.List;

public class ItemAutoInputHospital extends ItemTextInput2 {

    /**
     * Last text that triggered a dropdown; it starts from getResult() so the initial value alone
     * does not open the popup.
     */
    private String before;

    /**
     * Set by dismissDialog and reset by the next showDropDown or showDropDown2 call, which then
     * returns without showing.
     */
    public boolean dismissByUser = false;

    /**
     * Names shown in the popup. The same instance is handed to RecordAdapter and returned by
     * getRecordList, so the async callbacks change what the adapter displays.
     */
    public List<String> list = new ArrayList<>();

    /**
     * Filled in the same loop as list in tag mode, so index i in both refers to the same tag.
     */
    public List<DepartmentTag> departmentTags = new ArrayList<>();

    ListView mListView;


    public DepartmentTag departmentTag;

    public PopupWindow popupWindow;

    public RecordAdapter mAdapter;

    /**
     * True only for the R.layout.auto_input type; it selects tag search over hospital search and
     * suppresses the CLOSE broadcast.
     */
    private boolean isTag = false;


    public ItemAutoInputHospital(int type, String caption, String hint) {
        super(type, caption, hint);
        before = getResult();
        if (type == R.layout.auto_input) {
            isTag = true;
        }
    }

    /**
     * @param edtText 经过修改后的字符
     * @param view    PopupWindow显示的位置
     */
    public void afterInputChanged(Editable edtText, View view) {
        String c = edtText.toString();
        // Example: before "ab", typing "abc" shows the dropdown; clearing "abc" to "" also shows
        // it, and in tag mode an empty name queries the full tag list; repeating the same text
        // does nothing.
        if (!TextUtils.isEmpty(c) && !before.equals(c)) {
            before = c;
            showDropDown(view);
        } else if (TextUtils.isEmpty(c) && !TextUtils.isEmpty(before)) {
            before = c;
            showDropDown(view);
        }
    }


    /**
     * 初始化PopUpwindow
     *
     * @param input 使用popWindow的View
     */
    private void initPopupWindow(final View input) {
        // The popup and its buttons are built once; later calls only replace the adapter with one
        // backed by a fresh query.
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(input.getContext()).inflate(R.layout.popup_layout, null);
            mListView = (ListView) contentView.findViewById(R.id.record_lv);
            TextView btn_ok = (TextView) contentView.findViewById(R.id.btn_ok);
            TextView btn_cancel = (TextView) contentView.findViewById(R.id.btn_cancel);

            btn_ok.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                popupWindow.dismiss();
                Systems.hideKeyboard(v.getContext());
                // Both buttons dismiss and hide the keyboard; only in hospital mode do they also
                // broadcast the CLOSE action.
                if (!isTag) {
                    Intent intent = new Intent();
                    intent.setAction("CLOSE");
                    input.getContext().sendBroadcast(intent);
                }

            }));
            btn_cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                popupWindow.dismiss();
                Systems.hideKeyboard(v.getContext());
                if (!isTag) {
                    Intent intent = new Intent();
                    intent.setAction("CLOSE");
                    input.getContext().sendBroadcast(intent);
                }

            }));

            // getRecordList returns the shared list right away, possibly still holding earlier
            // results; the enqueued callback replaces its contents and notifies this adapter.
            mAdapter = new RecordAdapter(input.getContext(), getRecordList(getResult()));
            mListView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // Fallback of 200 pixels; with a RecyclerView whose first child is 60 pixels tall the
            // popup gets 120. The width -1 is MATCH_PARENT.
            int height = 200;
            if (recyclerView != null && recyclerView.getChildAt(0) != null) {
                height = recyclerView.getChildAt(0).getHeight() * 2;
            }
            Log.e("ItemAutoInputHospital", "height=" + height);
            //初始化PopupWindow的宽度和高度
            popupWindow = new PopupWindow(contentView, -1, height);
            //设置PopupWindow的背景颜色为透明
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // The background drawable set above lets outside touches dismiss the popup.
            popupWindow.setOutsideTouchable(true);

            // The listener may still be null here; setListener wires it again later.
            mListView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(listener));
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            mAdapter = new RecordAdapter(input.getContext(), getRecordList(getResult()));
            mListView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives positions into list, and in tag mode equally into departmentTags.
     */
    private AdapterView.OnItemClickListener listener;


    public AdapterView.OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
        // The ListView listener is only wrapped at popup creation, so an existing popup is
        // dismissed and rewired.
        if (null != popupWindow) {
            popupWindow.dismiss();
            mListView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(this.listener));
        }
    }

    /**
     * 关闭PopupWindow，并记录为用户主动关闭
     */
    public void dismissDialog() {
        // Requires the popup to have been created by an earlier show call.
        popupWindow.dismiss();
        dismissByUser = true;
    }

    public void showDropDown(View view) {
        if (dismissByUser) {
            dismissByUser = false;
            return;
        }

        initPopupWindow(view);
        // Repeated keystrokes do not re-show a visible popup; its content refreshes through the
        // adapter instead.
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(view);
        }
    }


    /**
     * 刷新记录列表
     *
     * @return 匹配的最新列表
     */
    public List<String> getRecordList(String name) {
        // Enqueues a request and returns the shared list immediately. In tag mode an empty name
        // calls searchTagAll and any other name calls searchTag; hospital mode calls
        // hospital_name_list.
        AutoComplete autoComplete = ApiClient.of(AutoComplete.class);
        if (isTag) {
            if (TextUtils.isEmpty(name)) {
                autoComplete.searchTagAll().enqueue(new SimpleApiCallback<List<DepartmentTag>>() {
                    @Override
                    protected void handleResponse(List<DepartmentTag> result) {
                        // For the full tag list, a null or empty result returns early and leaves
                        // the previous items shown.
                        if (result == null || result.size() == 0)
                            return;
                        list.clear();
                        departmentTags.clear();
                        if (result.size() > 0) {
                            departmentTags.addAll(result);
                            for (DepartmentTag departmentTag : result) {
                                list.add(departmentTag.name);
                            }
                        } else {
                            popupWindow.dismiss();
                        }
                        // Tells bound views that the result property may have changed.
                        notifyPropertyChanged(BR.result);

                        if (null != mAdapter)
                            mAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                autoComplete.searchTag(name).enqueue(new SimpleApiCallback<List<DepartmentTag>>() {
                    @Override
                    protected void handleResponse(List<DepartmentTag> result) {
                        // The filtered search clears list first, so no match empties the shown
                        // list and closes the popup while departmentTags keeps its old entries.
                        list.clear();
                        if (result == null || result.size() == 0) {
                            popupWindow.dismiss();
                        } else {
                            departmentTags.clear();
                            if (result.size() > 0) {
                                departmentTags.addAll(result);
                                for (DepartmentTag departmentTag : result) {
                                    list.add(departmentTag.name);
                                }
                            }
                        }
                        notifyPropertyChanged(BR.result);

                        if (null != mAdapter)
                            mAdapter.notifyDataSetChanged();
                    }
                });
            }
        } else {
            autoComplete.hospital_name_list(name).enqueue(new SimpleApiCallback<List<String>>() {
                @Override
                protected void handleResponse(List<String> result) {
                    // Hospital mode fills only list; departmentTags is left untouched.
                    list.clear();
                    if (result.size() > 0)
                        list.addAll(result);
                    notifyPropertyChanged(BR.result);

                    if (null != mAdapter)
                        mAdapter.notifyDataSetChanged();
                }
            });
        }

        return list;
    }


    /**
     * Shows each string with simple_list_item_1, reusing row views through a ViewHolder stored as
     * the view tag.
     */
    public class RecordAdapter extends BaseAdapter {

        Context context;
        List<String> list;
        ViewHolder holder;

        public RecordAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            // Reads the list reference passed in, which is the shared list field, so the count
            // follows the async updates.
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

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
                holder.tv_name = (TextView) convertView.findViewById(android.R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_name.setText(list.get(position));

            return convertView;
        }

        class ViewHolder {
            TextView tv_name;

        }
    }

    public void removeThis(SimpleAdapter adapter) {
        // Disabled items are not removed; otherwise the removed property is notified before the
        // item leaves the adapter.
        if (!isEnabled()) return;
        notifyPropertyChanged(BR.removed);
        adapter.removeItem(this);
        adapter.notifyDataSetChanged();
    }

    private RecyclerView recyclerView;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public boolean showDropDown2(View view) {
        // Scrolls this item to the top of the RecyclerView, one row higher in hospital mode;
        // position 5 there scrolls to 4. recyclerView must be set and use a LinearLayoutManager.
        int scrollPosition = (int) this.getPosition();
        if (!isTag) {
            scrollPosition = scrollPosition - 1;
        }
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(scrollPosition, 0);

        // The scroll happens even when this call is skipped because of a user dismissal.
        if (dismissByUser) {
            dismissByUser = false;
            return false;
        }
        initPopupWindow(view);
        // Unlike showDropDown, a visible popup is dismissed and shown again at the view's current
        // position; false is returned on both paths.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow.showAsDropDown(view);
        return false;
    }


}
