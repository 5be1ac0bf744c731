/*
 * Callback for adding a banner, either as a ready-built view or as a list of banner data.
 */
package com.ixnetor.community.ui.biz.livelist.listener;

import android.view.View;

import com.ixnetor.community.entity.net.BannerHotData;

import java.util.List;

public interface BannerDisplayListener {
	public void onAddBanner(View view);

	public void onAddBanner(List<BannerHotData.BannerData> bannerList);
}
