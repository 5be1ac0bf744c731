/*
 * Runs background jobs for the app on request, each picked by the action string of the Intent
 * handed to onStartCommand: startup syncs, friend sync, ad-picture checks, startup sound, server
 * lookup, opening a chat from a notification, opening a file, and downloading a new APK. The
 * static start method builds that Intent, so callers only pass an action. The APK download runs on
 * its own thread and reports through one notification (id 101). The hasDownloadApk flag and the
 * shared notification builder tie the steps together: showNotification creates the builder that
 * progressUpdateNotification later reuses.
 */
package com.ixnetor.community.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.FileUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.MD5Utils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.helper.AdvertisePicHelper;
import com.ixnetor.community.helper.FamilyConfigHelper;
import com.ixnetor.community.helper.HostManager;
import com.ixnetor.community.helper.HotDataUpdateHelper;
import com.ixnetor.community.helper.SyncFriendsHelper;
import com.ixnetor.community.helper.SyncInfoUtils;
import com.ixnetor.community.helper.UserConfigHelper;
import com.ixnetor.community.helper.live.LiveConfigHelper;
import com.ixnetor.community.ui.biz.live.presenter.BaseLivePresentImpl;
import com.ixnetor.community.ui.biz.main.activity.MainActivity;
import com.ixnetor.community.util.FileDirManager;
import com.ixnetor.community.util.SoundPlayUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class YzService extends Service {

	/**
	 * Guards against parallel downloads: set to true before the download thread starts, and set
	 * back to false either in the success runnable on the main thread or at the start of onFail.
	 */
	boolean hasDownloadApk = false;

	private NotificationManager notificationManager;
	/**
	 * Kept between calls so progressUpdateNotification can change only the text of the
	 * notification last built; showNotification must therefore have run at least once before any
	 * progress update.
	 */
	private Notification.Builder notifiBuilder;

	public YzService() {
	}

	/**
	 * 启动service
	 * 
	 * @param context
	 *            上下文
	 * @param action
	 *            service要执行的动作
	 */
	public static void start(Context context, String action) {
		// An explicit Intent to this class with the action set; onStartCommand switches on that
		// action, so the string must match one of its case labels exactly.
		Intent intent = new Intent(context, YzService.class);
		intent.setAction(action);
		context.startService(intent);
	}

	@Override
	public void onCreate() {

		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Because onStartCommand returns START_STICKY, the system may restart the service with a
		// null Intent; in that case nothing runs.
		if (intent != null) {
			String action = intent.getAction();
			switch (action) {
			case "com.ixnetor.community.service.DOWNLOAD_NEW_VERSION":
				// The download action expects an extras bundle holding the URL under
				// "extra_download_url".
				String url = intent.getExtras().getString("extra_download_url");
				downloadNewVersionApk(url);
				break;
			case "com.ixnetor.community.service.SYNC_FRIENDS":
				SyncFriendsHelper.getInstance().startSync();
				break;
			// Starts five independent requests one after another; none waits for another's result,
			// and none is given a callback here.
			case "com.ixnetor.community.service.SERVICE_START":
				// 同步自己
				syncMeInit();
				// 检查热数据更新
				HotDataUpdateHelper.getInstance().checkUpdate();
				// 获取家族配置信息
				FamilyConfigHelper.getInstance().getConfig(null, true);
				// 获取用户动态配置信息
				UserConfigHelper.getInstance().startSyncConfig(null);
				// 获取直播间配置信息
				LiveConfigHelper.getInstance().getLiveConfig(null);
				break;
			case "com.ixnetor.community.service.VERIFY_LAUNCH_AD_PIC":
				AdvertisePicHelper.getInstance().verifyAdPic();
				break;
			case "com.ixnetor.community.service.STARTUP_MUSIC":
				SoundPlayUtils.playStartupMusic(this, R.raw.startup);
				break;
			case "com.ixnetor.community.service.GET_AVAILABLE_SERVERS":
				HostManager.INSTANCE.getAndSaveAvailableServer();
				break;
			case "com.ixnetor.community.service.ACTION_GO_ROOM_FROM_NOTIFICATION":
				// 直播中不允许跳转
				if (BaseLivePresentImpl.getLiveState() == 2) {
					ToastUtils.show(R.string.is_living_now);
					break;
				}
				FragmentIntent fragmentIntent = intent.getParcelableExtra("extra_fragment_intent");
				if (fragmentIntent != null) {
					// Built from the application context and marked FLAG_ACTIVITY_NEW_TASK, which
					// Android requires when an activity is started from outside an activity, as it
					// is here from a service.
					Intent intent2 = new Intent(YzApplication.context, MainActivity.class);
					intent2.setAction("com.ixnetor.community.ui.biz.main.activity.MainActivity.SingleChat");
					intent2.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
					intent2.putExtra("extra_fragment_intent", fragmentIntent);
					intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent2);
				}
				break;
			case "com.ixnetor.community.service.OPEN_FILE":
				// Reached from the "download complete" notification, whose PendingIntent points
				// back at this service with the saved APK path.
				String filePath = intent.getStringExtra("extra_file_path");
				FileUtil.openFile(new File(filePath), this);
				break;
			default:
				break;
			}
		}
		// START_STICKY asks the system to recreate the service after it is killed; hence the null
		// check on the Intent above.
		return START_STICKY;
	}

	/**
	 * 同步自己的数据
	 */
	private void syncMeInit() {
		// Only triggers the sync request; the empty onSuccess means the response is not used here.
		SyncInfoUtils.syncMyInfo().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSyncMe>() {
			@Override
			public void onSuccess(RespSyncMe respSyncMe) {
			}
			
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	private void downloadNewVersionApk(final String urlKey) {
		// A second request while a download is running is logged and dropped, even if its URL is
		// different.
		if (hasDownloadApk) {
			LogUtils.i("正在下载了");
			return;
		}
		// Every download notification uses id 101, so the start, progress, done and failure states
		// replace one another instead of stacking.
		showNotification(101, "新版本", "丫播", "新版本下载 0%", null, 0,
				R.mipmap.ic_launcher);
		hasDownloadApk = true;

		new Thread() {
			@Override
			public void run() {

				// The file name is the 16-character MD5 of the URL, so the same URL always maps to
				// the same file in the new-APK directory.
				final File file = new File(FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_NEW_APK) + "/"
						+ MD5Utils.getMD5Str16byte(urlKey) + ".apk");
				FileUtil.downloadFile(file, urlKey, new FileUtil.FileDownloadListener() {
					int updateCount = 0;
					int downloadSpeed = 1;

					@Override
					public void success() {
						// The downloaded APK is offered for install only if its package name and
						// signatures match this app; otherwise the file is deleted and the failure
						// path runs.
						if (!isSignedAsThisApp(file)) {
							file.delete();
							onFail();
							return;
						}
						// The success callback runs off the main thread, so updating the
						// notification and launching the installer are posted to the main looper.
						new Handler(YzService.this.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								Intent intent = new Intent(YzService.this, YzService.class);
								intent.putExtra("extra_file_path", file.getAbsolutePath());
								intent.setAction("com.ixnetor.community.service.OPEN_FILE");

								// Type 1 makes showNotification use PendingIntent.getService, so
								// tapping the notification sends OPEN_FILE back to this service
								// with the APK path.
								showNotification(101, "新版本", "丫播", "下载完成，点击安装", intent, 1, R.mipmap.ic_launcher);
								FileUtil.openFile(file, YzService.this);
								hasDownloadApk = false;
							}

						});
					}

					@Override
					public void onProgressUpdate(long total, long curLength) {
						// Percent done, cut down to an int; for example, 3,000,000 of 12,000,000
						// bytes gives (int)(0.25 * 100) = 25.
						int schedule = (int) (curLength * 1.0 / total * 100);
						// Throttles notification updates: each one raises updateCount by
						// downloadSpeed (1), and a later callback updates only if its percent has
						// reached that threshold. Example: after updates at 0% and 1%, updateCount
						// is 2, so a 1% callback is skipped and a 2% one is shown.
						if (updateCount == 0 || schedule >= updateCount) {
							updateCount += downloadSpeed;
							String wantedString = "新版本下载 " + schedule + "%";
							progressUpdateNotification(101, wantedString);
						}
					}

					@Override
					public void onFail() {
						// Cleared before the failure notification is posted, so a new download
						// request is accepted at once.
						hasDownloadApk = false;
						new Handler(YzService.this.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								showNotification(101, "新版本", "下载失败", "下载失败", null, 0, R.mipmap.ic_launcher);
							}
						});

					}
				});
			}
		}.start();
	}

	/**
	 * Parses the archive's package info and the installed package's info, both with
	 * GET_SIGNATURES, then compares them. It returns false if the archive cannot be parsed, has
	 * another package name, or has no signatures, and also when any exception is thrown.
	 */
	private boolean isSignedAsThisApp(File apk) {
		try {
			PackageManager pm = getPackageManager();
			PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
			if (archive == null || !getPackageName().equals(archive.packageName) || archive.signatures == null
					|| archive.signatures.length == 0) {
				return false;
			}
			PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			if (installed.signatures == null) {
				return false;
			}
			// Comparing HashSets makes the result independent of the order in which signatures
			// appear.
			return new HashSet<>(Arrays.asList(archive.signatures))
					.equals(new HashSet<>(Arrays.asList(installed.signatures)));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 显示通知 startActivity 和Service 需要不一样 service 需要PendingIntent service
	 * 
	 * @param type
	 *            为表示 PendingIntent intent的打开方式，startActivity还是Service，0为Activity，1为Service
	 */
	private void showNotification(int notifyID, String tickerText, String contentTitle, String contentText,
			Intent intent, int type, int drawable) {

		if (notificationManager == null) {
			notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
		}
		PendingIntent pendingIntent = null;
		// Any type other than 0 or 1, or a null intent, leaves the notification with no tap
		// action.
		if (intent != null && type == 0) {
			pendingIntent = PendingIntent.getActivity(YzApplication.context, 0, intent, 0);
		} else if (intent != null && type == 1) {
			pendingIntent = PendingIntent.getService(YzApplication.context, 0, intent, 0);
		}

		// A new builder is created on every call and stored, replacing the one that
		// progressUpdateNotification uses.
		notifiBuilder = new Notification.Builder(YzApplication.context);
		notifiBuilder.setWhen(System.currentTimeMillis());

		notifiBuilder.setSmallIcon(drawable);
		notifiBuilder.setTicker(tickerText);
		notifiBuilder.setContentTitle(contentTitle);
		notifiBuilder.setContentText(contentText);
		notifiBuilder.setContentIntent(pendingIntent);
		Notification notifi = notifiBuilder.getNotification();
		// FLAG_AUTO_CANCEL removes the notification once the user taps it.
		notifi.flags |= Notification.FLAG_AUTO_CANCEL;
		notificationManager.notify(notifyID, notifi);
	}

	/**
	 * Reuses the builder from the last showNotification call and reposts it under the same id with
	 * new text only; title, icon and tap action stay as before.
	 */
	public void progressUpdateNotification(int notifyId, String contentText) {
		notifiBuilder.setContentText(contentText);
		notificationManager.notify(notifyId, notifiBuilder.getNotification());
	}
}
