package com.elrivia.sun;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.event.AuthExpiredEvent;
import com.elrivia.sun.util.CopywriterUtil;
import com.elrivia.sun.network.RequestSignInterceptor;
import com.selnotor.callkit.CallKitComponent;
import com.selnotor.common.base.AppConfig;
import com.selnotor.common.base.BaseApplication;
import com.selnotor.common.component.ComponentManager;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.net.ApiRequestComponent;
import com.selnotor.common.net.ApiResponseErrorEvent;
import com.selnotor.common.util.SharedPrefsUtils;
import com.selnotor.im.IMComponent;
import com.selnotor.im.call.CallComponent;
import com.selnotor.mainBusiness.MainBusinessComponent;
import com.selnotor.update.AppUpdateHelper;
import com.selnotor.common.download.DownloadConfigurator;
import com.selnotor.util.CommonEventHandler;

import io.ganguo.library.core.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The app: sets up the config, the network and the components; the SDKs start once the user has
 * agreed to the privacy policy.
 */
public class AppContext extends BaseApplication {

    public static AppContext instance;

    /**
     * Ids of the drugs ticked in the family pharmacy cart.
     */
    public static List<Long> carDrugHockList = new ArrayList<>();
    public static AppointmentOrderDetail cacheHistoryListAppointment;
    private static AppointmentOrderDetail appointment;

    private final ApiRequestComponent apiRequestComponent = new ApiRequestComponent();
    private boolean sdkReady;

    public static AppContext getInstance() {
        return instance;
    }

    public static AppContext me() {
        return instance;
    }

    public static AppointmentOrderDetail getAppointment() {
        return appointment;
    }

    public static void setAppointment(AppointmentOrderDetail data) {
        appointment = data;
    }

    public static void setCacheHistoryListAppointment(AppointmentOrderDetail data) {
        cacheHistoryListAppointment = data;
    }

    @Override
    public void initCommonConfig(boolean mainProcess) {
        instance = this;
        AppConfig.INSTANCE.initConfig(!BuildConfig.DEBUG, "晨光健康", BuildConfig.VERSION_NAME, BuildConfig.FLAVOR,
                UserSession.getUserId(), "", "");
        ComponentManager.INSTANCE.setTokenInterceptor(new RequestSignInterceptor());
        apiRequestComponent.initNet();
        ComponentManager.INSTANCE.registerComponent(new IMComponent());
        ComponentManager.INSTANCE.registerComponent(new CallKitComponent());
        ComponentManager.INSTANCE.registerComponent(new CallComponent());
        ComponentManager.INSTANCE.registerComponent(new MainBusinessComponent());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        com.elrivia.sun.util.Utils.init(this);
        // app-wide reactions to the server's statuses: 401 logs out, 503 (the SYSTEMSTOP broadcast) shows the
        // maintenance notice, 1101017 the update, 1001008 the activation, 2802010 the drug limit
        EventBus.register(new AuthExpiredEvent());
        org.greenrobot.eventbus.EventBus.getDefault().register(new CommonEventHandler());
        BroadcastReceiver systemStop = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new ApiResponseErrorEvent(503, intent.getStringExtra("system_stop")));
            }
        };
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(systemStop, new IntentFilter("SYSTEMSTOP"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(systemStop, new IntentFilter("SYSTEMSTOP"), getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        // Repository's requests answered 1001008 broadcast ACTIVATION (doctor flavor): the activation check
        BroadcastReceiver activation = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new ApiResponseErrorEvent(1001008, null));
            }
        };
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(activation, new IntentFilter("ACTIVATION"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(activation, new IntentFilter("ACTIVATION"), getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        if (SharedPrefsUtils.getSpBool("ISAGREET", false, "config_data")) {
            initSDK();
        }
    }

    /**
     * Runs once, after the privacy consent: lets requests go out and tells the components the app
     * is ready.
     */
    public void initSDK() {
        if (sdkReady) {
            return;
        }
        sdkReady = true;
        apiRequestComponent.onAppReady();
        // the self-update library checks through the app's http service and parser (CommonEventHandler on 1101017)
        AppUpdateHelper.INSTANCE.initAppUpdate();
        // the downloader (update packages, files) is set up before any download task is built
        DownloadConfigurator.INSTANCE.initDownload();
        ComponentManager.INSTANCE.onAppReady();
    }

    public void onMainActivityCreated(Activity activity) {
        ZyLog.INSTANCE.d("BASE_INFO", "main activity created " + activity.getClass().getSimpleName());
        initSDK();
        // the server's config and texts for the signed-in side, which the screens read from CopywriterUtil's keys
        if (UserSession.isDoctor()) {
            CopywriterUtil.getDoctorCopywriter();
        } else {
            CopywriterUtil.getPatientCopywriter();
        }
    }

    public int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public float getScreenDensity() {
        return getResources().getDisplayMetrics().density;
    }
}
