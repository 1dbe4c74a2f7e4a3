/*
 * Receives the Douyin open SDK's callback after an authorization round trip and turns a successful
 * result into an account binding on the server. onCreate hands the launching intent to
 * DouYinOpenApi, which then calls back onResp, onReq or onErrorIntent on this activity. A
 * successful authorization passes its auth code to DouYinRepository.bindingAccount. When that call
 * finishes, a RefreshDyEvent is posted on success and the activity closes either way.
 */
package com.teltadex.kdb.douyinapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.teltadex.kdb.data.repository.DouYinRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.event.RefreshDyEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DouYinEntryActivity extends FrameActivity implements IApiEventHandler {
    DouYinOpenApi douYinOpenApi;

    @Inject DouYinRepository mDouYinRepository;
    @Inject MemberRepository mMemberRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        douYinOpenApi = DouYinOpenApiFactory.create(this);
        // handleIntent needs the freshly created api and this activity as handler, because the SDK
        // delivers its parsed result only through these callbacks.
        douYinOpenApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only the one type handled below acts; a response of any other type falls to default and
        // leaves the activity open.
        switch (baseResp.getType()) {
            // authorization response
            case 2:
                Authorization.Response authResp = (Authorization.Response) baseResp;
                if (baseResp.isSuccess()) {
                    Toast.makeText(this, "授权成功", Toast.LENGTH_LONG).show();
                    bindDyBindCode(authResp.authCode);
                } else {
                    Toast.makeText(this, "授权失败", Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorIntent(Intent intent) {
        Toast.makeText(this, "intent出错啦", Toast.LENGTH_LONG).show();
        finish();
    }

    private void bindDyBindCode(String code) {
        // The request is bound to the activity's lifecycle provider, so once that provider signals
        // its end event, a late result no longer reaches onSuccess or onError.
        mDouYinRepository.bindingAccount(code)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // The event is posted before finish so that subscribers of RefreshDyEvent
                        // learn of the new binding while this screen closes.
                        EventBus.getDefault().post(new RefreshDyEvent());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The activity finishes on failure too, so it does not stay open after a
                        // binding attempt, whatever its outcome.
                        super.onError(e);
                        finish();
                    }
                });
    }

}
