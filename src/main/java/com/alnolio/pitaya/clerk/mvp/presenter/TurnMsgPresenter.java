/*
 * Backs a forward-message screen: it loads the contact list, sends one text message to several
 * chosen users through the IM SDK and prepares contacts for an alphabetical index. filledData
 * gives each contact a section letter taken from getQuanPin's pinyin spelling. dealItemDecoraction
 * then flags the places where that letter changes between neighbours. Send results reach the view
 * as toasts and onTurnSucc.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.clerk.mvp.contract.TurnMsgContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.Contact;
import com.alnolio.pitaya.clerk.mvp.model.bean.ContactsBean;
import com.alnolio.pitaya.im.bean.Message;
import com.alnolio.pitaya.im.bean.TextMessage;
import com.alnolio.pitaya.im.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.sourceforge.pinyin4j.PinyinHelper;

@ActivityScope
public class TurnMsgPresenter extends BasePresenter<TurnMsgContract.Model, TurnMsgContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TurnMsgPresenter(TurnMsgContract.Model model, TurnMsgContract.View rootView
            , RxErrorHandler handler, Application application,
                               ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void contactList() {
        mModel.contactList()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ContactsBean>(mErrorHandler){

                    @Override
                    public void onNext(ContactsBean contactsBean) {
                        mRootView.onContactListSucc(contactsBean);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.onContactListFail(error.message());
                    }
                });
    }

    public void sendMultiUsers(List<String> mUserList,String turnMsg){
        // The same TIMMessage goes to each user id through a one-to-one (C2C) conversation; an
        // empty list sends nothing, and every successful send toasts and calls onTurnSucc, so
        // three recipients can trigger it three times.
        Message message = new TextMessage(turnMsg);
        for (String userId : mUserList) {
            TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, userId);
            sendMessage(conversation, message.getMessage());
        }
    }

    public void sendMessage(TIMConversation conversation, TIMMessage turnMsg) {
        conversation.sendMessage(turnMsg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                mRootView.showMessage(desc);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                mRootView.showMessage(ArmsUtils.getString(GlobalContext.getContext(), R.string.toast_send_success));
                mRootView.onTurnSucc();
            }
        });
        // Raised as soon as the send is started, not from the callbacks, so it fires even if the
        // send later fails.
        MessageEvent.getInstance().onNewMessage(turnMsg);
    }

    /**
     * Returns a new list of the same Contact objects in input order, each given a section letter
     * and a resId of 0; nothing is sorted here.
     */
    public List<Contact> filledData(List<Contact> date) {
        List<Contact> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            Contact mContact = date.get(i);
            // Empty names are caught first because substring(0, 1) below would throw on an empty
            // pinyin string.
            if (TextUtils.isEmpty(date.get(i).getChatName())) {
                mContact.setPinyin("#");
                mContact.setResId(0);
                mSortList.add(mContact);
            } else {
                // E.g. "Amy" gives "A", a name starting with 张 gives "Z", and "7up" gives "7",
                // which fails the A-Z test and becomes "#".
                String sortString = getQuanPin(date.get(i).getChatName()).toString().substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) { // 正则表达式，判断首字母是否是英文字母
                    mContact.setPinyin(sortString.toUpperCase());
                } else {
                    mContact.setPinyin("#");
                }
                mContact.setResId(0);
                mSortList.add(mContact);
            }
        }
        return mSortList;

    }

    /**
     * 获取所有字符的拼音全拼
     *
     * @param str
     */
    public StringBuilder getQuanPin(String str) {
        StringBuilder sb=new StringBuilder();
        String[] s = null;
        // pinyin4j returns readings with a tone digit, e.g. "zhang1"; only the first reading is
        // used, its last character is cut and the rest upper-cased to "ZHANG", while characters
        // with no reading are appended unchanged.
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            s=PinyinHelper.toHanyuPinyinStringArray(ch);//如果是汉字字符,返回一个字符串其元素为所有可能的字符,否则返回null
            if (s==null) {
                sb.append(ch);//如果不是汉字就直接输出
            }else{
                String up=s[0].substring(0,s[0].length()-1);//截取拼音字符串,去掉数字
                up=up.toUpperCase();
                sb.append(up);//输出全拼
            }
        }
        return sb;
    }

    /**
     * 在每个首字母分组的最后一项加分割线
     * @param sourceDateList
     */
    public void dealItemDecoraction(List<Contact> sourceDateList) {
        // Assumes contacts with equal letters are adjacent. The loop never reaches the last list
        // item, flags are only ever set to true, and an empty or one-item list is left unchanged.
        for (int i = 0; i < sourceDateList.size() - 1; i++) {
            if (!sourceDateList.get(i).getPinyin().equals(sourceDateList.get(i + 1).getPinyin())) {
                sourceDateList.get(i).setBottom(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
