/*
 * Single-choice bottom sheet: the constructor builds a title bar and a fixed-height RecyclerView
 * whose inner adapter reads the dialog's list and selectedIndex fields directly. setList replaces
 * both fields, refreshes the adapter and scrolls to the selection when it is in range. Each bound
 * row captures its text in a click listener that emits it and then dismisses. Gravity is set on
 * the window at construction and its width after show.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Bottom sheet with a title and a list of texts to pick one from. The preselected entry is
 * highlighted and scrolled to; a tap emits the text through getClickSubject and closes the sheet.
 */
public class RecyclerViewDialog extends Dialog {

    private final TextView tvTitle;
    private final RecyclerView recyclerView;
    private final PublishSubject<String> clickSubject = PublishSubject.create();
    /**
     * Never null, because setList swaps null for an empty list and the adapter relies on that. The
     * caller's list is held by reference, not copied.
     */
    private List<String> list = new ArrayList<>();
    /**
     * -1 highlights nothing.
     */
    private int selectedIndex = -1;

    public RecyclerViewDialog(Context context) {
        super(context, R.style.DefaultDialog);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setTextColor(Color.parseColor("#191F25"));
        content.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new TextAdapter());
        // The list area is fixed at 300 dp, so longer lists scroll within it.
        content.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (300 * density)));

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            // Bottom gravity anchors the sheet to the screen's lower edge.
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            // The full width is applied only after the window has been shown, so the sheet spans
            // the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Overridden to write into the custom title view, because the window's own title feature
        // is removed.
        tvTitle.setText(title);
    }

    /**
     * @param selectedIndex the preselected entry, -1 for none
     */
    public void setList(List<String> list, int selectedIndex) {
        this.list = list == null ? new ArrayList<>() : list;
        this.selectedIndex = selectedIndex;
        recyclerView.getAdapter().notifyDataSetChanged();
        // An out-of-range index is still stored but matches no row: with index 5 and 3 entries,
        // nothing is highlighted or scrolled.
        if (selectedIndex >= 0 && selectedIndex < this.list.size()) {
            recyclerView.scrollToPosition(selectedIndex);
        }
    }

    public Observable<String> getClickSubject() {
        return clickSubject;
    }

    private class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (44 * parent.getResources().getDisplayMetrics().density)));
            // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            String text = list.get(position);
            textView.setText(text);
            // The colour is set on every bind because recycled views keep the colour from their
            // previous row.
            textView.setTextColor(position == selectedIndex ? Color.parseColor("#3396FB") : Color.parseColor("#191F25"));
            // The listener is replaced on each bind and captures this row's text, not its
            // position.
            textView.setOnClickListener(v -> {
                clickSubject.onNext(text);
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
