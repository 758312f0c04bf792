/*
 * Shows a clerk ranking list, with a header row for the current user's rank, nickname and circular
 * avatar. onCreate injects rankAdapter and a RankMonthHelper and registers this fragment as the
 * helper's view. onCreateView binds the views, and initViews attaches the list and shows the
 * loading overlay while the header stays hidden. authorSuccess asks the helper for rankOfMon. The
 * helper answers through getListSuccess, which fills the list and header, or through getListFail.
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
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.alnolio.data.bean.clerk.RankBean;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.mine.adapter.RankAdapter;
import com.alnolio.pitaya.clerk.mine.modelview.RankAllView;
import com.alnolio.pitaya.clerk.mine.presenter.RankMonthHelper;
import com.alnolio.pitaya.internal.di.component.clerk.ClerkHomeComponent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import me.wangyuwei.loadingview.LoadingView;

/**
 * Implements RankAllView so the helper can hand results back; RankFragment2 uses the same
 * interface.
 */
public class RankFragment3 extends BaseLazyFragment  implements RankAllView{
    @Inject
    RankAdapter rankAdapter;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @Inject
    RankMonthHelper mHelper;
    @BindView(R.id.nickname)
    TextView mNickname;
    @BindView(R.id.index)
    TextView mIndex;
    @BindView(R.id.top_ll)
    AutoLinearLayout mTopLl;
    @BindView(R.id.include_loading)
    View mIncludeLoading;
    /**
     * Set in onCreateView and used in onDestroyView to null the bound view fields.
     */
    private Unbinder unbinder;
    /**
     * Created in onCreate, before any result callback uses it for the avatar.
     */
    private RequestManager mRequestManager;

    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.recycler_rank1)
    RecyclerView mRecyclerRank1;

    private static final String ARGUMENT = "argument";

    /**
     * Stores the string under ARGUMENT in the arguments bundle, which the system keeps when it
     * recreates the fragment.
     */
    public static RankFragment3 newInstance(String argument) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT, argument);
        RankFragment3 rankFragment1 = new RankFragment3();
        rankFragment1.setArguments(bundle);
        return rankFragment1;
    }

    /**
     * 设置adapter
     */
    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerRank1.setLayoutManager(linearLayoutManager);
        // Inflated without a parent. Its main tip gets this fragment's text and the secondary tip
        // is hidden before it is passed to the adapter.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null);
        ((TextView)emptyView.findViewById(R.id.tips_main)).setText("本月排名为空");
        emptyView.findViewById(R.id.tv_empty_tips).setVisibility(View.GONE);

        rankAdapter.setEmptyView(emptyView);
        mRecyclerRank1.setAdapter(rankAdapter);
    }

    @Override
    protected void authorSuccess() {
        // Only starts the request; results arrive asynchronously through the RankAllView
        // callbacks.
        mHelper.rankOfMon();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setBaseView, since mHelper stays null until injection.
        getComponent(ClerkHomeComponent.class).inject(this);
        mHelper.setBaseView(this);
        // Glide.with on the activity ties the avatar load to the activity's lifecycle.
        mRequestManager = Glide.with(getActivity());
    }

    @Override
    protected void initViews(View rootView) {
        // The adapter and empty view are set up before data arrives. The header stays hidden until
        // getListSuccess fills it.
        initRecyclerview();
        mLoadingView.start();
        mIncludeLoading.setVisibility(View.VISIBLE);
        mTopLl.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_rank3;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the root that super.onCreateView inflated, because the @BindView ids are
        // searched under it.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, every @BindView field is null until onCreateView binds them again.
        unbinder.unbind();
    }

    @Override
    public void getListSuccess(RankBean clerkList) {
        // Hides the overlay, replaces the adapter's rows with getClerkList, and fills the header
        // from getSelfInfo. The rank goes through String.valueOf, so a rank of 12 shows as "12".
        mLoadingView.stop();
        mIncludeLoading.setVisibility(View.GONE);
        rankAdapter.setNewData(clerkList.getClerkList());
        mRecyclerRank1.setVisibility(View.VISIBLE);
        mIndex.setText(String.valueOf(clerkList.getSelfInfo().getRank()));
        mNickname.setText(clerkList.getSelfInfo().getClerkNickname());
        if (clerkList!=null){
            // Loads the avatar cropped to a circle, with icon_my_avatar shown while loading, then
            // reveals the header row.
            mRequestManager.load(clerkList.getSelfInfo().getClerkAvatar()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).apply(RequestOptions.placeholderOf(R.drawable.icon_my_avatar)).into(mIvAvatar);
            mTopLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getListFail(String msg) {
        // Shows the message as a short toast and hides the loading overlay.
        mLoadingView.stop();
        // The list and header row are left as they were on this path.
        mIncludeLoading.setVisibility(View.GONE);
        ToastUtils.showShortToast(msg);
    }
}
