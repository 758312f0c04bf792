/*
 * Injectable per-activity divider builder with the same resource-based styling as the lesson
 * divider. It adds a visibility rule that hides the divider on the final two items.
 */
package com.alnolio.pitaya.support.abs;

import android.content.Context;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import javax.inject.Inject;

@PerActivity
public class ReviewHorizontalDividerItemDecoration extends HorizontalDividerItemDecoration.Builder {
    @Inject
    public ReviewHorizontalDividerItemDecoration(Context context) {
        super(context);
        // The provider returns true to hide the divider. With 5 items, positions 3 and 4 meet
        // position >= 3 and are hidden. With 2 or fewer items, every divider is hidden. The
        // adapter count is read on every call, so the adapter must be set.
        colorResId(R.color.very_light_gray_4).sizeResId(R.dimen.dp_05).marginResId(R.dimen.dp_12).positionInsideItem(true).visibilityProvider(
                (position, parent) -> {
                    /*   最后两项不显示分割线*/

                    return position >= parent.getAdapter().getItemCount() - 2;
                });
    }


    @Override
    public HorizontalDividerItemDecoration build() {
        return super.build();
    }
}
