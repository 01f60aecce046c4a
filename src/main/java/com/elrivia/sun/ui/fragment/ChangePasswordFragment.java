/*
 * Shows the password form as rows in the parent fragment's sorted list and adds a save button
 * below it. ChangePasswordModel both produces the rows and performs the save, receiving the
 * adapter together with a callback defined here. On success the callback shows a toast, sends the
 * app-scoped PSW_UPDATE_SUCCESS broadcast and finishes the activity. On failure it also shows the
 * server's message.
 */
package com.elrivia.sun.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.elrivia.auto.Factory;
import com.elrivia.sun.model.ChangePasswordModel;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.util.ToastUtils;
import com.tendcloud.dot.DotOnclickListener;

import java.util.List;

/**
 * 修改密码：旧密码、新密码、确认密码，保存成功后发出 PSW_UPDATE_SUCCESS 并关闭页面
 */
@Factory(id = "ChangePasswordFragment", type = BaseFragment.class)
public class ChangePasswordFragment extends SortedListNoRefreshFragment {

    public static final String TAG = ChangePasswordFragment.class.getSimpleName();

    public static Bundle getArgs() {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        return args;
    }

    /**
     * One model per fragment instance; its parseData output fills the list, and the same instance
     * performs the save.
     */
    private final ChangePasswordModel model = new ChangePasswordModel();

    protected List<AdapterItem> createItems() {
        return model.parseData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View list = super.onCreateView(inflater, container, savedInstanceState);
        // The items are inserted after the parent has built the list, each time the view is
        // created.
        getAdapter().insertAll(createItems());

        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Weight 1 with zero height lets the list fill the space above the save button, which
        // keeps its natural height.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView save = new TextView(inflater.getContext());
        save.setText("保存");
        save.setGravity(Gravity.CENTER);
        save.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> save()));
        root.addView(save, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private void save() {
        SimpleApiCallback<String> callback = new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                ToastUtils.makeText(getContext(), "密码设置成功", Toast.LENGTH_SHORT).show();
                if (isFinish()) {
                    return;
                }
                Intent intent = new Intent("PSW_UPDATE_SUCCESS");
                intent.setPackage(getActivity().getPackageName());
                getActivity().sendBroadcast(intent);
                getActivity().finish();
            }

            @Override
            public void onFailureCode(int httpCode, String message) {
                // The message is shown in a toast after the base handling has run.
                super.onFailureCode(httpCode, message);
                ToastUtils.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        };
        // The model gets the adapter holding the form rows and this callback, which handles the
        // reply.
        model.save(getAdapter(), callback);
    }
}
