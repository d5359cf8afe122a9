package com.selvoRix.reward;

/**
 * The source of generating random amount
 */

public interface RedEnvelopeAmountSource {
    /**
     * Values of 0.01 or less are replaced by a random amount.
     */
    float getAmount();
}
