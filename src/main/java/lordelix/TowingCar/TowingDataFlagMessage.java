package lordelix.TowingCar;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;

/**
 * A flag the driver's client set on a towing car, sent to the server: the car's entity id, the
 * flag and its value.
 */
public class TowingDataFlagMessage implements IMessage {
    private int entityID;
    private TowingDataFlag flag;
    private int value;

    // FMLが受信時に生成する
    public TowingDataFlagMessage() {
    }

    public TowingDataFlagMessage(EntityTowingCar car, TowingDataFlag flag, int value) {
        this.entityID = car.func_145782_y();
        this.flag = flag;
        this.value = value;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        entityID = buf.readInt();
        flag = TowingDataFlag.values()[buf.readInt()];
        value = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityID);
        buf.writeInt(flag.ordinal());
        buf.writeInt(value);
    }

    /**
     * On the server the same car, found by its id in the sender's world, takes the flag.
     */
    public static class Handler implements IMessageHandler<TowingDataFlagMessage, IMessage> {
        @Override
        public IMessage onMessage(TowingDataFlagMessage message, MessageContext ctx) {
            Entity entity = ctx.getServerHandler().field_147369_b.field_70170_p.func_73045_a(message.entityID);
            if (entity instanceof EntityTowingCar) {
                ((EntityTowingCar) entity).DataFlagUpdateSync(message.flag, message.value);
            }
            return null;
        }
    }
}
