/*
 * Shows the clerk's one-to-one IM conversations in a pull-to-refresh list and opens ChatActivity
 * for a tapped row. The presenter calls back through the contract: initView(List) rebuilds the
 * list, updateMessage moves one conversation to its newest message, removeConversation drops one,
 * and the friendship callback only redraws. Every list change goes through refresh, which sorts
 * conversationList and hands it to the adapter, so row positions match the list.
 * mPresenter.start() runs last in initData, after the adapter and listeners are ready.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.clerk.di.component.DaggerClerkConversationComponent;
import com.alnolio.pitaya.clerk.di.module.ClerkConversationModule;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkConversationContract;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkConversationPresenter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.ConversationAdapter;
import com.alnolio.pitaya.im.bean.Conversation;
import com.alnolio.pitaya.im.bean.MessageFactory;
import com.alnolio.pitaya.im.bean.NomalConversation;
import com.alnolio.pitaya.mvp.ui.activity.ChatActivity;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * 职员的会话列表（聊天页第一栏）：只显示单聊，点击进入与该学员的聊天
 */
public class ClerkConversationFragment extends MySupportFragment<ClerkConversationPresenter> implements ClerkConversationContract.View {

    @Inject
    ConversationAdapter mConversationAdapter;

    @BindView(R.id.recycler_view_chat)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Holds only NomalConversation rows, in the order the adapter shows them, so a click position
     * indexes it directly.
     */
    private List<Conversation> conversationList = new LinkedList<>();

    public static ClerkConversationFragment newInstance() {
        return new ClerkConversationFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerClerkConversationComponent
                .builder()
                .appComponent(appComponent)
                .clerkConversationModule(new ClerkConversationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_clerk_conversation, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerview();
        // A pull asks the presenter again; initView, updateMessage and updateMessageFail each
        // clear the spinner afterwards.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mPresenter.getConversation());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
        mConversationAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes conversationList directly, which holds because refresh gives the
            // adapter this same sorted list. The position is also passed on to ChatActivity.
            Conversation conversation = conversationList.get(position);
            ChatActivity.openChatActivity(getActivity(), conversation.getIdentify(),
                    conversation.getAvatarUrl(), conversation.getName(), position);
        });
        // Called last, so the presenter's first callbacks find the recycler view, adapter and
        // listeners already set up.
        mPresenter.start();
    }

    private void initRecyclerview() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mConversationAdapter);
        // Shown by the adapter whenever there is no conversation.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_contact_list_empty, null);
        TextView tipsTop = ButterKnife.findById(view, R.id.tips_main);
        TextView emptyBottom = ButterKnife.findById(view, R.id.tv_empty_tips);
        tipsTop.setText(getString(R.string.label_empty_msg_hit));
        emptyBottom.setText(getString(R.string.notify_sudents_study));
        mConversationAdapter.setEmptyView(view);
    }

    /**
     * Rebuilds the list; only C2C conversations are kept. Their last messages arrive afterwards
     * through updateMessage.
     */
    @Override
    public void initView(List<TIMConversation> list) {
        // This initView overload receives conversations from the presenter; the other one inflates
        // the layout.
        mSwipeRefreshLayout.setRefreshing(false);
        conversationList.clear();
        for (TIMConversation item : list) {
            // Groups and other types are dropped here: 3 conversations, 1 of them a group, give 2
            // rows.
            if (item.getType() == TIMConversationType.C2C) {
                conversationList.add(new NomalConversation(item));
            }
        }
        refresh();
    }

    /**
     * A null message only redraws. Otherwise the message's conversation takes it as its last
     * message, being added when it is not in the list yet.
     */
    @Override
    public void updateMessage(TIMMessage message) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (message == null) {
            mConversationAdapter.notifyDataSetChanged();
            return;
        }
        // A message with no conversation, or from a non-C2C one, changes nothing and does not even
        // redraw.
        if (message.getConversation() == null || message.getConversation().getType() != TIMConversationType.C2C) {
            return;
        }
        // The fresh wrapper is used only to find a match through equals. When a match exists, the
        // existing object takes its place, so the row's own state is kept.
        NomalConversation conversation = new NomalConversation(message.getConversation());
        Iterator<Conversation> iterator = conversationList.iterator();
        while (iterator.hasNext()) {
            Conversation c = iterator.next();
            if (conversation.equals(c)) {
                conversation = (NomalConversation) c;
                // The match is taken out and re-added after its last message is set, and refresh
                // then sorts it into place. With rows [A, B] and a message for A, A is removed,
                // updated, appended and re-sorted.
                iterator.remove();
                break;
            }
        }
        conversation.setLastMessage(MessageFactory.getMessage(message));
        // With no match the new wrapper is simply appended, so a first message from a new contact
        // adds a row.
        conversationList.add(conversation);
        refresh();
    }

    @Override
    public void updateMessageFail(String errorMsg) {
        // Only the spinner is cleared; errorMsg is not shown.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Names and faces come from the friend list, so a change there redraws the rows.
     */
    @Override
    public void updateFriendshipMessage() {
        mConversationAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeConversation(String identify) {
        // Only the first row whose identify matches is removed, and identify must not be null
        // because equals is called on it. When nothing matches, the list is not redrawn.
        Iterator<Conversation> iterator = conversationList.iterator();
        while (iterator.hasNext()) {
            if (identify.equals(iterator.next().getIdentify())) {
                iterator.remove();
                refresh();
                return;
            }
        }
    }

    @Override
    public void updateGroupInfo(TIMGroupCacheInfo info) {
    }

    /**
     * 刷新会话列表：最新的在前
     */
    @Override
    public void refresh() {
        // Sorts in place by Conversation's natural ordering, so conversationList and the adapter
        // rows stay in the same order.
        Collections.sort(conversationList);
        mConversationAdapter.setNewData(conversationList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unread counts change while a chat is open, so the rows are redrawn on return.
        if (mConversationAdapter != null) {
            // Skipped while no adapter has been injected, since refresh hands the list to it.
            refresh();
        }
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
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
