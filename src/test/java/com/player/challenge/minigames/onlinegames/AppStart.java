/*
 * The loop in start follows one started intent per screen, printing each screen's decor view and
 * any dialog still showing before moving on. print walks only visible views: a RecyclerView
 * becomes a header and one line per bound row, with texts joining the TextViews inside that row,
 * while other groups are walked down to their TextViews. An intent with no component is printed
 * and ends the run.
 */
package com.player.challenge.minigames.onlinegames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start, not a test: plays the host's part under Robolectric. It starts the manifest's launcher
 * activity, runs the main looper on past the splash delay, starts each activity the app starts in
 * turn, and prints what each screen shows. The database stand-in reads stubs/database.json unless
 * -Ddatabase.file names another file.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        while (intent != null) {
            // The class named by the intent's component is loaded by name, so any activity the app
            // starts can be built without being listed here.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Ten seconds of looper time lets delayed posts run, so an activity that moves on by
            // timer has already started its next one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // isFinishing marks an activity that closed itself after handing off.
            System.out.println("== " + type.getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
            print(activity.getWindow().getDecorView(), "  ");
            // Only the latest dialog is printed, and only while it is still showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog:");
                print(dialog.getWindow().getDecorView(), "    ");
            }
            // Only one started intent is followed from each screen.
            intent = shadowOf(activity).getNextStartedActivity();
            // An intent without a component, such as a browser or mail intent, names no class to
            // build, so it is printed and the loop stops.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("-> " + intent);
                intent = null;
            }
        }
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with everything inside it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // RecyclerView is tested before ViewGroup so a list prints one line per row instead of its
        // nested views; only rows currently laid out as children are counted.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            System.out.println(indent + "list " + view.getResources().getResourceEntryName(view.getId())
                    + " (" + list.getChildCount() + " rows)");
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder row = new StringBuilder();
                texts(list.getChildAt(i), row);
                System.out.println(indent + "  - " + row.toString().trim());
            }
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty TextViews print nothing.
            if (text.length() > 0) {
                System.out.println(indent + text);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    /**
     * Collects every TextView's text under a row, each followed by two spaces, ignoring
     * visibility; the caller trims the trailing spaces.
     */
    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append("  ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
