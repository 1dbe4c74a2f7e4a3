/*
 * Shows a full-screen dialog pinned to the top of the window, where the user confirms an estate,
 * building block, unit, house number, area and sale price before they are checked against a site's
 * house dictionary. Outside code talks to it only through the String array passed to setData and
 * the static callback listener. Each request step fills a script template into slot 1, sets slot 2
 * to "1", and installs a new listener that setResultData feeds the reply to. Steps run in order:
 * verify the estate, pick the house, fetch its area, check the price, then write the final check
 * model into slot 1 and dismiss.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.ui.module.fafun.activity.FaFaBuildingSearchForTriplePlayActivity;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaBuildCheckModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaBuildInfoFromJsModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaBuildModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaOldHouseData;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaSearchAreaResultModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaSearchBody;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaSearchScriptModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaVerifyModel;
import com.teltadex.kdb.ui.module.fafun.presenter.MyRidgepoleTextWatcher;
import com.teltadex.kdb.ui.module.fafun.widget.V8Engine;
import com.teltadex.kdb.ui.widget.CenterConfirmDialog;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.ui.widget.UnitEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * setData must be called before the dialog is shown, because onCreateView reads the fields it
 * fills and every request step writes into mYzm.
 */
public class FaFaMatchHouseInfoFragment extends AppCompatDialogFragment  {
    private final Gson mGson = new Gson();

    /**
     * View fields are filled by ButterKnife.bind in onCreateView and released through unbinder in
     * onDestroyView, so they are only usable between those two calls.
     */
    CommonShapeButton mBtnOk;
    LinearLayout mLayoutClose;
    EditText mEditHouseSalePrice;
    RelativeLayout mRelaHouseSalePrice;
    UnitEditText mEditHouseBuildingBlock;
    UnitEditText mEditHouseNumber;
    UnitEditText mEditHouseUnit;
    EditText mEditHouseAcreage;
    TextView mTvHouseAreaUnit;
    TextView mTvHouseSalePriceUnit;
    RelativeLayout mRelaSelectBuildingName;
    TextView mTvBuildingName;
    TextView mTvLabelHouseEditPrice;
    TextView mTvLabelHouseEditArea;
    //历史填写的楼盘信息
    private FaFaBuildModel mFaFaBuildModel;
    //栋座、单元、门牌号输入框的监听
    private MyRidgepoleTextWatcher mNumberWatcher;
    private MyRidgepoleTextWatcher mUnitWatcher;
    private MyRidgepoleTextWatcher mRidgepoleWatcher;
    TextView mToolbarTitle;

    /**
     * Parsed from script in onCreateView and stays null when script is empty. Its verify, area and
     * price-check templates take placeholders {0} to {3}.
     */
    private FaFaSearchScriptModel mFaFaSearchScriptModel;
    /**
     * Array owned by the caller of setData and shared with it. This class writes slot 0 on
     * dismiss, slot 1 with a command or the final JSON, slot 2 with "1" alongside each command,
     * and slot 3 with "2" in verify, so it must hold at least four elements.
     */
    private String[] mYzm;
    /**
     * Static, so one listener serves every instance. verify, the area lookup and the price check
     * each replace it, so setResultData always routes a reply to whichever step ran last.
     */
    private static CallBackListener mCallBackListener;
    /**
     * Static and public, so its values outlive a single dialog. For request 2, onActivityResult
     * reads the building, unit and house names and the house id from this object, not from the
     * returned Intent.
     */
    public static FaFaSearchBody mFaFaSearchBody = new FaFaSearchBody();

    TextView mTvTips;
    FrameLayout mLayoutToolbarActionbar;
    private Unbinder unbinder;
    private String buildName;
    private String siteName;
    private String houseData;
    private String buildData;
    private String script;
    /**
     * Starts with the value from setData and is reset by each verify reply. When true, the house
     * fields open the search screen and commit sends the ids from mFaFaSearchBody; when false,
     * commit sends empty ids.
     */
    private boolean buildFlag;
    TextView mTvTopTips;

    public static void setmCallBackListener(CallBackListener mCallBackListener) {
        FaFaMatchHouseInfoFragment.mCallBackListener = mCallBackListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the no-title top style
        // applies to it.
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogTopStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Top gravity, zero decor padding and MATCH_PARENT in both directions make the dialog
        // cover the whole window.
        Window window = getDialog().getWindow();
        if(window != null) {
            window.setGravity(Gravity.TOP);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
        View inflate = inflater.inflate(R.layout.activity_fa_fa_match_house_info, container, false);
        unbinder = ButterKnife.bind(this, inflate);

        // The watchers are created only after bind, since they wrap the bound fields. lockBuild
        // later removes these same instances, which works only because the references are kept.
        mRidgepoleWatcher = new MyRidgepoleTextWatcher(mEditHouseBuildingBlock, 6, 11);
        mUnitWatcher = new MyRidgepoleTextWatcher(mEditHouseUnit, 5, 11);
        mNumberWatcher = new MyRidgepoleTextWatcher(mEditHouseNumber, 5, 11);
        mToolbarTitle.setText("信息确认");
        // An empty siteName falls back to a fixed platform name in the prompt.
        mTvTopTips.setText(String.format("为配合%s平台房源字典验真，请确认以下信息",TextUtils.isEmpty(siteName)? "三网合一" : siteName));
        if (!TextUtils.isEmpty(script)){
            mFaFaSearchScriptModel = mGson.fromJson(script, FaFaSearchScriptModel.class);
        }
        // Only the first entry of the estate list is used. When the list is missing or empty, no
        // estate is prefilled and verify is not started here.
        List<FaFaBuildInfoFromJsModel> list = mGson.fromJson(buildData, new TypeToken<List<FaFaBuildInfoFromJsModel>>() {}.getType());
        if (list != null && list.size() > 0){
            FaFaBuildInfoFromJsModel faFaBuildInfoFromJsModel = list.get(0);
            if (!TextUtils.isEmpty(faFaBuildInfoFromJsModel.getBuildData())){
                mFaFaBuildModel = mGson.fromJson(faFaBuildInfoFromJsModel.getBuildData(), FaFaBuildModel.class);
            }
            if (mFaFaBuildModel != null){
                mTvBuildingName.setText(mFaFaBuildModel.getNAME());
                mFaFaSearchBody.setCommId(mFaFaBuildModel.getID());
                mFaFaSearchBody.setCommName(mFaFaBuildModel.getNAME());
                // Verification of the prefilled estate starts at once, so the house fields may
                // lock before the user touches anything.
                verify(mFaFaBuildModel);
            }
        }

        if (!TextUtils.isEmpty(houseData)){
            FaFaOldHouseData faFaOldHouseData = mGson.fromJson(houseData, FaFaOldHouseData.class);
            mEditHouseAcreage.setText(faFaOldHouseData.getArea());
            mEditHouseSalePrice.setText(faFaOldHouseData.getPrice());
            // Case type "1" shows the price in units of ten thousand yuan; any other value,
            // including null, shows plain yuan.
            if ("1".equals(faFaOldHouseData.getCaseType())){
                mTvHouseSalePriceUnit.setText("万元");
            }else {
                mTvHouseSalePriceUnit.setText("元");
            }
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Slot 0 becomes "1" on every dismissal, whether it comes from close, commit or the
        // system.
        mYzm[0] = "1";
        Looper.prepare();
    }

    public void close(){
        // Slot 1 is cleared before dismissing, so no pending command or result stays in the shared
        // array.
        mYzm[1] = "";
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Stores the shared array and the inputs that onCreateView reads. Call it before the dialog is
     * shown.
     */
    public void setData(V8Engine v8Engine, String[] yzm, String siteName, String buildName, String houseData, String buildData, boolean buildFlag, String script) {
        mYzm = yzm;
        this.siteName = siteName;
        this.buildName = buildName;
        this.houseData = houseData;
        this.buildData = buildData;
        this.buildFlag = buildFlag;
        this.script = script;
    }
    /**
     * Entry point for outside code to deliver a reply. It forwards to the listener installed by
     * the latest step, and does nothing if none is set.
     */
    public void setResultData(String result){
        if (null != mCallBackListener) {
            mCallBackListener.callBack(result);
        }
    }

    /**
     * Checks fields in a fixed order: estate, then all three house fields, then area, then price.
     * The first empty one shows a toast and stops.
     */
    public void onBtnOkViewClicked() {
        if (TextUtils.isEmpty(mTvBuildingName.getText())){
            ToastUtils.show("请先选择楼盘");
            return;
        }

        if (TextUtils.isEmpty(mEditHouseBuildingBlock.getText().toString())
                || TextUtils.isEmpty(mEditHouseUnit.getText().toString())
                || TextUtils.isEmpty(mEditHouseNumber.getText().toString())) {
            ToastUtils.show("请填写户室信息");
            return;
        }
        if (TextUtils.isEmpty(mEditHouseAcreage.getText().toString())){
            ToastUtils.show("请填写面积");
            return;
        }
        if (TextUtils.isEmpty(mEditHouseSalePrice.getText().toString())){
            ToastUtils.show("请填写售价");
            return;
        }
        // Fills the price-check template with estate id, house id, area and price. For example,
        // with ids 12 and 34, area 89.5 and price 300, "c={0}&h={1}&a={2}&p={3}" becomes
        // "c=12&h=34&a=89.5&p=300".
        mYzm[2] = "1";
        mYzm[1] = mFaFaSearchScriptModel.getCheckPrice()
                .replace("{0}",mFaFaSearchBody.getCommId())
                .replace("{1}",mFaFaSearchBody.getHouseId() )
                .replace("{2}",mEditHouseAcreage.getText().toString())
                .replace("{3}",mEditHouseSalePrice.getText().toString());
        // The host is cast to FrameActivity for the progress bar, and the reply handler below is
        // what hides it again.
        if (getActivity() != null) {
            ((FrameActivity) getActivity()).showProgressBar();
        }
        // Code "2" shows a retry dialog and keeps the old tip. Code "0" shows a green tip and
        // commits. Any other code shows a warning tip and leaves the dialog open. runOnUiThread
        // lets the reply arrive on any thread.
        mCallBackListener = result -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(()->{
                    ((FrameActivity) getActivity()).dismissProgressBar();
                    if (!TextUtils.isEmpty(result)) {
                        FaFaSearchAreaResultModel data = mGson.fromJson(result, FaFaSearchAreaResultModel.class);
                        if (data != null) {
                            if ("2".equals(data.getCode())){
                                showTipsDialog(TextUtils.isEmpty(data.getMsg())? "操作频繁，请稍后重试" : data.getMsg());
                                return;
                            }
                            mTvTips.setVisibility(View.VISIBLE);
                            if("0".equals(data.getCode())){
                                mTvTips.setText(data.getMsg());
                                mTvTips.setTextColor(ContextCompat.getColor(getActivity(), R.color.greenColorPrimary));
                                mTvTips.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_fafa_match_success, 0, 0, 0);
                                commit();
                            } else {
                                mTvTips.setText(data.getMsg());
                                mTvTips.setTextColor(ContextCompat.getColor(getActivity(), R.color.warningColorPrimary));
                                mTvTips.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_fafa_match_error_tips, 0, 0, 0);
                            }

                        } else {
                            mTvTips.setVisibility(View.GONE);
                        }
                    }
                });
            }
        };
    }

    /**
     * Builds the final payload: the estate as JSON, the three ids (or empty strings when buildFlag
     * is false), the three house names, area and price. It stores this JSON in slot 1 and then
     * dismisses, which also sets slot 0.
     */
    private void commit(){
        FaFaBuildCheckModel checkModel = new FaFaBuildCheckModel();
        checkModel.setBuild(mGson.toJson(mFaFaBuildModel));
        if (buildFlag){

            checkModel.setBuildingId(mFaFaSearchBody.getBuildingId());
            checkModel.setUnitId(mFaFaSearchBody.getUnitId());
            checkModel.setHouseId(mFaFaSearchBody.getHouseId());
        }else {
            checkModel.setBuildingId("");
            checkModel.setUnitId("");
            checkModel.setHouseId("");
        }
        checkModel.setBuildingName(mEditHouseBuildingBlock.getTextExcludeUnit().toString());
        checkModel.setUnitName(mEditHouseUnit.getTextExcludeUnit().toString());
        checkModel.setHouseName(mEditHouseNumber.getTextExcludeUnit().toString());
        checkModel.setArea(mEditHouseAcreage.getText().toString());
        checkModel.setPrice(mEditHouseSalePrice.getText().toString());
        mYzm[1] = mGson.toJson(checkModel);
        dismiss();
    }


    /**
     * Request code 1 selects the estate. buildName is passed so the search can start from the last
     * chosen name.
     */
    public void onBuildingNameViewClicked() {
        Intent intent = FaFaBuildingSearchForTriplePlayActivity.navigateToBuildingSearchActivity(getActivity(), 1, mFaFaSearchScriptModel,
                mYzm, mCallBackListener, buildName);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if(Activity.RESULT_OK != resultCode) {
            return;
        }
        if (1 == requestCode) {
            // The chosen estate replaces the old one everywhere, including buildName for the next
            // search, and is verified again because a new estate can change buildFlag.
            mFaFaBuildModel = data.getParcelableExtra("intent_param_result");
            buildName = mFaFaBuildModel.getNAME();
            mFaFaSearchBody.setCommId(mFaFaBuildModel.getID());
            mFaFaSearchBody.setCommName(mFaFaBuildModel.getNAME());
            mTvBuildingName.setText(mFaFaBuildModel.getNAME());
            verify(mFaFaBuildModel);
        } else if (2 == requestCode){
            // Acts only when a house name was filled. It copies the names into the three fields,
            // then asks for the house area with the house id as {0}.
            if (!TextUtils.isEmpty(mFaFaSearchBody.getHouseName())){
                mEditHouseBuildingBlock.setText(mFaFaSearchBody.getBuildingName());
                mEditHouseUnit.setText(mFaFaSearchBody.getUnitName());
                mEditHouseNumber.setText(mFaFaSearchBody.getHouseName());
                mYzm[1] = mFaFaSearchScriptModel.getGetArea().replace("{0}", mFaFaSearchBody.getHouseId());
                mYzm[2] = "1";
                // A non-empty area replaces the typed one. Lock "1" disables editing of the area;
                // any other value enables it again.
                mCallBackListener = result -> {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(()->{
                            if (!TextUtils.isEmpty(result)){
                                FaFaSearchAreaResultModel areaResult = mGson.fromJson(result, FaFaSearchAreaResultModel.class);
                                if (areaResult != null){
                                    if (!TextUtils.isEmpty(areaResult.getArea())){
                                        mEditHouseAcreage.setText(areaResult.getArea());
                                    }
                                    if ("1".equals(areaResult.getLock())){
                                        mEditHouseAcreage.setEnabled(false);
                                    }else {
                                        mEditHouseAcreage.setEnabled(true);
                                    }
                                }
                            }
                        });
                    }
                };

            }
        }
    }

    /**
     * Does nothing without a script model. Otherwise it sends the verify template with the estate
     * id as {0}; an ID of "1001" turns "v={0}" into "v=1001". A reply whose verify value is
     * anything but "0" sets buildFlag and locks the house fields. "0" or an unparseable reply
     * clears buildFlag and unlocks them. An empty reply changes nothing.
     */
    private void verify(FaFaBuildModel model) {
        if (mFaFaSearchScriptModel != null){
            mYzm[1] = mFaFaSearchScriptModel.getVerify().replace("{0}", model.getID());
            mYzm[2] = "1";
            mYzm[3] = "2";
            mCallBackListener = result -> {
                if (getActivity() != null){
                    getActivity().runOnUiThread(()-> {
                        if (TextUtils.isEmpty(result)) return;
                        FaFaVerifyModel faFaVerifyModel = mGson.fromJson(result, FaFaVerifyModel.class);
                        if (null != faFaVerifyModel && !"0".equals(faFaVerifyModel.getVerify())) {
                            buildFlag = true;
                            lockBuild();
                        } else {
                            buildFlag = false;
                            unLock();
                        }
                    });
                }
            };
        }
    }

    /**
     * Only focus and input type are restored here. The watchers and filters removed by lockBuild
     * stay off.
     */
    private void unLock(){
        mEditHouseBuildingBlock.setFocusableInTouchMode(true);
        mEditHouseBuildingBlock.setInputType(InputType.TYPE_CLASS_TEXT);
        mEditHouseUnit.setFocusableInTouchMode(true);
        mEditHouseUnit.setInputType(InputType.TYPE_CLASS_TEXT);
        mEditHouseNumber.setFocusableInTouchMode(true);
        mEditHouseNumber.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    /**
     * Makes the three house fields impossible to type into and drops their watchers and filters.
     * After this they change only through setText from the search result, and that text does not
     * pass through the watchers.
     */
    private void lockBuild() {
        mEditHouseBuildingBlock.removeTextChangedListener(mRidgepoleWatcher);
        mEditHouseBuildingBlock.setFilters(new InputFilter[]{});
        mEditHouseBuildingBlock.setInputType(InputType.TYPE_NULL);
        mEditHouseBuildingBlock.setFocusableInTouchMode(false);
        mEditHouseUnit.removeTextChangedListener(mUnitWatcher);
        mEditHouseUnit.setFilters(new InputFilter[]{});
        mEditHouseUnit.setInputType(InputType.TYPE_NULL);
        mEditHouseUnit.setFocusableInTouchMode(false);
        mEditHouseNumber.removeTextChangedListener(mNumberWatcher);
        mEditHouseNumber.setFilters(new InputFilter[]{});
        mEditHouseNumber.setInputType(InputType.TYPE_NULL);
        mEditHouseNumber.setFocusableInTouchMode(false);
    }


    /**
     * Each of the three house fields opens the search with request code 2, but only when buildFlag
     * is set; otherwise the tap does nothing and the user types the value.
     */
    void onSelectHouseLocation(View view) {
        switch (view.getId()){
            case R.id.edit_house_building_block:
            case R.id.edit_house_number:
            case R.id.edit_house_unit:
                if (buildFlag){
                    Intent intent = FaFaBuildingSearchForTriplePlayActivity.navigateToBuildingSearchActivity(getActivity(), 2, mFaFaSearchScriptModel,mYzm, mCallBackListener, "");
                    startActivityForResult(intent, 2);
                }
                break;
        }
    }

    /**
     * A one-button notice with the given message, used for reply code "2".
     */
    private void showTipsDialog(String msg) {
        CenterConfirmDialog dialog =   new CenterConfirmDialog(getActivity());
        dialog.setTitle("温馨提示");
        dialog.setMessage(msg);
        dialog.setConfirmText("确定");
        dialog.show();
    }
    /**
     * Receives the raw reply string that setResultData passes on.
     */
    public interface CallBackListener {
        void callBack(String result);
    }
}
