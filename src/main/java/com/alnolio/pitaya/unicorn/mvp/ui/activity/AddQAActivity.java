/*
 * Screen where the user writes a question, picks one category from a list loaded by the presenter,
 * and submits both. initData sets up the list, wires the listeners and asks the presenter for
 * categories, which arrive in getTypeSuccess. Tapping a category closes the list, marks that row
 * as the only selected one and stores it in mQAtype. mQAtype together with non-empty text turns
 * the release button orange. Release sends the trimmed text and the category id to the presenter,
 * and success posts an EventBus event and finishes. Cancel and back both go through a confirmation
 * dialog before the screen closes.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.IOSDialog;
import com.alnolio.pitaya.unicorn.di.component.DaggerAddQAComponent;
import com.alnolio.pitaya.unicorn.mvp.contract.AddQAContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;
import com.alnolio.pitaya.unicorn.mvp.presenter.AddQAPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QATypeAdapter;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Opened through ARouter by this path string.
 */
@Route(path = "/study/AddQAActivity")
public class AddQAActivity extends MySupportActivity<AddQAPresenter> implements AddQAContract.View {


    @BindView(R.id.tv_cancel)
    TextView mCancel;
    @BindView(R.id.tv_release)
    TextView mTvRelease;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_type_name)
    TextView mTypeName;
    @BindView(R.id.recycler_view)
    RecyclerView mRecycleView;
    /**
     * Supplied by the Dagger component in setupActivityComponent, so it is null until that
     * injection has run; initData depends on it.
     */
    @Inject
    QATypeAdapter mAdapter;

    /**
     * Currently chosen category. It is null until the user taps a row, and both the release-button
     * background and the submit check in onViewClicked require it to be non-null.
     */
    QATypeResult.QAtype mQAtype;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view, which injects mAdapter and the
        // presenter used from initData onward.
        DaggerAddQAComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_q;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Attaches mAdapter with a vertical layout; the list starts empty and is filled later by
        // getTypeSuccess.
        RecycleViewHelper.setVerticalRecycleView(this, mRecycleView, mAdapter);
        initListener();
        // The categories come back through getTypeSuccess or getTypeFail rather than as a return
        // value.
        mPresenter.questionTypes();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The list is visible when a row can be tapped, so this toggle hides it again
                // after the pick; the selection is recorded next and the release button is then
                // re-evaluated with the current text.
                changeTypeVisible();
                changeSelectItem(position);
                // Gives the category label a dark text colour once a category has been chosen.
                mTypeName.setTextColor(Color.parseColor("#333333"));
                changeSelectStatus(mEtContent.getText().toString());
            }
        });

        mEtContent.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit so the release background keeps tracking whether there is
                // text.
                changeSelectStatus(s.toString());
            }
        });
    }

    /**
     * Orange only when s is non-empty and a category is stored, grey otherwise. The length here is
     * of the untrimmed text, while onViewClicked checks the trimmed text.
     */
    private void changeSelectStatus(String s) {
        if (s.length() > 0 && mQAtype != null) {
            mTvRelease.setBackground(getResources().getDrawable(R.drawable.w_orange));
        } else {
            mTvRelease.setBackground(getResources().getDrawable(R.drawable.w_gray_dd));
        }
    }

    /**
     * Makes position the only selected row by clearing every row's flag and setting the matching
     * one. That item's questionType is copied to the label and the item is stored in mQAtype. For
     * example, with three rows and position 1, rows 0 and 2 end unselected and row 1 selected.
     * notifyDataSetChanged then redraws all rows so the old highlight goes away.
     */
    private void changeSelectItem(int position) {
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            if (mAdapter.getItem(i).isSelect) {
                mAdapter.getItem(i).isSelect = false;
            }
            if (i == position) {
                mAdapter.getItem(i).isSelect = true;
                mTypeName.setText(mAdapter.getItem(i).questionType);
                mQAtype = mAdapter.getItem(position);
            }
        }
        mAdapter.notifyDataSetChanged();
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
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Shared by the cancel button and the back press. It hides the soft keyboard, then shows a
     * confirmation dialog anchored on mCancel. Only the cancel action finishes the screen, with
     * the bottom slide animation; the confirm action does nothing here, so the screen stays open
     * for more editing.
     */
    @Override
    public void killMyself() {
        KeyboardUtil.hideKeyboard(mEtContent);
        new IOSDialog.Builder(this).setTitle("放弃提问")
                .setCancelText("放弃")
                .setConfirmText("继续提问")
                .setCancelTextColor(Color.parseColor("#007aff"))
                .setConfirmTextColor(Color.parseColor("#007aff"))
                .setOnItemClickListener(new IOSDialog.IOSDialogListener() {
                    @Override
                    public void cancel() {
                        finish();
                        overridePendingTransition(R.anim.unicorn_enter_anim_bottom, R.anim.unicorn_exit_anim_bottom);
                    }

                    @Override
                    public void confirm() {
                    }
                }).build().show(mCancel);
    }

    /**
     * One handler for the three clickable views, chosen by view id.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_release, R.id.rl_select_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                killMyself();
                break;
            case R.id.tv_release:
                //提问
                if (!TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    if (mQAtype != null) {
                        mPresenter.createQuestion(mEtContent.getText().toString().trim(), mQAtype.id);
                    } else {
                        ArmsUtils.makeText(this, "请选择对应分类");
                    }
                } else {
                    ArmsUtils.makeText(this, "请输入问答内容");
                }

                break;
            case R.id.rl_select_type:
                // The category row opens or closes the list.
                changeTypeVisible();
                break;
        }
    }

    /**
     * Flips between VISIBLE and GONE; any other state, such as INVISIBLE, becomes VISIBLE.
     */
    private void changeTypeVisible() {
        if (mRecycleView.getVisibility() == View.VISIBLE) {
            mRecycleView.setVisibility(View.GONE);
        } else {
            mRecycleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the same confirmation dialog instead of closing at once.
        killMyself();
    }

    @Override
    public void createQuestionSuccess(BaseResponse baseResponse) {
        ArmsUtils.makeText(this, "问答创建成功");
        // Posts an empty string under this tag so EventBus subscribers registered for it can react
        // to the new question.
        EventBus.getDefault().post("", "TAG_QUESTION_ANSWER_ADD");
        finish();
    }

    @Override
    public void createQuestionFail(String msg) {
        ArmsUtils.makeText(this, msg);
    }

    @Override
    public void getTypeSuccess(QATypeResult result) {
        // Replaces the adapter's rows with the fetched list.
        mAdapter.setNewData(result.list);
    }

    @Override
    public void getTypeFail(String msg) {
        ArmsUtils.makeText(this, msg);
    }
}
