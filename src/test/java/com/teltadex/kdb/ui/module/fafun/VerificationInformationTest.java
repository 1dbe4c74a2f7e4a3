package com.teltadex.kdb.ui.module.fafun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.fafun.activity.VerificationInformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** A house's verification info (check code, company, ID card): checked, then kept by the server. */
public class VerificationInformationTest extends AppTestCase {

    private VerificationInformationActivity activity;

    @Before
    public void open() {
        signIn("13800000001", "123456");
        activity = Robolectric.buildActivity(VerificationInformationActivity.class,
                VerificationInformationActivity.navigationVerificationInformation(app(), 1, 1001, 1, 1001)).setup().get();
        settle();
        type(R.id.et_number, "QZ2026001");
        type(R.id.et_verification_number, "HY88886666");
        type(R.id.et_name, "成都安家房产经纪有限公司");
        type(R.id.et_social_number, "91510100MA6C000001");
        type(R.id.et_responsibility_person_, "刘安家");
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static JsonObject house() {
        return server.store().byId("houses", "1001");
    }

    @Test
    public void completeInfoIsSaved() {
        type(R.id.et_id_number, "11010519491231002X");
        activity.findViewById(R.id.tv_next).performClick();
        waitUntil(() -> house().has("checkCodeFun"));
        assertEquals("HY88886666", house().get("checkCodeFun").getAsString());
        assertEquals("成都安家房产经纪有限公司", house().get("firmName").getAsString());
        waitUntil(activity::isFinishing);
    }

    @Test
    public void wrongIdCardIsRefused() {
        type(R.id.et_id_number, "12345");
        activity.findViewById(R.id.tv_next).performClick();
        settle();
        assertEquals("请输入正确的身份证号码", HouseFafunListTest.lastToast().replace("|", ""));
        assertFalse(activity.isFinishing());
    }
}
