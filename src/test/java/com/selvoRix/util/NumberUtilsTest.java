/*
 * Checks NumberUtils: formatting and rounding to two decimals, converting dp to whole pixels, and
 * whether the "CHANNEL" meta-data entry names a real channel.
 */
package com.selvoRix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class NumberUtilsTest {
    @Test
    @Config(qualifiers = "xhdpi")
    public void formatsRoundsAndConvertsDp() {
        assertEquals("1.50", NumberUtils.format2(1.5f));
        assertEquals(0.13f, NumberUtils.round2(0.126f), 0f);
        Locale locale = Locale.getDefault();
        // Rounding is repeated under the German locale, where the decimal separator is a comma, so
        // round2 must not depend on the default locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(0.13f, NumberUtils.round2(0.126f), 0f);
        } finally {
            Locale.setDefault(locale);
        }
        // xhdpi has a density of 2, so 10.3 dp is 20.6 px. The expected 21 shows the result is
        // rounded, not truncated.
        assertEquals(21, NumberUtils.dpToPx(RuntimeEnvironment.getApplication(), 10.3f));
    }

    @Test
    public void aChannelIsReadyOnlyWhenSetAndNotTheDefault() {
        Application app = RuntimeEnvironment.getApplication();
        // Edits the meta-data Bundle of the installed package info in place, so the checks that
        // follow see each new value.
        Bundle metaData = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        assertFalse(NumberUtils.isChannelReady());
        metaData.putString("CHANNEL", "");
        // A CHANNEL key that is present but empty counts as not ready, the same as a missing key.
        assertFalse(NumberUtils.isChannelReady());
        metaData.putString("CHANNEL", "huawei");
        assertTrue(NumberUtils.isChannelReady());
    }
}
