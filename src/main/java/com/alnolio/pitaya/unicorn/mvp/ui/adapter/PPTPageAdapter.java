/*
 * Feeds a ViewPager one new zoomable image view per lesson content and loads its picture with
 * Glide. The pager adds and removes these views through instantiateItem and destroyItem. Each
 * page's view is its own key object, which isViewFromObject compares by identity.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.widget.PinchImageView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import java.util.List;

/**
 * The pages of a picture lesson, one zoomable picture each (the first url of each content).
 */
public class PPTPageAdapter extends PagerAdapter {

    private final Context mContext;
    /**
     * The list is held as passed, not copied, so if the caller changes it, notifyDataSetChanged
     * must follow before the pager sees the new count.
     */
    private final List<LessonInfoBean.ContentListBean> mContentList;

    public PPTPageAdapter(Context context, List<LessonInfoBean.ContentListBean> contentList) {
        mContext = context;
        mContentList = contentList;
    }

    @Override
    public int getCount() {
        return mContentList == null ? 0 : mContentList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PinchImageView imageView = new PinchImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LessonInfoBean.ContentListBean content = mContentList.get(position);
        // The first entry of urlSet takes priority over the content's own url; a null or empty
        // urlSet falls back to url.
        String url = content.urlSet != null && !content.urlSet.isEmpty() ? content.urlSet.get(0).url : content.url;
        // With no url, the page stays blank instead of passing null to the loader.
        if (url != null) {
            GlideArms.with(mContext).load(url).into(imageView);
        }
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
