/*
 * Loads an image into an ImageView with Glide from the image binding attribute. It chooses a crop
 * or transform from image_mode, a disk cache strategy from image_diskCacheStrategy, and an
 * optional placeholder. Attributes left out arrive as null or 0, which means no transform and the
 * default cache rule. The request is built step by step and started with into(), and any exception
 * is logged.
 */
package com.elrivia.sun.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elrivia.sun.R;
import com.elrivia.sun.util.BlurTransform;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.StringUtil;

public class ImageBindingAdapters {
    /**
     * 设置图片
     *
     * @param imageView
     * @param url         图片来源
     * @param placeholder
     * @param image_mode  1|圆形 2|充满剪裁 3|自适应 4|圆角 5|顶部圆角 6|组合圆角变换 10 高斯模糊
     * @param diskCache   磁盘缓存
     */
    @BindingAdapter(value = {"image", "image_placeholder", "image_mode", "image_radius", "image_diskCacheStrategy"}, requireAll = false)
    public static void setImageResource(@NonNull ImageView imageView, Object url, Object placeholder, int image_mode, @Dimension int image_radius, int diskCache) {
        try {
            // url can be any model Glide accepts, such as a string, a Uri or a resource id.
            RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext()).load(url);
            switch (image_mode) {
                case 1:
                    requestBuilder = requestBuilder.circleCrop();
                    break;
                case 2:
                    requestBuilder = requestBuilder.centerCrop();
                    break;
                case 3:
                    requestBuilder = requestBuilder.centerInside();
                    break;
                case 4:
                    // A radius of 0, which is also the unset value, falls back to 10. Modes 5 and
                    // 6 use the same fallback.
                    requestBuilder = requestBuilder.transform(new RoundedCorners(image_radius == 0 ? 10 : image_radius));
                    break;
                case 5:
                    requestBuilder = requestBuilder.transform(new CornerTransform(image_radius == 0 ? 10.0F : image_radius).setNeedCorner(true, true, false, false));
                    break;
                case 6:
                    // Mode 6 first crops to fill, then rounds the corners of the cropped result.
                    requestBuilder = requestBuilder.transform(new MultiTransformation(new CenterCrop(),
                            new RoundedCorners(image_radius == 0 ? 10 : image_radius)));
                    break;
                case 10:
                    requestBuilder = requestBuilder.transform(new BlurTransform());
                    break;
            }
            // The values 1 to 4 and -1 pick a strategy explicitly. Any other value, including the
            // unset 0, goes to the default branch.
            switch (diskCache) {
                case 1:
                    requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    break;
                case 2:
                    requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA);
                    break;
                case 3:
                    requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    break;
                case 4:
                    requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                    break;
                case -1:
                    requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
                    break;
                default:
                    // A Number model, such as a resource id, keeps Glide's own default strategy;
                    // any other model caches the decoded resource.
                    if (!(url instanceof Number))
                        requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    break;
            }
            if (StringUtil.isNoEmpty(placeholder)) {
                if (placeholder instanceof Integer) {
                    int place = (Integer) placeholder;
                    // A negative value means use a built-in default. For example, -1 with
                    // image_mode 1 gives default_doctor, and with any other mode gives
                    // default_image. A value of 0 sets no placeholder.
                    if (place < 0) {
                        place = image_mode == 1 ? R.drawable.default_doctor : R.drawable.default_image;
                        requestBuilder = requestBuilder.placeholder(place);
                    } else if (place > 0)
                        requestBuilder = requestBuilder.placeholder(place);
                }
                if (placeholder instanceof Drawable) {
                    requestBuilder = requestBuilder.placeholder((Drawable) placeholder);
                }
            }
            requestBuilder.into(imageView);
        } catch (Exception e) {
            KLog.e(e);
        }
    }
}
