/*
 * Handles the paged appointment history result for an AppointmentHistoryDialog by writing straight
 * into the dialog's fields. Failure and success both set isLoadFinish. A success appends the page
 * to the dialog's data list, then either shows the empty state or rebuilds the pager, tabs and
 * current selection.
 */
package com.elrivia.sun.ui.widget;

import android.view.View;

import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.net.callback.SimpleApiCallback;

import java.util.List;

class AppointmentHistoryLoadCallback extends SimpleApiCallback<PageDTO<AppointmentOrderDetail>> {
    final AppointmentHistoryDialog dialog;

    AppointmentHistoryLoadCallback(AppointmentHistoryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailureCode(int code, String msg) {
        // On failure only the finished flag changes; the list and the views keep their previous
        // state.
        dialog.isLoadFinish = true;
    }

    @Override
    protected void handleResponse(PageDTO<AppointmentOrderDetail> response) {

        List<AppointmentOrderDetail> resList = response.getList();
        dialog.isLoadFinish = true;
        dialog.data.addAll(resList);
        // The check runs on dialog.data after the append, so it is empty only when nothing was
        // held before and this page brought no items.
        if (dialog.data.isEmpty()) {
            dialog.getBinding().emptyIndicator.setVisibility(View.VISIBLE);
            dialog.getBinding().tvNext.setVisibility(View.GONE);
            dialog.getBinding().tvPrevious.setVisibility(View.GONE);
            dialog.getBinding().tbMenu.setVisibility(View.GONE);
            dialog.fabBinding.btnAppointmentHistory.setVisibility(View.GONE);
        } else {
            if (dialog.getActivity() != null && !dialog.getActivity().isFinishing()) {
                dialog.getBinding().emptyIndicator.setVisibility(View.GONE);
                dialog.getBinding().tbMenu.setVisibility(View.VISIBLE);
                dialog.fabBinding.btnAppointmentHistory.setVisibility(View.VISIBLE);
                dialog.currentIndex = dialog.getCurrentIndex();
                dialog.toggleVisibility();
                dialog.getBinding().bottomSheetViewpager.setOffscreenPageLimit(3);
                dialog.initPagerAdapter();
                dialog.initPagerTabs();
                dialog.setCurrentItem();
            }
        }
    }
}
