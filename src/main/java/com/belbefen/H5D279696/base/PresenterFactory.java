/*
 * Walks from the given class up its superclasses, reading the first type argument of each generic
 * superclass, and instantiates the first one that is a concrete BasePresenter subclass; null means
 * none was found.
 */
package com.belbefen.H5D279696.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 按页面类声明的泛型参数 P 创建业务类
 */
final class PresenterFactory {

    private PresenterFactory() {
    }

    @SuppressWarnings("unchecked")
    static <P extends BasePresenter> P create(Class<?> viewClass) {
        Class<?> c = viewClass;
        while (c != null) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                // Type variables such as P are not a Class and are skipped, so the search moves on
                // to the next ancestor.
                if (arg instanceof Class && BasePresenter.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (P) ((Class<?>) arg).getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("无法创建 " + arg, e);
                    }
                }
            }
            c = c.getSuperclass();
        }
        return null;
    }
}
