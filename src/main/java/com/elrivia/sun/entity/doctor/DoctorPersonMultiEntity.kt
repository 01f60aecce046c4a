/*
 * Flags and counts for the article, video, live and qa sections, all false or 0 by default.
 */
package com.elrivia.sun.entity.doctor

class DoctorPersonMultiEntity {
    var article_status = false
    var video_status = false
    var live_status = false
    var qa_status = false
    var article_num = 0
    var video_num = 0
    var live_num = 0
    var qa_num = 0
}
