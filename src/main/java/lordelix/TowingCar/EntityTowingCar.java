/*
 * Drives a small rideable car that opens a gate, grabs the nearest entity in front of it, lifts
 * that entity and carries it ahead of itself while moving. Each call of func_70071_h_ reads the
 * gate action and gate mode flags from the DataWatcher in field_70180_af. It then advances a
 * gate-angle and lift-height state machine, turns rider input into yaw and velocity, moves the car
 * through the collision routine func_70091_d and places the towed entity. Flags changed on the
 * client go through DataFlagUpdateSync, which also sends a TowingDataFlagMessage to the server;
 * only the server writes the gate mode back into the watcher. Most calls into the platform and
 * libraries go through private static helpers. Each helper links a CallSite on first use and
 * caches it, or the linkage error it produced, in one shared atomic array inside the nested
 * Linkage class.
 */
package lordelix.TowingCar;

import lordelix.CommonVer.GuiID;
import lordelix.ModLordeLix;
import lordelix.PacketHandlerAPM;

import com.anatawa12.tools.lib.A;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.crash.CrashReport;
import net.minecraft.crash.CrashReportCategory;
import net.minecraft.entity.DataWatcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.profiler.Profiler;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ReportedException;
import net.minecraft.world.World;

/**
 * Keeps the car's runtime state in plain fields. gateAng and liftHeight are animated locally by
 * func_70071_h_. The gate action, gate mode, brake, dismount and GUI-open requests live in watcher
 * slots keyed by TowingDataFlag ids, so both sides read them. gateMode and gateAction are public,
 * but every call that finds a player rider overwrites them from the watcher, so a direct write
 * from outside lasts only until that reload.
 */
public class EntityTowingCar extends Entity {

    // エンティティを引き上げた時の高さ
    public double liftHeight = 0D;

    // 車両アタッチメントを展開して持ち上げるゲートの角度
    public double gateAng = 0D;

    // ゲートを開く為のオートメーション設計状態を示す
    public GateMode gateMode = GateMode.Closed;
    /**
     * Last gate mode the server wrote into the watcher. func_70071_h_ compares against it so the
     * slot is rewritten only when the mode changes. It starts as Closed to match the value
     * registered in func_70088_a, so a car that never leaves Closed causes no write at all.
     */
    private GateMode _gateModeBuff = GateMode.Closed;

    // ゲートを開く為のオートメーションユーザ動作を示す
    public GateAction gateAction = GateAction.NON;

    // 車両の移動速度に影響するAWSD入力
    private double speedMultiplier = 0D;

    // 車両に引き上げられているエンティティ
    private Entity pickupEntity;
    // 車両と引き上げたエンティティの間の距離
    private double pickupDistance = 0D;

    /**
     * Sets only the collision size. The flag reads in func_70071_h_ use the same TowingDataFlag
     * ids that func_70088_a registers, so those slots exist before any read.
     */
    public EntityTowingCar(World p_i1582_1_) {
        super(p_i1582_1_);
        this.func_70105_a(0.5F, 0.5F);
    }

    /**
     * Places a new car at the given coordinates with all three velocity fields at zero. The y
     * passed to func_70107_b is raised by field_70129_M, while field_70169_q, field_70167_r and
     * field_70166_s get the unraised values. For example, spawning at y = 64 with a field_70129_M
     * of 0.2 passes 64.2 to func_70107_b but stores 64 in field_70167_r.
     */
    public EntityTowingCar(World p_i1705_1_, double p_i1705_2_, double p_i1705_4_, double p_i1705_6_) {
        this(p_i1705_1_);
        this.func_70107_b(p_i1705_2_, p_i1705_4_ + this.field_70129_M, p_i1705_6_);
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
        this.field_70169_q = p_i1705_2_;
        this.field_70167_r = p_i1705_4_;
        this.field_70166_s = p_i1705_6_;
        this.func_70105_a(0.5F, 0.5F);
    }

    /**
     * DataWatcherに車両の状態を参照する変数を登録する
     */
    @Override
    protected void func_70088_a() {
      // GUIを開く合図
      initGuiOpenFlag(field_70180_af, TowingDataFlag.GuiOpen.flagID, boxGuiOpenFlag(0));
      // ゲート操作の要求
      initGateActionFlag(field_70180_af, TowingDataFlag.GateAction.flagID, boxGateActionFlag(GateAction.NON.modeID));
      // ブレーキの状態
      initBrakeFlag(field_70180_af, TowingDataFlag.Brake.flagID, boxBrakeFlag(0));
      // 降車の合図
      initDismountFlag(field_70180_af,TowingDataFlag.Dismount.flagID, boxDismountFlag(0));
      // 車両動作参照値を初期化
      initGateModeFlag(field_70180_af, TowingDataFlag.GateMode.flagID, boxGateModeFlag(GateMode.Closed.modeID));
    }

    /**
     * Writes one flag into the local watcher through func_75692_b, boxing the int first because
     * every slot was registered with an Integer. A TowingDataFlagMessage goes to
     * PacketHandlerAPM.sendPacketServer only when field_72995_K is set (the side the chat text in
     * func_70071_h_ tags as (Cli)) and func_75684_a on the watcher returns true. On the server
     * this method only changes the local slot. func_70071_h_ reaches it through call sites, not
     * directly, to reset the gate action and dismount flags to their idle values.
     */
    public void DataFlagUpdateSync(TowingDataFlag flag, int value) {
        updateFlag(field_70180_af, flag.flagID, boxFlagValue(value));
        // クライアント側で処理された場合にサーバーへ同期命令を送る
        if (field_70170_p.field_72995_K && isWatcherUpdated(field_70180_af)) {
            sendToServer(new TowingDataFlagMessage(this, flag, value));
        }
    }

    /**
     * ゲートの状態を動作
     */
    @Override
    public void func_70071_h_() {
        // ドライバーが存在する場合の処理
        if (this.field_70153_n != null && this.field_70153_n instanceof EntityPlayer) {
            // The cast is guarded by the instanceof test above. Everything in this branch,
            // including reading the gate flags from the watcher, runs only while field_70153_n
            // holds a player.
            EntityPlayer player = (EntityPlayer) this.field_70153_n;

            // 車両操作画面を表示する
            if (field_70170_p.field_72995_K) {
                // The driver screen opens only on the client and only while
                // getMinecraft().field_71462_r is null. A request that arrives while another
                // screen is showing stays at 1 in the watcher and is handled in a later call. The
                // reset to 0 is a plain func_75692_b write, not DataFlagUpdateSync, so it stays on
                // the client and sends no packet. The int casts truncate the position toward zero,
                // so an x of -3.7 becomes -3.
                if (getMinecraft().field_71462_r == null) {
                    // ゲーム画面が開かれている状態の場合描画しない
                    if (getGuiOpenFlag(field_70180_af, TowingDataFlag.GuiOpen.flagID) == 1) {
                        // 開く合図が送信されたら画面を開く
                        openDriverGui(player, ModLordeLix.instance, getDriverGuiId(GuiID.TowingCarDriver),
                                field_70170_p, (int) field_70165_t, (int) field_70163_u, (int) field_70161_v);
                        // 次の画面を開くまで0にリセットする
                        updateGuiOpenFlag(field_70180_af, TowingDataFlag.GuiOpen.flagID,
                                boxGuiOpenReset(0));
                    }
                }
            }

            // ゲートの操作と状態を読み込む
            int gateActionNum = getGateActionFlag(field_70180_af, TowingDataFlag.GateAction.flagID);
            // The action is reread from the watcher on every call. When a branch below consumes
            // it, only the local gateAction becomes NON, so the server-side reset below is skipped
            // in that call. The slot itself is set to NON in a later server call, once the mode
            // has moved on and no branch matches the action any more. A GateClose request is not
            // cleared locally, so the server resets its slot in the same call. A PickUp that finds
            // nothing leaves the mode at Opened, so the same request is searched again on each
            // later call until something is grabbed.
            gateAction = gateActionFromNum(gateActionNum);
            int gateModeNum = getGateModeFlag(field_70180_af, TowingDataFlag.GateMode.flagID);
            // With a rider, the mode comes from the watcher on every call. A transition made by
            // the switch below therefore survives only if the server writes it back. On the
            // client, the local mode is replaced by whatever the watcher holds at the next read.
            gateMode = gateModeFromNum(gateModeNum);

            // ゲートを開くモードに変更
            if (gateMode == GateMode.Closed && gateAction == GateAction.GateOpen) {
                gateMode = GateMode.Opening;
                gateAction = GateAction.NON;
            }
            // エンティティの引き上げ動作
            else if (gateMode == GateMode.Opened && gateAction == GateAction.PickUp) {
                // The search point is 1.5 blocks ahead, along (-sin, cos) of the yaw like the
                // motion and the held entity. At yaw 0 it is (x, y, z + 1.5); at yaw 90 it is
                // (x - 1.5, y, z). The box is a cube of side 2 × SearchRange centred on that point.
                float _rotationYaw = (float) yawToRadians(field_70177_z);
                double searchX = -1.5 * sinOfYaw(_rotationYaw) + field_70165_t;
                double searchY = field_70163_u;
                double searchZ = 1.5 * cosOfYaw(_rotationYaw) + field_70161_v;
                AxisAlignedBB searchBox = newBox(
                    searchX - TowingCarSetting.SearchRange, searchY - TowingCarSetting.SearchRange, searchZ - TowingCarSetting.SearchRange,
                    searchX + TowingCarSetting.SearchRange, searchY + TowingCarSetting.SearchRange, searchZ + TowingCarSetting.SearchRange);
                // The world query gets this car and the box built above. A null or empty result
                // skips the whole search, but gateAction is still cleared afterwards.
                List entitiesInBox = getEntitiesInBox(field_70170_p, this, searchBox);
                if (entitiesInBox != null && !isListEmpty(entitiesInBox)) {
                    Iterator candidates = listIterator(entitiesInBox);
                    // The accept limit is a squared distance equal to six times SearchRange
                    // squared. With a SearchRange of 2, only candidates whose distance squared is
                    // below 24 (about 4.9 blocks) can be grabbed. The limit is also the starting
                    // minimum, so the loop needs no separate range check.
                    double nearestDistanceSq = TowingCarSetting.SearchRange * TowingCarSetting.SearchRange * 6D; // 掴むことを許容する距離
                    Entity nearestEntity = null;
                    while (iteratorHasNext(candidates)) {
                        // A candidate is skipped if its field_70154_o is non-null or if its
                        // func_75621_b name is in TowingCarSetting.pickUpIgnore. The name test is
                        // ArrayList.contains, which is an exact, case-sensitive equals match on
                        // the string.
                        Entity candidate = (Entity) nextCandidate(candidates);
                        // 車両から許容できる距離を算出する
                        if (candidate.field_70154_o != null || isPickUpIgnored(TowingCarSetting.pickUpIgnore, entityName(candidate)))
                            continue;
                        // Distance is measured from the car's own field_70165_t, field_70163_u and
                        // field_70161_v, not from the search point 1.5 blocks ahead. A candidate
                        // inside the box can therefore still fail the limit.
                        double distanceSq = distanceSqToEntity(candidate, field_70165_t, field_70163_u, field_70161_v);
                        // The strict < keeps the first of several equally distant candidates. If
                        // nothing is close enough, nearestEntity stays null and no pickup happens.
                        if (distanceSq < nearestDistanceSq) {
                            nearestDistanceSq = distanceSq;
                            nearestEntity = candidate;
                        }
                    }

                    // A grab records the entity, its distance and the PickUp mode, then tells the
                    // rider in chat. The message is built inside out: appendPrefix runs first on a
                    // fresh StringBuilder, then appendEntityName, then appendSuffix. The result
                    // has the form "PickUp'ed " + name + "(Ser)" on the server, with no space
                    // before the side tag.
                    if (nearestEntity != null) {
                        // 引き上げるエンティティを決定する
                        this.pickupEntity = nearestEntity;
                        // The float square root of the winning squared distance becomes the fixed
                        // towing distance. It stays constant while the entity is held and returns
                        // to 0 only when Opening releases the entity. A squared distance of 6.25
                        // gives 2.5, so the entity is then held 2.5 blocks ahead of the car's
                        // centre.
                        this.pickupDistance = sqrtToFloat(nearestDistanceSq);
                        // 状態をつかんだに変更
                        this.gateMode = GateMode.PickUp;
                        // つかんだエンティティをチャットで通知する
                        sendChatMessage((EntityPlayer) field_70153_n,
                                new ChatComponentText(buildString(
                                        appendSuffix(appendEntityName(appendPrefix(new StringBuilder(), "PickUp'ed "),
                                                entityNameForChat(this.pickupEntity)),
                                                field_70170_p.field_72995_K ? "(Cli)" : "(Ser)"))));
                    }
                }
                // つかめる物がないかどうかに関わらずActionをクリア
                gateAction = GateAction.NON;
            }
            // 掴んだエンティティを解放する
            else if (gateMode == GateMode.CanRun && gateAction == GateAction.Release) {
                // 解放するモードへ変更
                gateMode = GateMode.LiftDown;
                // 処理ができたのでActionをクリア
                gateAction = GateAction.NON;
            }
            // ゲートを閉じる動作
            else if (gateMode == GateMode.Opened && gateAction == GateAction.GateClose) {
                // ゲートを閉じるモードへ変更
                gateMode = GateMode.Closing;
            }

            // サーバ側で処理された場合はクライアントに状態をリセットする命令を出す
            if (!field_70170_p.field_72995_K && gateAction != GateAction.NON)
                syncGateAction(this, TowingDataFlag.GateAction, GateAction.NON.modeID);

            // ドライバーが設定されている場合運転操作する
            EntityLivingBase entitylivingbase = (EntityLivingBase) this.field_70153_n;
            // 右移動-左移動+の符号にするが、向きが逆なので右を+にする->移動方向に沿うように修正
            double stepYaw = -entitylivingbase.field_70702_br * 1.125F;
            // The yaw change for this call is the rider's field_70702_br times 1.125, negated, and
            // clamped below to at most 3 degrees either way. An input of 0.98 gives -1.1025, which
            // passes unchanged. An input of 4 gives -4.5, which the clamp cuts to -3.
            double maxStepYaw = 3D; // 一度のチックで3度移動まで

            if (maxStepYaw < absStep(stepYaw)) {
                if (0 < stepYaw)
                    stepYaw = maxStepYaw; // +
                else
                    stepYaw = -maxStepYaw; // -
            }
            // The car's yaw and the rider's yaw receive the same step before each goes through
            // func_76138_g.
            field_70177_z = (float) wrapYaw(field_70177_z + stepYaw);
            entitylivingbase.field_70177_z = (float) wrapRiderYaw(entitylivingbase.field_70177_z + stepYaw);
            // Forward input adds a hundredth of field_70701_bs per call, and the total is then
            // held to ±0.1. Holding an input of 0.98 from rest adds 0.0098 per call, with the 0.98
            // decay at the end of the method in between. The cap is reached after about eleven
            // calls; after that the value is 0.1 during movement and 0.098 after the decay.
            speedMultiplier += entitylivingbase.field_70701_bs / 100.0D;
            // スピードに変化をつける倍率を制限する
            if (speedMultiplier > 0.1) {
                speedMultiplier = 0.1;
            } else if (speedMultiplier < -0.1) {
                speedMultiplier = -0.1;
            }
            // 乗り越えられる段差の高さ
            this.field_70138_W = 0.5F;
        } else {
            // Without a player rider, the multiplier is halved on every call. Coasting from 0.1
            // gives speeds of 0.05, 0.0245, about 0.012 and about 0.0059. On the fifth call the
            // halved value is under 0.005, so the deadband sets it to zero.
            this.speedMultiplier *= 0.5D;
            // field_70138_W is 0.5 with a rider and 0 without. func_70091_d tries its step-up
            // retry only when this value is above 0, so a riderless car never runs that retry.
            this.field_70138_W = 0.0F;
        }

        // The gate state machine runs on both sides, with or without a rider. Opening raises
        // gateAng by 2 up to 90 and ends in Opened. PickUp and Closing lower it by 2 to 0; then
        // PickUp goes on to LiftUp and Closing to Closed. LiftUp raises liftHeight by 0.0125 to
        // 0.2 and ends in CanRun. LiftDown lowers it to 0 and hands over to Opening, which
        // releases the towed entity once the gate is fully open. CanRun, Closed and Opened change
        // nothing here.
        switch (gateMode) {
        case CanRun:
            break;
        // ゲートを閉じる。PickUpの場合は閉じ終わったら持ち上げる
        case Closing:
        case PickUp:
            // 開いている角度がある場合はゲートを閉じる
            if (0 < gateAng) {
                // From 90, the gate needs 45 calls of -2 to reach 0 and one more call to take the
                // else branch. That branch also snaps any overshoot below 0 back to exactly 0.
                gateAng -= 2D;
            }
            // ゲートを閉じている場合は次の状態にする
            else {
                gateAng = 0D; // ゲートの角度を固定する
                // Only Closing ends in Closed. PickUp arrives here after a grab and continues to
                // LiftUp with the entity still attached.
                if (gateMode == GateMode.Closing) {
                    gateMode = GateMode.Closed;
                } else
                    gateMode = GateMode.LiftUp;
            }
            break;
        // エンティティの引き上げをするモード
        case LiftUp:
            // 高さを上げていく
            if (liftHeight < 0.2D) {
                // liftHeight climbs by 0.0125 per call, so the rise takes about 16 steps. 0.0125
                // is not exact in binary, so the sum may stop just short of 0.2; the else branch
                // then pins it to exactly 0.2 and the car becomes drivable in CanRun.
                liftHeight += 0.0125;
            }
            // 持ち上がった高さを固定する
            else {
                liftHeight = 0.2D;
                // Only a Release action, handled in the rider branch above, takes the car out of
                // CanRun and into LiftDown.
                gateMode = GateMode.CanRun;
            }
            break;
        // エンティティを下ろすモード->LiftUpの逆
        case LiftDown:
            // 高さを下げていく
            if (0 < liftHeight) {
                // LiftDown mirrors LiftUp. When the height is back at 0, the mode becomes Opening,
                // so the gate reopens before the entity is let go.
                liftHeight -= 0.0125;
            }
            // ゲートを開ける高さの調整が終わったら開閉モードへ
            else {
                liftHeight = 0D;
                // ゲート開閉モードへ
                gateMode = GateMode.Opening;
            }
            break;
        // ゲートを開くモード
        case Opening:
            // ゲートを開く
            if (gateAng < 90D) {
                // Opening from 0 takes 45 calls of +2, and one more call pins the angle at 90 and
                // finishes. This branch is the only place pickupEntity and pickupDistance are
                // cleared, so a held entity stays attached until the gate is fully open again.
                gateAng += 2D;
            }
            // ゲートを開き終わったらエンティティを手放して完成状態へ移行
            else {
                gateAng = 90D;
                // エンティティを手放す
                if (pickupEntity != null) {
                    this.pickupEntity = null;
                    this.pickupDistance = 0D;
                }
                gateMode = GateMode.Opened;
            }
            break;
        default:
        }

        // ゲートの動作状態をワッチャーに登録する
        if (!field_70170_p.field_72995_K && gateMode != _gateModeBuff) {
            // Only the server publishes the mode, and only when it differs from _gateModeBuff, so
            // each transition costs one watcher write. The client never writes this slot.
            updateGateModeFlag(field_70180_af, TowingDataFlag.GateMode.flagID,
                    boxGateModeValue(gateMode.modeID));
            _gateModeBuff = gateMode;
        }

        // 車両がブレーキをかけている場合
        if (getBrakeFlag(field_70180_af, TowingDataFlag.Brake.flagID) == 1) {
            // With the brake flag at 1, the multiplier loses a quarter before the deadband check,
            // so 0.1 becomes 0.075. With a rider giving no forward input and the 0.98 decay each
            // call, a speed of 0.1 falls under 0.005 on the tenth braked call and is zeroed.
            speedMultiplier *= 0.75D;
        }

        // The deadband sets tiny speeds to exactly zero. Both horizontal motions then become 0,
        // which also skips the towed entity's yaw update below.
        if (absSpeed(speedMultiplier) < 0.005D) {
            speedMultiplier = 0;
        }

        // yaw毎の経路
        double rotationYawRad = motionYawToRadians(field_70177_z);
        // The car moves along (-sin, cos) of its yaw, scaled by the multiplier. At yaw 0 with 0.1
        // the x and z motions are (0, 0.1); at yaw 90 they are about (-0.1, 0); a negative
        // multiplier reverses the direction. These two fields are recomputed every call, while the
        // vertical one accumulates.
        field_70159_w = -sinOfMotionYaw(rotationYawRad) * speedMultiplier;
        field_70179_y = cosOfMotionYaw(rotationYawRad) * speedMultiplier;

        // Each call subtracts 0.0245 from the vertical motion, so a fall speeds up by that amount
        // per call. The build-up ends when func_70091_d finds the vertical move clipped and sets
        // field_70181_x to 0.
        field_70181_x -= 0.0245D;
        // moveSelf reaches func_70091_d through a call site linked with owner EntityTowingCar. The
        // position fields it rewrites are the ones the towed-entity placement reads next.
        moveSelf(this, field_70159_w, field_70181_x, field_70179_y);

        // 貨物を牽引している場合は貨物の位置を合わせる
        if (pickupEntity != null) {
            // 自動車の向きに貨物の位置を合わせる
            float _rotationYaw = (float) pickupYawToRadians(field_70177_z);
            // The towed entity is placed pickupDistance ahead along the same (-sin, cos) direction
            // used for driving, so at yaw 0 with a distance of 2.5 it sits at z + 2.5.
            // func_70043_V, by contrast, puts the rider 2.5 behind the car.
            double pXOffset = -pickupDistance * sinOfPickupYaw(_rotationYaw);
            double pZOffset = pickupDistance * cosOfPickupYaw(_rotationYaw);
            // The entity's height is the car's y, plus the current liftHeight, plus the entity's
            // own func_70033_W value. It therefore rises and sinks with the LiftUp and LiftDown
            // animation.
            setPickupPosition(pickupEntity, field_70165_t + pXOffset,
                    field_70163_u + liftHeight + getPickupYOffset(pickupEntity), field_70161_v + pZOffset);
            // ピッチだけ合わせる
            pickupEntity.field_70125_A = field_70125_A;
            // 動いているかの判断
            if (field_70159_w != 0D || field_70179_y != 0D) {
                // 自動車と貨物の方向差をradでもとめる
                double pickYawRad = pickupEntityYawToRadians(pickupEntity.field_70177_z);
                // atan2(-mx, mz) gives the travel heading in radians: the yaw itself when moving
                // forward, the yaw plus pi when reversing. The sine of its difference from the
                // load's yaw, times the speed, is the sideways slip. Dividing by WheelBase and
                // doubling turns the slip into a yaw correction that swings the load toward the
                // travel line. Example: at yaw 0, speed 0.1 and a load at 10 degrees, the slip is
                // about -0.0174; with a WheelBase of 2 the correction is about -0.0174 rad,
                // leaving the load near 9 degrees. The result is stored in degrees without
                // wrapping.
                double angDiff = angleOf(-field_70159_w, field_70179_y) - pickYawRad;
                double vec = sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
                double moveStrafing = vec * sinOfAngleDiff(angDiff);
                // 横方向に動いている場合
                if (moveStrafing != 0) {
                    // 向きを算出
                    double strafingYawRad = moveStrafing / TowingCarSetting.WheelBase;
                    // 対象のヨーに加算する
                    pickYawRad += strafingYawRad * 2D;
                }
                // 更新
                pickupEntity.field_70177_z = (float) toDegrees(pickYawRad);
            }
        }

        // This decay runs after the motion was computed and the car moved, so it lowers the next
        // call's starting speed, not this call's movement.
        speedMultiplier *= 0.98D;

        // クライアントの場合視点切り替えをするキーが押された場合
        if (field_70170_p.field_72995_K) {
            Minecraft mc = getClientMinecraft();
            // The view mode in mc.field_71474_y.field_74320_O advances once per press.
            // buttonPushing records that func_151468_f returned true on the previous call, so a
            // key held over several calls counts once. The value cycles 0, 1, 2 and wraps back to
            // 0. This block runs on the client for every car updated, whether or not it has a
            // rider.
            if (isKeyPressed(mc.field_71474_y.field_151457_aa)) {
                if (!buttonPushing) {
                    mc.field_71474_y.field_74320_O++;
                    if ((mc.field_71474_y.field_74320_O > 2)) {
                        mc.field_71474_y.field_74320_O = 0;
                    }
                }
                buttonPushing = true;
            } else {
                buttonPushing = false;
            }
        }

        // ドライバがいなくなった時の降車処理
        if (this.field_70153_n == null) {
            // When field_70153_n is empty but riddenByPlayer still names the last player, that
            // player gets func_82142_c with false and is forgotten, and the dismount slot is reset
            // to 0. With no remembered player, the method simply ends here.
            if (this.riddenByPlayer == null)
                return;
            // 該当プレイヤーの透明化を解除
            setLeftPlayerInvisible(riddenByPlayer, false);
            riddenByPlayer = null;
            syncDismountNoRider(this, TowingDataFlag.Dismount, 0);
        } else if (getDismountFlag(field_70180_af, TowingDataFlag.Dismount.flagID) == 1) {
            // 乗っているエンティティの透明化を解除して降ろす
            setRiderInvisible(field_70153_n, false);
            // A dismount flag of 1 with a rider present calls func_82142_c(false) on the rider,
            // then calls func_70078_a on the rider with a null vehicle. The flag is reset through
            // DataFlagUpdateSync, which on the client also sends the reset to the server.
            mountEntity(field_70153_n, null);
            riddenByPlayer = null;
            syncDismountAfterRelease(this, TowingDataFlag.Dismount, 0);
        }
    }

    /**
     * Per-car latch for the view-mode key, read and written only in the client block of
     * func_70071_h_.
     */
    boolean buttonPushing = false;

    /**
     * プレイヤーを車両に乗った状態を再現する
     */
    @Override
    public void func_70043_V() {
        // Puts the rider 2.5 blocks behind the car's centre, opposite the (-sin, cos) driving
        // direction. At yaw 0 the x and z offset is (0, -2.5); at yaw 90 it is (2.5, 0). The
        // height is the car's y, plus the car's func_70042_X, plus the rider's func_70033_W. With
        // no rider, nothing moves.
        if (this.field_70153_n != null) {
            float _rotationYaw = (float) riderYawToRadians(field_70177_z);
            double rXOffset = 2.5D * sinOfRiderYaw(_rotationYaw);
            double rZOffset = -2.5D * cosOfRiderYaw(_rotationYaw);
            setRiderPosition(field_70153_n, field_70165_t + rXOffset,
                    field_70163_u + getMountedYOffset(this) + getRiderYOffset(field_70153_n), field_70161_v + rZOffset);
        }
    }

    /**
     * 当たり判定を考慮して車両を移動する
     */
    public void func_70091_d(double p_70091_1_, double p_70091_3_, double p_70091_5_)
    {
        // Moves the car by the given offsets against the collision boxes returned for the swept
        // box. It handles the axes in the order y, x, z: each offset is clipped by every box in
        // turn, and the bounding box is shifted before the next axis is tested. If a horizontal
        // part was clipped while grounded and field_70138_W is above 0, the move is replayed
        // lifted by field_70138_W, and whichever attempt covered more horizontal distance is kept.
        // Afterwards the method derives the position from the box, sets the contact flags, zeroes
        // every clipped motion component and runs the block check under crash reporting.
        startMoveSection(this.field_70170_p.field_72984_F, "move");
        // field_70139_V is cut to 40% on every move and subtracted when field_70163_u is rebuilt
        // below, so its effect fades over successive calls, for example 0.5, then 0.2, then 0.08.
        this.field_70139_V *= 0.4F;
        // d6, d7 and d8 keep the requested offsets. Every later test of whether an axis was
        // clipped compares the working value with these.
        double d6 = p_70091_1_;
        double d7 = p_70091_3_;
        double d8 = p_70091_5_;

        // Copy of the box before any movement, used only to restart from the same place for the
        // step-up retry.
        AxisAlignedBB axisalignedbb = copyBox(this.field_70121_D);
        // One list of colliding boxes serves all three axes. It is gathered for the box stretched
        // by the full requested offsets, so anything reached on any axis is included.
        List list = getCollidingBoxes(this.field_70170_p, expandBoxForMove(this.field_70121_D, p_70091_1_, p_70091_3_, p_70091_5_));
        Iterator iterator = iterateBoxes(list);
        while (iteratorHasNextBox(iterator))
        {
            AxisAlignedBB collidingBox = (AxisAlignedBB)nextBoundingBox(iterator);
            // Vertical first: each box's result replaces p_70091_3_ before the next box is tested,
            // so the final value has passed every box in the list.
            p_70091_3_ = clipOffsetY(collidingBox, this.field_70121_D, p_70091_3_);
        }
        offsetBoxY(this.field_70121_D, 0.0D, p_70091_3_, 0.0D);

        // When field_70135_K is false, any clip on an axis sets all three remaining offsets to 0,
        // so later axes leave the box where it is. The same rule repeats after x and z and inside
        // the step retry.
        if (!this.field_70135_K && d7 != p_70091_3_)
        {
            p_70091_5_ = 0.0D;
            p_70091_3_ = 0.0D;
            p_70091_1_ = 0.0D;
        }

        // flag1 marks the car as grounded for the step-up test. It is true if the car was already
        // on ground before this move (field_70122_E) or if its downward move was just stopped by a
        // box.
        boolean flag1 = this.field_70122_E || d7 != p_70091_3_ && d7 < 0.0D;
        int j;

        // x is clipped against the box already moved vertically, then z against the box moved on
        // both axes. This order decides which box stops the car at a corner.
        for (j = 0; j < xBoxCount(list); ++j)
        {
            p_70091_1_ = clipOffsetX((AxisAlignedBB)xBoxAt(list, j), this.field_70121_D, p_70091_1_);
        }

        offsetBoxX(this.field_70121_D, p_70091_1_, 0.0D, 0.0D);

        if (!this.field_70135_K && d6 != p_70091_1_)
        {
            p_70091_5_ = 0.0D;
            p_70091_3_ = 0.0D;
            p_70091_1_ = 0.0D;
        }

        for (j = 0; j < zBoxCount(list); ++j)
        {
            p_70091_5_ = clipOffsetZ((AxisAlignedBB)zBoxAt(list, j), this.field_70121_D, p_70091_5_);
        }

        offsetBoxZ(this.field_70121_D, 0.0D, 0.0D, p_70091_5_);

        if (!this.field_70135_K && d8 != p_70091_5_)
        {
            p_70091_5_ = 0.0D;
            p_70091_3_ = 0.0D;
            p_70091_1_ = 0.0D;
        }
        double d12;
        double d10;
        double d11;
        AxisAlignedBB axisalignedbb1;
        int k;

        // The step-up retry needs a positive field_70138_W, a grounded car and a clipped
        // horizontal component. The first attempt's clipped offsets are saved in d12, d10 and d11,
        // and the move is replayed from the original offsets, starting with a rise of
        // field_70138_W.
        if (this.field_70138_W > 0.0F && flag1 && (d6 != p_70091_1_ || d8 != p_70091_5_))
        {
            d12 = p_70091_1_;
            d10 = p_70091_3_;
            d11 = p_70091_5_;
            p_70091_1_ = d6;
            p_70091_3_ = this.field_70138_W;
            p_70091_5_ = d8;
            // The box after the first attempt is copied into axisalignedbb1, then the live box is
            // reset to the starting copy so the retry begins at the pre-move position.
            axisalignedbb1 = copyBoxForStep(this.field_70121_D);
            resetBox(this.field_70121_D, axisalignedbb);
            // A fresh collision list is gathered for the lifted path, because raising the box can
            // reach blocks the first list never covered.
            list = getCollidingBoxesForStep(this.field_70170_p, expandBoxForStep(this.field_70121_D, d6, p_70091_3_, d8));

            for (k = 0; k < yBoxCountStep(list); ++k)
            {
                p_70091_3_ = clipOffsetYStep((AxisAlignedBB)yBoxAtStep(list, k), this.field_70121_D, p_70091_3_);
            }

            offsetBoxYStep(this.field_70121_D, 0.0D, p_70091_3_, 0.0D);

            if (!this.field_70135_K && d7 != p_70091_3_)
            {
                p_70091_5_ = 0.0D;
                p_70091_3_ = 0.0D;
                p_70091_1_ = 0.0D;
            }

            for (k = 0; k < xBoxCountStep(list); ++k)
            {
                p_70091_1_ = clipOffsetXStep((AxisAlignedBB)xBoxAtStep(list, k), this.field_70121_D, p_70091_1_);
            }

            offsetBoxXStep(this.field_70121_D, p_70091_1_, 0.0D, 0.0D);

            if (!this.field_70135_K && d6 != p_70091_1_)
            {
                p_70091_5_ = 0.0D;
                p_70091_3_ = 0.0D;
                p_70091_1_ = 0.0D;
            }

            for (k = 0; k < zBoxCountStep(list); ++k)
            {
                p_70091_5_ = clipOffsetZStep((AxisAlignedBB)zBoxAtStep(list, k), this.field_70121_D, p_70091_5_);
            }

            offsetBoxZStep(this.field_70121_D, 0.0D, 0.0D, p_70091_5_);

            if (!this.field_70135_K && d8 != p_70091_5_)
            {
                p_70091_5_ = 0.0D;
                p_70091_3_ = 0.0D;
                p_70091_1_ = 0.0D;
            }

            if (!this.field_70135_K && d7 != p_70091_3_)
            {
                p_70091_5_ = 0.0D;
                p_70091_3_ = 0.0D;
                p_70091_1_ = 0.0D;
            }
            else
            {
                // After the lifted horizontal move, the box is lowered by field_70138_W, clipped
                // by the boxes below, so the car ends resting on top of the step.
                p_70091_3_ = -this.field_70138_W;

                for (k = 0; k < yBoxCountDown(list); ++k)
                {
                    p_70091_3_ = clipOffsetYDown((AxisAlignedBB)yBoxAtDown(list, k), this.field_70121_D, p_70091_3_);
                }

                offsetBoxYDown(this.field_70121_D, 0.0D, p_70091_3_, 0.0D);
            }

            // The lifted attempt is kept only if it covered strictly more horizontal distance; on
            // a tie, the first attempt's offsets and box are restored. Example: facing a block 0.5
            // high with d6 = 0.1, the first attempt clips x to 0 while the retry moves 0.1. Since
            // 0.01 > 0, the car climbs.
            if (d12 * d12 + d11 * d11 >= p_70091_1_ * p_70091_1_ + p_70091_5_ * p_70091_5_)
            {
                p_70091_1_ = d12;
                p_70091_3_ = d10;
                p_70091_5_ = d11;
                restoreSavedBox(this.field_70121_D, axisalignedbb1);
            }
        }
        endMoveSection(this.field_70170_p.field_72984_F);
        startRestSection(this.field_70170_p.field_72984_F, "rest");
        // The position is read back from the box. x and z are its centre; field_70163_u is its
        // bottom plus field_70129_M minus field_70139_V, the same field_70129_M the second
        // constructor adds.
        field_70165_t = (field_70121_D.field_72340_a + field_70121_D.field_72336_d) / 2.0D;
        field_70163_u = field_70121_D.field_72338_b + field_70129_M - field_70139_V;
        field_70161_v = (field_70121_D.field_72339_c + field_70121_D.field_72334_f) / 2.0D;

        // Each flag compares a final offset with the requested one: a horizontal clip sets
        // field_70123_F and a vertical clip sets field_70124_G. field_70122_E is set only when a
        // downward move was clipped, so hitting a ceiling on the way up does not mark the car as
        // on ground.
        field_70123_F = d6 != p_70091_1_ || d8 != p_70091_5_;
        field_70124_G = d7 != p_70091_3_;
        field_70122_E = d7 != p_70091_3_ && d7 < 0.0D;
        field_70132_H = field_70123_F || field_70124_G;
        // func_70064_a receives the final vertical offset and the ground flag just computed.
        updateFallState(this, p_70091_3_, field_70122_E);

        // Each motion component whose move was clipped is zeroed. This is what ends the
        // accumulated fall from func_70071_h_ on landing.
        if (d6 != p_70091_1_)
        {
            field_70159_w = 0.0D;
        }

        if (d7 != p_70091_3_)
        {
            field_70181_x = 0.0D;
        }

        if (d8 != p_70091_5_)
        {
            field_70179_y = 0.0D;
        }

        // Any Throwable from func_145775_I, checked or not, is wrapped into a crash report. Its
        // entity category is filled by func_85029_a, and the report is thrown as a
        // ReportedException.
        try
        {
            checkBlockCollision(this);
        }
        catch (Throwable throwable)
        {
            CrashReport crashreport = makeCrashReport(throwable, "Checking entity block collision");
            CrashReportCategory crashreportcategory = addCrashCategory(crashreport, "Entity being checked for collision");
            addEntityCrashInfo(this, crashreportcategory);
            throw new ReportedException(crashreport);
        }

        endRestSection(this.field_70170_p.field_72984_F);
    }

    /**
     * 当たり判定を有効にする
     */
    public boolean func_70067_L() {
        return true;
    }

    public float func_70111_Y() {
        return 3.0F;
    }

    /**
     * Called when the entity is attacked.
     */
    public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_) {
        // If func_85032_ar returns true, the hit is refused with false. Otherwise, on the server
        // and while field_70128_L is false, the car calls func_70018_K and then func_70106_y on
        // itself. The client, and a car whose field_70128_L is already set, do nothing but still
        // return true. The damage source and amount are never read.
        if (this.func_85032_ar())
        {
            return false;
        }
        else if (!this.field_70170_p.field_72995_K && !this.field_70128_L)
        {
            this.func_70018_K();
            this.func_70106_y();
        }

        return true;
    }

    /**
     * Player remembered from the last func_130002_c. It is kept apart from field_70153_n so
     * func_70071_h_ can still call func_82142_c(false) on that player after field_70153_n has
     * become null.
     */
    private EntityPlayer riddenByPlayer = null;

    /**
     * Called when a player interacts with a mob. e.g. gets milk from a cow, gets
     * into the saddle on a pig.
     */
    public boolean func_130002_c(EntityPlayer p_130002_1_) {
        // A click from anyone other than the current player rider returns true and changes
        // nothing. Otherwise the clicking player is passed to func_70078_a with this car; this
        // also happens when the current rider clicks again. The server then places the player,
        // sends the car's position through the player's network handler when it is an
        // EntityPlayerMP, and opens the driver GUI. On both sides the player is then remembered
        // and given func_82142_c(true).
        if (this.field_70153_n != null && this.field_70153_n instanceof EntityPlayer && this.field_70153_n != p_130002_1_)
            return true;
        mountPlayer(p_130002_1_, this);

        if (!field_70170_p.field_72995_K) {
            // This is the same 2.5-block rear offset as func_70043_V, so at yaw 180 the player
            // goes to z + 2.5. The height term reads the rider from field_70153_n, after the
            // func_70078_a call above.
            float _rotationYaw = (float)passengerYawToRadians(field_70177_z);
            double rXOffset = 2.5D * sinOfPassengerYaw(_rotationYaw);
            double rZOffset = -2.5D * cosOfPassengerYaw(_rotationYaw);
            setPassengerLocation(p_130002_1_, field_70165_t + rXOffset,
            field_70163_u + getPassengerMountedYOffset(this) + getPassengerYOffset(field_70153_n), field_70161_v + rZOffset,
            field_70177_z, field_70125_A);

            if (p_130002_1_ instanceof EntityPlayerMP) {
                // The handler receives the car's own coordinates and angles, not the offset
                // coordinates used just above.
                setPlayerNetLocation(((EntityPlayerMP)p_130002_1_).field_71135_a, field_70165_t, field_70163_u, field_70161_v, field_70177_z, field_70125_A);
            }

            openPassengerGui(p_130002_1_,
            ModLordeLix.instance, getPassengerGuiId(GuiID.TowingCarDriver),
            field_70170_p, (int) field_70165_t, (int) field_70163_u, (int) field_70161_v);
        }

        // riddenByPlayer is set on both sides, even though the placement and GUI above ran only on
        // the server.
        riddenByPlayer = p_130002_1_;
        // 乗車中のプレイヤーを透明にする
        setPlayerInvisible(riddenByPlayer, true);
        return true;
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    protected void func_70037_a(NBTTagCompound p_70037_1_) {
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    protected void func_70014_b(NBTTagCompound p_70014_1_){}

    /**
     * Registers a watcher slot by calling func_75682_a on the DataWatcher with the id and initial
     * value. Like every helper below, it links its call site on first use and keeps the result in
     * Linkage.cells, here in slot 0, so later calls skip the bootstrap.
     */
    private static void initGuiOpenFlag(DataWatcher watcher, int id, Object value) {
        // A null slot means no attempt has been made yet. Once filled, the slot holds either the
        // CallSite or the LinkageError that the first attempt produced, and that content is reused
        // forever.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Linkage.site invokes the bootstrap handle with the lookup, a name string, the
                // call type watcherWriteType, the int 0, the owner DataWatcher, the target type
                // watcherValueType and the target name. Sites passing 0 have a call type whose
                // first parameter is the owner, and their target type drops that parameter. Sites
                // passing 1 use the same type in both places. The returned CallSite must have
                // exactly the call type as its target type.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        watcherWriteType(), 0, DataWatcher.class, watcherValueType(), "func_75682_a"), null);
            } catch (LinkageError error) {
                // A LinkageError from linking is stored in the slot in place of a site, so a
                // failed link is never retried. Every later call rethrows that same error from
                // Linkage.get.
                linked = Linkage.keep(0, null, error);
            }
        }
        // invokeExact needs the arguments and result to match the call type exactly, here
        // (DataWatcher, int, Object) returning void. Anything thrown, including a cached
        // LinkageError, leaves unchanged through Linkage.pass.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(watcher, id, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds method m on A with bootstrapType through this class's lookup and caches the
     * MethodHandle in slot 1, shared by every site's first link. A ReflectiveOperationException is
     * converted by Linkage.failure and cached. If this lookup fails once, every helper whose own
     * slot is still empty caches that same error.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(A.class, "m", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

       /**
        * Parameter list the bootstrap method must have, in the order Linkage.site passes its
        * arguments: Lookup, name, call type, int, owner class, target type, target name, returning
        * CallSite. findStatic fails if m on A has any other signature.
        */
       private static MethodType bootstrapType() {
        Class<?>[] ptypes = {
                MethodHandles.Lookup.class,
                String.class,
                MethodType.class,
                int.class,
                Class.class,
                MethodType.class,
                String.class };
        MethodType type = MethodType.methodType(CallSite.class, ptypes);
        return type;
        }

    /**
     * Call type for the watcher writes func_75682_a and func_75692_b, with the watcher as an
     * explicit first parameter. Used by slots 0, 3, 5, 7, 9, 11, 19 and 49.
     */
    private static MethodType watcherWriteType() {
        return MethodType.methodType(void.class, new Class<?>[] { DataWatcher.class, int.class, Object.class });
    }

    /**
     * The same write without the receiver: the type the target method has on DataWatcher itself.
     */
    private static MethodType watcherValueType() {
        return MethodType.methodType(void.class, new Class<?>[] { int.class, Object.class });
    }

    /**
     * Boxes an int through Integer.valueOf via slot 2. func_70088_a uses the result as the
     * GUI-open slot's initial 0.
     */
    private static Integer boxGuiOpenFlag(int i) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        intToBoxedType(), 1, Integer.class, intToBoxedType(), "valueOf"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // The (Integer) cast and the int argument are part of the exact call type. Changing
            // either makes invokeExact throw a WrongMethodTypeException, which Linkage.pass
            // rethrows.
            return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(i);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by slots 2, 4, 6, 8, 10, 12, 20 and 50, each an independent Integer.valueOf site.
     */
    private static MethodType intToBoxedType() {
        return MethodType.methodType(Integer.class, new Class<?>[] { int.class });
    }

    /**
     * Same func_75682_a registration as initGuiOpenFlag, but with its own slot 3, so the two sites
     * link and can fail independently. Used for the gate action slot.
     */
    private static void initGateActionFlag(DataWatcher watcher, int id, Object value) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        watcherWriteType(), 0, DataWatcher.class, watcherValueType(), "func_75682_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(watcher, id, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 4; boxes GateAction.NON.modeID as the gate action slot's initial value, so a fresh car
     * has no pending request.
     */
    private static Integer boxGateActionFlag(int i) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        intToBoxedType(), 1, Integer.class, intToBoxedType(), "valueOf"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(i);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 5; registers the brake slot. When this slot reads 1, func_70071_h_ multiplies the speed
     * by 0.75 on each call.
     */
    private static void initBrakeFlag(DataWatcher watcher, int id, Object value) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        watcherWriteType(), 0, DataWatcher.class, watcherValueType(), "func_75682_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(watcher, id, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 6; boxes the brake slot's initial 0, so a fresh car starts unbraked.
     */
    private static Integer boxBrakeFlag(int i) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        intToBoxedType(), 1, Integer.class, intToBoxedType(), "valueOf"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(i);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 7; registers the dismount slot. func_70071_h_ acts on it only when it equals exactly 1.
     */
    private static void initDismountFlag(DataWatcher watcher, int id, Object value) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        watcherWriteType(), 0, DataWatcher.class, watcherValueType(), "func_75682_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(watcher, id, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 8; boxes the dismount slot's initial 0, so a fresh car does not eject its first rider.
     */
    private static Integer boxDismountFlag(int i) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        intToBoxedType(), 1, Integer.class, intToBoxedType(), "valueOf"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(i);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 9; registers the gate mode slot, the only flag the server publishes back on its own
     * whenever the mode changes.
     */
    private static void initGateModeFlag(DataWatcher watcher, int id, Object value) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        watcherWriteType(), 0, DataWatcher.class, watcherValueType(), "func_75682_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(watcher, id, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 10; boxes GateMode.Closed.modeID, matching the initial gateMode and _gateModeBuff
     * fields so no write is needed before the first transition.
     */
    private static Integer boxGateModeFlag(int i) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        intToBoxedType(), 1, Integer.class, intToBoxedType(), "valueOf"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(i);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 11; overwrites an already registered slot through func_75692_b. This is the only write
     * DataFlagUpdateSync makes.
     */
    private static void updateFlag(DataWatcher watcher, int id, Object value) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        watcherWriteType(), 0, DataWatcher.class, watcherValueType(), "func_75692_b"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(watcher, id, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 12; boxes the value DataFlagUpdateSync is about to write.
     */
    private static Integer boxFlagValue(int i) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        intToBoxedType(), 1, Integer.class, intToBoxedType(), "valueOf"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(i);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 13; calls the no-argument boolean func_75684_a on the watcher. DataFlagUpdateSync sends
     * its packet only when this returns true.
     */
    private static boolean isWatcherUpdated(DataWatcher watcher) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        watcherPredicateType(), 0, DataWatcher.class, noArgBooleanType(), "func_75684_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(watcher);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Call type with the watcher as receiver, matched to the receiver-less noArgBooleanType below.
     */
    private static MethodType watcherPredicateType() {
        return MethodType.methodType(boolean.class, new Class<?>[] { DataWatcher.class });
    }

    private static MethodType noArgBooleanType() {
        return MethodType.methodType(boolean.class, new Class<?>[] {});
    }

    /**
     * Slot 14; hands the message to PacketHandlerAPM.sendPacketServer. The call type has no
     * receiver, hence the 1 and the same type given twice.
     */
    private static void sendToServer(IMessage message) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        messageSendType(), 1, PacketHandlerAPM.class, messageSendType(), "sendPacketServer"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(message);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType messageSendType() {
        return MethodType.methodType(void.class, new Class<?>[] { IMessage.class });
    }

    /**
     * Slot 15; calls the no-argument func_71410_x on Minecraft. It is reached only in the client
     * branch that checks field_71462_r. Slot 67 links the same target separately for the view-key
     * block.
     */
    private static Minecraft getMinecraft() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        minecraftGetterType(), 1, Minecraft.class, minecraftGetterType(), "func_71410_x"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (Minecraft) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType minecraftGetterType() {
        return MethodType.methodType(Minecraft.class, new Class<?>[] {});
    }

    /**
     * Slot 16; reads an int slot with func_75679_c. The driver GUI opens only on the exact value
     * 1.
     */
    private static int getGuiOpenFlag(DataWatcher watcher, int id) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        watcherIntReadType(), 0, DataWatcher.class, intIdentityType(), "func_75679_c"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(watcher, id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType watcherIntReadType() {
        return MethodType.methodType(int.class, new Class<?>[] { DataWatcher.class, int.class });
    }

    private static MethodType intIdentityType() {
        return MethodType.methodType(int.class, new Class<?>[] { int.class });
    }

    /**
     * Slot 17; calls openGui on the player with the mod instance, GUI id, world and block
     * coordinates. Slot 138 links the same target separately for func_130002_c.
     */
    private static void openDriverGui(EntityPlayer player, Object instance, int id, World world, int x, int y, int z) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        openGuiPlayerType(), 0, EntityPlayer.class, openGuiType(), "openGui"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(player, instance, id, world, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Call type with the player first, followed by the six arguments of openGuiType.
     */
    private static MethodType openGuiPlayerType() {
        return MethodType.methodType(void.class,
                new Class<?>[] { EntityPlayer.class, Object.class, int.class, World.class, int.class, int.class,
                        int.class });
    }

    private static MethodType openGuiType() {
        return MethodType.methodType(void.class,
                new Class<?>[] { Object.class, int.class, World.class, int.class, int.class, int.class });
    }

    /**
     * Slot 18; calls getID on the GuiID passed in, which serves as the receiver because GuiID is
     * the owner.
     */
    private static int getDriverGuiId(GuiID guiID) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        guiIdToIntType(), 0, GuiID.class, noArgIntType(), "getID"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(guiID);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType guiIdToIntType() {
        return MethodType.methodType(int.class, new Class<?>[] { GuiID.class });
    }

    private static MethodType noArgIntType() {
        return MethodType.methodType(int.class, new Class<?>[] {});
    }

    /**
     * Slot 19; a plain func_75692_b write that clears the GUI-open slot on the client. Unlike
     * DataFlagUpdateSync, it never sends a message.
     */
    private static void updateGuiOpenFlag(DataWatcher watcher, int id, Object value) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        watcherWriteType(), 0, DataWatcher.class, watcherValueType(), "func_75692_b"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(watcher, id, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 20; boxes the 0 written back after the driver GUI opens.
     */
    private static Integer boxGuiOpenReset(int i) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        intToBoxedType(), 1, Integer.class, intToBoxedType(), "valueOf"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(i);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 21; reads the gate action number with func_75679_c.
     */
    private static int getGateActionFlag(DataWatcher watcher, int id) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        watcherIntReadType(), 0, DataWatcher.class, intIdentityType(), "func_75679_c"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(watcher, id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 22; GateAction.getModeFromNum turns the stored number into the enum. What it returns
     * for a number no constant uses is decided there.
     */
    private static GateAction gateActionFromNum(int num) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        intToGateActionType(), 1, GateAction.class, intToGateActionType(), "getModeFromNum"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (GateAction) ((CallSite) linked.get()).getTarget().invokeExact(num);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType intToGateActionType() {
        return MethodType.methodType(GateAction.class, new Class<?>[] { int.class });
    }

    /**
     * Slot 23; reads the gate mode number, which with a rider replaces the local gateMode each
     * call.
     */
    private static int getGateModeFlag(DataWatcher watcher, int id) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        watcherIntReadType(), 0, DataWatcher.class, intIdentityType(), "func_75679_c"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(watcher, id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 24; GateMode.getModeFromNum maps the stored number to the mode used by the switch.
     */
    private static GateMode gateModeFromNum(int num) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        intToGateModeType(), 1, GateMode.class, intToGateModeType(), "getModeFromNum"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (GateMode) ((CallSite) linked.get()).getTarget().invokeExact(num);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType intToGateModeType() {
        return MethodType.methodType(GateMode.class, new Class<?>[] { int.class });
    }

    /**
     * Slot 25; Math.toRadians for the pickup search direction. The caller narrows the result to
     * float before sin and cos, so the search point uses a float-precision angle.
     */
    private static double yawToRadians(double value) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, Math.class, doubleUnaryType(), "toRadians"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by every site that maps one double to another: toRadians, sin, cos, abs, sqrt,
     * toDegrees and MathHelper's func_76138_g.
     */
    private static MethodType doubleUnaryType() {
        return MethodType.methodType(double.class, new Class<?>[] { double.class });
    }

    /**
     * Slot 26; cosine for the z part of the search point.
     */
    private static double cosOfYaw(double value) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, Math.class, doubleUnaryType(), "cos"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 27; sine for the x part of the search point, which the caller negates.
     */
    private static double sinOfYaw(double value) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, Math.class, doubleUnaryType(), "sin"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 28; func_72330_a on AxisAlignedBB, taking its six corners in the order minX, minY,
     * minZ, maxX, maxY, maxZ with no receiver.
     */
    private static AxisAlignedBB newBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        sixDoubleToBoxType(), 1, AxisAlignedBB.class, sixDoubleToBoxType(), "func_72330_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (AxisAlignedBB) ((CallSite) linked.get()).getTarget().invokeExact(minX, minY, minZ, maxX, maxY, maxZ);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType sixDoubleToBoxType() {
        return MethodType.methodType(AxisAlignedBB.class,
                new Class<?>[] { double.class, double.class, double.class, double.class, double.class, double.class });
    }

    /**
     * Slot 29; func_72839_b on the world with this car and the search box. The returned list is
     * only iterated, never kept.
     */
    private static List getEntitiesInBox(World world, Entity entity, AxisAlignedBB box) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        worldEntityBoxToListType(), 0, World.class, entityBoxToListType(), "func_72839_b"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(world, entity, box);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType worldEntityBoxToListType() {
        return MethodType.methodType(List.class,
                new Class<?>[] { World.class, Entity.class, AxisAlignedBB.class });
    }

    private static MethodType entityBoxToListType() {
        return MethodType.methodType(List.class, new Class<?>[] { Entity.class, AxisAlignedBB.class });
    }

    /**
     * Slot 30; List.isEmpty, tested only after the null check, since invokeExact would pass a null
     * list on as the receiver.
     */
    private static boolean isListEmpty(List list) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        listPredicateType(), 0, List.class, noArgBooleanType(), "isEmpty"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType listPredicateType() {
        return MethodType.methodType(boolean.class, new Class<?>[] { List.class });
    }

    /**
     * Slot 31; List.iterator over the search result.
     */
    private static Iterator listIterator(List list) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        listToIteratorType(), 0, List.class, noArgIteratorType(), "iterator"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (Iterator) ((CallSite) linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType listToIteratorType() {
        return MethodType.methodType(Iterator.class, new Class<?>[] { List.class });
    }

    private static MethodType noArgIteratorType() {
        return MethodType.methodType(Iterator.class, new Class<?>[] {});
    }

    /**
     * Slot 32; Iterator.hasNext controlling the candidate loop.
     */
    private static boolean iteratorHasNext(Iterator iterator) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        iteratorPredicateType(), 0, Iterator.class, noArgBooleanType(), "hasNext"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(iterator);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType iteratorPredicateType() {
        return MethodType.methodType(boolean.class, new Class<?>[] { Iterator.class });
    }

    /**
     * Slot 33; Iterator.next typed as Object. The caller casts each element to Entity.
     */
    private static Object nextCandidate(Iterator iterator) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        iteratorNextType(), 0, Iterator.class, noArgObjectType(), "next"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(iterator);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType iteratorNextType() {
        return MethodType.methodType(Object.class, new Class<?>[] { Iterator.class });
    }

    private static MethodType noArgObjectType() {
        return MethodType.methodType(Object.class, new Class<?>[] {});
    }

    /**
     * Slot 34; ArrayList.contains on the ignore list. The call type names ArrayList, so only an
     * ArrayList reaches this helper.
     */
    private static boolean isPickUpIgnored(ArrayList list, Object object) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        arrayListContainsType(), 0, ArrayList.class, objectPredicateType(), "contains"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(list, object);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType arrayListContainsType() {
        return MethodType.methodType(boolean.class, new Class<?>[] { ArrayList.class, Object.class });
    }

    private static MethodType objectPredicateType() {
        return MethodType.methodType(boolean.class, new Class<?>[] { Object.class });
    }

    /**
     * Slot 35; func_75621_b on EntityList with the entity as its only argument. The string is
     * tested against the ignore list.
     */
    private static String entityName(Entity entity) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        entityToStringType(), 1, EntityList.class, entityToStringType(), "func_75621_b"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType entityToStringType() {
        return MethodType.methodType(String.class, new Class<?>[] { Entity.class });
    }

    /**
     * Slot 36; func_70092_e on the candidate with the car's coordinates. The caller treats the
     * result as a squared distance, comparing it with a squared limit and later taking its root.
     */
    private static double distanceSqToEntity(Entity entity, double x, double y, double z) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        entityDistanceType(), 0, Entity.class, threeDoubleToDoubleType(), "func_70092_e"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(entity, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType entityDistanceType() {
        return MethodType.methodType(double.class,
                new Class<?>[] { Entity.class, double.class, double.class, double.class });
    }

    private static MethodType threeDoubleToDoubleType() {
        return MethodType.methodType(double.class, new Class<?>[] { double.class, double.class, double.class });
    }

    /**
     * Slot 37; func_76133_a on MathHelper, from double to float. The float is widened back into
     * the double pickupDistance.
     */
    private static float sqrtToFloat(double value) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleToFloatType(), 1, MathHelper.class, doubleToFloatType(), "func_76133_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (float) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType doubleToFloatType() {
        return MethodType.methodType(float.class, new Class<?>[] { double.class });
    }

    /**
     * Slot 38; func_145747_a on the driving player with the chat component built by the caller.
     */
    private static void sendChatMessage(EntityPlayer player, IChatComponent component) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        playerMessageType(), 0, EntityPlayer.class, chatComponentType(), "func_145747_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(player, component);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playerMessageType() {
        return MethodType.methodType(void.class, new Class<?>[] { EntityPlayer.class, IChatComponent.class });
    }

    private static MethodType chatComponentType() {
        return MethodType.methodType(void.class, new Class<?>[] { IChatComponent.class });
    }

    /**
     * Slot 39; StringBuilder.toString, the last step of building the chat text.
     */
    private static String buildString(StringBuilder builder) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        builderToStringType(), 0, StringBuilder.class, noArgStringType(), "toString"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(builder);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType builderToStringType() {
        return MethodType.methodType(String.class, new Class<?>[] { StringBuilder.class });
    }

    private static MethodType noArgStringType() {
        return MethodType.methodType(String.class, new Class<?>[] {});
    }

    /**
     * Slot 40; the third append, adding the side tag after the name.
     */
    private static StringBuilder appendSuffix(StringBuilder builder, String string) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        builderAppendType(), 0, StringBuilder.class, stringAppendType(), "append"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, string);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by the three append sites, each linked separately in slots 40, 41 and 42.
     */
    private static MethodType builderAppendType() {
        return MethodType.methodType(StringBuilder.class, new Class<?>[] { StringBuilder.class, String.class });
    }

    private static MethodType stringAppendType() {
        return MethodType.methodType(StringBuilder.class, new Class<?>[] { String.class });
    }

    /**
     * Slot 41; the middle append, adding the entity name after the prefix.
     */
    private static StringBuilder appendEntityName(StringBuilder builder, String string) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        builderAppendType(), 0, StringBuilder.class, stringAppendType(), "append"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, string);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 42; the first append, run on the empty builder.
     */
    private static StringBuilder appendPrefix(StringBuilder builder, String string) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        builderAppendType(), 0, StringBuilder.class, stringAppendType(), "append"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, string);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 43; the same func_75621_b target as slot 35, linked separately for the chat text.
     */
    private static String entityNameForChat(Entity entity) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        entityToStringType(), 1, EntityList.class, entityToStringType(), "func_75621_b"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 44; calls DataFlagUpdateSync on the car. Used only on the server to write
     * GateAction.NON back, and there DataFlagUpdateSync sends nothing.
     */
    private static void syncGateAction(EntityTowingCar car, TowingDataFlag flag, int value) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        towingSyncType(), 0, EntityTowingCar.class, flagIntType(), "DataFlagUpdateSync"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(car, flag, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Call type with the car first; shared by slots 44, 70 and 74.
     */
    private static MethodType towingSyncType() {
        return MethodType.methodType(void.class,
                new Class<?>[] { EntityTowingCar.class, TowingDataFlag.class, int.class });
    }

    private static MethodType flagIntType() {
        return MethodType.methodType(void.class, new Class<?>[] { TowingDataFlag.class, int.class });
    }

    /**
     * Slot 45; Math.abs, used to test the yaw step against the 3-degree limit.
     */
    private static double absStep(double value) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, Math.class, doubleUnaryType(), "abs"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 46; func_76138_g on MathHelper for the car's yaw. Slot 47 is a separate site for the
     * rider's yaw.
     */
    private static double wrapYaw(double value) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, MathHelper.class, doubleUnaryType(), "func_76138_g"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 47; the rider-yaw twin of wrapYaw.
     */
    private static double wrapRiderYaw(double value) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, MathHelper.class, doubleUnaryType(), "func_76138_g"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 49; server-only write of the gate mode slot. Nothing in this class sends the gate mode
     * in a message.
     */
    private static void updateGateModeFlag(DataWatcher watcher, int id, Object value) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        watcherWriteType(), 0, DataWatcher.class, watcherValueType(), "func_75692_b"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(watcher, id, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 50; boxes gateMode.modeID for that write.
     */
    private static Integer boxGateModeValue(int i) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        intToBoxedType(), 1, Integer.class, intToBoxedType(), "valueOf"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }
        try {
            return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(i);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 51; reads the brake slot. Only the value 1 slows the car.
     */
    private static int getBrakeFlag(DataWatcher watcher, int id) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        watcherIntReadType(), 0, DataWatcher.class, intIdentityType(), "func_75679_c"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(watcher, id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 52; Math.abs for the 0.005 deadband on the speed.
     */
    private static double absSpeed(double value) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, Math.class, doubleUnaryType(), "abs"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 53; Math.toRadians for the driving direction. Unlike the search, towing and rider
     * paths, this result stays a double.
     */
    private static double motionYawToRadians(double value) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, Math.class, doubleUnaryType(), "toRadians"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 54; sine for the x motion, which the caller negates.
     */
    private static double sinOfMotionYaw(double value) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, Math.class, doubleUnaryType(), "sin"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 55; cosine for the z motion.
     */
    private static double cosOfMotionYaw(double value) {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, Math.class, doubleUnaryType(), "cos"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 56; links func_70091_d with owner EntityTowingCar and the car as receiver.
     */
    private static void moveSelf(EntityTowingCar car, double x, double y, double z) {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        towingMoveType(), 0, EntityTowingCar.class, threeDoubleVoidType(), "func_70091_d"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(car, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Call type with the car first, followed by the three offsets of threeDoubleVoidType.
     */
    private static MethodType towingMoveType() {
        return MethodType.methodType(void.class,
                new Class<?>[] { EntityTowingCar.class, double.class, double.class, double.class });
    }

    private static MethodType threeDoubleVoidType() {
        return MethodType.methodType(void.class, new Class<?>[] { double.class, double.class, double.class });
    }

    /**
     * Slot 57; Math.toRadians for placing the towed entity. The caller narrows the result to
     * float.
     */
    private static double pickupYawToRadians(double value) {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, Math.class, doubleUnaryType(), "toRadians"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 58; sine for the x offset of the towed entity.
     */
    private static double sinOfPickupYaw(double value) {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, Math.class, doubleUnaryType(), "sin"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 59; cosine for the z offset of the towed entity.
     */
    private static double cosOfPickupYaw(double value) {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, Math.class, doubleUnaryType(), "cos"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 60; func_70107_b on the towed entity. Slot 78 links the same target separately for the
     * rider.
     */
    private static void setPickupPosition(Entity entity, double x, double y, double z) {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        entityPosType(), 0, Entity.class, threeDoubleVoidType(), "func_70107_b"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(entity, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType entityPosType() {
        return MethodType.methodType(void.class, new Class<?>[] { Entity.class, double.class, double.class, double.class });
    }

    /**
     * Slot 61; func_70033_W on the towed entity, added to its height.
     */
    private static double getPickupYOffset(Entity entity) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        entityDoubleType(), 0, Entity.class, noArgDoubleType(), "func_70033_W"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType entityDoubleType() {
        return MethodType.methodType(double.class, new Class<?>[] { Entity.class });
    }

    private static MethodType noArgDoubleType() {
        return MethodType.methodType(double.class, new Class<?>[] {});
    }

    /**
     * Slot 62; Math.toRadians on the towed entity's current yaw.
     */
    private static double pickupEntityYawToRadians(double value) {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.keep(62, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, Math.class, doubleUnaryType(), "toRadians"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(62, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 63; Math.atan2 with y first and x second. The caller passes -field_70159_w as y and
     * field_70179_y as x.
     */
    private static double angleOf(double y, double x) {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.keep(63, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        twoDoubleType(), 1, Math.class, twoDoubleType(), "atan2"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(63, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(y, x);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType twoDoubleType() {
        return MethodType.methodType(double.class, new Class<?>[] { double.class, double.class });
    }

    /**
     * Slot 64; Math.sqrt of the summed squared horizontal motions, giving the current speed.
     */
    private static double sqrt(double value) {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.keep(64, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, Math.class, doubleUnaryType(), "sqrt"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(64, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 65; sine of the heading difference, scaling the speed into sideways slip.
     */
    private static double sinOfAngleDiff(double value) {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.keep(65, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, Math.class, doubleUnaryType(), "sin"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(65, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 66; Math.toDegrees turning the corrected yaw back into the units of field_70177_z.
     */
    private static double toDegrees(double value) {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage.keep(66, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, Math.class, doubleUnaryType(), "toDegrees"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(66, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 67; the view-key block's own link to func_71410_x.
     */
    private static Minecraft getClientMinecraft() {
        Linkage linked = Linkage.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage.keep(67, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        minecraftGetterType(), 1, Minecraft.class, minecraftGetterType(), "func_71410_x"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(67, null, error);
            }
        }
        try {
            return (Minecraft) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 68; func_151468_f on the KeyBinding. The view toggle treats true as the key being down
     * in this call.
     */
    private static boolean isKeyPressed(KeyBinding keyBinding) {
        Linkage linked = Linkage.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage.keep(68, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        keyBindingType(), 0, KeyBinding.class, noArgBooleanType(), "func_151468_f"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(68, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(keyBinding);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType keyBindingType() {
        return MethodType.methodType(boolean.class, new Class<?>[] { KeyBinding.class });
    }

    /**
     * Slot 69; func_82142_c on the remembered player with false, from the no-rider path. Slots 72
     * and 140 link the same name with other receiver types.
     */
    private static void setLeftPlayerInvisible(EntityPlayer player, boolean invisible) {
        Linkage linked = Linkage.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage.keep(69, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        playerBooleanType(), 0, EntityPlayer.class, booleanVoidType(), "func_82142_c"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(69, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(player, invisible);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playerBooleanType() {
        return MethodType.methodType(void.class, new Class<?>[] { EntityPlayer.class, boolean.class });
    }

    private static MethodType booleanVoidType() {
        return MethodType.methodType(void.class, new Class<?>[] { boolean.class });
    }

    /**
     * Slot 70; DataFlagUpdateSync resetting the dismount slot to 0 after the rider is gone.
     */
    private static void syncDismountNoRider(EntityTowingCar car, TowingDataFlag flag, int value) {
        Linkage linked = Linkage.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage.keep(70, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        towingSyncType(), 0, EntityTowingCar.class, flagIntType(), "DataFlagUpdateSync"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(70, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(car, flag, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 71; reads the dismount slot. Only the value 1 triggers the release.
     */
    private static int getDismountFlag(DataWatcher watcher, int id) {
        Linkage linked = Linkage.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage.keep(71, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        watcherIntReadType(), 0, DataWatcher.class, intIdentityType(), "func_75679_c"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(71, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(watcher, id);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 72; receiver typed as Entity because field_70153_n is what gets passed.
     */
    private static void setRiderInvisible(Entity entity, boolean invisible) {
        Linkage linked = Linkage.cells.get(72);
        if (linked == null) {
            try {
                linked = Linkage.keep(72, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        entityBooleanType(), 0, Entity.class, booleanVoidType(), "func_82142_c"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(72, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(entity, invisible);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType entityBooleanType() {
        return MethodType.methodType(void.class, new Class<?>[] { Entity.class, boolean.class });
    }

    /**
     * Slot 73; func_70078_a on the rider with a null vehicle. A null reference matches the Entity
     * parameter type, so invokeExact accepts it.
     */
    private static void mountEntity(Entity entity, Entity vehicle) {
        Linkage linked = Linkage.cells.get(73);
        if (linked == null) {
            try {
                linked = Linkage.keep(73, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        entityPairType(), 0, Entity.class, entityVoidType(), "func_70078_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(73, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(entity, vehicle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType entityPairType() {
        return MethodType.methodType(void.class, new Class<?>[] { Entity.class, Entity.class });
    }

    private static MethodType entityVoidType() {
        return MethodType.methodType(void.class, new Class<?>[] { Entity.class });
    }

    /**
     * Slot 74; DataFlagUpdateSync resetting the dismount slot to 0 after the rider is released.
     */
    private static void syncDismountAfterRelease(EntityTowingCar car, TowingDataFlag flag, int value) {
        Linkage linked = Linkage.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage.keep(74, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        towingSyncType(), 0, EntityTowingCar.class, flagIntType(), "DataFlagUpdateSync"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(74, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(car, flag, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 75; Math.toRadians for the rider's position. The caller narrows the result to float.
     */
    private static double riderYawToRadians(double value) {
        Linkage linked = Linkage.cells.get(75);
        if (linked == null) {
            try {
                linked = Linkage.keep(75, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, Math.class, doubleUnaryType(), "toRadians"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(75, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 76; sine for the rider's x offset.
     */
    private static double sinOfRiderYaw(double value) {
        Linkage linked = Linkage.cells.get(76);
        if (linked == null) {
            try {
                linked = Linkage.keep(76, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, Math.class, doubleUnaryType(), "sin"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(76, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 77; cosine for the rider's z offset, which the caller negates.
     */
    private static double cosOfRiderYaw(double value) {
        Linkage linked = Linkage.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage.keep(77, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, Math.class, doubleUnaryType(), "cos"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(77, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 78; func_70107_b on the rider with the offset position.
     */
    private static void setRiderPosition(Entity entity, double x, double y, double z) {
        Linkage linked = Linkage.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage.keep(78, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        entityPosType(), 0, Entity.class, threeDoubleVoidType(), "func_70107_b"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(78, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(entity, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 79; func_70042_X on the car, part of the rider's height.
     */
    private static double getMountedYOffset(EntityTowingCar car) {
        Linkage linked = Linkage.cells.get(79);
        if (linked == null) {
            try {
                linked = Linkage.keep(79, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        towingDoubleType(), 0, EntityTowingCar.class, noArgDoubleType(), "func_70042_X"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(79, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(car);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Call type with the car as receiver, matched to noArgDoubleType; shared by slots 79 and 135.
     */
    private static MethodType towingDoubleType() {
        return MethodType.methodType(double.class, new Class<?>[] { EntityTowingCar.class });
    }

    /**
     * Slot 80; func_70033_W on the rider, the other part of the rider's height.
     */
    private static double getRiderYOffset(Entity entity) {
        Linkage linked = Linkage.cells.get(80);
        if (linked == null) {
            try {
                linked = Linkage.keep(80, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        entityDoubleType(), 0, Entity.class, noArgDoubleType(), "func_70033_W"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(80, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 81; func_76320_a on the world's profiler with "move". endMoveSection closes this
     * section with func_76319_b.
     */
    private static void startMoveSection(Profiler profiler, String name) {
        Linkage linked = Linkage.cells.get(81);
        if (linked == null) {
            try {
                linked = Linkage.keep(81, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        profilerSectionType(), 0, Profiler.class, stringVoidType(), "func_76320_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(81, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(profiler, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType profilerSectionType() {
        return MethodType.methodType(void.class, new Class<?>[] { Profiler.class, String.class });
    }

    private static MethodType stringVoidType() {
        return MethodType.methodType(void.class, new Class<?>[] { String.class });
    }

    /**
     * Slot 82; func_72329_c on the car's box. Its result is the starting copy the step retry
     * restores from.
     */
    private static AxisAlignedBB copyBox(AxisAlignedBB box) {
        Linkage linked = Linkage.cells.get(82);
        if (linked == null) {
            try {
                linked = Linkage.keep(82, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        boxToBoxType(), 0, AxisAlignedBB.class, noArgBoxType(), "func_72329_c"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(82, null, error);
            }
        }
        try {
            return (AxisAlignedBB) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType boxToBoxType() {
        return MethodType.methodType(AxisAlignedBB.class, new Class<?>[] { AxisAlignedBB.class });
    }

    private static MethodType noArgBoxType() {
        return MethodType.methodType(AxisAlignedBB.class, new Class<?>[] {});
    }

    /**
     * Slot 83; func_147461_a on the world with the swept box, giving the list all three axes clip
     * against.
     */
    private static List getCollidingBoxes(World world, AxisAlignedBB box) {
        Linkage linked = Linkage.cells.get(83);
        if (linked == null) {
            try {
                linked = Linkage.keep(83, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        worldBoxToListType(), 0, World.class, boxToListType(), "func_147461_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(83, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(world, box);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType worldBoxToListType() {
        return MethodType.methodType(List.class, new Class<?>[] { World.class, AxisAlignedBB.class });
    }

    private static MethodType boxToListType() {
        return MethodType.methodType(List.class, new Class<?>[] { AxisAlignedBB.class });
    }

    /**
     * Slot 84; func_72321_a stretching the box by the three requested offsets for the collision
     * query.
     */
    private static AxisAlignedBB expandBoxForMove(AxisAlignedBB box, double x, double y, double z) {
        Linkage linked = Linkage.cells.get(84);
        if (linked == null) {
            try {
                linked = Linkage.keep(84, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        boxOffsetType(), 0, AxisAlignedBB.class, threeDoubleToBoxType(), "func_72321_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(84, null, error);
            }
        }
        try {
            return (AxisAlignedBB) ((CallSite) linked.get()).getTarget().invokeExact(box, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Call type with the box first, followed by three doubles. Used by the stretch sites 84 and
     * 101 and by every func_72317_d offset site.
     */
    private static MethodType boxOffsetType() {
        return MethodType.methodType(AxisAlignedBB.class,
                new Class<?>[] { AxisAlignedBB.class, double.class, double.class, double.class });
    }

    private static MethodType threeDoubleToBoxType() {
        return MethodType.methodType(AxisAlignedBB.class,
                new Class<?>[] { double.class, double.class, double.class });
    }

    /**
     * Slot 85; List.iterator for the vertical pass, the only pass that walks the list with an
     * iterator.
     */
    private static Iterator iterateBoxes(List list) {
        Linkage linked = Linkage.cells.get(85);
        if (linked == null) {
            try {
                linked = Linkage.keep(85, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        listToIteratorType(), 0, List.class, noArgIteratorType(), "iterator"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(85, null, error);
            }
        }
        try {
            return (Iterator) ((CallSite) linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 86; Iterator.hasNext for the vertical pass.
     */
    private static boolean iteratorHasNextBox(Iterator iterator) {
        Linkage linked = Linkage.cells.get(86);
        if (linked == null) {
            try {
                linked = Linkage.keep(86, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        iteratorPredicateType(), 0, Iterator.class, noArgBooleanType(), "hasNext"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(86, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(iterator);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 87; Iterator.next typed as Object. The caller casts each element to AxisAlignedBB.
     */
    private static Object nextBoundingBox(Iterator iterator) {
        Linkage linked = Linkage.cells.get(87);
        if (linked == null) {
            try {
                linked = Linkage.keep(87, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        iteratorNextType(), 0, Iterator.class, noArgObjectType(), "next"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(87, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(iterator);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 88; func_72323_b on a colliding box with the car's box and the current y offset. The
     * returned double replaces the offset before the next box is tested.
     */
    private static double clipOffsetY(AxisAlignedBB box, AxisAlignedBB other, double offset) {
        Linkage linked = Linkage.cells.get(88);
        if (linked == null) {
            try {
                linked = Linkage.keep(88, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        boxBoxDoubleType(), 0, AxisAlignedBB.class, boxDoubleType(), "func_72323_b"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(88, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box, other, offset);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Call type for the per-axis clip calls: colliding box, car box and offset. Shared by slots
     * 88, 91, 95, 103, 107, 111 and 115.
     */
    private static MethodType boxBoxDoubleType() {
        return MethodType.methodType(double.class,
                new Class<?>[] { AxisAlignedBB.class, AxisAlignedBB.class, double.class });
    }

    private static MethodType boxDoubleType() {
        return MethodType.methodType(double.class, new Class<?>[] { AxisAlignedBB.class, double.class });
    }

    /**
     * Slot 89; func_72317_d on the car's box. The caller ignores the return value and keeps using
     * field_70121_D.
     */
    private static AxisAlignedBB offsetBoxY(AxisAlignedBB box, double x, double y, double z) {
        Linkage linked = Linkage.cells.get(89);
        if (linked == null) {
            try {
                linked = Linkage.keep(89, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        boxOffsetType(), 0, AxisAlignedBB.class, threeDoubleToBoxType(), "func_72317_d"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(89, null, error);
            }
        }
        try {
            return (AxisAlignedBB) ((CallSite) linked.get()).getTarget().invokeExact(box, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 90; List.size, read again before every x iteration.
     */
    private static int xBoxCount(List list) {
        Linkage linked = Linkage.cells.get(90);
        if (linked == null) {
            try {
                linked = Linkage.keep(90, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        listSizeType(), 0, List.class, noArgIntType(), "size"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(90, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by the six size sites 90, 94, 102, 106, 110 and 114.
     */
    private static MethodType listSizeType() {
        return MethodType.methodType(int.class, new Class<?>[] { List.class });
    }

    /**
     * Slot 91; func_72316_a, the x-axis clip.
     */
    private static double clipOffsetX(AxisAlignedBB box, AxisAlignedBB other, double offset) {
        Linkage linked = Linkage.cells.get(91);
        if (linked == null) {
            try {
                linked = Linkage.keep(91, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        boxBoxDoubleType(), 0, AxisAlignedBB.class, boxDoubleType(), "func_72316_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(91, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box, other, offset);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 92; List.get by index for the x pass.
     */
    private static Object xBoxAt(List list, int index) {
        Linkage linked = Linkage.cells.get(92);
        if (linked == null) {
            try {
                linked = Linkage.keep(92, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        listGetType(), 0, List.class, intToObjectType(), "get"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(92, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by the six indexed get sites 92, 96, 104, 108, 112 and 116.
     */
    private static MethodType listGetType() {
        return MethodType.methodType(Object.class, new Class<?>[] { List.class, int.class });
    }

    private static MethodType intToObjectType() {
        return MethodType.methodType(Object.class, new Class<?>[] { int.class });
    }

    /**
     * Slot 93; func_72317_d applying the x offset.
     */
    private static AxisAlignedBB offsetBoxX(AxisAlignedBB box, double x, double y, double z) {
        Linkage linked = Linkage.cells.get(93);
        if (linked == null) {
            try {
                linked = Linkage.keep(93, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        boxOffsetType(), 0, AxisAlignedBB.class, threeDoubleToBoxType(), "func_72317_d"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(93, null, error);
            }
        }
        try {
            return (AxisAlignedBB) ((CallSite) linked.get()).getTarget().invokeExact(box, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 94; List.size for the z pass.
     */
    private static int zBoxCount(List list) {
        Linkage linked = Linkage.cells.get(94);
        if (linked == null) {
            try {
                linked = Linkage.keep(94, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        listSizeType(), 0, List.class, noArgIntType(), "size"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(94, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 95; func_72322_c, the z-axis clip.
     */
    private static double clipOffsetZ(AxisAlignedBB box, AxisAlignedBB other, double offset) {
        Linkage linked = Linkage.cells.get(95);
        if (linked == null) {
            try {
                linked = Linkage.keep(95, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        boxBoxDoubleType(), 0, AxisAlignedBB.class, boxDoubleType(), "func_72322_c"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(95, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box, other, offset);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 96; List.get for the z pass.
     */
    private static Object zBoxAt(List list, int index) {
        Linkage linked = Linkage.cells.get(96);
        if (linked == null) {
            try {
                linked = Linkage.keep(96, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        listGetType(), 0, List.class, intToObjectType(), "get"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(96, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 97; func_72317_d applying the z offset.
     */
    private static AxisAlignedBB offsetBoxZ(AxisAlignedBB box, double x, double y, double z) {
        Linkage linked = Linkage.cells.get(97);
        if (linked == null) {
            try {
                linked = Linkage.keep(97, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        boxOffsetType(), 0, AxisAlignedBB.class, threeDoubleToBoxType(), "func_72317_d"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(97, null, error);
            }
        }
        try {
            return (AxisAlignedBB) ((CallSite) linked.get()).getTarget().invokeExact(box, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 98; the same func_72329_c as slot 82, saving the box after the first attempt so it can
     * be put back if that attempt wins.
     */
    private static AxisAlignedBB copyBoxForStep(AxisAlignedBB box) {
        Linkage linked = Linkage.cells.get(98);
        if (linked == null) {
            try {
                linked = Linkage.keep(98, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        boxToBoxType(), 0, AxisAlignedBB.class, noArgBoxType(), "func_72329_c"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(98, null, error);
            }
        }
        try {
            return (AxisAlignedBB) ((CallSite) linked.get()).getTarget().invokeExact(box);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 99; func_72328_c on the car's box with the starting copy, rewinding the box before the
     * lifted replay.
     */
    private static void resetBox(AxisAlignedBB box, AxisAlignedBB other) {
        Linkage linked = Linkage.cells.get(99);
        if (linked == null) {
            try {
                linked = Linkage.keep(99, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        boxPairVoidType(), 0, AxisAlignedBB.class, boxVoidType(), "func_72328_c"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(99, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(box, other);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Call type with two boxes, matched to boxVoidType; shared by slots 99 and 118.
     */
    private static MethodType boxPairVoidType() {
        return MethodType.methodType(void.class, new Class<?>[] { AxisAlignedBB.class, AxisAlignedBB.class });
    }

    private static MethodType boxVoidType() {
        return MethodType.methodType(void.class, new Class<?>[] { AxisAlignedBB.class });
    }

    /**
     * Slot 100; a second func_147461_a query along the lifted path.
     */
    private static List getCollidingBoxesForStep(World world, AxisAlignedBB box) {
        Linkage linked = Linkage.cells.get(100);
        if (linked == null) {
            try {
                linked = Linkage.keep(100, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        worldBoxToListType(), 0, World.class, boxToListType(), "func_147461_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(100, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(world, box);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 101; stretches the rewound box by the original x and z offsets and the step height.
     */
    private static AxisAlignedBB expandBoxForStep(AxisAlignedBB box, double x, double y, double z) {
        Linkage linked = Linkage.cells.get(101);
        if (linked == null) {
            try {
                linked = Linkage.keep(101, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        boxOffsetType(), 0, AxisAlignedBB.class, threeDoubleToBoxType(), "func_72321_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(101, null, error);
            }
        }
        try {
            return (AxisAlignedBB) ((CallSite) linked.get()).getTarget().invokeExact(box, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 102; List.size for the upward part of the retry.
     */
    private static int yBoxCountStep(List list) {
        Linkage linked = Linkage.cells.get(102);
        if (linked == null) {
            try {
                linked = Linkage.keep(102, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        listSizeType(), 0, List.class, noArgIntType(), "size"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(102, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 103; func_72323_b clipping the upward step.
     */
    private static double clipOffsetYStep(AxisAlignedBB box, AxisAlignedBB other, double offset) {
        Linkage linked = Linkage.cells.get(103);
        if (linked == null) {
            try {
                linked = Linkage.keep(103, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        boxBoxDoubleType(), 0, AxisAlignedBB.class, boxDoubleType(), "func_72323_b"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(103, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box, other, offset);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 104; List.get for the upward part of the retry.
     */
    private static Object yBoxAtStep(List list, int index) {
        Linkage linked = Linkage.cells.get(104);
        if (linked == null) {
            try {
                linked = Linkage.keep(104, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        listGetType(), 0, List.class, intToObjectType(), "get"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(104, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 105; func_72317_d raising the box by the clipped step.
     */
    private static AxisAlignedBB offsetBoxYStep(AxisAlignedBB box, double x, double y, double z) {
        Linkage linked = Linkage.cells.get(105);
        if (linked == null) {
            try {
                linked = Linkage.keep(105, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        boxOffsetType(), 0, AxisAlignedBB.class, threeDoubleToBoxType(), "func_72317_d"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(105, null, error);
            }
        }
        try {
            return (AxisAlignedBB) ((CallSite) linked.get()).getTarget().invokeExact(box, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 106; List.size for the lifted x pass.
     */
    private static int xBoxCountStep(List list) {
        Linkage linked = Linkage.cells.get(106);
        if (linked == null) {
            try {
                linked = Linkage.keep(106, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        listSizeType(), 0, List.class, noArgIntType(), "size"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(106, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 107; func_72316_a for the lifted x pass.
     */
    private static double clipOffsetXStep(AxisAlignedBB box, AxisAlignedBB other, double offset) {
        Linkage linked = Linkage.cells.get(107);
        if (linked == null) {
            try {
                linked = Linkage.keep(107, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        boxBoxDoubleType(), 0, AxisAlignedBB.class, boxDoubleType(), "func_72316_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(107, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box, other, offset);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 108; List.get for the lifted x pass.
     */
    private static Object xBoxAtStep(List list, int index) {
        Linkage linked = Linkage.cells.get(108);
        if (linked == null) {
            try {
                linked = Linkage.keep(108, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        listGetType(), 0, List.class, intToObjectType(), "get"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(108, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 109; func_72317_d applying the lifted x offset.
     */
    private static AxisAlignedBB offsetBoxXStep(AxisAlignedBB box, double x, double y, double z) {
        Linkage linked = Linkage.cells.get(109);
        if (linked == null) {
            try {
                linked = Linkage.keep(109, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        boxOffsetType(), 0, AxisAlignedBB.class, threeDoubleToBoxType(), "func_72317_d"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(109, null, error);
            }
        }
        try {
            return (AxisAlignedBB) ((CallSite) linked.get()).getTarget().invokeExact(box, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 110; List.size for the lifted z pass.
     */
    private static int zBoxCountStep(List list) {
        Linkage linked = Linkage.cells.get(110);
        if (linked == null) {
            try {
                linked = Linkage.keep(110, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        listSizeType(), 0, List.class, noArgIntType(), "size"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(110, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 111; func_72322_c for the lifted z pass.
     */
    private static double clipOffsetZStep(AxisAlignedBB box, AxisAlignedBB other, double offset) {
        Linkage linked = Linkage.cells.get(111);
        if (linked == null) {
            try {
                linked = Linkage.keep(111, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        boxBoxDoubleType(), 0, AxisAlignedBB.class, boxDoubleType(), "func_72322_c"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(111, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box, other, offset);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 112; List.get for the lifted z pass.
     */
    private static Object zBoxAtStep(List list, int index) {
        Linkage linked = Linkage.cells.get(112);
        if (linked == null) {
            try {
                linked = Linkage.keep(112, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        listGetType(), 0, List.class, intToObjectType(), "get"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(112, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 113; func_72317_d applying the lifted z offset.
     */
    private static AxisAlignedBB offsetBoxZStep(AxisAlignedBB box, double x, double y, double z) {
        Linkage linked = Linkage.cells.get(113);
        if (linked == null) {
            try {
                linked = Linkage.keep(113, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        boxOffsetType(), 0, AxisAlignedBB.class, threeDoubleToBoxType(), "func_72317_d"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(113, null, error);
            }
        }
        try {
            return (AxisAlignedBB) ((CallSite) linked.get()).getTarget().invokeExact(box, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 114; List.size for the settling pass that lowers the box again.
     */
    private static int yBoxCountDown(List list) {
        Linkage linked = Linkage.cells.get(114);
        if (linked == null) {
            try {
                linked = Linkage.keep(114, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        listSizeType(), 0, List.class, noArgIntType(), "size"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(114, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 115; func_72323_b clipping the downward settle.
     */
    private static double clipOffsetYDown(AxisAlignedBB box, AxisAlignedBB other, double offset) {
        Linkage linked = Linkage.cells.get(115);
        if (linked == null) {
            try {
                linked = Linkage.keep(115, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        boxBoxDoubleType(), 0, AxisAlignedBB.class, boxDoubleType(), "func_72323_b"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(115, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(box, other, offset);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 116; List.get for the settling pass.
     */
    private static Object yBoxAtDown(List list, int index) {
        Linkage linked = Linkage.cells.get(116);
        if (linked == null) {
            try {
                linked = Linkage.keep(116, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        listGetType(), 0, List.class, intToObjectType(), "get"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(116, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(list, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 117; func_72317_d lowering the box by the clipped settle.
     */
    private static AxisAlignedBB offsetBoxYDown(AxisAlignedBB box, double x, double y, double z) {
        Linkage linked = Linkage.cells.get(117);
        if (linked == null) {
            try {
                linked = Linkage.keep(117, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        boxOffsetType(), 0, AxisAlignedBB.class, threeDoubleToBoxType(), "func_72317_d"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(117, null, error);
            }
        }
        try {
            return (AxisAlignedBB) ((CallSite) linked.get()).getTarget().invokeExact(box, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 118; func_72328_c copying axisalignedbb1 back into the live box when the first attempt
     * wins.
     */
    private static void restoreSavedBox(AxisAlignedBB box, AxisAlignedBB other) {
        Linkage linked = Linkage.cells.get(118);
        if (linked == null) {
            try {
                linked = Linkage.keep(118, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        boxPairVoidType(), 0, AxisAlignedBB.class, boxVoidType(), "func_72328_c"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(118, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(box, other);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 119; func_76319_b closing the "move" section before "rest" opens.
     */
    private static void endMoveSection(Profiler profiler) {
        Linkage linked = Linkage.cells.get(119);
        if (linked == null) {
            try {
                linked = Linkage.keep(119, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        profilerType(), 0, Profiler.class, noArgVoidType(), "func_76319_b"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(119, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(profiler);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Call type with the profiler as receiver; shared by slots 119 and 126.
     */
    private static MethodType profilerType() {
        return MethodType.methodType(void.class, new Class<?>[] { Profiler.class });
    }

    private static MethodType noArgVoidType() {
        return MethodType.methodType(void.class, new Class<?>[] {});
    }

    /**
     * Slot 120; func_76320_a opening the "rest" section, closed by endRestSection on the normal
     * path.
     */
    private static void startRestSection(Profiler profiler, String name) {
        Linkage linked = Linkage.cells.get(120);
        if (linked == null) {
            try {
                linked = Linkage.keep(120, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        profilerSectionType(), 0, Profiler.class, stringVoidType(), "func_76320_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(120, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(profiler, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 121; func_70064_a on the car with the final vertical offset and ground flag.
     */
    private static void updateFallState(EntityTowingCar car, double distance, boolean onGround) {
        Linkage linked = Linkage.cells.get(121);
        if (linked == null) {
            try {
                linked = Linkage.keep(121, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        towingDoubleBooleanType(), 0, EntityTowingCar.class, doubleBooleanVoidType(), "func_70064_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(121, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(car, distance, onGround);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType towingDoubleBooleanType() {
        return MethodType.methodType(void.class,
                new Class<?>[] { EntityTowingCar.class, double.class, boolean.class });
    }

    private static MethodType doubleBooleanVoidType() {
        return MethodType.methodType(void.class, new Class<?>[] { double.class, boolean.class });
    }

    /**
     * Slot 122; func_145775_I on the car, the call guarded by the crash-report handler.
     */
    private static void checkBlockCollision(EntityTowingCar car) {
        Linkage linked = Linkage.cells.get(122);
        if (linked == null) {
            try {
                linked = Linkage.keep(122, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        towingVoidType(), 0, EntityTowingCar.class, noArgVoidType(), "func_145775_I"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(122, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(car);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType towingVoidType() {
        return MethodType.methodType(void.class, new Class<?>[] { EntityTowingCar.class });
    }

    /**
     * Slot 123; func_85055_a on CrashReport with no receiver, building the report from the
     * throwable and a description.
     */
    private static CrashReport makeCrashReport(Throwable throwable, String string) {
        Linkage linked = Linkage.cells.get(123);
        if (linked == null) {
            try {
                linked = Linkage.keep(123, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        throwableStringToReportType(), 1, CrashReport.class, throwableStringToReportType(),
                        "func_85055_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(123, null, error);
            }
        }
        try {
            return (CrashReport) ((CallSite) linked.get()).getTarget().invokeExact(throwable, string);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType throwableStringToReportType() {
        return MethodType.methodType(CrashReport.class,
                new Class<?>[] { Throwable.class, String.class });
    }

    /**
     * Slot 124; func_85058_a on the report, adding a named category.
     */
    private static CrashReportCategory addCrashCategory(CrashReport report, String string) {
        Linkage linked = Linkage.cells.get(124);
        if (linked == null) {
            try {
                linked = Linkage.keep(124, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        reportStringToCategoryType(), 0, CrashReport.class, stringToCategoryType(), "func_85058_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(124, null, error);
            }
        }
        try {
            return (CrashReportCategory) ((CallSite) linked.get()).getTarget().invokeExact(report, string);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType reportStringToCategoryType() {
        return MethodType.methodType(CrashReportCategory.class,
                new Class<?>[] { CrashReport.class, String.class });
    }

    private static MethodType stringToCategoryType() {
        return MethodType.methodType(CrashReportCategory.class, new Class<?>[] { String.class });
    }

    /**
     * Slot 125; func_85029_a on the car, filling the category before the ReportedException is
     * thrown.
     */
    private static void addEntityCrashInfo(EntityTowingCar car, CrashReportCategory category) {
        Linkage linked = Linkage.cells.get(125);
        if (linked == null) {
            try {
                linked = Linkage.keep(125, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        towingCategoryType(), 0, EntityTowingCar.class, categoryVoidType(), "func_85029_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(125, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(car, category);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType towingCategoryType() {
        return MethodType.methodType(void.class,
                new Class<?>[] { EntityTowingCar.class, CrashReportCategory.class });
    }

    private static MethodType categoryVoidType() {
        return MethodType.methodType(void.class, new Class<?>[] { CrashReportCategory.class });
    }

    /**
     * Slot 126; func_76319_b closing the "rest" section.
     */
    private static void endRestSection(Profiler profiler) {
        Linkage linked = Linkage.cells.get(126);
        if (linked == null) {
            try {
                linked = Linkage.keep(126, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        profilerType(), 0, Profiler.class, noArgVoidType(), "func_76319_b"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(126, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(profiler);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 130; func_70078_a on the clicking player with this car. It is typed with an
     * EntityPlayer receiver, unlike slot 73.
     */
    private static void mountPlayer(EntityPlayer player, Entity vehicle) {
        Linkage linked = Linkage.cells.get(130);
        if (linked == null) {
            try {
                linked = Linkage.keep(130, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        playerEntityVoidType(), 0, EntityPlayer.class, entityVoidType(), "func_70078_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(130, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(player, vehicle);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playerEntityVoidType() {
        return MethodType.methodType(void.class, new Class<?>[] { EntityPlayer.class, Entity.class });
    }

    /**
     * Slot 131; Math.toRadians for placing a new passenger. The caller narrows the result to
     * float.
     */
    private static double passengerYawToRadians(double value) {
        Linkage linked = Linkage.cells.get(131);
        if (linked == null) {
            try {
                linked = Linkage.keep(131, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, Math.class, doubleUnaryType(), "toRadians"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(131, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 132; sine for the new passenger's x offset.
     */
    private static double sinOfPassengerYaw(double value) {
        Linkage linked = Linkage.cells.get(132);
        if (linked == null) {
            try {
                linked = Linkage.keep(132, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, Math.class, doubleUnaryType(), "sin"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(132, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 133; cosine for the new passenger's z offset, which the caller negates.
     */
    private static double cosOfPassengerYaw(double value) {
        Linkage linked = Linkage.cells.get(133);
        if (linked == null) {
            try {
                linked = Linkage.keep(133, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        doubleUnaryType(), 1, Math.class, doubleUnaryType(), "cos"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(133, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 134; func_70012_b on the player with position, yaw and pitch. The float parameters
     * require the caller's yaw and pitch to be floats for the exact match.
     */
    private static void setPassengerLocation(EntityPlayer player, double x, double y, double z, float yaw, float pitch) {
        Linkage linked = Linkage.cells.get(134);
        if (linked == null) {
            try {
                linked = Linkage.keep(134, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        playerLocationType(), 0, EntityPlayer.class, locationVoidType(), "func_70012_b"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(134, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(player, x, y, z, yaw, pitch);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType playerLocationType() {
        return MethodType.methodType(void.class,
                new Class<?>[] { EntityPlayer.class, double.class, double.class, double.class, float.class, float.class });
    }

    private static MethodType locationVoidType() {
        return MethodType.methodType(void.class,
                new Class<?>[] { double.class, double.class, double.class, float.class, float.class });
    }

    /**
     * Slot 135; func_70042_X on the car, linked separately from slot 79 for func_130002_c.
     */
    private static double getPassengerMountedYOffset(EntityTowingCar car) {
        Linkage linked = Linkage.cells.get(135);
        if (linked == null) {
            try {
                linked = Linkage.keep(135, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        towingDoubleType(), 0, EntityTowingCar.class, noArgDoubleType(), "func_70042_X"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(135, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(car);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 136; func_70033_W on field_70153_n, linked separately from slot 80.
     */
    private static double getPassengerYOffset(Entity entity) {
        Linkage linked = Linkage.cells.get(136);
        if (linked == null) {
            try {
                linked = Linkage.keep(136, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        entityDoubleType(), 0, Entity.class, noArgDoubleType(), "func_70033_W"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(136, null, error);
            }
        }
        try {
            return (double) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 137; func_147364_a on the player's NetHandlerPlayServer with position, yaw and pitch.
     */
    private static void setPlayerNetLocation(NetHandlerPlayServer handler, double x, double y, double z, float yaw, float pitch) {
        Linkage linked = Linkage.cells.get(137);
        if (linked == null) {
            try {
                linked = Linkage.keep(137, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        netHandlerLocationType(), 0, NetHandlerPlayServer.class, locationVoidType(), "func_147364_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(137, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(handler, x, y, z, yaw, pitch);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType netHandlerLocationType() {
        return MethodType.methodType(void.class,
                new Class<?>[] { NetHandlerPlayServer.class, double.class, double.class, double.class, float.class,
                        float.class });
    }

    /**
     * Slot 138; the func_130002_c copy of the openGui call in slot 17.
     */
    private static void openPassengerGui(EntityPlayer player, Object instance, int id, World world, int x, int y, int z) {
        Linkage linked = Linkage.cells.get(138);
        if (linked == null) {
            try {
                linked = Linkage.keep(138, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        openGuiPlayerType(), 0, EntityPlayer.class, openGuiType(), "openGui"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(138, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(player, instance, id, world, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 139; getID on the GuiID, linked separately from slot 18.
     */
    private static int getPassengerGuiId(GuiID guiID) {
        Linkage linked = Linkage.cells.get(139);
        if (linked == null) {
            try {
                linked = Linkage.keep(139, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        guiIdToIntType(), 0, GuiID.class, noArgIntType(), "getID"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(139, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(guiID);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 140; func_82142_c with true on the player who just clicked.
     */
    private static void setPlayerInvisible(EntityPlayer player, boolean invisible) {
        Linkage linked = Linkage.cells.get(140);
        if (linked == null) {
            try {
                linked = Linkage.keep(140, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method",
                        playerBooleanType(), 0, EntityPlayer.class, booleanVoidType(), "func_82142_c"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(140, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(player, invisible);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Holds one cached linkage result per call-site helper. Each helper hard-codes its slot index
     * into cells, and each slot is filled at most once. A stored Linkage carries either the linked
     * value or the LinkageError that stopped linking, and it never changes after creation.
     */
    private static final class Linkage {
        /**
         * 141 slots cover the highest index in use, 140. Reusing an index for a second helper
         * would hand it the first helper's CallSite, which would then fail the exact call.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(
                141);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
        this.value = value;
        this.error = error;
        }

        /**
         * compareAndSet installs the new Linkage only if the slot is still empty, and the slot's
         * current content is returned either way. When two threads link the same helper at once,
         * both use whichever result was stored first, and the other attempt is dropped.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
        cells.compareAndSet(cell, null, new Linkage(value, error));
        return cells.get(cell);
        }

        /**
         * Rethrows the stored LinkageError on every call, so a site that failed to link fails the
         * same way each time it is used.
         */
        Object get() {
        if (error != null) {
        throw error;
        }
        return value;
        }

        /**
         * Invokes the bootstrap with all arguments, then checks the result: it must be a CallSite
         * whose target type equals arguments[2], the call type the helper later uses with
         * invokeExact. A ClassCastException or WrongMethodTypeException from these checks, like
         * any other non-Error throwable, becomes a BootstrapMethodError, which the helpers catch
         * and cache as a LinkageError. Other Errors pass through unwrapped and are cached only if
         * they are LinkageErrors.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
        try {
        Object made = bootstrap.invokeWithArguments(arguments);
        if (!(made instanceof CallSite)) {
        throw new ClassCastException();
        }
        if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
        throw new WrongMethodTypeException();
        }
        return made;
        } catch (Error error) {
        throw error;
        } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
        }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
        try {
        if (bootstrap.type().parameterCount() < 2
        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
        throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>) arguments[2])
        .invoke(bootstrap.invokeWithArguments(arguments));
        } catch (Error error) {
        throw error;
        } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
        }
        }

        /**
         * Maps a reflective lookup failure to a LinkageError. A LinkageError cause is returned as
         * is. Otherwise IllegalAccessException becomes IllegalAccessError, NoSuchMethodException
         * becomes NoSuchMethodError, NoSuchFieldException becomes NoSuchFieldError, and anything
         * else becomes IncompatibleClassChangeError. Each keeps the original message, and its
         * cause is the exception's own cause, or the exception itself when it has none.
         */
        static LinkageError failure(ReflectiveOperationException original) {
        if (original.getCause() instanceof LinkageError) {
        return (LinkageError) original.getCause();
        }

        LinkageError error = new IncompatibleClassChangeError(
                original.getMessage());
        if (original instanceof IllegalAccessException) {
        error = new IllegalAccessError(original.getMessage());
        }
        if (original instanceof NoSuchMethodException) {
        error = new NoSuchMethodError(original.getMessage());
        }
        if (original instanceof NoSuchFieldException) {
        error = new NoSuchFieldError(original.getMessage());
        }
        error.initCause(original.getCause() == null ? original : original.getCause());
        return error;
        }

        /**
         * Rethrows any Throwable without wrapping it or declaring it. At each call site T is
         * inferred as an unchecked type and the cast is erased, so a checked exception from
         * invokeExact leaves the helper unchanged. The RuntimeException return type only lets
         * callers write throw Linkage.pass(...) so the compiler sees that path end; the method
         * never returns normally.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
        throw (T) thrown;
        }
        }

}
