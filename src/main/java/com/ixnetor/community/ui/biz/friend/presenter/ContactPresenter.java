/*
 * Builds the contacts list. It reads the phone's contacts through the model, sends all their
 * numbers in one comma-joined request to learn which are registered or already invited, and gives
 * the view a sorted list of ContactEntity. If that request fails the list is still shown, with
 * every contact in state 0. Inviting opens the SMS app with the chosen numbers and separately
 * tells the server, which marks those contacts invited when it accepts.
 */
package com.ixnetor.community.ui.biz.friend.presenter;

import android.content.Intent;
import android.net.Uri;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.ContactEntity;
import com.ixnetor.community.entity.net.RespContactState;
import com.ixnetor.community.ui.biz.friend.contract.ContactContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Loads the phone's contacts with their state and invites the chosen ones by SMS.
 */
public class ContactPresenter extends ContactContract.Presenter {

    @Override
    public void loadContacts() {
        final List<String[]> phoneContacts = model.readPhoneContacts(getContext());
        // There is nothing to ask the server about, so an empty list is reported as a success.
        if (phoneContacts.isEmpty()) {
            view.onLoadContactsResult(true, new ArrayList<>());
            return;
        }
        // Numbers are joined with commas, e.g. "123" and "456" become "123,456".
        StringBuilder phones = new StringBuilder();
        for (String[] contact : phoneContacts) {
            if (phones.length() > 0) {
                phones.append(',');
            }
            phones.append(contact[1]);
        }
        manage.add(model.requestContactState(phones.toString()).subscribeUiHttpRequest(new RxCallbackSubscriber<RespContactState>() {
            @Override
            public void onSuccess(RespContactState state) {
                view.onLoadContactsResult(true, toEntities(phoneContacts, state));
            }

            @Override
            public void onFailed(int code, String msg) {
                // The contacts still show on failure, each in state 0 since no state is known.
                view.onLoadContactsResult(false, toEntities(phoneContacts, null));
            }

            @Override
            public void onException(Throwable e) {
                view.onLoadContactsResult(false, toEntities(phoneContacts, null));
            }
        }));
    }

    /** Contacts sorted by their first letter ('#' for others), with their state. */
    private List<ContactEntity> toEntities(List<String[]> phoneContacts, RespContactState state) {
        List<ContactEntity> contacts = new ArrayList<>();
        for (String[] contact : phoneContacts) {
            // A contact without a name is shown and sorted by its number.
            String name = contact[0] == null || contact[0].isEmpty() ? contact[1] : contact[0];
            char first = Character.toUpperCase(name.charAt(0));
            // Names starting with a Latin letter sort by the upper-cased name, and all others get
            // '#' in front. For example, "bob" sorts as "BOB" and "9am" as "#9am". Since '#' comes
            // before 'A' in String order, those names sort first.
            String key = first >= 'A' && first <= 'Z' ? name.toUpperCase(Locale.ROOT) : "#" + name;
            int contactState = 0;
            // State 2 is registered, 1 is invited and 0 is neither. A number found in both sets
            // gets 2.
            if (state != null && state.registered.contains(contact[1])) {
                contactState = 2;
            } else if (state != null && state.invited.contains(contact[1])) {
                contactState = 1;
            }
            contacts.add(new ContactEntity(name, contact[1], key, contactState));
        }
        Collections.sort(contacts, (a, b) -> a.getPinyin().compareTo(b.getPinyin()));
        return contacts;
    }

    @Override
    public void sendSms(final List<ContactEntity> contacts) {
        if (contacts == null || contacts.isEmpty()) {
            return;
        }
        StringBuilder phones = new StringBuilder();
        for (ContactEntity contact : contacts) {
            if (phones.length() > 0) {
                phones.append(',');
            }
            phones.append(contact.getPhone());
        }
        // The smsto URI separates numbers with ';', so "123,456" becomes smsto:123;456.
        Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phones.toString().replace(',', ';')));
        sms.putExtra("sms_body", getContext().getString(R.string.share_content) + " http://www.share-page.example/");
        // If no app can take the intent, the exception is swallowed and the server call below
        // still runs.
        try {
            view.startActivity(sms);
        } catch (RuntimeException ignored) {
            // no SMS app on this device
        }
        // The server gets the comma form. Only on its success are the passed ContactEntity objects
        // set to state 1, changed in place.
        manage.add(model.sendInviteSms(phones.toString()).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                for (ContactEntity contact : contacts) {
                    contact.setState(1);
                }
                view.onSendSmsResult(true);
            }

            @Override
            public void onFailed(int code, String msg) {
                view.onSendSmsResult(false);
            }
        }));
    }
}
