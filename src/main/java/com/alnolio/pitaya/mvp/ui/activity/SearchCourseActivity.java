/*
 * Runs the course search screen. Typing in the box is debounced into related-title suggestions. A
 * confirmed search (the keyboard search key, or a tap on a suggestion, hot word or history entry)
 * records the word in a local history and asks the presenter for the first page of course results.
 * The query is held in shared fields (word, sort type, category, teacher) that every searchCourse
 * call reads, so the three drop-down filters and load-more reuse the last word. Presenter
 * callbacks switch between three areas: the tag layout with hot words and history, the related
 * list, or the results. History is kept as JSON in ACache and reloaded on start.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.app.widget.DownSelectView;
import com.alnolio.pitaya.di.component.DaggerSearchCourseComponent;
import com.alnolio.pitaya.di.module.SearchCourseModule;
import com.alnolio.pitaya.mvp.contract.SearchCourseContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.SearchCategoryBean;
import com.alnolio.pitaya.mvp.model.bean.login.RelateSearchBean;
import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;
import com.alnolio.pitaya.mvp.model.bean.mine.HotWordBean;
import com.alnolio.pitaya.mvp.presenter.SearchCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CourseListAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.HistoryAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.HotwordAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.SearchRelativeAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 搜索页
 * </pre>
 */
public class SearchCourseActivity extends MySupportActivity<SearchCoursePresenter> implements SearchCourseContract.View {

    @Inject
    CourseListAdapter mCourseListAdapter;
    @Inject
    SearchRelativeAdapter mSearchRelativeAdapter;
    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;
    @Inject
    HotwordAdapter mHotwordAdapter;
    @Inject
    HistoryAdapter mHistoryAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;

    @BindView(R.id.search_result_ll)
    AutoLinearLayout mSearchResultLl;
    @BindView(R.id.search_tag_layout)
    LinearLayout mSearchTagLayout;
    @BindView(R.id.history_ll)
    LinearLayout mHistoryLl;
    @BindView(R.id.right_select)
    DownSelectView mRightSelect;
    @BindView(R.id.left_select)
    DownSelectView mLeftSelect;

    @BindView(R.id.teacher_select)
    DownSelectView mTeacherSelect;
    //相关换课数据内容
    @BindView(R.id.relative_recyclerView)
    RecyclerView mRelativeRecyclerView;
    //热词数据内容
    @BindView(R.id.recyclerview_hotword)
    RecyclerView mHotwordRecyclerView;
    //历史搜素
    @BindView(R.id.recyclerview_history)
    RecyclerView mHistoryRecyclerView;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.input_et2)
    EditText mInputEt2;
    /**
     * Holds the sort-selector entries built by the presenter, kept so the selector and this screen
     * refer to the same list.
     */
    private List<DownSelectBean> mFirstBeans;
    private List<HotWordBean.HotWordListBean> mHistoryList = new ArrayList<>();
    /**
     * mFromType, category, teacherName and mSearchWord together form the query sent on every
     * searchCourse call, including load-more pages.
     */
    private int mFromType = 0;
    private boolean mIsFirst;
    private String category;
    private String teacherName;
    /**
     * Guards the category and teacher selectors so they are filled once per search word.
     */
    private boolean mIsTagSet = false;
    private String mSearchWord = "";
    // 用于标识搜索是否来自历史词或热词
    private boolean isHistoryWordClick;
    private boolean isHotWordClick;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchCourseComponent
                .builder()
                .appComponent(appComponent)
                .searchCourseModule(new SearchCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_course;
    }

    /**
     * Order matters: history and the sort drop-down are filled and the text listeners attached
     * before the presenter is asked for hot words and teacher/category filter data.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initDatas();
        setListener();
        initRecyclerview();
        initListener();
        mPresenter.hotKeywords();
        mPresenter.teacherAndCategory();
    }


    /**
     * Results and suggestions are vertical lists. Hot words and history use a wrapping row layout,
     * so tags flow onto new lines like chips.
     */
    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mCourseListAdapter);
        mCourseListAdapter.setLoadMoreView(mCustomLoadMoreView);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRelativeRecyclerView.setLayoutManager(linearLayoutManager2);
        mRelativeRecyclerView.setAdapter(mSearchRelativeAdapter);

        //使用 Google 官方提供的 FlexboxLayoutManager 布局
        FlexboxLayoutManager mHotManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        mHotManager.setAlignItems(AlignItems.STRETCH);
        mHotManager.setJustifyContent(JustifyContent.FLEX_START);
        mHotwordRecyclerView.setLayoutManager(mHotManager);
        mHotwordRecyclerView.setAdapter(mHotwordAdapter);

        FlexboxLayoutManager mHistoryManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        mHistoryManager.setAlignItems(AlignItems.STRETCH);
        mHistoryManager.setJustifyContent(JustifyContent.FLEX_START);
        mHistoryRecyclerView.setLayoutManager(mHistoryManager);
        mHistoryRecyclerView.setAdapter(mHistoryAdapter);

    }

    private void initListener() {
        // Load-more sends isFirst=false with the current query fields, so the next page matches
        // whatever word and filters produced the list.
        mCourseListAdapter.setOnLoadMoreListener(() -> {
            mPresenter.searchCourse(false, mFromType, category, teacherName, mSearchWord);
        }, mRecyclerView);

        mCourseListAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeCourseBean.CourseBean courseBean = (HomeCourseBean.CourseBean) adapter.getData().get(position);

            // 埋点
            SAUtils.trackSearchResult(mSearchWord, isHotWordClick, isHistoryWordClick, position + 1, courseBean);
            SAUtils.trackEnterCourse(getString(R.string.sa_enter_course_search_list), null, courseBean.courseCode);

            // 进入课程详情
            ActivityHelper.goRecordCourseDetail(courseBean.isLive, this, courseBean.courseCode, courseBean.courseName);
        });
        mSearchRelativeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The suggestion becomes the box text with the cursor at its end, and that word is
            // then searched. Its tracking call marks it as neither a hot word nor a history word.
            mInputEt2.setText(mSearchRelativeAdapter.getData().get(position).courseName);
            mInputEt2.setSelection(mSearchRelativeAdapter.getData().get(position).courseName.length());
            actionSearch(mSearchRelativeAdapter.getData().get(position).courseName);
            SAUtils.trackConfirmSearch(mSearchRelativeAdapter.getData().get(position).courseName, false, false);
            isHistoryWordClick = false;
            isHotWordClick = false;
        });
        mHotwordAdapter.setOnItemClickListener((adapter, view, position) -> {
            String hotWord = mHotwordAdapter.getData().get(position).hotKeyword;
            mInputEt2.setText(hotWord);
            mInputEt2.setSelection(hotWord.length());
            actionSearch(hotWord);
            SAUtils.trackConfirmSearch(hotWord, true, false);
            isHistoryWordClick = false;
            // isHotWordClick stays true until another suggestion tap or keyboard search clears it,
            // so later result taps are tracked as coming from a hot word.
            isHotWordClick = true;
        });
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A history tap searches the word again; addToHistory finds it already listed and
            // leaves the list order unchanged.
            String hotWord = mHistoryAdapter.getData().get(position).hotKeyword;
            mInputEt2.setText(hotWord);
            mInputEt2.setSelection(hotWord.length());

            actionSearch(hotWord);
            SAUtils.trackConfirmSearch(hotWord, false, true);
        });

    }

    @SuppressLint("CheckResult")
    private void setListener() {
        // Text changes must settle for 1000 ms before anything happens. Text equal to mSearchWord
        // is dropped, so after a confirmed search sets the box text, the debounced event does not
        // replace the results with suggestions. Blank or whitespace-only text is ignored too. The
        // subscription is bound to the activity lifecycle.
        RxTextView.textChanges(mInputEt2)
                .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(charSequence ->
                        !charSequence.toString().equals(mSearchWord) && (charSequence.toString().trim().length() > 0))
                .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                .subscribe(charSequence -> normalSearch(charSequence.toString()));

        // Only the IME search action is consumed (returns true); empty or whitespace-only input is
        // swallowed there without searching. Other actions return false so the editor handles
        // them.
        mInputEt2.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchStr = mInputEt2.getText().toString().trim();
                if (!TextUtils.isEmpty(searchStr)) {
                    KeyboardUtil.hideKeyboard(v);
                    SAUtils.trackConfirmSearch(searchStr, false, false);
                    isHistoryWordClick = false;
                    isHotWordClick = false;

                    actionSearch(searchStr);
                }
                return true;
            }
            return false;
        });

        mInputEt2.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box, including through the delete button, hides the results and
                // returns to the hot-word and history tags. Nonblank text leaves visibility to the
                // search callbacks.
                if (TextUtils.isEmpty(mInputEt2.getText().toString().trim())) {
                    mSearchResultLl.setVisibility(View.GONE);
                    mSearchTagLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * 常规搜索
     */
    private void normalSearch(String word) {
        // Only updates the word and resets the filters before asking for related titles. No
        // history entry is added and no result page is loaded, so relateSearchCourseSuccess shows
        // the suggestion list.
        mSearchWord = word;
        mFromType = 0;
        category = null;
        teacherName = null;
        mIsTagSet = false;
        mPresenter.relateSearchCourse(word);
    }

    /**
     * 当点击搜索时调用
     */
    private void actionSearch(String word) {
        // Resetting category, teacher, sort type and mIsTagSet drops any filter picked for an
        // earlier word. mIsFirst=true asks for page one, which listCourseSuccess replaces rather
        // than appends.
        addToHistory(word);
        mSearchWord = word;
        mFromType = 0;
        category = null;
        teacherName = null;
        mIsTagSet = false;
        mIsFirst = true;
        mPresenter.searchCourse(mIsFirst, mFromType, category, teacherName, mSearchWord);
    }

    /**
     * Keeps the current word and filter fields and only restarts from page one.
     */
    private void filterSearch() {
        mIsFirst = true;
        mPresenter.searchCourse(mIsFirst, mFromType, category, teacherName, mSearchWord);
    }

    private void initDatas() {
        getHistoryData();
        //初始化右下拉框数据
        mFirstBeans = mPresenter.setUpRightSelectData(this);
        mRightSelect.setData(mFirstBeans);
        //下拉框监听
        setUpListener();

    }

    /**
     * 下拉框点击监听
     */
    private void setUpListener() {
        //右侧筛选条
        mRightSelect.setTagListener((itemPosition, itemText) -> {
            // The chosen index becomes the sort type sent as the second searchCourse argument.
            // Each of the three selectors changes one field and reruns the search with the others
            // kept.
            mFromType = Integer.valueOf(itemPosition);
            showLoading();
            refreshData();
        });
        mLeftSelect.setTagListener((itemPosition, itemText) -> {
            category = itemText;
            showLoading();
            refreshData();
        });
        mTeacherSelect.setTagListener((itemPosition, itemText) -> {
            teacherName = itemText;
            showLoading();
            refreshData();
        });

    }

    private void getHistoryData() {
        // A missing or empty cached value leaves the list empty, which hides the history block and
        // its divider.
        String history = ACache.get(this).getAsString("search_hotword_history");
        if (!TextUtils.isEmpty(history)) {
            mHistoryList.addAll(JSONHelper.parseArray(history, HotWordBean.HotWordListBean.class));
        }
        mHistoryAdapter.setNewData(mHistoryList);
        if (mHistoryList.size() == 0) {
            mDivider.setVisibility(View.GONE);
            mHistoryLl.setVisibility(View.GONE);
        } else {
            mDivider.setVisibility(View.VISIBLE);
            mHistoryLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Words already in history are not added again and keep their place. A new word goes to the
     * front; when that brings the size to 10 or more, the last (oldest) entry is removed, so a
     * list of 9 stays at 9 after the insert. The list is rewritten to the cache on each addition.
     */
    private void addToHistory(String word) {
        if (mHistoryList.size() != 0) {
            if (word.equals(mHistoryList.get(0).hotKeyword)) {
                return;
            }
            for (HotWordBean.HotWordListBean history : mHistoryList) {
                if (word.equals(history.hotKeyword)) {
                    return;
                }
            }
        }
        mHistoryList.add(0, new HotWordBean.HotWordListBean(word));
        mHistoryAdapter.notifyDataSetChanged();
        if (mHistoryList.size() >= 10) {
            mHistoryList.remove(mHistoryList.size() - 1);
            mHistoryAdapter.setNewData(mHistoryList);
        }
        ACache.get(this).put("search_hotword_history", JSONHelper.toJson(mHistoryList));
        mHistoryLl.setVisibility(View.VISIBLE);
        mDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void getWorkSucc(HotWordBean data) {
        // Fills the hot-word grid with the list carried in the bean.
        mHotwordAdapter.setNewData(data.list);

    }

    @Override
    public void getWorkFail(String errMsg) {
        ArmsUtils.makeText(this, errMsg);
    }


    @OnClick({R.id.iv_left, R.id.tv_cancel})
    public void onBack() {
        this.finish();
        // Zero animations close the screen without a transition; onBackPressed does the same for
        // the system back key.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @OnClick({R.id.tv_clear_history, R.id.iv_clear_history})
    public void onClearHistory() {
        // Saving the emptied list writes an empty JSON array, so the next start finds nothing to
        // show.
        mHistoryList.clear();
        ACache.get(this).put("search_hotword_history", JSONHelper.toJson(mHistoryList));
        mHistoryAdapter.setNewData(mHistoryList);
        mHistoryLl.setVisibility(View.GONE);
        mDivider.setVisibility(View.GONE);
    }

    @OnClick(R.id.del_content)
    public void onDelClicked() {
        // 清空搜索内容
        mInputEt2.setText("");
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void relateSearchCourseSuccess(List<RelateSearchBean.RelateSearchInnerBean> data) {
        // Both the results and the tag layout are hidden. The related list is made visible only
        // for a non-empty reply; otherwise it keeps its previous visibility.
        mSearchResultLl.setVisibility(View.GONE);   // 搜索结果不显示
        mSearchTagLayout.setVisibility(View.GONE);
        if (data.size() != 0) {
            mRelativeRecyclerView.setVisibility(View.VISIBLE);  // 相关搜索显示
            mSearchTagLayout.setVisibility(View.GONE);
        }


        mSearchRelativeAdapter.setNewData(data);
    }

    @Override
    public void listCourseSuccess(boolean isFirst, HomeCourseBean data) {
        KeyboardUtil.hideKeyboard(mInputEt2);
        // A first page replaces the list, or shows the empty view with the "nothing" tip. A later
        // page is appended after ending the load-more spinner. Either way the status view is shown
        // again (refreshData hid it), and the results area takes over from suggestions and tags.
        if (isFirst) {
            // mIsFirst becomes false once page one arrives.
            mIsFirst = !isFirst;
            if (data.content.size() > 0) {
                mMultipleStatusView.showContent();
                //数据充足
                mCourseListAdapter.setNewData(data.content);
            } else {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_nothing));
            }
        } else {
            mCourseListAdapter.loadMoreComplete();
            mCourseListAdapter.addData(data.content);
        }
        closeLoadingAnimAndLayout();
        mSearchResultLl.setVisibility(View.VISIBLE);
        mRelativeRecyclerView.setVisibility(View.GONE);
        mSearchTagLayout.setVisibility(View.GONE);
    }

    @Override
    public void loadAllDataComplete() {
        // Tells the adapter there are no more pages, so load-more stops triggering.
        mCourseListAdapter.loadMoreEnd();
    }

    @Override
    public void getTeacherAndCategorySuccess(SearchCategoryBean data) {
        // mIsTagSet keeps the category and teacher selectors from being refilled. normalSearch and
        // actionSearch clear it, so the next success after a new word fills them again.
        if (!mIsTagSet) {
            mPresenter.setLeftUpDownSelectData(data.categoryList,mLeftSelect);
            mPresenter.setTeacherUpDownSelectData(data.teacherList,mTeacherSelect);
            mIsTagSet = true;
        }
    }

    @Override
    public void getTeacherAndCategoryFail(String message) {
        showMessage(message);
    }

    /**
     * 下拉的筛选操作（更新），比如点最新+中级+XX老师等的情况
     */
    private void refreshData() {
        // The status view is hidden during a filter change and made visible again by
        // listCourseSuccess.
        showLoadingAnimAndLayout();
        filterSearch();
    }

    /**
     * 收起状态布局
     */
    public void showLoadingAnimAndLayout() {
        //关闭状态显示
        mMultipleStatusView.setVisibility(View.GONE);
    }

    /**
     * 显示状态布局
     */
    public void closeLoadingAnimAndLayout() {
        //显示状态显示
        mMultipleStatusView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

}
