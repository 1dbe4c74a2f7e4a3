package com.teltadex.kdb.ui.module.zhaofun.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.widget.LinearLayout;

import com.teltadex.kdb.model.body.MarkSosoHouseBody;

import io.reactivex.subjects.PublishSubject;

/**
 * Bottom sheet for marking a found (soso) lease house. It shows the lease wording of the tags and
 * emits the sale tag with the same id, which is what the mark request sends.
 */
public class SosoLeaseMarkDialog extends BottomSheetDialog {

    private final PublishSubject<MarkSosoHouseBody.MarkTag> onClickMarkTagPublishSubject = PublishSubject.create();

    public SosoLeaseMarkDialog(Context context) {
        super(context);
    }

    public PublishSubject<MarkSosoHouseBody.MarkTag> getOnClickMarkTagPublishSubject() {
        return onClickMarkTagPublishSubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = SosoMarkDialog.createSheet(getContext(), "标记房源");
        for (MarkSosoHouseBody.MarkLeaseTag leaseTag : MarkSosoHouseBody.MarkLeaseTag.values()) {
            MarkSosoHouseBody.MarkTag tag = toMarkTag(leaseTag);
            if (tag == null) {
                continue;
            }
            SosoMarkDialog.addRow(root, leaseTag.getTagName(), v -> {
                onClickMarkTagPublishSubject.onNext(tag);
                dismiss();
            });
        }
        SosoMarkDialog.addRow(root, "取消", v -> dismiss());
        setContentView(root);
    }

    private static MarkSosoHouseBody.MarkTag toMarkTag(MarkSosoHouseBody.MarkLeaseTag leaseTag) {
        for (MarkSosoHouseBody.MarkTag tag : MarkSosoHouseBody.MarkTag.values()) {
            if (tag.getId() == leaseTag.getId()) {
                return tag;
            }
        }
        return null;
    }
}
