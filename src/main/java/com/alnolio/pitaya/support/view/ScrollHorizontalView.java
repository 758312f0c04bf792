/*
 * Shows a horizontal row of tag labels. Each constructor inflates the container layout, and
 * initWith then adds one item per TagBean that shows its tagName.
 */
package com.alnolio.pitaya.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnolio.data.bean.news.TagBean;
import com.alnolio.pitaya.R;

import java.util.List;

/**
 * Description : 标签 View
 */
public class ScrollHorizontalView extends FrameLayout {

    private LinearLayout mLlContainer;

    /**
     * All three constructors call init, so mLlContainer is set however the view is created.
     */
    public ScrollHorizontalView(Context context) {
        super(context);
        init(context);
    }

    public ScrollHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScrollHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * With attachToRoot false, the inflated layout is returned and then added to this view. Only
     * mLlContainer is kept.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_horizontal_scroll, this, false);
        addView(view);
        mLlContainer = view.findViewById(R.id.ll_container);
    }

    public void initWith(List<TagBean> tags) {
        // Each call appends to the items already present without removing them, so calling twice
        // shows every tag twice. An empty list adds nothing.
        for (TagBean tag : tags) {
            // Passing mLlContainer as the parent with attachToRoot false gives the item that
            // container's layout params, and addView attaches it afterwards.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_tag_item, mLlContainer, false);
            TextView tvName = view.findViewById(R.id.tv_tag_name);
            tvName.setText(tag.tagName);
            mLlContainer.addView(view);

            view.setOnClickListener(v -> {
            });
        }
    }
}
