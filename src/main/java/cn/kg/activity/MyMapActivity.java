/*
 * Shows the maplayout screen and nothing else; it keeps no state and registers no listeners.
 */
package cn.kg.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.kg.xbmmwapp.R;

/**
 * 地图定位。代码没有指定地图库，maplayout 中 bmapsView 是一张代替地图的标记图。
 */
public class MyMapActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maplayout);
	}
}
