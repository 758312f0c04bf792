/*
 * Binds system notifications into a list with two row layouts, chosen by each item's type: text
 * rows show a title and content, while image rows load a single image through Glide. After either
 * branch, every row also has its date line set through the app's DateUtils formatter.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.mine.message.SystemNotificationBean;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

public class SystemNotificationAdapter extends BaseMultiItemQuickAdapter<SystemNotificationBean.ListBean, BaseViewHolder> {

    /**
     * This private field hides the base adapter's mContext, so the Glide call below uses the
     * injected context.
     */
    private Context mContext;

    @Inject
    public SystemNotificationAdapter(Context context) {
        super(null);
        this.mContext = context;
        // 1 = text notification, 0 = image notification
        addItemType(SystemNotificationBean.ListBean.TYPE_TEXT, R.layout.item_notification1);
        addItemType(SystemNotificationBean.ListBean.TYPE_IMAGE, R.layout.item_notification2);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNotificationBean.ListBean item) {
        // An item whose type matches neither case sets no title, content or image, but still gets
        // its date below.
        switch (helper.getItemViewType()) {

            case SystemNotificationBean.ListBean.TYPE_TEXT:
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_content, item.getContent());
                break;

            case SystemNotificationBean.ListBean.TYPE_IMAGE:
                // Image rows show no title or content; only the image and the date are set.
                Glide.with(mContext).load(item.getImageUrl()).into((ImageView) helper.getView(R.id.iv_image));
                break;
        }
        // createTime is in seconds and held in a long, so 1,500,000,000 s
        // becomes 1,500,000,000,000 ms with no int overflow.
        helper.setText(R.id.tv_date, DateUtils.getDateToString4(item.getCreateTime()*1000));
    }
}
