/*
 * Binds contacts to rows under sticky headers keyed by the first pinyin letter. It keeps the
 * chosen contacts in a list that survives rebinding. check toggles one contact in that list,
 * refreshes its row and reports the new choice. setState switches between view-only (0) and
 * choosing (1) and redraws every row. The checkbox is drawn but not clickable, so choices change
 * only through check.
 */
package com.ixnetor.community.ui.biz.friend.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.ContactEntity;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone contacts under letter headers. State 0 shows them only; state 1 lets the user choose
 * the ones to invite (not those invited or registered already).
 */
public class ContactAdapter extends BaseRecyclerAdapter<ContactEntity> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    /**
     * Holds the chosen contacts in the order they were picked. contains and remove compare by
     * ContactEntity's equals. getChoosedContacts returns this same list, not a copy.
     */
    private final List<ContactEntity> choosed = new ArrayList<>();
    private int state;
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public ContactAdapter(Context context) {
        super(context);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyDataSetChanged();
    }

    public List<ContactEntity> getChoosedContacts() {
        return choosed;
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    /** Flips the choice of the contact at this position. */
    public void check(int position) {
        ContactEntity contact = getItem(position);
        if (contact == null) {
            return;
        }
        // For example, a contact not yet chosen gives chosen = true and is added; a second call on
        // it removes it. check reads neither the adapter state nor the contact's state.
        boolean chosen = !choosed.contains(contact);
        if (chosen) {
            choosed.add(contact);
        } else {
            choosed.remove(contact);
        }
        notifyItemChanged(position);
        if (onCheckedChangeListener != null) {
            // The button argument is null because the change comes from the adapter, not from a
            // CheckBox, so listeners must not use it.
            onCheckedChangeListener.onCheckedChanged(null, chosen);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_contact;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ContactEntity contact, int position) {
        ((TextView) holder.get(R.id.tv_contact_name)).setText(contact.getName());
        ((TextView) holder.get(R.id.tv_contact_phone)).setText(contact.getPhone());
        TextView stateView = (TextView) holder.get(R.id.tv_contact_state);
        // Contact state 2 shows as registered, state 1 as invited, and any other value as empty
        // text.
        stateView.setText(contact.getState() == 2 ? R.string.contact_registered : contact.getState() == 1 ? R.string.contact_invited : R.string.empty);
        CheckBox check = (CheckBox) holder.get(R.id.cb_contact);
        // The checkbox shows only in choosing mode, and only for contacts in state 0, meaning
        // neither invited nor registered.
        check.setVisibility(state == 1 && contact.getState() == 0 ? View.VISIBLE : View.GONE);
        check.setChecked(choosed.contains(contact));
        // Making the checkbox not clickable lets taps fall through to the row, so the checked mark
        // always follows the choosed list.
        check.setClickable(false);
    }

    @Override
    public long getHeaderId(int position) {
        ContactEntity contact = getItem(position);
        // The header id is the first pinyin character as a number; for example, 'Z' gives 90. A
        // missing item or an empty pinyin goes under '#'. Rows share a header only when their ids
        // are equal and the rows are adjacent, so the data should be sorted by pinyin.
        return contact == null || contact.getPinyin().isEmpty() ? '#' : contact.getPinyin().charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Reuses the pinyin header layout from the city list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_city_pinyin_header, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * Casts the header id back to a char to show the letter, reversing what getHeaderId does.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_pinyin)).setText(String.valueOf((char) getHeaderId(position)));
    }
}
