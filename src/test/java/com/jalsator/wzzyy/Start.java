/*
 * Runs the app once to show it rather than to check it. It starts Backend, opens the launcher,
 * prints the texts of the launcher screen with its consent dialog, and agrees. It then builds
 * whatever screen the launcher started and prints that screen's texts after letting backend
 * replies arrive. print heads each dump with the screen name, and texts walks the view tree. No
 * assertion is made; a missing dialog or intent surfaces as an exception.
 */
package com.jalsator.wzzyy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalsator.wzzyy.mvp.ui.activity.StartupPageActivityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the program (README: mvn -B -q test -Dtest=Start): the backend stand-in, then the launcher under
 * Robolectric; prints the screen it shows, agrees to the consent dialog and prints the screen that follows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Backend.start();
        Activity start = Robolectric.buildActivity(StartupPageActivityActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        print(start.getClass().getSimpleName() + " + dialog", consent.getWindow().getDecorView());
        ((CheckBox) consent.findViewById(R.id.agree_checkbox)).setChecked(true);
        consent.findViewById(R.id.btn_submit).performClick();
        // The launcher starts its next screen after a delay; three seconds of looper time lets
        // that start fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(start).getNextStartedActivity();
        // Builds whichever class the intent names instead of assuming the main screen.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // About 2 s of real time (40 × 50 ms), with the looper idled each round, so backend
        // replies reach the screen before it is printed.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(main.getClass().getSimpleName(), main.getWindow().getDecorView());
    }

    private static void print(String screen, View root) {
        StringBuilder out = new StringBuilder("== " + screen + "\n");
        texts(root, out);
        System.out.println(out);
    }

    private static void texts(View view, StringBuilder out) {
        // An invisible or gone view hides its whole subtree, so its children are not visited
        // either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their non-empty text prints; each text
        // gets its own line indented two spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so a parent's text comes before its children's.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
