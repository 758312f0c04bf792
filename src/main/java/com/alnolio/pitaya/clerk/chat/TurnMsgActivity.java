/*
 * Lets the user pick several contacts and forward one message text to all of them in a single
 * request. init reads the cached contacts from the LitePal store and the text to forward from the
 * launch intent. onCreate then builds the list either from that cache or by asking ContactHelper
 * for a fresh list; onContactListSucc handles the reply and also rewrites the cache. Each contact
 * gets an uppercase initial letter, the list is sorted, the last row of each letter group is
 * marked, and the letter sidebar scrolls to a group. Taps keep mSelectDatas and mUserIdList in
 * step, and tv_finish opens a dialog whose send button passes those ids and the edited text to
 * ContactHelper.
 */
package com.alnolio.pitaya.clerk.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.camnter.easyrecyclerviewsidebar.EasyFloatingImageView;
import com.camnter.easyrecyclerviewsidebar.EasyRecyclerViewSidebar;
import com.camnter.easyrecyclerviewsidebar.sections.EasyImageSection;
import com.camnter.easyrecyclerviewsidebar.sections.EasySection;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.pitaya.mvp.model.bean.clerk.Contact;
import com.alnolio.data.bean.clerk.ContactsBean;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.adapter.PinyinComparator;
import com.alnolio.pitaya.clerk.chat.adapter.TurnDialogAdapter;
import com.alnolio.pitaya.clerk.chat.adapter.TurnMsgAdapter;
import com.alnolio.pitaya.clerk.chat.event.MessageEvent;
import com.alnolio.pitaya.clerk.chat.modelview.ContactView;
import com.alnolio.pitaya.clerk.chat.modelview.TurnView;
import com.alnolio.pitaya.clerk.chat.presenter.ContactHelper;
import com.alnolio.pitaya.clerk.chat.widget.EasyRecyclerView;
import com.alnolio.pitaya.internal.di.component.clerk.DaggerClerkHomeComponent;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkContactModule;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkCourseModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.litepal.crud.DataSupport;

/**
 * 转发聊天
 */
public class TurnMsgActivity extends BaseActivity implements ContactView, TurnView, EasyRecyclerViewSidebar.OnTouchSectionListener {

    @BindView(R.id.ll_root_view)
    ViewGroup mRootView;
    @BindView(R.id.include_loading)
    View mIncludeLoading;
    @BindView(R.id.tv_finish)
    TextView mFinish;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;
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

    /**
     * Intent extra key for the text to forward; init reads it back.
     */
    public static final String KEY_MSG = "contact_msg";
    @Inject
    TurnMsgAdapter mTurnMsgAdapter;
    @Inject
    ContactHelper mContactHelper;
    @Inject
    TurnDialogAdapter mDialogAdapter;

    /**
     * Must be the adapter's data list, in the same order, because onItemClick looks a contact up
     * by the tapped row position.
     */
    private List<Contact> mDatas = new ArrayList<>();

    /**
     * Ticked contacts in tap order; both adapters are given this list, so the dialog shows them
     * and the main list restores ticks from it.
     */
    private List<Contact> mSelectDatas = new ArrayList<>();

    /**
     * User ids of the ticked contacts, added and removed in the same steps as mSelectDatas, so
     * sendMultiUsers gets one id per ticked contact.
     */
    private List<String> mUserIdList = new ArrayList<>();

    /**
     * Views inside the forwarding dialog, looked up again each time showTurnDialog builds a new
     * dialog.
     */
    private RecyclerView mDialogRecyclerView;
    private EditText mDialogEditText;
    private TextView mTurnCount;

    /**
     * Prefilled into the dialog's edit box; init replaces it with the intent extra, which is null
     * when the extra is absent.
     */
    String mTurnMsg = "";

    /**
     * Starts this screen with msg stored under KEY_MSG as the text to forward.
     */
    public static void openTurnMsgActivity(Activity activity, String msg) {
        Intent in = new Intent(activity, TurnMsgActivity.class);
        in.putExtra(KEY_MSG, msg);
        activity.startActivity(in);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // mDatas and the injected fields come from init, so init must have run before initViews;
        // initViews must also precede initDatas, because initSideBar attaches the adapter and
        // swaps mTotalContact for the footer TextView that initDatas writes to.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turn_msg);
        ButterKnife.bind(this);
        initViews();
        initDatas();
        initClicks();
    }

    private void initClicks() {
        // A row reused for another contact takes its tick from the selection, not from the
        // contact it showed before.
        mTurnMsgAdapter.setSelected(mSelectDatas);
        // A tap flips the row's checkbox, adds or removes the contact and its user id together,
        // and then shows the new count on tv_finish.
        mTurnMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                CheckBox checkBox = ButterKnife.findById(view, R.id.checkbox);
                Contact contact = mDatas.get(i);
                // The checkbox state, not mSelectDatas, decides whether this tap selects or
                // deselects; the contains check skips removal for a contact that was never added.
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
                // Animates the layout change caused by the label's new text.
                TransitionManager.beginDelayedTransition(mRootView);
                mFinish.setText(getString(R.string.label_right_count, "" + mSelectDatas.size()));
            }
        });
    }

    /**
     * 初始化字母SectionBar
     */
    private void initSideBar() {
        if (mSectionRv != null) {
            mSectionRv.setAdapter(mTurnMsgAdapter);
        }
        // The footer row is inflated here, and its total_contact TextView replaces the one bound
        // from the layout, so the contact count written later shows in the footer.
        View footView = LayoutInflater.from(this).inflate(R.layout.layout_contact_footer, null);
        mTurnMsgAdapter.addFooterView(footView);
        mTotalContact = (TextView) footView.findViewById(R.id.total_contact);
        // Registers mSectionFloatingRl as the sidebar's floating view and sends sidebar touches to
        // this activity's section callbacks.
        mSectionSidebar.setFloatView(mSectionFloatingRl);
        mSectionSidebar.setOnTouchSectionListener(this);
    }

    /**
     * Uses the cached contacts when init found any; otherwise the list stays empty and
     * ContactHelper is asked for the list, with onContactListSucc or onContactListFail handling
     * the outcome.
     */
    private void initDatas() {
        if (mDatas.size() > 0) {
            // resetData returns a new list, so mDatas is pointed at it to keep row positions
            // matching the adapter.
            List<Contact> sourceDateList = resetData(mDatas);
            mDatas = sourceDateList;
            mTurnMsgAdapter.setNewData(sourceDateList);
            mTotalContact.setText(sourceDateList.size() + getString(R.string.label_contact_unit));
            // Sections are read from the adapter after setNewData; when it has none, the sidebar
            // keeps whatever sections it had.
            if (mTurnMsgAdapter.getSections() != null) {
                mSectionSidebar.setSections(mTurnMsgAdapter.getSections());
            }
            // The letter sidebar is shown only when there are more than 10 contacts.
            if (sourceDateList.size() > 10) {
                mSectionSidebar.setVisibility(View.VISIBLE);
            } else {
                mSectionSidebar.setVisibility(View.GONE);
            }
        } else {
            mContactHelper.contactList();
        }
    }

    private void showTurnDialog() {
        // The dialog cannot be cancelled, so it closes only through tv_send or tv_cancel; -2 for
        // the width and height is WRAP_CONTENT.
        DialogPlus dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_turn_msg))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.alpha_50_black)
                .setCancelable(false)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(-2)
                .setContentHeight(-2)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_send:// 确定
                                // The progress bar stays visible until onTurnSucc or onTurnFail
                                // hides it; the trimmed text from the edit box, not mTurnMsg, is
                                // what gets sent.
                                mProgressBar.setVisibility(View.VISIBLE);
                                mContactHelper.sendMultiUsers(mUserIdList, mDialogEditText.getText().toString().trim());
                                dialog.dismiss();
                                break;
                            case R.id.tv_cancel:// 取消
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .setGravity(Gravity.CENTER)// 设置对话框在屏幕中间显示
                .create();
        // The content views exist only after create(), so they are looked up from the holder view
        // here, before show().
        ViewGroup view = (ViewGroup) dialogPlus.getHolderView();
        mTurnCount = ButterKnife.findById(view, R.id.tv_turn_count);
        mDialogEditText = ButterKnife.findById(view, R.id.et_turn_content);
        mDialogEditText.setText(mTurnMsg);
        mTurnCount.setText(getString(R.string.label_turn_count, "" + mSelectDatas.size()));
        mDialogRecyclerView = ButterKnife.findById(view, R.id.rcyclerview_turn);
        mDialogRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDialogRecyclerView.setAdapter(mDialogAdapter);
        // The dialog adapter gets mSelectDatas itself and shows it as a horizontal row of the
        // chosen contacts.
        mDialogAdapter.setNewData(mSelectDatas);
        dialogPlus.show();
    }

    private void initViews() {
        // With cached contacts the loading overlay is removed at once; otherwise its animation
        // runs until a contact-list reply closes it.
        if (mDatas.size() > 0) {
            closeLoadingAnimAndLayout();
        } else {
            mLoadingView.start();
        }
        initSideBar();
    }

    @Override
    protected void init() {
        // Injection and the helper's view must be set before the onCreate steps use mContactHelper
        // and the adapters; findAll returns every stored Contact row, which is what saveData last
        // wrote, possibly none.
        initInject();
        mContactHelper.setBaseView(this);

        mTurnMsg = getIntent().getStringExtra(KEY_MSG);
        mDatas = DataSupport.findAll(Contact.class);
    }

    private void initInject() {
        // Builds the Dagger component from the application component and the two clerk modules,
        // then fills this activity's @Inject fields.
        DaggerClerkHomeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .clerkCourseModule(new ClerkCourseModule())
                .clerkContactModule(new ClerkContactModule())
                .build()
                .inject(this);
    }

    @OnClick(R.id.tv_cancel)
    public void closeActivity() {
        finish();
    }

    @OnClick(R.id.tv_finish)
    public void sumbit() {
        // With no contact ticked the tap does nothing; otherwise it opens the forwarding dialog.
        if (mSelectDatas.size() > 0) {
            showTurnDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mContactHelper.onDestroy();
    }

    public void closeLoadingAnimAndLayout() {
        mLoadingView.stop();
        mIncludeLoading.setVisibility(View.GONE);
    }

    @Override
    public void onContactListSucc(ContactsBean bean) {
        // The fresh list is given initials, sorted and grouped like the cached one, copied into
        // mDatas in place and shown, then written to the cache so the next opening can skip the
        // loading overlay.
        List<Contact> SourceDateList = resetData(bean.getContactList());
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
        closeLoadingAnimAndLayout();
        // saveData wipes the Contact table first, so an empty reply also leaves the cache empty.
        saveData();
    }

    @NonNull
    private List<Contact> resetData(List<Contact> list) {
        // Initials are set first because both the sort and the group marking read getPinyin.
        List<Contact> sourceDateList = filledData(list);
        // 根据a-z进行排序源数据
        PinyinComparator pinyinComparator = new PinyinComparator();
        Collections.sort(sourceDateList, pinyinComparator);
        dealItemDecoraction(sourceDateList);
        return sourceDateList;
    }

    public void saveData() {
        // Stored rows that are not in mDatas are dropped, because deleteAll runs before any save.
        DataSupport.deleteAll(Contact.class);
        if (mDatas != null && mDatas.size() > 0) {
            for (Contact contact : mDatas) {
                contact.save();
            }
        }
    }

    @Override
    public void onContactListFail(String msg) {
        // Only removes the loading overlay; the list stays as it was, which is empty when nothing
        // was cached.
        ToastUtils.showShortToast(msg);
        closeLoadingAnimAndLayout();
    }


    @Override
    public void onTurnSucc() {
        // Hides the progress bar, shows the success toast, notifies the shared MessageEvent with a
        // null message, then closes this screen.
        mProgressBar.setVisibility(View.GONE);
        ToastUtils.showShortToast(getString(R.string.label_turn_success));
        MessageEvent.getInstance().onNewMessage(null);
        finish();
    }

    @Override
    public void onTurnFail(String msg) {
        // The activity stays open and the selection is kept, so the user can send again from
        // tv_finish.
        mProgressBar.setVisibility(View.GONE);
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onTouchImageSection(int sectionIndex, EasyImageSection imageSection) {

    }

    @Override
    public void onTouchLetterSection(int sectionIndex, EasySection easySection) {
        // The floating text view shows the touched letter in place of the image, then the list
        // jumps to the adapter's position for that section.
        mSectionFloatingTv.setVisibility(View.VISIBLE);
        mSectionFloatingIv.setVisibility(View.INVISIBLE);
        mSectionFloatingTv.setText(easySection.letter);
        scrollToPosition(mTurnMsgAdapter.getPositionForSection(sectionIndex));
    }

    /**
     * 滑动到指定位置
     *
     * @param n 索引
     */
    private void scrollToPosition(int n) {
        // Offset 0 puts row n at the top of the list instead of only scrolling it into view.
        mSectionRv.getLinearLayoutManager().scrollToPositionWithOffset(n, 0);
    }

    /**
     * 为联系人填充拼音首字母
     */
    private List<Contact> filledData(List<Contact> date) {
        // Changes and collects the same Contact objects, setting resId 0 and an initial on each:
        // '#' for an empty chat name; otherwise the first character of the pinyin spelling,
        // uppercased, kept if it is A–Z and '#' if not. For example, "anna" gives "A" and "3D
        // Studio" gives "#".
        List<Contact> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            Contact contact = date.get(i);
            if (TextUtils.isEmpty(date.get(i).getChatName())) {
                contact.setPinyin("#");
                contact.setResId(0);
                mSortList.add(contact);
            } else {
                // 汉字转换成拼音
                String sortString = getQuanPin(date.get(i).getChatName()).toString().substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    contact.setPinyin(sortString.toUpperCase());
                } else {
                    contact.setPinyin("#");
                }
                contact.setResId(0);
                mSortList.add(contact);
            }
        }
        return mSortList;

    }

    public StringBuilder getQuanPin(String str) {
        // Characters with no pinyin reading, such as Latin letters and digits, are copied as they
        // are; a Chinese character becomes its first listed reading, uppercased, with the final
        // tone digit cut off, so zhang1 becomes ZHANG.
        StringBuilder sb = new StringBuilder();
        char[] chs = str.toCharArray();
        for (int i = 0; i < str.length(); i++) {
            char s = chs[i];
            String[] s1 = PinyinHelper.toHanyuPinyinStringArray(s);

            if (s1 == null) {
                sb.append(s);
            } else {
                String up = s1[0].substring(0, s1[0].length() - 1);
                up = up.toUpperCase();

                sb.append(up);
            }
        }
        return sb;
    }

    /**
     * 每个分组最后一项的底部分割线
     */
    private void dealItemDecoraction(List<Contact> sourceDateList) {
        //非最后一个item的底部分割线
        for (int i = 0; i < sourceDateList.size() - 1; i++) {
            // Marks the last contact of each run of equal initials; the loop stops before the
            // final contact, which is never marked. For initials A, A, B only index 1 is marked,
            // and an empty or single-item list marks nothing.
            if (!sourceDateList.get(i).getPinyin().equals(sourceDateList.get(i + 1).getPinyin())) {
                sourceDateList.get(i).setBottom(true);
            }
        }
    }
}
