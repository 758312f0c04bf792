/*
 * Presenter that connects an IMView to the TIM instant-messaging SDK. imLogin signs in through
 * TIMManager; on success it stores the nickname and avatar with IMLoginService, tells the view,
 * and registers mTIMMessageListener. That listener turns each incoming text or image element into
 * a ServcenterMsg for a MsgView. initC2cChat must run before sendTxtMsg, which sends through the
 * stored one-to-one conversation. start and stop register this object with MessageEvent and
 * RefreshEvent, and onDestroy clears the conversation, unregisters, and removes the listener.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import android.text.TextUtils;

import com.tencent.TIMCallBack;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMImage;
import com.tencent.TIMImageElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMTextElem;
import com.tencent.TIMUser;
import com.tencent.TIMValueCallBack;
import com.alnolio.data.bean.mine.servcenter.ServcenterMsg;
import com.alnolio.data.config.PerActivity;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.pitaya.clerk.chat.event.IMLoginService;
import com.alnolio.pitaya.clerk.chat.event.MessageEvent;
import com.alnolio.pitaya.clerk.chat.event.RefreshEvent;
import com.alnolio.pitaya.view.activity.base.modelview.IMView;
import com.alnolio.pitaya.view.activity.live.modelview.MsgView;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@PerActivity
public class IMHelper extends BasePresenter<IMView> implements Observer {
    /**
     * Created once in the constructor and shared by imLogin, addMessageListener and onDestroy, so
     * the same object that is added is the one later removed.
     */
    private TIMMessageListener mTIMMessageListener;
    /**
     * Set by initC2cChat. While it is null, sendTxtMsg builds the message but sends nothing.
     */
    private TIMConversation mConversation;
    /**
     * Holds the callback of the latest send; each sendTxtMsg call replaces it.
     */
    private TIMValueCallBack mTimValueCallBack;

    @Inject
    public IMHelper() {
        mTIMMessageListener = new TIMMessageListener() {//消息监听器
            @Override
            public boolean onNewMessages(List<TIMMessage> msgList) {//消息监听回调
                // Each element of each message is handled on its own, so a message with one text
                // and one image element yields two ServcenterMsg objects.
                for (TIMMessage msg : msgList) {
                    String sender = msg.getSender();
                    for (int i = 0; i < msg.getElementCount(); i++) {
                        TIMElem elem = msg.getElement(i);
                        TIMElemType type = elem.getType();
                        DebugLog.d("elem type: " + type.name());
                        ServcenterMsg servcenterMsg = null;
                        if (type == TIMElemType.Text) {//文本消息
                            servcenterMsg = new ServcenterMsg(ServcenterMsg.MSG_TYPE_TXT);
                            servcenterMsg.msgContent = ((TIMTextElem) elem).getText();
                            servcenterMsg.msgType = ServcenterMsg.MSG_TYPE_TXT;
                        } else if (type == TIMElemType.Image) {//图片消息
                            servcenterMsg = new ServcenterMsg(ServcenterMsg.MSG_TYPE_IMG);
                            servcenterMsg.msgType = ServcenterMsg.MSG_TYPE_IMG;
                            TIMImageElem imageElem = (TIMImageElem) elem;
                            List<TIMImage> list = imageElem.getImageList();
                            if (null != list && list.size() > 0) {
                                servcenterMsg.pictureUrl = list.get(0).getUrl();
                                // Only the first image in the list is used. It is marked
                                // horizontal when wider than tall: 800x600 gives true, and 600x600
                                // gives false.
                                servcenterMsg.isHorizontalShow = list.get(0).getWidth() > list.get(0).getHeight();
                            }
                        }
                        // Elements of any other type become an empty text message, which the
                        // content check below then drops.
                        if (null == servcenterMsg) {
                            servcenterMsg = new ServcenterMsg(ServcenterMsg.MSG_TYPE_TXT);
                        }
                        servcenterMsg.sendType = ServcenterMsg.SEND_TYPE_RECEIVE;
                        servcenterMsg.msgId = msg.getMsgId();
                        servcenterMsg.fromAccount = sender;
                        // A message reaches the view only when it has text or a picture URL and
                        // the view is a MsgView; other views never see incoming messages.
                        if (null != mViewCallback && (!TextUtils.isEmpty(servcenterMsg.msgContent) || !TextUtils.isEmpty(servcenterMsg.pictureUrl))) {
                            if (mViewCallback instanceof MsgView) {
                                servcenterMsg.curMsgTime();
                                ((MsgView) mViewCallback).onReceiveMsgSuccess(servcenterMsg);
                            }
                        }
                    }
                }
                return false;
            }
        };
    }

    public void start() {
        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
    }

    public void stop() {
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
    }

    /**
     * Login is asynchronous. The view is told and the message listener registered only in
     * onSuccess, while a failure is only logged.
     */
    public void imLogin(final String username, String userSig, final String clientNickname, final String clientAvatar) {
        TIMUser user = new TIMUser();
        user.setIdentifier(username);
        TIMManager.getInstance().login(1400014056, user, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                DebugLog.d("login failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
                DebugLog.d("login succ");
                IMLoginService.imNickname(clientNickname);
                IMLoginService.imFaceUrl(clientAvatar);
                if (null != mViewCallback) {
                    mViewCallback.onLoginSuccess(username);
                }
                TIMManager.getInstance().addMessageListener(mTIMMessageListener);
            }
        });

    }

    /**
     * Registers the same listener object without logging in; after a successful imLogin this
     * passes TIMManager that object a second time.
     */
    public void addMessageListener() {
        TIMManager.getInstance().addMessageListener(mTIMMessageListener);
    }

    public void initC2cChat(String username) {
        //发送对象是 username
        mConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, username);
    }

    /**
     * msgType 3 sends msgContent as text, and msgType 4 sends pictureUrl as an image path.
     */
    public void sendTxtMsg(final ServcenterMsg servcenterMsg) {
        TIMMessage msg = new TIMMessage();
        TIMElem elem = null;
        //添加文本内容
        if (servcenterMsg.msgType == 3) {
            elem = new TIMTextElem();
            ((TIMTextElem) elem).setText(servcenterMsg.msgContent);//发送文字消息
        } else if (servcenterMsg.msgType == 4) {
            elem = new TIMImageElem();
            ((TIMImageElem) elem).setPath(servcenterMsg.pictureUrl);//发送图片
        }

        // addElement returning 0 means success; any other value is logged and the message is not
        // sent.
        if (msg.addElement(elem) != 0) {
            DebugLog.d("addElement failed");
        } else {
            mTimValueCallBack = new TIMValueCallBack<TIMMessage>() {//发送消息回调
                @Override
                public void onError(int code, String desc) {
                    DebugLog.d("send message failed. code: " + code + " errmsg: " + desc);
                }

                @Override
                public void onSuccess(TIMMessage msg) {
                    DebugLog.d("SendMsg ok");
                    if (null != mViewCallback) {
                        if (mViewCallback instanceof MsgView) {
                            // On success the sent message is published to MessageEvent before the
                            // view gets the time-stamped ServcenterMsg; a view that is not a
                            // MsgView gets neither.
                            servcenterMsg.curMsgTime();
                            MessageEvent.getInstance().onNewMessage(msg);
                            ((MsgView) mViewCallback).onSendTxtMsgSuccess(servcenterMsg);
                        }
                    }

                }
            };
            if (null != mConversation) {
                mConversation.sendMessage(msg, mTimValueCallBack);
            }
        }
    }

    @Override
    public void update(Observable observable, Object data) {
    }

    @Override
    public void onDestroy() {
        // Stops observing the event singletons and removes the listener before nulling it, because
        // removal needs the same instance that was added.
        mConversation = null;
        stop();
        TIMManager.getInstance().removeMessageListener(mTIMMessageListener);
        mTIMMessageListener = null;
    }
}
