/*
 * Extends BaseView with a single callback that hands a NewVersionBean to the implementer.
 */
package com.alnolio.pitaya.view.activity.mine.modelview;

import com.alnolio.data.bean.mine.setting.NewVersionBean;
import com.alnolio.pitaya.view.activity.base.modelview.BaseView;

public interface CheckVersionView extends BaseView {
    void onNewVersionDetect(NewVersionBean response);
}
