package com.elrivia.sun.im.observer;

import com.elrivia.sun.util.NotificationUtil;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;

/**
 * IM监听上传文件是否成功的信息
 */

public class AttachmentProgressObserver implements Observer<AttachmentProgress>{

    @Override
    public void onEvent(AttachmentProgress progress) {
        // Only uploads larger than 5 MiB (5,242,880 bytes) touch the notification. Smaller files
        // never show progress.
        if(progress.getTotal()>5*1024*1024) {
            if(progress.getTransferred()==progress.getTotal()){
                NotificationUtil.cancelUploadMsg();
            }else{
                // Sizes are passed as bytes divided by 1000, so 6,000,000 bytes becomes 6000.
                NotificationUtil.showUploadProgress((int) (progress.getTransferred()/1000), (int) (progress.getTotal()/1000));
            }
        }
    }
}
