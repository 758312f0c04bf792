/*
 * Plain mutable holder for a selection's content, start, end and height, all exposed as public
 * fields.
 */
package com.alnolio.pitaya.selectableTextHelper;

public class SelectionInfo
{
    public String mSelectionContent;

    public int mStart;

    public int mEnd;

    public int mSelectHeight;
}
