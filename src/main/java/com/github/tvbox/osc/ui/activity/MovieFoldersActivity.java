/*
 * Lists the device's videos grouped by folder and opens VideoListActivity for a chosen folder.
 * init only wires the adapter and the click handler. The folder list is rebuilt on each onResume
 * from a fresh query, so videos added or removed while the screen was away show up when it
 * returns.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.base.cr;
import androidx.base.db;
import androidx.base.k5;
import androidx.base.pg;
import androidx.base.RowAdapter;

import com.github.tvbox.osc.base.BaseVbActivity;
import com.github.tvbox.osc.bean.VideoFolder;
import com.github.tvbox.osc.bean.VideoInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class MovieFoldersActivity extends BaseVbActivity<k5> {
    public pg folderAdapter;
    public static final int defaultIndex = 0;

    @Override
    public void init() {
        folderAdapter = new pg();
        mBinding.list.setAdapter(folderAdapter);
        folderAdapter.setOnItemClickListener(new RowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RowAdapter adapter, View view, int position) {
                // A position with no item is ignored; otherwise the folder name is passed under
                // the "bucketDisplayName" key.
                VideoFolder item = (VideoFolder) adapter.getItem(position);
                if (item != null) {
                    Bundle args = new Bundle();
                    args.putString("bucketDisplayName", item.getName());
                    jumpActivity(VideoListActivity.class,args);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        List<VideoInfo> videos = cr.queryVideos();
        // 按所在文件夹分组
        Map<String, List<VideoInfo>> groupedByFolder = videos.stream()
                .collect(Collectors.groupingBy(VideoInfo::getBucketDisplayName));
        ArrayList<VideoFolder> folders = new ArrayList<>();
        groupedByFolder.forEach(new db(folders));
        folderAdapter.setData(folders);
    }

}
