/*
 * Shows the floating call timer through a started service. The static zoom methods and start pass
 * the call's data as extras to startService; onStartCommand then builds the timer view and adds it
 * to the WindowManager. The view is kept in the static windowView, which lets the static
 * removeWindow, and onDestroy, take it off again. Tapping the view reopens MainActivity on the
 * call fragment and then tears the service and window down.
 */
package com.ixnetor.community.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.helper.CallHelper;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatCallFragment;
import com.ixnetor.community.ui.biz.main.activity.MainActivity;
import com.ixnetor.community.ui.widget.TimeChronometer;

/**
 * Keeps a call going while its screen is hidden: a small floating window over other apps with the call's running
 * time; a tap on it brings the call screen back. serviceState is 1 while a call is on; callTypeState is 1 while
 * one is being set up, 3 during a voice call and 4 during a video call (0: no call).
 */
public class CallService extends Service {

    /**
     * Public, static and mutable. Code outside this class reads them through the getters below.
     */
    public static int serviceState = 0;
    public static int callTypeState = 0;

    /**
     * Static so the static hideWindow can reach a view added by the service instance. showWindow
     * hides any earlier view first, so at most one timer window is tracked.
     */
    private static View windowView;

    public static int getServiceState() {
        return serviceState;
    }

    public static int getCallTypeState() {
        return callTypeState;
    }

    /** "video" or "voice": the kind of the call that is on. */
    public static String getCallType() {
        return CallHelper.getInstance().getCallType();
    }

    /**
     * The video and voice variants do the same thing; the kind of call travels only in the isVideo
     * and callType extras.
     */
    public static void zoomSurfaceViewVideo(String uid, String callType, long chronometerBase, boolean isVideo) {
        start(uid, callType, chronometerBase, isVideo);
    }

    public static void zoomSurfaceViewVoice(String uid, String callType, long chronometerBase, boolean isVideo) {
        start(uid, callType, chronometerBase, isVideo);
    }

    /**
     * hideWindow is called directly because onDestroy runs only later, after stopService. A second
     * hide is harmless because windowView is null by then.
     */
    public static void removeWindow() {
        Context context = YzApplication.context;
        context.stopService(new Intent(context, CallService.class));
        hideWindow();
    }

    /**
     * Each call delivers another onStartCommand to the running service, which replaces the window
     * instead of adding a second one.
     */
    private static void start(String uid, String callType, long base, boolean isVideo) {
        Context context = YzApplication.context;
        Intent intent = new Intent(context, CallService.class);
        intent.putExtra("uid", uid);
        intent.putExtra("type", callType);
        intent.putExtra("base", base);
        intent.putExtra("isVideo", isVideo);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A missing "base" extra gives 0.
            showWindow(intent.getLongExtra("base", 0));
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service, so
        // no timer reappears without a call.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        hideWindow();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    private void showWindow(long base) {
        // Removes the previous window first so that repeated starts do not stack timers.
        hideWindow();
        TimeChronometer time = new TimeChronometer(this);
        time.setBase(base);
        time.start();
        // ARGB colours: 0xcc alpha over black for the background, opaque white for the text.
        time.setBackgroundColor(0xcc000000);
        time.setTextColor(0xffffffff);
        // The padding is given in raw pixels, not dp.
        time.setPadding(24, 16, 24, 16);
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentIntent fragmentIntent = new FragmentIntent(SingleChatCallFragment.class);
                fragmentIntent.setLaunchFlag(FragmentIntent.SINGLE_TASK);
                Intent back = new Intent(YzApplication.context, MainActivity.class);
                // This uses a different action from the invitation intent in CallReceiver.
                back.setAction("otherFragment");
                back.putExtra("extra_fragment_intent", fragmentIntent);
                back.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(back);
                // Runs after the activity start is requested. It stops the service and removes
                // this very view.
                removeWindow();
            }
        });
        // TYPE_APPLICATION_OVERLAY is required from Android O (API 26) and TYPE_PHONE is used
        // below it. Both need the draw-over-other-apps permission. FLAG_NOT_FOCUSABLE leaves key
        // input to the app underneath, while taps on the timer still arrive.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // END follows the layout direction, so the timer sits at the top right in left-to-right
        // layouts.
        params.gravity = Gravity.TOP | Gravity.END;
        windowManager().addView(time, params);
        windowView = time;
    }

    private static void hideWindow() {
        if (windowView != null) {
            try {
                // removeView throws IllegalArgumentException when the view is not attached to the
                // window manager.
                windowManager().removeView(windowView);
            } catch (IllegalArgumentException ignored) {
                // already gone
            }
            windowView = null;
        }
    }

    private static WindowManager windowManager() {
        // Uses the application context, so the static methods work without a service instance.
        return (WindowManager) YzApplication.context.getSystemService(Context.WINDOW_SERVICE);
    }
}
