/*
 * Wraps a list of recommended anchors whose getter never returns null.
 */
package com.ixnetor.community.entity.net;

import java.util.ArrayList;

/**
 * The anchors of a recommended-anchor notification.
 */
public class NotifyReconmmendAnchorEntity {
    private ArrayList<HomePageRoomDataBean.RecommendEntity> anchorList;

    /**
     * When unset, this returns a new empty list that is not stored, so anything added to it is
     * lost.
     */
    public ArrayList<HomePageRoomDataBean.RecommendEntity> getAnchorList() {
        return anchorList == null ? new ArrayList<>() : anchorList;
    }
}
