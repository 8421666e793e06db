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
     * Sets the adapter's edit flag, which onBackPressed reads, then redraws rows and shows this
     * view only while editing.
     */
    public final void setEditMode(boolean edit) {
        bh adapter = this.adapter;
        adapter.oOoO0Oo0OoOoOoOo = edit;
        adapter.notifyDataSetChanged();
        mBinding.oOo0oOo0Oo0oO0Oo.setVisibility(edit ? View.VISIBLE : View.GONE);
        if (!edit) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void init() {
        // Requires extras on the intent. With no extras this throws, and a missing key leaves the
        // title null.
        Bundle extras = getIntent().getExtras();
        bucketName = extras.getString("bucketDisplayName");
        mBinding.oOoOoOo0O0O0oO0o.oOo0oO0o0O0O0Oo0.setText(bucketName);
        adapter = new bh();
        mBinding.oOoOoOo0oOo0o0oO.setAdapter(adapter);

        adapter.setOnItemClickListener(new ec(this));

        adapter.setOnItemLongClickListener(new fc(this));

        mBinding.oOoO0o0oOo0oO0Oo.setOnClickListener(new hc(this));

        mBinding.OoOoOo0O0o0oO0o0.setOnClickListener(new jc(this));

        adapter.setOnSelectCountListener(new lc(this));

        mBinding.oOoOo0O0Oo0o0OoO.setOnClickListener(new ic(this));
    }

    /**
     * Clears the checks but stays in edit mode.
     */
    public final void uncheckAll() {
        for (VideoInfo item : adapter.oOoOo0o0OoO0Oo0o) {
            item.setChecked(false);
        }
        adapter.notifyDataSetChanged();
    }

    public final void loadVideos() {
        List<VideoInfo> videos = cr.OoOo0o0oO0oO0Oo0()
                .stream()
                .filter(new gc(this))
                .collect(Collectors.toList());

        adapter.oOoOo0O0Oo0O0o0o(videos);
    }

    /**
     * Back unwinds in steps. It first clears checked items, then leaves edit mode, and only
     * outside edit mode closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (adapter.oOoO0Oo0OoOoOoOo) {
            if (selectedCount > 0) {
                uncheckAll();
            } else {
                setEditMode(false);
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reloads on every resume so the list shows changes made while away.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadVideos();
    }

    @Override
    public void refresh(y5 flag) {
        // Runs dc one second later on this thread's looper.
        Handler handler = new Handler();
        handler.postDelayed(new dc(this), 1000L);
    }
}
