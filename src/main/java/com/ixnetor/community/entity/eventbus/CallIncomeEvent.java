package com.ixnetor.community.entity.eventbus;

/**
 * What the receiving side of a call earned by the last minute (bonds), by the whole call (bondsTotal), and the
 * number of gifts it got.
 */
public class CallIncomeEvent {
    public long bonds;
    public long bondsTotal;
    public int num;

    public CallIncomeEvent(long bonds, long bondsTotal, int num) {
        this.bonds = bonds;
        this.bondsTotal = bondsTotal;
        this.num = num;
    }
}
