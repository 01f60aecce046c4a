/*
 * After each page finishes loading, runs a script that gives every img element a click handler.
 * The handler passes the image's src to the injectedObject bridge that WebViewBindingAdapter
 * registers.
 */
package com.elrivia.sun.binding2

import android.webkit.WebView
import android.webkit.WebViewClient
import com.elrivia.sun.util.KLog

internal class WebViewInjectClient(private val webView: WebView) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        try{
            // Runs on the view captured at construction rather than on the callback's view
            // argument.
            webView.loadUrl("javascript:(function(){" +
                    "var imgs=document.getElementsByTagName(\"img\");" +
                    "for(var i=0;i<imgs.length;i++){imgs[i].pos = i;" +
                    "imgs[i].onclick=function(){window.injectedObject.openImage(this.src);}" +
                    "}" +
                    "})()");
        }catch (e:Exception){
            KLog.e(e)
        }
    }
}
