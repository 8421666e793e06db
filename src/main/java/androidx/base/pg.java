/*
 * A row adapter for video folders that uses the base row binding unchanged.
 */
package androidx.base;

import com.github.tvbox.osc.bean.VideoFolder;

public class pg extends RowAdapter<VideoFolder> {
}
