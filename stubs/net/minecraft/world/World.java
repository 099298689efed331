package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.profiler.Profiler;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;

/**
 * Stand-in for Minecraft's World: keeps blocks with their metadata, tile entities and entities,
 * answers box queries, loads a chunk (posting ChunkEvent.Load) the first time it is touched, and
 * ticks entities and tiles. The world is generated flat: stone below y = 64 until a block is set.
 */
public abstract class World {
    /** isRemote */
    public final boolean field_72995_K;
    /** theProfiler */
    public final Profiler field_72984_F = new Profiler();
    /** loadedEntityList */
    public final List field_72996_f = new ArrayList();
    /** playerEntities */
    public final List field_73010_i = new ArrayList();
    /** loadedTileEntityList */
    public final List field_147482_g = new ArrayList();

    private final Map<ChunkCoordIntPair, Chunk> chunks = new HashMap<ChunkCoordIntPair, Chunk>();
    private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
    private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
    private final Map<List<Integer>, TileEntity> tiles = new HashMap<List<Integer>, TileEntity>();

    /** The first y above the generated stone. */
    public static final int FLAT_TOP = 64;

    protected World(boolean remote) {
        field_72995_K = remote;
    }

    private static List<Integer> pos(int x, int y, int z) {
        List<Integer> pos = new ArrayList<Integer>(3);
        pos.add(x);
        pos.add(y);
        pos.add(z);
        return pos;
    }

    /** getChunkFromChunkCoords: loads the chunk on first use */
    public Chunk func_72964_e(int chunkX, int chunkZ) {
        ChunkCoordIntPair coord = new ChunkCoordIntPair(chunkX, chunkZ);
        Chunk chunk = chunks.get(coord);
        if (chunk == null) {
            chunk = new Chunk(this, chunkX, chunkZ);
            chunks.put(coord, chunk);
            MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk));
        }
        return chunk;
    }

    public Block func_147439_a(int x, int y, int z) {
        func_72964_e(x >> 4, z >> 4);
        Block block = blocks.get(pos(x, y, z));
        if (block == null) {
            return y < FLAT_TOP ? Blocks.field_150348_b : Blocks.field_150350_a;
        }
        return block;
    }

    public int func_72805_g(int x, int y, int z) {
        Integer meta = metadata.get(pos(x, y, z));
        return meta == null ? 0 : meta;
    }

    /** setBlock: replaces the block, its metadata and its tile entity */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        // No bounds check is made here, where Minecraft returns false outside y 0 to 255 and
        // beyond 30,000,000 blocks in x or z. Setting the same block and metadata again still runs
        // the block hooks and returns true; Minecraft returns false and changes nothing.
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        if (old != Blocks.field_150350_a) {
            old.func_149749_a(this, x, y, z, old, oldMeta);
        }
        func_147475_p(x, y, z);
        if (block == Blocks.field_150350_a) {
            blocks.put(pos(x, y, z), block);
            metadata.remove(pos(x, y, z));
        } else {
            blocks.put(pos(x, y, z), block);
            metadata.put(pos(x, y, z), meta);
            if (block.hasTileEntity(meta)) {
                func_147455_a(x, y, z, block.createTileEntity(this, meta));
            }
            block.func_149726_b(this, x, y, z);
        }
        // The flags are ignored and every change is passed on, where Minecraft reads them to
        // choose neighbour updates and sending to clients.
        onBlockChanged(x, y, z, block, meta);
        return true;
    }

    /** What a server world passes on to its clients; nothing here. */
    protected void onBlockChanged(int x, int y, int z, Block block, int meta) {
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        func_72964_e(x >> 4, z >> 4);
        return tiles.get(pos(x, y, z));
    }

    /** setTileEntity */
    public void func_147455_a(int x, int y, int z, TileEntity tile) {
        if (tile == null) {
            return;
        }
        func_147475_p(x, y, z);
        tile.func_145834_a(this);
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        tile.func_145829_t();
        tiles.put(pos(x, y, z), tile);
        field_147482_g.add(tile);
    }

    /** removeTileEntity */
    public void func_147475_p(int x, int y, int z) {
        TileEntity tile = tiles.remove(pos(x, y, z));
        if (tile != null) {
            tile.func_145843_s();
            field_147482_g.remove(tile);
        }
    }

    /** spawnEntityInWorld */
    public boolean func_72838_d(Entity entity) {
        // This always succeeds here. Minecraft returns false when a Forge EntityJoinWorldEvent is
        // cancelled or, for a non-player, when its chunk is not loaded.
        func_72964_e(MathHelper.func_76128_c(entity.field_70165_t) >> 4, MathHelper.func_76128_c(entity.field_70161_v) >> 4);
        entity.field_70170_p = this;
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) {
            field_73010_i.add(entity);
        }
        return true;
    }

    /** removeEntity */
    public void func_72900_e(Entity entity) {
        if (entity.field_70153_n != null) {
            entity.field_70153_n.func_70078_a(null);
        }
        if (entity.field_70154_o != null) {
            entity.func_70078_a(null);
        }
        entity.func_70106_y();
        // The entity leaves both lists at once. Minecraft drops only a player from its player list
        // here and leaves the entity in the loaded list until a later tick.
        field_72996_f.remove(entity);
        field_73010_i.remove(entity);
    }

    /** getEntityByID */
    public Entity func_73045_a(int id) {
        for (Object entity : field_72996_f) {
            if (((Entity) entity).func_145782_y() == id) {
                return (Entity) entity;
            }
        }
        return null;
    }

    /** getEntitiesWithinAABBExcludingEntity */
    public List func_72839_b(Entity exclude, AxisAlignedBB box) {
        List found = new ArrayList();
        for (Object entity : field_72996_f) {
            if (entity != exclude && !((Entity) entity).field_70128_L && ((Entity) entity).field_70121_D.func_72326_a(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    /** func_147461_a: the collision boxes of the blocks inside the box */
    public List func_147461_a(AxisAlignedBB box) {
        List found = new ArrayList();
        int minX = MathHelper.func_76128_c(box.field_72340_a);
        int maxX = MathHelper.func_76128_c(box.field_72336_d + 1.0D);
        int minY = MathHelper.func_76128_c(box.field_72338_b);
        int maxY = MathHelper.func_76128_c(box.field_72337_e + 1.0D);
        int minZ = MathHelper.func_76128_c(box.field_72339_c);
        int maxZ = MathHelper.func_76128_c(box.field_72334_f + 1.0D);
        for (int x = minX; x < maxX; x++) {
            for (int z = minZ; z < maxZ; z++) {
                for (int y = minY - 1; y < maxY; y++) {
                    // Each block gives one box from func_149668_a. Minecraft has each block add
                    // its own boxes, so blocks built of several, such as stairs, give more.
                    AxisAlignedBB blockBox = func_147439_a(x, y, z).func_149668_a(this, x, y, z);
                    if (blockBox != null && blockBox.func_72326_a(box)) {
                        found.add(blockBox);
                    }
                }
            }
        }
        return found;
    }

    /** tick: entities (a rider after its mount), then tile entities */
    public void func_72835_b() {
        for (Object o : new ArrayList(field_72996_f)) {
            Entity entity = (Entity) o;
            if (entity.field_70154_o != null && (entity.field_70154_o.field_70128_L || entity.field_70154_o.field_70153_n != entity)) {
                entity.field_70154_o.field_70153_n = null;
                entity.field_70154_o = null;
            }
            if (entity.field_70154_o == null && !entity.field_70128_L) {
                entity.func_70071_h_();
                if (entity.field_70153_n != null && !entity.field_70153_n.field_70128_L) {
                    entity.field_70153_n.func_70098_U();
                }
            }
            if (entity.field_70128_L) {
                field_72996_f.remove(entity);
                field_73010_i.remove(entity);
            }
        }
        for (Object tile : new ArrayList(field_147482_g)) {
            ((TileEntity) tile).func_145845_h();
        }
    }
}
