/* Stand-in for CalendarView by haibin (com.haibin.calendarview), not served by any registry: written from this app's callers. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * A week bar above the days of a month (six rows) or, in week mode, of one week. A swipe turns
 * the month (or week), reported by OnMonthChangeListener when the month changes. A tap selects a
 * day and reports it by OnCalendarSelectListener, unless the intercept listener refuses the day.
 * Days found in the scheme map get a mark in their top-right corner.
 */
public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        /**
         * This stub keeps no date range, so it never calls this; the library calls it for a tap on
         * a day outside the range set on the view.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED = Color.parseColor("#FF6602");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector detector;
    private final Map<String, Calendar> schemes = new HashMap<>();
    /** Any day of the month shown (month mode) or the Sunday of the week shown (week mode). */
    private java.util.Calendar anchor = java.util.Calendar.getInstance();
    private boolean weekMode;
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * The AttributeSet only goes to View here: the library's own XML attributes, such as custom
     * month and week view classes, colors and heights, are never read by this stub.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        selected = Calendar.of(java.util.Calendar.getInstance());
        anchor = dayStart(java.util.Calendar.getInstance());
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null) {
                    click(day);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // In this stub, only a horizontal fling turns the month or week, at once and
                // without animation, whereas the library pages its month and week views as the
                // finger drags.
                if (e1 != null && Math.abs(vx) > Math.abs(vy)) {
                    turn(vx < 0 ? 1 : -1);
                    return true;
                }
                return false;
            }
        });
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    /** Shows today and selects it. */
    public void scrollToCurrent(boolean smoothScroll) {
        // smoothScroll is ignored here and the view always jumps to today, whereas the library can
        // animate the scroll when it is true.
        Calendar today = Calendar.of(java.util.Calendar.getInstance());
        selected = today;
        moveTo(today);
        if (selectListener != null) {
            selectListener.onCalendarSelect(today, false);
        }
    }

    /** The map's keys are the days' toString(), its values the days carrying schemes. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        invalidate();
    }

    public void clearSchemeDate() {
        schemes.clear();
        invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        this.interceptListener = listener;
        invalidate();
    }

    /** Month view (false) or the week of the selected day (true); used by CalendarLayout. */
    void setWeekMode(boolean weekMode) {
        this.weekMode = weekMode;
        moveTo(selected);
        requestLayout();
    }

    private void click(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        selected = day;
        moveTo(day);
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, true);
        }
    }

    /** Shows the month (or week) holding the day; reports a change of month. */
    private void moveTo(Calendar day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(day.getYear(), day.getMonth() - 1, day.getDay());
        anchor = c;
        shown();
    }

    private void turn(int delta) {
        java.util.Calendar c = (java.util.Calendar) anchor.clone();
        if (weekMode) {
            c.add(java.util.Calendar.DAY_OF_MONTH, 7 * delta);
        } else {
            c.set(java.util.Calendar.DAY_OF_MONTH, 1);
            c.add(java.util.Calendar.MONTH, delta);
        }
        anchor = c;
        shown();
    }

    /** A week belongs to the month of its Saturday. */
    private void shown() {
        java.util.Calendar c = weekMode ? firstCell() : anchor;
        if (weekMode) {
            c.add(java.util.Calendar.DAY_OF_MONTH, 6);
        }
        int year = c.get(java.util.Calendar.YEAR);
        int month = c.get(java.util.Calendar.MONTH) + 1;
        invalidate();
        if (year != shownYear || month != shownMonth) {
            shownYear = year;
            shownMonth = month;
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(year, month);
            }
        }
    }

    /** The day in the top-left cell. */
    private java.util.Calendar firstCell() {
        java.util.Calendar c = (java.util.Calendar) anchor.clone();
        if (!weekMode) {
            c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        return c;
    }

    private int rows() {
        return weekMode ? 1 : 6;
    }

    private float barHeight() {
        return dp(30);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) barHeight() + dp(46) * rows());
    }

    private Calendar dayAt(float x, float y) {
        if (y < barHeight() || getWidth() == 0) {
            return null;
        }
        int col = Math.min(6, (int) (x / (getWidth() / 7f)));
        int row = Math.min(rows() - 1, (int) ((y - barHeight()) / dp(46)));
        java.util.Calendar c = firstCell();
        c.add(java.util.Calendar.DAY_OF_MONTH, row * 7 + col);
        return Calendar.of(c);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        float rowHeight = dp(46);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(dp(12));
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cell * i + cell / 2, barHeight() / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
        java.util.Calendar c = firstCell();
        int month = anchor.get(java.util.Calendar.MONTH) + 1;
        paint.setTextSize(dp(15));
        for (int i = 0; i < rows() * 7; i++) {
            Calendar day = Calendar.of(c);
            float cx = cell * (i % 7) + cell / 2;
            float cy = barHeight() + rowHeight * (i / 7) + rowHeight / 2;
            boolean blocked = interceptListener != null && interceptListener.onCalendarIntercept(day);
            int color = weekMode || day.getMonth() == month ? Color.parseColor("#333333") : Color.parseColor("#CCCCCC");
            if (blocked) {
                color = Color.parseColor("#CCCCCC");
            }
            paint.setTypeface(Typeface.DEFAULT);
            if (day.equals(selected)) {
                paint.setColor(SELECTED);
                canvas.drawCircle(cx, cy, Math.min(cell, rowHeight) * 0.4f, paint);
                color = Color.WHITE;
            } else if (day.isCurrentDay()) {
                color = SELECTED;
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            }
            paint.setColor(color);
            canvas.drawText(String.valueOf(day.getDay()), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
            if (schemes.containsKey(day.toString())) {
                paint.setColor(day.equals(selected) ? Color.WHITE : SELECTED);
                canvas.drawCircle(cx + cell * 0.22f, cy - rowHeight * 0.25f, dp(3), paint);
            }
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    private static java.util.Calendar dayStart(java.util.Calendar now) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH), now.get(java.util.Calendar.DAY_OF_MONTH));
        return c;
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }
}
