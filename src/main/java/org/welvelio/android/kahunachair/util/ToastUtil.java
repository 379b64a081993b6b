/*
 * Shows toasts from any thread by posting the text and duration to a main-thread Handler, which
 * cancels the previous toast before showing the new one. The application context is taken from
 * MyApplication when the class loads; if that context is null, showMessage does nothing.
 */
package org.welvelio.android.kahunachair.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import org.welvelio.android.kahunachair.MyApplication;

public class ToastUtil {
	private static Context appContext;
	private static Handler handler;
	static {
		setAppContext(MyApplication.getInstance());
		handler=new Handler(Looper.getMainLooper()){
			@Override
			public void handleMessage(Message msg) {
				// Cancelling first keeps only the newest toast on screen.
				if (toast != null) {
					toast.cancel();
				}
				CharSequence message = (CharSequence) msg.obj;
				toast = Toast.makeText(getAppContext(), message, msg.arg2);
				toast.show();
			}
		};
	}

	private static Toast toast = null;

	public static Context getAppContext() {
		return appContext;
	}

	public static void setAppContext(Context appContext) {
		ToastUtil.appContext = appContext;
	}

	public static void showTextShort(String text) {
		showText(text);
	}
	public static void showText(String text) {
		showMessage(text, Toast.LENGTH_SHORT);
	}

	public static void showResourceShort(int resource) {
		showResource(resource);
	}
	public static void showResource(int resource) {
		showResourceFor(resource, Toast.LENGTH_SHORT);
	}

	public static void showResourceFor(int resource, int duration) {
		String message = getAppContext().getString(resource);
		showMessage(message, duration);
	}
	public static void showMessage(CharSequence message, int duration) {
		if (getAppContext() != null) {
			// arg2 carries the duration and obj the text, matching what handleMessage reads.
			handler.sendMessage(handler.obtainMessage(0, 0, duration, message));
		}
	}

}
