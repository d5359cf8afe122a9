/*
 * Picks a red-envelope amount and adds it to a running total saved in SharedPreferences, with the
 * total capped at 1.5. prepareAmount sets the pending amount. That amount comes from an optional
 * amount source or, without one, from a random range chosen by the saved total. takeAmount adds
 * the pending amount to the total, writes it back and clears it, so each take needs a prior
 * prepare. The single instance is created by a holder class, and its fields are not synchronized.
 */
package com.selvoRix.reward;

import android.content.Context;
import android.content.SharedPreferences;

import com.selvoRix.util.NumberUtils;
import com.brilavan.core.common.utils.LogUtil;

import java.util.Random;

public class MoneyAwardConfig {

    /**
     * Prepared but not yet credited; reset to 0 by takeAmount.
     */
    private float pendingAmount;
    /**
     * In-memory copy of the saved total; a value of 0 or less makes getCachedAmount read the
     * preferences again.
     */
    private float cachedAmount;
    private RedEnvelopeAmountSource amountSource;

    private MoneyAwardConfig() {
    }

    static MoneyAwardConfig getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder{
        private static MoneyAwardConfig INSTANCE = new MoneyAwardConfig();
    }

    /**
     * 生成随机数
     * @param min 随机数最小值
     * @param max 随机数最大值
     * @return 随机数
     */
    private float randomInRange(float min, float max) throws Exception {
        if (max < min) {
            // The exception is caught in prepareAmount, which then keeps the previous pending
            // amount.
            throw new Exception("min < max");
        }
        if (min == max) {
            return min;
        }
        // nextFloat lies in [0,1), so 0.1 to 0.3 with 0.5 gives 0.2.
        return (min + (max - min) * new Random().nextFloat());
    }

    /**
     * prepare amount randomly
     */
    public float prepareAmount(Context context) {
        try {
            if (amountSource != null) {
                float source = amountSource.getAmount();
                // A source amount of 0.01 or less is replaced by a random 0.01 to 0.1; for
                // example, 0.005 becomes something like 0.07.
                if (source <= 0.01) {
                    pendingAmount = NumberUtils.round2(randomInRange(0.01f, 0.1f));
                } else {
                    pendingAmount = NumberUtils.round2(source);
                }
            } else {
                // Once the total passes 1, new amounts drop to the smaller 0.01 to 0.1 range.
                if (getCachedAmount(context) > 1f) {
                    //当金额大于1元时
                    pendingAmount = NumberUtils.round2(randomInRange(0.01f, 0.1f));
                } else {
                    pendingAmount = NumberUtils.round2(randomInRange(0.1f, 0.3f));
                }
            }
        } catch (Throwable t) {
            // On any error pendingAmount keeps its earlier value, which is returned.
            t.printStackTrace();
        }
        return pendingAmount;
    }

    public float takeAmount(Context context) {
        if (pendingAmount > 0) {
            // At a total of 1.5 or more nothing is added, but the pending amount is still cleared.
            if (getCachedAmount(context) < 1.5f) {
                cachedAmount = getCachedAmount(context) + pendingAmount;
                // For example, 1.4 plus 0.2 gives 1.6, which is cut back to 1.5.
                if (cachedAmount > 1.5) {
                    cachedAmount = 1.5f;
                }
                SharedPreferences sharedPreferences = context.getSharedPreferences("vqq_RedP", Context.MODE_PRIVATE);
                sharedPreferences.edit().putFloat("vqq_RedT", cachedAmount).apply();
            }
            pendingAmount = 0.0f;
        } else {
            LogUtil.e("MoneyAwardConfig", "The amount of the red envelope must be greater than 0");
        }
        return cachedAmount;
    }

    public float getCachedAmount(Context context) {
        if (cachedAmount <= 0) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("vqq_RedP", Context.MODE_PRIVATE);
            cachedAmount = sharedPreferences.getFloat("vqq_RedT", 0.0f);
        }
        return cachedAmount;
    }

}
