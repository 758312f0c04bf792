/*
 * Shows the overall ranking page: a list of clerks with their ranks, and a top row with the
 * current clerk's own rank, nickname and avatar. onCreate injects RankAdapter and RankAllHelper
 * from the host's ClerkHomeComponent and registers this fragment as the helper's view.
 * authorSuccess asks the helper for rankOfAll, and the answer comes back through getListSuccess or
 * getListFail. Until then, initViews shows a loading animation and hides the top row.
 */
package com.alnolio.pitaya.clerk.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.alnolio.data.bean.clerk.RankBean;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.mine.adapter.RankAdapter;
import com.alnolio.pitaya.clerk.mine.modelview.RankAllView;
import com.alnolio.pitaya.clerk.mine.presenter.RankAllHelper;
import com.alnolio.pitaya.internal.di.component.clerk.ClerkHomeComponent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import me.wangyuwei.loadingview.LoadingView;

/**
 * 排行榜
 */

public class RankFragment1 extends BaseLazyFragment implements RankAllView {

    @BindView(R.id.recycler_rank1)
    RecyclerView mRecyclerRank1;
    @Inject
    RankAdapter mRankAdapter;
    @Inject
    RankAllHelper mHelper;
    @BindView(R.id.index)
    TextView mIndex;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.nickname)
    TextView mNickname;
    /**
     * Created in onCreate from the host activity, so its Glide requests follow the activity's
     * lifecycle.
     */
    private RequestManager mRequestManager;
    @BindView(R.id.top_ll)
    AutoLinearLayout mTopLl;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.include_loading)
    View mIncludeLoading;

    public static RankFragment1 newInstance(String argument){
        Bundle bundle = new Bundle();
        bundle.putString("argument", argument);
        RankFragment1 rankFragment1 = new RankFragment1();
        rankFragment1.setArguments(bundle);
        return rankFragment1;
    }

    /**
     * 初始化列表，设置空数据时的视图
     */
    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerRank1.setLayoutManager(linearLayoutManager);
        // Shows label_rank_empty and hides the bottom tip. The adapter displays it when setNewData
        // receives an empty list.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null);
        TextView emptyTop = (TextView) emptyView.findViewById(R.id.tips_main);
        emptyTop.setText(R.string.label_rank_empty);
        View emptyBottom = emptyView.findViewById(R.id.tv_empty_tips);
        emptyBottom.setVisibility(View.GONE);
        mRankAdapter.setEmptyView(emptyView);
        mRecyclerRank1.setAdapter(mRankAdapter);
    }

    @Override
    protected void authorSuccess() {
        // Requests the full ranking. The result arrives through one of the two RankAllView
        // callbacks below.
        mHelper.rankOfAll();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(ClerkHomeComponent.class).inject(this);
        // The helper receives this view before any request, so its callbacks always have a target.
        mHelper.setBaseView(this);
        mRequestManager = Glide.with(getActivity());
    }

    @Override
    protected void initViews(View rootView) {
        initRecyclerview();
        // The loading overlay stays up until one of the two callbacks stops it.
        mLoadingView.start();
        mIncludeLoading.setVisibility(View.VISIBLE);
        mTopLl.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_rank1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void getListSuccess(RankBean bean) {
        // Both callbacks stop the animation, hide the overlay and show the list. After a failure
        // the list keeps its previous rows, or shows the empty view.
        mLoadingView.stop();
        mIncludeLoading.setVisibility(View.GONE);
        mRecyclerRank1.setVisibility(View.VISIBLE);
        mRankAdapter.setNewData(bean.getClerkList());
        // getSelfInfo is dereferenced directly here, so a successful response must carry the
        // current clerk's own entry.
        mIndex.setText(String.valueOf(bean.getSelfInfo().getRank()));
        mNickname.setText(bean.getSelfInfo().getClerkNickname());
        if (bean!=null){
            mRequestManager.load(bean.getSelfInfo().getClerkAvatar())
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .apply(RequestOptions.placeholderOf(R.drawable.icon_my_avatar))
                    .into(mIvAvatar);
            // The top row becomes visible only on success, so after a failure it stays hidden.
            mTopLl.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getListFail(String msg) {
        mLoadingView.stop();
        mIncludeLoading.setVisibility(View.GONE);
        mRecyclerRank1.setVisibility(View.VISIBLE);
        // The failure message is shown to the user unchanged, as a short toast.
        ToastUtils.showShortToast(msg);
    }
}
