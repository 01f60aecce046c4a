// Stand-in for io.flutter.embedding.engine.dart.DartExecutor (Flutter's engine, the messenger between the app and
// Dart). No Dart runs here: it keeps the handlers the app registers per channel, dispatches calls to them, and keeps
// the messages the app sends towards Dart.
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final List<Object[]> sent = new ArrayList<>();

    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public boolean handleMethodCall(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            return false;
        }
        handler.onMethodCall(call, result);
        return true;
    }

    public void send(String channel, Object message) {
        sent.add(new Object[]{channel, message});
    }

    public List<Object[]> getSentMessages() {
        return sent;
    }
}
