package com.ixnetor.community.ui.biz.zone.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * The gifts a zone's user received (made with the zone page; dismissed with it).
 */
public class ZoneGiftReceiveDialogFragment extends DialogFragment {

    public static ZoneGiftReceiveDialogFragment newInstance(String uid) {
        ZoneGiftReceiveDialogFragment fragment = new ZoneGiftReceiveDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }
}
