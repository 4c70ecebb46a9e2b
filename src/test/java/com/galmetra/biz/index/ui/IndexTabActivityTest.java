/*
 * Launches IndexTabActivity against the stub server and reads the titles of the dialogs shown at
 * start. The helper clears the shared request log, waits for the given condition and collects the
 * titles in show order. resetRx runs after each test, undoing the Rx hooks and emptying the stub's
 * failing set so nothing leaks into the next test.
 */
package com.galmetra.biz.index.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.galmetra.android.defaults.StubBackend;
import com.galmetra.lib.base.GlobalData;
import com.galmetra.stub.StubServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
        // REQUESTS is static, so clearing it limits the later path checks to this launch.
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
        // The three flag requests may finish after the dialogs appear, so the test waits for their
        // paths instead of asserting at once.
        StubBackend.await(() -> StubServer.REQUESTS.containsAll(List.of("/v1/index/hideVideoInfo.html",
                "/v1/index/checkIsZoDZCorp.html", "/v1/index/getEnableWaterMark.html")));
    }

    @Test
    public void noUpdateDialogWhenTheAppIsUpToDate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The test expects an installed version equal to the offered one to show no update dialog.
        // In the stub, lower compares the dotted parts 1, 2 and 0 with 1, 2 and 0, finds them all
        // equal and gives hasNewVersion false.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.2.0";
        assertEquals("[全民推广]", launchAndReadDialogTitles(IndexTabActivityTest::dialogShown).toString());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
        StubServer.FAILING.clear();
    }

    @Test
    public void failedSignInAndJudgeRequestsShowNoDialogAndRaiseNoError() throws Exception {
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        // requests run at subscription, so each answer is on the main looper when the activity is up
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        List<String> judge = List.of("/v1/index/hideVideoInfo.html", "/v1/index/checkIsZoDZCorp.html",
                "/v1/index/getEnableWaterMark.html");
        // Each of these paths now throws in route and is answered with status 500.
        StubServer.FAILING.addAll(judge);
        GlobalData.CloudSetting setting = GlobalData.getInstance().getCloudSetting();
        // Sign-in at start is switched on in the shared GlobalData and switched off again in
        // finally; any path the stub does not route fails with 404.
        setting.setSign(true);
        setting.setAutoSign(true);
        try {
            // With the IO work run inline, an idle main looper means every answer has been
            // handled, so the empty list is final.
            assertEquals("[]", launchAndReadDialogTitles(() -> shadowOf(Looper.getMainLooper()).isIdle()).toString());
            assertTrue(StubServer.REQUESTS.containsAll(judge));
            assertEquals("[]", unhandled.toString());
        } finally {
            setting.setSign(false);
            setting.setAutoSign(false);
        }
    }
}
