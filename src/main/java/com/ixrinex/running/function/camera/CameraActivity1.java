/*
 * Runs a camera preview on a SurfaceView and takes a JPEG when the shutter button is tapped or a
 * local ACTION_TAKE_PHOTO broadcast arrives; ACTION_CLOSE_CAMERA or the back button finishes the
 * activity. The camera is opened in onResume and released in onPause, while the surface callbacks
 * store the holder. startPreview runs only once both exist, so whichever arrives last starts the
 * preview. The taking flag blocks a second capture until the picture callback has saved the file,
 * shown it as a thumbnail and restarted the preview.
 */
package com.ixrinex.running.function.camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixrinex.running.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Remote camera: a camera preview whose shutter is the button or the watch (the watch's take-photo
 * broadcast), closed by the back button or the watch's close broadcast. Pictures are saved as
 * JPEG files in the app's Pictures folder; the last one is shown as a thumbnail.
 */
public class CameraActivity1 extends AppCompatActivity implements SurfaceHolder.Callback {

    private static final String TAG = "CameraActivity";
    public static final String ACTION_TAKE_PHOTO = "ACTION_TAKE_PHOTO";
    /**
     * Alias of the same action string, so either name triggers the receiver.
     */
    public static final String ACTION_TAKE_PICTURES = ACTION_TAKE_PHOTO;
    public static final String ACTION_FINISH = "ACTION_FINISH";
    public static final String ACTION_CLOSE_CAMERA = "ACTION_CLOSE_CAMERA";

    private Camera camera;
    /**
     * Passed directly as the index to Camera.open; switchCamera flips it between the back and
     * front values.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Torch state; it is flipped only after the wanted flash mode is confirmed as supported.
     */
    private boolean light;
    /**
     * True from takePicture until its JPEG callback runs; releaseCamera also resets it, so a
     * capture cut short by a pause does not block later ones.
     */
    private boolean taking;
    /**
     * Null until surfaceCreated and again after surfaceDestroyed; startPreview does nothing while
     * it is null.
     */
    private SurfaceHolder holder;
    private ImageView lookPictureIv;

    /**
     * Registered through LocalBroadcastManager, so only broadcasts sent inside this app reach it,
     * and they are delivered on the main thread.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_TAKE_PHOTO.equals(intent.getAction())) {
                takePhoto();
            } else if (ACTION_CLOSE_CAMERA.equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        lookPictureIv = findViewById(R.id.lookPictureIv);
        SurfaceView surfaceView = findViewById(R.id.my_surfaceView);
        surfaceView.getHolder().addCallback(this);
        findViewById(R.id.takePhoto).setOnClickListener(v -> takePhoto());
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.cameraSwitch).setOnClickListener(v -> switchCamera());
        findViewById(R.id.openLight).setOnClickListener(v -> switchLight());
        // Both actions share one receiver. Registration lasts from onCreate to onDestroy, so
        // broadcasts also arrive while paused; takePhoto then returns early because the camera has
        // been released.
        IntentFilter filter = new IntentFilter(ACTION_TAKE_PHOTO);
        filter.addAction(ACTION_CLOSE_CAMERA);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opening here and releasing in onPause means the camera is held only while the activity
        // is in the foreground.
        openCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        // If the camera opened before the surface existed, this is the call that starts its
        // preview.
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.holder = holder;
        // Re-binds the display and restarts the preview after any size or format change.
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the holder stops later startPreview calls from binding to a gone surface;
        // releasing the camera is left to onPause.
        this.holder = null;
    }

    private void openCamera() {
        // Already open: a repeated resume must not open the camera a second time.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            Log.e(TAG, "openCamera: " + e.getMessage());
            return;
        }
        // Starts the preview now if the surface already exists; otherwise surfaceCreated will
        // start it.
        startPreview();
    }

    private void startPreview() {
        if (camera == null || holder == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Log.e(TAG, "startPreview: " + e.getMessage());
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The preview is stopped before release, and camera is then set to null so openCamera
            // and the null checks treat it as closed.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        taking = false;
    }

    private void switchCamera() {
        // With fewer than two cameras there is nothing to switch to, so the current one stays
        // open.
        if (Camera.getNumberOfCameras() < 2) {
            return;
        }
        releaseCamera();
        // Example: CAMERA_FACING_BACK (0) becomes CAMERA_FACING_FRONT (1), and the next tap turns
        // it back to 0.
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        openCamera();
    }

    private void switchLight() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // Picks the mode for the state being switched to: torch while the light is currently off,
        // off while it is on.
        String mode = !light ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        List<String> modes = parameters.getSupportedFlashModes();
        // If the device reports no flash modes, or not this one, nothing changes and light keeps
        // its value.
        if (modes == null || !modes.contains(mode)) {
            return;
        }
        light = !light;
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
    }

    private void takePhoto() {
        // Ignores a tap or broadcast while the camera is closed or a capture is pending, because
        // takePicture must not be called again before its callback.
        if (camera == null || taking) {
            return;
        }
        taking = true;
        // Only the JPEG callback is given. The preview stops after takePicture, which is why it is
        // restarted once the file is written.
        camera.takePicture(null, null, (data, cam) -> {
            savePicture(data);
            taking = false;
            // onPause may have released the camera before this callback ran.
            if (camera != null) {
                camera.startPreview();
            }
        });
    }

    private void savePicture(byte[] data) {
        // App-specific external Pictures folder, falling back to a Pictures folder in internal
        // storage when external storage is unavailable (null).
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // mkdirs returns false when the folder already exists; the result is not checked, because
        // a failed write is caught below.
        dir.mkdirs();
        // A timestamp down to milliseconds keeps quick successive captures from overwriting each
        // other, and Locale.ENGLISH keeps the digits ASCII.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ENGLISH).format(new Date()) + ".jpg";
        File file = new File(dir, name);
        // try-with-resources closes the stream even when the write fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            Log.e(TAG, "savePicture: " + e.getMessage());
            // On a failed write the thumbnail keeps the previous picture.
            return;
        }
        // Decodes the whole JPEG at full resolution to show it as the thumbnail.
        lookPictureIv.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
    }
}
