/*
 * Shows the "name" and "content" of one list entry, above a gallery of three fixed images. The
 * launching Intent supplies the list number (1, 2 or 3) and the entry index under this class's own
 * extra keys. onCreate binds the views, reads both extras, fills the title and content text views
 * from that entry, then sets the gallery adapter. Tapping the back image finishes the activity.
 */
package cn.kg.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import cn.kg.ui.FlowGallery;
import cn.kg.xbmmwapp.R;

public class twoInfoActivity extends Activity {
	/**
	 * Extra keys: EXTRA_INFO holds the entry index and EXTRA_TYPE holds the list number.
	 */
	public static final String EXTRA_INFO = "twoinfo";
	public static final String EXTRA_TYPE = "twotype";
	private FlowGallery mAdGallery = null;
	
	private TextView tv_jianjieliebiao = null;
	private TextView tv_jianjieinfo = null;
	
	private ImageView IVBack = null;
	private String jianjietitle = null;
	private String jianjiecontent = null;
	private int position = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_jianjie_info);
		tv_jianjieliebiao = (TextView)findViewById(R.id.tv_jianjie_liebiao);
		tv_jianjieinfo = (TextView)findViewById(R.id.tv_jianjie_info);
		IVBack = (ImageView)findViewById(R.id.back);
		
		Intent intent = getIntent();
		// Both extras default to 0 when absent. Type 0 falls through the switch with no text set,
		// and a missing index means entry 0.
		int type = intent.getIntExtra(twoInfoActivity.EXTRA_TYPE, 0);
		position = intent.getIntExtra(twoInfoActivity.EXTRA_INFO, 0);
		switch(type)
		{
		// Types 1, 2 and 3 read from AppList, AppalList and cyzcList respectively. For example,
		// type 3 with index 0 shows the first entry of cyzcList.
		case 1:
			jianjietitle = (String)ListData.AppList.get(position).get("name");
			jianjiecontent = (String)ListData.AppList.get(position).get("content");
			tv_jianjieliebiao.setText(jianjietitle);
			tv_jianjieinfo.setText(jianjiecontent);
			break;
		case 2:
			jianjietitle = (String)ListData.AppalList.get(position).get("name");
			jianjiecontent = (String)ListData.AppalList.get(position).get("content");
			tv_jianjieliebiao.setText(jianjietitle);
			tv_jianjieinfo.setText(jianjiecontent);
			break;
		case 3:
			jianjietitle = (String)ListData.cyzcList.get(position).get("name");
			jianjiecontent = (String)ListData.cyzcList.get(position).get("content");
			tv_jianjieliebiao.setText(jianjietitle);
			tv_jianjieinfo.setText(jianjiecontent);
			break;
		}
		// The gallery is set up after the text, whichever type was given.
		mAdGallery = (FlowGallery) findViewById(R.id.ad_gallery);
		mAdGallery.setAdapter(new ImageAdapter(this));
		IVBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				twoInfoActivity.this.finish();
			}
		});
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
	 * The gallery adapter, backed only by the fixed mImageIds array.
	 */
	private class ImageAdapter extends BaseAdapter {
		private Context mContext;
		public ImageAdapter(Context context) {
			mContext = context;
		}
		/**
		 * Three drawable ids give three gallery items, at positions 0 to 2.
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
		 * Builds a new ImageView on each call, filling the gallery item with FIT_XY scaling.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView image = new ImageView(mContext);
			image.setImageResource(mImageIds[position]);
			image.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			return image;
		}
		private Integer[] mImageIds = {
				R.drawable.dt1, R.drawable.dt2, R.drawable.dt3
		};
	}
}
