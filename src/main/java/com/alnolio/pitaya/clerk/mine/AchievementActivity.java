/*
 * Shows a clerk's performance screen with running totals, today's figures, this month's figures
 * and a rank. onCreate binds the views, injects AchievementHelper through Dagger, registers the
 * activity as the helper's view, shows the progress bar and then sends two requests: one for the
 * income-description URL and one for commission data. The answers come back through the
 * AchievementView callbacks. getAchievementSucc fills the text views, getAchievementFail shows a
 * toast, and both hide the progress bar. The avatar and nickname come straight from static
 * CurClerkUserInfo fields, and the click handlers open the ranking, history or income-explanation
 * screens.
 */
package com.alnolio.pitaya.clerk.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alnolio.data.bean.clerk.CommissionDataBean;
import com.alnolio.data.bean.clerk.CurClerkUserInfo;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.mine.modelview.AchievementView;
import com.alnolio.pitaya.clerk.mine.presenter.AchievementHelper;
import com.alnolio.pitaya.internal.di.component.clerk.DaggerClerkMineComponent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.ActivityDetailActivity;
import com.zhy.autolayout.AutoRelativeLayout;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * desc 业绩
 */

public class AchievementActivity extends BaseActivity implements AchievementView{

    @BindView(R.id.rl_back)
    ImageView rlBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_bar_view)
    AutoRelativeLayout titleBarView;
    @BindView(R.id.iv_user_face)
    ImageView ivUserFace;
    @BindView(R.id.tv_nickname)
    TextView  tvUserName;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.go_rank)
    AutoRelativeLayout goRank;
    @BindView(R.id.tv_transaction_count)
    TextView tvTransactionCount;
    @BindView(R.id.tv_register_count)
    TextView tvRegisterCount;

    /***************今日战绩*************/
    @BindView(R.id.tv_today_income)
    TextView tvTodayIncome;
    @BindView(R.id.tv_today_register_count)
    TextView tvTodayRegisterCount;
    @BindView(R.id.tv_today_transaction_count)
    TextView tvTodayTransactionCount;


    /*****************当月业绩************/
    @BindView(R.id.tv_month_income)
    TextView tvMonthIncome;
    @BindView(R.id.tv_month_register_count)
    TextView tvMonthRegisterCount;
    @BindView(R.id.tv_month_transaction_count)
    TextView tvMonthTransactionCount;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;


    @BindView(R.id.tv_today_transaction_num)
    TextView mTvTodayTransactionNum;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.tv_month_transaction_num)
    TextView mTvMonthTransactionNum;
    @BindView(R.id.achievement_history_tv)
    ImageView mAchievementHistoryTv;//历史业绩

    @Inject
    AchievementHelper mHelper;
    @BindView(R.id.tv_transaction_total)
    TextView mTvTransactionTotal;
    @BindView(R.id.tv_register_total)
    TextView mTvRegisterTotal;
    @BindView(R.id.tv_income_total)
    TextView mTvIncomeTotal;
    @BindView(R.id.tv_income)
    ImageView mTvIncome;

    /**
     * Key sent to getIncomeDescriptionUrl; onSystemVariableSucc reads the response field with the
     * same name.
     */
    private String CLERK_REWARD_RULES_DESCRIBE="CLERK_REWARD_RULES_DESCRIBE";
    /**
     * Filled only by onSystemVariableSucc, so a tap on the income icon before that response passes
     * this initial value.
     */
    private String mIncomeDescUrl="";//收入说明的链接

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement);
        // Must follow setContentView, because ButterKnife looks views up in the inflated layout;
        // mProgressBar is used a few lines below.
        ButterKnife.bind(this);
        // Must come before setBaseView, since mHelper stays null until the Dagger component fills
        // it.
        initInject();
        mHelper.setBaseView(this);
        // Stays visible until getAchievementSucc or getAchievementFail hides it.
        mProgressBar.setVisibility(View.VISIBLE);
        // The two requests are independent: the URL answer only sets mIncomeDescUrl, while the
        // commission answer fills the views.
        mHelper.getIncomeDescriptionUrl(CLERK_REWARD_RULES_DESCRIBE);//获取网络请求
        mHelper.commissionDataInfo();//获取佣金数据详情
        initView();
    }

    private void initView() {
        // Loads the avatar cropped to a circle, showing the default avatar drawable while loading
        // or when no image arrives.
        Glide.with(this)
                .load(CurClerkUserInfo.avatar)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .apply(RequestOptions.placeholderOf(R.drawable.icon_my_avatar))
                .into(ivUserFace);
        tvUserName.setText(CurClerkUserInfo.nickname);
    }

    private void initInject() {
        DaggerClerkMineComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @OnClick(R.id.go_rank)
    public void onViewClicked() {
        // Opens the ranking screen; this activity stays on the back stack.
        Intent intent = new Intent(this,RankingActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.rl_back)
    public void onBack() {
        finish();
    }

   /**
    *@desc 收入 说明的点击事件
    */
   @OnClick(R.id.tv_income)
    public void onIncomeDescripiton(){
       // The extras "title" and "KEY_WEB_VIEW_URL" carry the page title and the current
       // mIncomeDescUrl to the detail screen.
       Intent intent = new Intent(this, ActivityDetailActivity.class);
       intent.putExtra("title", getString(R.string.label_income_statement));
       intent.putExtra("KEY_WEB_VIEW_URL", mIncomeDescUrl);
       startActivity(intent);
    }

    /**
     * @desc 佣金数据详情
     */
    @Override
    public void getAchievementSucc(CommissionDataBean data) {
        //总业绩
        tvTransactionCount.setText(String.valueOf(data.getTotalDealCount()));
        // Counts are numbers turned into text with String.valueOf, while money values arrive as
        // ready-formatted strings and are shown unchanged.
        mTvTransactionTotal.setText(data.getTotalDealPayStr());
        mTvIncomeTotal.setText(data.getTotalIncomeStr());//累计收入
        tvRegisterCount.setText(String.valueOf(data.getTotalCustomCount()));
        //今日战绩
        tvTodayIncome.setText(data.getIncomeTodayStr());
        mTvTodayTransactionNum.setText(data.getTodayDealPayStr());
        // Counts get a unit suffix: for example, a newCustomToday of 3 shows as "3个" and a
        // newDealToday of 5 shows as "5单".
        tvTodayRegisterCount.setText(String.valueOf(data.getNewCustomToday())+"个");
        tvTodayTransactionCount.setText(String.valueOf(data.getNewDealToday())+"单");
        //当月业绩
        mTvMonthTransactionNum.setText(data.getMonDealPayStr());
        tvMonthIncome.setText(data.getMonIncomeStr());
        tvMonthRegisterCount.setText(String.valueOf(data.getMonCustomCount())+"个");
        tvMonthTransactionCount.setText(String.valueOf(data.getMonDealCount())+"单");

        //排名
        tvRank.setText(getString(R.string.rank_all)+data.getRank());

        // Hidden only after every field is set, so the spinner covers the whole update.
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void getAchievementFail(String errorMsg) {
        //失败
        ToastUtils.showShortToast(errorMsg);
        // On failure only the message is shown; the fields keep whatever text they held before.
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * 系统变量成功
     * @param systemVariableResponse
     */
    @Override
    public void onSystemVariableSucc(SystemVariableResponse systemVariableResponse) {
        // Reads the response field named like the requested key, CLERK_REWARD_RULES_DESCRIBE.
        mIncomeDescUrl=systemVariableResponse.CLERK_REWARD_RULES_DESCRIBE;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this activity's reference to the helper once super.onDestroy has run.
        mHelper=null;
    }
    @OnClick(R.id.achievement_history_tv)
    public void onHistroyClick(){
        // Opens the history screen on top of this one.
        Intent intent=new Intent(this,AchivementHistoryActivity.class);
        startActivity(intent);
    }
}
