/*
 * Represents one option row in the player's speed or clarity picker. The constructor sets the
 * label from itemInfo, either a speed value followed by 倍 or a clarity code mapped to its Chinese
 * name. It also builds the click handler, which hides the picker on the LiveVideoViewModel,
 * reports the choice back to it, and applies the setting to a VideoManager. showTextColor
 * highlights the selected row, and the companion maps clarity codes to names and back.
 */
package com.elrivia.sun.live.pull.vm

import android.graphics.Color
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseItemViewModel
import com.elrivia.sun.live.pull.utils.VideoManager
import com.elrivia.sun.util.Utils
import com.selnotor.util.DataReportHelper
import io.ganguo.library.ActivityStack
import io.ganguo.library.util.ConvertUtils

/**
 * @param type 0表示倍速切换布局  1表示清晰度切换布局
 */
class LiveCustomControlItemViewModel(viewModel: LiveVideoViewModel, itemInfo: String, type: Int) : BaseItemViewModel() {
    val show_text = ObservableField<String>()
    val itemClick: (View) -> Unit
    var textColor = ObservableField<Int>(Color.WHITE)
    /**
     * The click handler reads this when the click happens, so a later change decides which branch
     * runs.
     */
    var item_type = type

    init {
        //判断是清晰度切换还是倍速切换布局
        if (type == ITEM_CLARITY) {
            // Any type other than ITEM_CLARITY is labelled as a speed.
            show_text.set(getItemClarity(itemInfo))
        } else {
            show_text.set("${itemInfo}倍")
        }
        itemClick = { view: View ->
            if (item_type == ITEM_SPEED) {
                viewModel.showSpeed.set(false)
                // For example, itemInfo "1.5" gives key "1.5倍", which is also the value reported
                // under 观看倍速.
                val key = "${itemInfo}倍"
                viewModel.changeSpeedKey(key)

                // Taken from the current activity's store when possible; otherwise a new, unshared
                // VideoManager receives the setting.
                val videoManager = if (ActivityStack.currentActivity() is ComponentActivity) {
                    ViewModelProvider(ActivityStack.currentActivity() as ComponentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(VideoManager::class.java)
                } else {
                    VideoManager::class.java.newInstance()
                }

                // Text that does not parse as a number falls back to speed 1.0.
                videoManager.setSpeed(ConvertUtils.toFloat(itemInfo, 1.0f))
                val map = HashMap<String, Any>()
                map["观看倍速"] = key
                // The event code depends on whether the user is a doctor.
                DataReportHelper.dataReport(view.context, if (UserSession.isDoctor()) "Dm05" else "Fm05", map)
            } else if (item_type == ITEM_CLARITY) {
                viewModel.showClarity.set(false)
                val videoManager = if (ActivityStack.currentActivity() is ComponentActivity) {
                    ViewModelProvider(ActivityStack.currentActivity() as ComponentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(VideoManager::class.java)
                } else {
                    VideoManager::class.java.newInstance()
                }
                // The raw code, such as "SD", is passed rather than the label.
                videoManager.setClarity(itemInfo)
                viewModel.changeClarityKey(itemInfo)
            }
        }
    }

    fun showTextColor(isSelect: Boolean) {
        if (isSelect) {
            textColor.set(Color.parseColor("#FF26bfbf"))
        } else {
            textColor.set(Color.WHITE)
        }
    }

    companion object {
        const val ITEM_SPEED = 0
        const val ITEM_CLARITY = 1

        /**
         * Unknown codes fall back to 原画. getItemClarityKey reverses this map, so a round trip
         * returns each of the four codes and turns anything else into "OD".
         */
        fun getItemClarity(itemInfo: String) = when (itemInfo) {
            "OD" -> "原画"
            "LD" -> "标清"
            "SD" -> "高清"
            "FD" -> "流畅"
            else -> "原画"
        }

        fun getItemClarityKey(clarity: String) = when (clarity) {
            "原画" -> "OD"
            "标清" -> "LD"
            "高清" -> "SD"
            "流畅" -> "FD"
            else -> "OD"
        }
    }
}
