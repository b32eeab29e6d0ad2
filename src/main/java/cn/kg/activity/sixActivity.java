/*
 * Shows a product-services screen whose list switches between three product lists by tab, with a
 * banner gallery that advances every three seconds. Tapping a row hides the list pane and fills
 * the detail pane from the same list the row came from. The type field records which pane is
 * showing, and both the Back image and the back key read it. A Timer thread picks the next banner
 * position, and a Handler applies it on the main thread.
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

public class sixActivity extends Activity {
	private Intent intent;
	private FlowGallery mAdGallery = null;
	public ListView listview = null;
	public ListAdapter adapter1 = null;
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
	// 子视图类别
	int type = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_jianjie);

		// 声明分发选项卡
		OneTab = (TextView) findViewById(R.id.onetab);
		TwoTab = (TextView) findViewById(R.id.twotab);
		ThreeTab = (TextView) findViewById(R.id.threetab);
		headText = (TextView) findViewById(R.id.headtext);
		headText.setText("产品服务");
		OneTab.setText("产品供应");
		TwoTab.setText("产品求购");
		ThreeTab.setText("产品展示");
		// 声明数据位置
		centerlayout1 = (LinearLayout) findViewById(R.id.centerlayout1);
		centerlayout2 = (LinearLayout) findViewById(R.id.centerlayout2);
		centerlayout2_tabtext = (TextView) findViewById(R.id.centerlayout2_tabtext);
		// 数据1位置
		onetext = (TextView) findViewById(R.id.onetext);
		appInfoImg = (ImageView) findViewById(R.id.appinfo_img);
		// 图片展示定时器线程
		timer = new Timer();
		// 动画展示
		timer.schedule(task, 3000, 3000);
		// 关闭
		Back = (ImageView) findViewById(R.id.back);
		// From the detail pane (type 1) this returns to the list. From the list (type 0) it closes
		// the activity. Like the back key, it also hides onetext and appInfoImg.
		Back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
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
		// 此处获取ListView选项卡信息
		listview = (ListView) findViewById(R.id.listview);
		// The first list is cpgyList, which matches OneTab being styled as selected below. The
		// listener registered next also reads cpgyList.
		adapter1 = new ListAdapter(this, ListData.cpgyList);
		listview.setAdapter(adapter1);
		// 注册ListView单击事件
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				centerlayout1.setVisibility(View.GONE);
				centerlayout2.setVisibility(View.VISIBLE);
				onetext.setVisibility(View.VISIBLE);
				appInfoImg.setVisibility(View.VISIBLE);
				listview.setVisibility(View.GONE);
				// The position indexes the list that backs the adapter. Each entry is a map with
				// "name", "content" and "img" keys, and "img" must hold an Integer drawable id or
				// the cast on the next statement fails.
				centerlayout2_tabtext.setText((String) ListData.cpgyList.get(
						position).get("name"));
				onetext.setText((String) ListData.cpgyList.get(position).get(
						"content"));
				int imageinfoid = (Integer) ListData.cpgyList.get(position).get(
						"img");
				appInfoImg.setImageResource(imageinfoid);
				type = 1;
			}
		});
		// 注册选项卡单击事件
		OneTab.setBackgroundColor(getResources().getColor(R.color.white));
		OneTab.setTextColor(getResources().getColor(R.color.green));
		OneTab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				OneTab.setBackgroundColor(getResources()
						.getColor(R.color.white));
				OneTab.setTextColor(getResources().getColor(R.color.green));
				TwoTab.setBackgroundColor(getResources().getColor(R.color.green));
				TwoTab.setTextColor(getResources().getColor(R.color.white));
				ThreeTab.setBackgroundColor(getResources().getColor(R.color.green));
				ThreeTab.setTextColor(getResources().getColor(R.color.white));
				// The adapter and the item listener are swapped together, so taps index the list
				// that is now displayed. If only the adapter changed, a listener from another tab
				// would read the wrong list at the same position.
				adapter1 = new ListAdapter(sixActivity.this, ListData.cpgyList);
				listview.setAdapter(adapter1);
				
				listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						listview.setVisibility(View.GONE);
						centerlayout1.setVisibility(View.GONE);
						centerlayout2.setVisibility(View.VISIBLE);
						onetext.setVisibility(View.VISIBLE);
						appInfoImg.setVisibility(View.VISIBLE);
						centerlayout2_tabtext.setText((String) ListData.cpgyList
								.get(position).get("name"));
						onetext.setText((String) ListData.cpgyList
								.get(position).get("content"));
						int imageinfoid = (Integer) ListData.cpgyList.get(
								position).get("img");
						appInfoImg.setImageResource(imageinfoid);
						type = 1;
					}
				});
			}
		});
		TwoTab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				OneTab.setBackgroundColor(getResources()
						.getColor(R.color.green));
				OneTab.setTextColor(getResources().getColor(R.color.white));
				TwoTab.setBackgroundColor(getResources().getColor(R.color.white));
				TwoTab.setTextColor(getResources().getColor(R.color.green));
				ThreeTab.setBackgroundColor(getResources().getColor(R.color.green));
				ThreeTab.setTextColor(getResources().getColor(R.color.white));
				// The second tab shows cpqgList, and its listener below reads cpqgList for the
				// same reason.
				adapter1 = new ListAdapter(sixActivity.this, ListData.cpqgList);
				listview.setAdapter(adapter1);
				listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						listview.setVisibility(View.GONE);
						centerlayout1.setVisibility(View.GONE);
						centerlayout2.setVisibility(View.VISIBLE);
						onetext.setVisibility(View.VISIBLE);
						appInfoImg.setVisibility(View.VISIBLE);
						centerlayout2_tabtext.setText((String) ListData.cpqgList
								.get(position).get("name"));
						onetext.setText((String) ListData.cpqgList
								.get(position).get("content"));
						int imageinfoid = (Integer) ListData.cpqgList.get(
								position).get("img");
						appInfoImg.setImageResource(imageinfoid);
						type = 1;
					}
				});
			}
		});
		ThreeTab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				OneTab.setBackgroundColor(getResources()
						.getColor(R.color.green));
				OneTab.setTextColor(getResources().getColor(R.color.white));

				TwoTab.setBackgroundColor(getResources().getColor(R.color.green));
				TwoTab.setTextColor(getResources().getColor(R.color.white));

				ThreeTab.setBackgroundColor(getResources().getColor(R.color.white));
				ThreeTab.setTextColor(getResources().getColor(R.color.green));
				// Only this tab uses the adapter field. The other two use adapter1.
				adapter = new ListAdapter(sixActivity.this, ListData.cpzsList);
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
						centerlayout2_tabtext.setText((String) ListData.cpzsList
								.get(position).get("name"));
						onetext.setText((String) ListData.cpzsList
								.get(position).get("content"));
						int imageinfoid = (Integer) ListData.cpzsList.get(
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

	private int index = 0;
	private Timer timer = null;
	/**
	 * Runs on the Timer's own thread. It reads the gallery's current selection and computes the
	 * next position, wrapping after 2 to fit the three banner images. For example, a selection of
	 * 0 gives 1 and a selection of 2 gives 0. It only stores index and posts what=3, and leaves
	 * the view change to handler.
	 */
	private TimerTask task = new TimerTask() {
		@Override
		public void run() {
			Message msg = new Message();
			msg.what = 3;
			index = mAdGallery.getSelectedItemPosition();
			if (index == 2) {
				index = 0;
			} else {
				index++;
			}
			handler.sendMessage(msg);
		}
	};

	/**
	 * It is built with the no-argument constructor while the activity object is constructed, so it
	 * handles messages on the main thread, where setSelection may touch the view. Only what 3 is
	 * acted on.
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

	/**
	 * Feeds the three banner drawables to the gallery. Positions 0 to 2 map in order onto
	 * mImageIds.
	 */
	private class ImageAdapter extends BaseAdapter {
		private Context mContext;
		private Integer[] mImageIds = { R.drawable.dt1, R.drawable.dt2,
				R.drawable.dt3 };

		public ImageAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			return mImageIds.length;
		}

		public Object getItem(int position) {
			// The item and its id are both just the position.
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh ImageView is made on every call and convertView is never reused. FIT_XY
			// stretches the drawable to fill the whole cell.
			ImageView i = new ImageView(mContext);

			i.setImageResource(mImageIds[position]);
			i.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));
			i.setScaleType(ImageView.ScaleType.FIT_XY);
			return i;
		}

	}

	@Override
	protected void onDestroy() {
		// Cancelling the timer stops further scheduled runs, so the task stops posting banner
		// messages once the activity is gone.
		timer.cancel();
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	// 实现了返回功能
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down of a back press is handled here. Auto-repeat events, whose
		// repeat count is above 0, fall through to super. Returning true consumes the event, so
		// the default back handling does not run for it.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			if (type == 1) {
				// Does the same as the Back image: it restores the list pane and hides the detail
				// views.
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
}
