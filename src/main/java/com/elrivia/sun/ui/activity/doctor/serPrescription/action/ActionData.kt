/*
 * Carries an action string and a data string as a mutable Event.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.action

import io.ganguo.library.core.event.Event

class ActionData(var action: String, var data: String) : Event {

}
