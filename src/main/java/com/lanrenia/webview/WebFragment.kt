/*
 * Hosts a web page inside a fragment, using a URL and title passed as navigation arguments by
 * startH5Fragment. initView reads those arguments, configures the WebView's settings and clients,
 * loads the page, and wires the back icon and back key to web history before leaving the fragment.
 * When the page asks for a file, the chrome client keeps the WebView's callback in
 * mFilePathCallback and launches a photo or video capture activity. onActivityResult then turns
 * the returned data, or the photo location saved before launch, into URIs and answers that
 * callback once. Pages can also call backApp through the "backApp_js" JavaScript bridge to close
 * the fragment.
 */
package com.lanrenia.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.fragment.BaseFragment

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WebFragment : BaseFragment<WebViewVM>() {
    /**
     * URL to load, taken from the WEB_URL argument; an empty value is replaced by a fixed default
     * address.
     */
    var weburl: String? = ""
    var titleStr: String? = ""
    /**
     * Pending callback from onShowFileChooser; it should receive one value (URIs or null) and is
     * cleared after answering, so a later chooser request starts clean.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Single-URI callback answered by onActivityResult on API levels below Lollipop.
     */
    private var nFilePathCallback: ValueCallback<Uri>? = null
    /**
     * Location of the photo file created for the camera. createImageFile stores the bare absolute
     * path, and on API 23 and lower onShowFileChooser replaces it with a "file:"-prefixed form
     * that onActivityResult parses into a URI.
     */
    private var mCameraPhotoPath: String? = null
    /**
     * FileProvider content URI for the photo on API levels above 23, returned by onActivityResult
     * when the camera result carries no Intent.
     */
    private var photoURI: Uri?=null
    companion object{
        const val WEB_URL = "webUrl"
        const val TITLE_STR = "titleStr"
        /**
         * Packs the URL and title under WEB_URL and TITLE_STR and navigates with the given action,
         * so initIntentData can read them back.
         */
        fun startH5Fragment(fragment: Fragment, action: Int, webUrl:String, titleStr:String){
            val bundle=Bundle()
            bundle.putString(WEB_URL,webUrl)
            bundle.putString(TITLE_STR,titleStr)
            fragment.navigate(action,bundle)
        }
        /**
         * Request codes that onActivityResult matches to tell photo, video and album results
         * apart.
         */
        const val INPUT_FILE_REQUEST_CODE=1
        const val INPUT_VIDEO_CODE=2
        private const val REQUEST_CODE_ALBUM = 3
    }

    override fun layoutId(): Int =R.layout.fragment_h5

    /**
     * The back icon steps back in web history when possible and otherwise leaves the fragment. The
     * back key takes the same history step but does not leave the fragment itself.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initIntentData()
        view!!.findViewById<ImageView>(R.id.ivBack).setOnClickListener{
            if (view!!.findViewById<WebView>(R.id.h5WebView).canGoBack()){
                view!!.findViewById<WebView>(R.id.h5WebView).goBack()
            }
            else{
                navigateUp()
            }
        }
        view!!.findViewById<WebView>(R.id.h5WebView).setOnKeyListener{ _, keyCode, _ ->
            if (keyCode==KeyEvent.KEYCODE_BACK){
                if (view!!.findViewById<WebView>(R.id.h5WebView).canGoBack()){
                    webViewGoBack()
                    return@setOnKeyListener true
                }
            }
            // Returning false leaves the event unhandled, so a back press with no page history
            // reaches the activity.
            false
        }
    }

    private fun initIntentData() {
        if (arguments!=null){
            weburl= arguments?.getString(WEB_URL)
            titleStr=arguments?.getString(TITLE_STR)
            // A missing or empty title shows a blank title bar.
            if (TextUtils.isEmpty(titleStr)){
                view!!.findViewById<TextView>(R.id.tvTitle).text=""
            }
            else{
                view!!.findViewById<TextView>(R.id.tvTitle).text=titleStr
            }
            // Covers both a missing key (getString returns null) and an empty string.
            if (TextUtils.isEmpty(weburl)){
                 weburl="http://www.portal.example"
            }
        }
        // JavaScript must be on for page scripts and the backApp_js bridge. DOM storage and file
        // access are also enabled, and LOAD_NO_CACHE sends every load to the network.
        view!!.findViewById<WebView>(R.id.h5WebView).settings.javaScriptEnabled=true
        view!!.findViewById<WebView>(R.id.h5WebView).settings.useWideViewPort=true
        view!!.findViewById<WebView>(R.id.h5WebView).settings.loadWithOverviewMode=true
        view!!.findViewById<WebView>(R.id.h5WebView).settings.loadsImagesAutomatically = true
        view!!.findViewById<WebView>(R.id.h5WebView).settings.allowFileAccess = true
        view!!.findViewById<WebView>(R.id.h5WebView).settings.cacheMode = WebSettings.LOAD_NO_CACHE
        view!!.findViewById<WebView>(R.id.h5WebView).settings.domStorageEnabled=true
        view!!.findViewById<WebView>(R.id.h5WebView).settings.javaScriptCanOpenWindowsAutomatically=true//js 脚本打开新窗口是否可用
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // MIXED_CONTENT_COMPATIBILITY_MODE keeps an https page from loading http scripts.
            view!!.findViewById<WebView>(R.id.h5WebView).settings.mixedContentMode=WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // weburl is non-null here: its initial value is an empty string, and a null argument is
        // replaced by the default above.
        view!!.findViewById<WebView>(R.id.h5WebView).loadUrl(weburl!!)
        view!!.findViewById<WebView>(R.id.h5WebView).webViewClient=object :WebViewClient(){
            // Returning the superclass result keeps link navigation inside this WebView.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Reaching about:blank is treated as a signal to close the fragment, and the normal
            // page-finished handling is skipped.
            override fun onPageFinished(view: WebView?, url: String?) {
                if ("about:blank".equals(url, ignoreCase = false)) {
                    //强行返回
                    navigateUp()
                    return
                } else {
                    super.onPageFinished(view, url)
                }
            }

            override fun shouldInterceptRequest(
                webView: WebView,
                url: String
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(webView, url)
            }
            // Cancelling the handler stops loading any page whose certificate fails validation.
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                handler.cancel()
            }
        }

        view!!.findViewById<WebView>(R.id.h5WebView).webChromeClient=object :WebChromeClient(){
            // At 100 the bar is hidden. Any lower value makes it visible again and shows the
            // percentage, so a new load after a finished one shows the bar again.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                this@WebFragment.view!!.findViewById<ProgressBar>(R.id.progressBar)?.apply{
                    if (newProgress == 100){
                        this@WebFragment.view!!.findViewById<ProgressBar>(R.id.progressBar).visibility= View.INVISIBLE
                    }else{
                         if (View.INVISIBLE == this@WebFragment.view!!.findViewById<ProgressBar>(R.id.progressBar).visibility){
                             this@WebFragment.view!!.findViewById<ProgressBar>(R.id.progressBar).visibility= View.VISIBLE
                        }
                        this@WebFragment.view!!.findViewById<ProgressBar>(R.id.progressBar).apply{
                            progress = newProgress
                        }
                    }
                }
                super.onProgressChanged(view, newProgress)
            }
            // For Android 5.0+
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // A request still waiting is answered with null first, so it completes before the
                // new callback replaces it.
                if (mFilePathCallback != null) {
                    mFilePathCallback!!.onReceiveValue(null)
                }
                this@WebFragment.mFilePathCallback = filePathCallback
                // Only the first accepted type picks the branch: image capture or video capture.
                // For any other type nothing is launched and the callback stays pending.
                val acceptType: Array<String> = fileChooserParams.acceptTypes
                if (acceptType[0] == "image/*") {
                    var takePictureIntent: Intent? =
                        Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    takePictureIntent?.putExtra("android.intent.extras.CAMERA_FACING", 0)
                    // Ensure that there's a camera activity to handle the intent
                    if (activity?.packageManager?.let { takePictureIntent?.resolveActivity(it) } != null) {
                        // Create the File where the photo should go
                        var photoFile: File? = null
                        try {
                            photoFile = createImageFile()
                            takePictureIntent?.putExtra("PhotoPath", mCameraPhotoPath)
                        } catch (ex: IOException) {
                            // Error occurred while creating the File
                            Log.e("TAG", "Unable to create Image File", ex)
                        }
                        // Above API 23 the photo is shared through a FileProvider content URI with
                        // read permission granted; at 23 and below a plain file URI is passed. On
                        // the newer path, if no file was created, the intent still launches
                        // without an output location.
                        if ( Build.VERSION.SDK_INT > 23)
                        {
                            // Continue only if the File was successfully created
                            if (photoFile != null) {
                                photoURI = context?.let {
                                    // The authority is the package name plus ".fileprovider" and
                                    // has to match a provider declared for this app.
                                    FileProvider.getUriForFile(
                                        it,requireContext().applicationContext.packageName + ".fileprovider",photoFile!!
                                    )
                                }

                                takePictureIntent?.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                takePictureIntent?.putExtra(
                                    MediaStore.EXTRA_OUTPUT,
                                    photoURI
                                )
                            }
                        } else if (photoFile != null)
                        {
                            mCameraPhotoPath = "file:" + photoFile.absolutePath
                            takePictureIntent?.putExtra(
                                MediaStore.EXTRA_OUTPUT,
                                Uri.fromFile(photoFile)
                            )
                            Log.d("nimei", "mCameraPhotoPath："+mCameraPhotoPath)
                        } else
                        {
                            // Clearing the intent on older devices when no file exists makes the
                            // block below answer the callback with null.
                            takePictureIntent = null
                        }
                    }
                    // Without an intent, or an app to take it, the pending callback is answered with
                    // null so the chooser completes.
                    try {
                        // Throwing here reuses the catch below, so a missing intent and a missing
                        // camera app end the same way.
                        if (takePictureIntent == null) throw ActivityNotFoundException()
                        startActivityForResult(takePictureIntent, INPUT_FILE_REQUEST_CODE)
                    } catch (e: ActivityNotFoundException) {
                        mFilePathCallback?.onReceiveValue(null)
                        mFilePathCallback = null
                    }
                }else if  (acceptType[0] == "video/*" || acceptType[0] == "video/webank") {
                    try
                    {
                         // No output location is given, so the recorded video's URI comes back in
                         // the result Intent. A failed launch is only logged and leaves the
                         // callback pending.
                         val intent =
                            Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                        intent.putExtra(
                            MediaStore.EXTRA_VIDEO_QUALITY,
                            1
                        )                      //0：代表最低质量。录像内容最不清晰花费最小。1：代表最高质量，录像内容最清晰花费最高。
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.putExtra("android.intent.extras.CAMERA_FACING", 1) //设备照相机
                        startActivityForResult(  //开始录像
                            intent,
                            INPUT_VIDEO_CODE //返回标识
                        )
                    } catch (e: Exception)
                    {
                        e.printStackTrace()
                    }
                }
                // Returning true tells the WebView that this code handles the chooser, so it waits
                // for the callback.
                return true
            }
            // Returning true marks console messages as handled, which suppresses their default
            // logging.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                 return true
            }
        }
        // Exposes this fragment's @JavascriptInterface methods to page scripts as the object
        // backApp_js.
        view!!.findViewById<WebView>(R.id.h5WebView).addJavascriptInterface(this,"backApp_js")
    }
    /**
     * Creates a uniquely named temporary JPEG in the app's external pictures directory. The name
     * is "JPEG_", the current time as yyyyMMdd_HHmmss, an underscore, a random part added by
     * createTempFile, and ".jpg". The file's absolute path is recorded in mCameraPhotoPath. If the
     * directory is null, createTempFile uses the system temp directory.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File
    { // Create an image file name
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format( Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = context?.getExternalFilesDir(
            Environment.DIRECTORY_PICTURES
        )
        val imageFile = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        mCameraPhotoPath = imageFile.absolutePath
        return imageFile
    }
    /**
     * Steps the WebView back one history entry; callers check canGoBack first.
     */
    private fun webViewGoBack() {
        view!!.findViewById<WebView>(R.id.h5WebView).apply {
            goBack()
        }
    }

    /**
     * Destroys the WebView when the fragment's view is torn down, releasing its page and
     * resources.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (view!!.findViewById<WebView>(R.id.h5WebView)!=null){
            view!!.findViewById<WebView>(R.id.h5WebView).destroy()
        }
    }

    /**
     * Called from page scripts through backApp_js; code is not read. It shows a toast, then leaves
     * the fragment after a one-second delay posted on the WebView. Posting moves the exit onto the
     * main thread, because JavaScript interface calls arrive on a background thread.
     */
    @JavascriptInterface
    fun backApp(code:String){
        Toast.makeText(context,"操作完成，即将返回App",Toast.LENGTH_SHORT).show()
        if (view!!.findViewById<WebView>(R.id.h5WebView)!=null){
            view!!.findViewById<WebView>(R.id.h5WebView).postDelayed(object:Runnable{
                override fun run() {
                    navigateUp()
                }

            },1000)

        }
    }

    /**
     * Builds the answer for the pending file chooser from the activity result. Any result other
     * than RESULT_OK leaves results null, so the chooser is told nothing was picked. The callback
     * is cleared afterwards either way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var results: Array<Uri?>?=null
        var result:Uri?=null
        //Check if response is positive
        if (resultCode== Activity.RESULT_OK){
            if (requestCode== INPUT_FILE_REQUEST_CODE){
                // A camera given EXTRA_OUTPUT may return no Intent, so the location stored before
                // launch is used instead: photoURI above API 23, or the "file:" path on older
                // versions.
                if (null==data){
                    if (Build.VERSION.SDK_INT > 23) {
                        result = photoURI
                        results= arrayOf(result)
                    } else
                    {
                        if (mCameraPhotoPath != null)
                        {
                            result=Uri.parse(mCameraPhotoPath)
                            results= arrayOf(Uri.parse(mCameraPhotoPath))
                        }
                    }
                }else
                {
                    // A returned Intent without a URI leaves results null.
                    val  dataString = data.data
                    if (null != dataString)
                    {
                        results= arrayOf(dataString)
                        result=dataString
                    }
                }
            }else if (requestCode== INPUT_VIDEO_CODE){
                // A video or album result with no data still yields a one-element array holding
                // null.
                result=if (null==data){
                    null
                } else
                {
                    data.data
                }
                results= arrayOf(result)
            }else if (requestCode== REQUEST_CODE_ALBUM){
                 result=if (null==data){
                    null
                }else{
                    data.data
                }
                results= arrayOf(result)
            }
        }

         // Below Lollipop the single-URI callback gets result; from Lollipop on, the array
         // callback gets results if a request is pending.
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            nFilePathCallback!!.onReceiveValue(result)
            nFilePathCallback = null
        }else{
             if (mFilePathCallback!=null){
                 mFilePathCallback!!.onReceiveValue(results as Array<Uri>?)
             }
            mFilePathCallback = null
        }
    }


}
