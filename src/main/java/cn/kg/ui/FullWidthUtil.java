/*
 * Static text helper. 0xFEE0 is the gap between printable ASCII and its full-width forms; for
 * example, 'A' (0x41) becomes 0xFF21.
 */
package cn.kg.ui;

public class FullWidthUtil {
	/**
	 * 半角转全角：空格转为 U+3000，'!' 到 '~' 转为 U+FF01 到 U+FF5E，其余字符不变
	 */
	public static String ToDBC(String input) {
		char[] c = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (c[i] == ' ') {
				c[i] = '\u3000';
			} else if (c[i] >= '!' && c[i] <= '~') {
				c[i] = (char) (c[i] + 0xFEE0);
			}
		}
		return new String(c);
	}
}
