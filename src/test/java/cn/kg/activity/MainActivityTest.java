/*
 * Checks MainActivity's tab host on its own: which tab a "mode" extra or setDisplayPostion
 * selects, which screen that tab embeds, and how the tab widget marks the selected tab. Every case
 * builds a fresh MainActivity through main, which runs the full setup lifecycle.
 */
package cn.kg.activity;

import static cn.kg.activity.TabScreensTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.kg.xbmmwapp.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static MainActivity main(Intent intent) {
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	@Test
	public void tabChangeHighlightsOnlyTheNewTab() {
		MainActivity main = main(new Intent().putExtra("mode", 2));
		// Only indices 5, 0 and 6 are visited, so the null slots are never read.
		Class<?>[] screens = { oneActivity.class, null, null, null, null, sixActivity.class, sevenActivity.class };
		for (int tab : new int[] { 5, 0, 6 }) {
			main.getTabHost().setCurrentTab(tab);
			assertEquals(screens[tab], main.getLocalActivityManager().getCurrentActivity().getClass());
			for (int i = 0; i < 7; i++) {
				if (i == tab) {
					assertTrue(shows(main.getTabWidget().getChildAt(i).getBackground(), R.drawable.tabhost_select_bg));
				} else {
					// Every tab other than the selected one must carry a plain ColorDrawable of
					// this colour, not the highlight drawable.
					assertEquals(Color.rgb(20, 55, 48), ((ColorDrawable) main.getTabWidget().getChildAt(i).getBackground()).getColor());
				}
			}
		}
	}

	@Test
	public void noModeOrAModeOutOfRangeLeavesTheFirstTab() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// start sends an intent with no "mode" extra, and the screen falls back to tab 0.
		MainActivity.start(home);
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(0, main(intent).getCurrentTabPosition());
		// There are seven tabs (0–6), so 7 is just past the end.
		MainActivity main = main(new Intent().putExtra("mode", 7));
		assertEquals(0, main.getCurrentTabPosition());
		assertEquals(oneActivity.class, main.getLocalActivityManager().getCurrentActivity().getClass());
	}

	@Test
	public void setDisplayPostionMovesOnlyWithinTheSevenTabs() {
		MainActivity main = main(new Intent());
		main.setDisplayPostion(6);
		assertEquals(6, main.getCurrentTabPosition());
		assertEquals(sevenActivity.class, main.getLocalActivityManager().getCurrentActivity().getClass());
		// Both out-of-range calls must be ignored, leaving the tab that was set last.
		main.setDisplayPostion(7);
		main.setDisplayPostion(-1);
		assertEquals(6, main.getCurrentTabPosition());
		main.setDisplayPostion(0);
		assertEquals(0, main.getCurrentTabPosition());
	}
}
