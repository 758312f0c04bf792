/*
 * Feeds a RecyclerView with news rows, plus one last row that is a single shared footer view.
 * getItemViewType picks a layout from the number of cover URLs in a row, and onCreateViewHolder
 * inflates that layout or reuses the footer. onBindViewHolder fills the title, date, author, read
 * colour and up to three Glide pictures. setFooterView must be called before any footer shows:
 * until then getItemCount leaves the footer out and the footer setters do nothing. A tap marks the
 * item read, greys its title and passes the item to the click callback.
 */
package com.alnolio.pitaya.view.activity.news;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alnolio.data.bean.news.NewsBean;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.view.activity.base.modelview.ClickCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The news of one tag: a row without picture, with one picture or with three (by the number of
 * covers), and a footer that shows loading, no more, or a retry after an error.
 */
public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes. TYPE_FOOTER differs from all three row types, so a footer is never taken
     * for a news row.
     */
    public static final int TYPE_NO_PIC = 4;
    public static final int TYPE_ONE_PIC = 8;
    public static final int TYPE_THREE_PIC = 16;
    private static final int TYPE_FOOTER = 1;

    private final Context mContext;
    private final List<NewsBean> mNews = new ArrayList<>();
    private ClickCallback<NewsBean> mClickCallback;

    /**
     * The one footer view. It stays null until setFooterView, and getItemCount adds a footer row
     * only when it is set.
     */
    private View mFooter;
    private ProgressBar mFooterProgress;
    private TextView mFooterText;

    @Inject
    public NewsAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(ClickCallback<NewsBean> callback) {
        mClickCallback = callback;
    }

    /**
     * Makes the footer (for the given list) that the last row shows.
     */
    public void setFooterView(RecyclerView recyclerView) {
        // The list is passed only so the footer gets the right layout params; attach is false
        // because the RecyclerView adds the view itself.
        mFooter = LayoutInflater.from(mContext).inflate(R.layout.view_news_footer, recyclerView, false);
        mFooterProgress = (ProgressBar) mFooter.findViewById(R.id.pb_footer);
        mFooterText = (TextView) mFooter.findViewById(R.id.tv_footer);
        // A newly made footer starts in the loading state.
        setLoadMoreFooter();
    }

    public void setLoadMoreFooter() {
        footer(true, mContext.getString(R.string.hint_loading_request), null);
    }

    public void setNoMoreFooter() {
        footer(false, "没有更多了", null);
    }

    /**
     * Shows the error footer; tapping it calls retry.
     */
    public void setErrorFooter(View.OnClickListener retry) {
        footer(false, "加载失败，点击重试", retry);
    }

    private void footer(boolean loading, String text, View.OnClickListener click) {
        // Before setFooterView there are no footer views to update, so the call does nothing.
        if (mFooter == null) {
            return;
        }
        mFooterProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        mFooterText.setText(text);
        // A null listener clears any old retry action and makes the footer unclickable, so only
        // the error state reacts to taps.
        mFooter.setOnClickListener(click);
        mFooter.setClickable(click != null);
    }

    /**
     * Replaces the news (reset) or appends to them.
     */
    public void addNews(boolean reset, List<NewsBean> news) {
        // A reset with a null list simply empties the adapter; a null list without reset leaves
        // the rows as they are but still refreshes.
        if (reset) {
            mNews.clear();
        }
        if (news != null) {
            mNews.addAll(news);
        }
        // A whole-list refresh, so both the new row count and the footer's position are redrawn.
        notifyDataSetChanged();
    }

    public void clear() {
        mNews.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The position just after the last news item is the footer. It is only reached when the
        // footer exists, because only then does getItemCount count it.
        if (position == mNews.size()) {
            return TYPE_FOOTER;
        }
        List<String> covers = mNews.get(position).covers;
        int pictures = covers == null ? 0 : covers.size();
        // Example: 2 covers give TYPE_ONE_PIC, 5 give TYPE_THREE_PIC, and null or empty give
        // TYPE_NO_PIC.
        return pictures >= 3 ? TYPE_THREE_PIC : pictures >= 1 ? TYPE_ONE_PIC : TYPE_NO_PIC;
    }

    @Override
    public int getItemCount() {
        // Example: 10 news with a footer give 11 rows, with news at positions 0 to 9 and the
        // footer at 10.
        return mNews.size() + (mFooter == null ? 0 : 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // Every footer holder reuses the same view, and a view can have only one parent, so it
            // is first detached from any old parent.
            if (mFooter.getParent() != null) {
                ((ViewGroup) mFooter.getParent()).removeView(mFooter);
            }
            // An anonymous holder is enough because the footer is updated through the adapter's
            // own fields, not in onBindViewHolder.
            return new RecyclerView.ViewHolder(mFooter) {
            };
        }
        int layout = viewType == TYPE_THREE_PIC ? R.layout.item_news_three_pic
                : viewType == TYPE_ONE_PIC ? R.layout.item_news_one_pic : R.layout.item_news_no_pic;
        return new NewsHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders carry no row data, so binding skips them.
        if (!(holder instanceof NewsHolder)) {
            return;
        }
        NewsHolder h = (NewsHolder) holder;
        NewsBean item = mNews.get(position);
        h.title.setText(item.title);
        h.date.setText(item.publishDate);
        h.author.setText(item.author);
        // Set on every bind because holders are recycled: read items get the grey title, unread
        // ones the dark one.
        h.title.setTextColor(item.isRead ? Color.parseColor("#7C7B7B") : Color.parseColor("#0E0E0E"));
        ImageView[] pictures = {h.firstPic, h.secondPic, h.thirdPic};
        for (int i = 0; i < pictures.length; i++) {
            // A layout lacks the image views it doesn't use, so a missing view is skipped; the
            // one-picture layout fills only firstPic.
            if (pictures[i] == null) {
                continue;
            }
            // Cover i, or null when there are fewer covers than views. Example: a three-picture
            // row with covers a, b, c binds them to the three views in that order.
            String url = item.covers != null && i < item.covers.size() ? item.covers.get(i) : null;
            // An empty or missing URL loads the default image instead; the cast to Object lets the
            // ternary mix a resource id and a string.
            Glide.with(mContext).load(TextUtils.isEmpty(url) ? (Object) R.mipmap.w_default_yellow : url)
                    .apply(RequestOptions.placeholderOf(R.mipmap.place_holder_loading_news))
                    .into(pictures[i]);
        }
        // The listener captures this bind's item and holder and is replaced on each bind, so a
        // recycled holder reports its current item.
        h.itemView.setOnClickListener(v -> {
            // isRead is stored on the item itself, so the grey colour survives later rebinding.
            item.isRead = true;
            h.title.setTextColor(Color.parseColor("#7C7B7B"));
            if (mClickCallback != null) {
                mClickCallback.onItemClick(item);
            }
        });
    }

    static class NewsHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView date;
        final TextView author;
        final ImageView firstPic;
        final ImageView secondPic;
        final ImageView thirdPic;

        NewsHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.tv_news_title);
            date = (TextView) view.findViewById(R.id.tv_news_date);
            author = (TextView) view.findViewById(R.id.tv_news_author);
            ImageView one = (ImageView) view.findViewById(R.id.iv_news_pic);
            // The one-picture layout uses iv_news_pic and the three-picture layout uses
            // iv_first_pic; whichever one exists becomes firstPic.
            firstPic = one != null ? one : (ImageView) view.findViewById(R.id.iv_first_pic);
            secondPic = (ImageView) view.findViewById(R.id.iv_sec_pic);
            thirdPic = (ImageView) view.findViewById(R.id.iv_third_pic);
        }
    }
}
