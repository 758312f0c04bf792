/*
 * Lets the user tick contacts and forward a message text to them. initData reads the text from the
 * launch intent and the contacts cached by LitePal. When the cache is empty, it asks the
 * presenter, and onContactListSucc shows, sorts and re-caches the result. Row taps keep
 * mSelectDatas and mUserIdList in step. The finish button opens a dialog whose send button hands
 * the ID list and the edited text to the presenter, and onTurnSucc then closes the screen. A
 * letter sidebar scrolls the list to a section's first row.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.camnter.easyrecyclerviewsidebar.EasyFloatingImageView;
import com.camnter.easyrecyclerviewsidebar.EasyRecyclerViewSidebar;
import com.camnter.easyrecyclerviewsidebar.sections.EasyImageSection;
import com.camnter.easyrecyclerviewsidebar.sections.EasySection;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.EasyRecyclerView;
import com.alnolio.pitaya.app.widget.PinyinComparator;
import com.alnolio.pitaya.di.component.DaggerTurnMsgComponent;
import com.alnolio.pitaya.di.module.TurnMsgModule;
import com.alnolio.pitaya.mvp.contract.TurnMsgContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.Contact;
import com.alnolio.pitaya.mvp.model.bean.clerk.ContactsBean;
import com.alnolio.pitaya.mvp.presenter.TurnMsgPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TurnDialogAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.TurnMsgAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.litepal.LitePal;

public class TurnMessageActivity extends MySupportActivity<TurnMsgPresenter> implements TurnMsgContract.View, EasyRecyclerViewSidebar.OnTouchSectionListener {

    @BindView(R.id.ll_root_view)
    ViewGroup mRootView;
    @BindView(R.id.tv_finish)
    TextView mFinish;
    @BindView(R.id.section_rv)
    EasyRecyclerView mSectionRv;
    @BindView(R.id.section_sidebar)
    EasyRecyclerViewSidebar mSectionSidebar;
    @BindView(R.id.section_floating_iv)
    EasyFloatingImageView mSectionFloatingIv;
    @BindView(R.id.section_floating_tv)
    TextView mSectionFloatingTv;
    @BindView(R.id.section_floating_rl)
    AutoRelativeLayout mSectionFloatingRl;
    @BindView(R.id.total_contact)
    TextView mTotalContact;

    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @Inject
    TurnMsgAdapter mTurnMsgAdapter;
    @Inject
    TurnDialogAdapter mDialogAdapter;
    /**
     * The adapter's rows always come from this list, so a click position indexes it directly; the
     * list has no header, only a footer after the last row.
     */
    private List<Contact> mDatas = new ArrayList<>();
    //选择转发的集合
    private List<Contact> mSelectDatas = new ArrayList<>();
    //选择转发的用户ID集合
    private List<String> mUserIdList = new ArrayList<>();
    /**
     * The three dialog views below are looked up again every time showTurnDialog runs, and they
     * stay null until the first dialog is shown.
     */
    private EditText mDialogEditText;
    private RecyclerView mDialogRecyclerView;
    private TextView mTurnCount;
    /**
     * Set from the KEY_MSG extra; getStringExtra yields null when the caller passed none.
     */
    String mTurnMsg = "";
    public static final String KEY_MSG = "contact_msg";

    /**
     * The only launcher shown; it puts content under KEY_MSG, which initData reads back.
     */
    public static void openTurnMsgActivity(Activity context, String content) {
        Intent intent = new Intent(context, TurnMessageActivity.class);
        intent.putExtra(KEY_MSG, content);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTurnMsgComponent
                .builder()
                .appComponent(appComponent)
                .turnMsgModule(new TurnMsgModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_turn_msg;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTurnMsg = getIntent().getStringExtra(KEY_MSG);
        // With a non-empty cache, content shows at once; otherwise the loading view stays until a
        // presenter callback replaces it.
        mDatas = LitePal.findAll(Contact.class);
        if (mDatas.size() > 0) {
            mMultipleStatusView.showContent();
        } else {
            mMultipleStatusView.showLoading();
        }
        // initSideBar must run before initDatas because it attaches the adapter and repoints
        // mTotalContact to the footer's text view, which initDatas then fills.
        initSideBar();
        initDatas();
        initClicks();
    }


    private void initClicks() {
        mTurnMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's checkbox state, not mSelectDatas, decides whether this tap adds or
                // removes the contact.
                CheckBox checkBox = ButterKnife.findById(view, R.id.checkbox);
                Contact contacts = mDatas.get(position);
                if (checkBox.isChecked()) {
                    if (mSelectDatas.contains(contacts)) {
                        mSelectDatas.remove(contacts);
                        // The argument is a String, so List.remove(Object) runs and drops the
                        // first equal ID rather than an index.
                        mUserIdList.remove(contacts.getContactUserId());
                    }
                    checkBox.setChecked(false);
                } else {
                    // The contact and its user ID are appended together, so both lists stay the
                    // same length and order.
                    mSelectDatas.add(contacts);
                    mUserIdList.add(contacts.getContactUserId());
                    checkBox.setChecked(true);
                }
                // Animates the change in width of the finish label when its count text changes.
                TransitionManager.beginDelayedTransition(mRootView);
                // With 3 contacts ticked, the label is formatted with the string "3".
                mFinish.setText(getString(R.string.label_right_count, "" + mSelectDatas.size()));
            }
        });
    }

    private void initDatas() {
        if (mDatas.size() > 0) {
            // mDatas is replaced by the processed list that resetData returns, so the click
            // handler indexes the same list the adapter shows.
            mDatas = resetData(mDatas);
            List<Contact> contactList = mDatas;
            mTurnMsgAdapter.setNewData(contactList);
            mTotalContact.setText(contactList.size() + getString(R.string.label_contact_unit));
            // Sections are passed to the sidebar only when the adapter has built some.
            if (mTurnMsgAdapter.getSections() != null) {
                mSectionSidebar.setSections(mTurnMsgAdapter.getSections());
            }
            // The sidebar is only shown for more than 10 contacts, so short lists have none.
            if (contactList.size() > 10) {
                mSectionSidebar.setVisibility(View.VISIBLE);
            } else {
                mSectionSidebar.setVisibility(View.GONE);
            }
        } else {
            // With no cache, the presenter fetches the contacts, and the result arrives in
            // onContactListSucc or onContactListFail.
            mPresenter.contactList();
        }

    }

    @Override
    public void onContactListSucc(ContactsBean contactsBean) {
        mMultipleStatusView.showContent();
        List<Contact> items = resetData(contactsBean.getContactList());
        // The list is refilled in place rather than reassigned, so mDatas stays the single list
        // that both the adapter and the click handler use.
        mDatas.clear();
        mDatas.addAll(items);
        mTurnMsgAdapter.setNewData(mDatas);
        mTotalContact.setText(mDatas.size() + getString(R.string.label_contact_unit));
        if (mTurnMsgAdapter.getSections() != null) {
            mSectionSidebar.setSections(mTurnMsgAdapter.getSections());
        }
        if (mDatas.size() > 10) {
            mSectionSidebar.setVisibility(View.VISIBLE);
        } else {
            mSectionSidebar.setVisibility(View.GONE);
        }
        // Re-caches the fetched contacts, so the next initData finds them and skips the fetch.
        saveData();
    }

    public void saveData() {
        // Every cached contact is deleted first, so an empty result leaves an empty cache, and the
        // next launch fetches again.
        LitePal.deleteAll(Contact.class);
        if (mDatas != null && mDatas.size() > 0) {
            for (Contact contact : mDatas) {
                contact.save();
            }
        }
    }

    @Override
    public void onTurnSucc() {
        finish();
    }

    @Override
    public void onContactListFail(String message) {
        mMultipleStatusView.showError();
        showMessage(message);
    }

    @NonNull
    private List<Contact> resetData(List<Contact> dataList) {
        // Callers must use the returned list, because filledData's result may not be dataList, and
        // sorting and decoration apply only to the returned one.
        List<Contact> items = mPresenter.filledData(dataList);
        // sort by a-z
        Collections.sort(items, new PinyinComparator());
        // prepare the items for the section decoration
        mPresenter.dealItemDecoraction(items);
        return items;
    }

    /**
     * 初始化右侧尺边栏
     */
    private void initSideBar() {
        // mSectionRv is checked for null before the adapter is set, while the sidebar calls below
        // use their views unchecked.
        if (mSectionRv != null) {
            mSectionRv.setAdapter(mTurnMsgAdapter);
        }
        View footView = LayoutInflater.from(this).inflate(R.layout.layout_contact_footer, null);
        mTurnMsgAdapter.addFooterView(footView);
        // Replaces the layout's total_contact view with the footer's, so the contact count appears
        // after the last row.
        mTotalContact = footView.findViewById(R.id.total_contact);
        // The floating letter panel is handed to the sidebar, which shows it during a touch on the
        // sidebar.
        mSectionSidebar.setFloatView(mSectionFloatingRl);
        mSectionSidebar.setOnTouchSectionListener(this);
    }

    @OnClick(R.id.tv_cancel)
    public void closeActivity() {
        finish();
    }

    @OnClick(R.id.tv_finish)
    public void sumbit() {
        // With nothing ticked, the tap does nothing and no dialog opens.
        if (mSelectDatas.size() > 0) {
            showTurnDialog();
        }
    }


    @Override
    public void onTouchLetterSection(int previousSectionIndex, EasySection section) {
        // A letter section shows its text bubble and hides the image bubble; the image case is
        // left empty below.
        mSectionFloatingTv.setVisibility(View.VISIBLE);
        mSectionFloatingIv.setVisibility(View.INVISIBLE);

        mSectionFloatingTv.setText(section.letter);

        // The touched section's index maps to its first adapter row, and an offset of 0 pins that
        // row to the top of the list.
        scrollToPosition(mTurnMsgAdapter.getPositionForSection(previousSectionIndex));
    }

    @Override
    public void onTouchImageSection(int previousSectionIndex, EasyImageSection section) {

    }

    private void scrollToPosition(int position) {
        mSectionRv.getLinearLayoutManager().scrollToPositionWithOffset(position, 0);

    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any toast is made.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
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
     * 显示转发弹窗
     */
    private void showTurnDialog() {
        // setCancelable(false) keeps back presses and outside taps from closing the dialog, so
        // only its two buttons dismiss it.
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_turn_msg))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(false)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_send:
                                // The dialog closes as soon as the request is handed off; the
                                // screen itself finishes only when the presenter reports success
                                // through onTurnSucc.
                                mPresenter.sendMultiUsers(mUserIdList, mDialogEditText.getText().toString().trim());
                                dialog.dismiss();
                                break;
                        }
                    }
                }).setGravity(Gravity.CENTER)
                .create();
        ViewGroup dialogView = (ViewGroup) dialog.getHolderView();
        mTurnCount = ButterKnife.findById(dialogView, R.id.tv_turn_count);
        mDialogEditText = ButterKnife.findById(dialogView, R.id.et_turn_content);
        // The edit box starts with the forwarded text, and the user may change it before sending.
        mDialogEditText.setText(mTurnMsg);
        mTurnCount.setText(getString(R.string.label_turn_count, "" + mSelectDatas.size()));
        mDialogRecyclerView = ButterKnife.findById(dialogView, R.id.rcyclerview_turn);
        mDialogRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDialogRecyclerView.setAdapter(mDialogAdapter);
        // The dialog's horizontal list shows the currently ticked contacts, passing mSelectDatas
        // itself to the adapter.
        mDialogAdapter.setNewData(mSelectDatas);
        dialog.show();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
