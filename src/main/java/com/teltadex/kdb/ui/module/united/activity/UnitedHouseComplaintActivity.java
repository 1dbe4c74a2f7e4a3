/*
 * Lets the user complain about a house listing by choosing reason tags from a two-column grid,
 * typing text, or both, and sends the result through HouseRepository.submitComplaint. The
 * HouseDetailModel in the launch intent provides the tag list, and it also provides the case type
 * and union id sent with the complaint. Two sources keep the commit button's enabled state up to
 * date: the adapter's click subject and the text watcher. commit() then checks again for empty
 * input, this time after trimming. On success the activity returns RESULT_OK with a refresh flag
 * and finishes.
 */
package com.teltadex.kdb.ui.module.united.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.body.ComplaintReasonForShareSaleBody;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.house.widget.RecyclerViewSpacesItemDecoration;
import com.teltadex.kdb.ui.module.united.adapter.UnitedHouseComplaintAdapter;
import com.teltadex.kdb.ui.widget.LimitEditView;
import com.teltadex.kdb.utils.PhoneCompat;

import java.util.HashMap;

import javax.inject.Inject;

public class UnitedHouseComplaintActivity extends FrameActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.edit_content)
    LimitEditView mEditContent;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.view_space)
    View mViewSpace;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @Inject
    UnitedHouseComplaintAdapter adapter;
    @Inject
    HouseRepository houseRepository;
    private HouseDetailModel mHouseDetailModel;
    public static final String INTENT_PARAMS_LIST_HOUSE_DETAIL_MODEL = "intent_params_list_house_detail_model";

    /**
     * onCreate reads this extra back under the same key with getParcelableExtra, so the model is
     * passed as a Parcelable.
     */
    public static Intent navigateToUnitedHouseComplaintActivity(Context context, HouseDetailModel houseDetailModel) {
        Intent intent = new Intent(context, UnitedHouseComplaintActivity.class);
        intent.putExtra(INTENT_PARAMS_LIST_HOUSE_DETAIL_MODEL, houseDetailModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_united_house_complaint);
        // The views are used right after setContentView, so they must already be bound at that
        // point. The injected adapter must likewise be set before this line.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(adapter);
        // A tag click enables commit when the selection text or the typed text is non-empty.
        adapter.getOnClickSubject().subscribe(s -> {
            mBtnCommit.setEnabled(!TextUtils.isEmpty(s) || !TextUtils.isEmpty(mEditContent.getText().toString()));
        });
        // The map goes to RecyclerViewSpacesItemDecoration; only the bottom_decoration entry is
        // filled in here.
        HashMap<String, Integer> spaceValues = new HashMap<>();
        spaceValues.put("bottom_decoration", PhoneCompat.px2dp(this, 17.0f));
        mRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceValues));
        Intent intent = getIntent();
        if (null != intent) {
            // The model's complaint copies become the adapter's tag list. commit() later reads the
            // same house info for the case type and union id.
            mHouseDetailModel = intent.getParcelableExtra(INTENT_PARAMS_LIST_HOUSE_DETAIL_MODEL);
            adapter.setReasons(mHouseDetailModel.getHouseInfoModel().getComplaintCopies());
        }
        // Posting the scroll delays it until after layout, when the scroll range is known, so the
        // screen opens at the top.
        scrollView.post(() -> {
            scrollView.fullScroll(View.FOCUS_UP);
        });
        mEditContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // Root height minus the bottom of the visible frame is the height hidden at the
                // bottom of the window, for example by a soft keyboard. For example, a root of
                // 1920 with a visible bottom of 1100 gives 820, so the view scrolls to its end.
                // With nothing covering the window, 1920 minus 1920 is 0 and the view scrolls back
                // to the top. This check runs on every layout pass.
                int heightDiff = getWindow().getDecorView().getRootView().getHeight() - rect.bottom;
                if (heightDiff > 0) {
                    scrollView.post(() -> {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    });
                } else {
                    scrollView.post(() -> {
                        scrollView.fullScroll(View.FOCUS_UP);
                    });
                }
            }
        });
    }

    @OnTextChanged(value = R.id.edit_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onHouseOwnerPledgeFilter(CharSequence s) {
        // Commit is disabled only when no tag text is selected and the field is empty. Whitespace
        // alone counts as text here, even though commit() trims it away.
        if (TextUtils.isEmpty(adapter.getSelectioText()) && s.length() <= 0) {
            mBtnCommit.setEnabled(false);
        } else {
            mBtnCommit.setEnabled(true);
        }
    }

    @OnClick(R.id.btn_commit)
    void commit() {
        ComplaintReasonForShareSaleBody entity = new ComplaintReasonForShareSaleBody();
        entity.setComplaintTags(adapter.getSelectioText());
        entity.setComplaintOther(mEditContent.getText().toString());
        // Null becomes an empty string, so the trim() calls below cannot throw.
        String other = entity.getComplaintOther() == null ? "" : entity.getComplaintOther();
        String tag = entity.getComplaintTags() == null ? "" : entity.getComplaintTags();
        // For example, with no tag and text of two spaces, both sides trim to empty, so the
        // empty-submit toast appears and nothing is sent.
        if (TextUtils.isEmpty(other.trim()) && TextUtils.isEmpty(tag.trim())) {
            toast(getApplicationContext().getResources().getString(R.string.tips_complaint_submit_empty));
            return;
        }
        if (null != mHouseDetailModel && null != mHouseDetailModel.getHouseInfoModel()) {
            // Appending "" turns the case type into a string, so 3 becomes "3". Without house
            // info, the case type and union id stay unset.
            entity.setCaseType(mHouseDetailModel.getHouseInfoModel().getCaseType() + "");
            entity.setUnionId(mHouseDetailModel.getHouseInfoModel().getUnionId());
        }
        houseRepository.submitComplaint(entity)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The progress bar shown here is dismissed in both onSuccess and onError.
                        showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        dismissProgressBar();
                        toast(getApplicationContext().getResources().getString(R.string.tips_complaint_submit_success));
                        // The caller receives RESULT_OK with intent_params_is_refresh_detail set
                        // to true, and then finish() closes the screen.
                        setResult(RESULT_OK, new Intent().putExtra("intent_params_is_refresh_detail", true));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

}
