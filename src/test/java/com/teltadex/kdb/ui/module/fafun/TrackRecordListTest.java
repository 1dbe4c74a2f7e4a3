package com.teltadex.kdb.ui.module.fafun;

import android.view.View;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.fafun.activity.TrackRecordListActivity;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseDetailPresenter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** A house's track records, as the server keeps them. */
@Config(qualifiers = "w400dp-h3000dp")
public class TrackRecordListTest extends AppTestCase {

    @Test
    public void showsTheHousesTrackRecords() throws Exception {
        signIn("13800000001", "123456");
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class,
                HouseDetailActivity.navigateToHouseDetail(app(), 1, 1001)).setup().get();
        Field f = HouseDetailActivity.class.getDeclaredField("mHouseDetailPresenter");
        f.setAccessible(true);
        HouseDetailPresenter presenter = (HouseDetailPresenter) f.get(detail);
        waitUntil(() -> presenter.getmHouseDetailModel() != null);
        HouseDetailModel model = presenter.getmHouseDetailModel();

        TrackRecordListActivity tracks = Robolectric.buildActivity(TrackRecordListActivity.class,
                TrackRecordListActivity.navigateToTrackRecordsActivity(app(), model.getHouseInfoModel())).setup().get();
        View root = tracks.getWindow().getDecorView();
        waitUntil(() -> HouseFafunListTest.texts(root).contains("张伟 登记房源"));
    }
}
