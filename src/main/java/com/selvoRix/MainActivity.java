/*
 * Sets up the red-packet unlock screen. It starts TrackManager and its activity hooks, registers a
 * HuaweiHomeKeyReceiver, and shows the prepared amount, which each tap of the unlock button
 * replaces with the taken amount. It also opens a banner into the screen's ad layout. The shared
 * UI state becomes UNLOCK_REDPACKET only when nothing else is set, and it is reset when the
 * activity is destroyed.
 */
package com.selvoRix;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ads.headline.HeadlineAdManager;
import app.ui.state.ShowState;
import app.ui.state.UiStateHolder;
import com.brilavan.ad.common.ADContainer;
import com.brilavan.ad.common.ADParam;
import com.brilavan.track.TrackManager;
import com.selvoRix.ad.HuaweiHomeKeyReceiver;
import com.selvoRix.databinding.UnlockRedpacketBinding;
import com.selvoRix.reward.MoneyAwardConfigHelper;
import com.selvoRix.util.NumberUtils;

/**
 * 启动页：拆红包
 */
public class MainActivity extends AppCompatActivity {
    private static final int BANNER_AD_ID = 1;
    private UnlockRedpacketBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TrackManager.getManager().init();
        TrackManager.getManager().activityOnCreate(this);
        new HuaweiHomeKeyReceiver(this);
        binding = UnlockRedpacketBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        binding.unlockMoneyTv.setText(NumberUtils.format2(MoneyAwardConfigHelper.prepareAmount(this)));
        binding.unlockBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.unlockMoneyTv.setText(NumberUtils.format2(MoneyAwardConfigHelper.takeAmount(MainActivity.this)));
            }
        });
        // Every onCreate builds a new manager and a request with the fixed id 1 and the code id
        // from resources, so a recreated activity asks for a fresh banner.
        new HeadlineAdManager().openBanner(new ADParam(BANNER_AD_ID, getString(R.string.banner_code_id)),
                new ADContainer(this, binding.unlockAdLyt));
        UiStateHolder.instance.setStateIfEmpty(ShowState.UNLOCK_REDPACKET);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackManager.getManager().activityOnResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TrackManager.getManager().activityOnPause(this);
    }

    @Override
    protected void onDestroy() {
        // Reset before super.onDestroy, so even on recreation the state is cleared and the next
        // onCreate sets it again.
        UiStateHolder.instance.reset();
        super.onDestroy();
    }
}
