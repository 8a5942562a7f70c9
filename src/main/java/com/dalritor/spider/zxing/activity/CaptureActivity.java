/*
 * Opens the camera once the preview surface exists, asking for the camera permission first on API
 * 23 and up. Each preview frame goes to a ZXing MultiFormatReader, and the first frame that
 * decodes puts its text in the result intent and finishes. The camera is released when the surface
 * is destroyed, when a code is found, or when opening fails. A denied permission or a failed open
 * finishes with no result set.
 */
package com.dalritor.spider.zxing.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.dalritor.spider.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/**
 * Scans a QR code (or a bar code) from the camera's preview frames and returns its text with
 * result code 161 under the extra "qr_scan_result". Back closes it with no result.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * 0xA1 is 161, the result code onActivityResult receives on success.
     */
    public static final int RESULT_CODE_QR_SCAN = 0xA1;
    public static final String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";

    private final MultiFormatReader multiFormatReader = new MultiFormatReader();
    private SurfaceHolder surfaceHolder;
    private Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.capture_activity);
        surfaceHolder = ((SurfaceView) findViewById(R.id.capture_preview)).getHolder();
        surfaceHolder.addCallback(this);
        findViewById(R.id.capture_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Below API 23 permissions are granted at install time, so the camera opens at once.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            openCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code isn't checked. An empty grant array, as from a cancelled request,
        // finishes the activity.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Frees the camera when the activity leaves the screen; surfaceCreated opens it again on
        // return.
        closeCamera();
    }

    private void openCamera() {
        try {
            camera = Camera.open();
            // Rotates only the displayed preview for portrait; the frame bytes keep the sensor's
            // orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            // Delivers every preview frame to onPreviewFrame until the callback is cleared.
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {// no camera, or another app holds it
            closeCamera();
            finish();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // Clearing the callback first stops frames from reaching a camera that is about to be
            // released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** One preview frame (NV21: its luminance plane comes first); a readable code ends the scan. */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The preview size is read from the camera's parameters for each frame.
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text = decode(data, size.width, size.height);
        if (text != null) {
            // Closing the camera before finish stops further frames from producing a second
            // result.
            closeCamera();
            Intent intent = new Intent();
            intent.putExtra(INTENT_EXTRA_KEY_QR_SCAN, text);
            setResult(RESULT_CODE_QR_SCAN, intent);
            finish();
        }
    }

    private String decode(byte[] data, int width, int height) {
        // Crops nothing (left 0, top 0, full width and height) and doesn't mirror. Only the first
        // width times height bytes, the luminance plane, are read.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return multiFormatReader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            // Reset clears the reader's state after every attempt, found or not.
            multiFormatReader.reset();
        }
    }
}
