package com.elrivia.sun.event;

/**
 * Carries no data; subscribers react to the event type alone.
 */
public class FollowUpListRefreshEvent implements io.ganguo.library.g.a.a_2 {

}
