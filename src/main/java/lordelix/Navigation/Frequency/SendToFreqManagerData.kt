/*
 * Carries the server's frequency-to-station map to a client as a flat list of records. Each record
 * carries its own frequency id. fromBytes regroups the records by frequency, and the handler gives
 * the rebuilt map to ILSFreqManager. Both sides must keep the same field order.
 */
package lordelix.Navigation.Frequency

import cpw.mods.fml.common.network.ByteBufUtils
import cpw.mods.fml.common.network.simpleimpl.IMessage
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler
import cpw.mods.fml.common.network.simpleimpl.MessageContext
import io.netty.buffer.ByteBuf
import lordelix.Navigation.ILS.ILSData
import lordelix.Navigation.ILS.ILSFreqManager
import lordelix.Navigation.NavRadioData
import lordelix.util.Vec3I

/**
 * The server's frequency map, sent to the clients. Each entry goes as frequency id, position,
 * info, whether it is an ILS, and for an ILS its course.
 */
class SendToFreqManagerData(var useData: HashMap<Int, HashMap<Vec3I, NavRadioData>>) : IMessage {

    // FMLが受信時に生成する
    constructor() : this(HashMap())

    override fun toBytes(buf: ByteBuf) {
        // The record count goes first so fromBytes knows how many to read, e.g. two frequencies
        // with 3 and 2 stations give 5.
        buf.writeInt(useData.values.sumOf { it.size })
        for ((freqencyID, freqDatas) in useData) {
            for ((pos, data) in freqDatas) {
                buf.writeInt(freqencyID)
                buf.writeInt(pos.x)
                buf.writeInt(pos.y)
                buf.writeInt(pos.z)
                ByteBufUtils.writeUTF8String(buf, data.info)
                // The flag tells the reader whether an angle double follows. Without it, an ILS
                // record and a plain record could not be told apart.
                buf.writeBoolean(data is ILSData)
                if (data is ILSData)
                    buf.writeDouble(data.AngDeg)
            }
        }
    }

    override fun fromBytes(buf: ByteBuf) {
        // A fresh map, so only the received records are in it.
        useData = HashMap()
        // The count is read once, when the range is built, before the loop reads any record.
        for (i in 0 until buf.readInt()) {
            val freqencyID = buf.readInt()
            val pos = Vec3I(buf.readInt(), buf.readInt(), buf.readInt())
            val info = ByteBufUtils.readUTF8String(buf)
            // The angle is read only after the flag is true, matching the write order: position,
            // info, flag, angle.
            val data = if (buf.readBoolean()) ILSData(pos.x, pos.y, pos.z, buf.readDouble(), info) else NavRadioData(pos.x, pos.y, pos.z, info)
            // Records with the same frequency id go back into one inner map; a repeated position
            // on that frequency keeps the last one read.
            useData.getOrPut(freqencyID) { HashMap() }[pos] = data
        }
    }

    // クライアントで受け取った地図をそのまま使う
    class Handler : IMessageHandler<SendToFreqManagerData, IMessage> {
        override fun onMessage(message: SendToFreqManagerData, ctx: MessageContext): IMessage? {
            ILSFreqManager.setUseDataCliFromServer(message.useData)
            return null
        }
    }
}
