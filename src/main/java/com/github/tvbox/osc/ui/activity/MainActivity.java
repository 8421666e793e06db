/*
 * Hosts the app's main screen: a three-page pager (home, live, profile, in that order) kept in
 * step with a bottom navigation menu, plus an update prompt and the back-key logic. init builds
 * the fragment list before the pager adapter and listeners are attached. It then compares the
 * version in the stored init data with the installed version name and shows an update dialog when
 * the stored one is newer. onBackPressed steps back through live full screen, pages, category
 * history and home tabs, and only then calls exitApp. exitApp needs a second press within two
 * seconds before it finishes every activity and kills the process.
 */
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

import androidx.base.NavItemSelectedListener;
import androidx.base.cr;
import androidx.base.MainPagerAdapter;
import androidx.base.HawkConfig;
import androidx.base.ef;
import androidx.base.ff;
import androidx.base.gf;
import androidx.base.hf;
import androidx.base.CategoryFragment;
import androidx.base.ActivityMainBinding;
import androidx.base.BeanStore;
import androidx.base.ke0;
import androidx.base.PageFragment;
import androidx.base.MineFragment;
import androidx.base.HomeFragment;
import androidx.base.FragmentHomeBinding;
import androidx.base.wl;
import androidx.base.LiveFragment;
import androidx.base.yq;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.tvbox.osc.base.BaseVbActivity;
import com.github.tvbox.osc.beanry.InitBean;
import com.nsysm.app.R;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseVbActivity<ActivityMainBinding> {
    public static final int defaultIndex = 0;

    /**
     * Page order here is relied on elsewhere: onBackPressed casts index 0 to HomeFragment and
     * index 1 to LiveFragment, and the navigation menu items are checked by the same index.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public boolean useCache = false;
    public wl sessionHelper;
    public final Handler handler = new Handler();

    /**
     * Time of the last back press that showed the exit toast; it starts at zero, so the first
     * press is always more than two seconds after it.
     */
    public long lastBackPressTime = 0;
    public InitBean initBean;
    /**
     * Read once when the activity object is constructed, separately from initBean, which init
     * reads again; exitApp uses only this copy.
     */
    public InitBean cachedInitBean =BeanStore.readInit("");
    public String updateUrl;

    @Override
    public void init() {
        // Reset first so that an intent without extras, or without the key, leaves the flag false.
        useCache = false;
        cr.deleteOldApk();
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            useCache = bundle.getBoolean("useCache", false);
        }

        fragments.add(new HomeFragment());
        fragments.add(new LiveFragment());
        fragments.add(new MineFragment());

        mBinding.pager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
        // With the limit equal to the page count (3), all three fragments stay created while
        // switching pages, so the casts in onBackPressed find existing instances.
        mBinding.pager.setOffscreenPageLimit(fragments.size());

        mBinding.nav.setOnItemSelectedListener(new NavItemSelectedListener(this));

        mBinding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the bottom menu in sync when the page changes by swiping or by
                // setCurrentItem; menu item order must match the fragment order.
                mBinding.nav.getMenu().getItem(position).setChecked(true);
            }
        });

        // 检查更新
        if ((initBean = BeanStore.readInit("")) != null
                && cr.isNotEmpty(initBean.msg.appBbMobile)) {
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
            // Both versions are lowercased before padding so that letters compare without case. If
            // the installed name could not be read it is empty, so any non-empty new version
            // compares greater and the dialog is shown.
            newVer = newVer.toLowerCase();

            currentVer = currentVer.toLowerCase();
            if (padNumbers(newVer).compareTo(padNumbers(currentVer))>0) {
                String msg2 = "";
                String msg1 = (initBean.msg.appNshowMobile);
                String newUrl = (initBean.msg.appNurlMobile);
                // Joins the ';'-separated notice lines with newlines and no trailing newline, e.g.
                // "fix a;fix b" becomes "fix a\nfix b".
                String[] msgString = msg1.split(";");
                for (int i = 0; i < msgString.length; i++) {
                     if(i==msgString.length-1) {
                         msg2 =new StringBuilder(msg2).append(msgString[i]).toString();
                     }else
                         msg2 = new StringBuilder(msg2).append(msgString[i]).append("\n").toString();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("发现新版本!");
                // The start button's listener gets this activity, the value 1 and the new download
                // URL; the neutral button's listener gets only this activity.
                builder.setMessage(msg2).setPositiveButton("开始更新", new ef(this, 1, newUrl))
                        .setNeutralButton("暂不更新", new ff(this));
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }



    // Numbers padded to six digits, so "1.10" sorts after "1.9".
    public static String padNumbers(String version) {
        // Each digit run first gets five zeros prepended, then leading zeros are trimmed so that
        // six digits remain. "1.10" becomes "000001.000010" and "1.9" becomes "000001.000009", so
        // plain string comparison puts 1.10 after 1.9. A run longer than six digits keeps its full
        // length.
        return version.replaceAll("\\d+", "00000$0").replaceAll("0*(\\d{6})", "$1");
    }

    public final void exitApp() {
        // The first press, or one more than 2000 ms after the last, only warns and records the
        // time; a press within 2000 ms exits.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showShort("再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            if (cachedInitBean != null && !cachedInitBean.msg.ui_vipdc_zdmc.isEmpty()) {
                // The site names are '|'-separated; if the saved home site is one of them, both
                // the stored "api_url" and the home site are set to empty before exit.
                String[] vipArr = cachedInitBean.msg.ui_vipdc_zdmc.split("\\|");
                ArrayList<String> vipList = new ArrayList<>(Arrays.asList(vipArr));
                // 判断当前保存的值是否在列表中
                Boolean hasvip=vipList.contains(Hawk.get(HawkConfig.HOME_SITE));
                if(hasvip)
                {
                    Hawk.put("api_url","");
                    Hawk.put(HawkConfig.HOME_SITE,"");
                }
            }

            // Every activity tracked by ActivityUtils is finished before the process is killed;
            // System.exit is reached only if killProcess returns.
            for (Activity activity : ActivityUtils.getActivityList() ) {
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
        // Returning to the activity while the live item is selected sends the pager back to the
        // home page.
        if (mBinding.nav.getSelectedItemId() == R.id.navigation_live) {
            mBinding.pager.setCurrentItem(0);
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
        // Pending handler callbacks are dropped before the download dialog is shown.
        mainActivity.handler.removeCallbacksAndMessages(null);
        // The target directory is "OAdownload" at the root of external storage; the file name
        // passed along is "kdhzm.apk".
        String apkPath = Environment.getExternalStorageDirectory().getPath() +"/" + "OAdownload";
        yq dialog = new yq(mainActivity);
        // If the dialog's message view already exists, the text is set on it directly; otherwise
        // it is stored in the message field.
        if (dialog.messageView != null) {
            dialog.messageView.setText("正在下载");
        } else {
            dialog.message = "正在下载";
        }
        // The cancel listener receives both the activity and the dialog.
        dialog.setOnCancelListener(new gf(mainActivity, dialog));
        dialog.show();
         // updateUrl is read at call time; the callback gets the activity, the directory, the file
         // name and the dialog.
         new ke0<>(mainActivity.updateUrl)
                .execute(new hf(mainActivity, apkPath,"kdhzm.apk",dialog,apkPath));
    }

    @Override
    public void onBackPressed() {

        int currentItem = mBinding.pager.getCurrentItem();

        // Page 1 is the live page. The back key first leaves full screen and returns the
        // orientation to unspecified; only a press outside full screen goes to the home page.
        if (currentItem == 1) {
            LiveFragment ijkPlayerFragment = (LiveFragment) fragments.get(1);
            if (ijkPlayerFragment.videoView.isFullScreen) {
                ijkPlayerFragment.videoView.exitFullScreen();
                ijkPlayerFragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                mBinding.pager.setCurrentItem(0);
            }
        } else {
            // From the profile page (2) the back key steps to the live page, not straight home.
            if (mBinding.pager.getCurrentItem() == 2) {
                mBinding.pager.setCurrentItem(1);
            } else {
                HomeFragment homeFragment = (HomeFragment) fragments.get(0);
                if (homeFragment.isAdded()) {
                    List<PageFragment> siteList = homeFragment.pages;
                    if (!siteList.isEmpty()) {
                        // The home tab strip's current index picks from pages, so tab order must
                        // match the pages list.
                        Fragment fragment = siteList.get(((FragmentHomeBinding) homeFragment.binding).tabs.getCurrentItemIndex());
                        if (fragment instanceof CategoryFragment) {
                            CategoryFragment listFragment = (CategoryFragment) fragment;
                            boolean back = false;
                            // 返回上一级列表
                            if (!listFragment.history.empty()) {
                                listFragment.hideLoading();
                                    ((ViewGroup) listFragment.list.getParent()).removeView(listFragment.list);
                                CategoryFragment.State state = listFragment.history.pop();
                                listFragment.category.id = state.id;
                                RecyclerView restoredList = listFragment.list = state.list;
                                listFragment.adapter = state.adapter;
                                listFragment.currentPage = state.currentPage;
                                listFragment.pageCount = state.pageCount;
                                listFragment.isLoading = state.isLoading;
                                listFragment.isTop = state.isTop;
                                restoredList.setVisibility(View.VISIBLE);
                                if (listFragment.list != null) {
                                    listFragment.list.requestFocus();
                                }
                                back = true;
                            }
                            if (!back) {
                                // With no history left, back goes to the first home tab without
                                // animation; only on the first tab does it reach exitApp.
                                if (((FragmentHomeBinding) homeFragment.binding).tabs.getCurrentItemIndex() != 0) {
                                    ((FragmentHomeBinding) homeFragment.binding).pager.setCurrentItem(0, false);
                                } else {
                                    exitApp();
                                }
                            }
                        } else {
                            // Any other page type, an empty page list or a home fragment not yet
                            // added goes straight to exitApp.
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
