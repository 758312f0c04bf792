/*
 * Binds Contact rows into the item_turn_msg layout with a tick box per row, and builds the section
 * index for a sidebar. convert fills the name, divider, rounded avatar and the tick from the
 * selected list. It also shows a letter header only where the header changes. Positions here map
 * straight to item indexes: position 0 is the first item and the previous row is position - 1.
 * getSections must run before the two lookup methods, which only read the maps it fills.
 */
package com.alnolio.pitaya.clerk.mvp.ui.adapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;
import com.camnter.easyrecyclerviewsidebar.helper.EasyRecyclerSectionIndexer;
import com.camnter.easyrecyclerviewsidebar.sections.EasyImageSection;
import com.camnter.easyrecyclerviewsidebar.sections.EasySection;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.mvp.model.bean.Contact;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TurnMsgAdapter extends BaseQuickAdapter<Contact, BaseViewHolder>
        implements EasyRecyclerSectionIndexer<EasySection> {

    /**
     * Avatar view of the row most recently bound by convert; each bind overwrites it.
     */
    private ImageView sectionIv;

    /** The picked contacts: their rows show a tick, every other row none. */
    private List<Contact> mSelected = new ArrayList<>();

    /**
     * Sections in list order: one image section per top contact and one letter section per run of
     * equal headers.
     */
    private List<EasySection> easySections;
    /**
     * Maps an item index to the index of the section that item falls in.
     */
    private SparseIntArray sectionOfPosition;
    /**
     * Maps a section index to the item index where that section starts.
     */
    private SparseIntArray positionOfSection;

    @Inject
    public TurnMsgAdapter() {
        super(R.layout.item_turn_msg);
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it show on rows bound
     * afterwards. Rows already bound keep their tick until they are rebound.
     */
    public void setSelected(List<Contact> selected) {
        mSelected = selected;
    }

    /**
     * Shows the header for position 0, or when it differs from the header of the item at position
     * - 1. For example, position 4 is compared with getItem(3).
     */
    public void setHeaderLogic(Contact contacts, TextView headerTv, BaseViewHolder viewHolder, int position) {
        if (position == 0) {
            setHeader(true, headerTv, contacts.getHeader());
        } else {
            Contact precontacts = getItem(position - 1);
            if (!contacts.getHeader().equals(precontacts.getHeader())) {
                setHeader(true, headerTv, contacts.getHeader());
            } else {
                setHeader(false, headerTv, null);
            }
        }
    }

    /**
     * GONE makes a hidden header take no space in the row; the text is set only when the header is
     * shown.
     */
    public void setHeader(boolean isVisiable, TextView headerTv, String header) {
        if (isVisiable) {
            headerTv.setText(header);
            headerTv.setVisibility(View.VISIBLE);
        } else {
            headerTv.setVisibility(View.GONE);
        }
    }

    @Override
    public List<EasySection> getSections() {
        // Clears the previous result so that the list and both maps are rebuilt from scratch on
        // each call.
        this.resetSectionCache();
        String nAlphaName;
        int lastSectionIndex;
        Contact contacts;
        if (this.getItemCount() < 1) {
            return this.easySections;
        } else {
            int j = this.getItemCount();
            // Walks items 0 to j - 2, so the last entry counted by getItemCount is left out.
            for (int i = 0; i < j - 1; ++i) {
                contacts = this.getItem(i);
                nAlphaName = contacts.getHeader();
                // Index of the newest section, or 0 while no section exists yet.
                lastSectionIndex = this.easySections.size() == 0 ? 0 : this.easySections.size() - 1;
                // A top contact always opens its own image section. When i is 0 the list is still
                // empty, so index 0 is used without incrementing.
                if (contacts.isTop()) {
                    if (i != 0) {
                        lastSectionIndex++;
                    }
                    this.positionOfSection.put(lastSectionIndex, i);
                    this.easySections.add(new EasyImageSection(contacts.getResId(), this.getEasyImageSection(), i));
                } else if (lastSectionIndex < this.easySections.size()) {
                    EasySection easySection = this.easySections.get(lastSectionIndex);
                    if (easySection instanceof EasyImageSection) {
                        this.easySections.add(new EasySection(nAlphaName));
                        lastSectionIndex++;
                        this.positionOfSection.put(lastSectionIndex, i);
                    } else if (!this.easySections.get(lastSectionIndex).letter.equals(nAlphaName)) {
                        this.easySections.add(new EasySection(nAlphaName));
                        lastSectionIndex++;
                        this.positionOfSection.put(lastSectionIndex, i);
                    }
                } else if (lastSectionIndex == 0) {
                    this.easySections.add(new EasySection(nAlphaName));
                    this.positionOfSection.put(lastSectionIndex, i);
                }
                // Recorded for every visited item, including items that joined an existing
                // section.
                this.sectionOfPosition.put(i, lastSectionIndex);
            }
            return this.easySections;
        }
    }

    /**
     * Creates the containers on first use and empties them on later calls; the returned list is
     * the same object each time.
     */
    private void resetSectionCache() {
        if (this.easySections == null) this.easySections = new ArrayList<>();
        if (this.easySections.size() > 0) this.easySections.clear();
        if (this.sectionOfPosition == null) this.sectionOfPosition = new SparseIntArray();
        if (this.sectionOfPosition.size() > 0) this.sectionOfPosition.clear();
        if (this.positionOfSection == null) this.positionOfSection = new SparseIntArray();
        if (this.positionOfSection.size() > 0) this.positionOfSection.clear();
    }

    /**
     * Value passed to each EasyImageSection built for a top contact.
     */
    public int getEasyImageSection() {
        return 2602;
    }

    /**
     * SparseIntArray.get yields 0 for a section index that is not in the map.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        return this.positionOfSection.get(sectionIndex);
    }

    /**
     * Returns 0 for a position that getSections did not visit.
     */
    @Override
    public int getSectionForPosition(int position) {
        return this.sectionOfPosition.get(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, Contact contacts) {
        // A null item leaves the row's views as they were.
        if (contacts != null) {
            TextView headerTv = (TextView) helper.getView(R.id.section_header_tv);
            helper.setText(R.id.section_name_tv, StringUtils.null2Length0(contacts.getChatName()));
            // The divider is set on every bind so that recycled rows are reset; only the bottom
            // contact hides it.
            if (contacts.isBottom()) {
                helper.getView(R.id.divider).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.divider).setVisibility(View.VISIBLE);
            }
            // The tick is on when the selected list contains this contact, as decided by
            // Contact.equals. It is set on every bind, so a recycled row drops a stale tick.
            helper.setChecked(R.id.checkbox, mSelected.contains(contacts));

            //头像
            sectionIv = (ImageView) helper.getView(R.id.section_iv);

            // Loads the photo with corners rounded to radius 10 and no margin, at its original
            // size, with head_other as the placeholder.
            GlideArms.with(mContext)
                    .load(contacts.getPhoto())
                    .transform(new RoundedCornersTransformation(10, 0))
                    .placeholder(R.mipmap.head_other)
                    .override(Target.SIZE_ORIGINAL)
                    .into((ImageView) helper.getView(R.id.section_iv));

            // The header choice uses the holder's current adapter position as the item index.
            setHeaderLogic(contacts, headerTv, helper, helper.getAdapterPosition());
        }
    }
}
