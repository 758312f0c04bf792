/* Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind), not served by any registry: written from this app's callers. */
package com.contrarywind.interfaces;

/** An item that a picker wheel shows by this text. */
public interface IPickerViewData {
    String getPickerViewText();
}
