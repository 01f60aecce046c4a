package com.elrivia.sun.ui.activity.doctor.medicalRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment;
import com.elrivia.sun.ui.activity.doctor.serPrescription.TemplateAddActivity;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.DiagnosisRecordList;
import com.elrivia.sun.vm.ItemAddPrescription2;
import com.elrivia.sun.vm.ItemAutoInputRecord;
import com.elrivia.sun.vm.QuestionOptionList;
import com.selnotor.main.MainActivity;
import com.selnotor.medicalRecord.SelectDiagnosisActivity;
import com.selnotor.medication.SelectDrugActivity;

import app.server.AppServer;
import app.start.Walk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Issue 22, job 23: the seed consult's 病历记录 tab shows the doctor's questionnaire; two drugs ticked through 添加药品 land in its
 * prescription item with their days, the draft is saved on leaving, a submit without a diagnosis is refused, and with the patient's
 * last diagnosis imported the questionnaire is submitted and a reopened page holds it. Issue 30: the usage check marks a drug past its
 * days, a diagnosis typed on the diagnosis page joins the form, and the template's drug editor offers the usages, units and intervals.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescribeDoctorTest {

    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer().start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void twoTickedDrugsAreSavedAndSubmitted() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        Walk.settle(() -> false);
        AppointmentHandler.continuationInputPage(main, 50001, true, null, null);
        Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        AppointmentDetailActivity page = Robolectric.buildActivity(AppointmentDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        FillQuestionnaireFragment fill = (FillQuestionnaireFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FillQuestionnaireFragment).findFirst().orElse(null);
        assertNotNull("the record tab is not the fill page", fill);
        RecyclerView form = fill.getBinding().recyclerView;
        List<String> shown = shown(fill);
        assertTrue(shown.toString(), shown.contains("*诊断") && shown.contains("*处方") && shown.contains("医嘱"));
        // the form's header is the consult's (fee, doctor), the patient is named in the page's own header, not as "null(0岁)"
        assertTrue(shown.toString(), shown.contains("医生：李明华") && !shown.contains("null(0岁)"));
        assertNotNull(Walk.text(page.getWindow().getDecorView(), "张晓明"));

        form.scrollToPosition(fill.getAdapter().size() - 1);
        Walk.settle(() -> false);
        ((View) Walk.text(form, "添加药品").getParent()).performClick();
        SelectDrugActivity picker = Robolectric.buildActivity(SelectDrugActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView drugs = picker.findViewById(R.id.rcy_list);
        Walk.settle(() -> drugs.getChildCount() > 0);
        tick(drugs, 0);
        tick(drugs, 1);
        picker.findViewById(R.id.btn_confirm).performClick();
        Walk.settle(() -> prescribed(fill).size() == 2 && !prescribed(fill).get(0).endsWith("x1 天"));
        assertEquals(List.of("苯磺酸氨氯地平片 x28 天", "阿托伐他汀钙片 x7 天"), prescribed(fill));
        // the usage check (check_drug_excess) marks the drug whose days pass its limit
        assertEquals(List.of("苯磺酸氨氯地平片:用药天数超过14天，请确认用药天数", "阿托伐他汀钙片:null"), remarks(fill));

        page.onBackPressed();
        Walk.settle(() -> false);
        Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存").performClick();
        Walk.settle(() -> server.store().find("questionnaires", "questionnaire_id", 50001) != null);
        assertTrue(server.store().find("questionnaires", "questionnaire_id", 50001).toString().contains("阿托伐他汀钙片"));

        fill.model.saveAnswer(true, fill.getAdapter(), false, "");
        Walk.settle(() -> false);
        assertEquals("诊断建议未填写，请补充!", Walk.toast());
        assertFalse(server.store().find("questionnaires", "questionnaire_id", 50001).path("submit").asBoolean());

        for (int i = 0; Walk.text(form, "导入历史诊断") == null; i++) {
            form.scrollToPosition(i);
            Walk.settle(() -> false);
        }
        Walk.text(form, "导入历史诊断").performClick();
        Walk.settle(() -> !diagnoses(fill).isEmpty());
        // a diagnosis of the doctor's own, typed on the diagnosis page, comes back into the form
        Walk.text(form, "添加诊断").performClick();
        Walk.settle(() -> false);
        for (int i = 0; Walk.text(form, "诊断建议2:") == null && i < fill.getAdapter().size(); i++) {
            form.scrollToPosition(i);
            Walk.settle(() -> false);
        }
        TextView row = (TextView) ((ViewGroup) Walk.text(form, "诊断建议2:").getParent()).getChildAt(1);
        row.performClick();
        SelectDiagnosisActivity diagnosisPage = Robolectric.buildActivity(SelectDiagnosisActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView library = diagnosisPage.findViewById(R.id.rcy);
        Walk.settle(() -> library.getChildCount() > 0);
        assertNotNull(Walk.text(library, "心血管系统疾病"));
        ((EditText) diagnosisPage.findViewById(R.id.input_et)).setText("高血压肾病");
        Walk.text(diagnosisPage.getWindow().getDecorView(), "保存").performClick();
        Walk.settle(() -> diagnoses(fill).contains("高血压肾病"));
        assertEquals(List.of("原发性高血压", "高血压肾病"), diagnoses(fill));
        fill.model.saveAnswer(true, fill.getAdapter(), false, "");
        Walk.settle(() -> server.store().find("questionnaires", "questionnaire_id", 50001).path("submit").asBoolean());

        AppointmentHandler.continuationInputPage(main, 50001, true, null, null);
        Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        AppointmentDetailActivity again = Robolectric.buildActivity(AppointmentDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        FillQuestionnaireFragment reopened = (FillQuestionnaireFragment) again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FillQuestionnaireFragment).findFirst().orElse(null);
        assertEquals(List.of("原发性高血压", "高血压肾病"), diagnoses(reopened));
        assertEquals(List.of("苯磺酸氨氯地平片 x28 天", "阿托伐他汀钙片 x7 天"), prescribed(reopened));
        List<String> reshown = shown(reopened);
        assertTrue(reshown.toString(), reshown.containsAll(List.of("原发性高血压", "苯磺酸氨氯地平片", "5mg*28片", "x28 天", "阿托伐他汀钙片", "x7 天")));
    }

    /** The check remarks of the prescribed drugs. */
    private static List<String> remarks(FillQuestionnaireFragment fill) {
        List<String> remarks = new ArrayList<>();
        for (int i = 0; i < fill.getAdapter().size(); i++) {
            if (fill.getAdapter().get(i) instanceof QuestionOptionList) {
                SortedListAdapter in = ((QuestionOptionList) fill.getAdapter().get(i)).sortedListAdapter;
                if (in.get("98") instanceof ItemAddPrescription2) {
                    for (Prescription p : ((ItemAddPrescription2) in.get("98")).getPrescriptionList(in)) {
                        remarks.add(p.getDrug_name() + ":" + p.checkStateRemark);
                    }
                }
            }
        }
        return remarks;
    }

    /** The drug editor of a new prescription template (+添加药品) offers the usages, units and intervals the model reads. */
    @Test
    public void templateDrugEditorOffersUsages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        TemplateAddActivity template = Robolectric.buildActivity(TemplateAddActivity.class, new Intent(main, TemplateAddActivity.class).putExtra("type", 1)).setup().get();
        Walk.settle(() -> false);
        Walk.text(template.getWindow().getDecorView(), "+添加药品").performClick();
        SingleFragmentActivity editor = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(template).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView rows = editor.findViewById(R.id.recyclerView);
        Set<String> texts = new HashSet<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            Walk.settle(() -> false);
            texts.addAll(Walk.texts(rows));
        }
        assertTrue(texts.toString(), texts.containsAll(List.of("用法", "口服", "单位", "片", "间隔", "每天")));
    }

    /** The texts of the form's rows, each scrolled into view. */
    private static List<String> shown(FillQuestionnaireFragment fill) throws InterruptedException {
        RecyclerView form = fill.getBinding().recyclerView;
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < fill.getAdapter().size(); i++) {
            form.scrollToPosition(i);
            Walk.settle(() -> false);
            shown.addAll(Walk.texts(form));
        }
        return shown;
    }

    /** The diagnoses filled in the form's diagnosis item. */
    private static List<String> diagnoses(FillQuestionnaireFragment fill) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fill.getAdapter().size(); i++) {
            if (fill.getAdapter().get(i) instanceof QuestionOptionList
                    && ((QuestionOptionList) fill.getAdapter().get(i)).sortedListAdapter.get("1") instanceof DiagnosisRecordList) {
                for (ItemAutoInputRecord row : ((DiagnosisRecordList) ((QuestionOptionList) fill.getAdapter().get(i)).sortedListAdapter.get("1")).datas) {
                    names.add(row.getResult());
                }
            }
        }
        return names;
    }

    /** Ticks the drug in that row of the picker, scrolled into view as a user would. */
    private static void tick(RecyclerView drugs, int position) throws InterruptedException {
        drugs.scrollToPosition(position);
        Walk.settle(() -> drugs.findViewHolderForAdapterPosition(position) != null);
        drugs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_cm_drug_iv_state_select).performClick();
    }

    /** The drugs in the form's prescription item, with their days (key "98", as FillQuestionnaireHelper finds it). */
    private static List<String> prescribed(FillQuestionnaireFragment fill) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fill.getAdapter().size(); i++) {
            if (fill.getAdapter().get(i) instanceof QuestionOptionList) {
                SortedListAdapter in = ((QuestionOptionList) fill.getAdapter().get(i)).sortedListAdapter;
                if (in.get("98") instanceof ItemAddPrescription2) {
                    for (Prescription p : ((ItemAddPrescription2) in.get("98")).getPrescriptionList(in)) {
                        names.add(p.getDrug_name() + " " + p.getTake_medicine_days_Info());
                    }
                }
            }
        }
        return names;
    }
}
