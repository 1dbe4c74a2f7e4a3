/*
 * Renders the intro block of a house detail screen: the window title, a title line with an
 * optional edit icon, price, room type, area and colored tag chips. It also handles a complaint
 * button and a mark button whose dialog depends on the house type. Loaded house data goes to the
 * presenter through onHouseDetailLoaded. After setting the title, showHouseIntro asks the
 * presenter to set tags, prices, type and area in that order. User actions such as edit, complain
 * and mark are forwarded to the presenter, and the contract's view methods here render the
 * results. Several show methods return early when their view is still null.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseTagModel;
import com.teltadex.kdb.ui.module.fafun.activity.HouseEditActivity;
import com.teltadex.kdb.ui.module.house.listener.OnHouseDetailLoadedListener;
import com.teltadex.kdb.ui.module.house.presenter.HouseDetailIntroContract;
import com.teltadex.kdb.ui.module.house.presenter.HouseDetailIntroPresenter;
import com.teltadex.kdb.ui.module.united.activity.UnitedHouseComplaintActivity;
import com.teltadex.kdb.ui.module.zhaofun.widget.SosoLeaseMarkDialog;
import com.teltadex.kdb.ui.module.zhaofun.widget.SosoMarkDialog;
import com.teltadex.kdb.ui.widget.CustomImageSpan;
import com.teltadex.kdb.ui.widget.ShowDialog;
import com.teltadex.kdb.utils.FaceDiscernHelper;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import javax.inject.Inject;

public class HouseDetailIntroFragment extends FrameFragment implements HouseDetailIntroContract.View, OnHouseDetailLoadedListener {

    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;

    @Inject
    FaceDiscernHelper faceDiscernHelper;

    @Presenter
    @Inject
    HouseDetailIntroPresenter mHouseDetailIntroPresenter;
    /**
     * Package-private view fields assigned by the view binding; the null checks below guard calls
     * made before binding or after unbind.
     */
    TextView mTvHouseTitle;
    TextView mTvUnitPrice;
    TextView mTvTotalPrice;
    FlexboxLayout mLayoutHouseTags;
    TextView mTvHouseRoom;
    TextView mTvArea;
    LinearLayout mLinArea;
    TextView mTvComplain;

    LinearLayout mLinearHouseType;
    LinearLayout mLinPrice;
    TextView mBtnSosomark;

    ImageView mIgvSoSoIntroSystem;

    public static final String BROAD_NEED_REFRESH_ACTION = "BROAD_NEED_REFRESH_ACTION";
    public static final int CODE_AGGRE_RULE = 0x001;// 聚合规则

    /**
     * Request code for the complaint screen. It is passed to the activity's
     * startActivityForResult, so the result arrives at the activity.
     */
    public static final int REQUEST_CODE_HOUSE_REGISTER = 0x002;
    /**
     * Set through setIsHint; decides whether markSuccess hides the mark button.
     */
    private boolean isHint;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_house_detail_intro, container, false);
    }

    //编辑房源
    void editHouseIntro() {
        mHouseDetailIntroPresenter.onClickEditHouseIntro();
    }

    //投诉
    void complain(){
        // Complaining requires a logged-in user; isLogin is inherited from FrameFragment.
        if(!isLogin()){
            return;
        }
        mHouseDetailIntroPresenter.onClickComplain();
    }

    @Override
    public void onHouseDetailLoaded(HouseDetailModel houseDetailModel) {
        // Ignores data that arrives after the fragment has been detached, since the title and
        // dialogs need an activity.
        if (getActivity() == null) {
            return;
        }

        mHouseDetailIntroPresenter.onHouseLoaded(houseDetailModel, false);
    }

    @Override
    public void showHouseIntro(final HouseInfoModel houseInfoModel, boolean investEditable) {
        // Any exception while setting the title is printed and swallowed, so the presenter calls
        // below still run.
        try {
            if (getActivity() != null) {
                if (!TextUtils.isEmpty(houseInfoModel.getBuildingName())) {//楼盘名称
                    // A room count of 0 leaves the room part out. For example, the building
                    // "Garden" with 3 rooms gives the title "Garden 3室", and an empty building
                    // name clears the title.
                    if (houseInfoModel.getHouseRoom() != 0) {//室
                        getActivity().setTitle(houseInfoModel.getBuildingName() + " " + houseInfoModel.getHouseRoom() + "室");
                    } else {
                        getActivity().setTitle(houseInfoModel.getBuildingName());
                    }
                } else {
                    getActivity().setTitle("");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        mHouseDetailIntroPresenter.setHouseTag();
        mHouseDetailIntroPresenter.setPriceText();
        mHouseDetailIntroPresenter.setHouseType();
        mHouseDetailIntroPresenter.setHouseAcreage();
    }

    //编辑房源
    @Override
    public void showHouseIntroEdit(HouseDetailModel houseDetailModel) {
        HouseEditActivity.start(houseDetailModel, getContext(), 0);
    }

    @Override
    public void showHouseTitle(boolean showMapEditIcon, String intro) {
        if (showMapEditIcon) {
            // A space and two placeholder characters are appended, and the icon span covers only
            // the last two. For example, "Sunny flat" becomes length 13 and the icon sits at
            // indices 11 to 13, after the space.
            SpannableString ss = new SpannableString(intro + " 图片");
            CustomImageSpan customImageSpan = new CustomImageSpan(getActivity(), R.drawable.icon_edit, 2);
            ss.setSpan(customImageSpan, ss.length() - 2, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvHouseTitle.setText(ss);
        } else {
            mTvHouseTitle.setText(intro);
        }
    }

    //设置价格
    @Override
    public void showPriceText(CharSequence colorText, String unitPrice) {
        if (mTvTotalPrice != null) {
            mTvTotalPrice.setText(colorText);
        }
        if (mTvUnitPrice != null) {
            mTvUnitPrice.setText(unitPrice);
        }
    }

    //设置房屋室厅卫
    @Override
    public void showHouseType(CharSequence spannableString) {
        if (mTvHouseRoom == null) {
            return;
        }

        // An empty type string hides the type column and centers the price and area layouts, so
        // the remaining two stay balanced.
        if (!TextUtils.isEmpty(spannableString)) {
            mTvHouseRoom.setText(spannableString);
        } else {
            mLinearHouseType.setVisibility(View.GONE);
            mLinPrice.setGravity(Gravity.CENTER);
            mLinArea.setGravity(Gravity.CENTER);
        }
    }

    //设置房屋面积
    @Override
    public void showHouseAcreage(SpannableString spannableString) {
        if (mTvArea == null) {
            return;
        }

        mTvArea.setText(spannableString);
    }

    void onClickSosoMark() {
        mHouseDetailIntroPresenter.onClickSosoMark();
    }

    //设置房屋标签
    @Override
    public void showHouseTag(List<HouseTagModel> houseTagList) {
        if (mLayoutHouseTags == null) {
            return;
        }

        // Old chips are removed first, so repeated loads do not stack tags; this happens even when
        // the new list is null or empty.
        mLayoutHouseTags.removeAllViews();
        if (houseTagList == null || houseTagList.isEmpty()) {
            return;
        }

        for (int i = 0; i < houseTagList.size(); i++) {
            //只排除有钥匙 其他添加
            if(houseTagList.get(i).getHouseTag().equals("有钥匙")){
                continue;
            }
            HouseTagModel houseTag = houseTagList.get(i);
            View childView = LayoutInflater.from(getActivity()).inflate(R.layout.item_house_tag_layout, mLayoutHouseTags, false);
            TextView tvTag = childView.findViewById(R.id.tv_house_tag);
            tvTag.setText(houseTag.getHouseTag());
            //设置标签颜色
            if (6 == houseTag.getColorPosition()) {
                tvTag.setBackground(ContextCompat.getDrawable(tvTag.getContext(), R.drawable.bg_united_tag));
                tvTag.setTextColor(ContextCompat.getColor(tvTag.getContext(), R.color.color_e48a09));
            } else if (7 == houseTag.getColorPosition()) {
                tvTag.setBackground(ContextCompat.getDrawable(tvTag.getContext(), R.drawable.bg_cooperation_tag));
                tvTag.setTextColor(ContextCompat.getColor(tvTag.getContext(), R.color.color_118711));
            } else if (8 == houseTag.getColorPosition()) {
                tvTag.setBackground(ContextCompat.getDrawable(tvTag.getContext(), R.drawable.bg_house_yjqf_tag));
                tvTag.setTextColor(ContextCompat.getColor(tvTag.getContext(), R.color.white_4));
            } else {
                tvTag.setBackground(ContextCompat.getDrawable(tvTag.getContext(), R.drawable.bg_1a999da3_radius_2));
                tvTag.setTextColor(ContextCompat.getColor(tvTag.getContext(), R.color.color_999da3));
            }
            mLayoutHouseTags.addView(tvTag);
        }
    }

    // 显示编辑提示 弹框
    @Override
    public void showEditNoticeDialog(String content) {
        ShowDialog showDialog = new ShowDialog(getActivity());
        showDialog.setMessage(content, true);
        // The OK button reports the click and copies the parent's TAG_CLASS_NAME tag onto the
        // button as a string, then closes the dialog.
        showDialog.setPositiveButton("确定", view -> {
            BuriedPointManager.distributePoint(view);
            view.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) view.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
            showDialog.dismiss();
        }, true);
        showDialog.show();
    }

    @Override
    public void navigateToUnitedHouseComplaintActivity(HouseDetailModel houseDetailModel) {
        if(getActivity() != null){
            // Started from the activity rather than the fragment, so the result with
            // REQUEST_CODE_HOUSE_REGISTER reaches the activity's onActivityResult. Nothing happens
            // if the fragment is detached.
            getActivity().startActivityForResult(UnitedHouseComplaintActivity.navigateToUnitedHouseComplaintActivity(getContext(),
                    houseDetailModel), REQUEST_CODE_HOUSE_REGISTER);
        }
    }

    public void setIsHint(boolean isHint) {
        this.isHint = isHint;
    }

    /**
     * Shorthand for the not-yet-complained state.
     */
    public void showComplainView(boolean isPlot) {
        showComplainView(isPlot, false);
    }

    public void showComplainView(boolean isPlot, boolean isComplaining) {
        // Visibility is applied before the context check, so a detached fragment still shows or
        // hides the button but keeps its old icon and text. isPlot true shows the button, and
        // isComplaining picks the complained icon and text.
        mTvComplain.setVisibility(isPlot ? View.VISIBLE: View.GONE );
        if (getContext() == null)
            return;
        if (isComplaining){
            Drawable drawableTop = ContextCompat.getDrawable(getContext(), R.drawable.icon_complain_true);
            mTvComplain.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
            mTvComplain.setText("已投诉");
        }else {
            Drawable drawableTop = ContextCompat.getDrawable(getContext(), R.drawable.icon_complain_false);
            mTvComplain.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
            mTvComplain.setText("投诉");
        }

    }

    public void setCallBack(HouseDetailIntroPresenter.ReportSuccess reportSuccess){
        // Passes the callback to the presenter, which must already have been injected.
        mHouseDetailIntroPresenter.setReportCallBack(reportSuccess);
    }

    @Override
    public void showSosoTagMark(int houseType) {

        // 2 为出租房源
        if (houseType == 2) {
            SosoLeaseMarkDialog sosoMarkDialog = new SosoLeaseMarkDialog(getContext());
            sosoMarkDialog.getOnClickMarkTagPublishSubject()
                    .subscribe(tagModel -> mHouseDetailIntroPresenter.onSelectedSosoHouseMark(tagModel));
            sosoMarkDialog.show();
        } else {
            SosoMarkDialog sosoMarkDialog = new SosoMarkDialog(getContext());
            sosoMarkDialog.getOnClickMarkTagPublishSubject()
                    .subscribe(tagModel -> mHouseDetailIntroPresenter.onSelectedSosoHouseMark(tagModel));
            sosoMarkDialog.show();
        }
    }

    @Override
    public void isShowSosoMark(boolean isShow) {
        mBtnSosomark.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void markSuccess() {
        // The button is hidden after a successful mark only when setIsHint(true) was called;
        // otherwise its visibility is left as it was.
        if (isHint) {
            mBtnSosomark.setVisibility(View.GONE);
        }
    }

    @Override
    public void showIntroySystem(boolean isShow) {
        // Inverse of isShowSosoMark: true here hides the mark button.
        mBtnSosomark.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }
}
