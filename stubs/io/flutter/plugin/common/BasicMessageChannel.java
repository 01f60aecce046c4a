// Stand-in for io.flutter.plugin.common.BasicMessageChannel (Flutter's platform channels). No Dart runs here: sent
// messages are kept on the DartExecutor stand-in.
package io.flutter.plugin.common;

import io.flutter.embedding.engine.dart.DartExecutor;

public class BasicMessageChannel<T> {
    private final DartExecutor messenger;
    private final String name;

    public BasicMessageChannel(DartExecutor messenger, String name, MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
    }

    public void send(T message) {
        messenger.send(name, message);
    }
}
