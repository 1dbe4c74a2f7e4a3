/*
 * Drives the site settings grid: each WebsiteModel is either a group title (isFlag true) or a site
 * card. onCreateViewHolder picks the layout from getItemViewType, and onBindViewHolder fills the
 * holder. On a card it shows one of two lazily inflated stubs and wires one click listener. That
 * listener is reported through onItemTypeClickListener. The stubs keep their inflated views in
 * their tags, so a recycled holder can switch between the bound and unbound look on later binds.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.fafun.model.entity.WebsiteModel;

import java.util.List;

/**
 * The website (port) settings grid: group title rows (bound / not bound) spanning the grid, and one
 * card per site. A bound site offers switching its account, an unbound one opening it; both are
 * reported through onItemTypeClickListener.
 */
public class WebsiteSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view type codes come from isFlag(), so a title row and a card never share a holder
     * class.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_DATA = 1;

    /**
     * The list is held by reference, not copied, so callers that change it must notify the adapter
     * themselves.
     */
    private final List<WebsiteModel> mList;
    private final Context mContext;
    /**
     * This may stay null; the click lambda checks it on each tap, so a listener set after binding
     * still receives clicks.
     */
    private onItemTypeClickListener mOnItemTypeClickListener;

    public WebsiteSettingAdapter(List<WebsiteModel> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    public void setOnItemTypeClickListener(onItemTypeClickListener listener) {
        this.mOnItemTypeClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than TYPE_TITLE falls through to the card layout.
        if (viewType == TYPE_TITLE) {
            return new TitleViewHolder(inflater.inflate(R.layout.item_website_setting_type, parent, false));
        }
        return new ViewHolder(inflater.inflate(R.layout.item_website_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getFlag() serves two uses below: on a title row it is the displayed text, and on a card
        // "1" means bound.
        WebsiteModel model = mList.get(position);
        // The cast to TitleViewHolder holds because onCreateViewHolder used the same
        // getItemViewType mapping for this position.
        if (getItemViewType(position) == TYPE_TITLE) {
            TextView title = ((TitleViewHolder) holder).mTvSitesType;
            // A layout without tv_sites_type leaves the title row unbound instead of crashing.
            if (title == null) {
                return;
            }
            title.setText(model.getFlag());
            // Title rows pick their icon from isBind(), not from getFlag().
            Drawable drawable = ContextCompat.getDrawable(mContext, model.isBind() ? R.drawable.iocn_fafa_bind : R.drawable.icon_fafa_unbind);
            if (drawable != null) {
                // setCompoundDrawables draws nothing for a drawable without bounds, so they are
                // set to its intrinsic minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            title.setCompoundDrawables(drawable, null, null, null);
            return;
        }
        ViewHolder itemHolder = (ViewHolder) holder;
        if (itemHolder.mTvWebsiteName != null) {
            itemHolder.mTvWebsiteName.setText(model.getSiteName());
        }
        if (itemHolder.mImgWebsiteLogo != null) {
            Glide.with(mContext).load(model.getSiteLogo())
                    .apply(new RequestOptions().placeholder(R.drawable.icon_err_site).error(R.drawable.icon_err_site))
                    .into(itemHolder.mImgWebsiteLogo);
        }
        // Example: flag "1" shows the switch stub and hides the open stub. Any other value,
        // including null, does the reverse.
        boolean bound = "1".equals(model.getFlag());
        // The stub is shown before the other one is hidden. A recycled holder may carry the
        // opposite state from its last bind.
        View stub = showStub(bound ? itemHolder.mStubSwitch : itemHolder.mStubOpenNo);
        hideStub(bound ? itemHolder.mStubOpenNo : itemHolder.mStubSwitch);
        // The lambda captures this bind's model and bound value. Each rebind sets a new listener
        // and replaces the old one.
        View.OnClickListener listener = v -> {
            if (mOnItemTypeClickListener == null) {
                return;
            }
            if (bound) {
                mOnItemTypeClickListener.switchListener(model);
            } else {
                mOnItemTypeClickListener.openListener(model);
            }
        };
        // The whole card is clickable, even when no stub view could be produced.
        itemHolder.itemView.setOnClickListener(listener);
        // Inside the stub, the img_open view takes the click if present; otherwise the stub's root
        // does.
        if (stub != null) {
            View open = stub.findViewById(R.id.img_open);
            (open != null ? open : stub).setOnClickListener(listener);
        }
    }

    /**
     * Inflates a stub the first time and keeps the inflated view in its tag; later calls only make
     * it visible again.
     */
    private static View showStub(ViewStub stub) {
        // Returns null when the holder's layout lacks this stub.
        if (stub == null) {
            return null;
        }
        // The tag is this adapter's own marker for "already inflated". A stub with no View tag has
        // never been inflated through showStub.
        Object inflated = stub.getTag();
        if (inflated instanceof View) {
            ((View) inflated).setVisibility(View.VISIBLE);
            return (View) inflated;
        }
        // A ViewStub leaves its parent once inflated. A stub without a parent and without a tag
        // cannot be inflated again, so null is returned.
        if (stub.getParent() == null) {
            return null;
        }
        // The tag is stored right away, so every later bind of this holder takes the reuse branch
        // above.
        View view = stub.inflate();
        stub.setTag(view);
        return view;
    }

    /**
     * A stub that was never inflated is already invisible, so only an inflated view needs hiding.
     */
    private static void hideStub(ViewStub stub) {
        if (stub != null && stub.getTag() instanceof View) {
            ((View) stub.getTag()).setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the same list as onBindViewHolder. It is only called for positions below
        // getItemCount.
        return mList.get(position).isFlag() ? TYPE_TITLE : TYPE_DATA;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no other method reads it.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Exactly one of these two methods fires per tap, chosen by whether the card's flag is "1".
     */
    public interface onItemTypeClickListener {
        /**
         * A site without a bound account was tapped.
         */
        void openListener(WebsiteModel websiteModel);

        /**
         * A site with a bound account was tapped.
         */
        void switchListener(WebsiteModel websiteModel);
    }

    /**
     * Holds the title text view found once at creation. It may be null if the layout lacks the id.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView mTvSitesType;

        TitleViewHolder(View itemView) {
            super(itemView);
            mTvSitesType = itemView.findViewById(R.id.tv_sites_type);
        }
    }

    /**
     * Each view is looked up once per holder, and any of them may be null. onBindViewHolder and
     * showStub check for that.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImgWebsiteLogo;
        TextView mTvWebsiteName;
        ViewStub mStubOpenNo;
        ViewStub mStubSwitch;

        ViewHolder(View itemView) {
            super(itemView);
            mImgWebsiteLogo = itemView.findViewById(R.id.img_website_logo);
            mTvWebsiteName = itemView.findViewById(R.id.tv_website_name);
            mStubOpenNo = itemView.findViewById(R.id.stub_open_no);
            mStubSwitch = itemView.findViewById(R.id.stub_switch);
        }
    }
}
