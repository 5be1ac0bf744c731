/*
 * Keeps the live room's viewer list ordered for a RecyclerView. Single arrivals from
 * viewerAdd(RoomUser) are placed at a binary-searched index, while batches are appended and then
 * fully re-sorted. viewerOut removes users, and dayGuardChange moves the day guard. The users list
 * and the uid-keyed backupMember map change together: the map removes duplicates and supplies
 * getItemCount. Until setRespJoinRoom provides room data, the comparator treats every pair as
 * equal, nobody is treated as day guard, and viewerOut and dayGuardChange return without changes.
 */
package com.ixnetor.community.ui.biz.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.WebpConstant;
import com.ixnetor.community.entity.im.room.RoomUser;
import com.ixnetor.community.entity.net.room.RespJoinRoom;
import com.ixnetor.community.entity.net.room.RespRoomAllViewer;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.widget.RichLevelCrownView;
import com.ixnetor.community.util.UiTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 直播间观众列表适配器，按日榜贵人、排名、等级排序
 */
public class ViewerAdapter extends RecyclerView.Adapter<ViewerAdapter.MyViewHolder> {

    private Context context;
    private RecyclerView recyclerView;
    private RespJoinRoom respJoinRoom;
    /**
     * Viewers whose uid equals this id are skipped when added.
     */
    private Integer mRoomId;// 本人所在房间ID
    private ViewerAdapter.ItemOnClickListener listener;
    /**
     * Holds the day guard uid, which is compared against getUserUid results in sorting, view
     * typing and binding.
     */
    private RespRoomAllViewer.UserguardBean userguardBean = new RespRoomAllViewer.UserguardBean();// 日榜贵人Uid
    /**
     * Maps uid to user; it rejects a second add of the same uid and its size is the item count.
     */
    private SparseArray<RoomUser> backupMember = new SparseArray<>();
    /**
     * Sort order: guardian == 1 first, then the day guard, then positive ranknum, then level,
     * isnew, isdisplay and enter time; a negative result puts lhs first.
     */
    private Comparator<RoomUser> comparator = new Comparator<RoomUser>() {
        @Override
        public int compare(RoomUser lhs, RoomUser rhs) {

            if (respJoinRoom == null || lhs == null || rhs == null) {
                return 0;
            }

            // With two guardians the higher ranknum comes first, then the higher level; equal
            // ranknum and level compare as 0, and a guardian beats any non-guardian.
            if (lhs.guardian == 1) {
                if (lhs.ranknum > rhs.ranknum) {
                    return -1;
                } else if (lhs.ranknum == rhs.ranknum && lhs.level > rhs.level) {
                    return -1;
                }
                if (rhs.guardian != 1) {
                    return -1;
                }
                if (lhs.ranknum == rhs.ranknum && lhs.level == rhs.level) {
                    return 0;
                }
            }
            if (rhs.guardian == 1) {
                return 1;
            }

            // Uids at or below -10000 are replaced by realuid, the same mapping getUserUid uses,
            // so the day guard matches under either id.
            int lhsUid = lhs.uid;
            if (lhsUid <= -10000) {
                lhsUid = lhs.realuid;
            }

            int rhsUid = rhs.uid;
            if (rhsUid <= -10000) {
                rhsUid = rhs.realuid;
            }

            // The day guard is ahead of every non-guardian; a resolved uid of 0 never matches.
            if (lhsUid != 0 && lhsUid == userguardBean.getDayGuard()) {
                LogUtils.debug("robin lhs.realuid == respJoinRoom.room.dayGuard: return -1");
                return -1;
            }

            if (rhsUid != 0 && rhsUid == userguardBean.getDayGuard()) {
                LogUtils.debug("robin rhs.realuid == respJoinRoom.room.dayGuard: return 1");
                return 1;
            }
            // Positive ranknum goes before users with no rank; a higher ranknum comes first, and
            // on a tie the larger resolved uid comes first.
            if (lhs.ranknum > 0) {
                if (lhs.ranknum > rhs.ranknum) {
                    return -1;
                } else if (lhs.ranknum == rhs.ranknum) {
                    if (lhsUid > rhsUid) {
                        return -1;
                    }
                }
            }
            if (rhs.ranknum > 0) {
                return 1;
            }

            // Example: lhs level 10 and rhs level 5 give priOff -5, so lhs comes first; on equal
            // levels isnew 1 beats 0, then the lower isdisplay wins.
            int priOff = rhs.level - lhs.level;
            if (priOff == 0) {
                priOff = rhs.isnew - lhs.isnew;

                if (priOff == 0) {
                    priOff = lhs.isdisplay - rhs.isdisplay;
                    if (priOff == 0) {
                        // On a full tie the later enterTime comes first.
                        return Long.valueOf(rhs.enterTime).compareTo(lhs.enterTime);// 最后就是加入房间的时间最晚的排前面
                    }
                }
            }

            if (lhs.uid <= -10000 || rhs.uid <= -10000) {
                LogUtils.debug("robin lhs.uid:" + lhs.uid + ", rhs.uid:" + rhs.uid + ", priOff:" + priOff);
            }

            return priOff;
        }
    };
    /**
     * Public and wrapped with synchronizedList; every change is paired with a matching
     * backupMember update and a notify call.
     */
    public List<RoomUser> users = Collections.synchronizedList(new ArrayList<RoomUser>());

    /**
     * Only sets the day guard uid; nothing is re-sorted or notified.
     */
    public void setUserguardUid(int uid) {
        userguardBean.setDayGuard(uid);
    }

    public ViewerAdapter(Context cxt, RecyclerView rv) {
        recyclerView = rv;
        context = cxt;
    }

    @Override
    public ViewerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 2 passes true, so its holder looks up the plain avatar and the new tag,
        // while types 1 and 3 get a RichLevelCrownView.
        boolean noCrown = true;
        View view = null;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.recycle_item_viewer, parent, false);
                RichLevelCrownView faceView = (RichLevelCrownView) view.findViewById(R.id.faceview);
                // Type 1 and type 3 set different width ratios, text heights and avatar sizes on
                // the crown view.
                faceView.setTextHeightRation(0.26f);
                faceView.setWidthRatio(0.69f);
                faceView.setTextMarginLeft(3);
                faceView.initAvatarSize((int) ResourceUtils.getDimensionPixel(R.dimen.viewer_avatar_size));
                noCrown = false;
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.recycle_item_viewer_empty_crown, parent, false);
                break;
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.recycle_item_viewer_guiren_layout, parent, false);
                RichLevelCrownView guirenView = (RichLevelCrownView) view.findViewById(R.id.faceview);
                guirenView.setWidthRatio(0.58f);
                guirenView.setTextHeightRation(0.2f);
                guirenView.initAvatarSize((int) ResourceUtils.getDimensionPixel(R.dimen.viewer_avatar_guiren_size_width));
                noCrown = false;
                break;
            default:
                noCrown = false;
                break;
        }
        return new MyViewHolder(view, noCrown);
    }


    @Override
    public int getItemViewType(int position) {
        // Type 3 is the day guard (only once room data is set), type 1 is level above 0, and type
        // 2 is everyone else.
        RoomUser user = users.get(position);
        if (isGuirRen(user)) {
            return 3;
        } else {
            if (user.level > 0) {
                return 1;
            } else {
                return 2;
            }
        }
    }

    public void setRespJoinRoom(RespJoinRoom respJoinRoom) {
        this.respJoinRoom = respJoinRoom;
        LogUtils.debug("danny, viewer -> setRespJoinRoom");
    }

    public synchronized void viewerAdd(RoomUser user) {
        // Stamps a missing enterTime so the final tie-break has a value.
        if (user.enterTime == 0) {
            user.enterTime = (System.currentTimeMillis());
        }
        int realuid = user.realuid;
        // Skips an entry whose realuid differs from its uid and equals the signed-in account's
        // uid, so the own account is not listed under a second id.
        if (realuid != user.uid && realuid == AccountInfoUtils.getIntUid()) {
            return;//只保留一套隐身逻辑
        }

        // The room-id skip is only applied once respJoinRoom has been set.
        if (respJoinRoom != null && user.uid == mRoomId) {
            return;
        }
        if (backupMember.get(user.uid) == null) {
            backupMember.put(user.uid, user);

            int i = 0;
            if (!users.isEmpty()) {
                // binaryInsert searches the whole range with the comparator; an empty list inserts
                // at 0.
                i = CollectionsUtils.binaryInsert(users, user, 0, users.size() - 1, comparator);
            }
            users.add(i, user);
            notifyItemInserted(i);
            if (i != users.size() - 1) {
                // Rows after the insert are rebound, because binding depends on position (the
                // crown frame applies in the top three). Example: size 5 after insert at 2 rebinds
                // positions 3 to 4.
                notifyItemRangeChanged(i + 1, users.size() - i - 1);
            }
            if (i == 0) {
                // A viewer that lands at the top is scrolled into view.
                recyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * Unlike the single add, this does not stamp enterTime or check the account's own realuid; it
     * appends the new uids, sorts once and sends one full refresh.
     */
    public synchronized void viewerAdd(List<RoomUser> users) {
        LogUtils.debug("danny, viewer -> viewerAdd []");
        for (int i = 0; i < users.size(); i++) {
            RoomUser user = users.get(i);
            if (mRoomId != null && user.uid == mRoomId) {
                continue;
            }
            boolean notExists = backupMember.get(user.uid) == null;
            if (notExists) {
                backupMember.put(user.uid, user);
                this.users.add(user);
            }
        }
        order();
        this.notifyDataSetChange();
    }

    private boolean isRespJoinRoomNull() {
        return respJoinRoom == null || respJoinRoom.room == null;
    }


    public void cleanAll() {
        // respJoinRoom is reset, so sorting and day guard checks stay inactive until
        // setRespJoinRoom is called again; the day guard uid and room id are kept.
        users.clear();
        backupMember.clear();
        respJoinRoom = null;
        notifyDataSetChange();
    }

    private void order() {
        Collections.sort(users, comparator);
    }

    public void setRoomId(Integer roomId) {
        mRoomId = roomId;
    }

    /**
     * 更新日榜贵人
     *
     * @param newGuardUid 数据uid
     * @param onlyUid     appuid
     */
    public void dayGuardChange(int newGuardUid, int onlyUid, int level) {

        // Locks the users list itself, whereas viewerAdd and viewerOut lock the adapter instance.
        synchronized (users) {
            LogUtils.debug("robin 日榜贵人发生了改变:" + newGuardUid);

            if (isRespJoinRoomNull()) {
                return;
            }

            // A uid at or below -10000 is replaced by onlyUid, the same substitution used for
            // matching below.
            if (newGuardUid <= -10000) {
                userguardBean.setDayGuard(onlyUid);
            } else {
                userguardBean.setDayGuard(newGuardUid);
            }

            // 根据uid 先找到贵人 guirenPosition 并修改它的 level
            int guirenPosition = -1;
            RoomUser user = null;
            for (int i = 0; i < users.size(); i++) {
                RoomUser temp = users.get(i);
                //查找这人uid
                int uid = newGuardUid <= -10000 ? onlyUid : newGuardUid;
                // The first user whose uid or realuid matches is taken, and its level is
                // overwritten with the given level.
                if (temp.uid == uid || temp.realuid == uid) {
                    guirenPosition = i;
                    user = temp;
                    user.level = level;
                    break;
                }
            }
            if (guirenPosition == -1) {
                // If the guard is not listed, the new uid is stored but nothing is moved or
                // notified.
                return;
            }

            // 目标位置：guardian 不为 1 时移到第一个 guardian 不为 1 的位置，否则保持原位
            int destIndex = 0;
            // Example: with guardians at 0 and 1, a non-guardian day guard moves to index 2; if
            // every user is a guardian, destIndex stays 0.
            if (user.guardian != 1) {
                for (int i = 0; i < users.size(); i++) {
                    RoomUser temp = users.get(i);
                    if (temp.guardian != 1) {
                        destIndex = i;
                        break;
                    }
                }
            } else {
                destIndex = guirenPosition;
            }

            guardChangeDataActs(user, guirenPosition, destIndex);
        }
    }

    private void guardChangeDataActs(RoomUser user, int startPosition, int destIndex) {//startPosition是原来的位置
        // The user is removed at its old index and re-added at destIndex, so destIndex counts
        // positions in the shortened list.
        if (startPosition != -1 && null != user) {

            users.remove(startPosition);
            users.add(destIndex, user);

            // The user now right after the moved one is taken out and reinserted by the
            // comparator: within the top three if it is the day guard, otherwise across the whole
            // list.
            if (destIndex + 1 < users.size()) {
                RoomUser nextGuirenUser = users.get(destIndex + 1);
                users.remove(destIndex + 1);

                int position = 0;
                if (isGuirRen(nextGuirenUser)) {
                    position = CollectionsUtils.binaryInsert(users, nextGuirenUser, 0, getSafeTop3Count() - 1, comparator);
                } else {
                    position = CollectionsUtils.binaryInsert(users, nextGuirenUser, 0, users.size() - 1, comparator);
                }
                users.add(position, nextGuirenUser);
            }
            notifyDataSetChange();
        }
    }

    /**
     * Returns min(3, size), so the top-three search range never exceeds the list.
     */
    private int getSafeTop3Count() {
        int count = 3;
        if (users.size() < 3) {
            count = users.size();
        }
        return count;
    }

    private void notifyDataSetChange() {
        LogUtils.i("ViewerAdapter notifyDataSetChange");
        // Clears pooled holders before notifying, so rows are bound in newly created holders
        // instead of recycled ones.
        recyclerView.getRecycledViewPool().clear();
        notifyDataSetChanged();
    }

    private void notifyItemRemove(int pos) {
        LogUtils.i("ViewerAdapter notifyItemRemove");
        recyclerView.getRecycledViewPool().clear();
        notifyItemRemoved(pos);
    }

    public synchronized void viewerOut(int Uid) {
        // Matches on uid only, not realuid, and does nothing before room data is set.
        if (isRespJoinRoomNull()) {
            return;
        }
        for (int i = 0; i < users.size(); i++) {
            RoomUser user = users.get(i);
            if (user.uid == Uid) {
                users.remove(i);
                backupMember.remove(user.uid);
                ViewerAdapter.this.notifyItemRemove(i);
                if (i != users.size() - 1) {
                    // The check runs after removal. Example: removing index 1 leaves size 4, so
                    // positions 1 to 3 are rebound.
                    ViewerAdapter.this.notifyItemRangeChanged(i, users.size() - i);
                }

                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(final ViewerAdapter.MyViewHolder holder, final int position) {
        // Each view type binds differently: type 1 uses the crown or the day guard frame, type 2
        // uses a plain avatar plus the new tag when isnew is 1, and type 3 uses the day guard
        // frame.
        final RoomUser user = users.get(position);
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case 1:// 等级
                bindCrownView(holder, position, user);
                break;
            case 2:// 没有皇冠的等级头像
                ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(user.face), holder.noCrownFaceView);
                if (user.isnew == 1) {
                    if (holder.ivNewrTap != null) {
                        holder.ivNewrTap.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivNewrTap.setVisibility(View.GONE);
                    }

                } else {
                    holder.ivNewrTap.setVisibility(View.GONE);
                }
                break;
            case 3:// 日榜贵人
                holder.faceView.setGuiren(user.face, WebpConstant.WEBP_PATH_GUIREN);
                holder.faceView.setmAvatarMargin(DensityUtil.dip2px(1.5f), DensityUtil.dip2px(5f), 0, 0);

                break;
        }

        holder.itemView.setOnClickListener(v -> {
            if (listener != null && users != null) {
                try {
                    // The position is read when clicked, so moves after binding are reflected; any
                    // exception is caught and printed.
                    RoomUser user1 = users.get(holder.getLayoutPosition());
                    listener.itemOnClick(user1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void bindCrownView(MyViewHolder holder, int position, RoomUser user) {
        RichLevelCrownView faceView = holder.faceView;
        // The day guard frame is used only in the first three positions; other users get the level
        // crown.
        if (respJoinRoom != null && position <= 2 && isGuirRen(user)) {
            faceView.setGuiren(user.face, WebpConstant.WEBP_PATH_GUIREN);
            faceView.setmAvatarMargin(DensityUtil.dip2px(1.5f), DensityUtil.dip2px(5f), 0, 0);
        } else {
            faceView.setLevel(user.level, user.face);
        }
    }

    /**
     * 是否为日榜贵人
     */
    private boolean isGuirRen(RoomUser user) {
        return user != null && !isRespJoinRoomNull()
                && getUserUid(user) == userguardBean.getDayGuard();
    }

    public int getUserUid(RoomUser roomUser) {
        int uid = roomUser.uid;
        if (uid <= -10000) {
            uid = roomUser.realuid;
        }
        return uid;
    }

    @Override
    public int getItemCount() {
        // Counts backupMember rather than users; the two grow and shrink together in the add,
        // remove and clear paths.
        return backupMember.size();
    }

    /**
     * 自定义列表项的点击监听事件
     */
    public interface ItemOnClickListener {
        void itemOnClick(RoomUser user);
    }

    /**
     * 实现列表项点击监听事件
     *
     * @param listener
     */
    public void setItemOnClickListener(ViewerAdapter.ItemOnClickListener listener) {
        this.listener = listener;
    }


    /**
     * Only one set of views is filled, chosen by noCrown; the other fields stay null.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        RichLevelCrownView faceView;
        YzImageView noCrownFaceView;
        ImageView ivNewrTap;

        public MyViewHolder(View itemView, boolean noCrown) {
            super(itemView);
            if (noCrown) {
                noCrownFaceView = (YzImageView) itemView.findViewById(R.id.faceview);
                ivNewrTap = (ImageView) itemView.findViewById(R.id.newr_tap);
            } else {
                faceView = (RichLevelCrownView) itemView.findViewById(R.id.faceview);
                // Crown holders start with a 1dp top margin, and the day guard binding changes it
                // to 5dp.
                faceView.setmAvatarMargin(DensityUtil.dip2px(1.5f), DensityUtil.dip2px(1f), 0, 0);
            }
        }
    }


}
