package com.ixnetor.community;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command of the README (not part of the default test run): does Android's part and
 * no more. Starts the manifest's launcher activity, lets the app run for -Dlaunch.seconds
 * (default 8), starts each activity and service that the app starts (AppDriver), then prints what the screen shows
 * (each visible view: class, id name, text) and saves a PNG of it as target/screen.png.
 * -Dserver=host:port points the app at the server stand-in through the app's own setting.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        String server = System.getProperty("server");
        if (server != null && !server.isEmpty()) {
            LaunchSettings.pointAtServer(server);
        }
        AppDriver driver = new AppDriver().launch().run(Long.getLong("launch.seconds", 8) * 1000);
        Activity top = driver.top();
        if (top == null) {
            System.out.println("[screen] no activity is showing");
            return;
        }
        System.out.println("[screen] " + top.getClass().getName());
        View root = top.getWindow().getDecorView();
        print(root, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogRoot = null;
        if (dialog != null && dialog.isShowing()) {
            System.out.println("[dialog] " + dialog.getClass().getName());
            dialogRoot = dialog.getWindow().getDecorView();
            print(dialogRoot, 0);
        }
        save(root, dialogRoot, new File("target/screen.png"));
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }

    private static void save(View root, View dialogRoot, File file) throws Exception {
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialogRoot != null && dialogRoot.getWidth() > 0) {
            canvas.drawColor(0x66000000);
            canvas.translate((width - dialogRoot.getWidth()) / 2f, (height - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screen] saved " + file.getAbsolutePath());
    }
}
