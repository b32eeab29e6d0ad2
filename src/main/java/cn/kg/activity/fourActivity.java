/*
 * Shows a two-tab screen whose list is filled from ListData.VIPList or ListData.pptjList, with an
 * image carousel above it that a Timer advances every three seconds. Tapping a row hides the list
 * and shows that entry's name, text and image in a detail area. The Back image and the back key
 * return to the list, or close the screen when the list is already shown. The field type records
 * which of the two states is visible, and every click listener and onKeyDown read or write it. The
 * timer posts to a main-thread Handler, and the two share the index field for the next carousel
 * position.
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

public class fourActivity extends Activity {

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
	public TextView headText = null;
	/**
	 * 0 while the list is shown, 1 while a detail entry is shown. Each item-click listener sets it
	 * to 1, and the Back image and onKeyDown set it back to 0.
	 */
	int type = 0;
	
	/** 定时器任务Task **/
	private int index = 0;
	private Timer timer = null;
	/**
	 * Runs on the Timer's own thread, so it only computes the next position and hands the
	 * selection change to handler rather than changing the Gallery itself.
	 */
	private TimerTask task = new TimerTask() {
		@Override	
		public void run() {
			Message message = new Message();
			message.what = 3;
			// Wraps after the third image so positions cycle 0, 1, 2, 0: a selected position of 1
			// gives 2, and 2 gives 0. The wrap value matches the three entries in
			// ImageAdapter.mImageIds.
			index = mAdGallery.getSelectedItemPosition();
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
		// handler is created while the activity is constructed on the main thread, so
		// handleMessage runs there and may call setSelection. Code 3 is the only one it acts on.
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
		headText.setText("会员推荐");
		OneTab.setText("VIP会员");
		TwoTab.setText("品牌推荐");
		// This screen has only two tabs.
		ThreeTab.setVisibility(View.GONE);
		centerlayout1 = (LinearLayout) findViewById(R.id.centerlayout1);
		centerlayout2 = (LinearLayout) findViewById(R.id.centerlayout2);
		centerlayout2_tabtext = (TextView) findViewById(R.id.centerlayout2_tabtext);
		onetext = (TextView) findViewById(R.id.onetext);
		appInfoImg = (ImageView) findViewById(R.id.appinfo_img);

		/** 开始执行轮播任务 **/
		timer = new Timer();
		// First run comes after 3000 ms and then every 3000 ms. The task reads mAdGallery, which
		// is assigned only at the end of this method, so it relies on that initial delay.
		timer.schedule(task, 3000, 3000);
		Back = (ImageView) findViewById(R.id.back);
		Back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Same two-state rule as onKeyDown: from a detail entry go back to the list, and
				// from the list close the activity.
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
		// The initial list matches the first tab, which is drawn as selected below.
		adapter = new ListAdapter(this, ListData.VIPList);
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
				// Rows of VIPList are maps. "addr", "tele" and "content" are joined with blank
				// lines between them, and a missing value shows as the text null through string
				// concatenation. "img" must hold an Integer drawable id or the cast throws.
				String addr = (String) ListData.VIPList.get(position).get("addr");
				String tele = (String) ListData.VIPList.get(position).get("tele");
				String content = (String) ListData.VIPList.get(position).get(
						"content");
				String text = "地    址 ："+addr+"\n\n联系电话："+tele+"\n\n"+content;
				centerlayout2_tabtext.setText((String) ListData.VIPList.get(position)
						.get("name"));
				onetext.setText(text);
				int imageinfoid = (Integer) ListData.VIPList.get(position).get(
						"img");
				appInfoImg.setImageResource(imageinfoid);
				type = 1;
			}
		});

		// The selected tab gets a white background with green text, and the tab listeners give the
		// other tab the reverse colours.
		OneTab.setBackgroundColor(getResources().getColor(R.color.white));
		OneTab.setTextColor(getResources().getColor(R.color.green));
		OneTab.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				OneTab.setBackgroundColor(getResources().getColor(R.color.white));
				OneTab.setTextColor(getResources().getColor(R.color.green));
				TwoTab.setBackgroundColor(getResources().getColor(R.color.green));
				TwoTab.setTextColor(getResources().getColor(R.color.white));

				// Replaces both the adapter and the item-click listener, so a tapped position is
				// looked up in the list now shown and not in the previous one.
				adapter = new ListAdapter(fourActivity.this, ListData.VIPList);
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
						String addr = (String) ListData.VIPList.get(position).get(
								"addr");
						String tele = (String) ListData.VIPList.get(position).get(
								"tele");
						String content = (String) ListData.VIPList.get(position).get(
								"content");
						String text = "地    址 ："+addr+"\n\n联系电话："+tele+"\n\n"+content;
						centerlayout2_tabtext.setText((String) ListData.VIPList
								.get(position).get("name"));
						onetext.setText(text);
						int imageinfoid = (Integer) ListData.VIPList.get(position).get(
								"img");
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

				// pptjList rows use only "name", "content" and "img", so no address or phone line
				// is built for them.
				adapter = new ListAdapter(fourActivity.this, ListData.pptjList);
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
						centerlayout2_tabtext.setText((String) ListData.pptjList
								.get(position).get("name"));
						onetext.setText((String) ListData.pptjList.get(position).get(
								"content"));
						int imageinfoid = (Integer) ListData.pptjList.get(position)
								.get("img");
						appInfoImg.setImageResource(imageinfoid);
						type = 1;
					}

				});
			}
		});

		// 给本轮播图Gallery指定适配器，一开始为默认图片。然后由Timer来改变加载
		mAdGallery = (FlowGallery) findViewById(R.id.ad_gallery);
		// ImageAdapter supplies three fixed drawables, and the timer only moves the selection
		// among them.
		mAdGallery.setAdapter(new ImageAdapter(this));
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops the carousel task, so it no longer reads mAdGallery or posts to handler
		// after the activity is destroyed.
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
		// Only the first back event is handled here and consumed by returning true. Held-key
		// repeats and other keys go to the default handling.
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
		 * Three drawable ids, whose count has to stay in step with the wrap at index 2 in task.
		 */
		private Integer[] mImageIds = { R.drawable.dt1, R.drawable.dt2,R.drawable.dt3};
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

		/**
		 * Builds a new ImageView on every call without reusing convertView. FIT_XY stretches each
		 * image to fill the Gallery cell regardless of its aspect ratio.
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
