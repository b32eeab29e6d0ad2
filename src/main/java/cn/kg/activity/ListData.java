/*
 * Builds the in-memory catalogue that the list screens show. The constructor fills one public
 * static list per section, and screens such as fiveActivity read them by position, both through
 * ListAdapter and in their click handlers. Each entry is a HashMap made by add, holding a String
 * "name", a String "content" and an Integer drawable id "img". addVip adds "addr" and "tele" to
 * the entry that add has just appended. Because the lists are static, every ListData instance and
 * every screen works on the same data.
 */
package cn.kg.activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.kg.adapter.ArrayListData;
import cn.kg.xbmmwapp.R;

/**
 * 各栏目的列表数据。AppList 来自 ArrayListData，与它共用同一个实例；每条为 name、content、img，
 * 会员另有 addr、tele。HomeActivity 每次创建都会 new 一次，列表已有数据时不再重复添加。
 */
public class ListData extends ArrayListData {

	/**
	 * List order is display order: the add calls below append in sequence, so the first call for a
	 * list becomes position 0 in its ListView and in the detail lookup by position.
	 */
	public static List<Map<String, Object>> AppalList = new ArrayList<Map<String, Object>>();// APP案例
	public static List<Map<String, Object>> cyzcList = new ArrayList<Map<String, Object>>();// 产业政策
	public static List<Map<String, Object>> hyzxList = new ArrayList<Map<String, Object>>();// 行业资讯
	public static List<Map<String, Object>> tpzxList = new ArrayList<Map<String, Object>>();// 图片资讯
	public static List<Map<String, Object>> tgzxList = new ArrayList<Map<String, Object>>();// 团购资讯
	public static List<Map<String, Object>> VIPList = new ArrayList<Map<String, Object>>();// VIP会员
	public static List<Map<String, Object>> pptjList = new ArrayList<Map<String, Object>>();// 品牌推荐
	public static List<Map<String, Object>> zxjmList = new ArrayList<Map<String, Object>>();// 招商加盟
	public static List<Map<String, Object>> cpgyList = new ArrayList<Map<String, Object>>();// 产品供应
	public static List<Map<String, Object>> cpqgList = new ArrayList<Map<String, Object>>();// 产品求购
	public static List<Map<String, Object>> cpzsList = new ArrayList<Map<String, Object>>();// 产品展示

	public ListData() {
		// Only AppList is tested. One pass of this constructor fills it together with every list
		// below, so a non-empty AppList is taken to mean that all of them are filled.
		if (!AppList.isEmpty()) {
			return;
		}
		add(AppList, "示例绿化平台APP", "示例绿化平台APP为苗木买卖双方提供供求信息、行业资讯和会员推荐。", R.drawable.logo);
		add(AppList, "APP功能介绍", "首页七个栏目：APP简介、信息资讯、平台介绍、会员推荐、企业加盟、产品服务、客服中心。", R.drawable.logo);
		add(AppalList, "示例苗圃案例", "示例苗圃通过本平台发布樱花苗供应信息，一个月内售出三千余株。", R.drawable.logo);
		add(AppalList, "示例园林案例", "示例园林公司通过本平台找到红叶石楠货源，节省了看苗时间。", R.drawable.logo);
		add(cyzcList, "示例苗木产业扶持政策", "示例县对新建苗木基地给予每亩示例补贴，详情请咨询当地林业部门。", R.drawable.cyzc1);
		add(cyzcList, "示例造林补贴办法", "经济造林苗按示例标准补贴，验收合格后发放。", R.drawable.cyzc2);
		add(hyzxList, "示例苗木行情", "本月樱花、紫薇价格平稳，桂花小幅上涨。", R.drawable.headlines_default);
		add(hyzxList, "示例花卉苗木展会", "示例市花卉苗木展会将于下月举行，欢迎新老客户参展。", R.drawable.headlines_default);
		add(tpzxList, "示例樱花基地", "示例村樱花基地二千亩，春季花开成片。", R.drawable.tpzx1);
		add(tpzxList, "示例红叶石楠基地", "示例镇红叶石楠基地，苗木规格齐全。", R.drawable.tpzx2);
		add(tgzxList, "示例樱花苗团购", "樱花苗满五百株享团购价，本月底截止报名。", R.drawable.tgzx1);
		add(tgzxList, "示例桂花团购", "桂花胸径6至8厘米，二十株起团，送货到县城。", R.drawable.tgzx2);
		addVip("示例苗木合作社", "示例省示例县示例镇", "010-55501111", "主营樱花、红叶石楠、紫薇。", R.drawable.vip);
		addVip("示例花木园", "示例省示例市示例村", "010-55502222", "主营桂花、七叶树及各类经济苗木。", R.drawable.vip);
		add(pptjList, "示例樱花品牌", "示例樱花苗根系发达，成活率高。", R.drawable.pptj1);
		add(pptjList, "示例桂花品牌", "示例桂花树形优美，花香浓郁。", R.drawable.pptj2);
		add(zxjmList, "示例苗木基地招商", "示例基地诚招苗木种植合作伙伴，提供种苗和技术指导。", R.drawable.zxjm1);
		add(zxjmList, "示例园林加盟", "示例园林公司招收各地加盟商，统一供苗、统一售后。", R.drawable.zxjm2);
		add(cpgyList, "供应樱花苗", "示例樱花苗，地径3至5厘米，量大从优。", R.drawable.cpgy1);
		add(cpgyList, "供应紫薇", "示例紫薇，高度1.5米，冠形完整。", R.drawable.cpgy2);
		add(cpqgList, "求购桂花", "示例公司求购桂花，胸径8厘米以上。", R.drawable.cpqg1);
		add(cpqgList, "求购厚朴苗", "示例合作社求购厚朴苗一万株。", R.drawable.cpqg2);
		add(cpzsList, "七叶树展示", "示例七叶树，树干通直，已移栽断根。", R.drawable.cpgy3);
		add(cpzsList, "香椿苗展示", "示例香椿苗，一年生，根系完好。", R.drawable.cpgy4);
	}

	/**
	 * The int drawable id is autoboxed to Integer, which is why readers cast "img" back with
	 * (Integer).
	 */
	private static void add(List<Map<String, Object>> list, String name, String content, int img) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("name", name);
		map.put("content", content);
		map.put("img", img);
		list.add(map);
	}

	private static void addVip(String name, String addr, String tele, String content, int img) {
		add(VIPList, name, content, img);
		// This relies on add appending at the end. After the first addVip the size is 1, so get(0)
		// is the entry just made, and addr and tele land on it.
		VIPList.get(VIPList.size() - 1).put("addr", addr);
		VIPList.get(VIPList.size() - 1).put("tele", tele);
	}
}
