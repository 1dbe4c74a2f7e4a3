/*
 * Shows a list of buildings for a search driven by IM messages and reports the user's choice back
 * over IM. The screen starts from a FaFaIMMessageModel passed as a serializable extra and fills
 * the list from its site builds. Pressing enter writes the query status and typed key into that
 * model and sends it as a custom P2P message. A broadcast reply is parsed into the shared
 * mFafaModel and replaces the list contents. Picking a row sends the chosen building as JSON and
 * closes; pressing back sends the model with status and build data cleared and sets the result
 * code.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaIMMessageModel;
import com.teltadex.kdb.ui.module.fafun.widget.FaFaMessageAction;
import com.teltadex.kdb.ui.module.fafun.widget.FafaDialogManager;
import com.teltadex.kdb.ui.module.im.extention.FafaAttachment;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.ui.widget.ClearEditText;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FaFaBuildingSearchActivity extends FrameActivity {
    /**
     * Extra key under which getCallToBuildingSearchIntent stores the model and init reads it back.
     */
    private static final String SEARCH_MODEL = "search_model";
    @BindView(R.id.edit_search)
    ClearEditText mEditSearch;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.linear)
    LinearLayout mLinear;
    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;

    @BindView(R.id.tv_empty_info)
    TextView mTvEmptyInfo;

    /**
     * Status value written into MsgData6 by buildingSearch before a search message is sent.
     */
    public final static String ACTION_QUERY = "query";
    public final static int RESULT_CODE_SEARCH_BUILD = 35111;
    private BuildingSearchAdapter mBuildsAdapter;
    /**
     * Shared model: set from the intent in init, replaced by every broadcast reply, and changed in
     * place before each sendMessage call, so each send carries the latest reply's fields.
     */
    private FaFaIMMessageModel mFafaModel;
    @Inject
    IMSendMessageUtil imSendMessageUtil;
    //接收法法数据的广播对象
    private BroadcastReceiver mFafaReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The reply carries the model as a JSON string under param_fafa_data, and Gson builds
            // a new object that replaces mFafaModel as a whole.
            String extra = intent.getStringExtra("param_fafa_data");
            mFafaModel = new Gson().fromJson(extra, FaFaIMMessageModel.class);
            DialogMaker.dismissProgressDialog();
            // Only message type 6 changes the list; any other type only dismisses the progress
            // dialog.
            if (mFafaModel.getMsgType() == 6) {
                // A close flag of 1 calls finish, but finish does not return, so the list update
                // below still runs in the same call.
                if (mFafaModel.getMsgData6().getClose() == 1) {
                    finish();
                }
                List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean> siteBuilds = mFafaModel.getMsgData6().getSiteBuilds();
                // Clearing and refilling keeps mBuildList the same list object the adapter holds,
                // which is why notifyDataSetChanged is enough to show the new rows.
                mBuildList.clear();
                if (siteBuilds != null && siteBuilds.size() > 0) {
                    mBuildList.addAll(siteBuilds);
                }
                mBuildsAdapter.notifyDataSetChanged();
                setEmptyView(siteBuilds == null || siteBuilds.size() < 1);
            }
        }
    };

    /**
     * Builds the start intent; the model must be serializable because init reads it with
     * getSerializableExtra.
     */
    public static Intent getCallToBuildingSearchIntent(Context context, FaFaIMMessageModel model) {
        Intent intent = new Intent(context, FaFaBuildingSearchActivity.class);
        intent.putExtra(SEARCH_MODEL, model);
        return intent;
    }

    /**
     * Backing list shared by reference with mBuildsAdapter; only its contents are replaced, never
     * the list itself.
     */
    private List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean> mBuildList = new ArrayList<>();
    /**
     * Guards registration so the receiver is registered at most once and unregistered only if it
     * was registered.
     */
    private boolean isRegister = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_search_fafa);
        init();
    }

    @Override
    protected void onDestroy() {
        try {
            // Any exception from unregistering is swallowed so super.onDestroy still runs.
            if (isRegister) {
                unregisterReceiver(mFafaReceiver);
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // 发送IM消息
        mFafaModel.getMsgData6().setStatus(null);
        // Both fields are set to null before sending, so the message going out carries no query
        // status and no chosen building.
        mFafaModel.getMsgData6().setBuildData(null);
        sendMessage(mFafaModel);
        setResult(FaFaBuildingSearchActivity.RESULT_CODE_SEARCH_BUILD);
        super.onBackPressed();
    }

    /**
     * Writes the query status and trimmed key into the model before the check, so a blank key
     * still changes the model. The filter then drops the send: input "  " trims to "", and nothing
     * is sent.
     */
    void buildingSearch(Editable editable) {
        mFafaModel.getMsgData6().setStatus(ACTION_QUERY);
        mFafaModel.getMsgData6().setBuildKey(editable.toString().trim());
        Observable.just(mFafaModel)
                .filter(m -> !TextUtils.isEmpty(m.getMsgData6().getBuildKey()))
                .subscribe(this::sendMessage);
    }

    //注册广播
    private void registerFafaIMReceiver() {
        if (!isRegister) {
            isRegister = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.haofang.hftsoftapp.fafaim_search_building");
            // Integer.MAX_VALUE asks for the highest delivery priority among receivers for this
            // action.
            filter.setPriority(Integer.MAX_VALUE);
            // Passing FaFaMessageAction.PERMISSION_RECEIVER means only senders holding that
            // permission can reach this receiver; the null handler runs onReceive on the main
            // thread.
            registerReceiver(mFafaReceiver, filter, FaFaMessageAction.PERMISSION_RECEIVER, null);
        }
    }

    // 设置楼盘为空提示
    private void setEmptyView(boolean isEmpty) {
        // Switches between the list and the empty layout; only the empty case sets the info text.
        if (isEmpty) {
            mListview.setVisibility(View.GONE);
            mLayoutEmpty.setVisibility(View.VISIBLE);
            mTvEmptyInfo.setText("未匹配到楼盘");
        } else {
            mListview.setVisibility(View.VISIBLE);
            mLayoutEmpty.setVisibility(View.GONE);
        }
    }

    private void init() {
        // The receiver is registered before the model is read, so a reply that arrives while the
        // screen is set up is still received.
        registerFafaIMReceiver();
        Intent intent = getIntent();
        mFafaModel = (FaFaIMMessageModel) intent.getSerializableExtra(SEARCH_MODEL);
        List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean> siteBuilds = mFafaModel.getMsgData6().getSiteBuilds();
        // A null or empty site build list shows the empty layout, and the list stays empty.
        setEmptyView(siteBuilds == null || siteBuilds.size() < 1);
        if (siteBuilds != null) {
            mBuildList.addAll(siteBuilds);
        }
        mBuildsAdapter = new BuildingSearchAdapter(mBuildList);
        mListview.setAdapter(mBuildsAdapter);
        mListview.setOnItemClickListener((parent, view, position, id) -> {
            // 发送IM消息
            mFafaModel.getMsgData6().setStatus(null);
            // fastjson turns the tapped building into a JSON string, which is sent as the model's
            // build data.
            String result = JSONObject.toJSON(mBuildList.get(position)).toString();
            mFafaModel.getMsgData6().setBuildData(result);
            sendMessage(mFafaModel);

            FafaDialogManager fafaDialogManager = FafaDialogManager.getInstance();
            // Removes the dialog that FafaDialogManager holds for this model's task id before the
            // screen closes.
            fafaDialogManager.removeDialog(fafaDialogManager.getDialogByTaskId(mFafaModel.getMsgData6().getTaskId()));
            finish();
        });
        mEditSearch.setText(mFafaModel.getMsgData6().getBuildName());
        // The hint is filled from the fafa_search_hint format with the site name first and the
        // build name second.
        mEditSearch.setHint(String.format(getResources().getString(R.string.fafa_search_hint), mFafaModel.getMsgData6().getSiteName(), mFafaModel.getMsgData6().getBuildName()));
        mEditSearch.setOnKeyListener((v, keyCode, event) -> {
            if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // The progress dialog is shown only for non-blank text, the same case in which
                // buildingSearch sends a message; the broadcast receiver dismisses it.
                if (!TextUtils.isEmpty(mEditSearch.getText().toString().trim())) {
                    showProgressBar("数据加载中..");
                }
                buildingSearch(mEditSearch.getText());
                return true;
            }
            return false;
        });
    }

    /**
     * Wraps the model's JSON in a FafaAttachment of type 100 and sends it as a custom P2P message
     * to model.getFafaId(). Unread counting is turned off and push is left on. The message is
     * marked success before imSendMessageUtil sends it.
     */
    public void sendMessage(FaFaIMMessageModel model) {
        FafaAttachment attachment = new FafaAttachment(100);
        attachment.setmData(((JSONObject) JSONObject.toJSON(model)));
        IMMessage customMessage = MessageBuilder.createCustomMessage(model.getFafaId(), SessionTypeEnum.P2P, attachment);
        //消息不计入未读数
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = true;
        customMessage.setConfig(config);
        customMessage.setStatus(MsgStatusEnum.success);
        imSendMessageUtil.sendMessage(customMessage, true, null);
    }

    /**
     * List adapter over the activity's building list; each row shows one building name.
     */
    class BuildingSearchAdapter extends BaseAdapter {

        private List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean> data = new ArrayList<>();

        private LayoutInflater layoutInflater;

        public BuildingSearchAdapter(List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean> data) {
            this.layoutInflater = LayoutInflater.from(FaFaBuildingSearchActivity.this);
            // Keeps the caller's list reference, so later changes to mBuildList show up after
            // notifyDataSetChanged.
            this.data = data;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows.
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // New rows are inflated and tagged with a ViewHolder; recycled rows reuse the holder
            // from their tag, so findViewById runs only once per row view.
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_building_search, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.mTvBuildName.setText(data.get(position).getBuildName());
            return convertView;
        }

        class ViewHolder {

            @BindView(R.id.tv_build_name)
            TextView mTvBuildName;

            @BindView(R.id.view)
            View mView;

            ViewHolder(View view) {
                // ButterKnife fills mTvBuildName and mView through the matching ViewHolder binding
                // class.
                ButterKnife.bind(this, view);
            }
        }
    }

}
