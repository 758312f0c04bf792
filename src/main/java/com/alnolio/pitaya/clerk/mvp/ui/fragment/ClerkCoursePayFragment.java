/*
 * Shows one of two contact lists for a course, chosen by the arguments given to newInstance:
 * contacts who have paid, or contacts still waiting to pay. initData reads the pay type and course
 * id, asks the presenter for the matching list, and then attaches the injected adapter to the
 * RecyclerView. The presenter replies through getListSuccess or getIntentListSuccess, which both
 * fill the same adapter, or through getListFail. Tapping a row opens a chat with that contact.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.clerk.di.component.DaggerClerkCoursePayComponent;
import com.alnolio.pitaya.clerk.di.module.ClerkCoursePayModule;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkCoursePayContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkIntentContactBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkPurchaseContactBean;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkCoursePayPresenter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.CoursePayAdapter;
import com.alnolio.pitaya.mvp.ui.activity.ChatActivity;

import javax.inject.Inject;

/**
 * 课程付费
 */
public class ClerkCoursePayFragment extends MySupportFragment<ClerkCoursePayPresenter> implements ClerkCoursePayContract.View {
    @BindView(R.id.recycler_rank1)
    RecyclerView recyclerRank1;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultiStatusView;

    /**
     * Bundle keys: ARGUMENT holds the pay type and ARGUMENT2 holds the course id.
     */
    public static final String ARGUMENT = "argument";
    public static final String ARGUMENT2 = "argument2";

    @Inject
    CoursePayAdapter adapter;

    /**
     * Both values are read from the arguments in initData and are not assigned anywhere else.
     */
    private String mPayType;
    private String mCourseId;

    /**
     * mPayType is compared with these constants using equals, so callers must pass exactly these
     * strings.
     */
    public static final String PAY_FINISH = "PAY_FINISH";//已付费
    public static final String PAY_WAIT = "PAY_WAIT";//待付费

    /**
     * payType is expected to be PAY_FINISH or PAY_WAIT. The course id goes to whichever list
     * request that type selects.
     */
    public static ClerkCoursePayFragment newInstance(String payType, String courseId) {
        // The values are stored in the arguments Bundle rather than in fields, so they survive
        // when the system recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT, payType);
        bundle.putString(ARGUMENT2, courseId);
        ClerkCoursePayFragment fragment = new ClerkCoursePayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerClerkCoursePayComponent.builder()
                .appComponent(appComponent)
                .clerkCoursePayModule(new ClerkCoursePayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_clerk_course_pay, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPayType = (String) getArguments().get(ARGUMENT);
        mCourseId = (String) getArguments().get(ARGUMENT2);

        // A pay type matching neither constant sends no request, so the status view stays in its
        // initial state.
        if (mPayType.equals(PAY_FINISH)) {
            //已购列表
            mPresenter.purchaseContactList(mCourseId);
        } else if (mPayType.equals(PAY_WAIT)) {
            //意向列表
            mPresenter.intentContactList(mCourseId);
        }

        initRecyclerview();
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerRank1.setLayoutManager(linearLayoutManager);
        recyclerRank1.setAdapter(adapter);

        // For row i, reads the contact user id, photo and chat name from the adapter's current
        // data, and passes i as the last argument.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            ChatActivity.openChatActivity(getActivity(), adapter.getData().get(i).getContactUserId(),
                    adapter.getData().get(i).getPhoto(),
                    adapter.getData().get(i).getChatName(),
                    i);
        });
    }

    @Override
    public void getListSuccess(ClerkPurchaseContactBean bean) {
        // An empty purchase list shows the empty state with the no-purchase tip; otherwise its
        // rows replace the adapter's data.
        if (bean.getPurchaseList().size() <= 0) {
            mMultiStatusView.showEmpty();
            mMultiStatusView.setEmptyViewTips(getString(R.string.label_not_student_buy));
        } else {
            mMultiStatusView.showContent();
            adapter.setNewData(bean.getPurchaseList());
        }
    }

    @Override
    public void getIntentListSuccess(ClerkIntentContactBean bean) {
        // Same flow for the intent list, with its own empty tip. Both lists go into one adapter,
        // so their items must match the type the adapter holds.
        if (bean.getIntentList().size() <= 0) {
            mMultiStatusView.showEmpty();
            mMultiStatusView.setEmptyViewTips(getString(R.string.label_not_student_intent));
        } else {
            mMultiStatusView.showContent();
            adapter.setNewData(bean.getIntentList());
        }
    }

    @Override
    public void getListFail(String msg) {
        // Any failure shows the error state, whichever list was requested, and then shows the
        // message as a snackbar.
        mMultiStatusView.showError();
        showMessage(msg);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before the activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
