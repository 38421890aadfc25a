/*
 * Keeps locally unpacked RN module bundles in line with a manifest served from a CDN. getRnVersion
 * downloads and parses the manifest, then either sweeps every module in the background or handles
 * the one module a caller asked for. Both paths go through checkVersion, which compares a module's
 * local app.json with the server's latest and prev entries and the app's own version, and calls
 * downloadRnFile when a bundle must be fetched. Results reach the caller only through the
 * StartMudle callbacks. Shared state lives in the companion: the CDN base, the bundle root, the
 * last parsed manifest and the waitForDownload polling subscription.
 */
package com.lanlaren.app.util

import android.content.Context
import android.text.TextUtils
import com.lanlaren.app.MyApplication
import com.lanlaren.app.Version
import com.lanlaren.app.base.Constants
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.dc.UserCenterFactory
import com.lanlaren.app.model.rn.RnAPPJson
import com.lanlaren.app.model.rn.RnModule
import com.lanlaren.app.model.rn.RnVeriosn
import com.lanlaren.app.net.RetrofitHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber
import okhttp3.ResponseBody
import org.reactivestreams.Publisher
import java.io.File
import java.util.concurrent.TimeUnit

class RNUtils {


    companion object {
        /**
         * Name of the per-module file read from <root>/<module_key>/ to learn which bundle version
         * is installed; exposed read-only through appJsonS.
         */
        private const val appJsonName: String = "app.json"

        val appJsonS: String
            get() = appJsonName


        /**
         * Base address for the manifest and bundle downloads; getRnVersion replaces it with the
         * user config's cdn_url whenever that value is non-empty.
         */
        private  var cdnUrl: String = "https://asset.cdn.example"

        var cdnD: String
            get() = cdnUrl
            set(value) {
                cdnUrl = value
            }

        /**
         * Manifest from an earlier getRnVersion call; the single-module path reads module_state
         * from its entries to see whether that module is being polled.
         */
        var rnVersionCache: RnVeriosn? = null

        /**
         * Root under which each module lives in its own folder named by module_key; assigned only
         * in getRnVersion, to the application's filesDir, and read by checkVersion and
         * downloadRnFile when they build paths.
         */
        var rnRootDirs: File? = null

        /**
         * Subscription of the current waitForDownload poll, kept so a new poll or
         * cancleDownloadWaiting can stop it.
         */
        var disposable: Disposable? = null

        /**
         * Stops the waitForDownload poll, if any; the module_state values it set are left as they
         * are and no callback fires.
         */
        fun cancleDownloadWaiting(){
            disposable?.dispose()
        }


        /**
         * Picks the first entry of module_list whose module_key occurs anywhere inside moduleKey,
         * so a key of "shop" matches a request for "shop_detail", and checks it with startRn true
         * so an up-to-date bundle is opened; with a null version, empty list or no match nothing
         * happens and mudle gets no callback.
         */
        fun checkModuleByKey(veriosn: RnVeriosn?,helper: RetrofitHelper?,moduleKey:String?,mudle: StartMudle?){
            veriosn?.apply {
                if (!CollectionUtils.isNullOrEmpty(module_list)){
                    val findOne = module_list.find { t-> moduleKey.orEmpty().contains(t.module_key) }
                    findOne?.apply {
                        checkVersion(this,helper,mudle,true)
                    }
                }
            }
        }

        /**
         * Decides, for one manifest entry, whether to open the installed bundle, download latest,
         * download prev or do nothing. It needs a non-empty module_key and a non-null latest,
         * otherwise it returns silently. With a local app.json it parses it asynchronously and
         * compares versions; without one it treats the module as new. A version is usable when its
         * min_client_version_required is empty or Constants.versionName compares to it with a
         * result of zero or more.
         */
        fun checkVersion(module: RnModule, helper: RetrofitHelper?,mudle: StartMudle?,startRn:Boolean){
            if (!TextUtils.isEmpty(module.module_key) && module.module_value?.latest != null){
                val fileUtils =   FileUtils(MyApplication.instance(), rnRootDirs)
                if (fileUtils.existsInDir(appJsonS,module.module_key)){
                    // Path of the installed manifest, e.g. <root>/shop/app.json for module_key
                    // shop.
                    val file = File(rnRootDirs?.absolutePath + File.separator + module.module_key + File.separator + appJsonS)//本地k
                    // Reads and parses the file inside a Flowable so the work runs on the
                    // scheduler RxUtil's helper sets up; a read or Gson failure goes to onError,
                    // and the onComplete after it is ignored by the emitter because the stream has
                    // already ended.
                    Flowable.create(FlowableOnSubscribe<RnAPPJson>(){
                        try {
                            val strApp = fileUtils.readFileToString(file) //客户端配置的本地版本信息
                            val createApp = Gson().fromJson(strApp, RnAPPJson::class.java)
                            Utility.i("rn_test" ,module.module_key+"module-- 读取客户端RN本地版本信息成功 " + createApp)
                            it.onNext(createApp)
                            it.onComplete()
                        }catch (e: Exception){
                            it.onError(e)
                            it.onComplete()
                        }
                    },BackpressureStrategy.LATEST)
                        .compose(RxUtil.rxFlowableSchedulerIoHelper())
                        .subscribe(object :ResourceSubscriber<RnAPPJson>(){
                            override fun onNext(t: RnAPPJson?) {
                                t?.apply {
                                    //那么再去判断本地记录是否和远程一致
                                    if (module.module_value?.latest != null && !TextUtils.isEmpty(module.module_value?.latest?.version) && (Version(module?.module_value?.latest?.version ).compareTo(Version(t.version)) != 0)){
                                        Utility.i("rn_test" ,module.module_key+"module-- RN客户端本地版本与服务器latest版本不一致,可能需要更新 ")
                                        //不一致，再去检测新版本本地是否可用
                                        if (!TextUtils.isEmpty(module.module_value?.latest?.min_client_version_required) && (Version(Constants.versionName).compareTo(Version(module?.module_value?.latest?.min_client_version_required))) >= 0  || TextUtils.isEmpty(module.module_value?.latest?.min_client_version_required)){
                                            Utility.i("rn_test" ,module.module_key+"module-- RN客户端本地版本与服务器版latest本不一致,将拉取最新压缩包 ")
                                            downloadRnFile(module,module.module_value?.latest?.version.orEmpty(),helper,startRn,mudle)
                                        }else{
                                            Utility.i("rn_test" ,module.module_key+"module-- RN客户端本地版本与服务器版latest本不一致,latest不可使用,将进行prev版本比较")
                                            //拉去服务器prev版本，prev也不可用，啥也不干
                                            if ((module.module_value?.prev != null && !TextUtils.isEmpty(module.module_value?.prev?.min_client_version_required) && (Version(Constants.versionName).compareTo(Version(module?.module_value?.prev?.min_client_version_required)) >=0)) || TextUtils.isEmpty(module.module_value?.prev?.min_client_version_required)){
                                                Utility.i("rn_test" ,module.module_key+"module--客户端app本地版本满足服务器rn prev 要求 ")
                                                //rn prev可用，则看看版本是否与本地一致，一致的话 啥也不干，否则拉取version
                                                if (!TextUtils.isEmpty(module.module_value?.prev?.version) &&(Version(module?.module_value?.prev?.version ).compareTo(Version(t.version)) != 0)){
                                                    Utility.i("rn_test" ,module.module_key+"module--客户端rn 本地版本 与 服务器rn prev不一致 ，拉取最新压缩包")
                                                    downloadRnFile(module,module.module_value?.prev?.version.orEmpty(),helper,startRn,mudle)
                                                }else{
                                                    // startRn is true when a caller is waiting to open
                                                    // this module and false during the background sweep
                                                    // from getRnVersion, which only downloads.
                                                    if (startRn){
                                                        // module_name comes from the local app.json, not
                                                        // from the manifest entry.
                                                        mudle?.onModuleReady(t.module_name)
                                                        Utility.i("rn_test" ,module.module_key+"module--客户端rn 本地版本 与 服务器rn prev一致 ，启动RN")
                                                    }else{
                                                        Utility.i("rn_test" ,module.module_key+"module--客户端rn 本地版本 与 服务器rn prev一致 ，什么也不做")
                                                    }
                                                }
                                            }else{
                                                Utility.i("rn_test" ,module.module_key+"module--客户端app本地版本不满足服务器rn prev 要求 ，什么也不做")

                                            }
                                        }
                                    }else{
                                        //一致则 啥也不干，进RN
                                        if (startRn){
                                            Utility.i("rn_test" ,module.module_key+"module--客户端 rn 本地版本通服务器一致 ，启动RN")
                                            mudle?.onModuleReady(t.module_name)
                                        }else{
                                            Utility.i("rn_test" ,module.module_key+"module--客户端 rn 本地版本通服务器一致 ，什么也不做")
                                        }

                                    }
                                }
                            }

                            override fun onComplete() {
                            }

                            override fun onError(t: Throwable?) {
                                // Reached when the local app.json cannot be read or parsed; no
                                // download is attempted in that case.
                                mudle?.error("RN检查本地版本app.json文件解析错误");
                            }

                        })
                }else if (module.module_value?.latest != null && !TextUtils.isEmpty(module.module_value?.latest?.version)){
                    Utility.i("rn_test" ,module.module_key+"module-- RN客户端本地无记录，第一次拉取  ")
                    //没有记录,第一次进，不记录则代表第一次进这个版本，那么检测当前APP版本是否可用服务器latest的
                    //那么客户端版本号是可以满足服务器提供的 最低版本号的
                    if ((!TextUtils.isEmpty(module.module_value?.latest?.min_client_version_required) && (Version(Constants.versionName).compareTo(Version(module?.module_value?.latest?.min_client_version_required))) >= 0) || TextUtils.isEmpty(module.module_value?.latest?.min_client_version_required)){
                        //满足
                        Utility.i("rn_test" ,module.module_key+"module-- RN客户端本地无记录，第一次拉取，拉取服务器版latest本,将拉取最新压缩包 ")
                        downloadRnFile(module,module.module_value?.latest?.version.orEmpty(),helper,startRn,mudle)
                    }else{
                        //不满足，再进行prev后的版本是否有记录
                        Utility.i("rn_test" ,module.module_key+"module-- RN客户端本地无记录，第一次拉取，latest不可使用,将进行prev版本比较")

                        // As above, a null prev passes this gate.
                        if ((module.module_value?.prev != null && !TextUtils.isEmpty(module.module_value?.prev?.min_client_version_required) && (Version(Constants.versionName).compareTo(Version(module?.module_value?.prev?.min_client_version_required)) >= 0)) || TextUtils.isEmpty(module.module_value?.prev?.min_client_version_required)){
                            //满足prev要求，再下载
                            Utility.i("rn_test" ,module.module_key+"module--RN客户端本地无记录，第一次拉取，满足服务器rn prev 要求 ")

                            // With prev null or without a version nothing is downloaded and mudle
                            // receives no callback.
                            if (!TextUtils.isEmpty(module.module_value?.prev?.version) ){
                                Utility.i("rn_test" ,module.module_key+"module--RN客户端本地无记录，第一次拉取，满足服务器rn prev 要求 ，拉取最新压缩包")
                                downloadRnFile(module,module.module_value?.prev?.version.orEmpty(),helper,startRn,mudle)
                            }
                        }else{
                            //不满足，分两种情况处理吧,不满足则不管
                            Utility.i("rn_test" ,module.module_key+"module--RN客户端本地无记录，第一次拉取，不满足服务器rn prev 要求 ，什么也不做")

                        }
                    }
                }else{
                    // Reached when latest exists but its version is empty.
                    Utility.i("rn_test" ,module.module_key+"module--RN客户端本地无记录，第一次拉取，参数异常 ，什么也不做")

                }

            }

        }

        /**
         * Fetches one bundle zip, hands it to RnFileUtils and, if startRn is set, reads the
         * unpacked app.json to report the module ready. Each stage reports its own message through
         * mudle.error: download, unpacking, missing app.json or unreadable app.json.
         */
        fun downloadRnFile(module: RnModule,version:String,helper: RetrofitHelper?,startRn:Boolean,mudle: StartMudle?){
            // e.g. module_key shop and version 1.2.0 give <cdn>/miniapps/shop/1.2.0.android.zip;
            // File.separator is "/" on Android, so it also serves as the URL separator.
            val flowable = helper?.getPdfFile(cdnD+ File.separator + "miniapps"+ File.separator+module.module_key + File.separator + version  + ".android.zip")
            // With a null helper there is no request and no callback.
            flowable?.apply {
                compose(RxUtil.rxFlowableSchedulerIoHelper())
                    .subscribe(object : ResourceSubscriber<ResponseBody>(){
                        override fun onNext(t: ResponseBody?) {
                            Utility.i("rn_test" ," 拉取压缩包接口成功 " )
                            try {
                                // Receives the root path, the name <module_key>.zip and the body;
                                // the code after it expects <root>/<module_key>/app.json to exist,
                                // and an exception here returns early so no ready callback
                                // follows.
                                RnFileUtils.saveAndUnzipFile(rnRootDirs?.absolutePath, module.module_key +".zip",t)
                            }catch (e: Exception){
                                mudle?.error("RN压缩包解压失败")
                                return
                            }
                            Utility.i("rn_test" ," 解压完毕")
                            // In the background sweep the download ends here without any callback.
                            if (startRn){
                                val fileUtils =   FileUtils(MyApplication.instance(), rnRootDirs)

                                // Checked after unpacking, so a zip without app.json at that place
                                // is reported as an error instead of starting the module.
                                if (fileUtils.existsInDir(appJsonS,module.module_key)) {
                                    val file = File(rnRootDirs?.absolutePath + File.separator + module.module_key + File.separator + appJsonS)//本地k
                                    Flowable.create(FlowableOnSubscribe<RnAPPJson>(){
                                        try {
                                            val strApp = fileUtils.readFileToString(file) //客户端配置的本地版本信息
                                            val createApp = Gson().fromJson(strApp, RnAPPJson::class.java)
                                            Utility.i("rn_test" ,module.module_key+"module-- 读取客户端RN本地版本信息成功 " + createApp)
                                            it.onNext(createApp)
                                            it.onComplete()
                                        }catch (e: Exception){
                                            it.onError(e)
                                            it.onComplete()
                                        }
                                    },BackpressureStrategy.LATEST)
                                        .compose(RxUtil.rxFlowableSchedulerIoHelper())
                                        .subscribe(object :ResourceSubscriber<RnAPPJson>(){
                                            override fun onNext(t: RnAPPJson?) {
                                                t?.apply {
                                                    // The name reported is the one in the freshly
                                                    // unpacked app.json.
                                                    mudle?.onModuleReady(t.module_name)
                                                }
                                            }

                                            override fun onComplete() {
                                            }

                                            override fun onError(t: Throwable?) {
                                                mudle?.error("服务器下发的app.json文件解析失败")
                                            }

                                        })
                                }else{
                                    mudle?.error("服务器下发的压缩包中缺少app.json文件")
                                }
                            }
                        }

                        override fun onComplete() {
                        }

                        override fun onError(t: Throwable?) {
                            // Network or HTTP failure of the zip request; nothing is unpacked.
                            mudle?.error("RN下载接口错误")
                        }

                    })
            }

        }

        /**
         * Refreshes the CDN base and bundle root, downloads the manifest and dispatches. Without
         * moduleKey it checks every module with startRn false and caches the manifest; with
         * moduleKey it either waits on a module whose cached entry is marked as downloading or
         * checks the matching module with startRn true.
         */
        fun getRnVersion(helper: RetrofitHelper?, moduleKey:String?,mudle: StartMudle?, mContext: Context) {
             val center = UserCenterFactory.getInstance(mContext)
             val cdnUrl = center?.config?.cdn_url
             // An empty or missing cdn_url keeps the current base.
             if (!TextUtils.isEmpty(cdnUrl)){
                 this.cdnD = cdnUrl.orEmpty()
             }
             rnRootDirs = MyApplication.instance()?.filesDir
           // Appending the current time makes each manifest URL distinct, so an HTTP cache cannot
           // answer with an older copy.
           val flowable = helper?.getRnVersionInfo(cdnD + "/miniapps/manifest.4.json?" + System.currentTimeMillis())
            flowable?.apply {
                compose(RxUtil.rxFlowableSchedulerIoHelper())
                    .subscribe(object : ResourceSubscriber<ResponseBody>(){
                        override fun onNext(t: ResponseBody?) {
                            t?.apply {
                                // string() reads the whole body once; it cannot be read again
                                // afterwards.
                                val body = t.string()
                                Utility.i("rn_test" ," 获取RN版本信息接口成功 " + body)
                                if (!TextUtils.isEmpty(body)){
                                    val gson = GsonBuilder().serializeNulls().create()
                                    try {
                                        // A malformed body throws here and lands in the catch
                                        // below, which reports through mudle.
                                        val rnVersion: RnVeriosn = gson.fromJson(body, RnVeriosn::class.java)
                                        Utility.i("rn_test" ," 获取RN版本信息接口解析成功 " + rnVersion)
                                        if (TextUtils.isEmpty(moduleKey)){
                                            //未指定module，检测全部module
                                            rnVersion?.apply {
                                                if (!CollectionUtils.isNullOrEmpty(module_list)){
                                                    // startRn is false here, so modules are only
                                                    // downloaded as needed, never opened.
                                                    module_list.forEach {
                                                        //遍历rn 版本信息，且做本地检测，按需拉取
                                                        this@Companion.checkVersion(it,helper,mudle,false)

                                                    }
                                                }
                                                // Stored after the loop, which only starts
                                                // asynchronous checks, so the cache may be set
                                                // before those checks finish.
                                                rnVersionCache = rnVersion
                                            }
                                        }else{
                                            // Matching uses the same substring rule as
                                            // checkModuleByKey, applied to the cached manifest.
                                            if (rnVersionCache != null && !CollectionUtils.isNullOrEmpty(rnVersionCache?.module_list)){
                                                val findOne = rnVersionCache?.module_list?.find { t-> moduleKey.orEmpty().contains(t.module_key) }
                                                // apply returns findOne itself, so the ?: after this
                                                // block runs only when the cache has no matching
                                                // entry.
                                                findOne?.apply {
                                                    // A state of 1 marks an entry waitForDownload is
                                                    // polling.
                                                    if (findOne.module_state == 1){
                                                        Utility.i("rn_test" ,"rnVersionCache 非空 module　下载中 ")
                                                        //找到单个module且正在下载,那么等待下载完成
                                                        val rFindOne =
                                                            rnVersion?.module_list?.find { t ->
                                                                moduleKey.orEmpty().contains(
                                                                    t.module_key
                                                                )
                                                            }
                                                        rFindOne?.apply {
                                                            // Polls the cached entry and, once it is no longer
                                                            // 1, checks the fresh entry; if the fresh manifest
                                                            // lacks the module nothing happens.
                                                            waitForDownload(findOne,this,helper,true,mudle)
                                                        }
                                                    }else{
                                                        Utility.i("rn_test" ,"rnVersionCache 非空，非下载中，检测版本 ")

                                                        //本地检测版本
                                                        checkModuleByKey(rnVersion,helper,moduleKey,mudle)

                                                    }
                                                } ?: checkModuleByKey(rnVersion,helper,moduleKey,mudle)
                                                // The fresh manifest replaces the cache, while a
                                                // running poll keeps watching the old cached entry
                                                // object.
                                                rnVersionCache = rnVersion

                                            }else{
                                                //这里没有缓存，说明app启动请求接口失败了，所以这里再请求一次
                                                Utility.i("rn_test" ,"单个module检测 ， rnVersionCache null  说明APP启动拉取RN版本接口失败，这里再去检测版本 ")

                                                // The cache is not filled on this path, so later
                                                // single-module calls come here again until a sweep
                                                // stores a manifest with a non-empty module_list.
                                                checkModuleByKey(rnVersion,helper,moduleKey,mudle)
                                            }
                                        }



                                    }catch (e:Exception){

                                        Utility.i("rn_test" ," 获取RN版本信息失败异常 ")
                                        // Only exceptions thrown synchronously while parsing or
                                        // dispatching arrive here; failures inside the started
                                        // checks report through their own subscribers.
                                        mudle?.error("RN版本信息解析失败")

                                        e.printStackTrace()
                                    }
                                }
                            }
                        }

                        override fun onComplete() {
                        }

                        override fun onError(t: Throwable?) {
                            // Network or HTTP failure of the manifest request.
                            mudle?.error("RN接口miniapps/manifest.json错误")
                        }

                    })
            }
        }

        /**
         * Polls module every 3 seconds until its module_state is no longer 1, then clears the
         * state on both entries and runs checkVersion on module1 with startRn true.
         */
        fun waitForDownload(
            module: RnModule,
            module1: RnModule,
            helper: RetrofitHelper?,
            startRn: Boolean,
            mudle: StartMudle?
        ) {
            // Ends any earlier poll so only one runs at a time.
            disposable?.dispose()
            // Each subscription runs this body once: emit, complete, then repeatWhen resubscribes
            // 3 seconds later, and an error resubscribes after 3 seconds through retryWhen. The
            // body runs on the io scheduler and items are delivered on the main thread to ignore.
            disposable=Flowable.create(FlowableOnSubscribe<String>(){
                if (module.module_state == 1){
                    // While the watched entry reads 1, the second entry is marked 1 too.
                    module1.module_state=1
                    module.module_state=1
                    Utility.i("rn_test" ,module.module_key+"module-循环-下载中---")
                }else{
                    //已经下载完成
                    disposable?.dispose()
                    // Both entries are reset to 0 before the recheck, so the next single-module
                    // request checks versions instead of waiting again.
                    module.module_state=0
                    module1.module_state=0
                    Utility.i("rn_test" ,module.module_key+"module-循环结束-下载有结果了--重新检测版本-")
                    //重新检测版本
                    checkVersion(module1,helper,mudle,true)
                }
                // The empty string is only a tick; completing is what lets repeatWhen schedule the
                // next pass.
                it.onNext("")
                it.onComplete()
            },BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .repeatWhen(this::throttleObjects)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .retryWhen(this::retryOnThrowable)
                .subscribe (this::ignore)
        }

        /**
         * Delays each completion signal by 3 seconds, so a pass starts about 3 seconds after the
         * previous one ends.
         */
        private fun throttleObjects(objectFlowable: Flowable<Any>): Publisher<*>? {
            return objectFlowable
                .delay(3L, TimeUnit.SECONDS) //you can change the interval to suit your needs
        }

        /**
         * Maps each error to one item emitted 3 seconds later, so the poll resubscribes after
         * every failure with no limit.
         */
        private fun retryOnThrowable(throwableFlowable: Flowable<Throwable>): Publisher<*>? {
            return throwableFlowable.flatMap {
                Flowable.just(0)
                    .delay(3L, TimeUnit.SECONDS)
            }
        }

        /**
         * Subscriber for the poll ticks; only the side effects in the body matter.
         */
        private fun ignore(o: Any) {
        }
    }

    /**
     * Callbacks through which all results of these checks reach the caller; every method takes it
     * as nullable, and null silences them.
     */
    interface StartMudle{
        /**
         * Receives module_name read from the module's app.json once the installed or freshly
         * unpacked bundle is usable.
         */
        abstract fun onModuleReady(moduleName: String)
        /**
         * Receives a short message naming the stage that failed.
         */
        abstract fun error(error: String)
    }


}
