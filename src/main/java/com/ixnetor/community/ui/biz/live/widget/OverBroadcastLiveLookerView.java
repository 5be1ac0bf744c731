/*
 * Builds the end-of-broadcast screen a viewer sees: the anchor's name and head image, a viewer
 * count, a follow toggle, a back button, and a two-column grid of up to four recommended rooms.
 * Construction inflates the layout, wires the clicks and starts the recommendation request at
 * once. The host then fills in room id, name, face and follow state through setters, and the
 * callbacks read those fields when they fire, not when they were started. Follow requests and the
 * recommendation request share one RxManage, which is unsubscribed and replaced when the view
 * leaves the window.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.RxManage;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.HomePageRoomDataBean;
import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.live.adapter.EndLiveAnchorAdapter;
import com.ixnetor.community.ui.biz.live.view.BaseLiveViewImpl;
import com.ixnetor.community.ui.biz.livelist.adapter.GridDecoration;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.ExtendUtilKt;
import com.ixnetor.community.util.UiTool;
import com.ixnetor.community.util.YzToastUtils;

import java.util.List;

public class OverBroadcastLiveLookerView extends RelativeLayout implements View.OnClickListener, BaseLiveViewImpl.BaseLiveViewInterface {

    private ImageView iv_live_over_bg;
    private YzTextView yzCircuseeNum;
    /**
     * Assigned before initView in every constructor because initView inflates with it.
     */
    private Context context;
    private ViewOnClickListener viewListener;

    private RecyclerView mAnchorRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private EndLiveAnchorAdapter mEndLiveAnchorAdapter;
    private RecyclerView.ItemDecoration mItemDecoration;
    private View.OnClickListener listener;
    private YzTextView yzConcernAnchor;
    private RxManage mRxManage;
    /**
     * Follow state as last set by setConcernAnchorText; it decides whether a tap on the follow
     * button follows or unfollows.
     */
    private boolean isLike;
    /**
     * Stays 0 until setRoomId is called. The recommendation filter and the follow requests read it
     * at the moment they run.
     */
    private int roomId;
    private YzImageView yzIvAnchorHead;
    private String roomFace;


    public OverBroadcastLiveLookerView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public OverBroadcastLiveLookerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public OverBroadcastLiveLookerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        mRxManage = new RxManage();
        LayoutInflater.from(context).inflate(R.layout.view_over_broadcast_live_invite, this, true);
        yzConcernAnchor = (YzTextView) findViewById(R.id.yztv_concern);
        yzCircuseeNum = (YzTextView) findViewById(R.id.yztv_circusee_num);
        iv_live_over_bg = (ImageView) findViewById(R.id.iv_live_over_bg);
        mAnchorRecyclerView = (RecyclerView) findViewById(R.id.anchor_recyclerview);
        yzIvAnchorHead = (YzImageView) findViewById(R.id.yziv_anchor_head);
        mEndLiveAnchorAdapter = new EndLiveAnchorAdapter(getContext(), mAnchorRecyclerView);
        // Both the decoration and the layout manager use two spans, so each row holds two rooms.
        mItemDecoration = new GridDecoration(2, getContext(), R.drawable.item_recyclerview_divider_endlive);
        mLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        mAnchorRecyclerView.setLayoutManager(mLayoutManager);
        mAnchorRecyclerView.setAdapter(mEndLiveAnchorAdapter);
        mAnchorRecyclerView.addItemDecoration(mItemDecoration);
        initIconRadioView();
        setViewOnClickListener();
        // Runs from the constructor before any setter, so the request is already in flight while
        // the host sets the room id and listener.
        initEndLiveRecommendRoom();
    }

    private void loadAnchorHead() {
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(roomFace), yzIvAnchorHead);
        LogUtils.debug("chenhj, loadAnchorHead -> " + UiTool.getSrcPic(roomFace));
    }

    public void initIconRadioView() {

    }

    public void setRoomId(int mAnchorId) {
        this.roomId = mAnchorId;
    }

    public void setRoomNameAndRoomFace(String mAnchorName, String mAnchorFace) {
        // The face is stored before loadAnchorHead runs because that method reads it from the
        // field.
        this.roomFace = mAnchorFace;
        ((YzTextView) findViewById(R.id.yztv_anchor_name)).setText(mAnchorName);
        loadAnchorHead();
    }

    private void initEndLiveRecommendRoom() {
        final int roomType = 2;
        mRxManage.add(HttpUtils.requestHomepageHouseByType(AccountInfoUtils.getCurrentCityCode() + "", 1, 4, roomType, "0")
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<HomePageRoomDataBean>() {
                    @Override
                    public void onSuccess(HomePageRoomDataBean bean) {
                        // A failed result or an empty room list never shows the header view and
                        // leaves the grid empty.
                        if (bean.httpRequestSuccess()) {
                            if (CollectionsUtils.isNotEmpty(bean.getRooms())) {
                                List<RoomEntity> roomEntities = bean.getRooms();
                                for (int i = 0; i < roomEntities.size(); i++) {
                                    // Drops every entry past index 3 and the room being ended, and
                                    // i-- re-checks the element that shifted into slot i. Example:
                                    // [A,B,Cur,D,E] removes Cur at 2, then D and E land at 2 and 3
                                    // and stay, giving [A,B,D,E]. With six other rooms, whatever
                                    // sits at index 4 keeps being removed, leaving the first four.
                                    // roomId is read now, so setRoomId only counts if it was
                                    // called before the response arrived.
                                    if (i > 3 || roomEntities.get(i).getRoomId() == roomId) {
                                        roomEntities.remove(i);
                                        i--;
                                    }
                                }
                                // Only the current room came back, so the header stays hidden and
                                // nothing is bound.
                                if (CollectionsUtils.isEmpty(roomEntities)) {
                                    return;
                                }
                                findViewById(R.id.ytv_guest_you_like).setVisibility(VISIBLE);
                                // The click listener is bound only here, so
                                // setOnRecommendAnchorClickListener must run before the response
                                // arrives to reach the cards.
                                mEndLiveAnchorAdapter.setOnClickListener(listener);
                                mEndLiveAnchorAdapter.setData(roomEntities);
                                mEndLiveAnchorAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        // A failure is only logged, and the screen stays without recommendations.
                        e.printStackTrace();
                    }
                }));
    }

    public void setTop4Anchor(Object top4Anchor) {

    }

    public void setOnRecommendAnchorClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /*更改文本*/
    public void setConcernAnchorText(boolean forbidOptions) {
        // Records the state as well as the label, so the next tap goes the other way.
        isLike = forbidOptions;
        yzConcernAnchor.setText(forbidOptions ? R.string.room_end_live_to_follow_anchor_done : R.string.room_end_live_to_follow_anchor);
    }

    private void setViewOnClickListener() {
        findViewById(R.id.yztv_back).setOnClickListener(this);
        yzConcernAnchor.setOnClickListener(this);
    }

    public void setYzCircuseeNum(long num) {
        yzCircuseeNum.setText(num + "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yztv_back:
                // With no listener set, the tap does nothing, not even the analytics event.
                if (viewListener != null) {
                    ExtendUtilKt.onEvent(new TCAgent(), "room_end_return");
                    viewListener.viewOnClick();
                }
                break;
            case R.id.yztv_concern:
                // Follows or unfollows by the recorded state. The label and isLike flip only when
                // the server returns code 1, so a failed request leaves both unchanged, and a
                // second tap before the reply sends the same request again.
                if (isLike) {
                    ExtendUtilKt.onEvent(new TCAgent(), "room_end_unfollow");
                    mRxManage.add(HttpUtils
                            .cancelFollow(roomId)
                            .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    // Any code other than 1 is passed to the bean's toastDetail; a
                                    // network failure shows the generic network-error toast
                                    // instead.
                                    if (baseBean.getCode() == 1) {
                                        setConcernAnchorText(false);
                                    } else baseBean.toastDetail();
                                }

                                @Override
                                public void onFailed(Throwable e) {
                                    super.onFailed(e);
                                    YzToastUtils.showNetWorkError();
                                }
                            }));
                } else {
                    ExtendUtilKt.onEvent(new TCAgent(), "room_end_follow");
                    mRxManage.add(HttpUtils
                            .followRoom(roomId)
                            .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    if (baseBean.getCode() == 1) {
                                        setConcernAnchorText(true);
                                    } else baseBean.toastDetail();
                                }

                                @Override
                                public void onFailed(Throwable e) {
                                    super.onFailed(e);
                                    YzToastUtils.showNetWorkError();
                                }
                            }));
                }
                break;
        }
    }

    public interface ViewOnClickListener {
        void viewOnClick();
    }

    public void setViewOnClickListener(ViewOnClickListener listener) {
        this.viewListener = listener;
    }

    @Override
    public ImageView getBackgroundView() {
        return iv_live_over_bg;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unsubscribing stops pending follow and recommendation callbacks from reaching a detached
        // view. The fresh RxManage lets taps after re-attaching still register requests, but the
        // recommendation request is not issued again.
        mRxManage.unsubscribe();
        mRxManage = new RxManage();
    }

    public void setShareFinishOnClickListener(ShareFinishOnClickListener shareFinishListener) {

    }

    public interface ShareFinishOnClickListener {
    }
}
