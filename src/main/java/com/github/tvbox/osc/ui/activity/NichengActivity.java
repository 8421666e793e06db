/*
 * Shows the nickname edit screen with a translucent status bar and hands this activity to the
 * click listeners of its finish and back views. The nickname field is public, so it can be reached
 * through that activity instance.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.base.eb;
import androidx.base.gb;

import com.nsysm.app.R;

public class NichengActivity extends AppCompatActivity {

    public TextView nicknameView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nicheng);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        nicknameView = findViewById(R.id.nicheng);
        findViewById(R.id.niFinish).setOnClickListener(new eb(this));
        findViewById(R.id.ni_rlBack).setOnClickListener(new gb(this));
    }
}
