/*
 * Runs the mod inside a small imitation of the game's client with its integrated server. loadMod
 * constructs the mod and fires its pre-init and init handlers once. The constructor builds one
 * server world, one client world and a player on each side. tick() advances the server, copies its
 * entities to the client, then advances the client. Player actions are applied directly to both
 * sides instead of being sent as packets, and main() turns each input line into one such action,
 * many of them followed by a tick.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.client.config.IConfigElement;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.command.server.CommandSetBlock;
import net.minecraft.command.server.CommandSummon;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * The stand-in host's launcher: it plays FML's part for the one mod (lordelix.ModLordeLix) and the
 * game's single player (a client with its integrated server, one player). The mod is loaded once
 * per process, as the game does; each start() begins a world under <game folder>/saves/World.
 * main() reads standard input: each line is the player's chat command, or, starting with "@", an
 * input of the device (see README), and the worlds tick between lines.
 */
public final class HostLauncher {
    public static final String MOD_CLASS = "lordelix.ModLordeLix";

    private static Minecraft mc;
    private static Object mod;
    private static Class<?> modClass;
    private static String modId;

    public final MinecraftServer server;
    public final WorldServer serverWorld;
    public final WorldClient clientWorld;
    public final EntityPlayerMP serverPlayer;
    public final EntityClientPlayerMP clientPlayer;
    /** Server entity id to the client's copy of that entity. */
    private final Map<Integer, Entity> tracked = new HashMap<Integer, Entity>();

    private HostLauncher(File gameDir) throws Exception {
        log("Server thread", "Starting integrated minecraft server");
        server = new MinecraftServer();
        server.func_71187_D().func_71560_a(new CommandSetBlock());
        server.func_71187_D().func_71560_a(new CommandSummon());
        // FMLServerStartingEvent is posted here before the server world is created and stored in
        // server.field_71305_c. In the game, it is fired only after the server has loaded its
        // worlds.
        callEventHandlers(FMLServerStartingEvent.class, new FMLServerStartingEvent(server));
        File saveDir = new File(gameDir, "saves/World");
        saveDir.mkdirs();
        serverWorld = new WorldServer(server, saveDir);
        server.field_71305_c = new WorldServer[]{serverWorld};
        log("Server thread", "Preparing start region for level 0 (" + saveDir + ")");
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(serverWorld));

        clientWorld = new WorldClient(mc);
        serverWorld.clientCopy = clientWorld;
        mc.field_71441_e = clientWorld;
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(clientWorld));

        serverPlayer = new EntityPlayerMP(server, serverWorld, "Player");
        clientPlayer = new EntityClientPlayerMP(mc, clientWorld, "Player");
        for (EntityPlayer player : new EntityPlayer[]{serverPlayer, clientPlayer}) {
            player.func_70012_b(0.5D, World.FLAT_TOP + 1.62D, 0.5D, 0.0F, 0.0F);
        }
        mc.field_71439_g = clientPlayer;
        server.func_71203_ab().field_72404_b.add(serverPlayer);
        serverWorld.func_72838_d(serverPlayer);
        // the spawn area: the chunks around the player
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                serverWorld.func_72964_e(x, z);
            }
        }
        clientWorld.func_72838_d(clientPlayer);
        log("Server thread", "Player[local] logged in with entity id " + serverPlayer.func_145782_y());
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
    }

    /** Loads the mod (the first time) and starts a single-player world in gameDir. */
    public static HostLauncher start(File gameDir) throws Exception {
        if (mod == null) {
            loadMod(gameDir);
        }
        return new HostLauncher(gameDir);
    }

    private static void log(String thread, String text) {
        System.out.println("[" + thread + "/INFO]: " + text);
    }

    private static void loadMod(File gameDir) throws Exception {
        mc = new Minecraft(gameDir);
        File configDir = new File(gameDir, "config");
        configDir.mkdirs();
        ForgeChunkManager.captureConfig(configDir);
        modClass = Class.forName(MOD_CLASS);
        Mod annotation = modClass.getAnnotation(Mod.class);
        modId = annotation.modid();
        log("Client thread", "[FML]: Constructing mod " + modId + " version " + annotation.version());
        mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.set(null, Class.forName(proxy.clientSide()).newInstance());
            }
        }
        log("Client thread", "[FML]: Pre-initialization of " + modId);
        callEventHandlers(FMLPreInitializationEvent.class, new FMLPreInitializationEvent(configDir, modId));
        log("Client thread", "[FML]: Initialization of " + modId);
        callEventHandlers(FMLInitializationEvent.class, new FMLInitializationEvent());
        log("Client thread", "[FML]: Forge Mod Loader has successfully loaded 1 mod");
    }

    /** Calls the mod's @Mod.EventHandler methods that take this event, with the mod active. */
    private static void callEventHandlers(Class<?> type, Object event) throws Exception {
        Loader.instance().setActiveModId(modId);
        try {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0] == type) {
                    method.invoke(mod, event);
                }
            }
        } finally {
            Loader.instance().setActiveModId("minecraft");
        }
    }

    public Minecraft minecraft() {
        return mc;
    }

    /** One game tick: the server world, what the server sends about its entities, then the client. */
    public void tick() {
        serverWorld.func_72835_b();
        // The copying runs every tick for every non-player entity, however far away it is. The
        // game's entity tracker sends an entity only to players within its tracking range, and at
        // an update interval set per kind of entity.
        track();
        clientWorld.func_72835_b();
        if (clientPlayer.field_70154_o == null) {
            serverPlayer.func_70012_b(clientPlayer.field_70165_t, clientPlayer.field_70163_u, clientPlayer.field_70161_v,
                    clientPlayer.field_70177_z, clientPlayer.field_70125_A);
        }
        if (mc.field_71462_r != null) {
            mc.field_71462_r.func_73876_c();
        }
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            tick();
        }
    }

    /** The entity tracker: client copies of the server's entities, their place, data and riders. */
    private void track() {
        List<Integer> alive = new ArrayList<Integer>();
        for (Object o : serverWorld.field_72996_f) {
            Entity entity = (Entity) o;
            if (entity instanceof EntityPlayer) {
                continue;
            }
            alive.add(entity.func_145782_y());
            Entity copy = tracked.get(entity.func_145782_y());
            if (copy == null) {
                copy = EntityList.func_75620_a(EntityList.func_75621_b(entity), clientWorld);
                if (copy == null) {
                    continue;
                }
                copy.func_145769_d(entity.func_145782_y());
                copy.func_70012_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
                for (Map.Entry<Integer, Object> value : entity.func_70096_w().func_75685_c().entrySet()) {
                    copy.func_70096_w().func_75692_b(value.getKey(), value.getValue());
                }
                entity.func_70096_w().func_75688_b();
                clientWorld.func_72838_d(copy);
                tracked.put(entity.func_145782_y(), copy);
            } else {
                copy.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
                copy.field_70177_z = entity.field_70177_z;
                copy.field_70125_A = entity.field_70125_A;
                for (Map.Entry<Integer, Object> value : entity.func_70096_w().func_75688_b().entrySet()) {
                    copy.func_70096_w().func_75692_b(value.getKey(), value.getValue());
                }
            }
            Entity rider = entity.field_70153_n == serverPlayer ? clientPlayer
                    : entity.field_70153_n == null ? null : tracked.get(entity.field_70153_n.func_145782_y());
            if (copy.field_70153_n != rider) {
                if (copy.field_70153_n != null) {
                    copy.field_70153_n.func_70078_a(null);
                }
                if (rider != null) {
                    rider.func_70078_a(copy);
                }
            }
        }
        for (Integer id : new ArrayList<Integer>(tracked.keySet())) {
            if (!alive.contains(id)) {
                clientWorld.func_72900_e(tracked.remove(id));
            }
        }
    }

    /** The client's copy of a server entity (null until the tracker has sent it). */
    public Entity clientCopy(Entity serverEntity) {
        return tracked.get(serverEntity.func_145782_y());
    }

    /** Runs a chat line as the player (a command when it starts with "/"); returns the chat lines it caused. */
    public List<String> chat(String line) {
        int seen = mc.chat.size();
        if (line.startsWith("/")) {
            server.func_71187_D().func_71556_a(serverPlayer, line);
        } else {
            serverPlayer.func_145747_a(new ChatComponentText("<" + serverPlayer.func_70005_c_() + "> " + line));
        }
        return new ArrayList<String>(mc.chat.subList(seen, mc.chat.size()));
    }

    /** Puts an item in the player's hand on both sides, as the creative inventory does. */
    public void hold(String itemName, int meta) {
        Item item = (Item) Item.field_150901_e.func_82594_a(itemName);
        if (item == null) {
            throw new IllegalArgumentException("No item " + itemName);
        }
        serverPlayer.field_71071_by.field_70462_a[0] = new ItemStack(item, 1, meta);
        clientPlayer.field_71071_by.field_70462_a[0] = new ItemStack(item, 1, meta);
        serverPlayer.field_71071_by.field_70461_c = 0;
        clientPlayer.field_71071_by.field_70461_c = 0;
    }

    /** Right-clicks the held item on a block face: the client uses it, then the server. */
    public void useItem(int x, int y, int z, int side) {
        for (EntityPlayer player : new EntityPlayer[]{clientPlayer, serverPlayer}) {
            ItemStack stack = player.field_71071_by.func_70448_g();
            if (stack != null) {
                // Both sides use the fixed hit point 0.5, 1.0, 0.5 inside the block, whatever face
                // is given. The game passes the point where the cursor actually struck the face.
                stack.func_77943_a(player, player.field_70170_p, x, y, z, side, 0.5F, 1.0F, 0.5F);
            }
        }
    }

    /** Right-clicks an entity of the server world: the client copy is used, then the server's. */
    public void interact(Entity serverEntity) {
        Entity copy = clientCopy(serverEntity);
        if (copy != null) {
            copy.func_130002_c(clientPlayer);
        }
        serverEntity.func_130002_c(serverPlayer);
    }

    /** Holds the movement keys: forward 1 is W, -1 is S; strafe 1 is A, -1 is D (sent to the server too). */
    public void move(float forward, float strafe) {
        clientPlayer.field_70701_bs = forward;
        clientPlayer.field_70702_br = strafe;
        serverPlayer.field_70701_bs = forward;
        serverPlayer.field_70702_br = strafe;
    }

    /** Presses and releases a key: bindings count the press, the open screen gets it, FML posts KeyInputEvent. */
    public void pressKey(int key) {
        Keyboard.setEvent(key, (char) 0, true);
        KeyBinding.func_74507_a(key);
        if (mc.field_71462_r != null) {
            mc.field_71462_r.func_146282_l();
        }
        FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
        Keyboard.setEvent(key, (char) 0, false);
        FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
    }

    /** A mouse event at a screen position (display pixels: x doubled, y doubled from the bottom). */
    private void mouse(int x, int y, int button, boolean state, int wheel) {
        GuiScreen screen = mc.field_71462_r;
        Mouse.setEvent(x * mc.field_71443_c / screen.field_146294_l, (screen.field_146295_m - y - 1) * mc.field_71440_d / screen.field_146295_m,
                button, state, wheel);
        screen.func_146274_d();
    }

    /** Clicks the left button at a screen position. */
    public void clickAt(int x, int y) {
        mouse(x, y, 0, true, 0);
        if (mc.field_71462_r != null) {
            mouse(x, y, 0, false, 0);
        }
    }

    /** Clicks the middle of the open screen's button with that id. */
    public void clickButton(int id) {
        for (Object o : screenButtons()) {
            GuiButton button = (GuiButton) o;
            if (button.field_146127_k == id) {
                clickAt(button.field_146128_h + button.field_146120_f / 2, button.field_146129_i + button.field_146121_g / 2);
                return;
            }
        }
        throw new IllegalArgumentException("No button " + id + " on " + mc.field_71462_r);
    }

    private List<?> screenButtons() {
        try {
            Field buttons = GuiScreen.class.getDeclaredField("field_146292_n");
            buttons.setAccessible(true);
            return new ArrayList<Object>((List<?>) buttons.get(mc.field_71462_r));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Turns the mouse wheel (positive is away from the user) at a screen position. */
    public void scrollAt(int x, int y, int wheel) {
        mouse(x, y, -1, false, wheel);
    }

    /** Draws the open screen once; returns what its font renderers drew. */
    public List<FontRenderer.Drawn> drawScreen() {
        GuiScreen screen = mc.field_71462_r;
        if (screen == null) {
            return new ArrayList<FontRenderer.Drawn>();
        }
        List<FontRenderer> fonts = new ArrayList<FontRenderer>();
        fonts.add(mc.field_71466_p);
        for (Class<?> type = screen.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (FontRenderer.class.isAssignableFrom(field.getType()) && java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        fonts.add((FontRenderer) field.get(null));
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        for (FontRenderer font : fonts) {
            if (font != null) {
                font.drawn.clear();
            }
        }
        GL11.glLoadIdentity();
        screen.func_73863_a(0, 0, 0.0F);
        List<FontRenderer.Drawn> drawn = new ArrayList<FontRenderer.Drawn>();
        for (FontRenderer font : fonts) {
            if (font != null) {
                drawn.addAll(font.drawn);
            }
        }
        return drawn;
    }

    /** The mod list's Config button: the mod's config screen from its @Mod(guiFactory). */
    public void openModConfig() throws Exception {
        IModGuiFactory factory = (IModGuiFactory) Class.forName(modClass.getAnnotation(Mod.class).guiFactory()).newInstance();
        factory.initialize(mc);
        mc.func_147108_a(factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(mc.field_71462_r));
    }

    /** Changes an entry of the open config screen. */
    public void setConfigEntry(String name, String value) {
        for (IConfigElement element : ((GuiConfig) mc.field_71462_r).configElements) {
            if (element.getName().equals(name)) {
                element.set(value);
                return;
            }
        }
        throw new IllegalArgumentException("No config entry " + name);
    }

    /** Leaves the world: the client world unloads, then the server's. */
    public void stop() {
        mc.func_147108_a(null);
        // Only the unload events are posted here and nothing writes the worlds to disk. The game
        // saves its worlds when the integrated server stops.
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(clientWorld));
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(serverWorld));
        log("Server thread", "Stopping server");
    }

    /** One line of standard input. */
    void run(String line) throws Exception {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        if (!line.startsWith("@")) {
            chat(line);
            tick();
            return;
        }
        String[] words = line.substring(1).split("\\s+");
        String verb = words[0];
        if (verb.equals("tick")) {
            tick(Integer.parseInt(words[1]));
        } else if (verb.equals("hold")) {
            hold(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0);
        } else if (verb.equals("use")) {
            useItem(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]), words.length > 4 ? Integer.parseInt(words[4]) : 1);
            tick();
        } else if (verb.equals("interact")) {
            Entity entity = serverWorld.func_73045_a(Integer.parseInt(words[1]));
            if (entity == null) {
                System.out.println("No entity " + words[1]);
            } else {
                interact(entity);
                tick();
            }
        } else if (verb.equals("entities")) {
            for (Object o : serverWorld.field_72996_f) {
                Entity entity = (Entity) o;
                System.out.println(String.format("entity %d %s at (%.2f, %.2f, %.2f) yaw %.1f%s", entity.func_145782_y(),
                        entity.func_70005_c_(), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z,
                        entity.field_70154_o == null ? "" : " riding " + entity.field_70154_o.func_145782_y()));
            }
        } else if (verb.equals("move")) {
            move(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
        } else if (verb.equals("key")) {
            pressKey(Keyboard.getKeyIndex(words[1]));
            tick();
        } else if (verb.equals("click")) {
            clickButton(Integer.parseInt(words[1]));
            tick();
        } else if (verb.equals("scroll")) {
            scrollAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
            tick();
        } else if (verb.equals("screen")) {
            System.out.println("screen " + (mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getName()));
            for (FontRenderer.Drawn drawn : drawScreen()) {
                System.out.println("  " + drawn);
            }
        } else if (verb.equals("config")) {
            openModConfig();
        } else if (verb.equals("set")) {
            setConfigEntry(words[1], words.length > 2 ? words[2] : "");
        } else {
            System.out.println("Unknown input " + line);
        }
    }

    /** java standin.HostLauncher [game folder]: the game, fed from standard input. */
    public static void main(String[] args) throws Exception {
        HostLauncher host = start(new File(args.length > 0 ? args[0] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            System.out.println("> " + line);
            host.run(line);
        }
        host.stop();
        System.exit(0);
    }
}
