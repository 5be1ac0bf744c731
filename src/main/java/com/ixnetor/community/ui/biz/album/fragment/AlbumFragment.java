/*
 * Builds in code a full-screen photo pager on a black background on top of the fragment's layout
 * root, with a white "current/total" counter centred at the top. The list of image addresses and
 * the start index come from the fragment intent. Each page is a plain ImageView that the pager
 * creates and removes on demand. Its image is loaded through ImageLoaderHelper after
 * UiTool.getSrcPic, and tapping any page closes the fragment.
 */
package com.ixnetor.community.ui.biz.album.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentAlbumBinding;
import com.ixnetor.community.util.UiTool;

import java.util.ArrayList;

/**
 * A zone's photos full screen (extras "images", "position"); a tap closes it.
 */
public class AlbumFragment extends YzBaseFragment<FragmentAlbumBinding, NullModel, NullPresenter> {
    private ArrayList<String> images = new ArrayList<>();
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_album;
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        // A missing list keeps the empty default, which leaves a pager with no pages and a blank
        // counter.
        ArrayList<String> list = intent.getStringArrayList("images");
        if (list != null) {
            images = list;
        }
        position = intent.getInt("position");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) binding.getRoot();
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(getContext());
        // Gives the pager an id so the view hierarchy can save and restore its state.
        pager.setId(R.id.album_view_pager);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView index = new TextView(getContext());
        index.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // A raw pixel value, not scaled for screen density.
        lp.topMargin = 48;
        root.addView(index, lp);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are keyed by the ImageView itself, which is what instantiateItem returns.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                ImageView image = new ImageView(container.getContext());
                ImageLoaderHelper.getInstance().showMiddleImage(UiTool.getSrcPic(images.get(i)), image);
                image.setOnClickListener(v -> finish());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Pages count from 0 and the counter from 1, so page 2 of 5 reads "3/5".
                index.setText((i + 1) + "/" + images.size());
            }
        });
        if (!images.isEmpty()) {
            // Clamps the requested index into range: position 7 with 3 images starts on index 2
            // and shows "3/3", and a negative value starts on 0.
            int start = Math.max(0, Math.min(position, images.size() - 1));
            pager.setCurrentItem(start);
            // Set here because selecting the page the pager already shows, such as 0, fires no
            // onPageSelected.
            index.setText((start + 1) + "/" + images.size());
        }
    }
}
