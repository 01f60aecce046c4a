package com.elrivia.sun.ui.activity.patient;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.PagerAdapter;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.TabActivity;
import com.elrivia.sun.ui.pager.CouponPagerAdapter;

public class CouponTabActivity extends TabActivity {
    private static String Num;
    public static Intent intentFor(Context context,String Number) {
        Intent intent = new Intent(context, CouponTabActivity.class);
        // The number is kept in a static field, not in the intent, so the pager adapter gets
        // whatever the most recent intentFor call stored.
        Num = Number;
        return intent;
    }

    @Override
    protected PagerAdapter createPagerAdapter() {
        return new CouponPagerAdapter(getSupportFragmentManager(),Num);
    }

    @Override
    public int getMidTitle() {
        return R.string.title_coupon;
    }
}
