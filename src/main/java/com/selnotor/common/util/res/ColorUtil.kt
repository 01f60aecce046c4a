package com.selnotor.common.util.res

import android.animation.ArgbEvaluator

object ColorUtil {

    private val argbEvaluator = ArgbEvaluator()

    /**
     * 按 factor(0~1) 在 startColor 与 endColor 之间插值
     */
    @JvmStatic
    fun evaluatorArgbColor(factor: Float, startColor: Int, endColor: Int): Int =
        argbEvaluator.evaluate(factor.coerceIn(0f, 1f), startColor, endColor) as Int
}
