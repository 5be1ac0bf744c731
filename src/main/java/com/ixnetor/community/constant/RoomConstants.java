/*
 * Supplies a room icon size in pixels, converted from 15 dp, and parses four color strings when
 * the interface is initialized.
 */
package com.ixnetor.community.constant;

import android.graphics.Color;

import com.ixnetor.common.util.DensityUtil;

public interface RoomConstants {
	public static final int ZHAI_LEVEL_ICON_SIZE = DensityUtil.dip2px(15.0F);

	/**
	 * 接口初始化时解析房间使用的颜色值
	 */
	boolean colorsLoaded = initColors();

	static boolean initColors() {
		Color.parseColor("#73f61201");
		Color.parseColor("#73fcbe00");
		Color.parseColor("#73ff6600");
		Color.parseColor("#00f61201");
		return true;
	}

}
