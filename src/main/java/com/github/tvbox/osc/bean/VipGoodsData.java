/*
 * Wraps one GoodsBean, exposed read-only through getGoodsDTO.
 */
package com.github.tvbox.osc.bean;

import com.github.tvbox.osc.beanry.GoodsBean;

public class VipGoodsData {
	GoodsBean goodsDTO;

	public GoodsBean getGoodsDTO() {
		return goodsDTO;
	}
}
