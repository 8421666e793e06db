package androidx.base;

import com.github.tvbox.osc.beanry.*;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

public class jr {
	public static final String INIT = "init";
	public static final String USER = "user";

	public static InitBean oOo0oOo0Oo0oO0Oo(String def) {
		return read(INIT, def, InitBean.class);
	}

	public static ReUserBean oOoOoOo0oOo0o0oO(String def) {
		return read(USER, def, ReUserBean.class);
	}

	public static <T> T read(String key, String def, Class<T> type) {
		String json = Hawk.get(key, def);
		return cr.oOoOo0oOo0OoO0Oo(json) ? new Gson().fromJson(json, type) : null;
	}
}
