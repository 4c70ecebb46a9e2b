/*
 * Paged list adapter. updateData runs the subclass's loadData on a new thread and hands the page
 * to a main-thread handler. The handler replaces or extends the rows, sets the list's idle or end
 * state and refreshes the list. Each request is tagged with the reload count, so results from
 * before the latest reload are dropped.
 */
package com.galmetra.android.mc.comp.listview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表适配器：在后台线程加载一页数据，在主线程刷新列表
 */
public abstract class BaseListViewAdapter<T> extends BaseAdapter {

    protected TbcListView listView;

    protected List<T> itemList = new ArrayList<>();

    /** 最近一次加载到的页，下一页的页码由它而来 */
    private Page<T> currentPage;

    /** 已发起的重新加载次数，较早的加载结果晚到时丢弃 */
    private int reloadCount;

    /**
     * what 1: the page replaces the rows; 0: its rows are appended. A null page adds no rows.
     */
    private final Handler loadDataHandler = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            // Stale result. A reload raises the count, and next-page loads carry the count that
            // was current when they began, so a pending next page is also dropped once a reload
            // starts.
            if (msg.arg1 != reloadCount) {
                return;
            }
            Page<T> page = (Page<T>) msg.obj;
            if (msg.what == 1) {
                itemList.clear();
            }
            // currentPage moves only when rows arrive, so a null page leaves the next page number
            // unchanged.
            if (page != null && page.getRows() != null) {
                currentPage = page;
                itemList.addAll(page.getRows());
            }
            // Example: with total 25, the list holds 20 after page 2, so IDLE allows another load;
            // page 3 brings the count to 25 and the state becomes END. A null page gives END.
            listView.updateState(page != null && itemList.size() < page.getTotal()
                    ? TbcListView.State.IDLE : TbcListView.State.END);
            notifyDataSetChanged();
            updateMainView(msg);
        }
    };

    public BaseListViewAdapter(TbcListView listView) {
        this.listView = listView;
    }

    public void updateData(final boolean isReloadData) {
        listView.updateState(TbcListView.State.LOADING);
        final int reload = isReloadData ? ++reloadCount : reloadCount;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.arg1 = reload;
                // loadData runs on this background thread, so it must not touch views. If it
                // throws, no message is sent and the list stays in LOADING.
                msg.obj = loadData(getPage(isReloadData));
                msg.what = isReloadData ? 1 : 0;
                loadDataHandler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * 重新加载时为第一页，否则为上次加载页的下一页
     */
    public Page<T> getPage(boolean isReloadData) {
        Page<T> page = new Page<>();
        if (!isReloadData && currentPage != null) {
            page.setPageNo(currentPage.getPageNo() + 1);
        }
        return page;
    }

    /**
     * Any message posted here must carry an arg1 equal to the current reload count, or the handler
     * ignores it.
     */
    public Handler getLoadDataHandler() {
        return loadDataHandler;
    }

    public abstract Page<T> loadData(Page<T> page);

    protected abstract View getItemView(int position, View convertView, ViewGroup parent);

    protected abstract void updateMainView(Message msg);

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }
}
