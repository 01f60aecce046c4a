package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that name their title: getMidTitleString, or else the string resource
 * getMidTitle.
 */
public class BaseFragmentActivity2 extends AppCompatActivity {

    protected int midTitleMaxWidthPx;

    public Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    public int getMidTitle() {
        return 0;
    }

    public String getMidTitleString() {
        return null;
    }

    public void setMidTitleMaxWidthPx(int midTitleMaxWidthPx) {
        this.midTitleMaxWidthPx = midTitleMaxWidthPx;
    }

    protected CharSequence resolveMidTitle() {
        String title = getMidTitleString();
        if (!TextUtils.isEmpty(title)) return title;
        return getMidTitle() != 0 ? getString(getMidTitle()) : null;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        CharSequence title = resolveMidTitle();
        if (title != null) setTitle(title);
    }
}
