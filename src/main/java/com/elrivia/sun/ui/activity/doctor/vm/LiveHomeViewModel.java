package com.elrivia.sun.ui.activity.doctor.vm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The view model of the live home page (fragment_live_home), whose content is a Flutter page.
 */
public class LiveHomeViewModel extends AndroidViewModel {

    public LiveHomeViewModel(Application application) {
        super(application);
    }
}
