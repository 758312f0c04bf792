/*
 * Searches locally stored bound users by the start of their mobile number, and lets the clerk open
 * a chat with a result or delete its binding. Each text change re-queries the local database and
 * replaces the adapter's list. A tap opens a C2C chat, while a long-press stores the row in
 * mBindUserBean and shows a confirm dialog. Confirming passes the row's id to BindUserHelper,
 * which reports back through the BindUserView callbacks, and onDeleteSucc then drops the row. init
 * must have run before initViews and initClicks, since both use the injected adapter.
 */
package com.alnolio.pitaya.clerk.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnolio.data.bean.clerk.BindUserBean;
import com.alnolio.data.bean.clerk.BindUserListBean;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.adapter.BindUsersAdapter;
import com.alnolio.pitaya.clerk.chat.modelview.BindUserView;
import com.alnolio.pitaya.clerk.chat.presenter.BindUserHelper;
import com.alnolio.pitaya.internal.di.component.clerk.DaggerClerkHomeComponent;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkContactModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.CommonDialogView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

public class BindSearchActivity extends BaseActivity implements BindUserView{

    @Inject
    BindUserHelper mBindUserHelper;
    @BindView(R.id.input_et2)
    EditText mSearchEdit;
    @BindView(R.id.recycler_view_bind)
    RecyclerView mRecyclerView;
    @BindView(R.id.del_logo)
    ImageView mDelLogo;
    /**
     * Row last tapped or long-pressed; the confirm dialog acts on whichever row set it most
     * recently.
     */
    BindUserBean mBindUserBean;

    @Inject
    BindUsersAdapter mBindUsersAdapter;
    /**
     * Current search results; each query replaces the whole list rather than filling it in place.
     */
    private List<BindUserBean> mDatas = new ArrayList<>();

    private CommonDialogView dialogView;
    private AlertDialog dialog;
    /**
     * Copy of the row being deleted, kept apart so that later taps, which overwrite mBindUserBean,
     * don't change the row onDeleteSucc looks for.
     */
    private BindUserBean mDeletingBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_search);
        ButterKnife.bind(this);
        initViews();
        initClicks();
    }

    @Override
    protected void init() {
        setHuaWeiMode(false);
        initInjector();

        // Registers this activity as the helper's view, so delete results arrive in onDeleteSucc
        // or onDeleteFail.
        mBindUserHelper.setBaseView(this);

        dialogView = new CommonDialogView(this, false, false)
                .setTitle(ResUtils.getString(R.string.label_sure_delete_bind_user))
                .setLeftText(ResUtils.getString(R.string.label_cancel))
                .setRightText(ResUtils.getString(R.string.label_right));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(true);
        // The dialog's window width is fixed at 244 dp converted to pixels, and the zero spacing
        // passed to setView lets the custom view fill it.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = DisplayUtil.dip2px(244);
        dialog.getWindow().setAttributes(p);

        dialogView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Deletes the entry chosen by the last long-press. On success the helper calls
                // onDeleteSucc, which removes the matching row from the current list.
                mDeletingBean = mBindUserBean;
                mBindUserHelper.deleteBindUser(mBindUserBean.getPreBindId());
            }
        });
        dialogView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void initClicks() {
        // Every edit re-runs the query, including the clearing done by the delete icon.
        mSearchEdit.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setSearchData();
            }
        });

        mBindUsersAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The row is read from the adapter's current data at position i, so it matches
                // what is on screen; returning true marks the long-press as handled.
                mBindUserBean = (BindUserBean)baseQuickAdapter.getData().get(i);
                dialog.show();
                return true;
            }
        });
        mBindUsersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                mBindUserBean = (BindUserBean)baseQuickAdapter.getData().get(i);
                // Rows without a user id can't be chatted with, so tapping them does nothing;
                // otherwise the position i is passed along with the id, avatar and nickname.
                if(!TextUtils.isEmpty(mBindUserBean.getUserId())) {
                    C2CActivity.openC2CActivity(BindSearchActivity.this, mBindUserBean.getUserId(), mBindUserBean.getAvatar(), mBindUserBean.getNickname(), i);
                }
            }
        });
    }

    private void setSearchData() {
        String content = mSearchEdit.getText().toString().trim();
        mDatas.clear();
        // Trimmed text that counts as blank empties the list instead of matching every row.
        if(StringUtils.isSpace(content)) {
            mBindUsersAdapter.setNewData(mDatas);
        } else {
            mDatas.clear();
            // The trailing % makes this a prefix match: typing 138 finds rows whose mobile starts
            // with 138.
            mDatas = DataSupport.where("mobile like ?", content+"%").find(BindUserBean.class);
            mBindUsersAdapter.setNewData(mDatas);
        }
    }

    private void initViews() {
        initRecyclerview();
    }

    private void initInjector() {
        // Fills the @Inject fields; this has to happen before mBindUserHelper is used later in
        // init.
        DaggerClerkHomeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .clerkContactModule(new ClerkContactModule())
                .build()
                .inject(this);

    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mBindUsersAdapter);
    }

    @OnClick(R.id.cancel_tv)
    public void onViewClicked() {
        finish();
        // Zero animations make the close instant, and the call has to follow finish to apply to
        // it.
        overridePendingTransition(0, 0);
    }

    @OnClick(R.id.del_logo)
    public void clear(View view) {
        // Setting empty text fires the watcher, which then clears the results.
        mSearchEdit.setText("");
    }

    @Override
    public void onListSucc(BindUserListBean bindUserListBean) {

    }

    @Override
    public void onListFail(String msg) {

    }

    @Override
    public void onDeleteSucc() {
        // The list may have been rebuilt since the long-press, so the entry is looked up again.
        List<BindUserBean> data = mBindUsersAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // Ids are compared by their string forms, so equal values match whatever type
            // getPreBindId returns; only the first match is removed.
            if (String.valueOf(data.get(i).getPreBindId()).equals(String.valueOf(mDeletingBean.getPreBindId()))) {
                mBindUsersAdapter.remove(i);
                break;
            }
        }
    }

    @Override
    public void onDeleteFail(String msg) {
        // The list stays as it was and only the helper's message is shown.
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }
}
