/*
 * Shows the clerk's contacts as an alphabetically grouped list, with a letter sidebar for jumping
 * to a section, a header that opens a binding screen and a footer with the contact count. The
 * injected ContactHelper fetches contacts and reports back through onContactListSucc or
 * onContactListFail. The same fetch is started by the first load, by pull-to-refresh and by
 * contact-refresh events on the RxBus. On success each contact gets an index letter from the
 * pinyin of its chat name. The list is then sorted with PinyinComparator, the last contact of each
 * letter group is flagged, and the result goes to the SectionAdapter, whose sections then feed the
 * sidebar. mContactList is created in onViewCreated and must exist before a success callback
 * arrives.
 */
package com.alnolio.pitaya.clerk.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.camnter.easyrecyclerviewsidebar.EasyFloatingImageView;
import com.camnter.easyrecyclerviewsidebar.EasyRecyclerViewSidebar;
import com.camnter.easyrecyclerviewsidebar.sections.EasyImageSection;
import com.camnter.easyrecyclerviewsidebar.sections.EasySection;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnolio.pitaya.mvp.model.bean.clerk.Contact;
import com.alnolio.data.bean.clerk.ContactsBean;
import com.alnolio.data.event.EventType;
import com.alnolio.data.event.RxBus;
import com.alnolio.data.event.RxEvent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.chat.adapter.PinyinComparator;
import com.alnolio.pitaya.clerk.chat.adapter.SectionAdapter;
import com.alnolio.pitaya.clerk.chat.modelview.ContactView;
import com.alnolio.pitaya.clerk.chat.presenter.ContactHelper;
import com.alnolio.pitaya.clerk.chat.widget.EasyRecyclerView;
import com.alnolio.pitaya.internal.di.component.clerk.ClerkHomeComponent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

import net.sourceforge.pinyin4j.PinyinHelper;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 右fragment
 */


public class ChatRightFragment extends BaseLazyFragment implements
    EasyRecyclerViewSidebar.OnTouchSectionListener, ContactView {

    @Inject SectionAdapter mSectionAdapter;
    @Inject ContactHelper mHelper;


    @BindView(R.id.section_rv) EasyRecyclerView mImageSectionRv;
    @BindView(R.id.section_sidebar) EasyRecyclerViewSidebar mImageSidebar;
    @BindView(R.id.section_floating_iv) EasyFloatingImageView mSectionFloatingIv;
    @BindView(R.id.section_floating_tv) TextView sectionFloatingTv;
    @BindView(R.id.section_floating_rl) AutoRelativeLayout mImageFloatingRl;
    @BindView(R.id.loading_view) LoadingView mLoadingView;
    @BindView(R.id.include_loading) View mIncludeLoading;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Found in the footer view in initSideBar; the success callback writes the contact count into
     * it.
     */
    TextView mTotalContact;

    private RequestManager mRequestManager;
    /**
     * Null until onViewCreated. After that it is this fragment's own list holding the contacts
     * from the last successful load, already sorted.
     */
    private List<Contact> mContactList = null;


    public static ChatRightFragment newInstance(String argument) {
        Bundle bundle = new Bundle();
        bundle.putString("argument", argument);
        ChatRightFragment chatFragment = new ChatRightFragment();
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(ClerkHomeComponent.class).inject(this);
        mRequestManager = Glide.with(getActivity());
        // The helper gets this fragment as its view here, before any view is bound, so its
        // callbacks must not arrive until initViews and onViewCreated have run.
        mHelper.setBaseView(this);
    }

    private void initSwipeRefresh() {
        // Pull-to-refresh reloads contacts directly, without starting the loading spinner.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mHelper.contactList());
        mSwipeRefreshLayout.setColorSchemeResources(com.alnolio.pitaya.R.color.home_label_selected_txt);
    }

    @Override protected void authorSuccess() {
        // Only the first load starts the spinner; onDestroyView stops it.
        mLoadingView.start();
        mHelper.contactList();//获取联系人
    }

    @Override protected void initViews(View rootView) {
        initSwipeRefresh();
        initSideBar();
        initRxBus();
    }

    private Subscription mSubscription;

    private void initRxBus() {
        //订阅rxBus
        mSubscription = RxBus.getInstance()
            .toObservable(RxEvent.class)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(rxEvent -> rxEvent.id == EventType.EVENT_CONTACT_REFRESH)
            .subscribe(rxEvent -> mHelper.contactList());
    }

    private void initSideBar() {
        if (mImageSectionRv != null) {
            mImageSectionRv.setAdapter(mSectionAdapter);
        }
        // Inflated with no parent; the footer later shows the total contact count through
        // mTotalContact.
        View footView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_contact_footer, null);

        View beforeBindView = LayoutInflater.from(getActivity()).inflate(R.layout.header_before_bind, null,false);
        beforeBindView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(),BeforeBindActivity.class));
            }
        });
        // The header is added before the footer, and a click on it opens BeforeBindActivity.
        mSectionAdapter.addHeaderView(beforeBindView);

        mSectionAdapter.addFooterView(footView);
        mTotalContact = (TextView) footView.findViewById(R.id.total_contact);
        // The sidebar shows mImageFloatingRl while a section is touched and reports each touch to
        // this fragment.
        mImageSidebar.setFloatView(mImageFloatingRl);
        mImageSidebar.setOnTouchSectionListener(this);

        // The tapped row's Contact is read from the adapter's own data at the reported position.
        mSectionAdapter.setOnItemClickListener((adapter, view, position) ->
            //跳转到联系人详情activity
            ContactInfoActivity.openContactInfoActivity(getActivity(),mSectionAdapter.getData().get(position)));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chat_right;
    }


    /**
     * Image sections need no handling; only letter sections move the list.
     */
    @Override public void onTouchImageSection(int sectionIndex, EasyImageSection imageSection) {
    }

    @Override public void onTouchLetterSection(int sectionIndex, EasySection easySection) {
        // The letter bubble is shown and the image bubble hidden, because a letter section has no
        // image.
        sectionFloatingTv.setVisibility(View.VISIBLE);
        mSectionFloatingIv.setVisibility(View.INVISIBLE);
        sectionFloatingTv.setText(easySection.letter);
        // Scrolls so that the first row of the touched section sits at the top, with no offset.
        this.scrollToPosition(mSectionAdapter.getPositionForSection(sectionIndex));
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Creating mContactList here gives onContactListSucc a list to clear and fill.
        initData();
    }

    private void scrollToPosition(int position) {
        mImageSectionRv.getLinearLayoutManager().scrollToPositionWithOffset(position, 0);
    }

    private void initData() {
        mContactList = new ArrayList<>();
    }

    /**
     * 处理ItemDecoration 分类的分割线
     */
    private void dealItemDecoraction(List<Contact> sourceDateList) {
        // Expects a list already sorted by index letter. Each contact whose next neighbour has a
        // different letter is flagged as the bottom of its group, so for letters A, A, B only
        // index 1 is flagged. The loop never flags the last contact, and it leaves a list of zero
        // or one contacts unchanged.
        for (int i = 0; i < sourceDateList.size() - 1; i++) {
            if (!sourceDateList.get(i).getPinyin().equals(sourceDateList.get(i + 1).getPinyin())) {
                sourceDateList.get(i).setBottom(true);
            }
        }
    }

    /**
     * 为联系人填充首字母
     */
    private List<Contact> filledData(List<Contact> date) {
        List<Contact> mSortList = new ArrayList<>();
        // The contacts are changed in place and collected in their input order, and each one gets
        // resId 0.
        for (int i = 0; i < date.size(); i++) {
            Contact contact = date.get(i);
            if (TextUtils.isEmpty(date.get(i).getChatName())) {
                // An empty or null chat name is placed under "#".
                contact.setPinyin("#");
                contact.setResId(0);
                mSortList.add(contact);
            } else {
                // Takes the first character of the spelled-out name in upper case. "Zhang" gives
                // "Z", while a name that starts with a digit gives a non-letter and goes under
                // "#".
                String sortString = getQuanPin(date.get(i).getChatName()).substring(0, 1).toUpperCase();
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

    /**
     * 获取汉字的拼音(不要声调)
     */
    public StringBuilder getQuanPin(String str) {
        StringBuilder pinyin = new StringBuilder();
        char[] charArray = str.toCharArray();
        String[] pinyinArray = null;
        for (int i = 0; i < charArray.length; i++) {
            char s = charArray[i];
            // pinyin4j returns null for a character it cannot read as Chinese, such as a Latin
            // letter or a digit, so that character is copied unchanged.
            pinyinArray = PinyinHelper.toHanyuPinyinStringArray(s);// 得到汉字的拼音
            if (pinyinArray == null) {
                pinyin.append(s);
            } else {
                // When a character has several readings, only the first is used. Its last
                // character, the tone number, is cut off and the rest is upper-cased, so a reading
                // like "zhang1" becomes "ZHANG".
                String pinyinmMmeString = pinyinArray[0].substring(0, pinyinArray[0].length() - 1);
                pinyinmMmeString = pinyinmMmeString.toUpperCase();
                pinyin.append(pinyinmMmeString);
            }
        }
        return pinyin;
    }


    @Override public void onContactListSucc(ContactsBean bean) {
        // Index letters are filled in first, because the group flags below compare them.
        List<Contact> SourceDateList = filledData(bean.getContactList());
        // 根据a-z进行排序源数据
        PinyinComparator pinyinComparator = new PinyinComparator();
        Collections.sort(SourceDateList, pinyinComparator);
        // 处理ItemDecoration
        dealItemDecoraction(SourceDateList);
        // 清楚源数据
        mContactList.clear();
        // mContactList keeps its own list of the sorted contacts, while the adapter receives
        // SourceDateList.
        mContactList.addAll(SourceDateList);
        //设置数据
        mSectionAdapter.setNewData(SourceDateList);
        //设置右边
        if (mSectionAdapter.getSections() != null) {
            // Sections are read back from the adapter after it has the new data; when the adapter
            // reports none, the sidebar keeps its old sections.
            mImageSidebar.setSections(mSectionAdapter.getSections());
        }
        //当总人数>10的时候才显示
        if (mContactList.size() > 10) {
            // The sidebar appears only above ten contacts: 10 contacts hide it and 11 show it.
            mImageSidebar.setVisibility(View.VISIBLE);
        } else {
            mImageSidebar.setVisibility(View.GONE);
        }
        //设置下面
        mTotalContact.setText(mContactList.size() + getString(R.string.label_contact_unit));
        mSwipeRefreshLayout.setRefreshing(false);
        // Hiding the included loading layout ends the first-load state that shows before any
        // result.
        mIncludeLoading.setVisibility(View.GONE);
    }

    @Override public void onContactListFail(String msg) {
        // On failure the message is shown and the previous rows stay in place.
        ToastUtils.showShortToast(msg);
        mSwipeRefreshLayout.setRefreshing(false);
        mIncludeLoading.setVisibility(View.GONE);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The bus subscription lasts until the fragment itself is destroyed, not only its view.
        unSubscription(mSubscription);
        mHelper.onDestroy();
    }

    /** The spinner stops before its view is unbound. */
    @Override public void onDestroyView() {
        mLoadingView.stop();
        super.onDestroyView();
    }
}
