/*
 * Hosts one of two house-editing fragments, chosen by a mode number, and passes the
 * HouseDetailModel through the launching Intent. start puts the model and the mode into an Intent
 * with a custom action and also records the mode in a static field. onCreate reads the mode back,
 * reuses a fragment restored after recreation or adds a new one, and sets a title for that mode.
 * onClickFinish forwards a close request to whichever fragment was set up.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.ui.module.fafun.fragment.HouseDescribeEditFragment;
import com.teltadex.kdb.ui.module.fafun.fragment.HouseIntroEditFragment;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseEditContract;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseEditPresenter;

import javax.inject.Inject;

public class HouseEditActivity extends FrameActivity implements HouseEditContract.View {

    /**
     * Mode values handled by onCreate. Any other value adds no fragment and leaves the title
     * unchanged.
     */
    public static final int BASEINFO = 0;
    public static final int INTRODUCE = 2;
    private static final String INTENT_ACTION = "com.teltadex.kdb.action.HouseEditActivity";
    private static final String INTENT_PARAMS_HOUSE_MODEL = "HOUSE_MODEL";
    private static final String INTENT_PARAMS_TYPE = "TYPE";
    @Presenter
    @Inject
    HouseEditPresenter presenter;
    /**
     * The mode is also carried in the Intent; this static value is only the fallback when the
     * Intent has no type extra.
     */
    private static int type;
    private HouseIntroEditFragment fragment;
    private HouseDescribeEditFragment introduse;

    /**
     * The Intent names no component, only INTENT_ACTION, so the system resolves it by action.
     */
    public static void start(HouseDetailModel model, Context context, int type) {
        Intent intent = new Intent();
        intent.setAction(INTENT_ACTION);
        intent.putExtra(INTENT_PARAMS_HOUSE_MODEL, model);
        HouseEditActivity.type = type;
        intent.putExtra(INTENT_PARAMS_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBackIcon = true;
        setContentView(R.layout.activity_house_edit);
        HouseDetailModel model = getIntent().getParcelableExtra(INTENT_PARAMS_HOUSE_MODEL);
        // Example: start(model, ctx, 2) stores 2 both in the extra and in the static field, so
        // onCreate picks INTRODUCE either way.
        type = getIntent().getIntExtra(INTENT_PARAMS_TYPE, type);
        // After recreation the fragment manager has already re-added the earlier fragment. It is
        // looked up here so that a second copy is not added. On a first launch no lookup is made.
        Object restored = savedInstanceState == null ? null : getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch(type) {
            case HouseEditActivity.BASEINFO:
                this.setTitle("基本信息编辑");
                if (restored instanceof HouseIntroEditFragment) {
                    fragment = (HouseIntroEditFragment) restored;
                } else {
                    transaction.add(R.id.fragment_container, fragment =  HouseIntroEditFragment.newInstance(model));
                }
                break;
            case HouseEditActivity.INTRODUCE:
                this.setTitle("房源介绍编辑");
                if (restored instanceof HouseDescribeEditFragment) {
                    introduse = (HouseDescribeEditFragment) restored;
                } else {
                    transaction.add(R.id.fragment_container, introduse =  HouseDescribeEditFragment.newInstance(model));
                }
                break;
        }
        // Commits even when nothing was added. commitAllowingStateLoss does not throw if the state
        // has already been saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Checks both fields because only the one matching the mode is set; the other stays null.
     */
    void onClickFinish() {
        if (fragment != null) {
            fragment.closeDialogFragment();
        }
        if (introduse != null) {
            introduse.close();
        }
    }
}
