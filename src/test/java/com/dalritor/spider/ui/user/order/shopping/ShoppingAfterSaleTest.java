/*
 * Robolectric tests for the after-sale screens that open from a finished order's item: the screen
 * for choosing the kind of after-sale service, the refund, return and exchange application
 * screens, the result screens with their waybill form and QR scan, the follow-up review and the
 * food review. Each test starts a screen with the item's extras and then checks the request
 * recorded by Backend for its path and its JSON fragments. Flows that span screens take the intent
 * a screen started for a result, start it by hand, and feed its result back with receiveResult.
 * The static helpers simulate taking a photo with the camera or picking one from the album through
 * the photo dialog, pick a row in the choice dialog, and count the photos in a multipart upload.
 */
package com.dalritor.spider.ui.user.order.shopping;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderAddEvaluateActivity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderApplyAfterSaleActivity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderApplyExchangeGoodsActivity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderApplyRefundActivity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderApplyRefundGoodsActivity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderEvaluateActivity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderExchangeGoodsResultTips2Activity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderRefundGoodsResultTips2Activity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderRefundResultTips1Activity;
import com.dalritor.spider.zxing.activity.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.Backend;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import static com.dalritor.spider.ui.user.order.shopping.ShoppingOrderTest.text;
import static com.dalritor.spider.ui.user.order.shopping.ShoppingOrderTest.waitForToast;
import static com.dalritor.spider.ui.user.personal.LoginTest.assertHas;
import static com.dalritor.spider.ui.user.personal.LoginTest.click;
import static com.dalritor.spider.ui.user.personal.LoginTest.idle;
import static com.dalritor.spider.ui.user.personal.LoginTest.refused;
import static com.dalritor.spider.ui.user.personal.LoginTest.sent;
import static com.dalritor.spider.ui.user.personal.LoginTest.start;
import static com.dalritor.spider.ui.user.personal.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After-sale (kinds, applications, results, waybill, exchanged goods), the follow-up review, the food review. */
public class ShoppingAfterSaleTest extends AppTest {

    /**
     * Runs before every test, so each screen finds user id 7 and its authorization token in shared
     * data before it sends anything.
     */
    @Before
    public void logIn() {
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
    }

    /** An order item's extras as the finished order's detail puts them. */
    static Intent item(Class<?> screen) {
        // The two numbers end up in different requests: orderNo is sent as orderItemId by the
        // typeOfService call, and orderId "1051" is sent as orderItemId by the refund and review
        // calls.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("orderNo", "SO20261120005").putExtra("orderId", "1051")
                .putExtra("imgUrl", "http://img.example/goods/1051.png").putExtra("title", "羊毛围巾").putExtra("num", "1").putExtra("price", "128.00");
    }

    static RecyclerView photos(Activity screen, int id) {
        // The photo lists are wrapped in an XRecyclerContentLayout, so the inner RecyclerView is
        // taken out to read and tap its children.
        return ((XRecyclerContentLayout) screen.findViewById(id)).getRecyclerView();
    }

    /** Taps the photo list's add tile and takes a picture with the camera. */
    static void takePhoto(Activity screen, RecyclerView photos) {
        idle(1000);
        // The add tile is the last child, so the tap goes to index childCount - 1. With no photos
        // yet, that is index 0.
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.picture_dialog_camera).performClick();
        // The camera is started for a result, so the intent is taken from the started-for-result
        // record, and its action shows that the camera entry of the dialog was used.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // The fake result carries an 8×8 bitmap in the "data" extra, where a camera thumbnail
        // result places its picture.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        idle(100);
    }

    /** Taps the photo list's add tile and picks from the album a picture holding the given text. */
    static void pickPhoto(Activity screen, RecyclerView photos, String content) throws Exception {
        idle(100);
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.picture_dialog_album).performClick();
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // The picture is a temp file holding the given text rather than image bytes. An upload
        // body can then be searched for that text to tell which picked photo was sent.
        File picture = File.createTempFile("picked", ".jpg");
        Files.write(picture.toPath(), content.getBytes(StandardCharsets.UTF_8));
        // The album result returns the picked file's URI as the intent data, not as an extra.
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle(100);
    }

    /** Picks the option at the given row of the open choice dialog and confirms it. */
    static void choose(int row) {
        // The row index matches the code that is submitted. choose(1) on the goods-state dialog
        // shows "已收到货" and sends refundState "1", and choose(2) on the reason dialog sends
        // refundReason "2".
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView options = dialog.findViewById(R.id.exchange_dialog_recycler_view);
        // Picking an option takes a tap on its check box plus a tap on the dialog's confirm
        // button. The short idle lets the screen show the choice.
        options.getChildAt(row).findViewById(R.id.item_exchange_check_box).performClick();
        dialog.findViewById(R.id.exchange_reason_dialog_btn_text_view).performClick();
        idle(100);
    }

    static String files(Backend.Request upload) {
        // Splitting the body on the header of each "imgs" file part gives one more piece than
        // there are parts. One photo gives two pieces, so the result is "1 photos". Returning a
        // string puts the count into the assertion message.
        return upload.body.split("name=\"imgs\"; filename=\"").length - 1 + " photos";
    }

    @Test
    public void aRefundIsAppliedForWithStateReasonAndPhoto() throws Exception {
        ShoppingOrderApplyAfterSaleActivity kinds = start(ShoppingOrderApplyAfterSaleActivity.class, item(ShoppingOrderApplyAfterSaleActivity.class));
        // The kind screen asks for its service types as soon as it starts, keyed by the order
        // number.
        assertHas(sent("/api/afterSaleOrder/typeOfService").body, "\"orderItemId\":\"SO20261120005\"");
        click(kinds, R.id.shopping_order_apply_after_sale_tips1_relative_layout);
        Intent started = shadowOf(kinds).getNextStartedActivityForResult().intent;
        // The first tile passes service type "0" inside the "bundleAfter" bundle. Starting the
        // refund screen with this same intent hands it that bundle.
        assertEquals("0", started.getBundleExtra("bundleAfter").getString("serviceType"));

        ShoppingOrderApplyRefundActivity refund = start(ShoppingOrderApplyRefundActivity.class, started);
        assertHas(sent("/api/afterSaleOrder/refund").body, "\"orderItemId\":\"1051\"", "\"serviceType\":\"0\"");
        // The amount comes from the refund response, so the test waits for it instead of reading
        // it at once.
        waitFor(() -> "￥128.00".equals(text(refund.getWindow().getDecorView(), R.id.shopping_order_apply_refund_money_text_view)));
        // The goods state is checked before the reason, so the first refused commit names the
        // state.
        refused(refund, R.id.shopping_order_apply_refund_commit_text_view, "请选择货物状态");
        click(refund, R.id.shopping_order_apply_refund_state_relative_layout);
        choose(1);
        assertEquals("已收到货", text(refund.getWindow().getDecorView(), R.id.shopping_order_apply_refund_state_text_view));
        refused(refund, R.id.shopping_order_apply_refund_commit_text_view, "请选择退款原因");
        click(refund, R.id.shopping_order_apply_refund_reason_relative_layout);
        choose(2);
        type(refund, R.id.shopping_order_apply_refund_reason_edit_text, "发错了颜色");
        takePhoto(refund, photos(refund, R.id.shopping_order_apply_refund_xlc));
        // The recorded requests are cleared just before commit, so the refundConfirm request found
        // next belongs to this submission.
        Backend.clear();
        click(refund, R.id.shopping_order_apply_refund_commit_text_view);

        Backend.Request upload = sent("/api/afterSaleOrder/refundConfirm");
        // One upload carries the JSON fields next to the photo part: state 1 and reason 2 from the
        // two dialogs, plus the typed explanation.
        assertHas(upload.body, "\"serviceType\":\"0\"", "\"refundState\":\"1\"", "\"refundReason\":\"2\"", "\"explain\":\"发错了颜色\"", "\"orderItemId\":\"1051\"");
        assertEquals("1 photos", files(upload));
        waitFor(refund::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(refund).getResultCode());
        // The refund screen's RESULT_OK is fed back to the kind screen. The kind screen then
        // finishes with result code 1, which passes the outcome on to whatever opened it.
        shadowOf(kinds).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(kinds.isFinishing());
        assertEquals(1, shadowOf(kinds).getResultCode());
    }

    @Test
    public void deletingOneOfFourRefundPhotosGivesBackTheAddTile() throws Exception {
        ShoppingOrderApplyAfterSaleActivity kinds = start(ShoppingOrderApplyAfterSaleActivity.class, item(ShoppingOrderApplyAfterSaleActivity.class));
        click(kinds, R.id.shopping_order_apply_after_sale_tips1_relative_layout);
        ShoppingOrderApplyRefundActivity refund = start(ShoppingOrderApplyRefundActivity.class, shadowOf(kinds).getNextStartedActivityForResult().intent);
        waitFor(() -> "￥128.00".equals(text(refund.getWindow().getDecorView(), R.id.shopping_order_apply_refund_money_text_view)));
        RecyclerView photos = photos(refund, R.id.shopping_order_apply_refund_xlc);
        for (int i = 1; i <= 4; i++) {
            pickPhoto(refund, photos, "photo-" + i);
        }
        // After four picks there are four children and no fifth add tile, so the list holds at
        // most four photos.
        assertEquals(4, photos.getChildCount());
        photos.getChildAt(0).findViewById(R.id.item_shopping_order_add_evaluate_close_image_view).performClick();
        idle(100);
        // The count stays four after deleting one photo: three photos plus the add tile that came
        // back.
        assertEquals(4, photos.getChildCount());
        // A hidden close icon on the last child marks it as the add tile, not a photo.
        assertFalse(photos.getChildAt(3).findViewById(R.id.item_shopping_order_add_evaluate_close_image_view).isShown());
    }

    @Test
    public void returnAndExchangeNeedAReasonAndTheExchangeGoesToTheDefaultAddress() throws Exception {
        ShoppingOrderApplyAfterSaleActivity kinds = start(ShoppingOrderApplyAfterSaleActivity.class, item(ShoppingOrderApplyAfterSaleActivity.class));
        click(kinds, R.id.shopping_order_apply_after_sale_tips2_relative_layout);
        ShoppingOrderApplyRefundGoodsActivity goods = start(ShoppingOrderApplyRefundGoodsActivity.class, shadowOf(kinds).getNextStartedActivityForResult().intent);
        // The return screen's amount and delivery-way text arrive from the backend, so both are
        // awaited before any tap.
        waitFor(() -> !text(goods.getWindow().getDecorView(), R.id.shopping_order_apply_refund_goods_money_text_view).isEmpty());
        waitFor(() -> "送至门店".equals(text(goods.getWindow().getDecorView(), R.id.shopping_order_apply_refund_goods_tips3_text_view)));
        refused(goods, R.id.shopping_order_apply_refund_goods_commit_text_view, "请选择退款原因");
        // The way is switched through its image before a reason is chosen. The request then
        // carries refundWay "1" together with reason row 0.
        click(goods, R.id.shopping_order_apply_refund_goods_tips3_image_view);
        click(goods, R.id.shopping_order_apply_refund_goods_reason_relative_layout);
        choose(0);
        Backend.clear();
        click(goods, R.id.shopping_order_apply_refund_goods_commit_text_view);
        assertHas(sent("/api/afterSaleOrder/refundConfirm").body, "\"serviceType\":\"1\"", "\"refundWay\":\"1\"", "\"refundReason\":\"0\"");

        // The kind screen got no result from the return screen, so it is still open and can launch
        // the exchange from its third tile.
        click(kinds, R.id.shopping_order_apply_after_sale_tips3_relative_layout);
        ShoppingOrderApplyExchangeGoodsActivity exchange = start(ShoppingOrderApplyExchangeGoodsActivity.class, shadowOf(kinds).getNextStartedActivityForResult().intent);
        // The default address loads as name and mobile joined by spaces. The submission sends them
        // as separate receiverName and receiverMobile fields, with exchangeWay "0" and the full
        // address.
        waitFor(() -> "张三   13800000001".equals(text(exchange.getWindow().getDecorView(), R.id.shopping_order_apply_exchange_goods_name_text_view)));
        refused(exchange, R.id.shopping_order_apply_exchange_goods_commit_text_view, "请选择换货原因");
        click(exchange, R.id.shopping_order_apply_exchange_goods_reason_relative_layout);
        choose(1);
        Backend.clear();
        click(exchange, R.id.shopping_order_apply_exchange_goods_commit_text_view);
        assertHas(sent("/api/afterSaleOrder/refundConfirm").body, "\"serviceType\":\"2\"", "\"exchangeReason\":\"1\"", "\"exchangeWay\":\"0\"",
                "\"receiverName\":\"张三\"", "\"receiverMobile\":\"13800000001\"", "\"receiverAddress\":\"广东省深圳市南山区科技园一路1号\"");
        waitFor(exchange::isFinishing);
    }

    @Test
    public void resultsShowTheStateAndTheReturnWaybillIsSent() throws Exception {
        // Type 1 selects the refund-result variant. Its heading is checked straight after start,
        // while the refund number only shows once the detail response arrives.
        Intent result = new Intent(RuntimeEnvironment.getApplication(), ShoppingOrderRefundResultTips1Activity.class).putExtra("type", 1)
                .putExtra("orderId", "2011").putExtra("title", "纯棉圆领T恤").putExtra("num", "1").putExtra("price", "99.00").putExtra("payable", "99.00");
        ShoppingOrderRefundResultTips1Activity refunded = start(ShoppingOrderRefundResultTips1Activity.class, result);
        assertHas(sent("/api/afterSaleOrder/afterSaleOrderDetailInfo").body, "\"orderItemId\":\"2011\"");
        assertEquals("退款成功", text(refunded.getWindow().getDecorView(), R.id.shopping_order_refund_result_top_tips4_text_view));
        waitFor(() -> "退款编号：AS20261111001".equals(text(refunded.getWindow().getDecorView(), R.id.shopping_order_refund_result_sn_text_view)));

        Intent toReturn = new Intent(RuntimeEnvironment.getApplication(), ShoppingOrderRefundGoodsResultTips2Activity.class)
                .putExtra("orderId", "2021").putExtra("title", "保温杯 500ml").putExtra("num", "1").putExtra("price", "79.00").putExtra("payable", "79.00");
        ShoppingOrderRefundGoodsResultTips2Activity waybill = start(ShoppingOrderRefundGoodsResultTips2Activity.class, toReturn);
        // The deadline line is awaited because it is filled from the response. Only its ending is
        // fixed.
        waitFor(() -> text(waybill.getWindow().getDecorView(), R.id.shopping_order_refund_goods_result_tips2_top_tips2_text_view).endsWith("内退货"));
        // The waybill form checks the tracking number first and the carrier name second, so each
        // refused tap names the field still empty.
        refused(waybill, R.id.shopping_order_refund_goods_result_tips2_address_btn_text_view, "请输入快递单号");
        type(waybill, R.id.shopping_order_refund_goods_result_tips2_scan_sn_text_view, "SF1234567890");
        refused(waybill, R.id.shopping_order_refund_goods_result_tips2_address_btn_text_view, "请输入快递名称");
        type(waybill, R.id.shopping_order_refund_goods_result_tips2_express_name_text_view, "顺丰速运");
        Backend.clear();
        click(waybill, R.id.shopping_order_refund_goods_result_tips2_address_btn_text_view);
        // The waybill is tied to the order through orderId "2021", with the carrier as expressage
        // and the number as expressageNum.
        assertHas(sent("/api/afterSaleOrder/addExchangeExpressage").body, "\"orderId\":\"2021\"", "\"expressage\":\"顺丰速运\"", "\"expressageNum\":\"SF1234567890\"");

        click(waybill, R.id.shopping_order_refund_goods_result_tips2_scan_image_view);
        Intent scan = shadowOf(waybill).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner passes its text back in "qr_scan_result". On this screen the scanned value
        // is shown as a toast.
        shadowOf(waybill).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", "YT9876543210"));
        assertEquals("YT9876543210", ShadowToast.getTextOfLatestToast());

        // The same extras serve the exchange result screen, whose second bottom button confirms
        // the exchange for order 2021 and closes the screen.
        ShoppingOrderExchangeGoodsResultTips2Activity exchanged = start(ShoppingOrderExchangeGoodsResultTips2Activity.class, toReturn);
        Backend.clear();
        click(exchanged, R.id.shopping_order_exchange_goods_result_tips2_bottom_btn2_text_view);
        assertHas(sent("/api/afterSaleOrder/exchangeSuccess").body, "\"orderId\":\"2021\"");
        waitFor(exchanged::isFinishing);
    }

    @Test
    public void aScannedWaybillFillsTheExchangeNumberField() throws Exception {
        Intent toReturn = new Intent(RuntimeEnvironment.getApplication(), ShoppingOrderExchangeGoodsResultTips2Activity.class)
                .putExtra("orderId", "2021").putExtra("title", "保温杯 500ml").putExtra("num", "1").putExtra("price", "79.00").putExtra("payable", "79.00");
        ShoppingOrderExchangeGoodsResultTips2Activity exchanged = start(ShoppingOrderExchangeGoodsResultTips2Activity.class, toReturn);
        // The screen is given time to load its deadline text before the scan, so the scanned value
        // is not overwritten by the loaded data.
        waitFor(() -> text(exchanged.getWindow().getDecorView(), R.id.shopping_order_exchange_goods_result_tips2_top_tips2_text_view).endsWith("内退货"));
        click(exchanged, R.id.shopping_order_exchange_goods_result_tips2_scan_image_view);
        Intent scan = shadowOf(exchanged).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(exchanged).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", "YT9876543210"));
        // On the exchange result screen, the scanned value fills the number field instead of
        // appearing as a toast.
        assertEquals("YT9876543210", text(exchanged.getWindow().getDecorView(), R.id.shopping_order_exchange_goods_result_tips2_scan_sn_text_view));
    }

    @Test
    public void aFollowUpReviewNeedsTextOrPhotosAndSendsThePhotosLeft() throws Exception {
        ShoppingOrderAddEvaluateActivity review = start(ShoppingOrderAddEvaluateActivity.class, item(ShoppingOrderAddEvaluateActivity.class));
        // With neither text nor photos, the commit is refused and no request is recorded at all.
        refused(review, R.id.shopping_order_add_evaluate_commit_text_view, "请至少选择一种评价");
        assertTrue(Backend.requests().isEmpty());

        RecyclerView photos = photos(review, R.id.shopping_order_add_evaluate_xcl);
        for (int i = 1; i <= 4; i++) {
            pickPhoto(review, photos, "photo-" + i);
        }
        assertEquals(4, photos.getChildCount());
        // The first photo, holding "photo-1", is deleted before the text is typed.
        photos.getChildAt(0).findViewById(R.id.item_shopping_order_add_evaluate_close_image_view).performClick();
        idle(100);
        assertEquals(4, photos.getChildCount());

        type(review, R.id.shopping_order_add_evaluate_edit_text, "很暖和，颜色也好看");
        Backend.clear();
        click(review, R.id.shopping_order_add_evaluate_commit_text_view);
        Backend.Request upload = sent("/api/itemEvaluate/issue");
        assertHas(upload.body, "\"orderItemId\":\"1051\"", "\"content\":\"很暖和，颜色也好看\"");
        // Three photos remain after the deletion. The body holds the contents of photo-2 to
        // photo-4 but not photo-1, which shows that the deleted one was dropped from the upload.
        assertEquals("3 photos", files(upload));
        assertFalse(upload.body.contains("photo-1"));
        assertHas(upload.body, "photo-2", "photo-3", "photo-4");
        waitFor(review::isFinishing);
        // The review closes with result code 1. The finished-order detail treats that code as a
        // signal to reload.
        assertEquals(1, shadowOf(review).getResultCode());
    }

    @Test
    public void aFoodReviewNeedsTenCharactersAndEveryStar() throws Exception {
        // The last argument "301" is the id sent with the evaluation. The first is the store name
        // shown in the title.
        Intent intent = ShoppingOrderEvaluateActivity.newIntent(RuntimeEnvironment.getApplication(), "川味小馆", "", "http://img.example/store/1.png", "301");
        ShoppingOrderEvaluateActivity review = start(ShoppingOrderEvaluateActivity.class, intent);
        assertEquals("川味小馆", text(review.getWindow().getDecorView(), R.id.tv_shopping_order_evaluate_name));
        // "菜很好吃，服务好" is 8 characters, below the 10 the rule needs. The replacement text has 12.
        type(review, R.id.et_shopping_order_evaluate, "菜很好吃，服务好");
        refused(review, R.id.tv_shopping_order_evaluate_btn, "请输入评价 至少10个字");
        type(review, R.id.et_shopping_order_evaluate, "菜品很新鲜，服务也很周到");
        ((RatingBar) review.findViewById(R.id.rb_shopping_order_evaluate)).setRating(5);
        ((RatingBar) review.findViewById(R.id.rb_shopping_order_taste)).setRating(4);
        // Only two of the three rating bars are set, so the star rule refuses the submission and
        // nothing is sent.
        refused(review, R.id.tv_shopping_order_evaluate_btn, "请选择星级");
        assertTrue(Backend.requests().isEmpty());

        ((RatingBar) review.findViewById(R.id.rb_shopping_order_pack)).setRating(3);
        click(review, R.id.tv_shopping_order_evaluate_btn);
        // The three bars map to level 5, taste 4 and packaging 3. Ratings are sent as integer
        // strings.
        assertHas(sent("/api/noWorries/order/evaluationFood").body, "\"id\":\"301\"", "\"comment\":\"菜品很新鲜，服务也很周到\"",
                "\"level\":\"5\"", "\"taste\":\"4\"", "\"packaging\":\"3\"");
        // The screen is checked as finishing only after the success toast appears.
        waitForToast("评价完成");
        assertTrue(review.isFinishing());
    }
}
