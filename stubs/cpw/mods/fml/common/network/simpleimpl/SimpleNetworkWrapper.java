package cpw.mods.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for FML's SimpleNetworkWrapper: every message is written with toBytes into a netty
 * ByteBuf behind its discriminator, read back into a new instance with fromBytes on the other
 * side, and handed to the handler registered for that side, at once.
 */
public class SimpleNetworkWrapper {
    private final String channel;
    private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
    private final Map<Integer, Class<? extends IMessage>> messageTypes = new HashMap<Integer, Class<? extends IMessage>>();
    private final Map<String, IMessageHandler> handlers = new HashMap<String, IMessageHandler>();

    public SimpleNetworkWrapper(String channel) {
        this.channel = channel;
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        try {
            registerMessage(handler.newInstance(), message, discriminator, side);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            IMessageHandler<? super REQ, ? extends REPLY> handler, Class<REQ> message, int discriminator, Side side) {
        Class<? extends IMessage> known = messageTypes.get(discriminator);
        if (known != null && known != message) {
            throw new IllegalArgumentException("Discriminator " + discriminator + " of " + channel + " is taken by " + known);
        }
        discriminators.put(message, discriminator);
        messageTypes.put(discriminator, message);
        handlers.put(discriminator + "/" + side, handler);
    }

    public void sendToServer(IMessage message) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        // Nothing goes over a network: the receiving server player is found by matching the client
        // player's name.
        String name = Minecraft.func_71410_x().field_71439_g.func_70005_c_();
        for (Object player : server.func_71203_ab().field_72404_b) {
            if (((EntityPlayerMP) player).func_70005_c_().equals(name)) {
                deliver(message, Side.SERVER, (EntityPlayerMP) player);
            }
        }
    }

    public void sendToAll(IMessage message) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server == null) {
            return;
        }
        for (Object player : server.func_71203_ab().field_72404_b) {
            sendTo(message, (EntityPlayerMP) player);
        }
    }

    /** The host has one client: a player of the server is that client's player. */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        deliver(message, Side.CLIENT, player);
    }

    private void deliver(IMessage message, Side side, EntityPlayerMP player) {
        Integer discriminator = discriminators.get(message.getClass());
        if (discriminator == null) {
            throw new IllegalArgumentException("Undefined message for channel " + channel + ": " + message.getClass());
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        IMessageHandler handler = handlers.get(discriminator + "/" + side);
        if (handler == null) {
            return;
        }
        IMessage received;
        try {
            received = messageTypes.get((int) buf.readByte()).newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        received.fromBytes(buf);
        // The handler runs on the caller's thread, where FML calls it on a netty thread. A
        // client-side context here also holds the server player's connection, while FML's
        // client-side getServerHandler fails its cast.
        IMessage reply = handler.onMessage(received, new MessageContext(player.field_71135_a, side));
        if (reply != null) {
            if (side == Side.SERVER) {
                sendTo(reply, player);
            } else {
                sendToServer(reply);
            }
        }
    }
}
