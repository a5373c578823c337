/*
 * Provides the shared steps for the resume and registration tests on top of the stub-server base.
 * signInPerson creates the job seeker and stores it in user, and resume() reads that user's resume
 * from the server, so signInPerson must come first. edit, pick and pickDate drive a row's text
 * editor, option picker or date picker to a confirmed value. The other helpers build a 3-byte
 * picture, fetch uploads back, read toasts and open screens.
 */
package com.zendetor.job.ui.resume;

import static com.zendetor.job.ui.StartTestViews.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zendetor.job.StubServerTestBase;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.DatePicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.DateEntity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A signed-in job seeker and the steps the resume screens share: text editor, pickers, next screen. */
abstract class ResumeTestBase extends StubServerTestBase {
    /**
     * Set only by signInPerson; resume() dereferences it.
     */
    State.User user;

    void signInPerson() {
        clearClickThrottles(); // no click of an earlier test throttles this one
        // Every call registers a new user with the same phone number and name.
        user = server.addUser("13900000001", null, State.TYPE_PERSON, "张三");
        signIn(user);
    }

    Map<String, Object> resume() {
        synchronized (server.state()) {
            // Returns the stored map itself rather than a copy, so callers see later server
            // changes; the lock covers only the lookup.
            return server.state().resumes.get(user.id);
        }
    }

    /** What the gallery hands back: one picked picture of 3 bytes. */
    static ArrayList<Object> photo() throws Exception {
        // The 3 bytes written here are what the tests later expect to get back from the upload
        // URL.
        File f = File.createTempFile("avatar", ".jpg");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        ArrayList<Object> list = new ArrayList<>();
        list.add(new MediaBean(f.getPath()));
        return list;
    }

    static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the whole response body, which the tests compare by length.
            return in.readAllBytes();
        }
    }

    /** Taps the row, types the text in the EditContentActivity it opens, saves and hands the result back. */
    static void edit(Activity screen, View row, String text) {
        row.performClick();
        // The editor's intent is taken without being launched, so the test can build the editor
        // from it and keep its extras.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // setup() takes the editor through its lifecycle so its views exist before the text is
        // set.
        EditContentActivity editor = Robolectric.buildActivity(EditContentActivity.class, intent).setup().get();
        editor.binding.etChatPhraseEdit.setText(text);
        editor.binding.tvChatPhraseEditSave.performClick();
        // The editor's result goes back to the screen as if that editor had finished, with the
        // original intent as the request.
        shadowOf(screen).receiveResult(intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        clearClickThrottles(); // typing took the user over the 1 s click throttle
    }

    static void pick(View row, int position) {
        row.performClick();
        // Assumes the row has just shown an OptionPicker as the latest dialog; any other dialog
        // fails the cast.
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        // Setting the wheel's default position before OK makes the picker confirm that option.
        picker.getWheelView().setDefaultPosition(position);
        picker.getOkView().performClick();
    }

    /** Confirms the date picker the row opens on year-month (year 0: on its own default). */
    static void pickDate(View row, int year, int month) {
        row.performClick();
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        // The day is always set to 1, so only the year and month are chosen.
        if (year > 0) picker.getWheelLayout().setDefaultValue(DateEntity.target(year, month, 1));
        picker.getOkView().performClick();
    }

    static boolean shows(View root, String text) {
        // Matches the whole text exactly, unlike TalentTest's shows, which matches a substring.
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) != null;
    }

    /** The latest toast's text (blankj ToastUtils puts it in the toast's own view). */
    static String toastText() {
        String text = ShadowToast.getTextOfLatestToast();
        // Robolectric's own text is used when it is non-empty or when there is no toast at all.
        if (ShadowToast.getLatestToast() == null || (text != null && !text.isEmpty())) return text;
        // Otherwise the text is taken from the first TextView inside the toast's view.
        View v = find(ShadowToast.getLatestToast().getView(), x -> x instanceof TextView);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    static void awaitToast(String text) {
        await(() -> text.equals(toastText()));
    }

    /** Waits for the screen to start cls and opens it from that intent. */
    /** Opens cls as the app's show()/skipTo do: an explicit intent from the current screen. */
    <T extends Activity> T open(Class<T> cls) {
        // A bare Activity stands in as the screen the app would start cls from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The explicit intent is started from that screen, and next then picks the started screen
        // up.
        from.startActivity(new Intent(from, cls));
        return next(from, cls);
    }
}
