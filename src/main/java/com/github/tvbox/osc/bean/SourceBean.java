/*
 * Holds site and live lists of name, api and url entries; each entry prints as its name.
 */
package com.github.tvbox.osc.bean;

import java.util.List;

public class SourceBean {
	public List<Site> sites;
	public List<Site> lives;

	public static class Site {
		public String name;
		public String api;
		public String url;

		@Override
		public String toString() {
			return name;
		}
	}
}
