/*
 * Drives HomeActivity under Robolectric through its splash, banner timer, seven entry tiles and
 * exit dialog. Checks that depend on timing go through waitFor, which pumps the main looper in
 * real time while the splash and gallery timers fire; the tab-screen tests also use it. Tile
 * checks follow each click into the MainActivity it starts and use the LocalActivityManager shadow
 * to see which tab screen is embedded.
 */
package cn.kg.activity;

import static cn.kg.activity.TabScreensTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.kg.xbmmwapp.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/** Runs the main looper for up to ms of real time, until done says stop. */
	static void waitFor(long ms, java.util.function.BooleanSupplier done) throws InterruptedException {
		// The condition is checked before the first sleep, so one that is already true returns at
		// once. With () -> false the loop simply runs the looper for the full ms.
		for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean() && System.currentTimeMillis() < end;) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void splashStepsThroughWelcomeImagesThenHidesAndTheGalleryTurns() throws Exception {
		ActivityController<HomeActivity> closedEarly = Robolectric.buildActivity(HomeActivity.class).setup();
		closedEarly.pause().stop().destroy();
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity home = controller.get();
		View splash = home.findViewById(R.id.startactivity);
		List<Integer> seen = new ArrayList<Integer>();
		int[] welcome = { R.drawable.welcome1, R.drawable.welcome2, R.drawable.welcome3 };
		// An index is recorded when the background switches to that welcome image, and a repeat of
		// the last recorded index is skipped. So [0, 1, 2] means each image appeared once, in
		// order.
		waitFor(9000, () -> {
			Drawable bg = splash.getBackground();
			for (int i = 0; i < welcome.length; i++) {
				if (shows(bg, welcome[i]) && (seen.isEmpty() || seen.get(seen.size() - 1) != i)) {
					seen.add(i);
				}
			}
			return splash.getVisibility() != View.VISIBLE;
		});
		// The loop exits when the splash stops being visible or after 9 s; this assertion tells
		// those two exits apart.
		assertEquals(List.of(0, 1, 2), seen);
		assertEquals(View.GONE, splash.getVisibility());
		Gallery gallery = (Gallery) home.findViewById(R.id.ad_gallery);
		assertEquals(0, gallery.getSelectedItemPosition());
		// After the splash the gallery starts at 0 and must reach exactly 1 within 5 s, which is
		// one timer step.
		waitFor(5000, () -> gallery.getSelectedItemPosition() != 0);
		assertEquals(1, gallery.getSelectedItemPosition());

		// 关闭后轮播停止，闪屏中关闭的首页也不再启动轮播
		controller.pause().stop().destroy();
		// Four seconds with no early stop: a timer that survived destroy would have moved the
		// gallery past 1.
		waitFor(4000, () -> false);
		assertEquals(1, gallery.getSelectedItemPosition());
		assertEquals(0, ((Gallery) closedEarly.get().findViewById(R.id.ad_gallery)).getSelectedItemPosition());

		// 再次打开首页不会重复添加列表数据
		int size = ListData.AppList.size();
		// create alone runs the ListData constructor again without a full setup, which is enough
		// to test the duplicate guard.
		Robolectric.buildActivity(HomeActivity.class).create();
		assertEquals(size, ListData.AppList.size());
	}

	@Test
	public void eachTileOpensItsTab() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		int[] tiles = { R.id.APPjianjie, R.id.XXzixun, R.id.PTjieshao, R.id.HYtuijian, R.id.QYjiameng, R.id.CPfuwu,
				R.id.KFzhongxin };
		Class<?>[] screens = { oneActivity.class, twoActivity.class, threeActivity.class, fourActivity.class,
				fiveActivity.class, sixActivity.class, sevenActivity.class };
		// Index mode pairs tile mode, the int "mode" extra, tab mode and screens[mode], so tile
		// order in the layout must match tab order.
		for (int mode = 0; mode < tiles.length; mode++) {
			home.findViewById(tiles[mode]).performClick();
			Intent intent = shadowOf(home).getNextStartedActivity();
			assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(mode, intent.getIntExtra("mode", -1));
			MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
			assertEquals(mode, main.getCurrentTabPosition());
			assertEquals(screens[mode], main.getLocalActivityManager().getCurrentActivity().getClass());
			// Only the highlight drawable is checked here; MainActivityTest checks that the other
			// tabs are not highlighted.
			assertTrue(shows(main.getTabWidget().getChildAt(mode).getBackground(), R.drawable.tabhost_select_bg));
		}
	}

	@Test
	public void backAsksBeforeLeaving() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("确定要退出吗？", ((TextView) dialog.findViewById(R.id.sc_delete_tips)).getText().toString());
		// Cancel only dismisses the dialog; the activity must keep running.
		dialog.findViewById(R.id.sc_delete_cancel).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());

		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// This asserts on the dialog captured before, so it passes only if the second press shows
		// that same Dialog instance again.
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.sc_delete_confirm).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(home.isFinishing());
	}
}
