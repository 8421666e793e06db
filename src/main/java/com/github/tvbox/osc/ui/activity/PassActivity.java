/*
 * Shows the password change screen with a translucent status bar. The old, new and confirmation
 * password fields are looked up once in onCreate and kept in public fields. They are assigned
 * before the finish and back views get their listeners, which are built with this activity.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.base.hb;
import androidx.base.ib;

import com.nsysm.app.R;

public class PassActivity extends AppCompatActivity {

    public TextView oldPasswordView;
    public TextView newPasswordView;
    public TextView confirmPasswordView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        oldPasswordView = findViewById(R.id.ymima);
        newPasswordView = findViewById(R.id.xmima);
        confirmPasswordView = findViewById(R.id.xmima2);

        findViewById(R.id.tvFinish).setOnClickListener(new hb(this));
        findViewById(R.id.pass_rlBack).setOnClickListener(new ib(this));
    }
}
