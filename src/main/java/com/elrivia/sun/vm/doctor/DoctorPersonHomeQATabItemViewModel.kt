/*
 * Represents one QA tab as a bindable item that holds the tab text and its position. The
 * isSelected flag chooses the tab's background drawable and text color. A click asks the parent
 * fragment view model to select this index, and the tab list is reloaded only when that selection
 * returns true.
 */
package com.elrivia.sun.vm.doctor

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseItemViewModel

class DoctorPersonHomeQATabItemViewModel(
    viewModel: DoctorPersonHomeQAFragmentViewModel,
    val item: String,
    val index: Int
) : BaseItemViewModel() {
    /**
     * This is a plain var, so changing it does not notify the view. Bindings that call
     * getBackground and getTextColor must be re-evaluated after a change.
     */
    var isSelected: Boolean = false

    companion object {
        @JvmStatic
        fun mockItemVModels(
            parentVModel: DoctorPersonHomeQAFragmentViewModel
        ): List<DoctorPersonHomeQATabItemViewModel> {
            return ArrayList<DoctorPersonHomeQATabItemViewModel>().apply {
            }
        }
    }

    val itemClick: (View) -> Unit= { view ->
        if (viewModel.selectTab(index)) {
            viewModel.getTabListInfoData(true);
        }
    }

    /**
     * The drawable is resolved with a null theme, and the result is nullable if the resource
     * cannot be loaded.
     */
    fun getBackground(view: View) : Drawable? {
        return if (isSelected) {
            ResourcesCompat.getDrawable(view.context.resources, R.drawable.ic_doctor_home_tab_select, null)
        } else {
            ResourcesCompat.getDrawable(view.context.resources, R.drawable.ic_doctor_home_tab_unselect, null)
        }
    }

    fun getTextColor(view: View) : Int {
        return if (isSelected) {
            ResourcesCompat.getColor(view.context.resources, R.color.text_light, null)
        } else {
            view.context.resources.getColor(R.color.text_gray)
            ResourcesCompat.getColor(view.context.resources, R.color.text_gray, null)
        }
    }
}
