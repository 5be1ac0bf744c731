/*
 * Hosts a single CareAboutLiveFragment under a title bar and hands it the user ID and entry origin
 * read from the fragment intent. initExtra must run before initView, because initView builds the
 * child's arguments from those values. onAttachFragment captures a child the child manager
 * attached on its own, so initView shows that child instead of adding a second one.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentTakecareLayoutBinding;
import com.ixnetor.community.ui.biz.livelist.fragment.CareAboutLiveFragment;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.util.ExtendUtilKt;

public class TakeCareContainerFragment extends YzBaseFragment<FragmentTakecareLayoutBinding, NullModel, NullPresenter> {

    private   CareAboutLiveFragment careAboutLiveFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private YZTitleBar          mYzTitleBar;
    /**
     * Intent extra keys read in initExtra: FORM holds the entry origin and USER_ID the user ID
     * passed to the child.
     */
    public static String FORM = "FORM";
    public static String USER_ID = "userID";
    private String mUserID = "";
    private int from ;

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        mUserID = intent.getString(USER_ID);
        from = intent.getInt(FORM);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mYzTitleBar = binding.myZoneTitlebar;
        mYzTitleBar.getLeftView().setOnClickListener(view -> {finish();});
        // An origin of 1 records the "me_follow" analytics event.
        if(1 == from) {
            ExtendUtilKt.onEvent(new TCAgent(), "me_follow");
        }

        fragmentManager = getChildFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        if (careAboutLiveFragment == null) {
            careAboutLiveFragment = new CareAboutLiveFragment();
            // Arguments are set only for a non-empty user ID. Without one, the child gets neither
            // the ID, the flag nor the origin.
            if (StringUtils.isNotEmpty(mUserID)) {
                Bundle b = new Bundle();
                b.putString("userId", mUserID);
                b.putBoolean("flag", true);
                b.putInt("FROM", from);
                careAboutLiveFragment.setArguments(b);
            }
            // A new child is added to fragment_container, while an existing one is only shown.
            fragmentTransaction.add(R.id.fragment_container, careAboutLiveFragment);
            fragmentTransaction.commit();
        }else{
            fragmentTransaction.show(careAboutLiveFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_takecare_layout;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        // Keeps a CareAboutLiveFragment attached while the field is still null, such as one
        // restored from saved state before initView runs.
        if (fragment != null && careAboutLiveFragment == null && fragment instanceof CareAboutLiveFragment) {
            careAboutLiveFragment = (CareAboutLiveFragment) fragment;
            LogUtils.debug("----------onAttachFragment----------- = " + fragment.getClass().getSimpleName());
        }
    }
}
