// Stand-in for cn.jiguang.api.utils.JCollectionAuth (Jiguang SDK): the user's consent to data collection; kept only.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth;

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
    }
}
