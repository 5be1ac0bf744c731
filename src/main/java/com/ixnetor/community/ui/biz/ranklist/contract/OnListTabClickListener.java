package com.ixnetor.community.ui.biz.ranklist.contract;

/**
 * A period tab of a rank list was clicked.
 */
public interface OnListTabClickListener {
    void onTabClick(int position);
}
