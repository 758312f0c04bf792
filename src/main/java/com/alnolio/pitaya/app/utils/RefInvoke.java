package com.alnolio.pitaya.app.utils;

import java.lang.reflect.Method;

/**
 * Calls methods by name through reflection.
 */
public final class RefInvoke {

    private RefInvoke() {
    }

    /**
     * Calls the static method methodName of className with the given parameter types and values
     * and returns its result; null when the class or method is missing or the call throws.
     */
    public static Object invokeStaticMethod(String className, String methodName, Class[] paramTypes, Object[] paramValues) {
        try {
            Class<?> clazz = Class.forName(className);
            Method method = clazz.getDeclaredMethod(methodName, paramTypes);
            method.setAccessible(true);
            return method.invoke(null, paramValues);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
