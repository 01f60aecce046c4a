/*
 * When its string response is handled, this callback shows a long "creation succeeded" toast on
 * the activity's context; the response text is not read.
 */
package com.elrivia.sun.ui.activity;

import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.util.ToastUtils;

class CreateSuccessCallback extends SimpleApiCallback<String> {
	final UMBaseFragmentActivity activity;

	CreateSuccessCallback(UMBaseFragmentActivity umBaseFragmentActivity) {
		this.activity = umBaseFragmentActivity;
	}

	@Override
	protected void handleResponse(String response) {
		ToastUtils.makeText(this.activity.context, "创建成功", ToastUtils.LENGTH_LONG).show();
	}
}
