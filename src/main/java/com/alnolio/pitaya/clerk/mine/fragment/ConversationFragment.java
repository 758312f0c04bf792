/*
 * Lists one-to-one (C2C) chat conversations from the Tencent IM SDK, and opens a chat screen when
 * one is tapped. ConversationPresenter reports through the ConversationView callbacks: initView
 * replaces the whole list, updateMessage moves or adds one conversation with its newest message,
 * and refresh re-sorts and rebinds. onCreate injects the fragment from the host's
 * ClerkHomeComponent, initViews attaches it to the presenter, and onDestroyView detaches the
 * presenter.
 */
package com.alnolio.pitaya.clerk.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMGroupCacheInfo;
import com.tencent.TIMMessage;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.chat.C2CActivity;
import com.alnolio.pitaya.clerk.chat.adapter.ConversationAdapter;
import com.alnolio.pitaya.clerk.chat.model.Conversation;
import com.alnolio.pitaya.clerk.chat.model.MessageFactory;
import com.alnolio.pitaya.clerk.chat.model.NomalConversation;
import com.alnolio.pitaya.clerk.chat.modelview.ConversationView;
import com.alnolio.pitaya.clerk.chat.presenter.ConversationPresenter;
import com.alnolio.pitaya.internal.di.component.clerk.ClerkHomeComponent;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * 事务提醒 fragment
 */
public class ConversationFragment extends BaseLazyFragment implements ConversationView {
    @Inject
    ConversationPresenter mConversationPresenter;
    @Inject
    ConversationAdapter mConversationAdapter;
    @BindView(R.id.recycler_view_chat)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The click listener indexes this list with adapter positions, so it must stay in the order
     * the adapter shows. initView and refresh keep that order by sorting the list before handing
     * it to setNewData.
     */
    private List<Conversation> conversationList = new LinkedList<>();

    public static ConversationFragment newInstance(String argument) {
        Bundle bundle = new Bundle();
        bundle.putString("argument", argument);
        ConversationFragment chatFragment = new ConversationFragment();
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the host activity to provide a ClerkHomeComponent. The presenter and adapter stay
        // null until this line runs.
        getComponent(ClerkHomeComponent.class).inject(this);
    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mConversationAdapter);
        // Inflated with no parent and installed as the adapter's empty view, so it shows when the
        // list has no items. The bottom tip is blanked, leaving only the top message.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_contact_list_empty, null);
        TextView tipsTop = ButterKnife.findById(emptyView, R.id.tips_main);
        TextView emptyBottom = ButterKnife.findById(emptyView, R.id.tv_empty_tips);
        tipsTop.setText(getString(R.string.label_empty_msg_hit));
        emptyBottom.setText("");
        mConversationAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void authorSuccess() {
        // A swipe-to-refresh also calls this, so a pull asks the presenter for the conversation
        // list again. The answer arrives in initView.
        mConversationPresenter.getConversation();
    }

    @Override
    protected void initViews(View rootView) {
        initRecyclerview();

        initSwipeRefresh();

        setBaseViews();

        setListeners();
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                authorSuccess();
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.home_label_selected_txt);
    }

    private void setListeners() {
        mConversationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position is used both as the index into conversationList and as the
                // last argument to C2CActivity.
                C2CActivity.openC2CActivity(getActivity(), conversationList.get(position).getIdentify(),
                        conversationList.get(position).getAvatarUrl(), conversationList.get(position).getName(), position);
            }
        });
    }

    private void setBaseViews() {
        mConversationPresenter.setBaseView(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chat_left;
    }


    /**
     * 初始化会话列表
     */
    @Override
    public void initView(List<TIMConversation> list) {
        // Every presenter callback stops the refresh spinner, whether it brings a full list, a
        // single message or a failure.
        mSwipeRefreshLayout.setRefreshing(false);
        conversationList.clear();
        // Only C2C conversations are kept. For example, three conversations with one group
        // conversation among them yield two rows.
        for (TIMConversation item : list) {
            switch (item.getType()) {
                case C2C:
                    conversationList.add(new NomalConversation(item));
                    break;
                default:
                    break;
            }
        }
        // Sorted by Conversation's natural ordering before binding.
        Collections.sort(conversationList);
        mConversationAdapter.setNewData(conversationList);
    }

    /**
     * 刷新消息
     */
    @Override
    public void updateMessage(TIMMessage message) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A null message only redraws the existing rows; the list itself stays unchanged.
        if (message == null) {
            mConversationAdapter.notifyDataSetChanged();
            return;
        }
        // Messages from conversations other than C2C never enter the list.
        if (message.getConversation().getType() != TIMConversationType.C2C) {
            return;
        }
        // A fresh wrapper is built for the message's conversation. If an equal one is already
        // listed, that existing object is reused and removed, so its state carries over and it
        // appears only once. The loop breaks straight after the removal, so iteration never
        // continues over the changed list.
        NomalConversation conversation = new NomalConversation(message.getConversation());
        for (Conversation c : conversationList) {
            if (conversation.equals(c)) {
                conversation = (NomalConversation) c;
                conversationList.remove(c);
                break;
            }
        }
        // The conversation is appended with its new last message. refresh then sorts, so its final
        // row depends on the ordering, not on this append.
        conversation.setLastMessage(MessageFactory.getMessage(message));
        conversationList.add(conversation);
        refresh();
    }

    /**
     * 消息发送失败，更新界面状态
     *
     * @param msg
     */
    @Override
    public void updateMessageFail(String msg) {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * These callbacks are left empty, so friendship notices, removals by identify and group info
     * do not change this list.
     */
    @Override
    public void updateFriendshipMessage() {
    }

    @Override
    public void removeConversation(String identify) {
    }

    @Override
    public void updateGroupInfo(TIMGroupCacheInfo info) {
    }

    @Override
    public void refresh() {
        Collections.sort(conversationList);
        mConversationAdapter.setNewData(conversationList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-sorts and rebinds on every resume, so changes made while the fragment was in the
        // background show up.
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /** The presenter stops listening for messages before the views it updates are unbound. */
    @Override
    public void onDestroyView() {
        mConversationPresenter.onDestroy();
        super.onDestroyView();
    }
}
