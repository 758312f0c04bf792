/*
 * Searches for users by mobile number, lists the matches, and lets a tapped match be added as a
 * contact or bound, depending on its added state. The keyboard's search action checks the number
 * and calls the presenter. The isSearch flag blocks a second request until onSearchContactSucc or
 * onSearchContactFail clears it. A status view switches between empty, loading, content and error.
 * An item click stores the chosen user and its position, and the add and bind callbacks later read
 * them to update the list or open a chat.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.di.component.DaggerSearchComponent;
import com.alnolio.pitaya.di.module.SearchModule;
import com.alnolio.pitaya.mvp.contract.SearchContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.AddContactBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.UserListBean;
import com.alnolio.pitaya.mvp.presenter.SearchPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.SearchContactAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class SearchActivity extends MySupportActivity<SearchPresenter> implements SearchContract.View {

    /**
     * Set true when a search request starts and reset in both search callbacks, so repeated search
     * presses while one is in flight are ignored.
     */
    private boolean isSearch;
    @BindView(R.id.input_et2)
    EditText inputEt2;
    /**
     * Supplied by the Dagger component built in setupActivityComponent, and attached to the list
     * in initRecyclerview.
     */
    @Inject
    SearchContactAdapter mAdapter;
    @BindView(R.id.recycler_view_contact)
    RecyclerView recycler_view;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;

    /**
     * Grows across searches because results are appended and never cleared.
     */
    private List<UserListBean.UserBean> userBeanList = null;
    /**
     * The last clicked user and its list index, kept for the add and bind callbacks that run after
     * the presenter finishes.
     */
    private UserListBean.UserBean mUserBean;
    private int position;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userBeanList = new ArrayList<>();
        initViews();
        // The screen starts in the empty state with the "nothing" tip until a search returns.
        mMultipleStatusView.showEmpty();
        mMultipleStatusView.setEmptyViewTips(getString(R.string.label_nothing));
    }

    private void initViews() {
        initRecyclerview();
        inputEt2.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is handled; any other action returns false so the editor
            // keeps its default behavior.
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    // An invalid number only shows a toast, and no request or loading state
                    // starts.
                    if (!RegexUtils.isMobileSimple(inputEt2.getText().toString())) {
                        ArmsUtils.makeText(this, getString(R.string.tips_label_mobile_invalid));
                    } else {
                        if (!isSearch) {
                            isSearch = true;
                            KeyboardUtil.hideKeyboard(v);
                            mMultipleStatusView.showLoading();
                            mPresenter.searchToAdd(inputEt2.getText().toString());
                        }
                    }
                    // Returns true even for an invalid number, which consumes the action so the
                    // keyboard stays open for correction.
                    return true;
                default:
                    return false;
            }
        });
        inputEt2.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means text made only of spaces also resets the view to the empty state.
                // Results already in the adapter are not cleared.
                if (inputEt2.getText().toString().trim().length() == 0) {
                    mMultipleStatusView.showEmpty();
                    mMultipleStatusView.setEmptyViewTips(getString(R.string.label_nothing));
                }
            }
        });
    }

    private void initRecyclerview() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(mAdapter);
        // Only an added value of 0 or 2 triggers a request; any other value makes the click do
        // nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mUserBean = (UserListBean.UserBean) adapter.getData().get(position);
            this.position = position;
            if (mUserBean.getAdded() == 0) {//加为好友
                mPresenter.addContact(mUserBean.userId, 1);
            } else if (mUserBean.getAdded() == 2) {//绑定
                mPresenter.beforeBindUser(mUserBean.mobile);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @OnClick(R.id.text_cancel)
    public void onViewClicked() {
        // The zero animation resources remove the closing transition, the same as onBackPressed
        // does.
        finish();
        overridePendingTransition(0, 0);
    }

    @OnClick(R.id.img_clear)
    public void onDelClicked() {
        // Clearing the text fires afterTextChanged, which puts back the empty state.
        inputEt2.setText("");

    }

    @Override
    public void onSearchContactSucc(UserListBean usersBean) {
        // A null or empty list shows the "user does not exist" tip instead of content.
        if (usersBean.userList == null || usersBean.userList.size() == 0) {
            mMultipleStatusView.showEmpty();
            mMultipleStatusView.setEmptyViewTips(getString(R.string.tips_user_not_exit));
        } else {
            if (usersBean.userList != null && usersBean.userList.size() > 0) {
                mMultipleStatusView.showContent();
                UserListBean.UserBean userBean = usersBean.userList.get(0);
                // Only the first result is checked: an added value of 2 or 3 shows the bind tip
                // toast.
                if (userBean.getAdded() == 2 || userBean.getAdded() == 3) {
                    ArmsUtils.makeText(this, getString(R.string.label_bind_tips));
                }
            }
        }
        if (usersBean.userList != null) {
            userBeanList.addAll(usersBean.userList);
        }
        mAdapter.setNewData(userBeanList);
        // This second call replaces the first, so the adapter ends up showing only the latest
        // response's list.
        mAdapter.setNewData(usersBean.getUserList());
        // Clearing the flag lets the next search action send a request.
        isSearch = false;
    }

    @Override
    public void onSearchContactFail(String msg) {
        isSearch = false;
        ArmsUtils.makeText(this, msg);
        // The error view replaces whatever the list showed, and isSearch is cleared so the user
        // can retry.
        mMultipleStatusView.showError();
    }

    @Override
    public void onAddContactSucc(AddContactBean addContactBean) {

        // Posts an empty string under the EVENT_CONTACT_REFRESH tag so subscribers for that tag
        // can reload contacts.
        EventBus.getDefault().post("", "EVENT_CONTACT_REFRESH");
        ArmsUtils.makeText(this, getResources().getString(R.string.tips_add_friend_added));
        // Result code 1 goes to the caller. The chat is then opened with the user and position
        // stored at click time.
        setResult(1);
        finish();
        ChatActivity.openChatActivity(this, mUserBean.getUserId(), mUserBean.getPhoto(), mUserBean.getNickname(), position);
    }

    @Override
    public void onAddContactFail(String msg) {
        ArmsUtils.makeText(this, msg);
    }

    @Override
    public void onBindSucc(BaseResponse baseResponse) {
        // An error code of 0 sets the stored user's added value to 3, so a later click on that row
        // does nothing because only 0 and 2 act. Any other code shows the server's message.
        if (baseResponse.errorCode == 0) {
            mUserBean.setAdded(3);
            mAdapter.notifyDataSetChanged();
            ArmsUtils.makeText(this, getString(R.string.tips_bind_succ));
        } else {
            ArmsUtils.makeText(this, baseResponse.errorMessage);
        }
        // This event is posted whether or not the bind succeeded.
        EventBus.getDefault().post(new Object(), "EVENT_BEFORE_BIND");
    }

    @Override
    public void onBindFail(String msg) {
        ArmsUtils.makeText(this, msg);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Skips the exit animation when the screen is closed with the back button.
        overridePendingTransition(0, 0);
    }
}
