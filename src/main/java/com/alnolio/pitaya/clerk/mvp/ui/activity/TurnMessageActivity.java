/*
 * Lets the user pick several contacts from an alphabetically indexed list and forward a message to
 * them. Contacts come first from the local LitePal table. When that table is empty, the presenter
 * fetches them, and onContactListSucc fills the list and rewrites the table. Each list tap toggles
 * a contact in mSelectDatas and its id in mUserIdList, which are kept in step. The finish button
 * then opens a dialog prefilled with the incoming message. Sending hands the ids and edited text
 * to the presenter, whose success callback closes the screen.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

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
import com.alnolio.pitaya.clerk.di.component.DaggerTurnMsgComponent;
import com.alnolio.pitaya.clerk.di.module.TurnMsgModule;
import com.alnolio.pitaya.clerk.mvp.contract.TurnMsgContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.Contact;
import com.alnolio.pitaya.clerk.mvp.model.bean.ContactsBean;
import com.alnolio.pitaya.clerk.mvp.presenter.TurnMsgPresenter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.TurnDialogAdapter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.TurnMsgAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

/**
 * @ClassName TurnMessageActivity
 * @Description 转发消息给多个用户
 */

public class TurnMessageActivity extends MySupportActivity<TurnMsgPresenter> implements TurnMsgContract.View, EasyRecyclerViewSidebar.OnTouchSectionListener {
    /**
     * Intent extra key for the message text; openTurnMsgActivity writes it and initData reads it
     * back.
     */
    public static final String KEY_MSG = "contact_msg";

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
     * Dialog views, looked up each time showTurnDialog builds the dialog; they stay null until the
     * first dialog is shown.
     */
    private EditText mDialogEditText;
    private TextView mTurnCount;
    private RecyclerView mDialogRecyclerView;
    /**
     * Backs the contact adapter: the adapter is given this same list object, so a click position
     * indexes straight into it.
     */
    private List<Contact> mDatas = new ArrayList<>();
    /**
     * Selected contacts in tap order; the dialog adapter is also given this list as its data.
     */
    private List<Contact> mSelectDatas = new ArrayList<>();
    /**
     * User ids of the selected contacts, kept in the same order as mSelectDatas and sent to the
     * presenter as the recipient list.
     */
    private List<String> mUserIdList = new ArrayList<>();
    String mTurnMsg = "";

    public static void openTurnMsgActivity(Activity activity, String msg) {
        Intent in = new Intent(activity, TurnMessageActivity.class);
        in.putExtra(KEY_MSG, msg);
        activity.startActivity(in);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view, then injects the
        // presenter and both adapters.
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
        // Null when the launching intent carried no message.
        mTurnMsg = getIntent().getStringExtra(KEY_MSG);
        mDatas = DataSupport.findAll(Contact.class);
        // A non-empty local table shows content at once; an empty one shows loading while
        // initDatas asks the presenter for a fetch.
        if (mDatas.size() > 0) {
            mMultipleStatusView.showContent();
        } else {
            mMultipleStatusView.showLoading();
        }
        // initSideBar must run first: it attaches the adapter and repoints mTotalContact at the
        // footer's label, which initDatas writes the count into.
        initSideBar();
        initDatas();
        initClicks();
    }

    private void initClicks() {
        // A row reused for another contact takes its tick from the selection, not from the
        // contact it showed before.
        mTurnMsgAdapter.setSelected(mSelectDatas);
        // The tick box's current state decides the direction: checked means remove and unchecked
        // means add. The contact and its user id always move together, so both lists stay
        // parallel.
        mTurnMsgAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            CheckBox checkBox = (CheckBox) ButterKnife.findById(view, R.id.checkbox);
            Contact contact = mDatas.get(i);
            if (checkBox.isChecked()) {
                if (mSelectDatas.contains(contact)) {
                    mSelectDatas.remove(contact);
                    mUserIdList.remove(contact.getContactUserId());
                }
                checkBox.setChecked(false);
            } else {
                mSelectDatas.add(contact);
                mUserIdList.add(contact.getContactUserId());
                checkBox.setChecked(true);
            }
            // Animates the label change; for example, with 3 contacts selected the finish button's
            // format string receives "3".
            TransitionManager.beginDelayedTransition(mRootView);
            mFinish.setText(getString(R.string.label_right_count, "" + mSelectDatas.size()));
        });
    }

    private void initDatas() {
        if (mDatas.size() > 0) {
            // Reassigns mDatas to the sorted list; the click listener reads the field at tap time,
            // so it indexes the new list.
            mDatas = resetData(mDatas);
            List<Contact> sourceDateList = mDatas;
            mTurnMsgAdapter.setNewData(sourceDateList);
            mTotalContact.setText(sourceDateList.size() + getString(R.string.label_contact_unit));
            if (mTurnMsgAdapter.getSections() != null) {
                mSectionSidebar.setSections(mTurnMsgAdapter.getSections());
            }
            // The sidebar index is shown only when there are more than 10 contacts.
            if (sourceDateList.size() > 10) {
                mSectionSidebar.setVisibility(View.VISIBLE);
            } else {
                mSectionSidebar.setVisibility(View.GONE);
            }
        } else {
            // Nothing is stored locally, so the presenter loads the contacts and answers through
            // onContactListSucc or onContactListFail.
            mPresenter.contactList();
        }
    }

    @Override
    public void onContactListSucc(ContactsBean bean) {
        mMultipleStatusView.showContent();
        List<Contact> SourceDateList = resetData(bean.getContactList());
        // Cleared and refilled in place rather than replaced, so the adapter and the click
        // listener keep using the same list object.
        mDatas.clear();
        mDatas.addAll(SourceDateList);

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
        // Caches the fetched list, so the next opening reads it from the local table instead of
        // fetching it again.
        saveData();
    }

    public void saveData() {
        // Deletes every stored contact first so the table ends up equal to mDatas; an empty or
        // null list leaves the table empty.
        DataSupport.deleteAll(Contact.class);
        if (mDatas != null && mDatas.size() > 0) {
            for (Contact contact : mDatas
                    ) {
                contact.save();
            }
        }
    }

    @Override
    public void onTurnSucc() {
        finish();
    }

    @Override
    public void onContactListFail(String msg) {
        mMultipleStatusView.showError();
        showMessage(msg);
    }

    @NonNull
    private List<Contact> resetData(List<Contact> list) {
        // The presenter fills per-contact data, then the list is sorted with PinyinComparator, and
        // only then does the presenter process it for the item decoration, so the sort must stay
        // before that call.
        List<Contact> sourceDateList = mPresenter.filledData(list);
        PinyinComparator pinyinComparator = new PinyinComparator();
        Collections.sort(sourceDateList, pinyinComparator);
        mPresenter.dealItemDecoraction(sourceDateList);
        return sourceDateList;
    }

    private void initSideBar() {
        if (mSectionRv != null) {
            mSectionRv.setAdapter(mTurnMsgAdapter);
        }
        // The footer holds the total-count label, which takes the place of the one bound from the
        // activity layout.
        View footView = LayoutInflater.from(this).inflate(R.layout.layout_contact_footer, null);
        mTurnMsgAdapter.addFooterView(footView);
        mTotalContact = (TextView) footView.findViewById(R.id.total_contact);
        // The sidebar shows the floating letter box while it is touched, and it reports section
        // touches back to this activity.
        mSectionSidebar.setFloatView(mSectionFloatingRl);
        mSectionSidebar.setOnTouchSectionListener(this);
    }

    @OnClick(R.id.tv_cancel)
    public void closeActivity() {
        finish();
    }

    @OnClick(R.id.tv_finish)
    public void sumbit() {
        // With nothing selected, the tap is ignored and no dialog opens.
        if (mSelectDatas.size() > 0) {
            showTurnDialog();
        }
    }

    /**
     * Touching an image section does nothing; only letter sections move the list.
     */
    @Override
    public void onTouchImageSection(int sectionIndex, EasyImageSection imageSection) {
    }

    @Override
    public void onTouchLetterSection(int sectionIndex, EasySection easySection) {
        mSectionFloatingTv.setVisibility(View.VISIBLE);
        mSectionFloatingIv.setVisibility(View.INVISIBLE);
        mSectionFloatingTv.setText(easySection.letter);
        // Jumps to the first row of the touched letter's section and pins it at the top with zero
        // offset.
        scrollToPosition(mTurnMsgAdapter.getPositionForSection(sectionIndex));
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
        // Throws on a null message before any toast is made.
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

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    private void showTurnDialog() {
        // The dialog cannot be cancelled by tapping outside it or pressing back; only its cancel
        // or send views dismiss it.
        DialogPlus dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_turn_msg))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(false)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)  // or any custom width ie: 300
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)  // or any custom height ie: 300
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_send:
                                // Sends the current id list and the trimmed, possibly edited text;
                                // the activity closes only when onTurnSucc is called.
                                mPresenter.sendMultiUsers(mUserIdList, mDialogEditText.getText().toString().trim());
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .setGravity(Gravity.CENTER)
                .create();

        ViewGroup view = (ViewGroup) dialogPlus.getHolderView();
        mTurnCount = (TextView) ButterKnife.findById(view, R.id.tv_turn_count);
        mDialogEditText = (EditText) ButterKnife.findById(view, R.id.et_turn_content);
        // Prefills the incoming message so the user can edit it before sending.
        mDialogEditText.setText(mTurnMsg);
        mTurnCount.setText(getString(R.string.label_turn_count, "" + mSelectDatas.size()));
        mDialogRecyclerView = (RecyclerView) ButterKnife.findById(view, R.id.rcyclerview_turn);
        mDialogRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDialogRecyclerView.setAdapter(mDialogAdapter);
        // The dialog adapter shows the same selection list, one horizontal item per selected
        // contact.
        mDialogAdapter.setNewData(mSelectDatas);

        dialogPlus.show();
    }
}
