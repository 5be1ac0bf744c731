/*
 * Drives 1:1 voice and video calls through the app's call screen while the test plays Bob, whose
 * messages are collected by a second IM client and whose media side is a second RtcEngine joined
 * to the channel "yz_call_" plus the call order's preid. Each test first runs start, either
 * directly or through call, which sets prices and Anna's diamonds, signs her in, grants audio and
 * camera permissions, logs Bob in and waits for the home screen. Billing is read from the server's
 * newest ChatRoutes.Call order and from me.diamonds. Time moves a minute at a time by idling the
 * main looper, and most tests end by waiting for the chat screen to return to the top.
 */
package com.ixnetor.community.ui.biz.chat.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.helper.beauty.SimpleSurfaceView;
import com.ixnetor.community.ui.biz.chat.proxy.LocalSurfaceView;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.ChatRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStreamReader;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import static com.ixnetor.community.ui.biz.chat.fragment.ChatPeers.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 1:1 calls between Anna (the app) and Bob, who is a second IM client and a second RTC engine in the process. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatCallTest {

    /**
     * Created by signedIn inside start, so it is null until start has run.
     */
    private AppDriver d;
    private AccountRoutes.User me;
    private AccountRoutes.User bob;
    /**
     * Used twice: to log Bob's second IM client in, and as the token query parameter in bobAsks.
     */
    private String bobToken;
    private EMClient bobClient;
    /**
     * Bob's listener appends from the IM client, and gotCmd locks this same list while it streams
     * over it, so the list is synchronized.
     */
    private final List<EMMessage> bobGot = Collections.synchronizedList(new ArrayList<>());
    /**
     * Filled by onUserOffline on Bob's engine; the hang-up test waits until Anna's numeric uid
     * appears here.
     */
    private final List<Integer> bobHeardOffline = Collections.synchronizedList(new ArrayList<>());

    /** Anna, signed in with the given diamonds, with her friend Bob (10 diamonds a minute) on a second IM client. */
    private void start(int diamonds) throws Exception {
        bob = bob();
        me = anna();
        // With Bob's price at 10 a minute, 100 diamonds become 90 after the first charged minute
        // and 80 after the second.
        bob.extra.put("voicePrice", 10);
        bob.extra.put("videoPrice", 10);
        // The server's account record is changed directly, so the app sees this balance once she
        // signs in on the next line.
        me.diamonds = diamonds;
        d = signedIn(me, bob);
        // Granted before any call starts, so the call screen finds record-audio and camera already
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        bobToken = AppDriver.server().accounts().login(bob);
        bobClient = otherClient(bob.uid, bobToken, bobGot);
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
    }

    /** Anna calls Bob from their chat's menu (14 voice, 15 video). */
    private SingleChatCallFragment call(int diamonds, int menuItem) throws Exception {
        start(diamonds);
        // chatWithBob first waits for a friend sync that stores Bob, and only then opens the chat;
        // menu then taps the item whose adapter id matches.
        menu(d, chatWithBob(d), menuItem);
        d.runUntil(() -> d.topFragment() instanceof SingleChatCallFragment, 5000);
        return (SingleChatCallFragment) d.topFragment();
    }

    /** Bob gets the invitation (command 11 voice, 12 video) and answers: his engine joins the call's channel. */
    private RtcEngine bobAnswers(int invitation, boolean video) throws Exception {
        // lastCall returns the newest stored order, and it returns null when there is none, so
        // waiting for the invitation first makes sure Anna's order is the one read.
        d.runUntil(() -> gotCmd(bobGot, invitation), 5000);
        ChatRoutes.Call order = lastCall();
        RtcEngine engine = RtcEngine.create(RuntimeEnvironment.getApplication(), "bob", new IRtcEngineEventHandler() {
            @Override public void onUserOffline(int uid, int reason) { bobHeardOffline.add(uid); }
        });
        if (video) engine.enableVideo();
        // Bob's uid string is parsed as the RTC uid, so it must be numeric, or parseInt throws;
        // joinChannel must return 0.
        assertEquals(0, engine.joinChannel(null, "yz_call_" + order.preid, null, Integer.parseInt(bob.uid)));
        return engine;
    }

    /** The call's minute timer: the main looper's clock goes on by a minute. */
    private static void aMinutePasses() {
        // The shadow main looper's clock moves 60 seconds ahead and runs every task due in that
        // time, which fires the per-minute timer once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    }

    @Test
    public void answeredVoiceCallIsChargedEachMinuteAndHangUpEndsItOnBothSides() throws Exception {
        SingleChatCallFragment screen = call(100, 14);
        RtcEngine bobEngine = bobAnswers(11, false);
        ChatRoutes.Call order = lastCall();
        assertEquals(me.uid, order.from);
        View time = screen.getView().findViewById(R.id.call_time);
        // The first minute is charged when the call connects: minutes reaches 1 and the balance is
        // already 90 before any time is idled.
        d.runUntil(() -> time.getVisibility() == View.VISIBLE && order.minutes == 1, 5000);
        assertEquals(90, me.diamonds);
        // Command 20 must reach Bob before the clock moves on, so the next minute's charge is not
        // mixed up with the first.
        d.runUntil(() -> gotCmd(bobGot, 20), 5000);
        aMinutePasses();
        d.runUntil(() -> order.minutes == 2, 5000);
        assertEquals(80, me.diamonds);

        View mute = screen.getView().findViewById(R.id.btn_quiet_voice);
        // AppDriver.tap on the mute button leaves it selected; the hands-free tap is checked
        // through the system AudioManager's speakerphone flag.
        AppDriver.tap(mute);
        assertTrue(mute.isSelected());
        AppDriver.tap(screen.getView().findViewById(R.id.btn_hands_free_voice));
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        assertTrue(audio.isSpeakerphoneOn());

        // The end-call button is reached through the fragment's private binding field by
        // reflection, and the tap opens a confirmation dialog.
        AppDriver.tap(ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "binding"), "endCallButton"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_right_button).performClick();
        // The hang-up counts as done only when the server order is ended, Bob got command 17, and
        // his engine heard Anna's uid go offline.
        d.runUntil(() -> order.ended && gotCmd(bobGot, 17) && bobHeardOffline.contains(Integer.parseInt(me.uid)), 5000);
        assertEquals(2, order.endCode);
        // No extra minute is charged for the hang-up: the count stays at the 2 minutes reached
        // before it.
        assertEquals(2, order.minutes);
        d.runUntil(() -> d.topFragment() instanceof SingleChatFragment, 5000);
        // Leaving the channel frees Bob's engine.
        bobEngine.leaveChannel();
    }

    @Test
    public void callCancelledBeforeTheAnswerTellsBobAndEndsTheOrderUncharged() throws Exception {
        SingleChatCallFragment screen = call(100, 14);
        // The cancel button is tapped only after the invitation (command 11) reached Bob, so there
        // is an order to cancel.
        d.runUntil(() -> gotCmd(bobGot, 11), 5000);
        ChatRoutes.Call order = lastCall();
        AppDriver.tap(screen.getView().findViewById(R.id.btn_cancle_pre));
        d.runUntil(() -> order.ended && gotCmd(bobGot, 13), 5000);
        assertEquals(0, order.minutes);
        // Neither minutes nor diamonds were taken, because the call was never answered.
        assertEquals(100, me.diamonds);
        d.runUntil(() -> d.topFragment() instanceof SingleChatFragment, 5000);
    }

    @Test
    public void callWhoseDiamondsRunOutIsEndedAfterTheWarningMinute() throws Exception {
        // Trace with 15 diamonds at 10 a minute: the first minute leaves 5, which cannot pay the
        // second minute, so a warning shows; one more minute later the call ends with endCode 101.
        SingleChatCallFragment screen = call(15, 14);
        RtcEngine bobEngine = bobAnswers(11, false);
        ChatRoutes.Call order = lastCall();
        d.runUntil(() -> order.minutes == 1, 5000);
        assertEquals(5, me.diamonds);
        aMinutePasses();
        // The expected warning is read from the app's string resource and compared with the text
        // of the latest dialog.
        String warning = RuntimeEnvironment.getApplication().getString(R.string.you_zhai_bi_insufficient_to_calling);
        d.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && warning.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString()), 5000);
        // The warning does not close the call screen; the call goes on for the warning minute.
        assertTrue(screen.isAdded());
        aMinutePasses();
        d.runUntil(() -> order.ended && gotCmd(bobGot, 7), 5000);
        assertEquals(101, order.endCode);
        assertEquals(1, order.minutes);
        // The minute after the warning is not charged, so the balance stays at 5.
        assertEquals(5, me.diamonds);
        d.runUntil(() -> d.topFragment() instanceof SingleChatFragment, 5000);
        bobEngine.leaveChannel();
    }

    @Test
    public void videoCallConnectsOnTheOtherSidesPictureAndSwitchesCamera() throws Exception {
        // Both a back and a front camera are registered, so the camera switch has a second camera
        // to open.
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
        SingleChatCallFragment screen = call(100, 15);
        SimpleSurfaceView preview = (SimpleSurfaceView) LocalSurfaceView.instance().getSurfaceV();
        // Every callback the preview registered on its fake holder gets surfaceCreated with the
        // preview's own holder.
        for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(preview.getHolder()); // Android's part: the preview's surface is made
        }
        RtcEngine bobEngine = bobAnswers(12, true);
        ChatRoutes.Call order = lastCall();
        View time = screen.getView().findViewById(R.id.call_time);
        d.runUntil(() -> time.getVisibility() == View.VISIBLE && order.minutes == 1, 5000);
        // The order's type is 2 for this video call.
        assertEquals(2, order.type);
        assertEquals(90, me.diamonds);
        // The Camera object kept before the tap must differ from the one the preview holds
        // afterwards.
        Camera front = preview.m_camera;
        AppDriver.tap(screen.getView().findViewById(R.id.btn_change_camera_video));
        assertNotSame(front, preview.m_camera);

        bobEngine.leaveChannel(); // Bob is gone from the call
        // Bob's side leaving the channel alone is enough for the app to close the call screen and
        // return to the chat.
        d.runUntil(() -> d.topFragment() instanceof SingleChatFragment, 5000);
    }

    /** Bob's app asks the API server (as Bob). */
    private JsonObject bobAsks(String pathAndQuery) throws Exception {
        // The uid and token are appended with "&", so pathAndQuery must already contain a "?" and
        // its own query. The reply body is parsed as JSON.
        URL url = new URL(AppDriver.server().baseUrl() + pathAndQuery + "&uid=" + bob.uid + "&token=" + bobToken);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), "UTF-8")) {
            return new Gson().fromJson(in, JsonObject.class);
        }
    }

    @Test
    public void incomingVoiceCallAnsweredShowsWhatTheMinuteEarnsUntilTheCallerHangsUp() throws Exception {
        // Anna starts with 0 diamonds: here she is the one being called, and Bob pays for the
        // call.
        start(0);
        me.extra.put("voicePrice", 10);
        bob.diamonds = 100;
        // The order is created on the server as Bob, and its preid names both the RTC channel and
        // the invitation's order id.
        int preid = bobAsks("/chatWith/preOrder.html?touid=" + me.uid + "&type=1").get("preid").getAsInt();
        List<Integer> bobHeardJoined = Collections.synchronizedList(new ArrayList<>());
        RtcEngine bobEngine = RtcEngine.create(RuntimeEnvironment.getApplication(), "bob", new IRtcEngineEventHandler() {
            @Override public void onUserJoined(int uid, int elapsed) { bobHeardJoined.add(uid); }
        });
        // Bob is already in the channel before the invitation goes out, so Anna's answer joins a
        // channel with him in it.
        bobEngine.joinChannel(null, "yz_call_" + preid, null, Integer.parseInt(bob.uid));
        // Invitation command 11 carries the order id, price and nickname as name, value pairs that
        // sendCmd stores as message attributes.
        sendCmd(bobClient, me.uid, 11, "cmd_call_orderId", String.valueOf(preid), "cmd_call_price", "10", "cmd_other_nick", "Bob");
        d.runUntil(() -> d.topFragment() instanceof SingleChatCallFragment, 5000);
        SingleChatCallFragment screen = (SingleChatCallFragment) d.topFragment();
        AppDriver.tap(screen.getView().findViewById(R.id.btn_answer_call));
        View time = screen.getView().findViewById(R.id.call_time);
        // The call counts as connected when the timer is visible and Bob's engine has heard Anna's
        // uid join.
        d.runUntil(() -> time.getVisibility() == View.VISIBLE && bobHeardJoined.contains(Integer.parseInt(me.uid)), 5000);

        // Trace: Bob's 100 diamonds, less one 10-diamond minute, leaves 90 in the server's reply.
        assertEquals(90, bobAsks("/chatWith/callConsume/v2.html?preid=" + preid).get("diamond").getAsInt()); // Bob pays a minute
        sendCmd(bobClient, me.uid, 20);
        TextView profit = screen.getView().findViewById(R.id.profit);
        // After command 20, the screen shows "+ 6" for a minute priced at 10.
        d.runUntil(() -> "+ 6".equals(profit.getText().toString()), 5000);

        sendCmd(bobClient, me.uid, 17); // Bob hangs up
        // Bob also ends the order on the server with code 2, which is the code the hang-up test
        // expects.
        bobAsks("/chatWith/endCall.html?preid=" + preid + "&fromuid=" + bob.uid + "&touid=" + me.uid + "&category=1&code=2");
        bobEngine.leaveChannel();
        d.runUntil(() -> !(d.topFragment() instanceof SingleChatCallFragment), 5000);
        assertTrue(lastCall().ended);
        // The order holds the one minute Bob paid before hanging up.
        assertEquals(1, lastCall().minutes);
    }
}
