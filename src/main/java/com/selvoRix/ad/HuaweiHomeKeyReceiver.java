/*
 * Finishes the activity when the system broadcasts a close-system-dialogs intent whose reason is
 * "homekey". The constructor attaches a lifecycle observer that registers the receiver on
 * ON_CREATE and unregisters it on ON_DESTROY. Registration therefore follows the activity's life.
 * A lifecycle observer added after creation still gets ON_CREATE replayed, so constructing late
 * still registers.
 */
package com.selvoRix.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

public final class HuaweiHomeKeyReceiver extends BroadcastReceiver {
    private final ComponentActivity activity;

    public HuaweiHomeKeyReceiver(ComponentActivity activity) {
        this.activity = activity;
        LifecycleDelegate delegate = new LifecycleDelegate();
        delegate.receiver = this;
        activity.getLifecycle().addObserver(delegate);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant comes first so a missing reason extra compares as false; other reasons are
        // ignored.
        if ("homekey".equals(intent.getStringExtra("reason"))) {
            activity.finish();
        }
    }

    public final void unregister() {
        activity.unregisterReceiver(this);
    }

    public final void register() {
        activity.registerReceiver(this, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    private final class LifecycleDelegate implements LifecycleEventObserver {
        /**
         * Set by the constructor right after creation and before the observer is added, so
         * callbacks always see it.
         */
        HuaweiHomeKeyReceiver receiver;

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Objects.requireNonNull(source, "source");
            Objects.requireNonNull(event, "event");
            // Events other than create and destroy leave the registration untouched.
            switch (event) {
                case ON_CREATE:
                    receiver.register();
                    return;
                case ON_DESTROY:
                    receiver.unregister();
                    return;
                default:
                    return;
            }
        }
    }

}
