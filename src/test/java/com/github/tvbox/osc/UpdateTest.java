package com.github.tvbox.osc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;

import androidx.base.jr;

import com.github.tvbox.osc.stubs.StubServer;
import com.github.tvbox.osc.ui.activity.MainActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

public class UpdateTest extends TestBase {
    static AlertDialog startWithVersion(String version, String url) {
        Hawk.put(jr.INIT, "{'msg':{'appBbMobile':'" + version + "','appNshowMobile':'a;b','appNurlMobile':'" + url + "'}}");
        Robolectric.buildActivity(MainActivity.class).setup();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void newerVersionDownloadsAndInstalls() throws Exception {
        startApp();
        AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("修复播放问题\n优化首页", shadowOf(prompt).getMessage().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        File apk = new File(Environment.getExternalStorageDirectory(), "OAdownload/kdhzm.apk");
        Intent[] install = new Intent[1];
        until(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue(install[0].getData().toString().endsWith("kdhzm.apk"));
        assertArrayEquals(StubServer.data.get("update.apk").getAsString().getBytes("UTF-8"), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void sameVersionShowsNoPrompt() {
        assertNull(startWithVersion("1.0.0", ""));
    }

    @Test
    public void failedDownloadClosesAndSays() {
        AlertDialog prompt = startWithVersion("2.0", "http://127.0.0.1:9978/missing.apk");
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(() -> "下载失败".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
