/*
 * Provides a fixed two-tab coupon pager. Index 0 shows CouponsFragment with argument "1" and index
 * 1 shows it with "0", and only the first title includes the count passed to the constructor.
 */
package com.elrivia.sun.ui.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elrivia.sun.ui.fragment.CouponsFragment;

public class CouponPagerAdapter extends FragmentPagerAdapter {
    /**
     * Static, so every instance uses the count given to the most recently constructed adapter.
     */
    private static String Num;
    public CouponPagerAdapter( FragmentManager fm,String num) {
        super(fm);
        Num= num;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){

            case  0:
                return  CouponsFragment.newInstance("1");
            case 1:
                return  CouponsFragment.newInstance("0");
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position){
            case  0:
                // An empty count gives the bare title. Any other value, for example 3, is appended
                // in parentheses.
                return  Num.equals("") ? "未使用" : "未使用(" + Num + ")";
            default:
                return  "已失效";
        }

    }

    @Override
    public int getCount() {
        return 2;
    }
}
