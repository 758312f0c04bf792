/* Stand-in for AigeStudio DatePicker (cn.aigestudio.datepicker), not served by any registry: written from this app's callers. */
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import cn.aigestudio.datepicker.bizs.calendars.DPCManager;
import cn.aigestudio.datepicker.bizs.decors.DPDecor;
import cn.aigestudio.datepicker.bizs.themes.DPCNTheme;
import cn.aigestudio.datepicker.cons.DPMode;

/**
 * A month calendar: a title bar with the month and buttons to the previous and next month, a week
 * header and the days. A horizontal swipe also turns the month. Tapping a day selects it and
 * reports it as "year-month-day" (month from 1). Days named through DPCManager get the decor's
 * top-right mark.
 */
public class DatePicker extends LinearLayout {

    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }

    public interface OnMonthOrYearChangeListener {
        void onMonthChanged(int month);

        void onYearChange(int year);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /** The colours used; a subclass may give its own theme before the view is drawn. */
    protected DPCNTheme theme = new DPCNTheme();

    private final TextView title;
    private final LinearLayout titleBar;
    private final MonthView monthView;
    private int year;
    private int month;
    private int selYear;
    private int selMonth;
    private int selDay;
    private DPMode mode = DPMode.SINGLE;
    private boolean todayDisplay = true;
    private boolean holidayDisplay = true;
    private boolean deferredDisplay = true;
    private DPDecor decor;
    private OnDatePickedListener onDatePickedListener;
    private OnMonthOrYearChangeListener onMonthOrYearChangeListener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;

        titleBar = new LinearLayout(context);
        titleBar.setOrientation(HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = arrow("<");
        prev.setOnClickListener(v -> turn(-1));
        TextView next = arrow(">");
        next.setOnClickListener(v -> turn(1));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        titleBar.addView(prev, new LayoutParams(dp(48), dp(44)));
        titleBar.addView(title, new LayoutParams(0, dp(44), 1));
        titleBar.addView(next, new LayoutParams(dp(48), dp(44)));
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        monthView = new MonthView(context);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refreshView();
    }

    private TextView arrow(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        return tv;
    }

    /** month counts from 1. */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        refreshView();
    }

    public void setMode(DPMode mode) {
        this.mode = mode;
    }

    public void setTodayDisplay(boolean todayDisplay) {
        this.todayDisplay = todayDisplay;
        monthView.invalidate();
    }

    /** Shows weekends in the theme's holiday colour. */
    public void setHolidayDisplay(boolean holidayDisplay) {
        this.holidayDisplay = holidayDisplay;
        monthView.invalidate();
    }

    /** Kept; this calendar carries no table of in-lieu working days to show. */
    public void setDeferredDisplay(boolean deferredDisplay) {
        this.deferredDisplay = deferredDisplay;
    }

    public void setDPDecor(DPDecor decor) {
        this.decor = decor;
        monthView.invalidate();
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.onDatePickedListener = listener;
    }

    public void setOnMonthOrYearChangeListener(OnMonthOrYearChangeListener listener) {
        this.onMonthOrYearChangeListener = listener;
    }

    public void refreshView() {
        titleBar.setBackgroundColor(theme.colorTitleBG());
        title.setTextColor(theme.colorTitle());
        for (int i = 0; i < titleBar.getChildCount(); i++) {
            ((TextView) titleBar.getChildAt(i)).setTextColor(theme.colorTitle());
        }
        title.setText(year + "年" + month + "月");
        monthView.setBackgroundColor(theme.colorBG());
        monthView.invalidate();
    }

    private void turn(int delta) {
        int oldYear = year;
        month += delta;
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        refreshView();
        if (onMonthOrYearChangeListener != null) {
            if (year != oldYear) {
                onMonthOrYearChangeListener.onYearChange(year);
            }
            onMonthOrYearChangeListener.onMonthChanged(month);
        }
    }

    private void pick(int day) {
        if (mode != DPMode.SINGLE) {
            return;
        }
        selYear = year;
        selMonth = month;
        selDay = day;
        monthView.invalidate();
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(year + "-" + month + "-" + day);
        }
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The week header and six rows of seven days. */
    private class MonthView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint decorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect rect = new Rect();
        private final GestureDetector detector;

        MonthView(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    int day = dayAt(e.getX(), e.getY());
                    if (day > 0) {
                        pick(day);
                    }
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                    if (e1 != null && Math.abs(vx) > Math.abs(vy)) {
                        turn(vx < 0 ? 1 : -1);
                        return true;
                    }
                    return false;
                }
            });
        }

        private float headerHeight() {
            return dp(30);
        }

        private float cell() {
            return getWidth() / 7f;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int rowHeight = Math.min(width / 7, dp(48));
            setMeasuredDimension(width, (int) headerHeight() + rowHeight * 6);
        }

        private float rowHeight() {
            return (getHeight() - headerHeight()) / 6f;
        }

        /** Column of the first day (0 = Sunday) and the number of days of the shown month. */
        private int[] layout() {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, 1);
            return new int[]{c.get(Calendar.DAY_OF_WEEK) - 1, c.getActualMaximum(Calendar.DAY_OF_MONTH)};
        }

        private int dayAt(float x, float y) {
            if (y < headerHeight() || getWidth() == 0) {
                return 0;
            }
            int col = (int) (x / cell());
            int row = (int) ((y - headerHeight()) / rowHeight());
            int[] l = layout();
            int day = row * 7 + col - l[0] + 1;
            return day >= 1 && day <= l[1] ? day : 0;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return detector.onTouchEvent(event) || super.onTouchEvent(event);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cell = cell();
            float rowHeight = rowHeight();
            paint.setTextSize(dp(13));
            paint.setColor(theme.colorF());
            paint.setTypeface(Typeface.DEFAULT);
            for (int i = 0; i < 7; i++) {
                canvas.drawText(WEEK[i], cell * i + cell / 2, headerHeight() / 2 - (paint.descent() + paint.ascent()) / 2, paint);
            }
            Calendar now = Calendar.getInstance();
            int[] l = layout();
            paint.setTextSize(dp(15));
            for (int day = 1; day <= l[1]; day++) {
                int index = l[0] + day - 1;
                int col = index % 7;
                int row = index / 7;
                float left = cell * col;
                float top = headerHeight() + rowHeight * row;
                float cx = left + cell / 2;
                float cy = top + rowHeight / 2;
                boolean today = year == now.get(Calendar.YEAR) && month == now.get(Calendar.MONTH) + 1
                        && day == now.get(Calendar.DAY_OF_MONTH);
                boolean selected = year == selYear && month == selMonth && day == selDay;
                int color = col == 0 || col == 6
                        ? (holidayDisplay ? theme.colorHoliday() : theme.colorWeekend())
                        : theme.colorG();
                paint.setTypeface(Typeface.DEFAULT);
                if (selected) {
                    paint.setColor(theme.colorToday());
                    canvas.drawCircle(cx, cy, Math.min(cell, rowHeight) * 0.4f, paint);
                    color = theme.colorBG();
                } else if (today && todayDisplay) {
                    color = theme.colorToday();
                    paint.setTypeface(Typeface.DEFAULT_BOLD);
                }
                paint.setColor(color);
                // Only the day number is drawn in each cell, whereas the library's Chinese
                // calendar also writes a lunar date or festival name under it.
                canvas.drawText(String.valueOf(day), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
                if (decor != null && DPCManager.getInstance().hasDecorTR(year, month, day)) {
                    rect.set((int) (left + cell / 2), (int) top, (int) (left + cell), (int) (top + rowHeight / 2));
                    decorPaint.reset();
                    decorPaint.setAntiAlias(true);
                    decor.drawDecorTR(canvas, rect, decorPaint);
                }
            }
        }
    }
}
