/*
 * Callback interface through which a listener receives the selected text content.
 */
package com.alnolio.pitaya.selectableTextHelper;

public interface OnSelectListener
{
    void onTextSelected(CharSequence content);
}
