/*
 * Shows a team's members in a searchable list with an alphabetical side bar, driven by a presenter
 * that pushes data and UI changes through the view methods. Typing re-filters the list through the
 * presenter. Scrolling highlights the current letter on the side bar, and touching a letter
 * scrolls the list to that section. The screen finishes with one of three results: the checked
 * members, a single model for selecting everyone, or a flag saying the team changed.
 */
package com.teltadex.kdb.ui.module.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.im.adapter.IMTeamMemberListAdapter;
import com.teltadex.kdb.ui.module.im.annotation.ImMemberListStatus;
import com.teltadex.kdb.ui.module.im.model.TeamListModel;
import com.teltadex.kdb.ui.module.im.presenter.IMTeamMemberListContract;
import com.teltadex.kdb.ui.module.im.presenter.IMTeamMemberListPresenter;
import com.teltadex.kdb.ui.module.im.session.SideBar;
import com.teltadex.kdb.ui.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class IMTeamMemberListActivity extends FrameActivity implements IMTeamMemberListContract.View {

    /**
     * Extra keys written by teamMemberActivityIntent.
     */
    public static final String INTENT_PARAMS_MEMBER_LIST_TYPE = "intent_params_member_list_type";
    public static final String INTENT_PARAMS_SESSION_ID = "intent_params_session_id";
    public static final String INTENT_PARAMS_TEAM_NAME = "intent_params_team_name";
    /**
     * Result flag set only by changedTeamInfo.
     */
    public static final String REQUEST_RESULT_IS_CHANGED = "request_result_is_changed";

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    @BindView(R.id.tv_floater)
    TextView mTvFloater;

    @BindView(R.id.edit_search)
    ClearEditText mEditSearch;

    @BindView(R.id.textView12)
    TextView mTextView12;

    @BindView(R.id.side_bar)
    SideBar mSidrbar;

    @BindView(R.id.rela_no_data)
    RelativeLayout mRelaNoData;

    @BindView(R.id.liner_delete)
    LinearLayout mLinerDelete;

    @BindView(R.id.tv_peoples)
    TextView mTvPeoples;

    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    @Inject
    IMTeamMemberListAdapter memberListAdapter;

    @Presenter
    @Inject
    IMTeamMemberListPresenter memberListPresenter;

    /**
     * List mode taken from the launch intent; it is 0 when the extra is absent.
     */
    private int type;

    public static Intent teamMemberActivityIntent(Activity context, String sessionID, String name, int type) {
        Intent intent = new Intent(context, IMTeamMemberListActivity.class);
        intent.putExtra(INTENT_PARAMS_SESSION_ID, sessionID);
        intent.putExtra(INTENT_PARAMS_TEAM_NAME, name);
        intent.putExtra(INTENT_PARAMS_MEMBER_LIST_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_member_list);
        // Read before the adapter is configured, because setType needs it.
        type = getIntent().getIntExtra(INTENT_PARAMS_MEMBER_LIST_TYPE, 0);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(memberListAdapter);
        // The listener fields below are field initializers. They are assigned when the activity is
        // constructed, so they are already non-null here.
        memberListAdapter.setItemClickListener(listener);
        memberListAdapter.setType(type);
        mEditSearch.addTextChangedListener(textWatcherListener);
        mRecycleView.addOnScrollListener(scrollListener);
        mSidrbar.setOnTouchingLetterChangedListener(letterChangedListener);
        // The side bar shows the letter being touched in the floater text view.
        mSidrbar.setTextView(mTvFloater);
    }

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        // Keeps the side bar in step with the list. The first visible position is -1 when no row
        // is visible, and an empty section string leaves the current highlight unchanged.
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            if (findFirstVisibleItemPosition != -1) {
                String section = memberListAdapter.getChat(findFirstVisibleItemPosition);
                if (!TextUtils.isEmpty(section)) {
                    mSidrbar.setChoose(section);
                }
            }
        }
    };

    SideBar.OnTouchingLetterChangedListener letterChangedListener = new SideBar.OnTouchingLetterChangedListener() {

        @Override
        public void onTouchingLetterChanged(String s) {
            // Only the first character of the touched label is used, so the side bar must never
            // pass an empty string. A result of -1 means no section starts with that letter, and
            // the list does not move.
            int position = memberListAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                mRecycleView.smoothScrollToPosition(position);
            }
        }
    };

    IMTeamMemberListPresenter.OnItemClickListener listener = new IMTeamMemberListPresenter.OnItemClickListener() {
        @Override
        public void OnItemClick(TeamListModel model, int position) {
            memberListPresenter.itemClicked(model, position);
        }
    };

    /**
     * Only afterTextChanged does work. Each edit sends the full current text, not the change, to
     * the presenter's filter.
     */
    TextWatcher textWatcherListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            memberListPresenter.filterMember(s.toString());
        }
    };


    /**
     * Returns the adapter's checked members under MEMBER_LIST and closes the screen.
     */
    @OnClick(R.id.btn_confirm)
    public void confirm(View view) {
        Intent intent = new Intent();
        intent.putExtra(ImMemberListStatus.MEMBER_LIST, memberListAdapter.getCheckList());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showTeamMemeber(List<TeamListModel> data) {
        memberListAdapter.setMemberData(data);

    }

    @Override
    public void showDialog(TeamListModel Model) {

    }

    @Override
    public void navigateMemeberInfoActivity(String id) {

    }

    @Override
    public void showEmptyr(boolean show) {

        // Returns without doing anything when the layout is not bound, for example after the
        // bindings have been cleared.
        if (mRelaNoData == null) {
            return;
        }
        if (show) {
            mRelaNoData.setVisibility(View.VISIBLE);
        } else {
            mRelaNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBottomView() {
        mLinerDelete.setVisibility(View.VISIBLE);

    }

    @Override
    public void showBottomText(String memberAtRead, String string) {
        mTvPeoples.setText(string);

    }

    @Override
    public void showTitle(String title) {
        setTitle(title);

    }

    /**
     * Tells the caller, through REQUEST_RESULT_IS_CHANGED, that the team info changed and should
     * be reloaded.
     */
    @Override
    public void changedTeamInfo() {
        Intent intent = new Intent();
        intent.putExtra(REQUEST_RESULT_IS_CHANGED, true);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void setMemeberheader(TeamListModel teamListModel) {
        memberListAdapter.setHeaderData(teamListModel);
    }

    @Override
    public void showAitAllMemeber(boolean show) {
        memberListAdapter.setAitAllMember(show);

    }

    /**
     * Wraps the single model in a list under the same MEMBER_LIST key as confirm, so the caller
     * reads both results the same way.
     */
    @Override
    public void aiAllMember(TeamListModel model) {
        ArrayList<TeamListModel> list = new ArrayList<>();
        list.add(model);
        Intent intent = new Intent();
        intent.putExtra(ImMemberListStatus.MEMBER_LIST, list);
        setResult(RESULT_OK, intent);
        this.finish();

    }

    @Override
    public void setShowHeader(boolean show) {

        // Header visibility is decided by the presenter; the adapter only applies it.
        memberListAdapter.showHeader(show);
    }
}
