/*
 * Callback for an item click that passes the adapter's view holder and the item's position.
 */
package com.alnolio.pitaya.unicorn.view;

import com.chad.library.adapter.base.BaseViewHolder;

public interface OnItemClickImpl {

    void onItemClick(BaseViewHolder helper, int position);

}
