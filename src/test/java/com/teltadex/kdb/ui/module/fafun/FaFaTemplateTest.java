/*
 * Tests the title template flow from start to finish. The edit screen for house 1001 starts the
 * template picker for a result. The picker lists the server's templates filled with the house's
 * data, and the chosen row's result is handed back by hand so the edit screen writes it into the
 * title. The very tall screen lets the RecyclerView lay out more rows at once, which matters
 * because row searches only attached children.
 */
package com.teltadex.kdb.ui.module.fafun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.fafun.activity.FaFaTemplateActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseFafunEditActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Title templates: picked from the server's list, filled with the house's data, put in the edit screen. */
@Config(qualifiers = "w400dp-h3000dp")
public class FaFaTemplateTest extends AppTestCase {

    @Test
    public void pickedTitleTemplateFillsTheTitle() {
        signIn("13800000001", "123456");
        HouseFafunEditActivity edit = Robolectric.buildActivity(HouseFafunEditActivity.class,
                HouseFafunEditActivity.navigateToHouseEdit(app(), 1, 1001)).setup().get();
        EditText title = edit.findViewById(R.id.edit_content);
        // Waiting for the building name in the title confirms the house has loaded before the
        // template button is tapped.
        waitUntil(() -> title.getText().toString().contains("锦江城市花园"));
        edit.findViewById(R.id.tv_get_title_info).performClick();
        // Robolectric records the request instead of starting the picker, so the picker is built
        // from the recorded intent.
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        assertNotNull(request);

        FaFaTemplateActivity templates = Robolectric.buildActivity(FaFaTemplateActivity.class, request.intent).setup().get();
        View root = templates.getWindow().getDecorView();
        waitUntil(() -> HouseFafunListTest.texts(root).contains("诚心出售"));
        View row = row(root, "诚心出售");
        String filled = HouseFafunListTest.texts(row);
        // the placeholders are filled with the house's building, rooms and price (not its area)
        assertEquals(filled, true, filled.contains("锦江城市花园 精装3室 210万元 诚心出售"));
        row.performClick();
        // Tapping a row alone sets RESULT_OK on the picker.
        assertEquals(Activity.RESULT_OK, shadowOf(templates).getResultCode());

        Intent result = shadowOf(templates).getResultIntent();
        // receiveResult feeds the picker's result into the edit screen's onActivityResult, as the
        // system would after the picker finishes.
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("锦江城市花园 精装3室 210万元 诚心出售", title.getText().toString());
    }

    private static View row(View v, String text) {
        // Inside a RecyclerView the whole child holding the text is returned, which is the
        // clickable row. Other groups are searched depth-first, and a view with no children gives
        // null.
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (HouseFafunListTest.texts(rv.getChildAt(i)).contains(text)) {
                    return rv.getChildAt(i);
                }
            }
        } else if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = row(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
