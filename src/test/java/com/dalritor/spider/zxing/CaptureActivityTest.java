/*
 * Feeds CaptureActivity preview frames by hand under Robolectric. A blank frame has to leave it
 * scanning. A frame carrying a QR code has to finish it with the decoded text in the result
 * intent. A second test answers the camera permission request with a denial and expects the
 * scanner to close with RESULT_CANCELED.
 */
package com.dalritor.spider.zxing;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.zxing.activity.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CaptureActivityTest extends AppTest {

    /**
     * Frame width and height in pixels, used for both the code image and the camera preview size.
     */
    private static final int SIZE = 240;

    /** An NV21 preview frame whose luminance plane shows a QR code of the text. */
    private static byte[] frameShowing(String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
        // NV21 holds a full-size luminance plane followed by half as many chroma bytes: 240 × 240
        // = 57600 plus 28800 gives 86400. Only the luminance part is written, and the chroma stays
        // zero.
        byte[] frame = new byte[SIZE * SIZE * 3 / 2];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // Dark modules become luminance 0 and light ones 255, which is stored as the
                // signed byte -1.
                frame[y * SIZE + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }

    @Test
    public void aFrameHoldingACodeReturnsItsText() throws Exception {
        // Permission is granted before setup, unlike the second test, which builds the activity
        // without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // Called by hand with no holder, since nothing creates a real preview surface here.
        activity.surfaceCreated(null);
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        // The preview size the camera reports matches the 240 × 240 frames passed in below.
        parameters.setPreviewSize(SIZE, SIZE);
        camera.setParameters(parameters);

        activity.onPreviewFrame(new byte[SIZE * SIZE * 3 / 2], camera);
        assertFalse("a blank frame goes on scanning", activity.isFinishing());

        activity.onPreviewFrame(frameShowing("https://shop.example/item/42"), camera);
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        // 161 is the result code the activity sets after a successful scan; the text comes back
        // under qr_scan_result.
        assertEquals(161, shadow.getResultCode());
        assertEquals("https://shop.example/item/42", shadow.getResultIntent().getStringExtra("qr_scan_result"));
    }

    @Test
    public void refusingTheCameraClosesTheScanner() {
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // Request code 1 with grant result -1, the value of PackageManager.PERMISSION_DENIED.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{-1});

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
