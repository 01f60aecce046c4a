/*
 * After each page finishes loading, runs a script that gives every img element a click handler
 * passing its src to injectedObject.openImgPreview.
 */
package com.selnotor.familyshop

import android.webkit.WebView
import android.webkit.WebViewClient
import com.selnotor.common.log.ZyLog

class ImageClickWebViewClient(private val webView: WebView) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        try {
            // The injected name must match the interface registered in
            // FamilyDrugDetailActivity.initWebView; load failures are only logged.
            webView.loadUrl(
                "javascript:(function(){var imgs=document.getElementsByTagName(\"img\");" +     //  通过js代码获取所有img标签对象
                        "for(var i=0;i<imgs.length;i++){imgs[i].pos = i;" +                      //  遍历并init触摸位置保存变量
                        "imgs[i].onclick=function(){window.injectedObject.openImgPreview(this.src);}" +     //  为img标签对象绑定onclick事件
                        "}})()"
            )
        } catch (e: Exception) {
            ZyLog.e("drugdetail jsCode load err" + e.message)
        }
    }
}
