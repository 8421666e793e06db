/*
 * Account screen that loads the stored user and init data, hides the password-recovery views when
 * logonWay is "2", and attaches click handlers for back, nickname change, password recovery and
 * logout.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.base.cr;
import androidx.base.BeanStore;
import androidx.base.nc;
import androidx.base.pc;
import androidx.base.qc;
import androidx.base.rc;

import com.github.tvbox.osc.beanry.InitBean;
import com.github.tvbox.osc.beanry.ReUserBean;
import com.nsysm.app.R;

public class ZiliaoActivity extends AppCompatActivity {
    public ReUserBean userBean;
    public InitBean initBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ziliao);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        userBean = BeanStore.readUser("");
        findViewById(R.id.zl_rlBack).setOnClickListener(new pc(this));
        initBean = BeanStore.readInit("");
        // Guards the switch, since a Java switch on a null String throws.
        if (cr.isNotEmpty(initBean.msg.logonWay)) {
            switch (initBean.msg.logonWay) {
                // Only "2" is handled; any other value leaves both recovery views visible.
                case "2":
                    findViewById(R.id.findpass).setVisibility(View.GONE);
                    findViewById(R.id.tvfindpass).setVisibility(View.GONE);
                    break;
            }
        }
        findViewById(R.id.tvChangeNickname).setOnClickListener(new qc(this));
        // The listener is attached even when the view is hidden, but a GONE view receives no
        // clicks.
        findViewById(R.id.findpass).setOnClickListener(new nc(this));
        findViewById(R.id.tvLogout).setOnClickListener(new rc(this));
    }
}
