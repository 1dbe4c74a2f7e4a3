/*
 * Dialog that promotes a commission-free activity, with title, description and picture picked by
 * the case type passed in. The constructor prepares the window, stores the type, sets the layout
 * and binds the views through ButterKnife, which fills the view fields and routes clicks to
 * onClick. onCreate fills the text and image when the dialog is first created. Close dismisses the
 * dialog, while the confirm and go-to-web buttons only emit 1 on their own PublishSubject and
 * leave dismissing to the caller.
 */
package com.teltadex.kdb.ui.module.home.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

public class ZeroCommissionDialog extends Dialog {

    private Context mContext;
    /**
     * Package-private rather than private so the binding class can assign them.
     */
    ImageView imgClose;
    ImageView imgPic;
    TextView tvTitle;
    TextView tvDesc;
    TextView tvContirm;
    TextView tvGotoWeb;
    private int caseType;

    private PublishSubject<Integer> onConfirm = PublishSubject.create();
    private PublishSubject<Integer> onGotoWeb = PublishSubject.create();


    /**
     * Uses the DefaultDialog style; modeType is stored as caseType.
     */
    public ZeroCommissionDialog(Context context, int modeType) {
        this(context, R.style.DefaultDialog,modeType);
    }

    public ZeroCommissionDialog(Context context, int themeId , int type) {
        super(context, themeId);
        DialogCompat.makeDialogWindow(this);
        mContext =context;
        caseType = type;
        setContentView(R.layout.dialog_zero_commission);
        ButterKnife.bind(this);
    }

    public PublishSubject<Integer> getOnConfirm() {
        return onConfirm;
    }

    public PublishSubject<Integer> getOnGotoWeb() {
        return onGotoWeb;
    }

    /**
     * Only CASE_TYPE_SALE gets the sale picture; every other value falls to the rent branch. The
     * views are already bound by the constructor when this runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (caseType == CaseType.CASE_TYPE_SALE) {//卖房
            tvTitle.setText("佣金全返活动");
            tvDesc.setText("参与活动后方可使用免佣获客海报。置顶流量、海量客户推送保你天天成交！");
            imgPic.setImageResource(R.drawable.icon_sell_zero_commission);
        }else {//租房
            tvTitle.setText("租房免中介费活动");
            tvDesc.setText("参与活动后方可使用免佣获客海报。置顶流量、海量客户推送保你天天成交！");
            imgPic.setImageResource(R.drawable.icon_rent_zero_commission);
        }

    }

    /**
     * Records the click with BuriedPointManager and copies the parent's TAG_CLASS_NAME tag onto
     * the view before acting; ids other than the three handled ones are ignored.
     */
    void onClick(View view) {
        BuriedPointManager.distributePoint(view);
        view.setTag(BuriedPointManager.TAG_CLASS_NAME,
                String.valueOf(((View) view.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
        switch (view.getId()) {
            case R.id.imgClose:
                dismiss();
                break;
            case R.id.tvContirm:
                onConfirm.onNext(1);
                break;
            case R.id.tvGotoWeb:
                onGotoWeb.onNext(1);
                break;
        }
    }


}
