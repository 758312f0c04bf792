/*
 * Binds course records to item_course rows with name, subtitle, period count, teacher and cover
 * image, plus a live-class overlay for courses marked as on class. Images load through a Glide
 * RequestManager bound to the MineCourseActivity passed in. The overlay's animated GIF comes from
 * one request built once in the constructor.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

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
import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.view.activity.base.modelview.ClickCallback;
import com.alnolio.pitaya.view.activity.mine.MineCourseActivity;

public class MyCourseAdapter extends BaseQuickAdapter<CourseNewBean.CourseListBean, BaseViewHolder> {


    private ClickCallback<CourseBean> mOnItemClickListener;
    private final RequestManager mRequestManager;
    private final RequestBuilder<GifDrawable> mRequest;

    /**
     * Takes the activity itself rather than a plain Context, so Glide requests follow that
     * activity's lifecycle; this constructor carries no injection annotation.
     */
    public MyCourseAdapter(MineCourseActivity activity) {
        super(R.layout.item_course);
        mRequestManager = Glide.with(activity);
        mRequest = mRequestManager.asGif().load(R.mipmap.live1080px);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseNewBean.CourseListBean item) {
        // The period count is formatted into a string resource, and the teacher name is appended
        // after a fixed label.
        helper.setText(R.id.course_title, item.getCourseName())
                .setText(R.id.course_tips, item.getSubTitle())
                .setText(R.id.course_watch_people, String.format(mContext.getString(R.string.label_course_num_format), item.getPeriods()))
                .setText(R.id.tv_course_teacher, mContext.getString(R.string.labe_zhujiang) + item.getTeacherName());
        mRequestManager
                .load(item.getCover())
                .apply(RequestOptions.placeholderOf(R.mipmap.loading1080))
                .into((ImageView) helper.getView(R.id.course_mask_iv));
        // The new badge is hidden on every row, whatever the data.
        helper.setVisible(R.id.new_logo, false);
        // Only rows with getIsOnClass equal to 1 show the live cover. They all reuse the one GIF
        // request built in the constructor. DATA keeps the original GIF data in the disk cache.
        if (item.getIsOnClass()==1) {
            helper.setVisible(R.id.cover_ll, true);
            mRequest
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                    .into((ImageView) helper.getView(R.id.zhibo_logo));
        }else {
            // Hiding the overlay here matters because rows are recycled; a row that last showed a
            // live course would otherwise keep it.
            helper.setVisible(R.id.cover_ll, false);
        }
    }

}
