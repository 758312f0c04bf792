/* Stand-in for EasyRecyclerViewSidebar (com.camnter.easyrecyclerviewsidebar), not served by any registry: written from this app's callers. */
package com.camnter.easyrecyclerviewsidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.camnter.easyrecyclerviewsidebar.sections.EasyImageSection;
import com.camnter.easyrecyclerviewsidebar.sections.EasySection;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical index bar: draws its sections (letters, or drawables for image sections) one under
 * the other, centred. Touching or sliding over it calls the listener with the section under the
 * finger and shows the float view until the finger is lifted.
 */
public class EasyRecyclerViewSidebar extends View {
    private final List<EasySection> sections = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxCellHeight;
    private View floatView;
    private OnTouchSectionListener onTouchSectionListener;
    private int touchedIndex = -1;

    public interface OnTouchSectionListener {
        void onTouchImageSection(int sectionIndex, EasyImageSection imageSection);

        void onTouchLetterSection(int sectionIndex, EasySection letterSection);
    }

    public EasyRecyclerViewSidebar(Context context) {
        this(context, null);
    }

    public EasyRecyclerViewSidebar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRecyclerViewSidebar(Context context, AttributeSet attrs, int defStyleAttr) {
        // In this stub, attrs only reach View and the colour and cell height are fixed, unlike
        // EasyRecyclerViewSidebar, which reads its own XML attributes to style the bar.
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        maxCellHeight = 18 * density;
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSections(List<? extends EasySection> sections) {
        this.sections.clear();
        this.sections.addAll(sections);
        invalidate();
    }

    public void setFloatView(View floatView) {
        this.floatView = floatView;
    }

    public void setOnTouchSectionListener(OnTouchSectionListener listener) {
        this.onTouchSectionListener = listener;
    }

    private float cellHeight() {
        if (sections.isEmpty()) {
            return 0;
        }
        return Math.min(maxCellHeight, (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / sections.size());
    }

    private float top() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - cellHeight() * sections.size()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellHeight();
        float top = top();
        float cx = getWidth() / 2f;
        paint.setTextSize(cell * 0.7f);
        for (int i = 0; i < sections.size(); i++) {
            EasySection section = sections.get(i);
            float y = top + cell * i;
            if (section instanceof EasyImageSection) {
                Drawable drawable = ((EasyImageSection) section).drawableId == 0
                        ? null : ContextCompat.getDrawable(getContext(), ((EasyImageSection) section).drawableId);
                if (drawable != null) {
                    int half = (int) (cell * 0.4f);
                    int cy = (int) (y + cell / 2);
                    drawable.setBounds((int) cx - half, cy - half, (int) cx + half, cy + half);
                    drawable.draw(canvas);
                }
            } else if (section.letter != null) {
                paint.setColor(i == touchedIndex ? Color.DKGRAY : Color.GRAY);
                canvas.drawText(section.letter, cx, y + cell / 2 - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = cellHeight();
                if (cell <= 0) {
                    return true;
                }
                int index = (int) ((event.getY() - top()) / cell);
                index = Math.max(0, Math.min(sections.size() - 1, index));
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (floatView != null) {
                        floatView.setVisibility(VISIBLE);
                    }
                    EasySection section = sections.get(index);
                    if (onTouchSectionListener != null) {
                        if (section instanceof EasyImageSection) {
                            onTouchSectionListener.onTouchImageSection(index, (EasyImageSection) section);
                        } else {
                            onTouchSectionListener.onTouchLetterSection(index, section);
                        }
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                if (floatView != null) {
                    floatView.setVisibility(INVISIBLE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
