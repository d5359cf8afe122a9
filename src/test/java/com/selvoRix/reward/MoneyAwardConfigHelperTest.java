/*
 * Checks MoneyAwardConfigHelper's two-step award. prepareAmount draws a random two-decimal amount,
 * and takeAmount adds it to the float "vqq_RedT" in preferences "vqq_RedP" and returns the new
 * total. Amounts lie in 0.1..0.3 while the total is at most 1, then in 0.01..0.1, and the total
 * stops at 1.5. A take with nothing prepared changes nothing and logs an error.
 */
package com.selvoRix.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MoneyAwardConfigHelperTest {
    private static float storedTotal(Context context) {
        return context.getSharedPreferences("vqq_RedP", Context.MODE_PRIVATE).getFloat("vqq_RedT", -1f);
    }

    private static void assertTwoDecimalsIn(float amount, float min, float max) {
        assertTrue(amount + " in " + min + ".." + max, amount >= min && amount <= max);
        // Rounding to cents must leave the amount unchanged: 0.13 passes, but 0.125 rounds to 0.13
        // and fails.
        assertEquals(Math.round(amount * 100) / 100f, amount, 0f);
    }

    @Test
    public void preparedAmountsGoIntoTheKeptTotalUpToTheCap() {
        Application app = RuntimeEnvironment.getApplication();
        float total = 0f;
        // The test is <=, so the step from a total of exactly 1 or less still draws from 0.1..0.3.
        // From 0.95, a draw of 0.3 gives 1.25.
        while (total <= 1f) {
            float amount = MoneyAwardConfigHelper.prepareAmount(app);
            assertTwoDecimalsIn(amount, 0.1f, 0.3f);
            float taken = MoneyAwardConfigHelper.takeAmount(app);
            assertEquals(total + amount, taken, 0.0001f);
            assertEquals(taken, storedTotal(app), 0f);
            total = taken;
        }
        // Small amounts follow until the cap, and no take may push the total past 1.5.
        while (total < 1.5f) {
            float amount = MoneyAwardConfigHelper.prepareAmount(app);
            assertTwoDecimalsIn(amount, 0.01f, 0.1f);
            total = MoneyAwardConfigHelper.takeAmount(app);
            assertTrue(total <= 1.5f);
        }
        assertEquals(1.5f, storedTotal(app), 0f);

        // Clearing the log first makes the error of the empty take the first message under
        // "MoneyAwardConfig".
        ShadowLog.clear();
        assertEquals(1.5f, MoneyAwardConfigHelper.takeAmount(app), 0f);
        assertEquals(1.5f, storedTotal(app), 0f);
        assertEquals("The amount of the red envelope must be greater than 0",
                ShadowLog.getLogsForTag("MoneyAwardConfig").get(0).msg);
    }
}
