/*
 * Reuses the notification list with category 16 and the red envelope title; the page, loading and
 * unread clearing all come from YzNotificationFragment.
 */
package com.ixnetor.community.ui.biz.yzmsg.fragment;

import com.ixnetor.community.R;

/**
 * The red envelope notices (inbox row 16).
 */
public class YbHongBaoNoticeFragment extends YzNotificationFragment {

    @Override
    protected int category() {
        return 16;
    }

    @Override
    protected int titleRes() {
        return R.string.notify_hongbao;
    }
}
