/*
 * Shows the clerk's contacts as a letter-sectioned list with a touch sidebar, a header that opens
 * the before-bind screen and a footer with the total count. initData shows the loading state and
 * asks the presenter for the list, and the same request runs on pull-to-refresh and on the
 * EVENT_CONTACT_REFRESH event-bus tag. onContactListSucc gives each contact an uppercase initial
 * or "#" through filledData and getQuanPin, then sorts them and marks the last contact of each
 * letter group. It then pushes the list into the adapter and sidebar, while onContactListFail
 * shows the message and the error state.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.camnter.easyrecyclerviewsidebar.EasyFloatingImageView;
import com.camnter.easyrecyclerviewsidebar.EasyRecyclerViewSidebar;
import com.camnter.easyrecyclerviewsidebar.sections.EasyImageSection;
import com.camnter.easyrecyclerviewsidebar.sections.EasySection;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.EasyRecyclerView;
import com.alnolio.pitaya.app.widget.PinyinComparator;
import com.alnolio.pitaya.clerk.di.component.DaggerClerkContactComponent;
import com.alnolio.pitaya.clerk.di.module.ClerkContactModule;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkContactContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.Contact;
import com.alnolio.pitaya.clerk.mvp.model.bean.ContactsBean;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkContactPresenter;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkBeforeBindActivity;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkContactInfoActivity;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.SectionAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.simple.eventbus.Subscriber;

public class ClerkContactFragment extends MySupportFragment<ClerkContactPresenter> implements ClerkContactContract.View, EasyRecyclerViewSidebar.OnTouchSectionListener {

    @Inject
    SectionAdapter mSectionAdapter;

    @BindView(R.id.section_rv)
    EasyRecyclerView mImageSectionRv;
    @BindView(R.id.section_sidebar)
    EasyRecyclerViewSidebar mImageSidebar;
    @BindView(R.id.section_floating_iv)
    EasyFloatingImageView mSectionFloatingIv;
    @BindView(R.id.section_floating_tv)
    TextView sectionFloatingTv;
    @BindView(R.id.section_floating_rl)
    AutoRelativeLayout mImageFloatingRl;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultiStatusView;

    /**
     * Not bound by ButterKnife: initSideBar takes it from the inflated footer, so it is null until
     * initSideBar has run.
     */
    TextView mTotalContact;

    /**
     * Copy of the last sorted list; onContactListSucc clears and refills it on each result and
     * reads its size for the sidebar and the footer count.
     */
    private List<Contact> mContactList = null;

    public static ClerkContactFragment newInstance() {
        return new ClerkContactFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerClerkContactComponent
                .builder()
                .appComponent(appComponent)
                .clerkContactModule(new ClerkContactModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_clerk_contact, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mContactList = new ArrayList<>();
        // The loading state stays until onContactListSucc or onContactListFail switches the status
        // view to content or error.
        mMultiStatusView.showLoading();
        mPresenter.contactList();
        initViews();
    }

    protected void initViews() {
        initSwipeRefresh();
        initSideBar();
    }

    @Subscriber(tag = "EVENT_CONTACT_REFRESH")
    public void onFreshContact(Object o) {
        mPresenter.contactList();
    }

    private void initSideBar() {
        if (mImageSectionRv != null) {
            mImageSectionRv.setAdapter(mSectionAdapter);
        }
        // Header and footer are added once here; the header click opens the before-bind screen,
        // and the footer holds the total-count text.
        View footView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_contact_footer, null);
        View beforeBindView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_header_before_bind, null, false);
        beforeBindView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ClerkBeforeBindActivity.class));
            }
        });
        mSectionAdapter.addHeaderView(beforeBindView);
        mSectionAdapter.addFooterView(footView);
        mTotalContact = (TextView) footView.findViewById(R.id.total_contact);
        mImageSidebar.setFloatView(mImageFloatingRl);
        mImageSidebar.setOnTouchSectionListener(this);
        mSectionAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Looks up the contact by the clicked position in the adapter's data list and opens
            // its detail screen.
            ClerkContactInfoActivity.openContactInfoActivity(getActivity(), mSectionAdapter.getData().get(position));
        });
    }

    private void initSwipeRefresh() {
        // A pull reruns the same request, and both result callbacks stop the spinner.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mPresenter.contactList());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
    }

    @Override
    public void onTouchImageSection(int sectionIndex, EasyImageSection imageSection) {

    }

    @Override
    public void onTouchLetterSection(int sectionIndex, EasySection easySection) {
        // Shows the touched letter in the floating text view, hides the floating image, and
        // scrolls so the section's first row sits at the top with offset 0.
        sectionFloatingTv.setVisibility(View.VISIBLE);
        mSectionFloatingIv.setVisibility(View.INVISIBLE);
        sectionFloatingTv.setText(easySection.letter);
        this.scrollToPosition(mSectionAdapter.getPositionForSection(sectionIndex));
    }

    private void scrollToPosition(int position) {
        mImageSectionRv.getLinearLayoutManager().scrollToPositionWithOffset(position, 0);
    }

    private void dealItemDecoraction(List<Contact> sourceDateList) {
        // Walks neighbour pairs in the sorted list and flags an item as bottom when the next item
        // has a different letter. For A, A, B, the first A stays unflagged, the second A is
        // flagged, and the last item is never flagged because the loop stops one short; an empty
        // or one-item list is left unchanged.
        for (int i = 0; i < sourceDateList.size() - 1; i++) {
            if (!sourceDateList.get(i).getPinyin().equals(sourceDateList.get(i+1).getPinyin())) {
                sourceDateList.get(i).setBottom(true);
            }
        }
    }



    // 为列表填充数据
    private List<Contact> filledData(List<Contact> date){
        // Sets each contact's grouping letter in place and collects the same objects into a new
        // list. An empty or null name gets "#". Otherwise the first character of getQuanPin's
        // result is uppercased and kept when it is A–Z, and replaced by "#" when it is not. Both
        // branches reset resId to 0.
        List<Contact> mSortList = new ArrayList<Contact>();

        for(int i=0; i<date.size(); i++){
            Contact contact = date.get(i);
            if (TextUtils.isEmpty(date.get(i).getChatName())) {
                contact.setPinyin("#");
                contact.setResId(0);
                mSortList.add(contact);
            } else {
                // 汉字转换成拼音
                StringBuilder pinyin = this.getQuanPin(date.get(i).getChatName());
                // For a name like "alice" this gives "A", which passes the check below, while a
                // name starting with "3" gives "3" and lands under "#".
                String sortString = pinyin.toString().substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if(sortString.matches("[A-Z]")){
                    contact.setPinyin(sortString.toUpperCase());
                }else{
                    contact.setPinyin("#");
                }
                contact.setResId(0);
                mSortList.add(contact);
            }
        }
        return mSortList;
    }

    /**
     * 获取汉语拼音
     * @param str 字符串
     */
    public StringBuilder getQuanPin(String str) {
        // Builds the name's pinyin one character at a time. Characters pinyin4j has no reading for
        // are appended unchanged. For a Chinese character, only its first reading is used: the
        // last character, the tone digit in pinyin4j's default output, is cut off and the rest is
        // uppercased.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char s = str.charAt(i);
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(s);
            if (pinyins == null)
                sb.append(s);// 如果为空. 则表示它不是中文
            else {
                String up = pinyins[0].substring(0, pinyins[0].length() - 1);
                up = up.toUpperCase();
                sb.append(up);// 获取到全拼
            }
        }
        return sb;
    }

    @Override
    public void onContactListSucc(ContactsBean bean) {
        // Sorting with PinyinComparator groups contacts by their letter, and dealItemDecoraction
        // must run after the sort because it compares neighbours.
        List<Contact> SourceDateList = filledData(bean.getContactList());
        PinyinComparator pinyinComparator= new PinyinComparator();
        Collections.sort(SourceDateList, pinyinComparator);
        dealItemDecoraction(SourceDateList);
        mContactList.clear();
        mContactList.addAll(SourceDateList);
        // The adapter receives the sorted list itself, while mContactList holds its own copy of
        // the same entries.
        mSectionAdapter.setNewData(SourceDateList);
        // Sections are read from the adapter after setNewData; when it returns null the sidebar
        // keeps the sections it had before.
        if (null != mSectionAdapter.getSections()) {
            mImageSidebar.setSections(mSectionAdapter.getSections());
        }
        // The sidebar shows only when there are more than 10 contacts.
        if (mContactList.size() > 10 ) {
            mImageSidebar.setVisibility(View.VISIBLE);
        } else {
            mImageSidebar.setVisibility(View.GONE);
        }
        // The footer text is the count followed by the unit string, so 12 contacts give "12"
        // followed by label_contact_unit.
        mTotalContact.setText(mContactList.size() + getString(R.string.label_contact_unit));
        mSwipeRefreshLayout.setRefreshing(false);
        mMultiStatusView.showContent();
    }

    @Override
    public void onContactListFail(String msg) {
        showMessage(msg);
        // Stops the refresh spinner and switches to the error state, while mContactList and the
        // adapter keep their previous data.
        mSwipeRefreshLayout.setRefreshing(false);
        mMultiStatusView.showError();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before it reaches the snackbar.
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

    }
}
