/*
 * A subclass's getInstance passes its own class, and the first call builds it by reflection
 * through the declared no-argument constructor.
 */
package com.brilavan.core.common.base;

import java.util.HashMap;
import java.util.Map;

/**
 * 单例基类：每个子类一个实例，首次获取时创建
 */
public class BaseSingleton {
    private static final Map<Class<?>, BaseSingleton> instances = new HashMap<>();

    /**
     * Synchronized, so two threads asking at once get the same instance; a missing or throwing
     * constructor becomes IllegalStateException.
     */
    protected static synchronized BaseSingleton getInstance(Class<? extends BaseSingleton> clazz) {
        BaseSingleton instance = instances.get(clazz);
        if (instance == null) {
            try {
                instance = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + clazz.getName(), e);
            }
            instances.put(clazz, instance);
        }
        return instance;
    }
}
