/* Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind), not served by any registry: written from this app's callers. */
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Wheels for year, month, day, hour, minute and second (those switched on by setType), kept
 * inside the range given by setRangDate. With a custom layout its own buttons call
 * {@link #returnData()} and {@link #dismiss()}; otherwise the default bar does.
 */
public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar current;
    private final boolean[] type;
    private final String[] labels;
    private final NumberPicker[] wheelOf = new NumberPicker[6];
    private final boolean centerLabel;
    private View clickView;

    private TimePickerView(Builder b) {
        super(b.context);
        listener = b.listener;
        type = b.type;
        labels = b.labels;
        centerLabel = b.centerLabel;
        start = b.startDate != null ? (Calendar) b.startDate.clone() : yearStart(1900);
        end = b.endDate != null ? (Calendar) b.endDate.clone() : yearEnd(2100);
        current = b.date != null ? (Calendar) b.date.clone() : Calendar.getInstance();
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }

        if (b.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(b.layoutRes, root, false);
            root.addView(custom, 0);
            clickView = custom;
            if (b.customListener != null) {
                b.customListener.customLayout(custom);
            }
        } else {
            View bar = titleBar(Color.parseColor("#F5F5F5"), Color.parseColor("#057DFF"),
                    Color.parseColor("#057DFF"), v -> dismiss(), v -> {
                        clickView = v;
                        returnData();
                        dismiss();
                    });
            root.addView(bar, 0);
            clickView = bar;
        }
        View divider = new View(context);
        divider.setBackgroundColor(b.dividerColor);
        root.addView(divider, 1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            final int index = i;
            NumberPicker wheel = newWheel(b.contentSize);
            wheelOf[i] = wheel;
            String label = labels[i] == null ? "" : labels[i];
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (b.centerLabel && !label.isEmpty()) {
                TextView tv = new TextView(context);
                tv.setText(label);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.contentSize > 0 ? b.contentSize : 16);
                wheels.addView(tv);
            }
            wheel.setOnValueChangedListener((p, oldVal, newVal) -> {
                current.set(FIELDS[index], wheelValueToField(index, newVal));
                refresh();
            });
        }
        refresh();
    }

    /** Sends the date on the wheels to the listener. */
    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(current.getTime(), clickView);
        }
    }

    /** Clamps each field into the range left by the fields above it, then updates the wheels. */
    private void refresh() {
        int[] v = new int[FIELDS.length];
        for (int i = 0; i < v.length; i++) {
            v[i] = current.get(FIELDS[i]);
        }
        Calendar probe = Calendar.getInstance();
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int f = FIELDS[i];
            int naturalMax;
            if (i == 2) {
                probe.clear();
                probe.set(v[0], v[1], 1);
                naturalMax = probe.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                naturalMax = i == 1 ? 11 : i == 3 ? 23 : 59;
            }
            int naturalMin = i == 2 ? 1 : 0;
            int min = i == 0 || atStart ? start.get(f) : naturalMin;
            int max = i == 0 || atEnd ? end.get(f) : naturalMax;
            max = Math.min(max, i == 0 ? max : naturalMax);
            min = Math.min(min, max);
            v[i] = Math.max(min, Math.min(v[i], max));
            NumberPicker wheel = wheelOf[i];
            if (wheel != null) {
                String label = centerLabel || labels[i] == null ? "" : labels[i];
                String[] items = new String[max - min + 1];
                for (int k = 0; k < items.length; k++) {
                    items[k] = pad(i, fieldToWheelValue(i, min + k)) + label;
                }
                wheel.setDisplayedValues(null);
                wheel.setMinValue(0);
                wheel.setMaxValue(fieldToWheelValue(i, max));
                wheel.setMinValue(fieldToWheelValue(i, min));
                wheel.setDisplayedValues(items);
                wheel.setValue(fieldToWheelValue(i, v[i]));
            }
            atStart = atStart && v[i] == start.get(f);
            atEnd = atEnd && v[i] == end.get(f);
        }
        current.clear();
        current.set(v[0], v[1], v[2], v[3], v[4], v[5]);
    }

    /** Calendar months count from 0, the wheel shows them from 1. */
    private static int fieldToWheelValue(int index, int value) {
        return index == 1 ? value + 1 : value;
    }

    private static int wheelValueToField(int index, int value) {
        return index == 1 ? value - 1 : value;
    }

    private static String pad(int index, int value) {
        return index == 0 || value >= 10 ? String.valueOf(value) : "0" + value;
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1, 0, 0, 0);
        return c;
    }

    private static Calendar yearEnd(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        return c;
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, false, false, false};
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private int layoutRes;
        private CustomListener customListener;
        private boolean centerLabel = true;
        private int dividerColor = Color.parseColor("#DDDDDD");
        private int contentSize;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which wheels to show: year, month, day, hour, minute, second. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** A layout shown above the wheels in place of the default bar. */
        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        /** true: each label stands once beside its wheel; false: every item carries it. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        /** Colour of the line between the bar and the wheels. */
        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        /** Text size of the wheels in sp (applied where the platform allows it, API 29+). */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        /** The platform wheel has a fixed row height, so the spacing stays as it is. */
        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            // The argument is ignored in this stub, unlike Android-PickerView, where it changes
            // the spacing between the rows of the wheels.
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
