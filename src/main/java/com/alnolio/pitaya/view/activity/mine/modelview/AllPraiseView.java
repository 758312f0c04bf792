/*
 * AllPraiseHelper calls listNoReadSuccess when unread entries exist, otherwise listSuccess with
 * the reset flag, and loadAllDataComplete once a page falls short.
 */
package com.alnolio.pitaya.view.activity.mine.modelview;

import com.alnolio.data.bean.mine.message.PraiseCommentBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

public interface AllPraiseView extends IBaseView {
    void listNoReadSuccess(PraiseCommentBean bean);
    void listSuccess(boolean isFirst, PraiseCommentBean bean);
    void listFail(String msg);
    void loadAllDataComplete();
}
