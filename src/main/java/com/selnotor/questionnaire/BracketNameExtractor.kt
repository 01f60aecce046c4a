/*
 * Turns a regex match into a list of drug names by passing its first capture group to
 * EditQuestionnaireHelper.splitDrugNames.
 */
package com.selnotor.questionnaire

/** 提取括号内的药品名列表 */
internal class BracketNameExtractor : (MatchResult) -> List<String> {
    override fun invoke(findAll: MatchResult): List<String> = EditQuestionnaireHelper.splitDrugNames(findAll.groupValues[1])
}
