package com.jalsator.wzzyy.app.utils;

import java.util.Collection;

/**
 * 验证工具类
 *
 */
public class ValidateUtils {

    /**
     * 验证对象是否为空
     *
     * @param object object
     * @return <code>true</code> 如果 object is null 或者 0-length
     */
    public static boolean isEmptyObject(Object object) {
        return object == null || "".equals(object.toString().trim());
    }

    /**
     * 验证对象是否不为空
     *
     * @param object object
     * @return <code>true</code> 如果 object 不为 null 且不为 0-length
     */
    public static boolean isNotEmptyObject(Object object) {
        return !isEmptyObject(object);
    }

    /**
     * 验证字符串是否为空
     *
     * @param string string
     * @return <code>true</code> if string为空
     */
    public static boolean isEmptyString(String string) {
        return string == null || "".equals(string) || "null".equals(string) || string.length() == 0;
    }

    /**
     * 验证字符串是否不为空
     *
     * @param string string
     * @return <code>true</code> if string不为空
     */
    public static boolean isNotEmptyString(String string) {
        return !isEmptyString(string);
    }

    /**
     * 验证集合对象是否为空
     *
     * @param collection 集合对象
     * @return <code>true</code> 如果 object is null 或者 0-length
     */
    public static boolean isEmptyCollection(Collection<?> collection) {
        return collection == null || collection.size() == 0;
    }

    /**
     * 验证集合对象是否不为空
     *
     * @param collection 集合对象
     * @return <code>true</code> 如果 object 不为 null 且不为 0-length
     */
    public static boolean isNotEmptyCollection(Collection<?> collection) {
        return !isEmptyCollection(collection);
    }

    /**
     * 空对象转为空字符串 “”
     */
    public static String nullToEmpty(String value) {
        if (isNotEmptyString(value)) {
            return value;
        } else {
            return "";
        }
    }


    /**
     * 空对象转为字符串 “0”
     */
    public static String nullToZero(String value) {
        if (isNotEmptyString(value)) {
            return value;
        } else {
            return "0";
        }
    }

}
