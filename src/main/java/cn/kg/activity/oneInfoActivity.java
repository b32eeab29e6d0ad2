/*
 * Shows the title and body of one entry chosen elsewhere, above a gallery of three fixed images.
 * onCreate reads two int extras from the starting Intent. EXTRA_TYPE picks which ListData list to
 * read (1, 2 or 3), and EXTRA_INFO is the index into that list. The "name" and "content" values of
 * that entry fill the two text views. Any other type, including the default 0 when the extra is
 * absent, leaves both text views as the layout defines them. The back arrow finishes the activity.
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

public class oneInfoActivity extends Activity{


    private FlowGallery mAdGallery=null;//轮播图片
    
    private TextView tv_jianjieliebiao=null;//介绍栏目
    private TextView tv_jianjieinfo=null;//介绍信息
      
    private ImageView IVBack=null;
    
    private String jianjietitle=null;//介绍标题
    private String jianjiecontent=null;//介绍内容
    
    /**
     * Index taken from EXTRA_INFO, defaulting to 0; the list picked by the type must hold an entry
     * at this index.
     */
    private int position=0;
    
    
	/**
	 * Keys the caller puts in the Intent: EXTRA_TYPE selects the list and EXTRA_INFO the entry's
	 * index within it.
	 */
	public static final String EXTRA_TYPE = "onetype";//类型
	public static final String EXTRA_INFO = "info";//条目
    
    
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_jianjie_info);
        
        tv_jianjieliebiao=(TextView)findViewById(R.id.tv_jianjie_liebiao);//标题
        tv_jianjieinfo=(TextView)findViewById(R.id.tv_jianjie_info);//内容
               
        IVBack=(ImageView)findViewById(R.id.back);//返回箭头
        
        
        Intent intent=getIntent();//返回点击条目信息
        int type=intent.getIntExtra(EXTRA_TYPE, 0);//获取传递的参数
    	position=intent.getIntExtra(EXTRA_INFO, 0);
        
    	
    	
    	
    	// For example, type 2 with position 3 reads the fourth map of AppalList and shows its
    	// "name" and "content".
    	switch(type){
    	case 1:
    		jianjietitle =(String)ListData.AppList.get(position).get("name");//获得具体条目标题
    		jianjiecontent =(String)ListData.AppList.get(position).get("content");//获得具体条目内容
    		
    		tv_jianjieliebiao.setText(jianjietitle);//标题传递
    		tv_jianjieinfo.setText(jianjiecontent);//内容传递
    		break;
    	case 2:
    		jianjietitle =(String)ListData.AppalList.get(position).get("name");//获得具体条目标题
    		jianjiecontent =(String)ListData.AppalList.get(position).get("content");//获得具体条目内容
  
    		tv_jianjieliebiao.setText(jianjietitle);//标题传递
    		tv_jianjieinfo.setText(jianjiecontent);//内容传递
    		break;
    	case 3:
    		jianjietitle =(String)ListData.cyzcList.get(position).get("name");//获得具体条目标题
    		jianjiecontent =(String)ListData.cyzcList.get(position).get("content");//获得具体条目内容
    		
    		tv_jianjieliebiao.setText(jianjietitle);//标题传递
    		tv_jianjieinfo.setText(jianjiecontent);//内容传递
    		break;
    	}
    	
    	
        
        
              	        	
        mAdGallery = (FlowGallery) findViewById(R.id.ad_gallery);
    	// Nothing in this activity advances the gallery on a timer, so it only moves when the user
    	// scrolls it.
    	mAdGallery.setAdapter(new ImageAdapter(this));

     	
     	
    	
    	
    	
    	IVBack.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				 finish();//销毁此activity 
			}
			
		});
	
    }

	
	/**
     * 生命周期-start
     */
    @Override
    protected void onStart() {
    	super.onStart();
    }

    /**
     * 再次返回
     */
    @Override
    public void onBackPressed() {   	
    	  super.onBackPressed();
    }

    /**
     * ImageAdapter适配器子类
     * 继承父类BaseAdapter
     */
    private class ImageAdapter extends BaseAdapter {
    	
    	//图片id
    	private Integer[] mImageIds = {//使用3张图片进行轮播
    			R.drawable.dt1,
    			R.drawable.dt2,
    			R.drawable.dt3
    	};
    	
    	private Context mContext;
    	
    	
    	public ImageAdapter(Context c) {
    		mContext = c;
    	}
    	
    	//图片数量
    	public int getCount() {
    		return mImageIds.length;
    	}

    	/**
    	 * Both getItem and getItemId return the position itself; the only data behind an item is
    	 * its drawable id.
    	 */
    	public Object getItem(int position) {
    		return position;
    	}

    	public long getItemId(int position) {
    		return position;
    	}

    	/**
    	 * A new ImageView is built on every call and convertView is ignored. FIT_XY stretches the
    	 * image to fill the cell. position stays within 0 to 2 because getCount returns 3.
    	 */
    	public View getView(int position, View convertView, ViewGroup parent) {              
    		ImageView image = new ImageView(mContext);
    		image.setImageResource(mImageIds[position]);
    		image.setLayoutParams(new Gallery.LayoutParams(//LayoutParams布局填充
                                        Gallery.LayoutParams.FILL_PARENT,
                                      Gallery.LayoutParams.FILL_PARENT ));
			image.setScaleType(ImageView.ScaleType.FIT_XY);			
    		return image;
    	}
    	
    	
    }
}
