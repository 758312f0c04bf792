/*
 * Shows the shopping cart: a list of cart items with per-item and select-all checkboxes, a
 * checkout bar with the total of selected items, and a two-column grid of recommended courses.
 * After setup in initData the presenter is asked for data, and its callbacks fill the two
 * adapters. Every selection change runs through countAllMoney, which rereads the isSelect flags
 * from the cart adapter and redraws the total and count. A course code passed at launch, or later
 * posted under the CAR_AGAIN tag, marks the matching cart item selected and swaps it to the top.
 * Deletion goes through a confirm dialog, the presenter and then deleteCartSuccess, which posts
 * EVENT_DELETE_CAR before removing the row.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecoration;
import com.alnolio.pitaya.app.widget.IOSDialog;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;
import com.alnolio.pitaya.di.component.DaggerShoppingCarComponent;
import com.alnolio.pitaya.di.module.ShoppingCarModule;
import com.alnolio.pitaya.mvp.contract.ShoppingCarContract;
import com.alnolio.pitaya.mvp.model.bean.course.CardItem;
import com.alnolio.pitaya.mvp.model.bean.course.CardListResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CartRecommendResponse;
import com.alnolio.pitaya.mvp.presenter.ShoppingCarPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CardItemAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.TradeItemAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * <pre>
 *     desc   : 购物车页面
 * </pre>
 */

public class ShoppingCarActivity extends MySupportActivity<ShoppingCarPresenter> implements ShoppingCarContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.recycler_view_car)
    NoScrollRecycleView mRecyclerViewCar;
    @BindView(R.id.recycler_view_like)
    NoScrollRecycleView mRecyclerViewLike;
    @Inject
    CardItemAdapter mCardItemAdapter;
    @Inject
    TradeItemAdapter mGuessAdapter;
    @BindView(R.id.iv_selector)
    ImageView ivSelector;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_total_decimal)
    TextView tvTotalDecimal;
    @BindView(R.id.tv_go_total)
    TextView tvGoTotal;
    @BindView(R.id.tv_select_all_text)
    TextView mSelectAllText;
    @BindView(R.id.ll_balance)
    RelativeLayout llBalance;
    @BindView(R.id.bottom_line)
    View mBottomline;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    /**
     * Select-all state as shown by ivSelector; only the select-all click flips it.
     */
    private boolean mIsSelectAll;
    /**
     * Top spacing in pixels for the recommendation grid, set from 7dp in setUpGuessRecycle.
     */
    private int mTopMargin;
    /**
     * Course code from the launch intent, or null when the screen was opened through the
     * one-argument goShoppingCar.
     */
    private String mCourseCode;
    /**
     * Intent extra key shared by goShoppingCar and initData.
     */
    private static String COURSE_CODE = "COURSE_CODE";
    private int mQueryNum;
    /**
     * Cart items from the last listShoppingCartSuccess; onRefreshUI reorders this list, so it
     * stays null until the first cart result arrives.
     */
    private List<CardItem> mTempList;

    public static void goShoppingCar(Context context) {
        Intent intent = new Intent(context, ShoppingCarActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the cart with a course code so that, once the cart loads, the matching item is
     * preselected and moved to the first row.
     */
    public static void goShoppingCar(Context context, String courseCode) {
        Intent intent = new Intent(context, ShoppingCarActivity.class);
        intent.putExtra(COURSE_CODE, courseCode);
        context.startActivity(intent);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph that supplies mPresenter and both adapters; it must run before
        // initData uses them.
        DaggerShoppingCarComponent.builder().appComponent(appComponent).shoppingCarModule(new ShoppingCarModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shopping_car;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views and adapters are wired before queryData so the presenter's success callbacks find
        // the adapters already attached.
        initTopbar();
        setUpCarRecycle();
        setUpGuessRecycle();
        mCourseCode = getIntent().getStringExtra(COURSE_CODE);
        //查询基础数据
        mPresenter.queryData();
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle(R.string.label_car);
    }

    private void setUpCarRecycle() {
        mRecyclerViewCar.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewCar.setAdapter(mCardItemAdapter);
        mRecyclerViewCar.setNestedScrollingEnabled(false);
        //空页面
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_car, null);
        // The adapter shows this view while the cart list is empty; tapping it opens the full
        // course list.
        mCardItemAdapter.setEmptyView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllCourseListActivity.openCourseList(ShoppingCarActivity.this);
            }
        });
        //列表的点击事件
        mCardItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Tapping a row opens course detail: rows whose courseType is "RECORD" open as
            // RECORD_COURSE, every other type as LIVE_COURSE, with the row's course code and name.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转课程详情
                if (mCardItemAdapter.getItem(position).courseDTO.courseType.equals("RECORD")) {
                    ActivityHelper.goRecordCourseDetail(Constants.RECORD_COURSE, ShoppingCarActivity.this, mCardItemAdapter.getItem(position).courseDTO.courseCode,mCardItemAdapter.getItem(position).courseDTO.courseName);
                } else {
                    ActivityHelper.goRecordCourseDetail(Constants.LIVE_COURSE, ShoppingCarActivity.this, mCardItemAdapter.getItem(position).courseDTO.courseCode,mCardItemAdapter.getItem(position).courseDTO.courseName);
                }
            }
        });

        mCardItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // ll_select toggles one row's selection; fl_del asks for confirmation before
                // deleting.
                switch (view.getId()) {
                    case R.id.ll_select:
                        changeOneSelect(position);

                        break;
                    case R.id.fl_del:

                        new IOSDialog.Builder(ShoppingCarActivity.this)
                                .setTitle(getString(R.string.label_del_car_item))
                                .setCancelText(getString(R.string.label_think_later))
                                .setCancelTextColor(getResources().getColor(R.color.colorFF6602))
                                .setConfirmText(getString(R.string.label_right))
                                .setConfirmTextColor(getResources().getColor(R.color.color3C3C3C))
                                .setOnItemClickListener(new IOSDialog.IOSDialogListener() {
                                    @Override
                                    public void confirm() {
                                        // The position captured at click time is passed along so
                                        // deleteCartSuccess can read and remove the same row; the
                                        // cart id identifies the entry to the presenter.
                                        mPresenter.deleteCart(mCardItemAdapter.getItem(position).shoppingCartDTO.id, position);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                })
                                .build().show(view);
                        break;
                }
            }
        });


    }

    private void setUpGuessRecycle() {
        //猜你喜欢布局
        GridLayoutManager layoutManager = new GridLayoutManager(ShoppingCarActivity.this, 2);
        mRecyclerViewLike.setLayoutManager(layoutManager);
        mRecyclerViewLike.setNestedScrollingEnabled(false);
        // 3dp between cells and a 7dp top margin, converted to pixels; the 2 passed to the
        // decoration matches the grid's span count.
        int dividerSpacing = ArmsUtils.dip2px(this, 3);
        mTopMargin = ArmsUtils.dip2px(this, 7);
        mRecyclerViewLike.addItemDecoration(new GridSpacingItemDecoration(2, dividerSpacing, true, mTopMargin));
        mRecyclerViewLike.setAdapter(mGuessAdapter);
        // Image loads are paused while the grid scrolls and resumed once it comes to rest.
        mRecyclerViewLike.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //重新加载图片
                    Glide.with(ShoppingCarActivity.this).resumeRequests();
                } else {
                    //停止加载图片
                    Glide.with(ShoppingCarActivity.this).pauseRequests();
                }
            }
        });

        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_car_guess, null);
        mGuessAdapter.setEmptyView(view);
        //空页面
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllCourseListActivity.openCourseList(ShoppingCarActivity.this);
            }
        });

        mGuessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike the cart list, each recommended item carries its own isLive value, which
                // is passed straight through as the course kind.
                ActivityHelper.goRecordCourseDetail(mGuessAdapter.getItem(position).isLive, ShoppingCarActivity.this, mGuessAdapter.getItem(position).courseCode,mGuessAdapter.getItem(position).courseName);
            }
        });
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
        ToastUtil.showShort(getApplicationContext(),message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * The slide animation is set after super so it applies to the transition of this closing
     * screen.
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @OnClick({R.id.ll_select_all, R.id.tv_go_total})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_all:
                // Icon and selection follow the old value of mIsSelectAll, which is then flipped;
                // for example, with the flag false a tap selects every row and sets the flag true.
                if (mIsSelectAll) {
                    ivSelector.setImageResource(R.mipmap.icon_dialog_circle);
                    deSelectAll();
                } else {
                    ivSelector.setImageResource(R.mipmap.icon_car_select);
                    selectAll();
                }
                mIsSelectAll = !mIsSelectAll;
                break;
            case R.id.tv_go_total:
                // Checkout gathers the rows whose isSelect is set, skipping null items, and opens
                // order confirmation only when at least one is selected; with none selected the
                // tap does nothing.
                if (mCardItemAdapter != null && mCardItemAdapter.getData().size() > 0) {
                    //这里拿到选中的item，进行提交
                    List<CardItem> list = new ArrayList<>();
                    int count = mCardItemAdapter.getData().size();
                    for (int i = 0; i < count; i++) {
                        CardItem item = mCardItemAdapter.getItem(i);
                        if (item != null) {
                            if (item.isSelect) {
                                list.add(item);
                            }
                        }
                    }
                    if (list.size()>0) {
                        //跳转提交订单页面
                        ConfirmOrderActivity.goConfirmOrderActivity(this, list);
                    }
                }
                break;
        }
    }

    private void scrollToTargetPosition() {
    }

    /**
     * Marks every row selected, redraws the whole list and recomputes the total.
     */
    private void selectAll() {
        int count = mCardItemAdapter.getData().size();
        for (int i = 0; i < count; i++) {
            mCardItemAdapter.getData().get(i).isSelect = true;
        }
        mCardItemAdapter.notifyDataSetChanged();
        countAllMoney();
    }

    /**
     * Sums currentPrice of the selected rows as cents and counts them. Example: selected prices
     * 9900 and 2450 give 12350, formatted as "123.50" and split into "123." for tvTotal and "50"
     * for tvTotalDecimal, while the button reads 去结算(2). With nothing selected the total shows
     * "0." and "00".
     */
    private void countAllMoney() {
        int totalPrice = 0;
        int mCount = 0;
        for (int i = 0; i < mCardItemAdapter.getData().size(); i++) {
            if (mCardItemAdapter.getItem(i).isSelect) {
                totalPrice = totalPrice + mCardItemAdapter.getItem(i).courseDTO.currentPrice;
                mCount++;
            }
        }
        //计算这里把分转换成元和分
        DecimalFormat matcher = new DecimalFormat("#0.00");
        String yuanAndCent = matcher.format((double) totalPrice / 100);
        // The split accepts a dot or a comma because DecimalFormat uses the default locale's
        // decimal separator; the pattern always yields two fraction digits, so index 1 exists.
        String[] yuanArr = yuanAndCent.split("[.,]");
        tvTotal.setText(yuanArr[0] + ".");
        tvTotalDecimal.setText(yuanArr[1]);
        tvGoTotal.setText("去结算(" + mCount + ")");
    }

    private void deSelectAll() {
        //这里计算下全部的金额
        int count = mCardItemAdapter.getData().size();
        for (int i = 0; i < count; i++) {
            mCardItemAdapter.getData().get(i).isSelect = false;
        }
        mCardItemAdapter.notifyDataSetChanged();
        countAllMoney();

    }

    /**
     * item的选中状态取反设置
     */
    private void changeOneSelect(int position) {
        // Flips one row, redraws only that row, then recomputes the total from all rows.
        mCardItemAdapter.getItem(position).isSelect = !mCardItemAdapter.getItem(position).isSelect;
        mCardItemAdapter.notifyItemChanged(position);
        countAllMoney();
    }

    @Override
    public void listShoppingCartSuccess(CardListResponse response) {
        mQueryNum++;
        mTempList = response.shoppingCartList;
        // With a launch course code, each matching row is selected and swapped into first place
        // before the list reaches the adapter.
        if (mCourseCode != null) {
            //说明传过来了id，要置顶这个item
            for (int i = 0; i < mTempList.size(); i++) {
                if (mTempList.get(i).courseDTO.courseCode.equals(mCourseCode)) {
                    mTempList.get(i).isSelect = true;
                    //将此项置为第一项
                    setTop(mTempList, i);
                }
            }
        }
        // Bottom bar visibility and totals are recomputed after the new data is set, so a
        // preselected item is counted at once.
        mCardItemAdapter.setNewData(mTempList);
        scrollToTargetPosition();
        setBottomViewVisibleOrNot();
        countAllMoney();
    }

    /**
     * Swaps, rather than shifts, the chosen row with the first one: for [A, B, C] and index 2 the
     * list becomes [C, B, A]. Needs a non-empty list, which holds whenever a match was found. Then
     * redraws the adapter and scrolls the page to its top.
     */
    private void setTop(List<CardItem> temp, int selectItem) {
        //将此项置为第一项
        CardItem cardItem = temp.get(0);
        CardItem selectOne = temp.get(selectItem);
        temp.set(selectItem, cardItem);
        temp.set(0, selectOne);
        mCardItemAdapter.notifyDataSetChanged();
        //及时加载出来以后调用滚动到顶部
        mScrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    //当再次购买回来的时候
    @Subscriber(tag = "CAR_AGAIN")
    public void onRefreshUI(String courseCode) {
        // Does nothing until the cart has loaded once; a code with no matching row leaves the
        // order alone but still recomputes the total.
        if (courseCode != null && mTempList != null) {
            //说明传过来了id，要置顶这个item
            for (int i = 0; i < mTempList.size(); i++) {
                if (mTempList.get(i).courseDTO.courseCode.equals(courseCode)) {
                    mTempList.get(i).isSelect = true;
                    //将此项置为第一项
                    setTop(mTempList, i);
                }
            }
            countAllMoney();
        }
    }

    @Override
    public void listShoppingCartFail(String message) {

    }

    @Override
    public void recommendCourseSuccess(CartRecommendResponse response) {
        mQueryNum++;
        mGuessAdapter.setNewData(response.recommendCourseList);
        scrollToTargetPosition();
    }

    @Override
    public void recommendCourseFail(String message) {

    }

    @Override
    public void deleteCartSuccess(int position) {
        //发送删除通知
        EventBus.getDefault().post(mCardItemAdapter.getItem(position).courseDTO.courseCode, "EVENT_DELETE_CAR");
        mCardItemAdapter.remove(position);
        setBottomViewVisibleOrNot();
        countAllMoney();
    }

    /**
     * The checkout bar and its divider are shown only while the cart has rows, so they vanish
     * after the last delete.
     */
    private void setBottomViewVisibleOrNot() {
        if (mCardItemAdapter.getData().size() > 0) {
            llBalance.setVisibility(View.VISIBLE);
            mBottomline.setVisibility(View.VISIBLE);
        } else {
            llBalance.setVisibility(View.GONE);
            mBottomline.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteCartFail(String message) {
        showMessage(message);
    }

    @Subscriber(tag = "CAR_CHANGE")
    public void refreshCar(boolean car){
        // Any CAR_CHANGE event reloads the cart through the presenter; the boolean payload is not
        // read.
        mPresenter.queryCar();
    }
}
