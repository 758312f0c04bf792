/*
 * Shows question categories as swipeable pages under a tab strip, with one QAFragment per
 * category, in either a forum-question mode or a library mode chosen by a boolean argument.
 * initData asks the presenter for the category list. The presenter answers through one of the type
 * callbacks below, which rebuild mDataList with a leading all-category entry. They then build the
 * page fragments, the tab titles and the pager from that list in a fixed order. mDataList is the
 * shared state the pages, titles and tab strip all index into. A failed load shows an error state
 * whose retry repeats the same request.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerQAComponent;
import com.alnolio.pitaya.unicorn.mvp.contract.QAContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QABean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryType;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;
import com.alnolio.pitaya.unicorn.mvp.presenter.QAPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QAListAdapter;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class QATabFragment extends MySupportFragment<QAPresenter> implements QAContract.View {

    @BindView(R.id.status_view)         MultipleStatusView mStatusView;
    @BindView(R.id.status_view2)         MultipleStatusView mStatusView2;
    @BindView(R.id.magic_indicator)     MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager_content)   ViewPager mViewPager;

    /**
     * One page fragment per entry of mDataList, in the same order; cleared and rebuilt each time
     * categories arrive.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Categories shared by index with mFragmentList, the pager titles and the tab strip; when the
     * server list was non-null, position 0 is the all-category entry.
     */
    private List<QATypeResult.QAtype> mDataList = new ArrayList<>();
    private static final String IS_QA_LIBRARY = "IS_QA_LIBRARY";
    /**
     * Request code passed when opening the add-question screen; no result handling for it appears
     * in this class.
     */
    private static final int REQUEST_CODE = 1024;
    @Inject QAListAdapter mAdapter;

    /**
     * Read from the arguments in initView and reused by initData, the retry listener and every
     * page fragment, so it picks both the layout and the mode each page loads.
     */
    private boolean mIsLibrary;

    /**
     * The mode goes into the arguments rather than a field, so it is still there when the system
     * re-creates the fragment.
     */
    public static QATabFragment newInstance(boolean isLibrary) {
        QATabFragment fragment = new QATabFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_QA_LIBRARY, isLibrary);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerQAComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mIsLibrary = getArguments().getBoolean(IS_QA_LIBRARY);
        // Both layouts must contain every view id bound to this class, because binding fails on
        // any missing one.
        int layoutId = !mIsLibrary ?R.layout.fragment_tab_qa:R.layout.fragment_tab_qa_library;
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListeners();
        // The tab area stays in the loading state until a type callback shows content or
        // getTypeFail shows the error state.
        mStatusView2.showLoading();
        mPresenter.questionTypes(mIsLibrary);
    }

    /**
     * Must run before initViewPager, which hands this list to the pager adapter. Each page gets
     * the mode flag and its category id, so the all-category page gets the id left unset on that
     * entry.
     */
    private void setUpFragmentList() {
        mFragmentList.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            mFragmentList.add(QAFragment.newInstance(mIsLibrary, mDataList.get(i).id));
        }

    }

    /**
     * Titles are taken from mDataList by index, so title i always names page i; an empty list
     * gives an empty pager.
     */
    private void initViewPager() {
        String[] titles = new String[mDataList.size()];
        for (int i = 0; i < mDataList.size(); i++) {
            titles[i] = mDataList.get(i).questionType;
        }

        BaseViewPager adapter = new BaseViewPager(getChildFragmentManager(), mFragmentList, titles);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        // Keeps up to three pages on each side of the current one alive, so nearby categories are
        // not reloaded on every swipe.
        mViewPager.setOffscreenPageLimit(3);
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView clipPagerTitleView = new ColorTransitionPagerTitleView(context);
                clipPagerTitleView.setText(mDataList.get(index).questionType);
                clipPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                clipPagerTitleView.setSelectedColor(Color.parseColor("#FF8634"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on a title moves the pager; the bind call below covers the other
                        // direction.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no underline is drawn; only the title colours mark the
                // selected tab.
                return null;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards pager scrolls and page changes to the indicator, so the title colours follow
        // swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @OnClick(R.id.ll_add_question)
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_question :
                RouterHelper.launchWithBottomAnim(getActivity(), "/study/AddQAActivity", REQUEST_CODE);
                break;
        }
    }

    private void initListeners() {
        // Retry repeats the initial request with the same mode flag, so the matching type callback
        // runs again.
        mStatusView2.setOnRetryClickListener(v -> {
            mStatusView2.showLoading();
            mPresenter.questionTypes(mIsLibrary);
        });

        // Opens the detail screen for the tapped question, passing its id from the injected
        // adapter's item at that position.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RouterHelper.getPostcardWithAnim("/study/QADetailActivity")
                        .withString("questionId", mAdapter.getItem(position).id)
                        .navigation(getActivity());
            }
        });
    }

    @Override
    public void onListQuestionSuccess(boolean isLibrary, List<QABean.QAItemBean> list) {
        hideLoading();
    }

    @Override
    public void onListQuestionFail(boolean isLibrary, String msg) {
        showMessage(msg);
    }

    @Override
    public void getTypeSuccess(QATypeResult qaTypeResult) {
        // 论坛问答分类
        mDataList.clear();
        // The all-category entry gets only a label. Its id is left at the field's default, and
        // QAFragment receives that as its category.
        QATypeResult.QAtype allFirst = new QATypeResult.QAtype();
        allFirst.questionType = "全部";
        if (qaTypeResult != null && qaTypeResult.list != null) {
            // The entry is inserted into the server result's own list and then copied. If the
            // result or its list is null, mDataList stays empty and no tabs or pages are built.
            qaTypeResult.list.add(0, allFirst);
            mDataList.addAll(qaTypeResult.list);
        }

        // Fragments come first because initViewPager passes mFragmentList to its adapter. The
        // indicator reads mDataList directly.
        setUpFragmentList();
        initMagicIndicator();
        initViewPager();

        mStatusView.showContent();
        mStatusView2.showContent();
    }

    @Override
    public void getTypeFail(String message) {
        // Only the tab-area status view shows the error, which is the one whose retry listener
        // reloads the categories.
        mStatusView2.showError();
        showMessage(message);
    }

    @Override
    public void getLibraryTypeSuccess(QALibraryType qaLibraryType) {
        // 库分类
        mDataList.clear();
        QATypeResult.QAtype allType = new QATypeResult.QAtype();
        allType.questionType = "全部";
        // Library types are converted into the same QAtype shape, so the fragment, title and
        // indicator code is shared by both modes.
        List<QATypeResult.QAtype> listTemp = new ArrayList<>();
        if (qaLibraryType != null && qaLibraryType.list != null) {

            for (int i = 0; i < qaLibraryType.list.size(); i++) {
                QATypeResult.QAtype qa = new QATypeResult.QAtype();
                // The library type name serves as both id and label. For example, types "A" and
                // "B" give entries all, A (id "A") and B (id "B"), which makes three pages.
                qa.id = qaLibraryType.list.get(i).questionType;
                qa.questionType = qaLibraryType.list.get(i).questionType;
                listTemp.add(qa);
            }

            listTemp.add(0, allType);
        }

        // listTemp is still empty when the response or its list is null, so no tabs are shown in
        // that case.
        mDataList.addAll(listTemp);
        setUpFragmentList();
        initMagicIndicator();
        initViewPager();

        mStatusView.showContent();
        mStatusView2.showContent();

    }

    @Override
    public void onListLibraryQuestionSuccess(boolean isLibrary, List<QALibraryBean.QALibraryItemBean> list) {

    }

    @Override
    public void onListLibraryQuestionFail(boolean isLibrary, String msg) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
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
