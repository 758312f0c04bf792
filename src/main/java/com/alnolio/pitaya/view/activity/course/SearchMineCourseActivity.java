/*
 * Runs a search over the user's own courses, with typing-driven suggestions, explicit searches, a
 * saved search history and two filter popups. Text changes are debounced into a "normal" search
 * whose results fill a suggestion list. Pressing the keyboard's search key, tapping a suggestion
 * or tapping a history label runs an "action" search instead, which records the word in history
 * and shows the full result list. The left popup filters by tags returned with the first response,
 * and the right popup filters by a fixed set of course types. Both popups re-query with the
 * current word through SearchCourseHelper, which reports back through the SearchCourseView
 * callbacks.
 */
package com.alnolio.pitaya.view.activity.course;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.nex3z.flowlayout.FlowLayout;
import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.data.bean.course.HotWordBean;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.data.utils.SPUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.live.DaggerCourseComponent;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.support.utils.ScreenUtils;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.course.adapter.AllKindAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.MineCourseSearchCourseAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.SearchRelativeAdapter;
import com.alnolio.pitaya.view.activity.course.modelview.SearchCourseView;
import com.alnolio.pitaya.view.activity.course.presenter.SearchCourseHelper;
import com.alnolio.pitaya.view.activity.live.VideoLiveActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SearchMineCourseActivity extends BaseActivity implements SearchCourseView, CommonPopupWindow.ViewInterface {
    @BindView(R.id.back_ll)
    LinearLayout mBackLl;
    @BindView(R.id.input_et2)
    EditText mInputEt2;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.history_flow_layout)
    FlowLayout mHistoryFlowLayout;
    @BindView(R.id.history_del_logo)
    ImageView mHistoryDelLogo;
    @BindView(R.id.history_ll)
    LinearLayout mHistoryLl;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    SearchCourseHelper mHelper;
    @Inject
    MineCourseSearchCourseAdapter mCourseListAdapter;
    @Inject
    SearchRelativeAdapter mSearchRelativeAdapter;
    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;
    @BindView(R.id.del_logo)
    ImageView mDelLogo;
    @BindView(R.id.include_loading)
    View mIncludeLoading;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.search_logo)
    ImageView mSearchLogo;

    /**
     * Backs the left popup; it is filled from the tags in the first response of each new search.
     */
    @Inject
    AllKindAdapter mAllKindAdapter;
    /**
     * Backs the right popup; initDatas fills it with four fixed course types whose ids 0 to 3
     * match the mFromType values.
     */
    @Inject
    AllKindAdapter mAllKindAdapter2;

    @BindView(R.id.left_tag)
    TextView mLeftTag;
    @BindView(R.id.left_select)
    AutoLinearLayout mLeftSelect;
    @BindView(R.id.right_tag)
    TextView mRightTag;
    @BindView(R.id.right_select)
    AutoLinearLayout mRightSelect;
    @BindView(R.id.right_down_arrow)
    ImageView mRightDownArrow;
    @BindView(R.id.tv_request_txt)
    TextView mTvRequestTxt;

    @BindView(R.id.relative_recyclerView)
    RecyclerView mRelativeRecyclerView;
    @BindView(R.id.search_result_ll)
    AutoLinearLayout mSearchResultLl;

    @BindView(R.id.search_tag_layout)
    LinearLayout mSearchTagLayout;

    @BindView(R.id.left_down_arrow)
    ImageView mLeftDownArrow;
    /**
     * The list inside the left popup, kept in a field once the popup has been built.
     */
    private RecyclerView mPackRecyclerView;

    private List<String> mHotList = new ArrayList<>();
    private List<String> mHistoryList = new ArrayList<>();
    /**
     * Both popups are created lazily on the first tap of their selector and reused afterwards.
     */
    private CommonPopupWindow mPopupWindow;
    private CommonPopupWindow mPopupWindow2;

    private int mFromType = 0;      // 课程类型 [0-全部, 1-直播课, 2-免费公开课, 3-付费课]
    /**
     * Tag id chosen in the left popup; 0 means the first tag in the list.
     */
    private int mTagId = 0;         // 标签ID
    /**
     * When false, the next successful response rebuilds the left tag list and resets both
     * selectors to their first entry.
     */
    private boolean mIsTagSet = false;     // 是否已经设置tag
    /**
     * Word of the latest search; load-more and filter changes reuse it, and the debounce filter
     * ignores text equal to it.
     */
    private String mSearchWord = "";
    private Subscription mEditTextSubscription;
    /**
     * True when the latest search was explicit (full result list shown), false when it came from
     * typing (suggestion list shown).
     */
    private boolean mIsAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before anything touches them, and injection must come before the
        // helper and adapters are used. initDatas fills the right adapter before any response can
        // arrive, because listCourseSuccess reads its first item.
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setContentView(R.layout.activity_search_mine_course);
        ButterKnife.bind(this);
        initInject();
        mHelper.setBaseView(this);
        initDatas();
        setListener();
        initRecyclerview();
        initListener();
    }

    @Override
    protected void init() {
        setHuaWeiMode(false);
    }

    private void initInject() {
        DaggerCourseComponent.builder()
                .applicationComponent(getApplicationComponent())
                .courseModule(new CourseModule())
                .build()
                .inject(this);
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mCourseListAdapter);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRelativeRecyclerView.setLayoutManager(linearLayoutManager2);
        mRelativeRecyclerView.setAdapter(mSearchRelativeAdapter);
    }

    private void initListener() {
        // Built by hand with a white background and a "no course" tip, then shown by the result
        // adapter when a page comes back empty.
        ViewGroup emptyView = (ViewGroup) View.inflate(this, R.layout.view_list_empty, null);
        emptyView.setBackgroundColor(Color.parseColor("#ffffff"));
        TextView tv_empty_tips = (TextView) emptyView.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setText(ResUtils.getString(R.string.label_no_course));
        mCourseListAdapter.setEmptyView(emptyView);
        mCourseListAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Later pages are requested with mIsFirst, which listCourseSuccess sets false after the
        // first page, together with the current type, tag and word.
        mCourseListAdapter.setOnLoadMoreListener(() -> mHelper.searchMineCourse(mIsFirst, mFromType, mTagId, null, mSearchWord),
                mRecyclerView);
        mCourseListAdapter.disableLoadMoreIfNotFullPage();
        // Opens the intro screen of the tapped course, looked up by its courseId in the adapter's
        // data.
        mCourseListAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(VideoLiveActivity.getCourseIntroIntent(this, ((CourseNewBean.CourseListBean) adapter.getData().get(position)).getCourseId())));

        mSearchRelativeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Puts the suggestion into the box and moves the cursor to its end. The debounced
            // listener will later see this same text, but actionSearch has already stored it in
            // mSearchWord, so the filter drops it and no suggestion search overrides the full
            // results.
            mInputEt2.setText(mSearchRelativeAdapter.getData().get(position).getCourseName());
            mInputEt2.setSelection(mSearchRelativeAdapter.getData().get(position).getCourseName().length());
            actionSearch(mSearchRelativeAdapter.getData().get(position).getCourseName());

        });
    }

    private void setListener() {
        // 输入停顿后自动搜索
        mEditTextSubscription = RxTextView.textChanges(mInputEt2)
                .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(charSequence -> !charSequence.toString().equals(mSearchWord) && charSequence.toString().trim().length() > 0)
                .subscribe(charSequence -> {
                    normalSearch(charSequence.toString());
                });

        mInputEt2.setOnEditorActionListener((v, actionId, event) -> {
            //判断是搜索的动作再隐藏键盘
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String inputStr = mInputEt2.getText().toString().trim();
                if (!TextUtils.isEmpty(inputStr)) {
                    //隐藏键盘
                    KeyboardUtil.hideKeyboard(v);
                    actionSearch(inputStr);
                }
                return true;
            }
            return false;
        });

        mInputEt2.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box, by hand or with the delete icon, brings back the history and
                // tag area and hides the result list.
                String inputStr = mInputEt2.getText().toString().trim();
                if (TextUtils.isEmpty(inputStr)) {
                    mSearchResultLl.setVisibility(View.GONE);
                    mSearchTagLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Typing-driven search: it resets both filters and marks tags for rebuild, but it does not
     * touch history. mIsAction false routes the results to the suggestion list.
     */
    private void normalSearch(String inputContent) {
        mIsAction = false;
        mSearchWord = inputContent;
        mIsFirst = true;
        mFromType = 0;
        mTagId = 0;
        mIsTagSet = false;
        mHelper.searchMineCourse(true, mFromType, mTagId, null, inputContent);
    }

    /**
     * Same reset as normalSearch, but it records the word in history first and sets mIsAction so
     * the full result list is shown.
     */
    private void actionSearch(String inputStr) {
        addToHistory(inputStr);
        mIsAction = true;
        mSearchWord = inputStr;
        mIsFirst = true;
        mFromType = 0;
        mTagId = 0;
        mIsTagSet = false;
        mHelper.searchMineCourse(true, mFromType, mTagId, null, inputStr);
    }

    /**
     * Keeps the current word, type and tag. Because mIsTagSet is left true, the selector labels
     * and tag list stay as the user set them.
     */
    private void filterSearch() {
        mIsAction = true;
        mIsFirst = true;
        mHelper.searchMineCourse(true, mFromType, mTagId, null, mSearchWord);
    }

    private void initDatas() {
        getHistoryData();
        // The first entry, "all types", with id 0 is preselected. Its ids line up with the meaning
        // of mFromType.
        List<CourseNewBean.TagsBean> list = new ArrayList<>();
        CourseNewBean.TagsBean bean = new CourseNewBean.TagsBean();
        bean.setTagName(getString(R.string.label_all_type));
        bean.setTagId(0);
        bean.select = true;
        list.add(bean);

        CourseNewBean.TagsBean bean2 = new CourseNewBean.TagsBean();
        bean2.setTagId(1);
        bean2.setTagName(getString(R.string.lable_live_course));
        list.add(bean2);

        CourseNewBean.TagsBean bean3 = new CourseNewBean.TagsBean();
        bean3.setTagId(2);
        bean3.setTagName(getString(R.string.label_free_public_course));
        list.add(bean3);

        CourseNewBean.TagsBean bean4 = new CourseNewBean.TagsBean();
        bean4.setTagId(3);
        bean4.setTagName(getString(R.string.label_cost_course));
        list.add(bean4);

        mAllKindAdapter2.setNewData(list);


    }

    private void initTestData() {
        mHelper.hotKeywords();
    }

    private void getHistoryData() {
        // Loads the persisted list under the key "search_mine_history". Each entry becomes a
        // clickable label in saved order, and the section stays hidden when nothing is saved.
        mHistoryList.addAll(SPUtil.getDataList("search_mine_history"));
        if (mHistoryList.size() == 0) {
            mHistoryLl.setVisibility(View.GONE);
        } else {
            for (String text : mHistoryList) {
                TextView textView = buildLabel(text, R.drawable.selector_tag_history);
                mHistoryFlowLayout.addView(textView);
            }
            mHistoryLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ignores words already in history. New words go to the front of both the list and the flow
     * layout. When the list reaches 10 after insertion, the oldest entry and its label are
     * dropped, so at most 9 are kept; for example, a 10th word pushes out the last of the previous
     * nine. The list is persisted after every change.
     */
    private void addToHistory(String inputStr) {
        if (mHistoryList.size() == 0) {
            // do nothing
        } else {
            // 当前记录已经存在，return
            if (inputStr.equals(mHistoryList.get(0))) {
                return;
            }
            for (String text : mHistoryList) {
                if (text.equals(inputStr)) {
                    return;
                }
            }
        }
        TextView textView = buildLabel(inputStr, R.drawable.selector_tag_history);
        mHistoryFlowLayout.addView(textView, 0);
        mHistoryList.add(0, inputStr);
        if (mHistoryList.size() >= 10) {
            mHistoryList.remove(mHistoryList.size() - 1);
            mHistoryFlowLayout.removeViewAt(mHistoryFlowLayout.getChildCount() - 1);
        }
        SPUtil.setDataList("search_mine_history", mHistoryList);
        mHistoryLl.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.back_ll, R.id.cancel})
    public void onBack() {
        finish();
        // Zero transition resources suppress the exit animation; onBackPressed does the same for
        // the hardware back key.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @OnClick({R.id.clear_tv, R.id.history_del_logo})
    public void onClearHistory() {
        // Clears the memory list, saves the empty list, removes every label and hides the section,
        // so the stored history, the screen and the list stay in step.
        mHistoryList.clear();
        SPUtil.setDataList("search_mine_history", mHistoryList);
        mHistoryFlowLayout.removeAllViews();
        mHistoryLl.setVisibility(View.GONE);
    }

    @OnClick(R.id.del_logo)
    public void onDelClicked() {
        // Clearing the text triggers afterTextChanged, which restores the history and tag area.
        // The debounce filter ignores the blank text.
        mInputEt2.setText("");
    }

    @OnClick({R.id.left_select, R.id.right_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_select:
                switchPopWindow(view);
                break;
            case R.id.right_select:
                switchPopWindow2(view);
                break;
        }
    }

    @Override
    public void getWorkSucc(HotWordBean bean) {
        // Appends the hot keywords and creates a label for each one with the hot-tag background.
        mHotList.addAll(bean.getKeywords());
        for (String text : mHotList) {
            buildLabel(text, R.drawable.selector_tag_hot);
        }
    }

    @Override
    public void getWorkFail(String errMsg) {
        ToastUtils.showShortToast(errMsg);
    }

    @Override
    public void listCourseSuccess(boolean isFirst, CourseNewBean courseBean) {
        // Runs once per new search. It expects at least one tag in the response, selects the first
        // one, and resets the right selector to its first item so both labels show the default
        // choices.
        if (!mIsTagSet) {
            courseBean.getTags().get(0).select = true;
            mAllKindAdapter.setNewData(courseBean.getTags());

            for (CourseNewBean.TagsBean tagsBean : mAllKindAdapter2.getData()) {
                tagsBean.select = false;
            }
            mAllKindAdapter2.getData().get(0).select = true;
            mAllKindAdapter2.notifyDataSetChanged();

            mRightTag.setText(mAllKindAdapter2.getItem(0).getTagName());
            mLeftTag.setText(mAllKindAdapter.getItem(0).getTagName());
            mIsTagSet = true;
        }
        // A first page replaces the result data and hides the loading overlay. A later page closes
        // the load-more state and appends.
        if (isFirst) {
            mIsFirst = false;
            mCourseListAdapter.setNewData(courseBean.getCourseList());
            closeLoadingAnimAndLayout();
        } else {
            mCourseListAdapter.loadMoreComplete();
            mCourseListAdapter.addData(courseBean.getCourseList());
        }

        // The suggestion list receives the page that just arrived, whichever search produced it.
        mSearchRelativeAdapter.setNewData(courseBean.getCourseList());
        // Explicit searches show the result area. Typed searches show suggestions, but when
        // nothing matches they fall back to the history and tag area.
        if (mIsAction) {
            mSearchResultLl.setVisibility(View.VISIBLE);
            mRelativeRecyclerView.setVisibility(View.GONE);
            mSearchTagLayout.setVisibility(View.GONE);
        } else {
            mSearchResultLl.setVisibility(View.GONE);
            mRelativeRecyclerView.setVisibility(View.VISIBLE);
            mSearchTagLayout.setVisibility(View.GONE);

            if (courseBean.getCourseList().size() == 0) {
                mRelativeRecyclerView.setVisibility(View.GONE);
                mSearchTagLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void listCourseFail(String errMsg) {
        ToastUtils.showShortToast(errMsg);
        // A failed first page only needs the overlay removed. A failed later page is marked so the
        // adapter can offer another load.
        if (mIsFirst) {
            closeLoadingAnimAndLayout();
        } else {
            mCourseListAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadAllDataComplete() {
        // Tells the adapter there are no more pages, so it stops calling the load-more listener.
        mCourseListAdapter.loadMoreEnd();
    }

    @Override
    public void getChildView(View view, int layoutResId) {

    }

    /**
     * Has three states: showing (dismiss it), built but hidden (flip the arrow up and show it),
     * and not built yet (build it, wire its list and handlers, then show it). The dismiss listener
     * flips the arrow back down.
     */
    public void switchPopWindow(View view) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mLeftDownArrow.setImageResource(R.mipmap.shangla_1080);
            showPopWindow(view, mPopupWindow);
        } else {
            mLeftDownArrow.setImageResource(R.mipmap.shangla_1080);
            mPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_course_all_kind)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener(this)
                .setBackGroundLevel(1.0f)
                .setOutsideTouchable(true)
                .create();
            showPopWindow(view, mPopupWindow);
            View contentView = mPopupWindow.getContentView();
            contentView.findViewById(R.id.root_fl).setOnClickListener(v -> mPopupWindow.dismiss());
            mPackRecyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
            mPackRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mPackRecyclerView.setAdapter(mAllKindAdapter);
            // Caps the visible list at eight rows of 43.3 dp. With 10 tags, for example, the
            // height is fixed to eight rows and the other two scroll.
            if (mAllKindAdapter.getData().size() > 8) {
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mPackRecyclerView.getLayoutParams();
                linearParams.height = DisplayUtil.dip2px(43.3f) * 8;
                mPackRecyclerView.setLayoutParams(linearParams);
            }

            // Single selection: it clears every flag, marks the tapped tag and updates the left
            // label. It re-queries only when the tag id actually changed, so picking the current
            // tag again just closes the popup.
            mAllKindAdapter.setOnItemClickListener((baseQuickAdapter, setTagView, position) -> {
                mPopupWindow.dismiss();
                for (CourseNewBean.TagsBean tagsBean : mAllKindAdapter.getData()) {
                    tagsBean.select = false;
                }
                mAllKindAdapter.getItem(position).select = true;
                mLeftTag.setText(mAllKindAdapter.getItem(position).getTagName());
                mAllKindAdapter.notifyDataSetChanged();
                if (mTagId != mAllKindAdapter.getItem(position).getTagId()) {
                    mTagId = mAllKindAdapter.getItem(position).getTagId();
                    refreshData();
                }
            });

            mPopupWindow.setOnDismissListener(() -> mLeftDownArrow.setImageResource(R.mipmap.xiala_1080));
        }
    }

    // On API 24 the popup is placed at an explicit position below the anchor
    private void showPopWindow(View view, CommonPopupWindow popupWindow) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] mLocation = new int[2];
            view.getLocationInWindow(mLocation);
            // y is the anchor's top in the window plus its height plus 1. For example, a top of
            // 200 and a height of 120 gives y = 321, the same 1 px gap that showAsDropDown uses on
            // other versions.
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, mLocation[1] + view.getHeight() + 1);
        } else {
            popupWindow.showAsDropDown(view, 0, 1);
        }
    }

    /**
     * Same three-state toggle as switchPopWindow, but sized to the screen in pixels and bound to
     * the fixed course-type list.
     */
    public void switchPopWindow2(View view) {
        if (mPopupWindow2 != null && mPopupWindow2.isShowing()) {
            mPopupWindow2.dismiss();
        } else if (mPopupWindow2 != null && !mPopupWindow2.isShowing()) {
            mRightDownArrow.setImageResource(R.mipmap.shangla_1080);
            showPopWindow(view, mPopupWindow2);
        } else {
            mPopupWindow2 = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_course_all_kind)
                .setWidthAndHeight(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this))
                .setViewOnclickListener(this)
                .setBackGroundLevel(1.0f)
                .setOutsideTouchable(true)
                .create();
            showPopWindow(view, mPopupWindow2);
            mRightDownArrow.setImageResource(R.mipmap.shangla_1080);
            View contentView = mPopupWindow2.getContentView();
            contentView.findViewById(R.id.root_fl).setOnClickListener(v -> mPopupWindow2.dismiss());
            RecyclerView mPackRecyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
            mPackRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mPackRecyclerView.setAdapter(mAllKindAdapter2);
            mAllKindAdapter2.setOnItemClickListener((baseQuickAdapter, setTagView, position) -> {
                mPopupWindow2.dismiss();
                for (CourseNewBean.TagsBean tagsBean : mAllKindAdapter2.getData()) {
                    tagsBean.select = false;
                }
                mRightTag.setText(mAllKindAdapter2.getItem(position).getTagName());
                mAllKindAdapter2.getItem(position).select = true;
                mAllKindAdapter2.notifyDataSetChanged();
                // mFromType takes the tapped item's id (0 to 3), and the list is refreshed only
                // when that value changes.
                if (mFromType != mAllKindAdapter2.getItem(position).getTagId()) {
                    mFromType = mAllKindAdapter2.getItem(position).getTagId();
                    refreshData();
                }
            });
            mPopupWindow2.setOnDismissListener(() -> mRightDownArrow.setImageResource(R.mipmap.xiala_1080));
        }
    }

    /**
     * Builds a 13 sp grey label with 6 dp horizontal and 4 dp vertical padding. A tap fills the
     * box, moves the cursor to the end and runs an explicit search, the same path a suggestion tap
     * uses.
     */
    private TextView buildLabel(String text, int backgroudId) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.parseColor("#666666"));
        int padding = (int) dpToPx(6f);
        int padding2 = (int) dpToPx(4f);
        textView.setPadding(padding, padding2, padding, padding2);
        textView.setBackgroundResource(backgroudId);
        textView.setOnClickListener(v -> {
            mInputEt2.setText(text);
            mInputEt2.setSelection(text.length());
            actionSearch(text);

        });

        return textView;
    }

    private float dpToPx(float dp) {
        // Converts using the screen density; for example, 6 dp at density 2.0 gives 12 px, then
        // the caller truncates it to int.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Used after a filter change: the loading overlay covers the list until listCourseSuccess or
     * listCourseFail closes it on the first page.
     */
    private void refreshData() {
        mIsFirst = true;
        showLoadingAnimAndLayout();
        filterSearch();
    }

    /**
     * Show loading animation and layout.
     */
    public void showLoadingAnimAndLayout() {
        mLoadingView.start();
        mIncludeLoading.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Close loading animation and layout.
     */
    public void closeLoadingAnimAndLayout() {
        mLoadingView.stop();
        mIncludeLoading.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHelper = null;
        // Ends the text-change subscription so no debounced search runs after the activity is
        // gone.
        if(mEditTextSubscription != null && !mEditTextSubscription.isUnsubscribed()){
            mEditTextSubscription.unsubscribe();
        }
    }
}
