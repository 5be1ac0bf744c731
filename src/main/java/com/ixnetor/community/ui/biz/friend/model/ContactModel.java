/*
 * Supplies the contacts screen with the phone's own contacts and with two server calls about them.
 * One call asks which numbers are registered or invited, and the other records an SMS invite.
 * Contacts come back as pairs of name and cleaned number, read from the system contacts provider.
 */
package com.ixnetor.community.ui.biz.friend.model;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespContactState;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.friend.contract.ContactContract;

import java.util.ArrayList;
import java.util.List;

public class ContactModel implements ContactContract.Model {

    @Override
    public List<String[]> readPhoneContacts(Context context) {
        List<String[]> contacts = new ArrayList<>();
        String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // try-with-resources closes the cursor. query may return null, which the loop's check
        // treats as no rows.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Column 1 is NUMBER and column 0 is DISPLAY_NAME, following the order of the
                // columns array.
                String number = cursor.getString(1);
                if (number != null) {
                    // Only digits and '+' are kept, so "+1 (555) 010" becomes "+1555010". These
                    // cleaned numbers are what the presenter sends to the server and matches
                    // against its answer.
                    contacts.add(new String[]{cursor.getString(0), number.replaceAll("[^0-9+]", "")});
                }
            }
        } catch (RuntimeException ignored) {
            // no contacts permission or provider: no contacts
        }
        return contacts;
    }

    @Override
    public ObservableWrapper<RespContactState> requestContactState(String phones) {
        return HttpUtils.requestContactState(phones);
    }

    @Override
    public ObservableWrapper<BaseBean> sendInviteSms(String phones) {
        return HttpUtils.sendInviteSms(phones);
    }
}
