// Stand-in for io.flutter.embedding.engine.systemchannels.LifecycleChannel (Flutter's engine): tells Dart the app's
// lifecycle state. No Dart runs here: the state messages are kept on the DartExecutor stand-in.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.DartExecutor;

public class LifecycleChannel {
    private static final String CHANNEL = "flutter/lifecycle";
    private final DartExecutor dartExecutor;

    public LifecycleChannel(DartExecutor dartExecutor) {
        this.dartExecutor = dartExecutor;
    }

    public void appIsInactive() {
        dartExecutor.send(CHANNEL, "AppLifecycleState.inactive");
    }

    public void appIsResumed() {
        dartExecutor.send(CHANNEL, "AppLifecycleState.resumed");
    }

    public void appIsPaused() {
        dartExecutor.send(CHANNEL, "AppLifecycleState.paused");
    }
}
