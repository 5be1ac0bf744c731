/*
 * Inflates a ten-cell prize grid, a price label and one-spin and ten-spin buttons, and leaves the
 * spinning animation to LuckDrawHelper. A button tap only asks the listener to start a draw,
 * passing the type and the current list version. The caller then passes the prizes won to
 * starLuckAward, which runs the helper's animation to the first prize's cell. The helper's finish
 * callback then hands those prizes back through onLuckDrawFinish.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.RespLuckDrawListEntity;
import com.ixnetor.community.entity.net.RespLuckDrawWinAwardEntity;
import com.ixnetor.community.helper.LuckDrawHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The turntable of one draw area: ten prize cells and the one-spin and ten-spin buttons. A draw
 * runs the highlight round the cells and stops on the (first) prize won.
 */
public class RoomLuckDrawListView extends LinearLayout {

    /**
     * The host implements both: one method requests the draw, the other runs when the animation
     * ends or when an empty result comes back.
     */
    public interface LuckDrawListener {
        /** luckDrawType: 1 one spin, 2 ten spins; version: of the prize list shown. */
        void onStartLuckDraw(int luckDrawType, int version);

        void onLuckDrawFinish(List<RespLuckDrawWinAwardEntity.DataBean.ListBean> listBean);
    }

    /**
     * The order of these ids is the cell index that a prize index refers to, both in
     * setLuckDrawData and for the stop cell in starLuckAward.
     */
    private static final int[] CELL_IDS = {R.id.luck_cell_0, R.id.luck_cell_1, R.id.luck_cell_2, R.id.luck_cell_3,
            R.id.luck_cell_4, R.id.luck_cell_5, R.id.luck_cell_6, R.id.luck_cell_7, R.id.luck_cell_8, R.id.luck_cell_9};

    private final List<LuckDrawItemView> cells = new ArrayList<>();
    private final LuckDrawHelper luckDrawHelper = new LuckDrawHelper();
    private LuckDrawListener luckDrawListener;
    /**
     * The prizes of the draw in progress, kept so the helper's finish callback can pass them on.
     */
    private List<RespLuckDrawWinAwardEntity.DataBean.ListBean> currentAwards;
    private TextView tvPrice;
    /**
     * The type of the last requested draw; it stays 1 until a button is tapped.
     */
    private int luckDrawType = 1;
    /**
     * The version from the last setLuckDrawData, sent with each draw request.
     */
    private int listVersion;

    public RoomLuckDrawListView(Context context) {
        this(context, null);
    }

    public RoomLuckDrawListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        View.inflate(context, R.layout.view_room_luck_draw_list, this);
        for (int id : CELL_IDS) {
            // Each cell is cast to LuckDrawItemView, so every id in CELL_IDS must name one in the
            // layout.
            cells.add((LuckDrawItemView) findViewById(id));
        }
        tvPrice = findViewById(R.id.tv_luck_draw_price);
        luckDrawHelper.setAwardBgList(cells);
        // The callback reads currentAwards when it fires, which gives the list from the latest
        // starLuckAward.
        luckDrawHelper.setLuckDrawFinishListener(() -> {
            if (luckDrawListener != null) {
                luckDrawListener.onLuckDrawFinish(currentAwards);
            }
        });
        findViewById(R.id.tv_luck_draw_once).setOnClickListener(v -> startDraw(1));
        // Button ids map to 1 for one spin and 2 for ten spins, matching the listener's
        // luckDrawType.
        findViewById(R.id.tv_luck_draw_ten).setOnClickListener(v -> startDraw(2));
    }

    private void startDraw(int type) {
        // Taps while the animation runs, or when no listener is set, are dropped.
        if (luckDrawHelper.isLuckDrawState() || luckDrawListener == null) {
            return;
        }
        luckDrawType = type;
        luckDrawListener.onStartLuckDraw(type, listVersion);
    }

    /** The draw area (1 primary, 2 advanced) picks the cell images; call once. */
    public void setLuckDrawCurrentType(int type) {
        // The helper's type and the cell backgrounds are both set from the same value.
        luckDrawHelper.setLuckDrawCurrentType(type);
        luckDrawHelper.setItemBg(type);
    }

    public void setLuckDrawListener(LuckDrawListener listener) {
        luckDrawListener = listener;
    }

    public void setLuckDrawData(RespLuckDrawListEntity entity, int type) {
        if (entity == null || entity.getData() == null) {
            return;
        }
        listVersion = entity.getData().getVersion();
        tvPrice.setText(getResources().getString(R.string.luck_draw_price, entity.getData().getPrice()));
        List<RespLuckDrawListEntity.ListBean> prizes = entity.getData().getList();
        for (int i = 0; i < cells.size(); i++) {
            // A null prize list leaves every cell as it was. A list shorter than ten fills only
            // the first cells, and the rest keep their old prize.
            if (prizes != null && i < prizes.size()) {
                cells.get(i).setAward(prizes.get(i).getImage(), prizes.get(i).getName());
            }
        }
        // Cell backgrounds are applied again for the given type after the prizes change.
        luckDrawHelper.setItemBg(type);
    }

    /** Runs the highlight to the first prize won; an empty draw ends at once. */
    public void starLuckAward(List<RespLuckDrawWinAwardEntity.DataBean.ListBean> awardList) {
        // A null result is treated as an empty one.
        currentAwards = awardList == null ? new ArrayList<>() : awardList;
        // With nothing won, the finish callback fires at once and no animation runs.
        if (currentAwards.isEmpty()) {
            if (luckDrawListener != null) {
                luckDrawListener.onLuckDrawFinish(currentAwards);
            }
            return;
        }
        // The first prize's index is clamped to 0..9, so index 12 stops on cell 9 and -1 stops on
        // cell 0.
        int target = Math.max(0, Math.min(cells.size() - 1, currentAwards.get(0).getIndex()));
        luckDrawHelper.startAnim2(target);
    }

    public int getLuckDrawType() {
        return luckDrawType;
    }

    public int getListversion() {
        return listVersion;
    }
}
