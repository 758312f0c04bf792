package com.alnolio.pitaya.support.view.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a picture fitted into the view with a crop window over it (a rectangle or an oval), the
 * rest dimmed. Dragging inside the window moves it, dragging near a corner resizes it (keeping
 * the aspect ratio when it is fixed), and with multi-touch a pinch resizes it too. The rule-of-
 * thirds guidelines show always, never or while touching. getCroppedImage cuts the window's part
 * out of the full picture.
 */
public class CropImageView extends View {

    public enum CropShape {
        RECTANGLE, OVAL
    }

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /** How getCroppedImage brings the crop to the requested size. */
    public enum RequestSizeOptions {
        /** Keep the crop's own size. */
        NONE,
        /** Sample the crop down by powers of two while it stays at least as large as asked. */
        SAMPLING,
        /** Scale down (never up) to fit inside the requested size. */
        RESIZE_INSIDE,
        /** Scale up or down to fit inside the requested size. */
        RESIZE_FIT,
        /** Scale to exactly the requested size. */
        RESIZE_EXACT
    }

    private static final int MAX_DECODE_SIDE = 2048;

    private final Paint mDimPaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGuidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private Uri mImageUri;
    private Bitmap mBitmap;
    private final RectF mImageRect = new RectF();
    private final RectF mWindow = new RectF();

    private CropShape mCropShape = CropShape.RECTANGLE;
    private Guidelines mGuidelines = Guidelines.ON_TOUCH;
    private boolean mFixAspectRatio;
    private int mAspectX = 1;
    private int mAspectY = 1;
    private boolean mMultiTouchEnabled;

    private boolean mTouching;
    private int mTouchMode;
    private float mLastX;
    private float mLastY;
    private float mLastSpan;
    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_MOVE = 1;
    private static final int TOUCH_CORNER = 2;
    private static final int TOUCH_PINCH = 3;
    private int mCorner;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mDimPaint.setColor(0xAA000000);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(2 * density);
        mGuidePaint.setStyle(Paint.Style.STROKE);
        mGuidePaint.setColor(0x88FFFFFF);
        mGuidePaint.setStrokeWidth(density);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setCropShape(CropShape shape) {
        mCropShape = shape;
        invalidate();
    }

    public CropShape getCropShape() {
        return mCropShape;
    }

    public void setGuidelines(Guidelines guidelines) {
        mGuidelines = guidelines;
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixed) {
        mFixAspectRatio = fixed;
        resetWindow();
    }

    public void setAspectRatio(int aspectX, int aspectY) {
        mAspectX = Math.max(1, aspectX);
        mAspectY = Math.max(1, aspectY);
        mFixAspectRatio = true;
        resetWindow();
    }

    public void setMultiTouchEnabled(boolean enabled) {
        mMultiTouchEnabled = enabled;
    }

    /** Shows the picture at uri (decoded small enough for the screen); false when it cannot be read. */
    public boolean setImageUriAsync(Uri uri) {
        mImageUri = uri;
        mBitmap = null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_DECODE_SIDE) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                mBitmap = BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            mBitmap = null;
        }
        layoutImage();
        invalidate();
        return mBitmap != null;
    }

    public Uri getImageUri() {
        return mImageUri;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    private void layoutImage() {
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            mImageRect.setEmpty();
            mWindow.setEmpty();
            return;
        }
        float scale = Math.min((float) getWidth() / mBitmap.getWidth(), (float) getHeight() / mBitmap.getHeight());
        float w = mBitmap.getWidth() * scale;
        float h = mBitmap.getHeight() * scale;
        mImageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        resetWindow();
    }

    /** The window starts centred, 80% of the picture's shorter fitting side. */
    private void resetWindow() {
        if (mImageRect.isEmpty()) {
            return;
        }
        float w = mImageRect.width() * 0.8f;
        float h = mImageRect.height() * 0.8f;
        if (mFixAspectRatio) {
            float ratio = (float) mAspectX / mAspectY;
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float cx = mImageRect.centerX();
        float cy = mImageRect.centerY();
        mWindow.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        canvas.drawBitmap(mBitmap, null, mImageRect, mBitmapPaint);
        // Dim everything, then clear the window's shape out of the dimming.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawRect(mImageRect, mDimPaint);
        Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        if (mCropShape == CropShape.OVAL) {
            canvas.drawOval(mWindow, clear);
        } else {
            canvas.drawRect(mWindow, clear);
        }
        canvas.restoreToCount(layer);
        if (mCropShape == CropShape.OVAL) {
            canvas.drawOval(mWindow, mBorderPaint);
        } else {
            canvas.drawRect(mWindow, mBorderPaint);
        }
        if (mGuidelines == Guidelines.ON || (mGuidelines == Guidelines.ON_TOUCH && mTouching)) {
            float thirdW = mWindow.width() / 3;
            float thirdH = mWindow.height() / 3;
            for (int i = 1; i <= 2; i++) {
                canvas.drawLine(mWindow.left + thirdW * i, mWindow.top, mWindow.left + thirdW * i, mWindow.bottom, mGuidePaint);
                canvas.drawLine(mWindow.left, mWindow.top + thirdH * i, mWindow.right, mWindow.top + thirdH * i, mGuidePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        float touchRadius = 24 * getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouching = true;
                mLastX = event.getX();
                mLastY = event.getY();
                mCorner = nearCorner(mLastX, mLastY, touchRadius);
                mTouchMode = mCorner >= 0 ? TOUCH_CORNER : (mWindow.contains(mLastX, mLastY) ? TOUCH_MOVE : TOUCH_NONE);
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mMultiTouchEnabled && event.getPointerCount() == 2) {
                    mTouchMode = TOUCH_PINCH;
                    mLastSpan = span(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == TOUCH_MOVE) {
                    moveWindow(event.getX() - mLastX, event.getY() - mLastY);
                } else if (mTouchMode == TOUCH_CORNER) {
                    dragCorner(event.getX(), event.getY());
                } else if (mTouchMode == TOUCH_PINCH && event.getPointerCount() >= 2) {
                    float span = span(event);
                    if (mLastSpan > 0) {
                        scaleWindow(span / mLastSpan);
                    }
                    mLastSpan = span;
                }
                mLastX = event.getX();
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                mTouchMode = TOUCH_NONE;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private static float span(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, -1 none. */
    private int nearCorner(float x, float y, float radius) {
        float[][] corners = {{mWindow.left, mWindow.top}, {mWindow.right, mWindow.top},
                {mWindow.right, mWindow.bottom}, {mWindow.left, mWindow.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(x - corners[i][0]) <= radius && Math.abs(y - corners[i][1]) <= radius) {
                return i;
            }
        }
        return -1;
    }

    private void moveWindow(float dx, float dy) {
        dx = Math.max(mImageRect.left - mWindow.left, Math.min(dx, mImageRect.right - mWindow.right));
        dy = Math.max(mImageRect.top - mWindow.top, Math.min(dy, mImageRect.bottom - mWindow.bottom));
        mWindow.offset(dx, dy);
    }

    private void dragCorner(float x, float y) {
        float min = 40 * getResources().getDisplayMetrics().density;
        x = Math.max(mImageRect.left, Math.min(x, mImageRect.right));
        y = Math.max(mImageRect.top, Math.min(y, mImageRect.bottom));
        // The corner opposite to the dragged one stays put.
        float fixedX = (mCorner == 0 || mCorner == 3) ? mWindow.right : mWindow.left;
        float fixedY = (mCorner == 0 || mCorner == 1) ? mWindow.bottom : mWindow.top;
        float w = Math.max(min, Math.abs(x - fixedX));
        float h = Math.max(min, Math.abs(y - fixedY));
        if (mFixAspectRatio) {
            float ratio = (float) mAspectX / mAspectY;
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float left = (mCorner == 0 || mCorner == 3) ? fixedX - w : fixedX;
        float top = (mCorner == 0 || mCorner == 1) ? fixedY - h : fixedY;
        RectF candidate = new RectF(left, top, left + w, top + h);
        if (mImageRect.contains(candidate)) {
            mWindow.set(candidate);
        }
    }

    private void scaleWindow(float factor) {
        float min = 40 * getResources().getDisplayMetrics().density;
        float w = mWindow.width() * factor;
        float h = mWindow.height() * factor;
        if (w < min || h < min || w > mImageRect.width() || h > mImageRect.height()) {
            return;
        }
        float cx = mWindow.centerX();
        float cy = mWindow.centerY();
        mWindow.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        if (mWindow.left < mImageRect.left) {
            mWindow.offset(mImageRect.left - mWindow.left, 0);
        }
        if (mWindow.right > mImageRect.right) {
            mWindow.offset(mImageRect.right - mWindow.right, 0);
        }
        if (mWindow.top < mImageRect.top) {
            mWindow.offset(0, mImageRect.top - mWindow.top);
        }
        if (mWindow.bottom > mImageRect.bottom) {
            mWindow.offset(0, mImageRect.bottom - mWindow.bottom);
        }
    }

    /**
     * The part of the picture under the window, brought to reqWidth x reqHeight as options says;
     * an oval crop has transparent corners. Null when no picture is shown.
     */
    public Bitmap getCroppedImage(int reqWidth, int reqHeight, RequestSizeOptions options) {
        if (mBitmap == null || mImageRect.isEmpty()) {
            return null;
        }
        float scale = mBitmap.getWidth() / mImageRect.width();
        int x = Math.max(0, Math.round((mWindow.left - mImageRect.left) * scale));
        int y = Math.max(0, Math.round((mWindow.top - mImageRect.top) * scale));
        int w = Math.min(mBitmap.getWidth() - x, Math.round(mWindow.width() * scale));
        int h = Math.min(mBitmap.getHeight() - y, Math.round(mWindow.height() * scale));
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap source = mBitmap;
        if (options == RequestSizeOptions.SAMPLING && reqWidth > 0 && reqHeight > 0) {
            // The shown picture is already sampled; sample the cut further by whole factors.
            int sample = 1;
            while (w / (sample * 2) >= reqWidth && h / (sample * 2) >= reqHeight) {
                sample *= 2;
            }
            if (sample > 1) {
                source = Bitmap.createScaledBitmap(Bitmap.createBitmap(mBitmap, x, y, w, h), w / sample, h / sample, true);
                x = 0;
                y = 0;
                w = source.getWidth();
                h = source.getHeight();
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, x, y, w, h);
        cropped = resize(cropped, reqWidth, reqHeight, options);
        if (mCropShape == CropShape.OVAL) {
            cropped = toOval(cropped);
        }
        return cropped;
    }

    private static Bitmap resize(Bitmap bitmap, int reqWidth, int reqHeight, RequestSizeOptions options) {
        if (reqWidth <= 0 || reqHeight <= 0 || options == null || options == RequestSizeOptions.NONE
                || options == RequestSizeOptions.SAMPLING) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (options == RequestSizeOptions.RESIZE_EXACT) {
            return Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, true);
        }
        float scale = Math.min((float) reqWidth / w, (float) reqHeight / h);
        if (options == RequestSizeOptions.RESIZE_INSIDE && scale >= 1f) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }

    private static Bitmap toOval(Bitmap bitmap) {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Path path = new Path();
        path.addOval(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), Path.Direction.CW);
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return out;
    }
}
