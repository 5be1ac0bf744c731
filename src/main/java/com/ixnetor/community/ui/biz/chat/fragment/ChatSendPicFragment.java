/*
 * Collects picture paths from the album picker and the camera into picked, and enables the send
 * button only while that list is not empty. send hands each path to the live KeFuFragment's
 * sendPicture and then empties the list. Results arrive in onActivityResult under request code 10
 * for the camera and 18 for the album.
 */
package com.ixnetor.community.ui.biz.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentChatSendPicBinding;
import com.ixnetor.community.entity.biz.AlbumPhotoEntity;
import com.ixnetor.community.ui.biz.album.fragment.AlbumSelectActivity;
import com.ixnetor.community.ui.biz.photo.activity.TakePhotoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture page of the customer service chat's panel: pick pictures from the album or take one, then send
 * them to the customer service chat.
 */
public class ChatSendPicFragment extends YzBaseFragment<FragmentChatSendPicBinding, NullModel, NullPresenter> {

    private final List<String> picked = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_send_pic;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setViewModel(this);
        binding.tvSend.setEnabled(false);
    }

    public void clickSelectPhotoFromAlbum() {
        // Asks for request code 18, which onActivityResult reads album results under; the other
        // arguments are passed as given.
        AlbumSelectActivity.startFragment(this, 6, getString(R.string.image_choose_num), 1, 18);
    }

    public void takePhoto() {
        TakePhotoActivity.startForResult(this, 10, false, ScreenUtils.getScreenWidth(getContext()));
    }

    public void send() {
        // The static instance is null when no KeFuFragment is alive; the paths are then dropped,
        // since the list is cleared either way.
        KeFuFragment kefu = KeFuFragment.getInstance();
        if (kefu != null) {
            for (String path : picked) {
                kefu.sendPicture(path);
            }
        }
        picked.clear();
        binding.tvSend.setEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker may return no data; returning here leaves the send button as it was.
        if (data == null) {
            return;
        }
        // A camera result counts only with result code 100 and a RESULT path.
        if (requestCode == 10 && resultCode == 100 && data.getStringExtra("RESULT") != null) {
            picked.add(data.getStringExtra("RESULT"));
        } else if (requestCode == 18) {
            List<AlbumPhotoEntity> photos = data.getParcelableArrayListExtra("extra_result");
            if (photos != null) {
                for (AlbumPhotoEntity photo : photos) {
                    picked.add(photo.getOriginalPath());
                }
            }
        }
        binding.tvSend.setEnabled(!picked.isEmpty());
        binding.tvSend.setVisibility(View.VISIBLE);
    }
}
