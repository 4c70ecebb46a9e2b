/*
 * Opens TeacherMienActivity with a TeacherInfo in the TEACHER_DETAIL extra and reads the labelled
 * fields. The first test fills the fields, checks the mapped source label, the tag count, the
 * score text against a star rating capped at five and the rendered introduction, then taps the
 * view that finishes the activity. The second checks the placeholder shown for unset fields and
 * how an empty agency differs from a null one.
 */
package com.galmetra.android.defaults.teacher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmetra.android.defaults.R;
import com.galmetra.android.defaults.teacher.constants.TeacherInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TeacherMienActivityTest {

    private TeacherMienActivity activity;

    private void show(TeacherInfo teacherInfo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherMienActivity.class)
                .putExtra(TeacherMienActivity.TEACHER_DETAIL, teacherInfo);
        activity = Robolectric.buildActivity(TeacherMienActivity.class, intent).setup().get();
    }

    private CharSequence text(int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }

    @Test
    public void showsTheRecordWithStarsCappedAtFive() {
        TeacherInfo info = new TeacherInfo();
        info.setTeacherlevel("荣誉讲师");
        info.setTeacherSource("OUTER");
        info.setAgency("培训中心");
        info.setTeacherStyle("幽默");
        // Full-width and ASCII commas both separate tags and the trailing empty piece is dropped,
        // so this tip gives two tags in the RecyclerView.
        info.setProfessionFieldTip("领导力，沟通,");
        info.setAvgScore(6.2);
        info.setPraiseCount(128L);
        info.setTeacherIntroduce("<p><b>资深</b>讲师</p>");
        show(info);

        assertEquals("讲师级别：荣誉讲师", text(R.id.timeTv).toString());
        assertEquals("讲师来源：外部讲师", text(R.id.title_template).toString());
        assertEquals("所属机构：培训中心", text(R.id.titleDividerNoCustom).toString());
        assertEquals("授课风格：幽默", text(R.id.title_text).toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.tmc_course_frame)).getAdapter().getItemCount());
        // A drawable is expected although no face URL is set.
        assertNotNull(((ImageView) activity.findViewById(R.id.tmc_course_itme_name)).getDrawable());
        assertEquals("6.2", text(R.id.title_container).toString());
        // The text keeps 6.2 while the bar shows 5.0, the cap named in the test title.
        assertEquals(5.0f, ((RatingBar) activity.findViewById(R.id.titleLayout)).getRating(), 0.01f);
        assertEquals("128", text(R.id.titlebar).toString());
        Spanned introduction = (Spanned) text(R.id.time);
        assertEquals("资深讲师", introduction.toString().trim());
        // The one StyleSpan comes from the b element; trim removes the line breaks the paragraph
        // adds.
        assertEquals(1, introduction.getSpans(0, introduction.length(), StyleSpan.class).length);

        activity.findViewById(R.id.rlMineCollectionEditBottom).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingFieldsShowNone() {
        TeacherInfo info = new TeacherInfo();
        info.setAgency("");
        info.setAvgScore(3.5);
        show(info);

        assertEquals("讲师级别：暂无", text(R.id.timeTv).toString());
        // An empty agency stays empty after the label, while a null one shows the placeholder, as
        // checked below.
        assertEquals("所属机构：", text(R.id.titleDividerNoCustom).toString());
        assertEquals("邮箱：暂无", text(R.id.title).toString());
        assertEquals("授课风格：暂无", text(R.id.title_text).toString());
        assertEquals("暂无", text(R.id.time).toString());
        // 3.5 is under the cap, so the bar shows it unchanged.
        assertEquals(3.5f, ((RatingBar) activity.findViewById(R.id.titleLayout)).getRating(), 0.01f);

        info.setAgency(null);
        show(info);
        assertEquals("所属机构：暂无", text(R.id.titleDividerNoCustom).toString());
    }
}
