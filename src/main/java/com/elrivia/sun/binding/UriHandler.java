/*
 * Base for handlers that receive a Uri to process and, optionally, a title.
 */
package com.elrivia.sun.binding;

import android.net.Uri;

public abstract class UriHandler {

    public void title(String title) {
    }

    public abstract boolean handleUri(Uri uri);

}
