/*
 * Reads and writes navigation radio points as an XML file in an "AirpotMod" folder under the
 * current save root. Loading parses the file into a map keyed first by frequency ID and then by
 * block position, with NavRadioData or ILSData values. Writing walks that same nested shape and
 * emits one FreqencyUseData element per entry under FreqencyList, with FileFormat Version set to
 * 2. When neither file name exists, loading first writes demo data under the current name and then
 * parses that file.
 */
package lordelix.APMDataManager

import lordelix.Navigation.ILS.ILSData
import lordelix.Navigation.NavRadioData
import lordelix.util.Vec3I

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import javax.xml.transform.OutputKeys
import javax.xml.transform.Transformer
import javax.xml.transform.TransformerConfigurationException
import javax.xml.transform.TransformerException
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

import net.minecraftforge.common.DimensionManager

import org.w3c.dom.Document
import org.w3c.dom.Element
import org.xml.sax.SAXException

object LandPointDataFileManager {
    /**
     * Older file name, read by the loader only as a fallback when the current file is missing; the
     * no-name writer never targets it.
     */
    var olddefaultFileName = "LandPointData.xml"
    var defaultFileName = "NavPointData.xml"
    /**
     * 加载路面点数据.
     * @return 路面点数据
     */
    fun LoadLandPointData(): HashMap<Int, HashMap<Vec3I, NavRadioData>> {
        val factory = DocumentBuilderFactory.newInstance() //生成XML工厂
        var builder: DocumentBuilder? = null //解析器
        try {
            //禁止DOCTYPE声明，防止解析外部实体
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
            builder = factory.newDocumentBuilder() //新DocumentBuilder实例
        } catch (e: ParserConfigurationException) {
            e.printStackTrace()
        }
        var document: Document? = null
        try {
            val saveDir = File(DimensionManager.getCurrentSaveRootDirectory(),
                    "AirpotMod/")
            saveDir.mkdirs()
            val fileName = defaultFileName
            var dataFile = File(saveDir,
                    fileName)
            // Lookup order is NavPointData.xml, then LandPointData.xml. If neither exists, the
            // demo data is written to NavPointData.xml and dataFile still points at it, so the
            // freshly written file is what gets parsed.
            if (!dataFile.exists()) {
                val oldDataFile = File(saveDir, olddefaultFileName)
                if (oldDataFile.exists())
                    dataFile = oldDataFile
                else
                    writeLandPointData(fileName, DefaultDemoData)
            }
            // This check only runs when JVM assertions are enabled; otherwise the !! below is what
            // reacts to a null builder.
            assert(builder != null)
            document = builder!!.parse(dataFile) //解析文件得到文档对象
        }
        catch (e: SAXException) {
            e.printStackTrace()
            // A file that can't be parsed or read stops the load with its own cause.
            throw e
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        }

        assert(document != null)
        val tagTree = document!!.documentElement
        val formatVersionTag = tagTree.getElementsByTagName("FileFormat")
        // Only the first FileFormat element is read. A missing Version attribute gives an empty
        // string, and toInt throws NumberFormatException.
        val formatVersion = (formatVersionTag.item(0) as Element).getAttribute("Version").toInt()
        // Tag and attribute spellings here must match the writer exactly, or getElementsByTagName
        // finds nothing.
        val freqUseDataList = (tagTree.getElementsByTagName("FreqencyList").item(0) as Element)
                .getElementsByTagName("FreqencyUseData")
        val ilsUseMap = HashMap<Int, HashMap<Vec3I, NavRadioData>>()
        for (i in 0 until freqUseDataList.length) {
            val freqUseData = freqUseDataList.item(i) as Element
            val freqencyID = freqUseData.getAttribute("freqencyID").toInt()
            val posX = freqUseData.getAttribute("posX").toInt()
            val posY = freqUseData.getAttribute("posY").toInt()
            val posZ = freqUseData.getAttribute("posZ").toInt()
            // The info string is the element's text, which the writer stores as a text node.
            val info = freqUseData.textContent
            // parseBoolean gives false for an absent attribute or any value other than a
            // case-insensitive "true".
            val isILSData = java.lang.Boolean.parseBoolean(freqUseData.getAttribute("isILSData"))
            val navRadioData: NavRadioData
            if (isILSData || formatVersion < 2) {
                val ang = freqUseData.getAttribute("Ang")
                val angDeg = ang.toDouble()
                navRadioData = ILSData(posX, posY, posZ, angDeg, info)
            } else
                navRadioData = NavRadioData(posX, posY, posZ, info)
            // The inner map is created and registered the first time a frequency ID appears, so
            // later entries with the same ID land in it.
            val freqDatas = ilsUseMap[freqencyID] ?: HashMap<Vec3I, NavRadioData>().apply {
                ilsUseMap.put(freqencyID, this)
            }
            // If two entries share a frequency and position, the one later in the document
            // replaces the earlier one.
            freqDatas.put(Vec3I(posX, posY, posZ), navRadioData)
        }
        return ilsUseMap
    }

    //默认演示数据
    private val DefaultDemoData: HashMap<Int, HashMap<Vec3I, ILSData>> = object : HashMap<Int, HashMap<Vec3I, ILSData>>() { init { put(0, DefaultDemoDataMap()) } }

    /**
     * 写入路面点数据.
     * @param ilsUseMap 路面点数据图
     */
    fun <T : NavRadioData> writeLandPointData(ilsUseMap: HashMap<Int, HashMap<Vec3I, T>>) {
        // Saves always go to the current file name, so data loaded from the older file is written
        // under the new name and the older file is left untouched.
        writeLandPointData(defaultFileName, ilsUseMap)
    }

    fun <T : NavRadioData> writeLandPointData(fileName: String?,  ilsUseMap: HashMap<Int, HashMap<Vec3I, T>>) {
        //创建Document实例
        val factory = DocumentBuilderFactory.newInstance()
        var builder: DocumentBuilder? = null
        try {
            builder = factory.newDocumentBuilder()
        } catch (e: ParserConfigurationException) {
            e.printStackTrace()
        }

        assert(builder != null)
        val domImpl = builder!!.domImplementation//获取DOMImplementation对象，用于创建XML文档的树结构
        // Creates a root element named Data with an empty namespace and no doctype, which keeps it
        // parseable by the loader's doctype-disallowing parser.
        val document = domImpl.createDocument("", "Data", null)

        //获取父节点Data
        val tagList = document.documentElement

        //File Format
        val elementFileFormat = document.createElement("FileFormat")
        elementFileFormat.setAttribute("Version", "2")
        tagList.appendChild(elementFileFormat)

        val elementILSList = document.createElement("FreqencyList")
        for (freqencyIDILSDatas in ilsUseMap)
        {
            val freqencyID = freqencyIDILSDatas.key
            for (ilsData in freqencyIDILSDatas.value) {
                val elementILS = document.createElement("FreqencyUseData")
                elementILS.setAttribute("freqencyID", freqencyID.toString() + "")
                elementILS.setAttribute("posX", ilsData.key.x.toString() + "")
                elementILS.setAttribute("posY", ilsData.key.y.toString() + "")
                elementILS.setAttribute("posZ", ilsData.key.z.toString() + "")
                elementILS.appendChild(document.createTextNode(ilsData.value?.info))
                // The isILSData flag records the subclass so the loader can rebuild ILSData, and
                // only ILS entries get an Ang attribute.
                val hasAng: Boolean = ilsData.value is ILSData
                elementILS.setAttribute("isILSData", "$hasAng")
                if (hasAng)
                    elementILS.setAttribute("Ang", (ilsData.value as ILSData).AngDeg.toString() + "")
                elementILSList.appendChild(elementILS)
            }
        }
        tagList.appendChild(elementILSList)

        //转换xml
        val transFactory = TransformerFactory.newInstance()
        var transformer: Transformer? = null
        try {
            transformer = transFactory.newTransformer()
            //设置XML自动换行和缩进
            transformer.setOutputProperty(OutputKeys.INDENT, "yes")
            transformer.setOutputProperty(OutputKeys.METHOD, "xml")
        } catch (e: TransformerConfigurationException) {
            e.printStackTrace()
        }

        // This method does not create the folder. When it is called from the loader, mkdirs has
        // already run there.
        val saveDir = File(DimensionManager.getCurrentSaveRootDirectory(),
                "AirpotMod/")

        val source = DOMSource(document)
        //新建存储节点内容的文件
        val newXML = File(saveDir,
                fileName)

        //生成xml文档
        var os: FileOutputStream? = null
        try {
            os = FileOutputStream(newXML)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        val result = StreamResult(os)
        try {
            assert(transformer != null)
            transformer!!.transform(source, result)
        } catch (e: TransformerException) {
            e.printStackTrace()
        } finally {
            // The stream is closed whether or not the transform threw, and a TransformerException
            // is only printed, so callers are not told the write failed.
            os?.close()
        }

    }
}
