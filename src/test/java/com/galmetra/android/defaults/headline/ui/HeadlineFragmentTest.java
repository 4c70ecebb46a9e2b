/*
 * Runs HeadlineIndexActivity against the stub server, whose headline list is paged ten rows to a
 * page unless the client asks otherwise. Setup waits until the adapter holds ten rows and the list
 * has laid out at least one. The first test reads the fields of the first row, selects the tenth
 * row so the next page loads, and checks which rows show the view treated as a divider. The second
 * taps the crown and a row and inspects the started activities.
 */
package com.galmetra.android.defaults.headline.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galmetra.android.defaults.R;
import com.galmetra.android.defaults.StubBackend;
import com.galmetra.android.defaults.app.business.constants.AppConfigConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeadlineFragmentTest {

    private HeadlineIndexActivity activity;
    private ListView list;

    @Before
    public void launch() throws Exception {
        StubBackend.start();
        activity = Robolectric.setupActivity(HeadlineIndexActivity.class);
        list = activity.findViewById(R.id.headline_news_item_scan_tv);
        // Both parts are needed: the adapter can hold rows before the ListView has created any
        // child views.
        StubBackend.await(() -> StubBackend.rows(list).getCount() == 10 && list.getChildCount() > 0);
    }

    private static int divider(View row) {
        return row.findViewById(R.id.headline_webview_title_tv).getVisibility();
    }

    @Test
    public void headlinesShowAndPageOnWithoutDividerUnderTheLast() throws Exception {
        View first = list.getChildAt(0);
        assertEquals("要闻一", ((TextView) first.findViewById(R.id.hierarchy)).getText().toString());
        Spanned content = (Spanned) ((TextView) first.findViewById(R.id.headline_news_item_title_tv)).getText();
        assertEquals("第1条要闻", content.toString().trim());
        // Exactly one StyleSpan means the title keeps its markup styling rather than arriving as
        // plain text.
        assertEquals(1, content.getSpans(0, content.length(), StyleSpan.class).length);
        assertEquals(View.VISIBLE, divider(first));
        assertNotNull(((ImageView) first.findViewById(R.id.headline_news_listview)).getDrawable());

        list.setSelection(9);
        // Twelve rows means the second page added two to the first ten.
        StubBackend.await(() -> StubBackend.rows(list).getCount() == 12);
        View last = StubBackend.rows(list).getView(11, null, list);
        assertEquals(View.GONE, divider(last));
        // Reusing the last row for position 0 must show the divider again, so the adapter has to
        // set it both ways rather than only hide it.
        assertEquals(View.VISIBLE, divider(StubBackend.rows(list).getView(0, last, list)));
    }

    @Test
    public void crownAndRowTapOpenTheirScreens() {
        activity.findViewById(R.id.home_active_imperial_crown).performClick();
        assertEquals(HeadlineIndexActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        HeadlineDetailActivity detail = Robolectric.buildActivity(HeadlineDetailActivity.class, intent).setup().get();
        assertEquals("要闻二", detail.getTitle());
        WebView page = (WebView) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(AppConfigConstants.SERVER_URL + "v1/ttp/content/detail.html?contentId=h02",
                shadowOf(page).getLastLoadedUrl());
    }
}
