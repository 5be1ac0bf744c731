/*
 * Holds two sets of three parallel int arrays; within a set, entries at the same index describe
 * one item.
 */
package com.ixnetor.community.constant;

/**
 * 单聊面板的文字、图标和条目id，三组数组下标一一对应
 */
public class SingleChatConstants {
	public static final int[] itemStrings = {
			2131624758,
			2131626043,
			2131626256,
			2131626227,
			2131624842,
			2131624844
	};

	public static final int[] itemdrawables = {
			2131493143,
			2131493129,
			2131493128,
			2131493127,
			2131493130,
			2131493131,
	};
	public static final int[] itemIds = {
			12,
			11,
			14,
			15,
			16,
			17,
	};

	/**
	 * The _close set keeps four of the six entries, dropping those with ids 14 and 15 and keeping
	 * the others' order.
	 */
	public static final int[] itemStrings_close = {
			2131624758,
			2131626043,
			2131624842,
			2131624844
	};

	public static final int[] itemdrawables_close = {
			2131493143,
			2131493129,
			2131493130,
			2131493131,
	};

	public static final int[] itemIds_close = {
			12,
			11,
			16,
			17
	};
}
