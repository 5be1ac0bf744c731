/*
 * Base for room panels that get the live room's view, presenter and model through ready. ready
 * stores the three objects and runs the subclass's initView on the first call only. It then walks
 * the child tree and readies nested BaseCustomViews that do not yet hold the same three objects.
 * Last, it registers this view with BaseLiveViewImpl by its concrete type. resetViewPresetModel
 * swaps the three references without rebuilding, registering or touching children; the lifecycle
 * hooks do nothing beyond keeping or clearing the join result.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixnetor.community.entity.net.room.RespJoinRoom;
import com.ixnetor.community.entity.net.room.WishListBean;
import com.ixnetor.community.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.community.ui.biz.live.view.BaseLiveViewImpl;

import java.util.ArrayList;

/**
 * 直播间里各块视图的基类。ready 时拿到 V/P/M，第一次 ready 才构建视图（initView），再把布局里的
 * 子 BaseCustomView 也一并 ready，并把自己交给直播间的 View 层。
 */
public abstract class BaseCustomView extends FrameLayout {
    protected BaseLiveContract.BaseLiveView view;
    protected BaseLiveContract.BaseLivePresent present;
    protected BaseLiveContract.BaseLiveModel model;
    protected RespJoinRoom respJoinRoom;
    /**
     * Keeps initView to one call per instance, even when ready is called again with new objects.
     */
    private boolean hasInitView;

    public BaseCustomView(@NonNull Context context) {
        super(context);
    }

    public BaseCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void ready(BaseLiveContract.BaseLiveView view, BaseLiveContract.BaseLivePresent present, BaseLiveContract.BaseLiveModel model) {
        this.view = view;
        this.present = present;
        this.model = model;
        if (!hasInitView) {
            hasInitView = true;
            initView();
        }
        readyChildren(this, view, present, model);
        registerTo(view);
    }

    private static void readyChildren(ViewGroup parent, BaseLiveContract.BaseLiveView view, BaseLiveContract.BaseLivePresent present,
                                      BaseLiveContract.BaseLiveModel model) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof BaseCustomView) {
                BaseCustomView customView = (BaseCustomView) child;
                // References are compared by identity. A child already holding this exact view,
                // presenter and model is skipped and not readied or registered again; a child with
                // any different reference is readied again.
                if (customView.view != view || customView.present != present || customView.model != model) {
                    customView.ready(view, present, model);
                }
            } else if (child instanceof ViewGroup) {
                readyChildren((ViewGroup) child, view, present, model);
            }
        }
    }

    /**
     * 直播间的View层按类型持有各块视图
     */
    private void registerTo(BaseLiveContract.BaseLiveView view) {
        // Other view implementations are not told about this view.
        if (!(view instanceof BaseLiveViewImpl)) {
            return;
        }
        BaseLiveViewImpl impl = (BaseLiveViewImpl) view;
        // Checked in this order with else-if, so only the first matching type registers this view.
        if (this instanceof LivePanelView) {
            impl.setLivePanelView((LivePanelView) this);
        } else if (this instanceof LivePanelContentView) {
            impl.setLivePanelContentView((LivePanelContentView) this);
        } else if (this instanceof LivePanelClearView) {
            impl.setLivePanelClearView((LivePanelClearView) this);
        } else if (this instanceof LiveContentTopView) {
            impl.setLiveContentTopView((LiveContentTopView) this);
        } else if (this instanceof LiveContentCenterView) {
            impl.setLiveContentCenterView((LiveContentCenterView) this);
        } else if (this instanceof LiveContentBottomView) {
            impl.setLiveContentBottomView((LiveContentBottomView) this);
        } else if (this instanceof RoomActiveView) {
            impl.setRoomActiveView((RoomActiveView) this);
        }
    }

    /**
     * 滑到另一个直播间时换上新的 V/P/M
     */
    public void resetViewPresetModel(BaseLiveContract.BaseLiveView view, BaseLiveContract.BaseLivePresent present, BaseLiveContract.BaseLiveModel model) {
        // Unlike ready, this does not update children, run initView or register.
        this.view = view;
        this.present = present;
        this.model = model;
    }

    protected abstract void initView();

    protected View findChildViewById(int id) {
        return findViewById(id);
    }

    public void reset() {
        respJoinRoom = null;
    }

    public void joinRoomSuccess(RespJoinRoom respJoinRoom) {
        this.respJoinRoom = respJoinRoom;
    }

    public void onJoinRoom(int liveType) {
    }

    public void onExitRoom() {
    }

    public void setCloseViewVisibility(int visibility) {
    }

    public void setWishList(ArrayList<WishListBean.WishListLiveBean> wishList) {
    }

    protected RespJoinRoom getJoinRoomResult() {
        return respJoinRoom;
    }

    public boolean isAnchor() {
        // Before ready this reports not anchor, as getRoomId and getLiveType report 0.
        return present != null && present.isAnchor();
    }

    public int getRoomId() {
        return present == null ? 0 : present.getRoomId();
    }

    public int getLiveType() {
        return model == null ? 0 : model.getLiveType();
    }
}
