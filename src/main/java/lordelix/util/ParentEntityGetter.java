/*
 * Works out which entity a player is really mounted on and whether the player counts as standing
 * on something. getParent takes the entity the player rides and looks up its name in two
 * registries: first a method name, then a field name. It reads the parent from that entity by
 * reflection and otherwise falls back to the riding entity itself. onGround and isOnGrownd combine
 * each entity's field_70122_E flag with a block collision test in _isOnGrownd, applied to the
 * player's riding entity and to its parent. Nearly every call, including map access and
 * reflection, goes through a private helper that links a CallSite once and caches it, or the error
 * that stopped it, in its own numbered Linkage cell.
 */
package lordelix.util;

import lordelix.Navigation.Autopilot.EntityAutopilotCarrier;

import com.anatawa12.tools.lib.A;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * All members are static, so the two registries and the Linkage cells are process-wide state
 * shared by every caller.
 */
public class ParentEntityGetter {

    /**
     * Maps the riding entity's func_70005_c_ result to the name of a public no-argument method
     * that getParent invokes to fetch the parent; written only through registerMethodMap and read
     * through mapGet.
     */
    private static final HashMap<String, String> parentGetMethodMap = new HashMap<String, String>();
    /**
     * Same key as the method registry, but the value names a public field. getParent consults it
     * only when the method registry has no entry, so a name registered in both always uses the
     * method.
     */
    private static final HashMap<String, String> parentGetFieldMap = new HashMap<String, String>();


    /**
     * Adds the two built-in keys, one to each registry, going through the cached call sites in
     * cells 0 and 2; getParent resolves nothing for those entity names until this has run.
     */
    public static void registerNormalData() {
        callRegisterMethodMap("entity.mcheli.MCH.E.Seat.name", "getParent");
        callRegisterFieldMap("entity.mcheli.MCH.E.PSeat.name", "parent");
    }

    /**
     * Stores through mapPut (cell 3), so registering the same entityName again replaces its
     * earlier method name instead of adding a second one.
     */
    public static void registerMethodMap(String entityName, String parentEntityGetMethodName) {
        mapPut(parentGetMethodMap, entityName, parentEntityGetMethodName);
    }

    /**
     * Field counterpart of registerMethodMap, storing through mapPutField (cell 4); a repeated
     * entityName overwrites the earlier field name.
     */
    public static void registerFieldMap(String entityName, String parentEntityFieldName) {
        mapPutField(parentGetFieldMap, entityName, parentEntityFieldName);
    }

    /**
     * Returns true straight from the entity's own field_70122_E flag and runs the block test in
     * _isOnGrownd, reached through isGroundedEntity, only when that flag is false; checkLoose is
     * passed on unchanged.
     */
    public static boolean isOnGrownd(Entity entity, Boolean checkLoose) {
        if (entity.field_70122_E) {
            return true;
        }
        return isGroundedEntity(entity, checkLoose);
    }

    // Checks the collision box of the block below the entity (two blocks down when loose).
    private static boolean _isOnGrownd(Entity entity, Boolean checkLoose){
        {
            // Subtracting this small amount puts the height handed to toBlockY just under the
            // entity's position rather than exactly on it, and the same shift is applied to the
            // box bound in the final comparison so both sides stay consistent.
            final double FIX = -0.001;
            World world = entity.field_70170_p;

            // x and z use the entity's position unchanged; only the height is shifted, because the
            // test looks straight down from where the entity is.
            int x = toBlockX(entity.field_70165_t);
            // Loose mode looks two blocks below instead of one: one block lower than the block under
            // the feet. The box's lower bound below is lowered by that same block, so both sides
            // shift together and a loose entity may hover up to one block.
            int yOffset = unboxBoolean(checkLoose) ? 2 : 1;
            // Example: loose mode with field_70163_u at 64.0 gives 64.0 - 0.001 - 1 = 62.999 as
            // the value passed to toBlockY, while strict mode passes 63.999.
            int y = toBlockY(entity.field_70163_u + FIX - (yOffset - 1));
            int z = toBlockZ(entity.field_70161_v);

            // The block at the computed cell and its collision box are both fetched through cached
            // call sites (cells 10 and 11), using the same three coordinates.
            Block block = getBlock(world, x, y, z);
            AxisAlignedBB box = getCollisionBox(block, world, x, y, z);

            if (box != null) {
                // Example: with yOffset 1, field_72338_b 64.0 and a block box whose field_72337_e
                // is 64.0, the test 63.999 <= 64.0 holds and the entity counts as grounded.
                return (entity.field_70121_D.field_72338_b + FIX - (yOffset - 1)) <= box.field_72337_e;
            } else {
                // A null collision box counts as not grounded, whatever the block is.
                return false;
            }
        }
    }

    /**
     * Never returns null: every path ends in the player, the riding entity, or a non-null Entity
     * obtained from the registered getter or field. Registry lookups are keyed by the riding
     * entity's name, and any reflective failure degrades to the riding entity.
     */
    public static Entity getParent(EntityPlayer player) {

        Entity riding = player.field_70154_o;
        // A player who rides nothing, or rides an EntityAutopilotCarrier, is their own parent;
        // onGround depends on this, since it checks the parent only when the result differs from
        // the player.
        if (riding == null) return player;
        if (riding instanceof EntityAutopilotCarrier) {
            return player;
        }
        // The key is the riding entity's func_70005_c_ result; the String cast holds because the
        // register methods only ever store String values.
        String parentMethodName = (String) mapGet(parentGetMethodMap, entityNameOf(riding));

        if (parentMethodName != null) {
            try {
                // getMethod passes an empty parameter-type array, so only a public method taking
                // no arguments, inherited ones included, is found on the runtime class; a miss
                // raises NoSuchMethodException, which pass rethrows unchanged into the catch
                // below.
                Method m = getMethod(classOf(riding), parentMethodName);
                Object o = invokeMethod(m, riding, new Object[0]);
                // A null or non-Entity result falls back to the riding entity, so a getter with
                // some other return type never causes a ClassCastException here.
                if (o == null) return riding;
                if (!(o instanceof Entity)) return riding;
                return (Entity) o;
            } catch (NoSuchMethodException e) {
                // Each reflective failure prints its stack trace through its own cached call site
                // and then returns the riding entity instead of propagating.
                printNoSuchMethod(e);
                return riding;
            } catch (IllegalAccessException e) {
                printIllegalAccess(e);
                return riding;
            } catch (InvocationTargetException e) {
                printInvocation(e);
                return riding;
            }
        } else {
            // Reached only when the method registry had no entry; the name is read again through a
            // separate cell (21) rather than reusing the earlier result.
            String parentFieldName = (String) mapGetField(parentGetFieldMap, entityNameOfField(riding));

            if (parentFieldName != null) {
                try {
                    // getField finds only public fields, inherited ones included, and the value is
                    // read from the riding entity instance.
                    Field f = getField(classOfField(riding), parentFieldName);
                    Object o = getFieldValue(f, riding);
                    if (o == null) return riding;
                    if (!(o instanceof Entity)) return riding;
                    return (Entity) o;
                } catch (NoSuchFieldException e) {
                    printNoSuchField(e);
                    return riding;
                } catch (IllegalAccessException e) {
                    printIllegalAccessField(e);
                    return riding;
                }
            } else {
                // A name found in neither registry leaves the riding entity itself as the parent.
                return riding;
            }
        }
    }

    /**
     * Strict variant: boxes false with boxBoolean and reaches the two-argument overload through
     * onGroundCheck, whose call-site type of (EntityPlayer, Boolean) selects that overload rather
     * than this one.
     */
    public static boolean onGround(EntityPlayer player) {

        return onGroundCheck(player, boxBoolean(false));
    }

    /**
     * Tests in order and stops at the first success: the player's flag, then the riding entity's
     * flag or block test, then the parent's flag or block test. Example: on an
     * EntityAutopilotCarrier whose flag and block test both fail, the result is false, because
     * getParent hands back the player and the parent branch is skipped.
     */
    public static boolean onGround(EntityPlayer player, Boolean checkLoose) {
        if (player.field_70122_E) {
            return true;
        }
        Entity riding = player.field_70154_o;
        if (riding == null) {
            // A player who is not riding and whose flag is unset gets false; no block test is run
            // on the player itself.
            return false;
        }
        if (riding.field_70122_E || isGroundedRiding(riding, checkLoose)) {
            return true;
        }
        // Goes through getParentOf (cell 30) to getParent, so registry contents and reflective
        // fallbacks there shape which entity is checked here.
        Entity parent = getParentOf(player);
        if (parent != player) {

            return parent.field_70122_E || isGroundedParent(parent, checkLoose);
        }
        return false;
    }

    /**
     * Every private helper below follows this shape. It reads its own cell of Linkage.cells, and
     * on first use builds a CallSite from bootstrap() plus a description of the target. keep then
     * stores either the site or the LinkageError raised while building it, and every later call
     * reuses that cell, so a failed link rethrows the same error each time instead of retrying.
     * Here the target is the static registerMethodMap taking two Strings.
     */
    private static void callRegisterMethodMap(String entityName, String methodName){
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The bootstrap arguments are: a lookup, a name string that is the same at every
                // site, the call-site type, an int, the owner class, the target's own type and the
                // member name. At every site in this class the int is 1 for a static target and 0
                // for an instance target, whose receiver then leads the call-site type.
                linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(void.class, String.class, String.class), 1, ParentEntityGetter.class, MethodType.methodType(void.class, String.class, String.class), "registerMethodMap"), null);
            } catch (LinkageError error) {
                // Both a BootstrapMethodError from Linkage.site and an error already cached in
                // bootstrap's cell are LinkageErrors, so either is stored here and rethrown by get
                // below.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(entityName, methodName);
        } catch (Throwable thrown) {
            // pass rethrows the original throwable as it is, checked or not, so callers see the
            // target's own exceptions; since pass never returns normally, the throw only ends the
            // path.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Looks up the static m on A with a seven-parameter signature returning CallSite and caches
     * the handle in cell 1, which every helper shares. A ReflectiveOperationException from
     * findStatic is converted by Linkage.failure into a LinkageError, so it is cached like any
     * other link failure.
     */
    private static MethodHandle bootstrap(){
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(A.class, "m", MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, int.class, Class.class, MethodType.class, String.class)), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // If cell 1 holds an error, get throws it here, inside the calling helper's try, so that
        // helper caches the same error in its own cell.
        return (MethodHandle) linked.get();
    }

    /**
     * Same shape as callRegisterMethodMap, using cell 2 and targeting the static registerFieldMap.
     */
    private static void callRegisterFieldMap(String entityName, String fieldName){
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(void.class, String.class, String.class), 1, ParentEntityGetter.class, MethodType.methodType(void.class, String.class, String.class), "registerFieldMap"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(entityName, fieldName);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 5 links _isOnGrownd with (Entity, Boolean) returning boolean; isGroundedRiding and
     * isGroundedParent describe the same target in cells 29 and 31.
     */
    private static boolean isGroundedEntity(Entity entity, Boolean checkLoose){
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Boolean.TYPE, Entity.class, Boolean.class), 1, ParentEntityGetter.class, MethodType.methodType(Boolean.TYPE, Entity.class, Boolean.class), "_isOnGrownd"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            // The (boolean) cast fixes the expected return type as primitive boolean, matching
            // Boolean.TYPE in the call-site type that invokeExact must meet exactly.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(entity, checkLoose);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cells 6, 8 and 9 all describe MathHelper's static func_76128_c taking a double and returning
     * int; toBlockX, toBlockY and toBlockZ differ only in which cell they use.
     */
    private static int toBlockX(double value){
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Integer.TYPE, Double.TYPE), 1, MathHelper.class, MethodType.methodType(Integer.TYPE, Double.TYPE), "func_76128_c"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 7 holds an instance target, Boolean's booleanValue: the call-site type takes the
     * Boolean receiver as its only parameter, while the target's own type has none.
     */
    private static boolean unboxBoolean(Boolean value){
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Boolean.TYPE, Boolean.class), 0, Boolean.class, MethodType.methodType(Boolean.TYPE), "booleanValue"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 8: same target as toBlockX, used only for the height.
     */
    private static int toBlockY(double value){
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Integer.TYPE, Double.TYPE), 1, MathHelper.class, MethodType.methodType(Integer.TYPE, Double.TYPE), "func_76128_c"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 9: same target again, used only for the z coordinate.
     */
    private static int toBlockZ(double value){
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Integer.TYPE, Double.TYPE), 1, MathHelper.class, MethodType.methodType(Integer.TYPE, Double.TYPE), "func_76128_c"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 10: World's instance method func_147439_a, with the world as receiver followed by three
     * int coordinates.
     */
    private static Block getBlock(World world, int x, int y, int z){
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Block.class, World.class, Integer.TYPE, Integer.TYPE, Integer.TYPE), 0, World.class, MethodType.methodType(Block.class, Integer.TYPE, Integer.TYPE, Integer.TYPE), "func_147439_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (Block) ((CallSite) linked.get()).getTarget().invokeExact(world, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 11: Block's instance method func_149668_a, with the block as receiver followed by the
     * world and the same coordinates that were passed to getBlock.
     */
    private static AxisAlignedBB getCollisionBox(Block block, World world, int x, int y, int z){
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(AxisAlignedBB.class, Block.class, World.class, Integer.TYPE, Integer.TYPE, Integer.TYPE), 0, Block.class, MethodType.methodType(AxisAlignedBB.class, World.class, Integer.TYPE, Integer.TYPE, Integer.TYPE), "func_149668_a"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (AxisAlignedBB) ((CallSite) linked.get()).getTarget().invokeExact(block, world, x, y, z);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 12: HashMap.get on the raw method registry; a missing key yields null, which sends
     * getParent on to the field registry.
     */
    private static Object mapGet(HashMap map, Object key){
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Object.class, HashMap.class, Object.class), 0, HashMap.class, MethodType.methodType(Object.class, Object.class), "get"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 13: Entity's func_70005_c_, whose result is the method-registry key.
     */
    private static String entityNameOf(Entity entity){
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(String.class, Entity.class), 0, Entity.class, MethodType.methodType(String.class), "func_70005_c_"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 15: Object.getClass on the riding entity, so the getter is searched on its runtime
     * class rather than on Entity.
     */
    private static Class classOf(Object object){
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Class.class, Object.class), 0, Object.class, MethodType.methodType(Class.class), "getClass"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(object);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 3: HashMap.put, whose returned previous value registerMethodMap drops; cell numbers
     * follow no source order, so each index must stay unique.
     */
    private static Object mapPut(HashMap map, Object key, Object value){
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Object.class, HashMap.class, Object.class, Object.class), 0, HashMap.class, MethodType.methodType(Object.class, Object.class, Object.class), "put"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 14: Class.getMethod, with the varargs parameter types passed as an explicit empty
     * array; the (Class) cast turns Class<?> into the raw Class named in the call-site type, as
     * invokeExact requires.
     */
    private static Method getMethod(Class<?> type, String name) throws NoSuchMethodException {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Method.class, Class.class, String.class, Class[].class), 0, Class.class, MethodType.methodType(Method.class, String.class, Class[].class), "getMethod"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (Method) ((CallSite) linked.get()).getTarget().invokeExact((Class) type, name, new Class[0]);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 16: Method.invoke with an argument array, which getParent passes empty; anything the
     * getter throws arrives wrapped in InvocationTargetException, and pass lets it reach
     * getParent's catch unchanged.
     */
    private static Object invokeMethod(Method method, Object target, Object[] arguments) throws IllegalAccessException, InvocationTargetException {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Object.class, Method.class, Object.class, Object[].class), 0, Method.class, MethodType.methodType(Object.class, Object.class, Object[].class), "invoke"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(method, target, arguments);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cells 17, 18 and 19 each link printStackTrace for one exception type; because the call-site
     * type names the exact exception class, each type needs its own helper.
     */
    private static void printNoSuchMethod(NoSuchMethodException exception){
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Void.TYPE, NoSuchMethodException.class), 0, NoSuchMethodException.class, MethodType.methodType(Void.TYPE), "printStackTrace"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(exception);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 18: printStackTrace for the IllegalAccessException raised on the method path.
     */
    private static void printIllegalAccess(IllegalAccessException exception){
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Void.TYPE, IllegalAccessException.class), 0, IllegalAccessException.class, MethodType.methodType(Void.TYPE), "printStackTrace"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(exception);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 19: printStackTrace for the wrapper carrying an exception thrown inside the registered
     * getter.
     */
    private static void printInvocation(InvocationTargetException exception){
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Void.TYPE, InvocationTargetException.class), 0, InvocationTargetException.class, MethodType.methodType(Void.TYPE), "printStackTrace"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(exception);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 20: the same HashMap.get target as mapGet, kept in a separate cell for the field
     * registry.
     */
    private static Object mapGetField(HashMap map, Object key){
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Object.class, HashMap.class, Object.class), 0, HashMap.class, MethodType.methodType(Object.class, Object.class), "get"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    /**
     * Cell 21: the same target as entityNameOf, used to build the field-registry key.
     */
    private static String entityNameOfField(Entity entity) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(String.class, Entity.class), 0, Entity.class, MethodType.methodType(String.class), "func_70005_c_"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(entity);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 22: Class.getField, which takes only the name, unlike getMethod, which also takes
     * parameter types.
     */
    private static Field getField(Class type, String name) throws NoSuchFieldException {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Field.class, Class.class, String.class), 0, Class.class, MethodType.methodType(Field.class, String.class), "getField"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (Field) ((CallSite) linked.get()).getTarget().invokeExact(type, name);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 23: getClass again, kept separate from classOf's cell 15.
     */
    private static Class classOfField(Object object){
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Class.class, Object.class), 0, Object.class, MethodType.methodType(Class.class), "getClass"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(object);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 24: Field.get with the riding entity as the instance to read from.
     */
    private static Object getFieldValue(Field field, Object target) throws IllegalAccessException {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Object.class, Field.class, Object.class), 0, Field.class, MethodType.methodType(Object.class, Object.class), "get"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(field, target);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 25: printStackTrace for a field name that matches no public field.
     */
    private static void printNoSuchField(NoSuchFieldException exception){
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Void.TYPE, NoSuchFieldException.class), 0, NoSuchFieldException.class, MethodType.methodType(Void.TYPE), "printStackTrace"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(exception);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 26: the same target type as cell 18, but it serves the field path and so has its own
     * cell.
     */
    private static void printIllegalAccessField(IllegalAccessException exception) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Void.TYPE, IllegalAccessException.class), 0, IllegalAccessException.class, MethodType.methodType(Void.TYPE), "printStackTrace"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(exception);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 27: targets the (EntityPlayer, Boolean) overload of onGround; the call-site type is
     * what distinguishes it from the one-argument overload of the same name.
     */
    private static boolean onGroundCheck(EntityPlayer player, Boolean checkLoose){
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Boolean.TYPE, EntityPlayer.class, Boolean.class), 1, ParentEntityGetter.class, MethodType.methodType(Boolean.TYPE, EntityPlayer.class, Boolean.class), "onGround"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(player, checkLoose);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 28: the static Boolean.valueOf(boolean), so the call-site type and the target type are
     * identical, as with every static target here.
     */
    private static Boolean boxBoolean(boolean value){
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Boolean.class, Boolean.TYPE), 1, Boolean.class, MethodType.methodType(Boolean.class, Boolean.TYPE), "valueOf"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (Boolean) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 29: _isOnGrownd applied to the entity the player is riding.
     */
    private static boolean isGroundedRiding(Entity entity, Boolean checkLoose){
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Boolean.TYPE, Entity.class, Boolean.class), 1, ParentEntityGetter.class, MethodType.methodType(Boolean.TYPE, Entity.class, Boolean.class), "_isOnGrownd"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(entity, checkLoose);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 30: the static getParent, so onGround sees the same registry-based result as any
     * outside caller.
     */
    private static Entity getParentOf(EntityPlayer player){
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Entity.class, EntityPlayer.class), 1, ParentEntityGetter.class, MethodType.methodType(Entity.class, EntityPlayer.class), "getParent"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (Entity) ((CallSite) linked.get()).getTarget().invokeExact(player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 31, the highest index, applies _isOnGrownd to the parent entity.
     */
    private static boolean isGroundedParent(Entity entity, Boolean checkLoose){
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Boolean.TYPE, Entity.class, Boolean.class), 1, ParentEntityGetter.class, MethodType.methodType(Boolean.TYPE, Entity.class, Boolean.class), "_isOnGrownd"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(entity, checkLoose);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    /**
     * Cell 4: HashMap.put on the field registry, with the previous value dropped by
     * registerFieldMap.
     */
    private static Object mapPutField(HashMap map, Object key, Object value){
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "no mName method", MethodType.methodType(Object.class, HashMap.class, Object.class, Object.class), 0, HashMap.class, MethodType.methodType(Object.class, Object.class, Object.class), "put"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, key, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily links each call site through the bootstrap and caches the result or the linkage error per cell.
    private static final class Linkage {
        /**
         * One slot per call site. Indices 0 to 31 are all in use, so another helper needs a larger
         * array. A slot changes from null to a Linkage at most once, through keep.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(32);
        /**
         * In every keep call here exactly one of value and error is non-null: the built site or
         * handle, or the failure that stopped it.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs the new Linkage only while the slot is still null, and the slot
         * is then read back. When two threads link the same site at once, both carry on with
         * whichever Linkage was stored first, and the other site or error is dropped.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the cached error on every call, so a site that failed once fails the same way
         * for as long as the class is loaded.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs the bootstrap with all arguments and checks the result twice: it must be a
         * CallSite, and its target type must equal arguments[2], the call-site type. Either
         * mismatch, like any exception from the bootstrap, becomes a BootstrapMethodError that
         * callers cache. Errors pass through untouched, so those that are not LinkageErrors escape
         * uncached and the next call tries again.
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

        /**
         * Requires a bootstrap with at least two parameters and a Lookup first, then invokes it.
         * The result passes through an identity handle for the class in arguments[2], which casts
         * or unboxes it to that class or throws; Errors escape as they are, and everything else is
         * wrapped in BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Example: a NoSuchMethodException with no cause becomes a NoSuchMethodError with the same
         * message and that exception as its cause. A cause that is already a LinkageError is
         * returned as is, and any unlisted type becomes an IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
