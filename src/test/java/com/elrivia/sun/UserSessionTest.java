/*
 * Checks that UserSession reads the login state, user id and group tid straight from the
 * AppConfig2 keys the login writes, so each assert follows the last put or remove before it.
 */
package com.elrivia.sun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.BaseApp;

/** The session read back from what the login stores. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class UserSessionTest {

    @Test
    public void loginStateFollowsTheStoredToken() {
        // The token is removed first, so the starting state does not depend on what earlier tests
        // stored.
        AppConfig2.remove("TOKEN");
        assertFalse(UserSession.isLogin());

        AppConfig2.putString("TOKEN", "t-1");
        AppConfig2.putString("USERID", "598");
        assertTrue(UserSession.isLogin());
        assertTrue(UserSession.isLogin());
        assertEquals(598L, UserSession.getUserId());

        AppConfig2.putString("USERID", "abc");
        // A USERID that does not parse as a number reads back as 0 instead of throwing.
        assertEquals(0L, UserSession.getUserId());

        AppConfig2.remove("TOKEN");
        assertFalse(UserSession.isLogin());
    }

    @Test
    public void groupTidIsTheConfiguredOne() {
        AppConfig2.putString("GROUP_TID", "team-9");
        assertTrue(UserSession.isGroupTid("team-9"));
        assertFalse(UserSession.isGroupTid("team-8"));
        // A null tid is refused instead of failing on the comparison.
        assertFalse(UserSession.isGroupTid(null));
    }
}
