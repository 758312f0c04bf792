/*
 * Splits a list into pages of pageSize elements in order, with the remainder on the last page. A
 * null list or a pageSize of zero or less throws.
 */
package com.alnolio.pitaya.app.utils;

import java.util.ArrayList;
import java.util.List;

public class ListHelper {

    public static <T> List<List<T>> getSplitList(List<T> list, int pageSize) {

        if (list == null)
            throw new NullPointerException("List is null.");

        if (pageSize <= 0)
            throw new IllegalArgumentException();

        int listSize = list.size();

        // The page count rounds up: 10 items with pageSize 3 give 4 pages, [0,3), [3,6), [6,9) and
        // [9,10). An empty list gives no pages.
        int page = (listSize % pageSize == 0) ? (listSize / pageSize) : (listSize / pageSize + 1);

        List<List<T>> listArray = new ArrayList<List<T>>();

        for (int i = 0; i < page; i++) {

            int fromIndex = i * pageSize;

            int toIndex = (i + 1) * pageSize < listSize ? (i + 1) * pageSize : listSize;

            // Pages are subList views backed by the input list.
            listArray.add(list.subList(fromIndex, toIndex));

        }

        return listArray;

    }
}
