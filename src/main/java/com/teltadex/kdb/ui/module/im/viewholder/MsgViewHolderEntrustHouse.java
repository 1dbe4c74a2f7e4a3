/*
 * Renders a chat message as a house-entrust card and turns the entrust state into one action
 * button. bindContentView reads the message attachment for the basic house info, such as tags,
 * room summary, price, title and photo. It then calls getRemoteInfo, which fills map,
 * houseEntrustModel and hasCancel from the message extension. A chain of status checks on the
 * model picks a status badge, the fee breakdown or an action, and stores the action in
 * entrustOperationType. onClick later reads that field, along with houseEntrustModel and map, to
 * post the matching EntrustEvent. onItemClick opens the house detail screen using CASE_ID and
 * CASE_TYPE from the same map.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.app.ProgressDialog;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.im.event.EntrustEvent;
import com.teltadex.kdb.ui.module.im.extention.HouseEntrustMessageAttachment;
import com.teltadex.kdb.ui.module.im.model.HouseEntrustModel;
import com.teltadex.kdb.ui.module.im.widget.TeamNormalDialog;
import com.teltadex.kdb.utils.NumberHelper;
import com.teltadex.kdb.utils.StringUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Every per-message field is rewritten on each bindContentView call, and the click handlers read
 * what the last bind stored.
 */
public class MsgViewHolderEntrustHouse extends MsgViewHolderBase implements View.OnClickListener {

    /**
     * Only hands the adapter to the base view holder; views are looked up later in
     * inflateContentView.
     */
    public MsgViewHolderEntrustHouse(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    private ImageView mImgPicture;
    private ImageView mImgStatus;
    private TextView mTvtitle;
    private TextView mTvRoomInfo;
    private TextView mTvPrice;
    private TextView mTvPriceUnit;
    private LinearLayout mFramBtn;
    private TextView mTvOperation;
    private FlexboxLayout mFlexBox;

    /**
     * 房源价码信息
     */
    private LinearLayout mLineaPriceInfo;
    private TextView tvRewardSettingInfo; // 房屋预售、月租金额
    private TextView mTvTotalPrice;
    private TextView mtvCommission; //置业顾问获得
    private TextView mTvOnlineCommission; // 在线支付
    private TextView mTvOfflineCommission;// 线下支付
    private TextView tvRewardRedpackmoney; // 专属红包、专属优惠券金额
    private TextView mTvPrivilege; // 专属红包、专属优惠券标签
    private TextView tvRewardSubvention; // 奖励补贴
    /**
     * These three rows belong to the fee breakdown inside mLineaPriceInfo. Each one is shown or
     * hidden on its own, depending on which amounts in the model are non-empty and not "0".
     */
    private LinearLayout linerRewardRedpackmoney;
    private LinearLayout linerPaySettingLucky;
    private LinearLayout linerPaySubvention;

    private HouseEntrustMessageAttachment previewMessageAttachment; // 委托房源消息附件
    /**
     * Raw JSON text taken from the HOUSE_INFOS extension entry and kept after it is parsed into
     * houseEntrustModel.
     */
    private String houseInfos;
    /**
     * Null when the message has no extension at all. bindContentView then stops after the
     * attachment fields, and no click listener is attached.
     */
    private HouseEntrustModel houseEntrustModel;
    /**
     * Raw extension map. The keys read here are isFromC, HOUSE_INFOS, HOUSE_HAS_CANCEL, CASE_ID
     * and CASE_TYPE.
     */
    private Map map;
    private ImageView mImgVideo;
    private int entrustOperationType; //撤回房源(1)、确认成交(2)、重新推送(3)、邀请评价(4)、邀请看房(5)
    /**
     * Taken from HOUSE_HAS_CANCEL, and false when that key is absent. When it is true, most status
     * branches show the cancel badge instead of an action.
     */
    private boolean hasCancel;
    private ProgressDialog pDialog;

    private boolean isHousePriceEmpty = true, isRewardMoneyEmpty = true;
    private boolean canSend = true;

    @Override
    protected int getContentResId() {
        // Layout inflated by the base class; initView expects every id it looks up to exist in it.
        return R.layout.viewholder_entrust_new;
    }

    @Override
    protected void inflateContentView() {
        // Caches all child views once per inflation so each bind only sets their content.
        initView();

    }


    @Override
    protected boolean isShowHeadImage() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        // Returns false, so the base class does not wrap this card in a chat bubble.
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return false;
    }

    /**
     * Looks up every view the bind step touches; bindContentView assumes all of these fields are
     * set.
     */
    private void initView() {
        mImgPicture = (ImageView) findViewById(R.id.img_picture);
        mImgStatus = (ImageView) findViewById(R.id.img_status);
        mTvtitle = (TextView) findViewById(R.id.tv_title);
        mTvRoomInfo = (TextView) findViewById(R.id.tv_room_info);
        mTvPrice = (TextView) findViewById(R.id.tv_price);
        mTvPriceUnit = (TextView) findViewById(R.id.tv_price_unit);
        mFramBtn = (LinearLayout) findViewById(R.id.lin_entrust_operation);
        mTvOperation = (TextView) findViewById(R.id.tv_operation);
        mFlexBox = (FlexboxLayout) findViewById(R.id.flex_box);
        tvRewardSettingInfo = (TextView) findViewById(R.id.tv_reward_setting_info);
        mLineaPriceInfo = (LinearLayout) findViewById(R.id.linear_price_info);
        mTvTotalPrice = (TextView) findViewById(R.id.tv_total_price);
        mtvCommission = (TextView) findViewById(R.id.tv_commission);
        mTvOnlineCommission = (TextView) findViewById(R.id.tv_online_commission);
        mTvOfflineCommission = (TextView) findViewById(R.id.tv_offline_commission);
        tvRewardRedpackmoney = (TextView) findViewById(R.id.tv_reward_redpackmoney);
        mTvPrivilege = (TextView) findViewById(R.id.tv_privilege);
        tvRewardSubvention = (TextView) findViewById(R.id.tv_reward_subvention);
        linerRewardRedpackmoney = (LinearLayout) findViewById(R.id.liner_reward_redpackmoney);
        linerPaySettingLucky = (LinearLayout) findViewById(R.id.liner_pay_setting_lucky);
        linerPaySubvention = (LinearLayout) findViewById(R.id.liner_pay_subvention);
        mImgVideo = (ImageView) findViewById(R.id.img_video);
    }

    @Override
    protected void bindContentView() {


        // The cast assumes this holder is only used for entrust attachments; any other attachment
        // type would throw ClassCastException.
        previewMessageAttachment = (HouseEntrustMessageAttachment) message.getAttachment();

        // With no attachment, nothing on the card is bound.
        if (previewMessageAttachment == null) {
            return;
        }
        // Returns true when the message has neither a local nor a remote extension. The model and
        // map are then cleared, so the card shows only the basic house info.
        getRemoteInfo();
        // Tags arrive as one string separated by "|". The pipe is escaped because split takes a
        // regex; for example "A|B" becomes two chips.
        String tagIds = previewMessageAttachment.getTagIds();
        if (!TextUtils.isEmpty(tagIds)) {
            String[] split = tagIds.split("\\|");
            // An empty array only comes from a string made of separators alone, such as "||",
            // because split drops trailing empty strings.
            if (split.length == 0) {
                mFlexBox.setVisibility(View.GONE);
            } else {
                mFlexBox.setVisibility(View.VISIBLE);
                // Clears chips left over from an earlier bind before adding the new ones.
                mFlexBox.removeAllViews();
                List<String> list = Arrays.asList(split);
                for (String tag : list) {
                    // Inflated with attachToRoot false so it gets the FlexboxLayout's layout
                    // params, then added explicitly.
                    View root = LayoutInflater.from(mFlexBox.getContext()).inflate(R.layout.item_house_entrust, mFlexBox, false);
                    TextView viewById = (TextView) root.findViewById(R.id.tv_text);
                    viewById.setText(tag);
                    mFlexBox.addView(root);
                }
            }
        } else {
            mFlexBox.setVisibility(View.GONE);
        }

        // A video count that is missing or unparsable falls back to the default of 0 passed here,
        // which keeps the video icon hidden.
        int videoNum = StringUtil.parseInt(previewMessageAttachment.getVideoNum(), 0);
        mImgVideo.setVisibility(videoNum > 0 ? View.VISIBLE : View.GONE);


        // The summary is built piece by piece. Room and hall counts are joined with no separator,
        // and each later part is prefixed with "|" only when something comes before it. For
        // example, room 3, hall 2, area 89, floors 18 and no floor position gives
        // 3(unit)2(unit)|89(unit)|18(unit).
        String roomInfo = "";
        if (!TextUtils.isEmpty(previewMessageAttachment.getHouseroom())) {
            roomInfo += previewMessageAttachment.getHouseroom()+"\u5ba4";
        }

        if (!TextUtils.isEmpty(previewMessageAttachment.getHouseting())) {
            roomInfo += previewMessageAttachment.getHouseting()+"\u5385";
        }

        if (!TextUtils.isEmpty(previewMessageAttachment.getHousearea())) {
            if (!TextUtils.isEmpty(roomInfo)) {
                roomInfo += "|" + previewMessageAttachment.getHousearea()+"\u33A1";
            } else {
                roomInfo += previewMessageAttachment.getHousearea()+"\u33A1";
            }
        }


        // The floor position is added without a unit, so the floor count that follows can be
        // attached to it.
        if (!TextUtils.isEmpty(previewMessageAttachment.getFloorPosition())) {
            if (!TextUtils.isEmpty(roomInfo)) {
                roomInfo += "|" + previewMessageAttachment.getFloorPosition();
            } else {
                roomInfo += previewMessageAttachment.getFloorPosition();
            }
        }

        // When a floor position is present, the total floor count follows it after "/" instead of
        // "|", which gives a position/total pair.
        if (!TextUtils.isEmpty(previewMessageAttachment.getHouseFloors())) {
            if (!TextUtils.isEmpty(roomInfo)) {
                if (!TextUtils.isEmpty(previewMessageAttachment.getFloorPosition())) {
                    roomInfo += "/" + previewMessageAttachment.getHouseFloors()+"\u5c42";
                } else {
                    roomInfo += "|" + previewMessageAttachment.getHouseFloors()+"\u5c42";
                }
            } else {
                roomInfo += previewMessageAttachment.getHouseFloors()+"\u5c42";
            }
        }


        // The building name always comes last in the summary line.
        if (!TextUtils.isEmpty(previewMessageAttachment.getBuildname())) {
            if (!TextUtils.isEmpty(roomInfo)) {
                roomInfo += "|" + previewMessageAttachment.getBuildname();
            } else {
                roomInfo += previewMessageAttachment.getBuildname();
            }
        }

        mTvRoomInfo.setText(roomInfo);
        // Price and unit are shown exactly as the attachment sends them, with no formatting.
        mTvPrice.setText(previewMessageAttachment.getHouseprice());
        mTvPriceUnit.setText(previewMessageAttachment.getHousepriceunit());
        mTvtitle.setText(previewMessageAttachment.getTitle());
        // The same drawable serves as placeholder while loading and as fallback when the photo URL
        // fails or is empty.
        Glide.with(mImgPicture.getContext()).load(previewMessageAttachment.getPhoto())
                .apply(new RequestOptions().error(R.drawable.icon_list_no_pictrue).placeholder(R.drawable.icon_list_no_pictrue))
                .into(mImgPicture);
        // Resets the badge, button and price panel, and the operation text's color and icon,
        // before any branch runs. Branches that set nothing then leave a plain card, whatever an
        // earlier bind showed.
        recoverView();
        mTvOperation.setTextColor(ContextCompat.getColor(mTvOperation.getContext(), R.color.color_4c9bd5));
        mTvOperation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mFramBtn.setVisibility(View.GONE);
        mLineaPriceInfo.setVisibility(View.GONE);
        // With no extension model, the card keeps only the attachment info and setListener is
        // never reached.
        if (houseEntrustModel == null) return;
        // Checked before any status, so isFromC "1" always offers the viewing invitation. map is
        // non-null here because getRemoteInfo sets the model only together with the map.
        if ("1".equals(map.get("isFromC"))) {
            // isFromC == 1 时可邀请看房
            entrustOperationType = 5;
            mFramBtn.setVisibility(View.VISIBLE);
            mTvOperation.setVisibility(View.VISIBLE);
            mTvOperation.setText("邀请看房");
            mTvOperation.setTextColor(ContextCompat.getColor(mTvOperation.getContext(), R.color.color_4c9bd5));
            mTvOperation.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mTvOperation.getContext(), R.drawable.icon_invite_checking), null, null, null);
        } else if ("0".equals(houseEntrustModel.getSeeStatus()) && !"1".equals(houseEntrustModel.getDelStatus())) {
            if (hasCancel) {
                entrustCancel();
            } else {
                // 此时可撤回房源
                entrustOperationType = 1;
                mFramBtn.setVisibility(View.VISIBLE);
                mTvOperation.setVisibility(View.VISIBLE);
                mTvOperation.setText("撤回房源");
                mTvOperation.setTextColor(ContextCompat.getColor(mTvOperation.getContext(), R.color.color_fe943e));
                mTvOperation.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mTvOperation.getContext(), R.drawable.icon_withdraw_house), null, null, null);
            }
        } else if ("1".equals(houseEntrustModel.getSeeStatus())) {
            if (hasCancel) {
                entrustCancel();
            } else {
                // 此时可邀请评价
                entrustOperationType = 4;
                mFramBtn.setVisibility(View.VISIBLE);
                mTvOperation.setVisibility(View.VISIBLE);
                mTvOperation.setText("邀请评价");
                mTvOperation.setTextColor(ContextCompat.getColor(mTvOperation.getContext(), R.color.color_4c9bd5));
                mTvOperation.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mTvOperation.getContext(), R.drawable.icon_invitation_evaluate), null, null, null);
            }
        } else if ("0".equals(houseEntrustModel.getSeeStatus()) && "1".equals(houseEntrustModel.getDelStatus())) {
            mImgStatus.setVisibility(View.VISIBLE);
            mImgStatus.setImageResource(R.drawable.icon_entrust_inappropriate);
            if (hasCancel) {
                mFramBtn.setVisibility(View.GONE);
            } else {
                // 重新推送
                entrustOperationType = 3;
                mFramBtn.setVisibility(View.VISIBLE);
                mTvOperation.setVisibility(View.VISIBLE);
                mTvOperation.setText("重新推送");
                mTvOperation.setTextColor(ContextCompat.getColor(mTvOperation.getContext(), R.color.color_4c9bd5));
                mTvOperation.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mTvOperation.getContext(), R.drawable.icon_push_again), null, null, null);
            }
        } else if ("2".equals(houseEntrustModel.getSeeStatus())) {
            if (hasCancel) {
                entrustCancel();
            }
        } else if ("3".equals(houseEntrustModel.getSeeStatus()) && Integer.parseInt(houseEntrustModel.getComplainStatus()) > 0) {
            if (hasCancel) {
                entrustCancel();
            } else {
                mImgStatus.setVisibility(View.VISIBLE);
                mImgStatus.setImageResource(R.drawable.icon_entrust_inappropriate);
                mFramBtn.setVisibility(View.GONE);
            }
        } else if ("3".equals(houseEntrustModel.getSeeStatus()) && "1".equals(houseEntrustModel.getDelStatus())) {
            mImgStatus.setVisibility(View.VISIBLE);
            mImgStatus.setImageResource(R.drawable.icon_entrust_inappropriate);
            mFramBtn.setVisibility(View.GONE);
        } else if ("3".equals(houseEntrustModel.getSeeStatus()) && -1D == StringUtil.parseDouble(houseEntrustModel.getBrokerMoney()) && !"1".equals(houseEntrustModel.getDelStatus())) {
            if (hasCancel) {
                entrustCancel();
            } else {
                //确认成交
                entrustOperationType = 2;
                mFramBtn.setVisibility(View.VISIBLE);
                mTvOperation.setVisibility(View.VISIBLE);
                mTvOperation.setText("确认成交");
                mTvOperation.setTextColor(ContextCompat.getColor(mTvOperation.getContext(), R.color.color_4c9bd5));
                mTvOperation.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mTvOperation.getContext(), R.drawable.icon_gathering), null, null, null);
            }
        } else if ("3".equals(houseEntrustModel.getSeeStatus()) && -1D < StringUtil.parseDouble(houseEntrustModel.getBrokerMoney()) && !"1".equals(houseEntrustModel.getDelStatus())) {

            if (hasCancel) {
                entrustCancel();
            } else {
                mFramBtn.setVisibility(View.GONE);
                mLineaPriceInfo.setVisibility(View.VISIBLE);
                // Case type "2" labels the total as monthly rent; any other case type labels it as
                // presale price.
                if ("2".equals(houseEntrustModel.getCaseType())) {
                    tvRewardSettingInfo.setText("月租金额:");
                } else {
                    tvRewardSettingInfo.setText("房屋预售:");
                }
                // The "##0" pattern prints whole numbers without grouping, and the same pattern
                // feeds the integer parsing below.
                mTvTotalPrice.setText(NumberHelper.formatNumber(houseEntrustModel.getHouseMoney(), "##0"));
                mtvCommission.setText(NumberHelper.formatNumber(houseEntrustModel.getBrokerMoney(), "##0"));
                mTvOnlineCommission.setText(NumberHelper.formatNumber(houseEntrustModel.getOnlinePayMoney(), "##0"));
                // Because && binds tighter than ||, the row hides when broker money is "0", or
                // when red money, share money and subsidy are all empty or "0".
                if ("0".equals(houseEntrustModel.getBrokerMoney()) || (TextUtils.isEmpty(houseEntrustModel.getRedMoney()) || "0".equals(houseEntrustModel.getRedMoney())) && (TextUtils.isEmpty(houseEntrustModel.getShareMoney()) || "0".equals(houseEntrustModel.getShareMoney())) && (TextUtils.isEmpty(houseEntrustModel.getBrokerBuTieMoney()) || "0".equals(houseEntrustModel.getBrokerBuTieMoney()))) {
                    linerPaySettingLucky.setVisibility(View.GONE);
                } else {
                    linerPaySettingLucky.setVisibility(View.VISIBLE);
                }
                // The subsidy row shows only for a non-empty subsidy other than "0", and displays
                // the raw string.
                if (TextUtils.isEmpty(houseEntrustModel.getBrokerBuTieMoney()) || "0".equals(houseEntrustModel.getBrokerBuTieMoney())) {
                    linerPaySubvention.setVisibility(View.GONE);
                } else {
                    linerPaySubvention.setVisibility(View.VISIBLE);
                    tvRewardSubvention.setText(houseEntrustModel.getBrokerBuTieMoney());
                }
                // The red-money label and amount are written first, and the share-money check
                // below may replace them.
                if (TextUtils.isEmpty(houseEntrustModel.getRedMoney()) || "0".equals(houseEntrustModel.getRedMoney())) {
                    linerRewardRedpackmoney.setVisibility(View.GONE);
                } else {
                    linerRewardRedpackmoney.setVisibility(View.VISIBLE);
                    mTvPrivilege.setText("专属红包:");
                    tvRewardRedpackmoney.setText(houseEntrustModel.getRedMoney());
                }
                // This runs after the red-money check and writes to the same row. When share money
                // is set, its label and amount replace the red-money ones. When it is empty or
                // "0", the row is shown only if red money was shown.
                if (TextUtils.isEmpty(houseEntrustModel.getShareMoney()) || "0".equals(houseEntrustModel.getShareMoney())) {
                    linerRewardRedpackmoney.setVisibility(TextUtils.isEmpty(houseEntrustModel.getRedMoney()) || "0".equals(houseEntrustModel.getRedMoney()) ? View.GONE : View.VISIBLE);
                } else {
                    linerRewardRedpackmoney.setVisibility(View.VISIBLE);
                    mTvPrivilege.setText("专属优惠券:");
                    tvRewardRedpackmoney.setText(houseEntrustModel.getShareMoney());
                }
                // The offline amount is broker money minus online, subsidy, red and share amounts.
                // Each is rounded through "##0", and empty counts as 0. For example, 1000 - 300 -
                // 100 - 50 - 0 = 550.
                int onlinePrice = TextUtils.isEmpty(houseEntrustModel.getOnlinePayMoney()) ? 0 : Integer.parseInt(NumberHelper.formatNumber(houseEntrustModel.getOnlinePayMoney(), "##0"));
                int bonusPrice = TextUtils.isEmpty(houseEntrustModel.getBrokerBuTieMoney()) ? 0 : Integer.parseInt(NumberHelper.formatNumber(houseEntrustModel.getBrokerBuTieMoney(), "##0"));
                int acticityPrice = TextUtils.isEmpty(houseEntrustModel.getRedMoney()) ? 0 : Integer.parseInt(NumberHelper.formatNumber(houseEntrustModel.getRedMoney(), "##0"));
                int realPrice = TextUtils.isEmpty(houseEntrustModel.getShareMoney()) ? 0 : Integer.parseInt(NumberHelper.formatNumber(houseEntrustModel.getShareMoney(), "##0"));
                int offlineMoney = Integer.parseInt(NumberHelper.formatNumber(houseEntrustModel.getBrokerMoney(), "##0")) - onlinePrice - bonusPrice - acticityPrice - realPrice;
                // A negative result is shown as "0". For example, broker 100 with online 150 gives
                // -50, which displays as "0".
                if (offlineMoney < 0) {
                    mTvOfflineCommission.setText("0");
                } else {
                    mTvOfflineCommission.setText(offlineMoney + "");
                }

            }
        } else if ("4".equals(houseEntrustModel.getSeeStatus())) {
            mFramBtn.setVisibility(View.GONE);
            mImgStatus.setVisibility(View.VISIBLE);
            mImgStatus.setImageResource(R.drawable.icon_entrust_bargain_list);
        } else if ("5".equals(houseEntrustModel.getSeeStatus()) || "6".equals(houseEntrustModel.getSeeStatus())) {
            mImgStatus.setVisibility(View.VISIBLE);
            mImgStatus.setImageResource(R.drawable.icon_entrust_sold_out);
            mFramBtn.setVisibility(View.GONE);
        }

        // Runs after every branch. For sale or buy-lease cases it hides both the action and the
        // fee panel, whatever was chosen above.
        int caseType = StringUtil.parseInteger(map.get("CASE_TYPE"));
        if (caseType == CaseType.CASE_TYPE_SALE || caseType == CaseType.CASE_TYPE_BUY_LEASE) {
            mFramBtn.setVisibility(View.GONE);
            mLineaPriceInfo.setVisibility(View.GONE);
        }

        // Reached only when a model exists. One listener serves every action type because onClick
        // dispatches on entrustOperationType.
        setListener();
    }

    /**
     * Replaces any action with the cancel badge. Callers have already reset the operation text, so
     * only the frame and badge are changed here.
     */
    public void entrustCancel() {

        mFramBtn.setVisibility(View.GONE);
        mImgStatus.setVisibility(View.VISIBLE);
        mImgStatus.setImageResource(R.drawable.icon_entrust_cancel);
    }

    /**
     * Hides only the views whose visibility the status branches change; text and images are
     * overwritten on every bind anyway.
     */
    private void recoverView() {
        // 将这些可能变的组件恢复到初始状态, 防止出现列表重用时组件信息错乱的问题
        // 视频图标在绑定时已按视频数量设置, 此处不再隐藏
        mImgStatus.setVisibility(View.GONE);
        mFramBtn.setVisibility(View.GONE);
        mTvOperation.setVisibility(View.GONE);
        mLineaPriceInfo.setVisibility(View.GONE);
    }

    /**
     * 根据表现需求, 需要给组件添加对应的事件监听
     */
    private void setListener() {
        // The holder itself is the listener, and onClick filters by view id.
        mTvOperation.setOnClickListener(this);
    }

    /**
     * Prefers the local extension. When only the remote one exists, it is copied into the local
     * extension so later binds of the same message take the first path.
     */
    private boolean getRemoteInfo() {
        // true means "no extension": the model and map are cleared, so the caller binds only the
        // attachment's basic house info.
        if (message.getLocalExtension() == null && message.getRemoteExtension() == null) {
            map = null;
            houseEntrustModel = null;
            hasCancel = false;
            return true;
        } else {
            if (message.getLocalExtension() != null) {
                map = message.getLocalExtension();

            } else {
                map = message.getRemoteExtension();
                message.setLocalExtension(map);
            }

            // The value goes through String.valueOf before Gson parses it as JSON into the model,
            // so a non-string entry is parsed from its string form.
            houseInfos = String.valueOf(map.get("HOUSE_INFOS"));
            houseEntrustModel = new Gson().fromJson(houseInfos, HouseEntrustModel.class);
            // The value is cast directly to boolean, so this entry must hold a Boolean when
            // present.
            if (map.get("HOUSE_HAS_CANCEL") != null) {
                hasCancel = (boolean) map.get("HOUSE_HAS_CANCEL");
            } else {
                hasCancel = false;
            }
            return false;
        }
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (map == null || map.get("CASE_ID") == null || map.get("CASE_TYPE") == null) {
            return;
        }
        int caseId = StringUtil.parseInteger(map.get("CASE_ID"));
        int caseType = StringUtil.parseInteger(map.get("CASE_TYPE"));
        // The case id and type are converted to integers before building the detail intent.
        context.startActivity(HouseDetailActivity.navigateToHouseDetail(context, caseType, caseId));
    }

    @Override
    public void onClick(View v) {
        // Reports the click to BuriedPointManager before any action runs.
        BuriedPointManager.distributePoint(v);
        // Copies the parent's tag stored under the same key onto the clicked view as a string; a
        // missing parent tag becomes the text "null".
        v.setTag(-0xffffff, String.valueOf(((View) v.getParent()).getTag(-0xffffff)));

        switch (v.getId()) {
            case R.id.tv_operation:
                // The action chosen during the last bind decides which event is posted. Type
                // values not listed here do nothing.
                switch (entrustOperationType) {
                    case 1:
                        // Withdraw asks for confirmation first. The event, with code 4, is posted
                        // only from the positive button and only when a recommendation id exists.
                        final TeamNormalDialog teamNormalDialog = new TeamNormalDialog(context);
                        teamNormalDialog.show();
                        teamNormalDialog.setTitle("温馨提示");
                        teamNormalDialog.setContent("确定要撤回该房源吗？");
                        teamNormalDialog.setPositionListener(v1 -> {
                            teamNormalDialog.dismiss();
                            if (!TextUtils.isEmpty(houseEntrustModel.getRecomInfoId())) {
                                EventBus.getDefault().post(new EntrustEvent(4, houseEntrustModel.getRecomInfoId(), message));
                            }
                        });
                        break;
                    case 2:
                        // Confirm-deal posts at once with the case type, code 3, the
                        // recommendation id and the push log id.
                        EventBus.getDefault().post(new EntrustEvent(houseEntrustModel.getCaseType(), 3, houseEntrustModel.getRecomInfoId(), houseEntrustModel.getPushLogId()));
                        break;
                    case 3:
                        // Re-push posts code 5 with the message, without checking the
                        // recommendation id.
                        EventBus.getDefault().post(new EntrustEvent(5, houseEntrustModel.getRecomInfoId(), message));
                        break;
                    case 4:
                        // The review invitation posts code 2 only when a recommendation id is
                        // present.
                        if (!TextUtils.isEmpty(houseEntrustModel.getRecomInfoId())) {
                            EventBus.getDefault().post(new EntrustEvent(2, houseEntrustModel.getRecomInfoId()));
                        }
                        break;
                    case 5:
                        // The viewing invitation posts code 1 with the session id, plus CASE_ID
                        // and CASE_TYPE turned into strings; a missing key becomes "null".
                        EventBus.getDefault().post(new EntrustEvent(1, message.getSessionId(), String.valueOf(map.get("CASE_ID")), String.valueOf(map.get("CASE_TYPE"))));
                        break;
                }
                break;
        }
    }

}
