/*
 * Shows the questions of one shared experience as a list and lets the user choose to answer either
 * by text or by audio. The task id, question list, name and title arrive as route fields. A Dagger
 * component injects the presenter and the list adapter before initData builds the top bar and
 * fills the RecyclerView. Tapping either answer option opens a confirmation dialog. Confirming
 * opens the answer screen with the choice in isTextType, then closes this screen with a slide
 * animation.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerExperienceDetailComponent;
import com.alnolio.pitaya.unicorn.di.module.ExperienceDetailModule;
import com.alnolio.pitaya.unicorn.mvp.contract.ExperienceDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExprienceQuestionBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.ExperienceDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ExperienceQuestionAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 该页面用于表示经验详情页面，即分享
 *
 */
@Route(path = "/study/ExperienceDetailActivity")
public class ExperienceDetailActivity extends MySupportActivity<ExperienceDetailPresenter> implements ExperienceDetailContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Supplied by the Dagger component built in setupActivityComponent. It must therefore be
     * injected before initData calls initRecyclerView.
     */
    @Inject
    ExperienceQuestionAdapter mQuestionAdapter;

    @Autowired
    String taskId;
    /**
     * Question list shown in the RecyclerView. It is passed to the adapter as-is, with no copying
     * or filtering.
     */
    @Autowired
    List<ExprienceQuestionBean> mQuestionBeanList;
    @Autowired
    String name;
    @Autowired
    String title;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the View of the contract, which gives the injected
        // presenter its reference back to the screen.
        DaggerExperienceDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .experienceDetailModule(new ExperienceDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_experience_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // The adapter is attached before its data is set, so the list appears with the
        // route-supplied questions as soon as layout runs.
        mRecyclerView.setAdapter(mQuestionAdapter);
        mQuestionAdapter.setNewData(mQuestionBeanList); //填充数据
    }

    private void initTopbar() {
        // The back button uses onBackPressedSupport, so it plays the same slide-out animation as
        // the system back key.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle("分享详情");
    }

    @OnClick({R.id.ll_text_answer, R.id.ll_audio_answer})
    public void onClick(View view) {
        // Maps the tapped row to a dialog type: ll_text_answer becomes 0 (text) and
        // ll_audio_answer becomes 1 (audio). Any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_text_answer: //文字
                showTipsDialog(0);
                break;
            case R.id.ll_audio_answer:
                showTipsDialog(1);
                break;
        }
    }

    private void showTipsDialog(int type) {
        // The dialog cannot be dismissed by an outside touch or by back, so the user must pick
        // either cancel or confirm.
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this)
                .setCanceledOnTouchOutside(false)
                .setTitle(R.string.user_exit_login_title)
                .setCancelable(false)
                .addAction(R.string.public_cancel, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.public_comfirm, (dialog, index) -> {
                    // The answer screen receives the same name, title and taskId that this screen
                    // got. Only isTextType is added from the user's choice.
                    Postcard postcard = RouterHelper.getPostcardWithAnim("/study/ExprienceAnswerActivity")
                            .withString("name", name)
                            .withString("title", title)
                            .withString("taskId", taskId);

                    // Example: a tap on ll_text_answer calls showTipsDialog(0), so confirming
                    // sends isTextType=true. A tap on ll_audio_answer sends false.
                    if (type == 0) {
                        postcard.withBoolean("isTextType", true).navigation(this);
                    } else {
                        postcard.withBoolean("isTextType", false).navigation(this);
                    }
                    dialog.dismiss();
                    // Closes this detail screen after navigation starts, so going back from the
                    // answer screen does not return here.
                    this.onBackPressedSupport();
                });

        // The message warns that the chosen method cannot be changed afterwards. Its wording
        // matches the type passed in.
        if (type == 0) {
            builder.setMessage("选择文字方式后无法更改");
        } else {
            builder.setMessage("选择语音方式后无法更改");
        }
        builder.create(R.style.public_DialogTheme2).show();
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
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
