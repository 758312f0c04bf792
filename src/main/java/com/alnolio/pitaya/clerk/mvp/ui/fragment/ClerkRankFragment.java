/*
 * Shows one clerk ranking, chosen by the string argument given to newInstance: all time, today or
 * month. initData reads that argument, asks the presenter for the matching ranking and sets up the
 * list with the injected RankAdapter. The presenter reports back through getListSuccess, which
 * fills the list and the clerk's own rank row, or through getListFail, which shows a toast and the
 * error state. The own-rank row stays hidden until a result succeeds.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.clerk.di.component.DaggerRankComponent;
import com.alnolio.pitaya.clerk.di.module.RankModule;
import com.alnolio.pitaya.clerk.mvp.contract.RankContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.RankBean;
import com.alnolio.pitaya.clerk.mvp.presenter.RankPresenter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.RankAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

public class ClerkRankFragment extends MySupportFragment<RankPresenter> implements RankContract.View {


    /**
     * Accepted values of the ARGUMENT bundle entry; initData compares the stored value against
     * them in a string switch.
     */
    public static final String RANK_ALL = "RANK_ALL";
    public static final String RANK_TODAY = "RANK_TODAY";
    public static final String RANK_MONTH = "RANK_MONTH";
    public static final String ARGUMENT = "argument";

    @BindView(R.id.recycler_rank1)
    RecyclerView mRecyclerRank1;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.index)
    TextView mIndex;
    @BindView(R.id.nickname)
    TextView mNickname;
    @BindView(R.id.top_ll)
    AutoLinearLayout mTopLl;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultiStatusView;

    @Inject
    RankAdapter mRankAdapter;


    private String rankType;

    /**
     * Pass one of RANK_ALL, RANK_TODAY or RANK_MONTH; the value is kept in the arguments bundle,
     * so it survives fragment recreation.
     */
    public static ClerkRankFragment newInstance(String argument) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT, argument);
        ClerkRankFragment fragment = new ClerkRankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerRankComponent
                .builder()
                .appComponent(appComponent)
                .rankModule(new RankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rank, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // A string switch on a null value throws NullPointerException, so the argument must be
        // set; a value that matches no case sends no request.
        rankType = getArguments().getString(ARGUMENT);
        switch (rankType) {
            case RANK_ALL:
                mPresenter.rankOfAll();
                break;
            case RANK_TODAY:
                mPresenter.rankOfToday();
                break;
            case RANK_MONTH:
                mPresenter.rankOfMon();
                break;
        }

        initViews();
    }


    /**
     * Hides the own-rank row so that it appears only once getListSuccess has data for it.
     */
    protected void initViews() {
        initRecyclerview();
        mTopLl.setVisibility(View.GONE);

    }

    private void initRecyclerview() {

        // Vertical list, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        mRecyclerRank1.setLayoutManager(linearLayoutManager);
        mRecyclerRank1.setAdapter(mRankAdapter);
    }


    @Override
    public void getListSuccess(RankBean bean) {
        // Switches the status view to its content, then replaces the adapter's data with the new
        // clerk list.
        mMultiStatusView.showContent();
        mRecyclerRank1.setVisibility(View.VISIBLE);
        mRankAdapter.setNewData(bean.getClerkList());
        // Converts the clerk's own rank to text for the own-rank row.
        mIndex.setText(String.valueOf(bean.getSelfInfo().getRank()));
        mNickname.setText(bean.getSelfInfo().getClerkNickname());
        if (bean != null) {
            // Loads the clerk's own avatar cropped to a circle, with the default icon as a
            // placeholder, and then reveals the row.
            GlideArms.with(getActivity()).load(bean.getSelfInfo().getClerkAvatar())
                    .transform(new CircleCrop())
                    .placeholder(R.mipmap.icon_my_avatar)
                    .into(mIvAvatar);
            mTopLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getListFail(String msg) {
        // Shows the failure message as a toast and switches the status view to its error layout;
        // the list content is left as it was.
        ArmsUtils.makeText(getActivity(), msg);
        mMultiStatusView.showError();
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
