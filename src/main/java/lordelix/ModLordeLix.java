/*
 * Sets up the mod with Forge. FML calls preInit and then init, which register config, event
 * handlers, blocks, items, entities, tile entities, recipes, the GUI handler and the proxy.
 * serverLoad adds two server commands, and the world load and unload subscribers read and write
 * ILS data. Every call into another class goes through a private static wrapper. On first use the
 * wrapper links a CallSite, stores it in Linkage.cells under an index that wrapper owns, and then
 * calls the site's target with invokeExact. A failed link is stored as well, so every later call
 * through that wrapper rethrows the same error instead of trying again.
 */
package lordelix;

import lordelix.APMDataManager.XMLManager;
import lordelix.ASDE.TileASDE;
import lordelix.AerodromeBeacon.TileAerodromeBeacon;
import lordelix.Config.APMConfig;
import lordelix.Config.APMKeyConfig;
import lordelix.EndLight.TileEndLight;
import lordelix.GlideSlope.GlideSlopeTile;
import lordelix.GuidePanel.TileGuidePanel;
import lordelix.LandingPoint.TileLandingPoint;
import lordelix.Navigation.Autopilot.EntityAutopilotCarrier;
import lordelix.Navigation.ILS.ILSFreqManager;
import lordelix.Navigation.ILS.ILSManager;
import lordelix.ObstacleLight.TileObstacleLight;
import lordelix.OverrunAreaEdgeLight.TileOverrunAreaEdgeLight;
import lordelix.PAPI.TilePAPI;
import lordelix.RunwayCenterLineLight.TileRunwayCenterLineLight;
import lordelix.RunwayEdgeLight.TileRunwayEdgeLight;
import lordelix.RunwayNumber.TileRunwayNumber;
import lordelix.RunwayTouchdownZoneLight.TileRunwayTouchdownZoneLight;
import lordelix.TaxiwayCenterLineLight.TileTaxiwayCenterLineLight;
import lordelix.TaxiwayEdgeLight.TileTaxiwayEdgeLight;
import lordelix.TowingCar.CommandTowingCar;
import lordelix.TowingCar.EntityTowingCar;
import lordelix.VORDME.TileVORDME;
import lordelix.VersionWallDestruction.VersionBLockTile;
import lordelix.VersionWallDestruction.VersionBlock;
import lordelix.gui.ModAirPortGuiHandler;
import lordelix.pbb.TilePBB;
import lordelix.util.InstanceList;
import lordelix.util.ParentEntityGetter;

import com.anatawa12.tools.lib.A;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.command.ICommand;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.event.world.WorldEvent;

/**
 * The modid comes from MOD_ID. The guiFactory value is a class name that FML resolves by
 * reflection at load time, so moving or renaming that class means changing this string with it.
 */
@Mod(modid = ModLordeLix.MOD_ID, name = "LordeLix", version = "[1.7.10]-1.4.5"
		,guiFactory = "lordelix.Config.APMGuiFactory")
public class ModLordeLix {
    public static final String MOD_ID = "LordeLix";
    public static final String DOMAIN = "lordelix";

    // インスタンスの設定
    @Mod.Instance(MOD_ID)
    public static ModLordeLix instance;
    // プロキシを設定
    @SidedProxy(
    		clientSide ="lordelix.APLClientProxy", //クライアント
    		serverSide = "lordelix.APLCommonProxy" //サーバーコモン
    )
    public static APLProxy proxy;
    /**
     * Stays null until preInit assigns it. That assignment comes before any block or item in this
     * class is registered.
     */
    public static CreativeTabs LordeLixTabs = null;

    /**
     * Runs on each server start. A new CommandAPL and a new CommandTowingCar are handed to
     * FMLServerStartingEvent.registerServerCommand through the wrappers that own cells 0 and 2.
     */
    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event)
    {
        registerAplCommand(event, new CommandAPL());
        registerTowingCarCommand(event, new CommandTowingCar());
    }

    /**
     * This method gets events only because preInit registers this object on
     * MinecraftForge.EVENT_BUS. The same registration also feeds WorldUnloadEvent.
     */
    @SubscribeEvent
    public void WorldLoadEvent(WorldEvent.Load event)
    {
        // Worlds with field_72995_K set load ILS data from XMLManager under a key built from the
        // current server. Other worlds only reload the ILS frequency usage map through
        // ILSFreqManager.Companion.
        if(event.world.field_72995_K)
        {
            // The Minecraft object comes from the static func_71410_x, and the ServerData from
            // func_147104_D called on it. The result may be null, which the check below handles.
            ServerData server = getCurrentServerData(minecraftInstance());

            // With no ServerData the key stays empty, so LoadILSData receives an empty string and
            // not a name followed by an underscore.
            String serverName = "";
            if(server != null){
                // The nested calls run from the inside out: the server name is appended first,
                // then the underscore, then the builder is turned into a String. A server named
                // Lobby gives Lobby_. StringBuilder.append writes the text null for a null String,
                // so a null name gives null_.
                serverName = builderToString(appendSeparator(appendServerName(new StringBuilder(), server.field_78847_a),"_"));
            }
            // Cell 8 links the static XMLManager.LoadILSData(String) and passes the key through
            // unchanged.
            loadILSData(serverName);
        }else {
            // The companion object is the receiver of loadUseMapSerFromFile, which is linked in
            // cell 9. Nothing about the server name is used on this path.
            loadUseMapSerFromFile(ILSFreqManager.Companion);
        }
    }
    /**
     * Mirrors the load handler: only worlds with field_72995_K set write ILS data, and for other
     * worlds nothing is saved here.
     */
    @SubscribeEvent
    public void WorldUnloadEvent(WorldEvent.Unload event)
    {
        if(event.world.field_72995_K){
            // ILSManager.centerList is passed as a raw HashMap. The invokeExact inside
            // writeILSData needs the exact (HashMap)void type that cell 10 was linked with.
            writeILSData(ILSManager.centerList);
        }

    }
    //=======Prossess============
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        //Forge Config
        addConfigProperty(ModLordeLix.instance,"maximumTicketCount", intToString(4000), Property.Type.INTEGER);

        // This registration is what lets WorldLoadEvent and WorldUnloadEvent fire. Doing it in
        // preInit puts the handlers in place before FML reaches world loading.
        registerModEventHandler(MinecraftForge.EVENT_BUS,this);
        // KeyInputObserver.INSTANCE goes on the FML bus, reached through FMLCommonHandler.instance
        // and then bus. The two handlers on either side of it go on the Forge bus instead.
        registerKeyInputObserver(getEventBus(fmlCommonHandler()), KeyInputObserver.INSTANCE);
        // The ILSFreqManager object is read from its companion through getINSTANCE and then
        // registered on the Forge bus, so it must already exist at this point in preInit.
        registerILSFreqHandler(MinecraftForge.EVENT_BUS,getFreqManagerInstance(ILSFreqManager.Companion));
        //Configuration
        loadConfig(event);
        //Log
        registerLogger(event);
        //data
        registerParentEntityData();
        //packet
        initPacketHandler();
        //Creative Tab
        LordeLixTabs = new APLCreativeTab("AirPortLighting");
        //Block
        registerAerodrome(new VersionBlock(InstanceList.blockAerodromeBeacon), "Aerodrome");
        // blockAerodromeBeacon is registered twice. The line above registers it wrapped in a
        // VersionBlock under Aerodrome, and this line registers the block itself under
        // AerodromeBeacon. Each registerBlock call uses its own wrapper and cell.
        registerAerodromeBeacon(InstanceList.blockAerodromeBeacon,"AerodromeBeacon");
        // Each block from here on is registered once, under the plain name next to it, with the
        // Block returned by registerBlock left unused.
        registerEndLight(InstanceList.blockEndLight, "EndLight");
        registerGlideSlope(InstanceList.blockGlideSlope,"GlideSlope");
        registerGuidePanel(InstanceList.blockGuidePanel, "GuidePanel");
        registerLandingPoint(InstanceList.blockLandingPoint, "LandingPoint");
        registerObstacleLight(InstanceList.blockObstacleLight,"ObstacleLight");
        registerOverrunAreaEdgeLight(InstanceList.blockOverrunAreaEdgeLight, "OverrunAreaEdgeLight");
        // The four PAPI blocks get separate registry names, while init registers only one tile
        // class, TilePAPI.
        registerPapil(InstanceList.blockPAPIL, "PAPIL");
        registerPapilc(InstanceList.blockPAPILC, "PAPILC");
        registerPapicr(InstanceList.blockPAPICR, "PAPICR");
        registerPapir(InstanceList.blockPAPIR, "PAPIR");
        // The PBB block is registered here, and its tile class TilePBB is registered later in
        // init.
        registerPbb(InstanceList.blockPBB, "PBB");
        // Same pattern as Aerodrome: a VersionBlock wrapping blockRunwayCenterLineLight is
        // registered under CenterLineLight before the wrapped block is registered on the next
        // line.
        registerCenterLineLight(new VersionBlock(InstanceList.blockRunwayCenterLineLight),"CenterLineLight");
        registerRunwayCenterLineLight(InstanceList.blockRunwayCenterLineLight,"RunwayCenterLineLight");
        registerRunwayEdgeLight(InstanceList.blockRunwayEdgeLight, "RunwayEdgeLight");
        registerRunwayNumber(InstanceList.blockRunwayNumber,"RunwayNumber");
        registerRunwayTouchdownZoneLight(InstanceList.blockRunwayTouchdownZoneLight,"RunwayTouchdownZoneLight");
        registerTaxiwayCenterLineLight(InstanceList.blockTaxiwayCenterLineLight, "TaxiwayCenterLineLight");
        registerTaxiwayEdgeLight(InstanceList.blockTaxiwayEdgeLight, "TaxiwayEdgeLight");
        registerVordme(InstanceList.blockVORDME, "VORDME");
        // ASDE is the last block registered in preInit. The id its tile class gets in init is
        // spelled TilieASDE, and the spelling there is what matters.
        registerAsde(InstanceList.blockASDE, "ASDE");

        //Item
        registerTowingCarItem(InstanceList.itemTowingCar, "itemTowingCar");
        // Items go through GameRegistry.registerItem, linked with a void result, so nothing comes
        // back from registration.
        registerLampItem(InstanceList.itemLamp, "itemLamp");
        // The item from itemHalfRedLens is registered under the name itemLens, not a name built
        // from its field.
        registerLensItem(InstanceList.itemHalfRedLens, "itemLens");

        //Entity
        registerTowingCarEntity(EntityTowingCar.class, "MototokSPACER250", 0, this,30000000,1,true);//トーイングカーのエンティティ
        // Entity ids 0 and 1 must stay distinct within this mod. Both entities use tracking range
        // 30000000, update frequency 1 and velocity updates on, and both pass this mod object as
        // the owner.
        registerAutopilotEntity(EntityAutopilotCarrier.class, "AutopilotCarrier",1,this,30000000,1,true);


    }

    /**
     * FML calls init after preInit, so all blocks and items from preInit are already registered
     * when tile entities, recipes and handlers are set up here.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        //TileEntity
        registerTileAerodromeBeacon(TileAerodromeBeacon.class,"TileAerodromeBeacon");
        // The string given with each tile class is the id Forge stores with saved tile entities.
        // Changing one, for example TileEndLight, stops existing saves from mapping their data
        // back to that class.
        registerTileEndLight(TileEndLight.class,"TileEndLight");
        registerTileGlideSlope(GlideSlopeTile.class,"GlideSlopeTile");
        registerTileGuidePanel(TileGuidePanel.class, "TileGuidePanel");
        registerTileLandingPoint(TileLandingPoint.class, "TileLandingPoint");
        registerTileObstacleLight(TileObstacleLight.class, "TileObstacleLight");
        registerTileOverrunAreaEdgeLight(TileOverrunAreaEdgeLight.class, "TileOverrunAreaEdgeLight");
        registerTilePAPI(TilePAPI.class, "TilePAPI");
        registerTilePBB(TilePBB.class,"TilePBB");
        // TileRunwayCenterLineLight is registered under the id TileCenterLineLight, not under its
        // class name.
        registerTileCenterLineLight(TileRunwayCenterLineLight.class,"TileCenterLineLight");
        registerTileRunwayEdgeLight(TileRunwayEdgeLight.class, "TileRunwayEdgeLight");
        registerTileRunwayNumber(TileRunwayNumber.class,"TileRunwayNumber");
        registerTileRunwayTouchdownZoneLight(TileRunwayTouchdownZoneLight.class,"TileRunwayTouchdownZoneLight");
        registerTileTaxiwayCenterLineLight(TileTaxiwayCenterLineLight.class, "TileTaxiwayCenterLineLight");
        registerTileTaxiwayEdgeLight(TileTaxiwayEdgeLight.class,"TileTaxiwayEdgeLight");
        registerTileVordme(TileVORDME.class,"TileVORDME");
        registerTileVersionBlock(VersionBLockTile.class,"VersionBLockTile");
        // The id string here is spelled TilieASDE. Saves refer to that exact spelling.
        registerTileAsde(TileASDE.class,"TilieASDE");
        //レシピ
        registerRecipes(new APLRecipes());

        //GUIHandler
        registerGuiHandler(NetworkRegistry.INSTANCE, instance, new ModAirPortGuiHandler());

        // イベントのマネージャを登録
        registerTickEventManagerFml(getTickEventBus(fmlCommonHandlerForTicks()), new TickEventManager());
        // Two separate TickEventManager objects are created, one for the FML bus and one for the
        // Forge bus. Anything a TickEventManager keeps in instance fields is therefore not shared
        // between the two handlers.
        registerTickEventManagerForge(MinecraftForge.EVENT_BUS,new TickEventManager());

        // コンフィグイベント登録
        registerAPMConfigFml(getConfigEventBus(fmlCommonHandlerForConfig()), new APMConfig());
        // As with TickEventManager, each bus gets its own APMConfig object, so their instance
        // fields are separate.
        registerAPMConfigForge(MinecraftForge.EVENT_BUS,new APMConfig());

        // キー登録
        setKeyConfigDefaults();

        // サイドでの処理
        if (getSide(fmlCommonHandlerForSide()) == Side.CLIENT) {
            // Renderers are registered only when FMLCommonHandler reports Side.CLIENT. The proxy
            // object itself was chosen by @SidedProxy for the running side.
            registerRenderer(proxy);
        }
        // proxy.init runs on both sides, after any renderer registration.
        initProxy(proxy);
    }
    /**
     * Registers a command through FMLServerStartingEvent.registerServerCommand, using cell 0. The
     * site type (FMLServerStartingEvent,ICommand)void puts the event first as receiver; the member
     * type (ICommand)void leaves it out.
     */
    private static void registerAplCommand(FMLServerStartingEvent event,ICommand command){

        {
            // A null cell means no link has been tried yet. Once set, the cell is never replaced,
            // so every later call goes straight to the invoke.
            Linkage made = Linkage.cells.get(0);
            if(made == null)
            {
                // bootstrapHandle is called inside this try. If its own lookup failed, the
                // LinkageError it rethrows is caught below and stored in cell 0 as well.
                try {
                    // Linkage.site turns any non-Error failure, including a target of the wrong
                    // type, into BootstrapMethodError. That is a LinkageError, so it lands in the
                    // catch below.
                    made = Linkage.keep(0, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", eventAndCommandType(), 0,
                            FMLServerStartingEvent.class,
                            commandType(),
                            "registerServerCommand"
                    ), null);
                } catch (LinkageError e) {
                    // The error is stored, not thrown here. made.get() throws it on this call and
                    // on every later call.
                    made = Linkage.keep(0,null,e);
                }
            }
            // invokeExact needs the static argument types to equal the site type, so command is
            // declared as ICommand and not as CommandAPL. Linkage.pass rethrows whatever the
            // target throws, checked or not, without wrapping it.
            try{
                ((CallSite)made.get()).getTarget().invokeExact(event,command);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Finds the static method m on class A, with the type built by bootstrapMethodType, and keeps
     * the handle in cell 1. The lookup therefore runs once, however many wrappers link through it.
     */
    private static MethodHandle bootstrapHandle(){

        {
            Linkage made = Linkage.cells.get(1);
            if(made == null)
            {
                try {
                    // findStatic reports a missing or inaccessible method with
                    // ReflectiveOperationException subtypes.
                    made = Linkage.keep(1, MethodHandles.lookup().findStatic(
                            A.class, "m", bootstrapMethodType()
                    ), null);
                } catch (ReflectiveOperationException e) {
                    // Linkage.failure turns the reflective exception into a LinkageError, so it
                    // can be stored and rethrown like any other link failure.
                    made = Linkage.keep(1,null,Linkage.failure(e));
                } catch (LinkageError e) {
                    // LinkageErrors raised while the lookup loads or checks classes are stored
                    // unchanged.
                    made = Linkage.keep(1,null,e);
                }
            }
            // Throws the stored error when the lookup failed. The error then reaches the calling
            // wrapper's own LinkageError catch.
            return (MethodHandle) made.get();
        }
    }
    /**
     * Seven parameters in the order every Linkage.site call supplies them: lookup, name, site
     * type, an int, owner class, member type and member name. invokeWithArguments unboxes the
     * Integer from the argument array into the int slot.
     */
    private static MethodType bootstrapMethodType(){
        Class<?>[] parameterClass={
                MethodHandles.Lookup.class,
                String.class,
                MethodType.class,
                int.class,
                Class.class,
                MethodType.class,
                String.class
        };
        return MethodType.methodType(
                CallSite.class,
                parameterClass
        );
    }
    /**
     * Site type for both command wrappers. The event comes first because registerServerCommand is
     * called on it.
     */
    private static MethodType eventAndCommandType(){
        Class<?>[] parameterClass={
                FMLServerStartingEvent.class,
                ICommand.class
        };
        return MethodType.methodType(
                void.class,
                parameterClass
        );
    }
    /**
     * Member type of registerServerCommand, without its receiver.
     */
    private static MethodType commandType(){
        Class<?>[] parameterClass={
                ICommand.class
        };
        return MethodType.methodType(
                          void.class,
                          parameterClass
                );
    }
    /**
     * Same link as registerAplCommand but kept in cell 2, so the two command registrations link,
     * and fail, independently of each other.
     */
    private static void registerTowingCarCommand(FMLServerStartingEvent event,ICommand command){

        {
            Linkage made = Linkage.cells.get(2);
            if(made == null)
            {
                try {
                    made = Linkage.keep(2, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", eventAndCommandType(), 0,
                            FMLServerStartingEvent.class,
                            commandType(),
                            "registerServerCommand"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(2,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(event,command);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Links func_147104_D on Minecraft in cell 3 and returns its ServerData, which WorldLoadEvent
     * treats as possibly null. The (ServerData) cast is part of the exact type that invokeExact
     * checks.
     */
    private static ServerData getCurrentServerData(Minecraft minecraft){

        {
            Linkage made = Linkage.cells.get(3);
            if(made == null)
            {
                try {
                    made = Linkage.keep(3, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", minecraftToServerDataType(), 0,
                            Minecraft.class,
                            serverDataType(),
                            "func_147104_D"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(3,null,e);
                }
            }
            try{
                return (ServerData) ((CallSite)made.get()).getTarget().invokeExact(minecraft);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Site type with the Minecraft receiver first, paired with serverDataType as the member type.
     */
    private static MethodType minecraftToServerDataType(){
        Class<?>[] parameterClass={
                Minecraft.class
        };
        return MethodType.methodType(
                ServerData.class,
                parameterClass
        );
    }
    /**
     * Member type of func_147104_D: no parameters and a ServerData result.
     */
    private static MethodType serverDataType(){
        Class<?>[] parameterClass={
        };
        return MethodType.methodType(
                ServerData.class,
                parameterClass
        );
    }

    /**
     * Links the static, no-argument func_71410_x on Minecraft in cell 4. No receiver is passed, so
     * the site type and the member type are the same ()Minecraft.
     */
    private static Minecraft minecraftInstance(){

        {
            Linkage made = Linkage.cells.get(4);
            if(made == null)
            {
                try {
                    made = Linkage.keep(4, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", minecraftType(), 1,
                            Minecraft.class,
                            minecraftType(),
                            "func_71410_x"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(4,null,e);
                }
            }
            try{
                return (Minecraft) ((CallSite)made.get()).getTarget().invokeExact();
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Used by minecraftInstance as both site type and member type.
     */
    private static MethodType minecraftType(){
        Class<?>[] parameterClass={
        };
        return MethodType.methodType(
                Minecraft.class,
                parameterClass
        );
    }
    /**
     * Links StringBuilder.toString in cell 5. For a builder holding Lobby_ the result is the
     * String Lobby_.
     */
    private static String builderToString(StringBuilder builder){

        {
            Linkage made = Linkage.cells.get(5);
            if(made == null)
            {
                try {
                    made = Linkage.keep(5, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", builderToStringType(), 0,
                            StringBuilder.class,
                            stringType(),
                            "toString"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(5,null,e);
                }
            }
            try{
                return (String) ((CallSite)made.get()).getTarget().invokeExact(builder);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * (StringBuilder)String: the builder is passed as the receiver argument.
     */
    private static MethodType builderToStringType(){
        Class<?>[] parameterClass={
                StringBuilder.class
        };
        return MethodType.methodType(
                String.class,
                parameterClass
        );
    }
    /**
     * toString's own type, with no parameters.
     */
    private static MethodType stringType(){
        Class<?>[] parameterClass={
        };
        return MethodType.methodType(
                String.class,
                parameterClass
        );
    }
    /**
     * Links StringBuilder.append(String) in cell 6 and returns the builder it was called on. That
     * returned builder is what lets WorldLoadEvent nest the calls.
     */
    private static StringBuilder appendSeparator(StringBuilder builder,String string){

        {
            Linkage made = Linkage.cells.get(6);
            if(made == null)
            {
                try {
                    made = Linkage.keep(6, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", builderAppendType(), 0,
                            StringBuilder.class,
                            stringToBuilderType(),
                            "append"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(6,null,e);
                }
            }
            try{
                return (StringBuilder) ((CallSite)made.get()).getTarget().invokeExact(builder,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * (StringBuilder,String)StringBuilder, the site type of both append wrappers.
     */
    private static MethodType builderAppendType(){
        Class<?>[] parameterClass={
                StringBuilder.class,
                String.class
        };
        return MethodType.methodType(
                StringBuilder.class,
                parameterClass
        );
    }
    /**
     * Member type of append, without the receiver.
     */
    private static MethodType stringToBuilderType(){
        Class<?>[] parameterClass={
                String.class
        };
        return MethodType.methodType(
                StringBuilder.class,
                parameterClass
        );
    }
    /**
     * Links the same StringBuilder.append(String) member as appendSeparator, but in cell 7. The
     * two append calls are therefore linked separately, and a failure in one does not mark the
     * other.
     */
    private static StringBuilder appendServerName(StringBuilder builder,String string){

        {
            Linkage made = Linkage.cells.get(7);
            if(made == null)
            {
                try {
                    made = Linkage.keep(7, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", builderAppendType(), 0,
                            StringBuilder.class,
                            stringToBuilderType(),
                            "append"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(7,null,e);
                }
            }
            try{
                return (StringBuilder) ((CallSite)made.get()).getTarget().invokeExact(builder,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Links the static XMLManager.LoadILSData in cell 8, with (String)void as both site type and
     * member type. An empty key is passed on as it is.
     */
    private static void loadILSData(String serverName){

        {
            Linkage made = Linkage.cells.get(8);
            if(made == null)
            {
                try {
                    made = Linkage.keep(8, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", stringVoidType(), 1,
                            XMLManager.class,
                            stringVoidType(),
                            "LoadILSData"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(8,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(serverName);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * (String)void, the type of LoadILSData.
     */
    private static MethodType stringVoidType(){
        Class<?>[] parameterClass={
                String.class
        };
        return MethodType.methodType(
                void.class,
                parameterClass
        );
    }
    /**
     * Links loadUseMapSerFromFile on ILSFreqManager.Companion in cell 9. The companion object is
     * the receiver and there are no other arguments.
     */
    private static void loadUseMapSerFromFile(ILSFreqManager.Companion companion){

        {
            Linkage made = Linkage.cells.get(9);
            if(made == null)
            {
                try {
                    made = Linkage.keep(9, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", companionVoidType(), 0,
                            ILSFreqManager.Companion.class,
                            voidType(),
                            "loadUseMapSerFromFile"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(9,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(companion);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Site type whose only parameter is the companion receiver.
     */
    private static MethodType companionVoidType(){
        Class<?>[] parameterClass={
                ILSFreqManager.Companion.class
        };
        return MethodType.methodType(
                void.class,
                parameterClass
        );
    }
    /**
     * ()void, the member type used here for the no-argument members with no result.
     */
    private static MethodType voidType(){
        Class<?>[] parameterClass={
        };
        return MethodType.methodType(
                void.class,
                parameterClass
        );
    }
    /**
     * Links the static XMLManager.writeILSData in cell 10. The raw HashMap parameter matches
     * hashMapVoidType exactly, as invokeExact requires.
     */
    private static void writeILSData(HashMap map){

        {
            Linkage made = Linkage.cells.get(10);
            if(made == null)
            {
                try {
                    made = Linkage.keep(10, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", hashMapVoidType(), 1,
                            XMLManager.class,
                            hashMapVoidType(),
                            "writeILSData"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(10,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(map);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * (HashMap)void, the type of writeILSData.
     */
    private static MethodType hashMapVoidType(){
        Class<?>[] parameterClass={
                HashMap.class
        };
        return MethodType.methodType(
                void.class,
                parameterClass
        );
    }
    /**
     * Links the static ForgeChunkManager.addConfigProperty in cell 11. preInit uses it to add
     * maximumTicketCount with the value 4000 as an INTEGER property for this mod.
     */
    private static void addConfigProperty(Object mod,String propertyName,String value,Property.Type type){

        {
            Linkage made = Linkage.cells.get(11);
            if(made == null)
            {
                try {
                    made = Linkage.keep(11, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", propertyType(), 1,
                            ForgeChunkManager.class,
                            propertyType(),
                            "addConfigProperty"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(11,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(mod,propertyName,value,type);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * The mod parameter is Object, and the wrapper declares mod as Object too, so its invokeExact
     * call carries exactly this type.
     */
    private static MethodType propertyType(){
        Class<?>[] parameterClass={
                Object.class,
                String.class,
                String.class,
                Property.Type.class
        };
        return MethodType.methodType(
                void.class,
                parameterClass
        );
    }
    /**
     * Links the static String.valueOf(int) in cell 12. For 4000 it returns the text 4000, which
     * preInit hands to addConfigProperty.
     */
    private static String intToString(int i){

        {
            Linkage made = Linkage.cells.get(12);
            if(made == null)
            {
                try {
                    made = Linkage.keep(12, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", intToStringType(), 1,
                            String.class,
                            intToStringType(),
                            "valueOf"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(12,null,e);
                }
            }
            try{
                return (String) ((CallSite)made.get()).getTarget().invokeExact(i);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * (int)String, the same type on both sides of the static valueOf link.
     */
    private static MethodType intToStringType(){
        Class<?>[] parameterClass={
                int.class
        };
        return MethodType.methodType(
                String.class,
                parameterClass
        );
    }
    /**
     * Links EventBus.register(Object) in cell 13. registerHandler is declared as Object, so the
     * invokeExact call matches eventBusRegisterType whatever handler is passed.
     */
    private static void registerModEventHandler(EventBus eventBus,Object registerHandler){

        {
            Linkage made = Linkage.cells.get(13);
            if(made == null)
            {
                try {
                    made = Linkage.keep(13, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", eventBusRegisterType(), 0,
                            EventBus.class,
                            objectVoidType(),
                            "register"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(13,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(eventBus,registerHandler);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Site type of all the register wrappers: the bus as receiver, then the handler as Object.
     */
    private static MethodType eventBusRegisterType(){
        Class<?>[] parameterClass={
                EventBus.class,
                Object.class
        };
        return MethodType.methodType(
                void.class,
                parameterClass
        );
    }
    /**
     * Member type of register, without the bus.
     */
    private static MethodType objectVoidType(){
        Class<?>[] parameterClass={
                Object.class
        };
        return MethodType.methodType(
                void.class,
                parameterClass
        );
    }
    /**
     * Same EventBus.register link as registerModEventHandler, held in cell 14. preInit uses it to
     * put the key observer on the FML bus.
     */
    private static void registerKeyInputObserver(EventBus eventBus,Object registerHandler){

        {
            Linkage made = Linkage.cells.get(14);
            if(made == null)
            {
                try {
                    made = Linkage.keep(14, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", eventBusRegisterType(), 0,
                            EventBus.class,
                            objectVoidType(),
                            "register"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(14,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(eventBus,registerHandler);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Links bus on FMLCommonHandler in cell 15 and returns the EventBus it gives. preInit passes
     * it the handler from fmlCommonHandler.
     */
    private static EventBus getEventBus(FMLCommonHandler handler){

        {
            Linkage made = Linkage.cells.get(15);
            if(made == null)
            {
                try {
                    made = Linkage.keep(15, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", commonHandlerToBusType(), 0,
                            FMLCommonHandler.class,
                            busType(),
                            "bus"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(15,null,e);
                }
            }
            try{
                return (EventBus) ((CallSite)made.get()).getTarget().invokeExact(handler);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * (FMLCommonHandler)EventBus, shared by getEventBus, getTickEventBus and getConfigEventBus.
     */
    private static MethodType commonHandlerToBusType(){
        Class<?>[] parameterClass={
                FMLCommonHandler.class
        };
        return MethodType.methodType(
                EventBus.class,
                parameterClass
        );
    }
    /**
     * Member type of bus: no parameters and an EventBus result.
     */
    private static MethodType busType(){
        Class<?>[] parameterClass={
        };
        return MethodType.methodType(
                EventBus.class,
                parameterClass
        );
    }
    /**
     * Links the static FMLCommonHandler.instance in cell 16. Three other wrappers link the same
     * member in their own cells 72, 76 and 80.
     */
    private static FMLCommonHandler fmlCommonHandler(){

        {
            Linkage made = Linkage.cells.get(16);
            if(made == null)
            {
                try {
                    made = Linkage.keep(16, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", commonHandlerType(), 1,
                            FMLCommonHandler.class,
                            commonHandlerType(),
                            "instance"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(16,null,e);
                }
            }
            try{
                return (FMLCommonHandler) ((CallSite)made.get()).getTarget().invokeExact();
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * ()FMLCommonHandler, used as both site type and member type by the four wrappers that link
     * instance.
     */
    private static MethodType commonHandlerType(){
        Class<?>[] parameterClass={
        };
        return MethodType.methodType(
                FMLCommonHandler.class,
                parameterClass
        );
    }
    /**
     * EventBus.register again, in cell 17, used to register the ILSFreqManager object on the Forge
     * bus.
     */
    private static void registerILSFreqHandler(EventBus eventBus,Object registerHandler){

        {
            Linkage made = Linkage.cells.get(17);
            if(made == null)
            {
                try {
                    made = Linkage.keep(17, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", eventBusRegisterType(), 0,
                            EventBus.class,
                            objectVoidType(),
                            "register"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(17,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(eventBus,registerHandler);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Links getINSTANCE on the ILSFreqManager companion in cell 18 and returns the manager it
     * gives. The (ILSFreqManager) cast belongs to the exact type.
     */
    private static ILSFreqManager getFreqManagerInstance(ILSFreqManager.Companion companion){

        {
            Linkage made = Linkage.cells.get(18);
            if(made == null)
            {
                try {
                    made = Linkage.keep(18, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", companionToFreqType(), 0,
                            ILSFreqManager.Companion.class,
                            freqManagerType(),
                            "getINSTANCE"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(18,null,e);
                }
            }
            try{
                return (ILSFreqManager) ((CallSite)made.get()).getTarget().invokeExact(companion);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Site type with the companion as receiver and an ILSFreqManager result.
     */
    private static MethodType companionToFreqType(){
        Class<?>[] parameterClass={
                ILSFreqManager.Companion.class
        };
        return MethodType.methodType(
                ILSFreqManager.class,
                parameterClass
        );
    }
    /**
     * Member type of getINSTANCE, without the receiver.
     */
    private static MethodType freqManagerType(){
        Class<?>[] parameterClass={
        };
        return MethodType.methodType(
                ILSFreqManager.class,
                parameterClass
        );
    }
    /**
     * Links the static APMConfig.loadConfig in cell 19 and passes the pre-init event through.
     * preInit calls it after the three event handlers are registered and before any block
     * registration.
     */
    private static void loadConfig(FMLPreInitializationEvent event){

        {
            Linkage made = Linkage.cells.get(19);
            if(made == null)
            {
                try {
                    made = Linkage.keep(19, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", preInitVoidType(), 1,
                            APMConfig.class,
                            preInitVoidType(),
                            "loadConfig"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(19,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(event);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * (FMLPreInitializationEvent)void, shared by the loadConfig link and the Logger registry link.
     */
    private static MethodType preInitVoidType(){
        Class<?>[] parameterClass={
                FMLPreInitializationEvent.class
        };
        return MethodType.methodType(
                void.class,
                parameterClass
        );
    }
    /**
     * Links the static registry method on Logger in cell 20 and passes the pre-init event to it.
     */
    private static void registerLogger(FMLPreInitializationEvent event){

        {
            Linkage made = Linkage.cells.get(20);
            if(made == null)
            {
                try {
                    made = Linkage.keep(20, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", preInitVoidType(), 1,
                            Logger.class,
                            preInitVoidType(),
                            "registry"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(20,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(event);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Links the static, no-argument ParentEntityGetter.registerNormalData in cell 21. preInit
     * calls it once, right after the logger call.
     */
    private static void registerParentEntityData(){

        {
            Linkage made = Linkage.cells.get(21);
            if(made == null)
            {
                try {
                    made = Linkage.keep(21, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", voidType(), 1,
                            ParentEntityGetter.class,
                            voidType(),
                            "registerNormalData"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(21,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact();
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Links the static, no-argument PacketHandlerAPM.init in cell 22. preInit calls it once,
     * before the creative tab and the blocks are set up.
     */
    private static void initPacketHandler(){

        {
            Linkage made = Linkage.cells.get(22);
            if(made == null)
            {
                try {
                    made = Linkage.keep(22, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", voidType(), 1,
                            PacketHandlerAPM.class,
                            voidType(),
                            "init"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(22,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact();
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Links the static GameRegistry.registerBlock(Block,String) in cell 23 and returns the Block
     * it gives back. The block wrappers from here to registerAsde each link this same member in
     * their own cell, 23 through 44, so one failed link leaves the others untouched.
     */
    private static Block registerAerodrome(Block block,String string){

        {
            Linkage made = Linkage.cells.get(23);
            if(made == null)
            {
                try {
                    made = Linkage.keep(23, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(23,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerBlock is static, so (Block,String)Block serves as both the site type and the member
     * type.
     */
    private static MethodType blockRegisterType(){
        Class<?>[] parameterClass={
                Block.class,
                String.class
        };
        return MethodType.methodType(
                Block.class,
                parameterClass
        );
    }
    /**
     * registerBlock for blockAerodromeBeacon itself, linked in cell 24. It runs right after the
     * VersionBlock wrapper of that same block has been registered through cell 23.
     */
    private static Block registerAerodromeBeacon(Block block,String string){

        {
            Linkage made = Linkage.cells.get(24);
            if(made == null)
            {
                try {
                    made = Linkage.keep(24, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(24,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerBlock for the end light, in cell 25. The (Block) cast is needed so invokeExact sees
     * (Block,String)Block.
     */
    private static Block registerEndLight(Block block,String string){

        {
            Linkage made = Linkage.cells.get(25);
            if(made == null)
            {
                try {
                    made = Linkage.keep(25, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(25,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerBlock for the glide slope, in cell 26.
     */
    private static Block registerGlideSlope(Block block,String string){

        {
            Linkage made = Linkage.cells.get(26);
            if(made == null)
            {
                try {
                    made = Linkage.keep(26, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(26,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerBlock for the guide panel, in cell 27.
     */
    private static Block registerGuidePanel(Block block,String string){

        {
            Linkage made = Linkage.cells.get(27);
            if(made == null)
            {
                try {
                    made = Linkage.keep(27, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(27,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerBlock for the landing point, in cell 28.
     */
    private static Block registerLandingPoint(Block block,String string){

        {
            Linkage made = Linkage.cells.get(28);
            if(made == null)
            {
                try {
                    made = Linkage.keep(28, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(28,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerBlock for the obstacle light, in cell 29.
     */
    private static Block registerObstacleLight(Block block,String string){

        {
            Linkage made = Linkage.cells.get(29);
            if(made == null)
            {
                try {
                    made = Linkage.keep(29, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(29,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerBlock for the overrun area edge light, in cell 30.
     */
    private static Block registerOverrunAreaEdgeLight(Block block,String string){

        {
            Linkage made = Linkage.cells.get(30);
            if(made == null)
            {
                try {
                    made = Linkage.keep(30, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(30,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerBlock for blockPAPIL under PAPIL, in cell 31. It is the first of four PAPI wrappers,
     * in cells 31 to 34.
     */
    private static Block registerPapil(Block block,String string){

        {
            Linkage made = Linkage.cells.get(31);
            if(made == null)
            {
                try {
                    made = Linkage.keep(31, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(31,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerBlock for blockPAPILC under PAPILC, in cell 32.
     */
    private static Block registerPapilc(Block block,String string){

        {
            Linkage made = Linkage.cells.get(32);
            if(made == null)
            {
                try {
                    made = Linkage.keep(32, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(32,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerBlock for blockPAPICR under PAPICR, in cell 33.
     */
    private static Block registerPapicr(Block block,String string){

        {
            Linkage made = Linkage.cells.get(33);
            if(made == null)
            {
                try {
                    made = Linkage.keep(33, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(33,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerBlock for blockPAPIR under PAPIR, in cell 34.
     */
    private static Block registerPapir(Block block,String string){

        {
            Linkage made = Linkage.cells.get(34);
            if(made == null)
            {
                try {
                    made = Linkage.keep(34, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(34,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerBlock for the PBB block, in cell 35.
     */
    private static Block registerPbb(Block block,String string){

        {
            Linkage made = Linkage.cells.get(35);
            if(made == null)
            {
                try {
                    made = Linkage.keep(35, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(35,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerBlock for the VersionBlock that wraps blockRunwayCenterLineLight, under
     * CenterLineLight, in cell 36.
     */
    private static Block registerCenterLineLight(Block block,String string){

        {
            Linkage made = Linkage.cells.get(36);
            if(made == null)
            {
                try {
                    made = Linkage.keep(36, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(36,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerBlock for blockRunwayCenterLineLight itself, in cell 37. It is called right after
     * its wrapper from cell 36.
     */
    private static Block registerRunwayCenterLineLight(Block block,String string){

        {
            Linkage made = Linkage.cells.get(37);
            if(made == null)
            {
                try {
                    made = Linkage.keep(37, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(37,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerBlock for the runway edge light, in cell 38.
     */
    private static Block registerRunwayEdgeLight(Block block,String string){

        {
            Linkage made = Linkage.cells.get(38);
            if(made == null)
            {
                try {
                    made = Linkage.keep(38, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(38,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerBlock for the runway number, in cell 39.
     */
    private static Block registerRunwayNumber(Block block,String string){

        {
            Linkage made = Linkage.cells.get(39);
            if(made == null)
            {
                try {
                    made = Linkage.keep(39, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(39,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerBlock for the runway touchdown zone light, in cell 40.
     */
    private static Block registerRunwayTouchdownZoneLight(Block block,String string){

        {
            Linkage made = Linkage.cells.get(40);
            if(made == null)
            {
                try {
                    made = Linkage.keep(40, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(40,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerBlock for the taxiway center line light, in cell 41.
     */
    private static Block registerTaxiwayCenterLineLight(Block block,String string){

        {
            Linkage made = Linkage.cells.get(41);
            if(made == null)
            {
                try {
                    made = Linkage.keep(41, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(41,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerBlock for the taxiway edge light, in cell 42.
     */
    private static Block registerTaxiwayEdgeLight(Block block,String string){

        {
            Linkage made = Linkage.cells.get(42);
            if(made == null)
            {
                try {
                    made = Linkage.keep(42, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(42,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerBlock for blockVORDME under VORDME, in cell 43.
     */
    private static Block registerVordme(Block block,String string){

        {
            Linkage made = Linkage.cells.get(43);
            if(made == null)
            {
                try {
                    made = Linkage.keep(43, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(43,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerBlock for blockASDE under ASDE, in cell 44, the last block cell.
     */
    private static Block registerAsde(Block block,String string){

        {
            Linkage made = Linkage.cells.get(44);
            if(made == null)
            {
                try {
                    made = Linkage.keep(44, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", blockRegisterType(), 1,
                            GameRegistry.class,
                            blockRegisterType(),
                            "registerBlock"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(44,null,e);
                }
            }
            try{
                return (Block) ((CallSite)made.get()).getTarget().invokeExact(block,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Links the static GameRegistry.registerItem(Item,String) in cell 45 with a void result, so
     * this wrapper returns nothing. It is used for the towing car item.
     */
    private static void registerTowingCarItem(Item item,String string){

        {
            Linkage made = Linkage.cells.get(45);
            if(made == null)
            {
                try {
                    made = Linkage.keep(45, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", itemRegisterType(), 1,
                            GameRegistry.class,
                            itemRegisterType(),
                            "registerItem"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(45,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(item,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * (Item,String)void, the site type and member type of all three item wrappers.
     */
    private static MethodType itemRegisterType(){
        Class<?>[] parameterClass={
                Item.class,
                String.class
        };
        return MethodType.methodType(
                void.class,
                parameterClass
        );
    }
    /**
     * registerItem for the lamp item, in cell 46.
     */
    private static void registerLampItem(Item item,String string){

        {
            Linkage made = Linkage.cells.get(46);
            if(made == null)
            {
                try {
                    made = Linkage.keep(46, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", itemRegisterType(), 1,
                            GameRegistry.class,
                            itemRegisterType(),
                            "registerItem"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(46,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(item,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerItem in cell 47, for itemHalfRedLens under the name itemLens.
     */
    private static void registerLensItem(Item item,String string){

        {
            Linkage made = Linkage.cells.get(47);
            if(made == null)
            {
                try {
                    made = Linkage.keep(47, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", itemRegisterType(), 1,
                            GameRegistry.class,
                            itemRegisterType(),
                            "registerItem"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(47,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(item,string);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Links the static EntityRegistry.registerModEntity in cell 48. Its seven arguments go in this
     * order: class, name, id, mod object, tracking range, update frequency and velocity flag.
     * clazz is a raw Class and instance an Object, so the invokeExact call matches
     * entityRegisterType exactly.
     */
    private static void registerTowingCarEntity(Class clazz,String name,int id,Object instance,int trackingRange,int updateFrequency,boolean sendsVelocityUpdates){

        {
            Linkage made = Linkage.cells.get(48);
            if(made == null)
            {
                try {
                    made = Linkage.keep(48, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", entityRegisterType(), 1,
                            EntityRegistry.class,
                            entityRegisterType(),
                            "registerModEntity"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(48,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(clazz,name,id,instance,trackingRange,updateFrequency,sendsVelocityUpdates);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * The seven-parameter void type of registerModEntity, with no receiver because the member is
     * static.
     */
    private static MethodType entityRegisterType(){
        Class<?>[] parameterClass={
                Class.class,
                String.class,
                int.class,
                Object.class,
                int.class,
                int.class,
                boolean.class
        };
        return MethodType.methodType(
                void.class,
                parameterClass
        );
    }
    /**
     * Same registerModEntity link as the towing car wrapper, in cell 49. It is used for
     * EntityAutopilotCarrier with id 1.
     */
    private static void registerAutopilotEntity(Class clazz,String name,int id,Object instance,int trackingRange,int updateFrequency,boolean sendsVelocityUpdates){

        {
            Linkage made = Linkage.cells.get(49);
            if(made == null)
            {
                try {
                    made = Linkage.keep(49, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", entityRegisterType(), 1,
                            EntityRegistry.class,
                            entityRegisterType(),
                            "registerModEntity"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(49,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(clazz,name,id,instance,trackingRange,updateFrequency,sendsVelocityUpdates);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Links the static GameRegistry.registerTileEntity(Class,String) in cell 50. The tile wrappers
     * from here to registerTileAsde each link this member in their own cell, 50 through 67, in the
     * order init calls them.
     */
    private static void registerTileAerodromeBeacon(Class clazz,String name){

        {
            Linkage made = Linkage.cells.get(50);
            if(made == null)
            {
                try {
                    made = Linkage.keep(50, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", tileRegisterType(), 1,
                            GameRegistry.class,
                            tileRegisterType(),
                            "registerTileEntity"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(50,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(clazz,name);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * (Class,String)void for all the tile entity wrappers. clazz is a raw Class so that the static
     * argument type matches it.
     */
    private static MethodType tileRegisterType(){
        Class<?>[] parameterClass={
                Class.class,
                String.class
        };
        return MethodType.methodType(
                void.class,
                parameterClass
        );
    }
    /**
     * registerTileEntity for TileEndLight, in cell 51.
     */
    private static void registerTileEndLight(Class clazz,String name){

        {
            Linkage made = Linkage.cells.get(51);
            if(made == null)
            {
                try {
                    made = Linkage.keep(51, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", tileRegisterType(), 1,
                            GameRegistry.class,
                            tileRegisterType(),
                            "registerTileEntity"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(51,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(clazz,name);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerTileEntity for GlideSlopeTile, in cell 52.
     */
    private static void registerTileGlideSlope(Class clazz,String name){

        {
            Linkage made = Linkage.cells.get(52);
            if(made == null)
            {
                try {
                    made = Linkage.keep(52, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", tileRegisterType(), 1,
                            GameRegistry.class,
                            tileRegisterType(),
                            "registerTileEntity"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(52,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(clazz,name);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerTileEntity for TileGuidePanel, in cell 53.
     */
    private static void registerTileGuidePanel(Class clazz,String name){

        {
            Linkage made = Linkage.cells.get(53);
            if(made == null)
            {
                try {
                    made = Linkage.keep(53, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", tileRegisterType(), 1,
                            GameRegistry.class,
                            tileRegisterType(),
                            "registerTileEntity"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(53,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(clazz,name);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerTileEntity for TileLandingPoint, in cell 54.
     */
    private static void registerTileLandingPoint(Class clazz,String name){

        {
            Linkage made = Linkage.cells.get(54);
            if(made == null)
            {
                try {
                    made = Linkage.keep(54, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", tileRegisterType(), 1,
                            GameRegistry.class,
                            tileRegisterType(),
                            "registerTileEntity"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(54,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(clazz,name);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerTileEntity for TileObstacleLight, in cell 55.
     */
    private static void registerTileObstacleLight(Class clazz,String name){

        {
            Linkage made = Linkage.cells.get(55);
            if(made == null)
            {
                try {
                    made = Linkage.keep(55, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", tileRegisterType(), 1,
                            GameRegistry.class,
                            tileRegisterType(),
                            "registerTileEntity"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(55,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(clazz,name);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerTileEntity for TileOverrunAreaEdgeLight, in cell 56.
     */
    private static void registerTileOverrunAreaEdgeLight(Class clazz,String name){

        {
            Linkage made = Linkage.cells.get(56);
            if(made == null)
            {
                try {
                    made = Linkage.keep(56, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", tileRegisterType(), 1,
                            GameRegistry.class,
                            tileRegisterType(),
                            "registerTileEntity"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(56,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(clazz,name);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerTileEntity for TilePAPI, in cell 57. It is the only PAPI tile registration in init.
     */
    private static void registerTilePAPI(Class clazz,String name){

        {
            Linkage made = Linkage.cells.get(57);
            if(made == null)
            {
                try {
                    made = Linkage.keep(57, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", tileRegisterType(), 1,
                            GameRegistry.class,
                            tileRegisterType(),
                            "registerTileEntity"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(57,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(clazz,name);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerTileEntity for TilePBB, in cell 58.
     */
    private static void registerTilePBB(Class clazz,String name){

        {
            Linkage made = Linkage.cells.get(58);
            if(made == null)
            {
                try {
                    made = Linkage.keep(58, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", tileRegisterType(), 1,
                            GameRegistry.class,
                            tileRegisterType(),
                            "registerTileEntity"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(58,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(clazz,name);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerTileEntity for TileRunwayCenterLineLight under the id TileCenterLineLight, in cell
     * 59.
     */
    private static void registerTileCenterLineLight(Class clazz,String name){

        {
            Linkage made = Linkage.cells.get(59);
            if(made == null)
            {
                try {
                    made = Linkage.keep(59, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", tileRegisterType(), 1,
                            GameRegistry.class,
                            tileRegisterType(),
                            "registerTileEntity"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(59,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(clazz,name);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerTileEntity for TileRunwayEdgeLight, in cell 60.
     */
    private static void registerTileRunwayEdgeLight(Class clazz,String name){

        {
            Linkage made = Linkage.cells.get(60);
            if(made == null)
            {
                try {
                    made = Linkage.keep(60, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", tileRegisterType(), 1,
                            GameRegistry.class,
                            tileRegisterType(),
                            "registerTileEntity"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(60,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(clazz,name);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerTileEntity for TileRunwayNumber, in cell 61.
     */
    private static void registerTileRunwayNumber(Class clazz,String name){

        {
            Linkage made = Linkage.cells.get(61);
            if(made == null)
            {
                try {
                    made = Linkage.keep(61, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", tileRegisterType(), 1,
                            GameRegistry.class,
                            tileRegisterType(),
                            "registerTileEntity"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(61,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(clazz,name);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerTileEntity for TileRunwayTouchdownZoneLight, in cell 62.
     */
    private static void registerTileRunwayTouchdownZoneLight(Class clazz,String name){

        {
            Linkage made = Linkage.cells.get(62);
            if(made == null)
            {
                try {
                    made = Linkage.keep(62, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", tileRegisterType(), 1,
                            GameRegistry.class,
                            tileRegisterType(),
                            "registerTileEntity"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(62,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(clazz,name);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }

    /**
     * registerTileEntity for TileTaxiwayCenterLineLight, in cell 63.
     */
    private static void registerTileTaxiwayCenterLineLight(Class clazz,String name){

        {
            Linkage made = Linkage.cells.get(63);
            if(made == null)
            {
                try {
                    made = Linkage.keep(63, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", tileRegisterType(), 1,
                            GameRegistry.class,
                            tileRegisterType(),
                            "registerTileEntity"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(63,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(clazz,name);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerTileEntity for TileTaxiwayEdgeLight, in cell 64.
     */
    private static void registerTileTaxiwayEdgeLight(Class clazz,String name){

        {
            Linkage made = Linkage.cells.get(64);
            if(made == null)
            {
                try {
                    made = Linkage.keep(64, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", tileRegisterType(), 1,
                            GameRegistry.class,
                            tileRegisterType(),
                            "registerTileEntity"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(64,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(clazz,name);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerTileEntity for TileVORDME, in cell 65.
     */
    private static void registerTileVordme(Class clazz,String name){

        {
            Linkage made = Linkage.cells.get(65);
            if(made == null)
            {
                try {
                    made = Linkage.keep(65, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", tileRegisterType(), 1,
                            GameRegistry.class,
                            tileRegisterType(),
                            "registerTileEntity"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(65,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(clazz,name);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerTileEntity for VersionBLockTile, in cell 66.
     */
    private static void registerTileVersionBlock(Class clazz,String name){

        {
            Linkage made = Linkage.cells.get(66);
            if(made == null)
            {
                try {
                    made = Linkage.keep(66, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", tileRegisterType(), 1,
                            GameRegistry.class,
                            tileRegisterType(),
                            "registerTileEntity"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(66,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(clazz,name);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * registerTileEntity for TileASDE under the id TilieASDE, in cell 67, the last tile cell.
     */
    private static void registerTileAsde(Class clazz,String name){

        {
            Linkage made = Linkage.cells.get(67);
            if(made == null)
            {
                try {
                    made = Linkage.keep(67, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", tileRegisterType(), 1,
                            GameRegistry.class,
                            tileRegisterType(),
                            "registerTileEntity"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(67,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(clazz,name);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Links registerRecipes on APLRecipes in cell 68, with the recipes object as receiver. init
     * creates a new APLRecipes just for this call.
     */
    private static void registerRecipes(APLRecipes recipes){

        {
            Linkage made = Linkage.cells.get(68);
            if(made == null)
            {
                try {
                    made = Linkage.keep(68, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", recipesType(), 0,
                            APLRecipes.class,
                            voidType(),
                            "registerRecipes"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(68,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(recipes);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Site type whose only parameter is the APLRecipes receiver. The member type is voidType.
     */
    private static MethodType recipesType(){
        Class<?>[] parameterClass={
                APLRecipes.class
        };
        return MethodType.methodType(
                void.class,
                parameterClass
        );
    }
    /**
     * Links NetworkRegistry.registerGuiHandler in cell 69, with NetworkRegistry.INSTANCE as
     * receiver, followed by the mod object and the handler. mod is declared Object and guiHandler
     * IGuiHandler so that they match guiRegisterType exactly.
     */
    private static void registerGuiHandler(NetworkRegistry registry,Object mod,IGuiHandler guiHandler){

        {
            Linkage made = Linkage.cells.get(69);
            if(made == null)
            {
                try {
                    made = Linkage.keep(69, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", guiRegisterType(), 0,
                            NetworkRegistry.class,
                            guiHandlerType(),
                            "registerGuiHandler"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(69,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(registry,mod,guiHandler);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Site type: the registry receiver, then the mod as Object and the handler as IGuiHandler.
     */
    private static MethodType guiRegisterType(){
        Class<?>[] parameterClass={
                NetworkRegistry.class,
                Object.class,
                IGuiHandler.class
        };
        return MethodType.methodType(
                void.class,
                parameterClass
        );
    }
    /**
     * Member type of registerGuiHandler, without the registry receiver.
     */
    private static MethodType guiHandlerType(){
        Class<?>[] parameterClass={
                Object.class,
                IGuiHandler.class
        };
        return MethodType.methodType(
                void.class,
                parameterClass
        );
    }
    /**
     * EventBus.register in cell 70, used for the TickEventManager that goes on the FML bus.
     */
    private static void registerTickEventManagerFml(EventBus eventBus,Object handler){

        {
            Linkage made = Linkage.cells.get(70);
            if(made == null)
            {
                try {
                    made = Linkage.keep(70, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", eventBusRegisterType(), 0,
                            EventBus.class,
                            objectVoidType(),
                            "register"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(70,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(eventBus,handler);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * bus on FMLCommonHandler in cell 71. It is the same member as getEventBus, kept in a separate
     * cell.
     */
    private static EventBus getTickEventBus(FMLCommonHandler handler){

        {
            Linkage made = Linkage.cells.get(71);
            if(made == null)
            {
                try {
                    made = Linkage.keep(71, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", commonHandlerToBusType(), 0,
                            FMLCommonHandler.class,
                            busType(),
                            "bus"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(71,null,e);
                }
            }
            try{
                return (EventBus) ((CallSite)made.get()).getTarget().invokeExact(handler);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * FMLCommonHandler.instance in cell 72, used only to reach the bus for the tick handler.
     */
    private static FMLCommonHandler fmlCommonHandlerForTicks(){

        {
            Linkage made = Linkage.cells.get(72);
            if(made == null)
            {
                try {
                    made = Linkage.keep(72, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", commonHandlerType(), 1,
                            FMLCommonHandler.class,
                            commonHandlerType(),
                            "instance"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(72,null,e);
                }
            }
            try{
                return (FMLCommonHandler) ((CallSite)made.get()).getTarget().invokeExact();
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * EventBus.register in cell 73, used for the second TickEventManager, on the Forge bus.
     */
    private static void registerTickEventManagerForge(EventBus eventBus,Object handler){

        {
            Linkage made = Linkage.cells.get(73);
            if(made == null)
            {
                try {
                    made = Linkage.keep(73, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", eventBusRegisterType(), 0,
                            EventBus.class,
                            objectVoidType(),
                            "register"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(73,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(eventBus,handler);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * EventBus.register in cell 74, used for the APMConfig that goes on the FML bus.
     */
    private static void registerAPMConfigFml(EventBus eventBus,Object handler){

        {
            Linkage made = Linkage.cells.get(74);
            if(made == null)
            {
                try {
                    made = Linkage.keep(74, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", eventBusRegisterType(), 0,
                            EventBus.class,
                            objectVoidType(),
                            "register"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(74,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(eventBus,handler);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * bus on FMLCommonHandler in cell 75, used only for the APMConfig registration.
     */
    private static EventBus getConfigEventBus(FMLCommonHandler handler){

        {
            Linkage made = Linkage.cells.get(75);
            if(made == null)
            {
                try {
                    made = Linkage.keep(75, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", commonHandlerToBusType(), 0,
                            FMLCommonHandler.class,
                            busType(),
                            "bus"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(75,null,e);
                }
            }
            try{
                return (EventBus) ((CallSite)made.get()).getTarget().invokeExact(handler);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * FMLCommonHandler.instance in cell 76, feeding getConfigEventBus.
     */
    private static FMLCommonHandler fmlCommonHandlerForConfig(){

        {
            Linkage made = Linkage.cells.get(76);
            if(made == null)
            {
                try {
                    made = Linkage.keep(76, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", commonHandlerType(), 1,
                            FMLCommonHandler.class,
                            commonHandlerType(),
                            "instance"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(76,null,e);
                }
            }
            try{
                return (FMLCommonHandler) ((CallSite)made.get()).getTarget().invokeExact();
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * EventBus.register in cell 77, used for the second APMConfig, on the Forge bus.
     */
    private static void registerAPMConfigForge(EventBus eventBus,Object handler){

        {
            Linkage made = Linkage.cells.get(77);
            if(made == null)
            {
                try {
                    made = Linkage.keep(77, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", eventBusRegisterType(), 0,
                            EventBus.class,
                            objectVoidType(),
                            "register"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(77,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(eventBus,handler);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Links the static, no-argument APMKeyConfig.setKeyConfigDefaults in cell 78. init calls it
     * after the config handlers are registered.
     */
    private static void setKeyConfigDefaults(){

        {
            Linkage made = Linkage.cells.get(78);
            if(made == null)
            {
                try {
                    made = Linkage.keep(78, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", voidType(), 1,
                            APMKeyConfig.class,
                            voidType(),
                            "setKeyConfigDefaults"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(78,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact();
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Links getSide on FMLCommonHandler in cell 79 and returns the Side it gives. init compares
     * that result with Side.CLIENT to decide whether to register renderers.
     */
    private static Side getSide(FMLCommonHandler handler){

        {
            Linkage made = Linkage.cells.get(79);
            if(made == null)
            {
                try {
                    made = Linkage.keep(79, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", commonHandlerToSideType(), 0,
                            FMLCommonHandler.class,
                            sideType(),
                            "getSide"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(79,null,e);
                }
            }
            try{
                return (Side) ((CallSite)made.get()).getTarget().invokeExact(handler);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Site type with the FMLCommonHandler receiver and a Side result.
     */
    private static MethodType commonHandlerToSideType(){
        Class<?>[] parameterClass={
                FMLCommonHandler.class
        };
        return MethodType.methodType(
                Side.class,
                parameterClass
        );
    }
    /**
     * Member type of getSide: no parameters and a Side result.
     */
    private static MethodType sideType(){
        Class<?>[] parameterClass={
        };
        return MethodType.methodType(
                Side.class,
                parameterClass
        );
    }
    /**
     * FMLCommonHandler.instance in cell 80, used only to feed getSide.
     */
    private static FMLCommonHandler fmlCommonHandlerForSide(){

        {
            Linkage made = Linkage.cells.get(80);
            if(made == null)
            {
                try {
                    made = Linkage.keep(80, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", commonHandlerType(), 1,
                            FMLCommonHandler.class,
                            commonHandlerType(),
                            "instance"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(80,null,e);
                }
            }
            try{
                return (FMLCommonHandler) ((CallSite)made.get()).getTarget().invokeExact();
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    private static void registerRenderer(APLProxy proxy){

        {
            Linkage made = Linkage.cells.get(81);
            if(made == null)
            {
                try {
                    made = Linkage.keep(81, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", proxyType(), 0,
                            APLProxy.class,
                            voidType(),
                            "registerRenderer"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(81,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(proxy);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }
    /**
     * Site type shared by both proxy wrappers: the APLProxy receiver and a void result.
     */
    private static MethodType proxyType(){
        Class<?>[] parameterClass={
                APLProxy.class
        };
        return MethodType.methodType(
                void.class,
                parameterClass
        );
    }
    /**
     * Links init on APLProxy in cell 82, the highest index in Linkage.cells.
     */
    private static void initProxy(APLProxy proxy){

        {
            Linkage made = Linkage.cells.get(82);
            if(made == null)
            {
                try {
                    made = Linkage.keep(82, Linkage.site(bootstrapHandle(),
                            MethodHandles.lookup(), "no mName method", proxyType(), 0,
                            APLProxy.class,
                            voidType(),
                            "init"
                    ), null);
                } catch (LinkageError e) {
                    made = Linkage.keep(82,null,e);
                }
            }
            try{
                ((CallSite)made.get()).getTarget().invokeExact(proxy);
            }catch (Throwable e){throw Linkage.pass(e);}
        }
    }

    /**
     * Holds the outcome of one link attempt, either a linked object or a LinkageError, together
     * with the shared table of those outcomes that the wrappers above index into.
     */
    private static final class Linkage {
    /**
     * 83 slots, matching the wrapper indices 0 to 82, and each index is used by exactly one
     * wrapper. A new wrapper needs a larger size to take a new index; otherwise get and
     * compareAndSet throw IndexOutOfBoundsException.
     */
    static final AtomicReferenceArray<Linkage> cells =
    new AtomicReferenceArray<Linkage>(83);

    /**
     * The linked object, a CallSite for most wrappers and a MethodHandle for bootstrapHandle. It
     * is null when error is set.
     */
    final Object value;
    /**
     * When non-null, the link failed, and get rethrows this error on every call.
     */
    final java.lang.LinkageError error;

    /**
     * Every keep call in this class passes null for one of the two arguments, so exactly one of
     * them is set.
     */
    Linkage(Object value, java.lang.LinkageError error) {
    this.value = value;
    this.error = error;
    }

    /**
     * Stores a result for slot n only if the slot is still empty, then returns whatever the slot
     * holds. If two threads link the same slot at once, both may run the bootstrap, but the first
     * Linkage stored wins and both callers receive it.
     */
    static Linkage keep(int n, Object value, java.lang.LinkageError error) {
    // compareAndSet is used so that a slot, once filled, is never overwritten.
    cells.compareAndSet(n, null, new Linkage(value, error));
    return cells.get(n);
    }

    /**
     * Turns a stored failure back into a thrown error, so callers need no separate check.
     */
    java.lang.Object get() {
        if (error != null)
            throw error;
        return value;
    }

    // arguments[2] is the call site type the linked target must have
    static java.lang.Object site(
    MethodHandle maker,
    java.lang.Object... arguments) {
        // Everything thrown inside this try is sorted by the two catches below into either Errors
        // or BootstrapMethodError.
        try {
            // The arguments are forwarded in order: lookup, name, site type, an int, owner class,
            // member type and member name.
            java.lang.Object site = maker.invokeWithArguments(arguments);
            // The ClassCastException here and the WrongMethodTypeException below are not Errors,
            // so the last catch turns them into BootstrapMethodError.
            if (!(site instanceof CallSite))
                throw new ClassCastException();
            // Checking against the site type here means a wrapper's later invokeExact, made with
            // that same type, cannot fail on a type mismatch.
            if (!((CallSite) site).
                    getTarget().type().equals(arguments[2]))
                throw new WrongMethodTypeException();
            return site;
        } catch (java.lang.Error e) {
            // Errors pass through unchanged, including any LinkageError the bootstrap throws, so
            // the calling wrapper can store them.
            throw e;
        } catch (java.lang.Throwable e) {
            // BootstrapMethodError is a LinkageError, so every wrapper's catch stores it in the
            // slot like any other link failure.
            throw new java.lang.BootstrapMethodError(e);
        }
    }

    /**
     * Runs a bootstrap handle and returns its result converted to the class in arguments[2],
     * instead of returning a CallSite.
     */
    static java.lang.Object constant(
    MethodHandle maker,
    java.lang.Object... arguments) {
        try {
            // Handles with fewer than two parameters, or whose first parameter is not
            // MethodHandles.Lookup, are refused with BootstrapMethodError before anything is
            // invoked.
            if (maker.type().parameterCount() < 2 ||
                    maker.type().parameterType(0) !=
                        MethodHandles.Lookup.class)
                throw new BootstrapMethodError();
            // The identity handle on the class in arguments[2], called with invoke, casts the
            // result to that class, or unboxes it when the class is primitive. A mismatch throws
            // ClassCastException, which the last catch wraps.
            return MethodHandles.identity((Class<?>) arguments[2]).
            invoke(maker.invokeWithArguments(arguments));
        } catch (java.lang.Error e) {
            // As in site, Errors leave unchanged and any other Throwable becomes
            // BootstrapMethodError.
            throw e;
        } catch (java.lang.Throwable e) {
            throw new java.lang.BootstrapMethodError(e);
        }
    }

    /**
     * Maps a reflective lookup failure to the LinkageError of the same kind, so bootstrapHandle
     * can store it in its slot.
     */
    static LinkageError failure(ReflectiveOperationException e) {
        // A cause that is already a LinkageError is returned as it is, skipping the mapping below.
        if (e.getCause() instanceof LinkageError)
            return (LinkageError) e.getCause();
        // Default for any other reflective failure. The three exception types checked below are
        // unrelated, so at most one check matches and replaces this default.
        LinkageError error =
        new IncompatibleClassChangeError(e.getMessage());
        if (e instanceof IllegalAccessException)
            error = new IllegalAccessError(e.getMessage());
        if (e instanceof java.lang.NoSuchMethodException)
            error = new NoSuchMethodError(e.getMessage());
        if (e instanceof java.lang.NoSuchFieldException)
            error = new NoSuchFieldError(e.getMessage());
        // The cause, or the exception itself when it has none, becomes the cause of the returned
        // error, so the reflective detail stays in the stack trace.
        error.initCause(e.getCause() == null ? e : e.getCause());
        return error;
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it. At the call sites T is inferred
     * as RuntimeException, so the compiler asks for no throws clause.
     */
    static <T extends Throwable>
    RuntimeException pass(Throwable t) throws T {
        // The cast is unchecked and does nothing at run time, so the original Throwable is what
        // propagates. The declared RuntimeException return is never produced; it only lets callers
        // write throw Linkage.pass(e) so the compiler sees the catch block end.
        throw (T) t;
    }
}

}
