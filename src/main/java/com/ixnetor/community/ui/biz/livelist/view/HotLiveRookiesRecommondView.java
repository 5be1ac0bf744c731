/*
 * Shows recommended rookie rooms in a four-column grid, filled first by the caller through
 * setListData and later refreshed from the network when the change-others control is tapped. A
 * refresh sends the uids of the rooms now shown, joined with commas. On success it replaces
 * dataList with the returned rooms after copying each uid into its room id, and an empty result
 * hides the whole view. The adapter is created on the first data set and only fed new lists after
 * that, nextFlag decides whether the refresh control shows, and item taps reach onRooKieItemClick
 * through OnItemClickListener.
 */
package com.ixnetor.community.ui.biz.livelist.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.RecommendRookieBean;
import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.entity.net.RoomLiveEntity;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.livelist.adapter.RookieReCommendAdapter;
import com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.ExtendUtilKt;

import java.util.ArrayList;
import java.util.List;

public class HotLiveRookiesRecommondView extends RelativeLayout implements View.OnClickListener {
    /**
     * Vertical grid with four columns, set on the recycler in initView.
     */
    protected RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView recyclerView;
    /**
     * The list that the adapter, the uid string and item clicks all read; it is replaced by
     * reference, either with the caller's list or with a freshly built one.
     */
    private List<RoomEntity> dataList = new ArrayList<>();
    /**
     * Set by setListData and passed on when a room is opened, so setListData should run before any
     * item can be tapped.
     */
    private BaseView baseView;
    private RookieReCommendAdapter rookieReCommendAdapter;
    private YzTextView tvChangeOther;
    private CommonPresenter presenter;

    public HotLiveRookiesRecommondView(Context context) {
        super(context);
        initView(context);
    }

    public HotLiveRookiesRecommondView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HotLiveRookiesRecommondView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // Attached to this layout (attachToRoot true), so the returned view is this RelativeLayout
        // and its children are found through it.
        View view = inflater.inflate(R.layout.item_hot_live_recommend_rookie, this, true);

        //int spanCount, @RecyclerView.Orientation int orientation, boolean reverseLayout
        mLayoutManager = new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        tvChangeOther = (YzTextView) view.findViewById(R.id.icon_change_others);
        tvChangeOther.setOnClickListener(this);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * Keeps the caller's list reference rather than a copy, so the adapter and item clicks read
     * that same list; a nextFlag of 1 hides the refresh control.
     */
    public void setListData(List<RoomEntity> dataList, BaseView baseView, CommonPresenter presenter, int nextFlag) {
        this.dataList = dataList;
        LogUtils.debug("yaoshi ----->setListData");
        this.baseView = baseView;
        this.presenter = presenter;

        // The first call builds the adapter with a listener that forwards taps to
        // onRooKieItemClick; later calls only swap the data.
        if (rookieReCommendAdapter == null) {
            rookieReCommendAdapter = new RookieReCommendAdapter(this.dataList, new OnItemClickListener() {
                @Override
                public void onImteClick(int pos, Bitmap bitmap) {
                    onRooKieItemClick(pos, bitmap);
                }
            }, presenter);
            recyclerView.setAdapter(rookieReCommendAdapter);
        } else {
            rookieReCommendAdapter.setDataList(dataList);
        }

        setChangeOtherVisiable(nextFlag);

    }

    /**
     * Asks for another batch of rookies, passing the uids of the rooms currently shown.
     */
    private void reFreshData(String uids) {
        HttpUtils.requestRecommendRookies(uids).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RecommendRookieBean>() {

            @Override
            public void onSuccess(RecommendRookieBean recommendRookieBean) {
                // When the response does not report success, or has no data, nothing changes.
                if (recommendRookieBean.httpRequestSuccess()) {
                    RecommendRookieBean.RookieListBean data = recommendRookieBean.data;
                    if (data != null) {
                        // Each returned element must be a RoomLiveEntity, or the cast in addRoomId
                        // throws; the new list also becomes the source of the next uid string.
                        dataList = addRoomId(data.list);
                        if (dataList.size() > 0) {
                            setVisibility(View.VISIBLE);
                            if (rookieReCommendAdapter != null) {
                                rookieReCommendAdapter.setDataList(dataList);
                            } else {
                                rookieReCommendAdapter = new RookieReCommendAdapter(dataList, new OnItemClickListener() {
                                    @Override
                                    public void onImteClick(int pos, Bitmap bitmap) {
                                        onRooKieItemClick(pos, bitmap);
                                    }
                                }, presenter);
                                recyclerView.setAdapter(rookieReCommendAdapter);
                            }
                            // The response's own nextflag decides whether another refresh is
                            // offered.
                            setChangeOtherVisiable(recommendRookieBean.data.nextflag);
                        } else {
                            // dataList is now empty, so a later failed refresh finds nothing to
                            // rebind and the view stays hidden.
                            setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                // On failure the previous rooms are bound again if there are any.
                if (dataList.size() > 0) {
                    setVisibility(View.VISIBLE);
                    if (rookieReCommendAdapter != null) {
                        rookieReCommendAdapter.setDataList(dataList);
                    } else {
                        rookieReCommendAdapter = new RookieReCommendAdapter(dataList, new OnItemClickListener() {
                            @Override
                            public void onImteClick(int pos, Bitmap bitmap) {
                                onRooKieItemClick(pos, bitmap);
                            }
                        }, presenter);
                        recyclerView.setAdapter(rookieReCommendAdapter);
                    }
                }
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_change_others:
                // Sends the comma-joined uids of the rooms now shown.
                reFreshData(appendLastListUid());
                break;
            default:
                break;
        }
    }

    /**
     * Each uid is followed by a comma, so uids 12 and 34 give "12,34," with a trailing comma; a
     * null or empty list gives an empty string.
     */
    private String appendLastListUid() {
        String uids = "";
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                uids = uids + dataList.get(i).getUid() + ",";
            }
        }
        return uids;
    }


    /**
     * pos indexes dataList, and the whole list with the position is passed on along with the
     * room's subType; a tap event is then recorded.
     */
    public void onRooKieItemClick(int pos, Bitmap bitmap) {
        BusinessHelper.getInstance().goNormalRoom(baseView, dataList.get(pos), null, bitmap, dataList, pos, false,
                4, dataList.get(pos).subType);

        String eventName = "hot_newhot_enterroom";
        ExtendUtilKt.onEvent(new TCAgent(), eventName);
    }

    private void setChangeOtherVisiable(int nextFlag) {
        // Only a flag of exactly 1 hides the control: 1 gives GONE, while 0 or 2 give VISIBLE.
        tvChangeOther.setVisibility(nextFlag == 1 ? GONE : VISIBLE);
    }

    /**
     * Builds a new list but changes the entities themselves, setting each room id to that room's
     * uid.
     */
    private List<RoomEntity> addRoomId(List<RoomEntity> list) {
        List<RoomEntity> roomEntities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            RoomLiveEntity entity = (RoomLiveEntity) list.get(i);
            entity.setRoomId(entity.getUid());
            roomEntities.add((RoomEntity) entity);
        }
        return roomEntities;
    }


    /**
     * Callback the adapter uses to report the tapped position and a bitmap.
     */
    public interface OnItemClickListener {
        void onImteClick(int pos, Bitmap bitmap);
    }
}
