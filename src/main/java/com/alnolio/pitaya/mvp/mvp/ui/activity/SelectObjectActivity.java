/*
 * Lets the user pick contacts from the tenant's contact list and returns the picks to the caller.
 * After setupActivityComponent injects the presenter and adapter, initData clears the LitePal
 * ContactInnerClass table, wires the list, search box and keyboard listener, and requests
 * contacts. onQueryContactSuccess fills mLocalList, swaps in entries already held in mSelectedList
 * and saves the list with LitePal. Taps toggle entries in mSelectedList, typing filters mLocalList
 * by member name, and the right-hand button returns mSelectedList through setResult.
 */
package com.alnolio.pitaya.mvp.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.rw.keyboardlistener.KeyboardUtils;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.di.component.DaggerSelectObjectComponent;
import com.alnolio.pitaya.mvp.di.module.SelectObjectModule;
import com.alnolio.pitaya.mvp.mvp.contract.SelectObjectContract;
import com.alnolio.pitaya.mvp.mvp.presenter.SelectObjectPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.SelectObjectAdapter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ContactInnerClass;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ContactResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.litepal.LitePal;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

@Route(path = "/log/SelectObjectActivity")
public class SelectObjectActivity extends MySupportActivity<SelectObjectPresenter> implements SelectObjectContract.View {


    @BindView(R.id.tv_select_count)
    TextView mSelectCountView;
    @BindView(R.id.tv_right)
    TextView mRightView;
    @BindView(R.id.rl_select_bottom)
    ViewGroup mRlSelectBottom;
    @BindView(R.id.et_search_object)
    EditText mSearchEdit;
    @BindView(R.id.tv_search_cancel)
    TextView mTvSearchCancel;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;


    /**
     * This is the current selection. It starts empty or is replaced by the list passed in through
     * routing, and it is what gets returned. setSlectedDatas puts these same objects into
     * mLocalList, so a tap toggles the instance held here.
     */
    @Autowired
    List<ContactInnerClass> mSelectedList = new ArrayList<>();
    /**
     * Holds the full result of the last successful query. Search results are built from it, and it
     * is restored when the keyboard closes.
     */
    private List<ContactInnerClass> mLocalList = new ArrayList<>();
    @Inject
    SelectObjectAdapter mObjectAdapter;

    private String searchContent;

    private Boolean lastFocusChange;

    /**
     * Kept so that onDestroy can remove the same listener instance it registered.
     */
    private KeyboardUtils.SoftKeyboardToggleListener mKeyboardToggleListener;


    /**
     * Builds the injection component with this activity as the view. initData relies on the
     * adapter and presenter being in place after this runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectObjectComponent
                .builder()
                .appComponent(appComponent)
                .selectObjectModule(new SelectObjectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_object;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The table starts empty before onQueryContactSuccess saves the fetched contacts.
        LitePal.deleteAll(ContactInnerClass.class);
        initRecyclerview();
        initListener();
        // The response arrives in onQueryContactSuccess or onQueryContactFail.
        mPresenter.queryContact(UnicornCurUserInfoCache.tenantId);
    }

    private void initListener() {
        mStatusView.setOnRetryClickListener((view) -> {
            mStatusView.showLoading();
            mPresenter.queryContact(UnicornCurUserInfoCache.tenantId);
        });

        mObjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setSelectUI(position);
            }
        });
    }

    /**
     * Toggles the tapped contact according to its own selected flag. A selected contact is cleared
     * and removed from mSelectedList; an unselected one is flagged and appended. For example, with
     * two already selected, tapping a third gives a count of 3, and tapping it again gives 2.
     */
    private void setSelectUI(int position) {
        ContactInnerClass contact = mObjectAdapter.getItem(position);

        if (contact.isSelected()) {
            if (mSelectedList.contains(contact)) {
                mSelectedList.remove(contact);
            }
            contact.setSelected(false);
        } else {
            mSelectedList.add(contact);
            contact.setSelected(true);
        }
        mObjectAdapter.notifyDataSetChanged();
        setSelectCount();
    }

    /**
     * Shows the selected count and switches the right-hand button to the w_gray_dd background when
     * nothing is selected and to w_orange otherwise.
     */
    private void setSelectCount() {
        mSelectCountView.setText("已选择" + mSelectedList.size() + "人");
        if (mSelectedList.isEmpty()) {
            mRightView.setBackground(getResources().getDrawable(R.drawable.w_gray_dd));
        } else {
            mRightView.setBackground(getResources().getDrawable(R.drawable.w_orange));
        }
    }

    private void initRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(SelectObjectActivity.this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        View headerView = LayoutInflater.from(SelectObjectActivity.this).inflate(R.layout.header_select_object, null);
        // Cancel empties the search text, drops focus and hides the keyboard, which lets the
        // keyboard listener put back the full list.
        mTvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchEdit.setText("");
                mSearchEdit.clearFocus();
                KeyboardUtil.hideKeyboard(view);
            }
        });
        mSearchEdit.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every change by substring match on member names; for example, "an"
                // keeps every name containing "an". An empty or whitespace-only query leaves the
                // adapter unchanged. If nothing matches, the status view stays in the empty state
                // that the keyboard listener set.
                searchContent = s.toString().trim();
                if (!TextUtils.isEmpty(searchContent)) {
                    List<ContactInnerClass> searchList = new ArrayList<>();
                    for (int i = 0; i < mLocalList.size(); i++) {
                        if (mLocalList.get(i).getMemberName().contains(searchContent)) {
                            searchList.add(mLocalList.get(i));
                        }
                    }
                    mObjectAdapter.setNewData(searchList);
                    if (searchList.size() > 0) {
                        mStatusView.showContent();
                    }
                }
            }
        });

        // While the keyboard is open, the cancel button shows, the bottom bar hides and the status
        // view shows its empty state until a search match calls showContent. Closing the keyboard
        // reverses this and restores mLocalList.
        KeyboardUtils.addKeyboardToggleListener(this, mKeyboardToggleListener = new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                mTvSearchCancel.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                mRlSelectBottom.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                if (isVisible) {
                    mStatusView.showEmpty();
                } else {
                    mStatusView.showContent();
                    if (mObjectAdapter != null && mLocalList != null) {
                        mObjectAdapter.setNewData(mLocalList);
                    }
                }

            }

        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions from the soft keyboard arrive without a key event
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Returning true consumes a hardware Enter key; every other editor action
                    // returns false and gets default handling.
                    return true;
                }
                return false;
            }
        });

        // setHeaderAndEmpty(true) keeps the search header visible together with the empty view.
        mObjectAdapter.setEnableLoadMore(false);
        mObjectAdapter.addHeaderView(headerView);
        mObjectAdapter.setHeaderAndEmpty(true);
        mRecyclerView.setAdapter(mObjectAdapter);

    }

    @OnClick({R.id.tv_cancel, R.id.tv_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                onBackPressedSupport();
                break;
            case R.id.tv_right:
                Intent intent = new Intent();
                // The cast requires mSelectedList to be an ArrayList at runtime. The list goes
                // back to the caller under the key "data" with RESULT_OK.
                intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) mSelectedList);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        //向右侧滑出
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onQueryContactFail(String msg) {
        // Switches to the error state, whose retry reruns the query, and shows the message in a
        // toast.
        mStatusView.showError();
        showMessage(msg);
    }

    @Override
    public void onQueryContactSuccess(ContactResponse contactResponse) {
        // Copies each avatar URL into the contact's url field, but only when both the avatar and
        // its URL are non-null.
        mLocalList = contactResponse.getList();
        for (ContactInnerClass contactInnerClass : mLocalList) {
            if (contactInnerClass.getAvatar() != null && contactInnerClass.getAvatar().getUrl() != null) {
                contactInnerClass.setUrl(contactInnerClass.getAvatar().getUrl());
            }
        }
        mObjectAdapter.setNewData(mLocalList);
        // Restores earlier selections before saving, so saveAll stores the selected instances in
        // place of the freshly parsed ones.
        setSlectedDatas();
        LitePal.saveAll(mLocalList);
        mStatusView.showContent();
    }

    /**
     * For each fetched contact, this looks for a selected contact with the same member id. On a
     * match it gives the selected object the fetched URL and puts it at that index of mLocalList,
     * so a later tap finds the same instance in mSelectedList. The work grows with the product of
     * the two list sizes.
     */
    private void setSlectedDatas() {
        if (!mSelectedList.isEmpty()) {
            for (int i = 0; i < mLocalList.size(); i++) {
                for (ContactInnerClass selectContact : mSelectedList) {
                    if (selectContact.getMemberId().equals(mLocalList.get(i).getMemberId())) {
                        selectContact.setUrl(mLocalList.get(i).getUrl());
                        mLocalList.set(i, selectContact);
                    }
                }
            }
            setSelectCount();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the stored contacts and unregisters the keyboard listener before the base
        // teardown, so the listener stops firing for this activity.
        LitePal.deleteAll(ContactInnerClass.class);
        KeyboardUtils.removeKeyboardToggleListener(mKeyboardToggleListener);
        super.onDestroy();
    }

}
