package com.elrivia.sun.util;

import com.bumptech.glide.request.RequestOptions;
import com.elrivia.sun.R;

/**
 * Glide request options shared by the avatar images.
 */
public class GlideOptions {

    /**
     * Round avatar, the default avatar while loading and when the url is missing or fails.
     */
    public static RequestOptions avatarDefaultOptions() {
        return new RequestOptions()
                .circleCrop()
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .fallback(R.drawable.default_avatar);
    }
}
