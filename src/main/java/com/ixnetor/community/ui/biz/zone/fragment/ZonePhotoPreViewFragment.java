/*
 * Shows a swipeable preview of the image URLs passed in the fragment arguments, under a title bar
 * that reads "current/total" and slides away or back each time a photo is tapped. The URL list
 * read in onCreate is the same list object held by the pager adapter and is also handed to the
 * presenter, so removing an entry in deleteSuc changes the page count too. turnToPager keeps
 * mPosition, mUrl and the title in step with the page on screen. When from_flag is set, the title
 * bar's right view asks the presenter to act on the current picture, and the results come back
 * through setHeaderSuc/Fail and deleteSuc/Fail.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.ixnetor.common.base.BitmapListenerAdapter;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.util.AnimationUtil;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentZonephotoPreviewBinding;
import com.ixnetor.community.entity.eventbus.EditInfoEvent;
import com.ixnetor.community.entity.eventbus.UpdateZoneAlbumEvent;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.ui.biz.zone.contract.ZonePhotoPreViewContract;
import com.ixnetor.community.ui.biz.zone.model.ZonePhotoPreViewModel;
import com.ixnetor.community.ui.biz.zone.presenter.ZonePhotoPreViewPresenter;
import com.ixnetor.community.ui.widget.PhotoPreview;
import com.ixnetor.community.ui.widget.YZTitleBar;

import java.util.ArrayList;
import java.util.List;

public class ZonePhotoPreViewFragment extends YzBaseFragment<FragmentZonephotoPreviewBinding, ZonePhotoPreViewModel, ZonePhotoPreViewPresenter> implements
		ZonePhotoPreViewContract.View {

    private YZTitleBar mYztitleBar;
    private TextView mTitleText;
    private ViewPager mPhotoVp;
    private PhotoPagerAdapter mAdapter;

    /**
     * mPosition and mUrl describe the page on screen; the right-view click sends them to the
     * presenter, so they are updated on every page change.
     */
    private int mPosition = 0;
    private String mUrl = "";
    /**
     * Only when true does the right title view stay visible and get a click handler.
     */
    private boolean mIsFromMyZone = false;


    /**
     * Last mode set; each photo tap reads it to switch to the other mode.
     */
    private ViewMode viewMode;
    private ArrayList<String> mUrlList = null;

    public enum ViewMode {
        MODE_FULL_SCREEN,//全屏模式
        MODE_HAS_TITLE,//有title模式
    }


    /**
     * The mode is stored before animating. Full screen slides the bar up and sets it GONE when the
     * animation ends; title mode slides it down and sets it VISIBLE.
     */
    private void setMode(ViewMode viewMode) {
        this.viewMode = viewMode;
        switch (viewMode) {
            case MODE_FULL_SCREEN:
                startTranslateAnimation(mYztitleBar, R.anim.translate_up, View.GONE);
                break;
            case MODE_HAS_TITLE:
                startTranslateAnimation(mYztitleBar, R.anim.translate_down_current, View.VISIBLE);
                break;
        }
    }

    private ViewMode getViewMode() {
        return viewMode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zonephoto_preview;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the defaults stay and mUrlList stays null.
        Bundle bundle = getIntent().getArguments();
        if (null != bundle) {
            mPosition = bundle.getInt("position");
            mUrl = bundle.getString("url");
            mUrlList = bundle.getStringArrayList("url_list");
            mIsFromMyZone = bundle.getBoolean("from_flag");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Hands the URL list read in onCreate to the presenter.
        presenter.setmUrlList(mUrlList);
        return view;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mYztitleBar = binding.zonePhotoPreviewYzTitleBar;
        mPhotoVp = binding.zonePhotoPreviewVp;
        mTitleText = (TextView) mYztitleBar.getTitleView();

        // The bar starts in title mode, so the first photo tap switches to full screen.
        setMode(ViewMode.MODE_HAS_TITLE);
        mAdapter = new PhotoPagerAdapter(mUrlList);
        // ViewPager treats any limit below 1 as 1, so neighbouring pages are still built.
        mPhotoVp.setOffscreenPageLimit(0);
        mPhotoVp.setAdapter(mAdapter);
        // Shows the start page before the listener is added; for example, position 2 of 5 URLs
        // sets the title to "3/5".
        turnToPager(mPosition);
        mPhotoVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                turnToPager(position);
            }
        });

        if (!mIsFromMyZone) {
            mYztitleBar.getRightView().setVisibility(View.GONE);
        } else {
            mYztitleBar.getRightView().setOnClickListener(v -> {
                        // Sends the URL and position of the page on screen at the moment of the
                        // click.
                        presenter.operatePicture(getActivity(), mUrl, mPosition);
                    }
            );
        }
        if (null != mYztitleBar.getLeftView()) {
            mYztitleBar.getLeftView().setOnClickListener((v) -> finish());
        }

    }


    /**
     * 设置头像成功
     */
    @Override
    public void setHeaderSuc(int position) {
        ToastUtils.show(getContext().getResources().getString(R.string.set_header_suc));
        // The saved avatar path is the URL at that position with the server address prefix
        // removed.
        AccountInfoUtils.getCurrentUser().face = mUrlList.get(position).replace(HttpUrls.ALI_SERVER_ADDRESS, "");
        AccountInfoUtils.saveChange();
        EventBus.get().post(new EditInfoEvent(1));
    }

    /**
     * 设置头像失败
     */
    @Override
    public void setHeaderFail() {
        ToastUtils.show(getContext().getResources().getString(R.string.set_header_fail));
    }

    /**
     * 删除图片成功
     */
    @Override
    public void deleteSuc(int position) {
        int mNextPosition;
        // The URL is read before removal so the album event can name the deleted photo.
        String mLastUrl = mUrlList.get(position);
        ToastUtils.show(getContext().getResources().getString(R.string.photo_delete_suc));
        mUrlList.remove(position);

        EventBus.get().post(new UpdateZoneAlbumEvent(mLastUrl));
        // Deleting the only photo leaves the list empty, so the preview closes instead of
        // refreshing an empty pager.
        if (position == 0 && mUrlList.size() == 0) {
            finish();
            return;
        }
        // Because getItemPosition returns POSITION_NONE, every page is rebuilt from the shortened
        // list.
        mAdapter.notifyDataSetChanged();//更新数据，刷新adapter
        // With 4 photos, deleting index 1 leaves 3, and index 1 now holds the former third photo,
        // so the title shows "2/3"; deleting index 3 makes position equal the new size, so the
        // pager moves back to index 2 and shows "3/3".
        if (position < mUrlList.size()) {//删除第一位到倒数第二位
            mNextPosition = position;
            mPhotoVp.setCurrentItem(mNextPosition);
            mUrl = mUrlList.get(position);
        } else if (position == mUrlList.size()) {//删除最后一位，显示倒数第二位
            mNextPosition = position - 1;
            mPhotoVp.setCurrentItem(mNextPosition);
            mUrl = mUrlList.get(mNextPosition);
        } else {
            mNextPosition = -1;
        }
        mTitleText.setText(mNextPosition + 1 + "/" + mUrlList.size());
    }


    /**
     * 删除图片失败
     */
    @Override
    public void deleteFail() {
        ToastUtils.show(getContext().getResources().getString(R.string.photo_delete_fail));

    }

    /**
     * dataContent is the list object passed to the constructor, so getCount reflects removals made
     * through mUrlList.
     */
    public class PhotoPagerAdapter extends PagerAdapter {

        private List<String> dataContent = null;

        public PhotoPagerAdapter(List<String> imgeUrlList) {
            super();
            dataContent = imgeUrlList;
        }

        @Override
        public int getCount() {
            return dataContent.size();
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            // Each page is a new PhotoPreview added to the container. Tapping it toggles the title
            // bar, and the loading indicator stays on until the image loads or fails.
            final PhotoPreview photoPreview = new PhotoPreview(getContext());
            container.addView(photoPreview);
            photoPreview.setOnClickListener(v -> {
                setMode(getViewMode() == ViewMode.MODE_FULL_SCREEN ? ViewMode.MODE_HAS_TITLE : ViewMode.MODE_FULL_SCREEN);
            });
            photoPreview.setLoadingImagVisiable(true);
            photoPreview.loadImage(dataContent.get(position), new BitmapListenerAdapter() {
                @Override
                public void onFail(Exception e) {
                    photoPreview.setLoadingImagVisiable(false);
                }

                @Override
                public void onUiThreadFinish(Drawable drawable) {
                    photoPreview.setLoadingImagVisiable(false);
                }
            });
            return photoPreview;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager destroy and recreate every page on
            // notifyDataSetChanged, so pages after a deleted photo show their new URLs.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object returned by instantiateItem is the view itself.
            return view == object;
        }


    }

    /**
     * Also runs from onPageSelected, where setCurrentItem targets the page already selected.
     * position must be a valid index into mUrlList.
     */
    private void turnToPager(int position) {
        mPosition = position;
        mTitleText.setText(position + 1 + "/" + mUrlList.size());
        mPhotoVp.setCurrentItem(position);
        mUrl = mUrlList.get(mPosition);
    }


    private void startTranslateAnimation(final View view, int anim, final int state) {
        // Visibility changes only in the end callback, so the bar stays visible while it slides
        // out, and fill-after keeps its final position.
        new AnimationUtil(this.getContext(), anim).setOnAnimationEndLinstener(animation -> {
            view.setVisibility(state);
        }).setInterpolator(new LinearInterpolator()).setFillAfter(true).startAnimation(view);
    }
}
