/*
 * Shows a platform-introduction screen in the same layout, with a rotating three-image banner and
 * three tabs. The first tab shows a text summary, a tappable website line and a logo. The second
 * shows a QR code image, and the third opens PingTaiSettingActivity. setOnetabdata builds the
 * summary both at startup and on each first-tab click. Back and the back key branch on type: from
 * 1 they restore the list pane, and from 0 they close the activity.
 */
package cn.kg.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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

public class threeActivity extends Activity {
	private Intent intent;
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
	public TextView urltext = null;
	public TextView headText = null;
	public ImageView image = null;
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
		headText.setText("平台介绍");
		OneTab.setText("平台简介");
		TwoTab.setText("扫描二维码");
		ThreeTab.setText("平台设置");
		image = (ImageView) findViewById(R.id.Imageerweima);
		// 声明数据位置
		centerlayout1 = (LinearLayout) findViewById(R.id.centerlayout1);
		centerlayout2 = (LinearLayout) findViewById(R.id.centerlayout2);
		centerlayout2_tabtext = (TextView) findViewById(R.id.centerlayout2_tabtext);
		// 数据1位置
		onetext = (TextView) findViewById(R.id.onetext);
		urltext = (TextView) findViewById(R.id.urltext);
		urltext.setTextColor(Color.RED);
		// setFlags replaces every paint flag with the underline alone and so clears anti-aliasing,
		// which is why the next call turns it back on.
		urltext.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		urltext.getPaint().setAntiAlias(true);
		
		// 图片展示定时器线程
		timer = new Timer();
		// 动画展示
		timer.schedule(task, 3000, 3000);
		// 关闭
		Back = (ImageView) findViewById(R.id.back);
		Back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (type == 1) {
					centerlayout1.setVisibility(View.VISIBLE);
					centerlayout2.setVisibility(View.GONE);
					onetext.setVisibility(View.GONE);
					listview.setVisibility(View.VISIBLE);
					type = 0;
				} else if (type == 0) {
					finish();
				}
			}
		});
		// 此处获取ListView选项卡信息
		listview = (ListView) findViewById(R.id.listview);
		listview.setVisibility(View.GONE);
		// Fills the first tab at startup, which matches OneTab's selected styling below.
		setOnetabdata();
		// 注册选项卡单击事件
		OneTab.setBackgroundColor(getResources().getColor(R.color.white));
		OneTab.setTextColor(getResources().getColor(R.color.green));
		OneTab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listview.setVisibility(View.VISIBLE);
				OneTab.setBackgroundColor(getResources()
						.getColor(R.color.white));
				OneTab.setTextColor(getResources().getColor(R.color.green));
				TwoTab.setBackgroundColor(getResources().getColor(R.color.green));
				TwoTab.setTextColor(getResources().getColor(R.color.white));
				ThreeTab.setBackgroundColor(getResources().getColor(R.color.green));
				ThreeTab.setTextColor(getResources().getColor(R.color.white));
				// setOnetabdata resets the visibility of every pane, including listview, rebuilds
				// the summary text and re-registers the URL click listener, which replaces the
				// earlier one.
				setOnetabdata();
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
				centerlayout2.setVisibility(View.VISIBLE);
				listview.setVisibility(View.GONE);
				centerlayout2.setVisibility(View.GONE);
				onetext.setVisibility(View.GONE);
				urltext.setVisibility(View.GONE);
				// The QR drawable replaces the logo on the same ImageView. A later first-tab click
				// puts the logo back.
				image.setVisibility(View.VISIBLE);
				image.setImageResource(R.drawable.erweima);
			}
		});
		ThreeTab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This tab changes no styling or visibility here. It only starts the settings
				// activity on top of this one.
				intent = new Intent(threeActivity.this,
						PingTaiSettingActivity.class);
				startActivity(intent);
			}
		});

		mAdGallery = (FlowGallery) findViewById(R.id.ad_gallery);
		mAdGallery.setAdapter(new ImageAdapter(this));
	}

	
	/**
	 * Puts the screen into its summary state. The list and the detail pane are hidden, while
	 * onetext, urltext and the logo are shown. The website line goes into urltext alone, so only
	 * that line carries the click that opens the site. The other six lines are joined into
	 * onetext.
	 */
	public void setOnetabdata(){
		listview.setVisibility(View.GONE);
		centerlayout1.setVisibility(View.VISIBLE);
		centerlayout2.setVisibility(View.GONE);
		onetext.setVisibility(View.VISIBLE);
		urltext.setVisibility(View.VISIBLE);
		image.setVisibility(View.VISIBLE);
		image.setImageResource(R.drawable.logo);
		String strinfo1 = "APP全称：示例绿化平台\n";
		String strinfo2 = "注册年限：2年\n";
		String strinfo3 = "单位全称：示例绿化平台\n";
		String strinfo4 = "APP联系人姓名：王明\n";
		String strinfo5 = "联系电话：010-55501234\n";
		String strinfo6 = "通信地址：示例省示例县示例镇示例村\n";
		String strinfo7 = "官方网站：http://www.greenplatform.example\n";
		urltext.setText(strinfo7);
		urltext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ACTION_VIEW with an http Uri lets the system choose a browser. startActivity
				// throws ActivityNotFoundException if nothing can handle it.
				Uri uri = Uri.parse("http://www.greenplatform.example");
				Intent intenturl = new Intent();
				intenturl.setAction(Intent.ACTION_VIEW);
				intenturl.setData(uri);
				startActivity(intenturl);
			}
		});
		// The lines are joined in a fixed order. Each ends in a newline, so the text ends with a
		// trailing newline.
		String info ="";
		info+=strinfo1;
		info+=strinfo2;
		info+=strinfo3;
		info+=strinfo4;
		info+=strinfo5;
		info+=strinfo6;
		urltext.setGravity(Gravity.LEFT);
		onetext.setGravity(Gravity.LEFT);
		onetext.setText(info);
	}
	private int index = 0;
	private Timer timer = null;
	/**
	 * Runs on the Timer thread. It moves from the gallery's current selection to the next one and
	 * wraps from 2 back to 0, so a selection of 1 gives 2. handler then applies the change on the
	 * main thread.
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
	 * Its no-argument constructor binds it to the thread that builds the activity, so setSelection
	 * runs on the main thread. Only what 3 is handled.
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
	 * Supplies the three banner drawables in order for positions 0 to 2. getItem and getItemId
	 * both return the position.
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
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// A new ImageView is created on every call and convertView is ignored. FIT_XY
			// stretches the image to fill the gallery cell.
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
		// Stops the repeating banner task before the activity is torn down.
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
		// Consumes only the first back key-down, and auto-repeats go to super. Returning true
		// keeps the default back handling from running, so the type check here decides whether the
		// screen closes.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			if (type == 1) {
				centerlayout1.setVisibility(View.VISIBLE);
				centerlayout2.setVisibility(View.GONE);
				listview.setVisibility(View.VISIBLE);
				onetext.setVisibility(View.VISIBLE);
				type = 0;
			} else if (type == 0) {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
