/*
 * onCreate wires the buttons and touch gestures, then startCamera binds a preview and an
 * ImageCapture use case to this activity's lifecycle once the camera provider is ready. camera and
 * imageCapture stay null until that binding succeeds, so the focus, zoom, torch and shutter
 * handlers check for null and do nothing before then. Each saved shot appends its path to photos.
 * showCount mirrors that list in the counter and the commit button, and commit returns the list as
 * the result.
 */
package com.calberel.smy_basemodule.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.calberel.smy_basemodule.databinding.ActivityTakeCameraPhotoBinding;
import com.calberel.smy_basemodule.widght.CameraXCustomPreviewView;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Takes up to nine photos with the back camera (tap to focus, pinch to zoom, torch switch) and
 * returns their paths under "photos".
 */
public class TakeCameraPhotoActivity extends AppCompatActivity {
    /**
     * The shutter refuses with a toast once this many photos are saved.
     */
    private static final int MAX_PHOTOS = 9;

    private ActivityTakeCameraPhotoBinding binding;
    /**
     * Absolute paths of saved shots in capture order; commit returns this list as it stands.
     */
    private final ArrayList<String> photos = new ArrayList<>();
    private ImageCapture imageCapture;
    private Camera camera;
    /**
     * Torch state is kept locally because it starts off and flips on each tap.
     */
    private boolean torchOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTakeCameraPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backIv.setOnClickListener(v -> finish());
        binding.takePhotoIv.setOnClickListener(v -> takePhoto());
        // Commit is enabled only when photos is non-empty, through showCount, so the returned list
        // has at least one path.
        binding.commitTv.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("photos", photos));
            finish();
        });
        binding.controlLightIv.setOnClickListener(v -> {
            if (camera != null) {
                torchOn = !torchOn;
                camera.getCameraControl().enableTorch(torchOn);
                binding.controlLightIv.setSelected(torchOn);
            }
        });
        binding.customPreviewView.setCustomTouchListener(new CameraXCustomPreviewView.CustomTouchListener() {
            @Override
            public void click(float x, float y) {
                focus(x, y);
            }

            @Override
            public void zoom(float scaleFactor) {
                if (camera == null) {
                    return;
                }
                // The zoom state may still be null before the camera reports it; the pinch is then
                // ignored.
                ZoomState state = camera.getCameraInfo().getZoomState().getValue();
                if (state != null) {
                    // Scales the current ratio by the pinch factor and clamps it to the camera's
                    // range, e.g. 2.0 × 1.5 gives 3.0, cut to the maximum if that is lower.
                    float ratio = state.getZoomRatio() * scaleFactor;
                    camera.getCameraControl().setZoomRatio(Math.max(state.getMinZoomRatio(), Math.min(ratio, state.getMaxZoomRatio())));
                }
            }
        });
        showCount();
        startCamera();
    }

    /**
     * Callbacks posted here run on the main thread, so they can update views and show toasts.
     */
    private Executor mainExecutor() {
        return ContextCompat.getMainExecutor(this);
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        // Runs once the provider future completes; until then camera and imageCapture stay null.
        future.addListener(() -> {
            try {
                ProcessCameraProvider provider = future.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(binding.cameraPreview.getSurfaceProvider());
                imageCapture = new ImageCapture.Builder().build();
                // Unbinding first removes any earlier bindings before the back camera is bound
                // again.
                provider.unbindAll();
                // Binding to this lifecycle lets CameraX open and close the camera along with the
                // activity.
                camera = provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture);
            } catch (Exception e) {
                // Any failure leaves camera null, so every control stays inert.
                Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            }
        }, mainExecutor());
    }

    private void focus(float x, float y) {
        if (camera == null) {
            return;
        }
        // Converts the view touch point into a sensor metering point. The focus ring starts at
        // once, and its success or failure is shown when the future completes.
        MeteringPoint point = binding.cameraPreview.getMeteringPointFactory().createPoint(x, y);
        binding.mFocusView.startFocus(x, y);
        ListenableFuture<FocusMeteringResult> result =
                camera.getCameraControl().startFocusAndMetering(new FocusMeteringAction.Builder(point).build());
        result.addListener(() -> {
            try {
                if (result.get().isFocusSuccessful()) {
                    binding.mFocusView.onFocusSuccess();
                } else {
                    binding.mFocusView.onFocusFailed();
                }
            } catch (Exception e) {
                // A failed or cancelled focus future is shown the same as an unsuccessful focus.
                binding.mFocusView.onFocusFailed();
            }
        }, mainExecutor());
    }

    private void takePhoto() {
        if (imageCapture == null) {
            return;
        }
        if (photos.size() >= MAX_PHOTOS) {
            Toast.makeText(this, "最多拍摄" + MAX_PHOTOS + "张", Toast.LENGTH_SHORT).show();
            return;
        }
        // Shots go into a "camera" folder in app-specific external storage, named by the current
        // time in milliseconds; mkdirs does nothing when the folder already exists.
        File dir = new File(getExternalFilesDir(null), "camera");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(file).build(), mainExecutor(),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        // The path is added only after the file is saved, so a failed shot adds
                        // nothing to the list.
                        photos.add(file.getAbsolutePath());
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The thumbnail is decoded at one eighth of each side, e.g. 4000×3000
                        // becomes 500×375, which keeps its memory small.
                        options.inSampleSize = 8;
                        binding.photoIv.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath(), options));
                        showCount();
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        Toast.makeText(TakeCameraPhotoActivity.this, "拍照失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showCount() {
        binding.photoSizeTv.setText(String.valueOf(photos.size()));
        binding.photoSizeTv.setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
        // The counter is hidden and commit disabled while no photo exists.
        binding.commitTv.setEnabled(!photos.isEmpty());
    }
}
