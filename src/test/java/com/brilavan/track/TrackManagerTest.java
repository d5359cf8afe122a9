/*
 * Checks that TrackManager passes activity lifecycle hooks, plain events, events with attributes
 * and both kinds of payment to an analytics agent. The agent's calls are read back from
 * Robolectric's log under the tag "Umeng". Each expected line must appear exactly once, so a
 * doubled registration would also fail the test. The second test puts a class name that can't be
 * loaded at the head of the agent list and checks that the agents after it still work.
 */
package com.brilavan.track;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.selvoRix.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrackManagerTest {
    /**
     * Keeps only the message text of each log item, so the tests can count exact strings.
     */
    static List<String> umengLogs() {
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Umeng")) {
            logs.add(item.msg);
        }
        return logs;
    }

    /**
     * Sends one call of each kind, and both tests expect log lines built from these arguments: for
     * example, pay(6.0, 60.0, 1) must log "pay money=6.0 coin=60.0 source=1".
     */
    static void sendEvents(TrackManager manager) {
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("item", "sword");
        manager.onEvent("level", "3");
        manager.onEventWithAttributes("shop", attributes);
        manager.pay(6.0, 60.0, 1);
        manager.pay(2.0, "gem", 3, 0.5, 1);
    }

    @Test
    public void theAppsAgentGetsActivityHooksEventsAndPay() {
        // The activity is resumed and paused before init is called here, yet both hooks must be
        // logged. So their logging can't depend on this init call.
        Robolectric.buildActivity(MainActivity.class).setup().pause();
        TrackManager manager = TrackManager.getManager();
        manager.init();
        sendEvents(manager);
        List<String> logs = umengLogs();
        assertEquals(1, logs.stream().filter(l -> l.equals("onResume com.selvoRix.MainActivity")).count());
        assertEquals(1, logs.stream().filter(l -> l.equals("onPause com.selvoRix.MainActivity")).count());
        assertEquals(1, logs.stream().filter(l -> l.equals("onEvent level value=3")).count());
        assertEquals(1, logs.stream().filter(l -> l.equals("onEvent shop attributes={item=sword}")).count());
        assertEquals(1, logs.stream().filter(l -> l.equals("pay money=6.0 coin=60.0 source=1")).count());
        assertEquals(1, logs.stream()
                .filter(l -> l.equals("pay money=2.0 item=gem number=3 price=0.5 source=1")).count());
    }

    @Test
    public void anUnknownAgentNameIsSkippedAndInitRegistersOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A new manager, not the shared one from getManager, is given the application before init.
        TrackManager manager = new TrackManager();
        manager.applicationOnCreate(app);
        // agentNames is a static field, so get(null) reads it. Inserting the bad name at index 0
        // makes init meet it before any real agent.
        Field names = TrackManager.class.getDeclaredField("agentNames");
        names.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<String> agentNames = (List<String>) names.get(null);
        agentNames.add(0, "com.brilavan.tj.NoSuchAgent");
        // init runs twice, yet one "level" event must still log exactly once. That shows the bad
        // name didn't stop the agent after it and the second init registered nothing more.
        manager.init();
        manager.init();
        sendEvents(manager);
        assertEquals(1, umengLogs().stream().filter(l -> l.equals("onEvent level value=3")).count());
    }
}
