/*
 * Empty JCommonService subclass, so all its behaviour comes from the JPush base class.
 */
package com.selnotor.sun.push.service

import cn.jpush.android.service.JCommonService

class JPushCommonService : JCommonService()
