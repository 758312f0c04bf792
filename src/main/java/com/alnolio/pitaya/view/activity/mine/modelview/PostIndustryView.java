/*
 * Declares nothing of its own, so implementers get only what IBaseView defines.
 */
package com.alnolio.pitaya.view.activity.mine.modelview;

import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface PostIndustryView extends IBaseView {
}
