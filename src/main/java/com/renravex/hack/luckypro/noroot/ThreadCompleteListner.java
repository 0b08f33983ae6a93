/*
 * Single-method callback for a finished background task, which PrankActivity implements.
 */
package com.renravex.hack.luckypro.noroot;

public interface ThreadCompleteListner {
    void onThreadComplete();
}
