/*
 * Shows a three-tab news screen with a list panel, a detail panel and a gallery that advances
 * every three seconds. Each tab swaps the list's adapter and item-click handler, and an item click
 * opens the detail panel. The type field records the level shown: 0 for the list, 1 for a detail
 * entry. Both the back image and the hardware back key use it to choose between returning to the
 * list and finishing. A Timer task works out the next gallery position off the main thread and
 * passes it to a Handler that applies it; onDestroy cancels the Timer.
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
import cn.kg.ui.FlowGallery;
import cn.kg.xbmmwapp.R;

import java.util.Timer;
import java.util.TimerTask;

public class twoActivity extends Activity {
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
	public TextView headText = null;
	public ImageView appInfoImg = null;
	/**
	 * The level shown: 0 means the list panel and 1 means the detail panel. Only these two values
	 * are ever set.
	 */
	int type = 0;
	/**
	 * The next gallery position, written by task on the Timer thread and read by handler.
	 */
	private int index = 0;
	private Timer timer = null;

	/**
	 * Runs on the Timer's own thread, first 3000 ms after scheduling and then every 3000 ms. It
	 * wraps after the last of the three images, so a selection of 1 gives 2 and a selection of 2
	 * gives 0. It does not move the gallery itself but sends message 3 so that the Handler does.
	 */
	private TimerTask task = new TimerTask() {
		public void run() {// run在一个单独的线程中执行的，所以这里你可以执行任何费时的操作
			Message message = new Message();
			message.what = 3;
			index = mAdGallery.getSelectedItemPosition();
			if (index == 2) {
				index = 0;
			} else {
				index++;
			}
			handler.sendMessage(message);// 向Handler发送消息，更新图片
		}
	};
	/**
	 * Created along with the activity, so its messages are handled on the main thread. Case 3
	 * moves the gallery to the index that task computed.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 3:
				mAdGallery.setSelection(index);
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_jianjie);
		OneTab = (TextView) findViewById(R.id.onetab);
		TwoTab = (TextView) findViewById(R.id.twotab);
		ThreeTab = (TextView) findViewById(R.id.threetab);
		headText = (TextView)findViewById(R.id.headtext);
		headText.setText("信息资讯");
		OneTab.setText("行业资讯");
		TwoTab.setText("图片资讯");
		ThreeTab.setText("团购资讯");
		centerlayout1 = (LinearLayout) findViewById(R.id.centerlayout1);
		centerlayout2 = (LinearLayout) findViewById(R.id.centerlayout2);
		centerlayout2_tabtext = (TextView) findViewById(R.id.centerlayout2_tabtext);
		onetext = (TextView) findViewById(R.id.onetext);
		appInfoImg = (ImageView) findViewById(R.id.appinfo_img);
		timer = new Timer();
		// The 3000 ms first delay lets onCreate assign mAdGallery, near its end, before task reads
		// it.
		timer.schedule(task, 3000, 3000);
		Back = (ImageView) findViewById(R.id.back);
		// From a detail entry (type 1), the back image restores the list panel and the list and
		// hides the detail views. From the list (type 0), it finishes the activity. onKeyDown
		// applies the same rule to the hardware back key.
		Back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (type == 1) { // =1是已经选中时执行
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
		// The first list and click handler use hyzxList, which matches the first tab highlighted
		// below. Every tab click replaces the adapter and the handler from the same list, so a
		// clicked position indexes the list being shown.
		listview = (ListView) findViewById(R.id.listview);
		adapter = new ListAdapter(twoActivity.this, ListData.hyzxList);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Switches to the detail level. The list panel and list are hidden, and the detail
				// panel, text and image are shown. These are then filled from the entry's "name",
				// "content" and "img" values; "img" is cast to Integer and used as a drawable
				// resource id.
				centerlayout1.setVisibility(View.GONE);
				centerlayout2.setVisibility(View.VISIBLE);
				onetext.setVisibility(View.VISIBLE);
				appInfoImg.setVisibility(View.VISIBLE);
				listview.setVisibility(View.GONE);
				centerlayout2_tabtext.setText((String) ListData.hyzxList.get(
						position).get("name"));
				onetext.setText((String) ListData.hyzxList.get(position).get(
						"content"));
				int imageinfoid = (Integer) ListData.hyzxList.get(position)
						.get("img");
				appInfoImg.setImageResource(imageinfoid);
				// Marks the detail level, so the next back press returns to the list instead of
				// finishing.
				type = 1;

			}
		});
		// The selected tab is styled with a white background and green text. Each tab click gives
		// the other two a green background with white text.
		OneTab.setBackgroundColor(getResources().getColor(R.color.white));
		OneTab.setTextColor(getResources().getColor(R.color.green));
		OneTab.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				OneTab.setBackgroundColor(getResources()
						.getColor(R.color.white));
				OneTab.setTextColor(getResources().getColor(R.color.green));
				TwoTab.setBackgroundColor(getResources().getColor(
						R.color.green));
				TwoTab.setTextColor(getResources().getColor(R.color.white));
				ThreeTab.setBackgroundColor(getResources().getColor(
						R.color.green));
				ThreeTab.setTextColor(getResources().getColor(R.color.white));
				// Tab clicks change neither type nor panel visibility. A tab chosen while a detail
				// entry is shown therefore takes effect once back returns to the list.
				adapter = new ListAdapter(twoActivity.this,
						ListData.hyzxList);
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
						.setText((String) ListData.hyzxList
								.get(position).get("name"));
						onetext.setText((String) ListData.hyzxList.get(
								position).get("content"));
						int imageinfoid = (Integer) ListData.hyzxList
								.get(position).get("img");
						appInfoImg.setImageResource(imageinfoid);
						type = 1;
					}
				});
			}
		});
		TwoTab.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				OneTab.setBackgroundColor(getResources().getColor(
						R.color.green));
				OneTab.setTextColor(getResources().getColor(R.color.white));
				TwoTab.setBackgroundColor(getResources()
						.getColor(R.color.white));
				TwoTab.setTextColor(getResources().getColor(R.color.green));
				ThreeTab.setBackgroundColor(getResources().getColor(
						R.color.green));
				ThreeTab.setTextColor(getResources().getColor(R.color.white));
				// The same switch as the first tab, but over tpzxList for both the adapter and the
				// entries the listener reads.
				adapter = new ListAdapter(twoActivity.this,
						ListData.tpzxList);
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
								.setText((String) ListData.tpzxList
										.get(position).get("name"));
						onetext.setText((String) ListData.tpzxList.get(
								position).get("content"));
						int imageinfoid = (Integer) ListData.tpzxList
								.get(position).get("img");
						appInfoImg.setImageResource(imageinfoid);
						type = 1;
					}
				});
			}
		});
		ThreeTab.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				OneTab.setBackgroundColor(getResources().getColor(
						R.color.green));
				OneTab.setTextColor(getResources().getColor(R.color.white));
				TwoTab.setBackgroundColor(getResources().getColor(
						R.color.green));
				TwoTab.setTextColor(getResources().getColor(R.color.white));
				ThreeTab.setBackgroundColor(getResources().getColor(
						R.color.white));
				ThreeTab.setTextColor(getResources()
						.getColor(R.color.green));

				// The third tab uses tgzxList for both the adapter and the listener.
				adapter = new ListAdapter(twoActivity.this,
						ListData.tgzxList);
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
								.setText((String) ListData.tgzxList
										.get(position).get("name"));
						onetext.setText((String) ListData.tgzxList.get(
								position).get("content"));
						int imageinfoid = (Integer) ListData.tgzxList.get(
								position).get("img");
						appInfoImg.setImageResource(imageinfoid);
						type = 1;
					}
				});
			}
		});
		mAdGallery = (FlowGallery) findViewById(R.id.ad_gallery);
		mAdGallery.setAdapter(new ImageAdapter(this));
	}

	@Override
	protected void onDestroy() {
		// Cancelling the Timer means task is not run again once the activity is destroyed.
		timer.cancel();
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Handles only a back key event with a repeat count of 0 and returns true for it: type 1
	 * returns to the list and type 0 finishes. Repeats of a held back key, and all other keys, go
	 * to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {// 监听系统按下键的方法
		boolean bool = true;
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {// 判断触发的键码是否是系统退出的键码。
			if (type == 1) {// 如果页面进入到二级页面
				centerlayout1.setVisibility(View.VISIBLE);
				centerlayout2.setVisibility(View.GONE);
				listview.setVisibility(View.VISIBLE);
				onetext.setVisibility(View.GONE);
				appInfoImg.setVisibility(View.GONE);
				type = 0;
			} else if (type == 0) {// 如果页面在一级页面退出系统
				finish();
			}
		} else {
			bool = super.onKeyDown(keyCode, event);
		}
		return bool;
	}

	private class ImageAdapter extends BaseAdapter {
		private Context mContext;

		public ImageAdapter(Context context) {
			mContext = context;
		}

		/**
		 * Three drawable ids, so the wrap in task at index 2 matches the last position.
		 */
		public int getCount() {
			return mImageIds.length;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Builds a new full-size ImageView with FIT_XY scaling for each position.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView image = new ImageView(mContext);
			image.setImageResource(mImageIds[position]);
			image.setLayoutParams(new Gallery.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			return image;
		}

		private Integer[] mImageIds = { R.drawable.dt1, R.drawable.dt2,
				R.drawable.dt3
		};
	}
}
