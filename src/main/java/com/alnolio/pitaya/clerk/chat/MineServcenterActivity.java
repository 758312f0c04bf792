/*
 * Runs a one-to-one chat between the current user and the service center, with text and image
 * sending, a call-the-service-center dialog, a copy/forward popup on long-pressed text messages
 * and a drafted input that survives pauses. Setup in init() and onCreate() injects the helpers,
 * binds the views and hands this activity to each helper as its callback view. After
 * authorSuccess(), the phone number and auto-reply text are fetched, then the chat starts either
 * directly from the intent's chat id or after fetching service-center credentials and logging into
 * IM. Messages come back through the ChatView callbacks and are kept in messageList, the list that
 * also backs ChatAdapter: older history is inserted at the front and newly sent messages are
 * appended at the end. isFirstLoad decides whether a history batch also gets the local auto-reply
 * bubble.
 */
package com.alnolio.pitaya.clerk.chat;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.alnolio.data.bean.mine.servcenter.ServcenterMsg;
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.data.network.response.mine.ServcenterResponse;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.FileUtils;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.adapter.ChatAdapter;
import com.alnolio.pitaya.clerk.chat.event.IMLoginService;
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
import com.alnolio.pitaya.view.activity.base.modelview.SystemVariableView;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper;
import com.alnolio.pitaya.view.activity.base.presenter.SystemVariableHelper;
import com.alnolio.pitaya.view.activity.mine.modelview.ServcenterBackView;
import com.alnolio.pitaya.view.activity.mine.presenter.ServcenterHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

/**
 * Function:当前用户发消息给服务中心客服
 * 主要处理单聊
 */
public class MineServcenterActivity extends BaseActivity implements PermissionView, ChatView,
		SystemVariableView, ServcenterBackView {

	@BindView(R.id.title_bar_view)
	TitleBarView mTitleBarView;
	@BindView(R.id.recycler_view_chat_record)
	ListView mRecyclerView;
	@BindView(R.id.et_message_input)
	EditText mEtMessageInput;
	@BindView(R.id.include_loading)
	View include_loading;
	@BindView(R.id.loading_view)
	LoadingView loadingView;
	@BindView(R.id.iv_add_send)
	ImageView mIvAddSend;
	@BindView(R.id.tv_send_msg)
	TextView mTvSendMsg;
	@Inject
	PermissionHelper mPermissionHelper;
	@Inject
	ServcenterHelper mServcenterHelper;
	@Inject
	C2CHelper mC2CHelper;
	@Inject
	SystemVariableHelper mSystemVariableHelper;
	/**
	 * Created in initRecyclerview() over messageList, so any change to that list shows only after
	 * notifyDataSetChanged().
	 */
	ChatAdapter mChatAdapter;
	@BindView(R.id.panel_root)
	KPSwitchPanelRelativeLayout mPanelRoot;
	@BindView(R.id.rootView)
	ViewGroup rootView;
	private DialogPlus dialogPlusScreen;
	private ServcenterResponse mServcenterResponse = new ServcenterResponse();
	/**
	 * Shared by the adapter and every callback: index 0 is the oldest loaded message and the last
	 * index is the newest, which is why history goes in at 0 and sent messages are appended.
	 */
	private List<Message> messageList = new ArrayList<Message>();
	private CommonPopupWindow mPopupWindow;//popupWindow
	public static final String INTENT_POSITION = "position";
	public static final String INTENT_FACE_URL = "face_url";
	public static final String INTENT_NICKNAME = "nickName";
	public static final String INTENT_IDENTIFY = "identify";
	public static final int REQUEST_CODE = 300;
	/**
	 * Set by every long-press, but the popup opens only for a TextMessage, so the popup buttons
	 * can cast it to TextMessage.
	 */
	private Message mItemMessage;//长按的条目
	/**
	 * Replaced by the CS_TEL system variable when that comes back non-empty; the dialer gets it
	 * with dashes and spaces removed.
	 */
	private String mServcenterCallPhone = "000-00000000";//服务中心联系电话
	/**
	 * Overwritten by the SERVCENTER_AUTO_REPLY system variable when non-empty, and shown as a
	 * local bubble on the first history load.
	 */
	private String mAutoReplayContent = ResUtils.getString(R.string.label_auto_reply);
	/**
	 * Stays true until the list is first scrolled back to its top, so the auto-reply bubble is
	 * added only to the first history batch.
	 */
	private boolean isFirstLoad = true;//是否第一次加载

	/**
	 * Starts as the chat id from the intent; if there is none, or the user is not logged in, it is
	 * replaced by the client identifier returned for the service center.
	 */
	private String identify;
	private String faceUrl;
	private String nickName;

	/**
	 * Starts the screen for a result under REQUEST_CODE (300), passing the chat id, avatar URL,
	 * nickname and position as extras.
	 */
	public static void openC2CActivity(Activity mActivity, String chatId, String faceUrl, String
			nickName, int position) {
		Intent intent = new Intent(mActivity, MineServcenterActivity.class);
		intent.putExtra(INTENT_POSITION, position);
		intent.putExtra(INTENT_IDENTIFY, chatId);
		intent.putExtra(INTENT_FACE_URL, faceUrl);
		intent.putExtra(INTENT_NICKNAME, nickName);
		mActivity.startActivityForResult(intent, REQUEST_CODE);
	}

	/**
	 * mC2CHelper is only assigned by injection in init(), so start() here uses the helper already
	 * wired to this view. ButterKnife.bind must come before initViews(), because
	 * initRecyclerview() and initListener() touch bound views.
	 */
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//透明状态栏
		adaptTheme(true);
		setContentView(R.layout.activity_mine_servcenter);
		// Keeps the soft keyboard closed when the screen opens; it appears only once the input is
		// focused.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		ButterKnife.bind(this);
		//初始化界面
		initViews();

		//设置点击事件
		initClicks();
		//初始化键盘布局
		initKeyboard();
		//初始化数据
		initDatas();

		mC2CHelper.start();
		if (mServcenterHelper.isDarkStatusBar()) {
			rootView.setBackgroundResource(R.color.statusBarColor);
		}
	}

	private void initKeyboard() {
		// When the keyboard opens, the list scrolls to the newest message so it stays above the
		// keyboard; the count check keeps an empty list from scrolling to position -1.
		KeyboardUtil.attach(this, mPanelRoot, isShowing -> {
			DebugLog.d(String.format("Keyboard is %s", isShowing ? "showing" : "hiding"));
			int itemCount = mChatAdapter.getCount();
			if (isShowing) {
				if (itemCount >= 1) {
					mRecyclerView.smoothScrollToPosition(mChatAdapter.getCount() - 1);
				}
			}
		});

		// Links the add button to the extra panel: switching to the panel drops input focus and
		// scrolls to the newest message, and switching back refocuses the input so the keyboard
		// can reappear.
		KPSwitchConflictUtil.attach(mPanelRoot, mIvAddSend, mEtMessageInput, (v, switchToPanel) -> {
			if (switchToPanel) {
				mEtMessageInput.clearFocus();
				int itemCount = mChatAdapter.getCount();
				if (switchToPanel) {
					if (itemCount >= 1) {
						mRecyclerView.smoothScrollToPosition(mChatAdapter.getCount() - 1);
					}
				}
			} else {
				mEtMessageInput.requestFocus();
			}
		});
	}

	/**
	 * FLAG_TRANSLUCENT_STATUS exists only from KITKAT (API 19) onward, so older devices skip it.
	 */
	private void adaptTheme(boolean isTranslucentStatusFitSystemWindowTrue) {
		if (isTranslucentStatusFitSystemWindowTrue && Build.VERSION.SDK_INT >= Build.VERSION_CODES
				.KITKAT) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}

	/**
	 * 设置界面点击事件
	 */
	private void initClicks() {
		// The first back press only closes an open panel. Later presses leave the screen, and a
		// user who is not logged in is first logged out of IM; finish() runs on both success and
		// error so the screen closes either way.
		mTitleBarView.setBackListener(v -> {
			//先隐藏面板和键盘
			if (mPanelRoot.getVisibility() == View.VISIBLE) {
				KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
			} else {
				// 未登录时退出IM登录
				if (!CurUserInfoCache.isAlreadyLogin()) {
					IMLoginService.logout(new IMLoginService.IMLoginCallBack() {
						@Override
						public void onSuccess() {
							finish();
						}

						@Override
						public void onError(int code, String msg) {
							finish();
						}
					});
				} else {
					//最后退出
					finish();
				}
			}
		});
		mTitleBarView.setImageListener(v -> {
			//首先隐藏面板和键盘
			KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
			// Builds the call dialog from the helper and fills its phone field with the current
			// number. That number is the default until the system variables replace it.
			DialogPlus mDialog = mServcenterHelper.alertCallServcenter(MineServcenterActivity.this);
			TextView tv_servcenter_call_phone = (TextView) mDialog.getHolderView().findViewById(
					R.id.tv_servcenter_call_phone);
			tv_servcenter_call_phone.setText(mServcenterCallPhone);
			mDialog.getHolderView().findViewById(R.id.tv_call_cancel).setOnClickListener(vv -> mDialog.dismiss());
			mDialog.getHolderView().findViewById(R.id.tv_call_confirm).setOnClickListener(vv -> {
				//拨号
				mServcenterHelper.callPhone(mServcenterCallPhone.replace("-", "").replace(" ", ""),
						MineServcenterActivity.this);
				//取消dialog
				mDialog.dismiss();
			});
		});
		// Returning false lets the ListView still handle scrolling and long presses; only a finger
		// lift closes the panel and keyboard.
		mRecyclerView.setOnTouchListener((v, event) -> {
			//隐藏图片等键盘
			if (event.getAction() == MotionEvent.ACTION_UP) {
				KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
			}
			return false;
		});
		/**
		 * 根据输入内容切换添加按钮和发送按钮
		 */
		mEtMessageInput.addTextChangedListener(new DefaultTextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				// Because of trim(), input that is only spaces still shows the add button instead
				// of the send button.
				if (TextUtils.isEmpty(mEtMessageInput.getText().toString().trim())) {
					mIvAddSend.setVisibility(View.VISIBLE);
					mTvSendMsg.setVisibility(View.INVISIBLE);
				} else {
					mIvAddSend.setVisibility(View.INVISIBLE);
					mTvSendMsg.setVisibility(View.VISIBLE);
				}
			}
		});
		//长按条目
		mRecyclerView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> adapterView, View
					view, int i, long l) {
				// Returning true consumes the long press even for non-text items, which simply get
				// no popup.
				mItemMessage = (Message) adapterView.getItemAtPosition(i);
				if (mItemMessage instanceof TextMessage) {
					mPopupWindow.showAsDropDown(view);
				}
				return true;
			}
		});
	}

	/**
	 * Reads the chat id, nickname and avatar URL from the intent before injecting the helpers.
	 * Each helper is then given this activity as its view, so later callbacks land here.
	 */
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

	/**
	 * 设置需要统一处理的View
	 */
	private void setBaseViews() {
		mC2CHelper.setBaseView(this);
		mPermissionHelper.setBaseView(this);
		mServcenterHelper.setBaseView(this);
		mSystemVariableHelper.setBaseView(this);
	}

	/**
	 * 初始化dagger2相关
	 */
	private void initInjector() {
		// Builds the Dagger component from the application component and a new ServcenterModule,
		// then fills the @Inject helper fields of this activity.
		DaggerServcenterComponent.builder()
				.applicationComponent(getApplicationComponent())
				.servcenterModule(new ServcenterModule())
				.build()
				.inject(this);
	}

	/**
	 * 初始化界面
	 */
	private void initViews() {
		//初始化长按弹窗
		initPopWindow();
		//初始化列表
		initRecyclerview();

		//初始化监听
		initListener();

		// The loading animation keeps running until a history batch arrives in showMessage(List),
		// which calls closeLoadingAnimAndLayout().
		loadingView.start();
	}

	private void initPopWindow() {
		// The popup is built once and reused for every long-press; its buttons read mItemMessage
		// at click time, so they act on the item pressed last.
		mPopupWindow = new CommonPopupWindow.Builder(this)
				.setOutsideTouchable(true)
				.setView(R.layout.pop_chat_item)
				.setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
					@Override
					public void getChildView(View view, int layoutResId) {
						TextView copy = ButterKnife.findById(view, R.id.tv_copy_text);
						copy.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (mItemMessage != null) {
									ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
									// The clip is given a null label; only the message text is
									// copied.
									clipboardManager.setPrimaryClip(ClipData.newPlainText(null,
											((TextMessage) mItemMessage).getMsgText()));
									ToastUtils.showShortToast(getString(R.string.label_ready_copy));
								}
								dismiss();
							}
						});
						TextView turn = ButterKnife.findById(view, R.id.tv_turn_text);
						View divideView = ButterKnife.findById(view, R.id.view_divide);
						// With the cached role type 10000, only the copy action stays visible.
						if (ClerkCacheManager.getRoleTypeFromDisk() == 10000) {
							turn.setVisibility(View.GONE);
							divideView.setVisibility(View.GONE);
						}
						turn.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The popup closes before the forward screen opens, so it is not
								// left showing behind that screen.
								dismiss();
								if (mItemMessage != null) {
									TurnMsgActivity.openTurnMsgActivity(MineServcenterActivity.this, ((TextMessage) mItemMessage).getMsgText());
								}
							}
						});
					}
				})
				.create();

	}

	private void dismiss() {
		// dismiss() is called from both popup buttons, so it checks that the popup exists and is
		// showing before closing it.
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();
		}
	}

	private void initListener() {
		View view = View.inflate(this, R.layout.view_list_empty, null);
		TextView tv_empty_tips = (TextView) view.findViewById(R.id.tv_empty_tips);
		tv_empty_tips.setText(ResUtils.getString(R.string.label_no_any_chat_record));
		mRecyclerView.setEmptyView(view);
		mRecyclerView.setOnScrollListener(new AbsListView.OnScrollListener() {
			// Updated on every onScroll(), so it holds the index of the top visible row when
			// scrolling stops.
			private int firstItem;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				//滑到顶部停止时加载更早的消息
				if (scrollState == 0) {
					if (firstItem == 0) {
						isFirstLoad = false;
						mC2CHelper.getMessage(messageList.size() > 0 ? messageList.get(0).getMessage() : null);
					}
				}
			}

			@Override
			public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int
					totalItemCount) {
				firstItem = firstVisibleItem;
			}
		});
	}

	private void initRecyclerview() {
		mChatAdapter = new ChatAdapter(MineServcenterActivity.this, R.layout.item_message, messageList);
		mRecyclerView.setAdapter(mChatAdapter);
		//只有当列表滑到最底端，有新数据加入的时候，才滑到底部展示最新内容
		mRecyclerView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
	}

	@Override
	protected void authorSuccess() {
		// Asks for both variables in one call, with keys joined by '&'. Success and failure both
		// end in getMineServcenter(), so the chat starts either way.
		mSystemVariableHelper.getSystemVariable("CS_TEL&SERVCENTER_AUTO_REPLY");
	}

	/**
	 * 关闭Loading动画和布局
	 */
	public void closeLoadingAnimAndLayout() {
		// Hides the whole loading include, not just the animation, so the list behind it becomes
		// visible.
		loadingView.stop();
		include_loading.setVisibility(View.GONE);
	}

	@Override
	protected void onDestroy() {
		// Releases the injected helpers so none of their callbacks reach this activity after it is
		// gone.
		super.onDestroy();
		loadingView.stop();
		mC2CHelper.onDestroy();
		mServcenterHelper.onDestroy();
		mPermissionHelper.onDestroy();
		dialogPlusScreen = null;
	}

	@Override
	public void onPermissionCancel(DialogInterface mDialog) {
		mDialog.cancel();
	}

	@Override
	public void onPermissionSuccess(int what) {
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the key-up of BACK is handled here: an open panel is closed first, then an open
		// dialog; in either case the event is consumed, and otherwise normal back handling
		// applies.
		if (event.getAction() == KeyEvent.ACTION_UP) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				//当键盘显示的时候处理
				if (mPanelRoot.getVisibility() == View.VISIBLE) {
					KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
					return true;
				} else if (dialogPlusScreen != null && dialogPlusScreen.isShowing()) {
					dialogPlusScreen.dismiss();
					return true;
				}
			}
		}
		return super.dispatchKeyEvent(event);
	}


	@OnClick(R.id.tv_send_msg)
	public void sendTxtMsg() {
		//构造一条消息
		Message message = new TextMessage(mEtMessageInput.getText());
		mC2CHelper.sendMessage(message.getMessage());
		// 清空输入框
		mEtMessageInput.setText("");
	}

	@OnClick(R.id.iv_add_send)
	public void sendImageMsg() {
		//相册里面拿照片
		RxPermissions rxPermissions = new RxPermissions(this);
		// The album opens only once storage read permission is granted; a denial shows the
		// missing-permission dialog.
		rxPermissions
				.request("android.permission.READ_EXTERNAL_STORAGE")
				.subscribe(granted -> {
					if (granted) {
						mServcenterHelper.takePictureFromAlbum(MineServcenterActivity.this);
					} else {
						// Oups permission denied
						mPermissionHelper.showMissingPermissionDialog(MineServcenterActivity.this);
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//相册选图返回
		if (resultCode == RESULT_OK && requestCode == 2 && data != null && mServcenterResponse != null) {
			Uri uri = data.getData();
			String path = FileUtils.getPathByUri4kitkat(MineServcenterActivity.this, uri);
			File file = new File(path);
			// 10485760 bytes is 10 × 1024 × 1024, i.e. 10 MB; a missing or empty file shows the
			// not-exist toast instead.
			if (file.exists() && file.length() > 0L) {
				//大于10M不发送
				if (file.length() > 10485760L) {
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

	@Override
	public void showMessage(TIMMessage message) {
		// A null message only refreshes the list, for example to redraw a changed status.
		if (message == null) {
			mChatAdapter.notifyDataSetChanged();
		} else {
			Message mMessage = MessageFactory.getMessage(message);
			if (mMessage != null) {
				if (messageList.size() == 0) {
					// The first message in an empty list gets setHasTime(null); any later one is
					// compared with the message currently last in the list.
					mMessage.setHasTime(null);
				} else {
					mMessage.setHasTime(messageList.get(messageList.size() - 1).getMessage());
				}
				mMessage.faceUrl = faceUrl;
				//发送成功之后立即加入列表
				messageList.add(mMessage);
				mChatAdapter.notifyDataSetChanged();
				// Scrolls to the new last item so a just-sent message is visible.
				mRecyclerView.smoothScrollToPosition(mChatAdapter.getCount() - 1);
			}
		}
	}

	@Override
	public void showMessage(List<TIMMessage> messages) {
		// Receives a batch of history messages in newest-first order. Each one is inserted at
		// index 0, so the last element of the batch ends up at the top of the list.
		closeLoadingAnimAndLayout();
		int newMsgNum = 0;
		for (int i = 0; i < messages.size(); i++) {
			Message mMessage = MessageFactory.getMessage(messages.get(i));
			if (mMessage != null) {
				mMessage.faceUrl = faceUrl;
				// Deleted messages are skipped after conversion and are not counted in newMsgNum.
				if (messages.get(i).status() == TIMMessageStatus.HasDeleted) continue;
				newMsgNum++;
				if (i != messages.size() - 1) {
					// Each message is timed against messages.get(i + 1), the next older one in the
					// batch; the oldest of the batch gets null.
					mMessage.setHasTime(messages.get(i + 1));
					messageList.add(0, mMessage);
				} else {
					mMessage.setHasTime(null);
					messageList.add(0, mMessage);
				}
			}
		}
		//默认回复
		if (isFirstLoad) {
			Message message = new TextMessage(mAutoReplayContent);
			//客服标识
			message.faceUrl = "mine";
			message.setSelf(false);
			messageList.add(message);
			mChatAdapter.notifyDataSetChanged();
			mRecyclerView.setSelection(newMsgNum);
		} else {
			mChatAdapter.notifyDataSetChanged();
			//为了加载完成之后在原来的位置继续显示
			mRecyclerView.setSelection(newMsgNum);
		}
		DebugLog.d("count==============" + newMsgNum);
	}

	@Override
	public void clearAllMessage() {
		// Only the backing list is cleared; the view updates on the next notifyDataSetChanged()
		// from a showMessage() call.
		messageList.clear();
	}

	@Override
	public void onSendMessageSuccess(TIMMessage message) {
		showMessage(message);
	}

	@Override
	public void onSendMessageFail(int code, String desc, TIMMessage message) {
		ToastUtils.showShortToast(desc);
		// The failed message is matched in the list by unique id. Only code 80001 sets a
		// description on it; any other code only shows the toast.
		long id = message.getMsgUniqueId();
		for (Message msg : messageList) {
			if (msg.getMessage().getMsgUniqueId() == id) {
				switch (code) {
					case 80001:
						//content bad
						msg.setDesc(getString(R.string.chat_content_bad));
						mChatAdapter.notifyDataSetChanged();
						break;
				}
			}
		}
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
	public void sendVideo(String fileName) {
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
		if (mEtMessageInput != null) {
			// Appends rather than replaces, so draft text is added after anything already typed.
			mEtMessageInput.getText().append(TextMessage.getString(draft.getElems(), this));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// A non-empty input is saved as a draft; an empty one saves null. The conversation is then
		// marked as read.
		if (mEtMessageInput.getText().length() > 0) {
			TextMessage message = new TextMessage(mEtMessageInput.getText());
			mC2CHelper.saveDraft(message.getMessage());
		} else {
			mC2CHelper.saveDraft(null);
		}
		mC2CHelper.readMessages();
	}

	/**
	 * 系统变量回调
	 */
	@Override
	public void onSystemVariableSuccess(SystemVariableResponse systemVariableResponse) {
		// Each value replaces its default only when the server returned a non-empty string.
		if (!TextUtils.isEmpty(systemVariableResponse.CS_TEL)) {
			mServcenterCallPhone = systemVariableResponse.CS_TEL;
		}
		if (!TextUtils.isEmpty(systemVariableResponse.SERVCENTER_AUTO_REPLY)) {
			mAutoReplayContent = systemVariableResponse.SERVCENTER_AUTO_REPLY;
		}
		getMineServcenter();
	}

	//已登录且有聊天ID时直接初始化单聊，否则获取服务中心信息
	private void getMineServcenter() {
		// Reached from both system-variable callbacks, so the chat starts even when the variables
		// could not be loaded.
		if (CurUserInfoCache.isAlreadyLogin() && !TextUtils.isEmpty(identify)) {
			mC2CHelper.initC2cChat(identify);
		} else {
			mServcenterHelper.obtainServcenter(null);
		}
	}


	@Override
	public void onSystemVariableFail(String msg) {
		getMineServcenter();
	}

	/**
	 * 获取服务中心回调
	 */
	@Override
	public void onObtainServcenterSuccess(final ServcenterResponse response) {
		// Logs into IM with the returned identifier and signature; only on success is identify
		// replaced and the chat started, and on error nothing further happens here.
		IMLoginService.loginIm(10000, response.clientIdentifier,
				response.clientUserSig, new IMLoginService.IMLoginCallBack() {
					@Override
					public void onSuccess() {
						identify = response.clientIdentifier;
						mC2CHelper.initC2cChat(identify);
					}

					@Override
					public void onError(int code, String desc) {
					}
				});

	}

	@Override
	public void onObtainServcenterFail(int code, String message) {

	}

	@Override
	public void onListServcenterSuccess(boolean first, ServcenterMsg servcenterMsg) {

	}

	@Override
	public void onListServcenterFail(String msg) {

	}

	@Override
	public void onListServcenterComplete() {

	}
}
