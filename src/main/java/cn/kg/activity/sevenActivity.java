/*
 * Customer-service screen with two tabs. The first tab shows a contact image and hotline text, and
 * tapping either opens the phone dialer with the same number. The second tab opens MyMapActivity,
 * but only when NetHelper reports a connection. A Timer runs every three seconds on a background
 * thread, works out the next gallery index and posts message 3 to handler, which selects that
 * image on the UI thread. The field type decides what back does: at 0 it closes the screen, and at
 * 1 it restores centerlayout1 and resets type to 0. onDestroy cancels the timer.
 */
package cn.kg.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.kg.adapter.ListAdapter;
import cn.kg.ui.FlowGallery;
import cn.kg.ui.MyToast;
import cn.kg.ui.NetHelper;
import cn.kg.xbmmwapp.R;

import java.util.Timer;
import java.util.TimerTask;

public class sevenActivity extends Activity {

    private FlowGallery mAdGallery =null;
    public ListView listview=null;   
    public ListAdapter adapter=null; 
    public TextView OneTab=null;
    public TextView TwoTab=null;
    public TextView ThreeTab=null;
    private ImageView Back=null;
    public LinearLayout centerlayout1=null;
    public LinearLayout centerlayout2=null;
    public TextView centerlayout2_tabtext=null;  
    public TextView onetext=null;
    public TextView headText=null;
    public ImageView image=null;
    /**
     * 0 means back closes the activity; 1 means back first restores the centre layouts and sets
     * this to 0.
     */
    int type=0;
    /**
     * Counts taps on gallery images between image toasts.
     */
    int tapCount=0;
    /**
     * Empty handler, used only as the argument NetHelper.IsHaveInternet receives.
     */
    Handler netHandler=new Handler(){};
    private Intent intent;
    MyToast myToast;
    /**
     * Holds the most recent image toast built by showImageToast.
     */
    private Toast toast;  
   
    
    
    
    @Override  
    public void onCreate(Bundle savedInstanceState) {  
       super.onCreate(savedInstanceState); 
       setContentView(R.layout.app_jianjie);
       
       myToast = new MyToast(sevenActivity.this);
       
       OneTab=(TextView)findViewById(R.id.onetab);
       TwoTab=(TextView)findViewById(R.id.twotab);       
       ThreeTab=(TextView)findViewById(R.id.threetab); 
       headText=(TextView)findViewById(R.id.headtext); 
       listview=(ListView)findViewById(R.id.listview);  
       image=(ImageView)findViewById(R.id.Imageerweima);   
       image.setImageResource(R.drawable.lxkf);
       image.setVisibility(View.VISIBLE); 
      
       
       headText.setText("客服中心");
       OneTab.setText("联系客服");
       TwoTab.setText("地图定位");
       // Only two tabs are used here: the third tab and the list start hidden.
       ThreeTab.setVisibility(View.GONE);
       listview.setVisibility(View.GONE);
       
       image.setOnClickListener(new View.OnClickListener(){
  		
   		public void onClick(View v) {   
   			
   			String inputStr = "000-55500000"; 
        	
           	// ACTION_DIAL opens the dialer with the number filled in; the user must still press
           	// call.
           	intent = new Intent();    
           	intent.setAction(Intent.ACTION_DIAL);
   	        intent.setData(Uri.parse("tel:" + inputStr)); 
   	        startActivity(intent);
   	     
   				
   			}
   			
   		});
 
       centerlayout1=(LinearLayout)findViewById(R.id.centerlayout1);	
       centerlayout2=(LinearLayout)findViewById(R.id.centerlayout2);	
       centerlayout2_tabtext=(TextView)findViewById(R.id.centerlayout2_tabtext);	
       onetext=(TextView)findViewById(R.id.onetext);
       onetext.setText("\n客服热线：000-55500000");
       onetext.setTextSize(18);
       onetext.setOnClickListener(new View.OnClickListener(){
    		
       		public void onClick(View v) {   
       			
       			String inputStr = "000-55500000"; 
            	
               	intent = new Intent();    
               	intent.setAction(Intent.ACTION_DIAL);
       	        intent.setData(Uri.parse("tel:" + inputStr)); 
       	        startActivity(intent);
       	     
       				
       			}
       			
       		});
       
       
       mAdGallery = (FlowGallery) findViewById(R.id.ad_gallery);             
       mAdGallery.setAdapter(new ImageAdapter(this));
           
       timer = new Timer();        
   	   // The first run comes after 3000 ms and later runs every 3000 ms, all on the Timer's own
   	   // thread.
   	   timer.schedule(task, 3000, 3000);
   	   
  	   mAdGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
       
			        // Taps one to four raise the count from 0 to 4, and the fifth tap shows the
			        // image toast and resets it to 0. So the toast appears on every fifth tap.
			        if(tapCount<4)
			        {
			        	tapCount++;
			        }
			        else
			        {
			        	showImageToast(sevenActivity.this);
			        	tapCount=0;
			        }
		}	   
	});
   	  
   	
  	  Back=(ImageView)findViewById(R.id.back);
  	  Back.setOnClickListener(new View.OnClickListener(){
     		public void onClick(View v) {
     	
     			// With type 1, this shows centerlayout1 and the list, hides centerlayout2 and
     			// onetext, and returns to type 0. With type 0 it closes the activity.
     			if(type==1)
     			{
     				centerlayout1.setVisibility(View.VISIBLE);	
     				centerlayout2.setVisibility(View.GONE);	
     				onetext.setVisibility(View.GONE);
     				listview.setVisibility(View.VISIBLE); 					
     				type=0;
     			}
     			else if(type ==0)
     			{
			     	sevenActivity.this.finish();
     			}
     			    			
     			
     		}
     		 
     	}); 
     	
  	  
  	  
  	 // The first tab starts in its selected colours: white background, green text.
  	 OneTab.setBackgroundColor(this.getResources().getColor(R.color.white));
  	 OneTab.setTextColor(this.getResources().getColor(R.color.green));
	 OneTab.setOnClickListener(new View.OnClickListener(){
	    		
	       		public void onClick(View v) {   
	       			// Swaps the two tabs' colours to mark the first as selected. It then registers
	       			// a new image listener with the same dial action, replacing the earlier one.
	       			OneTab.setBackgroundColor(sevenActivity.this.getResources().getColor(R.color.white));
	       			OneTab.setTextColor(sevenActivity.this.getResources().getColor(R.color.green));
	       			TwoTab.setBackgroundColor(sevenActivity.this.getResources().getColor(R.color.green));
	     	     	TwoTab.setTextColor(sevenActivity.this.getResources().getColor(R.color.white));
	     	     	
	         		image.setOnClickListener(new View.OnClickListener(){
	        			
	        	  	public void onClick(View v) {   
	        		
	        	  	String inputStr = "000-55500000"; 
	             	
	                	intent = new Intent();    
	                	intent.setAction(Intent.ACTION_DIAL);
	        	        intent.setData(Uri.parse("tel:" + inputStr)); 
	        	        startActivity(intent);
	        	     
	        				
	        			}
	        			
	        		});
	       				
	       		}
	       			
	       		});    
  	     
	     TwoTab.setOnClickListener(new View.OnClickListener(){
 		
	    	public void onClick(View v) {   
 			  // The helper is given netHandler. Without a connection only a toast is shown, and
 			  // no activity starts.
 			  if(NetHelper.IsHaveInternet(sevenActivity.this, netHandler))
					 {
			 			//启动地图界面
			 			Intent intent = new Intent();
			 			intent.setClass(sevenActivity.this, MyMapActivity.class);
			 			startActivity(intent);					 			
					 }
					 else
					 {
						 myToast.show("网络连接失败");
			 			
					 }
 		     		
 			}
 			
 		});  	     
  	}
    
    
    
    

/**
 * index is written by the timer thread and read by handler on the UI thread.
 */
private int index = 0;
    private Timer timer = null;
    
  //计时器,每隔三秒切换一张图片
    private TimerTask task = new TimerTask() {        
        public void run() {    
            
        	// 3 is the only what value handleMessage acts on.
        	Message message = new Message();      
            message.what = 3;
            
        	index = mAdGallery.getSelectedItemPosition();
            
        	// Wraps after 2, the last of three images, so the selection cycles 0, 1, 2, 0.
        	if(index == 2 ){
        		index = 0;
        	}else{
        		index++;
        	}
            // The gallery is only touched on the UI thread, so the new selection goes through
            // handler instead of being set here.
            handler.sendMessage(message);    
            
        }    
    };
    
    /**
     * Created with the activity on the main thread, so handleMessage runs there and may change the
     * gallery.
     */
    Handler handler = new Handler(){  
        public void handleMessage(Message msg) {                            
            
        	switch(msg.what){
            	case 3:                	
            		mAdGallery.setSelection(index);
            		break;
        	}
        }    
    };
    
    
    
    
    @Override
    protected void onDestroy() {
        // Cancelling stops further timer runs, so no more messages are posted after the activity
        // is destroyed.
        timer.cancel();
        super.onDestroy();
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
    	private Integer[] mImageIds = {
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

    	public Object getItem(int position) {
    		return position;
    	}

    	public long getItemId(int position) {
    		return position;
    	}

    	/**
    	 * Builds a new stretched ImageView per call, like the adapter in the entry screen;
    	 * position is 0 to 2.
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
    
   
    
    
    /**
     * Builds a centred toast whose whole view is the imagedialog layout instead of text.
     */
    public void showImageToast(Context context)
    {
       
        toast= new Toast(context); 
        toast.setGravity(Gravity.CENTER,0,0);        
        View layout =LayoutInflater.from(context).inflate(R.layout.imagedialog, null);
        toast.setView(layout); 
        toast.setDuration(800); 
        toast.show();  
        
    }
    
  //监听返回键  
    @Override  
     public boolean onKeyDown(int keyCode, KeyEvent event)  
    {  
        // Only the first back event is handled here and consumed by returning true. Repeats and
        // all other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK   
               && event.getRepeatCount() == 0) {                
      
        	// Type 1 restores centerlayout1, hides centerlayout2, shows onetext and resets type to
        	// 0. Unlike the back arrow, it leaves the list's visibility unchanged.
        	if(type==1)
 			{
 				centerlayout1.setVisibility(View.VISIBLE);	
 				centerlayout2.setVisibility(View.GONE);	
 				onetext.setVisibility(View.VISIBLE);
 				type=0;
 			} 
        	else if(type==0)
 			{
        		finish(); 			
 			}
        	 			
        	 return true;  
       
        } else return super.onKeyDown(keyCode, event);  
    
    }
 
    
     
}
