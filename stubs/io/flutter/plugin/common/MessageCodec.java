// Stand-in for io.flutter.plugin.common.MessageCodec (Flutter's platform channels): the type of a channel's messages.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
