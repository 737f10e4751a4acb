package com.qualeria.aippt.enums

@Retention(AnnotationRetention.RUNTIME)
annotation class GenerateType {

  companion object {
    /**
     * 内部类
     */
    const val TYPE_INNER = 2
    /**
     * 输入关键字
     */
    const val TYPE_INPUT_KEY = 1
    const val TYPE_DOC = 4

    const val TYPE_XMIND = 5
    const val TYPE_MM = 6
    /**
     * 用户导入的md文件
     */
    const val TYPE_MD = 7

    /**
     * 编辑大纲MD
     */
    const val TYPE_MD_EDIT = 8

    /**
     * 用户导入的PDF文件
     */
    const val TYPE_PDF = 9

    /**
     * 用户导入的TXT文件
     */
    const val TYPE_TXT = 10

    /**
     * 自由编辑文档
     */
    const val TYPE_FREE_EDIT = 11


    /**
     * Every type except TYPE_INPUT_KEY and TYPE_INNER counts as a document. A value not listed
     * here returns false.
     */
    fun isDocument(@GenerateType type: Int): Boolean {
      return TYPE_PDF == type || TYPE_DOC == type || TYPE_TXT == type || TYPE_MD == type || TYPE_MM == type ||
          TYPE_XMIND == type || TYPE_MD_EDIT == type || TYPE_FREE_EDIT == type
    }

    /**
     * The mind types MD, MM and XMIND are a subset of the document types in isDocument.
     */
    fun isMind(@GenerateType type: Int): Boolean {
      return TYPE_MD == type || TYPE_MM == type || TYPE_XMIND == type
    }

    /**
     * An imported or edited file (documents and mind maps), saved and created through the import
     * endpoints rather than the text ones.
     */
    fun isFile(@GenerateType type: Int): Boolean {
      return isDocument(type)
    }
  }

}
