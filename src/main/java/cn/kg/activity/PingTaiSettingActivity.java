/*
 * Settings screen that wires two views from pingtai_setting: one finishes this activity, the other
 * starts the about page.
 */
package cn.kg.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.kg.xbmmwapp.R;

/**
 * 平台设置：返回箭头关闭本页，"关于我们"打开 AboutMeActivity。
 */
public class PingTaiSettingActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pingtai_setting);
		findViewById(R.id.setting_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.setting_guanyuwomen).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The about page is stacked above this one, so finishing it comes back here.
				startActivity(new Intent(PingTaiSettingActivity.this, AboutMeActivity.class));
			}
		});
	}
}
