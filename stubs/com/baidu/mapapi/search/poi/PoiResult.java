// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry: the points of
// interest a search found.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {

    private List<PoiInfo> mPois;
    private int mCurrentPageNum;
    private int mTotalPageNum;
    private int mCurrentPageCapacity;
    private int mTotalPoiNum;

    public PoiResult() {
    }

    public PoiResult(ERRORNO error) {
        super(error);
    }

    PoiResult(List<PoiInfo> page, int pageNum, int pageCapacity, int total) {
        mPois = page;
        mCurrentPageNum = pageNum;
        mCurrentPageCapacity = pageCapacity;
        mTotalPoiNum = total;
        mTotalPageNum = pageCapacity <= 0 ? 1 : (total + pageCapacity - 1) / pageCapacity;
    }

    public List<PoiInfo> getAllPoi() {
        return mPois;
    }

    public int getCurrentPageNum() {
        return mCurrentPageNum;
    }

    public int getTotalPageNum() {
        return mTotalPageNum;
    }

    public int getCurrentPageCapacity() {
        return mCurrentPageCapacity;
    }

    public int getTotalPoiNum() {
        return mTotalPoiNum;
    }
}
