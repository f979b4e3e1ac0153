/*
 * Robolectric tests for the settings screens, the mode chooser and the transparent prompts shown
 * after a download. Each test builds a screen from an intent whose extras use the literal keys
 * that screen reads, clicks a view, and checks a label, a finish, or the next started intent.
 * Settings persistence is shown by changing switches on one instance and reading them on a fresh
 * one and on the older Setting screen, which share the same AppPreference values.
 */
package com.talrodor.socialvideodownloader;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import com.talrodor.socialvideodownloader.fragment.SettingFragment;
import com.talrodor.socialvideodownloader.gallery.AppPreference;
import com.talrodor.socialvideodownloader.gallery.EditImageActivity;
import com.talrodor.socialvideodownloader.gallery.VideoActivity;
import com.talrodor.socialvideodownloader.mode.AutoMode;
import com.talrodor.socialvideodownloader.mode.ManualMode;
import com.talrodor.socialvideodownloader.mode.ModeActivity;
import com.talrodor.socialvideodownloader.setting.Setting;
import com.talrodor.socialvideodownloader.transparent.TransparentActivityShowPrompt;
import com.talrodor.socialvideodownloader.transparent.TransparentActivityShowPromptGoButton;
import com.talrodor.socialvideodownloader.transparent.TransparentDangerPrompt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The completion prompts, the settings and the mode chooser. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndPromptsTest {

    /**
     * Reads the text of a TextView by id from a built activity.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Pops the next started intent; null when none is pending.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingSwitchesKeepTheirStateAcrossARestart() {
        SettingFragment settings = Robolectric.buildActivity(SettingFragment.class).setup().get();
        // Both switches start ON with a fresh preference store.
        assertEquals("ON", text(settings, R.id.auto_download_text2));
        assertEquals("ON", text(settings, R.id.disable_download_text));
        ((Switch) settings.findViewById(R.id.disable_download_switch)).setChecked(false);
        ((Switch) settings.findViewById(R.id.auto_download_switch)).setChecked(false);
        // The label follows the switch at once, without a restart.
        assertEquals("OFF", text(settings, R.id.disable_download_text));

        // A new instance reads the stored values, so both switches come back OFF.
        SettingFragment again = Robolectric.buildActivity(SettingFragment.class).setup().get();
        assertFalse(((Switch) again.findViewById(R.id.disable_download_switch)).isChecked());
        assertEquals("OFF", text(again, R.id.auto_download_text2));
        // Turning the disable switch off stores false for getdisableDownload.
        assertFalse(new AppPreference(again).getdisableDownload());

        // Rate opens a link ending with the package name; feedback sends an ACTION_SEND intent.
        again.findViewById(R.id.rate_rel).performClick();
        assertTrue(next(again).getDataString().endsWith(again.getPackageName()));
        again.findViewById(R.id.feedback).performClick();
        assertEquals(Intent.ACTION_SEND, next(again).getAction());

        // The older Setting screen reads the same auto-download value, so it starts unchecked
        // after the change above, and checking it stores true.
        Setting older = Robolectric.buildActivity(Setting.class).setup().get();
        assertFalse(((Switch) older.findViewById(R.id.auto_download_switch)).isChecked());
        ((Switch) older.findViewById(R.id.auto_download_switch)).setChecked(true);
        assertTrue(new AppPreference(older).getKeyAutoDownload());
    }

    @Test
    public void modeChooserOpensBothModesWhoseHomeIconsClose() {
        ModeActivity chooser = Robolectric.buildActivity(ModeActivity.class).setup().get();
        // Each mode is opened from its row and from its button; opened holds the expected screen
        // for each id in turn.
        int[] rowsAndButtons = {R.id.auto_mode_click, R.id.auto_mode_btn, R.id.manual_mode_click, R.id.manual_download_btn};
        Class<?>[] opened = {AutoMode.class, AutoMode.class, ManualMode.class, ManualMode.class};
        for (int i = 0; i < rowsAndButtons.length; i++) {
            chooser.findViewById(rowsAndButtons[i]).performClick();
            assertEquals(opened[i].getName(), next(chooser).getComponent().getClassName());
        }
        // Both mode screens close from their home icon.
        for (Class<? extends Activity> mode : new Class[]{AutoMode.class, ManualMode.class}) {
            Activity screen = Robolectric.buildActivity(mode).setup().get();
            screen.findViewById(R.id.home_icon).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void completionPromptsShowEachMode() {
        // The message extras use their own text as key, and the button label comes from the "Play"
        // extra.
        Intent video = new Intent(RuntimeEnvironment.getApplication(), TransparentActivityShowPrompt.class)
                .putExtra("Click on play to see downloaded file", "Click on play to see downloaded file")
                .putExtra("Play", "Play").putExtra("mp4path", "/x/1fb.mp4").putExtra("mp4path_date", "1");
        TransparentActivityShowPrompt prompt = Robolectric.buildActivity(TransparentActivityShowPrompt.class, video).setup().get();
        assertEquals("Play", text(prompt, R.id.downloading_complete_click_btn));
        prompt.findViewById(R.id.downloading_complete_click_btn).performClick();
        // Play goes through SplashActivityV3, carrying the path on as "file uri".
        Intent viaSplash = next(prompt);
        assertEquals(SplashActivityV3.class.getName(), viaSplash.getComponent().getClassName());
        assertEquals("/x/1fb.mp4", viaSplash.getStringExtra("file uri"));

        // The same video extras sent to the Go-button variant, with the "download complete prompt
        // " flag (its trailing space belongs to the key), open VideoActivity directly.
        video.setClass(RuntimeEnvironment.getApplication(), TransparentActivityShowPromptGoButton.class)
                .putExtra("download complete prompt ", true);
        Activity go = Robolectric.buildActivity(TransparentActivityShowPromptGoButton.class, video).setup().get();
        go.findViewById(R.id.downloading_complete_click_btn).performClick();
        assertEquals(VideoActivity.class.getName(), next(go).getComponent().getClassName());

        // A "jpgpath" extra instead of "mp4path" makes the button open EditImageActivity and read
        // "View".
        Intent image = new Intent(RuntimeEnvironment.getApplication(), TransparentActivityShowPromptGoButton.class)
                .putExtra("Click on view to see downloaded file", "Click on view to see downloaded file")
                .putExtra("View", "View").putExtra("jpgpath", "/x/1insta.jpg").putExtra("download complete prompt ", true);
        go = Robolectric.buildActivity(TransparentActivityShowPromptGoButton.class, image).setup().get();
        assertEquals("View", text(go, R.id.downloading_complete_click_btn));
        go.findViewById(R.id.downloading_complete_click_btn).performClick();
        assertEquals(EditImageActivity.class.getName(), next(go).getComponent().getClassName());

        // With "downloaded size" 3 the count is put before the message: "3 Files successfully
        // downloaded".
        Intent several = new Intent(RuntimeEnvironment.getApplication(), TransparentActivityShowPrompt.class)
                .putExtra("Files successfully downloaded", "Files successfully downloaded")
                .putExtra("View All", "View All").putExtra("downloaded size", 3);
        prompt = Robolectric.buildActivity(TransparentActivityShowPrompt.class, several).setup().get();
        assertEquals("3 Files successfully downloaded", text(prompt, R.id.txt_view_downloading_count));
        assertEquals("View All", text(prompt, R.id.downloading_complete_click_btn));
        // The settings button starts a screen with the "trans flow setting key" flag set.
        prompt.findViewById(R.id.setting_in_complete_prompt).performClick();
        assertTrue(next(prompt).getBooleanExtra("trans flow setting key", false));
        prompt.findViewById(R.id.after_download_cancel).performClick();
        assertTrue(prompt.isFinishing());

        // The danger prompt's text includes downloading_disable_msg2, and its button closes it.
        TransparentDangerPrompt danger = Robolectric.buildActivity(TransparentDangerPrompt.class).setup().get();
        assertTrue(text(danger, R.id.textview_downloading_disable1).contains(danger.getString(R.string.downloading_disable_msg2)));
        ((Button) danger.findViewById(R.id.disable_download_btn)).performClick();
        assertTrue(danger.isFinishing());
    }
}
