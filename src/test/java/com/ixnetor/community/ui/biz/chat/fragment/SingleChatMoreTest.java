package com.ixnetor.community.ui.biz.chat.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleVoiceMessage;
import com.ixnetor.community.ui.biz.photo.activity.TakePhotoActivity;
import com.ixnetor.stub.camera.CaptureActivity;
import com.ixnetor.community.ui.biz.friend.fragment.ZhaixinFragment;
import com.ixnetor.community.ui.biz.friend.fragment.ZhaiyouFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.server.routes.AccountRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Private chat between two accounts of the IM stand-in: voice, pictures, cards, red envelopes and calls. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatMoreTest {

    private AppDriver d;
    private AccountRoutes.User me;
    private AccountRoutes.User bob;
    private EMClient bobClient;
    private final List<EMMessage> bobGot = new ArrayList<>();

    /** Anna signed in with Bob as a friend; Bob is logged in to the IM stand-in on a second client. */
    private void start() throws Exception {
        d = new AppDriver().withServer().agreedPrivacy();
        AccountRoutes accounts = AppDriver.server().accounts();
        bob = accounts.byAccount("13800000002");
        if (bob == null) bob = accounts.register("13800000002", "secret1", "Bob", 1);
        me = accounts.byAccount("13800000001");
        if (me == null) me = accounts.register("13800000001", "secret1", "Anna", 2);
        friendsOf(me).put(bob.uid, "2");
        friendsOf(bob).put(me.uid, "2");
        d.signedIn("13800000001", "Anna");
        RuntimeEnvironment.getApplication().onCreate(); // the process starts again with the signed-in state
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        bobClient = otherClient(bob.uid, accounts.login(bob), bobGot);
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
    }

    private static EMClient otherClient(String uid, String token, List<EMMessage> got) throws Exception {
        Constructor<EMClient> c = EMClient.class.getDeclaredConstructor();
        c.setAccessible(true);
        EMClient client = c.newInstance();
        client.init(RuntimeEnvironment.getApplication(), new EMOptions());
        client.login(uid, token, null);
        client.chatManager().addMessageListener(new EMMessageListener() {
            @Override public void onMessageReceived(List<EMMessage> list) { got.addAll(list); }
            @Override public void onCmdMessageReceived(List<EMMessage> list) { got.addAll(list); }
            @Override public void onMessageRead(List<EMMessage> list) { }
            @Override public void onMessageDelivered(List<EMMessage> list) { }
            @Override public void onMessageRecalled(List<EMMessage> list) { }
            @Override public void onMessageChanged(EMMessage m, Object o) { }
        });
        return client;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> friendsOf(AccountRoutes.User u) {
        return (Map<String, String>) u.extra.computeIfAbsent("friends", k -> new LinkedHashMap<String, String>());
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the chat with Bob from the friends list of the inbox. */
    private SingleChatFragment chatWithBob() throws Exception {
        MainFragment main = (MainFragment) d.topFragment();
        main.getView().findViewById(R.id.tab_message).performClick();
        d.run(300);
        ZhaixinFragment inbox = null;
        for (Fragment f : main.getChildFragmentManager().getFragments()) if (f instanceof ZhaixinFragment) inbox = (ZhaixinFragment) f;
        inbox.getView().findViewById(R.id.ib_home_search_friend).performClick();
        d.runUntil(() -> d.topFragment() instanceof ZhaiyouFragment, 5000);
        RecyclerView friends = d.topFragment().getView().findViewById(R.id.lv_friends);
        d.runUntil(() -> friends.getAdapter().getItemCount() > 1, 5000);
        row(friends, 1).performClick();
        d.runUntil(() -> d.topFragment() instanceof SingleChatFragment, 5000);
        return (SingleChatFragment) d.topFragment();
    }

    /** Taps the item of the chat's "more" menu. */
    private void menu(SingleChatFragment chat, int itemId) throws Exception {
        GridView grid = chat.getView().findViewById(R.id.extend_menu);
        d.runUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0, 5000);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (grid.getAdapter().getItemId(i) == itemId) {
                grid.getAdapter().getView(i, null, grid).performClick();
                return;
            }
        }
        throw new AssertionError("no menu item " + itemId);
    }

    private static View described(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    private static void touch(View v, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, 10, 10, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static File file(String name, int size) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[size]); }
        return f;
    }

    @Test
    public void voiceMessageIsRecordedSentAndReceived() throws Exception {
        start();
        SingleChatFragment chat = chatWithBob();
        described(chat.getView(), "Voice").performClick();
        d.run(700);
        View talk = chat.getView().findViewById(R.id.icon_recall_audio);
        touch(talk, MotionEvent.ACTION_DOWN);
        d.run(2100);
        touch(talk, MotionEvent.ACTION_UP);
        d.runUntil(() -> !bobGot.isEmpty(), 5000);
        assertEquals(EMMessage.Type.VOICE, bobGot.get(0).getType());
        assertEquals(2, ((EMVoiceMessageBody) bobGot.get(0).getBody()).getLength());

        EMMessage voice = EMMessage.createVoiceSendMessage(file("bob.amr", 64).getAbsolutePath(), 3, me.uid);
        voice.setAttribute("msgid", "bobvoice1");
        bobClient.chatManager().sendMessage(voice);
        d.runUntil(() -> chat.getmAdapter().getMessage(0) instanceof SingleVoiceMessage
                && ((SingleVoiceMessage) chat.getmAdapter().getMessage(0)).voice_length == 3, 5000);
        assertEquals("3''", ((SingleVoiceMessage) chat.getmAdapter().getMessage(0)).length);
    }

    /** The request for a result that resolves to the activity class. */
    private static ShadowActivity.IntentForResult request(Activity caller, Class<?> target) {
        for (ShadowActivity.IntentForResult r; (r = shadowOf(caller).getNextStartedActivityForResult()) != null; ) {
            ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(r.intent, 0);
            if (resolved != null && resolved.activityInfo.name.equals(target.getName())) return r;
        }
        throw new AssertionError("no request for " + target.getSimpleName());
    }

    /** Android's part: the activity started for a result answers the one that started it. */
    private static void answer(Activity caller, ShadowActivity.IntentForResult request, Activity started) {
        ReflectionHelpers.callInstanceMethod(caller, "onActivityResult",
                ReflectionHelpers.ClassParameter.from(int.class, request.requestCode),
                ReflectionHelpers.ClassParameter.from(int.class, shadowOf(started).getResultCode()),
                ReflectionHelpers.ClassParameter.from(Intent.class, shadowOf(started).getResultIntent()));
    }

    @Test
    public void pictureFromTheCameraIsUploadedAndReachesTheReceiver() throws Exception {
        start();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SingleChatFragment chat = chatWithBob();
        Activity main = d.top();
        menu(chat, 11);
        d.runUntil(() -> d.top() instanceof TakePhotoActivity, 5000);
        Activity takePhoto = d.top();
        ShadowActivity.IntentForResult shot = request(takePhoto, CaptureActivity.class);
        answer(takePhoto, shot, Robolectric.buildActivity(CaptureActivity.class, shot.intent).setup().get());
        d.runUntil(takePhoto::isFinishing, 5000);
        answer(main, request(main, TakePhotoActivity.class), takePhoto);
        d.runUntil(() -> !bobGot.isEmpty(), 5000);
        EMMessage got = bobGot.get(0);
        assertEquals(EMMessage.Type.IMAGE, got.getType());
        String url = ((EMImageMessageBody) got.getBody()).getRemoteUrl();
        assertTrue(url, AppDriver.server().storedFile(url).length > 0);
        assertTrue(chat.getmAdapter().getMessage(0) instanceof SinglePictureMessage);
    }
}
