/*
 * Shows coupons on a tabbed screen. intentFor builds the launch intent and puts a number string in
 * it. When the tab base class asks for a pager, createPagerAdapter reads that string back from the
 * intent and passes it to CouponPagerAdapter along with the support fragment manager.
 */
package com.elrivia.sun.ui.activity.patient;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.PagerAdapter;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.TabActivity;
import com.elrivia.sun.ui.pager.CouponPagerAdapter;

public class CouponTabActivity extends TabActivity {
    private static String Num;
    private static final String EXTRA_NUMBER = "number";
    public static Intent intentFor(Context context,String Number) {
        Intent intent = new Intent(context, CouponTabActivity.class);
        // The number is carried in the intent, so each screen's pager adapter gets its own value.
        intent.putExtra(EXTRA_NUMBER, Number);
        Num = Number;
        return intent;
    }

    @Override
    protected PagerAdapter createPagerAdapter() {
        // Reads the extra under the same key that intentFor wrote. An intent started without that
        // extra yields null here, and the null goes to the adapter.
        return new CouponPagerAdapter(getSupportFragmentManager(),getIntent().getStringExtra(EXTRA_NUMBER));
    }

    @Override
    public int getMidTitle() {
        return R.string.title_coupon;
    }
}
