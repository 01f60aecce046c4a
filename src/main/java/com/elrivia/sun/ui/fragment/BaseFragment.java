/*
 * Serves as a base for the app's fragments and ties shared resources and reporting to the
 * lifecycle. onCreate opens a default Realm and registers with EventBus, and onDestroy closes and
 * unregisters them, so subclasses may use realm only between those two calls. Visibility is
 * reported to DotFragmentManager from setUserVisibleHint, onResume and onPause, page start and end
 * go to MobclickAgent under the class's simple name, and each lifecycle step is logged.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tendcloud.dot.DotFragmentManager;
import com.umeng.analytics.MobclickAgent;
import com.selnotor.common.log.ZyLog;

import io.ganguo.library.core.event.EventBus;
import io.ganguo.library.util.Systems;
import io.realm.Realm;

public class BaseFragment extends Fragment {
    public final String TAG = getClass().getSimpleName();

    /**
     * True when there is no host, the host is finishing, or the fragment is detached, so callers
     * can skip UI work once an async result arrives.
     */
    public boolean isFinish() {
        return getActivity() == null || getActivity().isFinishing() || isDetached();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
        EventBus.register(this);
        ZyLog.INSTANCE.d("BASE_INFO", TAG + " onCreate");
    }

    public Realm realm;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onResume the change is left to onResume, which reports it there, so a hint set
        // early is not reported twice.
        if (isResumed()) {
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            DotFragmentManager.onVisibilityChangedToUser(this, true, false);
        }
        MobclickAgent.onPageStart(TAG);
        ZyLog.INSTANCE.d("BASE_INFO", TAG + " onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            DotFragmentManager.onVisibilityChangedToUser(this, false, false);
        }
        MobclickAgent.onPageEnd(TAG);
        ZyLog.INSTANCE.d("BASE_INFO", TAG + " onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes any soft keyboard this screen left open once the screen is no longer visible.
        Systems.hideKeyboard(getActivity());
        ZyLog.INSTANCE.d("BASE_INFO", TAG + " onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ZyLog.INSTANCE.d("BASE_INFO", TAG + " onDestroy");
        realm.close();
        EventBus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ZyLog.INSTANCE.d("BASE_INFO", TAG + " onDestroyView");
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DotFragmentManager.onViewCreated(this, view, savedInstanceState);
        // Measures the time from here until the posted runnable runs on the view's queue, and logs
        // it under kBaseAppTag.
        long startTime = System.currentTimeMillis();
        view.post(() -> {
            long endTime = System.currentTimeMillis();
            long time = endTime - startTime;
            String method = TAG + " startTime >>> time: " + time + "ms";
            ZyLog.INSTANCE.d("kBaseAppTag", method);
        });
    }

    public void onRightBtnClick(View view) {

    }
}
