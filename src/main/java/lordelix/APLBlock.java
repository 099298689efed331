package lordelix;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;

/**
 * The mod's blocks: each keeps a tile entity, which the tile's renderer draws, and sits in the
 * mod's creative tab. A subclass gives its tile through func_149915_a.
 * The tab is read here, so the blocks must be made after preInit has created it (InstanceList is
 * first read just after).
 */
public abstract class APLBlock extends BlockContainer {
    protected APLBlock(String name) {
        super(Material.field_151573_f);
        this.func_149663_c(name);
        this.func_149647_a(ModLordeLix.LordeLixTabs);
        this.func_149711_c(1.0F);
    }
}
