package com.selvoRix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selvoRix.R;

/**
 * Each of the layout's five id'd views is mapped to its own slot in the bindings array; slot 0 is
 * the root ConstraintLayout.
 */
public class UnlockRedpacketBindingImpl extends UnlockRedpacketBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values are array indices: 1 title, 2 money text, 3 button, 4 animation, 5 ad container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.unlockTitle, 1);
        sViewsWithIds.put(R.id.unlockMoneyTv, 2);
        sViewsWithIds.put(R.id.unlockBtn, 3);
        sViewsWithIds.put(R.id.animation_view, 4);
        sViewsWithIds.put(R.id.unlockAdLyt, 5);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public UnlockRedpacketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UnlockRedpacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken from the indices set in sViewsWithIds, so the casts must match those
        // view types.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[4]
                , (FrameLayout) bindings[5]
                , (AppCompatButton) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which later runs executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout has no bound variables, so a rebind only clears the flags and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int variableId, Object variable, int bindingComponentLayoutId) {
        // No observable fields exist, so field changes never trigger a rebind.
        return false;
    }

}
