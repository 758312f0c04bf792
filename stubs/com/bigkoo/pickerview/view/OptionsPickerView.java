/* Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind), not served by any registry: written from this app's callers. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Up to three wheels of options. {@link #setPicker(List, List)} links the second wheel to the
 * first (its items depend on the first choice); {@link #setNPicker} sets independent wheels.
 * Confirm closes the dialog and calls the select listener; every turn of a wheel calls the
 * change listener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> linkedOptions2;
    private List<T> options2 = Collections.emptyList();
    private List<T> options3 = Collections.emptyList();

    public OptionsPickerView(Context context, OnOptionsSelectListener selectListener,
                             OnOptionsSelectChangeListener changeListener, int titleBgColor,
                             int cancelColor, int submitColor, boolean outSideCancelable) {
        super(context);
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        // These wheels are platform NumberPicker widgets, while the library draws its own
        // WheelView wheels.
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        // This bar has only cancel and confirm, while the library's default bar also holds a
        // centre title.
        root.addView(titleBar(titleBgColor, cancelColor, submitColor,
                v -> dismiss(),
                v -> {
                    // The dialog closes before the select listener runs, while the library reports
                    // the choice first and dismisses afterwards.
                    dismiss();
                    if (this.selectListener != null) {
                        this.selectListener.onOptionsSelect(current(wheel1), current(wheel2), current(wheel3), v);
                    }
                }), 0);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        wheel1.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (linkedOptions2 != null) {
                options2 = newVal < linkedOptions2.size() ? linkedOptions2.get(newVal) : Collections.<T>emptyList();
                setItems(wheel2, texts(options2), wheel2.getValue());
            }
            changed();
        });
        wheel2.setOnValueChangedListener((p, oldVal, newVal) -> changed());
        wheel3.setOnValueChangedListener((p, oldVal, newVal) -> changed());
        setItems(wheel1, new String[0], 0);
        setItems(wheel2, new String[0], 0);
        setItems(wheel3, new String[0], 0);
    }

    private NumberPicker addWheel() {
        NumberPicker wheel = newWheel(0);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        options1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        linkedOptions2 = options2Items;
        options3 = Collections.emptyList();
        setItems(wheel1, texts(options1), 0);
        options2 = linkedOptions2 != null && !linkedOptions2.isEmpty() ? linkedOptions2.get(0) : Collections.<T>emptyList();
        setItems(wheel2, texts(options2), 0);
        setItems(wheel3, new String[0], 0);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linkedOptions2 = null;
        int i1 = current(wheel1), i2 = current(wheel2), i3 = current(wheel3);
        options1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        options2 = options2Items == null ? Collections.<T>emptyList() : options2Items;
        options3 = options3Items == null ? Collections.<T>emptyList() : options3Items;
        setItems(wheel1, texts(options1), i1);
        setItems(wheel2, texts(options2), i2);
        setItems(wheel3, texts(options3), i3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        select(wheel1, option1);
        if (linkedOptions2 != null) {
            options2 = current(wheel1) < linkedOptions2.size() ? linkedOptions2.get(current(wheel1)) : Collections.<T>emptyList();
            setItems(wheel2, texts(options2), option2);
        } else {
            select(wheel2, option2);
        }
        select(wheel3, option3);
    }

    private void changed() {
        if (changeListener != null) {
            changeListener.onOptionsSelectChanged(current(wheel1), current(wheel2), current(wheel3));
        }
    }

    private static void select(NumberPicker wheel, int index) {
        if (wheel.getVisibility() == View.VISIBLE) {
            wheel.setValue(Math.max(wheel.getMinValue(), Math.min(index, wheel.getMaxValue())));
        }
    }

    private static int current(NumberPicker wheel) {
        return wheel.getVisibility() == View.VISIBLE ? wheel.getValue() : 0;
    }

    private String[] texts(List<T> items) {
        String[] out = new String[items.size()];
        for (int i = 0; i < out.length; i++) {
            Object item = items.get(i);
            out[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return out;
    }
}
