/*
 * Drives MainActivity under Robolectric through its red-packet unlock screen. The screen must show
 * a title, a random amount and one ad view. Pressing the button adds the amount to a total kept in
 * shared preferences and shows that total instead. Further tests check the generated binding for
 * the layout, the set-once rule of UiStateHolder's shared state, and a broadcast receiver that
 * finishes the activity on the home key and is removed on destroy. UiStateHolder.instance is one
 * object shared by every test here.
 */
package com.selvoRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.state.ShowState;
import app.ui.state.UiStateHolder;
import com.selvoRix.databinding.UnlockRedpacketBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Assumes the view with this id is a TextView; any other view throws ClassCastException.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The README's start command runs this: it prints what the screen shows.
     */
    @Test
    public void startsThroughTheAppAndMovesTheAmountIntoTheTotal() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted to the main thread, so the ad box has its child before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout adBox = activity.findViewById(R.id.unlockAdLyt);
        System.out.println("title:  " + text(activity, R.id.unlockTitle));
        System.out.println("amount: " + text(activity, R.id.unlockMoneyTv));
        System.out.println("button: " + text(activity, R.id.unlockBtn));
        // Prints the class and text of the ad box's first child. The cast means a child that isn't
        // a TextView throws.
        System.out.println("ad box: " + (adBox.getChildCount() == 0 ? "empty"
                : adBox.getChildAt(0).getClass().getSimpleName() + " \"" + ((TextView) adBox.getChildAt(0)).getText() + "\""));
        assertTrue(activity.getApplication() instanceof App);
        assertEquals("恭喜获得红包", text(activity, R.id.unlockTitle));
        assertEquals(1, adBox.getChildCount());
        assertEquals(ShowState.UNLOCK_REDPACKET, UiStateHolder.instance.getState().getValue());

        // The shown amount is parsed back from text. With a fresh total it must lie in 0.1..0.3,
        // the range MoneyAwardConfigHelperTest expects while the total is at most 1.
        float amount = Float.parseFloat(text(activity, R.id.unlockMoneyTv));
        assertTrue(amount >= 0.1f && amount <= 0.3f);
        activity.findViewById(R.id.unlockBtn).performClick();
        // The default of -1 makes a missing key fail the comparison.
        float total = activity.getSharedPreferences("vqq_RedP", Context.MODE_PRIVATE).getFloat("vqq_RedT", -1);
        assertEquals(amount, total, 0.001f);
        // After the press the money text shows the total with two decimals: 0.2 becomes "0.20".
        // Locale.ROOT keeps a point as the separator.
        assertEquals(String.format(Locale.ROOT, "%.2f", total), text(activity, R.id.unlockMoneyTv));
        // A second press with nothing prepared leaves the total as it was.
        activity.findViewById(R.id.unlockBtn).performClick();
        assertEquals(String.format(Locale.ROOT, "%.2f", total), text(activity, R.id.unlockMoneyTv));
    }

    @Test
    public void bindingInflatesAndBindsAllFiveViews() {
        Application app = RuntimeEnvironment.getApplication();
        // Inflates with no parent and no attaching, so the binding's root is the layout's own root
        // view.
        UnlockRedpacketBinding binding = UnlockRedpacketBinding.inflate(LayoutInflater.from(app), null, false);
        assertEquals(R.id.unlockTitle, binding.unlockTitle.getId());
        assertEquals(R.id.unlockMoneyTv, binding.unlockMoneyTv.getId());
        assertEquals(R.id.unlockBtn, binding.unlockBtn.getId());
        assertEquals(R.id.animation_view, binding.animationView.getId());
        assertEquals(R.id.unlockAdLyt, binding.unlockAdLyt.getId());
        assertTrue(binding.getRoot() instanceof androidx.constraintlayout.widget.ConstraintLayout);
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void uiStateIsSetOnlyWhenEmptyUntilReset() {
        // Records every value the LiveData delivers, including the current one handed over when
        // the observer is added.
        final List<ShowState> seen = new ArrayList<>();
        Observer<ShowState> observer = new Observer<ShowState>() {
            @Override
            public void onChanged(ShowState state) {
                seen.add(state);
            }
        };
        UiStateHolder.instance.getState().observeForever(observer);
        // Resets first, because the shared state may still hold a value set by an earlier test.
        UiStateHolder.instance.reset();
        UiStateHolder.instance.setStateIfEmpty(ShowState.UNLOCK_REDPACKET);
        // Ignored, because the state is no longer EMPTY after the line before.
        UiStateHolder.instance.setStateIfEmpty(ShowState.EMPTY);
        assertEquals(ShowState.UNLOCK_REDPACKET, UiStateHolder.instance.getState().getValue());
        UiStateHolder.instance.reset();
        assertEquals(ShowState.EMPTY, UiStateHolder.instance.getState().getValue());
        // The reset must be delivered to observers too, not only stored, so the last value seen is
        // EMPTY.
        assertEquals(ShowState.EMPTY, seen.get(seen.size() - 1));
        assertTrue(seen.contains(ShowState.UNLOCK_REDPACKET));
        UiStateHolder.instance.getState().removeObserver(observer);
    }

    @Test
    public void homeKeyFinishesTheActivityWhileRegistered() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        // Both intents carry the same action and differ only in the "reason" extra. Only "homekey"
        // may finish the activity.
        Intent recent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps");
        Intent home = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey");
        // Exactly one receiver for this action must be registered once setup has run.
        assertEquals(1, shadowOf(app).getReceiversForIntent(home).size());

        app.sendBroadcast(recent);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.get().isFinishing());
        app.sendBroadcast(home);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());

        // Tearing the activity down must unregister the receiver and leave the UI state at EMPTY.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(app).getReceiversForIntent(home).isEmpty());
        assertEquals(ShowState.EMPTY, UiStateHolder.instance.getState().getValue());
    }
}
