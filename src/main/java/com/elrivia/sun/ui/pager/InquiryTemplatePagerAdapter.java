/*
 * Two-tab adapter for questionnaire management. Page 0 shows templates and page 1 a custom
 * question list, each made by FragmentFactory from its fragment's argument bundle.
 */
package com.elrivia.sun.ui.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elrivia.sun.ui.fragment.QuestionnaireCustomListFragment;
import com.elrivia.sun.ui.fragment.TemplateFragment;
import com.elrivia.sun.util.FragmentFactory;

/**
 * 医生-问卷-问卷管理
 *
 */

public class InquiryTemplatePagerAdapter extends FragmentStatePagerAdapter {
    public InquiryTemplatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = null;
        switch (position) {
            case 0:
                bundle =TemplateFragment.getArgs(false);
                break;
            case 1:
                bundle = QuestionnaireCustomListFragment.getArgs();
                break;
        }
        // Positions other than 0 and 1 leave bundle null and return null. getCount keeps the pager
        // within those two positions.
        return bundle != null ? FragmentFactory.getInstance().get(bundle) : null;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "我的患者问卷";
            case 1:
                return "自编题库";
        }
        // Other positions fall back to the base PagerAdapter title, which is null.
        return super.getPageTitle(position);
    }
}
