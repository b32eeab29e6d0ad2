/*
 * Runs the home screen: a splash overlay cycles through three welcome images, then hides to show
 * seven menu tiles and an advert gallery that advances by itself. onCreate binds the tiles and
 * gallery and starts a background thread that posts what codes 0 to 3 to handler, two seconds
 * apart. handler is created with the activity on the main thread, so it applies each change to the
 * views; on 3 it starts a Timer whose task posts what 4 to step the gallery. Each tile opens
 * MainActivity on one tab, and the back key asks for confirmation before closing.
 */
package cn.kg.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.kg.ui.FlowGallery;
import cn.kg.ui.Tool;
import cn.kg.xbmmwapp.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 首页
 * 
 */
public class HomeActivity extends Activity implements View.OnClickListener
{

    /* 全局变量 */
    // 广告Gallery
    private FlowGallery mAdGallery = null;

    // 各控件定义
    public TextView TV_One = null;
    public TextView TV_Two = null;
    public TextView TV_Three = null;
    public TextView TV_Four = null;
    public TextView TV_Five = null;
    public TextView TV_Six = null;
    public TextView TV_Seven = null;

    /**
     * Starts at 1, so every onCreate runs the splash; the splash thread sets it to 2 only after
     * all three images have shown.
     */
    public int type = 1;

    /**
     * Splash container whose background the handler swaps between the welcome images before hiding
     * it.
     */
    public LinearLayout startImage = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        new ListData();
        TV_One = (TextView) this.findViewById(R.id.APPjianjie);
        TV_Two = (TextView) this.findViewById(R.id.XXzixun);
        TV_Three = (TextView) this.findViewById(R.id.PTjieshao);
        TV_Four = (TextView) this.findViewById(R.id.HYtuijian);
        TV_Five = (TextView) this.findViewById(R.id.QYjiameng);
        TV_Six = (TextView) this.findViewById(R.id.CPfuwu);
        TV_Seven = (TextView) this.findViewById(R.id.KFzhongxin);
        startImage = (LinearLayout) this.findViewById(R.id.startactivity);
        TV_One.setOnClickListener(this);
        TV_Two.setOnClickListener(this);
        TV_Three.setOnClickListener(this);
        TV_Four.setOnClickListener(this);
        TV_Five.setOnClickListener(this);
        TV_Six.setOnClickListener(this);
        TV_Seven.setOnClickListener(this);

        // 初始化广告
        mAdGallery = (FlowGallery) findViewById(R.id.ad_gallery);
        // The adapter holds exactly three images, and the timer task's wrap from position 2 back
        // to 0 depends on this count.
        mAdGallery.setAdapter(new ImageAdapter(this));

        if (type == 1)
        {
            Start();
        }

    }

    public void Start()

    {
        // Runs off the main thread so the two-second sleeps do not block the UI; view changes go
        // through handler instead of being made here.
        new Thread() {

            @Override
            public void run()
            {
                // msg is kept for the final what 3 and sent after the try, so the splash still
                // hides if a sleep is interrupted.
                Message msg = new Message();
                try
                {
                    // Three passes post what 0, 1 and 2 in turn, each followed by a two-second
                    // wait, so the splash lasts about six seconds before what 3.
                    for (int i = 0; i < 3; i++)

                    {

                        if ((i == 0))
                        {

                            Message msg1 = Message.obtain();
                            msg1.what = 0;
                            handler.sendMessage(msg1);
                            sleep(2000);

                        }
                        else if (i == 1)
                        {

                            Message msg1 = Message.obtain();
                            msg1.what = 1;
                            handler.sendMessage(msg1);
                            sleep(2000);

                        }
                        else if (i == 2)
                        {

                            Message msg1 = Message.obtain();
                            msg1.what = 2;
                            handler.sendMessage(msg1);
                            sleep(2000);
                        }
                    }
                    type = 2;
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
                msg.what = 3;
                handler.sendMessage(msg);

            }

        }

        .start();

    }

    /**
     * Built as a field while the activity is constructed on the main thread, so handleMessage runs
     * there and can touch views for messages posted from the splash thread and the timer thread.
     */
    Handler handler = new Handler()
    {

        @Override
        public void handleMessage(Message msg)
        {

            switch (msg.what)
            {

                case 0:
                    startImage.setBackgroundResource(R.drawable.welcome1);
                    break;
                case 1:
                    startImage.setBackgroundResource(R.drawable.welcome2);
                    break;
                case 2:
                    startImage.setBackgroundResource(R.drawable.welcome3);
                    break;
                case 3:

                    startImage.setVisibility(View.GONE);
                    // The first ad advance comes 3 s after the splash hides, then every 3 s. A
                    // TimerTask can be scheduled only once, so a second what 3 would throw
                    // IllegalStateException. A home screen closed during the splash starts none.
                    if (!destroyed)
                    {
                        timer = new Timer();
                        timer.schedule(task, 3000, 3000);
                    }

                    break;

                case 4:
                    // index was already advanced by the timer task before posting, so this moves
                    // the gallery to the next advert.
                    mAdGallery.setSelection(index);

                    break;

                default:
                    break;

            }
        }

    };

    /**
     * Position the next what 4 will select; written by the timer task and read by the handler.
     */
    private int index = 0;

    private Timer timer = null;

    private boolean destroyed = false;

    /**
     * Each run computes the next gallery position and hands it to handler, because the gallery
     * itself is changed on the main thread.
     */
    private TimerTask task = new TimerTask() {

        @Override
        public void run()
        {

            Message message = new Message();
            message.what = 4;
            index = mAdGallery.getSelectedItemPosition();

            // Wraps after the third image: selected 0 gives 1, 1 gives 2, and 2 goes back to 0.
            if (index == 2)
            {
                index = 0;
            }
            else
            {
                index++;
            }

            handler.sendMessage(message);
        }
    };

    @Override
    protected void onStart()
    {
        super.onStart();

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Cancelling stops further what 4 posts; timer stays null if the splash never reached what
        // 3.
        destroyed = true;
        if (timer != null)
        {
            timer.cancel();
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    /**
     * Supplies the three advert drawables to the gallery; the position serves as both the item and
     * its id.
     */
    private class ImageAdapter extends BaseAdapter
    {
        private Context mContext;

        public ImageAdapter(Context context)
        {
            mContext = context;
        }

        private Integer[] mImageIds = { R.drawable.dt1, R.drawable.dt2, R.drawable.dt3

        };

        public int getCount()
        {
            return mImageIds.length;
        }

        public Object getItem(int position)
        {
            return position;
        }

        public long getItemId(int position)
        {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent)
        {

            // A fresh ImageView is made on every call and convertView is not used; FIT_XY
            // stretches each image to fill the whole gallery cell regardless of its aspect ratio.
            ImageView i = new ImageView(mContext);
            i.setImageResource(mImageIds[position]);
            i.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            i.setScaleType(ImageView.ScaleType.FIT_XY);

            return i;
        }

    }

    @Override
    public void onClick(View v)
    {
        // TV_One through TV_Seven map to modes 0 through 6, which MainActivity uses as the index
        // of the tab to select.
        switch (v.getId())
        {
            case R.id.APPjianjie:
                Intent intent1 = new Intent();
                intent1.setClass(this, MainActivity.class);
                intent1.putExtra("mode", 0);
                startActivity(intent1);

                break;
            case R.id.PTjieshao:
                Intent intent3 = new Intent();
                intent3.setClass(this, MainActivity.class);
                intent3.putExtra("mode", 2);
                startActivity(intent3);
                break;

            case R.id.XXzixun:
                Intent intent2 = new Intent();
                intent2.setClass(this, MainActivity.class);
                intent2.putExtra("mode", 1);
                startActivity(intent2);

                break;

            case R.id.HYtuijian:
                Intent intent4 = new Intent();
                intent4.setClass(this, MainActivity.class);
                intent4.putExtra("mode", 3);
                startActivity(intent4);

                break;
            case R.id.QYjiameng:
                Intent intent5 = new Intent();
                intent5.setClass(this, MainActivity.class);
                intent5.putExtra("mode", 4);
                startActivity(intent5);

                break;
            case R.id.CPfuwu:
                Intent intent6 = new Intent();
                intent6.setClass(this, MainActivity.class);
                intent6.putExtra("mode", 5);
                startActivity(intent6);

                break;
            case R.id.KFzhongxin:
                Intent intent7 = new Intent();
                intent7.setClass(this, MainActivity.class);
                intent7.putExtra("mode", 6);
                startActivity(intent7);
                break;
            default:
                break;
        }
    }

    private Dialog exitDialog;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean result;
        // Only the first back event is intercepted and consumed with true, so the dialog decides
        // whether to close; key repeats and other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
        {
            showExitDialog(); // 询问对话框
            result = true;
        }
        else
        {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /** 退出系统对话框 */
    private void showExitDialog()
    {
        // The dialog is built once and reused, so the view lookups and listeners are set up only
        // on the first back press.
        if (exitDialog == null)
        {
            exitDialog = new Dialog(this, R.style.mydialog1);
            exitDialog.setCanceledOnTouchOutside(false); // 设置触摸屏幕对话框不取消
            View view = LayoutInflater.from(this).inflate(R.layout.sc_delete_tips, null);

            int screenW = Tool.getScreenWidth(this);
            // Width is two-thirds of the screen using integer division, e.g. a 1080-pixel screen
            // gives 720.
            exitDialog.setContentView(view, new ViewGroup.LayoutParams(screenW * 2 / 3, ViewGroup.LayoutParams.WRAP_CONTENT));
            exitDialog.show();

            Button confirm = (Button) view.findViewById(R.id.sc_delete_confirm);
            Button cancel = (Button) view.findViewById(R.id.sc_delete_cancel);
            TextView tv = (TextView) view.findViewById(R.id.sc_delete_tips);
            tv.setText("确定要退出吗？");

            confirm.setOnClickListener(new MyOnClickListener());
            cancel.setOnClickListener(new MyOnClickListener());
        }
        else
        {
            exitDialog.show();
        }
    }

    /**
     * Shared by both dialog buttons and told apart by view id; confirm closes the dialog and ends
     * the home screen, cancel only closes the dialog.
     */
    class MyOnClickListener implements View.OnClickListener
    {

        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.sc_delete_confirm:
                    exitDialog.dismiss();
                    HomeActivity.this.finish();
                    break;

                case R.id.sc_delete_cancel:
                    exitDialog.dismiss();
                    break;

                default:
                    break;
            }
        }

    }

}
