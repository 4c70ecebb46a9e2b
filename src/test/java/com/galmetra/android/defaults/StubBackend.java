package com.galmetra.android.defaults;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.galmetra.android.defaults.app.business.constants.AppConfigConstants;
import com.galmetra.stub.StubServer;

import java.util.function.BooleanSupplier;

/**
 * Starts the stub server on the address of the server setting, and waits for background work that
 * reports to the main thread.
 */
public class StubBackend {

    public static void start() {
        StubServer.start(Uri.parse(AppConfigConstants.SERVER_URL).getPort());
    }

    /**
     * Runs the main looper until the condition holds, for at most five seconds.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * The list's own adapter, also while the loading footer wraps it.
     */
    public static ListAdapter rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }
}
