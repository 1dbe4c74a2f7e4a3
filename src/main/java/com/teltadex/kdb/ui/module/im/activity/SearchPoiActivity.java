/*
 * Lets the user search for places by keyword within the current city and returns the chosen place
 * to the caller. An Enter key press or onTextChanged trims the input and calls getPoiByPoiSearch.
 * If no location is cached yet, it first gets a fix through LocationUtil, stores it in mLocation,
 * and reuses its city for every later search. Results from CarLocationUtil replace the contents of
 * searchPoiList and refresh the adapter. Tapping a row returns that BDLocation under "selectedLoc"
 * with RESULT_OK and finishes the activity.
 */
package com.teltadex.kdb.ui.module.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.poi.PoiResult;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.ui.module.im.adapter.SearchPoiAdapter;
import com.teltadex.kdb.utils.CarLocationUtil;
import com.teltadex.kdb.utils.LocationUtil;
import com.teltadex.kdb.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 地图选址：按关键字搜索地点，并返回选中的位置
 */
public class SearchPoiActivity extends FrameActivity implements AdapterView.OnItemClickListener {
    /**
     * Read by the key listener and the search callbacks; onGetSucceed drops results when this is
     * null.
     */
    EditText etSearchContext;

    ListView listSearch;
    /**
     * Stays null until the first successful search. After that the same list object backs the
     * adapter and is only cleared and refilled, never reassigned.
     */
    private List<BDLocation> searchPoiList;
    private SearchPoiAdapter mSearchPoiAdapter;
    private View emptyView;
    /**
     * Cached location fix; once it is set, searches skip the location request and use its city
     * directly.
     */
    private BDLocation mLocation;
    private View.OnKeyListener searchKeyListener = new View.OnKeyListener() {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Enter is always consumed, even with blank input, so a blank Enter does nothing. Any
            // other key returns false so the EditText handles it normally.
            if (null != event && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                String keyWord = etSearchContext.getText().toString().trim();
                if (TextUtils.isEmpty(keyWord)) {
                    return true;
                }
                PhoneCompat.hideKeyboard(SearchPoiActivity.this);
                getPoiByPoiSearch(keyWord);
                return true;
            }

            return false;
        }
    };

    @Inject
    LocationUtil mUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_poi);
        ButterKnife.bind(this);

        etSearchContext.setHint("搜索地点");
        etSearchContext.setOnKeyListener(searchKeyListener);
        listSearch.setOnItemClickListener(this);

        // The soft keyboard is forced visible only if the field actually took focus.
        if (etSearchContext.requestFocus()){
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    void back() {
        finish();
    }

    /**
     * Runs the same trim, blank check, keyboard hide and search as the Enter path.
     */
    public void onTextChanged() {
        final String keyWord = etSearchContext.getText().toString().trim();

        if (TextUtils.isEmpty(keyWord)) {
            return;
        }
        PhoneCompat.hideKeyboard(this);
        getPoiByPoiSearch(keyWord);

    }

    /**
     * Does nothing before the first result, because searchPoiList is still null then. Otherwise it
     * empties the list and the text, then refreshes with an empty keyword.
     */
    public void clear() {
        if (null != searchPoiList) {
            searchPoiList.clear();
            etSearchContext.setText("");
            updateCityPoiListAdapter();
        }
    }

    /**
     * The keyword is final so the location callback can still use it. On a successful fix the
     * location is cached, the city search runs, and destroy is called on mUtil. A failed fix only
     * shows a toast, so no search runs.
     */
    public void getPoiByPoiSearch(final String keyword) {
        if (mLocation == null) {
            mUtil.locationCurrentPosition(this);
            mUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
                @Override
                public void onFailed() {
                    toast("定位出错");
                }

                @Override
                public void onShowMapLocationListener(BDLocation bdLocation) {
                    mLocation = bdLocation;
                    getPoiByPoiSearch(keyword, bdLocation.getCity());
                    mUtil.destroy();
                }
            });
        } else {
            getPoiByPoiSearch(keyword, mLocation.getCity());
        }

    }

    /**
     * mCity comes from the cached or freshly obtained BDLocation, so the search is limited to that
     * city.
     */
    private void getPoiByPoiSearch(final String keyword, String mCity) {
        CarLocationUtil.getPoiByPoiSearch(mCity, keyword, 0, new CarLocationUtil.PoiSearchListener() {
            @Override
            public void onGetSucceed(List<BDLocation> list, PoiResult poiResult) {
                // Results are discarded if the field is gone or its text is now blank, for example
                // if the user cleared it while the request was running.
                if (etSearchContext == null) {
                    return;
                }
                if (etSearchContext.getText().toString().trim().length() > 0) {
                    if (null == searchPoiList) {
                        searchPoiList = new ArrayList<>();
                    }
                    searchPoiList.clear();
                    searchPoiList.addAll(list);
                    updateCityPoiListAdapter();
                }
            }

            @Override
            public void onGetFailed() {
                // The empty view is inflated and added to the list's parent only once, then reused
                // on later failures.
                if (null == emptyView) {
                    emptyView = LayoutInflater.from(SearchPoiActivity.this).inflate(R.layout.layout_status_no_content, listSearch, false);
                    ((ViewGroup) listSearch.getParent()).addView(emptyView);
                }
                listSearch.setEmptyView(emptyView);
                toast("抱歉，未能找到结果");
            }
        });
    }

    private void updateCityPoiListAdapter() {
        // The first call creates the adapter over searchPoiList with the current keyword; later
        // calls only pass the new keyword. Both paths then call hideLoaction(true).
        if (null == mSearchPoiAdapter) {
            mSearchPoiAdapter = new SearchPoiAdapter(this, searchPoiList, etSearchContext.getText().toString().trim());
            Log.i("info", "updateCityPoiListAdapter: ==!!++" + searchPoiList.get(0).getAddrStr());
            listSearch.setAdapter(mSearchPoiAdapter);
        } else {
            mSearchPoiAdapter.setKeyWord(etSearchContext.getText().toString().trim());
        }
        mSearchPoiAdapter.hideLoaction(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes searchPoiList directly, which relies on the adapter's rows matching
        // that list one to one.
        BDLocation bdLocation = searchPoiList.get(position);
        Intent intent = new Intent();
        intent.putExtra("selectedLoc", bdLocation);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
