/*
 * Shows a list of teacher levels and highlights the one whose name matches a selected name.
 * setData swaps in the backing list and update changes the selected name; each is followed by
 * notifyDataSetChanged so the rows rebind. getView reuses LevelHolder views. For each row it
 * compares the level name with the selection, ignoring case, and applies one text colour,
 * background colour and indicator visibility to the match and another set to every other row.
 */
package com.galmetra.android.defaults.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmetra.android.defaults.R;
import com.galmetra.android.defaults.app.utils.ResourcesUtils;
import com.galmetra.android.defaults.teacher.constants.TeacherLevelInfo;

import java.util.ArrayList;
import java.util.List;

public class TeacherLevelAdapter extends BaseAdapter {
    private List<TeacherLevelInfo> levelList;
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Starting selection, so the level with this name is highlighted before update is ever called.
     */
    private String selectedLevel="荣誉讲师";
    public TeacherLevelAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        levelList=new ArrayList<>();
    }
    /**
     * getView compares this value with getLevelName().
     */
    public void update(String levelName) {
        this.selectedLevel = levelName;
        notifyDataSetChanged();
    }
    /**
     * Keeps the given list by reference, with no copy; a null list is counted as zero rows by
     * getCount.
     */
    public void setData(List<TeacherLevelInfo> levelList){
        this.levelList=levelList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return  levelList!=null?levelList.size():0;
    }

    @Override
    public Object getItem(int i) {
        return  levelList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so an id refers to a different level after setData
        // replaces the list.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        LevelHolder mHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.tmc_course_summary, null);
            mHolder = new LevelHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (LevelHolder) convertView.getTag();
        }
        mHolder.levelText.setText(levelList.get(i).getLevelName());
        // A null selection matches no row, and a row with a null name never matches. Otherwise
        // case is ignored, so a selection of abc highlights a level named ABC.
        if(null != selectedLevel && selectedLevel.equalsIgnoreCase(levelList.get(i).getLevelName())){
            mHolder.levelText.setTextColor(ResourcesUtils.getColor(R.color.line_gray));
            mHolder.statusView.setVisibility(View.VISIBLE);
            mHolder.relativeLayout.setBackgroundColor(ResourcesUtils.getColor(R.color.zhihu_album_popup_bg));
        }else{
            // Both branches set all three properties, so a recycled row that was highlighted is
            // fully reset when it is bound to another level.
            mHolder.levelText.setTextColor(ResourcesUtils.getColor(R.color.themeColor_pressed));
            mHolder.statusView.setVisibility(View.GONE);
            mHolder.relativeLayout.setBackgroundColor(ResourcesUtils.getColor(R.color.design_bottom_navigation_shadow_color));
        }
        return   convertView;
    }
    /**
     * Caches the label, the selection indicator and the background layout found once per inflated
     * row.
     */
    public class LevelHolder{
        private TextView levelText;
        private View statusView;
        private RelativeLayout relativeLayout;

        public LevelHolder(View view) {
            levelText=view.findViewById(R.id.link_change_img);
            statusView=view.findViewById(R.id.link_connection);
            relativeLayout=view.findViewById(R.id.link_change);
        }
    }
}
