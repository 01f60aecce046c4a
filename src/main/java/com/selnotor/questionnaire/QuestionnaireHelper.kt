/*
 * Declares an empty class with no members and no behavior.
 */
package com.selnotor.questionnaire

class QuestionnaireHelper {

}
