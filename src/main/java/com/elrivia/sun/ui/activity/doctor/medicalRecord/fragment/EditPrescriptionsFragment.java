/*
 * Edits one prescription line of a medical record: it picks or re-selects a drug, builds the form
 * from server drug info, checks the entered usage through a chain of validations, and returns the
 * result to the caller. The static getArgs helpers and intent extras fill the shared
 * EditPrescriptionModel in onCreate. onViewCreated then loads the form or opens a drug-selection
 * screen, and the user's choice comes back through broadcasts handled by the receiver. Saving runs
 * onOptionsItemSelected, mustSave, mustFill, DayLimitForNecessary, showDialogErrorDrugSurplus,
 * NonPreferredDrugs, isCapsuleOrSlice, checkDoctorDrugSelectNum, StrangePatient and save; each
 * step stops with a dialog, continues at once, or continues after the user confirms. The saved
 * line goes back through a Messenger taken from the intent and through the activity result.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.base.ui.dialog.AbstractAlertDialog;
import com.base.ui.dialog.CommonDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.CustomDrug;
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.entity.DrugCalculationDosageCompliance;
import com.elrivia.sun.entity.DrugInfo;
import com.elrivia.sun.entity.DrugSpecification;
import com.elrivia.sun.entity.handler.PrescriptionHandler;
import com.elrivia.sun.event.ActivityResultEvent;
import com.elrivia.sun.event.SimpleEventM;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.model.EditPrescriptionModel;
import com.elrivia.sun.module.DrugModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.FillCustomMedicineActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.MedicalRecordHelper;
import com.elrivia.sun.ui.activity.doctor.serPrescription.dialog.DrugAlertDialog;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.ui.fragment.SortedListFragment;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.ItemPickImageList;
import com.elrivia.sun.vm.ItemRadioDialog;
import com.elrivia.sun.vm.MgPerUnitInput;
import com.elrivia.sun.vm.TitrationList;
import com.elrivia.sun.vm.TitrationTextInput;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.otto.Subscribe;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.util.ToastUtilsKt;
import com.selnotor.medicalRecord.SystemDrugListActivity;

import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;
import io.ganguo.library.util.Systems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Registered with the Factory under the id EditPrescriptionsFragment, which is also the simple
 * class name that getArgs stores as FRAGMENT_NAME.
 */
@Factory(id = "EditPrescriptionsFragment", type = BaseFragment.class)
public class EditPrescriptionsFragment extends SortedListFragment {
    /**
     * Simple class name, written under FRAGMENT_NAME in the getArgs bundles that build their own
     * Bundle.
     */
    public static final String TAG = EditPrescriptionsFragment.class.getSimpleName();

    /**
     * Holds the form items and every value the validation chain reads. It is created in onCreate,
     * so the receiver, the menu and the save chain all rely on onCreate having run.
     */
    private EditPrescriptionModel model;
    /**
     * Prescription being edited, parsed from the DATA argument. It is null when a new drug is
     * being added, which decides in onViewCreated between opening a picker and filling in the
     * existing entry. The receiver can switch it to another entry of comparedList.
     */
    private Prescription data;
    /**
     * Drug currently chosen from a picker. It starts as an empty object so loadMore can read
     * drug_name before any choice, and an empty drug_name makes loadMore fall back to the name in
     * data.
     */
    private DrugSpecification drugSpecification = new DrugSpecification();
    /**
     * Specification passed in the arguments for a new entry. An empty drug_name here sends the
     * user to fill in a custom medicine first.
     */
    private DrugSpecification drugSpeci = null;
    /**
     * Taken from the replaceDrug intent extra. When set, onViewCreated opens a drug list straight
     * away so another drug can replace the current one.
     */
    private boolean isReplaceDrug = false;
    /**
     * Forwarded as the showSameClass extra of the drug list. onCreate sets it to the opposite of
     * the patientReplaceSameDrug extra.
     */
    private boolean showSameClass = true;
    /**
     * Intent extra key that onCreate reads and copies into the model.
     */
    public static final String doctorNoRecordShareFilterStintKey = "isDoctorNoRecordShareFilterStint";
    /**
     * Time in milliseconds of the previous apply tap, used to drop taps less than one second
     * apart.
     */
    private long lastClickTime = 0;


    /**
     * Handles picks and commands sent back by the screens this fragment opens. Every action first
     * hides the factory and image items and resets the custom drug, then branches: CustomMedicine
     * loads a newly filled custom drug, choose_drug_name loads or re-selects a drug, go_back
     * closes the activity, and reload_usage resets the usage fields.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //隐藏上一个下拉框
            model.drug_factory.setVisible(false);
            model.itemPickImageList.setVisible(false);
            // Refreshes the list so the hidden items disappear before any reload below.
            getAdapter().notifyDataSetChanged();
            // Resets the custom drug for every action; the CustomMedicine branch then replaces it
            // with the one sent back.
            model.customDrug = new CustomDrug();
            if ("CustomMedicine".equals(intent.getAction())) {
                // A custom drug arrives as its specification plus a parcelable CustomDrug. If the
                // model reports the drug as already present, the broadcast is ignored.
                drugSpecification = (DrugSpecification) intent.getSerializableExtra("drugName");
                model.customDrug = intent.getParcelableExtra("CustomDrug");
                if (model.hasSameDrug(drugSpecification)) {
                    return;
                }
                //来自list里新建了自定义药品，点击保存后，将自定义药品录入
                model.isCustomReadly = true;
                // Rebuilds the form from the custom drug's name, which is now held in
                // drugSpecification.
                loadMore();
            } else if (intent.getAction().equals("choose_drug_name")) { //来自药品列表
                // isEditDrug marks a pick that refers to an entry already in the prescription
                // list. A match by id switches editing to that entry instead of adding a new drug.
                Boolean isEditDrug = intent.getBooleanExtra("isEditDrug", false);
                DrugSpecification spec = (DrugSpecification) intent.getSerializableExtra("drugName");
                if (isEditDrug && spec != null) {
                    for (Prescription item : model.comparedList) {
                        // On an id match the existing entry becomes data and editPrescription, and
                        // drugSpecification is emptied so loadMore takes the name from data rather
                        // than from the pick.
                        if (spec.id == item.id) {
                            drugSpeci = null;
                            drugSpecification = new DrugSpecification();
                            model.slDrugId = spec.id;
                            data = item;
                            model.editPrescription = item;
                            loadMore();
                            return;
                        }
                    }
                }
                // A regular pick, or an edit pick with no matching entry, becomes the current
                // drug.
                drugSpecification = spec;
                // The try catches reading id from a null pick; in that case slDrugId keeps its
                // previous value.
                try {
                    // 赋值默认药品id为当前选中药品的id
                    model.slDrugId = drugSpecification.id;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // 将其他替换掉
                if (drugSpecification.spec != null && drugSpecification.spec.contains("其他规格")) {
                    // Any spec that contains the other-specification text is replaced by one fixed
                    // combined label, so later equality checks against the option texts compare
                    // the same string.
                    drugSpecification.spec = "不清楚规格/其他规格";
                }
                // A drug the model reports as already in the list stops processing here and leaves
                // the form unchanged.
                if (model.hasSameDrug(drugSpecification)) {
                    return;
                }
                // Hides the floating bottom layout once a drug has been chosen.
                binding.floatBottomLy.setVisibility(View.GONE);
                // If no prescription is being edited, or a patient is replacing a drug, the form
                // is always rebuilt from the new name.
                if (data == null || (isReplaceDrug && !UserSession.isDoctor())) {
                    loadMore();
                } else if (data.getDrug_name().equals(drugSpecification.drug_name) && drugSpecification.drug_name.equals(model.name.getResult())) {
                    // Nothing happens when the new spec already equals the selected option's text.
                    if (getAdapter() != null && model.drug_specification != null && !drugSpecification.spec.equals(model.drug_specification.getSelectedItemText())) {
                        // One side has no specification. Either the new pick has no spec, so the
                        // selector is hidden, or the form had none and now gets one, so the
                        // selector is shown. When both sides are non-empty, the else branch only
                        // selects the matching option.
                        if (drugSpecification.spec.equals("") || model.drug_specification.getSelectedItemText().equals("")) {
                            if (getAdapter().get("choose_specification") instanceof Description) {
                                BaseItem descriptionItem = (BaseItem) getAdapter().get("choose_specification");
                                // The new drug has no spec, so the spec selector is hidden,
                                // cleared and made optional, and hasSpec becomes false.
                                if (drugSpecification.spec.equals("")) {
                                    model.drug_specification.setVisible(false);
                                    model.drug_specification.setSelectedItem(-1);
                                    // Patients get the model's RapidOnlyRead(false) state. Doctors
                                    // get the name hint cleared and the surplus field emptied and
                                    // disabled.
                                    if (!UserSession.isDoctor()) {
                                        model.RapidOnlyRead(false);
                                    } else {
                                        model.name.setHint("", "");
                                        model.surplus.setEnabled(false);
                                        model.surplus.setContent("");
                                    }
                                    model.hasSpec = false;
                                    model.drug_specification.setCanResultEmpty();
                                    descriptionItem.setVisible(false);
                                    // The mg-per-unit input is shown only for units that are not
                                    // already a mass. For example, 克, 毫克, 微克 or an empty unit hide
                                    // it, and 毫升 hides it only while is_first_unit is 0. Any other
                                    // unit shows it and makes it required, unless isChoose1s is
                                    // true.
                                    if (getAdapter().get("mg_per_unit") instanceof MgPerUnitInput) {
                                        MgPerUnitInput mgPerUnitInput = (MgPerUnitInput) getAdapter().get("mg_per_unit");
                                        if (getAdapter().get("drug_unit") instanceof ItemRadioDialog) {
                                            String unit = ((ItemRadioDialog) getAdapter().get("drug_unit")).getSelectedItemText();
                                            boolean is = unit.equals("克") || unit.equals("毫克") || unit.equals("") || unit.equals("微克") ||
                                                    (unit.equals("毫升") && model != null && model.is_first_unit == 0);
                                            // The old value is cleared before visibility changes,
                                            // so a hidden input carries no stale number.
                                            mgPerUnitInput.setResult("");
                                            mgPerUnitInput.setVisible(!is);
                                            if (mgPerUnitInput.isChoose1s() || is) {
                                                mgPerUnitInput.setCanResultEmpty();
                                            } else {
                                                mgPerUnitInput.setResultNotEmpty();
                                            }
                                        }
                                    }
                                    getAdapter().notifyDataSetChanged();
                                } else if (model.drug_specification.getSelectedItemText().equals("")) {
                                    model.drug_specification.setVisible(true);
                                    model.drug_specification.setResultNotEmpty();
                                    model.hasSpec = true;
                                    descriptionItem.setVisible(true);
                                    if (getAdapter().get("mg_per_unit") instanceof MgPerUnitInput) {
                                        MgPerUnitInput mgPerUnitInput = (MgPerUnitInput) getAdapter().get("mg_per_unit");
                                        mgPerUnitInput.setVisible(false);
                                        mgPerUnitInput.setCanResultEmpty();
                                    }
                                    // Only an exact text match selects an option. With no match,
                                    // the selector stays visible with nothing selected.
                                    ArrayList<String> options = model.drug_specification.getOptions();
                                    if (options != null && options.size() > 0) {
                                        for (int i = 0; i < options.size(); i++) {
                                            if (options.get(i).equals(drugSpecification.spec)) {
                                                model.drug_specification.setSelectedItem(i);
                                                if (!UserSession.isDoctor()) {
                                                    model.RapidOnlyRead(false);
                                                } else {
                                                    // For doctors, the colour and display text of the
                                                    // model's matching drug become the name hint. With
                                                    // no matching drug the hint is cleared.
                                                    DrugSpecification drugSpecification1 = model.getDrugBySpecificationText(drugSpecification.spec);
                                                    // 将颜色、显示名称传入
                                                    if (drugSpecification1 != null) {
                                                        model.name.setHint(drugSpecification1.getColour(), drugSpecification1.getDisplay());
                                                    } else {
                                                        model.name.setHint("", "");
                                                    }
                                                }
                                                // Refreshes on the first match; break stops the
                                                // search at that first equal option.
                                                getAdapter().notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Both specs are non-empty and differ, so the option equal to the new
                            // spec is selected, with the same role-specific hint handling as
                            // above.
                            ArrayList<String> options = model.drug_specification.getOptions();
                            if (options != null && options.size() > 0) {
                                for (int i = 0; i < options.size(); i++) {
                                    if (options.get(i).equals(drugSpecification.spec)) {
                                        model.drug_specification.setSelectedItem(i);
                                        if (!UserSession.isDoctor()) {
                                            model.RapidOnlyRead(false);
                                        } else {
                                            DrugSpecification drugSpecification1 = model.getDrugBySpecificationText(drugSpecification.spec);
                                            // 将颜色、显示名称传入
                                            if (drugSpecification1 != null) {
                                                model.name.setHint(drugSpecification1.getColour(), drugSpecification1.getDisplay());
                                            } else {
                                                model.name.setHint("", "");
                                            }
                                        }
                                        getAdapter().notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A different drug name rebuilds the whole form.
                    loadMore();
                }
            } else if (intent.getAction().equals("go_back")) {
                // Closes the hosting activity without touching the model.
                getActivity().finish();
            } else if (intent.getAction().equals("reload_usage")) {
                // Asks the model to reset its usage fields; nothing else on the form is rebuilt.
                if (model != null) {
                    model.resetUsage();
                }
            }
        }
    };

    /**
     * Public no-argument constructor, which Android needs to recreate a fragment.
     */
    public EditPrescriptionsFragment() {
        super();
    }

    /**
     * Appointment id, which getArgs stores under the upper-case RECORD_ID key; 0 when absent. This
     * is a different key from record_id, which getRecordId reads.
     */
    private long getAppointmentId() {
        return getArguments().getLong("RECORD_ID", 0);
    }

    /**
     * False unless the caller passed isReplaceDrugToEdit.
     */
    private boolean getIsReplaceDrugToEdit() {
        return getArguments().getBoolean("isReplaceDrugToEdit", false);
    }

    /**
     * Returns false when there are no arguments, instead of reading from a null bundle.
     */
    private boolean getIsDoctorFillEditPrescription() {
        return getArguments() != null && getArguments().getBoolean("isDoctorFillEditPrescription", false);
    }

    /**
     * Appointment type from the arguments; it may be null. It is copied into the model and onto
     * each saved prescription.
     */
    private String getAppointmentType() {
        return getArguments().getString("APPOINTMENT_TYPE");
    }

    /**
     * Record id under the lower-case record_id key; 0 when absent, which keeps it out of the drug
     * info request.
     */
    private long getRecordId() {
        return getArguments().getLong("record_id", 0L);
    }

    /**
     * is_strange flag from getArgs; false when absent. It is written onto the saved prescription
     * and, for stint drugs, triggers the STRANGE confirmation.
     */
    private boolean is_strange() {
        return getArguments().getBoolean("is_strange");
    }

    /**
     * Question type, or an empty string when absent. It becomes model.questionType and is passed
     * on to the drug list.
     */
    private String getType() {
        return getArguments().getString("TYPE", "");
    }


    /**
     * Reads the caller's prescription list. When a non-empty id list came with it, each id is
     * copied onto the item at the same index and the items are numbered from 1. For example, ids
     * [a, b] give items (a, 1) and (b, 2). The id list is expected to line up index for index with
     * the items, as getArgs builds it from the same list.
     */
    private ArrayList<Prescription> getPrescriptionList() {
        ArrayList<Prescription> list = getArguments().getParcelableArrayList("PRESCRIPTION_LIST");
        ArrayList<String> idList = getArguments().getStringArrayList("PRESCRIPTION_ITEM_ID_LIST");
        if (list != null && idList != null && !idList.isEmpty()) {
            //保障本页都有正确的唯一id
            if (idList.get(0) != null && !TextUtils.equals("", idList.get(0))) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setItemId(idList.get(i));
                    list.get(i).number_index = i + 1;
                }
            }
        }
        return list;
    }

    /**
     * Days of medicine for the previous line. Falls back to 28 when DRUG_NUM is missing or empty.
     */
    private String getPrevious_take_medicine_days() {
        String takeMedicineDays = getArguments().getString("DRUG_NUM", "28");
        if (StringUtil.isNoEmpty(takeMedicineDays)) {
            return takeMedicineDays;
        }
        return "28";
    }


    /**
     * Rebuilds the whole form. The drug name comes from drugSpecification, or from data when no
     * drug was picked. With a name, it fetches drug info from the server and lets the model turn
     * it into items; without one, it builds the items from data alone. The edited prescription
     * goes to parseData only when its own name was used.
     */
    @Override
    protected void loadMore() {
        super.loadMore();
        binding.swipeRefresh.setRefreshing(false);
        // The adapter is cleared first, so the list stays empty until the request answers.
        getAdapter().clear();
        String drugName = "";
        Prescription choose_data = null;

        if (TextUtils.isEmpty(drugSpecification.drug_name)) {
            if (data != null) {
                drugName = data.drug_name;
                choose_data = data;
            }
        } else {
            drugName = drugSpecification.drug_name;
        }

        if (!TextUtils.isEmpty(drugName)) {
            // Shows a loading indicator, which handleResponse hides.
            DrugModule module = ApiClient.of(DrugModule.class);
            LoadingHelper.showSunLoading(getActivity());
            final Prescription finalChooseData = choose_data;
            SimpleApiCallback callback = new SimpleApiCallback<DrugInfo>() {
                @Override
                protected void handleResponse(DrugInfo response) {
                    LoadingHelper.hideMaterLoading();
                    // If the response arrives after the fragment has finished, it is dropped once
                    // the loader is hidden.
                    if (isFinish()) return;

                    List<AdapterItem> items = model.parseData(getActivity(), finalChooseData, drugSpecification, response);
                    // Each item's position is set to its index in the parsed list before it is
                    // inserted.
                    for (int i = 0; i < items.size(); i++) {
                        BaseItem item = (BaseItem) items.get(i);
                        item.setPosition(i);
                        getAdapter().insert(item);
                    }
                }
            };
            // patient_id is sent only in a patient session. For doctors it stays 0 and is left
            // out.
            Long patientId = 0L;
            if (!UserSession.isDoctor()) {
                patientId = UserSession.getUserId();
            }
            // Only positive ids are sent. For example, a doctor with appointment 0 and record 0
            // sends drug_name plus not_record_id=true, while a patient with user id 42 and no
            // record sends drug_name and patient_id=42.
            HashMap<String, Object> stringHashMap = new HashMap<>();
            stringHashMap.put("drug_name", drugName);
            long appointmentId = getAppointmentId();
            long recordId = getRecordId();
            if (appointmentId > 0) {
                stringHashMap.put("appointment_id", appointmentId);
            }
            if (recordId > 0) {
                stringHashMap.put("record_id", recordId);
            }
            if (patientId > 0) {
                stringHashMap.put("patient_id", patientId);
            }
            if (appointmentId == 0 && recordId == 0 && patientId == 0) {
                stringHashMap.put("not_record_id", true);
            }
            module.drugInfoMap(stringHashMap).enqueue(callback);
        } else {
            // With no drug name, the items are built from data and no server response; data may be
            // null here.
            List<AdapterItem> items = model.parseData(getActivity(), data, drugSpecification, null);
            for (int i = 0; i < items.size(); i++) {
                BaseItem item = (BaseItem) items.get(i);
                item.setPosition(i);
                getAdapter().insert(item);
            }
        }
    }

    /**
     * Passes picked images to the model's image list item only on RESULT_OK; other result codes
     * are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            ItemPickImageList.handleRequest(requestCode, data, getActivity(), model.itemPickImageList, 3);
        }
    }

    /**
     * Event-bus route for results that reach a SingleFragmentActivity host. The event's activity
     * name and the actual host type must both match before the result is replayed into
     * onActivityResult.
     */
    @Subscribe
    public void onActivityResultEvent(ActivityResultEvent event) {
        if (event.getActivityName().equals("SingleFragmentActivity") && getActivity() instanceof SingleFragmentActivity) {
            onActivityResult(event.getRequestCode(), event.getResultCode(), event.getData());
        }
    }

    /**
     * Registers the receiver, creates the model and fills it from arguments and intent extras.
     * Order matters: the model must exist before anything uses it, and data must be parsed before
     * slDrugId and the previous usage are derived from it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("choose_drug_name");
        filter.addAction("go_back");
        filter.addAction("CustomMedicine");
        filter.addAction("reload_usage");
        // From API 33 the receiver is registered as not exported. Older versions instead require
        // senders to hold an app-specific permission.
        if (Build.VERSION.SDK_INT >= 33) {
            getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, filter, getActivity().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        model = new EditPrescriptionModel();
        // Lets the model pass prescriptions it finds to be the same drug to removeSameDrug, which
        // reports them back to the caller.
        model.modelSameDrugRemoveCallBack = new Function1<List<Prescription>, Unit>() {
            @Override
            public Unit invoke(List<Prescription> prescriptions) {
                removeSameDrug(prescriptions);
                return null;
            }
        };
        model.questionType = getType();
        model.isReplaceDrugToEdit = getIsReplaceDrugToEdit();
        // patientReplaceSameDrug is passed to the model and also turns off showSameClass.
        if (getActivity() != null && getActivity().getIntent() != null) {
            isReplaceDrug = getActivity().getIntent().getBooleanExtra("replaceDrug", false);
            boolean patientReplaceSameDrug = getActivity().getIntent().getBooleanExtra("patientReplaceSameDrug", false);
            model.setPatientReplaceSameDrug(patientReplaceSameDrug);
            showSameClass = !patientReplaceSameDrug;
        }
        // Read only for the log line below; -1 when there is no activity or extra.
        int replaceDrugId = getActivity() == null ? -1 : getActivity().getIntent().getIntExtra("replaceDrugId", -1);
        ZyLog.INSTANCE.d("kDrugShortageTag", "drugShortage editPageOpen, isReplaceDrug=" + isReplaceDrug + ", replaceDrugId=" + replaceDrugId);
        try {
            // DATA is parsed with Jackson, although getArgs writes it with Gson. An exception here
            // skips the rest of this block and is only logged, and onCreate carries on.
            data = JacksonUtils.fromJson(getArguments().getString("DATA"), Prescription.class);
            // A non-empty drugCheckStatus argument overrides the check state of the edited
            // prescription.
            String drugCheckStatus = getArguments().getString("drugCheckStatus", "");
            if (data != null && StringUtil.isNoEmpty(drugCheckStatus)) {
                data.checkStateStatus = drugCheckStatus;
            }
            drugSpeci = (DrugSpecification) getArguments().getSerializable("DrugSpecification");

            if (getActivity() != null && getActivity().getIntent() != null) {
                boolean isCompanDrug = getActivity().getIntent().getBooleanExtra("isCompanDrug", false);
                boolean isDoctorNoRecordShareFilterStint = getActivity().getIntent().getBooleanExtra(doctorNoRecordShareFilterStintKey, false);
                model.isCompanDrug = isCompanDrug;
                model.isDoctorNoRecordShareFilterStint = isDoctorNoRecordShareFilterStint;
            }

            // slDrugId defaults to the slDrugId extra, or -1 when it is absent, and is replaced by
            // the edited prescription's id when that id is positive.
            long slDrugId = getActivity().getIntent().getLongExtra("slDrugId", -1L);
            model.slDrugId = slDrugId;
            if (data != null && data.id > 0) {
                model.slDrugId = data.id;
            }
            model.editPrescription = data;
            // 记录当前正在编辑的recordId
            model.recordId = getRecordId();
        } catch (Exception ex) {
            ZyLog.INSTANCE.e("kTryCatchTag", "EditPrescriptionsFragment onCreate 解析药品数据失败: " + ex.getMessage());
        }
        // Previous days default to DRUG_NUM. Below they can be overridden by the edited or last
        // prescription, and then by explicit previous_* arguments.
        model.previous_take_medicine_days = getPrevious_take_medicine_days();
        // 比较用集合
        model.comparedList = getPrescriptionList();
        //加入预约类型
        model.appointmentType = getAppointmentType();
        try {
            // Previous usage comes from the edited prescription when there is one. Otherwise it
            // comes from the last list entry, except in replacement mode, where only DRUG_NUM
            // applies. Only non-empty values override. For example, a last line with 14 days and
            // no dose_num sets days to 14 and keeps previous_dose_num. previousTrue is set
            // whenever the list is non-empty.
            ArrayList<Prescription> prescriptions = getPrescriptionList();
            if (prescriptions != null && prescriptions.size() > 0) {
                Prescription lastPrescription = null;
                if (data != null) {
                    lastPrescription = data;
                } else if (!isReplaceDrug) {
                    lastPrescription = prescriptions.get(prescriptions.size() - 1);
                }
                if (lastPrescription != null) {
                    if (StringUtil.isNoEmpty(lastPrescription.getTake_medicine_days())) {
                        model.previous_take_medicine_days = lastPrescription.getTake_medicine_days();
                    }
                    if (StringUtil.isNoEmpty(lastPrescription.dose_num)) {
                        model.previous_dose_num = lastPrescription.dose_num;
                    }
                    if (StringUtil.isNoEmpty(lastPrescription.prescription_type)) {
                        model.previous_prescription_type = lastPrescription.prescription_type;
                    }
                }
                model.previousTrue = true;
                ZyLog.INSTANCE.d("kDrugShortageTag", "drugShortage previousInit, days=" + model.previous_take_medicine_days
                        + ", doseNum=" + model.previous_dose_num + ", prescriptionType=" + model.previous_prescription_type
                        + ", source=" + (data != null ? "data" : isReplaceDrug ? "drugNum" : "lastPrescription"));
            }

            //来自list里选择新建了自定义药品，点击保存后，将自定义药品录入下面逻辑走完
            if (data == null && drugSpeci != null && TextUtils.isEmpty(drugSpeci.drug_name)) {
                // A new entry whose passed specification has no name is a custom medicine still to
                // be filled in, so the custom entry is not marked ready.
                model.isCustomReadly = false;
            }
            // 传入的用法信息
            String previous_dose_num = getArguments().getString("previous_dose_num");
            // When previous_prescription_type is given, these arguments replace whatever was taken
            // from the list, and the days are reset to DRUG_NUM.
            String previous_prescription_type = getArguments().getString("previous_prescription_type");
            if (StringUtil.isNoEmpty(previous_prescription_type)) {
                model.previous_take_medicine_days = getPrevious_take_medicine_days();
                model.previous_dose_num = previous_dose_num;
                model.previous_prescription_type = previous_prescription_type;
                model.previousTrue = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the options menu resource for this screen.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131623944, menu);
    }

    /**
     * Unregisters the receiver that onCreate registered, using the same activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    /**
     * Any SimpleEventM on the bus hides the soft keyboard.
     */
    @Subscribe
    public void onHideKeyboardEvent(SimpleEventM eventM) {
        Systems.hideKeyboard(getContext());
    }

    /**
     * An apply tap starts the save chain once the model's checkbox verification returns true. A
     * false result shows a network error toast instead.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_apply) {
            // Taps within one second of the previous tap are ignored, and every tap moves
            // lastClickTime, whether accepted or not. For example, with taps at 5000 ms and 5600
            // ms, the second is dropped because 600 ≤ 1000, and the window now runs from 5600 ms.
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime > 1000) {
                model.checkBoxInputVerify(new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean result) {
                        if (result) {
                            mustSave();
                        } else {
                            ToastUtilsKt.showToast("网络异常,请重新尝试!");
                        }
                        return null;
                    }
                });
            }
            lastClickTime = currentTime;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * isOutPage tells the model the page was left. It is set on every pause and is not cleared
     * anywhere in this class.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (model != null) {
            model.isOutPage = true;
        }
    }

    /**
     * Enables the menu, turns off pull-to-refresh and loads the form, then decides what to open
     * next. For a new entry it fills in the passed drug, opens the custom medicine screen, or
     * opens the system drug list. For an existing entry it copies the entry into customDrug and,
     * in replacement mode, opens the drug list. The binding is handed to the model last.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        disableRefresh();
        // Runs before the branches below, so a new entry first shows a form built without a drug
        // name; editAddDrugInfo may then reload it.
        loadMore();
        if (data == null) {
            if (drugSpeci != null) {
                // A named specification is applied like a picked drug.
                if (!TextUtils.isEmpty(drugSpeci.drug_name)) {
                    editAddDrugInfo(drugSpeci);
                } else {
                    if (getActivity() != null) {
                        // An unnamed specification sends the user to fill in a custom medicine,
                        // which comes back through the CustomMedicine broadcast. The optional
                        // new_name extra is passed along.
                        Intent intent = FillCustomMedicineActivity.getArgs(getActivity());
                        String newName = getActivity().getIntent().getStringExtra("new_name");
                        intent.putExtra("from", "SelectDrugActivity");
                        if (!TextUtils.isEmpty(newName)) {
                            intent.putExtra("new_name", newName);
                        }
                        startActivity(intent);
                    }
                }
            }else {
                // The current list goes to the drug list screen; if there is no list, an empty one
                // is sent.
                ArrayList<Prescription> prescriptions;
                if (getPrescriptionList() != null) {
                    prescriptions = getPrescriptionList();
                } else {
                    prescriptions = new ArrayList<>();
                }
                // A patient replacing a drug gets the drug list opened at the drug named by the
                // replaceDrug extras. If makeIntent returns null, the plain drug list opens
                // instead.
                if (isReplaceDrug && !UserSession.isDoctor() && getActivity() != null) {
                    Intent intent = getActivity().getIntent();
                    DrugSpecification drugSpecification = new DrugSpecification();
                    drugSpecification.id = intent.getIntExtra("replaceDrugId", 0);
                    drugSpecification.drug_name = intent.getStringExtra("replaceDrugName");
                    drugSpecification.spec = intent.getStringExtra("replaceDrugSpec");
                    Intent drugIntent = SystemDrugListActivity.makeIntent(getActivity(), drugSpecification, getType(), true);
                    if (drugIntent != null) {
                        drugIntent.putExtra("showSameClass", showSameClass);
                        startActivity(drugIntent);
                    } else {
                        SystemDrugListActivity.start(
                                getActivity(),
                                "",
                                0,
                                true,
                                prescriptions
                        );
                    }
                } else {
                    SystemDrugListActivity.start(
                            getActivity(),
                            "",
                            0,
                            true,
                            prescriptions
                    );
                }
            }
        } else {
            // For an existing entry, its factory, images, trade name, specification, units, size
            // and per-unit value are copied into customDrug. save later reads the trade name and
            // the custom spec flag from it.
            model.customDrug.setDrug_factory(data.getDrug_factory());
            model.customDrug.setDrug_img_List(data.getDrug_images());
            model.customDrug.setTrade_name(data.getScientific_name_custom());
            //如果ID为0，说明此次是自定义药品,或该药品没有规格
            if (data.id == 0 && (TextUtils.isEmpty(data.getSpec()) || data.isCustom_spec())) {
                model.customDrug.setCustom_medicine(true);
            } else {
                model.customDrug.setCustom_medicine(false);
            }
            model.customDrug.setSpecification(data.getSpecification());
            model.customDrug.setUnits(data.getUnits());
            model.customDrug.setSize(data.getSize());
            model.customDrug.setPer_unit(data.getPer_unit());
            model.customDrug.setCustom_spec(data.isCustom_spec());
            // Replacement mode opens the drug list at once. Doctors pass the drug name and spec;
            // patients also pass the id, through startPatientReplaceDrug.
            if (isReplaceDrug) {
                DrugSpecification drugSpecification = new DrugSpecification();
                drugSpecification.drug_name = data.getDrug_name();
                drugSpecification.spec = data.spec;
                if (UserSession.isDoctor()) {
                    Intent intent = SystemDrugListActivity.makeIntent(view.getContext(), drugSpecification, model.questionType, true);
                    intent.putExtra("showSameClass", showSameClass);
                    view.getContext().startActivity(intent);
                } else {
                    drugSpecification.id = data.id;
                    startPatientReplaceDrug(view.getContext(), drugSpecification, showSameClass);
                }
            }
        }
        // The binding is passed after all the branches, so the model gets it on every path.
        model.setBinding(getBinding());
    }

    /**
     * Removes the given prescriptions from comparedList and reports them to the caller. When a
     * HANDLER Messenger was passed, they go as message 2; they are also set as DATA in the
     * activity result. Item keys go along as PRESCRIPTION_ITEM_ID_LIST, with an empty string for
     * each null key. Any failure is only logged.
     */
    public void removeSameDrug(List<Prescription> removeList) {
        try {
            String jsonSameDrugList = JacksonUtils.toJson(removeList);
            ArrayList<String> itemIdList = new ArrayList<>();
            for (Prescription item : removeList) {
                // List.remove uses Prescription equality, so only the first entry equal to each
                // passed item is dropped.
                model.comparedList.remove(item);
                itemIdList.add(item.getKey() != null ? item.getKey() : "");
            }
            Intent intent = getActivity().getIntent();
            Messenger messenger = intent.getParcelableExtra("HANDLER");
            if (messenger != null) {
                try {
                    Message message = new Message();
                    Bundle data = new Bundle();
                    data.putString("DATA", jsonSameDrugList);
                    data.putStringArrayList("PRESCRIPTION_ITEM_ID_LIST", itemIdList);
                    message.setData(data);
                    message.what = 2;
                    messenger.send(message);
                } catch (RemoteException e) {
                    ZyLog.INSTANCE.e("kTryCatchTag", "error messenger send");
                }
            }

            // The result reuses the activity's own intent, adding DATA to the extras it already
            // has.
            Bundle bundle = new Bundle();
            bundle.putString("DATA", jsonSameDrugList);
            intent.putExtras(bundle);
            getActivity().setResult(Activity.RESULT_OK, intent);
        } catch (Exception ex) {
            ZyLog.INSTANCE.e("kTryCatchTag", "error json Prescription to list");
        }
    }

    /**
     * Last step of the chain: it cleans up and stamps the prescription, hands it to the caller and
     * closes the screen. For TIMES frequency the four time-of-day amounts are blanked; otherwise
     * dosage and times are blanked. This way only one way of stating the amount is sent.
     */
    public void save(Prescription prescription) {
        if ("TIMES".equals(prescription.getFrequency_type())) {
            prescription.setMorning("");
            prescription.setNight("");
            prescription.setNoon("");
            prescription.setBefore_sleep("");
        } else {
            prescription.setDosage("");
            prescription.setTimes("");
        }
        // Every saved prescription gets the context from the arguments and the model. pass is set
        // to true and the spec-mismatch flag to false.
        prescription.setAppointment_id(getAppointmentId());
        prescription.setRecord_id(getRecordId());
        prescription.setIs_strange(is_strange());
        // 加入预约类型
        prescription.setAppointment_type(getAppointmentType());
        prescription.setPass(true);
        prescription.setDrug_surplus(model.drug_surplus);
        prescription.setDrug_type(model.drug_type);
        prescription.setScientific_name_custom(model.customDrug.getTrade_name());
        prescription.setCustom_spec(model.customDrug.isCustom_spec());
        prescription.setIs_spec_not_matched(false);
        // edited is only ever set here, never cleared.
        if (getIsDoctorFillEditPrescription()) {
            prescription.setEdited(true);
        }
        // When an entry is being edited, the original prescription is serialised too and sent as
        // IMPORT_DATA next to the new one in DATA.
        String jsonPrescription = JacksonUtils.toJson(prescription);
        String jsonImportPrescription = null;
        if (data != null) {
            jsonImportPrescription = JacksonUtils.toJson(data);
        }

        if (getActivity() != null && getActivity().getIntent() != null) {
            Intent intent = getActivity().getIntent();
            Messenger messenger = intent.getParcelableExtra("HANDLER");
            // Message 1 carries the saved prescription, and IMPORT_DATA is added only when there
            // was an original. A failed send is only printed, and the activity result is still
            // set.
            if (messenger != null) {
                try {
                    Message message = new Message();
                    Bundle data = new Bundle();
                    data.putString("DATA", jsonPrescription);
                    if (jsonImportPrescription != null) {
                        data.putString("IMPORT_DATA", jsonImportPrescription);
                    }
                    message.setData(data);
                    message.what = 1;
                    messenger.send(message);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            // The activity result carries the same JSON; here IMPORT_DATA is put even when it is
            // null. Without an activity or intent, nothing is returned and the screen stays open.
            Bundle bundle = new Bundle();
            bundle.putString("DATA", jsonPrescription);
            bundle.putString("IMPORT_DATA", jsonImportPrescription);
            intent.putExtras(bundle);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    /**
     * Builds the arguments for editing one prescription. The appointment id goes under RECORD_ID
     * and the record id under record_id; the two keys differ only in case. The prescription is
     * written as Gson JSON, and a matching list of item keys lets getPrescriptionList restore the
     * ids. data must not be null, because its keys are read here.
     */
    public static Bundle getArgs(Prescription prescription, String type, long appointmentId, long recordId, boolean is_strange, String takeMedicineDays, ArrayList<Prescription> data, String appointmentType) {
        Bundle bundle = new Bundle();
        Gson gson = new GsonBuilder().create();
        bundle.putString("DATA", gson.toJson(prescription));
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putString("TYPE", type);
        bundle.putLong("RECORD_ID", appointmentId);
        bundle.putLong("record_id", recordId);
        bundle.putBoolean("is_strange", is_strange);
        bundle.putString("DRUG_NUM", takeMedicineDays);
        bundle.putParcelableArrayList("PRESCRIPTION_LIST", data);
        ArrayList<String> itemIdList = new ArrayList<>();
        for (BaseItem item : data) {
            itemIdList.add(item.getKey() != null ? item.getKey() : "");
        }
        bundle.putStringArrayList("PRESCRIPTION_ITEM_ID_LIST", itemIdList);
        bundle.putString("APPOINTMENT_TYPE", appointmentType);
        return bundle;
    }

    /**
     * Base variant plus the isDoctorFillEditPrescription flag, which makes save mark the
     * prescription as edited.
     */
    public static Bundle getArgs(Prescription prescription, String type, long appointmentId, long recordId, boolean is_strange, String takeMedicineDays, ArrayList<Prescription> data, String appointmentType, boolean isDoctorFillEditPrescription) {
        Bundle bundle = getArgs(prescription, type, appointmentId, recordId, is_strange, takeMedicineDays, data, appointmentType);
        bundle.putBoolean("isDoctorFillEditPrescription", isDoctorFillEditPrescription);
        return bundle;
    }

    /**
     * Base variant plus an optional check status, stored only when non-empty, the replace-to-edit
     * flag and the doctor-fill flag.
     */
    public static Bundle getArgs(Prescription prescription, String type, long appointmentId, long recordId, boolean is_strange, String takeMedicineDays, ArrayList<Prescription> data, String appointmentType, String drugCheckStatus, boolean isReplaceDrugToEdit, boolean isDoctorFillEditPrescription) {
        Bundle bundle = getArgs(prescription, type, appointmentId, recordId, is_strange, takeMedicineDays, data, appointmentType);
        if (StringUtil.isNoEmpty(drugCheckStatus)) {
            bundle.putString("drugCheckStatus", drugCheckStatus);
        }
        bundle.putBoolean("isReplaceDrugToEdit", isReplaceDrugToEdit);
        bundle.putBoolean("isDoctorFillEditPrescription", isDoctorFillEditPrescription);
        return bundle;
    }

    /**
     * Separate variant that also passes the previous usage. It writes no item id list, so
     * getPrescriptionList returns the items with their ids unchanged. A non-empty
     * previous_prescription_type makes onCreate use these values as the previous usage.
     */
    public static Bundle getArgs(Prescription prescription, String type, long appointmentId, long recordId, boolean is_strange, String takeMedicineDays, ArrayList<Prescription> data, String appointmentType, String previous_dose_num, String previous_prescription_type) {
        Bundle bundle = new Bundle();
        Gson gson = new GsonBuilder().create();
        bundle.putString("DATA", gson.toJson(prescription));
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putString("TYPE", type);
        bundle.putLong("RECORD_ID", appointmentId);
        bundle.putLong("record_id", recordId);
        bundle.putBoolean("is_strange", is_strange);
        bundle.putString("DRUG_NUM", takeMedicineDays);
        bundle.putParcelableArrayList("PRESCRIPTION_LIST", data);
        bundle.putString("APPOINTMENT_TYPE", appointmentType);
        bundle.putString("previous_dose_num", previous_dose_num);
        bundle.putString("previous_prescription_type", previous_prescription_type);
        return bundle;
    }

    /**
     * Base variant plus a drug specification, which onViewCreated applies when data is null.
     */
    public static Bundle getArgs(Prescription prescription, String type, long appointmentId, long recordId, boolean is_strange, String takeMedicineDays, ArrayList<Prescription> data, String appointmentType, DrugSpecification drugSpecification) {
        Bundle bundle = getArgs(prescription, type, appointmentId, recordId, is_strange, takeMedicineDays, data, appointmentType);
        bundle.putSerializable("DrugSpecification", drugSpecification);
        return bundle;
    }


    /**
     * First validation step. It stops silently if the day input is empty, has the model collect
     * the form into a field map, and stops on number format errors. It then builds the
     * prescription, copies the old drug names and pricing onto it, and passes it to mustFill.
     */
    private void mustSave() {
        // 无效-日期项为空不保存
        if (model.checkDayInputEmpty()) {
            return;
        }
        // model.save gets an empty callback; only the returned map is used, and a null map ends
        // the chain.
        HashMap<String, String> dataMap = model.save(getAdapter(), new SimpleApiCallback() {
            @Override
            protected void handleResponse(Object response) {
            }
        });
        if (!model.checkInputDotText()) {
            // 输入数字格式错误
            return;
        }

        if (dataMap != null) {
            Prescription prescription = PrescriptionHandler.fromHashMap(dataMap);
            // Old names come from the edited prescription when there is one, otherwise from the
            // picked drug.
            if (data != null) {
                prescription.setOld_drug_name(data.getOld_drug_name());
                prescription.setNew_old_drug_name(data.getNew_old_drug_name());
            } else if (drugSpecification != null) {
                prescription.setOld_drug_name(drugSpecification.getOld_drug_name());
            }
            prescription.setExist_day(model.isActivityDrug());
            prescription.setAstrict_days(model.getAstructDay());
            // 写入减免字段
            if (UserSession.isDoctor()) {
                prescription.setDiscount_amount(0.0);
                prescription.setPrice(model.getDisCountMountPrice());
            } else {
                prescription.setDiscount_amount(model.getDiscountMount());
                if (model.getDiscountMount() > 0) {
                    prescription.setPrice(model.getDisCountMountPrice());
                }
            }
            mustFill(prescription, dataMap);
        }
    }


    /**
     * Checks required fields and day limits in a fixed order and stops at the first failure with a
     * toast or dialog. The order is: dose count in amount mode, patient apply-day limits, drug
     * name, an entered amount, titration rows, and, for doctor activity drugs, the remaining-day
     * and per-prescription limits. Passing them all leads to DayLimitForNecessary.
     */
    private void mustFill(Prescription prescription, HashMap<String, String> dataMap) {
        // Days are read from the formatted frequency days value and used by every day check below.
        long takeMedicineDays = ConvertUtils.toLong(prescription.getFormat_frequency_take_medicine_days());
        int applyMaxDay = model.patient_drug_apply_day;
        // Amount mode with the days field shown requires a dose count; the toast wording differs
        // for doctors and patients.
        if ("1".equals(dataMap.get("takeMedicineDays_show")) && "AMOUNT_OF_MEDICATION".equals(dataMap.get("prescription_type")) && TextUtils.isEmpty(dataMap.get("dose_num"))) {
            if (UserSession.isDoctor()) {
                ToastUtilsKt.showToast("请填写开药数量");
            } else {
                ToastUtilsKt.showToast("请填写药品数量");
            }
        } else {
            // For patients, the model's configured apply limit is used when it exists and is
            // positive; otherwise patient_drug_apply_day applies. For example, a limit of 30 with
            // 45 days requested shows the 30-day dialog.
            if (!UserSession.isDoctor() && model.isExistApplyMaxDay() && takeMedicineDays > model.getApplyMaxDay() && model.getApplyMaxDay() > 0) {
                DialogHelper.showCommonBaseSingleButtonDialog(new CommonDialog(getActivity(), null), getContext(), "", "申请天数不能超过" + model.getApplyMaxDay() + "天", "确定", null);
            } else if (TextUtils.isEmpty(prescription.getDrug_name())) {
                ToastUtils.makeText(getActivity(), "请填写药名!", Toast.LENGTH_LONG).show();
            } else if (!UserSession.isDoctor() && takeMedicineDays > applyMaxDay && !model.isExistApplyMaxDay()) {
                DialogHelper.showCommonBaseSingleButtonDialog(new CommonDialog(getActivity(), null), getContext(), "", "申请天数不能超过" + applyMaxDay + "天", "确定", null);
            } else {
                // 纯数字录入模式下看是否有存在的药量
                boolean isMustFillWrite = !"TIMES".equals(prescription.getFrequency_type()) && PrescriptionHandler.totalNumberPerFrequency(prescription) > 0;
                boolean isMustFillWriteTimes = "TIMES".equals(prescription.getFrequency_type()) && ConvertUtils.toDouble(prescription.getDosage()) > 0 && ConvertUtils.toDouble(prescription.getTimes()) > 0;
                // Some amount must be entered: a positive per-frequency total outside TIMES mode,
                // positive dosage and times in TIMES mode, or at least one titration row.
                // Otherwise the descriptions item is marked red, scrolled into view, and a toast
                // asks for the amount.
                if (!(isMustFillWrite || prescription.getTitration().size() > 0 || isMustFillWriteTimes)) {
                    if (getAdapter().get("descriptions") instanceof Description) {
                        BaseItem baseItem = (BaseItem) getAdapter().get("descriptions");
                        ((Description) baseItem).setShowred(true);
                        getBinding().recyclerView.scrollToPosition(getAdapter().indexOfImpl(baseItem));
                    }
                    ToastUtils.makeText(getContext(), "请填写药品份量", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any titration row that the list reports as wrong stops the save, without a
                // message from this method.
                if (prescription.getTitration().size() > 0) {
                    if (getAdapter().get("titration") instanceof TitrationList) {
                        TitrationList titrationList = (TitrationList) getAdapter().get("titration");
                        for (TitrationTextInput titrationTextInput : titrationList.getSimpleAdapter()) {
                            if (titrationList.hasError(titrationTextInput)) {
                                return;
                            }
                        }
                    }
                }
                // For a doctor with an activity drug, unless the frequency is as-needed, the
                // remaining quantity days are checked first and then the per-prescription limit.
                // Example: max 60 and surplus 40 leave 20, so 28 days shows the 20-day dialog. 20
                // days passes, but with astructDay 14 it then shows the exceed dialog, whose
                // confirm button saves at once.
                if (UserSession.isDoctor()) {
                    if (model.isActivityDrug() && !"必要时".equals(prescription.getFrequency())) {
                        int astructDay = model.getAstructDay();
                        int maxDay = model.getMaxQtyDays();
                        if (model.isExistMaxQtyDay()) {
                            int surplus = maxDay - model.drug_surplus;
                            //剩余药量大于等于约定药物总用量后，不允许开药
                            if (surplus <= 0) {
                                DialogHelper.showCommonBaseSingleButtonDialog(new CommonDialog(getActivity(), null), getActivity(), "", "该用药建议总药量不符合相关管理规定，剩余可开药天数为0天，请修改用药天数或删除此药", "去修改", null);
                                return;
                            } else if (takeMedicineDays > surplus) {//开具天数超出剩余天数后，不允许开药
                                DialogHelper.showCommonBaseSingleButtonDialog(new CommonDialog(getActivity(), null), getActivity(), "", "该用药建议总药量不符合相关管理规定，剩余可开药天数为" + surplus + "天，请修改用药天数", "去修改", null);
                                return;
                            }
                        }
                        boolean isExceed = takeMedicineDays > astructDay;
                        if (isExceed) {
                            showActivityDurgDialogError(prescription, astructDay);
                            return;
                        }
                    }
                }

                DayLimitForNecessary(prescription, dataMap);
            }
        }
    }

    /**
     * For doctors writing a prescription with as-needed frequency, limits the days to
     * necessary_max_day, or to stint_necessary_max_day for stint drugs. For example, with a limit
     * of 7, asking for 10 days shows the 7-day dialog and stops; otherwise the surplus check
     * follows.
     */
    private void DayLimitForNecessary(Prescription prescription, HashMap<String, String> dataMap) {
        if ("必要时".equals(prescription.getFrequency()) && UserSession.isDoctor() && model.typeIsPrescription()) {
            int maxDay = model.necessary_max_day;
            if (model.isStintDrug()) {
                maxDay = model.stint_necessary_max_day;
            }
            // This check reads take_medicine_days, while the other day checks use the formatted
            // frequency days.
            if (ConvertUtils.toLong(prescription.getTake_medicine_days()) > maxDay) {
                CommonDialog dialog = new CommonDialog(getActivity(), null);
                DialogHelper.showCommonBaseSingleButtonDialog(dialog, getActivity(), "", "用药间隔为“必要时”时，单次用药天数最多" + maxDay + "天，请修改", "去修改", null);
                return;
            }
        }
        showDialogErrorDrugSurplus(prescription, dataMap);
    }

    /**
     * For doctors writing a prescription, compares the requested days with what remains after the
     * patient's unused supply. A non-empty message shows a blocking dialog; otherwise
     * NonPreferredDrugs follows. Patients and other question types always continue.
     */
    private void showDialogErrorDrugSurplus(Prescription prescription, HashMap<String, String> dataMap) {
        String message = "";
        long takeMedicineDays = ConvertUtils.toLong(prescription.getFormat_frequency_take_medicine_days());
        if (UserSession.isDoctor() && this.model.typeIsPrescription()) {
            if (model.isStintDrug()) {
                // 特殊药品逻辑
                boolean isExceedSurplus = model.drug_surplus > (model.stint_max_day - model.stint_once_day);
                if (isExceedSurplus) {
                    if (model.drug_surplus < model.stint_max_day) {
                        int surplus = model.stint_max_day - model.drug_surplus;
                        if (takeMedicineDays > surplus) {
                            message = "此特殊药品，该患者剩余" + model.drug_surplus + "天药量未服用，本次最多可开具" + surplus + "天，请修改用药天数";
                        }
                    } else if (takeMedicineDays > 0) {
                        message = "此特殊药品，该患者剩余" + model.drug_surplus + "天药量未服用，剩余可开药天数为0天，请修改用药天数或删除此药";
                    }
                }
            } else {
                // For other drugs, the allowance is drug_max_day minus the supply. For example,
                // max 60 and supply 45 give 15, so 28 days is refused; a supply of 60 or more
                // refuses any positive number of days.
                boolean isExceed = model.drug_surplus < model.drug_max_day;
                // 可开具应该在的天数-手里的药品数量天数
                if (isExceed) {
                    int maxDay = model.drug_max_day - model.drug_surplus;
                    if (takeMedicineDays > maxDay) {
                        message = "该用药建议总药量不符合相关管理规定，剩余可开药天数为" + maxDay + "天，请修改用药天数";
                    }
                    // 该用药如果是剩余天数为0时的跳转
                } else {
                    if (takeMedicineDays > 0) {
                        message = "该用药建议总药量不符合相关管理规定，剩余可开药天数为0天，请修改用药天数或删除此药";
                    }
                }
            }
        }

        // 除开有错误/新调整的部分,其余部分跳转到 判断特殊用药部分
        if (!TextUtils.isEmpty(message)) {
            // The dialog cannot be closed by touching outside it, and the chain stops here.
            CommonDialog dialog = new CommonDialog(getContext(), null);
            DialogHelper.showCommonBaseSingleButtonDialog(dialog, getActivity(), "", message, "去修改", null);
            dialog.setCanceledOnTouchOutside(false);
        } else {
            NonPreferredDrugs(prescription, dataMap);
        }
    }

    /**
     * Doctors writing a prescription get a confirmation: for stint drugs whenever the model's pass
     * flag is false, and for other drugs when the days exceed drug_once_day. Otherwise the chain
     * moves on to isCapsuleOrSlice.
     */
    private void NonPreferredDrugs(Prescription prescription, HashMap<String, String> dataMap) {
        if (UserSession.isDoctor() && model.typeIsPrescription()) {
            long takeMedicineDays = ConvertUtils.toLong(prescription.getFormat_frequency_take_medicine_days());
            if (model.isStintDrug()) {
                // pass 为 true 时不弹特殊开药提示
                if (!model.pass) {
                    showDialogError(DIALOG_TYPE_STINT, prescription, dataMap);
                    return;
                }
            } else {
                // 开具的天数大于单次最大天数
                boolean isGreat = takeMedicineDays > model.drug_once_day;
                if (isGreat) {
                    showDialogError(DIALOG_TYPE_PRESCRIPTION, prescription, dataMap);
                    return;
                }

            }
        }

        isCapsuleOrSlice(prescription, dataMap);
    }

    /**
     * Last check before saving. A stint drug for a patient flagged is_strange shows the STRANGE
     * confirmation. Otherwise doctors must pass the server dosage check first, and patients save
     * directly.
     */
    private void StrangePatient(Prescription prescription, HashMap<String, String> dataMap) {
        if (model.isStintDrug() && is_strange() && model.typeIsPrescription()) {
            showDialogError(DIALOG_TYPE_STRANGE, prescription, dataMap);
        } else {
            if (UserSession.isDoctor()) { // 药品加量预警
                // A passing dosage check saves. A failing one shows an alert and does not save.
                // check_type 1 and 2 offer only a self-edit button; any other type also offers to
                // apply the system suggestion to the form.
                checkDrugCalculationDosageCompliance(prescription, dataMap, (pass, compliance) -> {
                    if (pass) {
                        save(prescription);
                    } else {
                        DrugAlertDialog dialog = new DrugAlertDialog(getContext());
                        dialog.setDrugName(prescription.drug_name);
                        dialog.setDrugInfo(prescription.spec);
                        // check_type 1 means a single dose in some time period is over its limit;
                        // the content text lists the periods from excess_periods and adds a limit
                        // tip.
                        if (compliance.check_type == 1) {

                            dialog.setMTitle("药品超量提示");
                            dialog.setContent("系统检测到【" + compliance.excess_periods + "】时段给药剂量超出该药品时段单次限制，请重新设置。");
                            dialog.setRemindContent(compliance.formatRemindText2(getContext(), prescription));
                            dialog.setDrugLimitTip(compliance.formatDrugLimitTipText(getContext(), prescription).toString());
                            dialog.setSingleStyle(AbstractAlertDialog.AbstractAlertDialogSingleButtonStyle.SINGLE_BUTTON_STYLE_LINE);
                            dialog.setSingleButton(true);
                            dialog.setSingleText("自主修改");
                            dialog.setCloseBtn(true);

                            dialog.setSingleBtnClickListener(() -> {
                                dialog.hide();
                                return null;
                            });

                            dialog.show();

                        } else if (compliance.check_type == 2) {

                            // check_type 2 means the daily total across periods is over the daily
                            // maximum.
                            dialog.setMTitle("药品超量提示");
                            dialog.setContent("系统检测到分时段给药全天总剂量超出药品单日最大标准，请重新调整各时段用量。");
                            dialog.setRemindContent(compliance.formatRemindText2(getContext(), prescription));
                            dialog.setDrugLimitTip(compliance.formatDrugLimitTipText(getContext(), prescription).toString());
                            dialog.setSingleStyle(AbstractAlertDialog.AbstractAlertDialogSingleButtonStyle.SINGLE_BUTTON_STYLE_LINE);
                            dialog.setSingleButton(true);
                            dialog.setCloseBtn(true);
                            dialog.setSingleText("自主修改");
                            dialog.setSingleBtnClickListener(() -> {
                                dialog.hide();
                                return null;
                            });

                            dialog.show();

                        } else {
                            dialog.setMTitle("药品超量提示");
                            dialog.setContent("系统检测到您设置的药品用法用量已超出标准，请重新设置用法用量。");
                            dialog.setRemindContent(compliance.formatRemindText(getContext(), prescription));
                            dialog.setSingleStyle(AbstractAlertDialog.AbstractAlertDialogSingleButtonStyle.SINGLE_BUTTON_STYLE_LINE);
                            dialog.setLeftBtnText("自主修改");
                            dialog.setRightBtnText("按系统建议修改");
                            // Applies the suggestion to the form items and closes the dialog.
                            // Nothing is saved, so the user must tap apply again.
                            dialog.setRightBtnClickListener(() -> {
                                model.drugSystemSuggestionChange(getAdapter(), compliance, null);
                                dialog.hide();
                                return null;
                            });

                            dialog.show();
                        }
                    }


                    return null;
                });
            } else {
                save(prescription);
            }

        }
    }

    /**
     * Asks the server whether the dosage is within limits. The prescription is turned into a map,
     * then drug_id, unit and frequency are overwritten with the service's values. The callback
     * gets true with null when no compliance comes back, or when its titrationList is present and
     * empty. Otherwise it gets false with the compliance, which includes a null titrationList. Any
     * exception also counts as a pass.
     */
    private void checkDrugCalculationDosageCompliance(Prescription prescription, HashMap<String, String> dataMap, Function2<Boolean, DrugCalculationDosageCompliance, Unit> callback) {
        try {
            LoadingHelper.showSunLoading(getActivity());

            ObjectMapper objectMapper = new ObjectMapper();
            HashMap<String, Object> jsonMap = objectMapper.convertValue(prescription, new TypeReference<HashMap<String, Object>>() {
            });

            // The map's own keys are replaced with the service's field names for the drug id and
            // unit.
            jsonMap.put("drug_id", prescription.id);
            jsonMap.put("unit", prescription.drug_unit);

            String frequency = EditPrescriptionModel.formatSelectedItemTextToServiceValue(prescription.frequency);
            jsonMap.put("frequency", frequency);

            // As-needed entries in TIMES mode send blank time-of-day amounts.
            if (TextUtils.equals(frequency, "NECESSARY") && TextUtils.equals("TIMES", prescription.getFrequency_type())) {
                jsonMap.put("morning", "");
                jsonMap.put("noon", "");
                jsonMap.put("night", "");
                jsonMap.put("before_sleep", "");
            }

            MedicalRecordHelper.checkDrugCalculationDosageCompliance(jsonMap, compliance -> {
                // The loader shown above is hidden on every answer.
                LoadingHelper.hideMaterLoading();
                if (compliance == null) {
                    callback.invoke(true, null);
                }else {
                    if (compliance.titrationList!=null && compliance.titrationList.size()==0 ) {
                        callback.invoke(true, null);
                    } else {
                        callback.invoke(false, compliance);
                    }
                }
                return null;
            });
        } catch (Exception e) {
            callback.invoke(true, null);
        }
    }

    /**
     * Applies a drug specification from the arguments as if it had been picked. It replaces the
     * other-spec label, ignores a drug already present, and either reloads the form or, when the
     * name matches both the edited prescription and the name field, only updates the
     * specification. onViewCreated calls it only while data is null, so there it reloads.
     */
    private void editAddDrugInfo(DrugSpecification dSpecification) {
        drugSpecification = dSpecification;
        // Uses the same label replacement as the receiver, so equality checks against the option
        // texts match.
        if (drugSpecification.spec.contains("其他规格")) {
            drugSpecification.spec = "不清楚规格/其他规格";
        }
        if (model.hasSameDrug(drugSpecification)) {
            return;
        }
        binding.floatBottomLy.setVisibility(View.GONE);
        if (data == null) {
            loadMore();
        } else if (data.getDrug_name().equals(drugSpecification.drug_name) && drugSpecification.drug_name.equals(model.name.getResult())) {
            // Updates the spec the same way as the receiver's choose_drug_name branch: hide the
            // selector when the new spec is empty, show it and select when the form had none,
            // otherwise select the equal option.
            if (getAdapter() != null && model.drug_specification != null && !drugSpecification.spec.equals(model.drug_specification.getSelectedItemText())) {
                if (drugSpecification.spec.equals("") || model.drug_specification.getSelectedItemText().equals("")) {
                    if (getAdapter().get("choose_specification") instanceof Description) {
                        BaseItem descriptionItem = (BaseItem) getAdapter().get("choose_specification");
                        if (drugSpecification.spec.equals("")) {
                            model.drug_specification.setVisible(false);
                            model.drug_specification.setSelectedItem(-1);
                            if (!UserSession.isDoctor()) {
                                model.RapidOnlyRead(false);
                            } else {
                                model.name.setHint("", "");
                                model.surplus.setEnabled(false);
                                model.surplus.setContent("");
                            }
                            model.hasSpec = false;
                            model.drug_specification.setCanResultEmpty();
                            descriptionItem.setVisible(false);
                            if (getAdapter().get("mg_per_unit") instanceof MgPerUnitInput) {
                                MgPerUnitInput mgPerUnitInput = (MgPerUnitInput) getAdapter().get("mg_per_unit");
                                if (getAdapter().get("drug_unit") instanceof ItemRadioDialog) {
                                    String unit = ((ItemRadioDialog) getAdapter().get("drug_unit")).getSelectedItemText();
                                    // Same unit rule as in the receiver for showing the
                                    // mg-per-unit input.
                                    boolean is = unit.equals("克") || unit.equals("毫克") || unit.equals("") || unit.equals("微克") ||
                                            (unit.equals("毫升") && model != null && model.is_first_unit == 0);
                                    mgPerUnitInput.setResult("");
                                    mgPerUnitInput.setVisible(!is);
                                    if (mgPerUnitInput.isChoose1s() || is) {
                                        mgPerUnitInput.setCanResultEmpty();
                                    } else {
                                        mgPerUnitInput.setResultNotEmpty();
                                    }
                                }
                            }
                            getAdapter().notifyDataSetChanged();
                        } else if (model.drug_specification.getSelectedItemText().equals("")) {
                            model.drug_specification.setVisible(true);
                            model.drug_specification.setResultNotEmpty();
                            model.hasSpec = true;
                            descriptionItem.setVisible(true);
                            if (getAdapter().get("mg_per_unit") instanceof MgPerUnitInput) {
                                MgPerUnitInput mgPerUnitInput = (MgPerUnitInput) getAdapter().get("mg_per_unit");
                                mgPerUnitInput.setVisible(false);
                                mgPerUnitInput.setCanResultEmpty();
                            }
                            ArrayList<String> options = model.drug_specification.getOptions();
                            if (options != null && options.size() > 0) {
                                for (int i = 0; i < options.size(); i++) {
                                    if (options.get(i).equals(drugSpecification.spec)) {
                                        model.drug_specification.setSelectedItem(i);
                                        if (!UserSession.isDoctor()) {
                                            model.RapidOnlyRead(false);
                                        } else {
                                            DrugSpecification drugSpecification1 = model.getDrugBySpecificationText(drugSpecification.spec);
                                            // 将颜色、显示名称传入
                                            if (drugSpecification1 != null) {
                                                model.name.setHint(drugSpecification1.getColour(), drugSpecification1.getDisplay());
                                            } else {
                                                model.name.setHint("", "");
                                            }
                                        }
                                        getAdapter().notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ArrayList<String> options = model.drug_specification.getOptions();
                    if (options != null && options.size() > 0) {
                        for (int i = 0; i < options.size(); i++) {
                            if (options.get(i).equals(drugSpecification.spec)) {
                                model.drug_specification.setSelectedItem(i);
                                if (!UserSession.isDoctor()) {
                                    model.RapidOnlyRead(false);
                                } else {
                                    DrugSpecification drugSpecification1 = model.getDrugBySpecificationText(drugSpecification.spec);
                                    // 将颜色、显示名称传入
                                    if (drugSpecification1 != null) {
                                        model.name.setHint(drugSpecification1.getColour(), drugSpecification1.getDisplay());
                                    } else {
                                        model.name.setHint("", "");
                                    }
                                }
                                getAdapter().notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            // A different drug name means a full rebuild.
            loadMore();
        }
    }

    /**
     * Kinds of confirmation for showDialogError: STRANGE for a stint drug with an is_strange
     * patient, PRESCRIPTION for days over the single-prescription limit, and STINT for stint drugs
     * not yet passed.
     */
    private static final String DIALOG_TYPE_STRANGE = "STRANGE";
    private static final String DIALOG_TYPE_PRESCRIPTION = "PRESCRIPTION";
    private static final String DIALOG_TYPE_STINT = "STINT"; // 特殊药品

    /**
     * Shows a confirmation for the given kind, or skips it for doctors with an activity drug.
     * Confirming a PRESCRIPTION warning moves on to isCapsuleOrSlice; the other kinds save
     * directly. The STINT dialog hides the confirm button, so it can only be cancelled.
     */
    private void showDialogError(String type, Prescription prescription, HashMap<String, String> dataMap) {
        if (UserSession.isDoctor() && model.isActivityDrug()) {
            // 医生端为活动药品时直接放过
            if (DIALOG_TYPE_PRESCRIPTION.equals(type)) {
                // 存在分割 的情况，则后续继续查询判断
                isCapsuleOrSlice(prescription, dataMap);
            } else {
                save(prescription);
            }
        } else {
            // Custom dialog at 0.8 of the window width, built from the error-prescription layout.
            Dialog dialog = new Dialog(getContext(), R.style.dialog_default_style);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_error_prescription, null);
            dialog.setContentView(view);
            DialogHelper.setWindowDegree(dialog, getActivity(), 0.8, -1.0);
            dialog.setCanceledOnTouchOutside(false); // 外面点击弹窗不会关闭弹窗
            dialog.show();
            TextView tvTip = view.findViewById(R.id.title);
            TextView cancelTextView = view.findViewById(R.id.common_dialog_cancel);
            TextView leftView = view.findViewById(R.id.common_dialog_left);
            cancelTextView.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                dialog.dismiss();
            }));
            leftView.setVisibility(DIALOG_TYPE_STINT.equals(type) ? View.GONE : View.VISIBLE);
            leftView.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                if (DIALOG_TYPE_PRESCRIPTION.equals(type)) {
                    // 存在分割 的情况，则后续继续查询判断
                    isCapsuleOrSlice(prescription, dataMap);
                } else {
                    save(prescription);
                }
                dialog.dismiss();
            }));
            // The PRESCRIPTION text states drug_once_day. The STINT and STRANGE texts are bold and
            // coloured from a fixed character offset to the end, 24 and 31 respectively.
            if (DIALOG_TYPE_PRESCRIPTION.equals(type)) {
                tvTip.setText("该用药建议总药量不符合相关管理规定，单次用药建议用量不可超" + model.drug_once_day + "天，系统收到用药建议后会自动修改药品订单的天数，超量药物有可能会被药房拒配，请您留意");
            } else {
                if (DIALOG_TYPE_STINT.equals(type)) {
                    String tip = "您开的是特殊药品，请确认剂量和天数在规定范围内，单次用药不能超过" + model.stint_once_day + "天或" + model.stint_once_bulk + "粒";
                    SpannableString spannable = new SpannableString(tip);
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 24, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), 2131100236)), 24, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvTip.setText(spannable);
                } else {
                    String tip = "您开的是特殊药品，该患者不是您的扫码患者，也没有历史预约记录；如未经过面询，请拒绝开具此药";
                    SpannableString spannable = new SpannableString(tip);
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 31, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), 2131100236)), 31, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvTip.setText(spannable);
                }
            }
        }
    }

    //核验是否需要分割、胶囊逻辑
    private void isCapsuleOrSlice(Prescription prescription, HashMap<String, String> dataMap) {
        // With both the capsule and slice flags true, the chain goes on to the quantity check.
        // Otherwise a dialog warns that the dose may not be divisible, with wording that depends
        // on isCapsule. Its continue callback closes it and goes to StrangePatient, skipping
        // checkDoctorDrugSelectNum.
        if (model.isCapsule && model.isSlice) {
            checkDoctorDrugSelectNum(prescription, dataMap);
        } else {

            String message = "";
            if (!model.isCapsule) {
                message = "您填写的用法中存在\n非整粒的情况，可能无法分割药品，建议修改";
            } else {
                message = "您填写的用法中存在\n非【整粒/半粒】的情况，可能无法分割药品，建议修改";
            }
            // Without a context no dialog can be built, so the chain stops silently.
            if (getContext() == null) {
                return;
            }
            CommonDialog commonDialog = new CommonDialog(getContext(), null);
            commonDialog.setSingleStyle(AbstractAlertDialog.AbstractAlertDialogSingleButtonStyle.SINGLE_BUTTON_STYLE_All_MAIN_BTN_LINE);
            DialogHelper.showCommonBaseDialog(commonDialog, getContext(), "", message, "去修改", "继续保存", null, () -> {
                commonDialog.dismiss();
                StrangePatient(prescription, dataMap);
                return null;
            });
        }
    }

    /**
     * Warning for activity drugs over astructDay. The left button saves directly and skips every
     * later check; the cancel button only closes the dialog.
     */
    private void showActivityDurgDialogError(Prescription prescription, int astructDay) {
        Dialog dialog = new Dialog(getContext(), R.style.dialog_default_style);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_error_prescription, null);
        dialog.setContentView(view);
        DialogHelper.setWindowDegree(dialog, getActivity(), 0.8, -1.0);
        dialog.setCanceledOnTouchOutside(false); // 外面点击弹窗不会关闭弹窗
        dialog.show();
        TextView tvTip = view.findViewById(R.id.title);
        TextView cancelTextView = view.findViewById(R.id.common_dialog_cancel);
        TextView leftView = view.findViewById(R.id.common_dialog_left);
        cancelTextView.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            dialog.dismiss();
        }));
        leftView.setVisibility(TextView.VISIBLE);
        leftView.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            save(prescription);
            dialog.dismiss();
        }));
        tvTip.setText("该用药建议总药量不符合相关管理规定，单次用药建议用量不可超" + astructDay + "天，系统收到用药建议后会自动修改药品订单的天数，超量药物有可能会被药房拒配，请您留意");

    }

    // 核验医生侧开药数目逻辑是否准确
    private void checkDoctorDrugSelectNum(Prescription prescription, HashMap<String, String> dataMap) {
        // A doctor in amount mode, when the model asks for an alert, gets a dialog: the left
        // button continues to StrangePatient and the right button only closes it. Outside these
        // conditions the chain goes straight on.
        if ("AMOUNT_OF_MEDICATION".equals(prescription.prescription_type) && UserSession.isDoctor() && model.checkDoctorSelectDrugUnitNeedAlert() && getActivity() != null) {
            CommonDialog dialog = new CommonDialog(getActivity(), null);
            dialog.setMTitle("");
            dialog.setContent("当前药品数量不满足用法用量，\n请核对数量");
            dialog.setLeftBtnText("继续保存");
            dialog.setRightBtnText("去修改");
            dialog.setCanceledOnTouchOutside(true);

            dialog.setLeftBtnClickListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    StrangePatient(prescription, dataMap);
                    dialog.dismiss();
                    return null;
                }
            });

            dialog.setRightBtnClickListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    dialog.dismiss();
                    return null;
                }
            });

            dialog.show();

        } else {
            StrangePatient(prescription, dataMap);
        }
    }


    // 患者端打开替换药品的选药页
    private void startPatientReplaceDrug(Context context, DrugSpecification specification, boolean showSameClass) {
        // Opens the drug list for a patient replacement only while the fragment is attached to an
        // activity. A null intent or a failed start is logged and nothing opens. The drug id is
        // sent as drug_id alongside showSameClass.
        if (context != null && !isDetached() && getActivity() != null) {
            Intent intent = SystemDrugListActivity.makeIntent(context, specification, model.questionType, true);
            if (intent == null) {
                ZyLog.INSTANCE.e("kDrugShortageTag", "drugShortage patientReplaceOpenSkip, reason=intentNull, drugId=" + specification.id);
                return;
            }
            intent.putExtra("showSameClass", showSameClass);
            intent.putExtra("drug_id", specification.id);
            try {
                ZyLog.INSTANCE.d("kDrugShortageTag", "drugShortage patientReplaceOpen, drugId=" + specification.id
                        + ", drugName=" + specification.drug_name + ", showSameClass=" + showSameClass);
                startActivity(intent);
            } catch (Exception ex) {
                ZyLog.INSTANCE.e("kTryCatchTag", "startPatientReplaceDrug 打开选药页失败: " + ex.getMessage());
            }
        } else {
            ZyLog.INSTANCE.e("kDrugShortageTag", "drugShortage patientReplaceOpenSkip, reason=pageDetached, drugId=" + specification.id);
        }
    }
}
