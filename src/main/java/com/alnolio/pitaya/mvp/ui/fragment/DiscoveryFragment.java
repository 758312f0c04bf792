/*
 * Shows the discovery screen: a tab strip and a ViewPager of child pages built from the category
 * list the presenter returns, plus three full-screen popups. One popup jumps to a tab, one
 * reorders the user's interest tabs, and one picks interests the first time. initData requests the
 * navigation bar; navigationBarSuccess splits the categories into interest and recommend lists,
 * keeps working and snapshot copies, rebuilds the adapters, removes the old child fragments,
 * re-inflates the pager layout and creates one page per interest entry. Saving from either
 * interest popup calls saveOrUpdate, and its success reloads the navigation bar so the whole tab
 * set is rebuilt. onSupportVisible opens the first-time popup while isOption is 0, refreshes the
 * cart badge for logged-in users and returns to the first page after a login event.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecoration;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecorationNew;
import com.alnolio.pitaya.app.widget.cmdAdapter.ItemDragAndSwipeCallback;
import com.alnolio.pitaya.app.widget.cmdAdapter.ItemTouchHelperCustom;
import com.alnolio.pitaya.app.widget.cmdAdapter.OnItemDragListener;
import com.alnolio.pitaya.app.widget.tablayout.CustomSlidingTablayout;
import com.alnolio.pitaya.di.component.DaggerDiscoveryComponent;
import com.alnolio.pitaya.di.module.DiscoveryModule;
import com.alnolio.pitaya.mvp.contract.DiscoveryContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.pitaya.mvp.model.bean.course.CategoryBean;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.presenter.DiscoveryPresenter;
import com.alnolio.pitaya.mvp.ui.activity.SearchCourseActivity;
import com.alnolio.pitaya.mvp.ui.activity.ShoppingCarActivity;
import com.alnolio.pitaya.mvp.ui.adapter.SelectAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.SelectDefineAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.SelectInterestAdapter;
import com.alnolio.pitaya.wxapi.LoginActivity;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.ISupportFragment;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * The Dagger graph built in setupFragmentComponent supplies mPresenter, which sends every server
 * call here. Its callbacks (navigationBarSuccess, saveOrUpdateSuccess, onBankSuccess and the fail
 * methods) drive every redraw of this screen.
 */
@Route(path ="/course/DiscoveryFragment")
public class DiscoveryFragment extends MySupportFragment<DiscoveryPresenter> implements DiscoveryContract.View {

    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    /**
     * Not bound by ButterKnife: the pager and the tab strip live in the layout that inflateView
     * re-inflates on each load, so they are looked up there and stay null until the first
     * successful load.
     */
    ViewPager mViewPager;
    CustomSlidingTablayout mTabLayout;
    @BindView(R.id.root_al)
    AutoLinearLayout mRootAl;
    /**
     * Set by the login event and consumed once by onSupportVisible, which then moves the pager
     * back to the first page.
     */
    private boolean isCanNavagationToIndex;
    private View mViewContent;
    /**
     * Child pages, one for each entry left in mCategoryList after initViewPager; recreated on
     * every load.
     */
    private List<ISupportFragment> mFragments;
    /**
     * Tab titles in the same order as mCategoryList; initViewPager removes the entries it cannot
     * build a page for, and MyPagerAdapter reads page titles from here.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private CommonPopupWindow mBottomDialog;
    private CommonPopupWindow mCenterDialog;
    private RecyclerView mDraggableRecycleView;
    private CommonPopupWindow mDefineDialog;
    private ItemDragAndSwipeCallback mItemDragAndSwipeCallback;
    private ItemTouchHelperCustom mItemTouchHelper;
    private SelectAdapter mSelectAdapter;
    private SelectInterestAdapter mDefineAdapter;
    private SelectAdapter mRecommendSelectAdapter;
    private SelectDefineAdapter mInterestSelectAdapter;

    /**
     * Last server response; its isOption flag decides in onSupportVisible whether the first-time
     * interest popup opens.
     */
    private CategoryBean mCategoryBean;
    /**
     * Entries shown as tabs and in the jump-to-tab popup; after initViewPager, index i is page i.
     */
    private List<CategoryBean.CategorysBean> mCategoryList;
    /**
     * Working interest list edited by the reorder popup through clicks and drags, and below it its
     * snapshot; resetDataForDefine copies the snapshot back to drop unsaved edits.
     */
    private List<CategoryBean.CategorysBean> mCategoryListForInterest;
    private List<CategoryBean.CategorysBean> mCategoryListForInterestTemp;
    /**
     * Working recommend list and its snapshot, restored together with the interest pair.
     */
    private List<CategoryBean.CategorysBean> mCategoryListForRecommend;
    private List<CategoryBean.CategorysBean> mCategoryListForRecommendTemp;
    /**
     * Every category offered in the first-time interest popup, each toggled through isSelect.
     */
    private List<CategoryBean.CategorysBean> mDefineCategoryList;
    /**
     * 1 for a personal user and 0 otherwise, set in initDatas; it is sent with every request and
     * chooses the first tab's title.
     */
    private int mIsPersonal = 1;
    /**
     * Complete button of the first-time popup, recolored whenever the selection changes.
     */
    TextView mCompleteTv;
    /**
     * Last cart info from the bank request, kept so inflateView can reapply the badge to a freshly
     * inflated layout.
     */
    private BankBean mBankResult;
    //上传给sensor数据
    private List<String> mSensorDataList = new ArrayList<>();

    public static DiscoveryFragment newInstance() {
        return new DiscoveryFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter with this fragment as the contract view; initData and every later
        // request use it.
        DaggerDiscoveryComponent
                .builder()
                .appComponent(appComponent)
                .discoveryModule(new DiscoveryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discovery, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // mDefineAdapter is created before any data arrives and later only receives new data. Then
        // the first request goes out.
        initAdapter();
        initDatas();
        // Used after navigationBarFail has shown the empty view: it repeats the same request with
        // the same user type.
        mMultipleStatusView.setOnRetryClickListener(view -> {
            mMultipleStatusView.showLoading();
            mPresenter.navigationBar(mIsPersonal, CommonUtils.getDeviceId(getActivity()));
        });
    }

    private void initAdapter() {
        mDefineAdapter = new SelectInterestAdapter();
    }


    /**
     * Toggles the reorder popup: a call while it is showing only dismisses it. Otherwise a new
     * popup is built and shown, its two grids are wired to the working interest and recommend
     * lists, and Complete saves the new order.
     */
    public void initDefineDialog(View anchorView) {
        if (mDefineDialog != null && mDefineDialog.isShowing()) {
            mDefineDialog.dismiss();
        } else {
            mDefineDialog = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.dialog_select_define)
                    //设置弹窗内可点击的项
                    .setViewOnclickListener((view, layoutResId) -> {

                    })
                    .setBackGroundLevel(0.6f)
                    //设置宽高
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    //设置是否点击Outside消失
                    .setOutsideTouchable(true)
                    .create();
            mDefineDialog.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            //init RecyclerView
            initDefineRecyclerview(mDefineDialog.getContentView().findViewById(R.id.recycler_view), mDefineDialog.getContentView().findViewById(R.id.recycler_view2));
            // Closing with X only dismisses the popup. Edits stay in the working lists until
            // resetDataForDefine runs the next time this popup is opened from the jump-to-tab
            // popup.
            mDefineDialog.getContentView().findViewById(R.id.iv_close_dialog).setOnClickListener(view -> mDefineDialog.dismiss());
            mDefineDialog.getContentView().findViewById(R.id.tv_complete).setOnClickListener(view -> {
                StringBuilder sb = new StringBuilder();
                mSensorDataList.clear();
                // Starts at 1 to leave out the synthetic first tab, which neither the click
                // handler nor the drag callbacks let leave index 0. For a working list [first tab,
                // A, B] this sends "A,B". With only the first tab left, it sends an empty string
                // and skips tracking.
                for (int i = 1; i < mCategoryListForInterest.size(); i++) {
                    // The list is emptied at the start of each tap, so only the titles of this
                    // selection are sent.
                    mSensorDataList.add(mCategoryListForInterest.get(i).title);
                    if (sb.length() == 0) {
                        sb.append(mCategoryListForInterest.get(i).title);
                    } else {
                        sb.append("," + mCategoryListForInterest.get(i).title);
                    }
                }
                if (!mSensorDataList.isEmpty()) {
                    SAUtils.trackCustomize(mSensorDataList);
                }
                // The reply arrives in saveOrUpdateSuccess, which closes this popup and reloads
                // the tabs.
                mPresenter.saveOrUpdate(sb.toString(), CommonUtils.getDeviceId(getActivity()), mIsPersonal);
            });
        }
    }

    /**
     * Toggles the jump-to-tab popup the same way; tapping a grid item switches the pager through
     * dealSelectItemSelect.
     */
    public void initSelectDialog(View anchorView) {
        if (mBottomDialog != null && mBottomDialog.isShowing()) {
            mBottomDialog.dismiss();
        } else {
            mBottomDialog = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.dialog_select_bottom)
                    //设置弹窗内可点击的项
                    .setViewOnclickListener((view, layoutResId) -> {

                    })
                    .setBackGroundLevel(0.6f)
                    //设置宽高
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    //设置是否点击Outside消失
                    .setOutsideTouchable(true)
                    .create();
            mBottomDialog.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            //init RecyclerView
            initBottomRecyclerview(mBottomDialog.getContentView().findViewById(R.id.recycler_view));
            mBottomDialog.getContentView().findViewById(R.id.iv_close_dialog).setOnClickListener(view -> mBottomDialog.dismiss());
            // Complete here leads on to the reorder popup. Unsaved edits from an earlier reorder
            // session are dropped first. The reorder popup then opens after a 100 ms timer on the
            // main thread, bound to this fragment's lifecycle.
            mBottomDialog.getContentView().findViewById(R.id.tv_complete).setOnClickListener(view -> {
                mBottomDialog.dismiss();
                resetDataForDefine();
                Observable.timer(100, TimeUnit.MILLISECONDS).compose(DefaultTransformer.io_main()).compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                        .subscribe(aLong -> {
                            initDefineDialog(getView());
                        });
            });
        }
    }

    /**
     * 如果点击完成 直接取消 需要把修改的数据 重置为点击之前
     */
    private void resetDataForDefine() {
        // Each working list is cleared and refilled with clones of its snapshot, so the snapshot
        // stays untouched and can be restored again. A pair is skipped while either list is still
        // null, before the first load.
        if (mCategoryListForInterest != null && mCategoryListForInterestTemp != null) {
            mCategoryListForInterest.clear();
            addAll(mCategoryListForInterestTemp, mCategoryListForInterest);
        }
        if (mCategoryListForRecommend != null && mCategoryListForRecommendTemp != null) {
            mCategoryListForRecommend.clear();
            addAll(mCategoryListForRecommendTemp, mCategoryListForRecommend);
        }
        if (mInterestSelectAdapter != null && mRecommendSelectAdapter != null) {
            mInterestSelectAdapter.notifyDataSetChanged();
            mRecommendSelectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Toggles the first-time interest popup. Closing it with X saves an empty interest string and
     * sets isOption to 1 locally, so onSupportVisible will not reopen it before the reload in
     * saveOrUpdateSuccess replaces mCategoryBean.
     */
    public void initCenterDialog(View anchorView) {
        if (mCenterDialog != null && mCenterDialog.isShowing()) {
            mCenterDialog.dismiss();
        } else {
            mCenterDialog = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.dialog_select_center)
                    //设置弹窗内可点击的项
                    .setViewOnclickListener((view, layoutResId) -> {

                    })
                    .setBackGroundLevel(0.6f)
                    //设置宽高
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    //设置是否点击Outside消失
                    .setOutsideTouchable(true)
                    .create();
            mCenterDialog.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
            //init RecyclerView
            mCompleteTv = mCenterDialog.getContentView().findViewById(R.id.tv_complete);
            initCenterRecyclerview(mCenterDialog.getContentView().findViewById(R.id.recycler_view));
            mCenterDialog.getContentView().findViewById(R.id.iv_close_dialog).setOnClickListener(view -> {
                mSensorDataList.clear();
                mPresenter.saveOrUpdate("", CommonUtils.getDeviceId(getActivity()), mIsPersonal);
                mCategoryBean.isOption = 1;
                mCenterDialog.dismiss();
            });

            // Complete is active only in effect: resetFragments ignores taps while nothing is
            // selected.
            mCompleteTv.setOnClickListener(view -> resetFragments());
        }
    }

    /**
     * 选择首页兴趣点击完成 重新设置fragment
     */
    private void resetFragments() {
        // Does nothing while no category is selected, which matches the gray Complete button.
        // Selected titles are joined in list order: with A and C selected out of A, B, C the
        // request carries "A,C". The tabs change only after saveOrUpdateSuccess reloads them.
        if (isDefineInterestSelect()) {
            StringBuilder sb = new StringBuilder();
            mSensorDataList.clear();
            for (int i = 0; i < mDefineCategoryList.size(); i++) {
                if (mDefineCategoryList.get(i).isSelect) {
                    mSensorDataList.add(mDefineCategoryList.get(i).title);
                    if (sb.length() == 0) {
                        sb.append(mDefineCategoryList.get(i).title);
                    } else {
                        sb.append("," + mDefineCategoryList.get(i).title);
                    }
                }
            }
            SAUtils.trackChooseInterest(mSensorDataList);
            mPresenter.saveOrUpdate(sb.toString(), CommonUtils.getDeviceId(getActivity()), mIsPersonal);
        }
    }

    public void ShowSelectDialog(View view) {
        // Anchors at the fragment root, not the tapped view; the popup is sized to match its
        // parent.
        initSelectDialog(getView());
    }

    public void goSearch(View view) {
        // Tracks the click, then opens search with no transition animation.
        SAUtils.trackClickSearch(getString(R.string.sa_click_search_index));
        startActivity(new Intent(getActivity(), SearchCourseActivity.class));
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * The first view shows the working interest list and is the one that drag attaches to; the
     * second shows the recommend list.
     */
    private void initDefineRecyclerview(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.mDraggableRecycleView = recyclerView;
        // Shared setup; it must run before the click listeners and setUpDrag, which rely on the
        // adapters being attached.
        defineRecyclerviewBaseSetting(recyclerView, recyclerView2);

        mInterestSelectAdapter.setOnItemClickListener((adapter, view1, position) -> {

            // A tapped interest item moves to the front of the recommend list unless it is the
            // locked first tab. It is inserted before it is removed, so position still points at
            // the same object.
            if (!mCategoryListForInterest.get(position).disableDrag) {
                mCategoryListForRecommend.add(0, mCategoryListForInterest.get(position));
                mCategoryListForInterest.remove(position);
                mInterestSelectAdapter.notifyDataSetChanged();
                mRecommendSelectAdapter.notifyDataSetChanged();
            }
        });

        mRecommendSelectAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // A tapped recommend item is appended to the end of the interest list. It is read
            // before removal for the same reason.
            mCategoryListForInterest.add(mCategoryListForRecommend.get(position));
            mCategoryListForRecommend.remove(position);
            mInterestSelectAdapter.notifyDataSetChanged();
            mRecommendSelectAdapter.notifyDataSetChanged();
        });
        // Must come after mDraggableRecycleView is set above, because it attaches the touch helper
        // to that view.
        setUpDrag();

    }

    /**
     * 设置拖拽
     */
    private void setUpDrag() {
        // Drag is limited twice. The drag callback refuses to pick up a locked item, and
        // onItemStartDragMoving refuses to move onto a locked target, so nothing can be dropped
        // into slot 0. With an empty list both allow the action.
        mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mInterestSelectAdapter);
        mItemTouchHelper = new ItemTouchHelperCustom(mItemDragAndSwipeCallback);
        mItemTouchHelper.setDragCallBack(position -> {
            if (mCategoryListForInterest == null || mCategoryListForInterest.size() == 0) {
                return true;
            }
            return !mCategoryListForInterest.get(position).disableDrag;
        });
        mItemTouchHelper.attachToRecyclerView(mDraggableRecycleView);
        // 开启拖拽
        mInterestSelectAdapter.enableDragItem(mItemTouchHelper);
        OnItemDragListener  onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Recolors the dragged chip while it moves, and onItemDragEnd restores the normal
                // colors; locked entries are left as they are.
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                //颜色变化
                if (!mCategoryListForInterest.get(pos).disableDrag) {
                    holder.getView(R.id.tv_hotword).setBackground(getActivity().getResources().getDrawable(R.drawable.shape_light_corner_new2));
                    ((TextView) holder.getView(R.id.tv_hotword)).setTextColor(getActivity().getResources().getColor(R.color.colorFF8535));
                }
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                //颜色变化
                if (!mCategoryListForInterest.get(pos).disableDrag) {
                    holder.getView(R.id.tv_hotword).setBackground(getActivity().getResources().getDrawable(R.drawable.shape_corner1));
                    ((TextView) holder.getView(R.id.tv_hotword)).setTextColor(getActivity().getResources().getColor(R.color.color666666));
                }
            }

            @Override
            public boolean onItemStartDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                if (mCategoryListForInterest == null || mCategoryListForInterest.size() == 0) {
                    return true;
                }
                // Checks the target's adapter position, so a move onto the locked first tab is
                // refused.
                return !mCategoryListForInterest.get(target.getAdapterPosition()).disableDrag;
            }
        };
        mInterestSelectAdapter.setOnItemDragListener(onItemDragListener);

    }

    /**
     * 公共recycle 设置部分
     *
     * @param mCategoryRecycleview
     * @param mRecommendCategoryRecycleview
     */
    private void defineRecyclerviewBaseSetting(RecyclerView mCategoryRecycleview, RecyclerView mRecommendCategoryRecycleview) {
        // Both grids use four columns with 15 dp spacing and a 17 dp top inset, converted to
        // pixels for the current screen.
        mCategoryRecycleview.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecommendCategoryRecycleview.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        int spacing = ArmsUtils.dip2px(getActivity(), 15);
        int top = ArmsUtils.dip2px(getActivity(), 17);
        mCategoryRecycleview.addItemDecoration(new GridSpacingItemDecorationNew(4, spacing, true, top));
        mCategoryRecycleview.setAdapter(mInterestSelectAdapter);

        mRecommendCategoryRecycleview.addItemDecoration(new GridSpacingItemDecorationNew(4, spacing, true, top));
        mRecommendCategoryRecycleview.setAdapter(mRecommendSelectAdapter);
    }

    /**
     * Shows mCategoryList through mSelectAdapter. Its positions equal pager positions, so a tap
     * maps straight to a page.
     */
    private void initBottomRecyclerview(RecyclerView recyclerView) {
        this.mDraggableRecycleView = recyclerView;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        int spacing = ArmsUtils.dip2px(getActivity(), 15);
        int top = ArmsUtils.dip2px(getActivity(), 17);
        recyclerView.addItemDecoration(new GridSpacingItemDecorationNew(4, spacing, true, top));

        recyclerView.setAdapter(mSelectAdapter);
        mSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            dealSelectItemSelect(position);
        });
    }


    /**
     * Three columns with 8 dp spacing over the full category list; taps here toggle selection
     * instead of navigating.
     */
    private void initCenterRecyclerview(RecyclerView recyclerView) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        int spacing = ArmsUtils.dip2px(getActivity(), 8);
        int top = ArmsUtils.dip2px(getActivity(), 17);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, spacing, true, top));

        recyclerView.setAdapter(mDefineAdapter);
        mDefineAdapter.setOnItemClickListener((adapter, view, position) -> {
            dealCenterSelectItemSelect(position);
        });
    }

    /**
     * Single choice: every entry is cleared before the chosen one is marked, so the grid
     * highlights one tab. onPageSelected also calls it, so every page change, whether by swipe,
     * tab or popup, updates the highlight, closes the jump popup if it is open and sends a
     * tracking event.
     */
    public void dealSelectItemSelect(int position) {
        for (CategoryBean.CategorysBean categorysBean : mCategoryList) {
            categorysBean.isSelect = false;
        }
        mCategoryList.get(position).isSelect = true;
        //处理viewpager 切换
        mViewPager.setCurrentItem(position);
        mSelectAdapter.notifyDataSetChanged();

        if (mBottomDialog != null && mBottomDialog.isShowing()) {
            mBottomDialog.dismiss();
        }
        SAUtils.trackClickOps(getString(R.string.sa_click_ops_top_module_switch), mCategoryList.get(position).title);
    }

    /**
     * Toggles one category, then colors Complete orange while at least one is selected and gray
     * when none is.
     */
    public void dealCenterSelectItemSelect(int position) {
        mDefineCategoryList.get(position).isSelect = !mDefineCategoryList.get(position).isSelect;
        mDefineAdapter.notifyDataSetChanged();

        if (isDefineInterestSelect()) {
            mCompleteTv.setBackgroundResource(R.drawable.round_orange_bg);
        } else {
            mCompleteTv.setBackgroundResource(R.drawable.round_gray_bg);
        }
    }

    /**
     * Stops at the first selected entry; an empty list gives false.
     */
    private boolean isDefineInterestSelect() {
        boolean isDefine = false;
        for (int i = 0; i < mDefineCategoryList.size(); i++) {
            if (mDefineCategoryList.get(i).isSelect) {
                isDefine = true;
                break;
            }
        }
        return isDefine;
    }

    @Subscriber(tag = "TAG_KIND_CLICK")
    public void onTagClick(String categoryTitle) {
        // Switches to the first tab whose title equals the posted one; an unknown title changes
        // nothing.
        for (int i = 0; i < mSelectAdapter.getData().size(); i++) {
            if (mSelectAdapter.getData().get(i).title.equals(categoryTitle)) {
                dealSelectItemSelect(i);
                break;
            }
        }
    }

    private void initDatas() {
        // Must be set before the request, because it is sent with it and is read again when
        // navigationBarSuccess names the first tab.
        mIsPersonal = UnicornDataHelper.isPersonalUser(getActivity()) ? 1 : 0;
        mMultipleStatusView.showLoading();
        mPresenter.navigationBar(mIsPersonal, CommonUtils.getDeviceId(getActivity()));
    }

    private void loadCacheData() {
        //优先加载缓存
        String dataCache = ACache.get(GlobalContext.getContext()).getAsString(DiscoveryFragment.class.getSimpleName()
                + "navigationBar" + mIsPersonal);
        if (!StringUtils.isSpace(dataCache)) {
            CategoryBean bean = JSONHelper.parseObject(dataCache, CategoryBean.class);
            if (bean != null) {
                navigationBarSuccess(bean);
            }
        }
    }

    /**
     * Links the two controls both ways: choosing a tab moves the pager, and a page change moves
     * the tab indicator and runs dealSelectItemSelect. Each load calls it on the freshly inflated
     * pager and tab strip.
     */
    private void setUpTabLayout() {
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
                dealSelectItemSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void navigationToIndex(LoginEvent loginEvent) {
        // Only sets a flag; the jump to the first page waits for onSupportVisible.
        isCanNavagationToIndex = true;
    }

    private void initViewPager() {
        mFragments = new ArrayList<>();
        // Titles and fragments are both indexed by position in mCategoryList. Each entry must add
        // exactly one fragment for page i to match title i. Unlisted types, and FROMTYPE content
        // other than "2" or "3", add none: such an entry is taken out of mCategoryList and
        // mTabEntities, and its title slot is reused, so tabs, pages and select rows still match.
        String[] titleArray = new String[mCategoryList.size()];
        for (int i = 0; i < mCategoryList.size(); i++) {
            titleArray[i] = mCategoryList.get(i).title;
            if (i == 0) {
                mFragments.add(IndexFragment.newInstance());
            } else {
                switch (mCategoryList.get(i).type) {
                    case "COURSECATEGORY": {
                        // 课程分类
                        mFragments.add(TradeFragmentFragment.newInstance(mCategoryList.get(i).title));

                        break;
                    }
                    case "FROMTYPE": {
                        if (mCategoryList.get(i).content.equals("2")) {
                            //跳转到直播
                            mFragments.add(TradeFragmentFragment.newInstance(2));
                        } else if (mCategoryList.get(i).content.equals("3")) {
                            //跳转到资讯
                            mFragments.add(TradeFragmentFragment.newInstance(3));
                        }

                        break;
                    }
                    case "SPECIAL": {
                        mFragments.add(SpecialColumnCatalogFragment.newInstance(mCategoryList.get(i).content));

                        break;
                    }
                    case "ARTICLE": {
                        mFragments.add(DailyFragment.newInstance());

                        break;
                    }
                }
            }
            // mFragments.size() == i means entry i added no page. Example: [first, COURSECATEGORY,
            // FROMTYPE "5", SPECIAL] builds pages for entries 0 and 1, drops the FROMTYPE entry,
            // and after i-- builds the SPECIAL entry at index 2, giving three pages and three
            // titles.
            if (mFragments.size() == i) {
                mCategoryList.remove(i);
                mTabEntities.remove(i);
                i--;
            }
        }

        // Built on the child fragment manager, so the pages belong to this fragment; setFragments
        // removes them before the next rebuild.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        // Trims the title array to the page count, which drops the stale trailing slots left by
        // removals.
        mTabLayout.setViewPager(mViewPager, Arrays.copyOf(titleArray, mFragments.size()));
    }

    /**
     * Removes every earlier child page that is still added in one transaction and runs it at once,
     * so the old fragments are gone before initViewPager builds new ones. On the first load
     * mViewPager and mFragments are null and it returns early. Any exception is printed and the
     * rebuild goes on.
     */
    public void setFragments() {
        try {
            if (mViewPager == null || mFragments == null) return;
            int size = mFragments.size();
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            for (int i = 0; i < size; i++) {
                Fragment fragment = (Fragment) mFragments.get(i);
                if (fragment != null && fragment.isAdded()) {
                    ft.remove(fragment);
                }
            }
            ft.commit();
            fm.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serves pages from mFragments and titles from mTabEntities, which initViewPager keeps
     * aligned.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabEntities.get(position).getTabTitle();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) mFragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as removed on each data change, so
            // pages are recreated rather than reused.
            return POSITION_NONE;
        }
    }

    private void doActivityJump(Intent intent, String eventName) {
        // Starts the intent only for a logged-in user; anyone else is sent to login and the intent
        // is not started.
        if (!CurUserInfoCache.isAlreadyLogin()) {
            goLogin(eventName);
        } else {
            startActivity(intent);
        }
    }

    /**
     * 请求去登录 包括微信的登录
     */
    private void goLogin(String eventName) {
        LoginActivity.openWXEntryActivity(getActivity());
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Checks for a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Checks for a null intent before starting it through the framework helper.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void navigationBarSuccess(CategoryBean categoryBean) {
        // Rebuilds everything from a fresh response.
        mMultipleStatusView.showContent();
        mCategoryBean = categoryBean;
        mTabEntities.clear();
        CategoryBean.CategorysBean hideBean = new CategoryBean.CategorysBean();
        String titleName = "首页";
        if (mIsPersonal != 1) {
            titleName = "推荐";
        }
        hideBean.title = titleName;
        hideBean.status = 1;
        hideBean.isSelect = true;
        // The first tab is titled for personal users one way and for others another, as set above.
        List<CategoryBean.CategorysBean> interestTempList = categoryBean.userCategorys;
        // The synthetic first entry is inserted into categoryBean.userCategorys itself. Its status
        // of 1 always puts it first in the interest list, so mCategoryList below (the tabs: the
        // interest list) also starts with it and position 0 lines up with the IndexFragment
        // created in initViewPager.
        interestTempList.add(0, hideBean);

        List<CategoryBean.CategorysBean> interestList = new ArrayList<>();
        List<CategoryBean.CategorysBean> recomendTmpList = new ArrayList<>();
        //刷选之前选择过的数据
        for (int i = 0; i < interestTempList.size(); i++) {
            // Entries with status 1 become tabs; status 0 or null go to the recommend list.
            // Example: [first, X with 1, Y with 0, Z with null] gives the tabs first and X, and
            // the recommend entries Y and Z.
            if (interestTempList.get(i).status != null && interestTempList.get(i).status == 1) {
                interestList.add(interestTempList.get(i));
            } else {
                recomendTmpList.add(interestTempList.get(i));
            }
        }

        //设置tab需要的Bean
        for (int i = 0; i < interestList.size(); i++) {
            mTabEntities.add(new TabEntity(interestList.get(i).title, 0, 0));
        }

        //初始化list数据
        mCategoryList = new ArrayList<>();
        mCategoryListForInterest = new ArrayList<>();
        mCategoryListForInterestTemp = new ArrayList<>();
        mCategoryListForRecommend = new ArrayList<>();
        mCategoryListForRecommendTemp = new ArrayList<>();
        mDefineCategoryList = new ArrayList<>();

        // addAll gives each list its own clones, so edits to the working lists in the reorder
        // popup leave the snapshots and mCategoryList alone until the next load.
        addAll(interestList, mCategoryList);
        addAll(recomendTmpList, mCategoryListForRecommend);
        addAll(recomendTmpList, mCategoryListForRecommendTemp);

        addAll(interestList, mCategoryListForInterest);
        addAll(interestList, mCategoryListForInterestTemp);

        addAll(categoryBean.categorys, mDefineCategoryList);

        // Locks the first entry in both copies, so it stays locked after a restore from the
        // snapshot.
        if (mCategoryListForInterest.size() > 0) {
            //首页禁止拖拽
            mCategoryListForInterest.get(0).disableDrag = true;
        }
        if (mCategoryListForInterestTemp.size() > 0) {
            //首页禁止拖拽
            mCategoryListForInterestTemp.get(0).disableDrag = true;
        }

        // The tab and reorder adapters are recreated on each load, while mDefineAdapter keeps its
        // instance and only receives new data.
        mSelectAdapter = new SelectAdapter(mCategoryList);
        mInterestSelectAdapter = new SelectDefineAdapter(mCategoryListForInterest);

        mRecommendSelectAdapter = new SelectAdapter(mCategoryListForRecommend);
        mDefineAdapter.setNewData(mDefineCategoryList);
        // Order matters: setFragments must run while mViewPager and mFragments still refer to the
        // previous load. inflateView then replaces the pager and tab strip, and only after that
        // can initViewPager and setUpTabLayout use them.
        setFragments();
        inflateView();
        initViewPager();
        setUpTabLayout();
    }

    private void inflateView() {
        // Replaces the whole pager area: the previous content view is taken off mRootAl, and a new
        // one is inflated and added.
        if (mViewContent != null) {
            mRootAl.removeView(mViewContent);
        }
        mViewContent = LayoutInflater.from(getActivity()).inflate(R.layout.layout_vierpager, null, false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mViewContent.setLayoutParams(layoutParams);
        mRootAl.addView(mViewContent);

        if (mViewPager != null) {
            mViewPager.removeAllViews();
            mViewPager.removeAllViewsInLayout();
            mViewPager = null;
        }

        // Rebinds both controls to the new content and wires its header buttons; the cart button
        // goes through the login check in doActivityJump.
        mViewPager = mViewContent.findViewById(R.id.view_pager);
        mTabLayout = mViewContent.findViewById(R.id.tab_layout);
        mViewContent.findViewById(R.id.show_select).setOnClickListener((v) -> ShowSelectDialog(v));
        mViewContent.findViewById(R.id.show_search).setOnClickListener((v) -> goSearch(v));
        mViewContent.findViewById(R.id.show_car).setOnClickListener(view -> doActivityJump(new Intent(getActivity(), ShoppingCarActivity.class),getString(R.string.sa_enter_register_mine_car)));

        // Reapplies the last known cart count, because the badge lives in the view that was just
        // inflated.
        setCarNum(mBankResult);
        ImageView carIcn = mViewContent.findViewById(R.id.iv_car);
        carIcn.setImageResource(R.mipmap.icon_car3);
    }

    /**
     * 设置企业用户有遮罩
     */
    private void setupFirstGuideLayout() {
        if (!UnicornDataHelper.isPersonalUser(getActivity())) {
            NewbieGuide.with(this)
                    .setLabel("20100319")
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {
                            //引导层显示了，设置状态栏颜色..
                            UltimateBar.newImmersionBuilder().build(getActivity()).apply();
                            QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
                        }

                        @Override
                        public void onRemoved(Controller controller) {
                        }
                    })
                    .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_index_four))
                    .setShowCounts(1)
                    .show();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The first-page jump waits 500 ms and is skipped if no pager exists yet.
        if (isCanNavagationToIndex) {
            isCanNavagationToIndex = false;
            Observable.timer(500, TimeUnit.MILLISECONDS).compose(DefaultTransformer.io_main()).subscribe(aLong -> {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(0);
                }
            });
        }
        // initCenterDialog toggles, so becoming visible while the first-time popup is open closes
        // it. Otherwise the popup opens again each time while isOption stays 0.
        if (mCategoryBean != null && mCategoryBean.isOption == 0) {
            initCenterDialog(getView());
        }

        // Cart info is fetched only for logged-in users; the reply lands in onBankSuccess or
        // onBankFail.
        if (CurUserInfoCache.isAlreadyLogin()) {
            mPresenter.bank();
        }
    }

    /**
     * 简单的类型复制功能
     *
     * @param normalTest
     * @param linkedList
     */
    private void addAll(List<CategoryBean.CategorysBean> normalTest, List<CategoryBean.CategorysBean> linkedList) {
        // Appends a clone of every bean from the first list to the second; a bean whose clone
        // throws is logged and not added.
        for (CategoryBean.CategorysBean bean : normalTest) {
            try {
                linkedList.add((CategoryBean.CategorysBean) bean.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 保存提交
     */
    @Override
    public void saveOrUpdateSuccess() {
        // Shared by both save paths: it clears the tracking list, closes whichever interest popup
        // is open and reloads the categories so the tabs reflect the saved choice.
        mSensorDataList.clear();
        if (mCenterDialog != null && mCenterDialog.isShowing()) {
            mCenterDialog.dismiss();
        }
        if (mDefineDialog != null && mDefineDialog.isShowing()) {
            mDefineDialog.dismiss();
        }
        mPresenter.navigationBar(mIsPersonal, CommonUtils.getDeviceId(getActivity()));
    }

    @Override
    public void navigationBarFail(String message) {
        // Shows the message with a retry button; the retry listener set in initData reloads.
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showEmpty();
            mMultipleStatusView.setEmptyViewTips(message);
            mMultipleStatusView.showEmptyRetryView();
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onBankFail(String message) {
        Logger.d("获取bank接口失败" + message);
    }

    @Override
    public void onBankSuccess(BankBean bankBean) {
        // Kept so inflateView can reapply the count after the next rebuild.
        mBankResult = bankBean;
        setCarNum(bankBean);
    }

    /**
     * 设置购物车数量
     *
     * @param bankBean
     */
    private void setCarNum(BankBean bankBean) {
        // A nonzero count shows the badge with that text, and zero hides it. A null bean, an empty
        // count or a missing content view leaves the badge as it is.
        if (bankBean != null) {
            if (mViewContent != null && !TextUtils.isEmpty(bankBean.shoppingCartCount)) {
                TextView tvCarNum = mViewContent.findViewById(R.id.tv_car_num);
                if (Integer.valueOf(bankBean.shoppingCartCount) != 0) {
                    tvCarNum.setVisibility(View.VISIBLE);
                    tvCarNum.setText(bankBean.shoppingCartCount);

                } else {
                    tvCarNum.setVisibility(View.GONE);
                }
            }
        }
    }
}
