/*
 * Recycler adapter for a lesson's reviews. setReviews appends each page to one list and refreshes
 * all rows. Binding fills a row's nickname, score, date and text and loads the avatar with Glide,
 * cropped to a circle. Nothing in this class removes entries; clearing before a reload goes
 * through the list returned by getReviews.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alnolio.data.network.response.course.LookOverReviewResponse;
import com.alnolio.pitaya.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * All reviews of a lesson: avatar, nickname, score, date and text. Pages are appended as they
 * come.
 */
public class LookOverReviewAdapter extends RecyclerView.Adapter<LookOverReviewAdapter.ReviewHolder> {

    private final Context mContext;
    /**
     * Pages pile up here in arrival order.
     */
    private final List<LookOverReviewResponse.LookOverListBean> mReviews = new ArrayList<>();

    @Inject
    public LookOverReviewAdapter(Context context) {
        mContext = context;
    }

    /**
     * The reviews held; the screen clears this list itself before reloading.
     */
    public List<LookOverReviewResponse.LookOverListBean> getReviews() {
        // Returns the live list, not a copy. Clearing it changes what the adapter shows once the
        // adapter is next notified.
        return mReviews;
    }

    /**
     * Appends a page of reviews.
     */
    public void setReviews(List<LookOverReviewResponse.LookOverListBean> reviews) {
        // A null page adds nothing, but the rows are still refreshed.
        if (reviews != null) {
            mReviews.addAll(reviews);
        }
        notifyDataSetChanged();
    }

    @Override
    public ReviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReviewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_look_over_review, parent, false));
    }

    @Override
    public void onBindViewHolder(ReviewHolder holder, int position) {
        LookOverReviewResponse.LookOverListBean review = mReviews.get(position);
        holder.nickname.setText(review.nickname);
        // The score goes through the prefix_score format string, with review.rate as its argument.
        holder.rate.setText(mContext.getString(R.string.prefix_score, review.rate));
        holder.date.setText(review.commentDate);
        holder.content.setText(review.content);
        // Each bind starts a new Glide load into the row's image view, and the avatar placeholder
        // shows until the picture arrives.
        Glide.with(mContext).load(review.avatar)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_my_avatar))
                .into(holder.avatar);
    }

    @Override
    public int getItemCount() {
        return mReviews.size();
    }

    static class ReviewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView nickname;
        final TextView rate;
        final TextView date;
        final TextView content;

        ReviewHolder(View view) {
            super(view);
            avatar = (ImageView) view.findViewById(R.id.iv_review_avatar);
            nickname = (TextView) view.findViewById(R.id.tv_review_nickname);
            rate = (TextView) view.findViewById(R.id.tv_review_rate);
            date = (TextView) view.findViewById(R.id.tv_review_date);
            content = (TextView) view.findViewById(R.id.tv_review_content);
        }
    }
}
