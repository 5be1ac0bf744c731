package com.ixnetor.community.net;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxException;
import com.ixnetor.common.rx.RxProgressSubscriber;

/**
 * The app's requests to its API. Every method returns an ObservableWrapper that the caller
 * subscribes with subscribeUiHttpRequest / subscribeHttpRequest.
 */
public class HttpUtils {

	// ---------------------------------------------------------------- plumbing (N)

	/** onFailed code when the server cannot be reached (no answer, timeout). */
	public static final int ERROR_NETWORK = -1;
	/** onFailed code when the answer is not JSON of the expected shape. */
	public static final int ERROR_PARSE = -2;
	// Any other onFailed code from the plumbing is the HTTP status of a non-2xx answer.

	private static final com.google.gson.Gson GSON = new com.google.gson.Gson();
	private static final okhttp3.MediaType MEDIA_STREAM = okhttp3.MediaType.parse("application/octet-stream");

	/** Adds uid, token and app version of the current account (keys already put stay). */
	public static YzNetParams addBasic(YzNetParams params) {
		if (params == null) {
			params = new YzNetParams();
		}
		params.putIfAbsent("uid", com.ixnetor.community.helper.AccountInfoUtils.getCurrentUid());
		params.putIfAbsent("token", com.ixnetor.community.helper.AccountInfoUtils.getCurrentToken());
		params.putIfAbsent("appversion", com.ixnetor.community.helper.AccountInfoUtils.getAppversion());
		return params;
	}

	/** Form POST; the JSON answer is parsed into cls (String.class: the text itself). */
	public static <T> ObservableWrapper<T> post(String url, YzNetParams params, Class<T> cls) {
		okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
		if (params != null) {
			for (java.util.Map.Entry<String, String> e : params.getParams().entrySet()) {
				form.add(e.getKey(), e.getValue());
			}
		}
		return request(new okhttp3.Request.Builder().url(releaseUrl(url)).post(form.build()), cls);
	}

	/** GET with the params in the query string; the JSON answer is parsed into cls. */
	public static <T> ObservableWrapper<T> get(String url, YzNetParams params, Class<T> cls) {
		okhttp3.HttpUrl httpUrl = okhttp3.HttpUrl.get(releaseUrl(url));
		okhttp3.HttpUrl.Builder b = httpUrl.newBuilder();
		if (params != null) {
			for (java.util.Map.Entry<String, String> e : params.getParams().entrySet()) {
				b.addQueryParameter(e.getKey(), e.getValue());
			}
		}
		return request(new okhttp3.Request.Builder().url(b.build()).get(), cls);
	}

	/**
	 * Multipart POST of the params and the files (field name -> file; null files are left out).
	 * Emits Progress items while sending (getData() null) and, last, the parsed answer.
	 */
	public static <T> ObservableWrapper<RxProgressSubscriber.Progress<T>> upload(final String url, final YzNetParams params,
			final java.util.Map<String, java.io.File> files, final Class<T> cls) {
		return new ObservableWrapper<>(io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<RxProgressSubscriber.Progress<T>>() {
			@Override
			public void subscribe(final io.reactivex.ObservableEmitter<RxProgressSubscriber.Progress<T>> emitter) throws Exception {
				okhttp3.MultipartBody.Builder mb = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
				if (params != null) {
					for (java.util.Map.Entry<String, String> e : params.getParams().entrySet()) {
						mb.addFormDataPart(e.getKey(), e.getValue());
					}
				}
				if (files != null) {
					for (java.util.Map.Entry<String, java.io.File> e : files.entrySet()) {
						if (e.getValue() != null && e.getValue().isFile()) {
							mb.addFormDataPart(e.getKey(), e.getValue().getName(), okhttp3.RequestBody.create(MEDIA_STREAM, e.getValue()));
						}
					}
				}
				final okhttp3.RequestBody body = mb.build();
				final long total = body.contentLength();
				okhttp3.RequestBody counting = new okhttp3.RequestBody() {
					@Override
					public okhttp3.MediaType contentType() {
						return body.contentType();
					}

					@Override
					public long contentLength() throws java.io.IOException {
						return total;
					}

					@Override
					public void writeTo(okio.BufferedSink sink) throws java.io.IOException {
						okio.BufferedSink counted = okio.Okio.buffer(new okio.ForwardingSink(sink) {
							long sent;

							@Override
							public void write(okio.Buffer source, long byteCount) throws java.io.IOException {
								super.write(source, byteCount);
								sent += byteCount;
								if (!emitter.isDisposed()) {
									emitter.onNext(new RxProgressSubscriber.Progress<T>(sent, total, null));
								}
							}
						});
						body.writeTo(counted);
						counted.flush();
					}
				};
				T data = execute(new okhttp3.Request.Builder().url(releaseUrl(url)).post(counting), cls);
				if (!emitter.isDisposed()) {
					emitter.onNext(new RxProgressSubscriber.Progress<T>(total, total, data));
					emitter.onComplete();
				}
			}
		}).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
	}

	private static String releaseUrl(String url) {
		return com.ixnetor.community.helper.HostManager.INSTANCE.releaseUrl(url);
	}

	private static <T> ObservableWrapper<T> request(final okhttp3.Request.Builder builder, final Class<T> cls) {
		return new ObservableWrapper<>(io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<T>() {
			@Override
			public void subscribe(io.reactivex.ObservableEmitter<T> emitter) throws Exception {
				T data = execute(builder, cls);
				if (!emitter.isDisposed()) {
					emitter.onNext(data);
					emitter.onComplete();
				}
			}
		}).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
	}

	/**
	 * Runs the call on the calling thread. A failed connection counts towards HostManager's
	 * switch to the next server; an answer resets that count.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T execute(okhttp3.Request.Builder builder, Class<T> cls) throws Exception {
		okhttp3.Request request = builder.build();
		String text;
		int status;
		try (okhttp3.Response response = com.ixnetor.community.util.OkHttpUtils.getOkHttp().newCall(request).execute()) {
			status = response.code();
			okhttp3.ResponseBody body = response.body();
			text = body == null ? "" : body.string();
		} catch (java.io.IOException e) {
			com.ixnetor.community.helper.HostManager.INSTANCE.changeHostByExceptionCount();
			throw httpError(ERROR_NETWORK, e.getMessage() == null ? e.toString() : e.getMessage(), e);
		}
		com.ixnetor.community.helper.HostManager.INSTANCE.resetExceptionCount();
		if (status < 200 || status >= 300) {
			String msg = "HTTP " + status;
			try {
				com.ixnetor.common.base.BaseBean bean = GSON.fromJson(text, com.ixnetor.common.base.BaseBean.class);
				if (bean != null && bean.getMsg() != null) {
					msg = bean.getMsg();
				}
			} catch (RuntimeException ignored) {
			}
			throw httpError(status, msg, null);
		}
		if (cls == String.class) {
			return (T) text;
		}
		try {
			T data = GSON.fromJson(text, cls);
			if (data == null) {
				throw httpError(ERROR_PARSE, "empty answer from " + request.url().encodedPath(), null);
			}
			return data;
		} catch (com.google.gson.JsonParseException e) {
			throw httpError(ERROR_PARSE, "bad answer from " + request.url().encodedPath() + ": " + e.getMessage(), e);
		}
	}

	private static Exception httpError(int code, String msg, Throwable cause) {
		RxException e = new RxException(code, msg);
		if (cause != null) {
			e.initCause(cause);
		}
		return e;
	}

	// ---------------------------------------------------------------- account (N)

	/** The usable servers and their host roles (HostManager). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.AvailableServerBean> getAvailableServer() {
		return post(HttpUrls.URL_UPDATE_SERVER, addBasic(new YzNetParams()), com.ixnetor.community.entity.net.AvailableServerBean.class);
	}

	/** Log in with phone (account) and password; token: the token of the last account, if any. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespLogin> login_v2(String account, String password, String token) {
		return post(HttpUrls.URL_USER_LOGIN_V2, new YzNetParams().put("account", account).put("password", password)
				.put("token", token).put("appversion", com.ixnetor.community.helper.AccountInfoUtils.getAppversion()),
				com.ixnetor.community.entity.net.RespLogin.class);
	}

	/** Log in with a third-party account (openType 1 QQ, 2 WeChat, 3 Weibo). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespLogin> requestThirdPlatLogin(String openId, int openType) {
		return post(HttpUrls.URL_THIRD_PLAT_LOGIN, new YzNetParams().put("openid", openId).put("opentype", openType)
				.put("appversion", com.ixnetor.community.helper.AccountInfoUtils.getAppversion()),
				com.ixnetor.community.entity.net.RespLogin.class);
	}

	/** The profile of the user with this uid and token. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespSyncMe> syncMyInfo(String uid, String token) {
		return post(HttpUrls.URL_SYNC_MY_INFO, addBasic(new YzNetParams().put("uid", uid).put("token", token)),
				com.ixnetor.community.entity.net.RespSyncMe.class);
	}

	/** Another user's profile (touid) as the signed-in user sees it. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespSyncOthers> syncOtherUserInfo(String uid) {
		return post(HttpUrls.URL_SYNC_USER_INFO, addBasic(new YzNetParams().put("touid", uid)),
				com.ixnetor.community.entity.net.RespSyncOthers.class);
	}

	/** SMS code for signing up with this phone (-103 already registered, -74 solve the captcha). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespGetSmsCode> requestRegisterSmsCode(String phone) {
		return post(HttpUrls.URL_ACCOUNT_USER_REGCAP_V2, new YzNetParams().put("phone", phone),
				com.ixnetor.community.entity.net.RespGetSmsCode.class);
	}

	/** Checks the sign-up SMS code of this phone. */
	public static ObservableWrapper<BaseBean> requestCheckSmsCode(String phone, String smsCode) {
		return post(HttpUrls.URL_CHECK_SMS_CODE_V2, new YzNetParams().put("phone", phone).put("code", smsCode), BaseBean.class);
	}

	/** Signs up by phone: account, SMS code, password, nickname, sex and an optional face image. */
	public static ObservableWrapper<RxProgressSubscriber.Progress<com.ixnetor.community.entity.net.ResgiterEntity>> requestResgiter(
			String account, String smsCode, String pwd, String[] faces, String nickName, int sex) {
		return upload(HttpUrls.URL_USER_REGISTER_V2, new YzNetParams().put("account", account).put("code", smsCode)
				.put("password", pwd).put("nickname", nickName).put("sex", sex), faceFiles(faces),
				com.ixnetor.community.entity.net.ResgiterEntity.class);
	}

	/** Signs up a third-party user with a face image (a local file). */
	public static ObservableWrapper<RxProgressSubscriber.Progress<com.ixnetor.community.entity.net.ResgiterEntity>> requestThirdPlatformRegister(
			String nickName, String[] faces, com.ixnetor.community.entity.biz.ThirdUserInfoBean bean) {
		return upload(HttpUrls.URL_THIRD_REGISTER, thirdRegisterParams(nickName, bean), faceFiles(faces),
				com.ixnetor.community.entity.net.ResgiterEntity.class);
	}

	/** Signs up a third-party user without a face image. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.ResgiterEntity> requestThirdPlatformRegister(
			String nickName, com.ixnetor.community.entity.biz.ThirdUserInfoBean bean) {
		return post(HttpUrls.URL_THIRD_REGISTER, thirdRegisterParams(nickName, bean), com.ixnetor.community.entity.net.ResgiterEntity.class);
	}

	private static YzNetParams thirdRegisterParams(String nickName, com.ixnetor.community.entity.biz.ThirdUserInfoBean bean) {
		return new YzNetParams().put("nickname", nickName).put("sex", bean.userSex).put("openid", bean.openId)
				.put("opentype", bean.openType).put("uid", bean.uid).put("faceurl", bean.netUrlFace);
	}

	/** The face image of a sign-up, sent as the file field "face" (an empty or missing path: none). */
	private static java.util.Map<String, java.io.File> faceFiles(String[] faces) {
		java.util.Map<String, java.io.File> files = new java.util.LinkedHashMap<>();
		if (faces != null) {
			for (String path : faces) {
				if (path != null && path.length() > 0 && !files.containsKey("face")) {
					files.put("face", new java.io.File(path));
				}
			}
		}
		return files;
	}

	/** SMS code of the old sign-up whose SMS carries the password (LvDou host). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespGetSmsCode> requestPlatformSmsCode(String account) {
		return post(HttpUrls.URL_GET_MSG_CODE2, new YzNetParams().put("account", account),
				com.ixnetor.community.entity.net.RespGetSmsCode.class);
	}

	/** The old sign-up with the account and the code (password) of that SMS (LvDou host). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespRegisterPlat> requestPlatformRegister(String account, String smsCode, String ssid) {
		return post(HttpUrls.URL_REGISTER_PLATFORM, new YzNetParams().put("account", account).put("code", smsCode).put("ssid", ssid),
				com.ixnetor.community.entity.net.RespRegisterPlat.class);
	}

	/** SMS code for a new password of the account with this phone (-74: solve the captcha). */
	public static ObservableWrapper<com.ixnetor.community.entity.biz.ForgetPwdRequest> requestGetPwdSmsCode(String phone) {
		return post(HttpUrls.URL_GET_FIND_PWD_SMS_CODE, new YzNetParams().put("phone", phone),
				com.ixnetor.community.entity.biz.ForgetPwdRequest.class);
	}

	/** Sets a new password with the forgot-password SMS code. */
	public static ObservableWrapper<BaseBean> requestResetPwd(String phone, String smsCode, String pwd) {
		return post(HttpUrls.URL_RESET_PWD, new YzNetParams().put("phone", phone).put("code", smsCode).put("password", pwd), BaseBean.class);
	}

	/** A new slide captcha (open-API host) for this phone or blocked request. */
	public static ObservableWrapper<com.ixnetor.community.entity.AWWBean> getAWWData(String phone) {
		return post(HttpUrls.URL_AWW, new YzNetParams().put("phone", phone), com.ixnetor.community.entity.AWWBean.class);
	}

	/** Checks the slide position x of captcha id (checkType 3 sign-up, 5 forgot password). */
	public static ObservableWrapper<BaseBean> checkAWWData(String id, int x, int checkType) {
		return post(HttpUrls.URL_AWW_CHECK, new YzNetParams().put("id", id).put("x", x).put("checktype", checkType), BaseBean.class);
	}

	/** The signed-in user's friend list. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespSyncFriends> syncFriends() {
		return post(HttpUrls.URL_SYNC_FRIENDS, addBasic(new YzNetParams()), com.ixnetor.community.entity.net.RespSyncFriends.class);
	}

	/** Logs the signed-in user out on the server (the token stops working). */
	public static ObservableWrapper<BaseBean> logout() {
		return post(HttpUrls.URL_EXIT, addBasic(new YzNetParams()), BaseBean.class);
	}

	// ---------------------------------------------------------------- shell, me page, settings, web, service (S)

	/** The launch ad picture the server offers now (empty: none). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespAdvertisePic> requestAdvertisePic() {
		return post(HttpUrls.URL_ADVERTISE_PIC, addBasic(new YzNetParams()), com.ixnetor.community.entity.net.RespAdvertisePic.class);
	}

	/** Records a start of the app (version) with an optional text. */
	public static ObservableWrapper<BaseBean> logNormal(String version, String msg) {
		return post(HttpUrls.URL_NORMAL_LOG, addBasic(new YzNetParams().put("version", version).put("msg", msg)), BaseBean.class);
	}

	/** Records a share: channel (1-5), request (1) or success (2), the room and the share type. */
	public static ObservableWrapper<BaseBean> logShare(int channel, int shareMode, String roomid, int stype) {
		return post(HttpUrls.URL_SHARE_LOG, addBasic(new YzNetParams().put("channel", channel).put("mode", shareMode)
				.put("roomid", roomid).put("stype", stype)), BaseBean.class);
	}

	/** The whole-site broadcasts that run in turn. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespLoopBroadcast> getLoopBroadcast() {
		return post(HttpUrls.URL_SYNC_LOOP_BROADCAST, addBasic(new YzNetParams()), com.ixnetor.community.entity.net.RespLoopBroadcast.class);
	}

	/** The app config with the modules of the me page's function grid. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.room.UpdateConfigBean> getMyInfoPageData() {
		return post(HttpUrls.URL_UPATE_CONFIG, addBasic(new YzNetParams()), com.ixnetor.community.entity.net.room.UpdateConfigBean.class);
	}

	/** The signed-in user's configuration. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespUserConfig> requestUserConfig() {
		return post(HttpUrls.URL_GET_USER_CONFIG, addBasic(new YzNetParams()), com.ixnetor.community.entity.net.RespUserConfig.class);
	}

	/** Which family actions the signed-in user may take. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.familygroup.RespFamilyConfig> requestFamilyConfig() {
		return post(HttpUrls.URL_FAMILY_CONFIG, addBasic(new YzNetParams()), com.ixnetor.community.entity.net.familygroup.RespFamilyConfig.class);
	}

	/** The state of the youth mode. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespYouthModel> requestYouthModelState() {
		return post(HttpUrls.URL_YOUTH_MODEL_HOME_PAGE, addBasic(new YzNetParams()), com.ixnetor.community.entity.net.RespYouthModel.class);
	}

	/** Turns the youth mode on with a password (4 digits). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespYouthModel> openYouthModel(String password) {
		return post(HttpUrls.URL_OPEN_YOUTH_MODEL, addBasic(new YzNetParams().put("password", password)), com.ixnetor.community.entity.net.RespYouthModel.class);
	}

	/** Turns the youth mode off with its password. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespYouthModel> closeYouthModel(String password) {
		return post(HttpUrls.URL_CLOSE_YOUTH_MODEL, addBasic(new YzNetParams().put("password", password)), com.ixnetor.community.entity.net.RespYouthModel.class);
	}

	/** Hot data of one kind (its URL), parsed into cls. */
	public static <T> ObservableWrapper<T> requestHotData(String url, Class<T> cls) {
		return post(url, addBasic(new YzNetParams()), cls);
	}

	/** The current version of each kind of hot data. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespHotDataVersion> requestHotDataVersion() {
		return post(HttpUrls.URL_HOT_DATA_UPDATE_CHECKING, addBasic(new YzNetParams()), com.ixnetor.community.entity.net.RespHotDataVersion.class);
	}

	/** Whether a newer version than this app's exists (1) or not (-21). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.VersionUpdateRequest> versionUpdate() {
		return post(HttpUrls.URL_CHECK_UPDATE, addBasic(new YzNetParams().put("platform", "android")),
				com.ixnetor.community.entity.net.VersionUpdateRequest.class);
	}

	/** Binds the third-party account (signed in on its platform) to the signed-in user. */
	public static ObservableWrapper<BaseBean> bindThirdAccount(com.ixnetor.community.entity.biz.ThirdUserInfoBean bean) {
		return post(HttpUrls.URL_BIND_THIRD_LOGIN, addBasic(new YzNetParams().put("openid", bean.openId).put("opentype", bean.openType)
				.put("nickname", bean.nickName).put("faceurl", bean.netUrlFace)), BaseBean.class);
	}

	/** Unbinds the third-party account of the type (1 QQ, 2 WeChat, 3 Weibo). */
	public static ObservableWrapper<BaseBean> unBindThirdAccount(int openType) {
		return post(HttpUrls.URL_UNBIND_THIRD_LOGIN, addBasic(new YzNetParams().put("opentype", openType)), BaseBean.class);
	}

	/**
	 * Saves the call settings: voice and video calls on (1) or off, the ids of their prices
	 * (URL_PRIVATE_LIVE_PRICES_LIST; 0 keeps the price) and the default kind (0 none, 1 voice, 2 video).
	 */
	public static ObservableWrapper<BaseBean> setSingleLiveConfig(int audioSwitch, int videoSwitch, int audioPriceId, int videoPriceId, int defaultType) {
		return post(HttpUrls.URL_SET_SINGLE_LIVE_CONFIG, addBasic(new YzNetParams().put("audioswitch", audioSwitch).put("videoswitch", videoSwitch)
				.put("audiopid", audioPriceId).put("videopid", videoPriceId).put("defaulttype", defaultType)), BaseBean.class);
	}

	/** The prices a host may ask for voice and video calls. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespPrivateLivePricesEntity> requestPrivateLivePrices() {
		return post(HttpUrls.URL_PRIVATE_LIVE_PRICES_LIST, addBasic(new YzNetParams()), com.ixnetor.community.entity.net.RespPrivateLivePricesEntity.class);
	}

	/** The signed-in user's call settings. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespSingleLiveSettingBean> requestSingleLiveSetting() {
		return post(HttpUrls.URL_GET_SINGLE_LIVE_SUER_SETTING_DATA, addBasic(new YzNetParams()), com.ixnetor.community.entity.net.RespSingleLiveSettingBean.class);
	}

	/** Random video matching on or off. */
	public static ObservableWrapper<BaseBean> switchVideoMatch(boolean on) {
		return post(HttpUrls.URL_CALL_MATCH_SWITCH, addBasic(new YzNetParams().put("videomatch", on ? 1 : 0)), BaseBean.class);
	}

	/** Applies as an official host (1 voice, 2 video). */
	public static ObservableWrapper<BaseBean> applyOfficialAuth(int type) {
		return post(HttpUrls.URL_APPLY_OFFICIAL_AUTH, addBasic(new YzNetParams().put("type", type)), BaseBean.class);
	}

	/** The official host verification's state (2 video). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespOfficialVerifyBean> requestVideoVerifyState(int type) {
		return post(HttpUrls.URL_VIDEO_VERIFY_STATE, addBasic(new YzNetParams().put("type", type)), com.ixnetor.community.entity.net.RespOfficialVerifyBean.class);
	}

	/** Deletes the verification video (a media of type 10). */
	public static ObservableWrapper<BaseBean> deleteVerifyVideo() {
		return post(HttpUrls.URL_DELETE_MEDIA_DATA, addBasic(new YzNetParams().put("type", 10)), BaseBean.class);
	}

	/** The signed-in user's verifications. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.VerifyBean> requestUserVerify() {
		return post(HttpUrls.URL_USER_VERIFY, addBasic(new YzNetParams()), com.ixnetor.community.entity.net.VerifyBean.class);
	}

	/** Checks a certificate number's format (type 0 id card, 1 HK/Macau/Taiwan pass, 2 passport). */
	public static ObservableWrapper<BaseBean> checkIdentityType(String type, String number) {
		return post(HttpUrls.URL_IDENTITY_CHECKTYPE, addBasic(new YzNetParams().put("type", type).put("number", number)), BaseBean.class);
	}

	/**
	 * Sends the identity verification: name, certificate type and number, the photos (front,
	 * back, in hand; with withHead a head photo first).
	 */
	public static ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> identityAuth(String name, String type, String number,
			String[] photos, boolean withHead) {
		java.util.Map<String, java.io.File> files = new java.util.LinkedHashMap<>();
		String[] fields = withHead ? new String[]{"head", "front", "back", "hand"} : new String[]{"front", "back", "hand"};
		for (int i = 0; photos != null && i < photos.length && i < fields.length; i++) {
			if (photos[i] != null && photos[i].length() > 0) {
				files.put(fields[i], new java.io.File(photos[i]));
			}
		}
		return upload(HttpUrls.URL_IDENTITYAUTH, addBasic(new YzNetParams().put("name", name).put("type", type).put("number", number)),
				files, BaseBean.class);
	}

	/** Checks the details of a credit verification (code: the phone's code). */
	public static ObservableWrapper<BaseBean> checkSubmitVerifyInfo(String name, String idCard, String phone, String code) {
		return post(HttpUrls.URL_REAL_NAME_APPROVE_SUBMIT_VERIFY_INFO, addBasic(new YzNetParams().put("name", name).put("idcard", idCard)
				.put("phone", phone).put("code", code)), BaseBean.class);
	}

	/** A code for the phone of a verification. */
	public static ObservableWrapper<BaseBean> requestVerifyPhoneCode(String phone) {
		return post(HttpUrls.URL_REAL_NAME_APPROVE_PHONE_VERIFICATION_CODE, addBasic(new YzNetParams().put("phone", phone)), BaseBean.class);
	}

	/** The credit service's page that confirms this person. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespCreditAuth> requestCreditAuthUrl(String name, String idCard, String phone) {
		return post(HttpUrls.URL_ZHIMA_URL, addBasic(new YzNetParams().put("name", name).put("idcard", idCard).put("phone", phone)),
				com.ixnetor.community.entity.net.RespCreditAuth.class);
	}

	/** Whether the credit service confirmed the person of check buzzId. */
	public static ObservableWrapper<BaseBean> checkCreditAuth(String buzzId) {
		return post(HttpUrls.URL_ZHIMA_AUTH_CHECK, addBasic(new YzNetParams().put("buzzid", buzzId)), BaseBean.class);
	}

	/** Changes the password (old, new). */
	public static ObservableWrapper<BaseBean> modifyPassword(String oldPwd, String newPwd) {
		return post(HttpUrls.URL_MODIFY_PWD, addBasic(new YzNetParams().put("oldpwd", oldPwd).put("newpwd", newPwd)), BaseBean.class);
	}

	/** Whether the user's zhai level icons show to others. */
	public static ObservableWrapper<BaseBean> setZhaiLevelShow(boolean show) {
		return post(HttpUrls.URL_ZHAI_LEVEL_SETTINGS, addBasic(new YzNetParams().put("hide", show ? 0 : 1)), BaseBean.class);
	}

	/** Reports the referrer of the current recharge order. */
	public static ObservableWrapper<BaseBean> requestReferrerRecharge() {
		com.ixnetor.community.pay.PayType.PayEntity pay = com.ixnetor.community.pay.PayType.PayObject.getObject().getPayEntity();
		return post(HttpUrls.URL_REFERRER_RECHARGE, addBasic(new YzNetParams().put("referrerid", pay.getReferrerId())
				.put("orderid", pay.getOrderid())), BaseBean.class);
	}

	/** Creates the signed-in user's room with this title (the start of a live). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.startlive_userverify.RespCreateRoom> requestCreateRoom(String title) {
		return post(HttpUrls.URL_CREATE_LIVE, addBasic(new YzNetParams().put("title", title)), com.ixnetor.community.entity.net.startlive_userverify.RespCreateRoom.class);
	}

	// ---------------------------------------------------------------- live lists, 1:1 host lists (L)

	/** A page of the live rooms of a list type (2 hot, 1 newest, 4 new show). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.HomePageRoomDataBean> requestLiveListByType(String cityCode, int page, int pageSize, int type, long uid, String dataKey) {
		return post(HttpUrls.URL_HOT_LIVE_LIST, addBasic(new YzNetParams().put("citycode", cityCode).put("page", page).put("pagesize", pageSize)
				.put("type", type).put("datakey", dataKey)), com.ixnetor.community.entity.net.HomePageRoomDataBean.class);
	}

	/** A page of the live rooms near the user (sex -1 all, 0 women, 1 men; location "latitude,longitude"). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.HomePageRoomDataBean> requestNearByLive(int sex, int pageSize, String uid, String cityCode, int page, String location, String dataKey) {
		return post(HttpUrls.URL_NEAR_BY, addBasic(new YzNetParams().put("sex", sex).put("pagesize", pageSize).put("citycode", cityCode)
				.put("page", page).put("location", location).put("datakey", dataKey)), com.ixnetor.community.entity.net.HomePageRoomDataBean.class);
	}

	/** A page of the anchors that userId follows, live ones first (with recommendations when there is none). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.HomePageRoomDataBean> requestCareAboutLive(String userId, int page, int pageSize) {
		return post(HttpUrls.URL_CARE_ABOUT, addBasic(new YzNetParams().put("userid", userId).put("page", page).put("pagesize", pageSize)),
				com.ixnetor.community.entity.net.HomePageRoomDataBean.class);
	}

	/** Another batch of the hot list's rookie rooms, other than those of uids ("1,2,"). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RecommendRookieBean> requestRecommendRookies(String uids) {
		return post(HttpUrls.URL_ROOM_ROOKIE, addBasic(new YzNetParams().put("uids", uids)), com.ixnetor.community.entity.net.RecommendRookieBean.class);
	}

	/** The update config (the hot list's labels). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.room.UpdateConfigBean> requestUpdateConfig() {
		return post(HttpUrls.URL_UPATE_CONFIG, addBasic(new YzNetParams()), com.ixnetor.community.entity.net.room.UpdateConfigBean.class);
	}

	/** A page of the 1:1 hosts (liveType 1 voice, 2 video; type 0 active, 1 newest, 2 hot, 3 followed, 4 same city). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespSingleLiveBean> requestSingleLiveList(int liveType, int type, int page, int pageSize, String cityCode, String location) {
		return post(HttpUrls.URL_SINGLEA_LIVE_GET_DATA_BY_TYPE, addBasic(new YzNetParams().put("livetype", liveType).put("type", type)
				.put("page", page).put("pagesize", pageSize).put("citycode", cityCode).put("location", location)),
				com.ixnetor.community.entity.net.RespSingleLiveBean.class);
	}

	/** Changes the user's nickname (it costs the nickname price); the answer gives the new balances. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.AccountChangeBean> updateUserNickName(int uid, String nickname) {
		return post(HttpUrls.URL_ZONE_UPDATE_USER_NICKNAME, addBasic(new YzNetParams().put("nickname", nickname)), com.ixnetor.community.entity.net.AccountChangeBean.class);
	}

	/** Sets the remark of the friend fid. */
	public static ObservableWrapper<BaseBean> requestZoneUpdateRemark(String fid, String remark) {
		return post(HttpUrls.URL_ZONE_UPDATE_REMARK, addBasic(new YzNetParams().put("frienduid", fid).put("markname", remark)), BaseBean.class);
	}

	// ---------------------------------------------------------------- live room, viewer (R1)

	/** Joins a room (roomkey: the live's key when known). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.room.RespJoinRoom> joinRoom(int roomId, String roomKey, int joinType, int subType) {
		return post(HttpUrls.URL_JOIN_ROOM, addBasic(new YzNetParams().put("roomid", roomId).put("roomkey", roomKey)
				.put("jointype", joinType).put("subtype", subType)), com.ixnetor.community.entity.net.room.RespJoinRoom.class);
	}

	public static ObservableWrapper<BaseBean> exitRoom(int roomId) {
		return post(HttpUrls.URL_EXIT_ROOM, addBasic(new YzNetParams().put("roomid", roomId)), BaseBean.class);
	}

	/** Where the room socket server listens. */
	public static ObservableWrapper<com.ixnetor.community.entity.im.RespImServer> requestImServer(int roomId) {
		return post(HttpUrls.URL_GETTING_IM_IP_AND_PORT, addBasic(new YzNetParams().put("roomid", roomId)), com.ixnetor.community.entity.im.RespImServer.class);
	}

	/** A chat line; it comes back to everyone in the room through the room socket. */
	public static ObservableWrapper<BaseBean> sendRoomMessage(int roomId, String content, int type) {
		return post(HttpUrls.URL_SEND_MSG, addBasic(new YzNetParams().put("roomid", roomId).put("content", content).put("type", type)), BaseBean.class);
	}

	/** A barrage: type 0 normal, 1 colored, 2 full screen; it costs diamonds. */
	public static ObservableWrapper<BaseBean> sendBarrage(int roomId, String content, int type) {
		return post(HttpUrls.URL_SEND_BARRAGE, addBasic(new YzNetParams().put("roomid", roomId).put("content", content).put("type", type)), BaseBean.class);
	}

	public static ObservableWrapper<BaseBean> sendPraise(int roomId) {
		return post(HttpUrls.URL_SEND_PRAISE, addBasic(new YzNetParams().put("roomid", roomId)), BaseBean.class);
	}

	/** A page of the room's viewers from offset. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.room.RespRoomViewerListEntity> requestRoomViewers(int roomId, int offset) {
		return post(HttpUrls.URL_GET_ALL_VIEWER, addBasic(new YzNetParams().put("roomid", roomId).put("offset", offset)),
				com.ixnetor.community.entity.net.room.RespRoomViewerListEntity.class);
	}

	/** A user's card in a room. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.room.RespRoomUserInfo> requestRoomUserInfo(int roomId, int touid) {
		return post(HttpUrls.GET_ROOM_USERINFO, addBasic(new YzNetParams().put("roomid", roomId).put("touid", touid)),
				com.ixnetor.community.entity.net.room.RespRoomUserInfo.class);
	}

	/** The card of a hidden user (by real uid). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.room.RespRoomHideUserInfo> requestRoomHideUserInfo(int roomId, long realuid, String hideName) {
		return post(HttpUrls.GET_ROOM_HIDE_HIDE_INFO, addBasic(new YzNetParams().put("roomid", roomId).put("touid", realuid).put("nickname", hideName)),
				com.ixnetor.community.entity.net.room.RespRoomHideUserInfo.class);
	}

	public static ObservableWrapper<BaseBean> setRoomManager(int roomId, int touid) {
		return post(HttpUrls.URL_SET_ROOM_MANAGER, addBasic(new YzNetParams().put("roomid", roomId).put("touid", touid)), BaseBean.class);
	}

	public static ObservableWrapper<BaseBean> gag(int roomId, int touid) {
		return post(HttpUrls.URL_GAG, addBasic(new YzNetParams().put("roomid", roomId).put("touid", touid)), BaseBean.class);
	}

	public static ObservableWrapper<BaseBean> kickUser(int roomId, int touid) {
		return post(HttpUrls.URL_KICK_USER, addBasic(new YzNetParams().put("roomid", roomId).put("touid", touid)), BaseBean.class);
	}

	/** Follows a user (same endpoint as likeRoom). */
	public static ObservableWrapper<BaseBean> followRoom(int uid) {
		return likeRoom(String.valueOf(uid));
	}

	public static ObservableWrapper<BaseBean> cancelFollow(int uid) {
		return unlikeRoom(String.valueOf(uid));
	}

	/** Counts a share of a room. */
	public static ObservableWrapper<BaseBean> statRoomShareData(int roomId) {
		return post(HttpUrls.URL_ROOM_DATA_SHARE, addBasic(new YzNetParams().put("roomid", roomId)), BaseBean.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.ranklist.ShareSpreadDialogBean> getShareSpreadNum(int roomId) {
		return post(HttpUrls.URL_SHARE_SPREAD_NUM, addBasic(new YzNetParams().put("roomid", roomId)), com.ixnetor.community.entity.ranklist.ShareSpreadDialogBean.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.room.WishListBean> requestWishList(int roomId) {
		return post(HttpUrls.URL_WISH_LIST, addBasic(new YzNetParams().put("roomid", roomId)), com.ixnetor.community.entity.net.room.WishListBean.class);
	}

	/** The room's live task widget. */
	public static ObservableWrapper<com.ixnetor.community.entity.ranklist.LiveSportBean> requestLiveSport(int roomId) {
		return post(HttpUrls.URL_ACTIVE_CONFIG, addBasic(new YzNetParams().put("roomid", roomId)), com.ixnetor.community.entity.ranklist.LiveSportBean.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.RespRoomActivities> requestRoomActivities(int roomId) {
		return post(HttpUrls.URL_ROOM_ACTIVITIES, addBasic(new YzNetParams().put("roomid", roomId)), com.ixnetor.community.entity.net.RespRoomActivities.class);
	}

	/** Opens an activity envelope. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespGetActiveHongbao> requestActiveHongbao(int roomId, int bagId) {
		return post(HttpUrls.URL_ACTIVE_HONGBAO, addBasic(new YzNetParams().put("roomid", roomId).put("bagid", bagId)),
				com.ixnetor.community.entity.net.RespGetActiveHongbao.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.RespRoomHongbaoDetail> requestActiveHongbaoDetail(int roomId, int bagId) {
		return post(HttpUrls.URL_ACTIVE_HONGBAO_DETAIL, addBasic(new YzNetParams().put("roomid", roomId).put("bagid", bagId)),
				com.ixnetor.community.entity.net.RespRoomHongbaoDetail.class);
	}

	/** The room's red envelopes that can still be grabbed. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespHongbaoList> requestHongbaoList(int roomId) {
		return post(HttpUrls.URL_HONGBAO_LIST, addBasic(new YzNetParams().put("roomid", roomId)), com.ixnetor.community.entity.net.RespHongbaoList.class);
	}

	/** Sends a red envelope of diamond diamonds in num parts into a room. */
	public static ObservableWrapper<BaseBean> sendRoomRedPacket(int roomId, int diamond, int num) {
		return post(HttpUrls.URL_SEND_RED_PACKET, addBasic(new YzNetParams().put("roomid", roomId).put("diamond", diamond).put("num", num)), BaseBean.class);
	}

	/** Grabs a part of a red envelope. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespGetRedPacket> getRoomRedPacket(int roomId, long packetId) {
		return post(HttpUrls.URL_GET_RED_PACKET, addBasic(new YzNetParams().put("roomid", roomId).put("id", packetId)),
				com.ixnetor.community.entity.net.RespGetRedPacket.class);
	}

	/** The PK the room is in, with its remaining time. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.pk.RespPkEndTime> requestPkSyncTime(int roomId) {
		return post(HttpUrls.URL_PK_SYNC_TIME, addBasic(new YzNetParams().put("roomid", roomId)), com.ixnetor.community.entity.net.pk.RespPkEndTime.class);
	}

	/** Rooms of a list type (the end-of-live recommendations). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.HomePageRoomDataBean> requestHomepageHouseByType(String cityCode, int page, int pageSize, int type, String lastId) {
		return post(HttpUrls.URL_HOT_LIVE_LIST, addBasic(new YzNetParams().put("citycode", cityCode).put("page", page).put("pagesize", pageSize)
				.put("type", type).put("lastid", lastId)), com.ixnetor.community.entity.net.HomePageRoomDataBean.class);
	}

	/** Code for binding a phone. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.VerifyMobileCodeBean> requestGetBindMobileSms(String phone) {
		return post(HttpUrls.URL_BIND_CODE, addBasic(new YzNetParams().put("phone", phone)), com.ixnetor.community.entity.net.VerifyMobileCodeBean.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.VerifyMobileBindBean> requestGetBindMobileFinish(String phone, String code, String password) {
		return post(HttpUrls.URL_BIND_finish, addBasic(new YzNetParams().put("phone", phone).put("code", code).put("password", password)),
				com.ixnetor.community.entity.net.VerifyMobileBindBean.class);
	}

	/**
	 * Sends a gift: from 1 in a room, 2 in a chat, 3 in a call. The answer carries the new balance.
	 */
	public static ObservableWrapper<com.ixnetor.community.entity.net.room.RespSendGift> sendGift(int from, long touid, int roomId, int gid, int num, String md5, String attrs, String preId) {
		String url = from == 2 ? HttpUrls.URL_SEND_GIFT_IM : from == 3 ? HttpUrls.URL_SEND_GIFT_SINGLE_LIVE : HttpUrls.URL_SEND_GIFT;
		return post(url, addBasic(new YzNetParams().put("touid", touid).put("roomid", roomId).put("gid", gid).put("num", num)
				.put("md5", md5).put("attrs", attrs).put("preid", preId)), com.ixnetor.community.entity.net.room.RespSendGift.class);
	}

	/** Sends gifts from the bag. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.room.RespSendGift> sendBagGift(long touid, int roomId, int gid, int num) {
		return post(HttpUrls.URL_SEND_BAG_GIFT, addBasic(new YzNetParams().put("touid", touid).put("roomid", roomId).put("gid", gid).put("num", num)),
				com.ixnetor.community.entity.net.room.RespSendGift.class);
	}

	/** Sends a secret gift (the sender stays hidden). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.room.RespSendGift> sendSecretGift(long touid, int roomId, int gid, int num, String md5) {
		return post(HttpUrls.URL_SEND_SECRET_GIFT, addBasic(new YzNetParams().put("touid", touid).put("roomid", roomId).put("gid", gid).put("num", num)
				.put("md5", md5)), com.ixnetor.community.entity.net.room.RespSendGift.class);
	}

	/** The room gift list; md5: the version held (answer code 2: it is still the newest). */
	@SuppressWarnings("rawtypes")
	public static ObservableWrapper requestRoomGiftList(String md5) {
		return post(HttpUrls.URL_UPDATE_GIFT_RESOURCE, addBasic(new YzNetParams().put("md5", md5)), com.ixnetor.community.entity.net.RespGiftList.class);
	}

	@SuppressWarnings("rawtypes")
	public static ObservableWrapper requestSingleChatGiftList(String md5) {
		return post(HttpUrls.URL_REQUEST_SINGLE_CHAT_GIFT_LIST, addBasic(new YzNetParams().put("md5", md5)), com.ixnetor.community.entity.net.RespGiftList.class);
	}

	@SuppressWarnings("rawtypes")
	public static ObservableWrapper requestSingleLiveGiftList(String md5) {
		return post(HttpUrls.URL_REQUEST_SINGLE_LIVE_GIFT_LIST, addBasic(new YzNetParams().put("md5", md5)), com.ixnetor.community.entity.net.RespGiftList.class);
	}

	/** The user's bag (backpack) gifts. */
	@SuppressWarnings("rawtypes")
	public static ObservableWrapper requestBagGiftList(String md5) {
		return post(HttpUrls.URL_REQUEST_BAG_LIVE_GIFT_LIST, addBasic(new YzNetParams().put("md5", md5)), com.ixnetor.community.entity.net.RespGiftList.class);
	}

	/** The members of an anchor's family, those live first. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespFamilyLiveList> requestRoomFamilyList(int anchorUid) {
		return post(HttpUrls.URL_GET_FAMILY_LIST, addBasic(new YzNetParams().put("roomid", anchorUid)), com.ixnetor.community.entity.net.RespFamilyLiveList.class);
	}

	/** The gifts a user asks for before accepting a friend request (none: no gift needed). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespGiftList> requestFriendApplyGiftList(String touid) {
		return post(HttpUrls.URL_FRIEND_APPLY_GIFT_LIST, addBasic(new YzNetParams().put("touid", touid)), com.ixnetor.community.entity.net.RespGiftList.class);
	}

	/** The cars (zuojia) and their entry effects. */
	@SuppressWarnings("rawtypes")
	public static ObservableWrapper requestMotoringResource() {
		return post(HttpUrls.URL_HOT_DATA_ZUOJIA, addBasic(new YzNetParams()), com.ixnetor.community.entity.hotdata.RespMotoringList.class);
	}

	// ---------------------------------------------------------------- live room, anchor, PK, verification (R2)

	/** How the anchor's stream is encoded, and the PK co-stream's profile. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespLiveConfig> requestLiveConfig() {
		return post(HttpUrls.URL_LIVE_CONFIG, addBasic(new YzNetParams()), com.ixnetor.community.entity.net.RespLiveConfig.class);
	}

	/** The live (its key vdoid) of the room is being pushed now. */
	public static ObservableWrapper<com.ixnetor.community.entity.biz.RespStreamingStarted> requestLiveSuccess(int roomId, int livingType, String vdoid) {
		return post(HttpUrls.URL_LIVE_STARTED, addBasic(new YzNetParams().put("roomid", roomId).put("livingtype", livingType).put("vdoid", vdoid)),
				com.ixnetor.community.entity.biz.RespStreamingStarted.class);
	}

	/** The anchor is away (state 1, the app in the background) or back (0). */
	public static ObservableWrapper<BaseBean> requestChangLiveState(int roomId, int state) {
		return post(HttpUrls.URL_ANCHOR_STATE_CHANGE, addBasic(new YzNetParams().put("roomid", roomId).put("state", state)), BaseBean.class);
	}

	/** A failure (type 1: going live) for the statistics. */
	public static ObservableWrapper<BaseBean> sendFailureStatistics(int type, int code, String msg) {
		return post(HttpUrls.URL_STATTISTICS, addBasic(new YzNetParams().put("type", type).put("code", code).put("msg", msg)), BaseBean.class);
	}

	/** How the real name may be verified. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.startlive_userverify.RespApproveTypeBean> requestThirdApproveType() {
		return post(HttpUrls.URL_REAL_NAME_APPROVE_THIRD_TYPE, addBasic(new YzNetParams()),
				com.ixnetor.community.entity.net.startlive_userverify.RespApproveTypeBean.class);
	}

	/** The real name with the ID card photos (front, back, in hand). */
	public static ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> uploadRealNamePhotos(String[] photos, String phone, String name, String idCard) {
		java.util.Map<String, java.io.File> files = new java.util.LinkedHashMap<>();
		String[] fields = {"front", "back", "hand"};
		for (int i = 0; photos != null && i < photos.length && i < fields.length; i++) {
			if (photos[i] != null && photos[i].length() > 0) {
				files.put(fields[i], new java.io.File(photos[i]));
			}
		}
		return upload(HttpUrls.URL_UPLOAD_REAL_NAME_PHOTO, addBasic(new YzNetParams().put("phone", phone).put("name", name).put("idcard", idCard)),
				files, BaseBean.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.room.RespLiveManager> requestRoomManagerList(int roomId) {
		return post(HttpUrls.URL_GET_MANAGER_LIST, addBasic(new YzNetParams().put("roomid", roomId)), com.ixnetor.community.entity.net.room.RespLiveManager.class);
	}

	/** Removes these managers of the room. */
	public static ObservableWrapper<BaseBean> requestCancalManager(int roomId, java.util.List<Integer> ids) {
		StringBuilder sb = new StringBuilder();
		for (Integer id : ids) {
			sb.append(sb.length() == 0 ? "" : ",").append(id);
		}
		return post(HttpUrls.URL_CANCEL_MANAGER, addBasic(new YzNetParams().put("roomid", roomId).put("ids", sb)), BaseBean.class);
	}

	/** Anchors who are live to invite: type 1 friends, 2 all. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.pk.RespPkList> requestPkList(int type) {
		return post(HttpUrls.URL_PK_LIST, addBasic(new YzNetParams().put("type", type)), com.ixnetor.community.entity.net.pk.RespPkList.class);
	}

	/** Invites an anchor (type 1 friend PK, 2 anchor PK); renew 1 replaces an open invitation. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.pk.RespPkInvite> requestPkInvite(String toUid, int type, int inviteType, int renew) {
		return post(HttpUrls.URL_PK_INVITE, addBasic(new YzNetParams().put("touid", toUid).put("type", type).put("invitetype", inviteType)
				.put("renew", renew)), com.ixnetor.community.entity.net.pk.RespPkInvite.class);
	}

	/** Answers an invitation of toUid: status RespReplyPk.STATUS_ACCEPT or STATUS_REFUSE. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.pk.RespReplyPk> requestPkReply(String toUid, int type, String matchId,
			boolean alwaysRefuse, boolean onceMore, int status) {
		return post(HttpUrls.URL_PK_REPLY, addBasic(new YzNetParams().put("touid", toUid).put("type", type).put("matchid", matchId)
				.put("alwaysrefuse", alwaysRefuse ? 1 : 0).put("oncemore", onceMore ? 1 : 0).put("status", status)),
				com.ixnetor.community.entity.net.pk.RespReplyPk.class);
	}

	/** Waits for a random PK of the type (the match comes by the room socket). */
	public static ObservableWrapper<BaseBean> requestPkStartMatching(int type) {
		return post(HttpUrls.URL_PK_START_MATCHING, addBasic(new YzNetParams().put("type", type)), BaseBean.class);
	}

	public static ObservableWrapper<BaseBean> requestPkCancelMatching(int type) {
		return post(HttpUrls.URL_PK_CANCEL_MATCHING, addBasic(new YzNetParams().put("type", type)), BaseBean.class);
	}

	/** The co-stream of the match is connected: the fight starts. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.pk.RespStartPk> requestPkStart(String pkId, String matchId) {
		return post(HttpUrls.URL_PK_START, addBasic(new YzNetParams().put("pkid", pkId).put("matchid", matchId)), com.ixnetor.community.entity.net.pk.RespStartPk.class);
	}

	/** The fight's time is up: its result. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.pk.RespPkFinish> requestPkFinish(String pkId, String matchId) {
		return post(HttpUrls.URL_IN_PK_FINISH, addBasic(new YzNetParams().put("pkid", pkId).put("matchid", matchId)), com.ixnetor.community.entity.net.pk.RespPkFinish.class);
	}

	/** Ends the PK. */
	public static ObservableWrapper<BaseBean> requestPkStop(String pkId, String matchId) {
		return post(HttpUrls.URL_PK_ROOM, addBasic(new YzNetParams().put("pkid", pkId).put("matchid", matchId)), BaseBean.class);
	}

	/** Extends the punishment (the winner). */
	public static ObservableWrapper<BaseBean> requestPkAddPunish(String pkId, String matchId) {
		return post(HttpUrls.URL_PK_ADD_PANISHMENT, addBasic(new YzNetParams().put("pkid", pkId).put("matchid", matchId)), BaseBean.class);
	}

	/** Asks the other anchor for one more round. */
	public static ObservableWrapper<BaseBean> requestPkOnceMore(String pkId, String matchId) {
		return post(HttpUrls.URL_SET_ONCE_MORE, addBasic(new YzNetParams().put("pkid", pkId).put("matchid", matchId)), BaseBean.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.pk.RespPkSettings> requestPkSettings() {
		return post(HttpUrls.URL_PK_CONFIG_INFO, addBasic(new YzNetParams()), com.ixnetor.community.entity.net.pk.RespPkSettings.class);
	}

	/** Which PK invitations the anchor takes. */
	public static ObservableWrapper<BaseBean> requestSetPkSettings(int type) {
		return post(HttpUrls.URL_PK_SETTING, addBasic(new YzNetParams().put("type", type)), BaseBean.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.pk.RespPkHistory> requestPkHistory() {
		return post(HttpUrls.URL_PK_HISTROY, addBasic(new YzNetParams()), com.ixnetor.community.entity.net.pk.RespPkHistory.class);
	}

	// ---------------------------------------------------------------- chat, calls, inbox (C)

	/** Adds a private text message that was sent to the server's chat log. */
	public static ObservableWrapper<BaseBean> uploadChatMessage(String touid, String content, long time) {
		return post(HttpUrls.URL_UPLOAD_CHAT_MSG, addBasic(new YzNetParams().put("touid", touid).put("content", content).put("time", time)),
				BaseBean.class);
	}

	/** Uploads the picture of a picture message; the answer's imgkey is the address the server keeps it at. */
	public static ObservableWrapper<RxProgressSubscriber.Progress<com.ixnetor.community.entity.net.UploadImgEntity>> uploadPicture(
			String path, int rotation) {
		java.util.Map<String, java.io.File> files = new java.util.HashMap<>();
		files.put("file", new java.io.File(path));
		return upload(HttpUrls.URL_UPLOAD_IMG, addBasic(new YzNetParams().put("rotation", rotation)), files,
				com.ixnetor.community.entity.net.UploadImgEntity.class);
	}

	/** Downloads url into the file at path (a url without a scheme is a file of this machine: it is copied). */
	public static ObservableWrapper<java.io.File> downLoadFile(final String url, final String path) {
		return new ObservableWrapper<>(io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<java.io.File>() {
			@Override
			public void subscribe(io.reactivex.ObservableEmitter<java.io.File> emitter) throws Exception {
				java.io.File target = new java.io.File(path);
				if (target.getParentFile() != null) {
					target.getParentFile().mkdirs();
				}
				if (!url.contains("://")) {
					java.nio.file.Files.copy(new java.io.File(url).toPath(), target.toPath(),
							java.nio.file.StandardCopyOption.REPLACE_EXISTING);
				} else {
					okhttp3.Request request = new okhttp3.Request.Builder().url(releaseUrl(url)).get().build();
					try (okhttp3.Response response = com.ixnetor.community.util.OkHttpUtils.getOkHttp().newCall(request).execute()) {
						if (!response.isSuccessful() || response.body() == null) {
							throw httpError(response.code(), "HTTP " + response.code(), null);
						}
						try (okio.BufferedSink sink = okio.Okio.buffer(okio.Okio.sink(target))) {
							sink.writeAll(response.body().source());
						}
					} catch (java.io.IOException e) {
						throw httpError(ERROR_NETWORK, e.toString(), e);
					}
				}
				if (!emitter.isDisposed()) {
					emitter.onNext(target);
					emitter.onComplete();
				}
			}
		}).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
	}

	/** Whether the user may call touid (type 1 voice, 2 video), at what price. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespCheckCall> requestCheckCall(String touid, int type) {
		return post(HttpUrls.URL_SLCALL, addBasic(new YzNetParams().put("touid", touid).put("type", type)),
				com.ixnetor.community.entity.net.RespCheckCall.class);
	}

	/** Opens the order of a call to touid. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespPreOrder> requestPreOrder(String touid, int type, int price) {
		return post(HttpUrls.URL_PRE_ORDER, addBasic(new YzNetParams().put("touid", touid).put("type", type).put("price", price)),
				com.ixnetor.community.entity.net.RespPreOrder.class);
	}

	/** The caller pays the next minute of the call preid. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespCallConsume> requestCallConsume(int preid) {
		return post(HttpUrls.URL_CALL_CONSUME_V2, addBasic(new YzNetParams().put("preid", preid)),
				com.ixnetor.community.entity.net.RespCallConsume.class);
	}

	/** What the receiver of the call preid has earned so far. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespCallConsume> requestQueryCall(int preid) {
		return post(HttpUrls.URL_QUERY_ORDRDER_V2, addBasic(new YzNetParams().put("preid", preid)),
				com.ixnetor.community.entity.net.RespCallConsume.class);
	}

	/** The call preid (from fromuid to touid) ended, for the reason code. */
	public static ObservableWrapper<BaseBean> requestEndCall(int preid, String fromuid, String touid, int category, int code) {
		return post(HttpUrls.URL_END_CALL, addBasic(new YzNetParams().put("preid", preid).put("fromuid", fromuid)
				.put("touid", touid).put("category", category).put("code", code)), BaseBean.class);
	}

	/** Puts diamonds in a private red envelope for touid (type 1 normal, 2 password). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespHongBao> requestSendHongBao(String touid, int type, long diamond,
			String content, String command) {
		return post(HttpUrls.URL_SEND_HONGBAO, addBasic(new YzNetParams().put("touid", touid).put("type", type).put("diamond", diamond)
				.put("content", content).put("command", command)), com.ixnetor.community.entity.net.RespHongBao.class);
	}

	/** Opens the private red envelope b_id (with its password). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespHongBao> requestReceiveHongBao(String b_id, String command) {
		return post(HttpUrls.URL_RECEIVE_HONGBAO, addBasic(new YzNetParams().put("b_id", b_id).put("command", command)),
				com.ixnetor.community.entity.net.RespHongBao.class);
	}


	// ---------------------------------------------------------------- zone, rank lists (Z)

	/** Another user's zone home page. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.OtherZoneHamePageDataEntity> requestOtherZoneHomePageDataV4(String touid) {
		return post(HttpUrls.URL_ZONE_GET_OTHER_ZONE_HOME_PAGE_DATA_V4, addBasic(new YzNetParams().put("touid", touid)),
				com.ixnetor.community.entity.net.OtherZoneHamePageDataEntity.class);
	}

	/** The own zone home page. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.MyZoneHamePageDataEntity> requestMyZoneHomePageDataV4() {
		return post(HttpUrls.URL_ZONE_GET_MY_ZONE_HOME_PAGE_DATA_V4, addBasic(new YzNetParams()),
				com.ixnetor.community.entity.net.MyZoneHamePageDataEntity.class);
	}

	/** A user's extra zone data (verifications, birthday, height, weight, school, income, signature). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.zone.RespZonePersonalInfoEntity> getZoneExtraPersonalData(String touid) {
		return post(HttpUrls.URL_ZONE_EXTRA_DATA, addBasic(new YzNetParams().put("touid", touid)),
				com.ixnetor.community.entity.net.zone.RespZonePersonalInfoEntity.class);
	}

	/** A user's zone videos and voice intros. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.zone.RespVideoAudioEntity> getZoneVideoAndAudio(String touid) {
		return post(HttpUrls.URL_GET_ZONE_VIDEO_AUDIO, addBasic(new YzNetParams().put("touid", touid)),
				com.ixnetor.community.entity.net.zone.RespVideoAudioEntity.class);
	}

	/** Blocks (true) or unblocks (false) a user. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespCancelDefriend> blackOperation(String touid, boolean isBlack) {
		return post(isBlack ? HttpUrls.URL_ZONE_MARK_BLACK_FRIEND : HttpUrls.URL_ZONE_CANCEL_MARK_BLACK_FRIEND,
				addBasic(new YzNetParams().put("touid", touid)), com.ixnetor.community.entity.net.RespCancelDefriend.class);
	}

	/** Follows a user (the user's room). */
	public static ObservableWrapper<BaseBean> likeRoom(String roomid) {
		return post(HttpUrls.URL_LIKE_ROOM, addBasic(new YzNetParams().put("roomid", roomid)), BaseBean.class);
	}

	/** Unfollows a user (the user's room). */
	public static ObservableWrapper<BaseBean> unlikeRoom(String roomid) {
		return post(HttpUrls.URL_UNLIKE_ROOM, addBasic(new YzNetParams().put("roomid", roomid)), BaseBean.class);
	}

	/** A user's fans, page from 1. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.ZoneGetFenSiListEntity> getFenSiList(String touid, int page) {
		return post(HttpUrls.URL_ZONE_GET_FENSI_LIST, addBasic(new YzNetParams().put("touid", touid).put("page", page)),
				com.ixnetor.community.entity.net.ZoneGetFenSiListEntity.class);
	}

	/** Reports a user: the reason and up to 4 photos. */
	public static ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> barReport(String touid, String reason, String[] photos) {
		java.util.Map<String, java.io.File> files = new java.util.LinkedHashMap<>();
		if (photos != null) {
			for (int i = 0; i < photos.length; i++) {
				files.put("img" + (i + 1), new java.io.File(photos[i]));
			}
		}
		return upload(HttpUrls.URL_REPORT_BAR, addBasic(new YzNetParams().put("touid", touid).put("reason", reason)), files, BaseBean.class);
	}

	/** Uploads a new avatar (the first path). */
	public static ObservableWrapper<RxProgressSubscriber.Progress<com.ixnetor.community.entity.zone.UploadPhotoBean>> requestEditUploadPhoto(String[] paths) {
		return upload(HttpUrls.URL_EDIT_UPLOAD_PHOTO, addBasic(new YzNetParams()), zoneFiles(paths),
				com.ixnetor.community.entity.zone.UploadPhotoBean.class);
	}

	/** Uploads a photo into the own album (the first path). */
	public static ObservableWrapper<RxProgressSubscriber.Progress<com.ixnetor.community.entity.net.ZoneUpLoadPicEntity>> zoneUploadImag(String[] paths) {
		return upload(HttpUrls.URL_ZONE_UPLOAD_PHOTO, addBasic(new YzNetParams()), zoneFiles(paths),
				com.ixnetor.community.entity.net.ZoneUpLoadPicEntity.class);
	}

	private static java.util.Map<String, java.io.File> zoneFiles(String[] paths) {
		java.util.Map<String, java.io.File> files = new java.util.LinkedHashMap<>();
		if (paths != null && paths.length > 0 && paths[0] != null) {
			files.put("file", new java.io.File(paths[0]));
		}
		return files;
	}

	/** Makes an album photo (its "_mini" path) the avatar. */
	public static ObservableWrapper<BaseBean> zoneSettingHeader(String path) {
		return post(HttpUrls.URL_ZONE_SET_HEADER_IMAG, addBasic(new YzNetParams().put("path", path)), BaseBean.class);
	}

	/** Deletes an album photo. */
	public static ObservableWrapper<BaseBean> zoneDeletePhoto(String path) {
		return post(HttpUrls.URL_ZONE_DELETE_IMAGE, addBasic(new YzNetParams().put("path", path)), BaseBean.class);
	}

	/** Uploads a zone video with its cover; type 1 zone video, 10 verification video. */
	public static ObservableWrapper<RxProgressSubscriber.Progress<com.ixnetor.community.entity.net.zone.RespVideoUpLoadEntity>> upLoadZoneVideo(
			String coverPath, String videoPath, long duration, int type) {
		java.util.Map<String, java.io.File> files = new java.util.LinkedHashMap<>();
		if (coverPath != null) {
			files.put("cover", new java.io.File(coverPath));
		}
		files.put("video", new java.io.File(videoPath));
		return upload(HttpUrls.URL_ZONE_UPLOAD_VIDE, addBasic(new YzNetParams().put("duration", duration).put("type", type)), files,
				com.ixnetor.community.entity.net.zone.RespVideoUpLoadEntity.class);
	}

	/** Uploads a voice intro of duration seconds. */
	public static ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> upLoadZoneVoice(String filePath, int duration) {
		java.util.Map<String, java.io.File> files = new java.util.LinkedHashMap<>();
		files.put("voice", new java.io.File(filePath));
		return upload(HttpUrls.URL_UPLOAD_VOICE, addBasic(new YzNetParams().put("duration", duration)), files, BaseBean.class);
	}

	/** Deletes a zone video or voice intro. */
	public static ObservableWrapper<BaseBean> deleteMediaData(String mid) {
		return post(HttpUrls.URL_DELETE_MEDIA_DATA, addBasic(new YzNetParams().put("mid", mid)), BaseBean.class);
	}

	/** The album tab of a zone: photos and videos. */
	public static ObservableWrapper<com.ixnetor.community.entity.zone.ZoneInfoEditAlbumNewBean> getZoneAlbumNew(String touid) {
		return post(HttpUrls.URL_ZONE_INFO_ALBUM_NEW, addBasic(new YzNetParams().put("touid", touid)),
				com.ixnetor.community.entity.zone.ZoneInfoEditAlbumNewBean.class);
	}

	/** Changes the own sex (once only: code -48 after that). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.EditInfoBean> updateUserSex(int uid, int sex) {
		return post(HttpUrls.URL_ZONE_UPDATE_USER_SEX, addBasic(new YzNetParams().put("sex", sex)),
				com.ixnetor.community.entity.net.EditInfoBean.class);
	}

	/** Changes the own birthday (yyyy-MM-dd) and/or region; a null value stays as it is. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.EditInfoBean> updateUserInfo(String birth, String addr) {
		return post(HttpUrls.URL_ZONE_UPDATE_USER_INFO, addBasic(new YzNetParams().put("birth", birth).put("addr", addr)),
				com.ixnetor.community.entity.net.EditInfoBean.class);
	}

	/** Changes one zone field (type) of the own profile: signature, height, weight, school or income. */
	public static ObservableWrapper<BaseBean> updateZoneUserInfo(String uid, String sign, int height, int weight, String school,
			String salary, com.ixnetor.community.ui.biz.zone.fragment.ZoneInfoEditFragment.EditType type) {
		YzNetParams params = new YzNetParams().put("type", type.name());
		switch (type) {
			case TypeSign:
				params.put("sign", sign);
				break;
			case TypeHeight:
				params.put("height", height);
				break;
			case TypeWeight:
				params.put("weight", weight);
				break;
			case TypeSchool:
				params.put("school", school);
				break;
			case TypeSalary:
				params.put("salary", salary);
				break;
		}
		return post(HttpUrls.URL_UPADTE_USER_ZONE_INFO, addBasic(params), BaseBean.class);
	}

	/** The diamonds a nickname change costs. */
	public static ObservableWrapper<com.ixnetor.community.entity.zone.NickNameBean> requestNickName() {
		return post(HttpUrls.URL_NICKNAME_PRICE, addBasic(new YzNetParams()), com.ixnetor.community.entity.zone.NickNameBean.class);
	}

	/** The own achievements (honour title). */
	public static ObservableWrapper<com.ixnetor.community.entity.zone.AchievementListBean> getAchievementList(int uid) {
		return post(HttpUrls.URL_ACHIEVEMENT_LIST, addBasic(new YzNetParams()), com.ixnetor.community.entity.zone.AchievementListBean.class);
	}

	/** The honour titles the user owns, page from 1. */
	public static ObservableWrapper<com.ixnetor.community.entity.zone.MyNameListBean> getMyNameList(int page) {
		return post(HttpUrls.URL_MY_NAME_LIST, addBasic(new YzNetParams().put("page", page)), com.ixnetor.community.entity.zone.MyNameListBean.class);
	}

	/** Wears the honour title of this privilege key. */
	public static ObservableWrapper<BaseBean> changeMyName(String privilege) {
		return post(HttpUrls.URL_MY_NAME_CHANGE2, addBasic(new YzNetParams().put("privilege", privilege)), BaseBean.class);
	}

	/** Wears the honour title of this privilege key (the zone's title). */
	public static ObservableWrapper<BaseBean> changeZoneTitles(String privilege) {
		return post(HttpUrls.URL_CHANGE_ZONE_TITLES, addBasic(new YzNetParams().put("privilege", privilege)), BaseBean.class);
	}

	/** The wealth guards of the own zone, page from 1. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.GuardDataListEntity> getGuardList(String touid, int page) {
		return post(HttpUrls.URL_GET_GURADS_LIST, addBasic(new YzNetParams().put("touid", touid).put("page", page)),
				com.ixnetor.community.entity.net.GuardDataListEntity.class);
	}

	/** Hides (1) or shows (0) these guards in the own guard list. */
	public static ObservableWrapper<BaseBean> hideGuards(int hide, java.util.List<String> uids) {
		StringBuilder ids = new StringBuilder();
		for (String id : uids) {
			ids.append(ids.length() == 0 ? "" : ",").append(id);
		}
		return post(HttpUrls.URL_HIDE_MYSTERY_MEN, addBasic(new YzNetParams().put("hide", hide).put("touids", ids.toString())), BaseBean.class);
	}

	/** Hides (1) or shows (0) oneself in the contributor lists. */
	public static ObservableWrapper<BaseBean> setRankHide(int hide) {
		return post(HttpUrls.URL_RANK_HIDE, addBasic(new YzNetParams().put("hide", hide)), BaseBean.class);
	}

	/** The own online-time level with a page (from 1) of the online-time rank list. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.OnLineLevelRankEntity> getOnLineLevelRank(int page) {
		return post(HttpUrls.URL_GET_ONLINE_TIME_LEVEL_AND_RANK_LIST, addBasic(new YzNetParams().put("page", page)),
				com.ixnetor.community.entity.net.OnLineLevelRankEntity.class);
	}

	/** The page of the online-time rank list around the own rank. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.MyOnLineRankEntity> getMyOnLineRank() {
		return post(HttpUrls.URL_GET_ONLINE_TIME_RANK_LIST, addBasic(new YzNetParams()), com.ixnetor.community.entity.net.MyOnLineRankEntity.class);
	}

	/** The own wealth level and the privileges of the levels. */
	public static ObservableWrapper<com.ixnetor.community.entity.zone.LevelPrivilegesBean> getRichLevelPrivileges() {
		return post(HttpUrls.URL_RICH_PRIVILEGES_LIST, addBasic(new YzNetParams()), com.ixnetor.community.entity.zone.LevelPrivilegesBean.class);
	}

	/** A user's garage (own: equip possible). */
	public static ObservableWrapper<com.ixnetor.community.entity.zone.ZuojiaListBean> getZuojiaWarehouse(String touid) {
		return post(com.ixnetor.community.helper.AccountInfoUtils.isMe(touid) ? HttpUrls.URL_ZUOJIA_WAREHOSUE : HttpUrls.URL_OTHER_ZUOJIA_WAREHOUSE,
				addBasic(new YzNetParams().put("touid", touid)), com.ixnetor.community.entity.zone.ZuojiaListBean.class);
	}

	/** Drives this vehicle (0: none). */
	public static ObservableWrapper<BaseBean> equipZuojia(int id) {
		return post(HttpUrls.URL_ZUOJIA_EQUIP, addBasic(new YzNetParams().put("id", id)), BaseBean.class);
	}

	/** A charm or wealth board (its url) for a period (0 current, -1 previous), page from 1. */
	public static ObservableWrapper<com.ixnetor.community.entity.ranklist.OnLineRankListBean> getRankList(String url, int period, int page) {
		return post(url, addBasic(new YzNetParams().put("period", period).put("page", page)),
				com.ixnetor.community.entity.ranklist.OnLineRankListBean.class);
	}

	/** A province board: type 1 wealth, 2 charm; page from 1. */
	public static ObservableWrapper<com.ixnetor.community.entity.ranklist.OnLineRankListBean> getAreaRankList(int areaId, int type, int page) {
		return post(HttpUrls.URL_AREA_RANK_LIST, addBasic(new YzNetParams().put("areaid", areaId).put("type", type).put("page", page)),
				com.ixnetor.community.entity.ranklist.OnLineRankListBean.class);
	}

	/** The provinces the boards can be filtered by. */
	public static ObservableWrapper<com.ixnetor.community.entity.ranklist.RankListAreaBean> getAreaList() {
		return post(HttpUrls.URL_AREA_LIST, addBasic(new YzNetParams()), com.ixnetor.community.entity.ranklist.RankListAreaBean.class);
	}

	/** Yesterday's charm board. */
	public static ObservableWrapper<com.ixnetor.community.entity.ranklist.OnLineRankListBean> getCharmYesterdayRankList() {
		return post(HttpUrls.URL_CHARM_LIST_YESTERDAY, addBasic(new YzNetParams()), com.ixnetor.community.entity.ranklist.OnLineRankListBean.class);
	}

	/** The week-star board of one of this week's star gifts (tab 0..3). */
	public static ObservableWrapper<com.ixnetor.community.entity.ranklist.OnLineRankListBean> getWeekStarRankList(int tab) {
		return post(HttpUrls.URL_RANK_LIST_WEEK_STAR, addBasic(new YzNetParams().put("tab", tab)),
				com.ixnetor.community.entity.ranklist.OnLineRankListBean.class);
	}

	/** The contributors of a user (type 3 day, 1 week, 2 month, 0 total), page from 1. */
	public static ObservableWrapper<com.ixnetor.community.entity.ranklist.OnLineRankListBean> getProtectedRankList(String touid, int page, int type) {
		return post(HttpUrls.URL_RANK_PROTECT_HIDE, addBasic(new YzNetParams().put("touid", touid).put("page", page).put("type", type)),
				com.ixnetor.community.entity.ranklist.OnLineRankListBean.class);
	}

	/** The heat ranking of the rooms, with this room's (touid) place and top five. */
	public static ObservableWrapper<com.ixnetor.community.entity.ranklist.HeatRankListBean> getHeatRankList(String touid) {
		return post(HttpUrls.URL_RANK_HEAT_DEGREE, addBasic(new YzNetParams().put("touid", touid)),
				com.ixnetor.community.entity.ranklist.HeatRankListBean.class);
	}

	/** A room's share-spread ranking, page from 1. */
	public static ObservableWrapper<com.ixnetor.community.entity.ranklist.RankListShareBean> getShareRankList(String touid, int page) {
		return post(HttpUrls.URL_SHARE_RANK_LIST, addBasic(new YzNetParams().put("touid", touid).put("page", page)),
				com.ixnetor.community.entity.ranklist.RankListShareBean.class);
	}

	/** The family weekly ranking: week "0" this week, "-1" last week; page from 1. */
	public static ObservableWrapper<com.ixnetor.community.entity.ranklist.FamilyRankListBean> getFamilyWeekRankList(String week, int page) {
		return post(HttpUrls.URL_FAMILY_RANK_LIST, addBasic(new YzNetParams().put("week", week).put("page", page)),
				com.ixnetor.community.entity.ranklist.FamilyRankListBean.class);
	}

	/** Whether the rank lists are shown to this user. */
	public static ObservableWrapper<com.ixnetor.community.entity.ranklist.RespRankVisible> checkRankIsShow() {
		return post(HttpUrls.URL_RANK_ISSHOW, addBasic(new YzNetParams()), com.ixnetor.community.entity.ranklist.RespRankVisible.class);
	}

	// ---------------------------------------------------------------- wallet, rewards, families, friends, photos (W)

	private static YzNetParams wParams() {
		return addBasic(new YzNetParams());
	}

	/** The recharge items on offer. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.pay.RespRechargeList> requestRechargeList() {
		return post(HttpUrls.URL_HOT_DATA_RECHARGE, wParams(), com.ixnetor.community.entity.net.pay.RespRechargeList.class);
	}

	/** Creates a recharge order from PayType.PayObject's JSON; the order stays unpaid until the channel confirms it. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.pay.RespPayOrder> createPayOrder(String order) {
		return post(HttpUrls.URL_PAY, wParams().put("order", order), com.ixnetor.community.entity.net.pay.RespPayOrder.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.pay.RechargeOrderQueryRequest> requestRechargeOrderQuery(String orderId) {
		return post(HttpUrls.URL_RECHARGE_ORDER_QUERY, wParams().put("orderid", orderId), com.ixnetor.community.entity.net.pay.RechargeOrderQueryRequest.class);
	}

	/** Exchanges bonds for diamondNum diamonds (-104: not enough bonds). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.AccountChangeBean> bondsExchangeDiamond(int uid, int diamondNum) {
		return post(HttpUrls.URL_ZHAIQUAN_EXCHANGE_DIAMOND, wParams().put("uid", uid).put("diamond", diamondNum), com.ixnetor.community.entity.net.AccountChangeBean.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.ThirdAccountBindBean> requestThirdAccountBindInfo() {
		return post(HttpUrls.URL_GET_THIRD_BIND_INFO, wParams(), com.ixnetor.community.entity.net.ThirdAccountBindBean.class);
	}

	/** Code 1 when the user passed the real-name check. */
	public static ObservableWrapper<BaseBean> requestCheckAuthState() {
		return post(HttpUrls.URL_CHECKAUTHSTATE, wParams(), BaseBean.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.invite.RespIxneTorLevelBean> getIxneTorLevelInfo() {
		return post(HttpUrls.URL_IXNETOR_LEVEL, wParams(), com.ixnetor.community.entity.net.invite.RespIxneTorLevelBean.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.invite.RespTreasurePageBean> requestTreasurePageInfo() {
		return post(HttpUrls.URL_INVITE_TREASURE_URL, wParams(), com.ixnetor.community.entity.net.invite.RespTreasurePageBean.class);
	}

	/** Binds the user to the inviter who owns this invite code. */
	public static ObservableWrapper<BaseBean> requestBindInviteCode(String invcode) {
		return post(HttpUrls.URL_REG_INV, wParams().put("invcode", invcode), BaseBean.class);
	}

	public static ObservableWrapper<BaseBean> requestInviteShareStatistic(int platform) {
		return post(HttpUrls.URL_TREASURE_INVITE_SHARE_STATISTIC, wParams().put("platform", platform), BaseBean.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.invite.RespUserInviteBean> requestUserInvite(int page) {
		return post(HttpUrls.URL_INVITE_USER_DETAIL_URL, wParams().put("page", page), com.ixnetor.community.entity.net.invite.RespUserInviteBean.class);
	}

	/** Point records; type 0 all, 1 today, 2 this month. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.invite.RespUserIncomeBean> requestUserPoint(int type, int page) {
		return post(HttpUrls.URL_INVITE_USER_POINT_URL, wParams().put("type", type).put("page", page), com.ixnetor.community.entity.net.invite.RespUserIncomeBean.class);
	}

	/** Income records; type 0 all, 1 today, 2 this month, 3 direct invites, 4 second-level, 5 anchors. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.invite.RespUserIncomeBean> requestUserIncome(int type, int page) {
		return post(HttpUrls.URL_INVITE_USER_INCOME_URL, wParams().put("type", type).put("page", page), com.ixnetor.community.entity.net.invite.RespUserIncomeBean.class);
	}

	/** Invite point ranking; type 0 day, 1 week, 2 total. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.invite.RespInvitationIntegralRank> requestInvitationIntegralRank(int type, int page, int size) {
		return post(HttpUrls.URL_INVITE_INTEGRAL_RANK, wParams().put("type", type).put("page", page).put("size", size), com.ixnetor.community.entity.net.invite.RespInvitationIntegralRank.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.sign.NewStarSignBean> requestNewStarSignCard() {
		return post(HttpUrls.URL_NEW_STAR_SIGN_CARD, wParams(), com.ixnetor.community.entity.net.sign.NewStarSignBean.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.sign.NewStarSignBean> requestNewStarSignClick() {
		return post(HttpUrls.URL_NEW_STAR_SIGN_CLICK, wParams(), com.ixnetor.community.entity.net.sign.NewStarSignBean.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.sign.SignCard> requestSignCard() {
		return post(HttpUrls.URL_SIGN_CARD, wParams(), com.ixnetor.community.entity.net.sign.SignCard.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.sign.SignCardClickBean> requestSignClick() {
		return post(HttpUrls.URL_SIGN_CLICK, wParams(), com.ixnetor.community.entity.net.sign.SignCardClickBean.class);
	}

	/** Answers an anchor's room invitation; type 2 declines it. */
	public static ObservableWrapper<BaseBean> addUserResponse(String anchorUid, int type) {
		return post(HttpUrls.URL_ADDUSERRESPONSE, wParams().put("anchoruid", anchorUid).put("type", type), BaseBean.class);
	}

	/** The prizes of a draw area (1 primary, 2 advanced). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespLuckDrawListEntity> requestLuckDrawList(int type) {
		return post(HttpUrls.URL_LUCK_DRAW_LIST, wParams().put("type", type), com.ixnetor.community.entity.net.RespLuckDrawListEntity.class);
	}

	/** One draw: times 1 or 10 spins in area type, for the prize list of this version (-100: not enough diamonds, -203: list changed). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespLuckDrawWinAwardEntity> requestLuckDraw(int times, int type, int version) {
		return post(HttpUrls.URL_LUCK_DRAW, wParams().put("times", times).put("type", type).put("version", version), com.ixnetor.community.entity.net.RespLuckDrawWinAwardEntity.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.DrawPrizeStoreBean> requestDrawPrizeStoreList(int type) {
		return post(HttpUrls.URL_DRAW_PRIZE_STORE_LIST, wParams().put("type", type), com.ixnetor.community.entity.net.DrawPrizeStoreBean.class);
	}

	public static ObservableWrapper<BaseBean> requestDrawPrizeExchange(int type, int goodId, int num) {
		return post(HttpUrls.URL_DRAW_PRIZE_STORE_exchange_item, wParams().put("type", type).put("id", goodId).put("num", num), BaseBean.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.DrawPrizeIssueBean> requestDrawPrizeIssue() {
		return post(HttpUrls.URL_DRAW_PRIZE_STORE_ISSUE, wParams(), com.ixnetor.community.entity.net.DrawPrizeIssueBean.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.DrawPrizeNotifyBean> requestDrawPrizeNotice() {
		return post(HttpUrls.URL_DRAW_PRIZE_STORE_NOTICEINFO, wParams(), com.ixnetor.community.entity.net.DrawPrizeNotifyBean.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.familygroup.RespFamilyGroupList> requestFamilyGroupList(int page, int size) {
		return post(HttpUrls.URL_QUEST_FAMILY_GROUP_LIST, wParams().put("page", page).put("size", size), com.ixnetor.community.entity.net.familygroup.RespFamilyGroupList.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.familygroup.RespFamilyGroupList> searchFamilyGroup(String key, int page) {
		return post(HttpUrls.URL_SEARCH_FAMILY_GROUP, wParams().put("key", key).put("page", page), com.ixnetor.community.entity.net.familygroup.RespFamilyGroupList.class);
	}

	public static ObservableWrapper<BaseBean> requestJoinFamilyGroup(String familyId) {
		return post(HttpUrls.URL_REQUEST_JOIN_FAMILY_GROUP, wParams().put("familyid", familyId), BaseBean.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.familygroup.RespFamilyAgreementEntity> requestCreateFamilyAgreement() {
		return post(HttpUrls.URL_CREATE_FAMILY_AGREEMENT, wParams(), com.ixnetor.community.entity.net.familygroup.RespFamilyAgreementEntity.class);
	}

	/** Sends the SMS code that proves the family's phone number. */
	public static ObservableWrapper<BaseBean> requestFamilyBindCode(String phone) {
		return post(HttpUrls.URL_FAMILY_BIND_CODE, wParams().put("phone", phone), BaseBean.class);
	}

	/** The bank names offered in the family form. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.familygroup.RespBankList> requestBankList() {
		return get(HttpUrls.URL_BANK_JSON, null, com.ixnetor.community.entity.net.familygroup.RespBankList.class);
	}

	/** Creates a family from the form fields and the ID photos (face, idup, iddown, idhand, license). */
	public static ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> createFamilyGroup(YzNetParams params, java.util.Map<String, java.io.File> files) {
		return upload(HttpUrls.URL_CREATE_FAMILY_GROUP, addBasic(params), files, BaseBean.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.familygroup.RespFamilyGroupMember> requestFamilyGroupMemberList(String familyId, int page) {
		return post(HttpUrls.URL_REQUEST_FAMILY_GROUP_MEMBER_LIST, wParams().put("familyid", familyId).put("page", page), com.ixnetor.community.entity.net.familygroup.RespFamilyGroupMember.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.familygroup.RespFamilyGroupMember> searchFamilyGroupMember(String familyId, String key) {
		return post(HttpUrls.URL_SEARCH_FAMILY_GROUP_MEMBER, wParams().put("familyid", familyId).put("key", key), com.ixnetor.community.entity.net.familygroup.RespFamilyGroupMember.class);
	}

	/** Removes members; uids joined with "-". */
	public static ObservableWrapper<com.ixnetor.community.entity.net.familygroup.RespRemoveFamilyGroupMember> requestRemoveFamilyGroupMember(String uids) {
		return post(HttpUrls.URL_REQUEST_REMOVE_MEMBER, wParams().put("uids", uids), com.ixnetor.community.entity.net.familygroup.RespRemoveFamilyGroupMember.class);
	}

	public static ObservableWrapper<BaseBean> applyBasicSalary(String memberUid) {
		return post(HttpUrls.URL_APPLY_BASIC_SALARY, wParams().put("memberuid", memberUid), BaseBean.class);
	}

	/** Invites a member to take over the family; costs diamonds (-100: not enough). */
	public static ObservableWrapper<BaseBean> requestInviteTransferFamilyGroup(String memberUid) {
		return post(HttpUrls.URL_INVITE_TRANSFER_FAMILY_GROUP, wParams().put("memberuid", memberUid), BaseBean.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.net.familygroup.RespFamilyZone> requestFamilyZonePage(String familyId) {
		return post(HttpUrls.URL_FAMILY_ZONE_PAGE, wParams().put("familyid", familyId), com.ixnetor.community.entity.net.familygroup.RespFamilyZone.class);
	}

	public static ObservableWrapper<BaseBean> updateFamilyNotice(String familyId, String notice) {
		return post(HttpUrls.URL_FAMILY_ZONE_UPDATE_NOTICE, wParams().put("familyid", familyId).put("notice", notice), BaseBean.class);
	}

	/** A leader's answer to a family application: 1 / -1 accept / refuse a join, 2 / -2 a leave request. */
	public static ObservableWrapper<BaseBean> requestProcessApplication(String uid, int state, String applyId) {
		return post(HttpUrls.URL_PROCESS_APPLICATION, wParams().put("applyuid", uid).put("state", state).put("applyid", applyId), BaseBean.class);
	}

	/** A member's answer to the invitation to take over the family: 1 accept, -1 refuse. */
	public static ObservableWrapper<BaseBean> requestFamilyTransferProcess(String familyId, int state, String applyId) {
		return post(HttpUrls.URL_FAMILY_TRANSFER_PROCESS, wParams().put("familyid", familyId).put("state", state).put("applyid", applyId), BaseBean.class);
	}

	/** Withdraws the user's request to leave the family. */
	public static ObservableWrapper<BaseBean> requestCancelQuitFamilyApply(Object familyId, String applyId) {
		return post(HttpUrls.URL_CANCEL_QUIT_FAMILY_APPLY, wParams().put("familyid", familyId).put("applyid", applyId), BaseBean.class);
	}

	/** The text to show before handing over to uid. */
	public static ObservableWrapper<BaseBean> requestTransferTips(String uid) {
		return post(HttpUrls.URL_TRANSFER_TIPS, wParams().put("touid", uid), BaseBean.class);
	}

	/** Users found by nickname or ID, 20 a page, near cityCode first. */
	public static ObservableWrapper<com.ixnetor.community.entity.biz.SearchFriendListBean> requestSearchAddFriend(String key, Object cityCode, int page) {
		return post(HttpUrls.URL_SEARCH_ADD_FRIEND, wParams().put("key", key).put("citycode", cityCode).put("page", page), com.ixnetor.community.entity.biz.SearchFriendListBean.class);
	}

	/** A friend request with a message and an optional gift (giftId "0": none; -100: not enough diamonds). */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespAddFriendVerifyInfoBean> sendRequesNeedGiftOfAddFriend(String toUid, String giftId, String msg) {
		return post(HttpUrls.URL_SEND_FRIEND_NEED_GIFT_REQUEST, wParams().put("touid", toUid).put("giftid", giftId).put("msg", msg), com.ixnetor.community.entity.net.RespAddFriendVerifyInfoBean.class);
	}

	/** Which of these phone numbers (comma-joined) are registered or already invited. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespContactState> requestContactState(String phones) {
		return post(HttpUrls.URL_CONTACTS, wParams().put("phones", phones), com.ixnetor.community.entity.net.RespContactState.class);
	}

	/** Records the SMS invitations sent to these phone numbers (comma-joined). */
	public static ObservableWrapper<BaseBean> sendInviteSms(String phones) {
		return post(HttpUrls.URL_SEND_SMS, wParams().put("phones", phones), BaseBean.class);
	}

	public static ObservableWrapper<com.ixnetor.community.entity.biz.GetReconmmendAnchorList> getReconmmendAnchorList() {
		return post(HttpUrls.URL_GET_RECONMMEND_ANCHOR, wParams(), com.ixnetor.community.entity.biz.GetReconmmendAnchorList.class);
	}

	/** Ends the friendship with uid on both sides. */
	public static ObservableWrapper<BaseBean> requestDeleteFriend(String friendUid) {
		return post(HttpUrls.URL_DELETE_FRIEND, wParams().put("frienduid", friendUid), BaseBean.class);
	}

	/** The name the user gives a friend. */
	public static ObservableWrapper<BaseBean> requestChangeRemark(String friendUid, String remark) {
		return post(HttpUrls.URL_MODIFY_MARKNAME, wParams().put("frienduid", friendUid).put("markname", remark), BaseBean.class);
	}

	/** The friend requests the user got, 20 a page. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.RespFriendApplyList> requestFriendApplyList(int page) {
		return post(HttpUrls.URL_FRIEND_APPLY, wParams().put("page", page), com.ixnetor.community.entity.net.RespFriendApplyList.class);
	}

	public static ObservableWrapper<BaseBean> requestDeleteFriendApply(String applyUid) {
		return post(HttpUrls.URL_DELETE_FRIEND_APPLY, wParams().put("applyuid", applyUid), BaseBean.class);
	}

	/** Accepts the friend request of uid: both become friends. */
	public static ObservableWrapper<BaseBean> requestHandleFriendApply(String uid) {
		return post(HttpUrls.URL_HANDLE_FRIEND_APPLY, wParams().put("applyuid", uid), BaseBean.class);
	}

	/** The coin tasks and their state. */
	public static ObservableWrapper<com.ixnetor.community.entity.net.pay.RespTaskInfo> requestTaskInfo() {
		return post(HttpUrls.URL_TASK_INFO, wParams(), com.ixnetor.community.entity.net.pay.RespTaskInfo.class);
	}

	/** Takes the coins of a done task. */
	public static ObservableWrapper<BaseBean> requestTaskPrize(int taskId) {
		return post(HttpUrls.URL_TASK_PRIZE, wParams().put("taskid", taskId), BaseBean.class);
	}

	/** Follows several anchors at once; anchor uids joined with ",". */
	public static ObservableWrapper<BaseBean> mutileCareAboutAnchor(String uid, String anchorUids) {
		return post(HttpUrls.URL_MUTILE_CARE_ANCHOR, wParams().put("uid", uid).put("uids", anchorUids), BaseBean.class);
	}
}
