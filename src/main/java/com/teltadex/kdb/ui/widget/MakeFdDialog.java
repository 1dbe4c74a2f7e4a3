/*
 * Bottom-sheet dialog offering three share actions, each labeled with an amount taken from admin
 * system parameters. onViewCreated styles the window and calls setData; onViewClicked then opens
 * the house list, shares an invitation page from marketingShare, or opens the house list for a
 * result that getShareMini turns into a mini-program share. Both share paths report through the
 * same UMShareListener, and every network call is bound to the fragment's lifecycle. The isFirst
 * flag, shared by onResume and onActivityResult, decides whether coming back to MainActivity
 * closes the dialog.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.frame.FrameBottomSheetFragment;
import com.teltadex.kdb.model.annotation.AdminParamsConfig;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.fafun.activity.HouseFafunListActivity;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.home.model.entity.ZalentShareModel;
import com.teltadex.kdb.ui.module.im.annotation.HouseShareImType;
import com.teltadex.kdb.utils.DensityUtil;
import com.teltadex.kdb.utils.DialogCompat;
import com.teltadex.kdb.utils.ShareUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.inject.Inject;

public class MakeFdDialog extends FrameBottomSheetFragment {

    /**
     * onActivityResult acts on this code only when the result is RESULT_OK.
     */
    private static final int HOUSE_REQUEST_CODE = 1;
    @Inject
    ShareUtils mShareUtils;

    @Inject
    HouseRepository mHouseRepository;

    public static MakeFdDialog newInstance() {
        return new MakeFdDialog();
    }

    @Inject
    CommonRepository mCommonRepository;

    /**
     * True until the first onResume after creation, and set back to true when a house is picked,
     * so the resume that follows does not close the dialog.
     */
    private boolean isFirst = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Theme_DefaultDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogCompat.makeDialogWindow(getDialog());
        return inflater.inflate(R.layout.layout_make_fd_dialog, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A transparent window background, 15 dp padding on the sides and bottom and screen-wide
        // attributes leave the content inset from the screen edges.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().getDecorView().setPadding(DensityUtil.dip2px(getContext(), 15), 0, DensityUtil.dip2px(getContext(), 15), DensityUtil.dip2px(getContext(), 15));
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = DensityUtil.getScreenWidth(getContext());
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        setData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从其他页面返回主页时关闭弹窗
        if (isFirst) {
            // Only resumes after the first one, and only inside MainActivity, close the dialog.
            isFirst = false;
        } else if (getActivity() instanceof MainActivity) {
            dismiss();
        }
    }

    private void setData() {
        mCommonRepository.getAdminSysParams()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {

                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> map) {
                        super.onSuccess(map);
                        // A missing parameter shows 0; otherwise its value goes into the label,
                        // e.g. a value of 5 shows "（5房豆）".
                        SysParamInfoModel model = map.get(AdminParamsConfig.VIEW_HOUSE_INTEGRAL);
                        mTvTrueHouseCount.setText(String.format("（%s房豆）", model == null ? 0 : model.getParamValue()));

                        model = map.get(AdminParamsConfig.SHARE_HOUSE_INTEGRAL);
                        mTvHouseCount.setText(String.format("（%s房豆）", model == null ? 0 : model.getParamValue()));


                        model = map.get(SystemParam.INVITATION_INTEGRAL);
                        mTvRegisterCount.setText(String.format("（%s房豆）", model == null ? 0 : model.getParamValue()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    TextView mTvRegisterCount;
    TextView mTvTrueHouseCount;
    TextView mTvHouseCount;

    /**
     * The plain house list closes the dialog at once, the invitation share closes it once its
     * request finishes, and ll_share_true_house keeps it open until a picked house comes back.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_share_house:
                startActivity(HouseFafunListActivity.navigateToHouseFafunList(getActivity(), 0, true));
                dismiss();
                break;
            case R.id.ll_share_register:
                shareRegister();
                break;
            case R.id.ll_share_true_house:
                startActivityForResult(HouseFafunListActivity.navigateToHouseFafunListFromShare(getActivity(), true, -1), HOUSE_REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    /**
     * Serves both share paths; it only toasts success, failure or cancel and ignores the start
     * event.
     */
    UMShareListener listener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            toast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            toast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            toast("分享取消");
        }
    };

    /**
     * 分享注册
     */
    private void shareRegister() {
        // The dialog closes whether the request succeeds or fails; on success the web share with
        // the returned URL, title, content and image is started first.
        showProgressBar();
        mHouseRepository.marketingShare()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ZalentShareModel>() {
                    @Override
                    public void onSuccess(ZalentShareModel shareModel) {
                        super.onSuccess(shareModel);
                        dismissProgressBar();
                        mShareUtils.shareWeb(getActivity(), SocialShareMediaEnum.WIXIN, shareModel.getShareUrl(), shareModel.getTitle(), shareModel.getContent(), shareModel.getImageUrl(), listener);
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        dismiss();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here without resetting isFirst, so the next resume inside
        // MainActivity closes the dialog.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case HOUSE_REQUEST_CODE:
                // onActivityResult runs before the fragment's onResume, so setting the flag here
                // keeps that resume from dismissing the dialog while the share request runs.
                isFirst = true;
                HouseInfoModel house = data.getParcelableExtra(HouseShareImType.HOUSE_SELECTED);
                if (house != null) {
                    getShareMini(house);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Null items are ignored; on error the progress bar is hidden but the dialog stays open,
     * unlike the invitation share.
     */
    public void getShareMini(HouseInfoModel item) {
        if (item == null) {
            return;
        }
        showProgressBar("请稍后");
        mHouseRepository.getShareMini(item.getHouseId(), item.getCaseType(), false)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {
                    @Override
                    public void onSuccess(ShareMiniModel shareModel) {
                        if (shareModel == null) {
                            return;
                        }
                        // The share starts before the progress bar and the dialog are closed.
                        mShareUtils.shareMini(getActivity(), shareModel.getShareUrl(), shareModel.getShareTitle(), shareModel.getShareContent(), shareModel.getShareImage(), shareModel.getShareAppPath(), shareModel.getShareAppId(), listener);
                        dismissProgressBar();
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }
}
