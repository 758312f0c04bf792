/*
 * Shows a clerk's achievement summary screen. On start it puts the status view into its loading
 * state, asks the presenter for the income-rules URL and the commission data, and fills the avatar
 * and nickname straight from CurClerkUserInfoCache. The presenter answers through the contract
 * callbacks: getAchievementSucc writes the all-time, today and month figures and switches to
 * content, getAchievementFail shows the error state and a snackbar, and onSystemVariableSucc
 * stores the URL that the income button later opens. Click handlers open the rank page, the
 * history page or the income statement web page, or close the screen.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.clerk.di.component.DaggerClerkAchievementComponent;
import com.alnolio.pitaya.clerk.di.module.ClerkAchievementModule;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkAchievementContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.CommissionDataBean;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkAchievementPresenter;
import com.alnolio.pitaya.mvp.model.api.cache.CurClerkUserInfoCache;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The presenter type parameter lets the base activity hold an injected mPresenter, which
 * setupActivityComponent fills before initData uses it.
 */
public class ClerkAchievementActivity extends MySupportActivity<ClerkAchievementPresenter> implements ClerkAchievementContract.View {

    @BindView(R.id.rl_back)
    ImageView rlBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_bar_view)
    AutoRelativeLayout titleBarView;
    @BindView(R.id.iv_user_face)
    ImageView ivUserFace;
    @BindView(R.id.tv_nickname)
    TextView tvUserName;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.go_rank)
    AutoRelativeLayout goRank;
    @BindView(R.id.tv_transaction_count)
    TextView tvTransactionCount;
    @BindView(R.id.tv_register_count)
    TextView tvRegisterCount;
    @BindView(R.id.tv_today_income)
    TextView tvTodayIncome;
    @BindView(R.id.tv_today_register_count)
    TextView tvTodayRegisterCount;
    @BindView(R.id.tv_today_transaction_count)
    TextView tvTodayTransactionCount;
    @BindView(R.id.tv_month_income)
    TextView tvMonthIncome;
    @BindView(R.id.tv_month_register_count)
    TextView tvMonthRegisterCount;
    @BindView(R.id.tv_month_transaction_count)
    TextView tvMonthTransactionCount;
    @BindView(R.id.tv_today_transaction_num)
    TextView mTvTodayTransactionNum;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.tv_month_transaction_num)
    TextView mTvMonthTransactionNum;
    @BindView(R.id.achievement_history_tv)
    ImageView mAchievementHistoryTv;
    @BindView(R.id.tv_income)
    ImageView mTvIncome;
    @BindView(R.id.tv_transaction_total)
    TextView mTvTransactionTotal;
    @BindView(R.id.tv_register_total)
    TextView mTvRegisterTotal;
    @BindView(R.id.tv_income_total)
    TextView mTvIncomeTotal;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultiStatusView;

    /**
     * Holds the income statement URL; it keeps its initial value until onSystemVariableSucc stores
     * the server's value, and onIncomeDescripiton passes whatever it holds at click time.
     */
    private String mIncomeDescUrl = "";
    /**
     * Key sent to the presenter to request the income-rules system variable; the reply is read
     * back from the field of the same name on SystemVariableResponse.
     */
    private String CLERK_REWARD_RULES_DESCRIBE = "CLERK_REWARD_RULES_DESCRIBE";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module wrapping this view,
        // then injects the presenter into this activity.
        DaggerClerkAchievementComponent
                .builder()
                .appComponent(appComponent)
                .clerkAchievementModule(new ClerkAchievementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clerk_achievement;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Makes the status bar transparent before any content is shown.
        UltimateBar.newTransparentBuilder().build(this).apply();
        // The status view stays in its loading state until getAchievementSucc or
        // getAchievementFail switches it; showLoading and hideLoading are empty, so this view is
        // the only loading indicator on this screen.
        mMultiStatusView.showLoading();
        //获取收益说明url
        mPresenter.getIncomeDescriptionUrl(CLERK_REWARD_RULES_DESCRIBE);
        //获取成绩单
        mPresenter.commissionDataInfo();
        // The avatar and nickname come from the local cache, not from the requests above, so they
        // appear without waiting for the network.
        initView();
    }

    /**
     * Overloads the layout-returning initView and only fills the user header: the cached avatar is
     * loaded at its original size, cropped to a circle, with the default icon as placeholder, and
     * the nickname is set as is.
     */
    private void initView() {
        //获取用户信息
        GlideArms.with(this).load(CurClerkUserInfoCache.avatar)
                .override(Target.SIZE_ORIGINAL).transform(new CircleCrop())
                .placeholder(R.mipmap.icon_my_avatar).into(ivUserFace);
        tvUserName.setText(CurClerkUserInfoCache.nickname);

    }

    @OnClick(R.id.go_rank)
    public void onViewClicked() {
        //跳转排名页
        Intent intent = new Intent(this, ClerkRankActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.tv_income)
    public void onIncomeDescripiton() {
        Intent intent = new Intent(this, HtmlShareActivity.class);
        intent.putExtra("title", getString(R.string.label_income_statement));
        // Passes the URL held at click time, so a tap before onSystemVariableSucc runs sends the
        // initial value of mIncomeDescUrl.
        intent.putExtra("KEY_WEB_VIEW_URL", mIncomeDescUrl);
        startActivity(intent);
    }

    @Override
    public void getAchievementSucc(CommissionDataBean result) {
        // Counts use the numeric getters converted with String.valueOf, while money amounts use
        // the preformatted string getters unchanged.
        tvTransactionCount.setText(String.valueOf(result.getTotalDealCount()));
        mTvTransactionTotal.setText(result.getTotalDealPayStr());
        mTvIncomeTotal.setText(result.getTotalIncomeStr());
        tvRegisterCount.setText(String.valueOf(result.getTotalCustomCount()));
        tvTodayIncome.setText(result.getIncomeTodayStr());
        mTvTodayTransactionNum.setText(result.getTodayDealPayStr());
        // Today's and this month's counts get a counter suffix: 个 after customer counts and 单
        // after deal counts.
        tvTodayRegisterCount.setText(String.valueOf(result.getNewCustomToday()) + "个");
        tvTodayTransactionCount.setText(String.valueOf(result.getNewDealToday()) + "单");
        mTvMonthTransactionNum.setText(result.getMonDealPayStr());
        tvMonthIncome.setText(result.getMonIncomeStr());
        tvMonthRegisterCount.setText(String.valueOf(result.getMonCustomCount()) + "个");
        tvMonthTransactionCount.setText(String.valueOf(result.getMonDealCount()) + "单");
        // The rank is appended directly to the localized total-rank label with no separator.
        tvRank.setText(getString(R.string.label_total_rank) + result.getRank());
        // Switches from loading to content only after every field above is filled.
        mMultiStatusView.showContent();
    }

    @Override
    public void getAchievementFail(String msg) {
        // Shows the error state and also repeats the message as a snackbar.
        mMultiStatusView.showError();
        showMessage(msg);
    }

    @Override
    public void onSystemVariableSucc(SystemVariableResponse result) {
        // Only stores the URL; nothing opens until the income button is tapped.
        mIncomeDescUrl = result.CLERK_REWARD_RULES_DESCRIBE;
    }

    @OnClick(R.id.achievement_history_tv)
    public void onHistroyClick() {
        Intent intent = new Intent(this, ClerkAchivementHistoryActivity.class);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Rejects a null message through Preconditions before showing it as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the activity through ArmsUtils after rejecting a null intent.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
