/*
 * Lays out one friend-application row in code and runs its accept flow. setData binds an entry and
 * its list position, and styles the button by the entry's status, where 1 means accepted. Tapping
 * accept disables the button and sends the request. On success, the entry is marked accepted, the
 * applicant is added to the local friend list and removed from the deleted-friend list, the row is
 * rebound if it still shows that entry, and the listener receives the position and user id. On
 * failure, the button is enabled again.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.db.manager.FriendManager;
import com.ixnetor.community.entity.biz.Friend;
import com.ixnetor.community.entity.net.RespFriendApplyList;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.util.DeletFriendListUtils;
import com.ixnetor.community.util.UiTool;

/**
 * One friend application: the applicant and their words, and an "accept" button; accepting makes the two friends
 * (on the server and in the local friend list) and tells the listener.
 */
public class FriendApplyListItemView extends LinearLayout {

    /**
     * Called after an application is accepted. The position is the one that was bound when accept
     * was tapped.
     */
    public interface OnAddFriendsListener {
        void onAddFriendSucess(int position, int userId);
    }

    private final YzImageView faceView;
    private final TextView nameView;
    private final TextView msgView;
    private final TextView acceptView;
    /**
     * The entry currently bound. A reused row gets a new entry through setData, and the accept
     * callback compares against it.
     */
    private RespFriendApplyList.DataEntity entity;
    private int position;
    private OnAddFriendsListener listener;

    public FriendApplyListItemView(Context context) {
        this(context, null);
    }

    public FriendApplyListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12dp in pixels is the layout's unit: it sets the padding, and four of it makes the
        // avatar 48dp square.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        faceView = new YzImageView(context);
        addView(faceView, new LayoutParams(4 * pad, 4 * pad));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        nameView = new TextView(context);
        nameView.setTextColor(0xff333333);
        msgView = new TextView(context);
        msgView.setTextColor(0xff999999);
        texts.addView(nameView);
        texts.addView(msgView);
        // A width of 0 with weight 1 lets the texts take all the width left between the avatar and
        // the button.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        acceptView = new TextView(context);
        acceptView.setPadding(pad, pad / 2, pad, pad / 2);
        acceptView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                accept();
            }
        });
        addView(acceptView);
    }

    public void setOnAddFriendsListener(OnAddFriendsListener listener) {
        this.listener = listener;
    }

    public void setData(RespFriendApplyList.DataEntity entity, int position) {
        this.entity = entity;
        this.position = position;
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(entity.face), faceView);
        nameView.setText(entity.nickname);
        msgView.setText(entity.msg);
        // Accepted entries show a disabled grey label on a transparent background; all others show
        // an enabled white-on-orange button.
        boolean accepted = entity.status == 1;
        acceptView.setText(accepted ? R.string.friend_apply_accepted : R.string.friend_apply_accept);
        acceptView.setEnabled(!accepted);
        acceptView.setBackgroundColor(accepted ? 0x00000000 : 0xffff8a00);
        acceptView.setTextColor(accepted ? 0xff999999 : 0xffffffff);
    }

    private void accept() {
        // The entry and position are captured at tap time. A reply that arrives after the row has
        // been rebound still updates the right applicant and reports the right position.
        final RespFriendApplyList.DataEntity applicant = entity;
        final int at = position;
        // The button stays disabled while the request runs, so a second tap cannot send it twice.
        acceptView.setEnabled(false);
        HttpUtils.requestHandleFriendApply(String.valueOf(applicant.uid))
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // A reply that comes back but reports failure re-enables the button and
                        // shows the server's message; nothing local changes.
                        if (!bean.httpRequestSuccess()) {
                            acceptView.setEnabled(true);
                            bean.toastDetail();
                            return;
                        }
                        // Marks the shared entry accepted, so any later setData for the same entry
                        // shows it as accepted.
                        applicant.status = 1;
                        String uid = String.valueOf(applicant.uid);
                        // The applicant is stored in the friend set using the name, face, sex and
                        // age from the application entry.
                        FriendManager.getInstance().addFriend(new Friend.Builder().setUid(uid).setNickName(applicant.nickname)
                                .setFaceImg(applicant.face).setSex(applicant.sex).setAge(applicant.age)
                                .setSetId(Friend.SET_ID_FRIEND).build());
                        DeletFriendListUtils.getInstance().removeDeletFriend(uid);
                        // The row is rebound only if it still shows this entry; a row that now
                        // shows another applicant is left alone.
                        if (applicant == entity) {
                            setData(applicant, at);
                        }
                        if (listener != null) {
                            listener.onAddFriendSucess(at, applicant.uid);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // The button is re-enabled before the base class handles the error.
                        acceptView.setEnabled(true);
                        super.onFailed(e);
                    }
                });
    }
}
