/*
 * Runs HeadlineAdManager under Robolectric against a real activity whose content is a FrameLayout
 * wrapped in an ADContainer. Each ad type is checked through the request's status and the ADParam
 * log lines it leaves. Work posted to the main looper runs only when a test calls idle or idleFor,
 * so each step's callbacks can be let through one at a time. idleFor also moves the clock, which
 * timed events need, such as splash time-over and the video load delay. Requests are built with
 * param, and their distinct ids keep one request's log lines apart from another's.
 */
package ads.headline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brilavan.ad.common.ADContainer;
import com.brilavan.ad.common.ADParam;
import com.brilavan.mediation.ad.headline.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HeadlineAdManagerTest {
    private Activity activity;
    private FrameLayout box;
    private ADContainer container;
    private HeadlineAdManager manager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        box = new FrameLayout(activity);
        activity.setContentView(box);
        container = new ADContainer(activity, box);
        manager = new HeadlineAdManager();
    }

    /**
     * Runs everything due on the main looper now, without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the looper clock forward by millis and runs everything that falls due in that span.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * What ADParam logged for this request, in order.
     */
    private static List<String> events(ADParam param) {
        // Rebuilds the request's history from the log because ADParam keeps only its latest
        // status.
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ADParam")) {
            // The comma after the id stops id 1 from also matching 10 or 12. Everything after the
            // first space is the event text, so "id=2,code=94510002 openSuccess" yields
            // "openSuccess", and spaces inside the event text are kept.
            if (item.msg.startsWith("id=" + param.getId() + ",")) {
                events.add(item.msg.substring(item.msg.indexOf(' ') + 1));
            }
        }
        return events;
    }

    /**
     * The code id is the fixed prefix followed by the id. Values come as alternating key and value
     * arguments, so they must come in pairs, or the last key's lookup runs past the array.
     */
    private static ADParam param(int id, String... values) {
        ADParam param = new ADParam(id, "9451000" + id);
        for (int i = 0; i < values.length; i += 2) {
            param.setValue(values[i], values[i + 1]);
        }
        return param;
    }

    /**
     * The first request checks load, open and an explicit close. The second checks that a splash
     * left alone ends by itself.
     */
    @Test
    public void splashLoadsOpensIntoItsContainerAndCloses() {
        ADParam param = param(1);
        manager.loadSplash(param);
        idle();
        assertEquals(ADParam.STATUS_LOAD_SUCCESS, param.getStatus());
        manager.openSplash(param, container);
        idle();
        assertEquals(1, box.getChildCount());
        assertTrue(events(param).contains("openSuccess"));
        assertTrue(events(param).contains("onADShow"));
        manager.closeSplash(param);
        assertEquals(0, box.getChildCount());
        assertEquals(ADParam.STATUS_NO_SHOW, param.getStatus());

        ADParam timedOut = param(2);
        manager.loadSplash(timedOut);
        idle();
        manager.openSplash(timedOut, container);
        // Moving 5000 ms lets the splash reach its time-over, which removes its view and leaves
        // the request at NO_SHOW.
        idleFor(5000);
        assertEquals(0, box.getChildCount());
        assertEquals(ADParam.STATUS_NO_SHOW, timedOut.getStatus());
    }

    /**
     * Checks that width, height, x and y become the layout's size and margins. It also checks that
     * only a manager's first message gets the two icons, and that a manager without a size wraps
     * its content.
     */
    @Test
    public void messageOpensInItsLayoutWithIconsOnTheFirstOnly() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ADParam first = param(1, "width", "600", "height", "300", "x", "10", "y", "20");
        manager.loadMessage(first);
        idle();
        assertEquals(ADParam.STATUS_LOAD_SUCCESS, first.getStatus());
        manager.openMessage(first, container);
        // The message layout goes into the activity's content view as its newest child, not into
        // the container's box.
        RelativeLayout layout = (RelativeLayout) content.getChildAt(content.getChildCount() - 1);
        FrameLayout adBox = layout.findViewById(R.id.fl_ad_container);
        // The ad view followed by two ImageView icons.
        assertEquals(3, adBox.getChildCount());
        assertTrue(adBox.getChildAt(1) instanceof ImageView);
        assertTrue(adBox.getChildAt(2) instanceof ImageView);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
        assertEquals(600, params.width);
        assertEquals(300, params.height);
        assertEquals(10, params.leftMargin);
        assertEquals(20, params.topMargin);
        assertEquals("openSuccess", events(first).get(events(first).size() - 1));

        // x and y of -1 and no size, on the same manager: the layout keeps the 600 width from the
        // earlier request and gets no icons.
        ADParam second = param(2, "x", "-1", "y", "-1");
        manager.loadMessage(second);
        idle();
        manager.openMessage(second, container);
        RelativeLayout secondLayout = (RelativeLayout) content.getChildAt(content.getChildCount() - 1);
        assertEquals(1, ((FrameLayout) secondLayout.findViewById(R.id.fl_ad_container)).getChildCount());
        assertEquals(600, ((FrameLayout.LayoutParams) secondLayout.getLayoutParams()).width);

        // Tapping the first icon closes the first message; its layout leaves the screen and the
        // request ends at NO_SHOW.
        adBox.getChildAt(1).performClick();
        assertNull(layout.getParent());
        assertEquals(ADParam.STATUS_NO_SHOW, first.getStatus());
        // Reopening a closed message logs openFail, but status can't leave NO_SHOW, because record
        // ignores changes after a close.
        manager.openMessage(first, container);
        assertEquals(ADParam.STATUS_NO_SHOW, first.getStatus());
        assertEquals("openFail code=,msg=Msg view is null", events(first).get(events(first).size() - 1));

        // A new manager has no earlier size to reuse, so the unsized layout wraps its content.
        HeadlineAdManager fresh = new HeadlineAdManager();
        ADParam unplaced = param(3, "x", "-1", "y", "-1");
        fresh.loadMessage(unplaced);
        idle();
        fresh.openMessage(unplaced, container);
        ViewGroup.LayoutParams wrap = content.getChildAt(content.getChildCount() - 1).getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, wrap.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, wrap.height);
    }

    /**
     * openSuccess comes only when the dialog is dismissed after its show callback ran; otherwise
     * dismissing logs openFail.
     */
    @Test
    public void interstitialDismissGivesSuccessOnlyAfterItWasSeen() {
        ADParam seen = param(1);
        manager.loadInterstitial(seen);
        idle();
        assertEquals(ADParam.STATUS_LOAD_SUCCESS, seen.getStatus());
        manager.openInterstitial(seen, container);
        // Idling lets the show callback run before the dialog is dismissed.
        idle();
        assertTrue(events(seen).contains("onADShow"));
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertTrue(events(seen).contains("openSuccess"));
        assertEquals(ADParam.STATUS_NO_SHOW, seen.getStatus());

        ADParam unseen = param(2);
        manager.loadInterstitial(unseen);
        idle();
        // No idle here, so the dialog is dismissed before its show callback has run.
        manager.openInterstitial(unseen, container);
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertTrue(events(unseen).contains("openFail code=,msg=ad is not show success"));
        // A second open of the same request finds no ad, so each loaded interstitial opens once.
        manager.openInterstitial(unseen, container);
        assertEquals("openFail code=,msg=expressAd is null", events(unseen).get(events(unseen).size() - 1));
    }

    /**
     * The banner needs no load call. Three endings are checked: dislike, close before arrival, and
     * the activity finishing.
     */
    @Test
    public void bannerOpensIntoItsContainerAndADislikeRemovesIt() {
        ADParam param = param(1);
        manager.openBanner(param, container);
        idle();
        assertEquals(1, box.getChildCount());
        assertTrue(events(param).contains("openSuccess"));
        // A long click on the banner triggers its dislike, which removes it and closes the
        // request.
        box.getChildAt(0).performLongClick();
        assertEquals(0, box.getChildCount());
        assertEquals(ADParam.STATUS_NO_SHOW, param.getStatus());

        ADParam closedEarly = param(2);
        manager.openBanner(closedEarly, container);
        // Closing before idle means the banner that arrives afterwards is never added and
        // openSuccess is never logged.
        manager.closeBanner(closedEarly);
        idle();
        assertEquals(0, box.getChildCount());
        assertFalse(events(closedEarly).contains("openSuccess"));

        ADParam leftBehind = param(3);
        manager.openBanner(leftBehind, container);
        // Finishing the activity before the banner arrives makes the open fail instead of adding
        // the view.
        activity.finish();
        idle();
        assertEquals(0, box.getChildCount());
        assertEquals(ADParam.STATUS_OPEN_FAIL, leftBehind.getStatus());
    }

    /**
     * The first load only completes after two seconds. A video played to its end logs openSuccess
     * and then onClosed when dismissed; a skipped one logs only openFail.
     */
    @Test
    public void rewardVideoLoadsAfterTwoSecondsAndRewardsOnlyAWatchedVideo() {
        ADParam watched = param(1);
        manager.loadRewardVideo(watched);
        idle();
        // Nothing is logged yet, because the load runs after a delay.
        assertTrue(events(watched).isEmpty());
        idleFor(2000);
        assertEquals(ADParam.STATUS_LOAD_SUCCESS, watched.getStatus());
        manager.openVideo(watched, container);
        // Fifteen seconds lets the video play to its end, so the dismissal that follows counts as
        // watched.
        idleFor(15000);
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        List<String> events = events(watched);
        assertEquals("openSuccess", events.get(events.size() - 2));
        assertEquals("onClosed", events.get(events.size() - 1));

        ADParam skipped = param(2);
        manager.loadRewardVideo(skipped);
        idle();
        // This second load succeeds on a plain idle, without the two-second wait the first one
        // needed.
        assertEquals(ADParam.STATUS_LOAD_SUCCESS, skipped.getStatus());
        manager.openVideo(skipped, container);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The video view is the first child of the dialog's content, and its second child is the
        // skip control.
        ViewGroup video = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        video.getChildAt(1).performClick();
        idle();
        assertTrue(events(skipped).contains("openFail code=,msg=Video skip"));
        assertFalse(events(skipped).contains("openSuccess"));
    }

    /**
     * An empty code id must fail every path: loads end at LOAD_FAIL, the banner ends at OPEN_FAIL,
     * and no view reaches the box.
     */
    @Test
    public void aRequestWithoutCodeIdFailsOnEachPath() {
        ADParam splash = new ADParam(1, "");
        ADParam message = new ADParam(2, "");
        ADParam interstitial = new ADParam(3, "");
        ADParam banner = new ADParam(4, "");
        ADParam video = new ADParam(5, "");
        manager.loadSplash(splash);
        manager.loadMessage(message);
        manager.loadInterstitial(interstitial);
        manager.openBanner(banner, container);
        manager.loadRewardVideo(video);
        // Two thousand ms covers the reward video's load delay as well as the other loads.
        idleFor(2000);
        assertEquals(ADParam.STATUS_LOAD_FAIL, splash.getStatus());
        assertEquals(ADParam.STATUS_LOAD_FAIL, message.getStatus());
        assertEquals(ADParam.STATUS_LOAD_FAIL, interstitial.getStatus());
        assertEquals(ADParam.STATUS_OPEN_FAIL, banner.getStatus());
        assertEquals(ADParam.STATUS_LOAD_FAIL, video.getStatus());
        assertEquals(0, box.getChildCount());
        // Opening after a failed load moves LOAD_FAIL to OPEN_FAIL, since only a close freezes the
        // status.
        manager.openSplash(splash, container);
        manager.openVideo(video, container);
        assertEquals(ADParam.STATUS_OPEN_FAIL, splash.getStatus());
        assertEquals(ADParam.STATUS_OPEN_FAIL, video.getStatus());
    }
}
