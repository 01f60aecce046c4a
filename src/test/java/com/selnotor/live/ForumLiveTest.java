package com.selnotor.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.elrivia.sun.R;
import com.elrivia.sun.live.bean2.LiveIdentity;
import com.elrivia.sun.live.pull.ui.LivePullActivity;
import com.elrivia.sun.live.pull.vm.StreamItemViewModel;
import com.elrivia.sun.live.push.view.LivePCView;
import com.elrivia.sun.live.push.view.LiveVideoView;
import com.selnotor.live.main.LiveTab;
import com.selnotor.live.main.LiveTabListFragment;
import com.selnotor.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.server.AppServer;
import app.start.Walk;

/**
 * The Forum tab's live page lists the live and the replay of its tab, the replays filtered by 竖屏 and 横屏, 全部's upcoming
 * live booked by 立即预约, 内分泌's (it has no replay) listed above its empty 往期回顾 however its answers come; tapping
 * the live one opens its watch page, where a comment sent through the chat room shows in the room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ForumLiveTest {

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
    public void liveOpensFromTheForumTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        Walk.tap(main.findViewById(R.id.iv_message_list_guide)); // the first start's guide over the screen
        Walk.text(main.findViewById(R.id.mainBottomNavView), "论坛").performClick();
        Walk.settle(() -> false);
        View root = main.getWindow().getDecorView();
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, "精彩直播中"));
        View row = Walk.text(root, "血压控制的三个误区");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(LivePullActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(8001L, open.getLongExtra("live_id", 0));
        View replays = Walk.text(root, "往期回顾"); // the replays follow their title, below the screen's end
        while (!(replays.getParent() instanceof RecyclerView)) replays = (View) replays.getParent();
        RecyclerView list = (RecyclerView) replays.getParent();
        list.scrollToPosition(list.getChildAdapterPosition(replays) + 1);
        Walk.idleFor(100);
        assertNotNull(Walk.texts(list).toString(), Walk.text(list, "高血压用药常见问题"));
        // the replays' 竖屏 filter, tapped at its centre, asks for the vertical replays, and the title row shows it chosen
        Walk.tap(list, "竖屏");
        Walk.settle(() -> Walk.text(list, "竖屏") != null && Walk.text(list, "竖屏").isSelected());
        assertTrue(Walk.texts(list).toString(), Walk.text(list, "竖屏").isSelected());
        assertFalse(Walk.text(list, "横屏").isSelected());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Walk.settle(() -> true);
        assertNotNull(Walk.texts(list).toString(), Walk.text(list, "老年人居家护理要点"));
        assertNull(Walk.text(list, "高血压用药常见问题"));
        list.scrollToPosition(list.getChildAdapterPosition(replays));
        Walk.settle(() -> true);
        Walk.tap(list, "横屏");
        Walk.settle(() -> Walk.text(list, "横屏") != null && Walk.text(list, "横屏").isSelected());
        assertTrue(Walk.text(list, "横屏").isSelected());
        // 全部 lists the upcoming live too: its 立即预约, tapped at its centre, books it
        View tabs = Walk.text(root, "推荐");
        while (!(tabs instanceof TabLayout)) tabs = (View) tabs.getParent();
        View all = Walk.text(tabs, "全部");
        while (!all.isClickable()) all = (View) all.getParent();
        all.performClick();
        Walk.idleFor(1000);
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        // its row follows the title 预告抢先看, below the screen's end (the rows show their icons): the list scrolls to it
        View soon = Walk.text(root, "预告抢先看");
        while (!(soon.getParent() instanceof RecyclerView)) soon = (View) soon.getParent();
        ((RecyclerView) soon.getParent()).scrollToPosition(((RecyclerView) soon.getParent()).getChildAdapterPosition(soon) + 1);
        Walk.settle(() -> Walk.text(root, "立即预约") != null);
        View book = Walk.text(root, "立即预约"); // below the screen's end: the list scrolls to it
        while (!(book.getParent() instanceof RecyclerView)) book = (View) book.getParent();
        ((RecyclerView) book.getParent()).scrollToPosition(((RecyclerView) book.getParent()).getChildAdapterPosition(book) + 1);
        Walk.settle(() -> true);
        Walk.tap(root, "立即预约");
        Walk.settle(() -> Walk.text(root, "已预约") != null);
        assertNotNull(Walk.texts(root).toString(), Walk.text(root, "已预约"));
        assertEquals(1, server.store().list("live_subscribes", n -> n.path("live_id").asLong() == 8002).size());
        // 内分泌 holds that coming live and no past one; its 竖屏, tapped at its centre, asks for the replays again, so that their empty
        // answer is the last one handled: 预告抢先看 and the live stay above 往期回顾 and its empty row; its 已预约 and 立即预约 work there
        View endocrine = Walk.text(tabs, "内分泌");
        while (!endocrine.isClickable()) endocrine = (View) endocrine.getParent();
        endocrine.performClick();
        Walk.settle(() -> false); // its page, and its three answers
        java.util.ArrayDeque<Fragment> fragments = new java.util.ArrayDeque<>(main.getSupportFragmentManager().getFragments());
        Fragment endocrinePage = null;
        while (endocrinePage == null) {
            Fragment f = fragments.poll();
            fragments.addAll(f.getChildFragmentManager().getFragments());
            if (f instanceof LiveTabListFragment && "内分泌".equals(((LiveTab) f.getArguments().getSerializable("tab_info")).title)) endocrinePage = f;
        }
        RecyclerView endocrineList = endocrinePage.getView().findViewById(R.id.recyclerView);
        View endocrineReplays = Walk.text(endocrineList, "往期回顾"); // the replays' title, below the screen's end: the list scrolls to it
        while (endocrineReplays.getParent() != endocrineList) endocrineReplays = (View) endocrineReplays.getParent();
        endocrineList.scrollToPosition(endocrineList.getChildAdapterPosition(endocrineReplays) + 1);
        Walk.settle(() -> true);
        Walk.tap(endocrineList, "竖屏");
        Walk.settle(() -> Walk.text(endocrineList, "竖屏").isSelected());
        endocrineList.scrollToPosition(0);
        Walk.settle(() -> true);
        assertEquals(List.of("预告抢先看", "已预约", "陈静", "12月15日 20:00", "预告", "胰岛素使用答疑", "往期回顾", "横屏", "竖屏"), Walk.texts(endocrineList));
        assertEquals(4, endocrineList.getAdapter().getItemCount());
        endocrineList.scrollToPosition(3);
        Walk.settle(() -> true);
        assertNotNull(endocrineList.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.emptyReload)); // 往期回顾's empty row
        Walk.tap(endocrineList, "已预约"); // booked on 全部: tapped, it is taken back
        Walk.settle(() -> Walk.text(endocrineList, "立即预约") != null);
        assertEquals(0, server.store().list("live_subscribes", n -> n.path("live_id").asLong() == 8002).size());
        Walk.tap(endocrineList, "立即预约");
        Walk.settle(() -> Walk.text(endocrineList, "已预约") != null);
        assertEquals(1, server.store().list("live_subscribes", n -> n.path("live_id").asLong() == 8002).size());

        LivePullActivity live = Robolectric.buildActivity(LivePullActivity.class, open).setup().get();
        Walk.settle(() -> false);
        View page = live.getWindow().getDecorView();
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "血压控制的三个误区"));
        page.findViewById(R.id.commentLayout).performClick();
        Walk.settle(() -> false);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input_text)).setText("请问早上还是晚上吃药好？");
        Walk.text(input.getWindow().getDecorView(), "发送").performClick();
        Walk.settle(() -> false);
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "张*：请问早上还是晚上吃药好？"));
    }

    @Test
    public void aSensitiveWordAfterASpaceIsMaskedWhole() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        Walk.settle(() -> false);
        Walk.tap(main.findViewById(R.id.iv_message_list_guide));
        Walk.text(main.findViewById(R.id.mainBottomNavView), "论坛").performClick();
        Walk.settle(() -> false);
        View row = Walk.text(main.getWindow().getDecorView(), "血压控制的三个误区");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick(); // loads the sensitive words (seed: 违禁药品)
        Walk.settle(() -> false);
        // a comment of the finished live 8004, saved by the server, has a space before the word; its replay lists it
        server.store().table("live_messages").addObject().put("id", 901).put("live_id", 8004).put("user_id", "1002").put("user_name", "王芳")
                .put("identity", "AUDIENCE").put("content", "请问 违禁药品哪里买").put("msg_type", "TEXT").put("question", false)
                .put("create_time", "2026-12-15 20:05:00");
        LivePullActivity replay = Robolectric.buildActivity(LivePullActivity.class, new Intent(main, LivePullActivity.class).putExtra("live_id", 8004L)).setup().get();
        Walk.settle(() -> false);
        View page = replay.getWindow().getDecorView();
        assertNotNull(Walk.texts(page).toString(), Walk.text(page, "王*：请问 ****哪里买"));
    }

    @Test
    public void theLecturersVideoKeepsItsPlaceBesideAGuestWithoutOne() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ObservableArrayList<StreamItemViewModel> streams = new ObservableArrayList<>();
        for (long uid : new long[] {2001, 1001, 1002}) {
            LiveIdentity who = new LiveIdentity();
            who.setUser_id(uid);
            streams.add(new StreamItemViewModel(who));
        }
        // the lecturer (first, type 0) and a guest who joined (type 5) show video; the last guest, not joined, keeps type 0
        streams.get(0).getSurfaceView().set(new SurfaceView(host));
        streams.get(1).getSurfaceView().set(new SurfaceView(host));
        streams.get(1).setType(5);
        LivePCView view = new LivePCView(host);
        view.initData(streams, new ObservableArrayList<>());
        view.refresh(false, streams, horizontal -> kotlin.Unit.INSTANCE);
        View lecturer = view.getChildAt(0), guest = view.getChildAt(1);
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, ((ConstraintLayout.LayoutParams) guest.getLayoutParams()).leftToLeft);
        assertEquals(guest.getId(), ((ConstraintLayout.LayoutParams) lecturer.getLayoutParams()).leftToRight);
    }

    @Test
    public void eachVideoKeepsItsOwnShapeWhenSortedAhead() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ObservableArrayList<StreamItemViewModel> streams = lecturerAndGuestWithVideo(host);
        // the lecturer (type 0, 9:16) and, after him in the list, a guest sharing a landscape screen (no type, 16:9), sorted first
        streams.get(1).setType(-1);
        streams.get(1).setWidth(16);
        streams.get(1).setHeight(9);
        LivePCView view = new LivePCView(host);
        view.initData(streams, new ObservableArrayList<>());
        view.refresh(false, streams, horizontal -> kotlin.Unit.INSTANCE);
        View lecturer = view.getChildAt(0), guest = view.getChildAt(1);
        assertEquals("16:9", ((ConstraintLayout.LayoutParams) guest.getLayoutParams()).dimensionRatio);
        assertEquals("9:16", ((ConstraintLayout.LayoutParams) lecturer.getLayoutParams()).dimensionRatio);
    }

    @Test
    public void theLecturersPageHearsTheNewSpeakerOrder() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ObservableArrayList<StreamItemViewModel> streams = lecturerAndGuestWithVideo(host);
        // as LivePushHasPPTFragment does: init the PPT live's video view, then set its sort callback
        ObservableArrayList<Long> order = new ObservableArrayList<>();
        LiveVideoView video = new LiveVideoView(host);
        video.init(true, true, true, streams, order, false);
        List<List<Long>> heard = new ArrayList<>();
        video.setSortCallBack(uids -> {
            heard.add(new ArrayList<>(uids));
            return kotlin.Unit.INSTANCE;
        });
        video.updateLayout(false, streams, horizontal -> kotlin.Unit.INSTANCE);
        assertEquals(2, order.size());
        assertEquals(List.of(new ArrayList<>(order)), heard);
    }

    /** The lecturer (2001) and a guest (1001), both showing video. */
    private static ObservableArrayList<StreamItemViewModel> lecturerAndGuestWithVideo(AppCompatActivity host) {
        ObservableArrayList<StreamItemViewModel> streams = new ObservableArrayList<>();
        for (long uid : new long[] {2001, 1001}) {
            LiveIdentity who = new LiveIdentity();
            who.setUser_id(uid);
            streams.add(new StreamItemViewModel(who));
            streams.get(streams.size() - 1).getSurfaceView().set(new SurfaceView(host));
        }
        return streams;
    }
}
