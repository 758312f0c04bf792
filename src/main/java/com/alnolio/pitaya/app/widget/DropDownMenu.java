package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;

/**
 * A DownSelectView for the case library's filters: its options may show how many items each one
 * holds ("名称(12)"), and the listener is told the level of the menu (0, the only level), the id
 * and the name of the chosen option.
 */
public class DropDownMenu extends DownSelectView {

    /** Told the menu level, id and name of the chosen option. */
    public interface OnMenuSelectListener {
        void onSelect(int level, String id, String name);
    }

    private boolean mEnableShowNum = true;
    private OnMenuSelectListener mMenuListener;

    public DropDownMenu(Context context) {
        super(context);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the options show their item count. */
    public void setEnableShowNum(boolean enableShowNum) {
        mEnableShowNum = enableShowNum;
    }

    public void setTagListener(OnMenuSelectListener listener) {
        mMenuListener = listener;
    }

    @Override
    protected String optionText(DownSelectBean bean) {
        if (mEnableShowNum) {
            return bean.getTagName() + "(" + bean.getCount() + ")";
        }
        return bean.getTagName();
    }

    @Override
    protected void onSelected(int position, DownSelectBean bean) {
        super.onSelected(position, bean);
        if (mMenuListener != null) {
            mMenuListener.onSelect(0, bean.getTagId(), bean.getTagName());
        }
    }
}
