package lordelix.TowingCar;

import java.util.ArrayList;

/**
 * Settings every towing car reads. APMConfig loads them from the config file, and /towingcar
 * changes them while the game runs.
 */
public class TowingCarSetting {
    // 掴むエンティティを探す範囲
    public static double SearchRange = 2D;
    // 牽引するエンティティのホイールベース
    public static float WheelBase = 3F;
    // 掴まないエンティティの名前
    public static ArrayList<String> pickUpIgnore = new ArrayList<String>();
}
