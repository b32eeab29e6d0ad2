/*
 * Shows a fixed introductory text about a nursery business on the about screen, and the back image
 * closes it. onCreate inflates the layout and binds both views through init before wiring the
 * click and setting the text, so init must run before either view is used.
 */
package cn.kg.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.kg.xbmmwapp.R;

public class AboutMeActivity extends Activity

{
	private ImageView btaboutback;
	private TextView tvAboutInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutme);
        init();
        btaboutback.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// finish() returns to whichever screen started this one; nothing is passed back.
				AboutMeActivity.this.finish();
				
			}
		});
        
        tvAboutInfo.setText("   示例园林公司位于示例省示例市示例县示例镇，主营：绿化苗木、工程大树、经济造林苗、种子种苗等。" +
        		"合作社成立多年，现在成员1300余户4000多人，苗园面积达10000余亩，其中主要产品绿化类有：樱花2000亩、红叶石楠2000亩、紫薇1000亩、" +
        		"桂花1000亩，七叶树2000亩，经济苗木类有：厚朴苗、核桃苗、刺杉苗、黄柏苗、香椿苗等约有2000余亩。示例园林公司属于示例市政府确定的花卉苗木现代农业" +
        		"园区建设单位，组织建设花卉苗木现代农业园区。随着合作社发展壮大的需要示例园林公司在离示例市4公里的示例村建设了一个小型的苗木综合基地及接待站以此方便" +
        		"新老客户看苗订货！" +
        		"    合作社本着诚实做人、诚信做事的原则，服务群众、服务社会、质量第一、信誉第一、欢迎新老客户看苗订货。示例省示例市示例县示例园林公司欢迎您光临指导！");
    }
    
    private void init()
    {
    	btaboutback = (ImageView) this.findViewById(R.id.about_back);
        tvAboutInfo= (TextView) this.findViewById(R.id.aboutinfo);
    }
	
}
