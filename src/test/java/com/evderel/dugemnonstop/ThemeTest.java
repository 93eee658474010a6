/*
 * Checks that an activity takes its theme from the static Constant.color. A mapped colour sets
 * Constant.theme to its style, and the activity's colorPrimary then equals that colour. The
 * initial colour falls back to AppTheme. Because Constant is static and shared across tests in the
 * same JVM, the colour is restored after each test.
 */
package com.evderel.dugemnonstop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.TypedValue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    private static final int INITIAL_COLOR = 0xFF3B5998;

    @After
    public void resetColor() {
        Constant.color = INITIAL_COLOR;
    }

    private static int colorPrimary(Activity activity) {
        TypedValue value = new TypedValue();
        // Passing true resolves references, so data holds the colour value itself rather than a
        // resource id.
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    @Test
    public void screenTakesThemeOfMappedColourElseAppTheme() {
        Constant.color = 0xFFF44336;
        assertEquals(0xFFF44336, colorPrimary(Robolectric.buildActivity(Online.class).setup().get()));
        assertEquals(R.style.AppTheme_red, Constant.theme);

        Constant.color = INITIAL_COLOR;
        assertEquals(INITIAL_COLOR, colorPrimary(Robolectric.buildActivity(Maen.class).setup().get()));
        assertEquals(R.style.AppTheme, Constant.theme);
    }
}
