/*
 * Holds the msg object of the init reply as five plain string fields.
 */
package com.github.tvbox.osc.beanry;

public class InitBean {
	public Msg msg;

	public static class Msg {
		public String appBbMobile;
		public String appNshowMobile;
		public String appNurlMobile;
		public String ui_vipdc_zdmc;
		public String logonWay;
	}
}
