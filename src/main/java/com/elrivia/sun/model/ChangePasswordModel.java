/*
 * Builds the rows of a change-password form and sends the result. parseData creates an
 * old-password input, a new-password input with a format validator and a confirm input, with
 * dividers after the first two, and ends with a save row. save asks ModelUtils to turn the adapter
 * contents into request parameters, and it calls resetPassword only when it gets a non-null map
 * back.
 */
package com.elrivia.sun.model;

import android.text.InputType;

import com.elrivia.sun.R;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.ItemTextInput2;
import com.elrivia.sun.vm.validator.InputValidator;

import io.ganguo.library.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChangePasswordModel {

    public List<AdapterItem> parseData() {
        List<AdapterItem> items = new ArrayList<>();

        // Every input must be non-empty and is masked as a password field.
        ItemTextInput2 oldPW = new ItemTextInput2(R.layout.item_text_input_password, "旧密码", "请输入旧密码");
        oldPW.setResultNotEmpty();
        oldPW.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        oldPW.setItemId("password");
        // Position is taken as the list size just before the add, which is the index this input
        // gets in the list.
        oldPW.setPosition(items.size());
        items.add(oldPW);
        ModelUtils.insertDividerMarginSE(items);


        ItemTextInput2 newPW = new ItemTextInput2(R.layout.item_text_input_password, "新密码", "请输入8-16位包含数字、大小写字母的密码");
        newPW.setResultNotEmpty();
        newPW.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        newPW.setItemId("newPassword");
        newPW.setPosition(items.size());
        // The new password must also pass StringUtils.validatePassword; on failure the validator
        // reports the format error message.
        newPW.add(new InputValidator() {
            @Override
            public boolean isValid(final String s) {
                return StringUtils.validatePassword(s);
            }

            @Override
            public String errorMsg() {
                return "密码格式不正确";
            }
        });
        items.add(newPW);
        ModelUtils.insertDividerMarginSE(items);

        ItemTextInput2 confirmPW = new ItemTextInput2(R.layout.item_text_input_password, "确认密码", "请再次输入新密码");
        confirmPW.setResultNotEmpty();
        confirmPW.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        confirmPW.setItemId("confirmPassword");
        confirmPW.setPosition(items.size());
        items.add(confirmPW);


        // The final save row carries only a layout id, with no position, item id or validators.
        BaseItem save = new BaseItem();
        save.setItemLayoutId(R.layout.item_passwprd_save);
        items.add(save);
        return items;
    }

    /**
     * A null map from passwordToHashMap means no request is made. The same callback is also passed
     * into that helper, and it receives the resetPassword response when a request is sent.
     */
    public void save(SortedListAdapter adapter, SimpleApiCallback callback) {
        HashMap<String, String> params = ModelUtils.passwordToHashMap(adapter, callback);
        if (params != null) {
            ApiClient.of(ProfileModule.class).resetPassword(params).enqueue(callback);
        }
    }
}
