/*
 * Holds one shared recharge selection. Each call to set overwrites all five fields together, so a
 * later set replaces what an earlier reader saw.
 */
package com.ixnetor.community.pay;

/**
 * The recharge item the user chose: diamonds, price in yuan, first-recharge doubling and bonus
 * diamonds.
 */
public class PayOrangeItem {
    /**
     * Created eagerly. Its fields stay zero and false until set is first called.
     */
    private static final PayOrangeItem INSTANCE = new PayOrangeItem();

    private int id;
    private float num;
    private float price;
    private boolean doubled;
    private int giveMore;

    public static PayOrangeItem getInstance() {
        return INSTANCE;
    }

    public void set(int id, float num, float price, boolean doubled, int giveMore) {
        this.id = id;
        this.num = num;
        this.price = price;
        this.doubled = doubled;
        this.giveMore = giveMore;
    }

    public int getId() {
        return id;
    }

    public float getNum() {
        return num;
    }

    public float getPrice() {
        return price;
    }

    public boolean isDoubled() {
        return doubled;
    }

    public int getGiveMore() {
        return giveMore;
    }
}
