package com.ixnetor.community.ui.bindingadapter;

import com.ixnetor.community.entity.net.RespSingleLiveBean;
import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.ui.widget.SexAgeView;

/**
 * Binding adapters of SexAgeView: the sex and age of a room's anchor or of a 1:1 live host.
 */
public class SexAgeViewBindingAdapter {

    public static void setSexAge(SexAgeView view, RoomEntity room) {
        if (room != null) {
            view.setSex(room.getSex(), room.getAge());
        }
    }

    public static void setSexAge(SexAgeView view, RespSingleLiveBean.ResultsBean data) {
        if (data != null) {
            view.setSex(data.getSex(), data.getAge());
        }
    }
}
