/*
 * Builder for a horizontal RecyclerView divider that Dagger can inject once per activity. It
 * presets the divider's color, thickness and margin from resources, and the caller calls build()
 * to get the decoration.
 */
package com.alnolio.pitaya.support.abs;

import android.content.Context;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import javax.inject.Inject;

@PerActivity
public class LessonHorizontalDividerItemDecoration extends HorizontalDividerItemDecoration.Builder {
    @Inject
    public LessonHorizontalDividerItemDecoration(Context context) {
        super(context);
        // The chained setters change this builder in place and must run before build().
        // positionInsideItem(true) places the divider within each item's bounds.
        colorResId(R.color.very_light_gray_4).sizeResId(R.dimen.dp_05).marginResId(R.dimen.dp_12).positionInsideItem(true);
    }


    @Override
    public HorizontalDividerItemDecoration build() {
        return super.build();
    }
}
