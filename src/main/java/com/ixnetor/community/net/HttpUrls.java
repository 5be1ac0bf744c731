/*
 * Holds the client's server endpoint addresses as static strings, nearly all built by joining a
 * host prefix with a fixed path. The prefixes are read a single time, during class initialization,
 * from HostManager.INSTANCE getters and from YzConfig.getUrlLocalHeader(). Java runs these static
 * initializers top to bottom, so each prefix is declared above the fields that concatenate it.
 * Most endpoints hang off URL_LOCAL_HEAD, while the pay, open-API, H5, web, file and
 * URL_LVDOU_HEAD hosts serve smaller groups, and four fields hold complete literal addresses.
 * Callers read the fields directly; there is no instance state and no method.
 */
package com.ixnetor.community.net;

import com.ixnetor.community.helper.HostManager;
import com.ixnetor.community.helper.YzConfig;

/**
 * Declares no constructor and no method, so it works purely as a namespace for static fields; an
 * instance made through the implicit constructor carries nothing, because every field is static.
 */
public class HttpUrls {

	/**
	 * Copied from HostManager.INSTANCE.getPhotoHost() once, when the class initializes, so later
	 * host changes inside HostManager are not seen here. It is not final, so code may reassign it
	 * at runtime. No other field in this class is built from it, so such a reassignment reaches
	 * only code that reads this field directly.
	 */
	public static String ALI_SERVER_ADDRESS = HostManager.INSTANCE.getPhotoHost();

	// 主站前缀
	public static String URL_LOCAL_HEAD = YzConfig.getUrlLocalHeader();

	/**
	 * Open-API host prefix read once at class initialization. URL_AWW and URL_AWW_CHECK are the
	 * only fields here built on it.
	 */
	public static final String URL_OPEN_API_HEAD = HostManager.INSTANCE.getOpenApiHost();

	/**
	 * Prefix from HostManager.INSTANCE.getPayHost(). URL_ALIPAY_CONF_SERVER_ADDRESS, URL_PAY,
	 * URL_HOT_DATA_RECHARGE and URL_PAY_TAOBAO are the fields that concatenate it, so those four
	 * target its host while the rest use the other prefixes.
	 */
	public static final String URL_ACCOUNTS_HEAD = HostManager.INSTANCE.getPayHost();
	/**
	 * H5页面网站前缀
	 */
	public static final String URL_WEB_HEAD = HostManager.INSTANCE.getWebHost();
	
	/**
	 * Prefix from getFileHost(). URL_BANK_JSON is the only field built on it, and that field names
	 * a .json file rather than an .html route.
	 */
	public static final String URL_CDN_HEAD = HostManager.INSTANCE.getFileHost();

	/**
	 * H5 host prefix. Five fields build on it: URL_MY_EARNINGS, URL_HELP, URL_CONSUME_RECORD,
	 * URL_CHANGE_BIND_PHONE and REQUEST_FIND_HOME_PAGE. Editing this getter's result changes the
	 * host for all five together.
	 */
	public static final String URL_H5_HEAD = HostManager.INSTANCE.getH5Host();

	/**
	 * URL_LOCAL_HEAD is a mutable static, but this field is final and is evaluated during class
	 * initialization. It therefore keeps the prefix value read at that moment, even if
	 * URL_LOCAL_HEAD is reassigned later. The same holds for every final field below that
	 * concatenates URL_LOCAL_HEAD. Code that needs a new prefix after startup must rebuild the
	 * string itself instead of reading these fields.
	 */
	public static final String URL_SSLC_FICATION = URL_LOCAL_HEAD + "/setting/market/getSSLCertification";

	// web前缀
	public static final String URL_LVDOU_HEAD = HostManager.INSTANCE.getLvDouHost();
	

	/**
	 * Belongs to the /account/user/ path family on the main prefix, like the _V2 login and
	 * registration fields further down. The older /user/ paths, such as URL_LOGIN and
	 * URL_REGISTER, are separate routes on the same host.
	 */
	public static final String URL_GET_FIND_PWD_SMS_CODE = URL_LOCAL_HEAD+"/account/user/findpwdcap.html";
	/**
	 * Resets the password through /account/user/resetpassword.html. This is a different route from
	 * URL_MODIFY_PWD (/setting/updatecode.html) and from the youth-mode password path under
	 * /child/.
	 */
	public static final String URL_RESET_PWD = URL_LOCAL_HEAD+"/account/user/resetpassword.html";
	/**
	 * The version is written into the path as /v2, so targeting another server version means
	 * editing this literal. The missing spaces around + do not change the concatenated result.
	 */
	public static final String URL_CREATE_FAMILY_GROUP=URL_LOCAL_HEAD+"/family/create/v2.html";

	// 获取验证码
	public static final String URL_GET_MSG_CODE = URL_LVDOU_HEAD + "/yzcomm/checkCap.do";
	/**
	 * Shares URL_LVDOU_HEAD with URL_GET_MSG_CODE. The two requests go to the same host and differ
	 * only in the final path. All five paths on that prefix end in .do rather than the .html used
	 * on the main prefix.
	 */
	public static final String URL_GET_MSG_CODE2 = URL_LVDOU_HEAD + "/yzcomm/getpw.do";

	// 提交验证码注册账号
	public static final String URL_REGISTER_PLATFORM = URL_LVDOU_HEAD + "/yzcomm/reg.do";
	// 充值订单查询
	public static final String URL_RECHARGE_ORDER_QUERY = URL_LVDOU_HEAD + "/order/query.do";
	/**
	 * Served from the pay host, whereas URL_ALIPAY_CONF_CLIENT_ADDRESS on the next line is built
	 * on URL_LVDOU_HEAD. The two /pay/conf paths therefore go to different hosts, and each must
	 * keep its own prefix.
	 */
	public static final String URL_ALIPAY_CONF_SERVER_ADDRESS = URL_ACCOUNTS_HEAD + "/pay/conf/alipay.do";
	public static final String URL_ALIPAY_CONF_CLIENT_ADDRESS = URL_LVDOU_HEAD + "/pay/conf/weixin/yz.do";
	/**
	 * Order-creation path on the pay host. It ends in .html while the configuration path above
	 * ends in .do, so suffixes are not uniform within a host and have to be copied exactly.
	 */
	public static final String URL_PAY = URL_ACCOUNTS_HEAD + "/order/new.html";

	/**
	 * 包名mimi 主播直播间管理规范
	 */
	public static String URL_ANCHOR_LIVE_MANAGE_RULES = URL_WEB_HEAD + "/regulation.html";
	/**
	 * Final, unlike URL_ANCHOR_LIVE_MANAGE_RULES just above. This value stays fixed after class
	 * initialization, while that one can be replaced at runtime.
	 */
	public static final String URL_MYGAME = URL_WEB_HEAD + "/mygame.html";
	/**
	 * 包名mimi 我的收益
	 */
	public static String URL_MY_EARNINGS = URL_H5_HEAD +"/client/mimi/withdraw/index.html";

	/**
	 * 用户协议
	 */
	public static String URL_USER_AGGREMENT = "http://live-portal.example/agreement/comm.html";
	/**
	 * A complete literal address, not built from any HostManager prefix, so host changes reported
	 * by HostManager leave it untouched. Like URL_USER_AGGREMENT it is non-final and can be
	 * swapped at runtime. The first of the two uses http and this one uses https.
	 */
	public static String URL_USER_AGGREMENT2 = "https://broadcast.example/other/text/mimi.html";

	/**
	 * Already carries a query string, so callers adding parameters must append them with & rather
	 * than ?. For example, adding x=1 yields ...index.html?pkg=mimi&x=1. The field is non-final
	 * and can be reassigned at runtime.
	 */
	public static String URL_HELP=URL_H5_HEAD+"/Yabo/help/index.html?pkg=mimi"; //新帮助中心区分版本

	/**
	 * Web-host page whose path includes the /archive/ segment. It is final, so it is fixed at
	 * class initialization along with URL_PIGS below.
	 */
	public static final String URL_FIRSTPAY = URL_WEB_HEAD + "/archive/firstpay.html";

	public static final String URL_PIGS = URL_WEB_HEAD + "/about/pig.html";

	/**
	 * Non-final, so it can be replaced at runtime. URL_DEBUG_YABO_CHAT_WITH_PAST below holds a
	 * complete literal address ending in the same /article/past.html path.
	 */
	public static String URL_YABO_CHAT_WITH_PAST = URL_WEB_HEAD + "/article/past.html";

	/**
	 * A full literal rather than a prefix concatenation, so it stays the same whatever hosts
	 * HostManager reports. Its path matches URL_YABO_CHAT_WITH_PAST, and only the host part
	 * differs.
	 */
	public static String URL_DEBUG_YABO_CHAT_WITH_PAST= "http://test.staging.example/article/past.html" ;
	
	// 获取好友推荐链接
	public static final String URL_SEND_SMS = URL_LOCAL_HEAD + "/friend/sendsms.html";
	/**
	 * This field and URL_ALI_VERIFY both sit under /third/ali/bind/ and differ only in the final
	 * file name: param.html here, result.html there.
	 */
	public static final String URL_ALIPAY_BIND_CONFIG = URL_LOCAL_HEAD + "/third/ali/bind/param.html";
	public static final String URL_ALI_VERIFY = URL_LOCAL_HEAD + "/third/ali/bind/result.html";
	/**
	 * URL_ZHIMA_URL and URL_ZHIMA_AUTH_CHECK share the /third/ali/auth/ segment. The first ends in
	 * getAuthUrl.html and the second in checkAuth.html.
	 */
	public static final String URL_ZHIMA_URL = URL_LOCAL_HEAD + "/third/ali/auth/getAuthUrl.html";
	public static final String URL_ZHIMA_AUTH_CHECK = URL_LOCAL_HEAD + "/third/ali/auth/checkAuth.html";
	// 朋友推送手机通讯录
	public static final String URL_FRIEND_UPSMS = URL_LOCAL_HEAD + "/friend/upsms.html";
	// 更新好友备注
	public static final String URL_UPDATE_FRIEND_REMARK = URL_LOCAL_HEAD + "/friendremark/update.html";
	// 修改备注名
	public static final String URL_MODIFY_MARKNAME = URL_LOCAL_HEAD + "/friend/upmarkname.html";
	/**
	 * Uses /user/searchmore.html, a different route from URL_SEARCH_USER at /user/search.html,
	 * even though both concern searching users.
	 */
	public static final String URL_SEARCH_ADD_FRIEND = URL_LOCAL_HEAD + "/user/searchmore.html";

	/**
	 * 删除通知
	 */
	public static final String URL_STOP_NOTICE = URL_LOCAL_HEAD + "/mgr/stop.html";
	// 好友申请
	public static final String URL_SEND_FRIEND_APPLY = URL_LOCAL_HEAD + "/friend/apply.html";
	/**
	 * Versioned sibling of URL_SEND_FRIEND_APPLY: the same /friend/apply path with /v2 appended.
	 * Both fields exist, so the constant a caller picks decides which server route it reaches.
	 */
	public static final String URL_SEND_FRIEND_NEED_GIFT_REQUEST = URL_LOCAL_HEAD + "/friend/apply/v2.html";
	// 友播获取
	public static final String URL_BAR_LSIT_INCOME = URL_LOCAL_HEAD + "/bar/getBarByHotSpot.html";
	// 处理好友申请
	public static final String URL_HANDLE_FRIEND_APPLY = URL_LOCAL_HEAD + "/friend/add.html";
	// 用户直播相关的配置数据信息
	public static final String URL_LIVE_CONFIG = URL_LOCAL_HEAD + "/setting/liveconfig.html";


	/**
	 * Ends in privatelive.html under /room/. Compare URL_PRIVATE_LIVE_CHECK further down at
	 * /room/isprivatelive.html; the "is" prefix separates the two routes.
	 */
	public static final String URL_PRIVATE_LIVE = URL_LOCAL_HEAD + "/room/privatelive.html";

	// 更新朋友分组
	public static final String URL_UPDATE_FRIENDS_GROUP = URL_LOCAL_HEAD + "/friend/upgroup.html";
	/**
	 * Path /setting/config.html. It differs from URL_UPATE_CONFIG (/update/config.html) and
	 * URL_LIVE_CONFIG (/setting/liveconfig.html), so the segment around config decides the route.
	 */
	public static final String URL_GET_USER_CONFIG = URL_LOCAL_HEAD + "/setting/config.html";
	// 好友主动添加备注
	public static final String URL_FRIEND_ADD_REMARKNAME = URL_LOCAL_HEAD + "/friend/addremark.html";
	// 微信提现
	public static final String URL_WX_PAY = URL_LOCAL_HEAD + "/withdraw/wx.html";
	// 支付宝提现
	public static final String URL_ALIPAY_PAY = URL_LOCAL_HEAD + "/withdraw/alipay.html";
	// 提现记录
	public static final String URL_WITHDRAW_RECORD = URL_LOCAL_HEAD + "/withdraw/record.html";
	// 掌币明细
	public static final String URL_BOND_DETAIL = URL_LOCAL_HEAD + "/withdraw/bondsdetail.html";
	// 兑换翟币
	public static final String URL_EXCHANGE_ZHAIBOND = URL_LOCAL_HEAD + "/withdraw/bond.html";

	// 兑换翟币
	public static final String URL_EXCHANGE_ZHAIBI = URL_LOCAL_HEAD + "/withdraw/coin.html";
	// 消费记录
	public static final String URL_CONSUME_RECORD = URL_H5_HEAD + "/Yabo/expenses/trade.html";
	// 充值记录
	public static final String URL_RECHARGE_RECORD = URL_LOCAL_HEAD + "/withdraw/recharge.html";
	// 获取好友列表 --根据id搜索朋友
	public static final String URL_SEARCH_USER = URL_LOCAL_HEAD + "/user/search.html";
	public static final String URL_GET_SET_URL = URL_LOCAL_HEAD + "/friend/set.html";
	/**
	 * 同步好友列表。
	 */
	public static final String URL_GET_FRIENDS_URL = URL_LOCAL_HEAD + "/sync/friend.html";

	// 充值推荐人列表
	public static final String URL_REFERRER_RECHARGE = URL_LOCAL_HEAD + "/payorder/recommend.html";

	
	/**
	 *同步获取服务器上朋友的信息
	 */
	public static final String URL_SYNC_USER_INFO = URL_LOCAL_HEAD + "/sync/userinfo.html";
	
	
	/**
	 *同步获取服务器自己的信息
	 */
	public static final String URL_SYNC_MY_INFO = URL_LOCAL_HEAD + "/sync/me.html";

	// 群发红包
	public static final String URL_SEND_HONGBAO = URL_LOCAL_HEAD + "/gift/sendbonus.html";
	// 领取红包
	public static final String URL_RECEIVE_HONGBAO = URL_LOCAL_HEAD + "/gift/getbonus.html";

	// 通知送礼
	public static final String URL_NOTICE_SEND_GIFT = URL_LOCAL_HEAD + "/gift/seek.html";
	// 视频推流信息通知 私密
	public static final String URL_VIDEO_PUSH_INFO = URL_LOCAL_HEAD + "/stat/pushrate.html";

	// 视频推流信息通知 公开
	public static final String URL_VIDEO_PUSH_INFO_2 = URL_LOCAL_HEAD + "/stat/watchstate.html";

	/**
	 * 送礼
	 */
	public static final String URL_SEND_GIFT = URL_LOCAL_HEAD + "/gift/send/v3.html";
	/**
	 * Gift sending is split across separate routes. URL_SEND_GIFT uses /gift/send/v3, this field
	 * uses /im/gifts.html, and URL_SEND_GIFT_SINGLE_LIVE uses /chatWith/. URL_SEND_BAG_GIFT and
	 * URL_SEND_SECRET_GIFT add /gift/send/backpack and /gift/send/mystery.
	 */
	public static final String URL_SEND_GIFT_IM = URL_LOCAL_HEAD + "/im/gifts.html";
	/**
	 * Gift sending under /chatWith/ on the main prefix. It sits in the same segment as the
	 * single-chat call and order endpoints further down.
	 */
	public static final String URL_SEND_GIFT_SINGLE_LIVE = URL_LOCAL_HEAD + "/chatWith/sendgift.html";

	/**
	 * Details for a red packet come from /gift/getbonusinfo.html. The activity red-packet detail,
	 * URL_ACTIVE_HONGBAO_DETAIL, is a separate route at /gift/redbagdetail.html.
	 */
	public static final String URL_HONGBAO_DETAIL = URL_LOCAL_HEAD + "/gift/getbonusinfo.html";

	// 推流信息
	public static final String URL_PUSHLIVE = URL_LOCAL_HEAD + "/stat/pushlive.html";
	// 登录
	public static final String URL_LOGIN = URL_LOCAL_HEAD + "/user/login.html";
	// 第三方平台登录
	public static final String URL_THIRD_PLAT_LOGIN = URL_LOCAL_HEAD + "/third/login.html";
	// 绑定第三方帐号
	public static final String URL_BIND_THIRD_LOGIN = URL_LOCAL_HEAD + "/third/bindaccount.html";
	// 解绑第三方帐号
	public static final String URL_UNBIND_THIRD_LOGIN = URL_LOCAL_HEAD + "/third/unbind.html";

	/**
	 * Ends with a bare ?, so a caller appends query parameters directly, for example phone=123
	 * giving ...readybind.html?phone=123. Adding its own ? would put a second one into the
	 * address.
	 */
	public static final String URL_BIND_PHONE = URL_LOCAL_HEAD + "/withdraw/phone/readybind.html?";
	
	/**
	 * Built on the H5 host rather than the main prefix used by URL_BIND_PHONE, so the two
	 * phone-related addresses point at different hosts.
	 */
	public static final String URL_CHANGE_BIND_PHONE= URL_H5_HEAD + "/replacePhone/index.html";

	// 获取第三方帐号绑定信息
	public static final String URL_GET_THIRD_BIND_INFO = URL_LOCAL_HEAD + "/third/getaccount.html";
	// 普通日志
	public static final String URL_NORMAL_LOG = URL_LOCAL_HEAD + "/stat/log";
	// 分享
	public static final String URL_SHARE_LOG = URL_LOCAL_HEAD + "/stat/share";
	// 检测更新
	public static final String URL_CHECK_UPDATE = URL_LOCAL_HEAD + "/update/yz";

	// 同步好友列表
	public static final String URL_SYNC_FRIENDS = URL_LOCAL_HEAD + "/sync/contacts.html";
	// 添加手机通讯录里的朋友
	public static final String URL_CONTACTS = URL_LOCAL_HEAD + "/friend/contacts.html";
	// 检查手机号
	public static final String URL_CHECK_TEL = URL_LOCAL_HEAD + "/qq/checkTel.html";
	// 检查密码
	public static final String URL_CHECK_PWD = URL_LOCAL_HEAD + "/qq/checkpwd.html";

	/**
	 * Third-party registration at /third/reg.html. Three other fields also end in reg:
	 * URL_REGISTER (/user/reg.html), URL_USER_REGISTER_V2 (/account/user/reg.html) and
	 * URL_REGISTER_PLATFORM (/yzcomm/reg.do on URL_LVDOU_HEAD). Each is its own route.
	 */
	public static final String URL_THIRD_REGISTER = URL_LOCAL_HEAD + "/third/reg.html";
	// 注册
	public static final String URL_REGISTER = URL_LOCAL_HEAD + "/user/reg.html";
	/**
	 * Password change uses /setting/updatecode.html, unlike the youth-mode password change
	 * URL_YOUTH_MODEL_UPDATE_PAS at /child/updatepwd.html.
	 */
	public static final String URL_MODIFY_PWD = URL_LOCAL_HEAD + "/setting/updatecode.html";

	// 邀请码合法性
	public static final String URL_USER_INVCHECK = URL_LOCAL_HEAD + "/user/invcheck.html";

	// 匹配城市码
	public static final String URL_GET_COUNTRY_CODE = URL_LOCAL_HEAD + "/room/getcitycode.html";
	// 创建直播间
	public static final String URL_CREATE_LIVE = URL_LOCAL_HEAD + "/room/createnew.html";

	/**
	 * Room-level /room/checkAuth.html. The file name matches URL_ZHIMA_AUTH_CHECK, but that field
	 * lives under /third/ali/auth/, so the two are different routes.
	 */
	public static final String URL_GET_REAL_NAME_APPROVE_STATUS = URL_LOCAL_HEAD + "/room/checkAuth.html";

	/**
	 * Photo upload for this flow goes to /user/rnanew.html, not to the generic URL_UPLOAD_IMG at
	 * /upload/img.html.
	 */
	public static final String URL_UPLOAD_REAL_NAME_PHOTO = URL_LOCAL_HEAD + "/user/rnanew.html";
	/**
	 * One of four /user/ paths declared together here, alongside the photo upload, info submission
	 * and verification code routes.
	 */
	public static final String URL_REAL_NAME_APPROVE_THIRD_TYPE = URL_LOCAL_HEAD + "/user/checkthirdauth.html";
	/**
	 * Submitting info and requesting a phone code are separate calls, at /user/checksubinfo.html
	 * and /user/obtainauthcode.html.
	 */
	public static final String URL_REAL_NAME_APPROVE_SUBMIT_VERIFY_INFO = URL_LOCAL_HEAD + "/user/checksubinfo.html";
	/**
	 * This code route differs from URL_BIND_CODE (/user/getBindCap.html) and URL_FAMILY_BIND_CODE
	 * (/account/bindphone/getcap.html), so each flow's verification code has its own path.
	 */
	public static final String URL_REAL_NAME_APPROVE_PHONE_VERIFICATION_CODE = URL_LOCAL_HEAD + "/user/obtainauthcode.html";
	/**
	 * 友播页面(主页面)
	 */
	public static final String URL_LOAD_BAR_HOME_DATA = URL_LOCAL_HEAD + "/bar/barHome.html";
	/**
	 * 进入聊天室
	 */
	public static final String URL_ENTER_ROOM = URL_LOCAL_HEAD + "/room/enter.html";

	/**
	 * Generic image upload. Other uploads have dedicated paths: URL_ZONE_UPLOAD_PHOTO and
	 * URL_EDIT_UPLOAD_PHOTO under /zone/upload/, URL_UPLOAD_IMG_FOR_SINGLELIVE under /chatWith/,
	 * and URL_UPLOAD_VOICE and URL_ZONE_UPLOAD_VIDE under /upload/.
	 */
	public static final String URL_UPLOAD_IMG = URL_LOCAL_HEAD + "/upload/img.html";


	/**
	 * 请求公会列表
	 */
	public static final String URL_CAMP_LIST = URL_LOCAL_HEAD + "/camp/getCampList.html";
	/**
	 * 请求自己所在的军团
	 */
	public static final String URL_USER_CAMP = URL_LOCAL_HEAD + "/camp/getUserCamp.html";
	/**
	 * 创建军团
	 */
	public static final String URL_CREATE_CAMP = URL_LOCAL_HEAD + "/camp/createCamp.html";
	/**
	 * 设置第三方为boss
	 */
	public static final String URL_SET_OTHER_BOSS = URL_LOCAL_HEAD + "/camp/setOtherBoss.html";
	/**
	 * 删除第三方boss
	 */
	public static final String URL_DEL_OTHER_BOSS = URL_LOCAL_HEAD + "/camp/delOtherBoss.html";
	/**
	 * 绑定友播
	 */
	public static final String URL_RECORD_ADD = URL_LOCAL_HEAD + "/camp/recordAdd.html";
	/**
	 * 删除绑定记录
	 */
	public static final String URL_RECORD_DEL = URL_LOCAL_HEAD + "/camp/recordDel.html";
	/**
	 * 获取分成比例列表
	 */
	public static final String URL_ALLOCAT_LIST = URL_LOCAL_HEAD + "/camp/allocationList.html";
	/**
	 * 设置分成比例
	 */
	public static final String URL_ALLOCAT = URL_LOCAL_HEAD + "/camp/allocat.html";
	/**
	 * 获取可邀请友播列表
	 */
	public static final String URL_INVITE_BAR_LIST = URL_LOCAL_HEAD + "/camp/inviteBarList.html";
	/**
	 * 邀请友播
	 */
	public static final String URL_INVITE_BAR = URL_LOCAL_HEAD + "/camp/inviteBar.html";
	/**
	 * 邀请好友
	 */
	public static final String URL_INVITE_FRIEND = URL_LOCAL_HEAD + "/room/inv.html";
	/**
	 * 获取军团成员
	 */
	public static final String URL_CAMP_USER_LIST = URL_LOCAL_HEAD + "/camp/getCampUserList.html ";
	/**
	 * 任务数据拉取
	 */
	public static final String URL_TASK_INFO = URL_LOCAL_HEAD + "/task/info.html";
	/**
	 * 管理员权限名单拉去
	 */
	public static final String URL_GET_MANAGER_LIST = URL_LOCAL_HEAD + "/room/getLiveControl.html";
	/**
	 * 任务领取
	 */
	public static final String URL_TASK_PRIZE = URL_LOCAL_HEAD + "/task/prize.html";

	/**
	 * 礼物推送获取
	 */
	public static final String URL_GET_AWARD_LIST = URL_LOCAL_HEAD + "/user/award/getlist.html";

	/**
	 * 奖励领取
	 */
	public static final String URL_GET_AWARD = URL_LOCAL_HEAD + "/user/award/getaward.html";
	/**
	 * 创建友播
	 */
	public static final String URL_CREATE_PRIVATE_BAR = URL_LOCAL_HEAD + "/bar/createPrivateBar.html";
	/**
	 * Companion to URL_CREATE_PRIVATE_BAR above. Both live under /bar/ and differ only in the file
	 * name.
	 */
	public static final String URL_CREATE_CAMP_BAR = URL_LOCAL_HEAD + "/bar/createCampBar.html";
	/**
	 * 获取友播成员列表
	 */
	public static final String URL_BAR_USER_LIST = URL_LOCAL_HEAD + "/bar/getBarUserList.html";
	/**
	 * 友播申请列表
	 */
	public static final String URL_BAR_APPLY_USER_LIST = URL_LOCAL_HEAD + "/bar/getBarApplyUserList.html";
	/**
	 * 踢出/ 同意拒绝加入友播
	 */
	public static final String URL_DEL_BAR_USER = URL_LOCAL_HEAD + "/bar/delBarUser.html";
	/**
	 * 设置友播成员职位
	 */
	public static final String URL_SET_POST = URL_LOCAL_HEAD + "/bar/setPost.html";
	/**
	 * 军团友播邀请列表
	 */
	public static final String URL_CAMP_INVITE_BAR_LIST = URL_LOCAL_HEAD + "/camp/campInviteBarList.html";
	/**
	 * 加入友播
	 */
	public static final String URL_IS_APPLY = URL_LOCAL_HEAD + "/bar/isApply.html";
	/**
	 * 检测是否需要在友播绑定直播间
	 */
	public static final String URL_CHECK_USER_APPLY = URL_LOCAL_HEAD + "/bar/checkUserApply.html";
	/**
	 * 解散公会
	 */
	public static final String URL_DISBAND_BAR = URL_LOCAL_HEAD + "/bar/disbandBar.html";

	// 检测更新
	public static final String URL_HOT_DATA_UPDATE_CHECKING = URL_LOCAL_HEAD + "/setting/settingupdate.html";
	/**
	 * The settings-data paths from URL_HOT_DATA_UPDATE_CHECKING through URL_HOT_DATA_LEVEL all sit
	 * under /setting/ on the main prefix. The last two entries of this group leave that pattern.
	 */
	public static final String URL_HOT_DATA_ACTION = URL_LOCAL_HEAD + "/setting/action.html";
	public static final String URL_HOT_DATA_MOOD = URL_LOCAL_HEAD + "/setting/mood.html";
	public static final String URL_HOT_DATA_EXPRESSION = URL_LOCAL_HEAD + "/setting/expression.html";
	public static final String URL_HOT_DATA_GIFT_COUNT = URL_LOCAL_HEAD + "/setting/giftcount.html";
	/**
	 * Chat-gift data here uses /setting/chatgift.html. URL_REQUEST_SINGLE_CHAT_GIFT_LIST uses
	 * /setting/updatechatgift.html and URL_REQUEST_SINGLE_LIVE_GIFT_LIST uses
	 * /setting/updatechatwithgift.html, so the three are distinct routes.
	 */
	public static final String URL_HOT_DATA_SINGLE_CHAT_GIFT = URL_LOCAL_HEAD + "/setting/chatgift.html";
	public static final String URL_HOT_DATA_EMOTION = URL_LOCAL_HEAD + "/setting/emoticon.html";
	public static final String URL_HOT_DATA_GIFT = URL_LOCAL_HEAD + "/setting/gift.html";
	public static final String URL_HOT_DATA_LEVEL = URL_LOCAL_HEAD + "/setting/level.html";
	/**
	 * Declared among the settings entries, but its path is /withdraw/bonds.html. It sits near
	 * URL_BOND_DETAIL at /withdraw/bondsdetail.html.
	 */
	public static final String URL_GIFT_MSG_LIST = URL_LOCAL_HEAD + "/withdraw/bonds.html";
	/**
	 * The only entry in this group built on URL_ACCOUNTS_HEAD, so its host follows the pay host
	 * rather than URL_LOCAL_HEAD.
	 */
	public static final String URL_HOT_DATA_RECHARGE = URL_ACCOUNTS_HEAD + "/pay/recharge.html";

	/**
	 * 申请加入友播
	 */
	public static final String URL_APPLY_JOIN_BAR = URL_LOCAL_HEAD + "/bar/applyJoinBar.html";
	/**
	 * 获取等级
	 */
	public static final String URL_GET_DATA = URL_LOCAL_HEAD + "/user/award/getdata.html";
	/**
	 * 获取定向奖励列表
	 */
	public static final String URL_GET_PRIZE = URL_LOCAL_HEAD + "/user/award/getprize.html";
	/**
	 * 是否可领取定向奖励
	 */
	public static final String URL_User_Aklduser = URL_LOCAL_HEAD + "/user/award/aklduser.html";
	/**
	 * 获取友播列表
	 */
	public static final String URL_GET_HOT_SPOT = URL_LOCAL_HEAD + "/bar/getHotSpot.html";
	/**
	 * 设置疲劳音
	 */
	public static final String URL_SET_HOT_SPOT = URL_LOCAL_HEAD + "/bar/setHotSpot.html";
	/**
	 * 友播设置
	 */
	public static final String URL_SET_HOT_SPOT_BY_ID = URL_LOCAL_HEAD + "/bar/setHotSpotById.html";
	/**
	 * 领取新手bar
	 */
	public static final String URL_NEW_PLAYER_BOUNS = URL_LOCAL_HEAD + "/bar/newPlayerBonus.html";
	/**
	 * 友播领取翟币
	 */
	public static final String URL_DIAMOND_BOUNS = URL_LOCAL_HEAD + "/bar/diamondBonus.html";
	/**
	 * 友播删除
	 */
	public static final String URL_CLOSE_HOT_SPOT = URL_LOCAL_HEAD + "/bar/closeHotSpot.html";
	/**
	 * 获取友播信息
	 */
	public static final String URL_GET_BAR_INFO = URL_LOCAL_HEAD + "/bar/getBarInfo.html";
	/**
	 * 修改友播名称
	 */
	public static final String URL_UPDATE_BAR_NAME = URL_LOCAL_HEAD + "/bar/updBarName.html";
	/**
	 * 设置友播简介
	 */
	public static final String URL_UPDATE_BAR_DESC = URL_LOCAL_HEAD + "/bar/updBarDesc.html";
	/**
	 * 设置友播欢迎语
	 */
	public static final String URL_UPDATE_BAR_WELCOME = URL_LOCAL_HEAD + "/bar/updBarWelcome.html";
	/**
	 * 新手指引时使用
	 */
	public static final String URL_IS_NEW_USER = URL_LOCAL_HEAD + "/bar/isNewUser.html";
	/**
	 * 取消绑定
	 */
	public static final String URL_EXIT_BAR = URL_LOCAL_HEAD + "/bar/exitBar.html";
	/**
	 * 举报
	 */
	public static final String URL_REPORT_BAR = URL_LOCAL_HEAD + "/user/userexpose.html";
	/**
	 * 房管界面 广播
	 */
	public static final String URL_SEND_RADIO =URL_LOCAL_HEAD + "/room/sendRadio.html ";
	/**
	 * 获取首页数据
	 */
	public static final String URL_BAR_HOME = URL_LOCAL_HEAD + "/bar/barHome.html";
	/**
	 * 友播身份
	 */
	public static final String URL_BAR_IDENTITY = URL_LOCAL_HEAD + "/bar/identity.html";
	/**
	 * 获取新手推荐友播列表
	 */
	public static final String URL_NEW_USER_BAR_LIST = URL_LOCAL_HEAD + "/bar/newUserBarList.html";
	/**
	 * 设置友播头像(已取消)
	 */
	public static final String URL_BAR_UPDATE_FACE = URL_LOCAL_HEAD + "/bar/updBarFaceimg.html";
	/**
	 * 房间信息
	 */
	public static final String URL_GET_ROOM_INFO = URL_LOCAL_HEAD + "/room/history.html";
	/**
	 * 公会邀请友播列表
	 */
	public static final String URL_BAR_CAMP_INVITE_BAR_LIST = URL_LOCAL_HEAD + "/bar/campInviteBarList.html";
	/**
	 * 连接聊天室
	 */
	public static final String URL_GETTING_IM_IP_AND_PORT = URL_LOCAL_HEAD + "/sync/scoket.html";

	/**
	 * 公会邀请加入列队
	 */
	public static final String URL_CAMP_INVITE_AGREE = URL_LOCAL_HEAD + "/bar/campInviteAgree.html";
	/**
	 * 获取及等级坐骑列表
	 */
	public static final String URL_GET_HAS_MOTORING = URL_LOCAL_HEAD + "/motoring/getmotoring.html";

	/**
	 * Profile updates are split by field. General info, nickname and sex each have their own
	 * /user/up... path on the main prefix.
	 */
	public static final String URL_ZONE_UPDATE_USER_INFO = URL_LOCAL_HEAD + "/user/upuserinfo.html";
	public static final String URL_ZONE_UPDATE_USER_NICKNAME = URL_LOCAL_HEAD + "/user/upnickname.html";
	/**
	 * Third of the split profile-update paths. URL_UPDATE_SCHOOL_INFO below uses
	 * /user/updateschool.html, which is not prefixed with up.
	 */
	public static final String URL_ZONE_UPDATE_USER_SEX = URL_LOCAL_HEAD + "/user/upsex.html";
	/**
	 * 获取学校列表用于搜索
	 */
	public static final String URL_SEARCH_SCHOOL = URL_LOCAL_HEAD + "/school/search.html";
	/**
	 * 修改学校信息
	 */
	public static final String URL_UPDATE_SCHOOL_INFO = URL_LOCAL_HEAD + "/user/updateschool.html";
	/**
	 * 上传语音
	 */
	public static final String URL_UPLOAD_VOICE = URL_LOCAL_HEAD + "/upload/voice.html";
	/**
	 * 空间上传照片
	 */
	public static final String URL_ZONE_UPLOAD_PHOTO = URL_LOCAL_HEAD + "/zone/upload/img.html";
	/**
	 * 空间编辑上传照片
	 */
	public static final String URL_EDIT_UPLOAD_PHOTO = URL_LOCAL_HEAD + "/zone/upload/face.html";

	/**
	 * Family logo upload lives under /family/, not under /zone/upload/ like the two photo uploads
	 * declared just above it.
	 */
	public static final String URL_EDIT_UPLOAD_FAMILY_LOGO = URL_LOCAL_HEAD + "/family/updatelogo.html";

	// 修改备注名
	public static final String URL_ZONE_UPDATE_REMARK = URL_LOCAL_HEAD + "/friend/upmarkname.html";

	/**
	 * 购买坐骑列表
	 */
	public static final String URL_BUY_HAS_MOTORING = URL_LOCAL_HEAD + "/motoring/buy.html";
	/**
	 * 装备坐骑列表
	 */
	public static final String URL_EQUIP_HAS_MOTORING = URL_LOCAL_HEAD + "/motoring/equip.html";
	/**
	 * 获取空间留言列表
	 */
	public static final String URL_GET_ZONE_PRAISE_LIST = URL_LOCAL_HEAD + "/zone/praiselist.html";
	/**
	 * 获取自己空间详情
	 */
	public static final String URL_ZONE_GET_MY_ZONE_HOME_PAGE_DATA = URL_LOCAL_HEAD + "/zone/own_v4.html";
	/**
	 * 获取其他人空间详情
	 */
	public static final String URL_ZONE_GET_OHTER_HOME_PAGE_DATA = URL_LOCAL_HEAD + "/zone/other_v3.html";
	/**
	 * 设置空间心情
	 */
	public static final String URL_ZONE_SET_MOOD = URL_LOCAL_HEAD + "/zone/setmood.html";
	/**
	 * 注销
	 */
	public static final String URL_EXIT = URL_LOCAL_HEAD + "/account/logout.html";

	/**
	 * Gift listing at /gift/getusergift.html pairs with selling at URL_ZONE_SELL_GIFT
	 * (/gift/sell.html), both under /gift/ despite the ZONE in their names.
	 */
	public static final String URL_ZONE_GET_SELL_GIFT_LIST = URL_LOCAL_HEAD + "/gift/getusergift.html";
	/**
	 * Box view under /zone/giftbox.html. URL_GIFT_BOX further down uses the same file name under
	 * /chatWith/, so the segment decides the route.
	 */
	public static final String URL_ZONE_GET_GIFT_LIST = URL_LOCAL_HEAD + "/zone/giftbox.html";
	public static final String URL_ZONE_SELL_GIFT = URL_LOCAL_HEAD + "/gift/sell.html";
	/**
	 * 购买钻石页面
	 */
	public static String URL_BUY_DIAMOND = "https://recharge-portal.example/mimiRecharge/index.html";
	/**
	 * Praise at /zone/praise.html. The list counterpart, URL_GET_ZONE_PRAISE_LIST, is
	 * /zone/praiselist.html.
	 */
	public static final String URL_ZONE_GET_ZAN = URL_LOCAL_HEAD + "/zone/praise.html";
	/**
	 * Like and unlike are separate paths: this one and URL_UNLIKE_ROOM. URL_MUTILE_CARE_ANCHOR
	 * adds /room/likes.html and URL_CARE_ABOUT uses /room/follow.html.
	 */
	public static final String URL_LIKE_ROOM = URL_LOCAL_HEAD + "/room/like.html";
	/**
	 * Unlike at /room/unlike.html, the counterpart of URL_LIKE_ROOM. The two differ only by the un
	 * prefix.
	 */
	public static final String URL_UNLIKE_ROOM = URL_LOCAL_HEAD + "/room/unlike.html";
	// 设置头像
	public static final String URL_ZONE_SET_HEADER_IMAG = URL_LOCAL_HEAD + "/zone/setting/img/face.html";

	/**
	 * Deletes zone images via /zone/delete/img.html. Video and audio deletion goes through the
	 * separate URL_DELETE_MEDIA_DATA at /zone/delMedia.html.
	 */
	public static final String URL_ZONE_DELETE_IMAGE = URL_LOCAL_HEAD + "/zone/delete/img.html";
	// 加入黑名单
	public static final String URL_ZONE_MARK_BLACK_FRIEND = URL_LOCAL_HEAD + "/friend/black.html";
	// 从好友列表中删除对方
	public static final String URL_DELETE_FRIEND = URL_LOCAL_HEAD + "/friend/delete_v2.html";
	// 从黑名单列表中移除
	public static final String URL_ZONE_CANCEL_MARK_BLACK_FRIEND = URL_LOCAL_HEAD + "/friend/cancel/black.html";
	// 获取黑名单列表
	public static final String URL_FRIEND_GET_BLACK_LIST = URL_LOCAL_HEAD + "/friend/getblacklist.html";

	/**
	 * 坐骑信息
	 */
	public static final String URL_AWARD_INFO = URL_LOCAL_HEAD + "/user/award/info.html";
	/**
	 * 房间信息同步；
	 */
	public static final String URL_ROOM_MSG = URL_LOCAL_HEAD + "/sync/roommsg.html";
	/**
	 * Another /bar/ route on the main prefix, at /bar/likeBarInfo.html.
	 */
	public static final String URL_LIKE_BAR_INFO = URL_LOCAL_HEAD + "/bar/likeBarInfo.html";
	/**
	 * 同步用户个人信息
	 */
	public static final String URL_ZONE_BASE_USER = URL_LOCAL_HEAD + "/zone/base/user.html";

	/**
	 * 获取活动链接
	 */
	public static final String WEBVIEW_URL_TO_SERVICE = URL_LOCAL_HEAD + "/redirect/concat.html";
	/**
	 * 倍翟页面
	 */
	public static final String WEBVIEW_URL_TO_FATIGUE = URL_LOCAL_HEAD + "/redirect/fatigue.html";
	/**
	 * The WEBVIEW_ fields all share /redirect/ on the main prefix, and the file name after it
	 * selects the page: concat, fatigue, charm or spread.
	 */
	public static final String WEBVIEW_URL_TO_CHARM = URL_LOCAL_HEAD + "/redirect/charm.html";
	/**
	 * Last of the four /redirect/ fields. Its file name spread.html is the only part that sets it
	 * apart from the others.
	 */
	public static final String WEBVIEW_URL_TO_SPREAD = URL_LOCAL_HEAD + "/redirect/spread.html";

	/**
	 * Room creation appears under two paths: this /room/create.html and URL_CREATE_LIVE at
	 * /room/createnew.html.
	 */
	public static final String URL_FINISH_CREATE_ROOM = URL_LOCAL_HEAD + "/room/create.html";
	/**
	 * Path /room/home.html. It is distinct from URL_ENTER_ROOM (/room/enter.html) and
	 * URL_JOIN_ROOM (/live/room/join.html).
	 */
	public static final String URL_INTO_ROOM = URL_LOCAL_HEAD + "/room/home.html";
	
	/**
	 * The /yzShow/ segment appears in no other field here.
	 */
	public static final String URL_SMALL_IMAGE = URL_LOCAL_HEAD + "/yzShow/getSmallImage.html";
	/*
	 * 获取直播间类型
	 */
	public static final String URL_GET_ROOM_TYPE = URL_LOCAL_HEAD + "/room/type.html";
	/**
	 * Path /room/likeme.html, beside URL_ALL_CARE_LIVE_ROOM at /room/likelist.html.
	 */
	public static final String URL_SEARCH_LIVE_ROOM = URL_LOCAL_HEAD + "/room/likeme.html";
	public static final String URL_ALL_CARE_LIVE_ROOM = URL_LOCAL_HEAD + "/room/likelist.html";
	/**
	 * Built on the H5 host. It starts with REQUEST_ rather than URL_, but it is still just a
	 * concatenated address string.
	 */
	public static final String REQUEST_FIND_HOME_PAGE = URL_H5_HEAD+"/Find/index.html";
	/**
	 * Resolves to the same /room/my.html string as URL_GET_LIVE_LISTEN_LIST further down. The
	 * fields are built separately at runtime, so compare them with equals, not ==.
	 */
	public static final String GET_LIVE_ROOM_LIST = URL_LOCAL_HEAD + "/room/my.html";
	/**
	 * Room update at /room/update.html. Zone and user profile updates use their own /zone/ and
	 * /user/ paths.
	 */
	public static final String URL_ROOM_UPDATE = URL_LOCAL_HEAD + "/room/update.html";
	/**
	 * 获取房间用户个人信息
	 */
	public static final String GET_ROOM_USERINFO = URL_LOCAL_HEAD + "/room/user/v2.html";
	/**
	 * 获取房间幻影信息
	 */
	public static final String GET_ROOM_HIDE_HIDE_INFO = URL_LOCAL_HEAD + "/live/hideuserinfo.html";
	/*
	 * 获取房间信息
	 */
	public static final String URL_ROOM_INFO = URL_LOCAL_HEAD + "/room/info.html";

	/*
	 * 获取房间任务数据
	 */
	public static final String GET_ROOM_TASK = URL_LOCAL_HEAD + "/task/users.html";
	/**
	 * Task share content at /task/share.html. URL_TREASURE_INVITE_SHARE_STATISTIC is at
	 * /invite/share.html and URL_SHARE_LOG at /stat/share, three different routes.
	 */
	public static final String GET_Share_Content = URL_LOCAL_HEAD + "/task/share.html";
	/**
	 * Same /task/prize.html path as URL_TASK_PRIZE. The two fields hold equal strings under
	 * different names.
	 */
	public static final String GET_Share_Prize = URL_LOCAL_HEAD + "/task/prize.html";
	/**
	 * Path /task/doneshare.html, the third task share route next to the content and prize fields
	 * above.
	 */
	public static final String DONE_Share = URL_LOCAL_HEAD + "/task/doneshare.html";
	/**
	 * 获取礼物消息列表
	 */
	public static final String URL_GIFT_NEWS_RECORD = URL_LOCAL_HEAD + "/gift/giftrecord.html";
	/**
	 * 获取好友申请列表
	 */
	public static final String URL_FRIEND_APPLY = URL_LOCAL_HEAD + "/friend/applylist.html";
	/**
	 * 删除好友申请
	 */
	public static final String URL_DELETE_FRIEND_APPLY = URL_LOCAL_HEAD + "/friend/delapply.html";
	/**
	 * c好友申请礼物显示
	 */
	public static final String URL_FRIEND_APPLY_GIFT_LIST = URL_LOCAL_HEAD + "/friend/applygift.html";
	/**
	 * 翟币充值记录
	 */

	public static final String URL_ENTER_RECHARGE_RECORD = URL_LOCAL_HEAD + "/stat/torecharge";

	/**
	 * Exchange path under /user/, whereas URL_EXCHANGE_ZHAIBOND and URL_EXCHANGE_ZHAIBI live under
	 * /withdraw/.
	 */
	public static final String URL_ZHAIQUAN_EXCHANGE_DIAMOND = URL_LOCAL_HEAD + "/user/exchangediamond.html";
	/**
	 * 在线时长排行
	 */
	public static final String URL_RANK_ONLINE_TIME = URL_LOCAL_HEAD + "/rank/online.html";
	/**
	 * 在线时长排行同等级附近人
	 */
	public static final String URL_RANK_ONLINE_TIME_NEARBY = URL_LOCAL_HEAD + "/rank/onlinenear.html";
	/**
	 * 土豪排行
	 */
	public static final String URL_RANK_RICH = URL_LOCAL_HEAD + "/rank/rich.html";
	/**
	 * 土豪排行附近人
	 */
	public static final String URL_RANK_RICH_NEAR_BY = URL_LOCAL_HEAD + "/rank/richnear.html";
	/**
	 * 守护排行
	 */
	public static final String URL_RANK_PROTECT = URL_LOCAL_HEAD + "/rank/guard.html";
	/**
	 * 守护排行
	 */
	public static final String URL_RANK_PROTECT_HIDE = URL_LOCAL_HEAD + "/v2/rank/guard.html";

	/**
	 * 人气排行
	 */
	public static final String URL_RANK_HEAT_DEGREE = URL_LOCAL_HEAD + "/rank/hot.html";
	/**
	 * 关注排行
	 */
	public static final String URL_RANK_WATCH_LIVE = URL_LOCAL_HEAD + "/rank/see.html";
	/**
	 * 附近关注
	 */
	public static final String URL_RANK_WATCH_LIVE_NEAR_BY = URL_LOCAL_HEAD + "/rank/seenear.html ";
	/**
	 * 魅力排行
	 */
	public static final String URL_RANK_CHARM = URL_LOCAL_HEAD + "/rank/charm.html";
	/**
	 * 每日魅力排行
	 */


	public static final String URL_RANK_CHARM_DAY = URL_LOCAL_HEAD + "/rank/daycharm.html";
	/**
	 * 月魅力排行
	 */

	public static final String URL_RANK_CHARM_MONTH = URL_LOCAL_HEAD + "/rank/charmmon.html";
	/**
	 * 魅力附近排行
	 */
	public static final String URL_RANK_CHARM_NEAR_BY = URL_LOCAL_HEAD + "/rank/charmnear.html";
	/**
	 * 好友列表
	 */
	public static final String URL_FRIEND_LIST = URL_LOCAL_HEAD + "/friend/friendlist.html";
	/**
	 * 粉丝列表
	 */
	public static final String URL_ZONE_GET_FENSI_LIST = URL_LOCAL_HEAD + "/zone/follow.html";
	/**
	 * 房间收听列表
	 */
	public static final String URL_GET_LIVE_LISTEN_LIST = URL_LOCAL_HEAD + "/room/my.html";
	/**
	 * 广播类型列表
	 */
	public static final String URL_SYNC_LOOP_BROADCAST = URL_LOCAL_HEAD + "/sync/radio.html";

	/**
	 * 以下webview展示
	 */
	/**
	 * 土豪详情
	 */
	public static final String URL_RICH_LIST_INTRODUCE = URL_WEB_HEAD + "/dynamicpage/7.html";
	/**
	 * 土豪专属特权列表
	 */
	public static final String URL_RICH_PRIVILEGES_INTRODUCE = URL_WEB_HEAD + "/page/212.html";
	/**
	 * 魅力明细
	 */
	public static final String URL_CHARM_LIST_INTRODUCE = URL_WEB_HEAD + "/page/212.html";
	/**
	 * 人气排名介绍
	 */
	public static final String URL_HEAT_DEGREE_INTRODUCE = URL_WEB_HEAD + "/page/213.html";

	/**
	 * 魅力昨日榜
	 */
	public static final String URL_CHARM_LIST_YESTERDAY = URL_LOCAL_HEAD + "/rank/ytdcharm.html";
	/**
	 * 周魅力 改为 周土豪排行
	 */
	public static final String URL_RICH_LIST_WEEK = URL_LOCAL_HEAD + "/rank/richweek.html";
	/**
	 * 周守护
	 */
	public static final String URL_GUARD_WEEK = URL_LOCAL_HEAD + "/rank/followeek.html";
	/**
	 * 推送达到业务方
	 */
	public static final String URL_PUSH_REACH_STATISTICS = URL_LOCAL_HEAD + "/data/push.html";

	/**
	 * 更新礼物资源信息
	 */
	public static final String URL_UPDATE_LIVE_GIFT = URL_LOCAL_HEAD + "/setting/updatelivegift.html";
	/**
	 * v3 route for gift resources, beside the unversioned URL_UPDATE_LIVE_GIFT above. Both exist,
	 * so the constant chosen decides the version reached.
	 */
	public static final String URL_UPDATE_GIFT_RESOURCE = URL_LOCAL_HEAD + "/setting/updatelivegift/v3.html";
	/**
	 * 更新聊天包裹信息
	 */
	public static final String URL_REQUEST_SINGLE_CHAT_GIFT_LIST = URL_LOCAL_HEAD + "/setting/updatechatgift.html";
	/**
	 * 请求加入家族
	 */
	public static final  String URL_REQUEST_JOIN_FAMILY_GROUP=URL_LOCAL_HEAD+"/family/applyadd.html";
	/**
	 * 请求家族转让过程
	 */
	public static final String URL_FAMILY_TRANSFER_PROCESS=URL_LOCAL_HEAD+"/family/transferprocess.html";
	/**
	 * 请求家族成员列表
	 */
	public static final String URL_REQUEST_FAMILY_GROUP_MEMBER_LIST=URL_LOCAL_HEAD+"/family/memberlist.html";
	/**
	 * 请求移除。。弹出窗口
	 */
	public static final String URL_REQUEST_REMOVE_MEMBER=URL_LOCAL_HEAD+"/family/removemember.html";
	/**
	 * 单聊礼物列表
	 */
	public static final String URL_REQUEST_SINGLE_LIVE_GIFT_LIST=URL_LOCAL_HEAD+"/setting/updatechatwithgift.html";
	/**
	 * 背包礼物
	 */
	public static final String URL_REQUEST_BAG_LIVE_GIFT_LIST=URL_LOCAL_HEAD+"/user/backpack/v2.html";


	/**
	 * 家族推荐
	 */
	public static final String URL_GET_FAMILY_RECOMMEND = URL_LOCAL_HEAD + "/family/recommend.html";
	/**
	 * 直播间的家族列表
	 */
	public static final String URL_GET_FAMILY_LIST = URL_LOCAL_HEAD + "/family/livelist.html";
	/**
	 * 在线等级--数据
	 */
	public static final String URL_GET_ONLINE_TIME_LEVEL_AND_RANK_LIST = URL_LOCAL_HEAD + "/rank/exp.html";
	/**
	 * 在线排名
	 */
	public static final String URL_GET_ONLINE_TIME_RANK_LIST = URL_LOCAL_HEAD + "/rank/expnear.html";

	/**
	 * 请求 不到直播间，请推荐直播间列表
	 */
	public static final String URL_GET_RECONMMEND_ANCHOR = URL_LOCAL_HEAD + "/room/recommend.html";
	/**
	 * 多选关注
	 */
	public static final String URL_MUTILE_CARE_ANCHOR = URL_LOCAL_HEAD + "/room/likes.html";
	/**
	 * 获取启动图
	 */
	public static final String URL_ADVERTISE_PIC = URL_LOCAL_HEAD + "/setting/splash.html";
	/**
	 * 获取首页广告数据
	 */
	public static final String URL_HOT_DATA_BANNER = URL_LOCAL_HEAD + "/setting/banner.html";
	/**
	 * 活动红包
	 */
	public static final String URL_ACTIVE_HONGBAO = URL_LOCAL_HEAD + "/gift/redbag.html";
	/**
	 * 获取红包数据
	 */
	public static final String URL_ACTIVE_HONGBAO_DETAIL = URL_LOCAL_HEAD + "/gift/redbagdetail.html";
	/**
	 * 获取用户领取的红包列表
	 */
	public static final String URL_HONGBAO_LIST = URL_LOCAL_HEAD + "/room/redpacketlist.html";
	/**
	 * 获取活动配置
	 */
	public static final String URL_ACTIVE_CONFIG = URL_LOCAL_HEAD + "/sync/active.html";
	/**
	 * 家族排行榜
	 */
	public static final String URL_FAMILY_RANK_LIST = URL_LOCAL_HEAD + "/family/weekrank.html";
	/**
	 * 家族详情
	 */
	public static final String URL_FAMILY_DETAIL = URL_LOCAL_HEAD + "/family/familydetail.html";
	/**
	 * 家族主页
	 */
	public static final String URL_FAMILY_ZONE_PAGE = URL_LOCAL_HEAD + "/family/zone.html";
	/**
	 * 家族申请加入列表
	 */
	public static final String URL_FAMILY_APPLICATION_LIST = URL_LOCAL_HEAD + "/family/applylist.html";
	/**
	 * 家族成员周排行
	 */
	public static final String URL_FAMILY_ZONE_MEMBER_WEEK_RANK_LIST = URL_LOCAL_HEAD + "/family/memberrank.html";
	/**
	 * 家族解散
	 */
	public static final String URL_FAMILY_DISMISS = URL_LOCAL_HEAD + "/family/dissolution.html";


	/**
	 * 退出家族协议
	 */
	public static final String URL_EXIT_FAMILY_AGREEMENT= URL_LOCAL_HEAD + "/family/agreement/exit.html";
	/**
	 * 转让家族协议
	 */
	public static final String URL_TRANSFER_FAMILY_AGREEMENT= URL_LOCAL_HEAD + "/family/agreement/transfer.html";
	/**
	 * 转让家族主播
	 */
	public static final String URL_INVITE_TRANSFER_FAMILY_GROUP= URL_LOCAL_HEAD + "/family/applytransfer.html";
	/**
	 * 加入家族协议
	 */
	public static final String URL_JOIN_FAMILY_AGREEMENT= URL_LOCAL_HEAD + "/family/agreement/add.html";
	/**
	 * 主播收入信息
	 */
	public static final String URL_ANCHOR_INCOME= URL_LOCAL_HEAD + "/invite/anchor.html";
	/**
	 * 徒弟收入
	 */
	public static final String URL_APPRENTICE_INCOME= URL_LOCAL_HEAD + "/invite/pupil.html";
	/**
	 * 创建家族协议
	 */
	public static final String URL_CREATE_FAMILY_AGREEMENT= URL_LOCAL_HEAD + "/family/agreement/create.html";
	/**
	 * 取消退出
	 */
	public static final String URL_CANCEL_QUIT_FAMILY_APPLY=URL_LOCAL_HEAD + "/family/exitcancel.html";
	/**
	 * 申请退出家族
	 */
	public static final String URL_APPLY_QUIT_FAMILY= URL_LOCAL_HEAD + "/family/applyexit.html";
	/**
	 * 转让提示
	 */
	public static final String URL_TRANSFER_TIPS= URL_LOCAL_HEAD + "/family/transfertips.html";
	/**
	 * 强制退出家族
	 */
	public static final String URL_FORCE_EXIT_FAMILY = URL_LOCAL_HEAD + "/family/forcedexit.html";

	/**
	 * 处理申请
	 */
	public static final String URL_PROCESS_APPLICATION= URL_LOCAL_HEAD + "/family/applyprocess.html";
	/**
	 * 更新家族公告
	 */
	public static final String URL_FAMILY_ZONE_UPDATE_NOTICE= URL_LOCAL_HEAD + "/family/updatenotice.html";
	/**
	 * 魅力周排行
	 */
	public static final String URL_CHARM_RANK_WEEK_LIST = URL_LOCAL_HEAD + "/rank/charmweek.html";
	/**
	 * 土豪日排行
	 */
	public static final String URL_RICH_RANK_DAY_LIST = URL_LOCAL_HEAD + "/rank/dayrich.html";
	/**
	 * 土豪月排行
	 */
	public static final String URL_RICH_RANK_MONTH_LIST = URL_LOCAL_HEAD + "/rank/richmon.html";
	/**
	 * 搜索家族
	 */
	public static final String URL_SEARCH_FAMILY_GROUP = URL_LOCAL_HEAD + "/family/find.html";
	/**
	 * 搜索家族成员
	 */
	public static final String URL_SEARCH_FAMILY_GROUP_MEMBER = URL_LOCAL_HEAD + "/family/findmember.html";
	/**
	 * 是否是私密直播间
	 */
	public static final String URL_PRIVATE_LIVE_CHECK = URL_LOCAL_HEAD + "/room/isprivatelive.html";
	/**
	 * 选中送礼
	 */
	public static final String URL_ZONE_GET_SELECTED_GIFT_LIST = URL_LOCAL_HEAD + "/zone/showGifts.html";
	/**
	 * 召唤守护
	 */
	public static final String URL_GET_GURADS_LIST = URL_LOCAL_HEAD + "/zone/showGuards.html";
	/**
	 * 批量隐身
	 */
	public static final String URL_HIDE_MYSTERY_MEN = URL_LOCAL_HEAD + "/privilege/batchhide.html";
	/**
	 * 获取按钮数据
	 */
	public static final String URL_BUTTON_CONFIG = URL_LOCAL_HEAD + "/setting/button.html";
	/**
	 * 获取家族配置
	 */
	public static final String URL_FAMILY_CONFIG = URL_LOCAL_HEAD + "/family/button/config.html";

	/**
	 * Shares /data/ with URL_PUSH_REACH_STATISTICS, URL_ROOM_DATA_SHARE and URL_UPLOAD_CHAT_MSG on
	 * the main prefix.
	 */
	public static final String URL_STATTISTICS = URL_LOCAL_HEAD + "/data/statistics.html";
	/**
	 * 坐骑仓库、我的坐骑
	 */
	public static final String URL_ZUOJIA_WAREHOSUE = URL_LOCAL_HEAD + "/zone/vehicle.html";
	/**
	 * Paired with URL_ZUOJIA_WAREHOSUE at /zone/vehicle.html. This one uses
	 * /zone/othervehicle.html.
	 */
	public static final String URL_OTHER_ZUOJIA_WAREHOUSE = URL_LOCAL_HEAD + "/zone/othervehicle.html";
	/**
	 * 家族列表
	 */
	public static final String URL_QUEST_FAMILY_GROUP_LIST = URL_LOCAL_HEAD + "/family/lists";
	/**
	 * 更换坐骑
	 */
	public static final String URL_ZUOJIA_EQUIP = URL_LOCAL_HEAD + "/zone/changevehicle.html";
	/**
	 * 任务坐骑
	 */
	public static final String URL_ZUOJIA_STORE = URL_LOCAL_HEAD + "/share/store.html";
	/**
	 * 附近
	 */
	public static final String URL_NEAR_BY = URL_LOCAL_HEAD + "/room/nearby.html";
	/**
	 * 翟区排行
	 */
	public static final String URL_AREA_RANK_LIST = URL_LOCAL_HEAD + "/rank/area.html";
	/**
	 * 直接邀请一级翟徒
	 */
	public static final String DIRECT_INVITATE_INCOME_ONE_LEVEL_RANK_LIST = URL_LOCAL_HEAD + "/invite/dirinvite.html";
	/**
	 * 直接邀请二级翟徒
	 */
	public static final String DIRECT_INVITATE_INCOME_SECOND_LEVEL_RANK_LIST = URL_LOCAL_HEAD + "/invite/dirinviteson.html";
	/**
	 * 周星榜
	 */
	public static final String URL_RANK_LIST_WEEK_STAR = URL_LOCAL_HEAD + "/rank/weekstar.html";
	/**
	 * 翟徒收益
	 */
	public static final String URL_INVITATION_INCOME_RANK_LIST = URL_LOCAL_HEAD + "/invite/rank.html";
	/**
	 * 翟区列表
	 */
	public static final String URL_AREA_LIST = URL_LOCAL_HEAD + "/rank/arealist.html";
	/**
	 * 推广人数排行榜
	 */
	public static final String URL_SHARE_SPREAD_NUM = URL_LOCAL_HEAD + "/rank/sharecount.html";
	/**
	 * 推广量排行榜
	 */
	public static final String URL_SHARE_RANK_LIST = URL_LOCAL_HEAD + "/rank/share.html";
	/**
	 * 隐身附近
	 */
	public static final String URL_OUT_OF_NEARBY = URL_LOCAL_HEAD + "/user/setShowNearby.html";
	/**
	 * 翟币 领取流向
	 */
	public static final String URL_ROOM_DATA_SHARE = URL_LOCAL_HEAD + "/data/share.html";
	/**
	 * 坐骑配置
	 */
	public static final String URL_HOT_DATA_ZUOJIA = URL_LOCAL_HEAD + "/setting/motoring.html";
	/**
	 * 荣誉头衔列表
	 */
	public static final String URL_GET_ZONE_HONOR_TITLE = URL_LOCAL_HEAD + "/zone/titles.html";
	/**
	 * 修改荣誉头衔
	 */
	public static final String URL_CHANGE_ZONE_TITLES = URL_LOCAL_HEAD + "/zone/changetitles.html";
	/**
	 * 分享物料操作接口
	 */
	public static final String URL_SHARE_HOT_UODATE = URL_LOCAL_HEAD + "/share/hotupdate.html";
	/**
	 * 服务器地址获取
	 */
	public static final String URL_UPDATE_SERVER = URL_LOCAL_HEAD + "/update/server.html";
	/**
	 * 重连直播间
	 */
	public static final String URL_RECONNECT_ROOM = URL_LOCAL_HEAD + "/live/afreshRoom.html";

	/**
	 * 进入直播间
	 */
	public static final String URL_JOIN_ROOM = URL_LOCAL_HEAD + "/live/room/join.html";
	/**
	 * 退出直播间
	 */
	public static final String URL_EXIT_ROOM = URL_LOCAL_HEAD + "/live/exitRoom.html";
	/**
	 * 当前所有观众获取
	 */
	public static final String URL_GET_ALL_VIEWER = URL_LOCAL_HEAD + "/live/getRoomOnlineUser.html";
	/**
	 * 邀请房管
	 */
	public static final String URL_SET_ROOM_MANAGER = URL_LOCAL_HEAD + "/live/inviteControl.html";
	/**
	 * 取消房管
	 */
	public static final String URL_CANCEL_MANAGER = URL_LOCAL_HEAD + "/live/cancelControl.html";
	/**
	 * 发送聊天
	 */
	public static final String URL_SEND_MSG = URL_LOCAL_HEAD + "/live/sendSpeak.html";
	/**
	 * PK邀请
	 */
	public static final String URL_PK_INVITE = URL_LOCAL_HEAD + "/pk/invite.html";
	/**
	 * PK房间
	 */
	public static final String URL_PK_ROOM = URL_LOCAL_HEAD + "/pk/stop.html";
	/**
	 * 获取PK列表
	 */
	public static final String URL_PK_LIST = URL_LOCAL_HEAD + "/pk/pklist.html";
	/**
	 * 获取PK记录
	 */
	public static final String URL_PK_HISTROY = URL_LOCAL_HEAD + "/pk/history.html";
	/**
	 * PK设置
	 */
	public static final String URL_PK_SETTING = URL_LOCAL_HEAD + "/pk/pkconfig.html";
	/**
	 * PK设置
	 */
	public static final String URL_PK_CONFIG_INFO = URL_LOCAL_HEAD + "/pk/pkconfiginfo.html";
	/**
	 * PK开始
	 */
	public static final String URL_PK_START = URL_LOCAL_HEAD + "/pk/startpk.html";
	/**
	 * 选择惩罚
	 */
	public static final String URL_PK_ADD_PANISHMENT = URL_LOCAL_HEAD + "/pk/addpunish.html";
	/**
	 * 选择PK惩罚后的回调链接
	 */
	public static final String URL_IN_PK_FINISH = URL_LOCAL_HEAD + "/pk/nextstep.html";
	/**
	 * 查看规则信息
	 */
	public static final String URL_GET_PK_RULE_INFO = URL_LOCAL_HEAD + "/pk/ruleinfo.html";
	/**
	 * 开始随机PK
	 */
	public static final String URL_PK_START_MATCHING = URL_LOCAL_HEAD + "/pk/pondpk.html";
	/**
	 * 取消随机PK
	 */
	public static final String URL_PK_CANCEL_MATCHING = URL_LOCAL_HEAD + "/pk/cancelpk.html";
	/**
	 * 选择再来一场
	 */
	public static final String URL_SET_ONCE_MORE = URL_LOCAL_HEAD + "/pk/oncemore.html";
	/**
	 * 邀请PK回复
	 */
	public static final String URL_PK_REPLY = URL_LOCAL_HEAD + "/pk/pkreply.html";
	/**
	 * 动态PK获取
	 */
	public static final String URL_PK_ROOM_INFO = URL_LOCAL_HEAD + "/pk/roompkinfo.html";

	/**
	 * 获取PK主播类型
	 */
	public static final String URL_LIVE_TYPE = URL_LOCAL_HEAD + "/pk/livetype.html";
	/**
	 * 弹幕发布
	 */
	public static final String URL_SEND_BARRAGE = URL_LOCAL_HEAD + "/live/sendbarrage.html";
	/**
	 * 踢除用户
	 */
	public static final String URL_KICK_USER = URL_LOCAL_HEAD + "/live/kickUser.html";
	/**
	 * 主播状态变更
	 */
	public static final String URL_ANCHOR_STATE_CHANGE = URL_LOCAL_HEAD + "/live/changeLiveState.html";
	/**
	 * 直播间禁言
	 */
	public static final String URL_GAG = URL_LOCAL_HEAD + "/live/forbidSpeak.html";

	/**
	 * 开播
	 */
	public static final String URL_LIVE_STARTED = URL_LOCAL_HEAD + "/live/liveStarted.html";
	/**
	 * live用户点赞
	 */
	public static final String URL_SEND_PRAISE = URL_LOCAL_HEAD + "/live/sendPraise.html";
	/**
	 * 获取认证信息
	 */
	public static final String URL_USER_VERIFY = URL_LOCAL_HEAD + "/user/getUserAuths.html";
	/**
	 * 绑定获取验证码
	 */
	public static final String URL_BIND_CODE = URL_LOCAL_HEAD + "/user/getBindCap.html";
	/**
	 * 绑定申请
	 */
	public static final String URL_BIND_finish = URL_LOCAL_HEAD + "/user/bindPhone.html";
	/**
	 * 身份证格式检测
	 */
	public static final String URL_IDENTITY_CHECKTYPE = URL_LOCAL_HEAD + "/user/checkDataFormat.html";
	/**
	 * 身份证审核
	 */
	public static final String URL_IDENTITYAUTH = URL_LOCAL_HEAD + "/user/identityAuth.html";
	/**
	 * 审核状态获取
	 */
	public static final String URL_CHECKAUTHSTATE = URL_LOCAL_HEAD + "/user/checkAuthState.html";

	/**
	 * Video upload under /upload/, like URL_UPLOAD_IMG and URL_UPLOAD_VOICE, rather than under
	 * /zone/upload/ where zone photos go.
	 */
	public static final String URL_ZONE_UPLOAD_VIDE = URL_LOCAL_HEAD + "/upload/video.html";
	/**
	 * Media retrieval at /zone/getMedias.html. Its delete counterpart is URL_DELETE_MEDIA_DATA on
	 * the next line.
	 */
	public static final String URL_GET_ZONE_VIDEO_AUDIO = URL_LOCAL_HEAD + "/zone/getMedias.html";
	/**
	 * Removes media via /zone/delMedia.html, a separate route from image deletion at
	 * /zone/delete/img.html.
	 */
	public static final String URL_DELETE_MEDIA_DATA = URL_LOCAL_HEAD + "/zone/delMedia.html";
	/**
	 * Extra zone data at /zone/zonedata.html, and /zone/updateinfo.html on the next line for
	 * updates. Both are main-prefix paths.
	 */
	public static final String URL_ZONE_EXTRA_DATA = URL_LOCAL_HEAD + "/zone/zonedata.html";
	/**
	 * Zone info update at /zone/updateinfo.html. It is separate from the /user/up... profile paths
	 * declared earlier.
	 */
	public static final String URL_UPADTE_USER_ZONE_INFO = URL_LOCAL_HEAD + "/zone/updateinfo.html";
	/**
	 * Sends a red packet through /room/sendredpacket.html. URL_GET_RED_PACKET is under
	 * /live/liver/redpacket/ and URL_RED_PACKET_CONFIG at /room/redpacketconfig.html, so the
	 * red-packet routes span both /room/ and /live/.
	 */
	public static final String URL_SEND_RED_PACKET = URL_LOCAL_HEAD + "/room/sendredpacket.html";
	/**
	 * 主播获取红包
	 */
	public static final String URL_GET_RED_PACKET = URL_LOCAL_HEAD + "/live/liver/redpacket/get.html";

	/**
	 * 直播间红包状态配置
	 */
	public static final String URL_RED_PACKET_CONFIG = URL_LOCAL_HEAD + "/room/redpacketconfig.html";

	/**
	 * Holds the same /zone/own_v4.html string as URL_ZONE_GET_MY_ZONE_HOME_PAGE_DATA and
	 * URL_ZONE_GET_MY_ZONE_HOME_PAGE_DATA_V4. The three are separate String objects with equal
	 * content.
	 */
	public static final String SHARE_STAT = URL_LOCAL_HEAD + "/zone/own_v4.html";

	/**
	 * Has no .html suffix, unlike URL_HONGBAO_LIST at /room/redpacketlist.html, so the literal
	 * must be kept exactly as written.
	 */
	public static final String URL_RED_PACKET_DETAIL_LIST = URL_LOCAL_HEAD + "/live/liver/redpacketlist";



	/**************************************************************************************************/
	/*****************************************   Single   Live ***************************************/
	/**
	 * SLGD = Single Live Get Data
	 */
	public static final String URL_SINGLEA_LIVE_GET_DATA_BY_TYPE = URL_LOCAL_HEAD + "/chatWith/getList.html";
	/**
	 * Call check under /chatWith/. It shares that segment with the other single-chat call, order
	 * and setting paths in this block.
	 */
	public static final String URL_SLCALL = URL_LOCAL_HEAD + "/chatWith/checkCall.html";
	/**
	 * Unversioned consume path. URL_CALL_CONSUME_V2 further down is /chatWith/callConsume/v2.html,
	 * a separate route.
	 */
	public static final String URL_SLCALL_CONSUME = URL_LOCAL_HEAD + "/chatWith/callConsume.html";
	/**
	 * Paired by name with URL_SET_SINGLE_LIVE_CONFIG, whose path is /chatWith/setting_v2.html, so
	 * the two do not share a file name.
	 */
	public static final String URL_GET_SINGLE_LIVE_SUER_SETTING_DATA = URL_LOCAL_HEAD + "/chatWith/getChatWithConfig.html";
	/**
	 * 设置直播间状态
	 */
	public static final String URL_CALL_MATCH_SWITCH = URL_LOCAL_HEAD + "/chatWith/matchswitch";
	/**
	 * SLGD End
	 */

	public static final String URL_SET_SINGLE_LIVE_CONFIG = URL_LOCAL_HEAD + "/chatWith/setting_v2.html";
	/**
	 * The version appears as a /v2 path segment here and in URL_VIDEO_VERIFY_STATE, rather than as
	 * a suffix on the file name.
	 */
	public static final String URL_APPLY_OFFICIAL_AUTH = URL_LOCAL_HEAD + "/chatWith/applyOfficialAuth/v2.html";
	/**
	 * 视频认证状态接口
	 *
	 */
	public static final String URL_VIDEO_VERIFY_STATE = URL_LOCAL_HEAD + "/chatWith/authstate/v2.html";

	/**
	 * General end-call path. URL_CALLER_END_CALL and URL_RECEVIER_END_CALL below use
	 * /chatWith/fromendcall.html and /chatWith/toendcall.html instead.
	 */
	public static final String URL_END_CALL = URL_LOCAL_HEAD + "/chatWith/endCall.html";

	/**
	 * Fees ratio at /chatWith/feesRatio.html. The price list, URL_PRIVATE_LIVE_PRICES_LIST, is the
	 * separate /chatWith/pricelist.html.
	 */
	public static final String URL_FREES_RATIO = URL_LOCAL_HEAD + "/chatWith/feesRatio.html";

	//预创建计费订单
	public static final String URL_PRE_ORDER = URL_LOCAL_HEAD + "/chatWith/preOrder.html";

	//查询单聊订单
	public static final String URL_CHECK_IS_CALL = URL_LOCAL_HEAD + "/chatWith/checkIsCall.html";

	/**
	 * 获取私立直播价格列表
	 */
	public static final String URL_PRIVATE_LIVE_PRICES_LIST = URL_LOCAL_HEAD + "/chatWith/pricelist.html";

	/**
	 * 房间活动
	 */
	public static final String URL_ROOM_ACTIVITIES = URL_LOCAL_HEAD + "/sync/activelist.html";
	/**
	 * 礼物包裹
	 */
	public static final String URL_GIFT_BOX = URL_LOCAL_HEAD + "/chatWith/giftbox.html";
	/**
	 * 注册邀请码
	 */
	public static final String URL_REG_INV = URL_LOCAL_HEAD + "/user/reginv.html";
	/**
	 * 美颜设置
	 */
	public static final String URL_BIG_EYES_SLIM_FACE = URL_LOCAL_HEAD + "/setting/faceeyeconfig.html";
	/**
	 * 翟级配置
	 */
	public static final String URL_ZHAI_LEVEL_SETTINGS = URL_LOCAL_HEAD + "/setting/hideinv.html";
	/**
	 * 翟宝 活动配置信息(初始值)
	 */
	public static final String URL_INVITE_TREASURE_URL = URL_LOCAL_HEAD + "/invite/info.html";
	/**
	 * Path /sync/discover.html on the main prefix, while REQUEST_FIND_HOME_PAGE is
	 * /Find/index.html on the H5 host.
	 */
	public static final String URL_FIND_HOME_PAGE_VERSION = URL_LOCAL_HEAD + "/sync/discover.html";
	/**
	 * 余额宝
	 */
	public static final String URL_MOTO_SHOP_PERIODS = URL_LOCAL_HEAD + "/motoshop/getmotoperiods.html";
	/**
	 * 申请基本工资
	 */
	public static final String URL_APPLY_BASIC_SALARY = URL_LOCAL_HEAD + "/family/applysalary.html";
	/**
	 * 收入明细
	 */
	public static final String URL_INVITE_USER_INCOME_URL = URL_LOCAL_HEAD + "/invite/incomedetail.html";
	/**
	 * 分成积分
	 */
	public static final String URL_INVITE_USER_POINT_URL = URL_LOCAL_HEAD + "/invite/pointdetail.html";
	/**
	 * 翟徒列表
	 */
	public static final String URL_INVITE_USER_DETAIL_URL = URL_LOCAL_HEAD + "/invite/invitedetail.html";
	/**
	 * 翟徒详情
	 */
	public static final String URL_IXNETOR_LEVEL = URL_LOCAL_HEAD + "/invite/leveldetail.html";
	/**
	 * 翟徒收益账单
	 */
	public static final String URL_INVITE_INCOME_BILL = URL_LOCAL_HEAD + "/invite/invitebill.html";
	/**
	 * 分享风格说明
	 */
	public static final String URL_SHARE_STYLE_SPECIFICATION = URL_WEB_HEAD + "/page/69.html";
	/**
	 * 排行积分榜
	 */
	public static final String URL_INVITE_INTEGRAL_RANK = URL_LOCAL_HEAD + "/invite/scorerank.html";
	/**
	 * 风格说明
	 */
	public static final String URL_INVITE_STYLE_SPECIFICATION = URL_WEB_HEAD + "/page/69.html";
	/**
	 * 翟级一级说明
	 */
	public static final String URL_IXNETOR_LEVEL_1 = URL_WEB_HEAD + "/page/63.html";
	/**
	 * Levels 2 to 5 follow URL_IXNETOR_LEVEL_1 on consecutive page numbers, so level n maps to page
	 * 62 + n. Level 3, for example, is page 65. Changing one page number does not shift the
	 * others.
	 */
	public static final String URL_IXNETOR_LEVEL_2 = URL_WEB_HEAD + "/page/64.html";
	/**
	 * Fits the page-number rule described above: level 3 maps to page 65.
	 */
	public static final String URL_IXNETOR_LEVEL_3 = URL_WEB_HEAD + "/page/65.html";
	public static final String URL_IXNETOR_LEVEL_4 = URL_WEB_HEAD + "/page/66.html";
	/**
	 * Last of the five level pages. Nothing computes these addresses from a level number, so
	 * another level needs its own field.
	 */
	public static final String URL_IXNETOR_LEVEL_5 = URL_WEB_HEAD + "/page/67.html";
	/**
	 * 统计分享，无需处理返回
	 */
	public static final String URL_TREASURE_INVITE_SHARE_STATISTIC = URL_LOCAL_HEAD + "/invite/share.html";
	/**
	 * 单聊
	 */
	public static final String URL_UPLOAD_IMG_FOR_SINGLELIVE = URL_LOCAL_HEAD + "/chatWith/upimg.html";
	/**
	 * 预创建订单
	 */
	public static final String URL_PRE_ORDRDER_V2 = URL_LOCAL_HEAD + "/chatWith/preOrder/v2.html";
	/**
	 * 查询当前订单
	 */
	public static final String URL_QUERY_ORDRDER_V2 = URL_LOCAL_HEAD + "/chatWith/checkIsCall/v2.html";

	/**
	 * 提交通话费用
	 */
	public static final String URL_CALL_CONSUME_V2 = URL_LOCAL_HEAD + "/chatWith/callConsume/v2.html";

	/**
	 * 主动请求挂断
	 */
	public static final String URL_CALLER_END_CALL = URL_LOCAL_HEAD + "/chatWith/fromendcall.html";
	/**
	 * 对方请求挂断
	 */
	public static final String URL_RECEVIER_END_CALL = URL_LOCAL_HEAD + "/chatWith/toendcall.html";

	/**
	 * 登录 注册 相关
	 */
	public static final String URL_ACCOUNT_USER_REGCAP_V2 = URL_LOCAL_HEAD + "/account/user/regcap.html";

	/**
	 * One of the four /account/user/ paths used by the _V2 fields, alongside regcap, reg and
	 * login.
	 */
	public static final String URL_CHECK_SMS_CODE_V2 = URL_LOCAL_HEAD + "/account/user/checkcode.html";

	/**
	 * Registration at /account/user/reg.html. The V2 in the name does not appear in the path.
	 */
	public static final String URL_USER_REGISTER_V2 = URL_LOCAL_HEAD + "/account/user/reg.html";

	/**
	 * Login at /account/user/login.html, versus URL_LOGIN at /user/login.html. The two are
	 * separate routes on the same host.
	 */
	public static final String URL_USER_LOGIN_V2 = URL_LOCAL_HEAD + "/account/user/login.html";

	/**
	 * 淘宝支付接口
	 */
	public static final String URL_PAY_TAOBAO = URL_ACCOUNTS_HEAD + "/pay/taobao.html";

	/**
	 * Phone-binding code at /account/bindphone/getcap.html, a separate route from URL_BIND_CODE at
	 * /user/getBindCap.html.
	 */
	public static final String URL_FAMILY_BIND_CODE = URL_LOCAL_HEAD + "/account/bindphone/getcap.html";

	/**
	 * A JSON file on the file host rather than an endpoint on the main prefix.
	 */
	public static final String URL_BANK_JSON = URL_CDN_HEAD + "/com/bank.json";
	/**
	 * 活跃统计
	 */

	public static final String URL_UPLOAD_CHAT_MSG = URL_LOCAL_HEAD + "/data/chatmsg.html";

	/**
	 * 土豪专属 等级详情
	 */

	public static final String URL_RICH_PRIVILEGES_LIST = URL_LOCAL_HEAD + "/sync/richlist.html";

	/**
	 * Shares /privilege/ with URL_HIDE_MYSTERY_MEN at /privilege/batchhide.html.
	 */
	public static final String URL_RANK_HIDE = URL_LOCAL_HEAD + "/privilege/guardhide.html";
	/**
	 * Backpack gift sending at /gift/send/backpack.html. Backpack listing is
	 * URL_REQUEST_BAG_LIVE_GIFT_LIST at /user/backpack/v2.html.
	 */
	public static final String URL_SEND_BAG_GIFT = URL_LOCAL_HEAD + "/gift/send/backpack.html";
	/**
	 * Same /room/list.html string as URL_HOT_LIVE_LIST2 declared below. Equal content, separate
	 * objects.
	 */
	public static final String URL_HOT_LIVE_LIST = URL_LOCAL_HEAD + "/room/list.html";
	public static final String URL_ROOM_ROOKIE = URL_LOCAL_HEAD + "/room/rookie.html";
	/**
	 * Sits among the /sync/ endpoints, next to URL_ACTIVE_CONFIG (/sync/active.html) and
	 * URL_ROOM_ACTIVITIES (/sync/activelist.html).
	 */
	public static final String URL_ACTIVE_RANK = URL_LOCAL_HEAD + "/sync/activerank.html";
	public static final String URL_CHECK_APP_STATE = URL_LOCAL_HEAD + "/setting/check.html ";

	/**
	 * 认证模式状态
	 */
	public static final String URL_AUTH_MODE_STATE = URL_LOCAL_HEAD + "/setting/authModeState.html";

	/**
	 * Path /user/nicknameprice.html, beside the nickname update route
	 * URL_ZONE_UPDATE_USER_NICKNAME at /user/upnickname.html.
	 */
	public static final String URL_NICKNAME_PRICE = URL_LOCAL_HEAD + "/user/nicknameprice.html";
	/**青少年模式*/
	//上墙
	public static final String URL_YOUTH_MODEL_HOME_PAGE  = URL_LOCAL_HEAD + "/child/home.html";
	//开启模式
	public static final String URL_OPEN_YOUTH_MODEL  = URL_LOCAL_HEAD + "/child/open.html";
	//更改密码
	public static final String URL_YOUTH_MODEL_UPDATE_PAS  = URL_LOCAL_HEAD + "/child/updatepwd.html";
	//关闭青少年模式
	public static final String URL_CLOSE_YOUTH_MODEL  = URL_LOCAL_HEAD + "/child/close.html";
	//校验密码
	public static final String URL_CHECK_YOUTH_MODEL  = URL_LOCAL_HEAD + "/child/verpwd.html";


	/**
	 * 关注
	 */
	public static final String URL_CARE_ABOUT = URL_LOCAL_HEAD + "/room/follow.html";

	/**
	 * 根据状态获取热门列表
	 */
	public static final String URL_HOT_LIVE_LIST2 = URL_LOCAL_HEAD + "/room/list.html";

	/**
	 * 坐骑列表
	 */
	public static final String URL_ZUOJIA_EQUIP2 = URL_LOCAL_HEAD + "/zone/changevehicle/v2.html";
	/*-----------------成就 -------------------*/
	public static final String URL_ACHIEVEMENT_LIST = URL_LOCAL_HEAD + "/zone/achievement/list.html";
	/**
	 * Puts the version before the file name, as /zone/v2/getAlbum.html, unlike the _v4 suffix
	 * style of the zone home pages.
	 */
	public static final String URL_ZONE_INFO_ALBUM_NEW = URL_LOCAL_HEAD + "/zone/v2/getAlbum.html";
	/*-----------------签卡 -------------------*/
	public static final String URL_SIGN_CARD = URL_LOCAL_HEAD + "/signed/card.html";
	/**
	 * Part of the /signed/ group. card and click here pair with newuseraward and newuser on the
	 * next two lines.
	 */
	public static final String URL_SIGN_CLICK = URL_LOCAL_HEAD + "/signed/click.html";
	public static final String URL_NEW_STAR_SIGN_CARD = URL_LOCAL_HEAD + "/signed/newuseraward.html";
	/**
	 * Completes the /signed/ group with /signed/newuser.html, paired with URL_NEW_STAR_SIGN_CARD
	 * above.
	 */
	public static final String URL_NEW_STAR_SIGN_CLICK = URL_LOCAL_HEAD + "/signed/newuser.html";

	/**
	 * Shares /update/ with URL_CHECK_UPDATE (/update/yz), URL_UPDATE_SERVER and URL_UPATE_CONFIG.
	 */
	public static final String URL_SWITCH = URL_LOCAL_HEAD + "/update/function/switch.html";
	public static final String URL_USER_GUIDE_ROOM = URL_LOCAL_HEAD + "/setting/room/guide.html";
	public static final String URL_WISH_LIST = URL_LOCAL_HEAD + "/live/wishorder.html";
	/*------------------------奖品书店-----------------*/
	public static final String URL_DRAW_PRIZE_STORE_ISSUE = URL_LOCAL_HEAD + "/turntable/shoprule";
	/**
	 * The /turntable/ paths have no .html suffix, so they must be used exactly as written.
	 */
	public static final String URL_DRAW_PRIZE_STORE_NOTICEINFO = URL_LOCAL_HEAD + "/turntable/noticeinfo";
	public static final String URL_LUCK_DRAW_LIST = URL_LOCAL_HEAD + "/turntable/prizelist";

	/**
	 * Lottery path /turntable/lottery, a separate route from URL_LUCK_DRAW_LIST at
	 * /turntable/prizelist.
	 */
	public static final String URL_LUCK_DRAW = URL_LOCAL_HEAD + "/turntable/lottery";
	public static final String URL_DRAW_PRIZE_STORE_LIST = URL_LOCAL_HEAD + "/turntable/giftshop";
	/**
	 * Exchange inside the turntable shop. It is separate from the exchange endpoints under
	 * /withdraw/ and /user/.
	 */
	public static final String URL_DRAW_PRIZE_STORE_exchange_item = URL_LOCAL_HEAD + "/turntable/exchange";

	public static final String URL_ZONE_GET_MY_ZONE_HOME_PAGE_DATA_V4 = URL_LOCAL_HEAD + "/zone/own_v4.html";
	/**
	 * v4 path for the other-user zone page. URL_ZONE_GET_OHTER_HOME_PAGE_DATA still points at
	 * /zone/other_v3.html.
	 */
	public static final String URL_ZONE_GET_OTHER_ZONE_HOME_PAGE_DATA_V4 = URL_LOCAL_HEAD + "/zone/other_v4.html";
	/**
	 * Path /update/config.html, not /setting/config.html, which URL_GET_USER_CONFIG uses.
	 */
	public static final String URL_UPATE_CONFIG = URL_LOCAL_HEAD + "/update/config.html";
	/**
	 * 发送神秘礼物
	 */
	public static final String URL_SEND_SECRET_GIFT = URL_LOCAL_HEAD + "/gift/send/mystery.html";
	/**
	 * 拉取倒计时
	 */
	public static final String URL_PK_SYNC_TIME = URL_LOCAL_HEAD + "/pk/synctime.html";

	/**
	 * 我的翟号
	 */
	public static final String URL_MY_NAME_LIST = URL_LOCAL_HEAD + "/zone/title/list.html";
	/**
	 * Versioned title change at /zone/changetitle/v2.html, while URL_CHANGE_ZONE_TITLES uses the
	 * unversioned plural /zone/changetitles.html.
	 */
	public static final  String URL_MY_NAME_CHANGE2=URL_LOCAL_HEAD+"/zone/changetitle/v2.html";
	public static final  String URL_MY_NAME_CONFIG=URL_LOCAL_HEAD+"/zone/title/config.html";
	/**
	 * 拖动登录
	 */

	public static final String URL_AWW = URL_OPEN_API_HEAD+ "/captcha/slide/get";
	/**
	 * Built on the open-API host like URL_AWW. Both paths under /captcha/slide/ carry no .html
	 * suffix.
	 */
	public static final String URL_AWW_CHECK = URL_OPEN_API_HEAD+ "/captcha/slide/check";
	//主播排行榜是否显示
	public static final String URL_RANK_ISSHOW = URL_LOCAL_HEAD+ "/setting/isRankShow.html";
	//转盘权限
	public static final String URL_ISWHEELSHOW = URL_LOCAL_HEAD+ "/setting/isWheelShow.html";


	//绑定翟徒信息
	public static final String URL_ADDUSERRESPONSE=URL_LOCAL_HEAD+ "/inviteSystem/addUserResponse.html";
}
