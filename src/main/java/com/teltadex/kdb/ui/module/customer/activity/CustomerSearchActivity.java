/*
 * Runs the customer search screen, where the user types a phone number or a name, or picks an
 * earlier search, and the chosen type and key go back to the calling screen as the result.
 * onCreate reads a default key from the intent, loads the local history through the presenter and
 * installs a text watcher. The watcher keeps the history list, the tip row and the search label in
 * step with the text. Each choice goes through the presenter's saveToLocalAndSetResult.
 * setResult(String, String) implements the view callback that returns RESULT_OK with the two
 * values and finishes the activity.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.customer.adapter.CustomerSearchHisAdapter;
import com.teltadex.kdb.ui.module.customer.model.anotation.SearchType;
import com.teltadex.kdb.ui.module.customer.model.entity.CusSearchHistoryModel;
import com.teltadex.kdb.ui.module.customer.presenter.CustomerSearchContract;
import com.teltadex.kdb.ui.module.customer.presenter.CustomerSearchPresenter;
import com.teltadex.kdb.ui.widget.ClearEditText;
import com.teltadex.kdb.utils.DefaultTextWatcher;
import com.teltadex.kdb.utils.PhoneNumberUtil;

import java.util.List;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class CustomerSearchActivity extends FrameActivity implements CustomerSearchContract.View {

    /**
     * Extra keys written by navigateToSearchCustomer and read back in onCreate.
     */
    private static final String INTENT_PARM_SEARCH_VALUE = "INTENT_PARM_SEARCH_VALUE";
    private static final String INTENT_PARM_SEARCH_TYPE = "INTENT_PARM_SEARCH_TYPE";

    /**
     * Set through injectMPresenter in CustomerSearchActivity_MembersInjector. onCreate calls it
     * directly, so it must be set before onCreate runs.
     */
    @Presenter
    @Inject
    CustomerSearchPresenter mPresenter;

    @BindView(R.id.title_bar_left_button)
    ImageView titleBarLeftButton;
    @BindView(R.id.title_bar_right_button)
    TextView titleBarRightButton;
    @BindView(R.id.edit_search_builds)
    ClearEditText editSearchBuilds;
    @BindView(R.id.img_search)
    ImageView imgSearch;

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.tv_clear_history)
    TextView tvClearHistory;
    @BindView(R.id.rv_search_history)
    RecyclerView rvSearchHistory;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @BindView(R.id.ll_tip_to_search)
    View llTipToSearch;

    /**
     * Matches strings made only of digits, and also the empty string. For example, "138" matches,
     * "13a" does not, and "" matches.
     */
    private static final String REGEX_ONLY_NUMBER_SIMPLE = "^\\d*$";

    private CustomerSearchHisAdapter searchHisAdapter;

    /**
     * Only packs the two values into an intent. Since this screen reports back through setResult,
     * the caller needs to start it for a result to read the chosen type and key.
     */
    public static Intent navigateToSearchCustomer(@Nonnull Context activity, String defKey,
                                                  String searchtype) {
        Intent intent = new Intent(activity, CustomerSearchActivity.class);
        intent.putExtra(INTENT_PARM_SEARCH_VALUE, defKey);
        intent.putExtra(INTENT_PARM_SEARCH_TYPE, searchtype);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_search);
        ButterKnife.bind(this);
        // Null when the caller sent no default key. A null passed to setText below gives an empty
        // box.
        String defKey = getIntent().getStringExtra(INTENT_PARM_SEARCH_VALUE);
        getIntent().getStringExtra(INTENT_PARM_SEARCH_TYPE);
        searchHisAdapter = new CustomerSearchHisAdapter();
        rvSearchHistory.setLayoutManager(new LinearLayoutManager(this));
        rvSearchHistory.setAdapter(searchHisAdapter);

        List<CusSearchHistoryModel> searchHistoryList = mPresenter.getSearchHistoryList();

        searchHisAdapter.setData(searchHistoryList);

        // Tapping a history entry saves and returns that entry's stored type and value directly,
        // without the phone check used by the tip row.
        searchHisAdapter.getItemClickSubject()
                .subscribe(cusSearchHistoryModel -> mPresenter.saveToLocalAndSetResult(searchHisAdapter.getDatas(), cusSearchHistoryModel.getSearchType(),
                        cusSearchHistoryModel.getSearchValue()));

        editSearchBuilds.setShowClearWhenHasText(true);
        // Clearing the text with the clear button brings the history list back and hides the tip
        // row.
        editSearchBuilds.setOnTextClearListener(this::showSearchHis);

        editSearchBuilds.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {

                // History shows only for an empty box with at least one entry, and the tip row
                // shows only for non-empty text. For example, typing "a" with three entries hides
                // the history and shows the tip.
                llSearchHistory.setVisibility(editable.length() <= 0 && searchHisAdapter.getItemCount() != 0 ? View.VISIBLE : View.GONE);

                llTipToSearch.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);

                // Picks the label from the text: "138" gives the phone label and "Li" gives the
                // name label.
                if (Pattern.matches(REGEX_ONLY_NUMBER_SIMPLE, editable)) {
                    tvSearchType.setText(String.format("搜索%s为：", "电话"));
                } else {
                    tvSearchType.setText(String.format("搜索%s为：", "姓名"));
                }

                tvPhone.setText(editable);
            }
        });

        // Sets the state for an empty box first. The setText after it fires the watcher, which
        // recomputes both rows and the label for defKey.
        showSearchHis();

        editSearchBuilds.setText(defKey);
    }

    @Override
    public void showSearchHis() {
        // Hides the tip row whatever the current text is, then shows the history only if it has
        // entries.
        llTipToSearch.setVisibility(View.GONE);
        llSearchHistory.setVisibility(searchHisAdapter.getItemCount() != 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.ll_tip_to_search,
            R.id.title_bar_left_button,
            R.id.title_bar_right_button,
            R.id.tv_clear_history})
    public void onViewClicked(View view) {
        // Read once, before the switch, and shared by every case that saves a result.
        String searchKey = editSearchBuilds.getText().toString();
        switch (view.getId()) {
            case R.id.tv_clear_history:
                // Clears the stored history, then the adapter, then recomputes visibility so the
                // now-empty list is hidden.
                mPresenter.clearSearchHisToLocal();
                searchHisAdapter.clearHis();
                showSearchHis();
                break;
            case R.id.ll_tip_to_search:
                // Digits that fail checkPhone stop here, and empty text also goes through this check.
                String searchType = Pattern.matches(REGEX_ONLY_NUMBER_SIMPLE, editSearchBuilds.getText().toString()) ? SearchType.SEARCH_TYPE_PHONE : SearchType.SEARCH_TYPE_NAME;
                if (searchType == SearchType.SEARCH_TYPE_PHONE && !PhoneNumberUtil.checkPhone(searchKey)) {
                        toast("请输入完整的手机号码");
                    return;
                }
                mPresenter.saveToLocalAndSetResult(searchHisAdapter.getDatas(), searchType, searchKey);
                break;
            case R.id.title_bar_left_button:
                // The back button finishes with RESULT_CANCELED and no data.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.title_bar_right_button:
                // Passes the literal type "2" rather than deriving one from the text, and skips
                // the phone check.
                mPresenter.saveToLocalAndSetResult(searchHisAdapter.getDatas(), "2", searchKey);
                break;
            default:
                break;
        }
    }

    @Override
    public void setResult(String searchType, String searchKey) {
        // The caller reads the result under the SearchType.SEARCH_TYPE and SearchType.SEARCH_KEY
        // keys. finish runs right after, so the result is delivered as the screen closes.
        Intent intent = new Intent();
        intent.putExtra(SearchType.SEARCH_TYPE, searchType);
        intent.putExtra(SearchType.SEARCH_KEY, searchKey);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
