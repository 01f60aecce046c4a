/*
 * Builds the SDK's modal dialogs: an exit prompt, a retry prompt with caller-supplied text, and an
 * exit prompt with an icon and two styled buttons. Each builder inflates its layout and attaches
 * the caller's single listener to both buttons. It then styles every view through a two-step
 * lookup: a string resource holds a resource name, ResourceLookup turns that name into an id of
 * the wanted type, and the value is then loaded from Resources. All three hand the finished view
 * to buildDialog, which shows the dialog at three quarters of the screen width and returns it
 * already visible.
 */
package com.megvii.meglive_sdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tendcloud.dot.DotOnclickListener;

import app.liveness.core.LayoutIds;
import app.liveness.core.StringKeys;
import app.liveness.core.ViewIds;

/**
 * 创建对话框
 */
public final class DialogFactory {
	int _talking_data_codeless_plugin_modified;
	/**
	 * Used to inflate layouts, read resources, measure the display and own each dialog's window.
	 */
	private Activity activity;
	public DialogFactory(Activity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Wraps a finished layout in a non-cancelable AlertDialog, so back presses and outside taps
	 * leave it open. It styles and sizes the window and returns the dialog already showing.
	 */
	@SuppressWarnings("deprecation")
	private AlertDialog buildDialog(View layoutView){

		AlertDialog dialog = new AlertDialog.Builder(activity).setCancelable(false).create();
		// show() comes before setContentView because AlertDialog installs its own layout when it
		// is first shown, which would replace a view set earlier.
		dialog.show();
		dialog.getWindow().setContentView(layoutView);
		// A transparent window background lets the inflated layout's own shape and corners show
		// instead of the default dialog frame.
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE); // 为获取屏幕宽、高

		// The width is three quarters of the display width in pixels, for example 1080 gives 810.
		// The height follows the content.
		params.width = m.getDefaultDisplay().getWidth() * 3 / 4;
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		// The attributes are written back after show(), so the size applies to the visible window.
		dialog.getWindow().setAttributes(params);
		return dialog;

	}

	/**
	 * Both side buttons share one listener, so the listener must tell them apart from the clicked
	 * View, for example by its id. The title, both button labels, and each one's size and colour
	 * all come from the exit-prompt keys.
	 */
	public AlertDialog createExitDialog(OnClickListener listener) {
		View layoutView = View.inflate(activity, LayoutIds.megvii_liveness_dialog, null);
		TextView tv_title =  (TextView) layoutView.findViewById(ViewIds.tv_megvii_dialog_title);
		TextView tv_left = (TextView) layoutView.findViewById(ViewIds.tv_megvii_dialog_left);
		// The listener is passed through DotOnclickListener.getDotOnclickListener before it is
		// attached, so clicks reach it through that wrapper.
		tv_left.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener));
		TextView tv_right = (TextView) layoutView.findViewById(ViewIds.tv_megvii_dialog_right);
		tv_right.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener));

		// 根据配置文件 显示内容
		int title_text_id = ResourceLookup.getInstance(activity).getStringId(activity.getResources().getString(StringKeys.key_liveness_exit_titlePrompt_text));
		tv_title.setText(activity.getResources().getString(title_text_id));
		int title_text_size_id = ResourceLookup.getInstance(activity).getDimenId(activity.getResources().getString(StringKeys.key_liveness_exit_titlePrompt_size));
		// The unit is COMPLEX_UNIT_PX because getDimensionPixelSize has already converted the
		// dimension to pixels. The default sp unit would scale it a second time.
		tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(title_text_size_id));
		int title_text_color_id = ResourceLookup.getInstance(activity).getColorId(activity.getResources().getString(StringKeys.key_liveness_exit_titlePrompt_color));
		tv_title.setTextColor(activity.getResources().getColor(title_text_color_id));

		int left_text_id = ResourceLookup.getInstance(activity).getStringId(activity.getResources().getString(StringKeys.key_liveness_exit_leftPrompt_text));
		tv_left.setText(activity.getResources().getString(left_text_id));
		int left_text_size_id = ResourceLookup.getInstance(activity).getDimenId(activity.getResources().getString(StringKeys.key_liveness_exit_leftPrompt_size));
		tv_left.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(left_text_size_id));
		int left_text_color_id = ResourceLookup.getInstance(activity).getColorId(activity.getResources().getString(StringKeys.key_liveness_exit_leftPrompt_color));
		tv_left.setTextColor(activity.getResources().getColor(left_text_color_id));

		int right_text_id = ResourceLookup.getInstance(activity).getStringId(activity.getResources().getString(StringKeys.key_liveness_exit_rightPrompt_text));
		tv_right.setText(activity.getResources().getString(right_text_id));
		int right_text_size_id = ResourceLookup.getInstance(activity).getDimenId(activity.getResources().getString(StringKeys.key_liveness_exit_rightPrompt_size));
		tv_right.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(right_text_size_id));
		int right_text_color_id = ResourceLookup.getInstance(activity).getColorId(activity.getResources().getString(StringKeys.key_liveness_exit_rightPrompt_color));
		tv_right.setTextColor(activity.getResources().getColor(right_text_color_id));

		return buildDialog(layoutView);


	}

	/**
	 * Same pattern as the exit dialog but on the retry layout. The title is the caller's content
	 * text as given, and only its size and colour come from resource keys.
	 */
	public AlertDialog createRetryDialog(String content, OnClickListener listener) {

		View layoutView = View.inflate(activity, LayoutIds.megvii_liveness_retry_dialog, null);
		TextView tv_title =  (TextView) layoutView.findViewById(ViewIds.tv_megvii_retry_dialog_title);
		TextView tv_left = (TextView) layoutView.findViewById(ViewIds.tv_megvii_retry_dialog_left);
		tv_left.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener));
		TextView tv_right = (TextView) layoutView.findViewById(ViewIds.tv_megvii_retry_dialog_right);
		tv_right.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener));

		// 根据配置文件 显示内容
		tv_title.setText(content);
		int title_text_size_id = ResourceLookup.getInstance(activity).getDimenId(activity.getResources().getString(StringKeys.key_liveness_retry_titlePrompt_size));
		tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(title_text_size_id));
		int title_text_color_id = ResourceLookup.getInstance(activity).getColorId(activity.getResources().getString(StringKeys.key_liveness_retry_titlePrompt_color));
		tv_title.setTextColor(activity.getResources().getColor(title_text_color_id));

		int left_text_id = ResourceLookup.getInstance(activity).getStringId(activity.getResources().getString(StringKeys.key_liveness_retry_leftPrompt_text));
		tv_left.setText(activity.getResources().getString(left_text_id));
		int left_text_size_id = ResourceLookup.getInstance(activity).getDimenId(activity.getResources().getString(StringKeys.key_liveness_retry_leftPrompt_size));
		tv_left.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(left_text_size_id));
		int left_text_color_id = ResourceLookup.getInstance(activity).getColorId(activity.getResources().getString(StringKeys.key_liveness_retry_leftPrompt_color));
		tv_left.setTextColor(activity.getResources().getColor(left_text_color_id));

		int right_text_id = ResourceLookup.getInstance(activity).getStringId(activity.getResources().getString(StringKeys.key_liveness_retry_rightPrompt_text));
		tv_right.setText(activity.getResources().getString(right_text_id));
		int right_text_size_id = ResourceLookup.getInstance(activity).getDimenId(activity.getResources().getString(StringKeys.key_liveness_retry_rightPrompt_size));
		tv_right.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(right_text_size_id));
		int right_text_color_id = ResourceLookup.getInstance(activity).getColorId(activity.getResources().getString(StringKeys.key_liveness_retry_rightPrompt_color));
		tv_right.setTextColor(activity.getResources().getColor(right_text_color_id));


		return buildDialog(layoutView);
	}


	/**
	 * Builds the icon variant: an image, a headline, body text and two Buttons. The button
	 * backgrounds are GradientDrawables made here with rounded corners, a fill colour and a
	 * border, all chosen through the same key lookup.
	 */
	public AlertDialog createIconDialog(OnClickListener listener) {

		View layoutView = View.inflate(activity, LayoutIds.megvii_liveness_dialog2, null);
		ImageView iv_icon =  (ImageView) layoutView.findViewById(ViewIds.iv_dialog_icon);
		TextView tv_headline = (TextView) layoutView.findViewById(ViewIds.tv_megvii_dialog_title);
		TextView tv_main = (TextView) layoutView.findViewById(ViewIds.tv_megvii_dialog_content);
		Button bt_left = (Button) layoutView.findViewById(ViewIds.bt_megvii_dialog_left);
		bt_left.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener));
		Button bt_right = (Button) layoutView.findViewById(ViewIds.bt_megvii_dialog_right);
		bt_right.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener));

		int icon_name_id = ResourceLookup.getInstance(activity).getDrawableId(activity.getResources().getString(StringKeys.key_liveness_exit_icon));
		iv_icon.setImageDrawable(activity.getResources().getDrawable(icon_name_id));

		int text_color_id = ResourceLookup.getInstance(activity).getColorId(activity.getResources().getString(StringKeys.keyLivenessExit2HeadlineTextColor));
		tv_headline.setTextColor(activity.getResources().getColor(text_color_id));
		int headline_text_id = ResourceLookup.getInstance(activity).getStringId(activity.getResources().getString(StringKeys.key_livenessExit2HeadlineText));
		tv_headline.setText(activity.getResources().getString(headline_text_id));

		text_color_id = ResourceLookup.getInstance(activity).getColorId(activity.getResources().getString(StringKeys.keyLivenessExit2MainTextColor));
		tv_main.setTextColor(activity.getResources().getColor(text_color_id));
		int main_text_id = ResourceLookup.getInstance(activity).getStringId(activity.getResources().getString(StringKeys.key_livenessExit2MainText));
		tv_main.setText(activity.getResources().getString(main_text_id));

		// setCornerRadius takes pixels, so the corners are 4 px on every screen density.
		float radius = 4.0f;
		GradientDrawable gdDefault = new GradientDrawable(); // 创建drawable
		gdDefault.setCornerRadius(radius);
		int color_bg_id = ResourceLookup.getInstance(activity).getColorId(activity.getResources().getString(StringKeys.keyLivenessExit2LeftButtonColor));
		gdDefault.setColor(activity.getResources().getColor(color_bg_id));
		int color_global_id = ResourceLookup.getInstance(activity).getColorId(activity.getResources().getString(StringKeys.keyLivenessExit2LeftButtonBorderColor));
		// The left button always gets a border, with its width taken from
		// DensityUtil.dip2px(activity, 1.0F).
		gdDefault.setStroke(DensityUtil.dip2px(activity, 1.0F), activity.getResources().getColor(color_global_id));
		bt_left.setBackgroundDrawable(gdDefault);
		int bt_left_text_id = ResourceLookup.getInstance(activity).getStringId(activity.getResources().getString(StringKeys.key_livenessExit2LeftText));
		bt_left.setText(activity.getResources().getString(bt_left_text_id));
		color_global_id = ResourceLookup.getInstance(activity).getColorId(activity.getResources().getString(StringKeys.keyLivenessExit2LeftTextColor));
		bt_left.setTextColor(activity.getResources().getColor(color_global_id));

		// A fresh drawable is required here. Setting the left one on this button too would make
		// the colour changes below apply to both buttons, since they would share one object.
		gdDefault = new GradientDrawable(); // 创建drawable
		gdDefault.setCornerRadius(radius);
		color_bg_id = ResourceLookup.getInstance(activity).getColorId(activity.getResources().getString(StringKeys.keyLivenessExit2RightButtonColor));
		gdDefault.setColor(activity.getResources().getColor(color_bg_id));   //动态设置背景颜色
		// The right border is optional. If the lookup throws or yields 0, color_global_id stays 0,
		// no stroke is drawn and the right button shows only its fill.
		try {
			color_global_id = ResourceLookup.getInstance(activity).getColorId(activity.getResources().getString(StringKeys.keyLivenessExit2RightButtonBorderColor));
		} catch (Throwable e) {
			color_global_id = 0;
		}
		if (color_global_id != 0)
			gdDefault.setStroke(DensityUtil.dip2px(activity, 1.0F), activity.getResources().getColor(color_global_id));
		bt_right.setBackgroundDrawable(gdDefault);
		int bt_right_text_id = ResourceLookup.getInstance(activity).getStringId(activity.getResources().getString(StringKeys.key_livenessExit2RightText));
		bt_right.setText(activity.getResources().getString(bt_right_text_id));
		color_global_id = ResourceLookup.getInstance(activity).getColorId(activity.getResources().getString(StringKeys.keyLivenessExit2RightTextColor));
		bt_right.setTextColor(activity.getResources().getColor(color_global_id));

		return buildDialog(layoutView);
	}

}
