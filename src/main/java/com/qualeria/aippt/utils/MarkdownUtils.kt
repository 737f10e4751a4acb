/*
 * Converts Markdown text into a Word document, saves it through the download helper and reports
 * the resulting file or the error to a callback. A lazily built Markwon instance parses the text
 * into a commonmark node tree, which processCurrentNode walks depth-first, adding paragraphs and
 * runs to one XWPFDocument. During the walk the object keeps mutable state: the current paragraph
 * and run, bold and italic nesting depths, two numbering ids created before parsing, and a stack
 * of open lists. All of this state lives in the singleton and is shared between calls.
 */
package com.qualeria.aippt.utils

import android.os.Build
import android.os.Environment

import com.qualeria.aippt.App
import com.qualeria.aippt.net.DownloadManager
import com.qualeria.basemodule.log.LogUtils

import io.noties.markwon.Markwon

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigInteger
import java.util.Stack

import org.apache.poi.xwpf.usermodel.XWPFAbstractNum
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.apache.poi.xwpf.usermodel.XWPFNumbering
import org.apache.poi.xwpf.usermodel.XWPFParagraph
import org.apache.poi.xwpf.usermodel.XWPFRun
import org.commonmark.node.BulletList
import org.commonmark.node.Code
import org.commonmark.node.Emphasis
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Heading
import org.commonmark.node.ListItem
import org.commonmark.node.Node
import org.commonmark.node.OrderedList
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAbstractNum
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFonts
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTInd
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNumPr
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPPr
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STHighlightColor
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STNumberFormat
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STShd

object MarkdownUtils {

    /**
     * Assigned anew at the start of each conversion and closed in its finally block.
     */
    private lateinit var document: XWPFDocument
    /**
     * Most handlers replace the current paragraph and run; while either is null, the null-safe
     * calls that use it do nothing.
     */
    private var currentPara: XWPFParagraph? = null
    private var currentRun: XWPFRun? = null
    /**
     * Counts open strong-emphasis nodes, so nesting works: bold inside bold gives depth 2, and
     * closing the inner one leaves 1, which is still bold.
     */
    private var boldDepth: Int = 0
    private var italicDepth: Int = 0


    /**
     * Holds the numId returned by addNum in initNumberingStyles and stays 0 until that call
     * succeeds.
     */
    private var bulletNumInstanceId: Int = 0
    private var orderNumInstanceId: Int = 0

    /**
     * Each entry is (tag, numId, nesting level); list items read the top entry to number their
     * paragraph.
     */
    private val listStack = Stack<Triple<String, Int, Int>>()

    /**
     * Receives either the saved file or the exception that stopped the conversion.
     */
    interface ConvertCallback {
        fun onSuccess(outputFile: File)
        fun onFailure(e: Exception)
    }


    /**
     *  AIGC 内容加入到Word 文档中
     */
    private fun addAIGCCustomProperty(document: XWPFDocument, aigcInfo: String) {
        // The text is stored as a custom document property named "AIGC" and is written into the
        // saved file with the document.
        val customProps = document.properties.getCustomProperties()
        customProps.addProperty("AIGC", aigcInfo)
    }


    // 全局单例 Markwon 实例
    val markwon: Markwon by lazy {
        // Built once, on first use, from the application context; here it is only used to parse
        // Markdown.
        Markwon.builder(App.context)
            .build()
    }


    /**
     *  Markdown 转 Word 并保存到本地
     */
    fun convert2WordAndSave2Local(
        markdown: String,
        aigcInfo: String,
        outputFileName: String,
        callback: ConvertCallback
    ) {
        try {
            // Each conversion starts from a new document and zeroed emphasis depths.
            document = XWPFDocument()
            boldDepth = 0
            italicDepth = 0
            addAIGCCustomProperty(document, aigcInfo)
            // The numbering definitions must exist before the walk, because list nodes read the
            // ids set here.
            initNumberingStyles()

            val node = markwon.parse(markdown)
            processCurrentNode(node)

            // The document is written to memory and passed on as an input stream to the save call.
            val outputStream = ByteArrayOutputStream()
            document.write(outputStream)
            val bytes = ByteArrayInputStream(outputStream.toByteArray())
            // The save call's result is used as a directory path, and null reports failure. On Q
            // and later the path is resolved against external storage: "Documents/x" gives
            // "<external root>/Documents/x/<name>".
            DownloadManager.INSTANCE.saveFileToDocuments(bytes, outputFileName)?.let {
                callback.onSuccess(
                    File(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            Environment.getExternalStorageDirectory().absolutePath +
                                    File.separator +
                                    it + File.separator +
                                    outputFileName
                        } else {
                            it + File.separator + outputFileName
                        }
                    )
                )

            } ?: callback.onFailure(Exception("保存文件失败"))

        } catch (e: Exception) {
            // 转换失败
            callback.onFailure(e)
        } finally {
            // Runs on both success and failure.
            document.close()
        }
    }


    /**
     * Each node gets an opening action by type, then its children in order, then a closing action.
     * Types not matched, such as links, have no action of their own, but their children are still
     * walked.
     */
    private fun processCurrentNode(node: Node) {
        node.let {
            when (it) {
                is Heading -> onHeading(it)
                is Paragraph -> onParagraph(it)
                is Text -> appendText(it.literal ?: "")
                is StrongEmphasis -> enterStyle(bold = true)
                is Emphasis -> enterStyle(italic = true)
                is Code -> onInlineCode(it)
                is FencedCodeBlock -> onCodeBlock(it)
                is BulletList -> enterList(bulletNumInstanceId)
                is OrderedList -> {
                    enterList(orderNumInstanceId)
                    // Each ordered list counts on its own numbering instance, from its own start
                    // number at its level, so a second list starts again instead of going on.
                    val numbering = document.numbering
                    // The new numbering instance points to the same abstract definition as the
                    // shared ordered instance.
                    val listNumId = numbering.addNum(numbering.getAbstractNumID(BigInteger.valueOf(orderNumInstanceId.toLong())))
                    // The entry enterList just pushed is swapped for a copy carrying the new
                    // numId. For "3. a" at top level, level 0 is overridden to start at 3, so
                    // items read 3., 4., and so on.
                    val entry = listStack.pop()
                    numbering.getNum(listNumId).ctNum.addNewLvlOverride().apply {
                        ilvl = BigInteger.valueOf(entry.third.toLong())
                        addNewStartOverride().setVal(BigInteger.valueOf(it.startNumber.toLong()))
                    }
                    listStack.push(entry.copy(second = listNumId.toInt()))
                }
                is ListItem -> onListItem()
                is SoftLineBreak -> appendLineBreak()
                is HardLineBreak -> appendHardLineBreak()
            }

            // The children are visited through firstChild and next, in document order.
            var child: Node? = it.firstChild
            while (child != null) {
                processCurrentNode(child)
                child = child.next
            }

            // 列表模式退出
            when (it) {
                is StrongEmphasis -> { boldDepth--; resetStyle() }
                is Emphasis -> { italicDepth--; resetStyle() }
                is BulletList, is OrderedList -> {
                    // The check keeps pop from throwing on an empty stack. When the outermost list
                    // closes, 300 twips of space is added after its last item's paragraph.
                    if (listStack.isNotEmpty()) {
                        listStack.pop()
                        if (listStack.isEmpty()) {
                            setParagraphSpacing(after = 300)
                        }
                    }
                }
            }
        }
    }

    /**
     * The carriage return stays inside the current run. Spacing is changed only if the paragraph
     * already has spacing properties, because this chain creates none.
     */
    private fun appendHardLineBreak() {
        currentRun?.addCarriageReturn()
        if (currentRun != null) currentPara?.ctp?.pPr?.spacing?.setAfter(BigInteger.valueOf(100))
    }

    /**
     * 设置段落间距
     */
    private fun setParagraphSpacing(before: Int = 0, after: Int = 0) {
        // Missing paragraph properties and spacing are created. Both values are always written, so
        // a call that gives only after also resets before to 0. The unit is twips, so 300 is 15
        // pt.
        currentPara?.let { para ->
            val ctp = para.ctp
            val ppr = if (ctp.isSetPPr) ctp.getPPr() else ctp.addNewPPr()
            val spacing = if (ppr.isSetSpacing) ppr.getSpacing() else ppr.addNewSpacing()
            spacing.setBefore(BigInteger.valueOf(before.toLong()))
            spacing.setAfter(BigInteger.valueOf(after.toLong()))
        }
    }

    /**
     * 初始化编号样式
     */
    private fun initNumberingStyles() {
        // If this fails, the method logs and returns, and both numbering ids keep their previous
        // values.
        val numbering: XWPFNumbering? = document.createNumbering()
        if (numbering == null) {
            LogUtils.e("创建 Numbering 失败")
            return
        }

        // 无序列表
        val bulletAbs: CTAbstractNum = CTAbstractNum.Factory.newInstance()
        bulletAbs.setAbstractNumId(BigInteger.valueOf(0))

        // There are five levels, 0 to 4. Levels 2 to 4 all use the same square symbol.
        val bulletSymbols: List<String> =
            listOf("●", "○", "■", "■", "■") // 可根据 level 使用不同符号
        for (i in bulletSymbols.indices) {
            val lvl = bulletAbs.addNewLvl()
            lvl.setIlvl(BigInteger.valueOf(i.toLong()))

            // 类型：无序符号列表
            lvl.addNewNumFmt().setVal(STNumberFormat.BULLET)
            // 前缀文本
            lvl.addNewLvlText().setVal(bulletSymbols[i])
            // 从 1 开始
            lvl.addNewStart().setVal(BigInteger.ONE)

            val rFonts: CTFonts = lvl.addNewRPr().addNewRFonts()
            rFonts.ascii = "宋体"
            rFonts.hAnsi = "宋体"
            rFonts.eastAsia = "宋体"

            // 缩进设置
            val ind: CTInd = lvl.addNewPPr().addNewInd()
            // 每一层级增加 500 twips 缩进
            val leftIndent = BigInteger.valueOf((1000 + i * 500).toLong())
            ind.setLeft(leftIndent)

            val hangingIndent = BigInteger.valueOf(360.toLong())
            ind.setHanging(hangingIndent)
        }

        val bulletAbsNum = XWPFAbstractNum(bulletAbs)
        // The abstract definition is registered first, then a concrete numbering instance that
        // refers to it. Paragraphs use that instance's id in their numPr.
        val bulletAbstractNumID = numbering.addAbstractNum(bulletAbsNum)
        val bulletNumId = numbering.addNum(bulletAbstractNumID)
        bulletNumInstanceId = bulletNumId.toInt()

        // 有序列表
        val orderAbs = CTAbstractNum.Factory.newInstance()
        orderAbs.setAbstractNumId(BigInteger.valueOf(1))

        // Ordered lists define the same levels as bullet lists (0 to 4).
        for (i in bulletSymbols.indices) {
            val orderLvl = orderAbs.addNewLvl()
            orderLvl.setIlvl(BigInteger.valueOf(i.toLong()))
            orderLvl.addNewNumFmt().setVal(STNumberFormat.DECIMAL)
            // Each level shows only its own counter: level 1 reads "%2.", giving "1." rather than
            // "1.1.".
            orderLvl.addNewLvlText().setVal("%${i + 1}.")
            orderLvl.addNewStart().setVal(BigInteger.ONE)

            val orderRFonts = orderLvl.addNewRPr().addNewRFonts()
            orderRFonts.ascii = "宋体"
            orderRFonts.hAnsi = "宋体"
            orderRFonts.eastAsia = "宋体"

            val orderInd = orderLvl.addNewPPr().addNewInd()
            // Ordered levels start further left than bullet levels: level 0 at 720 twips and level
            // 1 at 1220.
            orderInd.setLeft(BigInteger.valueOf((720 + i * 500).toLong()))
            orderInd.setHanging(BigInteger.valueOf(360))
        }

        val orderAbsNum = XWPFAbstractNum(orderAbs)
        val orderAbsNumId = numbering.addAbstractNum(orderAbsNum)
        val orderNumId = numbering.addNum(orderAbsNumId)
        orderNumInstanceId = orderNumId.toInt()
    }

    /**
     * 处理标题
     */
    private fun onHeading(node: Heading) {
        // Headings set their size on the first run. H1 is 24 pt and each deeper level is 2 pt
        // smaller, so H6 is 14 pt, never less than 10.
        currentPara = document.createParagraph()

        setParagraphSpacing(after = 300)

        currentRun = currentPara?.createRun()?.apply {
            isBold = true
            fontSize = (24 - (node.level - 1) * 2).coerceAtLeast(10)
            fontFamily = "宋体"
        }
    }

    private fun onParagraph(node: Paragraph) {
        // A paragraph inside a list item reuses the numbered paragraph made by onListItem. Other
        // paragraphs start a new paragraph with a run in the current style.
        if (node.parent is ListItem && currentPara != null) return
        currentPara = document.createParagraph()
        resetStyle()
    }

    private fun onListItem() {
        currentPara = document.createParagraph()
        // The list's opening action has already pushed an entry, so the stack is not empty here;
        // the entry gives the numId and level.
        val entry: Triple<String, Int, Int> = listStack.peek()
        val numId: Int = entry.second
        val itemLvl : Int = entry.third

        // 构建 CTNumPr
        val ctPr: CTPPr? = currentPara?.ctp?.let { ctp ->
            if (ctp.isSetPPr) ctp.getPPr() else ctp.addNewPPr()
        }

        // Setting numId and ilvl in numPr ties the paragraph to a numbering definition, and Word
        // draws the marker from that.
        val numPr: CTNumPr? = ctPr?.let { ppr ->
            if (ppr.isSetNumPr) ppr.getNumPr() else ppr.addNewNumPr()
        }

        // 填写 numId 和层级
        numPr?.addNewNumId()?.setVal(BigInteger.valueOf(numId.toLong()))
        numPr?.addNewIlvl()?.setVal(BigInteger.valueOf(itemLvl.toLong()))

        // The item's first run is 12 pt and is not bold or italic, whatever the emphasis depths
        // are.
        currentRun = currentPara?.createRun()?.apply {
            fontSize = 12
            fontFamily = "宋体" }
    }

    /**
     * 处理行内代码
     */
    private fun onInlineCode(node: Code) {
        // The code gets its own 10 pt monospace run with light gray highlight. With no current
        // paragraph, nothing is written.
        currentRun = currentPara?.createRun()?.apply {
            fontFamily = "Courier New"
            fontSize = 10
            setTextHighlightColor(STHighlightColor.LIGHT_GRAY.toString())
            setText(node.literal)
        }
        // The code text sits in its own run. A fresh run follows so later text doesn't
        // inherit the monospace style.
        resetStyle()
    }

    /**
     * 处理代码块
     */
    private fun onCodeBlock(node: FencedCodeBlock) {

        // This spacing goes on the paragraph before the block, because the block's own paragraph
        // is created only after it.
        setParagraphSpacing(before = 0, after = 300)

        // 创建段落
        val para: XWPFParagraph = document.createParagraph()

        // 设置灰色背景（Light Gray）
        val pPr = para.ctpPr
        // Shading with a CLEAR pattern shows the fill color as a plain background.
        val shd = if (pPr.isSetShd) pPr.shd else pPr.addNewShd()
        shd.setFill("E8E8E8") // E8E8E8 为浅灰色，可自定义
        shd.setVal(STShd.CLEAR)

        currentPara = para

        // With no literal, the empty shaded paragraph stays current.
        val code = node.literal ?: return
        // Splitting on \n or \r\n handles both line endings. A literal ending in a newline yields
        // an empty last element, so a break still follows the last real line.
        val lines = code.split("\r?\n".toRegex())
        // Applies to the new code paragraph: 300 twips before and 0 after.
        setParagraphSpacing(before = 300)

        currentRun = currentPara?.createRun()?.apply {
            fontFamily = "Courier New"
            fontSize = 10
        }
        lines.forEachIndexed { idx, line ->
            currentRun?.setText(line)
            if (idx != lines.lastIndex) currentRun?.addBreak()
        }
    }

    private fun enterStyle(bold: Boolean = false, italic: Boolean = false) {
        // The emphasis child's text fills this run. appendText then opens a run with the same
        // style, and the style is dropped when the emphasis node closes.
        if (bold) boldDepth++
        if (italic) italicDepth++
        currentRun = currentPara?.createRun()?.apply {
            // Styles come from the depths rather than the flags, so an italic span inside a bold
            // span is both bold and italic.
            isBold = boldDepth > 0
            isItalic = italicDepth > 0
            fontSize = 12
            fontFamily = "宋体"
        }
    }

    /**
     * Opens a fresh run in the current emphasis style. If no text follows, the run stays empty.
     */
    private fun resetStyle() {
        currentRun = currentPara?.createRun()?.apply {
            isBold = boldDepth > 0
            isItalic = italicDepth > 0
            fontSize = 12
            fontFamily = "宋体" }
    }

    private fun appendText(text: String) {
        // Empty literals are skipped so they don't open extra runs.
        if (text.isEmpty()) return
        if (currentPara == null) currentPara = document.createParagraph()
        // Text always goes into the current run, then a run with the current style is opened for what follows.
        currentRun?.setText(text)
        resetStyle()
    }

    private fun appendLineBreak() {
        // A soft line break becomes a line break inside the current run.
        currentRun?.addBreak()
    }

    /**
     * 进入列表
     */
    private fun enterList(numId: Int) {
        // numId 为 2 时先设置段落间距
        if ( numId == 2) {
            setParagraphSpacing(after = 300)
        }
        // The level is the stack size before the push: 0 for an outer list and 1 for a list nested
        // inside it.
        listStack.push(Triple("LIST", numId, listStack.size))
    }

}
