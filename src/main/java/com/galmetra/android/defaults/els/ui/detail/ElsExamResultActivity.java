/*
 * Exam result screen. onCreate sets the layout and binds the view fields with ButterKnife,
 * onDestroy releases that binding, and onClick closes the screen when the back icon is tapped.
 */
package com.galmetra.android.defaults.els.ui.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galmetra.android.defaults.R;
import com.galmetra.android.defaults.app.business.base.BaseAppCompatActivity;
import com.galmetra.android.defaults.els.widget.ArcProgress;

/**
 * 考试结果页面，视图由ElsExamResultActivity_ViewBinding绑定
 */
public class ElsExamResultActivity extends BaseAppCompatActivity {

    /**
     * These fields are package-private because ButterKnife's generated binding assigns them
     * directly and cannot reach private fields.
     */
    ConstraintLayout clCourseTestResultTitleLayout;
    ArcProgress prgCourseTestResultScore;
    TextView tvCourseTestResultDesc;
    FrameLayout flCourseTestResultBottomLayout;
    TextView tvCourseTestResultLeftWhite;
    TextView tvCourseTestResultRightRed;
    TextView tvCourseTestResultCannotSee;
    LinearLayout llCourseTestResultListLayout;
    TextView tvCourseTestResultWrong;
    RecyclerView rvCourseTestResultWrongList;
    View viewCourseTestResultListDivide;
    TextView tvCourseTestResultRight;
    RecyclerView rvCourseTestResultRightList;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because binding looks its views up in the content view.
        setContentView(R.layout.els_exam_result_activity);
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Only the back icon's id is handled; clicks from any other view are ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.ivCourseTestResultBack) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding clears the bound fields, so the destroyed activity no longer holds its views.
        unbinder.unbind();
        super.onDestroy();
    }
}
