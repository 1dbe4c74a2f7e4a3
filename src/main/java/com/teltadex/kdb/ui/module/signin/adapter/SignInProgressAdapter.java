/*
 * Shows each day of the sign-in period as a fixed-size cell built in code. setDatas stores three
 * things together: the day list, the streak length and whether today is signed. onBindViewHolder
 * derives each cell's label, color and clickability from those three alone. A tap on the single
 * signable day emits its day number through the subject.
 */
package com.teltadex.kdb.ui.module.signin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.SignInInfoModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The days of the sign-in period in a row: each with its 房豆 reward (and a draw chance when the
 * day gives one). Days up to the streak are signed; while today is not signed, the next day reads
 * "签到" and a tap on it emits that day through getGotoSignInSubject.
 */
@ActivityScope
public class SignInProgressAdapter extends RecyclerView.Adapter<SignInProgressAdapter.DayViewHolder> {

    /**
     * Only setDatas writes days, signDays and signedToday, and it always calls
     * notifyDataSetChanged afterwards, so bound cells never lag behind them.
     */
    private final List<SignInInfoModel.SignInDay> days = new ArrayList<>();
    private int signDays;
    private boolean signedToday;
    /**
     * Carries the day number of the tapped cell, which may differ from its adapter position.
     */
    private final PublishSubject<Integer> gotoSignInSubject = PublishSubject.create();

    @Inject
    public SignInProgressAdapter() {
    }

    public PublishSubject<Integer> getGotoSignInSubject() {
        return gotoSignInSubject;
    }

    /**
     * signStatus 1 means today is signed.
     */
    public void setDatas(SignInInfoModel model) {
        days.clear();
        if (model != null && model.getConfigList() != null) {
            days.addAll(model.getConfigList());
        }
        // A null model resets everything: an empty list, a streak of 0 and today counted as
        // unsigned.
        signDays = model == null ? 0 : model.getSignDays();
        signedToday = model != null && model.getSignStatus() == 1;
        notifyDataSetChanged();
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        SignInInfoModel.SignInDay day = days.get(position);
        // A positive signDays on the day itself is its number; otherwise the position counts from
        // 1. With a streak of 3 and today unsigned, days 1 to 3 read "已签", day 4 reads "签到" and is
        // clickable, and day 5 reads "5天". With today signed, day 4 reads "4天" and no cell is
        // clickable.
        int dayNumber = day.getSignDays() > 0 ? day.getSignDays() : position + 1;
        boolean signed = dayNumber <= signDays;
        boolean canSignIn = !signedToday && dayNumber == signDays + 1;

        String reward = "+" + day.getFangDouNum();
        // Only getIsGiftDrawChance equal to 1 adds the second line.
        if (day.getIsGiftDrawChance() == 1) {
            reward += "\n抽奖";
        }
        holder.tvReward.setText(reward);
        holder.tvDay.setText(canSignIn ? "签到" : signed ? "已签" : dayNumber + "天");
        // Three cases take three colors: signed, signable and the rest; signed and signable never
        // hold together, since the signable day is one past the streak.
        holder.background.setColor(signed ? Color.parseColor("#FCDE15") : canSignIn ? Color.parseColor("#FFF4B3") : Color.parseColor("#F5F5F5"));
        // Reset on each bind because cells are recycled; the lambda captures this cell's
        // dayNumber, so the emitted value is the one bound at tap time.
        holder.itemView.setOnClickListener(canSignIn ? v -> gotoSignInSubject.onNext(dayNumber) : null);
        holder.itemView.setClickable(canSignIn);
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    static class DayViewHolder extends RecyclerView.ViewHolder {
        final TextView tvReward;
        final TextView tvDay;
        final GradientDrawable background = new GradientDrawable();

        DayViewHolder(Context context) {
            super(new LinearLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            // Each cell is 44 by 64 dp with 3 dp margins on both sides, so neighbouring cells sit
            // 6 dp apart; at density 2 a cell is 88 by 128 px.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams((int) (44 * density), (int) (64 * density));
            params.setMargins((int) (3 * density), 0, (int) (3 * density), 0);
            root.setLayoutParams(params);
            // The cell's background drawable is kept in the holder, so binding changes only its
            // color, never its 6 dp corners.
            background.setCornerRadius(6 * density);
            root.setBackground(background);
            tvReward = new TextView(context);
            tvReward.setGravity(Gravity.CENTER);
            tvReward.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tvReward.setTextColor(Color.parseColor("#191F25"));
            root.addView(tvReward);
            tvDay = new TextView(context);
            tvDay.setGravity(Gravity.CENTER);
            tvDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tvDay.setTextColor(Color.parseColor("#666666"));
            root.addView(tvDay);
        }
    }
}
