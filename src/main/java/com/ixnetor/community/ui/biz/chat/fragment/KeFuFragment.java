/*
 * Runs the customer service conversation: reads stored messages in pages into a
 * KefuMessageAdapter, sends texts and pictures through SingleMessageSender, and updates rows when
 * send results or new messages arrive. The layout binds to the public observable fields and
 * handler methods, because initView sets this fragment as its view model. A static instance lets
 * ChatSendPicFragment reach the live chat; it is set in initView and cleared in onDestroy only if
 * it still points here. Only text and picture messages are shown, and loading counts the skipped
 * ones so stored offsets stay right.
 */
package com.ixnetor.community.ui.biz.chat.fragment;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentKefuChatBinding;
import com.ixnetor.community.db.manager.RecentChatManager;
import com.ixnetor.community.db.manager.SingleChatMessageManager;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.helper.picture.PictureMessageSender;
import com.ixnetor.community.helper.picture.PictureUploadPrecess;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapter;
import com.ixnetor.community.ui.biz.chat.proxy.SingleChatUtils;
import com.ixnetor.community.ui.biz.chat.viewmodel.SingleMessageSender;
import com.ixnetor.community.ui.biz.photo.activity.TakePhotoActivity;
import com.ixnetor.community.util.YzBusinessUtils;
import com.kelin.mvvmlight.base.CustomObservableBoolean;
import com.kelin.mvvmlight.base.CustomObservableField;
import com.kelin.mvvmlight.base.CustomObservableInt;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat with the official customer service (uid 1000): texts and pictures, the help page from the title.
 */
public class KeFuFragment extends YzBaseFragment<FragmentKefuChatBinding, NullModel, NullPresenter>
        implements SingleChatUtils.MessageSendResultCallback {

    /**
     * Page size for reads from storage; a page shorter than this means the oldest message was
     * reached.
     */
    private static final int PAGE = 20;
    private static KeFuFragment instance;

    public ObservableField<String> ofTitle = new ObservableField<>("");
    public ObservableField<LinearLayoutManager> ofLayoutManager = new ObservableField<>();
    public ObservableField<OnMessageRecycleViewPreDrawListener> ofOnMessageRecycleViewPreDrawListener = new ObservableField<>();
    public ObservableInt ofScrollPosition = new ObservableInt();
    public ObservableField<KefuMessageAdapter> ofAdapter = new ObservableField<>();
    public ObservableInt ofPannelVisible = new ObservableInt(View.GONE);
    public CustomObservableField<String> ofEtInputText = new CustomObservableField<>();
    public CustomObservableBoolean ofHideSoftInput = new CustomObservableBoolean(false);
    public CustomObservableInt ofSendVisible = new CustomObservableInt(View.GONE);
    public CustomObservableInt ofCaremaBtVisible = new CustomObservableInt(View.VISIBLE);
    public ObservableBoolean obBtnInputEnable = new ObservableBoolean();

    /**
     * Defaults to the official uid; initExtra replaces it only with a non-empty uid from the
     * intent.
     */
    private String uid = YzBusinessUtils.OFFICIAL_UID;
    private KefuMessageAdapter adapter;
    private boolean noMore;
    /**
     * Stored messages the adapter does not show. The next page starts at shown plus skipped, e.g.
     * 18 shown and 2 skipped after one page of 20 gives offset 20.
     */
    private int skipped;

    public static void start(BaseView from, String uid) {
        FragmentIntent intent = new FragmentIntent(KeFuFragment.class);
        intent.setLaunchFlag(FragmentIntent.SINGLE_TASK);
        // An empty uid falls back to the official uid, so the chat always has a target.
        intent.putString("uid", StringUtils.isEmpty(uid) ? YzBusinessUtils.OFFICIAL_UID : uid);
        from.startFragment(intent);
    }

    public static KeFuFragment getInstance() {
        return instance;
    }

    public String getUid() {
        return uid;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kefu_chat;
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        if (intent != null && StringUtils.isNotEmpty(intent.getString("uid"))) {
            uid = intent.getString("uid");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        instance = this;
        ofTitle.set(getString(R.string.my_service));
        adapter = new KefuMessageAdapter(this);
        ofAdapter.set(adapter);
        // Reverse layout puts index 0, the newest message, at the bottom, which matches the
        // adapter's newest-first order.
        ofLayoutManager.set(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true));
        binding.setViewModel(this);
        // Started here, before any sendPicture call can use it.
        PictureMessageSender.getInstance().start();
        RecentChatManager.getInstance().clearUnread(21, uid);
        // The first page reads from offset 0, since the adapter is empty and skipped is 0.
        loadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered again on each resume; onMsgSuccess and onMsgFail then filter results by
        // toUid.
        SingleMessageSender.getInstance().setMessageSendResultListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced the static field; clearing it only when it
        // still points here keeps that one reachable.
        if (instance == this) {
            instance = null;
        }
    }

    private void loadMore() {
        if (noMore) {
            return;
        }
        List<BaseSingleMessage> page = SingleChatMessageManager.getInstance().getMessages(uid, adapter.getItemCount() + skipped, PAGE);
        // Decided on the raw page size, before filtering, so a page of 20 with no texts or
        // pictures still counts as full and the next scroll reads on.
        noMore = page.size() < PAGE;
        List<BaseSingleMessage> shown = new ArrayList<>();
        for (BaseSingleMessage message : page) {
            // Only msgType 1 and 2 are kept, matching the adapter's layouts; everything else is
            // counted in skipped.
            if (message.msgType == 1 || message.msgType == 2) {
                shown.add(message);
            } else {
                skipped++;
            }
        }
        adapter.addOlder(shown);
    }

    /** A message from the customer service (SingleMessagePusher), or one of the user's own that changed. */
    public void onReceiveMessage(BaseSingleMessage message) {
        // Other types are dropped; a kept message is inserted or updated, and the list scrolls to
        // the newest row.
        if (message.msgType == 1 || message.msgType == 2) {
            adapter.addOrUpdate(message);
            ofScrollPosition.set(0);
        }
    }

    private <T extends BaseSingleMessage> T prepare(T message) {
        // A local id from the user's uid and the nanosecond clock, e.g. uid 9 gives 9_ followed by
        // the clock value, which tells local messages apart in the adapter and the store.
        message.msgid = AccountInfoUtils.getCurrentUid() + "_" + System.nanoTime();
        message.time = System.currentTimeMillis();
        message.fromUid = AccountInfoUtils.getCurrentUid();
        message.toUid = uid;
        message.face = AccountInfoUtils.getCurrentUser() == null ? null : AccountInfoUtils.getCurrentUser().face;
        // New messages start with sendState 3, not 1, so a tap does not resend them before a
        // result arrives.
        message.sendState = 3;
        return message;
    }

    public void sendTextMessage() {
        String text = ofEtInputText.get();
        // Whitespace-only input is ignored, but the text sent is the untrimmed original.
        if (StringUtils.isEmpty(text == null ? null : text.trim())) {
            return;
        }
        SingleTextMessage message = prepare(new SingleTextMessage());
        message.content = text;
        ofEtInputText.set("");
        // Shown at once; onMsgSuccess or onMsgFail later replace the row through addOrUpdate.
        adapter.addOrUpdate(message);
        SingleMessageSender.getInstance().send(message, uid);
        RecentChatManager.getInstance().addOrUpdateSingleChatMessage(message, false, true);
    }

    /** A picture: its copies are made, it is uploaded to the API server, then sent with its address. */
    public void sendPicture(String path) {
        final SinglePictureMessage message = prepare(new SinglePictureMessage());
        message.object_path = path;
        message.thumbnail_path_temp = path;
        // When preparing the picture fails, the message is never shown or stored; only a toast
        // appears.
        if (!new PictureUploadPrecess().process_kefu(message, path)) {
            ToastUtils.show(R.string.chat_picture_failed);
            return;
        }
        adapter.addOrUpdate(message);
        SingleChatMessageManager.getInstance().addOrUpdateMessage(uid, message);
        PictureMessageSender.getInstance().sendPicture(message, new PictureMessageSender.PictureUploadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccessed(final String imgKey) {
                // Both upload callbacks post to commonHandler before touching the message, so its
                // fields change and sending starts on that handler's thread.
                YzApplication.commonHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        message.imgKey = imgKey;
                        // object_path takes the returned key, while thumbnail_path_temp keeps the
                        // local path that reSendMessage relies on.
                        message.object_path = imgKey;
                        message.state = 1024;
                        SingleMessageSender.getInstance().send(message, uid);
                    }
                });
            }

            @Override
            public void onFailed() {
                YzApplication.commonHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        message.state = -1;
                        SingleMessageSender.getInstance().onMsgFail(message, -1);
                    }
                });
            }

            @Override
            public void onProgress(long bytesUploaded, long contentLength) {
            }
        });
    }

    public void reSendMessage(BaseSingleMessage message) {
        // A picture without imgKey never finished uploading, so it is removed and sent anew from
        // its local path under a fresh id; one with imgKey only needs the message sent again.
        if (message instanceof SinglePictureMessage && ((SinglePictureMessage) message).imgKey == null) {
            adapter.remove(message);
            SingleChatMessageManager.getInstance().removeMessage(uid, message.msgid);
            sendPicture(((SinglePictureMessage) message).thumbnail_path_temp);
            return;
        }
        // sendState goes back to 3, so taps stop resending it until a new result arrives.
        message.sendState = 3;
        adapter.addOrUpdate(message);
        SingleMessageSender.getInstance().send(message, uid);
    }

    public void removeMessage(BaseSingleMessage message) {
        SingleChatMessageManager.getInstance().removeMessage(uid, message.msgid);
        adapter.remove(message);
    }

    @Override
    public void onMsgSuccess(BaseSingleMessage msg, String id) {
        // Only results whose toUid is this chat's uid touch the adapter.
        if (uid.equals(msg.toUid)) {
            adapter.addOrUpdate(msg);
        }
    }

    @Override
    public void onMsgFail(BaseSingleMessage msg, int errorcode) {
        if (uid.equals(msg.toUid)) {
            adapter.addOrUpdate(msg);
        }
    }

    public void showCamera() {
        TakePhotoActivity.startForResult(this, 10, false, ScreenUtils.getScreenWidth(getContext()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same camera result as the picture page: request 10 and result 100, with the path in
        // RESULT.
        if (requestCode == 10 && resultCode == 100 && data != null && data.getStringExtra("RESULT") != null) {
            sendPicture(data.getStringExtra("RESULT"));
        }
    }

    public void showPanel() {
        // The keyboard is asked to hide whichever way the panel toggles.
        ofHideSoftInput.set(true);
        ofPannelVisible.set(ofPannelVisible.get() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** 0 back, 3 the help page. */
    public void onTitlebarClick(int id) {
        if (id == 0) {
            finish();
        } else if (id == 3) {
            GoWebHelper.getInstance().goWebShare(this, HttpUrls.URL_HELP, true, true, 0, HttpUrls.URL_HELP);
        }
    }

    public boolean onHookTouch(MotionEvent event) {
        // A touch down closes an open panel; returning false lets the touch go on to its normal
        // handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN && ofPannelVisible.get() == View.VISIBLE) {
            ofPannelVisible.set(View.GONE);
        }
        return false;
    }

    public void onMessageRecylerViewScroll(int dx, int dy) {
    }

    public void onMessageRecyclerViewScrollStateChanged(int newState) {
        LinearLayoutManager manager = ofLayoutManager.get();
        // With the reversed layout the highest positions are the oldest, so nearing the last three
        // rows loads an older page, e.g. with 40 rows, position 37 or later triggers it.
        if (manager != null && manager.findLastVisibleItemPosition() >= adapter.getItemCount() - 3) {
            loadMore();
        }
    }

    public void beforeTextChange(EditText editText, CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Send shows and the camera button hides while there is any text, even spaces only, which
        // sendTextMessage then ignores.
        boolean hasText = s != null && s.length() > 0;
        ofSendVisible.set(hasText ? View.VISIBLE : View.GONE);
        ofCaremaBtVisible.set(hasText ? View.GONE : View.VISIBLE);
    }

    public void afterTextChanged(Editable s) {
        obBtnInputEnable.set(s != null && s.length() > 0);
    }

    /** Scrolls to the newest message before the list draws. */
    public class OnMessageRecycleViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        @Override
        public boolean onPreDraw() {
            // Returning true lets the frame draw; the scroll position is reset on every pre-draw
            // pass this listener sees.
            ofScrollPosition.set(0);
            return true;
        }
    }
}
