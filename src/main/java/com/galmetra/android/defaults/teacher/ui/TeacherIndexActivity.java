/*
 * Shows teacher levels alongside the teachers for the selected level, filtered by the search text.
 * On creation it asks the presenter for the levels, and showTeacherLevels fills the level list and
 * loads the first level's teachers. Tapping a level or submitting a search calls
 * detailAdapter.updateId with a level id and the current search text. Tapping a teacher asks the
 * presenter for full details, which showTeacherInfo forwards to TeacherMienActivity. levelInfoList
 * is shared by the level callback and the search handler.
 */
package com.galmetra.android.defaults.teacher.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.galmetra.android.defaults.R;
import com.galmetra.android.defaults.app.business.base.BaseMVPActivity;
import com.galmetra.android.defaults.live.uilibs.util.emoji.KeyBoardManager;
import com.galmetra.android.defaults.teacher.adapter.TeacherDetailAdapter;
import com.galmetra.android.defaults.teacher.adapter.TeacherLevelAdapter;
import com.galmetra.android.defaults.teacher.constants.TeacherInfo;
import com.galmetra.android.defaults.teacher.constants.TeacherLevelInfo;
import com.galmetra.android.defaults.teacher.presenter.TeacherPresenter;
import com.galmetra.android.defaults.teacher.view.TeacherView;
import com.galmetra.android.mc.comp.edit.EditTextWithClear;
import com.galmetra.android.mc.comp.listview.TbcListView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * to display the list of teachers seeking guidance
 */

public class TeacherIndexActivity extends BaseMVPActivity<TeacherPresenter> implements TeacherView {

    private EditTextWithClear searchEdt;
    private TbcListView detailListView;
    private ListView levelListView;

    private TeacherLevelAdapter levelAdapter;
    private TeacherDetailAdapter detailAdapter;

    /**
     * Last level list received. It starts empty so the isEmpty checks in the search handler work
     * before the server answers.
     */
    private List<TeacherLevelInfo> levelInfoList;

    /**
     * Time of the last accepted teacher click in milliseconds. Starting at 0 lets the very first
     * click through.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_course_detail);

        loadData();
        initView();
    }

    private void loadData(){
        // Created before the request so the field is never null, even if the levels never arrive.
        levelInfoList = new ArrayList<TeacherLevelInfo>();
        mPresenter.listTeacherLevels();
    }

    @Override
    protected TeacherPresenter initPresenter() {
        return new TeacherPresenter(this);
    }

    private void initView(){
        initFinishBtn(this.findViewById(R.id.rlMineCollectionEditBottom));

        searchEdt = this.findViewById(R.id.tmc_delete_course_btn_layout);

        levelListView = this.findViewById(R.id.textview_item_recent_study);
        detailListView = this.findViewById(R.id.textview_item_recent_expire);

        levelAdapter = new TeacherLevelAdapter(this);
        levelListView.setAdapter(levelAdapter);
        levelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter item is cast to TeacherLevelInfo. update marks the level by name,
                // and updateId reloads teachers for its id with whatever search text is currently
                // typed.
                TeacherLevelInfo teacherLevelInfo = (TeacherLevelInfo) parent.getItemAtPosition(position);

                levelAdapter.update(teacherLevelInfo.getLevelName());

                detailAdapter.updateId(teacherLevelInfo.getLevelId(), searchEdt.getText().toString());
            }
        });

        detailAdapter = new TeacherDetailAdapter(detailListView, this);
        detailListView.setAdapter(detailAdapter);
        detailAdapter.updateData(true);
        detailListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //800ms内的重复点击不处理
                if(System.currentTimeMillis() - lastClickTime < 800){
                    // Example: an accepted click at 10000 ms followed by one at 10500 ms gives 500
                    // < 800, so the second is dropped. Because lastClickTime only changes on
                    // accepted clicks, a click at 10900 ms (900 ms later) goes through.
                    return;
                }
                //获取当前时间
                lastClickTime = System.currentTimeMillis();
                TeacherInfo teacherInfo = (TeacherInfo) parent.getItemAtPosition(position);
                // Only the id is sent, and the full TeacherInfo comes back through
                // showTeacherInfo.
                mPresenter.getTeacherInfo(teacherInfo.getTeacherId());
            }
        });
        searchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; every other editor action falls through to
                // return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //close keyboard
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    // A search resets the selection to the first level and reloads its teachers
                    // with the typed text. With no levels received yet, only the keyboard is
                    // hidden.
                    if (!levelInfoList.isEmpty()) {
                        levelAdapter.update(levelInfoList.get(0).getLevelName());
                        detailAdapter.updateId(levelInfoList.get(0).getLevelId(), searchEdt.getText().toString());
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        if(searchEdt != null){
            KeyBoardManager.closeKeyboard(searchEdt,this);
        }
    }

    @Override
    public void showTeacherLevels(List<TeacherLevelInfo> teacherLevelInfoList) {
        // The field is replaced by the received list rather than copied, so later searches read
        // this exact list.
        levelInfoList = teacherLevelInfoList;
        levelAdapter.setData(teacherLevelInfoList);
        // Auto-loads the first level's teachers; an empty result leaves the teacher list
        // untouched.
        if (!levelInfoList.isEmpty()) {
            detailAdapter.updateId(levelInfoList.get(0).getLevelId(), searchEdt.getText().toString());
        }
    }

    @Override
    public void showTeacherInfo(TeacherInfo teacherInfo) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Same key that TeacherMienActivity reads in initData. TeacherInfo must be Serializable
        // for putSerializable.
        bundle.putSerializable(TeacherMienActivity.TEACHER_DETAIL, teacherInfo);
        intent.putExtras(bundle);
        intent.setClass(this, TeacherMienActivity.class);
        startActivity(intent);
    }
}
