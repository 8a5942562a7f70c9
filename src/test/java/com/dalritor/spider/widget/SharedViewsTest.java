/*
 * Exercises the app's shared widgets directly under Robolectric, mostly without layout files. The
 * views covered are a paged list inside ZRecyclerContentLayout, the error hint of BaseFragment,
 * PickerViewLine alone and inside SelectZhtDialog, the title bar, and two length-capped text
 * fields. Paging is driven by setPage and scrollBy and observed through a listener that records
 * each refresh and page request in order. The centre picker's choice is read through EventBus,
 * with a subscriber registered only around the click.
 */
package com.dalritor.spider.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.ui.treasure.bean.SelectZhtBean;
import com.dalritor.spider.ui.treasure.bean.SelectZhtBena;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.droidlover.xrecyclerview.XRecyclerView.OnRefreshAndLoadMoreListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shared views the list, picker, pay and login screens rest on. */
public class SharedViewsTest extends AppTest {

    /**
     * JUnit builds a new test object for each test, so every test gets its own blank, set-up
     * Activity to host views.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Runs what is queued on the main looper, such as the first layout pass, so rows exist before
     * the list is scrolled.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Plain text rows of 120 px each; 30 of them make 3600 px of content, enough for the list to
     * scroll to an end.
     */
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> rows(final int count) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setHeight(120);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    @Test
    public void listLoadsMoreUntilTheLastPageAndRefreshes() {
        ZRecyclerContentLayout content = new ZRecyclerContentLayout(activity);
        activity.setContentView(content);
        XRecyclerView list = content.getRecyclerView();
        final List<String> asked = new ArrayList<>();
        list.verticalLayoutManager(activity);
        list.setAdapter(rows(30));
        list.setOnRefreshAndLoadMoreListener(new OnRefreshAndLoadMoreListener() {
            public void onRefresh() { asked.add("refresh"); }
            public void onLoadMore(int page) { asked.add("page " + page); }
        });
        // Page 1 of 2 is loaded, so reaching the end should ask for page 2 exactly once.
        list.setPage(1, 2);
        idle();

        // Scrolling far past the end asks for page 2. setPage(2, 2) then marks the last page, so
        // the scroll up and back down asks for nothing more.
        list.scrollBy(0, 100000);
        list.setPage(2, 2);
        list.scrollBy(0, -200);
        list.scrollBy(0, 100000);
        // A refresh calls the listener and leaves the spinner running until setPage reports the
        // reload.
        list.refreshData();
        assertTrue(content.getSwipeRefreshLayout().isRefreshing());
        list.setPage(1, 2);

        // Order matters: the single load-more request comes before the refresh, and no page 3 was
        // asked for.
        assertEquals(Arrays.asList("page 2", "refresh"), asked);
        assertFalse(content.getSwipeRefreshLayout().isRefreshing());
    }

    @Test
    public void listWithLoadMoreOffStaysOnItsPage() {
        ZRecyclerContentLayout content = new ZRecyclerContentLayout(activity);
        activity.setContentView(content);
        XRecyclerView list = content.getRecyclerView();
        final List<Integer> asked = new ArrayList<>();
        list.verticalLayoutManager(activity);
        list.setAdapter(rows(30));
        list.setOnRefreshAndLoadMoreListener(new OnRefreshAndLoadMoreListener() {
            public void onRefresh() { }
            public void onLoadMore(int page) { asked.add(page); }
        });
        // Load-more is switched off on the container; with page 1 of 3, reaching the end would
        // otherwise ask for page 2.
        content.setCanLoadMore(false);
        list.setPage(1, 3);
        idle();

        list.scrollBy(0, 100000);

        assertTrue(asked.isEmpty());
    }

    @Test
    public void emptyAndErrorStatesSayWhatIsMissing() {
        // A bare fragment that is never attached or given a layout; only dealErrorHint is called
        // on it.
        BaseFragment fragment = new BaseFragment() {
            protected int setMainLayout() { return 0; }
            protected void initView() { }
            protected void initBeforeData() { }
        };
        TextView text = new TextView(activity);
        RelativeLayout errorView = new RelativeLayout(activity);
        errorView.setVisibility(RelativeLayout.GONE);

        // -2 shows 网络异常 (network error) and makes the hidden error view visible. -3 shows 暂无订单 (no
        // orders yet) and 500 shows 服务器异常 (server error), both with a null error view.
        fragment.dealErrorHint(-2, new ImageView(activity), text, errorView);
        assertEquals("网络异常", text.getText().toString());
        assertEquals(RelativeLayout.VISIBLE, errorView.getVisibility());
        fragment.dealErrorHint(-3, new ImageView(activity), text, null);
        assertEquals("暂无订单", text.getText().toString());
        fragment.dealErrorHint(500, new ImageView(activity), text, null);
        assertEquals("服务器异常", text.getText().toString());
    }

    @Test
    public void pickerKeepsItsChosenRowWithinTheDataAndFollowsADrag() {
        PickerViewLine picker = new PickerViewLine(activity);
        picker.setData(Arrays.asList("09:00", "10:00", "11:00", "12:00"));
        // Nine is past the last of four rows, so the position is held at index 3.
        picker.setPosition(9);
        assertEquals(3, picker.getPosition());

        picker.setPosition(1);
        // One row is taken as 40 dp, turned into pixels with the screen density, so the drag spans
        // one row on any density.
        float row = 40 * activity.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // Down, a move up by one row, and up all share one timestamp and go straight to
        // onTouchEvent without the view being laid out.
        picker.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 300, 0));
        picker.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 300 - row, 0));
        picker.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 300 - row, 0));
        assertEquals("a drag up by one row picks the next", 2, picker.getPosition());
    }

    public static class CentreEvents {
        final List<SelectZhtBena> got = new ArrayList<>();

        @Subscribe
        public void on(SelectZhtBena centre) {
            got.add(centre);
        }
    }

    @Test
    public void centrePickerPostsTheCentreChosenOnItsWheel() {
        ArrayList<SelectZhtBean.DataBean> centres = new ArrayList<>();
        // Two centres with ids 31 and 32, handed to the dialog as the Serializable list extra.
        for (String name : new String[]{"天河中心", "越秀中心"}) {
            SelectZhtBean.DataBean centre = new SelectZhtBean.DataBean();
            centre.setCenterName(name);
            centre.setId(name.equals("天河中心") ? "31" : "32");
            centres.add(centre);
        }
        Intent intent = new Intent(activity, SelectZhtDialog.class).putExtra("list", centres);
        SelectZhtDialog dialog = Robolectric.buildActivity(SelectZhtDialog.class, intent).setup().get();
        CentreEvents events = new CentreEvents();
        // Registered only around the click, so no subscriber from this test stays on the default
        // bus; with the default posting mode, delivery happens during performClick.
        EventBus.getDefault().register(events);

        ((PickerViewLine) dialog.findViewById(R.id.pv_scrollview_text)).setPosition(1);
        dialog.findViewById(R.id.tv_popupwindow_emergency_ok).performClick();
        EventBus.getDefault().unregister(events);

        // Wheel position 1 picks the second centre, so its name and id are what the posted event
        // carries.
        assertEquals("越秀中心", events.got.get(0).getZhtNmae());
        assertEquals("32", events.got.get(0).getZhtId());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void titleBarBuiltInCodeHoldsItsTitleAndGoesBack() {
        // Built in code with no attributes, the bar still finds its title and back views.
        TopTabToolView bar = new TopTabToolView(activity);
        bar.setTitle("订单");
        assertEquals("订单", ((TextView) bar.findViewById(R.id.public_rht_title)).getText().toString());
        // Back finishes the activity that hosts the bar.
        bar.findViewById(R.id.public_rht_back).performClick();
        assertTrue(activity.isFinishing());
        // The three-argument constructor with null attributes, and setRightTitle, only have to run
        // without throwing.
        new TopTabToolView(activity, null, 0).setRightTitle("保存");
    }

    @Test
    public void payAndLoginFieldsHoldWhatTheScreensRead() {
        PayEditText pay = new PayEditText(activity);
        // Seven digits appended, six kept: the pay field holds at most six characters.
        pay.getText().append("1234567");
        assertEquals("123456", pay.getText().toString());

        CommonEditText phone = new CommonEditText(activity);
        phone.setMaxTextLength(11);
        // Twelve digits against a cap of 11 keep the first 11.
        phone.getText().append("138123456789");
        assertEquals("13812345678", phone.getText().toString());
    }
}
