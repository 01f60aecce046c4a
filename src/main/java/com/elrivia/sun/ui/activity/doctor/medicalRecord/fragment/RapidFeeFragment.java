/*
 * Shows a doctor the drugs of a quick-fee prescription and submits the attached questionnaire,
 * with a consultation fee or without one. initView reads everything from the argument bundle and
 * lists the drugs in groups: priced drugs with a price total, unpriced drugs, restricted STINT
 * drugs and, in the continued-order layout, banned drugs. It also asks the drug check service for
 * a patient tip and wires the confirm button to the signature page or to directMenuSave. MenuSave
 * is the fuller path: it resets the shared fields (prescriptions, drugNames, the error lists,
 * errorNum), validates through check_adequate_and_ban and audit_prescription, and calls
 * continuationSave only when no tip text was built. Both save paths end in onSaveAnswerSuccess or
 * onSaveAnswerFailed, which show dialogs and then navigate through jumpSave.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.base.ui.dialog.AbstractAlertDialog;
import com.base.ui.dialog.CommonDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.FragmentRapidFeeBinding;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.AnswerList;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AuditPrescription;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.QuestionOrderList;
import com.elrivia.sun.entity.QuestionnaireModule;
import com.elrivia.sun.entity.QuestionnaireModuleSave;
import com.elrivia.sun.entity.adequate_ban;
import com.elrivia.sun.entity.drugNameAndId;
import com.elrivia.sun.entity.handler.PrescriptionHandler;
import com.elrivia.sun.entity.prescription.TotalPriceDescription;
import com.elrivia.sun.event.MessageEvent;
import com.elrivia.sun.event.QuestionnaireEvent;
import com.elrivia.sun.event.RecordSavedEvent;
import com.elrivia.sun.event.ContentTypeEvent;
import com.elrivia.sun.event.ActionEvent;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.immutables.SubmitPrescriptionInfo;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.DrugModule;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.ui.activity.NoticeOfReservationActivity;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.activity.doctor.serPrescription.item.BanTipsItem;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.ListAdapter;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.util.ButtonUtils;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.SensitiveWordsUtils;
import com.elrivia.sun.util.ToastTips;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.web.CommonWebActivity;
import com.google.common.base.Strings;
import com.squareup.otto.Subscribe;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.util.ToastUtilsKt;
import com.selnotor.main.MainActivity;
import com.selnotor.medicalRecord.action.DrugEvent;
import com.selnotor.prescription.PrescriptionInviteActivity;
import com.selnotor.prescription.ShareInviteDialog;
import com.selnotor.questionnaire.EditQuestionnaireHelper;
import com.selnotor.util.AppUrls;

import app.config.ServerEnv;

import io.ganguo.library.ActivityStack;
import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.core.event.EventBus;
import io.ganguo.library.util.ConvertUtils;
import io.ganguo.library.util.UiThreadUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

import retrofit2.Call;

/**
 * Registered with the Factory annotation under the id RapidFeeFragment and the BaseFragment type;
 * both getArgs builders put TAG, the simple class name, under FRAGMENT_NAME.
 */
@Factory(id = "RapidFeeFragment", type = BaseFragment.class)
public class RapidFeeFragment extends BaseFragment {
    public static final String TAG = RapidFeeFragment.class.getSimpleName();
    /**
     * Set in onCreateView; every view access goes through it, so code that touches views must not
     * run before onCreateView.
     */
    private FragmentRapidFeeBinding binding;
    private QuestionModule api = ApiClient.of(QuestionModule.class);
    private AppointmentModule appointmentModule = ApiClient.of(AppointmentModule.class);
    /**
     * Questionnaire being edited and saved. MenuSave, continuationSave, isWordLimt,
     * getDiagnosisPrescription, getFilterData and toEditOrder all read it, and most of them check
     * it for null first.
     */
    private QuestionnaireModule curData;
    /**
     * Fee string from the arguments; the value NONE routes a save to save_questionnaire, and any
     * other value is sent as consultation_fee through save_questionnaire_rapid.
     */
    private String fee = "NONE";
    /**
     * Signature picture reference. While it is empty, the confirm button opens the signature page
     * instead of saving; the rapid_fee_result_data event replaces it and then saves.
     */
    private String hangWritePic = "";
    /**
     * from_page argument. The values 10, 11 and 22 turn on cancel_message in continuationSave, and
     * hasDrugJumpSave uses the same values to choose where to go after saving.
     */
    private int fromPage = 0;
    /**
     * Drug list passed in under DATA; initView turns a missing list into an empty one, so the list
     * loaders can iterate it without a null check.
     */
    private ArrayList<Prescription> prescriptionList;
    private AppointmentOrderDetail data;
    /**
     * Prebuilt save payload parsed from the questionnaireModuleSave JSON argument; it stays null
     * when parsing fails, and directMenuSave then refuses to save.
     */
    private QuestionnaireModuleSave questionnaireModuleSave;
    private SortedListAdapter adapter;
    /**
     * Working list for MenuSave, filled from the questionnaire's DOCTOR_PRESCRIPTION answers; the
     * check steps remove the entries that fail them, and what remains is sent to the audit.
     */
    private ArrayList<Prescription> prescriptions = new ArrayList<>();
    private List<QuestionOrderList> cacheQuestionOrderList;
    //记录重复的药品
    private HashMap<String, Prescription> same_prescriptions = new HashMap<>();
    /**
     * Request payload for check_adequate_and_ban, one entry per prescription, built with the same
     * unit rules that isSamePrescription uses to match the response back.
     */
    private List<drugNameAndId> drugNames = new ArrayList<>();
    /**
     * Drugs whose day count, remaining stock or quantity limit is out of range; unlike the other
     * error lists, these entries are only listed in the tip and stay in prescriptions.
     */
    private List<Prescription> drugDaysError = new ArrayList<>();
    private List<Prescription> drugBanError = new ArrayList<>();
    private List<Prescription> drugImperfect = new ArrayList<>();
    /**
     * Running number used to prefix each tip group, e.g. "1、…" then "2、…"; MenuSave resets it
     * before each validation pass.
     */
    private int errorNum = 0;
    private ArrayList<AnswerList> diagnosisAnswer = new ArrayList<>();
    /**
     * Set to true only in showPrescriptionCheckDialog. onSaveAnswerSuccess uses it to choose the
     * dialog text and which do-not-show-again flag to store.
     */
    private boolean hasDrug;

    //记录重复的药品
    private void CheckRepetitiveDrug() {
        // For each prescription, every other entry with the same name and the same spec is
        // recorded, where a null spec and "-1" both count as empty. The key is the name plus the
        // raw spec and only the first item per key is kept. Example: two entries named A with spec
        // "10mg" both produce key A10mg, so one entry is stored; specs "-1" and null still match,
        // but give keys A-1 and Anull, so both entries are stored.
        if (!prescriptions.isEmpty()) {
            for (Prescription source : prescriptions) {
                // A fresh copy for each source with one entry equal to source removed, so the
                // inner loop compares source with the rest of the list.
                ArrayList dest = new ArrayList();
                dest.addAll(prescriptions);
                dest.remove(source);
                for (final Prescription item : (ArrayList<Prescription>) dest) {
                    String item_name = source.getDrug_name();
                    String source_spec = source.getSpec() == null || source.getSpec().equals("-1") ? "" : source.getSpec();
                    boolean flag = false;
                    if (item_name.equals(item.getDrug_name())) {
                        String item_spec = item.getSpec() == null || item.getSpec().equals("-1") ? "" : item.getSpec();
                        if (source_spec.equals(item_spec)) {
                            flag = true;
                        }
                    }
                    if (flag) {
                        String key = item.getDrug_name() + item.getSpec();
                        if (!same_prescriptions.containsKey(key))
                            same_prescriptions.put(key, item);
                    }
                }
            }
        }
    }

    private void FeeDescription() {
        // Opens the fee policy page on the current server's base host, titled 费用说明 (fee
        // description), through NoticeOfReservationActivity.
        Intent intent = NoticeOfReservationActivity.intentFor(getActivity(), ServerEnv.INSTANCE.getBaseHost() + "tool/diagnostic-money-policy", "费用说明");
        getActivity().startActivity(intent);
    }

    /**
     * Full validation before saving: sensitive words, then drug presence and day totals, then a
     * server check for banned, duplicate, incomplete and out-of-range drugs. Each problem group
     * becomes one numbered line in drug_builder. Any tip text stops the save and is shown in a
     * dialog; with no tip, the flow goes on to the prescription audit, or straight to
     * continuationSave when there are no drugs to check.
     */
    private void MenuSave() {
        if (curData != null) {
            // The sensitive-word check runs before any shared state is reset; on a hit it has
            // already shown a toast, and the pass ends here.
            if (isWordLimt()) {
                return;
            }
        }
        // Each pass starts from empty lists and a zero counter, because the check callback appends
        // to these fields; without the reset, a second tap would repeat old tips.
        hasDrug = false;
        boolean warning = false;
        prescriptions.clear();
        same_prescriptions.clear();
        drugNames.clear();
        drugDaysError.clear();
        drugBanError.clear();
        drugImperfect.clear();
        errorNum = 0;
        diagnosisAnswer.clear();
        data = getAppointment();
        if (curData != null) {
            // Fills prescriptions and diagnosisAnswer from curData's answers; the warning below
            // depends on diagnosisAnswer being filled here first.
            getDiagnosisPrescription();
            warning = UserSession.getDoctorProfile().handler.isPractitioner() && diagnosisAnswer.isEmpty();
            if (prescriptions != null) {
                for (Prescription prescription : prescriptions) {
                    drugNameAndId drug = new drugNameAndId();
                    drug.setDrug_name(prescription.drug_name);
                    drug.setId(prescription.getId());
                    // Drugs without a catalog id (id 0) are described by units and spec. With a
                    // specification, pre_units is left unset when units and drug_unit are both 毫升
                    // (millilitres) or drug_unit is 毫克, 克 or 微克 (milligram, gram, microgram);
                    // otherwise pre_units carries drug_unit. Without a specification, only those
                    // four mass or volume units are sent, as units.
                    if (prescription.getId() == 0) {
                        if (!TextUtils.isEmpty(prescription.getSpecification())) {
                            drug.setUnits(prescription.getUnits());
                            drug.setSpecification(prescription.getSpecification());
                            if (("毫升".equals(prescription.getUnits()) && "毫升".equals(prescription.getDrug_unit()))
                                    || "毫克".equals(prescription.getDrug_unit()) || "克".equals(prescription.getDrug_unit()) || "微克".equals(prescription.getDrug_unit())) {
                            } else {
                                drug.setPre_units(prescription.getDrug_unit());
                            }

                        } else if ("毫升".equals(prescription.getDrug_unit())
                                || "毫克".equals(prescription.getDrug_unit()) || "克".equals(prescription.getDrug_unit()) || "微克".equals(prescription.getDrug_unit())) {
                            drug.setUnits(prescription.getDrug_unit());
                        }
                    }
                    // Day-limit data is sent only for drugs flagged with exist_day.
                    if (prescription.exist_day) {
                        drug.setExist_day(prescription.exist_day);
                        drug.setAstrict_days(prescription.astrict_days);
                        drug.setDiscount_amount(prescription.discount_amount);
                    }
                    drugNames.add(drug);
                }
            }
            if (data != null && data.isMedicine() || data.isPrescription()) {
                //没有药品或用药天数为0时,无法提交
                if(prescriptions.size()==0){
                    RapidNoDrug(false);
                    return;
                }
                // Total medication days across all drugs; drugs with a titration and type
                // NO_MEDICATION are skipped. Example: drug A with days "7", plus a NO_MEDICATION
                // drug with a titration and days "14", gives a sum of 7. Two drugs with days "0"
                // give 0, which ends the pass through RapidNoDrug(true).
                long sum = 0;//有病例的总用药天数
                for (Prescription prescription : prescriptions) {
                    long num = 0;
                    if (prescription.getTitration() != null && prescription.getTitration().size() > 0) {
                        //如果存在用药调整并且药品类型为不需用药，不计算天数
                        if ("NO_MEDICATION".equals(prescription.prescription_type)) {
                            continue;
                        }
                        num = ConvertUtils.toLong(prescription.getTake_medicine_days());
                    } else {
                        num = ConvertUtils.toLong(prescription.getTake_medicine_days());
                    }
                    sum += num;
                }
                if (sum == 0) {
                    RapidNoDrug(true);
                    return;
                }
            }
            Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog);
            // Collects the tip text as numbered groups such as "1、…；" followed by a line break;
            // the last character is trimmed before display.
            StringBuilder drug_builder = new StringBuilder();//药品提示信息

            // The missing diagnosis warning always takes number 1, because it is added before any
            // server result.
            if (warning) {
                drug_builder.append(++errorNum).append("、").append("诊断建议未填写，请补充；");
                drug_builder.append("\n");
            }
            // The server check runs only when there are drugs and an appointment; otherwise the
            // pending tip, if any, is shown, or the save goes ahead.
            if (prescriptions.size() != 0 && data != null) {
                DrugModule drugModule = ApiClient.of(DrugModule.class);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("appointment_id", ConvertUtils.toInt(data.getId()));
                hashMap.put("record_id", data.getRecord_id());
                hashMap.put("list", drugNames);
                LoadingHelper.showSunLoading(getContext());
                // The loading indicator shown above is hidden in handleResponse.
                drugModule.check_adequate_and_ban(hashMap).enqueue(new SimpleApiCallback<adequate_ban>() {
                    @Override
                    public void onFailure(Call<ApiDTO<adequate_ban>> call, Throwable t) {
                        super.onFailure(call, t);
                        // When the check request fails, the flow falls back to the local result:
                        // it shows the warning tip if one was built, otherwise it saves without
                        // server validation.
                        if (!TextUtils.isEmpty(drug_builder.toString())) {
                            // Drops the trailing line break before the text is shown.
                            drug_builder.deleteCharAt(drug_builder.length() - 1);
                            EditQuestionnaireHelper.INSTANCE.showDrugRepeatLimitTipsDialog(getActivity(), drug_builder.toString(), null);
                        } else {
                            continuationSave();
                        }
                    }

                    @Override
                    protected void handleResponse(adequate_ban adequate) {
                        LoadingHelper.hideMaterLoading();
                        // Stops if the screen has already finished while the request was in
                        // flight.
                        if (isFinish())
                            return;

                        // Copies drug_type and drug_surplus from the first surplus entry that
                        // isSamePrescription matches; the later day and surplus checks read these
                        // fields.
                        for (Prescription item : prescriptions) {
                            if (adequate.getSurplus() != null) {
                                for (drugNameAndId id : adequate.getSurplus()) {
                                    if (isSamePrescription(id, item)) {
                                        item.setDrug_type(id.getDrug_type());
                                        item.setDrug_surplus(id.getDrug_surplus());
                                        break;
                                    }
                                }
                            }
                        }

                        // Banned drugs are taken out of the working list before the duplicate
                        // check, so they are not also reported as duplicates. Example: with
                        // errorNum at 1, the names A and B give "2、【A】、【B】", the trailing 、 is
                        // trimmed, and the removal notice is appended.
                        if (!drugBanError.isEmpty()) {
                            prescriptions.removeAll(drugBanError);
                            errorNum++;
                            drug_builder.append(errorNum).append("、");
                            for (Prescription prescription : drugBanError) {
                                drug_builder.append("【")
                                        .append(PrescriptionHandler.getName(prescription))
                                        .append("】")
                                        .append("、");
                            }
                            drug_builder.deleteCharAt(drug_builder.length() - 1);
                            drug_builder.append("已下架，暂时无法配药，请修改或删除；")
                                    .append("\n");
                        }
                        // Duplicates are found after the ban removal and are then removed too, so
                        // the completeness check below sees neither group.
                        CheckRepetitiveDrug();
                        if (same_prescriptions.size() > 0) {
                            prescriptions.removeAll(same_prescriptions.values());
                            errorNum++;
                            drug_builder.append(errorNum).append("、");
                            for (String id : same_prescriptions.keySet()) {
                                drug_builder.append("【").append(PrescriptionHandler.getName(same_prescriptions.get(id)))
                                        .append("】")
                                        .append("、");
                            }
                            drug_builder.deleteCharAt(drug_builder.length() - 1);
                            drug_builder.append("重复药品，请修改后保存")
                                    .append("\n");
                        }
                        //处方验证-未填写项目
                        if (!prescriptions.isEmpty()) {
                            for (Prescription prescription : prescriptions) {
                                // PrescriptionHandler.isValid judges each drug against the
                                // adapter; entries that fail are collected here and removed below.
                                boolean valid = PrescriptionHandler.isValid(prescription, adapter);
                                if (!valid) {
                                    drugImperfect.add(prescription);
                                }
                            }
                        }
                        if (drugImperfect.size() > 0) {
                            prescriptions.removeAll(drugImperfect);
                            errorNum++;
                            drug_builder.append(errorNum).append("、");
                            for (Prescription prescription : drugImperfect) {
                                drug_builder.append("【").append(PrescriptionHandler.getName(prescription))
                                        .append("】")
                                        .append("、");
                            }
                            drug_builder.deleteCharAt(drug_builder.length() - 1);
                            drug_builder.append("药品信息未完善，请补充修改；")
                                    .append("\n");
                        }
                        //收集用药天数或余量异常的药品
                        if (prescriptions.size() > 0) {
                            for (Prescription prescription : prescriptions) {
                                boolean ifadd = PrescriptionHandler.isNecessaryDrugDayError(prescription);
                                boolean Add2 = !TextUtils.isEmpty(PrescriptionHandler.DrugSurplus(prescription));
                                boolean ifstintdrugNum = PrescriptionHandler.isStintDrugNumError(prescription);
                                if (ifadd || Add2 || ifstintdrugNum) {
                                    drugDaysError.add(prescription);
                                }
                            }
                        }
                        //用药天数错误集合
                        if (drugDaysError.size() > 0) {
                            errorNum++;
                            drug_builder.append(errorNum).append("、");
                            for (Prescription prescription : drugDaysError) {
                                drug_builder.append("【").append(PrescriptionHandler.getName(prescription))
                                        .append("】")
                                        .append("、");
                            }
                            drug_builder.deleteCharAt(drug_builder.length() - 1);
                            // This last group is not followed by a line break, so the tip can end
                            // with "；".
                            drug_builder.append("用药天数非规定范围内，请修改天数；");
                        }
                        // Any tip blocks saving and is shown in a dialog; an empty tip moves on to
                        // the prescription audit with the check result.
                        String tip = drug_builder.toString();
                        if (!TextUtils.isEmpty(tip)) {
                            EditQuestionnaireHelper.INSTANCE.showDrugRepeatLimitTipsDialog(getActivity(), tip, null);
                        } else {
                            showAuditPrescriptionDialog(adequate);
                        }
                    }
                });

            } else {
                // Local path with no server check: only the diagnosis warning can produce a tip
                // here.
                if (!TextUtils.isEmpty(drug_builder.toString())) {
                    drug_builder.deleteCharAt(drug_builder.length() - 1);
                    EditQuestionnaireHelper.INSTANCE.showDrugRepeatLimitTipsDialog(getActivity(), drug_builder.toString(), null);
                } else {
                    continuationSave();
                }
            }
        }
    }

    /**
     * Matches a check-service entry back to a prescription. A catalog drug (id above 0) matches by
     * id alone. Otherwise the names must be equal and the units are compared under the same rules
     * used to build the request. Example with no specification: drug_unit 克 matches an entry whose
     * units is 克, and drug_unit 片 matches an entry whose units is null or empty. Null fields on
     * both sides count as empty strings.
     */
    private boolean isSamePrescription(drugNameAndId id, Prescription prescription) {
        boolean result = false;

        if (prescription.getId() > 0) {
            result = prescription.getId() == id.getId();
        } else {
            if (prescription.getDrug_name().equals(id.getDrug_name())) {
                String id_units = id.getUnits() == null ? "" : id.getUnits();
                String id_specification = id.getSpecification() == null ? "" : id.getSpecification();
                String id_pre_units = id.getPre_units() == null ? "" : id.getPre_units();

                String p_units = prescription.getUnits() == null ? "" : prescription.getUnits();
                String p_specification = prescription.getSpecification() == null ? "" : prescription.getSpecification();
                String p_drug_units = prescription.getDrug_unit() == null ? "" : prescription.getDrug_unit();

                if (TextUtils.isEmpty(prescription.getSpecification())) {
                    // With no specification, the request sent units only for the four mass or
                    // volume units, so the expected units is drug_unit in that case and the empty
                    // string otherwise.
                    return (id_units.equals("毫升".equals(prescription.getDrug_unit()) || "毫克".equals(prescription.getDrug_unit()) || "克".equals(prescription.getDrug_unit()) || "微克".equals(prescription.getDrug_unit()) ? p_drug_units : ""));
                } else {
                    // Blanks drug_unit exactly where request building left pre_units unset, so
                    // units, specification and pre_units can be compared field by field.
                    p_drug_units = (("毫升".equals(prescription.getUnits()) && "毫升".equals(prescription.getDrug_unit()))
                                    || "毫克".equals(prescription.getDrug_unit()) || "克".equals(prescription.getDrug_unit()) || "微克".equals(prescription.getDrug_unit()) ? "" : p_drug_units);
                    result = id_units.equals(p_units) && id_specification.equals(p_specification) && id_pre_units.equals(p_drug_units);
                }
            }
        }

        return result;

    }

    /**
     * Marks each prescription from the check result: entries in custom get show_red and
     * user_selected, then entries in adequate have show_red cleared. Because adequate is applied
     * second, a drug in both lists ends up with show_red false and user_selected true. Afterwards
     * it records that drugs were involved and saves.
     */
    private void showPrescriptionCheckDialog(adequate_ban result) {
        if (!result.getAdequate().isEmpty() || !result.getCustom().isEmpty()) {
            for (Prescription prescription : prescriptions) {
                if (!result.getCustom().isEmpty()) {
                    for (drugNameAndId item : result.getCustom()) {
                        if (isSamePrescription(item, prescription)) {
                            prescription.setShow_red(true);
                            prescription.setUser_selected(true);
                            break;
                        }
                    }
                }

                if (!result.getAdequate().isEmpty()) {

                    for (int i = 0; i < result.getAdequate().size(); i++) {
                        drugNameAndId id = result.getAdequate().get(i);
                        if (isSamePrescription(id, prescription)) {
                            prescription.setShow_red(false);
                            break;
                        }
                    }
                }
            }
        }
        hasDrug = true;
        continuationSave();
    }

    private void goToSingPicPage() {
        // Opens the signature web page only for doctors, and only while the fragment is attached
        // to an activity.
        if (UserSession.isDoctor() && getActivity() != null) {
            String pictureUrl = AppUrls.getSignIndexUrl();
            CommonWebActivity.start(
                    getActivity(), pictureUrl, "", true, false, 16, ""
            );
        }
    }

    /**
     * Back-press handling. For a doctor's continued order that is doctor-void or a prescription
     * and not yet a diagnosis record, it sends a cancel request (reason 取消邀请, cancel invitation,
     * with deleted true). The response is ignored, and the activity finishes at once without
     * waiting for it.
     */
    private void checkCancelOrder() {
        data = getAppointment();
        if (UserSession.isDoctor() && data != null && isContinuedOrder()) {
            if ((data.isDoctor_void() || data.isPrescription()) && !data.isDiagnosis_record()) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("appointment_id", data.getId());
                params.put("reason", "取消邀请");
                params.put("deleted", true);
                appointmentModule.dCancel(params).enqueue(new SimpleApiCallback<String>() {
                    @Override
                    protected void handleResponse(String data) {

                    }
                });
            }

        }
        getActivity().finish();
    }

    /**
     * Goes to the patient's chat. It fetches the consultation by tid, then either trims the
     * activities above an existing ChattingActivity or starts a new one and trims above
     * MainActivity. With no appointment, or when the fetch fails, it opens MainActivity.
     */
    final void clearStackToImPage() {
        if (isFinish()) return;

        if (data == null) {
            startActivity(MainActivity.makeIntent(getActivity()));
            return;
        }

        LoadingHelper.showSunLoading(getActivity());
        appointmentModule.getPatientAllChatInfo(data.getTid()).enqueue(new SimpleApiCallback<JConsulting>() {
            @Override
            public void onFailure(Call<ApiDTO<JConsulting>> call, Throwable t) {
                super.onFailure(call, t);
                startActivity(MainActivity.makeIntent(getActivity()));
            }

            @Override
            protected void handleResponse(JConsulting data) {
                Stack<Activity> activityStack = ActivityStack.getActivityStack();
                boolean exists = false;

                // Finds the first ChattingActivity on the app's own activity stack.
                for (int i = 0; i < activityStack.size(); i++) {
                    if (activityStack.get(i) instanceof ChattingActivity) {
                        exists = true;
                        break;
                    }
                }

                if (exists) {
                    LoadingHelper.hideMaterLoading();
                    int last = 0;
                    for (int i = 0; i < activityStack.size(); i++) {
                        if (activityStack.get(i) instanceof ChattingActivity) {
                            last = i;
                            break;
                        }
                    }
                    // Trimming starts at the first entry above that chat screen.
                    last += 1;

                    // last is never advanced, so the loop ends only when the entry at last is a
                    // ChattingActivity or the stack size equals last; each pass finishes whatever
                    // sits at that index.
                    while (last != activityStack.size() && !(activityStack.get(last) instanceof ChattingActivity)) {
                        ActivityStack.finishActivity(activityStack.get(last));
                    }

                } else {
                    LoadingHelper.hideMaterLoading();
                    // The new chat screen is started from the application context, which is why
                    // FLAG_ACTIVITY_NEW_TASK is added.
                    Intent intent = new Intent(AppContext.getInstance(), ChattingActivity.class);
                    intent.putExtra("GIVE_MSG", false);
                    intent.putExtra("DATA", data);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppContext.getInstance().startActivity(intent);
                    // Trimming starts above the first MainActivity, or at index 1 when there is
                    // none. Example: with stack [MainActivity, X, current], last becomes 1 and the
                    // activity at index 1 is finished until a ChattingActivity or the end of the
                    // stack is there.
                    int last = 0;
                    for (int i = 0; i < activityStack.size(); i++) {
                        if (activityStack.get(i) instanceof MainActivity) {
                            last = i;
                            break;
                        }
                    }
                    last += 1;
                    while (last != activityStack.size() && !(activityStack.get(last) instanceof ChattingActivity)) {
                        ActivityStack.finishActivity(activityStack.get(last));
                    }

                }
            }
        });

    }

    /**
     * Builds and sends the final questionnaire save. It reads the fee from the edit box or the
     * label, requires at least one non-banned drug in prescriptionList, cleans the prescription
     * answers, and picks the endpoint by fee.
     */
    private void continuationSave() {
        String strText;
        // Only medicine, follow-up and prescription appointments carry a fee; every other type
        // saves with NONE.
        if (getAppointment() != null && (getAppointment().isMedicine() || getAppointment().isFollow() || getAppointment().isPrescription())) {
            if (binding.llEditFee.getVisibility() == View.VISIBLE) {//编辑费用
                strText = binding.etFee.getText().toString().trim();
            } else {
                strText = binding.tvFee.getText().toString().trim();
            }
            // An empty fee is rejected only while the editable fee row is visible, with the toast
            // 请填写费用 (please enter the fee); an empty label value passes.
            if (TextUtils.isEmpty(strText) && binding.llEditFee.getVisibility() == View.VISIBLE) {
                ToastUtils.makeText(getActivity(), "请填写费用", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            strText = "NONE";
        }

        //统计未禁用的药品数量
        int count = 0;
        if (prescriptionList != null && prescriptionList.size() > 0) {
            for (int i = 0; i < prescriptionList.size(); i++) {
                if (!prescriptionList.get(i).isBan()) {
                    count++;
                }
            }
        }

        if (count == 0) {
            CommonDialog dialog = new CommonDialog(getActivity(), null);
            DialogHelper.showCommonBaseDialog(
                    dialog, getActivity(), "", "本次用药建议没有可下单的药品,请修改用药", "取消", "修改用药", null,
                    () -> {
                        dialog.dismiss();
                        toEditOrder();
                        return null;
                    });

        } else {
            QuestionnaireModuleSave moduleSave = new QuestionnaireModuleSave();
            // cancel_message is set for the from_page values 11, 10 and 22.
            moduleSave.setCancel_message(fromPage == 11 || fromPage == 10 || fromPage == 22);
            moduleSave.setQuestionnaire_id(curData.getQuestionnaire_id());
            if (curData.getQuestion_order_list() != null && curData.getQuestion_order_list().size() > 0) {
                moduleSave.setQuestion_order_list(curData.getQuestion_order_list());
            } else {
                moduleSave.setQuestion_order_list(new ArrayList<QuestionOrderList>());
            }
            moduleSave.setSubmit(true);
            //处方处理
            try {
                for (int i = 0; i < curData.getQuestionnaire_item_list().size(); i++) {
                    String type = curData.getQuestionnaire_item_list().get(i).getQuestion_type();
                    long item_id = curData.getQuestionnaire_item_list().get(i).getId();
                    if ("DIAGNOSIS".equals(type) || "DOCTOR_PRESCRIPTION".equals(type)) {
                        List<QuestionOrderList> question_order_list = curData.getQuestion_order_list();
                        if (question_order_list != null && question_order_list.size() > 0) {
                            for (int j = 0; j < question_order_list.size(); j++) {
                                QuestionOrderList q_a = question_order_list.get(j);
                                if (item_id == q_a.getQuestionnaire_item_id()) {
                                    if ("DOCTOR_PRESCRIPTION".equals(type)) {
                                        try {
                                            for (int a = 0; a < q_a.getAnswer_list().size(); a++) {
                                                SubmitPrescriptionInfo prescriptionInfo = JSON.parseObject(
                                                        q_a.getAnswer_list().get(a).getAnswer_content(), SubmitPrescriptionInfo.class
                                                );
                                                moduleSave.getQuestion_order_list().get(j).getAnswer_list().get(a).setAnswer_content(JSON.toJSONString(prescriptionInfo));
                                                if (prescriptionInfo.isBan()) {
                                                    //移除禁用的药品
                                                    moduleSave.getQuestion_order_list().get(j).getAnswer_list().remove(a);
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // On success, a QuestionnaireEvent with what -1 goes on the event bus and
            // onSaveAnswerSuccess runs with what 0; on an error code, the message is shown and
            // routed through onSaveAnswerFailed.
            SimpleApiCallback<Boolean> callback = new SimpleApiCallback<Boolean>() {
                @Override
                public void onFailureCode(int resultCode, String msg) {
                    super.onFailureCode(resultCode, msg);
                    LoadingHelper.hideMaterLoading();
                    ToastTips.show(msg);
                    onSaveAnswerFailed(new MessageEvent(msg, resultCode));
                }

                @Override
                protected void handleResponse(Boolean data) {
                    LoadingHelper.hideMaterLoading();
                    EventBus.post(new QuestionnaireEvent(true, -1, data, RapidFeeFragment.this.data.doctor_level_type));
                    onSaveAnswerSuccess(new QuestionnaireEvent(true, 0, data, RapidFeeFragment.this.data.doctor_level_type));
                }
            };
            LoadingHelper.showMaterLoading(getActivity(), "正在保存...");
            // NONE means no fee; any other text is sent as consultation_fee through the rapid
            // endpoint.
            if ("NONE".equals(strText)) {
                api.save_questionnaire(moduleSave).enqueue(callback);
            } else {
                moduleSave.setConsultation_fee(strText);
                api.save_questionnaire_rapid(moduleSave).enqueue(callback);
            }
        }
    }

    private boolean showGreenTip() {
        return getArguments().getBoolean("showGreenTip");
    }

    private boolean showRedTip() {
        return getArguments().getBoolean("showRedTip");
    }

    /**
     * True when the ContinuedData argument is present and not empty.
     */
    private boolean isHaveContinuedData() {
        return !"".equals(getArguments().getString("ContinuedData", ""));
    }

    /**
     * Only the continued-order getArgs sets inType to ContinuedOrder; this picks the continued
     * loader and turns on the cancel request on back press.
     */
    private boolean isContinuedOrder() {
        return "ContinuedOrder".equals(getInType());
    }

    private boolean showTip() {
        return getArguments().getBoolean("showTip");
    }

    private boolean isVerify() {
        return getArguments().getBoolean("verify");
    }

    /**
     * all_reminder makes the continued-order tip show even when some drugs are not STINT.
     */
    private boolean isAllReminder() {
        return getArguments().getBoolean("all_reminder");
    }

    /**
     * Scans the DOCTOR_ADVICE and FILL answers for sensitive words. The first hit shows a toast
     * quoting that answer and returns true. An exception inside one item's answers is printed and
     * scanning moves on to the next item. Returns false when curData or its order list is null.
     */
    private boolean isWordLimt() {
        //检查医嘱和填空题的回答中是否含有敏感词
        if (curData != null && curData.getQuestion_order_list() != null) {
            for (int i = 0; i < curData.getQuestionnaire_item_list().size(); i++) {
                String type = curData.getQuestionnaire_item_list().get(i).getQuestion_type();
                long item_id = curData.getQuestionnaire_item_list().get(i).getId();
                if ("DOCTOR_ADVICE".equals(type) || "FILL".equals(type)) {
                    List<QuestionOrderList> question_order_list = curData.getQuestion_order_list();
                    if (question_order_list != null && question_order_list.size() > 0) {
                        for (int j = 0; j < question_order_list.size(); j++) {
                            QuestionOrderList q_a = question_order_list.get(j);
                            if (item_id == q_a.getQuestionnaire_item_id()) {
                                try {
                                    for (int a = 0; a < q_a.getAnswer_list().size(); a++) {
                                        String content = q_a.getAnswer_list().get(a).getAnswer_content();
                                        if (SensitiveWordsUtils.contains(content)) {
                                            ToastUtils.makeText(
                                                    getActivity(),
                                                    "您在\"" + content + "\"中输入的内容带有敏感词，请修改后重新提交",
                                                    Toast.LENGTH_LONG).show();
                                            return true;
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }

            KLog.d("test", "islint ==" + false);
        }
        return false;
    }

    private String getInType() {
        return getArguments().getString("inType", "");
    }

    /**
     * Inventory tip mode from the INVENTORY argument, -1 when absent; setRedTip has text only for
     * 1, 2 and 3.
     */
    private int getInventory() {
        return getArguments().getInt("INVENTORY", -1);
    }

    /**
     * Bundle for the continued-order flow: it carries the appointment and copy ids but no DATA
     * list, so getPrescriptions returns null and initView falls back to an empty list.
     */
    public static Bundle getArgs(long appointmentId, long copyAppointmentId, long copyTemplateId,
                                 AppointmentOrderDetail data) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putString("inType", "ContinuedOrder");
        args.putLong("appointment_id", appointmentId);
        args.putLong("copyAppointment_id", copyAppointmentId);
        args.putLong("copyTemplate_id", copyTemplateId);
        args.putParcelable("RECEIVER", data);
        return args;
    }

    /**
     * Bundle for the normal flow. It omits inType, so isContinuedOrder is false and lodingtrug
     * builds the list. fee, hangWritePic and the serialized save payload travel as strings.
     */
    public static Bundle getArgs(
            ArrayList<Prescription> prescriptionList,
            AppointmentOrderDetail data, String questionnaireModuleSave,
            String fee, String hangWritePic,
            boolean showTip,
            boolean showRedTip,
            boolean showGreenTip,
            boolean verify,
            boolean all_reminder,
            int inventory,
            int fromPage
    ) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putParcelableArrayList("DATA", prescriptionList);
        args.putParcelable("RECEIVER", data);
        args.putString("questionnaireModuleSave", questionnaireModuleSave);
        args.putString("fee", fee);
        args.putString("hangWritePic", hangWritePic);
        args.putInt("INVENTORY", inventory);
        args.putBoolean("showTip", showTip);
        args.putBoolean("showRedTip", showRedTip);
        args.putBoolean("showGreenTip", showGreenTip);
        args.putBoolean("verify", verify);
        args.putBoolean("all_reminder", all_reminder);
        args.putInt("from_page", fromPage);
        return args;
    }

    private ArrayList<Prescription> getPrescriptions() {
        return getArguments().getParcelableArrayList("DATA");
    }

    /**
     * Re-reads the argument on each call; returns null when RECEIVER was not supplied.
     */
    private AppointmentOrderDetail getAppointment() {
        return getArguments().getParcelable("RECEIVER");
    }

    private ArrayList<AnswerList> getDiagnosisAnswer() {
        return getArguments().getParcelableArrayList("KEYWORD");
    }

    /**
     * For each DIAGNOSIS or DOCTOR_PRESCRIPTION item, finds the order entries with the same item
     * id. prescriptions is cleared only after every answer has parsed, so a parse error leaves the
     * previous contents in place. Diagnosis answers are copied as they are.
     */
    private void getDiagnosisPrescription() {
        for (int i = 0; i < curData.getQuestionnaire_item_list().size(); i++) {
            String type = curData.getQuestionnaire_item_list().get(i).getQuestion_type();
            long item_id = curData.getQuestionnaire_item_list().get(i).getId();
            if ("DIAGNOSIS".equals(type) || "DOCTOR_PRESCRIPTION".equals(type)) {
                List<QuestionOrderList> question_order_list = curData.getQuestion_order_list();
                if (question_order_list != null && question_order_list.size() > 0) {
                    for (int j = 0; j < question_order_list.size(); j++) {
                        QuestionOrderList q_a = question_order_list.get(j);
                        if (item_id == q_a.getQuestionnaire_item_id()) {
                            if ("DOCTOR_PRESCRIPTION".equals(type)) {
                                try {
                                    ArrayList<Prescription> prescriptionList = new ArrayList<>();
                                    for (int a = 0; a < q_a.getAnswer_list().size(); a++) {
                                        prescriptionList.add(JSON.parseObject(
                                                q_a.getAnswer_list().get(a).getAnswer_content(), Prescription.class
                                        ));
                                    }
                                    prescriptions.clear();
                                    prescriptions.addAll(prescriptionList);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if ("DIAGNOSIS".equals(type)) {
                                try {
                                    diagnosisAnswer.clear();
                                    diagnosisAnswer.addAll((ArrayList<AnswerList>) q_a.getAnswer_list());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the order list with banned prescription answers removed, for handing to the edit
     * screen. The JSON round trip makes a separate copy, so the removals do not change curData; an
     * empty or null source list gives an empty list.
     */
    private List<QuestionOrderList> getFilterData() {

        if (curData.getQuestion_order_list() == null || curData.getQuestion_order_list().size() <= 0) {
            return new ArrayList<>();
        } else {
            List<QuestionOrderList> filterList = new ArrayList<>();
            filterList.addAll(JSON.parseArray(JSON.toJSONString(curData.getQuestion_order_list()), QuestionOrderList.class));
            for (int i = 0; i < curData.getQuestionnaire_item_list().size(); i++) {
                String type = curData.getQuestionnaire_item_list().get(i).getQuestion_type();
                long item_id = curData.getQuestionnaire_item_list().get(i).getId();
                if ("DIAGNOSIS".equals(type) || "DOCTOR_PRESCRIPTION".equals(type)) {
                    if (filterList.size() > 0) {
                        for (int j = 0; j < filterList.size(); j++) {
                            QuestionOrderList q_a = filterList.get(j);
                            if (item_id == q_a.getQuestionnaire_item_id()) {
                                if ("DOCTOR_PRESCRIPTION".equals(type)) {
                                    try {
                                        for (int a = 0; a < q_a.getAnswer_list().size(); a++) {
                                            Prescription prescription = JSON.parseObject(
                                                    q_a.getAnswer_list().get(a).getAnswer_content(), Prescription.class
                                            );
                                            if (prescription.isBan()) {
                                                filterList.get(j).getAnswer_list().remove(q_a.getAnswer_list().get(a));
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return filterList;
        }
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new SortedListAdapter();
        // The continued-order loader also groups banned drugs and may show the tip text; the
        // normal loader does neither.
        if (isContinuedOrder()) {
            lodingContinuedtrug();
        } else {
            lodingtrug();
        }
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the continued-order list. Priced drugs come first with a price total row, then
     * unpriced drugs, then restricted STINT drugs, then a ban notice followed by the banned drugs.
     * Positions and item ids run 1, 2, 3 in that order, and each drug is marked as rapid.
     */
    private void lodingContinuedtrug() {
        String tip = AppConfig2.getString("COPYWRITERtip_prescription_check_verify", "");
        // STINT drugs are split into their own group only for doctors while the IS_STINT_ORDER
        // setting is false.
        boolean isStint = UserSession.isDoctor() && !AppConfig2.getBoolean("IS_STINT_ORDER", false);
        List<AdapterItem> items = new ArrayList<>();
        List<AdapterItem> recordItems = new ArrayList<>();
        List<BaseItem> items_has = new ArrayList<>();
        List<BaseItem> items_not = new ArrayList<>();
        List<BaseItem> items_ban = new ArrayList<>();
        boolean isMatcnStint = false;
        items.addAll(prescriptionList);
        for (Prescription item : prescriptionList) {
            item.isRapid = true;
            if (isStint && "STINT".equals(item.getDrug_type())) {
                items.remove(item);
                recordItems.add(item);
                item.setRecord(true);
                item.setShow_red(false);
            } else {
                item.setRecord(false);
            }
            // Becomes true as soon as any drug is not STINT; the tip at the end is shown for an
            // all-STINT list or when all_reminder is set.
            if (!"STINT".equals(item.getDrug_type())) {
                isMatcnStint = true;
            }
            // A banned drug moves to the ban group and loses its red mark, even if it was also put
            // in the STINT group.
            if (item.isBan()) {
                item.setShow_red(false);
                items_ban.add(item);
                items.remove(item);
            }
        }
        //移除禁用的药品
        for (int i = recordItems.size() - 1; i >= 0; i--) {
            if (((Prescription) recordItems.get(i)).isBan()) {
                recordItems.remove(recordItems.get(i));
            }
        }

        for (Prescription item : (List<Prescription>) (List) items) {
            // Dose units判断不能为空的变成一组
            if (Strings.isNullOrEmpty(item.getDose_units_num()) || item.price <= 0) {
                items_not.add(item);
            } else {
                items_has.add(item);
            }
        }
        int i = 0;
        double discount_amount = 0;
        if (!items_has.isEmpty()) {
            int doseTotalPrice = 0;
            for (BaseItem item : items_has) {
                item.setPosition(++i);
                item.setItemId(String.valueOf(i));
                //求剂量合计
                if (!Strings.isNullOrEmpty(((Prescription) item).getDose_units_num())) {
                    // Summed in whole cents to avoid float drift. Example: prices 12.5 and 3.333
                    // give 1250 + 333 = 1583, which is shown as 15.83.
                    doseTotalPrice += (int) Math.round(((Prescription) item).getPrice() * 100);
                    Log.d("rapidfeefragment", "---doseTotalPrice=" + doseTotalPrice + "--price=" + ((Prescription) item).getPrice());
                    try {
                        discount_amount += ((Prescription) item).getDiscount_amount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                adapter.insert(item);
            }
            TotalPriceDescription total_price_description = new TotalPriceDescription(R.layout.prescription_total_price_description, (float) doseTotalPrice / 100, discount_amount);
            total_price_description.setPosition(++i);
            // The total row uses the fixed item id 100 and is inserted only when the total is
            // above zero; the last priced drug then hides its divider.
            total_price_description.setItemId("100");
            if (((float) doseTotalPrice / 100) > 0) {
                ((Prescription) items_has.get(items_has.size() - 1)).setShowDivider(false);
                adapter.insert(total_price_description);
            }

        }
        if (!items_not.isEmpty()) {
            for (BaseItem item : items_not) {
                item.setPosition(++i);
                item.setItemId(String.valueOf(i));
                adapter.insert(item);
            }
        }
        if (!recordItems.isEmpty()) {
            for (Prescription item : (List<Prescription>) (List) recordItems) {
                item.setPosition(++i);
                item.setItemId(String.valueOf(i));
                // Only the first STINT drug shows the restriction tip.
                item.setShow_stint_tip(false);
            }
            ((Prescription) recordItems.get(0)).setShow_stint_tip(true);
            adapter.insertAll(recordItems);
        }
        if (items_ban.size() > 0) {
            //禁用药品处理
            BanTipsItem tips = new BanTipsItem(R.layout.fragment_ban_tips, items_ban.size() + "");
            tips.setItemId(++i + "");
            tips.setPosition(i);
            adapter.insert(tips);
            for (int a = 0; a < items_ban.size(); a++) {
                items_ban.get(a).setItemId((++i) + "");
                items_ban.get(a).setPosition(i);
                adapter.insert(items_ban.get(a));
            }
        }
        binding.tvTip.setVisibility(View.GONE);
        if (!isVerify() && !TextUtils.isEmpty(tip)) {
            if (isAllReminder() || !isMatcnStint) {
                CharSequence html = RichTextUtil.parse(tip);
                binding.tvTip.setText(html);
                binding.tvTip.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same grouping as lodingContinuedtrug without the ban group or the tip text; each group is
     * inserted in one insertAll call after its positions are set.
     */
    private void lodingtrug() {
        boolean isStint = UserSession.isDoctor() && !AppConfig2.getBoolean("IS_STINT_ORDER", false);
        List<AdapterItem> items = new ArrayList<>();
        List<AdapterItem> recordItems = new ArrayList<>();
        List<AdapterItem> items_has = new ArrayList<>();
        List<AdapterItem> items_not = new ArrayList<>();

        items.addAll(prescriptionList);
        for (Prescription item : prescriptionList) {
            item.isRapid = true;
            if (isStint && "STINT".equals(item.getDrug_type())) {
                items.remove(item);
                recordItems.add(item);
                item.setRecord(true);
                item.setShow_red(false);
            } else {
                item.setRecord(false);
            }
            if ("STINT".equals(item.getDrug_type())) {
            }
        }
        for (Prescription item : (List<Prescription>) (List) items) {
            // Dose units判断不能为空的变成一组
            if (Strings.isNullOrEmpty(item.getDose_units_num()) || item.price <= 0) {
                items_not.add(item);
            } else {
                items_has.add(item);
            }
        }
        int i = 0;
        double discount_amount = 0;
        if (!items_has.isEmpty()) {
            int doseTotalPrice = 0;
            for (BaseItem item : (List<BaseItem>) (List) items_has) {
                item.setPosition(++i);
                item.setItemId(String.valueOf(i));
                //求剂量合计
                if (!Strings.isNullOrEmpty(((Prescription) item).getDose_units_num())) {
                    doseTotalPrice = doseTotalPrice + (int) Math.round(((Prescription) item).getPrice() * 100);
                    Log.d("rapidfeefragment", "---doseTotalPrice=" + doseTotalPrice + "--price=" + ((Prescription) item).getPrice());
                    try {
                        discount_amount += ((Prescription) item).getDiscount_amount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            adapter.insertAll(items_has);
            TotalPriceDescription total_price_description = new TotalPriceDescription(R.layout.prescription_total_price_description, (float) doseTotalPrice / 100, discount_amount);
            total_price_description.setPosition(++i);
            total_price_description.setItemId("100");
            if (((float) doseTotalPrice / 100) > 0) {
                ((Prescription) items_has.get(items_has.size() - 1)).setShowDivider(false);
                adapter.insert(total_price_description);
            }

        }
        if (!items_not.isEmpty()) {
            for (BaseItem item : (List<BaseItem>) (List) items_not) {
                item.setPosition(++i);
                item.setItemId(String.valueOf(i));
            }
            adapter.insertAll(items_not);
        }
        if (!recordItems.isEmpty()) {
            for (Prescription item : (List<Prescription>) (List) recordItems) {
                item.setPosition(++i);
                item.setItemId(String.valueOf(i));
                item.setShow_stint_tip(false);
            }
            ((Prescription) recordItems.get(0)).setShow_stint_tip(true);
            adapter.insertAll(recordItems);
        }

    }

    private void initView() {
        // prescriptionList must be set before initRecyclerView, because both loaders iterate it.
        prescriptionList = getPrescriptions() != null ? getPrescriptions() : new ArrayList<>();
        initRecyclerView();
        String modulejson = getArguments().getString("questionnaireModuleSave", "");
        fee = getArguments().getString("fee", "NONE");
        data = getAppointment();
        hangWritePic = getArguments().getString("hangWritePic", "");
        fromPage = getArguments().getInt("from_page", 0);
        try {
            // A missing or bad payload leaves questionnaireModuleSave null, and directMenuSave
            // then refuses to save.
            questionnaireModuleSave = JSON.parseObject(modulejson, QuestionnaireModuleSave.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZyLog.INSTANCE.d(TAG, "fromPage:" + fromPage);
        // The tip row is shown when any incoming drug is already marked red.
        boolean red = false;
        for (Prescription item : prescriptionList) {
            if (item.isShow_red()) {
                red = true;
                break;
            }
        }
        binding.llTip.setVisibility(red ? View.VISIBLE : View.GONE);
        binding.tvTipRed.setVisibility(showRedTip() ? View.VISIBLE : View.GONE);
        binding.tvTipGreen.setVisibility(showGreenTip() ? View.VISIBLE : View.GONE);
        try {
            String m_tips = "有标" + getString(R.string.medicaltips);
            SpannableString sp = new SpannableString(m_tips);
            Drawable drawable = getResources().getDrawable(R.drawable.icon_golden_label);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            // Replaces the second character of the tip text with the golden label icon.
            sp.setSpan(imageSpan, 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.greenTipsText.setText(sp);
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (showRedTip()) {
            setRedTip();
        }

        // The check request here only fetches patient_bottom_content for the bottom tip, shown
        // when not in verify mode. The click handlers are also set up only here, so without an
        // appointment the buttons have no handlers.
        if (getAppointment() != null && prescriptionList != null) {
            try {
                binding.tvTip.setVisibility(View.GONE);
                if (getPrescriptions() != null) {
                    for (Prescription prescription : getPrescriptions()) {
                        drugNameAndId drug = new drugNameAndId();
                        drug.setDrug_name(prescription.drug_name);
                        drug.setId(prescription.getId());
                        if (prescription.getId() == 0) {
                            if (!TextUtils.isEmpty(prescription.getSpecification())) {
                                drug.setUnits(prescription.getUnits());
                                drug.setSpecification(prescription.getSpecification());
                                if (("毫升".equals(prescription.getUnits()) && "毫升".equals(prescription.getDrug_unit()))
                                        || "毫克".equals(prescription.getDrug_unit()) || "克".equals(prescription.getDrug_unit()) || "微克".equals(prescription.getDrug_unit())) {
                                } else {
                                    drug.setPre_units(prescription.getDrug_unit());
                                }
                            } else if ("毫升".equals(prescription.getDrug_unit())
                                    || "毫克".equals(prescription.getDrug_unit()) || "克".equals(prescription.getDrug_unit()) || "微克".equals(prescription.getDrug_unit())) {
                                drug.setUnits(prescription.getDrug_unit());
                            }
                        }
                        if (prescription.exist_day) {
                            drug.setExist_day(prescription.exist_day);
                            drug.setAstrict_days(prescription.astrict_days);
                            drug.setDiscount_amount(prescription.discount_amount);
                        }
                        drugNames.add(drug);
                    }
                }
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("appointment_id", ConvertUtils.toInt(data.getId()));
                hashMap.put("record_id", data.getRecord_id());
                hashMap.put("list", drugNames);
                DrugModule drugModule = ApiClient.of(DrugModule.class);
                drugModule.check_adequate_and_ban(hashMap).enqueue(new SimpleApiCallback<adequate_ban>() {
                    @Override
                    protected void handleResponse(adequate_ban adequate) {
                        if (!isVerify() && !TextUtils.isEmpty(adequate.getPatient_bottom_content())) {
                            binding.tvTip.setText(adequate.getPatient_bottom_content());
                            binding.tvTip.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } catch (Exception e) {
                KLog.e(e);
            }
            binding.ivQuestion.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                v.setClickable(false);
                // Disables the view for 1500 ms to stop repeated taps from opening the page twice.
                UiThreadUtils.runOnUiThread(() -> v.setClickable(true), 1500);
                FeeDescription();
            }));
            binding.ivQuestion2.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                v.setClickable(false);
                UiThreadUtils.runOnUiThread(() -> v.setClickable(true), 1500);
                FeeDescription();
            }));
            binding.tvConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                if (ButtonUtils.isFastDoubleClick(v.getId())) return;

                // With no signature yet, the doctor is sent to sign first; otherwise the stored
                // signature is used and the save runs directly.
                if(TextUtils .isEmpty(hangWritePic)){
                    goToSingPicPage();
                }else{
                    //直接使用最后的图片保存
                    directMenuSave();
                }
            }));
        }
    }

    /**
     * Saves the prebuilt payload from the arguments without re-validating it. A transport failure
     * is passed on as code 1, which none of the branches in onSaveAnswerFailed handle, so only the
     * hidden loader changes on screen.
     */
    private void directMenuSave() {
        if (ButtonUtils.isFastDoubleClick())
            return;
        if(questionnaireModuleSave==null){
            ToastUtilsKt.showToast("数据异常, 请重新打开页面尝试!");
            return;
        }
        SimpleApiCallback<Boolean> callback = new SimpleApiCallback<Boolean>() {
            @Override
            public void onFailure(Call<ApiDTO<Boolean>> call, Throwable t) {
                super.onFailure(call, t);
                LoadingHelper.hideMaterLoading();
                onSaveAnswerFailed(new MessageEvent("", 1));
            }

            @Override
            public void onFailureCode(int resultCode, String msg) {
                super.onFailureCode(resultCode, msg);
                LoadingHelper.hideMaterLoading();
                ToastTips.show(msg);
                onSaveAnswerFailed(new MessageEvent(msg, resultCode));
            }

            @Override
            protected void handleResponse(Boolean data) {
                LoadingHelper.hideMaterLoading();
                EventBus.post(new QuestionnaireEvent(true, -1, data, RapidFeeFragment.this.data.doctor_level_type));
                onSaveAnswerSuccess(new QuestionnaireEvent(true, 0, data, RapidFeeFragment.this.data.doctor_level_type));
            }
        };
        LoadingHelper.showMaterLoading(getActivity(), "正在保存...");
        // Same fee rule as continuationSave: NONE goes to save_questionnaire; any other fee is
        // attached and sent through the rapid endpoint.
        if ("NONE".equals(fee)) {
            api.save_questionnaire(questionnaireModuleSave).enqueue(callback);
        } else {
            questionnaireModuleSave.setConsultation_fee(fee);
            api.save_questionnaire_rapid(questionnaireModuleSave).enqueue(callback);
        }


    }

    /**
     * Chooses where to go after a save. A non-void appointment returns to chat. A diagnosis record
     * first broadcasts REFRESH_ITEMINVITATION with its id, then returns to chat. Otherwise
     * from_page picks the route: 11 shows the share dialog, then the invite list; 10 and 22 open a
     * new chat and trim the stack; any other value opens the invite list.
     */
    private void hasDrugJumpSave() {
        if (!data.isDoctor_void()) {
            clearStackToImPage();
            return;
        }
        if (data.isDiagnosis_record()) {
            Intent intent = new Intent("REFRESH_ITEMINVITATION");
            intent.putExtra("DATA_ID", data.getId());
            getActivity().sendBroadcast(intent);
            clearStackToImPage();
        } else {
            if (fromPage == 11) {
                ShareInviteDialog shareToPatient = new ShareInviteDialog();
                shareToPatient.setDismissListener(() -> {
                    toInvitePatientList();
                    return null;
                });
                shareToPatient.showDialog(getChildFragmentManager(), data);
            } else {
                // Unlike clearStackToImPage, this branch always starts a new chat screen and never
                // looks for an existing one.
                if (fromPage == 10 || fromPage == 22) {
                    if (isFinish()) return;

                    if (data == null) {
                        startActivity(MainActivity.makeIntent(getActivity()));
                        return;
                    }

                    LoadingHelper.showSunLoading(getActivity());
                    appointmentModule.getPatientAllChatInfo(data.getTid()).enqueue(new SimpleApiCallback<JConsulting>() {
                        @Override
                        public void onFailure(Call<ApiDTO<JConsulting>> call, Throwable t) {
                            super.onFailure(call, t);
                            startActivity(MainActivity.makeIntent(getActivity()));
                        }

                        @Override
                        protected void handleResponse(JConsulting data) {
                            LoadingHelper.hideMaterLoading();
                            Intent intent = new Intent(AppContext.getInstance(), ChattingActivity.class);
                            intent.putExtra("GIVE_MSG", false);
                            intent.putExtra("DATA", data);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            AppContext.getInstance().startActivity(intent);
                            Stack<Activity> activityStack = ActivityStack.getActivityStack();
                            int last = 0;
                            for (int i = 0; i < activityStack.size(); i++) {
                                if (activityStack.get(i) instanceof MainActivity) {
                                    last = i;
                                    break;
                                }
                            }
                            last += 1;
                            while (last != activityStack.size() && !(activityStack.get(last) instanceof ChattingActivity)) {
                                ActivityStack.finishActivity(activityStack.get(last));
                            }
                        }
                    });
                } else {
                    toInvitePatientList();
                }
            }
        }
    }

    /**
     * Starts MainActivity first so that it sits under the invite list, then opens the invite list
     * in mode 1 for from_page 11 and 0 otherwise, and finishes the current screen.
     */
    private void toInvitePatientList() {
        if (isFinish()) return;

        startActivity(MainActivity.makeIntent(getActivity()));
        PrescriptionInviteActivity.start(
                requireContext(),
                fromPage == 11 ? 1 : 0,
                0
        );
        finishCurrent();
    }

    private void finishCurrent() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void jumpSave(QuestionnaireEvent event) {
        // The dialog callbacks check this reference, so they act only while the activity is still
        // alive.
        WeakReference<Activity> activity = new WeakReference<>(getActivity());
        if (data == null) {
            if (activity.get() == null || activity.get().isFinishing() || activity.get().isDestroyed()) {
                return;
            } else {
                activity.get().finish();
                return;
            }
        }
        // For a doctor's visiting image-text consultation, asks whether to keep chatting or end
        // it. Ending calls finish_image_text with the appointment id and hands the result to
        // RapidFeeResponseHandler.
        if (UserSession.isDoctor() && data.isVisiting() && data.isImageText()) {
            CommonDialog dialog = new CommonDialog(getActivity(), null);
            dialog.setSingleStyle(AbstractAlertDialog.AbstractAlertDialogSingleButtonStyle.SINGLE_BUTTON_STYLE_All_MAIN_BTN_LINE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            WeakReference<CommonDialog> weakdialog = new WeakReference<>(dialog);
            DialogHelper.showCommonBaseDialog(dialog, getActivity(), "", "病历记录已经保存成功，您是否要继续和患者进行咨询？", "继续沟通", "结束咨询",
                    () -> {
                        dialog.dismiss();
                        if (activity.get() == null || activity.get().isFinishing() || activity.get().isDestroyed()) {
                            return null;
                        } else {
                            clearStackToImPage();
                        }
                        return null;
                    },
                    () -> {
                        HashMap<String, Long> params = new HashMap<>();
                        params.put("id", data.getId());
                        LoadingHelper.showSunLoading(getActivity());
                        appointmentModule.finish_image_text(params).enqueue(new RapidFeeResponseHandler(this, weakdialog, dialog, activity));
                        return null;
                    }
            );
        } else {
            hasDrugJumpSave();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRapidFeeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // initView needs both the binding from onCreateView and the attached activity, so it runs
        // here.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(ActionEvent event) {
        // rapid_fee_result_data carries the new signature; it is stored and the prebuilt payload
        // is saved straight away.
        if ("rapid_fee_result_data".equals(event.getAction())) {
            hangWritePic = event.getData();
            directMenuSave();
        }
    }

    @Subscribe
    public void onEventMainThread(ContentTypeEvent event) {
        // A back press from the host runs the cancel check, which also finishes the activity.
        if ("onBackPressed".equals(event.type)) {
            checkCancelOrder();
        }
    }

    /**
     * Maps server error codes to feedback: 1601011 shows the no-drug dialog, 1601008 shows a
     * toast, and 2801019–2801021 and 1601022 show a dialog that cannot be dismissed by tapping
     * outside it. Its button reads 我知道了 (got it) for 1601022 and 返回修改 (go back and edit) for the
     * others. Any other code is ignored.
     */
    public void onSaveAnswerFailed(MessageEvent event) {
        if (event.getWhat() == 1601011) {
            RapidNoDrug(false);
        } else if (event.getWhat() == 1601008) {
            ToastTips.show(event.getMsg());
        } else if (event.getWhat() == 2801019 || event.getWhat() == 2801020 || event.getWhat() == 2801021 || event.getWhat() == 1601022) {
            CommonDialog dialog = new CommonDialog(getActivity(), null);
            String string = event.getWhat() == 1601022 ? "我知道了" : "返回修改";
            DialogHelper.showCommonBaseSingleButtonDialog(dialog, getActivity(), "",
                    event.getMsg(), string, null);
            dialog.setCanceledOnTouchOutside(false);

        }
    }

    /**
     * Broadcasts the saved record on both event buses, then either finishes (what == 1) or moves
     * on through jumpSave. Doctors saving a submitted, unfinished record that is not yet a
     * diagnosis record may first see a note on how long the record stays editable.
     */
    public void onSaveAnswerSuccess(QuestionnaireEvent event) {
        EventBus.post(new RecordSavedEvent());
        org.greenrobot.eventbus.EventBus.getDefault().post(new DrugEvent(DrugEvent.Companion.getFINISH(), "Submitted", 0L));
        if (event.getWhat() == 1) {
            ToastUtils.makeText(getActivity(), "保存问卷成功", Toast.LENGTH_SHORT).show();
            getActivity().finish();
        } else {
            if (UserSession.isDoctor() && !data.isFinish() && !data.isDiagnosis_record() && event.isSubmit()) {
                boolean showHasDrug = AppConfig2.getBoolean("showHasDrug", true, getActivity());
                boolean showNoDrug = AppConfig2.getBoolean("showNoDrug", true, getActivity());
                final Dialog dialog = new Dialog(getContext(), R.style.custom_dialog);
                View dialog_show = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_show_can_update_case, null);
                dialog.setContentView(dialog_show);
                DialogHelper.setWindowDegree(dialog, getActivity(), 0.8, -1);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                // The default text says the record can be edited within 24 hours; with drugs, it
                // says it can be edited until the drugs are shipped.
                String text = "24小时内，您可以对该病历进行修改";
                if (hasDrug) {
                    text = "药品寄出前，您可对该病历进行修改";
                }
                TextView tv_text = dialog_show.findViewById(R.id.tv_text);
                CheckBox cb = dialog_show.findViewById(R.id.checkbox);
                tv_text.setText(text);
                dialog_show.findViewById(R.id.tv_ok).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                    if (ButtonUtils.isFastDoubleClick(v.getId())) {
                        return;
                    }
                    // Do-not-show-again is stored separately for saves with drugs and without
                    // drugs.
                    if (cb.isChecked()) {
                        if (hasDrug) {
                            AppConfig2.putBoolean("showHasDrug", false, getActivity());
                        } else {
                            AppConfig2.putBoolean("showNoDrug", false, getActivity());
                        }
                    }
                    dialog.dismiss();
                    jumpSave(event);
                }));

                // The dialog is shown only if its flag for the current hasDrug value is still on.
                // Example: hasDrug true with showHasDrug already off goes straight to jumpSave,
                // even if showNoDrug is still on.
                if (showHasDrug&&hasDrug) {
                    dialog.show();
                }else if(showNoDrug&&!hasDrug){
                    dialog.show();
                } else {
                    jumpSave(event);
                }
            } else {
                ToastUtils.makeText(getActivity(), "保存问卷成功", Toast.LENGTH_SHORT).show();
                jumpSave(event);
            }

        }
    }

    /**
     * Message priority: prescription mode or continued mode text first, replaced by a plain
     * request for medication advice for a doctor-void doctor, and replaced again by the
     * all-days-are-zero text when all is true.
     */
    public void RapidNoDrug(boolean all) {
        String msg = "";
        msg = data.isPrescription() ? "医生开方模式需填写用药建议" : "复诊续方模式需填写用药建议";
        if (UserSession.isDoctor() && data.isDoctor_void()) {
            msg = "请填写用药建议";
        }
        msg = all ? "检测到所有药品用药天数均为0天，不支持该用药建议提交" : msg;

        CommonDialog dialog = new CommonDialog(getActivity(), null);
        DialogHelper.showCommonBaseSingleButtonDialog(dialog, getActivity(), "",
                msg, "我知道了", null);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Sends the diagnosis texts and each remaining prescription as JSON to audit_prescription. A
     * failed request, a null result, a zero count or a score below 20 skips the popup and saves.
     * Example: a score of 35 with 2 findings shows the popup; a score of 19 saves directly.
     */
    private void showAuditPrescriptionDialog(adequate_ban adequate) {
        DrugModule drugModule = ApiClient.of(DrugModule.class);
        List<String> diagnosis = new ArrayList<>();
        List<String> prescriptionList = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("appointment_id", data.getId());
        for (AnswerList answerList : diagnosisAnswer) {
            diagnosis.add(answerList.getAnswer_content());
        }
        for (Prescription prescription : prescriptions) {
            prescriptionList.add(JacksonUtils.toJson(prescription));
        }
        map.put("diagnosis", diagnosis);
        map.put("prescription_list", prescriptionList);

        LoadingHelper.showSunLoading(getActivity());
        drugModule.audit_prescription(map).enqueue(new SimpleApiCallback<AuditPrescription>() {
            @Override
            public void onFailure(Call<ApiDTO<AuditPrescription>> call, Throwable t) {
                super.onFailure(call, t);
                showPrescriptionCheckDialog(adequate);
            }

            @Override
            protected void handleResponse(AuditPrescription data) {
                LoadingHelper.hideMaterLoading();
                if (isFinish())
                    return;
                if (data == null || data.getCount() == 0 || ConvertUtils.toInt(data.getScore()) < 20) {
                    showPrescriptionCheckDialog(adequate);
                    return;
                }
                View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.audit_dialog, null);
                final PopupWindow popWindow = new PopupWindow(popupView,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                // Dims the activity window to 40% while the popup is open; the dismiss listener
                // puts it back to full opacity.
                params.alpha = 0.4f;
                getActivity().getWindow().setAttributes(params);
                popWindow.setOutsideTouchable(false);
                popWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                popWindow.setOnDismissListener(() -> {
                    params.alpha = 1f;
                    getActivity().getWindow().setAttributes(params);
                });
                TextView tv_title = popupView.findViewById(R.id.tv_title);

                LinearLayout ll_red = popupView.findViewById(R.id.ll_red);
                LinearLayout ll_yellow = popupView.findViewById(R.id.ll_yellow);

                RecyclerView recyclerView_red = popupView.findViewById(R.id.recyclerView_red);
                RecyclerView recyclerView_yellow = popupView.findViewById(R.id.recyclerView_yellow);

                TextView tv_to_hexiao = popupView.findViewById(R.id.tv_to_hexiao);
                TextView tv_revise = popupView.findViewById(R.id.tv_revise);

                FrameLayout rl_green = popupView.findViewById(R.id.rl_green);

                tv_title.setText("合理风险" + data.getCount() + "条");
                // High-risk findings show the red section, hide the green one and relabel the
                // first button 去核对、修改 (check and edit). With none, the green section shows and the
                // label reads 核对 (check).
                if (data.getHigh_risk() != null && data.getHigh_risk().size() > 0) {
                    ll_red.setVisibility(View.VISIBLE);
                    rl_green.setVisibility(View.GONE);
                    tv_to_hexiao.setText("去核对、修改");
                    ListAdapter highRiskInfoSimpleAdapter = new SimpleAdapter<>();
                    recyclerView_red.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView_red.setNestedScrollingEnabled(false);
                    recyclerView_red.setAdapter(highRiskInfoSimpleAdapter);

                    highRiskInfoSimpleAdapter.addAll(data.getHigh_risk());
                } else {
                    ll_red.setVisibility(View.GONE);
                    rl_green.setVisibility(View.VISIBLE);
                    tv_to_hexiao.setText("  核  对  ");
                }
                if (data.getMiddle_risk() != null && data.getMiddle_risk().size() > 0) {
                    ll_yellow.setVisibility(View.VISIBLE);
                    ListAdapter middleRiskInfoSimpleAdapter = new SimpleAdapter<>();
                    recyclerView_yellow.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView_yellow.setNestedScrollingEnabled(false);
                    recyclerView_yellow.setAdapter(middleRiskInfoSimpleAdapter);

                    middleRiskInfoSimpleAdapter.addAll(data.getMiddle_risk());
                } else {
                    ll_yellow.setVisibility(View.GONE);
                }

                // This button only closes the popup, leaving the doctor on the screen to edit; the
                // other button goes on with the save.
                tv_to_hexiao.setOnClickListener(DotOnclickListener.getDotOnclickListener(v ->
                        popWindow.dismiss()
                ));
                tv_revise.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                    showPrescriptionCheckDialog(adequate);
                    popWindow.dismiss();
                }));
            }
        });
    }

    /**
     * Refreshes the red, green and inventory tips from a fresh check of the argument drug list
     * without saving anything. Example: with 5 drugs, 2 adequate, 1 custom and 2 banned, the
     * counts add up to 5, so the red tip hides and the green tip shows. With 2 adequate, 1 custom
     * and no party or ban entries, mode 2 is chosen, the tight-stock text.
     */
    private void showAuditPrescriptionTips() {
        hasDrug = false;
        same_prescriptions.clear();
        drugNames.clear();
        drugDaysError.clear();
        drugBanError.clear();
        drugImperfect.clear();
        errorNum = 0;
        diagnosisAnswer.clear();
        data = getAppointment();
        if (curData != null) {
            if (prescriptionList != null) {
                for (Prescription prescription : prescriptionList) {
                    drugNameAndId drug = new drugNameAndId();
                    drug.setDrug_name(prescription.drug_name);
                    drug.setId(prescription.getId());
                    if (prescription.getId() == 0) {
                        if (!TextUtils.isEmpty(prescription.getSpecification())) {
                            drug.setUnits(prescription.getUnits());
                            drug.setSpecification(prescription.getSpecification());
                            if (("毫升".equals(prescription.getUnits()) && "毫升".equals(prescription.getDrug_unit()))
                                    || "毫克".equals(prescription.getDrug_unit()) || "克".equals(prescription.getDrug_unit()) || "微克".equals(prescription.getDrug_unit())) {
                            } else {
                                drug.setPre_units(prescription.getDrug_unit());
                            }

                        } else if ("毫升".equals(prescription.getDrug_unit())
                                || "毫克".equals(prescription.getDrug_unit()) || "克".equals(prescription.getDrug_unit()) || "微克".equals(prescription.getDrug_unit())) {
                            drug.setUnits(prescription.getDrug_unit());
                        }
                    }
                    if (prescription.exist_day) {
                        drug.setExist_day(prescription.exist_day);
                        drug.setAstrict_days(prescription.astrict_days);
                        drug.setDiscount_amount(prescription.discount_amount);
                    }
                    drugNames.add(drug);
                }
            }

            if (prescriptionList.size() != 0 && data != null) {
                DrugModule drugModule = ApiClient.of(DrugModule.class);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("appointment_id", ConvertUtils.toInt(data.getId()));
                hashMap.put("record_id", data.getRecord_id());
                hashMap.put("list", drugNames);
                LoadingHelper.showSunLoading(getContext());
                drugModule.check_adequate_and_ban(hashMap).enqueue(new SimpleApiCallback<adequate_ban>() {
                    @Override
                    public void onFailure(Call<ApiDTO<adequate_ban>> call, Throwable t) {
                        super.onFailure(call, t);
                    }

                    @Override
                    protected void handleResponse(adequate_ban adequate) {
                        LoadingHelper.hideMaterLoading();
                        if (isFinish())
                            return;
                        int custom = adequate.getCustom() == null ? 0 : adequate.getCustom().size();
                        int adequate_num = adequate.getAdequate() == null ? 0 : adequate.getAdequate().size();
                        int party = adequate.getParty() == null ? 0 : adequate.getParty().size();
                        int ban = adequate.getBan() == null ? 0 : adequate.getBan().size();
                        boolean showTip_llTip = true;
                        boolean showTip_tipRed = true;
                        boolean showTip_tipGreen = true;
                        int PrescriptionSize = prescriptionList.size();
                        int inventory = 1;
                        // When every drug is adequate, the whole tip row hides and the inventory
                        // mode becomes -1.
                        if (adequate_num == PrescriptionSize) {//全部推荐
                            showTip_llTip = false;
                            inventory = -1;
                        } else {
                            if (adequate_num + custom + ban == PrescriptionSize) {
                                showTip_tipRed = false;
                            } else if (party == 0 && adequate_num + custom + party < PrescriptionSize) {
                                inventory = 2;//包含库存紧张的药品
                            } else if (party > 0 && adequate_num + custom + party < PrescriptionSize) {
                                inventory = 3;//包含库存紧张和第三方库存药品
                            }

                            if (custom == 0) {
                                showTip_tipGreen = false;
                            }
                        }
                        binding.llTip.setVisibility(showTip_llTip ? View.VISIBLE : View.GONE);
                        binding.tvTipRed.setVisibility(showTip_tipRed ? View.VISIBLE : View.GONE);
                        binding.tvTipGreen.setVisibility(showTip_tipGreen ? View.VISIBLE : View.GONE);
                        binding.tvTipBlack.setVisibility(showTip_tipRed ? View.VISIBLE : View.GONE);
                        String m_tips = "有标" + getString(R.string.medicaltips);
                        SpannableString sp = new SpannableString(m_tips);
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_golden_label);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                        sp.setSpan(imageSpan, 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.greenTipsText.setText(sp);
                        if (showTip_tipRed) {
                            switch (inventory) {
                                case 1:
                                    binding.tvInventoryTip.setText("红色标记为第三方库存药品");
                                    break;
                                case 2:
                                    binding.tvInventoryTip.setText("红色标记为库存紧张的药品");
                                    break;
                                case 3:
                                    binding.tvInventoryTip.setText("红色标记为库存紧张/第三方库存药品");
                                    break;
                            }
                        }
                        if (!adequate.getAdequate().isEmpty() || !adequate.getCustom().isEmpty()) {
                            for (Prescription prescription : prescriptionList) {
                                if (!adequate.getCustom().isEmpty()) {
                                    for (drugNameAndId id : adequate.getCustom()) {
                                        if (isSamePrescription(id, prescription)) {
                                            prescription.setShow_red(true);
                                            prescription.setUser_selected(true);
                                            break;
                                        }
                                    }
                                }

                                if (!adequate.getAdequate().isEmpty()) {

                                    for (int i = 0; i < adequate.getAdequate().size(); i++) {
                                        drugNameAndId id = adequate.getAdequate().get(i);
                                        if (isSamePrescription(id, prescription)) {
                                            prescription.setShow_red(false);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Mode 1 marks third-party stock, 2 tight stock and 3 both; any other value leaves the label
     * text as it is.
     */
    private void setRedTip() {
        switch (getInventory()) {
            case 1:
                binding.tvInventoryTip.setText("红色标记为第三方库存药品");
                break;
            case 2:
                binding.tvInventoryTip.setText("红色标记为库存紧张的药品");
                break;
            case 3:
                binding.tvInventoryTip.setText("红色标记为库存紧张/第三方库存药品");
                break;
        }
    }

    /**
     * Opens the appointment detail screen in continued-order mode with the filtered answers as
     * JSON, or an empty string when none remain.
     */
    private void toEditOrder() {
        if (curData != null) {
            if (curData == null) {
                ToastTips.show("页面数据异常,请重新打开页面尝试!");
                return;
            }

            String data_string = "";
            if (curData.getQuestion_order_list() != null && curData.getQuestion_order_list().size() > 0) {
                List<QuestionOrderList> filterData = getFilterData();
                if (filterData.size() > 0) {
                    data_string = JSON.toJSONString(filterData);
                }
            }

            Intent intent = AppointmentDetailActivity.makeIntent(getActivity(), getAppointment(), data_string, "ContinuedOrder");
            getActivity().startActivity(intent);
        }
    }
}
