// Stand-in for com.tencent.vasdolly.helper.ChannelReaderUtil (VasDolly, which reads a channel name that its packer
// writes into the APK's signing block). This build is not packed by VasDolly, so there is no channel to read.
package com.tencent.vasdolly.helper;

import android.content.Context;

public class ChannelReaderUtil {

    public static String getChannelByV2(Context context) {
        return null;
    }
}
