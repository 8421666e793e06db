/*
 * Shows the videos of one bucket, whose name comes from the "bucketDisplayName" intent extra, and
 * switches the list between browsing and an edit mode with a selection bar. init builds the
 * adapter and attaches click, long-click, select-all, select-none, delete and select-count
 * listeners, each bound to this activity. onResume rebuilds the list each time the activity comes
 * to the front. Back presses step out in order: clear the selection, then leave edit mode, then
 * close.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.base.bh;
import androidx.base.cr;
import androidx.base.dc;
import androidx.base.ec;
import androidx.base.fc;
import androidx.base.gc;
import androidx.base.hc;
import androidx.base.ic;
import androidx.base.jc;
import androidx.base.k5;
import androidx.base.lc;
import androidx.base.y5;

import com.github.tvbox.osc.base.BaseVbActivity;
import com.github.tvbox.osc.bean.VideoInfo;

import java.util.List;
import java.util.stream.Collectors;

public class VideoListActivity extends BaseVbActivity<k5> {
    public static final int NONE = 0;
    public String bucketName;
    public bh adapter;
    public int selectedCount = 0;

    /**
     * The edit bar is visible only while edit mode is on.
     */
    public final void setEditMode(boolean edit) {
        bh adapter = this.adapter;
        adapter.editMode = edit;
        adapter.notifyDataSetChanged();
        mBinding.editBar.setVisibility(edit ? View.VISIBLE : View.GONE);
        if (!edit) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void init() {
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras, since getExtras returns null otherwise and this
        // line would throw.
        bucketName = extras.getString("bucketDisplayName");
        mBinding.titleBar.title.setText(bucketName);
        adapter = new bh();
        mBinding.list.setAdapter(adapter);

        adapter.setOnItemClickListener(new ec(this));

        adapter.setOnItemLongClickListener(new fc(this));

        mBinding.selectAll.setOnClickListener(new hc(this));

        mBinding.delete.setOnClickListener(new jc(this));

        adapter.setOnSelectCountListener(new lc(this));

        mBinding.selectNone.setOnClickListener(new ic(this));
    }

    /**
     * Clears every check flag in place, then redraws all rows with a single notify.
     */
    public final void uncheckAll() {
        for (VideoInfo item : adapter.data) {
            item.setChecked(false);
        }
        adapter.notifyDataSetChanged();
    }

    public final void loadVideos() {
        // Keeps only the items that pass the predicate bound to this activity.
        List<VideoInfo> videos = cr.queryVideos()
                .stream()
                .filter(new gc(this))
                .collect(Collectors.toList());

        adapter.setData(videos);
    }

    @Override
    public void onBackPressed() {
        if (adapter.editMode) {
            // With items selected, a back press only clears them and edit mode stays on.
            if (selectedCount > 0) {
                uncheckAll();
            } else {
                setEditMode(false);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadVideos();
    }

    @Override
    public void refresh(y5 flag) {
        // The flag is not read; the posted task runs after 1000 ms on the looper of the thread
        // that calls this method.
        Handler handler = new Handler();
        handler.postDelayed(new dc(this), 1000L);
    }
}
