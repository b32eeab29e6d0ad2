/*
 * Shows a three-tab screen whose list is filled from ListData.AppList, AppalList or cyzcList, with
 * a three-image carousel above it that a Timer advances every three seconds. Selecting a row swaps
 * the list for a detail area holding that entry's name, text and image. The type field holds which
 * state is visible: the item-click listeners set it, and the Back image and back key read it to
 * either return to the list or finish the activity. Carousel changes go from the timer thread
 * through a main-thread Handler, with the next position carried in the shared index field.
 */
package cn.kg.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import cn.kg.ui.FullWidthUtil;
import cn.kg.ui.FlowGallery;
import cn.kg.xbmmwapp.R;

import java.util.Timer;
import java.util.TimerTask;

public class oneActivity extends Activity {

	private Intent intent = null;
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
	/** 定时器任务Task **/
	private int index = 0;
	private Timer timer = null;
	/**
	 * 0 means the list is visible and 1 means the detail area is visible. No other value is ever
	 * assigned, so the else-if checks on 0 cover every remaining case.
	 */
	int type = 0;
	/**
	 * Executed on the Timer thread. It only works out the next carousel position and posts code 3
	 * to handler, so the selection change happens on the main thread.
	 */
	private TimerTask task = new TimerTask() {
		@Override	
		public void run() {
			Message message = new Message();
			message.what = 3;
			index = mAdGallery.getSelectedItemPosition();
			// Positions cycle 0, 1, 2, 0: selected 0 gives 1, and selected 2 gives 0, matching the
			// three drawables in ImageAdapter.
			if (index==2) {
				index = 0;
			}else{
				index++;
			}		
			handler.sendMessage(message);
		}
	};

	/** 在主线程中切换轮播图的当前图片 **/
	Handler handler = new Handler() {
		// handler is built during activity construction on the main thread, so this callback runs
		// there. Messages other than 3 are ignored.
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
		centerlayout1 = (LinearLayout) findViewById(R.id.centerlayout1);
		centerlayout2 = (LinearLayout) findViewById(R.id.centerlayout2);
		centerlayout2_tabtext = (TextView) findViewById(R.id.centerlayout2_tabtext);
		onetext = (TextView) findViewById(R.id.onetext);
		appInfoImg = (ImageView) findViewById(R.id.appinfo_img);

		/** 开始执行轮播任务 **/
		timer = new Timer();
		// Initial delay and period are both 3000 ms. The task uses mAdGallery, which is looked up
		// at the end of onCreate, so the first run depends on that delay.
		timer.schedule(task, 3000, 3000);
		Back = (ImageView) findViewById(R.id.back);
		Back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The detail state returns to the list and resets type, and the list state closes
				// the screen. onKeyDown applies the same rule.
				if (type == 1) {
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
		// AppList is shown first to match the first tab, which is coloured as selected below.
		adapter = new ListAdapter(this, ListData.AppList);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The list area is hidden while a detail entry is shown.
				centerlayout1.setVisibility(View.GONE);
				centerlayout2.setVisibility(View.VISIBLE);
				onetext.setVisibility(View.VISIBLE);
				appInfoImg.setVisibility(View.VISIBLE);
				listview.setVisibility(View.GONE);
				// Name and content pass through FullWidthUtil.ToDBC before display. Entries need
				// "name", "content" and an Integer "img".
				centerlayout2_tabtext.setText(FullWidthUtil
						.ToDBC((String) ListData.AppList.get(position).get("name")));
				onetext.setText(FullWidthUtil.ToDBC((String) ListData.AppList.get(
						position).get("content")));
				int imageinfoid = (Integer) ListData.AppList.get(position).get("img");
				appInfoImg.setImageResource(imageinfoid);
				type = 1;
			}
		});

		// The selected tab gets a white background and green text. Each tab listener gives the
		// other two a green background and white text.
		OneTab.setBackgroundColor(getResources().getColor(R.color.white));
		OneTab.setTextColor(getResources().getColor(R.color.green));
		OneTab.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				OneTab.setBackgroundColor(getResources().getColor(R.color.white));
				OneTab.setTextColor(getResources().getColor(R.color.green));
				TwoTab.setBackgroundColor(getResources().getColor(R.color.green));
				TwoTab.setTextColor(getResources().getColor(R.color.white));
				ThreeTab.setBackgroundColor(getResources().getColor(R.color.green));
				ThreeTab.setTextColor(getResources().getColor(R.color.white));

				// Each tab click installs a new adapter and a new item-click listener on the same
				// ListView, so a tapped position indexes the list currently displayed. Replacing
				// only the adapter would leave the listener reading the previous list.
				adapter = new ListAdapter(oneActivity.this, ListData.AppList);
				listview.setAdapter(adapter);
				listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						listview.setVisibility(View.GONE);
						centerlayout1.setVisibility(View.GONE);
						centerlayout2.setVisibility(View.VISIBLE);
						onetext.setVisibility(View.VISIBLE);
						appInfoImg.setVisibility(View.VISIBLE);
						centerlayout2_tabtext.setText(FullWidthUtil
								.ToDBC((String) ListData.AppList.get(position)
										.get("name")));
						onetext.setText(FullWidthUtil.ToDBC((String) ListData.AppList
								.get(position).get("content")));
						int imageinfoid = (Integer) ListData.AppList.get(position)
								.get("img");
						appInfoImg.setImageResource(imageinfoid);
						type = 1;
					}

				});
			}
		});

		TwoTab.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				OneTab.setBackgroundColor(getResources().getColor(R.color.green));
				OneTab.setTextColor(getResources().getColor(R.color.white));
				TwoTab.setBackgroundColor(getResources().getColor(R.color.white));
				TwoTab.setTextColor(getResources().getColor(R.color.green));
				ThreeTab.setBackgroundColor(getResources().getColor(R.color.green));
				ThreeTab.setTextColor(getResources().getColor(R.color.white));

				// Rows for the second tab come from AppalList. The detail area is filled the same
				// way as for AppList, using the keys "name", "content" and "img".
				adapter = new ListAdapter(oneActivity.this, ListData.AppalList);
				listview.setAdapter(adapter);
				listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						listview.setVisibility(View.GONE);
						centerlayout1.setVisibility(View.GONE);
						centerlayout2.setVisibility(View.VISIBLE);
						onetext.setVisibility(View.VISIBLE);
						appInfoImg.setVisibility(View.VISIBLE);
						centerlayout2_tabtext.setText(FullWidthUtil
								.ToDBC((String) ListData.AppalList.get(position)
										.get("name")));
						onetext.setText(FullWidthUtil.ToDBC((String) ListData.AppalList
								.get(position).get("content")));
						int imageinfoid = (Integer) ListData.AppalList.get(position)
								.get("img");
						appInfoImg.setImageResource(imageinfoid);
						type = 1;
					}
				});
			}
		});
		// Rows for the third tab come from cyzcList, using the same three lookups and the same
		// ToDBC step for both strings.
		ThreeTab.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				OneTab.setBackgroundColor(getResources().getColor(R.color.green));
				OneTab.setTextColor(getResources().getColor(R.color.white));
				TwoTab.setBackgroundColor(getResources().getColor(R.color.green));
				TwoTab.setTextColor(getResources().getColor(R.color.white));
				ThreeTab.setBackgroundColor(getResources().getColor(R.color.white));
				ThreeTab.setTextColor(getResources().getColor(R.color.green));

				adapter = new ListAdapter(oneActivity.this, ListData.cyzcList);
				listview.setAdapter(adapter);
				listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						listview.setVisibility(View.GONE);
						centerlayout1.setVisibility(View.GONE);
						centerlayout2.setVisibility(View.VISIBLE);
						onetext.setVisibility(View.VISIBLE);
						appInfoImg.setVisibility(View.VISIBLE);
						centerlayout2_tabtext
								.setText(FullWidthUtil.ToDBC((String) ListData.cyzcList
										.get(position).get("name")));
						onetext.setText(FullWidthUtil.ToDBC((String) ListData.cyzcList
								.get(position).get("content")));
						int imageinfoid = (Integer) ListData.cyzcList.get(position)
								.get("img");
						appInfoImg.setImageResource(imageinfoid);
						type = 1;
					}

				});
			}
		});

		// 给本轮播图Gallery指定适配器，一开始为默认图片。然后由Timer来改变加载
		mAdGallery = (FlowGallery) findViewById(R.id.ad_gallery);
		// The carousel starts on the first of the three fixed images, and the timer then moves the
		// selection every three seconds.
		mAdGallery.setAdapter(new ImageAdapter(this));
	}

	@Override
	protected void onDestroy() {
		// Cancelling the Timer ends the periodic task, so it stops reading mAdGallery and posting
		// to handler once the activity is destroyed.
		timer.cancel();
		super.onDestroy();
	}

	protected void onStart() {
		super.onStart();
	}

	public void onBackPressed() {
		super.onBackPressed();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes only the first back event and returns true, so the event goes no further.
		// Repeats from a held key and all other keys fall through to super.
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
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Gallery要有适配器作为数据中转类才能加载图片到Gallery上
	 **/
	private class ImageAdapter extends BaseAdapter {
		/**
		 * Drawable ids for the carousel. getCount returns 3 from this array, and task wraps at
		 * position 2 to stay inside it.
		 */
		private Integer[] mImageIds = { R.drawable.dt1, R.drawable.dt2,R.drawable.dt3};
		private Context mContext;

		public ImageAdapter(Context context) {
			mContext = context;
		}

		public int getCount() {
			return mImageIds.length;
		}

		/**
		 * getItem and getItemId both return the position itself, which is the only identity a
		 * carousel item has.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * A fresh ImageView is built on each call, and convertView is not reused. FIT_XY stretches
		 * the drawable to the full size of the Gallery cell.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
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
