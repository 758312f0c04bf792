/*
 * Runs the customer-service chat screen. onCreate wires helpers through Dagger, asks for the
 * hotline number and the service-agent details, and shows a loading dialog. When the details
 * arrive, onObtainServcenterSuccess keeps them in mServcenterResponse and logs into the IM client
 * with the client credentials; onLoginSuccess then opens the C2C chat with the agent and closes
 * the dialog. Sent and received messages come back through onSendTxtMsgSuccess and
 * onReceiveMsgSuccess, which both run checkShowTime before adding the message, and the KPSwitch
 * utilities keep the keyboard and the add panel from overlapping.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelRelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.alnolio.data.bean.mine.servcenter.ServcenterMsg;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.network.response.base.ResultCode;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.data.network.response.mine.ServcenterResponse;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.FileUtils;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.mine.DaggerServcenterComponent;
import com.alnolio.pitaya.internal.di.module.mine.ServcenterModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.modelview.PermissionView;
import com.alnolio.pitaya.view.activity.base.modelview.SystemVariableView;
import com.alnolio.pitaya.view.activity.base.presenter.IMHelper;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper;
import com.alnolio.pitaya.view.activity.base.presenter.SystemVariableHelper;
import com.alnolio.pitaya.view.activity.live.modelview.MsgView;
import com.alnolio.pitaya.view.activity.mine.adapter.ServcenterChatAdapter;
import com.alnolio.pitaya.view.activity.mine.modelview.ServcenterBackView;
import com.alnolio.pitaya.view.activity.mine.presenter.ServcenterHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 客服聊天界面
 */
public class ServcenterActivity extends BaseActivity implements MsgView, PermissionView,
        SystemVariableView, ServcenterBackView {

    /**
     * Dagger fills these helpers in initInject, so they are null until that call; onCreate uses
     * mServcenterHelper right after it.
     */
    @Inject
    ServcenterHelper mServcenterHelper;
    @Inject
    IMHelper mIMHelper;
    @Inject
    ServcenterChatAdapter mServcenterChatAdapter;
    @Inject
    PermissionHelper mPermissionHelper;
    @Inject
    SystemVariableHelper mSystemVariableHelper;

    /**
     * ButterKnife fills these views only in ButterKnife.bind, after setContentView, so no code may
     * touch them before that.
     */
    @BindView(R.id.rootView)
    ViewGroup rootView;
    @BindView(R.id.rv_servcenter_msg)
    RecyclerView mRvServcenterMsg;
    @BindView(R.id.iv_add_send)
    ImageView mIvAddSend;
    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;
    @BindView(R.id.rl_select_photo)
    RelativeLayout mRlSelectPhoto;
    @BindView(R.id.tv_send_msg)
    TextView mTvSendMsg;
    @BindView(R.id.panel_root)
    KPSwitchPanelRelativeLayout mPanelRoot;
    private List<ServcenterMsg> mServcenterMsgs = new ArrayList<>();//消息数据列表
    /**
     * Time of the last message passed to checkShowTime; it stays null until the first message, so
     * the first message never gets a time divider.
     */
    private Date lastMsgDate;
    private DialogPlus mDialogPlus;//Loading对话框
    private DialogPlus dialogPlusScreen;// 显示图片对话框
    boolean mExpanded;
    /**
     * Null until onObtainServcenterSuccess runs; the send methods and onReceiveMsgSuccess skip
     * their work while it is null.
     */
    private ServcenterResponse mServcenterResponse;//客服信息
    /**
     * Shown in the call dialog until onSystemVariableSuccess supplies a non-empty CS_TEL.
     */
    private String mServcenterCallPhone = "000-00000000";//客服热线


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the translucent status-bar flag to the window before the layout is inflated.
        adaptTheme(true);
        setContentView(R.layout.activity_servcenter);
        // Must run before the next line, which dereferences the injected mServcenterHelper.
        initInject();
        if (mServcenterHelper.isDarkStatusBar()) {
            findViewById(R.id.rootView).setBackgroundResource(R.color.statusBarColor);
        }
        ButterKnife.bind(this);
        // Starts two separate requests whose results arrive through onSystemVariableSuccess and
        // the onObtainServcenter callbacks; the loading dialog shown below stays up until login
        // succeeds or fetching the agent fails.
        mSystemVariableHelper.getSystemVariable("CS_TEL");//获取系统全局变量中的客服电话
        mServcenterHelper.obtainServcenter(null);
        showLoading();


        mEtMessageInput.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the send button whenever the field holds text and the add button when it
                // is empty, e.g. typing "a" shows send and deleting it brings back add.
                showSendMsgBtn(!TextUtils.isEmpty(mEtMessageInput.getText().toString()));
            }
        });

        // 初始化 RecyclerView
        setupRecyclerView();

        // 监听键盘的显示
        KeyboardUtil.attach(this, mPanelRoot, isShowing -> {
            DebugLog.d(String.format("Keyboard is %s", isShowing ? "showing" : "hiding"));
            // Scrolls to the last item only when the keyboard opens and the list is not empty, so
            // the newest message stays above the keyboard; with zero items, position -1 would be
            // invalid.
            int itemCount = mServcenterChatAdapter.getItemCount();

            if (isShowing && itemCount >= 1) {
                mRvServcenterMsg.smoothScrollToPosition(mServcenterChatAdapter.getItemCount() - 1);
            }
        });


        // 输入面板冲突监听
        KPSwitchConflictUtil.attach(mPanelRoot, mIvAddSend, mEtMessageInput,
                (v, switchToPanel) -> {
                    // Opening the panel takes focus away from the input so the keyboard stays
                    // down; going back to the keyboard gives the input focus again.
                    if (switchToPanel) {
                        mEtMessageInput.clearFocus();

                        int itemCount = mServcenterChatAdapter.getItemCount();

                        if (switchToPanel && itemCount >= 1) {
                            mRvServcenterMsg.smoothScrollToPosition(mServcenterChatAdapter.getItemCount() - 1);
                        }
                    } else {
                        mEtMessageInput.requestFocus();
                    }
                }
        );

        // 对聊天界面添加touch监听，当聊天界面被touch时关闭键盘
        mRvServcenterMsg.setOnTouchListener((view, event) -> {
            // Closes the keyboard and panel when the finger lifts; returning false leaves the
            // event to the RecyclerView so scrolling still works.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);// 隐藏键盘
            }
            return false;
        });
    }

    /**
     * 展示加载的对话框
     */
    private void showLoading() {
        String hint = ResUtils.getString(R.string.hint_dialog_get_servcenter);
        mDialogPlus = mServcenterHelper.alertLoading(this, hint);
    }

    /**
     * 拨打客服热线
     */
    @OnClick(R.id.iv_servcenter_call)
    public void clickCallServcenter() {
        // Hides the keyboard and panel first so the call dialog is not drawn over them.
        KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
        DialogPlus mDialog = mServcenterHelper.alertCallServcenter(this);
        TextView tv_servcenter_call_phone = (TextView) mDialog.getHolderView().findViewById(R.id.tv_servcenter_call_phone);
        tv_servcenter_call_phone.setText(mServcenterCallPhone);

        mDialog.getHolderView().findViewById(R.id.tv_call_cancel).setOnClickListener(v -> mDialog.dismiss());
        mDialog.getHolderView().findViewById(R.id.tv_call_confirm).setOnClickListener(v -> {
            // Strips hyphens and spaces before dialing, e.g. "400-123 4567" becomes "4001234567".
            mServcenterHelper.callPhone(mServcenterCallPhone.replace("-", "").replace(" ", ""), ServcenterActivity.this);
            mDialog.dismiss();
        });
    }

    /**
     * 适配主题
     *
     * @param isTranslucentStatusFitSystemWindowTrue
     */
    private void adaptTheme(boolean isTranslucentStatusFitSystemWindowTrue) {
        if (isTranslucentStatusFitSystemWindowTrue && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 适配状态栏
     *
     * @param isTranslucentStatusFitSystemWindowTrue
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void adaptFitsSystemWindows(boolean isTranslucentStatusFitSystemWindowTrue) {
        // Sets fitsSystemWindows on the root only when the flag is true and the device runs API 14
        // or later.
        if (isTranslucentStatusFitSystemWindowTrue && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            findViewById(R.id.rootView).setFitsSystemWindows(true);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Handles the back key on key-up in this order: close the panel if it is visible, else
        // close the image viewer if it is showing, else fall back to the default behaviour;
        // returning true consumes the key.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//按返回键
            if (mPanelRoot.getVisibility() == View.VISIBLE) {//如果面板可见
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);//隐藏输入法和面板
                return true;
            } else if (dialogPlusScreen != null && dialogPlusScreen.isShowing()
                    ) {//查看图片
                dialogPlusScreen.dismiss();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 初始化 RecyclerView
     */
    private void setupRecyclerView() {
        mRvServcenterMsg.setLayoutManager(new LinearLayoutManager(this));
        mRvServcenterMsg.setAdapter(mServcenterChatAdapter);

        // Only taps on ImageView children open the full-screen viewer, using the message's
        // pictureUrl and msgId from the adapter data at that position.
        mServcenterChatAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            if (view instanceof ImageView) {
                ServcenterMsg servcenterMsg = (ServcenterMsg) adapter.getData().get(position);
                dialogPlusScreen = mServcenterHelper.showServcenterScreenDialog(ServcenterActivity.this, servcenterMsg.pictureUrl, servcenterMsg.msgId);
                // A tap anywhere on the viewer closes it; the dialog is kept in a field so the
                // back key can close it too.
                dialogPlusScreen.getHolderView().setOnClickListener(v -> dialogPlusScreen.dismiss());
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);// 隐藏键盘

            }
        });

    }

    /**
     * 发送文本消息
     */
    @OnClick(R.id.tv_send_msg)
    public void sendTxtMsg() {
        // Does nothing until the agent details have loaded. The input is cleared only in
        // onSendTxtMsgSuccess, so a failed send keeps the typed text.
        if (mServcenterResponse != null) {
            ServcenterMsg servcenterMsg = new ServcenterMsg(ServcenterMsg.MSG_TYPE_TXT);
            servcenterMsg.msgContent = mEtMessageInput.getText().toString();
            servcenterMsg.setData(mServcenterResponse);
            mIMHelper.sendTxtMsg(servcenterMsg);
        }
    }

    /**
     * 从相册选择图片
     */
    @OnClick(R.id.rl_select_photo)
    public void sendImageMsg() {
        // Asks for storage read permission on each tap; when granted the album picker opens and
        // its result is handled in onActivityResult, which accepts only request code 2.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        mServcenterHelper.takePictureFromAlbum(this);
                    } else { // 未获取权限
                        mPermissionHelper.showMissingPermissionDialog(this);
                    }
                });
    }


    /**
     * 返回
     */
    @OnClick(R.id.iv_servcenter_back)
    public void back() {
        // Mirrors the back key: the first press closes a visible panel, and the screen finishes
        // only when no panel is showing.
        if (mPanelRoot.getVisibility() == View.VISIBLE) {//如果面板可见
            KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);//隐藏输入法和面板
        } else {
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择图片
        if (resultCode == Activity.RESULT_OK
                && requestCode == 2) {
            // Needs both the picked image and the agent details; without either, the pick is
            // ignored.
            if (data != null && mServcenterResponse != null) {
                Uri uri = data.getData();
                String path = FileUtils.getPathByUri4kitkat(this, uri);
                // Decodes the file only to compare width and height, e.g. 1920x1080 gives
                // isHorizontalShow true; the bitmap is recycled right away, and if decoding
                // returns null the flag keeps its default.
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                ServcenterMsg servcenterMsg = new ServcenterMsg(ServcenterMsg.MSG_TYPE_IMG);
                servcenterMsg.setData(mServcenterResponse);
                servcenterMsg.pictureUrl = path;


                if (bitmap != null) {
                    servcenterMsg.isHorizontalShow = (bitmap.getWidth() > bitmap.getHeight());
                    bitmap.recycle();
                }

                servcenterMsg.msgType = ServcenterMsg.MSG_TYPE_IMG;
                // Image messages go through the same sendTxtMsg call as text; msgType MSG_TYPE_IMG
                // tells the two kinds apart.
                mIMHelper.sendTxtMsg(servcenterMsg);
            }
        }
    }

    /**
     * 更新按钮
     *
     * @param isShow true显示发送消息按钮, false显示添加按钮
     */
    private void showSendMsgBtn(boolean isShow) {
        // INVISIBLE rather than GONE keeps the hidden view's space in the layout.
        mIvAddSend.setVisibility(isShow ? View.INVISIBLE : View.VISIBLE);
        mTvSendMsg.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every helper after the activity is torn down.
        mIMHelper.onDestroy();

        mServcenterMsgs.clear();
        mServcenterMsgs = null;

        dialogPlusScreen = null;

        mServcenterHelper.onDestroy();
        mPermissionHelper.onDestroy();
        mSystemVariableHelper.onDestroy();
    }

    private void initInject() {
        // Builds the component from the application component and injects the fields marked
        // @Inject; the setBaseView calls then route each helper's callbacks back to this activity.
        DaggerServcenterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .servcenterModule(new ServcenterModule())
                .build()
                .inject(this);

        mIMHelper.setBaseView(this);
        mPermissionHelper.setBaseView(this);
        mSystemVariableHelper.setBaseView(this);
        mServcenterHelper.setBaseView(this);
    }

    @Override
    public void onLoginSuccess(String username) {
        // 初始化客户聊天会话
        mIMHelper.initC2cChat(mServcenterResponse.identifier);
        mDialogPlus.dismiss();
    }

    @Override
    public void onSendTxtMsgSuccess(ServcenterMsg servcenterMsg) {
        // Runs before the message is added so any time divider appears above it.
        checkShowTime(servcenterMsg);
        // Clearing the input also fires the text watcher, which switches back to the add button.
        mEtMessageInput.setText("");
        mServcenterChatAdapter.addChatContent(servcenterMsg);
        mRvServcenterMsg.smoothScrollToPosition(mServcenterChatAdapter.getItemCount() - 1);
    }

    @Override
    public void onReceiveMsgSuccess(ServcenterMsg servcenterMsg) {
        // lastMsgDate is updated even when the agent details are missing and the message is then
        // dropped.
        checkShowTime(servcenterMsg);
        if (mServcenterResponse != null) {
            // An incoming message is from the agent to the client, so the to-fields take the
            // client's details and the from-fields the agent's.
            servcenterMsg.toAccount = mServcenterResponse.clientIdentifier;// 客户 id
            servcenterMsg.toAccountFace = mServcenterResponse.clientAvatar;
            servcenterMsg.toAccountNickname = mServcenterResponse.clientNickname;
            // 客服
            servcenterMsg.fromAccountFace = mServcenterResponse.avatar;
            servcenterMsg.fromAccountNickname = mServcenterResponse.nickname;
            mServcenterChatAdapter.addChatContent(servcenterMsg);
            mRvServcenterMsg.smoothScrollToPosition(mServcenterChatAdapter.getItemCount() - 1);
        }

    }

    /**
     * 与上一条消息不在同一分钟时插入一条时间消息
     *
     * @param servcenterMsg
     */
    private void checkShowTime(ServcenterMsg servcenterMsg) {
        // Compares times at minute precision including the date: a previous message at 10:15:20
        // and a new one at 10:15:50 both give "...-10:15", so no divider is added; a new one at
        // 10:16:05 differs and a time message is inserted.
        if (lastMsgDate != null) {
            String curDateStr = DateFormat.format("yyyy-MM-dd-HH:mm", servcenterMsg.msgTime).toString();
            String lastDateStr = DateFormat.format("yyyy-MM-dd-HH:mm", lastMsgDate).toString();

            if (!curDateStr.equals(lastDateStr)) {
                ServcenterMsg timeServcenterMsg = new ServcenterMsg(ServcenterMsg.MSG_TYPE_TIME);
                timeServcenterMsg.msgTime = servcenterMsg.msgTime;
                mServcenterChatAdapter.addChatContent(timeServcenterMsg);
            }
        }

        // Updated on every call, whether or not a divider was inserted.
        lastMsgDate = servcenterMsg.msgTime;
    }

    @Override
    public void onPermissionSuccess(int tag) {

    }

    @Override
    public void onPermissionCancel(DialogInterface builder) {
        // Closes the missing-permission dialog when the user cancels it.
        builder.cancel();
    }

    @Override
    public void onSystemVariableSuccess(SystemVariableResponse mSystemVariableResponse) {
        // A null or empty CS_TEL leaves the default hotline in place.
        if (!TextUtils.isEmpty(mSystemVariableResponse.CS_TEL)) {
            this.mServcenterCallPhone = mSystemVariableResponse.CS_TEL;
        }
    }

    @Override
    public void onObtainServcenterSuccess(ServcenterResponse mServcenterResponse) {
        this.mServcenterResponse = mServcenterResponse;
        // Logs into the IM client with the client-side account; onLoginSuccess follows and opens
        // the chat.
        mIMHelper.imLogin(mServcenterResponse.clientIdentifier,// 登录客户聊天客户端
                mServcenterResponse.clientUserSig,
                mServcenterResponse.clientNickname,
                mServcenterResponse.clientAvatar);
    }

    @Override
    public void onObtainServcenterFail(int code, String msg) {
        // When the server asks for a login, clears the cached user and fetches the agent details
        // again while the loading dialog stays up; any other failure shows the message and closes
        // the dialog.
        if (code == ResultCode.RESULT_NEED_LOGIN) {
            CurUserInfoCache.clear();
            mServcenterHelper.obtainServcenter(null);
        } else {
            ToastUtils.showShortToast(msg);
            mDialogPlus.dismiss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes every touch straight to the default dispatch.
        return super.dispatchTouchEvent(ev);
    }
}
