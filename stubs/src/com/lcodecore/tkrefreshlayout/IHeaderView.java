// Stand-in for tkrefreshlayout (not served on Maven Central): the header shown while pulling down and refreshing.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * A view shown above the content while it is pulled down and while it refreshes.
 */
public interface IHeaderView {

    View getView();

    /** fraction: pulled distance / header height (1 or more means releasing now refreshes). */
    void onPullingDown(float fraction);

    /** The refresh has started. */
    void startAnim();

    /** The refresh has ended; success tells how. */
    void onFinish(boolean success);

    /** Back to the idle look. */
    void reset();
}
