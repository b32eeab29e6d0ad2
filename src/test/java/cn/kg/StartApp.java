/*
 * Runs the app once under Robolectric rather than checking it. start resolves and builds the
 * launcher activity, then polls until the splash view is no longer visible. It then hands the
 * decor view to print, which writes out the visible text. There are no assertions, so the test
 * passes whenever nothing throws.
 */
package cn.kg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.kg.xbmmwapp.R;

/**
 * The start command (README): launches the manifest's launcher activity as a phone's launcher
 * resolves it, waits out the splash and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Takes the first matching activity. If the manifest declares no launcher activity, get(0)
		// throws.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
		launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
		// The class is loaded by its resolved name, so the launcher activity is not hard-coded
		// here.
		Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		Activity home = Robolectric.buildActivity(cls, launch).setup().get();
		System.out.println("Started " + info.activityInfo.name + "; waiting for the splash");
		View splash = home.findViewById(R.id.startactivity);
		// Polls at most 200 × 50 ms, about 10 s. Each pass drains the main looper so that posted
		// splash steps run, and the loop stops as soon as the splash is hidden.
		for (int i = 0; i < 200 && splash.getVisibility() == View.VISIBLE; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println("Home screen:");
		print(home.getWindow().getDecorView());
	}

	/**
	 * Depth-first walk. A view that is not VISIBLE is skipped together with its whole subtree.
	 */
	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons and other TextView subclasses print here too; views that are neither TextViews
		// nor ViewGroups print nothing.
		if (view instanceof TextView) {
			System.out.println("  [" + ((TextView) view).getText() + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
