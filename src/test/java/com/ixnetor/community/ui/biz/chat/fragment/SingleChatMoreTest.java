/*
 * Exercises the private chat's extras: recorded voice messages both ways, pictures from the
 * camera, friend cards and red envelopes. Bob is a second IM client whose received messages land
 * in bobGot, and his server calls go over HTTP with his token. Each test reaches start, either
 * directly or through envelopeChat, then opens the chat with chatWithBob and acts through views,
 * menu item ids and started activities. It checks both what Bob's client got and what the chat's
 * adapter holds. An activity started for a result is answered with AppDriver.answer once request()
 * has found its pending intent by resolving each intent to an activity class.
 */
package com.ixnetor.community.ui.biz.chat.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.im.singlechat.BaseSingleMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleCardMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleHongBaoMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage;
import com.ixnetor.community.entity.biz.im.singlechat.SingleVoiceMessage;
import com.ixnetor.community.ui.biz.chat.activity.ChooseZhaiYouActivity;
import com.ixnetor.community.ui.biz.photo.activity.TakePhotoActivity;
import com.ixnetor.community.ui.biz.zone.fragment.OtherZonePageFragment;
import com.ixnetor.stub.camera.CaptureActivity;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.ChatRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.ixnetor.community.AppDriver.first;
import static com.ixnetor.community.AppDriver.shows;
import static com.ixnetor.community.ui.biz.chat.fragment.ChatPeers.*;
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
    private String bobToken;
    /**
     * Holds Bob's messages in arrival order; tests read index 0 as the first message Anna sent
     * after start.
     */
    private final List<EMMessage> bobGot = new ArrayList<>();

    /** Anna signed in with Bob as a friend; Bob is logged in to the IM stand-in on a second client. */
    private void start() throws Exception {
        bob = bob();
        me = anna();
        d = signedIn(me, bob);
        // Storage is granted on top of audio and camera, along with the recording and picture
        // flows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The same token signs Bob's HTTP form in bobSendsEnvelope.
        bobToken = AppDriver.server().accounts().login(bob);
        bobClient = otherClient(bob.uid, bobToken, bobGot);
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
    }

    /**
     * Finds views by content description and returns the first match; found.get(0) throws
     * IndexOutOfBoundsException when nothing matches.
     */
    private static View described(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /**
     * Down time and event time are both now, at point (10, 10). The event is recycled once it has
     * been dispatched.
     */
    private static void touch(View v, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, 10, 10, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Writes size zero bytes into the app's files directory, replacing any file of that name, so
     * it can serve as a message attachment.
     */
    private static File file(String name, int size) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[size]); }
        return f;
    }

    @Test
    public void voiceMessageIsRecordedSentAndReceived() throws Exception {
        start();
        SingleChatFragment chat = chatWithBob(d);
        described(chat.getView(), "Voice").performClick();
        // The 700 ms run lets the chat switch to its voice input before the talk button is looked
        // up.
        d.run(700);
        View talk = chat.getView().findViewById(R.id.icon_recall_audio);
        touch(talk, MotionEvent.ACTION_DOWN);
        d.run(2100);
        // The button is held for 2100 ms of driver time; Bob's voice body then reports a length of
        // 2.
        touch(talk, MotionEvent.ACTION_UP);
        d.runUntil(() -> !bobGot.isEmpty(), 5000);
        assertEquals(EMMessage.Type.VOICE, bobGot.get(0).getType());
        assertEquals(2, ((EMVoiceMessageBody) bobGot.get(0).getBody()).getLength());

        // Bob sends a 64-byte file with a stated length of 3 to Anna's uid; the msgid attribute is
        // set on the next line.
        EMMessage voice = EMMessage.createVoiceSendMessage(file("bob.amr", 64).getAbsolutePath(), 3, me.uid);
        voice.setAttribute("msgid", "bobvoice1");
        bobClient.chatManager().sendMessage(voice);
        d.runUntil(() -> chat.getmAdapter().getMessage(0) instanceof SingleVoiceMessage
                && ((SingleVoiceMessage) chat.getmAdapter().getMessage(0)).voice_length == 3, 5000);
        // The stated length of 3 appears in the chat as the text "3''".
        assertEquals("3''", ((SingleVoiceMessage) chat.getmAdapter().getMessage(0)).length);
    }

    /** The request for a result that resolves to the activity class. */
    private static ShadowActivity.IntentForResult request(Activity caller, Class<?> target) {
        // Each pending request is taken from the queue as it is checked, so requests for other
        // activities that come before the match are gone afterwards. An intent that resolves to no
        // activity is skipped.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(caller).getNextStartedActivityForResult()) != null; ) {
            ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(r.intent, 0);
            if (resolved != null && resolved.activityInfo.name.equals(target.getName())) return r;
        }
        throw new AssertionError("no request for " + target.getSimpleName());
    }

    @Test
    public void pictureFromTheCameraIsUploadedAndReachesTheReceiver() throws Exception {
        start();
        // External storage is reported as mounted before the camera flow, which is set up through
        // the menu item below.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SingleChatFragment chat = chatWithBob(d);
        // The main activity is kept before the tap, because d.top() becomes TakePhotoActivity and
        // main must later receive its result.
        Activity main = d.top();
        menu(d, chat, 11);
        d.runUntil(() -> d.top() instanceof TakePhotoActivity, 5000);
        Activity takePhoto = d.top();
        ShadowActivity.IntentForResult shot = request(takePhoto, CaptureActivity.class);
        // A CaptureActivity is built from the requested intent and set up, and it is then answered
        // back to TakePhotoActivity.
        AppDriver.answer(takePhoto, shot, Robolectric.buildActivity(CaptureActivity.class, shot.intent).setup().get());
        d.runUntil(takePhoto::isFinishing, 5000);
        // Only after TakePhotoActivity finishes is its result sent to the main activity, which
        // then sends the picture.
        AppDriver.answer(main, request(main, TakePhotoActivity.class), takePhoto);
        d.runUntil(() -> !bobGot.isEmpty(), 5000);
        EMMessage got = bobGot.get(0);
        assertEquals(EMMessage.Type.IMAGE, got.getType());
        String url = ((EMImageMessageBody) got.getBody()).getRemoteUrl();
        // The remote URL must point at a file the server stored with at least one byte.
        assertTrue(url, AppDriver.server().storedFile(url).length > 0);
        assertTrue(chat.getmAdapter().getMessage(0) instanceof SinglePictureMessage);
    }

    @Test
    public void friendCardIsSentFromTheMenuArrivesAndOpensTheZone() throws Exception {
        // Friendships are seeded before start, because chatWithBob's friend sync waits until all
        // of Anna's friends, Zed included, are stored locally.
        me = anna();
        bob = bob();
        AccountRoutes.User zed = AppDriver.user("13800000003", "Zed");
        friendsOf(me).put(bob.uid, "2");
        friendsOf(me).put(zed.uid, "2");
        // Only Zed's side is added here; signedIn adds Bob's side of the friendship.
        friendsOf(zed).put(me.uid, "2");
        start();
        SingleChatFragment chat = chatWithBob(d);
        Activity main = d.top();
        chat.getView().findViewById(R.id.btn_more).performClick();
        d.runUntil(() -> chat.getView().findViewById(R.id.extend_menu).isShown(), 5000);
        // Menu item 16 opens the friend chooser, which is started for a result from the main
        // activity.
        menu(d, chat, 16);
        d.runUntil(() -> d.top() instanceof ChooseZhaiYouActivity, 5000);
        Activity chooser = d.top();
        ListView friends = first(chooser.getWindow().getDecorView(), ListView.class);
        // Taps the list's first item; the assertions below expect that card to name Zed, and the
        // positive button of the dialog that follows confirms it.
        friends.performItemClick(friends, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        d.runUntil(chooser::isFinishing, 5000);
        AppDriver.answer(main, request(main, ChooseZhaiYouActivity.class), chooser);
        d.runUntil(() -> !bobGot.isEmpty(), 5000);
        // A card arrives as a text message with text_type "2" whose body is the chosen friend's
        // uid.
        assertEquals("2", bobGot.get(0).ext().get("text_type"));
        assertEquals(zed.uid, textOf(bobGot.get(0)));
        RecyclerView messages = chat.getView().findViewById(R.id.lv_message_record);
        d.runUntil(() -> chat.getmAdapter().getMessage(0) instanceof SingleCardMessage, 5000);
        // The card's row must be laid out with Zed's nickname, which comes from his uid.
        d.runUntil(() -> "Zed".equals(((TextView) row(messages, 0).findViewById(R.id.tv_friend_name)).getText().toString()), 5000);
        chat.getView().findViewById(R.id.btn_more).performClick(); // the panel opens again above the card
        d.runUntil(() -> chat.getView().findViewById(R.id.extend_menu).isShown(), 5000);
        // Tapping the card opens Zed's zone page, with his uid as the user_id argument.
        row(messages, 0).findViewById(R.id.chat_card_message).performClick();
        d.runUntil(() -> d.topFragment() instanceof OtherZonePageFragment, 5000);
        assertEquals(zed.uid, ((OtherZonePageFragment) d.topFragment()).getArguments().getString("user_id"));
    }

    /** Bob puts diamonds in a red envelope on the server and sends it to Anna as the app's sender does; returns its id. */
    private String bobSendsEnvelope(long diamonds, int type, String command) throws Exception {
        // The form is built without URL encoding, so its values must contain no characters that
        // need escaping; command is added only when it is not null.
        String form = "uid=" + bob.uid + "&token=" + bobToken + "&touid=" + me.uid + "&type=" + type + "&diamond=" + diamonds + "&content=Lucky"
                + (command == null ? "" : "&command=" + command);
        // setDoOutput makes the write below the request body.
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + "/gift/sendbonus.html").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        String bId;
        try (InputStream in = c.getInputStream()) {
            // The b_id field is read from the JSON reply with the server's own Gson and cast to
            // String.
            bId = (String) AppDriver.server().gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class).get("b_id");
        }
        EMMessage em = EMMessage.createTxtSendMessage("Lucky", me.uid);
        em.setAttribute("text_type", "4");
        // The nanoTime suffix gives each envelope message its own msgid.
        em.setAttribute("msgid", "bobhb" + System.nanoTime());
        em.setAttribute("hb_id", bId);
        em.setAttribute("hb_type", String.valueOf(type));
        // Sent with state "0"; after Anna opens it, her app messages Bob the same hb_id with state
        // "1".
        em.setAttribute("hb_state", "0");
        em.setAttribute("hb_nickname", "Bob");
        // For an envelope without a password, command is null here.
        em.setAttribute("hb_command", command);
        bobClient.chatManager().sendMessage(em);
        return bId;
    }

    /** Anna in her chat with Bob, who has 100 diamonds. */
    private SingleChatFragment envelopeChat() throws Exception {
        start();
        // The balance is set after start, so every envelope test starts from 100 for Bob.
        bob.diamonds = 100;
        return chatWithBob(d);
    }

    /** The envelope view of the red envelope bId's row, null before it is there. */
    private static View envelopeRow(SingleChatFragment chat, String bId) {
        RecyclerView messages = chat.getView().findViewById(R.id.lv_message_record);
        for (int i = 0; i < chat.getmAdapter().getItemCount(); i++) {
            BaseSingleMessage m = chat.getmAdapter().getMessage(i);
            // Only the first matching row is used, and a message with the same b_id whose type is
            // 3 is skipped; the row is laid out before its hongbao_view is returned.
            if (m instanceof SingleHongBaoMessage && bId.equals(((SingleHongBaoMessage) m).b_id) && ((SingleHongBaoMessage) m).type != 3) return row(messages, i).findViewById(R.id.hongbao_view);
        }
        return null;
    }

    @Test
    public void receivedRedEnvelopeOpensOnceAndCreditsTheDiamonds() throws Exception {
        SingleChatFragment chat = envelopeChat();
        long annaBefore = me.diamonds;
        String bId = bobSendsEnvelope(60, 1, null);
        // The server takes the 60 diamonds from Bob when the envelope is sent: 100 − 60 = 40.
        assertEquals(40, bob.diamonds);
        d.runUntil(() -> shows(envelopeRow(chat, bId), "Tap to open"), 5000);
        envelopeRow(chat, bId).performClick();
        // Opening credits exactly the 60 diamonds to Anna's server balance.
        d.runUntil(() -> me.diamonds == annaBefore + 60, 5000);
        d.runUntil(() -> shows(envelopeRow(chat, bId), "Opened"), 5000);
        assertEquals("You got 60 diamonds", ShadowToast.getTextOfLatestToast());
        d.runUntil(() -> bobGot.stream().anyMatch(m -> bId.equals(m.ext().get("hb_id")) && "1".equals(m.ext().get("hb_state"))), 5000);

        envelopeRow(chat, bId).performClick(); // an opened envelope doesn't open again
        d.run(500);
        // The balance stays at annaBefore + 60 after the second tap.
        assertEquals(annaBefore + 60, me.diamonds);
    }

    @Test
    public void envelopeOpenedElsewhereShowsGoneAndCreditsNothing() throws Exception {
        SingleChatFragment chat = envelopeChat();
        String bId = bobSendsEnvelope(30, 1, null);
        ChatRoutes.Envelope envelope = AppDriver.server().routes(ChatRoutes.class).envelopes.get(bId);
        // The flag is set on the server's envelope record after sending but before Anna taps it.
        envelope.opened = true; // Anna opened it on another phone
        long annaBefore = me.diamonds;
        d.runUntil(() -> shows(envelopeRow(chat, bId), "Tap to open"), 5000);
        envelopeRow(chat, bId).performClick();
        d.runUntil(() -> shows(envelopeRow(chat, bId), "Gone"), 5000);
        // The tap turns the row to "Gone" with no change to Anna's balance.
        assertEquals(annaBefore, me.diamonds);
    }

    @Test
    public void passwordEnvelopeOffersItsPasswordBeforeItOpens() throws Exception {
        SingleChatFragment chat = envelopeChat();
        long annaBefore = me.diamonds;
        // Type 2 with the command "sesame" makes a password envelope, whose row shows "Password
        // red envelope".
        String bId = bobSendsEnvelope(20, 2, "sesame");
        d.runUntil(() -> shows(envelopeRow(chat, bId), "Password red envelope"), 5000);
        envelopeRow(chat, bId).performClick();
        d.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing(), 5000);
        // Tapping the popup's content copies the password into the chat's input text.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        assertEquals("sesame", chat.ofEtInputText.get());
        // Showing the password credits nothing; only the second tap on the envelope opens it and
        // adds the 20 diamonds.
        assertEquals(annaBefore, me.diamonds);
        envelopeRow(chat, bId).performClick();
        d.runUntil(() -> me.diamonds == annaBefore + 20, 5000);
    }
}
