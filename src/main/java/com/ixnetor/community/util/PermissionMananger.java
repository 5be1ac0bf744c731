/*
 * Requests Android runtime permissions for a screen given as a BaseView. Each public request
 * method wraps the caller's listener and passes a permission set to one of two private helpers. A
 * helper builds an RxPermissions on the view's fragment or activity and answers at once when every
 * permission is already held. Otherwise it shows a top snackbar explaining the use, subscribes to
 * the request, dismisses the snackbar and forwards the result. On denial most wrappers show a
 * PermissionGrantedDialog instead of telling the caller. The singleton keeps the last activity and
 * the multi-permission snackbar between calls.
 */
package com.ixnetor.community.util;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Build;
import android.view.Gravity;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.permission.RxPermissions;
import com.ixnetor.community.ui.widget.dialog.PermissionGrantedDialog;

import io.reactivex.disposables.Disposable;

public class PermissionMananger {
    /**
     * Created lazily by getInstances and then reused, so every field below is shared by all
     * callers.
     */
    private static volatile PermissionMananger sInstances;
    /**
     * Overwritten from the view on every request and used for the already-granted checks; it
     * always comes from getBaseActivity, even when a fragment drives the request.
     */
    private Activity mActivity;
    /**
     * Only requestPermissionsGranted writes this field; it dismisses the previous snackbar before
     * showing a new one, so at most one such snackbar from this manager stays up.
     */
    SnackbarUtils snackbarUtils=null;
    public static PermissionMananger getInstances() {
        // The outer block takes the class lock on every call, so the inner check always runs under
        // the lock; the same instance is returned every time after the first call.
        synchronized (PermissionMananger.class) {
            if (sInstances == null) {
                synchronized (PermissionMananger.class) {
                    if (sInstances == null) {
                        sInstances = new PermissionMananger();
                    }
                }
            }
        }
        return sInstances;
    }


    /**
     * Returns null when no RxPermissions can be built (null view, or neither fragment nor
     * activity) or when all permissions are already held; otherwise returns the request
     * subscription, which the caller may dispose.
     */
    private Disposable requestPermissionsGranted(PermissionGrantedListener permissionGrantedListener, BaseView view,String... permissions) {
        LogUtils.debug("PermissionMananger = "+permissions);
        RxPermissions rxPermissions=null;
        if (view != null) {
            // A fragment takes precedence over the activity as the owner of the request.
            if(view.getFragment()!=null){
                mActivity=view.getBaseActivity();
                rxPermissions = new RxPermissions(view.getFragment());
            }else if(view.getBaseActivity()!=null){
                mActivity=view.getBaseActivity();
                rxPermissions = new RxPermissions(view.getBaseActivity());
            }
        }
        if (rxPermissions == null) {
            return null;
        }
        // Stops at the first permission not held; an empty permission list leaves isGranted true,
        // so the listener is told true without any request.
        boolean isGranted=true;
        for (String permission:permissions){
            if (rxPermissions != null&& !rxPermissions.isGranted(mActivity,permission)) {
                isGranted=false;
                break;
            }
        }
        // Listener is called synchronously here, before this method returns null.
        if (isGranted) {
            if (permissionGrantedListener != null) {
                permissionGrantedListener.granted(true);
            }
            return null;
        }

        if (rxPermissions == null)return null;

        // Null when none of camera, audio or storage is asked for, e.g. location only, and then no
        // new snackbar is shown.
        String message=generatePermissionMessage(permissions);
        // If message is null the field keeps pointing at this already dismissed snackbar, and the
        // subscriber below dismisses it again.
        if (snackbarUtils != null) {
            snackbarUtils.getSnackbar().dismiss();
        }
        if(message!=null){
            // An indefinite snackbar stays until dismissed; it is attached to the activity's
            // content view even when the request runs through a fragment.
            snackbarUtils = SnackbarUtils.Indefinite(view.getBaseActivity().findViewById(android.R.id.content), message);
            snackbarUtils.backColor(Color.WHITE);
            snackbarUtils.gravityFrameLayout(Gravity.TOP);
            snackbarUtils.maxLines(10);
            snackbarUtils.show();
        }
        // Copied to a final local so the lambda sees the snackbar shown for this request even if a
        // later call replaces the field first.
        final SnackbarUtils utils=snackbarUtils;
        // For each emitted result the snackbar is dismissed first, then the listener gets the
        // value.
        return rxPermissions.request(permissions).subscribe(isGranted2 -> {

            if(utils!=null&&utils.getSnackbar()!=null){
                utils.getSnackbar().dismiss();
            }
            if (permissionGrantedListener != null) {
                permissionGrantedListener.granted(isGranted2);
            }
        });
    }

    /**
     * Single-permission variant; its snackbar lives only in a local, so it never dismisses one
     * left by an earlier call.
     */
    private Disposable requestPermissionGranted(PermissionGrantedListener permissionGrantedListener,String permission, BaseView view) {
        LogUtils.debug("PermissionMananger = "+permission);
        RxPermissions rxPermissions=null;
        if (view != null) {
            if(view.getFragment()!=null){
                mActivity=view.getBaseActivity();
                rxPermissions = new RxPermissions(view.getFragment());
            }else if(view.getBaseActivity()!=null){
                mActivity=view.getBaseActivity();
                rxPermissions = new RxPermissions(view.getBaseActivity());
            }
        }
        if (rxPermissions == null) {
            return null;
        }
        // Already held: the listener gets true synchronously and no snackbar or request follows.
        if (rxPermissions != null&& rxPermissions.isGranted(mActivity,permission)) {
            if (permissionGrantedListener != null) {
                permissionGrantedListener.granted(true);
            }
            return null;
        }

        // For the permissions the callers pass here (READ_EXTERNAL_STORAGE, CAMERA) the message is
        // non-null, so utils is set when the subscriber runs.
        String message=generatePermissionMessage(permission);
        SnackbarUtils snackbar=null;
        if(message!=null){
            snackbar = SnackbarUtils.Indefinite(view.getBaseActivity().findViewById(android.R.id.content), message);
            snackbar.backColor(Color.WHITE);
            snackbar.gravityFrameLayout(Gravity.TOP);
            snackbar.maxLines(10);
            snackbar.show();
        }
        final SnackbarUtils utils=snackbar;
        return rxPermissions.request(permission).subscribe(isGranted -> {
            if (permissionGrantedListener != null) {
                permissionGrantedListener.granted(isGranted);
            }
            // Unlike the multi-permission helper, the listener is notified before the snackbar is
            // dismissed.
            utils.getSnackbar().dismiss();

        });
    }


    /**
     * On denial only the dialog appears; the caller's listener is not called with false.
     */
    public Disposable requestReadExternalStorage(PermissionGrantedListener permissionGrantedListener, BaseView view) {

        return requestPermissionGranted(isGranted ->{
            if (isGranted) {
                if (permissionGrantedListener != null) {
                    permissionGrantedListener.granted(true);
                }
            } else {
                PermissionGrantedDialog.newInstances((Activity) view.getBaseActivity(), ResourceUtils.getString(R.string.permission_read_external_storage)).show();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, view);
    }

    /**
     * Both storage permissions go through the multi-permission helper, and its denial dialog is
     * built from the BaseView.
     */
    public Disposable requestReadAndWriteExternalStorage(PermissionGrantedListener permissionGrantedListener, BaseView view) {
        return requestPermissionsGranted(isGranted -> {
            if (isGranted) {
                if (permissionGrantedListener != null) {
                    permissionGrantedListener.granted(true);
                }
            } else {
                PermissionGrantedDialog.newInstances(view, ResourceUtils.getString(R.string.permission_read_write_external_storage)).show();
            }
        }, view,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public Disposable requestCamera(PermissionGrantedListener permissionGrantedListener, BaseView view) {
        // Below Android M permissions are granted at install, so usability is tested by opening
        // the camera; the listener is answered synchronously and there is nothing to dispose.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if(cameraIsCanUse()){
                if (permissionGrantedListener != null) {
                    permissionGrantedListener.granted(true);
                }
            }else if(permissionGrantedListener!=null){
                permissionGrantedListener.granted(false);
            }
            return  null;
        }

        return requestPermissionGranted(isGranted -> {
            if (isGranted) {
                if (permissionGrantedListener != null) {
                    permissionGrantedListener.granted(true);
                }
            } else {
                PermissionGrantedDialog.newInstances((Activity) view.getBaseActivity(), ResourceUtils.getString(R.string.permission_camera)).show();
            }
        }, Manifest.permission.CAMERA, view);
    }

    /**
     * Returns true only if opening the camera and reading and writing its parameters all succeed;
     * Camera.open() returns null without a back-facing camera, so getParameters throws and the
     * result is false.
     */
    public static boolean cameraIsCanUse() {
        boolean isCanUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            // setParameters fails if the opened camera is not actually usable
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            isCanUse = false;
        }
        // Releases the camera whenever it was opened so it is not held after the check; a release
        // failure is printed and does not change the result.
        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
                return isCanUse;
            }
        }
        return isCanUse;
    }

    /**
     * Only CAMERA is passed, so the snackbar text covers the camera alone while the denial dialog
     * uses the camera-and-storage string.
     */
    public Disposable requestCameraAndExternalStorage(PermissionGrantedListener permissionGrantedListener, BaseView view) {
        return requestPermissionsGranted(isGranted -> {
            if (isGranted) {
                if (permissionGrantedListener != null) {
                    permissionGrantedListener.granted(true);
                }
            } else {
                PermissionGrantedDialog.newInstances(view, ResourceUtils.getString(R.string.permission_camera_and_read_externalstorage)).show();
            }
        }, view, Manifest.permission.CAMERA);
    }
    public Disposable requestCameraAndRecordAudio(PermissionGrantedListener permissionGrantedListener, BaseView view) {
        return requestPermissionsGranted(isGranted -> {
            if (isGranted) {
                if (permissionGrantedListener != null) {
                    permissionGrantedListener.granted(true);
                }
            } else {
                PermissionGrantedDialog.newInstances(view, ResourceUtils.getString(R.string.permission_camera_and_recordaudio)).show();

            }
        }, view, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Requests recording plus write storage, and the snackbar text includes both groups.
     */
    public Disposable requestRecordAudio(PermissionGrantedListener permissionGrantedListener, BaseView view) {
        return requestPermissionsGranted(isGranted -> {
            if (isGranted) {
                if (permissionGrantedListener != null) {
                    permissionGrantedListener.granted(true);
                }
            } else {
                PermissionGrantedDialog.newInstances(view, ResourceUtils.getString(R.string.permission_record_audio_save)).show();
            }
        }, view, Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Requests recording plus both storage permissions with the same dialog string as
     * requestRecordAudio.
     */
    public Disposable requestRecordAudioAndStorge(PermissionGrantedListener permissionGrantedListener, BaseView view) {
        return requestPermissionsGranted(isGranted -> {
            if (isGranted) {
                if (permissionGrantedListener != null) {
                    permissionGrantedListener.granted(true);
                }
            } else {
                PermissionGrantedDialog.newInstances(view, ResourceUtils.getString(R.string.permission_record_audio_save)).show();
            }
        }, view, Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
    /**
     * Same permission set and dialog as requestRecordAudioAndStorge.
     */
    public Disposable requestRecordAudioAndStorge2(PermissionGrantedListener permissionGrantedListener, BaseView view) {
        return requestPermissionsGranted(isGranted -> {
            if (isGranted) {
                if (permissionGrantedListener != null) {
                    permissionGrantedListener.granted(true);
                }
            } else {
                PermissionGrantedDialog.newInstances(view, ResourceUtils.getString(R.string.permission_record_audio_save)).show();
            }
        }, view, Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    /**
     * Microphone only, with its own denial dialog string.
     */
    public Disposable requestdAudio(PermissionGrantedListener permissionGrantedListener, BaseView view) {
        return requestPermissionsGranted(isGranted -> {
            if (isGranted) {
                if (permissionGrantedListener != null) {
                    permissionGrantedListener.granted(true);
                }
            } else {
                PermissionGrantedDialog.newInstances(view, ResourceUtils.getString(R.string.permission_record_audio)).show();
            }
        }, view,  Manifest.permission.RECORD_AUDIO);
    }


    /**
     * The only wrapper whose denial both tells the listener false and shows the dialog.
     */
    public Disposable requestCameraAndRecordAudioAndStorage(PermissionGrantedListener permissionGrantedListener, BaseView view) {
        return requestPermissionsGranted(isGranted -> {
            if (isGranted) {
                if (permissionGrantedListener != null) {
                    permissionGrantedListener.granted(true);
                }
            } else {
                // Listener is told false before the dialog is shown.
                if (permissionGrantedListener != null) {
                    permissionGrantedListener.granted(false);
                }
                PermissionGrantedDialog.newInstances(view, ResourceUtils.getString(R.string.permission_camera_and_recordaudio_storge)).show();

            }
        }, view,Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Builds a fixed-order text, storage then camera then microphone, whatever order the
     * permissions arrive in; duplicates collapse into the flags, and unknown permissions are
     * ignored.
     */
    private String generatePermissionMessage(String...permissions){
        StringBuilder sb=new StringBuilder("我们将会请求您的");
        boolean isNeedExternalStorage=false;
        boolean isCamera=false;
        boolean isRecordAudio=false;
        for (String permission:permissions) {
            // A switch on a null String throws NullPointerException, so every element must be
            // non-null.
            switch (permission) {
                case Manifest.permission.CAMERA:
                    isCamera=true;
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    isRecordAudio=true;
                    break;
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                    isNeedExternalStorage=true;
                    break;
            }
        }
        if(isNeedExternalStorage){
              sb.append("内部存储");
        }

        // Example: CAMERA and RECORD_AUDIO give the camera phrase, then the "和" joiner, then the
        // microphone phrase, with no storage phrase.
        if(isCamera){
            if(isNeedExternalStorage){
                sb.append("、");
            }
            sb.append("摄像头");
        }

        if(isRecordAudio){
            if(isNeedExternalStorage||isCamera){
                sb.append("和");
            }
            sb.append("麦克风");
        }

        // The second clause lists the uses in the same storage, camera, audio order, with the same
        // flags choosing the separators.
        sb.append("授权，权限将用于");
        if(isNeedExternalStorage){
            sb.append("存储读取头像、图片、存储读取语音消息聊天记录以及APP内的特效资源下载");
        }

        if(isCamera){
            if(isNeedExternalStorage){
                sb.append("、");
            }
            sb.append("用户直播，拍照等");
        }

        if(isRecordAudio){
            if(isNeedExternalStorage||isCamera){
                sb.append("、");
            }
            sb.append("直播采集音频，或发送语音消息的用途");
        }

        // Null when no flag is set, which tells both helpers to skip the snackbar.
        return  (isRecordAudio||isNeedExternalStorage||isCamera)?sb.toString():null;

    }

    /**
     * ACCESS_FINE_LOCATION produces no message, so no new snackbar is shown before the request.
     */
    public Disposable requestLocation(PermissionGrantedListener permissionGrantedListener, BaseView view) {
        return requestPermissionsGranted(isGranted -> {
            if (isGranted) {
                if (permissionGrantedListener != null) {
                    permissionGrantedListener.granted(true);
                }
            } else {
                PermissionGrantedDialog.newInstances(view, ResourceUtils.getString(R.string.permission_location)).show();
            }
        }, view,   Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Receives true when every requested permission is held or granted; the call may come
     * synchronously, before the request method returns.
     */
    public interface PermissionGrantedListener {
        void granted(boolean isGranted);
    }
}
