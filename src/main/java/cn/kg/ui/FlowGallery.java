/*
 * Extends the platform Gallery to draw a row of dot indicators along its bottom edge, one per
 * adapter item. The selected item's dot uses a second bitmap. init loads both bitmaps and takes
 * the dot size from the default one. draw paints the gallery first and then the dots, so the dots
 * sit on top. onFling turns every fling into a one-step move, and setMode chooses between two dot
 * layouts.
 */
package cn.kg.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

import cn.kg.xbmmwapp.R;

/** 
 * 在Gallery底部绘制圆点指示器，每次滑动只切换一张
 * 
 */  
public class FlowGallery extends Gallery  {  
  
  
    public FlowGallery(Context context) {  
        this(context,null);  
        init();  
    }  
  
    public FlowGallery(Context context, AttributeSet attrs) {  
        super(context, attrs);  
        init();  
    }  
  
    private Paint mPaint;  
    /**
     * 0 puts the dots at the lower right over a translucent band; any other value centers them
     * with no band.
     */
    private int mMode;  
    private Bitmap mSpotDefault;  
    private Bitmap mSpotLight;  
    /**
     * Both bitmaps are laid out with this size, taken from the default dot.
     */
    private int mSpotWidth;  
    private int mSpotHeight;  
    private int mSpotMargin;    // 每个圆点的间隔  
  
  
    
    public void setMode(int mode){
    	mMode=mode;
    }
    
    private void init() {  
        Resources res = getContext().getResources();  
        mSpotDefault = BitmapFactory.decodeResource(res, R.drawable.spot_default);      // 默认圆点  
        mSpotLight = BitmapFactory.decodeResource(res, R.drawable.spot_light);          // 选中圆点  
  
        mPaint = new Paint();  
        // Alpha 0x80 over black gives a half-transparent dark band.
        mPaint.setColor(0x80000000);    // 默认灰色背景  
        mSpotWidth = mSpotDefault.getWidth();  
        mSpotHeight = mSpotDefault.getHeight();  
        mSpotMargin = 7;  
    }  
  
  
    @Override  
    public void draw(Canvas canvas) {  
        // The gallery is drawn first so the dots overlay its items.
        super.draw(canvas);  
        drawSpots(canvas);  
          
    }  
  
  
    @Override  
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,  
            float velocityY) {  
        // A positive velocityX is a rightward swipe, so it moves to the previous item. One key
        // event always moves exactly one position, whatever the speed, and the base fling scroll
        // is never run.
        if(velocityX > 0) {  
            super.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);  
        }   
        else {  
            super.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);  
        }  
        return false;  
    }  
  
  
    private void drawSpots(Canvas canvas) {  
        // Runs on every draw, so an adapter must be set before the first frame.
        int count = getAdapter().getCount();  
  
        if(count <= 0 || mSpotDefault == null || mSpotLight == null) {  
            return;  
        }  
  
        int x,y;  
  
        if(mMode == 0) {  
            // 圆点在右下角，靠左画起点  
            x = getWidth() - mSpotWidth * count - mSpotMargin * (count - 1) - mSpotWidth;    
        }  
        else {  
            // 圆点居中，靠左画起点  
            x = (getWidth() - mSpotWidth * count - mSpotMargin * (count - 1) ) >> 1;    
        }  
        // Places the bottoms of the dots one margin above the view's bottom.
        y = getHeight() - mSpotHeight - mSpotMargin;   
  
        // 绘制灰色背景  
        if(mMode == 0) {          
            // The band runs from one margin above the dots down to the bottom edge.
            canvas.drawRect(0,y - mSpotMargin , getWidth(), getHeight(),mPaint);  
        }  
  
        // This is -1 when nothing is selected, and then every dot uses the default bitmap.
        int selected_index = getSelectedItemPosition();  
        for(int i = 0; i < count ; i ++) {  
            if(i != selected_index) {  
                canvas.drawBitmap(mSpotDefault, x, y, null);  
            }   
            else {  
                canvas.drawBitmap(mSpotLight, x, y, null);  
            }  
            x = x + mSpotWidth + mSpotMargin;  
        }  
  
    }  
  
}
