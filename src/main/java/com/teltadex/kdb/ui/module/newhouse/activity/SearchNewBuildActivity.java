/*
 * Lets the user search buildings by name and returns either a picked building or the typed keyword
 * to the calling screen. Keystrokes in the search field go through textChangeSubject and are
 * debounced. Each debounced value then either resets the presenter's search or sets its name
 * filter and refreshes; pull-to-refresh and load-more also go to the presenter. The
 * ChooseBuildContract.View methods fill the adapter and switch the status layout. Tapping a list
 * row or the confirm view ends the activity with RESULT_OK and both extras set, one of them null.
 */
package com.teltadex.kdb.ui.module.newhouse.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.ChooseBuildItemModel;
import com.teltadex.kdb.reactivex.DefaultDisposableObserver;
import com.teltadex.kdb.ui.module.newhouse.adapter.NewHouseChooseBuildAdapter;
import com.teltadex.kdb.ui.module.newhouse.presenter.ChooseBuildContract;
import com.teltadex.kdb.ui.module.newhouse.presenter.ChooseBuildPresenter;
import com.teltadex.kdb.ui.widget.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SearchNewBuildActivity extends FrameActivity implements ChooseBuildContract.View {
    @Presenter
    @Inject
    ChooseBuildPresenter presenter;
    /**
     * Result extra keys: the picked ChooseBuildItemModel goes under the first and the typed text
     * under the second; each result sent here sets one of the two to null.
     */
    public static final String INTENT_PARAM_CHOOSE_BUILD_MODEL = "intent_param_choose_build_model";
    public static final String INTENT_PARAM_SEARCH_KEY_WORD = "INTENT_PARAM_SEARCH_KEY_WORD";
    /**
     * Receives every raw text change so the debounce in onCreate can drop intermediate keystrokes.
     */
    PublishSubject<CharSequence> textChangeSubject = PublishSubject.create();
    @Inject
    NewHouseChooseBuildAdapter adapter;
    @BindView(R.id.rcl_show_builds)
    RecyclerView mRecycleShowBuilds;
    @BindView(R.id.edit_search)
    ClearEditText mEditSearch;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    /**
     * Builds a plain intent with no extras; the caller has to start it for a result to receive the
     * extras set in setResult.
     */
    public static Intent navigateToChooseBuildActivity(Context context) {

        return new Intent(context, SearchNewBuildActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_choose_build);
        mRecycleShowBuilds.setLayoutManager(new LinearLayoutManager(this));

        mRecycleShowBuilds.setAdapter(adapter);

        // Both gestures only ask the presenter to reload, and the spinner is ended later through
        // stopRefreshOrLoadMore.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreBuildList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshBuildList();
            }
        });

        // A tapped row returns that model with a null keyword and closes the screen.
        adapter.getOnClickSubject().subscribe(model -> {
            setResult(model, null);

        });

        // Focus and keyboard are requested as soon as the screen is built, so the user can type
        // without tapping the field first.
        showSoftInputFromWindow(this, mEditSearch);
        // Only text that stays unchanged for 300 ms is passed on: typing a, then ab 100 ms later,
        // sends just ab, 300 ms after the last key. debounce emits on a timer thread, so observeOn
        // moves delivery back to the main thread before the presenter is called, and
        // bindToLifecycle ends the subscription with the activity.
        textChangeSubject.debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableObserver<CharSequence>() {
                    @Override
                    public void onNext(CharSequence value) {
                        // An empty or null text calls resetSearch instead of searching for an
                        // empty name.
                        if (TextUtils.isEmpty(value)) {
                            presenter.resetSearch();
                        } else {
                            // The name is set before refreshBuildList so that the reload uses the
                            // new filter.
                            presenter.setBuildName(value.toString());
                            presenter.refreshBuildList();
                        }
                    }
                });

    }

    /**
     * Overloads Activity.setResult with a model and a keyword, and always finishes, so the caller
     * receives the result at once.
     */
    private void setResult(ChooseBuildItemModel buildItemModel, String value) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_PARAM_CHOOSE_BUILD_MODEL, buildItemModel);
        intent.putExtra(INTENT_PARAM_SEARCH_KEY_WORD, value);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnTextChanged(value = R.id.edit_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence text) {
        textChangeSubject.onNext(text);
    }

    @Override
    public void showList(List<ChooseBuildItemModel> buildList) {
        adapter.setList(buildList);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Ends both load-more and refresh, because this method is not told which one is running;
        // it does nothing when the layout field is null.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showErrorView() {
        mLayoutStatus.showNoNetwork();
        // Each call sets a fresh listener on the retry text inside the status layout, replacing
        // the earlier one; tapping it reruns refreshBuildList.
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> {
            presenter.refreshBuildList();
        });
    }


    @OnClick({R.id.img_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_sure:
                // Confirm returns the raw field text, which may be empty, with no model.
                setResult(null, mEditSearch.getText().toString());
                break;
            default:
                break;
        }
    }

    private void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // ALWAYS_VISIBLE asks the window to show the keyboard when it gains focus, which adds to
        // the requestFocus above.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }
}
