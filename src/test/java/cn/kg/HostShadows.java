package cn.kg;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host side, not app code: Robolectric's own TabHost, TabSpec and TabActivity shadows are fakes that
 * never start tab activities. These empty shadows put the real framework code back, and the
 * LocalActivityManager shadow builds and ends each tab's activity the way a phone would embed it.
 * Registered for every run in robolectric.properties.
 */
public class HostShadows {

	@Implements(TabHost.class)
	public static class TabHostShadow extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class TabSpecShadow {
	}

	@Implements(TabActivity.class)
	public static class TabActivityShadow extends ShadowActivity {
	}

	@Implements(LocalActivityManager.class)
	public static class LocalActivityManagerShadow {
		private final Map<String, ActivityController<? extends Activity>> activities =
				new HashMap<String, ActivityController<? extends Activity>>();
		private Activity current;

		@Implementation
		protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
			if (!activities.containsKey(id)) {
				Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
						.asSubclass(Activity.class);
				activities.put(id, Robolectric.buildActivity(cls, intent).create().start().postCreate(null).resume());
			}
			current = activities.get(id).get();
			return current.getWindow();
		}

		@Implementation
		protected Activity getCurrentActivity() {
			return current;
		}

		@Implementation
		protected Activity getActivity(String id) {
			return activities.containsKey(id) ? activities.get(id).get() : null;
		}

		/** As on a phone, the group's onDestroy ends each tab's activity. */
		@Implementation
		protected void dispatchDestroy(boolean finishing) {
			for (ActivityController<? extends Activity> child : activities.values()) {
				child.pause().stop().destroy();
			}
		}
	}
}
