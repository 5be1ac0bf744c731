package com.ixnetor.community.ui.biz.live.widget.pk;

import android.content.Context;
import android.util.AttributeSet;

import com.ixnetor.community.entity.im.room.pk.RankLevelEntity;
import com.ixnetor.community.ui.widget.RKRankLevelSmallView;

import java.util.List;

/**
 * The PK grade of this room's anchor shown with the result of a PK: the grade after it (from the
 * result's rank levels) for 3 s, or the one before when none came.
 */
public class PkResultLevelView extends RKRankLevelSmallView {

    public PkResultLevelView(Context context) {
        super(context);
    }

    public PkResultLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showPkResultAnim(String result, List<RankLevelEntity.RankLevel> ranklevel, List<RankLevelEntity.StreakinfoEntity> streakinfo,
                                 RankLevelEntity.RankLevel before, int roomId) {
        RankLevelEntity.RankLevel level = before;
        if (ranklevel != null) {
            for (RankLevelEntity.RankLevel l : ranklevel) {
                if (String.valueOf(roomId).equals(l.uid)) {
                    level = l;
                }
            }
        }
        if (level == null || level.grade <= 0) {
            setVisibility(GONE);
            return;
        }
        start(level.grade, level.star, getContext());
        removeCallbacks(hide);
        postDelayed(hide, 3000);
    }

    private final Runnable hide = () -> setVisibility(GONE);
}
