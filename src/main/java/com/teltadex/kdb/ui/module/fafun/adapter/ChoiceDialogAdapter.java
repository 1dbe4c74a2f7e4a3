/*
 * Lists a dialog's choices as text rows that are built in code, with no layout file. setData
 * supplies the strings and setItemClickListener the receiver. A tap passes the row's index, so the
 * caller can look that index up in the same array.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.ui.widget.ChoiceDialog;

/**
 * The options of a ChoiceDialog, one centred text per row. A tap reports the row's position.
 */
public class ChoiceDialogAdapter extends RecyclerView.Adapter<ChoiceDialogAdapter.ViewHolder> {

    private String[] data;
    private ChoiceDialog.OnItemClickListener itemClickListener;

    public void setData(String[] data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ChoiceDialog.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // Converts 14dp to pixels for the screen, for example 42px at density 3.0; the int cast
        // drops any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, parent.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(Color.parseColor("#191F25"));
        // RecyclerView.LayoutParams are needed because the row goes straight into the
        // RecyclerView. MATCH_PARENT makes the full width tappable.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTextView.setText(data[position]);
        // Both the listener and the position are read at tap time, so a listener set after binding
        // still gets taps, and rows that have moved report their current index.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.OnItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setData, or after setData(null), the list shows no rows.
        return data == null ? 0 : data.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTextView;

        ViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView;
        }
    }
}
