/*
 * Wraps one doctor list item for data binding. It turns the item's fields into display strings,
 * exposes click listeners, and sends requests that change the doctor's relation or favorite state.
 * Each success handler updates the shared item in place and calls notifyChange so bound views
 * redraw. Add and remove also broadcast REFRESH_MY_DOCTOR with DATA 0 or -1 so other screens can
 * refresh. Choosing a doctor hands the item back through a Messenger from the launching intent and
 * as the activity result, then finishes that activity.
 */
package com.elrivia.sun.entity.handler;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.ItemPopupWindowPMoveBinding;
import com.elrivia.sun.entity.AppointmentTypeOpen;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.ImagePreviewActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.patient.FavDoctorActivity;
import com.elrivia.sun.ui.activity.patient.FollowUpDoctorListActivity;
import com.elrivia.sun.ui.activity.patient.ToDetailActivity;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.fragment.DoctorArticleFragment;
import com.elrivia.sun.util.ButtonUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.main.MainActivity;
import com.selnotor.util.DataReportHelper;

import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class PItemDoctorHandler {

    /**
     * Jackson skips this field when serializing the handler. ChatDoctor dismisses it, if it was
     * set, before opening the chat.
     */
    @JsonIgnore
    public Dialog dialog;
    /**
     * The single item every method reads and every success callback mutates; bound views observe
     * it through notifyChange.
     */
    PItemDoctor data;
    private AppointmentModule api = ApiClient.of(AppointmentModule.class);
    private ProfileModule profileModule = ApiClient.of(ProfileModule.class);

    public PItemDoctorHandler(PItemDoctor data) {
        this.data = data;
    }

    /**
     * Enqueues the detail request asynchronously; the result reaches only the given callback.
     */
    public static void getPDoctorDetail(long id, SimpleApiCallback<PItemDoctor> callback) {
        ApiClient.of(AppointmentModule.class).doctor_detail(id).enqueue(callback);
    }

    /**
     * Uses the relation-specific request only when relation converts to a positive long. For
     * example, "12" becomes 12 and sends doctor_detail(id, 12). A null or empty relation, or one
     * that converts to zero or less, falls through to the plain request.
     */
    public static void getPDoctorDetail(long id, String relation, SimpleApiCallback<PItemDoctor> callback) {
        AppointmentModule appointmentModule = ApiClient.of(AppointmentModule.class);
        if (!TextUtils.isEmpty(relation)) {
            long relationLong = ConvertUtils.toLong(relation);
            if (relationLong > 0) {
                appointmentModule.doctor_detail(id, relationLong).enqueue(callback);
                return;
            }
        }
        appointmentModule.doctor_detail(id).enqueue(callback);
    }

    public void ChatDoctor(Context context) {
        if (dialog != null) {
            dialog.dismiss();
        }
        AppointmentHandler.chatDoctor(data.getTid(), context);
    }

    /**
     * Shows a loading indicator and posts the item's id. On success it hides the indicator, marks
     * the item related, refreshes its bindings and broadcasts REFRESH_MY_DOCTOR with DATA 0.
     */
    public View.OnClickListener addMyDoctor() {
        return view -> {
            HashMap<String, Long> map = new HashMap<>();
            map.put("id", data.getId());
            LoadingHelper.showSunLoading(view.getContext());
            profileModule.add_doctor(map).enqueue(new SimpleApiCallback<String>() {
                @Override
                protected void handleResponse(String response) {
                    LoadingHelper.hideMaterLoading();
                    data.setRelate(true);
                    data.notifyChange();
                    Intent intent = new Intent("REFRESH_MY_DOCTOR");
                    intent.putExtra("DATA", 0);
                    view.getContext().sendBroadcast(intent);
                }
            });
        };
    }

    public void addMyDoctor(View view, long doctorId, MyDoctorCallback<String> callback) {
        // A weak reference keeps the pending request from holding the view alive. If the view is
        // collected, the loading indicator and broadcast are skipped, but the item is still
        // updated and the callback still runs.
        WeakReference<View> viewWeakReference = new WeakReference<>(view);
        ProfileModule profileModule = ApiClient.of(ProfileModule.class);
        HashMap<String, Long> map = new HashMap<>();
        map.put("id", doctorId);
        if (viewWeakReference.get() != null) {
            LoadingHelper.showSunLoading(viewWeakReference.get().getContext());
        }
        profileModule.add_doctor(map).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                LoadingHelper.hideMaterLoading();
                data.setRelate(true);
                data.notifyChange();
                if (callback != null) {
                    callback.callback(response);
                }
                if (viewWeakReference.get() != null) {
                    Intent intent = new Intent("REFRESH_MY_DOCTOR");
                    intent.putExtra("DATA", 0);
                    viewWeakReference.get().getContext().sendBroadcast(intent);
                }
            }
        });
    }

    /**
     * When the item already has an APPOINTMENT or REFERRAL relation, a confirmation dialog is
     * shown and itemClick runs only through the dialog's supplied action. Any other relation,
     * including null, selects the item at once.
     */
    public void checkDoctor(View item) {
        boolean isReferral = "REFERRAL".equals(data.getRelation());
        if ("APPOINTMENT".equals(data.getRelation()) || isReferral) {
            // The title's wording varies with isConsult (consultant or doctor) and with whether
            // the relation is a referral or a consultation.
            String alertTitle = data.getName() + (data.handler.isConsult() ? "咨询师" : "医生") +
                    "与患者已存在" + (isReferral ? "推荐" : "咨询") + "关系";
            final CommonDialog dialog = new CommonDialog(item.getContext(), null);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCloseBtn(true);

            DialogHelper.showCommonBaseDialog(dialog, item.getContext(), "温馨提示", alertTitle, "重新选择",
                    "继续推荐", null, () -> {
                        dialog.dismiss();
                        itemClick(item);
                        // The action's type requires a return value, so it returns null after
                        // selecting.
                        return null;
                    });
        } else itemClick(item);

    }

    public View.OnClickListener collectionDoctor() {
        return view -> {
            // The target state is computed before the request. The item changes only on success,
            // so a failed request leaves the displayed state as it was.
            boolean collection = !data.isCollection();
            api.collection_doctor(data.getId(), collection).enqueue(new SimpleApiCallback<String>() {
                @Override
                protected void handleResponse(String response) {
                    data.setCollection(collection);
                    data.notifyChange();
                }
            });
        };
    }

    public View.OnClickListener doctorArticle() {
        return v -> {
            // Opens the doctor's article list in a generic single-fragment host titled with the
            // article label.
            Bundle args = DoctorArticleFragment.getArgs(data.getId());
            Intent intent = SingleFragmentActivity.intentFor(v.getContext(), "文章", args);
            v.getContext().startActivity(intent);
        };
    }

    /**
     * Builds the consultant description: specialty, then certificate after a newline, then
     * education after "/". Each separator is added only if text precedes it. Specialty "S",
     * certificate "C" and education "E" give "S\nC/E"; education alone gives "E".
     */
    public String getConsultDescription() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(data.getSpecialty())) {
            builder.append(data.getSpecialty());
        }

        if (!TextUtils.isEmpty(data.getCertificate())) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(data.getCertificate());
        }

        if (!TextUtils.isEmpty(data.getEducation())) {
            if (builder.length() > 0) {
                builder.append("/");
            }
            builder.append(data.getEducation());
        }
        return builder.toString();
    }

    /**
     * A non-empty certificate wins. Otherwise the department name and display title are filled
     * into a format string resource.
     */
    public String getDepartmentNameOrCertificate() {
        if (!TextUtils.isEmpty(data.getCertificate())) {
            return data.getCertificate();
        }
        // format string resource: department name and title
        return String.format(AppContext.getInstance().getString(2131887325), data.getDepartment_name(),
                data.getDisplay_title());
    }

    /**
     * Items with a certificate use the consultant description. Otherwise the result joins
     * hospital, department and title with "/". The department is added only when a hospital is
     * present, so hospital "", department "D" and title "T" yield just "T".
     */
    public String getDescription() {
        if (!TextUtils.isEmpty(data.getCertificate())) {
            return getConsultDescription();
        }

        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(data.getHospital_name())) {
            builder.append(data.getHospital_name());
            if (!TextUtils.isEmpty(data.getDepartment_name())) {
                if (builder.length() > 0) {
                    builder.append("/");
                }
                builder.append(data.getDepartment_name());
            }
        }

        if (!TextUtils.isEmpty(data.getDisplay_title())) {
            if (builder.length() > 0) {
                builder.append("/");
            }
            builder.append(data.getDisplay_title());
        }
        return builder.toString();
    }

    /**
     * Items without a certificate show the hospital name; items with one show the specialty.
     */
    public String getHospitalOrSpecialty() {
        if (TextUtils.isEmpty(data.getCertificate())) {
            return data.getHospital_name();
        }
        return data.getSpecialty();
    }

    /**
     * Returns one of three resource IDs: one for PRACTITIONER, one for CONSULT, and a shared
     * default for any other, null or empty level.
     */
    public int getLevelBackgroundColor() {

        if (!TextUtils.isEmpty(data.getLevel())) {
            if ("PRACTITIONER".equals(data.getLevel())) {           //主治医师
                return 2131233337;
            } else if ("CONSULT".equals(data.getLevel())) {        //咨询师
                return 2131233332;
            }
        }
        return 2131233091;
    }

    public float getPoint() {
        // Converts the item's point value to a float with ConvertUtils.
        return ConvertUtils.toFloat(data.getPoint());
    }

    public String getReferralTitle(boolean isReferral) {
        // isReferral picks the referral wording; otherwise the joint-treatment wording is used in
        // the prompt.
        String referralType = isReferral ? "转介" : "联合诊疗";
        return "请输入对" + data.getName() + "的" + referralType + "留言（患者不可见）：";
    }

    /**
     * Position-based lookups return an empty string when the visit list is null or position is not
     * below its size. The position must be non-negative, since get is reached for any smaller
     * value.
     */
    public String getTypeDesc(int position) {
        if (data.getVisit() != null && data.getVisit().size() > position) {
            return data.getVisit().get(position).getDesc();
        }
        return "";
    }

    public String getTypeDisplay(int position) {
        if (data.getVisit() != null && data.getVisit().size() > position) {
            return data.getVisit().get(position).getDisplay_type();
        }
        return "";
    }

    /**
     * Returns the display type of the first visit whose type equals the argument. The argument
     * must be non-null because equals is called on it.
     */
    public String getTypeDisplay(String type) {
        if (data.getVisit() != null) {
            for (AppointmentTypeOpen thisType : data.getVisit()) {
                if (type.equals(thisType.getType())) {
                    return thisType.getDisplay_type();
                }
            }
        }
        return "";
    }

    /**
     * Falls back to a default icon resource when the list is null or the position is out of range.
     */
    public int getTypeIcon(int position) {
        if (data.getVisit() != null && data.getVisit().size() > position) {
            return data.getVisit().get(position).getTypeIcon();
        }
        // default type icon
        return 2131232733;
    }

    /**
     * Returns the index of the first matching visit type. It returns 0 both for a match at the
     * first entry and when nothing matches or the list is null.
     */
    public int getTypePosition(String type) {
        if (data.getVisit() != null) {
            List<AppointmentTypeOpen> list = data.getVisit();
            for (int i = 0; i < data.getVisit().size(); i++) {
                AppointmentTypeOpen thisType = list.get(i);
                if (type.equals(thisType.getType())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * True only if some visit entry's type equals the argument; the argument must be non-null.
     */
    public boolean hasType(String type) {
        if (data.getVisit() != null) {
            for (AppointmentTypeOpen visit : data.getVisit()) {
                if (type.equals(visit.getType())) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isConsult() {
        return "CONSULT".equals(data.getLevel());
    }

    /**
     * Reads the adapter's item at the holder's current position, not this handler's own item.
     */
    public boolean isSelected(SimpleAdapter adapter, BaseViewHolder holder) {
        PItemDoctor item = (PItemDoctor) adapter.get(holder.getAdapterPosition());
        return item.isUserSelected();
    }

    public int isVisible(SimpleAdapter adapter) {
        // Maps the adapter's boolean stored under 6 to VISIBLE or GONE.
        boolean show = adapter.getBoolean(6);
        return show ? View.VISIBLE : View.GONE;
    }

    /**
     * The view's context must be an Activity, because the cast fails otherwise. The item goes to
     * the Messenger from the "HANDLER" extra as message 11 when one exists. A RemoteException is
     * only logged, so the result is still set and the activity still finishes.
     */
    public void itemClick(View item) {
        // This local Intent shadows the field, so this.data is used below for the item itself.
        Intent data = new Intent();
        data.putExtra("DATA", this.data);
        Activity activity = (Activity) item.getContext();
        Messenger messenger = activity.getIntent().getParcelableExtra("HANDLER");
        try {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putParcelable("DATA", this.data);
            msg.setData(bundle);
            msg.what = 11;
            if (messenger != null) {
                messenger.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    public void onClickImg(Context context) {
        context.startActivity(ImagePreviewActivity.makeIntent(context, data.getAvatar()));
    }

    /**
     * Builds a popup showing only the delete option, labeled to cancel the add. Tapping it closes
     * the popup and requests removal. On success the item is marked unrelated and
     * REFRESH_MY_DOCTOR is broadcast with DATA -1.
     */
    public View.OnClickListener removeMyDoctor() {
        return view -> {
            ItemPopupWindowPMoveBinding popupWindowPMoveBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(view.getContext()), R.layout.item_popup_window_p_move, null, false);
            View popView = popupWindowPMoveBinding.getRoot();
            final PopupWindow popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // A background drawable together with focusable and outside-touchable lets a tap
            // outside the popup close it.
            popupWindow.setBackgroundDrawable(view.getResources().getDrawable(R.color.transparent));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);

            // Lets the popup coexist with the soft keyboard and resize when it opens.
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            popupWindowPMoveBinding.llFront.setVisibility(View.GONE);
            popupWindowPMoveBinding.llAfter.setVisibility(View.GONE);
            popupWindowPMoveBinding.tvContent.setText("取消添加");
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Offsets the remaining option from the popup's end edge.
            layoutParams.setMarginEnd(10);
            popupWindowPMoveBinding.llExpand.setLayoutParams(layoutParams);
            popupWindowPMoveBinding.llDelete.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                popupWindow.dismiss();

                HashMap<String, Long> map = new HashMap<>();
                map.put("id", data.getId());
                LoadingHelper.showSunLoading(v.getContext());
                profileModule.remove_doctor(map).enqueue(new SimpleApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {
                        LoadingHelper.hideMaterLoading();
                        data.setRelate(false);
                        data.notifyChange();
                        Intent intent = new Intent("REFRESH_MY_DOCTOR");
                        intent.putExtra("DATA", -1);
                        view.getContext().sendBroadcast(intent);
                    }
                });
            }));
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                // Anchors the popup just below the tapped view.
                popupWindow.showAsDropDown(view);
            }
        };
    }

    /**
     * Counterpart of the add method. The request sends the bound item's own id, and the weak
     * reference again lets the view be collected while the request is pending.
     */
    public void removeMyDoctor(View view, long doctorId, MyDoctorCallback<String> callback) {
        WeakReference<View> viewWeakReference = new WeakReference<>(view);
        HashMap<String, Long> map = new HashMap<>();
        map.put("id", data.getId());
        if (viewWeakReference.get() != null) {
            LoadingHelper.showSunLoading(viewWeakReference.get().getContext());
        }
        profileModule.remove_doctor(map).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                LoadingHelper.hideMaterLoading();
                data.setRelate(false);
                data.notifyChange();
                if (callback != null) {
                    callback.callback(response);
                }
                if (viewWeakReference.get() != null) {
                    Intent intent = new Intent("REFRESH_MY_DOCTOR");
                    intent.putExtra("DATA", -1);
                    viewWeakReference.get().getContext().sendBroadcast(intent);
                }
            }
        });
    }

    /**
     * Flips the selection flag of the item at the holder's current position, then redraws the
     * whole adapter so every row re-reads its state.
     */
    public void select(SimpleAdapter adapter, BaseViewHolder holder) {
        PItemDoctor item = (PItemDoctor) adapter.get(holder.getAdapterPosition());
        item.setUserSelected(!item.isUserSelected());
        adapter.notifyDataSetChanged();
    }

    public boolean typeIsMedicine(int position) {
        if (data.getVisit() != null && data.getVisit().size() > position) {
            // True only for an in-range visit entry whose type is MEDICINE.
            return "MEDICINE".equals(data.getVisit().get(position).getType());
        }
        return false;
    }

    public boolean typeIsOpen(int position) {
        if (data.getVisit() != null && data.getVisit().size() > position) {
            // An out-of-range position or a null list counts as closed.
            return data.getVisit().get(position).isOpen();
        }
        return false;
    }

    /**
     * Reports the open flag of the first visit whose type matches; no match counts as closed.
     */
    public boolean typeIsOpen(String type) {
        if (data.getVisit() != null) {
            for (AppointmentTypeOpen thisType : data.getVisit()) {
                if (type.equals(thisType.getType())) {
                    return thisType.isOpen();
                }
            }
        }
        return false;
    }

    public View.OnClickListener viewDetail() {
        // For non-doctor users, a click from the favorites or follow-up list activity is reported
        // with that page's event and page id; other hosts report nothing. The detail screen then
        // opens for non-doctors only.
        return v -> {

            /*  我的-》我的收藏点击
              我的-》我的随访点击*/
            if (!UserSession.isDoctor()) {
                // Assumes the view's context is an Activity; another context would fail this cast.
                Activity activity = (Activity) v.getContext();
                String dataReportId = "";
                String pageId = "";
                if (activity instanceof FavDoctorActivity) {
                    dataReportId = "DJ00004";
                    pageId = "wdsc_001";
                } else if (activity instanceof FollowUpDoctorListActivity) {
                    dataReportId = "DJ00005";
                    pageId = "wdsf_001";
                } else if (activity instanceof MainActivity) {
                    // nothing is reported from the main page
                }
                // Reporting needs both an event id, set only for the two list pages, and a
                // non-null item.
                if (!TextUtils.isEmpty(dataReportId) && data != null) {
                    HashMap<String, String> params = new HashMap<>(1);
                    params.put("doctor_id", String.valueOf(data.getId()));
                    DataReportHelper.dataReport(dataReportId, "click", pageId, params);
                }
            }


            // Reporting runs before this debounce, so a rapid repeated click is still reported but
            // does not open the detail screen twice.
            if (ButtonUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            if (!UserSession.isDoctor()) {
                ToDetailActivity.launchActivity(v.getContext(), data.getId(), false);
            }
        };
    }

    /**
     * Success hook for the view-taking add and remove methods; it receives the raw response
     * string.
     */
    public interface MyDoctorCallback<T> {
        void callback(T t);
    }
}
