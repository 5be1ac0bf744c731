/*
 * Builds system lines for the room chat as YzSpanText whose text lives in msg, rendered through
 * SpanTextUtils with the user config's zhai-level setting. The three barrage hints share
 * levelTips, which looks up the required level in the config's barrage list at index 0, 1 and 2 in
 * the order the methods appear. The red envelope hint takes no level.
 */
package com.ixnetor.community.entity.im.room.msg;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.ixnetor.common.ui.widget.ClickAdapter;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.RoomConstants;
import com.ixnetor.community.entity.net.RespUserConfig;
import com.ixnetor.community.entity.net.YzSpanText;
import com.ixnetor.community.helper.SpanTextUtils;
import com.ixnetor.community.helper.UserConfigHelper;

/**
 * A system line in the room chat (gift awards, managers, warnings), and the hints shown when a
 * barrage or a red envelope cannot be sent yet.
 */
public class RoomTipsMessage extends YzSpanText {
    public int type;

    public SpannableString getColorfulString(TextView textView, ClickAdapter nameCardClickListener, final ClickAdapter contentClickListener) {
        // A method reference on a null target would throw at once, so a null adapter is passed on
        // as null instead of being wrapped.
        View.OnClickListener contentClick = contentClickListener == null ? null : contentClickListener::onClick;
        return SpanTextUtils.getSpanString(textView, nameCardClickListener, contentClick,
                UserConfigHelper.getInstance().showZhaiLevel(), RoomConstants.ZHAI_LEVEL_ICON_SIZE, this, msg);
    }

    private static RoomTipsMessage levelTips(int stringId, int barrageIndex) {
        RoomTipsMessage tips = new RoomTipsMessage();
        // Level stays 0 when the config, its barrage list or the index is missing, so the hint
        // then shows 0.
        int level = 0;
        RespUserConfig config = UserConfigHelper.getInstance().getConfig();
        if (config != null && config.barrage != null && barrageIndex >= 0 && barrageIndex < config.barrage.size()) {
            level = config.barrage.get(barrageIndex).level;
        }
        // Replaces every #level# placeholder; for example, a level of 5 at that index turns
        // #level# into 5.
        tips.msg = ResourceUtils.getString(stringId).replace("#level#", String.valueOf(level));
        return tips;
    }

    public static RoomTipsMessage getBarrageSendTips() {
        return levelTips(R.string.barrage_level_tips, 0);
    }

    public static RoomTipsMessage getColorBarrageSendTips() {
        return levelTips(R.string.color_barrage_send_tips, 1);
    }

    public static RoomTipsMessage getAllBarrageSendTips() {
        return levelTips(R.string.all_barrage_send_tips, 2);
    }

    public static RoomTipsMessage getHongbaoSendTips() {
        // The resource text is used as is, with no placeholder to fill.
        RoomTipsMessage tips = new RoomTipsMessage();
        tips.msg = ResourceUtils.getString(R.string.room_hongbao_send_level_tips);
        return tips;
    }
}
