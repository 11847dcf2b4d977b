/*
 * Robolectric tests that click the rows of a freshly built info screen and check what each click
 * starts. Link rows are checked by the data of the view intent they start, the contact row by the
 * mail intent inside a chooser, and the share row by a dialog whose edited text becomes the shared
 * text. Started intents are read from the activity's shadow in the order the clicks made them.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.activity;

import com.dalnolor.ovulation.periodcalendar.FreshAppTest;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnolor.ovulation.periodcalendar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InfoJobsTest extends FreshAppTest {
    /**
     * Rebuilt by openInfo before every test, so no test sees another test's clicks or started
     * intents.
     */
    private InfoActivity info;

    /** Info as home opens it. */
    @Before
    public void openInfo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class).putExtra("edit_pregnancy", false);
        // setup() runs create, start and resume, so the views exist and can be clicked.
        info = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
    }

    /**
     * Clicks the view and pops the next intent the activity started, or returns null if it started
     * none. Each call consumes one recorded intent, so calls must follow the order of the clicks.
     */
    private Intent click(int id) {
        info.findViewById(id).performClick();
        return shadowOf(info).getNextStartedActivity();
    }

    @Test
    public void showsTheManifestVersionAndOpensEachLink() {
        // The expected label has two spaces between the word and the number, and the same version
        // appears in the contact mail body.
        assertEquals("Version  1.0", ((TextView) info.findViewById(R.id.txt_app_version)).getText().toString());
        assertEquals("http://www.sampledev.example", click(R.id.ll_visit_our_website).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Dev+Studio", click(R.id.ll_More_apps).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=com.dalnolor.ovulation.periodcalendar", click(R.id.ll_Rate_app).getDataString());
        // The privacy target comes from the string resource, so this check follows the resource
        // rather than a fixed address.
        assertEquals(info.getString(R.string.str_privacy_link), click(R.id.txt_privacy).getDataString());
        assertEquals("https://twitter.com/SampleDev", click(R.id.ll_follow_us_on_twitter).getDataString());
        assertEquals("https://www.facebook.com/sampledevstudio", click(R.id.ll_like_us_on_facebook).getDataString());
        Intent instagram = click(R.id.ll_follow_us_on_instagram);
        assertEquals(Intent.ACTION_VIEW, instagram.getAction());
        assertEquals("com.instagram.android", instagram.getPackage());
    }

    @Test
    public void contactOpensAMailChooserWithTheDeviceLines() {
        Intent chooser = click(R.id.ll_Contact_us);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the mail intent in EXTRA_INTENT, and the checks below run on that
        // inner intent.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"info@sampledev.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback for Period Calendar", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is built from the emulated device's Build fields, with a space before each
        // newline, so any change in spacing breaks the match.
        assertEquals("App name: Period Calendar \nApp version: 1.0 \nOS version: " + Build.VERSION.RELEASE
                + " \nDevice model: " + Build.MANUFACTURER + " " + Build.MODEL + " \n", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareEditsTheMessageThenOpensTheShareChooser() {
        info.findViewById(R.id.ll_Share_App).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText message = dialog.findViewById(R.id.edtName);
        assertTrue(message.getText().toString().contains("https://play.google.com/store/apps/details?id=com.dalnolor.ovulation.periodcalendar"));
        message.setText("Try this calendar");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work queued by the positive button before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is what was left in the field, not the default message checked above.
        assertEquals("Try this calendar", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
