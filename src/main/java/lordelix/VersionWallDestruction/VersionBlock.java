package lordelix.VersionWallDestruction;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * 旧バージョンのブロック名 ("Aerodrome", "CenterLineLight") を引き継ぐブロック。
 * A world saved with the old name still finds a block under it; its VersionBLockTile then turns
 * it into the block it wraps, keeping the metadata. It is not in the creative tab.
 */
public class VersionBlock extends BlockContainer {
    // 置き換え先のブロック
    public final Block block;

    public VersionBlock(Block block) {
        super(block.field_149764_J);
        this.block = block;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new VersionBLockTile();
    }
}
