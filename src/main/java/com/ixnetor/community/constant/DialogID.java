/*
 * Assigns each dialog kind a distinct int key by running one private counter through the static
 * initializers in declaration order. Most constants take ++id, and a few take id += 2 or id += 3,
 * which leaves numbers unassigned: 2, 27, 34, 42, 47, 50, 51, 58, 59, 64, 65 and 86. Because each
 * value depends on every declaration above it, inserting, removing or reordering a line renumbers
 * all later constants. The keys come out unique and strictly increasing, from 1 up to 95.
 */
package com.ixnetor.community.constant;

/**
 * The values are computed from the non-final counter, so none of them is a compile-time constant.
 * They cannot be used as case labels in a switch, and the compiler does not inline them into other
 * classes. Callers read the values fixed when this class is initialized, so a caller compiled
 * against this class sees renumbering without needing to be recompiled, but a switch over these
 * keys has to be written as if/else chains.
 */
public class DialogID {
    /**
     * 自增辅助id，部分值被跳过
     */
    static private int id = 0;
    /**
     * 房间里移除用户
     */
    public static final int REMOVE_USER_FORM_ROOM = ++id;
    /**
     * 加入家族qq群
     */
    public static final int JOIN_FAMILY = id += 2;
    /**
     * 确认对话框
     */
    public static final int CONFIRM_DIALOG = ++id;
    /**
     * 退出房间
     */
    public static final int EXIT_ROOM = ++id;
    /**
     * 首次充值
     */
    public static final int FIRST_RECHARGE = ++id;
    /**
     * 验证用户
     */
    public static final int VERIFY_USER_DIALOG = ++id;
    /**
     * 加载中
     */
    public static final int LOADING = ++id;
    /**
     * 家族群成员对话框
     */
    public static final int FAMILY_GROUP_MEMBER_DIALOG = ++id;
    /**
     * 提示缺乏经验主播不要开启连麦功能
     */
    public static final int WARN_ANCHOR = ++id;
    /**
     * 房间内单按钮和退出对话框
     */
    public static final int ROOM_SINGLE_BUTTON_AND_EXIT_DIALOG = ++id;
    /**
     * 游客登录转为高级用户的注册对话框
     */
    public static final int REGISTE_DIALOG = ++id;
    /**
     * 申请成为家族接班人
     */
    public static final int FAMILY_INVITATION_DIALOG = ++id;
    /**
     * 修改空间头像对话框
     */
    public static final int ZONE_MODIFY_HEADER_DIALOG = ++id;
    /**
     * http请求对话框
     */
    public static final int REQUEST_HTTP_DIALOG = ++id;
    /**
     * 选择图片对话框
     */
    public static final int SELECT_PICTURE_DIALOG = ++id;
    /**
     * 摘币不足
     */
    public static final int ZHAIBI_NOT_ENOUGH_DIALOG = ++id;
    /**
     * 砖石不足
     */
    public static final int DIAMOND_NOT_ENOUGH_DIALOG = ++id;
    /**
     * 退出App
     */
    public static final int EXIT_APP = ++id;
    /**
     * 申请开播
     */
    public static final int LIVE_FAMILY_ANCHOR_START_LIVE = ++id;

    /**
     * The live-start key above took 20, so this ++id yields 21. Any dialog added earlier in the
     * class pushes this and every later key up by one, so keys should never be persisted or
     * compared against hard-coded numbers.
     */
    public static final int VERIFY_INDENTITY = ++id;

    /**
     * Yields 22. Keys compared by callers only need to be distinct, which the ever-growing counter
     * guarantees as long as every declaration reads and advances the same id field.
     */
    public static final int YOUR_ARE_INVITED_OTHERS = ++id;

    /**
     * Yields 23 and starts a run of verification keys, 23 to 26, that has no gaps between them
     * because each uses ++id.
     */
    public static final int VERIFY_WECHAT = ++id;

    /**
     * Yields 24, one more than the WeChat verification key, because the counter is advanced by
     * exactly one here.
     */
    public static final int VERIFY_WEIBO = ++id;

    /**
     * Yields 25; the credit and example keys stay adjacent only while nothing is declared between
     * them.
     */
    public static final int VERIFY_CREDIT = ++id;

    /**
     * Yields 26. The next declaration uses id += 2, so 27 is skipped and the network-error exit
     * key becomes 28.
     */
    public static final int VERIFY_EXAMPLE = ++id;

    /**
     * 直播网络错误退出
     */
    public static final int LIVE_NETWORD_ERROR_EXIT = id += 2;

    /**
     * 空间删除图片提示
     */
    public final static int ALBUM_PHOTO = ++id;
    /**
     * 空间录制视频对话提示
     */
    public final static int ZONE_VIDEO_RECORDER = ++id;

    /**
     * 删除好友确认提示
     */
    public final static int DELETE_FRIEND_AFFIRM_DIALOG = ++id;

    /**
     * 空间录制视频上传对话提示
     */
    public final static int ZONE_VIDEO_UPLOADING = ++id;

    /**
     * 空间录制音频上传对话提示
     */
    public final static int ZONE_AUDIO_UPLOADING = ++id;

    /**
     * 空间视频删除操作对话框
     */
    public final static int ZONE_VIDEO_DELETE_OPERATE = id += 2;

    /**
     * 空间视频压缩
     */
    public final static int ZONE_VIDEO_COMPRESS = ++id;

    /**
     * 摘星时代添加推荐人对话框
     */
    public final static int RECHARGE_REFERRER_CONFIRM_DIALOG = ++id;

    /**
     * 空间录制视频时加载进度条
     */
    public final static int LOADING_VIDEO_DIALOG = ++id;

    /**
     * 空间录制音频操作对话框
     */
    public final static int ZONE_AUDIO_OPTION_DIALOG = ++id;

    /**
     * 通话中弹出的对话框
     */
    public final static int WHILE_CALLING_DIALOG = ++id;

    /**
     * 重新发送对话框
     */
    public final static int RESEND_MESSAGE_DIALOG = ++id;
    /**
     * 退出APP前提示
     */
    public final static int EXIT_APP_PROGRESS = id += 2;
    /**
     * 摘星时代钻石不足兑换摘心
     */
    public final static int ZHAIQUAN_EXCHAN_DIAM_DIALOG = ++id;
    /**
     * 摘星时代钻石不足兑换摘心成功
     */
    public final static int ZHAIQUAN_EXCHAN_DIAM_SUCCEED_DIALOG = ++id;
    /**
     * 房间直播不能踢出
     */
    public final static int LIVE_CANNOT_KICK_OUT = ++id;
    /**
     * 开启通话功能
     */
    public final static int CALL_NOT_OPEN_DIALOG = id += 2;
    /**
     * 摘心红包提示免打扰对话框
     */
    public final static int YB_HONGBAO_NOTICE_NO_DISTURBING_TIPS_DIALOG = ++id;

    /**
     * 摘心红包提示账号不可发红包
     */
    public final static int ROOM_HONGBAO_CANNOT_SEND = id += 3;
    /**
     * 摘心红包提示账号未绑定手机号
     */
    public final static int ROOM_HONGBAO_NOT_BIND_PHONE = ++id;

    /**
     * 摘心红包提示红包个数小于人数
     */
    public final static int ROOM_HONGBAO_COUNT_SMALLER_THAN_NUMBER = ++id;
    /**
     * 摘心红包提示账号可以领取红包
     */
    public final static int ROOM_HONGBAO_TO_GET = ++id;

    /**
     * 摘心红包提示转跳到其他房间
     */
    public final static int ROOM_HONGBAO_GO_TO_OTHER_ROOM = ++id;

    /**
     * 摘心红包列表详情
     */
    public final static int ZHAIXIN_HONGBAO_LIST_ITEM_TIPS = ++id;
    /**
     * 申请创建家族
     */
    public static final int FOUND_FAMILY_DIALOG = id += 3;
    /**
     * 申请开播时部分提示
     */
    public final static int ACTIVE_ANCHOR_DIALOG = ++id;
    /**
     * 我的收益提示微信绑定
     */
    public final static int MY_INCOME_BIND_WX = ++id;
    /**
     * 我的收益提示实名认证
     */
    public final static int MY_INCOME_REAL_NAME_AUTH = ++id;
    /**
     * 第三方解绑提示
     */
    public final static int THIRD_UNBINDING_TIPS = id += 3;
    /**
     * 第三方解绑失败提示
     */
    public final static int THIRD_UNBINDING_FAIL_TIPS = ++id;
    /**
     * 第三方解绑完成提示
     */
    public final static int THIRD_UNBINDING_COMPLETE = ++id;
    /**
     * 屏幕截图弹窗
     */
    public static final int SCREEN_SHOT_SHARED = ++id;
    /**
     * 通话中挂断
     */
    public final static int END_CALL = ++id;
    /**
     * 取消申请
     */
    public static final int CANCEL_QUIT_FAMILY_APPLY = ++id;

    /**
     * 房间内绑定手机确认弹窗
     */
    public static final int ROOM_NEED_BIND_PHONE = ++id;
    /**
     * 申请退出家族
     */
    public static final int APPLY_QUIT_FAMILY_DIALOG = ++id;
    /**
     * 发起通话时钻石不足
     */
    public static final int CALL_DIAMOND_NOT_ENOUGH = ++id;
    /**
     * 通话断线挂断
     */
    public static final int CALL_DISCONNECT_HANGUP = ++id;
    /**
     * 解散家族
     */
    public static final int DISSOLVE_FAMILY_DIALOG = ++id;
    /**
     * 申请加入家族
     */
    public static final int APPLY_JION_FAMILY_DIALOG = ++id;
    /**
     * 有新用户被邀请
     */
    public static final int NEW_USER_BEEN_INVITED = ++id;
    /**
     * 创建家族群
     */
    public final static int CREATE_FAMILY_GROUP = ++id;
    /**
     * 房间发送红包
     */
    public final static int ROOM_HONGBAO = ++id;
    /**
     * 弹出PK窗口
     */
    public static final int PK_DIALOG = ++id;
    /**
     * 强制退出PK
     */
    public final static int FORCE_STOP_PK = ++id;

    /**
     * 视频认证
     */
    public final static int VIDEO_VERIFY = ++id;
    /**
     * 弹出权限请求提示，直到获取权限为止
     */
    public final static int PERMISSION_DIALOG2 = ++id;

    /**
     * Follows PERMISSION_DIALOG2 at 84, so this is 85. The next declaration adds 2, skipping 86
     * and giving DRAW_PRIZE_NO_LIMIT 87, and the remaining ++id lines run on to
     * EDIT_PHOTO_AND_VIDEO at 95, the highest key in the class.
     */
    public final static int BAG_GIFT_NOT_ENOUGH = ++id;
    /**
     * 奖券有积分，禁止购买对话框
     */
    public static final int DRAW_PRIZE_NO_LIMIT = id += 2;
    /**
     * 购买奖券的对话框
     */
    public static final int DRAW_PRIZE_BUY = ++id;
    /**
     * 奖券活动结束，已发放对话框
     */
    public static final int DRAW_PRIZE_ISSUE = ++id;
    /**
     * 抽奖时砖石数量不足对话框
     */
    public static final int LUCK_DRAW_DIAMOND_NOTENOUGH = ++id;
    /**
     * 加入、移除黑名单
     */
    public static final int BLACK_FRIEND = ++id;
    /**
     * 编辑、设置封面图、删除
     */
    public static final int EDIT_PHOTO_NEW_OPERATE = ++id;
    /**
     * 编辑、设置封面视频、删除
     */
    public static final int EDIT_VIDEO_NEW_OPERATE = ++id;
    /**
     * 我的昵称输入提示对话框
     */
    public static final int MY_NAME_DIALOG = ++id;
    /**
     * 多选(照片、视频、音频)编辑、删除动态
     */
    public static final int EDIT_PHOTO_AND_VIDEO = ++id;
}
