/*
 * Checks UmengAgent under a plain Application. An event sent before init is dropped. Init then
 * logs its key, channel, device type and secret. Each later event carries pid, time, duration and
 * str_time attributes, and buy_id and buy_act appear only once the BUY_CHANNEL and BUY_CHANNEL2
 * meta-data are set.
 */
package com.brilavan.tj.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.brilavan.track.TrackManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain Application, so that nothing starts Umeng before the test does, as the app's start would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UmengAgentTest {
    /**
     * Keeps only the log lines for sent events, in order, so index 0 is the first event after
     * init.
     */
    private static List<String> eventLogs() {
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Umeng")) {
            if (item.msg.startsWith("onEventObject ")) {
                logs.add(item.msg);
            }
        }
        return logs;
    }

    @Test
    public void sendsNothingBeforeInitThenEventsWithTheirAttributes() {
        Application app = RuntimeEnvironment.getApplication();
        // Sent before any init, this event must leave no line.
        UmengAgent.onEvent("early");
        assertTrue(eventLogs().isEmpty());

        // Runs the same two TrackManager start steps App runs, which lead to UmengAgent.init.
        TrackManager.getManager().applicationAttachBaseContext(app, app.getBaseContext());
        TrackManager.getManager().applicationOnCreate(app);
        assertTrue(ShadowLog.getLogsForTag("Umeng").stream().anyMatch(l -> l.msg.equals(
                "init appkey=umeng-appkey-placeholder channel=default deviceType=1"
                        + " secret=umeng-secret-placeholder")));

        UmengAgent.onEvent("open");
        String sent = eventLogs().get(0);
        assertTrue(sent, sent.startsWith("onEventObject open attributes={"));
        assertTrue(sent, sent.contains("pid=10086"));
        // time, duration and str_time must be whole numbers. Requiring a brace or space before
        // time stops str_time from passing the time check.
        assertTrue(sent, sent.matches(".*[{ ]time=\\d+[,}].*"));
        assertTrue(sent, sent.matches(".*duration=\\d+[,}].*"));
        assertTrue(sent, sent.matches(".*str_time=\\d+[,}].*"));
        // No buy attributes while the buy meta-data are unset.
        assertFalse(sent, sent.contains("buy_"));

        // The meta-data is changed after init, and the next event picks it up, so the buy values
        // are read per event rather than once at init.
        android.os.Bundle metaData = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        metaData.putString("BUY_CHANNEL", "toutiao");
        metaData.putString("BUY_CHANNEL2", "act7");
        UmengAgent.onEvent("buy");
        sent = eventLogs().get(1);
        assertTrue(sent, sent.contains("buy_id=toutiao"));
        assertTrue(sent, sent.contains("buy_act=act7"));
    }
}
