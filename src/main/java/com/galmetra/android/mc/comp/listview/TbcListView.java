/*
 * ListView that works with BaseListViewAdapter. The adapter moves the list between IDLE, LOADING
 * and END, and the footer shows only while LOADING. Scrolling to the bottom while IDLE asks the
 * adapter for the next page.
 */
package com.galmetra.android.mc.comp.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 分页列表：加载时显示底部加载视图，滚动到底部时加载下一页
 */
public class TbcListView extends ListView implements AbsListView.OnScrollListener {

    public enum State {
        /** 还有下一页 */
        IDLE,
        /**
         * A request is in flight: the footer is shown and scrolling starts no further loads.
         */
        LOADING,
        /** 没有更多数据 */
        END
    }

    public TextView footerView;

    private State state = State.IDLE;

    public TbcListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footerView = new TextView(context);
        footerView.setText("加载中…");
        setOnScrollListener(this);
    }

    public void updateState(State state) {
        this.state = state;
        if (state == State.LOADING) {
            if (getFooterViewsCount() == 0) {
                // The count check stops the footer from being added twice; the footer cannot be
                // selected.
                addFooterView(footerView, null, false);
            }
        } else if (getFooterViewsCount() > 0) {
            removeFooterView(footerView);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Loads only in IDLE, with rows present and the last row visible. Example: first 15,
        // visible 5 and total 20 triggers a load; total 21 does not.
        if (state != State.IDLE || totalItemCount == 0 || firstVisibleItem + visibleItemCount < totalItemCount) {
            return;
        }
        ListAdapter adapter = getAdapter();
        // Once a footer has been added, ListView wraps the adapter, so it is unwrapped before the
        // type check.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        // updateData switches the state to LOADING at once, so later scroll callbacks return
        // early.
        if (adapter instanceof BaseListViewAdapter) {
            ((BaseListViewAdapter<?>) adapter).updateData(false);
        }
    }
}
