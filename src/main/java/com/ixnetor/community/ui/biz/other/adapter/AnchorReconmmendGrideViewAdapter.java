/*
 * Recycler adapter for recommended-anchor grid cells. Its static horizontal spacing is shared by
 * every user of the class and can be reassigned at runtime.
 */
package com.ixnetor.community.ui.biz.other.adapter;

import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.community.entity.net.HomePageRoomDataBean;

/**
 * 主播推荐 gridView
 */

public class AnchorReconmmendGrideViewAdapter extends BaseRecyclerAdapter<HomePageRoomDataBean.RecommendEntity> {

	/**
	 * 主播推荐 gridview 横向间距
	 */
	public static int sHorizontalSpacing = 15;

	protected AnchorReconmmendGrideViewAdapter() {
		super(null);
	}
}
