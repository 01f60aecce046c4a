/*
 * Backs a bound on/off switch for the doctor's pre-diagnosis questionnaire. A tap reaches
 * switchChange, which drops repeat taps within 600 ms and then asks the server through
 * QuestionModule for the opposite of the view's selected state. A loading indicator covers the
 * request. isBtnOpen changes and the view is notified only when the server call succeeds.
 */
package com.elrivia.sun.entity;

import android.content.Context;
import android.view.View;

import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.util.ButtonUtils;
import com.elrivia.sun.vm.BaseItem;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;

import java.util.HashMap;

public class DiagnbeforeSwitch extends BaseItem {

    private QuestionModule questionModule = ApiClient.of(QuestionModule.class);

    private Context mContext;
    private int layoutId;
    /**
     * Read by both isBtnOpen() and isQuestionnaireOpen(), and starts as open.
     */
    public boolean isBtnOpen = true;//是否开启

    private String switchText = "";

    /**
     * Reads the label from AppConfig2 under this key, falling back to an empty string.
     */
    public String getSwitchText() {
        return AppConfig2.getString("COPYWRITERdoctor_questionnaire_state_text", "");
    }

    public boolean isBtnOpen() {
        return isBtnOpen;
    }

    public boolean isQuestionnaireOpen() {
        return isBtnOpen;
    }

    /**
     * Changes the state without notifyChange, so bound views keep showing the old value;
     * setQuestionnaireOpen below also notifies them.
     */
    public void setBtnOpen(boolean btnOpen) {
        isBtnOpen = btnOpen;
    }

    // State changed to notify view
    public void setQuestionnaireOpen(boolean open) {
        isBtnOpen = open;
        notifyChange();
    }

    /**
     * Sends {"open": isOpen} and shows a loading indicator that the callback hides on both the
     * failure-code and success paths.
     */
    public void setQuestionnaireState(final boolean isOpen) {
        LoadingHelper.showSunLoading(mContext);
        HashMap<String, Object> openMap = new HashMap<>();
        openMap.put("open", isOpen);
        final SimpleApiCallback<String> apiCallback = new SimpleApiCallback<String>() {
            @Override
            public void onFailureCode(int responseCode, String errorInfo) {
                // Runs the base failure handling first, then hides the loading indicator.
                // isBtnOpen is left unchanged, so the switch keeps its previous state.
                super.onFailureCode(responseCode, errorInfo);
                LoadingHelper.hideMaterLoading();
            }

            @Override
            protected void handleResponse(String responseBody) {
                // Only a successful response commits the new state, so the switch never shows a
                // value the server has not accepted.
                LoadingHelper.hideMaterLoading();
                isBtnOpen = isOpen;
                notifyChange();
            }
        };

        questionModule.setQuestionnaireOpen(openMap).enqueue(apiCallback);

    }


    public DiagnbeforeSwitch(int layoutId) {
        this.layoutId = layoutId;
    }

    public DiagnbeforeSwitch(int layoutId, Context context) {
        this.layoutId = layoutId;
        mContext = context;
    }

    public void setSwitchText(String switchText) {
        this.switchText = switchText;
    }

    public void switchChange(View view) {
        // Taps on the same view id within 600 ms of each other are ignored.
        if (ButtonUtils.isFastDoubleClick(view.getId(), 600L)) {
            return;
        }
        // Requests the inverse of the view's selected state: a view showing selected (open) asks
        // to close, and one showing unselected asks to open.
        setQuestionnaireState(!view.isSelected());
    }
}
