/*
 * Reads and writes the client's ILS centres as XML, one file per server. LoadILSData records the
 * server name, replaces ILSManager.centerList with a fresh map and fills it from the file's
 * CenterList. writeILSData turns a given map back into the same layout and writes it to the file
 * of the recorded name. Until a load has run, the name is "", so writes go to the plain
 * single-player file.
 */
package lordelix.APMDataManager

import lordelix.Navigation.ILS.ILSData
import lordelix.Navigation.ILS.ILSManager
import lordelix.util.Vec3I

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerException
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

import net.minecraft.client.Minecraft

import org.w3c.dom.Element
import org.xml.sax.SAXException

/**
 * The client's ILS centres, one file per server: <game folder>/AirpotMod/<server name>ILSData.xml
 * (the server name is "" in single player and ends with "_" otherwise).
 */
object XMLManager {
    /**
     * The file name is the server name followed by this suffix, e.g. "" gives ILSData.xml and
     * "srv_" gives srv_ILSData.xml.
     */
    var fileNameSuffix = "ILSData.xml"

    private fun dataFile(serverName: String): File {
        val saveDir = File(Minecraft.func_71410_x().field_71412_D, "AirpotMod/")
        // Every call creates the folder if it is missing, so a load also leaves an empty AirpotMod
        // folder behind.
        saveDir.mkdirs()
        return File(saveDir, serverName + fileNameSuffix)
    }

    // 最後に読み込んだサーバー名。書き込みはこの名前のファイルに行う
    private var loadedServerName = ""

    /**
     * ILSデータを読み込む. A server with no file yet starts with an empty list.
     * @param serverName サーバー名
     */
    @JvmStatic
    fun LoadILSData(serverName: String) {
        // The name is recorded and the map emptied before the existence check, so for a server
        // with no file the next write creates that server's file.
        loadedServerName = serverName
        ILSManager.centerList = HashMap()
        val dataFile = dataFile(serverName)
        if (!dataFile.exists())
            return
        try {
            val factory = DocumentBuilderFactory.newInstance()
            //禁止DOCTYPE声明，防止解析外部实体
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
            val tagTree = factory.newDocumentBuilder().parse(dataFile).documentElement
            val centers = (tagTree.getElementsByTagName("CenterList").item(0) as Element).getElementsByTagName("ILSCenter")
            for (i in 0 until centers.length) {
                val center = centers.item(i) as Element
                // The position becomes the map key. A later ILSCenter at the same position
                // replaces an earlier one.
                val pos = Vec3I(center.getAttribute("posX").toInt(), center.getAttribute("posY").toInt(), center.getAttribute("posZ").toInt())
                ILSManager.centerList[pos] = ILSData(pos.x, pos.y, pos.z, center.getAttribute("Ang").toDouble(), center.textContent)
            }
        } catch (e: ParserConfigurationException) {
            e.printStackTrace()
        } catch (e: SAXException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * ILSデータを書き込む, to the file of the server last loaded.
     * @param centerList ILSの中心点
     */
    @JvmStatic
    fun writeILSData(centerList: HashMap<Vec3I, ILSData>) {
        // The root element is "Data", with no namespace and no doctype, so the doctype ban in
        // LoadILSData accepts the file when it is read back.
        val document = DocumentBuilderFactory.newInstance().newDocumentBuilder().domImplementation.createDocument("", "Data", null)
        val tagList = document.documentElement
        val elementFileFormat = document.createElement("FileFormat")
        elementFileFormat.setAttribute("Version", "1")
        tagList.appendChild(elementFileFormat)
        val elementCenterList = document.createElement("CenterList")
        // The position attributes come from the map key, not from the ILSData's own coordinates.
        // They use the same names LoadILSData reads, so the file reads back into the same map.
        for ((pos, ilsData) in centerList) {
            val elementCenter = document.createElement("ILSCenter")
            elementCenter.setAttribute("posX", pos.x.toString())
            elementCenter.setAttribute("posY", pos.y.toString())
            elementCenter.setAttribute("posZ", pos.z.toString())
            elementCenter.setAttribute("Ang", ilsData.AngDeg.toString())
            elementCenter.appendChild(document.createTextNode(ilsData.info))
            elementCenterList.appendChild(elementCenter)
        }
        tagList.appendChild(elementCenterList)

        // Opening the stream empties any existing file. The finally block closes it whether or not
        // the transform succeeds.
        val os = FileOutputStream(dataFile(loadedServerName))
        try {
            val transformer = TransformerFactory.newInstance().newTransformer()
            //设置XML自动换行和缩进
            transformer.setOutputProperty(OutputKeys.INDENT, "yes")
            transformer.transform(DOMSource(document), StreamResult(os))
        } catch (e: TransformerException) {
            e.printStackTrace()
        } finally {
            os.close()
        }
    }
}
