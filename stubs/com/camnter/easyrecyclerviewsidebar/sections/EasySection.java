/* Stand-in for EasyRecyclerViewSidebar (com.camnter.easyrecyclerviewsidebar), not served by any registry: written from this app's callers. */
package com.camnter.easyrecyclerviewsidebar.sections;

/** A sidebar entry showing a letter. */
public class EasySection {
    public String letter;

    public EasySection(String letter) {
        this.letter = letter;
    }
}
