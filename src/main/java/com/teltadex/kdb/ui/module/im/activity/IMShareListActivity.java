/*
 * Lets the user pick a chat contact to share or forward content to, and hands the choice back to
 * the caller. The presenter fills the list through setAdapterData and decides when to show the
 * contacts entry. A tapped row goes to the presenter, which calls back showShareDialg. Confirming
 * that dialog, or an OK result for the P2P request, ends in setAfterResult, which returns id,
 * session type and content and finishes the activity.
 */
package com.teltadex.kdb.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.im.adapter.IMShareAdapter;
import com.teltadex.kdb.ui.module.im.model.IMShareListModel;
import com.teltadex.kdb.ui.module.im.presenter.IMShareContract;
import com.teltadex.kdb.ui.module.im.presenter.IMSharePresenter;
import com.teltadex.kdb.ui.module.im.widget.TranspondDialog;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class IMShareListActivity extends FrameActivity implements IMShareContract.View, IMShareAdapter.OnItemClickListener {

    /**
     * Extra keys written by navigateToIMShareList.
     */
    public static final String NTENT_PARAMS_TRANSPOND_TEXT = "ntent_params_transpond_text";
    public static final String NTENT_PARAMS_IS_SHARE = "ntent_params_is_share";

    private static final int REQUEST_CODE_FORWARD_P2P = 1;
    /**
     * Result extra keys, written by setAfterResult and read back in onActivityResult.
     */
    public static final String REQUEST_RESULT_DATA_CONTENT = "request_result_data_content";
    public static final String REQUEST_RESULT_DATA_ID = "request_result_data_id";
    public static final String REQUEST_RESULT_DATA_TYPE = "request_result_data_type";

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    @BindView(R.id.tv_contacts)
    TextView mTvContact;

    @Inject
    IMShareAdapter adapter;

    @Presenter
    @Inject
    IMSharePresenter presenter;

    /**
     * Bound to the contacts text view by the view binding; the presenter decides what happens
     * next.
     */
    @OnClick(R.id.tv_contacts)
    public void AddressBook() {
        presenter.onClickStartAddressBook();
    }

    /**
     * Returns the Intent instead of starting it, so the caller chooses how to launch it and
     * whether to wait for a result.
     */
    public static Intent navigateToIMShareList(Context context, boolean isShare, String content) {
        Intent intent = new Intent(context, IMShareListActivity.class);
        intent.putExtra(NTENT_PARAMS_IS_SHARE, isShare);
        intent.putExtra(NTENT_PARAMS_TRANSPOND_TEXT, content);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imshare);
        // Runs after setContentView, so the layout's views exist before they are configured.
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(adapter);
        adapter.setItemClickListener(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored and this screen stays open.
        if (resultCode != RESULT_OK) {
            return;
        }
        String id = data.getStringExtra(REQUEST_RESULT_DATA_ID);
        String content = data.getStringExtra(REQUEST_RESULT_DATA_CONTENT);
        // Only the P2P request code produces a result; any other code reads the extras and drops
        // them.
        if (requestCode == REQUEST_CODE_FORWARD_P2P) {
            setAfterResult(id, content, SessionTypeEnum.P2P);
        }
    }

    @Override
    public void setAdapterData(List<IMShareListModel> data, boolean showHeader) {
        adapter.setData(data, showHeader);
    }

    @Override
    public void OnItemClick(IMShareListModel Model) {
        presenter.setOnItemClick(Model);
    }

    @Override
    public void showShareDialg(String id, SessionTypeEnum type, String text) {
        TranspondDialog dialog = new TranspondDialog(this);
        dialog.show();
        dialog.setHead(id, type);
        if (!TextUtils.isEmpty(text)) {
            dialog.setContent(text);
        }
        dialog.setNickName(UserInfoHelper.getUserTitleName(id, type));
        dialog.setPositiveButton("确定", v -> {
            // Read when the button is clicked, so any edits the user made in the dialog are what
            // gets returned.
            String content = dialog.getContent();
            // The presenter is notified before setAfterResult finishes the activity.
            presenter.setResult();
            setAfterResult(id, content, type);
        });

    }

    @Override
    public void showContract() {
        mTvContact.setVisibility(View.VISIBLE);
    }

    /**
     * Both exits end here: the dialog's confirm button and an OK result for the P2P request. The
     * session type travels as a Serializable enum extra.
     */
    private void setAfterResult(String contactId, String data, SessionTypeEnum sessionType) {
        Intent intent = new Intent();
        intent.putExtra(REQUEST_RESULT_DATA_ID, contactId);
        intent.putExtra(REQUEST_RESULT_DATA_TYPE, sessionType);
        intent.putExtra(REQUEST_RESULT_DATA_CONTENT, data);
        setResult(RESULT_OK, intent);
        finish();
    }
}
