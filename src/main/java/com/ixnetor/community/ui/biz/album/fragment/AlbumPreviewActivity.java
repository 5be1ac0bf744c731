/*
 * Pages through a list of local media passed in an AlbumPreviewEntity and hands that list back to
 * the caller on exit. The layout is bound to this activity. The activity exposes the page counter
 * in mTitle and the onPageSelected, onTitleBarClick and send handlers. Each exit path here goes
 * through back, so the caller gets the list under "extra_result". Only send marks it RESULT_OK,
 * which AlbumSelectActivity takes as a request to send at once.
 */
package com.ixnetor.community.ui.biz.album.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentAlbumPreviewBinding;
import com.ixnetor.community.entity.biz.AlbumPhotoEntity;
import com.ixnetor.community.entity.biz.AlbumPreviewEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the chosen pictures; back returns the choice, send returns it with RESULT_OK.
 */
public class AlbumPreviewActivity extends BaseActivity<FragmentAlbumPreviewBinding, NullModel, NullPresenter> {
    public static final String EXTRA_PREVIEW = "extra_album_preview";

    public final ObservableField<String> mTitle = new ObservableField<>();
    private List<AlbumPhotoEntity> images = new ArrayList<>();
    private AlbumPreviewEntity entity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_album_preview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        entity = getIntent().getParcelableExtra(EXTRA_PREVIEW);
        if (entity != null && entity.getImages() != null) {
            // Without an entity, or with a null list, the pager stays empty.
            images = entity.getImages();
        }
        binding.setFragment(this);
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                // Paths are local files, so they are turned into file URIs for the image loader.
                ImageLoaderHelper.getInstance().showMiddleImage("file://" + images.get(position).getOriginalPath(), image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Sets the first counter by hand; later updates come through the public onPageSelected.
        onPageSelected(0);
    }

    public void onPageSelected(int position) {
        mTitle.set((position + 1) + "/" + images.size());
    }

    public void onTitleBarClick(View view, int position) {
        // Only position 0, the back item, reacts; other title bar positions are ignored.
        if (position == 0) {
            back(Activity.RESULT_CANCELED);
        }
    }

    public void send() {
        back(Activity.RESULT_OK);
    }

    @Override
    public void onBackPressed() {
        back(Activity.RESULT_CANCELED);
    }

    private void back(int resultCode) {
        Intent data = new Intent();
        // Copies the list so the result does not share this activity's list; the caller replaces
        // its selection with it.
        data.putParcelableArrayListExtra("extra_result", new ArrayList<>(images));
        setResult(resultCode, data);
        finish();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }
}
