// Stand-in for io.flutter.plugin.common.StandardMessageCodec (Flutter's platform channels). No Dart runs here, so
// messages stay Java objects and are not encoded.
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
