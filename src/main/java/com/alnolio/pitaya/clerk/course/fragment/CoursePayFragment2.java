/*
 * Shows the students who intend to buy one course, as a list the user can tap to open a one-to-one
 * chat with that student. newInstance stores the course id in the arguments. onCreate injects the
 * adapter and helper, registers this fragment as the helper's view and reads the id back.
 * onCreateView binds the views, and initViews shows a loading overlay and sets up the list.
 * authorSuccess asks the helper for the intent list, and the result comes back through
 * getIntentListSuccess or getListFail.
 */
package com.alnolio.pitaya.clerk.course.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnolio.data.bean.clerk.ClerkIntentContactBean;
import com.alnolio.data.bean.clerk.ClerkPurchaseContactBean;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.chat.C2CActivity;
import com.alnolio.pitaya.clerk.chat.modelview.CousePayView;
import com.alnolio.pitaya.clerk.course.adapter.CourseIntentAdapter;
import com.alnolio.pitaya.clerk.course.presenter.CourseIntentHelper;
import com.alnolio.pitaya.internal.di.component.clerk.ClerkHomeComponent;
import com.alnolio.pitaya.support.utils.ToastUtils;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

/**
 * Of the CousePayView callbacks, only getIntentListSuccess changes the screen; getListFail shows
 * its error as a toast.
 */
public class CoursePayFragment2 extends BaseLazyFragment implements CousePayView {

    @BindView(R.id.recycler_rank1)
    RecyclerView recyclerRank1;
    @BindView(R.id.tv_request_txt)
    TextView tvRequestTxt;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.include_loading)
    View include_loading;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound view
     * fields are only valid between those two calls.
     */
    private Unbinder unbinder;
    private TextView totalContact;
    @Inject
    CourseIntentAdapter adapter;
    @Inject
    CourseIntentHelper mHelper;
    /**
     * Read from the "argument" entry in onCreate and sent unchanged with every intent-list request
     * in authorSuccess.
     */
    private String courseId;

    /**
     * The course id goes under the key "argument", which onCreate reads back; creating the
     * fragment without this factory leaves getArguments null, and onCreate would then throw.
     */
    public static CoursePayFragment2 newInstance(String courseId) {
        Bundle bundle = new Bundle();
        bundle.putString("argument", courseId);
        CoursePayFragment2 courseLeftFragment = new CoursePayFragment2();
        courseLeftFragment.setArguments(bundle);
        return courseLeftFragment;
    }


    /**
     * Needs the injected adapter and the bound RecyclerView, so it can only run after onCreate has
     * injected and onCreateView has bound.
     */
    private void initRecyclerview() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerRank1.setLayoutManager(linearLayoutManager);
        // The empty view reuses the contact-list empty layout, replaces its main text with a "no
        // students intending to buy yet" message and hides the second tip; BaseQuickAdapter shows
        // it while the data list is empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_contact_list_empty, null);
        TextView tv_match_contact_tips = ((TextView) emptyView.findViewById(R.id.tips_main));
        tv_match_contact_tips.setText("还没有意向购买的学员");
        View tv_empty_tips = emptyView.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setVisibility(View.GONE);
        adapter.setEmptyView(emptyView);
        recyclerRank1.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes the adapter's current data, so the contact id, photo and chat
                // name all come from the same row; the position itself is passed on to C2CActivity
                // as well.
                C2CActivity.openC2CActivity(getActivity(), adapter.getData().get(i).getContactUserId(),adapter.getData().get(i).getPhoto(),adapter.getData().get(i).getChatName(),i);
            }
        });

    }


    @Override
    protected void authorSuccess() {
        // Replies arrive asynchronously through the CousePayView callbacks below.
        mHelper.intentContactList(courseId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setBaseView, because mHelper stays null until the component
        // fills it.
        getComponent(ClerkHomeComponent.class).inject(this);
        mHelper.setBaseView(this);
        courseId = (String) getArguments().get("argument");
    }

    @Override
    protected void initViews(View rootView) {
        // The loading overlay stays up until getIntentListSuccess hides it; getListFail only shows
        // a toast and leaves the overlay as it is.
        loadingView.start();
        include_loading.setVisibility(View.VISIBLE);
        initRecyclerview();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_course_pay2;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the root view that the base class created.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void getListSuccess(ClerkPurchaseContactBean clerkPurchaseContactBean) {

    }

    @Override
    public void getListFail(String error) {
        ToastUtils.showShortToast(error);

    }

    @Override
    public void getIntentListSuccess(ClerkIntentContactBean clerkPurchaseContactBean) {
        // Swaps the loading overlay for the list, then replaces the adapter data with the returned
        // intent list; an empty list makes the empty view appear.
        loadingView.stop();
        include_loading.setVisibility(View.GONE);
        recyclerRank1.setVisibility(View.VISIBLE);
        adapter.setNewData(clerkPurchaseContactBean.getIntentList());
    }
}
