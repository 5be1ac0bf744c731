package com.ixnetor.community.ui.bindingadapter;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.im.singlechat.SingleLocationMessage;

/**
 * Binding adapter of the map picture of a location message (no map service here: a map
 * placeholder; the address is shown beside it).
 */
public class ChatLocationMessageBindingAdapter {

    public static void locationMessage(YzImageView mapView, SingleLocationMessage message) {
        mapView.setImageResource(R.drawable.f1b_location_map);
    }
}
