package lordelix.VersionWallDestruction;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class VersionBlock extends Block {
    public VersionBlock(Block block) {
        super(Material.field_151576_e);
    }
}
