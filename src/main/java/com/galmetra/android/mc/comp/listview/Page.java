/*
 * Pagination state that is sent as a query object and filled in by the server. pageNo starts at 1
 * and pageSize at 10, while total and rows come back in the response.
 */
package com.galmetra.android.mc.comp.listview;

import java.util.List;

/**
 * 分页数据：请求时携带页码、每页条数和排序字段，返回时带回总条数和本页数据
 */
public class Page<T> {

    private int pageNo = 1;

    private int pageSize = 10;

    /**
     * There is no setter, so only response parsing fills this; BaseListViewAdapter compares its
     * row count with it to detect the last page.
     */
    private int total;

    private String sortName;

    private List<T> rows;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }
}
