/*
 * Shares shareInfo after a callback reports success: "friend" goes to WeChat and "people" goes to
 * Moments. Any other target, including null, or a failed result, does nothing, and requestCode is
 * ignored.
 */
package com.elrivia.sun.web

import com.selnotor.share.ShareInfo
import com.selnotor.share.ShareManager

internal class ShareChannelCallback(private val target: String?, private val activity: CommonWebActivity, private val shareInfo: ShareInfo) : (Int?, Boolean) -> Unit {
    override fun invoke(requestCode: Int?, isSuccess: Boolean) {
        if (isSuccess) {
            when (target) {
                "friend" -> ShareManager.share(activity, shareInfo, ShareManager.ShareChannel.WECHAT)
                "people" -> ShareManager.share(activity, shareInfo, ShareManager.ShareChannel.WECHAT_MOMENTS)
            }
        }
    }

}
