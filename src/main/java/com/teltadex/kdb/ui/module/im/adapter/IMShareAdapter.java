/*
 * Lists IM sessions, team or one-to-one, so a contact can be picked or shared to. onBindViewHolder
 * branches on each model's session type. Team rows show the team's icon and name and hide the
 * agent, company, message and call views. One-to-one rows load the contact's avatar and name and,
 * outside share mode, show message and call icons that publish through two subjects. Row taps go
 * separately to an OnItemClickListener if one was set, and setData supplies both the list and the
 * share flag.
 */
package com.teltadex.kdb.ui.module.im.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.im.model.IMShareListModel;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class IMShareAdapter extends RecyclerView.Adapter<IMShareAdapter.ViewHolder> {

    private List<IMShareListModel> listModels;
    private boolean isShare;
    private PublishSubject<IMShareListModel> mOnClickCallSubject = PublishSubject.create();
    private PublishSubject<String> mOnClickMessageSubject = PublishSubject.create();
    private OnItemClickListener listener;

    /**
     * Injectable no-argument constructor, which IMShareAdapter_Factory calls; data arrives later
     * through setData.
     */
    @Inject
    public IMShareAdapter() {
    }

    /**
     * A null list is ignored entirely, keeping the previous list and share flag.
     */
    public void setData(List<IMShareListModel> listModels, boolean isShare) {
        if (listModels == null)
            return;
        this.listModels = listModels;
        notifyDataSetChanged();
        this.isShare = isShare;
    }

    public PublishSubject<IMShareListModel> getmOnClickCallSubject() {
        return mOnClickCallSubject;
    }

    public PublishSubject<String> getmOnClickMessageSubject() {
        return mOnClickMessageSubject;
    }

    /**
     * The listener is read when rows bind, so rows bound before it is set get no row click until
     * they are bound again.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        listener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_share_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IMShareAdapter.ViewHolder holder, int position) {
        final IMShareListModel imShareListModel = listModels.get(position);
        // Sessions of any other type take neither branch and only receive the row click below.
        if(SessionTypeEnum.Team == imShareListModel.getSessionType()){
            holder.mImgContactAvatar.loadBuddyAvatar(imShareListModel.getTeam().getIcon());
            holder.mTvContactName.setText(imShareListModel.getTeam().getName());
            holder.mTvContractAgen.setVisibility(View.GONE);
            holder.mTvContractCompany.setVisibility(View.GONE);
            holder.mImgIm.setVisibility(View.GONE);
            holder.mImgCall.setVisibility(View.GONE);
        }else if(SessionTypeEnum.P2P == imShareListModel.getSessionType()){
        // The avatar is keyed by the contact id. The name prefers the users model's name and falls
        // back to a UserInfoHelper lookup by that id when the model is absent.
        holder.mImgContactAvatar.loadBuddyAvatar(imShareListModel.getRecentContact().getContactId());
        if (imShareListModel.getUsersListModel() != null) {
            holder.mTvContactName.setText(imShareListModel.getUsersListModel().getUserName());
        } else {
            holder.mTvContactName.setText(UserInfoHelper.getUserName(imShareListModel.getRecentContact().getContactId()));
        }

        // Outside share mode, call emits the whole model and message emits the archive id as a
        // string. The message tap reads getUsersListModel(), so rows without that model emit nothing.
        if (!isShare) {
            // In share mode this block is skipped, so the message and call icons are neither shown
            // nor given listeners here.
            holder.mImgIm.setVisibility(View.VISIBLE);
            holder.mImgCall.setVisibility(View.VISIBLE);

            holder.mImgCall.setOnClickListener(v -> mOnClickCallSubject.onNext(imShareListModel));
            holder.mImgIm.setOnClickListener(v -> {
                if (imShareListModel.getUsersListModel() != null) {
                    mOnClickMessageSubject.onNext(String.valueOf(imShareListModel.getUsersListModel().getArchiveId()));
                }
            });
        }
        }

        if (listener != null) {
            holder.mLinearItem.setOnClickListener(v -> listener.OnItemClick(imShareListModel));
        }
    }

    @Override
    public int getItemCount() {
        return listModels == null ? 0 : listModels.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_contact_avatar)
        HeadImageView mImgContactAvatar;
        @BindView(R.id.tv_contact_name)
        TextView mTvContactName;
        @BindView(R.id.linear_item)
        LinearLayout mLinearItem;
        @BindView(R.id.tv_contact_agent)
        TextView mTvContractAgen;
        @BindView(R.id.tv_contact_company)
        TextView mTvContractCompany;
        @BindView(R.id.img_im)
        ImageView mImgIm;
        @BindView(R.id.img_call)
        ImageView mImgCall;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the model of the row whose item layout was tapped.
     */
    public interface OnItemClickListener {
        void OnItemClick(IMShareListModel imShareListModel);
    }
}
