/*
 * Shows the camera preview on a SurfaceView and passes each NV21 preview frame to a registered
 * listener, together with a rotation and the current working width and height. Creating the
 * surface opens and configures the camera, using the front camera when it is supported and the
 * back camera otherwise. Destroying the surface, or calling destroy(), stops and releases the
 * camera and closes the encoder. The width and height fields start at 720x480 and are overwritten
 * during camera setup with the size the camera accepts; listeners, snapshots and layout all read
 * that size. The latest frame is kept so that a snapshot can be saved from it on demand.
 */
package com.ixnetor.community.helper.beauty;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.ixnetor.common.util.CheckPhoneCameraAuthirityUtils;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.community.helper.picture.YzImagePathCallback;
import com.ixnetor.community.helper.video.VideoRecoderHelper;
import com.ixnetor.community.util.VideoDataCutPicUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.microedition.khronos.egl.EGLContext;

public class SimpleSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {
    
    public Camera m_camera;
    SurfaceHolder m_surfaceHolder;
    /**
     * Starting size for the encoder and the fixed surface size; initCameara replaces both values
     * with the preview size the camera takes.
     */
    int width = 720;
    int height = 480;
    int framerate = 20;// 20
    int bitrate = 2500000;// 2500000
    AvcEncoder avcCodec;
    /**
     * Reference to the last preview frame, used by getUPloadImaPath; it is null until the first
     * frame arrives.
     */
    byte[] videoData;
    
    private OnFrameAvailableListener mOnFrameAvailableHandler;

    private OnEGLContextListener mOnEGLContextHandler;

    /**
     * Target view size read by onMeasure and layout; it stays 0 unless the constructor or
     * setSurfaceWidthAndHeight supplies it.
     */
    private int mViewWidth=0;
    private int mViewHeight=0;

    public SimpleSurfaceView(Context context) {
        super(context);
        init();
    }

    public SimpleSurfaceView(Context context, int width, int height){
        super(context);
        mViewWidth = width;
        mViewHeight = height;
        init();
    }

    public SimpleSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimpleSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The encoder and the fixed surface size are built from the field defaults, before camera
     * setup can change width and height; the added callback is what later opens and closes the
     * camera.
     */
    private void init() {
        avcCodec = new AvcEncoder(width, height, framerate, bitrate);
        m_surfaceHolder = getHolder();
        m_surfaceHolder.setFixedSize(width, height);
        m_surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        m_surfaceHolder.addCallback(this);

        sizes = CheckPhoneCameraAuthirityUtils.getCameraPreSize();
        // The stored preview size is adopted only when both entries are nonzero; otherwise the
        // fields stay 0 and layout falls back to width and height.
        if (sizes[0] != 0 && sizes[1] != 0) {
            previewWidth = sizes[0];
            previewHeight = sizes[1];
        }
    }

    private int previewWidth;
    private int previewHeight;
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        this.videoData = data;
        // The back camera uses 90 degrees; cameraId 1, the front-facing constant, uses 270. Frames
        // are raw bytes, so a texture index of 0 and no EGL context are passed.
        int rotation = 90;
        if (cameraId==1) {
            rotation = 270;
        }
        if (mOnFrameAvailableHandler != null) {
            mOnFrameAvailableHandler.onFrameAvailable(data, 0,null,  rotation, width, height);
        }
    }
    
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The listener is told before the camera is opened.
        if (mOnEGLContextHandler != null) {
            mOnEGLContextHandler.onEGLContextReady();
        }
        initCameara();
    }
    
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }
    
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is released before the encoder is closed, in the same order as destroy().
        destroyCamera();
        avcCodec.close();
    }
    /**
     * Holds a facing constant (0 back, 1 front), which switchCamera flips with 1 - cameraId.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private boolean onlyBackCamera = false;
    private int[] sizes;
    
    
    /**获取支持尺寸标注**/
    private boolean isGetSize=false;
    /**
     * Stops destroyCamera from releasing a camera twice; it is cleared whenever setup runs.
     */
    boolean isDestroyCamera = false;
    private void initCameara() {
        isDestroyCamera=false;
        // A camera is opened only when none is held. Without front-camera support the code falls
        // back to the back camera and sets onlyBackCamera, so switchCamera will refuse to switch.
        if (m_camera == null) {
            
                if (VideoRecoderHelper.isSupportFrontCamera()) {
                    //获取前置摄像头
                    m_camera = Camera.open(CheckPhoneCameraAuthirityUtils.cameraIndexOf(cameraId));
                    onlyBackCamera = false;
                } else {
                    cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
                    m_camera = Camera.open(CheckPhoneCameraAuthirityUtils.cameraIndexOf(cameraId));
                    onlyBackCamera = true;
                }
            
        }
        
        // An IOException is only printed, and setup goes on.
        try {
            m_camera.setPreviewDisplay(m_surfaceHolder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Camera.Parameters parameters = m_camera.getParameters();
        // Supported formats are only logged; NV21 is set below whatever the list holds.
        List<Integer> ss = parameters.getSupportedPreviewFormats();
        Iterator<Integer> iterator = ss.iterator();
        while (iterator.hasNext()) {
            Integer val = iterator.next();
            Log.i("jw", "val:" + val);
        }
        // Adopts the first listed size that is at least as large as width and height in both
        // dimensions. For example, starting at 720x480 with a list of 640x480 then 1280x720, the
        // result is 1280x720. If no entry is large enough, or the list has one entry or fewer, the
        // size is left unchanged. On a reopen, the earlier pick becomes the new minimum.
        if(!isGetSize)
        {List<Camera.Size> sis = parameters.getSupportedPreviewSizes();
        if (sis.size() > 1) {
            for (Camera.Size size : sis) {
               
                if (size.width >= width && size.height >= height) {
                    previewWidth = size.width;
                    width = previewWidth;
                    previewHeight = size.height;
                    height = previewHeight;
                    
                    
                    Log.i("jw", "size==" + size.width + " " + size.height);
                    break;
                }
                Log.i("jw", "size==" + size.width + " " + size.height);
            }
           
        }}
        
        
                // The same size serves preview and picture. NV21 is the byte layout that listeners
                // and snapshots receive, and the 90-degree display orientation turns the landscape
                // sensor image upright.
                parameters.setPreviewSize(width, height);
        parameters.setPictureSize(width, height);
        parameters.setPreviewFormat(ImageFormat.NV21);
        m_camera.setDisplayOrientation(90);
        parameters.setRotation(90);
        try {
            m_camera.setParameters(parameters);
        } catch (Exception e) {
            Log.i("jw", "camera error:" + Log.getStackTraceString(e));
            // If the device rejects the size, 1920x1080 is tried next. width and height follow the
            // size the camera actually uses so that listeners and snapshots use the same size. A
            // second failure is only printed, and the preview still starts.
            parameters.setPreviewSize(1920, 1080);
            parameters.setPictureSize(1920, 1080);
            try {
                m_camera.setParameters(parameters);
                width=1920;
                height=1080;
            }catch (Exception e2){
                e2.printStackTrace();
                // After the second failure, width and height are read back from the size the
                // camera actually holds.
                Camera.Size actual = m_camera.getParameters().getPreviewSize();
                width = actual.width;
                height = actual.height;
            }
        }
        // The callback is registered before the preview starts, so every frame reaches
        // onPreviewFrame.
        m_camera.setPreviewCallback(this);
        m_camera.startPreview();
    }
    
    private void destroyCamera(){
        // Teardown runs only once for each open camera; isGetSize is reset here so the next setup
        // searches again.
        if(m_camera!=null&&(!isDestroyCamera)){
        	isGetSize=false;
        	isDestroyCamera=true;
        	 m_camera.setPreviewCallback(null);
        	 m_camera.stopPreview();
        	 m_camera.release();
             m_camera = null;
        }
    }

    public interface OnFrameAvailableListener {
        /**
         * data is the NV21 frame; w and h are the current working size, not the view size.
         */
        void onFrameAvailable(byte[] data, int textureIndex,EGLContext sharedContext, int rotation, int w, int h);
    }

    public void setOnFrameAvailableHandler(OnFrameAvailableListener handler) {
        mOnFrameAvailableHandler = handler;
    }

    /**
     * Converts the display's Surface rotation constant into degrees; any other value gives 0.
     */
    public int getDisplayRotation() {
        int rotation = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    public interface OnEGLContextListener {
        void onEGLContextReady();
    }

    public void setOnEGLContextHandler(OnEGLContextListener onEGLContextHandler) {
        mOnEGLContextHandler = onEGLContextHandler;
    }

    /**
     * Returns false without any change when only the back camera exists. Otherwise it flips the
     * facing, then releases the camera and reopens it on the same holder.
     */
    public boolean switchCamera(){
        if (onlyBackCamera) {
            return false;
        }
        cameraId=1-cameraId;
        destroyCamera();
        initCameara();
        return true;
    }

    public void destroy(){
        destroyCamera();
        avcCodec.close();
    }
    
    /**
     * Hands the buffer and its dimensions to VideoDataCutPicUtils, which reports the result
     * through pathCallback.
     */
    public void getUPloadImaPath(byte[] bt,int width,int height,final YzImagePathCallback pathCallback)
    {
       
        VideoDataCutPicUtils.instance().saveBitmapByData(bt,width,height,pathCallback);
    }
    
    public void getUPloadImaPath(final YzImagePathCallback pathCallback)
    {
       
        // Uses the last frame and the current working size; no frame is held before the first
        // preview callback.
        getUPloadImaPath(videoData,width,height,pathCallback);
    }

    @Override
    public void layout(int l, int t, int r, int b){
        if (previewHeight == 0 || previewWidth == 0) {
            previewHeight = height;
            previewWidth = width;
        }

        int h = previewHeight;
        int w = previewWidth;
        int sw = mViewWidth;
        int sh = mViewHeight;
        LogUtils.debug("yaoshi, SimpleSurfaceView -> video:(" + h + "," + w + ")" + "  screen:(" + sw + "," + sh + ")");
        float re1 = w/ (float)h;
        float re2 = sh / (float)sw;
        if (sw < ScreenUtils.getScreenWidth(getContext())) {
            mContentWidth = sw;
            mContentHeight = Math.round(sw*re1);
        } else {
            if (re1 > re2) { //video/screen  width/screen longer  裁剪上下
                mContentWidth = sw;
                mContentHeight = Math.round(sw*re1);
            } else {//裁剪左右
                mContentWidth = Math.round(sh*(h/(float)w));
                mContentHeight = sh;
            }
        }
        LogUtils.debug("yaoshi, SimpleSurfaceView -> content:(" + mContentWidth + "," + mContentHeight+")");
        LogUtils.debug("yaoshi, SimpleSurfaceView mIsLonger:  ("  +l + "," + t+ "," + r+ "," + b+")" );

        // Right and bottom come from the content size, so the view can extend beyond the bounds it
        // was given.
        super.layout(l, t, l+mContentWidth, t+mContentHeight);
    }

    private int mContentWidth, mContentHeight;
    /**
     * Takes effect on the next measure and layout; the method does not request a layout itself.
     */
    public void setSurfaceWidthAndHeight(int width,int height)
    {
        mViewHeight = height;
        mViewWidth = width;
        LogUtils.debug("yaoshi, SimpleSurfaceView -> setSurfaceWidthAndHeight:(" + mViewWidth + "," + mViewHeight + ")");
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass is called to complete the measure pass, and then the result is replaced
        // with the fixed view size, whatever the specs say.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(mViewWidth, mViewHeight);
        LogUtils.debug("yaoshi, SimpleSurfaceView -> onMeasure:(" + mViewWidth + "," + mViewHeight + ")");
    }
}
