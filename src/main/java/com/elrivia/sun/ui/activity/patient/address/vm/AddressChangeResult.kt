/*
 * Pairs a changed address id with the server's change message.
 */
package com.elrivia.sun.ui.activity.patient.address.vm

class AddressChangeResult {
    var addressId: Int = 0
    var changeMessage: String = ""
}
