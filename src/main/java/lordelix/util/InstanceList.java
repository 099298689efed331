package lordelix.util;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public class InstanceList {
    public static Block blockAerodromeBeacon = new Block(Material.field_151576_e);
    public static Block blockEndLight = new Block(Material.field_151576_e);
    public static Block blockGlideSlope = new Block(Material.field_151576_e);
    public static Block blockGuidePanel = new Block(Material.field_151576_e);
    public static Block blockLandingPoint = new Block(Material.field_151576_e);
    public static Block blockObstacleLight = new Block(Material.field_151576_e);
    public static Block blockOverrunAreaEdgeLight = new Block(Material.field_151576_e);
    public static Block blockPAPIL = new Block(Material.field_151576_e);
    public static Block blockPAPILC = new Block(Material.field_151576_e);
    public static Block blockPAPICR = new Block(Material.field_151576_e);
    public static Block blockPAPIR = new Block(Material.field_151576_e);
    public static Block blockPBB = new Block(Material.field_151576_e);
    public static Block blockRunwayCenterLineLight = new Block(Material.field_151576_e);
    public static Block blockRunwayEdgeLight = new Block(Material.field_151576_e);
    public static Block blockRunwayNumber = new Block(Material.field_151576_e);
    public static Block blockRunwayTouchdownZoneLight = new Block(Material.field_151576_e);
    public static Block blockTaxiwayCenterLineLight = new Block(Material.field_151576_e);
    public static Block blockTaxiwayEdgeLight = new Block(Material.field_151576_e);
    public static Block blockVORDME = new Block(Material.field_151576_e);
    public static Block blockASDE = new Block(Material.field_151576_e);
    public static Item itemTowingCar = new Item();
    public static Item itemLamp = new Item();
    public static Item itemHalfRedLens = new Item();
}
