/*
 * Lists questions in one of three modes chosen by the arguments: a forum category, the member's
 * collected questions, or a library category that can also be searched by keyword. initData reads
 * the arguments and picks the adapter. It then either loads the first page or, when a keyword is
 * given, waits for setData. Pull-to-refresh, load-more, retry, search and the question-changed
 * event all go through requestData to the presenter. The success and fail callbacks fill the
 * adapter and call finishLoadData, which uses isFirstLoadData to decide whether the status view
 * changes as well as the refresh header or footer.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerQAComponent;
import com.alnolio.pitaya.unicorn.mvp.contract.QAContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QABean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryType;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;
import com.alnolio.pitaya.unicorn.mvp.presenter.QAPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QALibraryListAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QAListAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * One page of questions: a forum category, the member's collected questions, or a library
 * category (also the library search). Pull-to-refresh and load-more page through the list; a
 * row opens the question with its answers.
 */
public class QAFragment extends MySupportFragment<QAPresenter> implements QAContract.View {

    /**
     * These are the bundle keys written by the newInstance methods and read in initData. A key
     * that was never put reads as false or null.
     */
    private static final String IS_LIBRARY = "IS_LIBRARY";
    private static final String IS_COLLECT = "IS_COLLECT";
    private static final String TYPE_ID = "TYPE_ID";
    private static final String KEYWORD = "KEYWORD";
    /**
     * Question list type of the member's collected questions.
     */
    private static final int TYPE_COLLECT = 2;
    /**
     * finishLoadData treats a page shorter than this as the last one: e.g. 13 rows turn on
     * no-more-data, while 20 rows keep load-more on.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Both adapters are injected and both get click listeners, but only the one chosen by
     * mIsLibrary is attached to the list.
     */
    @Inject
    QAListAdapter mQAListAdapter;
    @Inject
    QALibraryListAdapter mLibraryAdapter;

    private boolean mIsLibrary;
    private boolean mIsCollect;
    private String mTypeId;
    private String mKeyword;
    /**
     * While true, the next result also switches the status view (content, empty or error).
     */
    private boolean isFirstLoadData = true;

    /**
     * The member's collected questions.
     */
    public static QAFragment newInstance(boolean isCollect) {
        // IS_LIBRARY is not put, so this page is a forum list; its type id and keyword are null,
        // so it loads at once.
        QAFragment fragment = new QAFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_COLLECT, isCollect);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The questions of one category (all of them for a null typeId), of the library when
     * isLibrary.
     */
    public static QAFragment newInstance(boolean isLibrary, String typeId) {
        return newInstance(isLibrary, typeId, null);
    }

    /**
     * With a non-null keyword the page waits for a search (setData) before it loads.
     */
    public static QAFragment newInstance(boolean isLibrary, String typeId, String keyword) {
        // isLibrary picks the adapter and the presenter call, typeId goes with every request, and
        // a non-null keyword holds the first load back.
        QAFragment fragment = new QAFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_LIBRARY, isLibrary);
        args.putString(TYPE_ID, typeId);
        args.putString(KEYWORD, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerQAComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qa, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This needs arguments from one of the newInstance methods; all four values are read from
        // that bundle.
        Bundle args = getArguments();
        mIsLibrary = args.getBoolean(IS_LIBRARY);
        mIsCollect = args.getBoolean(IS_COLLECT);
        mTypeId = args.getString(TYPE_ID);
        mKeyword = args.getString(KEYWORD);
        initRecyclerView();
        initListeners();
        // With a keyword, only the empty view shows and no request is made until setData brings a
        // search.
        if (mKeyword != null) {
            mStatusView.showEmpty("暂无问答");
        } else {
            mStatusView.showLoading();
            requestData(true);
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is chosen once here, so a page keeps its mode for its whole life.
        mRecyclerView.setAdapter(mIsLibrary ? mLibraryAdapter : mQAListAdapter);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After the first result the status view is left alone, except on a successful
                // refresh (see finishLoadData).
                isFirstLoadData = false;
                requestData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                requestData(true);
            }
        });
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            // Retry sets isFirstLoadData again, so a second failure shows the error view rather
            // than only closing the header.
            isFirstLoadData = true;
            requestData(true);
        });
        // Forum rows open by questionId and library rows by id; both go to the same detail screen.
        mQAListAdapter.setOnItemClickListener((adapter, view, position) ->
                openQuestion(mQAListAdapter.getItem(position).questionId));
        mLibraryAdapter.setOnItemClickListener((adapter, view, position) ->
                openQuestion(mLibraryAdapter.getItem(position).id));
    }

    private void openQuestion(String questionId) {
        RouterHelper.getPostcardWithAnim("/study/QADetailActivity")
                .withString("questionId", questionId)
                .navigation(getActivity());
    }

    private void requestData(boolean isRefresh) {
        if (mIsLibrary) {
            // Library pages send the type id and the keyword, which may be null.
            mPresenter.listLibraryQuestion(isRefresh, mTypeId, mKeyword);
        } else {
            // Forum pages send type 2 for the collected list and 0 otherwise, together with the
            // type id.
            mPresenter.listQuestion(isRefresh, mTypeId, mIsCollect ? TYPE_COLLECT : 0);
        }
    }

    /**
     * A new keyword (library search) reloads the first page.
     */
    @Override
    public void setData(@Nullable Object data) {
        // The cast requires a String or null. A search resets the first-load state, so an empty
        // result or an error switches the status view.
        mKeyword = (String) data;
        isFirstLoadData = true;
        mStatusView.showLoading();
        requestData(true);
    }

    /**
     * Posted when a question is asked, answered or removed.
     */
    @Subscriber(tag = "TAG_QUESTION_ANSWER_ADD")
    public void refreshData(Object event) {
        // Only a non-library page that has a keyword is skipped. The reload leaves the status view
        // alone unless it succeeds, because isFirstLoadData is cleared.
        if (mKeyword == null || mIsLibrary) {
            isFirstLoadData = false;
            requestData(true);
        }
    }

    @Override
    public void onListQuestionSuccess(boolean isRefresh, List<QABean.QAItemBean> list) {
        // finishLoadData runs before the null check, so a null list still closes the header or
        // footer and counts as an empty page.
        finishLoadData(isRefresh, list == null ? 0 : list.size(), false);
        if (list == null) {
            return;
        }
        // A refresh replaces the rows and a load-more appends them.
        if (isRefresh) {
            mQAListAdapter.setNewData(list);
        } else {
            mQAListAdapter.addData(list);
        }
    }

    @Override
    public void onListQuestionFail(boolean isRefresh, String msg) {
        // A failure counts as 0 rows, so it never sets no-more-data.
        finishLoadData(isRefresh, 0, true);
        showMessage(msg);
    }

    @Override
    public void onListLibraryQuestionSuccess(boolean isRefresh, List<QALibraryBean.QALibraryItemBean> list) {
        // This follows the same steps as the forum callback, but for the library adapter.
        finishLoadData(isRefresh, list == null ? 0 : list.size(), false);
        if (list == null) {
            return;
        }
        if (isRefresh) {
            mLibraryAdapter.setNewData(list);
        } else {
            mLibraryAdapter.addData(list);
        }
    }

    @Override
    public void onListLibraryQuestionFail(boolean isRefresh, String msg) {
        finishLoadData(isRefresh, 0, true);
        showMessage(msg);
    }

    /**
     * Settles the status view (first load only) and the refresh footer; a page shorter than
     * PAGE_SIZE is the last one.
     */
    private void finishLoadData(boolean isRefresh, int size, boolean isFail) {
        // On the first result, a failure shows the error view, an empty refresh shows the empty
        // view and anything else shows the content. Later, only a successful refresh updates it:
        // e.g. a later pull that fails keeps the rows and only stops the header.
        if (isFirstLoadData) {
            if (isFail) {
                mStatusView.showError();
            } else if (isRefresh && size == 0) {
                mStatusView.showEmpty("暂无问答");
            } else {
                mStatusView.showContent();
            }
        } else if (isRefresh && !isFail) {
            if (size == 0) {
                mStatusView.showEmpty("暂无问答");
            } else {
                mStatusView.showContent();
            }
        }
        // On refresh, the header closes with the success flag, and no-more-data is set only on
        // success. On load-more, a failure keeps more available, a short page ends paging, and a
        // full page of 20 leaves it open.
        if (isRefresh) {
            mSmartRefreshLayout.finishRefresh(!isFail);
            if (!isFail) {
                mSmartRefreshLayout.setNoMoreData(size < PAGE_SIZE);
            }
        } else if (isFail) {
            mSmartRefreshLayout.finishLoadMore(false);
        } else if (size < PAGE_SIZE) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mSmartRefreshLayout.finishLoadMore(true);
        }
    }

    /**
     * This page gets its category from the arguments, so the category callbacks do nothing here.
     */
    @Override
    public void getTypeSuccess(QATypeResult qaTypeResult) {
    }

    @Override
    public void getTypeFail(String message) {
    }

    @Override
    public void getLibraryTypeSuccess(QALibraryType qaLibraryType) {
    }

    @Override
    public void showLoading() {
        // The presenter's loading goes to a dialog; the status view is switched by this class
        // itself.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The toast uses the activity as its context, unlike the application context used
        // elsewhere.
        ToastUtil.showShort(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
    }
}
