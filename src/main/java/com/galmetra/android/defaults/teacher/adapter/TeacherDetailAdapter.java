/*
 * Fills a paged list view with teacher rows filtered by a level id and a keyword. updateId stores
 * both filters and then triggers a refresh. loadData overrides the base adapter's loading hook: it
 * fetches one page of ten rows from TeacherService.listTeacherByLevelId and returns the server's
 * page in place of the request page. getItemView binds each TeacherInfo in itemList to a recycled
 * DetailViewHolder, loads the face image with Glide and hides the divider under the final row.
 */
package com.galmetra.android.defaults.teacher.adapter;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galmetra.android.defaults.R;
import com.galmetra.android.defaults.app.core.customNet.util.CustomServiceManager;
import com.galmetra.android.defaults.app.utils.LogUtil;
import com.galmetra.android.defaults.app.utils.ResourcesUtils;
import com.galmetra.android.defaults.teacher.api.TeacherService;
import com.galmetra.android.defaults.teacher.constants.TeacherInfo;
import com.galmetra.android.mc.character.StringUtils;
import com.galmetra.android.mc.comp.listview.BaseListViewAdapter;
import com.galmetra.android.mc.comp.listview.Page;
import com.galmetra.android.mc.comp.listview.TbcListView;

import retrofit2.Call;
import retrofit2.Response;

public class TeacherDetailAdapter extends BaseListViewAdapter<TeacherInfo> {
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Sent as the teacherLevelId query; it stays null until updateId is first called, and Retrofit
     * leaves out null query values.
     */
    private String teacherLevelId;
    private String keyWord;
    public TeacherDetailAdapter(TbcListView listView, Context context) {
        super(listView);
        this.context=context;
        this.layoutInflater = LayoutInflater.from(context);
    }
    /**
     * Sets both filters first and then asks the base adapter to refresh, because loadData reads
     * these fields on every fetch.
     */
    public void updateId(String teacherLevelId,String keyWord){
        this.teacherLevelId=teacherLevelId;
        this.keyWord=keyWord;
        notifyDataSetChanged();
        updateData(true);
    }
    @Override
    public Page<TeacherInfo> loadData(Page<TeacherInfo> page) {
        // Clears the previous page's rows and fixes the page size at ten with no sort column,
        // before the page object is sent as the openPage query.
        page.setRows(null);
        page.setPageSize(10);
        page.setSortName(null);
        try {
            Call<Page<TeacherInfo>> teacherListCall = CustomServiceManager.getCallService(TeacherService.class).listTeacherByLevelId(page,teacherLevelId,keyWord);
            // execute() blocks the calling thread until the server replies. The body then replaces
            // the request page, so a non-success reply, whose body Retrofit gives as null, makes
            // this method return null.
            Response<Page<TeacherInfo>> teacherListRes = teacherListCall.execute();
            page = teacherListRes.body();
        } catch (Exception e) {
            LogUtil.error("获取讲师分页接口列表失败，接口为：listTeacherByLevelId", e);
        }
        return page;
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        DetailViewHolder mHolder;
        // A new row is inflated and tagged with its holder only when no recycled view is offered;
        // a recycled view already carries its holder in its tag.
        if (convertView == null){
            convertView=layoutInflater.inflate(R.layout.dis_banner_bar_fragment,null);
            mHolder=new DetailViewHolder(convertView);
            convertView.setTag(mHolder);
        }else {
            mHolder=(DetailViewHolder) convertView.getTag();
        }
        TeacherInfo teacherInfo = itemList.get(position);
        // Both labels come from format string resources, filled with the teacher name and the
        // agency; when isNotEmpty rejects the agency, the literal 暂无 is shown instead.
        mHolder.nameText.setText(ResourcesUtils.getString(R.string.time_hours_ago,teacherInfo.getTeacherName()));
        mHolder.introduction.setText(ResourcesUtils.getString(R.string.time_hour_ago, StringUtils.isNotEmpty(teacherInfo.getAgency())?teacherInfo.getAgency():"暂无"));
        // dontTransform shows the image as loaded, with no transformation; if the load fails, the
        // tmc_course_website_icon drawable is shown.
        Glide.with(context)
                .load(teacherInfo.getFaceUrl())
                .dontTransform()
                .error(R.drawable.tmc_course_website_icon)
                .into(mHolder.coverImg);
        // The else branch is needed because a recycled view may come from the last row. For
        // example, with 5 items, position 4 hides the divider and position 2 must show it again.
        if (position == itemList.size()- 1){
            mHolder.lineView.setVisibility(View.GONE);
        }else {
            mHolder.lineView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    protected void updateMainView(Message msg) {

    }

    /**
     * Caches the four child views once per inflated row, so rebinding a recycled row skips
     * findViewById.
     */
    public class  DetailViewHolder{
        TextView  nameText;
        TextView  introduction;
        ImageView coverImg;
        View lineView;
        public DetailViewHolder(View view) {
            nameText=view.findViewById(R.id.textview_item_recent_allocation);
            introduction=view.findViewById(R.id.textview_item_my_underway_course);
            coverImg=view.findViewById(R.id.textview_item_my_complete_study);
            lineView=view.findViewById(R.id.textview_item_my_no_study_course);
        }
    }
}
