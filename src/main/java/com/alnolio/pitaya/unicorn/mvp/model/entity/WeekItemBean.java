/*
 * Picker item with a name and a selected flag; the picker shows the name, and equality compares
 * both fields.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.Objects;

public class WeekItemBean implements IPickerViewData {

    public String name;
    public boolean isSelected;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Comparing getClass keeps subclasses from equaling this class.
        if (o == null || getClass() != o.getClass()) return false;
        WeekItemBean that = (WeekItemBean) o;
        return isSelected == that.isSelected &&
                Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal items hash alike.
        return Objects.hash(isSelected, name);
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
