package com.elrivia.sun.ui.activity.doctor.medicalRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.JBCheckRecord;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.im.AttachmentPair;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.EditDrugSameInfoDialog;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.ReadQuestionnaireFragment;
import com.elrivia.sun.ui.activity.doctor.serPrescription.CompanTempListActivity;
import com.elrivia.sun.ui.activity.doctor.serPrescription.CompanTemplateAddActivity;
import com.elrivia.sun.ui.activity.doctor.serPrescription.EnpriseTempActivity;
import com.elrivia.sun.ui.activity.doctor.serPrescription.TemplateAddActivity;
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.TemplateAddViewModel;
import com.elrivia.sun.ui.activity.doctor.serPrescription.RecipelListActivity;
import com.elrivia.sun.ui.activity.doctor.serPrescription.TemplateListActivity;
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.HistoryAdapter;
import com.elrivia.sun.ui.activity.doctor.serPrescription.fragment.HistoryFragment;
import com.elrivia.sun.ui.activity.doctor.serPrescription.fragment.TempListFragment;
import com.elrivia.sun.ui.activity.doctor.serPrescription.helper.PrescriptionHelper;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.DiagnosisRecordList;
import com.elrivia.sun.vm.ItemAddPrescription2;
import com.elrivia.sun.vm.ItemAutoInputRecord;
import com.elrivia.sun.vm.QuestionOptionList;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.selnotor.main.MainActivity;
import com.selnotor.medicalRecord.appointment.AppointmentFiller;
import com.selnotor.medicalRecord.SelectDiagnosisActivity;
import com.selnotor.medicalRecord.SystemDrugListActivity;
import com.selnotor.medication.SelectDrugActivity;

import app.server.AppServer;
import io.realm.RealmList;
import io.ganguo.library.ui.LoadingHelper;
import app.start.Walk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The seed consult's 病历记录 tab shows the doctor's questionnaire; two drugs ticked through 添加药品 land in its
 * prescription item with their days, the draft is saved on leaving, a submit without a diagnosis is refused, and with the patient's
 * last diagnosis imported the questionnaire is submitted and a reopened page holds it. The usage check marks a drug past its
 * days, a diagnosis typed on the diagnosis page joins the form, and the template's drug editor offers the usages, units and intervals.
 * The page opens from the chat's doctor-advice message; each drug row's 编辑 opens the drug editor, whose usage, unit and
 * interval boxes are tapped and picked, and the row shows them with the usage check's mark; two drugs picked from the system's list go
 * into a template the same way. The form is submitted by its 提交 in the page's bar; the template list shows the saved
 * template, its 模板详情 reopens it, and the reopened drug's editor shows its unit beside the amounts; 历史记录 lists the record's
 * submitted consults and 加入模板 makes a template of one;
 * the template lists show it or their empty hint, with 新增模板 at hand. A record's 修改记录 opens its form, and its loading goes;
 * drugs carried to a consult's form open it seeded with them, and its loading goes.
 * The prompt for a drug already prescribed comes back with its drugs when the device is turned.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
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
        AppointmentDetailActivity page = openFromChat(main, false);
        FillQuestionnaireFragment fill = (FillQuestionnaireFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FillQuestionnaireFragment).findFirst().orElse(null);
        assertNotNull("the record tab is not the fill page", fill);
        RecyclerView form = fill.getBinding().recyclerView;
        List<String> shown = shown(fill);
        assertTrue(shown.toString(), shown.contains("*诊断") && shown.contains("*处方") && shown.contains("医嘱"));
        // the form's header is the consult's (fee, doctor), the patient is named in the page's own header, not as "null(0岁)"
        assertTrue(shown.toString(), shown.contains("医生：李明华") && shown.stream().noneMatch(t -> t.contains("null")));
        assertNotNull(Walk.text(page.getWindow().getDecorView(), "张晓明"));

        Walk.tap(reveal(form, "添加药品"));
        SelectDrugActivity picker = Robolectric.buildActivity(SelectDrugActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView drugs = picker.findViewById(R.id.rcy_list);
        Walk.settle(() -> drugs.getChildCount() > 1);
        tick(drugs, 0);
        tick(drugs, 1);
        Walk.tap(picker.findViewById(R.id.btn_confirm));
        Walk.settle(() -> prescribed(fill).size() == 2 && !prescribed(fill).get(0).endsWith("x1 天") && Walk.text(form, "用药天数超过14天，请确认用药天数") != null);
        assertEquals(List.of("苯磺酸氨氯地平片 x28 天", "阿托伐他汀钙片 x7 天"), prescribed(fill));
        // the usage check (check_drug_excess) marks the drug whose days pass its limit, under its row
        assertEquals(List.of("苯磺酸氨氯地平片:用药天数超过14天，请确认用药天数", "阿托伐他汀钙片:null"), remarks(fill));
        assertEquals(List.of("苯磺酸氨氯地平片", "5mg*28片", "x28 天", "用药天数超过14天，请确认用药天数", "删除", "编辑"), Walk.texts(row(form, "苯磺酸氨氯地平片")));

        // each row's 编辑 opens the drug editor: usage, unit and interval are picked, the amount typed, and the row shows them
        edit(page, form, "苯磺酸氨氯地平片", "外用");
        edit(page, form, "阿托伐他汀钙片", "含服");
        Walk.settle(() -> Walk.text(form, "用药天数超过14天，请确认用药天数") != null);
        assertEquals(List.of("苯磺酸氨氯地平片", "5mg*28片", "隔天|早1粒|外用", "x28 天", "用药天数超过14天，请确认用药天数", "删除", "编辑"),
                Walk.texts(row(form, "苯磺酸氨氯地平片")));
        assertEquals(List.of("阿托伐他汀钙片", "20mg*7片", "隔天|早1粒|含服", "x7 天", "删除", "编辑"), Walk.texts(row(form, "阿托伐他汀钙片")));

        page.onBackPressed();
        Walk.settle(() -> false);
        Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存").performClick();
        Walk.settle(() -> server.store().find("questionnaires", "questionnaire_id", 50001) != null);
        assertTrue(server.store().find("questionnaires", "questionnaire_id", 50001).toString().contains("阿托伐他汀钙片"));

        // the form's 提交, in the page's bar
        Walk.tap(page.findViewById(R.id.menu_apply));
        Walk.settle(() -> false);
        assertEquals("诊断建议未填写，请补充!", Walk.toast());
        assertFalse(server.store().find("questionnaires", "questionnaire_id", 50001).path("submit").asBoolean());

        Walk.text(reveal(form, "导入历史诊断"), "导入历史诊断").performClick();
        Walk.settle(() -> !diagnoses(fill).isEmpty());
        // a diagnosis of the doctor's own, typed on the diagnosis page, comes back into the form
        Walk.text(form, "添加诊断").performClick();
        Walk.settle(() -> false);
        TextView row = (TextView) ((ViewGroup) reveal(form, "诊断建议2:").getParent()).getChildAt(1);
        row.performClick();
        SelectDiagnosisActivity diagnosisPage = Robolectric.buildActivity(SelectDiagnosisActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView library = diagnosisPage.findViewById(R.id.rcy);
        Walk.settle(() -> library.getChildCount() > 1);
        // the library's list fills the page under its search bar: every group shows
        assertEquals(List.of("心血管系统疾病", "内分泌及代谢疾病"), Walk.texts(library).subList(0, 2));
        ((EditText) diagnosisPage.findViewById(R.id.input_et)).setText("高血压肾病");
        Walk.text(diagnosisPage.getWindow().getDecorView(), "保存").performClick();
        Walk.settle(() -> diagnoses(fill).contains("高血压肾病"));
        assertEquals(List.of("原发性高血压", "高血压肾病"), diagnoses(fill));
        // one from the library, found by its name: it is not the doctor's own, so the form read back is not all custom
        Walk.text(form, "添加诊断").performClick();
        Walk.settle(() -> false);
        ((TextView) ((ViewGroup) reveal(form, "诊断建议3:").getParent()).getChildAt(1)).performClick();
        SelectDiagnosisActivity libraryPage = Robolectric.buildActivity(SelectDiagnosisActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView found = libraryPage.findViewById(R.id.rcy);
        ((EditText) libraryPage.findViewById(R.id.input_et)).setText("冠状");
        Walk.idleFor(600);
        Walk.settle(() -> Walk.text(found, "冠状动脉粥样硬化性心脏病") != null);
        Walk.tap(found, "冠状动脉粥样硬化性心脏病");
        Walk.settle(() -> diagnoses(fill).contains("冠状动脉粥样硬化性心脏病"));
        assertEquals(List.of("原发性高血压", "高血压肾病", "冠状动脉粥样硬化性心脏病"), diagnoses(fill));
        Walk.tap(page.findViewById(R.id.menu_apply));
        Walk.settle(() -> server.store().find("questionnaires", "questionnaire_id", 50001).path("submit").asBoolean());
        String submitted = server.store().find("questionnaires", "questionnaire_id", 50001).toString();
        assertTrue(submitted, submitted.contains("\\\"usage\\\":\\\"外用\\\"") && submitted.contains("\\\"usage\\\":\\\"含服\\\"")
                && submitted.contains("\\\"drug_unit\\\":\\\"粒\\\"") && submitted.contains("\\\"frequency\\\":\\\"隔天\\\""));

        AppointmentHandler.continuationInputPage(main, 50001, true, null, null);
        Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        AppointmentDetailActivity again = Robolectric.buildActivity(AppointmentDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        FillQuestionnaireFragment reopened = (FillQuestionnaireFragment) again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FillQuestionnaireFragment).findFirst().orElse(null);
        assertEquals(List.of("原发性高血压", "高血压肾病", "冠状动脉粥样硬化性心脏病"), diagnoses(reopened));
        assertEquals(List.of("苯磺酸氨氯地平片 x28 天", "阿托伐他汀钙片 x7 天"), prescribed(reopened));
        List<String> reshown = shown(reopened);
        assertTrue(reshown.toString(), reshown.stream().noneMatch(t -> t.startsWith("以上诊断全部为自定义诊断")));
        assertTrue(reshown.toString(), reshown.containsAll(List.of("原发性高血压", "苯磺酸氨氯地平片", "5mg*28片", "隔天|早1粒|外用", "x28 天",
                "阿托伐他汀钙片", "隔天|早1粒|含服", "x7 天")));

        // the page's 历史记录: the record's consults, latest first; 加入模板 on this one opens a template with its drugs,
        // which is saved
        Walk.tap(again.getWindow().getDecorView(), "历史记录");
        Walk.settle(() -> ShadowDialog.getLatestDialog() != null && Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "电话咨询") != null);
        RecyclerView histories = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.recycler_view);
        List<String> listed = Walk.texts(histories);
        assertEquals(List.of("图文咨询", "2026-12-10 09:30"), listed.subList(0, 2));
        assertTrue(listed.toString(), listed.containsAll(List.of("原发性高血压", "1.苯磺酸氨氯地平片", "2.阿托伐他汀钙片", "电话咨询", "2026-11-28 20:00")));
        Walk.tap(histories.getChildAt(0), "加入模板");
        TemplateAddActivity template = Robolectric.buildActivity(TemplateAddActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        // the page's items and its name come from the server after the drugs it is handed; 保存 is tapped once they have
        TemplateAddViewModel loading = new ViewModelProvider(template).get(TemplateAddViewModel.class);
        Walk.settle(() -> Walk.text(template.getWindow().getDecorView(), "2.阿托伐他汀钙片") != null
                && loading.getBindResult().getValue() != null && loading.getBindHintName().getValue() != null);
        Walk.tap(template.getWindow().getDecorView(), "保存");
        Walk.settle(template::isFinishing);
        assertEquals("保存成功!", Walk.toast());
        assertNotNull(server.store().find("prescription_templates", "name", "原发性高血压用药模板"));

        // a consult of 历史记录, tapped, opens the record's past consults (AppointmentHistoryDialog); 关闭 takes them away
        Walk.tap(again.getWindow().getDecorView(), "历史记录");
        Walk.settle(() -> Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "电话咨询") != null);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2026-12-10 09:30");
        Walk.settle(() -> Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "张晓明的既往病历") != null);
        View past = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Walk.texts(past).toString(), Walk.text(past, "张晓明的既往病历"));
        Walk.tap(past, "关闭");
        Walk.settle(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // its second row, the consult of 11-28 with another doctor, opens that consult (its 病历记录 tab), not the first one
        Walk.tap(again.getWindow().getDecorView(), "历史记录");
        Walk.settle(() -> Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "电话咨询") != null);
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2026-11-28 20:00");
        Walk.settle(() -> Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "咨询时间: 2026-11-28 20:00") != null);
        List<String> second = Walk.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(second.toString(), second.containsAll(List.of("张晓明的既往病历", "电话咨询", "医生：陈静", "咨询时间: 2026-11-28 20:00"))
                && !second.contains("咨询时间: 2026-12-10 09:30"));

        // the consult ended, its record reads back read-only: the drugs without 删除/编辑, the diagnoses not all custom
        server.store().find("orders", "business_id", 50001).put("appointment_status", "FINISH").put("status", "FINISH");
        AppointmentHandler.continuationInputPage(main, 50001, true, null, null);
        Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        AppointmentDetailActivity ended = Robolectric.buildActivity(AppointmentDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> ended.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReadQuestionnaireFragment));
        ReadQuestionnaireFragment readBack = (ReadQuestionnaireFragment) ended.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReadQuestionnaireFragment).findFirst().orElseThrow();
        RecyclerView readList = readBack.getBinding().recyclerView;
        Walk.settle(() -> readBack.getAdapter().size() > 3);
        List<String> readShown = new ArrayList<>();
        for (int i = 0; i < readBack.getAdapter().size(); i++) {
            readList.scrollToPosition(i);
            Walk.settle(() -> false);
            readShown.addAll(Walk.texts(readList));
        }
        assertTrue(readShown.toString(), readShown.containsAll(List.of("苯磺酸氨氯地平片", "阿托伐他汀钙片", "冠状动脉粥样硬化性心脏病"))
                && !readShown.contains("删除") && !readShown.contains("编辑"));
        assertTrue(readShown.toString(), readShown.stream().noneMatch(t -> t.startsWith("以上诊断全部为自定义诊断")));
    }

    /** The questionnaire message of the chat (showDoctorAdviceScale, through the record check) opens the page with the patient too. */
    @Test
    public void questionnaireMessageOpensThePatientsPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        AppointmentDetailActivity page = openFromChat(main, true);
        List<String> header = Walk.texts(page.getWindow().getDecorView());
        assertTrue(header.toString(), header.containsAll(List.of("张晓明", "(男/36岁)", "张晓明(男/36岁)", "用户：张晓明(患者的本人)")));
        assertTrue(header.toString(), header.stream().noneMatch(t -> t.contains("null")));
    }

    /**
     * A record's prescription page (RecipelListActivity, as AppointmentHandler.toTempPrescribe opens it after making the
     * consult): 历史记录's 修改 opens that consult's form to change, its 新建病历 the form of the consult in service (the record check)
     * with the consult's items; 用药模板's 查看 opens the template, its 模板导入 the consult in service with the template.
     */
    @Test
    public void recordsHistoriesAndTemplatesOpenTheForm() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        AppointmentHandler.toTempPrescribe(main, "NONE", 3001);
        Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        long consult = opened.getLongExtra("appointment_id", 0);
        RecipelListActivity page = Robolectric.buildActivity(RecipelListActivity.class, opened).setup().get();
        View root = page.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(root, "修改") != null);
        RecyclerView histories = fragment(page, HistoryFragment.class).findViewById(R.id.recycler_view);
        Walk.tap(histories.getChildAt(0), "修改");
        Intent form = started(page);
        assertTrue(form.getBooleanExtra("isEditAppointment", false));
        assertEquals(((HistoryAdapter) histories.getAdapter()).getData().get(0).getId(),
                ((AppointmentOrderDetail) form.getParcelableExtra("DATA")).getId());
        // the record's finished consult (another doctor's), opened by its 修改, reads back: the patient's questions with
        // the answers given and, on 病历记录, the doctor's items with the 医嘱 written
        histories.scrollToPosition(2);
        Walk.settle(() -> true);
        View finished = histories.getChildAt(histories.getChildCount() - 1);
        assertTrue(Walk.texts(finished).toString(), Walk.texts(finished).contains("电话咨询"));
        Walk.tap(finished, "修改");
        AppointmentDetailActivity read = Robolectric.buildActivity(AppointmentDetailActivity.class, started(page)).setup().get();
        View shown = read.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(shown, "头晕两周") != null);
        assertTrue(Walk.texts(shown).toString(), Walk.texts(shown).containsAll(List.of("*本次想咨询的问题", "头晕两周", "是否有药物过敏", "B.无")));
        Walk.tap(shown, "病历记录");
        Walk.idleFor(1000);
        for (int i = 0; i < 2; i++) {
            shown.draw(new Canvas(Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888)));
            Walk.settle(() -> true);
        }
        View recordPage = read.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == ReadQuestionnaireFragment.class).findFirst().orElseThrow().getView();
        List<String> record = Walk.texts(recordPage);
        assertTrue(record.toString(), record.containsAll(List.of("*诊断", "*处方", "医嘱", "低盐饮食，按时服药")));
        TextView diagnosis = Walk.text(recordPage, "原发性高血压"); // the diagnosis given
        assertTrue(record.toString(), diagnosis != null && diagnosis.getHeight() > 0);
        assertTrue(record.toString(), record.stream().noneMatch(t -> t.startsWith("以上诊断全部为自定义诊断"))); // not a custom one
        histories.scrollToPosition(0);
        Walk.settle(() -> true);
        Walk.tap(histories.getChildAt(0), "新建病历");
        assertEquals(consult, ((AppointmentOrderDetail) started(page).getParcelableExtra("DATA")).getId());

        Walk.tap(root, "用药模板");
        Walk.idleFor(1000);
        // the pager's scroll to the page moves as the screen is drawn
        for (int i = 0; i < 2; i++) {
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            Walk.settle(() -> true);
        }
        RecyclerView templates = fragment(page, TempListFragment.class).findViewById(R.id.recycler_view);
        Walk.settle(() -> Walk.text(templates, "高血压常用模板") != null);
        View row = (View) Walk.text(templates, "高血压常用模板").getParent().getParent().getParent();
        assertTrue(Walk.texts(row).toString(), Walk.texts(row).containsAll(List.of("1.盐酸二甲双胍片", "查看", "模板导入")) && Walk.text(row, "删除") == null);
        Walk.tap(row, "查看");
        assertEquals(1L, started(page).getLongExtra("id", 0));
        Walk.tap(row, "模板导入");
        form = started(page);
        assertEquals(consult, ((AppointmentOrderDetail) form.getParcelableExtra("DATA")).getId());
        assertTrue(form.getStringExtra("SeTempInfo"), form.getStringExtra("SeTempInfo").contains("高血压常用模板"));
    }

    @Test
    public void anEditedRecordsFormOpensAndItsLoadingGoes() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        // 修改记录 of the history list's prompt (DialogHistoryFragment) opens the consult's form to edit, and the loading shown goes
        PrescriptionHelper.INSTANCE.editAppointmentPage(50001, true, true, new JBCheckRecord());
        Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent form = shadowOf(main).getNextStartedActivity();
        assertTrue(form.getBooleanExtra("isEditAppointment", false));
        assertEquals(50001, ((AppointmentOrderDetail) form.getParcelableExtra("DATA")).getId());
        assertFalse(LoadingHelper.isShowing());
    }

    @Test
    public void theSameDrugPromptComesBackWhenTheDeviceIsTurned() throws Exception {
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup();
        // the drug editor's prompt (EditPrescriptionModel) to keep one of the drugs of that name, shown, then the device turned
        Prescription same = new Prescription();
        same.drug_name = "苯磺酸氨氯地平片";
        new EditDrugSameInfoDialog(shell.get(), List.of(same)).showDialog(shell.get(), shell.get().getSupportFragmentManager());
        Walk.settle(() -> shell.get().getSupportFragmentManager().findFragmentByTag("EditDrugSameInfoDialog") != null);
        shell.recreate();
        EditDrugSameInfoDialog again = (EditDrugSameInfoDialog) shell.get().getSupportFragmentManager().findFragmentByTag("EditDrugSameInfoDialog");
        Walk.settle(() -> Walk.text(again.requireDialog().getWindow().getDecorView(), "苯磺酸氨氯地平片") != null);
        assertNotNull(Walk.text(again.requireDialog().getWindow().getDecorView(), "苯磺酸氨氯地平片"));
    }

    @Test
    public void prescriptionsCarriedToTheFormOpenItAndItsLoadingGoes() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        // AppointmentFiller.carToFillPage shows its loading, fetches the consult and opens its form seeded with the drug
        Prescription drug = new Prescription();
        drug.setDrug_name("阿莫西林胶囊");
        new AppointmentFiller().carToFillPage(50001, "DrugContinuedOrder", List.of(drug));
        Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent form = shadowOf(main).getNextStartedActivity();
        assertEquals(50001, ((AppointmentOrderDetail) form.getParcelableExtra("DATA")).getId());
        assertTrue(form.getStringExtra("ContinuedData"), form.getStringExtra("ContinuedData").contains("阿莫西林胶囊"));
        assertFalse(LoadingHelper.isShowing());
    }

    /** The page's fragment of that class, its view. */
    private static View fragment(RecipelListActivity page, Class<?> kind) {
        return page.getSupportFragmentManager().getFragments().stream().filter(kind::isInstance).findFirst().orElseThrow().getView();
    }

    /** The screen the page starts next (once its requests have come back). */
    private static Intent started(RecipelListActivity page) throws InterruptedException {
        Walk.settle(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertNotNull(Walk.toast(), shadowOf(page).peekNextStartedActivity());
        return shadowOf(page).getNextStartedActivity();
    }

    /** Opens consult 50001's record page as the chat does: its doctor-advice message, or its questionnaire message. */
    private static AppointmentDetailActivity openFromChat(MainActivity main, boolean questionnaireMessage) throws InterruptedException {
        TextMsg msg = new TextMsg();
        msg.setMsgId("m50001");
        msg.setType("custom");
        RealmList<AttachmentPair> attachment = new RealmList<>();
        attachment.add(new AttachmentPair("m50001appointment_id", "50001"));
        msg.setAttachment(attachment);
        if (questionnaireMessage) {
            TextMsg.handler.showDoctorAdviceScale(main, msg);
        } else {
            TextMsg.handler.showDoctorAdvice(main, msg);
        }
        Walk.settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        AppointmentDetailActivity page = Robolectric.buildActivity(AppointmentDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(page.getWindow().getDecorView(), "张晓明") != null);
        return page;
    }

    /** The shown view with this text in the list, scrolled on screen (the list is searched from its top). */
    private static TextView reveal(RecyclerView list, String text) throws InterruptedException {
        list.scrollToPosition(0);
        Walk.settle(() -> true);
        for (int i = 0; Walk.text(list, text) == null && i < 40; i++) {
            list.scrollBy(0, list.getHeight() / 2);
            Walk.settle(() -> true);
        }
        TextView found = Walk.text(list, text);
        assertNotNull("no " + text + " in " + list, found);
        found.requestRectangleOnScreen(new Rect(0, 0, found.getWidth(), found.getHeight()), true);
        Walk.settle(() -> true);
        return found;
    }

    /** The form's row of the drug (item_update_prescription2), on screen. */
    private static View row(RecyclerView form, String drug) throws InterruptedException {
        View row = (View) reveal(form, drug).getParent().getParent();
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        Walk.settle(() -> true);
        return row;
    }

    /** Taps 编辑 on the drug's row; in the editor picks the usage, 粒 and 隔天, types one for the morning and taps 提交. */
    private static void edit(AppointmentDetailActivity page, RecyclerView form, String drug, String usage) throws InterruptedException {
        Walk.tap(row(form, drug), "编辑");
        SingleFragmentActivity editor = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView fields = editor.findViewById(R.id.recyclerView);
        Walk.settle(() -> Walk.text(fields, "请选择用法") != null);
        // a drug that came without its usage waits for one: the usage box shows its hint
        pick(fields, "请选择用法", "用法", usage);
        pick(fields, "片", "单位", "粒");
        pick(fields, "每天", "间隔", "隔天");
        fillMorningAndSubmit(editor, fields);
    }

    /** Taps the picker box showing that text, checks that it offers the app's options of the kind, turns the wheel to the choice and taps 确定. */
    private static void pick(RecyclerView fields, String shown, String kind, String choice) throws InterruptedException {
        Walk.tap(reveal(fields, shown));
        Walk.settle(() -> true);
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        Resources res = fields.getResources();
        int options = "用法".equals(kind) ? R.array.usage : "单位".equals(kind) ? R.array.drug_unit : R.array.frequency;
        assertEquals(List.of(res.getStringArray(options)), picker.getWheelLayout().getWheelView().getData());
        picker.getWheelLayout().getWheelView().setDefaultValue(choice);
        Walk.settle(() -> true);
        Walk.tap(picker.findViewById(R.id.wheelpicker_ok));
        Walk.settle(() -> Walk.text(fields, choice) != null);
        assertNotNull(kind + " " + choice + " not taken", Walk.text(fields, choice));
    }

    /** Types one for the morning amount and taps 提交 (the editor's menu); the editor closes. */
    private static void fillMorningAndSubmit(SingleFragmentActivity editor, RecyclerView fields) throws InterruptedException {
        EditText morning = (EditText) ((ViewGroup) reveal(fields, "早:    ").getParent()).getChildAt(1);
        Walk.tap(morning);
        morning.setText("1");
        Walk.tap(editor.findViewById(R.id.menu_apply));
        Walk.settle(editor::isFinishing);
        assertTrue(Walk.toast(), editor.isFinishing());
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

    /** 加入模板 on a past consult with advice but no diagnosis: the new template is named 我的新用药模板, not a bare 用药模板. */
    @Test
    public void aConsultWithoutDiagnosisGoesIntoATemplateWithTheDefaultName() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        String consult = "{\"name\":\"\",\"questionnaire_item_list\":[{\"id\":1,\"question_type\":\"DIAGNOSIS\",\"question_content\":\"诊断\"},"
                + "{\"id\":3,\"question_type\":\"DOCTOR_ADVICE\",\"question_content\":\"医嘱\"}],"
                + "\"question_order_list\":[{\"questionnaire_item_id\":1,\"answer_list\":[]},"
                + "{\"questionnaire_item_id\":3,\"answer_list\":[{\"answer_id\":-1,\"answer_content\":\"低盐饮食，按时服药\"}]}]}";
        TemplateAddActivity template = Robolectric.buildActivity(TemplateAddActivity.class,
                new Intent(main, TemplateAddActivity.class).putExtra("type", 3).putExtra("data", consult)).setup().get();
        TemplateAddViewModel loading = new ViewModelProvider(template).get(TemplateAddViewModel.class);
        Walk.settle(() -> loading.getBindHintName().getValue() != null);
        String name = ((TextView) template.findViewById(R.id.etTitle)).getText().toString();
        assertTrue(name, name.startsWith("我的新用药模板"));
    }

    /**
     * A new prescription template (+添加药品): the drug editor's name row opens the system's drug list, whose 添加 takes a drug back;
     * usage, unit and interval are picked from the app's options; two drugs go into the template, which is saved, listed and reopened.
     * A new company template takes a drug ticked in the drug picker (CompanyDrugEvent) and is saved and listed.
     */
    @Test
    public void twoDrugsWithUsageGoIntoATemplate() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13900000001")).setup().get();
        TemplateAddActivity template = Robolectric.buildActivity(TemplateAddActivity.class, new Intent(main, TemplateAddActivity.class).putExtra("type", 1)).setup().get();
        View root = template.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(root, "处方") != null);
        String[] usages = {"外用", "含服"};
        for (int d = 0; d < 2; d++) {
            TextView add = Walk.text(root, "+添加药品");
            add.requestRectangleOnScreen(new Rect(0, 0, add.getWidth(), add.getHeight()), true);
            Walk.tap(add);
            SingleFragmentActivity editor = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(template).getNextStartedActivityForResult().intent).setup().get();
            RecyclerView fields = editor.findViewById(R.id.recyclerView);
            Walk.settle(() -> Walk.text(fields, "点击填写（必填）") != null);
            Walk.tap(fields, "点击填写（必填）");
            SystemDrugListActivity list = Robolectric.buildActivity(SystemDrugListActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
            RecyclerView drugs = list.findViewById(R.id.rcy_list);
            Walk.settle(() -> drugs.getChildCount() > 2);
            assertEquals(List.of("苯磺酸氨氯地平片", "5mg*28片", "辉瑞制药有限公司", "¥32.50", "添加"), Walk.texts(drugs.getChildAt(1)));
            Walk.tap(drugs.getChildAt(d + 1).findViewById(R.id.btn_add_electronic_prescription));
            Walk.settle(() -> list.isFinishing() && Walk.text(fields, "口服") != null);
            pick(fields, "口服", "用法", usages[d]);
            pick(fields, "片", "单位", "粒");
            pick(fields, "每天", "间隔", "隔天");
            if (d == 0) {
                // a drug without its amount is refused with the editor's message
                Walk.tap(editor.findViewById(R.id.menu_apply));
                Walk.settle(() -> true);
                assertEquals("请填写药品份量", Walk.toast());
                assertFalse(editor.isFinishing());
                Walk.idleFor(1100);
            }
            fillMorningAndSubmit(editor, fields);
        }
        Walk.settle(() -> Walk.text(root, "2.阿托伐他汀钙片") != null);
        List<String> drugsShown = Walk.texts(root.findViewById(R.id.add_drug));
        assertTrue(drugsShown.toString(), drugsShown.containsAll(List.of("1.苯磺酸氨氯地平片", "隔天|早1粒|外用", "2.阿托伐他汀钙片", "隔天|早1粒|含服")));
        // the amount typed counts the boxes (drug_calculation_price_and_num) on the rows
        assertEquals(drugsShown.toString(), 2, drugsShown.stream().filter(t -> t.matches("数量：\\d+\\D+")).count());
        Walk.tap(root, "保存");
        Walk.settle(template::isFinishing);
        assertEquals("保存成功!", Walk.toast());

        assertNotNull(server.store().find("prescription_templates", "name", "我的新用药模板"));

        // the doctor's template list (用药模板) shows it with its drugs; its 模板详情 reopens it
        TemplateListActivity list = Robolectric.buildActivity(TemplateListActivity.class, new Intent(main, TemplateListActivity.class)).setup().get();
        RecyclerView templates = list.findViewById(R.id.rcy_list);
        Walk.settle(() -> Walk.text(templates, "我的新用药模板") != null);
        View row = (View) Walk.text(templates, "我的新用药模板").getParent().getParent().getParent();
        assertTrue(Walk.texts(row).toString(), Walk.texts(row).containsAll(List.of("1.苯磺酸氨氯地平片", "2.阿托伐他汀钙片", "坚持治疗,定期复诊", "删除")));
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        Walk.settle(() -> true);
        Walk.tap(row, "模板详情");
        TemplateAddActivity reopened = Robolectric.buildActivity(TemplateAddActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(reopened.getWindow().getDecorView(), "2.阿托伐他汀钙片") != null);
        List<String> again = Walk.texts(reopened.findViewById(R.id.add_drug));
        assertTrue(again.toString(), again.containsAll(List.of("1.苯磺酸氨氯地平片", "隔天|早1粒|外用", "2.阿托伐他汀钙片", "隔天|早1粒|含服")));

        // the reopened drug's editor shows the unit it was saved with beside the amounts
        View first = (View) Walk.text(reopened.findViewById(R.id.add_drug), "1.苯磺酸氨氯地平片").getParent().getParent();
        first.requestRectangleOnScreen(new Rect(0, 0, first.getWidth(), first.getHeight()), true);
        Walk.settle(() -> true);
        Walk.tap(first, "编辑");
        SingleFragmentActivity editor = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(reopened).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView fields = editor.findViewById(R.id.recyclerView);
        Walk.settle(() -> Walk.text(fields, "粒") != null);
        View morning = (View) reveal(fields, "早:    ").getParent();
        assertEquals(List.of("早:    ", "1", "(粒)"), Walk.texts(morning));
        // and the boxes its 28 days take (drug_calculation_price_and_num: 14 粒 of a box of 28); 提交 puts them on the template's row
        Walk.settle(() -> Walk.text(fields, "(1盒)") != null);
        assertNotNull(Walk.texts(fields).toString(), Walk.text(fields, "(1盒)"));
        Walk.tap(editor.findViewById(R.id.menu_apply));
        Walk.settle(() -> Walk.text(reopened.findViewById(R.id.add_drug), "数量：1盒") != null);
        assertNotNull(Walk.texts(reopened.findViewById(R.id.add_drug)).toString(), Walk.text(reopened.findViewById(R.id.add_drug), "数量：1盒"));

        // 用药模板: the general list shows it, its 新增模板 opens a new template; 扫码开方模板 and a company's list show the
        // doctor's company template, its 查看 opens it; 删除 takes it off the company's list
        EnpriseTempActivity kinds = Robolectric.buildActivity(EnpriseTempActivity.class, new Intent(main, EnpriseTempActivity.class)).setup().get();
        View kindsPage = kinds.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(kindsPage, "我的新用药模板") != null);
        Walk.tap(kindsPage, "新增模板");
        assertEquals(1, shadowOf(kinds).getNextStartedActivity().getIntExtra("type", 0));
        Walk.tap(kindsPage, "扫码开方模板");
        Walk.idleFor(1000);
        kindsPage.draw(new Canvas(Bitmap.createBitmap(kindsPage.getWidth(), kindsPage.getHeight(), Bitmap.Config.ARGB_8888)));
        View company = kinds.getSupportFragmentManager().getFragments().get(1).getView();
        Walk.settle(() -> Walk.text(company, "高血压扫码开方模板") != null);
        View companyRow = (View) Walk.text(company, "高血压扫码开方模板").getParent().getParent().getParent();
        assertTrue(Walk.texts(companyRow).toString(), Walk.texts(companyRow).containsAll(List.of("¥ 20", "1.苯磺酸氨氯地平片", "删除", "查看", "生成分享二维码")));
        Walk.tap(companyRow, "查看");
        CompanTemplateAddActivity read = Robolectric.buildActivity(CompanTemplateAddActivity.class, shadowOf(kinds).getNextStartedActivity()).setup().get();
        Walk.settle(() -> Walk.text(read.getWindow().getDecorView(), "1.苯磺酸氨氯地平片") != null);
        List<String> readShown = Walk.texts(read.getWindow().getDecorView());
        assertTrue(readShown.toString(), readShown.containsAll(List.of("高血压扫码开方模板", "原发性高血压", "1.苯磺酸氨氯地平片", "低盐饮食，定期复诊", "20")));
        Walk.tap(company, "新增模板");
        assertEquals("请联系专属推广", Walk.toast());
        CompanTempListActivity companyList = Robolectric.buildActivity(CompanTempListActivity.class,
                new Intent(main, CompanTempListActivity.class).putExtra("companyId", 1L).putExtra("companyName", "")).setup().get();
        Walk.settle(() -> Walk.text(companyList.getWindow().getDecorView(), "高血压扫码开方模板") != null);
        Walk.tap(companyList.getWindow().getDecorView(), "删除");
        Walk.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Walk.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        Walk.settle(() -> Walk.text(companyList.getWindow().getDecorView(), "您暂时没有用药模板哦～") != null);
        assertNotNull(Walk.text(companyList.getWindow().getDecorView(), "您暂时没有用药模板哦～"));
        Walk.tap(companyList.getWindow().getDecorView(), "新增模板");
        // the new company template: a diagnosis typed, a drug ticked in the drug picker and given its usage, a fee; saved and listed
        CompanTemplateAddActivity added = Robolectric.buildActivity(CompanTemplateAddActivity.class, shadowOf(companyList).getNextStartedActivity()).setup().get();
        View addedPage = added.getWindow().getDecorView();
        Walk.settle(() -> Walk.text(addedPage, "我的新用药模板") != null);
        Walk.tap(addedPage.findViewById(R.id.name));
        SelectDiagnosisActivity diagnosis = Robolectric.buildActivity(SelectDiagnosisActivity.class, shadowOf(added).getNextStartedActivity()).setup().get();
        ((EditText) diagnosis.findViewById(R.id.input_et)).setText("高血压肾病");
        Walk.tap(diagnosis.getWindow().getDecorView(), "保存");
        Walk.settle(() -> Walk.text(addedPage, "高血压肾病") != null);
        TextView addDrug = Walk.text(addedPage, "+添加药品");
        addDrug.requestRectangleOnScreen(new Rect(0, 0, addDrug.getWidth(), addDrug.getHeight()), true);
        Walk.settle(() -> true);
        Walk.tap(addDrug);
        SelectDrugActivity picker = Robolectric.buildActivity(SelectDrugActivity.class, shadowOf(added).getNextStartedActivity()).setup().get();
        RecyclerView pickerDrugs = picker.findViewById(R.id.rcy_list);
        Walk.settle(() -> pickerDrugs.getChildCount() > 1);
        tick(pickerDrugs, 0);
        Walk.tap(picker.findViewById(R.id.btn_confirm));
        Walk.settle(() -> Walk.text(addedPage, "1.苯磺酸氨氯地平片") != null);
        assertTrue(picker.isFinishing());
        // a drug without its days is refused; its 编辑 gives it a usage and an amount, and the template is saved and listed
        ((EditText) added.findViewById(R.id.consultFeeEt)).setText("30");
        Walk.tap(addedPage, "保存");
        Walk.settle(() -> true);
        assertEquals("存在药品天数为0，请修改!", Walk.toast());
        Walk.idleFor(1100);
        View drugRow = (View) Walk.text(addedPage, "1.苯磺酸氨氯地平片").getParent().getParent();
        drugRow.requestRectangleOnScreen(new Rect(0, 0, drugRow.getWidth(), drugRow.getHeight()), true);
        Walk.settle(() -> true);
        Walk.tap(drugRow, "编辑");
        SingleFragmentActivity drugEditor = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(added).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView drugFields = drugEditor.findViewById(R.id.recyclerView);
        Walk.settle(() -> Walk.text(drugFields, "请选择用法") != null);
        pick(drugFields, "请选择用法", "用法", "外用");
        fillMorningAndSubmit(drugEditor, drugFields);
        Walk.settle(() -> Walk.text(addedPage, "X 28天") != null);
        assertTrue(Walk.texts(drugRow).toString(), Walk.texts(addedPage).containsAll(List.of("用法: 早1片|外用", "X 28天")));
        Walk.tap(addedPage, "保存");
        Walk.settle(added::isFinishing);
        assertEquals("保存成功!", Walk.toast());
        CompanTempListActivity relisted = Robolectric.buildActivity(CompanTempListActivity.class,
                new Intent(main, CompanTempListActivity.class).putExtra("companyId", 1L).putExtra("companyName", "")).setup().get();
        Walk.settle(() -> Walk.text(relisted.getWindow().getDecorView(), "我的新用药模板") != null);
        List<String> relistedShown = Walk.texts(relisted.getWindow().getDecorView());
        assertTrue(relistedShown.toString(), relistedShown.containsAll(List.of("我的新用药模板", "¥ 30", "1.苯磺酸氨氯地平片")));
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
        Walk.tap(drugs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_cm_drug_iv_state_select));
        Walk.settle(() -> true);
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
