/*
 * Lets the user edit a house listing's intro: the title, a sale price or a lease price with its
 * unit, the room, hall, toilet and balcony counts, the acreage, and the tags. The injected
 * presenter fills the views through the View callbacks (the show, set and lock methods), and the
 * fragment passes user input back to it. Each title edit updates a count out of 30 and is checked
 * for sensitive words, which are then shown in red. Saving runs the presenter's checks in a fixed
 * order and stops at the first one that returns true. Closing collects every field and hands them
 * to the presenter, which decides what happens next.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.DicFunTagModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseTagsAdapter;
import com.teltadex.kdb.ui.module.fafun.presenter.EditTextInputListener;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseIntroEditContract;
import com.teltadex.kdb.ui.module.fafun.presenter.MyTextDoorWatcher;
import com.teltadex.kdb.ui.module.fafun.presenter.NewHouseIntroEditPresenter;
import com.teltadex.kdb.ui.widget.BottomMenuForDicDefinitionFragment;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.ui.widget.SpaceItemDecoration;
import com.teltadex.kdb.ui.widget.UnitEditText;
import com.teltadex.kdb.utils.NumberUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

public class HouseIntroEditFragment extends FrameFragment implements HouseIntroEditContract.View {

    /**
     * Bundle key under which newInstance stores the HouseDetailModel.
     */
    public static final String ARGS_HOUSE_MODEL = "args_house_model";

    /**
     * Tag grid adapter; its checked tags are read on both save and close.
     */
    @Inject
    HouseTagsAdapter mHouseTagsAdapter;

    @BindView(R.id.edit_content)
    EditText mEditHouseTitle;
    @BindView(R.id.tv_content_number)
    TextView mTvIndicator;
    @BindView(R.id.rela_house_sale_price)
    LinearLayout mRelaHouseSalePrice;
    @BindView(R.id.edit_house_sale_price)
    EditText mEditHouseSalePrice;
    @BindView(R.id.rela_house_lease_price)
    LinearLayout mRelaHouseLeasePrice;
    @BindView(R.id.edit_house_lease_price)
    EditText mEditHouseLeasePrice;
    @BindView(R.id.tv_house_lease_price_unit)
    TextView mTvHouseLeasePriceUnit;
    @BindView(R.id.rela_house_type)
    LinearLayout mRelaHouseType;
    @BindView(R.id.edit_house_room)
    UnitEditText mEditHouseRoom;
    @BindView(R.id.edit_house_hall)
    UnitEditText mEditHouseHall;
    @BindView(R.id.edit_house_balcony)
    UnitEditText mEditHouseBalcony;
    @BindView(R.id.edit_house_toilet)
    UnitEditText mEditHouseToilet;
    @BindView(R.id.edit_house_acreage)
    EditText mEditHouseAcreage;
    @BindView(R.id.recycler_house_edit_tags)
    RecyclerView mRecyclerHouseTags;

    @Presenter
    @Inject
    NewHouseIntroEditPresenter mHouseIntroEditPresenter;

    /**
     * Guard against re-entry in textChange: it is set just before the title is replaced with
     * highlighted text, so the nested text-change callback that setText causes clears it instead
     * of filtering again.
     */
    private boolean isCharactTitleInfoFilter;

    /**
     * The model goes into the arguments Bundle instead of a constructor, so the fragment can be
     * recreated with the same data.
     */
    public static HouseIntroEditFragment newInstance(HouseDetailModel houseDetailModel) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_HOUSE_MODEL, houseDetailModel);
        HouseIntroEditFragment fragment = new HouseIntroEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_intro_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter sets up its input rules before the tag list and count watchers are
        // configured.
        mHouseIntroEditPresenter.initializeInputReg();

        // The tags are laid out as a grid with four columns.
        mRecyclerHouseTags.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecyclerHouseTags.addItemDecoration(new SpaceItemDecoration(10));
        mRecyclerHouseTags.setAdapter(mHouseTagsAdapter);

        // Each of the four count fields gets its own watcher with a limit of 10 and a
        // field-specific prompt.
        mEditHouseToilet.addTextChangedListener(new MyTextDoorWatcher(mEditHouseToilet, 10, "请输入小于10的卫生间数"));
        mEditHouseRoom.addTextChangedListener(new MyTextDoorWatcher(mEditHouseRoom, 10, "请输入小于10的室数"));
        mEditHouseHall.addTextChangedListener(new MyTextDoorWatcher(mEditHouseHall, 10, "请输入小于10的厅数"));
        mEditHouseBalcony.addTextChangedListener(new MyTextDoorWatcher(mEditHouseBalcony, 10, "请输入小于10的阳台数"));
    }

    /**
     * Called on every title change, including changes made by setText in this method.
     */
    @OnTextChanged(R.id.edit_content)
    void textChange(CharSequence charSequence) {
        // The counter shows the current length against 30; for example, "abc" shows "3/30".
        mTvIndicator.setText(charSequence.length() + "/30");
        if (!isCharactTitleInfoFilter) {
            // When the presenter reports a sensitive word, the same text is set again with spans.
            // That triggers this method a second time, and the second call only resets the flag.
            // The next user edit is then filtered as usual.
            if (mHouseIntroEditPresenter.onHouseCharactTitleFilter(charSequence.toString())) {
                isCharactTitleInfoFilter = true;
                mEditHouseTitle.setText(sensitiveWorldHighlight(charSequence.toString(),
                        mHouseIntroEditPresenter.getCharaTitleSensitiveWord()));
                // setText moves the cursor, so it is put back at the end of the original text's
                // length.
                mEditHouseTitle.setSelection(charSequence.length());
            }
        } else {
            isCharactTitleInfoFilter = false;
        }
    }

    /*敏感词高亮显示*/
    private SpannableStringBuilder sensitiveWorldHighlight(String origin, List<String> regList) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(origin);
        for (String reg : regList) {
            // Pattern.quote makes each word match literally, so regex characters such as "." or
            // "*" inside a word are not treated as syntax.
            Pattern p = Pattern.compile(Pattern.quote(reg));  //要高亮的文字
            Matcher m = p.matcher(spannable.toString());  //编译搜索范围
            while (m.find()) {    //找到文字
                spannable.setSpan(
                        new ForegroundColorSpan(Color.RED),  //文字颜色
                        m.start(),
                        m.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //不包含边界
            }
        }
        return spannable;
    }


    /**
     * Reads the current, possibly unsaved, values and passes them to the presenter's close
     * handling. The title is trimmed but the prices and acreage are not. The toilet value is
     * passed before the balcony value, which does not match the order in which they are read.
     */
    public void closeDialogFragment() {
        String houseTitle = mEditHouseTitle.getText().toString().trim();
        String houseLeasePriceUnit = mTvHouseLeasePriceUnit.getText().toString();
        String houseSalePrice = mEditHouseSalePrice.getText().toString();
        String houseLeasePrice = mEditHouseLeasePrice.getText().toString();
        String roomType = mEditHouseRoom.getTextExcludeUnit().toString();
        String hallType = mEditHouseHall.getTextExcludeUnit().toString();
        String balconyType = mEditHouseBalcony.getTextExcludeUnit().toString();
        String toiletType = mEditHouseToilet.getTextExcludeUnit().toString();
        String houseAcreage = mEditHouseAcreage.getText().toString();
        // Verification and tag collection run before onClickClose, in the same order saveData
        // uses, so the presenter has current tags when it compares.
        mHouseIntroEditPresenter.onVerifyHouseInfo();
        mHouseIntroEditPresenter.getHouseTags(mHouseTagsAdapter.getCheckedHouseTags());
        mHouseIntroEditPresenter.onClickClose(houseTitle, houseLeasePriceUnit, houseSalePrice, houseLeasePrice,
                roomType, hallType, toiletType, balconyType, houseAcreage);
    }

    @OnClick(R.id.tv_house_lease_price_unit)
    void selectPieceUnit() {
        mHouseIntroEditPresenter.onSelectPriceUnit(mTvHouseLeasePriceUnit.getText().toString());
    }

    /**
     * Each check returns true to stop the save; later checks and the save itself are then skipped.
     */
    @OnClick(R.id.btn_save)
    void saveData() {
        mHouseIntroEditPresenter.onVerifyHouseInfo();
        // 房源标题验证
        if (mHouseIntroEditPresenter.getHouseTitle(mEditHouseTitle.getText().toString().trim())) {
            return;
        }
        // 销售价格验证
        if (mHouseIntroEditPresenter.getSaleHousePrice(mEditHouseSalePrice.getText().toString().trim())) {
            return;
        }
        // 租赁价格验证
        if (mHouseIntroEditPresenter.getLeaseHousePrice(mEditHouseLeasePrice.getText()
                .toString().trim(), mTvHouseLeasePriceUnit.getText().toString())) {
            return;
        }
        // 房源户型验证
        if (mHouseIntroEditPresenter.getHouseType(mEditHouseRoom.getTextExcludeUnit().toString().trim(),
                mEditHouseHall.getTextExcludeUnit().toString().trim(),
                mEditHouseToilet.getTextExcludeUnit().toString().trim(),
                mEditHouseBalcony.getTextExcludeUnit().toString().trim())) {
            return;
        }
        // 房源面积验证
        if (mHouseIntroEditPresenter.getHouseAcreage(mEditHouseAcreage.getText().toString().trim())) {
            return;
        }
        // Tags are handed over only after every field check passes.
        mHouseIntroEditPresenter.getHouseTags(mHouseTagsAdapter.getCheckedHouseTags());
        // 验证房源信息是否改变
        if (!mHouseIntroEditPresenter.verifyHouseInfoWhetherToChange()) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        mHouseIntroEditPresenter.onSaveData();
    }

    @Override
    public void showHouseInfo(HouseInfoModel houseInfoModel) {
        mEditHouseTitle.setText(houseInfoModel.getHouseTitle());
        mEditHouseAcreage.setText(NumberUtil.rvZeroAndDot(String.valueOf(houseInfoModel.getHouseAcreage())));
    }

    @Override
    public void showSalePrice(String salePrice) {
        // Showing the sale row hides the lease row. The sale row is only made visible here;
        // showLeasePriceAndUnit fills the lease fields without changing the visibility of either
        // row.
        mRelaHouseSalePrice.setVisibility(View.VISIBLE);
        mRelaHouseLeasePrice.setVisibility(View.GONE);
        mEditHouseSalePrice.setText(salePrice);
    }

    @Override
    public void showLeasePriceAndUnit(String leasePrice, String leasePriceUnit) {
        mEditHouseLeasePrice.setText(leasePrice);
        mTvHouseLeasePriceUnit.setText(leasePriceUnit);
    }

    @Override
    public void showHouseType(int roomNum, int hallNum, int toiletNum, String balconyNum) {
        mRelaHouseType.setVisibility(View.VISIBLE);
        mEditHouseRoom.setText(String.valueOf(roomNum));
        mEditHouseHall.setText(String.valueOf(hallNum));
        mEditHouseToilet.setText(String.valueOf(toiletNum));
        mEditHouseBalcony.setText(balconyNum);
    }

    @Override
    public void showHouseTags(List<DicFunTagModel> tagsList, List<DicFunTagModel> list) {
        mHouseTagsAdapter.setTagList(tagsList, list);
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override
    public void notifyHouseDetail(HouseDetailModel houseDetailModel) {
        // The result is forwarded only when the host is a HouseDetailActivity; under any other
        // activity it is dropped.
        if (getActivity() instanceof HouseDetailActivity) {
            ((HouseDetailActivity) getActivity()).showHouseDetail(houseDetailModel);
        }
    }

    @Override
    public void showLeasePriceUnit(String leasePriceUnit) {
        mTvHouseLeasePriceUnit.setText(leasePriceUnit);
    }

    @Override
    public void showSelectData(String select, String selectedItem, List<DicDefinitionModel> list) {
        // The bottom menu is shown with cancel disabled. Choosing an item writes that item's
        // getDicCnMsg text into the lease unit label, which selectPieceUnit reads on the next tap.
        new BottomMenuForDicDefinitionFragment.Builder(getFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(list)
                .setMenuTitle(select)
                .setSelectedItem(selectedItem)
                .setSelectItem(firstSelectedModel -> showLeasePriceUnit(firstSelectedModel.getDicCnMsg()))
                .show();
    }

    @Override
    public void showConfirmAndCancelDialog() {
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getContext())
                .setCancelText("取消", true)
                .setConfirmText("确定")
                .setSubTitle("当前内容尚未保存，是否关闭？");
        confirmAndCancelDialog.show();
        // Only the confirm path is handled: an emission from the dialog's click subject dismisses
        // the dialog and closes the activity, discarding unsaved edits.
        confirmAndCancelDialog.getClickSubject().subscribe(o -> {
            confirmAndCancelDialog.dismiss();
            getActivity().finish();
        });

    }

    @Override
    public void setHouseAcreageReg(String integerReg) {
        // Each call adds another listener rather than replacing one, so calling it twice stacks
        // two rule checks on the field. The same applies to the two price setters below.
        mEditHouseAcreage.addTextChangedListener(new EditTextInputListener(mEditHouseAcreage, integerReg));
    }

    @Override
    public void setHouseSalePriceReg(String integerReg) {
        mEditHouseSalePrice.addTextChangedListener(new EditTextInputListener(mEditHouseSalePrice, integerReg));
    }

    @Override
    public void setHouseLeasePriceReg(String decimalReg) {
        mEditHouseLeasePrice.addTextChangedListener(new EditTextInputListener(mEditHouseLeasePrice, decimalReg));
    }

    @Override
    public void sethouseLock(int roomInputType, int hallInputType, int toiletInputType,
                             int balconyInputType, int houseAcreageInputType) {
        // Applies a presenter-chosen input type to each count field and to acreage; the presenter
        // uses this to control editing of those fields.
        mEditHouseRoom.setInputType(roomInputType);
        mEditHouseHall.setInputType(hallInputType);
        mEditHouseToilet.setInputType(toiletInputType);
        mEditHouseBalcony.setInputType(balconyInputType);
        mEditHouseAcreage.setInputType(houseAcreageInputType);
    }

    @Override
    public void setTextColor(int RoomTextColor, int HallTextColor, int ToiletTextColor,
                             int balconyTextColor, int houseAcreageTextColor) {
        // The colours go in the same order as in sethouseLock: room, hall, toilet, balcony,
        // acreage.
        mEditHouseRoom.setTextColor(RoomTextColor);
        mEditHouseHall.setTextColor(HallTextColor);
        mEditHouseToilet.setTextColor(ToiletTextColor);
        mEditHouseBalcony.setTextColor(balconyTextColor);
        mEditHouseAcreage.setTextColor(houseAcreageTextColor);
    }
}
