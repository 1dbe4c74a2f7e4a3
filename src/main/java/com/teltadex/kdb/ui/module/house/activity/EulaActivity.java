/*
 * Shows the listing rules page in a web view inside a window pinned full-width to the bottom of
 * the screen. Agreeing tells the server through HouseRepository, then marks the cached login user
 * as having agreed, saves it and finishes with RESULT_OK. Refuse or cancel just finish without
 * setting a result. The page URL comes from an admin system parameter, and if that parameter is
 * missing nothing is loaded.
 */
package com.teltadex.kdb.ui.module.house.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.teltadex.kdb.ui.widget.CustomWebView;
import com.teltadex.kdb.utils.WebUrlUtils;

import javax.inject.Inject;

/**
 * 真房源规则
 *
 */
public class EulaActivity extends FrameActivity
        implements View.OnClickListener {
    private TextView refuse;
    private TextView agree;
    private TextView cancle;
    private CustomWebView mWebView;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    WebUrlUtils mWebUrlUtils;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;



    /**
     * Order matters: the layout must be set before initview looks up views, and initview must run
     * before setlistener, which dereferences them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eula);
        init();
        initview();
        setlistener();
        SysParamInfoModel sysParamInfoModel = mCommonRepository.getAdminSysParamInfoModel(SystemParam.AJGW_REALHOUSE_RULE_URL);
        // Without the parameter the web view is left blank, and the buttons still work.
        if (sysParamInfoModel != null) {
            mWebView.loadUrl(mWebUrlUtils.addParamToUrl(sysParamInfoModel.getParamValue()));
        }
    }

    /**
     * Changes a copy of the window attributes, so setAttributes is needed to apply the full width
     * and bottom gravity.
     */
    private void init() {
        WindowManager.LayoutParams layoutParams=getWindow().getAttributes();
        layoutParams.width= WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity= Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
    }

    private void setlistener() {


        agree.setOnClickListener(this);
        refuse.setOnClickListener(this);
        cancle.setOnClickListener(this);
        setTitle("真房源规则");

    }


    private void initview() {
        mWebView = findViewById(R.id.webView);
        agree = findViewById(R.id.truehouse_agree);
        refuse = findViewById(R.id.truehouse_refuse);
        cancle = findViewById(R.id.tv_cancel);

    }

    /**
     * Every click is reported for analytics, with the parent's tag copied, before the switch,
     * including ids that fall into default.
     */
    @Override
    public void onClick(View view) {
        BuriedPointManager.distributePoint(view);
        view.setTag(BuriedPointManager.TAG_CLASS_NAME,String.valueOf(((View) view.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
        switch (view.getId()) {
            case R.id.truehouse_agree:
                // The progress bar shows when the request starts and closes on completion or
                // error. On error the screen stays open, so the user can tap agree again.
                mHouseRepository.updateAgreeTruehouseRule().subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        EulaActivity.this.dismissProgressBar();
                        // The result is set only after the updated user is saved, and before
                        // finish, so the caller sees RESULT_OK only once the local flag matches
                        // the server.
                        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                            archiveModel.setAgreeTrueHouseRule(true);
                            mMemberRepository.saveLoginUser(archiveModel);
                            EulaActivity.this.setResult(Activity.RESULT_OK);
                            EulaActivity.this.finish();
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        EulaActivity.this.dismissProgressBar();
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        EulaActivity.this.showProgressBar("数据加载中");
                    }
                });
                break;
            // Refuse and cancel both finish without setResult, so the caller gets the default
            // result.
            case R.id.truehouse_refuse:
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Releases the web view before the base class tears down the activity.
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
