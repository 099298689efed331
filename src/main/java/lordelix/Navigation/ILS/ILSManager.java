package lordelix.Navigation.ILS;

import java.util.HashMap;

import lordelix.Navigation.EnumNavMode;
import lordelix.util.Vec3I;

/**
 * Client-side ILS state: the ILS centres saved for the server played on, the glide path angles,
 * and the nav radio mode the panel selected.
 */
public class ILSManager {
    // 接続先のサーバーごとに保存されるILSの中心点
    public static HashMap<Vec3I, ILSData> centerList = new HashMap<Vec3I, ILSData>();
    // 進入角(3度)
    public static double ilsApproachAngRad = Math.toRadians(3D);
    // グライドパスから上下に電波が届く角度
    public static double ilsWideAngRad = Math.toRadians(7D);

    private static EnumNavMode navMode = EnumNavMode.OFF;

    public static EnumNavMode getNavMode() {
        return navMode;
    }

    public static void setNavMode(EnumNavMode mode) {
        navMode = mode;
    }
}
