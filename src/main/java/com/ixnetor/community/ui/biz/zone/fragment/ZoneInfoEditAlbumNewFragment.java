/*
 * Shows one user's photos and videos in a three-column grid, and lets the owner add photos and
 * videos, delete a photo or set one as avatar. initView reads the user id from the arguments and
 * asks the presenter for the album. requestDataSuccess refills mPhotoUrls and mVideos, which the
 * inner adapter reads directly, photos first and videos after. Upload, delete, pick and player
 * results come back through the view callbacks and onActivityResult, and most of them ask the
 * presenter for the album again, so the grid is rebuilt from the server instead of patched
 * locally. Avatar changes also update the cached current user and post an EditInfoEvent.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentZoneInfoEditAlbumNewBinding;
import com.ixnetor.community.entity.biz.AlbumPhotoEntity;
import com.ixnetor.community.entity.eventbus.EditInfoEvent;
import com.ixnetor.community.entity.net.zone.RespVideoAudioEntity;
import com.ixnetor.community.entity.net.zone.RespVideoUpLoadEntity;
import com.ixnetor.community.entity.zone.UploadPhotoBean;
import com.ixnetor.community.entity.zone.ZoneInfoEditAlbumNewBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.ui.biz.album.fragment.AlbumFragment;
import com.ixnetor.community.ui.biz.verify.presenter.ZoneAlbumNewPresenter;
import com.ixnetor.community.ui.biz.zone.activity.ZoneVideoPlayActivity;
import com.ixnetor.community.ui.biz.zone.contract.ZoneEditAlbumNewContrat;
import com.ixnetor.community.ui.biz.zone.model.ZoneAlbumNewModel;
import com.ixnetor.community.util.PermissionMananger;
import com.ixnetor.community.util.UiTool;

import java.util.ArrayList;
import java.util.List;

/**
 * The album tab of a zone page: the user's photos, then the videos. The owner adds photos and
 * videos (onPublishClick), and sets a photo as avatar or deletes it (long tap).
 */
public class ZoneInfoEditAlbumNewFragment extends YzBaseFragment<FragmentZoneInfoEditAlbumNewBinding, ZoneAlbumNewModel, ZoneAlbumNewPresenter>
        implements ZoneEditAlbumNewContrat.View {
    /**
     * Argument key under which newInstance stores the user id and initView reads it back.
     */
    private static final String USER_ID = "user_id";
    /**
     * Request code handed to the video player; whatever result comes back with it,
     * onActivityResult reloads the album.
     */
    private static final int REQUEST_PLAY_VIDEO = 18;
    /**
     * Stays empty when the fragment has no arguments; every request and the isMine check use this
     * value.
     */
    private String mUserId = "";
    /**
     * Full image URLs, each being a server path with HttpUrls.ALI_SERVER_ADDRESS in front;
     * setHeaderSuc strips that prefix again to get the stored avatar path.
     */
    private final ArrayList<String> mPhotoUrls = new ArrayList<>();
    private final ArrayList<RespVideoAudioEntity.VideosBean> mVideos = new ArrayList<>();
    /**
     * Reads mPhotoUrls and mVideos live, so every change to those lists has to be followed by
     * notifyDataSetChanged.
     */
    private final AlbumAdapter mAdapter = new AlbumAdapter();

    public static ZoneInfoEditAlbumNewFragment newInstance(String uid) {
        ZoneInfoEditAlbumNewFragment fragment = new ZoneInfoEditAlbumNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID, uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zone_info_edit_album_new;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            mUserId = getArguments().getString(USER_ID, "");
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(mAdapter);
        // The first load; later loads follow uploads, deletes and returns from the player.
        presenter.requestData(mUserId);
    }

    public RecyclerView getRecycle() {
        return binding.recyclerView;
    }

    /**
     * Scrolls the grid back to its first item.
     */
    public void resetRecyleviewState() {
        binding.recyclerView.scrollToPosition(0);
    }

    /** The owner's upload button: take or pick a photo, or record or pick a video. */
    public void onPublishClick() {
        presenter.addPhoto(this);
    }

    /**
     * True when the viewed user is the signed-in one; it gates the long-tap menu and the owner
     * flag passed to the photo and video viewers.
     */
    private boolean isMine() {
        return AccountInfoUtils.isMe(mUserId);
    }

    @Override
    public void requestDataSuccess(ZoneInfoEditAlbumNewBean bean) {
        // Both lists are cleared before refilling so a repeated load does not append duplicates,
        // and a null list from the server leaves its part empty; for example userimgs ["a.jpg"]
        // becomes the single entry ALI_SERVER_ADDRESS + "a.jpg".
        mPhotoUrls.clear();
        if (bean.getUserimgs() != null) {
            for (String path : bean.getUserimgs()) {
                mPhotoUrls.add(HttpUrls.ALI_SERVER_ADDRESS + path);
            }
        }
        mVideos.clear();
        if (bean.getVideos() != null) {
            mVideos.addAll(bean.getVideos());
        }
        mAdapter.notifyDataSetChanged();
        // The empty label shows only when there is neither a photo nor a video.
        binding.tvEmpty.setVisibility(mPhotoUrls.isEmpty() && mVideos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void requestDataFail() {
        // A failed load keeps whatever was shown before and decides the empty label from it.
        binding.tvEmpty.setVisibility(mPhotoUrls.isEmpty() && mVideos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void upLoadPhotoSuccess(UploadPhotoBean bean) {
        ToastUtils.show(getString(R.string.upload_pic_success));
        // Stores the returned path as the current user's avatar and saves it; EditInfoEvent type 1
        // makes the data tab reload the zone data.
        AccountInfoUtils.getCurrentUser().face = bean.path;
        AccountInfoUtils.saveChange();
        EventBus.get().post(new EditInfoEvent(1));
    }

    @Override
    public void upLoadPhotoSuc(String path) {
        ToastUtils.show(getString(R.string.upload_pic_success));
        // Reloads so the new photo appears in the grid.
        presenter.requestData(mUserId);
    }

    @Override
    public void upLoadPhotoFail(String msg) {
        if (StringUtils.isNotEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void videoUpLoadSuc(RespVideoUpLoadEntity entity) {
        ToastUtils.show(getString(R.string.video_upload_suc));
        presenter.requestData(mUserId);
    }

    @Override
    public void videoUpLoadFail(String msg) {
        // Falls back to the generic failure text when the server gives no message.
        ToastUtils.show(StringUtils.isEmpty(msg) ? getString(R.string.video_upload_fail) : msg);
    }

    @Override
    public void setHeaderSuc(int position) {
        ToastUtils.show(getString(R.string.set_header_success));
        // Turns the full URL back into the server path by removing the prefix added in
        // requestDataSuccess, so ALI_SERVER_ADDRESS + "a.jpg" becomes "a.jpg"; position must still
        // point at the same photo as when the menu was opened.
        AccountInfoUtils.getCurrentUser().face = mPhotoUrls.get(position).replace(HttpUrls.ALI_SERVER_ADDRESS, "");
        AccountInfoUtils.saveChange();
        EventBus.get().post(new EditInfoEvent(1));
    }

    @Override
    public void setHeaderFail() {
        ToastUtils.show(getString(R.string.set_header_fail));
    }

    @Override
    public void deleteSuc(int position) {
        ToastUtils.show(getString(R.string.del_pic_success));
        // The grid is rebuilt from the server rather than by removing the item at position.
        presenter.requestData(mUserId);
    }

    @Override
    public void deleteFail() {
        ToastUtils.show(getString(R.string.photo_delete_fail));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PLAY_VIDEO) {
            // Any return from the player reloads, whatever its result code.
            presenter.requestData(mUserId);
        } else if (requestCode == 16 && resultCode == 100 && data != null) {
            // Request 16 with result 100 carries the path in the RESULT extra, and the upload gets
            // true as its flag.
            presenter.upLoadPhotos(data.getStringExtra("RESULT"), true, this);
        } else if (requestCode == 17 && resultCode == Activity.RESULT_OK && data != null) {
            // Request 17 with RESULT_OK lets the presenter read the path from the intent, and the
            // upload gets false.
            presenter.upLoadPhotos(presenter.getPathFromPhotoAlbum(data, this), false, this);
        } else if (requestCode == 20 && resultCode == 1 && data != null) {
            // Request 20 with result 1 carries the video path in video_path, which is uploaded
            // directly.
            String videoPath = data.getStringExtra("video_path");
            presenter.upLoadVideo(this, videoPath, true, true);
        } else if (requestCode == 21 && data != null && (resultCode == 22 || resultCode == 23)) {
            List<AlbumPhotoEntity> picked = data.getParcelableArrayListExtra("extra_result");
            // Request 21 returns picked items under extra_result; only the first is used, and a
            // null or empty list, or a null first item, does nothing.
            if (picked == null || picked.isEmpty() || picked.get(0) == null) {
                return;
            }
            // Result 22 marks a video, which is compressed first; result 23 marks a photo, which
            // is uploaded as is.
            if (resultCode == 22) {
                presenter.compressVideo(this, picked.get(0).getOriginalPath());
            } else {
                presenter.upLoadPhotos(picked.get(0).getOriginalPath(), false, this);
            }
        }
    }

    private void openPhoto(int position) {
        // The viewer opens only once read storage permission is granted; otherwise a toast asks
        // for it.
        PermissionMananger.getInstances().requestReadExternalStorage(isGranted -> {
            if (isGranted) {
                FragmentIntent intent = new FragmentIntent(AlbumFragment.class);
                // Passes a copy, so a later reload of mPhotoUrls does not change the list the
                // viewer holds.
                intent.putStringArrayList("images", new ArrayList<>(mPhotoUrls));
                intent.putInt("position", position);
                intent.putString("url", mPhotoUrls.get(position));
                // from_flag tells the viewer whether the album belongs to the signed-in user.
                intent.putBoolean("from_flag", isMine());
                startFragment(intent);
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
            }
        }, getBaseActivity());
    }

    /** Photos first, then videos (with a play mark). */
    private class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zone_album_new, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass is used, and the views are
            // looked up again on each bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            YzImageView image = (YzImageView) holder.itemView.findViewById(R.id.iv_album_item);
            View playMark = holder.itemView.findViewById(R.id.iv_album_play);
            // Positions below the photo count are photos and the rest are videos; with 4 photos
            // and 2 videos, position 5 is video index 1.
            if (position < mPhotoUrls.size()) {
                // The play mark and both listeners are set on every bind because recycled holders
                // keep the values of their last item.
                playMark.setVisibility(View.GONE);
                ImageLoaderHelper.getInstance().showMiddleImage(mPhotoUrls.get(position), image, R.mipmap.icon_picture_no);
                holder.itemView.setOnClickListener(v -> openPhoto(position));
                // Only the owner gets the long-tap menu; passing null removes any listener left
                // from an earlier bind.
                holder.itemView.setOnLongClickListener(isMine() ? v -> {
                    presenter.operatePhoto(position, mPhotoUrls.get(position), ZoneInfoEditAlbumNewFragment.this);
                    return true;
                } : null);
            } else {
                final int video = position - mPhotoUrls.size();
                playMark.setVisibility(View.VISIBLE);
                ImageLoaderHelper.getInstance().showMiddleImage(UiTool.getSrcPic(mVideos.get(video).getCoverImgUrl()), image, R.mipmap.icon_picture_no);
                // Opens the player on a copy of the video list at this video's index, with
                // REQUEST_PLAY_VIDEO so the album reloads on return.
                holder.itemView.setOnClickListener(v -> ZoneVideoPlayActivity.startVideoPlayActivityFromNetVideo(
                        ZoneInfoEditAlbumNewFragment.this, REQUEST_PLAY_VIDEO, new ArrayList<>(mVideos), video, isMine()));
                holder.itemView.setOnLongClickListener(null);
            }
        }

        @Override
        public int getItemCount() {
            // Photos plus videos; this must match the split used in onBindViewHolder.
            return mPhotoUrls.size() + mVideos.size();
        }
    }
}
