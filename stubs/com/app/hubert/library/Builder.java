/* Stand-in for NewbieGuide 1.x (com.app.hubert.library), not served by any registry: written from this app's callers. It runs on the 2.x stand-in (com.app.hubert.guide) with one page. */
package com.app.hubert.library;

import android.app.Activity;
import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;

/** Collects a one-page guide: its label, highlights, layout and listener. */
public class Builder {
    private final Activity activity;
    private final GuidePage page = GuidePage.newInstance();
    private String label;
    private OnGuideChangedListener listener;

    Builder(Activity activity) {
        this.activity = activity;
    }

    /** Names the guide; a guide of a given label is shown once. */
    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder addHighLight(View view, HighLight.Type type) {
        page.addHighLight(view, com.app.hubert.guide.model.HighLight.Shape.valueOf(type.name()));
        return this;
    }

    public Builder setLayoutRes(int layoutRes) {
        page.setLayoutRes(layoutRes);
        return this;
    }

    public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public com.app.hubert.library.Controller show() {
        final com.app.hubert.library.Controller[] wrapper = new com.app.hubert.library.Controller[1];
        Controller inner = new com.app.hubert.guide.core.Builder(activity)
                .setLabel(label)
                .addGuidePage(page)
                .setOnGuideChangedListener(new com.app.hubert.guide.listener.OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        if (listener != null) {
                            listener.onShowed(wrapper[0]);
                        }
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        if (listener != null) {
                            listener.onRemoved(wrapper[0]);
                        }
                    }
                })
                .build();
        wrapper[0] = new com.app.hubert.library.Controller(inner);
        inner.show();
        return wrapper[0];
    }
}
