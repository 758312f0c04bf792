/*
 * Fills item_turn_msg rows for picking forward targets and serves sidebar sections through a
 * SectionIndex. A tick on each row reflects membership in the selected list. getSections rebuilds
 * the index from the current data and header count, and the lookups read that last build. A header
 * shows only where a contact's header differs from the previous contact's.
 */
package com.alnolio.pitaya.clerk.chat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.camnter.easyrecyclerviewsidebar.helper.EasyRecyclerSectionIndexer;
import com.camnter.easyrecyclerviewsidebar.sections.EasySection;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.mvp.model.bean.clerk.Contact;
import com.alnolio.pitaya.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The contacts to forward a message to, sorted by index letter, with a letter header on the first
 * contact of each letter, and the sidebar's sections.
 */
public class TurnMsgAdapter extends BaseQuickAdapter<Contact, BaseViewHolder>
        implements EasyRecyclerSectionIndexer<EasySection> {

    /**
     * Holds the sections and position maps from the latest getSections call.
     */
    private final SectionIndex mIndex = new SectionIndex();

    /** The picked contacts: their rows show a tick, every other row none. */
    private List<Contact> mSelected = new ArrayList<>();

    @Inject
    public TurnMsgAdapter(Context context) {
        super(R.layout.item_turn_msg);
        mContext = context;
    }

    /**
     * The list is stored by reference, with no copy and no notify call. Visible rows update only
     * when they are rebound. It must not be null, because convert calls contains on it.
     */
    public void setSelected(List<Contact> selected) {
        mSelected = selected;
    }

    @Override
    public List<EasySection> getSections() {
        return mIndex.build(getData(), getHeaderLayoutCount());
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        return mIndex.positionForSection(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return mIndex.sectionForPosition(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contact contact) {
        helper.setText(R.id.section_name_tv, contact.getChatName() == null ? "" : contact.getChatName());
        helper.getView(R.id.divider).setVisibility(contact.isBottom() ? View.GONE : View.VISIBLE);
        // contains relies on Contact.equals, so a contact is ticked when an equal object is in the
        // selected list.
        helper.setChecked(R.id.checkbox, mSelected.contains(contact));
        Glide.with(mContext).load(contact.getPhoto())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.head_other))
                .into((ImageView) helper.getView(R.id.section_iv));
        TextView headerTv = helper.getView(R.id.section_header_tv);
        // The header views are removed from the adapter position to get the data index. For
        // example, with two headers, position 2 is data index 0.
        int index = helper.getAdapterPosition() - getHeaderLayoutCount();
        String header = SectionIndex.header(contact);
        // The first row, and any position that maps below zero, always shows its header. Other
        // rows show it only when their header differs from the previous row's.
        if (index <= 0 || !header.equals(SectionIndex.header(getData().get(index - 1)))) {
            headerTv.setText(header);
            headerTv.setVisibility(View.VISIBLE);
        } else {
            headerTv.setVisibility(View.GONE);
        }
    }
}
