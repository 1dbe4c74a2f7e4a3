/*
 * Shows a list of appointment-plan records as a timeline, with the first row styled apart from the
 * rest. The constructor reads the member's own photo once. onBindData then picks, for each row,
 * either that photo or the record's customer photo, and formats the record's date.
 */
package com.teltadex.kdb.ui.module.entrust.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.ui.module.entrust.model.AppointmentPlanRecord;
import com.teltadex.kdb.ui.module.video.adapter.MyBaseSimpleAdapter;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.GlideLoadUtils;

import javax.inject.Inject;

@ActivityScope
public class AppointmentPlanRecordAdapter extends MyBaseSimpleAdapter<AppointmentPlanRecord> {

    /**
     * Holds the member's user photo, or null when no archive model exists. It is read only once,
     * when the adapter is constructed, so a later change to the archive model does not reach an
     * adapter that already exists.
     */
    private final String mHeader;

    @Inject
    public AppointmentPlanRecordAdapter() {
        ArchiveModel archiveModel = App.getInstance().getMemberRepository().getArchiveModel();
        mHeader = archiveModel != null ? archiveModel.getUserPhoto() : null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_appointment_plan_record;
    }

    @Override
    protected void onBindData(MyBaseViewHolder holder, int position) {
        AppointmentPlanRecord item = getItem(position);
        // Row 0 differs from every other row in four ways: the top connector's visibility, the
        // point drawable, a fake-bold title, and the title and content colours.
        holder.setVisibilityGone(R.id.v_line_top, position != 0);
        holder.setBackgroundResourceId(R.id.v_point, position == 0 ? R.drawable.circle_09ada7_bg : R.drawable.circle_e9e9e9_bg);
        // Records created by the agent show the member's photo and all other records show the
        // customer's photo. The default icon serves as both the placeholder and the error image,
        // so a null mHeader still shows an image.
        GlideLoadUtils.loadCircle((ImageView) holder.findView(R.id.iv_picture),
                item.isAgentCreate() ? mHeader : item.getCustomerPhoto(), R.drawable.icon_default_heard, R.drawable.icon_default_heard);
        holder.setText(R.id.tv_title, item.getTitle());
        ((TextView) holder.findView(R.id.tv_title)).getPaint().setFakeBoldText(position == 0);
        holder.setText(R.id.tv_content, item.getContent());
        String date;
        // The formatter may throw for an unparseable date string. Any exception falls back to
        // showing the raw string unchanged.
        try {
            date = DateTimeHelper.formatDateTimetoString(item.getDate(), "yyyy-MM-dd HH:mm");
        }catch (Exception e) {
            e.printStackTrace();
            date = item.getDate();
        }
        holder.setText(R.id.tv_date, date);
        // On row 0 the title and content both use color_101d36. On the other rows both use
        // color_7a8190.
        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(holder.itemView.getContext(), position == 0 ? R.color.color_101d36 : R.color.color_7a8190));
        holder.setTextColor(R.id.tv_content, ContextCompat.getColor(holder.itemView.getContext(), position != 0 ? R.color.color_7a8190 : R.color.color_101d36));
    }
}
