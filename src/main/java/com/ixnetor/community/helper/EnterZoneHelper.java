/*
 * A lazily created singleton that opens OtherZonePageFragment for a user id through the given
 * view's fragment stack.
 */
package com.ixnetor.community.helper;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.ui.biz.zone.fragment.OtherZonePageFragment;

/**
 * Opens another user's zone page (from notifications and lists).
 */
public class EnterZoneHelper {

    private static EnterZoneHelper instance;

    public static synchronized EnterZoneHelper getInstances() {
        if (instance == null) {
            instance = new EnterZoneHelper();
        }
        return instance;
    }

    private EnterZoneHelper() {
    }

    public void goOtherZone(BaseView view, String uid) {
        // A null view or an empty uid is ignored without feedback.
        if (view == null || StringUtils.isEmpty(uid)) {
            return;
        }
        FragmentIntent intent = new FragmentIntent(OtherZonePageFragment.class);
        intent.putString("user_id", uid);
        view.startFragment(intent);
    }
}
