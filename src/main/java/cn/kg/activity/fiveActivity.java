/*
 * Runs the join screen in two states held in type: a list of ListData.zxjmList entries, and a
 * detail view of one entry. It switches between them by toggling the visibility of views from
 * app_jianjie rather than by starting activities. Tapping a row copies that entry into the detail
 * views and sets type to 1; the back arrow and the back key both undo that, or finish when the
 * list is showing. A Timer moves the banner gallery: its task picks the next index on the timer
 * thread and sends a message whose handler applies it on the main thread. onCreate starts the
 * timer and onDestroy cancels it.
 */
package cn.kg.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.kg.adapter.ListAdapter;
import cn.kg.ui.FlowGallery;
import cn.kg.xbmmwapp.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 企业加盟：一个招商加盟列表，点击条目显示详情；type 为 0 时显示列表，为 1 时显示详情。
 */
public class fiveActivity extends Activity {

	private FlowGallery mAdGallery = null;
	public ListView listview = null;
	public ListAdapter adapter = null;
	public TextView OneTab = null;
	public TextView TwoTab = null;
	public TextView ThreeTab = null;
	private ImageView Back = null;
	public LinearLayout centerlayout1 = null;
	public LinearLayout centerlayout2 = null;
	public TextView centerlayout2_tabtext = null;
	public TextView onetext = null;
	public ImageView appInfoImg = null;
	public TextView headText = null;
	/**
	 * Both the back arrow and the back key branch on this value. Only onItemClick sets it to 1,
	 * and both back paths reset it to 0.
	 */
	int type = 0;

	/** 定时器任务Task **/
	private int index = 0;
	private Timer timer = null;
	/**
	 * Runs on the Timer's own thread. It writes the shared index field that the handler later
	 * reads, and leaves the view change itself to the handler.
	 */
	private TimerTask task = new TimerTask() {
		@Override
		public void run() {
			// what = 3 is the only code handleMessage acts on; any other value falls into the
			// default branch and is ignored.
			Message message = new Message();
			message.what = 3;
			index = mAdGallery.getSelectedItemPosition();
			// The wrap at 2 matches the three images in ImageAdapter, so the selection cycles 0 →
			// 1 → 2 → 0.
			if (index == 2) {
				index = 0;
			} else {
				index++;
			}
			handler.sendMessage(message);
		}
	};

	/** 在主线程中切换轮播图的当前图片 **/
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 3:
				mAdGallery.setSelection(index);
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置加载页面
		setContentView(R.layout.app_jianjie);
		OneTab = (TextView) findViewById(R.id.onetab);
		TwoTab = (TextView) findViewById(R.id.twotab);
		ThreeTab = (TextView) findViewById(R.id.threetab);
		headText = (TextView) findViewById(R.id.headtext);
		headText.setText("企业加盟");
		OneTab.setText("招商加盟");
		// 只有一个选项卡
		TwoTab.setVisibility(View.GONE);
		ThreeTab.setVisibility(View.GONE);
		centerlayout1 = (LinearLayout) findViewById(R.id.centerlayout1);
		centerlayout2 = (LinearLayout) findViewById(R.id.centerlayout2);
		centerlayout2_tabtext = (TextView) findViewById(R.id.centerlayout2_tabtext);
		onetext = (TextView) findViewById(R.id.onetext);
		appInfoImg = (ImageView) findViewById(R.id.appinfo_img);

		/** 开始执行轮播任务 **/
		timer = new Timer();
		// The first run comes 3 s after scheduling, and the task reads mAdGallery, which is only
		// assigned at the end of onCreate. The delay is what lets the field be set before that
		// first run.
		timer.schedule(task, 3000, 3000);
		Back = (ImageView) findViewById(R.id.back);
		Back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// 详情返回列表，列表时关闭页面
				if (type == 1) {
					// This reverses exactly what onItemClick shows and hides. onKeyDown repeats
					// the same five changes, so any new detail view must be handled in all three
					// places.
					centerlayout1.setVisibility(View.VISIBLE);
					centerlayout2.setVisibility(View.GONE);
					onetext.setVisibility(View.GONE);
					appInfoImg.setVisibility(View.GONE);
					listview.setVisibility(View.VISIBLE);
					type = 0;
				} else if (type == 0) {
					finish();
				}
			}
		});
		listview = (ListView) findViewById(R.id.listview);
		// The adapter and the click handler read the same static zxjmList, so a clicked position
		// indexes the entry shown in that row. If ListData has not been filled yet, the list is
		// empty.
		adapter = new ListAdapter(this, ListData.zxjmList);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				centerlayout1.setVisibility(View.GONE);
				centerlayout2.setVisibility(View.VISIBLE);
				onetext.setVisibility(View.VISIBLE);
				appInfoImg.setVisibility(View.VISIBLE);
				listview.setVisibility(View.GONE);
				// The entry is looked up again by position; for example, tapping the second row
				// reads zxjmList.get(1) for name, content and img.
				centerlayout2_tabtext.setText((String) ListData.zxjmList.get(position)
						.get("name"));
				onetext.setText((String) ListData.zxjmList.get(position).get(
						"content"));
				// The cast matches add storing an autoboxed int; an "img" value of any other type
				// would throw ClassCastException here.
				int imageinfoid = (Integer) ListData.zxjmList.get(position).get(
						"img");
				appInfoImg.setImageResource(imageinfoid);
				type = 1;
			}
		});
		// With only one tab visible, it is painted as the selected one from the start.
		OneTab.setBackgroundColor(getResources().getColor(R.color.white));
		OneTab.setTextColor(getResources().getColor(R.color.green));

		// 给本轮播图Gallery指定适配器，一开始为默认图片。然后由Timer来改变加载
		mAdGallery = (FlowGallery) findViewById(R.id.ad_gallery);
		mAdGallery.setAdapter(new ImageAdapter(this));
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops further runs of the task, so no selection message is sent after the
		// screen is gone; the banner timer test checks this.
		timer.cancel();
		super.onDestroy();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The repeat-count check makes a held key act once, not once per auto-repeat event.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			if (type == 1) {
				centerlayout1.setVisibility(View.VISIBLE);
				centerlayout2.setVisibility(View.GONE);
				listview.setVisibility(View.VISIBLE);
				onetext.setVisibility(View.GONE);
				appInfoImg.setVisibility(View.GONE);
				type = 0;
			} else if (type == 0) {
				finish();
			}
			// Returning true in both states consumes the key, so the framework's default back
			// handling does not also finish the activity after the detail was collapsed.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Gallery要有适配器作为数据中转类才能加载图片到Gallery上
	 **/
	private class ImageAdapter extends BaseAdapter {
		/**
		 * Three ids: getCount reports 3, which is what the timer's wrap at index 2 assumes.
		 */
		private Integer[] mImageIds = { R.drawable.dt1, R.drawable.dt2, R.drawable.dt3 };
		private Context mContext;

		public ImageAdapter(Context context) {
			mContext = context;
		}

		public int getCount() {
			return mImageIds.length;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh ImageView is built on every call and convertView is not reused. FILL_PARENT
			// with FIT_XY stretches each image to the full gallery cell.
			ImageView image = new ImageView(mContext);
			image.setImageResource(mImageIds[position]);
			image.setLayoutParams(new Gallery.LayoutParams(
					Gallery.LayoutParams.FILL_PARENT,
					Gallery.LayoutParams.FILL_PARENT));
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			return image;
		}
	}
}
