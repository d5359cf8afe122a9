package com.selvoRix.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

/**
 * Lifecycle events drive registration through LifecycleDelegate.
 */
public final class HuaweiHomeKeyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        throw null;
    }

    public final void unregister() {
        throw null;
    }

    public final void register() {
        throw null;
    }

    private final class LifecycleDelegate implements LifecycleEventObserver {
        HuaweiHomeKeyReceiver receiver;

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            // Both parameters must be non-null; a null throws NullPointerException naming the
            // parameter.
            Objects.requireNonNull(source, "source");
            Objects.requireNonNull(event, "event");
            // Only ON_CREATE and ON_DESTROY act; every other event returns without effect.
            switch (event) {
                case ON_CREATE:
                    receiver.register();
                    throw null;
                case ON_DESTROY:
                    receiver.unregister();
                    throw null;
                default:
                    return;
            }
        }
    }

}
