/*
 * Lists notifications whose category comes from the "type" extra, so this one class serves both
 * category 14 and category 15, each under the official title.
 */
package com.ixnetor.community.ui.biz.yzmsg.fragment;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.community.R;

/**
 * The official messages (inbox rows 14 and 15, each its own list).
 */
public class YzGuanFangFragment extends YzNotificationFragment {

    /**
     * The caller picks the category; it travels under "type" and is read back in initExtra.
     */
    public static void start(BaseView from, int type) {
        FragmentIntent intent = new FragmentIntent(YzGuanFangFragment.class);
        intent.putInt("type", type);
        from.startFragment(intent);
    }

    /**
     * Used when no intent or no "type" extra is given, so a plain start lists category 14.
     */
    private int type = 14;

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        if (intent != null) {
            type = intent.getInt("type", 14);
        }
    }

    @Override
    protected int category() {
        return type;
    }

    @Override
    protected int titleRes() {
        return R.string.notify_official;
    }
}
