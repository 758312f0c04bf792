/*
 * Shows a list of page picture addresses in two linked views: a ViewPager for the large page and a
 * horizontal thumbnail strip. Page actions go to the host activity, which must implement
 * OnPageActionListener. mPageUrls backs both adapters, and mCurrentPage, the index both read, is
 * set only in setPages and in selectPage, which the pager's page change callback calls. The
 * fragment never edits the pages itself; the activity changes them and sends them back through
 * setPages.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a picture micro course while it is made: the current page large with page turning,
 * the pages small underneath; add, replace or delete a page, publish or keep the draft. The
 * screen that holds it does the work through {@link OnPageActionListener}.
 */
public class CreateMicroCourseTopFragment extends Fragment {

    /**
     * What the holding screen does for the page area.
     */
    public interface OnPageActionListener {
        void onAddPage();

        void onChangePage(int position);

        void onDeletePage(int position);

        void onPageSelected(int position);

        void onBack();

        void onPublish();

        void onSaveDraft();
    }

    @BindView(R.id.viewpager)
    QMUIViewPager mViewPager;
    @BindView(R.id.tv_current_page)
    TextView mTvCurrentPage;
    @BindView(R.id.tv_totol_page)
    TextView mTvTotolPage;
    @BindView(R.id.ll_empty_layout)
    ViewGroup mEmptyLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Kept so onDestroyView can release the ButterKnife bindings.
     */
    private Unbinder mUnbinder;
    /**
     * This very list is handed to the thumbnail adapter, so it is cleared and refilled in place
     * and never replaced.
     */
    private final List<String> mPageUrls = new ArrayList<>();
    /**
     * The zero-based index of the page shown; the page counter displays it plus one.
     */
    private int mCurrentPage;
    private PagerAdapter mPagerAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> mThumbAdapter;

    public static CreateMicroCourseTopFragment newInstance() {
        return new CreateMicroCourseTopFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_micro_course_top, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Both adapters must exist before showPages notifies them, which fixes this order.
        initPager();
        initThumbs();
        showPages();
        return view;
    }

    private void initPager() {
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mPageUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                GlideArms.with(container.getContext()).load(StringUtils.null2EmptyStr(mPageUrls.get(position)))
                        .placeholder(R.mipmap.public_rect_load_bg)
                        .into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Returning POSITION_NONE makes notifyDataSetChanged rebuild every page view, so a
                // replaced or deleted page never keeps its old picture at a reused position.
                return POSITION_NONE;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        // Every page change, whether from a swipe, an arrow or a thumbnail tap, goes through
        // selectPage, which keeps the index, counter, thumbnails and activity in step.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }
        });
    }

    private void initThumbs() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mThumbAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_micro_page_thumb, mPageUrls) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                GlideArms.with(mContext).load(StringUtils.null2EmptyStr(item))
                        .placeholder(R.mipmap.public_rect_load_bg)
                        .into((ImageView) helper.getView(R.id.iv_thumb));
                // The marker shows on the thumbnail whose position equals mCurrentPage, so the
                // strip must be rebound whenever the index changes, as selectPage does.
                helper.setGone(R.id.view_selected, helper.getLayoutPosition() == mCurrentPage);
            }
        };
        // A tap only moves the pager; selectPage then runs from the page change callback.
        mThumbAdapter.setOnItemClickListener((adapter, view, position) -> mViewPager.setCurrentItem(position));
        mRecyclerView.setAdapter(mThumbAdapter);
    }

    /**
     * Shows these pages (their pictures' addresses) and keeps the current page where it can.
     */
    public void setPages(List<String> urls, int current) {
        mPageUrls.clear();
        mPageUrls.addAll(urls);
        // The index is clamped into the list: a current of 5 with 3 pages gives 2, and an empty
        // list gives max(0, -1) = 0.
        mCurrentPage = Math.max(0, Math.min(current, mPageUrls.size() - 1));
        // Before the view exists, only the data is stored, and onCreateView shows it later; after
        // onDestroyView, ButterKnife has cleared mViewPager, so the same happens.
        if (mViewPager != null) {
            showPages();
        }
    }

    private void showPages() {
        // The pager is notified before it is moved, because ViewPager rejects an adapter whose
        // count changed without notifyDataSetChanged.
        mPagerAdapter.notifyDataSetChanged();
        mThumbAdapter.notifyDataSetChanged();
        boolean empty = mPageUrls.isEmpty();
        mEmptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        mTvTotolPage.setText(String.valueOf(mPageUrls.size()));
        if (!empty) {
            // setCurrentItem fires onPageSelected only when the item really changes. So when the
            // pager already stands on mCurrentPage, selectPage is called directly to refresh the
            // counter, thumbnails and activity.
            if (mViewPager.getCurrentItem() != mCurrentPage) {
                mViewPager.setCurrentItem(mCurrentPage);
            } else {
                selectPage(mCurrentPage);
            }
        } else {
            // With no pages, the counter reads 0 and the activity gets no onPageSelected call.
            mTvCurrentPage.setText("0");
        }
    }

    /**
     * This reports to the activity every time, including after a refresh that left the index
     * unchanged.
     */
    private void selectPage(int position) {
        mCurrentPage = position;
        mTvCurrentPage.setText(String.valueOf(position + 1));
        mThumbAdapter.notifyDataSetChanged();
        listener().onPageSelected(position);
    }

    private OnPageActionListener listener() {
        // The host activity is cast on each call, so a host that does not implement the interface
        // fails with ClassCastException at the first page event or click.
        return (OnPageActionListener) getActivity();
    }

    @OnClick({R.id.iv_up_page, R.id.iv_down_page, R.id.iv_back, R.id.tv_delete, R.id.tv_change, R.id.iv_add_image,
            R.id.tv_publish, R.id.tv_save_draft})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_up_page:
                // The arrows only move the pager and stop at the first and last page. With no
                // pages, size - 1 is -1, so down does nothing.
                if (mCurrentPage > 0) {
                    mViewPager.setCurrentItem(mCurrentPage - 1);
                }
                break;
            case R.id.iv_down_page:
                if (mCurrentPage < mPageUrls.size() - 1) {
                    mViewPager.setCurrentItem(mCurrentPage + 1);
                }
                break;
            case R.id.iv_back:
                listener().onBack();
                break;
            case R.id.tv_delete:
                // Delete and change are not reported when there are no pages, because mCurrentPage
                // would then point at nothing.
                if (!mPageUrls.isEmpty()) {
                    listener().onDeletePage(mCurrentPage);
                }
                break;
            case R.id.tv_change:
                if (!mPageUrls.isEmpty()) {
                    listener().onChangePage(mCurrentPage);
                }
                break;
            // Adding, going back, publishing and saving are passed on with no check here, even
            // when there are no pages.
            case R.id.iv_add_image:
                listener().onAddPage();
                break;
            case R.id.tv_publish:
                listener().onPublish();
                break;
            case R.id.tv_save_draft:
                listener().onSaveDraft();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder is null only if onCreateView never ran; unbinding sets the bound view fields
        // to null.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
