/*
 * Shows a student's contacts in a pull-to-refresh list and opens a one-to-one chat when a row is
 * tapped. The injected ContactHelper loads the contacts and answers through onContactListSucc or
 * onContactListFail. Those callbacks fill the adapter, update the footer count and hide the
 * loading layout. A load starts from authorSuccess, from a swipe, or from a bus event with id 7.
 * onDestroy stops the animation, releases the helper and ends the bus subscription.
 */
package com.alnolio.pitaya.clerk.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.alnolio.pitaya.mvp.model.bean.clerk.Contact;
import com.alnolio.data.bean.clerk.ContactsBean;
import com.alnolio.data.event.RxBus;
import com.alnolio.data.event.RxEvent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.chat.C2CActivity;
import com.alnolio.pitaya.clerk.chat.modelview.ContactView;
import com.alnolio.pitaya.clerk.chat.presenter.ContactHelper;
import com.alnolio.pitaya.clerk.mine.adapter.StudentContactAdapter;
import com.alnolio.pitaya.internal.di.component.clerk.ClerkHomeComponent;
import com.alnolio.pitaya.support.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudentContactFragment extends BaseLazyFragment implements ContactView {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set by the injector during onCreate; it fetches contacts and calls this fragment back as its
     * ContactView.
     */
    @Inject
    ContactHelper mHelper;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public StudentContactAdapter adapter;

    TextView totalContact;

    /**
     * Backing list for the adapter: created in initData, then cleared and refilled in place on
     * each successful load, so the success callback needs initData to have run first.
     */
    List<Contact> contactList = null;

    @BindView(R.id.loading_view)
    LoadingView loadingView;

    @BindView(R.id.include_loading)
    View include_loading;

    /**
     * Kept so onDestroy can unsubscribe from the bus.
     */
    private Subscription mSubscription;

    private RequestManager mRequestManager;

    public static StudentContactFragment newInstance(String argument) {
        Bundle bundle = new Bundle();
        bundle.putString("argument", argument);
        StudentContactFragment chatFragment = new StudentContactFragment();
        chatFragment.setArguments(bundle);
        return chatFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the next-but-one line, because mHelper stays null until the
        // component fills it.
        getComponent(ClerkHomeComponent.class).inject(this);
        mRequestManager = Glide.with(getActivity());
        // Registers this fragment as the view the helper reports results to.
        mHelper.setBaseView(this);
    }

    private void initSwipeRefresh() {
        // A pull reloads the whole list; the spinner is stopped only by the success or failure
        // callback.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mHelper.contactList());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.home_label_selected_txt);
    }

    @Override
    protected void authorSuccess() {
        // Starts the loading animation before the first request; onDestroy stops it.
        loadingView.start();
        mHelper.contactList();
    }

    @Override
    protected void initViews(View rootView) {
        initAdapter();
        initSwipeRefresh();
        initRecyclerView();
        initRxBus();
    }

    private void initRxBus() {
        // Listens on the bus and, on the main thread, reloads the contacts whenever an event with
        // id 7 arrives; the filter drops every other event.
        mSubscription = RxBus.getInstance()
                .toObservable(RxEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(rxEvent -> rxEvent.id == 7)
                .subscribe(rxEvent -> mHelper.contactList());
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The header and footer are inflated with a null parent, so they take no layout params
        // from the list.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_contact_header, null);
        View footView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_contact_footer, null);
        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_student_contact_empty, null);

        // The footer holds the contact count label that onContactListSucc writes.
        totalContact = (TextView) footView.findViewById(R.id.total_contact);
        adapter.setEmptyView(emptyView);
        adapter.setNewData(contactList);
        // Passes the tapped contact's user id, photo and name, along with the clicked position, to
        // the chat screen.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Contact contact = adapter.getData().get(position);
            C2CActivity.openC2CActivity(getActivity(), contact.getContactUserId(), contact.getPhoto(), contact.getContactName(), position);
        });
        recyclerView.setAdapter(adapter);
    }

    public void initAdapter() {
        adapter = new StudentContactAdapter(getActivity());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_student_contact;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * Gives the fragment an empty list once its view exists.
     */
    private void initData() {
        contactList = new ArrayList<>();
    }

    @Override
    public void onContactListSucc(ContactsBean bean) {
        // Replaces the contents rather than the list object, so the adapter keeps pointing at the
        // same list.
        contactList.clear();
        contactList.addAll(bean.getContactList());
        // The label is the contact count followed by a unit string; for example, three contacts
        // show "3" followed by that string.
        totalContact.setText(contactList.size() + getString(R.string.label_contact_unit));
        adapter.setNewData(contactList);
        mSwipeRefreshLayout.setRefreshing(false);
        // Both outcomes hide the loading layout and show the list.
        include_loading.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onContactListFail(String msg) {
        // The error is shown as a short toast; the list keeps its previous rows because
        // contactList is not touched.
        ToastUtils.showShortToast(msg);
        mSwipeRefreshLayout.setRefreshing(false);
        include_loading.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the animation, tells the helper to finish, and ends the bus subscription, so later
        // id-7 events no longer trigger loads.
        loadingView.stop();
        mHelper.onDestroy();
        unSubscription(mSubscription);
    }
}
