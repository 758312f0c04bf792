/*
 * Binds CourseBean items to item_course_view rows: convert fills the author, name and buy-count
 * text, loads the cover through Glide, and shows either a recorded badge or an animated live badge
 * depending on isLive and isOnClass. initGlide must be called before any row is bound, because
 * convert uses the request manager and the GIF request it creates. Row clicks are passed to the
 * callback given to setOnItemClickListener.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.config.PerActivity;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.view.activity.base.modelview.ClickWitchViewCallback;
import com.alnolio.pitaya.view.fragment.HomeFragment;

import javax.inject.Inject;

/**
 * 类描述：首页直播列表
 */
@PerActivity
public class HomePageAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    private RequestManager mRequestManager;
    /**
     * Built once in initGlide and reused for every live row, so the GIF request is not rebuilt on
     * each bind.
     */
    private RequestBuilder<GifDrawable> mRequest;

    private ClickWitchViewCallback<CourseBean> mOnItemClickListener;

    public void initGlide(HomeFragment context) {
        mRequestManager = Glide.with(context);
        // Tying loads to the fragment lets Glide follow its lifecycle; the live-broadcasting GIF
        // request is prepared here once.
        mRequest = mRequestManager.asGif().load(R.mipmap.icon_live_broadcasting);
    }

    @Inject
    public HomePageAdapter() {
        super(R.layout.item_course_view);
    }


    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        helper.setText(R.id.tv_course_author, item.teacherName);
        helper.setText(R.id.tv_course_name, item.courseName).setText(R.id.tv_buy_count,ResUtils.getString(R.string.label_buy_count, item.buyCount));
        //课程封面
        mRequestManager
                .load(item.cover)
                .apply(RequestOptions.placeholderOf(R.drawable.icon_home_placeholder))
                .into((ImageView) helper.getView(R.id.iv_course_icon));

        ImageView iv_live_broadcasting = helper.getView(R.id.iv_live_broadcasting);
        View rl_live_broadcasting = helper.getView(R.id.rl_live_broadcasting);
        View rl_live_record = helper.getView(R.id.rl_live_record);
        // Rows are recycled, so the live badge is hidden first and shown again only for a class
        // that is live right now; otherwise a reused row could keep a stale badge.
        rl_live_broadcasting.setVisibility(View.INVISIBLE);
        if (item.isLive == 0){
            //如果是录播
            rl_live_record.setVisibility(View.VISIBLE);
        }else {
            rl_live_record.setVisibility(View.INVISIBLE);
            //如果是直播
            /**1 在直播中，其他 直播未开始*/
            if (1 == item.isOnClass) {
                rl_live_broadcasting.setVisibility(View.VISIBLE);
                //直播中
                mRequest
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                        .into(iv_live_broadcasting);

            }
        }
        // A new listener is set on each bind, so a click reports this row's current item rather
        // than one from before recycling.
        View itemView = helper.getConvertView();
        itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemWitchViewClick(item, v);
            }
        });
    }

    public void setOnItemClickListener(ClickWitchViewCallback<CourseBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
