// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry: a PoiIndoorResult;
// the stand-in never produces one with content.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {

    public PoiIndoorResult() {
    }

    public PoiIndoorResult(ERRORNO error) {
        super(error);
    }
}
