/*
 * Robolectric tests for the address list, the frequent-address and pickup-store lists, the add and
 * edit address forms and the three-level region picker. They check what each screen shows, which
 * screens it starts, what result it hands back and what it sends to the fake Backend. Each test
 * logs in through shared data, then chains screens by hand: the intent a parent started builds the
 * child activity, and the child's result code and intent go back to the parent through
 * receiveResult. List screens come from loaded(), which waits for the adapter and lays out the
 * window so rows exist. Requests are found by path with sent(), and Backend.clear() between steps
 * makes index 0 the next request.
 */
package com.dalritor.spider.ui.user.personal.information;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.bean.user.personal.AddressInfo;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.bean.AddressBean;
import com.dalritor.spider.ui.user.personal.information.address.AddressFrequentlyActivity;
import com.dalritor.spider.ui.user.personal.information.address.AddressListActivity;
import com.dalritor.spider.ui.user.personal.information.address.CityDialogActivity;
import com.dalritor.spider.ui.user.personal.information.address.CollectionActivity;
import com.dalritor.spider.ui.user.personal.information.address.CollectionContentActivity;
import com.dalritor.spider.ui.user.personal.information.address.InsertAddressActivity;
import com.dalritor.spider.ui.user.personal.information.address.UpdateAddressActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Addresses, the region picker, picking an address or store for an order, pickup stores. */
public class AddressesTest extends AppTest {

    /**
     * Set by openFromList. The order-picking tests later feed the child's result into it, so it
     * must be set before those receiveResult calls.
     */
    private AddressListActivity list;
    /**
     * Holds the last AddressBean that EventBus delivered to onAddress. It stays null unless a test
     * has registered this instance.
     */
    private AddressBean posted;

    /**
     * Runs before each test. It stores the user id, token and username that the asserted request
     * bodies (userId 7) and token headers expect.
     */
    @Before
    public void logIn() {
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderusername", "13800138000");
    }

    /**
     * EventBus calls this only while the instance is registered, which happens only inside the
     * bill-paying test.
     */
    @Subscribe
    public void onAddress(AddressBean bean) {
        posted = bean;
    }

    /**
     * Idling the main looper after the click runs posted work such as toasts, started activities
     * and finish calls, so the assertions that follow can see it.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The address list as its callers open it (type -1 from personal information, 5 from an order); taps one of its two rows. */
    private IntentForResult openFromList(int type, int item) {
        // The child screen must get the same type, which the assertion below checks. With -1 a
        // tapped row keeps the screen open; with 5 it returns the row to the caller.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class).putExtra("type", type);
        list = Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
        click(list.findViewById(item));
        // This is null if the row started nothing for a result, and the next line would then fail
        // on child.intent.
        IntentForResult child = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(type, child.intent.getIntExtra("type", 0));
        return child;
    }

    /** Starts a list screen and lays it out once its list has arrived; returns that list. */
    private static <T extends Activity> RecyclerView loaded(Class<T> screen, Intent intent, List<Activity> into) throws Exception {
        // The activity goes into the caller's list because only the RecyclerView is returned, and
        // tests still need the screen for clicks and result codes.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        into.add(activity);
        RecyclerView rows = activity.findViewById(R.id.rv_address_list);
        // Waits for the adapter rather than a row count, because rows appear only after the layout
        // pass below.
        waitFor(() -> rows.getAdapter() != null);
        View root = activity.getWindow().getDecorView();
        // A RecyclerView creates its child rows only during layout. Without this fixed 1080×1920
        // measure and layout, getChildCount stays 0 and getChildAt returns null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return rows;
    }

    /**
     * Returns the first recorded request whose path matches exactly, so a repeated path yields the
     * earliest one. If none matches it throws AssertionError, so calling it is itself an
     * assertion.
     */
    private static Backend.Request sent(String path) {
        for (Backend.Request request : Backend.requests()) {
            if (request.path.equals(path)) {
                return request;
            }
        }
        throw new AssertionError("nothing sent to " + path);
    }

    /**
     * The view with that id must be a TextView or the cast throws. It works on a row or on a whole
     * decor view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Inflates each adapter row fresh (convertView null) and reads its city-name text. Names are
     * joined with single spaces and the trailing space is trimmed; an empty adapter gives "".
     */
    private static String items(ListView level) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < level.getAdapter().getCount(); i++) {
            names.append(text(level.getAdapter().getView(i, null, level), R.id.tv_item_city_name)).append(' ');
        }
        return names.toString().trim();
    }

    /**
     * In manage mode (-1) the list shows both fixture addresses, and the default badge appears
     * only on the first. The plus button opens the insert form, and the edit icon passes the row's
     * data.
     */
    @Test
    public void addressListShowsTheAddressesAndOpensAddAndEdit() throws Exception {
        List<Activity> screens = new ArrayList<>();
        RecyclerView rows = loaded(AddressFrequentlyActivity.class, openFromList(-1, R.id.item_express_home).intent, screens);
        Activity screen = screens.get(0);
        View first = rows.getChildAt(0);
        assertEquals(2, rows.getChildCount());
        assertEquals("张三", text(first, R.id.tv_address_name));
        // The phone is shown with its middle four digits masked.
        assertEquals("138****8000", text(first, R.id.tv_address_phone));
        // Province, city, district and street are concatenated with no separators.
        assertEquals("广东省深圳市南山区科技园路1号", text(first, R.id.tv_address_frequently));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_address_status).getVisibility());
        // The second row is not the default, so its badge is GONE rather than merely empty.
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.tv_address_status).getVisibility());

        click(screen.findViewById(R.id.public_rht_right));
        assertEquals(InsertAddressActivity.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
        click(rows.getChildAt(1).findViewById(R.id.tv_address_edit));
        Intent edit = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The edit form gets the whole row object as the Serializable "addressdata" extra.
        assertEquals("李四", ((AddressInfo.DataBean) edit.getSerializableExtra("addressdata")).getRealName());
        click(first);
        // The list was opened with type -1, so a row tap must not finish the screen.
        assertFalse("a row only returns an address to an order", screen.isFinishing());
    }

    @Test
    public void addingAnAddressNeedsANameAndTakesTheRegionFromThePicker() throws Exception {
        List<Activity> screens = new ArrayList<>();
        loaded(AddressFrequentlyActivity.class, openFromList(-1, R.id.item_express_home).intent, screens);
        click(screens.get(0).findViewById(R.id.public_rht_right));
        Intent add = shadowOf(screens.get(0)).getNextStartedActivityForResult().intent;
        InsertAddressActivity screen = Robolectric.buildActivity(InsertAddressActivity.class, add).setup().get();

        // With every field empty, the first check to fail is the recipient name, and its toast is
        // the one shown.
        click(screen.findViewById(R.id.btn_comment_submit));
        assertEquals("收货人不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_address_name)).setText("王五");
        ((EditText) screen.findViewById(R.id.et_address_phone)).setText("13700137000");
        // The region row starts the picker for a result instead of letting the user type a region.
        click(screen.findViewById(R.id.ll_user_insert_address3));
        IntentForResult region = shadowOf(screen).getNextStartedActivityForResult();
        // Positions 1, 1 and 2 pick the second province, its second city and that city's third
        // district, which the assertion after the result reads back as three names joined by
        // spaces.
        CityDialogActivity picker = Robolectric.buildActivity(CityDialogActivity.class, region.intent).setup().get();
        ((ListView) picker.findViewById(R.id.lv_city_list1)).performItemClick(null, 1, 1);
        ((ListView) picker.findViewById(R.id.lv_city_list2)).performItemClick(null, 1, 1);
        ((ListView) picker.findViewById(R.id.lv_city_list3)).performItemClick(null, 2, 2);
        // The form and the picker were built separately, so the picker's result code and intent
        // are delivered by hand.
        shadowOf(screen).receiveResult(region.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("广东省 深圳市 南山区", text(screen.getWindow().getDecorView(), R.id.et_address_city));
        ((EditText) screen.findViewById(R.id.et_address_city_content)).setText("天河路100号");

        click(screen.findViewById(R.id.btn_comment_submit));
        // Submitting is asynchronous: the screen finishes only after the insert answer arrives.
        waitFor(() -> screen.isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Result code 1 is the code the list answers by reloading its addresses, as the editing
        // test shows.
        assertEquals(1, shadowOf(screen).getResultCode());
        // The three picked levels land in the provide, city and country keys of the insertAddress
        // body, alongside realName.
        String body = sent("/api/shipAddress/insertAddress").body;
        assertTrue(body, body.contains("\"provide\":\"广东省\"") && body.contains("\"city\":\"深圳市\"")
                && body.contains("\"country\":\"南山区\"") && body.contains("\"realName\":\"王五\""));
    }

    /**
     * Binding the second row's holder at position 0 imitates recycling without scrolling. The
     * badge that position 1 hid must become visible again, so the adapter has to set visibility
     * both ways.
     */
    @Test
    public void aRowReusedForTheDefaultAddressShowsItsBadgeAgain() throws Exception {
        List<Activity> screens = new ArrayList<>();
        RecyclerView rows = loaded(AddressFrequentlyActivity.class, openFromList(-1, R.id.item_express_home).intent, screens);
        RecyclerView.ViewHolder second = rows.getChildViewHolder(rows.getChildAt(1));
        rows.getAdapter().bindViewHolder(second, 0);
        assertEquals("张三", text(second.itemView, R.id.tv_address_name));
        assertEquals(View.VISIBLE, second.itemView.findViewById(R.id.tv_address_status).getVisibility());
    }

    /**
     * The picker reads its levels from fixture data. Choosing at one level fills the next level,
     * and a tab click goes back. Choosing a district ends the pick.
     */
    @Test
    public void regionPickerListsEachLevelFromTheOneChosenAboveAndReturnsAllThree() {
        CityDialogActivity picker = Robolectric.buildActivity(CityDialogActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CityDialogActivity.class)).setup().get();
        ListView provinces = picker.findViewById(R.id.lv_city_list1);
        ListView cities = picker.findViewById(R.id.lv_city_list2);
        ListView areas = picker.findViewById(R.id.lv_city_list3);
        // Four provinces in fixture order, with the second one used elsewhere as position 1.
        assertEquals("北京市 广东省 浙江省 四川省", items(provinces));

        // Choosing a province fills the city list with that province's cities and hides the
        // province list.
        provinces.performItemClick(null, 1, 1);
        assertEquals("广州市 深圳市", items(cities));
        assertEquals(View.GONE, provinces.getVisibility());
        // The first tab shows the provinces again and resets the second tab to its placeholder
        // label.
        click(picker.findViewById(R.id.tv_city_item1));
        assertEquals(View.VISIBLE, provinces.getVisibility());
        assertEquals("城市", text(picker.getWindow().getDecorView(), R.id.tv_city_item2));

        // Choosing another province replaces the city list; position 2 is the third province.
        provinces.performItemClick(null, 2, 2);
        assertEquals("杭州市 宁波市", items(cities));
        cities.performItemClick(null, 1, 1);
        assertEquals(View.VISIBLE, areas.getVisibility());
        assertEquals("海曙区 江北区 鄞州区", items(areas));
        // Choosing a district finishes the picker at once with code 1. There is no confirm step.
        areas.performItemClick(null, 2, 2);

        assertTrue(picker.isFinishing());
        assertEquals(1, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The result carries the three levels as separate provide, city and area extras. Here they
        // are joined with spaces only to compare them in one assertion.
        assertEquals("浙江省 宁波市 鄞州区", result.getStringExtra("provide") + " " + result.getStringExtra("city") + " " + result.getStringExtra("area"));
    }

    @Test
    public void theCityTabShowsTheCitiesAgainOnceTheAreasAreListed() {
        CityDialogActivity picker = Robolectric.buildActivity(CityDialogActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CityDialogActivity.class)).setup().get();
        ListView provinces = picker.findViewById(R.id.lv_city_list1);
        ListView cities = picker.findViewById(R.id.lv_city_list2);
        ListView areas = picker.findViewById(R.id.lv_city_list3);
        provinces.performItemClick(null, 1, 1);
        // Choosing the first city shows the district list.
        cities.performItemClick(null, 0, 0);
        assertEquals(View.VISIBLE, areas.getVisibility());

        // The city tab goes back one level: the cities are shown again and the districts hidden,
        // while the chosen province is kept.
        click(picker.findViewById(R.id.tv_city_item2));
        assertEquals(View.VISIBLE, cities.getVisibility());
        assertEquals(View.GONE, areas.getVisibility());
        // Positions 1 then 2 give the second city and its third district, so the result matches
        // the one the add test picked.
        cities.performItemClick(null, 1, 1);
        areas.performItemClick(null, 2, 2);
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("广东省 深圳市 南山区", result.getStringExtra("provide") + " " + result.getStringExtra("city") + " " + result.getStringExtra("area"));
    }

    @Test
    public void editingSavesOrDeletesTheAddressAndTheListReloads() throws Exception {
        List<Activity> screens = new ArrayList<>();
        RecyclerView rows = loaded(AddressFrequentlyActivity.class, openFromList(-1, R.id.item_express_home).intent, screens);
        click(rows.getChildAt(0).findViewById(R.id.tv_address_edit));
        IntentForResult edit = shadowOf(screens.get(0)).getNextStartedActivityForResult();

        UpdateAddressActivity save = Robolectric.buildActivity(UpdateAddressActivity.class, edit.intent).setup().get();
        // The update form is prefilled from "addressdata", with the region shown as three names
        // joined by spaces.
        assertEquals("广东省 深圳市 南山区", text(save.getWindow().getDecorView(), R.id.et_address_city));
        ((EditText) save.findViewById(R.id.et_address_city_content)).setText("科技园路9号");
        // Clearing here makes the save request index 0 and the delete request index 1.
        Backend.clear();
        click(save.findViewById(R.id.btn_comment_submit));
        waitFor(() -> save.isFinishing());
        assertEquals(1, shadowOf(save).getResultCode());
        String saved = Backend.requests().get(0).body;
        // Saving sends the address id with delAddress "1" and the new street.
        assertTrue(saved, saved.contains("\"id\":\"1\"") && saved.contains("\"delAddress\":\"1\"") && saved.contains("\"street\":\"科技园路9号\""));

        // The first form has finished, so a new instance is built from the same edit intent to
        // test deleting.
        UpdateAddressActivity delete = Robolectric.buildActivity(UpdateAddressActivity.class, edit.intent).setup().get();
        click(delete.findViewById(R.id.public_rht_right));
        waitFor(() -> delete.isFinishing());
        assertEquals(1, shadowOf(delete).getResultCode());
        assertEquals("/api/shipAddress/updateAddress", Backend.requests().get(1).path);
        // Deleting posts to the same updateAddress endpoint with only delAddress "0" and the id.
        // The body is compared exactly, so key order matters.
        assertEquals("parameters={\"delAddress\":\"0\",\"id\":\"1\"}", Backend.requests().get(1).body);

        // Result code 1 back at the list makes it fetch commonlyAddress again, which becomes the
        // third recorded request.
        shadowOf(screens.get(0)).receiveResult(edit.intent, 1, null);
        waitFor(() -> Backend.requests().size() == 3);
        assertEquals("/api/shipAddress/commonlyAddress", Backend.requests().get(2).path);
    }

    /**
     * In order mode (type 5) a row tap finishes the frequent list with code 12. The address list
     * then finishes with code 11 and passes on the row's fields.
     */
    @Test
    public void anAddressPickedForAnOrderComesBackThroughTheList() throws Exception {
        IntentForResult pick = openFromList(5, R.id.item_express_home);
        List<Activity> screens = new ArrayList<>();
        RecyclerView rows = loaded(AddressFrequentlyActivity.class, pick.intent, screens);
        click(rows.getChildAt(1));
        Activity screen = screens.get(0);
        assertTrue(screen.isFinishing());
        // The frequent list's code for a picked address is 12, which the address list turns into
        // its own 11.
        assertEquals(12, shadowOf(screen).getResultCode());

        // Relaying by hand: when the list receives code 12 it finishes itself and copies the
        // address, addressId, name and phone extras into its own result.
        shadowOf(list).receiveResult(pick.intent, 12, shadowOf(screen).getResultIntent());
        assertTrue(list.isFinishing());
        assertEquals(11, shadowOf(list).getResultCode());
        Intent picked = shadowOf(list).getResultIntent();
        // The address extra is the full concatenated address of the second row, and addressId is
        // that row's id as a string.
        assertEquals("浙江省杭州市西湖区文三路2号", picked.getStringExtra("address"));
        assertEquals("2", picked.getStringExtra("addressId"));
        assertEquals("李四", picked.getStringExtra("name"));
        assertEquals("13900139000", picked.getStringExtra("phone"));
    }

    @Test
    public void aStorePickedForAnOrderComesBackThroughTheList() throws Exception {
        // The store row of the address list opens the store list. In order mode a store tap
        // finishes with 13, and the address list relays it as 14 with storeName and store_id.
        IntentForResult pick = openFromList(5, R.id.item_collection_extraction);
        List<Activity> screens = new ArrayList<>();
        RecyclerView rows = loaded(CollectionActivity.class, pick.intent, screens);
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.iv_collection_bdlnt).getVisibility());
        click(rows.getChildAt(1).findViewById(R.id.ll_collection_item_lnt));
        assertEquals(13, shadowOf(screens.get(0)).getResultCode());

        shadowOf(list).receiveResult(pick.intent, 13, shadowOf(screens.get(0)).getResultIntent());
        assertEquals(14, shadowOf(list).getResultCode());
        assertEquals("西湖便利店", shadowOf(list).getResultIntent().getStringExtra("storeName"));
        assertEquals("102", shadowOf(list).getResultIntent().getStringExtra("store_id"));
    }

    /**
     * With type 6 the frequent list is opened directly rather than from the address list. A row
     * tap posts an AddressBean on EventBus and finishes the screen.
     */
    @Test
    public void payingABillGetsThePickedAddressAsAnEvent() throws Exception {
        // Unregistering in finally keeps a failed assertion from leaving this instance subscribed
        // to the process-wide default bus.
        EventBus.getDefault().register(this);
        try {
            List<Activity> screens = new ArrayList<>();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressFrequentlyActivity.class).putExtra("type", 6);
            RecyclerView rows = loaded(AddressFrequentlyActivity.class, intent, screens);
            click(rows.getChildAt(0));
            assertTrue(screens.get(0).isFinishing());
            // The posted bean carries the first row's concatenated address and its id.
            assertEquals("广东省深圳市南山区科技园路1号", posted.getAddress());
            assertEquals("1", posted.getAddressId());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void pickupStoresListOpenTheirDetailAndUnbind() throws Exception {
        // In manage mode the store list opens a store's detail screen for a result instead of
        // returning the store.
        IntentForResult stores = openFromList(-1, R.id.item_collection_extraction);
        List<Activity> screens = new ArrayList<>();
        RecyclerView rows = loaded(CollectionActivity.class, stores.intent, screens);
        assertEquals("科技园自提点", text(rows.getChildAt(0), R.id.iv_collection_name));
        assertEquals("西湖便利店", text(rows.getChildAt(1), R.id.iv_collection_name));
        click(rows.getChildAt(0).findViewById(R.id.ll_collection_item_lnt));
        IntentForResult open = shadowOf(screens.get(0)).getNextStartedActivityForResult();
        // The detail screen gets the store id as a String extra named "collectionId".
        assertEquals("101", open.intent.getStringExtra("collectionId"));

        // Clearing first means the detail screen's requests are the only ones recorded.
        Backend.clear();
        Activity detail = Robolectric.buildActivity(CollectionContentActivity.class, open.intent).setup().get();
        TextView address = detail.findViewById(R.id.iv_collection_address);
        // The detail fields fill in only when the getdetailById answer arrives, so the test waits
        // for the address text.
        waitFor(() -> address.getText().length() > 0);
        assertEquals("地址：广东省深圳市南山区科技园路8号", address.getText().toString());
        assertEquals("科技园自提点", text(detail.getWindow().getDecorView(), R.id.iv_collection_name));
        // The detail request pairs the store id from the intent with the logged-in user id.
        assertEquals("parameters={\"storeId\":\"101\",\"userId\":\"7\"}", sent("/api/netAttention/getdetailById").body);

        // Unbinding asks first in an AlertDialog, and only its positive button sends unBind.
        click(detail.findViewById(R.id.collection_comment_submit));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> detail.isFinishing());
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(detail).getResultCode());
        // The unBind body adds type "1" to the store and user ids.
        assertEquals("parameters={\"storeId\":\"101\",\"type\":\"1\",\"userId\":\"7\"}", sent("/api/netAttention/unBind").body);

        Backend.clear();
        // Result code 1 from the detail screen makes the store list fetch listBind again.
        shadowOf(screens.get(0)).receiveResult(open.intent, 1, null);
        waitFor(() -> !Backend.requests().isEmpty());
        // The call is the check: sent throws if listBind was never requested.
        sent("/api/netAttention/listBind");
    }
}
