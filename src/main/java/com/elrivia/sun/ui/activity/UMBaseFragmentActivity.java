/*
 * Base activity that keeps a reference to itself in the public context field once the parent's
 * onCreate has run.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.os.Bundle;

public class UMBaseFragmentActivity extends BaseFragmentActivity2 {
    public Context context;
    public String doctor_level_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }
}
