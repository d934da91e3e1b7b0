/*
 * Backs a student file detail screen by loading the detail record for a student id and by
 * uploading one picture as a typed material. Loading publishes the result through fileDetail and
 * copies its four URLs into plain fields. Uploading is a chain: uploadComplaintContent sends the
 * picture, then passes the first returned URL to saveComplaint. saveComplaint then reports the
 * saved type on saveComplaintObs. Every failure writes its message to baseErrorTip.
 */
package com.lanrenia.module_home.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.lib_net.getApiService
import com.torridex.xjy.lib_net.model.file.request.SaveMaterialRequest
import com.torridex.xjy.lib_net.model.file.request.StudentFileDetailRequest
import com.torridex.xjy.lib_net.model.file.result.StudentFileDetailResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class StudentFileDetailsViewModel(application: Application) : BaseViewModel(application) {

    var mSelectedPictureList: MutableMap<Int, File> = linkedMapOf()

    val saveComplaintObs = MutableLiveData<String>()

    val _fileDetail = MutableLiveData<StudentFileDetailResult>()
    val fileDetail: LiveData<StudentFileDetailResult>
        get() = _fileDetail

    /**
     * These four URLs stay empty until a detail load succeeds with a non-null result, and each
     * later load overwrites them.
     */
    var registryUrl: String = ""
    var photoUrl: String = ""
    var applicationUrl: String = ""
    var physicalUrl: String = ""


    fun uploadComplaintContent(
        id: String,
        pictureFiles: MutableMap<Int, File>,
        materialType: String
    ) {
        val multipartBodyParts: ArrayList<MultipartBody.Part> =
            ArrayList()
        val listFile = mutableListOf<File>()
        // Only the entry at key 0 is uploaded, so the map must hold key 0 or the !! throws; all
        // other entries are ignored.
        listFile.add(pictureFiles[0]!!)
        multipartBodyParts.addAll(filesToMultipartBodyParts("image/*", listFile))
        request(
            { getApiService().uploadImages(multipartBodyParts) },
            {
                it?.let {
                    // Only the first URL in the upload response is saved, tagged with the caller's
                    // materialType.
                    saveComplaint(id, it[0]!!, materialType)
                }
            },
            {
                baseErrorTip.value = it.errorMsg
            }, false
        )
    }


    fun filesToMultipartBodyParts(
        type: String,
        files: List<File>
    ): List<MultipartBody.Part> {
        // Each file becomes one form part named "files" carrying its own file name and the given
        // media type.
        val parts: MutableList<MultipartBody.Part> = ArrayList(files.size)
        for (file in files) {
            val requestBody: RequestBody = file
                .asRequestBody(type.toMediaTypeOrNull())
            val part: MultipartBody.Part =
                MultipartBody.Part.createFormData("files", file.name, requestBody)
            parts.add(part)
        }
        return parts
    }


    fun saveComplaint(
        id: String,
        materialUrl: String,
        type: String
    ) {
        request(
            { getApiService().saveImages(SaveMaterialRequest(id, materialUrl, type)) },
            {
                // Emitting the type tells observers which material category was just saved.
                saveComplaintObs.value = type
            },
            {
                baseErrorTip.value = it.errorMsg
            }, true
        )
    }


    fun getStudentFailDetailById(studentId: String) {
        request(
            { getApiService().getStudentFailDetailById(StudentFileDetailRequest(studentId)) },
            {
                // The result is published before the null check, so a null result still reaches
                // observers but leaves the cached URLs unchanged.
                _fileDetail.value = it
                it?.let {
                    registryUrl = it.registry
                    photoUrl = it.photo
                    applicationUrl = it.application
                    physicalUrl = it.physical
                }
            },
            {
                baseErrorTip.value = it.errorMsg
            }, true
        )
    }

}
