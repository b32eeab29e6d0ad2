/*
 * Checks the active network. It returns true only when an active network reports itself available.
 * Every other outcome returns false and sends one message to the handler, which must then be
 * non-null.
 */
package cn.kg.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

public class NetHelper {
	public static boolean IsHaveInternet(Context context, Handler handler) {
		boolean netstate=false;
		Message msg = new Message();
		try {
			ConnectivityManager manager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = manager.getActiveNetworkInfo();
			System.out.println("ishaveInternet info=" + info);
			if (info == null) {
				// Codes: 100 means no active network, 101 means present but unavailable, and 102
				// means the check threw.
				msg.what = 100;
				handler.sendMessage(msg);
			} else {
				if (!info.isAvailable()) {
					msg.what = 101;
					handler.sendMessage(msg);
				} else {
					netstate=true;
				}
			}
		} catch (Exception e) {
			msg.what = 102;
			handler.sendMessage(msg);
		}
		return netstate;
	}
	
}
