package com.sysarel.namemeaning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Test helper: follows the screens the way the app opens them. */
class Screens {
    /** Starts the app from its launcher and returns the home screen it opens. */
    static Name_Start_Screen start() {
        return next(Robolectric.buildActivity(Name_MainActivity.class).setup().get(), Name_Start_Screen.class);
    }

    /** Opens the screen that {@code from} started last, after checking that it is {@code screen}. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The names that a row of the home screen shows, in order. */
    static List<String> names(RecyclerView row) {
        row.measure(0, 0);
        row.layout(0, 0, 2000, 200);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            names.add(((TextView) row.getChildAt(i).findViewById(R.id.ImageNameTextView)).getText().toString());
        }
        return names;
    }
}
