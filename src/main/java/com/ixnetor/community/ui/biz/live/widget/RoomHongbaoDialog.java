/*
 * Full-screen dialog that hosts a RoomHongbaoView configured with a bag id and a room id. When the
 * rain switch is on, it also runs a particle surface whose generator is told to stop after 3 s.
 * The close button dismisses the dialog, and release stops the surface and dismisses it. onCreate
 * reads the switch, so setHongbaoRainSwitch must be called before the dialog is first shown.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.live.widget.hongbao.HongbaoGenerator;

import java.util.Timer;
import java.util.TimerTask;

public class RoomHongbaoDialog extends Dialog {
    private BaseView baseView;
    private RoomHongbaoView hongbao_view;

    private boolean hongbaoRainSwitch = false;

    public void setHongbaoRainSwitch(boolean hongbaoRainSwitch) {
        this.hongbaoRainSwitch = hongbaoRainSwitch;
    }

    private int bagId;
    private int roomid;
    private String hongbaoTitle;
    private HongbaoAnimationSurfaceView hongbaosurface;

    public RoomHongbaoDialog(BaseView baseView, String title, int bagId, int roomeid) {
        // Built on the BaseView's activity with a bottom-animation style.
        super(baseView.getBaseActivity(), R.style.animation_from_bottom_dialog);
        this.hongbaoTitle = title;
        this.bagId = bagId;
        this.roomid = roomeid;
        this.baseView = baseView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hongbao_view);
        // Edits the window's layout params in place to cover the full screen size.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtils.getScreenWidth(getContext());
        attributes.height = ScreenUtils.getScreenHeight(getContext());
        hongbaosurface = (HongbaoAnimationSurfaceView) findViewById(R.id.hongbaosurface);
        if (hongbaoRainSwitch) {
            final HongbaoGenerator generator = new HongbaoGenerator(ScreenUtils.getScreenWidth(getContext()), ScreenUtils.getScreenHeight(getContext()));
            hongbaosurface.setParticalesGenerator(generator);
            hongbaosurface.start();
            // A java.util.Timer runs on its own thread; after 3000 ms it calls stopGenerator and
            // then cancels itself, ending that thread, while the surface keeps running until
            // release.
            final Timer stopTimer = new Timer();
            stopTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    generator.stopGenerator();
                    stopTimer.cancel();
                }
            }, 3000);
        }
        hongbao_view = (RoomHongbaoView) findViewById(R.id.hongbao_view);
        hongbao_view.setBaseView(baseView);
        hongbao_view.setConfig(bagId, roomid);
        hongbao_view.setOnCloseListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RoomHongbaoDialog.this.dismiss();
            }
        });
        // Runs after setBaseView and setConfig, so the view is fully configured before it is put
        // into its openable state.
        hongbao_view.setViewToHongbaoCanOpen(hongbaoTitle);
    }

    public void release() {
        // hongbaosurface is null if onCreate never ran, which happens when the dialog was never
        // shown.
        if (hongbaosurface != null) {
            hongbaosurface.stop();
        }
        dismiss();
    }
}
