/*
 * Shows a student's file record: name, licence and class type, phone, and four document images,
 * namely registry, one-inch photo, application and physical examination. The record status can be
 * changed to new uploads. studentFailDetailFragment packs the status, record id and student id
 * into a bundle and navigates here. initView then reads them, sets the status icon, asks the view
 * model for the detail and observes fileDetail so that showDetail repaints on each emission. In
 * status "0" a click on a document row opens the Matisse picker, and onActivityResult previews the
 * pick before compressPicture shrinks it with Luban and hands it to the view model for upload. In
 * any other status a click opens a full-screen preview of that document's URL.
 */
package com.lanrenia.module_home.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import cc.shinichi.library.ImagePreview

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.torridex.xjy.lib_net.model.file.result.StudentFileDetailResult
import com.torridex.xjy.utils.PathUtils
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.module_home.R
import com.lanrenia.module_home.viewmodel.StudentFileDetailsViewModel
import com.lanrenia.module_home.widget.PutOnRecordPop
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy

import java.io.File
import java.lang.ref.SoftReference
import java.util.Locale

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * The base class supplies mViewModel typed as StudentFileDetailsViewModel. It also calls layoutId
 * and initView, so every view lookup here goes through requireView() against
 * fragment_file_details.
 */
class StudentFileDetailsFragment : BaseFragment<StudentFileDetailsViewModel>() {
    companion object {
        /**
         * The bundle keys "buildStatus", "studentId" and "id" must match the ones initView reads.
         * Note the parameter order (state, id, studentId) differs from the order the keys are
         * written in.
         */
        fun studentFailDetailFragment(fragment: Fragment, state: String, id: String,studentId: String) {
            val bundle = Bundle()
            bundle.putString("buildStatus", state)
            bundle.putString("studentId", studentId)
            bundle.putString("id", id)
            fragment.navigate(R.id.home_to_studentFileDetailFragment, bundle)
        }

        /**
         * Each request code ties a picker result back to one document slot: 257 registry, 258
         * photo, 259 application, 260 physical. onActivityResult switches on them, so they must
         * stay distinct.
         */
        const val REQUEST_PICTURE_CODE_REGISTRY = 257
        const val REQUEST_PICTURE_CODE_PHOTO = 258
        const val REQUEST_PICTURE_CODE_APPLICATION = 259
        const val REQUEST_PICTURE_CODE_PHYSICAL = 260
        /**
         * These type tags travel with the compressed file into uploadComplaintContent, so the
         * upload knows which document slot the image fills.
         */
        const val CONSTANT_REGISTRY = "registry"
        const val CONSTANT_PHOTO = "photo"
        const val CONSTANT_APPLICATION = "application"
        const val CONSTANT_PHYSICAL = "physical"
    }

    override fun layoutId(): Int {
        return R.layout.fragment_file_details
    }

    /**
     * requireView() throws if no view exists yet, so this must run after the layout has been
     * inflated. The arguments are read first because both the status branch and the fetch below
     * depend on them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        this.id = arguments?.getString("id").toString()
        this.studentId = arguments?.getString("studentId").toString()
        this.buildStatus = arguments?.getString("buildStatus").toString()
        // "1" shows the success icon; "2" shows the failure icon and also reveals the tappable
        // failure-reason label. Any other value, e.g. "0" or "", hides the icon entirely.
        when (this.buildStatus) {
            "1" -> {
                requireView().findViewById<AppCompatImageView>(R.id.ivStatus)
                    .setImageDrawable(ResourcesCompat.getDrawable(requireView().findViewById<AppCompatImageView>(R.id.ivStatus).context.resources, R.mipmap.icon_build_success, null)!!)
                requireView().findViewById<AppCompatImageView>(R.id.ivStatus).visibility = View.VISIBLE
            }
            "2" -> {
                requireView().findViewById<AppCompatImageView>(R.id.ivStatus)
                    .setImageDrawable(ResourcesCompat.getDrawable(requireView().findViewById<AppCompatImageView>(R.id.ivStatus).context.resources, R.mipmap.icon_build_fail, null)!!)
                requireView().findViewById<TextView>(R.id.tvFailReason).visibility = View.VISIBLE
                requireView().findViewById<AppCompatImageView>(R.id.ivStatus).visibility = View.VISIBLE
            }
            else -> requireView().findViewById<AppCompatImageView>(R.id.ivStatus).visibility = View.GONE
        }

        // The detail is fetched only when a record id was passed; otherwise fileDetail never emits
        // and showDetail is not called.
        if (id.isNotEmpty()) {
            mViewModel.getStudentFailDetailById(this.id)
        }
        // The observer is bound to this fragment's lifecycle, and every new
        // StudentFileDetailResult repaints the whole screen through showDetail.
        mViewModel.fileDetail.observe(this,
            Observer<StudentFileDetailResult> { t ->
                this.showDetail(detail = t)
            }
        )
        // Click handlers, including the back button, are attached only when a status string
        // exists; with an empty status no row, back or failure-reason click does anything.
        if (buildStatus.isNotEmpty()) {
            this.onClickListener(buildStatus)
        }
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker leaves the slot as it was. Each
     * branch repeats the same four steps for one slot: preview the pick, reveal the re-upload
     * label, start compression and upload, then hide the add icon.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_PICTURE_CODE_REGISTRY -> {
                    // maxSelectable(1) in selectPic means the returned Uri list holds the single
                    // chosen image, so index 0 is the pick.
                    val selected = Matisse.obtainResult(data)
                    context?.let { con ->
                        val url = selected[0].toString()
                        requireView().findViewById<ShapeableImageView>(R.id.ivBgTrafficManagement).run {
                            // The image view is wrapped in a SoftReference and unwrapped before
                            // loading; if the referent has been cleared, the Glide load is simply
                            // skipped.
                            val weakReference = SoftReference(this)
                            // Error and placeholder both use the empty-item image, so a broken or
                            // still-loading pick looks the same. dontAnimate stops the transition
                            // animation on arrival.
                            val options = RequestOptions()
                                .error(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                                .placeholder(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                                .dontAnimate()
                            weakReference.get()?.let { iv ->
                                Glide.with(con)
                                    .asDrawable()
                                    .load(url)
                                    .apply(options)
                                    .thumbnail(0.1f)
                                    .into(iv)
                            }
                        }
                    }
                    requireView().findViewById<TextView>(R.id.tvReUploadManagement).visibility =
                        View.VISIBLE
                    // Compression and upload are launched here, with the CONSTANT_REGISTRY tag
                    // matching this request code.
                    compressPicture(selected[0], CONSTANT_REGISTRY)
                    requireView().findViewById<ImageView>(R.id.ivTrafficManagement).visibility =
                        View.GONE
                }
                // Same flow for the one-inch photo: preview in ivBgllOneInchPhoto, tvReUploadPhoto
                // shown, ivllOneInchPhoto hidden, tag CONSTANT_PHOTO.
                REQUEST_PICTURE_CODE_PHOTO -> {
                    val selected = Matisse.obtainResult(data)
                    context?.let { con ->
                        val url = selected[0].toString()
                        requireView().findViewById<ShapeableImageView>(R.id.ivBgllOneInchPhoto).run {
                            val weakReference = SoftReference(this)
                            val options = RequestOptions()
                                .error(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                                .placeholder(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                                .dontAnimate()
                            weakReference.get()?.let { iv ->
                                Glide.with(con)
                                    .asDrawable()
                                    .load(url)
                                    .apply(options)
                                    .thumbnail(0.1f)
                                    .into(iv)
                            }
                        }
                    }
                    requireView().findViewById<TextView>(R.id.tvReUploadPhoto).visibility =
                        View.VISIBLE
                    compressPicture(selected[0], CONSTANT_PHOTO)
                    requireView().findViewById<ImageView>(R.id.ivllOneInchPhoto).visibility =
                        View.GONE
                }
                // Same flow for the application form: preview in ivBgRegistrationInformation,
                // tvReUploadRegister shown, ivRegistrationInformation hidden, tag
                // CONSTANT_APPLICATION.
                REQUEST_PICTURE_CODE_APPLICATION -> {
                    val selected = Matisse.obtainResult(data)
                    context?.let { con ->
                        val url = selected[0].toString()
                        requireView().findViewById<ShapeableImageView>(R.id.ivBgRegistrationInformation).run {
                            val weakReference = SoftReference(this)
                            val options = RequestOptions()
                                .error(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                                .placeholder(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                                .dontAnimate()
                            weakReference.get()?.let { iv ->
                                Glide.with(con)
                                    .asDrawable()
                                    .load(url)
                                    .apply(options)
                                    .thumbnail(0.1f)
                                    .into(iv)
                            }
                        }
                    }
                    requireView().findViewById<TextView>(R.id.tvReUploadRegister).visibility =
                        View.VISIBLE
                    compressPicture(selected[0], CONSTANT_APPLICATION)
                    requireView().findViewById<ImageView>(R.id.ivRegistrationInformation).visibility =
                        View.GONE
                }
                // Same flow for the physical examination: preview in ivBgPhysicalExamination,
                // tvReUploadPhysical shown, ivPhysicalExamination hidden, tag CONSTANT_PHYSICAL.
                REQUEST_PICTURE_CODE_PHYSICAL -> {
                    val selected = Matisse.obtainResult(data)
                    context?.let { con ->
                        val url = selected[0].toString()
                        requireView().findViewById<ShapeableImageView>(R.id.ivBgPhysicalExamination).run {
                            val weakReference = SoftReference(this)
                            val options = RequestOptions()
                                .error(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                                .placeholder(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                                .dontAnimate()
                            weakReference.get()?.let { iv ->
                                Glide.with(con)
                                    .asDrawable()
                                    .load(url)
                                    .apply(options)
                                    .thumbnail(0.1f)
                                    .into(iv)
                            }
                        }
                    }
                    requireView().findViewById<TextView>(R.id.tvReUploadPhysical).visibility =
                        View.VISIBLE
                    compressPicture(selected[0], CONSTANT_PHYSICAL)
                    requireView().findViewById<ImageView>(R.id.ivPhysicalExamination).visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * Opens the picker from this fragment, so the result returns to this fragment's
     * onActivityResult carrying requestCode. Pass one of the four REQUEST_PICTURE_CODE_* values,
     * or the result is ignored.
     */
    fun selectPic(requestCode: Int) {
        // Only images are offered, and one at a time. The camera option stores shots through the
        // given FileProvider authority, which has to match a provider declared in the app
        // manifest, or capture fails.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(true)//有序选择图片
            .capture(true)//选择照片时，是否显示拍照
            .captureStrategy(
                CaptureStrategy(true, "com.torridex.xjy.fileprovider"))
            .maxSelectable(1)//图片选择的最多数量
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showPreview(false)//是否显示预览界面
            .forResult(requestCode)
    }
    /**
     * Holds the status set in initView ("0", "1", "2" or other). showDetail reads it to choose
     * between view-only and editable rendering.
     */
    private var buildStatus: String = ""
    /**
     * The student id sent with every upload in compressPicture's success callback.
     */
    var studentId: String = ""

    /**
     * The record id used to fetch the detail in initView.
     */
    var id: String = ""

    /**
     * Sets the name, class type and phone, then fills the four document slots. For status "1" or
     * "2" all four URLs are loaded without checking whether they are empty. Otherwise each slot is
     * handled on its own: an empty URL shows the add icon, and a present one loads the image and
     * shows that slot's re-upload label.
     */
    private fun showDetail(detail: StudentFileDetailResult) {
        // The string resources are format strings: sign_material takes the user name, and
        // license_class_type takes the licence type followed by the class type.
        requireView().findViewById<TextView>(R.id.tvName).text =
            context?.resources?.getString(R.string.sign_material, detail.userName)
        requireView().findViewById<TextView>(R.id.tvClassType).text = context?.resources?.getString(
            R.string.license_class_type,
            detail.licenseType,
            detail.classType
        )
        requireView().findViewById<TextView>(R.id.tvPhone).text = detail.phoneNum
        // The finished or failed record is display only, so no add icons or re-upload labels are
        // touched on this branch.
        if (buildStatus == "1" || buildStatus == "2") {
            context?.let {
                requireView().findViewById<ShapeableImageView>(R.id.ivBgTrafficManagement).run {
                    val weakReference = SoftReference(this)
                    val options = RequestOptions()
                        .error(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                        .placeholder(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                        .dontAnimate()
                    weakReference.get()?.let { imageView ->
                        Glide.with(it)
                            .asDrawable()
                            .load(detail.registry)
                            .apply(options)
                            .thumbnail(0.1f)
                            .into(imageView)
                    }
                }
            }
            context?.let {
                requireView().findViewById<ShapeableImageView>(R.id.ivBgllOneInchPhoto).run {
                    val weakReference = SoftReference(this)
                    val options = RequestOptions()
                        .error(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                        .placeholder(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                        .dontAnimate()
                    weakReference.get()?.let { imageView ->
                        Glide.with(it)
                            .asDrawable()
                            .load(detail.photo)
                            .apply(options)
                            .thumbnail(0.1f)
                            .into(imageView)
                    }
                }
            }
            context?.let {
                requireView().findViewById<ShapeableImageView>(R.id.ivBgRegistrationInformation).run {
                    val weakReference = SoftReference(this)
                    val options = RequestOptions()
                        .error(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                        .placeholder(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                        .dontAnimate()
                    weakReference.get()?.let { imageView ->
                        Glide.with(it)
                            .asDrawable()
                            .load(detail.application)
                            .apply(options)
                            .thumbnail(0.1f)
                            .into(imageView)
                    }
                }
            }
            context?.let {
                requireView().findViewById<ShapeableImageView>(R.id.ivBgPhysicalExamination).run {
                    val weakReference = SoftReference(this)
                    val options = RequestOptions()
                        .error(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                        .placeholder(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                        .dontAnimate()
                    weakReference.get()?.let { imageView ->
                        Glide.with(it)
                            .asDrawable()
                            .load(detail.physical)
                            .apply(options)
                            .thumbnail(0.1f)
                            .into(imageView)
                    }
                }
            }

        } else {
            // Example: registry null or "" makes ivTrafficManagement visible and skips the Glide
            // load. A value like a URL loads into ivBgTrafficManagement and reveals
            // tvReUploadManagement instead.
            if (detail.registry.isNullOrEmpty()) {
                requireView().findViewById<ImageView>(R.id.ivTrafficManagement).visibility =
                    View.VISIBLE
            } else {
                context?.let {
                    requireView().findViewById<ShapeableImageView>(R.id.ivBgTrafficManagement).run {
                        val weakReference = SoftReference(this)
                        val options = RequestOptions()
                            .error(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                            .placeholder(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                            .dontAnimate()
                        weakReference.get()?.let { imageView ->
                            Glide.with(it)
                                .asDrawable()
                                .load(detail.registry)
                                .apply(options)
                                .thumbnail(0.1f)
                                .into(imageView)
                        }
                    }
                }
                requireView().findViewById<TextView>(R.id.tvReUploadManagement).visibility =
                    View.VISIBLE
            }
            // Same rule for the one-inch photo slot: empty shows the add icon, otherwise load and
            // show the re-upload label.
            if (detail.photo.isNullOrEmpty()) {
                requireView().findViewById<ImageView>(R.id.ivllOneInchPhoto).visibility =
                    View.VISIBLE
            } else {
                context?.let {
                    requireView().findViewById<ShapeableImageView>(R.id.ivBgllOneInchPhoto).run {
                        val weakReference = SoftReference(this)
                        val options = RequestOptions()
                            .error(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                            .placeholder(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                            .dontAnimate()
                        weakReference.get()?.let { imageView ->
                            Glide.with(it)
                                .asDrawable()
                                .load(detail.photo)
                                .apply(options)
                                .thumbnail(0.1f)
                                .into(imageView)
                        }
                    }
                }
                requireView().findViewById<TextView>(R.id.tvReUploadPhoto).visibility =
                    View.VISIBLE
            }
            // Same rule for the application slot, keyed on detail.application.
            if (detail.application.isNullOrEmpty()) {
                requireView().findViewById<ImageView>(R.id.ivRegistrationInformation).visibility =
                    View.VISIBLE
            } else {
                context?.let {
                    requireView().findViewById<ShapeableImageView>(R.id.ivBgRegistrationInformation).run {
                        val weakReference = SoftReference(this)
                        val options = RequestOptions()
                            .error(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                            .placeholder(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                            .dontAnimate()
                        weakReference.get()?.let { imageView ->
                            Glide.with(it)
                                .asDrawable()
                                .load(detail.application)
                                .apply(options)
                                .thumbnail(0.1f)
                                .into(imageView)
                        }
                    }
                }
                requireView().findViewById<TextView>(R.id.tvReUploadRegister).visibility =
                    View.VISIBLE
            }
            // Same rule for the physical examination slot, keyed on detail.physical.
            if (detail.physical.isNullOrEmpty()) {
                requireView().findViewById<ImageView>(R.id.ivPhysicalExamination).visibility =
                    View.VISIBLE
            } else {
                context?.let {
                    requireView().findViewById<ShapeableImageView>(R.id.ivBgPhysicalExamination).run {
                        val weakReference = SoftReference(this)
                        val options = RequestOptions()
                            .error(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                            .placeholder(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                            .dontAnimate()
                        weakReference.get()?.let { imageView ->
                            Glide.with(it)
                                .asDrawable()
                                .load(detail.physical)
                                .apply(options)
                                .thumbnail(0.1f)
                                .into(imageView)
                        }
                    }
                }
                requireView().findViewById<TextView>(R.id.tvReUploadPhysical).visibility =
                    View.VISIBLE
            }

        }

    }

    /**
     * Opens a full-screen preview of one image with the download button turned off. Nothing
     * happens if the fragment has no activity.
     */
    private fun showPicture(url: String?) {
        activity?.let { ac ->
            ImagePreview
                .getInstance()
                .setContext(ac)
                .setImage(url)
                .setShowDownButton(false)
                .start()
        }
    }

    /**
     * The parameter shadows the field with the same value. The rows compare against "0" to choose
     * between picking a new image and previewing the current one. Previews use the view model's
     * *Url properties, not the detail fields shown by showDetail.
     */
    private fun onClickListener(buildStatus: String) {
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            this.navigateUp()
        }
        // Example: with status "0" a tap here opens the picker with code 257; with "1" it previews
        // registryUrl.
        requireView().findViewById<LinearLayout>(R.id.llTrafficManagement).setOnClickListener {
            if ("0" == buildStatus) {
                this.selectPic(REQUEST_PICTURE_CODE_REGISTRY)
            } else {
                this.showPicture(mViewModel.registryUrl)
            }

        }
        requireView().findViewById<LinearLayout>(R.id.llPhysicalExamination).setOnClickListener {
            if ("0" == buildStatus) {
                this.selectPic(REQUEST_PICTURE_CODE_PHYSICAL)
            } else {
                this.showPicture(mViewModel.physicalUrl)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.llRegistrationInformation)
            .setOnClickListener {
                if ("0" == buildStatus) {
                    this.selectPic(REQUEST_PICTURE_CODE_APPLICATION)
                } else {
                    this.showPicture(mViewModel.applicationUrl)
                }
            }
        requireView().findViewById<LinearLayout>(R.id.llOneInchPhoto).setOnClickListener {
            if ("0" == buildStatus) {
                this.selectPic(REQUEST_PICTURE_CODE_PHOTO)
            } else {
                this.showPicture(mViewModel.photoUrl)
            }
        }

        // The failure-reason label is made visible only for status "2" in initView, but its
        // listener is attached in every status.
        requireView().findViewById<TextView>(R.id.tvFailReason).setOnClickListener {
            showFailDialog()
        }
    }

    /**
     * Reads whatever fileDetail currently holds. If no detail has arrived yet the tap does
     * nothing; otherwise the popup gets the record id and its recordFailureReason as the message.
     */
    private fun showFailDialog() {
        val detail = mViewModel.fileDetail.value
        detail?.let {
            PutOnRecordPop(
                this,
                it.id,
                3,
                "",
                msg = it.recordFailureReason
            ).showPopupWindow()
        }
    }


    /*
    压缩图片
     */
    private fun compressPicture(uri: Uri, type: String) {
        // Compressed output goes to the app's external Pictures directory, which is created when
        // it does not already exist.
        val file = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (file != null) {
            val dir = File("${file.absolutePath}/")
            if (dir.exists()) {
                dir.isDirectory
            } else {
                dir.mkdirs()
            }

        }
        // Luban reads the file path resolved from the picked Uri. ignoreBy(100) leaves files of
        // 100 KB or less uncompressed, and output is written to the same Pictures directory.
        Luban.with(context)
            .load(PathUtils.getRealFilePath(context, uri))
            .ignoreBy(100)
            .setTargetDir("${file?.absolutePath}/")
            .filter { path ->
                !(path.isEmpty() || path.lowercase(Locale.ROOT).endsWith(".gif"))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // The result is stored under key 0, so each success replaces the previous file and
                // exactly one image goes into each upload. The upload is then started with
                // studentId and this call's type tag.
                override fun onSuccess(file: File?) {
                    file?.let {
                        mViewModel.mSelectedPictureList.put(0, it)
                        mViewModel.uploadComplaintContent(
                            studentId,mViewModel.mSelectedPictureList,
                            type
                        )
                    }

                }

                override fun onError(e: Throwable?) {
                }
            }).launch()
    }

}
