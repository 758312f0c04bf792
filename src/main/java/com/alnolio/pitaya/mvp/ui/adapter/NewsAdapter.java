/*
 * Binds news entries to one of three layouts picked by item type: text only, one cover or three
 * covers. Each bind sets the shared text fields, loads covers through a request manager taken from
 * the context, and greys titles already read. A tap marks the item read before passing it to the
 * registered callback. The read flag lives on the bean, so it survives rebinds for as long as the
 * same data objects stay in the list.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequests;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.view.activity.base.modelview.ClickCallback;
import com.alnolio.pitaya.mvp.model.bean.news.NewsBean;

import javax.inject.Inject;

public class NewsAdapter extends BaseMultiItemQuickAdapter<NewsBean, BaseViewHolder> {
    /**
     * Item-type keys, each mapped to its layout in the constructor.
     */
    public static final int TYPE_NO_PIC = 4;
    public static final int TYPE_ONE_PIC = 8;
    public static final int TYPE_THREE_PIC = 16;
    /**
     * Optional; while it is null, a tap still marks the item read but calls nothing else.
     */
    private ClickCallback<NewsBean> mClickCallback;

    /**
     * Reassigned on every bind, so it holds the request manager from the latest bind.
     */
    private GlideRequests requestManager;

    @Inject
    public NewsAdapter() {
        // Starts with no data; the list is supplied later through the base adapter.
        super(null);
        addItemType(TYPE_NO_PIC, R.layout.item_news_no_pic);
        addItemType(TYPE_ONE_PIC, R.layout.item_news_one_pic);
        addItemType(TYPE_THREE_PIC, R.layout.item_news_three_pic);
    }

    /**
     * Stores a callback of a different type from the base adapter's listener; the row click
     * handler set in convert calls only this one.
     */
    public void setOnItemClickListener(ClickCallback<NewsBean> listener) {
        mClickCallback = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.tv_news_title, item.title)
                .setText(R.id.tv_news_date, item.publishDate)
                .setText(R.id.tv_news_author, item.author);

        requestManager = GlideArms.with(mContext);

        switch (helper.getItemViewType()) {
            case TYPE_NO_PIC:
                break;
            case TYPE_ONE_PIC:
                // One-picture rows read the first cover, so covers needs at least one entry; an
                // empty or null URL loads the bundled default image instead.
                String imgUrl = item.covers.get(0);
                if (TextUtils.isEmpty(imgUrl)){
                    requestManager.load(R.mipmap.w_default_yellow)
                            .placeholder(R.mipmap.place_holder_loading_news)
                            .into((ImageView) helper.getView(R.id.iv_news_pic));
                }else {
                    requestManager.load(imgUrl)
                            .placeholder(R.mipmap.place_holder_loading_news)
                            .into((ImageView) helper.getView(R.id.iv_news_pic));
                }
                break;
            case TYPE_THREE_PIC:
                // Three-picture rows read covers 0 to 2, so covers needs at least three entries;
                // the first loads with high priority and the other two with low priority.
                for (int i = 0; i < 3; i++) {
                    String url = item.covers.get(i);
                    if (i == 0) {
                        loadImage(requestManager, url, helper.getView(R.id.iv_first_pic), true);
                    } else if (i == 1) {
                        loadImage(requestManager, url, helper.getView(R.id.iv_sec_pic), false);
                    } else if (i == 2) {
                        loadImage(requestManager, url, helper.getView(R.id.iv_third_pic), false);
                    }

                }
                break;
        }
        // Both branches set the title color, so a recycled row never keeps another item's read
        // state.
        if (item.isRead){
            helper.setTextColor(R.id.tv_news_title, ArmsUtils.getColor(mContext, R.color.color7C7B7B));
        }else {
            helper.setTextColor(R.id.tv_news_title, ArmsUtils.getColor(mContext, R.color.color0E0E0E));
        }

        // A new listener is set on each bind, holding the current item; the title greys at once
        // without a rebind, and the stored flag keeps it grey on later binds.
        helper.itemView.setOnClickListener(view -> {
            int textGray = ArmsUtils.getColor(mContext, R.color.color7C7B7B);
            helper.setTextColor(R.id.tv_news_title, textGray);
            item.isRead = true;
            if (mClickCallback != null) {
                mClickCallback.onItemClick(item);
            }
        });
    }

    /**
     * An empty URL loads the default image with no placeholder; otherwise a placeholder is shown
     * and isFirstLoad picks high or low priority.
     */
    private void loadImage(GlideRequests requestManager, String url, ImageView view, boolean isFirstLoad) {
        if (TextUtils.isEmpty(url)){
            requestManager.load(R.mipmap.w_default_yellow)
                    .into(view);
        }else {
            if (isFirstLoad) {
                requestManager.load(url)
                        .placeholder(R.mipmap.place_holder_loading_news)
                        .priority(Priority.HIGH)
                        .into(view);
            } else {
                requestManager.load(url)
                        .placeholder(R.mipmap.place_holder_loading_news)
                        .priority(Priority.LOW)
                        .into(view);
            }
        }

    }
}
