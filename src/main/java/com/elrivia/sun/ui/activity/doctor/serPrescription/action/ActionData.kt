package com.elrivia.sun.ui.activity.doctor.serPrescription.action

import io.ganguo.library.g.a.a_2

/**
 * Both fields are var, so they can be reassigned after construction.
 */
class ActionData(var action: String, var data: String) : a_2 {

}
