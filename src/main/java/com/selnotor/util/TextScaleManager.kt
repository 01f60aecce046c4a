/*
 * Reads a stored text-size level from shared preferences, maps it to a font scale and keeps that
 * scale in memory. Callers then wrap a Context so that its resources and assets come from a copy
 * of the configuration with the scale applied. The cached value stays until invalidate is called,
 * so code that changes the stored level must call invalidate before the next wrap. The wrapper
 * also rebuilds itself in createConfigurationContext, so contexts derived from it keep the scale.
 */
package com.selnotor.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import com.selnotor.common.util.SharedPrefsUtils

object TextScaleManager {

    private const val SP_FILE = "appTextSizeFile"
    private const val SP_KEY = "appTextSize"

    /**
     * Volatile so a scale cached on one thread is seen by the others; a race at most reads the
     * preference twice.
     */
    @Volatile
    private var cachedScale: Float? = null

    @JvmStatic
    fun currentScale(context: Context): Float {
        // After the first successful read, later calls skip the preference lookup until invalidate
        // clears the cache.
        cachedScale?.let { return it }
        return try {
            val level = SharedPrefsUtils.getSpInt(SP_KEY, 0, SP_FILE)
            scaleOf(level).also { cachedScale = it }
        } catch (_: Throwable) {
            // The fallback is not cached, so the next call tries the preference again.
            1f
        }
    }

    @JvmStatic
    fun invalidate() {
        cachedScale = null
    }

    @JvmStatic
    fun wrapContext(base: Context): Context {
        return wrapContext(base, currentScale(base))
    }

    @JvmStatic
    fun wrapContext(base: Context, fontScale: Float): Context {
        return try {
            // When the configuration already has this scale, the base context is returned without
            // a wrapper.
            if (base.resources.configuration.fontScale == fontScale) return base
            val origConfig: Configuration = base.resources.configuration
            val newConfig: Configuration = Configuration(origConfig)
            newConfig.fontScale = fontScale
            FontScaleContextWrapper(base, base.createConfigurationContext(newConfig))
        } catch (_: Throwable) {
            base
        }
    }

    @JvmStatic
    fun scaleOf(level: Int): Float = when (level) {
        1 -> 1.18f
        2 -> 1.28f
        else -> 1.0f
    }

    private class FontScaleContextWrapper(
        base: Context,
        private val fontScaleContext: Context
    ) : ContextWrapper(base) {

        /**
         * Applies the override on top of the scaled context rather than the base, then wraps it
         * again so the scale is not lost.
         */
        override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
            return FontScaleContextWrapper(
                baseContext,
                fontScaleContext.createConfigurationContext(overrideConfiguration)
            )
        }

        override fun getAssets(): AssetManager = fontScaleContext.assets

        override fun getResources(): Resources = fontScaleContext.resources
    }
}
