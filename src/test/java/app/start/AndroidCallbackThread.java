package app.start;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric hosts the app on a plain JVM, so Retrofit (which looks for the Dalvik VM) would answer on
 * OkHttp's threads. Before each sandbox's first application starts, this lets Retrofit find Android, so
 * its callbacks come on the main looper as on a device.
 */
public class AndroidCallbackThread implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
