package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.base.cr;
import androidx.base.db;
import androidx.base.k5;
import androidx.base.pg;
import androidx.base.y2;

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
        mBinding.oOoOoOo0oOo0o0oO.setAdapter(folderAdapter);
        folderAdapter.setOnItemClickListener(new y2.oOoOoOo0O0O0oO0o() {
            @Override
            public void oOoOoOoOoOoOoO0o(y2 adapter, View view, int position) {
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
        List<VideoInfo> videos = cr.OoOo0o0oO0oO0Oo0();
        // 按所在文件夹分组
        Map<String, List<VideoInfo>> groupedByFolder = videos.stream()
                .collect(Collectors.groupingBy(VideoInfo::getBucketDisplayName));
        ArrayList<VideoFolder> folders = new ArrayList<>();
        groupedByFolder.forEach(new db(folders));
        folderAdapter.oOoOo0O0Oo0O0o0o(folders);
    }

}
