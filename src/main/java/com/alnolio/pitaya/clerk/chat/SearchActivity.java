/*
 * Looks up a user by mobile number and lets the clerk add the found contact or bind it. A search
 * key press with a valid number calls SearchContactHelper.searchToAdd, and the isSearch flag keeps
 * more than one search from running at once. The helper answers through the SearchContactView
 * callbacks, which set the footer tip and the list. Tapping a row adds the user when its added
 * state is 0 and starts binding when it is 2. A successful add posts a refresh event, finishes and
 * opens a chat, and a successful bind updates the row in place.
 */
package com.alnolio.pitaya.clerk.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alnolio.data.bean.clerk.AddContactBean;
import com.alnolio.data.bean.clerk.UserListBean;
import com.alnolio.data.event.EventType;
import com.alnolio.data.event.RxBus;
import com.alnolio.data.event.RxEvent;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.adapter.SearchContactAdapter;
import com.alnolio.pitaya.clerk.chat.modelview.SearchContactView;
import com.alnolio.pitaya.clerk.chat.presenter.SearchContactHelper;
import com.alnolio.pitaya.internal.di.component.clerk.DaggerClerkHomeComponent;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkContactModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity implements SearchContactView {

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.ly_root_view)
    AutoLinearLayout lyRootView;
    @BindView(R.id.search_ll2)
    AutoLinearLayout searchLl2;
    @BindView(R.id.recycler_view_contact)
    RecyclerView recycler_view;

    @BindView(R.id.input_et2)
    EditText inputEt2;

    @Inject
    SearchContactHelper mHelper;

    private boolean isSearch;// 搜索是否正在进行
    @Inject
    SearchContactAdapter mAdapter;
    private TextView tv_empty_tips;

    /**
     * The row tapped last. onAddContactSucc and onBindSucc read it, so they depend on a tap having
     * set it first.
     */
    private UserListBean.UserBean mUserBean;
    /**
     * Adapter position of the tapped row, passed to the chat screen after an add succeeds.
     */
    private int position;

    private List<UserListBean.UserBean> userBeanList = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //进入页面时弹出键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // Injection must run before setBaseView and initView, because both use mHelper or
        // mAdapter.
        initInject();
        userBeanList = new ArrayList<>();
        mHelper.setBaseView(this);
        initView();
    }

    @Override
    protected void init() {
        setHuaWeiMode(false);
    }

    private void initRecyclerview() {
        // The footer holds the tip text. tv_empty_tips is assigned here and later written by the
        // text watcher and the search callbacks, so initRecyclerview must run before either can
        // fire.
        final View view = View.inflate(this, R.layout.view_search_empty, null);
        tv_empty_tips = (TextView) view.findViewById(R.id.tv_empty_tips);
        mAdapter.addFooterView(view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            mUserBean = (UserListBean.UserBean) adapter.getData().get(position);
            this.position = position;
            if (mUserBean.getAdded() == 0) {//如果不是好友添加好友
                mHelper.addContact(mUserBean.userId, 1);
            } else if (mUserBean.getAdded() == 2) {
                //绑定好友
                mHelper.beforeBindUser(mUserBean.mobile);
            }
        });
    }

    private void initView() {
        initRecyclerview();
        //监听搜索键盘事件
        inputEt2.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An invalid number shows a toast but still consumes the action, so no search
                // starts and the keyboard stays open.
                if (!RegexUtils.isValidMobile(inputEt2.getText().toString())) {
                    ToastUtils.showShortToast(getString(R.string.label_mobile_invalid));
                    return true;
                }
                // Presses while a request is pending are consumed without effect. isSearch is
                // cleared in both the success and the fail callback.
                if (!isSearch) {
                    isSearch = true;
                    KeyboardUtil.hideKeyboard(v);
                    mHelper.searchToAdd(inputEt2.getText().toString());
                }
                return true;
            } else {
                return false;
            }
        });
        inputEt2.addTextChangedListener(new DefaultTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                String inputStr = inputEt2.getText().toString().trim();
                // Clearing the input also clears the tip, while non-empty text leaves the last tip
                // in place.
                if (TextUtils.isEmpty(inputStr)) {
                    tv_empty_tips.setText("");
                }

            }
        });
    }

    private void initInject() {

        DaggerClerkHomeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .clerkContactModule(new ClerkContactModule())
                .build()
                .inject(this);

    }

    @OnClick(R.id.cancel)
    public void onViewClicked() {
        finish();
        // Passing 0 for both animations closes the screen with no transition, as onBackPressed
        // also does.
        overridePendingTransition(0, 0);
    }

    @OnClick(R.id.iv_del)
    public void onDelClicked() {
        inputEt2.setText("");
    }

    @Override
    public void onSearchContactSucc(UserListBean bean) {
        // A missing or empty list shows the "no such user" tip.
        if (bean.userList == null || bean.userList.size() == 0) {
            tv_empty_tips.setText("没有此用户");
        } else if (bean.userList != null && bean.userList.size() > 0) {
            // 根据Added状态改变提示文本
            UserListBean.UserBean userBean = bean.userList.get(0);

            // Added states 2 and 3 of the first result show the bind tip. Other states clear the
            // tip.
            if (userBean.getAdded() == 2 || userBean.getAdded() == 3) {
                tv_empty_tips.setText(R.string.label_bind_tips);
            } else {
                tv_empty_tips.setText("");
            }
        }

        if (bean.userList != null) {
            userBeanList.addAll(bean.userList);
        }
        mAdapter.setNewData(userBeanList);
        mAdapter.setNewData(bean.getUserList());
        // The flag is cleared only after the list is set, so a new search can start from here on.
        isSearch = false;
    }

    @Override
    public void onSearchContactFail(String msg) {
        isSearch = false;
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onAddContactSucc(AddContactBean response) {
        // Posts a contact refresh event on the RxBus, then sets result code 1 for the caller
        // before finishing.
        RxBus.getInstance().post(new RxEvent(EventType.EVENT_CONTACT_REFRESH));
        ToastUtils.showShortToast(getResources().getString(R.string.add_friend_added));
        setResult(1);
        finish();
        // The chat is opened with the tapped user's id, photo and nickname and the row position.
        C2CActivity.openC2CActivity(this,
                mUserBean.getUserId(),
                mUserBean.getPhoto(), mUserBean.getNickname(), position);
    }

    @Override
    public void onAddContactFail(int resultCode, String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onBindSucc(BaseResponse response) {
        // Only errorCode 0 marks the row 3 and redraws it; any other code shows the server's message.
        if (response.errorCode == 0) {
            mUserBean.setAdded(3);
            mAdapter.notifyDataSetChanged();
            ToastUtils.showShortToast(getString(R.string.toast_bind_succ));
        } else {
            ToastUtils.showShortToast(response.errorMessage);
        }
        // The before-bind event is posted for every response, whatever its error code.
        RxBus.getInstance().post(new RxEvent(EventType.EVENT_BEFORE_BIND));
    }

    @Override
    public void onBindFail(String msg) {
        // A failed bind only shows the message, and the row's state stays as it was.
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }
}
