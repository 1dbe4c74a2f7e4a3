/*
 * Drives payment for a BasePayContract.View: a pay button click opens the dialog, and the chosen
 * channel is started from here. The Alipay path runs PayTask inside an Rx Single and maps the
 * returned status onto the view. The WeChat path builds a PayReq from the server's order and sends
 * it through the WeChat SDK. Both paths report problems as toasts built from
 * getApplicationContext(), so setApplicationContext must have run first.
 */
package com.teltadex.kdb.frame;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.teltadex.kdb.App;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.AliPayResult;
import com.teltadex.kdb.model.entity.PayOrderResult;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Single;

import javax.inject.Inject;

@ActivityScope
public class BasePayPresenter extends BasePresenter<BasePayContract.View> implements BasePayContract.Presenter {

    @Inject
    public BasePayPresenter() {
    }

    @Override
    public void onPayButtonClick() {
        getView().showPayDialog();
    }

    @Override
    public void onSelectAliPay(Activity activity, String orderInfo) {
        // PayTask.payV2 is called inside flatMap, so it runs only on subscription, under the
        // scheduling that ReactivexCompat.singleThreadSchedule applies.
        Single.just(orderInfo)
                .flatMap(payOrderInfo ->
                        Single.just(new PayTask(activity).payV2(payOrderInfo, true)))
                .compose(ReactivexCompat.singleThreadSchedule())
                .subscribe(result -> {
                    AliPayResult aliPayResult = new AliPayResult(result);
                    String resultStatus = aliPayResult.getResultStatus();
                    // A status of "9000" calls showPaySuccess and "8000" only shows a toast; any
                    // other status, including null, gives no feedback.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        getView().showPaySuccess();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(getApplicationContext(), "支付结果确认中", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> Toast.makeText(getApplicationContext(), "服务器异常错误" + throwable.getMessage(), Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onSelectWeiXin(PayOrderResult payOrderResult) {
        // The same app id string is used to create the API, to register it and inside the request.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(App.getInstance(), "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq req = null;
        // Any exception while copying the order fields or sending, such as one from a null
        // payOrderResult, lands in the catch and shows a toast instead.
        try {
            req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = payOrderResult.getPartnerid();
            req.prepayId = payOrderResult.getPrepayid();
            req.packageValue = payOrderResult.getPayPackage();
            req.nonceStr = payOrderResult.getNoncestr();
            req.timeStamp = payOrderResult.getTimestamp();
            req.sign = payOrderResult.getSign();
            req.extData = "app data";
            msgApi.sendReq(req);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "服务器异常错误" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getPayResultFromServer() {

    }

}
