/*
 * Drives the building search screen. open signs in and starts the screen with a maximum and a
 * minimum number of picks. type enters a keyword and waits either for results or for the list to
 * be hidden. pickFirst clicks the first result row after a fixed-size layout. Tests check the
 * result intent returned on confirm and the history shown when the screen is reopened. They also
 * check the toast and the pick counter when a pick exceeds the maximum or repeats an earlier pick,
 * and when confirm comes before the minimum is reached.
 */
package com.teltadex.kdb.ui.module.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.teltadex.kdb.AppTestCase;
import com.hjq.toast.ToastUtils;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.ui.module.house.activity.HouseSearchActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;

/** Searching buildings by keyword: results come from the server, picks are kept as local history. */
public class HouseSearchTest extends AppTestCase {

    /**
     * ButterKnife takes one click per frame: a static flag is set again by a runnable posted to the
     * main looper, which Robolectric drops between tests. Each test starts with clicks enabled.
     */
    @Before
    public void clicksEnabled() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Before
    public void toastsOnThisApp() {
        // Initialises the toast library on this app, so toastText can read the toasts the screen
        // shows.
        ToastUtils.init(app());
    }

    /**
     * maxSize and minSize bound how many buildings may be picked, as the last three tests show.
     */
    private static HouseSearchActivity open(int maxSize, int minSize) {
        signIn("13800000001", "123456");
        Intent intent = HouseSearchActivity.navegationHouseSearchActivity(RuntimeEnvironment.getApplication(), 1,
                maxSize, minSize, null);
        return Robolectric.buildActivity(HouseSearchActivity.class, intent).setup().get();
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        // A fixed layout makes the RecyclerView bind its rows, so a holder exists for position 0.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    private static void type(Activity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.edit_search_builds)).setText(keyword);
        RecyclerView results = activity.findViewById(R.id.recycler_view_show_build);
        // Ends on either outcome: some results, or the list set to GONE, which is how the
        // no-content case shows.
        waitUntil(() -> results.getAdapter().getItemCount() > 0 || results.getVisibility() == View.GONE);
    }

    /** The text of the latest toast; the app's toasts carry it in a custom view. */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View message = toast.getView().findViewById(android.R.id.message);
        // Null when the toast's custom view has no message TextView.
        return message instanceof TextView ? ((TextView) message).getText().toString() : null;
    }

    private static void pickFirst(Activity activity, int listId) {
        list(activity, listId).findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void searchPickAndConfirmReturnsBuildingAndKeepsHistory() {
        HouseSearchActivity activity = open(3, 0);
        type(activity, "锦江城市");
        RecyclerView results = list(activity, R.id.recycler_view_show_build);
        // Exactly one building matches the keyword.
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("锦江城市花园", ((TextView) results.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_build_name)).getText().toString());

        pickFirst(activity, R.id.recycler_view_show_build);
        activity.findViewById(R.id.tv_sure).performClick();
        waitUntil(activity::isFinishing);

        // The result carries the picked buildings and the keyword that found them.
        Intent result = shadowOf(activity).getResultIntent();
        ArrayList<BuildAndSectionModel> picks = result.getParcelableArrayListExtra(HouseSearchActivity.INTENT_ARGS_SEARCH_MODEL);
        assertEquals(1, picks.size());
        assertEquals("3001", picks.get(0).getBuildId());
        assertEquals("锦江城市", result.getStringExtra(HouseSearchActivity.INTENT_ARGS_KEYWORD));

        // Reopened, the screen shows the keyword and the picked building as history.
        settle();
        HouseSearchActivity again = Robolectric.buildActivity(HouseSearchActivity.class,
                HouseSearchActivity.navegationHouseSearchActivity(activity, 1)).setup().get();
        RecyclerView history = again.findViewById(R.id.recycler_view_history);
        waitUntil(() -> history.getAdapter().getItemCount() > 0);
        // Two history items: the keyword and the picked building.
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, again.findViewById(R.id.lin_history).getVisibility());
    }

    @Test
    public void unknownKeywordShowsNoContent() {
        HouseSearchActivity activity = open(3, 0);
        type(activity, "不存在的楼盘");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_no_content).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view_show_build).getVisibility());
    }

    @Test
    public void pickBeyondMaximumIsRefused() {
        HouseSearchActivity activity = open(1, 0);
        type(activity, "锦江城市");
        pickFirst(activity, R.id.recycler_view_show_build);
        // With a maximum of 1, a second click on the same row gets the maximum toast, not the
        // duplicate one, so the count limit is checked first.
        pickFirst(activity, R.id.recycler_view_show_build);
        assertEquals("最多选择1个", toastText());
        // The counter shows picks over the maximum and stays at one pick.
        assertEquals("(1/1)", ((TextView) activity.findViewById(R.id.tv_select_num)).getText().toString());
    }

    @Test
    public void duplicatePickIsRefused() {
        HouseSearchActivity activity = open(3, 0);
        type(activity, "锦江城市");
        pickFirst(activity, R.id.recycler_view_show_build);
        pickFirst(activity, R.id.recycler_view_show_build);
        assertEquals("你已添加过此楼盘", toastText());
        // With a maximum of 3, the repeated pick is refused and the count stays at 1 of 3.
        assertEquals("(1/3)", ((TextView) activity.findViewById(R.id.tv_select_num)).getText().toString());
    }

    @Test
    public void fewerPicksThanMinimumAreRefused() {
        HouseSearchActivity activity = open(3, 2);
        type(activity, "锦江城市");
        pickFirst(activity, R.id.recycler_view_show_build);
        // One pick against a minimum of 2, so confirm is refused.
        activity.findViewById(R.id.tv_sure).performClick();
        assertEquals("最少选择2个", toastText());
        // A refused confirm leaves the screen open.
        assertTrue(!activity.isFinishing());
    }
}
