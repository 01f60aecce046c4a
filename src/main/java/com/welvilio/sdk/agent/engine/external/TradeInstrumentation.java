/*
 * Wraps calls on native trade, business-service and message clients so that each call is forwarded
 * to the native object and then reported, with its result and timing, to SocketTradeValuation.
 * Each wrapper catches any Throwable from the native call and always reports afterwards, so a
 * failing call is recorded instead of thrown. The lifecycle wrappers pick the client by runtime
 * type, while the Request variants cast to one fixed client type. A cast to the wrong type is
 * caught like any other failure and shows up as the sentinel result.
 */
package com.welvilio.sdk.agent.engine.external;

import android.os.SystemClock;
import android.text.TextUtils;

import com.welvilio.sdk.agent.engine.network.socket.business.SocketTradeValuation;
import com.welvilio.sdk.bm.a_2;

import nativeclass.NativeBSClient;
import nativeclass.NativeMsgClient;
import nativeclass.NativeTradeClient;

public class TradeInstrumentation {

    /**
     * If the native call throws, the error is logged and the callback is still reported.
     */
    public static void SetCallback(Object object, long strutRef, Object messageCallback) {
        try {
            long startTS = SystemClock.elapsedRealtime();
            if (object instanceof NativeTradeClient) {
                ((NativeTradeClient)object).SetCallback(strutRef, messageCallback);
            } else if (object instanceof NativeBSClient) {
                ((NativeBSClient)object).SetCallback(strutRef, messageCallback);
            } else if (object instanceof NativeMsgClient) {
                ((NativeMsgClient)object).SetCallback(strutRef, messageCallback);
            }
        } catch (Throwable e) {
            a_2.a().a("SetCallback Error: %s", e);
        }

        SocketTradeValuation.onSetCallback(object, strutRef, messageCallback);
    }

    /**
     * Failures are swallowed without logging, but the connection info is still reported.
     */
    public static void SetConnect(Object object, long strutRef, Object[] conInfos, int conCount) {
        try {
            long startTS = SystemClock.elapsedRealtime();
            if (object instanceof NativeTradeClient) {
                ((NativeTradeClient)object).SetConnect(strutRef, conInfos, conCount);
            } else if (object instanceof NativeBSClient) {
                ((NativeBSClient)object).SetConnect(strutRef, conInfos, conCount);
            } else if (object instanceof NativeMsgClient) {
                ((NativeMsgClient)object).SetConnect(strutRef, conInfos, conCount);
            }
        } catch (Throwable ignored) {

        }

        SocketTradeValuation.onSetConnect(object, strutRef, conInfos, conCount);
    }

    public static int Start(Object object, long userData) {
        long times = 0, start = 0;
        // Stays -10 when the native call throws or the object is of another type.
        int result = -10;
        try {
            // The start time is captured before dispatch and reported along with the duration.
            start = SystemClock.elapsedRealtime();
            if (object instanceof NativeTradeClient) {
                result = ((NativeTradeClient)object).Start(userData);
            } else if (object instanceof NativeBSClient) {
                result = ((NativeBSClient)object).Start(userData);
            } else if (object instanceof NativeMsgClient) {
                result = ((NativeMsgClient)object).Start(userData);
            }
            // This is skipped when the call throws, so the reported duration then stays 0.
            times = SystemClock.elapsedRealtime() - start;
        } catch (Throwable ignored) {

        }

        SocketTradeValuation.onStart(object, userData, result, times, start);

        return result;
    }

    public static int Stop(Object object, long userData) {
        // Stays -10 when the native call throws or the object is of another type.
        int result = -10;
        try {
            if (object instanceof NativeTradeClient) {
                result = ((NativeTradeClient)object).Stop(userData);
            } else if (object instanceof NativeBSClient) {
                result = ((NativeBSClient)object).Stop(userData);
            } else if (object instanceof NativeMsgClient) {
                result = ((NativeMsgClient)object).Stop(userData);
            }
        } catch (Throwable ignored) {

        }

        // Only userData is reported, and the native result is not passed on.
        SocketTradeValuation.onStop(userData);

        return result;
    }

    /**
     * The event is not forwarded to any native client and is only reported.
     */
    public static void CtrlNotify(Object object, int eventType, int eventValue) {
        SocketTradeValuation.onCtrlNotify(object, eventType, eventValue);
    }

    public static int Request(Object object, long userData, int msgType, int msgId, String message) {
        long times = 0;
        int result = -10;
        try {
            long start = SystemClock.elapsedRealtime();
            // A non-NativeMsgClient object throws ClassCastException here, which leaves result at
            // -10 and times at 0.
            result = ((NativeMsgClient)object).Request(userData, msgType, msgId, message);
            times = SystemClock.elapsedRealtime() - start;
        } catch (Throwable ignored) {

        }

        // A null or empty message is reported as size 0, and otherwise as its character count, so
        // "abc" gives 3.
        SocketTradeValuation.onRequest(object, userData, !TextUtils.isEmpty(message) ? message.length() : 0, result, times);
        return result;
    }

    public static int Request(Object object, long userData, Object msgCallback, byte[] msgValue, int msgSize) {
        long times = 0;
        int result = -10;
        try {
            long start = SystemClock.elapsedRealtime();

            // The reported size is the caller-supplied msgSize, not msgValue.length.
            result = ((NativeTradeClient)object).Request(userData, msgCallback, msgValue, msgSize);

            times = SystemClock.elapsedRealtime() - start;
        } catch (Throwable ignored) {

        }

        SocketTradeValuation.onRequest(object, userData, msgSize, result, times);
        return result;
    }

    public static int Request(Object object, long userData, long eventId) {
        long start = 0;
        int result;
        try {
            start = SystemClock.elapsedRealtime();

            result = ((NativeBSClient)object).Request(userData, eventId);
        } catch (Throwable e) {
            // Unlike the other Request variants, a failure is logged and mapped to -99 rather than
            // -10.
            a_2.a().a("Request Error: %s", e);
            result = -99;
        }
        // The duration is measured even on failure, so it then includes the time spent logging.
        // The size is fixed at 0 because this call carries no payload.
        SocketTradeValuation.onRequest(object, userData, 0, result, SystemClock.elapsedRealtime() - start);

        return result;
    }

    public static int RequestResponse(Object object, long userData, int msgType, int msgId, String message) {
        long start = 0;
        int result;
        try {
            start = SystemClock.elapsedRealtime();

            // A non-NativeBSClient object throws ClassCastException, which is caught below and
            // gives -99.
            result = ((NativeBSClient)object).RequestResponse(userData, msgType, msgId, message);
        } catch (Throwable e) {
            a_2.a().a("RequestResponse Error: %s", e);
            result = -99;
        }
        // The elapsed time is taken after the catch, so it is reported for both success and
        // failure.
        SocketTradeValuation.onRequestResponse(object, userData, !TextUtils.isEmpty(message) ? message.length() : 0, result, SystemClock.elapsedRealtime() - start);
        return result;
    }
}
