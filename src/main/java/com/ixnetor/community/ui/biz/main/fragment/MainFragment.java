/*
 * Hosts four tab pages in one container and the side menu in a DrawerLayout. Each page is created
 * the first time it is shown and is then hidden or shown, never replaced, so it keeps its state.
 * showPage is the single path that changes currentIndex, the pages array and the selected tab.
 * initView and onNewIntent both route through pageOf, which reads the current intent. On setup the
 * fragment also starts two service actions, syncs helper state and registers on the EventBus for
 * the two sign-in events.
 */
package com.ixnetor.community.ui.biz.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.allen.fragmentstack.RootFragment;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentMainBinding;
import com.ixnetor.community.entity.NewStarSignEvent;
import com.ixnetor.community.entity.eventbus.SignDialogEvent;
import com.ixnetor.community.helper.YouthModelHelper;
import com.ixnetor.community.helper.live.room.NewStarSignHelperKt;
import com.ixnetor.community.service.YzService;
import com.ixnetor.community.ui.biz.friend.fragment.ZhaixinFragment;
import com.ixnetor.community.ui.biz.myinfo.fragment.MyInfoFragment;
import com.ixnetor.community.ui.biz.singlelive.base.fragment.SingleLiveHomePageFragment;

/**
 * The home of a signed-in user: four pages under a tab bar (0 the live lists, 1 the messages,
 * 2 the 1:1 call hosts, 3 the me page) and the side menu. It is started once (single instance);
 * starting it again with the action ACTION_SWITCH_FRAGMENT shows the page extra_fragment_index.
 */
public class MainFragment extends YzBaseFragment<FragmentMainBinding, NullModel, NullPresenter> {

    /**
     * An intent with this action is the only thing that makes pageOf read EXTRA_FRAGMENT_INDEX.
     */
    public static final String ACTION_SWITCH_FRAGMENT = "com.ixnetor.community.ACTION_SWITCH_FRAGMENT";
    public static final String EXTRA_FRAGMENT_INDEX = "extra_fragment_index";

    /**
     * These indexes match the order of tabs and the slots of pages, so they must stay in step with
     * initView and createPage.
     */
    public static final int PAGE_HOME = 0;
    public static final int PAGE_MESSAGE = 1;
    public static final int PAGE_SINGLE_LIVE = 2;
    public static final int PAGE_ME = 3;

    /**
     * Slots stay null until createPage fills them on first show.
     */
    private final Fragment[] pages = new Fragment[4];
    private TextView[] tabs;
    /**
     * -1 until the first page is shown, so the first showPage call is never skipped as a repeat.
     */
    private int currentIndex = -1;
    private MainLeftMenuFragment leftMenuFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The array order must follow the PAGE_ constants, because a tab's position is the page
        // index it shows.
        tabs = new TextView[]{binding.tabHome, binding.tabMessage, binding.tabSingleLive, binding.tabMe};
        for (int i = 0; i < tabs.length; i++) {
            // A final copy of the index is needed because the lambda cannot capture the changing
            // loop variable.
            final int index = i;
            tabs[i].setOnClickListener(v -> showPage(index));
        }
        leftMenuFragment = new MainLeftMenuFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.left_menu_container, leftMenuFragment).commitAllowingStateLoss();
        ((DrawerLayout) binding.getRoot()).addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(android.view.View drawerView) {
                // The profile is re-synced on every opening of the drawer.
                leftMenuFragment.synFromServer();
            }
        });
        // On first setup currentIndex is -1, so an intent without the switch action shows
        // PAGE_HOME.
        showPage(pageOf(getIntent()));
        startServiceAction("com.ixnetor.community.service.SERVICE_START");
        startServiceAction("com.ixnetor.community.service.VERIFY_LAUNCH_AD_PIC");
        YouthModelHelper.getInstance().syncState();
        NewStarSignHelperKt.initData();
        // Registration is what lets the two @Subscribe methods below receive events.
        EventBus.get().register(this);
    }

    /** A room was left (its sign-in pop-ups closed): the sign-in state is checked again. */
    @Subscribe
    public void onNewStarSignEvent(NewStarSignEvent event) {
        NewStarSignHelperKt.getNewStarSignCard(this, false);
    }

    /** The check found a sign-in to show: the counted call shows it. */
    @Subscribe
    public void onSignDialogEvent(SignDialogEvent event) {
        NewStarSignHelperKt.getNewStarSignCard(this, true);
    }

    private void startServiceAction(String action) {
        Intent intent = new Intent(getContext(), YzService.class);
        intent.setAction(action);
        getContext().startService(intent);
    }

    /** The page that an intent asks for; the home page when it asks for none. */
    private int pageOf(FragmentIntent intent) {
        // For example, an intent with the switch action and index 2 gives 2. Any other intent
        // keeps the current page, and showPage then returns without doing anything.
        if (intent != null && ACTION_SWITCH_FRAGMENT.equals(intent.getAction())) {
            // A missing extra falls back to PAGE_HOME.
            return intent.getInt(EXTRA_FRAGMENT_INDEX, PAGE_HOME);
        }
        return currentIndex < 0 ? PAGE_HOME : currentIndex;
    }

    @Override
    public void onNewIntent(Bundle args) {
        super.onNewIntent(args);
        // The drawer is closed before switching, so the requested page is not left hidden behind
        // the menu.
        closeSlidingMenu();
        showPage(pageOf(getIntent()));
    }

    private Fragment createPage(int index) {
        switch (index) {
            case PAGE_MESSAGE:
                return new ZhaixinFragment();
            case PAGE_SINGLE_LIVE:
                return new SingleLiveHomePageFragment();
            case PAGE_ME:
                return new MyInfoFragment();
            // Covers PAGE_HOME and any other value; showPage has already mapped out-of-range
            // values to PAGE_HOME.
            default:
                return new HomePageMainFragment();
        }
    }

    /** Shows the page of the index (0 to 3), made the first time it is shown. */
    public void showPage(int index) {
        // For example, an index of 7 or -2 becomes PAGE_HOME.
        if (index < 0 || index >= pages.length) {
            index = PAGE_HOME;
        }
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The page that is leaving is hidden, not removed, so its views and state survive.
        if (currentIndex >= 0 && pages[currentIndex] != null) {
            transaction.hide(pages[currentIndex]);
        }
        // The fragment is added once; later visits only show it.
        if (pages[index] == null) {
            pages[index] = createPage(index);
            transaction.add(R.id.main_page_container, pages[index]);
        } else {
            transaction.show(pages[index]);
        }
        // Allows the commit even after the state has been saved, at the cost of losing this change
        // if the state is restored.
        transaction.commitAllowingStateLoss();
        currentIndex = index;
        // Exactly one tab, the one matching index, ends up selected.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /** Opens the side menu, or closes it when it is open. */
    public void showOrHideSlidingMenu() {
        DrawerLayout drawer = (DrawerLayout) binding.getRoot();
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            drawer.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Returns true only when it actually closed an open drawer. Before the binding exists it
     * returns false.
     */
    private boolean closeSlidingMenu() {
        if (binding == null) {
            return false;
        }
        DrawerLayout drawer = (DrawerLayout) binding.getRoot();
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return true;
        }
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // An open drawer takes the back press; only a closed drawer lets the fragment's default
        // handling run.
        return closeSlidingMenu() || super.onBackPressed();
    }

    /** The page on show hears that the home is on top again. */
    @Override
    public void onResumeInMyTask() {
        super.onResumeInMyTask();
        // The call is forwarded only when the page on show is a RootFragment that is attached.
        if (currentIndex >= 0 && pages[currentIndex] instanceof RootFragment && pages[currentIndex].isAdded()) {
            ((RootFragment) pages[currentIndex]).onResumeInMyTask();
        }
    }
}
