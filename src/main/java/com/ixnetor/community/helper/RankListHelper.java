package com.ixnetor.community.helper;

import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.community.entity.ranklist.RankListAreaBean;
import com.ixnetor.community.net.HttpUtils;

/**
 * What the rank list pages share: the province chosen on the charm and the wealth board, the
 * week-star tab, the provinces, and the current user's place on the board shown.
 */
public class RankListHelper {
    /** The area id of the nationwide boards. */
    public static final int NATION_WIDE = -1;
    private static final String NATION_WIDE_NAME = "全国";
    private static RankListHelper instance;

    private int weekStarCurrentList = 0;
    private String charmListAreaName;
    private String richListAreaName;
    private int charmListAreaId = NATION_WIDE;
    private int richListAreaId = NATION_WIDE;
    private int myRankId = -1;
    private RankListAreaBean rankListAreaBean;

    public static synchronized RankListHelper getInstance() {
        if (instance == null) {
            instance = new RankListHelper();
        }
        return instance;
    }

    public static boolean isNationWide(int areaId) {
        return areaId == NATION_WIDE;
    }

    public int getWeekStarCurrentList() { return weekStarCurrentList; }
    public void setWeekStarCurrentList(int weekStarCurrentList) { this.weekStarCurrentList = weekStarCurrentList; }

    public String getCharmListAreaName() { return charmListAreaName == null ? NATION_WIDE_NAME : charmListAreaName; }
    public void setCharmListAreaName(String name) { this.charmListAreaName = name; }
    public String getRichListAreaName() { return richListAreaName == null ? NATION_WIDE_NAME : richListAreaName; }
    public void setRichListAreaName(String name) { this.richListAreaName = name; }

    public int getCharmListAreaId() { return charmListAreaId; }
    public void setCharmListAreaId(int id) { this.charmListAreaId = id; }
    public int getRichListAreaId() { return richListAreaId; }
    public void setRichListAreaId(int id) { this.richListAreaId = id; }

    /** The rank of the current user on the board shown last (-1: not on it). */
    public int getMyRankId() { return myRankId; }
    public void setMyRankId(int myRankId) { this.myRankId = myRankId; }

    /** The provinces, once loaded by getAreaList. */
    public RankListAreaBean getRankListAreaBean() { return rankListAreaBean; }

    public void getAreaList(final GetAreaListListener listener) {
        HttpUtils.getAreaList().subscribeUiHttpRequest(new RxCallbackSubscriber<RankListAreaBean>() {
            @Override
            public void onSuccess(RankListAreaBean bean) {
                rankListAreaBean = bean;
                listener.onSuccess();
            }

            @Override
            public void onFailed(int code, String msg) {
                listener.onFail();
            }

            @Override
            public void onException(Throwable e) {
                listener.onFail();
            }
        });
    }

    public interface GetAreaListListener {
        void onSuccess();

        void onFail();
    }
}
