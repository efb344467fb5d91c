/*
 * Puts a full-size SurfaceView in the layout and acts as both its surface callback and the
 * camera's preview callback. startCamera opens the camera once and starts the preview if the
 * surface is ready; otherwise surfaceCreated or surfaceChanged starts it later. onPreviewFrame
 * decodes each frame. A hit turns the frame callback off and passes the text on, and
 * resumeScanning turns it back on. stopCamera releases the camera, so each startCamera needs a
 * matching stopCamera.
 */
package com.caltanor.core.views;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Camera preview that reads barcodes from its frames with ZXing and hands the first code it reads
 * to its ResultHandler; the torch follows setFlash. Without a camera it stays blank.
 */
@SuppressWarnings("deprecation")
public final class BarcodeScannerView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /** Receives the text of a barcode read from the preview. */
    public interface ResultHandler {
        void handleResult(String barcode);
    }

    private final SurfaceView preview;
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private ResultHandler resultHandler;
    /**
     * Kept even without a camera, so a torch request made before startCamera takes effect once the
     * camera opens.
     */
    private boolean flash;

    public BarcodeScannerView(Context context) {
        super(context);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Opens the back camera and starts reading; a camera that cannot be opened is logged. */
    public void startCamera(ResultHandler handler) {
        this.resultHandler = handler;
        // A second call only swaps the handler and keeps the open camera.
        if (camera != null) {
            return;
        }
        try {
            // Camera.open with no argument opens the first back-facing camera and returns null
            // when there is none, which the check below also covers.
            camera = Camera.open();
        } catch (RuntimeException e) {
            Log.w("BarcodeScannerView", "camera unavailable", e);
            camera = null;
        }
        if (camera != null) {
            setFlash(flash);
            startPreview();
        }
    }

    public void stopCamera() {
        if (camera != null) {
            // The callback is removed first, so no frame reaches onPreviewFrame while the camera
            // is being released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Reads again after a code was handed over. */
    public void resumeScanning() {
        if (camera != null) {
            camera.setPreviewCallback(this);
        }
    }

    public void setFlash(boolean on) {
        flash = on;
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // A null list means the device reports no flash modes, so no mode is set.
        if (parameters.getSupportedFlashModes() != null) {
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    private void startPreview() {
        // The preview needs a valid surface; until one exists this returns, and the surface
        // callbacks call it again later.
        if (camera == null || preview.getHolder().getSurface() == null || !preview.getHolder().getSurface().isValid()) {
            return;
        }
        try {
            camera.setPreviewDisplay(preview.getHolder());
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            Log.w("BarcodeScannerView", "preview failed", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera stays open, so a new surface can restart the preview through surfaceCreated.
        if (camera != null) {
            camera.stopPreview();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        // The crop covers the whole frame; the source reads the luminance plane at the start of
        // the camera's default NV21 preview data.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
                size.width, size.height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            // One code at a time: reading stops until resumeScanning.
            frameCamera.setPreviewCallback(null);
            if (resultHandler != null) {
                resultHandler.handleResult(result.getText());
            }
        } catch (NotFoundException e) {
            // No barcode in this frame; the next one is tried.
        } finally {
            // Reset after every frame, whether a code was found or not, so no decoding state
            // carries into the next frame.
            reader.reset();
        }
    }
}
