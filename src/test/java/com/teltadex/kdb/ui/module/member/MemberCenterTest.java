/*
 * Drives the broker's member screens under Robolectric against the fake server from the shared
 * test base. Each test signs in a known account, builds one activity, types into its fields and
 * taps, then checks both the record the server holds and the app's cached or stored login. Taps go
 * through performClick, so the @Before step that re-enables ButterKnife's static debounce flag has
 * to run first. Refusals are proven by comparing the server's count of request paths before and
 * after a tap and by reading the latest toast through lastToast, which the other member tests call
 * as well.
 */
package com.teltadex.kdb.ui.module.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.ui.module.loging.model.LogingModel;
import com.teltadex.kdb.ui.module.member.activity.FeedbackActivity;
import com.teltadex.kdb.ui.module.member.activity.ModifyNicknameActivity;
import com.teltadex.kdb.ui.module.member.activity.ModifySignatureActivity;
import com.teltadex.kdb.ui.module.member.activity.PasswordModifyActivity;
import com.teltadex.kdb.ui.module.member.activity.SettingActivity;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The broker's own profile edits, password change, feedback and logging out. */
public class MemberCenterTest extends AppTestCase {

    /** ButterKnife's tap debounce is static: a tap left pending by an earlier test would swallow ours. */
    @Before
    public void enableTaps() throws Exception {
        // The flag is a private static field of the library class, so it is reached by reflection;
        // setBoolean with a null target works because the field is static, and true lets the next
        // click through.
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Returns the text of the most recent toast, or null when no toast was shown. It is
     * package-private so the other member tests read toasts the same way.
     */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // When the shadow holds no text for the toast, as for a toast built around its own view,
        // the text is looked for in that view instead.
        return text != null ? text : textIn(toast.getView());
    }

    /**
     * Depth-first search returning the text of the first TextView met, children in order. It gives
     * null for a null view or for a tree with no TextView. EditText and Button count too, being
     * TextView subclasses.
     */
    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /**
     * Reads the user's record live from the fake server's store, so the asserts see what the app's
     * requests wrote. These tests pair phone 13800000001 with archive 10001, 13800000002 with
     * 10002 and 13900000003 with 10003.
     */
    private static JsonObject user(int archiveId) {
        return server.store().byId("users", archiveId);
    }

    /**
     * Sets the text directly rather than sending key events; setText still fires the field's text
     * watchers, which the character counters below rely on.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void nicknameEditReachesTheServerAndTheStoredLogin() {
        signIn("13800000001", "123456");
        Intent intent = ModifyNicknameActivity.navigateToModifyNickname(RuntimeEnvironment.getApplication(),
                ModifyNicknameActivity.INTENT_ARGS_NICKNAME, "");
        ModifyNicknameActivity activity = Robolectric.buildActivity(ModifyNicknameActivity.class, intent).setup().get();
        // The intent passes an empty name, so this wait shows the screen filled the field from the
        // signed-in account's profile before the edit below.
        waitUntil(() -> "张伟".equals(((EditText) activity.findViewById(R.id.edit_modify_nickname)).getText().toString()));

        type(activity, R.id.edit_modify_nickname, "张大伟");
        // The save action is the toolbar's right-hand text, not a button on the form.
        activity.findViewById(R.id.toolbar_right_text).performClick();
        // Finishing marks a completed save; the two asserts then check that the server record and
        // the repository's cached archive both hold the new name.
        waitUntil(activity::isFinishing);
        assertEquals("张大伟", user(10001).get("userName").getAsString());
        assertEquals("张大伟", app().getMemberRepository().getArchiveModel().getUserName());
    }

    @Test
    public void emptyNicknameIsRefusedWithoutARequest() {
        signIn("13800000001", "123456");
        Intent intent = ModifyNicknameActivity.navigateToModifyNickname(RuntimeEnvironment.getApplication(),
                ModifyNicknameActivity.INTENT_ARGS_NICKNAME, "");
        ModifyNicknameActivity activity = Robolectric.buildActivity(ModifyNicknameActivity.class, intent).setup().get();
        settle();
        // Counting the recorded request paths before the tap lets the last assert prove the blank
        // name was refused with no call sent.
        int before = server.requestPaths().size();
        // Only spaces, so the refusal shows the screen trims the name before testing it for empty.
        type(activity, R.id.edit_modify_nickname, "  ");
        activity.findViewById(R.id.toolbar_right_text).performClick();
        settle();
        assertEquals("名称不能为空", lastToast());
        assertEquals(before, server.requestPaths().size());
    }

    @Test
    public void signatureEditReachesTheServer() {
        signIn("13800000001", "123456");
        ModifySignatureActivity activity = Robolectric.buildActivity(ModifySignatureActivity.class,
                ModifySignatureActivity.navigateToModifySignature(RuntimeEnvironment.getApplication(), "")).setup().get();
        type(activity, R.id.edit_signature_content, "诚信经营");
        // Four characters give 4/50, so the counter shows the text's length against a limit of 50.
        assertEquals("4/50", ((TextView) activity.findViewById(R.id.tv_signature_content_number)).getText().toString());
        activity.findViewById(R.id.toolbar_right_text).performClick();
        waitUntil(activity::isFinishing);
        // The signature is kept in the professionSub field, both on the server and in the cached
        // archive.
        assertEquals("诚信经营", user(10001).get("professionSub").getAsString());
        assertEquals("诚信经营", app().getMemberRepository().getArchiveModel().getProfessionSub());
    }

    @Test
    public void passwordChangeWithTheSmsCodeLetsTheNewPasswordSignIn() {
        signIn("13800000002", "123456");
        PasswordModifyActivity activity = Robolectric.buildActivity(PasswordModifyActivity.class,
                PasswordModifyActivity.navigateToPasswordModify(RuntimeEnvironment.getApplication())).setup().get();
        // Waits until the phone field shows the signed-in number, the number the code request
        // below is made for.
        waitUntil(() -> "13800000002".equals(((EditText) activity.findViewById(R.id.edt_phone)).getText().toString()));
        activity.findViewById(R.id.tv_verify_code).performClick();
        settle();
        // A non-null code for the phone shows the tap's request reached the fake server; the same
        // code is typed next.
        assertTrue(server.smsCode("13800000002") != null);

        type(activity, R.id.edit_verify_code, server.smsCode("13800000002"));
        type(activity, R.id.edit_new_password, "abc1234");
        type(activity, R.id.edit_resume_new_password, "abc1234");
        activity.findViewById(R.id.button_submit_modify_password).performClick();
        waitUntil(activity::isFinishing);
        // The fake server keeps the password as plain text under _password, so it is compared
        // directly; signing in again with it then proves the change works end to end.
        assertEquals("abc1234", user(10002).get("_password").getAsString());
        assertEquals("13800000002", signIn("13800000002", "abc1234").getArchive().getUserMobile());
    }

    @Test
    public void passwordRulesAreCheckedBeforeAnyRequest() {
        signIn("13900000003", "654321");
        PasswordModifyActivity activity = Robolectric.buildActivity(PasswordModifyActivity.class,
                PasswordModifyActivity.navigateToPasswordModify(RuntimeEnvironment.getApplication())).setup().get();
        // Waits only for a full 11-digit number, not for a particular one.
        waitUntil(() -> ((EditText) activity.findViewById(R.id.edt_phone)).length() == 11);
        type(activity, R.id.edit_verify_code, "123456");
        int before = server.requestPaths().size();

        // Seven letters with no digit break the rule of 6 to 20 characters mixing digits and
        // letters.
        type(activity, R.id.edit_new_password, "abcdefg");
        type(activity, R.id.edit_resume_new_password, "abcdefg");
        activity.findViewById(R.id.button_submit_modify_password).performClick();
        settle();
        assertEquals("密码需6-20位，同时含数字及字母", lastToast());

        // Both values meet the rule and differ only in their last digit, so only the match check
        // can refuse them.
        type(activity, R.id.edit_resume_new_password, "abc1235");
        type(activity, R.id.edit_new_password, "abc1234");
        activity.findViewById(R.id.button_submit_modify_password).performClick();
        settle();
        assertEquals("请输入相同密码", lastToast());
        // Neither attempt sent a request, and the stored password of archive 10003 is unchanged.
        assertEquals(before, server.requestPaths().size());
        assertEquals("654321", user(10003).get("_password").getAsString());
    }

    @Test
    public void feedbackIsStoredOnTheServer() {
        signIn("13800000001", "123456");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The submit button starts disabled while the content is empty.
        assertTrue(!activity.findViewById(R.id.csb_commit).isEnabled());
        type(activity, R.id.edit_content, "地图加载慢");
        // Five characters give 5/200.
        assertEquals("5/200", ((TextView) activity.findViewById(R.id.tv_indicator)).getText().toString());
        activity.findViewById(R.id.csb_commit).performClick();
        waitUntil(activity::isFinishing);
        assertEquals("提交成功", lastToast());
        // The last feedback record in the store is taken as the one just added; its archiveId ties
        // it to the signed-in user.
        JsonObject feedback = server.store().all("feedback").get(server.store().all("feedback").size() - 1);
        assertEquals("地图加载慢", feedback.get("content").getAsString());
        assertEquals(10001, feedback.get("archiveId").getAsInt());
    }

    @Test
    public void faceVerifyRowShowsTheStoredFlagAndATapTogglesItOnTheServer() {
        signIn("13800000001", "123456");
        // The flag is set on the server record after sign-in and before the settings screen is
        // built, so the row can show it only if the screen reads it on load.
        user(10001).addProperty("_faceFlag", 1);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView face = activity.findViewById(R.id.tv_face_verify);
        // The row keeps its on/off state as a Boolean tag rather than as text, so the tag is what
        // gets checked.
        waitUntil(() -> Boolean.TRUE.equals(face.getTag()));

        face.performClick();
        // The tag is checked only after the server value has flipped, so it must follow the
        // server's result; the second tap flips it back to 1.
        waitUntil(() -> user(10001).get("_faceFlag").getAsInt() == 0);
        assertEquals(Boolean.FALSE, face.getTag());
        face.performClick();
        waitUntil(() -> user(10001).get("_faceFlag").getAsInt() == 1);
        assertEquals(Boolean.TRUE, face.getTag());
    }

    @Test
    public void loggingOutEndsTheSessionAndClearsTheLogin() {
        LogingModel login = signIn("13800000001", "123456");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settle();
        // tv_no_login is the log-out row on the settings screen.
        activity.findViewById(R.id.tv_no_login).performClick();
        // Logging out is checked three ways: the server no longer maps the client key to a
        // session, the repository's cached archive is null, and the client key in preferences is
        // null or empty.
        waitUntil(() -> server.store().sessionArchiveId(login.getClientKey()) == null);
        waitUntil(() -> app().getMemberRepository().getArchiveModel() == null);
        // Reads the PrefManager the activity itself holds under mPrefManager, so the check sees
        // the instance the screen used.
        PrefManager prefs = injected(activity, "mPrefManager");
        assertTrue(prefs.getClientKey() == null || prefs.getClientKey().isEmpty());
        assertEquals("退出成功", lastToast());
    }

    @Test
    public void recoveringAVideoWithoutAThumbnailEndsAndIsRemembered() throws Exception {
        // Storage permissions are granted first so the recovery can read the external video folder
        // without a permission prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        signIn("13800000001", "123456");
        File videos = new File(Environment.getExternalStorageDirectory(), ".kdv/video");
        videos.mkdirs();
        // A zero-byte video with no thumbnail beside it is what the recovery has to get through.
        new File(videos, "house.mp4").createNewFile();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settle();
        activity.findViewById(R.id.btn_recover_video).performClick();
        PrefManager prefs = injected(activity, "mPrefManager");
        // The recover preference turning true shows the recovery ended and was remembered; the
        // final assert checks the latest dialog is no longer showing.
        waitUntil(prefs::getRecover);
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
