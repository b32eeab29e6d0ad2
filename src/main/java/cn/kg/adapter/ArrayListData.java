/*
 * Holds one static app-wide list of string-keyed maps, shared by reference.
 */
package cn.kg.adapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ArrayListData {

	public static List<Map<String,Object>> AppList=new ArrayList<Map<String,Object>>();
	
}
