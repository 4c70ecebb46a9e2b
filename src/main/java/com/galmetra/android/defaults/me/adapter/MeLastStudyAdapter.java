/*
 * Loads the user's course study list page by page on a background thread and shows each course
 * with its cover, name, current step, finish condition, a terminal tag and a study-type label. On
 * reload, updateData removes the footer and shows loading. It then calls loadData off the main
 * thread and posts the result to the base adapter's handler, with what set to 1 for a reload and 0
 * otherwise. loadData sends the constructor's sort, status and study-type values and yields null
 * whenever there is nothing to show. Empty, failed and error responses therefore reach the handler
 * the same way.
 */
package com.galmetra.android.defaults.me.adapter;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmetra.android.defaults.R;
import com.galmetra.android.defaults.app.core.net.domain.ResponseModel;
import com.galmetra.android.defaults.app.core.net.util.ServiceManager;
import com.galmetra.android.defaults.app.utils.ImageLoader;
import com.galmetra.android.defaults.app.utils.LogUtil;
import com.galmetra.android.defaults.app.utils.ResourcesUtils;
import com.galmetra.android.defaults.me.api.MeService;
import com.galmetra.android.defaults.me.constants.MeQueryCondition;
import com.galmetra.android.defaults.me.domain.MyCourseStudy;
import com.galmetra.android.defaults.me.util.MeCourseUtil;
import com.galmetra.android.mc.character.StringUtils;
import com.galmetra.android.mc.comp.listview.BaseListViewAdapter;
import com.galmetra.android.mc.comp.listview.Page;
import com.galmetra.android.mc.comp.listview.TbcListView;

public class MeLastStudyAdapter extends BaseListViewAdapter<MyCourseStudy> {

	private LayoutInflater mLayoutInflater;
	private Context context;
	/**
	 * Sent as the page's sort name on every request.
	 */
	private String studyType;
	/**
	 * Sent as the course status filter on every request.
	 */
	private String studySchedule;
	/**
	 * Sent as the study-type filter; each row's label comes from that row's own study type
	 * instead.
	 */
	private String courseStudyType;
	public MeLastStudyAdapter(TbcListView listView, Context context,String studyType, String studySchedule, String courseStudyType) {
		super(listView);
		mLayoutInflater = LayoutInflater.from(context);
		this.context = context;
		this.studyType = studyType;
		this.studySchedule = studySchedule;
		this.courseStudyType = courseStudyType;
	}

	private static class ViewHolder {
		//课程标签
		RelativeLayout courseTip;
		//课程名字
		TextView courseName;
		//课程封面
		ImageView courseCover;
		//选修的标签
		TextView selectText;
		//实训阶段
		TextView currentStep;
		//完成条件
		TextView finishCondition;
	}

	/**
	 * Overridden to load on a new thread, because loadData blocks on execute for the network call.
	 */
	@Override
	public void updateData(boolean isReloadData) {
		if (isReloadData) {
			// A footer left from a previous page is removed before a reload, so the list restarts
			// from the loading state.
			if (listView.getFooterViewsCount() > 0) {
				listView.removeFooterView(listView.footerView);
			}
			listView.updateState(TbcListView.State.LOADING);
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The flag is read inside the thread, which Java allows because the parameter is
				// never reassigned.
				Page<MyCourseStudy> page = loadData(getPage(isReloadData));
				// 没有数据时置空
				if (page == null || page.getRows() == null
						|| page.getRows().size() <= 0) {
					// Repeats loadData's own empty check, so any page without rows is posted as
					// null.
					page = null;
				}
				// Message.obtain takes a message from the pool instead of allocating a new one.
				Message msg = Message.obtain();
				msg.obj = page;
				// The handler gets both the page and whether this was a reload. For example, a
				// reload with no rows arrives as what 1 with obj null.
				msg.what = isReloadData ? 1 : 0;
				getLoadDataHandler().sendMessage(msg);
			}
		}).start();
	}

	/**
	 * 获取我的学习中ELS课程的学习列表
	 */
	@Override
	public Page<MyCourseStudy> loadData(Page<MyCourseStudy> page) {
		// Fixed page size of 10; rows are cleared so the request does not carry the previous
		// results.
		page.setPageSize(10);
		Page<MyCourseStudy> newPage = null;
		page.setRows(null);
		page.setSortName(studyType);

		MeQueryCondition condition = new MeQueryCondition();
		condition.setCourseStatus(studySchedule);
		condition.setCourseStudyType(courseStudyType);
		try {
			ResponseModel<Page<MyCourseStudy>>  response = ServiceManager
					.getCallService(MeService.class).myStudyCourseList(
							page, condition, "").execute().body();
			if (response != null) {
				// Only result code 1001 counts as success. Any other code is logged with the
				// server message, and newPage stays null.
				if (response.getCode() == 1001) {
					newPage = response.getResult();
					if (newPage == null || newPage.getRows() == null
							|| newPage.getRows().size() <= 0) {
						newPage = null;
					}
				}
				else{
                               LogUtil.debug("获取我的学习课程列表失败，接口为：myStudyCourseList", response.getMsg());
				}
			}
		} catch (Exception e) {
                   // Network and parsing exceptions are logged and also end in null, so callers
                   // cannot tell a failure from an empty list.
                   LogUtil.error("获取我的学习课程列表失败，接口为：myStudyCourseList", e);
		}

		return newPage;
	}

	@Override
	protected View getItemView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View view;
		if (convertView == null) {
			// Inflated against the parent without attaching, so the row keeps its XML layout
			// params when the list adds it.
			view = mLayoutInflater.inflate(R.layout.els_my_courses_item, parent, false);
			holder = new ViewHolder();
			holder.courseTip = view.findViewById(R.id.els_course_tip);
			holder.courseName = view.findViewById(R.id.native_course_name);
			holder.courseCover = view.findViewById(R.id.native_course_cover);
			holder.selectText = view.findViewById(R.id.els_have_select_text);
			holder.currentStep = view.findViewById(R.id.els_course_step);
			holder.finishCondition = view.findViewById(R.id.els_course_condition);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		MyCourseStudy data = itemList.get(position);
		fillHolderWithData(holder, data);
		return view;
	}

	/**
	 * 设置数据
	 */
	private void fillHolderWithData(ViewHolder holder, MyCourseStudy data) {
		holder.courseName.setText(data.getCourseName());
		//封面
		ImageLoader.setRoundCornerCoverImage(holder.courseCover, data.getCouserImage(),R.drawable.els_cover_default_transverse_img);
		// Without course info, only the name and cover are set for this row; the rest is cleared,
		// as the row view may have shown another course.
		if (data.getCourseInfo() == null) {
			holder.currentStep.setText("");
			holder.finishCondition.setText("");
			holder.courseTip.setVisibility(View.VISIBLE);
			holder.selectText.setText("");
			holder.selectText.setBackground(null);
			return;
		}
		String courseStep = "";
		// A recorded score time marks the course finished, so the complete label replaces the
		// step. Otherwise the current step is turned into a string by concatenation and mapped by
		// MeCourseUtil.getCourseStep.
		if (data.getGetScoreTime() != null) {
			courseStep = ResourcesUtils.getString(R.string.my_course_complete);
			holder.currentStep.setText(ResourcesUtils.getString(R.string.els_course_step,courseStep));
		} else {
			courseStep = MeCourseUtil.getCourseStep(data.getCurrentStep() + "");
			holder.currentStep.setText(ResourcesUtils.getString(R.string.els_course_step,courseStep));
		}

		// The same variable is reused for the finish condition, which is mapped the same way as
		// the step.
		courseStep =  MeCourseUtil.getCourseStep(data.getFinishCondition() + "");
		// 完成条件
		holder.finishCondition.setText(ResourcesUtils.getString(R.string.els_complete_condition,courseStep));

		// 课程标签
		if (StringUtils.isEmpty(data.getTerminal()) || !data.getTerminal().contains("ANDROID")) {
			// The tag shows when the terminal value is empty or lacks "ANDROID". For example, "PC"
			// shows it and "PC,ANDROID" hides it.
			holder.courseTip.setVisibility(View.VISIBLE);
		} else {
			holder.courseTip.setVisibility(View.GONE);
		}

		//学习类型
		switch (data.getCourseStudyType()) {
			// Each known study type sets its own background and text. Any other value falls to
			// default, which reuses the selective background with the generic selected text.
			case "SELECTIVE":
				holder.selectText.setBackgroundResource(R.drawable.els_course_selective_selected_bg);
				holder.selectText.setText(ResourcesUtils.getString(R.string.els_course_elective));
				break;
			case "MUST":
				holder.selectText.setBackgroundResource(R.drawable.els_course_must_selected_bg);
				holder.selectText.setText(ResourcesUtils.getString(R.string.els_course_required));
				break;
			case "SELF":
				holder.selectText.setBackgroundResource(R.drawable.els_course_self_selected_bg);
				holder.selectText.setText(ResourcesUtils.getString(R.string.els_course_optional));
				break;
			default:
				holder.selectText.setBackgroundResource(R.drawable.els_course_selective_selected_bg);
				holder.selectText.setText(ResourcesUtils.getString(R.string.els_course_selected));
				break;
		}
	}

	@Override
	protected void updateMainView(Message msg) {
	}
}
