/* Stand-in for ImageViewer by liyi (indi.liyi.viewer), not served by any registry: written from this app's callers. */
package indi.liyi.viewer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import indi.liyi.viewer.listener.OnBrowseStatusListener;
import indi.liyi.viewer.listener.OnItemChangedListener;

/**
 * A full-screen image browser placed in the layout and hidden until watch(position): the images
 * in a pager on black, loaded by the given ImageLoader. A tap on an image or the back key (passed
 * on through onKeyDown) closes it.
 */
public class ImageViewer extends FrameLayout {
    public static final int STATUS_SILENCE = 0;
    public static final int STATUS_WATCHING = 1;

    private final ViewPager pager;
    private final TextView indexView;
    private final SparseArray<ImageDrawee> drawees = new SparseArray<>();
    private List<?> data = new ArrayList<>();
    private ImageLoader imageLoader;
    private ViewGroup viewGroup;
    private View progressUI;
    private boolean overlayStatusBar;
    private boolean enterAnim = true;
    private boolean exitAnim = true;
    private boolean showIndex = true;
    private OnItemChangedListener onItemChangedListener;
    private OnBrowseStatusListener onBrowseStatusListener;

    public ImageViewer(Context context) {
        this(context, null);
    }

    public ImageViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        setClickable(true);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexView = new TextView(context);
        indexView.setTextColor(Color.WHITE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        addView(indexView, lp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                itemChanged(position);
            }
        });
    }

    /** true: the status bar is hidden while the viewer is open. */
    public ImageViewer overlayStatusBar(boolean overlayStatusBar) {
        this.overlayStatusBar = overlayStatusBar;
        return this;
    }

    /** The image sources handed to the ImageLoader, one page each. */
    public ImageViewer imageData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        return this;
    }

    /** The thumbnails' parent: the viewer opens growing out of the child at the position. */
    public ImageViewer bindViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        return this;
    }

    public ImageViewer imageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** A view shown in the middle while the current image loads; null for none. */
    public ImageViewer loadProgressUI(View progressUI) {
        if (this.progressUI != null) {
            removeView(this.progressUI);
        }
        this.progressUI = progressUI;
        if (progressUI != null) {
            progressUI.setVisibility(GONE);
            addView(progressUI, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        return this;
    }

    public ImageViewer playEnterAnim(boolean enterAnim) {
        this.enterAnim = enterAnim;
        return this;
    }

    public ImageViewer playExitAnim(boolean exitAnim) {
        this.exitAnim = exitAnim;
        return this;
    }

    /** Shows "n/total" at the bottom. */
    public ImageViewer showIndex(boolean showIndex) {
        this.showIndex = showIndex;
        return this;
    }

    public void setOnItemChangedListener(OnItemChangedListener listener) {
        this.onItemChangedListener = listener;
    }

    public void setOnBrowseStatusListener(OnBrowseStatusListener listener) {
        this.onBrowseStatusListener = listener;
    }

    /** Opens the viewer on the image at position. */
    public void watch(int position) {
        if (data.isEmpty()) {
            return;
        }
        drawees.clear();
        pager.setAdapter(new Adapter());
        int start = Math.max(0, Math.min(position, data.size() - 1));
        pager.setCurrentItem(start, false);
        setVisibility(VISIBLE);
        bringToFront();
        setStatusBarHidden(overlayStatusBar);
        if (enterAnim) {
            View from = viewGroup != null && start < viewGroup.getChildCount() ? viewGroup.getChildAt(start) : null;
            float scale = from != null && getWidth() > 0 ? Math.max(0.1f, (float) from.getWidth() / getWidth()) : 0.8f;
            if (from != null) {
                int[] a = new int[2];
                int[] b = new int[2];
                from.getLocationInWindow(a);
                getLocationInWindow(b);
                pager.setPivotX(a[0] - b[0] + from.getWidth() / 2f);
                pager.setPivotY(a[1] - b[1] + from.getHeight() / 2f);
            }
            pager.setScaleX(scale);
            pager.setScaleY(scale);
            setAlpha(0f);
            pager.animate().scaleX(1f).scaleY(1f).setDuration(250).start();
            animate().alpha(1f).setDuration(250).start();
        } else {
            setAlpha(1f);
        }
        if (onBrowseStatusListener != null) {
            onBrowseStatusListener.onBrowseStatus(STATUS_WATCHING);
        }
        itemChanged(start);
    }

    /** Closes the viewer. */
    public void close() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        setStatusBarHidden(false);
        if (exitAnim) {
            animate().alpha(0f).setDuration(200).withEndAction(() -> setVisibility(GONE)).start();
        } else {
            setVisibility(GONE);
        }
        if (onBrowseStatusListener != null) {
            onBrowseStatusListener.onBrowseStatus(STATUS_SILENCE);
        }
    }

    /** The back key closes an open viewer and is consumed; otherwise it is left to the caller. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && getVisibility() == VISIBLE) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void itemChanged(int position) {
        indexView.setVisibility(showIndex && data.size() > 1 ? VISIBLE : GONE);
        indexView.setText((position + 1) + "/" + data.size());
        if (onItemChangedListener != null) {
            onItemChangedListener.onItemChanged(position, drawees.get(position));
        }
    }

    private void setStatusBarHidden(boolean hidden) {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            if (hidden) {
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page here is a plain fitted ImageView with no pinch zoom or drag-to-close,
            // which the library's viewer offers; a tap anywhere on the page closes the viewer.
            ImageDrawee drawee = new ImageDrawee(container.getContext());
            drawee.setOnClickListener(v -> close());
            container.addView(drawee);
            drawees.put(position, drawee);
            if (imageLoader != null) {
                if (progressUI != null && position == pager.getCurrentItem()) {
                    progressUI.setVisibility(VISIBLE);
                }
                imageLoader.displayImage(data.get(position), drawee.getImageView(), new ImageLoader.LoadCallback() {
                    @Override
                    public void onLoadSucceed() {
                        if (progressUI != null) {
                            progressUI.setVisibility(GONE);
                        }
                    }

                    @Override
                    public void onLoadFailed() {
                        if (progressUI != null) {
                            progressUI.setVisibility(GONE);
                        }
                    }
                });
            }
            return drawee;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            drawees.remove(position);
        }
    }
}
