package com.teltadex.kdb.ui.module.fafun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.fafun.activity.FafaLogActivity;
import com.teltadex.kdb.ui.module.fafun.widget.Crypt;
import com.teltadex.kdb.ui.module.fafun.widget.V8Engine;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Lines that publishing scripts log (run by V8Engine) are shown in the log screen and can be cleared. */
public class FafaLogTest extends AppTestCase {

    @Test
    public void scriptLogLinesAreShownAndCleared() throws Exception {
        Crypt.writeFileByData(app(), "0/dataCheck.js",
                "function validate(siteId, houseJson) { app.log('检查站点' + siteId + ' ' + JSON.parse(houseJson).subject); }\n", false);
        // as the edit presenter runs a site check
        V8Engine engine = new V8Engine();
        engine.checkHouseInfo("0/dataCheck");
        assertEquals("", engine.execJs("validate('3', '{\"subject\":\"青羊绿洲 两房\"}')"));
        engine.v8InfoRelease();

        FafaLogActivity activity = Robolectric.buildActivity(FafaLogActivity.class, new Intent(app(), FafaLogActivity.class))
                .setup().get();
        TextView log = activity.findViewById(R.id.textView1);
        assertTrue(log.getText().toString(), log.getText().toString().contains("检查站点3 青羊绿洲 两房"));

        activity.findViewById(R.id.btn_fafun_clean).performClick();
        assertEquals("", log.getText().toString());
        assertTrue(V8Engine.mLogTvList.isEmpty());
    }
}
