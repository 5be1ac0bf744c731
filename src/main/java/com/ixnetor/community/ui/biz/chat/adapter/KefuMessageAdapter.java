/*
 * Keeps the customer service chat's messages in one list with index 0 newest, and binds each
 * message to one of four layouts. KeFuFragment feeds it: addOrUpdate for new and changed messages,
 * addOlder for pages read from storage, and remove for deletions. Each change sends the matching
 * notify call, so the RecyclerView updates only the affected rows. The view type packs message
 * type and side into one int, which getItemLayoutId unpacks.
 */
package com.ixnetor.community.ui.biz.chat.adapter;

import android.databinding.ViewDataBinding;

import com.ixnetor.common.base.BaseBindingAdapter;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of the customer service chat, newest first: texts and pictures, the user's own ("from") and the
 * service's ("to").
 */
public class KefuMessageAdapter extends BaseBindingAdapter {

    private final List<BaseSingleMessage> messages = new ArrayList<>();
    private final KefuMessageAdapterViewModel viewModel;

    public KefuMessageAdapter(KeFuFragment fragment) {
        this.viewModel = new KefuMessageAdapterViewModel(fragment);
    }

    public List<BaseSingleMessage> getMessages() {
        return messages;
    }

    /** Adds the message as the newest one, or updates it when it is in the list already. */
    public void addOrUpdate(BaseSingleMessage message) {
        // indexOf relies on the message's equals, so a message equal to one already listed
        // replaces it in place instead of being added twice.
        int index = messages.indexOf(message);
        if (index >= 0) {
            messages.set(index, message);
            notifyItemChanged(index);
        } else {
            messages.add(0, message);
            notifyItemInserted(0);
        }
    }

    public void addOlder(List<BaseSingleMessage> older) {
        // Older messages go at the end, the oldest side; start is read before addAll so the
        // inserted range begins right after the old last row.
        int start = messages.size();
        messages.addAll(older);
        notifyItemRangeInserted(start, older.size());
    }

    public void remove(BaseSingleMessage message) {
        int index = messages.indexOf(message);
        if (index >= 0) {
            messages.remove(index);
            notifyItemRemoved(index);
        }
    }

    @Override
    public int getItemViewType(int position) {
        BaseSingleMessage message = messages.get(position);
        // The hundreds hold msgType and the units digit is 0 for the user's own, 1 for the
        // service's: a picture from the service, msgType 2, gives 201.
        return message.msgType * 100 + (message.isFromMe() ? 0 : 1);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        boolean mine = viewType % 100 == 0;
        // Any type other than 2 falls through to the text layouts.
        if (viewType / 100 == 2) {
            return mine ? R.layout.item_singlechat_message_kefu_picture_from : R.layout.item_singlechat_message_kefu_picture_to;
        }
        return mine ? R.layout.item_singlechat_message_kefu_text_from : R.layout.item_singlechat_message_kefu_text_to;
    }

    @Override
    public void onViewBindingCreated(ViewDataBinding binding, int viewType) {
        // The one shared view model is set once per created row, not on each bind.
        binding.setVariable(55, viewModel);
    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {
        binding.setVariable(28, messages.get(position));
        binding.setVariable(37, position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
