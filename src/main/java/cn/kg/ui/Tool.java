/*
 * Static helpers for density conversion, screen size that does not depend on rotation, and reading
 * a whole stream into UTF-8 text.
 */
package cn.kg.ui;

import android.app.Activity;
import android.content.Context;
import android.view.Display;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Tool {
	/**
	 * 将给定的 dp 值转成 px 值, 用于适配不同分辨率的手机屏幕
	 */
	public static int dp2px(Context context, float dp) {
		float density = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncation rounds to the nearest pixel; 3dp at density 1.5 gives
		// 4.5+0.5, which becomes 5.
		return (int) (dp * density + 0.5f);
	}

	/**
	 * 将给定的 px 值转成 dp 值, 用于适配不同分辨率的手机屏幕
	 * */
	public static int px2dp(Context context, float px) {
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (px / density + 0.5f);
	}

	/**
	 * 获取当前屏幕的宽度, 单位像素
	 * */
	public static int getScreenWidth(Activity activity) {
		Display currentDisplay = activity.getWindow().getWindowManager()
				.getDefaultDisplay();
		// Taking the shorter side gives the portrait width whatever the current rotation; the
		// height method takes the longer side.
		return Math.min(currentDisplay.getHeight(), currentDisplay.getWidth());
	}

	/**
	 * 获取当前屏幕的高度, 单位像素
	 * */
	public static int getScreenHeight(Activity activity) {
		Display currentDisplay = activity.getWindow().getWindowManager()
				.getDefaultDisplay();
		return Math.max(currentDisplay.getHeight(), currentDisplay.getWidth());
	}
	
	
	/**
	 * 将输入流转化成UTF-8字符串
	 */
	public static String getStreamToString(InputStream input) throws IOException{
		ByteArrayOutputStream ou = new ByteArrayOutputStream();
		int c;
		byte[] d = new byte[100];
		// Bytes are collected until read reports the end. Decoding happens once at the end, so a
		// multi-byte character split across 100-byte chunks still decodes correctly. The caller
		// keeps ownership of the stream, which is not closed here.
		while ((c = input.read(d, 0, d.length)) > 0) {
			ou.write(d,0,c);
		}
		return new String(ou.toByteArray(),"utf-8");
	}
}
