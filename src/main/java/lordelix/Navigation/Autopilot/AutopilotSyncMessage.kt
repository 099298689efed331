package lordelix.Navigation.Autopilot

import cpw.mods.fml.common.network.simpleimpl.IMessage
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler
import cpw.mods.fml.common.network.simpleimpl.MessageContext
import io.netty.buffer.ByteBuf
import io.netty.buffer.Unpooled
import lordelix.util.ParentEntityGetter

/**
 * The panel's autopilot state, client to server. The server keeps it for the sender's vehicle,
 * applies its rules and answers with an AutopilotAnswerMessage.
 */
open class AutopilotSyncMessage() : IMessage {
    internal var data: ByteBuf = Unpooled.buffer()

    constructor(setting: AutopilotSetting) : this() {
        setting.writeTo(data)
    }

    override fun fromBytes(buf: ByteBuf) {
        data = buf.readBytes(buf.readableBytes())
    }

    override fun toBytes(buf: ByteBuf) {
        buf.writeBytes(data, data.readerIndex(), data.readableBytes())
    }

    class Handler : IMessageHandler<AutopilotSyncMessage, AutopilotAnswerMessage> {
        override fun onMessage(message: AutopilotSyncMessage, ctx: MessageContext): AutopilotAnswerMessage {
            val setting = AutopilotSetting.of(ParentEntityGetter.getParent(ctx.serverHandler.field_147369_b))
            setting.readFrom(message.data)
            setting.update()
            return AutopilotAnswerMessage(setting)
        }
    }
}

/**
 * What the server keeps, server to client: it goes into AutopilotSettingCli, which then has isUpdate
 * set, so an open panel repaints.
 */
class AutopilotAnswerMessage() : AutopilotSyncMessage() {
    constructor(setting: AutopilotSetting) : this() {
        setting.writeTo(data)
    }

    class Handler : IMessageHandler<AutopilotAnswerMessage, IMessage> {
        override fun onMessage(message: AutopilotAnswerMessage, ctx: MessageContext): IMessage? {
            AutopilotSettingCli.readFrom(message.data)
            AutopilotSettingCli.isUpdate = true
            return null
        }
    }
}
