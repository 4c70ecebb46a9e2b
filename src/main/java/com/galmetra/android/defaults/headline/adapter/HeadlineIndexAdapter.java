/*
 * Supplies pages of daily headlines to a TbcListView and renders each headline as a row with a
 * cover, a title, HTML-formatted content and a divider. The base adapter calls loadData to fetch a
 * page and getItemView for each row. getItemView inflates a row only when no recycled view is
 * given, and keeps a holder in the view's tag so later binds skip the id lookups. The fragment
 * passed in supplies the inflater's context and is also handed to the image loader.
 */
package com.galmetra.android.defaults.headline.adapter;

import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galmetra.android.defaults.R;
import com.galmetra.android.defaults.app.core.customNet.util.CustomServiceManager;
import com.galmetra.android.defaults.app.utils.ImageLoader;
import com.galmetra.android.defaults.app.utils.LogUtil;
import com.galmetra.android.defaults.headline.api.HeadlineService;
import com.galmetra.android.defaults.headline.domain.DailyHeadline;
import com.galmetra.android.mc.comp.listview.BaseListViewAdapter;
import com.galmetra.android.mc.comp.listview.Page;
import com.galmetra.android.mc.comp.listview.TbcListView;

/**
 * 资讯首页列表适配器
 */
public class HeadlineIndexAdapter extends BaseListViewAdapter<DailyHeadline> {
    private LayoutInflater mLayoutInflater;
    private Fragment fragment;

    public HeadlineIndexAdapter(TbcListView listView, Fragment fragment) {
        super(listView);
        // LayoutInflater.from needs a non-null context, so the adapter must be built while the
        // fragment is attached.
        mLayoutInflater = LayoutInflater.from(fragment.getContext());
        this.fragment = fragment;
    }

    @Override
    public Page<DailyHeadline> loadData(Page<DailyHeadline> page) {
        // Rows and sort name are cleared before sending, so the request carries only paging
        // fields, with the page size fixed at 10.
        page.setRows(null);
        page.setPageSize(10);
        page.setSortName(null);
        try {
            // The page is replaced by the response body, so a null body makes the method return
            // null. If the call throws, the original page is returned with its rows cleared.
            page = CustomServiceManager.getCallService(HeadlineService.class)
                    .listContentsForTTP(page).execute().body();
        } catch (Exception e) {
            LogUtil.error("获取资讯接口列表失败，接口为：listContentsForTTP", e);
        }
        return page;
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        HeadlineIndexHolder holder;
        View headlineView;
        if (convertView == null) {
            headlineView = mLayoutInflater.inflate(R.layout.headline_news_fragment, null);
            holder = initViewHolder(headlineView);
            headlineView.setTag(holder);
        } else {
            headlineView = convertView;
            // A recycled view carries the holder set when it was inflated, because this method is
            // where this adapter creates its row views.
            holder = (HeadlineIndexHolder) headlineView.getTag();
        }
        bindViewHolder(itemList.get(position), holder, position);
        return headlineView;
    }

    public class HeadlineIndexHolder {
        //封面
        ImageView coverImg;
        //题目
        TextView titleText;
        //内容
        TextView contentText;
        //间隔线
        View lineView;
        //类目名称容器
        LinearLayout linearLayout;
    }

    private HeadlineIndexHolder initViewHolder(View view) {
        HeadlineIndexHolder holder = new HeadlineIndexHolder();
        holder.coverImg = view.findViewById(R.id.headline_news_listview);
        holder.titleText = view.findViewById(R.id.hierarchy);
        holder.contentText = view.findViewById(R.id.headline_news_item_title_tv);
        holder.lineView = view.findViewById(R.id.headline_webview_title_tv);
        holder.linearLayout = view.findViewById(R.id.headline_index_category_item_name);
        return holder;
    }

    /**
     * holder数据绑定
     */
    private void bindViewHolder(DailyHeadline dailyHeadline, HeadlineIndexHolder holder, int position) {
        ImageLoader.setImageView(holder.coverImg, dailyHeadline.getCoverUrl(),
                R.drawable.headline_top_icon, fragment);
        holder.titleText.setText(dailyHeadline.getTitle());
        // Content is parsed as HTML, so tags in it render as styling instead of appearing as text.
        holder.contentText.setText(Html.fromHtml(dailyHeadline.getContent()));
        // 最后一个条资讯的时候，下面间隔线隐藏
        if (position == itemList.size() - 1) {
            // With 5 items, only position 4 hides the divider. Every other row sets VISIBLE again,
            // because a recycled view may have been hidden earlier.
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void updateMainView(Message msg) {

    }
}
