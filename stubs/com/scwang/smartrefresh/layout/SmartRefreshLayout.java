/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), served only as 2.x under another package: written from this app's callers. */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view (its child from the layout) with a header above it and a footer below.
 * Pulling the content down past the header height and letting go refreshes: the header stays
 * shown and the refresh listener is called until finishRefresh. Pulling up past the footer
 * height at the end of the content, or scrolling the content to its end, loads more: the load-more
 * listener is called until finishLoadMore. After finishLoadMoreWithNoMoreData / setNoMoreData(true)
 * no more loads are asked for until setNoMoreData(false).
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private int mHeaderHeight;
    private int mFooterHeight;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private boolean mNoMoreData;
    private int mState = STATE_NONE;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private int mDragDirection; // 1 pulling down, -1 pulling up, 0 not dragging
    private float mSpinner;
    private ValueAnimator mAnimator;

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (100 * density);
        mFooterHeight = (int) (60 * density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpViews();
    }

    /** Sorts the children into header, footer and content, and makes the missing header/footer. */
    private void setUpViews() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) {
                mHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mFooter == null) {
                mFooter = (RefreshFooter) child;
            } else if (mContent == null && !(child instanceof RefreshHeader) && !(child instanceof RefreshFooter)) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            mHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this) : new BezierRadarHeader(getContext());
            addView(mHeader.getView());
        }
        if (mFooter == null) {
            // Without a creator the fallback footer here is a ClassicsFooter, while the library
            // falls back to a BallPulseFooter.
            mFooter = sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            addView(mFooter.getView());
            mFooter.setNoMoreData(mNoMoreData);
        }
        if (mContent != null) {
            View found = findScrolling(mContent);
            final View scrolling = found != null ? found : mContent;
            scrolling.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (mState == STATE_NONE && mDragDirection == 0 && canLoadMore()
                            && scrolling.canScrollVertically(-1) && !scrolling.canScrollVertically(1)) {
                        startLoadMore(false);
                    }
                }
            });
        }
        applySpinner();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = mContent.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
                if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                    height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
                }
            }
        }
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (mHeader != null) {
            mHeader.getView().measure(exactWidth, MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
        }
        if (mFooter != null) {
            mFooter.getView().measure(exactWidth, MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (mContent != null) {
            mContent.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + mContent.getMeasuredWidth(), getPaddingTop() + mContent.getMeasuredHeight());
        }
        if (mHeader != null) {
            mHeader.getView().layout(0, -mHeaderHeight, width, 0);
        }
        if (mFooter != null) {
            mFooter.getView().layout(0, height, width, height + mFooterHeight);
        }
    }

    // ------------------------------------------------------------------ gestures

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData && mLoadMoreListener != null;
    }

    /** The first list or scroll view in v (the content itself, or one inside a state view), or null. */
    private static View findScrolling(View v) {
        if (v instanceof RecyclerView || v instanceof AbsListView || v instanceof ScrollView || v instanceof NestedScrollView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findScrolling(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether some view under (x, y) in v can scroll in the direction (negative = up). */
    private static boolean canScroll(View v, int direction, float x, float y) {
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight()
                        && y >= child.getTop() && y < child.getBottom()
                        && canScroll(child, direction, x - child.getLeft() + child.getScrollX(), y - child.getTop() + child.getScrollY())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** On a move past the touch slop, starts a pull when the content is at the matching edge. */
    private boolean startDragIfPulled(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        float dx = ev.getX() - mDownX;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) < Math.abs(dx)) {
            return false;
        }
        float x = ev.getX() - mContent.getLeft();
        float y = ev.getY() - mContent.getTop();
        if (dy > 0 && mEnableRefresh && !canScroll(mContent, -1, x, y)) {
            mDragDirection = 1;
        } else if (dy < 0 && mEnableLoadMore && !canScroll(mContent, 1, x, y)
                && (mEnableLoadMoreWhenContentNotFull || canScroll(mContent, -1, x, y))) {
            mDragDirection = -1;
        }
        if (mDragDirection != 0) {
            mDownY = ev.getY();
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mContent == null || mState != STATE_NONE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return mDragDirection == 0 && startDragIfPulled(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mContent == null || mState != STATE_NONE) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // nothing under the finger took the touch: follow it in case it becomes a pull
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0 && !startDragIfPulled(ev)) {
                    return true;
                }
                float offset = (ev.getY() - mDownY) * 0.5f;
                if (mDragDirection > 0) {
                    mSpinner = Math.max(0, offset);
                    mHeader.onPulling(mSpinner / mHeaderHeight);
                } else {
                    mSpinner = Math.min(0, offset);
                    mFooter.onPulling(-mSpinner / mFooterHeight);
                }
                applySpinner();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = mDragDirection;
                mDragDirection = 0;
                if (direction > 0 && mSpinner >= mHeaderHeight) {
                    startRefresh();
                } else if (direction < 0 && -mSpinner >= mFooterHeight && canLoadMore()) {
                    startLoadMore(true);
                } else if (direction != 0) {
                    animateSpinner(0);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Header, content and footer always move by the same offset, so only the Translate style is
     * carried out here; the library also honours spinner styles such as Scale or FixedBehind,
     * which this layout never reads from the header or footer.
     */
    private void applySpinner() {
        if (mContent != null) {
            mContent.setTranslationY(mSpinner);
        }
        if (mHeader != null) {
            mHeader.getView().setTranslationY(mSpinner);
        }
        if (mFooter != null) {
            mFooter.getView().setTranslationY(mSpinner);
        }
    }

    private void animateSpinner(float to) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mSpinner, to);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mSpinner = (Float) animation.getAnimatedValue();
                applySpinner();
            }
        });
        mAnimator.start();
    }

    private void startRefresh() {
        mState = STATE_REFRESHING;
        animateSpinner(mHeaderHeight);
        if (mHeader != null) {
            mHeader.onRefreshing();
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore(boolean showFooter) {
        mState = STATE_LOADING;
        if (showFooter) {
            animateSpinner(-mFooterHeight);
        }
        if (mFooter != null) {
            mFooter.onLoading();
        }
        mLoadMoreListener.onLoadMore(this);
    }

    // ------------------------------------------------------------------ RefreshLayout

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        mHeaderHeight = (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
            if (mHeader != null) {
                mHeader.onFinish(success);
            }
            // The spinner starts closing as soon as this is called; in the library the header's
            // onFinish returns a delay in milliseconds that the layout waits before closing, so
            // its finish text or animation can show first.
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
            if (mFooter != null) {
                mFooter.onFinish(success);
            }
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mState == STATE_REFRESHING;
    }
}
