/*
 * Inflates the home fragment's layout through DataBindingUtil with no activity around it. Checks
 * the generated binding's view fields, including the nested binding of the included toolbar. Then
 * checks that setting a HomeEntryHandler wires click listeners, and that one of them starts the
 * web page from the application.
 */
package com.elrivia.sun.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.handler.HomeEntryHandler;
import com.elrivia.sun.web.CommonWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home page's binding, inflated through DataBindingUtil, binds its id views, its included toolbar and its handler. */
@RunWith(RobolectricTestRunner.class)
public class FragmentHomeBindingTest {

    @Test
    public void homeBindingBindsViewsIncludeAndHandler() {
        Application app = RuntimeEnvironment.getApplication();
        // A null parent with attachToRoot false gives a detached binding, and the application
        // context is enough to inflate it.
        FragmentHomeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.fragment_home, null, false);
        assertNotNull(binding.homeBannerView);
        assertNotNull(binding.nestedScrollView);
        assertNotNull(binding.homeDiagnoseToolbar);
        assertNotNull(binding.homeDiagnoseToolbar.tvDiagnoseFirst);

        binding.setMainHandler(new HomeEntryHandler());
        // Binding expressions are applied lazily, so without this call the handler's listeners
        // would not be set yet and the click checks below would fail.
        binding.executePendingBindings();
        assertTrue(binding.homeDiagnoseToolbar.tvDiagnoseFirst.hasOnClickListeners());
        binding.credentialEntryView.performClick();
        // The page is started from the application context, so its intent is read from the
        // application's shadow and not from an activity's.
        Intent web = shadowOf(app).getNextStartedActivity();
        assertNotNull("the bound handler opens the credentials page", web);
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
    }
}
