// Stand-in for the floating-window library's Direction (the app ships the library renamed into this package):
// where the float first sits on the screen.
package com.selnotor.im.call.floatingx.assist

enum class Direction {
    RIGHT_OR_CENTER
}
