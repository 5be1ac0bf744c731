package com.ixnetor.community.ui.biz.friend.contract;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.biz.ContactEntity;
import com.ixnetor.community.entity.net.RespContactState;

import java.util.List;

/**
 * The phone's contacts, with which of them use the app or were invited, and SMS invitations.
 */
public interface ContactContract {

    interface View extends BaseView {
        void onLoadContactsResult(boolean ok, List<ContactEntity> contacts);

        void onSendSmsResult(boolean ok);
    }

    interface Model extends BaseModel {
        /** name and number of each contact of the phone. */
        List<String[]> readPhoneContacts(android.content.Context context);

        ObservableWrapper<RespContactState> requestContactState(String phones);

        ObservableWrapper<BaseBean> sendInviteSms(String phones);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadContacts();

        public abstract void sendSms(List<ContactEntity> contacts);
    }
}
