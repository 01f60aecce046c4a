/*
 * A menu entry that, when its item view is clicked, opens a fixed activity class from the view's
 * activity, optionally attaching a parcelable extra and asking for a result.
 */
package com.elrivia.sun.vm;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

public class IntentMenu extends BaseMenu {

    private final Class<?> clazz;

    private Parcelable parcelable;

    /**
     * Only values above zero make navigate request a result; the default -1 and zero both start
     * the activity plainly.
     */
    private int requestCode = -1;

    public void setParcelable(Parcelable parcelable) {
        this.parcelable = parcelable;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public IntentMenu(@LayoutRes int type, @DrawableRes int mIcon, String mName, Class<?> clazz) {
        super(type, mIcon, mName);
        this.clazz = clazz;
    }

    @Override
    public View.OnClickListener itemClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigate(v);
            }
        };
    }

    /**
     * Does nothing without a target class; the view's context must be an Activity, since it is
     * cast directly and used to launch the target.
     */
    public void navigate(View v) {
        if(clazz == null) {
            return;
        }
        Intent intent = new Intent();
        Activity activity = (Activity) v.getContext();
        intent.setClass(activity, clazz);
        if (parcelable != null) {
            intent.putExtra("DATA", parcelable);
        }
        if(requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }

    }
}
