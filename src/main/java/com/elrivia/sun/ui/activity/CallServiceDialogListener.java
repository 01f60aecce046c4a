/*
 * Confirm-dialog listener for a web activity: cancel only dismisses the dialog, while apply
 * dismisses it and then starts a phone call to a fixed tel: number.
 */
package com.elrivia.sun.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.elrivia.sun.ui.widget.ConfirmDialog;

class CallServiceDialogListener implements ConfirmDialog.ConfirmDialogListener {
	final WebBrowserActivity activity;

	CallServiceDialogListener(WebBrowserActivity webBrowserActivity) {
		this.activity = webBrowserActivity;
	}

	@Override
	public void onCancelClick(Dialog dialog) {
		dialog.dismiss();
	}

	@Override
	public void onApplyClick(Dialog dialog) {
		dialog.dismiss();
		try {
			Uri data = Uri.parse("tel:4000000000");
			this.activity.startActivity(new Intent("android.intent.action.CALL", data));
		} catch (SecurityException e) {
			e.printStackTrace();
		}
	}
}
