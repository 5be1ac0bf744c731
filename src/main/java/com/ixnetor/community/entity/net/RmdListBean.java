package com.ixnetor.community.entity.net;

import java.io.Serializable;
import java.util.List;

/**
 * A group of recommended rooms of the hot list (activity anchors, featured anchors, the hot
 * recommendation): its type, the label icon and the rooms.
 */
public class RmdListBean implements Serializable {
    public Integer type;
    public String icon;
    public String iconmd5;
    public List<RoomEntity> rooms;
}
