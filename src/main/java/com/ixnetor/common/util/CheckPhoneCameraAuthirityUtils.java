package com.ixnetor.common.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

/**
 * Camera permission and preview size.
 */
public class CheckPhoneCameraAuthirityUtils {

    /** Whether the app may use the camera. */
    public static boolean checkCameraPermision(Fragment fragment) {
        return fragment.getContext() != null
                && ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** The front camera's preferred preview size {width, height}; {0, 0} when unknown. */
    @SuppressWarnings("deprecation")
    public static int[] getCameraPreSize() {
        Camera camera = null;
        try {
            camera = Camera.open(cameraIndexOf(Camera.CameraInfo.CAMERA_FACING_FRONT));
            Camera.Size size = camera.getParameters().getPreviewSize();
            return new int[]{size.width, size.height};
        } catch (Exception e) {
            return new int[]{0, 0};
        } finally {
            if (camera != null) camera.release();
        }
    }

    /** The index of the first camera facing that way; the facing itself when none does. */
    @SuppressWarnings("deprecation")
    public static int cameraIndexOf(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) return i;
        }
        return facing;
    }
}
