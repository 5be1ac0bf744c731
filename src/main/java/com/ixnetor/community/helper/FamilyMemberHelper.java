/*
 * Tracks two flags for one room's family list. hasFamily records whether the anchor has a family;
 * it is set by the list request or by the caller. familyOpened records whether the list is open;
 * the animator listener flips it at the end of each fade. getFamilyList loads the room owner's
 * family into the adapter, and isTouchPointInView tests screen coordinates against a view's
 * bounds.
 */
package com.ixnetor.community.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListView;

import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.community.entity.net.RespFamilyLiveList;
import com.ixnetor.community.entity.net.room.RespJoinRoom;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.live.adapter.FamilyAdapter;
import com.ixnetor.community.ui.biz.live.widget.FamilyListSwitches;
import com.ixnetor.community.ui.biz.live.widget.LiveContentCenterView;

import io.reactivex.disposables.Disposable;

/**
 * The family list of a room's center view: loads the anchor's family and tracks whether the list
 * is open.
 */
public class FamilyMemberHelper {

    public interface AnimFinishListener {
        void onAnimatorStart();

        void onOpenFinish();

        void onCloseFinish();
    }

    private boolean familyOpened;
    private boolean hasFamily;

    private FamilyMemberHelper() {
    }

    /**
     * One helper per center view.
     */
    public static FamilyMemberHelper getInstance(LiveContentCenterView centerView) {
        // Returns a new helper on every call, so each caller holds its own flags.
        return new FamilyMemberHelper();
    }

    public boolean isFamilyOpened() {
        return familyOpened;
    }

    public void setHasFamily(boolean hasFamily) {
        this.hasFamily = hasFamily;
    }

    public boolean hasFamily() {
        return hasFamily;
    }

    /**
     * Clears only the open flag; hasFamily keeps its value.
     */
    public void resetState() {
        familyOpened = false;
    }

    /**
     * Loads the family of the joined room's anchor into the list; null when there is no room.
     */
    public Disposable getFamilyList(boolean force, FamilyListSwitches switches, FamilyAdapter adapter, ListView listView, RespJoinRoom joinRoom) {
        // Without a joined room no request is made and the caller gets null instead of a
        // Disposable.
        if (joinRoom == null || joinRoom.room == null) {
            return null;
        }
        return HttpUtils.requestRoomFamilyList(joinRoom.room.owner).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespFamilyLiveList>() {
            @Override
            public void onSuccess(RespFamilyLiveList bean) {
                // An empty list is treated like a failed response: no family, and the adapter is
                // reset.
                if (bean.httpRequestSuccess() && CollectionsUtils.isNotEmpty(bean.list)) {
                    hasFamily = true;
                    adapter.setData(bean.list);
                } else {
                    hasFamily = false;
                    adapter.reset();
                }
            }
        });
    }

    /**
     * The same listener serves the open (alpha to 1) and the close fade.
     */
    public Animator.AnimatorListener getFamilyAnimatoristener(final AnimFinishListener listener) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The start callback fires only for the opening fade, while the flag is still
                // false.
                if (!familyOpened) {
                    listener.onAnimatorStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag flips on every end, so open and close fades must alternate; a cancelled
                // animator also reaches onAnimationEnd and flips it.
                familyOpened = !familyOpened;
                if (familyOpened) {
                    listener.onOpenFinish();
                } else {
                    listener.onCloseFinish();
                }
            }
        };
    }

    public boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The bounds are in screen coordinates, so x and y must be raw screen positions;
        // Rect.contains excludes the right and bottom edges.
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains(x, y);
    }
}
