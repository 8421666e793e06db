/*
 * Serves .mp4 files found under a folder as media rows; query ignores selection, arguments and
 * sort order, which Android's MediaStore provider applies.
 */
package com.github.tvbox.osc.stubs;

import android.content.*;
import android.database.*;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

/** Stand-in for the media store (authority media): rows of the .mp4 files under a folder. */
public class MediaStoreStub extends ContentProvider {
	final List<File> rows = new ArrayList<>();

	public static void register(File folder) throws Exception {
		MediaStoreStub stub = Robolectric.setupContentProvider(MediaStoreStub.class, "media");
		try (var files = Files.walk(folder.toPath())) {
			files.sorted().filter(p -> p.toString().endsWith(".mp4")).forEach(p -> stub.rows.add(p.toFile()));
		}
	}

	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		MatrixCursor cursor = new MatrixCursor(projection);
		for (File f : rows) {
			cursor.newRow().add("_data", f.getPath()).add("_display_name", f.getName()).add("bucket_display_name", f.getParentFile().getName());
		}
		return cursor;
	}

	public int delete(Uri uri, String selection, String[] args) {
		int size = rows.size();
		rows.removeIf(f -> List.of(args).contains(f.getPath()));
		return size - rows.size();
	}

	public boolean onCreate() {
		return true;
	}

	public String getType(Uri uri) {
		return null;
	}

	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
