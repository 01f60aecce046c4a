package app.start;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric starts a new Application for each test but keeps the sandbox's classes, so the app's
 * process-wide singletons would still hold what the previous Application put there (its components,
 * marked created, their event-bus subscriptions, which the new onCreate registers again, and the
 * prefs files cached from the old Application). Before each application starts, this gives it an empty
 * component list, a fresh default bus, no cached prefs and no downloader, as a new process would.
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Object components = field("com.selnotor.common.component.ComponentManager", "INSTANCE").get(null);
            field("com.selnotor.common.component.ComponentManager", "appCreated").set(components, false);
            ((Map<?, ?>) field("com.selnotor.common.component.ComponentManager", "componentArray").get(components)).clear();
            field("org.greenrobot.eventbus.EventBus", "defaultInstance").set(null, null);
            ((Map<?, ?>) field("com.selnotor.common.util.SharedPrefsUtilsKt", "secureSpCache").get(null)).clear();
            field("com.liulishuo.okdownload.OkDownload", "singleton").set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Field field(String cls, String name) throws ReflectiveOperationException {
        Field f = Class.forName(cls, true, getClass().getClassLoader()).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
