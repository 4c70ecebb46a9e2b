/*
 * Tests MeLastStudyAdapter on a TbcListView backed by the stub server's course list. load builds a
 * new list and adapter for one sort field, status and study type, requests the first page and
 * waits until the list no longer has a footer, which the test takes as the end of loading. names
 * joins the course names in adapter order, and the row checks read text, visibility and the
 * resource a label background came from.
 */
package com.galmetra.android.defaults.me.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmetra.android.defaults.R;
import com.galmetra.android.defaults.StubBackend;
import com.galmetra.android.defaults.me.domain.MyCourseStudy;
import com.galmetra.android.mc.comp.listview.TbcListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeLastStudyAdapterTest {

    private final Application context = RuntimeEnvironment.getApplication();
    private TbcListView list;

    @Before
    public void startServer() {
        StubBackend.start();
    }

    private MeLastStudyAdapter load(String studyType, String studySchedule, String courseStudyType) throws Exception {
        list = new TbcListView(context, null);
        MeLastStudyAdapter adapter = new MeLastStudyAdapter(list, context, studyType, studySchedule, courseStudyType);
        list.setAdapter(adapter);
        adapter.updateData(true);
        StubBackend.await(() -> list.getFooterViewsCount() == 0);
        return adapter;
    }

    private static String names(MeLastStudyAdapter adapter) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.append(((MyCourseStudy) adapter.getItem(i)).getCourseName()).append(' ');
        }
        return names.toString().trim();
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void assertLabel(View row, String label, int background) {
        TextView selectText = row.findViewById(R.id.els_have_select_text);
        assertEquals(label, selectText.getText().toString());
        // getCreatedFromResId gives the drawable resource the background was loaded from, so the
        // label's style is compared by id.
        assertEquals(background, shadowOf(selectText.getBackground()).getCreatedFromResId());
    }

    @Test
    public void rowsOfTheFilterInTheSortOrder() throws Exception {
        // The stub filters by status and study type only when they are non-empty, and orders rows
        // by the sort property, with rows lacking it last and ties kept in data order.
        assertEquals("数据分析 沟通技巧 无简介课程", names(load("lastStudyTime", "STUDYING", "SELECTIVE")));
    }

    @Test
    public void otherCodesAndEmptyPagesGiveNoRows() throws Exception {
        // For a status no stored course has, the stub answers code 1002 with no page, which the
        // adapter is expected to treat as no rows.
        assertEquals(0, load(null, "UNKNOWN", null).getCount());
        // A known status and type with no matching course gives an empty page instead.
        assertEquals(0, load(null, "FINISHED", "RECOMMEND").getCount());
    }

    @Test
    public void rowsShowStepConditionTipAndStudyType() throws Exception {
        MeLastStudyAdapter adapter = load("lastStudyTime", null, null);
        // With no status or type every course passes, and ten names fill a whole default page.
        assertEquals("安全生产 项目管理 领导力入门 数据分析 沟通技巧 合规培训 无简介课程 情绪管理 时间管理 商务礼仪", names(adapter));

        View finished = adapter.getView(0, null, list);
        assertEquals("安全生产", text(finished, R.id.native_course_name));
        assertNotNull(((ImageView) finished.findViewById(R.id.native_course_cover)).getDrawable());
        assertEquals("当前阶段：已完成", text(finished, R.id.els_course_step));
        assertEquals("完成条件：课程评估", text(finished, R.id.els_course_condition));
        assertEquals(View.VISIBLE, finished.findViewById(R.id.els_course_tip).getVisibility());
        assertLabel(finished, "必修", R.drawable.els_course_must_selected_bg);

        View studying = adapter.getView(3, null, list);
        assertEquals("当前阶段：课后考试", text(studying, R.id.els_course_step));
        assertEquals(View.GONE, studying.findViewById(R.id.els_course_tip).getVisibility());
        assertLabel(studying, "选修", R.drawable.els_course_selective_selected_bg);

        assertLabel(adapter.getView(1, null, list), "自选", R.drawable.els_course_self_selected_bg);
        assertLabel(adapter.getView(2, null, list), "已选", R.drawable.els_course_selective_selected_bg);
        assertEquals("", text(adapter.getView(6, null, list), R.id.els_course_step));

        // Position 6 drawn into the recycled studying row must clear its step, condition and label
        // text, show the tip again and drop the label background, so every field has to be reset
        // for each row.
        View recycled = adapter.getView(6, studying, list);
        assertEquals("", text(recycled, R.id.els_course_step) + text(recycled, R.id.els_course_condition)
                + text(recycled, R.id.els_have_select_text));
        assertEquals(View.VISIBLE, recycled.findViewById(R.id.els_course_tip).getVisibility());
        assertNull(recycled.findViewById(R.id.els_have_select_text).getBackground());
    }
}
