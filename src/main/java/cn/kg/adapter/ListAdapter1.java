package cn.kg.adapter;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * sixActivity 的产品供应、产品求购列表使用，显示与 ListAdapter 相同。
 */
public class ListAdapter1 extends ListAdapter {

	public ListAdapter1(Context context, List<Map<String, Object>> list) {
		super(context, list);
	}
}
