/*
 * Declares an empty class whose only member is Java's default constructor.
 */
package com.belbefen.H5D279696.bean;

public class XiaowangDataBean {
}
