/*
 * Renders a vertically scrolling level map: a background scaled to screen width, a ball or lock
 * icon with a number and star rating for each level point, and an optional cloud layer drawn on
 * top. loadImgTask decodes the images and setNum reads point data from a JSON asset, each on its
 * own thread. Both threads post to a main-thread Handler, and drawing and the listener's
 * loadFinish start only after both messages have arrived. Sizes are given in units of a 375-wide
 * design and multiplied by designScale to get pixels. Touches go through a GestureDetector that
 * scrolls and flings within 0 to image height minus view height, and reports taps on points to
 * OnMapEventListener.
 */
package com.sollavel.gamemap;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class DrawView extends View {
    Context context;
    int widthPixels;
    int heightPixels;
    /**
     * Message codes for the Handler: getBitmap sends DATA_CHANGE once the point numbers are
     * loaded, and getBgBitmap sends BITMAP_LOAD_FINISH once the shared images are loaded.
     */
    private static final int DATA_CHANGE = 1;
    private static final int BITMAP_LOAD_FINISH = 2;
    public Bitmap ballBitmap;
    public List<Bitmap> starsBitmap = new ArrayList<Bitmap>();
    public Bitmap bgBitmap;
    public Bitmap scaleBallBitmap;
    public Bitmap cloudBitmap;
    public Bitmap lockBitmap;
    public List<Bitmap> numberBitmap = new ArrayList<Bitmap>();
    /**
     * Level points as pixel centres in content space after setNum converts them; onDraw, tap
     * hit-testing and scrollToPosition all read this list.
     */
    List<DPoint> points = new ArrayList<DPoint>();
    /**
     * Set by the Handler and cleared when a load starts or the view detaches; onDraw draws nothing
     * unless both flags are true.
     */
    private boolean mImageLoadFinish;
    private boolean mDataChangeFinish;
    private GestureDetector mGestureDetector;

    private OnMapEventListener mOnMapEventListener;
    private String jsonName;
    /**
     * mImageHeight is the background height after reSize scales it to screen width; mImageHeight -
     * mViewHeight is the maximum scrollY used by every clamp below.
     */
    private int mImageWidth, mImageHeight;
    private float mScrollEnd;
    /**
     * Measured view height from onMeasure, so the scroll limits are meaningful only after layout.
     */
    private int mViewHeight;
    private Scroller mScroller;
    private int mBgId;
    private int mCloudBgId;
    /**
     * The sizes below are in design units; multiplying by designScale gives pixels.
     */
    private int ballWidth = 50;
    private int ballHeight = 50;
    private int starWidth = 56;
    private int starHeight = 28;
    private int numberWidth = 25;
    private int numberHeiht = 25;
    private int numberGap = 14;
    private float designWidth = 375f;
    /**
     * Pixels per design unit, e.g. a 1080-pixel-wide screen gives 1080 / 375 = 2.88.
     */
    private float designScale;


    private Handler mHandler;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        getScreenParams();
        initHelper();

        //数据和图片都加载完成后通知并重绘
        mHandler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case DATA_CHANGE:
                        mDataChangeFinish = true;
                        if (mImageLoadFinish) {
                            if (mOnMapEventListener != null) {
                                mOnMapEventListener.loadFinish();
                            }
                            postInvalidate();
                        }
                        break;
                    case BITMAP_LOAD_FINISH:
                        mImageLoadFinish = true;
                        if (mDataChangeFinish) {
                            if (mOnMapEventListener != null) {
                                mOnMapEventListener.loadFinish();
                            }
                            postInvalidate();
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Reads the display size from the Activity window, so the Context passed to the constructor
     * must be an Activity or the cast throws.
     */
    private void getScreenParams() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        widthPixels = outMetrics.widthPixels;
        heightPixels = outMetrics.heightPixels;

        designScale = widthPixels / designWidth;
    }

    /**
     * Decodes and scales the shared images on a new thread, then posts BITMAP_LOAD_FINISH. Each
     * image is decoded only while its field is null or the star list is empty, so a repeated call
     * keeps the earlier images until onDetachedFromWindow clears them.
     */
    void getBgBitmap() {
        new Thread() {
            @Override
            public void run() {
                if (bgBitmap == null) {
                    bgBitmap = BitmapFactory.decodeResource(getResources(), mBgId);
                    bgBitmap = reSize(bgBitmap);
                }
                // A cloud is loaded only when loadImgTask found a positive resource id. It also
                // passes through reSize, so when present it overwrites the mImageHeight set from
                // the background.
                if (cloudBitmap == null && mCloudBgId > 0) {
                    cloudBitmap = decodeSampledBitmapFromResource(getResources(), mCloudBgId, widthPixels, heightPixels);
                    cloudBitmap = reSize(cloudBitmap);
                }
                if (ballBitmap == null) {
                    ballBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ball);
                    ballBitmap = targetBallReSize(ballBitmap);
                }
                // Same source image as ballBitmap, at 1.5 times the size.
                if (scaleBallBitmap == null) {
                    scaleBallBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ball);
                    scaleBallBitmap = targetScaleBallReSize(scaleBallBitmap);
                }
                if (lockBitmap == null) {
                    lockBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.number_lock);
                }
                // Eleven star images; a point's DPoint.star value selects one of them by list
                // position, 0 through 10.
                if (starsBitmap.size() == 0) {
                    starsBitmap.add(targetStarReSize(BitmapFactory.decodeResource(getResources(), R.mipmap.star_0)));
                    starsBitmap.add(targetStarReSize(BitmapFactory.decodeResource(getResources(), R.mipmap.star_0_5)));
                    starsBitmap.add(targetStarReSize(BitmapFactory.decodeResource(getResources(), R.mipmap.star_1)));
                    starsBitmap.add(targetStarReSize(BitmapFactory.decodeResource(getResources(), R.mipmap.star_1_5)));
                    starsBitmap.add(targetStarReSize(BitmapFactory.decodeResource(getResources(), R.mipmap.star_2)));
                    starsBitmap.add(targetStarReSize(BitmapFactory.decodeResource(getResources(), R.mipmap.star_2_5)));
                    starsBitmap.add(targetStarReSize(BitmapFactory.decodeResource(getResources(), R.mipmap.star_3)));
                    starsBitmap.add(targetStarReSize(BitmapFactory.decodeResource(getResources(), R.mipmap.star_3_5)));
                    starsBitmap.add(targetStarReSize(BitmapFactory.decodeResource(getResources(), R.mipmap.star_4)));
                    starsBitmap.add(targetStarReSize(BitmapFactory.decodeResource(getResources(), R.mipmap.star_4_5)));
                    starsBitmap.add(targetStarReSize(BitmapFactory.decodeResource(getResources(), R.mipmap.star_5)));
                }
                Message msg = Message.obtain();
                msg.what = BITMAP_LOAD_FINISH;
                mHandler.sendMessage(msg);
            }
        }.start();
    }

    void getBitmap() {
        new Thread() {
            @Override
            public void run() {
                // Each number loads once. Only indices beyond the loaded count are added, so a
                // later setNum with more points gets the missing number bitmaps.
                if (numberBitmap.size() < points.size()) {
                    for (int i = numberBitmap.size(); i < points.size(); i++) {
                        // The number bitmap at position i comes from resource number_(i+1), which
                        // matches onDraw's lookup by p.index - 1.
                        numberBitmap.add(targetNumberReSize(BitmapFactory.decodeResource(getResources(), getResourceId(i + 1))));
                    }
                }
                Message msg = Message.obtain();
                msg.what = DATA_CHANGE;
                mHandler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Resolves the mipmap number_<index> by name; getIdentifier returns 0 when no such resource
     * exists.
     */
    public int getResourceId(int index) {
        return getResources().getIdentifier("number_" + index, "mipmap", context.getPackageName());
    }

    /**
     * Scales uniformly to screen width and records the scaled height in mImageHeight. For example,
     * a 750x3000 image on a 1080-wide screen scales by 1.44 to 1080x4320, so mImageHeight becomes
     * 4320.
     */
    Bitmap reSize(Bitmap bit) {
        float scaleW = (float) widthPixels / (float) bit.getWidth();
        mImageHeight = (int) ((float) bit.getHeight() * scaleW);
        Matrix mtx = new Matrix();
        float scale = scaleW;
        mtx.postScale(scale, scale);
        bit = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), mtx, true);

        return bit;
    }

    /**
     * Stretches the image to 56x28 design units, scaling width and height independently, so the
     * source aspect ratio is not kept.
     */
    Bitmap targetStarReSize(Bitmap bit) {
        float scaleW = starWidth * designScale / (float) bit.getWidth();
        float scaleH = starHeight * designScale / (float) bit.getHeight();

        Matrix mtx = new Matrix();
        mtx.postScale(scaleW, scaleH);
        bit = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), mtx, true);

        return bit;
    }

    Bitmap targetNumberReSize(Bitmap bit) {
        float scaleW = numberWidth * designScale / (float) bit.getWidth();
        float scaleH = numberHeiht * designScale / (float) bit.getHeight();

        Matrix mtx = new Matrix();
        mtx.postScale(scaleW, scaleH);
        bit = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), mtx, true);

        return bit;
    }

    Bitmap targetBallReSize(Bitmap bit) {
        float scaleW = ballWidth * designScale / (float) bit.getWidth();
        float scaleH = ballHeight * designScale / (float) bit.getHeight();

        Matrix mtx = new Matrix();
        mtx.postScale(scaleW, scaleH);
        bit = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), mtx, true);

        return bit;
    }

    /**
     * Same as targetBallReSize but 1.5 times larger: 50 design units at designScale 2.88 are 144
     * pixels, which become 216 here.
     */
    Bitmap targetScaleBallReSize(Bitmap bit) {
        float scaleW = ballWidth * designScale / (float) bit.getWidth();
        float scaleH = ballHeight * designScale / (float) bit.getHeight();

        Matrix mtx = new Matrix();
        mtx.postScale(scaleW * 1.5f, scaleH * 1.5f);
        bit = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), mtx, true);

        return bit;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until both loads finish and the background, number and star bitmaps
        // exist again, for example after onDetachedFromWindow has cleared them.
        if (!mImageLoadFinish || !mDataChangeFinish) {
            return;
        }
        if (bgBitmap == null) {
            return;
        }
        if (numberBitmap.size() <= 0) {
            return;
        }
        if (starsBitmap.size() <= 0) {
            return;
        }
        // Drawn at the content origin; the view's scroll offset shifts the canvas, so the points
        // use content coordinates too. The cloud is drawn last so that it covers the points.
        canvas.drawBitmap(bgBitmap, 0, 0, null);
        //绘制数字和星星
        for (DPoint p : points) {
            // Locked points show only the lock icon. Unlocked points show the ball and the number,
            // plus stars when isJoin is set.
            if (!p.isLock) {
                //绘制球
                canvas.drawBitmap(ballBitmap, p.x - p.width * designScale / 2, p.y - p.height * designScale / 2, null);
                //绘制数字
                Bitmap b = numberBitmap.get(p.index - 1);
                // This simplifies to x = p.x - numberWidth * designScale / 2, which centres the
                // number on the ball; y sits numberGap / 2 design units below the ball's top.
                canvas.drawBitmap(b, p.x - p.width * designScale / 2 - ((numberWidth - p.width) * designScale) / 2
                        , p.y - p.height * designScale / 2 + (numberGap * designScale) / 2, null);
                //绘制星星
                if (p.isJoin) {
                    drawStars(canvas, p);
                }
            } else {
                canvas.drawBitmap(lockBitmap, p.x - p.width * designScale / 2, p.y - p.height * designScale / 2, null);
            }
        }
        //绘制云
        if (cloudBitmap != null) {
            canvas.drawBitmap(cloudBitmap, 0, 0, null);
        }
    }

    private void drawStars(Canvas canvas, DPoint dPoint) {
        // dPoint.star must be in 0..10 to index the eleven star bitmaps.
        Bitmap bitmap = starsBitmap.get(dPoint.star);
        // x works out to dPoint.x - starWidth * designScale / 2, which centres the stars; y is the
        // ball's top plus starHeight, i.e. 3 design units below the centre with the default sizes.
        canvas.drawBitmap(bitmap, dPoint.x - dPoint.width * designScale / 2 - ((starWidth - dPoint.width) * designScale) / 2
                , dPoint.y - dPoint.height * designScale / 2 + starHeight * designScale, null);
    }

    private void initHelper() {
        mScroller = new Scroller(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                //当手指按下就是让动画停止在下来的位置上
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Every point whose box contains the tap is marked pressed and reported, so
                // overlapping points each receive onClick.
                for (DPoint p : DrawView.this.points) {
                    if (DrawView.this.inRangeOfView(p, e)) {
                        Log.d("onSingleTapUp", "我点击了第" + p.index + "个");
                        p.isPressed = true;
                        postInvalidate();
                        if (mOnMapEventListener != null) {
                            mOnMapEventListener.onClick(p);
                        }
                    }
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which increases scrollY. For
                // example, with a limit of 3000, scrollY at 2990 and distanceY of 20, the first
                // branch scrolls by 10 and stops at the bottom.
                mScrollEnd = DrawView.this.getScrollY();

                if (mScrollEnd + distanceY > mImageHeight - mViewHeight) {
                    scrollBy(0, (int) (mImageHeight - mViewHeight - mScrollEnd));
                } else if ((distanceY > 0 && mScrollEnd < mImageHeight - mViewHeight) || (distanceY < 0 && mScrollEnd + distanceY > 0)) {
                    scrollBy(0, (int) distanceY);
                    Log.d("onScroll 2", distanceY + "");
                }

                Log.d("onScroll 1", distanceY + "");
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated because scrollY grows as the finger moves up. The
                // Scroller's range is 0 to the limit, and computeScroll applies its positions. No
                // fling starts when the view is already at the bottom.
                if (getScrollY() < mImageHeight - mViewHeight) {
                    mScroller.fling(0, getScrollY(), 0, -(int) velocityY, 0, 0, 0, mImageHeight - mViewHeight);
                    Log.d("onFling", getScrollY() + "");
                    return true;
                } else {
                    return false;
                }
            }
        });
    }


    /**
     * Touch coordinates are relative to the view, so the scroll offset is added to compare them
     * with content-space centres. The hit box is width by height design units scaled by
     * designScale, and its edges are excluded.
     */
    private boolean inRangeOfView(DPoint dPoint, MotionEvent e) {
        float left = dPoint.x - dPoint.width * designScale / 2;
        float right = dPoint.x + dPoint.width * designScale / 2;
        float top = dPoint.y - dPoint.height * designScale / 2;
        float bottom = dPoint.y + dPoint.height * designScale / 2;
        float x = e.getX() + getScrollX();
        float y = e.getY() + getScrollY();
        if (x > left && x < right && y > top && y < bottom) {
            return true;
        }
        return false;
    }

    /**
     * Snaps the offset back into 0 to the limit when a gesture ends outside that range.
     */
    public boolean onUp(MotionEvent event) {
        Log.d("onUp", getScrollY() + "");
        if (getScrollY() <= 0) {
            scrollTo(0, 0);
        } else if (getScrollY() >= mImageHeight - mViewHeight) {
            scrollTo(0, mImageHeight - mViewHeight);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        // Always returning true keeps this view receiving the rest of each gesture.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onUp(event);
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // While a fling runs, each frame moves to the Scroller's current y, held at the bottom
        // limit, and requests another frame until the fling finishes.
        if (mScroller.computeScrollOffset()) {
            if (getScrollY() >= mImageHeight - mViewHeight) {
                scrollTo(0, mImageHeight - mViewHeight);
            } else {
                scrollTo(0, mScroller.getCurrY());
            }
            postInvalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mViewHeight = getMeasuredHeight();
    }

    /**
     * Resource names are built from imgPos: bg_<imgPos> and, except for positions 20 and 11,
     * cloud_<imgPos>.
     */
    public void loadImgTask(int imgPos) {
        mBgId = getResources().getIdentifier("bg_" + imgPos, "mipmap", context.getPackageName());
        if (imgPos != 20 && imgPos != 11) {
            mCloudBgId = getResources().getIdentifier("cloud_" + imgPos, "mipmap", context.getPackageName());
        }
        mImageLoadFinish = false;
        getBgBitmap();
    }

    /**
     * Reads map_<mapId>.json, whose x and y are the ball's top-left in design units, and turns
     * them into pixel centres. For example, x = 100 on a 1080-wide screen gives (100 + 25) * 2.88
     * = 360.
     */
    public void setNum(int mapId, List<DPoint> dbCache) {
        String result = Utils.getJson(context, "map_" + mapId + ".json");
        if (!TextUtils.isEmpty(result)) {
            try {
                List<DPoint> array = FastJsonUtils.getArray(result, DPoint.class);
                for (DPoint d : array) {
                    d.x = (d.x + ballWidth / 2) * designScale;
                    d.y = (d.y + ballHeight / 2) * designScale;
                    d.width = ballWidth;
                    d.height = ballHeight;
                    d.isLock = true;//默认都是锁定状态

                    // Saved progress is matched by index; a point without a match stays locked and
                    // keeps its star and isJoin values as parsed.
                    if (dbCache != null) {
                        for (DPoint dd : dbCache) {
                            if (dd.index == d.index) {
                                d.star = dd.star;
                                d.isLock = dd.isLock;
                                d.isJoin = dd.isJoin;
                                break;
                            }
                        }
                    }
                }
                points.clear();
                points.addAll(array);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even when parsing threw, in which case points is left unchanged; an empty JSON
            // string skips the reload entirely.
            mDataChangeFinish = false;
            getBitmap();
        }
    }


    /**
     * startLoad fires as soon as the listener is registered, not when a load actually begins.
     */
    public void setOnMapEventListener(OnMapEventListener l) {
        mOnMapEventListener = l;
        if (mOnMapEventListener != null) {
            mOnMapEventListener.startLoad();
        }
    }


    /**
     * 滑动到当前解谜位置
     *
     * @param position 球的序号，为0时滑到底部
     */
    public void scrollToPosition(int position) {
        // Depends on mImageHeight and mViewHeight, so it is meaningful only after loading and
        // layout. A match aligns the ball's top with the top of the view, which equals the JSON y
        // times designScale, clamped to the bottom limit; an unknown position leaves the scroll
        // unchanged.
        if (position == 0) {
            scrollTo(0, mImageHeight - mViewHeight);
        } else if (points != null) {
            for (DPoint p : points) {
                if (p.index == position) {
                    int y = (int) (p.y - ballHeight / 2 * designScale);
                    if (y > mImageHeight - mViewHeight) {
                        scrollTo(0, mImageHeight - mViewHeight);
                    } else {
                        scrollTo(0, y);
                    }
                    return;
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Recycling frees pixel memory. Setting the fields to null lets getBgBitmap decode fresh
        // copies, and clearing both flags stops onDraw from touching recycled bitmaps.
        super.onDetachedFromWindow();
        recycleBitmap(ballBitmap);
        recycleBitmap(bgBitmap);
        recycleBitmap(cloudBitmap);
        recycleBitmap(scaleBallBitmap);
        recycleBitmap(lockBitmap);
        ballBitmap = null;
        bgBitmap = null;
        cloudBitmap = null;
        scaleBallBitmap = null;
        lockBitmap = null;
        mImageLoadFinish = false;
        mDataChangeFinish = false;
        for (Bitmap b : starsBitmap) {
            if (b != null && !b.isRecycled()) {
                b.recycle();
            }
        }
        for (Bitmap b : numberBitmap) {
            if (b != null && !b.isRecycled()) {
                b.recycle();
            }
        }
        // Clearing the lists makes the size checks reload stars and numbers if loading runs
        // again.
        starsBitmap.clear();
        numberBitmap.clear();
    }

    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * onClick comes from tap handling, loadFinish from the main-thread Handler, and startLoad from
     * setOnMapEventListener.
     */
    public static interface OnMapEventListener {
        public void onClick(DPoint point);

        public void loadFinish();

        public void startLoad();

    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
                                                         int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // The fixed sample size halves each dimension whatever reqWidth and reqHeight are, so the
        // decoded bitmap has a quarter of the pixels.
        options.inSampleSize = 2;

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }
}
