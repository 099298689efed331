package cpw.mods.fml.common.network.simpleimpl;

/** Stand-in for FML's IMessageHandler: runs a received message; a non-null reply goes back. */
public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
    REPLY onMessage(REQ message, MessageContext ctx);
}
