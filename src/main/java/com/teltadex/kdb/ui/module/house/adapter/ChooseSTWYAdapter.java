/*
 * Shows a row of numeric choices, each as its number followed by a suffix, and highlights at most
 * one of them. A tap emits the tapped model, records its position in currentIndex and rebinds all
 * rows so the old highlight clears. clearChooseData resets to no selection, and setCanClick can
 * freeze tapping.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.house.model.ChooseSTWYModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * 选择数据的适配，例如：室，厅。卫，起始婚值的 数据
 * */
@ActivityScope
public class ChooseSTWYAdapter extends RecyclerView.Adapter<ChooseSTWYAdapter.ViewHolder> {

    private List<ChooseSTWYModel> list;

    private PublishSubject<ChooseSTWYModel> mOnClickSubject = PublishSubject.create();

    /**
     * Position of the highlighted row; -1, or any value outside the list, highlights nothing.
     */
    private int currentIndex = -1;

    private boolean canClick = true;// 是否可以点击

    public ChooseSTWYAdapter() {

    }

    public void setList(List<ChooseSTWYModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the rows, so call it before setList or follow it with a refresh for the
     * highlight to show.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public PublishSubject<ChooseSTWYModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stwy, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChooseSTWYModel chooseSTWYModel = list.get(position);
        // %d requires getNum to return an integral value; a num of 3 with suffix "x" shows "3x".
        holder.tvContent.setText(String.format("%d%s",chooseSTWYModel.getNum(),chooseSTWYModel.getSuffix()));

        if (currentIndex == position){
            holder.tvContent.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_17fe9e3e));
            holder.tvContent.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_fe9e3e));
        }else{
            holder.tvContent.setBackgroundColor(0);
            holder.tvContent.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_191f25));
        }

        // The position is captured at bind time. While canClick is false a tap neither emits nor
        // moves the highlight. Otherwise the model is emitted before currentIndex changes.
        holder.itemView.setOnClickListener(view -> {
            if (!canClick){
                return;
            }
            mOnClickSubject.onNext(chooseSTWYModel);
            currentIndex = position;
            notifyDataSetChanged();
        });
    }

    public void clearChooseData(){
        currentIndex = -1;
        notifyDataSetChanged();
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
