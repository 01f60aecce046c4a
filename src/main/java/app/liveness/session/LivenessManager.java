/*
 * Runs a face liveness session as one process-wide instance. startLiveness checks the caller's
 * inputs and the device, records a device description, and then takes one of two routes: it
 * decodes a caller-supplied encrypted configuration, or it posts a license-and-config request over
 * HTTP through LicenseManager. finishInit reports how setup ended to the PreCallback.
 * launchLivenessActivity opens the detection screen picked from stored settings, beginDetect
 * rejects a second concurrent detection, and finishDetect and finishWithDetail deliver the result
 * to the detect callbacks and reset the session. The static volatile flags initializing and
 * detecting are tested and set under the class lock, so overlapping requests get the
 * REQUEST_FREQUENTLY code.
 */
package app.liveness.session;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.megvii.meglive_sdk.c.c;
import com.megvii.meglive_sdk.c.d;
import com.megvii.meglive_sdk.detect.action.ActionLivenessActivity;
import com.megvii.meglive_sdk.detect.color.FmpColorfulActivity;
import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;
import com.megvii.meglive_sdk.detect.guide.GrantActivity;
import com.megvii.meglive_sdk.util.a_2;
import com.megvii.meglive_sdk.util.b;
import com.megvii.meglive_sdk.util.b0;
import com.megvii.meglive_sdk.util.d0;
import com.megvii.meglive_sdk.util.e;
import com.megvii.meglive_sdk.util.e0;
import com.megvii.meglive_sdk.util.f_2;
import com.megvii.meglive_sdk.util.k_2;
import com.megvii.meglive_sdk.util.n;
import com.megvii.meglive_sdk.util.p;
import com.megvii.meglive_sdk.util.r;
import com.megvii.meglive_sdk.util.u;
import com.megvii.meglive_sdk.util.w;

import app.common.codec.PayloadCodec;
import app.liveness.callback.DetectCallback;
import app.liveness.callback.ExtendedDetectCallback;
import app.liveness.callback.ImageCallback;
import app.liveness.callback.MirrorImageCallback;
import app.liveness.callback.PreCallback;
import app.liveness.license.LicenseManager;
import app.liveness.license.LicenseManager.LicenseResponseCallback;
import app.liveness.network.HttpClient;
import app.liveness.network.NetworkChecker;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LivenessManager {
    /**
     * Set by beginDetect under the class lock. It is cleared at the start of each startLiveness
     * call and by finishDetect for every code except REQUEST_FREQUENTLY.
     */
    public static volatile boolean detecting = false;
    /**
     * Set in startLiveness under the class lock and cleared by finishInit or finishDetect. While
     * it is true, a new startLiveness call is refused at once.
     */
    public static volatile boolean initializing;
    /**
     * The application context taken in startLiveness. Every later method reads it, so they need a
     * start call that got past the null-context check.
     */
    public Context appContext;
    public String bizToken;
    public long createdAt;
    public String language;
    /**
     * Both detect callbacks fire at most once. finishDetect and finishWithDetail null each field
     * right after calling it.
     */
    public DetectCallback detectCallback;
    public ExtendedDetectCallback detectCallbackV2;
    /**
     * Held from startLiveness until finishInit, which keeps it when the code is
     * REQUEST_FREQUENTLY.
     */
    private PreCallback preCallback;
    public int verticalCheckType = 0;
    /**
     * Only startLivenessWithOptions fills this map and nothing in this class clears it, so library
     * paths given once are reused by later starts.
     */
    private Map<String, String> soPaths = new HashMap();
    /**
     * startLivenessWithOptions sets this and finishDetect resets it to empty. A start without the
     * option reuses any value still left from an earlier session.
     */
    public String advancedOption = "";
    public String logoFileName = "";
    public String primaryHost = "";
    public String secondaryHost = "";
    /**
     * A value of 1 makes startLiveness use primaryHost, secondaryHost and configData in place of a
     * network config request. startLiveness sets it back to 0 before decoding, so each offline
     * start must set it again.
     */
    public int configMode = 0;
    /**
     * Base64 text of the encrypted configuration JSON. The decryption key is derived from the biz
     * token by mapToAlphanumeric.
     */
    public String configData = "";
    public ImageCallback imageCallback = null;
    public MirrorImageCallback mirrorImageCallback = null;

    private LivenessManager() {
    }

    /**
     * Used only by InstanceHolder. The byte argument just separates this constructor from the
     * private no-argument one.
     */
    LivenessManager(byte marker) {
        this();
    }

    /**
     * The JVM initialises InstanceHolder once, on its first use here, so every caller shares one
     * instance without explicit locking.
     */
    public static LivenessManager getInstance() {
        return InstanceHolder.instance;
    }

    public static void setManifestPackage(Context context, String packageName) {
        // Null or empty names are ignored, which leaves any earlier stored value as it was.
        if (!TextUtils.isEmpty(packageName)) {
            e.a(context, "megvii_liveness_manifest_package", packageName);
        }
    }

    public static String getSdkVersion() {
        // Startup sends the same literal as sdk_version, sdk_name and sdk_type.
        return "MegLiveStill 3.5.10A";
    }

    public static String getSdkBuildId() {
        return "599b7a81c60eb6ae6015ca03a11baa1936c07276,171,20220616192652";
    }

    // Derives the 32-character key for the config data from the biz token.
    private static String mapToAlphanumeric(String source) {
        // A token shorter than 32 characters throws StringIndexOutOfBoundsException here;
        // startLiveness catches that and reports it as a configData error.
        String prefix = source.substring(0, 32);
        StringBuilder sb = new StringBuilder(prefix);
        for (int i = 0; i < 32; i++) {
            String alphabet = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNWPQRSTUVWXYZ";
            // Each character code is XORed with 1 and reduced modulo the 62-character alphabet.
            // For example '0' (48) becomes 49, which is 'N', and 'a' (97) becomes 96, and 96 % 62
            // = 34, which is 'y'.
            sb.setCharAt(i, alphabet.charAt((sb.charAt(i) ^ 1) % alphabet.length()));
        }
        return sb.toString();
    }

    /**
     * Returns the encoded event string that finishDetect leaves in b.a and empties the field, so a
     * second call returns "". If encoding throws, the field is still emptied and "" is returned.
     */
    public static String consumeCachedConfig() {
        String cached = b.a;
        String result = "";
        if (!TextUtils.isEmpty(cached)) {
            try {
                result = PayloadCodec.encode(cached);
            } catch (Throwable ignored) {
            }
            b.a = "";
        }
        return result;
    }

    public final void setVerticalCheckType(int type) {
        // Any value outside 0 to 2 falls back to 0; for example, 5 is stored as 0.
        if (type == 0 || type == 1 || type == 2) {
            this.verticalCheckType = type;
        } else {
            this.verticalCheckType = 0;
        }
    }

    /**
     * G is used as the numeric code and H as the message text throughout. A success code uploads
     * the event report only when p.x allows it, while any other code passes the report to u.a.
     */
    public final void finishInit(int code, String message) {
        int finishCode = k_2.LIVENESS_FINISH.G;
        c.a("liveness-sdk");
        b.a(code == finishCode ? c.a("pass_init", this.bizToken, 4) : c.a("failed_init:" + message, this.bizToken, 4));
        b.a();
        String report = b.a(this.appContext);
        if (code == k_2.LIVENESS_FINISH.G) {
            if (p.x(this.appContext)) {
                uploadResult(report);
            }
        } else {
            u.a(this.appContext, report);
        }
        PreCallback preCallback = this.preCallback;
        if (preCallback != null) {
            preCallback.onPreFinish(this.bizToken, code, message);
        }
        // A REQUEST_FREQUENTLY finish refers to a rejected duplicate request, so the running setup
        // keeps its flag and PreCallback.
        if (code != k_2.REQUEST_FREQUENTLY.G) {
            initializing = false;
        }
        if (code != k_2.REQUEST_FREQUENTLY.G) {
            this.preCallback = null;
        }
    }

    /**
     * Appends a pass or failure event to the JSON array held in b.a. The report is sent only for
     * failure codes: uploaded when p.x allows, otherwise passed to u.a. If b.a is empty, no event
     * is added and nothing is sent.
     */
    public final void finishDetect(int code, String message, String delta) {
        String sdkName;
        JSONObject event;
        b.a = b.a();
        if (!TextUtils.isEmpty(b.a)) {
            try {
                JSONArray jSONArray = new JSONArray(b.a);
                // The sdk name in the event depends on p.k, the same value that picks "faceid" or
                // "midas" as the platform at startup.
                if (p.k(this.appContext) == 1) {
                    sdkName = "liveness-sdk";
                } else {
                    sdkName = "FaceIDZFAC";
                }
                if (code == k_2.LIVENESS_FINISH.G) {
                    c.a(sdkName);
                    event = c.a("pass_detect", this.bizToken, p.b(this.appContext));
                } else {
                    c.a(sdkName);
                    event = c.a("failed_detect:" + message, this.bizToken, p.b(this.appContext));
                }
                jSONArray.put(event);
                b.a = jSONArray.toString();
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            String report = b.a(this.appContext);
            if (code != k_2.LIVENESS_FINISH.G) {
                if (p.x(this.appContext)) {
                    uploadResult(report);
                } else {
                    u.a(this.appContext, report);
                }
            }
        }
        DetectCallback detectCallback = this.detectCallback;
        if (detectCallback != null) {
            // An empty delta reaches callers as null, so they do not get both "" and null for the
            // same result.
            detectCallback.onDetectFinish(this.bizToken, code, message, "".equals(delta) ? null : delta);
            this.detectCallback = null;
        }
        ExtendedDetectCallback extendedDetectCallback = this.detectCallbackV2;
        if (extendedDetectCallback != null) {
            extendedDetectCallback.onDetectFinish(this.bizToken, code, message, "".equals(delta) ? null : delta, "");
            this.detectCallbackV2 = null;
        }
        // A REQUEST_FREQUENTLY finish comes from a rejected second detection, so the session state
        // below is left in place for the detection already running.
        if (code == k_2.REQUEST_FREQUENTLY.G) {
            return;
        }
        detecting = false;
        initializing = false;
        this.language = "";
        this.advancedOption = "";
        this.logoFileName = "";
        w.a("onDetectFinish", "failedType=" + message + ",delta is " + ((delta == null || "".equals(delta)) ? "null" : "not null"));
        // Clearing the token and the stored copy written during offline config means a later
        // session cannot pick up this token.
        this.bizToken = "";
        b.b();
        b.a = "";
        b.b = "";
        e.a(this.appContext, "megvii_liveness_bizToken", "");
    }

    /**
     * Checks run in this order: duplicate start, context, token, model, camera and API level, then
     * hosts or config data. Each failure ends through finishInit, or finishWithCode for an
     * unsupported phone, and returns at once. Any unexpected Throwable becomes
     * LIVENESS_UNKNOWN_ERROR.
     */
    public final void startLiveness(Context context, String token, String languageCode, String host, String modelPath, PreCallback preCallback) {
        detecting = false;
        try {
            // Testing and setting initializing under the class lock means two threads cannot both
            // pass. The rejected caller is told directly and does not go through finishInit, so
            // the running session's state is kept.
            synchronized (LivenessManager.class) {
                if (initializing) {
                    if (preCallback != null) {
                        preCallback.onPreFinish(token, k_2.REQUEST_FREQUENTLY.G, k_2.REQUEST_FREQUENTLY.H);
                    }
                    return;
                }
                initializing = true;
            }
            b.b();
            b.a = "";
            b.b = "";
            this.preCallback = preCallback;
            this.bizToken = token;
            this.language = languageCode;
            if (preCallback != null) {
                preCallback.onPreStart();
            }
            // onPreStart has already fired, so a caller sees a start and then a finish even when
            // the context is null.
            if (context == null) {
                finishInit(k_2.ILLEGAL_PARAMETER.G, String.format(k_2.ILLEGAL_PARAMETER.H, "context"));
                return;
            }
            c.a("liveness-sdk");
            b.a(c.a("start_init", token, 4));
            if (token == null || "".equals(token)) {
                finishInit(k_2.ILLEGAL_PARAMETER.G, String.format(k_2.ILLEGAL_PARAMETER.H, "token"));
                return;
            }
            this.appContext = context.getApplicationContext();
            // An explicit model path must pass n.a itself. Otherwise the bundled "faceidmodel"
            // resource is loaded and checked, and an empty modelPath is stored so an earlier
            // explicit path is not reused.
            if (!TextUtils.isEmpty(modelPath)) {
                if (!n.a(this.appContext, modelPath, null)) {
                    finishInit(k_2.ILLEGAL_PARAMETER.G, String.format(k_2.ILLEGAL_PARAMETER.H, "modelPath"));
                    return;
                }
                e.a(this.appContext, "modelPath", modelPath);
            } else {
                byte[] model = b0.a(this.appContext, e0.a(context).c("faceidmodel"));
                if (!n.a(this.appContext, null, model)) {
                    finishInit(k_2.ILLEGAL_PARAMETER.G, String.format(k_2.ILLEGAL_PARAMETER.H, "faceidmodel"));
                    return;
                }
                e.a(this.appContext, "modelPath", "");
            }
            PackageManager packageManager = this.appContext.getPackageManager();
            boolean supported = false;
            if (packageManager.hasSystemFeature("android.hardware.camera") || packageManager.hasSystemFeature("android.hardware.camera.front")) {
                // Devices with a camera but below API 18 are rejected as well.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    supported = true;
                }
            }
            if (!supported) {
                finishWithCode(k_2.MOBILE_PHONE_NOT_SUPPORT);
                return;
            }
            if (languageCode != null) {
                e.a(this.appContext, "megvii_liveness_language", languageCode);
            }
            // Offline mode needs both hosts and the config data. Online mode needs only the host
            // argument.
            if (this.configMode == 1) {
                if (TextUtils.isEmpty(this.primaryHost)) {
                    finishInit(k_2.ILLEGAL_PARAMETER.G, String.format(k_2.ILLEGAL_PARAMETER.H, "host1"));
                    return;
                } else if (TextUtils.isEmpty(this.secondaryHost)) {
                    finishInit(k_2.ILLEGAL_PARAMETER.G, String.format(k_2.ILLEGAL_PARAMETER.H, "host2"));
                    return;
                } else if (TextUtils.isEmpty(this.configData)) {
                    finishInit(k_2.ILLEGAL_PARAMETER.G, String.format(k_2.ILLEGAL_PARAMETER.H, "configData"));
                    return;
                }
            } else if (TextUtils.isEmpty(host)) {
                finishInit(k_2.ILLEGAL_PARAMETER.G, String.format(k_2.ILLEGAL_PARAMETER.H, "host"));
                return;
            }
            e.a(this.appContext, "megvii_liveness_host", host);
            d0 deviceInfo = new d0(this.appContext);
            c.a("liveness-sdk");
            String currentToken = this.bizToken;
            Map<String, Object> hashMap = new HashMap<>();
            Context infoContext = deviceInfo.a;
            String zid = (String) e.b(infoContext, "megvii_liveness_uuid", "");
            if ("".equals(zid)) {
                // Base64.DEFAULT adds line breaks: a 36-byte UUID string gives 48 characters plus a
                // trailing newline, which the replaceAll below strips.
                zid = Base64.encodeToString(UUID.randomUUID().toString().getBytes(), Base64.DEFAULT);
                e.a(infoContext, "megvii_liveness_uuid", zid);
            }
            // Whitespace and line breaks are stripped on every read, since values stored by the
            // encode below keep them.
            hashMap.put("zid", zid.replaceAll("\r|\n| ", ""));
            hashMap.put("user_brand", Build.BRAND);
            hashMap.put("user_model", Build.MODEL);
            hashMap.put("user_os", "Android_" + Build.VERSION.RELEASE);
            hashMap.put("sdk_version", "MegLiveStill 3.5.10A");
            hashMap.put("sdk_name", "MegLiveStill 3.5.10A");
            hashMap.put("sdk_type", "MegLiveStill 3.5.10A");
            hashMap.put("log_id", 1);
            hashMap.put("sdk_language", p.l(deviceInfo.a));
            hashMap.put("platform", p.k(deviceInfo.a) == 1 ? "faceid" : "midas");
            hashMap.put("host_app", deviceInfo.a());
            hashMap.put("host_app_version", deviceInfo.b());
            hashMap.put("biz_token", currentToken);
            // Builds a device and app description keyed by the biz token and logs it before any
            // license work starts.
            b.a(c.a(hashMap));
            String videoKey = "";
            if (this.configMode == 1) {
                this.configMode = 0;
                try {
                    // Base64 decoding, decryption and JSON parsing all fail into the catch below.
                    // That means a bad token length, bad Base64, a wrong key or malformed JSON are
                    // all reported as a configData error.
                    byte[] decode = Base64.decode(this.configData, 0);
                    byte[] decrypted = new ConfigDecryptor().decrypt(mapToAlphanumeric(this.bizToken), decode);
                    String dataStr = new String(decrypted);
                    JSONObject jSONObject = new JSONObject(dataStr);
                    // option_code defaults to 0 when missing and is passed to p.b.
                    if (jSONObject.has("option_code")) {
                        int optInt = jSONObject.optInt("option_code", 0);
                        p.b(this.appContext, optInt);
                    } else {
                        p.b(this.appContext, 0);
                    }
                    if (!jSONObject.has("liveness_config")) {
                        finishInit(k_2.ILLEGAL_PARAMETER.G, String.format(k_2.ILLEGAL_PARAMETER.H, "missing_liveness_config"));
                        return;
                    }
                    JSONObject livenessConfig = jSONObject.getJSONObject("liveness_config");
                    videoKey = livenessConfig.optString("encrypt_liveness_video_key", "");
                    // The video key is taken out before the config is stored, so the stored copy
                    // lacks it. It is passed to requestLicense on its own.
                    livenessConfig.remove("encrypt_liveness_video_key");
                    e.a(this.appContext, "megvii_liveness_config", livenessConfig.toString());
                    // An agreement URL selects value 2 for p.c and then makes sls_config
                    // mandatory. Without the URL, p.c gets 1 and sls_config is not read.
                    if (jSONObject.has("sdk_agreement_url")) {
                        String agreementUrl = jSONObject.optString("sdk_agreement_url", "");
                        e.a(this.appContext, "megvii_liveness_agreeUrl", agreementUrl);
                        p.c(this.appContext, 2);
                        if (!jSONObject.has("sls_config")) {
                            finishInit(k_2.ILLEGAL_PARAMETER.G, String.format(k_2.ILLEGAL_PARAMETER.H, "missing_sls_config"));
                            return;
                        }
                        JSONObject slsConfig = jSONObject.getJSONObject("sls_config");
                        w.a("slsConfig", slsConfig.toString());
                        e.a(this.appContext, "megvii_sls_config", slsConfig.toString());
                    } else {
                        p.c(this.appContext, 1);
                    }
                    // The token is stored only after the whole config has parsed, and finishDetect
                    // clears it again.
                    e.a(this.appContext, "megvii_liveness_bizToken", this.bizToken);
                } catch (Throwable th) {
                    finishInit(k_2.ILLEGAL_PARAMETER.G, String.format(k_2.ILLEGAL_PARAMETER.H, "configData"));
                    th.printStackTrace();
                    return;
                }
                c.a("liveness-sdk");
                b.a(c.a("start_get_license_and_config", this.bizToken, 4));
                // Offline setup returns here. Its outcome comes later from LicenseManager, not
                // from this method.
                LicenseManager.getInstance(this.appContext).requestLicense(token, this.primaryHost, this.secondaryHost, this.soPaths, this.advancedOption, videoKey);
                return;
            }
            c.a("liveness-sdk");
            b.a(c.a("start_get_license_and_config", this.bizToken, 4));
            LicenseManager licenseManager = LicenseManager.getInstance(this.appContext);
            Map<String, String> soPathMap = this.soPaths;
            String options = this.advancedOption;
            // The license manager gets fresh native and decryptor objects on every online start,
            // before the network and library checks that may stop the request.
            licenseManager.sdkInstance = a_2.a();
            licenseManager.licenseNative = new LicenseNative();
            licenseManager.decryptor = new ConfigDecryptor();
            // The network check runs only below API level 30. From API 30 on, a missing network
            // shows up only as a failed request.
            if (Build.VERSION.SDK_INT < 30 && !NetworkChecker.isNetworkAvailable(licenseManager.context)) {
                LicenseManager.reportError(k_2.NETWORK_ERROR);
                return;
            }
            if (!LicenseNative.loadLibraries(soPathMap.get("so_path1"), soPathMap.get("so_path2"))) {
                // When the caller gave no library paths, a load failure is reported as an
                // unsupported phone. When a path was given, it is reported as a library load
                // failure.
                if (!soPathMap.containsKey("so_path1") && !soPathMap.containsKey("so_path2")) {
                    LicenseManager.reportError(k_2.MOBILE_PHONE_NOT_SUPPORT);
                    return;
                }
                LicenseManager.reportError(k_2.LOAD_LIB_FAILED);
                return;
            }
            // The first argument is 0 when n.a on the context returns a positive value, otherwise
            // 1. Each call makes a new random request id.
            String requestData = licenseManager.buildRequestData(n.a(licenseManager.context) > 0L ? 0 : 1,
                    LicenseNative.createRequest(UUID.randomUUID().toString(), "MegLiveStill 3.0.0A", u.a(licenseManager.context)), token, options);
            if (requestData != null) {
                HttpClient httpClient = HttpClient.getInstance();
                Context requestContext = licenseManager.context;
                // The response callback is bound to this call's token, so the reply is matched to
                // the session that sent it.
                LicenseResponseCallback responseCallback = new LicenseResponseCallback(licenseManager, token);
                HashMap<String, String> params = new HashMap<>();
                params.put("biz_token", token);
                params.put("data", requestData);
                HashMap<String, String> headers = new HashMap<>();
                headers.put("User-Agent", new d0(requestContext).c());
                httpClient.postForm(requestContext, host + "/faceid/v3/sdk/internal/get_license_and_config", params, headers, responseCallback);
                return;
            }
            LicenseManager.reportFailure(k_2.ILLEGAL_PARAMETER.G, String.format(k_2.ILLEGAL_PARAMETER.H, "request_data_is_null"));
        } catch (Throwable th2) {
            finishInit(k_2.LIVENESS_UNKNOWN_ERROR.G, f_2.a(th2));
        }
    }

    /**
     * Options are applied before startLiveness, so they hold even if the start is then refused as
     * a duplicate. A wrong value type, such as a string for alert_style, throws ClassCastException
     * and ends setup as LIVENESS_UNKNOWN_ERROR.
     */
    public final void startLivenessWithOptions(Context context, String token, String languageCode, String host, String modelPath, HashMap<String, Object> hashMap, PreCallback preCallback) {
        detecting = false;
        try {
            if (hashMap != null) {
                if (hashMap.containsKey("advanced_option")) {
                    String valueOf = String.valueOf(hashMap.get("advanced_option"));
                    this.advancedOption = valueOf;
                    // The advanced option is stored through the caller's context, since appContext
                    // is not set until startLiveness runs.
                    e.a(context, "advanced_option", valueOf);
                }
                if (hashMap.containsKey("logo_file_name")) {
                    this.logoFileName = String.valueOf(hashMap.get("logo_file_name"));
                }
                if (hashMap.containsKey("alert_style")) {
                    e.a(context, "dialog_style", ((Integer) hashMap.get("alert_style")).intValue());
                }
                if (hashMap.containsKey("auto_adjust_volume")) {
                    e.a(context, "auto_adjust_volume", ((Boolean) hashMap.get("auto_adjust_volume")).booleanValue());
                }
                if (hashMap.containsKey("suggest_min_volume")) {
                    e.a(context, "suggest_volume", ((Integer) hashMap.get("suggest_min_volume")).intValue());
                }
                if (hashMap.containsKey("so_path1")) {
                    this.soPaths.put("so_path1", String.valueOf(hashMap.get("so_path1")));
                }
                if (hashMap.containsKey("so_path2")) {
                    this.soPaths.put("so_path2", String.valueOf(hashMap.get("so_path2")));
                }
            }
            startLiveness(context, token, languageCode, host, modelPath, preCallback);
        } catch (Throwable th) {
            finishInit(k_2.LIVENESS_UNKNOWN_ERROR.G, f_2.a(th));
        }
    }

    public final void finishWithCode(k_2 errorCode) {
        finishInit(errorCode.G, errorCode.H);
    }

    /**
     * When there is extra data, a successful result reaches detectCallbackV2 with that data, and
     * the field is nulled. finishDetect then calls it no more and does not send the empty extra.
     */
    public final void finishWithDetail(k_2 errorCode, String delta, String extra) {
        if (this.detectCallbackV2 != null && !TextUtils.isEmpty(extra)) {
            if (errorCode == k_2.LIVENESS_FINISH) {
                this.detectCallbackV2.onDetectFinish(this.bizToken, errorCode.G, errorCode.H, "".equals(delta) ? null : delta, extra);
                this.detectCallbackV2 = null;
            }
        }
        finishDetect(errorCode.G, errorCode.H, delta);
    }

    public final void notifyImageCallback(String image) {
        ImageCallback imageCallback = this.imageCallback;
        if (imageCallback != null) {
            imageCallback.onImageCallBack(image);
        }
    }

    public final void notifyMirrorImageCallback(String image) {
        MirrorImageCallback mirrorImageCallback = this.mirrorImageCallback;
        if (mirrorImageCallback != null) {
            mirrorImageCallback.onMirrorImageCallBack(image);
        }
    }

    /**
     * p.b decides which r.a call builds the second payload part: the value 3 selects the
     * seven-argument form.
     */
    public final void uploadResult(String report) {
        String payload = PayloadCodec.encodeReport(report,
                p.b(this.appContext) == 3 ? r.a(0, 0, 0.0f, 0.0f, 0.0f, "", 0) : r.a(0, 3001, null, 0));
        HttpClient httpClient = HttpClient.getInstance();
        Context context = this.appContext;
        // The encoded report is posted as raw bytes to the address that p.m returns for this
        // context.
        httpClient.postBytes(context, p.m(context), payload.getBytes());
    }

    /**
     * p.k equal to 2 always opens GrantActivity, whatever the liveness type. Otherwise liveness
     * types 1, 2 and 3 pick the three detection screens, and any other type ends detection with an
     * illegal-parameter error.
     */
    public final void launchLivenessActivity() {
        int platform = p.k(this.appContext);
        d livenessConfig = p.h(this.appContext);
        p.b(this.appContext, false);
        if (platform == 2) {
            Intent intent = new Intent(this.appContext, GrantActivity.class);
            intent.putExtra("liveness_type", livenessConfig.b);
            intent.putExtra("protocol_status", false);
            intent.putExtra("verticalCheckType", this.verticalCheckType);
            intent.putExtra("logoFileName", this.logoFileName);
            intent.putExtra("language", this.language);
            intent.putExtra("videoKey", LicenseManager.getInstance(this.appContext).videoKey);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context, not from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.appContext.startActivity(intent);
            return;
        }
        p.a(this.appContext, false);
        int livenessType = livenessConfig.b;
        if (livenessType == 1) {
            Intent intent2 = new Intent(this.appContext, FmpLivenessActivity.class);
            intent2.putExtra("liveness_type", livenessConfig.b);
            intent2.putExtra("protocol_status", false);
            intent2.putExtra("verticalCheckType", this.verticalCheckType);
            intent2.putExtra("logoFileName", this.logoFileName);
            intent2.putExtra("language", this.language);
            intent2.putExtra("videoKey", LicenseManager.getInstance(this.appContext).videoKey);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.appContext.startActivity(intent2);
        } else if (livenessType == 2) {
            Intent intent3 = new Intent(this.appContext, ActionLivenessActivity.class);
            intent3.putExtra("liveness_type", livenessConfig.b);
            intent3.putExtra("protocol_status", false);
            intent3.putExtra("verticalCheckType", this.verticalCheckType);
            intent3.putExtra("logoFileName", this.logoFileName);
            intent3.putExtra("language", this.language);
            intent3.putExtra("videoKey", LicenseManager.getInstance(this.appContext).videoKey);
            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.appContext.startActivity(intent3);
        } else if (livenessType == 3) {
            Intent intent4 = new Intent(this.appContext, FmpColorfulActivity.class);
            intent4.putExtra("liveness_type", livenessConfig.b);
            intent4.putExtra("protocol_status", false);
            intent4.putExtra("verticalCheckType", this.verticalCheckType);
            intent4.putExtra("logoFileName", this.logoFileName);
            intent4.putExtra("language", this.language);
            intent4.putExtra("videoKey", LicenseManager.getInstance(this.appContext).videoKey);
            intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.appContext.startActivity(intent4);
        } else {
            finishDetect(k_2.ILLEGAL_PARAMETER.G, String.format(k_2.ILLEGAL_PARAMETER.H, "livenesstype"), null);
        }
    }

    /**
     * Returns true when a detection is already running, after reporting REQUEST_FREQUENTLY through
     * finishDetect. That path keeps the detecting flag set. A false return means the caller now
     * owns the detection, and finishDetect clears the flag.
     */
    public final boolean beginDetect() {
        synchronized (LivenessManager.class) {
            if (detecting) {
                finishWithDetail(k_2.REQUEST_FREQUENTLY, null, null);
                return true;
            }
            detecting = true;
            return false;
        }
    }

    /**
     * Holder class for the lazily created singleton returned by getInstance.
     */
    static final class InstanceHolder {
        private static final LivenessManager instance = new LivenessManager((byte) 0);
    }
}
