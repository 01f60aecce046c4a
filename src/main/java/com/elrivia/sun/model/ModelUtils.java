/*
 * Helps list-based form screens in two ways. The divider helpers append a bare BaseItem row with a
 * given layout to a plain list. toHashMap walks a SortedListAdapter in order, checks every
 * answer-taking row, and merges each row's toJson output into one string map. It stops with null
 * and a callback error at the first invalid row. passwordToHashMap runs toHashMap first and then
 * adds a check that two fields match.
 */
package com.elrivia.sun.model;

import android.text.TextUtils;

import com.elrivia.sun.R;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.ItemRadioGroup;
import com.elrivia.sun.vm.ItemTextInput2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 表单页的公共处理：插入分割线、把表单行收集成请求参数
 */
public class ModelUtils {

    /**
     * 在列表末尾加一条左右各留 13dp 的分割线
     */
    public static void insertDividerMarginSE(List items) {
        insertDivider(items, R.layout.divider_1px_start13_end13);
    }

    /**
     * 在列表末尾加一条通栏分割线
     */
    public static void insertDividerNoMargin(List items) {
        insertDivider(items, R.layout.divider_1px);
    }

    @SuppressWarnings("unchecked")
    private static void insertDivider(List items, int layoutId) {
        BaseItem divider = new BaseItem(layoutId);
        // Position and id both come from the size before the add, so the divider gets the index it
        // lands at. For example, a list of 3 rows gives position 3 and id divider_3.
        divider.setPosition(items.size());
        divider.setItemId("divider_" + items.size());
        items.add(divider);
    }

    /**
     * 收集每一行的 itemId 与答案；有一行不合法时标出该行、把错误交给 callback 并返回 null
     */
    public static HashMap<String, String> toHashMap(SortedListAdapter adapter, SimpleApiCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i < adapter.size(); i++) {
            AdapterItem item = adapter.get(i);
            // dividers and the save row are plain BaseItems: no answer of their own
            if (!(item instanceof BaseItem) || item.getClass() == BaseItem.class) continue;
            BaseItem row = (BaseItem) item;
            // only rows that take an answer (inputs, pickers, choices) are judged; notes and switches have none
            if ((row instanceof ItemTextInput2 || row instanceof ItemRadioGroup) && !row.isValid()) {
                // Flags the failing row so the screen can point at it. Rows checked earlier keep
                // their values, but the map is thrown away.
                row.setUserSelected(true);
                if (callback != null) {
                    callback.onFailureCode(0, errorOf(row));
                }
                // Only the first invalid row in adapter order is reported, and rows after it are
                // never checked or collected.
                return null;
            }
            for (Map.Entry<String, Object> entry : row.toJson(adapter).entrySet()) {
                // Null values stay null keys. Other values become text, e.g. Integer 3 becomes "3"
                // and true becomes "true". A key given by a later row overwrites the same key from
                // an earlier row.
                params.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        return params;
    }

    /**
     * 修改密码：在 toHashMap 之外要求两次输入的新密码一致
     */
    public static HashMap<String, String> passwordToHashMap(SortedListAdapter adapter, SimpleApiCallback callback) {
        HashMap<String, String> params = toHashMap(adapter, callback);
        // Null here means toHashMap has already told the callback what failed, so nothing more is
        // reported.
        if (params == null) return null;
        // TextUtils.equals counts two nulls as equal, so a form that has neither key passes this
        // check.
        if (!TextUtils.equals(params.get("newPassword"), params.get("confirmPassword"))) {
            if (callback != null) {
                callback.onFailureCode(0, "两次输入的密码不一致");
            }
            return null;
        }
        return params;
    }

    private static String errorOf(BaseItem row) {
        if (row instanceof ItemTextInput2 && !TextUtils.isEmpty(((ItemTextInput2) row).getError())) {
            return ((ItemTextInput2) row).getError();
        }
        // The input's own error text comes first. Otherwise the row title is appended to the
        // fill-in prompt, e.g. a title of 姓名 gives 请填写姓名. With no title, a generic prompt is used.
        return TextUtils.isEmpty(row.getTitle()) ? "请完善信息" : "请填写" + row.getTitle();
    }
}
