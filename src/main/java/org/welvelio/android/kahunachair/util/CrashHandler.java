/*
 * Installs a singleton as the process-wide uncaught exception handler; on a crash it shows a toast
 * from a helper thread, waits, then closes the app and kills the process.
 */
package org.welvelio.android.kahunachair.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.welvelio.android.kahunachair.AppManager;

@SuppressLint("SimpleDateFormat")
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	public static String CRASH_TAG = "MyCrash";

	private static CrashHandler INSTANCE = new CrashHandler();

	private Thread.UncaughtExceptionHandler defaultHandler;
	private Context context;
	private Map<String, String> extras = new HashMap<String, String>();
	private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	private CrashHandler() {
	}

	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	/**
	 * Keeps the previous default handler so that crashes can still be passed to it.
	 */
	public void init(Context ctx) {
		this.context = ctx;
		this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// Only a null throwable with a saved previous handler is passed on; every other crash
		// exits the app.
		if (!handleException(ex) && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		} else {
			AppManager.getInstance().exitApp();
			// 退出程序
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
		}
	}

	private boolean handleException(Throwable ex) {
		if (ex == null)
			return false;
		try {
			// The crashing thread may have no Looper, so a new thread prepares one to host the
			// toast.
			new Thread() {
				@Override
				public void run() {
					Looper.prepare();
					Toast.makeText(context, "很抱歉,程序出了一点小问题", Toast.LENGTH_LONG).show();
					Looper.loop();
				};
			}.start();
			// Blocks for 3000 ms so the toast can appear before the process is killed.
			SystemClock.sleep(3000);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return true;
	}
}
