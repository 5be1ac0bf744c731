package com.ixnetor.community.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.startlive_userverify.RespCreateRoom;
import com.ixnetor.community.entity.net.RoomLiveEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.live.fragment.BaseLiveFragment;
import com.ixnetor.community.ui.biz.live.presenter.BaseLivePresentImpl;
import com.ixnetor.community.ui.biz.zone.fragment.MyZonePageFragment;
import com.ixnetor.community.ui.biz.zone.fragment.OtherZonePageFragment;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.ui.widget.dialog.ServiceDialogActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's ways to other screens from anywhere: a live room, a zone, the camera; and the
 * app-wide notices (signed out elsewhere, in a call).
 */
public class BusinessHelper {

    /** Live state of BaseLivePresentImpl: watching a room. */
    private static final int LIVE_STATE_WATCHING = 1;
    /** Live state of BaseLivePresentImpl: broadcasting. */
    private static final int LIVE_STATE_LIVING = 2;

    private static BusinessHelper instance;

    private BusinessHelper() {
    }

    public static synchronized BusinessHelper getInstance() {
        if (instance == null) {
            instance = new BusinessHelper();
        }
        return instance;
    }

    /** Whether the user is in a live room (watching or broadcasting). */
    public static boolean isInLiveRoom() {
        int state = BaseLivePresentImpl.getLiveState();
        return state == LIVE_STATE_WATCHING || state == LIVE_STATE_LIVING;
    }

    /** Whether the user is watching a room. */
    public boolean hasWatching() {
        return BaseLivePresentImpl.getLiveState() == LIVE_STATE_WATCHING;
    }

    public void goNormalRoom(BaseView view, RoomLiveEntity room, String roomKey, Bitmap loadingBitmap,
                             List<? extends RoomLiveEntity> roomList, int position, boolean reEnter, int joinType) {
        goNormalRoom(view, room, roomKey, loadingBitmap, roomList, position, reEnter, joinType, 0);
    }

    /**
     * Opens the room to watch it, with the list it was picked from (the viewer swipes through it)
     * and the item's position; joinType tells where it was opened from. Nothing opens while the
     * user broadcasts. The room being watched comes back to the front, and ViewerFragment decides
     * from the lists whether it joins again; reEnter is not read.
     */
    public void goNormalRoom(BaseView view, RoomLiveEntity room, String roomKey, Bitmap loadingBitmap,
                             List<? extends RoomLiveEntity> roomList, int position, boolean reEnter, int joinType, int subType) {
        if (view == null || room == null) {
            return;
        }
        if (BaseLivePresentImpl.getLiveState() == LIVE_STATE_LIVING) {
            ToastUtils.show(ResourceUtils.getString(R.string.is_living_now));
            return;
        }
        ArrayList<RoomLiveEntity> list = null;
        if (roomList != null) {
            list = new ArrayList<>(roomList);
        }
        BaseLiveFragment.startFragment(view, room, roomKey, 0, loadingBitmap, list, position, joinType, subType);
    }

    /** As goNormalRoom with the item's position in the list. */
    public void goNormalRoomByModifyRawList(BaseView view, RoomLiveEntity room, String roomKey, Bitmap loadingBitmap,
                                            List<? extends RoomLiveEntity> roomList, int joinType) {
        int position = roomList == null ? 0 : Math.max(0, roomList.indexOf(room));
        goNormalRoom(view, room, roomKey, loadingBitmap, roomList, position, false, joinType);
    }

    /** Creates the user's room with this title (the anchor's start of a live). */
    public ObservableWrapper<RespCreateRoom> createNormalRoom(String title) {
        return HttpUtils.requestCreateRoom(title);
    }

    public void goMyZone(BaseView view) {
        view.startFragment(MyZonePageFragment.class);
    }

    /** The zone of the user: the own zone for the signed-in user. */
    public void goOtherZone(BaseView view, String uid) {
        if (StringUtils.isEmpty(uid)) {
            return;
        }
        if (AccountInfoUtils.isMe(uid)) {
            goMyZone(view);
            return;
        }
        FragmentIntent intent = new FragmentIntent(OtherZonePageFragment.class);
        intent.putString("user_id", uid);
        view.startFragment(intent);
    }

    public void goZonePage(BaseView view, String uid) {
        goOtherZone(view, uid);
    }

    /** The zone of a user whose card was shared in a chat (the sharer is their friend). */
    public void goOtherZone_byCard(BaseView view, String uid) {
        if (AccountInfoUtils.isMe(uid)) {
            goMyZone(view);
            return;
        }
        FragmentIntent intent = new FragmentIntent(OtherZonePageFragment.class);
        intent.putString("user_id", uid);
        intent.putBoolean("friend_id", true);
        view.startFragment(intent);
    }

    /** Takes a photo with the system camera (output: where to put it; null: a small copy in the result). */
    public static void takePhotoFromOs(Fragment fragment, Uri output, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (output != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    /** The account was signed in elsewhere (or its token ran out): the user is told and signed out. */
    public void showAuthFailDialog() {
        ServiceDialogActivity.start(BaseApplication.context, ResourceUtils.getString(R.string.s_auth_fail_title),
                ResourceUtils.getString(R.string.s_auth_fail_content));
    }

    /** The user is in a call: going on (onContinue) is asked first. */
    public void showCallingDialog(BaseActivity activity, final View.OnClickListener onContinue) {
        final CustomDialog[] dialog = new CustomDialog[1];
        dialog[0] = CustomDialogUtils.showTextTwoButtonDialog(activity, ResourceUtils.getString(R.string.s_in_call_tips),
                v -> dialog[0].dismiss(), v -> {
                    dialog[0].dismiss();
                    if (onContinue != null) {
                        onContinue.onClick(v);
                    }
                });
    }
}
