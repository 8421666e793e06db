/*
 * Downloads a url into the callback's file on a new thread and posts progress, success and error
 * to the main-thread handler. The download most recently started is kept in current, so a cancel
 * can reach it.
 */
package androidx.base;

import com.github.tvbox.osc.util.HttpUtil;

import java.io.*;
import java.net.*;

public class ke0<T extends ke0.Callback> {
	public static volatile ke0<?> current;
	public final String url;
	public volatile boolean canceled;

	public interface Callback {
		File file();

		void progress(int percent);

		void success(File file);

		void error(Exception e);
	}

	public ke0(String url) {
		this.url = url;
	}

	public void execute(T callback) {
		current = this;
		new Thread(() -> {
			File file = callback.file();
			file.getParentFile().mkdirs();
			try {
				URLConnection connection = new URL(url).openConnection();
				long total = connection.getContentLengthLong();
				long done = 0;
				int shown = -1;
				try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) > 0 && !canceled; ) {
						out.write(buffer, 0, n);
						done += n;
						// Dividing by the larger of total and done keeps the value between 0 and
						// 100 even when the length is unknown (-1). For example, a total of
						// 1,000,000 after 250,000 bytes gives 25, while a total of -1 gives 100 at
						// once.
						int percent = (int) (done * 100 / Math.max(total, done));
						if (percent != shown) {
							shown = percent;
							HttpUtil.MAIN.post(() -> callback.progress(percent));
						}
					}
				}
				if (!canceled) {
					HttpUtil.MAIN.post(() -> callback.success(file));
				}
			} catch (IOException e) {
				HttpUtil.MAIN.post(() -> callback.error(e));
			}
		}).start();
	}
}
