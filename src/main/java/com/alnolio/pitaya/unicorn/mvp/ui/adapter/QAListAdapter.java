/*
 * Renders each question of a Q&A list as an item_qa row with a title, up to three attached images,
 * a pinned badge, and answer, recommend and read counters. The number of entries in fileUrls
 * decides which of iv_1, iv_2 and iv_3 are visible and loaded. The container avatarListLayout is
 * hidden when the list is null or empty. In these calls setGone(id, true) makes the view visible
 * and false hides it. mImageLoader is field-injected and must be set before rows are bound.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QABean;

import javax.inject.Inject;

public class QAListAdapter extends BaseQuickAdapter<QABean.QAItemBean, BaseViewHolder> {

    @Inject
    public QAListAdapter() {
        super(R.layout.item_qa);
    }

    @Inject
    ImageLoader mImageLoader;

    @Override
    protected void convert(BaseViewHolder helper, QABean.QAItemBean item) {
        helper.setText(R.id.tv_course_name, StringUtils.null2EmptyStr(item.title));
        // A null list and an empty list both hide the whole image strip.
        if (item.fileUrls != null) {
            if (item.fileUrls.size() == 0) {
                helper.setGone(R.id.avatarListLayout, false);
            } else {
                helper.setGone(R.id.avatarListLayout, true);
                // With three or more images, only indexes 0 to 2 are loaded, so a list of 5 shows
                // its first three and ignores the rest.
                if (item.fileUrls.size() >= 3) {
                    helper.setGone(R.id.iv_1, true);
                    helper.setGone(R.id.iv_2, true);
                    helper.setGone(R.id.iv_3, true);

                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(StringUtils.null2EmptyStr(item.fileUrls.get(0).fileUrl))
                            .placeholder(R.mipmap.w_default_yellow)
                            .imageView((ImageView) helper.getView(R.id.iv_1))
                            .build());
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(StringUtils.null2EmptyStr(item.fileUrls.get(1).fileUrl))
                            .placeholder(R.mipmap.w_default_yellow)
                            .imageView((ImageView) helper.getView(R.id.iv_2))
                            .build());
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(StringUtils.null2EmptyStr(item.fileUrls.get(2).fileUrl))
                            .placeholder(R.mipmap.w_default_yellow)
                            .imageView((ImageView) helper.getView(R.id.iv_3))
                            .build());
                } else {
                    // With exactly two images, iv_3 is hidden and only iv_1 and iv_2 are loaded.
                    if (item.fileUrls.size() == 2) {
                        helper.setGone(R.id.iv_1, true);
                        helper.setGone(R.id.iv_2, true);
                        helper.setGone(R.id.iv_3, false);
                        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                .builder()
                                .url(StringUtils.null2EmptyStr(item.fileUrls.get(0).fileUrl))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView((ImageView) helper.getView(R.id.iv_1))
                                .build());
                        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                .builder()
                                .url(StringUtils.null2EmptyStr(item.fileUrls.get(1).fileUrl))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView((ImageView) helper.getView(R.id.iv_2))
                                .build());
                    } else {
                        // Size 0 was handled above, so this branch means exactly one image: only
                        // iv_1 stays visible.
                        helper.setGone(R.id.iv_1, true);
                        helper.setGone(R.id.iv_2, false);
                        helper.setGone(R.id.iv_3, false);
                        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                .builder()
                                .url(StringUtils.null2EmptyStr(item.fileUrls.get(0).fileUrl))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView((ImageView) helper.getView(R.id.iv_1))
                                .build());

                    }
                }
            }
        } else {
            helper.setGone(R.id.avatarListLayout, false);
        }

        // Only a top value of 1 shows the pinned badge; any other value hides it, which resets
        // reused rows.
        if (item.top == 1) {
            helper.setGone(R.id.tv_is_top, true);
        } else {
            helper.setGone(R.id.tv_is_top, false);
        }
        // Each counter is appended right after its label, so a commentCount of 4 gives 回答4.
        helper.setText(R.id.tv_answer_num, "回答" + item.commentCount)
                .setText(R.id.tv_praise_num, "推荐" + item.likeNumber)
                .setText(R.id.tv_study_count, "阅读" + item.readNumber);

    }
}
