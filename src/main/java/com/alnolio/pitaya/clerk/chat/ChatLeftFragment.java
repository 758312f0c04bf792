/*
 * Shows the clerk's one-to-one chat conversations as a sorted list and opens a chat screen when a
 * row is tapped. The injected presenter loads conversations and reports back through the
 * ConversationView callbacks. initView rebuilds conversationList from a full load, and
 * updateMessage moves a single conversation so it carries its newest message. Both paths end in
 * refresh, which sorts conversationList and hands it to the injected adapter, so the list and the
 * adapter rows keep one order. Dependencies are injected in onCreate, and initViews registers this
 * fragment as the view the presenter reports to.
 */
package com.alnolio.pitaya.clerk.chat;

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
import com.alnolio.pitaya.clerk.chat.adapter.ConversationAdapter;
import com.alnolio.pitaya.clerk.chat.model.Conversation;
import com.alnolio.pitaya.clerk.chat.model.MessageFactory;
import com.alnolio.pitaya.clerk.chat.model.NomalConversation;
import com.alnolio.pitaya.clerk.chat.modelview.ConversationView;
import com.alnolio.pitaya.clerk.chat.presenter.ConversationPresenter;
import com.alnolio.pitaya.internal.di.component.clerk.ClerkHomeComponent;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * 左section 聊天列表
 */


public class ChatLeftFragment extends BaseLazyFragment implements ConversationView {

    /**
     * Loads conversations and calls back into this fragment once setBaseViews has registered it.
     * It is stopped in onDestroyView.
     */
    @Inject ConversationPresenter mConversationPresenter;

    @BindView(R.id.recycler_view_chat) RecyclerView mRecyclerView;

    /**
     * Shows conversationList. refresh is the only place in this class that gives it new data;
     * updateMessage with a null message only asks it to redraw.
     */
    @Inject ConversationAdapter  mConversationAdapter;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Holds only NomalConversation instances, because initView and updateMessage add nothing else;
     * updateMessage relies on this when it casts a matched entry. Row positions from the adapter
     * are used as indexes into this list.
     */
    private List<Conversation> conversationList = new LinkedList<>();


    /**
     * Builds the fragment and keeps the given string in its arguments under the key "argument".
     */
    public static ChatLeftFragment newInstance(String argument) {
        Bundle bundle = new Bundle();
        bundle.putString("argument", argument);
        ChatLeftFragment chatFragment = new ChatLeftFragment();
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before the views exist, so the presenter and adapter are ready when
        // initViews wires them up.
        getComponent(ClerkHomeComponent.class).inject(this);
    }



    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mConversationAdapter);
        // The empty view is inflated with no parent and passed to the adapter, which shows it
        // while there are no rows.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_contact_list_empty, null);
        TextView tipsTop = ButterKnife.findById(view, R.id.tips_main);
        TextView emptyBottom = ButterKnife.findById(view, R.id.tv_empty_tips);
        tipsTop.setText(getString(R.string.label_empty_msg_hit));
        emptyBottom.setText(getString(R.string.notify_sudents_study));
        mConversationAdapter.setEmptyView(view);
    }

    @Override protected void authorSuccess() {
        // Starts a full reload; the results come back through the ConversationView callbacks such
        // as initView.
        mConversationPresenter.getConversation();
    }

    @Override protected void initViews(View rootView) {
        initRecyclerview();
        initSwipeRefresh();
        setBaseViews();
        setListeners();
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(
            new SwipeRefreshLayout.OnRefreshListener() {
                @Override public void onRefresh() {
                    // Pull-to-refresh repeats the full load rather than updating rows one by one.
                    authorSuccess();
                }
            });
        mSwipeRefreshLayout.setColorSchemeResources(com.alnolio.pitaya.R.color.home_label_selected_txt);
    }

    private void setListeners() {
        mConversationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into conversationList, which matches the
                // rows because refresh sorts that list before giving it to the adapter.
                C2CActivity.openC2CActivity(getActivity(), conversationList.get(position).getIdentify(), conversationList.get(position).getAvatarUrl(), conversationList.get(position).getName(),position);
            }
        });

    }

    private void setBaseViews() {
        // Registers this fragment with the presenter; without this step the presenter's results
        // have no view to reach.
        mConversationPresenter.setBaseView(this);
    }

    @Override public int getLayoutResId() {
        return R.layout.fragment_chat_left;
    }


    @Override
    public void initView(List<TIMConversation> list) {
        // Stops the pull-to-refresh spinner whether or not any conversation passes the filter
        // below.
        mSwipeRefreshLayout.setRefreshing(false);
        // The whole list is rebuilt from the incoming snapshot and group and system conversations
        // are dropped, so two C2C conversations and one group conversation give two rows.
        conversationList.clear();
        for (TIMConversation item : list) {
            //只显示单聊会话
            switch (item.getType()) {
                case C2C:
                    conversationList.add(new NomalConversation(item));
                    break;
                case Group:
                    break;
                case System:

                    break;
                default:
                    break;
            }
        }

        refresh();
    }

    /**
     * A null message only redraws the current list. Messages from non-C2C conversations change
     * nothing.
     */
    @Override
    public void updateMessage(TIMMessage message) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (message == null) {
            mConversationAdapter.notifyDataSetChanged();
        } else {
            // Non-C2C messages change nothing, and refresh is not called for them.
            if (message.getConversation().getType() != TIMConversationType.C2C) {

            } else {
                // A fresh wrapper is built only to search for an equal entry; when one is found,
                // the existing instance takes its place, so that instance's state is kept.
                NomalConversation conversation =
                    new NomalConversation(message.getConversation());
                Iterator<Conversation> iterator = conversationList.iterator();
                while (iterator.hasNext()) {
                    Conversation c = iterator.next();
                    if (conversation.equals(c)) {
                        conversation = (NomalConversation) c;
                        // The match is removed here and added again below, so the conversation
                        // appears only once; the sort in refresh decides its final row.
                        iterator.remove();
                        break;
                    }
                }
                // The latest message is stored whether the conversation was found or newly built,
                // so a message from an unknown peer becomes a new row.
                conversation.setLastMessage(MessageFactory.getMessage(message));
                conversationList.add(conversation);
                refresh();
                return;
            }
        }
    }

    @Override
    public void updateMessageFail(String msg) {
        // A failed update only stops the spinner and leaves the current rows as they are.
        mSwipeRefreshLayout.setRefreshing(false);
    }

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
    public void onResume() {
        super.onResume();
        // Sorts the list again and passes it to the adapter each time the screen comes back.
        refresh();
    }

    /**
     * 刷新会话列表
     */
    @Override
    public void refresh() {
        // Uses Conversation's own ordering, so the order rules live in that type.
        Collections.sort(conversationList);
        mConversationAdapter.setNewData(conversationList);
    }

    /** The presenter stops listening for messages before the views it updates are unbound. */
    @Override
    public void onDestroyView() {
        mConversationPresenter.onDestroy();
        super.onDestroyView();
    }
}
