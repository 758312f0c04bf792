/*
 * Runs a one-to-one chat screen: it shows the conversation history in a list, sends text and image
 * messages through C2CHelper, and keeps the soft keyboard and an extra input panel from fighting
 * over screen space. The conversation id, nickname and avatar URL come in as intent extras;
 * C2CHelper loads and sends messages and calls back through the ChatView methods, which add
 * entries to the shared messageList behind ChatAdapter. Older history is fetched when the list is
 * scrolled to the top, and each batch is prepended. A long press on a text message opens a popup
 * that copies or forwards it. On pause, any unsent text is saved as a draft and the conversation
 * is marked read.
 */
package com.alnolio.pitaya.clerk.chat;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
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

import com.orhanobut.dialogplus.DialogPlus;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;
import com.tencent.TIMMessageStatus;
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.network.response.mine.ServcenterResponse;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.FileUtils;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.adapter.ChatAdapter;
import com.alnolio.pitaya.clerk.chat.model.ImageMessage;
import com.alnolio.pitaya.clerk.chat.model.Message;
import com.alnolio.pitaya.clerk.chat.model.MessageFactory;
import com.alnolio.pitaya.clerk.chat.model.TextMessage;
import com.alnolio.pitaya.clerk.chat.modelview.ChatView;
import com.alnolio.pitaya.clerk.chat.presenter.C2CHelper;
import com.alnolio.pitaya.internal.di.component.mine.DaggerServcenterComponent;
import com.alnolio.pitaya.internal.di.module.mine.ServcenterModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.modelview.PermissionView;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.ServcenterHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;
import rx.functions.Action1;

/**
 * 单聊界面
 */
public class C2CActivity extends BaseActivity implements PermissionView, ChatView {

    /**
     * Extra keys shared by openC2CActivity, which writes them, and init(), which reads them back.
     */
    public static final String INTENT_POSITION = "position";
    public static final String INTENT_IDENTIFY = "identify";
    public static final String INTENT_NICKNAME = "nickName";
    private String nickName;
    public static final String INTENT_FACE_URL = "face_url";
    private String faceUrl;
    private String identify;
    /**
     * Passed to startActivityForResult, so a caller can tell this chat's result apart in its own
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 300;// 请求码
    @Inject
    PermissionHelper mPermissionHelper;
    @Inject
    ServcenterHelper mServcenterHelper;
    /**
     * Created eagerly, so the null check in onActivityResult always passes.
     */
    private ServcenterResponse mServcenterResponse = new ServcenterResponse();
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.recycler_view_chat_record)
    ListView mRecyclerView;
    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;
    @BindView(R.id.iv_add_send)
    ImageView mIvAddSend;
    @BindView(R.id.tv_send_msg)
    TextView mTvSendMsg;
    @BindView(R.id.panel_root)
    KPSwitchPanelRelativeLayout mPanelRoot;

    private DialogPlus dialogPlusScreen;
    /**
     * The one list that both the adapter and the ChatView callbacks change. It is ordered oldest
     * first: history is inserted at the front and new messages are appended at the end.
     */
    private List<Message> messageList = new ArrayList<>();
    ChatAdapter mChatAdapter;
    @Inject
    C2CHelper mC2CHelper;

    @BindView(R.id.loading_view)
    LoadingView loadingView;// 带动画的view
    @BindView(R.id.include_loading)
    View include_loading;

    private CommonPopupWindow mPopupWindow;
    /**
     * Set on long press and read by the popup buttons, which cast it to TextMessage. The popup
     * opens only for text messages, and those casts depend on that.
     */
    private Message mItemMessage;//保存的Item

    @BindView(R.id.rootView)
    ViewGroup rootView;

    /**
     * Opens the chat for result with REQUEST_CODE 300. The identify, face URL and nickname extras
     * are read back in init().
     */
    public static void openC2CActivity(Activity activity, String identify, String faclUrl, String nickName, int position) {
        Intent intent = new Intent(activity, C2CActivity.class);
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_IDENTIFY, identify);
        intent.putExtra(INTENT_FACE_URL, faclUrl);
        intent.putExtra(INTENT_NICKNAME, nickName);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adaptTheme(true);
        setContentView(R.layout.activity_c2c);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ButterKnife.bind(this);
        initViews();
        initClicks();
        initKeyboard();
        initDatas();
        // mC2CHelper and identify are assigned in init(), so they must already be set when these
        // lines run. The helper is started before initC2cChat is asked to open the conversation.
        mC2CHelper.start();
        if (mServcenterHelper.isDarkStatusBar()) {
            rootView.setBackgroundResource(R.color.statusBarColor);
        }
        mC2CHelper.initC2cChat(identify);
    }

    /**
     * Both listeners scroll to the last message only when the adapter has at least one item, so
     * smoothScrollToPosition is never called with -1.
     */
    private void initKeyboard() {
        KeyboardUtil.attach(this, mPanelRoot,
                new KeyboardUtil.OnKeyboardShowingListener() {
                    @Override
                    public void onKeyboardShowing(boolean isShowing) {
                        DebugLog.d(String.format("Keyboard is %s", isShowing ? "showing" : "hiding"));
                        int itemCount = mChatAdapter.getCount();
                        if (isShowing && itemCount >= 1) {
                            mRecyclerView.smoothScrollToPosition(mChatAdapter.getCount() - 1);
                        }
                    }
                });
        // Lets mIvAddSend switch between keyboard and panel. Opening the panel clears focus from
        // the input, and closing it gives focus back.
        KPSwitchConflictUtil.attach(mPanelRoot, mIvAddSend, mEtMessageInput,
                new KPSwitchConflictUtil.SwitchClickListener() {
                    @Override
                    public void onClickSwitch(View v, boolean switchToPanel) {
                        if (switchToPanel) {
                            mEtMessageInput.clearFocus();
                            int itemCount = mChatAdapter.getCount();
                            if (switchToPanel && itemCount >= 1) {
                                mRecyclerView.smoothScrollToPosition(mChatAdapter.getCount() - 1);
                            }
                        } else {
                            mEtMessageInput.requestFocus();
                        }
                    }
                });
    }

    private void adaptTheme(boolean isTranslucentStatusFitSystemWindowTrue) {
        if (isTranslucentStatusFitSystemWindowTrue && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //设置透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * The back arrow and a tap on the list both close the panel and keyboard. The back arrow
     * finishes the screen only when the panel is already hidden.
     */
    private void initClicks() {
        mTitleBarView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPanelRoot.getVisibility() == View.VISIBLE) {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
                } else {
                    finish();
                }
            }
        });
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
                }
                // Returning false lets the ListView still scroll and handle clicks after the panel
                // is hidden.
                return false;
            }
        });
        mEtMessageInput.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed first, so input made only of spaces still shows the add
                // button instead of the send button.
                if (TextUtils.isEmpty(mEtMessageInput.getText().toString().trim())) {
                    mIvAddSend.setVisibility(View.VISIBLE);
                    mTvSendMsg.setVisibility(View.INVISIBLE);
                } else {
                    mIvAddSend.setVisibility(View.INVISIBLE);
                    mTvSendMsg.setVisibility(View.VISIBLE);
                }
            }
        });
        mRecyclerView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                mItemMessage = (Message) adapterView.getItemAtPosition(position);
                if (mItemMessage instanceof TextMessage) {
                    mPopupWindow.showAsDropDown(view);
                }
                // Returning true consumes the long press, so no item click follows it. Image
                // messages are selected but get no popup.
                return true;
            }
        });
    }

    @Override
    protected void init() {
        setHuaWeiMode(false);
        identify = getIntent().getStringExtra(INTENT_IDENTIFY);
        nickName = getIntent().getStringExtra(INTENT_NICKNAME);
        faceUrl = getIntent().getStringExtra(INTENT_FACE_URL);
        initInjector();
        setBaseViews();
    }

    private void initDatas() {
        mTitleBarView.setTitle(nickName);
    }

    private void setBaseViews() {
        mC2CHelper.setBaseView(this);
        mPermissionHelper.setBaseView(this);
    }

    private void initInjector() {
        DaggerServcenterComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .servcenterModule(new ServcenterModule())
                .build()
                .inject(this);
    }

    /**
     * The popup and adapter are created before the scroll listener, which reads messageList. The
     * loading animation keeps running until the first history batch arrives in showMessage(List).
     */
    private void initViews() {
        initPopWindow();
        initRecyclerview();
        initListener();
        loadingView.start();
    }

    private void initPopWindow() {
        mPopupWindow = new CommonPopupWindow.Builder(this)
                .setOutsideTouchable(true)
                .setView(R.layout.pop_chat_item)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView copy = (TextView) ButterKnife.findById(view, R.id.tv_copy_text);
                        copy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Copies the text of the long-pressed message as plain text with
                                // no label, then closes the popup whether or not a message was
                                // selected.
                                if (mItemMessage != null) {
                                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ((TextMessage) mItemMessage).getMsgText()));
                                    ToastUtils.showShortToast(getString(R.string.label_ready_copy));
                                }
                                dismiss();
                            }
                        });
                        TextView turn = (TextView) ButterKnife.findById(view, R.id.tv_turn_text);
                        View divideView = ButterKnife.findById(view, R.id.view_divide);
                        // When the cached role type equals 10000, the forward button and its
                        // divider are hidden, so only copy is offered.
                        if (ClerkCacheManager.getRoleTypeFromDisk() == 10000) {
                            turn.setVisibility(View.GONE);
                            divideView.setVisibility(View.GONE);
                        }
                        turn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The popup is dismissed before the forward screen opens, so it
                                // does not stay attached to this window.
                                dismiss();
                                if (mItemMessage != null) {
                                    TurnMsgActivity.openTurnMsgActivity(C2CActivity.this, ((TextMessage) mItemMessage).getMsgText());
                                }
                            }
                        });
                    }
                })
                .create();
    }

    private void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private void initListener() {
        View view = View.inflate(this, R.layout.view_list_empty, null);
        TextView tv_empty_tips = (TextView) view.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setText(ResUtils.getString(R.string.label_no_any_chat_record));
        mRecyclerView.setEmptyView(view);
        // firstItem tracks the top visible row. When scrolling stops at row 0, older history is
        // requested, anchored on the oldest loaded message, or on null when nothing is loaded yet.
        mRecyclerView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int firstItem;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && firstItem == 0) {
                    mC2CHelper.getMessage(messageList.size() > 0 ? messageList.get(0).getMessage() : null);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                firstItem = firstVisibleItem;
            }
        });
    }

    private void initRecyclerview() {
        mChatAdapter = new ChatAdapter(this, R.layout.item_message, messageList);
        mRecyclerView.setAdapter(mChatAdapter);
        // TRANSCRIPT_MODE_NORMAL scrolls to new items only when the list is already at the bottom.
        // That way, reading old history is not interrupted.
        mRecyclerView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
    }

    @Override
    protected void authorSuccess() {

    }

    /**
     * Called when the first history batch arrives. It stops the animation and removes the loading
     * overlay so that the list shows.
     */
    public void closeLoadingAnimAndLayout() {
        loadingView.stop();
        include_loading.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingView.stop();
        mC2CHelper.onDestroy();
        mServcenterHelper.onDestroy();
        mPermissionHelper.onDestroy();
        dialogPlusScreen = null;
    }

    @Override
    public void onPermissionCancel(DialogInterface builder) {
        builder.cancel();
    }

    @Override
    public void onPermissionSuccess(int tag) {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-up of back is handled. If the panel is open it is closed, and if the dialog
        // is showing it is dismissed, and in both cases the event is consumed. Otherwise back goes
        // to the default handling, which finishes the activity.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mPanelRoot.getVisibility() == View.VISIBLE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
                return true;
            } else if (dialogPlusScreen != null && dialogPlusScreen.isShowing()) {
                dialogPlusScreen.dismiss();
                return true;
            }

        }
        return super.dispatchKeyEvent(event);
    }

    @OnClick(R.id.tv_send_msg)
    public void sendTxtMsg() {
        // The message is sent but not added to the list here. It appears only when the helper
        // reports success through onSendMessageSuccess. The input is cleared right away either
        // way.
        Message message = new TextMessage(mEtMessageInput.getText());
        mC2CHelper.sendMessage(message.getMessage());
        mEtMessageInput.setText("");
    }

    /**
     * 选择图片
     */
    @OnClick(R.id.iv_add_send)
    public void sendImageMsg() {

        // Reading storage is needed before the album can be opened. If permission is refused, a
        // dialog explains that it is missing instead of opening the picker.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            mServcenterHelper.takePictureFromAlbum(C2CActivity.this);
                        } else {
                            mPermissionHelper.showMissingPermissionDialog(C2CActivity.this);
                        }
                    }
                });
    }

    @Override
    public void sendImage() {

    }

    @Override
    public void sendPhoto() {

    }

    @Override
    public void sendText() {

    }

    @Override
    public void sendFile() {

    }

    @Override
    public void startSendVoice() {

    }

    @Override
    public void endSendVoice() {

    }

    @Override
    public void cancelSendVoice() {

    }

    @Override
    public void sending() {

    }

    @Override
    public void showDraft(TIMMessageDraft draft) {
        // The draft's elements are appended to whatever text is already in the input, not set in
        // place of it.
        if (mEtMessageInput != null) {
            mEtMessageInput.getText().append(TextMessage.getString(draft.getElems(), this));
        }
    }

    @Override
    public void sendVideo(String fileName) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 2 is handled, and only with a result intent. Other results are
            // passed to super and otherwise ignored.
            if (requestCode == 2 && data != null && null != mServcenterResponse) {// 从相册选择
                Uri uri = data.getData();
                String path = FileUtils.getPathByUri4kitkat(this, uri);
                File file = new File(path);
                // A missing file and a zero-length file both show the not-exist toast. The size
                // limit is 10 × 1024 × 1024 = 10,485,760 bytes, so a file of exactly that size is
                // still sent.
                if (file.exists() && file.length() > 0) {
                    if (file.length() > 10 * 1024 * 1024) {
                        Toast.makeText(this, getString(R.string.chat_file_too_large), Toast.LENGTH_SHORT).show();
                    } else {
                        Message message = new ImageMessage(path, false);
                        mC2CHelper.sendMessage(message.getMessage());
                    }
                } else {
                    Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Non-empty input, even just spaces, is saved as a draft. Empty input saves null, which
        // passes on to the helper that there is no draft. The conversation is then marked as read.
        if (mEtMessageInput.getText().length() > 0) {
            TextMessage message = new TextMessage(mEtMessageInput.getText());
            mC2CHelper.saveDraft(message.getMessage());
        } else {
            mC2CHelper.saveDraft(null);
        }


        mC2CHelper.readMessages();
    }

    @Override
    public void showMessage(TIMMessage message) {
        // A null message only refreshes the adapter. Otherwise the message is appended, its time
        // flag is set against the previous last message (null for the first), and the list scrolls
        // to the end.
        if (message == null) {
            mChatAdapter.notifyDataSetChanged();
        } else {
            // add message
            Message mMessage = MessageFactory.getMessage(message);
            // MessageFactory may return null, and such messages are skipped without any refresh.
            if (mMessage != null) {
                if (messageList.size() == 0) {
                    mMessage.setHasTime(null);
                } else {
                    mMessage.setHasTime(messageList.get(messageList.size() - 1).getMessage());
                }
                mMessage.faceUrl = faceUrl;
                messageList.add(mMessage);
                mChatAdapter.notifyDataSetChanged();
                mRecyclerView.smoothScrollToPosition(mChatAdapter.getCount() - 1);
            }
        }
    }

    @Override
    public void showMessage(List<TIMMessage> messages) {
        // Each message is inserted at index 0 in turn, so the batch must arrive newest first. For
        // example, [c, b, a] becomes [a, b, c] in front of the existing list. Each item's time
        // flag is compared with the next, older entry of the batch, which ends up just above it.
        // The oldest entry gets null.
        closeLoadingAnimAndLayout();
        int newMsgNum = 0;
        for (int i = 0; i < messages.size(); ++i) {//不能单纯的增加正序插入,因为有涉及时间字段
            Message mMessage = MessageFactory.getMessage(messages.get(i));
            if (mMessage == null) continue;
            mMessage.faceUrl = faceUrl;
            // Deleted messages are skipped but still serve as the time neighbour of the entry
            // before them. Null ones are skipped before their status is read.
            if (messages.get(i).status() == TIMMessageStatus.HasDeleted) continue;
            ++newMsgNum;
            if (i != messages.size() - 1) {
                mMessage.setHasTime(messages.get(i + 1));
                messageList.add(0, mMessage);
            } else {
                mMessage.setHasTime(null);
                messageList.add(0, mMessage);
            }
        }
        mChatAdapter.notifyDataSetChanged();
        // Selecting index newMsgNum keeps the row that was on top before the load in view, since
        // exactly that many rows were added above it.
        mRecyclerView.setSelection(newMsgNum);
        DebugLog.d("count==============" + newMsgNum);
    }

    @Override
    public void clearAllMessage() {
        // Only the backing list is cleared. The adapter is not notified here, so the view updates
        // on the next refresh.
        messageList.clear();
    }

    @Override
    public void onSendMessageSuccess(TIMMessage message) {
        showMessage(message);
    }

    /**
     * The failed message is found by its unique id. Code 80001 gives every match the
     * chat_content_bad description and refreshes the adapter. Other codes show only the toast with
     * the description.
     */
    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage message) {
        ToastUtils.showShortToast(desc);
        long id = message.getMsgUniqueId();
        for (Message msg : messageList) {
            if (msg.getMessage().getMsgUniqueId() == id) {
                switch (code) {
                    case 80001:
                        msg.setDesc(getString(R.string.chat_content_bad));
                        mChatAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
