// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry: a PoiDetailResult;
// the stand-in never produces one with content.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {

    public PoiDetailResult() {
    }

    public PoiDetailResult(ERRORNO error) {
        super(error);
    }
}
