/*
 * Installs itself once as the process-wide default handler for uncaught exceptions and keeps the
 * handler that was there before. On a crash it writes the thread name and stack trace to a
 * timestamped file, then passes the exception on to that earlier handler.
 */
package com.ixnetor.community;

import android.content.Context;

import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.util.FileDirManager;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Catches uncaught exceptions (debug builds): each is written to a file in the log folder, then
 * handed on to the handler that was there before.
 */
public class YzCrashHandler implements Thread.UncaughtExceptionHandler {

    private static YzCrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    private YzCrashHandler() {
    }

    public static synchronized YzCrashHandler getInstance() {
        if (instance == null) {
            instance = new YzCrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        // The check stops a second init from saving this object as its own predecessor, which
        // would make uncaughtException call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        saveCrashInfo(thread, ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashInfo(Thread thread, Throwable ex) {
        try {
            String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
            // File names have one-second resolution, so two crashes in the same second write to
            // the same file, and the later one replaces the earlier.
            File file = new File(FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_LOG), "crash-" + time + ".txt");
            PrintWriter writer = new PrintWriter(new FileWriter(file));
            writer.println("thread: " + thread.getName());
            ex.printStackTrace(writer);
            writer.close();
        } catch (Exception e) {
            LogUtils.e("crash log not written: " + e);
        }
    }
}
