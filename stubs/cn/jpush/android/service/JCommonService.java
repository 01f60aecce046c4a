// Stand-in for cn.jpush.android.service.JCommonService (JPush): the service that keeps the SDK's connection alive.
// There is no connection here; it binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
