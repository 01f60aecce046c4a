package com.elrivia.sun.event;

/**
 * Carries no data; posted after a questionnaire is submitted.
 */
public class QuestionnaireSavedEvent implements io.ganguo.library.core.event.Event {

}
