/*
 * Holds one static instance of each of the mod's blocks and items. Java builds them in field order
 * the first time the class is initialised, so reading any one field builds all of them. The four
 * PAPI units are one BlockPAPI class made under four names. The half red lens is a plain Item
 * given its name and tab inline, with no subclass of its own.
 */
package lordelix.util;

import lordelix.ModLordeLix;
import lordelix.ASDE.BlockASDE;
import lordelix.AerodromeBeacon.BlockAerodromeBeacon;
import lordelix.EndLight.BlockEndLight;
import lordelix.GlideSlope.BlockGlideSlope;
import lordelix.GuidePanel.BlockGuidePanel;
import lordelix.LandingPoint.BlockLandingPoint;
import lordelix.ObstacleLight.BlockObstacleLight;
import lordelix.OverrunAreaEdgeLight.BlockOverrunAreaEdgeLight;
import lordelix.PAPI.BlockPAPI;
import lordelix.RunwayCenterLineLight.BlockRunwayCenterLineLight;
import lordelix.RunwayEdgeLight.BlockRunwayEdgeLight;
import lordelix.RunwayNumber.BlockRunwayNumber;
import lordelix.RunwayTouchdownZoneLight.BlockRunwayTouchdownZoneLight;
import lordelix.TaxiwayCenterLineLight.BlockTaxiwayCenterLineLight;
import lordelix.TaxiwayEdgeLight.BlockTaxiwayEdgeLight;
import lordelix.TowingCar.ItemTowingCar;
import lordelix.VORDME.BlockVORDME;
import lordelix.item.ItemLamp;
import lordelix.pbb.BlockPBB;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

/**
 * The mod's blocks and items, one instance each. They read the creative tab when made, so this
 * class must first be read after preInit has created the tab.
 */
public class InstanceList {
    public static Block blockAerodromeBeacon = new BlockAerodromeBeacon();
    public static Block blockEndLight = new BlockEndLight();
    public static Block blockGlideSlope = new BlockGlideSlope();
    public static Block blockGuidePanel = new BlockGuidePanel();
    public static Block blockLandingPoint = new BlockLandingPoint();
    public static Block blockObstacleLight = new BlockObstacleLight();
    public static Block blockOverrunAreaEdgeLight = new BlockOverrunAreaEdgeLight();
    // PAPIの四つの灯器 (左から)
    public static Block blockPAPIL = new BlockPAPI("PAPIL");
    /**
     * The other three PAPI units differ from blockPAPIL only by the name passed in.
     */
    public static Block blockPAPILC = new BlockPAPI("PAPILC");
    public static Block blockPAPICR = new BlockPAPI("PAPICR");
    public static Block blockPAPIR = new BlockPAPI("PAPIR");
    public static Block blockPBB = new BlockPBB();
    public static Block blockRunwayCenterLineLight = new BlockRunwayCenterLineLight();
    public static Block blockRunwayEdgeLight = new BlockRunwayEdgeLight();
    public static Block blockRunwayNumber = new BlockRunwayNumber();
    public static Block blockRunwayTouchdownZoneLight = new BlockRunwayTouchdownZoneLight();
    public static Block blockTaxiwayCenterLineLight = new BlockTaxiwayCenterLineLight();
    public static Block blockTaxiwayEdgeLight = new BlockTaxiwayEdgeLight();
    public static Block blockVORDME = new BlockVORDME();
    public static Block blockASDE = new BlockASDE();
    /**
     * The items come after the blocks, so they are built last in the static initialiser.
     */
    public static Item itemTowingCar = new ItemTowingCar();
    public static Item itemLamp = new ItemLamp();
    /**
     * The name and tab setters each return an Item, so the calls chain and the result can be
     * stored directly.
     */
    public static Item itemHalfRedLens = new Item().func_77655_b("itemHalfRedLens").func_77637_a(ModLordeLix.LordeLixTabs);
}
