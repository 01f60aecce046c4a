/*
 * String codes for headline item kinds, whose values match their field names exactly, APPOINTMNET
 * included.
 */
package com.elrivia.sun.entity.constans;

public @interface HeadLineType {

    String MINI = "MINI";

    String NOTIFY = "NOTIFY";

    String BIND_WECHAT = "BIND_WECHAT";

    String ACTIVITY = "ACTIVITY";

    String APPOINTMNET = "APPOINTMNET";

    String WEBVIEW = "WEBVIEW";

    String GENE_EXPLAIN = "GENE_EXPLAIN";

    String WECHAT = "WECHAT";
}
