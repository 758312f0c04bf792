/*
 * Runs a one-to-one IM conversation screen. It reads the peer's account, avatar and nickname from
 * the intent, hands the account to ChatPresenter as a C2C conversation, and renders what the
 * presenter pushes back. messageList is shared with ChatAdapter and kept oldest first: single new
 * messages are appended, and older pages are inserted at the front before the adapter is notified.
 * The input bar, the extra panel and the soft keyboard are coordinated by the kpswitch utilities,
 * and back presses and list taps close the panel first. On every pause the typed text is saved as
 * a draft and messages are marked read.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelRelativeLayout;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.clerk.mvp.ui.activity.TurnMessageActivity;
import com.alnolio.pitaya.di.component.DaggerChatComponent;
import com.alnolio.pitaya.di.module.ChatModule;
import com.alnolio.pitaya.im.bean.ImageMessage;
import com.alnolio.pitaya.im.bean.Message;
import com.alnolio.pitaya.im.bean.MessageFactory;
import com.alnolio.pitaya.im.bean.TextMessage;
import com.alnolio.pitaya.mvp.contract.ChatContract;
import com.alnolio.pitaya.mvp.presenter.ChatPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.ChatAdapter;
import com.alnolio.pitaya.support.view.TitleBarView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 单聊（职员与学员）：消息全部走IM。长按文字消息可复制，或转发给多个联系人
 */
public class ChatActivity extends MySupportActivity<ChatPresenter> implements ChatContract.View {
    public static final String INTENT_POSITION = "position";            //会话列表位置
    public static final String INTENT_IDENTIFY = "identify";            //对方的IM账号
    public static final String INTENT_FACE_URL = "face_url";            //对方头像
    public static final String INTENT_NICKNAME = "nickName";            //对方昵称

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.recycler_view_chat_record)
    ListView mListView;
    @BindView(R.id.panel_root)
    KPSwitchPanelRelativeLayout mPanelRoot;
    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;
    @BindView(R.id.tv_send_msg)
    TextView mTvSendMsg;
    @BindView(R.id.iv_add_send)
    ImageView mIvAddSend;

    private CommonPopupWindow mPopupWindow;                             //长按消息弹框
    /**
     * Shares messageList with the list view; any change to the list needs a notifyDataSetChanged
     * before it is drawn.
     */
    private ChatAdapter mChatAdapter;
    private Message mItemMessage;                                       //被长按的消息
    private String identify;
    private String faceUrl;
    private String nickName;
    /**
     * Oldest at index 0 and newest at the end; both showMessage overloads rely on this order to
     * pick the neighbour used for time bars.
     */
    private List<Message> messageList = new ArrayList<>();

    /**
     * Builds the intent with the four extras keyed by the constants above and starts the chat from
     * the calling activity.
     */
    public static void openChatActivity(Activity activity, String identify, String faceUrl, String nickName, int position) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_IDENTIFY, identify);
        intent.putExtra(INTENT_FACE_URL, faceUrl);
        intent.putExtra(INTENT_NICKNAME, nickName);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChatComponent
                .builder()
                .appComponent(appComponent)
                .chatModule(new ChatModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    /**
     * The input bar and its panel follow the keyboard themselves.
     */
    @Override
    protected boolean isHuaWeiMode() {
        return false;
    }

    /**
     * The views are made before the presenter starts, since the first page of messages is shown
     * through them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Keeps the keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        identify = getIntent().getStringExtra(INTENT_IDENTIFY);
        faceUrl = getIntent().getStringExtra(INTENT_FACE_URL);
        nickName = getIntent().getStringExtra(INTENT_NICKNAME);
        // Falls back to the IM account when no nickname was passed.
        mTitleBarView.setTitle(TextUtils.isEmpty(nickName) ? identify : nickName);

        initPopWindow();
        mChatAdapter = new ChatAdapter(this, R.layout.item_chat, messageList);
        mListView.setAdapter(mChatAdapter);
        // In normal transcript mode the list follows new rows to the bottom only when the last row
        // is already visible.
        mListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        initClicks();
        initKeyboard();

        // init fixes the peer and conversation type before start asks for data.
        mPresenter.init(identify, TIMConversationType.C2C);
        mPresenter.start();
    }

    /**
     * 发送文字
     */
    @OnClick(R.id.tv_send_msg)
    public void sendTxtMsg() {
        // Whitespace-only input is ignored, though the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(mEtMessageInput.getText().toString().trim())) {
            return;
        }
        Message message = new TextMessage(mEtMessageInput.getText());
        mPresenter.sendMessage(message.getMessage());
        // The input is cleared as soon as the message is handed to the presenter, without waiting
        // for the send result.
        mEtMessageInput.setText("");
    }

    /**
     * 发送图片：从相册选取
     */
    @OnClick(R.id.rl_select_photo)
    public void sendImageMsg() {
        // onActivityResult handles the pick when its request code is
        // SystemUtils.TAKE_PICTURE_FROM_ALBUM.
        SystemUtils.takePictureFromAlbum(this);
    }

    private void initPopWindow() {
        // The popup layout is set up once; both buttons act on whichever message was last
        // long-pressed, held in mItemMessage.
        mPopupWindow = new CommonPopupWindow.Builder(this)
                .setOutsideTouchable(true)
                .setView(R.layout.layout_pop_chat)
                .setViewOnclickListener((view, layoutResId) -> {
                    //复制文字
                    TextView copyText = ButterKnife.findById(view, R.id.tv_copy_text);
                    copyText.setOnClickListener(v -> {
                        // Both actions check the type again and dismiss the popup whether or not
                        // they acted.
                        if (mItemMessage instanceof TextMessage) {
                            ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            // The clip label is null; only the message text is copied.
                            manager.setPrimaryClip(ClipData.newPlainText(null, ((TextMessage) mItemMessage).getMsgText()));
                            ArmsUtils.makeText(this, getString(R.string.label_ready_copy));
                        }
                        mPopupWindow.dismiss();
                    });
                    //转发给多个联系人
                    TextView turnText = ButterKnife.findById(view, R.id.tv_turn_text);
                    turnText.setOnClickListener(v -> {
                        if (mItemMessage instanceof TextMessage) {
                            TurnMessageActivity.openTurnMsgActivity(this, ((TextMessage) mItemMessage).getMsgText());
                        }
                        mPopupWindow.dismiss();
                    });
                })
                .create();
    }

    private void initClicks() {
        // The title bar back button first closes an open panel and leaves the screen only when
        // none is showing.
        mTitleBarView.setBackListener(v -> {
            if (mPanelRoot.getVisibility() == View.VISIBLE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
            } else {
                killMyself();
            }
        });

        //滑到顶部时加载更早的一页
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Index of the first visible row from the latest onScroll, read when scrolling stops.
            int firstItem;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && firstItem == 0) {
                    // Each stop at the top asks for the page older than the current first message,
                    // and null is passed when the list is empty. Example: rows [m4, m5] resting at
                    // the top request the page before m4, which showMessage(List) then inserts
                    // above.
                    mPresenter.getMessage(messageList.size() > 0 ? messageList.get(0).getMessage() : null);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                firstItem = firstVisibleItem;
            }
        });

        //点击列表收起键盘
        mListView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
            }
            // Returning false lets the list still scroll and handle clicks after the panel closes.
            return false;
        });

        //有内容时显示发送按钮
        mEtMessageInput.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(mEtMessageInput.getText().toString().trim())) {
                    // INVISIBLE keeps each hidden view's space in the layout.
                    mIvAddSend.setVisibility(View.VISIBLE);
                    mTvSendMsg.setVisibility(View.INVISIBLE);
                } else {
                    mIvAddSend.setVisibility(View.INVISIBLE);
                    mTvSendMsg.setVisibility(View.VISIBLE);
                }
            }
        });

        //长按文字消息弹出菜单
        mListView.setOnItemLongClickListener((parent, view, position, id) -> {
            // The message is remembered on every long press, but the menu opens only for text;
            // returning true consumes the press either way.
            mItemMessage = (Message) parent.getItemAtPosition(position);
            if (mItemMessage instanceof TextMessage) {
                mPopupWindow.showAsDropDown(view);
            }
            return true;
        });
    }

    private void initKeyboard() {
        KeyboardUtil.attach(this, mPanelRoot, isShowing -> {
            // The count check avoids scrolling to position -1 in an empty chat.
            if (isShowing && mChatAdapter.getCount() >= 1) {
                mListView.smoothScrollToPosition(mChatAdapter.getCount() - 1);
            }
        });
        // The plus icon toggles between the panel and the keyboard. Focus leaves the input while
        // the panel is shown and comes back when switching back.
        KPSwitchConflictUtil.attach(mPanelRoot, mIvAddSend, mEtMessageInput, (v, switchToPanel) -> {
            if (switchToPanel) {
                mEtMessageInput.clearFocus();
                if (mChatAdapter.getCount() >= 1) {
                    mListView.smoothScrollToPosition(mChatAdapter.getCount() - 1);
                }
            } else {
                mEtMessageInput.requestFocus();
            }
        });
    }

    /**
     * 返回键先收起扩展菜单
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key release is intercepted, and only while the panel is visible; otherwise back
        // goes through normal handling.
        if (event.getAction() == KeyEvent.ACTION_UP
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && mPanelRoot.getVisibility() == View.VISIBLE) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * A null message only redraws; otherwise the message goes to the bottom, with a time bar when
     * it is far from the one before.
     */
    @Override
    public void showMessage(TIMMessage message) {
        if (message == null) {
            mChatAdapter.notifyDataSetChanged();
            return;
        }
        Message mMessage = MessageFactory.getMessage(message);
        // A message that MessageFactory cannot map comes back null and is skipped.
        if (mMessage != null) {
            if (messageList.size() == 0) {
                // The first message has no predecessor, so setHasTime gets null.
                mMessage.setHasTime(null);
            } else {
                mMessage.setHasTime(messageList.get(messageList.size() - 1).getMessage());
            }
            if (!mMessage.isSelf()) {
                // Only the peer's messages get the avatar from the intent.
                mMessage.faceUrl = faceUrl;
            }
            messageList.add(mMessage);
            mChatAdapter.notifyDataSetChanged();
            // Jumps to the new last row.
            mListView.setSelection(mChatAdapter.getCount() - 1);
        }
    }

    /**
     * A page comes newest first; each message is put at the top, so the page ends oldest first
     * above the rows already shown.
     */
    @Override
    public void showMessage(List<TIMMessage> messages) {
        int size = 0;
        for (int i = 0; i < messages.size(); i++) {
            Message mMessage = MessageFactory.getMessage(messages.get(i));
            // Unmappable and deleted messages are skipped and are not counted in size.
            if (mMessage == null || messages.get(i).status() == TIMMessageStatus.HasDeleted) {
                continue;
            }
            if (!mMessage.isSelf()) {
                mMessage.faceUrl = faceUrl;
            }
            size++;
            // Within a page, messages.get(i + 1) is the next older message, so it is the time-bar
            // neighbour, and the page's oldest message gets null. The neighbour is taken from the
            // raw page, so it can be a skipped deleted message.
            mMessage.setHasTime(i != messages.size() - 1 ? messages.get(i + 1) : null);
            // Example: rows [m4, m5] and page [m3, m2, m1] give [m3, m4, m5], then [m2, m3, m4,
            // m5], then [m1, m2, m3, m4, m5].
            messageList.add(0, mMessage);
        }
        mChatAdapter.notifyDataSetChanged();
        // size counts the rows added. With three added, row 3 (the former first row, m4) is put at
        // the top, so the view stays where it was.
        mListView.setSelection(size);
    }

    @Override
    public void clearAllMessage() {
        // The adapter is not notified here; the next showMessage call redraws.
        messageList.clear();
    }

    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage msg) {
        // The description from the IM layer is toasted for every failure.
        ArmsUtils.makeText(this, desc);
        //内容违规的消息在列表中显示提示
        long id = msg.getMsgUniqueId();
        for (Message message : messageList) {
            // Only code 80001 marks a row, and the row is found by unique id across the whole
            // list.
            if (message.getMessage().getMsgUniqueId() == id && code == 80001) {
                message.setDesc(getString(R.string.chat_content_bad));
                mChatAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The draft is appended to what is already typed.
     */
    @Override
    public void showDraft(TIMMessageDraft draft) {
        // TextMessage.getString turns the draft's elements back into text for the input.
        mEtMessageInput.getText().append(TextMessage.getString(draft.getElems(), this));
    }

    @Override
    public void showRevokeMessage(TIMMessageLocator locator) {

    }

    /**
     * 发送相册选取的图片（10MB 以内）
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == SystemUtils.TAKE_PICTURE_FROM_ALBUM && data != null) {
            Uri uri = data.getData();
            // A uri that cannot be resolved to a path gives null and is reported as a missing
            // file.
            String path = FileUtil.getPathByUri4kitkat(this, uri);
            File file = path == null ? null : new File(path);
            if (file == null || !file.exists() || file.length() <= 0) {
                Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
            } else if (file.length() > 1024 * 1024 * 10) {
                Toast.makeText(this, getString(R.string.chat_file_too_large), Toast.LENGTH_SHORT).show();
            } else {
                Message message = new ImageMessage(path, false);
                mPresenter.sendMessage(message.getMessage());
            }
        }
    }

    /**
     * Typed text is kept as the conversation's draft, and everything shown counts as read.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The untrimmed length is checked, so whitespace alone is saved as a draft; an empty box
        // passes null.
        if (mEtMessageInput.getText().length() > 0) {
            TextMessage message = new TextMessage(mEtMessageInput.getText());
            mPresenter.saveDraft(message.getMessage());
        } else {
            mPresenter.saveDraft(null);
        }
        // Runs after the draft is saved, on every pause.
        mPresenter.readMessages();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null before showing the snackbar.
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
        finish();
    }
}
