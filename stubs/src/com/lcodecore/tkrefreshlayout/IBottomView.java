// Stand-in for tkrefreshlayout (not served on Maven Central): the footer shown while pulling up and loading more.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * A view shown below the content while it is pulled up and while more data loads.
 */
public interface IBottomView {

    View getView();

    /** fraction: pulled distance / footer height. */
    void onPullingUp(float fraction);

    /** Loading more has started. */
    void startAnim();

    /** Loading more has ended. */
    void onFinish();

    /** Back to the idle look. */
    void reset();
}
