package lordelix.VersionWallDestruction;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

/**
 * The tile of a VersionBlock. On its first server tick it sets the wrapped block in its place
 * with the same metadata; the client gets the new block from the server.
 */
public class VersionBLockTile extends TileEntity {
    @Override
    public void func_145845_h() {
        if (this.field_145850_b.field_72995_K) {
            return;
        }
        Block block = this.func_145838_q();
        if (block instanceof VersionBlock) {
            // 新しいブロックに置き換えると、このタイルは取り除かれる
            this.field_145850_b.func_147465_d(this.field_145851_c, this.field_145848_d, this.field_145849_e,
                    ((VersionBlock) block).block, this.func_145832_p(), 3);
        }
    }
}
