package com.ixnetor.community.entity.biz;

/**
 * One of the app's own expressions: written as its name ("[smile]") and shown as its picture.
 */
public class ExpressionEntity {
    public final String name;
    public final int resId;

    public ExpressionEntity(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }
}
