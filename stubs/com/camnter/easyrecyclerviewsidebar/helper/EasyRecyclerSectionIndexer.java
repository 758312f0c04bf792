/* Stand-in for EasyRecyclerViewSidebar (com.camnter.easyrecyclerviewsidebar), not served by any registry: written from this app's callers. */
package com.camnter.easyrecyclerviewsidebar.helper;

import com.camnter.easyrecyclerviewsidebar.sections.EasySection;

import java.util.List;

/** Implemented by a list adapter: its sections and the mapping between sections and positions. */
public interface EasyRecyclerSectionIndexer<T extends EasySection> {
    List<T> getSections();

    int getPositionForSection(int sectionIndex);

    int getSectionForPosition(int position);
}
