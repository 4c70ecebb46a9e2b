package com.galmetra.biz.index.ui;

import static org.junit.Assert.assertEquals;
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
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class IndexTabActivityTest {

    @Before
    public void startServer() {
        StubBackend.start();
    }

    /**
     * All pop-ups of one start are shown together, once every source has answered.
     */
    private static List<String> launchAndReadDialogTitles(BooleanSupplier loaded) throws Exception {
        StubServer.REQUESTS.clear();
        Robolectric.setupActivity(IndexTabActivity.class);
        StubBackend.await(loaded);
        List<String> titles = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
            titles.add(title.getText().toString());
        }
        return titles;
    }

    private static boolean dialogShown() {
        return !ShadowDialog.getShownDialogs().isEmpty();
    }

    @Test
    public void judgeRequestsAndPopUpsAtStart() throws Exception {
        assertEquals("[发现新版本 1.2.0, 全民推广]", launchAndReadDialogTitles(IndexTabActivityTest::dialogShown).toString());
        StubBackend.await(() -> StubServer.REQUESTS.containsAll(List.of("/v1/index/hideVideoInfo.html",
                "/v1/index/checkIsZoDZCorp.html", "/v1/index/getEnableWaterMark.html")));
    }

    @Test
    public void noUpdateDialogWhenTheAppIsUpToDate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.2.0";
        assertEquals("[全民推广]", launchAndReadDialogTitles(IndexTabActivityTest::dialogShown).toString());
    }

    private static boolean signInFailureLogged() {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type == Log.ERROR && item.throwable != null
                    && String.valueOf(item.throwable.getCause()).contains("component not found: biz_mine")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void failedAutoSignInShowsNoDialogAndDoesNotCrash() throws Exception {
        GlobalData.CloudSetting setting = GlobalData.getInstance().getCloudSetting();
        setting.setSign(true);
        setting.setAutoSign(true);
        try {
            assertEquals("[]", launchAndReadDialogTitles(IndexTabActivityTest::signInFailureLogged).toString());
        } finally {
            setting.setSign(false);
            setting.setAutoSign(false);
        }
    }
}
