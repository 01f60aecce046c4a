/*
 * Checks that the Application Robolectric builds from the manifest is AppContext, that
 * AppContext.getInstance returns that same object, and that startup registered a component of each
 * expected type under its key.
 */
package com.elrivia.sun;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.ArrayMap;

import com.selnotor.callkit.CallKitComponent;
import com.selnotor.common.component.Component;
import com.selnotor.common.component.ComponentManager;
import com.selnotor.im.IMComponent;
import com.selnotor.im.call.CallComponent;
import com.selnotor.mainBusiness.MainBusinessComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's Application starts and plugs in its components. */
@RunWith(RobolectricTestRunner.class)
public class AppContextTest {

    @Test
    public void applicationStartsWithItsComponents() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppContext);
        assertSame(app, AppContext.getInstance());

        // An absent key yields null, and instanceof is false for null, so a missing registration
        // fails its assertion instead of throwing.
        ArrayMap<String, Component> components = ComponentManager.INSTANCE.getComponentArray();
        assertTrue(components.get("component_im") instanceof IMComponent);
        assertTrue(components.get("component_call_kit") instanceof CallKitComponent);
        assertTrue(components.get("component_call") instanceof CallComponent);
        assertTrue(components.get("component_main_business") instanceof MainBusinessComponent);
    }
}
