/*
 * Lets the user pick pictures and videos from the device's media store, grouped by folder, with a
 * separate limit for each kind. initView reads the limits and tips from the intent, wires up a
 * grid adapter that shares the selected list, and loads all media once into allPhotos. showAlbum
 * then filters that list by folder into the grid. select enforces the limits and keeps the send
 * and preview buttons in step through updateSendButton. Preview opens AlbumPreviewActivity, whose
 * returned list replaces the selection, and send returns a copy of the selection as RESULT_OK.
 */
package com.ixnetor.community.ui.biz.album.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentAlbumSelectBinding;
import com.ixnetor.community.entity.biz.AlbumPhotoEntity;
import com.ixnetor.community.entity.biz.AlbumPreviewEntity;
import com.ixnetor.community.ui.biz.album.adapter.AlbumImageGridAdapter;
import com.ixnetor.community.ui.biz.album.adapter.AlbumItemAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks pictures and/or videos from the device's albums. The choice comes back as RESULT_OK with
 * the AlbumPhotoEntity list "extra_result".
 */
public class AlbumSelectActivity extends BaseActivity<FragmentAlbumSelectBinding, NullModel, NullPresenter> {
    /** type: 2 videos only, otherwise pictures (0: pictures and videos). */
    private static final String EXTRA_TYPE = "album_type";
    /**
     * Pictures and videos are counted separately, each against its own maximum and with its own
     * tip.
     */
    private static final String EXTRA_IMAGE_MAX = "album_image_max";
    private static final String EXTRA_VIDEO_MAX = "album_video_max";
    private static final String EXTRA_IMAGE_TIPS = "album_image_tips";
    private static final String EXTRA_VIDEO_TIPS = "album_video_tips";
    private static final int REQUEST_PREVIEW = 1;

    public final ObservableField<String> mTitle = new ObservableField<>();
    public final ObservableInt mListViewVisible = new ObservableInt(View.GONE);

    private final ArrayList<AlbumPhotoEntity> selected = new ArrayList<>();
    private final List<AlbumPhotoEntity> allPhotos = new ArrayList<>();
    private AlbumImageGridAdapter gridAdapter;
    private AlbumItemAdapter albumAdapter;
    private int type;
    private int imageMax;
    private int videoMax;
    private String imageTips;
    private String videoTips;

    public static void startFragment(BaseView view, int maxCount, String tips, int type, int requestCode) {
        // Uses one limit and one tip for both pictures and videos.
        start(view, maxCount, maxCount, tips, tips, type, requestCode);
    }

    public static void startCameraFragment(BaseView view, int maxCount, String tips, int type, boolean showCamera, int requestCode) {
        start(view, maxCount, maxCount, tips, tips, type, requestCode);
    }

    public static void startCameraFragment(BaseView view, int imageMax, int videoMax, String imageTips, String videoTips, int type,
                                           boolean showCamera, boolean showImage, boolean showVideoCamera, int requestCode) {
        start(view, imageMax, videoMax, imageTips, videoTips, type, requestCode);
    }

    private static void start(BaseView view, int imageMax, int videoMax, String imageTips, String videoTips, int type, int requestCode) {
        Intent intent = new Intent(view.getContext(), AlbumSelectActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_IMAGE_MAX, imageMax);
        intent.putExtra(EXTRA_VIDEO_MAX, videoMax);
        intent.putExtra(EXTRA_IMAGE_TIPS, imageTips);
        intent.putExtra(EXTRA_VIDEO_TIPS, videoTips);
        view.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_album_select;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        type = intent.getIntExtra(EXTRA_TYPE, 0);
        // Limits default to 1 and are raised to at least 1, so an extra of 0 or less still allows
        // one item.
        imageMax = Math.max(1, intent.getIntExtra(EXTRA_IMAGE_MAX, 1));
        videoMax = Math.max(1, intent.getIntExtra(EXTRA_VIDEO_MAX, 1));
        imageTips = intent.getStringExtra(EXTRA_IMAGE_TIPS);
        videoTips = intent.getStringExtra(EXTRA_VIDEO_TIPS);
        gridAdapter = new AlbumImageGridAdapter(selected);
        // The grid asks select before it ticks a cell; a false return leaves the cell unchanged.
        gridAdapter.setOnSelectListener(this::select);
        albumAdapter = new AlbumItemAdapter(this);
        binding.recyclePicture.setLayoutManager(new GridLayoutManager(this, 4));
        binding.setFragment(this);
        binding.setPhotosAdapters(gridAdapter);
        binding.setListAdapter(albumAdapter);
        binding.listView.setOnItemClickListener((parent, v, position, id) -> showAlbum(albumAdapter.getItem(position)));
        loadMedia();
        updateSendButton();
    }

    private boolean select(AlbumPhotoEntity photo, boolean select) {
        if (!select) {
            // Walks backwards so that removing an entry does not skip the next one, and removes
            // every entry with the same path.
            for (int i = selected.size() - 1; i >= 0; i--) {
                if (selected.get(i).getOriginalPath().equals(photo.getOriginalPath())) {
                    selected.remove(i);
                }
            }
        } else {
            // A positive duration marks a video; query stores pictures with 0.
            boolean video = photo.getDuration() > 0;
            int max = video ? videoMax : imageMax;
            int count = 0;
            for (AlbumPhotoEntity one : selected) {
                if ((one.getDuration() > 0) == video) {
                    count++;
                }
            }
            // With imageMax 9 and nine pictures already chosen, a tenth picture is refused with
            // imageTips, while a video is counted only against videoMax.
            if (count >= max) {
                ToastUtils.show(video ? videoTips : imageTips);
                return false;
            }
            selected.add(photo);
        }
        updateSendButton();
        return true;
    }

    private void updateSendButton() {
        binding.tvSending.setEnabled(!selected.isEmpty());
        // An empty selection disables both buttons and shows the plain label; otherwise the label
        // carries the count.
        binding.tvSending.setText(selected.isEmpty() ? getString(R.string.album_send) : getString(R.string.album_send_count, selected.size()));
        binding.tvPreview.setEnabled(!selected.isEmpty());
    }

    /** Reads the device's media store; the albums are the files' folders. */
    private void loadMedia() {
        allPhotos.clear();
        // Type 2 loads videos only, type 0 loads pictures and videos, and any other value loads
        // pictures only.
        if (type != 2) {
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
        }
        if (type == 2 || type == 0) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
        }
        // Insertion order keeps the all-items entry first and the folders in the order they first
        // appear: pictures newest first, then videos.
        Map<String, AlbumItemAdapter.AlbumItem> albums = new LinkedHashMap<>();
        AlbumItemAdapter.AlbumItem all = new AlbumItemAdapter.AlbumItem(getString(R.string.album_all), null);
        all.count = allPhotos.size();
        // The empty key cannot clash with a folder, because folder keys are absolute paths or "/".
        albums.put("", all);
        for (AlbumPhotoEntity photo : allPhotos) {
            File folder = new File(photo.getOriginalPath()).getParentFile();
            // A path with no parent folder is grouped under "/".
            String key = folder == null ? "/" : folder.getAbsolutePath();
            AlbumItemAdapter.AlbumItem album = albums.get(key);
            if (album == null) {
                album = new AlbumItemAdapter.AlbumItem(folder == null ? "/" : folder.getName(), key);
                albums.put(key, album);
            }
            album.count++;
        }
        albumAdapter.setAlbums(new ArrayList<>(albums.values()));
        showAlbum(all);
    }

    private void query(Uri uri, boolean video) {
        // Column 0 is always the file path; for videos, column 1 is the duration in milliseconds.
        String[] columns = video ? new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION}
                : new String[]{MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor, and a null cursor just yields no rows.
        try (Cursor cursor = getContentResolver().query(uri, columns, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    // The MIME type is fixed for each query, not read from the file.
                    allPhotos.add(new AlbumPhotoEntity(path, video ? "video/mp4" : "image/jpeg", video ? cursor.getLong(1) : 0));
                }
            }
        } catch (RuntimeException ignored) {
            // no media provider or no permission: an empty album
        }
    }

    private void showAlbum(AlbumItemAdapter.AlbumItem album) {
        List<AlbumPhotoEntity> shown = new ArrayList<>();
        for (AlbumPhotoEntity photo : allPhotos) {
            File folder = new File(photo.getOriginalPath()).getParentFile();
            // A null folder, as on the all-items entry, matches every item; otherwise the item's
            // parent folder path must equal the album key.
            if (album.folder == null || (folder != null && album.folder.equals(folder.getAbsolutePath()))) {
                shown.add(photo);
            }
        }
        gridAdapter.setPhotos(shown);
        mTitle.set(album.name);
        // Choosing an album also closes the album list.
        mListViewVisible.set(View.GONE);
    }

    /** 0: back; the title opens or closes the album list. */
    public void onTitleBarClick(int id) {
        // Id 0 closes without setting a result, so the caller gets RESULT_CANCELED; id 2 toggles
        // the album list; other ids are ignored.
        if (id == 0) {
            finish();
        } else if (id == 2) {
            mListViewVisible.set(mListViewVisible.get() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    public void preview() {
        if (selected.isEmpty()) {
            return;
        }
        // The selection goes over as an extra, and the preview's answer arrives in
        // onActivityResult.
        AlbumPreviewEntity entity = new AlbumPreviewEntity(new ArrayList<>(selected), selected, imageMax, videoMax, imageTips, videoTips);
        Intent intent = new Intent(this, AlbumPreviewActivity.class);
        intent.putExtra(AlbumPreviewActivity.EXTRA_PREVIEW, entity);
        startActivityForResult(intent, REQUEST_PREVIEW);
    }

    public void send() {
        Intent data = new Intent();
        // Uses the same "extra_result" key as AlbumPreviewActivity.
        data.putParcelableArrayListExtra("extra_result", new ArrayList<>(selected));
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PREVIEW || data == null) {
            return;
        }
        // The list the preview returns replaces the selection whether the preview was cancelled or
        // sent; a missing list clears the selection.
        ArrayList<AlbumPhotoEntity> chosen = data.getParcelableArrayListExtra("extra_result");
        selected.clear();
        if (chosen != null) {
            selected.addAll(chosen);
        }
        // Re-binds every cell so the checkboxes follow the replaced list.
        gridAdapter.notifyDataSetChanged();
        updateSendButton();
        if (resultCode == Activity.RESULT_OK) {
            // RESULT_OK from the preview means send was pressed there, so the selection is
            // returned at once.
            send();
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }
}
