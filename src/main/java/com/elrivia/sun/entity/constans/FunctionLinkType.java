/*
 * String codes telling link kinds apart. WEBVIEW here has no underscore, unlike BannerType's
 * WEB_VIEW, so the two strings differ.
 */
package com.elrivia.sun.entity.constans;

public @interface FunctionLinkType {
    String CLIENT = "CLIENT";
    String WEBVIEW = "WEBVIEW";
    String WEB = "WEB";
}
