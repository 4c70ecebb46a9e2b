/*
 * Renders one teacher's profile from the TeacherInfo passed in the launching Intent under
 * TEACHER_DETAIL. onCreate reads that object first and then binds every view from it, so initView
 * depends on initData having run. Text fields go through format resources, with "暂无" substituted
 * when a value is missing. Tags appear in a horizontal RecyclerView built from the profession
 * field text. The average score drives both a numeric label and a rating bar capped at 5.
 */
package com.galmetra.android.defaults.teacher.ui;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmetra.android.defaults.R;
import com.galmetra.android.defaults.app.business.base.BaseAppCompatActivity;
import com.galmetra.android.defaults.app.business.comp.TbcRatingBar;
import com.galmetra.android.defaults.app.utils.ImageLoader;
import com.galmetra.android.defaults.app.utils.ResourcesUtils;
import com.galmetra.android.defaults.teacher.adapter.TeacherTagAdapter;
import com.galmetra.android.defaults.teacher.constants.TeacherInfo;
import com.galmetra.android.defaults.teacher.util.TeacherUtil;
import com.galmetra.android.mc.character.StringUtils;

/**
 * 导师风采页面
 * 功能描述：展示导师风采详情
 */
public class TeacherMienActivity extends BaseAppCompatActivity {
    private TextView levelText;
    private TextView sourceText;
    private TextView agencyText;
    private TextView mailText;
    private TextView styleText;
    private TextView introductionText;

    private ImageView headImg;
    private TextView teacherName;
    private TextView teacherScore;
    private TbcRatingBar mRatingBar;
    private TextView praiseText;
    private RecyclerView tagView;

    private TeacherTagAdapter teacherTagAdapter;
    private TeacherInfo teacherInfo;

    /**
     * Extra key shared with TeacherIndexActivity.showTeacherInfo, which stores the TeacherInfo
     * under it.
     */
    public static final String TEACHER_DETAIL = "teacher_detail";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_course_list);
        // Must come before initView, which dereferences teacherInfo on its binding lines.
        initData();
        initView();
    }

    private void initData(){
        teacherInfo = (TeacherInfo) getIntent().getSerializableExtra(TEACHER_DETAIL);
    }

    private void initView(){
        initFinishBtn(this.findViewById(R.id.rlMineCollectionEditBottom));

        levelText = this.findViewById(R.id.timeTv);
        sourceText = this.findViewById(R.id.title_template);
        agencyText = this.findViewById(R.id.titleDividerNoCustom);
        mailText = this.findViewById(R.id.title);
        styleText = this.findViewById(R.id.title_text);
        introductionText = this.findViewById(R.id.time);

        headImg = this.findViewById(R.id.tmc_course_itme_name);
        teacherName = this.findViewById(R.id.tmc_course_name);
        teacherScore = this.findViewById(R.id.title_container);
        mRatingBar = this.findViewById(R.id.titleLayout);
        praiseText = this.findViewById(R.id.titlebar);
        tagView = this.findViewById(R.id.tmc_course_frame);

        // A null or empty level falls back to "暂无" through StringUtils.isNotEmpty before being
        // inserted into the format resource.
        levelText.setText(ResourcesUtils.getString(R.string.thanks_for_join, StringUtils.isNotEmpty(teacherInfo.getTeacherlevel()) ? teacherInfo.getTeacherlevel() : "暂无"));

        // The raw source value is mapped by TeacherUtil.getTeacherSource, with no fallback applied
        // here.
        sourceText.setText(ResourcesUtils.getString(R.string.time_just_now, TeacherUtil.getTeacherSource(teacherInfo.getTeacherSource())));

        // Agency is checked only for null, so an empty agency string is shown as empty rather than
        // "暂无".
        agencyText.setText(ResourcesUtils.getString(R.string.time_hour_ago, teacherInfo.getAgency() != null ? teacherInfo.getAgency() : "暂无"));

        mailText.setText(ResourcesUtils.getString(R.string.time_days_ago, StringUtils.isNotEmpty(teacherInfo.getTeacherEmail()) ? teacherInfo.getTeacherEmail() : "暂无"));

        styleText.setText(ResourcesUtils.getString(R.string.time_minute_ago, StringUtils.isNotEmpty(teacherInfo.getTeacherStyle()) ? teacherInfo.getTeacherStyle() : "暂无"));

        teacherName.setText(teacherInfo.getTeacherName());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagView.setLayoutManager(layoutManager);
        // The tag list is derived by TeacherUtil.getTagData from the profession field text.
        teacherTagAdapter = new TeacherTagAdapter(TeacherUtil.getTagData(teacherInfo.getProfessionFieldTip()), this);
        tagView.setAdapter(teacherTagAdapter);
        ImageLoader.setHeadRoundImageView(headImg, teacherInfo.getFaceUrl(), this);

        // The label shows the raw average, while the bar below uses the clamped value.
        teacherScore.setText(String.valueOf(teacherInfo.getAvgScore()));

        double rating = teacherInfo.getAvgScore();
        // Only the upper bound is capped: 7.2 becomes 5.0, 4.3 stays 4.3, and a negative value
        // passes through unchanged.
        rating = rating > 5.0 ? 5.0 : rating;
        mRatingBar.setRating((float) rating);

        praiseText.setText(String.valueOf(teacherInfo.getPraiseCount()));

        // The introduction is parsed as HTML so its markup renders as styled text; an empty one
        // shows "暂无".
        introductionText.setText(StringUtils.isNotEmpty(teacherInfo.getTeacherIntroduce()) ? Html.fromHtml(teacherInfo.getTeacherIntroduce()) : "暂无");
    }

}
