/*
 * Keeps one process-wide local camera preview view for a call and feeds its frames to the RTC
 * engine. The constructor requests the live config, and the beauty flag from that config decides
 * whether setupLocalVideo builds a CustomizedCameraRenderer or a SimpleSurfaceView. Later
 * setupLocalVideo calls detach and resize the view already built instead of creating another. Each
 * built view pushes its camera frames to SingleCallUtils as external video frames, and its
 * EGL-ready callback can start a channel join once, guarded by isJoin. destroy releases the view
 * and clears the singleton, and SingleCallUtils.destroy also calls it.
 */
package com.ixnetor.community.ui.biz.chat.proxy;

import android.support.v4.app.FragmentActivity;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.ixnetor.common.constant.CommonConfig;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.entity.net.RespLiveConfig;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.CallHelper;
import com.ixnetor.community.helper.beauty.CustomizedCameraRenderer;
import com.ixnetor.community.helper.beauty.SimpleSurfaceView;
import com.ixnetor.community.helper.live.LiveConfigHelper;
import com.ixnetor.community.ui.biz.chat.viewmodel.CallUtils;

import io.agora.rtc.video.AgoraVideoFrame;

/**
 * @描述 本地视频surfaceView
 */
public class LocalSurfaceView {
    /**
     * Singleton; destroy sets it to null, so the next instance() builds a new object and requests
     * the config again.
     */
    private static LocalSurfaceView instance;
    /**
     * The one preview view handed out by setupLocalVideo; null before the first setup and after
     * destroy.
     */
    private SurfaceView surfaceV;

    /**
     * Written only by the config callback, so it stays false until that callback runs, and a setup
     * made before then builds a SimpleSurfaceView.
     */
    private boolean hasBeautyFilter = false;  //是否有美颜

    /**
     * Makes the EGL-ready handler join at most once per view lifetime, even if the context reports
     * ready again; destroy clears it.
     */
    private boolean isJoin = false;

    private LocalSurfaceView() {
        // The result arrives asynchronously; a failed request or a null config leaves the filter
        // off.
        LiveConfigHelper.getInstance()
                .getLiveConfig(new LiveConfigHelper.LiveConfigCallback() {
                    @Override
                    public void onSuccess(RespLiveConfig.ConfigBean data) {
                        // Only isbeautyfilter == 1 turns the filter on; a value of 0 or 2 leaves
                        // it off.
                        if (data != null && data.isbeautyfilter == 1) {
                            if (CommonConfig.DEBUG_MODE) {
                                hasBeautyFilter = true;
                            } else {
                                hasBeautyFilter = true;
                            }
                        } else {
                            hasBeautyFilter = false;
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        hasBeautyFilter = false;
                    }
                });
    }


    /**
     * The method lock stops two threads from both seeing null and building two instances.
     */
    public static synchronized LocalSurfaceView instance() {
        if (instance == null) {
            instance = new LocalSurfaceView();
        }
        return instance;
    }

    /**
     * 设置本地预览纹理
     */
    public SurfaceView setupLocalVideo(boolean isSetCallBack, int surfaceWidth, int surfaceHeight, FragmentActivity context) {
        // Detaching lets the caller add the same view to a new layout; removeAllViews also removes
        // any sibling views in the old parent.
        if (surfaceV != null) {
            if (surfaceV.getParent() != null) {
                ViewGroup parentViewGroup = (ViewGroup) surfaceV.getParent();
                if (parentViewGroup != null) {
                    parentViewGroup.removeAllViews();
                }
            }
        }

        if (surfaceV != null) {
            // On reuse only the size changes; isSetCallBack is ignored, because the EGL handler
            // was fixed when the view was built.
            if (surfaceV instanceof CustomizedCameraRenderer) {
                CustomizedCameraRenderer cameraRenderer = (CustomizedCameraRenderer) surfaceV;
                cameraRenderer.setSurfaceWidthAndHeight(surfaceWidth, surfaceHeight);
            } else if (surfaceV instanceof SimpleSurfaceView) {
                SimpleSurfaceView surfaceView = (SimpleSurfaceView) surfaceV;
                surfaceView.setSurfaceWidthAndHeight(surfaceWidth, surfaceHeight);
            }
            return surfaceV;
        }

        // The concrete type is fixed by the flag at creation time. destroy() casts by the view's
        // actual type.
        if (hasBeautyFilter) {
            return setCustomizedCameraRenderer(isSetCallBack, surfaceWidth, surfaceHeight);
        } else {
            return setSimpleSurfaceView(isSetCallBack, surfaceWidth, surfaceHeight);
        }
    }

    private SurfaceView setCustomizedCameraRenderer(boolean isSetCallBack, int surfaceWidth, int surfaceHeight) {
        // Built with the application context; the activity passed to setupLocalVideo is not used.
        surfaceV = new CustomizedCameraRenderer(YzApplication.context, surfaceWidth, surfaceHeight);
        ((CustomizedCameraRenderer) surfaceV).setOnFrameAvailableHandler((buf, bufLen, frameContext, rotation, stride, height) -> {
            // Each frame gets a new AgoraVideoFrame stamped with the wall-clock time at push;
            // bufLen and frameContext are not used.
            AgoraVideoFrame vf = new AgoraVideoFrame();


            vf.format = 3;
            vf.timeStamp = System.currentTimeMillis();
            vf.stride = stride;
            vf.height = height;
            vf.rotation = rotation;
            vf.buf = buf;

            SingleCallUtils.instance().pushExternalVideoFrame(vf);
        });

        ((CustomizedCameraRenderer) surfaceV).setOnEGLContextHandler(eglContext -> {
            LogUtils.debug("onEGLContextReady " + eglContext + " ");

            // A view set up without the callback flag only previews and never starts a join.
            if (!isSetCallBack) {
                return;
            }

            if (isJoin) {
                return;
            }

            // Set before joinChannel, so any further ready callback returns early.
            isJoin = true;

            // parseInt throws NumberFormatException if the current uid is not numeric.
            CallHelper.getInstance().joinChannel(
                    null, CallUtils.getChannelName(), "Extra Optional Data", Integer.parseInt(AccountInfoUtils.getCurrentUid()));
        });
        return surfaceV;

    }

    private SurfaceView setSimpleSurfaceView(boolean isSetCallBack, int surfaceWidth, int surfaceHeight) {
        // Same frame wiring as the beauty path; this EGL handler takes no context and logs
        // nothing.
        surfaceV = new SimpleSurfaceView(YzApplication.context, surfaceWidth, surfaceHeight);
        ((SimpleSurfaceView) surfaceV).setOnFrameAvailableHandler((buf, bufLen, frameContext, rotation, stride, height) -> {
            AgoraVideoFrame vf = new AgoraVideoFrame();


            vf.format = 3;
            vf.timeStamp = System.currentTimeMillis();
            vf.stride = stride;
            vf.height = height;
            vf.rotation = rotation;
            vf.buf = buf;

            SingleCallUtils.instance().pushExternalVideoFrame(vf);
        });
        ((SimpleSurfaceView) surfaceV).setOnEGLContextHandler(() -> {

            if (!isSetCallBack) {
                return;
            }

            if (isJoin) {
                return;
            }

            isJoin = true;
            CallHelper.getInstance().joinChannel(
                    null, CallUtils.getChannelName(), "Extra Optional Data", Integer.parseInt(AccountInfoUtils.getCurrentUid()));
        });

        return surfaceV;
    }

    //销毁surfaceView
    public void destroy() {
        // Releases the view through the method that matches its concrete type.
        if (surfaceV != null) {
            try {
                // The cast must match the type chosen in setupLocalVideo, so it checks the view
                // itself.
                if (surfaceV instanceof CustomizedCameraRenderer) {
                    ((CustomizedCameraRenderer) surfaceV).onDestroy();
                } else {
                    ((SimpleSurfaceView) surfaceV).destroy();
                }
            } catch (Exception e) {
                // If release throws, the state is still reset here and again below, so a failed
                // release never leaves a stale view.
                isJoin = false;
                surfaceV = null;
                instance = null;
            }
        }
        // With instance null, the next instance() call creates a new object, which requests the
        // config again; the flag is reset for any caller still holding this object.
        isJoin = false;
        surfaceV = null;
        instance = null;
        hasBeautyFilter = false;
    }

    /**
     * Reports the current flag, which is false until the config callback turns it on and again
     * after destroy.
     */
    public boolean hasBeautyKey() {
        return hasBeautyFilter;
    }

    public SurfaceView getSurfaceV() {
        return surfaceV;
    }
}
