package com.selnotor.main

import com.selnotor.common.base.IProguardKeep

/**
 * Description:子页面参数：int position, int subPosition 或者Int position
 *  如判断子页面：if (position == 1&&subPosition == 1)
 *  如判断主页面：if (position == 1)
 */
data class MainTabChangEvent(val pos: Int, val sub: Int = -1) : IProguardKeep
