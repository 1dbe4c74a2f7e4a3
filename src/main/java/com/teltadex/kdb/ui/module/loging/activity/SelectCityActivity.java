/*
 * Lets the user pick a city from an alphabetical list with a letter sidebar, then returns or acts
 * on the choice. Two intent factories start the screen with either a current city model or a flag.
 * onCreate wires the RecyclerView to the injected adapter and the sidebar to a scroll listener and
 * a floating letter label. It also forwards each city the adapter publishes to the presenter's
 * refreshServiceArea. The SelectCityContract.View callbacks fill the adapter, finish with the
 * chosen city as the result, or open the main screen and close this one.
 */
package com.teltadex.kdb.ui.module.loging.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.CityListModel;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.im.session.SideBar;
import com.teltadex.kdb.ui.module.loging.adapter.SeletcCityAdapter;
import com.teltadex.kdb.ui.module.loging.model.SelectCityModel;
import com.teltadex.kdb.ui.module.loging.presenter.SelectCityContract;
import com.teltadex.kdb.ui.module.loging.presenter.SelectCityPresenter;

import java.util.List;

import javax.inject.Inject;

public class SelectCityActivity extends FrameActivity implements SelectCityContract.View{


    public static final String INTENT_PARAMS_CITY_MODEL = "INTENT_PARAMS_CITY_MODEL";
    public static final String INTENT_PARAMS_NEED_LOGING = "INTENT_PARAMS_NEED_LOGING";

    @Inject
    @Presenter
    SelectCityPresenter mPresenter;

    @Inject
    SeletcCityAdapter mSeletcCityAdapter;

    @BindView(R.id.sidrbar)
    SideBar mSidrbar;

    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_floater)
    TextView mTvFloater;

    /**
     * Puts only the city model extra, so INTENT_PARAMS_NEED_LOGING is absent from intents built
     * here; the other overload does the reverse.
     */
    public static Intent nivagateToSelectCityActivity(Context context, CityListModel cityModel){
        Intent intent = new Intent(context,SelectCityActivity.class);
        intent.putExtra(INTENT_PARAMS_CITY_MODEL,cityModel);
        return intent;
    }

    public static Intent nivagateToSelectCityActivity(Context context, boolean needLoging){
        Intent intent = new Intent(context,SelectCityActivity.class);
        intent.putExtra(INTENT_PARAMS_NEED_LOGING,needLoging);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mRecyclerView, mSidrbar and mTvFloater are used right below, so this layout must contain
        // the R.id.recycle, R.id.sidrbar and R.id.tv_floater views.
        setContentView(R.layout.activity_select_city);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mSeletcCityAdapter);
        mSidrbar.setOnTouchingLetterChangedListener(letterChangedListener);
        mSidrbar.setTextView(mTvFloater);

        // Each SelectCityModel the adapter's subject emits is passed straight to the presenter's
        // refreshServiceArea; the activity does not look at the choice itself.
        mSeletcCityAdapter.getPublishSubject().subscribe(selectCityModel -> mPresenter.refreshServiceArea(selectCityModel));
    }

    @Override
    public void showCityData(List<SelectCityModel> letterList, CityListModel cityModel) {
        mSeletcCityAdapter.setData(letterList,cityModel);
    }

    @Override
    public void setResultData(CityListModel cityModel) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_PARAMS_CITY_MODEL,cityModel);
        // The result carries the city under the same key the first factory uses for input, so a
        // caller reads it back with INTENT_PARAMS_CITY_MODEL.
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void navigateToMainActivityActivity() {
        startActivity(MainActivity.navigateToMainActivity(this));
        finish();
    }

    SideBar.OnTouchingLetterChangedListener letterChangedListener = new SideBar.OnTouchingLetterChangedListener() {
        @Override
        public void onTouchingLetterChanged(String s) {
            // The "热" label is pinned to the top row, position 0. Any other label is looked up by
            // its first character only, so "B" asks the adapter for the section of 'B'.
            int position = "热".equals(s) ? 0 : mSeletcCityAdapter.getPositionForSection((s.charAt(0)));
            // A result of -1 skips the scroll, which leaves the list where it was for a letter the
            // adapter gives no position for.
            if (position != -1) {
                mRecyclerView.smoothScrollToPosition(position);
            }
        }
    };


}
