package com.ixnetor.community.entity.biz.im.notify;

/**
 * The helper who stood in is done (type 4); the text is the coloured text.
 */
public class ImportantHelperReplaceMessage extends NotifyMessage {
}
