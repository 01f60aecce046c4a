package com.elrivia.sun.util;

import android.os.Bundle;

import com.elrivia.sun.ui.fragment.BaseFragment;

/**
 * Builds the fragment named by the args' FRAGMENT_NAME and hands it the args.
 */
public class FragmentFactory {

    private static final FragmentFactory INSTANCE = new FragmentFactory();

    private final BaseFragmentFactory factory = new BaseFragmentFactory();

    public static FragmentFactory getInstance() {
        return INSTANCE;
    }

    public BaseFragment get(Bundle args) {
        BaseFragment fragment = factory.create(args.getString("FRAGMENT_NAME"));
        fragment.setArguments(args);
        return fragment;
    }
}
