/*
 * Keeps several server-provided resource lists, keyed by an int type, in three tiers: in-memory
 * fields and resourceListMap, a JSON copy in shared preferences, and a network request.
 * getReourceList walks those tiers in that order. For most types it sends the stored list's
 * resourceListKey so the server can answer that nothing changed. HttpSubscribe handles the answer:
 * tryToDownloadResource stores new data in memory and runs download checks, saveList writes it to
 * preferences, and syncResourceIfNeedAndCallbackUiSuccess merges it into the type-1 list on one
 * background thread before posting the callback. resourceListStates and the updating flags are
 * raised when a request starts and cleared in onComplete.
 */
package com.ixnetor.community.helper;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.common.util.JsonUtils;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.entity.base.BaseResourceBean;
import com.ixnetor.community.entity.base.BaseResourceList;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.entity.hotdata.RespMotoringList;
import com.ixnetor.community.entity.net.RespGiftList;
import com.ixnetor.community.helper.resource.ResourceSyncUtils;
import com.ixnetor.community.helper.wep.download.AllResourceDownload;
import com.ixnetor.community.helper.wep.download.BagGiftResourceDownload;
import com.ixnetor.community.net.HttpUtils;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ResourceListUpdateHelper {
    /**
     * Created lazily in getInstance; every caller shares the state below through this one object.
     */
    private static ResourceListUpdateHelper instance;
    private boolean updatingRoomGiftData;   //是否在更新房间礼物列表数据
    private boolean updatingSingleGiftData;    //是否在更新单聊礼物列表数据
    private boolean updatingSingleLiveGiftData;    //是否在更新单播礼物列表数据
    private boolean updatingMotoringData;   //是否在更新座驾资源列表
    /**
     * 按类型缓存各种资源列表
     */
    public final SparseArray<BaseResourceList> resourceListMap = new SparseArray<>();
    /**
     * 各种资源列表是否正在请求中，默认为false
     */
    public final SparseBooleanArray resourceListStates = new SparseBooleanArray();
    /**
     * Latest lists for types 1 to 4, set by tryToDownloadResource; getReourceList serves these
     * before it looks in resourceListMap.
     */
    private RespGiftList newestRoomGiftData;
    private RespGiftList newestSingleGiftData;
    private RespGiftList newestSingleLiveGiftData;
    private RespMotoringList newestMotoringData;
    /**
     * One worker thread, so merges queued by syncResourceIfNeedAndCallbackUiSuccess run one at a
     * time, in the order they were submitted.
     */
    private Executor threadPool = Executors.newSingleThreadExecutor();

    private ResourceListUpdateHelper() {
    }

    /**
     * The constructor is private, so this is the only way to get the helper.
     */
    public static ResourceListUpdateHelper getInstance() {
        if (instance == null)
            instance = new ResourceListUpdateHelper();
        return instance;
    }

    public boolean isUpdatingRoomGiftData() {
        return updatingRoomGiftData;
    }

    public boolean isUpdatingSingleLiveGiftData() {
        return updatingSingleLiveGiftData;
    }

    public boolean isUpdatingMotoringData() {
        return updatingMotoringData;
    }

    /**
     * 获取资源列表
     * <p>
     * 或者重新请求网络
     */

    public <T extends BaseResourceList> void getReourceList(ResourceListCallBack callBack,
                                                            boolean isForceFetchData, int roomGiftDataType, Class<T> cls) {
        // 内存获取房间礼物数据
        if (!isForceFetchData && newestRoomGiftData != null && callBack != null &&
                roomGiftDataType == 1) {
            // Each memory shortcut needs isForceFetchData false and a non-null callBack; with a
            // null callBack the method skips every copy in memory and goes on to the stored copy
            // and the network.
            callBack.onDataInstance(newestRoomGiftData);
            return;
        }
        // 内存获取单聊礼物数据
        if (!isForceFetchData && newestSingleGiftData != null && callBack != null &&
                roomGiftDataType == 2) {
            callBack.onDataInstance(newestSingleGiftData);
            return;
        }
        // 内存获取单播礼物数据
        if (!isForceFetchData && newestSingleLiveGiftData != null && callBack != null &&
                roomGiftDataType == 3) {
            callBack.onDataInstance(newestSingleLiveGiftData);
            return;
        }
        // 内存获取座驾数据
        if (!isForceFetchData && newestMotoringData != null && callBack != null &&
                roomGiftDataType == 4) {
            callBack.onDataInstance(newestMotoringData);
            return;
        }

        // Generic memory fallback for types without a dedicated field, such as 6, using whatever
        // tryToDownloadResource last put in resourceListMap.
        if (!isForceFetchData && resourceListMap.get(roomGiftDataType) != null && callBack != null) {
            callBack.onDataInstance(resourceListMap.get(roomGiftDataType));
            return;
        }
        // orgEtag stays null when nothing is stored, for example on first launch or for type 6,
        // which getResourceGiftListFromLocalData does not read; the request then carries no key.
        String orgEtag = null;
        //原ETAG
        T orgList = getResourceGiftListFromLocalData(roomGiftDataType, cls);
        if (orgList != null) {
            orgEtag = orgList.resourceListKey();
        }
        // Marks the type as in flight before any request starts; HttpSubscribe.onComplete clears
        // it, and isUpdatingResource reads it.
        resourceListStates.put(roomGiftDataType, true);
        switch (roomGiftDataType) {
            case 1://房间礼物
                updatingRoomGiftData = true;
                new AllResourceDownload().requestLiveList(orgEtag).
                        subscribeUiHttpRequest(new HttpSubscribe<T>(roomGiftDataType, callBack, orgList));
                break;
            case 2://单聊礼物
                HttpUtils.requestSingleChatGiftList(orgEtag).
                        subscribeUiHttpRequest(new HttpSubscribe<T>(roomGiftDataType, callBack, orgList));
                break;
            case 3://单播礼物
                updatingSingleLiveGiftData = true;
                HttpUtils.requestSingleLiveGiftList(orgEtag).
                        subscribeUiHttpRequest(new HttpSubscribe<T>(roomGiftDataType, callBack, orgList));

                break;
            case 4://座驾
                // Type 4 prefers the stored copy: unless forced, a saved list is delivered and
                // passed to tryToDownloadResource with no network call.
                if (orgList != null && !isForceFetchData) {
                    newestMotoringData = (RespMotoringList) orgList;
                    if (callBack != null) {
                        callBack.onDataInstance(((RespMotoringList) orgList));
                    }
                    tryToDownloadResource(roomGiftDataType, newestMotoringData);
                    return;
                }
                updatingMotoringData = true;
                // This request takes no key, so a forced or first-time type-4 fetch always asks
                // for the full list.
                HttpUtils.requestMotoringResource().
                        subscribeUiHttpRequest(new HttpSubscribe<T>(roomGiftDataType, callBack, orgList));
                break;
            case 6://背包资源下载
                // Type 6 uses RxSchedulers.io_main() and a plain subscribe, where the other types
                // use subscribeUiHttpRequest.
                new BagGiftResourceDownload().requestLiveList(orgEtag).compose(RxSchedulers.io_main()).subscribe(new HttpSubscribe<T>(roomGiftDataType, callBack, orgList));
                break;
        }
    }

    /**
     * Makes bean the current list for its type in resourceListMap and in the matching newest
     * field, then asks ResourceDownloadCenterManager to check its items for types 1, 3 and 4.
     * Types 1 to 3 must pass a RespGiftList and type 4 a RespMotoringList, or the cast throws
     * ClassCastException; type 6 is only stored in the map.
     */
    public void tryToDownloadResource(int roomGiftDataType, BaseResourceList bean) {
        resourceListMap.put(roomGiftDataType, bean);
        switch (roomGiftDataType) {
            case 1:
                newestRoomGiftData = (RespGiftList) bean;
                ResourceDownloadCenterManager.getInstance().checkGiftListUpdate(bean.getResourceList());
                // Records each item's level as delivered in orgLevel.
                backupOrgLevel(newestRoomGiftData);
                break;
            case 2://聊天不下载资源
                newestSingleGiftData = (RespGiftList) bean;
                backupOrgLevel(newestSingleGiftData);
                break;
            case 3:
                newestSingleLiveGiftData = (RespGiftList) bean;
                ResourceDownloadCenterManager.getInstance().checkGiftListUpdate(bean.getResourceList());
                backupOrgLevel(newestSingleLiveGiftData);
                break;
            case 4:
                newestMotoringData = (RespMotoringList) bean;
                ResourceDownloadCenterManager.getInstance().checkGiftListUpdate(bean.getResourceList());
                break;
        }
    }

    /**
     * 同步推送礼物到资源
     */
    public void syncPushGift(BaseResourceBean gift) {
        // Pushed items reach only the type-1 list; nothing happens until that list is loaded and
        // non-empty.
        BaseResourceList target = resourceListMap.get(1);
        if (target == null || CollectionsUtils.isEmpty(target.getResourceList()))
            return;
        ResourceSyncUtils.syncNoDownResource(target.getResourceList(), gift);

    }

    /**
     * 同步gift资源 等级，余额等
     *
     * @param resourceBean
     */
    public void syncDownloadGiftResource(BaseResourceBean resourceBean) {
        // Applies the same update to both the type-1 and the type-3 list, each only if it is
        // loaded and non-empty.
        BaseResourceList targetForRoom = resourceListMap.get(1);
        BaseResourceList targetForPublish = resourceListMap.get(3);

        if (targetForRoom != null && !CollectionsUtils.isEmpty(targetForRoom.getResourceList()))
            ResourceSyncUtils.syncResource(targetForRoom.getResourceList(), resourceBean);
        if (targetForPublish != null && !CollectionsUtils.isEmpty(targetForPublish.getResourceList()))
            ResourceSyncUtils.syncResource(targetForPublish.getResourceList(), resourceBean);
    }

    /**
     * 备份礼物的等级，该等级当前用户的原始等
     *
     * @param dataObject
     */
    private void backupOrgLevel(RespGiftList dataObject) {
        // The list must be non-null; an empty list leaves nothing to copy.
        List<ResourceGiftBean> resourceList = dataObject.getResourceList();
        for (ResourceGiftBean bean : resourceList) {
            bean.orgLevel = bean.getLevel();
        }
    }

    /**
     * Stores the whole list as JSON under one preferences key per type; the keys must match those
     * read in getResourceGiftListFromLocalData and removed in cleanGiftResource. Type 6 and other
     * codes are not saved.
     */
    private void saveList(BaseResourceList gifts, int code) {
        switch (code) {
            case 1:
                SharedPrefUtils.write("RESOURCE_ROOM_GIFT_LIST", JsonUtils.formatToJson(gifts));
                break;
            case 2:
                SharedPrefUtils.write("RESOURCE_SINGLE_GIFT_LIST", JsonUtils.formatToJson(gifts));
                break;
            case 3:
                SharedPrefUtils.write("RESOURCE_SINGLE_LIVE_GIFT_LIST", JsonUtils.formatToJson(gifts));
                break;
            case 4:
                SharedPrefUtils.write("RESOURCE_MOTORING_LIST", JsonUtils.formatToJson(gifts));
                break;
        }
    }

    /**
     * 从本地获取相应的资源列表
     *
     * @param roomGiftDataType
     * @param <T>
     * @return
     */
    public <T extends BaseResourceList> T getResourceGiftListFromLocalData(int roomGiftDataType, Class<T> cls) {
        // Returns null when the type has no key (such as 6), when nothing is stored, or when
        // parsing throws; the exception is printed and swallowed.
        String orgDataJson = null;
        try {
            switch (roomGiftDataType) {
                case 1:
                    orgDataJson = SharedPrefUtils.readString("RESOURCE_ROOM_GIFT_LIST");
                    break;
                case 2:
                    orgDataJson = SharedPrefUtils.readString("RESOURCE_SINGLE_GIFT_LIST");
                    break;
                case 3:
                    orgDataJson = SharedPrefUtils.readString("RESOURCE_SINGLE_LIVE_GIFT_LIST");
                    break;

                case 4:
                    orgDataJson = SharedPrefUtils.readString("RESOURCE_MOTORING_LIST");
                    break;
            }
            T orgData = null;
            // Only non-empty strings are parsed, and with cls, so cls must match the type that
            // wrote this key.
            if (StringUtils.isNotEmpty(orgDataJson)) {
                orgData = JsonUtils.getBean(cls, orgDataJson);
            }
            return orgData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 主动同步礼物资源，当发现本地没有是立即下载
     */
    public void syncResourceIfNeedAndCallbackUiSuccess(final int roomGiftDataType, final BaseResourceList bean, final
    ResourceListCallBack callBack) {

        // Types 1, 3 and 6 go through the background merge; every other type gets its callback at
        // once, on the calling thread.
        switch (roomGiftDataType) {
            case 1:
            case 6:
            case 3:
                // The type-1 list is read once, before the task runs. When onSuccess calls this
                // for type 1, tryToDownloadResource has already stored bean under key 1, so target
                // is non-null and no new request starts.
                final BaseResourceList target = resourceListMap.get(1);
                // If the type-1 list is absent and not being fetched, a fetch starts with a null
                // callback; this call then skips the merge, but the caller's callback still fires.
                if (target == null && !isUpdatingResource(1)) {
                    ResourceListUpdateHelper.getInstance().getReourceList(null, false, 1, RespGiftList.class);
                }
                threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (target != null) {
                            ResourceSyncUtils.syncResource(target.getResourceList(), bean.getResourceList());
                        }
                        // Runs after the merge on the worker thread, so the posted callback comes
                        // after the merged state is in place.
                        callbackUiSuccess(callBack, bean);
                    }
                });
                break;
            default:
                if (callBack != null) {
                    callBack.onDataInstance(bean);
                }
                break;
        }
    }

    /**
     * 判断资源列表是否正在请求中
     *
     * @param roomGiftDataType
     * @return
     */
    public boolean isUpdatingResource(int roomGiftDataType) {
        // SparseBooleanArray returns false for a type that was never requested.
        return resourceListStates.get(roomGiftDataType);
    }

    /************************************** callback **********************************************/
    /**
     * 在主线程回调数据实例
     *
     * @param callBack
     * @param t
     */
    private void callbackUiSuccess(final ResourceListCallBack callBack, final BaseResourceList t) {
        // A null callback is allowed and makes this a no-op.
        if (callBack == null)
            return;
        YzApplication.commonHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onDataInstance(t);
            }
        });

    }

    /**
     * onDataInstance may run on the caller's thread (memory hits, the stored type-4 copy, types
     * outside 1, 3 and 6) or be posted through commonHandler; onDataError comes only from
     * HttpSubscribe.onFailed.
     */
    public interface ResourceListCallBack<T extends BaseResourceList> {
        void onDataInstance(T dataObject);

        void onDataError();
    }

    /**
     * Handles one request; oldData is the stored copy loaded before the request, reused when the
     * server reports no newer data.
     */
    private class HttpSubscribe<T extends BaseResourceList> extends HttpRxCallbackSubscriber<T> {
        private ResourceListCallBack callBack;
        private int type;
        private T oldData;

        HttpSubscribe(int type, ResourceListCallBack callBack, T oldData) {
            this.type = type;
            this.callBack = callBack;
            this.oldData = oldData;
        }

        @Override
        public void onComplete() {
            // Clears the flags raised in getReourceList; type 6 has only its resourceListStates
            // entry.
            resourceListStates.put(type, false);
            switch (type) {
                case 1:
                    updatingRoomGiftData = false;
                    break;
                case 3:
                    updatingSingleLiveGiftData = false;
                    break;
                case 4:
                    updatingMotoringData = false;
                    break;
                case 2:
                    updatingSingleGiftData = false;
                    break;
            }
        }

        @Override
        public void onSuccess(T dataObject) {
            // Fresh list: it is stored in memory with download checks first, then saved as JSON,
            // then merged and delivered. The store comes first so that the type-1 lookup in
            // syncResourceIfNeedAndCallbackUiSuccess finds it.
            if ((dataObject).httpRequestHasData()) {
                LogUtils.i("包房礼物列表已更新");
                tryToDownloadResource(type, dataObject);
                saveList(dataObject, type);
                LogUtils.i("ResourceListUpdateHelper -> bean:" + dataObject.toString());
                syncResourceIfNeedAndCallbackUiSuccess(type, dataObject, callBack);
            } else if (RespGiftList.CODE_NEWEST_DATA == dataObject.code && oldData != null) {
                LogUtils.i("包房礼物列表没有更新");
                tryToDownloadResource(type, oldData);
                syncResourceIfNeedAndCallbackUiSuccess(type, oldData, callBack);
            }

        }

        @Override
        public void onFailed(Throwable e) {
            super.onFailed(e);
            // On failure the callback gets onDataError and no cached list.
            if (callBack != null)
                callBack.onDataError();
            LogUtils.e("获取包房礼物列表出错");
        }

    }

	/********************************cleanData**************************************************/

    /**
     * 清除缓存的礼物资源
     */
    public void cleanGiftResource() {
        // Removes only the stored JSON; the newest fields and resourceListMap keep their lists, so
        // non-forced getReourceList calls still return them from memory.
        SharedPrefUtils.remove("RESOURCE_ROOM_GIFT_LIST");
        SharedPrefUtils.remove("RESOURCE_SINGLE_GIFT_LIST");
        SharedPrefUtils.remove("RESOURCE_SINGLE_LIVE_GIFT_LIST");
        SharedPrefUtils.remove("RESOURCE_MOTORING_LIST");
    }
}
