// Stand-in for cn.jpush.android.api.JPluginPlatformInterface (JPush's bridge to vendor push plug-ins, started and
// stopped with the activity). There are no vendor plug-ins here.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;

public class JPluginPlatformInterface {

    public JPluginPlatformInterface(Context context) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }
}
