/*
 * Fills the inflated card with anchor details and shows one hint text at a time, which hides
 * itself after three seconds. Whether the follow button shows depends on the anchorMode and
 * callReceiver flags as well as the caller's request. The follow hint needs showUserCareGuide,
 * followHintCountdownFinish and not anchorMode all at once; onJoinRoom clears
 * followHintCountdownFinish again. onExitRoom and reset cancel the pending hide and hide the hint.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.room.RespJoinRoom;

/**
 * The anchor's card at the top of a room (and of a call): avatar, nickname, level, the number of
 * viewers and the follow button, with the follow and swipe hints for viewers.
 */
public class AnchorFaceView extends FrameLayout {
    private static final long HINT_MILLIS = 3000;

    private ImageView ivFace;
    private TextView tvName;
    private TextView tvLevel;
    private TextView tvPeople;
    private TextView tvFollow;
    private TextView tvHint;
    /**
     * Starts true, so the follow hint is allowed until a caller turns it off.
     */
    private boolean showUserCareGuide = true;
    /**
     * Starts false and goes back to false on every onJoinRoom, so showFlowHintView does nothing
     * until a caller sets it to true.
     */
    private boolean followHintCountdownFinish;
    private boolean anchorMode;
    private boolean callReceiver;
    private int onlineLev;
    /**
     * showHint posts this on the view; showHint, onExitRoom and reset remove it.
     */
    private final Runnable hideHint = () -> tvHint.setVisibility(GONE);

    public AnchorFaceView(@NonNull Context context) {
        this(context, null);
    }

    public AnchorFaceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_anchor_face, this);
        ivFace = (ImageView) findViewById(R.id.iv_anchor_face);
        tvName = (TextView) findViewById(R.id.tv_anchor_name);
        tvLevel = (TextView) findViewById(R.id.tv_anchor_level);
        tvPeople = (TextView) findViewById(R.id.tv_people_number);
        tvFollow = (TextView) findViewById(R.id.tv_follow);
        tvHint = (TextView) findViewById(R.id.tv_anchor_face_hint);
    }

    public void setAnchorFace(String url) {
        ImageLoaderHelper.getInstance().showSmallImage(url, ivFace);
    }

    /** level -1: not shown. */
    public void setMasterName(String nickname, int level, boolean isLive) {
        tvName.setText(nickname);
        // A negative level keeps the previous level text rather than clearing it.
        if (level >= 0) {
            setLevel(level);
        }
    }

    public void setLevel(int level) {
        // Replaces every "#" in the string resource. For example, level 12 puts "12" in its place.
        tvLevel.setText(getContext().getString(R.string.anchor_face_level).replace("#", String.valueOf(level)));
    }

    public void setOnlineLev(int lev) {
        onlineLev = lev;
    }

    public void setLevelText(int lev) {
        tvLevel.setContentDescription(String.valueOf(lev));
    }

    public int getOnlineLev() {
        return onlineLev;
    }

    public void setPeopleNumber(int number) {
        // A negative count is shown as 0.
        tvPeople.setText(getContext().getString(R.string.anchor_face_people).replace("#", String.valueOf(Math.max(0, number))));
    }

    public void setOnlookerVisible(int visibility) {
        tvPeople.setVisibility(visibility);
    }

    public void setFollowButtonVisible(boolean visible) {
        // Shows the button only when asked and the view is neither in anchor mode nor the called
        // side. For example, setFollowButtonVisible(true) after setAnchorMode(true) still hides
        // it.
        tvFollow.setVisibility(visible && !anchorMode && !callReceiver ? VISIBLE : GONE);
    }

    public void setFollowListener(OnClickListener listener) {
        tvFollow.setOnClickListener(listener);
    }

    /** The anchor's own room: no follow button. */
    public void setAnchorMode(boolean anchorMode) {
        this.anchorMode = anchorMode;
        // Setting false only clears the flag; the button stays hidden until setFollowButtonVisible
        // is called again.
        if (anchorMode) {
            tvFollow.setVisibility(GONE);
        }
    }

    /** In a call, the one who was called does not follow from here. */
    public void setCallRecevier(boolean callReceiver) {
        this.callReceiver = callReceiver;
        if (callReceiver) {
            tvFollow.setVisibility(GONE);
        }
    }

    public void setShowUserCareGuide(boolean show) {
        showUserCareGuide = show;
    }

    public void setFollowHintCountdownFinish(boolean finish) {
        followHintCountdownFinish = finish;
    }

    /** After a while in a room: swipe for more lives. */
    public void showScroolHintView() {
        showHint(R.string.anchor_face_swipe_hint);
    }

    /** After a while in a room: follow the anchor (not when followed already). */
    public void showFlowHintView(boolean followed) {
        if (!followed && showUserCareGuide && followHintCountdownFinish && !anchorMode) {
            showHint(R.string.anchor_face_follow_hint);
        }
    }

    private void showHint(int text) {
        tvHint.setText(text);
        tvHint.setVisibility(VISIBLE);
        // Removing the pending hide first restarts the three-second timer. A second hint shown two
        // seconds after the first stays a full three seconds instead of vanishing after one.
        removeCallbacks(hideHint);
        postDelayed(hideHint, HINT_MILLIS);
    }

    public void joinRoomSuccess(RespJoinRoom respJoinRoom) {
        // A null response or room leaves the viewer count as it was.
        if (respJoinRoom != null && respJoinRoom.room != null) {
            setPeopleNumber(respJoinRoom.room.num);
        }
    }

    public void onJoinRoom(int liveType) {
        followHintCountdownFinish = false;
    }

    public void onExitRoom() {
        removeCallbacks(hideHint);
        tvHint.setVisibility(GONE);
    }

    public void reset() {
        // Clears the hint first, then blanks the name, level, count (shown as 0) and avatar.
        onExitRoom();
        tvName.setText("");
        tvLevel.setText("");
        setPeopleNumber(0);
        ivFace.setImageDrawable(null);
    }
}
