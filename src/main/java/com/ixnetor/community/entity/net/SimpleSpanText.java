package com.ixnetor.community.entity.net;

/**
 * An entry banner text: the styled message and the kind of effect behind it.
 */
public class SimpleSpanText extends YzSpanText {
    /** 0 none, otherwise the privilege whose entry effect plays */
    public int type;
}
