/*
 * Base class that lets an entity be flagged as sample data with a drawable cover.
 */
package com.elrivia.sun.entity.doctor

import androidx.annotation.DrawableRes

open class DoctorMockEntity {
    var isMockData = false //是否为mock数据

    @DrawableRes
    var mockCoverResId = 0
}
