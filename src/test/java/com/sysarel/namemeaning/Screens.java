package com.sysarel.namemeaning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Test helper: follows the screens the way the app opens them. */
class Screens {
    /** Starts the app from its launcher and returns the home screen it opens. */
    static Name_Start_Screen start() {
        return home().get();
    }

    /** Starts the app from its launcher and returns the controller of the home screen it opens. */
    static ActivityController<Name_Start_Screen> home() {
        // Glide's singleton outlives each test's application, with loads whose results went to an
        // earlier test's main looper; Glide's own test hook drops it.
        try {
            Method tearDown = Glide.class.getDeclaredMethod("tearDown");
            tearDown.setAccessible(true);
            tearDown.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return controller(Robolectric.buildActivity(Name_MainActivity.class).setup().get(), Name_Start_Screen.class);
    }

    /** Goes from the start through the mode choice and the name entry to {@code editor}. */
    static <T extends Activity> T editor(Class<T> editor, String name) {
        Name_Start_Screen home = start();
        home.startButton.performClick();
        Name_Select_Screen select = next(home, Name_Select_Screen.class);
        (editor == Name_Second_Screen.class ? select.characterButton : select.fullNameButton).performClick();
        Name_First_Screen first = next(select, Name_First_Screen.class);
        first.nameEdit.setText(name);
        first.goButton.performClick();
        return next(first, editor);
    }

    /** Opens the screen that {@code from} started last, after checking that it is {@code screen}. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        return controller(from, screen).get();
    }

    /** The same, giving the screen's controller. */
    static <T extends Activity> ActivityController<T> controller(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller;
    }

    /** A picture, as a gallery pick could give it. */
    static Uri picture() {
        return Uri.parse("android.resource://com.sysarel.namemeaning/" + R.drawable.imgtwo);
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
