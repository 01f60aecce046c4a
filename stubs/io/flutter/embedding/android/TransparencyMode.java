// Stand-in for io.flutter.embedding.android.TransparencyMode (Flutter's embedding): how the Flutter surface is drawn.
package io.flutter.embedding.android;

public enum TransparencyMode {
    opaque,
    transparent
}
