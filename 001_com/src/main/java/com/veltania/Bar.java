/*
 * Holds only static methods that print one fixed line each; foo is overloaded, so passing a String
 * alone or a String with an int selects which line appears.
 */
package com.veltania;

public class Bar {
    public static void foo (String i) throws Exception {
        System.out.println("public static void foo (String i) in com.veltania.Bar");
    }

    public static void foo_bar () throws Exception {
        System.out.println("public static void foo_bar () in com.veltania.Bar");
    }

    public static void foo (String i1, int i2) throws Exception {
        System.out.println("public void foo (String i1, int i2) in com.veltania.Foo");
    }}
