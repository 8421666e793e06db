/*
 * Plain holder of a goods entry's id, name and price strings.
 */
package com.github.tvbox.osc.beanry;

public class GoodsBean {
	public String id, name, price;
}
