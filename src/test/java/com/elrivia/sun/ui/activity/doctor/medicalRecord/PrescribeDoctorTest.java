package com.elrivia.sun.ui.activity.doctor.medicalRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemAddPrescription2;
import com.elrivia.sun.vm.QuestionOptionList;
import com.selnotor.main.MainActivity;
import com.selnotor.medication.SelectDrugActivity;

import app.server.AppServer;
import app.start.Walk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Issue 22, job 23: the seed consult's 病历记录 tab shows the doctor's questionnaire; two drugs ticked through 添加药品 land in its prescription item. */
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
    public void twoTickedDrugsLandInThePrescription() throws Exception {
        // the seed's doctor tags are plain strings, which DoctorBase (tags of DepartmentTag) can't read: the profile would stay unknown
        server.store().userByPhone("13900000001").remove("tags");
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
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < fill.getAdapter().size(); i++) {
            form.scrollToPosition(i);
            Walk.settle(() -> false);
            shown.addAll(Walk.texts(form));
        }
        assertTrue(shown.toString(), shown.contains("诊断") && shown.contains("处方") && shown.contains("医嘱"));

        form.scrollToPosition(fill.getAdapter().size() - 1);
        Walk.settle(() -> false);
        ((View) Walk.text(form, "添加药品").getParent()).performClick();
        SelectDrugActivity picker = Robolectric.buildActivity(SelectDrugActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView drugs = picker.findViewById(R.id.rcy_list);
        Walk.settle(() -> drugs.getChildCount() > 0);
        tick(drugs, 0);
        tick(drugs, 1);
        picker.findViewById(R.id.btn_confirm).performClick();
        Walk.settle(() -> !prescribed(fill).isEmpty());
        assertEquals(List.of("苯磺酸氨氯地平片", "阿托伐他汀钙片"), prescribed(fill));
    }

    /** Ticks the drug in that row of the picker, scrolled into view as a user would. */
    private static void tick(RecyclerView drugs, int position) throws InterruptedException {
        drugs.scrollToPosition(position);
        Walk.settle(() -> drugs.findViewHolderForAdapterPosition(position) != null);
        drugs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_cm_drug_iv_state_select).performClick();
    }

    /** The drugs in the form's prescription item (key "98", as FillQuestionnaireHelper finds it). */
    private static List<String> prescribed(FillQuestionnaireFragment fill) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fill.getAdapter().size(); i++) {
            if (fill.getAdapter().get(i) instanceof QuestionOptionList) {
                SortedListAdapter in = ((QuestionOptionList) fill.getAdapter().get(i)).sortedListAdapter;
                if (in.get("98") instanceof ItemAddPrescription2) {
                    for (Prescription p : ((ItemAddPrescription2) in.get("98")).getPrescriptionList(in)) {
                        names.add(p.getDrug_name());
                    }
                }
            }
        }
        return names;
    }
}
