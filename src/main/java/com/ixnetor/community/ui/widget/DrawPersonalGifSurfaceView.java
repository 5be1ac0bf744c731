/*
 * A SurfaceView on which the user's finger path is stamped with a gift image at even spacing, and
 * which can export that path in a screen-independent form. Touch handling on the UI thread appends
 * [x, y] pixel centres to a copy-on-write list. A background loop repaints the list every 50 ms
 * whenever isNeedDraw is set. setData must load an image first: until the scaled bitmap exists,
 * touches are refused and nothing is drawn. getPersonalGif converts the points to a 1000-wide
 * coordinate space, and reset clears both the surface and the points; DrawListener hears the
 * running point count.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.PersonalGifBean;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.util.UiTool;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 个性礼物绘制
 */
public class DrawPersonalGifSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * 个性礼物
     */
    public static final String PICTURE_GIF_TYPE_1=".gif";
    /**
     * Together with the constant above, this is matched with a case-sensitive contains on the icon
     * path in setData, which picks the gif loader; any other spelling goes to the plain bitmap
     * loader.
     */
    public static final String PICTURE_GIF_TYPE_2=".Gif";
    public static final int PICTURE_HALF = 2;
    /**
     * cutDownBitmap scales every loaded icon to this height in pixels, keeping its aspect ratio.
     */
    public static final int PICTURE_DEFAULT_HEIGHT = DensityUtil.dip2px(30);
    //约定的屏幕宽度   用作点坐标换算比例，请不要更改
    public static final int SCREEN_WIDTH_PART_1000 = 1000;

    /**
     * The check runs before a move adds its points, and one move can add several, so the count can
     * end a little above this value.
     */
    private static final int MAX_DRAW = 100;
    private static final String TAG = "pgift";

    /**
     * The index of x inside each two-element point list; Y_ONE below is the index of y.
     */
    public static final int X_ZERO = 0;
    public static final int Y_ONE = 1;


    /**
     * Each entry is the pixel centre of one stamp; copy-on-write lets the draw thread iterate
     * while touch events add points.
     */
    CopyOnWriteArrayList<List<Integer>> mDiyGiftModelList = new CopyOnWriteArrayList<>();
    /**
     * 画布
     */
    Canvas canvas = null;
    /**
     * Set on every change and by surfaceCreated, and cleared only after drawSomething completes a
     * full pass.
     */
    public boolean isNeedDraw = true;//是否需要重绘制
    /**
     * True from an in-bounds down until up or a vertical exit; while false, a move stamps at the
     * finger instead of interpolating.
     */
    public boolean isContinuous = false;//是否连续 用作画点算法

    private Paint mPaint;
    private int mDownX;
    private int mDownY;
    private DrawListener mDrawListener;
    /**
     * Starts at the 4dp base; initBitmap adds the bitmap's larger side so neighbouring stamps do
     * not overlap.
     */
    private int mItemInterval = DensityUtil.dip2px(getContext(), 4);//绘制间隔点
    private int mLastX;
    private int mLastY;
    /**
     * Screen width divided by 1000, set in initBitmap; getPersonalGif divides each point by it.
     */
    private float screenRatio;//屏幕比例
    private PersonalGifBean mPersonalGif;
    /**
     * Cleared by every new point and by reset, so the next getPersonalGif rebuilds the export.
     */
    boolean alreadyGetPersonalGifData = false;//仅仅只会转换一次
    private Bitmap mBitmap;
    /**
     * Volatile so the draw loop sees when surfaceDestroyed or startDraw replaces it, and then
     * exits.
     */
    private volatile DrawThread mDrawThread;
    private Context mContext;

    public DrawPersonalGifSurfaceView(Context context) {
        this(context, null);
    }

    public DrawPersonalGifSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawPersonalGifSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        init();
    }

    private void init() {
        mPersonalGif = new PersonalGifBean();
        initPaint();
        initSurfaceView();
    }

    private void initSurfaceView() {
        getHolder().addCallback(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.setKeepScreenOn(true);
        // Placed on top with a translucent format, so the window behind shows wherever nothing is
        // stamped.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    /**
     * Example: on a 1080-px-wide screen where 4dp is 12 px, a 60x90 bitmap gives screenRatio 1.08
     * and a spacing of 12 + 90 = 102.
     */
    private void initBitmap() {
        if (mBitmap != null) {
            screenRatio = (float) (ScreenUtils.getScreenWidth(getContext())*1.0/SCREEN_WIDTH_PART_1000);
            // Goes back to the base before adding, so loading another image does not stack sizes.
            mItemInterval = DensityUtil.dip2px(getContext(), 4);//绘制间隔点
            mItemInterval += Math.max(mBitmap.getWidth(), mBitmap.getHeight());
        }
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mContext.getResources().getColor(R.color.colorAccent));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3f);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.e(TAG, "surfaceCreated");
        // Starts the loop only if none is running; a new surface is blank, so the flag below makes
        // the loop repaint the stored points.
        if (mDrawThread == null) {
            startDraw();
        }
        isNeedDraw = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.e(TAG, "surfaceChanged");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.e(TAG, "surfaceDestroyed");
        // Clearing the field makes the running loop's identity check fail, so it stops after its
        // current pass.
        if (null != mDrawThread)
            mDrawThread = null;
    }


    /**
     * Replaces any running loop: the old thread exits because mDrawThread no longer equals it.
     */
    public void startDraw() {
        mDrawThread = new DrawThread();
        new Thread(mDrawThread).start();
    }

    public class DrawThread implements Runnable {
        @Override
        public void run() {
            // Runs until the surface is destroyed or a new thread replaces this one.
            while (mDrawThread == this) {
                try {
                    // Caps repainting at about 20 passes per second.
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (isNeedDraw) {
                    try {
                        // lockCanvas gives null while no surface is available; the pass is then
                        // skipped and the flag stays set.
                        canvas = getHolder().lockCanvas();
                        if (canvas != null) {
                            drawSomething(canvas);
                            getHolder().unlockCanvasAndPost(canvas);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        //异常时也要释放画布
                        if (canvas != null) {
                            getHolder().unlockCanvasAndPost(canvas);
                        }
                    }
                }

            }
        }
    }

    /**
     * 绘制必要的信息
     *
     * @param canvas
     */
    private void drawSomething(Canvas canvas) {
        // Returning here leaves isNeedDraw set, so the loop keeps retrying until points and a
        // bitmap both exist.
        if (mDiyGiftModelList.size() == 0 || mBitmap == null) {
            return;
        }
        for (List<Integer> model : mDiyGiftModelList) {
            if (model != null) {
                // Subtracting half the size centres the bitmap on the stored point.
                canvas.drawBitmap(mBitmap, model.get(X_ZERO) - mBitmap.getWidth() / 2, model.get(Y_ONE) - mBitmap.getHeight() / 2, mPaint);
                Log.e(TAG, "pgift 个性礼物 绘制(绘制)x: " + model.get(X_ZERO) + ", y: " + model.get(Y_ONE));
            }
        }
        isNeedDraw = false;
    }

    /**
     * 根据用户手指滑动绘制点
     */

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps made before the image loads show a toast and are consumed.
        if (mBitmap == null) {
            ToastUtils.show(ResourceUtils.getString(R.string.tips_gift_resource_downloading));
            return true;
        }
        if (mDiyGiftModelList.size() >= MAX_DRAW) {
            return true;
        }
        //解决绘制出界问题（垂直方向）
        if (event.getY() < 0 || event.getY() > getHeight()) {
            isContinuous = false;
            //            笔尖 不在该控件内 结束 不找了
            return true;
        }
        //解决绘制出界问题（边缘）
        if (event.getX() < mItemInterval / 2 || event.getY() < mItemInterval / 2) {
            //            笔尖 不在该控件内 结束 不找了
            return true;
        }
        if (getWidth() - event.getX() < mItemInterval / 2 || getHeight() - event.getY() < mItemInterval / 2) {
            //            笔尖 不在该控件内 结束 不找了
            return true;
        }

        //                    笔尖 在该控件内 开始找吧

        Log.e(TAG, "--------------------moveX:" + event.getX() + ", moveY:" + event.getY());
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                Log.e(TAG, "--------------------ACTION_DOWN ");
                // A down stamps the touch point itself and makes it the anchor for later moves.
                List<Integer> item = new ArrayList<>();
                mDownX = (int) event.getX();
                mDownY = (int) event.getY();
                mLastX = mDownX;
                mLastY = mDownY;
                item.add(X_ZERO, mDownX);
                item.add(Y_ONE, mDownY);
                mDiyGiftModelList.add(item);
                if (mDrawListener != null) {
                    mDrawListener.drawNumber(mDiyGiftModelList.size());
                }
                isNeedDraw = true;
                alreadyGetPersonalGifData = false;
                isContinuous = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                Log.e(TAG, "--------------------ACTION_MOVE ");
                int moveX = (int) event.getX();
                int moveY = (int) event.getY();

                int distance = (int) Math.sqrt(Math.pow(moveX - mLastX, 2) + Math.pow(moveY - mLastY, 2));//移动间距
                // Shorter moves add nothing and keep the anchor, so slow drags build up distance
                // until one spacing is covered.
                if (distance >= mItemInterval) {
                    if (isContinuous) {
                        // 按照公式 最短距离+宽度*n="没画到的距离"  算出n  根据n画出点
                        int n = (int) (distance / mItemInterval + 0.5);//四舍五入后的值
                        Log.e(TAG, "--------------------倍数 " + n);
                        if (n == 1) {
                            List<Integer> item3 = new ArrayList<>();
                            int differX = moveX - mLastX;
                            int differY = moveY - mLastY;
                            // Steps exactly one spacing along the direction of the move; e.g.
                            // anchor (100,100), finger (180,160), distance 100, spacing 100 gives
                            // (180,160).
                            int x1 = (int) ((float) (differX * 1.0 / distance) * mItemInterval + mLastX);
                            int y1 = (int) ((float) (differY * 1.0 / distance) * mItemInterval + mLastY);
                            item3.add(X_ZERO, x1);
                            item3.add(Y_ONE, y1);
                            mDiyGiftModelList.add(item3);
                            mLastX = x1;
                            mLastY = y1;
                        } else {
                            int differX = moveX - mLastX;
                            int differY = moveY - mLastY;
                            // Puts n stamps at 1..n spacings along the line from the anchor; any
                            // leftover distance past the last one counts toward the next move.
                            for (int i = 1; i <= n; i++) {
                                List<Integer> item1 = new ArrayList<>();
                                float ratioX = (float) (differX * 1.0 / distance);
                                int x = (int) (ratioX * (mItemInterval * i) + mLastX);
                                int y = (int) ((float) (differY * 1.0 / distance) * (mItemInterval * i) + mLastY);
                                item1.add(X_ZERO, x);
                                item1.add(Y_ONE, y);
                                mDiyGiftModelList.add(item1);
                                Log.e(TAG, "--------------------中间添加绘制点 x1:" + x + ", y1:" + y + ", 第 " + i + " 个点,差值X："+differX+"， 差值y:"+differY+",图片宽："+mItemInterval+",mLastX:"+mLastX+", mLastY:"+mLastY+", distance移动距离:"+distance+",(differX / distance):"+ratioX+", (reference * i):"+ (mItemInterval * i)+",(differX / distance) * (reference * i):"+(differX / distance * (mItemInterval * i)));
                            }
                            // The last stamp, not the finger, becomes the new anchor, which keeps
                            // the spacing even.
                            mLastX = mDiyGiftModelList.get(mDiyGiftModelList.size() - 1).get(X_ZERO);
                            mLastY = mDiyGiftModelList.get(mDiyGiftModelList.size() - 1).get(Y_ONE);
                        }
                    } else {
                        // Used after a vertical exit: the stamp goes straight to the finger and
                        // restarts the path.
                        List<Integer> item2 = new ArrayList<>();
                        mLastX = moveX;
                        mLastY = moveY;
                        item2.add(X_ZERO, mLastX);
                        item2.add(Y_ONE, mLastY);
                        mDiyGiftModelList.add(item2);
                    }
                    if (mDrawListener != null) {
                        mDrawListener.drawNumber(mDiyGiftModelList.size());
                    }
                    isNeedDraw = true;
                    alreadyGetPersonalGifData = false;
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                Log.e(TAG, "--------------------ACTION_UP ");
                // The next move without a new down stamps at the finger.
                isContinuous = false;//不连续
                break;
            case MotionEvent.ACTION_CANCEL:
                Log.e(TAG, "--------------------ACTION_CANCEL ");
                break;
        }
        // Down returns true above; the other actions return the superclass result.
        return super.onTouchEvent(event);
    }

    /**
     * Clears with SRC so transparent pixels replace the old ones rather than blending with them;
     * the clear is repeated over four posted frames.
     */
    public void reset() {
        try {
            alreadyGetPersonalGifData = false;
            // With no points, nothing is cleared and the listener is not called.
            if (mDiyGiftModelList != null && mDiyGiftModelList.size() > 0) {
                for (int i = 0; i < 4; i++) {
                    canvas = getHolder().lockCanvas(null);
                    if (canvas != null) {
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC);
                        getHolder().unlockCanvasAndPost(canvas);
                    }
                }
                // The list is cleared only after the surface has been wiped.
                mDiyGiftModelList.clear();
                if (mDrawListener != null) {
                    mDrawListener.drawNumber(0);
                }
                postInvalidate();
            }
        } catch (Exception e) {
            LogUtils.debug("pgift DrawPersonalGifSurfaceView reset:" + e.getMessage());
        }
    }

    public DrawPersonalGifSurfaceView setDrawListener(DrawListener drawListener) {
        this.mDrawListener = drawListener;
        return this;
    }

    /**
     * Receives the total stamp count after a down, after a move that added points, and 0 after
     * reset.
     */
    public interface DrawListener {
        void drawNumber(int number);
    }

    /**
     * 获取个性礼物数据
     *
     * @return
     */
    public PersonalGifBean getPersonalGif() {
        // Converts only once until reset or a new point; later calls return the same bean.
        if (alreadyGetPersonalGifData) {//仅仅只会转换一次
            return mPersonalGif;
        } else {
            alreadyGetPersonalGifData = true;
        }
        // The previous export's points are dropped before a fresh list is attached.
        if (mPersonalGif != null && mPersonalGif.getList() != null) {
            mPersonalGif.getList().clear();
        }
        //高度转换为 1000宽度下的高度  转换成比例点的  针对任意一手机的屏幕
        int height = (int) (getHeight()*1.0 / ScreenUtils.getScreenWidth(getContext()) * SCREEN_WIDTH_PART_1000);
        // Example for the height computed above: a 540-px-tall view on a 1080-px-wide screen gives
        // 500 in the 1000-wide space.
        List<List<Integer>> sizeAndPoints = new ArrayList<>();
        List<Integer> size = new ArrayList<>();

        // The list is attached even with no points; size is then left as it was.
        mPersonalGif.setList(sizeAndPoints);
        if (mPersonalGif.getList() != null && mDiyGiftModelList != null && mDiyGiftModelList.size() > 0) {//都需要有
            // Each point is copied so the scaling below does not move the points drawn here.
            for (List<Integer> point : mDiyGiftModelList) {
                mPersonalGif.getList().add(new ArrayList<>(point));
            }
            LogUtils.debug("pgift 个性礼物 发送出去的个性礼物（转化前）：" + mPersonalGif.getList() + ", 转之前的高度：" + getHeight());
            //结合的点转换为 1000宽度下的高度  转换成比例点的  针对任意一手机的屏幕
            for (List<Integer> point : mPersonalGif.getList()) {
                // Example: with screenRatio 1.08, x = 540 becomes 500.
                point.set(X_ZERO, (int) (point.get(X_ZERO)*1.0 / screenRatio));
                point.set(Y_ONE, (int) (point.get(Y_ONE)*1.0 / screenRatio));
            }
            Log.e(TAG, "-----------转换后：" + mPersonalGif.getList());
            // Size [1000, height] gives the frame that the converted points are measured in.
            size.add(X_ZERO, 1000);
            size.add(Y_ONE, height);
            mPersonalGif.setSize(size);
            Log.e(TAG, "-----------屏幕 发送：高：" + getHeight() + ", 宽:" + ScreenUtils.getScreenWidth(getContext())+", 转换后 高："+height+", 宽 ：1000");

        }

        LogUtils.debug("pgift 个性礼物 发送时的比例：" + screenRatio);
        return mPersonalGif;
    }


    /**
     * A null gift is ignored. Otherwise the old drawing is cleared and the bitmap is dropped, so
     * touches are refused until the new image arrives.
     */
    public void setData(ResourceGiftBean gift) {
        if (gift != null) {
            reset();
            mBitmap = null;
            LogUtils.debug("pgift DrawPersonalGifSurfaceView setData 图片地址:" + UiTool.getSrcPic(gift.icon));
            if (gift.icon.contains(PICTURE_GIF_TYPE_1) || gift.icon.contains(PICTURE_GIF_TYPE_2)) {
                ImageLoaderHelper.getInstance().getGifWithoutImageView(getContext(), UiTool.getSrcPic(gift.icon), 100, 100, false, -1, -1, new ImageLoaderHelper.SimpleBitmapListener(){
                    @Override
                    public void getOriginalBitmap(Bitmap originalBitmap) {
                        super.getOriginalBitmap(originalBitmap);
                        LogUtils.debug("pgift DrawPersonalGifSurfaceView bitmap gif:"+originalBitmap.toString());
                        // The scaling runs first because initBitmap sizes the spacing from the
                        // scaled bitmap.
                        cutDownBitmap(originalBitmap);
                        initBitmap();
                    }
                });
            } else {
                ImageLoaderHelper.getInstance().getBitmapWithoutImageView(getContext(), UiTool.getSrcPic(gift.icon), -1, -1, false, -1, -1, new ImageLoaderHelper.SimpleBitmapListener(){
                    @Override
                    public void getOriginalBitmap(Bitmap originalBitmap) {
                        super.getOriginalBitmap(originalBitmap);
                        LogUtils.debug("pgift DrawPersonalGifSurfaceView bitmap normal:"+originalBitmap.toString());
                        cutDownBitmap(originalBitmap);
                        initBitmap();

                    }
                });
            }
        }
    }

    /**
     * A null input leaves mBitmap unset. Example: a 200x100 original with a 90-px target height
     * gives 90 / 0.5 = 180, so the result is 180x90.
     */
    private void cutDownBitmap(Bitmap originalBitmap) {
        if (originalBitmap != null) {
            LogUtils.debug("pgift DrawPersonalGifSurfaceView bitmap 压缩前:" + originalBitmap.getByteCount() / 1024 + "KB" + ", 宽度为: " + originalBitmap.getWidth() + "高度为: " + originalBitmap.getHeight());
            //压缩图片
            int scaledWidth = (int) (PICTURE_DEFAULT_HEIGHT * 1.0 / (originalBitmap.getHeight() * 1.0 / originalBitmap.getWidth()));
            mBitmap = Bitmap.createScaledBitmap(originalBitmap, scaledWidth, PICTURE_DEFAULT_HEIGHT, true);
            LogUtils.debug("pgift DrawPersonalGifSurfaceView bitmap 压缩后:" + mBitmap.getByteCount() / 1024 + "KB" + ", 宽度为: " + mBitmap.getWidth() + "高度为: " + mBitmap.getHeight());
        }
    }
}
