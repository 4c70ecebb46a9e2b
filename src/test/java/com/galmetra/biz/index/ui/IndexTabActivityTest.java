package com.galmetra.biz.index.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.util.Log;
import android.widget.TextView;

import com.galmetra.android.defaults.StubBackend;
import com.galmetra.lib.base.GlobalData;
import com.galmetra.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IndexTabActivityTest {

    @Before
    public void startServer() {
        StubBackend.start();
    }

    private static List<String> launchAndReadDialogTitles() throws Exception {
        StubServer.REQUESTS.clear();
        Robolectric.setupActivity(IndexTabActivity.class);
        StubBackend.await(() -> StubServer.REQUESTS.contains("/v1/index/listPopUpInfo.html")
                && StubServer.REQUESTS.contains("/v1/index/getLatestAppVersion.html"));
        Thread.sleep(200);
        StubBackend.await(() -> true);
        List<String> titles = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
            titles.add(title.getText().toString());
        }
        return titles;
    }

    @Test
    public void judgeRequestsAndPopUpsAtStart() throws Exception {
        assertEquals("[发现新版本 1.2.0, 全民推广]", launchAndReadDialogTitles().toString());
        assertTrue(StubServer.REQUESTS.containsAll(List.of("/v1/index/hideVideoInfo.html",
                "/v1/index/checkIsZoDZCorp.html", "/v1/index/getEnableWaterMark.html")));
    }

    @Test
    public void noUpdateDialogWhenTheAppIsUpToDate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.2.0";
        assertEquals("[全民推广]", launchAndReadDialogTitles().toString());
    }

    @Test
    public void failedAutoSignInShowsNoDialogAndDoesNotCrash() throws Exception {
        GlobalData.CloudSetting setting = GlobalData.getInstance().getCloudSetting();
        setting.setSign(true);
        setting.setAutoSign(true);
        try {
            assertEquals("[]", launchAndReadDialogTitles().toString());
            boolean logged = false;
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                logged |= item.type == Log.ERROR && item.throwable != null
                        && String.valueOf(item.throwable.getCause()).contains("component not found: biz_mine");
            }
            assertTrue(logged);
        } finally {
            setting.setSign(false);
            setting.setAutoSign(false);
        }
    }
}
