/*
 * Hosts seven child activities as tabs and opens on the tab chosen by the caller. onCreate adds
 * the tabs through initTab, reads the int extra mode and selects that tab. onTabChanged then
 * repaints the strip so the current tab gets the highlight drawable and the other six a flat
 * colour. A static instance reference is stored on each onCreate, and setDisplayPostion lets other
 * code switch tabs by index.
 */
package cn.kg.activity;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import cn.kg.xbmmwapp.R;

public class MainActivity extends TabActivity implements TabHost.OnTabChangeListener, View.OnClickListener
{
    /**
     * Points to the most recently created instance; it is set in onCreate and not cleared in
     * onDestroy.
     */
    public static MainActivity instance;
    private TabHost mTabHost;
    /**
     * Same widget that getTabWidget returns, cached for use in onTabChanged.
     */
    private TabWidget mTabWidget;
    /**
     * Stays -1 in this class, so getPreviousTabPosition reports 0.
     */
    private int mPreviousIndex = -1;
    private int mCurrentIndex = 0;
    /**
     * Tab index requested by the caller through the mode extra.
     */
    int mode = 0;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
            }
        };
    };

    /**
     * Starts without a mode extra, so onCreate falls back to 0 and shows the first tab.
     */
    public static void start(Context ctx)
    {
        Intent intent = new Intent();
        intent.setClass(ctx, MainActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        instance = this;

        initTab();
        mTabHost = getTabHost();
        mTabHost.setup(this.getLocalActivityManager());
        mTabWidget = mTabHost.getTabWidget();
        // A missing extra means 0; a value outside 0..6 matches no case, leaving tab 0 shown
        // without the highlight drawable.
        mode = getIntent().getIntExtra("mode", 0);
        switch (mode)
        {
            case 0:
            	// Tab 0 is already current after the tabs are added, and TabHost ignores a switch
            	// to the current tab, so onTabChanged does not run here and the highlight is set
            	// by hand. For modes 1 to 6 the switch fires onTabChanged, which repaints the
            	// whole strip.
            	getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.tabhost_select_bg); 
                getTabHost().setCurrentTab(0);
                break ;
            case 1:
            	getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.tabhost_select_bg); 
                getTabHost().setCurrentTab(1);
                break ;
            case 2:
            	getTabWidget().getChildAt(2).setBackgroundResource(R.drawable.tabhost_select_bg); 
                getTabHost().setCurrentTab(2);
                break ;
            case 3:
            	getTabWidget().getChildAt(3).setBackgroundResource(R.drawable.tabhost_select_bg); 
                getTabHost().setCurrentTab(3);
                break ;
            case 4:
            	getTabWidget().getChildAt(4).setBackgroundResource(R.drawable.tabhost_select_bg); 
                getTabHost().setCurrentTab(4);
                break ;
            case 5:
            	getTabWidget().getChildAt(5).setBackgroundResource(R.drawable.tabhost_select_bg);
                getTabHost().setCurrentTab(5);
                break ;
            case 6:
            	getTabWidget().getChildAt(6).setBackgroundResource(R.drawable.tabhost_select_bg); 
                getTabHost().setCurrentTab(6);
                break ;
        }
       
        
    }

   /**
    * Adds the seven tabs in display order, indexes 0 to 6; this order must match the mode values
    * sent by the home screen and the cases in onTabChanged.
    */
   private void initTab()
    {
        setupIntent(oneActivity.class, getString(R.string.first_tab), 0);
        setupIntent(twoActivity.class, getString(R.string.second_tab), 0);
        setupIntent(threeActivity.class, getString(R.string.third_tab), 0);
        setupIntent(fourActivity.class, getString(R.string.four_tab), 0);
        setupIntent(fiveActivity.class, getString(R.string.five_tab), 0);
        setupIntent(sixActivity.class, getString(R.string.six_tab), 0);
        setupIntent(sevenActivity.class, getString(R.string.seven_tab), 0);

        // The listener is attached after the tabs are added, so the first addTab making tab 0
        // current does not call onTabChanged.
        getTabHost().setOnTabChangedListener(this);
    }

    public int getPreviousTabPosition()
    {
        // Maps the unset value -1 to 0, so callers always get a valid index.
        return (mPreviousIndex != -1) ? mPreviousIndex : 0;
    }

    public int getCurrentTabPosition()
    {
        return getTabHost().getCurrentTab();
    }

    public void setDisplayPostion(int position) {
		// Indexes outside 0..6 are ignored, e.g. 7 leaves the current tab unchanged.
		if(position >= 0 && position <= 6){
			 getTabHost().setCurrentTab(position);
		}
	}

    /**
     * Every child gets show_exit true. layoutId is only compared with -1: any other value,
     * including the 0 passed by initTab, gives a labelled indicator, while -1 gives a blank one.
     */
    private void setupIntent(Class<?> clz, String title, int layoutId)
    {
        Intent intent = new Intent().setClass(this, clz);
        intent.putExtra("show_exit", true);
        if (layoutId != -1)
        {
            View widgetView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tabwidget, null);
            TextView localTextView = (TextView) widgetView.findViewById(R.id.text);
            localTextView.setText(title);
            // The title is also the tab tag, so two tabs with the same title would share a tag.
            TabHost.TabSpec tabSpec = getTabHost().newTabSpec(title).setIndicator(widgetView).setContent(intent);
            getTabHost().addTab(tabSpec);
        }
        else
        {
            View widgetView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tabwidget_blank, null);
            TabHost.TabSpec tabSpec = getTabHost().newTabSpec(title).setIndicator(widgetView).setContent(intent);
            getTabHost().addTab(tabSpec);
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

   

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        }

    }


	@Override
	public void onTabChanged(String tabId)
	{
		// tabId is ignored; the index from getCurrentTab picks the case, so tag values do not
		// matter here.
		int tab=getTabHost().getCurrentTab();
		switch (tab)
		{
			// Each case gives the selected tab the highlight drawable and every other tab the same
			// rgb(20, 55, 48) colour, so exactly one tab looks selected; e.g. switching to tab 3
			// paints tabs 0, 1, 2, 4, 5 and 6 flat. Adding a tab means adding a case and a line to
			// each case.
			case 0:
				getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.tabhost_select_bg);
				mTabWidget.getChildAt(1).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(2).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(3).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(4).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(5).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(6).setBackgroundColor(Color.rgb(20, 55, 48));
				break;
            case 1:
            	getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.tabhost_select_bg);
				mTabWidget.getChildAt(0).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(2).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(3).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(4).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(5).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(6).setBackgroundColor(Color.rgb(20, 55, 48));
				break;
            case 2:
            	getTabWidget().getChildAt(2).setBackgroundResource(R.drawable.tabhost_select_bg);
				mTabWidget.getChildAt(1).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(0).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(3).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(4).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(5).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(6).setBackgroundColor(Color.rgb(20, 55, 48));
				break;
            case 3:
            	getTabWidget().getChildAt(3).setBackgroundResource(R.drawable.tabhost_select_bg);
				mTabWidget.getChildAt(1).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(2).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(0).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(4).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(5).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(6).setBackgroundColor(Color.rgb(20, 55, 48));
				break;
            case 4:
            	getTabWidget().getChildAt(4).setBackgroundResource(R.drawable.tabhost_select_bg);
				mTabWidget.getChildAt(1).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(2).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(3).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(0).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(5).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(6).setBackgroundColor(Color.rgb(20, 55, 48));
				break;
            case 5:
            	getTabWidget().getChildAt(5).setBackgroundResource(R.drawable.tabhost_select_bg);
				mTabWidget.getChildAt(1).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(2).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(3).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(4).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(0).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(6).setBackgroundColor(Color.rgb(20, 55, 48));
				break;
            case 6:
            	getTabWidget().getChildAt(6).setBackgroundResource(R.drawable.tabhost_select_bg);
				mTabWidget.getChildAt(1).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(2).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(3).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(4).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(5).setBackgroundColor(Color.rgb(20, 55, 48));
				mTabWidget.getChildAt(0).setBackgroundColor(Color.rgb(20, 55, 48));
				break;
		}
		
	}
    

}
