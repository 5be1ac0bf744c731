package com.ixnetor.community.entity.biz.im.notify;

/**
 * A rank changed (types 6 and 7): the rank, the change and the value; the tip is the coloured text.
 */
public class RankMessage extends NotifyMessage {
    public Item<String> rank;
    public Item<GeneralContent> change;
    public Item<String> value;
    public int topLevel;

    public Item<String> getRank() {
        return rank;
    }

    public Item<GeneralContent> getChange() {
        return change;
    }

    public Item<String> getValue() {
        return value;
    }

    public int getTopLevel() {
        return topLevel;
    }
}
