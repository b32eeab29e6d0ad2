/*
 * Builds each tab screen the way MainActivity embeds it, then walks its tabs, list, detail view
 * and back handling. A typical sequence is tab, then openLast or openAgain, then assertDetail:
 * switch tab, confirm the adapter matches the ListData list, open the last row, and compare the
 * detail views with that entry. shows and text are also imported by the other activity tests, so
 * changing them affects those tests. Screens three and seven are checked through the intents and
 * toasts their clicks produce rather than through a list.
 */
package cn.kg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.kg.xbmmwapp.R;

/** The seven tab screens, each reached as the app reaches it: home screen, then MainActivity's tab. */
@RunWith(RobolectricTestRunner.class)
public class TabScreensTest {

	/**
	 * HomeActivity is created only to fill ListData. The returned activity is whatever the "mode"
	 * tab embedded, for example oneActivity for 0 or fiveActivity for 4.
	 */
	static Activity tab(int mode) {
		Robolectric.buildActivity(HomeActivity.class).create();
		MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("mode", mode)).setup().get();
		return main.getLocalActivityManager().getCurrentActivity();
	}

	static boolean shows(Drawable drawable, int resId) {
		// Two drawables loaded from the same resource are compared by their ConstantState rather
		// than by object identity; a null drawable counts as not showing.
		return drawable != null && drawable.getConstantState()
				== RuntimeEnvironment.getApplication().getResources().getDrawable(resId, null).getConstantState();
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static void pressBack(Activity a) {
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** Clicks a tab (0: none), checks that the list shows that tab's entries, and opens the last. */
	static Map<String, Object> openLast(Activity a, int tabId, List<Map<String, Object>> list) {
		// Real resource ids are non-zero, which is why 0 can mean "stay on the current tab".
		if (tabId != 0) {
			a.findViewById(tabId).performClick();
		}
		ListView listview = (ListView) a.findViewById(R.id.listview);
		assertEquals(View.VISIBLE, listview.getVisibility());
		assertEquals(list.size(), listview.getAdapter().getCount());
		// Row 0 is built straight from the adapter with no convertView, so the binding is checked
		// without any layout pass.
		View row = listview.getAdapter().getView(0, null, listview);
		assertEquals(list.get(0).get("name"), text(row, R.id.list_item_name));
		assertTrue(shows(((ImageView) row.findViewById(R.id.list_item_image)).getDrawable(), (Integer) list.get(0).get("img")));
		int last = list.size() - 1;
		// The click goes to the last position; with two entries that is position 1, and its map is
		// returned so the caller can compare it with the detail views.
		listview.performItemClick(null, last, last);
		assertEquals(View.GONE, listview.getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.centerlayout1).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.centerlayout2).getVisibility());
		return list.get(last);
	}

	/** Goes back to the list with the back key, then opens the last entry of another tab. */
	static Map<String, Object> openAgain(Activity a, int tabId, List<Map<String, Object>> list) {
		// In the detail state the back key must only collapse the detail, not finish the screen.
		pressBack(a);
		assertFalse(a.isFinishing());
		// 返回键与返回图标一样收起详情
		assertEquals(View.GONE, a.findViewById(R.id.onetext).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.appinfo_img).getVisibility());
		return openLast(a, tabId, list);
	}

	/**
	 * The image must be visible and loaded from the same resource as the entry's "img".
	 */
	static void assertDetail(Activity a, String name, String content, Object img) {
		assertEquals(name, text(a.getWindow().getDecorView(), R.id.centerlayout2_tabtext));
		assertEquals(content, text(a.getWindow().getDecorView(), R.id.onetext));
		ImageView image = (ImageView) a.findViewById(R.id.appinfo_img);
		assertEquals(View.VISIBLE, image.getVisibility());
		assertTrue(shows(image.getDrawable(), (Integer) img));
	}

	static void assertDetail(Activity a, Map<String, Object> entry) {
		assertDetail(a, (String) entry.get("name"), (String) entry.get("content"), entry.get("img"));
	}

	@Test
	public void bannerTimersStopWithTheirScreens() throws Exception {
		Robolectric.buildActivity(HomeActivity.class).create();
		List<Gallery> galleries = new ArrayList<Gallery>();
		// Each MainActivity is destroyed straight away. Its tab's activity is destroyed through
		// the LocalActivityManager shadow's dispatchDestroy, which is what should cancel that
		// screen's timer.
		for (int mode = 0; mode < 7; mode++) {
			ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
					new Intent().putExtra("mode", mode)).setup();
			galleries.add((Gallery) main.get().getLocalActivityManager().getCurrentActivity().findViewById(R.id.ad_gallery));
			main.pause().stop().destroy();
		}
		// Four seconds is longer than the 3 s first delay that fiveActivity's timer uses, so a
		// timer still running would have moved its gallery off 0.
		HomeActivityTest.waitFor(4000, () -> false);
		for (Gallery gallery : galleries) {
			assertEquals(0, gallery.getSelectedItemPosition());
		}
	}

	@Test
	public void oneActivityListsDetailsAndBack() {
		Activity a = tab(0);
		assertEquals("APP简介", text(a.getWindow().getDecorView(), R.id.headtext));
		// In oneActivity, twotab shows AppalList, threetab shows cyzcList, and onetab goes back to
		// AppList.
		assertDetail(a, openLast(a, R.id.twotab, ListData.AppalList));
		assertDetail(a, openAgain(a, R.id.threetab, ListData.cyzcList));
		Map<String, Object> entry = openAgain(a, R.id.onetab, ListData.AppList);
		// 名称和内容经 ToDBC 转为全角
		assertEquals("APP功能介绍", entry.get("name"));
		assertDetail(a, "ＡＰＰ功能介绍", "首页七个栏目：ＡＰＰ简介、信息资讯、平台介绍、会员推荐、企业加盟、产品服务、客服中心。", entry.get("img"));
		// The back icon in the detail state returns to the list and does not finish the screen.
		a.findViewById(R.id.back).performClick();
		assertEquals(View.VISIBLE, a.findViewById(R.id.listview).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.centerlayout1).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.centerlayout2).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.appinfo_img).getVisibility());
		assertFalse(a.isFinishing());
		// On the list, the back key finishes the screen.
		pressBack(a);
		assertTrue(a.isFinishing());
	}

	@Test
	public void twoActivityTabsAndDetail() {
		Activity a = tab(1);
		assertEquals("信息资讯", text(a.getWindow().getDecorView(), R.id.headtext));
		assertDetail(a, openLast(a, 0, ListData.hyzxList));
		assertDetail(a, openAgain(a, R.id.twotab, ListData.tpzxList));
		assertDetail(a, openAgain(a, R.id.threetab, ListData.tgzxList));
		assertDetail(a, openAgain(a, R.id.onetab, ListData.hyzxList));
	}

	@Test
	public void threeActivityTextLinkCodeAndSettings() {
		Activity a = tab(2);
		View root = a.getWindow().getDecorView();
		// The first tab shows text, a link view and the logo image. Clicking the link fires an
		// ACTION_VIEW intent with the site address.
		assertTrue(text(root, R.id.onetext).startsWith("APP全称：示例绿化平台\n"));
		assertTrue(shows(((ImageView) a.findViewById(R.id.Imageerweima)).getDrawable(), R.drawable.logo));
		a.findViewById(R.id.urltext).performClick();
		Intent view = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.greenplatform.example", view.getDataString());

		// The second tab hides the text and the link and swaps the image to erweima; switching
		// back to the first tab shows the link again.
		a.findViewById(R.id.twotab).performClick();
		assertEquals(View.GONE, a.findViewById(R.id.onetext).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.urltext).getVisibility());
		assertTrue(shows(((ImageView) a.findViewById(R.id.Imageerweima)).getDrawable(), R.drawable.erweima));
		a.findViewById(R.id.onetab).performClick();
		assertEquals(View.VISIBLE, a.findViewById(R.id.urltext).getVisibility());

		// The third tab acts as a button and starts PingTaiSettingActivity instead of changing the
		// view; the chain through AboutMeActivity is then closed from the top down.
		a.findViewById(R.id.threetab).performClick();
		Intent settingIntent = shadowOf(a).getNextStartedActivity();
		assertEquals(PingTaiSettingActivity.class.getName(), settingIntent.getComponent().getClassName());
		Activity setting = Robolectric.buildActivity(PingTaiSettingActivity.class, settingIntent).setup().get();
		setting.findViewById(R.id.setting_guanyuwomen).performClick();
		Intent aboutIntent = shadowOf(setting).getNextStartedActivity();
		Activity about = Robolectric.buildActivity(AboutMeActivity.class, aboutIntent).setup().get();
		assertTrue(text(about.getWindow().getDecorView(), R.id.aboutinfo).contains("主营：绿化苗木"));
		about.findViewById(R.id.about_back).performClick();
		assertTrue(about.isFinishing());
		setting.findViewById(R.id.setting_back).performClick();
		assertTrue(setting.isFinishing());
	}

	@Test
	public void fourActivityVipAndBrandDetails() {
		Activity a = tab(3);
		// The VIP detail combines addr, tele and content into one text, with blank lines between
		// the parts.
		Map<String, Object> vip = openLast(a, 0, ListData.VIPList);
		assertDetail(a, (String) vip.get("name"), "地    址 ：" + vip.get("addr") + "\n\n联系电话：" + vip.get("tele")
				+ "\n\n" + vip.get("content"), vip.get("img"));
		// This screen has two tabs, so the third is hidden.
		assertEquals(View.GONE, a.findViewById(R.id.threetab).getVisibility());
		assertDetail(a, openAgain(a, R.id.twotab, ListData.pptjList));
	}

	@Test
	public void fiveActivityListAndDetail() {
		Activity a = tab(4);
		assertEquals("企业加盟", text(a.getWindow().getDecorView(), R.id.headtext));
		assertEquals("招商加盟", text(a.getWindow().getDecorView(), R.id.onetab));
		assertEquals(View.GONE, a.findViewById(R.id.twotab).getVisibility());
		// With a single tab, openLast and openAgain both use tabId 0 and reopen the same list.
		assertDetail(a, openLast(a, 0, ListData.zxjmList));
		// The second openLast goes through pressBack first, so it also checks that the back key
		// returns to the list.
		assertDetail(a, openAgain(a, 0, ListData.zxjmList));
		a.findViewById(R.id.back).performClick();
		assertEquals(View.VISIBLE, a.findViewById(R.id.listview).getVisibility());
		// The first back click collapses the detail; the second, made on the list, finishes the
		// screen.
		a.findViewById(R.id.back).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void sixActivityTabsAndDetail() {
		Activity a = tab(5);
		assertDetail(a, openLast(a, 0, ListData.cpgyList));
		assertDetail(a, openAgain(a, R.id.twotab, ListData.cpqgList));
		assertDetail(a, openAgain(a, R.id.threetab, ListData.cpzsList));
		assertDetail(a, openAgain(a, R.id.onetab, ListData.cpgyList));
	}

	@Test
	public void sevenActivityDialMapAndPicture() {
		Activity a = tab(6);
		assertTrue(shows(((ImageView) a.findViewById(R.id.Imageerweima)).getDrawable(), R.drawable.lxkf));
		// The contact picture and the text both start the same ACTION_DIAL intent.
		for (int id : new int[] { R.id.Imageerweima, R.id.onetext }) {
			a.findViewById(id).performClick();
			Intent dial = shadowOf(a).getNextStartedActivity();
			assertEquals(Intent.ACTION_DIAL, dial.getAction());
			assertEquals("tel:000-55500000", dial.getDataString());
		}

		// With a network available, the second tab opens MyMapActivity.
		a.findViewById(R.id.twotab).performClick();
		Intent map = shadowOf(a).getNextStartedActivity();
		assertEquals(MyMapActivity.class.getName(), map.getComponent().getClassName());
		Activity mapActivity = Robolectric.buildActivity(MyMapActivity.class, map).setup().get();
		assertTrue(shows(((ImageView) mapActivity.findViewById(R.id.bmapsView)).getDrawable(), R.drawable.mapbiaoji));
		ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the same click must start nothing and show the failure toast
		// instead.
		shadowOf(cm).setActiveNetworkInfo(null);
		a.findViewById(R.id.twotab).performClick();
		assertNull(shadowOf(a).getNextStartedActivity());
		assertEquals("网络连接失败", text(ShadowToast.getLatestToast().getView(), R.id.toast_msg));

		Gallery gallery = (Gallery) a.findViewById(R.id.ad_gallery);
		int toasts = ShadowToast.shownToastCount();
		// Integer division means one extra toast per five taps: taps 1–4 add none, tap 5 adds one,
		// and tap 10 makes two.
		for (int tap = 1; tap <= 10; tap++) {
			gallery.performItemClick(null, 0, 0);
			// The toast produced by the taps has a bare ImageView as its view, unlike the text
			// toast above.
			assertEquals(toasts + tap / 5, ShadowToast.shownToastCount());
		}
		assertTrue(ShadowToast.getLatestToast().getView() instanceof ImageView);
	}
}
