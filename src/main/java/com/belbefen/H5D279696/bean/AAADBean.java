/*
 * Declares an empty public class with no fields, methods or explicit constructor, so its instances
 * hold no data.
 */
package com.belbefen.H5D279696.bean;

public class AAADBean {
}
