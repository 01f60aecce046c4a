/*
 * Jackson model of one entry in ChatMessage.optionsList: a display description and a type string.
 */
package com.selnotor.familyshop.doctortime

import com.fasterxml.jackson.annotation.JsonProperty

class ChatOption {
    /**
     * options_type : SUBSEQUENT_USE
     */
    @JsonProperty("options_desc")
    var optionsDesc: String? = null

    @JsonProperty("options_type")
    var optionsType: String? = null
}
