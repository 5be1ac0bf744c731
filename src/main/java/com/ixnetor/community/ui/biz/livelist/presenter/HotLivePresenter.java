/*
 * Builds the hot live list for a two-column grid. It loads the update config once, requests the
 * first page of type-2 rooms, and rearranges those rooms in place before handing the bean to the
 * view. The rearrangement puts the lead anchor of each activity group first. It then places a
 * rotating hot-recommend anchor at index 1 of the remaining hot rooms, with one rotating featured
 * anchor per type right after it, and inserts the new-star item at index 4. The static last-shown
 * fields carry both rotations across refreshes, and mSize keeps the column parity of refresh and
 * load-more pages in step.
 */
package com.ixnetor.community.ui.biz.livelist.presenter;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.community.entity.net.BannerHotData;
import com.ixnetor.community.entity.net.HomePageRoomDataBean;
import com.ixnetor.community.entity.net.RmdListBean;
import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.entity.net.RoomLiveEntity;
import com.ixnetor.community.entity.net.room.UpdateConfigBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.HotDataUpdateHelper;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.livelist.contract.HotLiveContract;
import com.ixnetor.community.ui.biz.livelist.listener.BannerDisplayListener;
import com.ixnetor.community.util.BannerGenerateUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *@explain 热门
 **/
public class HotLivePresenter extends HotLiveContract.Presenter {

    /**
     * Hot-recommend anchor chosen on the last run. It is static, so the round-robin in
     * insertTop5HotAnchor continues across refreshes and presenter instances, and it is returned
     * unchanged when no hot-recommend group arrives.
     */
    public static RoomEntity lastHotreRoomEntity;

    /**
     * Featured anchor last shown for each recommend type, keyed by RmdListBean.type;
     * findRoomEntityListByRmdList reads it to advance that type by one and writes the new pick
     * back.
     */
    public static Map<Integer, RoomEntity> lastTypeRoomEntityMap = new HashMap<>();

    /**
     * Rooms in the list so far, not counting the rookie item; it is set after a refresh and grows
     * with each non-empty load-more page so needRight parity carries on across pages.
     */
    private int mSize;

    /**
     * Config from the first successful fetch; while it stays null, every refresh fetches it again
     * before loading rooms.
     */
    private UpdateConfigBean mUpdateConfigBean;

    BannerGenerateUtils bannerGenerateUtils =  new BannerGenerateUtils();
    public int lastGridMode = 1;
    /**
     * Banners last offered to the listener, refilled after time filtering on each hot-data
     * success.
     */
    private List<BannerHotData.BannerData> mData = new ArrayList<>();


    /**
     * Fetches banner hot data through HotDataUpdateHelper and hands the time-filtered list to the
     * listener only when it is not empty; failures do nothing.
     */
    public void generateBannerHeader(BannerDisplayListener listener) {

        HotDataUpdateHelper.HotDataCallback<BannerHotData> hotDataCallback = new HotDataUpdateHelper.HotDataCallback<BannerHotData>() {
            @Override
            public void success(BannerHotData data) {
                if (data!=null&&data.getData()!=null) {
                    LogUtils.i("---------获取热数据成功---------"+data.getData().size());
                }
                if (data == null) {
                    return;
                }
                // Cleared before the filtered result is known, so a result whose entries are all
                // filtered out leaves mData empty and the listener is not called.
                mData.clear();
                mData.addAll(bannerGenerateUtils.filterDataByTime(data.getData()));
                if (mData==null||mData.size()==0) {
                    return;
                }
                listener.onAddBanner(mData);
            }

            @Override
            public void fail() {

            }
        };
        HotDataUpdateHelper.getInstance().updateHotDataByType2(BannerHotData.class,hotDataCallback, HotDataUpdateHelper.HotDataType.BANNER_DATA, false);

    }

    /**
     * Delegates to BannerGenerateUtils with both the presenter's own view and the caller's view.
     */
    public void onPageClick(BannerHotData.BannerData data, BaseView view) {
        bannerGenerateUtils.onPageClick(this.view,data,view);
    }


    @Override
    public void onCreate(Bundle savedInstanceState, Bundle extras) {
        super.onCreate(savedInstanceState, extras);
        ((ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(new ActivityManager.MemoryInfo());
    }


    /**
     * The config is fetched only while mUpdateConfigBean is null. Success, failure and exception
     * all go on to load the rooms, so a failed config never blocks the list and is tried again on
     * the next refresh.
     */
    @Override
    public void refreshData() {
        if (mUpdateConfigBean != null) {
            dosomethingAfterRequestSuccess();
        } else {
            HttpUtils.requestUpdateConfig().subscribe(new RxCallbackSubscriber<UpdateConfigBean>() {

                @Override
                public void onSuccess(UpdateConfigBean updateConfigBean) {
                    mUpdateConfigBean = updateConfigBean;
                    // The whole config is kept as JSON under UPDATE_CONFIG, and each switch as its
                    // own boolean under SW_ plus its key; a switch foo=true is written as SW_foo.
                    SharedPrefUtils.write("UPDATE_CONFIG", JSON.toJSONString(updateConfigBean));
                    if (updateConfigBean.getSwitches() != null) {
                        for (Map.Entry<String, Boolean> sw : updateConfigBean.getSwitches().entrySet()) {
                            SharedPrefUtils.write("SW_" + sw.getKey(), sw.getValue());
                        }
                    }
                    dosomethingAfterRequestSuccess();
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    super.onFailed(errorCode, message);
                    dosomethingAfterRequestSuccess();
                }

                @Override
                public void onException(Throwable e) {
                    super.onException(e);
                    dosomethingAfterRequestSuccess();
                }
            });
        }
    }

    /**
     * Requests page 1 with 100 rooms for the current city and getType(). On success the rooms are
     * rearranged inside the ObservableWrapper before the view is told, and only then is the page
     * index reset.
     */
    private void dosomethingAfterRequestSuccess() {

        ((HotLiveContract.Model) model).requestHomePageHouseByType(true, AccountInfoUtils.getCurrentCityCode() + "", 1, 100, getType(), 0, mDataKey)
                .subscribeUiHttpRequest(new RxCallbackSubscriber<HomePageRoomDataBean>() {
                    @Override
                    public void onFailed(int errorCode, String message) {
                        super.onFailed(errorCode, message);
                        view.onReFreshFail(message);
                    }

                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        view.onReFreshException();
                    }

                    @Override
                    public void onSuccess(final HomePageRoomDataBean bean) {
                        ObservableWrapper.create(new ObservableOnSubscribe<Integer>() {
                            @Override
                            public void subscribe(ObservableEmitter<Integer> e) {

                                // Order matters here. Anchors are merged first, grid fields are
                                // set on that merged list and mSize counts it, and only then does
                                // the rookie item go in at index 4, so it is neither counted nor
                                // given span 1.
                                insertActiveHotAnchor(bean.getActivelist(), bean.getRecotype(), bean.getRooms(), bean.fill, bean.getHotrecommend());
                                setHotLiveItemType(bean);
                                if (bean != null && bean.getRooms() != null) {
                                    mSize = bean.getRooms().size();
                                }
                                insertRookieItem(bean, bean.getRooms());
                                e.onNext(0);
                            }
                        }).compose(RxSchedulers.<Integer>io_main())
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer value) {
                                        view.onReFreshSuccess(bean,false);
                                        // Reset after the view has the data, so the next
                                        // loadMoreData asks for page 2.
                                        mPageInex = 1;
                                    }
                                });
                    }
                });
    }

    /**
     * Requests page mPageInex + 1 and gives every room on it itemType 300 and span 1. The page
     * index advances only when the page had rooms; an empty page tells the view there is no more
     * data.
     */
    @Override
    public void loadMoreData() {
        ((HotLiveContract.Model) model).requestHomePageHouseByType(true, AccountInfoUtils.getCurrentCityCode() + "", mPageInex + 1, 100, getType(), 0, mDataKey)
                .subscribeUiHttpRequest(new RxCallbackSubscriber<HomePageRoomDataBean>() {

                    @Override
                    public void onSuccess(HomePageRoomDataBean bean) {
                        // When this is false the bean shows its own toast, and the list, mSize and
                        // page index stay unchanged.
                        if (bean.httpRequestSuccess()) {
                            if (bean.getRooms() != null && bean.getRooms().size() > 0) {
                                for (int i = 0; i < bean.getRooms().size(); i++) {
                                    RoomEntity roomEntity = bean.getRooms().get(i);
                                    roomEntity.itemType = 300;
                                    roomEntity.spanSize = 1;
                                    // Continues the even-position needRight pattern of
                                    // setHotLiveItemType over the whole list. With mSize 5, local
                                    // i 1 is overall position 6, so odd local indices are marked;
                                    // with mSize 4, even ones are.
                                    if (mSize % 2 == 0) {
                                        if (i % 2 == 0) {
                                            roomEntity.needRight = true;
                                        }
                                    } else {
                                        if (i % 2 == 1) {
                                            roomEntity.needRight = true;
                                        }
                                    }
                                }
                                mSize = mSize + bean.getRooms().size();
                            }
                            view.onLoadMoreSuccess(bean);
                            if (bean.getRooms() == null || bean.getRooms().size() == 0) {
                                view.noMoreData();
                            } else
                                mPageInex++;
                        } else
                            bean.toastDetail();
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        super.onFailed(errorCode, message);
                        view.onLoadMoreFail(message);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        if (e != null)
                            view.onLoadMoreFail(e.getMessage());
                    }

                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        view.onLoadMoreFail("");
                    }
                });
    }

    /**
     * Fills grid defaults on the merged rooms. A lone room spans both columns; otherwise an
     * itemType of 0 becomes 300, a spanSize of 0 becomes 1, and rooms at even indices get
     * needRight, while non-zero values are kept.
     */
    private void setHotLiveItemType(HomePageRoomDataBean bean) {
        if (bean.getRooms() != null && bean.getRooms().size() > 0) {
            if (bean.getRooms().size() == 1) {
                bean.getRooms().get(0).spanSize = 2;
                bean.getRooms().get(0).needRight = true;
            } else
                for (int i = 0; i < bean.getRooms().size(); i++) {
                    RoomEntity roomEntity = bean.getRooms().get(i);
                    if (roomEntity.itemType == 0)
                        roomEntity.itemType = 300;
                    if (roomEntity.spanSize == 0)
                        roomEntity.spanSize = 1;
                    if (i % 2 == 0)
                        roomEntity.needRight = true;
                }
        }
    }

    /**
     * Puts one anchor from the hot-recommend group at index 1 of hotroom, moving round-robin on
     * from the last pick, and returns it; candidates get subType 1 plus the group's icon, type and
     * iconmd5. It returns lastHotreRoomEntity when reco is null, and null when either list is
     * empty.
     */
    public RoomEntity insertTop5HotAnchor(List<RoomEntity> hotroom, RmdListBean reco) {
        if(reco == null)return lastHotreRoomEntity;
        List<RoomEntity> recos = addRoomId(reco.rooms, 1);
        if (CollectionsUtils.isEmpty(recos) || CollectionsUtils.isEmpty(hotroom)) return null;
        //获取上次TOP房间的位置，顺序轮询
        int position = indexOf(recos, lastHotreRoomEntity);
        // Wraps to the start when the last pick is gone from the group or was its final entry:
        // with recos A, B, C, a last pick of B gives C, and a last pick of C gives A.
        if (position < 0 || position >= recos.size() - 1) {
            position = 0;
        } else {
            position = position + 1;
        }
        int indexHotRoom;
        RoomEntity entity;
        for (int i = position; i < recos.size(); i++) {
            entity = recos.get(i);
            //填充信息
            entity.icon = (reco.icon);
            entity.type = reco.type;
            entity.iconmd5 = reco.iconmd5;
            if (isContains(hotroom, entity)) {
                indexHotRoom = indexOf(hotroom, entity);
                // An anchor already lower in the list is moved up to index 1, and any other
                // entries with its uid are dropped.
                if (indexHotRoom >= 2) {
                    entity = hotroom.remove(indexHotRoom);
                    entity.icon = (reco.icon);
                    entity.type = reco.type;
                    entity.iconmd5 = reco.iconmd5;
                    removeSameData(entity, hotroom);
                    hotroom.add(1, entity);
                    lastHotreRoomEntity = entity;
                    return entity;
                } else if (indexHotRoom == 0) {
                    //已在首位的主播从推荐列表中移除，继续查找
                    recos.remove(i);
                    // After the removal, i - 1 makes the loop retry the same index, and -1 wraps
                    // to the start when the removed entry was last. With recos A, B, where B is
                    // hotroom index 0 and i is 1, B is removed, i becomes -1, and A is tried next.
                    if (i>=recos.size()){
                        i = -1;
                    }else {
                        i-=1;
                    }

                } else if (indexHotRoom == 1) {
                    //已在第2位时替换为当前推荐数据
                    hotroom.remove(1);
                    removeSameData(entity, hotroom);
                    hotroom.add(1, entity);
                    lastHotreRoomEntity = entity;
                    return entity;
                }
                continue;
            } else {
                // An anchor not yet in the hot list is added at index 1 as a new entry.
                removeSameData(entity, hotroom);
                hotroom.add(1, entity);
                entity.setRoomId(entity.getUid());
                lastHotreRoomEntity = entity;
                return entity;
            }
        }
        // Every pass either returns or removes a candidate, so this is reached only after all
        // candidates were removed for sharing the uid of hotroom's first entry.
        return lastHotreRoomEntity;
    }

    /**
     * Rebuilds rooms in place as the activity anchors, followed by the hot rooms with the
     * hot-recommend anchor at index 1 and the featured anchors right after it. Activity anchors
     * are taken out of the hot, featured and hot-recommend sets, and featured anchors out of the
     * hot set, so the earlier slot wins.
     */
    private void insertActiveHotAnchor(List<RmdListBean> activelist, List<RmdListBean> recotype, List<RoomEntity> rooms, int fill, RmdListBean hotrecommend) {
        if (rooms == null) rooms = new ArrayList<>();
        //从热门列表中取出活动、推荐、热门推荐的主播，再插入热门列表中
        List<RoomEntity> hotRooms = new ArrayList<>();
        RoomEntity firstRoom = null;
        if (CollectionsUtils.isNotEmpty(rooms)) firstRoom = rooms.get(0);
        hotRooms.addAll(rooms);
        // rooms is the bean's own list, so clearing and refilling it changes what the view later
        // receives.
        rooms.clear();
        //查找活动主播
        List<RoomEntity> roomEntityActivities = changeRoomEntityList(activelist);//1
        //查找featured 主播
        List<RoomEntity> roomEntityRecos = findRoomEntityListByRmdList(recotype);//2
        // 查找热门推荐主播
        RmdListBean rmdListBean = hotrecommend;//3

        if (rmdListBean != null && rmdListBean.rooms != null && rmdListBean.rooms.size() > 0) {
            List<RoomEntity> list = rmdListBean.rooms;
            removeSameData(list, roomEntityActivities);
            rmdListBean.rooms = list;
        }
        //合并活动主播
        rooms.addAll(roomEntityActivities);
        //热门主播和featured主播中排除活动主播
        hotRooms.removeAll(roomEntityActivities);
        roomEntityRecos.removeAll(roomEntityActivities);

        // The first hot room keeps its place instead of also being shown as a featured anchor.
        if (firstRoom != null && roomEntityRecos.contains(firstRoom))
            roomEntityRecos.remove(firstRoom);

        //热门主播中排除 featured主播
        hotRooms.removeAll(roomEntityRecos);

        //fill 为 0 时去重
        if (fill == 0) {
            hotRooms = CollectionsUtils.removeDuplicate(hotRooms);
        }
        // With no top anchor, index stays 0 and featured anchors go in at index 1. If the returned
        // top is not in hotRooms, indexOf gives -1 and they go in at index 0. They are dropped
        // entirely when hotRooms is empty.
        int index = 0;
        RoomEntity top = insertTop5HotAnchor(hotRooms, rmdListBean);
        if (top != null) {
            roomEntityRecos.remove(top);
            index = hotRooms.indexOf(top);
        }
        //合并推荐主播
        if (CollectionsUtils.isNotEmpty(hotRooms)) hotRooms.addAll(index + 1, roomEntityRecos);

        //最终加入合并了推荐主播的热门列表
        rooms.addAll(hotRooms);
    }

    /**
     * 取每组列表的第一个主播包装成房间数据
     */
    private List<RoomEntity> changeRoomEntityList(List<RmdListBean> rmdListBeanList) {
        // Each lead room is stamped with roomId from its uid, subType 4 and the group's type and
        // icons; groups with no rooms are skipped, and the result goes through
        // CollectionsUtils.removeDuplicate.
        List<RoomEntity> roomEntities = new ArrayList<>();
        if (CollectionsUtils.isNotEmpty(rmdListBeanList)) {
            RmdListBean rmd;
            for (int i = 0; i < rmdListBeanList.size(); i++) {
                rmd = rmdListBeanList.get(i);
                if (CollectionsUtils.isNotEmpty(rmd.rooms)) {
                    RoomEntity entity = rmd.rooms.get(0);
                    entity.setRoomId(entity.getUid());
                    entity.type = rmd.type;
                    entity.subType = 4;
                    entity.iconmd5 = rmd.iconmd5;
                    entity.icon = rmd.icon;
                    roomEntities.add(entity);
                }
            }
        }
        return CollectionsUtils.removeDuplicate(roomEntities);
    }

    /**
     * Picks one featured anchor per recommend group, advancing from the room stored for that type.
     * Rooms X, Y, Z with last pick Y give Z, and a last pick of Z or one not found gives X. The
     * pick gets subType 2 and the group's type and icons.
     */
    private List<RoomEntity> findRoomEntityListByRmdList(List<RmdListBean> rmdBeans) {
        List<RoomEntity> roomEntities = new ArrayList<>();
        if (CollectionsUtils.isNotEmpty(rmdBeans)) {
            RmdListBean rmdListBean;
            for (int i = 0; i < rmdBeans.size(); i++) {
                rmdListBean = rmdBeans.get(i);
                if (CollectionsUtils.isNotEmpty(rmdListBean.rooms)) {
                    int position = 0;
                    //获取上次该类型展示的房间，并自增1
                    RoomEntity lastRoom = lastTypeRoomEntityMap.get(rmdListBean.type);
                    int index = indexOf(rmdListBean.rooms, lastRoom);
                    if (index < 0 || index >= rmdListBean.rooms.size() - 1) {
                        position = 0;
                    } else {
                        position = index + 1;
                    }
                    RoomEntity currentRoom = rmdListBean.rooms.get(position);
                    currentRoom.setRoomId(currentRoom.getUid());
                    currentRoom.type = rmdListBean.type;
                    currentRoom.subType = 2;
                    currentRoom.iconmd5 = rmdListBean.iconmd5;
                    currentRoom.icon = rmdListBean.icon;
                    roomEntities.add(currentRoom);
                    //记录上次展现的该类型的内容
                    lastTypeRoomEntityMap.put(rmdListBean.type, currentRoom);
                }
            }
        }
        return CollectionsUtils.removeDuplicate(roomEntities);
    }


    /**
     * Removes every entry sharing entity's uid; i-- keeps the loop from skipping the element that
     * slides into the removed slot. Returns the same list.
     */
    private List<RoomEntity> removeSameData(RoomEntity entity, List<RoomEntity> list) {
        //去掉相同的主播数据
        for (int i = 0; i < list.size(); i++) {
            if (entity.getUid() == list.get(i).getUid()) {
                list.remove(i);
                i--;
            }
        }
        return list;
    }

    /**
     * Removes from olds every entry whose uid appears in news, and returns olds itself.
     */
    private List<RoomEntity> removeSameData(List<RoomEntity> olds, List<RoomEntity> news) {
        //去掉相同的主播数据
        for (int i = 0; i < news.size(); i++) {
            RoomLiveEntity livingEntity = news.get(i);
            for (int j = 0; j < olds.size(); j++) {
                if (livingEntity.getUid() == olds.get(j).getUid()) {
                    olds.remove(j);
                    j--;
                }
            }
        }
        return olds;
    }


    /**
     * The first new-star room becomes a full-width item (itemType 100, span 2) whose rookieList
     * holds the whole new-star list, itself included, with subType 3. It goes in at index 4, or at
     * the end when rooms has fewer than four entries.
     */
    private void insertRookieItem(HomePageRoomDataBean bean, List<RoomEntity> rooms) {
        if (rooms != null && bean.getNewstar() != null && CollectionsUtils.isNotEmpty(bean.getNewstar().list)) {
            RoomEntity roomEntity = bean.getNewstar().list.get(0);
            roomEntity.rookieList = addRoomId(bean.getNewstar().list, 3);
            roomEntity.setChange(bean.getNewstar().change);
            roomEntity.itemType = 100;
            roomEntity.spanSize = 2;
            if (rooms.size() >= 4) {
                rooms.add(4, roomEntity);// 固定插入到下标4的位置
            } else {
                rooms.add(roomEntity);
            }
        }
    }

    /**
     * Stamps each room in place with roomId from its uid and the given subType, and returns a new
     * list holding the same objects.
     */
    private List<RoomEntity> addRoomId(List<RoomEntity> list, int subType) {
        List<RoomEntity> result = new ArrayList<>();
        RoomEntity roomEntity;
        for (int i = 0; i < list.size(); i++) {
            roomEntity = list.get(i);
            roomEntity.setRoomId(roomEntity.getUid());
            roomEntity.subType = subType;
            result.add(roomEntity);
        }
        return result;
    }

    /**
     * Matches by uid rather than equals, like removeSameData.
     */
    private boolean isContains(List<RoomEntity> list, RoomEntity entity) {
        for (RoomEntity entity1 : list) {
            if (entity1.getUid() == entity.getUid())
                return true;
        }
        return false;
    }

    /**
     * Returns the first index whose uid matches, or -1 for an empty list or a null entity, which
     * the round-robin callers treat as starting from 0.
     */
    private int indexOf(List<RoomEntity> list, RoomEntity entity) {
        if (CollectionsUtils.isEmpty(list) || entity == null) return -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUid() == entity.getUid())
                return i;
        }
        return -1;
    }

    /**
     * Sent as the room type of both the refresh and load-more requests.
     */
    @Override
    public int getType() {
        return 2;
    }
}
