/*
 * Sets up the whole app process: attachBaseContext stores this instance and a main-looper Handler
 * in companion fields before onCreate runs. onCreate reads a saved privacy-agreement flag, and
 * only when it is false does it start streaming, single chat, analytics and the OAID helper. If
 * AccountManager reports an earlier login, friend sync starts, but only in the main process. Debug
 * builds get a crash handler, and a global RxJava handler drops I/O and interrupt errors but
 * passes null-pointer, argument and state errors to the thread's uncaught handler.
 */
package com.ixnetor.community

import android.app.Application
import android.content.Context
import android.os.Handler
import android.support.multidex.MultiDex

import com.bumptech.glide.Glide
import com.qiniu.pili.droid.streaming.StreamingEnv
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.constant.CommonConfig
import com.ixnetor.common.helper.TCAgent
import com.ixnetor.common.util.LogUtils
import com.ixnetor.common.util.SharedPrefUtils
import com.ixnetor.common.util.SystemTool
import com.ixnetor.community.helper.AccountManager
import com.ixnetor.community.helper.OaIdHelper
import com.ixnetor.community.helper.SyncFriendsHelper
import com.ixnetor.community.helper.YzConfig
import com.ixnetor.community.ui.biz.chat.proxy.SingleChatUtils

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import java.io.IOException
import java.net.SocketException

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class YzApplication : BaseApplication() {


    companion object {
        @JvmField
        var context: YzApplication? = null
        @JvmField
        var commonHandler: Handler? = null
        @JvmField
        var isForeground = false
        private val application: Application?
            get() = context
        const val LOGIN_STATE_LOADING = -1
        const val LOGIN_STATE_AUTO_LOGIN_COMPLETE = 1
        const val LOGIN_STATE_AUTO_LOGIN_FAIL = 2

        /**
         * The SupervisorJob means a failing child coroutine does not cancel its siblings or the
         * scope, and work runs on the main dispatcher.
         */
        internal val applicationScope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

        @JvmField
        var RESTART_OR_RELOGIN: Boolean = true
        @JvmField
        var loginState: Int = LOGIN_STATE_LOADING

        @JvmStatic
        fun printAllStackTraces() {
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        commonHandler = Handler(base.mainLooper)
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can load
        // when onCreate needs them.
        MultiDex.install(base)
        context = this
        // The base class is given the raw base context, not this Application instance.
        BaseApplication.context = base
    }

    override fun onCreate() {
        super.onCreate()
        val SHOW_ARGREMENT = "isShowPrivacyAgreementKeymimi"
        // The default of true means a fresh install with no saved value skips the SDK setup below.
        var isShowPrivacyAgreement = SharedPrefUtils.readBoolean(SHOW_ARGREMENT, true)

        YzConfig.getInstance().start(application)


        if (!isShowPrivacyAgreement) {
            StreamingEnv.init(context)
            //初始化单聊
            val controller = SingleChatUtils.instance()
            controller.init(context)
            TCAgent.onEvent(application, "openapplication");
            OaIdHelper.onUserAgreePrivacy(this)
        }
        /**
         * 如果是非第一次(已登录)启动应用自动登录
         */

        if (AccountManager.getInstance().initLogin()) {
            // The main process is named after the package, so secondary processes of the app never
            // start the friend sync.
            val process = SystemTool.getCurProcessName(context)
            if (process == context!!.packageName) {
                tryAutoLogin()
            }
        }
        if (CommonConfig.DEBUG_MODE) {
            // 若不是正式的发布版本  则统一对crash进行捕获处理
            YzCrashHandler.getInstance().init(context)
        }

        setRxjavaErrorHandler()
        printAllStackTraces()
        commonHandler!!.postDelayed({ printAllStackTraces() }, 3000)
    }

    private fun tryAutoLogin() {
        SyncFriendsHelper.getInstance().startSync()
    }

    private fun doInImTask() {
    }

    private fun doInBusinessTask() {
    }


    override fun onLowMemory() {
        super.onLowMemory()
        // Frees Glide's in-memory image caches when the system reports low memory.
        Glide.get(context).clearMemory()
    }


    fun setRxjavaErrorHandler() {
        // Handles errors that RxJava could not deliver to a subscriber, for example ones raised
        // after a stream was disposed.
        RxJavaPlugins.setErrorHandler { e ->
            var throwable: Throwable = e
            LogUtils.i("Rxjava抛出的异常：$e")
            // The real error is the cause inside the wrapper, so an UndeliverableException
            // wrapping a SocketException ends up in the ignored branch.
            if (throwable is UndeliverableException) {
                throwable = throwable.cause!!
            }
            // Any type not matched below, such as a plain RuntimeException, is only logged and
            // then dropped.
            if (throwable is IOException || throwable is SocketException) {
                // ignored
            } else if (throwable is InterruptedException) {
                // ignored
            } else if (throwable is NullPointerException || throwable is IllegalArgumentException) {
                // forwarded to the thread's uncaught exception handler
                Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable)
            } else if (throwable is IllegalStateException) {
                // forwarded to the thread's uncaught exception handler
                Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable)
            }
        }
    }
}
