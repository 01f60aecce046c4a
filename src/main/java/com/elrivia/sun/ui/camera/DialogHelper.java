/*
 * Builds and shows the app's dialogs and toasts. Static helpers inflate a layout into a Dialog the
 * caller passes in and size its window as a fraction of the screen through setWindowDegree. They
 * then fill in texts, colors and icons, wire debounced button clicks, and show the dialog. The
 * shorter overloads pass -1 (keep the default) for colors and icons and false for the close icon,
 * and chain down to the ...AndClose variants. Other static helpers set up the library's
 * CommonDialog and CommonListDialog. Instance methods work on the constructor's Activity and run
 * on its UI thread. They track the last alert or progress dialog in mAlertDialog and dismiss a
 * showing one before creating the next.
 */
package com.elrivia.sun.ui.camera;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.base.ui.dialog.CommonDialog;
import com.base.ui.dialog.CommonListDialog;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.patient.EditQuestionWaitingActivity;
import com.elrivia.sun.ui.adapter.StringListAdapter;
import com.elrivia.sun.util.NumParseUtils;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.vm.drug.DrugNameItem;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.BaseApplication;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.base.DebouncedClickListener;
import com.selnotor.util.DataReportHelper;
import io.ganguo.library.ui.LoadingHelper;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mixes static builders, which work with any Activity context, with instance helpers bound to one
 * Activity.
 */
public class DialogHelper {
	/**
	 * Last alert or progress dialog shown by the instance methods; each show replaces it, and it
	 * is cleared only when dismissProgressDialog actually dismisses it.
	 */
	private AlertDialog mAlertDialog;
	/**
	 * Activity whose UI thread runs every instance operation and whose finishing state decides
	 * whether dialogs are shown or dismissed.
	 */
	private Activity mActivity;
	/**
	 * Reference to the most recent toast; each toast call creates a new one and overwrites this
	 * field.
	 */
	private Toast mToast;

	public DialogHelper(Activity activity) {
		mActivity = activity;
	}

	/// 通用方法
	public static void setWindowDegree(Dialog dialog, Context mContext, double width, double height) {
		// Sizes the dialog window as fractions of the screen; -1 for either fraction leaves that
		// dimension as the window already has it. mContext must be an Activity because of the
		// cast. Example: a 1080 px wide display and width 0.8 give p.width = 864.
		Window window = dialog.getWindow();
		Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
		WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
		if (width != -1) {
			p.width = (int) (display.getWidth() * width);    //宽度设置为屏幕宽度的width倍
		}
		if (height != -1) {
			p.height = (int) (display.getHeight() * height);
		}
		// Changes to the attributes reach the window only once they are written back with
		// setAttributes.
		window.setAttributes(p);
	}

	public static void showCommonBaseDialog(CommonDialog dialog, Context mContext, String title, CharSequence content, String leftBtnText, String rightBtnText, Function0<Unit> leftBtnCallback, Function0<Unit> rightBtnCallback) {

		// Empty title or content are not set, so the dialog keeps what it already had; button
		// texts and callbacks are always passed through as given.
		if (StringUtil.isNoEmpty(title)) {
			dialog.setMTitle(title);
		}
		if (StringUtil.isNoEmpty(content)) {
			dialog.setContent(content);
		}
		dialog.setLeftBtnText(leftBtnText);
		dialog.setRightBtnText(rightBtnText);
		dialog.setLeftBtnClickListener(leftBtnCallback);

		dialog.setRightBtnClickListener(rightBtnCallback);
		dialog.show();
	}

	public static void showCommonBaseDialogWithCustomViewCallBack(CommonDialog dialog, Context mContext, String title, CharSequence content, String leftBtnText, String rightBtnText, Function0<Unit> leftBtnCallback, Function0<Unit> rightBtnCallback) {

		// Behaves exactly like showCommonBaseDialog; every argument is passed through unchanged.
		showCommonBaseDialog(dialog, mContext, title, content, leftBtnText, rightBtnText, leftBtnCallback, rightBtnCallback);


	}

	public static void showCommonBaseSingleButtonDialog(Context context, String title, CharSequence content, String btnText, Function0<Unit> rightCallBack) {
		// Creates a fresh CommonDialog and delegates to the overload that fills it and shows it
		// with one button.
		CommonDialog dialog = new CommonDialog(context, null);
		showCommonBaseSingleButtonDialog(dialog, context, title, content, btnText, rightCallBack);
	}

	public static void showCommonBaseSingleButtonDialog(CommonDialog dialog, Context mContext, String title, CharSequence content, String btnText, Function0<Unit> rightCallBack) {
		if (StringUtil.isNoEmpty(title)) {
			dialog.setMTitle(title);
		}
		if (StringUtil.isNoEmpty(content)) {
			dialog.setContent(content);
		}

		// Single-button mode uses setSingleText and setSingleBtnClickListener instead of the left
		// and right setters used by showCommonBaseDialog.
		dialog.setSingleButton(true);
		dialog.setSingleText(btnText);
		dialog.setSingleBtnClickListener(rightCallBack);
		dialog.show();
	}

	public static void showDialog(final Dialog dialog, Context mContext, double degree, String title, String content, String left, String right, final View.OnClickListener leftListerner, final View.OnClickListener rightListener) {
		// Passing -1 for all three colors keeps the layout's default text colors.
		showDialogColor(dialog, mContext, degree, title, content, left, right, leftListerner, rightListener, -1, -1, -1);
	}

	/**
	 * @param contentColor  内容文字颜色
	 * @param leftColor     左边文字颜色
	 * @param rightColor    右边文字颜色
	 */
	public static void showDialogColor(final Dialog dialog, Context mContext, double degree, String title, String content, String left, String right, final View.OnClickListener leftListerner, final View.OnClickListener rightListener, int contentColor, int leftColor, int rightColor) {

		// Delegates with withCloseButton false, so the close icon is hidden.
		showDialogColorAndClose(dialog, mContext, degree, title, content
				, left, right, leftListerner, rightListener, contentColor, leftColor,
				rightColor, false);

	}

	public static void showDialogColorAndClose(final Dialog dialog, Context mContext,
	                                           double degree, String title,
	                                           String content, String left, String right,
	                                           final View.OnClickListener leftListerner,
	                                           final View.OnClickListener rightListener,
	                                           int contentColor, int leftColor, int rightColor, boolean withCloseButton) {
		// Layout for two-button dialogs; the window width becomes degree times the screen width,
		// and the height is left as it is.
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_with_right_close, null);
		dialog.setContentView(view);
		setWindowDegree(dialog, mContext, degree, -1);
		TextView titleTv = view.findViewById(R.id.title_dialog_specialty_tip_info_tv);
		TextView rightTv = view.findViewById(R.id.tv_delete);
		TextView leftTv = view.findViewById(R.id.tv_cancel);
		TextView contentTv = view.findViewById(R.id.content_dialog_unbind_patient_tv);
		ImageView closeButton = view.findViewById(R.id.iv_close_btn);

		// A "&left" marker anywhere in the title sets its gravity to CENTER_VERTICAL only, and the
		// marker is removed before display; for example "Notice&left" is shown as "Notice".
		if (!TextUtils.isEmpty(title) && title.contains("&left")) {
			titleTv.setGravity(Gravity.CENTER_VERTICAL);
			title = title.replace("&left", "");
		}

		// Same marker handling for the content text.
		if (!TextUtils.isEmpty(content) && content.contains("&left")) {
			contentTv.setGravity(Gravity.CENTER_VERTICAL);
			content = content.replace("&left", "");
		}

		titleTv.setText(title);
		contentTv.setText(content);
		rightTv.setText(right);
		leftTv.setText(left);

		// Colors are color resource ids resolved through getResources, not ARGB values; -1 keeps
		// the layout's color.
		if (contentColor != -1) {
			contentTv.setTextColor(mContext.getResources().getColor(contentColor));
		}
		if (rightColor != -1) {
			rightTv.setTextColor(mContext.getResources().getColor(rightColor));
		}
		if (leftColor != -1) {
			leftTv.setTextColor(mContext.getResources().getColor(leftColor));
		}
		// Clicks go through DebouncedClickListener, wrapped by DotOnclickListener, and only
		// forward to the caller's listener. Neither button dismisses the dialog itself, so a
		// listener must call dismiss if the dialog should close; with a null listener the click
		// does nothing.
		leftTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(new DebouncedClickListener() {
			@Override
			public void onSingleClick(View v) {
				if (leftListerner != null) {
					leftListerner.onClick(v);
				}
			}
		}));

		rightTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(new DebouncedClickListener() {
			@Override
			public void onSingleClick(View v) {
				if (rightListener != null) {
					rightListener.onClick(v);
				}

			}
		}));

		// The close icon is the only control here that dismisses the dialog without a caller
		// listener.
		if (withCloseButton) {
			closeButton.setVisibility(View.VISIBLE);
			closeButton.setOnClickListener(DotOnclickListener.getDotOnclickListener(new DebouncedClickListener() {
				@Override
				public void onSingleClick(View v) {
					dialog.dismiss();
				}
			}));
		} else {
			closeButton.setVisibility(View.GONE);
		}

		dialog.show();
	}

	public static void showNeedFinishDialog(Context context, String orderId) {
		// Shows a fixed one-button prompt at 80% screen width, with empty content and default
		// colors.
		final Dialog dialog = new Dialog(context, R.style.CustomDialogStyle);
		showTipDialog(dialog, context, 0.8,
				"信息登记表没有给到咨询师,需要重新提交下信息表", "", "确认", (v) -> {
					// Dismisses first. Only for a non-empty orderId does it record the "Br03"
					// report, show a loading indicator and request the order detail; an empty or
					// null orderId just closes the dialog.
					dialog.dismiss();
					if (!TextUtils.isEmpty(orderId)) {
						DataReportHelper.dataReport(BaseApplication.sInstance, "Br03");
						LoadingHelper.showSunLoading(context);
						// The callback holds the context weakly. If the context is gone when the
						// response arrives, nothing is started.
						WeakReference<Context> weakReference = new WeakReference<>(context);
						// The string id is parsed with NumParseUtils.parseLong before the request;
						// on success the detail and the value 1 go into
						// EditQuestionWaitingActivity.makeIntent.
						ApiClient.of(AppointmentModule.class).appointmentOrderDetail(NumParseUtils.parseLong(orderId)).enqueue(new SimpleApiCallback<AppointmentOrderDetail>() {
							@Override
							protected void handleResponse(AppointmentOrderDetail response) {
								Context c = weakReference.get();
								if (c != null) {
									c.startActivity(EditQuestionWaitingActivity.makeIntent(c, response, 1));
								}
							}
						});
					}

				}, -1, -1);
	}

	public static void showOldNameListDialog(Dialog dialog, Context context, long drugId, List<String> oldNames) {
		// The lambda sets the height of the view it receives. Up to three names wrap their
		// content, and more are capped at 300 dp; for example, five names give a 300 dp box. A
		// null list leaves the height unchanged.
		CommonListDialog commonListDialog = new CommonListDialog<String>(context, oldNames,
				(View view) -> {
					if (oldNames != null) {
						if (oldNames.size() <= 3) {
							FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
							layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
							view.setLayoutParams(layoutParams);
						} else {
							FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
							layoutParams.height = AppContext.getInstance().dp2px(300);
							view.setLayoutParams(layoutParams);
						}
					}
					return null;
				}) {
			@Override
			public void bindItemData(@NonNull View v, String item) {
				// Each row shows the string itself in tv_drug_show_name of
				// dialog_drug_show_item_layout.
				TextView tv_drug_show_name = v.findViewById(R.id.tv_drug_show_name);
				tv_drug_show_name.setText(item);
			}

			@Override
			public int getItemLayoutId() {
				return R.layout.dialog_drug_show_item_layout;
			}
		};
		commonListDialog.setMTitle("以往使用过的药品名字");
		// The dialog closes on a tap outside or through the single acknowledgement button. That
		// button's callback dismisses it and returns null as the Unit result.
		commonListDialog.setCanceledOnTouchOutside(true);
		commonListDialog.setSingleButton(true);
		commonListDialog.setSingleBtnClickListener(() -> {
			commonListDialog.dismiss();
			return null;
		});
		commonListDialog.setSingleText("我知道了");
		commonListDialog.show();
	}

	public static void showOneListDialog(Dialog dialog, Context context, double degree, List<DrugNameItem> names) {
		// Same pattern as showOldNameListDialog with a lower threshold: more than two items cap
		// the height at 240 dp, and two or fewer wrap their content. For example, three items give
		// 240 dp.
		CommonListDialog commonListDialog = new CommonListDialog<DrugNameItem>(context, names, (View view) -> {
			if (names != null) {
				if (names.size() > 2) {
					FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
					layoutParams.height = AppContext.getInstance().dp2px(240);
					view.setLayoutParams(layoutParams);
				} else {
					FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
					layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
					view.setLayoutParams(layoutParams);
				}

			}
			return null;
		}) {
			@Override
			public void bindItemData(@NonNull View v, DrugNameItem item) {
				TextView old_name = v.findViewById(R.id.tv_drug_show_name);
				TextView new_name = v.findViewById(R.id.tv_factory_drug_name);
				// Each row pairs the old name from getNewOldDrugName with the new name from
				// getDrugName, each after a fixed label.
				old_name.setText("旧名：" + item.getNewOldDrugName());
				new_name.setText("厂家更名为：" + item.getDrugName());
			}

			@Override
			public int getItemLayoutId() {
				return R.layout.dialog_drug_factory_layout;
			}
		};
		commonListDialog.setCanceledOnTouchOutside(true);
		commonListDialog.setSingleButton(true);
		commonListDialog.setSingleBtnClickListener(() -> {
			commonListDialog.dismiss();
			return null;
		});
		commonListDialog.setSingleText("我知道了");
		commonListDialog.show();
	}

	public static void showOneListDialog(Dialog dialog, Context context, List<DrugNameItem> drugList) {
		// Lists the drugs through StringListAdapter in a MaterialDialog with a single positive
		// button, then also shows the passed Dialog.
		StringListAdapter stringListAdapter = new StringListAdapter(drugList);
		new MaterialDialog.Builder(context).positiveText("我知道了").adapter(stringListAdapter, new LinearLayoutManager(context)).show();
		dialog.show();
	}

	public static void showPaySuccessSavePhoneDialog(final Dialog dialog, Context mContext, double degree, String content, final View.OnClickListener rightListener) {
		// Content is parsed with Html.fromHtml, so markup in the string styles the text; empty
		// content keeps the layout's text.
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay_success_to_save_phone, null);
		dialog.setContentView(view);
		setWindowDegree(dialog, mContext, degree, -1);
		TextView leftTv = view.findViewById(R.id.btn_ok);
		TextView rightTv = view.findViewById(R.id.btn_toGameCollege);
		TextView contentTv = view.findViewById(R.id.tv_pay_success_content);
		if (!TextUtils.isEmpty(content)) {
			contentTv.setText(Html.fromHtml(content));
		}

		// The left button dismisses the dialog on its own. The right button only forwards to
		// rightListener, which has to dismiss if needed.
		leftTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(new DebouncedClickListener() {
			@Override
			public void onSingleClick(View v) {
				dialog.dismiss();
			}
		}));

		rightTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(new DebouncedClickListener() {
			@Override
			public void onSingleClick(View v) {
				if (rightListener != null) {
					rightListener.onClick(v);
				}
			}
		}));
		dialog.show();
	}

	public static void showTipDialog(final Dialog dialog, Context mContext, double degree, String title, String content, String right, final View.OnClickListener r, int titleColor, int contentColor) {
		// Passes an empty top text, -1 for the icon and the top text color (keep defaults), and no
		// close icon.
		showTipDialogColorIcon(dialog, mContext, degree, "", title, content, right, r, -1, -1, titleColor, contentColor);
	}

	public static void showTipDialogColorIcon(final Dialog dialog, Context mContext, double degree, String topText, String title, String content, String right, final View.OnClickListener r, int icon, int topTextColor, int titleColor, int contentColor) {

		showTipDialogColorIconAndClose(dialog, mContext, degree, topText, title,
				content, right, r, icon, topTextColor, titleColor,
				contentColor, false);

	}

	public static void showTipDialogColorIconAndClose(final Dialog dialog, Context mContext,
	                                                  double degree, String topText, String title,
	                                                  String content, String right, final View.OnClickListener r,
	                                                  int icon, int topTextColor, int titleColor,
	                                                  int contentColor, boolean withCanceledButton) {

		// Returns without showing anything when KotlinExtendKt.isActivityInActive reports false
		// for mContext.
		if (!KotlinExtendKt.isActivityInActive(mContext)) return;
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tips, null);
		dialog.setContentView(view);
		setWindowDegree(dialog, mContext, degree, -1);
		TextView topTv = view.findViewById(R.id.title_dialog_specialty_tip_info_tv);
		TextView middleTv = view.findViewById(R.id.tv_content);
		TextView bottomTv = view.findViewById(R.id.tv_buttom);
		TextView rightTv = view.findViewById(R.id.tv_confirm);
		ImageView closeButton = view.findViewById(R.id.iv_close_btn);

		// Each of the three texts is hidden with GONE when empty, so the layout collapses around
		// the texts that are present.
		if (!TextUtils.isEmpty(topText)) {
			topTv.setText(topText);
		} else {
			topTv.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(title)) {
			middleTv.setText(title);
		} else {
			middleTv.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(content)) {
			bottomTv.setText(content);
		} else {
			bottomTv.setVisibility(View.GONE);
		}

		rightTv.setText(right);
		// icon selects the top drawable: -1 leaves the layout's drawable, -2 removes all compound
		// drawables, and any other value is loaded as a drawable resource id and placed above the
		// top text.
		if (icon != -1) {
			if (icon == -2) {
				topTv.setCompoundDrawables(null, null, null, null);
			} else {
				Drawable drawable = mContext.getResources().getDrawable(icon);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
				topTv.setCompoundDrawables(null, drawable, null, null); //设置顶部图标
			}
		}
		if (topTextColor != -1) {
			topTv.setTextColor(mContext.getResources().getColor(topTextColor));
		}
		if (titleColor != -1) {
			bottomTv.setTextColor(mContext.getResources().getColor(titleColor));
		}
		if (contentColor != -1) {
			rightTv.setTextColor(mContext.getResources().getColor(contentColor));
		}

		// The middle text is centered when topText or title contains one of the fixed phrases.
		// Both must be non-null here because contains is called on them directly; an empty topText
		// simply does not match.
		if (topText.contains("下线通知") || title.contains("复诊续方")) {
			middleTv.setGravity(Gravity.CENTER);
		}

		// The confirm button forwards to r and does not dismiss the dialog by itself.
		rightTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(new DebouncedClickListener() {
			@Override
			public void onSingleClick(View v) {
				if (r != null) {
					r.onClick(v);
				}
			}
		}));

		if (withCanceledButton) {
			closeButton.setVisibility(View.VISIBLE);
			closeButton.setOnClickListener(DotOnclickListener.getDotOnclickListener(new DebouncedClickListener() {
				@Override
				public void onSingleClick(View v) {
					dialog.dismiss();
				}
			}));
		} else {
			closeButton.setVisibility(View.GONE);
		}
		// An exception from show is printed and swallowed, so the caller carries on without a
		// dialog.
		try {
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void alert(String title, String msg, String positive, DialogInterface.OnClickListener positiveListener, String negative, DialogInterface.OnClickListener negativeListener) {
		// By default a tap outside is not set to cancel.
		alert(title, msg, positive, positiveListener, negative, negativeListener, false);
	}

	public void alert(String title, String msg, String positive, DialogInterface.OnClickListener positiveListener, String negative, DialogInterface.OnClickListener negativeListener, Boolean isCanceledOnTouchOutside) {
		// Dismisses a tracked dialog first. Both steps go through runOnUiThread in order, so the
		// dismissal is handled before the new dialog is built.
		dismissProgressDialog();
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				// Once the Activity is finishing, nothing is built and mAlertDialog keeps its old
				// value.
				if (mActivity != null && !mActivity.isFinishing()) {
					AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
					// A null text leaves that part out; a null positive or negative string omits
					// that button together with its listener.
					if (title != null) {
						builder.setTitle(title);
					}
					if (msg != null) {
						builder.setMessage(msg);
					}
					if (positive != null) {
						builder.setPositiveButton(positive, positiveListener);
					}

					if (negative != null) {
						builder.setNegativeButton(negative, negativeListener);
					}
					// The shown dialog is stored so a later dismissProgressDialog or show call can
					// close it; setCancelable(false) is applied whatever isCanceledOnTouchOutside
					// is.
					mAlertDialog = builder.show();
					mAlertDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
					mAlertDialog.setCancelable(false);
				}
			}
		});
	}

	public void dismissProgressDialog() {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				// The reference is cleared only when the dialog was showing and the Activity is
				// not finishing; otherwise mAlertDialog stays as it is until the next show
				// overwrites it.
				if (mAlertDialog != null && mAlertDialog.isShowing()) {
					if (mActivity != null && !mActivity.isFinishing()) {
						mAlertDialog.dismiss();
						mAlertDialog = null;
					}
				}

			}
		});
	}

	public void showProgressDialog(boolean flag, String msg) {
		// flag controls whether the progress bar is visible; the dialog is cancelable and has no
		// cancel listener.
		showProgressDialog(msg, true, null, flag);
	}

	public void showProgressDialog(String msg) {
		showProgressDialog(msg, true, null, true);
	}

	public void showProgressDialog(final String msg, final boolean cancelable, final DialogInterface.OnCancelListener cancelListener, final boolean showProgressBar) {
		// Like alert, closes any tracked dialog before posting the creation of the new one.
		dismissProgressDialog();
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				if (mActivity != null && !mActivity.isFinishing()) {
					// ProgressDialog must be an AlertDialog subtype, because it is stored in
					// mAlertDialog and cast back to call setProgressVisiable.
					mAlertDialog = new ProgressDialog(mActivity, R.style.CustomDialog);
					mAlertDialog.setMessage(msg);
					((ProgressDialog) mAlertDialog).setProgressVisiable(showProgressBar);
					mAlertDialog.setCancelable(cancelable);
					mAlertDialog.setOnCancelListener(cancelListener);
					mAlertDialog.show();
					// A touch outside never cancels; cancelable still governs the back key and
					// whether cancelListener can fire.
					mAlertDialog.setCanceledOnTouchOutside(false);
				}
			}
		});
	}

	public void toast(final String msg, final int period) {
		// period goes straight to setDuration, so it should be Toast.LENGTH_SHORT or
		// Toast.LENGTH_LONG. The message fills the android.R.id.message view of toast_message, and
		// the toast is centered.
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				// A new Toast is built on every call; the previous one is not cancelled here.
				mToast = new Toast(mActivity);
				View layout = LayoutInflater.from(mActivity).inflate(R.layout.toast_message, null);
				TextView messageTxt = (TextView) layout.findViewById(android.R.id.message);
				messageTxt.setText(msg);
				mToast.setView(layout);
				mToast.setDuration(period);
				mToast.setGravity(Gravity.CENTER, 0, 0);
				mToast.show();
			}
		});
	}

	public static void showDialog(final Dialog dialog, Context mContext, String title, String content, final View.OnClickListener leftListerner, final View.OnClickListener rightListener) {
		// Fixed 0.8 screen-width variant with default colors and no close icon.
		showDialogColor(dialog, mContext, 0.8, "", title, "", content, leftListerner, rightListener, -1, -1, -1);
	}

}
