/*
 * Shows a bottom-sheet menu of plain strings, configured by a parcelable Builder kept in the
 * fragment arguments. Builder.show builds the fragment through newInstance. onViewCreated reads
 * the Builder, creates the adapter and wires row clicks to the listener and then to dismissal. It
 * then applies the cancel button, outside-touch cancelling, optional row dividers and the title.
 */
package com.teltadex.kdb.ui.widget;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameBottomSheetFragment;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class BottomMenuFragment extends FrameBottomSheetFragment {
    private static final String ARGS_BUILDER = "args_builder";
    TextView mTvTitle;
    Button mBtnCancel;
    View mViewDivider;
    RecyclerView mRecycleBottomMenu;

    private BottomMenuAdapter bottomMenuAdapter;

    /**
     * Only the two flags, the item list, the title, the selected item and the divider flag are
     * written to a parcel. The listener and fragmentManager are not.
     */
    public static BottomMenuFragment newInstance(Builder builder) {
        BottomMenuFragment fragment = new BottomMenuFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_BUILDER, builder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_bottom_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Builder builder = getArguments().getParcelable(ARGS_BUILDER);
        // This is reached when the arguments hold no Builder.
        if (builder == null) throw new IllegalArgumentException();
        mRecycleBottomMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        // A null or empty list leaves no adapter, so the menu is empty and no click subscription
        // exists.
        if (builder.menuItem != null && !builder.menuItem.isEmpty()) {
            bottomMenuAdapter = new BottomMenuAdapter(builder.menuItem, builder.selectedItem);
        }
        mRecycleBottomMenu.setAdapter(bottomMenuAdapter);
        if (bottomMenuAdapter != null) {
            // builder.listener is null after the Builder is restored from a parcel; when set, it is
            // called before the sheet dismisses.
            bottomMenuAdapter.getOnClickSubject().subscribe(s -> {
                if (builder.listener != null) {
                    builder.listener.onSelectItem(s);
                }
                dismiss();
            });
        }

        setEnabledCancel(builder.enabledCancel);
        // Passing false makes the sheet ignore back press and outside touches. The cancel button
        // and row taps still dismiss it.
        setEnabledTouchCancel(builder.enabledTouchCancel);
        // Each showDivider call adds another decoration, so calling it again doubles the lines.
        if (builder.showDivider) {
            showDivider();
        }
        setTitle(builder.menuTitle);
    }

    public void setEnabledCancel(boolean enabledCancel) {
        mBtnCancel.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
        // The cancel button and divider share one visibility.
        mViewDivider.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
    }

    public void setEnabledTouchCancel(boolean enabledTouchCancel) {
        setCancelable(enabledTouchCancel);
    }

    public void setTitle(CharSequence title) {
        // A null or empty title hides the title view.
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
            return;
        }
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
    }

    /**
     * Used by the cancel button.
     */
    void cancelClick() {
        dismiss();
    }

    public void showDivider() {
        // getActivity supplies both the context and the color, so the fragment must be attached.
        mRecycleBottomMenu.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getActivity(), R.color.dividerColorPrimary)));
    }

    public void setMenuItem(List<String> list) {
        // Replaces the rows and refreshes the list. The adapter is only created from a non-empty
        // Builder list.
        bottomMenuAdapter.setMenuItem(list);
    }

    /**
     * Fluent settings for the string menu, also used as the fragment's argument. show needs the
     * fragmentManager from the public constructor.
     */
    public static class Builder implements Parcelable {
        private boolean enabledCancel = true;
        private boolean enabledTouchCancel = true;
        private CharSequence menuTitle;
        private List<String> menuItem;
        private OnClickListener listener;
        private String selectedItem;
        private boolean showDivider;
        private FragmentManager fragmentManager;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        /**
         * Reads in writeToParcel's order: two flag bytes, string list, title, selected text,
         * divider flag.
         */
        protected Builder(Parcel in) {
            enabledCancel = in.readByte() != 0;
            enabledTouchCancel = in.readByte() != 0;
            // A list written as null comes back as null, which onViewCreated treats as empty.
            menuItem = in.createStringArrayList();
            menuTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
            selectedItem = in.readString();
            showDivider = in.readByte() != 0;
        }

        public Builder setEnabledCancel(boolean enabledCancel) {
            this.enabledCancel = enabledCancel;
            return this;
        }

        public Builder setEnabledTouchCancel(boolean enabledTouchCancel) {
            this.enabledTouchCancel = enabledTouchCancel;
            return this;
        }

        public Builder setMenuTitle(CharSequence menuTitle) {
            this.menuTitle = menuTitle;
            return this;
        }

        public Builder setMenuItem(List<String> menuItem) {
            this.menuItem = menuItem;
            return this;
        }

        public Builder setSelectItemListener(OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSelectedItem(String selectedItem) {
            this.selectedItem = selectedItem;
            return this;
        }


        /**
         * This only turns dividers on. Nothing in the Builder turns them off again.
         */
        public Builder showDivider() {
            showDivider = true;
            return this;
        }

        public void show() {
            // The tag is BottomSheetDialog's simple name.
            newInstance(this).show(fragmentManager, BottomSheetDialog.class.getSimpleName());
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (enabledCancel ? 1 : 0));
            dest.writeByte((byte) (enabledTouchCancel ? 1 : 0));
            dest.writeStringList(menuItem);
            TextUtils.writeToParcel(menuTitle, dest, flags);
            dest.writeString(selectedItem);
            dest.writeByte((byte) (showDivider ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        public interface OnClickListener {
            void onSelectItem(String item);
        }
    }


    /**
     * Binds one button per string and publishes the tapped string on mOnClickSubject.
     */
    static class BottomMenuAdapter extends RecyclerView.Adapter<ViewHolder> {
        List<String> menuList;

        PublishSubject<String> mOnClickSubject;

        String selectedItem;

        public BottomMenuAdapter(List<String> menuItem, String selectedItem) {
            mOnClickSubject = PublishSubject.create();
            menuList = menuItem;
            this.selectedItem = selectedItem;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_menu, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // For example, with ["A","B"] and selectedItem "B", row 1 gets colorPrimary_ffb109 and
            // row 0 gets titleTextColor. The else branch also resets recycled holders.
            if (menuList.get(position).equals(selectedItem)) {
                holder.mBtnMenu.setTextColor(ContextCompat.getColor(holder.mBtnMenu.getContext(), R.color.colorPrimary_ffb109));
            } else {
                holder.mBtnMenu.setTextColor(ContextCompat.getColor(holder.mBtnMenu.getContext(), R.color.titleTextColor));
            }
            holder.mBtnMenu.setText(menuList.get(position));
            // The string is read from menuList at click time, at the position this holder was
            // bound with.
            holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(menuList.get(position)));
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows.
            return menuList == null ? 0 : menuList.size();
        }

        public void setMenuItem(List<String> menuItem) {
            menuList = menuItem;
            notifyDataSetChanged();
        }

        public PublishSubject<String> getOnClickSubject() {
            return mOnClickSubject;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        Button mBtnMenu;

        public ViewHolder(View itemView) {
            super(itemView);
            // item_bottom_menu must have a Button as its root, or this cast throws.
            mBtnMenu = (Button) itemView;
        }
    }
}
