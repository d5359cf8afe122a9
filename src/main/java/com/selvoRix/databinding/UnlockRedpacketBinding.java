/*
 * Data-binding base for the fragment_unlock_redpacket layout, exposing five of its views as public
 * final fields. The static inflate methods build the concrete binding for that layout through
 * ViewDataBinding.inflateInternal. The three-argument form supplies the default binding component.
 * A subclass passes the views, already resolved from the inflated tree, into the protected
 * constructor.
 */
package com.selvoRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selvoRix.R;

public abstract class UnlockRedpacketBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final FrameLayout unlockAdLyt;
    public final AppCompatButton unlockBtn;
    public final AppCompatTextView unlockMoneyTv;
    public final AppCompatTextView unlockTitle;

    /**
     * The views are stored as given; localFieldCount is the number of observed fields the
     * superclass tracks.
     */
    protected UnlockRedpacketBinding(Object bindingComponent, View root, int localFieldCount
            , LottieAnimationView animationView
            , FrameLayout unlockAdLyt
            , AppCompatButton unlockBtn
            , AppCompatTextView unlockMoneyTv
            , AppCompatTextView unlockTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.unlockAdLyt = unlockAdLyt;
        this.unlockBtn = unlockBtn;
        this.unlockMoneyTv = unlockMoneyTv;
        this.unlockTitle = unlockTitle;
    }


    @Deprecated
    public static UnlockRedpacketBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object bindingComponent) {
        // The layout id selects which generated binding is created, and the result is cast to this
        // type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unlock_redpacket
                , root, attachToRoot, bindingComponent);
    }

    public static UnlockRedpacketBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
