/*
 * Runs the customer-service chat screen: a chat list, a text input with a switchable extra panel,
 * a call-service dialog and a full-screen picture viewer. The injected helpers do the network and
 * IM work and report back through the view interfaces this class implements. They must be injected
 * and given this activity as their view before initViews touches the adapter. After authorSuccess,
 * the service response is fetched and stored in mServcenterResponse; history loading, IM login or
 * chat setup, sending and picture results all depend on it and do nothing until it is set. Sent,
 * received and history messages are appended to the adapter, which then scrolls to the last item.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.alnolio.pitaya.clerk.chat.event.IMLoginService;
import com.alnolio.pitaya.internal.di.component.mine.DaggerServcenterComponent;
import com.alnolio.pitaya.internal.di.module.mine.ServcenterModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.CustomLinearLayoutManager;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.modelview.IMView;
import com.alnolio.pitaya.view.activity.base.modelview.PermissionView;
import com.alnolio.pitaya.view.activity.base.modelview.SystemVariableView;
import com.alnolio.pitaya.view.activity.base.presenter.IMHelper;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper;
import com.alnolio.pitaya.view.activity.base.presenter.SystemVariableHelper;
import com.alnolio.pitaya.view.activity.live.modelview.MsgView;
import com.alnolio.pitaya.view.activity.mine.adapter.ServcenterChatAdapter;
import com.alnolio.pitaya.view.activity.mine.modelview.ServcenterBackView;
import com.alnolio.pitaya.view.activity.mine.presenter.ServcenterHelper;

import java.util.Date;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;
import rx.functions.Action1;

/**
 * The interfaces implemented here are the callback targets of the injected helpers, so each result
 * below arrives from a helper rather than from code in this class.
 */
public class OnlineServiceActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener
      , IMView, PermissionView, SystemVariableView, ServcenterBackView, MsgView {

   /**
    * Extra key under which the caller's identifier string is put into the launch intent.
    */
   private static final String KEY_IDENTIY = "IDENTIY";
   @BindView(R.id.title_bar_view)
   TitleBarView mTitleBarView;
   @BindView(R.id.swipe_refresh_layout)
   SwipeRefreshLayout mSwipeRefreshLayout;
   @BindView(R.id.recycler_view_chat_record)
   RecyclerView mRecyclerView;
   @BindView(R.id.et_message_input)
   EditText mEtMessageInput;
   @BindView(R.id.panel_root)
   KPSwitchPanelRelativeLayout mPanelRoot;
   @BindView(R.id.include_loading)
   View include_loading;
   @BindView(R.id.loading_view)
   LoadingView loadingView;
   @BindView(R.id.tv_send_msg)
   TextView mTvSendMsg;
   @BindView(R.id.iv_add_send)
   ImageView mIvAddSend;
   @BindView(R.id.rootView)
   ViewGroup rootView;

   /**
    * Holds every chat row; messages, time separators and history rows are all added through
    * addChatContent.
    */
   @Inject
   ServcenterChatAdapter mServcenterChatAdapter;
   @Inject
   IMHelper mIMHelper;
   @Inject
   PermissionHelper mPermissionHelper;
   @Inject
   SystemVariableHelper mSystemVariableHelper;
   @Inject
   ServcenterHelper mServcenterHelper;

   /**
    * Stays null until onObtainServcenterSuccess. Refresh, sending text and handling a picked image
    * all check it first and do nothing while it is null.
    */
   private ServcenterResponse mServcenterResponse;
   /**
    * Number shown in the call dialog; it is replaced only when the CS_TEL system variable comes
    * back non-empty.
    */
   private String mServcenterCallPhone = "000-00000000";
   /**
    * Becomes true once the helper reports the end of history. After that, pull-to-refresh only
    * repeats the "complete" toast instead of calling the helper again.
    */
   private boolean isLoadComplete;
   /**
    * Time of the last sent or received message that checkShowTime saw; null until the first one,
    * so that message never gets a separator.
    */
   private Date lastMsgDate;

   /**
    * Kept as a field so the back key can dismiss the picture dialog if it is showing.
    */
   private DialogPlus dialogPlusScreen;

   /**
    * 打开客服界面
    */
   public static void openOnlineServiceActivity(Activity activity, String identiy) {
      Intent intent = new Intent(activity, OnlineServiceActivity.class);
      intent.putExtra(KEY_IDENTIY, identiy);
      // Request code 1 lets the calling activity tell this screen's result apart from others it
      // started.
      activity.startActivityForResult(intent, 1);
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      adaptTheme(true);
      setContentView(R.layout.activity_online_servcenter);
      ButterKnife.bind(this);
      initViews();
      initClicks();
      initKeyboard();
      // Paints the root with the status bar colour when the helper asks for a dark status bar,
      // because the status bar was made translucent in adaptTheme.
      if (mServcenterHelper.isDarkStatusBar()) {
         rootView.setBackgroundResource(R.color.statusBarColor);
      }
   }

   /**
    * Keeps the newest message in view whenever the soft keyboard opens. The item-count check
    * avoids scrolling to position -1 when the list is empty.
    */
   private void initKeyboard() {
      KeyboardUtil.attach(this, mPanelRoot, new KeyboardUtil.OnKeyboardShowingListener() {
         @Override
         public void onKeyboardShowing(boolean isShowing) {
            DebugLog.d(String.format("Keyboard is %s", isShowing ? "showing" : "hiding"));
           int itemCount = mServcenterChatAdapter.getItemCount();
            if (isShowing && itemCount >= 1) {
               mRecyclerView.smoothScrollToPosition(mServcenterChatAdapter.getItemCount() - 1);
            }
         }
      });
      // Lets mIvAddSend toggle between the soft keyboard and the extra panel. Opening the panel
      // drops input focus so the keyboard goes away, and closing it gives focus back so the
      // keyboard returns.
      KPSwitchConflictUtil.attach(mPanelRoot, mIvAddSend, mEtMessageInput, new KPSwitchConflictUtil.SwitchClickListener() {
         @Override
         public void onClickSwitch(View v, boolean switchToPanel) {
            if (switchToPanel) {
               mEtMessageInput.clearFocus();
               int itemCount = mServcenterChatAdapter.getItemCount();
               if (switchToPanel && itemCount >= 1) {
                  mRecyclerView.smoothScrollToPosition(mServcenterChatAdapter.getItemCount() - 1);
               }
            } else {
               mEtMessageInput.requestFocus();
            }
         }
      });
   }

   /**
    * 适配主题
    */
   private void adaptTheme(boolean isTranslucentStatusFitSystemWindowTrue) {
      // FLAG_TRANSLUCENT_STATUS exists only from API 19 (KITKAT), so older devices keep the normal
      // status bar.
      if (isTranslucentStatusFitSystemWindowTrue && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
         getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      }
   }

   private void initClicks() {
      // Back on the title bar first closes the panel or keyboard if the panel is showing.
      // Otherwise, when no app user is logged in, it logs out of IM before finishing. In all other
      // cases it just finishes.
      mTitleBarView.setBackListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (mPanelRoot.getVisibility() == View.VISIBLE) {
               KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
            } else if(!CurUserInfoCache.isAlreadyLogin()) {
               logoutIm();
            }else {
               finish();
            }
         }
      });
      // Opens the call dialog with the current number. On confirm, dashes and spaces are stripped
      // before dialing, so "12-34 56" is dialed as "123456".
      mTitleBarView.setImageListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
            final DialogPlus mDialog = mServcenterHelper.alertCallServcenter(OnlineServiceActivity.this);
            TextView tv_servcenter_call_phone = (TextView) mDialog.getHolderView().findViewById(R.id.tv_servcenter_call_phone);
            tv_servcenter_call_phone.setText(mServcenterCallPhone);
            mDialog.getHolderView().findViewById(R.id.tv_call_cancel).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  mDialog.dismiss();
               }
            });
            mDialog.getHolderView().findViewById(R.id.tv_call_confirm).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  mServcenterHelper.callPhone(mServcenterCallPhone.replace("-", "").replace(" ", ""), OnlineServiceActivity.this);
                  mDialog.dismiss();
               }
            });
         }
      });

      // Tapping the list hides the panel and keyboard on finger-up. Returning false leaves the
      // event to the RecyclerView, so scrolling still works.
      mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
               KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
            }
            return false;
         }
      });

      // Whitespace-only input counts as empty: it shows the add button and hides send, so blank
      // text cannot be sent from the send button.
      mEtMessageInput.addTextChangedListener(new DefaultTextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(mEtMessageInput.getText().toString().trim())) {
               mIvAddSend.setVisibility(View.VISIBLE);
               mTvSendMsg.setVisibility(View.INVISIBLE);
            } else {
               mIvAddSend.setVisibility(View.INVISIBLE);
               mTvSendMsg.setVisibility(View.VISIBLE);
            }
         }
      });

      // Only ImageView children react. The tapped row's pictureUrl and msgId open the full-screen
      // dialog, and tapping anywhere in that dialog dismisses it.
      mServcenterChatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
         @Override
         public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (view instanceof ImageView) {
               ServcenterMsg servcenterMsg = (ServcenterMsg) adapter.getData().get(position);
               dialogPlusScreen = mServcenterHelper.showServcenterScreenDialog(OnlineServiceActivity.this, servcenterMsg.pictureUrl,servcenterMsg.msgId);
               dialogPlusScreen.getHolderView().setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                     dialogPlusScreen.dismiss();
                  }
               });
               KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
            }
         }
      });
   }

   // 退出登录
   private void logoutIm() {
      // Finishes whether logout succeeds or fails, so the screen never stays open waiting on the
      // IM result.
      IMLoginService.logout(new IMLoginService.IMLoginCallBack() {
         @Override
         public void onSuccess() {
            finish();
         }

         @Override
         public void onError(int code, String desc) {
            finish();
         }
      });
   }

   @Override
   protected void init() {
      // Injection must come before setBaseViews, which calls the injected helpers and would hit
      // null fields otherwise.
      setHuaWeiMode(false);
      initInjector();
      setBaseViews();
   }

   private void setBaseViews() {
      mIMHelper.setBaseView(this);
      mPermissionHelper.setBaseView(this);
      mSystemVariableHelper.setBaseView(this);
      mServcenterHelper.setBaseView(this);
   }

   private void initInjector() {
      DaggerServcenterComponent.builder()
            .applicationComponent(getApplicationComponent())
            .servcenterModule(new ServcenterModule())
            .build()
            .inject(this);
   }

   private void initViews() {
      initSwipeRefresh();
      initRecyclerview();
      initListener();
      // The loading overlay keeps animating until closeLoadingAnimAndLayout runs, either on login
      // or chat setup or on a non-login failure.
      loadingView.start();
   }

   /**
    * 设置空数据的界面
    */
   private void initListener() {
      // Supplies the adapter's empty view, which shows the "no chat record" text while the list
      // has no items.
      View view = View.inflate(this, R.layout.view_list_empty, null);
      TextView tv_empty_tips = (TextView) view.findViewById(R.id.tv_empty_tips);
      tv_empty_tips.setText(ResUtils.getString(R.string.label_no_any_chat_record));
      mServcenterChatAdapter.setEmptyView(view);
   }

   private void initRecyclerview() {
      // Vertical and not reversed, so the newest item is last. That is why every scroll targets
      // getItemCount() - 1.
      CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
      mRecyclerView.setLayoutManager(linearLayoutManager);
      mRecyclerView.setAdapter(mServcenterChatAdapter);
   }

   private void initSwipeRefresh() {
      mSwipeRefreshLayout.setOnRefreshListener(this);
      mSwipeRefreshLayout.setColorSchemeResources(R.color.home_label_selected_txt);
   }

   @Override
   public void onRefresh() {
      // Pull-to-refresh loads older history with first=false. Before the service response exists
      // it only stops the spinner.
      if (mServcenterResponse == null) {
         mSwipeRefreshLayout.setRefreshing(false);
         return;
      }
      if (!isLoadComplete) {
         mSwipeRefreshLayout.setRefreshing(true);
         mServcenterHelper.listServenter(false, mServcenterResponse.clientIdentifier);
      } else {
         onListServcenterComplete();
      }
   }

   @Override
   protected void authorSuccess() {
      // Starts the screen's data flow: it asks for the CS_TEL variable for the call dialog and for
      // the service session, whose result arrives in onObtainServcenterSuccess or
      // onObtainServcenterFail.
      mSystemVariableHelper.getSystemVariable("CS_TEL");
      mServcenterHelper.obtainServcenter(null);
   }

   /**
    * 关闭加载动画和布局
    */
   public void closeLoadingAnimAndLayout(){
      // Used on both the success and failure paths so the overlay never stays up after a final
      // result.
      loadingView.stop();
      include_loading.setVisibility(View.GONE);
   }

   @Override
   protected void onDestroy() {
      // Releases each helper and drops the dialog reference that dispatchKeyEvent reads.
      super.onDestroy();
      loadingView.stop();
      mIMHelper.onDestroy();
      mServcenterHelper.onDestroy();
      mPermissionHelper.onDestroy();
      mSystemVariableHelper.onDestroy();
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
   public void onSystemVariableSuccess(SystemVariableResponse systemVariableResponse) {
      // An empty CS_TEL leaves the previous number in place.
      if (!TextUtils.isEmpty(systemVariableResponse.CS_TEL)) {
         mServcenterCallPhone = systemVariableResponse.CS_TEL;
      }
   }

   @Override
   public void onSystemVariableFail(String msg) {
   }

   @Override
   public void onObtainServcenterSuccess(ServcenterResponse response) {
      // Stored before anything else, because the history load and the IM calls below read its
      // identifiers.
      mServcenterResponse = response;
      mServcenterHelper.listServenter(true, mServcenterResponse.clientIdentifier);
      // When not logged in, the loading layout stays up until onLoginSuccess. The logged-in path
      // closes it at once and opens the chat with the service identifier.
      if (!CurUserInfoCache.isAlreadyLogin()) {
         mIMHelper.imLogin(mServcenterResponse.clientIdentifier, mServcenterResponse.clientUserSig,
               mServcenterResponse.clientNickname, mServcenterResponse.clientAvatar);
      } else {
         closeLoadingAnimAndLayout();
         mIMHelper.addMessageListener();
         mIMHelper.initC2cChat(mServcenterResponse.identifier);
      }
   }


   @Override
   public void onObtainServcenterFail(int code, String message) {
      // On a need-login result, the cached user is cleared and the same request is sent again. Any
      // other failure shows the message and removes the loading overlay.
      if (code == ResultCode.RESULT_NEED_LOGIN) {
         CurUserInfoCache.clear();
         mServcenterHelper.obtainServcenter(null);
      } else {
         ToastUtils.showShortToast(message);
         closeLoadingAnimAndLayout();
      }
   }

   @Override
   public boolean dispatchKeyEvent(KeyEvent event) {
      // Reacts on key-up only. The panel is closed first, then the picture dialog, and the event
      // is consumed in either case; otherwise the default back handling runs.
      if(event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
         if(mPanelRoot.getVisibility() == View.VISIBLE){
            KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
            return true;
         }

         if(dialogPlusScreen != null && dialogPlusScreen.isShowing()){
            dialogPlusScreen.dismiss();
            return true;
         }
      }
      return super.dispatchKeyEvent(event);
   }

   @OnClick(R.id.tv_send_msg)
   public void sendTxtMsg() {
      // The text is sent untrimmed. The input is cleared only in onSendTxtMsgSuccess, so a failed
      // send keeps what was typed.
      if (mServcenterResponse != null) {
         ServcenterMsg servcenterMsg = new ServcenterMsg(ServcenterMsg.MSG_TYPE_TXT);
         servcenterMsg.msgContent = mEtMessageInput.getText().toString();
         servcenterMsg.setData(mServcenterResponse);
         mIMHelper.sendTxtMsg(servcenterMsg);
      }
   }

   @OnClick(R.id.iv_add_send)
   public void sendImageMsg() {
      // Needs storage read permission to pick a picture. A denial shows the missing-permission
      // dialog instead. The picked image comes back through onActivityResult with request code 2.
      RxPermissions rxPermissions = new RxPermissions(this);
      rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe(new Action1<Boolean>() {
               @Override
               public void call(Boolean granted) {
                  if (granted) {
                     mServcenterHelper.takePictureFromAlbum(OnlineServiceActivity.this);
                  } else {
                     mPermissionHelper.showMissingPermissionDialog(OnlineServiceActivity.this);
                  }
               }
            });

   }

   @Override
   public void onLoginSuccess(String username) {
      // Reached only after imLogin, which starts from onObtainServcenterSuccess, so
      // mServcenterResponse is already set here.
      mIMHelper.initC2cChat(mServcenterResponse.identifier);
      closeLoadingAnimAndLayout();
   }

   @Override
   public void onSendTxtMsgSuccess(ServcenterMsg servcenterMsg) {
      final ServcenterMsg finalServercenter = servcenterMsg;
      // Runs before adding the message so any time separator lands above it.
      checkShowTime(finalServercenter);

      mEtMessageInput.setText("");
      // The message is added only after the send succeeds, so a failed send never appears in the
      // list.
      mServcenterChatAdapter.addChatContent(finalServercenter, 4);
      mRecyclerView.smoothScrollToPosition(mServcenterChatAdapter.getItemCount() - 1);
   }

   @Override
   public void onSendTxtMsgFail(String msg) {
   }

   @Override
   public void onReceiveMsgSuccess(ServcenterMsg servcenterMsg) {
      // Messages from "shutNotify" are dropped entirely and do not update lastMsgDate. Other
      // messages update it even when the response is still null and nothing is added.
      if (!"shutNotify".equals(servcenterMsg.fromAccount)) {
         checkShowTime(servcenterMsg);
         ServcenterMsg finalServercenter = servcenterMsg;
         if (mServcenterResponse != null) {
            // Incoming rows get the client's data on the "to" side and the service's avatar and
            // nickname on the "from" side.
            finalServercenter.toAccount = mServcenterResponse.clientIdentifier;
            finalServercenter.toAccountFace = mServcenterResponse.clientAvatar;
            finalServercenter.toAccountNickname = mServcenterResponse.clientNickname;
            finalServercenter.fromAccountFace = mServcenterResponse.avatar;
            finalServercenter.fromAccountNickname = mServcenterResponse.nickname;

            //滑到最后面
            mServcenterChatAdapter.addChatContent(finalServercenter, 4);
            mRecyclerView.smoothScrollToPosition(mServcenterChatAdapter.getItemCount() - 1);
         }
      }
   }

   @Override
   public void onReceiveMsgFail(String msg) {
   }

   @Override
   public void onListServcenterFail(String msg) {
      // Only stops the spinner; isLoadComplete stays false, so the next pull tries again.
      mSwipeRefreshLayout.setRefreshing(false);
   }

   @Override
   public void onListServcenterComplete() {
      // Once set, onRefresh calls this method directly instead of the helper, so the toast repeats
      // on each pull.
      isLoadComplete = true;
      mSwipeRefreshLayout.setRefreshing(false);
      ToastUtils.showShortToast(ResUtils.getString(R.string.toast_chat_content_complete));
   }

   @Override
   public void onListServcenterSuccess(boolean first, ServcenterMsg servcenterMsg) {
      mSwipeRefreshLayout.setRefreshing(false);
      // Each history message arrives in its own callback and is added and scrolled to one at a
      // time.
      mServcenterChatAdapter.addChatContent(servcenterMsg, 2);
      mRecyclerView.smoothScrollToPosition(mServcenterChatAdapter.getItemCount() - 1);
   }

   /**
    * Compares times to the minute. For example, a last message at 10:15 and a new one at 10:15 add
    * nothing, while a new one at 10:16 first adds a time row carrying the new message's time.
    * lastMsgDate is then updated either way.
    */
   private void checkShowTime(ServcenterMsg servcenterMsg) {
      if (lastMsgDate != null) {
         String curDateStr = DateFormat.format("yyyy-MM-dd-HH:mm", servcenterMsg.msgTime).toString();
         String lastDateStr = DateFormat.format("yyyy-MM-dd-HH:mm", lastMsgDate).toString();
         if (!curDateStr.equals(lastDateStr)) {
            ServcenterMsg timeServcenterMsg = new ServcenterMsg(ServcenterMsg.MSG_TYPE_TIME);
            timeServcenterMsg.msgTime = servcenterMsg.msgTime;
            mServcenterChatAdapter.addChatContent(timeServcenterMsg, 4);
         }
      }
      lastMsgDate = servcenterMsg.msgTime;
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (resultCode == Activity.RESULT_OK) {
         // Request code 2 marks the album pick. A missing intent or missing service response skips
         // the send.
         if (requestCode == 2
               && data != null && mServcenterResponse != null) {
            //获取选择图片的Uri
            Uri uri = data.getData();
            //通过Uri获取图片路径
            String path = FileUtils.getPathByUri4kitkat(this, uri);
            //根据图片路径生成bitmap
            Bitmap bitmap = BitmapFactory.decodeFile(path);

            ServcenterMsg servcenterMsg = new ServcenterMsg(ServcenterMsg.MSG_TYPE_IMG);
            servcenterMsg.setData(mServcenterResponse);
            servcenterMsg.pictureUrl = path;
            if (bitmap != null) {
               // Wider than tall counts as horizontal; for example, 800×600 gives true and 600×800
               // gives false.
               servcenterMsg.isHorizontalShow = bitmap.getWidth() > bitmap.getHeight();
               bitmap.recycle();
            }
            servcenterMsg.msgType = ServcenterMsg.MSG_TYPE_IMG;
            // Pictures go through the same send call as text; msgType is what marks this message
            // as an image.
            mIMHelper.sendTxtMsg(servcenterMsg);
         }
      }
   }
}
