/*
 * Opens oneInfoActivity, twoInfoActivity and threeInfoActivity directly with a type extra and a
 * position extra, then checks which ListData entry their two text views show. A valid type picks a
 * list and the position picks an entry within it. An invalid type must leave the layout's own text
 * in place.
 */
package cn.kg.activity;

import static cn.kg.activity.TabScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.kg.xbmmwapp.R;

/** The three detail screens that other code opens by intent with their EXTRA_ keys. */
@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

	/**
	 * A HomeActivity is created first, without setup, so that the ListData lists the detail
	 * screens read are filled before the screen is built.
	 */
	static Activity open(Class<? extends Activity> cls, String typeKey, int type, String infoKey, int info) {
		Robolectric.buildActivity(HomeActivity.class).create();
		return Robolectric.buildActivity(cls, new Intent().putExtra(typeKey, type).putExtra(infoKey, info)).setup().get();
	}

	static void assertShows(Activity a, Map<String, Object> entry) {
		View root = a.getWindow().getDecorView();
		assertEquals(entry.get("name"), text(root, R.id.tv_jianjie_liebiao));
		assertEquals(entry.get("content"), text(root, R.id.tv_jianjie_info));
	}

	@Test
	public void typeAndPositionPickTheEntryAndBackCloses() {
		// Types 1, 2 and 3 map to these lists in this order; for example, type 2 with info 1 must
		// show AppalList.get(1).
		List<List<Map<String, Object>>> lists = List.of(ListData.AppList, ListData.AppalList, ListData.cyzcList);
		for (int type = 1; type <= 3; type++) {
			Activity a = open(oneInfoActivity.class, oneInfoActivity.EXTRA_TYPE, type, oneInfoActivity.EXTRA_INFO, 1);
			// All three detail classes are expected to apply the same type-to-list mapping.
			assertShows(a, lists.get(type - 1).get(1));
			assertBackCloses(a);
			a = open(twoInfoActivity.class, twoInfoActivity.EXTRA_TYPE, type, twoInfoActivity.EXTRA_INFO, 1);
			assertShows(a, lists.get(type - 1).get(1));
			assertBackCloses(a);
			a = open(threeInfoActivity.class, threeInfoActivity.EXTRA_TYPE, type, threeInfoActivity.EXTRA_INFO, 1);
			assertShows(a, lists.get(type - 1).get(1));
			assertBackCloses(a);
		}
	}

	static void assertBackCloses(Activity a) {
		a.findViewById(R.id.back).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void aTypeOutsideOneToThreeLeavesTheLayoutText() {
		// Each class gets a different bad type (0, 4, -1), covering both sides of the valid 1–3
		// range.
		Activity[] opened = { open(oneInfoActivity.class, oneInfoActivity.EXTRA_TYPE, 0, oneInfoActivity.EXTRA_INFO, 0),
				open(twoInfoActivity.class, twoInfoActivity.EXTRA_TYPE, 4, twoInfoActivity.EXTRA_INFO, 0),
				open(threeInfoActivity.class, threeInfoActivity.EXTRA_TYPE, -1, threeInfoActivity.EXTRA_INFO, 0) };
		for (Activity a : opened) {
			assertEquals("APP简介", text(a.getWindow().getDecorView(), R.id.tv_jianjie_liebiao));
			assertEquals("", text(a.getWindow().getDecorView(), R.id.tv_jianjie_info));
		}
	}
}
