/*
 * Shows the day's sign-in tasks as rows that are built in code instead of inflated from a layout.
 * setDatas replaces the whole list and redraws it, and onBindViewHolder fills each row from its
 * task and sets up its button. Taps on unfinished tasks leave the adapter only through the
 * PublishSubject, to whatever the screen has subscribed. The only state is the task list and that
 * subject.
 */
package com.teltadex.kdb.ui.module.signin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.SignInTaskModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The day's tasks: picture, title with its progress (done/required), detail, the 房豆 reward and
 * a button. A task not yet complete emits itself through getExecuteTaskSubject when its button is
 * tapped; a complete one shows "已完成" and does nothing.
 */
@ActivityScope
public class SignInDailyTaskAdapter extends RecyclerView.Adapter<SignInDailyTaskAdapter.TaskViewHolder> {

    /**
     * The adapter's own list: setDatas copies the given elements into it, so later changes to the
     * caller's list show only after the next setDatas.
     */
    private final List<SignInTaskModel.TaskListBean> tasks = new ArrayList<>();
    /**
     * A PublishSubject delivers only to observers already subscribed, so a tap made before anyone
     * subscribes is dropped.
     */
    private final PublishSubject<SignInTaskModel.TaskListBean> executeTaskSubject = PublishSubject.create();

    @Inject
    public SignInDailyTaskAdapter() {
    }

    public PublishSubject<SignInTaskModel.TaskListBean> getExecuteTaskSubject() {
        return executeTaskSubject;
    }

    /**
     * A null list empties the adapter instead of failing; notifyDataSetChanged then redraws every
     * row.
     */
    public void setDatas(List<SignInTaskModel.TaskListBean> list) {
        tasks.clear();
        if (list != null) {
            tasks.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        SignInTaskModel.TaskListBean task = tasks.get(position);
        // The else branch clears any picture left on a recycled row when this task has no picUrl.
        if (!TextUtils.isEmpty(task.picUrl)) {
            Glide.with(holder.ivPic.getContext()).load(task.picUrl).into(holder.ivPic);
        } else {
            holder.ivPic.setImageDrawable(null);
        }
        String title = task.taskTitle == null ? "" : task.taskTitle;
        // Progress is added only when the task needs more than one completion: taskTimes 3 with
        // completeTimes 1 gives the title followed by "（1/3）", while taskTimes 1 or 0 keeps the
        // bare title.
        if (task.taskTimes > 1) {
            title += "（" + task.completeTimes + "/" + task.taskTimes + "）";
        }
        holder.tvTitle.setText(title);
        holder.tvDetail.setText(task.taskDetail);
        // A fangDouNum of 5 reads "+5房豆".
        holder.tvReward.setText("+" + task.fangDouNum + "房豆");
        // Only isComplete equal to 1 counts as complete; any other value leaves the button open.
        boolean complete = task.isComplete == 1;
        // An open task shows the server's buttonName, or "去完成" when that name is null or empty.
        holder.tvButton.setText(complete ? "已完成" : TextUtils.isEmpty(task.buttonName) ? "去完成" : task.buttonName);
        holder.buttonBackground.setColor(complete ? Color.parseColor("#E6E6E6") : Color.parseColor("#FCDE15"));
        // Listener and clickability are set again on every bind because holders are recycled; a
        // row reused from an open task would otherwise keep emitting. The lambda captures this
        // row's task, so a tap emits the task bound at that moment.
        holder.tvButton.setOnClickListener(complete ? null : v -> executeTaskSubject.onNext(task));
        holder.tvButton.setClickable(!complete);
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    /**
     * Builds all the row's views in its constructor and keeps them for binding; buttonBackground
     * is the button's own drawable, so binding only changes its color.
     */
    static class TaskViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPic;
        final TextView tvTitle;
        final TextView tvDetail;
        final TextView tvReward;
        final TextView tvButton;
        final GradientDrawable buttonBackground = new GradientDrawable();

        TaskViewHolder(Context context) {
            super(new LinearLayout(context));
            // Sizes below are dp multiplied by density and cast to int, which drops fractions: at
            // density 3 the 40 dp picture is 120 px, at 1.5 a 10 dp padding is 15 px.
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ivPic = new ImageView(context);
            ivPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            root.addView(ivPic, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding((int) (10 * density), 0, (int) (10 * density), 0);
            tvTitle = text(context, 15, "#191F25");
            tvDetail = text(context, 12, "#999DA3");
            tvReward = text(context, 12, "#FAA40F");
            texts.addView(tvTitle);
            texts.addView(tvDetail);
            texts.addView(tvReward);
            // Width 0 with weight 1 gives the text column all the room left between the 40 dp
            // picture and the 72 dp button.
            root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            tvButton = text(context, 13, "#191F25");
            tvButton.setGravity(Gravity.CENTER);
            buttonBackground.setCornerRadius(14 * density);
            tvButton.setBackground(buttonBackground);
            root.addView(tvButton, new LinearLayout.LayoutParams((int) (72 * density), (int) (28 * density)));
        }

        /**
         * Text size is in sp, so it follows the user's font scale; Color.parseColor throws on a
         * malformed color string.
         */
        private static TextView text(Context context, int sp, String color) {
            TextView view = new TextView(context);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            view.setTextColor(Color.parseColor(color));
            return view;
        }
    }
}
