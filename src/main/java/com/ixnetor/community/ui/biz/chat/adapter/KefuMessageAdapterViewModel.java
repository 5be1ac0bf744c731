/*
 * Handles the gestures that customer service rows bind to and hands the work to the KeFuFragment
 * it was built with. Resend and remove go back to that fragment, copying goes straight to the
 * system clipboard, and links go to GoWebHelper. It holds no state besides the fragment.
 */
package com.ixnetor.community.ui.biz.chat.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleContentMessage;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment;
import com.ixnetor.community.ui.biz.chat.widget.PromptViewHelper;

/**
 * What a tap on a customer service message does: a failed message is sent again; a long press offers copy and
 * delete; a link opens in the web page.
 */
public class KefuMessageAdapterViewModel {

    private final KeFuFragment fragment;

    public KefuMessageAdapterViewModel(KeFuFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(View view, BaseSingleMessage message, int position) {
        // Only the user's own messages with sendState 1 are resent; a tap on any other message
        // does nothing.
        if (message != null && message.isFromMe() && message.sendState == 1) {
            fragment.reSendMessage(message);
        }
    }

    public boolean onLongClick(View view, final BaseSingleMessage message, int position) {
        if (message == null) {
            return false;
        }
        // Only content messages can be copied, so their menu has two items and every other menu
        // has one; the reported index is read against that layout.
        final boolean text = message instanceof BaseSingleContentMessage;
        String[] items = text ? new String[]{ResourceUtils.getString(R.string.chat_copy), ResourceUtils.getString(R.string.delete)}
                : new String[]{ResourceUtils.getString(R.string.delete)};
        new PromptViewHelper(fragment.getBaseActivity()).show(view, items, new PromptViewHelper.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // Index 0 means copy only in the two-item menu; in the one-item menu index 0 is
                // delete and reaches the else branch.
                if (text && index == 0) {
                    ClipboardManager clipboard = (ClipboardManager) fragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("chat", ((BaseSingleContentMessage) message).content));
                } else {
                    fragment.removeMessage(message);
                }
            }
        });
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    public void onLinkClick(View view, String link, int position) {
        GoWebHelper.getInstance().goWebDefault(fragment, link, true);
    }
}
