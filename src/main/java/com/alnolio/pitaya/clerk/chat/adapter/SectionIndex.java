package com.alnolio.pitaya.clerk.chat.adapter;

import android.util.SparseIntArray;

import com.camnter.easyrecyclerviewsidebar.sections.EasyImageSection;
import com.camnter.easyrecyclerviewsidebar.sections.EasySection;
import com.alnolio.pitaya.mvp.model.bean.clerk.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * The sidebar sections of a contact list sorted by index letter: one per run of equal letters,
 * a picture section for a contact with a picture (resId).
 */
class SectionIndex {

    private final List<EasySection> sections = new ArrayList<>();
    private final SparseIntArray positionOfSection = new SparseIntArray();
    private final SparseIntArray sectionOfPosition = new SparseIntArray();

    /**
     * @param offset adapter position of the first contact (the number of header views)
     */
    List<EasySection> build(List<Contact> contacts, int offset) {
        sections.clear();
        positionOfSection.clear();
        sectionOfPosition.clear();
        String last = null;
        for (int i = 0; i < contacts.size(); i++) {
            Contact contact = contacts.get(i);
            if (contact.getResId() != 0) {
                positionOfSection.put(sections.size(), i + offset);
                sections.add(new EasyImageSection(contact.getResId(), 2602, i + offset));
                last = null;
            } else {
                String letter = header(contact);
                if (!letter.equals(last)) {
                    positionOfSection.put(sections.size(), i + offset);
                    sections.add(new EasySection(letter));
                    last = letter;
                }
            }
            sectionOfPosition.put(i + offset, sections.size() - 1);
        }
        return sections;
    }

    int positionForSection(int section) {
        return positionOfSection.get(section);
    }

    int sectionForPosition(int position) {
        return sectionOfPosition.get(position);
    }

    static String header(Contact contact) {
        return contact.getPinyin() == null ? "#" : contact.getPinyin();
    }
}
