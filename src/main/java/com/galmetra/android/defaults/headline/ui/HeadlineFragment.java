/*
 * Hosts the daily headline list. It inflates the layout, attaches a HeadlineIndexAdapter to the
 * TbcListView and starts the first load. It then opens the headline index screen from the crown
 * icon and a headline's detail screen from a tapped row. Views are looked up in onViewCreated from
 * mFragmentView, which onCreateView stores, so the two callbacks must run in that order.
 */
package com.galmetra.android.defaults.headline.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.galmetra.android.defaults.R;
import com.galmetra.android.defaults.app.business.base.BaseAppFragment;
import com.galmetra.android.defaults.app.utils.ActivityUtils;
import com.galmetra.android.defaults.headline.adapter.HeadlineIndexAdapter;
import com.galmetra.android.defaults.headline.domain.DailyHeadline;
import com.galmetra.android.defaults.headline.util.HeadlineUtil;
import com.galmetra.android.mc.comp.listview.TbcListView;

/**
 * Description：每日头条类目首页
 */
public class HeadlineFragment extends BaseAppFragment {

    /**
     * 皇冠
     */
    private ImageView headBtn;
    private View mFragmentView;
    private HeadlineIndexAdapter adapter;
    private TbcListView listView;

    /**
     * Kept public and empty because the platform re-creates fragments through the no-argument
     * constructor.
     */
    public HeadlineFragment() {
    }

    public static HeadlineFragment newInstance() {
        return new HeadlineFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mFragmentView = inflater.inflate(R.layout.headline_webview, container, false);
        return mFragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        headBtn = mFragmentView.findViewById(R.id.home_active_imperial_crown);
        listView = mFragmentView.findViewById(R.id.headline_news_item_scan_tv);

        adapter = new HeadlineIndexAdapter(listView, this);
        listView.setAdapter(adapter);
        // Starts loading as soon as the adapter is attached, passing true to mark it as a reload.
        adapter.updateData(true);

        // 头部皇冠点击事件
        headBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(mFragmentView.getContext(), HeadlineIndexActivity.class);
            }
        });

        // 条目点击事件，跳转到详情页面
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped row's headline supplies the content id and title that the detail
                // screen is opened with.
                DailyHeadline dailyHeadline = (DailyHeadline) adapterView.getItemAtPosition(i);
                HeadlineUtil.navigateToHeadlineDetail(dailyHeadline.getContentId(), dailyHeadline.getTitle(),
                        mFragmentView.getContext());
            }
        });
    }
}
