package com.anatawa12.tools.lib;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Stand-in for the call-site bootstrap the project's Linkage slots link through (outside code that
 * no registry serves). It links the named method for real through the caller's Lookup and returns
 * a call site typed exactly as the caller asked.
 */
public final class A {
    private A() {
    }

    /**
     * flag 0: instance method of owner, the receiver first in siteType; flag 1: static method of
     * owner. The name string is not used.
     */
    public static CallSite m(MethodHandles.Lookup lookup, String name, MethodType siteType, int flag,
                             Class<?> owner, MethodType type, String methodName)
            throws NoSuchMethodException, IllegalAccessException {
        MethodHandle target;
        if (flag == 0) {
            target = lookup.findVirtual(owner, methodName, type);
        } else if (flag == 1) {
            target = lookup.findStatic(owner, methodName, type);
        } else {
            throw new IllegalArgumentException("flag " + flag);
        }
        return new ConstantCallSite(target.asType(siteType));
    }
}
