/*
 * Renders one chat message that carries a viewing appointment as a card, and turns taps on its
 * buttons into EventBus events or a jump to the appointment plan screen. The payload is a JSON
 * string stored under "KEY_DATA" in the message's local extension. bindContentView parses it with
 * Gson, sorts the houses newest update first and shows at most three, then lets the first house
 * alone drive the status icon, the countdown, the deal figures and the buttons. Besides the
 * looked-up views, the only state kept across binds is the countdown subscription in mDisposable
 * and the list adapter cached in the RecyclerView tag, and each bind disposes the old countdown
 * before anything else. inflateContentView must have run before any bind, because every bind
 * method writes into the fields it fills.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.NewEntrustHouseStatus;
import com.teltadex.kdb.model.event.IMAppointmentGuideEvent;
import com.teltadex.kdb.ui.module.im.adapter.AppointmentGuideHouseAdapter;
import com.teltadex.kdb.ui.module.im.model.IMAppointmentGuide;
import com.teltadex.kdb.utils.DateUtils;
import com.teltadex.kdb.utils.GlideLoadUtils;
import com.teltadex.kdb.utils.Logger;
import com.teltadex.kdb.utils.NumberHelper;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.RxTimerUtil;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Chat row for appointment messages that turns off the base bubble and read receipt and draws its
 * own rounded card from the viewholder_appointment_guide layout; one instance is reused for many
 * messages as the list scrolls, so every bind resets what it touches.
 */
public class AppointmentGuideViewHolder extends FrameMsgViewHolderBase {

    private TextView mTvDate;
    private TextView mTvTime;
    private TextView mTvCountDown;
    private ImageView mIvPicture;
    private ImageView mIvStatus;
    private TextView mTvTitle;
    private TextView mTvDetail;
    private TextView mTvTotalPrice;
    private TextView mTvUnitPrice;
    private ConstraintLayout mClDetail;
    private RecyclerView mRvList;
    private ConstraintLayout mClTransactionInfo;
    private TextView mTvLabelPrice;
    private TextView mTvPrice;
    private TextView mTvCommission;
    private ConstraintLayout mClOperation;
    private View mVLine;
    private TextView mTvOperationLeft;
    private TextView mTvOperationRight;

    private TextView mTvTips;

    /**
     * Subscription of the countdown running for the bound message, or null before the first one
     * starts; each new countdown replaces it, and removeCountDownTask disposes it.
     */
    private Disposable mDisposable;

    /**
     * Outer card of the message; it is hidden when the house list is empty or parsing fails, so at
     * most the tips line stays visible.
     */
    private RelativeLayout mRlContent;

    /**
     * One parser per holder, shared by bindContentView and onItemClick, which each parse the same
     * KEY_DATA string again rather than keeping the parsed object.
     */
    private final Gson mGson = new Gson();

    public AppointmentGuideViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        // Looks up each child of the layout returned by getContentResId once per holder; the bind
        // methods assume every one of these ids exists in that layout, and a missing id leaves its
        // field null.
        mRlContent = findViewById(R.id.rl_content);
        mTvDate = findViewById(R.id.tv_date);
        mTvTime = findViewById(R.id.tv_time);
        mTvCountDown = findViewById(R.id.tv_count_down);
        mIvPicture = findViewById(R.id.iv_picture);
        mIvStatus = findViewById(R.id.iv_status);
        mTvTitle = findViewById(R.id.tv_title);
        mTvDetail = findViewById(R.id.tv_detail);
        mTvTotalPrice = findViewById(R.id.tv_total_price);
        mTvUnitPrice = findViewById(R.id.tv_unit_price);
        mClDetail = findViewById(R.id.cl_detail);
        mRvList = findViewById(R.id.rv_list);
        mClTransactionInfo = findViewById(R.id.cl_transaction_info);
        mTvLabelPrice = findViewById(R.id.tv_label_price);
        mTvPrice = findViewById(R.id.tv_price);
        mTvCommission = findViewById(R.id.tv_commission);
        mClOperation = findViewById(R.id.cl_operation);
        mVLine = findViewById(R.id.v_line);
        mTvOperationLeft = findViewById(R.id.tv_operation_left);
        mTvOperationRight = findViewById(R.id.tv_operation_right);
        mTvTips = findViewById(R.id.tv_tips);
    }

    @Override
    protected void bindContentView() {

        // Holders are recycled across messages, so a countdown started for the previous message is
        // disposed first; otherwise its ticks would keep writing into this message's countdown
        // text.
        removeCountDownTask();

        // The appointment lives as JSON under "KEY_DATA"; with no extension or an empty one,
        // nothing below runs and the views keep what the last bind set.
        Map<String, Object> localExtension = message.getLocalExtension();
        if (localExtension != null && !localExtension.isEmpty()) {
            try {
                // The cast throws if the value is not a String, and Gson returns null for a null
                // string, so the next call throws; either way control lands in the catch at the
                // end.
                String data = (String) localExtension.get("KEY_DATA");
                IMAppointmentGuide guide = mGson.fromJson(data, IMAppointmentGuide.class);

                List<IMAppointmentGuide.IMAppointmentGuideHouseInfo> houseInfoList = guide.getHouseInfoList();

                // With no houses the card is dropped and only the tips text shows, and tapping it
                // opens the plan screen through onItemClick. This returns early, so no countdown,
                // status icon or buttons are bound for such a message.
                if (houseInfoList == null || houseInfoList.isEmpty()) {
                    mRlContent.setVisibility(View.GONE);
                    mTvTips.setVisibility(View.VISIBLE);
                    mTvTips.setText(guide.getMessageTips());
                    mTvTips.setOnClickListener(v -> onItemClick());
                    return;
                }

                mRlContent.setVisibility(View.VISIBLE);

                // Newest update first; entries without an update time go last
                Collections.sort(houseInfoList, (o1, o2) -> {
                    // Sorts newest first with empty times last. Two entries updated at 10:00:00
                    // and 12:00:00 on the same day give t2 greater than t1 for the earlier one, a
                    // positive result, so the 12:00:00 entry comes first; an empty time against a
                    // filled one returns 1 and sinks. Two empty times compare equal and keep their
                    // order, since Collections.sort is stable.
                    if (TextUtils.isEmpty(o1.getUpdateTime()) && TextUtils.isEmpty(o2.getUpdateTime())) {
                        return 0;
                    } else if (TextUtils.isEmpty(o1.getUpdateTime()) && !TextUtils.isEmpty(o2.getUpdateTime())) {
                        return 1;
                    } else if (!TextUtils.isEmpty(o1.getUpdateTime()) && TextUtils.isEmpty(o2.getUpdateTime())) {
                        return -1;
                    }

                    // Both times are parsed with the same pattern getTime uses. Comparing the
                    // boxed longs rather than casting t2 - t1 to int keeps large gaps from
                    // changing sign.
                    long t1 = DateUtils.getTimestamp("yyyy-MM-dd HH:mm:ss", o1.getUpdateTime());
                    long t2 = DateUtils.getTimestamp("yyyy-MM-dd HH:mm:ss", o2.getUpdateTime());
                    return Long.valueOf(t2).compareTo(Long.valueOf(t1));
                });

                // After sorting, the first entry is the most recently updated house; it alone
                // decides the countdown, status icon, deal info and buttons, even when two or
                // three houses are listed.
                IMAppointmentGuide.IMAppointmentGuideHouseInfo firstHouseInfo = houseInfoList.get(0);

                boolean receivedMessage = isReceivedMessage();

                // Received and sent messages get one of two different rounded white shapes, so the
                // card's background follows the direction of the message.
                mRlContent.setBackgroundResource(receivedMessage ? R.drawable.shape_ffffff_bg_top_right_10dp_bottom_10dp_round :
                        R.drawable.shape_ffffff_bg_top_left_10dp_bottom_10dp_round);

                // Caps the shown houses at three: five houses show the first three after sorting,
                // two houses show both. subList is a view over the sorted list, not a separate
                // list.
                List<IMAppointmentGuide.IMAppointmentGuideHouseInfo> realHouseInfoList = houseInfoList.subList(0, Math.min(3, houseInfoList.size()));

                String planStartTime = guide.getPlanStartTime();
                String planEndTime = guide.getPlanEndTime();
                // An empty start time gives empty date text, and a missing start or end gives
                // empty time text, instead of a failed conversion.
                mTvDate.setText(getDate(planStartTime));
                mTvTime.setText(getTime(planStartTime, planEndTime));

                // Runs before the single/list branch so the countdown follows firstHouseInfo
                // whichever layout is used below.
                addCountDownTask(guide, firstHouseInfo);

                // Exactly one house fills the detail block; two or three go into the nested list.
                // The same size test, passed to bindOperation, makes buttons on a multi-house card
                // open the plan screen instead of acting on the first house.
                if (realHouseInfoList.size() == 1) {
                    mClDetail.setVisibility(View.VISIBLE);
                    mRvList.setVisibility(View.GONE);
                    bindData(firstHouseInfo);
                } else {
                    mClDetail.setVisibility(View.GONE);
                    mRvList.setVisibility(View.VISIBLE);
                    bindData(guide, realHouseInfoList);
                }

                bindHouseStatus(guide, firstHouseInfo);

                bindTransactionInfo(guide, firstHouseInfo);

                bindOperation(receivedMessage, guide, firstHouseInfo, realHouseInfoList.size() == 1);

                // The tips line shows whenever the guide has tips text and is hidden otherwise,
                // since a recycled holder may have shown it for another message.
                if (!TextUtils.isEmpty(guide.getMessageTips())) {
                    mTvTips.setVisibility(View.VISIBLE);

                    // Appends a fixed six-character suffix; the span from 0 to 6 covers all of it,
                    // so only the suffix takes the highlight colour. A tap then posts
                    // CommissionActivities with the guide and first house instead of opening the
                    // plan screen.
                    if (guide.needAppendSuffix()) {
                        SpannableStringBuilder ssb = new SpannableStringBuilder(guide.getMessageTips());
                        SpannableString string = new SpannableString("点击了解活动");
                        int color = ContextCompat.getColor(context, R.color.color_fdf153);
                        string.setSpan(new ForegroundColorSpan(color), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ssb.append(string);
                        mTvTips.setText(ssb);

                        mTvTips.setOnClickListener(v -> {
                            IMAppointmentGuideEvent.CommissionActivities event = new IMAppointmentGuideEvent.CommissionActivities();
                            event.mIMAppointmentGuide = guide;
                            event.mIMAppointmentGuideHouseInfo = firstHouseInfo;
                            EventBus.getDefault().post(event);
                        });
                    } else {
                        mTvTips.setText(guide.getMessageTips());
                        mTvTips.setOnClickListener(v -> onItemClick());
                    }
                } else {
                    mTvTips.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                // Any failure while parsing or binding hides both the card and the tips, so a bad
                // payload shows nothing rather than a half-bound card.
                e.printStackTrace();
                mRlContent.setVisibility(View.GONE);
                mTvTips.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void bindHolder(BaseViewHolder holder) {
        // Hands removeCountDownTask to the holder as its listener, so the countdown can also be
        // stopped from the holder side and not only at the next bind.
        super.bindHolder(holder);
        holder.setOnListener(this::removeCountDownTask);
    }

    private String getDate(String planStartTime) {
        // No start time gives empty text rather than passing an empty string to the date
        // conversion.
        if (TextUtils.isEmpty(planStartTime)) {
            return "";
        }

        return DateUtils.getStringDateMonth(planStartTime);
    }

    private String getTime(String planStartTime, String planEndTime) {
        // Both ends are needed; if either is empty the whole range text is empty.
        if (TextUtils.isEmpty(planStartTime) || TextUtils.isEmpty(planEndTime)) {
            return "";
        }

        // Each time is reformatted from the full "yyyy-MM-dd HH:mm:ss" form to "HH:mm", joined by
        // "~" and followed by a fixed suffix; a visit from 14:00:00 to 15:30:00 gives
        // "14:00~15:30" plus that suffix.
        return DateUtils.convert(planStartTime,
                "yyyy-MM-dd HH:mm:ss", "HH:mm") + "~" +
                DateUtils.convert(planEndTime,
                        "yyyy-MM-dd HH:mm:ss", "HH:mm") + "看房";
    }

    private void addCountDownTask(IMAppointmentGuide guide, IMAppointmentGuide.IMAppointmentGuideHouseInfo firstHouseInfo) {
        // Hidden by default; it is shown only for an effective first house whose status is
        // STAY_LOOK_HOUSE.
        mTvCountDown.setVisibility(View.GONE);

        if (!firstHouseInfo.isEffective()) {
            return;
        }

        // Every other status keeps the countdown hidden and stops any running timer.
        if (firstHouseInfo.getHouseStatus() != NewEntrustHouseStatus.STAY_LOOK_HOUSE) {
            removeCountDownTask();
        } else {
            mTvCountDown.setVisibility(View.VISIBLE);
            long timeDiff = getTimeDiff(guide.getPlanStartTime());
            // A start time that is now or already past (getTimeDiff clamps it to 0) shows the
            // confirm prompt at once, and no timer starts.
            if (timeDiff <= 0) {
                mTvCountDown.setText("请确认带看");
            } else {
                // Ticks every 1000 ms with the remaining milliseconds; the returned disposable is
                // kept in mDisposable so the next bind or the holder listener can cancel it.
                mDisposable = RxTimerUtil.countDowntimer(timeDiff, 1000, millis -> {
                    Logger.LOGD("**********", "number:" + millis);
                    // Stops the timer if the view field is gone rather than writing into it.
                    if (mTvCountDown == null) {
                        removeCountDownTask();
                    } else {
                        // Less than one second left counts as finished: the timer stops and the
                        // text switches to the same prompt shown when the start time has already
                        // passed.
                        if (millis < 1000) {
                            removeCountDownTask();
                            mTvCountDown.setText("请确认带看");
                        } else {
                            mTvCountDown.setText(getCountDownFormat(mTvCountDown.getContext(), millis));
                        }
                    }
                });
            }
        }
    }

    private long getTimeDiff(String planStartTime) {
        // A start time in the past gives a negative difference, which becomes 0, so callers only
        // need to test for values up to 0; the result is used as milliseconds by the countdown.
        return Math.max(0, DateUtils.diffNow(planStartTime, "yyyy-MM-dd HH:mm:ss"));
    }

    private void removeCountDownTask() {
        // Disposing only a live subscription lets this run on every bind, including the first one
        // when mDisposable is still null, and after a subscription has already been disposed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private CharSequence getCountDownFormat(Context context, long timeDiff) {
        // Splits the remaining time into whole days and hours and drops minutes and seconds:
        // 90,000,000 ms gives 1 day (86,400,000), leaving 3,600,000 ms, which is 1 hour; 59
        // minutes left shows 0 days and 0 hours. 86,400,000 fits in an int, and the L in the next
        // line makes the subtraction long.
        long day = timeDiff / (24 * 60 * 60 * 1000);
        long hour = (timeDiff - (24 * 60 * 60 * 1000L) * day) / (60 * 60 * 1000);
        SpannableStringBuilder ssb = new SpannableStringBuilder("距看房还有");
        // The caller only passes values of at least 1000 ms, so day and hour are never negative on
        // that path.
        SpannableString dayString = new SpannableString(String.valueOf(day < 0 ? 0 : day));
        // Only the two numbers take the colour; the fixed words between and around them keep the
        // text view's own colour.
        dayString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.customer_take_look)), 0, dayString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(dayString).append("天");
        SpannableString hourString = new SpannableString(String.valueOf(hour));
        hourString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.customer_take_look)), 0, hourString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(hourString).append("小时");
        return ssb;
    }

    private void bindData(IMAppointmentGuide.IMAppointmentGuideHouseInfo data) {
        // The same placeholder is used while loading and when loading fails.
        GlideLoadUtils.load(mIvPicture, data.getThumbUrl(), R.drawable.default_house_list_pic, R.drawable.default_house_list_pic);
        mTvTitle.setText(data.getSubject());
        mTvDetail.setText(data.getShowDetail());
        // The total price uses the house's own unit string, while the per-square-metre price
        // always has a fixed suffix and is shown only for the sale case type.
        mTvTotalPrice.setText(String.format("%s%s",
                NumberHelper.formatNumber(data.getTotalPrice(), "##0.##"), data.getShowUnit()));
        mTvUnitPrice.setText(String.format("%s元/㎡", NumberHelper.formatNumber(data.getUnitPrice(), "##0.##")));
        mTvUnitPrice.setVisibility(CaseType.CASE_TYPE_SALE == data.getCaseType() ? View.VISIBLE : View.GONE);
    }

    private void bindData(IMAppointmentGuide guide, List<IMAppointmentGuide.IMAppointmentGuideHouseInfo> data) {
        // The adapter is cached in the RecyclerView tag. The first multi-house bind installs a
        // layout manager that refuses scrolling both ways, so the nested list lays out all its
        // rows inside the chat row and does not take scroll gestures; later binds reuse both.
        if (!(mRvList.getTag() instanceof AppointmentGuideHouseAdapter)) {
            mRvList.setLayoutManager(new LinearLayoutManager(mRvList.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            AppointmentGuideHouseAdapter adapter = new AppointmentGuideHouseAdapter();
            mRvList.setAdapter(adapter);
            mRvList.setTag(adapter);
        }
        AppointmentGuideHouseAdapter adapter = (AppointmentGuideHouseAdapter) mRvList.getTag();
        // Plan status, click listener and data are set again on every bind because the cached
        // adapter may still hold another message's values; a tap on any row opens the plan screen
        // through onItemClick.
        adapter.setPlanStatus(guide.getPlanStatus());
        adapter.setOnItemClickListener(view -> onItemClick());
        adapter.setData(data);
    }

    private void bindHouseStatus(IMAppointmentGuide guide, IMAppointmentGuide.IMAppointmentGuideHouseInfo data) {
        // Reset first so statuses not listed in the switch, such as STAY_CONFIRM_B and
        // STAY_CONFIRM_C, end with no icon instead of the previous message's icon.
        mIvStatus.setVisibility(View.GONE);
        mIvStatus.setImageResource(0);

        int planStatus = guide.getPlanStatus();
        int houseStatus = data.getHouseStatus();
        // A house that is not effective shows the cancel icon whatever its status, and the switch
        // is skipped.
        if (!data.isEffective()) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageResource(R.drawable.icon_entrust_cancel2);
            return;
        }

        switch (houseStatus) {
            case NewEntrustHouseStatus.STAY_LOOK_HOUSE:
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.icon_status_wait_guide);
                break;
            case NewEntrustHouseStatus.CAN_NOT_TAKE_LOOK:
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.icon_refuse_entrust2);
                break;
            case NewEntrustHouseStatus.NOT_LOOK_HOUSE:
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.icon_not_look_house);
                break;
            // Five statuses share the one icon; the button bar still tells them apart below.
            case NewEntrustHouseStatus.HAS_LOOK_HOUSE:
            case NewEntrustHouseStatus.HAS_BARGAINING:
            case NewEntrustHouseStatus.CONFIRM_TAKE_LOOK_C:
            case NewEntrustHouseStatus.IGNORE_BARGAINING:
            case NewEntrustHouseStatus.HAS_TAKE_LOOK:
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.icon_has_look_house);
                break;
            case NewEntrustHouseStatus.INAPPROPRIATE:
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.icon_inappropriate);
                break;
            case NewEntrustHouseStatus.STAY_DEAL:
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.icon_stay_deal);
                break;
            case NewEntrustHouseStatus.HAS_DEAL:
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.icon_has_deal);
                break;
            // The withdrawn and both cancel statuses reuse the icon shown for a house that is not
            // effective.
            case NewEntrustHouseStatus.HAS_WITHDRAW:
            case NewEntrustHouseStatus.HAS_CANCEL_B:
            case NewEntrustHouseStatus.HAS_CANCEL_C:
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.icon_entrust_cancel2);
                break;
            case NewEntrustHouseStatus.WAIT_REPORT:
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.drawable.icon_status_wait_report_customer);
                break;
        }
    }

    private void bindTransactionInfo(IMAppointmentGuide guide, IMAppointmentGuide.IMAppointmentGuideHouseInfo data) {
        // The deal block stays hidden unless the house is effective and its status is STAY_DEAL or
        // HAS_DEAL, the same two statuses that get the deal icons.
        mClTransactionInfo.setVisibility(View.GONE);
        if (!data.isEffective()) {
            return;
        }

        int houseStatus = data.getHouseStatus();
        if (houseStatus == NewEntrustHouseStatus.STAY_DEAL || houseStatus == NewEntrustHouseStatus.HAS_DEAL) {
            mClTransactionInfo.setVisibility(View.VISIBLE);
            // The label follows the case type, as the unit price does in the single-house detail.
            mTvLabelPrice.setText(CaseType.CASE_TYPE_SALE == data.getCaseType() ?
                    R.string.house_price : R.string.house_rent);
            // The transaction amount uses the house's unit string, while the commission always
            // takes a fixed currency suffix.
            mTvPrice.setText(String.format("%s%s",
                    NumberHelper.formatNumber(data.getTransactionAmount(), "##0.##"), data.getShowUnit()));
            mTvCommission.setText(String.format("%s元", NumberHelper.formatNumber(data.getCommissionAmount(), "##0.##")));
        }
    }

    private void bindOperation(boolean receivedMessage,
                               IMAppointmentGuide guide,
                               IMAppointmentGuide.IMAppointmentGuideHouseInfo data,
                               boolean isSingleHouse) {
        // Each bind starts from a hidden bar with 15 dp bottom padding and a hidden divider, so a
        // status without a case below, or a branch that shows nothing, leaves no buttons.
        mClOperation.setVisibility(View.GONE);
        mClOperation.setPadding(0, 0, 0, ScreenUtil.dip2px(15));
        mVLine.setVisibility(View.GONE);
        // Houses that are not effective get no buttons at all.
        if (!data.isEffective()) {
            return;
        }
        int houseStatus = data.getHouseStatus();
        // Every button listener below follows the same steps: on a multi-house card it only opens
        // the plan screen; otherwise a second tap within 1000 ms is dropped by isFastDoubleClick,
        // then an event carrying the guide and first house is posted on the default EventBus for
        // its subscribers to act on.
        switch (houseStatus) {
            case NewEntrustHouseStatus.STAY_CONFIRM_B:
                // For STAY_CONFIRM_B only the receiving side gets the two buttons; on a sent
                // message the bar stays hidden.
                if (receivedMessage) {
                    mClOperation.setVisibility(View.VISIBLE);
                    initOperation(mTvOperationLeft, R.color.color_7a8190,
                            R.drawable.shape_1a7a8190_bg_3dp_radius, "无法带看", view -> {
                                if (!isSingleHouse) {
                                    onItemClick();
                                    return;
                                }

                                if (PhoneCompat.isFastDoubleClick(1000))
                                    return;

                                IMAppointmentGuideEvent.UnableGuide event = new IMAppointmentGuideEvent.UnableGuide();
                                event.mIMAppointmentGuide = guide;
                                event.mIMAppointmentGuideHouseInfo = data;
                                EventBus.getDefault().post(event);
                            });
                    initOperation(mTvOperationRight, R.color.color_101d36,
                            R.drawable.shape_fdf153_bg_3dp_radius, "同意带看", view -> {
                                if (!isSingleHouse) {
                                    onItemClick();
                                    return;
                                }

                                if (PhoneCompat.isFastDoubleClick(1000))
                                    return;

                                IMAppointmentGuideEvent.AgreeGuide event = new IMAppointmentGuideEvent.AgreeGuide();
                                event.mIMAppointmentGuide = guide;
                                event.mIMAppointmentGuideHouseInfo = data;
                                EventBus.getDefault().post(event);
                            });
                }
                break;
            case NewEntrustHouseStatus.STAY_CONFIRM_C:
                // STAY_CONFIRM_C is the reverse: only a sent message gets a button, and the left
                // one is hidden by passing null text to initOperation.
                if (!receivedMessage) {
                    mClOperation.setVisibility(View.VISIBLE);
                    initOperation(mTvOperationLeft, 0, 0, null, null);
                    initOperation(mTvOperationRight, R.color.color_101d36,
                            R.drawable.shape_fdf153_bg_3dp_radius, "撤回房源", view -> {
                                if (!isSingleHouse) {
                                    onItemClick();
                                    return;
                                }

                                if (PhoneCompat.isFastDoubleClick(1000))
                                    return;

                                IMAppointmentGuideEvent.CancelHouse event = new IMAppointmentGuideEvent.CancelHouse();
                                event.mIMAppointmentGuide = guide;
                                event.mIMAppointmentGuideHouseInfo = data;
                                EventBus.getDefault().post(event);
                            });
                }
                break;
            // STAY_LOOK_HOUSE shows both buttons on either side of the chat; it is also the one
            // status that runs the countdown.
            case NewEntrustHouseStatus.STAY_LOOK_HOUSE:
                mClOperation.setVisibility(View.VISIBLE);
                initOperation(mTvOperationLeft, R.color.color_7a8190,
                        R.drawable.shape_1a7a8190_bg_3dp_radius, "未看该房", view -> {
                            if (!isSingleHouse) {
                                onItemClick();
                                return;
                            }

                            if (PhoneCompat.isFastDoubleClick(1000))
                                return;

                            IMAppointmentGuideEvent.NotLookHouse event = new IMAppointmentGuideEvent.NotLookHouse();
                            event.mIMAppointmentGuide = guide;
                            event.mIMAppointmentGuideHouseInfo = data;
                            EventBus.getDefault().post(event);
                        });
                initOperation(mTvOperationRight, R.color.color_101d36,
                        R.drawable.shape_fdf153_bg_3dp_radius, "已看该房", view -> {
                            if (!isSingleHouse) {
                                onItemClick();
                                return;
                            }

                            if (PhoneCompat.isFastDoubleClick(1000))
                                return;

                            IMAppointmentGuideEvent.HadLookHouse event = new IMAppointmentGuideEvent.HadLookHouse();
                            event.mIMAppointmentGuide = guide;
                            event.mIMAppointmentGuideHouseInfo = data;
                            EventBus.getDefault().post(event);
                        });
                break;
            // NOT_LOOK_HOUSE shows two buttons on either side of the chat, each posting its own
            // event type.
            case NewEntrustHouseStatus.NOT_LOOK_HOUSE:
                mClOperation.setVisibility(View.VISIBLE);
                initOperation(mTvOperationLeft, R.color.color_7a8190,
                        R.drawable.shape_1a7a8190_bg_3dp_radius, "不看该房", view -> {
                            if (!isSingleHouse) {
                                onItemClick();
                                return;
                            }

                            if (PhoneCompat.isFastDoubleClick(1000))
                                return;

                            IMAppointmentGuideEvent.NoLookHouse event = new IMAppointmentGuideEvent.NoLookHouse();
                            event.mIMAppointmentGuide = guide;
                            event.mIMAppointmentGuideHouseInfo = data;
                            EventBus.getDefault().post(event);
                        });
                initOperation(mTvOperationRight, R.color.color_101d36,
                        R.drawable.shape_fdf153_bg_3dp_radius, "重新预约", view -> {
                            if (!isSingleHouse) {
                                onItemClick();
                                return;
                            }

                            if (PhoneCompat.isFastDoubleClick(1000))
                                return;

                            IMAppointmentGuideEvent.AgainAppointment event = new IMAppointmentGuideEvent.AgainAppointment();
                            event.mIMAppointmentGuide = guide;
                            event.mIMAppointmentGuideHouseInfo = data;
                            EventBus.getDefault().post(event);
                        });
                break;
            case NewEntrustHouseStatus.HAS_LOOK_HOUSE:
            case NewEntrustHouseStatus.HAS_BARGAINING:
            case NewEntrustHouseStatus.IGNORE_BARGAINING:
                mClOperation.setVisibility(View.VISIBLE);
                int planStatus = guide.getPlanStatus();
                // A plan status of 3 hides the left button and leaves only the deal button; any
                // other value shows both.
                if (planStatus == 3) {
                    initOperation(mTvOperationLeft, 0, 0, null, null);
                } else {
                    initOperation(mTvOperationLeft, R.color.color_101d36,
                            R.drawable.shape_fdf153_bg_3dp_radius, "确认带看", view -> {
                                if (!isSingleHouse) {
                                    onItemClick();
                                    return;
                                }

                                if (PhoneCompat.isFastDoubleClick(1000))
                                    return;

                                IMAppointmentGuideEvent.ConfirmGuide event = new IMAppointmentGuideEvent.ConfirmGuide();
                                event.mIMAppointmentGuide = guide;
                                event.mIMAppointmentGuideHouseInfo = data;
                                EventBus.getDefault().post(event);
                            });
                }
                initOperation(mTvOperationRight, R.color.color_f04428,
                        R.drawable.shape_1af04428_bg_3dp_radius, "确认成交", view -> {
                            if (!isSingleHouse) {
                                onItemClick();
                                return;
                            }

                            if (PhoneCompat.isFastDoubleClick(1000))
                                return;

                            IMAppointmentGuideEvent.ConfirmTransaction event = new IMAppointmentGuideEvent.ConfirmTransaction();
                            event.mIMAppointmentGuide = guide;
                            event.mIMAppointmentGuideHouseInfo = data;
                            EventBus.getDefault().post(event);
                        });
                break;
            case NewEntrustHouseStatus.STAY_DEAL:
                // getOrderStatus is boxed, so the null check comes first to avoid an unboxing
                // NullPointerException. With status 1 the left button is always shown, and the
                // right invite button only while the guide evaluation flag is still unset.
                if (guide.getOrderStatus() != null && guide.getOrderStatus() == 1) {
                    mClOperation.setVisibility(View.VISIBLE);
                    initOperation(mTvOperationLeft, R.color.color_7a8190,
                            R.drawable.shape_1a7a8190_bg_3dp_radius, "带看确认书", view -> {
                                if (!isSingleHouse) {
                                    onItemClick();
                                    return;
                                }

                                if (PhoneCompat.isFastDoubleClick(1000))
                                    return;

                                IMAppointmentGuideEvent.LookBook event = new IMAppointmentGuideEvent.LookBook();
                                event.mIMAppointmentGuide = guide;
                                event.mIMAppointmentGuideHouseInfo = data;
                                EventBus.getDefault().post(event);
                            });
                    if (!data.isGuideEvaluate()) {
                        initOperation(mTvOperationRight, R.color.color_101d36,
                                R.drawable.shape_fdf153_bg_3dp_radius, "邀请评价", view -> {
                                    if (!isSingleHouse) {
                                        onItemClick();
                                        return;
                                    }

                                    if (PhoneCompat.isFastDoubleClick(1000))
                                        return;

                                    IMAppointmentGuideEvent.InviteEvaluation event = new IMAppointmentGuideEvent.InviteEvaluation();
                                    event.mIMAppointmentGuide = guide;
                                    event.mIMAppointmentGuideHouseInfo = data;
                                    EventBus.getDefault().post(event);
                                });
                    } else {
                        initOperation(mTvOperationRight, 0, 0, null, null);
                    }
                } else {
                    // Without order status 1 only the invite button shows, and only while the
                    // house has no guide evaluation; once evaluated, the bar stays hidden.
                    if (!data.isGuideEvaluate()) {
                        mClOperation.setVisibility(View.VISIBLE);
                        initOperation(mTvOperationLeft, 0, 0, null, null);
                        initOperation(mTvOperationRight, R.color.color_101d36,
                                R.drawable.shape_fdf153_bg_3dp_radius, "邀请评价", view -> {
                                    if (!isSingleHouse) {
                                        onItemClick();
                                        return;
                                    }

                                    if (PhoneCompat.isFastDoubleClick(1000))
                                        return;

                                    IMAppointmentGuideEvent.InviteEvaluation event = new IMAppointmentGuideEvent.InviteEvaluation();
                                    event.mIMAppointmentGuide = guide;
                                    event.mIMAppointmentGuideHouseInfo = data;
                                    EventBus.getDefault().post(event);
                                });
                    }
                }
                break;
            case NewEntrustHouseStatus.HAS_DEAL:
                // Same layout as STAY_DEAL, but the invite button depends on isTransactionEvaluate
                // instead of isGuideEvaluate.
                if (guide.getOrderStatus() != null && guide.getOrderStatus() == 1) {
                    mClOperation.setVisibility(View.VISIBLE);
                    initOperation(mTvOperationLeft, R.color.color_7a8190,
                            R.drawable.shape_1a7a8190_bg_3dp_radius, "带看确认书", view -> {
                                if (!isSingleHouse) {
                                    onItemClick();
                                    return;
                                }

                                if (PhoneCompat.isFastDoubleClick(1000))
                                    return;

                                IMAppointmentGuideEvent.LookBook event = new IMAppointmentGuideEvent.LookBook();
                                event.mIMAppointmentGuide = guide;
                                event.mIMAppointmentGuideHouseInfo = data;
                                EventBus.getDefault().post(event);
                            });
                    if (!data.isTransactionEvaluate()) {
                        initOperation(mTvOperationRight, R.color.color_101d36,
                                R.drawable.shape_fdf153_bg_3dp_radius, "邀请评价", view -> {
                                    if (!isSingleHouse) {
                                        onItemClick();
                                        return;
                                    }

                                    if (PhoneCompat.isFastDoubleClick(1000))
                                        return;

                                    IMAppointmentGuideEvent.InviteEvaluation event = new IMAppointmentGuideEvent.InviteEvaluation();
                                    event.mIMAppointmentGuide = guide;
                                    event.mIMAppointmentGuideHouseInfo = data;
                                    EventBus.getDefault().post(event);
                                });
                    } else {
                        initOperation(mTvOperationRight, 0, 0, null, null);
                    }
                } else {
                    if (!data.isTransactionEvaluate()) {
                        mClOperation.setVisibility(View.VISIBLE);
                        initOperation(mTvOperationLeft, 0, 0, null, null);
                        initOperation(mTvOperationRight, R.color.color_101d36,
                                R.drawable.shape_fdf153_bg_3dp_radius, "邀请评价", view -> {
                                    if (!isSingleHouse) {
                                        onItemClick();
                                        return;
                                    }

                                    if (PhoneCompat.isFastDoubleClick(1000))
                                        return;

                                    IMAppointmentGuideEvent.InviteEvaluation event = new IMAppointmentGuideEvent.InviteEvaluation();
                                    event.mIMAppointmentGuide = guide;
                                    event.mIMAppointmentGuideHouseInfo = data;
                                    EventBus.getDefault().post(event);
                                });
                    }
                }
                break;
            // Shows the same two buttons as HAS_LOOK_HOUSE, without the plan status check, so the
            // left one is always present.
            case NewEntrustHouseStatus.CONFIRM_TAKE_LOOK_C:
                mClOperation.setVisibility(View.VISIBLE);
                initOperation(mTvOperationLeft, R.color.color_101d36,
                        R.drawable.shape_fdf153_bg_3dp_radius, "确认带看", view -> {
                            if (!isSingleHouse) {
                                onItemClick();
                                return;
                            }

                            if (PhoneCompat.isFastDoubleClick(1000))
                                return;

                            IMAppointmentGuideEvent.ConfirmGuide event = new IMAppointmentGuideEvent.ConfirmGuide();
                            event.mIMAppointmentGuide = guide;
                            event.mIMAppointmentGuideHouseInfo = data;
                            EventBus.getDefault().post(event);
                        });
                initOperation(mTvOperationRight, R.color.color_f04428,
                        R.drawable.shape_1af04428_bg_3dp_radius, "确认成交", view -> {
                            if (!isSingleHouse) {
                                onItemClick();
                                return;
                            }

                            if (PhoneCompat.isFastDoubleClick(1000))
                                return;

                            IMAppointmentGuideEvent.ConfirmTransaction event = new IMAppointmentGuideEvent.ConfirmTransaction();
                            event.mIMAppointmentGuide = guide;
                            event.mIMAppointmentGuideHouseInfo = data;
                            EventBus.getDefault().post(event);
                        });
                break;
            // Only the deal button is shown; the left one is hidden.
            case NewEntrustHouseStatus.HAS_TAKE_LOOK:
                mClOperation.setVisibility(View.VISIBLE);
                initOperation(mTvOperationLeft, 0, 0, null, null);
                initOperation(mTvOperationRight, R.color.color_f04428,
                        R.drawable.shape_1af04428_bg_3dp_radius, "确认成交", view -> {
                            if (!isSingleHouse) {
                                onItemClick();
                                return;
                            }

                            if (PhoneCompat.isFastDoubleClick(1000))
                                return;

                            IMAppointmentGuideEvent.ConfirmTransaction event = new IMAppointmentGuideEvent.ConfirmTransaction();
                            event.mIMAppointmentGuide = guide;
                            event.mIMAppointmentGuideHouseInfo = data;
                            EventBus.getDefault().post(event);
                        });
                break;
        }
    }

    private void initOperation(TextView view, @ColorRes int colorRes, @DrawableRes int drawableRes, String text, View.OnClickListener onClickListener) {
        // Empty or null text hides the view and leaves its colour, background and listener as they
        // were; a later call with text shows it again with new values.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
            // A colour id of 0 keeps the current text colour, but the drawable id is applied even
            // when 0, which removes the background.
            if (colorRes != 0) {
                view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
            }
            view.setBackgroundResource(drawableRes);
            view.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected void onItemClick() {
        // Runs the base behaviour first, then parses the payload again. The plan screen gets the
        // ids, customer source and time window from it; a customer id of 0 is passed as null, and
        // the second argument is always null.
        super.onItemClick();
        Map<String, Object> localExtension = message.getLocalExtension();
        if (localExtension != null && !localExtension.isEmpty()) {
            try {

                String data = (String) localExtension.get("KEY_DATA");
                IMAppointmentGuide guide = mGson.fromJson(data, IMAppointmentGuide.class);

                Intent intent = App.getInstance().getIntentUtil().getAppointmentPlanManagerIntent(context,
                        guide.getAtId(), null, guide.getWxId(),
                        guide.getCustomerId() == 0 ? null : String.valueOf(guide.getCustomerId()),
                        guide.getCustomerSource(), guide.getPlanStartTime(), guide.getPlanEndTime());
                context.startActivity(intent);
            } catch (Exception e) {
                // A failure while parsing or building the intent is printed and no screen opens.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected int getContentResId() {
        // Layout whose ids inflateContentView looks up; every id used there has to exist in it.
        return R.layout.viewholder_appointment_guide;
    }

    @Override
    protected boolean isShowBubbleWithContent() {
        return false;
    }

}
