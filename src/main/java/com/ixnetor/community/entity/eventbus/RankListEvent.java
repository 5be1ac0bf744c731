package com.ixnetor.community.entity.eventbus;

/**
 * Posted to the rank lists. evenType 2: the province filter changed; rankListType 4 charm,
 * 5 wealth.
 */
public class RankListEvent {
    public int evenType;
    public int rankListType;

    public RankListEvent(int evenType, int rankListType) {
        this.evenType = evenType;
        this.rankListType = rankListType;
    }
}
