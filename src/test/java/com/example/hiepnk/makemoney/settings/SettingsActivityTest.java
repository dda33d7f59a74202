/*
 * Checks SettingsActivity's sound toggle, e-mail check and up button through Robolectric. Icons
 * are compared by the resource id each drawable was created from, not by pixels. A second open()
 * shows what a fresh screen reads back from UserPreferences.
 */
package com.example.hiepnk.makemoney.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.hiepnk.makemoney.HostTest;
import com.example.hiepnk.makemoney.UserPreferences;
import com.pumpcoin.makemoney.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsActivityTest extends HostTest {

    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static int icon(ImageView image) {
        // The shadow reports the resource id that the drawable was inflated from, so it can be
        // compared with mipmap ids.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void soundIconShowsStoredFlagAndTapFlipsBoth() {
        ImageView sound = open().findViewById(R.id.sound_setting);
        assertEquals(R.mipmap.btn_sound_disable, icon(sound));
        sound.performClick();
        assertEquals(R.mipmap.btn_sound_enable, icon(sound));
        assertTrue(UserPreferences.getInstance().getSoundSettings());
        // A newly opened screen also shows the enabled icon, so the tap stored the flag and did
        // not only redraw.
        assertEquals(R.mipmap.btn_sound_enable, icon((ImageView) open().findViewById(R.id.sound_setting)));
        sound.performClick();
        assertEquals(R.mipmap.btn_sound_disable, icon(sound));
        assertFalse(UserPreferences.getInstance().getSoundSettings());
    }

    @Test
    public void emailIsCheckedNotStoredAndUpCloses() {
        SettingsActivity settings = open();
        EditText email = settings.findViewById(R.id.email);
        // Each pair holds an input and its expected toast. Empty, missing domain and missing @ are
        // all invalid.
        String[][] answers = {{"player@example.com", "Success"}, {"", "Invalid Email"},
                {"player@", "Invalid Email"}, {"player.example.com", "Invalid Email"}};
        for (String[] answer : answers) {
            email.setText(answer[0]);
            settings.findViewById(R.id.submitEmail).performClick();
            // The input is used as the assertion message, so a failure names its case.
            assertEquals(answer[0], answer[1], toast());
        }
        // After all four submits the preference file is still empty, so the address is only
        // checked and never saved.
        assertTrue(app.getSharedPreferences("user.preference", Context.MODE_PRIVATE).getAll().isEmpty());
        // The home (up) menu item finishes the screen.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }
}
