/* Stand-in for EasyRecyclerViewSidebar (com.camnter.easyrecyclerviewsidebar), not served by any registry: written from this app's callers. */
package com.camnter.easyrecyclerviewsidebar.sections;

/** A sidebar entry showing a drawable instead of a letter. */
public class EasyImageSection extends EasySection {
    public int drawableId;
    public int imageType;
    public int position;

    public EasyImageSection(int drawableId, int imageType, int position) {
        super("");
        this.drawableId = drawableId;
        this.imageType = imageType;
        this.position = position;
    }
}
