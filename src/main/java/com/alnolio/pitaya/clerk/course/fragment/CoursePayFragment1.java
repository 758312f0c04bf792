/*
 * Lists the contacts who paid for one course, identified by the course id passed to newInstance.
 * onCreate injects the adapter and CoursePayHelper, registers this fragment as its view and reads
 * the course id. onCreateView binds the views, and initViews shows a loading overlay and sets up
 * the list. authorSuccess requests the purchase list, and the helper answers through
 * getListSuccess, which fills the adapter, or getListFail, which shows a toast. Tapping a row
 * opens a one-to-one chat with that contact.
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
import com.alnolio.pitaya.clerk.course.adapter.CoursePayAdapter;
import com.alnolio.pitaya.clerk.course.presenter.CoursePayHelper;
import com.alnolio.pitaya.internal.di.component.clerk.ClerkHomeComponent;
import com.alnolio.pitaya.support.utils.ToastUtils;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

public class CoursePayFragment1 extends BaseLazyFragment implements CousePayView {
    /**
     * Holds the purchase list; its data is replaced wholesale on each successful load.
     */
    @Inject
    CoursePayAdapter adapter;
    @BindView(R.id.recycler_rank1)
    RecyclerView recyclerRank1;
    private Unbinder unbinder;
    /**
     * The course id is stored under "argument" and read back in onCreate, so instances must come
     * from here.
     */
    public static CoursePayFragment1 newInstance(String  courseId) {

        Bundle bundle = new Bundle();
        bundle.putString("argument",courseId);

        CoursePayFragment1 fragment = new CoursePayFragment1();
        fragment.setArguments(bundle);

        return fragment;
    }
    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerRank1.setLayoutManager(linearLayoutManager);

        // The empty view shows a fixed message that no one has paid yet and hides its secondary
        // tip line.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_contact_list_empty, null);
        TextView tips_main = (TextView) emptyView.findViewById(R.id.tips_main);
        tips_main.setText("还没有已付款的学员");
        View tv_empty_tips = emptyView.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setVisibility(View.GONE);
        adapter.setEmptyView(emptyView);
        recyclerRank1.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's contact user id, photo and chat name, plus the row position, come from
                // the outer adapter's data at the tapped position.
                C2CActivity.openC2CActivity(getActivity(), CoursePayFragment1.this.adapter.getData().get(position).getContactUserId(), CoursePayFragment1.this.adapter.getData().get(position).getPhoto(), CoursePayFragment1.this.adapter.getData().get(position).getChatName(), position);
            }
        });
    }


    @Inject
    CoursePayHelper mHelper;
    @BindView(R.id.include_loading)
    View include_loading;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.tv_request_txt)
    TextView tvRequestTxt;

    /**
     * Set once in onCreate from the arguments and sent with every purchase-list request.
     */
    private String courseId;

    @Override
    protected void authorSuccess() {
        // The reply arrives through getListSuccess or getListFail.
        mHelper.purchaseContactList(courseId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must precede setBaseView, since mHelper is null until then.
        getComponent(ClerkHomeComponent.class).inject(this);
        mHelper.setBaseView(this);
        Bundle bundle = getArguments();
        // getArguments returns null for an instance not made by newInstance, and this line would
        // then throw.
        courseId = (String) bundle.get("argument");
    }

    @Override
    protected void initViews(View rootView) {
        // The overlay stays visible until getListSuccess or getListFail hides it.
        loadingView.start();
        include_loading.setVisibility(View.VISIBLE);
        initRecyclerview();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_course_pay1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so that onDestroyView can release the view references bound here.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound view fields must not be used until the next onCreateView binds
        // them again.
        unbinder.unbind();

    }


    @Override
    public void getListSuccess(ClerkPurchaseContactBean bean) {
        loadingView.stop();
        include_loading.setVisibility(View.GONE);
        // The list is made visible only on success, so on failure it keeps whatever visibility the
        // layout gave it.
        recyclerRank1.setVisibility(View.VISIBLE);
        // The adapter shows its empty view when the purchase list is empty.
        adapter.setNewData(bean.getPurchaseList());
    }

    @Override
    public void getIntentListSuccess(ClerkIntentContactBean bean) {

    }

    @Override
    public void getListFail(String msg) {
        // Only the overlay is hidden on failure; the list's data and visibility are left
        // unchanged.
        loadingView.stop();
        include_loading.setVisibility(View.GONE);
        ToastUtils.showShortToast(msg);
    }
}
