/* Stand-in for EasyRecyclerViewSidebar (com.camnter.easyrecyclerviewsidebar), not served by any registry: written from this app's callers. */
package com.camnter.easyrecyclerviewsidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The image bubble shown beside the sidebar while an image section is touched. */
public class EasyFloatingImageView extends ImageView {
    public EasyFloatingImageView(Context context) {
        super(context);
    }

    public EasyFloatingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyFloatingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
