/*
 * Builds each page of the vertical room pager as a FrameLayout whose first child is a cover
 * ImageView, and keeps the built pages by position. One shared LivePanelView sits on the page at
 * panelPosition. A page's cover comes from RoomSlideHelper's room for that position, or from
 * currentBitmap on the watched page. onPageSelected strips the old page back to its cover, moves
 * the panel to the new page and notifies the listener. panelPosition, currentBitmap and
 * coverVisible are applied at once to a page that is already built, and in instantiateItem to a
 * page built later.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.RoomLiveEntity;
import com.ixnetor.community.helper.live.room.RoomSlideHelper;
import com.ixnetor.community.ui.biz.live.contract.ViewerContract;
import com.ixnetor.community.ui.biz.live.model.ViewerModelImpl;
import com.ixnetor.community.ui.biz.live.widget.LivePanelView;
import com.ixnetor.community.util.UiTool;

import java.util.List;

/**
 * Pages of the viewer's room pager. Every page shows its anchor's picture; the page being watched
 * also holds the live panel, which moves along when the viewer slides to another room.
 */
public class RoomVerticalPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    public interface OnVerticalPageSelectedListener {
        void onVerticalPageSelected(int position);
    }

    /**
     * A fixed page count; the room for each position comes from RoomSlideHelper.getRoom, which may
     * return null.
     */
    private static final int PAGE_COUNT = 40001;

    private final Context context;
    private final RoomVerticalViewPager viewPager;
    /**
     * Holds only the pages the pager has instantiated. destroyItem removes them, so a lookup for
     * any other position returns null.
     */
    private final SparseArray<FrameLayout> pages = new SparseArray<>();
    private ViewerContract.ViewerView viewerView;
    private ViewerContract.ViewerPresent viewerPresent;
    private ViewerModelImpl viewerModel;
    private OnVerticalPageSelectedListener listener;
    private LivePanelView livePanelView;
    /**
     * Stays -1 until setCurrentLivePanelView or onPageSelected sets a position, so until then no
     * page matches it.
     */
    private int panelPosition = -1;
    private Bitmap currentBitmap;
    /**
     * Kept so a watched page that is built again later gets the same cover visibility.
     */
    private boolean coverVisible = true;

    public RoomVerticalPagerAdapter(Context context, List<RoomLiveEntity> list, RoomVerticalViewPager viewPager) {
        this.context = context;
        this.viewPager = viewPager;
    }

    public void ready(ViewerContract.ViewerView viewerView, ViewerContract.ViewerPresent viewerPresent, ViewerModelImpl viewerModel) {
        this.viewerView = viewerView;
        this.viewerPresent = viewerPresent;
        this.viewerModel = viewerModel;
    }

    public void setCurrentLivePanelView(int position, LivePanelView livePanelView) {
        this.panelPosition = position;
        this.livePanelView = livePanelView;
        // If the page is not built yet, attachPanel does nothing, and instantiateItem attaches the
        // panel once the page is built.
        attachPanel(pages.get(position));
    }

    public void setVerticalPageSelectedListener(OnVerticalPageSelectedListener listener) {
        this.listener = listener;
    }

    public void setScrollable(boolean scrollable) {
        viewPager.setScrollable(scrollable);
    }

    public FrameLayout getShowingContainer() {
        // Null when the watched page is not currently instantiated.
        return pages.get(panelPosition);
    }

    /**
     * The picture shown on the watched page until the stream plays.
     */
    public void setCurrentBitmap(Bitmap bitmap) {
        currentBitmap = bitmap;
        FrameLayout page = pages.get(panelPosition);
        if (page != null) {
            // A page built later picks up the bitmap in bindCover.
            bindCover(page, panelPosition);
        }
    }

    /**
     * The watched page's picture is hidden while the stream plays behind the pager.
     */
    public void setShowingCoverVisible(boolean visible) {
        coverVisible = visible;
        FrameLayout page = pages.get(panelPosition);
        if (page != null) {
            // Child 0 is always the cover, because instantiateItem adds it first and
            // onPageSelected removes only the children after it.
            page.getChildAt(0).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void preloadOffscreenAnchorAvatar(String preUrl, String nextUrl) {
        loadCover(pages.get(panelPosition - 1), preUrl);
        // Neighbours that are not built are skipped by loadCover's null check; they are bound from
        // RoomSlideHelper when instantiated.
        loadCover(pages.get(panelPosition + 1), nextUrl);
    }

    /**
     * The room list changed: the pictures of all built pages are bound again.
     */
    public void roomListChange() {
        for (int i = 0; i < pages.size(); i++) {
            // The SparseArray is walked by index, which gives each built page together with its
            // position key.
            bindCover(pages.valueAt(i), pages.keyAt(i));
        }
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FrameLayout page = new FrameLayout(context);
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pages.put(position, page);
        bindCover(page, position);
        // Only the watched page gets the saved cover visibility and the panel; every other page
        // keeps a visible cover.
        if (position == panelPosition) {
            cover.setVisibility(coverVisible ? View.VISIBLE : View.INVISIBLE);
            attachPanel(page);
        }
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View page = (View) object;
        container.removeView(page);
        // The entry is removed only if it still holds this page, so a newer page at the same
        // position is not dropped.
        if (pages.get(position) == page) {
            pages.remove(position);
        }
    }

    private void bindCover(FrameLayout page, int position) {
        ImageView cover = (ImageView) page.getChildAt(0);
        // The watched page uses the bitmap passed to setCurrentBitmap instead of loading the
        // anchor picture.
        if (position == panelPosition && currentBitmap != null) {
            cover.setImageBitmap(currentBitmap);
            return;
        }
        RoomLiveEntity room = RoomSlideHelper.getInstance().getRoom(position);
        // A position with no room gives a null URL, which loadCover turns into the default
        // background.
        loadCover(page, room == null ? null : ViewerModelImpl.faceOf(room));
    }

    private void loadCover(FrameLayout page, String url) {
        if (page == null) {
            return;
        }
        ImageView cover = (ImageView) page.getChildAt(0);
        if (TextUtils.isEmpty(url)) {
            // An empty URL falls back to the bundled live background image.
            cover.setImageResource(R.mipmap.broadcast_live_bg);
        } else {
            ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(url), cover, -1, -1);
        }
    }

    private void attachPanel(FrameLayout page) {
        // Does nothing when the page is missing, no panel is set, or the panel is already on this
        // page.
        if (page == null || livePanelView == null || livePanelView.getParent() == page) {
            return;
        }
        // A view can have only one parent, so the panel is removed from its old page before it is
        // added here.
        if (livePanelView.getParent() != null) {
            ((ViewGroup) livePanelView.getParent()).removeView(livePanelView);
        }
        page.addView(livePanelView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Selecting the watched page again changes nothing.
        if (position == panelPosition) {
            return;
        }
        FrameLayout old = pages.get(panelPosition);
        // the old page loses everything but its picture
        if (old != null) {
            // Removes index 1 until only child 0, the cover, is left; this drops the panel and
            // anything else added to the page.
            while (old.getChildCount() > 1) {
                old.removeViewAt(1);
            }
        }
        if (old != null) {
            // The old page's cover is shown again, because it may have been hidden while its
            // stream played.
            old.getChildAt(0).setVisibility(View.VISIBLE);
        }
        panelPosition = position;
        // The new watched page starts with no bitmap and a visible cover until the caller sets
        // them.
        currentBitmap = null;
        coverVisible = true;
        // If the new page is not built yet, the panel waits for instantiateItem.
        attachPanel(pages.get(position));
        if (listener != null) {
            listener.onVerticalPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
