/*
 * Lays out six buttons in two columns and turns each click into one flag write on the ridden car.
 * The id constants tie each button built in the init method to its case in the click handler.
 */
package lordelix.TowingCar;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

/**
 * The driver screen of the towing car the player rides: one button for each request the car's
 * tick reads. Each button writes its flag on the client copy of the car through
 * DataFlagUpdateSync, which sends it on to the server.
 */
public class GuiTowingCarDriver extends GuiScreen {
    /**
     * Button ids matched by the switch in the click handler; each must be distinct so a click
     * reaches the right case.
     */
    static final int GATE_OPEN = 0;
    static final int PICK_UP = 1;
    static final int RELEASE = 2;
    static final int GATE_CLOSE = 3;
    static final int BRAKE = 4;
    static final int DISMOUNT = 5;

    private final EntityPlayer player;

    public GuiTowingCarDriver(EntityPlayer player) {
        this.player = player;
    }

    @Override
    public void func_73866_w_() {
        // Centres the two-by-three grid: two 100-wide columns with a 4-pixel gap span 204, so 102
        // either side of the middle; three 20-high rows on a 24 step span 68, so 34 above it.
        int left = field_146294_l / 2 - 102;
        int top = field_146295_m / 2 - 34;
        // 左列はゲート、右列は運転
        field_146292_n.add(new GuiButton(GATE_OPEN, left, top, 100, 20, "Gate Open"));
        field_146292_n.add(new GuiButton(PICK_UP, left, top + 24, 100, 20, "Pick Up"));
        field_146292_n.add(new GuiButton(RELEASE, left, top + 48, 100, 20, "Release"));
        field_146292_n.add(new GuiButton(GATE_CLOSE, left + 104, top, 100, 20, "Gate Close"));
        field_146292_n.add(new GuiButton(BRAKE, left + 104, top + 24, 100, 20, "Brake"));
        field_146292_n.add(new GuiButton(DISMOUNT, left + 104, top + 48, 100, 20, "Dismount"));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // 乗っている車両のクライアント側のコピー
        if (!(player.field_70154_o instanceof EntityTowingCar)) {
            return;
        }
        EntityTowingCar car = (EntityTowingCar) player.field_70154_o;
        switch (button.field_146127_k) {
        case GATE_OPEN:
            car.DataFlagUpdateSync(TowingDataFlag.GateAction, GateAction.GateOpen.modeID);
            break;
        case PICK_UP:
            car.DataFlagUpdateSync(TowingDataFlag.GateAction, GateAction.PickUp.modeID);
            break;
        case RELEASE:
            car.DataFlagUpdateSync(TowingDataFlag.GateAction, GateAction.Release.modeID);
            break;
        case GATE_CLOSE:
            car.DataFlagUpdateSync(TowingDataFlag.GateAction, GateAction.GateClose.modeID);
            break;
        case BRAKE:
            // 押すたびにブレーキを掛ける・外す
            int brake = car.func_70096_w().func_75679_c(TowingDataFlag.Brake.flagID);
            car.DataFlagUpdateSync(TowingDataFlag.Brake, brake == 1 ? 0 : 1);
            break;
        case DISMOUNT:
            // Unlike the brake, the dismount flag is written as 1 without reading its current
            // value.
            car.DataFlagUpdateSync(TowingDataFlag.Dismount, 1);
            // 降りた後は操作する車両がないので画面を閉じる
            field_146297_k.func_147108_a(null);
            break;
        default:
        }
    }
}
