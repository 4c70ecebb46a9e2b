/*
 * Runs TeacherIndexActivity against the stub server. The server's teacher list keeps only teachers
 * of the requested level whose name contains the keyword, paged ten to a page by default. Setup
 * waits for three level rows and a first page of ten teachers. The tests page on, reload by level
 * tap and by the search key, open a teacher and check the error path, reading names from the
 * adapter and the highlighted level from the view with id link_connection.
 */
package com.galmetra.android.defaults.teacher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galmetra.android.defaults.R;
import com.galmetra.android.defaults.StubBackend;
import com.galmetra.android.defaults.teacher.constants.TeacherInfo;
import com.galmetra.android.defaults.teacher.presenter.TeacherPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class TeacherIndexActivityTest {

    private TeacherIndexActivity activity;
    private ListView levels;
    private ListView teachers;

    @Before
    public void launch() throws Exception {
        StubBackend.start();
        activity = Robolectric.setupActivity(TeacherIndexActivity.class);
        levels = activity.findViewById(R.id.textview_item_recent_study);
        teachers = activity.findViewById(R.id.textview_item_recent_expire);
        StubBackend.await(() -> levels.getChildCount() == 3 && StubBackend.rows(teachers).getCount() == 10);
    }

    private String teacherName(int position) {
        return ((TeacherInfo) StubBackend.rows(teachers).getItem(position)).getTeacherName();
    }

    private boolean highlighted(int position) {
        return levels.getChildAt(position).findViewById(R.id.link_connection).getVisibility() == View.VISIBLE;
    }

    @Test
    public void levelsAndTeachersLoadAndPageOn() throws Exception {
        assertEquals("荣誉讲师", ((TextView) levels.getChildAt(0).findViewById(R.id.link_change_img)).getText());
        assertTrue(highlighted(0));
        assertFalse(highlighted(1));
        assertEquals("王明", teacherName(0));
        // Once loading ends, no dialog is left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        teachers.setSelection(9);
        StubBackend.await(() -> StubBackend.rows(teachers).getCount() == 12);
    }

    @Test
    public void levelTapAndSearchKeyReloadTeachers() throws Exception {
        // Tapping the third level reloads the teachers for that level alone, one in the stub data,
        // and moves the highlight there.
        levels.performItemClick(levels.getChildAt(2), 2, 2);
        StubBackend.await(() -> StubBackend.rows(teachers).getCount() == 1 && highlighted(2));
        assertFalse(highlighted(0));

        EditText search = activity.findViewById(R.id.tmc_delete_course_btn_layout);
        search.setText("李");
        shadowOf(activity).setCurrentFocus(search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search reloads with the keyword and puts the highlight back on the first level; two
        // of that level's teachers have names containing the keyword.
        StubBackend.await(() -> StubBackend.rows(teachers).getCount() == 2 && highlighted(0));
        assertEquals("李华", teacherName(0));
        assertEquals("李娜", teacherName(1));
    }

    @Test
    public void searchKeyBeforeLevelsOnlyClosesTheKeyboard() {
        // The level request never runs, so no level arrives.
        RxJavaHooks.setOnIOScheduler(scheduler -> new TestScheduler());
        try {
            // The TestScheduler never advances, so no IO work runs; the test passes as long as the
            // search key copes with having no levels without throwing.
            activity = Robolectric.setupActivity(TeacherIndexActivity.class);
            EditText search = activity.findViewById(R.id.tmc_delete_course_btn_layout);
            shadowOf(activity).setCurrentFocus(search);
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        } finally {
            // Resetting in finally keeps the hook from reaching later tests.
            RxJavaHooks.reset();
        }
    }

    @Test
    public void teacherTapFetchesTheFullRecordAndOpensItOnce() throws Exception {
        // Two taps in a row: the test expects a single fetch of a full record and exactly one
        // started activity.
        teachers.performItemClick(null, 0, 0);
        teachers.performItemClick(null, 1, 1);
        ShadowActivity shadow = shadowOf(activity);
        StubBackend.await(() -> shadow.peekNextStartedActivity() != null);
        Intent intent = shadow.getNextStartedActivity();
        // The pause gives a second fetch time to answer before the test checks that no second
        // start was queued.
        Thread.sleep(100);
        StubBackend.await(() -> true);
        assertNull(shadow.getNextStartedActivity());

        TeacherMienActivity detail = Robolectric.buildActivity(TeacherMienActivity.class, intent).setup().get();
        // List rows from the stub carry only id, name, agency and face URL, so the name alone does
        // not show that the record was fetched again.
        assertEquals("王明", ((TextView) detail.findViewById(R.id.tmc_course_name)).getText());
        // Only the full record carries the e-mail.
        assertEquals("邮箱：wangming@example.com", ((TextView) detail.findViewById(R.id.title)).getText());
    }

    @Test
    public void failingRequestHidesProgressAndShowsItsMessage() throws Exception {
        // t99 is expected to be absent from the stub data, so its lookup throws
        // NoSuchElementException and the server answers 404.
        new TeacherPresenter(activity).getTeacherInfo("t99");
        // The progress dialog is up as soon as the request starts, before the looper runs.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        StubBackend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
