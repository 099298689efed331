package lordelix.Navigation.Autopilot;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityAutopilotCarrier extends Entity {
    public EntityAutopilotCarrier(World world) {
        super(world);
    }

    public double getSpd() {
        return 0D;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(NBTTagCompound tag) {
    }

    @Override
    protected void func_70014_b(NBTTagCompound tag) {
    }
}
