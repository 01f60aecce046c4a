/*
 * Drives the family pharmacy screens through Robolectric against a local AppServer that both tests
 * share. The first test goes from the home screen's 家庭药房 entry to the drug list, fills the cart,
 * checks the stock-dependent buttons and arrival notices on detail pages, submits an inquiry and
 * then a prescription-drug request, and checks both what is shown and the server's stored tables.
 * The second test seeds an order whose chat has an undated doctor message before a dated one, then
 * opens that chat directly. Each later screen is built from the Intent that the previous screen
 * started, read off its shadow, so the steps depend on the order shown.
 */
package com.selnotor.familyshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.selnotor.main.MainActivity;

import app.server.AppServer;
import app.start.Walk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home page's family pharmacy lists OTC drugs by class; two drugs go into the cart, which the server keeps; from the
 * cart, with a disease and a record, they go to the doctor, whose chat shows the request.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyDrugListTest {

    /**
     * Started once for the whole class; the tests read its store to see what the app sent, and the
     * second test also writes an order into it.
     */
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
    public void addTwoDrugsToTheCart() throws Exception {
        // The store queries below filter on patient_id 1001, the patient this login is expected to
        // act as.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        View feature = Walk.text(main.getWindow().getDecorView(), "家庭药房");
        assertNotNull(Walk.texts(main.getWindow().getDecorView()).toString(), feature);
        // The 家庭药房 label may carry no listener itself, so the loop climbs to the first ancestor
        // that has one, the tile a finger actually taps, as clickable() does.
        while (!feature.hasOnClickListeners()) {
            feature = (View) feature.getParent();
        }
        assertTrue(feature.performClick());
        // performClick only records the start; the shadow hands back the Intent, which is checked
        // here and reused to build the list screen three times below.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(FamilyDrugListActivity.class.getName(), open.getComponent().getClassName());

        FamilyDrugListActivity shop = Robolectric.buildActivity(FamilyDrugListActivity.class, open).setup().get();
        Walk.settle(() -> false);
        assertNotNull(Walk.text(shop.findViewById(R.id.left_rcy), "感冒发热"));
        RecyclerView drugs = shop.findViewById(R.id.right_rcy);
        String shown = String.join(" ", Walk.texts(drugs));
        assertTrue(shown, shown.contains("连花清瘟胶囊") && shown.contains("对乙酰氨基酚片"));

        // Children 1 and 2 are taken as the first two drugs, so child 0 is skipped; each add_car
        // opens a dialog confirmed by 确定, with a pause before the next row.
        for (int row = 1; row <= 2; row++) {
            View add = drugs.getChildAt(row).findViewById(R.id.add_car);
            assertTrue(add.performClick());
            Dialog number = ShadowDialog.getLatestDialog();
            assertTrue(Walk.text(number.getWindow().getDecorView(), "确定").performClick());
            Walk.idleFor(1000);
        }
        // The cart count must reach 2 both on the badge and as shop_cart rows in the server's
        // store.
        assertEquals("2", ((TextView) shop.findViewById(R.id.car_box_num)).getText().toString());
        assertEquals(2, server.store().list("shop_cart", c -> c.path("patient_id").asLong() == 1001).size());

        // A fresh list screen from the same Intent must still show 2, so the count comes back on a
        // new screen and not only on the one that added the drugs.
        FamilyDrugListActivity again = Robolectric.buildActivity(FamilyDrugListActivity.class, open).setup().get();
        Walk.settle(() -> false);
        assertEquals("2", ((TextView) again.findViewById(R.id.car_box_num)).getText().toString());
        // an in-stock drug's page (in the cart) offers 移出清单, no 到货提醒
        RecyclerView listed = again.findViewById(R.id.right_rcy);
        View inStock = null;
        // Keeps the last child whose texts mention the drug, leaving earlier matches behind.
        for (int i = 0; i < listed.getChildCount(); i++) {
            inStock = String.join(" ", Walk.texts(listed.getChildAt(i))).contains("对乙酰氨基酚片") ? listed.getChildAt(i) : inStock;
        }
        // Brings the whole row on screen before the tap on its to_info.
        inStock.requestRectangleOnScreen(new android.graphics.Rect(0, 0, inStock.getWidth(), inStock.getHeight()), true);
        Walk.settle(() -> false);
        Walk.tap(inStock.findViewById(R.id.to_info));
        FamilyDrugDetailActivity stocked = Robolectric.buildActivity(FamilyDrugDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        assertTrue(Walk.texts(stocked.getWindow().getDecorView()).toString(), stocked.findViewById(R.id.removeCarBtn).isShown()
                && !stocked.findViewById(R.id.stockTipsBtn).isShown());

        // a drug out of stock: 到货提醒 keeps the user's wish to hear of it, said once
        Walk.tap(again.findViewById(R.id.left_rcy), "肠胃消化");
        RecyclerView other = again.findViewById(R.id.right_rcy);
        // the class's three drugs, scrolled as a finger does to the sold-out drug's row
        Walk.settle(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) other.getAdapter()).getData().size() == 3);
        // The condition scrolls each time it is checked and passes once the sold-out drug's text
        // appears among the rows on screen.
        Walk.settle(() -> {
            // its row (after the list's header and two drugs) at the list's top
            ((androidx.recyclerview.widget.LinearLayoutManager) other.getLayoutManager()).scrollToPositionWithOffset(3, 0);
            return String.join(" ", Walk.texts(other)).contains("枯草杆菌二联活菌颗粒");
        });
        View soldOut = null;
        for (int i = 0; i < other.getChildCount(); i++) {
            if (String.join(" ", Walk.texts(other.getChildAt(i))).contains("枯草杆菌二联活菌颗粒")) {
                soldOut = other.getChildAt(i);
            }
        }
        assertNotNull(Walk.texts(other).toString(), soldOut);
        Walk.tap(soldOut, "到货提醒");
        Walk.settle(() -> false);
        assertEquals("已为您订阅到货通知，药品到货后将第一时间通知您", Walk.toast());
        // One arrival_notices row for drug 8105 after the list's tap; the detail page's tap below
        // must leave this count at 1.
        assertEquals(1, server.store().list("arrival_notices", n -> n.path("drug_id").asLong() == 8105).size());
        // its page: 到货提醒 tapped at its centre is kept once; 客服 opens the assistant, titled by its name
        Walk.tap(soldOut.findViewById(R.id.to_info));
        FamilyDrugDetailActivity drug = Robolectric.buildActivity(FamilyDrugDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        Walk.tap(drug.findViewById(R.id.stockTipsBtn));
        Walk.settle(() -> false);
        assertEquals("您已订阅该药品的到货通知", Walk.toast());
        assertEquals(1, server.store().list("arrival_notices", n -> n.path("drug_id").asLong() == 8105).size());
        Walk.tap(drug.findViewById(R.id.helpIconLy));
        // The assistant screen is built from the Intent that 客服 started, and its binding's tvName
        // must be shown with the text 客服.
        com.elrivia.sun.ui.activity.patient.MedicineStoreActivity help = Robolectric.buildActivity(
                com.elrivia.sun.ui.activity.patient.MedicineStoreActivity.class, shadowOf(drug).getNextStartedActivity()).setup().get();
        assertTrue(help.binding.tvName.isShown() && "客服".equals(help.binding.tvName.getText().toString()));

        // the cart: choose both drugs, next; the record and diagnosis step; send to the doctor
        assertTrue(again.findViewById(R.id.car_box).performClick());
        Walk.settle(() -> false);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Walk.texts(sheet).toString(), String.join(" ", Walk.texts(sheet)).contains("对乙酰氨基酚片"));
        // 全选 selects both cart drugs, so 下一步 carries both of them to the record step.
        assertTrue(clickable(Walk.text(sheet, "全选")).performClick());
        assertTrue(Walk.text(sheet, "下一步").performClick());
        Intent next = shadowOf(again).getNextStartedActivity();
        FamilyRecordListActivity step = Robolectric.buildActivity(FamilyRecordListActivity.class, next).setup().get();
        Walk.settle(() -> false);
        View root = step.getWindow().getDecorView();
        // 感冒 opens the diagnosis list; choosing 发热 there must show 发热 back on the record step,
        // which is checked on that step's root.
        assertTrue(clickable(Walk.text(root, "感冒")).performClick());
        FamilyDiagnosisListActivity diseases = Robolectric.buildActivity(FamilyDiagnosisListActivity.class, shadowOf(step).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        assertTrue(clickable(Walk.text(diseases.getWindow().getDecorView(), "发热")).performClick());
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, "发热"));
        // With no record chosen, 提交 is refused with a toast; after a pause a record is chosen and
        // 提交 is sent again.
        assertTrue(Walk.text(root, "提交").performClick());
        assertEquals("请选择病历", Walk.toast());
        Walk.idleFor(600);
        assertTrue(clickable(Walk.text(root, "张晓明")).performClick());
        assertTrue(Walk.text(root, "提交").performClick());
        // Passes once the record step has started its next screen, the chat that is built below.
        Walk.settle(() -> shadowOf(step).peekNextStartedActivity() != null);

        // Exactly one stored order must be a purchase inquiry for record 3001 with both drugs and
        // the condition stored as a one-item JSON array; toString on the node gives its JSON text
        // for the comparison.
        assertEquals(1, server.store().list("orders", o -> "PURCHASE_MEDICINE_INQUIRY".equals(o.path("appoint_type").asText())
                && o.path("record_id").asLong() == 3001 && o.path("drug_list").size() == 2
                && "[\"发热\"]".equals(o.path("patient_condition_desc").toString())).size());
        FamilyChatActivity chat = Robolectric.buildActivity(FamilyChatActivity.class, shadowOf(step).getNextStartedActivity()).setup().get();
        Walk.settle(() -> false);
        String shownChat = String.join(" ", Walk.texts(chat.getWindow().getDecorView()));
        assertTrue(shownChat, shownChat.contains("问诊开药申请") && shownChat.contains("发热") && shownChat.contains("连花清瘟胶囊")
                && shownChat.contains("李明华医生") && shownChat.contains("待医生接诊"));

        // a prescription drug in the cart: 选择医生 lists the user's doctors; the chosen drugs are kept for the chosen doctor
        FamilyDrugListActivity third = Robolectric.buildActivity(FamilyDrugListActivity.class, open).setup().get();
        Walk.settle(() -> false);
        RecyclerView classDrugs = third.findViewById(R.id.right_rcy);
        Walk.settle(() -> {
            ((androidx.recyclerview.widget.LinearLayoutManager) classDrugs.getLayoutManager()).scrollToPositionWithOffset(3, 0);
            return String.join(" ", Walk.texts(classDrugs)).contains("阿莫西林胶囊");
        });
        // Starting from child 0 gives rx a value before the loop, which then replaces it with the
        // last row that shows the drug.
        View rx = classDrugs.getChildAt(0);
        for (int i = 0; i < classDrugs.getChildCount(); i++) {
            if (String.join(" ", Walk.texts(classDrugs.getChildAt(i))).contains("阿莫西林胶囊")) {
                rx = classDrugs.getChildAt(i);
            }
        }
        assertTrue(rx.findViewById(R.id.add_car).performClick());
        assertTrue(Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick());
        Walk.idleFor(1000);
        assertTrue(third.findViewById(R.id.car_box).performClick());
        Walk.settle(() -> false);
        // The cart dialog is opened again here, and it must show the total ¥ 15.60.
        View cart = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Walk.texts(cart).toString(), Walk.text(cart, "¥ 15.60"));
        Walk.tap(cart, "选择医生");
        Walk.settle(() -> false);
        View doctors = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Walk.texts(doctors).toString(), Walk.texts(doctors).containsAll(java.util.List.of("选择预约的医生", "李明华", "主任医师", "复诊开药")));
        // 复诊开药 with no doctor chosen is refused with a toast; after choosing the doctor and a
        // pause, the same tap must start EditQuestionActivity.
        Walk.tap(doctors, "复诊开药");
        assertEquals("您还没有选择医生", Walk.toast());
        assertTrue(clickable(Walk.text(doctors, "李明华")).performClick());
        Walk.idleFor(600);
        Walk.tap(doctors, "复诊开药");
        Walk.settle(() -> shadowOf(third).peekNextStartedActivity() != null);
        assertEquals(com.elrivia.sun.ui.activity.patient.EditQuestionActivity.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
        // stored_drugs for patient 1001 must hold the prescription drug and not the earlier OTC
        // drug, so only the drugs chosen in this cart are kept.
        String kept = server.store().find("stored_drugs", "patient_id", 1001).path("drugs").toString();
        assertTrue(kept, kept.contains("阿莫西林胶囊") && !kept.contains("连花清瘟胶囊"));
    }

    @Test
    public void chatShowsTimeAfterUndatedMessage() throws Exception {
        Walk.logIn(server, "13800000001");
        // business_id is read back from the added node for the chat Intent's id extra, so add is
        // relied on to fill it.
        com.fasterxml.jackson.databind.node.ObjectNode order = server.store().add("orders", "business_id",
                com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode());
        order.put("appoint_type", "PURCHASE_MEDICINE_INQUIRY").put("patient_id", 1001).put("doctor_id", 2001).put("record_id", 3001)
                .put("business_title", "问诊开药").put("appointment_status", "VISITING").put("status_context", "问诊中")
                .put("business_time", "2026-12-13 10:00");
        order.putArray("drug_list");
        order.putArray("patient_condition_desc");
        // Order matters: message 1 has no send_time and comes first, and message 2 carries one,
        // which sets up the check on the second message's time.
        order.putArray("msg_list")
                .add(com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode().put("msg_id", 1).put("msg_type", "TEXT")
                        .put("from_type", "DOCTOR").put("content", "请稍等"))
                .add(com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode().put("msg_id", 2).put("msg_type", "TEXT")
                        .put("from_type", "DOCTOR").put("send_time", "2026-12-13 10:00:00").put("content", "您好，请问哪里不舒服"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FamilyChatActivity.class).putExtra("id", order.path("business_id").asLong());
        FamilyChatActivity chat = Robolectric.buildActivity(FamilyChatActivity.class, open).setup().get();
        Walk.settle(() -> false);
        // The text's parent is taken as the message row that holds tv_time.
        View dated = Walk.text(chat.findViewById(R.id.rcyList), "您好，请问哪里不舒服");
        assertNotNull(Walk.texts(chat.getWindow().getDecorView()).toString(), dated);
        // the dated message after an undated one still shows its time
        assertTrue(((View) dated.getParent()).findViewById(R.id.tv_time).isShown());
    }

    /** The view the user taps for this text: the text itself or the nearest parent with a click listener. */
    private static View clickable(View v) {
        // An absent text fails here as an assertion before the climb to a clickable ancestor
        // starts.
        assertNotNull(v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }
}
