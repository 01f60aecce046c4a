/*
 * Builds the form for setting a first password by reusing the parent password screen with only a
 * new-password field and a confirmation field. The items go back to the parent, which lays them
 * out and handles saving.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.text.InputType;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.model.ModelUtils;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.vm.ItemTextInput2;
import com.elrivia.sun.vm.validator.InputValidator;

import io.ganguo.library.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置密码：账号还没有密码时只填新密码和确认密码，保存与修改密码相同
 */
@Factory(id = "SetPasswordFragment", type = BaseFragment.class)
public class SetPasswordFragment extends ChangePasswordFragment {

    public static final String TAG = SetPasswordFragment.class.getSimpleName();

    public static Bundle getArgs() {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        return args;
    }

    @Override
    protected List<AdapterItem> createItems() {
        List<AdapterItem> items = new ArrayList<>();

        ItemTextInput2 newPW = new ItemTextInput2(R.layout.item_text_input_password, "密码", "请输入8-16位包含数字、大小写字母的密码");
        newPW.setResultNotEmpty();
        newPW.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        newPW.setItemId("newPassword");
        // The list is still empty, so this item gets position 0.
        newPW.setPosition(items.size());
        // Only the new password is checked for format; the confirmation only has to be non-empty.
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

        ItemTextInput2 confirmPW = new ItemTextInput2(R.layout.item_text_input_password, "确认密码", "请再次输入密码");
        confirmPW.setResultNotEmpty();
        confirmPW.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        confirmPW.setItemId("confirmPassword");
        // Read after insertDividerMarginSE, so the position counts whatever rows that call added.
        confirmPW.setPosition(items.size());
        items.add(confirmPW);
        return items;
    }
}
