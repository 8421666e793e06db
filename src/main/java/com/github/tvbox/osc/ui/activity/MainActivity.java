package com.github.tvbox.osc.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.base.OoO0oOo0o0oOoOo0;
import androidx.base.OoOoOoOo0o0Oo0Oo;
import androidx.base.bb;
import androidx.base.cr;
import androidx.base.df;
import androidx.base.dr;
import androidx.base.ef;
import androidx.base.ff;
import androidx.base.gf;
import androidx.base.hf;
import androidx.base.io;
import androidx.base.j5;
import androidx.base.jr;
import androidx.base.ke0;
import androidx.base.l4;
import androidx.base.lp;
import androidx.base.mo;
import androidx.base.w5;
import androidx.base.wl;
import androidx.base.xo;
import androidx.base.yq;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.github.tvbox.osc.base.BaseVbActivity;
import com.github.tvbox.osc.beanry.InitBean;
import com.nsysm.app.R;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseVbActivity<j5> {
    public static final int defaultIndex = 0;

    public List<Fragment> fragments = new ArrayList<>();
    public boolean useCache = false;
    public wl sessionHelper;
    public final Handler handler = new Handler();

    public long lastBackPressTime = 0;
    public InitBean initBean;
    public InitBean cachedInitBean =jr.oOo0oOo0Oo0oO0Oo("");
    public String updateUrl;

    @Override
    public void init() {
        useCache = false;
        cr.OoOo0O0oOoO0OoO0();
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            useCache = bundle.getBoolean("useCache", false);
        }

        fragments.add(new mo());
        fragments.add(new xo());
        fragments.add(new lp());

        mBinding.oOoOoOo0oOo0o0oO.setAdapter(new df(this, getSupportFragmentManager()));
        mBinding.oOoOoOo0oOo0o0oO.setOffscreenPageLimit(fragments.size());

        mBinding.oOo0oOo0Oo0oO0Oo.setOnItemSelectedListener(new bb(this));

        mBinding.oOoOoOo0oOo0o0oO.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mBinding.oOo0oOo0Oo0oO0Oo.getMenu().getItem(position).setChecked(true);
            }
        });

        // 检查更新
        if ((initBean = jr.oOo0oOo0Oo0oO0Oo("")) != null
                && cr.oOoOo0oOo0OoO0Oo(initBean.msg.appBbMobile)) {
            String newVer = initBean.msg.appBbMobile;
            Context context = mContext;
            PackageManager packageManager = context.getPackageManager();
            String currentVer;
            try {
                currentVer = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                e.printStackTrace();
                currentVer = "";
            }
            // Numbers padded to six digits: "1.10" after "1.9".
            newVer = newVer.toLowerCase().replaceAll("\\d+", "00000$0").replaceAll("0*(\\d{6})", "$1");

            currentVer = currentVer.toLowerCase().replaceAll("\\d+", "00000$0").replaceAll("0*(\\d{6})", "$1");
            if (newVer.compareTo(currentVer)>0) {
                String msg2 = "";
                String msg1 = (initBean.msg.appNshowMobile);
                String newUrl = (initBean.msg.appNurlMobile);
                String[] msgString = msg1.split(";");
                for (int i = 0; i < msgString.length; i++) {
                     if(i==msgString.length-1) {
                         msg2 =OoOoOoOo0o0Oo0Oo.oOoOo0O0Oo0O0o0o(msg2).append(msgString[i]).toString();
                     }else
                         msg2 = OoOoOoOo0o0Oo0Oo.oOoO0OoO0oOo0oOo(OoOoOoOo0o0Oo0Oo.oOoOo0O0Oo0O0o0o(msg2),msgString[i],"\n");
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("发现新版本!");
                builder.setMessage(msg2).setPositiveButton("开始更新", new ef(this, 1, newUrl))
                        .setNeutralButton("暂不更新", new ff(this));
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }



    public final void exitApp() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showShort("再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            if (cachedInitBean != null && !cachedInitBean.msg.ui_vipdc_zdmc.isEmpty()) {
                String[] vipArr = cachedInitBean.msg.ui_vipdc_zdmc.split("\\|");
                ArrayList<String> vipList = new ArrayList<>(Arrays.asList(vipArr));
                // 判断当前保存的值是否在列表中
                Boolean hasvip=vipList.contains(Hawk.get(dr.oOoOoOo0oOo0o0oO));
                if(hasvip)
                {
                    Hawk.put("api_url","");
                    Hawk.put(dr.oOoOoOo0oOo0o0oO,"");
                }
            }

            for (Activity activity : OoO0oOo0o0oOoOo0.oOoOoOoOoOoOoO0o() ) {
                activity.finish();
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    @Override
    public void onResume() {
        Log.d("fragment","onResume: mainactivity");
        super.onResume();
        if (mBinding.oOo0oOo0Oo0oO0Oo.getSelectedItemId() == R.id.navigation_live) {
            mBinding.oOoOoOo0oOo0o0oO.setCurrentItem(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("fragment","onPause: mainactivity");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("fragment","onStop: mainactivity");
    }

    public static void downloadApk(MainActivity mainActivity) {
        mainActivity.handler.removeCallbacksAndMessages(null);
        String apkPath = Environment.getExternalStorageDirectory().getPath() +"/" + "OAdownload";
        yq dialog = new yq(mainActivity);
        if (dialog.OoOo0oO0o0o0oOo0 != null) {
            dialog.OoOo0oO0o0o0oOo0.setText("正在下载");
        } else {
            dialog.oOoOoO0oOoO0OoOo = "正在下载";
        }
        dialog.setOnCancelListener(new gf(mainActivity, dialog));
        dialog.show();
         new ke0<>(mainActivity.updateUrl)
                .execute(new hf(mainActivity, apkPath,"kdhzm.apk",dialog,apkPath));
    }

    @Override
    public void onBackPressed() {

        int currentItem = mBinding.oOoOoOo0oOo0o0oO.getCurrentItem();

        if (currentItem == 1) {
            xo ijkPlayerFragment = (xo) fragments.get(1);
            if (ijkPlayerFragment.OoOoO0o0oO0O0O0O.OoOo0OoO0OoO0oO0) {
                ijkPlayerFragment.OoOoO0o0oO0O0O0O.oOoOoOoOoOoOoO0o();
                ijkPlayerFragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                mBinding.oOoOoOo0oOo0o0oO.setCurrentItem(0);
            }
        } else {
            if (mBinding.oOoOoOo0oOo0o0oO.getCurrentItem() == 2) {
                mBinding.oOoOoOo0oOo0o0oO.setCurrentItem(1);
            } else {
                mo homeFragment = (mo) fragments.get(0);
                if (homeFragment.isAdded()) {
                    List<l4> siteList = homeFragment.OoOoO0o0oO0O0O0O;
                    if (!siteList.isEmpty()) {
                        Fragment fragment = siteList.get(((w5) homeFragment.OoOoO0O0o0oOoO0O).OoOoOo0o0OoO0oOo.getCurrentItemIndex());
                        if (fragment instanceof io) {
                            io listFragment = (io) fragment;
                            boolean back = false;
                            // 返回上一级列表
                            if (!listFragment.OoOo0OoO0OoO0oO0.empty()) {
                                listFragment.oOo0oO0o0O0O0Oo0();
                                    ((ViewGroup) listFragment.OoOoOo0O0Oo0o0oO.getParent()).removeView(listFragment.OoOoOo0O0Oo0o0oO);
                                io.oOoO0o0oOo0oO0Oo state = listFragment.OoOo0OoO0OoO0oO0.pop();
                                listFragment.oOoOoOo0oO0oO0o0.id = state.oOoOoOoOoOoOoO0o;
                                RecyclerView restoredList = listFragment.OoOoOo0O0Oo0o0oO = state.oOo0oOo0Oo0oO0Oo;
                                listFragment.OoOo0oOoO0Oo0Oo0 = state.oOoOoOo0oOo0o0oO;
                                listFragment.oOoOo0o0OoO0Oo0o = state.oOoOoOo0O0O0oO0o;
                                listFragment.oOoOoO0oOo0oO0O0 = state.oOoO0o0oOo0oO0Oo;
                                listFragment.oOoOoO0Oo0oO0o0O = state.OoOoOo0O0o0oO0o0;
                                listFragment.OoOoOo0o0OoO0oOo = state.oOoOo0O0Oo0o0OoO;
                                restoredList.setVisibility(View.VISIBLE);
                                if (listFragment.OoOoOo0O0Oo0o0oO != null) {
                                    listFragment.OoOoOo0O0Oo0o0oO.requestFocus();
                                }
                                back = true;
                            }
                            if (!back) {
                                if (((w5) homeFragment.OoOoO0O0o0oOoO0O).OoOoOo0o0OoO0oOo.getCurrentItemIndex() != 0) {
                                    ((w5) homeFragment.OoOoO0O0o0oOoO0O).oOoOo0o0OoO0Oo0o.setCurrentItem(0, false);
                                } else {
                                    exitApp();
                                }
                            }
                        } else {
                            exitApp();
                        }
                    } else {
                        exitApp();
                    }
                } else {
                    exitApp();
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
