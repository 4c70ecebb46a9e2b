/*
 * Sets up ElsExamResultActivity and checks four things: its view fields are bound, the result
 * buttons have listeners, a back click directly after another click is ignored but accepted once
 * the main looper has run, and destroying the activity nulls the fields and strips the listeners.
 */
package com.galmetra.android.defaults.els.ui.detail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.galmetra.android.defaults.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ElsExamResultActivityTest {

    @Test
    public void bindingJoinsTheLayoutAndIsUnboundOnDestroy() throws Exception {
        ActivityController<ElsExamResultActivity> controller = Robolectric.buildActivity(ElsExamResultActivity.class).setup();
        ElsExamResultActivity activity = controller.get();
        // Only fields declared on the activity class itself are checked, and the field name is the
        // failure message.
        for (Field field : ElsExamResultActivity.class.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                assertNotNull(field.getName(), field.get(activity));
            }
        }
        View left = activity.findViewById(R.id.tvCourseTestResultLeftWhite);
        View back = activity.findViewById(R.id.ivCourseTestResultBack);
        assertTrue(left.hasOnClickListeners());
        assertTrue(activity.findViewById(R.id.tvCourseTestResultRightRed).hasOnClickListeners());
        // This click must not finish the activity, and it is what makes the back click just after
        // it the dropped one.
        left.performClick();
        assertFalse(activity.isFinishing());
        // Clicks right after another are dropped until the main thread has run.
        back.performClick();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        back.performClick();
        assertTrue(activity.isFinishing());

        controller.pause().stop().destroy();
        assertNull(activity.tvCourseTestResultLeftWhite);
        assertNull(activity.rvCourseTestResultRightList);
        // The views held from before destroy are checked, so the listeners must be removed from
        // the views themselves, not just dropped along with the nulled fields.
        assertFalse(left.hasOnClickListeners());
        assertFalse(back.hasOnClickListeners());
    }
}
