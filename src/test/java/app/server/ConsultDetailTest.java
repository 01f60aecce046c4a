/*
 * Drives MainActivity under Robolectric against a local AppServer started once for the class. The
 * first test opens the Orders tab and lays out every visible RecyclerView at a fixed 1080 × 1920
 * size so its rows exist. It finds the consult's row by its order number text, climbs to the
 * nearest clickable ancestor and clicks it, then builds the started activity and reads its texts.
 * The second test finds a home page link by its label the same way and checks which activity class
 * it starts.
 */
package app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.selnotor.main.MainActivity;

import app.start.Walk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The patient taps a consult in the Orders tab and its detail page shows the doctor, the record and the fee from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConsultDetailTest {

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
    public void consultDetailShowsDoctorRecordAndFee() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        // performClick returns true only if a click listener actually ran.
        assertTrue(Walk.text(main.findViewById(R.id.mainBottomNavView), "订单").performClick());
        Walk.settle(() -> false);
        View root = main.getWindow().getDecorView();
        View row = null;
        for (RecyclerView list : lists(root)) {
            // Measuring and laying out each list explicitly makes the RecyclerView create its row
            // views; without a layout pass it has no children to search.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // Once a row is found, the remaining lists are still laid out but no longer searched.
            row = row != null ? row : Walk.text(list, "订单号：ZX202612100930001");
        }
        // The matched text view itself usually has no listener, so the loop walks up through
        // parents to the first one that has one.
        while (row != null && !row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        assertNotNull("the Orders tab shows no row for consult 50001", row);
        assertTrue(row.performClick());
        // Waits until the application has recorded a started activity, then takes that intent.
        Walk.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the row opened nothing" + Walk.toast(), detail);
        // The intent is built into a real SingleFragmentActivity so its fragment loads and renders
        // the detail from the server.
        Activity page = Robolectric.buildActivity(SingleFragmentActivity.class, detail).setup().get();
        Walk.settle(() -> false);
        List<String> shown = Walk.texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("咨询订单详情"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("李明华")));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("张晓明")));
        // Looks for the fee anywhere in the page's text.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("30")));
        // Rejects fields rendered as the literal word null, as well as a cancelled-order label.
        assertFalse(shown.toString(), shown.stream().anyMatch(t -> t.contains("null") || t.contains("订单取消")));
    }

    @Test
    public void homeFeatureLinkOpensFamilyPharmacy() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        // Waits until the home page shows the label before searching for it.
        Walk.settle(() -> Walk.text(main.getWindow().getDecorView(), "家庭药房") != null);
        View link = Walk.text(main.getWindow().getDecorView(), "家庭药房");
        assertNotNull("the home page shows no 家庭药房 link", link);
        while (!link.hasOnClickListeners()) {
            link = (View) link.getParent();
        }
        assertTrue(link.performClick());
        // Read straight after the click without settling, so the link is expected to start its
        // activity synchronously.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.selnotor.familyshop.FamilyDrugListActivity", next == null ? null : next.getComponent().getClassName());
    }

    /**
     * Collects visible RecyclerViews depth-first, parents before descendants; isShown is false
     * when the view or any ancestor is hidden, so those lists are skipped.
     */
    private static List<RecyclerView> lists(View v) {
        List<RecyclerView> found = new java.util.ArrayList<>();
        if (v instanceof RecyclerView && v.isShown()) {
            found.add((RecyclerView) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found.addAll(lists(((ViewGroup) v).getChildAt(i)));
        }
        return found;
    }
}
