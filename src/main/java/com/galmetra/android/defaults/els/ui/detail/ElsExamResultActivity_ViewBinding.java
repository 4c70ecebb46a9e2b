/*
 * Binds the exam-result activity's view fields to views in its layout, routes clicks on three
 * views to the activity's onClick, and clears those references on unbind. The constructor looks up
 * each view by resource id under the given root. Butterknife's Utils throws if a required view is
 * missing or has the wrong type, and the quoted field strings only label that error. The binding
 * keeps the target and the three clickable views so that unbind can null the activity's fields and
 * detach the listeners. Unbind may run once; a second call throws.
 */
package com.galmetra.android.defaults.els.ui.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmetra.android.defaults.R;
import com.galmetra.android.defaults.els.widget.ArcProgress;

/**
 * Activity绑定类
 */
public class ElsExamResultActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which treats a null here as a repeated unbind.
     */
    private ElsExamResultActivity target;

    /**
     * Kept only so unbind can detach this view's listener without going through the activity's
     * field.
     */
    private View viewLeftWhite;

    private View viewRightRed;

    /**
     * The back view is bound for its click alone and has no field on the activity, so this is the
     * only reference unbind can use.
     */
    private View viewBack;

    public ElsExamResultActivity_ViewBinding(ElsExamResultActivity activity) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // content are found.
        this(activity, activity.getWindow().getDecorView());
    }

    public ElsExamResultActivity_ViewBinding(final ElsExamResultActivity target, View view) {
        this.target = target;

        target.clCourseTestResultTitleLayout = Utils.findRequiredViewAsType(view, R.id.clCourseTestResultTitleLayout, "field 'clCourseTestResultTitleLayout'", ConstraintLayout.class);
        target.prgCourseTestResultScore = Utils.findRequiredViewAsType(view, R.id.prgCourseTestResultScore, "field 'prgCourseTestResultScore'", ArcProgress.class);
        target.tvCourseTestResultDesc = Utils.findRequiredViewAsType(view, R.id.tvCourseTestResultDesc, "field 'tvCourseTestResultDesc'", TextView.class);
        target.flCourseTestResultBottomLayout = Utils.findRequiredViewAsType(view, R.id.flCourseTestResultBottomLayout, "field 'flCourseTestResultBottomLayout'", FrameLayout.class);
        // Uses findRequiredView and then castView, instead of findRequiredViewAsType, because the
        // view is needed both as a typed field and as a plain View for the listener.
        View leftWhite = Utils.findRequiredView(view, R.id.tvCourseTestResultLeftWhite, "field 'tvCourseTestResultLeftWhite' and method 'onClick'");
        target.tvCourseTestResultLeftWhite = Utils.castView(leftWhite, R.id.tvCourseTestResultLeftWhite, "field 'tvCourseTestResultLeftWhite'", TextView.class);
        viewLeftWhite = leftWhite;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables, so a quick
        // double tap reaches onClick once.
        leftWhite.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three listeners forward to the same onClick, which must tell the views apart
                // by the clicked view, for example by its id.
                target.onClick(clicked);
            }
        });
        View rightRed = Utils.findRequiredView(view, R.id.tvCourseTestResultRightRed, "field 'tvCourseTestResultRightRed' and method 'onClick'");
        target.tvCourseTestResultRightRed = Utils.castView(rightRed, R.id.tvCourseTestResultRightRed, "field 'tvCourseTestResultRightRed'", TextView.class);
        viewRightRed = rightRed;
        rightRed.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvCourseTestResultCannotSee = Utils.findRequiredViewAsType(view, R.id.tvCourseTestResultCannotSee, "field 'tvCourseTestResultCannotSee'", TextView.class);
        target.llCourseTestResultListLayout = Utils.findRequiredViewAsType(view, R.id.llCourseTestResultListLayout, "field 'llCourseTestResultListLayout'", LinearLayout.class);
        target.tvCourseTestResultWrong = Utils.findRequiredViewAsType(view, R.id.tvCourseTestResultWrong, "field 'tvCourseTestResultWrong'", TextView.class);
        target.rvCourseTestResultWrongList = Utils.findRequiredViewAsType(view, R.id.rvCourseTestResultWrongList, "field 'rvCourseTestResultWrongList'", RecyclerView.class);
        target.viewCourseTestResultListDivide = Utils.findRequiredView(view, R.id.viewCourseTestResultListDivide, "field 'viewCourseTestResultListDivide'");
        target.tvCourseTestResultRight = Utils.findRequiredViewAsType(view, R.id.tvCourseTestResultRight, "field 'tvCourseTestResultRight'", TextView.class);
        target.rvCourseTestResultRightList = Utils.findRequiredViewAsType(view, R.id.rvCourseTestResultRightList, "field 'rvCourseTestResultRightList'", RecyclerView.class);
        // The description names only the method, because this view is not stored on the activity.
        viewBack = Utils.findRequiredView(view, R.id.ivCourseTestResultBack, "method 'onClick'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local before the field is cleared, so the rest of the method can still
        // reach the activity.
        ElsExamResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clCourseTestResultTitleLayout = null;
        target.prgCourseTestResultScore = null;
        target.tvCourseTestResultDesc = null;
        target.flCourseTestResultBottomLayout = null;
        target.tvCourseTestResultLeftWhite = null;
        target.tvCourseTestResultRightRed = null;
        target.tvCourseTestResultCannotSee = null;
        target.llCourseTestResultListLayout = null;
        target.tvCourseTestResultWrong = null;
        target.rvCourseTestResultWrongList = null;
        target.viewCourseTestResultListDivide = null;
        target.tvCourseTestResultRight = null;
        target.rvCourseTestResultRightList = null;

        // Each anonymous listener captures the activity, so leaving a listener attached would keep
        // the activity reachable through its view.
        viewLeftWhite.setOnClickListener(null);
        viewLeftWhite = null;
        viewRightRed.setOnClickListener(null);
        viewRightRed = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
