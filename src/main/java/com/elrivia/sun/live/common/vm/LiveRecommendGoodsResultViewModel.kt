/*
 * A view model that adds nothing beyond BaseViewModel.
 */
package com.elrivia.sun.live.common.vm

import com.selnotor.common.base.BaseViewModel

class LiveRecommendGoodsResultViewModel() : BaseViewModel() {
}
