/*
 * Reads JSON that Hawk stores under fixed keys and parses it with Gson into bean types. An absent
 * or empty stored string yields null instead of an object.
 */
package androidx.base;

import com.github.tvbox.osc.beanry.*;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

public class BeanStore {
	public static final String INIT = "init";
	public static final String USER = "user";

	public static InitBean readInit(String def) {
		return read(INIT, def, InitBean.class);
	}

	public static ReUserBean readUser(String def) {
		return read(USER, def, ReUserBean.class);
	}

	public static <T> T read(String key, String def, Class<T> type) {
		String json = Hawk.get(key, def);
		return cr.isNotEmpty(json) ? new Gson().fromJson(json, type) : null;
	}
}
