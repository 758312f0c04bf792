/*
 * Adds line selection to a TextView by handling its touches. A GestureDetector on the view turns a
 * long press into select() over the pressed line; a tap clears any selection and reports its point
 * only when there was no selection. select() marks the range with one BackgroundColorSpan on the
 * view's Spannable text and stores start, end and content in mSelection. It then places the
 * operation bar and the two Handle popups at screen points computed by pointOf(). Dragging a
 * handle calls select() again with one end moved; a bar button calls operate(), which clears the
 * selection before calling the OperateListener.
 */
package com.alnolio.pitaya.selectableTextHelper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Lets the user select part of a TextView's text: a long press selects the line under the finger,
 * two handles move the selection's ends, and a bar above it offers copy, emphasis and note. A
 * plain tap reports its point to the touch listener.
 */
public class SelectableTextHelper {

    /** What the bar's buttons do with the selection. */
    public interface OperateListener {
        void onCopy(String selectContent, int start, int end);

        void onEmphases(String selectContent, int start, int end);

        void onNote(String selectContent, int start, int end);
    }

    /** A plain tap on the text, in the text view's coordinates. */
    public interface SelectableTextTouchListener {
        void touch(int x, int y);
    }

    private final TextView mTextView;
    private final Context mContext;
    private final int mSelectedColor;
    /**
     * In pixels, converted once from the builder's dp; it is both the handle window's width and
     * height and the gap used to place the bar below the handles.
     */
    private final int mHandleSize;
    private final int mHandleColor;

    /**
     * Last range passed to select(); resetSelection clears only mSelectionContent, so mStart and
     * mEnd keep the old range.
     */
    private final SelectionInfo mSelection = new SelectionInfo();
    /**
     * The one span currently on the text, or null; a non-null value is how the class knows a
     * selection exists.
     */
    private BackgroundColorSpan mSpan;
    /**
     * Built on the first showOperateBar and reused after that.
     */
    private PopupWindow mOperateBar;
    private final Handle mStartHandle;
    private final Handle mEndHandle;

    private OperateListener mOperateListener;
    private SelectableTextTouchListener mTouchListener;
    private OnSelectListener mSelectListener;

    /** Screen y above which the bar must not go (the tab bar's bottom). */
    private int mThresHold;
    /**
     * While true, select() and setScrollY() keep the selection but show no popups.
     */
    private boolean mHidden;

    private SelectableTextHelper(Builder builder) {
        mTextView = builder.textView;
        mContext = mTextView.getContext();
        mSelectedColor = builder.selectedColor;
        // Example: 24 dp at density 2.0 gives 48 px; the cast in dp() drops any fraction.
        mHandleSize = dp(builder.handleSizeInDp);
        mHandleColor = builder.handleColor;
        // Both handles are built here, each with its own PopupWindow, so dismissPopups() can call
        // them without null checks.
        mStartHandle = new Handle(true);
        mEndHandle = new Handle(false);
        init();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    private void init() {
        GestureDetector detector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The touch listener returns this value; returning false on the down event would
                // stop the view from getting the rest of the gesture, so no long press or tap
                // would be seen.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                selectLineAt((int) e.getX(), (int) e.getY());
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Read before resetSelection clears mSpan, so a tap that only dismisses a
                // selection is not reported as a touch.
                boolean hadSelection = mSpan != null;
                resetSelection();
                if (!hadSelection && mTouchListener != null) {
                    mTouchListener.touch((int) e.getX(), (int) e.getY());
                }
                return true;
            }
        });
        // Replaces any touch listener already set on the view; events the detector consumes never
        // reach the TextView's own onTouchEvent.
        mTextView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    public void setOperateListener(OperateListener listener) {
        mOperateListener = listener;
    }

    public void setSelectableTextTouchListener(SelectableTextTouchListener listener) {
        mTouchListener = listener;
    }

    public void setSelectListener(OnSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * In screen pixels; at the default 0, the bar moves below the selection only when it would
     * start above the top of the screen.
     */
    public void setThresHold(int thresHold) {
        mThresHold = thresHold;
    }

    /**
     * The text scrolled (its container to scrollY): the bar and handles follow the selection.
     */
    public void setScrollY(int scrollY) {
        // pointOf reads the view's current place on screen, so calling this after a scroll moves
        // the bar and handles with the text.
        if (mSpan != null && !mHidden) {
            showOperateBar();
            mStartHandle.show();
            mEndHandle.show();
        }
    }

    /**
     * Hides the bar and handles while the text's page is not shown, and shows them back after.
     */
    public void HidePopWindow(boolean hide) {
        // Stored before anything is shown, so a selection made while hidden also stays off screen.
        mHidden = hide;
        if (hide) {
            dismissPopups();
        } else if (mSpan != null) {
            showOperateBar();
            mStartHandle.show();
            mEndHandle.show();
        }
    }

    private void selectLineAt(int x, int y) {
        Layout layout = mTextView.getLayout();
        int offset = TextLayoutUtil.getPreciseOffset(mTextView, x, y);
        if (layout == null || offset < 0) {
            return;
        }
        int line = layout.getLineForOffset(offset);
        // getLineEnd is exclusive and includes the line's trailing newline; for example, a line
        // "ab\n" starting at 10 selects 10 to 13.
        select(layout.getLineStart(line), layout.getLineEnd(line));
    }

    private void select(int start, int end) {
        CharSequence text = mTextView.getText();
        // Clamped to 0..length: the end handle passes offset + 1, which can be one past the text's
        // length.
        start = Math.max(0, Math.min(start, text.length()));
        end = Math.max(0, Math.min(end, text.length()));
        // Swapped so that either drag direction gives start <= end.
        if (start > end) {
            int t = start;
            start = end;
            end = t;
        }
        // An empty range, or text that is not Spannable, leaves the previous selection as it was.
        if (start == end || !(text instanceof Spannable)) {
            return;
        }
        Spannable spannable = (Spannable) text;
        // The old span is removed before the new one is added, so the text carries at most one
        // highlight.
        if (mSpan != null) {
            spannable.removeSpan(mSpan);
        }
        mSpan = new BackgroundColorSpan(mSelectedColor);
        // INCLUSIVE_EXCLUSIVE means text inserted at the start joins the highlight and text
        // inserted at the end does not.
        spannable.setSpan(mSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mSelection.mStart = start;
        mSelection.mEnd = end;
        // The content is copied here, so later text changes do not alter what the bar's buttons
        // report.
        mSelection.mSelectionContent = text.subSequence(start, end).toString();
        if (mSelectListener != null) {
            mSelectListener.onTextSelected(mSelection.mSelectionContent);
        }
        if (!mHidden) {
            showOperateBar();
            mStartHandle.show();
            mEndHandle.show();
        }
    }

    private void resetSelection() {
        CharSequence text = mTextView.getText();
        // removeSpan on a span the text no longer holds has no effect, and mSpan is dropped either
        // way.
        if (mSpan != null && text instanceof Spannable) {
            ((Spannable) text).removeSpan(mSpan);
        }
        mSpan = null;
        mSelection.mSelectionContent = null;
        dismissPopups();
    }

    private void dismissPopups() {
        if (mOperateBar != null) {
            mOperateBar.dismiss();
        }
        mStartHandle.dismiss();
        mEndHandle.dismiss();
    }

    /** The screen point of a character offset: x at the character, y at its line's top or bottom. */
    private int[] pointOf(int offset, boolean bottom) {
        // getLayout() is not checked here; callers only reach this after a selection, which
        // already needed a layout.
        Layout layout = mTextView.getLayout();
        int[] location = new int[2];
        mTextView.getLocationOnScreen(location);
        int line = layout.getLineForOffset(offset);
        // Example: the view at screen x 100, total left padding 16, and the character 40 px into
        // its line give x 156.
        int x = (int) layout.getPrimaryHorizontal(offset) + mTextView.getTotalPaddingLeft() + location[0];
        int y = (bottom ? layout.getLineBottom(line) : layout.getLineTop(line))
                + mTextView.getTotalPaddingTop() + location[1];
        return new int[]{x, y};
    }

    private void showOperateBar() {
        if (mOperateBar == null) {
            LinearLayout bar = new LinearLayout(mContext);
            bar.setBackgroundColor(Color.parseColor("#CC000000"));
            bar.addView(button("复制", v -> {
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies before operate() runs, because operate clears mSelectionContent.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, mSelection.mSelectionContent));
                operate(0);
            }));
            bar.addView(button("划重点", v -> operate(1)));
            bar.addView(button("笔记", v -> operate(2)));
            mOperateBar = new PopupWindow(bar, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            mOperateBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mOperateBar.setClippingEnabled(false);
        }
        int[] start = pointOf(mSelection.mStart, false);
        // The bar's height is taken as 40 dp rather than measured.
        int barHeight = dp(40);
        // Example: selection top at screen y 300 and a bar of 80 px (40 dp at density 2) give y
        // 220; with mThresHold at 250 the bar moves to the end line's bottom plus the handle size,
        // below the handles.
        int y = start[1] - barHeight;
        if (y < mThresHold) {
            // no room above the selection: below its end
            y = pointOf(mSelection.mEnd, true)[1] + mHandleSize;
        }
        // showAtLocation does nothing on a window that is already showing, so the bar is dismissed
        // first to let it move.
        mOperateBar.dismiss();
        // x is held at 0 or more, so a selection that starts off the left edge still shows the
        // bar.
        mOperateBar.showAtLocation(mTextView, Gravity.NO_GRAVITY, Math.max(0, start[0]), y);
    }

    private TextView button(String text, View.OnClickListener click) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(dp(12), dp(8), dp(12), dp(8));
        tv.setOnClickListener(click);
        return tv;
    }

    /**
     * 0 is copy and 1 is emphasis; any other value is treated as note.
     */
    private void operate(int which) {
        String content = mSelection.mSelectionContent;
        int start = mSelection.mStart;
        int end = mSelection.mEnd;
        // The content and range are read before resetSelection, which nulls the content.
        resetSelection();
        // A null content means the selection was already cleared, and the listener is not called
        // then.
        if (mOperateListener == null || content == null) {
            return;
        }
        if (which == 0) {
            mOperateListener.onCopy(content, start, end);
        } else if (which == 1) {
            mOperateListener.onEmphases(content, start, end);
        } else {
            mOperateListener.onNote(content, start, end);
        }
    }

    /** A round handle under one end of the selection; dragging it moves that end. */
    private class Handle extends View {
        private final boolean mIsStart;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final PopupWindow mWindow;

        Handle(boolean isStart) {
            super(mTextView.getContext());
            mIsStart = isStart;
            mPaint.setColor(mHandleColor);
            mWindow = new PopupWindow(this, mHandleSize, mHandleSize, false);
            mWindow.setClippingEnabled(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The radius is half the handle size and the circle is centred, so it fills the square
            // window.
            float r = mHandleSize / 2f;
            canvas.drawCircle(r, r, r, mPaint);
        }

        void show() {
            // Both handles sit at the bottom of their line, centred horizontally on the
            // character's edge.
            int[] point = pointOf(mIsStart ? mSelection.mStart : mSelection.mEnd, true);
            if (mWindow.isShowing()) {
                // update moves a window that is already showing without adding it again; -1 keeps
                // its current size.
                mWindow.update(point[0] - mHandleSize / 2, point[1], -1, -1);
            } else {
                mWindow.showAtLocation(mTextView, Gravity.NO_GRAVITY, point[0] - mHandleSize / 2, point[1]);
            }
        }

        void dismiss() {
            mWindow.dismiss();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Both move and up events update the selection, so the range follows the finger and
            // settles on release.
            if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
                int[] location = new int[2];
                mTextView.getLocationOnScreen(location);
                int x = (int) event.getRawX() - location[0];
                // The finger's point is shifted one handle size up, onto the text line above the
                // handle; with 48 px handles, a raw y of 500 over a view at screen y 100 asks for
                // view y 352.
                int y = (int) event.getRawY() - location[1] - mHandleSize;
                int offset = TextLayoutUtil.getPreciseOffset(mTextView, x, y);
                if (offset >= 0) {
                    // The start may not reach the end and the end may not pass the start, so the
                    // range never collapses or flips.
                    if (mIsStart && offset < mSelection.mEnd) {
                        select(offset, mSelection.mEnd);
                    } else if (!mIsStart && offset > mSelection.mStart) {
                        // offset + 1 includes the character under the finger, since the end is
                        // exclusive; a finger over character 20 selects up to 21.
                        select(mSelection.mStart, offset + 1);
                    }
                }
            }
            // Always consumed, so the whole drag stays with this handle's window.
            return true;
        }
    }

    /**
     * build() installs the touch listener on the text view at once, so building twice on one
     * TextView leaves only the later helper getting its touches.
     */
    public static class Builder {
        private final TextView textView;
        private int selectedColor = 0xFFAFE1F4;
        private float handleSizeInDp = 24;
        private int handleColor = 0xFF1379D6;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setSelectedColor(int color) {
            selectedColor = color;
            return this;
        }

        public Builder setCursorHandleSizeInDp(float sizeInDp) {
            handleSizeInDp = sizeInDp;
            return this;
        }

        public Builder setCursorHandleColor(int color) {
            handleColor = color;
            return this;
        }

        public SelectableTextHelper build() {
            return new SelectableTextHelper(this);
        }
    }
}
