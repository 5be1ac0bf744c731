package com.ixnetor.community.entity.biz.im.notify;

import android.text.SpannableString;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.entity.biz.im.BaseMessage;
import com.ixnetor.community.util.YzBusinessUtils;

import java.util.List;

/**
 * A system notification. type picks its kind (and its class): 0 goddess level up, 1 level up, 2/3 recharge
 * succeeded/failed, 4 helper replacement over, 5 live over, 6/7 rank changes, 8/9/11 general, 12 voice or 1:1
 * live ended, 13 live invitation, 14 paid video unlocked, 15 car expired, 16 family join application, 17 quit
 * application, 18 anchor transfer, 19 base pay, 20 anchor transferred in, 21 transfer done, 22 data review,
 * 23 quit application filed, 24/25 direct invite income, 26 anchor invite income, 27 invited registration,
 * 28 invite unbound. Its parts are Items: a title and a content (text, number, coloured text ...). category
 * says where it is listed: 20 notifications, 14/15 official messages, 16 red envelope notices.
 */
public class NotifyMessage extends BaseMessage {

    public static class Item<T> {
        public String title;
        public T content;
    }

    /** A number with its icon. */
    public static class IconEntity {
        public long num;
        public int icon;
    }

    /** A text and its colour ("RRGGBB"). */
    public static class GeneralContent {
        public String content;
        public String color;
    }

    /** A coloured part of a text: its colour. */
    public static class ColorfulSplitItem {
        public String color;
    }

    private static final Gson GSON = new Gson();

    public String id;
    public int type;
    public int category = 20;
    public String title;
    public String msgTime;
    public String content;
    public String date;
    /** A text with coloured parts (see YzBusinessUtils.getColorfulString). */
    public String colorful;
    public List<String> colors;
    public List<String> marks;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public long getTime() {
        return time;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public SpannableString getColorfulString() {
        return YzBusinessUtils.getColorfulString(new SpannableString(StringUtils.getNotNullString(colorful)), colors, marks);
    }

    public String toJson() {
        return GSON.toJson(this);
    }

    /** The notification of the JSON, as the class of its type. */
    public static NotifyMessage fromJson(String json) {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        int type = object.has("type") ? object.get("type").getAsInt() : -1;
        return GSON.fromJson(object, classOf(type));
    }

    private static Class<? extends NotifyMessage> classOf(int type) {
        switch (type) {
            case 0: return RichLevelUpMessage.class;
            case 1: return LevelUpMessage.class;
            case 2: return RechargeSuccessMessage.class;
            case 3: return RechargeFailMessage.class;
            case 4: return ImportantHelperReplaceMessage.class;
            case 5: return LiveOverMessage.class;
            case 6:
            case 7: return RankMessage.class;
            case 8:
            case 9:
            case 11: return GeneralMessage.class;
            case 12: return SoundOrSingleLiveEndMessage.class;
            case 13: return SoundOrSingleLiveInvitationMessage.class;
            case 14: return SingleLivePriceUnlockMessage.class;
            case 15: return ZuoJiaOverdueMessage.class;
            case 16: return ApplyJoinFamilyMessage.class;
            case 17: return ApplyQuitFamilyMessage.class;
            case 18: return AnchorTransferMessage.class;
            case 19: return AnchorApplyBasePayMessage.class;
            case 20: return AnchorByMessage.class;
            case 21: return AnchorTransferQuitMessage.class;
            case 22: return AnchorDataReviewMessage.class;
            case 23: return ApplyQuitFamilySubmitSuccessMessage.class;
            case 24:
            case 25: return DirectInviteIncomeMessage.class;
            case 26: return InviteAnchorIncomeMessage.class;
            case 27: return InviteRegisterYaboMessage.class;
            case 28: return InviteBindingRemoveMessage.class;
            default: return NotifyMessage.class;
        }
    }
}
