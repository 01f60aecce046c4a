/*
 * Builds a slash-separated doctor summary from hospital, department and title, skipping any field
 * that is null or blank.
 */
package doctor.text

import com.elrivia.sun.entity.PItemDoctor

fun PItemDoctor.description(): String {
    return StringBuilder().apply {

        if (hospital_name.isNullOrBlank().not()) {
            append(hospital_name).append("/")
        }

        if (department_name.isNullOrBlank().not()) {
            append(department_name).append("/")
        }

        if (display_title.isNullOrBlank().not()) {
            append(display_title)
        }

        // Drops a dangling separator left when the title is blank, e.g. hospital A and department
        // B give "A/B/", trimmed to "A/B".
        if (endsWith("/")) {
            replace(length - 1, length, "")
        }
    }.toString()
}
