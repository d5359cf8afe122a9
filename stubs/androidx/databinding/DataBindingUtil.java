// Stand-in for the data-binding runtime (androidx.databinding, not served): only what the app's
// generated bindings call.
package androidx.databinding;

import android.view.View;

import com.selvoRix.R;
import com.selvoRix.databinding.UnlockRedpacketBindingImpl;

public class DataBindingUtil {
    /**
     * The app sets no default component.
     */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /**
     * The layout-to-binding map that the data-binding compiler generates, written by hand for the
     * app's one bound layout.
     */
    static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        if (layoutId == R.layout.fragment_unlock_redpacket) {
            return new UnlockRedpacketBindingImpl(component, root);
        }
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
