/*
 * Robolectric tests for the helper classes the screens use. They check that dp and px conversions
 * round to the nearest pixel and that the reported screen width is the smaller display side. They
 * check that stream decoding survives multi-byte characters split across reads, and which handler
 * messages the network check posts. They also check that a fling moves the gallery by exactly one
 * item.
 */
package cn.kg.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;

import cn.kg.activity.oneInfoActivity;
import cn.kg.xbmmwapp.R;

/** The first commit's own helpers that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class UiToolsTest {

	@Test
	@Config(qualifiers = "hdpi")
	public void dpAndPxRoundToTheNearestPixel() {
		// The hdpi qualifier gives a density of 1.5, so each value is multiplied or divided by 1.5
		// and rounded to the nearest pixel, not truncated.
		Context context = RuntimeEnvironment.getApplication();
		assertEquals(5, Tool.dp2px(context, 3));// 4.5 → 5
		assertEquals(1, Tool.dp2px(context, 0.6f));// 0.9 → 1
		assertEquals(3, Tool.px2dp(context, 5));// 3.33 → 3
		assertEquals(4, Tool.px2dp(context, 5.5f));// 3.67 → 4
	}

	@Test
	@Config(qualifiers = "w640dp-h360dp-land-mdpi")
	public void screenWidthIsTheSmallerSide() {
		// A 640 by 360 landscape mdpi screen makes widthPixels the larger side, so a correct
		// result has to come from the height.
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		assertEquals(Math.min(a.getResources().getDisplayMetrics().widthPixels,
				a.getResources().getDisplayMetrics().heightPixels), Tool.getScreenWidth(a));
		assertTrue(Tool.getScreenWidth(a) < Tool.getScreenHeight(a));
	}

	@Test
	public void streamToStringKeepsCharactersSplitAcrossReads() throws Exception {
		final byte[] bytes = "苗木ABC绿化".repeat(30).getBytes(StandardCharsets.UTF_8);
		// Capping every read at 7 bytes makes the 3-byte UTF-8 characters straddle buffer
		// boundaries, so decoding each chunk separately would corrupt them.
		InputStream splitReads = new ByteArrayInputStream(bytes) {
			@Override
			public synchronized int read(byte[] b, int off, int len) {
				return super.read(b, off, Math.min(len, 7));
			}
		};
		assertEquals("苗木ABC绿化".repeat(30), Tool.getStreamToString(splitReads));
	}

	@Test
	public void netHelperReportsNoNetworkAndUnavailableNetwork() {
		Context context = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		final List<Integer> messages = new ArrayList<Integer>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				messages.add(msg.what);
			}
		};
		// A connected and available WiFi network should pass the check; the later calls mark it
		// unavailable and then remove it.
		NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf(cm).setActiveNetworkInfo(info);
		assertTrue(NetHelper.IsHaveInternet(context, handler));
		shadowOf(info).setAvailableStatus(false);
		assertFalse(NetHelper.IsHaveInternet(context, handler));
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(NetHelper.IsHaveInternet(context, handler));
		// Handler messages arrive only when the main looper runs. There are three calls but only
		// two messages, so the connected case posts none, the unavailable case posts 101 and the
		// missing network posts 100.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of(101, 100), messages);
	}

	@Test
	public void flingMovesOneItem() {
		Activity info = Robolectric.buildActivity(oneInfoActivity.class).setup().get();
		FlowGallery gallery = (FlowGallery) info.findViewById(R.id.ad_gallery);
		long now = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 50, 0);
		MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 50, 0);
		// A leftward drag from x 300 to 10 with negative velocity moves the selection from 0 to 1;
		// swapping the events and the velocity sign moves it back.
		gallery.onFling(down, up, -5000, 0);
		settle();
		assertEquals(1, gallery.getSelectedItemPosition());
		gallery.onFling(up, down, 5000, 0);
		settle();
		assertEquals(0, gallery.getSelectedItemPosition());
	}

	/** Lets the gallery's scroll run frame by frame: it posts itself again at the same clock time. */
	private static void settle() {
		// The 200-frame cap ends the loop if the scroll never goes idle, and each 16 ms clock step
		// lets the scroll advance by real elapsed time.
		for (int frame = 0; frame < 200 && !shadowOf(Looper.getMainLooper()).isIdle(); frame++) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(16));
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
	}
}
