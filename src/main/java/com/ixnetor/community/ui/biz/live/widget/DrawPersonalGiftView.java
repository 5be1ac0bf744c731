/*
 * A touch drawing surface that stamps copies of a gift image along the path of the user's finger.
 * Each stamp is stored as a two-element [x, y] centre point. Touch handling adds new points at a
 * fixed spacing, and onDraw draws the bitmap centred on every point. Up to 100 points are
 * accepted, and the listener is told the count after each addition or reset. setData loads the
 * image from Fresco's disk cache, or otherwise through ImageLoaderHelper, and scales it to a fixed
 * height. getPersonalGif exports the points rescaled to a 1000-unit-wide coordinate space.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.PersonalGifBean;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.util.UiTool;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 手势涂鸦类
 */
public class DrawPersonalGiftView extends View {

    private Paint mPaint;

    /**
     * The scaled stamp image. While it is null, onDraw draws nothing and touches are ignored.
     */
    private Bitmap mBitmap;

    /**
     * The item from the latest setData call. Asynchronous load callbacks compare against it so
     * that a result for an earlier item is dropped.
     */
    private ResourceGiftBean mCurrentItem;

    private Context mContext;

    private DrawListener mDrawListener;

    /**
     * Screen width divided by 1000, set by initBitmap. Example: a 1080 px screen gives 1.08, and
     * getPersonalGif turns x = 540 into 500.
     */
    private float screenRatio;

    /**
     * Every stamp image is scaled to this pixel height, keeping its aspect ratio.
     */
    public static final int PICTURE_DEFAULT_HEIGHT = DensityUtil.dip2px(35.0F);
    /**
     * Minimum distance between stamp centres. It is 1dp until an image loads, then 1dp plus the
     * image's larger side. Half of it is also the edge margin for touches.
     */
    private int mItemInterval;

    /**
     * Centres are in view pixels. Iterators of CopyOnWriteArrayList work on a snapshot, so drawing
     * is not affected by points added during iteration.
     */
    CopyOnWriteArrayList<List<Integer>> mDiyGiftModelList = new CopyOnWriteArrayList<>();//画好的点列表

    public interface DrawListener {

        /**
         * Called with the point count after points are added, and with 0 after reset.
         */
        void drawNumber(int number);
    }

    /**
     * This field is non-null only while onDraw is running.
     */
    Canvas canvas = null;
    /**
     * The last placed stamp centre. Move distances are measured from here.
     */
    private int mLastX;
    private int mLastY;

    /**
     * True during a stroke that started with ACTION_DOWN. It switches off the gap filling once
     * more than 100 ms pass between touch events.
     */
    public boolean isContinuous = false;
    private int mDownX;
    private int mDownY;
    long clickTime;

    public DrawPersonalGiftView(Context context) {
        this(context, null);
    }

    public DrawPersonalGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawPersonalGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mItemInterval = DensityUtil.dip2px(getContext(),1.0F);
        init();
    }

    private void init() {
        initPaint();
        SimpleDraweeView temp = new SimpleDraweeView(getContext());
    }

    private void initBitmap() {
        if (mBitmap != null) {
            screenRatio = (float) (ScreenUtils.getScreenWidth(getContext())*1.0/1000);
            mItemInterval = DensityUtil.dip2px(getContext(),1.0F);
            // Example: with 1dp = 3 px and a 52x105 scaled image, the spacing is 3 + 105 = 108 px.
            mItemInterval += Math.max(mBitmap.getWidth(), mBitmap.getHeight());
        }
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mContext.getResources().getColor(R.color.colorAccent));
        // 设置画笔风格为空心描边
        mPaint.setStyle(Paint.Style.STROKE);
        // 设置线宽
        mPaint.setStrokeWidth(3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Held only while this draw pass runs.
        this.canvas = canvas;
        drawSomething(canvas);
        this.canvas = null;
    }

    private void drawSomething(Canvas canvas) {
        if (mDiyGiftModelList.size() == 0 || mBitmap == null) {
            return;
        }

        for (List<Integer> diyGiftModel : mDiyGiftModelList) {
            if (diyGiftModel != null) {
                LogUtils.debug("luobo--------------------真实前的绘制了(绘制)x: " + diyGiftModel.get(0) + ", y: " + diyGiftModel.get(1));
                // The half-width and half-height offsets make the stored point the stamp's centre.
                canvas.drawBitmap(mBitmap, diyGiftModel.get(0) - (mBitmap.getWidth() / 2), diyGiftModel.get(1) - (mBitmap.getHeight() / 2), mPaint);
                LogUtils.debug("luobo--------------------真实绘制了(绘制)x: " + (diyGiftModel.get(0) - (mBitmap.getWidth() / 2)) + ", y: " + (diyGiftModel.get(1) - (mBitmap.getHeight() / 2)));
            }
        }

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A pause of more than 100 ms ends continuous mode, so later moves are not joined back to
        // the previous point. clickTime is updated even for events that are ignored below.
        if (System.currentTimeMillis() - clickTime > 100) {
            isContinuous = false;
        }

        clickTime = System.currentTimeMillis();

        // Returning true keeps the gesture's events coming even while input is ignored.
        if (mBitmap == null) {
            return true;
        }

        // At 100 points every event is swallowed, including UP and CANCEL.
        if(this.mDiyGiftModelList.size()>=100){
            return true;
        }

        // Leaving through the top or bottom ends the stroke, so re-entering does not link to the
        // old point.
        if (event.getY() < 0 || event.getY() > getHeight()) { //上下边界
            clearLastPicturePosint();
            return true;
        } else if (event.getX() < mItemInterval/2 || event.getY() < mItemInterval/2) { //左边界、上边距
            return true;
        } else if (getWidth() - event.getX() < mItemInterval/2 || getHeight() - event.getY() < mItemInterval/2) {//右边界、下边距
            return true;
        }

        Log.e("luobo", "luobo onTouchEvent " + "moveX:" + event.getX() + ", moveY:" + event.getY());
        switch (event.getAction()) {
            // A DOWN always adds a stamp at the finger and starts a continuous stroke.
            case MotionEvent.ACTION_DOWN:
                List<Integer> diyGiftModel = new ArrayList<>();
                mDownX = (int) event.getX();
                mDownY = (int) event.getY();
                mLastX = mDownX;
                mLastY = mDownY;

                diyGiftModel.add(0, mDownX);
                diyGiftModel.add(1, mDownY);

                mDiyGiftModelList.add(diyGiftModel);
                if (mDrawListener != null)
                    mDrawListener.drawNumber(mDiyGiftModelList.size());
                isContinuous = true;
                LogUtils.debug("luobo onTouchEvent ACTION_DOWN" + " last x:" + mLastX + ", last y:" + mLastY + ", 添加的x:" + diyGiftModel.get(0) + ", 添加的y：" + diyGiftModel.get(1));
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getX();
                int moveY = (int) event.getY();
                int distance = (int) (Math.sqrt(Math.pow(moveX - mLastX, 2) + Math.pow(moveY - mLastY, 2)));
                int picInterval = mItemInterval;
                // Shorter moves add nothing and leave the anchor where it is, so small moves add
                // up until they reach one spacing.
                if (distance >= picInterval) {

                    if (isContinuous) {// 这里是防止移动的速度太快，防止中间出现断帧
                        // The number of spacings rounded to the nearest whole number. Example: a
                        // distance of 250 with a spacing of 108 gives 2.31 + 0.5, which becomes 2.
                        int times = (int) (distance * 1.0 / picInterval + 0.5);//四舍五入，防止丢失0.5点
                        LogUtils.debug("luobo onTouchEvent 倍数 " + times);
                        if (times == 1) {
                            List<Integer> diyGiftModelMove = new ArrayList<>();
                            // The stamp is placed exactly one spacing along the direction of the
                            // move, not at the finger. Example: from (100,100) to (100,220), a
                            // distance of 120 with a spacing of 108 places it at (100,208).
                            int x = (int) ((float) ((moveX - mLastX) * 1.0 / distance) * picInterval + mLastX);
                            int y = (int) ((float) ((moveY - mLastY) * 1.0 / distance) * picInterval + mLastY);
                            diyGiftModelMove.add(0, x);
                            diyGiftModelMove.add(1, y);

                            mDiyGiftModelList.add(diyGiftModelMove);
                            mLastX = x;
                            mLastY = y;
                            LogUtils.debug("luobo onTouchEvent ACTION_MOVE 连续点 一张图" + " last x:" + mLastX + ", last y:" + mLastY + ", 添加的x:" + diyGiftModelMove.get(0) + ", 添加的y：" + diyGiftModelMove.get(1));
                        } else {
                            /*分成几次画*/
                            int differX = moveX - mLastX;
                            int differY = moveY - mLastY;
                            // Stamps go at i spacings from the anchor along the line. Example:
                            // from (0,0) to (270,0) with a spacing of 108, times is 3, giving x =
                            // 108, 216 and 324; the last one is past the finger. The cap is
                            // checked before each stamp.
                            for (int i = 1; i <= times; i++) {
                                if(mDiyGiftModelList.size() >= 100)
                                    break;
                                List<Integer> diyGiftModelMove = new ArrayList<>();
                                float ratioX = (float) (differX * 1.0 / distance);
                                int x1 = (int) (ratioX * (float) (picInterval * i) + mLastX);
                                int y1 = (int) ((float) (differY * 1.0 / distance) * (float) (picInterval * i) + mLastY);
                                diyGiftModelMove.add(0, x1);
                                diyGiftModelMove.add(1, y1);

                                mDiyGiftModelList.add(diyGiftModelMove);

                                LogUtils.debug("luobo onTouchEvent 中间添加绘制点"
                                        + " x1:" + x1 + ", y1:" + y1 + ", 第 " + i + " 个点,差值X：" + differX + "， 差值y:" + differY + ",图片宽：" + picInterval + ",mLastX:" + mLastX + ", mLastY:" + mLastY + ", distance移动距离:" + distance
                                        + ",(differX / distance):" + ratioX + ", (reference * i):" + (picInterval * i) + ",(differX / distance) * (reference * i):" + (differX / distance * (picInterval * i)));
                            }
                            // The new anchor is the last stamp added. The guard at the top of the
                            // method keeps the size below 100, so at least one stamp was added
                            // here.
                            mLastX = mDiyGiftModelList.get(mDiyGiftModelList.size()-1).get(0);
                            mLastY = mDiyGiftModelList.get(mDiyGiftModelList.size()-1).get(1);
                            LogUtils.debug("luobo onTouchEvent ACTION_MOVE 连续点 多张图" + " last x:" + mLastX + ", last y:" + mLastY);

                        }

                    } else {
                        // Without continuous mode, the stamp goes at the finger itself with no gap
                        // filling. Continuous mode only comes back on the next DOWN.
                        List<Integer> diyGiftModelMove = new ArrayList<>();
                        diyGiftModelMove.add(0, moveX);
                        diyGiftModelMove.add(1, moveY);

                        mDiyGiftModelList.add(diyGiftModelMove);
                        mLastX = moveX;
                        mLastY = moveY;
                        LogUtils.debug("luobo onTouchEvent ACTION_MOVE" + " last x:" + mLastX + ", last y:" + mLastY + ", 添加的x:" + diyGiftModelMove.get(0) + ", 添加的y：" + diyGiftModelMove.get(1));

                    }
                    // The listener and the redraw run only when a move added points.
                    if (mDrawListener != null)
                        mDrawListener.drawNumber(mDiyGiftModelList.size());
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearLastPicturePosint();
                LogUtils.debug("luobo onTouchEvent ACTION_CANCEL" + " last x:" + mLastX + ", last y:" + mLastY);
                break;
            case MotionEvent.ACTION_UP:
                clearLastPicturePosint();
                LogUtils.debug("luobo onTouchEvent ACTION_UP" + " last x:" + mLastX + ", last y:" + mLastY);
                break;
            default:
                clearLastPicturePosint();
                LogUtils.debug("luobo onTouchEvent default" + " last x:" + mLastX + ", last y:" + mLastY);
                break;

        }

        // For moves, UP and CANCEL, the result of View's default handling is returned.
        return super.onTouchEvent(event);
    }

    /**
     * 清除最后一次绘制点（避免角点相连）
     */
    private void clearLastPicturePosint() {
        // Zeroing the anchor means a later move without a fresh DOWN measures its distance from
        // (0,0).
        isContinuous = false;
        mLastX = 0;
        mLastY = 0;
    }

    public void reset() {
        try {
            clearLastPicturePosint();
            // When there are no points, nothing is cleared, the listener is not notified and no
            // redraw happens.
            if (mDiyGiftModelList != null && mDiyGiftModelList.size() > 0) {
                // canvas is set only inside onDraw.
                if (canvas != null)
                    canvas.restoreToCount(1);
                mDiyGiftModelList.clear();
                if (mDrawListener != null) {
                    mDrawListener.drawNumber(0);
                }
                invalidate();
            }
        } catch (Exception e) {
            LogUtils.debug("luobo DrawPersonalGifSurfaceView reset:" + e.getMessage());
        }
    }

    public DrawPersonalGiftView setDrawListener(DrawListener drawListener) {
        mDrawListener = drawListener;
        return this;
    }

    public PersonalGifBean getPersonalGif() {
        PersonalGifBean personalGifBean = new PersonalGifBean();
        if (personalGifBean.getList() != null) {
            personalGifBean.getList().clear();
        }
        // The view height in the same units as x. Example: a height of 600 px on a 1080 px-wide
        // screen gives 555.
        int y = (int) (getHeight() * 1.0 / ScreenUtils.getScreenWidth(getContext())*1000);
        List<List<Integer>> list = new ArrayList<>();
        List<Integer> size = new ArrayList<>();
        personalGifBean.setList(list);
        if (mDiyGiftModelList != null && mDiyGiftModelList.size()>0) {
            for (int i = 0; i < mDiyGiftModelList.size(); i++) {
                // Each pair is copied so that rescaling leaves the on-screen points untouched.
                list.add(i, new ArrayList<>());
                list.get(i).addAll(mDiyGiftModelList.get(i));
            }
            LogUtils.debug("luobo 个性礼物 发送出去的个性礼物（转化前）：" + personalGifBean.getList() + ", 转之前的高度：" + getHeight());
            for (List<Integer> points : personalGifBean.getList()) {
                // Points can only be added while a bitmap is loaded, and every load path runs
                // initBitmap, which sets screenRatio.
                points.set(0, (int) (points.get(0) * 1.0 / screenRatio));
                points.set(1, (int) (points.get(1) * 1.0 / screenRatio));
            }


            LogUtils.debug("luobo 个性礼物 转换后：" + personalGifBean.getList());

            // The size is set only when points exist; with none, the bean carries an empty list
            // and no size.
            size.add(0, 1000);
            size.add(1, y);
            personalGifBean.setSize(size);

            LogUtils.debug("luobo 个性礼物 发送出去的个性礼物（转化后）：屏幕高：" + getHeight() + ", 宽:" + ScreenUtils.getScreenWidth(getContext()) + ", 转换后 高：" + y + ", 宽 ：1000");
        }

        LogUtils.debug("luobo 个性礼物 发送时的比例：" + screenRatio);
        return personalGifBean;
    }

    /**
     * A null item is ignored. Otherwise the old image and all points are cleared, then the image
     * is looked up synchronously in Fresco's main disk cache by its URL key. A cache miss or a
     * failed decode falls back to the asynchronous loader.
     */
    public void setData(ResourceGiftBean item) {
        if(item != null){
            mCurrentItem = item;
            mBitmap = null;
            reset();
            LogUtils.debug("luobo DrawPersonalGifSurfaceView setData 图片地址:" + UiTool.getSrcPic(item.icon));
            try {
                FileBinaryResource fileBinaryResource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().
                        getResource (new SimpleCacheKey(UiTool.getSrcPic(item.icon)));
                if(fileBinaryResource != null && fileBinaryResource.getFile()!=null) {
                    ImageSource.uri(Uri.fromFile(fileBinaryResource.getFile()));
                    Bitmap bitmap = BitmapFactory.decodeFile(fileBinaryResource.getFile().getPath());
                    if(bitmap != null){
                        LogUtils.debug("luobo DrawPersonalGifSurfaceView Fresco  bitmap size:" + bitmap.toString());
                        mBitmap = bitmap;
                        // cutDownBitmap replaces mBitmap with a scaled copy, and initBitmap then
                        // sizes the spacing from that copy, so this order matters.
                        cutDownBitmap(bitmap);
                        initBitmap();
                    }else {
                        loadPictureByGlide(item);
                        LogUtils.debug("luobo DrawPersonalGifSurfaceView Fresco  bitmap null");
                    }
                }else {
                    loadPictureByGlide(item);
                    LogUtils.debug("luobo DrawPersonalGifSurfaceView Fresco  bitmap null");
                }
            }catch (Exception e){
                // On an exception the error is logged, mBitmap stays null and touches are ignored.
                LogUtils.debug("luobo DrawPersonalGifSurfaceView Fresco  Exception :" + e.getMessage());
            }
        }
    }

    private void loadPictureByGlide(final ResourceGiftBean item) {
        // GIF URLs are detected by substring and requested at 100x100.
        if(item.icon.contains(".gif") || item.icon.contains(".Gif")) {
            ImageLoaderHelper.getInstance().getGifWithoutImageView(getContext(),UiTool.getSrcPic(item.icon),100,100,false,-1,-1, new  ImageLoaderHelper.SimpleBitmapListener() {

                @Override
                public void getOriginalBitmap(Bitmap resource) {
                    super.getOriginalBitmap(resource);
                    LogUtils.debug("luobo DrawPersonalGifSurfaceView bitmap gif:" + resource.toString());
                    // A result for an item that is no longer current is discarded.
                    if (item != mCurrentItem) return;
                    mBitmap = resource;
                    cutDownBitmap(resource);
                    initBitmap();
                }
            });
        }else {
            ImageLoaderHelper.getInstance().getBitmapWithoutImageView(getContext(),UiTool.getSrcPic(item.icon),-1,-1,false,-1,-1, new ImageLoaderHelper.SimpleBitmapListener() {
                @Override
                public void getOriginalBitmap(Bitmap resource) {
                    super.getOriginalBitmap(resource);
                    LogUtils.debug("luobo DrawPersonalGifSurfaceView bitmap normal:" + resource.toString());
                    if (item != mCurrentItem) return;
                    // mBitmap is set only through cutDownBitmap here.
                    cutDownBitmap(resource);
                    initBitmap();
                }
            });
        }
    }

    /**
     * Only the image is dropped; the points remain but are not drawn, and no redraw is requested.
     */
    public void clearPicture() {
        mBitmap = null;
        LogUtils.debug("luobo DrawPersonalGifSurfaceView clearPicture:");
    }


    private void cutDownBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            LogUtils.debug("luobo DrawPersonalGifSurfaceView bitmap 压缩前:" + bitmap.getByteCount() / 1024 + "KB, 宽度为: " + bitmap.getWidth() + "高度为: " + bitmap.getHeight());

            // Width = height ÷ (h/w). Example: at 3 px per dp the height is 105; a 200x400 source
            // becomes 52x105.
            mBitmap = Bitmap.createScaledBitmap(bitmap, (int) (PICTURE_DEFAULT_HEIGHT * 1.0 / (bitmap.getHeight() * 1.0 / bitmap.getWidth())), PICTURE_DEFAULT_HEIGHT, true);

            LogUtils.debug("luobo DrawPersonalGifSurfaceView bitmap 压缩后:" + mBitmap.getByteCount() / 1024 + "KB, 宽度为: " + mBitmap.getWidth() + "高度为: " + mBitmap.getHeight());
        }
    }
    /**
     * 将图片的所有像素设为指定颜色
     * @param bitmap
     * @param bgColor
     */
    public void setBitmapBGColor(Bitmap bitmap, int bgColor) {
        // Bitmap.setPixel throws IllegalStateException if the bitmap is immutable.
        for(int x = 0; x < bitmap.getWidth(); x++) {
            for(int y = 0; y < bitmap.getHeight(); y++) {
                bitmap.setPixel(x, y, bgColor);
            }
        }
    }
}
