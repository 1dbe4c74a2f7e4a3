// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by any registry: a PoiDetailSearchResult;
// the stand-in never produces one with content.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {

    public PoiDetailSearchResult() {
    }

    public PoiDetailSearchResult(ERRORNO error) {
        super(error);
    }
}
