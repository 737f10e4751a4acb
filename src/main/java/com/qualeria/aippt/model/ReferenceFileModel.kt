package com.qualeria.aippt.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * 文件item
 * @param uri 文件路径
 * @param name 文件名字
 * @param suffix 文件后缀
 * @param size 文件大小
 * @param content 文件解析内容
 * @param createTime 创建时间
 * @param status 上传状态
 * @param progress 上传进度
 * @param attachmentUid 文件上传成功后的附件id
 */
data class ReferenceFileModel(
    val uri: Uri?,
    val name: String?,
    val suffix: String?,
    val size: String?,
    val content: String?,
    val createTime: Long = 0L,
    var status: Int = STATUS_SUCCESS,//是否上传完成
    var progress: Int = 100,//上传进度
    var attachmentUid: String? = null //附件id
) : Parcelable {
    companion object {
        //上传中
        const val STATUS_UPLOADING = 0
        //上传成功
        const val STATUS_SUCCESS = 1
        //上传失败
        const val STATUS_FAILED = 2

        @JvmField
        val CREATOR = ReferenceFileCreator()
    }

    /**
     * No file descriptors or other special objects are written, so 0 is reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the Parcel constructor exactly. Adding, removing or reordering a
     * field on one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeString(name)
        dest.writeString(suffix)
        dest.writeString(size)
        // content is private but still travels through the parcel, so the copy keeps the parsed
        // text.
        dest.writeString(content)
        dest.writeLong(createTime)
        dest.writeInt(status)
        dest.writeInt(progress)
        dest.writeString(attachmentUid)
    }

    /**
     * Reads in the same order writeToParcel writes: uri, name, suffix, size, content, createTime,
     * status, progress, attachmentUid.
     */
    constructor(parcel: Parcel) : this(
        uri = parcel.readParcelable(Uri::class.java.classLoader),
        name = parcel.readString(),
        suffix = parcel.readString(),
        size = parcel.readString(),
        content = parcel.readString(),
        createTime = parcel.readLong(),
        status = parcel.readInt(),
        progress = parcel.readInt(),
        attachmentUid = parcel.readString()
    )

    class ReferenceFileCreator : Parcelable.Creator<ReferenceFileModel> {
        override fun createFromParcel(parcel: Parcel): ReferenceFileModel {
            return ReferenceFileModel(parcel)
        }

        override fun newArray(size: Int): Array<ReferenceFileModel?> {
            return arrayOfNulls(size)
        }
    }

    /** The file's upload key: its createTime, as the upload calls are keyed (FileUploadPresenter.upload). */
    val id: Long
        get() = createTime
}
