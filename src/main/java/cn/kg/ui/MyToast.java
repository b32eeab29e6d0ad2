/*
 * Wraps one centered Toast with a custom layout inflated once in the constructor. show only swaps
 * the text, so one instance can be reused for successive messages.
 */
package cn.kg.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.kg.xbmmwapp.R;

public class MyToast {

	private TextView message; 
	private Toast toast;
	public MyToast(Context context) { 
		toast=new Toast(context);
		toast.setGravity(Gravity.CENTER, 0, 0);
		View view=LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
		message=(TextView) view.findViewById(R.id.toast_msg);
		toast.setView(view);
		toast.setDuration(800);
	} 
	
	public void show(String msg){
		message.setText(msg);
		toast.show();
	}
}
