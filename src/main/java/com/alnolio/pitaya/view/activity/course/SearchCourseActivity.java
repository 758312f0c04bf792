/*
 * Runs a course search screen. Typing triggers a debounced suggestion search. The keyboard search
 * key, a history or hot-word label, or a suggestion row triggers a full search, which is also
 * saved to search history. Every request goes through mHelper.searchCourse with the current type
 * id, tag id and word, and the replies come back through listCourseSuccess, listCourseFail and
 * loadAllDataComplete. mIsAction decides whether the suggestion list or the full result list is
 * shown. Two popup filters change mTagId or mFromType and search again with the same word.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.alnolio.pitaya.view.activity.course.adapter.CourseListAdapter;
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
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Implements SearchCourseView to receive hot words and search results, and
 * CommonPopupWindow.ViewInterface, whose getChildView callback is left empty.
 */
public class SearchCourseActivity extends BaseActivity implements SearchCourseView, CommonPopupWindow.ViewInterface {

    @BindView(R.id.back_ll)
    LinearLayout mBackLl;

    @BindView(R.id.input_et2)
    EditText mInputEt2;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.search_logo)
    ImageView mSearchLogo;
    @BindView(R.id.del_logo)
    ImageView mDelLogo;
    @BindView(R.id.history_flow_layout)
    FlowLayout mHistoryFlowLayout;
    @BindView(R.id.history_del_logo)
    ImageView mHistoryDelLogo;
    @BindView(R.id.history_ll)
    LinearLayout mHistoryLl;
    @BindView(R.id.hot_flow_layout)
    FlowLayout mHotFlowLayout;
    @BindView(R.id.hot_del_logo)
    ImageView mHotDelLogo;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.search_tag_layout)
    LinearLayout mSearchTagLayout;


    /**
     * Hot keywords added by getWorkSucc; each one becomes a label in the hot flow layout.
     */
    private List<String> mHotList = new ArrayList<>();
    /**
     * In-memory copy of the list saved under "search_history", newest first, kept in the same
     * order as the history flow layout's children so removing the last index drops the matching
     * label.
     */
    private List<String> mHistoryList = new ArrayList<>();
    /**
     * Type filter passed to searchCourse, matching the tag ids 0 to 3 of the fixed right-hand
     * entries, where 0 means all types; every new word search resets it to 0.
     */
    private int mFromType = 0;
    /**
     * Tag filter chosen in the left popup; 0 after each new word search until a tag is picked.
     */
    private int mTagId = 0;
    /**
     * Cleared by every new word search so the next successful reply rebuilds the left tag list and
     * resets both filter labels; set true once that rebuild is done, so filter and load-more
     * replies leave the tags alone.
     */
    private boolean mIsTagSet = false;


    @BindView(R.id.left_tag)
    TextView mLeftTag;
    @BindView(R.id.left_down_arrow)
    ImageView mLeftDownArrow;
    @BindView(R.id.left_select)
    AutoLinearLayout mLeftSelect;
    @BindView(R.id.right_tag)
    TextView mRightTag;
    @BindView(R.id.right_down_arrow)
    ImageView mRightDownArrow;
    @BindView(R.id.right_select)
    AutoLinearLayout mRightSelect;
    @BindView(R.id.include_loading)
    View mIncludeLoading;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;


    @Inject
    SearchCourseHelper mHelper;
    @Inject
    AllKindAdapter mAllKindAdapter;
    @Inject
    AllKindAdapter mAllKindAdapter2;
    @Inject
    CourseListAdapter mCourseListAdapter;
    @Inject
    CustomWhiteLoadMoreView mCustomLoadMoreView;

    @BindView(R.id.relative_recyclerView)
    RecyclerView mRelativeRecyclerView;
    @Inject
    SearchRelativeAdapter mSearchRelativeAdapter;

    @BindView(R.id.search_result_ll)
    AutoLinearLayout mSearchResultLl;

    private CommonPopupWindow mPopupWindow;
    private CommonPopupWindow mPopupWindow2;
    private RecyclerView mPackRecyclerView;
    /**
     * True for keyboard, label, suggestion and filter searches, which show the full result list;
     * false for the debounced typing search, which shows only suggestions.
     */
    private boolean mIsAction;
    /**
     * Last searched word, reused by filter and load-more requests and compared in the debounce
     * filter so the same text is not searched twice.
     */
    private String mSearchWord = "";
    /**
     * Kept so onDestroy can unsubscribe from the text-change stream.
     */
    private Subscription mEditTextSubscription;
    @BindView(R.id.tv_request_txt)
    TextView mTvRequestTxt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for the soft keyboard to open when the window gains focus, so the user can type at
        // once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // activity_search_course holds mvp.ui.activity.SearchCourseActivity's views; this screen binds its own.
        setContentView(R.layout.activity_search_course_old);
        ButterKnife.bind(this);

        // Injection must run before mHelper or any adapter is used; initDatas fills
        // mAllKindAdapter2 before any search reply reads its first item.
        initInject();
        mHelper.setBaseView(this);
        initTestData();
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
        // Builds the course component from the application component and a new CourseModule, then
        // fills every @Inject field of this activity.
        DaggerCourseComponent.builder().applicationComponent(getApplicationComponent())
                .courseModule(new CourseModule())
                .build().inject(this);
    }

    private void initRecyclerview() {
        //搜索结果
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mCourseListAdapter);

        //联想模糊搜索
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRelativeRecyclerView.setLayoutManager(layoutManager2);
        mRelativeRecyclerView.setAdapter(mSearchRelativeAdapter);
    }

    private void initListener() {
        //课程列表数据
        ViewGroup parent = (ViewGroup) View.inflate(this, R.layout.view_list_empty, null);
        parent.setBackgroundColor(Color.parseColor("#ffffff"));
        TextView tv_empty_tips = parent.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setText(ResUtils.getString(R.string.label_no_course));
        mCourseListAdapter.setEmptyView(parent);
        mCourseListAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Asks for the next page with the current filters and word, passing mIsFirst, which
        // listCourseSuccess sets to false once a first page has arrived.
        mCourseListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mHelper.searchCourse(mIsFirst, mFromType, mTagId, mSearchWord);
            }
        }, mRecyclerView);
        // Stops load-more from firing when the first page does not fill the screen.
        mCourseListAdapter.disableLoadMoreIfNotFullPage();
        //跳转直播页
        mCourseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Casts the tapped row to CourseListBean and opens the live page for its course
                // id.
                startActivity(VideoLiveActivity.getCourseIntroIntent(SearchCourseActivity.this, ((CourseNewBean.CourseListBean) baseQuickAdapter.getData().get(position)).getCourseId()));
            }
        });
        //模糊搜索的item点击事件
        mSearchRelativeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Puts the chosen course name in the box with the cursor at its end, then runs a
                // full search. The debounced stream will see this text a second later, but its
                // filter drops it because actionSearch has already stored it as mSearchWord.
                mInputEt2.setText(mSearchRelativeAdapter.getData().get(position).getCourseName());
                mInputEt2.setSelection(mSearchRelativeAdapter.getData().get(position).getCourseName().length());
                actionSearch(mSearchRelativeAdapter.getData().get(position).getCourseName());
            }
        });
    }

    private void setListener() {
        // Emits only after the text has stayed unchanged for 1000 ms, so typing "java" quickly
        // sends one search for "java" instead of four. The stream's first emission is the current,
        // empty text, and the blank check drops it.
        mEditTextSubscription = RxTextView.textChanges(mInputEt2)
                // 防抖动，1000毫秒内
                .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                // 相同内容后续不再执行
                .filter(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        // 对于相同的文本不再执行，另外对于空白文本也不执行下面步骤
                        return !charSequence.toString().equals(mSearchWord) && charSequence.toString().trim().length() > 0;
                    }
                })
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        normalSearch(charSequence.toString());
                    }
                });
        // Keyboard search key: trimmed, non-empty text hides the keyboard and runs a full search.
        // An empty box still returns handled as true, which consumes the action.
        mInputEt2.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String inputStr = mInputEt2.getText().toString().trim();
                if (!TextUtils.isEmpty(inputStr)) {
                    KeyboardUtil.hideKeyboard(v);
                    actionSearch(inputStr);
                }
                handled = true;
            }
            return handled;
        });
        mInputEt2.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty box switches back to history and hot words; non-empty text leaves
                // visibility to the search callbacks.
                String inputStr = mInputEt2.getText().toString().trim();
                if (TextUtils.isEmpty(inputStr)) {//通过判断输入框内容决定是否显示热门搜索历史
                    mSearchResultLl.setVisibility(View.GONE);
                    mSearchTagLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 模糊搜索
     */
    private void normalSearch(String inputStr) {
        // Suggestion search: resets both filters and mIsTagSet so the reply rebuilds the filter
        // lists, and keeps mIsAction false so listCourseSuccess shows the suggestion list. Unlike
        // actionSearch, it leaves history untouched.
        mIsAction = false;
        mSearchWord = inputStr;
        mIsFirst = true;
        mFromType = 0;
        mTagId = 0;
        mIsTagSet = false;
        mHelper.searchCourse(true, mFromType, mTagId, inputStr);
    }

    /**
     * 点击"热门搜索"的item和搜索键都用到
     */
    private void actionSearch(String inputStr) {
        // Records the word in history first, then makes the same resets as normalSearch but sets
        // mIsAction, so the reply shows the full result list with filters.
        addToHistory(inputStr);
        mIsAction = true;
        mSearchWord = inputStr;
        mIsFirst = true;
        mFromType = 0;
        mTagId = 0;
        mIsTagSet = false;
        mHelper.searchCourse(true, mFromType, mTagId, inputStr);
    }

    /**
     * 使用筛选搜索
     */
    private void filterSearch() {
        // Keeps the current word, both filter ids and mIsTagSet as they are, so the reply
        // refreshes the course list without rebuilding the tag list.
        mIsAction = true;
        mIsFirst = true;
        mHelper.searchCourse(true, mFromType, mTagId, mSearchWord);
    }

    private void initDatas() {
        //搜索历史
        getHistoryData();

        //右边标签
        List<CourseNewBean.TagsBean> tags2 = new ArrayList<>();
        // Builds the four fixed type entries with ids 0 to 3. The first, id 0 for all types,
        // starts selected to match mFromType's starting value of 0.
        CourseNewBean.TagsBean bean2 = new CourseNewBean.TagsBean();
        bean2.setTagName(getString(R.string.label_all_type));
        bean2.setTagId(0);
        bean2.select = true;
        tags2.add(bean2);
        CourseNewBean.TagsBean bean3 = new CourseNewBean.TagsBean();
        bean3.setTagId(1);
        bean3.setTagName(getString(R.string.lable_live_course));
        tags2.add(bean3);
        CourseNewBean.TagsBean bean4 = new CourseNewBean.TagsBean();
        bean4.setTagId(2);
        bean4.setTagName(getString(R.string.label_free_public_course));
        tags2.add(bean4);
        CourseNewBean.TagsBean bean5 = new CourseNewBean.TagsBean();
        bean5.setTagId(3);
        bean5.setTagName(getString(R.string.label_cost_course));
        tags2.add(bean5);
        mAllKindAdapter2.setNewData(tags2);
    }

    private void initTestData() {
        //热门搜索接口数据
        mHelper.hotKeywords();
    }

    private void getHistoryData() {
        // Loads the list saved under "search_history" and adds one history label per entry in
        // stored order; with no entries, the history row and divider are hidden.
        mHistoryList.addAll(SPUtil.getDataList("search_history"));
        if (mHistoryList.size() == 0) {
            mDivider.setVisibility(View.GONE);
            mHistoryLl.setVisibility(View.GONE);
        } else {
            for (String playerInfo : mHistoryList) {
                TextView textView = buildLabel(playerInfo, R.drawable.selector_tag_history);
                mHistoryFlowLayout.addView(textView);
            }
            mDivider.setVisibility(View.VISIBLE);
            mHistoryLl.setVisibility(View.VISIBLE);
        }
    }

    private void addToHistory(String text) {
        // A word already in history, newest or older, is not added again and keeps its old
        // position.
        if (mHistoryList.size() != 0) {
            if (text.equals(mHistoryList.get(0))) {
                //与最近一条记录相同
                return;
            } else {
                for (String string : mHistoryList) {
                    if (string.equals(text)) {
                        //已在缓存list中
                        return;
                    }
                }
            }
        }
        //新增一个UI历史记录
        TextView textView = buildLabel(text, R.drawable.selector_tag_history);
        // Inserts at index 0 in both the layout and the list so the two stay aligned, newest
        // first.
        mHistoryFlowLayout.addView(textView, 0);
        mHistoryList.add(0, text);
        // Once the list reaches 10 entries, the oldest entry and its label are dropped; for
        // example, 9 saved words plus a new one gives 10, which is trimmed back to 9.
        if (mHistoryList.size() >= 10) {
            mHistoryList.remove(mHistoryList.size() - 1);
            mHistoryFlowLayout.removeViewAt(mHistoryFlowLayout.getChildCount() - 1);
        }
        //保存到SP
        SPUtil.setDataList("search_history", mHistoryList);
        // Shows the history row again in case an empty history or a clear had hidden it.
        mHistoryLl.setVisibility(View.VISIBLE);
        mDivider.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.back_ll, R.id.cancel})
    public void onBack() {
        // Passing 0 and 0 to overridePendingTransition turns off the exit animation; onBackPressed
        // does the same.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @OnClick({R.id.history_del_logo, R.id.history_ll})
    public void onClearHistory() {
        mHistoryList.clear();
        SPUtil.setDataList("search_history", mHistoryList);
        mHistoryFlowLayout.removeAllViews();
        mHistoryLl.setVisibility(View.GONE);
        mDivider.setVisibility(View.GONE);
    }

    @OnClick(R.id.del_logo)
    public void onDelClicked() {
        // An empty box makes afterTextChanged show history and hot words again, and the debounce
        // filter drops blank text, so no search runs.
        mInputEt2.setText("");
    }

    @OnClick({R.id.left_select, R.id.right_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_select:
                switchPopWindow(view);//左侧标签筛选
                break;
            case R.id.right_select:
                switchPopWindow2(view);//右侧类型筛选
                break;
        }
    }

    @Override
    public void getWorkSucc(HotWordBean bean) {
        // Adds the server keywords and builds a hot label for each one; tapping a label runs a
        // full search through buildLabel.
        mHotList.addAll(bean.getKeywords());
        for (String i : mHotList) {
            TextView textView = buildLabel(i, R.drawable.selector_tag_hot);
            mHotFlowLayout.addView(textView);
        }
    }


    @Override
    public void getChildView(View view, int layoutResId) {

    }

    @Override
    public void getWorkFail(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void listCourseSuccess(boolean isFirst, CourseNewBean courseNewBean) {
        // On the first reply after a word search, marks the first server tag selected, loads the
        // server tags into the left adapter, resets the right adapter to its first entry and
        // copies both first names into the filter labels. getTags must hold at least one tag here,
        // or get(0) throws.
        if (!mIsTagSet) {//特殊判断, 只初始化1次
            courseNewBean.getTags().get(0).select = true;
            mAllKindAdapter.setNewData(courseNewBean.getTags());
            for (CourseNewBean.TagsBean bean : mAllKindAdapter2.getData()) {
                bean.select = false;
            }
            mAllKindAdapter2.getData().get(0).select = true;
            mAllKindAdapter2.notifyDataSetChanged();
            mRightTag.setText(mAllKindAdapter2.getItem(0).getTagName());
            mLeftTag.setText(mAllKindAdapter.getItem(0).getTagName());
            mIsTagSet = true;
        }

        // A first page replaces the list and closes the loading overlay; a later page ends the
        // load-more state and is appended.
        if (isFirst) {
            mIsFirst = false;
            mCourseListAdapter.setNewData(courseNewBean.getCourseList());
            closeLoadingAnimAndLayout();
        } else {
            mCourseListAdapter.loadMoreComplete();
            mCourseListAdapter.addData(courseNewBean.getCourseList());
        }
        // The suggestion list always shows only the latest page, even after a load-more.
        mSearchRelativeAdapter.setNewData(courseNewBean.getCourseList());

        // With mIsAction set, the full results show and history is hidden. Otherwise the
        // suggestion list shows, and when nothing matches the typed text, history and hot words
        // come back instead of an empty list.
        if (mIsAction) {
            mSearchResultLl.setVisibility(View.VISIBLE);
            mRelativeRecyclerView.setVisibility(View.GONE);
            mSearchTagLayout.setVisibility(View.GONE);
        } else {
            mSearchResultLl.setVisibility(View.GONE);
            mRelativeRecyclerView.setVisibility(View.VISIBLE);
            mSearchTagLayout.setVisibility(View.GONE);

            //没有与输入字符相似的搜索结果
            if (courseNewBean.getCourseList().size() == 0) {
                mRelativeRecyclerView.setVisibility(View.GONE);
                mSearchTagLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void listCourseFail(String msg) {
        ToastUtils.showShortToast(msg);
        // When a first-page request fails, only the loading overlay closes and the previous list
        // stays; a failed load-more lets the adapter show its failed load-more view.
        if (mIsFirst) {
            closeLoadingAnimAndLayout();
        } else {
            mCourseListAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadAllDataComplete() {
        // No more pages exist, so the adapter stops offering load-more.
        mCourseListAdapter.loadMoreEnd();
    }

    //设置PopupWindow
    public void switchPopWindow(View view) {
        // Toggles between three states. A showing popup is dismissed, and its dismiss listener
        // turns the arrow down. One that was built but is hidden is shown again with the arrow up.
        // If none exists yet, it is built once, shown and wired, and its list uses whatever tags
        // mAllKindAdapter holds at that time.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {//popWindow已展开
            mPopupWindow.dismiss();//收起
        } else if (mPopupWindow != null && !mPopupWindow.isShowing()) {//popWindow已收起(返回键收起)
            mLeftDownArrow.setImageResource(R.mipmap.shangla_1080);//展开
            showPopWindow(view, mPopupWindow);
        } else {//popWindow未初始化
            mLeftDownArrow.setImageResource(R.mipmap.shangla_1080);//展开
            mPopupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.dialog_course_all_kind)
                    .setWidthAndHeight(-1, -1)
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(1f)
                    .setOutsideTouchable(true)
                    .create();
            showPopWindow(view, mPopupWindow);

            // 处理布局
            View popView = mPopupWindow.getContentView();
            //外围点击取消
            popView.findViewById(R.id.root_fl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });

            mPackRecyclerView = popView.findViewById(R.id.recycler_view);
            mPackRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mPackRecyclerView.setAdapter(mAllKindAdapter);
            // With more than 8 tags, the list height is fixed at eight times the pixel value of
            // 43.3 dp, so the rest scrolls; with 8 or fewer, the layout's own height is kept.
            if (mAllKindAdapter.getData().size() > 8) {//大于8个item,高度固定显示8个item
                LinearLayout.LayoutParams linearParams =
                        (LinearLayout.LayoutParams) mPackRecyclerView.getLayoutParams();
                linearParams.height = DisplayUtil.dip2px(43.3f) * 8;
                mPackRecyclerView.setLayoutParams(linearParams);
            }

            mAllKindAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {
                    // Marks only the tapped tag and updates the label, then searches again only if
                    // the tag id changed, so picking the current tag again sends no request.
                    mPopupWindow.dismiss();
                    for (CourseNewBean.TagsBean data : mAllKindAdapter.getData()) {
                        data.select = false;
                    }
                    mAllKindAdapter.getItem(position).select = true;
                    mLeftTag.setText(mAllKindAdapter.getItem(position).getTagName());
                    mAllKindAdapter.notifyDataSetChanged();

                    if (mTagId != mAllKindAdapter.getItem(position).getTagId()) {
                        mTagId = mAllKindAdapter.getItem(position).getTagId();
                        refreshData();
                    }
                }
            });

            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mLeftDownArrow.setImageResource(R.mipmap.xiala_1080);//箭头向下
                }
            });
        }
    }

    private void showPopWindow(View view, CommonPopupWindow popupWindow) {
        // On API level 24 only, the popup is placed with showAtLocation one pixel below the
        // anchor's window position; other versions use showAsDropDown with a one-pixel offset.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] mLocation = new int[2];
            view.getLocationInWindow(mLocation); //获取在当前窗口内的绝对坐标
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0,
                    mLocation[1] + view.getHeight() + 1);
        } else {
            popupWindow.showAsDropDown(view, 0, 1);
        }
    }


    private void refreshData() {
        // Resets paging, shows the loading overlay in place of the list, then runs filterSearch;
        // the overlay closes in listCourseSuccess or listCourseFail for a first page.
        mIsFirst = true;
        showLoadingAnimAndLayout();
        filterSearch();
    }

    //设置PopupWindow
    public void switchPopWindow2(View view) {
        // Works the same way as the left popup, but it is sized to the full screen in pixels and
        // bound to the fixed type list, whose tap changes mFromType.
        if (mPopupWindow2 != null && mPopupWindow2.isShowing()) {//popWindow已展开
            mPopupWindow2.dismiss();//收起
        } else if (mPopupWindow2 != null && !mPopupWindow2.isShowing()) {//popWindow已收起(返回键收起)
            mRightDownArrow.setImageResource(R.mipmap.shangla_1080);//展开
            showPopWindow(view, mPopupWindow2);
        } else {//popWindow未初始化
            mPopupWindow2 = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.dialog_course_all_kind)
                    .setWidthAndHeight(ScreenUtils.getScreenWidth(this),
                            ScreenUtils.getScreenHeight(this))
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(1f)
                    .setOutsideTouchable(true)
                    .create();
            showPopWindow(view, mPopupWindow2);

            mRightDownArrow.setImageResource(R.mipmap.shangla_1080);//展开

            View popView = mPopupWindow2.getContentView();
            popView.findViewById(R.id.root_fl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow2.dismiss();
                }
            });
            RecyclerView mPackRecyclerView = popView.findViewById(R.id.recycler_view);

            mPackRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mPackRecyclerView.setAdapter(mAllKindAdapter2);

            mAllKindAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {
                    mPopupWindow2.dismiss();
                    for (CourseNewBean.TagsBean data : mAllKindAdapter2.getData()) {
                        data.select = false;
                    }
                    mRightTag.setText(mAllKindAdapter2.getItem(position).getTagName());
                    mAllKindAdapter2.getItem(position).select = true;
                    mAllKindAdapter2.notifyDataSetChanged();
                    //刷新列表
                    if (mFromType != mAllKindAdapter2.getItem(position).getTagId()) {
                        // Only a different type id reloads the list; the ids 0 to 3 come from
                        // initDatas.
                        mFromType = mAllKindAdapter2.getItem(position).getTagId();
                        refreshData();
                    }
                }
            });

            mPopupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mRightDownArrow.setImageResource(R.mipmap.xiala_1080);//箭头向下
                }
            });
        }
    }

    //动态创建标签Label
    private TextView buildLabel(String text, int backgroudId) {
        // Builds a 13 sp grey label with 6 dp side and 4 dp top and bottom padding. Tapping it
        // fills the box, moves the cursor to the end and runs a full search, which also adds the
        // word to history.
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.parseColor("#666666"));
        int padding = (int) dpToPx(6);
        int paddingV = (int) dpToPx(4);
        textView.setPadding(padding, paddingV, padding, paddingV);
        textView.setBackgroundResource(backgroudId);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInputEt2.setText(text);
                mInputEt2.setSelection(text.length());
                actionSearch(text);
            }
        });
        return textView;
    }

    private float dpToPx(float dp) {
        // Converts using the current display density; for example, 6 dp at density 2.0 gives 12.0,
        // which buildLabel casts to 12.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void showLoadingAnimAndLayout() {
        // Only the result list is swapped for the overlay; the suggestion list and the history
        // area keep their visibility.
        mLoadingView.start();
        mIncludeLoading.setVisibility(View.VISIBLE);

        mRecyclerView.setVisibility(View.GONE);
    }

    public void closeLoadingAnimAndLayout() {
        mLoadingView.stop();
        mIncludeLoading.setVisibility(View.GONE);

        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a pending debounced emission from reaching normalSearch, which would
        // use the now-null mHelper.
        mHelper = null;
        if (mEditTextSubscription != null && !mEditTextSubscription.isUnsubscribed()) {
            mEditTextSubscription.unsubscribe();
        }
    }
}
