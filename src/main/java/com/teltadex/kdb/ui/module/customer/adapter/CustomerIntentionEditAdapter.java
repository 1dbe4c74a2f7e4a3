/*
 * Shows BuildingModel rows through MyBaseSimpleAdapter. Each row is labelled with the building
 * name, plus the region name in parentheses when it is non-empty, for example "Tower(East)" or
 * just "Tower". Tapping a row's delete icon removes that model and then hands the remaining data
 * to the delete callback, if one is set.
 */
package com.teltadex.kdb.ui.module.customer.adapter;

import android.text.TextUtils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.BuildingModel;
import com.teltadex.kdb.ui.module.video.adapter.MyBaseSimpleAdapter;
import com.teltadex.kdb.utils.Callback;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CustomerIntentionEditAdapter extends MyBaseSimpleAdapter<BuildingModel> {


    /**
     * Optional. When it is null, deletions still update the list but no one is notified.
     */
    private Callback<List<BuildingModel>> mDeleteCallback;

    @Inject
    public CustomerIntentionEditAdapter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_customer_intention_edit;
    }

    @Override
    protected void onBindData(MyBaseViewHolder holder, int position) {
        final BuildingModel buildingModel = getItem(position);
        holder.setText(R.id.tv_house_info, TextUtils.isEmpty(buildingModel.getRegionName())? buildingModel.getBuildingName() :
                buildingModel.getBuildingName()+ "(" + buildingModel.getRegionName() + ")");
        holder.findView(R.id.iv_delete).setOnClickListener(v -> {
            // Removal happens before the callback, so the list passed to onHandle already lacks
            // the deleted model.
            remove(buildingModel);
            if (mDeleteCallback != null) {
                mDeleteCallback.onHandle(getData());
            }

        });
    }


    public void setDeleteCallback(Callback<List<BuildingModel>> deleteCallback) {
        mDeleteCallback = deleteCallback;
    }
}
