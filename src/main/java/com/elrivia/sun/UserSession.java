/*
 * Holds the signed-in user's state in static fields and in preferences read through AppConfig2;
 * the build flavor decides whether doctor or patient data is used. The patient profile is kept in
 * memory and as JSON in preferences, while the doctor profile comes from DoctorProfileManager, and
 * the order counts are plain holders. The class also builds the session query for H5 pages and the
 * Flutter header from the same stored id and token. It sends the user to login and loads sensitive
 * words on demand.
 */
package com.elrivia.sun;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.sun.entity.DrugOrderNum;
import com.elrivia.sun.entity.OrderNum;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.entity.doctor.DoctorIndex;
import com.elrivia.sun.entity.patient.PatientBase;
import com.elrivia.sun.entity.patient.PatientIndex;
import com.elrivia.sun.event.PatientIndexEvent;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.module.ToolModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.util.JacksonUtils;
import com.selnotor.common.base.AppConfig;
import com.selnotor.manager.DoctorProfileManager;

import app.config.ServerEnv;
import io.ganguo.library.AppConfig2;
import io.ganguo.library.core.event.EventBus;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The logged-in user: login state and ids from the preferences the login writes (TOKEN, USERID,
 * YX_ACCOUNT), the doctor profile through DoctorProfileManager, the patient profile cached as JSON.
 */
public class UserSession {

    /**
     * Preference key of the last PatientIndex, saved as JSON by setPatientProfile and read back by
     * getPatientDTO.
     */
    private static final String PATIENT_PROFILE = "PATIENT_PROFILE_JAVA";

    /**
     * Once this is set, the preferences are not read again; only setPatientProfile replaces it.
     */
    private static PatientIndex patientIndex;
    /**
     * These counts are kept in memory only and are null until a caller sets them.
     */
    private static DrugOrderNum drugNum;
    private static DoctorIndex dOrderNum;
    private static OrderNum orderNum;
    /**
     * Starts empty and is replaced as a whole set on each non-null load.
     */
    private static Set<String> sensitiveWords = new HashSet<>();

    /**
     * FLAVOR is fixed per build, so every doctor or patient branch here takes the same side for
     * the app's whole life.
     */
    public static boolean isDoctor() {
        return "doctor".equals(BuildConfig.FLAVOR);
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(AppConfig2.getString("TOKEN", ""));
    }

    /**
     * A missing or non-numeric id, such as "12a", yields 0.
     */
    public static long getUserId() {
        String id = AppConfig2.getString("USERID", "");
        try {
            return TextUtils.isEmpty(id) ? 0L : Long.parseLong(id);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static String getVoipAccount() {
        return AppConfig2.getString("YX_ACCOUNT", "");
    }

    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * Never null: an empty profile stands in until the remote one arrives (and on the patient's side, which
     * has no doctor profile to fetch).
     */
    public static DoctorBase getDoctorProfile() {
        // The patient side never asks the manager.
        DoctorBase profile = isDoctor() ? DoctorProfileManager.INSTANCE.getProfile() : null;
        return profile != null ? profile : new DoctorBase();
    }

    public static void loadDoctorProfile() {
        DoctorProfileManager.INSTANCE.setRequestingState(false);
        DoctorProfileManager.INSTANCE.getRemoteProfile();
    }

    public static PatientIndex getPatientDTO() {
        // When the stored JSON gives no object, an empty PatientIndex is cached instead, and later
        // calls return it without rereading the preferences.
        if (patientIndex == null) {
            patientIndex = JacksonUtils.fromJson(AppConfig2.getString(PATIENT_PROFILE, ""), PatientIndex.class);
        }
        if (patientIndex == null) {
            patientIndex = new PatientIndex();
        }
        return patientIndex;
    }

    public static PatientBase getPatientProfile() {
        PatientBase info = getPatientDTO().getInfo();
        // The empty PatientBase is new on each call, so changes made to it are not kept.
        return info != null ? info : new PatientBase();
    }

    public static void setPatientProfile(PatientIndex index) {
        // A null response leaves both the cache and the stored JSON as they were.
        if (index == null) {
            return;
        }
        patientIndex = index;
        AppConfig2.putString(PATIENT_PROFILE, JacksonUtils.toJson(index));
    }

    public static void loadPatientProfile() {
        ApiClient.of(ProfileModule.class).patientProfile().enqueue(new SimpleApiCallback<PatientIndex>() {
            @Override
            protected void handleResponse(PatientIndex response) {
                // The profile is saved before the event is posted, so subscribers that read
                // getPatientDTO see the new one.
                setPatientProfile(response);
                EventBus.post(new PatientIndexEvent(response));
            }
        });
    }

    public static String getPhone() {
        return isDoctor() ? getDoctorProfile().getPhone() : getPatientProfile().getPhone();
    }

    /**
     * The number the user logged in with, unmasked.
     */
    public static String getRealPhone() {
        return AppConfig2.getString("MYPHONE", "");
    }

    public static boolean isWxSub() {
        return getPatientDTO().isWx_sub();
    }

    public static boolean isIm_record_switch() {
        // The doctor reads the switch from the profile, the patient from the whole index.
        return isDoctor() ? getDoctorProfile().isIm_record_switch() : getPatientDTO().isIm_record_switch();
    }

    public static boolean isConsult() {
        return DoctorProfileManager.INSTANCE.isConsult();
    }

    public static int getDoctorAuthIcon() {
        return isConsult() ? R.drawable.icon_professional_author : R.drawable.icon_basic_author;
    }

    public static int authTagVisibility() {
        return DoctorProfileManager.INSTANCE.isAuthed() ? View.VISIBLE : View.GONE;
    }

    /**
     * The team that group notices go to, as the app config names it.
     */
    public static boolean isGroupTid(String tid) {
        // Without a GROUP_TID setting, the id is compared with "group"; a null tid never matches.
        return tid != null && tid.equals(AppConfig2.getString("GROUP_TID", "group"));
    }

    /**
     * The pharmacy customer service account, the config's default IM account.
     */
    public static boolean isMedicineStoreImId(String tid) {
        // Compares with "admin" when the setting is absent.
        return tid != null && tid.equals(AppConfig2.getString("DEFAULT_YUNXIN_ACCID", "admin"));
    }

    public static DrugOrderNum getDrugNum() {
        return drugNum;
    }

    public static void setDrugNum(DrugOrderNum num) {
        drugNum = num;
    }

    public static DoctorIndex getDOrderNum() {
        return dOrderNum;
    }

    public static void setDOrderNum(DoctorIndex index) {
        dOrderNum = index;
    }

    public static void setOrderNum(OrderNum num) {
        orderNum = num;
    }

    /**
     * An H5 page of the web app with the session's query: client, type, version, userId, token.
     */
    public static String getHtmlHead(String page) {
        // For page "mine" on the patient build, this gives the H5 host followed by
        // /#/mine?client=android&type=patient&version=5.2.31&userId=…&token=…, with the id and
        // token as stored.
        return ServerEnv.INSTANCE.getHtmlBaseHost() + "/#/" + page + "?" + sessionQuery();
    }

    public static String getHtmlHeadHasOnLine(String page, String online) {
        // The query already exists, so online is appended with &.
        return getHtmlHead(page) + "&online=" + online;
    }

    public static Map<String, Object> getFlutterHeaderMap() {
        // Holds the same fields as sessionQuery plus deviceId and baseUrl. It is a HashMap, so the
        // JSON key order is not fixed.
        Map<String, Object> map = new HashMap<>();
        map.put("client", "android");
        map.put("type", isDoctor() ? "doctor" : "patient");
        map.put("version", getVersionName());
        map.put("userId", AppConfig2.getString("USERID", ""));
        map.put("token", AppConfig2.getString("TOKEN", ""));
        map.put("deviceId", AppConfig.INSTANCE.getDeviceId());
        map.put("baseUrl", ServerEnv.INSTANCE.getBaseHost());
        return map;
    }

    public static String getFlutterHeader() {
        return JacksonUtils.toJson(getFlutterHeaderMap());
    }

    private static String sessionQuery() {
        return "client=android&type=" + (isDoctor() ? "doctor" : "patient") + "&version=" + getVersionName()
                + "&userId=" + AppConfig2.getString("USERID", "") + "&token=" + AppConfig2.getString("TOKEN", "");
    }

    public static void newGoToLogin() {
        Intent intent = LoginActivity.makeIntent(AppContext.me());
        // NEW_TASK lets the application context start an activity; CLEAR_TASK removes the existing
        // screens so that back cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        AppContext.me().startActivity(intent);
    }

    public static void loadSensitiveWords() {
        loadSensitiveWords(null);
    }

    /**
     * Fetches the words, fills the matcher and then runs onLoaded.
     */
    public static void loadSensitiveWords(Runnable onLoaded) {
        ApiClient.of(ToolModule.class).get_sensitive_words().enqueue(new SimpleApiCallback<Set<String>>() {
            @Override
            protected void handleResponse(Set<String> words) {
                // A null response keeps the previous words and matcher, but onLoaded still runs.
                if (words != null) {
                    sensitiveWords = words;
                    com.elrivia.sun.util.SensitiveWordsUtils.init(words);
                }
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }
        });
    }

    /**
     * The words loaded so far; loads them when none are.
     */
    public static Set<String> getSensitiveWords() {
        // The load is asynchronous: this returns the current set, which is empty on the first
        // call. Each call made while the set stays empty starts another request.
        if (sensitiveWords.isEmpty()) {
            loadSensitiveWords();
        }
        return sensitiveWords;
    }
}
