package com.ixnetor.community.entity.biz.im.singlechat;

/**
 * A message whose body is a text (content).
 */
public class BaseSingleContentMessage extends BaseSingleMessage {
    public String content;
}
