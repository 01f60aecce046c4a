package com.elrivia.sun.live.flutter.ui

import com.elrivia.sun.ui.activity.FlutterFragmentActivity

/**
 * 直播的 Flutter 页面宿主（创建直播等），路由、标题、通道由 FRAGMENT_ROUTE / FRAGMENT_TITLE / FRAGMENT_CHANNEL_NATIVE 传入
 */
class FlutterLiveActivity : FlutterFragmentActivity()
