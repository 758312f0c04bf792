/*
 * Runs a customer-service chat screen: it fetches the hotline number and auto-reply text, gets or
 * reuses an IM identity, and then lets ChatPresenter feed messages back into a ListView through
 * the showMessage callbacks. initData wires the views and listeners, shows the loading state and
 * asks MineServcenterPresenter for the ad-slot data. getMineServcenter either starts the chat at
 * once for a logged-in user with an identify, or requests a service identity whose success logs
 * into IM and then starts the chat. messageList is the one list shared by the adapter, scroll
 * paging and send-failure handling: older pages are prepended and live messages appended. Back
 * presses and list taps close the keyboard panel before the screen itself is left.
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

import com.bigkoo.alertview.AlertView;
import com.classic.common.MultipleStatusView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerMineServcenterComponent;
import com.alnolio.pitaya.di.module.ChatModule;
import com.alnolio.pitaya.di.module.MineServcenterModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.im.bean.FriendshipInfo;
import com.alnolio.pitaya.im.bean.ImageMessage;
import com.alnolio.pitaya.im.bean.Message;
import com.alnolio.pitaya.im.bean.MessageFactory;
import com.alnolio.pitaya.im.bean.TextMessage;
import com.alnolio.pitaya.mvp.contract.ChatContract;
import com.alnolio.pitaya.mvp.contract.MineServcenterContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.mine.ServcenterResponse;
import com.alnolio.pitaya.mvp.presenter.ChatPresenter;
import com.alnolio.pitaya.mvp.presenter.MineServcenterPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.ChatAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MineServcenterActivity extends BaseActivity<MineServcenterPresenter>
        implements MineServcenterContract.View, ChatContract.View {
    private static final String CALL_AND_AUTO_REPLY = "CS_TEL&SERVCENTER_AUTO_REPLY";    //广告位标识 客服热线、自动回复内容
    public static final String INTENT_POSITION = "position";            //会话列表频道
    public static final String INTENT_IDENTIFY = "identify";            //会话EID
    public static final String INTENT_FACE_URL = "face_url";            //头像
    public static final String INTENT_NICKNAME = "nickName";            //昵称
    @Inject
    ChatPresenter mChatPresenter;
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
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    /**
     * Shown in the call dialog and dialled; replaced only by a non-empty CS_TEL, after which the
     * dialog is rebuilt because it was built with the old string.
     */
    private String mServcenterCallPhone = "0000-00000000";
    /**
     * Text of the local auto-reply bubble appended on the first history load; a non-empty server
     * value replaces it.
     */
    private String mAutoReplayContent = "嗨~最爱学习的伙伴";
    private CommonPopupWindow mPopupWindow;                             //长按消息弹框
    private ChatAdapter mChatAdapter;
    private AlertView mAlertView;                                       //拨打电话对话框
    /**
     * Set on every long press, whether or not the popup appears; the copy action reads it.
     */
    private Message mItemMessage;                                       //被操作的Item项
    private String identify;                                            //会话者identify
    private String faceUrl;                                             //头像
    private String nickName;                                            //昵称
    /**
     * Adapter backing list, oldest message first; each change needs notifyDataSetChanged before
     * the screen reflects it.
     */
    private List<Message> messageList = new ArrayList<>();
    /**
     * Stays true until the user first scrolls to the top, so only history loads before that append
     * the auto-reply bubble.
     */
    private boolean isFirstLoad = true;

    /**
     * Position is put into the intent, but initIntentData reads only identify, nickname and face
     * URL.
     */
    public static void openServcenterActivity(Activity activity, String identify, String faceUrl, String nickName, int position) {
        Intent intent = new Intent(activity, MineServcenterActivity.class);
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_IDENTIFY, identify);
        intent.putExtra(INTENT_FACE_URL, faceUrl);
        intent.putExtra(INTENT_NICKNAME, nickName);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Both modules receive this activity as their view, so both presenters call back into the
        // same instance; this must run before either presenter is used.
        DaggerMineServcenterComponent
                .builder()
                .appComponent(appComponent)
                .mineServcenterModule(new MineServcenterModule(this))
                .chatModule(new ChatModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置黑夜模式
        SystemUtils.setThemMode(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_servcenter;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Keeps the soft keyboard closed on entry even though the input field is in the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //初始化传值数据
        initIntentData();

        // Must come before initKeyboard, whose callbacks read mChatAdapter, which initRecyclerview
        // creates.
        initViews();

        //初始化事件监听
        initClicks();

        //初始化键盘
        initKeyboard();

        // The loading view stays until a history batch arrives, an IM login error shows the
        // content, or an identity failure shows the error view.
        mMultipleStatusView.showLoading();

        mTitleBarView.setTitle(nickName);
        //获取广告位数据
        mPresenter.getPhoneNumber(CALL_AND_AUTO_REPLY);
    }

    private void initIntentData() {
        identify = getIntent().getStringExtra(INTENT_IDENTIFY);
        nickName = getIntent().getStringExtra(INTENT_NICKNAME);
        faceUrl = getIntent().getStringExtra(INTENT_FACE_URL);
    }

    private void initViews() {
        //拨打电话对话框
        initPhoneDialog();
        //长按弹框
        initPopWindow();

        //消息列表
        initRecyclerview();

        //事件监听
        initListener();
    }

    /**
     * 发送文字信息
     */
    @OnClick(R.id.tv_send_msg)
    public void sendTxtMsg() {
        // The field's text is wrapped and sent as is; the send button is visible only while the
        // trimmed text is non-empty, see the text watcher in initClicks.
        Message message = new TextMessage(mEtMessageInput.getText());
        mChatPresenter.sendMessage(message.getMessage());
        // Clearing the field fires afterTextChanged, which swaps the send button back to the add
        // button.
        mEtMessageInput.setText("");
    }

    /**
     * 发送图片
     */
    @OnClick(R.id.rl_select_photo)
    public void sendImageMsg(){
        SystemUtils.takePictureFromAlbum(this);
    }

    /**
     * 初始化拨打电话对话框
     */
    private void initPhoneDialog() {
        // Built again each time the hotline changes; the order given to setOthers fixes the
        // indices, 0 for cancel and 1 for call.
        mAlertView = new AlertView.Builder()
                .setTitle(getString(R.string.label_dialog_title_call))
                .setMessage(mServcenterCallPhone)
                .setStyle(AlertView.Style.Alert)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_dialog_btn_call)})
                .setOnItemClickListener((o, position) -> {
                    if (position == 1) {
                        // Dashes and spaces are stripped before dialling, e.g. "400-123 4567"
                        // becomes "4001234567".
                        DeviceUtils.openDial(MineServcenterActivity.this, mServcenterCallPhone.replace("-", "").replace(" ", ""));
                    }
                }).build();
    }

    private void initRecyclerview() {
        mChatAdapter = new ChatAdapter(this, R.layout.item_chat, messageList);
        mListView.setAdapter(mChatAdapter);
        // In normal transcript mode the list follows new rows only when already at the bottom, so
        // reading older history is not interrupted.
        mListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
    }

    private void initListener() {
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Last first-visible index reported by onScroll, read when scrolling stops.
            int firstItem;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When scrolling settles with the first row visible, older history is requested,
                // anchored on the oldest loaded message or on null when the list is empty; this
                // also ends the first-load phase, so no further auto-reply bubbles are added.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && firstItem == 0) {
                    isFirstLoad = false;
                    mChatPresenter.getMessage(
                            messageList.size() > 0 ? messageList.get(0).getMessage() : null);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                firstItem = firstVisibleItem;
            }
        });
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
        finish();
    }

    /**
     * Left empty because the MultipleStatusView carries the loading state.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void initPopWindow(){
        // One popup is reused for every long press; the convert-to-text entry and its divider are
        // hidden, leaving only copy.
        mPopupWindow = new CommonPopupWindow.Builder(this)
                .setOutsideTouchable(true)
                .setView(R.layout.layout_pop_chat)
                .setViewOnclickListener((view, layoutResId) -> {
                    //复制文字
                    TextView mTvCopyText = ButterKnife.findById(view,R.id.tv_copy_text);
                    mTvCopyText.setOnClickListener(v -> {
                        if (mItemMessage != null) {
                            ClipboardManager manager =
                                    (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            // The cast relies on the long-press handler showing this popup only
                            // for TextMessage items.
                            ClipData clipData =
                                    ClipData.newPlainText(null, ((TextMessage) mItemMessage).getMsgText()
                                            );
                            manager.setPrimaryClip(clipData);
                            ArmsUtils.makeText(this, getString(R.string.label_ready_copy));
                        }
                        // Dismissed whether or not a message was selected.
                        mPopupWindow.dismiss();
                    });

                    //转成文字
                    TextView mTvTurnText = ButterKnife.findById(view,R.id.tv_turn_text);
                    View mViewDivide = ButterKnife.findById(view,R.id.view_divide);
                    mTvTurnText.setVisibility(View.GONE);
                    mViewDivide.setVisibility(View.GONE);
                })
                .create();
    }

    /**
     * 初始化键盘
     */
    private void initKeyboard() {
        KeyboardUtil.attach(this, mPanelRoot,
                isShowing -> {//开启键盘监听，适配底部菜单
                    // When the keyboard opens with at least one message, the list scrolls to the
                    // last row so it stays above the keyboard.
                    int itemCount = mChatAdapter.getCount();
                    if (isShowing && itemCount >= 1) {
                        mListView.smoothScrollToPosition(mChatAdapter.getCount() - 1);
                    }
                });

        // The add button toggles between keyboard and extra panel: moving to the panel drops input
        // focus and scrolls to the last message, moving back refocuses the input.
        KPSwitchConflictUtil.attach(mPanelRoot, mIvAddSend,
                mEtMessageInput, (v, switchToPanel) -> {//绑定扩展菜单
                    if (switchToPanel) {
                        mEtMessageInput.clearFocus();
                        //菜单显示时消息滑动到最底部
                        int itemCount = mChatAdapter.getCount();
                        if (switchToPanel && itemCount >= 1) {
                            mListView.smoothScrollToPosition(mChatAdapter.getCount() - 1);
                        }
                    } else {
                        mEtMessageInput.requestFocus();
                    }
                });
    }

    private void initClicks() {
        //返回
        mTitleBarView.setBackListener(v -> {
            // The back arrow first closes a visible panel; only a press with the panel hidden
            // finishes the activity.
            if (mPanelRoot.getVisibility() == View.VISIBLE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
            } else {
                killMyself();
            }
        });

        //拨打热线
        mTitleBarView.setImageListener(v -> {
            KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
            mAlertView.show();
        });

        //滑动收起键盘
        mListView.setOnTouchListener((v, event) -> {
            // The touch is observed, not consumed (returns false), so scrolling and long presses
            // still reach the list; lifting the finger closes keyboard and panel.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
            }
            return false;
        });

        //根据输入内容切换发送按钮
        mEtMessageInput.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty, e.g. "  " shows the add button and hides
                // send.
                if (TextUtils.isEmpty(mEtMessageInput.getText().toString().trim())) {
                    mIvAddSend.setVisibility(View.VISIBLE);
                    mTvSendMsg.setVisibility(View.INVISIBLE);
                } else {
                    mIvAddSend.setVisibility(View.INVISIBLE);
                    mTvSendMsg.setVisibility(View.VISIBLE);
                }
            }
        });

        //长按显示PopWindow
        mListView.setOnItemLongClickListener((parent, view, position, id) -> {
            // Stored before the type check, so it may hold a non-text message when no popup is
            // shown.
            mItemMessage = (Message) parent.getItemAtPosition(position);
            if (mItemMessage instanceof TextMessage) {
                mPopupWindow.showAsDropDown(view);
            }
            // Returning true consumes the long press, so no item click follows it.
            return true;
        });
    }

    @Override
    public void onPhoneNumberSuccess(SystemVariableResponse response) {
        //设置热线号码
        if (!TextUtils.isEmpty(response.CS_TEL)) {
            mServcenterCallPhone = response.CS_TEL;
            // Rebuilt so the dialog both shows and dials the new number.
            initPhoneDialog();
        }

        //设置自动回复内容
        if (!TextUtils.isEmpty(response.SERVCENTER_AUTO_REPLY)) {
            mAutoReplayContent = response.SERVCENTER_AUTO_REPLY;
        }
    }

    @Override
    public void getMineServcenter() {
        //判断是否登录
        if (CurUserInfoCache.isAlreadyLogin() && !TextUtils.isEmpty(identify)) {
            mChatPresenter.init(identify, TIMConversationType.C2C);
            mChatPresenter.start();
        } else if (TextUtils.isEmpty(CurUserInfoCache.username)) {
            //获取游客身份
            mPresenter.obtainServcenter(false);
        } else {
            //获取私有身份
            mPresenter.obtainServcenter(true);
        }
    }

    @Override
    public void onObtainServcenterSuccess(ServcenterResponse response) {
        //登录IM SDK
        LoginBusiness.loginIm(response.identityId, response.userSig.urlSig, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // On failure the loading state gives way to the content view, not the error view,
                // and the SDK's message is toasted.
                if(mMultipleStatusView != null){
                    mMultipleStatusView.showContent();
                }
                ArmsUtils.makeText(MineServcenterActivity.this,s);
            }

            @Override
            public void onSuccess() {
                //清空好友关系链
                FriendshipInfo.getInstance().clear();
                // A logged-in user's avatar and nickname go onto the IM profile; a guest gets the
                // identity id as nickname.
                if(CurUserInfoCache.isAlreadyLogin()){
                    LoginBusiness.modifyIMfaceUrl(CurUserInfoCache.avatar);
                    LoginBusiness.modifyIMnickname(CurUserInfoCache.nickname);
                }else{
                    LoginBusiness.modifyIMnickname(response.identityId);
                }

                // The obtained identity replaces the one from the intent, and that conversation is
                // opened.
                identify = response.identityId;
                mChatPresenter.init(identify, TIMConversationType.C2C);
                mChatPresenter.start();
            }
        });
    }

    @Override
    public void onObtainServcenterFail(String message) {
        ArmsUtils.makeText(this, message);
        mMultipleStatusView.showError();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //按返回键若菜单显示，则隐藏
        if (event.getAction() == KeyEvent.ACTION_UP
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && mPanelRoot.getVisibility() == View.VISIBLE) {
            // Consuming ACTION_UP stops the default back handling, so this back press only closes
            // the panel.
            KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void showDraft(TIMMessageDraft draft) {
        if (mEtMessageInput != null) {
            // Appends rather than replaces, so text already typed stays in front of the draft.
            mEtMessageInput.getText().append(
                    TextMessage.getString(draft.getElems(), this));
        }
    }

    @Override
    public void showRevokeMessage(TIMMessageLocator locator) {

    }

    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage msg) {
        ArmsUtils.makeText(this, desc);
        //内容违规的消息在列表中显示提示
        final long id = msg.getMsgUniqueId();
        for (Message message : messageList) {
            // Only a message matching the failed id with code 80001 gets the chat_content_bad
            // note; other failures just show the toast, and the loop keeps going after a match.
            if (message.getMessage().getMsgUniqueId() == id
                    && code == 80001) {
                message.setDesc(getString(R.string.chat_content_bad));
                mChatAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showMessage(TIMMessage message) {
        if (message == null) {
            mChatAdapter.notifyDataSetChanged();
        } else {
            Message mMessage = MessageFactory.getMessage(message);
            if (mMessage != null) {
                //第一次发送消息，首先要显示发送时间
                if (messageList.size() == 0) {
                    // A null reference makes the very first message always show its time.
                    mMessage.setHasTime(null);
                } else {
                    //根据这条消息的时间和上一条消息时间比较，判断是否需要显示时间条
                    mMessage.setHasTime(messageList.get(messageList.size() - 1).getMessage());
                }
                mMessage.faceUrl = faceUrl;
                messageList.add(mMessage);
                mChatAdapter.notifyDataSetChanged();
                // Jumps to the newest message after each append.
                mListView.setSelection(mChatAdapter.getCount() - 1);
            }
        }
    }

    @Override
    public void showMessage(List<TIMMessage> messages) {
        // Any batch, even an empty one, replaces the loading view.
        mMultipleStatusView.showContent();
        int size = 0;
        // Each message is inserted at index 0, so the batch lands reversed ahead of existing rows:
        // [A, B, C] becomes C, B, A followed by the old rows. A message's time bar is judged
        // against the next batch element, which ends up just above it; the last element has no
        // such neighbour and always shows its time.
        for (int i = 0; i < messages.size(); i++) {
            Message mMessage = MessageFactory.getMessage(messages.get(i));
            //滤空、异常消息
            if (mMessage == null || messages.get(i).status() == TIMMessageStatus.HasDeleted) {
                continue;
            }
            mMessage.faceUrl = faceUrl;
            // Counts only rows actually inserted, so skipped messages do not shift the selection
            // below.
            size++;
            if (i != messages.size() - 1) {
                mMessage.setHasTime(messages.get(i + 1));
                messageList.add(0, mMessage);
            } else {
                mMessage.setHasTime(null);
                messageList.add(0, mMessage);
            }
        }

        // The first load also appends the auto-reply as a received message at the bottom.
        if (isFirstLoad) {
            Message autoMessage = new TextMessage(mAutoReplayContent);
            autoMessage.faceUrl = "mine";
            autoMessage.setSelf(false);
            messageList.add(autoMessage);

            mChatAdapter.notifyDataSetChanged();
            // Selecting index size keeps the former top row in view after prepending, e.g. 3 new
            // rows move it to index 3; on a first load of 5 rows, index 5 is the auto-reply
            // bubble.
            mListView.setSelection(size);
        } else {
            mChatAdapter.notifyDataSetChanged();
            mListView.setSelection(size);
        }
    }

    @Override
    public void clearAllMessage() {
        // The adapter is not notified here, so the screen changes only at the next
        // notifyDataSetChanged.
        messageList.clear();
    }

    /**
     * 发送图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 2 and non-null data is handled.
        if(resultCode == RESULT_OK && requestCode == 2  && data != null){

            //拿到图片地址
            Uri uri = data.getData();
            String path = FileUtil.getPathByUri4kitkat(this, uri);
            File file = new File(path);
            // Missing or empty files are rejected; so is anything over 10 × 1024 × 1024 = 10485760
            // bytes, while exactly 10485760 bytes passes.
            if(!file.exists() || file.length() <= 0){
                //文件不存在
                Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
            }else{
                //判断图片大小
                if(file.length() > 1024 * 1024 * 10){
                    //超过10MB
                    Toast.makeText(this, getString(R.string.chat_file_too_large), Toast.LENGTH_SHORT).show();
                }else {
                    //发送图片
                    Message message = new ImageMessage(path, false);
                    // Goes through the same send path as text messages.
                    mChatPresenter.sendMessage(message.getMessage());
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // On every pause, non-empty input is saved as a draft and empty input clears it with null,
        // then the conversation is marked read.
        if (mEtMessageInput.getText().length() > 0) {
            TextMessage message = new TextMessage(mEtMessageInput.getText());
            mChatPresenter.saveDraft(message.getMessage());
        } else {
            mChatPresenter.saveDraft(null);
        }
        mChatPresenter.readMessages();
    }

    @Override
    protected void onDestroy() {
        // The chat presenter is stopped before the base class tears the activity down.
        mChatPresenter.stop();
        super.onDestroy();
    }
}
