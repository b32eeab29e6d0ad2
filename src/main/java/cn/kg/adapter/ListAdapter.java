/*
 * Adapts a list of maps, such as a ListData list, to rows of list_item. It keeps a reference to
 * the caller's list rather than a copy, so getCount and getView read the list as it is when asked.
 */
package cn.kg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import cn.kg.xbmmwapp.R;

/**
 * 列表适配器：每条显示图片 "img" 和名称 "name"。
 */
public class ListAdapter extends BaseAdapter {

	private Context mContext;
	private List<Map<String, Object>> mList;

	public ListAdapter(Context context, List<Map<String, Object>> list) {
		mContext = context;
		mList = list;
	}

	public int getCount() {
		return mList.size();
	}

	public Object getItem(int position) {
		return mList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated only when there is none to recycle; a recycled row has both fields
		// overwritten below.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item, parent, false);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.list_item_image);
		TextView name = (TextView) convertView.findViewById(R.id.list_item_name);
		// "img" must be an Integer and "name" a String, otherwise these casts throw.
		image.setImageResource((Integer) mList.get(position).get("img"));
		name.setText((String) mList.get(position).get("name"));
		return convertView;
	}
}
