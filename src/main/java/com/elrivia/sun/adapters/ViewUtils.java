/*
 * Data binding adapters that let layout XML set visibility, backgrounds, selection, clicks,
 * images, compound drawables, HTML text and horizontal padding on plain views. Each static method
 * is picked by the attribute name in its annotation and passes the bound value to the matching
 * View, ImageView or TextView setter. The image adapters hand the URL to Glide, which loads it
 * asynchronously into the view. Several adapters share the attribute name loadImage, and data
 * binding picks the overload by the bound value's type and by which companion attributes are
 * present.
 */
package com.elrivia.sun.adapters;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ViewUtils {
  public static class ViewBindingAdapters {
    @BindingAdapter("visibility")
    public static void visibility(View view, boolean visible) {
      // GONE removes the view from layout, so neighbouring views move into its space when visible
      // is false.
      view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // 不可见时仍占位
    @BindingAdapter("visibility2")
    public static void visibility2(View view, boolean visible) {
      view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter("visible")
    public static void visible(View view, boolean visible) {
      // Alias attribute with the same effect as visibility, so either name works in XML.
      visibility(view, visible);
    }

    @BindingAdapter("background")
    public static void background(View view, int resId) {
      view.setBackgroundResource(resId);
    }

    @BindingAdapter("backgroundCompat")
    public static void backgroundCompat(View view, int resId) {
      // Resource id 0 names no resource, so it clears the background instead of being looked up.
      // AppCompatResources also inflates vector drawables on older platform versions.
      view.setBackground(resId == 0 ? null : AppCompatResources.getDrawable(view.getContext(), resId));
    }

    @BindingAdapter("selected")
    public static void selected(View view, boolean selected) {
      view.setSelected(selected);
    }

    @BindingAdapter("onClick")
    public static void onClick(View view, View.OnClickListener listener) {
      view.setOnClickListener(listener);
    }

    /**
     * An int binds a local resource and sets it at once. A String goes to the Glide overloads
     * below.
     */
    @BindingAdapter("loadImage")
    public static void loadImage(ImageView view, int resId) {
      view.setImageResource(resId);
    }

    @BindingAdapter("loadImage")
    public static void loadImage(ImageView view, String url) {
      loadImage(view, url, (Drawable) null);
    }

    @BindingAdapter({"loadImage", "placeholder"})
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
      // The same drawable is shown while loading and when the load fails.
      Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    // circle 为 true 时裁成圆形
    @BindingAdapter({"loadImage", "circle"})
    public static void loadImage(ImageView view, String url, boolean circle) {
      RequestBuilder<Drawable> builder = Glide.with(view).load(url);
      (circle ? builder.circleCrop() : builder).into(view);
    }

    @BindingAdapter({"loadAvatar", "placeholder"})
    public static void loadAvatar(ImageView view, String url, int placeholder) {
      // Works like the placeholder loadImage, but the placeholder is a resource id and every
      // result is cropped to a circle.
      Glide.with(view).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(view);
    }

    @BindingAdapter("srcCompat")
    public static void srcCompat(ImageView view, int resId) {
      view.setImageDrawable(resId == 0 ? null : AppCompatResources.getDrawable(view.getContext(), resId));
    }

    @BindingAdapter("drawableTop")
    public static void drawableTop(TextView view, int resId) {
      // The array holds start, top, end and bottom. The other three entries are written back, so
      // only the top slot changes.
      Drawable[] d = view.getCompoundDrawablesRelative();
      view.setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], drawable(view, resId), d[2], d[3]);
    }

    @BindingAdapter("drawableLeftCompat")
    public static void drawableLeftCompat(TextView view, int resId) {
      Drawable[] d = view.getCompoundDrawablesRelative();
      // Index 0 is the start slot, so in a right-to-left layout this "left" drawable shows on the
      // right.
      view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable(view, resId), d[1], d[2], d[3]);
    }

    @BindingAdapter("drawableRightCompat")
    public static void drawableRightCompat(TextView view, int resId) {
      Drawable[] d = view.getCompoundDrawablesRelative();
      // Index 2 is the end slot, which sits on the left in a right-to-left layout.
      view.setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], drawable(view, resId), d[3]);
    }

    private static Drawable drawable(View view, int resId) {
      // Maps 0 to null, which empties that slot instead of failing the lookup.
      return resId == 0 ? null : ContextCompat.getDrawable(view.getContext(), resId);
    }

    @BindingAdapter("fromHtml")
    public static void fromHtml(TextView view, String html) {
      // The two-argument Html.fromHtml exists from API 24. The result keeps its spans, so a tag
      // like <b> renders as bold styling.
      view.setText(html == null ? null : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    // 只取 HTML 的纯文本
    @BindingAdapter("fromHtmlToText")
    public static void fromHtmlToText(TextView view, String html) {
      // toString drops the spans, so "<b>Hi</b> &amp; bye" becomes the plain "Hi & bye".
      view.setText(html == null ? null : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString());
    }

    @BindingAdapter("paddingLeft")
    public static void paddingLeft(View view, int padding) {
      // setPadding takes pixels and replaces all four sides, so the current top, right and bottom
      // values are read back to keep them.
      view.setPadding(padding, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    @BindingAdapter("paddingRight")
    public static void paddingRight(View view, int padding) {
      view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), padding, view.getPaddingBottom());
    }
  }
}
