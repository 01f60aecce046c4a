/*
 * Mutable holder for one question's fields, where the strings default to null, state to 0 and
 * submitted to false.
 */
package com.elrivia.sun.live.pull.vm

class QuestionInfo {
    var state = 0
    var img: String? = null
    var start_time: String? = null
    var end_time: String? = null
    var button_text: String? = null
    var question_id: String? = null
    var submitted = false
}
